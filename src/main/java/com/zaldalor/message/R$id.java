/*
 * Maps id names to int identifiers, which code compares against or passes to Android id lookups.
 * Values rise strictly in declaration order from 2131296277 to 2131299068, so every id here is
 * distinct and none coincides with a value in the other resource classes shown. Entries are
 * ordered by name in character-code order, with uppercase before lowercase.
 */
package com.zaldalor.message;

/**
 * As compile-time constants, these ints are copied into each class that references them; editing
 * one here leaves the old copies in callers until those callers are rebuilt.
 */
public final class R$id {

    /**
     * Height (2131296277) and Width (2131296322) are id values, separate from R$attr.WidthOrHeight
     * (2130968578), which is read through R$styleable.RatioImageView instead.
     */
    public static final int Height = 2131296277;

    public static final int Width = 2131296322;

    public static final int adsfl = 2131296432;

    public static final int banner = 2131296479;

    public static final int banner_view = 2131296483;

    public static final int bl = 2131296626;

    /**
     * Being distinct constant expressions, these ids can serve as case labels when branching on a
     * view's id, and no two labels from this class can collide.
     */
    public static final int btn_add = 2131296661;

    public static final int btn_cancel = 2131296662;

    public static final int btn_login = 2131296665;

    public static final int btn_select = 2131296666;

    public static final int btn_send = 2131296667;

    public static final int btn_test = 2131296668;

    /**
     * but_close_dialog and the btn_ names are different spellings; each must be referenced exactly
     * as declared.
     */
    public static final int btn_unlock = 2131296669;

    public static final int but_close_dialog = 2131296670;

    public static final int but_dialog_sign_val_packet = 2131296671;

    public static final int but_sign_new_user = 2131296672;

    public static final int calendar_view = 2131296683;

    public static final int card_code = 2131296691;

    public static final int card_phone = 2131296692;

    public static final int card_pwd = 2131296693;

    public static final int cl_content = 2131296718;

    public static final int close_app = 2131296727;

    public static final int content_tv = 2131296778;

    /**
     * day, hour, min, month, second and year are scattered through the list (day is 2131296803,
     * hour is 2131297058), so they cannot be walked as one numeric block.
     */
    public static final int day = 2131296803;

    public static final int dialog_layout_buttons = 2131296824;

    public static final int et_account = 2131296882;

    public static final int et_captcha = 2131296883;

    public static final int et_code = 2131296884;

    public static final int et_contact_information = 2131296885;

    public static final int et_content = 2131296886;

    public static final int et_id_card = 2131296887;

    public static final int et_name = 2131296888;

    public static final int et_phone = 2131296889;

    public static final int et_pwd = 2131296890;

    public static final int et_search = 2131296891;

    public static final int fl_main = 2131296930;

    public static final int frame_layout = 2131296939;

    public static final int ft_tag = 2131296942;

    public static final int hour = 2131297058;

    public static final int image = 2131297078;

    public static final int image_video = 2131297079;

    public static final int image_view_ad = 2131297083;

    public static final int img_logo = 2131297090;

    public static final int item = 2131297118;

    public static final int item_ali_play = 2131297119;

    public static final int item_iv_ico = 2131297120;

    public static final int item_tv_second_title = 2131297122;

    public static final int item_tv_title = 2131297123;

    public static final int item_wechat = 2131297124;

    /**
     * This name is camel-case, like videoView and unlike most names here, so references must use
     * this exact spelling and case.
     */
    public static final int ivRedPacket = 2131297129;

    public static final int iv_ad = 2131297130;

    public static final int iv_ad_gray = 2131297132;

    public static final int iv_author = 2131297134;

    public static final int iv_back = 2131297135;

    public static final int iv_back_right = 2131297136;

    public static final int iv_captcha = 2131297137;

    public static final int iv_close = 2131297140;

    public static final int iv_communication = 2131297141;

    public static final int iv_deposit = 2131297143;

    public static final int iv_head = 2131297147;

    public static final int iv_id = 2131297149;

    public static final int iv_image = 2131297150;

    public static final int iv_item_2 = 2131297153;

    public static final int iv_logo = 2131297154;

    public static final int iv_main = 2131297155;

    public static final int iv_menu = 2131297156;

    public static final int iv_my = 2131297159;

    public static final int iv_packet = 2131297160;

    public static final int iv_phone = 2131297161;

    public static final int iv_price = 2131297166;

