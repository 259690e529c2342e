/*
 * Submits an order evaluation and supports it by loading evaluation tags and uploading images.
 * evaluate and getEvaTag send requests through HttpUtils. uploadImgs instead goes through a
 * FileOssAPresenter built on the same activity in the constructor. Each path reports back to an
 * EvaluateActivity method.
 */
package com.torrelin.benben.order.activity.presenter;

import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.http.utils.HttpUtils;
import com.torrelin.benben.order.activity.EvaluateActivity;
import com.torrelin.benben.order.activity.bean.DesignerBean;
import com.torrelin.benben.order.activity.bean.InstallerBean;
import com.torrelin.benben.order.activity.bean.MerBean;
import com.torrelin.upload.FileOssAPresenter;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EvaluatePresenter {
    private EvaluateActivity mContext;
    private final FileOssAPresenter<EvaluateActivity> mPresenter;

    public EvaluatePresenter(EvaluateActivity context) {
        mContext = context;
        mPresenter = new FileOssAPresenter<>(context);
    }

    /**
     * orderId and anony are always put, even when null. Every other argument is added only when
     * non-null. For example, a call with only merId and merInfo set besides those two sends four
     * keys, and no designer or installer keys appear.
     */
    public void evaluate(Integer orderId, Integer merId, Integer designerId, Integer installerId, String anony, MerBean merInfo, DesignerBean designerInfo, InstallerBean installerInfo) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("anony", anony);
        if (merId != null) {
            map.put("merId", merId);
        }
        if (designerId != null) {
            map.put("designerId", designerId);
        }
        if (installerId != null) {
            map.put("installerId", installerId);
        }
        if (merInfo != null) {
            map.put("merInfo", merInfo);
        }
        if (designerInfo != null) {
            map.put("designerInfo", designerInfo);
        }
        if (installerInfo != null) {
            map.put("installerInfo", installerInfo);
        }
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().evaluate(map),
                obj -> mContext.evaluateSuccess());
    }

    /**
     * type is not uploaded. It is captured by the callback and handed back with each returned url,
     * so the activity receives both together.
     */
    public void uploadImgs(final List<File> imgs, int type) {
        mPresenter.uploadMultiFile(imgs, new FileOssAPresenter.OnRequestSuccess() {

            @Override
            public void onSuccess(String url) {
                mContext.uploadImgSuccess(url, type);
            }
        });
    }

    public void getEvaTag() {
        HttpUtils.onResultWithLoading(mContext,
                HttpManager.api().getEvaTag(),
                evaluateTagBean -> mContext.getEvaTagSuccess(evaluateTagBean));
    }
}
