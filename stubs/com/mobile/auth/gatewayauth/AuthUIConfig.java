// Stand-in for Aliyun number auth (not served): looks of the auth page, which this stand-in never shows.
package com.mobile.auth.gatewayauth;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

public class AuthUIConfig {
    public static class Builder {
        /**
         * Every setter here ignores its argument; the SDK applies each one to the auth page it
         * shows.
         */
        public Builder setLightColor(boolean lightColor) { return this; }
        public Builder setAppPrivacyColor(int baseColor, int protocolColor) { return this; }
        public Builder setScreenOrientation(int orientation) { return this; }
        public Builder setStatusBarColor(int color) { return this; }
        public Builder setSloganTextSizeDp(int sizeDp) { return this; }
        public Builder setSloganOffsetY(int offsetY) { return this; }
        public Builder setNumberColor(int color) { return this; }
        public Builder setNumberSizeDp(int sizeDp) { return this; }
        public Builder setNumberTypeface(Typeface typeface) { return this; }
        public Builder setNumFieldOffsetY(int offsetY) { return this; }
        public Builder setNavHidden(boolean hidden) { return this; }
        public Builder setLogBtnOffsetY(int offsetY) { return this; }
        public Builder setSwitchOffsetY(int offsetY) { return this; }
        public Builder setNavColor(int color) { return this; }
        public Builder setBottomNavColor(int color) { return this; }
        public Builder setLogBtnText(String text) { return this; }
        public Builder setLogBtnTextSizeDp(int sizeDp) { return this; }
        public Builder setLogBtnBackgroundDrawable(Drawable drawable) { return this; }
        public Builder setSwitchAccHidden(boolean hidden) { return this; }
        public Builder setCheckBoxHeight(int height) { return this; }
        public Builder setUncheckedImgDrawable(Drawable drawable) { return this; }
        public Builder setCheckedImgDrawable(Drawable drawable) { return this; }
        public Builder setProtocolGravity(int gravity) { return this; }
        public Builder setProtocolLayoutGravity(int gravity) { return this; }
        public Builder setCheckBoxMarginTop(int marginTop) { return this; }
        public Builder setVendorPrivacyPrefix(String prefix) { return this; }
        public Builder setVendorPrivacySuffix(String suffix) { return this; }
        public Builder setPrivacyMargin(int margin) { return this; }
        public Builder setPrivacyEnd(String end) { return this; }
        public Builder setWebViewStatusBarColor(int color) { return this; }

        public AuthUIConfig create() {
            return new AuthUIConfig();
        }
    }
}
