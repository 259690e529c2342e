/*
 * Holds a store's profile, company, contact, licence and location fields as public values. Company
 * region ids are int while store region ids are strings, and lng and lat are kept as text. Only
 * updateTime has a formatting getter; createTime and expirationTime stay raw.
 */
package com.torrelin.zhaishop.workbench.bean;

import com.torrelin.communal.Date2TimeUtils;

import java.util.Date;

/**
 * 店铺信息
 */
public class StoreInfoBean {

    public int aid;
    public String storeName;
    public String storeLogo;
    public String storeStar;
    public String range;
    public String businessLicence;
    public String notice;
    public int isFrozen;
    public String shenhe;
    public String storeAddress;//详细地址
    public String companyName;
    public int companyProvinceId;
    public String companyProvinceName;
    public int companyCityId;
    public String companyCityName;
    public int companyDistrictId;
    public String companyDistrictName;
    public String companyAddress;
    public String joininMessage;
    public String expirationTime;
    public String contactsName;
    public String contactsPhone;
    public String servicePhone;
    public String idcardNo;
    public String creditCode;
    public String joininState;
    public String idcardFront;
    public String idcardReverse;
    public String storeBackdrop;
    public String businessHours;
    public String atlas;
    public String storeIntroduce;
    public String storeProvinceId;//省
    public String storeProvinceName;
    public String storeCityId;  //市
    public String storeCityName;
    public String storeDistrictId;//区
    public String storeDistrictName;
    public String lng;//经纬度
    public String lat;
    public String isSetType;
    public Object goodsSum;
    public String createTime;
    public Object isCollection;
    public String updateTime;

    /**
     * Treats updateTime as seconds and multiplies by 1000 for Date's milliseconds, so "5" becomes
     * 5000 ms, then formats with style 1; null or non-numeric text makes Long.parseLong throw.
     */
    public String getUpdateTime() {
        Date date = new Date(Long.parseLong(updateTime)*1000);
        return Date2TimeUtils.Companion.dateToStr(1,date);
    }

    /**
     * Takes seconds as text, not the formatted string that the getter returns.
     */
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
