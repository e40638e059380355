/*
 * Turns views inflated from the app's layouts into their data-binding objects by mapping each
 * R.layout id to a matching binding class, as a DataBinderMapper subclass. A static SparseIntArray
 * first converts the resource id into a dense local number from 1 to 89. getDataBinder then
 * switches on that number, checks the root view's tag against the expected "layout/<name>_0"
 * string and constructs the matching BindingImpl. getLayoutId runs the reverse path, from such a
 * tag string back to the R.layout id, through a HashMap kept in a nested holder class, and
 * convertBrIdToString resolves binding variable ids 0 to 4 to their names. collectDependencies
 * returns three further mappers for layouts outside these tables, and every table is filled once
 * in a static initializer and only read by the methods shown.
 */
package com.zaldalor.message;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldalor.message.databinding.ActivityAboutUsBindingImpl;
import com.zaldalor.message.databinding.ActivityBindPhoneBindingImpl;
import com.zaldalor.message.databinding.ActivityFeedbackBindingImpl;
import com.zaldalor.message.databinding.ActivityFeedbackListBindingImpl;
import com.zaldalor.message.databinding.ActivityForgotPasswordBindingImpl;
import com.zaldalor.message.databinding.ActivityInputUserBindingImpl;
import com.zaldalor.message.databinding.ActivityLoginBindingImpl;
import com.zaldalor.message.databinding.ActivityMainBindingImpl;
import com.zaldalor.message.databinding.ActivityMyAddSignBindingImpl;
import com.zaldalor.message.databinding.ActivityMyAddSmsBindingImpl;
import com.zaldalor.message.databinding.ActivityMyConsigneeListBindingImpl;
import com.zaldalor.message.databinding.ActivityMyRechargeListBindingImpl;
import com.zaldalor.message.databinding.ActivityMySendListBindingImpl;
import com.zaldalor.message.databinding.ActivityMySignListBindingImpl;
import com.zaldalor.message.databinding.ActivityMySmsDetailBindingImpl;
import com.zaldalor.message.databinding.ActivityMySmsListBindingImpl;
import com.zaldalor.message.databinding.ActivityNewKefuBindingImpl;
import com.zaldalor.message.databinding.ActivityOrderPlayBindingImpl;
import com.zaldalor.message.databinding.ActivityPermissionBindingImpl;
import com.zaldalor.message.databinding.ActivityPhotoViewBindingImpl;
import com.zaldalor.message.databinding.ActivityRealNameBindingImpl;
import com.zaldalor.message.databinding.ActivityRedPacketBindingImpl;
import com.zaldalor.message.databinding.ActivityRegisterBindingImpl;
import com.zaldalor.message.databinding.ActivitySelectUserBindingImpl;
import com.zaldalor.message.databinding.ActivitySendMessageBindingImpl;
import com.zaldalor.message.databinding.ActivitySettingBindingImpl;
import com.zaldalor.message.databinding.ActivitySpreadBindingImpl;
import com.zaldalor.message.databinding.ActivityVideoPlayBindingImpl;
import com.zaldalor.message.databinding.ActivityWebViewBindingImpl;
import com.zaldalor.message.databinding.ActivityWithdrawBindingImpl;
import com.zaldalor.message.databinding.AdapterBannerImageBindingImpl;
import com.zaldalor.message.databinding.AdapterCircleImageBindingImpl;
import com.zaldalor.message.databinding.AdapterConsigneeBtnBindingImpl;
import com.zaldalor.message.databinding.AdapterConsigneeListBindingImpl;
import com.zaldalor.message.databinding.AdapterContactBindingImpl;
import com.zaldalor.message.databinding.AdapterFeedbackListBindingImpl;
import com.zaldalor.message.databinding.AdapterHomeSettingBindingImpl;
import com.zaldalor.message.databinding.AdapterImageBindingImpl;
import com.zaldalor.message.databinding.AdapterRechargeListBindingImpl;
import com.zaldalor.message.databinding.AdapterScreenBindingImpl;
import com.zaldalor.message.databinding.AdapterSendListBindingImpl;
import com.zaldalor.message.databinding.AdapterSettingBindingImpl;
import com.zaldalor.message.databinding.AdapterSignDayBindingImpl;
import com.zaldalor.message.databinding.AdapterSignHistoryBindingImpl;
import com.zaldalor.message.databinding.AdapterSignListBindingImpl;
import com.zaldalor.message.databinding.AdapterSmsBindingImpl;
import com.zaldalor.message.databinding.AdapterSmsDetailListBindingImpl;
import com.zaldalor.message.databinding.AdapterSmsListBindingImpl;
import com.zaldalor.message.databinding.AdapterSmsPackageBindingImpl;
import com.zaldalor.message.databinding.AdapterSmsTagBindingImpl;
import com.zaldalor.message.databinding.AdapterSocialListBindingImpl;
import com.zaldalor.message.databinding.AppMultiItemBindingImpl;
import com.zaldalor.message.databinding.BannerAdAdapterBindingImpl;
import com.zaldalor.message.databinding.BannerAdapterBindingImpl;
import com.zaldalor.message.databinding.DialogAddUserBindingImpl;
import com.zaldalor.message.databinding.DialogAgreementBindingImpl;
import com.zaldalor.message.databinding.DialogBannerBindingImpl;
import com.zaldalor.message.databinding.DialogCaptchaBindingImpl;
import com.zaldalor.message.databinding.DialogCloseAppConfirmBindingImpl;
import com.zaldalor.message.databinding.DialogCosigneeBindingImpl;
import com.zaldalor.message.databinding.DialogDownApkBindingImpl;
import com.zaldalor.message.databinding.DialogHintBindingImpl;
import com.zaldalor.message.databinding.DialogHomeScreenBindingImpl;
import com.zaldalor.message.databinding.DialogLoadingBindingImpl;
import com.zaldalor.message.databinding.DialogOrderPlayBindingImpl;
import com.zaldalor.message.databinding.DialogSelectProblemBindingImpl;
import com.zaldalor.message.databinding.DialogSignAwardLayoutBindingImpl;
import com.zaldalor.message.databinding.DialogSignNewUserLayoutBindingImpl;
import com.zaldalor.message.databinding.DialogSocialSoftwareBindingImpl;
import com.zaldalor.message.databinding.DialogTimeBindingImpl;
import com.zaldalor.message.databinding.DialogTimeSelectBindingImpl;
import com.zaldalor.message.databinding.DialogUpdateBindingImpl;
import com.zaldalor.message.databinding.DialogVerifyAgreementBindingImpl;
import com.zaldalor.message.databinding.FragmentContactsBindingImpl;
import com.zaldalor.message.databinding.FragmentMyBindingImpl;
import com.zaldalor.message.databinding.FragmentPassMessageBindingImpl;
import com.zaldalor.message.databinding.FragmentRechargeBindingImpl;
import com.zaldalor.message.databinding.FragmentRechargeListBindingImpl;
import com.zaldalor.message.databinding.FragmentRechargePassBindingImpl;
import com.zaldalor.message.databinding.FragmentRechargePassListBindingImpl;
import com.zaldalor.message.databinding.FragmentSelectionBindingImpl;
import com.zaldalor.message.databinding.FragmentSendBindingImpl;
import com.zaldalor.message.databinding.FragmentSendMessageListBindingImpl;
import com.zaldalor.message.databinding.FragmentSendSocialListBindingImpl;
import com.zaldalor.message.databinding.FragmentVipBindingImpl;
import com.zaldalor.message.databinding.LayoutHomeBannerIconBindingImpl;
import com.zaldalor.message.databinding.StatusLayoutLoadBindingImpl;
import com.zaldalor.message.databinding.StatusLayoutStateBindingImpl;
import com.zaldalor.message.databinding.XAdapterNoMoreDataItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds four parallel tables that must stay in step: the LAYOUT_ constants, the
 * resource-to-constant lookup, the switch cases in getDataBinder, and the tag-to-resource map in
 * InnerLayoutIdLookup. Adding a layout means touching all four, or the lookup and the switch will
 * disagree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold,
   * so getDataBinder treats 0 as "layout not registered here". The constants run densely from 1 to
   * 89 so they can serve as switch labels.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 2;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 3;

  private static final int LAYOUT_ACTIVITYFEEDBACKLIST = 4;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 5;

  private static final int LAYOUT_ACTIVITYINPUTUSER = 6;

  private static final int LAYOUT_ACTIVITYLOGIN = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYMYADDSIGN = 9;

  private static final int LAYOUT_ACTIVITYMYADDSMS = 10;

  private static final int LAYOUT_ACTIVITYMYCONSIGNEELIST = 11;

  private static final int LAYOUT_ACTIVITYMYRECHARGELIST = 12;

  private static final int LAYOUT_ACTIVITYMYSENDLIST = 13;

  private static final int LAYOUT_ACTIVITYMYSIGNLIST = 14;

  private static final int LAYOUT_ACTIVITYMYSMSDETAIL = 15;

  private static final int LAYOUT_ACTIVITYMYSMSLIST = 16;

  private static final int LAYOUT_ACTIVITYNEWKEFU = 17;

  private static final int LAYOUT_ACTIVITYORDERPLAY = 18;

  private static final int LAYOUT_ACTIVITYPERMISSION = 19;

  private static final int LAYOUT_ACTIVITYPHOTOVIEW = 20;

  private static final int LAYOUT_ACTIVITYREALNAME = 21;

  private static final int LAYOUT_ACTIVITYREDPACKET = 22;

  private static final int LAYOUT_ACTIVITYREGISTER = 23;

  private static final int LAYOUT_ACTIVITYSELECTUSER = 24;

  private static final int LAYOUT_ACTIVITYSENDMESSAGE = 25;

  private static final int LAYOUT_ACTIVITYSETTING = 26;

  private static final int LAYOUT_ACTIVITYSPREAD = 27;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 28;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 29;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 30;

  private static final int LAYOUT_ADAPTERBANNERIMAGE = 31;

  private static final int LAYOUT_ADAPTERCIRCLEIMAGE = 32;

  private static final int LAYOUT_ADAPTERCONSIGNEEBTN = 33;

  private static final int LAYOUT_ADAPTERCONSIGNEELIST = 34;

  private static final int LAYOUT_ADAPTERCONTACT = 35;

  private static final int LAYOUT_ADAPTERFEEDBACKLIST = 36;

  private static final int LAYOUT_ADAPTERHOMESETTING = 37;

  private static final int LAYOUT_ADAPTERIMAGE = 38;

  private static final int LAYOUT_ADAPTERRECHARGELIST = 39;

  private static final int LAYOUT_ADAPTERSCREEN = 40;

  private static final int LAYOUT_ADAPTERSENDLIST = 41;

  private static final int LAYOUT_ADAPTERSETTING = 42;

  private static final int LAYOUT_ADAPTERSIGNDAY = 43;

  private static final int LAYOUT_ADAPTERSIGNHISTORY = 44;

  private static final int LAYOUT_ADAPTERSIGNLIST = 45;

  private static final int LAYOUT_ADAPTERSMS = 46;

  private static final int LAYOUT_ADAPTERSMSDETAILLIST = 47;

  private static final int LAYOUT_ADAPTERSMSLIST = 48;

  private static final int LAYOUT_ADAPTERSMSPACKAGE = 49;

  private static final int LAYOUT_ADAPTERSMSTAG = 50;

  private static final int LAYOUT_ADAPTERSOCIALLIST = 51;

  private static final int LAYOUT_APPMULTIITEM = 52;

  private static final int LAYOUT_BANNERADADAPTER = 53;

  private static final int LAYOUT_BANNERADAPTER = 54;

  private static final int LAYOUT_DIALOGADDUSER = 55;

  private static final int LAYOUT_DIALOGAGREEMENT = 56;

  private static final int LAYOUT_DIALOGBANNER = 57;

  private static final int LAYOUT_DIALOGCAPTCHA = 58;

  private static final int LAYOUT_DIALOGCLOSEAPPCONFIRM = 59;

  private static final int LAYOUT_DIALOGCOSIGNEE = 60;

  private static final int LAYOUT_DIALOGDOWNAPK = 61;

  private static final int LAYOUT_DIALOGHINT = 62;

  private static final int LAYOUT_DIALOGHOMESCREEN = 63;

  private static final int LAYOUT_DIALOGLOADING = 64;

  private static final int LAYOUT_DIALOGORDERPLAY = 65;

  private static final int LAYOUT_DIALOGSELECTPROBLEM = 66;

  private static final int LAYOUT_DIALOGSIGNAWARDLAYOUT = 67;

  private static final int LAYOUT_DIALOGSIGNNEWUSERLAYOUT = 68;

  private static final int LAYOUT_DIALOGSOCIALSOFTWARE = 69;

  private static final int LAYOUT_DIALOGTIME = 70;

  private static final int LAYOUT_DIALOGTIMESELECT = 71;

  private static final int LAYOUT_DIALOGUPDATE = 72;

  private static final int LAYOUT_DIALOGVERIFYAGREEMENT = 73;

  private static final int LAYOUT_FRAGMENTCONTACTS = 74;

  private static final int LAYOUT_FRAGMENTMY = 75;

  private static final int LAYOUT_FRAGMENTPASSMESSAGE = 76;

  private static final int LAYOUT_FRAGMENTRECHARGE = 77;

  private static final int LAYOUT_FRAGMENTRECHARGELIST = 78;

  private static final int LAYOUT_FRAGMENTRECHARGEPASS = 79;

  private static final int LAYOUT_FRAGMENTRECHARGEPASSLIST = 80;

  private static final int LAYOUT_FRAGMENTSELECTION = 81;

  private static final int LAYOUT_FRAGMENTSEND = 82;

  private static final int LAYOUT_FRAGMENTSENDMESSAGELIST = 83;

  private static final int LAYOUT_FRAGMENTSENDSOCIALLIST = 84;

  private static final int LAYOUT_FRAGMENTVIP = 85;

  private static final int LAYOUT_LAYOUTHOMEBANNERICON = 86;

  /**
   * One of only two layouts whose binding constructor takes a View array instead of a single View,
   * which is why it also appears in the array overload of getDataBinder.
   */
  private static final int LAYOUT_STATUSLAYOUTLOAD = 87;

  /**
   * Shares the array-constructor treatment of the constant above and is the second of the two
   * cases handled by the View[] overload.
   */
  private static final int LAYOUT_STATUSLAYOUTSTATE = 88;

  /**
   * Highest local number; it equals the count of registered layouts and the initial capacity given
   * to both lookup tables.
   */
  private static final int LAYOUT_XADAPTERNOMOREDATAITEM = 89;

  /**
   * Keys are R.layout resource ids, which are large and sparse, and values are the dense 1..89
   * constants above. SparseIntArray keeps its keys sorted and finds them by binary search without
   * boxing, and a capacity of 89 holds every entry without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(89);

  static {
    // Runs once, when the class is first initialised, before any getDataBinder call can read the
    // table. Each line pairs one resource id with its local constant, and the order of the puts
    // does not matter because SparseIntArray sorts its keys on insertion.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.activity_feedback_list, LAYOUT_ACTIVITYFEEDBACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.activity_input_user, LAYOUT_ACTIVITYINPUTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.activity_my_add_sign, LAYOUT_ACTIVITYMYADDSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.activity_my_add_sms, LAYOUT_ACTIVITYMYADDSMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.activity_my_consignee_list, LAYOUT_ACTIVITYMYCONSIGNEELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.activity_my_recharge_list, LAYOUT_ACTIVITYMYRECHARGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.activity_my_send_list, LAYOUT_ACTIVITYMYSENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.activity_my_sign_list, LAYOUT_ACTIVITYMYSIGNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.activity_my_sms_detail, LAYOUT_ACTIVITYMYSMSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.activity_my_sms_list, LAYOUT_ACTIVITYMYSMSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.activity_new_kefu, LAYOUT_ACTIVITYNEWKEFU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.activity_order_play, LAYOUT_ACTIVITYORDERPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.activity_photo_view, LAYOUT_ACTIVITYPHOTOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.activity_real_name, LAYOUT_ACTIVITYREALNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.activity_red_packet, LAYOUT_ACTIVITYREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.activity_select_user, LAYOUT_ACTIVITYSELECTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.activity_send_message, LAYOUT_ACTIVITYSENDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.activity_spread, LAYOUT_ACTIVITYSPREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    // Adapter layouts start here, at local number 31, and continue the same one-to-one pairing
    // with no gaps after the 30 activity layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.adapter_banner_image, LAYOUT_ADAPTERBANNERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.adapter_circle_image, LAYOUT_ADAPTERCIRCLEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.adapter_consignee_btn, LAYOUT_ADAPTERCONSIGNEEBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.adapter_consignee_list, LAYOUT_ADAPTERCONSIGNEELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.adapter_contact, LAYOUT_ADAPTERCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.adapter_feedback_list, LAYOUT_ADAPTERFEEDBACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.adapter_home_setting, LAYOUT_ADAPTERHOMESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.adapter_image, LAYOUT_ADAPTERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.adapter_recharge_list, LAYOUT_ADAPTERRECHARGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.adapter_screen, LAYOUT_ADAPTERSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.adapter_send_list, LAYOUT_ADAPTERSENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.adapter_setting, LAYOUT_ADAPTERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.adapter_sign_day, LAYOUT_ADAPTERSIGNDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.adapter_sign_history, LAYOUT_ADAPTERSIGNHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.adapter_sign_list, LAYOUT_ADAPTERSIGNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.adapter_sms, LAYOUT_ADAPTERSMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.adapter_sms_detail_list, LAYOUT_ADAPTERSMSDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.adapter_sms_list, LAYOUT_ADAPTERSMSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.adapter_sms_package, LAYOUT_ADAPTERSMSPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.adapter_sms_tag, LAYOUT_ADAPTERSMSTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.adapter_social_list, LAYOUT_ADAPTERSOCIALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.app_multi_item, LAYOUT_APPMULTIITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.banner_ad_adapter, LAYOUT_BANNERADADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.banner_adapter, LAYOUT_BANNERADAPTER);
    // Dialog layouts occupy local numbers 55 to 73, each again mapped one to one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.dialog_add_user, LAYOUT_DIALOGADDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.dialog_agreement, LAYOUT_DIALOGAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.dialog_banner, LAYOUT_DIALOGBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.dialog_captcha, LAYOUT_DIALOGCAPTCHA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.dialog_close_app_confirm, LAYOUT_DIALOGCLOSEAPPCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.dialog_cosignee, LAYOUT_DIALOGCOSIGNEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.dialog_down_apk, LAYOUT_DIALOGDOWNAPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.dialog_hint, LAYOUT_DIALOGHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.dialog_home_screen, LAYOUT_DIALOGHOMESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.dialog_order_play, LAYOUT_DIALOGORDERPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.dialog_select_problem, LAYOUT_DIALOGSELECTPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.dialog_sign_award_layout, LAYOUT_DIALOGSIGNAWARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.dialog_sign_new_user_layout, LAYOUT_DIALOGSIGNNEWUSERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.dialog_social_software, LAYOUT_DIALOGSOCIALSOFTWARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.dialog_time, LAYOUT_DIALOGTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.dialog_time_select, LAYOUT_DIALOGTIMESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.dialog_verify_agreement, LAYOUT_DIALOGVERIFYAGREEMENT);
    // Fragment layouts take local numbers 74 to 85.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.fragment_contacts, LAYOUT_FRAGMENTCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.fragment_pass_message, LAYOUT_FRAGMENTPASSMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.fragment_recharge, LAYOUT_FRAGMENTRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.fragment_recharge_list, LAYOUT_FRAGMENTRECHARGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.fragment_recharge_pass, LAYOUT_FRAGMENTRECHARGEPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.fragment_recharge_pass_list, LAYOUT_FRAGMENTRECHARGEPASSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.fragment_selection, LAYOUT_FRAGMENTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.fragment_send, LAYOUT_FRAGMENTSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.fragment_send_message_list, LAYOUT_FRAGMENTSENDMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.fragment_send_social_list, LAYOUT_FRAGMENTSENDSOCIALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.layout_home_banner_icon, LAYOUT_LAYOUTHOMEBANNERICON);
    // The two status layouts registered here are the ones whose bindings are built from a View
    // array, yet they still go through this same single lookup table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.status_layout_load, LAYOUT_STATUSLAYOUTLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.status_layout_state, LAYOUT_STATUSLAYOUTSTATE);
    // Last of the 89 entries; after this block every local constant from 1 to 89 is reachable from
    // exactly one resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldalor.message.R.layout.x_adapter_no_more_data_item, LAYOUT_XADAPTERNOMOREDATAITEM);
  }

  /**
   * Single-root path: the result depends on both the layoutId argument and the root view's tag,
   * which must agree. It returns a new binding for a registered layout with a matching tag, throws
   * if the tag is missing or belongs to another layout, and returns null for a resource id that is
   * not in the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Converts the caller's resource id to the dense switch value; for example
    // R.layout.activity_login yields 7, while an id from another module or a non-layout id yields
    // 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero from the lookup means the id is not registered, so the tag is not read at all and
    // control drops to the null return at the end of the method.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be registered, so unregistered layouts never
      // pay for it and never throw here.
      final Object tag = view.getTag();
      // A registered layout whose root carries no tag cannot be checked against the expected
      // string, so it fails with an unchecked RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 89 local numbers has its own case, and each case either returns or throws, so
      // no case falls through into the next one. The switch has no default branch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // The literal is on the left of equals, so a null tag could not throw here, and a tag of
          // some non-String type such as an Integer simply compares false and reaches the throw
          // below. The "_0" suffix is part of the exact string that must match.
          if ("layout/activity_about_us_0".equals(tag)) {
            // A new binding is constructed on every call; this class keeps no cache, so two calls
            // for the same view produce two separate binding objects.
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // Reached when the id says activity_about_us but the root was tagged for another layout,
          // for example "layout/activity_login_0". The message names both the expected layout and
          // the tag actually received.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDPHONE: {
          if ("layout/activity_bind_phone_0".equals(tag)) {
            return new ActivityBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACKLIST: {
          if ("layout/activity_feedback_list_0".equals(tag)) {
            return new ActivityFeedbackListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINPUTUSER: {
          if ("layout/activity_input_user_0".equals(tag)) {
            return new ActivityInputUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_user is invalid. Received: " + tag);
        }
        // Worked path: layoutId R.layout.activity_login maps to 7, this case is selected, and a
        // root tagged "layout/activity_login_0" yields a new ActivityLoginBindingImpl.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYADDSIGN: {
          if ("layout/activity_my_add_sign_0".equals(tag)) {
            return new ActivityMyAddSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_add_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYADDSMS: {
          if ("layout/activity_my_add_sms_0".equals(tag)) {
            return new ActivityMyAddSmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_add_sms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCONSIGNEELIST: {
          if ("layout/activity_my_consignee_list_0".equals(tag)) {
            return new ActivityMyConsigneeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_consignee_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYRECHARGELIST: {
          if ("layout/activity_my_recharge_list_0".equals(tag)) {
            return new ActivityMyRechargeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_recharge_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYSENDLIST: {
          if ("layout/activity_my_send_list_0".equals(tag)) {
            return new ActivityMySendListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_send_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYSIGNLIST: {
          if ("layout/activity_my_sign_list_0".equals(tag)) {
            return new ActivityMySignListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_sign_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYSMSDETAIL: {
          if ("layout/activity_my_sms_detail_0".equals(tag)) {
            return new ActivityMySmsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_sms_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYSMSLIST: {
          if ("layout/activity_my_sms_list_0".equals(tag)) {
            return new ActivityMySmsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_sms_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWKEFU: {
          if ("layout/activity_new_kefu_0".equals(tag)) {
            return new ActivityNewKefuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_kefu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERPLAY: {
          if ("layout/activity_order_play_0".equals(tag)) {
            return new ActivityOrderPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSION: {
          if ("layout/activity_permission_0".equals(tag)) {
            return new ActivityPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOVIEW: {
          if ("layout/activity_photo_view_0".equals(tag)) {
            return new ActivityPhotoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREALNAME: {
          if ("layout/activity_real_name_0".equals(tag)) {
            return new ActivityRealNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_real_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREDPACKET: {
          if ("layout/activity_red_packet_0".equals(tag)) {
            return new ActivityRedPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_red_packet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTUSER: {
          if ("layout/activity_select_user_0".equals(tag)) {
            return new ActivitySelectUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDMESSAGE: {
          if ("layout/activity_send_message_0".equals(tag)) {
            return new ActivitySendMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPREAD: {
          if ("layout/activity_spread_0".equals(tag)) {
            return new ActivitySpreadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_spread is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAY: {
          if ("layout/activity_video_play_0".equals(tag)) {
            return new ActivityVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAW: {
          if ("layout/activity_withdraw_0".equals(tag)) {
            return new ActivityWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        // Adapter cases follow the same three steps as the activity cases above: match the exact
        // tag, construct with the component and the single root view, or throw naming the layout.
        case  LAYOUT_ADAPTERBANNERIMAGE: {
          if ("layout/adapter_banner_image_0".equals(tag)) {
            return new AdapterBannerImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_banner_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCIRCLEIMAGE: {
          if ("layout/adapter_circle_image_0".equals(tag)) {
            return new AdapterCircleImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_circle_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCONSIGNEEBTN: {
          if ("layout/adapter_consignee_btn_0".equals(tag)) {
            return new AdapterConsigneeBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_consignee_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCONSIGNEELIST: {
          if ("layout/adapter_consignee_list_0".equals(tag)) {
            return new AdapterConsigneeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_consignee_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCONTACT: {
          if ("layout/adapter_contact_0".equals(tag)) {
            return new AdapterContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFEEDBACKLIST: {
          if ("layout/adapter_feedback_list_0".equals(tag)) {
            return new AdapterFeedbackListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_feedback_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHOMESETTING: {
          if ("layout/adapter_home_setting_0".equals(tag)) {
            return new AdapterHomeSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_home_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERIMAGE: {
          if ("layout/adapter_image_0".equals(tag)) {
            return new AdapterImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERRECHARGELIST: {
          if ("layout/adapter_recharge_list_0".equals(tag)) {
            return new AdapterRechargeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_recharge_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSCREEN: {
          if ("layout/adapter_screen_0".equals(tag)) {
            return new AdapterScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSENDLIST: {
          if ("layout/adapter_send_list_0".equals(tag)) {
            return new AdapterSendListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_send_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSETTING: {
          if ("layout/adapter_setting_0".equals(tag)) {
            return new AdapterSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSIGNDAY: {
          if ("layout/adapter_sign_day_0".equals(tag)) {
            return new AdapterSignDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_sign_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSIGNHISTORY: {
          if ("layout/adapter_sign_history_0".equals(tag)) {
            return new AdapterSignHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_sign_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSIGNLIST: {
          if ("layout/adapter_sign_list_0".equals(tag)) {
            return new AdapterSignListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_sign_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSMS: {
          if ("layout/adapter_sms_0".equals(tag)) {
            return new AdapterSmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_sms is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSMSDETAILLIST: {
          if ("layout/adapter_sms_detail_list_0".equals(tag)) {
            return new AdapterSmsDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_sms_detail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSMSLIST: {
          if ("layout/adapter_sms_list_0".equals(tag)) {
            return new AdapterSmsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_sms_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSMSPACKAGE: {
          if ("layout/adapter_sms_package_0".equals(tag)) {
            return new AdapterSmsPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_sms_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSMSTAG: {
          if ("layout/adapter_sms_tag_0".equals(tag)) {
            return new AdapterSmsTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_sms_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSOCIALLIST: {
          if ("layout/adapter_social_list_0".equals(tag)) {
            return new AdapterSocialListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_social_list is invalid. Received: " + tag);
        }
        // The binding class name is built from the layout name with each underscore-separated word
        // capitalised, so app_multi_item maps to AppMultiItemBindingImpl.
        case  LAYOUT_APPMULTIITEM: {
          if ("layout/app_multi_item_0".equals(tag)) {
            return new AppMultiItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_multi_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNERADADAPTER: {
          if ("layout/banner_ad_adapter_0".equals(tag)) {
            return new BannerAdAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_ad_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNERADAPTER: {
          if ("layout/banner_adapter_0".equals(tag)) {
            return new BannerAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_adapter is invalid. Received: " + tag);
        }
        // Dialog cases use the same tag-check-then-construct pattern; the constructor receives the
        // DataBindingComponent exactly as the caller passed it.
        case  LAYOUT_DIALOGADDUSER: {
          if ("layout/dialog_add_user_0".equals(tag)) {
            return new DialogAddUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_user is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAGREEMENT: {
          if ("layout/dialog_agreement_0".equals(tag)) {
            return new DialogAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBANNER: {
          if ("layout/dialog_banner_0".equals(tag)) {
            return new DialogBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCAPTCHA: {
          if ("layout/dialog_captcha_0".equals(tag)) {
            return new DialogCaptchaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_captcha is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCLOSEAPPCONFIRM: {
          if ("layout/dialog_close_app_confirm_0".equals(tag)) {
            return new DialogCloseAppConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_close_app_confirm is invalid. Received: " + tag);
        }
        // The tag literal, the error message and the binding class all use the layout name exactly
        // as written here, cosignee, and the tag string in InnerLayoutIdLookup must match it
        // character for character.
        case  LAYOUT_DIALOGCOSIGNEE: {
          if ("layout/dialog_cosignee_0".equals(tag)) {
            return new DialogCosigneeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cosignee is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDOWNAPK: {
          if ("layout/dialog_down_apk_0".equals(tag)) {
            return new DialogDownApkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_down_apk is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHINT: {
          if ("layout/dialog_hint_0".equals(tag)) {
            return new DialogHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOMESCREEN: {
          if ("layout/dialog_home_screen_0".equals(tag)) {
            return new DialogHomeScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGORDERPLAY: {
          if ("layout/dialog_order_play_0".equals(tag)) {
            return new DialogOrderPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_play is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTPROBLEM: {
          if ("layout/dialog_select_problem_0".equals(tag)) {
            return new DialogSelectProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_problem is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIGNAWARDLAYOUT: {
          if ("layout/dialog_sign_award_layout_0".equals(tag)) {
            return new DialogSignAwardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sign_award_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIGNNEWUSERLAYOUT: {
          if ("layout/dialog_sign_new_user_layout_0".equals(tag)) {
            return new DialogSignNewUserLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sign_new_user_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSOCIALSOFTWARE: {
          if ("layout/dialog_social_software_0".equals(tag)) {
            return new DialogSocialSoftwareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_social_software is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIME: {
          if ("layout/dialog_time_0".equals(tag)) {
            return new DialogTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_time is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIMESELECT: {
          if ("layout/dialog_time_select_0".equals(tag)) {
            return new DialogTimeSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_time_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATE: {
          if ("layout/dialog_update_0".equals(tag)) {
            return new DialogUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVERIFYAGREEMENT: {
          if ("layout/dialog_verify_agreement_0".equals(tag)) {
            return new DialogVerifyAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_verify_agreement is invalid. Received: " + tag);
        }
        // Fragment cases are handled like the others; the same single-View constructor shape is
        // used throughout, apart from the two status layouts below.
        case  LAYOUT_FRAGMENTCONTACTS: {
          if ("layout/fragment_contacts_0".equals(tag)) {
            return new FragmentContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSMESSAGE: {
          if ("layout/fragment_pass_message_0".equals(tag)) {
            return new FragmentPassMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pass_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECHARGE: {
          if ("layout/fragment_recharge_0".equals(tag)) {
            return new FragmentRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECHARGELIST: {
          if ("layout/fragment_recharge_list_0".equals(tag)) {
            return new FragmentRechargeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recharge_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECHARGEPASS: {
          if ("layout/fragment_recharge_pass_0".equals(tag)) {
            return new FragmentRechargePassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recharge_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECHARGEPASSLIST: {
          if ("layout/fragment_recharge_pass_list_0".equals(tag)) {
            return new FragmentRechargePassListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recharge_pass_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTION: {
          if ("layout/fragment_selection_0".equals(tag)) {
            return new FragmentSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEND: {
          if ("layout/fragment_send_0".equals(tag)) {
            return new FragmentSendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENDMESSAGELIST: {
          if ("layout/fragment_send_message_list_0".equals(tag)) {
            return new FragmentSendMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENDSOCIALLIST: {
          if ("layout/fragment_send_social_list_0".equals(tag)) {
            return new FragmentSendSocialListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_social_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIP: {
          if ("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEBANNERICON: {
          if ("layout/layout_home_banner_icon_0".equals(tag)) {
            return new LayoutHomeBannerIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_banner_icon is invalid. Received: " + tag);
        }
        // Even on the single-View entry point, this layout's binding must be built from an array.
        case  LAYOUT_STATUSLAYOUTLOAD: {
          if ("layout/status_layout_load_0".equals(tag)) {
            // The one root view is wrapped in a one-element array because this binding's
            // constructor takes View[]; the array overload below would pass the caller's array
            // through unchanged.
            return new StatusLayoutLoadBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for status_layout_load is invalid. Received: " + tag);
        }
        case  LAYOUT_STATUSLAYOUTSTATE: {
          if ("layout/status_layout_state_0".equals(tag)) {
            // Same one-element wrapping as for status_layout_load, for the second
            // array-constructed binding.
            return new StatusLayoutStateBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for status_layout_state is invalid. Received: " + tag);
        }
        // Last case, local number 89, completing coverage of every constant declared above.
        case  LAYOUT_XADAPTERNOMOREDATAITEM: {
          if ("layout/x_adapter_no_more_data_item_0".equals(tag)) {
            return new XAdapterNoMoreDataItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x_adapter_no_more_data_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, because every registered number has a case that
    // returns or throws. A null here tells the caller that this mapper has no binding for the id.
    return null;
  }

  /**
   * Multi-root path for a layout that inflates into several top-level views. Only the two status
   * layouts have cases here. Any other registered layout passes the tag check and then falls out
   * of the switch to the null return, as does any unregistered id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below: a null or empty array returns null before the lookup, so
    // neither a NullPointerException nor an ArrayIndexOutOfBoundsException can come from it.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-to-local table as the single-View overload, so a layout is registered
    // for both paths or for neither.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on views[1] and later are not checked by this
      // method.
      final Object tag = views[0].getTag();
      // This null-tag check runs for every registered layout, so, for example, activity_main with
      // an untagged first view throws here even though it would otherwise return null below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only two cases exist, so any other registered local number leaves the switch without
      // returning and ends at the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_STATUSLAYOUTLOAD: {
          if ("layout/status_layout_load_0".equals(tag)) {
            // The caller's whole array is handed to the constructor as it is, not only its first
            // element.
            return new StatusLayoutLoadBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for status_layout_load is invalid. Received: " + tag);
        }
        case  LAYOUT_STATUSLAYOUTSTATE: {
          if ("layout/status_layout_state_0".equals(tag)) {
            // As for status_layout_load, the full array goes to the constructor once the first
            // view's tag matches.
            return new StatusLayoutStateBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for status_layout_state is invalid. Received: " + tag);
        }
      }
    }
    // Covers unregistered ids and registered layouts that have no multi-root case.
    return null;
  }

  /**
   * Reverse lookup from a view tag string to the R.layout resource id. It returns 0 for a null or
   * unknown tag, the same "not found" value the forward table uses. The result is the resource id,
   * not a 1..89 constant, so it can be passed straight back as the layoutId of getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, without consulting the map.
    if (tag == null) {
      return 0;
    }
    // The first call here loads InnerLayoutIdLookup and runs its static block, so the 89-entry map
    // is built lazily, not when the outer class is initialised.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The unboxing is guarded by the null check: a tag such as "layout/activity_login_0" returns
    // R.layout.activity_login, while "layout/unknown_0" finds no entry and gives 0 instead of
    // throwing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup. Ids 0 to 4 return "_all",
   * "activity", "dto", "fragment" and "v" in that order.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so an id outside 0..4, for example 7, comes
    // back as null and is returned unchanged with no exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers whose layouts this one does not cover. A fresh list of three new
   * mapper instances is built on each call, and none of them is stored in this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the number of add calls below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Mapper from the data-binding base adapters library, listed first among the dependencies.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The two remaining entries are mappers from two other packages, each constructed with no
    // arguments; each is a separate DataBinderMapperImpl class despite the shared simple name.
    result.add(new com.garrotix.mylibrary.DataBinderMapperImpl());
    result.add(new com.garrotix.wallpaper.DataBinderMapperImpl());
    // The caller receives a mutable ArrayList that holds only these freshly created mappers.
    return result;
  }

  /**
   * Static holder for the id-to-name table used by convertBrIdToString. Being a nested class, it
   * is initialised on first use of sKeys rather than with the outer class.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 5 matches the five entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 maps to "_all"; the remaining ids 1 to 4 follow in ascending order with no gaps, so
      // any id in 0..4 resolves to a name.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "dto");
      sKeys.put(3, "fragment");
      sKeys.put(4, "v");
    }
  }

  /**
   * Static holder for the tag-to-resource map used by getLayoutId. Its static block runs only when
   * sKeys is first read, so callers that never ask for a layout id never build this map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, a requested capacity of 89 becomes a 128-bucket table
     * with a resize threshold of 96, so all 89 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(89);

    static {
      // Each key must equal, character for character, the tag literal tested in the matching
      // getDataBinder case. Otherwise getLayoutId would return a resource id whose own tag check
      // then throws IllegalArgumentException.
      sKeys.put("layout/activity_about_us_0", com.zaldalor.message.R.layout.activity_about_us);
      sKeys.put("layout/activity_bind_phone_0", com.zaldalor.message.R.layout.activity_bind_phone);
      sKeys.put("layout/activity_feedback_0", com.zaldalor.message.R.layout.activity_feedback);
      sKeys.put("layout/activity_feedback_list_0", com.zaldalor.message.R.layout.activity_feedback_list);
      sKeys.put("layout/activity_forgot_password_0", com.zaldalor.message.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_input_user_0", com.zaldalor.message.R.layout.activity_input_user);
      sKeys.put("layout/activity_login_0", com.zaldalor.message.R.layout.activity_login);
      // Worked example: getLayoutId("layout/activity_main_0") returns R.layout.activity_main, and
      // passing that id to getDataBinder looks up 8 and selects the activity_main case.
      sKeys.put("layout/activity_main_0", com.zaldalor.message.R.layout.activity_main);
      sKeys.put("layout/activity_my_add_sign_0", com.zaldalor.message.R.layout.activity_my_add_sign);
      sKeys.put("layout/activity_my_add_sms_0", com.zaldalor.message.R.layout.activity_my_add_sms);
      sKeys.put("layout/activity_my_consignee_list_0", com.zaldalor.message.R.layout.activity_my_consignee_list);
      sKeys.put("layout/activity_my_recharge_list_0", com.zaldalor.message.R.layout.activity_my_recharge_list);
      sKeys.put("layout/activity_my_send_list_0", com.zaldalor.message.R.layout.activity_my_send_list);
      sKeys.put("layout/activity_my_sign_list_0", com.zaldalor.message.R.layout.activity_my_sign_list);
      sKeys.put("layout/activity_my_sms_detail_0", com.zaldalor.message.R.layout.activity_my_sms_detail);
      sKeys.put("layout/activity_my_sms_list_0", com.zaldalor.message.R.layout.activity_my_sms_list);
      sKeys.put("layout/activity_new_kefu_0", com.zaldalor.message.R.layout.activity_new_kefu);
      sKeys.put("layout/activity_order_play_0", com.zaldalor.message.R.layout.activity_order_play);
      sKeys.put("layout/activity_permission_0", com.zaldalor.message.R.layout.activity_permission);
      sKeys.put("layout/activity_photo_view_0", com.zaldalor.message.R.layout.activity_photo_view);
      sKeys.put("layout/activity_real_name_0", com.zaldalor.message.R.layout.activity_real_name);
      sKeys.put("layout/activity_red_packet_0", com.zaldalor.message.R.layout.activity_red_packet);
      sKeys.put("layout/activity_register_0", com.zaldalor.message.R.layout.activity_register);
      sKeys.put("layout/activity_select_user_0", com.zaldalor.message.R.layout.activity_select_user);
      sKeys.put("layout/activity_send_message_0", com.zaldalor.message.R.layout.activity_send_message);
      sKeys.put("layout/activity_setting_0", com.zaldalor.message.R.layout.activity_setting);
      sKeys.put("layout/activity_spread_0", com.zaldalor.message.R.layout.activity_spread);
      sKeys.put("layout/activity_video_play_0", com.zaldalor.message.R.layout.activity_video_play);
      sKeys.put("layout/activity_web_view_0", com.zaldalor.message.R.layout.activity_web_view);
      sKeys.put("layout/activity_withdraw_0", com.zaldalor.message.R.layout.activity_withdraw);
      // Adapter entries continue the mapping in the same alphabetical order as the forward table.
      // The order is only for readability, since HashMap ignores insertion order.
      sKeys.put("layout/adapter_banner_image_0", com.zaldalor.message.R.layout.adapter_banner_image);
      sKeys.put("layout/adapter_circle_image_0", com.zaldalor.message.R.layout.adapter_circle_image);
      sKeys.put("layout/adapter_consignee_btn_0", com.zaldalor.message.R.layout.adapter_consignee_btn);
      sKeys.put("layout/adapter_consignee_list_0", com.zaldalor.message.R.layout.adapter_consignee_list);
      sKeys.put("layout/adapter_contact_0", com.zaldalor.message.R.layout.adapter_contact);
      sKeys.put("layout/adapter_feedback_list_0", com.zaldalor.message.R.layout.adapter_feedback_list);
      sKeys.put("layout/adapter_home_setting_0", com.zaldalor.message.R.layout.adapter_home_setting);
      sKeys.put("layout/adapter_image_0", com.zaldalor.message.R.layout.adapter_image);
      sKeys.put("layout/adapter_recharge_list_0", com.zaldalor.message.R.layout.adapter_recharge_list);
      sKeys.put("layout/adapter_screen_0", com.zaldalor.message.R.layout.adapter_screen);
      sKeys.put("layout/adapter_send_list_0", com.zaldalor.message.R.layout.adapter_send_list);
      sKeys.put("layout/adapter_setting_0", com.zaldalor.message.R.layout.adapter_setting);
      sKeys.put("layout/adapter_sign_day_0", com.zaldalor.message.R.layout.adapter_sign_day);
      sKeys.put("layout/adapter_sign_history_0", com.zaldalor.message.R.layout.adapter_sign_history);
      sKeys.put("layout/adapter_sign_list_0", com.zaldalor.message.R.layout.adapter_sign_list);
      sKeys.put("layout/adapter_sms_0", com.zaldalor.message.R.layout.adapter_sms);
      sKeys.put("layout/adapter_sms_detail_list_0", com.zaldalor.message.R.layout.adapter_sms_detail_list);
      sKeys.put("layout/adapter_sms_list_0", com.zaldalor.message.R.layout.adapter_sms_list);
      sKeys.put("layout/adapter_sms_package_0", com.zaldalor.message.R.layout.adapter_sms_package);
      sKeys.put("layout/adapter_sms_tag_0", com.zaldalor.message.R.layout.adapter_sms_tag);
      sKeys.put("layout/adapter_social_list_0", com.zaldalor.message.R.layout.adapter_social_list);
      sKeys.put("layout/app_multi_item_0", com.zaldalor.message.R.layout.app_multi_item);
      sKeys.put("layout/banner_ad_adapter_0", com.zaldalor.message.R.layout.banner_ad_adapter);
      sKeys.put("layout/banner_adapter_0", com.zaldalor.message.R.layout.banner_adapter);
      // Dialog tags map back to their resource ids here, mirroring the forward registrations that
      // use local numbers 55 to 73.
      sKeys.put("layout/dialog_add_user_0", com.zaldalor.message.R.layout.dialog_add_user);
      sKeys.put("layout/dialog_agreement_0", com.zaldalor.message.R.layout.dialog_agreement);
      sKeys.put("layout/dialog_banner_0", com.zaldalor.message.R.layout.dialog_banner);
      sKeys.put("layout/dialog_captcha_0", com.zaldalor.message.R.layout.dialog_captcha);
      sKeys.put("layout/dialog_close_app_confirm_0", com.zaldalor.message.R.layout.dialog_close_app_confirm);
      sKeys.put("layout/dialog_cosignee_0", com.zaldalor.message.R.layout.dialog_cosignee);
      sKeys.put("layout/dialog_down_apk_0", com.zaldalor.message.R.layout.dialog_down_apk);
      sKeys.put("layout/dialog_hint_0", com.zaldalor.message.R.layout.dialog_hint);
      sKeys.put("layout/dialog_home_screen_0", com.zaldalor.message.R.layout.dialog_home_screen);
      sKeys.put("layout/dialog_loading_0", com.zaldalor.message.R.layout.dialog_loading);
      sKeys.put("layout/dialog_order_play_0", com.zaldalor.message.R.layout.dialog_order_play);
      sKeys.put("layout/dialog_select_problem_0", com.zaldalor.message.R.layout.dialog_select_problem);
      sKeys.put("layout/dialog_sign_award_layout_0", com.zaldalor.message.R.layout.dialog_sign_award_layout);
      sKeys.put("layout/dialog_sign_new_user_layout_0", com.zaldalor.message.R.layout.dialog_sign_new_user_layout);
      sKeys.put("layout/dialog_social_software_0", com.zaldalor.message.R.layout.dialog_social_software);
      sKeys.put("layout/dialog_time_0", com.zaldalor.message.R.layout.dialog_time);
      sKeys.put("layout/dialog_time_select_0", com.zaldalor.message.R.layout.dialog_time_select);
      sKeys.put("layout/dialog_update_0", com.zaldalor.message.R.layout.dialog_update);
      sKeys.put("layout/dialog_verify_agreement_0", com.zaldalor.message.R.layout.dialog_verify_agreement);
      // Fragment tags complete the same round trip, tag to resource id here and resource id to
      // local number in the forward table.
      sKeys.put("layout/fragment_contacts_0", com.zaldalor.message.R.layout.fragment_contacts);
      sKeys.put("layout/fragment_my_0", com.zaldalor.message.R.layout.fragment_my);
      sKeys.put("layout/fragment_pass_message_0", com.zaldalor.message.R.layout.fragment_pass_message);
      sKeys.put("layout/fragment_recharge_0", com.zaldalor.message.R.layout.fragment_recharge);
      sKeys.put("layout/fragment_recharge_list_0", com.zaldalor.message.R.layout.fragment_recharge_list);
      sKeys.put("layout/fragment_recharge_pass_0", com.zaldalor.message.R.layout.fragment_recharge_pass);
      sKeys.put("layout/fragment_recharge_pass_list_0", com.zaldalor.message.R.layout.fragment_recharge_pass_list);
      sKeys.put("layout/fragment_selection_0", com.zaldalor.message.R.layout.fragment_selection);
      sKeys.put("layout/fragment_send_0", com.zaldalor.message.R.layout.fragment_send);
      sKeys.put("layout/fragment_send_message_list_0", com.zaldalor.message.R.layout.fragment_send_message_list);
      sKeys.put("layout/fragment_send_social_list_0", com.zaldalor.message.R.layout.fragment_send_social_list);
      sKeys.put("layout/fragment_vip_0", com.zaldalor.message.R.layout.fragment_vip);
      sKeys.put("layout/layout_home_banner_icon_0", com.zaldalor.message.R.layout.layout_home_banner_icon);
      // The status layouts appear here like every other layout; which getDataBinder overload is
      // used is decided by the caller, not by this map.
      sKeys.put("layout/status_layout_load_0", com.zaldalor.message.R.layout.status_layout_load);
      sKeys.put("layout/status_layout_state_0", com.zaldalor.message.R.layout.status_layout_state);
      // Last of the 89 keys, matching the 89 entries in the forward table one for one.
      sKeys.put("layout/x_adapter_no_more_data_item_0", com.zaldalor.message.R.layout.x_adapter_no_more_data_item);
    }
  }
}
