/*
 * Holds one order's details as a plain data object: amounts, pay times and states, the people and
 * merchant linked to the order, its goods, address, process records, refund and extra info. Every
 * field is public, and many also have a get/set pair that reads and writes the same field, so both
 * routes see one value. getFinalPayTime, getMidTermPayTime and getPayTime turn a stored
 * decimal-seconds string into "yyyy.MM.dd HH:mm:ss" text on each read, while their setters store
 * the raw string. getInstallServiceType writes 1 into a null field before returning it. Static
 * nested classes carry the current process step, process records, added-item records, the sales
 * contact and manager phones.
 */
package com.torrelin.benben.order.activity.bean;

import com.torrelin.benben.home.bean.DesignerAnZhuangInfoBean;
import com.torrelin.benben.mine.bean.AddressBean;
import com.torrelin.benben.mine.bean.OrderManagerInfoBean;
import com.torrelin.benben.shoppingcart.bean.GoodsCartBean;
import com.torrelin.benben.store.bean.StoryInfo;
import com.torrelin.refund.bean.OrderRefundBean;
import com.torrelin.zhaishop.order.bean.DesignDelayBean;
import com.torrelin.zhaishop.order.bean.DesignImageAddBean;
import com.torrelin.zhaishop.order.bean.DesignImageInfoBean;
import com.torrelin.zhaishop.order.bean.OrderExInfo;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 订单详情
 */

public class OrderDetailsBean {

    /**
     * 订单id
     */
    public String aid;

    /**
     * 终款支付时间
     */
    public String finalPayTime;
    /**
     * finalPayType and finalRealMoney have no accessors and are read as public fields;
     * finalRealMoney is a boxed Double, so it is null when absent and must be checked before
     * unboxing.
     */
    public String finalPayType;
    public Double finalRealMoney;

    /**
     * 中期支付时间
     */
    public String midTermPayTime;
    /**
     * Same as the final-payment pair: no accessors, and midTermRealMoney is null when absent.
     */
    public String midTermPayType;
    public Double midTermRealMoney;

    /**
     * 下单时间
     */
    public Long createTime;
    /**
     * 订单编号
     */
    public String orderSn;
    /**
     * 备注
     */
    public String notes;
    /**
     * 支付状态
     */
    public int payStatus;

    /**
     * 终款编号
     */
    public String finalOrderSn;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Plain int, so it reads 0 when never assigned; it is separate from the status inside
     * orderProcessCurrent.
     */
    public int status;

    public OrderProcessCurrent getOrderProcessCurrent() {
        return orderProcessCurrent;
    }

    public void setOrderProcessCurrent(OrderProcessCurrent orderProcessCurrent) {
        this.orderProcessCurrent = orderProcessCurrent;
    }

    /**
     * Null until set, so callers must check it before reading its msg or status.
     */
    public OrderProcessCurrent orderProcessCurrent;
    /**
     * No accessors; reached only through the public field.
     */
    public DesignDelayBean orderProcessDelay;

    /**
     * 中期支付状态
     */
    public int midTermPayStatus;
    /**
     * Primitive ints read 0 when unset, never null; only isGive and orderType also have get/set
     * pairs.
     */
    public int isGive;
    public int orderType;
    public int serviceType;
    public int userId;
    /**
     * Kept apart from shijiProjection below, which has no getter.
     */
    public String projection;
    /**
     *  付款金额
     */
    public Double floorMoney;
    /**
     * 设计费
     */
    public Double designerRealPrice;
    /**
     * 安装费
     */
    public Double installerRealPrice;
    /**
     * These amounts are boxed Doubles: a missing value is null, and arithmetic or formatting that
     * unboxes it throws NullPointerException.
     */
    public Double midTermMoney;//中期金额
    public Double finalMoney;//终期支付金额
    public Double orderMoney;//总订单金额
    public Double payableMoney;//应付款金额
    /**
     * Boxed Integer ids stay null when absent, so assigning one to an int needs a null check
     * first.
     */
    public Integer designerPriceId;//设计价格id
    public Double designerPrice;//设计价
    public Integer installerPriceId;//安装价格id
    public Double installerPrice;//安装价
    public String payTypeStr;//已支付支付方式
    /**
     * Typed as OrderManagerInfoBean.RowsBean.InstallerInfo, unlike the three
     * DesignerAnZhuangInfoBean fields below, so code that handles designerPriceInfo cannot take
     * this field unchanged.
     */
    public OrderManagerInfoBean.RowsBean.InstallerInfo installerPriceInfo;//安装费
    public DesignerAnZhuangInfoBean designerPriceInfo;//设计费用员工信息
    public DesignerAnZhuangInfoBean installerInfo;//安装费人员信息
    public DesignerAnZhuangInfoBean designerInfo;//设计费人员信息
    /**
     * Start at -1 instead of int's default 0, so a value never assigned can be told apart from an
     * assigned 0.
     */
    public int isGiveShop = -1;
    public int isGiveInstaller = -1;
    /**
     * Start as empty strings, not null, so string calls on them do not throw before assignment.
     */
    public String merImg = "";
    public String installerImg = "";
    /**
     * Neither image field has accessors.
     */
    public DesignImageInfoBean designerImage;
    public DesignImageAddBean designerImageEx;
    /**
     * 常规商品金额
     */
    public Double ordinaryMoney;
    public StoryInfo userMerchantVo;
    /**
     * Null when never set. The getter returns this same list reference, so changes made through it
     * change the bean.
     */
    public List<OrderProcessRecordsInfo> orderProcessRecordsInfo;//订单流程记录
    public List<GoodsCartBean.RowsBean> orderGoodsListVos;
    public AddressBean.RowsBean userAddress;
    /**
     * Raw decimal-seconds text; getPayTime returns it formatted.
     */
    public String payTime; //支付时间
    public Double newAddMoney;
    public NewAddRecordsInfo newAddRecordsInfo;
    /**
     * Unlike payTime, this is returned raw with no date formatting.
     */
    public String fwTime;//服务时间

