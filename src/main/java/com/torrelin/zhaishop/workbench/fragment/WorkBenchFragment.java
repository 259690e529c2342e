/*
 * Shows the workbench home screen for the logged-in account; its content depends on whether
 * SaveUserInfo marks the account as a manager and on its role type (2 shop, 3 designer, 4
 * installer, going by the labels and icons the code assigns). initView binds the views and
 * requests the user info. getUserInfoSuccess stores profile flags, rewrites the LitePal permission
 * row, requests the matching home data and rebuilds the shortcut grid. The public methods ending
 * in Success render the beans they receive into counters, statistics, the notice list and prompt
 * dialogs. Pull-to-refresh, EventBus events and onStart re-run requests or trigger a deferred jump
 * to the problem-order tab.
 */
package com.torrelin.zhaishop.workbench.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tuicore.TUICore;
import com.torrelin.benben.R;
import com.torrelin.benben.base.BaseLazyFragment;
import com.torrelin.benben.bean.SaveUserInfo;
import com.torrelin.benben.message.utils.TUIManagerUtils;
import com.torrelin.benben.mine.bean.UserInfoBean;
import com.torrelin.benben.utils.sp.CommonPreferences;
import com.torrelin.benben.utils.sp.Role;
import com.torrelin.communal.Const;
import com.torrelin.communal.EventBusUtil;
import com.torrelin.communal.ImageLoader;
import com.torrelin.communal.NoSlidingGridView;
import com.torrelin.communal.ToastUtils;
import com.torrelin.communal.bean.Event;
import com.torrelin.db.PermissionDb;
import com.torrelin.dialog.ShowStoreVipDialog;
import com.torrelin.dialog.ShowTipNewDialog;
import com.torrelin.router.RouterUtils;
import com.torrelin.zhaishop.MainActivity;
import com.torrelin.zhaishop.question.bean.QuestionNumBean;
import com.torrelin.zhaishop.workbench.adapter.HomeNoticeAdapter;
import com.torrelin.zhaishop.workbench.adapter.ItemAdapter;
import com.torrelin.zhaishop.workbench.bean.HomeDataBean;
import com.torrelin.zhaishop.workbench.bean.HomeNoticeBean;
import com.torrelin.zhaishop.workbench.bean.ItemBean;
import com.torrelin.zhaishop.workbench.bean.ManagerDataBean;
import com.torrelin.zhaishop.workbench.bean.ProcessDelayBean;
import com.torrelin.zhaishop.workbench.bean.QuestionDataBean;
import com.torrelin.zhaishop.workbench.presenter.MineInfoPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.litepal.LitePal;

/**
 * description 工作台
 */
public class WorkBenchFragment extends BaseLazyFragment {

    private TextView tv_service;
    private TextView tv_in;
    private TextView tv_finish;
    private TextView tv_cancel;
    private TextView tv_order_price;
    private TextView tv_order_price_bottom;
    private TextView tv_order_num;
    private TextView tv_order_num_bottom;
    private TextView tv_collect;
    private TextView tv_collect_bottom;
    private LinearLayout llNotice;
    private LinearLayout ll_info;
    private LinearLayout ll_notice;
    private TextView tv_notice;
    private NoSlidingGridView gv_item;
    private SmartRefreshLayout smartRefreshLayout;
    private TextView tvNotice;
    private RecyclerView recyclerView;
    private ImageView ivVip;
    private TextView tvCancelNum;
    private TextView tvQuestion;
    private TextView tvQuestionNum;
    private ImageView iv_head;
    private TextView tv_username;
    private ImageView ivVideo;
    /**
     * Built at field initialisation with this fragment, so requests can be issued from initView
     * onward; every data load in this class goes through it.
     */
    MineInfoPresenter mPresenter = new MineInfoPresenter(this);
    private ItemAdapter adapter;
    /**
     * Shortcut entries for the grid. ItemAdapter is built once around this exact list instance.
     * Rebuilds must clear and refill it in place, never reassign it, or the adapter would keep
     * showing the old list.
     */
    private List<ItemBean> drawablelist = new ArrayList<>();
    /**
     * Star rating passed as "star" when the header is tapped. It stays "0" until
     * getHomeDataSuccess receives shop or master info.
     */
    private String starLevel = "0";
    /**
     * Backs homeNoticeAdapter and is indexed by the notice click handler. Like drawablelist, it is
     * refilled in place so the adapter and the click positions stay in sync.
     */
    private List<HomeNoticeBean.RowsBean> dataList = new ArrayList<>();
    private HomeNoticeAdapter homeNoticeAdapter;
    private TextView mTitle1;
    private TextView mTitle2;
    private TextView mTitle3;
    /**
     * Set by event code 35 and consumed once by onStart, which defers the jump to the
     * problem-order tab until the fragment is started again.
     */
    private boolean isJump = false;
    private TextView tv_star;

    public WorkBenchFragment() {
        // Required empty public constructor
    }

    /**
     * Attaches an empty Bundle, so the fragment reads no arguments of its own.
     */
    public static WorkBenchFragment newInstance() {
        WorkBenchFragment fragment = new WorkBenchFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_work_bench;
    }

    /**
     * Binds every view, wires pull-to-refresh and the order shortcuts, picks the guide-video icon
     * for the role, and fires the first user-info request; most of the screen is filled later from
     * that result.
     */
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        tvCancelNum = bindView(view, R.id.tv_cancel_num);
        ivVip = bindView(view, R.id.iv_vip_no);
        recyclerView = bindView(view, R.id.recycle_view);
        tvNotice = bindView(view, R.id.tv_notice_title);
        llNotice = bindView(view, R.id.ll_notice_more);

