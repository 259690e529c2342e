/*
 * Drives the consumer log-in flows under Robolectric, from the splash and role entry through
 * password, SMS and WeChat log-in to registration and password reset. Each test sets canned
 * backend answers with answer, then opens a screen by route, class or started intent and acts on
 * its views. It then checks the started intent, the toast, the values saved in CommonPreferences
 * or SaveUserInfo, or the body of a logged request. The JobTest base supplies these helpers and
 * the request log they read. Several tests change the stored role or log-in state part way
 * through, so later steps depend on the earlier ones.
 */
package com.torrelin.benben.login

import android.app.Activity
import android.view.View
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.torrelin.benben.MainActivity
import com.torrelin.benben.R
import com.torrelin.benben.SplashActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.login.activity.BindPhoneActivity
import com.torrelin.benben.login.activity.ForgetPwdActivity
import com.torrelin.benben.login.activity.LoginActivity
import com.torrelin.benben.login.activity.RegisterActivity
import com.torrelin.benben.login.auth.AppLoginAuth
import com.torrelin.benben.mine.activity.Enter2Activity
import com.torrelin.benben.mine.activity.EnterActivity
import com.torrelin.benben.mine.activity.SystemSettingsActivity
import com.torrelin.benben.utils.sp.CommonPreferences
import com.torrelin.benben.utils.sp.Role
import com.torrelin.benben.wxapi.WXEntryActivity
import com.torrelin.router.ConsumerRouter
import com.torrelin.zhaishop.login.activity.EnterAuditActivity
import com.torrelin.zhaishop.login.activity.EnterRuleActivity
import com.torrelin.zhaishop.login.activity.LoginCpActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The start, role entry, the log-in screens, WeChat log-in and phone binding, registration, password reset. */
class LoginJobsTest : JobTest() {

    /**
     * Reads the token an activity handed back to its caller from the token_result extra of its
     * result intent.
     */
    private fun Activity.resultToken() = shadowOf(this).resultIntent.getStringExtra("token_result")

    @Test
    fun splashOpensTheMainScreenOfTheCurrentRole() {
        // setup runs the lifecycle through resume, so the splash has already started its next
        // screen: the consumer MainActivity while nothing is stored.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, started().component!!.className)
        // The splash finishes itself after starting the main screen; the test waits for that
        // before storing a token and the STORE role.
        until { splash.isFinishing }
        CommonPreferences.getInstance().login("t1")
        CommonPreferences.getInstance().setCurrentRole(Role.STORE)
        // With a token and STORE stored, a fresh splash starts the store app's MainActivity, a
        // different class with the same simple name.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertEquals(com.torrelin.zhaishop.MainActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun enterPicksARoleOrShowsTheApplicationUnderReview() {
        answer("GET", "api/user/profile/checkRole", """{"code":-1}""")
        // With the privacy flag unset, the enter screen shows the agreement dialog, found by its
        // tv_tip view; confirming it sets the flag.
        SaveUserInfo.getInstance().setReadPrivacy(false)
        var enter: EnterActivity = route("https://com.torrelin.benben/common/enter")
        ShadowDialog.getShownDialogs().first { it.findViewById<View>(R.id.tv_tip) != null }.findViewById<View>(R.id.btn_commit).performClick()
        assertTrue(SaveUserInfo.getInstance().isReadPrivacy)
        // With the role check answering code -1, choosing the designer entry leads to the rules
        // screen and stores DESIGNER as the current role.
        enter.click(R.id.ll_stylist)
        enter.click(R.id.btn_commit)
        assertEquals(EnterRuleActivity::class.java.name, started().component!!.className)
        assertEquals(Role.DESIGNER, CommonPreferences.getInstance().currentRole())

        // Code 106 with role shop makes the consumer choice show a toast about an application
        // already submitted, and commit then opens the audit screen with the store's title.
        answer("GET", "api/user/profile/checkRole", """{"code":106,"role":"shop"}""")
        enter = route("https://com.torrelin.benben/common/enter")
        // the role check's answer is handled after its request is logged: tap until it is
        until { enter.click(R.id.ll_user); toast == "您已提交入驻申请" }
        enter.click(R.id.btn_commit)
        val audit: EnterAuditActivity = open(started())
        assertEquals("您的门店入驻申请已提交成功", audit.text(R.id.tv_title))
    }

