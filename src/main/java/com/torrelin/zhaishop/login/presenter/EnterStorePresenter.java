/*
 * Backs the store application screen: single and multi-file image uploads, manager search, audit
 * lookup and submission of the merchant application. Each result goes back to the activity given
 * at construction.
 */
package com.torrelin.zhaishop.login.presenter;

import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.http.utils.HttpUtils;
import com.torrelin.upload.FileOssAPresenter;
import com.torrelin.zhaishop.login.activity.EnterStoreActivity;
import com.torrelin.zhaishop.login.bean.EnterBean;

import java.io.File;
import java.util.List;
import java.util.Map;

public class EnterStorePresenter {
    private final EnterStoreActivity mContext;
    private final FileOssAPresenter<EnterStoreActivity> mPresenter;

    public EnterStorePresenter(EnterStoreActivity mContext) {
        this.mContext = mContext;
        mPresenter = new FileOssAPresenter<>(mContext);
    }

    /**
     * Only the first URL of the upload list reaches the activity, tagged with the caller's type.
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

    public void uploadImgs(List<File> list, final int type){
        // The multi-file upload yields one result string rather than a list. That string is passed
        // unsplit to the same success method used for single uploads.
        mPresenter.uploadMultiFile(list, new FileOssAPresenter.OnRequestSuccess() {
            @Override
            public void onSuccess(String resultStr) {
                mContext.uploadImgSuccess(resultStr, type);
            }
        });
    }

    //入驻申请
    public void merchantApply(EnterBean enterBean) {
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().merchantApply(enterBean),
                result -> mContext.applySuccess()
        );
    }

    //审核信息
    public void getAuditInfo(int id) {
        HttpUtils.onResultBindLifecycle(mContext, HttpManager.api().getAuditInfo(id),
                auditInfoBean -> mContext.getAuditInfoSuccess(auditInfoBean)
        );
    }

    //搜索店长列表
    public void getManagerList(Map<String, Object> params) {
        // This search uses the store search endpoint rather than the master one, and the map is
        // sent unchanged.
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().getEnterStore(params),
                mContext::selectMasterManager);
    }

}
