/*
 * Holds one page of rush-order results: a total count and a list of rows. Each row carries order
 * data and a nested address record. The fields are public and are read directly by the list
 * adapter.
 */
package com.torrelin.zhaishop.rushOrder.bean;

import java.util.List;

public class RushOrderBean {


    public int total;
    public List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }


    /**
     * A single order entry. The adapter uses orderSn, notes, robPrice, designFeeInfoStr,
     * installFeeInfoStr and addressInfo.
     */
    public static class RowsBean {
        public int aid;
        public AddressInfoBean addressInfo;
        public String orderSn;
        public int orderType;
        /**
         * This is a boxed Double, so it may be null and must be checked before unboxing.
         */
        public Double allAmount;
        public String designFeeInfoStr;
        public String designerPrice;
        public String projection;
        public String notes;
        public String installFeeInfoStr;
        public boolean orderAddressTypeBool;
        public String robPrice;
        public String installerPrice;
        /**
         * This is a String, while the adapter takes its service type as an int from its own
         * constructor, not from this field.
         */
        public String serviceType;

        /**
         * The contact and address for an order. The adapter builds its display from province,
         * city, detail, realName and mobile.
         */
        public static class AddressInfoBean {

            public String mobile;
            public String realName;
            public String detail;
            public int uid;
            public String lng;
            public String sex;
            public String district;
            public String province;
            public String addressCodeCity;
            public String city;
            public String lat;
            public String addressCode;
            public int districtId;
            public String addressCodeDistrict;
            public int sort;
            public String addressCodeProvince;
            public String createTime;
            public int provinceId;
            public int cityId;
            public int aid;
            public Object rowLock;
            public int approveStatus;
            public String labelName;
            public int userId;
            public int memberId;
            public int status;
            public int isDefault;
        }
    }
}
