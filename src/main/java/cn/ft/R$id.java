package cn.ft;

/**
 * Gives the int ID of each view identifier, in the layout 0xPPTTEEEE with package byte 0x7f and
 * type byte 0x0c, as used with calls such as View.findViewById and View.getId. Unlike the drawable
 * and layout classes, the 232 fields are sorted by name while their entry numbers are scattered.
 * Values run from 0x00 for about to 0xe7 for account, so a field's position does not predict its
 * value. Names are case-sensitive Java identifiers, and uppercase names sort ahead of every
 * lowercase one.
 */
public final class R$id {
    /**
     * AProgressBar is entry 0x02 though it is on the first line; read the entry number from the
     * value, never count it from the position.
     */
    public static final int AProgressBar = 0x7f0c0002;
    public static final int BackButton = 0x7f0c0025;
    public static final int BatchButton = 0x7f0c0055;
    public static final int CurrentTime = 0x7f0c0059;
    public static final int DownloadListView = 0x7f0c000c;
    public static final int FailureBar = 0x7f0c0004;
    public static final int HFailureBar = 0x7f0c0054;
    public static final int HProgressBar = 0x7f0c0052;
    public static final int HViewFlipper = 0x7f0c0051;
    /**
     * HomeListView (0x03) comes before HorizontalScrollView01 (0xdf) because 'm' sorts before 'r'.
     * The two values are 220 entries apart, so neighbours in this list cannot be assumed to be
     * close in value.
     */
    public static final int HomeListView = 0x7f0c0003;
    public static final int HorizontalScrollView01 = 0x7f0c00df;
    /**
     * Keyword (0x2d) and keyword (0x78) are two distinct fields because Java names differ by case.
     * Choosing the wrong one compiles and finds a different view or none.
     */
    public static final int Keyword = 0x7f0c002d;
    public static final int LocalListView = 0x7f0c0037;
    public static final int LocalListViewBar = 0x7f0c0032;
    public static final int LocalListViewDir = 0x7f0c0033;
    public static final int MainMenuBar = 0x7f0c0064;
    public static final int MainMenuButton = 0x7f0c0063;
    public static final int MenuMore = 0x7f0c004d;
    public static final int MusicListView = 0x7f0c0053;
    /**
     * Name (0x0f) and name (0x28) are another case pair; a lookup with one cannot find a view
     * declared with the other.
     */
    public static final int Name = 0x7f0c000f;
    public static final int NextImageButton = 0x7f0c0060;
    public static final int PlayImageButton = 0x7f0c0061;
    public static final int PlayListView = 0x7f0c0056;
    public static final int PlayingButton = 0x7f0c0021;
    public static final int PopupWindow = 0x7f0c004c;
    public static final int Progress = 0x7f0c0010;
    /**
     * ProgressBar (0x0b), AProgressBar (0x02) and HProgressBar (0x52) are three separate IDs, and
     * a find call with one will not return a view tagged with another.
     */
    public static final int ProgressBar = 0x7f0c000b;
    public static final int ProgressTextView = 0x7f0c0014;
    public static final int RePlayButton = 0x7f0c001d;
    public static final int RetryButton = 0x7f0c0013;
    public static final int SearchButton = 0x7f0c0030;
    public static final int SearchListView = 0x7f0c0039;
    public static final int SeekBar = 0x7f0c005e;
    public static final int ShowSearchButton = 0x7f0c001f;
    public static final int SpeakerImageButton = 0x7f0c0062;
    public static final int Status = 0x7f0c005a;
    public static final int StatusBar = 0x7f0c0058;
    /**
     * Title (0x20) is a view ID and differs from R$attr.title (0x7f010000), which is an attribute
     * ID. The type byte, 0x0c against 0x01, marks which kind a number is.
     */
    public static final int Title = 0x7f0c0020;
    public static final int TotalTime = 0x7f0c005b;
    public static final int VSeekBar = 0x7f0c005d;
    /**
     * ViewFlipper is entry 0x01, while the names that extend it, ViewFlipperFav to
     * ViewFlipperSearch, scatter from 0x15 to 0x69, the last being ViewFlipperRecent.
     */
    public static final int ViewFlipper = 0x7f0c0001;
    public static final int ViewFlipperFav = 0x7f0c0015;
    public static final int ViewFlipperRecent = 0x7f0c0069;
    public static final int ViewFlipperResult = 0x7f0c0031;
    public static final int ViewFlipperSearch = 0x7f0c002e;
    /**
     * about holds the lowest value, 0x7f0c0000, and is the first lowercase name. The fields of the
     * same name in R$layout and R$string hold 0x7f030000 and 0x7f0a002a.
     */
    public static final int about = 0x7f0c0000;
    /**
     * account holds the highest value, 0x7f0c00e7 (entry 231), so every view ID here falls between
     * 0x7f0c0000 and 0x7f0c00e7.
     */
    public static final int account = 0x7f0c00e7;
    public static final int account_hint = 0x7f0c00e6;
    public static final int adViewC = 0x7f0c0045;
    public static final int author = 0x7f0c0076;
    public static final int back = 0x7f0c0022;
    public static final int bug_report = 0x7f0c007e;
    /**
     * buttonCancle and buttonConfirm are entries 0x07 and 0x06. A layout that declares these views
     * must use the identifiers exactly as spelled here.
     */
    public static final int buttonCancle = 0x7f0c0007;
    public static final int buttonConfirm = 0x7f0c0006;
    public static final int cate = 0x7f0c0044;
    public static final int control = 0x7f0c005f;
    public static final int controlBar = 0x7f0c0057;
    public static final int copyright = 0x7f0c0077;
    public static final int count = 0x7f0c0046;
    /**
     * del is 0x0e and delete is 0x67. del also exists in R$drawable as 0x7f02000a, where it names
     * a drawable rather than a view.
     */
    public static final int del = 0x7f0c000e;
    public static final int del_all = 0x7f0c0018;
    public static final int delete = 0x7f0c0067;
    public static final int desc = 0x7f0c0047;
    public static final int divider = 0x7f0c00ab;
    public static final int dlCon = 0x7f0c00b7;
    /**
     * download (0x65), downloadMenu (0x0d) and downloading (0x66) hold unrelated numbers; a shared
     * start in the name implies nothing about the value.
     */
    public static final int download = 0x7f0c0065;
    public static final int downloadMenu = 0x7f0c000d;
    public static final int downloading = 0x7f0c0066;
    public static final int fav = 0x7f0c006c;
    public static final int favListView = 0x7f0c0016;
    public static final int favMenu = 0x7f0c0017;
    public static final int favoriteListView = 0x7f0c006a;
    public static final int file = 0x7f0c0019;
    /**
     * gestures here is 0x7f0c000a, a view ID. R$raw holds a gestures field of 0x7f060000, and only
     * the type byte tells the two kinds apart.
     */
    public static final int gestures = 0x7f0c000a;
    public static final int goon = 0x7f0c007f;
    public static final int gopage = 0x7f0c001b;
    public static final int hintBar = 0x7f0c0079;
    public static final int hintInfo = 0x7f0c007a;
    public static final int home = 0x7f0c0034;
    /**
     * horizontalScrolView_list_id (0xe0) and HorizontalScrollView01 (0xdf) are adjacent in value
     * but far apart in the list, because the uppercase name sorts into the first block.
     */
    public static final int horizontalScrolView_list_id = 0x7f0c00e0;
    public static final int hot = 0x7f0c0042;
    /**
     * icon is a view ID, 0x7f0c0008, while R$drawable.icon is 0x7f02001a. Using one where the
     * other is expected passes the compiler because both are plain int.
     */
    public static final int icon = 0x7f0c0008;
    public static final int imageView1 = 0x7f0c002c;
    public static final int imageview = 0x7f0c004f;
    public static final int index = 0x7f0c0027;
    public static final int item_text = 0x7f0c0011;
    public static final int keyword = 0x7f0c0078;
    public static final int linearLayout1 = 0x7f0c007c;
    public static final int linearLayout_focus = 0x7f0c002a;
    public static final int list = 0x7f0c0012;
    public static final int loading = 0x7f0c0024;
    public static final int localMenu = 0x7f0c003b;
    public static final int login = 0x7f0c0040;
    public static final int logoff = 0x7f0c0023;
    public static final int mPath = 0x7f0c0005;
    public static final int mail = 0x7f0c006e;
    public static final int mainMenu = 0x7f0c004e;
    public static final int member = 0x7f0c00e5;
    public static final int member_hint = 0x7f0c00e4;
    public static final int name = 0x7f0c0028;
    public static final int news = 0x7f0c0043;
    public static final int no_item = 0x7f0c0038;
    public static final int pagedown = 0x7f0c001c;
    public static final int pageup = 0x7f0c001a;
    public static final int pass = 0x7f0c003d;
    public static final int path = 0x7f0c0035;
    public static final int pause = 0x7f0c0068;
    public static final int r0 = 0x7f0c0049;
    public static final int r1 = 0x7f0c004a;
    public static final int recentMenu = 0x7f0c006b;
    public static final int reco = 0x7f0c0041;
    public static final int regist = 0x7f0c003f;
    public static final int remember_pass = 0x7f0c003e;
    public static final int return_up = 0x7f0c0036;
    public static final int searchBar = 0x7f0c002b;
    public static final int searchHint1 = 0x7f0c006f;
    public static final int searchHint2 = 0x7f0c0071;
    public static final int searchHintList1 = 0x7f0c0070;
    public static final int searchHintList2 = 0x7f0c0072;
    public static final int seek = 0x7f0c005c;
    public static final int singer = 0x7f0c0029;
    public static final int speakSearch = 0x7f0c002f;
    public static final int splash = 0x7f0c007b;
    public static final int switch_up_down = 0x7f0c006d;
    public static final int tabcontent = 0x7f0c004b;
    public static final int tableRow1 = 0x7f0c0073;
    public static final int tableRow2 = 0x7f0c0075;
    public static final int tabs = 0x7f0c0048;
    public static final int talk = 0x7f0c0074;
    public static final int text = 0x7f0c0009;
    public static final int textview = 0x7f0c0050;
    public static final int timePicker_preference = 0x7f0c007d;
    /**
     * titleBar (0x1e) differs from Title (0x20) and from R$attr.title. It sorts after
     * timePicker_preference because 'm' precedes 't' at the third letter.
     */
    public static final int titleBar = 0x7f0c001e;
    /**
     * The umeng_common_ IDs take 0x80 to 0x86, umeng_fb_ 0x87 to 0x95, umeng_update_ 0x96 to 0x9b
     * and umeng_xp_ 0x9c to 0xe1. Within each block the values still do not follow the
     * alphabetical order of the names.
     */
    public static final int umeng_common_notification = 0x7f0c0084;
    public static final int umeng_common_notification_controller = 0x7f0c0081;
    public static final int umeng_common_progress_bar = 0x7f0c0086;
    public static final int umeng_common_progress_text = 0x7f0c0080;
    public static final int umeng_common_rich_notification_cancel = 0x7f0c0083;
    public static final int umeng_common_rich_notification_continue = 0x7f0c0082;
    public static final int umeng_common_title = 0x7f0c0085;
    public static final int umeng_fb_back = 0x7f0c0088;
    public static final int umeng_fb_contact_header = 0x7f0c0087;
    public static final int umeng_fb_contact_info = 0x7f0c008a;
    public static final int umeng_fb_contact_update_at = 0x7f0c008b;
    public static final int umeng_fb_conversation_contact_entry = 0x7f0c008d;
    public static final int umeng_fb_conversation_header = 0x7f0c008c;
    public static final int umeng_fb_conversation_list_wrapper = 0x7f0c008e;
    public static final int umeng_fb_conversation_umeng_logo = 0x7f0c0093;
    public static final int umeng_fb_list_reply_header = 0x7f0c0094;
    public static final int umeng_fb_reply_content = 0x7f0c0092;
    public static final int umeng_fb_reply_content_wrapper = 0x7f0c0090;
    public static final int umeng_fb_reply_date = 0x7f0c0095;
    public static final int umeng_fb_reply_list = 0x7f0c008f;
    public static final int umeng_fb_save = 0x7f0c0089;
    public static final int umeng_fb_send = 0x7f0c0091;
    public static final int umeng_update_content = 0x7f0c0098;
    public static final int umeng_update_id_cancel = 0x7f0c009a;
    public static final int umeng_update_id_close = 0x7f0c0097;
    public static final int umeng_update_id_ignore = 0x7f0c009b;
    public static final int umeng_update_id_ok = 0x7f0c0099;
    public static final int umeng_update_wifi_indicator = 0x7f0c0096;
    public static final int umeng_xp_ScrollView = 0x7f0c00b5;
    public static final int umeng_xp_actionBar = 0x7f0c00a3;
    public static final int umeng_xp_ad_action_btn = 0x7f0c00be;
    public static final int umeng_xp_appIcon0 = 0x7f0c009f;
    public static final int umeng_xp_appname = 0x7f0c00b3;
    public static final int umeng_xp_back = 0x7f0c00a9;
    public static final int umeng_xp_banner = 0x7f0c00b0;
    public static final int umeng_xp_banner_bg = 0x7f0c009e;
    public static final int umeng_xp_banner_more_txt = 0x7f0c00c0;
    public static final int umeng_xp_bottom = 0x7f0c00a8;
    public static final int umeng_xp_button = 0x7f0c00c8;
    public static final int umeng_xp_cancel = 0x7f0c00a4;
    public static final int umeng_xp_content = 0x7f0c00bf;
    public static final int umeng_xp_content0 = 0x7f0c00af;
    public static final int umeng_xp_des = 0x7f0c00bd;
    public static final int umeng_xp_des0 = 0x7f0c00b6;
    public static final int umeng_xp_descript = 0x7f0c00ca;
    public static final int umeng_xp_detail0 = 0x7f0c00b1;
    public static final int umeng_xp_dev = 0x7f0c00b4;
    public static final int umeng_xp_display_first = 0x7f0c009d;
    public static final int umeng_xp_display_second = 0x7f0c00a1;
    public static final int umeng_xp_display_switch = 0x7f0c009c;
    public static final int umeng_xp_dlCon = 0x7f0c00c3;
    public static final int umeng_xp_download = 0x7f0c00b2;
    public static final int umeng_xp_download_popup_title = 0x7f0c00c7;
    public static final int umeng_xp_flipper = 0x7f0c00a0;
    public static final int umeng_xp_float_dialog_close = 0x7f0c00ce;
    public static final int umeng_xp_float_dialog_content = 0x7f0c00cd;
    public static final int umeng_xp_float_dialog_root = 0x7f0c00cc;
    public static final int umeng_xp_gallery = 0x7f0c00d2;
    public static final int umeng_xp_gallery_entity = 0x7f0c00d7;
    public static final int umeng_xp_gallery_errorpage = 0x7f0c00da;
    public static final int umeng_xp_gallery_page_pointer = 0x7f0c00d3;
    public static final int umeng_xp_gallery_pointer = 0x7f0c00d8;
    public static final int umeng_xp_gallery_progress = 0x7f0c00d9;
    public static final int umeng_xp_handler_grid_item_icon = 0x7f0c00d4;
    public static final int umeng_xp_handler_grid_item_tv = 0x7f0c00d5;
    public static final int umeng_xp_icon = 0x7f0c00ba;
    public static final int umeng_xp_icon_area = 0x7f0c00b9;
    public static final int umeng_xp_imagev = 0x7f0c00cb;
    public static final int umeng_xp_large_gallery_item_imv = 0x7f0c00db;
    public static final int umeng_xp_large_gallery_item_progressbar = 0x7f0c00dc;
    public static final int umeng_xp_list = 0x7f0c00d0;
    public static final int umeng_xp_loading = 0x7f0c00a6;
    public static final int umeng_xp_loading_progress = 0x7f0c00a7;
    public static final int umeng_xp_loading_view = 0x7f0c00a5;
    public static final int umeng_xp_message = 0x7f0c00c2;
    public static final int umeng_xp_more = 0x7f0c00aa;
    public static final int umeng_xp_name = 0x7f0c00bc;
    public static final int umeng_xp_name0 = 0x7f0c00ad;
    public static final int umeng_xp_new_tip = 0x7f0c00bb;
    public static final int umeng_xp_ok = 0x7f0c00c6;
    public static final int umeng_xp_open_type = 0x7f0c00d6;
    public static final int umeng_xp_panelHeight = 0x7f0c00c1;
    public static final int umeng_xp_pb = 0x7f0c00b8;
    public static final int umeng_xp_photo = 0x7f0c00c4;
    public static final int umeng_xp_recom = 0x7f0c00de;
    public static final int umeng_xp_rootId = 0x7f0c00cf;
    public static final int umeng_xp_scroll_view_item_id = 0x7f0c00dd;
    public static final int umeng_xp_size = 0x7f0c00c5;
    public static final int umeng_xp_size0 = 0x7f0c00ae;
    public static final int umeng_xp_template_content = 0x7f0c00d1;
    public static final int umeng_xp_title = 0x7f0c00c9;
    public static final int umeng_xp_titleContainer = 0x7f0c00ac;
    public static final int umeng_xp_web_main = 0x7f0c00a2;
    public static final int umeng_xp_webview = 0x7f0c00e1;
    public static final int user = 0x7f0c003c;
    public static final int user_level = 0x7f0c00e3;
    public static final int user_name = 0x7f0c00e2;
    public static final int voiceList = 0x7f0c003a;
    /**
     * webView (0x26) and umeng_xp_webview (0xe1) differ in case and prefix and name separate
     * views; a find call with one never returns the other.
     */
    public static final int webView = 0x7f0c0026;
}
