/*
 * Base activity that adds shared UI and utility behaviour on top of BaseActivity. It provides a
 * translucent light status bar with a toolbar padded beneath it, view-binding helpers and a
 * resend-code countdown. It also hides the keyboard on taps outside the focused field, downloads
 * files and looks up location behind permission requests, and shows a permission-explanation
 * dialog. Subclasses call setToolbarView after their layout is in place so the toolbar and title
 * can be found. The location flow runs locationPermission, then userLocalLocation, which fills
 * lat, lng and address.
 */
package com.torrelin.benben.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.tencent.qcloud.tuicore.TUICore;
import com.torrelin.benben.R;
import com.torrelin.benben.bean.SaveUserInfo;
import com.torrelin.benben.http.DownloadListener;
import com.torrelin.benben.http.OkhttpDownloadFile;
import com.torrelin.benben.view.CustomDialog;
import com.torrelin.benben.view.DelayClickImageView;
import com.torrelin.benben.view.UITool;
import com.torrelin.communal.Date2TimeUtils;
import com.torrelin.communal.DensityUtils;
import com.torrelin.communal.DialogUtils;
import com.torrelin.communal.ToastUtils;
import com.torrelin.communal.Utils;
import com.torrelin.dialog.ShowNewYearDialog;
import com.torrelin.dialog.ShowTipSureDialog;
import com.torrelin.map.ILocation;
import com.torrelin.map.LocationBean;
import com.torrelin.map.MapLocalUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableSubscriber;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import org.reactivestreams.Subscription;

/**
 * 类名：com.torrelin.benben.base
 * 类描述：Activity封装
 */

public abstract class MBaseActivity extends BaseActivity {

    /**
     * Toolbar modes for setToolbarView; only MODE_BACK installs a navigation icon and finish
     * handler, the other two leave navigation untouched.
     */
    public static final int MODE_BACK = 0;
    public static final int MODE_DRAWER = 1;
    public static final int MODE_NONE = 2;
    public Toolbar toolbar;
    public TextView toolbarTitle;
    public CustomDialog customDialog = null;

    protected double lat = 0;
    protected double lng = 0;
    protected String address = "";

    private MapLocalUtils mapLocalUtils;

    /**
     * Refresh kinds for list screens; type holds one of them and starts as load-more.
     */
    protected static int REFRESH_TYPE_LOAD_MORE = 1;// 加载
    protected static int REFRESH_TYPE_TOP = 2;// 刷新
    protected int type = REFRESH_TYPE_LOAD_MORE;

