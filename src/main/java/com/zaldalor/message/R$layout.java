/*
 * Maps layout names to int identifiers that Android layout inflation and content-view calls
 * accept. Values rise strictly with the names in character-code order, from 2131492892 to
 * 2131493554, with gaps between them. Each layout therefore has its own number, and none matches a
 * value in the other classes here.
 */
package com.zaldalor.message;

/**
 * Like every class here, it is final and holds only static constants; since they are compile-time
 * constants, callers hold copies and must be recompiled when a value changes.
 */
public final class R$layout {

    /**
     * Lowest layout value. It sits above R$id's highest, 2131299068, so a layout id can never be
     * mistaken for a view id of equal value.
     */
    public static final int activity_about_us = 2131492892;

    public static final int activity_bind_phone = 2131492897;

    public static final int activity_feedback = 2131492898;

    /**
     * activity_feedback (2131492898) and this one (2131492899) are consecutive, but
     * activity_about_us (2131492892) and activity_bind_phone (2131492897) are five apart, so no
     * layout number can be computed from another.
     */
    public static final int activity_feedback_list = 2131492899;

    public static final int activity_forgot_password = 2131492901;

    public static final int activity_input_user = 2131492903;

    public static final int activity_login = 2131492906;

    public static final int activity_main = 2131492907;

    public static final int activity_my_add_sign = 2131492909;

    public static final int activity_my_add_sms = 2131492910;

    public static final int activity_my_consignee_list = 2131492911;

    public static final int activity_my_recharge_list = 2131492912;

    public static final int activity_my_send_list = 2131492913;

    public static final int activity_my_sign_list = 2131492914;

    public static final int activity_my_sms_detail = 2131492915;

    public static final int activity_my_sms_list = 2131492916;

    public static final int activity_new_kefu = 2131492917;

    public static final int activity_order_play = 2131492918;

    public static final int activity_permission = 2131492921;

    public static final int activity_photo_view = 2131492922;

    public static final int activity_real_name = 2131492923;

    public static final int activity_red_packet = 2131492924;

    public static final int activity_register = 2131492925;

    public static final int activity_select_user = 2131492928;

    public static final int activity_send_message = 2131492929;

    public static final int activity_setting = 2131492930;

    public static final int activity_splash_ad = 2131492931;

    public static final int activity_spread = 2131492932;

    public static final int activity_video_play = 2131492934;

    public static final int activity_web_view = 2131492935;

    public static final int activity_withdraw = 2131492937;

    public static final int adapter_banner_image = 2131492938;

    public static final int adapter_circle_image = 2131492940;

    public static final int adapter_consignee_btn = 2131492941;

    public static final int adapter_consignee_list = 2131492942;

    public static final int adapter_contact = 2131492943;

    public static final int adapter_feedback_list = 2131492944;

    public static final int adapter_home_setting = 2131492945;

    public static final int adapter_image = 2131492946;

    public static final int adapter_recharge_list = 2131492947;

    public static final int adapter_screen = 2131492948;

    public static final int adapter_send_list = 2131492949;

    public static final int adapter_setting = 2131492950;

    public static final int adapter_sign_day = 2131492951;

    public static final int adapter_sign_history = 2131492952;

    public static final int adapter_sign_list = 2131492953;

    public static final int adapter_sms = 2131492954;

    public static final int adapter_sms_detail_list = 2131492955;

    public static final int adapter_sms_list = 2131492956;

    public static final int adapter_sms_package = 2131492957;

    public static final int adapter_sms_tag = 2131492958;

    public static final int adapter_social_list = 2131492959;

    public static final int app_multi_item = 2131492960;

    public static final int banner_ad_adapter = 2131492974;

    /**
     * banner_adapter (2131492975) and banner_ad_adapter (2131492974) are distinct layouts whose
     * names differ only by the _ad part, so each reference must name the intended one.
     */
    public static final int banner_adapter = 2131492975;

    public static final int custom_other_login = 2131492995;

    public static final int dialog_add_user = 2131493015;

    public static final int dialog_agreement = 2131493016;

    public static final int dialog_banner = 2131493017;

    public static final int dialog_captcha = 2131493018;

    public static final int dialog_close_app_confirm = 2131493019;

    public static final int dialog_cosignee = 2131493020;

    public static final int dialog_down_apk = 2131493021;

    public static final int dialog_hint = 2131493022;

    public static final int dialog_home_screen = 2131493023;

    /**
     * dialog_loading (2131493024) and layout_loading (2131493347) are separate layouts, not
     * aliases.
     */
    public static final int dialog_loading = 2131493024;

    public static final int dialog_order_play = 2131493025;

    public static final int dialog_select_problem = 2131493026;

    public static final int dialog_sign_award_layout = 2131493028;

    public static final int dialog_sign_new_user_layout = 2131493029;

    public static final int dialog_social_software = 2131493030;

    public static final int dialog_time = 2131493031;

    public static final int dialog_time_select = 2131493032;

    public static final int dialog_update = 2131493033;

    public static final int dialog_verify_agreement = 2131493034;

    public static final int empty_control_video = 2131493037;

    public static final int fragment_contacts = 2131493039;

    public static final int fragment_my = 2131493040;

    public static final int fragment_pass_message = 2131493041;

    public static final int fragment_recharge = 2131493042;

    public static final int fragment_recharge_list = 2131493043;

    public static final int fragment_recharge_pass = 2131493044;

    public static final int fragment_recharge_pass_list = 2131493045;

    public static final int fragment_selection = 2131493046;

    public static final int fragment_send = 2131493047;

    public static final int fragment_send_message_list = 2131493048;

    public static final int fragment_send_social_list = 2131493049;

    public static final int fragment_vip = 2131493050;

    /**
     * Values jump from 2131493050 at fragment_vip to 2131493134 here, a gap of 84.
     */
    public static final int item_red_packet_marquee = 2131493134;

    public static final int layout_customer_title = 2131493343;

    public static final int layout_home_banner_icon = 2131493345;

    public static final int layout_loading = 2131493347;

    /**
     * The next gap is 132, from 2131493347 at layout_loading to 2131493479 here.
     */
    public static final int permission_description_popup = 2131493479;

    public static final int status_layout_load = 2131493533;

    public static final int status_layout_state = 2131493534;

    public static final int toast_custom_tv = 2131493536;

    /**
     * Highest layout value, 2131493554; the name starts with x, so it sorts last.
     */
    public static final int x_adapter_no_more_data_item = 2131493554;

    /**
     * The private constructor means the class is never instantiated.
     */
    private R$layout() {
    }
}
