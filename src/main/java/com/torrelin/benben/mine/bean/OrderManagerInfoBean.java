/*
 * Models a paged list of orders as a total plus rows, where each RowsBean carries an order's ids,
 * status codes, money amounts, related people, merchant, address, goods and process records. Most
 * members are public fields, and the getter and setter pairs read and write those same fields, so
 * either path sees the same value. The only logic is getInstallServiceType, which replaces a null
 * service type with 1 and stores it. Nested static types group sub-records such as the order
 * address and merchant.
 */
package com.torrelin.benben.mine.bean;

import com.torrelin.benben.home.bean.DesignerAnZhuangInfoBean;
import com.torrelin.benben.order.activity.bean.OrderDetailsBean;
import com.torrelin.benben.shoppingcart.bean.GoodsCartBean;
import com.torrelin.zhaishop.order.bean.OrderExInfo;
import com.torrelin.zhaishop.question.bean.OrderProblemVo;

import java.io.Serializable;
import java.util.List;

public class OrderManagerInfoBean {



    public int total;

    /**
     * Starts null, and getRows returns this very list rather than a copy, so code that changes the
     * returned list changes the bean, and must check for null first.
     */
    public List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One order record. Money amounts use boxed Double so a missing amount stays null, while int
     * ids and statuses fall back to 0; callers that unbox a Double such as orderMoney must check
     * for null first or get a NullPointerException.
     */
    public static class RowsBean {

        /**
         * Starts false for each new instance; nothing in this class sets it.
         */
        public boolean isMasterStatistice = false;
        public String orderSn;
        public Long createTime;
        public Double orderMoney;
        public int isGive;
        public Double totalPerPrice;
        public int serviceType;
        public String installerId;
        public String designerId;
        public int usermerchantId;
        public int userId;
        public int payStatus;
        public int aid;
        public Integer refundId;
        /**
         * merImg and installerImg start as empty strings, so a row created with new yields ""
         * instead of null for them; a value assigned later, including null, replaces this.
         */
        public String merImg = "";
        public boolean isQuestion;
        public Integer additionalStatus;
        public boolean isRefund = false;
        public String installerImg = "";
        public Double designerPrice;
        public Double installerPrice;
        /**
         * Held as Integer, but setDesignerPriceId and setInstallerPriceId take an int, so a null
         * Integer passed to either is unboxed and throws NullPointerException; clearing one needs
         * a direct field assignment.
         */
        public Integer designerPriceId;
        public Integer installerPriceId;
        //设计师信息
        public DesignerAnZhuangInfoBean designerInfo;
        //设计师的指定安装师傅
        public DesignerAnZhuangInfoBean installerInfo;
        //用户选择的设计/安装师
        public DesignerAnZhuangInfoBean designerPriceInfo;
        public DesignerAnZhuangInfoBean installerPriceInfo;
        //安装商品类型，为空时按1处理
        public Integer installServiceType;
        public String projection;
        public Double shejiMoney;
        public Double anzhuangMoney;
        public Double ordinaryMoney;
        public Double floorMoney;
        public Double payableMoney;
        public Double newAddMoney;

        //中期款的金额
        public Double midTermMoney;

        /**
         * Plain read of midTermMoney; its setter sits further down as setMidTermMoney, and both
         * act on this one field.
         */
        public Double getMidTermMoney() {return midTermMoney;}

        public int types;
        public UserMerchantVo userMerchantVo;

        public Double designerRealPrice;
        public Double installerRealPrice;


        public NewAddRecordsInfo newAddRecordsInfo;

        /**
         * These amounts are stored apart from shejiMoney, anzhuangMoney, ordinaryMoney and
         * midTermMoney above; no method here derives one set from the other, so each must be
         * filled on its own.
         */
        public Double shejiRealMoney;
        public Double anzhuangRealMoney;
        public Double ordinaryRealMoney;
        public Double midTermRealMoney;
        public Double finalRealMoney;

