/*
 * Checks the consumer Mine tab and the screens it leads to: profile editing, the address book,
 * collections, account safety, the pay password and changing the bound phone. Tests declare
 * replies with answer, then either open the consumer MainActivity and tap the Mine tab or go to a
 * screen directly through RouterUtils with its extras. Assertions read shown texts, toasts,
 * activity results, started intents and the request lines kept by backend. Validation tests go
 * through the checks one failure at a time, so the order of the toasts also tests the order of the
 * checks.
 */
package com.torrelin.benben.mine

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torrelin.benben.MainActivity
import com.torrelin.benben.R
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.mine.activity.AccountActivity
import com.torrelin.benben.mine.activity.AddAddressActivity
import com.torrelin.benben.mine.activity.AddressActivity
import com.torrelin.benben.mine.activity.DistributionInviteActivity
import com.torrelin.benben.mine.activity.MineCollectActivity
import com.torrelin.benben.mine.activity.OldRevisePayPwdActivity
import com.torrelin.benben.mine.activity.PhoneVerifyActivity
import com.torrelin.benben.mine.activity.RedactInfoActivity
import com.torrelin.benben.mine.activity.RevisePayPwdActivity
import com.torrelin.benben.mine.activity.SetPayPwdActivity
import com.torrelin.benben.mine.bean.AddressBean
import com.torrelin.benben.mine.fragment.MineFragment
import com.torrelin.benben.utils.sp.CommonPreferences
import com.torrelin.benben.utils.sp.Role
import com.torrelin.router.ConsumerRouter
import com.torrelin.router.RouterUtils
import com.torrelin.zhaishop.mine.activity.ModifyMobileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Consumer Mine tab and the screens it leads to: profile, addresses, collections, account, pay password, phone. */
@RunWith(RobolectricTestRunner::class)
class ConsumerMineTest : MineTestBase() {

    /**
     * Base profile: gender "2", balance 12.5, gold "30", invite code AB12 and an empty
     * userRoleInfo, so the user holds no business role yet.
     */
    private val profile = """{"user":{"id":9,"nickname":"Lin","realName":"","mobile":"13812345678","gender":"2","avatar":"",
        "userAssetsVo":{"userMoney":12.5,"totalGold":"30"},"userInfoVo":{"inviteCode":"AB12"},"userRoleInfo":{}},"link_switch":0}"""

    /** The consumer main screen with its Mine tab selected, as the user taps it. */
    private fun mineTab(): Pair<MainActivity, View> {
        val main = start(MainActivity::class.java)
        tap(main, "我的")
        // Returns the MineFragment's root view as well, because most lookups must stay inside that
        // tab rather than the whole activity.
        return main to main.supportFragmentManager.fragments.first { it is MineFragment }.requireView()
    }

    private fun type(a: android.app.Activity, id: Int, text: String) = a.findViewById<EditText>(id).setText(text)

    @Test
    fun mineTabShowsProfileBalanceBadgesAndCopiesTheInviteCode() {
        login()
        answer("api/user/profile", profile)
        // waitPay 3 is expected to show as is, while waitReceive 150 is expected to be capped to
        // 99+.
        answer("api/homePage/user/dataStatistics", """{"order":{"waitPay":3,"waitReceive":150}}""")
        val (_, mine) = mineTab()
        val shown = texts(mine)
        // With no role in userRoleInfo the switch entry is expected to read 入驻新角色.
        listOf("Lin", "12.5", "30", "邀请码：AB12", "3", "99+", "入驻新角色").forEach { assertTrue("$it in $shown", shown.contains(it)) }
        click(mine.findViewById(R.id.ll_invite))
        assertEquals("邀请码已复制", ShadowToast.getTextOfLatestToast())
        click(mine.findViewById(R.id.ll_to_invite))
        // The invite screen writes the code after a half-width colon, while the Mine header uses a
        // full-width one.
        assertEquals("邀请码:AB12", next<DistributionInviteActivity>().findViewById<TextView>(R.id.tv_invite_code).text.toString())
    }

    @Test
    fun roleSwitchFollowsTheEntryStatusOrTheRoleHeld() {
        login()
        answer("api/user/profile", profile)
        // With no role held, the switch entry first asks checkRole. Code 104 sends the user to the
        // entry-failed screen for the designer role.
        answer("api/user/profile/checkRole", """{"code":104}""")
        // Declared with var so the same name can hold the tab's view again after the second
        // mineTab call.
        var (_, mine) = mineTab()
        click(mine.findViewById(R.id.ll_change))
        val fail = nextIntent()!!
        assertEquals("com.torrelin.zhaishop.login.activity.EnterFailActivity", fail.component!!.className)
        assertEquals(Role.DESIGNER.toString(), fail.getStringExtra("nameType"))
        // Once the profile lists a designer role, the entry reads 切换设计师. Tapping it sets the
        // current role to DESIGNER and opens the business MainActivity directly.
        answer("api/user/profile", profile.replace("\"userRoleInfo\":{}", "\"userRoleInfo\":{\"designer\":{\"aid\":21}}"))
        mine = mineTab().second
        assertTrue(texts(mine).contains("切换设计师"))
        click(mine.findViewById(R.id.ll_change))
        assertEquals(com.torrelin.zhaishop.MainActivity::class.java.name, nextIntent()!!.component!!.className)
        assertEquals(Role.DESIGNER, CommonPreferences.getInstance().currentRole())
    }

