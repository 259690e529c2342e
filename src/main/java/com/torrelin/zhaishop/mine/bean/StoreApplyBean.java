/*
 * Mutable holder for a store application: name, logo, region, address, contact details, location
 * and descriptive text, each exposed through a plain getter and setter with no validation. Only
 * aid is numeric; every other value, coordinates and region ids included, is a String that stays
 * null until set.
 */
package com.torrelin.zhaishop.mine.bean;

public class StoreApplyBean {
    /**
     * Defaults to 0 as a primitive, so an unset id cannot be told apart from an explicit 0.
     */
    private int aid;
    private String storeName;
    private String storeLogo;
    /**
     * Province, city and district each keep an id and a display name side by side; setting one
     * does not update the other, so both must be set to keep them consistent.
     */
    private String storeProvinceId;
    private String storeProvinceName;
    private String storeCityId;
    private String storeCityName;
    private String storeDistrictId;
    private String storeDistrictName;
    /**
     * Free text address, held apart from the region fields and from the lng and lat pair.
     */
    private String storeAddress;
    private String storeBackdrop;
    private String servicePhone;
    private String businessHours;
    private String storeIntroduce;
    /**
     * Longitude and latitude are stored as text, so no numeric range or parse check happens here;
     * a caller needing numbers must parse them and handle failure.
     */
    private String lng;
    private String lat;
    private String notice;
    private String atlas;
    private String contactsName;

    /**
     * Declared last among the fields but given the first accessor pair; the order has no effect on
     * behaviour.
     */
    public String getContactsName() {
        return contactsName;
    }

    public void setContactsName(String contactsName) {
        this.contactsName = contactsName;
    }

    public int getAid() {
        return aid;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    public String getStoreProvinceId() {
        return storeProvinceId;
    }

    public void setStoreProvinceId(String storeProvinceId) {
        this.storeProvinceId = storeProvinceId;
    }

    public String getStoreProvinceName() {
        return storeProvinceName;
    }

    public void setStoreProvinceName(String storeProvinceName) {
        this.storeProvinceName = storeProvinceName;
    }

    public String getStoreCityId() {
        return storeCityId;
    }

    public void setStoreCityId(String storeCityId) {
        this.storeCityId = storeCityId;
    }

    public String getStoreCityName() {
        return storeCityName;
    }

    public void setStoreCityName(String storeCityName) {
        this.storeCityName = storeCityName;
    }

    public String getStoreDistrictId() {
        return storeDistrictId;
    }

    public void setStoreDistrictId(String storeDistrictId) {
        this.storeDistrictId = storeDistrictId;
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

    public String getStoreBackdrop() {
        return storeBackdrop;
    }

    public void setStoreBackdrop(String storeBackdrop) {
        this.storeBackdrop = storeBackdrop;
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

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getAtlas() {
        return atlas;
    }

    public void setAtlas(String atlas) {
        // Like every setter here, this replaces the stored value outright, null included.
        this.atlas = atlas;
    }


}
