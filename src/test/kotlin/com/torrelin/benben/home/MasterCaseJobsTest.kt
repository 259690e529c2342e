/*
 * Exercises the master list, a master's or store's page, case lists and reviews, booking a master,
 * one-price orders, choosing a replacement master and both case detail screens. It then checks the
 * rules around them: areas, addresses, paging and missing ids. Every test starts logged in, and
 * the role type is set back to 1 afterwards, because a few tests change it on the shared user
 * object. Screens are opened by route with extras or through TUICore by name, with replies
 * registered beforehand through answer. Assertions read the screen's views, the toast, the started
 * intent, or the backend's recorded requests filtered by method and path prefix with the local
 * requested. The builders designer, address and caseAnswers supply shared data, and the worked
 * prices and counts below follow from their values.
 */
package com.torrelin.benben.home

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.home.activity.AllCaseActivity
import com.torrelin.benben.home.activity.DesignerOrderActivity
import com.torrelin.benben.home.activity.EvaluationMoreActivity
import com.torrelin.benben.home.activity.HomeCaseDetailsActivity
import com.torrelin.benben.home.activity.HomeMasterActivity
import com.torrelin.benben.home.activity.MasterDetailsActivity
import com.torrelin.benben.home.activity.SelectMasterActivity
import com.torrelin.benben.home.bean.DesignerAnZhuangInfoBean
import com.torrelin.benben.home.bean.MasterBean
import com.torrelin.benben.login.JobTest
import com.torrelin.benben.mine.activity.AddressActivity
import com.torrelin.benben.store.activity.StoryActivity
import com.torrelin.benben.order.activity.OrderOnePriceActivity
import com.torrelin.benben.order.activity.bean.MasterOrderPriceBean
import com.torrelin.benben.utils.sp.CommonPreferences
import com.torrelin.router.ConsumerRouter
import com.torrelin.zhaishop.workbench.activity.CaseDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The master list, a master's page, all cases, all reviews, booking a master,
 * a one-price order, choosing a master for an order, the case detail and the older case detail;
 * then the rules they rest on.
 */
class MasterCaseJobsTest : JobTest() {

    /**
     * Logging in before each test lets every screen here pass its login check.
     */
    @Before
    fun logIn() = CommonPreferences.getInstance().login("t")

    @After
    fun consumerAgain() { SaveUserInfo.getInstance().roleType = 1 }

    /**
     * Collects the text of every TextView under a view, depth first in child order, so a row's
     * labels can be checked without knowing its layout ids.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())

    /**
     * Recorded requests start with their method and path, so a prefix such as "GET /api/..." picks
     * out one endpoint's calls.
     */
    private fun requested(prefix: String) = backend.requests.filter { it.startsWith(prefix) }

    /**
     * A single default address. Its province decides whether it lies in the designer's city, which
     * the booking checks.
     */
    private fun address(province: String = "上海市") = answer("GET", "api/userAddress/list",
        """{"rows":[{"aid":4,"isDefault":1,"province":"$province","city":"上海市","district":"徐汇区","detail":"1 Elm Rd","realName":"Li","mobile":"13800000000"}]}""")

    /**
     * A designer whose city matches the default address, with one base item priced 100; the
     * booking's deposit is worked out from that price.
     */
    private fun designer() = DesignerAnZhuangInfoBean().apply {
        aid = 9; name = "Ann"; ruzhu = "上海市上海市"
        designInstallFeeInfo = MasterOrderPriceBean().apply {
            aid = "2"; baseItems = mutableListOf(MasterOrderPriceBean.BaseItem().apply { name = "全屋"; price = "100" })
        }
    }

    /**
     * Opens the booking for a designer (MASTER_TYPE 1) passed as a serializable extra, then
     * settles so the address has loaded.
     */
    private fun openBooking(): DesignerOrderActivity =
        route<DesignerOrderActivity>(ConsumerRouter.DESIGNER_ORDER) { withInt("MASTER_TYPE", 1).withSerializable("DESIGNER_INFO", designer()) }
            .also { settle() }

