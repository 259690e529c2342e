/*
 * Runs a one-tap phone-number login through the gateway auth SDK and falls back to a routed login
 * page; it also handles WeChat login and role-switch routing. The companion entry points call
 * release(), build an instance and call login(), which runs sdkInit, setAuthUIConfig and
 * getLoginToken in that order. sdkInit creates the helper, setAuthUIConfig skins the auth page,
 * and getLoginToken registers the token listener and requests the token. A usable token goes to
 * onKeyLogin, which stores the session and opens the main screen for the current role. The
 * companion holds the current instance, the loginCanBack flag and a weakly held activity that
 * onKeyLogin reads.
 */
package com.torrelin.benben.login.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.google.gson.Gson
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.therouter.getApplicationContext
import com.therouter.router.Navigator
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.torrelin.benben.R
import com.torrelin.benben.ZJPApplication
import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.benben.utils.sp.CommonPreferences
import com.torrelin.benben.utils.sp.Role
import com.torrelin.benben.wxapi.WxAppKey
import com.torrelin.communal.StackUtil
import com.torrelin.communal.ToastUtils
import com.torrelin.router.RouterUtils
import com.torrelin.zhaishop.MainActivity
import java.lang.ref.WeakReference

/**
 * Instances are created only through the companion; the private constructor keeps the per-attempt
 * state (helper, canBack, uid) tied to one login attempt.
 */
class AppLoginAuth private constructor() {
    /**
     * Set by sdkInit. setAuthUIConfig returns early while this is null, and getLoginToken and
     * quitRelease do nothing while it is null.
     */
    private var mPhoneNumberAuthHelper: PhoneNumberAuthHelper? = null
    /**
     * Application context, so the helper and the drawables loaded in setAuthUIConfig never hold an
     * activity.
     */
    private var context: Context = ZJPApplication.getContext()
    /**
     * Drives both the auth page's own back handling (passed inverted) and the visibility of the
     * custom back button on the auth page.
     */
    var canBack = true
    /**
     * Zero means no user id. A nonzero value is sent as the userId extra to the fallback login
     * page and enables the routing done for result code 600001.
     */
    private var uid = 0

    private fun setUid(uid: Int) {
        this.uid = uid
    }

    /**
     * Opens the fallback login page for the current role (business or consumer). It passes target,
     * uid and login_type 1 as extras.
     */
    private fun otherLogin(activity: Activity?, target: String) {
        val isBusiness = CommonPreferences.getInstance().currentRole().isBusiness
        val url: String
        val builder: Navigator
        if (isBusiness) {
            url = "https://com.torrelin.benben/business/login"
            builder = RouterUtils.navigator(url)
        } else {
            url = "https://com.torrelin.benben/consumer/login"
            builder = RouterUtils.navigator(url)
        }
        // createIntent receives the activity even when it is null; only the navigation call below
        // switches on null.
        val intent: Intent = builder.createIntent(activity)
        intent.putExtra("target", target)
        intent.putExtra("userId", uid)
        intent.putExtra("login_type", 1)
        // With an activity, navigation starts from that activity. Without one, the router
        // navigates from the intent alone, as the SDK callbacks do when they pass null.
        if (activity != null) RouterUtils.navigationWithIntent(
            activity,
            intent
        ) else RouterUtils.navigation(intent)
    }

    /**
     * All three steps rely on the order: setAuthUIConfig and getLoginToken both read the helper
     * that sdkInit assigns.
     */
    fun login(activity: ComponentActivity? = null, target: String = "") {
        sdkInit(activity, target)
        setAuthUIConfig(activity, target)
        getLoginToken(target)
    }

    /**
     * Creates the helper with a listener for the environment check started at the end, then starts
     * that check.
     */
    private fun sdkInit(activity: Activity?, target: String) {
        // Weak reference so the listener handed to the SDK does not keep the activity alive; a
        // collected activity becomes null and otherLogin falls back to router-only navigation.
        val activityRef = WeakReference(activity)
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(
            context,
            object : TokenResultListener {

                override fun onTokenSuccess(s: String) {
                    Log.i(TAG, "sdkInit-onTokenSuccess：$s")
                    // A success message containing the "auth page already exists" text sends the
                    // user to the fallback login page instead. Any other success only sets
                    // loginCanBack.
                    if (s.contains("授权页已存在")) {
                        otherLogin(
                            null, target
                        )
                    } else {
                        loginCanBack = true
                    }
                }

                // Any failure of the check opens the fallback login page, using the activity if it
                // is still alive.
                override fun onTokenFailed(s: String) {
                    Log.i(TAG, "TokenResultListener-onTokenFailed：$s")
                    otherLogin(activityRef.get(), target)
                }

            }
        )
        mPhoneNumberAuthHelper?.let { pnvSDK ->
            pnvSDK.getReporter().setLoggerEnable(false)
            pnvSDK.setAuthSDKInfo("YOUR_AUTH_SDK_INFO")
            pnvSDK.checkEnvAvailable(2)
        }
    }

