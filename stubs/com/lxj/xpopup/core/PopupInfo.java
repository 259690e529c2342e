// Stand-in for XPopup 2.x (not served): the options a Builder gives a popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public View atView;
    public XPopupCallback xPopupCallback;
    public PopupAnimation popupAnimation;
    public boolean isCenterHorizontal, autoOpenSoftInput, isDestroyOnDismiss;
}