    public static final int iv_recharge = 2131297168;

    public static final int iv_save_image_photo = 2131297169;

    public static final int iv_select = 2131297171;

    public static final int iv_status_name = 2131297174;

    public static final int iv_time = 2131297175;

    public static final int iv_tips = 2131297176;

    public static final int iv_top = 2131297177;

    public static final int iv_type = 2131297178;

    public static final int iv_video = 2131297179;

    public static final int iv_wechat = 2131297180;

    /**
     * iv_wechat_select sits one above iv_wechat (2131297180, 2131297181), but that adjacency does
     * not hold in general: tv_select is 2131298913 while iv_select is 2131297171. Pairs must
     * therefore be named, not computed.
     */
    public static final int iv_wechat_select = 2131297181;

    public static final int iv_xy = 2131297182;

    public static final int iv_zfb = 2131297185;

    public static final int iv_zfb_select = 2131297186;

    /**
     * Values jump from 2131297186 at iv_zfb_select to 2131297890 here, a gap of 704, so ids do not
     * form a dense range. This id named layout is unrelated to the class R$layout.
     */
    public static final int layout = 2131297890;

    public static final int layout_error = 2131297900;

    public static final int layout_file = 2131297901;

    public static final int layout_head = 2131297902;

    public static final int layout_item = 2131297905;

    public static final int layout_menu = 2131297906;

    public static final int layout_no_data = 2131297913;

    public static final int layout_other = 2131297914;

    public static final int layout_play = 2131297915;

    public static final int layout_sign = 2131297921;

    public static final int layout_sign_award_difference = 2131297922;

    public static final int layout_status = 2131297923;

    public static final int layout_tab = 2131297924;

    public static final int layout_title = 2131297926;

    public static final int layout_video = 2131297928;

    public static final int layout_xy = 2131297929;

    /**
     * line is 2131297942 and line2 is 2131297944; the digit in the second name has no arithmetic
     * link to either value.
     */
    public static final int line = 2131297942;

    public static final int line2 = 2131297944;

    public static final int ll_history = 2131297958;

    public static final int ll_sign_in = 2131297961;

    public static final int load_img = 2131297963;

    public static final int load_layout = 2131297964;

    public static final int load_tip = 2131297965;

    public static final int marquee = 2131297975;

    public static final int min = 2131298009;

    public static final int money = 2131298015;

    public static final int month = 2131298018;

    public static final int no_update_tv = 2131298310;

    public static final int pb = 2131298357;

    public static final int pb_progressbar = 2131298359;

    public static final int recycle_view = 2131298416;

    public static final int recycle_view_profession = 2131298417;

    public static final int recycle_view_type = 2131298418;

    /**
     * recycler_view (2131298421) and recycle_view (2131298416) are different ids. A layout and the
     * code that looks up its views must name the same one, or the lookup finds no view.
     */
    public static final int recycler_view = 2131298421;

    public static final int recycler_view_history = 2131298422;

    public static final int red_sign = 2131298423;

    public static final int scroll = 2131298490;

    public static final int second = 2131298523;

    public static final int smart_layout = 2131298628;

    public static final int splash_container = 2131298640;

    /**
     * The state_ ids run from 2131298686 to 2131298695 but skip 2131298693 and 2131298694.
     */
    public static final int state_big_tip = 2131298686;

    public static final int state_go_layout = 2131298687;

    public static final int state_go_txt = 2131298688;

    public static final int state_img = 2131298689;

    public static final int state_layout = 2131298690;

    public static final int state_min_tip = 2131298691;

    public static final int state_re_load = 2131298692;

    /**
     * state_re_load is 2131298692 and state_space is 2131298695, which is another reason never to
     * derive one id from its neighbour.
     */
    public static final int state_space = 2131298695;

    public static final int surface_container = 2131298710;

    public static final int tab_layout = 2131298714;

    public static final int timepicker = 2131298750;

    public static final int tips = 2131298752;

    public static final int title_bar = 2131298757;

    public static final int title_tv = 2131298760;

    public static final int title_view = 2131298761;

    public static final int tv_add = 2131298834;

    public static final int tv_agree = 2131298835;

    public static final int tv_all_tips = 2131298836;

    public static final int tv_app_name = 2131298840;

    public static final int tv_cancel = 2131298848;

    public static final int tv_communication = 2131298850;

    public static final int tv_content = 2131298851;

    public static final int tv_create = 2131298854;

    public static final int tv_delete = 2131298859;

