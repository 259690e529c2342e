/*
 * Backs the information-entry screen: it uploads images to object storage, loads the region tree,
 * fetches an audit record by id and runs license recognition on an uploaded image URL. Each call
 * reports back through a method on the activity given at construction. The file-upload presenter
 * is created alongside it and reused for every upload.
 */
package com.torrelin.zhaishop.login.presenter;

import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.http.common.HttpResultCallback;
import com.torrelin.benben.http.utils.HttpUtils;
import com.torrelin.upload.FileOssAPresenter;
import com.torrelin.zhaishop.login.activity.EnterInfoActivity;
import com.torrelin.zhaishop.login.bean.BizLicenseBean;

import java.io.File;
import java.util.List;

public class EnterInfoPresenter {
    private EnterInfoActivity mContext;
    private FileOssAPresenter<EnterInfoActivity> mPresenter;

    public EnterInfoPresenter(EnterInfoActivity mContext) {
        this.mContext = mContext;
        mPresenter = new FileOssAPresenter<>(mContext);
    }

    /**
     * Only the first URL of the upload result is handed on, together with the caller's type so the
     * activity knows which image slot was filled.
     */
    public void uploadImg(File file, final int type){
        mPresenter.uploadFile(file, new FileOssAPresenter.OnRequestCallback() {
            @Override
            public void onSuccess(List<String> urlList) {
                mContext.uploadImgSuccess(urlList.get(0), type);
            }

            @Override
            public void onError(String errorMsg) {
            }
        });
    }

    //加载地区
    public void loadProvinces() {
        HttpUtils.onResultBindLifecycle(mContext, HttpManager.api().getTreeList(),
                list -> mContext.loadProvinceSuccess(list)
        );
    }

    //审核信息
    public void getAuditInfo(int id) {
        HttpUtils.onResultBindLifecycle(mContext, HttpManager.api().getAuditInfo(id),
                auditInfoBean -> mContext.getAuditInfoSuccess(auditInfoBean)
        );
    }

    public void getImgInfo(String url, final int type) {
        // Type 0 is sent as business type 3 and any other type is sent as is, so 0 gives 3 and 2
        // gives 2. Both callbacks still receive the original type.
        int bizType = type == 0 ? 3 : type;
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().getBizLicense(url,bizType),
                new HttpResultCallback<BizLicenseBean>() {
                    @Override
                    public void onSuccess(BizLicenseBean data) {
                        mContext.getImgInfo(data, type);
                    }

                    @Override
                    public void onFailed(int code, Throwable throwable) {
                        mContext.ocrFailed(type);
                    }
                }
        );
    }
}
