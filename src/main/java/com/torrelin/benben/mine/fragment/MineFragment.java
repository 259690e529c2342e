/*
 * Shows the user's profile page. It fills in the name, avatar, balances, invite code and
 * order-count badges, and sends taps to the wallet, orders, distribution, settings, chat and
 * role-switching screens. Each onResume calls update(), which resets the views to defaults and,
 * when logged in, asks MineInfoPresenter for user info and order counts. Those results come back
 * through getUserInfoSuccess and dataStatistics. onStart separately fetches the entry status into
 * mEnterStatus and selectRole, while getUserInfoSuccess sets roleType; the role-change tap reads
 * all three fields to pick its destination.
 */
package com.torrelin.benben.mine.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuicore.TUICore;
import com.torrelin.benben.R;
import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.base.BaseLazyFragment;
import com.torrelin.benben.bean.SaveUserInfo;
import com.torrelin.benben.http.utils.HttpUtils;
import com.torrelin.benben.login.auth.AppLoginAuth;
import com.torrelin.benben.message.utils.TUIManagerUtils;
import com.torrelin.benben.mine.bean.OrderDataNum;
import com.torrelin.benben.mine.bean.UserInfoBean;
import com.torrelin.benben.mine.presenter.MineInfoPresenter;
import com.torrelin.benben.utils.sp.CommonPreferences;
import com.torrelin.benben.utils.sp.Role;
import com.torrelin.benben.view.bottom.view.utils.UpdateCurrentFragment;
import com.torrelin.communal.ImageLoader;
import com.torrelin.communal.ToastUtils;
import com.torrelin.router.RouterUtils;
import com.torrelin.zhaishop.MainActivity;

import java.util.Objects;

public class MineFragment extends BaseLazyFragment implements UpdateCurrentFragment {
    /**
     * Factory that attaches an empty argument Bundle, so the fragment is created with non-null
     * arguments.
     */
    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private TextView tv_login;
    private LinearLayout ll_info;
    private TextView tv_name;
    private TextView tvMyMoney, tvGold, tvQuan;
    private ImageView iv_head;
    private TextView tv_invite;
    private LinearLayout ll_invite;
    private TextView tvPayNum, tvServiceNum, tvDoingNum, tvEvaNum, tvFinishNum;
    private RecyclerView recyclerView;
    private MineInfoPresenter mPresenter;
    private TextView tvRoleChange;
    /**
     * Filled by getUserInfoSuccess and forwarded to DistributionActivity. It stays null until the
     * first user-info result arrives.
     */
    private String storePromoterShop;
    private View llInvite, llDis;//邀请好友、我的分销
    /**
     * Server user id, used only by the entry-failure route. It keeps 0 when the returned user has
     * no id.
     */
    private int userId;
    /*邀请码*/
    private String inviteCode = "";
    /*当前角色类型：1 消费者，2 商家，3 设计师，4 安装师*/
    private int roleType = 1;
    /*入驻状态：0 未入驻，1 审核失败，2 审核中*/
    private int mEnterStatus = 0;
    /**
     * Role whose entry application failed or is under review, taken from the status codes handled
     * in onStart. It is read only when mEnterStatus is 1 or 2, so the STORE default matters only
     * until that request answers.
     */
    private Role selectRole = Role.STORE;

