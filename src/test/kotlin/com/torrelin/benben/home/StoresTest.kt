/*
 * Opens the main screen by its route URL, switches to the stores tab by its label, and waits for
 * the store list. It then checks that the first request has every sort key empty and that choosing
 * a price sort fills only capitaOrderBy.
 */
package com.torrelin.benben.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torrelin.benben.MainActivity
import com.torrelin.benben.R
import com.torrelin.benben.renovation.RenovationItemFragment
import com.torrelin.router.RouterUtils
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The stores tab, its two store lists, one sort at a time. */
class StoresTest : HomeTest() {

    @Test
    fun theStoresTabListsStoresAndSortsThemOneKeyAtATime() {
        answer("GET", "api/homePage/userMerchantList", """{"total":1,"rows":[{"aid":118,"storeName":"木作门店"}]}""")
        RouterUtils.navigation("https://com.torrelin.benben/consumer/main")
        val main: MainActivity = open(started())
        main.findViewById<View>(R.id.bottom_navigation_view).tap("门店")
        settle()
        val list = main.fragment<RenovationItemFragment>().requireView()
        val rows = list.findViewById<RecyclerView>(R.id.rv_ren)
        until { rows.adapter?.itemCount == 1 }
        // On the first load every sort key is empty, with isSetType=1, a page size of 15 and page
        // 1.
        assertTrue(backend.requests.any { it.contains("userMerchantList?keyword=&storeName=&capitaOrderBy=&kmOrderBy=&goodsSumOrderBy=&storeStarOrderBy=&isSetType=1&pageSize=15&pageNum=1") })

        list.click(R.id.ll_price)
        val choices = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_content)
        choices.row(0).findViewById<View>(R.id.btn_tag).performClick()
        // The first price choice sets capitaOrderBy=2, while kmOrderBy, which comes right after
        // it, stays empty.
        until { backend.requests.any { it.contains("capitaOrderBy=2&kmOrderBy=&") } }
    }
}