    @Test
    fun loggedOutMineTabOffersLogin() {
        // No login call comes first, so the tab shows the login prompt, hides the profile block
        // and must not fetch the profile.
        val (_, mine) = mineTab()
        assertEquals(View.VISIBLE, mine.findViewById<View>(R.id.tv_login).visibility)
        assertEquals(View.GONE, mine.findViewById<View>(R.id.ll_info).visibility)
        assertFalse(requested("api/user/profile "))
    }

    @Test
    fun editProfileFromTheMineTab() {
        login()
        // GET and PUT on the same path get separate replies. The GET one carries an avatar so that
        // the avatar check passes on save.
        answer("api/user/profile", profile.replace("\"avatar\":\"\"", "\"avatar\":\"http://img/a.png\""))
        answer("api/user/profile", "null", "PUT")
        val (_, mine) = mineTab()
        tap(mine, "编辑个人资料")
        val edit = next<RedactInfoActivity>()
        assertEquals("女", edit.findViewById<TextView>(R.id.tv_sex).text.toString())
        type(edit, R.id.et_name, "Lin Two")
        click(edit, R.id.tv_sure)
        assertEquals("更新资料成功", ShadowToast.getTextOfLatestToast())
        // The name is sent under nickName, while the profile reply spells the field nickname.
        assertTrue(backend.requests.last(), requested("\"nickName\":\"Lin Two\""))
        assertTrue(edit.isFinishing)
    }

