/*
 * Holds a store's profile: identity, location, contact details, media, dealer status, two subsidy
 * values, the assigned salesperson and the qualification review data. Fields are public and also
 * have accessors. getUpdateTime turns the raw createTime into a formatted date string, and
 * setUpdateTime writes straight back into createTime.
 */
package com.torrelin.benben.store.bean;

import com.torrelin.communal.Date2TimeUtils;
import com.torrelin.zhaishop.area.bean.StoreCheckDetailBean;
import com.torrelin.zhaishop.sales.bean.SaleManBean;

import java.util.Date;

public class StoryInfo {


    /**
     * Exposed through isCollection() and setCollection(), not the usual getter and setter names.
     */
    public boolean isCollection;
    public int aid;
    public String notice;
    public String storeName;
    /**
     * Boxed numeric fields like this one can hold null, unlike aid, which defaults to 0.
     */
    public Integer goodsSum;
    public Integer isFrozen;
    /**
     * The star rating is kept as a string and must be parsed before any numeric use.
     */
    public String storeStar;
    public String createTime;

    /**
     * Boxed, so either value may be null; no formatting or rounding happens here.
     */
    public Double butiyi;
    public Double butiadd;

    public String atlas;   //店铺图集
    public String storeProvinceName;   //省名称
    public String storeCityName;  //市名称
    public String storeDistrictName;  //区名称
    public String storeAddress;  //店铺地址
    public String servicePhone;  //客服电话
    public String businessHours;  //营业时间
    public String storeIntroduce;  //商家简介
    public String storeBackdrop;  //店铺背景图
    public String storeLogo;  //门面图
    /**
     * The count is a string, so it is shown as it is and is not used in arithmetic here.
     */
    public String collectNum;    //收藏数

    public String capita;
    public Integer activityId;
    /**
     * Coordinates are strings and must be parsed before any map or distance calculation.
     */
    public String lat;
    public String lng;
    /**
     * isDealer is a string here, while CartCountInfo keeps its dealer flag as an int.
     */
    public String isDealer;
    public Integer dealerApplyStatus;
    public Double lift;
    public String rejectReason;
    public String videoImg;
    public String imUserId;
    public String isSetType;
    public String video;
    public SaleManBean.RowsBean salesInfo; //销售人员信息
    public StoreCheckDetailBean storejoinininfo; //店铺审核资质信息

    // createTime holds epoch seconds; the formatted date string is returned without changing it
    public String getUpdateTime() {
        // parseLong yields a long, so multiplying by 1000 does not overflow int. A null or
        // non-numeric createTime makes parseLong throw NumberFormatException.
        Date date = new Date(Long.parseLong(createTime)*1000);
        return Date2TimeUtils.Companion.dateToStr(1,date);
    }

    /**
     * This writes createTime, so it must receive epoch seconds; a formatted date passed here would
     * make the next getUpdateTime call fail to parse.
     */
    public void setUpdateTime(String updateTime) {
        this.createTime = updateTime;
    }

    public Double getLift() {
        return lift;
    }

    public void setLift(Double lift) {
        this.lift = lift;
    }

    public Double getButiyi() {
        return butiyi;
    }

    public void setButiyi(Double butiyi) {
        this.butiyi = butiyi;
    }

    public Double getButiadd() {
        return butiadd;
    }

    public void setButiadd(Double butiadd) {
        this.butiadd = butiadd;
    }

    public String getAtlas() {
        return atlas;
    }

    public void setAtlas(String atlas) {
        this.atlas = atlas;
    }

    public String getStoreProvinceName() {
        return storeProvinceName;
    }

    public void setStoreProvinceName(String storeProvinceName) {
        this.storeProvinceName = storeProvinceName;
    }

    public String getStoreCityName() {
        return storeCityName;
    }

    public void setStoreCityName(String storeCityName) {
        this.storeCityName = storeCityName;
    }

    public String getStoreDistrictName() {
        return storeDistrictName;
    }

    public void setStoreDistrictName(String storeDistrictName) {
        this.storeDistrictName = storeDistrictName;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public String getBusinessHours() {
        return businessHours;
    }

    public void setBusinessHours(String businessHours) {
        this.businessHours = businessHours;
    }

    public String getStoreIntroduce() {
        return storeIntroduce;
    }

    public void setStoreIntroduce(String storeIntroduce) {
        this.storeIntroduce = storeIntroduce;
    }

    public int getAid() {
        return aid;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }

    public String getStoreBackdrop() {
        return storeBackdrop;
    }

    public void setStoreBackdrop(String storeBackdrop) {
        this.storeBackdrop = storeBackdrop;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public boolean isCollection() {
        return isCollection;
    }

    public void setCollection(boolean collection) {
        isCollection = collection;
    }

    public Integer getGoodsSum() {
        return goodsSum;
    }

    public void setGoodsSum(Integer goodsSum) {
        this.goodsSum = goodsSum;
    }

    public String getStoreStar() {
        return storeStar;
    }

    public void setStoreStar(String storeStar) {
        this.storeStar = storeStar;
    }
}
