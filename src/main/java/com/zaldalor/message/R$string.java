/*
 * Maps string names to int identifiers used for Android string lookups. Values rise strictly with
 * the names in character-code order, from 2131886139 to 2131886850, so each is distinct and none
 * equals a value in the other classes shown.
 */
package com.zaldalor.message;

/**
 * Its fields are compile-time constants that Java copies into each referencing class, so a changed
 * value reaches callers only once they are recompiled.
 */
public final class R$string {

    /**
     * app_name, at 2131886139, is the lowest value and sorts first.
     */
    public static final int app_name = 2131886139;

    /**
     * The common_permission_ entries fill fifty consecutive values, 2131886180 through 2131886229,
     * one per field from here to common_permission_vpn.
     */
    public static final int common_permission_access_media_location = 2131886180;

    public static final int common_permission_activity_recognition_api29 = 2131886181;

    /**
     * The api29 and api30 variants are separate strings, 2131886181 and 2131886182; choosing
     * between them is left to the code that reads them.
     */
    public static final int common_permission_activity_recognition_api30 = 2131886182;

    public static final int common_permission_alarms_reminders = 2131886183;

    public static final int common_permission_alert = 2131886184;

    public static final int common_permission_all_file_access = 2131886185;

    public static final int common_permission_allow_notifications = 2131886186;

    public static final int common_permission_allow_notifications_access = 2131886187;

    public static final int common_permission_apps_with_usage_access = 2131886188;

    public static final int common_permission_background_default_option_label = 2131886189;

    public static final int common_permission_background_location_fail_hint = 2131886190;

    public static final int common_permission_background_sensors_fail_hint = 2131886191;

    public static final int common_permission_body_sensors = 2131886192;

    public static final int common_permission_body_sensors_background = 2131886193;

    public static final int common_permission_calendar = 2131886194;

    public static final int common_permission_call_logs = 2131886195;

    public static final int common_permission_camera = 2131886196;

    public static final int common_permission_colon = 2131886197;

    public static final int common_permission_comma = 2131886198;

    public static final int common_permission_contacts = 2131886199;

    public static final int common_permission_denied = 2131886200;

    public static final int common_permission_description_title = 2131886201;

    public static final int common_permission_display_over_other_apps = 2131886202;

    public static final int common_permission_do_not_disturb_access = 2131886203;

    public static final int common_permission_fail_assign_hint = 2131886204;

    public static final int common_permission_fail_hint = 2131886205;

    public static final int common_permission_get_installed_apps = 2131886206;

    public static final int common_permission_goto_setting_page = 2131886207;

    public static final int common_permission_granted = 2131886208;

    public static final int common_permission_ignore_battery_optimize = 2131886209;

    public static final int common_permission_image_and_video = 2131886210;

    public static final int common_permission_install_unknown_apps = 2131886211;

    public static final int common_permission_location = 2131886212;

    public static final int common_permission_location_background = 2131886213;

    public static final int common_permission_manual_assign_fail_background_location_hint = 2131886214;

    public static final int common_permission_manual_assign_fail_background_sensors_hint = 2131886215;

    public static final int common_permission_manual_assign_fail_hint = 2131886216;

    public static final int common_permission_manual_fail_hint = 2131886217;

    public static final int common_permission_media_location_hint_fail = 2131886218;

    public static final int common_permission_microphone = 2131886219;

    public static final int common_permission_modify_system_settings = 2131886220;

    public static final int common_permission_music_and_audio = 2131886221;

    public static final int common_permission_nearby_devices = 2131886222;

    public static final int common_permission_phone = 2131886223;

    public static final int common_permission_picture_in_picture = 2131886224;

    public static final int common_permission_post_notifications = 2131886225;

    public static final int common_permission_sms = 2131886226;

    public static final int common_permission_storage = 2131886227;

    public static final int common_permission_unknown = 2131886228;

    public static final int common_permission_vpn = 2131886229;

    /**
     * After common_permission_vpn, the values jump from 2131886229 to 2131886846, a gap of 617, so
     * string ids cannot be treated as a dense range.
     */
    public static final int text_input_code = 2131886846;

    public static final int text_input_login_pwd = 2131886847;

    public static final int text_input_new_pwd = 2131886848;

    public static final int text_input_phone = 2131886849;

    /**
     * text_input_login_pwd (2131886847), text_input_new_pwd (2131886848) and this one (2131886850)
     * are three separate strings.
     */
    public static final int text_input_pwd = 2131886850;

    /**
     * The private constructor keeps the class from being instantiated.
     */
    private R$string() {
    }
}
