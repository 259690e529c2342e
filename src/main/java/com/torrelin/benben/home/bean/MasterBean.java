/*
 * Holds one page of master or designer rows with the total count; each row is Serializable, so it
 * can be put into a Bundle or Intent as a whole.
 */
package com.torrelin.benben.home.bean;

import com.torrelin.benben.order.activity.bean.MasterOrderPriceBean;

import java.io.Serializable;
import java.util.List;

public class MasterBean  {

    public int total;
    public List<RowsBean> rows;



    public static class RowsBean implements Serializable {
        public String districtId;
        public int aid;
        public String name;
        public String sex;
        public String age;
        public String phone;
        public String ruzhu;
        public String types;
        public String pf;
        public String hnagye;
        public String city;
        public String district;

        /**
         * Unlike DesignerAnZhuangInfoBean, the fee fields here are strings, goodsSum is a boxed
         * Integer and pictures is a list, so values cannot be copied between the two beans without
         * conversion.
         */
        public String wholeHouseDesignPrice;
        public String cabinetMeasurementPrice;
        public String singleCabinetDoorPrice;
        public String remark;

        public String hdImg;//设计图
        public String backdropImg;//背景图

        public MasterOrderPriceBean designInstallFeeInfo;



        public List<String> pictures;

        public int isFrozen;


        public Integer goodsSum;//商品总数
        public boolean isSelect;

        public String keyword = "";
        public boolean isShow;
        public int type = 0;
    }
}