    /**
     * Sets up the auth page: back behaviour, click hooks, the custom overlay layout and the visual
     * configuration.
     */
    private fun setAuthUIConfig(activity: ComponentActivity?, target: String) {
        val helper = mPhoneNumberAuthHelper ?: return
        val activityRef = WeakReference(activity)
        // Passes the negation of canBack. For example, canBack = false gives true here, the same
        // case that hides the custom back button below.
        helper.closeAuthPageReturnBack(canBack.not())
        // Only UI click code 700001 reacts, by opening the fallback login page; other codes are
        // ignored.
        helper.setUIClickListener { code, _, _ ->
            if ("700001" == code) {
                otherLogin(activityRef.get(), target)
            }
        }
        // Clears configs left on the helper before adding the overlay, so repeated login() calls
        // do not stack layouts.
        helper.removeAuthRegisterXmlConfig()
        helper.removeAuthRegisterViewConfig()
        // The overlay's views are wired when the SDK inflates the layout, so every listener is set
        // inside onViewCreated.
        helper.addAuthRegisterXmlConfig(AuthRegisterXmlConfig.Builder().setLayout(R.layout.auth_other_login, object : AbstractPnsViewDelegate() {
            override fun onViewCreated(relativeView: View) {
                val viewBack = relativeView.findViewById<View>(R.id.navi_back)
                // The back button hides when canBack is false. Pressing it only quits the auth
                // page and does not start the fallback login.
                viewBack.visibility = if (canBack) View.VISIBLE else View.GONE
                viewBack.setOnClickListener { helper.quitLoginPage() }
                relativeView.findViewById<View>(R.id.other_login).setOnClickListener {
                    otherLogin(
                        activityRef.get(),
                        target
                    )
                }
                // The apply label depends on the role type: 2, 3 and 4 get merchant, designer and
                // installer wording, and any other type gets empty text. Every role opens the same
                // register route with an empty mobile.
                relativeView.findViewById<View>(R.id.tv_apply).run {
                    (this as TextView).text = when (CommonPreferences.getInstance().currentRole().roleType) {
                        2 -> "申请入驻商家"
                        3 -> "申请入驻设计师"
                        4 -> "申请入驻安装师"
                        else -> ""
                    }
                    setOnClickListener {
                        RouterUtils.navigator("https://com.torrelin.benben/business/register")
                            .withString("mobile", "")
                            .navigation()
                    }
                }

                // The WeChat auth request is only sent when the app is installed; otherwise a
                // toast asks the user to install it. The result comes back outside this class, and
                // logInByWeiX handles the returned code.
                relativeView.findViewById<View>(R.id.btn_wx).setOnClickListener {
                    if (UMShareAPI.get(getApplicationContext()).isInstall(StackUtil.getIns().current(), SHARE_MEDIA.WEIXIN)) {
                        val api: IWXAPI = WXAPIFactory.createWXAPI(getApplicationContext(), WxAppKey.APP_ID, true)
                        val req = SendAuth.Req()
                        req.scope = "snsapi_userinfo"
                        api.sendReq(req)
                    } else ToastUtils.show("请先安装微信")
                }
                // Opens the role-entry screen with role_key true, leaving the auth page as it is.
                relativeView.findViewById<View>(R.id.switch_role).setOnClickListener {
                    RouterUtils.navigation(
                        RouterUtils.navigator("https://com.torrelin.benben/common/enter")
                            .withBoolean("role_key", true)
                    )
                }
            }
        }).build())
        // On API 26 the page follows the orientation of the activity behind it; on every other
        // level it uses sensor portrait.
        val legal = if (Build.VERSION.SDK_INT == 26) ActivityInfo.SCREEN_ORIENTATION_BEHIND
        else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        helper.setAuthPageUseDayLight(false)
        val whiteColor = Color.parseColor("#FFFFFF")
        helper.setAuthUIConfig(
            AuthUIConfig.Builder()
                .setLightColor(true)
                .setAppPrivacyColor(Color.parseColor("#767883"), Color.parseColor("#059653"))
                .setScreenOrientation(legal)
                .setStatusBarColor(Color.parseColor("#767883"))
                .setSloganTextSizeDp(13)
                .setSloganOffsetY(105)
                .setNumberColor(Color.BLACK)
                .setNumberSizeDp(34)
                .setNumberTypeface(Typeface.DEFAULT_BOLD)
                .setNumFieldOffsetY(134)
                .setNavHidden(true)
                .setLogBtnOffsetY(220)
                .setSwitchOffsetY(300)
                .setNavColor(0)
                .setStatusBarColor(0)
                .setBottomNavColor(0)
                .setLogBtnText("确认登录")
                .setLogBtnTextSizeDp(17)
                .setLogBtnBackgroundDrawable(context.getDrawable(R.drawable.shape_bt))
                .setSwitchAccHidden(true)
                .setCheckBoxHeight(18)
                .setUncheckedImgDrawable(context.getDrawable(R.drawable.ic_check_box_unchecked))
                .setCheckedImgDrawable(context.getDrawable(R.drawable.ic_check_box_checked))
                .setProtocolGravity(Gravity.LEFT)
                .setProtocolLayoutGravity(Gravity.CENTER_VERTICAL)
                .setCheckBoxMarginTop(9)
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setPrivacyMargin(65)
                .setPrivacyEnd("并授权获得手机号码")
                .setWebViewStatusBarColor(whiteColor)
                .create()
        )
    }

