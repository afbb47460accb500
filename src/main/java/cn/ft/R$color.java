/*
 * Gives color resource IDs, type byte 0x08, for lookups through the Android resource system; every
 * value falls between 0x7f080000 and 0x7f080014.
 */
package cn.ft;

public final class R$color {
    /**
     * Fields are listed by name, not by value. accent_1 is entry 5, while body_text_1 further down
     * is entry 0, so nearby lines need not hold nearby IDs. Pairs such as body_text_1 and
     * body_text_1_inverse are separate resources with separate numbers, 0x00 and 0x03.
     */
    public static final int accent_1 = 0x7f080005;
    public static final int actionbar_background_end = 0x7f08000f;
    public static final int actionbar_background_item_pressed_end = 0x7f080012;
    public static final int actionbar_background_item_pressed_start = 0x7f080011;
    public static final int actionbar_background_start = 0x7f08000e;
    public static final int actionbar_separator = 0x7f08000d;
    public static final int actionbar_title = 0x7f080010;
    public static final int all_track_color = 0x7f080009;
    public static final int background_1 = 0x7f080007;
    public static final int block_column_1 = 0x7f08000a;
    public static final int block_column_2 = 0x7f08000b;
    public static final int block_column_3 = 0x7f08000c;
    public static final int body_text_1 = 0x7f080000;
    public static final int body_text_1_inverse = 0x7f080003;
    public static final int body_text_2 = 0x7f080001;
    public static final int body_text_2_inverse = 0x7f080004;
    public static final int body_text_disabled = 0x7f080002;
    public static final int hyperlink = 0x7f080006;
    public static final int umeng_fb_color_btn_normal = 0x7f080014;
    public static final int umeng_fb_color_btn_pressed = 0x7f080013;
    public static final int whats_on_separator = 0x7f080008;
}
