// Stand-in for XPopup 2.x (not served): the show/dismiss animation of a popup, as a window animation style (0 for none).
package com.lxj.xpopup.animator;

/**
 * Here an animator is only a window animation style; XPopup's PopupAnimator is an abstract class
 * that animates the popup's own view.
 */
public class PopupAnimator {
    public final int windowAnimations;

    public PopupAnimator(int windowAnimations) {
        this.windowAnimations = windowAnimations;
    }
}
