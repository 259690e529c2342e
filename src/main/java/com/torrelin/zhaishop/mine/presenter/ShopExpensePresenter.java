/*
 * Saves and loads a shop's service prices for the expense screen, reporting each success to the
 * activity.
 */
package com.torrelin.zhaishop.mine.presenter;

import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.bean.SaveUserInfo;
import com.torrelin.benben.http.utils.HttpUtils;
import com.torrelin.zhaishop.mine.activity.ShopExpenseActivity;

import java.util.HashMap;

public class ShopExpensePresenter {
    private ShopExpenseActivity mContext;

    public ShopExpensePresenter(ShopExpenseActivity fragment) {
        mContext = fragment;
    }

    /**
     * The four price values are sent exactly as given, with no parsing or validation.
     */
    public void editPrice(String lift,String butiyi,String butiadd,String capita) {

        HashMap map = new HashMap<>();
        // The record id is not a parameter. It comes from the aid of the saved user info, so that
        // info must already be loaded.
        map.put("id", SaveUserInfo.getInstance().getAid());
        map.put("lift",lift);
        map.put("butiyi",butiyi);
        map.put("butiadd",butiadd);
        map.put("capita",capita);
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().editPrice(map), result -> mContext.editPriceSuccess());
    }

    public void getDetails(int id) {
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().getDetails(id), userInfo-> mContext.getDetailsSuccess(userInfo));
    }
}
