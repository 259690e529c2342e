/*
 * Shows a QMUI loading tip only when a request is still running 500 ms after show, so quick
 * requests never flash it. isNeedLoading links the calls: show sets it and starts a one-shot
 * timer, dismiss clears it, and the timer shows the dialog only if the flag is still set. The
 * dialog observes its activity's lifecycle and clears itself on destroy.
 */
package com.torrelin.benben.http.loadding;

import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.torrelin.benben.http.common.IRequestLoading;

public class LoadingDialog implements IRequestLoading, DefaultLifecycleObserver {
    private final AppCompatActivity activity;
    private final QMUITipDialog tipDialog;

    private boolean isNeedLoading = false;


    public LoadingDialog(AppCompatActivity activity) {
        this.activity = activity;
        tipDialog = new QMUITipDialog.Builder(activity)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载")
                .create();

        activity.getLifecycle().addObserver(this);
    }

    @Override
    public LifecycleOwner owner() {
        return activity;
    }

    @Override
    public void show() {
        if (isShow()) return;
        if (activity.isFinishing() || activity.isDestroyed()) return;
        isNeedLoading = true;

        // 延迟500ms后显示
        CountDownTimer countDownTimer = new CountDownTimer(500, 1000) {
            @Override
            public void onTick(long millisUntilFinished) { //每隔1秒调用
            }

            @Override
            public void onFinish() {//计时到0时调用
                if (isNeedLoading) {
                    tipDialog.show();
                }
            }
        };
        countDownTimer.start();

    }

    @Override
    public void dismiss() {
        // The flag is cleared before the showing check, so a dismiss during the 500 ms delay still
        // cancels the pending display even though nothing is visible yet.
        isNeedLoading = false;
        if (!isShow()) return;
        if (activity.isFinishing() || activity.isDestroyed()) return;
        tipDialog.dismiss();
    }

    @Override
    public boolean isShow() {
        // A finishing or destroyed activity counts as not showing, which makes show and dismiss do
        // nothing in that state.
        if (tipDialog != null && !activity.isFinishing() && !activity.isDestroyed()) {
            return tipDialog.isShowing();
        }
        return false;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        isNeedLoading = false;
        DefaultLifecycleObserver.super.onCreate(owner);
        dismiss();
        activity.getLifecycle().removeObserver(this);
    }


}