    @Test
    fun switchingRoleNeedsLogInThenRestartsTheRolesMainScreen() {
        // Without a log-in, routing to enter2 lands on LoginActivity; the same route after log-in
        // opens Enter2Activity.
        route<Activity>("https://com.torrelin.benben/common/enter2") { withString("into_key", "shop") }
            .also { assertTrue(it is LoginActivity) }
        CommonPreferences.getInstance().login("t1")
        val enter2: Enter2Activity = route("https://com.torrelin.benben/common/enter2") { withString("into_key", "shop") }
        // Committing with into_key shop stores STORE as the current role and starts the store
        // MainActivity.
        enter2.click(R.id.btn_commit)
        assertEquals(com.torrelin.zhaishop.MainActivity::class.java.name, started().component!!.className)
        assertEquals(Role.STORE, CommonPreferences.getInstance().currentRole())
    }

    @Test
    fun oneClickLogInFallsBackToTheLogInScreenOfTheRole() {
        // An empty argument makes startLogin open the log-in screen of the current role: the
        // consumer's before a role is set, LoginCpActivity once STORE is stored.
        AppLoginAuth.startLogin("")
        assertTrue(open<Activity>(started()) is LoginActivity)
        CommonPreferences.getInstance().setCurrentRole(Role.STORE)
        AppLoginAuth.startLogin("")
        assertTrue(open<Activity>(started()) is LoginCpActivity)
    }

    @Test
    fun consumerLogsInWithPasswordAfterTheInputChecks() {
        val login: LoginActivity = route("https://com.torrelin.benben/consumer/login")
        // Asking for a code before ticking the agreement is refused with a toast, and so are an
        // empty phone and a letters-only password.
        login.window.decorView.withText("获取验证码")!!.performClick()
        assertEquals("请阅读并同意协议", toast)
        login.click(R.id.tv_login)
        assertEquals("请输入手机号码", toast)
        login.type(R.id.et_login, "13800000000")
        login.type(R.id.et_pwd, "abcdef")
        login.click(R.id.tv_login)
        assertEquals("请输入密码(6-12位字母+数字)", toast)

        answer("POST", "api/user/login", """{"token":"t1"}""")
        login.type(R.id.et_pwd, "abc123")
        // ll_agreement ticks the agreement, which the log-in needs before it sends the request.
        login.click(R.id.ll_agreement)
        login.click(R.id.tv_login)
        assertEquals(MainActivity::class.java.name, started().component!!.className)
        assertTrue(CommonPreferences.getInstance().isLogin())
        // The password goes into the JSON body of the log-in POST exactly as typed.
        assertTrue(backend.requests.last().contains("\"password\":\"abc123\""))
    }

    @Test
    fun consumerLoggingInAgainAfterALogOutIsAConsumer() {
        CommonPreferences.getInstance().run { login("t0"); setCurrentRole(Role.CONSUMER) }
        // A consumer logs out from settings; the log-in that follows must still send roleType 1
        // and keep the consumer role.
        route<SystemSettingsActivity>(ConsumerRouter.SYSTEM_SETTINGS).click(R.id.tv_logout)
        val login: LoginActivity = open(started())
        answer("POST", "api/user/smsLogin", """{"token":"t1"}""")
        // tv_change switches from password to SMS-code log-in, so et_code is read and smsLogin is
        // called; single also shows it was sent only once.
        login.click(R.id.tv_change)
        login.type(R.id.et_login, "13800000000")
        login.type(R.id.et_code, "1234")
        login.click(R.id.ll_agreement)
        login.click(R.id.tv_login)
        open<MainActivity>(started())
        assertTrue(backend.requests.single { it.contains("smsLogin") }.contains("\"roleType\":1"))
        assertEquals(Role.CONSUMER, CommonPreferences.getInstance().currentRole())
    }

    @Test
    fun unknownNumberIsSentToRegistration() {
        // Error code 110 on log-in opens registration with the typed number filled in and the
        // server's message shown as a toast.
        answer("POST", "api/user/login", code = 110, msg = "请先注册")
        val login: LoginActivity = route("https://com.torrelin.benben/consumer/login")
        login.type(R.id.et_login, "13800000000")
        login.type(R.id.et_pwd, "abc123")
        login.click(R.id.ll_agreement)
        login.click(R.id.tv_login)
        val register: RegisterActivity = open(started())
        assertEquals("请先注册", toast)
        assertEquals("13800000000", register.text(R.id.et_phone))
    }

