/*
 * Holds the values substituted for the macros named in each field's annotation; AdEventDispatcher
 * passes this model's replacement map to RegexUtil. The constructor fills the event code, session
 * id, timestamp and interaction code. When the request model has config detail, it also copies the
 * ad position and size and the touch-down and touch-up coordinates. Each is stored as a raw value
 * and as a dip value. Coordinates are real only for click or gesture interactive triggers;
 * otherwise they become -999.
 */
package xyz.calretra.ad;

import android.content.Context;

import app.adsdk.EventCodeProvider;

import xyz.calretra.common.v2.dev.info.ScreenUtil;
import xyz.calretra.common.v2.model.IBaseMacrosMappingModel;
import xyz.calretra.common.v2.model.annotation.MacrosReplace;

/**
 * 广告相关参数宏替换模型
 */
public class AdMacrosModel extends IBaseMacrosMappingModel {


    /**
     * Placeholder written into the coordinate macros when the interaction was neither a click nor
     * a gesture trigger.
     */
    private final String invalidValue = "-999";

    @MacrosReplace(macros = "__ADX__")
    private String adX;

    @MacrosReplace(macros = "__ADY__")
    private String adY;


    @MacrosReplace(macros = "__WIDTH__")
    private String width;

    @MacrosReplace(macros = "__HEIGHT__")
    private String height;

    @MacrosReplace(macros = "__ABS_ADX__")
    private String absAdX;

    @MacrosReplace(macros = "__ABS_ADY__")
    private String absAdY;

    @MacrosReplace(macros = "__ABS_WIDTH__")
    private String absWidth;

    @MacrosReplace(macros = "__ABS_HEIGHT__")
    private String absHeight;

    /**
     * 如果是交互类型的点击，该字段有效
     */
    @MacrosReplace(macros = "__DOWN_TS__")
    private String downTs;

    /**
     * 如果是交互类型点击，该字段有效
     */
    @MacrosReplace(macros = "__UP_TS__")
    private String upTs;

    /**
     * 本次触发动作的事件码
     */
    @MacrosReplace(macros = "__ACTION__")
    private final String actionCode;

    /**
     * Filled from the request model's session id.
     */
    @MacrosReplace(macros = "__REQUESTUUID__")
    private final String requestUuid;

    /**
     * 本次交互动作发生的时间戳
     */
    @MacrosReplace(macros = "__TS__")
    private final String timestamp;


    @MacrosReplace(macros = "__ABS_SRC_DOWN_X__")
    private String absSrcDownX;

    @MacrosReplace(macros = "__SRC_DOWN_X__")
    private String srcDownX;

    @MacrosReplace(macros = "__ABS_SRC_DOWN_Y__")
    private String absSrcDownY;

    @MacrosReplace(macros = "__SRC_DOWN_Y__")
    private String srcDownY;

    @MacrosReplace(macros = "__ABS_SRC_UP_X__")
    private String absSrcUpX;

    @MacrosReplace(macros = "__SRC_UP_X__")
    private String srcUpX;

    @MacrosReplace(macros = "__ABS_SRC_UP_Y__")
    private String absSrcUpY;

    @MacrosReplace(macros = "__SRC_UP_Y__")
    private String srcUpY;


    @MacrosReplace(macros = "__INTERACTIVE__")
    private String interactive;

    /**
     * Application context, used only for pixel-to-dip conversion in toDip.
     */
    private final Context context;




    /**
     * 广告交互产生时的属性
     */
    @MacrosReplace(macros = "__ABS_AD_DOWN_X__")
    private String absAdDownX;

    @MacrosReplace(macros = "__ABS_AD_DOWN_Y__")
    private String absAdDownY;

    @MacrosReplace(macros = "__ABS_AD_UP_X__")
    private String absAdUpX;

    @MacrosReplace(macros = "__ABS_AD_UP_Y__")
    private String absAdUpY;



    @MacrosReplace(macros = "__ABS_MAT_DOWN_X__")
    private String absMatDownX;

    @MacrosReplace(macros = "__ABS_MAT_DOWN_Y__")
    private String absMatDownY;

    @MacrosReplace(macros = "__ABS_MAT_UP_X__")
    private String absMatUpX;

