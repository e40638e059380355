/*
 * Maps mipmap image names to int identifiers for Android resource lookups. Values rise strictly
 * with the names in character-code order, from 2131689493 to 2131689644, so each is distinct and
 * sits apart from every other class shown. Some names, such as ic_back and icon_logo, also exist
 * in R$drawable with other values, so which image is meant depends on the class written at the
 * reference.
 */
package com.zaldalor.message;

/**
 * Final, with a private constructor and only compile-time constants. Java copies these constants
 * into referencing classes, so callers must be rebuilt after a value changes.
 */
public final class R$mipmap {

    /**
     * Lowest mipmap value. It is above R$layout's top, 2131493554, and below R$string's first,
     * 2131886139.
     */
    public static final int bg_detail_tool = 2131689493;

    public static final int bg_head_discover = 2131689494;

    public static final int bg_home_head = 2131689495;

    public static final int bg_home_tab = 2131689496;

    public static final int bg_load_hint = 2131689497;

    public static final int bg_marquee = 2131689498;

    public static final int bg_my_item_2 = 2131689499;

    public static final int bg_my_member = 2131689500;

    public static final int bg_packet = 2131689501;

    public static final int bg_packet_2 = 2131689502;

    public static final int bg_recharge = 2131689503;

    public static final int bg_recommend = 2131689504;

    public static final int bg_red_packet = 2131689505;

    public static final int bg_red_packet_item = 2131689506;

    public static final int bg_red_packet_item_1 = 2131689507;

    public static final int bg_red_packet_item_2 = 2131689508;

    public static final int bg_red_packet_item_3 = 2131689509;

    public static final int bg_red_packet_item_4 = 2131689510;

    public static final int bg_vip = 2131689511;

    public static final int bg_wallet_head = 2131689512;

    public static final int bg_withdraw = 2131689513;

    public static final int button_gray = 2131689514;

    public static final int button_red = 2131689515;

    public static final int button_yellow = 2131689516;

    public static final int crown = 2131689517;

    public static final int down_load = 2131689518;

    /**
     * This ic_back is 2131689529, while R$drawable.ic_back is 2131231175, so the two are not
     * interchangeable.
     */
    public static final int ic_back = 2131689529;

    public static final int ic_btn_green = 2131689530;

    public static final int ic_claimed = 2131689531;

    public static final int ic_dialog_close = 2131689532;

    /**
     * ic_launcher and ic_launcher_round live here, while ic_launcher_background and
     * ic_launcher_foreground are in R$drawable; code referring to any of them must use the
     * matching class.
     */
    public static final int ic_launcher = 2131689533;

    public static final int ic_launcher_round = 2131689534;

    public static final int ic_packet_got = 2131689535;

    public static final int ic_play_reward = 2131689536;

    public static final int ic_play_reward_gray = 2131689537;

    public static final int ic_play_reward_w = 2131689538;

    public static final int ic_reward_red = 2131689539;

    public static final int ic_reward_sign = 2131689540;

    public static final int ic_sign_but_new_one_bg = 2131689541;

    public static final int ic_sign_leave_bg = 2131689542;

    public static final int ic_sign_new_bg = 2131689543;

    public static final int ic_sign_new_but = 2131689544;

    public static final int ic_update_dialog_top = 2131689545;

    public static final int icon_ad = 2131689546;

    public static final int icon_back = 2131689547;

    public static final int icon_back_left = 2131689548;

    public static final int icon_back_right = 2131689549;

    public static final int icon_back_round = 2131689550;

    public static final int icon_close = 2131689551;

    public static final int icon_collect_sure = 2131689552;

    public static final int icon_couple = 2131689553;

    public static final int icon_dynamic = 2131689554;

    public static final int icon_feed_back = 2131689555;

    /**
     * icon_home is 2131689556 but icon_home_select is 2131689567, eleven apart, although
     * icon_home_main (2131689561) and icon_home_main_select (2131689562) are adjacent. Each
     * selected variant must be named, never computed by adding 1.
     */
    public static final int icon_home = 2131689556;

    public static final int icon_home_communication = 2131689557;

    public static final int icon_home_communication_select = 2131689558;

    public static final int icon_home_discover = 2131689559;

    public static final int icon_home_discover_select = 2131689560;

    public static final int icon_home_main = 2131689561;

    public static final int icon_home_main_select = 2131689562;

    public static final int icon_home_my = 2131689563;

    public static final int icon_home_my_select = 2131689564;

    public static final int icon_home_recharge = 2131689565;

    public static final int icon_home_recharge_select = 2131689566;

    public static final int icon_home_select = 2131689567;

