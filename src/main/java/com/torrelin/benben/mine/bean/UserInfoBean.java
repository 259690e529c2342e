/*
 * Models a user profile: a top-level UserBean with a link switch, sales flag and install price,
 * where UserBean nests the user's assets, extended profile, role records for shop, installer and
 * designer, and employee details. The classes are only public fields with no methods, so every
 * nested object stays null until filled and every int falls back to 0. Types for like values
 * differ between classes, such as createTime being a Long in UserAssetsVo but a String in the
 * others.
 */
package com.torrelin.benben.mine.bean;

import java.util.List;

public class UserInfoBean {

    public UserBean user;
    /**
     * An int, so an unset switch reads as 0, the same as an explicit 0.
     */
    public int link_switch;
    /**
     * Boxed Boolean with three states: true, false and null when unset; using it directly in an if
     * statement unboxes it and throws NullPointerException on null, so compare with
     * Boolean.TRUE.equals(isSales).
     */
    public Boolean isSales;
    /**
     * Held as text, so arithmetic needs parsing, and a null or non-numeric value must be handled
     * before that.
     */
    public String installPrice;

    public static class UserBean {

        public String status;
        public String userGroupNickname;
        public String imToken;
        /**
         * Integer rather than int, so an id can be null; the nested records below keep their ids
         * as int.
         */
        public Integer id;
        public String storePromoterShop;
        public String nickname;
        public String avatar;
        public String source;
        public String userGroup;
        public String createTime;
        public String lang;
        public EmployeeInfo employeeInfo;
        public String gender;
        public String headImg;
        public String mobile;
        public String realName;
        /**
         * An int, so a user with no isDealer value reads as 0.
         */
        public int  isDealer;

        public UserAssetsVo userAssetsVo;

        public UserInfoVoBean userInfoVo;

        /**
         * Null until filled; its shop, installers and designer members may each be null on their
         * own, so check every level before reading a field.
         */
        public UserRoleInfoBean userRoleInfo;

        /**
         * Money totals are boxed Double and stay null when unset, while score, countScore and
         * empirical are ints that fall back to 0 and totalGold is text; createTime here is a Long,
         * unlike the String createTime of UserBean.
         */
        public static class UserAssetsVo{
            /**
            createTime	创建时间
            rowLock	行锁
            uid	管理员id
            sort	排序值
            aid	编号
            status	状态
             */

            public int aid;
            public int memberId;
            public int uid;
            public int userId;
            public String rowLock;
            public Long createTime;
            public int sort;
            public int status;
            public Double commission;
            public Double userMoney;
            public Double discountsMoney;
            public Double freezeMoney;
            public Double withdrawalMoney;
            public Double totalConsumptionMoney;
            public Double totalConsumptionVirtualMoney;
            public Double totalRevenueMoney;
            public Double totalRevenueVirtualMoney;
            public Double totalOrderCommissionMoney;
            public Double shareMoney;


            public int score;
            public int countScore;

            public String totalGold;
            public int empirical;




        }

        /**
         * isManager is an int that reads 0 when unset, while managerPaied and freeshejishiruzhuId
         * are boxed and can be null, so unboxing them needs a null check first.
         */
        public static class UserRoleInfoBean {

            public ShopBean shop;
            public InstallersBean installers;
            public DesignerBean designer;
            public int isManager;
            //免费的设计师的id
            public Long freeshejishiruzhuId;
            public Integer managerPaied;

            /**
             * Nearly every field is a String, including money values such as userMoney,
             * freezeMoney, payMoney and margin, so arithmetic on them needs parsing; the only ints
             * are xiaoliang, userId, storetradeId, isRecommend, storelevelId,
             * clientResourceAllNum, stayTime and aid.
             */
            public static class ShopBean {

                public int xiaoliang;
                public String runType;
                public String status;
                public String lng;
                public String recommend;
                public String aliQrCode;
                public String storeAddress;
                public String face;
                /**
                 * userMoney and freezeMoney are text here but Double in UserAssetsVo, so the two
                 * cannot be assigned to each other without conversion.
                 */
                public String userMoney;
                public String role;
                public String enterMoney;
                public String freezeMoney;
                public String isSetType;
                public String contactsName;
                public String businessLicence;
                public String aliTrueName;
                public String range;
                public String memberId;
                public String businessHours;
                public String memberAccount;
                public String paymentCode;
                public String notice;
                public String capita;
                public int userId;
                public String lat;
                public String expirationTime;
                public String margin;
                public String payMoney;
                public String createTime;
                public String storeIntroduce;
                public int storetradeId;
                public String storeBackdrop;
                public String tags;
                public String atlas;
                public int isRecommend;
                public String servicePhone;
                public String wxTrueName;
                public String transport;
                public int storelevelId;
                /**
                 * storeStar is a String here but an int in OrderManagerInfoBean.UserMerchantVo, so
                 * moving a star rating between the two requires parsing.
                 */
                public String storeStar;
                public String storeName;
                public String storeLogo;
                public String wxQrCode;
                /**
                 * face	其他认证
                 * aliTrueName	支付宝认证
                 * aliQrCode	支付宝二维码
                 * wxTrueName	认证微信
                 * wxQrCode	微信二维码
                 * servicePhone	客服电话
                 * tags	标签
                 * storeIntroduce	简介
                 * lng	经度
                 * lat	维度,
                 * workday	工作日
                 * notice	公告,
                 * expirationTime	有效期,
                 * merchantRatio	商户比例,
                 * storelevelId	店铺等级,
                 * businessHours	营业时间
                 * range	范围
                 * isRecommend	是否推荐商家
                 * paymentCode	店铺绑定的金账户
                 * runType	运行方式 1 区域 2全国
                 * margin	保证金
                 * transport	运送方式
                 * createTime	创建时间
                 * storeName	店铺名称,
                 * storeLogo	店铺logo,
                 * storeBackdrop	店铺背景
                 * contactsName	联系人 ,
                 * contactsPhone	联系人电话,
                 * capita	人均价钱
                 * storeCityId	城市
                 * storeDistrictName	县
                 * storeProvinceName	省
                 * status	状态
                 * payMoney	入住商户总支出金额
                 * userMoney	用户余额
                 * enterMoney	入住商户总支出金额
                 * role	用户角色1 斜杠主  2入住  3店铺  4自拿单3-店铺
                 * userId	用户id
                 * aid	编号
                 * storeStar	店铺星级
                 * atlas	店铺图集
                 * applyType	入住类型
                 * storeDistrictId	县
                 * businessLicence	营业执照
                 * memberId	会员id,
                 * storeProvinceId	省份
                 * storeCityName	城市
                 */
                public String lift;//电梯
                public int clientResourceAllNum;//可用资源量
                public String storeDistrictId;
                public String storeProvinceId;
                public int stayTime;//停车时间
                public String storeCityId;
                public String storeDistrictName;
                public String storeProvinceName;
                public String storeCityName;
                public String butiyi;//搬运1楼以上
                public String butiadd;//搬运附加费
                public String applyType;
                public String agreement;
                public int aid;
                public String contactsPhone;
                public String guanlian;
                public String merchantRatio;
                public String withdrawHandlingFee;
                public String workday;
                public String yonghuxinxi;
            }