    /**
     * Registers the listener for the login-token request, then asks for the token with a 20000 ms
     * timeout.
     */
    private fun getLoginToken(target: String) {
        mPhoneNumberAuthHelper?.setAuthListener(object : TokenResultListener {
            override fun onTokenSuccess(s: String) {
                Log.i(TAG, "getLoginToken-onTokenSuccess")
                // The success payload is parsed into TokenRet, and the handling branches on its
                // code string.
                val tokenRet = TokenRet.fromJson(s)
                Log.i(TAG, "Code：" + tokenRet.code)
                // Code 600001 only navigates when a uid was given (the startLogin(uid) path): it
                // opens the enter-rule page with that uid. It does not quit the auth page.
                if ("600001" == tokenRet.code) {
                    if (uid != 0) {
                        val navigationUrl = "https://com.torrelin.benben/business/enterRule"
                        val builder = RouterUtils.navigator(navigationUrl)
                        builder.withInt("userId", uid)
                        RouterUtils.navigation(builder)
                    }
                } else if ("600000" == tokenRet.code) {
                    val token = tokenRet.token
                    if (TextUtils.isEmpty(token)) {
                        ToastUtils.show("授权失败，请重试！")
                        otherLogin(
                            null, target
                        )
                        quitRelease()
                    } else {
                        // quitRelease runs after the server call finishes, whether it succeeds or
                        // fails, so the auth page stays up while the request is pending.
                        onKeyLogin("", token, target) {
                            quitRelease()
                        }
                    }
                } else {
                    // Any other success code opens the fallback login page without quitting the
                    // auth page.
                    otherLogin(
                        null, target
                    )
                }
            }

            override fun onTokenFailed(s: String) {
                // unknown errors and timeouts don't fall back to the other login page
                if (s.contains("未知异常") || s.contains("请求超时")) {
                } else {
                    otherLogin(
                        null, target
                    )
                }
                // After the fallback decision, the failure payload is parsed when it is non-empty.
                // Code 700001 leaves the auth page open; every other failure, including an empty
                // payload, closes it.
                Log.i(TAG, "getLoginToken-onTokenFailed：$s")
                if (!TextUtils.isEmpty(s)) {
                    val tokenRet = TokenRet.fromJson(s)
                    if (tokenRet.code == "700001") return
                }
                quitRelease()
            }

        })
        mPhoneNumberAuthHelper?.getLoginToken(context, 20000)
    }

