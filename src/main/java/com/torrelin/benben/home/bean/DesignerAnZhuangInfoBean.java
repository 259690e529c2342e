/*
 * Serializable holder for a designer's or installer's profile and fee data, with public fields,
 * most of which also have getters and setters. Callers may read or write either way, since every
 * accessor here only returns or assigns its field with no checks or conversion.
 */
package com.torrelin.benben.home.bean;

import com.torrelin.benben.order.activity.bean.MasterOrderPriceBean;

import java.io.Serializable;
import java.util.List;

/**
 * Because it is Serializable, Java serialization of an instance succeeds only if the runtime value
 * of every field, including MasterOrderPriceBean and the list, is itself serializable.
 */
public class DesignerAnZhuangInfoBean implements Serializable {

    public String phone;//电话

    /**
     * types is a primitive int, so it reads 0 when never set, unlike the boxed fields below that
     * stay null.
     */
    public int types;
    /**
     * price and the three fee fields are boxed Double, so they can be null, and unboxing a null
     * one into a double throws NullPointerException.
     */
    public Double price;
    //设计师
    public Integer aid;
    public String backdropImg;//背景图
    public String ruzhu;//入驻类型
    public String hdImg;//设计图
    public String name;//设计师姓名
    /**
     * Counts such as collectionCount and goodsSum are held as text, so numeric use needs parsing
     * and a check for null or non-numeric values.
     */
    public String collectionCount;//喜好人数

    public Double wholeHouseDesignPrice;//整屋设计费
    public Double cabinetMeasurementPrice;//柜体测量
    public Double singleCabinetDoorPrice;//单柜安装
    public String goodsSum;//商品总数
    public String hnagye;//行业

    public List<String> designTypes;

    /**
     * designInstallFeeInfo, imUserId and pictures have no accessors in this class and are read or
     * written only through the public fields.
     */
    public MasterOrderPriceBean designInstallFeeInfo;

    public String imUserId;
    public String pictures;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getTypes() {
        return types;
    }

    public void setTypes(int types) {
        this.types = types;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Integer getAid() {
        return aid;
    }

    public void setAid(Integer aid) {
        this.aid = aid;
    }

    public String getBackdropImg() {
        return backdropImg;
    }

    public void setBackdropImg(String backdropImg) {
        this.backdropImg = backdropImg;
    }

    public String getRuzhu() {
        return ruzhu;
    }

    public void setRuzhu(String ruzhu) {
        this.ruzhu = ruzhu;
    }

    public String getHdImg() {
        return hdImg;
    }

    public void setHdImg(String hdImg) {
        this.hdImg = hdImg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCollectionCount() {
        return collectionCount;
    }

    public void setCollectionCount(String collectionCount) {
        this.collectionCount = collectionCount;
    }

    public Double getWholeHouseDesignPrice() {
        return wholeHouseDesignPrice;
    }

    public void setWholeHouseDesignPrice(Double wholeHouseDesignPrice) {
        this.wholeHouseDesignPrice = wholeHouseDesignPrice;
    }

    public Double getCabinetMeasurementPrice() {
        return cabinetMeasurementPrice;
    }

    public void setCabinetMeasurementPrice(Double cabinetMeasurementPrice) {
        this.cabinetMeasurementPrice = cabinetMeasurementPrice;
    }

    public Double getSingleCabinetDoorPrice() {
        return singleCabinetDoorPrice;
    }

    public void setSingleCabinetDoorPrice(Double singleCabinetDoorPrice) {
        this.singleCabinetDoorPrice = singleCabinetDoorPrice;
    }

    public String getGoodsSum() {
        return goodsSum;
    }

    public void setGoodsSum(String goodsSum) {
        this.goodsSum = goodsSum;
    }

    public String getHnagye() {
        return hnagye;
    }

    public void setHnagye(String hnagye) {
        this.hnagye = hnagye;
    }

    public List<String> getDesignTypes() {
        return designTypes;
    }

    public void setDesignTypes(List<String> designTypes) {
        this.designTypes = designTypes;
    }
}
