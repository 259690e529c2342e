package com.torrelin.benben.store

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.backend.BackendStandIn
import com.torrelin.benben.R
import com.torrelin.benben.store.activity.ApplyDealerActivity
import com.torrelin.benben.store.activity.DealerStoryActivity
import com.torrelin.benben.store.activity.GoodsDetailsActivity
import com.torrelin.benben.store.activity.ReportStoreActivity
import com.torrelin.benben.store.activity.StoryActivity
import com.torrelin.benben.store.fragment.OptionalCustomizationFragment
import com.torrelin.benben.store.fragment.StoreDetailsFragment
import com.torrelin.benben.store.fragment.StoreEvaluateFragment
import com.torrelin.benben.utils.sp.CommonPreferences
import com.torrelin.router.ConsumerRouter
import com.torrelin.router.RouterUtils
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.file.Files

/** Store page, goods, cart popup, cart tab, report and dealer jobs (38-47), with the backend stand-in answering. */
@RunWith(RobolectricTestRunner::class)
class StoreJobsTest {

    companion object {
        private lateinit var data: File
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic
        fun startBackend() {
            data = Files.createTempDirectory("backend").toFile()
            backend = BackendStandIn.start(data)
            System.setProperty("benben.baseUrl", backend.url)
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.shutdown()
    }

    @Before
    fun forgetRequests() = backend.requests.clear()

    private fun answer(method: String, path: String, dataJson: String) =
        File(data, "$method/$path.json").apply { parentFile.mkdirs() }.writeText("""{"code":200,"msg":"ok","data":$dataJson}""")

    /** Runs the main looper until the backend has been quiet a while (HTTP goes on in the background). */
    private fun settle() {
        var seen = -1
        var quiet = 0
        val end = System.currentTimeMillis() + 15_000
        while (quiet < 10 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(30)
            if (backend.requests.size == seen) quiet++ else { seen = backend.requests.size; quiet = 0 }
        }
    }

    private fun nextStarted(): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            app.nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    /** Builds the screen the app started last, as Android would. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> openNext(): T {
        val intent = nextStarted()!!
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
        settle()
        return screen
    }

    /** A tap a second after the last one (the app's buttons drop quicker repeats). */
    private fun tap(v: View) {
        Thread.sleep(1100)
        v.performClick()
    }

    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())

