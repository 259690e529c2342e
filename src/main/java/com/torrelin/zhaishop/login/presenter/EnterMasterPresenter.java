/*
 * Backs the designer application screen: it uploads images, loads the region tree, searches
 * manager candidates from a parameter map, fetches an audit record, runs license recognition and
 * submits the application. Each request reports its result to a matching method on the activity
 * passed in. The upload presenter is built once in the constructor and reused for every upload.
 */
package com.torrelin.zhaishop.login.presenter;

import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.http.common.HttpResultCallback;
import com.torrelin.benben.http.utils.HttpUtils;
import com.torrelin.upload.FileOssAPresenter;
import com.torrelin.zhaishop.login.activity.EnterMasterActivity;
import com.torrelin.zhaishop.login.bean.BizLicenseBean;
import com.torrelin.zhaishop.login.bean.EnterBean;

import java.io.File;
import java.util.List;
import java.util.Map;

public class EnterMasterPresenter {
    private final EnterMasterActivity mContext;
    private final FileOssAPresenter<EnterMasterActivity> mPresenter;

    public EnterMasterPresenter(EnterMasterActivity mContext) {
        this.mContext = mContext;
        mPresenter = new FileOssAPresenter<>(mContext);
    }

    /**
     * Passes on only the first returned URL, echoing the type so the activity can tell which image
     * was uploaded.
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

    //设计师入驻申请
    public void merchantApply(EnterBean enterBean) {
        // The bean is submitted to the designer-apply endpoint, and on success the activity
        // receives no response data.
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().designerApply(enterBean),
                result -> mContext.applySuccess()
        );
    }

    //审核信息
    public void getAuditInfo(int id) {
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().getAuditInfo(id),
                mContext::getAuditInfoSuccess);
    }

    //搜索店长列表
    public void getManagerList(Map<String, Object> params) {
        // The parameter map goes to the endpoint unchanged, and the response is handed to the
        // activity's manager-selection method.
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().getEnterMaster(params),
                mContext::selectMasterManager);
    }

    public void getImgInfo(String url, final int type) {
        // Type 0 becomes business type 3 for the request while other values pass through, so type
        // 1 is sent as 1. Both callbacks report the original type, so a failed recognition for
        // type 0 reaches ocrFailed(0).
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