    public static final int tv_detail = 2131298861;

    public static final int tv_dialog_sign_val_packet = 2131298862;

    public static final int tv_error = 2131298870;

    public static final int tv_get_code = 2131298872;

    public static final int tv_get_user = 2131298873;

    public static final int tv_hint = 2131298875;

    public static final int tv_left_money = 2131298876;

    public static final int tv_look = 2131298878;

    public static final int tv_main = 2131298879;

    public static final int tv_menu = 2131298881;

    public static final int tv_money = 2131298882;

    public static final int tv_more = 2131298883;

    public static final int tv_my = 2131298884;

    public static final int tv_name = 2131298885;

    public static final int tv_new_version = 2131298886;

    public static final int tv_now = 2131298887;

    public static final int tv_now_tips = 2131298889;

    public static final int tv_num = 2131298890;

    public static final int tv_num_all = 2131298891;

    public static final int tv_num_now = 2131298892;

    public static final int tv_number = 2131298893;

    public static final int tv_ok = 2131298894;

    public static final int tv_old_price = 2131298895;

    public static final int tv_permission_description_message = 2131298897;

    public static final int tv_phone = 2131298899;

    public static final int tv_play = 2131298900;

    public static final int tv_play_title = 2131298901;

    public static final int tv_price = 2131298902;

    public static final int tv_price_title = 2131298903;

    public static final int tv_recharge = 2131298907;

    public static final int tv_reply = 2131298908;

    public static final int tv_reward = 2131298909;

    public static final int tv_reward_gray = 2131298910;

    public static final int tv_rmb = 2131298911;

    public static final int tv_rule = 2131298912;

    public static final int tv_select = 2131298913;

    public static final int tv_select_size = 2131298914;

    public static final int tv_select_sms = 2131298915;

    public static final int tv_show_ad = 2131298919;

    public static final int tv_sign = 2131298920;

    /**
     * tv_sign_award_difference_size (2131298921) sorts before tv_sign_award_size (2131298922)
     * because d precedes s; the position follows the whole name, not the shorter prefix.
     */
    public static final int tv_sign_award_difference_size = 2131298921;

    public static final int tv_sign_award_size = 2131298922;

    public static final int tv_social_account = 2131298925;

    public static final int tv_social_app_name = 2131298926;

    public static final int tv_social_software = 2131298927;

    public static final int tv_status = 2131298929;

    public static final int tv_submit = 2131298930;

    public static final int tv_subtitle = 2131298931;

    public static final int tv_sure = 2131298932;

    public static final int tv_surname = 2131298933;

    public static final int tv_text = 2131298934;

    public static final int tv_text_num = 2131298940;

    public static final int tv_think = 2131298942;

    public static final int tv_time = 2131298943;

    public static final int tv_time_up = 2131298945;

    public static final int tv_times = 2131298946;

    public static final int tv_timing = 2131298947;

    public static final int tv_title = 2131298953;

    public static final int tv_total_point = 2131298955;

    public static final int tv_unit = 2131298956;

    public static final int tv_update = 2131298957;

    public static final int tv_update_content = 2131298958;

    public static final int tv_update_reward = 2131298959;

    public static final int tv_user_num = 2131298960;

    public static final int tv_validity = 2131298961;

    public static final int tv_version = 2131298962;

    public static final int tv_wechat_title = 2131298968;

    public static final int tv_xy = 2131298969;

    public static final int tv_zfb_title = 2131298970;

    public static final int update_app = 2131298983;

    public static final int videoView = 2131298989;

    public static final int view_page = 2131299007;

    /**
     * view_page (2131299007) and view_pager (2131299008) differ by one letter and by one unit.
     * Confusing them compiles but finds the wrong view or none.
     */
    public static final int view_pager = 2131299008;

    public static final int web_browser = 2131299024;

    /**
     * web_browser (2131299024) and web_view (2131299025) are likewise distinct ids.
     */
    public static final int web_view = 2131299025;

    public static final int wechat_withdraw = 2131299027;

    public static final int wechat_withdraw_icon = 2131299028;

    public static final int wheel_view = 2131299030;

    /**
     * Highest id, 2131299068. The whole range lies above R$drawable's top value and below
     * R$layout's lowest, 2131492892.
     */
    public static final int year = 2131299068;

    /**
     * The constructor is private, so R$id is never instantiated and is used only through its
     * static fields.
     */
    private R$id() {
    }
}