        tvQuestion = bindView(view, R.id.tv_question);
        tvQuestionNum = bindView(view, R.id.tv_question_num);
        iv_head = bindView(view, R.id.iv_head);
        ivVideo = bindView(view, R.id.iv_video);
        tv_username = bindView(view, R.id.tv_username);
        tv_star = bindView(view, R.id.tv_star);
        ll_notice = bindView(view, R.id.ll_notice);
        tv_notice = bindView(view, R.id.tv_notice);
        gv_item = bindView(view, R.id.gv_item);
        tv_service = bindView(view, R.id.tv_service);
        tv_in = bindView(view, R.id.tv_in);
        tv_finish = bindView(view, R.id.tv_finish);
        tv_cancel = bindView(view, R.id.tv_cancel);
        tv_order_price = bindView(view, R.id.tv_order_price);
        tv_order_price_bottom = bindView(view, R.id.tv_order_price_bottom);
        tv_order_num = bindView(view, R.id.tv_order_num);
        tv_order_num_bottom = bindView(view, R.id.tv_order_num_bottom);
        tv_collect = bindView(view, R.id.tv_collect);
        tv_collect_bottom = bindView(view, R.id.tv_collect_bottom);
        ll_info = bindView(view, R.id.ll_info);

        mTitle1 = bindView(view, R.id.tv_title_1);
        mTitle2 = bindView(view, R.id.tv_title_2);
        mTitle3 = bindView(view, R.id.tv_title_3);

        // The notice list scrolls vertically; its adapter is attached later, on the first notice
        // result.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);