            /**
             * Has the same field names and types as DesignerBean, in a different order, but the
             * two share no supertype, so code cannot handle both through one reference and a field
             * added to one is not in the other.
             */
            public static class InstallersBean {
                public String pf;
                public String hdImg;
                public String createTime;
                public int aid;
                public String age;
                public String name;
                public String sfz;
                public String biaoqian;
                public String zhengshu;
                public String yingyeImg;
                public String agreement;
                public String shenhe;
                public String addr;
                public String pingfen;
                public String phone;
                public String sfzFm;
                /**
                 * Declared as Object, so its runtime type depends on whatever filled it; check it
                 * with instanceof before casting.
                 */
                public Object info;
                public int userId;
                public String types;
                public String jiguan;
                public String bohui;
                public String advanceMin;
                public String face;
                public int xiaoliang;
                public String lng;
                public String advanceRate;
                public String lat;
                public String sfzRm;
                public String backdropImg;
                public String hnagye;
                public String isFrozen;
                public String sex;
                public String province;
                public String ruzhu;
                /**
                 * The three price fields are Object as well, so reading a number from them needs a
                 * type check and conversion, and any of them may be null.
                 */
                public Object singleCabinetDoorPrice;
                public Object cabinetMeasurementPrice;
                public Object wholeHouseDesignPrice;


            }

            /**
             * Mirrors InstallersBean field for field; a change meant for both must be made in
             * each.
             */
            public static class DesignerBean {
                public String pf;
                public int xiaoliang;
                public String hdImg;
                public String createTime;
                public int aid;
                public String age;
                public String name;
                public String sfz;
                public String biaoqian;
                public String zhengshu;
                public String yingyeImg;
                public String agreement;
                public String shenhe;
                public String addr;
                public String pingfen;
                public String phone;
                public String sfzFm;
                public Object info;
                public int userId;
                public String types;
                public String jiguan;
                public String bohui;
                public String advanceMin;
                public String face;
                public String lng;
                public String advanceRate;
                public String lat;
                public String sfzRm;
                public String backdropImg;
                public String hnagye;
                public String isFrozen;
                public String sex;
                public String province;
                public String ruzhu;
                public Object singleCabinetDoorPrice;
                public Object cabinetMeasurementPrice;
                public Object wholeHouseDesignPrice;

            }

        }

        /**
         * Extended profile of the user. status and aid are ints that read 0 when unset, while the
         * address and region fields are strings that stay null.
         */
        public static class UserInfoVoBean {
            /**
             * shengshiquDistrict	地区
             * autograph	签名
             * createTime	创建时间
             * hobby	兴趣
             * background	背景
             * tags	标签
             * shengshiquProvince	省
             * addressCodeCity	定位地址
             * aid	编号
             * addressCodeDistrict	定位地址
             * address	详细地址
             * addressCode	定位地址
             * userId	用户id
             * status	状态
             * addressCodeProvince	定位地址
             * shengshiquCity	市
             */

            public String shengshiquDistrict;
            public int status;
            public String autograph;
            public String createTime;
            public String hobby;
            public String background;
            public String inviteCode;
            public String tags;
            public String userSource;
            public String shengshiquProvince;
            public String addressCodeCity;
            public int aid;
            public String addressCodeDistrict;
            public String address;
            public String addressCode;
            public int userId;
            public String shengshiquCity;
            public String addressCodeProvince;
            public String handPassword;// 交易密码
        }

        /**
         * Holds permissions twice, as the permission string and as permissionList; nothing here
         * keeps the two in step, so code that reads one cannot assume the other matches.
         */
        public static class EmployeeInfo {

            public int aid;
            public String chatCount;
            public String rowLock;
            /**
             * sort is a String here but an int in UserAssetsVo, so the two cannot be compared
             * without parsing.
             */
            public String sort;
            public String createTime;
            public String phone;
            public String role;
            public String name;
            public String pass;
            public String permission;
            public int status;
            public String zt;

            public int memberId;
            public int uid;
            public int usermerchantId;
            /**
             * Stays null when not filled, so check before iterating.
             */
            public List<String> permissionList;
        }


    }
}
