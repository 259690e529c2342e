/*
 * Holds a designer's profile, review state, pricing and document image fields. It is Serializable,
 * so an instance can be written out only if designInstallFeeInfo's type is serializable too. Only
 * updateTime gets a formatting getter; createTime and the other times stay raw strings.
 */
package com.torrelin.zhaishop.workbench.bean;

import com.torrelin.benben.order.activity.bean.MasterOrderPriceBean;
import com.torrelin.communal.Date2TimeUtils;

import java.io.Serializable;
import java.util.Date;

/**
 * 设计师详情
 */
public class MasterDetailsBean  implements Serializable {
    public int aid;
    public int userId;
    public String sex;
    public String age;
    public String shenhe;
    public int isFrozen;
    public String types;
    public String name;
    public String jiguan;
    public String province;
    public String ruzhu;
    public String addr;
    public String biaoqian;
    public String hnagye;
    public int xiaoliang;
    public String goodsSum;
    public String lng;
    public String lat;
    public String reason;
    public String bohui;
    public String info;
    public String advanceMin;
    public String advanceRate;
    public String singleCabinetDoorPrice;
    public String wholeHouseDesignPrice;
    public String cabinetMeasurementPrice;
    public String updateTime;
    public String createTime;
    public String hdImg;
    public String backdropImg;
    public String pf;
    public String pingfen;
    public String phone;
    public String sfz;
    public String sfzRm;
    public String sfzFm;
    public String zhengshu;
    public String yingyeImg;
    public MasterOrderPriceBean designInstallFeeInfo;

    /**
     * Reads updateTime as whole seconds and scales it to the milliseconds Date expects, so "90"
     * gives 90000 ms; a null, empty or non-numeric value makes Long.parseLong throw
     * NumberFormatException.
     */
    public String getUpdateTime() {
        Date date = new Date(Long.parseLong(updateTime)*1000);
        // Returns the formatted text and leaves the field holding the seconds.
        return Date2TimeUtils.Companion.dateToStr(1,date);
    }

    /**
     * Stores the raw seconds text that getUpdateTime later parses.
     */
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