    @MacrosReplace(macros = "__ABS_MAT_UP_Y__")
    private String absMatUpY;


    @MacrosReplace(macros = "__AD_DOWN_X__")
    private String adDownX;

    @MacrosReplace(macros = "__AD_DOWN_Y__")
    private String adDownY;

    @MacrosReplace(macros = "__AD_UP_X__")
    private String adUpX;

    @MacrosReplace(macros = "__AD_UP_Y__")
    private String adUpY;




    @MacrosReplace(macros = "__MAT_DOWN_X__")
    private String matDownX;

    @MacrosReplace(macros = "__MAT_DOWN_Y__")
    private String matDownY;

    @MacrosReplace(macros = "__MAT_UP_X__")
    private String matUpX;

    @MacrosReplace(macros = "__MAT_UP_Y__")
    private String matUpY;


    /**
     * Result code of the request model; it is compared with the two interactive trigger codes to
     * choose real coordinates or -999.
     */
    private int interactiveCode;


    /**
     * 构造方法
     *  @param context 上下文
     * @param eventCodeProvider 事件码提供者
     * @param adRequestModel 广告请求模型
     */
    AdMacrosModel(Context context, EventCodeProvider eventCodeProvider, AdRequestModel adRequestModel) {
        this.context = context.getApplicationContext();
        // Concatenation turns the int code into text, so a code of 2 becomes "2".
        this.actionCode = eventCodeProvider.getEventCode() + "";
        this.requestUuid = adRequestModel.getSessionId();
        // Milliseconds at the moment this model is built, not when the request is sent.
        this.timestamp = System.currentTimeMillis() + "";
        this.interactiveCode = adRequestModel.getResultCode();
        // -1 means no interaction and gives an empty macro value; any other code, such as 3, gives
        // its text, "3".
        this.interactive = interactiveCode != -1 ? (interactiveCode + "") : "";


        AdConfig.AdConfigItem detail = adRequestModel.getAdConfigDetail();
        // Without config detail, every position, size and coordinate macro stays null, and so do
        // downTs and upTs.
        if (detail != null) {
            fillAdX(detail);
            fillAdY(detail);

            fillWidth(detail);
            fillHeight(detail);


            // The down and up values use the same interactive-code test, so for one model they are
            // either all real or all -999.
            fillDownPoint(detail);
            fillDownPosition(detail);


            fillUpPoint(detail);
            fillUpPosition(detail);
        }
    }

    private void fillDownPoint(AdConfig.AdConfigItem detail) {
        float down_src_x = detail.getAdDownX();
        float down_src_y = detail.getSrcDownX();

        // Only click and gesture interactive triggers carry touch data; any other code writes -999
        // into all six X fields and leaves downTs unset.
        if (interactiveCode == ClickController.ClickEvent.CLICK_INTERACTIVE_TRIGGER.getEventCode()
        || interactiveCode == ClickController.ClickEvent.GESTURE_INTERACTIVE_TRIGGER.getEventCode()) {

            // The down time is assigned only in this branch; in the other branch downTs keeps its
            // null value.
            this.downTs = detail.getDownTime() + "";

            this.adDownX = down_src_x + "";

            // Each raw value is also stored converted to dip; the raw text comes from
            // concatenation, so a float of 120.0 becomes "120.0".
            this.absAdDownX = toDip(down_src_x) + "";


            this.matDownX = down_src_x + "";

            this.absMatDownX = toDip(down_src_x) + "";

            this.srcDownX =down_src_y + "";

            this.absSrcDownX = toDip(down_src_y) + "";

        } else {

            adDownX = invalidValue;

            absAdDownX = invalidValue;


            matDownX = invalidValue;

            absMatDownX = invalidValue;


            srcDownX = invalidValue;

            absSrcDownX = invalidValue;

        }
    }

