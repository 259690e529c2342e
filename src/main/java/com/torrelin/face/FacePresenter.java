/*
 * Connects the ID-card upload screen to the network. It uploads an image file to storage, asks the
 * server to read a business licence from an image URL, and submits an ID-card front URL. Each
 * outcome goes back to the screen through its callback methods.
 */
package com.torrelin.face;

import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.http.common.HttpResultCallback;
import com.torrelin.benben.http.utils.HttpUtils;
import com.torrelin.upload.FileOssAPresenter;
import com.torrelin.zhaishop.login.bean.BizLicenseBean;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FacePresenter {
    private final UploadIdCardActivity mContext;
    private final FileOssAPresenter<UploadIdCardActivity> mPresenter;

    public FacePresenter(UploadIdCardActivity context) {
        this.mContext = context;
        mPresenter = new FileOssAPresenter<>(context);
    }

    /**
     * When the upload succeeds, the screen receives only the first URL in the returned list.
     */
    public void uploadImg(File file) {
        mPresenter.uploadFile(file, new FileOssAPresenter.OnRequestCallback() {
            @Override
            public void onSuccess(List<String> urlList) {
                mContext.uploadImgSuccess(urlList.get(0));
            }

            @Override
            public void onError(String desc) {

            }
        });
    }

    public void getImgInfo(String imgUrl) {
        // The licence request is sent with the fixed second argument 1. On success the parsed
        // licence goes to getImgInfo; any failure code goes to ocrFailed.
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().getBizLicense(imgUrl, 1), new HttpResultCallback<BizLicenseBean>() {
            @Override
            public void onSuccess(BizLicenseBean data) {
                mContext.getImgInfo(data);
            }

            @Override
            public void onFailed(int code, Throwable e) {
                mContext.ocrFailed();
            }
        });
    }

    public void uploadIdCard(String imgUrl) {
        Map<String, Object> map = new HashMap<>();
        map.put("imgUrl", imgUrl);
        // The URL is sent in a one-entry map under the key imgUrl. Only success is handled here,
        // by calling uploadSuccess; no failure callback is passed.
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().updateIdCardFront(map), data -> mContext.uploadSuccess());
    }
}
