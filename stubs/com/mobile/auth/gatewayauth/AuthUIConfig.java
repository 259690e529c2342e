// Stand-in for Aliyun number auth (not served): looks of the auth page, which this stand-in never shows.
package com.mobile.auth.gatewayauth;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

public class AuthUIConfig {
    public static class Builder {
        public Builder setLightColor(boolean v0) { return this; }
        public Builder setAppPrivacyColor(int v0, int v1) { return this; }
        public Builder setScreenOrientation(int v0) { return this; }
        public Builder setStatusBarColor(int v0) { return this; }
        public Builder setSloganTextSizeDp(int v0) { return this; }
        public Builder setSloganOffsetY(int v0) { return this; }
        public Builder setNumberColor(int v0) { return this; }
        public Builder setNumberSizeDp(int v0) { return this; }
        public Builder setNumberTypeface(Typeface v0) { return this; }
        public Builder setNumFieldOffsetY(int v0) { return this; }
        public Builder setNavHidden(boolean v0) { return this; }
        public Builder setLogBtnOffsetY(int v0) { return this; }
        public Builder setSwitchOffsetY(int v0) { return this; }
        public Builder setNavColor(int v0) { return this; }
        public Builder setBottomNavColor(int v0) { return this; }
        public Builder setLogBtnText(String v0) { return this; }
        public Builder setLogBtnTextSizeDp(int v0) { return this; }
        public Builder setLogBtnBackgroundDrawable(Drawable v0) { return this; }
        public Builder setSwitchAccHidden(boolean v0) { return this; }
        public Builder setCheckBoxHeight(int v0) { return this; }
        public Builder setUncheckedImgDrawable(Drawable v0) { return this; }
        public Builder setCheckedImgDrawable(Drawable v0) { return this; }
        public Builder setProtocolGravity(int v0) { return this; }
        public Builder setProtocolLayoutGravity(int v0) { return this; }
        public Builder setCheckBoxMarginTop(int v0) { return this; }
        public Builder setVendorPrivacyPrefix(String v0) { return this; }
        public Builder setVendorPrivacySuffix(String v0) { return this; }
        public Builder setPrivacyMargin(int v0) { return this; }
        public Builder setPrivacyEnd(String v0) { return this; }
        public Builder setWebViewStatusBarColor(int v0) { return this; }

        public AuthUIConfig create() {
            return new AuthUIConfig();
        }
    }
}
