// Stand-in for XPopup 2.x (not served): popup animation choice.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    /**
     * Only NoAnimation exists here; XPopup's enum lists many animations, such as
     * ScaleAlphaFromCenter.
     */
    NoAnimation
}