    public static final int icon_home_vip = 2131689568;

    public static final int icon_home_vip_select = 2131689569;

    public static final int icon_id = 2131689570;

    public static final int icon_like_sure = 2131689571;

    public static final int icon_logo = 2131689572;

    public static final int icon_module = 2131689573;

    /**
     * Same name as R$drawable.icon_my_about (2131231221) but a different value, 2131689574.
     */
    public static final int icon_my_about = 2131689574;

    public static final int icon_my_ai = 2131689575;

    public static final int icon_my_certificate = 2131689576;

    public static final int icon_my_clear = 2131689577;

    public static final int icon_my_compress = 2131689578;

    public static final int icon_my_exchange_rate = 2131689579;

    public static final int icon_my_faq = 2131689580;

    public static final int icon_my_feed_back = 2131689581;

    public static final int icon_my_help = 2131689582;

    public static final int icon_my_icon = 2131689583;

    public static final int icon_my_income = 2131689584;

    public static final int icon_my_inspection = 2131689585;

    public static final int icon_my_logout = 2131689586;

    public static final int icon_my_magic = 2131689587;

    public static final int icon_my_matting = 2131689588;

    public static final int icon_my_recharge = 2131689589;

    public static final int icon_my_return = 2131689590;

    public static final int icon_my_right = 2131689591;

    public static final int icon_my_send = 2131689592;

    public static final int icon_my_sign = 2131689593;

    public static final int icon_my_text = 2131689594;

    public static final int icon_my_unselect = 2131689595;

    public static final int icon_my_wallpaper = 2131689596;

    public static final int icon_my_watermark = 2131689597;

    public static final int icon_newpay_select = 2131689598;

    public static final int icon_phone = 2131689599;

    public static final int icon_play_video = 2131689600;

    public static final int icon_ranking = 2131689601;

    public static final int icon_red_packet_title = 2131689602;

    public static final int icon_report = 2131689603;

    /**
     * Values skip from 2131689603 at icon_report to 2131689605 here, another gap in the numbering.
     */
    public static final int icon_sanskrit = 2131689605;

    public static final int icon_sanskrit_stop = 2131689606;

    public static final int icon_search = 2131689607;

    public static final int icon_select = 2131689608;

    public static final int icon_setting = 2131689609;

    public static final int icon_setting_cancellation = 2131689610;

    public static final int icon_setting_pwd = 2131689611;

    public static final int icon_setting_real_name = 2131689612;

    public static final int icon_shopping = 2131689613;

    /**
     * R$drawable declares icon_sms as 2131231244; this mipmap one is 2131689614.
     */
    public static final int icon_sms = 2131689614;

    public static final int icon_static = 2131689615;

    public static final int icon_text_ba = 2131689616;

    public static final int icon_text_ba_wallet = 2131689617;

    public static final int icon_ti_xian = 2131689618;

    public static final int icon_unselect = 2131689619;

    public static final int icon_video_unselect = 2131689620;

    /**
     * The name has two underscores in a row. References must keep both, or they name a field that
     * does not exist and fail to compile.
     */
    public static final int icon_wallpaper__hidden = 2131689621;

    public static final int icon_wallpaper_cate = 2131689622;

    public static final int icon_wechat = 2131689623;

    public static final int img_bg_bk = 2131689624;

    public static final int img_camera = 2131689625;

    /**
     * Spelled img_colse; Java references must use this exact spelling.
     */
    public static final int img_colse = 2131689626;

    public static final int img_consignee_dialog = 2131689627;

    public static final int img_updata_top = 2131689628;

    public static final int iv_back_gray = 2131689629;

    public static final int iv_red = 2131689630;

    /**
     * load_state_empty through load_state_search_empty take six consecutive values, 2131689633 to
     * 2131689638. However, iv_red just before them is 2131689630, so consecutive runs hold only
     * where the values shown prove them.
     */
    public static final int load_state_empty = 2131689633;

    public static final int load_state_error = 2131689634;

    public static final int load_state_error_net = 2131689635;

    public static final int load_state_error_time = 2131689636;

    public static final int load_state_master_empty = 2131689637;

    public static final int load_state_search_empty = 2131689638;

    public static final int logo = 2131689639;

    /**
     * page_loading is 2131689641, two above logo (2131689639).
     */
    public static final int page_loading = 2131689641;

    public static final int tool_icon_close2 = 2131689642;

    public static final int zf_icon_vx = 2131689643;

    /**
     * Highest mipmap value, 2131689644.
     */
    public static final int zf_icon_zfb = 2131689644;

    /**
     * Never instantiated, since the only constructor is private.
     */
    private R$mipmap() {
    }
}
