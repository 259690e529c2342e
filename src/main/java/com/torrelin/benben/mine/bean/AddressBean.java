/*
 * Holds a list of address records as rows, each a RowsBean of contact, region and location fields
 * plus two selection flags. Both classes implement Serializable, so the whole list can go through
 * Java serialization when every row does.
 */
package com.torrelin.benben.mine.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AddressBean implements Serializable {


    public List<RowsBean> rows;


    public static class RowsBean implements Serializable{
        /**
         * Gson writes this field under receiverMobile but also reads mobile, and the two annotated
         * fields below work the same way, so one bean accepts either key set; if both keys appear,
         * the one read last wins.
         */
        @SerializedName(alternate = {"mobile"},value = "receiverMobile")
        public String mobile;
        public String addressCodeProvince;
        public String addressCodeCity;
        @SerializedName(alternate = {"realName"},value = "receiverName")
        public String realName;
        @SerializedName(alternate = {"detail"},value = "receiverAddress")
        public String detail;
        public String addressCodeDistrict;
        public int aid;
        public String labelName;
        public String sex;
        public String province;
        public String city;
        public String district;
        public String lat;
        public String lng;
        public int userId;
        public String addressCode;
        public int provinceId;
        public int cityId;
        public int districtId;
        public int isDefault;
        public int approveStatus;
        public String createTime;
        public boolean isSelect = false;
        public boolean needSelect = false;
    }
}