    private fun View.withText(text: String): View? =
        if (this is TextView && this.text.toString() == text) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).withText(text) } }

    private fun dialog(): View = ShadowDialog.getLatestDialog().window!!.decorView

    private inline fun <reified F : Fragment> FragmentActivity.tab(): View =
        supportFragmentManager.fragments.first { it is F }.requireView()

    private fun RecyclerView.row(i: Int): View {
        measure(0, 0); layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun requested(prefix: String) = backend.requests.filter { it.startsWith(prefix) }

    private fun loggedIn() = CommonPreferences.getInstance().setToken("token-1")

    /** A store with one category, brand and product, an empty cart and no reviews. */
    private fun store(extra: String = "") {
        loggedIn()
        answer("GET", "api/userMerchant/getDetails/7",
            """{"aid":7,"storeName":"Oak Hall","storeStar":"4.56","goodsSum":12,"notice":"Open daily","isCollection":false,
               "businessHours":"09:00-18:00","servicePhone":"02155550123","storeProvinceName":"Shanghai","storeCityName":"","storeDistrictName":"Xuhui",
               "storeAddress":"1 Elm Rd","lift":0,"butiyi":0,"butiadd":0,"dealerApplyStatus":0$extra}""")
        answer("GET", "api/goodsCart/getCartCount", """{"num":0,"ordinary":0,"senior":0}""")
        answer("GET", "api/goodsCategory/selectlist", """[{"aid":3,"name":"Cabinets","level":1}]""")
        answer("GET", "api/goodsCategory/getJcGoodsCategory", "[]")
        answer("GET", "api/goodsBrand/selectList", """[{"aid":5,"name":"Birch"}]""")
        answer("GET", "api/goods/getGuanLianList", """{"total":0,"rows":[]}""")
        answer("GET", "api/goods/list", """{"total":1,"rows":[{"aid":11,"name":"Wardrobe","shopPrice":"120","salesSum":4,"thumb":""}]}""")
        answer("GET", "api/goods/11", """{"aid":"11","name":"Wardrobe","shopPrice":"120","salesSum":4,"usermerchantId":7,"body":"",
               "goodsTypeSpecList":[{"name":"Colour","goodsTypeSpecItemList":[{"aid":"1","item":"White"}]}],
               "goodsSkus":[{"aid":"21","key":"1","hide":"1","shopPrice":"120"}]}""")
        answer("POST", "api/goodsCart", "null")
        answer("GET", "api/goodsComment/getCountList", "[]")
    }

    private fun cart(num: Int) {
        answer("GET", "api/goodsCart/getCartCount", """{"num":$num,"ordinary":$num,"senior":0}""")
        answer("GET", "api/goodsCart/list", """{"rows":[{"aid":31,"goodsId":"11","goodsName":"Oak door","num":$num,"memberPrice":50,
               "usermerchantId":7,"usermerchantName":"Oak Hall","typeS":1,"skuName":"White"}]}""")
    }

    private fun openStore(): StoryActivity {
        RouterUtils.navigator(ConsumerRouter.STORY).withInt("STORY_ID", 7).navigation()
        return openNext()
    }

    @Test
    fun job38StorePageShowsTheStoreCollectsItAndChecksTheCart() {
        store()
        answer("POST", "api/merCollection", "null")
        val page = openStore()
        assertEquals("Oak Hall", page.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("4.6分", page.findViewById<TextView>(R.id.tv_star).text.toString())

        page.findViewById<View>(R.id.img_collection).performClick()
        settle()
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast())
        page.findViewById<View>(R.id.tv_submit).performClick()
        assertEquals("购物车没有商品", ShadowToast.getTextOfLatestToast())
        page.findViewById<View>(R.id.iv_chat).performClick()
        assertEquals("未获取到聊天对象", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun job39ProductTabAddsAChosenSpecToTheCart() {
        store()
        val page = openStore()
        val list = page.tab<OptionalCustomizationFragment>().findViewById<RecyclerView>(R.id.introduce)
        list.row(0).findViewById<View>(R.id.btn_select_specification).performClick()
        settle()
        dialog().findViewById<View>(R.id.lin_add_cart).performClick()
        assertEquals("请选择Colour", ShadowToast.getTextOfLatestToast())

        dialog().findViewById<View>(R.id.name).performClick()
        dialog().findViewById<View>(R.id.lin_add_cart).performClick()
        settle()
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast())
        assertTrue(requested("POST /api/goodsCart").single().contains(""""skuId":"21""""))
    }

    @Test
    fun job40ReviewsTabListsTheFirstTypesReviews() {
        store()
        answer("GET", "api/goodsComment/getCountList", """[{"typeName":"all","typeTitle":"全部","typeCount":"1"}]""")
        answer("GET", "api/goodsComment/list", """{"total":1,"rows":[{"aid":2,"nickname":"Lin","content":"Solid work","star":4.5,"biaoqian":""}]}""")
        val page = openStore()
        val shown = texts(page.tab<StoreEvaluateFragment>())
        assertTrue(shown.toString(), shown.containsAll(listOf("全部 1", "Lin", "Solid work")))
        assertTrue(requested("GET /api/goodsComment/list").single().contains("starType=all"))
    }

    @Test
    fun job41DetailsTabShowsTheStoreAndLeadsToAfterSales() {
        store()
        val details = openStore().tab<StoreDetailsFragment>()
        assertTrue(texts(details).containsAll(listOf("09:00-18:00", "02155550123", "ShanghaiXuhui1 Elm Rd")))

        details.findViewById<View>(R.id.ll_after_sales).performClick()
        val next = nextStarted()!!
        assertEquals("com.torrelin.benben.mine.activity.ApplyOrderSaleActivity", next.component!!.className)
        assertEquals(7, next.getIntExtra("storyId", 0))
    }

    @Test
    fun job42ProductDetailAddsToTheCartAndItsShopHeaderOpensTheStore() {
        store()
        val page = openStore()
        page.tab<OptionalCustomizationFragment>().findViewById<RecyclerView>(R.id.introduce).row(0)
            .findViewById<View>(R.id.lin_view).performClick()
        val detail = openNext<GoodsDetailsActivity>()
        assertEquals("Wardrobe", detail.findViewById<TextView>(R.id.product_name).text.toString())
        assertEquals("Oak Hall", detail.findViewById<TextView>(R.id.tv_shop_name).text.toString())

        detail.findViewById<View>(R.id.btn_select_specification).performClick()
        settle()
        dialog().findViewById<View>(R.id.name).performClick()
        dialog().findViewById<View>(R.id.lin_add_cart).performClick()
        settle()
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast())

        // a home-building product (isBuildIn 1, as HomeBuildActivity opens it) leads to its store's page
        RouterUtils.navigator(ConsumerRouter.DETAILS).withInt("GOODS_ID", 11).withInt("STORY_ID", -1)
            .withInt("isBuildIn", 1).withInt("STORY_TYPE", 1).navigation()
        openNext<GoodsDetailsActivity>().findViewById<View>(R.id.cl_shop_info).performClick()
        val story = nextStarted()!!
        assertEquals(StoryActivity::class.java.name, story.component!!.className)
        assertEquals(7, story.getIntExtra("STORY_ID", 0))
    }

    @Test
    fun job43CartPopupChangesQuantitiesAndChecksOutTheCheckedRows() {
        store()
        cart(2)
        answer("PUT", "api/goodsCart/editNum", "null")
        answer("POST", "api/order/validCart", "{}")
        val page = openStore()
        page.findViewById<View>(R.id.layout_cart).performClick()
        settle()
        val popup = dialog()
        popup.findViewById<RecyclerView>(R.id.specs_specification_selection).row(0).findViewById<View>(R.id.child_jia).performClick()
        settle()
        assertTrue(requested("PUT /api/goodsCart/editNum").single().contains(""""num":3"""))

        popup.findViewById<View>(R.id.lin_select).performClick()
        popup.findViewById<View>(R.id.tv_submit).performClick()
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast())
        popup.findViewById<View>(R.id.lin_select).performClick()
        popup.findViewById<View>(R.id.tv_submit).performClick()
        settle()
        assertTrue(requested("POST /api/order/validCart").single().contains("31"))
    }

    @Test
    fun job44CartTabGroupsByStoreAndChecksOutTheChosenStore() {
        loggedIn()
        store()
        cart(2)
        answer("POST", "api/order/validCart", "{}")
        answer("GET", "api/adminVersionApp/list", "[]")
        RouterUtils.navigator(ConsumerRouter.MAIN).navigation()
        val main = openNext<FragmentActivity>()
        val tab = generateSequence<View>(main.window.decorView.withText("购物车")) { it.parent as? View }.first { it.hasOnClickListeners() }
        tab.performClick()
        settle()
        val cartTab = main.supportFragmentManager.fragments.first { it.isVisible && it.view?.findViewById<View>(R.id.cart_list) != null }.requireView()
        assertTrue(texts(cartTab).containsAll(listOf("Oak Hall", "Oak door")))

        cartTab.findViewById<View>(R.id.tv_submit).performClick()
        assertEquals("未选择商品", ShadowToast.getTextOfLatestToast())
        cartTab.findViewById<RecyclerView>(R.id.cart_list).row(0).findViewById<View>(R.id.ll_check).performClick()
        assertTrue(texts(cartTab).toString(), texts(cartTab).any { it.contains("100.00") })
        cartTab.findViewById<View>(R.id.tv_submit).performClick()
        settle()
        assertEquals(1, requested("POST /api/order/validCart").size)
        assertTrue(backend.requests.last().startsWith("GET /api/userMerchant/getDetails/7"))
    }

    @Test
    fun job45ReportNeedsATextAndSendsTheChosenType() {
        store()
        answer("GET", "api/suggestions/list", """{"total":1,"rows":[{"aid":4,"title":"虚假宣传","is_select":false}]}""")
        answer("POST", "api/operationSuggestions", "null")
        val page = openStore()
        page.findViewById<View>(R.id.iv_more).performClick()
        dialog().findViewById<View>(R.id.iv_report).performClick()
        val report = openNext<ReportStoreActivity>()
        assertTrue(texts(report.window.decorView).contains("虚假宣传"))

        tap(report.findViewById(R.id.btn_commit))
        settle()
        assertTrue(requested("POST /api/operationSuggestions").isEmpty())
        report.findViewById<EditText>(R.id.et_content).setText("Fake photos")
        tap(report.findViewById(R.id.btn_commit))
        settle()
        val sent = requested("POST /api/operationSuggestions").single()
        assertTrue(sent, sent.contains(""""operationsuggestionstypeId":4""") && sent.contains(""""userType":"1""""))
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast())
        assertTrue(report.isFinishing)
    }

    @Test
    fun job46DealerApplicationChecksItsFieldsAndResubmits() {
        loggedIn()
        answer("POST", "api/chinaArea/getTreeList", "[]")
        answer("GET", "api/userDealer/list", """{"total":0,"rows":[]}""")
        answer("POST", "api/userDealer", "null")
        val apply = { TUICore.startActivity("ApplyDealerActivity", Bundle().apply { putInt("storeId", 7); putInt("type", 1) }); openNext<ApplyDealerActivity>() }
        var form = apply()
        tap(form.findViewById(R.id.btn_commit))
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast())
        form.findViewById<EditText>(R.id.tv_name).setText("Wei")
        form.findViewById<EditText>(R.id.tv_mobile).setText("123")
        tap(form.findViewById(R.id.btn_commit))
        assertEquals("请填写正确的手机号", ShadowToast.getTextOfLatestToast())
        form.findViewById<EditText>(R.id.tv_mobile).setText("13800138000")
        tap(form.findViewById(R.id.btn_commit))
        assertEquals("请选择地区", ShadowToast.getTextOfLatestToast())

        // the rejected application comes back filled in and is sent again
        answer("GET", "api/userDealer/list", """{"total":1,"rows":[{"name":"Wei","mobile":"13800138000","district":"ShanghaiXuhui","regNum":"91310","custNm":"Wei Co"}]}""")
        form = apply()
        tap(form.findViewById(R.id.btn_commit))
        settle()
        val sent = requested("POST /api/userDealer").single()
        assertTrue(sent, sent.contains(""""usermerchantId":7""") && sent.contains(""""district":"ShanghaiXuhui""""))
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast())
        assertTrue(form.isFinishing)
    }

    @Test
    fun job47DealerStoreOpensFromTheBadgeWithOneTabPerVipPackage() {
        store(""","isDealer":"1"""")
        answer("GET", "api/activity/packageList", """[{"aid":3,"name":"VIP Spring","activityId":9}]""")
        val page = openStore()
        page.findViewById<View>(R.id.iv_dealer).performClick()
        val dealer = openNext<DealerStoryActivity>()
        assertTrue(texts(dealer.findViewById(R.id.tab)).containsAll(listOf("经销商加工", "经销商其他", "VIP Spring")))
        assertTrue(requested("GET /api/activity/packageList").single().contains("usermerchantId=7"))

        dealer.findViewById<View>(R.id.layout_cart).performClick()
        assertEquals("购物车没有商品", ShadowToast.getTextOfLatestToast())
    }
}
