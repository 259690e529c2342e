/*
 * Uploads case images and videos, then sends add, edit and detail requests for the case screen.
 * Each image upload carries a caller-chosen type, which comes back unchanged with the returned
 * URL. The add and edit request maps are built by the caller and sent as given.
 */
package com.torrelin.zhaishop.workbench.presenter;

import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.http.utils.HttpUtils;
import com.torrelin.upload.FileOssAPresenter;
import com.torrelin.zhaishop.workbench.activity.AddCaseActivity;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class AddCasePresenter {

    private AddCaseActivity mContext;

    private final FileOssAPresenter<AddCaseActivity> mPresenter;

    public AddCasePresenter(AddCaseActivity context) {
        this.mContext = context;
        mPresenter = new FileOssAPresenter<>(context);
    }

    //图片上传
    public void uploadImg(File file, int type) {
        mPresenter.uploadFile(file, new FileOssAPresenter.OnRequestSuccess() {
            @Override
            public void onSuccess(String url) {
                mContext.uploadImgSuccess(url, type);
            }
        });
    }
    //图片多文件上传
    public void uploadImgs(List<File> file, int type) {
        // The same type is forwarded with every URL the multi-file uploader reports through this
        // callback.
        mPresenter.uploadMultiFile(file, new FileOssAPresenter.OnRequestSuccess() {
            @Override
            public void onSuccess(String url) {
                mContext.uploadImgSuccess(url, type);
            }
        });
    }

    //视频上传
    public void uploadVideo(File file) {
        // Videos use the same single-file upload as images but report to a separate callback that
        // takes no type.
        mPresenter.uploadFile(file, new FileOssAPresenter.OnRequestSuccess() {
            @Override
            public void onSuccess(String url) {
                mContext.uploadVideoSuccess(url);
            }
        });
    }

    /**
     * 添加案例
     */
    public void addCase(HashMap<String, Object> map) {
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().addCase(map),
                result -> mContext.addCaseSuccess());
    }

    /**
     * 编辑案例
     */
    public void updateCase(HashMap<String, Object> map) {
        // Edits report to updateCaseSuccess, not addCaseSuccess.
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().updateCase(map),
                result -> mContext.updateCaseSuccess());
    }

    /**
     * 案例详情
     */
    public void caseDetails(String id) {
        HttpUtils.onResultWithLoading(mContext,
                HttpManager.api().caseDetails(id),
                bean -> mContext.caseDetailsSuccess(bean)
        );
    }
}
