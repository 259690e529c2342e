/*
 * Drives the business entry screens through deep-link routes and the TUICore name, then checks the
 * toasts, started intents and recorded backend requests they produce. Each test first sets the
 * backend answers for the paths a page will call, then opens the page and acts on its views. It
 * waits with until for any load that finishes later, and only then asserts. The shared shop JSON
 * feeds both the rejection test and the store step test, so both read the same company and store
 * fields. The role and login state in CommonPreferences are set before the page starts.
 */
package com.torrelin.benben.login

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.utils.sp.CommonPreferences
import com.torrelin.benben.utils.sp.Role
import com.torrelin.zhaishop.MainActivity
import com.torrelin.zhaishop.login.activity.EnterAuditActivity
import com.torrelin.zhaishop.login.activity.EnterFailActivity
import com.torrelin.zhaishop.login.activity.EnterInfoActivity
import com.torrelin.zhaishop.login.activity.EnterMasterActivity
import com.torrelin.zhaishop.login.activity.EnterRuleActivity
import com.torrelin.zhaishop.login.activity.EnterStoreActivity
import com.torrelin.zhaishop.login.activity.LoginCpActivity
import com.torrelin.zhaishop.login.activity.RecruitMasterActivity
import com.torrelin.zhaishop.login.activity.RegisterCpActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Business log-in and registration, the entry agreement, the store and master applications, review and rejection, recruiting. */
class EnterJobsTest : JobTest() {

    /**
     * The same number is typed into the designer form and matched in request bodies. The designer
     * test expects this value to be accepted, while a copy that differs only in its final
     * character is refused.
     */
    private val id = "11010519491231002X"
    /**
     * Holds the three location keys without a prefix, so that shop can build prefixed copies of
     * them by text replacement.
     */
    private val place = """"ProvinceName":"北京市","CityName":"北京市","DistrictName":"朝阳区""""
    /**
     * Each replace hits only the keys, because every value starts with a Chinese character. For
     * example, "ProvinceName" becomes "companyProvinceName" and "CityName" becomes
     * "companyCityName". The whole object sits under the "shop" key, which matches the nameType
     * extra "shop" used by the rejection test.
     */
    private val shop = """{"shop":{"isSetType":"1","companyName":"某公司","companyProvinceId":1,"companyCityId":2,"companyDistrictId":3,
        ${place.replace("\"P", "\"companyP").replace("\"C", "\"companyC").replace("\"D", "\"companyD")},"companyAddress":"路1号",
        "creditCode":"9111","businessLicence":"l.png","range":"家具","contactsName":"张三","contactsPhone":"13800000000","idcardNo":"$id",
        "idcardFront":"f.png","idcardReverse":"b.png","reason":"资料不全","storeName":"店","storeLogo":"o.png","storeBackdrop":"g.png",
        ${place.replace("\"P", "\"storeP").replace("\"C", "\"storeC").replace("\"D", "\"storeD")},"storeAddress":"路2号","servicePhone":"4000000000"}}"""

    @Test
    fun businessLogInBySmsAndTheRoleCheckOfAKnownUser() {
        CommonPreferences.getInstance().setCurrentRole(Role.STORE)
        answer("POST", "api/user/smsLogin", """{"token":"b1"}""")
        val login: LoginCpActivity = route("https://com.torrelin.benben/business/login")
        // The next steps check the order of the guards: asking for a code before ticking the
        // agreement gives the agreement toast, and logging in without a code gives the code toast.
        login.click(R.id.tv_change)
        login.type(R.id.et_login, "13800000000")
        login.click(R.id.tv_code)
        assertEquals("请阅读并同意协议", toast)
        login.click(R.id.tv_login)
        assertEquals("请输入验证码", toast)
        login.type(R.id.et_code, "1234")
        login.click(R.id.ll_agreement)
        login.click(R.id.tv_login)
        assertEquals(MainActivity::class.java.name, started().component!!.className)
        // The STORE role was set at the start of this test, and the login request is expected to
        // carry roleType 2.
        assertTrue(backend.requests.last().contains("\"roleType\":2"))

        answer("GET", "api/user/profile/checkRole", """{"code":104}""")
        // The same route is opened with a userId extra. The checkRole answer with code 104 is
        // expected to start the failure page with the designer title.
        route<Activity>("https://com.torrelin.benben/business/login") { withInt("userId", 9) }
        val fail: EnterFailActivity = open(started())
        assertEquals("您的设计师入驻审核失败！", fail.text(R.id.tv_title))
    }

