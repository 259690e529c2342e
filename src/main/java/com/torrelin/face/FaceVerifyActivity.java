/*
 * Runs a face-liveness check against an ID card using the cloud face-verification SDK. initData
 * fetches verification parameters from the server into faceParamsBean. A tap on the start view
 * initialises the SDK with them, and the verification screen starts only inside the login-success
 * callback. The result replaces the face view with a result panel: failure offers a retry that
 * refetches parameters, and an identity mismatch offers to re-upload the ID card.
 * isFaceVerifyInService blocks a second start while a session runs, and the SDK is released after
 * each finish or login failure.
 */
package com.torrelin.face;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;
import com.tencent.qcloud.tuicore.TUICore;
import com.torrelin.benben.R;
import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.base.MBaseActivity;
import com.torrelin.benben.http.utils.HttpUtils;
import com.torrelin.communal.ToastUtils;
import com.torrelin.dialog.ShowTipNewDialog;

import java.util.Objects;

/**
 * 刷脸页
 */
public class FaceVerifyActivity extends MBaseActivity {
    private static final String TAG = "FaceVerifyActivity";

    /**
     * Spinner shown from the tap until SDK login returns. Users cannot dismiss it, so each path
     * that ends the attempt calls hideLoading.
     */
    private ProgressDialog progressDlg;

    private String appId = "YOUR_APP_ID";
    private String faceId;
    private String orderNo;
    private String userId = "WbFaceVerifyAll" + System.currentTimeMillis();
    private String nonce = "52014832029547845621032584562012";
    private String licence = "YOUR_LICENCE";
    private String sign = "";
    private String language;//语言
    private String color;//主题色
    private boolean isShowSuccess;//成功页
    private boolean isShowFail;//失败页
    private boolean isRecordVideo;//是否录制视频
    private boolean isPlayVoice;//是否语音播报
    private boolean isLandscape;//屏幕方向
    /**
     * Set just before initSdk and cleared in both onFinish and onLoginFailed; while it is true,
     * further taps only log.
     */
    private boolean isFaceVerifyInService;//重复点击启动标志
    private boolean isFollowSys;//跟随系统
    private String compareType;//比对类型

    private ImageView ivResult;
    private ImageView ivFace;
    private TextView tvResult;
    private Button btnResult;
    private Button faceVerifyReflect;
    /**
     * Server-issued faceId, orderNo, nonce, userId and sign. It is null until getFaceId returns,
     * and each retry replaces it with a fresh fetch.
     */
    private FaceParamsBean faceParamsBean;

    private String name, id_2;

    @Override
    protected void initView() {
        initProgress();

        ivResult = findViewById(R.id.iv_result);
        tvResult = findViewById(R.id.tv_result);
        btnResult = findViewById(R.id.btn_result);

        ivFace = findViewById(R.id.iv_face);
        faceVerifyReflect = findViewById(R.id.faceVerifyLight);

    }

    @Override
    protected void initData() {
        // The fetch is asynchronous. A tap before the response arrives finds faceParamsBean null
        // and only shows a toast.
        HttpUtils.onResultBindLifecycle(this, HttpManager.api().getFaceId(), data -> {
            faceParamsBean = data;
        });
        setListeners();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_face;
    }


    /**
     * 初始化dialog对象
     */
    private void initProgress() {
        // Dismisses any earlier dialog before replacing it, so repeated calls do not leave an old
        // dialog on screen.
        if (null != progressDlg) {
            progressDlg.dismiss();
        }
        progressDlg = new ProgressDialog(this);
        progressDlg.setMessage("加载中...");
        progressDlg.setIndeterminate(true);
        progressDlg.setCancelable(false);
        progressDlg.setCanceledOnTouchOutside(false);
        progressDlg.setProgressStyle(ProgressDialog.STYLE_SPINNER);

    }

    /**
     * 取消dialog对话框
     */
    public void hideLoading() {
        if (null != progressDlg) {
            progressDlg.dismiss();
        }
    }

    private void setListeners() {
        // Fixed SDK options: Chinese text, white theme, no SDK success or failure pages, voice
        // prompts on, no video, portrait, not following the system setting, and comparison against
        // the ID card. Because isShowSuccess and isShowFail are false, the toasts and dialog in
        // onFinish are shown.
        language = "WBFaceVerifyLanguage_zh_cn";
        color = "white";
        isShowSuccess = false;
        isShowFail = false;
        isRecordVideo = false;
        isPlayVoice = true;
        isLandscape = false;
        isFollowSys = false;
        compareType = "idCard";
        faceVerifyReflect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "click faceGradeFaceId!");
                if (isFaceVerifyInService) {
                    Log.w(TAG, "already in Service!No more clicks!");
                    return;
                }
                // This check runs before the spinner appears, so missing parameters never leave it
                // spinning.
                if (faceParamsBean == null) {
                    ToastUtils.show("获取人脸参数失败,请退出重试");
                    return;
                }
                progressDlg.show();

