/*
 * Drives the renovation budget form, the home-building goods list and the older goods detail,
 * checking the requests they send and the screens or messages that follow. Each test first
 * registers the replies it needs with answer, then opens a screen by route or through TUICore. It
 * waits with until, requested or settle before asserting, because loading finishes after the
 * screen opens. The budget helper and the fill extension share the same picker dialogs: fill
 * expects budget to have loaded the layout, house type and area tree, and takes the first row of
 * each list.
 */
package com.torrelin.benben.home

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.home.activity.HomeBudgetActivity
import com.torrelin.benben.home.activity.HomeBuildActivity
import com.torrelin.benben.home.activity.HomeBuildDetailActivity
import com.torrelin.benben.login.activity.LoginActivity
import com.torrelin.benben.utils.sp.CommonPreferences
import com.torrelin.router.RouterUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The renovation budget request, the home-building goods list and the older goods detail. */
class BudgetBuildTest : HomeTest() {

    /**
     * Clicks a view inside the latest dialog's window, which is where the pickers' confirm buttons
     * live.
     */
    private fun dialogTap(id: Int) = ShadowDialog.getLatestDialog().window!!.decorView.click(id)

    /**
     * Waits for the first row of the latest dialog's list to be bound before clicking it, because
     * rows exist only after the adapter lays them out.
     */
    private fun pickFirstRow() {
        val rows = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_content)
        until { rows.findViewHolderForAdapterPosition(0) != null }
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    }

    /** Logs in, lets the stand-in answer the pickers' data as the server would, and opens the budget form by its route. */
    private fun budget(tree: String = """[{"id":33,"name":"浙江省","treeChild":[{"id":3301,"name":"杭州市","treeChild":[{"id":330106,"name":"西湖区"}]}]}]"""): HomeBudgetActivity {
        // The form is reached by route only when logged in. The four replies cover the layout
        // list, the house-type list, the province-city-district tree (one path by default) and a
        // general dictionary list.
        CommonPreferences.getInstance().login("t")
        answer("GET", "api/dict/data/type/buss_house_layout", """[{"dictLabel":"三室两厅","dictValue":"3"}]""")
        answer("GET", "api/dict/data/type/buss_house_type", """[{"dictLabel":"新房","dictValue":"1"}]""")
        answer("POST", "api/chinaArea/getTreeList", tree)
        answer("GET", "api/dict/data/list", "[]")
        val budget: HomeBudgetActivity = route("https://com.torrelin.benben/consumer/budget")
        // Waiting for both the tree request and the house-type request keeps a picker from opening
        // before its data has come back.
        requested("/api/chinaArea/getTreeList")
        requested("buss_house_type")
        settle()
        return budget
    }

    /** Fills the form, sends it and gives the contact dialog, returned, name and phone. */
    private fun HomeBudgetActivity.fill(phone: String): Dialog {
        // Steps follow the form's own order: area, then layout (ll2), city (ll3, confirmed as the
        // dialog stands), house type (ll4). Only then comes submit, which opens the contact
        // dialog.
        findViewById<EditText>(R.id.et_size).setText("90")
        click(R.id.ll2)
        pickFirstRow()
        dialogTap(R.id.down)
        click(R.id.ll3)
        dialogTap(R.id.ll_sure)
        click(R.id.ll4)
        pickFirstRow()
        dialogTap(R.id.down)
        click(R.id.tv_down)
        // The contact dialog uses price-named fields for the name and the phone. Its submit is
        // clicked here, but any refusal is left for the caller to check.
        val info = ShadowDialog.getLatestDialog()
        info.findViewById<EditText>(R.id.et_one_price).setText("林先生")
        info.findViewById<EditText>(R.id.et_whole_price).setText(phone)
        info.findViewById<View>(R.id.btn_commit).performClick()
        return info
    }

    @Test
    fun aBudgetRequestNeedsLogInAndIsSentWithTheContact() {
        // Without a login, the route ends at the login screen instead of the form.
        RouterUtils.navigation("https://com.torrelin.benben/consumer/budget")
        assertEquals(LoginActivity::class.java.name, started().component!!.className)

        answer("POST", "api/renovationBudget", "\"ok\"")
        val budget = budget()
        budget.fill("13800000000")
        requested("/api/renovationBudget")
        val sent = backend.requests.last { it.contains("renovationBudget") }
        // Every field the form sent must appear: area 90, layout value 3 from the first row, the
        // province and city names joined, house type value 1, and the contact.
        listOf("""houseArea":"90""", """houseLayout":"3""", """addr":"浙江省杭州市""", """houseType":"1""", """name":"林先生""", """phone":"13800000000""")
            .forEach { assertTrue(it, sent.contains(it)) }
        // On success the form opens the pay-success screen with type 10 and closes itself.
        val done = started()
        assertEquals("PaySuccessActivity", done.component!!.className.substringAfterLast('.'))
        assertEquals(10, done.getIntExtra("type", 0))
        assertTrue(budget.isFinishing)
    }

    @Test
    fun eachMissingFieldIsRefusedInTurn() {
        val budget = budget()
        // With nothing filled, submitting names the first missing field. Each step fills one field
        // and the next refusal names the following one, so the order is area, layout, city, house
        // type.
        budget.click(R.id.tv_down)
        assertEquals("请输入房屋面积", toast)
        budget.findViewById<EditText>(R.id.et_size).setText("90")
        budget.click(R.id.tv_down)
        assertEquals("请选择房屋户型", toast)

        budget.click(R.id.ll2)
        // Confirming the layout picker with no row chosen leaves the layout unset, so the same
        // refusal is shown again.
        dialogTap(R.id.down)
        assertEquals("请选择房屋户型", toast)
        pickFirstRow()
        dialogTap(R.id.down)
        assertEquals("三室两厅", budget.text(R.id.tv_hx))
        budget.click(R.id.tv_down)
        assertEquals("请选择所在城市", toast)

        budget.click(R.id.ll3)
        dialogTap(R.id.ll_sure)
        budget.click(R.id.tv_down)
        assertEquals("请输入房屋类型", toast)
    }

    @Test
    fun citiesWithoutDistrictsArePickedAndPickedAgain() {
        // Both provinces here have a single city with an empty district list, so the picker must
        // be able to finish at the city level.
        val budget = budget("""[{"id":11,"name":"北京市","treeChild":[{"id":1101,"name":"北京市","treeChild":[]}]},{"id":44,"name":"广东省","treeChild":[{"id":4419,"name":"东莞市","treeChild":[]}]}]""")
        budget.click(R.id.ll3)
        val provinces = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_province)
        until { provinces.findViewHolderForAdapterPosition(1) != null }
        // Tapping the root of row 1 selects the second province. Its only city is then taken, so
        // the label shows the province and city names joined.
        provinces.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.ll_root).performClick()
        dialogTap(R.id.ll_sure)
        assertEquals("广东省东莞市", budget.text(R.id.tv_city))
        // Reopening the picker and confirming without a new choice keeps the earlier pick rather
        // than resetting it.
        budget.click(R.id.ll3)
        dialogTap(R.id.ll_sure)
        assertEquals("广东省东莞市", budget.text(R.id.tv_city))
    }

    @Test
    fun aWrongPhoneOrARefusalFromTheServerKeepsTheForm() {
        // The server refuses the budget with code 500 and a message, and that message must surface
        // as a toast.
        answer("POST", "api/renovationBudget", code = 500, msg = "提交失败")
        val budget = budget()
        // A seven-digit phone is refused on the device, so no budget request is sent at all.
        val info = budget.fill("1380000")
        settle()
        assertTrue(backend.requests.none { it.contains("renovationBudget") })

        // With an eleven-digit phone the request goes out. The server's refusal message is shown
        // and the form stays open.
        info.findViewById<EditText>(R.id.et_whole_price).setText("13800000000")
        info.findViewById<View>(R.id.btn_commit).performClick()
        requested("/api/renovationBudget")
        until { toast == "提交失败" }
        assertFalse(budget.isFinishing)
    }

    @Test
    fun homeBuildingListsCategoriesAndFiltersTheGoodsByOne() {
        // A token alone is enough for the goods list here.
        CommonPreferences.getInstance().setToken("t1")
        answer("GET", "api/homePage/getJcGoodsCategory", """[{"aid":1,"name":"瓷砖"},{"aid":2,"name":"地板"}]""")
        // Fifteen rows against a total of 16 leave one more item, so pulling up must ask for page
        // 2 with page size 15.
        answer("GET", "api/homePage/getAllGoodsPage", (1..15).joinToString(",", """{"total":16,"rows":[""", "]}") { """{"aid":$it,"name":"木地板"}""" })
        val build: HomeBuildActivity = route("https://com.torrelin.benben/consumer/homeBuild")
        val goods = build.findViewById<RecyclerView>(R.id.rv_content)
        until { goods.adapter?.itemCount == 15 && build.findViewById<RecyclerView>(R.id.rv_top).adapter?.itemCount == 2 }
        build.findViewById<SmartRefreshLayout>(R.id.smart_refresh).pullUp()
        until { backend.requests.any { it.contains("getAllGoodsPage?name=&pageSize=15&pageNum=2") } }
        // Without location permission, the address bar shows the location message instead of
        // opening anything.
        build.click(R.id.ll_address)
        assertEquals("未开启定位,请打开定位权限", toast)

        // Row 1 of the category strip is the category with aid 2, so the goods are requested again
        // with that category id.
        build.findViewById<RecyclerView>(R.id.rv_top).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        until { backend.requests.any { it.contains("getAllGoodsPage?goodscategoryId=2") } }
    }

    @Test
    fun theOlderGoodsDetailShowsTheProductAndRefusesAnEmptyCart() {
        CommonPreferences.getInstance().setToken("t1")
        // The detail takes the store name from the nested merchant object; images and body are
        // empty strings.
        answer("GET", "api/homePage/getJcGoodsDetail", """{"aid":501,"name":"木地板","usermerchantId":118,"shopPrice":99.0,"salesSum":3,"images":"","body":"","userMerchant":{"storeName":"木作门店"}}""")
        answer("GET", "api/goodsCart/list", """{"total":0,"rows":[]}""")
        TUICore.startActivity("HomeBuildDetailActivity", Bundle().apply { putInt("goodsId", 501) })
        val detail: HomeBuildDetailActivity = open(started())
        until { detail.findViewById<TextView>(R.id.product_name).text == "木地板" }
        assertEquals("木作门店", detail.text(R.id.tv_shop_name))
        requested("/api/goodsCart/list")
        // With a cart total of 0 and no rows, the checkout button ends up disabled.
        until { !detail.findViewById<View>(R.id.btn_commit).isEnabled }
    }
}