        public UserAddressVo getUserAddressVo() {
            return userAddressVo;
        }
        /**
         * Lazily defaults the service type: when the field is null it writes 1 into the field
         * before returning, so the object changes on a read. For example, a row with no
         * installServiceType returns 1 and the field then holds 1; after
         * setInstallServiceType(null) the next call again stores and returns 1. Code reading the
         * public field directly, before any call, still sees null.
         */
        public Integer getInstallServiceType() {
            if(null==installServiceType){
                installServiceType = 1;
            }
            return installServiceType;
        }

        public void setInstallServiceType(Integer installServiceType) {
            this.installServiceType = installServiceType;
        }

        public void setUserAddressVo(UserAddressVo userAddressVo) {
            this.userAddressVo = userAddressVo;
        }

        public Double getDesignerRealPrice() {
            return designerRealPrice;
        }

        public void setDesignerRealPrice(Double designerRealPrice) {
            this.designerRealPrice = designerRealPrice;
        }

        public Double getInstallerRealPrice() {
            return installerRealPrice;
        }

        public void setInstallerRealPrice(Double installerRealPrice) {
            this.installerRealPrice = installerRealPrice;
        }

        public UserAddressVo userAddressVo;
        public  void setMidTermMoney(Double mdMoney){ this.midTermMoney = mdMoney;}

        //中期款的支付状态
        public String midTermPayStatus;

        public int getAid() {
            return aid;
        }

