/*
 * Loads workbench and main-screen data: profile, home figures for staff, masters and managers,
 * problem order flags and counts, delay checks, notices, IM keys, app version and a signing link.
 * Each constructor sets only one of the two view fields. Fragment methods therefore need the
 * fragment constructor, while getUserInfoMain, getIMKeyAndSig, getAppVersion and
 * createBySignTemplate need the activity one. Parameters come from the SaveUserInfo singleton and,
 * for staff, from permission rows stored through LitePal.
 */
package com.torrelin.zhaishop.workbench.presenter;

import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.bean.SaveUserInfo;
import com.torrelin.benben.http.utils.HttpUtils;
import com.torrelin.db.PermissionDb;
import com.torrelin.zhaishop.MainActivity;
import com.torrelin.zhaishop.workbench.fragment.WorkBenchFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;

public class MineInfoPresenter {

    /**
     * Set only by the fragment constructor; null when built with the activity.
     */
    private WorkBenchFragment mContext;

    /**
     * Set only by the activity constructor; null when built with the fragment.
     */
    private MainActivity activity;

    public MineInfoPresenter(WorkBenchFragment context) {
        this.mContext = context;
    }

    public MineInfoPresenter(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * 获取个人信息
     */
    public void getUserInfo() {
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().profile(),
            bean -> mContext.getUserInfoSuccess(bean));
    }

    /**
     * 获取个人信息
     */
    public void getUserInfoMain(int loginIm) {
        // The error callback forwards only the code to getInfoError and drops the message; loginIm
        // is echoed back with the profile.
        HttpUtils.onResultWithLoading(activity, HttpManager.api().profile(),
                bean -> activity.getUserInfoSuccess(bean, loginIm),
                (code, msg) -> activity.getInfoError(code)
                );
    }

    /**
     * 获取工作台数据
     */
    public void getHomeData(int type) {
        // Stays null unless the user is staff without the order_all permission, in which case the
        // staff's own employee id is sent.
        Integer employeeId = null;

        //员工没有查看全部订单的权限时传入员工id
        List<PermissionDb> allLitePals = LitePal.findAll(PermissionDb.class);
        // Only the first stored permission row is checked. Because of the short-circuit it is read
        // only for staff, who therefore need at least one stored row.
        if (SaveUserInfo.getInstance().isStaff() && !allLitePals.get(0).getValue().contains("order_all")) {
            employeeId = SaveUserInfo.getInstance().getEmployeeId();
        }

        HttpUtils.onResultBindLifecycle(mContext, HttpManager.api().homeData(employeeId),
                bean -> mContext.getHomeDataSuccess(bean, type));
    }

    /**
     * 获取大师版工作台数据
     */
    public void getHomeMasterData(int type) {
        // The master variant sends no employee filter and reuses getHomeDataSuccess with the same
        // type echo.
        HttpUtils.onResultBindLifecycle(mContext, HttpManager.api().homeMasterData(),
                bean -> mContext.getHomeDataSuccess(bean, type));
    }

    /**
     * 工作台获取经理数据
     */
    public void getManagerHomeData() {
        HttpUtils.onResultBindLifecycle(mContext,
                HttpManager.api().managerHomeData(SaveUserInfo.getInstance().getAid()),
                bean -> mContext.getManagerDataSuccess(bean));
    }

    /**
     * 工作台获取经理数据-门店
     */
    public void getStoreManagerHomeData() {
        HttpUtils.onResultBindLifecycle(mContext,
                HttpManager.api().managerStoreHomeData(SaveUserInfo.getInstance().getAid()),
                bean -> mContext.getManagerDataSuccess(bean));
    }

    /**
     * 通讯key参数
     */
    public void getIMKeyAndSig() {
        HttpUtils.onResultBindLifecycle(activity, HttpManager.api().getIMKeyAndSig(),
                bean -> activity.getIMKeyAndSigSuccess(bean));
    }

