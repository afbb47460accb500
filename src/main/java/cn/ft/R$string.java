package cn.ft;

/**
 * Gives the int ID of each string resource, package byte 0x7f and type byte 0x0a, for text lookups
 * such as Resources.getString. The fields are sorted by name, with the uppercase UM names first,
 * but the entry numbers do not follow that order. Values run from 0x00 for app_name to 0x9b for
 * umeng_xp_info_banner_deprecated, so a field's line says nothing about its number. As constant
 * ints they are copied into code that reads them, so a changed value needs that code rebuilt.
 */
public final class R$string {
    /**
     * UMAppUpdate is 0x88, entry 136. The thirteen UM names span 0x80 to 0x8c and sort before
     * every lowercase name because uppercase letters come first in character order.
     */
    public static final int UMAppUpdate = 0x7f0a0088;
    public static final int UMBreak_Network = 0x7f0a0080;
    public static final int UMDialog_InstallAPK = 0x7f0a008c;
    public static final int UMGprsCondition = 0x7f0a0086;
    public static final int UMIgnore = 0x7f0a008a;
    public static final int UMNewVersion = 0x7f0a0082;
    public static final int UMNotNow = 0x7f0a0089;
    public static final int UMTargetSize = 0x7f0a0085;
    public static final int UMToast_IsUpdating = 0x7f0a008b;
    public static final int UMUpdateContent = 0x7f0a0083;
    public static final int UMUpdateNow = 0x7f0a0087;
    public static final int UMUpdateSize = 0x7f0a0084;
    public static final int UMUpdateTitle = 0x7f0a0081;
    public static final int about = 0x7f0a002a;
    public static final int all_languages = 0x7f0a0013;
    /**
     * app_name is entry 0, the lowest string ID, 0x7f0a0000. Code that treats 0 as no string still
     * sees a nonzero value here because the package and type bytes are set.
     */
    public static final int app_name = 0x7f0a0000;
    public static final int app_version = 0x7f0a0019;
    public static final int browsefile_cancel = 0x7f0a0064;
    public static final int browsefile_confirm = 0x7f0a0063;
    public static final int bugreport = 0x7f0a0042;
    public static final int connection_fail = 0x7f0a0004;
    public static final int copyright = 0x7f0a002b;
    public static final int curr_play = 0x7f0a001a;
    /**
     * delete_record (0x0f), delete_record_download (0x10), delete_record_local (0x0e) and
     * delete_record_no (0x11) sit together by name, yet the local form has the smallest number;
     * never infer one ID from a neighbour's.
     */
    public static final int delete_record = 0x7f0a000f;
    public static final int delete_record_download = 0x7f0a0010;
    public static final int delete_record_local = 0x7f0a000e;
    public static final int delete_record_no = 0x7f0a0011;
    public static final int downloaded = 0x7f0a0012;
    public static final int downloading = 0x7f0a002e;
    public static final int end = 0x7f0a0032;
    public static final int footer_replay = 0x7f0a003b;
    public static final int go = 0x7f0a003f;
    public static final int goon = 0x7f0a0030;
    public static final int hard = 0x7f0a0041;
    /**
     * The header_ strings span 0x33 to 0x48. header_back is the smallest and header_playing the
     * largest, and header_clear at 0x40 falls between them though it is listed third.
     */
    public static final int header_back = 0x7f0a0033;
    public static final int header_bat_download = 0x7f0a0036;
    public static final int header_clear = 0x7f0a0040;
    public static final int header_down_manage = 0x7f0a0038;
    public static final int header_fav_manage = 0x7f0a003a;
    public static final int header_local_manage = 0x7f0a0039;
    public static final int header_playing = 0x7f0a0048;
    public static final int header_recent_manage = 0x7f0a0037;
    public static final int header_report_error = 0x7f0a0035;
    public static final int header_search = 0x7f0a0034;
    public static final int hot_keyword = 0x7f0a0007;
    public static final int input_pages = 0x7f0a003e;
    public static final int loading = 0x7f0a0003;
    public static final int login = 0x7f0a0057;
    public static final int login_hint = 0x7f0a0058;
    public static final int login_wait = 0x7f0a005e;
    public static final int low_version = 0x7f0a0053;
    public static final int mail_hint = 0x7f0a005c;
    /**
     * The no_ strings are spread from 0x05 to 0x4b: no_tracks is 0x05, no_result 0x06, the
     * no_items_ group 0x0a to 0x0d and no_playing 0x4b.
     */
    public static final int no_items_download = 0x7f0a000a;
    public static final int no_items_fav = 0x7f0a000d;
    public static final int no_items_local = 0x7f0a000c;
    public static final int no_items_recent = 0x7f0a000b;
    public static final int no_keywrod = 0x7f0a003c;
    public static final int no_playing = 0x7f0a004b;
    public static final int no_result = 0x7f0a0006;
    public static final int no_tracks = 0x7f0a0005;
    public static final int pagedown = 0x7f0a002f;
    public static final int pageup = 0x7f0a0014;
    public static final int pass = 0x7f0a0055;
    public static final int pass_hint = 0x7f0a005b;
    /**
     * play_connect 0x15, play_loading 0x16 and play_streamerror 0x17 follow name order, but
     * play_pause (0x2c) and play_time_start (0x49) break it, so the group is not contiguous.
     */
    public static final int play_connect = 0x7f0a0015;
    public static final int play_loading = 0x7f0a0016;
    public static final int play_pause = 0x7f0a002c;
    public static final int play_streamerror = 0x7f0a0017;
    public static final int play_time_start = 0x7f0a0049;
    /**
     * The twelve preference_about strings run from 0x1e to 0x29 in title and summary pairs. Each
     * title is the even entry and its summary the odd one after it; for example, the about01 title
     * is 0x1e and its summary 0x1f.
     */
    public static final int preference_about01_summary = 0x7f0a001f;
    public static final int preference_about01_title = 0x7f0a001e;
    public static final int preference_about02_summary = 0x7f0a0021;
    public static final int preference_about02_title = 0x7f0a0020;
    public static final int preference_about03_summary = 0x7f0a0023;
    public static final int preference_about03_title = 0x7f0a0022;
    public static final int preference_about04_summary = 0x7f0a0025;
    public static final int preference_about04_title = 0x7f0a0024;
    public static final int preference_about05_summary = 0x7f0a0027;
    public static final int preference_about05_title = 0x7f0a0026;
    public static final int preference_about06_summary = 0x7f0a0029;
    public static final int preference_about06_title = 0x7f0a0028;
    public static final int preference_support = 0x7f0a001d;
    public static final int recent_no_connetion = 0x7f0a004a;
    public static final int recently_song = 0x7f0a001b;
    /**
     * The recom_ strings are numbered recom_recom 0x43, recom_hot 0x44, recom_new 0x45, recom_cate
     * 0x46 and recom_zhuanti 0x47, so their numeric order differs from the alphabetical order of
     * these lines.
     */
    public static final int recom_cate = 0x7f0a0046;
    public static final int recom_hot = 0x7f0a0044;
    public static final int recom_new = 0x7f0a0045;
    public static final int recom_recom = 0x7f0a0043;
    public static final int recom_zhuanti = 0x7f0a0047;
    public static final int regist = 0x7f0a0059;
    public static final int regist_hint = 0x7f0a005a;
    public static final int remember_pass = 0x7f0a005d;
    public static final int repass = 0x7f0a0056;
    public static final int retry = 0x7f0a0002;
    public static final int roamingProtection = 0x7f0a003d;
    /**
     * The search_ strings scatter widely, from search_but_str at 0x01 to search_fail at 0x65.
     * searchhint (0x09) and searching (0x08) come after them since '_' precedes 'h' and 'i'.
     */
    public static final int search_author = 0x7f0a0050;
    public static final int search_but_str = 0x7f0a0001;
    public static final int search_copyright = 0x7f0a0052;
    public static final int search_count = 0x7f0a004f;
    public static final int search_fail = 0x7f0a0065;
    public static final int search_key = 0x7f0a0018;
    public static final int search_pv = 0x7f0a0051;
    public static final int search_talk = 0x7f0a004e;
    public static final int searchhint = 0x7f0a0009;
    public static final int searching = 0x7f0a0008;
    public static final int set_help = 0x7f0a004c;
    public static final int settings = 0x7f0a001c;
    public static final int start = 0x7f0a0031;
    /**
     * The umeng_common_ strings take 0x66 to 0x71, umeng_fb_ 0x72 to 0x7f and umeng_xp_ 0x8d to
     * 0x9b, with the UM names at 0x80 to 0x8c between the last two groups.
     */
    public static final int umeng_common_action_cancel = 0x7f0a006a;
    public static final int umeng_common_action_continue = 0x7f0a0069;
    public static final int umeng_common_action_info_exist = 0x7f0a0066;
    public static final int umeng_common_action_pause = 0x7f0a0068;
    public static final int umeng_common_download_failed = 0x7f0a006f;
    public static final int umeng_common_download_finish = 0x7f0a0070;
    public static final int umeng_common_download_notification_prefix = 0x7f0a006b;
    public static final int umeng_common_info_interrupt = 0x7f0a0067;
    public static final int umeng_common_network_break_alert = 0x7f0a006e;
    public static final int umeng_common_patch_finish = 0x7f0a0071;
    public static final int umeng_common_start_download_notification = 0x7f0a006c;
    public static final int umeng_common_start_patch_notification = 0x7f0a006d;
    public static final int umeng_fb_back = 0x7f0a0074;
    public static final int umeng_fb_contact_info = 0x7f0a0077;
    public static final int umeng_fb_contact_info_hint = 0x7f0a0072;
    public static final int umeng_fb_contact_title = 0x7f0a0076;
    public static final int umeng_fb_contact_update_at = 0x7f0a0073;
    public static final int umeng_fb_notification_content_formatter_multiple_msg = 0x7f0a007f;
    public static final int umeng_fb_notification_content_formatter_single_msg = 0x7f0a007e;
    public static final int umeng_fb_notification_ticker_text = 0x7f0a007d;
    public static final int umeng_fb_powered_by = 0x7f0a007c;
    public static final int umeng_fb_reply_content_default = 0x7f0a007a;
    public static final int umeng_fb_reply_content_hint = 0x7f0a0078;
    public static final int umeng_fb_reply_date_default = 0x7f0a007b;
    public static final int umeng_fb_send = 0x7f0a0079;
    public static final int umeng_fb_title = 0x7f0a0075;
    public static final int umeng_xp_action_browse = 0x7f0a008f;
    public static final int umeng_xp_action_download = 0x7f0a0090;
    public static final int umeng_xp_action_open = 0x7f0a008e;
    public static final int umeng_xp_back = 0x7f0a0094;
    public static final int umeng_xp_back_to_top = 0x7f0a0092;
    public static final int umeng_xp_dowloadOrNot = 0x7f0a0098;
    public static final int umeng_xp_dowload_dialog_cinfo = 0x7f0a0097;
    public static final int umeng_xp_dowload_dialog_dinfo = 0x7f0a0096;
    public static final int umeng_xp_failed_loading = 0x7f0a0099;
    public static final int umeng_xp_info_banner_deprecated = 0x7f0a009b;
    public static final int umeng_xp_more = 0x7f0a0093;
    public static final int umeng_xp_network_break_alert = 0x7f0a0091;
    public static final int umeng_xp_size = 0x7f0a008d;
    public static final int umeng_xp_tip_download_pre = 0x7f0a009a;
    public static final int umeng_xp_title_info = 0x7f0a0095;
    public static final int update_fail = 0x7f0a002d;
    /**
     * user is 0x54, while user_account, user_center and user_logoff are 0x60 to 0x62. user_my is
     * 0x5f, the smallest of the underscored four although it is listed last.
     */
    public static final int user = 0x7f0a0054;
    public static final int user_account = 0x7f0a0060;
    public static final int user_center = 0x7f0a0061;
    public static final int user_logoff = 0x7f0a0062;
    public static final int user_my = 0x7f0a005f;
}