    @Test
    fun weChatLogInOfANewAccountBindsAPhoneThenLogsIn() {
        // With wxBind 0, the WeChat answer leads the log-in screen to start BindPhoneActivity
        // carrying the WeChat profile.
        answer("POST", "api/user/loginByWx", """{"wxBind":0,"wxUserInfo":{"nickname":"n","headimgurl":"h","unionid":"u"}}""")
        val login: LoginActivity = route("https://com.torrelin.benben/consumer/login")
        val wx = Robolectric.buildActivity(WXEntryActivity::class.java).create().get()
        // The entry activity is only created; delivering an auth response with a code is what
        // triggers the loginByWx call.
        wx.onResp(SendAuth.Resp().apply { code = "c1" })
        val request = started()
        val bind: BindPhoneActivity = open(request)
        bind.type(R.id.et_phone, "13800000000")
        bind.click(R.id.tv_register)
        assertEquals("请输入密码", toast)

        answer("POST", "api/user/registerByWx", """{"token":"t2"}""")
        bind.type(R.id.et_code, "1234")
        bind.click(R.id.tv_register)
        until { bind.isFinishing }
        assertTrue(backend.requests.last().contains("\"unionid\":\"u\""))
        // Robolectric does not deliver activity results by itself, so the bind screen's result is
        // passed to the log-in screen by hand; only then are the token t2 stored and MainActivity
        // started.
        shadowOf(login).receiveResult(request, Activity.RESULT_OK, shadowOf(bind).resultIntent)
        assertEquals(MainActivity::class.java.name, started().component!!.className)
        assertEquals("t2", CommonPreferences.getInstance().token)
    }

    @Test
    fun weChatAccountBoundAfterALogOutIsRegisteredAsAConsumer() {
        // Logging in and then out must not carry over a role: binding still registers with
        // roleType 1.
        CommonPreferences.getInstance().run { login("t1"); logout() }
        answer("POST", "api/user/registerByWx", """{"token":"t2"}""")
        val bind: BindPhoneActivity = route(ConsumerRouter.BIND_PHONE) {
            withString("user_info", """{"wxBind":0,"wxUserInfo":{"nickname":"n","headimgurl":"h","unionid":"u"}}""")
        }
        bind.type(R.id.et_phone, "13800000000")
        bind.type(R.id.et_code, "1234")
        bind.click(R.id.tv_register)
        until { bind.isFinishing }
        assertTrue(backend.requests.last().contains("\"roleType\":1"))
    }

    @Test
    fun consumerRegistersAndGetsATokenBack() {
        val register: RegisterActivity = route("https://com.torrelin.benben/consumer/register") { withString("phone", "13800000000") }
        register.type(R.id.et_pwd, "abc123")
        // Mismatched passwords are refused with a toast before the matching retry below.
        register.type(R.id.et_pwd_sure, "abc124")
        register.click(R.id.tv_register)
        assertEquals("两次输入的密码不一致", toast)

        answer("POST", "api/register", """{"token":"t3"}""")
        register.type(R.id.et_pwd_sure, "abc123")
        register.type(R.id.et_code, "1234")
        // The invitation code goes out as inviteCode, and the returned token comes back to the
        // caller through the token_result extra.
        register.type(R.id.et_invitation, "INV1")
        register.click(R.id.tv_register)
        until { register.isFinishing }
        assertEquals("t3", register.resultToken())
        assertTrue(backend.requests.last().contains("\"inviteCode\":\"INV1\""))
    }

    @Test
    fun forgottenPasswordIsResetWithACode() {
        val forget: ForgetPwdActivity = route("https://com.torrelin.benben/consumer/forgetPwd")
        forget.type(R.id.et_phone, "13800000000")
        forget.type(R.id.et_code, "1234")
        forget.type(R.id.et_pwd, "abc123")
        // abc12 differs from abc123, so the reset is first refused with a toast; the matching
        // retry sends the PUT and closes the screen.
        forget.type(R.id.et_pwd_again, "abc12")
        forget.click(R.id.tv_forget)
        assertEquals("两次密码不一致)", toast)

        answer("PUT", "api/user/forgetPwd")
        forget.type(R.id.et_pwd_again, "abc123")
        forget.click(R.id.tv_forget)
        until { forget.isFinishing }
        assertEquals("修改密码成功", toast)
    }
}