        public void setAid(int aid) {
            this.aid = aid;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public int getUsermerchantId() {
            return usermerchantId;
        }

        public void setUsermerchantId(int usermerchantId) {
            this.usermerchantId = usermerchantId;
        }

        public int getIsGive() {
            return isGive;
        }

        public void setIsGive(int isGive) {
            this.isGive = isGive;
        }

        /**
         * Returns orderType, declared lower down with its own comment; it is an int, so a row
         * without one reports 0.
         */
        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public Double getOrderMoney() {
            return orderMoney;
        }

        public void setOrderMoney(Double orderMoney) {
            this.orderMoney = orderMoney;
        }

        public Double getPayableMoney() {
            return payableMoney;
        }

        public void setPayableMoney(Double payableMoney) {
            this.payableMoney = payableMoney;
        }

        public Integer getInstallerPriceId() {
            return installerPriceId;
        }

        public void setInstallerPriceId(int installerPriceId) {
            this.installerPriceId = installerPriceId;
        }

        public DesignerAnZhuangInfoBean getInstallerPriceInfo() {
            return installerPriceInfo;
        }

        public void setInstallerPriceInfo(DesignerAnZhuangInfoBean installerPriceInfo) {
            this.installerPriceInfo = installerPriceInfo;
        }

        public DesignerAnZhuangInfoBean getDesignerPriceInfo() {
            return designerPriceInfo;
        }

        public void setDesignerPriceInfo(DesignerAnZhuangInfoBean designerPriceInfo) {
            this.designerPriceInfo = designerPriceInfo;
        }

        public DesignerAnZhuangInfoBean getInstallerInfo() {
            return installerInfo;
        }

        public void setInstallerInfo(DesignerAnZhuangInfoBean installerInfo) {
            this.installerInfo = installerInfo;
        }

        public DesignerAnZhuangInfoBean getDesignerInfo() {
            return designerInfo;
        }

        public void setDesignerInfo(DesignerAnZhuangInfoBean designerInfo) {
            this.designerInfo = designerInfo;
        }

        public Integer getDesignerPriceId() {
            return designerPriceId;
        }

        public void setDesignerPriceId(int designerPriceId) {
            this.designerPriceId = designerPriceId;
        }

        public Double getDesignerPrice() {
            return designerPrice;
        }

        public void setDesignerPrice(Double designerPrice) {
            this.designerPrice = designerPrice;
        }

        public Double getInstallerPrice() {
            return installerPrice;
        }

        public void setInstallerPrice(Double installerPrice) {
            this.installerPrice = installerPrice;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }

        public UserMerchantVo getUserMerchantVo() {
            return userMerchantVo;
        }

        public void setUserMerchantVo(UserMerchantVo userMerchantVo) {
            this.userMerchantVo = userMerchantVo;
        }

        /**
         * 订单状态
         */
        public int orderType;

        /**
         * 尾款支付状态
         */
        public String finalPayStatus;
        /**
         * Like the other amounts this is a boxed Double, while finalPayStatus above and
         * midTermPayStatus are strings rather than ints like payStatus, so checks on them must
         * compare strings.
         */
        public Double finalMoney;
        //  安装或者设计 是否赠送
        public String roleIsGive;
        public String roleIsGiveDetail;
        // 退款接口返回参数
        public Integer reufndUserConfirm;
        public String reufndUserConfirmTime;
        public String reufndCreateTime;
        /**
         * Boxed Integers that are null when not set, unlike the int payStatus and orderType;
         * unboxing a null one in a switch or comparison throws NullPointerException.
         */
        public Integer refundApplyType;
        public Integer refundStatus;
        public Integer status;

        /**
         * Address of an order. The text fields start as empty strings, so a new instance gives ""
         * for them; lng and lat have no initial value and stay null until set, so parse them only
         * after a null check.
         */
        public static class UserAddressVo {
            public String orderSn="";

            public String realName="";
            public String detail="";
            public String mobile="";

            public String lng;
            public String lat;

            public String province="";
            public String city="";
            public String district="";

        }
        //商品列表
        public List<GoodsCartBean.RowsBean> orderGoodsListVos ;
        //用户商户
        public static class UserMerchantVo{
            /**
             * Public fields with matching getters and setters; storeStar is an int here but a
             * String in UserInfoBean's ShopBean, so moving a value between them needs parsing.
             */
            public int aid;
            public String storeName;
            public int storeStar;
            public String storeBackdrop;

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

            public int getStoreStar() {
                return storeStar;
            }

            public void setStoreStar(int storeStar) {
                this.storeStar = storeStar;
            }

            public String getStoreBackdrop() {
                return storeBackdrop;
            }

            public void setStoreBackdrop(String storeBackdrop) {
                this.storeBackdrop = storeBackdrop;
            }
        }
        /**
         *  设计师或者师傅信息
         */
        public static class InstallerInfo{
            /**
             * Only a price is held, as a Double that stays null when not set. The designer and
             * installer fields of RowsBean use DesignerAnZhuangInfoBean, not this type.
             */
            public Double price;

            public Double getPrice() {
                return price;
            }

            public void setPrice(Double price) {
                this.price = price;
            }
        }
        /**
         * 投诉订单实体类
         */
        public OrderProblemVo orderProblemVo;
        /**
         * 安装订单扩展实体类
         */
        public OrderExInfo orderExInfo;
        // 安装订单详情
        public List<OrderDetailsBean.OrderProcessRecordsInfo> orderProcessRecordsInfo;
        // 渠道经理
        public OrderDetailsBean.SalesVo salesVo;
        /**
         * A separate type from OrderDetailsBean.SalesVo, which is what the salesVo field above
         * holds, so an instance of this class cannot be assigned to that field. orderMoney is text
         * here, while RowsBean.orderMoney is a Double.
         */
        public static class SalesVo{
            public int freeteamId;
            public int orderNum;
            public int userId;
            public int status;
            public String createTime;
            public int salesteamId;
            public int memberId;
            public String orderMoney;
            public int uid;
            public int sort;
            public int aid;
            public String salesteamAid;
            public String name;
            public String avatar;
            public String rowLock;
            public int usermerchantId;
            public String mobile;
            public String salesteamName;
        }

        /**
         * Implements Serializable while RowsBean does not, so it can pass through Java
         * serialization alone but a whole row cannot. Its money amounts are primitive double, so
         * an unset amount reads as 0.0 and cannot be told apart from a real zero.
         */
        public static class NewAddRecordsInfo implements Serializable{
            public int aid;
            public String zt;
            public String imgs;
            public double shopMoney;
            public double designerMoney;
            public String shijiTouying;
            public double installerMoney;
            public int orderId;
            public String beizhu;
            public int userId;
            public String boh;
            public String exImgs;
        }

        /**
         * A message with a numeric status, held by orderProcessCurrent below; status is an int, so
         * a missing value reads as 0.
         */
        public static class  CurrentProcess{
            public String msg;
            public int status;
        }

        public CurrentProcess orderProcessCurrent;


        /**
         * Selection flag of this row; unlike isRefund and isMasterStatistice it has no
         * initializer, but a boolean field is false anyway.
         */
        public boolean isSelect;

    }


}