    /**
     * On a read that finds the field null, it stores 1 back into the field. After that the public
     * field also holds 1, and a later setInstallServiceType(null) brings the default back on the
     * next read.
     */
    public Integer getInstallServiceType() {
        if (installServiceType == null) {
            installServiceType = 1;
        }
        return installServiceType;
    }

    public void setInstallServiceType(Integer installServiceType) {
        this.installServiceType = installServiceType;
    }

    public Integer installServiceType; // 安装服务类型，未设置时为1
    public String groupId; // 群组id
    public String imUserId;// IM用户id
    /**
     * Boxed Boolean, so it may be null; using it straight in an if or with ! then throws
     * NullPointerException.
     */
    public Boolean isChangeDesigner; // 是否更换过设计师
    public String designerId; //设计师id
    public String installerId; //安装员id
    //厂家赠送金额
    public String discountGold;
    /**
     * Boxed Double like the other money fields here, so it is null when absent.
     */
    public Double realMoney;//实付总金额
    /**
     * 普通商品实付金额
     */
    public Double ordinaryRealMoney;
    /**
     * 安装费金额
     */
    public Double anzhuangMoney;
    /**
     * 设计费金额
     */
    public Double shejiMoney;
    /**
     * 安装预约费
     */
    public Double anzhuangRealMoney;
    public Double shejiRealMoney;//设计预约费
    public List<ManagerPhone> managerPhoneList;
    public Double shopAddMoney;//商家补贴
    /**
     * Held as a String while most other amounts are Doubles, so it must be parsed before
     * arithmetic.
     */
    public String installerMoney;//安装员金额
    /**
     * orderRefund and orderExInfo have no accessors and are null until set.
     */
    public OrderRefundBean orderRefund;
    public OrderExInfo orderExInfo;
    public Double totalPerPrice;
    /**
     * A String distinct from projection, with no accessor.
     */
    public String shijiProjection;

    /**
     * Treats finalPayTime as whole seconds since the epoch and formats it on each call. For
     * example, with a UTC default zone, "0" gives "1970.01.01 00:00:00" and "60" gives "1970.01.01
     * 00:01:00".
     */
    public String getFinalPayTime() {
        // Null and empty values skip parsing and are returned as stored.
        if (finalPayTime != null && !finalPayTime.isEmpty()) {
            // Multiplying by 1000 converts seconds to the milliseconds Date expects. Text that is
            // not a plain integer, such as "1.5" or an already formatted date, makes parseLong
            // throw NumberFormatException. Values above 9223372036854775 wrap around when
            // multiplied.
            long date = new Date(Long.parseLong(finalPayTime) * 1000).getTime();
            // A new formatter on each call keeps SimpleDateFormat, which is not thread-safe, from
            // being shared. Locale.US fixes the digits, but the time zone is the JVM default, so
            // the same input can show different clock times in different zones.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.US);
            return dateFormat.format(new Date(date));
        }
        return finalPayTime;
    }

    /**
     * Stores the raw string. Passing the getter's formatted output back in would make the next get
     * throw, because that text is not a number.
     */
    public void setFinalPayTime(String finalPayTime) {
        this.finalPayTime = finalPayTime;
    }

