/*
 * Shows the profile header and menu grid for a shop, installer or designer account. initView
 * requests user info through the presenter, event codes 16 and 17 request it again, and
 * getUserInfoSuccess fills the header, stores the current role and rebuilds the menu from that
 * stored role. Menu clicks route by each item's numeric id to a router path, or for id 2 switch
 * the account to a consumer or visitor role and restart MainActivity in a fresh task.
 */
package com.torrelin.zhaishop.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrelin.benben.MainActivity;
import com.torrelin.benben.R;
import com.torrelin.benben.base.BaseLazyFragment;
import com.torrelin.benben.bean.SaveUserInfo;
import com.torrelin.benben.message.utils.CommonSpUtils;
import com.torrelin.benben.mine.bean.UserInfoBean;
import com.torrelin.benben.utils.sp.CommonPreferences;
import com.torrelin.benben.utils.sp.Role;
import com.torrelin.communal.ImageLoader;
import com.torrelin.communal.NoSlidingGridView;
import com.torrelin.communal.bean.Event;
import com.torrelin.router.RouterUtils;
import com.torrelin.zhaishop.mine.presenter.MineInfoPresenter;
import com.torrelin.zhaishop.workbench.adapter.ItemAdapter;
import com.torrelin.zhaishop.workbench.bean.ItemBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MineFragment extends BaseLazyFragment {
    private ImageView iv_head;
    private TextView tv_name;
    private TextView tv_star;
    private LinearLayout ll_info;
    private NoSlidingGridView gv_item;
    /**
     * Created along with the fragment, before any view exists; getUserInfo is only called once the
     * views are bound in initView.
     */
    MineInfoPresenter mPresenter = new MineInfoPresenter(this);
    private ItemAdapter adapter;
    /**
     * Reused across refreshes and cleared before each rebuild, so repeated responses do not pile
     * up duplicate items.
     */
    private List<ItemBean> drawablelist = new ArrayList<>();

    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_mine_cp;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        iv_head = bindView(view, R.id.iv_head);
        tv_name = bindView(view, R.id.tv_name);
        tv_star = bindView(view, R.id.tv_star);
        ll_info = bindView(view, R.id.ll_info);
        gv_item = bindView(view, R.id.gv_item);
        // The first request is made here, after every header view is bound, since the success path
        // writes straight into them.
        mPresenter.getUserInfo();
    }

    @Override
    protected void initData() {
    }
    @Override
    protected boolean isRegisterEventBus() {
        // Returning true registers for bus events, which is what lets receiveEvent refresh the
        // page.
        return true;
    }
    @Override
    protected void receiveEvent(Event event) {
        // Codes 16 and 17 both trigger the same refetch; any other code is ignored.
        if (event.getCode() == 16) {
            mPresenter.getUserInfo();
        } else if (event.getCode() == 17) {
            mPresenter.getUserInfo();
        }
    }

    public void getUserInfoSuccess(UserInfoBean userInfoBean) {
        // A null response leaves the header and menu as they were.
        if (userInfoBean != null) {
            // Staff status comes from whether employeeInfo is present, and it is read again below
            // to hide the expense item.
            SaveUserInfo.getInstance().setStaff(userInfoBean.user.employeeInfo != null);
            // A userGroup outside the three cases leaves the header and stored role unchanged, so
            // the menu below is built from whichever role was stored before.
            switch (userInfoBean.user.userGroup) {
                case "shop": {
                    ImageLoader.load(userInfoBean.user.userRoleInfo.shop.storeLogo, iv_head);
                    // Only the shop branch stores the mobile number.
                    SaveUserInfo.getInstance().setMobile(userInfoBean.user.mobile);
                    tv_name.setText(userInfoBean.user.userRoleInfo.shop.storeName);
                    tv_star.setText("店铺等级：" + userInfoBean.user.userRoleInfo.shop.storeStar + "星");
                    ll_info.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            RouterUtils.navigation("https://com.torrelin.benben/business/storeInfo");
                        }
                    });
                    CommonPreferences.getInstance().setCurrentRole(Role.STORE);
                    break;
                }
                case "installers": {
                    ImageLoader.load(userInfoBean.user.userRoleInfo.installers.hdImg, iv_head);
                    tv_name.setText(userInfoBean.user.userRoleInfo.installers.name);
                    tv_star.setText("评价等级：" + userInfoBean.user.userRoleInfo.installers.pingfen + "星");
                    // Installer and designer headers both open the same masterInfo route.
                    ll_info.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            RouterUtils.navigation("https://com.torrelin.benben/business/masterInfo");
                        }
                    });
                    CommonPreferences.getInstance().setCurrentRole(Role.INSTALLER);
                    break;
                }
                case "designer": {
                    ImageLoader.load(userInfoBean.user.userRoleInfo.designer.hdImg, iv_head);
                    tv_name.setText(userInfoBean.user.userRoleInfo.designer.name);
                    tv_star.setText("评价等级：" + userInfoBean.user.userRoleInfo.designer.pingfen + "星");
                    ll_info.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            RouterUtils.navigation("https://com.torrelin.benben/business/masterInfo");
                        }
                    });
                    CommonPreferences.getInstance().setCurrentRole(Role.DESIGNER);
                    break;
                }
            }
            drawablelist.clear();
            // The menu is chosen from the stored role's type, not from userGroup directly: type 2
            // gets up to five items, types 3 and 4 get four, and any other type leaves the grid
            // empty.
            if (CommonPreferences.getInstance().currentRole().getRoleType() == 2) {
                // Only the type 2 branch saves the user id through CommonSpUtils.
                CommonSpUtils.setUserId(userInfoBean.user.userInfoVo.userId);
                // The third argument is the id the click handler switches on, not the list index:
                // without the expense item, settings sits at index 3 but still carries id 4 and
                // opens systemSetting.
                drawablelist.add(new ItemBean("意见反馈", R.drawable.ic_yjfk, 0));
                drawablelist.add(new ItemBean("帮助中心", R.drawable.ic_bzzx, 1));
                drawablelist.add(new ItemBean("切换用户", R.drawable.ic_qhjs, 2));
                // The expense item appears only when isSetType is the string "1" and the user is
                // not staff; Objects.equals makes a null isSetType simply fail the test, but
                // userRoleInfo.shop itself must be present.
                if (Objects.equals(userInfoBean.user.userRoleInfo.shop.isSetType, "1")&&!SaveUserInfo.getInstance().isStaff()) {
                    drawablelist.add(new ItemBean("店铺费用", R.drawable.ic_kyye, 3));
                }
                drawablelist.add(new ItemBean("系统设置", R.drawable.ic_xtsz_c, 4));
            } else if (CommonPreferences.getInstance().currentRole().getRoleType() == 3 || CommonPreferences.getInstance().currentRole().getRoleType() == 4) {
                drawablelist.add(new ItemBean("意见反馈", R.drawable.ic_yjfk, 0));
                drawablelist.add(new ItemBean("帮助中心", R.drawable.ic_bzzx, 1));
                drawablelist.add(new ItemBean("切换用户", R.drawable.ic_qhjs, 2));
                drawablelist.add(new ItemBean("系统设置", R.drawable.ic_xtsz, 4));
            }
            // A new adapter and listener replace the previous ones on every successful response.
            adapter = new ItemAdapter(getActivity(), drawablelist);
            gv_item.setAdapter(adapter);
            adapter.setOnItemDetailsListener(new ItemAdapter.OnItemDetailsListener() {
                @Override
                public void onItemDetailsClick(ItemBean itemBean) {
                    // Ids 0 to 4 match the ids given above; an id outside them does nothing.
                    switch (itemBean.getPosition()) {
                        case 0:
                            RouterUtils.navigation("https://com.torrelin.benben/business/feedBack");
                            break;
                        case 1:
                            RouterUtils.navigation("https://com.torrelin.benben/business/helpCenter");
                            break;
                        case 2:
                            // Both branches set the current and realy roles to the same value
                            // before relaunching; only the role chosen differs by login state.
                            if (CommonPreferences.getInstance().isLogin()) {
                                CommonPreferences.getInstance().setCurrentRole(Role.CONSUMER);
                                CommonPreferences.getInstance().setRealyRole(Role.CONSUMER);
                                Intent intent = new Intent(mContext, MainActivity.class);
                                // NEW_TASK combined with CLEAR_TASK discards the existing task, so
                                // the user cannot navigate back into this role's screens.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            } else {
                                CommonPreferences.getInstance().setCurrentRole(Role.VISITOR);
                                CommonPreferences.getInstance().setRealyRole(Role.VISITOR);
                                Intent intent = new Intent(mContext, MainActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            }
                            break;
                        case 3:
                            RouterUtils.navigation("https://com.torrelin.benben/business/shopExpense");//店铺费用
                            break;
                        case 4:
                            RouterUtils.navigation("https://com.torrelin.benben/business/systemSetting");//设置
                            break;
                    }
                }
            });
        }
    }
}
