/*
 * Connects the store profile screen to the server. It uploads one or several images, each tagged
 * with a caller-chosen type, submits store updates and loads details for the stored shop. Both
 * upload methods report URLs through the same activity callback.
 */
package com.torrelin.zhaishop.mine.presenter;

import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.http.utils.HttpUtils;
import com.torrelin.benben.utils.sp.CommonPreferences;
import com.torrelin.upload.FileOssAPresenter;
import com.torrelin.zhaishop.mine.activity.StoreInfoActivity;
import com.torrelin.zhaishop.mine.bean.StoreApplyBean;

import java.io.File;
import java.util.List;

public class StoreInfoPresenter {

    private StoreInfoActivity mContext;

    private final FileOssAPresenter<StoreInfoActivity> mPresenter;

    public StoreInfoPresenter(StoreInfoActivity activity) {
        mContext = activity;
        mPresenter = new FileOssAPresenter<>(activity);

    }
    /**
     * Only the first returned URL is forwarded, together with the unchanged type.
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

    /**
     * The activity is called once for each URL the helper reports, always with the same type.
     */
    public void uploadImgs(List<File> files, final int type){

        mPresenter.uploadMultiFile(files, new FileOssAPresenter.OnRequestSuccess() {
            @Override
            public void onSuccess(String url) {
                mContext.uploadImgSuccess(url,type);
            }
        });
    }

    public void  updateStore(StoreApplyBean bean){
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().updateStore(bean), response->mContext.applySuccess());
    }
    public void storeDetails(){
        // Concatenating with "" turns the saved shop id into the string the API call expects.
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().storeDetails(""+ CommonPreferences.owner().getShopId()), bean->mContext.storeDetailSuccess(bean));

    }

}