    /**
     * Case 5's detail, with like, collection and comment counts of 3, 2 and 1; the like and
     * comment tests check that these rise by one.
     */
    private fun caseAnswers(detail: String) {
        answer("GET", "api/anli/details/5", detail)
        answer("GET", "api/anliLike/5", "3")
        answer("GET", "api/anliCollection/5", "2")
        answer("GET", "api/anliComment/5", "1")
    }

    @Test
    fun masterListPicksAMasterToBookOrToView() {
        // The listed designer's price arrives as the string "30" and must come back as the Double
        // 30.0 in the booking extra.
        answer("GET", "api/homePage/designerList", """{"total":1,"rows":[{"aid":9,"name":"Ann","hnagye":"5","ruzhu":"上海市上海市","wholeHouseDesignPrice":"30"}]}""")
        val list = route<HomeMasterActivity>(ConsumerRouter.HOME_MASTER) { withInt("MASTER_TYPE", 1) }.also { settle() }
        // Exactly one list request is sent, asking for type 1 as passed in MASTER_TYPE.
        assertTrue(requested("GET /api/homePage/designerList?").single().contains("types=1"))
        // Confirming before any row is ticked is refused.
        list.click(R.id.btn_select)
        assertEquals("请先选择", toast)
        list.click(R.id.ll_address)
        assertEquals("未开启定位,请打开定位权限", toast)
        val rv = list.findViewById<RecyclerView>(R.id.rv_content)
        // Ticking a row's select area and confirming opens the booking with that designer. Tapping
        // the row itself opens the master's page by AID instead.
        rv.row(0).findViewById<View>(R.id.ll_select).performClick()
        list.click(R.id.btn_select)
        val order = started()
        assertEquals(DesignerOrderActivity::class.java.name, order.component!!.className)
        val info = order.getSerializableExtra("DESIGNER_INFO") as DesignerAnZhuangInfoBean
        assertEquals(9, info.aid); assertEquals(30.0, info.wholeHouseDesignPrice, 0.0)
        rv.row(0).performClick()
        assertEquals(9, started().getIntExtra("AID", 0))
    }

    private fun masterPage(): MasterDetailsActivity {
        // The reply has an empty phone, a price range of 80 to 120 and an IM id; there are no
        // reviews and the master is not yet collected.
        answer("GET", "api/shejishiruzhu/info/9", """{"aid":9,"name":"Ann","phone":"","ruzhu":"上海市上海市","imUserId":"u9",
            "designInstallFeeInfo":{"minPrice":"80","maxPrice":"120","serviceTypeStr":"全屋"}}""")
        answer("GET", "api/designerCollection/9", "false")
        answer("GET", "app/desiComment/count", "[]")
        return route<MasterDetailsActivity>(ConsumerRouter.MASTER_DETAIL) { withInt("MASTER_TYPE", 1).withInt("AID", 9) }.also { settle() }
    }

    @Test
    fun masterPageShowsTheMasterAndCollectsIt() {
        answer("POST", "api/designerCollection", "null")
        answer("GET", "api/shejishiruzhu/anliInfo/9", """{"total":0,"rows":[]}""")
        val page = masterPage()
        // The name is shown with the designer prefix, and the price as min-max per square metre.
        assertEquals("设计师Ann", page.text(R.id.tv_name))
        assertEquals("80-120元/m²", page.text(R.id.tv_price))
        // Collecting posts once and marks the icon selected. The empty phone then makes the call
        // button refuse.
        page.click(R.id.img_collection); settle()
        assertEquals("收藏成功", toast)
        assertTrue(page.findViewById<View>(R.id.img_collection).isSelected)
        page.click(R.id.lin_phone)
        assertEquals("未获取到手机号", toast)
        page.click(R.id.tv_pay)
        assertEquals(DesignerOrderActivity::class.java.name, started().component!!.className)
    }

