/*
 * Holds three records, designer, installers and shop, as public fields with no methods, so reading
 * code handles each field's defaults itself. DesignerBean and InstallersBean carry the same 40
 * fields but are distinct types, so neither can be assigned to the other. Unset int fields read as
 * 0, while String, Integer and Object fields read as null.
 */
package com.torrelin.zhaishop.login.bean;

public class AuditInfoBean {
    /**
     * Any of the three records can be null; check it before reading its fields.
     */
    public DesignerBean designer;
    public InstallersBean installers;
    public ShopBean shop;

    public static class DesignerBean {
        public String addr;
        public String advanceMin;
        public String advanceRate;
        public String age;
        public int aid;
        public String backdropImg;
        public String biaoqian;
        public String bohui;
        /**
         * Object fields such as this one, info, rowLock and the other price fields have no
         * declared type; check the runtime class before casting.
         */
        public Object cabinetMeasurementPrice;
        /**
         * Integer, unlike the int ids, can be null; unboxing it into an int then throws
         * NullPointerException.
         */
        public Integer freeshejishiruzhuId;
        public String freeshejishiruzhuName;
        public String hdImg;
        public String hnagye;
        public Object info;
        public String jiguan;
        /**
         * Coordinates are Strings, so they need parsing (e.g. Double.parseDouble) before use, and
         * that parse fails on null or empty text.
         */
        public String lat;
        public String lng;
        public int memberId;
        public String name;
        public String pf;
        public String phone;
        public String pingfen;
        public String province;
        public Object rowLock;
        public String ruzhu;
        public String sex;
        public String sfz;
        public String sfzFm;
        public String sfzRm;
        public String shenhe;
        public Object singleCabinetDoorPrice;
        public int sort;
        public int status;
        public String types;
        public int uid;
        public int userId;
        public Object wholeHouseDesignPrice;
        public int xiaoliang;
        public String yingyeImg;
        public String zhengshu;
    }

    /**
     * Same field list as DesignerBean, so copying between the two means assigning field by field.
     */
    public static class InstallersBean {
        public String addr;
        public String advanceMin;
        public String advanceRate;
        public String age;
        public int aid;
        public String backdropImg;
        public String biaoqian;
        public String bohui;
        public Object cabinetMeasurementPrice;
        public Integer freeshejishiruzhuId;
        public String freeshejishiruzhuName;
        public String hdImg;
        public String hnagye;
        public Object info;
        public String jiguan;
        public String lat;
        public String lng;
        public int memberId;
        public String name;
        public String pf;
        public String phone;
        public String pingfen;
        public String province;
        public Object rowLock;
        public String ruzhu;
        public String sex;
        public String sfz;
        public String sfzFm;
        public String sfzRm;
        public String shenhe;
        public Object singleCabinetDoorPrice;
        public int sort;
        public int status;
        public String types;
        public int uid;
        public int userId;
        public Object wholeHouseDesignPrice;
        public int xiaoliang;
        public String yingyeImg;
        public String zhengshu;
    }

    public static class ShopBean {
        public String address;
        /**
         * aid is a String here but an int in the other two records.
         */
        public String aid;
        public int applyType;
        public String atlas;
        public String businessHours;
        public String businessLicence;
        public int cityId;
        public String cityName;
        public String companyAddress;
        public int companyCityId;
        public String companyCityName;
        public int companyDistrictId;
        public String companyDistrictName;
        public String companyName;
        public int companyProvinceId;
        public String companyProvinceName;
        public String contactsName;
        public String contactsPhone;
        /**
         * createTime and payTime are Strings while expirationTime and stayTime are ints, so time
         * values here come in two forms.
         */
        public String createTime;
        public String creditCode;
        public int districtId;
        public String districtName;
        public String enterMoney;
        public int expirationTime;
        /**
         * freeshejishiruzhuId is a String here but an Integer in DesignerBean and InstallersBean.
         */
        public String freeshejishiruzhuId;
        public String idcardFront;
        public String idcardNo;
        public String idcardReverse;
        public String isSetType;
        public String joininMessage;
        public String joininState;
        public String lat;
        public String lianxirenxinxi;
        public String lng;
        public String mainIndustry;
        /**
         * Integer, so it can be null, unlike the int ids around it.
         */
        public Integer managerId;
        public String managerName;
        public String margin;
        public String memberAccount;
        public int memberId;
        public String memberName;
        public String merchantRatio;
        public String payImg;
        public String payMoney;
        public String payRemarks;
        public String payTime;
        public String person;
        /**
         * provinceId is a String while provinceIdc, cityId, districtId and the company and store
         * ids are ints.
         */
        public String provinceId;
        public int provinceIdc;
        public String provinceName;
        public Object qualificationCertificate;
        public String range;
        public String reason;
        public Object rowLock;
        public String runType;
        public String serviceFee;
        public String servicePhone;
        public int sort;
        public int status;
        public int stayTime;
        public String storeAddress;
        public String storeBackdrop;
        public int storeCityId;
        public String storeCityName;
        public int storeDistrictId;
        public String storeDistrictName;
        public String storeIntroduce;
        public int storeLevel;
        public String storeLogo;
        public String storeName;
        public int storeProvinceId;
        public String storeProvinceName;
        /**
         * storeLevel and storelevelId are separate int fields; both read as 0 when unset.
         */
        public int storelevelId;
        public int storetradeId;
        public int uid;
        /**
         * uid and userId are separate fields, as in the other two records.
         */
        public int userId;
        public String workday;
    }
}
