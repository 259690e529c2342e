/*
 * Holds the signed-in user's profile, role flags, location and dialog or notice state in one
 * process-wide instance. It is persisted as JSON under a single key in the "zpj_userInfo" shared
 * preferences. getInstance restores it once from that JSON, or builds a default object, and caches
 * it. Each setter updates one field and then rewrites the full JSON through setUserInfo, so the
 * stored copy matches memory after every change. cleanUserInfo resets most fields to their
 * signed-out values in memory and saves them in one write.
 */
package com.torrelin.benben.bean;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.torrelin.benben.message.TIMAppService;

import java.io.Serializable;

public class SaveUserInfo implements Serializable {
    private static SaveUserInfo sUserInfo;

    private static final String PER_USER_MODEL = "zpj_user_model";

    /**
     * -1 for userId and aid marks that no user is signed in, and cleanUserInfo restores these
     * values. Gson stores every field under its Java name, so renaming a field loses its saved
     * value on the next getInstance.
     */
    private int userId = -1;
    private int aid = -1;
    /**
     * A fresh object starts at 1, but cleanUserInfo sets -1. So a never-signed-in install and a
     * signed-out one report different roles.
     */
    private int roleType = 1;
    private String nickName = "";
    private String inviteCode = ""; //邀请码
    private String mobile = "";
    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
        setUserInfo(this);
    }

    /**
     * cleanUserInfo does not reset this field, so the last district survives sign-out.
     */
    private String districtName = "";
    private String lng = ""; //经度
    private String lat = "";//纬度
    private boolean isReadRush = false;//是否已读
    private String userAvatar = "";//头像地址
    /**
     * cleanUserInfo also leaves this untouched, unlike employeeId.
     */
    private int dealerCode = 0;//师傅陪
    private int employeeId = 0;//师傅身份ID
    private boolean isStaff = false;//是否是员工
    /**
     * Has no initializer, so it starts as Java's false.
     */
    private boolean isBuildRole;//建设角色
    private String installMoney = "";//建设金额
    private boolean isManager = false;
    /**
     * Has no initializer, so getManagerCity returns null on a fresh object, while after
     * cleanUserInfo it returns "".
     */
    private String managerCity;
    private int isOpenLink = 1;//设计位置共享
    /**
     * Not reset by cleanUserInfo, so the privacy agreement stays accepted across sign-out.
     */
    private boolean isReadPrivacy = false;//是否已读隐私协议
    /**
     * Held as a String with "-1" meaning not yet set, and isReadNoticeStore follows the same
     * convention. cleanUserInfo restores "-1" for both.
     */
    private String isReadNotice = "-1";//是否已读首单推荐弹窗
    private int dialogDay = -1;//弹窗的天数
    private String isReadNoticeStore = "-1";//是否已读商家推荐弹窗
    private boolean isAgreement = false;//是否同意首页弹窗
    private boolean isFace = false;//是否完成人脸识别
    private boolean isVip = false;//是否是vip
    private boolean isSale = false;//是否是销售
    private String designAddImgId = "";//获取设计 +号初始id

    /**
     * Private, so instances come only from getInstance or from Gson while restoring the saved
     * JSON.
     */
    private SaveUserInfo() {
    }

    public int getDealerCode() {
        return dealerCode;
    }
    /**
     * 获取用户单例
     *
     * @return 用户信息
     */
    public synchronized static SaveUserInfo getInstance() {
        // Only the first call reads storage, under the class lock from synchronized. Later calls
        // return the same cached object.
        if (sUserInfo == null) {
            SharedPreferences preferences = TIMAppService.getAppContext().getSharedPreferences("zpj_userInfo",
                    Context.MODE_PRIVATE);
            Gson gson = new Gson();
            String per_userInfo = preferences.getString(PER_USER_MODEL, "");
            // A missing entry gives the empty default, which Gson parses to null, so the fallback
            // below creates a default instance.
            sUserInfo = gson.fromJson(per_userInfo, SaveUserInfo.class);
            // 保证单例不被赋为空
            if (sUserInfo == null) {
                sUserInfo = new SaveUserInfo();
            }
        }
        return sUserInfo;
    }

    /**
     * Serializes the object passed in and overwrites the single stored entry. apply is
     * asynchronous, so the write may finish after this returns.
     */
    public void setUserInfo(SaveUserInfo userInfo) {
        SharedPreferences preferences = TIMAppService.getAppContext().getSharedPreferences("zpj_userInfo",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        Gson gson = new Gson();
        String value = gson.toJson(userInfo);
        editor.putString(PER_USER_MODEL, value);
        editor.apply();
    }

    public int getUserId() {
        return userId;
    }

    /**
     * Every setter writes the whole object again. Setting five fields in a row therefore
     * serializes and stores the JSON five times.
     */
    public void setUserId(int userId) {
        this.userId = userId;
        setUserInfo(this);
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
        setUserInfo(this);
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
        setUserInfo(this);
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
        setUserInfo(this);
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        setUserInfo(this);
    }

    public int getAid() {
        return aid;
    }

    public void setAid(int aid) {
        this.aid = aid;
        setUserInfo(this);
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
        setUserInfo(this);
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
        setUserInfo(this);
    }

    public int getRoleType() {
        return roleType;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
        setUserInfo(this);
    }

    public boolean isManager() {
        return isManager;
    }

    public void setManager(boolean manager) {
        isManager = manager;
        setUserInfo(this);
    }

    public String getManagerCity() {
        return managerCity;
    }

    public void setManagerCity(String managerCity) {
        this.managerCity = managerCity;
        setUserInfo(this);
    }

    public boolean isReadRush() {
        return isReadRush;
    }

    public void setReadRush(boolean readRush) {
        isReadRush = readRush;
        setUserInfo(this);
    }

    public void setDealerCode(int dealerCode) {
        this.dealerCode = dealerCode;
        setUserInfo(this);
    }

    public boolean isStaff() {
        return isStaff;
    }

    public void setStaff(boolean staff) {
        isStaff = staff;
        setUserInfo(this);
    }

    public int getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(int employeeId) {
        this.employeeId = employeeId;
        setUserInfo(this);
    }

    public boolean isBuildRole() {
        return isBuildRole;
    }

    public void setBuildRole(boolean buildRole) {
        isBuildRole = buildRole;
        setUserInfo(this);
    }

    public String getInstallMoney() {
        return installMoney;
    }

    public void setInstallMoney(String installMoney) {
        this.installMoney = installMoney;
        setUserInfo(this);
    }

    public int getIsOpenLink() {
        return isOpenLink;
    }

    public void setIsOpenLink(int isOpenLink) {
        this.isOpenLink = isOpenLink;
        setUserInfo(this);
    }

    public boolean isReadPrivacy() {
        return isReadPrivacy;
    }

    public void setReadPrivacy(boolean readPrivacy) {
        isReadPrivacy = readPrivacy;
        setUserInfo(this);
    }

    /**
     * Despite the is prefix, this returns the stored String, which is "-1" until setReadNotice is
     * called.
     */
    public String isReadNotice() {
        return isReadNotice;
    }

    public void setReadNotice(String readNotice) {
        isReadNotice = readNotice;
        setUserInfo(this);
    }

    public String getIsReadNoticeStore() {
        return isReadNoticeStore;
    }

    public void setIsReadNoticeStore(String isReadNoticeStore) {
        this.isReadNoticeStore = isReadNoticeStore;
        setUserInfo(this);
    }

    public int getDialogDay() {
        return dialogDay;
    }

    public void setDialogDay(int dialogDay) {
        this.dialogDay = dialogDay;
        setUserInfo(this);
    }

    public boolean isAgreement() {
        return isAgreement;
    }

    public void setAgreement(boolean agreement) {
        isAgreement = agreement;
        setUserInfo(this);
    }

    public boolean isFace() {
        return isFace;
    }

    public void setFace(boolean face) {
        isFace = face;
        setUserInfo(this);
    }

    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean vip) {
        isVip = vip;
        setUserInfo(this);
    }

    public String getDesignAddImgId() {
        return designAddImgId;
    }

    public void setDesignAddImgId(String designAddImgId) {
        this.designAddImgId = designAddImgId;
        setUserInfo(this);
    }

    public boolean isSale() {
        return isSale;
    }

    public void setSale(boolean sale) {
        isSale = sale;
        setUserInfo(this);
    }

    /**
     * Assigns the fields directly and saves once, where calling each setter would write the JSON
     * once per field. districtName, dealerCode and isReadPrivacy keep their values.
     */
    public void cleanUserInfo() {
        userId = -1;
        aid = -1;
        // Uses -1, not the constructor default of 1.
        roleType = -1;
        nickName = "";
        userAvatar = "";
        mobile = "";
        inviteCode = "";
        lat = "";
        lng = "";
        isManager = false;
        managerCity="";
        isReadRush = false;
        isStaff = false;
        employeeId = 0;
        isBuildRole = false;
        installMoney = "";
        isOpenLink = 1;
        isReadNotice = "-1";
        isReadNoticeStore = "-1";
        dialogDay = -1;
        isFace = false;
        isAgreement = false;
        isVip = false;
        designAddImgId = "";
        isSale = false;
        setUserInfo(this);
    }
}