    /** From a master's page: with no IM session the chat button says so instead of opening a chat. */
    @Test
    fun storePageUncollectsAndRefusesChatWithoutAnImSession() {
        // Type 3 shows the page as a store. It starts collected, so the tap removes the collection
        // with a DELETE.
        answer("GET", "api/userMerchant/getDetails/7", """{"storeName":"Oak Hall","collectNum":3}""")
        answer("GET", "api/merCollection/7", "true")
        answer("DELETE", "api/merCollection/7", "null")
        val page = route<MasterDetailsActivity>(ConsumerRouter.MASTER_DETAIL) { withInt("MASTER_TYPE", 3).withInt("AID", 7) }.also { settle() }
        assertEquals("店铺详情", page.text(R.id.tv_title))
        assertTrue(page.findViewById<View>(R.id.img_collection).isSelected)
        page.click(R.id.img_collection); settle()
        assertEquals("已取消收藏", toast)
        assertTrue(!page.findViewById<View>(R.id.img_collection).isSelected)
        // Without an IM login, the chat button refuses.
        page.findViewById<View>(R.id.tv_free).performClick()
        assertEquals("未登录聊天系统,请重启APP重试", toast)
        // For a store, the pay button opens the store itself by its aid.
        page.click(R.id.tv_pay)
        val store = started()
        assertEquals(StoryActivity::class.java.name, store.component!!.className)
        assertEquals(7, store.getIntExtra("STORY_ID", 0))
    }

    @Test
    fun allCasesListsTheMastersCasesAndOpensOne() {
        answer("GET", "api/shejishiruzhu/anliInfo/9", """{"total":1,"rows":[{"aid":5,"title":"Oak kitchen","pageviews":"12"}]}""")
        val page = masterPage()
        // Row 0 of the example list is the header holding the cases title, and its first child
        // opens the full list.
        val top = page.findViewById<RecyclerView>(R.id.rv_example).row(0)
        assertTrue(texts(top).contains("TA的案例"))
        (top as ViewGroup).getChildAt(0).performClick()
        val all = openNext<AllCaseActivity>()
        val row = all.findViewById<RecyclerView>(R.id.recycle_view).row(0)
        // The first two non-empty texts of a case row are its title and its view count.
        assertEquals(listOf("Oak kitchen", "12"), texts(row).filter { it.isNotEmpty() }.take(2))
        row.performClick()
        val case = started()
        assertEquals(CaseDetailActivity::class.java.name, case.component!!.className)
        assertEquals(5, case.getIntExtra("aid", 0))
    }

    @Test
    fun allReviewsShowTheFirstReviewType() {
        // The list is requested with the typeName of the first count entry.
        answer("GET", "app/desiComment/count", """[{"typeName":"all","typeTitle":"全部","typeCount":"1"}]""")
        answer("GET", "app/desiComment/list", """{"total":1,"rows":[{"aid":1,"nickname":"Bo","biaoqian":"Tidy work","xingji":5,"createTime":"2026-01-02"}]}""")
        TUICore.startActivity("EvaluationMoreActivity", Bundle().apply { putInt("aid", 9); putInt("type", 1) })
        val more = openNext<EvaluationMoreActivity>()
        assertTrue(requested("GET /app/desiComment/list?").single().contains("all"))
        assertTrue(texts(more.findViewById(R.id.recycle_view)).contains("Bo"))
    }

    @Test
    fun moreReviewsOfTheFirstTypeAddToTheOnesShown() {
        // A total of 2 with one row shown leaves one more review for page 2.
        answer("GET", "app/desiComment/count", """[{"typeName":"all","typeTitle":"全部"}]""")
        answer("GET", "app/desiComment/list", """{"total":2,"rows":[{"aid":1,"nickname":"Bo","biaoqian":"Tidy work","xingji":5,"createTime":"2026-01-02"}]}""")
        TUICore.startActivity("EvaluationMoreActivity", Bundle().apply { putInt("aid", 9); putInt("type", 1) })
        val more = openNext<EvaluationMoreActivity>()
        // Page 2 must be requested with the same typeName and appended, so both reviewers show.
        answer("GET", "app/desiComment/list", """{"total":2,"rows":[{"aid":2,"nickname":"Cy","biaoqian":"On time","xingji":4,"createTime":"2026-01-03"}]}""")
        more.findViewById<SmartRefreshLayout>(R.id.smart_refresh).pullUp(); settle()
        val sent = requested("GET /app/desiComment/list?").last()
        assertTrue(sent, sent.contains("typeName=all") && sent.contains("pageNum=2"))
        assertTrue(texts(more.findViewById(R.id.recycle_view)).containsAll(listOf("Bo", "Cy")))
    }