    /**
     * Works the same way as getFinalPayTime. midTermPayTime must hold decimal seconds.
     */
    public String getMidTermPayTime() {
        if (midTermPayTime != null && !midTermPayTime.isEmpty()) {
            // For example, "86400" becomes 86400000 ms, one day after the epoch, shown as
            // "1970.01.02 00:00:00" in UTC.
            long date = new Date(Long.parseLong(midTermPayTime) * 1000).getTime();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.US);
            return dateFormat.format(new Date(date));
        }
        return midTermPayTime;
    }

    public void setMidTermPayTime(String midTermPayTime) {
        this.midTermPayTime = midTermPayTime;
    }

    /**
     * Works the same way as getFinalPayTime for payTime. Null and empty values are returned
     * unchanged.
     */
    public String getPayTime() {
        if (payTime != null && !payTime.isEmpty()) {
            // The pattern and the seconds-to-milliseconds step are repeated in all three time
            // getters, so a format change must be made in each one.
            long date = new Date(Long.parseLong(payTime) * 1000).getTime();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.US);
            return dateFormat.format(new Date(date));
        }
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public NewAddRecordsInfo getNewAddRecordsInfo() {
        return newAddRecordsInfo;
    }

    public void setNewAddRecordsInfo(NewAddRecordsInfo newAddRecordsInfo) {
        this.newAddRecordsInfo = newAddRecordsInfo;
    }

    /**
     * A static nested class holds no reference to an OrderDetailsBean, so it can be serialized
     * without the outer class. All its fields are Strings, which are Serializable.
     */
    public static class NewAddRecordsInfo implements Serializable {
        /**
         * The money values here are text too, so they must be parsed before any sum.
         */
        public String exImgs;
        public String beizhu;
        public String orderId;
        public String designerMoney;
        public String shopMoney;
        public String installerMoney;
        public String aid;
        public String shijiTouying;
        public String imgs;
        public String zt;

        public String getExImgs() {
            return exImgs;
        }

        public void setExImgs(String exImgs) {
            this.exImgs = exImgs;
        }

        public String getBeizhu() {
            return beizhu;
        }

        public void setBeizhu(String beizhu) {
            this.beizhu = beizhu;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getImgs() {
            return imgs;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
        }

        public String getShijiTouying() {
            return shijiTouying;
        }

        public void setShijiTouying(String shijiTouying) {
            this.shijiTouying = shijiTouying;
        }


        public String getDesignerMoney() {
            return designerMoney;
        }

        public void setDesignerMoney(String designerMoney) {
            this.designerMoney = designerMoney;
        }

        public String getShopMoney() {
            return shopMoney;
        }

        public void setShopMoney(String shopMoney) {
            this.shopMoney = shopMoney;
        }

        public String getInstallerMoney() {
            return installerMoney;
        }

        public void setInstallerMoney(String installerMoney) {
            this.installerMoney = installerMoney;
        }

        /**
         * boh and priceSheet have no accessors and are set or read only as public fields.
         */
        public String boh;
        public String priceSheet;

    }

    /**
     * Null until set; it has no accessors.
     */
    public SalesVo salesVo;

    public Double getOrdinaryRealMoney() {
        return ordinaryRealMoney;
    }

    public void setOrdinaryRealMoney(Double ordinaryRealMoney) {
        this.ordinaryRealMoney = ordinaryRealMoney;
    }

    public Double getAnzhuangMoney() {
        return anzhuangMoney;
    }

    public void setAnzhuangMoney(Double anzhuangMoney) {
        this.anzhuangMoney = anzhuangMoney;
    }

    public Double getShejiMoney() {
        return shejiMoney;
    }

    public void setShejiMoney(Double shejiMoney) {
        this.shejiMoney = shejiMoney;
    }

    public Double getAnzhuangRealMoney() {
        return anzhuangRealMoney;
    }

    public void setAnzhuangRealMoney(Double anzhuangRealMoney) {
        this.anzhuangRealMoney = anzhuangRealMoney;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getFinalOrderSn() {
        return finalOrderSn;
    }

    public void setFinalOrderSn(String finalOrderSn) {
        this.finalOrderSn = finalOrderSn;
    }

    public int getMidTermPayStatus() {
        return midTermPayStatus;
    }

    public void setMidTermPayStatus(int midTermPayStatus) {
        this.midTermPayStatus = midTermPayStatus;
    }

    public int getIsGive() {
        return isGive;
    }

    public void setIsGive(int isGive) {
        this.isGive = isGive;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getProjection() {
        return projection;
    }

    public void setProjection(String projection) {
        this.projection = projection;
    }

    public Double getFloorMoney() {
        return floorMoney;
    }

    public void setFloorMoney(Double floorMoney) {
        this.floorMoney = floorMoney;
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

    public Double getMidTermMoney() {
        return midTermMoney;
    }

    public void setMidTermMoney(Double midTermMoney) {
        this.midTermMoney = midTermMoney;
    }

    public Double getFinalMoney() {
        return finalMoney;
    }

    public void setFinalMoney(Double finalMoney) {
        this.finalMoney = finalMoney;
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

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public Double getOrdinaryMoney() {
        return ordinaryMoney;
    }

    public void setOrdinaryMoney(Double ordinaryMoney) {
        this.ordinaryMoney = ordinaryMoney;
    }

    public String getPayTypeStr() {
        return payTypeStr;
    }

    public void setPayTypeStr(String payTypeStr) {
        this.payTypeStr = payTypeStr;
    }

    public Integer getInstallerPriceId() {
        return installerPriceId;
    }

    public void setInstallerPriceId(Integer installerPriceId) {
        this.installerPriceId = installerPriceId;
    }

    public OrderManagerInfoBean.RowsBean.InstallerInfo getInstallerPriceInfo() {
        return installerPriceInfo;
    }

    public void setInstallerPriceInfo(OrderManagerInfoBean.RowsBean.InstallerInfo installerPriceInfo) {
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

    public void setDesignerPriceId(Integer designerPriceId) {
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

    public StoryInfo getUserMerchantVo() {
        return userMerchantVo;
    }

    public void setUserMerchantVo(StoryInfo userMerchantVo) {
        this.userMerchantVo = userMerchantVo;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<OrderProcessRecordsInfo> getOrderProcessRecordsInfo() {
        return orderProcessRecordsInfo;
    }

    public void setOrderProcessRecordsInfo(List<OrderProcessRecordsInfo> orderProcessRecordsInfo) {
        this.orderProcessRecordsInfo = orderProcessRecordsInfo;
    }

    public List<GoodsCartBean.RowsBean> getOrderGoodsListVos() {
        return orderGoodsListVos;
    }

    public void setOrderGoodsListVos(List<GoodsCartBean.RowsBean> orderGoodsListVos) {
        this.orderGoodsListVos = orderGoodsListVos;
    }

    public AddressBean.RowsBean getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(AddressBean.RowsBean userAddress) {
        this.userAddress = userAddress;
    }

    /**
     * Only msg and status have get/set pairs. The other four fields are reached directly, and
     * timeout and isOperator are boxed Booleans that may be null.
     */
    public static class OrderProcessCurrent {

        public String msg;
        /**
         * Kept as raw text; nothing here parses or formats it, unlike the outer time getters.
         */
        public String nextTriggeredTime;
        public Boolean timeout;
        public Boolean isOperator;
        public String operatorRole;
        /**
         * This is the step's own status, separate from OrderDetailsBean.status.
         */
        public int status;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * Here aid is an int and createTime a primitive long, unlike the outer String aid and Long
     * createTime, so absent values read 0 rather than null.
     */
    public static class OrderProcessRecordsInfo {

        public int aid;
        /**
         * Stored as given; no unit conversion or formatting is done on it.
         */
        public long createTime;

        public String typeSf;

        public String co;

        public String getImgs() {
            return imgs;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public String imgs;
        /**
         * fwType is reached through getFwType and setFwType, which are declared lower in the
         * class.
         */
        public String fwType;

        public String getQrType() {
            return qrType;
        }

        public void setQrType(String qrType) {
            this.qrType = qrType;
        }

        public String qrType;

        public int getAid() {
            return aid;
        }

        public void setAid(int aid) {
            this.aid = aid;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getTypeSf() {
            return typeSf;
        }

        public void setTypeSf(String typeSf) {
            this.typeSf = typeSf;
        }

        public String getCo() {
            return co;
        }

        public void setCo(String co) {
            this.co = co;
        }

        public String getFwType() {
            return fwType;
        }

        public void setFwType(String fwType) {
            this.fwType = fwType;
        }
    }

    /**
     * All fields are public with no accessors. Unset ints read 0, and the String fields stay null.
     */
    public static class SalesVo {

        public String salesteamAid;
        public int userId;
        public String createTime;
        public String salesteamName;
        public int orderNum;
        public String avatar;
        public String mobile;
        public int memberId;
        public int uid;
        public int salesteamId;
        public int sort;
        public String rowLock;
        /**
         * A String here, while the outer orderMoney is a Double.
         */
        public String orderMoney;
        public int freeteamId;
        public String name;
        public int aid;
        public int status;
        public int usermerchantId;
    }

    /**
     * Before assignment, phone and name are empty strings and type is 4, so a new instance never
     * has null text.
     */
    public static class ManagerPhone {
        public String phone = "";
        public String name = "";
        public int type = 4;
    }


}