    /***********************************默认全局变量*********************************/
    protected DecimalFormat mDecimalFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));

    /***********************************默认全局变量*********************************/
    protected DecimalFormat mDecimalFormatZero = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));

    protected Gson gson = new Gson();

    protected MBaseActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int month = Date2TimeUtils.Companion.getYearOrMOrD(1);
        int day = Date2TimeUtils.Companion.getYearOrMOrD(2);
        // Shows the dialog when the first value is 7 and the second is at least 19, or when the
        // first is above 7; e.g. 7 and 18 shows nothing, 8 and 1 shows it. The dialog's callback
        // starts BannerJumpActivity through TUICore.
        if (month == 7 && day >= 19 || month > 7) {
            new ShowNewYearDialog(mContext, d -> TUICore.startActivity("BannerJumpActivity", null));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed here so a dialog that is still showing is not left attached to the window of a
        // destroyed activity.
        if (customDialog != null && customDialog.isShowing()) {
            customDialog.dismiss();
        }
    }


    public String urlEncode(String param) {
        String re = "";
        try {
            // On success the encoded string is also stored as the district name in SaveUserInfo.
            // If encoding fails, an empty string is returned and nothing is stored.
            re = URLEncoder.encode(param, "UTF-8");
            SaveUserInfo.getInstance().setDistrictName(re);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return re;
    }


    @Override
    protected void protectedApp() {

    }

    @Override
    public void Kickout() {
        Toast.makeText(mContext, "被踢下线", Toast.LENGTH_SHORT).show();
    }

    public void setTopViewMargin(int left, int right, int top, int bottom, View view) {
        // The cast needs the parent to give the view margin-capable layout params; the four
        // arguments are dp values converted through dip2px.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin = UITool.dip2px(mContext, top);
        params.rightMargin = UITool.dip2px(mContext, right);
        params.bottomMargin = UITool.dip2px(mContext, bottom);
        params.leftMargin = UITool.dip2px(mContext, left);
        view.setLayoutParams(params);
    }

    public void setTopViewMargin(View view) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // The top margin adds 50 to the status bar height as raw pixels, while the side margins
        // pass through dip2px, placing the view just below the status bar with 10 dp on each side.
        params.topMargin = Utils.getStatusBarHeight() + 50;
        params.rightMargin = UITool.dip2px(mContext, 10);
        params.bottomMargin = UITool.dip2px(mContext, 0);
        params.leftMargin = UITool.dip2px(mContext, 10);
        view.setLayoutParams(params);
    }

    public void setTopViewMargin(View view, ImageView imageView) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin = Utils.getStatusBarHeight() + 50;
        params.rightMargin = UITool.dip2px(mContext, 10);
        params.bottomMargin = UITool.dip2px(mContext, 0);
        params.leftMargin = UITool.dip2px(mContext, 10);
        view.setLayoutParams(params);
        // The image view acts as a back button: tapping it closes this activity.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 初始化状态栏部分
     */
    @Override
    protected void initStatusBar() {
        // A translucent status bar lets content draw beneath it, which is why setToolbarView grows
        // the toolbar by the status bar height.
        QMUIStatusBarHelper.translucent(mContext); // 沉浸式状态栏
        QMUIStatusBarHelper.setStatusBarLightMode(mContext); // 修改状态栏字体颜色
    }


    /**
     * bind view
     */
    public <T extends View> T bindView(int resId) {
        // The caller's target type decides the cast, so assigning to a mismatched type fails with
        // ClassCastException at the call site.
        return findViewById(resId);
    }


    public <T extends View> T bindEnable(int resId, boolean enable) {
        T view = bindView(resId);
        if (view != null) {
            view.setEnabled(enable);
        }
        return view;
    }

    public <T extends View> T bindView(int resId, View.OnClickListener l) {
        T view = bindView(resId);
        if (view != null) {
            view.setOnClickListener(l);
        }
        return view;
    }

    public <T extends View> T bindView(int resId, boolean visi) {
        T view = bindView(resId);
        if (view != null) {
            view.setVisibility(visi ? View.VISIBLE : View.GONE);
        }

        return view;
    }

    public <T extends View> T bindText(int resId, CharSequence text) {
        T view = bindView(resId);
        // Null text is shown as empty; views that are not TextViews are returned unchanged.
        if (view != null && view instanceof TextView) {
            ((TextView) view).setText(text == null ? "" : text);
        }
        return view;
    }

    public void setToolbarView(String strToolbarTitle, final int mode) {
        toolbar = findView(R.id.toolbar);
        if (toolbar != null) {

            ViewGroup.LayoutParams paramsToolbar = toolbar.getLayoutParams();
            int statusbarHeight = QMUIStatusBarHelper.getStatusbarHeight(mContext);
            // Height and top padding both grow by the status bar height, so the toolbar's own
            // content keeps its size under the translucent bar. Each call adds it again, so run
            // this once per toolbar.
            paramsToolbar.height += statusbarHeight;
            toolbar.setLayoutParams(paramsToolbar);
            toolbar.setPadding(
                    toolbar.getPaddingLeft() + DensityUtils.dp2px(mContext, 0),
                    toolbar.getPaddingTop() + statusbarHeight,
                    toolbar.getPaddingRight(),
                    toolbar.getPaddingBottom());
        }
        toolbarTitle = findView(R.id.toolbar_title);
        // If the layout has no toolbar_title, toolbarTitle is null and the resulting exception is
        // only logged, leaving the screen without a title.
        try {
            toolbarTitle.setText(strToolbarTitle);
        } catch (Exception e) {
            Log.e("MBase", "请设置标题布局");
        }


        if (mode == MODE_BACK && toolbar != null) {
            toolbar.setNavigationOnClickListener(v -> finish());
            toolbar.setNavigationIcon(R.drawable.ic_back_new);
        }

    }


    public void setToolbarTitle(String title) {
        // Needs setToolbarView to have run first and found a title view; otherwise toolbarTitle is
        // null.
        toolbarTitle.setText(title);

    }


    public void bindRightView(int id, View.OnClickListener onClickListener) {
        // Always targets the view with id iv_icon in the current layout; the id argument is a
        // drawable resource passed to setImageResource, not a view id.
        DelayClickImageView ivRight = bindView(R.id.iv_icon);
        if (ivRight != null) {
            ivRight.setVisibility(View.VISIBLE);
            ivRight.setImageResource(id);
            ivRight.setOnClickListener(onClickListener);
        }

    }


    public void setToolbarView(int strToolbarTitle, final int mode) {
        toolbar = findView(R.id.toolbar);
        if (toolbar != null) {

            ViewGroup.LayoutParams paramsToolbar = toolbar.getLayoutParams();
            int statusbarHeight = QMUIStatusBarHelper.getStatusbarHeight(mContext);
            paramsToolbar.height += statusbarHeight;
            toolbar.setLayoutParams(paramsToolbar);
            toolbar.setPadding(
                    toolbar.getPaddingLeft() + DensityUtils.dp2px(mContext, 0),
                    toolbar.getPaddingTop() + statusbarHeight,
                    toolbar.getPaddingRight(),
                    toolbar.getPaddingBottom());
        }
        toolbarTitle = findView(R.id.toolbar_title);
        try {
            // Here the int goes to setText as a string resource id.
            toolbarTitle.setText(strToolbarTitle);
        } catch (Exception e) {
            Log.e("MBase", "请设置标题布局");
        }


        if (mode == MODE_BACK && toolbar != null) {
            toolbar.setNavigationOnClickListener(v -> finish());
            toolbar.setNavigationIcon(R.drawable.ic_back_new);
        }

    }


    public int getTotalPages(int totalCounts, int pageSize) { // 总条数 每页多少条数据

        if (totalCounts == 0) { // 这里有一个隐藏的条件，0的话设置为1也就是预设一个页码 也就是说这个list页面有多少都是没有数据的
            return 1;
        }
        // An exact multiple needs no rounding: 20 items at 10 per page give 2 pages.
        return (int) Math.ceil((double) totalCounts / (double) pageSize); //  向上取整的意思，比如 totalCounts = 25，pageSize = 10，（25 / 10） = 2.5  2.5向上取整为3
    }


    public void setToolbarView(int strToolbarTitle) {
        // Shortcut that always shows the back arrow.
        setToolbarView(strToolbarTitle, MODE_BACK);
    }


    /**
     * 隐藏键盘
     */
    public void hideSoft() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the decor view's window token, so the keyboard is closed whichever view has focus.
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * Counts down from second on an IO thread, one value per second, and shows each value on the
     * button on the main thread. The button is disabled on subscription and gets its plain label
     * and enabled state back on completion. For second = 3 it reads (3), (2), (1), then returns to
     * its label about three seconds after the start.
     */
    protected void clockButton(int second, TextView reSendBtn) {
        Consumer<Subscription> consumer = new Consumer<Subscription>() {
            @Override
            public void accept(Subscription subscription) throws Exception {
                reSendBtn.setEnabled(false);
            }
        };

        FlowableSubscriber<Integer> o = new FlowableSubscriber<Integer>() {
            @Override
            public void onSubscribe(Subscription s) {
                // Demand of second + 1 covers every value the loop emits.
                s.request(second+1);
            }

            @Override
            public void onNext(Integer o) {
                reSendBtn.setText("重新获取(" + o + ")");
            }

            @Override
            public void onError(Throwable t) {
                Log.e("FlowableSubscriber", "onError: ");
            }

            @Override
            public void onComplete() {
                Log.d("FlowableSubscriber", "onComplete: ");
                reSendBtn.setText("重新获取");
                reSendBtn.setEnabled(true);
            }
        };
        Flowable.create((FlowableOnSubscribe<Integer>) emitter -> {
            int i = second;
            // Each value is emitted before the sleep, so the first shows at once and completion
            // follows one second after the last. A second of 0 or less emits nothing and completes
            // right away, re-enabling the button.
            while (i > 0) {
                emitter.onNext(i);
                i--;
                Thread.sleep(1000);
            }
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io()) //事件处理在新线程中
                .doOnSubscribe(consumer)
                .observeOn(AndroidSchedulers.mainThread()) //观察者处理在主线程中
                .subscribe(o);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            // Only a touch-down decides whether to hide the keyboard; the event is then dispatched
            // normally so the touched view still receives it.
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                View v = getCurrentFocus();
                if (isShouldHideInput(v, ev)) {

                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
                return super.dispatchTouchEvent(ev);
            }
            // 必不可少，否则所有的组件都不会有TouchEvent了
            if (getWindow().superDispatchTouchEvent(ev)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when no window view consumed a non-down event or when dispatch threw; the
        // activity's own onTouchEvent then gets the event.
        return onTouchEvent(ev);
    }

    public boolean isShouldHideInput(View v, MotionEvent event) {
        try {
            // True only when the focused view is an EditText and the touch falls outside its
            // bounds in the window; a tap on another view or on empty space then hides the
            // keyboard.
            if (v != null && (v instanceof EditText)) {
                int[] leftTop = {0, 0};
                //获取输入框当前的location位置
                v.getLocationInWindow(leftTop);
                int left = leftTop[0];
                int top = leftTop[1];
                int bottom = top + v.getHeight();
                int right = left + v.getWidth();
                // Strict comparisons treat a touch exactly on an edge as outside. E.g. for an
                // EditText at left 100 with width 200, x = 150 keeps the keyboard, while x = 100
                // or x = 300 hides it.
                return !(event.getX() > left) || !(event.getX() < right)
                        || !(event.getY() > top) || !(event.getY() < bottom);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private DialogUtils permissionDialog;

    /**
     * 展示没有权限的dialog
     */
    public void showPermissionDailog(String title, String tip) {
        // Each call builds a new dialog and replaces permissionDialog. The layout must hold
        // tv_title, tv_content and a view with id down; tapping down closes the dialog and opens
        // this app's settings page.
        permissionDialog = new DialogUtils.Builder(mContext)
                .view(R.layout.dialog_premission_layout)
                .gravity(Gravity.CENTER)
                .cancelTouchout(true)
                .settext(title, R.id.tv_title)
                .settext(tip, R.id.tv_content)
                .style(R.style.Dialog_NoAnimation).build();
        permissionDialog.show();
        View view = permissionDialog.findViewById(R.id.down);
        view.setOnClickListener(v -> {
            if (permissionDialog.isShowing()) {
                permissionDialog.dismiss();
            }
            startAppSettingDetail();
        });
    }


    public void startAppSettingDetail() {
        // The package URI points the intent at this app's own details page in system settings,
        // where the user can grant permissions by hand.
        Uri packageUri = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(packageUri);
        startActivity(intent);
    }

    private OkhttpDownloadFile okhttpDownloadFile;

    protected void downloadFile(String url) {
        okhttpDownloadFile = new OkhttpDownloadFile();

        // Nothing is downloaded unless every requested permission is granted.
        XXPermissions.with(mContext)
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            Log.e("TAG", "url=" + url);
                            int numCount = 0;
                            String fileName = "ZpjSign.pdf";
                            // The name is the text after the last slash; with no slash, or only
                            // one at index 0, the default name is kept. E.g. files/docs/report.pdf
                            // gives report.pdf.
                            numCount = url.lastIndexOf("/");
                            if (numCount > 0) {
                                fileName = url.substring(numCount + 1);
                            }
                            Log.e("TAG", "文件名=" + fileName);

                            File downloadDir = mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                            File file = new File(downloadDir, fileName);
                            // An existing file with the same name is deleted first, so the new
                            // download replaces it rather than mixing with an old copy.
                            if (file.exists() && file.isFile()) {
                                file.delete();
                            }

                            okhttpDownloadFile = new OkhttpDownloadFile();
                            okhttpDownloadFile.downloadFile(url, file.getAbsolutePath(), new DownloadListener() {
                                @Override
                                public void onProgress(long bytesRead, long totalBytes) {
                                }

                                @Override
                                public void onComplete() {
                                    // The download listener is not tied to the main thread, so the
                                    // dialog is posted to the UI thread before it is shown.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            new ShowTipSureDialog(mContext, "您的文件下载地址:" + file.getAbsolutePath());
                                        }
                                    });
                                }

                                @Override
                                public void onError(IOException e) {
                                }
                            });
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never means the user blocked further prompts, so the permission settings
                        // page is opened instead of only showing a toast.
                        if (never) {
                            XXPermissions.startPermissionActivity(mContext, permissions);
                        } else {
                            ToastUtils.show("获取权限失败");
                        }
                    }
                });
    }

    public void userLocalLocation() {
        // Results land in lat, lng and address. Until a success callback they stay 0, 0 and an
        // empty string, and a failure is only logged.
        mapLocalUtils = new MapLocalUtils(MBaseActivity.this, new ILocation() {
            @Override
            public void onLocationSuccess(LocationBean locationBean) {
                lat = locationBean.getLatitude();
                lng = locationBean.getLongitude();
                address = locationBean.getAddress();
            }

            @Override
            public void onLocationError() {
                Log.e("TAG", "------------自带定位失败:");
            }
        }, 1);
    }

    protected void locationPermission() {
        // Both fine and coarse location are requested. Location starts only when all are granted,
        // and a permanent denial opens the permission settings page.
        XXPermissions.with(this)
                // 申请单个权限
                .permission(Permission.ACCESS_FINE_LOCATION)
                // 申请多个权限
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            userLocalLocation();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        OnPermissionCallback.super.onDenied(permissions, never);
                        if (never) {
                            XXPermissions.startPermissionActivity(mContext, permissions);
                        }
                    }
                });
    }
}
