package com.torrelin.benben.mine.bean;

/**
 * Holds the same address fields as AddressBean.RowsBean but has no alternate names, so only the
 * keys realName, mobile and detail fill those fields.
 */
public class AddressInfoBean {

   /*createTime	创建时间
   aid	地址id
   detail	详细地址
   realName	收件人
   mobile	手机号码
   addressCode	定位地址
   isDefault	0普通地址，1默认地址
   lat	纬度
   lng	经度*/

    public int aid;
    public String labelName;
    public String realName;
    public String mobile;
    public String province;
    public String city;
    public String district;
    public String addressCodeProvince;
    public String addressCodeCity;
    public String addressCodeDistrict;
    public int userId;
    public String addressCode;//定位地址
    public String detail;//详细地址
    public String sex;
    public String lng;//经度
    public String lat;//纬度
    public int approveStatus;
    public int isDefault;//0普通地址，1默认地址
    public String createTime;//创建时间
    public int provinceId;
    public int cityId;
    public int districtId;

}
