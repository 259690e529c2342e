/*
 * Builds the merchant app's home screen once the user's profile has been fetched. initData asks
 * the presenter for the profile and the app version. The profile answer arrives through
 * getUserInfoSuccess or getInfoError, which save the user's role and status into SaveUserInfo and
 * then build the bottom tabs, so the tabs exist only after one of these callbacks. The profile
 * answer may also send an unpaid manager to MasterIndexActivity, request a signing link for the
 * banner, and log into IM. The version answer may offer a download and then hands the finished APK
 * to the system installer.
 */
package com.torrelin.zhaishop;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.core.content.pm.PackageInfoCompat;
import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.torrelin.benben.R;
import com.torrelin.benben.base.MBaseActivity;
import com.torrelin.benben.bean.SaveUserInfo;
import com.torrelin.benben.home.bean.AppVersionInfo;
import com.torrelin.benben.message.bean.IMKeyAndSigBean;
import com.torrelin.benben.message.utils.TUIManagerUtils;
import com.torrelin.benben.mine.bean.UserInfoBean;
import com.torrelin.benben.utils.sp.CommonPreferences;
import com.torrelin.benben.utils.sp.Role;
import com.torrelin.benben.view.bottom.view.BottomNavigationView;
import com.torrelin.dialog.DownloadApkDialog;
import com.torrelin.dialog.ShowEnterInfoDialog;
import com.torrelin.sign.bean.CreateContractBean;
import com.torrelin.zhaishop.mine.fragment.MineFragment;
import com.torrelin.zhaishop.order.fragment.MainOrderFragment;
import com.torrelin.benben.message.MessageFragment;
import com.torrelin.zhaishop.area.activity.MasterIndexActivity;
import com.torrelin.zhaishop.area.fragment.MasterCheckFragment;
import com.torrelin.zhaishop.area.fragment.StoreCheckFragment;
import com.torrelin.zhaishop.rushOrder.fragment.RushOrderFragment;
import com.torrelin.zhaishop.workbench.fragment.GoodsManagerFragment;
import com.torrelin.zhaishop.workbench.fragment.WorkBenchFragment;
import com.torrelin.zhaishop.workbench.presenter.MineInfoPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 商家端主界面：底部标签（工作台、订单、抢单/商品/审核、消息、我的），IM 登录、版本检查、签约与人脸认证提示
 */
public class MainActivity extends MBaseActivity {

    private final MineInfoPresenter mPresenter = new MineInfoPresenter(this);
    private BottomNavigationView bottomNavigationView;
    private LinearLayout llEnterInfo;
    /**
     * initTabs fills this list and shares it with the bottom bar; selectFragmentByPos indexes into
     * it.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    //签署链接
    private String signLink = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_main_cp;
    }

    @Override
    protected void initView() {
        bottomNavigationView = findViewById(R.id.bottom_navigation_view);
        llEnterInfo = findViewById(R.id.ll_enter_info);
        // The lambda reads signLink at click time, so a click before getSignLinkSuccess opens the
        // dialog with an empty link.
        bindView(R.id.tv_confirm, v -> new ShowEnterInfoDialog(mContext, signLink));
    }

    @Override
    protected void initData() {
        mPresenter.getUserInfoMain(1);
        mPresenter.getAppVersion();
    }

    /**
     * 工作台在第 0 位、订单在第 1 位（WorkBenchFragment 按位置跳转）；管理员看审核，门店看商品，设计师/安装师看抢单。
     * Made once the profile has answered: the tabs read the saved profile as they are made and ask with it.
     */
    private void initTabs() {
        // The role comes from the stored current role. For business roles, getUserInfoSuccess
        // updates it just before it calls this method.
        int tabRoleType = CommonPreferences.getInstance().currentRole().getRoleType();
        boolean tabManager = SaveUserInfo.getInstance().isManager();
        SaveUserInfo.getInstance().setRoleType(tabRoleType);
        fragments.add(WorkBenchFragment.newInstance());
        List<String> titles = new ArrayList<>();
        titles.add("工作台");
        fragments.add(MainOrderFragment.Companion.newInstance(0));
        titles.add("订单");
        // Non-managers with role 2, 3 or 4 get 5 tabs, managers get 6, and any other non-manager
        // gets 4 with no middle tab. In every case the order tab stays at index 1.
        if (!tabManager && tabRoleType == 2) {
            fragments.add(GoodsManagerFragment.Companion.newInstance());
            titles.add("商品");
        } else if (!tabManager && (tabRoleType == 3 || tabRoleType == 4)) {
            fragments.add(RushOrderFragment.newInstance());
            titles.add("抢单");
        } else if (tabManager) {
            fragments.add(MasterCheckFragment.Companion.newInstance());
            titles.add("师傅审核");
            fragments.add(StoreCheckFragment.Companion.newInstance());
            titles.add("门店审核");
        }
        fragments.add(MessageFragment.Companion.newInstance());
        titles.add("消息");
        fragments.add(MineFragment.newInstance());
        titles.add("我的");
        bottomNavigationView.setTabs(getSupportFragmentManager(), titles, fragments);
    }

    /**
     * pos 1 is the order tab; the bundle's "position" is the order list to open.
     */
    public void selectFragmentByPos(int pos, Bundle bundle) {
        // Positions past the last tab are ignored, so pos 5 with 5 tabs does nothing.
        if (pos >= fragments.size()) {
            return;
        }
        Bundle args = fragments.get(pos).getArguments();
        // The bundle is merged into the fragment's existing arguments, and keys already there are
        // overwritten. A fragment made without arguments receives nothing.
        if (args != null && bundle != null) {
            args.putAll(bundle);
        }
        bottomNavigationView.selectTab(pos);
    }

