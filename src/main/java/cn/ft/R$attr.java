/*
 * Gives the single attribute resource ID, type 0x01, entry 0.
 */
package cn.ft;

public final class R$attr {
    public static final int title = 0x7f010000;
}
