/*
 * Builds create and update requests for an address from form fields, and also loads or deletes a
 * single user address for AddAddressActivity. Each method makes one API call through
 * HttpUtils.onResultWithLoading and, on success, calls the matching activity callback. Create,
 * update and delete pass no response data back. The load passes its response on.
 */
package com.torrelin.benben.mine.presenter;

import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.http.utils.HttpUtils;
import com.torrelin.benben.mine.activity.AddAddressActivity;

import java.util.HashMap;

public class AddAddressPresenter {
    private AddAddressActivity mContext;

    public AddAddressPresenter(AddAddressActivity context) {
        mContext = context;
    }
    /**
     * lng, lat and the region names are put into the map as strings exactly as given, and
     * isDefault is boxed to an Integer in the Object-valued map.
     */
    public void addUserAddress(String realName, String mobile, String detail, String sex, String lng, String lat, String province, String city, String district,int isDefault){
        HashMap<String, Object> map = new HashMap<>();
        map.put("realName",realName);
        map.put("mobile",mobile);
        map.put("detail",detail);
        map.put("sex",sex);
        map.put("lng",lng);
        map.put("lat",lat);
        map.put("province",province);
        map.put("city",city);
        map.put("district",district);
        map.put("isDefault",isDefault);

        HttpUtils.onResultWithLoading(mContext,HttpManager.api().addUserAddress(map),response ->
                mContext.addUserAddressSuccess());
    }

    /**
     * Sends the same fields as addUserAddress plus aid, which picks the address the server
     * overwrites.
     */
    public void updateAddress(int aid,String realName, String mobile, String detail, String sex, String lng, String lat, String province, String city, String district,int isDefault){
        HashMap<String, Object> map = new HashMap<>();
        map.put("aid",aid);
        map.put("realName",realName);
        map.put("mobile",mobile);
        map.put("detail",detail);
        map.put("sex",sex);
        map.put("lng",lng);
        map.put("lat",lat);
        map.put("province",province);
        map.put("city",city);
        map.put("district",district);
        map.put("isDefault",isDefault);

        HttpUtils.onResultWithLoading(mContext,HttpManager.api().updateAddress(map),response ->
                mContext.updateAddressSuccess());
    }
    public void userAddress(String userId){
        HttpUtils.onResultWithLoading(mContext,HttpManager.api().userAddress(userId),response ->
                mContext.userAddressSuccess(response));
    }
    /**
     * addressId is the only value sent, and the activity is told of success without any response
     * data.
     */
    public void userAddressDel(String addressId){
        HttpUtils.onResultWithLoading(mContext,HttpManager.api().userAddressDel(addressId),response ->
                mContext.userAddressDelSuccess());
    }

}
