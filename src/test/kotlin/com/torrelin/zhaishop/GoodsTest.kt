/*
 * Drives the shop owner's goods screens against canned backend answers. The @Before method
 * registers a profile, one category, one brand, a one-row goods list and the details of product
 * 55. Each test then walks from the main screen's 商品 tab, or from a routed link, through listing,
 * batch take-down and delete, search, adding and editing a product, picking and renaming a brand,
 * and choosing specs. Screens are chained by taking the next started activity. Where a screen
 * returns a result, deliver hands it back to the screen that started it. Tests register extra
 * answers of their own and check toasts, result intents and the recorded request lines.
 */
package com.torrelin.zhaishop

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import com.torrelin.benben.R
import com.torrelin.router.RouterUtils
import com.torrelin.zhaishop.management.ProductManagerActivity
import com.torrelin.zhaishop.management.ProductSearchActivity
import com.torrelin.zhaishop.management.activity.AddSizeActivity
import com.torrelin.zhaishop.management.activity.SizeDetailActivity
import com.torrelin.zhaishop.management.activity.SizeSelectActivity
import com.torrelin.zhaishop.workbench.activity.AddBrandActivity
import com.torrelin.zhaishop.workbench.activity.AddProductActivity
import com.torrelin.zhaishop.workbench.activity.ProductBrandActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The store's goods tab, search, adding or editing a product, brands and specs. */
@RunWith(RobolectricTestRunner::class)
class GoodsTest : BizTestBase() {

    /**
     * Runs before every test so each screen finds the same store data. Product 55 is both the only
     * row of the list answer and the product whose details the edit screen loads, which is why the
     * edit tests expect 实木门, 木门 and TATA.
     */
    @Before
    fun goods() {
        answer("api/user/profile", """{"link_switch":1,"user":{"id":7,"userInfoVo":{"userId":7},"userGroup":"shop",
            "userRoleInfo":{"isManager":0,"shop":{"aid":31,"storeName":"木作小店","agreement":"1","face":"1","clientResourceAllNum":3}}}}""")
        answer("api/goodsCategory/selectlist", """[{"aid":3,"name":"木门","level":1}]""")
        answer("api/goodsBrand/selectList", """[{"aid":9,"name":"TATA","logo":""}]""")
        answer("api/goods/list", """{"total":1,"rows":[{"aid":55,"name":"实木门","shopPrice":"1299","salesSum":3,"thumb":"","video":"","videoImg":"","checkReason":""}]}""")
        answer("api/goods/55", """{"aid":55,"name":"实木门","thumb":"http://img.example/door.jpg","images":"http://img.example/1.jpg",
            "goodscategoryId":3,"goodscategoryName":"木门","goodsbrandId":9,"goodsbrandName":"TATA","shopPrice":"1299","body":"静音实木门"}""")
    }