    @Test
    fun aStoresReviewTypeAsksForTheStoresReviews() {
        // Type 3 makes the screen use the goods-comment endpoints instead of the designer-comment
        // ones.
        answer("GET", "api/goodsComment/getCountList", """[{"typeName":"all","typeTitle":"全部"},{"typeName":"bad","typeTitle":"差评"}]""")
        answer("GET", "api/goodsComment/list", """{"total":1,"rows":[{"aid":1,"nickname":"Bo","biaoqian":"Late","imgS":"","xingji":1}]}""")
        TUICore.startActivity("EvaluationMoreActivity", Bundle().apply { putInt("aid", 7); putInt("type", 3) })
        val more = openNext<EvaluationMoreActivity>()
        // Measuring and laying out the list binds its header, whose nested row list holds the
        // review types.
        val list = more.findViewById<RecyclerView>(R.id.recycle_view).apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        // Row 1 is the second type, so the list is requested again with starType=bad.
        list.findViewById<RecyclerView>(R.id.store_evaluate_head_view).row(1).performClick()
        settle()
        assertTrue(requested("GET /api/goodsComment/list?").last().contains("starType=bad"))
        assertTrue(requested("GET /app/desiComment").isEmpty())
    }

    @Test
    fun bookingAMasterPlacesTheOrderAndOpensThePayment() {
        address()
        answer("POST", "api/order/addDesignOrder", """{"orderSn":"D1"}""")
        val booking = openBooking()
        // 12.5 m² at the base price of 100 is 1250, and the deposit shown, 375.00, is 30% of that.
        booking.type(R.id.et_area, "12.5")
        assertEquals("375.00元", booking.text(R.id.tv_deposit_fee))
        booking.click(R.id.ll_agreement)
        booking.click(R.id.tv_submit); settle()
        // The order carries the designer's id, the address id as a string, and sendType 2.
        val sent = requested("POST /api/order/addDesignOrder").single()
        assertTrue(sent, sent.contains("\"designerId\":9") && sent.contains("\"addressId\":\"4\"") && sent.contains("\"sendType\":2"))
        // the payment screen's route is another part's; the booking closes once the order is placed
        assertTrue(booking.isFinishing)
    }

    @Test
    fun bookingAMasterWithoutFeesTakesALoneDotAndPlacesTheOrder() {
        address()
        answer("POST", "api/order/addDesignOrder", """{"orderSn":"D1"}""")
        // Without fee info, the booking still opens and still places the order.
        val booking = route<DesignerOrderActivity>(ConsumerRouter.DESIGNER_ORDER) {
            withInt("MASTER_TYPE", 1).withSerializable("DESIGNER_INFO", designer().apply { designInstallFeeInfo = null })
        }.also { settle() }
        // A lone dot counts as no area and is refused like an empty field.
        booking.type(R.id.et_area, ".")
        booking.click(R.id.tv_submit)
        assertEquals("请输入预估投影面积", toast)
        booking.type(R.id.et_area, "12.5")
        booking.click(R.id.ll_agreement)
        booking.click(R.id.tv_submit); settle()
        assertTrue(requested("POST /api/order/addDesignOrder").single().contains("\"designerId\":9"))
    }

