// Stand-in for NetEase quick login's auth-page look (com.netease.nis.quicklogin.helper.UnifyUiConfig):
// the stand-in shows no auth page, so the builder keeps none of these settings.
package com.netease.nis.quicklogin.helper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.netease.nis.quicklogin.listener.ClickEventListener;
import com.netease.nis.quicklogin.listener.LoginListener;

public class UnifyUiConfig {
    public interface CustomViewListener {
    }

    /**
     * Every setter here only returns the builder and keeps nothing, unlike the SDK's builder,
     * which carries these settings into the auth page's layout.
     */
    public static class Builder {
        public Builder setStatusBarColor(int v) { return this; }
        public Builder setStatusBarDarkColor(boolean v) { return this; }
        public Builder setHideNavigationBackIcon(boolean v) { return this; }
        public Builder setLogoIconName(String v) { return this; }
        public Builder setLogoWidth(int v) { return this; }
        public Builder setLogoHeight(int v) { return this; }
        public Builder setLogoTopYOffset(int v) { return this; }
        public Builder setMaskNumberColor(int v) { return this; }
        public Builder setMaskNumberSize(int v) { return this; }
        public Builder setMaskNumberTopYOffset(int v) { return this; }
        public Builder setSloganSize(int v) { return this; }
        public Builder setSloganColor(int v) { return this; }
        public Builder setSloganTopYOffset(int v) { return this; }
        public Builder setLoginBtnText(String v) { return this; }
        public Builder setLoginBtnTextColor(int v) { return this; }
        public Builder setLoginBtnBackgroundRes(String v) { return this; }
        public Builder setLoginBtnWidth(int v) { return this; }
        public Builder setLoginBtnHeight(int v) { return this; }
        public Builder setLoginBtnTextSize(int v) { return this; }
        public Builder setLoginBtnTopYOffset(int v) { return this; }
        public Builder setPrivacyTextStart(String v) { return this; }
        public Builder setProtocolText(String v) { return this; }
        public Builder setProtocolLink(String v) { return this; }
        public Builder setProtocol2Text(String v) { return this; }
        public Builder setProtocol2Link(String v) { return this; }
        public Builder setPrivacyTextEnd(String v) { return this; }
        public Builder setPrivacyTextColor(int v) { return this; }
        public Builder setPrivacyProtocolColor(int v) { return this; }
        public Builder setPrivacySize(int v) { return this; }
        public Builder setPrivacyBottomYOffset(int v) { return this; }
        public Builder setPrivacyMarginLeft(int v) { return this; }
        public Builder setPrivacyMarginRight(int v) { return this; }
        public Builder setPrivacyTextMarginLeft(int v) { return this; }
        public Builder setCheckBoxGravity(int v) { return this; }
        public Builder setPrivacyTextGravityCenter(boolean v) { return this; }
        public Builder setPrivacyTextLayoutGravity(int v) { return this; }
        public Builder setPrivacyCheckBoxWidth(int v) { return this; }
        public Builder setPrivacyCheckBoxHeight(int v) { return this; }
        public Builder setPrivacyState(boolean v) { return this; }
        public Builder setHidePrivacySmh(boolean v) { return this; }
        public Builder setCheckedImageName(String v) { return this; }
        public Builder setUnCheckedImageName(String v) { return this; }
        public Builder setProtocolPageNavColor(int v) { return this; }
        public Builder setLoadingVisible(boolean v) { return this; }
        public Builder setLoadingView(ViewGroup v) { return this; }
        public Builder setLoginListener(LoginListener v) { return this; }
        public Builder setClickEventListener(ClickEventListener v) { return this; }
        public Builder setProtocolPageNavTitle(String cm, String cu, String ct) { return this; }
        public Builder addCustomView(View view, String name, int type, CustomViewListener listener) { return this; }

        /**
         * Builds an empty config whatever was set, and ignores the context.
         */
        public UnifyUiConfig build(Context context) {
            return new UnifyUiConfig();
        }
    }
}
