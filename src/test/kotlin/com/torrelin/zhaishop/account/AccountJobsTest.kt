package com.torrelin.zhaishop.account

import android.Manifest
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import androidx.viewpager.widget.ViewPager
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.torrelin.benben.R
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.face.FaceVerifyActivity
import com.torrelin.sign.ContractActivity
import com.torrelin.sign.H5Activity
import com.torrelin.video.VideoPlayerActivity
import com.torrelin.zhaishop.account.activity.AccountDetailActivity
import com.torrelin.zhaishop.account.activity.AccountManagerActivity
import com.torrelin.zhaishop.account.activity.BindBankCardActivity
import com.torrelin.zhaishop.account.activity.DrawActivity
import com.torrelin.zhaishop.account.activity.RechargeActivity
import com.torrelin.zhaishop.area.AreaJobTest
import com.torrelin.zhaishop.area.activity.EditStoreActivity
import com.torrelin.zhaishop.customer.PayVipActivity
import com.torrelin.zhaishop.order.activity.design.LookFileOnlineActivity
import com.torrelin.zhaishop.transfer.TransferListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Jobs 162-169 and 171-173: account centre, recharge, withdrawal, bank card, transactions, contract, authorisation signature, face check, upload, video, documents. */
class AccountJobsTest : AreaJobTest() {
    private val noProblem = """{"isExist":false,"count":0,"need":0}"""
    private val card = """{"aid":5,"account":"6222020000001234","bankName":"工商银行","bankType":"1","fuiouLoginId":"F1"}"""

    private fun account(): AccountManagerActivity {
        answer("POST", "api/orderProblem/isExistProblemPerson", noProblem)
        answer("GET", "api/userAssets/getInfo", """{"userMoney":800.0,"withdrawalMoney":500.0}""")
        answer("GET", "api/userAssets/detailsList", """{"total":0,"rows":[]}""")
        val account: AccountManagerActivity = tui("AccountManagerActivity")
        until { account.text(R.id.tv_total_money) == "800.0" && account.text(R.id.tv_can_draw) == "500.0" }
        return account
    }

    @Test
    fun accountWithoutACardIsSentToBindOne() {
        val account = account()
        answer("POST", "api/userWithdrawAccount/getInfo", "{}")
        account.click(R.id.btn_crash_out)
        until { dialogShows("还未绑定银行卡") }
        dialogTap()
        assertTrue(started().component!!.className.endsWith("BindBankCardActivity"))
    }

    @Test
    fun problemOrderBlocksWithdrawal() {
        answer("POST", "api/orderProblem/isExistProblemPerson", """{"isExist":true,"count":1,"need":1,"orderSn":"SN1","problemId":9}""")
        val account: AccountManagerActivity = tui("AccountManagerActivity")
        until { sent("isExistProblemPerson") }
        settle()
        account.click(R.id.btn_crash_out)
        until { dialogShows("您有问题订单【SN1】需要处理") }
        dialogTap()
        val next = started()
        assertTrue(next.component!!.className.endsWith("ApplyQuestionActivity"))
        assertEquals(9, next.getIntExtra("aid", 0))
        assertTrue(backend.requests.none { it.contains("userWithdrawAccount/getInfo") })
    }

    @Test
    fun withdrawalIsAppliedWithinTheWithdrawableAmount() {
        val account = account()
        answer("POST", "api/userWithdrawAccount/getInfo", card)
        account.click(R.id.btn_crash_out)
        answer("GET", "api/userWithdrawAccount/getMethod", """{"rules":"每月可提现3次"}""")
        val draw: DrawActivity = open(started())
        until { draw.text(R.id.tv_tip) == "每月可提现3次" }
        assertEquals("工商银行(****1234)", draw.text(R.id.tv_bank_name))
        draw.click(R.id.btn_commit)
        assertEquals("请输入提现金额", toast)
        draw.type(R.id.et_money, "600")
        draw.click(R.id.btn_commit)
        assertEquals("提现金额不能大于最大金额", toast)
        draw.type(R.id.et_money, "200")
        answer("POST", "api/userWithdraw/apply")
        draw.click(R.id.btn_commit)
        until { sent("POST /api/userWithdraw/apply") }
        assertTrue(sent("\"cashFee\":\"200\"") && sent("\"accountId\":5"))
    }

    @Test
    fun rechargeNeedsTheAgreementAndEndsUnpaidWithoutAPaymentService() {
        val recharge: RechargeActivity = tui("RechargeActivity")
        recharge.click(R.id.btn_commit)
        assertEquals("请先阅读并同意充值协议", toast)
        recharge.click(R.id.ll_agreement)
        recharge.click(R.id.btn_commit)
        assertEquals("请输入充值金额", toast)
        recharge.row(R.id.recycle_view, 1).performClick()
        answer("POST", "api/userAssets/payRecharge", """{"orderToken":"tk","orderAmt":"50000"}""")
        answer("GET", "api/payTypeList/list", """{"rows":[{"name":"支付宝","payType":"alipay"}]}""")
        recharge.click(R.id.btn_commit)
        val pay: PayVipActivity = open(started())
        assertTrue(sent("\"amount\":\"500\""))
        until { sent("api/payTypeList/list") }
        settle()
        pay.click(R.id.btn_commit)
        until { toasted("未支付：支付服务不可用") }
        assertTrue(!pay.isFinishing)
    }