                openCloudFaceService(sign);
            }
        });

    }

    //启动刷脸sdk
    public void openCloudFaceService(String sign) {
        // Checked again because the retry path calls this method directly. The spinner is already
        // visible on that path, so it is hidden before returning.
        if (faceParamsBean == null) {
            hideLoading();
            ToastUtils.show("获取参数失败,请退出重试");
            return;
        }
        Log.d(TAG, "openCloudFaceService" + sign);
        Bundle faceBundle = new Bundle();
        // Mode GRADE and the version string are fixed, appId and licence come from fields, and the
        // other values come from the server response.
        faceBundle.putSerializable("inputData",
                new WbCloudFaceVerifySdk.InputData(
                        faceParamsBean.getFaceId(), // faceId
                        faceParamsBean.getOrderNo(),     // orderNo
                        appId, //appId
                        "1.0.0",    //版本号
                        faceParamsBean.getNonce(),   // 随机字符串
                        faceParamsBean.getUserId(),    //用户id
                        faceParamsBean.getSign(),  // 签名
                        FaceVerifyStatus.Mode.GRADE,   // 刷脸方式
                        licence  // 日志licence
                )
        );

        // These values are set in setListeners, which also installs the tap handler, so they are
        // set before any start.
        faceBundle.putString("WBFaceVerifyLanguage", language);
        faceBundle.putString("colorMode", color);
        faceBundle.putBoolean("videoUpload", isRecordVideo);
        faceBundle.putBoolean("playVoice", isPlayVoice);
        faceBundle.putBoolean("isLandscape", isLandscape);
        faceBundle.putBoolean("isFollowSystem", isFollowSys);
        faceBundle.putString("customerLongTip", "本demo提供的appId仅用于体验，实际生产请使用控制台给您分配的appId！");
        faceBundle.putString("compareType", compareType);
        faceBundle.putBoolean("isEnableLog", true);//打开日志
        Log.d(TAG, "WbCloudFaceVerifySdk initSdk");
        // Set before initSdk so that taps made during the asynchronous login are ignored.
        isFaceVerifyInService = true;
        WbCloudFaceVerifySdk.getInstance().initSdk(FaceVerifyActivity.this, faceBundle, new WbCloudFaceVerifyLoginListener() {
            @Override
            public void onLoginSuccess() {
                Log.i(TAG, "onLoginSuccess");
                hideLoading();
                // Verification can only start after a successful login, which is why this call is
                // nested in onLoginSuccess.
                WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(FaceVerifyActivity.this, new WbCloudFaceVerifyResultListener() {
                    @Override
                    public void onFinish(WbFaceVerifyResult result) {
                        // Cleared first so every outcome below, including a null result, allows a
                        // new start.
                        isFaceVerifyInService = false;
                        if (result != null) {
                            //刷脸结束，返回刷脸的结果
                            if (result.isSuccess()) {
                                // Reports the success to the server; the reply is only logged.
                                HttpUtils.onResultBindLifecycle(FaceVerifyActivity.this, HttpManager.api().faceSuccess(), data -> Log.e("TAG", "刷脸成功"));
                                Log.d(TAG, "刷脸成功! liveRate=" + result.getLiveRate() + "; similarity=" + result.getSimilarity());
                                // With the SDK's own success page turned off, this toast takes its
                                // place.
                                if (!isShowSuccess) {
                                    Toast.makeText(FaceVerifyActivity.this, "刷脸成功", Toast.LENGTH_SHORT).show();
                                }
                                showResult(true);
                            } else {
                                // The failure panel is shown before the error is inspected, so it
                                // appears even when the error is null.
                                showResult(false);
                                //刷脸失败，返回错误信息
                                WbFaceError error = result.getError();
                                if (error != null) {
                                    Log.d(TAG, "刷脸失败！" + "domain=" + error.getDomain() + " ;code= " + error.getCode() + " ;desc=" + error.getDesc() + ";reason=" + error.getReason());
                                    // Failures from the compare-server domain are logged together
                                    // with their liveness and similarity scores.
                                    if (error.getDomain().equals("WBFaceErrorDomainCompareServer")) {//后台对比失败
                                        Log.d(TAG, "对比失败，liveRate=" + result.getLiveRate() + "; similarity=" + result.getSimilarity());
                                    }
                                    if (!isShowFail) {
                                        // An identity mismatch, recognised by text in its
                                        // description or by one specific error code, gets a dialog
                                        // offering to re-upload the ID card. Any other error shows
                                        // its description in a long toast.
                                        if (error.getDesc().contains("无法确认为同一人") || Objects.equals(error.getCode(), "66660004")) {
                                            new ShowTipNewDialog(mContext, "人脸与身份证照片不匹配,请重新上传身份证", "重新上传", "稍后上传", new ShowTipNewDialog.OnConfirmListener() {
                                                @Override
                                                public void onConfirm() {
                                                    // Opens the upload screen through TUICore by its
                                                    // registered name; the cancel choice does nothing.
                                                    TUICore.startActivity("UploadIdCardActivity", null);
                                                }

                                                @Override
                                                public void onCancel() {

                                                }
                                            });
                                        } else {
                                            Toast.makeText(FaceVerifyActivity.this, "刷脸失败：" + error.getDesc(), Toast.LENGTH_LONG).show();
                                        }

                                    }
                                } else {
                                    Log.e(TAG, "sdk返回error为空！");
                                }
                            }
                        } else {
                            showResult(false);
                            Log.e(TAG, "sdk返回结果为空！");
                        }
                        Log.d(TAG, "更新userId");
                        // A new time-stamped value is stored after each session ends.
                        userId = "WbFaceVerifyREF" + System.currentTimeMillis();
                        // Released after every finish, so the next attempt starts with a new
                        // initSdk call.
                        WbCloudFaceVerifySdk.getInstance().release();
                    }
                });
            }

            @Override
            public void onLoginFailed(WbFaceError error) {
                // A login failure also shows the failure panel, whose button starts a retry with
                // freshly fetched parameters.
                showResult(false);
                Log.i(TAG, "onLoginFailed!");
                isFaceVerifyInService = false;
                // sdk登录失败，返回错误信息
                hideLoading();
                if (error != null) {
                    Log.d(TAG, "登录失败！" + "domain=" + error.getDomain() + " ;code= " + error.getCode() + " ;desc=" + error.getDesc() + ";reason=" + error.getReason());
                    // Parameter-domain errors get their own message; all other domains are
                    // reported as a login failure.
                    if (error.getDomain().equals("WBFaceErrorDomainParams")) {
                        Toast.makeText(FaceVerifyActivity.this, "传入参数有误！" + error.getDesc(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(FaceVerifyActivity.this, "登录刷脸sdk失败！" + error.getDesc(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Log.e(TAG, "sdk返回error为空！");
                }
                WbCloudFaceVerifySdk.getInstance().release();
            }
        });
    }

    /**
     * Hides the start views and shows the result panel. On success its button closes the screen;
     * on failure it retries. The listener is replaced on every call and captures that call's
     * isSuccess.
     */
    private void showResult(boolean isSuccess) {

        btnResult.setVisibility(View.VISIBLE);
        ivResult.setVisibility(View.VISIBLE);
        tvResult.setVisibility(View.VISIBLE);
        faceVerifyReflect.setVisibility(View.GONE);
        ivFace.setVisibility(View.GONE);
        if (isSuccess) {
            tvResult.setText("验证成功");
            btnResult.setText("确认");
            ivResult.setImageResource(R.drawable.ic_tjcg);
        } else {
            tvResult.setText("验证失败");
            btnResult.setText("再试一次");
            ivResult.setImageResource(R.drawable.ic_shsb);
        }
        btnResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSuccess) {
                    finish();
                } else {
                    // 1.开启弹框
                    progressDlg.show();
                    // 2.隐藏之前的内容
                    hideResult();
                    // Each retry refetches the parameters instead of reusing them. On success the
                    // SDK starts directly; on failure the spinner is hidden and the server's
                    // message is shown.
                    HttpUtils.onResultBindLifecycle(FaceVerifyActivity.this, HttpManager.api().getFaceId(), data -> {
                        faceParamsBean = data;
                        openCloudFaceService(sign);
                    }, (code, msg) -> {
                        hideLoading();
                        ToastUtils.show(msg);
                    });
                }
            }
        });
    }

    /**
     * Puts the start views back so the old result does not stay visible while the retry loads.
     */
    private void hideResult() {
        btnResult.setVisibility(View.GONE);
        ivResult.setVisibility(View.GONE);
        tvResult.setVisibility(View.GONE);
        faceVerifyReflect.setVisibility(View.VISIBLE);
        ivFace.setVisibility(View.VISIBLE);
    }

    @Override
    public void initTitle() {
        super.initTitle();
        // Sets the title bar text and the back-button mode.
        setToolbarView("人脸识别", MODE_BACK);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d(TAG, "onStart");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d(TAG, "onPause");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d(TAG, "onStop");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy");
    }
}