        smartRefreshLayout = bindView(view, R.id.smart_refresh);
        // Only pull-down refresh is used; load-more is turned off because the notice list is not
        // paged here.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Repeats the role-dependent home request. Managers get store-manager data when
                // role type is 2, otherwise general manager data. Non-managers get getHomeData(0)
                // for type 2 and getHomeMasterData(1) or (2) for types 3 and 4. Any other role
                // type requests no home data at all.
                if (SaveUserInfo.getInstance().isManager()) {
                    if (SaveUserInfo.getInstance().getRoleType() == 2) {
                        mPresenter.getStoreManagerHomeData();
                    } else {
                        mPresenter.getManagerHomeData();
                    }
                } else {
                    if (SaveUserInfo.getInstance().getRoleType() == 2) {
                        mPresenter.getHomeData(0);
                    } else if (SaveUserInfo.getInstance().getRoleType() == 3) {
                        mPresenter.getHomeMasterData(1);
                    } else if (SaveUserInfo.getInstance().getRoleType() == 4) {
                        mPresenter.getHomeMasterData(2);
                    }
                }
                // Run on every refresh whatever the role. getUserInfo also rebuilds the grid and
                // re-issues the home request through getUserInfoSuccess.
                mPresenter.getUserInfo();
                mPresenter.queryQuestionNum();
                mPresenter.getNoticeList(SaveUserInfo.getInstance().getAid(), 5, 1);
                // SmartRefreshLayout closes the spinner after a 100 ms delay, without waiting for
                // any of the requests above to return.
                smartRefreshLayout.finishRefresh(100);
            }
        });

        // First load. The grid, header, VIP icon and home statistics all wait for this result.
        mPresenter.getUserInfo();


        // The integers passed to toOrderFragment are order-tab positions. Waiting-service is 1,
        // in-progress 2, finished 3; the question and cancelled tabs shift by one for shops.
        bindView(view, R.id.ll_to_service, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toOrderFragment(1);
            }
        });
        // A shop (role type 2) opens tab 5 for problem orders, while every other role uses 4. The
        // same split is repeated in the dialog and onStart paths.
        bindView(view, R.id.ll_question, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //问题订单
                if (SaveUserInfo.getInstance().getRoleType() == 2) {
                    //商家
                    toOrderFragment(5);
                } else {
                    toOrderFragment(4);
                }
            }
        });
        bindView(view, R.id.ll_doing, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toOrderFragment(2);
            }
        });
        bindView(view, R.id.ll_finish, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toOrderFragment(3);
            }
        });
        // A shop's cancelled orders sit at tab 6 and everyone else's at 5. For example, a designer
        // tapping here calls toOrderFragment(5).
        bindView(view, R.id.ll_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //已取消
                if (SaveUserInfo.getInstance().getRoleType() == 2) {
                    //商家
                    toOrderFragment(6);
                } else {
                    toOrderFragment(5);
                }
            }
        });

        // Any role type other than 2 or 3 falls through to the installer icon, including types
        // outside 2 to 4.
        if (SaveUserInfo.getInstance().getRoleType() == 2) {
            ivVideo.setImageResource(R.drawable.ic_czjc);
        } else if (SaveUserInfo.getInstance().getRoleType() == 3) {
            ivVideo.setImageResource(R.drawable.ic_sjsjc);
        } else {
            ivVideo.setImageResource(R.drawable.ic_azsjc);
        }
        bindView(view, R.id.iv_video, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The path is a base URL from Const joined with a file name. Shops use VIDEO_URL,
                // the other roles use VIDEO_URL_NO.
                Bundle bundle = new Bundle();
                if (SaveUserInfo.getInstance().getRoleType() == 2) {
                    bundle.putString("path", Const.VIDEO_URL + "guide-shop.mov");
                } else if (SaveUserInfo.getInstance().getRoleType() == 3) {
                    bundle.putString("path", Const.VIDEO_URL_NO + "jiedan-shejishi.mp4");
                } else {
                    bundle.putString("path", Const.VIDEO_URL_NO + "jiedan-anzhuangshi.mp4");
                }
                // Opened by registered name through TUICore, with the video address under the key
                // "path".
                TUICore.startActivity("VideoPlayerActivity", bundle);
            }
        });
    }

    /**
     * Opens an order tab by position. Managers get a separate ManagerOrderActivity that receives
     * the position in its bundle. Other users stay in MainActivity: an event with code 32 carries
     * the position as a string, then page 1 is selected with the same position in a bundle.
     */
    private void toOrderFragment(int positi) {
        //管理员
        if (SaveUserInfo.getInstance().isManager()) {
            Bundle bundle = new Bundle();
            bundle.putInt("position", positi);
            TUICore.startActivity("ManagerOrderActivity", bundle);
        } else {
            // A detached fragment has no activity; the tap is then dropped instead of switching
            // pages. The host is cast to MainActivity.
            if (getActivity() != null) {
                MainActivity activity = (MainActivity) getActivity();
                // The event is posted before the page switch; both carry the same position, e.g.
                // "5" and 5 for a shop's problem tab.
                EventBusUtil.sendEvent(new Event<>(32, "" + positi));
                Bundle bundle = new Bundle();
                bundle.putInt("position", positi);
                activity.selectFragmentByPos(1, bundle);
            }
        }
    }


    /**
     * Loads the notice list and sets up the VIP badge. The badge is tapped to open
     * OpenVipActivity.
     */
    @Override
    protected void initData() {
        mPresenter.getNoticeList(SaveUserInfo.getInstance().getAid(), 5, 1);
        ivVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TUICore.startActivity("OpenVipActivity", null);
            }
        });
        // Reads the staff flag as SaveUserInfo holds it now. getUserInfoSuccess updates that flag
        // later but only changes the badge image, not this visibility.
        if (SaveUserInfo.getInstance().getRoleType() == 2) {
            if (!SaveUserInfo.getInstance().isStaff()) {
                ivVip.setVisibility(View.VISIBLE);
            } else {
                ivVip.setVisibility(View.GONE);
            }
        } else {
            ivVip.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the processing count and the total. The red processing badge appears only when the
     * count is neither "0" nor empty; for example "3" shows it and "0" hides it.
     */
    public void queryCountSuccess(QuestionDataBean data) {
        tvQuestionNum.setText(data.getProcess());
        tvQuestion.setText(data.getTotal());
        if (!data.getProcess().equals("0") && !data.getProcess().isEmpty()) {
            tvQuestionNum.setVisibility(View.VISIBLE);
        } else {
            tvQuestionNum.setVisibility(View.GONE);
        }
    }


    /**
     * Prompts about problem orders. With more than one, a generic dialog sends the user to the
     * problem tab (5 for shops, 4 otherwise). With exactly one, the dialog names it and opens its
     * apply screen. When none exists, nothing is shown.
     */
    public void queryQuestionSuccess(QuestionNumBean data) {
        // Order matters: the count > 1 check comes first, so the single-order branch below only
        // runs when a problem exists and the count is at most 1.
        if (data.isExist() && data.getCount() > 1) {
            new ShowTipNewDialog(mContext,
                    "您有多个问题订单需要处理",
                    "去处理",
                    "",
                    new ShowTipNewDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            if (SaveUserInfo.getInstance().getRoleType() == 2) {
                                //商家
                                toOrderFragment(5);
                            } else {
                                toOrderFragment(4);
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        } else if (data.isExist()) {
            // Cancelling either dialog does nothing; only confirm navigates.
            new ShowTipNewDialog(mContext,
                    "您有问题订单【" + data.getOrderSn() + "】需要处理",
                    "去处理",
                    "",
                    new ShowTipNewDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // The order id is sent as "0"; the problem record is identified by its
                            // problem id under "aid", with type 1.
                            Bundle bundle = new Bundle();
                            bundle.putString("orderSn", data.getOrderSn());
                            bundle.putString("orderId", String.valueOf(0));
                            bundle.putInt("type", 1);
                            bundle.putInt("aid", data.getProblemId());
                            TUICore.startActivity("ApplyQuestionActivity", bundle);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        }
    }

    /**
     * Prompts about a delay request by audit state. State 0 means awaiting this user and opens the
     * apply screen with type 1. State 2 means rejected and opens it with type 0. A null or any
     * other state shows nothing.
     */
    public void getIsExistProcessDelaySuccess(ProcessDelayBean data) {
        if (data.getAudit() != null && data.getAudit() == 0) {
            new ShowTipNewDialog(mContext,
                    "您有延时申请【" + data.getOrderSn() + "】需要你处理",
                    "查看详情",
                    "",
                    new ShowTipNewDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 1);
                            // When there is no current process, code -1 is sent in place of a
                            // status, so the apply screen always receives an int.
                            if (data.getOrderProcessCurrent() != null) {
                                bundle.putInt("code", data.getOrderProcessCurrent().getStatus());
                            } else {
                                bundle.putInt("code", -1);
                            }
                            bundle.putString("orderId", data.getOrderId() + "");
                            TUICore.startActivity("DesignSpecialApplyActivity", bundle);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        } else if (data.getAudit() != null && data.getAudit() == 2) {
            new ShowTipNewDialog(mContext,
                    "您有延时申请【" + data.getOrderSn() + "】被驳回了,请及时处理",
                    "查看详情",
                    "",
                    new ShowTipNewDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            Bundle bundle = new Bundle();
                            // Type 0 here mirrors the notice list, where audit "2" also maps to
                            // type 0.
                            bundle.putInt("type", 0);
                            if (data.getOrderProcessCurrent() != null) {
                                bundle.putInt("code", data.getOrderProcessCurrent().getStatus());
                            } else {
                                bundle.putInt("code", -1);
                            }
                            bundle.putString("orderId", data.getOrderId() + "");
                            TUICore.startActivity("DesignSpecialApplyActivity", bundle);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        }
    }

    //刷新信息
    @Override
    protected void receiveEvent(Event event) {
        // Codes 16 and 17 both reload user info, which also rebuilds the grid. Code 35 only arms
        // isJump. Code 41 reloads the notice list. Other codes are ignored.
        if (event.getCode() == 16) {
            //刷新用户信息
            mPresenter.getUserInfo();
        } else if (event.getCode() == 17) {
            mPresenter.getUserInfo();
        } else if (event.getCode() == 35) {
            // Only a flag is set here; the navigation itself waits for onStart.
            isJump = true;
        } else if (event.getCode() == 41) {
            mPresenter.getNoticeList(SaveUserInfo.getInstance().getAid(), 5, 1);
        }
    }

    /**
     * Performs the deferred jump at most once per event. The flag is cleared before navigating, so
     * a later onStart does not repeat it.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (isJump) {
            isJump = false;
            if (SaveUserInfo.getInstance().getRoleType() == 2) {
                //商家
                toOrderFragment(5);
            } else {
                toOrderFragment(4);
            }
        }
    }

    /**
     * Opts into EventBus delivery so receiveEvent gets events.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }


    /**
     * Applies a user-info result. It stores role and profile flags, saves the employee permission
     * string, requests the question count and the home data for the group, and rebuilds the
     * shortcut grid. Branching uses both userGroup (through CommonPreferences) and SaveUserInfo's
     * role type, so the two must agree for the screen to be consistent.
     */
    public void getUserInfoSuccess(UserInfoBean data) {
        // Runs before the null check, so even a null result leaves the permission table empty.
        // This method then saves at most one row, which is why list.get(0) below reads this
        // response's permissions.
        LitePal.deleteAll(PermissionDb.class);
        if (data != null) {
            if (data.isSales != null) {
                SaveUserInfo.getInstance().setSale(data.isSales);
            }
            drawablelist.clear();
            // Staff means the user has employeeInfo; owners and masters without it count as
            // non-staff.
            SaveUserInfo.getInstance().setStaff(!(data.user.employeeInfo == null));  //是否为员工
            SaveUserInfo.getInstance().setIsOpenLink(data.link_switch);
            if (data.user.employeeInfo != null) {
                SaveUserInfo.getInstance().setEmployeeId(data.user.employeeInfo.aid);
                // A missing permission defaults to the empty string, so a row is still saved. For
                // example, with "" an employee's grid holds only the unconditional customer-bind,
                // staff-order and customer-service entries.
                String permission = "";
                if (data.user.employeeInfo.permission != null) {
                    permission = data.user.employeeInfo.permission;
                }
                PermissionDb permissionDb = new PermissionDb();
                permissionDb.setValue(permission);
                // The save result is only logged. If the save fails, the later lookup finds no row
                // and the employee sees only customer service.
                boolean isOk = permissionDb.save();
                Log.e("TAG", "是否插入成功" + isOk);
            }

            // The problem-order prompt is refreshed on every user-info load, so
            // queryQuestionSuccess can pop its dialog again after each refresh.
            mPresenter.queryQuestionNum();
            // Each known group sets the current role in CommonPreferences, which the grid code
            // below reads. Any other group changes no role and requests no home data.
            switch (data.user.userGroup) {
                case "designer":
                    if (data.user.userRoleInfo.designer != null) {
                        CommonPreferences.owner().setMasterId(data.user.userRoleInfo.designer.aid);
                        SaveUserInfo.getInstance().setNickName(data.user.userRoleInfo.designer.name);
                        // Agreement and face flags are true only when the field equals "1"; any
                        // other value, including "0", stores false.
                        SaveUserInfo.getInstance().setAgreement(data.user.userRoleInfo.designer.agreement.equals("1"));
                        SaveUserInfo.getInstance().setFace(data.user.userRoleInfo.designer.face.equals("1"));
                    }
                    // The header tap is wired only for designers and installers. It sends
                    // starLevel as loaded by getHomeDataSuccess and is ignored for managers.
                    ll_info.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!SaveUserInfo.getInstance().isManager()) {
                                RouterUtils.navigator("https://com.torrelin.benben/business/masterDetailsCp").withString("star", starLevel).navigation();
                            }
                        }
                    });
                    // Managers skip this call because their statistics are requested in the
                    // manager branch further down.
                    if (!SaveUserInfo.getInstance().isManager()) {
                        mPresenter.getHomeMasterData(1);
                    }
                    // Stored before the grid is built, so the grid's currentRole() checks see this
                    // group's role.
                    CommonPreferences.getInstance().setCurrentRole(Role.DESIGNER);
                    break;
                case "installers":
                    if (data.user.userRoleInfo.installers != null) {
                        CommonPreferences.owner().setMasterId(data.user.userRoleInfo.installers.aid);
                        SaveUserInfo.getInstance().setNickName(data.user.userRoleInfo.installers.name);
                        SaveUserInfo.getInstance().setAgreement(data.user.userRoleInfo.installers.agreement.equals("1"));
                        SaveUserInfo.getInstance().setFace(data.user.userRoleInfo.installers.face.equals("1"));
                    }
                    ll_info.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!SaveUserInfo.getInstance().isManager()) {
                                RouterUtils.navigator("https://com.torrelin.benben/business/masterDetailsCp").withString("star", starLevel).navigation();
                            }
                        }
                    });
                    if (!SaveUserInfo.getInstance().isManager()) {
                        mPresenter.getHomeMasterData(2);
                    }
                    CommonPreferences.getInstance().setCurrentRole(Role.INSTALLER);
                    break;
                case "shop":
                    UserInfoBean.UserBean.UserRoleInfoBean.ShopBean shopBean = data.user.userRoleInfo.shop;
                    if (shopBean != null) {
                        SaveUserInfo.getInstance().setNickName(shopBean.storeName);
                        // Objects.equals also handles a null isSetType, which gives false; only
                        // "2" turns the build role on.
                        if (Objects.equals(shopBean.isSetType, "2")) {
                            SaveUserInfo.getInstance().setBuildRole(true);
                        } else {
                            SaveUserInfo.getInstance().setBuildRole(false);
                        }
                        CommonPreferences.owner().setShopId(shopBean.aid);
                    }
                    // getHomeData(0) selects the shop block in getHomeDataSuccess.
                    if (!SaveUserInfo.getInstance().isManager()) {
                        mPresenter.getHomeData(0);
                    }
                    CommonPreferences.getInstance().setCurrentRole(Role.STORE);
                    if (shopBean != null) {
                        SaveUserInfo.getInstance().setAgreement(data.user.userRoleInfo.shop.agreement.equals("1"));
                        SaveUserInfo.getInstance().setFace(data.user.userRoleInfo.shop.face.equals("1"));
                        // VIP means the shop has a positive clientResourceAllNum; zero or negative
                        // counts as non-VIP.
                        SaveUserInfo.getInstance().setVip(data.user.userRoleInfo.shop.clientResourceAllNum > 0);
                        // Only a non-staff account of role type 2 with no resources gets the grey
                        // icon and the upgrade dialog. This happens on every user-info load, so
                        // each refresh can show the dialog again. Other role-2 cases get the VIP
                        // icon, and other role types keep theirs.
                        if (data.user.userRoleInfo.shop.clientResourceAllNum <= 0
                                && SaveUserInfo.getInstance().getRoleType() == 2 && !SaveUserInfo.getInstance().isStaff()) {
                            ivVip.setImageResource(R.drawable.ic_vip_gy);
                            if (getActivity() != null) {
                                // The dialog's int argument is ignored; confirming always opens
                                // OpenVipActivity.
                                new ShowStoreVipDialog(getActivity(), new ShowStoreVipDialog.OnConfirmListener() {
                                    @Override
                                    public void onConfirm(int a) {
                                        TUICore.startActivity("OpenVipActivity", null);
                                    }
                                });
                            }
                        } else if (SaveUserInfo.getInstance().getRoleType() == 2) {
                            ivVip.setImageResource(R.drawable.ic_vip_has);
                        }
                    }
                    break;
                default:
                    break;
            }

            //是否管理员
            drawablelist.clear();
            // The grid is rebuilt from scratch each time. Managers get a header built from
            // SaveUserInfo (city + "管理员", role prefix + nickname, avatar) and their own entry set.
            // Non-managers get entries from their role and permissions.
            if (SaveUserInfo.getInstance().isManager()) {
                String roleUser;
                // The prefix is "设计师" for role 3, "安装师" for role 4, and empty otherwise, so a shop
                // manager's name has no prefix.
                if (SaveUserInfo.getInstance().getRoleType() == 3) {
                    roleUser = "设计师";
                } else if (SaveUserInfo.getInstance().getRoleType() == 4) {
                    roleUser = "安装师";
                } else {
                    roleUser = "";
                }
                if (SaveUserInfo.getInstance().getRoleType() == 2) {
                    mPresenter.getStoreManagerHomeData();
                } else {
                    mPresenter.getManagerHomeData();
                }
                tv_star.setText(SaveUserInfo.getInstance().getManagerCity() + "管理员");
                tv_username.setText(roleUser + SaveUserInfo.getInstance().getNickName());
                ImageLoader.load(SaveUserInfo.getInstance().getUserAvatar(), iv_head);
                //店铺管理员
                if (CommonPreferences.getInstance().currentRole().getRoleType() == 2) {
                    // Each ItemBean's last argument is an action code read by the click switch
                    // below, not a grid index. For example, 13 opens store management and 19 opens
                    // manager orders at position 0.
                    drawablelist.add(new ItemBean("店铺管理", R.drawable.ic_store_manager, 13));
                    drawablelist.add(new ItemBean("订单管理", R.drawable.ic_ddgl, 19));
                    drawablelist.add(new ItemBean("我的账户", R.drawable.ic_wdzh, 2));
                    // Invite entries, here and in the other lists, appear only when
                    // getIsOpenLink() returns 0.
                    if (SaveUserInfo.getInstance().getIsOpenLink() == 0) {
                        drawablelist.add(new ItemBean("邀请店家", R.drawable.ic_invate_manager, 14));
                    }
                    drawablelist.add(new ItemBean("代客下单", R.drawable.ic_customer_order, 12));
                    drawablelist.add(new ItemBean("订单看板", R.drawable.ic_order_look, 18));
                    drawablelist.add(new ItemBean("官方客服", R.drawable.ic_gfkf, 9));
                } else if (CommonPreferences.getInstance().currentRole().getRoleType() == 3 ||
                        CommonPreferences.getInstance().currentRole().getRoleType() == 4) {
                    //设计师或者安装师
                    drawablelist.add(new ItemBean(
                            CommonPreferences.getInstance().currentRole().getRoleType() == 3 ? "设计师管理" : "安装师管理",
                            CommonPreferences.getInstance().currentRole().getRoleType() == 3 ?
                                    R.drawable.ic_designer_manager : R.drawable.ic_install_manager, 15));
                    // A master manager's first entry depends on the role: designer management for
                    // 3, installer management otherwise. Both use action code 15.
                    drawablelist.add(new ItemBean("订单管理", R.drawable.ic_ddgl, 19));
                    drawablelist.add(new ItemBean("我的账户", R.drawable.ic_wdzh, 2));
                    drawablelist.add(new ItemBean("案例管理", R.drawable.ic_algl, 8));
                    if (SaveUserInfo.getInstance().getIsOpenLink() == 0) {
                        drawablelist.add(new ItemBean(
                                CommonPreferences.getInstance().currentRole().getRoleType() == 3 ? "邀请设计师" : "邀请安装师"
                                , R.drawable.ic_invate_manager, 14));
                    }
                    drawablelist.add(new ItemBean("订单看板", R.drawable.ic_order_look, 18));
                    drawablelist.add(new ItemBean("官方客服", R.drawable.ic_gfkf, 9));
                }
            } else {
                //普通用户
                if (CommonPreferences.getInstance().currentRole().getRoleType() == 2) {
                    //店铺账号
                    List<PermissionDb> list = LitePal.findAll(PermissionDb.class);
                    // Shop employees get entries from their saved permission string. Owners
                    // without employeeInfo get the full fixed list in the else branch.
                    if (data.user.employeeInfo != null) {
                        if (!list.isEmpty()) {
                            // The row read here is the one saved above in this same call, because
                            // the table was emptied at the start.
                            String value = list.get(0).getValue();
                            String[] valuesArray = value.split(",");
                            // Most keys are matched as substrings of the whole string, so any
                            // value containing the key text enables the entry. Activity management
                            // additionally requires aid 118.
                            if (list.get(0).getValue().contains("activity_management") && SaveUserInfo.getInstance().getAid() == 118) {
                                drawablelist.add(new ItemBean("活动管理", R.drawable.ic_activity_managetr, 0));
                            }
                            if (list.get(0).getValue().contains("staff_management")) {
                                drawablelist.add(new ItemBean("员工管理", R.drawable.ic_yggl, 3));
                            }
                            if (list.get(0).getValue().contains("client_management")) {
                                drawablelist.add(new ItemBean("客户管理", R.drawable.ic_kz_manager, 16));
                            }
                            if (list.get(0).getValue().contains("related_products")) {
                                drawablelist.add(new ItemBean("关联店铺", R.drawable.ic_glcp, 4));
                            }
                            if (list.get(0).getValue().contains("evaluation_management")) {
                                drawablelist.add(new ItemBean("评价管理", R.drawable.ic_pjgl, 5));
                            }
                            if (list.get(0).getValue().contains("promoter_management") && SaveUserInfo.getInstance().getIsOpenLink() == 0) {
                                drawablelist.add(new ItemBean("推广人管理", R.drawable.ic_tgrgl, 6));
                            }
                            if (list.get(0).getValue().contains("after_sales_management")) {
                                drawablelist.add(new ItemBean("售后管理", R.drawable.ic_shgl, 7));
                            }
                            if (list.get(0).getValue().contains("case_management")) {
                                drawablelist.add(new ItemBean("案例管理", R.drawable.ic_algl, 8));
                            }
                            // Sales is matched exactly against comma-separated tokens. For
                            // example, "proxy_order,sales_management" splits into two tokens and
                            // the second matches, whereas "sales_management_x" would not.
                            for (String element : valuesArray) {
                                if (element.equals("sales_management")) {
                                    drawablelist.add(new ItemBean("销售管理", R.drawable.ic_sale, 11));
                                }
                            }
                            if (list.get(0).getValue().contains("proxy_order")) {
                                drawablelist.add(new ItemBean("代客下单", R.drawable.ic_customer_order, 12));
                            }
                            if (list.get(0).getValue().contains("order_board")) {
                                drawablelist.add(new ItemBean("订单看板", R.drawable.ic_order_look, 18));
                            }
                            // Customer binding, staff orders and customer service are added for
                            // every employee, whatever the permissions.
                            drawablelist.add(new ItemBean("客户绑定", R.drawable.ic_customer_bind, 21));
                            if (list.get(0).getValue().contains("dealer_management")) {
                                drawablelist.add(new ItemBean("经销商管理", R.drawable.ic_dealer_home, 17));
                            }
                            drawablelist.add(new ItemBean("员工订单", R.drawable.ic_ddgl, 1));
                            drawablelist.add(new ItemBean("官方客服", R.drawable.ic_gfkf, 9));
                        } else {
                            // An employee with no permission row, for example after a failed save,
                            // sees only customer service.
                            drawablelist.add(new ItemBean("官方客服", R.drawable.ic_gfkf, 9));
                        }
                    } else {
                        // Activity management for owners also requires aid 118. Every other owner
                        // entry is fixed, except that the promoter entry depends on the link
                        // switch.
                        if (SaveUserInfo.getInstance().getAid() == 118) {
                            drawablelist.add(new ItemBean("活动管理", R.drawable.ic_activity_managetr, 0));
                        }
                        drawablelist.add(new ItemBean("我的账户", R.drawable.ic_wdzh, 2));
                        drawablelist.add(new ItemBean("客户管理", R.drawable.ic_kz_manager, 16));
                        drawablelist.add(new ItemBean("员工管理", R.drawable.ic_yggl, 3));
                        drawablelist.add(new ItemBean("关联店铺", R.drawable.ic_glcp, 4));
                        drawablelist.add(new ItemBean("评价管理", R.drawable.ic_pjgl, 5));
                        // The promoter entry follows the same link-switch rule as the invite
                        // entries.
                        if (SaveUserInfo.getInstance().getIsOpenLink() == 0) {
                            drawablelist.add(new ItemBean("推广人管理", R.drawable.ic_tgrgl, 6));
                        }
                        drawablelist.add(new ItemBean("售后管理", R.drawable.ic_shgl, 7));
                        drawablelist.add(new ItemBean("案例管理", R.drawable.ic_algl, 8));
                        drawablelist.add(new ItemBean("销售管理", R.drawable.ic_sale, 11));
                        drawablelist.add(new ItemBean("代客下单", R.drawable.ic_customer_order, 12));
                        drawablelist.add(new ItemBean("订单看板", R.drawable.ic_order_look, 18));
                        drawablelist.add(new ItemBean("官方客服", R.drawable.ic_gfkf, 9));
                        drawablelist.add(new ItemBean("经销商管理", R.drawable.ic_dealer_home, 17));
                    }
                } else if (CommonPreferences.getInstance().currentRole().getRoleType() == 3 ||
                        CommonPreferences.getInstance().currentRole().getRoleType() == 4) {
                    // The business card, account, case, review, order-board and customer-service
                    // entries are shared by designers and installers. A current role outside 2 to
                    // 4 leaves the grid empty.
                    drawablelist.add(new ItemBean("名片", R.drawable.ic_mpgl, 10));
                    drawablelist.add(new ItemBean("我的账户", R.drawable.ic_wdzh, 2));
                    drawablelist.add(new ItemBean("案例管理", R.drawable.ic_algl, 8));
                    drawablelist.add(new ItemBean("评价管理", R.drawable.ic_pjgl, 5));
                    drawablelist.add(new ItemBean("订单看板", R.drawable.ic_order_look, 18));
                    // Uses SaveUserInfo's role type rather than CommonPreferences, so after-sales
                    // orders appear only when that type is 4.
                    if (SaveUserInfo.getInstance().getRoleType() == 4) {
                        drawablelist.add(new ItemBean("售后订单", R.drawable.ic_shgl, 20));
                    }
                    drawablelist.add(new ItemBean("官方客服", R.drawable.ic_gfkf, 9));
                }
            }
            // The adapter is created once with the shared list. Later loads just notify it, which
            // works because drawablelist is never reassigned.
            if (adapter == null) {
                adapter = new ItemAdapter(getActivity(), drawablelist);
                gv_item.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }

            // Re-registered on every load. It dispatches on each ItemBean's action code; cases 7,
            // 12, 19 and 20 fill the shared bundle, and any code without a case does nothing.
            adapter.setOnItemDetailsListener(new ItemAdapter.OnItemDetailsListener() {
                @Override
                public void onItemDetailsClick(ItemBean bean) {
                    Bundle bundle = new Bundle();
                    switch (bean.getPosition()) {
                        case 0:
                            SaveUserInfo.getInstance().setDistrictName("");
                            TUICore.startActivity("EventManagerActivity", null);
                            break;
                        case 1://员工订单
                            TUICore.startActivity("StaffOrderActivity", null);
                            break;
                        case 2://我的账户
                            TUICore.startActivity("AccountManagerActivity", null);
                            break;
                        case 3://员工管理
                            TUICore.startActivity("StaffManagerActivity", null);
                            break;
                        case 4://关联店铺
                            RouterUtils.navigation("https://com.torrelin.benben/business/relevanceList");
                            break;
                        case 5://评价管理
                            TUICore.startActivity("EvaluationManagerActivity", null);
                            break;
                        case 6://推广人管理
                            RouterUtils.navigation("https://com.torrelin.benben/business/promoterManage");
                            break;
                        case 7://售后管理
                            bundle.putInt("type", 1);
                            TUICore.startActivity("SaleOrderActivity", bundle);
                            break;
                        case 8://案例管理
                            RouterUtils.navigator("https://com.torrelin.benben/business/caseList").withInt("position", 0).navigation();
                            break;
                        case 9://官方客服
                            // When getLoginStatus returns 3, the code shows a toast instead of
                            // opening the chat.
                            if (TUIManagerUtils.Companion.getLoginStatus() == 3) {
                                ToastUtils.show("未登录聊天系统,请重启APP重试");
                            } else {
                                TUIManagerUtils.Companion.startTUIChat("user_693", false);
                            }
                            break;
                        case 10:
                            RouterUtils.navigation("https://com.torrelin.benben/business/masterInfo");
                            break;
                        case 11://销售管理
                            TUICore.startActivity("SaleManagerActivity", null);
                            break;
                        case 12://代客下单
                            bundle.putString("disName", "");
                            TUICore.startActivity("SelectAddressActivity", bundle);
                            break;
                        case 13://店铺管理
                            // Uses its own bundle, so store management always gets only type 0.
                            Bundle bundle1 = new Bundle();
                            bundle1.putInt("type", 0);
                            TUICore.startActivity("StoreManagerActivity", bundle1);
                            break;
                        case 14://邀请店家
                            TUICore.startActivity("InviteMasterActivity", null);
                            break;
                        case 15://师傅管理
                            TUICore.startActivity("MasterManagerActivity", null);
                            break;
                        case 16://客户管理
                            TUICore.startActivity("CustomerManagerActivity", null);
                            break;
                        case 17://经销商列表
                            TUICore.startActivity("DealerListActivity", null);
                            break;
                        case 18://订单看板
                            TUICore.startActivity("OrderTypeActivity", null);
                            break;
                        case 19://订单管理
                            bundle.putInt("position", 0);
                            TUICore.startActivity("ManagerOrderActivity", bundle);
                            break;
                        case 20://售后订单
                            bundle.putInt("position", 0);
                            TUICore.startActivity("ShOrderManagerActivity", bundle);
                            break;
                        case 21://客户绑定
                            TUICore.startActivity("CustomerBindListActivity", null);
                            break;
                    }
                }
            });
        }
    }


    /**
     * Fills the header and counters from home data. type picks the block: 0 reads shopInfo, while
     * 1 and 2 both read shejishiInfo and differ only in the name prefix. These values match the
     * arguments of getHomeData(0) and getHomeMasterData(1) and (2).
     */
    public void getHomeDataSuccess(HomeDataBean data, int type) {
        if (data != null) {
            // A type outside 0 to 2 skips the header but still fills the order and statistics
            // blocks below.
            switch (type) {
                case 0: //店铺
                    if (data.shopInfo != null) {
                        starLevel = data.shopInfo.storeStar;
                        ImageLoader.load(data.shopInfo.storeLogo, iv_head);
                        tv_username.setText(data.shopInfo.storeName);
                        tv_star.setText("店铺等级：" + data.shopInfo.storeStar + "星");
                        // ll_notice is only ever hidden in this class, never shown again. Once a
                        // shop returns an empty notice, the bar stays gone for the life of the
                        // view.
                        if (!TextUtils.isEmpty(data.shopInfo.notice)) {
                            tv_notice.setText(data.shopInfo.notice);
                        } else {
                            ll_notice.setVisibility(View.GONE);
                        }
                    }
                    break;
                case 1: //设计师
                    if (data.shejishiInfo != null) {
                        starLevel = data.shejishiInfo.star;
                        ImageLoader.load(data.shejishiInfo.img, iv_head);
                        tv_username.setText("设计师" + data.shejishiInfo.name);
                        tv_star.setText("评价等级：" + data.shejishiInfo.star + "星");
                        ll_notice.setVisibility(View.GONE);
                    }
                    break;
                case 2: //安装师
                    // Installers share the designer info block and differ only in the "安装师"
                    // prefix.
                    if (data.shejishiInfo != null) {
                        starLevel = data.shejishiInfo.star;
                        ImageLoader.load(data.shejishiInfo.img, iv_head);
                        tv_username.setText("安装师" + data.shejishiInfo.name);
                        tv_star.setText("评价等级：" + data.shejishiInfo.star + "星");
                        ll_notice.setVisibility(View.GONE);
                    }
                    break;
            }
            // Each counter is converted to text by appending "", so the raw number is shown.
            if (data.order != null) {
                tv_service.setText(data.order.waitSend + "");
                tv_in.setText(data.order.waitReceive + "");
                tv_finish.setText(data.order.waitEvaluation + "");
                tv_cancel.setText(data.order.totalCancel + "");
                // The cancelled badge appears only for role type 2 with a positive count;
                // otherwise it is hidden. For example, cancelled 2 for a shop shows "2".
                if (data.order.cancelled > 0 && SaveUserInfo.getInstance().getRoleType() == 2) {
                    tvCancelNum.setText(data.order.cancelled + "");
                    tvCancelNum.setVisibility(View.VISIBLE);
                } else {
                    tvCancelNum.setVisibility(View.GONE);
                }
            }

            // Each top value is a running total; the line below it shows yesterday's figure behind
            // the "昨日 " prefix.
            if (data.orderStatistics != null) {
                tv_order_price.setText(data.orderStatistics.total_money_total + "");
                tv_order_price_bottom.setText("昨日 " + data.orderStatistics.total_money_yesterday);
                tv_order_num.setText(data.orderStatistics.order_num_total + "");
                tv_order_num_bottom.setText("昨日 " + data.orderStatistics.order_num_yesterday);
                tv_collect.setText(data.orderStatistics.collect_num_total + "");
                tv_collect_bottom.setText("昨日 " + data.orderStatistics.collect_num_yesterday);
            }
        }
    }


    /**
     * Fills the same widgets for a manager and relabels the three titles, so the third tile shows
     * a user count instead of the home screen's collect count. The method reads data without a
     * null check.
     */
    public void getManagerDataSuccess(ManagerDataBean data) {
        mTitle1.setText("总收益");
        mTitle2.setText("订单笔数");
        // Role 3 and 4 managers hide the notice bar; the third tile is labelled by role, with
        // "店铺数" for any other type.
        if (SaveUserInfo.getInstance().getRoleType() == 3) {
            ll_notice.setVisibility(View.GONE);
            mTitle3.setText("设计师数");
        } else if (SaveUserInfo.getInstance().getRoleType() == 4) {
            ll_notice.setVisibility(View.GONE);
            mTitle3.setText("安装师数");
        } else {
            mTitle3.setText("店铺数");
        }
        // Counters and the cancelled badge follow the same rules as getHomeDataSuccess, so both
        // result paths look alike.
        if (data.getOrder() != null) {
            tv_service.setText(data.getOrder().getWaitSend() + "");
            tv_in.setText(data.getOrder().getWaitReceive() + "");
            tv_finish.setText(data.getOrder().getWaitEvaluation() + "");
            tv_cancel.setText(data.getOrder().getTotalCancel() + "");
            if (data.getOrder().getCancelled() > 0 && SaveUserInfo.getInstance().getRoleType() == 2) {
                tvCancelNum.setVisibility(View.VISIBLE);
                tvCancelNum.setText(data.getOrder().getCancelled() + "");
            } else {
                tvCancelNum.setVisibility(View.GONE);
            }
        }
        if (data.getOrderStatistics() != null) {
            tv_order_price.setText(data.getOrderStatistics().getTotal_money_total() + "");
            tv_order_price_bottom.setText("昨日 " + data.getOrderStatistics().getTotal_money_yesterday());
            tv_order_num.setText(data.getOrderStatistics().getOrder_num_total() + "");
            tv_order_num_bottom.setText("昨日 " + data.getOrderStatistics().getOrder_num_yesterday());
            // Here the third tile shows the user count where home data shows the collect count.
            tv_collect.setText(data.getOrderStatistics().getUser_count_total() + "");
            tv_collect_bottom.setText("昨日 " + data.getOrderStatistics().getUser_count_yesterday());
        }
    }

    /**
     * Shows the notice section, then hides it when the result has no rows. A null result or null
     * rows leaves the section visible with the previous contents.
     */
    public void getHomeNoticeSuccess(final HomeNoticeBean data) {
        llNotice.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.VISIBLE);
        // Both the header and the list are made visible first, so an empty result followed by a
        // non-empty one shows the section again.
        if (data != null && data.getRows() != null) {
            if (data.getRows().isEmpty()) {
                llNotice.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
            }
            // The header shows the total reported by the result, which may differ from the number
            // of rows listed. It is titled "待办事项" for shops and "提醒事项" for other roles.
            if (SaveUserInfo.getInstance().getRoleType() == 2) {
                tvNotice.setText("待办事项(" + data.getTotal() + ")");
            } else {
                tvNotice.setText("提醒事项(" + data.getTotal() + ")");
            }
            // Refilled in place for the same reason as drawablelist: the adapter and the click
            // handler hold this instance.
            dataList.clear();
            dataList.addAll(data.getRows());
            if (homeNoticeAdapter == null) {
                homeNoticeAdapter = new HomeNoticeAdapter(R.layout.item_home_notice, dataList);
                recyclerView.setAdapter(homeNoticeAdapter);
            } else {
                homeNoticeAdapter.notifyDataSetChanged();
            }
            // Notice type "1" opens the problem apply screen with the target id as "aid". Type "2"
            // with a business object opens the delay apply screen. Any other type does nothing
            // when tapped.
            homeNoticeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    if (dataList.get(position).getType().equals("1")) {
                        bundle.putString("orderSn", "");
                        bundle.putString("orderId", String.valueOf(0));
                        bundle.putInt("type", 1);
                        bundle.putInt("aid", dataList.get(position).getTargetId());
                        TUICore.startActivity("ApplyQuestionActivity", bundle);
                    } else if (dataList.get(position).getType().equals("2") && dataList.get(position).getBusinessObj() != null) {
                        // Audit "2" maps to type 0 and every other audit to type 1, matching
                        // getIsExistProcessDelaySuccess for rejected and pending delays.
                        if (Objects.requireNonNull(dataList.get(position).getBusinessObj()).getAudit().equals("2")) {
                            bundle.putInt("type", 0);
                        } else {
                            bundle.putInt("type", 1);
                        }
                        bundle.putInt("code", Objects.requireNonNull(dataList.get(position).getBusinessObj()).getStatus());
                        bundle.putString("orderId", Objects.requireNonNull(dataList.get(position).getBusinessObj()).getOrderId() + "");
                        bundle.putString("orderNum", Objects.requireNonNull(dataList.get(position).getBusinessObj()).getOrderSn());
                        TUICore.startActivity("DesignSpecialApplyActivity", bundle);
                    }
                }
            });
        }
        // Set on every call, including when data is null, so the "more" header always opens the
        // full notice screen.
        llNotice.setOnClickListener(v -> TUICore.startActivity("HomeNoticeActivity", null));
    }
}
