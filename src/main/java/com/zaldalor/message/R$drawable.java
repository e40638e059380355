/*
 * Maps drawable names to int resource identifiers, in ascending value order from 2131230996 to
 * 2131231876. Several names also appear in R$mipmap with other values, so the class qualifier
 * written at each reference decides which image is meant.
 */
package com.zaldalor.message;

public final class R$drawable {

    public static final int bg_my_item = 2131230996;

    public static final int bg_web_progress_bar = 2131231006;

    public static final int code_bg_shape = 2131231019;

    /**
     * R$mipmap.ic_back is 2131689529 while this one is 2131231175; swapping the two qualifiers
     * still compiles but refers to a different image.
     */
    public static final int ic_back = 2131231175;

    public static final int ic_checked = 2131231182;

    public static final int ic_download_pic = 2131231186;

    public static final int ic_launcher_background = 2131231188;

    public static final int ic_launcher_foreground = 2131231189;

    public static final int ic_no_check = 2131231197;

    public static final int ic_radio_selected = 2131231198;

    public static final int ic_radio_unselect = 2131231199;

    public static final int ic_tab_more_normal = 2131231202;

    public static final int icon_alipay = 2131231204;

    public static final int icon_close_2 = 2131231207;

    public static final int icon_collect = 2131231208;

    public static final int icon_delete = 2131231211;

    public static final int icon_file = 2131231213;

    public static final int icon_home_send = 2131231214;

    public static final int icon_home_sms_send = 2131231215;

    public static final int icon_id_card = 2131231216;

    public static final int icon_like = 2131231217;

    /**
     * Also declared in R$mipmap as 2131689572. The same holds for icon_my_about, icon_my_recharge,
     * icon_my_send, icon_my_sign, icon_report, icon_setting and icon_sms.
     */
    public static final int icon_logo = 2131231218;

    public static final int icon_my_about = 2131231221;

    public static final int icon_my_recharge = 2131231222;

    public static final int icon_my_send = 2131231223;

    public static final int icon_my_sign = 2131231224;

    public static final int icon_next = 2131231225;

    public static final int icon_notification = 2131231226;

    public static final int icon_preview = 2131231229;

    public static final int icon_pwd = 2131231230;

    public static final int icon_report = 2131231233;

    public static final int icon_right = 2131231234;

    public static final int icon_screen = 2131231235;

    public static final int icon_select_color = 2131231237;

    public static final int icon_select_default = 2131231238;

    public static final int icon_setting = 2131231241;

    public static final int icon_share = 2131231242;

    public static final int icon_sms = 2131231244;

    public static final int icon_sms_firm = 2131231245;

    public static final int icon_sms_personage = 2131231246;

    public static final int icon_txl = 2131231249;

    public static final int icon_wechat = 2131231250;

    public static final int m_about = 2131231588;

    public static final int permission_description_popup_bg = 2131231725;

    public static final int progressbar_h1 = 2131231767;

    public static final int progressbar_h_shape1 = 2131231768;

    public static final int select_base_check_box = 2131231838;

    public static final int select_radio_button = 2131231839;

    public static final int shape_fffdf4_10 = 2131231845;

    public static final int shape_red_packet_bottom = 2131231846;

    public static final int shape_red_packet_num = 2131231847;

    public static final int shape_rule_11_left = 2131231848;

    /**
     * Highest drawable value, 2131231876, which is still below the lowest R$id value, 2131296277,
     * so drawable and view ids never coincide.
     */
    public static final int svg_right_jiantou = 2131231876;

    /**
     * The constructor is private, so the class is never instantiated and only carries its
     * constants.
     */
    private R$drawable() {
    }
}