    /**
     * 获取app新版本
     */
    public void getAppVersion() {
        HttpUtils.onResultBindLifecycle(activity, HttpManager.api().getAppVersion("3"),
                list -> activity.getAppVersionSuccess(list));
    }

    /**
     * 超时计数
     */
    public void getIsExistProcessDelay() {
        Map<String, Object> map = new HashMap<>();

        // Both values come straight from the stored user; unlike queryQuestion, roleType is not
        // remapped.
        map.put("partnerId", SaveUserInfo.getInstance().getAid());
        map.put("roleType", SaveUserInfo.getInstance().getRoleType());

        HttpUtils.onResultBindLifecycle(mContext, HttpManager.api().isExistProcessDelay(map),
            bean -> mContext.getIsExistProcessDelaySuccess(bean));
    }



    /**
     * 是否存在问题单
     */
    public void queryQuestion() {
        int roleType;
        // Role types are remapped before sending: 3 becomes 1, 4 becomes 3, and any other value,
        // for example 2 or 5, becomes 2.
        if (SaveUserInfo.getInstance().getRoleType() == 3) {
            roleType = 1;
        } else {
            roleType = SaveUserInfo.getInstance().getRoleType() == 4 ? 3 : 2;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("partnerId", SaveUserInfo.getInstance().getAid());
        map.put("roleType", roleType);
        map.put("isManager", SaveUserInfo.getInstance().isManager() ? 1 : 0);

        HttpUtils.onResultBindLifecycle(mContext, HttpManager.api().isExistProblemOrder(map),
            bean -> mContext.queryQuestionSuccess(bean));
    }

    /**
     * 问题单数量接口
     */
    public void queryQuestionNum() {
        List<PermissionDb> allLitePals = LitePal.findAll(PermissionDb.class);
        Integer employeeId = null;
        // Same employee rule as getHomeData: the id is set only for staff whose first permission
        // row lacks order_all.
        if (SaveUserInfo.getInstance().isStaff()) {
            //如果有查看全部的权限则不传入员工id
            if (!allLitePals.get(0).getValue().contains("order_all")) {
                employeeId = SaveUserInfo.getInstance().getEmployeeId();
            }
        }

        int aid = SaveUserInfo.getInstance().getAid();
        // The aid goes in the third or fourth argument depending on role. With aid 15, a manager
        // with roleType 2 sends (2, 15, null, 15, employeeId), a manager with roleType 3 sends (3,
        // 15, 15, null, employeeId), and a non-manager sends null in both.
        HttpUtils.onResultBindLifecycle(mContext, HttpManager.api().orderQuestionCount(
            SaveUserInfo.getInstance().getRoleType(),
            aid,
            SaveUserInfo.getInstance().isManager() && SaveUserInfo.getInstance().getRoleType() != 2 ? aid : null,
            SaveUserInfo.getInstance().isManager() && SaveUserInfo.getInstance().getRoleType() == 2 ? aid : null,
            employeeId),
            bean -> mContext.queryCountSuccess(bean));
    }

    /**
     * 获取签章链接
     */
    public void createBySignTemplate() {
        Map<String, Object> map = new HashMap<>();
        // userId carries the same stored aid that other requests send as partnerId.
        map.put("userId", SaveUserInfo.getInstance().getAid());
        map.put("roleType", SaveUserInfo.getInstance().getRoleType());
        HttpUtils.onResultBindLifecycle(activity, HttpManager.api().createBySignTemplate(map),
            bean -> activity.getSignLinkSuccess(bean));
    }

    /**
     * 首页获取消息列表
     */
    public void getNoticeList(int type, int curPage, int pageSize) {
        // Paging values pass through unchanged.
        HttpUtils.onResultBindLifecycle(mContext,
            HttpManager.api().getHomeNoticeList(type, curPage, pageSize),
            bean -> mContext.getHomeNoticeSuccess(bean));
    }
}
