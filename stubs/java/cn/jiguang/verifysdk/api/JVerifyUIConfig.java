// Stand-in for JVerification one-tap login (cn.jiguang.verifysdk.api, 2.x shapes): the look of the carrier's
// login page. No such page opens on this device (see JVerificationInterface), so the builder keeps nothing.
package cn.jiguang.verifysdk.api;

import android.view.View;

/**
 * Every setter, addCustomView included, drops its argument and build returns an empty config,
 * unlike the SDK, whose config carries these settings and custom views, with their click
 * callbacks, to the carrier's login page.
 */
public class JVerifyUIConfig {
    public static class Builder {
        public Builder setNavTransparent(boolean v) { return this; }
        public Builder setAuthBGImgPath(String v) { return this; }
        public Builder setNavReturnImgPath(String v) { return this; }
        public Builder setLogoOffsetY(int v) { return this; }
        public Builder setLogoImgPath(String v) { return this; }
        public Builder setLogoHeight(int v) { return this; }
        public Builder setLogoWidth(int v) { return this; }
        public Builder setNumFieldOffsetY(int v) { return this; }
        public Builder setNumberSize(Number v) { return this; }
        public Builder setNumberColor(int v) { return this; }
        public Builder setSloganHidden(boolean v) { return this; }
        public Builder setLogBtnImgPath(String v) { return this; }
        public Builder setLogBtnTextColor(int v) { return this; }
        public Builder setLogBtnText(String v) { return this; }
        public Builder setLogBtnOffsetY(int v) { return this; }
        public Builder setLogBtnWidth(int v) { return this; }
        public Builder setLogBtnHeight(int v) { return this; }
        public Builder setCheckedImgPath(String v) { return this; }
        public Builder setUncheckedImgPath(String v) { return this; }
        public Builder setPrivacyCheckboxSize(int v) { return this; }
        public Builder setAppPrivacyColor(int base, int link) { return this; }
        public Builder setAppPrivacyOne(String name, String url) { return this; }
        public Builder setAppPrivacyTwo(String name, String url) { return this; }
        public Builder setPrivacyState(boolean v) { return this; }
        public Builder setPrivacyText(String before, String after) { return this; }
        public Builder setPrivacyTextCenterGravity(boolean v) { return this; }
        public Builder setPrivacyTextSize(int v) { return this; }
        public Builder setPrivacyTextWidth(int v) { return this; }
        public Builder addCustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) { return this; }

        public JVerifyUIConfig build() { return new JVerifyUIConfig(); }
    }
}
