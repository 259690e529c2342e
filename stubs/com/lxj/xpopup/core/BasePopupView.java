// Stand-in for XPopup 2.x (not served): popup whose impl layout is hosted in a Dialog window, placed at its anchor when one is given.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;

public abstract class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo = new PopupInfo();
    private Dialog dialog;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    protected PopupAnimator getPopupAnimator() {
        return new PopupAnimator(popupInfo.popupAnimation == PopupAnimation.NoAnimation ? 0 : android.R.style.Animation_Dialog);
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public BasePopupView show() {
        if (isShow()) return this;
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            onCreate();
            if (callback != null) callback.onCreated(this);
        }
        if (dialog == null) dialog = createDialog();
        if (callback != null) callback.beforeShow(this);
        Window window = dialog.getWindow();
        window.setWindowAnimations(getPopupAnimator().windowAnimations);
        if (popupInfo.autoOpenSoftInput) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        place(window);
        dialog.show();
        // onShow fires right after the dialog appears, without waiting for any show animation;
        // XPopup calls it only once its show animation has ended.
        if (callback != null) callback.onShow(this);
        return this;
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    /** Positions the window: below popupInfo.atView when set, else centred. */
    void place(Window window) {
        View anchor = popupInfo.atView;
        if (anchor == null) {
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            return;
        }
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.TOP | (popupInfo.isCenterHorizontal ? Gravity.CENTER_HORIZONTAL : Gravity.START);
        lp.x = popupInfo.isCenterHorizontal ? 0 : location[0];
        lp.y = location[1] + anchor.getHeight();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        window.setAttributes(lp);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(limit(widthMeasureSpec, getMaxWidth()), limit(heightMeasureSpec, getMaxHeight()));
    }

    private static int limit(int spec, int max) {
        if (max <= 0) return spec;
        int size = MeasureSpec.getSize(spec);
        return MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED || size > max
                ? MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST) : spec;
    }

    private Dialog createDialog() {
        final Dialog d = new Dialog(getContext(), android.R.style.Theme_Panel) {
            @Override
            public void onBackPressed() {
                XPopupCallback callback = popupInfo.xPopupCallback;
                if (callback == null || !callback.onBackPressed(BasePopupView.this)) super.onBackPressed();
            }

            @Override
            public void dismiss() {
                if (isShowing() && popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeDismiss(BasePopupView.this);
                super.dismiss();
            }

            @Override
            public boolean onTouchEvent(MotionEvent event) {
                boolean closed = super.onTouchEvent(event);
                if (closed && popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onClickOutside(BasePopupView.this);
                return closed;
            }
        };
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        d.setContentView(this);
        d.setCanceledOnTouchOutside(true);
        d.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        d.getWindow().setDimAmount(0.5f);
        d.setOnDismissListener(dialogInterface -> {
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
            if (popupInfo.isDestroyOnDismiss && dialog == d) {
                ((ViewGroup) getParent()).removeView(this);
                dialog = null;
            }
        });
        return d;
    }
}