    public void getUserInfoSuccess(UserInfoBean bean, int loginIm) {
        // Without a profile the tabs are still built, from whatever role was stored before.
        if (bean == null || bean.user == null) {
            initTabs();
            return;
        }
        SaveUserInfo info = SaveUserInfo.getInstance();
        UserInfoBean.UserBean.UserRoleInfoBean roleInfo = bean.user.userRoleInfo;
        // A null id keeps the user id that was saved before.
        if (bean.user.id != null) {
            info.setUserId(bean.user.id);
        }
        info.setMobile(bean.user.mobile);
        info.setUserAvatar(bean.user.avatar);
        info.setStaff(bean.user.employeeInfo != null);
        info.setManager(roleInfo != null && roleInfo.isManager == 1);
        info.setManagerCity(bean.user.userInfoVo == null ? null : bean.user.userInfoVo.shengshiquCity);
        String agreement = null;
        String face = null;
        // Only the first group that matches userGroup and has its role object present is used. If
        // none matches, role, aid and name stay as saved, and agreement and face stay null.
        if (roleInfo != null && "shop".equals(bean.user.userGroup) && roleInfo.shop != null) {
            info.setRoleType(Role.STORE.getRoleType());
            info.setAid(roleInfo.shop.aid);
            info.setNickName(roleInfo.shop.storeName);
            agreement = roleInfo.shop.agreement;
            face = roleInfo.shop.face;
        } else if (roleInfo != null && "designer".equals(bean.user.userGroup) && roleInfo.designer != null) {
            info.setRoleType(Role.DESIGNER.getRoleType());
            info.setAid(roleInfo.designer.aid);
            info.setNickName(roleInfo.designer.name);
            agreement = roleInfo.designer.agreement;
            face = roleInfo.designer.face;
        } else if (roleInfo != null && "installers".equals(bean.user.userGroup) && roleInfo.installers != null) {
            info.setRoleType(Role.INSTALLER.getRoleType());
            info.setAid(roleInfo.installers.aid);
            info.setNickName(roleInfo.installers.name);
            agreement = roleInfo.installers.agreement;
            face = roleInfo.installers.face;
        }
        // 保证金未支付的管理员先看管理员须知：去支付或退出
        if (info.isManager() && !Integer.valueOf(1).equals(roleInfo.managerPaied)) {
            startActivity(new Intent(this, MasterIndexActivity.class).putExtra("city", info.getManagerCity()));
            finish();
            return;
        }
        // Only the string "1" counts as done. null, as left by an unmatched group, counts as not
        // done.
        info.setAgreement("1".equals(agreement));
        info.setFace("1".equals(face));
        // 未签约或未完成人脸认证时提示去签署
        if (info.isAgreement() && info.isFace()) {
            llEnterInfo.setVisibility(View.GONE);
        } else {
            llEnterInfo.setVisibility(View.VISIBLE);
            // The link arrives later through getSignLinkSuccess.
            mPresenter.createBySignTemplate();
        }
        if (loginIm == 1) {
            mPresenter.getIMKeyAndSig();
        }
        // Only business roles become the stored current role, which initTabs reads next. For any
        // other role, the role stored earlier decides the tabs.
        if (Role.parse(info.getRoleType()).isBusiness()) {
            CommonPreferences.getInstance().setCurrentRole(Role.parse(info.getRoleType()));
        }
        initTabs();
    }

    /**
     * A failed profile request still builds the tabs, using the stored role.
     */
    public void getInfoError(int code) {
        Log.e("TAG", "获取用户信息失败 code=" + code);
        initTabs();
    }

    public void getIMKeyAndSigSuccess(IMKeyAndSigBean bean) {
        // A successful IM login needs no action; a failure is only logged.
        TUIManagerUtils.Companion.logIn(bean, new TUICallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                Log.e("TAG", "IM登录失败 " + errorCode + " " + errorMessage);
            }
        });
    }

    public void getSignLinkSuccess(CreateContractBean data) {
        // A null answer keeps the previous link.
        if (data != null) {
            signLink = data.getUrl();
        }
    }

    /**
     * 服务器版本号大于本机 versionCode 时提示下载，下载完成后交给系统安装
     */
    public void getAppVersionSuccess(List<AppVersionInfo> list) {
        // Only the first entry of the list is checked.
        if (list == null || list.isEmpty() || list.get(0).getVersionInfo() == null) {
            return;
        }
        AppVersionInfo.VersionInfo version = list.get(0).getVersionInfo();
        long versionCode;
        try {
            // If the installed package can't be read, no update is offered.
            versionCode = PackageInfoCompat.getLongVersionCode(getPackageManager().getPackageInfo(getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        // An equal or lower server version is ignored. Server 12 against installed 11 offers the
        // download; server 11 does not.
        if (version.getVersion() <= versionCode) {
            return;
        }
        new DownloadApkDialog(mContext, version.getReadme(), version.isForce(), version.getUrl(), new DownloadApkDialog.OnConfirmListener() {
            @Override
            public void onConfirm(File apkFile) {
                // The authority, the package name plus ".fileprovider", must match a declared
                // FileProvider, or getUriForFile throws IllegalArgumentException.
                Uri uri = FileProvider.getUriForFile(mContext, getPackageName() + ".fileprovider", apkFile);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                // The read grant lets the installer open the content URI, and NEW_TASK starts it
                // in its own task.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }

            @Override
            public void onProgress(int currentProgress, ProgressBar progressBar, TextView textView) {
                // The update is posted to the UI thread so the bar and text change there, whatever
                // thread reports the progress.
                runOnUiThread(() -> {
                    progressBar.setProgress(currentProgress);
                    textView.setText("正在下载 " + currentProgress + "%");
                });
            }
        });
    }
}