    /**
     * Collects views with the given id depth-first, the root included. A match stops the descent,
     * so a matching ViewGroup's children are not searched. Row layouts repeat one id many times,
     * so callers filter the result by isShown or by parent to pick the button they mean.
     */
    private fun views(root: View, id: Int): List<View> =
        if (root.id == id) listOf(root) else if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it), id) } else emptyList()

    /** The business main screen on its 商品 tab, once the tabs have come with the profile. */
    private fun goodsTab(): MainActivity {
        val main = start(MainActivity::class.java)
        // The tab labels come only after the profile answer, so clicking 商品 before this wait would
        // find no such text.
        waitFor("the tabs, made with the profile") { texts(main).contains("商品") }
        click(main, "商品")
        return main
    }

    private fun editProduct(): AddProductActivity {
        val main = goodsTab()
        waitFor("goods rows") { texts(main).contains("实木门") }
        // Only shown buttons count; with a one-row list, the first shown edit button belongs to
        // product 55.
        views(main.window.decorView, R.id.edit).first { it.isShown }.performClick()
        val edit = next() as AddProductActivity
        // The details load after the screen opens, so the title field is the sign that the product
        // answer has been applied.
        waitFor("goods details") { edit.findViewById<EditText>(R.id.et_title).text.toString() == "实木门" }
        return edit
    }

    @Test
    fun theGoodsTabListsTheStoresGoodsAndAnEditIsSaved() {
        // The save endpoint is registered for PUT before the edit opens. The last check needs one
        // PUT whose body carries both aid 55 and the new price 1399.
        answer("api/goods", "null", "PUT")
        val edit = editProduct()
        assertShows(edit, "木门", "TATA")
        edit.findViewById<EditText>(R.id.et_price).setText("1399")
        edit.findViewById<View>(R.id.tv_submit).performClick()
        // The screen finishes itself once the save is handled, so isFinishing marks that the PUT
        // has gone out and been answered.
        waitFor("saved") { edit.isFinishing }
        assertTrue(backend.requests.any { it.startsWith("PUT /api/goods") && it.contains("\"aid\":55") && it.contains("1399") })
    }

    @Test
    fun theGoodsListComesBackWhenTheScreenIsRecreated() {
        val screen = Robolectric.buildActivity(ProductManagerActivity::class.java).setup()
        waitFor("goods rows") { texts(screen.get()).contains("实木门") }
        // recreate rebuilds the activity, and screen.get() then returns the new instance, which
        // must load its list again by itself.
        screen.recreate()
        waitFor("goods rows again") { texts(screen.get()).contains("实木门") }
        // The request count is taken first so that only a list request sent after refreshData
        // satisfies the wait, not one from the earlier loads.
        val sent = backend.requests.size
        // refreshData is called on the class rather than on the screen, and the wait checks that
        // it still reaches the lists of the recreated screen.
        ProductManagerActivity.refreshData()
        waitFor("the shown lists reloaded") { backend.requests.drop(sent).any { it.contains("api/goods/list") } }
        // single requires exactly one shown edit button, so a list duplicated by the recreation
        // fails here.
        views(screen.get().window.decorView, R.id.edit).single { it.isShown }.performClick()
        assertTrue(next() is AddProductActivity)
    }

    @Test
    fun takingGoodsDownNeedsASelection() {
        val main = goodsTab()
        waitFor("goods rows") { texts(main).contains("实木门") }
        // 批量管理 puts the list into batch mode. The remove button is matched through its
        // manage_button parent because R.id.remove also occurs elsewhere in the tree.
        click(main, "批量管理")
        views(main.window.decorView, R.id.remove).first { it.isShown && it.parent is ViewGroup && (it.parent as View).id == R.id.manage_button }.performClick()
        // With nothing ticked, the take-down only toasts.
        assertEquals("请选择要下架的商品", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun selectingAllGoodsTakesThemDown() {
        // Two rows, aids 55 and 56, so select-all joins them as "55,56", which must match the
        // registered PUT path exactly.
        answer("api/goods/list", """{"total":2,"rows":[{"aid":55,"name":"实木门","shopPrice":"1299","salesSum":3,"thumb":"","video":"","videoImg":"","checkReason":""},
            {"aid":56,"name":"推拉门","shopPrice":"899","salesSum":1,"thumb":"","video":"","videoImg":"","checkReason":""}]}""")
        answer("api/goods/shelves/55,56", "null", "PUT")
        val main = goodsTab()
        waitFor("goods rows") { texts(main).contains("实木门") }
        click(main, "批量管理")
        views(main.window.decorView, R.id.edit_all).first { it.isShown }.performClick()
        views(main.window.decorView, R.id.remove).first { it.isShown && it.parent is ViewGroup && (it.parent as View).id == R.id.manage_button }.performClick()
        waitFor("the take-down request") { requested("PUT /api/goods/shelves/55,56") }
    }

    @Test
    fun deletingSelectedGoodsDeletesThemOnTheSellingTab() {
        // Only row 55 is listed, so select-all followed by delete sends DELETE /api/goods/55.
        answer("api/goods/55", "null", "DELETE")
        val main = goodsTab()
        waitFor("goods rows") { texts(main).contains("实木门") }
        click(main, "批量管理")
        views(main.window.decorView, R.id.edit_all).first { it.isShown }.performClick()
        views(main.window.decorView, R.id.delete).first { it.isShown }.performClick()
        waitFor("the delete request") { requested("DELETE /api/goods/55") }
    }

    @Test
    fun searchNeedsANameAndSendsIt() {
        val main = goodsTab()
        main.findViewById<View>(R.id.iv_search).performClick()
        val search = next() as ProductSearchActivity
        waitFor("all goods") { texts(search).contains("实木门") }
        // An empty name is refused with a toast before any search request.
        click(search, "搜索")
        assertEquals("请输入要搜索的商品名称", ShadowToast.getTextOfLatestToast())
        search.findViewById<EditText>(R.id.et_name).setText("门")
        search.findViewById<View>(R.id.tv_search).performClick()
        // The typed 门 travels percent-encoded as UTF-8, which is the name=%E9%97%A8 being waited
        // for.
        waitFor("search request") { requested("name=%E9%97%A8") }
        // The search starts from page 1. The trailing & keeps a value such as pageNum=10 from
        // matching.
        assertTrue(backend.requests.last { it.contains("name=%E9%97%A8") }.contains("pageNum=1&"))
    }

    @Test
    fun aNewProductNeedsAPriceThenACover() {
        // Opening through the router link skips the goods list, so the form has no product to
        // load.
        RouterUtils.navigation("https://com.torrelin.benben/business/productAdd")
        val add = next() as AddProductActivity
        add.findViewById<View>(R.id.tv_submit).performClick()
        assertEquals("请输入商品价格", ShadowToast.getTextOfLatestToast())
        add.findViewById<EditText>(R.id.et_price).setText("99")
        // Price is checked before the cover: with 99 entered, the same submit now stops at the
        // missing cover.
        tapAgain(add.findViewById(R.id.tv_submit))
        assertEquals("请上传封面图片或视频", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aBrandIsChosenFromTheCategorysBrands() {
        RouterUtils.navigation("https://com.torrelin.benben/business/productAdd")
        val add = next() as AddProductActivity
        add.findViewById<View>(R.id.ll_brand).performClick()
        val brands = next() as ProductBrandActivity
        waitFor("brands") { texts(brands).contains("TATA") }
        // Confirming before choosing a brand only toasts.
        click(brands, "确认提交")
        assertEquals("请选择商品品牌", ShadowToast.getTextOfLatestToast())
        // Choosing the only row (aid 9, TATA) lets the confirm finish the screen. The result
        // intent carries the name and the id, and 0 would show if brand_id were missing.
        views(brands.window.decorView, R.id.ll_select).first().performClick()
        tapAgain(brands.findViewById(R.id.tv_add))
        assertTrue(brands.isFinishing)
        assertEquals("TATA", shadowOf(brands).resultIntent.getStringExtra("brand_name"))
        assertEquals(9, shadowOf(brands).resultIntent.getIntExtra("brand_id", 0))
    }

    @Test
    fun aBrandIsRenamedButNotEmptied() {
        // Brand 9 comes with a logo, which the rename must keep.
        answer("api/goodsBrand/9", """{"aid":9,"name":"TATA","logo":"http://img.example/tata.png"}""")
        answer("api/goodsBrand", "null", "PUT")
        RouterUtils.navigation("https://com.torrelin.benben/business/productAdd")
        (next() as AddProductActivity).findViewById<View>(R.id.ll_brand).performClick()
        val brands = next() as ProductBrandActivity
        waitFor("brands") { texts(brands).contains("TATA") }
        views(brands.window.decorView, R.id.ll_bj).first().performClick()
        val edit = next() as AddBrandActivity
        val name = edit.findViewById<EditText>(R.id.et_name)
        waitFor("brand details") { name.text.toString() == "TATA" }
        // A name of a single space is refused just like an empty one.
        name.setText(" ")
        edit.findViewById<View>(R.id.tv_submit).performClick()
        assertEquals("请填写品牌名称", ShadowToast.getTextOfLatestToast())
        name.setText("TATA木门")
        tapAgain(edit.findViewById(R.id.tv_submit))
        waitFor("saved") { requested("PUT /api/goodsBrand") }
        // The saved body must carry the logo loaded from api/goodsBrand/9 along with the new name.
        assertTrue(backend.requests.any { it.startsWith("PUT /api/goodsBrand") && it.contains("TATA木门") && it.contains("http://img.example/tata.png") })
    }

    @Test
    fun specsAreChosenForTheProduct() {
        answer("api/goodsType/selectList", """[{"aid":4,"name":"颜色","goodscategoryId":3}]""")
        val edit = editProduct()
        // The spec switch is turned on before spec selection is opened, as in every spec test.
        edit.findViewById<CompoundButton>(R.id.sc_button).isChecked = true
        edit.findViewById<View>(R.id.ll_select_size).performClick()
        val select = next() as SizeSelectActivity
        waitFor("specs") { texts(select).contains("颜色") }
        select.findViewById<View>(R.id.tv_add).performClick()
        // Confirming before choosing a spec only toasts.
        assertEquals("未选择商品规格", ShadowToast.getTextOfLatestToast())
        click(select, "颜色")
        tapAgain(select.findViewById(R.id.tv_add))
        // The chosen spec's name reaches tv_size_select only after the result is handed back.
        deliver(edit, select)
        assertEquals("颜色", edit.findViewById<TextView>(R.id.tv_size_select).text.toString())
    }

    @Test
    fun aNewSpecItemWaitsUntilTheLastOneHasAValue() {
        // An empty spec list makes the select screen show its placeholder text and offer 添加规格.
        answer("api/goodsType/selectList", "[]")
        val edit = editProduct()
        edit.findViewById<CompoundButton>(R.id.sc_button).isChecked = true
        edit.findViewById<View>(R.id.ll_select_size).performClick()
        val select = next() as SizeSelectActivity
        waitFor("no specs") { texts(select).contains("暂无规格,请先添加规格") }
        click(select, "添加规格")
        val add = next() as AddSizeActivity
        click(add, "+ 添加规格项")
        // Lets the added item be laid out before its text is read.
        idle()
        assertTrue(texts(add).contains("规格项1"))
        // Tapping tv_add while 规格项1 is still blank is refused with a toast, so no 规格项2 appears.
        tapAgain(add.findViewById(R.id.tv_add))
        assertEquals("有未填写的规格", ShadowToast.getTextOfLatestToast())
        assertFalse(texts(add).contains("规格项2"))
    }

    @Test
    @Config(qualifiers = "h1400dp") // each price row stacks five views; the default screen has room for one
    fun eachSpecCombinationNeedsAPriceAndTheSkusGoBack() {
        answer("api/goodsType/selectList", """[{"aid":4,"name":"颜色","goodscategoryId":3}]""")
        // goodsTypeSpecs is JSON held inside a string. Its colour options are 红 (itemId 1) and 白
        // (2), and its size option is 大 (3), so 2 × 1 combinations give the rows 红-大 (key 1_3) and
        // 白-大 (key 2_3).
        answer("api/goodsType/4", """{"aid":4,"name":"门型","goodsTypeSpecs":"[{\"name\":\"颜色\",\"items\":[{\"item\":\"红\",\"itemId\":1},{\"item\":\"白\",\"itemId\":2}]},{\"name\":\"尺寸\",\"items\":[{\"item\":\"大\",\"itemId\":3}]}]"}""")
        val edit = editProduct()
        edit.findViewById<CompoundButton>(R.id.sc_button).isChecked = true
        edit.findViewById<View>(R.id.ll_select_size).performClick()
        val select = next() as SizeSelectActivity
        waitFor("specs") { texts(select).contains("颜色") }
        click(select, "颜色")
        tapAgain(select.findViewById(R.id.tv_add))
        deliver(edit, select)
        edit.findViewById<View>(R.id.ll_size_detail).performClick()
        val detail = next() as SizeDetailActivity
        // Row names begin with a space, as the keyName checked below shows.
        waitFor("spec rows") { texts(detail).contains(" 白-大") }
        // The price fields come in tree order, so prices[0] is 红-大 and prices[1] is 白-大.
        val prices = views(detail.window.decorView, R.id.et_price).map { it as EditText }
        prices[0].setText("1299")
        detail.findViewById<View>(R.id.tv_confirm).performClick()
        // Only the first price is filled, so the check names the second row, counting from 1.
        assertEquals("第2个规格未填写价格", ShadowToast.getTextOfLatestToast())
        prices[1].setText("1399")
        tapAgain(detail.findViewById(R.id.tv_confirm))
        // -1 is Activity.RESULT_OK.
        assertEquals(-1, shadowOf(detail).resultCode)
        // The SKUs come back as the data URI of the result intent, written out as JSON text.
        val skus = shadowOf(detail).resultIntent.data.toString()
        assertTrue(skus, skus.contains("\"shopPrice\":\"1299\",\"skuSn\":\"\",\"key\":\"1_3\",\"keyName\":\" 红-大\""))
        assertTrue(skus, skus.contains("\"shopPrice\":\"1399\",\"skuSn\":\"\",\"key\":\"2_3\""))
        deliver(edit, detail)
        assertEquals("已选择规格明细", edit.findViewById<TextView>(R.id.tv_size_detail).text.toString())
        detail.findViewById<View>(R.id.btn_manager).performClick()
        // btn_manager passes the product's category, 3, the goodscategoryId from api/goods/55.
        assertEquals(3, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getIntExtra("category_id", 0))
    }

    /** Hands a finished screen's result back to the screen that started it. */
    private fun deliver(to: Activity, from: Activity) {
        // The source screen must have finished, or its result is not yet final.
        assertTrue(from.isFinishing)
        // Finds the request that started the source screen, so the result goes back under that
        // request's code.
        val started = shadowOf(to).peekNextStartedActivityForResult() ?: shadowOf(to).nextStartedActivityForResult
        // receiveResult feeds the starting screen's onActivityResult with the source screen's code
        // and intent.
        shadowOf(to).receiveResult(started.intent, shadowOf(from).resultCode, shadowOf(from).resultIntent)
        idle()
    }
}
