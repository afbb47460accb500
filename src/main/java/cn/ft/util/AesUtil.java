/*
 * Encrypts a string with AES, using a key built from the bytes of the given key string, and
 * returns the cipher bytes passed through ByteEncoder. Any failure is printed and yields an empty
 * string, for example when AES rejects the key's byte length.
 */
package cn.ft.util;

import cn.ft.util.codec.ByteEncoder;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 对称加密
 *
 */
public final class AesUtil {
        
    public static String encrypt(String text,String secKey) {
    	
    	// Key bytes come from the platform default charset, so the key string must give 16, 24 or
    	// 32 bytes here for AES to accept it.
    	byte[] keyBytes = secKey.getBytes();

        try {
            SecretKeySpec key = new SecretKeySpec(keyBytes, "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] source_byte = text.getBytes();
            byte[] result = cipher.doFinal(source_byte);
            
            String ret  = new ByteEncoder().encode(result );
            
            return ret;
        } catch (Exception ex) {
            System.out.println("AES获取解密串出错:" + ex.getMessage());
            return "";
        }
    }
    
}
