/*
 * Gives the int ID of every drawable resource, in the layout 0xPPTTEEEE with package byte 0x7f and
 * type byte 0x02. The 238 fields are in alphabetical order, and each line's entry index is one
 * more than the line before, running from 0x00 for actionbar_background to 0xed for volume_xml. A
 * number names a drawable only when it agrees with the resource table packaged beside it. Every
 * field is a constant expression, so it can serve as a switch case label and is copied into any
 * class that reads it.
 */
package cn.ft;

public final class R$drawable {
    /**
     * Entry 0x00. In Android a resource ID of 0 never names a resource, and every value here,
     * starting at 0x7f020000, is positive and nonzero, so 0 stays free as a no-drawable marker for
     * code that needs one.
     */
    public static final int actionbar_background = 0x7f020000;
    public static final int audio = 0x7f020001;
    public static final int back_button = 0x7f020002;
    public static final int back_button_line = 0x7f020003;
    public static final int bg_checkbox = 0x7f020004;
    public static final int button_background = 0x7f020005;
    /**
     * button_bg_png (0x06) sorts before button_gray_background (0x07) because, after the shared
     * button_ start, 'b' comes before 'g'.
     */
    public static final int button_bg_png = 0x7f020006;
    public static final int button_gray_background = 0x7f020007;
    public static final int checkbox = 0x7f020008;
    public static final int checkboxed = 0x7f020009;
    /**
     * del is entry 0x0a here, while an identically named field in R$id holds 0x7f0c000e. Only the
     * type byte (0x02 against 0x0c) keeps the two apart, so passing one where the other is
     * expected compiles but finds a different resource or none.
     */
    public static final int del = 0x7f02000a;
    public static final int divide = 0x7f02000b;
    public static final int divide_png = 0x7f02000c;
    /**
     * download (0x0d) shares its name with fields in R$id and R$layout. Each class gives a
     * different number, so the class prefix at the use site decides which resource is meant.
     */
    public static final int download = 0x7f02000d;
    public static final int download_icon = 0x7f02000e;
    /**
     * download_pause and download_start are 0x0f and 0x10; the step from 0x0f to 0x10 is just the
     * next entry, because the low 16 bits count in hexadecimal.
     */
    public static final int download_pause = 0x7f02000f;
    public static final int download_start = 0x7f020010;
    public static final int dropdown_button = 0x7f020011;
    public static final int droplist = 0x7f020012;
    public static final int droplist_down = 0x7f020013;
    public static final int droplist_focus = 0x7f020014;
    public static final int folder = 0x7f020015;
    public static final int folder_home = 0x7f020016;
    public static final int folder_return = 0x7f020017;
    /**
     * header_bg and header_bg1 are separate entries, 0x18 and 0x19. A trailing digit makes a new
     * name and therefore a new index.
     */
    public static final int header_bg = 0x7f020018;
    public static final int header_bg1 = 0x7f020019;
    /**
     * Worked number: icon sits 26 lines after actionbar_background, and 26 is 0x1a, giving
     * 0x7f02001a. The same line-offset rule checks any other entry in this class.
     */
    public static final int icon = 0x7f02001a;
    public static final int list_selector_background = 0x7f02001b;
    /**
     * The main_menu_ block runs from 0x1c to 0x2e. Names ending in _png, _icons or a digit are
     * distinct entries, each with its own ID.
     */
    public static final int main_menu_about_png = 0x7f02001c;
    public static final int main_menu_category1_png = 0x7f02001d;
    public static final int main_menu_category_png = 0x7f02001e;
    public static final int main_menu_exit_png = 0x7f02001f;
    public static final int main_menu_feedback_png = 0x7f020020;
    public static final int main_menu_gray_icons = 0x7f020021;
    public static final int main_menu_history1_png = 0x7f020022;
    public static final int main_menu_history_png = 0x7f020023;
    public static final int main_menu_icons = 0x7f020024;
    public static final int main_menu_local1_png = 0x7f020025;
    public static final int main_menu_local_png = 0x7f020026;
    public static final int main_menu_more1_png = 0x7f020027;
    public static final int main_menu_more_icons = 0x7f020028;
    public static final int main_menu_more_png = 0x7f020029;
    public static final int main_menu_music1_png = 0x7f02002a;
    public static final int main_menu_music_png = 0x7f02002b;
    public static final int main_menu_search_png = 0x7f02002c;
    public static final int main_menu_set_png = 0x7f02002d;
    public static final int main_menu_updategrade_png = 0x7f02002e;
    public static final int mm_listitem_pressed = 0x7f02002f;
    public static final int page_button_bg = 0x7f020030;
    /**
     * The player_ entries occupy 0x31 to 0x38 as one alphabetical run. Each _off and _on form is a
     * separate ID, 0x31 and 0x32 for the menu pair, with off first because it sorts first.
     */
    public static final int player_menu_off = 0x7f020031;
    public static final int player_menu_on = 0x7f020032;
    public static final int player_next_light = 0x7f020033;
    public static final int player_pause_light = 0x7f020034;
    public static final int player_play_light = 0x7f020035;
    public static final int player_prev_light = 0x7f020036;
    public static final int player_speaker_off = 0x7f020037;
    public static final int player_speaker_on = 0x7f020038;
    public static final int playlist_drop_list = 0x7f020039;
    public static final int progress_bar_xml = 0x7f02003a;
    public static final int progress_xml = 0x7f02003b;
    public static final int rounded_edittext = 0x7f02003c;
    /**
     * The search_ entries run from 0x3d to 0x42. search_bg01_png precedes search_bg_focused_xml
     * because '0' sorts before '_'. search_bg_focused_xml (0x3f) comes before search_bg_normal_xml
     * (0x40) and search_bg_xml (0x41) because the comparison is character by character, and 'f'
     * and 'n' sort before 'x'.
     */
    public static final int search_bg01_png = 0x7f02003d;
    public static final int search_bg02_png = 0x7f02003e;
    public static final int search_bg_focused_xml = 0x7f02003f;
    public static final int search_bg_normal_xml = 0x7f020040;
    public static final int search_bg_xml = 0x7f020041;
    public static final int search_button_png = 0x7f020042;
    /**
     * splash (0x43) also names an R$id field, 0x7f0c007b. splash_logo follows at 0x44 because a
     * longer name with the same start sorts after the shorter one.
     */
    public static final int splash = 0x7f020043;
    public static final int splash_logo = 0x7f020044;
    public static final int stat_notify_png = 0x7f020045;
    public static final int strip = 0x7f020046;
    public static final int switch_down = 0x7f020047;
    public static final int switch_up = 0x7f020048;
    public static final int text_color_xml = 0x7f020049;
    /**
     * Only the low 16 bits count entries, so this type can hold up to 65536 drawables before the
     * count would reach the type byte; with 238 in use, every value keeps 0x02 there.
     */
    public static final int thumb = 0x7f02004a;
    public static final int thumb_normal = 0x7f02004b;
    public static final int timeline_bg = 0x7f02004c;
    public static final int timeline_fg = 0x7f02004d;
    public static final int timeline_sec = 0x7f02004e;
    /**
     * The umeng_ names fill entries 0x4f to 0xe8: umeng_common_ takes 0x4f to 0x51, umeng_fb_ 0x53
     * to 0x71, umeng_update_ 0x74 to 0x81 and umeng_xp 0x82 to 0xe8. Single names such as
     * umeng_example_handler (0x52) sit between the groups.
     */
    public static final int umeng_common_gradient_green = 0x7f02004f;
    public static final int umeng_common_gradient_orange = 0x7f020050;
    public static final int umeng_common_gradient_red = 0x7f020051;
    public static final int umeng_example_handler = 0x7f020052;
    public static final int umeng_fb_arrow_right = 0x7f020053;
    public static final int umeng_fb_back_normal = 0x7f020054;
    public static final int umeng_fb_back_selected = 0x7f020055;
    public static final int umeng_fb_back_selector = 0x7f020056;
    public static final int umeng_fb_bar_bg = 0x7f020057;
    public static final int umeng_fb_btn_bg_selector = 0x7f020058;
    public static final int umeng_fb_conversation_bg = 0x7f020059;
    public static final int umeng_fb_gradient_green = 0x7f02005a;
    public static final int umeng_fb_gradient_orange = 0x7f02005b;
    public static final int umeng_fb_gray_frame = 0x7f02005c;
    public static final int umeng_fb_list_item = 0x7f02005d;
    public static final int umeng_fb_list_item_pressed = 0x7f02005e;
    public static final int umeng_fb_list_item_selector = 0x7f02005f;
    public static final int umeng_fb_logo = 0x7f020060;
    public static final int umeng_fb_point_new = 0x7f020061;
    public static final int umeng_fb_point_normal = 0x7f020062;
    public static final int umeng_fb_reply_left_bg = 0x7f020063;
    public static final int umeng_fb_reply_right_bg = 0x7f020064;
    public static final int umeng_fb_see_list_normal = 0x7f020065;
    public static final int umeng_fb_see_list_pressed = 0x7f020066;
    public static final int umeng_fb_see_list_selector = 0x7f020067;
    public static final int umeng_fb_statusbar_icon = 0x7f020068;
    public static final int umeng_fb_submit_selector = 0x7f020069;
    public static final int umeng_fb_tick_normal = 0x7f02006a;
    public static final int umeng_fb_tick_selected = 0x7f02006b;
    public static final int umeng_fb_tick_selector = 0x7f02006c;
    public static final int umeng_fb_top_banner = 0x7f02006d;
    public static final int umeng_fb_user_bubble = 0x7f02006e;
    public static final int umeng_fb_write_normal = 0x7f02006f;
    public static final int umeng_fb_write_pressed = 0x7f020070;
    public static final int umeng_fb_write_selector = 0x7f020071;
    public static final int umeng_strock_bg_1 = 0x7f020072;
    public static final int umeng_tools = 0x7f020073;
    /**
     * The four cancel-button names, 0x74 to 0x77, sort by suffix: focused, normal, selector, tap.
     * A selector entry therefore lands between its state entries rather than after them.
     */
    public static final int umeng_update_button_cancel_bg_focused = 0x7f020074;
    public static final int umeng_update_button_cancel_bg_normal = 0x7f020075;
    public static final int umeng_update_button_cancel_bg_selector = 0x7f020076;
    public static final int umeng_update_button_cancel_bg_tap = 0x7f020077;
    public static final int umeng_update_button_close_bg_selector = 0x7f020078;
    public static final int umeng_update_button_ok_bg_focused = 0x7f020079;
    public static final int umeng_update_button_ok_bg_normal = 0x7f02007a;
    public static final int umeng_update_button_ok_bg_selector = 0x7f02007b;
    public static final int umeng_update_button_ok_bg_tap = 0x7f02007c;
    public static final int umeng_update_close_bg_normal = 0x7f02007d;
    public static final int umeng_update_close_bg_tap = 0x7f02007e;
    public static final int umeng_update_dialog_bg = 0x7f02007f;
    public static final int umeng_update_title_bg = 0x7f020080;
    public static final int umeng_update_wifi_disable = 0x7f020081;
    /**
     * umeng_xp alone is 0x82, and every umeng_xp_ name follows it, since a name sorts before any
     * longer name it begins.
     */
    public static final int umeng_xp = 0x7f020082;
    public static final int umeng_xp_ad_action_bg = 0x7f020083;
    public static final int umeng_xp_ad_action_bg_clicked = 0x7f020084;
    public static final int umeng_xp_ad_action_bg_selector = 0x7f020085;
    public static final int umeng_xp_ad_action_browse = 0x7f020086;
    public static final int umeng_xp_ad_action_browse_clicked = 0x7f020087;
    public static final int umeng_xp_ad_action_browse_selector = 0x7f020088;
    public static final int umeng_xp_ad_action_download = 0x7f020089;
    public static final int umeng_xp_ad_action_download_clicked = 0x7f02008a;
    public static final int umeng_xp_ad_action_download_selector = 0x7f02008b;
    public static final int umeng_xp_ad_action_open = 0x7f02008c;
    public static final int umeng_xp_ad_action_open_clicked = 0x7f02008d;
    public static final int umeng_xp_ad_action_open_selector = 0x7f02008e;
    public static final int umeng_xp_ad_action_phone = 0x7f02008f;
    public static final int umeng_xp_ad_action_phone_clicked = 0x7f020090;
    public static final int umeng_xp_ad_action_phone_selector = 0x7f020091;
    public static final int umeng_xp_back = 0x7f020092;
    public static final int umeng_xp_back_button = 0x7f020093;
    public static final int umeng_xp_back_button_normal = 0x7f020094;
    public static final int umeng_xp_back_button_selected = 0x7f020095;
    public static final int umeng_xp_back_click = 0x7f020096;
    public static final int umeng_xp_banner_grey = 0x7f020097;
    public static final int umeng_xp_btn_gradient_dark_grey = 0x7f020098;
    public static final int umeng_xp_btn_gradient_grey = 0x7f020099;
    public static final int umeng_xp_button_cancel = 0x7f02009a;
    public static final int umeng_xp_button_cancel_click = 0x7f02009b;
    public static final int umeng_xp_button_cancel_selector = 0x7f02009c;
    public static final int umeng_xp_button_download = 0x7f02009d;
    public static final int umeng_xp_button_download_click = 0x7f02009e;
    public static final int umeng_xp_button_download_selector = 0x7f02009f;
    /**
     * Worked number: this line is 160 lines below the first field, and 160 is 0xa0, so the value
     * is 0x7f0200a0.
     */
    public static final int umeng_xp_container_banner_background_selector = 0x7f0200a0;
    public static final int umeng_xp_darkbg = 0x7f0200a1;
    public static final int umeng_xp_detail = 0x7f0200a2;
    /**
     * umeng_xp_detail365 (0xa3) sorts after umeng_xp_detail (0xa2) but before umeng_xp_detail_bg
     * (0xa4), because the digit '3' comes before '_' in character order.
     */
    public static final int umeng_xp_detail365 = 0x7f0200a3;
    public static final int umeng_xp_detail_bg = 0x7f0200a4;
    public static final int umeng_xp_download_dialog_bg = 0x7f0200a5;
    public static final int umeng_xp_download_dialog_close = 0x7f0200a6;
    public static final int umeng_xp_download_dialog_close_clicked = 0x7f0200a7;
    public static final int umeng_xp_download_dialog_close_selector = 0x7f0200a8;
    public static final int umeng_xp_download_gradient_grey = 0x7f0200a9;
    public static final int umeng_xp_gradient_grey = 0x7f0200aa;
    public static final int umeng_xp_gradient_grey1 = 0x7f0200ab;
    public static final int umeng_xp_gradient_grey2 = 0x7f0200ac;
    public static final int umeng_xp_greenbg_selector = 0x7f0200ad;
    public static final int umeng_xp_handler_rc = 0x7f0200ae;
    public static final int umeng_xp_highlight_banner_background_selector = 0x7f0200af;
    public static final int umeng_xp_highlight_banner_bg = 0x7f0200b0;
    public static final int umeng_xp_highlight_footview_dashed_line = 0x7f0200b1;
    public static final int umeng_xp_highlight_footview_loading = 0x7f0200b2;
    public static final int umeng_xp_highlight_item_bg = 0x7f0200b3;
    public static final int umeng_xp_highlight_item_bg_clicked = 0x7f0200b4;
    public static final int umeng_xp_highlight_item_bg_selector = 0x7f0200b5;
    public static final int umeng_xp_horizontal_divider = 0x7f0200b6;
    public static final int umeng_xp_icon_background = 0x7f0200b7;
    public static final int umeng_xp_icon_background_clicked = 0x7f0200b8;
    public static final int umeng_xp_icon_background_selector = 0x7f0200b9;
    public static final int umeng_xp_kaijuan_bg = 0x7f0200ba;
    public static final int umeng_xp_large_gallery_failed = 0x7f0200bb;
    public static final int umeng_xp_large_gallery_item_bg = 0x7f0200bc;
    public static final int umeng_xp_link_radius_shape = 0x7f0200bd;
    public static final int umeng_xp_list_item_text_selector = 0x7f0200be;
    public static final int umeng_xp_loading = 0x7f0200bf;
    public static final int umeng_xp_loading_seek = 0x7f0200c0;
    public static final int umeng_xp_more_bottom = 0x7f0200c1;
    public static final int umeng_xp_more_top = 0x7f0200c2;
    public static final int umeng_xp_new_tip = 0x7f0200c3;
    public static final int umeng_xp_new_tip_bg = 0x7f0200c4;
    public static final int umeng_xp_new_tip_button = 0x7f0200c5;
    public static final int umeng_xp_normal_banner_background_selector = 0x7f0200c6;
    public static final int umeng_xp_point_normal = 0x7f0200c7;
    public static final int umeng_xp_point_selected = 0x7f0200c8;
    public static final int umeng_xp_progressbar = 0x7f0200c9;
    public static final int umeng_xp_radius_shape = 0x7f0200ca;
    public static final int umeng_xp_recommend_titile_bg = 0x7f0200cb;
    public static final int umeng_xp_recoright = 0x7f0200cc;
    public static final int umeng_xp_seek = 0x7f0200cd;
    public static final int umeng_xp_seek_bg = 0x7f0200ce;
    public static final int umeng_xp_selector_back = 0x7f0200cf;
    public static final int umeng_xp_selector_cancel = 0x7f0200d0;
    public static final int umeng_xp_selector_download = 0x7f0200d1;
    public static final int umeng_xp_shadow_bg = 0x7f0200d2;
    public static final int umeng_xp_shape_conner_blackish_green = 0x7f0200d3;
    public static final int umeng_xp_shape_conner_green = 0x7f0200d4;
    public static final int umeng_xp_shape_gradient_blue = 0x7f0200d5;
    public static final int umeng_xp_shape_gradient_blue_container = 0x7f0200d6;
    public static final int umeng_xp_shape_gradient_blue_v2 = 0x7f0200d7;
    public static final int umeng_xp_shape_gradient_gray_stroke = 0x7f0200d8;
    /**
     * The umeng_xp_shape_gradient_grey_ names take entries 0xd9 to 0xdf, one per line. Entry
     * numbers follow line position, not the digit in the name, so the _7 form is 0xdf.
     */
    public static final int umeng_xp_shape_gradient_grey_0 = 0x7f0200d9;
    public static final int umeng_xp_shape_gradient_grey_1 = 0x7f0200da;
    public static final int umeng_xp_shape_gradient_grey_2 = 0x7f0200db;
    public static final int umeng_xp_shape_gradient_grey_3 = 0x7f0200dc;
    public static final int umeng_xp_shape_gradient_grey_4 = 0x7f0200dd;
    public static final int umeng_xp_shape_gradient_grey_5 = 0x7f0200de;
    public static final int umeng_xp_shape_gradient_grey_7 = 0x7f0200df;
    public static final int umeng_xp_shape_gradient_grey_list = 0x7f0200e0;
    public static final int umeng_xp_shape_grey = 0x7f0200e1;
    public static final int umeng_xp_standalone_bg = 0x7f0200e2;
    public static final int umeng_xp_strock_bg_1 = 0x7f0200e3;
    public static final int umeng_xp_vertical_divider = 0x7f0200e4;
    public static final int umeng_xp_x_button = 0x7f0200e5;
    public static final int umeng_xp_x_button_clicked = 0x7f0200e6;
    public static final int umeng_xp_x_button_selector = 0x7f0200e7;
    public static final int umeng_xp_zhanwei = 0x7f0200e8;
    /**
     * voice_search_button (0xe9) and the four volume_ names after it are the last entries.
     * volume_xml at 0xed is the largest drawable ID, so every drawable value lies in 0x7f020000 to
     * 0x7f0200ed.
     */
    public static final int voice_search_button = 0x7f0200e9;
    public static final int volume_bg = 0x7f0200ea;
    public static final int volume_btn = 0x7f0200eb;
    public static final int volume_fg = 0x7f0200ec;
    public static final int volume_xml = 0x7f0200ed;
}
