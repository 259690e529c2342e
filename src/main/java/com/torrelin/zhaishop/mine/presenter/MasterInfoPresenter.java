/*
 * Connects the master profile screen to the server. It uploads single images tagged with a
 * caller-chosen type, loads the province tree, submits profile updates and fetches profile
 * details. Each result goes back to the activity through a matching success method.
 */
package com.torrelin.zhaishop.mine.presenter;

import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.http.utils.HttpUtils;
import com.torrelin.upload.FileOssAPresenter;
import com.torrelin.zhaishop.mine.activity.MasterInfoActivity;
import com.torrelin.zhaishop.mine.bean.MasterApplyBean;

import java.io.File;
import java.util.List;

public class MasterInfoPresenter {

    private MasterInfoActivity mContext;
    private final FileOssAPresenter<MasterInfoActivity> mPresenter;

    public MasterInfoPresenter(MasterInfoActivity activity) {
        mContext = activity;
        mPresenter = new FileOssAPresenter<>(activity);

    }
    /**
     * The type is handed back unchanged, so the activity can tell which image slot the URL belongs
     * to. Only the first URL in the result list is forwarded.
     */
    public void uploadImg(File file, final int type){

        mPresenter.uploadFile(file, new FileOssAPresenter.OnRequestCallback() {
            @Override
            public void onSuccess(List<String> list) {
                mContext.uploadImgSuccess(list.get(0),type);
            }

            @Override
            public void onError(String msg) {

            }
        });
    }


    public void loadProvinces(){
        // Bound to the activity's lifecycle rather than wrapped in a loading call, unlike the
        // other requests here.
        HttpUtils.onResultBindLifecycle(mContext, HttpManager.api().getTreeList(), list -> mContext.loadProvinceSuccess(list));
    }

    public void updateMaster(MasterApplyBean bean){
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().updateMaster(bean), baseResponse -> mContext.applySuccess());
    }

    /**
     * The id is passed straight to the API without any check.
     */
    public void masterDetails(String id){
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().masterDetails(id), bean-> mContext.masterDetailsSuccess(bean));
    }

}
