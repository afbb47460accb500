package cn.ft;

/**
 * Gives style resource IDs, type byte 0x0b, entries 0x00 to 0x0f, for applying themes and view
 * styles. ActionBar here (0x7f0b0001) is a style and differs from the R$styleable.ActionBar array.
 * DashboardButton is entry 0 though it is the last of the uppercase names.
 */
public final class R$style {
    public static final int ActionBar = 0x7f0b0001;
    public static final int ActionBarHomeItem = 0x7f0b0003;
    public static final int ActionBarHomeLogo = 0x7f0b0004;
    public static final int ActionBarItem = 0x7f0b0002;
    public static final int ActionBarProgressBar = 0x7f0b0005;
    public static final int AppBaseTheme = 0x7f0b0006;
    public static final int AppTheme = 0x7f0b0007;
    public static final int DashboardButton = 0x7f0b0000;
    public static final int umeng_xp_dialog_animations = 0x7f0b000f;
    public static final int umeng_xp_dialog_but = 0x7f0b000b;
    public static final int umeng_xp_dialog_cancel = 0x7f0b000d;
    public static final int umeng_xp_dialog_download = 0x7f0b000c;
    public static final int umeng_xp_dialog_download_window = 0x7f0b000e;
    public static final int umeng_xp_download_but = 0x7f0b0009;
    public static final int umeng_xp_grad_but = 0x7f0b0008;
    public static final int umeng_xp_more_but = 0x7f0b000a;
}
