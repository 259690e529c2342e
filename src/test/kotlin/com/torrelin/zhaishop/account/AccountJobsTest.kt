/*
 * Exercises the account and payment screens: the account centre and withdrawal, recharge, bank
 * card unbinding and binding for persons and companies, transaction and transfer lists, contract
 * signing, the handwritten authorisation, the face check, picture upload, video, online documents
 * and map place picking. Each test registers answers per HTTP method and opens a screen by name
 * through tui or from a started intent through open. It then waits with until for a request or a
 * text, and checks toasts, dialogs, started intents and the recorded request lines. account()
 * loads the balances, bindScreen walks from the bound-card page through the bank list to a binding
 * form, and pickInDialog taps the first row of the newest shown list dialog. Many steps register
 * an answer just before the tap that sends its request.
 */
package com.torrelin.zhaishop.account

import android.Manifest
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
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
import com.torrelin.zhaishop.account.activity.AddBankCardListActivity
import com.torrelin.zhaishop.account.activity.BusinessBindBankActivity
import com.torrelin.zhaishop.account.activity.PersonBindBindActivity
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

/** Account centre, recharge, withdrawal, bank card (personal and company binding), transactions, contract, authorisation signature, face check, upload, video, documents. */
class AccountJobsTest : AreaJobTest() {
    /**
     * A problem-order answer with isExist false, which lets the account centre go on to the card
     * check.
     */
    private val noProblem = """{"isExist":false,"count":0,"need":0}"""
    /**
     * A bound card with aid 5. Its last four digits show masked as ****1234. Aid 5 is the
     * accountId a withdrawal sends and the id in the unbind DELETE path.
     */
    private val card = """{"aid":5,"account":"6222020000001234","bankName":"工商银行","bankType":"1","fuiouLoginId":"F1"}"""

