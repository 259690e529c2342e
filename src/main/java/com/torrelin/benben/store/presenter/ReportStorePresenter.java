/*
 * Loads the suggestion list and uploads one picture per call through FileOssAPresenter. It also
 * posts the filled report. Each result is handed back to ReportStoreActivity. The list request
 * passes the fixed "1".
 */
package com.torrelin.benben.store.presenter;

import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.http.utils.HttpUtils;
import com.torrelin.benben.store.activity.ReportStoreActivity;
import com.torrelin.upload.FileOssAPresenter;

import java.io.File;
import java.util.Map;

/**
 * Store report: the consumer (userType "1") side of the complaint and suggestion endpoints.
 */
public class ReportStorePresenter {

    private ReportStoreActivity mContext;
    /**
     * Built once with the activity and reused for every upload.
     */
    private final FileOssAPresenter<ReportStoreActivity> mPresenter;

    public ReportStorePresenter(ReportStoreActivity activity) {
        this.mContext = activity;
        mPresenter = new FileOssAPresenter<>(activity);
    }

    public void suggestionsList() {
        HttpUtils.onResultBindLifecycle(mContext, HttpManager.api().suggestionsList("1"),
                bean -> mContext.suggestionsList(bean));
    }

    public void uploadImg(File file, int type) {
        // Only the success path is handled here; the uploaded file's url goes to
        // uploadOneImgSuccess.
        mPresenter.uploadFile(file, new FileOssAPresenter.OnRequestSuccess() {
            @Override
            public void onSuccess(String url) {
                mContext.uploadOneImgSuccess(url);
            }
        });
    }

    /**
     * The params map is passed through as given; the response body is ignored and success alone
     * triggers suggestionSuccess.
     */
    public void reportStore(Map<String, Object> params) {
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().suggestions(params),
                result -> mContext.suggestionSuccess());
    }
}