    @Test
    fun registeringForEntryLeadsThroughTheAgreementToTheStoreForm() {
        CommonPreferences.getInstance().setCurrentRole(Role.STORE)
        val register: RegisterCpActivity = route("https://com.torrelin.benben/business/register") { withString("mobile", "13800000000") }
        register.type(R.id.et_pwd, "abc123")
        // The two password fields differ only in their last character, so the mismatch toast must
        // come before any register request.
        register.type(R.id.et_pwd_sure, "abc124")
        register.click(R.id.tv_register)
        assertEquals("两次输入的密码不一致", toast)

        // Both answers are set before submitting. The userId 7 from the register reply must reach
        // the info page, as the check further down confirms.
        answer("POST", "api/merchantRegister", """{"userId":7}""")
        answer("GET", "api/merchantSettlementAgreement", """{"merchantSettlementAgreement":"<p>协议</p>"}""")
        register.type(R.id.et_pwd_sure, "abc123")
        register.type(R.id.et_code, "1234")
        register.click(R.id.ll_agreement)
        register.click(R.id.tv_register)
        val rule: EnterRuleActivity = open(started())
        // The agreement text loads later, so the test waits for its request before pressing the
        // agree button.
        until { backend.requests.any { it.startsWith("GET /api/merchantSettlementAgreement") } }
        rule.window.decorView.withText("同意并入驻")!!.performClick()
        val info: EnterInfoActivity = open(started())
        assertEquals(7, info.intent.getIntExtra("userId", 0))
        // The guards fire in order: first the company name, then its location.
        info.click(R.id.tv_next)
        assertEquals("请填写公司名称", toast)
        info.type(R.id.et_company, "某公司")
        info.click(R.id.tv_next)
        assertEquals("请选择公司所在地", toast)
    }

    @Test
    fun rejectedStoreApplicationReopensStepOneFilledIn() {
        answer("GET", "api/getAuditInfo", shop)
        val fail: EnterFailActivity = route("https://com.torrelin.benben/business/enterFail") { withInt("userId", 9).withString("nameType", "shop") }
        // The reason field of the audit answer is shown after the prefix "驳回原因:".
        until { fail.text(R.id.tv_msg) == "驳回原因:资料不全" }
        fail.window.decorView.withText("重新提交")!!.performClick()
        val info: EnterInfoActivity = open(started())
        until { info.text(R.id.et_company) == "某公司" }
        assertEquals(id, info.text(R.id.et_identity))
        info.click(R.id.tv_next)
        // Step one passes its data forward as a JSON string in the enter_info extra, and the ID
        // number from the audit answer is carried along unchanged.
        assertTrue(started().getStringExtra("enter_info")!!.contains("\"idcardNo\":\"$id\""))
    }

    @Test
    fun storeStepTwoSubmitsTheApplication() {
        answer("GET", "api/getAuditInfo", shop)
        answer("POST", "api/merchantApply")
        val store: EnterStoreActivity = route("https://com.torrelin.benben/business/enterStore") {
            // audit_type 1 makes the page load getAuditInfo and prefill the store fields, while
            // enter_info supplies the step-one fields.
            withString("enter_info", """{"userId":9,"isSetType":"1","companyName":"某公司"}""").withInt("audit_type", 1)
        }
        until { store.text(R.id.et_store) == "店" }
        store.click(R.id.tv_next)
        val audit: EnterAuditActivity = open(started())
        assertEquals("您的门店入驻申请已提交成功", audit.text(R.id.tv_title))
        val apply = backend.requests.last()
        // The request must merge both sources: companyName comes from enter_info and servicePhone
        // from the audit answer.
        assertTrue(apply, apply.startsWith("POST /api/merchantApply") && apply.contains("\"companyName\":\"某公司\"") && apply.contains("\"servicePhone\":\"4000000000\""))
    }

    @Test
    fun designerApplicationIsFilledInAndChecked() {
        answer("GET", "api/getAuditInfo", """{"designer":{"name":"李四","sex":"1","hnagye":"5","ruzhu":"北京市","addr":"朝阳","sfz":"$id","sfzRm":"f.png","sfzFm":"b.png"}}""")
        val master: EnterMasterActivity = route("https://com.torrelin.benben/business/registerMaster") { withInt("userId", 9).withInt("audit_type", 1).withString("nameType", "designer") }
        until { master.text(R.id.et_name) == "李四" }
        // Clearing the experience field must give the experience toast before the ID number is
        // checked.
        master.type(R.id.et_time, "")
        master.click(R.id.tv_next)
        assertEquals("请填写从业经验", toast)
        master.type(R.id.et_time, "5")
        // A letter in the middle of the number is refused.
        master.type(R.id.et_identity, "11010519491231A026")
        master.click(R.id.tv_next)
        assertEquals("请填写有效身份证号码", toast)
        master.type(R.id.et_identity, id.dropLast(1) + "1")
        master.click(R.id.tv_next)
        assertEquals("请填写有效身份证号码", toast)
        // The apply answer is set only now, before the valid number is submitted.
        answer("POST", "api/designerApply")
        master.type(R.id.et_identity, id)
        master.click(R.id.tv_next)
        assertEquals(EnterAuditActivity::class.java.name, started().component!!.className)
        assertTrue(backend.requests.last().contains("\"sfz\":\"$id\""))
    }

    @Test
    fun recruitPageSendsAnApplicantUnderReviewToTheReviewPage() {
        // A login token is set first. The checkRole answer with code 106 and role shop then
        // decides where the recruit page sends the user.
        CommonPreferences.getInstance().login("t1")
        answer("GET", "api/user/profile/checkRole", """{"code":106,"role":"shop"}""")
        TUICore.startActivity("RecruitMasterActivity", Bundle())
        val recruit: RecruitMasterActivity = open(started())
        // The stylist entry turns disabled once the role answer is applied. The click that follows
        // goes to the parent of the "商家入驻" text, not to the text itself.
        until { !recruit.findViewById<View>(R.id.ll_stylist).isEnabled }
        (recruit.window.decorView.withText("商家入驻")!!.parent as View).performClick()
        val audit: EnterAuditActivity = open(started())
        assertEquals("您的门店入驻申请已提交成功", audit.text(R.id.tv_title))
    }
}