    @Test
    fun boundCardIsUnboundAndANewOneStartsWithItsType() {
        answer("POST", "api/userWithdrawAccount/getInfo", card)
        val bank: BindBankCardActivity = tui("BindBankCardActivity")
        until { bank.text(R.id.tv_card_num) == "****1234" }
        bank.click(R.id.cl_content)
        answer("DELETE", "api/userWithdrawAccount/5")
        dialogTap()
        until { bank.text(R.id.tv_to_bind) == "去绑定" }
        bank.click(R.id.cl_content)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_enterprise).performClick()
        dialogTap(R.id.tv_sure)
        val next = started()
        assertTrue(next.component!!.className.endsWith("AddBankCardListActivity"))
        assertEquals(2, next.getIntExtra("bankType", 0))
    }

    @Test
    fun transactionsAndTransferRecordsAreListed() {
        answer("GET", "api/userAssets/detailsList", """{"total":0,"rows":[]}""")
        answer("GET", "api/transferMoneyLog/list", """{"total":1,"rows":[{"aid":"1","amount":-50.0,"targetNickname":"小明","targetUserMobile":"13700000000"}]}""")
        val details: AccountDetailActivity = tui("AccountDetailActivity")
        until { sent("api/userAssets/detailsList") }
        details.findViewById<ViewPager>(R.id.vp).currentItem = 3
        val transfers = details.supportFragmentManager.fragments.first { it is TransferListFragment }.requireView()
        transfers.row(R.id.recycle_view).performClick()
        val next = started()
        assertTrue(next.component!!.className.endsWith("TransferSuccessActivity"))
        assertEquals(1, next.getIntExtra("type", 0))
        assertEquals("-50.0", next.getStringExtra("money"))
    }

    @Test
    fun contractIsSignedOnTheSignPage() {
        answer("POST", "app/contract/getTemplateInfo", """{"docs":[]}""")
        val contract: ContractActivity = tui("ContractActivity", "type" to 1)
        until { sent("getTemplateInfo") }
        settle()
        answer("POST", "app/contract/createBySignTemplate", """{"url":"https://sign.example/c/1"}""")
        contract.click(R.id.cl_content)
        dialogTap()
        val sign: H5Activity = open(started())
        assertEquals("https://sign.example/c/1", shadowOf(sign.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        sign.click(R.id.ic_back)
        assertTrue(sign.isFinishing)
    }

    @Test
    fun handwrittenSignatureIsShownOnTheAuthorisation() {
        val auth: AccountAuthorizationActivity = tui("AccountAuthorizationActivity")
        auth.click(R.id.cl_content)
        val request = started()
        val pad: SignatureActivity = open(request)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO")
        val view = pad.findViewById<View>(R.id.signature_view)
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60f, 40f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 60f, 40f, 0))
        pad.click(R.id.btn_commit)
        until { pad.isFinishing }
        val path = shadowOf(pad).resultIntent.getStringExtra("path")!!
        assertTrue(File(path).length() > 0)
        shadowOf(auth).receiveResult(request, shadowOf(pad).resultCode, shadowOf(pad).resultIntent)
        assertEquals(View.VISIBLE, auth.findViewById<View>(R.id.iv_signature).visibility)
    }

    @Test
    fun faceCheckReportsThatNoVerificationServiceIsThere() {
        val face = org.robolectric.Robolectric.buildActivity(FaceVerifyActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), FaceVerifyActivity::class.java)).setup().get()
        face.click(R.id.faceVerifyLight)
        assertEquals("获取人脸参数失败,请退出重试", toast)
        answer("GET", "app/face/getFaceId", """{"faceId":"f1","orderNo":"o1","nonce":"n1","userId":"7","sign":"s1"}""")
        val again = org.robolectric.Robolectric.buildActivity(FaceVerifyActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), FaceVerifyActivity::class.java)).setup().get()
        until { sent("app/face/getFaceId") }
        settle()
        again.click(R.id.faceVerifyLight)
        assertEquals("登录刷脸sdk失败！刷脸服务不可用", toast)
        assertTrue(backend.requests.none { it.contains("app/face/isSuccess") })
    }

    @Test
    fun pickedPictureIsUploadedAndSavedAsTheStoreLogo() {
        answer("GET", "getStsToken", """{"accessKeyId":"k","accessKeySecret":"s","securityToken":"t","bucketName":"shop-bucket","endpoint":"http://${'$'}{host}","prefix":"logo"}""")
        val edit: EditStoreActivity = tui("EditStoreActivity", "aid" to 41, "name" to "好家居")
        edit.click(R.id.btn_commit)
        assertEquals("请上传头像", toast)
        val picked = File(RuntimeEnvironment.getApplication().cacheDir, "zpj_1.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        edit.mPresenter.uploadImg(picked, 0)
        until { backend.requests.any { it.startsWith("PUT ") && it.contains("zpj_1.jpg") } }
        answer("PUT", "api/userMerchantManager/editMerchant")
        Thread.sleep(300)
        until { edit.click(R.id.btn_commit); sent("editMerchant") }
        assertTrue(backend.requests.any { it.contains("editMerchant") && it.contains("zpj_1.jpg") })
    }

    @Test
    fun videoPlaysTheGivenAddress() {
        val video: VideoPlayerActivity = tui("VideoPlayerActivity", "path" to "https://media.example/v.mp4")
        val player = video.findViewById<StyledPlayerView>(R.id.player_view).player!!
        assertEquals("https://media.example/v.mp4", player.currentMediaItem!!.playbackProperties!!.uri.toString())
    }

    @Test
    fun officeDocumentOpensInTheOnlineViewer() {
        val doc: LookFileOnlineActivity = tui("LookFileOnlineActivity", "url" to "https://files.example/a.docx")
        assertEquals("https://view.officeapps.live.com/op/view.aspx?src=https://files.example/a.docx",
            shadowOf(doc.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }
}