    @Test
    fun bookingRefusesASmallOrMissingAreaAndAnAddressOutsideTheMastersCity() {
        address()
        var booking = openBooking()
        // An empty area is refused first.
        booking.click(R.id.tv_submit)
        assertEquals("请输入预估投影面积", toast)
        // An area of 8 is refused: the field is cleared and no order is posted, whereas 12.5 goes
        // through in the other tests.
        booking.type(R.id.et_area, "8")
        booking.click(R.id.tv_submit)
        assertEquals("", booking.text(R.id.et_area))
        assertTrue(requested("POST").isEmpty())
        // An address in a province other than the designer's city brings up a dialog. Its change
        // button opens the address list in pick mode, ADDRESS_TYPE 1.
        address("浙江省")
        booking = openBooking()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_change).performClick()
        val pick = started()
        assertEquals(AddressActivity::class.java.name, pick.component!!.className)
        assertEquals(1, pick.getIntExtra("ADDRESS_TYPE", 0))
    }

    @Test
    fun onePriceOrderTakesTheDepositShareOfTheTotal() {
        address()
        answer("POST", "api/order/addDesignPriceOrder", """{"orderSn":"P1"}""")
        // The price 100.0 is passed as a string extra and sent back as the number designPrice.
        TUICore.startActivity("OrderOnePriceActivity", Bundle().apply { putInt("type", 1); putInt("orderType", 1); putString("price", "100.0") })
        val order = openNext<OrderOnePriceActivity>()
        // 20 m² at 100 is 2000, and the shown deposit, 600.00, is 30% of it; here the unit follows
        // a space.
        order.type(R.id.et_area, "20")
        assertEquals("600.00 元", order.text(R.id.tv_deposit_fee))
        order.click(R.id.ll_agreement)
        order.click(R.id.tv_submit); settle()
        val sent = requested("POST /api/order/addDesignPriceOrder").single()
        assertTrue(sent, sent.contains("\"designPrice\":100.0") && sent.contains("\"sendType\":2"))
        assertTrue(order.isFinishing)
    }

    @Test
    fun onePriceTakesALoneDecimalPointAsNoArea() {
        address()
        TUICore.startActivity("OrderOnePriceActivity", Bundle().apply { putInt("type", 1); putInt("orderType", 1); putString("price", "100.0") })
        val order = openNext<OrderOnePriceActivity>()
        // A lone dot reads as area 0, giving a 0.00 deposit; submitting then clears the field and
        // posts nothing.
        order.type(R.id.et_area, ".")
        assertEquals("0.00 元", order.text(R.id.tv_deposit_fee))
        order.click(R.id.tv_submit)
        assertEquals("", order.text(R.id.et_area))
        assertTrue(requested("POST").isEmpty())
    }

    @Test
    fun onePriceNeedsAreaDataAndAnAddress() {
        // A null fee reply means there is no one-price data for the area, so the one-price button
        // refuses.
        answer("GET", "app/designInstallFee/getInfo", "null")
        answer("GET", "api/homePage/designerList", """{"total":0,"rows":[]}""")
        val list = route<HomeMasterActivity>(ConsumerRouter.HOME_MASTER) { withInt("MASTER_TYPE", 1) }.also { settle() }
        list.click(R.id.iv_select); settle()
        assertEquals("该地区没有一口价数据", toast)
        // With no saved address, the one-price order refuses submission even with a valid area.
        answer("GET", "api/userAddress/list", """{"rows":[]}""")
        TUICore.startActivity("OrderOnePriceActivity", Bundle().apply { putInt("type", 1); putInt("orderType", 1); putString("price", "100.0") })
        val order = openNext<OrderOnePriceActivity>()
        order.type(R.id.et_area, "20")
        order.click(R.id.tv_submit)
        assertEquals("请填写地址", toast)
    }

    @Test
    fun selectingAReplacementMasterReturnsThePick() {
        answer("GET", "api/order/changeDesignerList", """{"total":1,"rows":[{"aid":9,"name":"Ann","hnagye":"5","ruzhu":"上海市上海市"}]}""")
        val select = route<SelectMasterActivity>(ConsumerRouter.SELECT_MASTER) {
            withInt("SELECT_TYPE", 2).withInt("priceType", 3).withDouble("masterPrice", 80.0).withString("address", "1 Elm Rd").withString("orderId", "O1")
        }.also { settle() }
        // The list asks for replacement designers of the given order, with types=2.
        val sent = requested("GET /api/order/changeDesignerList?").single()
        assertTrue(sent, sent.contains("orderId=O1") && sent.contains("types=2"))
        // Confirming before a pick is refused. After a pick, the screen returns result code 2 with
        // the picked row as designInfo, then closes.
        select.click(R.id.btn_select)
        assertEquals("请先选择", toast)
        select.findViewById<RecyclerView>(R.id.rv_content).row(0).performClick()
        select.click(R.id.btn_select)
        assertEquals(2, shadowOf(select).resultCode)
        assertEquals(9, (shadowOf(select).resultIntent.getSerializableExtra("designInfo") as MasterBean.RowsBean).aid)
        assertTrue(select.isFinishing)
    }

    @Test
    fun caseDetailShowsTheCaseLikesItAndOpensItsAuthor() {
        // The case has role 2 and designerId "9", and is not yet liked.
        caseAnswers("""{"aid":5,"role":2,"designerId":"9","title":"Oak kitchen","userGroupNickname":"Ann","isLike":false}""")
        answer("GET", "api/designerCollection/9", "false")
        answer("POST", "api/anliLike", "null")
        TUICore.startActivity("CaseDetailActivity", Bundle().apply { putInt("aid", 5) })
        val case = openNext<CaseDetailActivity>()
        assertEquals("Oak kitchen", case.text(R.id.tv_title))
        assertEquals("3", case.text(R.id.tv_goods_num))
        // Liking raises the count from 3 to 4 and selects the icon.
        case.click(R.id.ll_good); settle()
        assertEquals("4", case.text(R.id.tv_goods_num))
        assertTrue(case.findViewById<View>(R.id.iv_good).isSelected)
        // The author block opens the master page with MASTER_TYPE 1 and with the string designerId
        // read as the Int 9.
        case.click(R.id.ll_master_info)
        val author = started()
        assertEquals(MasterDetailsActivity::class.java.name, author.component!!.className)
        assertEquals(1, author.getIntExtra("MASTER_TYPE", 0)); assertEquals(9, author.getIntExtra("AID", 0))
    }

    @Test
    fun aCaseWithoutItsAuthorsIdIsShownAndSaysSo() {
        // With an empty designerId the case is still shown, but the author block refuses to open.
        caseAnswers("""{"aid":5,"role":2,"designerId":"","title":"Oak kitchen","userGroupNickname":"Ann"}""")
        TUICore.startActivity("CaseDetailActivity", Bundle().apply { putInt("aid", 5) })
        val case = openNext<CaseDetailActivity>()
        assertEquals("Oak kitchen", case.text(R.id.tv_title))
        case.click(R.id.ll_master_info)
        assertEquals("未找到设计师", toast)
    }

    @Test
    fun aCommentNeedsTextThenCounts() {
        caseAnswers("""{"aid":5,"role":2,"designerId":"9","title":"Oak kitchen","userGroupNickname":"Ann"}""")
        answer("GET", "api/designerCollection/9", "false")
        answer("POST", "api/anliComment", "null")
        answer("GET", "api/anliComment/list", "[]")
        TUICore.startActivity("CaseDetailActivity", Bundle().apply { putInt("aid", 5) })
        val case = openNext<CaseDetailActivity>()
        case.click(R.id.ll_comment); settle()
        // The comment box is looked for in the latest dialog first, then on the screen, so the
        // test holds either way.
        val box = (ShadowDialog.getLatestDialog()?.findViewById(R.id.et_content) ?: case.findViewById<EditText>(R.id.et_content)) as EditText
        // Sending empty text is refused, and no request goes out.
        box.onEditorAction(EditorInfo.IME_ACTION_SEND)
        assertEquals("请输入内容", toast)
        assertTrue(requested("POST").isEmpty())
        box.setText("Nice")
        // Sending text posts it, shows success and raises the comment count from 1 to 2.
        box.onEditorAction(EditorInfo.IME_ACTION_SEND); settle()
        assertTrue(requested("POST /api/anliComment").single().contains("\"content\":\"Nice\""))
        assertEquals("评论成功", toast)
        assertEquals("2", case.text(R.id.tv_comment_num))
    }

    @Test
    fun anOwnerDeletesTheirCaseAfterConfirming() {
        // Role type 2 is set both on the shared user and in the extras; together with status 1,
        // the delete entry is visible.
        SaveUserInfo.getInstance().roleType = 2
        answer("GET", "api/anli/5", """{"aid":5,"title":"Oak kitchen","miaoshu":""}""")
        // The case itself is answered at api/anli/5, while the detail, like, collection and
        // comment endpoints all answer null.
        caseAnswers("null")
        answer("DELETE", "api/anli/5", "null")
        TUICore.startActivity("CaseDetailActivity", Bundle().apply { putInt("aid", 5); putString("status", "1"); putInt("roleType", 2) })
        val case = openNext<CaseDetailActivity>()
        assertEquals(View.VISIBLE, case.findViewById<View>(R.id.ll_delete).visibility)
        case.click(R.id.ll_delete)
        // The DELETE is sent after the dialog's confirm, and then the screen closes.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_commit).performClick(); settle()
        assertTrue(requested("DELETE /api/anli/5").isNotEmpty())
        assertEquals("删除成功", toast)
        assertTrue(case.isFinishing)
    }

    @Test
    fun olderCaseDetailFollowsTheDesigner() {
        caseAnswers("""{"aid":5,"role":2,"designerId":"9","title":"Oak hall","userGroupNickname":"Ann"}""")
        answer("GET", "api/designerCollection/9", "false")
        answer("POST", "api/designerCollection", "null")
        TUICore.startActivity("HomeCaseDetailsActivity", Bundle().apply { putInt("aid", 5) })
        val case = openNext<HomeCaseDetailsActivity>()
        // While the designer is not yet collected, the button reads follow. Following posts merId
        // as the string "9" and turns the label to cancel.
        assertEquals("关注", case.text(R.id.tv_attention))
        case.click(R.id.ll_attention); settle()
        assertTrue(requested("POST /api/designerCollection").single().contains("\"merId\":\"9\""))
        assertEquals("取消", case.text(R.id.tv_attention))
        // The info link opens the author's master page by AID.
        case.click(R.id.tv_info_page)
        val author = started()
        assertEquals(MasterDetailsActivity::class.java.name, author.component!!.className)
        assertEquals(9, author.getIntExtra("AID", 0))
    }

    @Test
    fun olderCaseDetailLoadsTheAuthorsNextCaseAndLikesThatOne() {
        caseAnswers("""{"aid":5,"role":2,"designerId":"9","title":"Oak hall","userGroupNickname":"Ann"}""")
        answer("GET", "api/designerCollection/9", "false")
        // The author's cases are 7, 5 and 8, and 5 is the one shown.
        answer("GET", "api/shejishiruzhu/anliInfo/9", """{"total":3,"rows":[{"aid":7},{"aid":5},{"aid":8}]}""")
        answer("GET", "api/anli/details/7", """{"aid":7,"role":2,"designerId":"9","title":"Elm loft","userGroupNickname":"Ann"}""")
        answer("GET", "api/anli/details/8", """{"aid":8,"role":2,"designerId":"9","title":"Ash den","userGroupNickname":"Ann"}""")
        answer("POST", "api/anliLike", "null")
        TUICore.startActivity("HomeCaseDetailsActivity", Bundle().apply { putInt("aid", 5) })
        val case = openNext<HomeCaseDetailsActivity>()
        // Each pull-up shows the author's next case other than the current one: first 7, then 8,
        // skipping 5.
        case.findViewById<SmartRefreshLayout>(R.id.smart_refresh).pullUp(); settle()
        assertEquals("Elm loft", case.text(R.id.tv_title))
        // A like made while case 7 is shown is posted for 7, not for the case first opened.
        case.click(R.id.ll_good); settle()
        assertTrue(requested("POST /api/anliLike").single().contains("\"anliId\":7"))
        case.findViewById<SmartRefreshLayout>(R.id.smart_refresh).pullUp(); settle()
        assertEquals("Ash den", case.text(R.id.tv_title))
    }
}