    /**
     * Exchanges the SDK token for a session token and opens the main screen for the current role.
     * The mobile parameter is only passed to the error handler.
     */
    private fun onKeyLogin(
        mobile: String,
        token: String,
        target: String,
        onResult: () -> Unit
    ) {
        val params = HashMap<String, Any>()
        // Role type 0 is sent as 1. For example, role type 0 sends 1 and role type 3 sends 3.
        val roleType =
            if (CommonPreferences.getInstance().currentRole()
                    .getRoleType() == 0
            ) 1 else CommonPreferences.getInstance().currentRole().getRoleType()
        params["token"] = token
        params["roleType"] = roleType
        // A response without a "token" key, or with an empty one, only shows a toast. Otherwise
        // the token is stored through login() before navigating.
        HttpUtils.onResult(HttpManager.api().aliPhoneLogin(params), { r ->
            if (!r.containsKey("token") || TextUtils.isEmpty(r["token"])) {
                ToastUtils.show("登录失败，请重试！")
            } else {
                CommonPreferences.getInstance().login(r["token"])
                // The companion's weak activity is set only by startLoginWithFinish and
                // changeRole. On other paths it is usually null, so navigation goes through the
                // router URLs instead.
                if (CommonPreferences.getInstance().currentRole().isBusiness) {
                    if (activity != null) {
                        val intent =
                            Intent(activity, MainActivity::class.java)
                        // NEW_TASK together with CLEAR_TASK replaces the whole back stack with the
                        // main screen, so back cannot return to the login flow.
                        intent.flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        activity?.let {
                            it.startActivity(intent)
                        }
                    } else {
                        RouterUtils.navigation("https://com.torrelin.benben/business/main")
                    }
                } else {
                    if (activity != null) {
                        val intent = Intent(
                            activity,
                            com.torrelin.benben.MainActivity::class.java
                        )
                        intent.flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        activity?.let {
                            it.startActivity(intent)
                        }
                    } else {
                        RouterUtils.navigation("https://com.torrelin.benben/consumer/main")
                    }
                }
            }
            // Called on both the success and the error path so the caller can always close the
            // auth page.
            onResult()
        }
        ) { i: Int, m: String ->
            HandleLoginAuth.handle(i, m, mobile)
            onResult()
        }
    }

    /**
     * Quits the auth page and detaches the token listener so later SDK callbacks no longer reach
     * this instance. It does nothing when the helper is null.
     */
    fun quitRelease() {
        mPhoneNumberAuthHelper?.quitLoginPage()
        mPhoneNumberAuthHelper?.setAuthListener(null)
    }

    /**
     * Chooses where a role switch leads. Visitors and staff go to the entry screen. A logged-out
     * consumer goes to the entry screen. A business role goes to the enter2 screen with into_key
     * "user". Any other logged-in role loads the profile and decides from its userGroup. Any other
     * logged-out role leads to no navigation.
     */
    private fun roleChange(activity: ComponentActivity) {
        val role = CommonPreferences.getInstance().currentRole()
        if (role != Role.VISITOR && !SaveUserInfo.getInstance().isStaff) {
            if (role === Role.CONSUMER && !CommonPreferences.getInstance().isLogin()) {
                RouterUtils.navigation(
                    RouterUtils.navigator("https://com.torrelin.benben/common/enter")
                        .withBoolean(
                            "role_key",
                            true
                        )
                        .withInt("login_type", 0)
                )
            } else {
                if (role.isBusiness) {
                    RouterUtils.navigation(
                        RouterUtils.navigator("https://com.torrelin.benben/common/enter2")
                            .withString(
                                "into_key",
                                "user"
                            )
                            .withInt("login_type", 0)
                    )
                } else {
                    if (CommonPreferences.getInstance().isLogin()) {
                        HttpUtils.onResultBindLifecycle(
                            activity, HttpManager.api().profile()
                        ) { data ->
                            val role = Role.parse(data?.user?.userGroup)
                            if (role.isBusiness) {
                                val businessMain: String =
                                    "https://com.torrelin.benben/common/enter2"
                                RouterUtils.navigation(
                                    RouterUtils.navigator(businessMain)
                                        .withString(
                                            "into_key",
                                            "" + role
                                        )
                                        .withInt("login_type", 0)
                                )
                            } else {
                                RouterUtils.navigation(
                                    RouterUtils.navigator("https://com.torrelin.benben/common/enter")
                                        .withInt("login_type", 0)
                                        .withBoolean("role_key", true)
                                        .withInt("userId", data?.user?.id ?: 0)
                                )
                            }
                        }
                    }
                }
            }
        } else {
            RouterUtils.navigation(
                RouterUtils.navigator("https://com.torrelin.benben/common/enter")
                    .withBoolean("role_key", true)
                    .withInt("login_type", 0)
            )
        }
    }

