/*
 * Runs the consumer home screen: initView fixes the role and builds five tabs, then initData asks
 * MainPresenter for the app version and, when logged in, for the user profile. The presenter
 * answers through the public success and error methods here. A profile answer saves the user into
 * SaveUserInfo and then asks for the IM key and signature, whose answer logs in to IM, so IM login
 * always follows a successful profile load. A version newer than the installed build opens a
 * download dialog that hands the finished APK to the system installer.
 */
package com.torrelin.benben;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.core.content.pm.PackageInfoCompat;
import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.torrelin.benben.base.MBaseActivity;
import com.torrelin.benben.bean.SaveUserInfo;
import com.torrelin.benben.home.bean.AppVersionInfo;
import com.torrelin.benben.home.fragment.NewHomeFragment;
import com.torrelin.benben.home.presenter.MainPresenter;
import com.torrelin.benben.message.MessageFragment;
import com.torrelin.benben.message.bean.IMKeyAndSigBean;
import com.torrelin.benben.message.utils.TUIManagerUtils;
import com.torrelin.benben.mine.bean.UserInfoBean;
import com.torrelin.benben.mine.fragment.MineFragment;
import com.torrelin.benben.renovation.fragment.RenovationFragment;
import com.torrelin.benben.shoppingcart.fragment.ShoppingCartFragment;
import com.torrelin.benben.utils.sp.CommonPreferences;
import com.torrelin.benben.utils.sp.Role;
import com.torrelin.benben.view.bottom.view.BottomNavigationView;
import com.torrelin.dialog.DownloadApkDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 用户端主界面：底部标签（首页、门店、购物车、消息、我的），登录后取个人信息并登录 IM，检查新版本
 */
public class MainActivity extends MBaseActivity {

    /**
     * Built with this activity so its answers land on the methods below; it exists before onCreate
     * runs initData.
     */
    private final MainPresenter mPresenter = new MainPresenter(this);
    private BottomNavigationView bottomNavigationView;
    /**
     * Kept so getUserInfoSuccess can refresh the message tab when the user changes.
     */
    private MessageFragment messageFragment;

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        // logged in on the consumer side is a consumer, also when a log-out had left the visitor role
        if (CommonPreferences.getInstance().isLogin() && CommonPreferences.getInstance().currentRole() == Role.VISITOR) {
            CommonPreferences.getInstance().setCurrentRole(Role.CONSUMER);
        }
        bottomNavigationView = findViewById(R.id.bottom_navigation_view);
        // Titles and fragments are paired by index, so each title add must sit beside its fragment
        // add; the order here is the tab order.
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        titles.add("首页");
        fragments.add(NewHomeFragment.newInstance());
        titles.add("门店");
        fragments.add(RenovationFragment.newInstance());
        titles.add("购物车");
        fragments.add(ShoppingCartFragment.newInstance());
        titles.add("消息");
        messageFragment = MessageFragment.Companion.newInstance();
        fragments.add(messageFragment);
        titles.add("我的");
        fragments.add(MineFragment.newInstance());
        bottomNavigationView.setTabs(getSupportFragmentManager(), titles, fragments);
    }

    @Override
    protected void initData() {
        mPresenter.getAppVersion();
        if (CommonPreferences.getInstance().isLogin()) {
            mPresenter.getUserInfo();
        }
    }

    public void getUserInfoSuccess(UserInfoBean bean) {
        if (bean == null || bean.user == null) {
            return;
        }
        SaveUserInfo info = SaveUserInfo.getInstance();
        // Worked out before any setter runs, since afterwards the saved role and id would already
        // match. Example: saved id A and server id B give true; a null server id while an id is
        // saved also gives true, yet the id write below is skipped.
        boolean changed = info.getRoleType() != Role.CONSUMER.getRoleType() || !Objects.equals(bean.user.id, info.getUserId());
        info.setRoleType(Role.CONSUMER.getRoleType());
        if (bean.user.id != null) {
            info.setUserId(bean.user.id);
        }
        // the messages tab asked for its summary as the saved user: its resume asks again as this one
        if (changed && messageFragment.isResumed()) {
            messageFragment.onResume();
        }
        info.setMobile(bean.user.mobile);
        info.setUserAvatar(bean.user.avatar);
        info.setNickName(bean.user.nickname);
        // Reached only with a user, so IM login waits on a loaded profile.
        mPresenter.getIMKeyAndSig();
    }

    public void getInfoError(int code) {
        Log.e("TAG", "获取用户信息失败 code=" + code);
    }

    public void getIMKeyAndSigSuccess(IMKeyAndSigBean bean) {
        // Success needs no action; a failure is only logged, and the rest of the app carries on
        // without IM.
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

    /**
     * 服务器版本号大于本机 versionCode 时提示下载，下载完成后交给系统安装
     */
    public void getAppVersionSuccess(List<AppVersionInfo> list) {
        // Only the first entry is read; a null or empty list, or one without version info, shows
        // nothing.
        if (list == null || list.isEmpty() || list.get(0).getVersionInfo() == null) {
            return;
        }
        AppVersionInfo.VersionInfo version = list.get(0).getVersionInfo();
        long versionCode;
        try {
            // PackageInfoCompat gives the long version code on every API level.
            versionCode = PackageInfoCompat.getLongVersionCode(getPackageManager().getPackageInfo(getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        // Example: server version 12 against installed 11 shows the dialog; 11 or lower returns.
        if (version.getVersion() <= versionCode) {
            return;
        }
        new DownloadApkDialog(mContext, version.getReadme(), version.isForce(), version.getUrl(), new DownloadApkDialog.OnConfirmListener() {
            @Override
            public void onConfirm(File apkFile) {
                // The authority is the package name plus ".fileprovider"; getUriForFile throws
                // IllegalArgumentException unless a provider with that authority covers the file.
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
                // Posted to the main thread so the bar and label are touched only there, whatever
                // thread reports progress.
                runOnUiThread(() -> {
                    progressBar.setProgress(currentProgress);
                    textView.setText("正在下载 " + currentProgress + "%");
                });
            }
        });
    }
}