    @Override
    protected int getLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The presenter reports back to this fragment through getUserInfoSuccess and
        // dataStatistics, so it must exist before update() runs in onResume.
        mPresenter = new MineInfoPresenter(this);
        tvRoleChange = bindView(view, R.id.tv_role_change);
        tvGold = bindView(view, R.id.tv_gold);
        tvQuan = bindView(view, R.id.tv_quan);
        tv_login = bindView(view, R.id.tv_login);
        ll_info = bindView(view, R.id.ll_info);
        tv_name = bindView(view, R.id.tv_name);
        tvMyMoney = bindView(view, R.id.tvMyMoney);
        iv_head = bindView(view, R.id.iv_head);
        tv_invite = bindView(view, R.id.tv_invite);
        ll_invite = bindView(view, R.id.ll_invite);
        tvPayNum = bindView(view, R.id.tv_pay_num);
        tvServiceNum = bindView(view, R.id.tv_service_num);
        tvDoingNum = bindView(view, R.id.tv_doing_num);
        tvEvaNum = bindView(view, R.id.tv_eva_num);
        tvFinishNum = bindView(view, R.id.tv_finish_num);
        llInvite = bindView(view, R.id.ll_to_invite);
        llDis = bindView(view, R.id.ll_distribution);
        // Some rows route by URI through RouterUtils, and others open screens by name through
        // TUICore.startActivity.
        bindView(view, R.id.ll_money, v -> RouterUtils.navigation("https://com.torrelin.benben/consumer/mineWallet"));
        bindView(view, R.id.ll_gold, v -> TUICore.startActivity("MyGoldActivity", null));
        bindView(view, R.id.ll_quan, v -> {
        });
        // Copies inviteCode, which stays "" until getUserInfoSuccess finds a non-empty code.
        // Without a code the row is made INVISIBLE, so it normally cannot be tapped before a code
        // is known.
        bindView(view, R.id.ll_invite, v -> {
            ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("青禾用户邀请码", inviteCode);
            cm.setPrimaryClip(mClipData);
            ToastUtils.show("邀请码已复制");
        });
        // Acts only when logged out. Before login starts, it sets both the current role and the
        // realy role to CONSUMER, so the new session begins as a consumer.
        bindView(view, R.id.ll_login, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CommonPreferences.getInstance().isLogin()) {
                    if (getActivity() != null) {
                        CommonPreferences.getInstance().setCurrentRole(Role.CONSUMER);
                        CommonPreferences.getInstance().setRealyRole(Role.CONSUMER);
                        if (getActivity() == null) {
                            AppLoginAuth.startLogin(true);
                        } else {
                            AppLoginAuth.startLoginWithFinish(getActivity());
                        }
                    }
                }
            }
        });
        // When logged out, this row sets only the current role before sending the user to login.
        // When logged in, it opens the invite screen.
        bindView(view, R.id.ll_to_invite, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CommonPreferences.getInstance().isLogin()) {
                    CommonPreferences.getInstance().setCurrentRole(Role.CONSUMER);
                    if (getActivity() == null) {
                        AppLoginAuth.startLogin(true);
                    } else {
                        AppLoginAuth.startLoginWithFinish(getActivity());
                    }
                } else {
                    TUICore.startActivity("DistributionInviteActivity", null);
                }

            }
        });
        bindView(view, R.id.ll_collect, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtils.navigation("https://com.torrelin.benben/consumer/mineCollect");
            }
        });
        // These six rows share toOrder and differ only in the tab position passed, 0 through 5,
        // which selects the starting tab of MineOrderActivity.
        bindView(view, R.id.ll_order, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toOrder(0);
            }
        });
        bindView(view, R.id.ll_to_pay, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toOrder(1);
            }
        });
        bindView(view, R.id.ll_service, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toOrder(2);
            }
        });
        bindView(view, R.id.ll_doing, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toOrder(3);
            }
        });
        bindView(view, R.id.ll_to_eva, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toOrder(4);
            }
        });
        bindView(view, R.id.ll_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toOrder(5);
            }
        });
        // storePromoterShop is passed as it stands, so a tap before user info loads sends null.
        bindView(view, R.id.ll_distribution, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CommonPreferences.getInstance().isLogin()) {
                    CommonPreferences.getInstance().setCurrentRole(Role.CONSUMER);
                    if (getActivity() == null) {
                        AppLoginAuth.startLogin(true);
                    } else {
                        AppLoginAuth.startLoginWithFinish(getActivity());
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("storePromoterShop", storePromoterShop);
                    TUICore.startActivity("DistributionActivity", bundle);
                }
            }
        });
        bindView(view, R.id.ll_sale, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                TUICore.startActivity("SaleOrderActivity", bundle);
            }
        });
        bindView(view, R.id.ll_address, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtils.navigation("https://com.torrelin.benben/consumer/mineAddress");
            }
        });
        bindView(view, R.id.ll_system, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtils.navigation("https://com.torrelin.benben/business/systemSetting");
            }
        });
        // When logged in as a plain consumer (roleType 1), the entry status picks the screen: 0
        // opens the application form with the stored user id and mobile, 1 opens the failure page,
        // and 2 opens the audit page. Any other status does nothing. When logged out, the chat
        // session is logged out, both roles are reset to CONSUMER, and the app goes to login,
        // finishing the current screen.
        bindView(view, R.id.ll_change, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonPreferences.getInstance().isLogin()) {
                    if (roleType == 1) {
                        if (mEnterStatus == 0) {
                            RouterUtils.navigation(
                                    RouterUtils.navigator("https://com.torrelin.benben/common/enter")
                                            .withBoolean("role_key", true)
                                            .withInt("userId", SaveUserInfo.getInstance().getUserId())
                                            .withString("mobile", SaveUserInfo.getInstance().getMobile())
                            );
                        } else if (mEnterStatus == 1) {
                            RouterUtils.navigation(
                                    RouterUtils.navigator("https://com.torrelin.benben/business/enterFail")
                                            .withInt("userId", userId)
                                            .withString("nameType", selectRole.toString())
                            );
                        } else if (mEnterStatus == 2) {
                            RouterUtils.navigation(
                                    RouterUtils.navigator("https://com.torrelin.benben/business/enterAudit")
                                            .withString("nameType", selectRole.toString())
                            );
                        }
                    } else {
                        // roleType 3 maps to DESIGNER, 4 maps to INSTALLER, and anything else, in
                        // practice 2, maps to STORE. For example, roleType 3 saves DESIGNER as
                        // both the current and the realy role.
                        Role role = Role.STORE;
                        if (roleType == 3) {//设计师
                            role = Role.DESIGNER;
                        } else if (roleType == 4) {//安装师
                            role = Role.INSTALLER;
                        }
                        CommonPreferences.getInstance().setCurrentRole(role);
                        CommonPreferences.getInstance().setRealyRole(role);
                        Intent intent = new Intent(mContext, MainActivity.class);
                        // NEW_TASK together with CLEAR_TASK removes the existing back stack, so
                        // MainActivity starts fresh and builds its screens for the newly saved
                        // role.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                } else {
                    TUIManagerUtils.Companion.logOut();
                    CommonPreferences.getInstance().setCurrentRole(Role.CONSUMER);
                    CommonPreferences.getInstance().setRealyRole(Role.CONSUMER);
                    RouterUtils.navigationWithFinish(mContext, "https://com.torrelin.benben/consumer/login");
                }

            }
        });
        bindView(view, R.id.ll_score_store, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        bindView(view, R.id.ll_custom_service, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A chat login status of 3 is treated as not logged in to chat, and the toast asks
                // the user to restart the app. Any other status opens the support conversation
                // with a fixed chat id.
                if (TUIManagerUtils.Companion.getLoginStatus() == 3) {
                    ToastUtils.show("未登录聊天系统,请重启APP重试");
                } else {
                    TUIManagerUtils.Companion.startTUIChat("user_693", false);
                }

            }
        });
        bindView(view, R.id.ll_ywjl, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TUICore.startActivity("BusinessManagerActivity", null);
            }
        });
        // Opens the case list on its first tab.
        bindView(view, R.id.ll_create_case, v -> RouterUtils.navigator("https://com.torrelin.benben/business/caseList").withInt("position", 0).navigation());
    }

    /**
     * Starts the order list on the given tab; the position values come from the order rows bound
     * in initView.
     */
    private void toOrder(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        TUICore.startActivity("MineOrderActivity", bundle);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Applies the saved link switch before fresh user info arrives, so a stale value may show
        // briefly. getUserInfoSuccess reapplies the rule after it stores the new switch value.
        if (SaveUserInfo.getInstance().getIsOpenLink() == 1) {
            llInvite.setVisibility(View.GONE);
            llDis.setVisibility(View.GONE);
        } else {
            llInvite.setVisibility(View.VISIBLE);
            llDis.setVisibility(View.VISIBLE);
        }
        // The request is bound to this fragment's lifecycle through HttpUtils. Code -1 means no
        // application, 103 to 105 mean failed, and 106 to 108 mean under review, each for store,
        // designer and installer in that order. For example, code 104 gives mEnterStatus 1 and
        // DESIGNER. Any unlisted code leaves both fields unchanged.
        HttpUtils.onResultBindLifecycle(this, HttpManager.api().getUserEnterStatus(), bean -> {
            switch (bean.getCode()) {
                case -1:
                    mEnterStatus = 0;
                    break;
                case 103:
                    mEnterStatus = 1;
                    selectRole = Role.STORE;
                    break;
                case 104:
                    mEnterStatus = 1;
                    selectRole = Role.DESIGNER;
                    break;
                case 105:
                    mEnterStatus = 1;
                    selectRole = Role.INSTALLER;
                    break;
                case 106:
                    mEnterStatus = 2;
                    selectRole = Role.STORE;
                    break;
                case 107:
                    mEnterStatus = 2;
                    selectRole = Role.DESIGNER;
                    break;
                case 108:
                    mEnterStatus = 2;
                    selectRole = Role.INSTALLER;
                    break;
            }
        });
    }

    /**
     * Expects a non-null info and returns early if it has no order block, leaving the badges
     * hidden as update() left them. Each count follows the same rule: 1 to 99 shows the number,
     * above 99 shows "99+", and zero or less hides the badge. For example, 150 shows "99+" and 0
     * hides it.
     */
    public void dataStatistics(OrderDataNum info) {
        OrderDataNum.Order data = info.getOrder();
        if (data == null) return;
        if (data.getWaitPay() > 0 && data.getWaitPay() <= 99) {
            tvPayNum.setVisibility(View.VISIBLE);
            tvPayNum.setText(data.getWaitPay() + "");
        } else if (data.getWaitPay() > 99) {
            tvPayNum.setVisibility(View.VISIBLE);
            tvPayNum.setText("99+");
        } else {
            tvPayNum.setVisibility(View.GONE);
        }

        if (data.getWaitEvaluate() > 0 && data.getWaitEvaluate() <= 99) {
            tvEvaNum.setVisibility(View.VISIBLE);
            tvEvaNum.setText(data.getWaitEvaluate() + "");
        } else if (data.getWaitEvaluate() > 99) {
            tvEvaNum.setVisibility(View.VISIBLE);
            tvEvaNum.setText("99+");
        } else {
            tvEvaNum.setVisibility(View.GONE);
        }

        // The badge field named for finished orders shows the cancelled count.
        if (data.getCancelled() > 0 && data.getCancelled() <= 99) {
            tvFinishNum.setVisibility(View.VISIBLE);
            tvFinishNum.setText(data.getCancelled() + "");
        } else if (data.getCancelled() > 99) {
            tvFinishNum.setVisibility(View.VISIBLE);
            tvFinishNum.setText("99+");
        } else {
            tvFinishNum.setVisibility(View.GONE);
        }

        // The service badge shows waitSend, and the doing badge below shows waitReceive.
        if (data.getWaitSend() > 0 && data.getWaitSend() <= 99) {
            tvServiceNum.setVisibility(View.VISIBLE);
            tvServiceNum.setText(data.getWaitSend() + "");
        } else if (data.getWaitSend() > 99) {
            tvServiceNum.setVisibility(View.VISIBLE);
            tvServiceNum.setText("99+");
        } else {
            tvServiceNum.setVisibility(View.GONE);
        }
        if (data.getWaitReceive() > 0 && data.getWaitReceive() <= 99) {
            tvDoingNum.setVisibility(View.VISIBLE);
            tvDoingNum.setText(data.getWaitReceive() + "");
        } else if (data.getWaitReceive() > 99) {
            tvDoingNum.setVisibility(View.VISIBLE);
            tvDoingNum.setText("99+");
        } else {
            tvDoingNum.setVisibility(View.GONE);
        }
    }

    public void getUserInfoSuccess(UserInfoBean bean) {
        // The stored role type is reset to 1 before the null check, so it is reset even when no
        // user data comes back.
        SaveUserInfo.getInstance().setRoleType(1);
        if (bean == null || bean.user == null) return;
        SaveUserInfo.getInstance().setStaff(bean.user.employeeInfo != null);
        if (bean.user.id != null) {
            userId = bean.user.id;
            CommonPreferences.getInstance().setUserId(bean.user.id);
        }
        // The nickname is used only when realName is exactly ""; in every other case realName is
        // used.
        String name = Objects.equals(bean.user.realName, "") ? bean.user.nickname : bean.user.realName;
        // Checks run in priority order: employee or shop gives 2, then designer gives 3, then
        // installer gives 4, otherwise 1. userRoleInfo is dereferenced whenever employeeInfo is
        // null, so the response must include it in that case.
        if (bean.user.employeeInfo != null) {
            roleType = 2;
            tvRoleChange.setText("切换商家");
        } else if (bean.user.userRoleInfo.shop != null) {
            roleType = 2;
            tvRoleChange.setText("切换商家");
        } else if (bean.user.userRoleInfo.designer != null) {
            roleType = 3;
            tvRoleChange.setText("切换设计师");
        } else if (bean.user.userRoleInfo.installers != null) {
            roleType = 4;
            tvRoleChange.setText("切换安装师");
        } else {
            roleType = 1;
            tvRoleChange.setText("入驻新角色");
        }
        // Saves the link switch first, so the visibility check below and the next onStart both use
        // the new value.
        SaveUserInfo.getInstance().setIsOpenLink(bean.link_switch);
        SaveUserInfo.getInstance().setMobile(bean.user.mobile);
        SaveUserInfo.getInstance().setNickName(name);
        this.storePromoterShop = bean.user.storePromoterShop;
        // The name is read back from SaveUserInfo right after being stored, so the label matches
        // the saved nickname.
        tv_name.setText(SaveUserInfo.getInstance().getNickName());
        // Balances change only when asset data is present. Otherwise money keeps the "0" set by
        // update(), and gold keeps its earlier text.
        if (bean.user.userAssetsVo != null) {
            tvMyMoney.setText("" + bean.user.userAssetsVo.userMoney);
            tvGold.setText("" + bean.user.userAssetsVo.totalGold);
        }
        if (SaveUserInfo.getInstance().getIsOpenLink() == 1) {
            llInvite.setVisibility(View.GONE);
            llDis.setVisibility(View.GONE);
        } else {
            llInvite.setVisibility(View.VISIBLE);
            llDis.setVisibility(View.VISIBLE);
        }
        // An empty or null avatar URL falls back to the bundled default head image.
        if (!TextUtils.isEmpty(bean.user.avatar)) {
            ImageLoader.load(bean.user.avatar, iv_head);
        } else {
            iv_head.setImageResource(R.drawable.ic_head_def);
        }
        // INVISIBLE rather than GONE keeps the row's space in the layout when there is no invite
        // code.
        if (bean.user.userInfoVo != null && !TextUtils.isEmpty(bean.user.userInfoVo.inviteCode)) {
            ll_invite.setVisibility(View.VISIBLE);
            tv_invite.setText("邀请码：" + bean.user.userInfoVo.inviteCode);
            inviteCode = bean.user.userInfoVo.inviteCode;
            SaveUserInfo.getInstance().setInviteCode(inviteCode);
        } else {
            ll_invite.setVisibility(View.INVISIBLE);
        }


        // The listener is replaced on each successful load and captures that bean, so the edit
        // screen receives the latest profile. Gender defaults to "1" when it is empty.
        ll_info.setOnClickListener(new View.OnClickListener() {
                                       @Override
                                       public void onClick(View v) {
                                           RouterUtils.navigator("https://com.torrelin.benben/consumer/redactInfo")
                                                   .withString("mobile", bean.user.mobile)
                                                   .withString("sex", !TextUtils.isEmpty(bean.user.gender) ? bean.user.gender : "1")
                                                   .withString("nickname", bean.user.nickname)
                                                   .withString("avatar", bean.user.avatar)
                                                   .navigation();
                                       }
                                   }
        );
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume lets the page reflect changes made on screens opened from it,
        // such as profile edits or logging in.
        update();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void update() {
        // The presenter requests are issued only when logged in. The resets below always run, and
        // getUserInfoSuccess and dataStatistics then repopulate the views when their results come
        // back.
        boolean isLogin = CommonPreferences.getInstance().isLogin();
        if (isLogin) {
            mPresenter.getUserInfo();
            mPresenter.dataStatistics();
        }
        tv_login.setVisibility(isLogin ? View.GONE : View.VISIBLE);
        // The login prompt and the profile block are mutually exclusive, so exactly one of them is
        // visible.
        ll_info.setVisibility(!isLogin ? View.GONE : View.VISIBLE);
        iv_head.setImageResource(R.drawable.ic_head_def);
        tvMyMoney.setText("0");
        tvPayNum.setVisibility(View.GONE);
        tvServiceNum.setVisibility(View.GONE);
        tvDoingNum.setVisibility(View.GONE);
        tvEvaNum.setVisibility(View.GONE);
        tvFinishNum.setVisibility(View.GONE);
    }

    public void getUserInfoFail() {

    }
}
