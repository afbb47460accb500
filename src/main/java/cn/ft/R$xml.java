/*
 * Gives the ID of one XML resource, preferences, type byte 0x05.
 */
package cn.ft;

public final class R$xml {
    public static final int preferences = 0x7f050000;
}