    @Test
    fun editProfileNeedsAvatarAndName() {
        login()
        // Only a nickname extra is passed, with no avatar, so the first save fails on the avatar.
        RouterUtils.navigator(ConsumerRouter.REDACT_INFO).withString("nickname", "Lin").navigation()
        val edit = next<RedactInfoActivity>()
        click(edit, R.id.tv_sure)
        assertEquals("请上传头像", ShadowToast.getTextOfLatestToast())
        // avatarSuccess supplies the avatar directly. A name made only of a space still counts as
        // missing.
        edit.avatarSuccess("http://img/a.png")
        type(edit, R.id.et_name, " ")
        click(edit, R.id.tv_sure)
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast())
    }

    /**
     * A single default address with aid 5. The tests below tap its row, and pick mode hands that
     * aid back.
     */
    private val address = """{"rows":[{"aid":5,"realName":"Wu","mobile":"13900000000","province":"浙江省","city":"杭州市","district":"西湖区","detail":"文三路1号","sex":"1","isDefault":1}]}"""

    @Test
    fun editAnAddressFromTheAddressBook() {
        login()
        answer("api/user/profile", profile)
        answer("api/userAddress/list", address)
        // The detail reply for aid 5 is what the edit screen fills its form from.
        answer("api/userAddress/5", """{"aid":5,"realName":"Wu","mobile":"13900000000","province":"浙江省","city":"杭州市","district":"西湖区","detail":"文三路1号","sex":"2","isDefault":1}""")
        answer("api/userAddress", "null", "PUT")
        val (_, mine) = mineTab()
        tap(mine, "收货地址")
        val book = next<AddressActivity>()
        val list = book.findViewById<RecyclerView>(R.id.rv_content)
        // The RecyclerView creates no child views until it is measured and laid out, so
        // getChildAt(0) needs these calls first.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        click(list.getChildAt(0).findViewById(R.id.ll_redact))
        val edit = next<AddAddressActivity>()
        // The area line joins province, city and district without separators.
        assertEquals("浙江省杭州市西湖区", edit.findViewById<TextView>(R.id.tv_city).text.toString())
        type(edit, R.id.et_address, "文三路2号")
        click(edit, R.id.tv_add)
        // Editing sends a PUT that keeps aid 5 and carries the changed detail, not a POST of a new
        // address.
        assertTrue(backend.requests.toString(), backend.requests.any { it.startsWith("PUT /api/userAddress") && it.contains("\"aid\":5") && it.contains("文三路2号") })
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        assertTrue(edit.isFinishing)
    }

    @Test
    fun newAddressNeedsNameAndArea() {
        login()
        // into_type 0 opens the screen as a new address, with every field empty.
        RouterUtils.navigator(ConsumerRouter.ADD_ADDRESS).withInt("into_type", 0).navigation()
        val add = next<AddAddressActivity>()
        click(add, R.id.tv_add)
        assertEquals("请输入收货人", ShadowToast.getTextOfLatestToast())
        type(add, R.id.et_name, "Wu")
        type(add, R.id.et_phone, "13900000000")
        click(add, R.id.tv_add)
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast())
        // Failed checks stop before any request, so no POST reaches the backend.
        assertFalse(requested("POST /api/userAddress"))
    }

    @Test
    fun pickModeHandsTheAddressBack() {
        login()
        answer("api/userAddress/list", address)
        // ADDRESS_TYPE 1 puts the address book in pick mode, where tapping a row returns it
        // instead of editing it.
        RouterUtils.navigator(ConsumerRouter.MINE_ADDRESS).withInt(AddressActivity.ADDRESS_TYPE, 1).navigation()
        val book = next<AddressActivity>()
        val list = book.findViewById<RecyclerView>(R.id.rv_content)
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        click(list.getChildAt(0).findViewById(R.id.ll_content))
        val result = org.robolectric.Shadows.shadowOf(book)
        assertEquals(1, result.resultCode)
        // The result uses code 1 and holds the whole row as a Serializable under address_data.
        assertEquals(5, (result.resultIntent.getSerializableExtra("address_data") as AddressBean.RowsBean).aid)
    }

    @Test
    fun collectionsListAndCancelACollectedStore() {
        login()
        answer("api/user/profile", profile)
        answer("api/merCollection/list", """{"rows":[{"merId":7,"storeName":"Oak Hall","capita":"299"}]}""")
        answer("api/merCollection/7", "null", "DELETE")
        val (_, mine) = mineTab()
        tap(mine, "我的收藏")
        val collect = next<MineCollectActivity>()
        val list = collect.findViewById<RecyclerView>(R.id.rv_content)
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        // capita "299" is expected to format as 售价：299元/㎡起.
        assertEquals("售价：299元/㎡起", list.getChildAt(0).findViewById<TextView>(R.id.tv_price).text.toString())
        click(list.getChildAt(0).findViewById(R.id.tv_collect))
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun accountSafetyLeadsToSetOrChangeThePayPassword() {
        login()
        // The mobile is set on SaveUserInfo directly, because the account page masks it as
        // 138****5678 by hiding the middle four digits.
        SaveUserInfo.getInstance().mobile = "13812345678"
        // The checkPayPwd flag field is spelled falg. A value of 0 means no pay password is set,
        // so the entry offers setting one and opens SetPayPwdActivity.
        answer("api/user/profile/checkPayPwd", """{"falg":0}""")
        RouterUtils.navigation(ConsumerRouter.SYSTEM_SETTINGS)
        val settings = next<com.torrelin.benben.mine.activity.SystemSettingsActivity>()
        click(settings, R.id.ll_account)
        val account = next<AccountActivity>()
        assertTrue(texts(account).containsAll(listOf("138****5678", "设置支付密码")))
        click(account, R.id.ll_pwd)
        val set = nextIntent()!!
        assertEquals(SetPayPwdActivity::class.java.name, set.component!!.className)
        // The reply is swapped to falg 1 before opening the account page again, which then offers
        // changing the password and opens RevisePayPwdActivity.
        answer("api/user/profile/checkPayPwd", """{"falg":1}""")
        RouterUtils.navigation(ConsumerRouter.ACCOUNT_SAFE)
        val again = next<AccountActivity>()
        assertTrue(texts(again).contains("修改支付密码"))
        click(again, R.id.ll_pwd)
        assertEquals(RevisePayPwdActivity::class.java.name, nextIntent()!!.component!!.className)
    }

    @Test
    fun setThePayPasswordTwice() {
        login()
        answer("api/user/profile/setPayPwd", "null", "PUT")
        // type 0 is the plain set flow, which ends in PUT setPayPwd. type 1 comes from phone
        // verification and uses another endpoint.
        RouterUtils.navigator(ConsumerRouter.SET_PAY_PWD).withInt("type", 0).navigation()
        val set = next<SetPayPwdActivity>()
        type(set, R.id.et_pwd, "123456")
        type(set, R.id.et_pwd_sure, "123457")
        click(set, R.id.tv_submit)
        // Both entries have six digits but differ, so the mismatch message shows.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast())
        // The second entry now has five digits and also differs, yet the six-digit message wins.
        // This shows the length check runs before the match check.
        type(set, R.id.et_pwd_sure, "12345")
        click(set, R.id.tv_submit)
        assertEquals("请输入密码(6位数字)", ShadowToast.getTextOfLatestToast())
        type(set, R.id.et_pwd_sure, "123456")
        click(set, R.id.tv_submit)
        assertTrue(requested("PUT /api/user/profile/setPayPwd {\"newPayPassword\":\"123456\"}"))
        // Success sets result code 1 and finishes the screen.
        assertEquals(1, org.robolectric.Shadows.shadowOf(set).resultCode)
        assertTrue(set.isFinishing)
    }

    @Test
    fun changeThePayPasswordWithTheOldOne() {
        login()
        answer("api/user/profile/updatePayPwd", "null", "PUT")
        RouterUtils.navigation(ConsumerRouter.REVISE_PAY_PWD)
        click(next<RevisePayPwdActivity>(), R.id.ll_pwd)
        val old = next<OldRevisePayPwdActivity>()
        // With every field empty, the first message is about the old password.
        click(old, R.id.tv_submit)
        assertEquals("请输入旧支付密码", ShadowToast.getTextOfLatestToast())
        type(old, R.id.et_old, "111111")
        type(old, R.id.et_new, "222222")
        type(old, R.id.et_new_sure, "222222")
        click(old, R.id.tv_submit)
        assertTrue(requested("PUT /api/user/profile/updatePayPwd"))
        assertTrue(old.isFinishing)
    }

    @Test
    fun phoneVerificationLeadsToANewPayPassword() {
        login()
        answer("api/user/profile", profile)
        answer("sendSms", "null")
        answer("verifyCode", "null")
        RouterUtils.navigation(ConsumerRouter.REVISE_PAY_PWD)
        click(next<RevisePayPwdActivity>(), R.id.ll_phone)
        val verify = next<PhoneVerifyActivity>()
        assertTrue(texts(verify).contains("138****5678"))
        click(verify, R.id.btn_commit)
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast())
        click(verify, R.id.tv_code)
        // The SMS request uses the mobile from the profile reply and templateCode=3.
        assertTrue(requested("GET /sendSms?mobile=13812345678&templateCode=3"))
        type(verify, R.id.verified_text, "123456")
        click(verify, R.id.btn_commit)
        assertTrue(requested("GET /verifyCode?mobile=13812345678&code=123456"))
        val set = next<SetPayPwdActivity>()
        // A verified code opens the set screen with type 1, so its submit goes to
        // updatePayPwdByPhone and not to setPayPwd.
        assertEquals(1, set.intent.getIntExtra("type", -1))
        answer("api/user/profile/updatePayPwdByPhone", "null", "PUT")
        type(set, R.id.et_pwd, "654321")
        type(set, R.id.et_pwd_sure, "654321")
        click(set, R.id.tv_submit)
        assertTrue(backend.requests.toString(), requested("PUT /api/user/profile/updatePayPwdByPhone"))
    }

    @Test
    fun changeTheBoundPhoneFromAccountSafety() {
        login()
        answer("api/user/profile", profile)
        answer("api/user/profile/checkPayPwd", """{"falg":1}""")
        answer("sendSms", "null")
        answer("verifyCode", "null")
        answer("api/user/profile/changePhone", "null", "PUT")
        RouterUtils.navigation(ConsumerRouter.ACCOUNT_SAFE)
        click(next<AccountActivity>(), R.id.ll_bind)
        val verify = next<PhoneVerifyActivity>()
        click(verify, R.id.tv_code)
        type(verify, R.id.verified_text, "123456")
        click(verify, R.id.btn_commit)
        val modify = next<ModifyMobileActivity>()
        type(modify, R.id.et_phone, "13700000000")
        click(modify, R.id.btn_commit)
        // Submitting a new number before asking for a code is refused, even though the number is
        // filled in.
        assertEquals("请先获取验证码", ShadowToast.getTextOfLatestToast())
        click(modify, R.id.tv_code)
        // A four-digit code is accepted here.
        type(modify, R.id.et_code, "6543")
        click(modify, R.id.btn_commit)
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        // A successful change also updates the stored mobile in SaveUserInfo.
        assertEquals("13700000000", SaveUserInfo.getInstance().mobile)
    }

    @Test
    fun aFailedCodeRequestSaysSo() {
        login()
        // An empty mobile makes the verify screen warn as soon as it opens, and refuse to ask for
        // a code. The role stays consumer throughout.
        answer("api/user/profile", """{"user":{"mobile":""}}""")
        RouterUtils.navigation(ConsumerRouter.ACCOUNT_SAFE)
        click(next<AccountActivity>(), R.id.ll_bind)
        val verify = next<PhoneVerifyActivity>()
        assertEquals("未获取到有效手机号", ShadowToast.getTextOfLatestToast())
        click(verify, R.id.tv_code)
        assertEquals("获取手机号码出错,请退出重试", ShadowToast.getTextOfLatestToast())
        assertTrue(CommonPreferences.getInstance().currentRole() == Role.CONSUMER)
    }
}
