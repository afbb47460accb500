/*
 * Holds the int IDs of four array resources, type byte 0x07, for resource lookups.
 */
package cn.ft;

public final class R$array {
    public static final int main_menu_more = 0x7f070001;
    public static final int main_menu_names = 0x7f070000;
    public static final int stream_codecs = 0x7f070002;
    public static final int stream_codecs_values = 0x7f070003;
}
