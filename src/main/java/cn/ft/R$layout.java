package cn.ft;

/**
 * Gives the int ID of each layout resource, package byte 0x7f and type byte 0x03, for inflating
 * screens and list rows through the Android resource system. The 83 fields are alphabetical, and
 * entries climb by one per line from 0x00 for about to 0x52 for user, so a field's value is its
 * line offset from about.
 */
public final class R$layout {
    /**
     * about is entry 0. The same name is 0x7f0c0000 in R$id and 0x7f0a002a in R$string, so the
     * class prefix, not the name, selects the layout.
     */
    public static final int about = 0x7f030000;
    public static final int album = 0x7f030001;
    public static final int browsefile = 0x7f030002;
    public static final int browsefile_item = 0x7f030003;
    public static final int category = 0x7f030004;
    public static final int download = 0x7f030005;
    public static final int download_item = 0x7f030006;
    public static final int dropdown_option_item = 0x7f030007;
    public static final int dropdown_options = 0x7f030008;
    public static final int failure_bar = 0x7f030009;
    public static final int fav = 0x7f03000a;
    public static final int fav_item = 0x7f03000b;
    /**
     * footer (0x0c) and footer1 (0x0d), like header, header1 and header2 (0x0e to 0x10), are
     * separate layouts whose numbers follow name order.
     */
    public static final int footer = 0x7f03000c;
    public static final int footer1 = 0x7f03000d;
    public static final int header = 0x7f03000e;
    public static final int header1 = 0x7f03000f;
    public static final int header2 = 0x7f030010;
    public static final int help = 0x7f030011;
    public static final int item = 0x7f030012;
    public static final int local = 0x7f030013;
    public static final int local_item = 0x7f030014;
    public static final int login = 0x7f030015;
    /**
     * Worked number: main is 22 lines below about, and 22 is 0x16, giving 0x7f030016; main_item
     * directly after it is 0x17.
     */
    public static final int main = 0x7f030016;
    public static final int main_item = 0x7f030017;
    public static final int manager = 0x7f030018;
    public static final int menu_more = 0x7f030019;
    public static final int menubar = 0x7f03001a;
    public static final int menubar_item = 0x7f03001b;
    public static final int music = 0x7f03001c;
    public static final int option_menu_item = 0x7f03001d;
    public static final int playlist = 0x7f03001e;
    public static final int playlist_item = 0x7f03001f;
    /**
     * progress_bar (0x20) is a layout, separate from R$id.ProgressBar (0x7f0c000b) and from the
     * drawables progress_bar_xml and progress_xml.
     */
    public static final int progress_bar = 0x7f030020;
    public static final int recent = 0x7f030021;
    public static final int recent_item = 0x7f030022;
    public static final int regist = 0x7f030023;
    public static final int search = 0x7f030024;
    public static final int search_item = 0x7f030025;
    /**
     * search (0x24), search_item (0x25), search_no_item (0x26) and searchbar (0x27) show that '_'
     * sorts before lowercase letters, so searchbar comes last.
     */
    public static final int search_no_item = 0x7f030026;
    public static final int searchbar = 0x7f030027;
    public static final int settings = 0x7f030028;
    public static final int splashscreen = 0x7f030029;
    public static final int time_preference = 0x7f03002a;
    public static final int tutorial = 0x7f03002b;
    /**
     * Entries from 0x2c to 0x50 all carry umeng_ prefixes. updategrade (0x51) and user (0x52)
     * follow because 'p' and 's' sort after 'm' in the second letter.
     */
    public static final int umeng_common_download_notification = 0x7f03002c;
    public static final int umeng_fb_activity_contact = 0x7f03002d;
    public static final int umeng_fb_activity_conversation = 0x7f03002e;
    public static final int umeng_fb_list_header = 0x7f03002f;
    public static final int umeng_fb_list_item = 0x7f030030;
    public static final int umeng_fb_new_reply_alert_dialog = 0x7f030031;
    public static final int umeng_update_dialog = 0x7f030032;
    public static final int umeng_xp_banner = 0x7f030033;
    public static final int umeng_xp_clould_dialog = 0x7f030034;
    public static final int umeng_xp_component_back_bottom = 0x7f030035;
    public static final int umeng_xp_component_back_top = 0x7f030036;
    public static final int umeng_xp_component_flipper_content = 0x7f030037;
    public static final int umeng_xp_component_focus_banner = 0x7f030038;
    public static final int umeng_xp_component_foucused_app = 0x7f030039;
    public static final int umeng_xp_container_banner = 0x7f03003a;
    public static final int umeng_xp_container_banner_more = 0x7f03003b;
    public static final int umeng_xp_download_dialog = 0x7f03003c;
    public static final int umeng_xp_download_dialog_landscape = 0x7f03003d;
    public static final int umeng_xp_fimageview_landscape = 0x7f03003e;
    public static final int umeng_xp_fimageview_portrait = 0x7f03003f;
    public static final int umeng_xp_floatdialog_content = 0x7f030040;
    public static final int umeng_xp_full_screen_focus = 0x7f030041;
    public static final int umeng_xp_full_screen_list = 0x7f030042;
    public static final int umeng_xp_full_screen_list_layout = 0x7f030043;
    public static final int umeng_xp_handler_gallery = 0x7f030044;
    public static final int umeng_xp_handler_grid_item = 0x7f030045;
    public static final int umeng_xp_handler_template = 0x7f030046;
    public static final int umeng_xp_highlight_banner = 0x7f030047;
    public static final int umeng_xp_highlight_banner_more = 0x7f030048;
    public static final int umeng_xp_large_gallery = 0x7f030049;
    public static final int umeng_xp_large_gallery_item = 0x7f03004a;
    public static final int umeng_xp_normal_banner = 0x7f03004b;
    public static final int umeng_xp_partners_banner = 0x7f03004c;
    public static final int umeng_xp_partners_banner_grid_item = 0x7f03004d;
    public static final int umeng_xp_recom_header = 0x7f03004e;
    public static final int umeng_xp_scroll_view_list = 0x7f03004f;
    public static final int umeng_xp_webview_landing_page = 0x7f030050;
    public static final int updategrade = 0x7f030051;
    /**
     * user is the last entry, 0x52, so every layout ID lies between 0x7f030000 and 0x7f030052; a
     * type-0x03 value outside that span names none of these layouts.
     */
    public static final int user = 0x7f030052;
}
