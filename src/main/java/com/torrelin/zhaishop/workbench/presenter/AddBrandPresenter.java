/*
 * Sends brand create, edit and detail requests for the add-brand screen, and uploads a logo image
 * through a file uploader built from the same activity. In a typical flow the file is uploaded
 * first, its URL arrives in uploadImgSuccess, and that URL is then passed as the logo to
 * addGoodsBrand or updateBrand.
 */
package com.torrelin.zhaishop.workbench.presenter;

import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.http.utils.HttpUtils;
import com.torrelin.benben.utils.sp.CommonPreferences;
import com.torrelin.upload.FileOssAPresenter;
import com.torrelin.zhaishop.workbench.activity.AddBrandActivity;

import java.io.File;
import java.util.HashMap;

public class AddBrandPresenter {

    private AddBrandActivity mContext;
    /**
     * Built from the same activity passed to the constructor, so upload results go back to that
     * screen.
     */
    private final FileOssAPresenter<AddBrandActivity> mPresenter;

    public AddBrandPresenter(AddBrandActivity context) {
        this.mContext= context;
        mPresenter = new FileOssAPresenter<>(context);
    }

    //图片上传
    public void uploadImg(File file) {
        // Only a success callback is supplied; the returned URL is handed straight to the
        // activity.
        mPresenter.uploadFile(file, new FileOssAPresenter.OnRequestSuccess() {
            @Override
            public void onSuccess(String url) {
                mContext.uploadImgSuccess(url);
            }
        });
    }

    /**
     * 添加品牌
     * @param str 品牌名称
     * @param path 品牌图片
     * */
    public void addGoodsBrand(String str,String path,int gid){
        HashMap<String, Object> map = new HashMap<>();
        map.put("name",str);
        map.put("logo",path);
        map.put("goodscategoryId",gid);
        // The merchant id is read from stored preferences at call time, not supplied by the
        // caller.
        map.put("usermerchantId", CommonPreferences.owner().getShopId());
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().addGoodsBrand(map),
                result -> mContext.addGoodsBrandSuccess());
    }

    /**
     * 编辑品牌
     * @param str 品牌名称
     * @param path 品牌图片
     * */
    public void updateBrand(int aid,String str,String path,int gid){
        HashMap<String, Object> map = new HashMap<>();
        map.put("aid",aid);
        map.put("name",str);
        map.put("logo",path);
        map.put("goodscategoryId",gid);
        map.put("usermerchantId", CommonPreferences.owner().getShopId());
        // Edits send the same fields as a new brand plus aid, and success goes to the same
        // addGoodsBrandSuccess callback used for creation.
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().updateBrand(map),
                result -> mContext.addGoodsBrandSuccess());
    }


    /**
     * 品牌详情
     * @param aid 品牌aid
     */
    public void brandDetails(String aid){
        HttpUtils.onResultWithLoading(mContext,
                HttpManager.api().brandDetails(aid),
                bean -> mContext.brandDetailsSuccess(bean)
        );
    }

}