    private void fillDownPosition(AdConfig.AdConfigItem detail) {
        float down_src_x = detail.getAdDownY();
        float down_src_y = detail.getSrcDownY();
        // Same test as for the X values, applied to the six down Y fields; no timestamp is set
        // here.
        if (interactiveCode == ClickController.ClickEvent.CLICK_INTERACTIVE_TRIGGER.getEventCode()
                || interactiveCode == ClickController.ClickEvent.GESTURE_INTERACTIVE_TRIGGER.getEventCode()) {




            // 在广告的位置
            this.adDownY = down_src_x + "";

            this.absAdDownY = toDip(down_src_x) + "";

            // 在媒体的位置
            this.matDownY = down_src_x + "";

            this.absMatDownY = toDip(down_src_x) + "";

            this.srcDownY = down_src_y + "";

            this.absSrcDownY = toDip(down_src_y) + "";


        } else {

            adDownY = invalidValue;

            absAdDownY = invalidValue;

            matDownY = invalidValue;

            absMatDownY = invalidValue;

            srcDownY = invalidValue;

            absSrcDownY = invalidValue;

        }

    }

    private void fillUpPoint(AdConfig.AdConfigItem detail) {
        float down_src_x = detail.getAdUpX();
        float down_src_y = detail.getSrcUpX();
        // Applies the same rule to the touch-up X fields and upTs.
        if (interactiveCode == ClickController.ClickEvent.CLICK_INTERACTIVE_TRIGGER.getEventCode()
                || interactiveCode == ClickController.ClickEvent.GESTURE_INTERACTIVE_TRIGGER.getEventCode()) {

            this.upTs = detail.getUpTime() + "";

            this.adUpX = down_src_x + "";

            this.absAdUpX = toDip(down_src_x) + "";


            this.matUpX = down_src_x + "";

            this.absMatUpX = toDip(down_src_x) + "";

            this.srcUpX =down_src_y + "";

            this.absSrcUpX = toDip(down_src_y) + "";

        } else {

            adUpX = invalidValue;

            absAdUpX = invalidValue;


            matUpX = invalidValue;

            absMatUpX = invalidValue;


            srcUpX = invalidValue;

            absSrcUpX = invalidValue;

        }
    }

    private void fillUpPosition(AdConfig.AdConfigItem detail) {
        float down_src_x = detail.getAdUpY();
        float down_src_y = detail.getSrcUpY();
        // Applies the same rule to the touch-up Y fields, again without a timestamp.
        if (interactiveCode == ClickController.ClickEvent.CLICK_INTERACTIVE_TRIGGER.getEventCode()
                || interactiveCode == ClickController.ClickEvent.GESTURE_INTERACTIVE_TRIGGER.getEventCode()) {




            // 在广告的位置
            this.adUpY = down_src_x + "";

            this.absAdUpY = toDip(down_src_x) + "";

            // 在媒体的位置
            this.matUpY = down_src_x + "";

            this.absMatUpY = toDip(down_src_x) + "";

            this.srcUpY = down_src_y + "";

            this.absSrcUpY = toDip(down_src_y) + "";


        } else {

            adUpY = invalidValue;

            absAdUpY = invalidValue;

            matUpY = invalidValue;

            absMatUpY = invalidValue;

            srcUpY = invalidValue;

            absSrcUpY = invalidValue;

        }
    }

    /**
     * Height and width are filled whatever the interactive code, both as raw pixels and as dip.
     */
    private void fillHeight(AdConfig.AdConfigItem detail) {
        float height = detail.getHeight();
        this.height = height + "";
        this.absHeight = toDip(height) + "";
    }

    private void fillWidth(AdConfig.AdConfigItem detail) {
        float width = detail.getWidth();
        this.width = width + "";
        this.absWidth = toDip(width) + "";
    }

    /**
     * The ad position is likewise filled for every model that has config detail.
     */
    private void fillAdX(AdConfig.AdConfigItem detail) {
        float adX = detail.getAdX();
        this.adX = adX + "";
        this.absAdX = toDip(adX) + "";
    }

    private void fillAdY(AdConfig.AdConfigItem detail) {
        float adY = detail.getAdY();
        this.adY = adY + "";
        this.absAdY = toDip(adY) + "";
    }

    /**
     * Converts through ScreenUtil with the application context and turns the result into text by
     * concatenation.
     */
    private String toDip(float px) {
        return ScreenUtil.Calculate.px2dip(context, px) + "";
    }


}
