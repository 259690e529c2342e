/*
 * Drives the add-or-edit product screen: it uploads images and videos, fetches the shop's goods
 * categories, and sends product add, edit and detail requests. Upload results come back with the
 * caller's type. A successful add or edit first notifies this screen and then asks the product
 * management list to refresh through a static call.
 */
package com.torrelin.zhaishop.workbench.presenter;

import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.http.utils.HttpUtils;
import com.torrelin.benben.utils.sp.CommonPreferences;
import com.torrelin.upload.FileOssAPresenter;
import com.torrelin.zhaishop.management.ProductManagerActivity;
import com.torrelin.zhaishop.workbench.activity.AddProductActivity;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddProductPresenter {

    private AddProductActivity mContext;

    private final FileOssAPresenter<AddProductActivity> mPresenter;

    public AddProductPresenter(AddProductActivity context) {
        this.mContext = context;
        mPresenter = new FileOssAPresenter<>(context);
    }

    //图片上传
    public void uploadImg(File file, int type) {
        // type is not read here; it travels with the URL to uploadImgSuccess.
        mPresenter.uploadFile(file, new FileOssAPresenter.OnRequestSuccess() {
            @Override
            public void onSuccess(String url) {
                mContext.uploadImgSuccess(url, type);
            }
        });
    }
    //图片多文件上传
    public void uploadImgs(List<File> file, int type) {
        mPresenter.uploadMultiFile(file, new FileOssAPresenter.OnRequestSuccess() {
            @Override
            public void onSuccess(String url) {
                mContext.uploadImgSuccess(url, type);
            }
        });
    }
    //视频上传
    public void uploadVideo(File file) {
        mPresenter.uploadFile(file, new FileOssAPresenter.OnRequestSuccess() {
            @Override
            public void onSuccess(String url) {
                mContext.uploadVideoSuccess(url);
            }
        });
    }

    /**
     * 获取商品分类数据
     */
    public void getGoodsType() {
        // The category query uses the stored shop id and a fixed "0" second argument.
        HttpUtils.onResultWithLoading(mContext,
            HttpManager.api().getGoodsType(CommonPreferences.owner().getShopId(), "0"),
            list -> mContext.getGoodsTypeSuccess(list));
    }

    /**
     *添加商品
     */
    public void addProduct(HashMap<String, Object> map) {
        // On success the screen is told first, then the product list refresh runs, both inside the
        // same result callback.
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().addGoods(map),
            result -> {
                mContext.addProductSuccess();
                ProductManagerActivity.refreshData();
            });
    }

    /**
     *编辑商品
     */
    public void updateGoods(Map<String, Object> map) {
        // Edits take a plain Map rather than a HashMap and end in the same addProductSuccess
        // callback as new products.
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().updateGoods(map),
            result -> {
                mContext.addProductSuccess();
                ProductManagerActivity.refreshData();
            });
    }

    /**
     * 商品详情
     */
    public void goodsDetails(String id) {
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().goodsDetails(id),
                bean -> mContext.goodsDetailsSuccess(bean));
    }
}
