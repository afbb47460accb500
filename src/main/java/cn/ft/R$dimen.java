/*
 * Gives dimension resource IDs, type byte 0x09, entries 0x00 to 0x0b; order here follows names, so
 * body_padding_medium is entry 0 though it sits on the fifth line.
 */
package cn.ft;

public final class R$dimen {
    public static final int actionbar_height = 0x7f090009;
    public static final int actionbar_item_height = 0x7f09000a;
    public static final int actionbar_item_width = 0x7f09000b;
    public static final int body_padding_large = 0x7f090001;
    public static final int body_padding_medium = 0x7f090000;
    public static final int speaker_image_padding = 0x7f090007;
    public static final int speaker_image_size = 0x7f090006;
    public static final int text_size_large = 0x7f090004;
    public static final int text_size_medium = 0x7f090003;
    public static final int text_size_small = 0x7f090002;
    public static final int text_size_xlarge = 0x7f090005;
    public static final int vendor_image_size = 0x7f090008;
}
