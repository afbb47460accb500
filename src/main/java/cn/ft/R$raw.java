/*
 * Gives the ID of one raw resource, gestures, type byte 0x06.
 */
package cn.ft;

public final class R$raw {
    public static final int gestures = 0x7f060000;
}
