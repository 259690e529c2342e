/*
 * Shows the outcome of a face verification, which arrives as intent extras. Success shows a
 * success icon and a complete button. Failure shows a failure icon, a quit button and up to three
 * reason lines split from a message. onCreate reads the flags and message once, then init binds
 * the views and uses those flags to choose the view, so init must run after the extras are read.
 * Both buttons and the back key just finish the screen; the remaining lifecycle callbacks only
 * log.
 */
package com.torrelin.face;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;
import com.torrelin.benben.R;

/**
 * 结果页
 */
public class FaceResultActivity extends Activity implements View.OnClickListener {
    private static final String TAG = "FaceResultActivity";
    // 公共定义字段
    // 验证结果
    public static final String FACE_UPLOAD_VERIFY_SUCCESS = "FACE_UPLOAD_VERIFY_SUCCESS";
    public static final String FACE_LOCAL_ERROR = "faceLocalError";
    public static final String MSG = "msg";

    private ImageView resultSuccess;
    private ImageView resultFailed;
    private TextView mTipTypeTv;
    private LinearLayout reasonLl;
    private TextView mReasonTv1;
    private TextView mReasonTv2;
    private TextView mReasonTv3;
    private TextView mCompleteBtn;
    private TextView mExitBtn;

    /**
     * Filled from the extras in onCreate; they stay false or null when the intent carries no
     * extras.
     */
    private boolean isUploadSuccess;
    private boolean isFaceLocalError;
    private String desc;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WLogger.d(TAG, "onCreate");
        setContentView(R.layout.activity_result);

        // The extras must be read before init, because init branches on isFaceLocalError and
        // isUploadSuccess.
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                isUploadSuccess = bundle.getBoolean(FACE_UPLOAD_VERIFY_SUCCESS);
                isFaceLocalError = bundle.getBoolean(FACE_LOCAL_ERROR);
                desc = bundle.getString(MSG);

                WLogger.d(TAG, "FaceResult收到的结果：isUploadSuccess =" + isUploadSuccess + "; isFaceLocalError=" + isFaceLocalError + "desc:" + desc);
            }
        }
        init();
    }


    private void init() {
        WLogger.d(TAG, "init");
        resultSuccess = findViewById(R.id.verify_result_sucess);
        resultFailed = findViewById(R.id.verify_result_fail);
        mTipTypeTv = findViewById(R.id.tip_type);
        reasonLl = findViewById(R.id.reasonLl);
        mReasonTv1 = findViewById(R.id.reason);
        mReasonTv2 = findViewById(R.id.reason2);
        mReasonTv3 = findViewById(R.id.reason3);

        mCompleteBtn = findViewById(R.id.complete_button);
        mCompleteBtn.setOnClickListener(this);
        mExitBtn = findViewById(R.id.exit_button);
        mExitBtn.setOnClickListener(this);
        // A local error outranks the upload flag: if both are true, the failure view is still
        // shown.
        if (isFaceLocalError) {
            goToFailView();
        } else {
            if (isUploadSuccess) {
                showSuccessView();
            } else {
                showFailView();
            }
        }

    }

    private void showSuccessView() {
        mTipTypeTv.setText(R.string.demo_verify_success);
        resultSuccess.setVisibility(View.VISIBLE);
        reasonLl.setVisibility(View.GONE);
        mCompleteBtn.setVisibility(View.VISIBLE);
    }

    /**
     * The only difference from showFailView is the colour resource used for the exit button's
     * text.
     */
    private void goToFailView() {
        WLogger.d(TAG, "goToFailView");
        mTipTypeTv.setText(R.string.demo_verify_failed);
        resultFailed.setVisibility(View.VISIBLE);
        mExitBtn.setText(R.string.demo_quit_verify);
        mExitBtn.setTextColor(getResources().getColor(R.color.wbcf_demo_white));
        mExitBtn.setBackgroundResource(R.drawable.wbcf_demo_button_bg);
        mExitBtn.setVisibility(View.VISIBLE);
        setShowReason(desc);

    }

    private void showFailView() {
        WLogger.d(TAG, "showFailView");
        mTipTypeTv.setText(R.string.demo_verify_failed);
        resultFailed.setVisibility(View.VISIBLE);
        mExitBtn.setText(R.string.demo_quit_verify);
        mExitBtn.setTextColor(getResources().getColor(R.color.white));
        mExitBtn.setBackgroundResource(R.drawable.wbcf_demo_button_bg);
        mExitBtn.setVisibility(View.VISIBLE);
        setShowReason(desc);
    }

    /**
     * Splits msg at its first two semicolons into at most three lines; later semicolons are
     * removed, not used as split points. Examples: "a;b;c;d" gives a, b and "cd". "a;b" gives a
     * and b, with the third line hidden. "a" gives a single line, with the other two hidden.
     */
    private void setShowReason(String msg) {
        WLogger.d(TAG, "to show msg=" + msg);
        if (msg.contains(";")) {
            int i = msg.indexOf(";");
            String reason1 = msg.substring(0, i);
            String temp = msg.substring(i + 1);
            WLogger.d(TAG, "i=" + i + " ;reason1=" + reason1 + " ;temp=" + temp);
            if (temp.contains(";")) {
                i = temp.indexOf(";");
                String reason2 = temp.substring(0, i);
                temp = temp.substring(i + 1);
                WLogger.d(TAG, "i=" + i + " ;reason2=" + reason2 + " ;temp=" + temp);
                // Removing the remaining separators joins any text after a third semicolon onto
                // the third reason.
                String reason3 = temp.replaceAll(";", "");
                WLogger.d(TAG, "i=" + i + " ;reason3=" + reason3);
                mReasonTv1.setText(reason1);
                mReasonTv2.setText(reason2);
                mReasonTv3.setText(reason3);
            } else {
                WLogger.d(TAG, "no more msg! reason2=" + temp);
                mReasonTv1.setText(reason1);
                mReasonTv2.setText(temp);
                // With only two parts, the second line shows the rest of the message and the third
                // line is hidden.
                mReasonTv3.setVisibility(View.GONE);
            }
        } else {
            mReasonTv1.setText(msg);
            mReasonTv2.setVisibility(View.GONE);
            mReasonTv3.setVisibility(View.GONE);
        }
    }

    /**
     * Both buttons only close the screen; which button is visible depends on the view chosen in
     * init.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.complete_button) {
            finish();
        } else if (id == R.id.exit_button) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        WLogger.d(TAG, "onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        WLogger.d(TAG, "onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        WLogger.d(TAG, "onStop");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WLogger.d(TAG, "onDestroy");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Finishes only when the event's action is ACTION_UP and the key is back; every other
        // event gets the default handling.
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