    /**
     * Opens the account centre with a total of 800.0 and 500.0 withdrawable. Waiting for both
     * texts means the asset answer has been shown before any tap.
     */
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
        // An empty object as the card info means no card is bound, so 提现 leads to the bind prompt.
        answer("POST", "api/userWithdrawAccount/getInfo", "{}")
        account.window.decorView.withText("提现")!!.performClick()
        until { dialogShows("还未绑定银行卡") }
        dialogTap()
        assertTrue(started().component!!.className.endsWith("BindBankCardActivity"))
    }

    @Test
    fun problemOrderBlocksWithdrawal() {
        // A problem order (orderSn SN1, problemId 9) turns the withdrawal tap into a prompt to
        // deal with that order.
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
        // The card is never fetched while a problem order is open, so the problem check runs
        // before the card check.
        assertTrue(backend.requests.none { it.contains("userWithdrawAccount/getInfo") })
    }

    @Test
    fun withdrawalIsAppliedWithinTheWithdrawableAmount() {
        val account = account()
        answer("POST", "api/userWithdrawAccount/getInfo", card)
        account.click(R.id.btn_crash_out)
        // The rules answer is registered before DrawActivity opens, and the draw screen shows it
        // in tv_tip.
        answer("GET", "api/userWithdrawAccount/getMethod", """{"rules":"每月可提现3次"}""")
        val draw: DrawActivity = open(started())
        until { draw.text(R.id.tv_tip) == "每月可提现3次" }
        // The bank name is followed by the last four digits of the card number.
        assertEquals("工商银行(****1234)", draw.text(R.id.tv_bank_name))
        draw.click(R.id.btn_commit)
        assertEquals("请输入提现金额", toast)
        draw.type(R.id.et_money, "600")
        draw.click(R.id.btn_commit)
        // 600 is more than the 500.0 withdrawable from account(), so it is refused. The later 200
        // fits.
        assertEquals("提现金额不能大于最大金额", toast)
        draw.type(R.id.et_money, "200")
        answer("POST", "api/userWithdraw/apply")
        draw.click(R.id.btn_commit)
        until { sent("POST /api/userWithdraw/apply") }
        // The amount goes out as the string "200", and the account as card aid 5.
        assertTrue(sent("\"cashFee\":\"200\"") && sent("\"accountId\":5"))
    }

    @Test
    fun aWithdrawalAmountThatIsNoNumberIsAskedForAgain() {
        val account = account()
        answer("POST", "api/userWithdrawAccount/getInfo", card)
        account.click(R.id.btn_crash_out)
        val draw: DrawActivity = open(started())
        // A lone dot is no number, so it is treated as no amount at all.
        draw.type(R.id.et_money, ".")
        draw.click(R.id.btn_commit)
        assertEquals("请输入提现金额", toast)
    }

    @Test
    fun rechargeNeedsTheAgreementAndEndsUnpaidWithoutAPaymentService() {
        val recharge: RechargeActivity = tui("RechargeActivity")
        recharge.window.decorView.withText("立即充值")!!.performClick()
        // The agreement is checked before the amount, and the amount before any request.
        assertEquals("请先阅读并同意充值协议", toast)
        recharge.click(R.id.ll_agreement)
        recharge.click(R.id.btn_commit)
        assertEquals("请输入充值金额", toast)
        // Picks the preset at index 1, and the payRecharge body is then expected to carry amount
        // "500".
        recharge.row(R.id.recycle_view, 1).performClick()
        answer("POST", "api/userAssets/payRecharge", """{"orderToken":"tk","orderAmt":"50000"}""")
        answer("GET", "api/payTypeList/list", """{"rows":[{"name":"支付宝","payType":"alipay"}]}""")
        recharge.click(R.id.btn_commit)
        val pay: PayVipActivity = open(started())
        assertTrue(sent("\"amount\":\"500\""))
        until { sent("api/payTypeList/list") }
        settle()
        pay.click(R.id.btn_commit)
        // Paying ends in the unpaid toast, and the pay screen stays open instead of finishing.
        until { toasted("未支付：支付服务不可用") }
        assertTrue(!pay.isFinishing)
    }

    @Test
    fun boundCardIsUnboundAndANewOneStartsWithItsType() {
        answer("POST", "api/userWithdrawAccount/getInfo", card)
        val bank: BindBankCardActivity = tui("BindBankCardActivity")
        until { bank.text(R.id.tv_card_num) == "****1234" }
        // Tapping the bound card opens the unbind dialog. Its confirm sends DELETE for card aid 5,
        // registered just before.
        bank.click(R.id.cl_content)
        answer("DELETE", "api/userWithdrawAccount/5")
        dialogTap()
        until { bank.text(R.id.tv_to_bind) == "去绑定" }
        bank.click(R.id.cl_content)
        // After the unbind, the type dialog opens, and tv_enterprise picks the company card. The
        // started bank list then gets bankType 2, while bindScreen uses 1 for a personal card.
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
        // Page 3 holds the transfer records.
        details.findViewById<ViewPager>(R.id.vp).currentItem = 3
        // The fragment is looked up by type, since the pager decides where it sits in the fragment
        // manager.
        val transfers = details.supportFragmentManager.fragments.first { it is TransferListFragment }.requireView()
        transfers.row(R.id.recycle_view).performClick()
        val next = started()
        assertTrue(next.component!!.className.endsWith("TransferSuccessActivity"))
        assertEquals(1, next.getIntExtra("type", 0))
        // The amount is passed on as text, -50.0 becoming "-50.0".
        assertEquals("-50.0", next.getStringExtra("money"))
    }

    @Test
    fun contractIsSignedOnTheSignPage() {
        answer("POST", "app/contract/getTemplateInfo", """{"docs":[]}""")
        val contract: ContractActivity = tui("ContractActivity", "type" to 1)
        until { sent("getTemplateInfo") }
        settle()
        // The signing address is registered after the template has loaded, just before the tap
        // that asks for it.
        answer("POST", "app/contract/createBySignTemplate", """{"url":"https://sign.example/c/1"}""")
        contract.click(R.id.cl_content)
        dialogTap()
        val sign: H5Activity = open(started())
        // The sign page loads exactly the address from createBySignTemplate.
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
        // Grants the media read permissions before commit, so saving the drawing does not stop at
        // a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO")
        val view = pad.findViewById<View>(R.id.signature_view)
        // Down, move and up from (10,10) to (60,40) draw one stroke. All three events share the
        // down time t.
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60f, 40f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 60f, 40f, 0))
        pad.click(R.id.btn_commit)
        until { pad.isFinishing }
        val path = shadowOf(pad).resultIntent.getStringExtra("path")!!
        // The signature is saved as a non-empty file whose path comes back in the result.
        assertTrue(File(path).length() > 0)
        // The result is handed back under the request that started the pad, which makes the
        // signature image visible.
        shadowOf(auth).receiveResult(request, shadowOf(pad).resultCode, shadowOf(pad).resultIntent)
        assertEquals(View.VISIBLE, auth.findViewById<View>(R.id.iv_signature).visibility)
    }

    /**
     * Builds the face screen with an intent that has no extras, so nothing is loaded until the
     * getFaceId answer is used.
     */
    private fun faceScreen(): FaceVerifyActivity = org.robolectric.Robolectric.buildActivity(FaceVerifyActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), FaceVerifyActivity::class.java)).setup().get()

    /** The face screen once its parameters have come. */
    private fun faceWithParameters(): FaceVerifyActivity {
        // Registers the face parameters before the screen starts, so its first request gets them.
        answer("GET", "app/face/getFaceId", """{"faceId":"f1","orderNo":"o1","nonce":"n1","userId":"7","sign":"s1"}""")
        val face = faceScreen()
        until { sent("app/face/getFaceId") }
        settle()
        return face
    }

    @Test
    fun faceCheckReportsThatNoVerificationServiceIsThere() {
        val face = faceScreen()
        // Without parameters, the check stops at a toast.
        face.click(R.id.faceVerifyLight)
        assertEquals("获取人脸参数失败,请退出重试", toast)
        val again = faceWithParameters()
        again.click(R.id.faceVerifyLight)
        // With parameters, the SDK login fails and no isSuccess request follows.
        assertEquals("登录刷脸sdk失败！刷脸服务不可用", toast)
        assertTrue(backend.requests.none { it.contains("app/face/isSuccess") })
    }

    @Test
    fun failedRetryOfTheFaceCheckHidesItsLoading() {
        val face = faceWithParameters()
        face.click(R.id.faceVerifyLight)
        // The parameter answer is replaced by a 500 error before the retry through btn_result.
        answer("GET", "app/face/getFaceId", code = 500, msg = "参数获取失败")
        face.click(R.id.btn_result)
        until { toasted("参数获取失败") }
        // After the failed retry, the loading dialog must be gone.
        assertTrue(!dialogShows("加载中..."))
    }

    @Test
    fun pickedPictureIsUploadedAndSavedAsTheStoreLogo() {
        // ${'$'} writes a literal dollar into the raw string, so the endpoint holds the text
        // ${host} as it stands.
        answer("GET", "getStsToken", """{"accessKeyId":"k","accessKeySecret":"s","securityToken":"t","bucketName":"shop-bucket","endpoint":"http://${'$'}{host}","prefix":"logo"}""")
        val edit: EditStoreActivity = tui("EditStoreActivity", "aid" to 41, "name" to "好家居")
        edit.click(R.id.btn_commit)
        // Without a picture, commit is refused.
        assertEquals("请上传头像", toast)
        val picked = File(RuntimeEnvironment.getApplication().cacheDir, "zpj_1.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // Calls the presenter's upload directly with index 0 instead of going through a picker.
        edit.mPresenter.uploadImg(picked, 0)
        // The upload is recognised by a PUT that carries the file name.
        until { backend.requests.any { it.startsWith("PUT ") && it.contains("zpj_1.jpg") } }
        answer("PUT", "api/userMerchantManager/editMerchant")
        Thread.sleep(300)
        // Commit is repeated inside the wait, so a tap made before the uploaded address is stored
        // does not end the test. The check below needs the file name in the editMerchant body.
        until { edit.click(R.id.btn_commit); sent("editMerchant") }
        assertTrue(backend.requests.any { it.contains("editMerchant") && it.contains("zpj_1.jpg") })
    }

    @Test
    fun videoPlaysTheGivenAddress() {
        val video: VideoPlayerActivity = tui("VideoPlayerActivity", "path" to "https://media.example/v.mp4")
        val player = video.findViewById<StyledPlayerView>(R.id.player_view).player!!
        // The player's current item is the path passed in.
        assertEquals("https://media.example/v.mp4", player.currentMediaItem!!.playbackProperties!!.uri.toString())
    }

    @Test
    fun officeDocumentOpensInTheOnlineViewer() {
        val doc: LookFileOnlineActivity = tui("LookFileOnlineActivity", "url" to "https://files.example/a.docx")
        // The document address is appended to the viewer's src parameter as it is, without
        // encoding.
        assertEquals("https://view.officeapps.live.com/op/view.aspx?src=https://files.example/a.docx",
            shadowOf(doc.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }

    @Test
    fun placeIsPickedFromTheKeywordSearch() {
        // The place the geocoder returns. Its admin area, locality and sub-locality become the
        // province, city and district of the result.
        val place = android.location.Address(java.util.Locale.CHINA).apply {
            adminArea = "浙江省"; locality = "杭州市"; subLocality = "西湖区"; featureName = "西湖"
            latitude = 30.25; longitude = 120.15; setAddressLine(0, "浙江省杭州市西湖区西湖")
        }
        val map: com.torrelin.map.MapActivity = tui("MapActivity", "lat" to 0.0, "lng" to 0.0)
        // the device's geocoder answers the keyword with this place
        shadowOf(com.torrelin.map.MapActivity::class.java.getDeclaredField("geocoder").apply { isAccessible = true }.get(map) as android.location.Geocoder)
            .setFromLocation(listOf(place))
        map.click(R.id.btn_commit)
        // Committing before a place is chosen only toasts.
        assertEquals("请先选择", toast)
        map.type(R.id.keyWord, "西湖")
        // The search IME action runs the keyword search that fills rv_address.
        map.findViewById<android.widget.TextView>(R.id.keyWord).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        map.row(R.id.rv_address).performClick()
        map.click(R.id.btn_commit)
        // The result code is checked as 1.
        assertEquals(1, shadowOf(map).resultCode)
        val result = shadowOf(map).resultIntent
        assertEquals("浙江省杭州市西湖区", result.getStringExtra("province") + result.getStringExtra("city") + result.getStringExtra("district"))
    }

    /**
     * Upload credentials for the card pictures. The endpoint holds the literal ${host}, as in the
     * logo test.
     */
    private val sts = """{"accessKeyId":"k","accessKeySecret":"s","securityToken":"t","bucketName":"shop-bucket","endpoint":"http://${'$'}{host}","prefix":"card"}"""

    /** The card-binding screen of the type chosen on the bound-card page, reached through the bank list. */
    private fun <T : android.app.Activity> bindScreen(enterprise: Boolean): T {
        answer("POST", "api/userWithdrawAccount/getInfo", "{}")
        val bank: BindBankCardActivity = tui("BindBankCardActivity")
        until { bank.text(R.id.tv_to_bind) == "去绑定" }
        bank.click(R.id.cl_content)
        if (enterprise) ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_enterprise).performClick()
        answer("GET", "api/fuiou/bankList", """{"total":1,"rows":[{"aid":1,"bankCode":"0102","bankName":"工商银行","bankType":${if (enterprise) 2 else 1}}]}""")
        dialogTap(R.id.tv_sure)
        val list: AddBankCardListActivity = open(started())
        list.row(R.id.recycle_view).performClick()
        return open(started())
    }

    /** Taps the first row of the list dialog shown last. */
    private fun pickInDialog() {
        var v: View? = null
        // Waits until the newest still-showing dialog has bound row 0;
        // findViewHolderForAdapterPosition returns null until the row is laid out.
        until { v = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.findViewById<RecyclerView>(R.id.recycle_view)?.findViewHolderForAdapterPosition(0)?.itemView; v != null }
        v!!.performClick()
    }

    /**
     * Writes a 64-byte file (bytes 0 to 63) under the cache dir to stand as a picked picture.
     */
    private fun picture(name: String) = File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeBytes(ByteArray(64) { it.toByte() }) }

    @Test
    fun personalCardIsFilledFromTheIdPhotoAndStopsAtTheIdNumberCheck() {
        val person: PersonBindBindActivity = bindScreen(false)
        // The bank name comes from the bank list row, and 个人 from the personal type.
        assertEquals("工商银行个人", person.text(R.id.tv_bank_name) + person.text(R.id.tv_card_type))
        answer("GET", "api/fuiou/areaList", """[{"city":"杭州市","cityCode":"3310"}]""")
        // The first tap on the city row goes through a dialog whose confirm starts a screen with
        // type 33. The second tap shows the city list.
        person.click(R.id.ll_bank_city)
        dialogTap()
        assertEquals(33, started().getIntExtra("type", 0))
        person.click(R.id.ll_bank_city)
        pickInDialog()
        assertEquals("杭州市", person.text(R.id.tv_bank_city))
        answer("GET", "getStsToken", sts)
        answer("GET", "app/ocr/getOcrInfo", """{"Name":"张三","IdNum":"110101199001011234"}""")
        // Index 1 uploads the front of the ID. The OCR answer fills the name and the ID number.
        person.mPresenter.uploadImg(picture("zpj_f.jpg"), 1)
        until { person.text(R.id.tv_name) == "张三" && person.text(R.id.tv_id_num) == "110101199001011234" }
        // Index 2 uploads the back; its file name appearing in a request marks the upload.
        person.mPresenter.uploadImg(picture("zpj_b.jpg"), 2)
        until { sent("zpj_b.jpg") }
        settle()
        person.type(R.id.tv_phone, "13800000000")
        person.type(R.id.tv_bank_card_num, "6222020000001234")
        person.click(R.id.btn_complete)
        // the number read from the photo has a wrong check code
        until { dialogShows("请输入有效身份证") }
        // No account is set after the refusal.
        assertTrue(backend.requests.none { it.contains("setAccount") })
    }

    @Test
    fun companyCardIsFilledFromLicenceAndBranchAndStopsAtTheIdNumberCheck() {
        val biz: BusinessBindBankActivity = bindScreen(true)
        assertEquals("企业", biz.text(R.id.tv_card_type))
        biz.click(R.id.ll_agreement)
        answer("GET", "api/fuiou/areaList", """[{"city":"杭州市","cityCode":"3310"}]""")
        biz.click(R.id.ll_bank_city)
        pickInDialog()
        // The branch name comes with surrounding spaces and is shown trimmed.
        answer("GET", "api/userWithdrawAccount/getBankName", """[{"bankName":" 工商银行杭州西湖支行 "}]""")
        biz.click(R.id.ll_bank_address)
        pickInDialog()
        assertEquals("工商银行杭州西湖支行", biz.text(R.id.tv_bank_address))
        // The branch query carries the bank code 0102 of the bank row and the city code 3310 of
        // the picked city.
        assertTrue(sent("fuiouBankId=0102&fuiouCityId=3310"))
        answer("GET", "getStsToken", sts)
        answer("GET", "app/ocr/getOcrInfo", """{"Name":"好家居有限公司","RegNum":"91330100X","Period":"长期"}""")
        // Index 5 uploads the licence. The OCR fills the credit code, the company name and the
        // period.
        biz.mPresenter.uploadImg(picture("zpj_l.jpg"), 5)
        until { biz.text(R.id.tv_business_code) == "91330100X" }
        assertEquals("好家居有限公司长期", biz.text(R.id.tv_business_name) + biz.text(R.id.tv_time))
        answer("GET", "app/ocr/getOcrInfo", """{"Name":"李四","IdNum":"110101199001011234"}""")
        // Index 3 uploads the owner's ID, which fills the owner's name.
        biz.mPresenter.uploadImg(picture("zpj_f.jpg"), 3)
        until { biz.text(R.id.tv_own_name) == "李四" }
        biz.type(R.id.tv_pp_name, "好家居")
        biz.type(R.id.tv_business_contact, "王五")
        biz.type(R.id.tv_phone, "13800000000")
        biz.type(R.id.tv_card_num, "6222020000001234")
        biz.click(R.id.btn_complete)
        // The company form refuses the ID number with a toast, where the personal form shows a
        // dialog.
        assertEquals("请输入有效身份证号", toast)
        assertTrue(backend.requests.none { it.contains("setEnterpriseAccount") })
    }

    @Test
    fun cardFormsRefuseMissingFieldsAndAnUnreadLicence() {
        val person: PersonBindBindActivity = bindScreen(false)
        person.click(R.id.btn_complete)
        assertEquals("请先阅读并同意协议", toast)
        person.click(R.id.ll_agreement)
        person.click(R.id.btn_complete)
        until { dialogShows("请输入姓名") }
        val biz: BusinessBindBankActivity = bindScreen(true)
        // The refusals come in the order of the form's checks. Each fill fixes only the field just
        // refused, so the next submit stops at the next check. The last fill is empty because the
        // contact refusal ends the walk.
        val refusals = listOf("请先查阅并同意分账授权及收款确认书", "请输入企业名称", "请输入品牌名称", "请输入法人姓名", "请输入企业社会信用代码", "请输入企业联系人")
        val fills = listOf<() -> Unit>({ biz.click(R.id.ll_agreement) }, { biz.type(R.id.tv_business_name, "好家居有限公司") },
            { biz.type(R.id.tv_pp_name, "好家居") }, { biz.type(R.id.tv_own_name, "李四") }, { biz.type(R.id.tv_business_code, "91330100X") }, {})
        for ((refusal, fill) in refusals.zip(fills)) {
            biz.click(R.id.btn_complete)
            assertEquals(refusal, toast)
            fill()
        }
        biz.click(R.id.ll_bank_address)
        // The branch list needs a city first.
        assertEquals("请先选择开户行城市", toast)
        answer("GET", "getStsToken", sts)
        // A 500 answer from the OCR makes the recognition fail.
        answer("GET", "app/ocr/getOcrInfo", "null", code = 500, msg = "无法识别")
        biz.mPresenter.uploadImg(picture("zpj_l.jpg"), 5)
        until { toasted("识别图片失败,请重新上传") }
        // a licence the recognition refused is dropped, as the ID photos are
        assertEquals("", BusinessBindBankActivity::class.java.getDeclaredField("businessUrl").apply { isAccessible = true }.get(biz))
    }
}