    /**
     * Process-wide state shared by every entry point: the current instance, the back flag set by
     * the environment check, and a weakly held activity.
     */
    companion object {
        private const val TAG = "PhoneNumberAuth"
        private var appLoginAuth: AppLoginAuth? = null
        /**
         * Reset to false by release() and set to true by a success from the environment check that
         * does not report an existing auth page.
         */
        @JvmStatic
        var loginCanBack = false

        /**
         * Each startLogin variant calls release() first, so the previous instance's auth page is
         * quit and its listener is cleared before a new one is created.
         */
        @JvmStatic
        fun startLogin(canBack: Boolean) {
            release()
            appLoginAuth = AppLoginAuth()
            appLoginAuth?.run {
                this.canBack = canBack
            }
            appLoginAuth?.login()
        }

        /**
         * Passes a uid to the new instance and always allows back.
         */
        @JvmStatic
        fun startLogin(uid: Int) {
            release()
            appLoginAuth = AppLoginAuth()
            appLoginAuth?.run {
                this.setUid(uid)
                this.canBack = true
            }
            appLoginAuth?.login()
        }

        @JvmStatic
        fun release() {
            loginCanBack = false
            appLoginAuth?.quitRelease()
            appLoginAuth = null
        }

        @JvmStatic
        fun startSingleLogin() {
            if (CommonPreferences.getInstance().currentRole().isBusiness) {
            } else {
            }
        }

        private var activityRef: WeakReference<Activity>? = null
        /**
         * Stored weakly so the companion never keeps an activity alive; assigning null clears the
         * reference.
         */
        private var activity: Activity?
            get() = activityRef?.get()
            set(value) {
                activityRef = value?.let { WeakReference(it) }
            }

        /**
         * Back is allowed only for non-business roles, and target is forwarded to the fallback
         * login page.
         */
        @JvmStatic
        fun startLogin(target: String) {
            release()
            appLoginAuth = AppLoginAuth()
            appLoginAuth?.run { canBack = !CommonPreferences.getInstance().currentRole().isBusiness }
            appLoginAuth?.login(target = target)
        }

        /**
         * The activity is stored before release() because onKeyLogin reads it to start the main
         * screen. The new instance is not kept in appLoginAuth, so a later release() does not
         * reach it.
         */
        @JvmStatic
        fun startLoginWithFinish(activity: ComponentActivity) {
            this.activity = activity
            release()
            AppLoginAuth().login(activity)
        }

        /**
         * Neither releases the stored instance nor updates the stored activity. It only starts a
         * fresh, unstored login on the given activity.
         */
        @JvmStatic
        fun startLoginWithFinishWithTarget(activity: ComponentActivity) {
            AppLoginAuth().login(activity)
        }

        /**
         * The activity is stored even when it is null, which clears the weak reference before the
         * retry toast.
         */
        @JvmStatic
        fun changeRole(activity: ComponentActivity?) {
            this.activity = activity
            if (activity == null) {
                ToastUtils.show("请重试！")
                return
            }
            AppLoginAuth().roleChange(activity)
        }

        /**
         * Logs in with a WeChat auth code. Business roles send their own role type and all others
         * send 1.
         */
        @JvmStatic
        fun logInByWeiX(code: String) {
            val currentRole = CommonPreferences.getInstance().currentRole()
            val roleType = if (currentRole.isBusiness) currentRole.roleType else 1
            val params = HashMap<String, Any>()
            params["roleType"] = roleType
            params["code"] = code
            HttpUtils.onResult(HttpManager.api().loginByWx(params), {
                it?.run {
                    // wxBind 0 opens the phone-binding page with the whole response serialized as
                    // JSON. Otherwise the user goes to the main screen chosen by the role type
                    // sent: 1 goes to the consumer main screen, anything else to the business main
                    // screen.
                    if (it.wxBind == 0) {
                        val navigationUrl = "https://com.torrelin.benben/business/bindPhone"
                        val builder = RouterUtils.navigator(navigationUrl)
                        builder.withString("user_info", Gson().toJson(this))
                            .withInt("type", 1).navigation()
                    } else {
                        if (roleType == 1) {
                            RouterUtils.navigation("https://com.torrelin.benben/consumer/main")
                        } else {
                            RouterUtils.navigation("https://com.torrelin.benben/business/main")
                        }
                    }
                }
            }, { i, m -> HandleLoginAuth.handle(i, m, "") })
        }
    }
}
