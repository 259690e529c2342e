/*
 * Exercises the store pages and carts against a scripted backend, then the rules they enforce:
 * empty carts, unticked rows, missing form fields and failed answers. `store` logs in and scripts
 * every request the store page, its tabs and product 11 make, with empty cart and reviews. `cart`
 * then overrides only the cart count and list, since a later answer for the same endpoint replaces
 * the earlier one. The `open…` helpers route to a page and settle it, and tests judge the result
 * from shown texts, toasts, dialogs and the recorded `backend.requests`. Answers a page needs on
 * opening must be registered before it is opened.
 */
package com.torrelin.benben.store

import android.Manifest
import android.app.Activity
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.login.JobTest
import com.torrelin.benben.shoppingcart.fragment.ShoppingCartFragment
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The store page with its tabs, collect, chat and cart, a product's detail, the cart popup,
 * the cart tab, reporting a store, applying to be a dealer and the dealer store; then the rules they rest on.
 */
class StoreJobsTest : JobTest() {

    /**
     * Walks the view tree depth first and keeps the text of every TextView in child order, so
     * order checks follow the layout; views that are not TextViews add nothing.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())

    /**
     * The decor view of the most recently shown dialog, as recorded by Robolectric; it fails if no
     * dialog has been shown yet.
     */
    private fun dialog(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /** Confirms the latest tip dialog ("是否删除…" / "是否清空…"). */
    private fun confirm() { dialog().findViewById<View>(R.id.btn_commit).performClick(); settle() }

    /**
     * Takes the first attached fragment of type F and returns its view; requireView throws if that
     * fragment has no view yet.
     */
    private inline fun <reified F : Fragment> FragmentActivity.tab(): View =
        supportFragmentManager.fragments.first { it is F }.requireView()

    /**
     * Requests are recorded as strings that start with the method and path, so a prefix selects
     * one endpoint and method.
     */
    private fun requested(prefix: String) = backend.requests.filter { it.startsWith(prefix) }

    /** A logged-in consumer and a store with one category, brand and product, an empty cart and no reviews. */
    private fun store(extra: String = ""","dealerApplyStatus":0""") {
        // Logs in first, so the pages act as a logged-in consumer instead of sending the user to
        // log in.
        CommonPreferences.getInstance().login("t")
        // storeStar "4.56" is shown as "4.6分". The empty city leaves "ShanghaiXuhui1 Elm Rd" on
        // the details tab. extra is appended inside the object, and by default it sets
        // dealerApplyStatus 0, which hides the dealer badge.
        answer("GET", "api/userMerchant/getDetails/7",
            """{"aid":7,"storeName":"Oak Hall","storeStar":"4.56","goodsSum":12,"notice":"Open daily","isCollection":false,
               "businessHours":"09:00-18:00","servicePhone":"02155550123","storeProvinceName":"Shanghai","storeCityName":"","storeDistrictName":"Xuhui",
               "storeAddress":"1 Elm Rd","lift":0,"butiyi":0,"butiadd":0$extra}""")
        answer("GET", "api/goodsCart/getCartCount", """{"num":0,"ordinary":0,"senior":0}""")
        answer("GET", "api/goodsCart/list", """{"rows":[]}""")
        answer("GET", "api/goodsCategory/selectlist", """[{"aid":3,"name":"Cabinets","level":1}]""")
        answer("GET", "api/goodsCategory/getJcGoodsCategory", "[]")
        answer("GET", "api/goodsBrand/selectList", """[{"aid":5,"name":"Birch"}]""")
        answer("GET", "api/goods/getGuanLianList", """{"total":0,"rows":[]}""")
        answer("GET", "api/goods/list", """{"total":1,"rows":[{"aid":11,"name":"Wardrobe","shopPrice":"120","salesSum":4,"thumb":""}]}""")
        // One spec, Colour, with one item, White, whose aid "1" is the key of sku 21; choosing
        // White therefore selects sku 21, which is sent as skuId.
        answer("GET", "api/goods/11", """{"aid":"11","name":"Wardrobe","shopPrice":"120","salesSum":4,"usermerchantId":7,"body":"",
               "goodsTypeSpecList":[{"name":"Colour","goodsTypeSpecItemList":[{"aid":"1","item":"White"}]}],
               "goodsSkus":[{"aid":"21","key":"1","hide":"1","shopPrice":"120"}]}""")
        answer("POST", "api/goodsCart")
        answer("GET", "api/goodsComment/getCountList", "[]")
    }

    /** The cart of store 7: rows given as (aid, num, memberPrice), all of type typeS. */
    private fun cart(vararg rows: Triple<Int, Int, Double>, typeS: Int = 1) {
        // num is the sum of the quantities, which the store page shows as its cart badge; for one
        // row of 2 that is "2".
        answer("GET", "api/goodsCart/getCartCount", """{"num":${rows.sumOf { it.second }},"ordinary":1,"senior":0}""")
        // Each triple becomes one row of goods 11 from store 7, with "Oak door" and the row's aid
        // as its name, so each row can be told apart in the cart tab.
        answer("GET", "api/goodsCart/list", rows.joinToString(",", """{"rows":[""", "]}") { (aid, num, price) ->
            """{"aid":$aid,"goodsId":"11","goodsName":"Oak door $aid","num":$num,"memberPrice":$price,"usermerchantId":7,
                "usermerchantName":"Oak Hall","typeS":$typeS,"skuName":"White","goodsCategoryName":"Doors"}""" })
    }

    /**
     * STORY_ID 7 matches the store that store() scripts.
     */
    private fun openStore(): StoryActivity = route<StoryActivity>(ConsumerRouter.STORY) { withInt("STORY_ID", 7) }.also { settle() }

    private fun openCartTab(): View {
        answer("GET", "api/adminVersionApp/list", "[]")
        val main = route<FragmentActivity>(ConsumerRouter.MAIN)
        settle()
        // Starts at the "购物车" label and climbs its parents until it reaches the first view with a
        // click listener, then clicks that.
        generateSequence<View>(main.window.decorView.withText("购物车")) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        settle()
        return main.tab<ShoppingCartFragment>()
    }

    private fun openDealerForm(): ApplyDealerActivity {
        // Starts the form for store 7 with type 1; the store id comes back as usermerchantId in
        // the submitted application.
        TUICore.startActivity("ApplyDealerActivity", Bundle().apply { putInt("storeId", 7); putInt("type", 1) })
        return openNext()
    }

    @Test
    fun storePageShowsTheStoreCollectsItAndChecksOutItsCart() {
        store()
        cart(Triple(31, 2, 50.0))
        answer("POST", "api/merCollection")
        answer("DELETE", "api/merCollection/7")
        answer("POST", "api/order/validCart", "{}")
        val page = openStore()
        assertEquals("Oak Hall", page.text(R.id.tv_name))
        // 4.56 rounded to one decimal.
        assertEquals("4.6分", page.text(R.id.tv_star))
        assertEquals("2", page.text(R.id.tv_shopping_quantity))

        page.click(R.id.img_collection)
        settle()
        assertEquals("收藏成功", toast)
        assertTrue(page.findViewById<View>(R.id.img_collection).isSelected)
        page.click(R.id.img_collection)
        settle()
        assertEquals("已取消收藏", toast)
        // Collecting and then uncollecting sends exactly one DELETE for store 7.
        assertEquals(1, requested("DELETE /api/merCollection/7").size)
        page.click(R.id.iv_chat)
        // No chat target is available, so the chat icon only toasts.
        assertEquals("未获取到聊天对象", toast)
        page.click(R.id.tv_submit)
        settle()
        // validated, then the cart is read again for the order confirmation
        assertEquals(listOf("POST /api/order/validCart", "GET /api/goodsCart/list"), backend.requests.takeLast(2).map { it.substringBefore("?").substringBefore(" {") })
    }

    @Test
    fun productTabAddsAChosenSpecToTheCart() {
        store()
        val page = openStore()
        // Row 0 is the one product from the scripted goods list.
        page.tab<OptionalCustomizationFragment>().findViewById<RecyclerView>(R.id.introduce).row(0)
            .findViewById<View>(R.id.btn_select_specification).performClick()
        settle()
        // Tapping the item picks White, the only value of the only spec.
        dialog().findViewById<View>(R.id.name).performClick()
        dialog().findViewById<View>(R.id.lin_add_cart).performClick()
        settle()
        assertEquals("加入购物车成功", toast)
        // Exactly one add-to-cart request, and it names sku 21.
        assertTrue(requested("POST /api/goodsCart").single().contains(""""skuId":"21""""))
    }

    @Test
    fun reviewsTabListsTheFirstTypesReviews() {
        store()
        answer("GET", "api/goodsComment/getCountList", """[{"typeName":"all","typeTitle":"全部","typeCount":"1"}]""")
        answer("GET", "api/goodsComment/list", """{"total":1,"rows":[{"aid":2,"nickname":"Lin","content":"Solid work","star":4.5,"biaoqian":""}]}""")
        // The first count type's typeName "all" is sent as starType when the review list is
        // requested.
        val shown = texts(openStore().tab<StoreEvaluateFragment>())
        assertTrue(shown.toString(), shown.containsAll(listOf("全部 1", "Lin", "Solid work")))
        // Only one review list request is made, for the first type.
        assertTrue(requested("GET /api/goodsComment/list").single().contains("starType=all"))
    }

    @Test
    fun detailsTabShowsTheStoreAndLeadsToAfterSales() {
        store()
        val details = openStore().tab<StoreDetailsFragment>()
        assertTrue(texts(details).containsAll(listOf("09:00-18:00", "02155550123", "ShanghaiXuhui1 Elm Rd")))
        // the address locates the user, then offers the map apps
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Tapping the address first needs a location fix before the map-app choice appears.
        details.findViewById<View>(R.id.ll_address).performClick()
        val gps = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java))
        until { // the location client's own timers run on the looper clock
            // Sends a fresh fix stamped with the current time on every pass, then advances the
            // looper 100 ms, until the dialog with the top option shows up.
            gps.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.2; longitude = 121.4; time = System.currentTimeMillis() })
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_top) != null
        }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_top).performClick()
        // The top option starts an intent aimed at a map app's package, not at an activity in this
        // app.
        assertEquals("com.autonavi.minimap", started().`package`)

        details.findViewById<View>(R.id.ll_after_sales).performClick()
        val next = started()
        assertEquals("com.torrelin.benben.mine.activity.ApplyOrderSaleActivity", next.component!!.className)
        // The after-sales page receives the store id under the key "storyId".
        assertEquals(7, next.getIntExtra("storyId", 0))
    }

    @Test
    fun productDetailAddsToTheCartBuysNowAndItsShopHeaderOpensTheStore() {
        store()
        // lin_view opens the product detail instead of the spec dialog.
        openStore().tab<OptionalCustomizationFragment>().findViewById<RecyclerView>(R.id.introduce).row(0)
            .findViewById<View>(R.id.lin_view).performClick()
        val detail = openNext<GoodsDetailsActivity>()
        assertEquals("Wardrobe", detail.text(R.id.product_name))
        assertEquals("Oak Hall", detail.text(R.id.tv_shop_name))

        detail.window.decorView.withText("选择规格")!!.performClick()
        settle()
        dialog().findViewById<View>(R.id.name).performClick()
        // The cart is re-answered before adding, so the refreshed badge reads 1.
        cart(Triple(31, 1, 120.0))
        dialog().findViewById<View>(R.id.lin_add_cart).performClick()
        settle()
        assertEquals("加入购物车成功", toast)
        assertEquals("1", detail.text(R.id.tv_shopping_quantity))
        answer("POST", "api/order/validCart", "{}")
        detail.click(R.id.tv_submit)
        settle()
        // Buying now from the detail validates the cart and then reads it again, as on the store
        // page.
        assertEquals(listOf("POST /api/order/validCart", "GET /api/goodsCart/list"), backend.requests.takeLast(2).map { it.substringBefore("?").substringBefore(" {") })

        // a home-building product (isBuildIn 1, as HomeBuildActivity opens it) leads to its store's page
        route<GoodsDetailsActivity>(ConsumerRouter.DETAILS) { withInt("GOODS_ID", 11).withInt("STORY_ID", -1).withInt("isBuildIn", 1).withInt("STORY_TYPE", 1) }
            .also { settle() }.click(R.id.cl_shop_info)
        val story = started()
        assertEquals(StoryActivity::class.java.name, story.component!!.className)
        // The shop header opens store 7, the usermerchantId of goods 11.
        assertEquals(7, story.getIntExtra("STORY_ID", 0))
    }

    @Test
    fun cartPopupChangesQuantitiesAndChecksOutTheCheckedRows() {
        store()
        cart(Triple(31, 2, 50.0))
        answer("PUT", "api/goodsCart/editNum")
        answer("POST", "api/order/validCart", "{}")
        openStore().click(R.id.layout_cart)
        settle()
        val popup = dialog()
        // One row of 2 at 50 gives 100.00.
        assertEquals("100.00", (popup.findViewById<TextView>(R.id.tv_price)).text.toString())
        popup.findViewById<RecyclerView>(R.id.specs_specification_selection).row(0).findViewById<View>(R.id.child_jia).performClick()
        settle()
        // Plus sends the new quantity 3 in one PUT, and the total becomes 3 × 50 = 150.00.
        assertTrue(requested("PUT /api/goodsCart/editNum").single().contains(""""num":3"""))
        assertEquals("150.00", (popup.findViewById<TextView>(R.id.tv_price)).text.toString())

        popup.findViewById<View>(R.id.tv_submit).performClick()
        settle()
        assertTrue(requested("POST /api/order/validCart").single().contains("31"))
        // A successful checkout dismisses the popup.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun cartTabGroupsByStoreAndChecksOutTheChosenStore() {
        store()
        cart(Triple(31, 2, 50.0))
        answer("POST", "api/order/validCart", "{}")
        val cartTab = openCartTab()
        // The cart tab groups rows under the store name, so both the store and its row are listed.
        assertTrue(texts(cartTab).containsAll(listOf("Oak Hall", "Oak door 31")))

        cartTab.findViewById<RecyclerView>(R.id.cart_list).row(0).findViewById<View>(R.id.ll_check).performClick()
        // Ticking the store row totals its rows: 2 × 50 = 100.00.
        assertTrue(texts(cartTab).toString(), texts(cartTab).any { it.contains("100.00") })
        cartTab.findViewById<View>(R.id.tv_submit).performClick()
        settle()
        assertTrue(requested("POST /api/order/validCart").single().contains("31"))
        // The checkout ends with a fetch of store 7's details.
        assertTrue(backend.requests.last().startsWith("GET /api/userMerchant/getDetails/7"))
    }

    @Test
    fun reportSendsTheChosenTypeAndText() {
        store()
        // The single report type has aid 4, which comes back as operationsuggestionstypeId.
        answer("GET", "api/suggestions/list", """{"total":1,"rows":[{"aid":4,"title":"虚假宣传","is_select":false}]}""")
        answer("POST", "api/operationSuggestions")
        openStore().click(R.id.iv_more)
        dialog().findViewById<View>(R.id.iv_report).performClick()
        val report = openNext<ReportStoreActivity>()
        assertTrue(texts(report.window.decorView).contains("虚假宣传"))

        report.type(R.id.et_content, "Fake photos")
        report.click(R.id.btn_commit)
        settle()
        val sent = requested("POST /api/operationSuggestions").single()
        // The report is sent with userType "1" and the typed text.
        assertTrue(sent, sent.contains(""""operationsuggestionstypeId":4""") && sent.contains(""""userType":"1"""") && sent.contains("Fake photos"))
        assertEquals("举报成功", toast)
        assertTrue(report.isFinishing)
    }

    @Test
    fun rejectedDealerApplicationComesBackFilledInAndIsSentAgain() {
        CommonPreferences.getInstance().login("t")
        answer("POST", "api/chinaArea/getTreeList", "[]")
        // A previous application's row fills the form, so submitting unchanged sends the same
        // district and regNum back.
        answer("GET", "api/userDealer/list", """{"total":1,"rows":[{"name":"Wei","mobile":"13800138000","district":"ShanghaiXuhui","regNum":"91310","custNm":"Wei Co"}]}""")
        answer("POST", "api/userDealer")
        val form = openDealerForm()
        assertEquals("Wei", form.text(R.id.tv_name))
        form.click(R.id.btn_commit)
        settle()
        val sent = requested("POST /api/userDealer").single()
        assertTrue(sent, sent.contains(""""usermerchantId":7""") && sent.contains(""""district":"ShanghaiXuhui"""") && sent.contains(""""regNum":"91310""""))
        assertEquals("申请成功", toast)
        assertTrue(form.isFinishing)
    }

    @Test
    fun dealerStoreHasOneTabPerVipPackageOpensThePackagePageAndChecksOut() {
        // isDealer "1" and activityId 9 turn the store into a dealer store, and the package list
        // is asked for with that store's id.
        store(""","isDealer":"1","activityId":9""")
        cart(Triple(31, 1, 50.0))
        answer("GET", "api/activity/packageList", """[{"aid":3,"name":"VIP Spring","activityId":9}]""")
        answer("POST", "api/order/validCart", "{}")
        openStore().click(R.id.iv_dealer)
        val dealer = openNext<DealerStoryActivity>()
        // Two fixed dealer tabs, then one tab per package from the list.
        assertTrue(texts(dealer.findViewById(R.id.tab)).containsAll(listOf("经销商加工", "经销商其他", "VIP Spring")))
        assertTrue(requested("GET /api/activity/packageList").single().contains("usermerchantId=7"))

        dealer.click(R.id.iv_package)
        val h5 = started()
        assertEquals("com.torrelin.benben.mine.gold.PackageH5Activity", h5.component!!.className)
        // The package page gets the store's activityId 9 as "aid", not the package's own aid 3.
        assertEquals(9, h5.getIntExtra("aid", 0))
        assertEquals("Oak Hall", h5.getStringExtra("storeName"))
        dealer.click(R.id.tv_submit)
        settle()
        assertEquals(listOf("POST /api/order/validCart", "GET /api/goodsCart/list"), backend.requests.takeLast(2).map { it.substringBefore("?").substringBefore(" {") })
    }

    @Test
    fun cartActionsRefuseWhenTheCartIsEmptyOrNothingIsChosen() {
        store()
        val page = openStore()
        // With an empty cart, checkout is disabled and the cart popup only toasts.
        assertFalse(page.findViewById<View>(R.id.tv_submit).isEnabled)
        page.click(R.id.layout_cart)
        assertEquals("购物车没有商品", toast)
        // the spec dialog wants every spec chosen
        page.tab<OptionalCustomizationFragment>().findViewById<RecyclerView>(R.id.introduce).row(0)
            .findViewById<View>(R.id.btn_select_specification).performClick()
        settle()
        dialog().findViewById<View>(R.id.lin_add_cart).performClick()
        // Adding without a choice names the first unchosen spec in the toast.
        assertEquals("请选择Colour", toast)
        // the popup with every row unticked
        cart(Triple(31, 2, 50.0))
        openStore().click(R.id.layout_cart)
        settle()
        // lin_select unticks every row, so the total drops to 0.00 and checkout is refused.
        dialog().findViewById<View>(R.id.lin_select).performClick()
        assertEquals("0.00", dialog().findViewById<TextView>(R.id.tv_price).text.toString())
        dialog().findViewById<View>(R.id.tv_submit).performClick()
        assertEquals("请选择商品", toast)
        // the cart tab with no store ticked
        openCartTab().findViewById<View>(R.id.tv_submit).performClick()
        assertEquals("未选择商品", toast)
        // None of the refused actions reached the server.
        assertTrue(requested("POST /api/order/validCart").isEmpty())
        assertTrue(requested("POST /api/goodsCart").isEmpty())
    }

    @Test
    fun cartTabSubmitsNothingOnceTheStoreIsUntickedAgain() {
        store()
        cart(Triple(31, 2, 50.0))
        val cartTab = openCartTab()
        val list = cartTab.findViewById<RecyclerView>(R.id.cart_list)
        list.row(0).findViewById<View>(R.id.ll_check).performClick()
        // The second tap unticks the store again, leaving nothing chosen.
        list.row(0).findViewById<View>(R.id.ll_check).performClick()
        cartTab.findViewById<View>(R.id.tv_submit).performClick()
        assertEquals("未选择商品", toast)
        assertTrue(requested("POST /api/order/validCart").isEmpty())
    }

    @Test
    fun reportAndDealerFormsRefuseMissingFields() {
        store()
        answer("GET", "api/suggestions/list", """{"total":0,"rows":[]}""")
        // Started with a null bundle; submitting with no type and no text sends nothing.
        TUICore.startActivity("ReportStoreActivity", null)
        openNext<ReportStoreActivity>().click(R.id.btn_commit)
        settle()
        assertTrue(requested("POST /api/operationSuggestions").isEmpty())

        answer("POST", "api/chinaArea/getTreeList", "[]")
        answer("GET", "api/userDealer/list", """{"total":0,"rows":[]}""")
        val form = openDealerForm()
        form.click(R.id.btn_commit)
        assertEquals("请输入昵称", toast)
        form.type(R.id.tv_name, "Wei")
        // Ten digits are rejected as a mobile number; the eleven-digit number below passes on to
        // the area check.
        form.type(R.id.tv_mobile, "1380013800")
        form.click(R.id.btn_commit)
        assertEquals("请填写正确的手机号", toast)
        form.type(R.id.tv_mobile, "13800138000")
        form.click(R.id.btn_commit)
        // The empty area tree leaves no region chosen, so the form stops here.
        assertEquals("请选择地区", toast)
        assertTrue(requested("POST /api/userDealer").isEmpty())
    }

    @Test
    fun cartPopupDeletesARowAtOneAndClearsTheCart() {
        store()
        // 1 × 50 + 2 × 12.5 = 75.00.
        cart(Triple(31, 1, 50.0), Triple(32, 2, 12.5))
        answer("DELETE", "api/goodsCart/31")
        answer("DELETE", "api/goodsCart/32")
        val page = openStore()
        page.click(R.id.layout_cart)
        settle()
        val popup = dialog()
        assertEquals("75.00", popup.findViewById<TextView>(R.id.tv_price).text.toString())
        // minus at a quantity of 1 asks, then deletes the row instead of going to 0
        popup.findViewById<RecyclerView>(R.id.specs_specification_selection).row(0).findViewById<View>(R.id.child_jian).performClick()
        confirm()
        assertEquals(1, requested("DELETE /api/goodsCart/31").size)
        // With row 31 gone, 2 × 12.5 = 25.00 remains.
        assertEquals("25.00", popup.findViewById<TextView>(R.id.tv_price).text.toString())
        // No quantity update was sent: the row was deleted, never set to 0.
        assertTrue(requested("PUT").isEmpty())

        // Clearing the cart deletes the one remaining row, 32.
        popup.findViewById<View>(R.id.lin_delect).performClick()
        confirm()
        assertEquals(1, requested("DELETE /api/goodsCart/32").size)
        assertEquals("已清空购物车", toast)
    }

    @Test
    fun cartTabTotalsTheTickedStoreAndDeletesAStoresRows() {
        store()
        // 2 × 12.5 + 1 × 30 = 55.00; typeS 2 is totalled under the "家居建材产品" label.
        cart(Triple(31, 2, 12.5), Triple(32, 1, 30.0), typeS = 2)
        // A store's rows are deleted in one request whose path joins their ids with a comma.
        answer("DELETE", "api/goodsCart/31,32")
        val cartTab = openCartTab()
        val list = cartTab.findViewById<RecyclerView>(R.id.cart_list)
        list.row(0).findViewById<View>(R.id.ll_check).performClick()
        assertTrue(texts(cartTab).toString(), texts(cartTab).any { it == "家居建材产品:55.00元" })

        list.row(0).findViewById<View>(R.id.iv_delete_shop).performClick()
        confirm()
        // Exactly one combined DELETE is sent.
        assertEquals(1, requested("DELETE /api/goodsCart/31,32").size)
        assertEquals("删除店铺商品成功", toast)
        // The deleted store's group disappears from the tab.
        assertFalse(texts(cartTab).contains("Oak Hall"))
    }

    @Test
    fun dealerBadgeFollowsTheApplicationStatus() {
        store()
        // Status 0 hides the dealer badge. Status 1 opens the audit page, and status 2 opens the
        // failure page with the reject reason and the store id.
        assertEquals(View.GONE, openStore().findViewById<View>(R.id.iv_dealer).visibility)

        store(""","dealerApplyStatus":1""")
        openStore().click(R.id.iv_dealer)
        assertEquals("com.torrelin.zhaishop.login.activity.EnterAuditActivity", started().component!!.className)

        store(""","dealerApplyStatus":2,"rejectReason":"Blurred licence"""")
        openStore().click(R.id.iv_dealer)
        val fail = started()
        assertEquals("com.torrelin.zhaishop.login.activity.EnterFailActivity", fail.component!!.className)
        assertEquals("Blurred licence", fail.getStringExtra("msg"))
        assertEquals(7, fail.getIntExtra("storeId", 0))
    }

    @Test
    fun failedAnswersAreToastedAndChangeNothing() {
        store()
        cart(Triple(31, 2, 50.0))
        // Answers with code 500 fail, and each msg is toasted as it stands.
        answer("POST", "api/merCollection", code = 500, msg = "收藏失败了")
        answer("POST", "api/order/validCart", code = 500, msg = "商品已下架")
        val page = openStore()
        page.click(R.id.img_collection)
        settle()
        assertEquals("收藏失败了", toast)
        // A failed collect leaves the icon unselected.
        assertFalse(page.findViewById<View>(R.id.img_collection).isSelected)

        page.click(R.id.layout_cart)
        settle()
        dialog().findViewById<View>(R.id.tv_submit).performClick()
        settle()
        assertEquals("商品已下架", toast)
        // A refused checkout keeps the popup open.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        answer("GET", "api/suggestions/list", """{"total":0,"rows":[]}""")
        answer("POST", "api/operationSuggestions", code = 500, msg = "请稍后再试")
        TUICore.startActivity("ReportStoreActivity", null)
        val report = openNext<ReportStoreActivity>()
        report.type(R.id.et_content, "Fake photos")
        report.click(R.id.btn_commit)
        settle()
        assertEquals("请稍后再试", toast)
        // A failed report keeps the page open so it can be sent again.
        assertFalse(report.isFinishing)
    }
}
