/*
 * Runs the order screen: a SlidingTabLayout over a ViewPager of MyOrderFragment pages, plus a
 * search box and several drop-down filters. Each filter turns the picked index into a numeric
 * code, stores it, and passes it to a search method on the current page. The set of tabs depends
 * on SaveUserInfo's roleType. Role 2 gets seven tabs, with an extra page at index 4, so its
 * problem and refund tabs are 5 and 6; every other role gets six tabs, with problem at 4 and
 * refund at 5. mCurrentPosition is the shared index kept in step by tab clicks, page swipes and
 * event 32, and every callback uses it to pick a page from mFragments. initData relies on views
 * bound in initView, so it must run after it.
 */
package com.torrelin.zhaishop.order.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.lxj.xpopup.XPopup
import com.torrelin.benben.R
import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.base.BaseLazyFragment
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.benben.tablayout.SlidingTabLayout
import com.torrelin.benben.tablayout.listener.OnTabSelectListener
import com.torrelin.benben.view.OrderSelectFilter
import com.torrelin.benben.view.OrderTopSelectFilter
import com.torrelin.communal.EventBusUtil
import com.torrelin.communal.bean.Event
import com.torrelin.db.PermissionDb

import org.litepal.LitePal

/**
 * Fills in the initView, initData, getLayout and receiveEvent hooks declared by BaseLazyFragment;
 * all views are lateinit and are bound in initView.
 */
class MainOrderFragment : BaseLazyFragment() {

    /**
     * Index into both mTitles and mFragments. It starts from the "position" argument and then
     * follows tab selection, page swipes and event 32.
     */
    private var mCurrentPosition = 0
    private var clickSelect = false
    /**
     * Must have the same length as mFragments, since the adapter counts pages from mFragments but
     * takes titles from this array.
     */
    private lateinit var mTitles: Array<String>
    private lateinit var etSearch: EditText
    private lateinit var tvOrderStatus: TextView
    private lateinit var tvRefundMan: TextView
    private lateinit var vpViewPager: ViewPager
    private lateinit var ivStatus1: ImageView
    private lateinit var ivStatus2: ImageView
    private lateinit var llRefundSelect: LinearLayout
    private lateinit var slidingTabLayout: SlidingTabLayout
    private lateinit var tvTitle: TextView
    private lateinit var llRoleStatus: View
    private lateinit var rlRoleStatus: View
    private lateinit var ivRoleStatus: ImageView
    private lateinit var tvRoleStatus: TextView
    private lateinit var viewTop: View
    /**
     * XPopup wrapper around orderFilter. It is created on the first showPopup call and reused
     * after that.
     */
    private var xPopup: OrderSelectFilter? = null
    /**
     * XPopup wrapper around the order-type filter. It is created lazily in showOrderTypePopup.
     */
    private var xPopupOrderType: OrderTopSelectFilter? = null

    /**
     * Picker for refund review status. It is built in selectRefund and stays null if the fragment
     * has no activity at that moment.
     */
    private var orderFilter: OrderSelectFilter? = null
    private var refundFilter: OrderSelectFilter? = null
    private var questionStatusFilter: OrderSelectFilter? = null
    private var questionRoleFilter: OrderSelectFilter? = null
    /**
     * Picker for installer status on role 2's tab 3. It is rebuilt with fresh counts each time
     * getOrderDataNumSuccess runs, so it is null until the first count response.
     */
    private var roleStatusFilterC: OrderSelectFilter? = null
    /**
     * Picker for the role-status row. Like roleStatusFilterC, it exists only after a count
     * response, and its list depends on roleType.
     */
    private var roleStatusFilter: OrderSelectFilter? = null
    /**
     * Top picker that switches between all, normal and dealer orders. It is shown by tapping the
     * title.
     */
    private var currentOrderTypeFilter: OrderTopSelectFilter? = null
    private var xPopupRefund: OrderSelectFilter? = null
    private var xPopupQStatus: OrderSelectFilter? = null
    private var xPopupQRole: OrderSelectFilter? = null
    private var xPopupRoleStatusC: OrderSelectFilter? = null
    private var xPopupRoleStatus: OrderSelectFilter? = null


    companion object {

        /**
         * Set by the order-type picker: choice 1 gives 0, choice 2 gives 1, and anything else
         * gives null. It lives in the companion object, so all instances of this fragment share
         * one value.
         */
        var isDealer: Int? = null

        /**
         * Stores the first tab index under "position"; initView reads it back and falls back to 0
         * when it is absent.
         */
        fun newInstance(position: Int): MainOrderFragment {
            val fragment = MainOrderFragment()
            val bundle = Bundle()
            bundle.putInt("position", position)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Pages in tab order. MyPagerAdapter.instantiateItem overwrites entries with the instances the
     * FragmentManager actually attaches, so the casts in the callbacks reach live pages.
     */
    private val mFragments = mutableListOf<Fragment>()

    //订单状态
    private val orderStatus = arrayOf("全部", "审核中", "审核不通过", "已退款", "部分已退款", "退款已撤销")

    //退款发起方
    private val refundMan = arrayOf("全部", "用户发起退款", "商家发起退款")

    //问题状态
    private val questionStatusList = arrayOf("全部", "审核中", "已撤销", "已驳回", "处理中", "处理完成")

    //问题发起方
    private val questionRoleList = arrayOf("全部", "安装师", "商家", "设计师管理", "安装师管理", "商家管理")


    /**
     * Last index picked in the order-type popup (0 all, 1 normal, 2 dealer). It seeds the popup
     * when it is built and is pushed back in through setNewData before each later showing.
     */
    private var currentOrderType = 0
    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Role 2 gets an extra tab at index 4, which shifts 问题订单 to 5 and 退款 to 6; the position
        // checks below depend on this shift.
        mTitles = if (SaveUserInfo.getInstance().roleType == 2) {
            arrayOf("全部", "待服务", "进行中", "已完成", "待审核", "问题订单", "退款")
        } else {
            arrayOf("全部", "待服务", "进行中", "已完成", "问题订单", "退款")
        }
        // A missing arguments bundle leaves mCurrentPosition at 0, which is the "all" tab.
        arguments?.let {
            mCurrentPosition = it.getInt("position", 0)
        }
        Log.e("TAG", "initView: -------->${mCurrentPosition}")


        llRoleStatus = view.findViewById(R.id.ll_order_status)
        rlRoleStatus = view.findViewById(R.id.rl_role_status)
        tvRoleStatus = view.findViewById(R.id.tv_role_status)
        ivRoleStatus = view.findViewById(R.id.iv_role_status)
        vpViewPager = view.findViewById(R.id.view_pager)
        slidingTabLayout = view.findViewById(R.id.sliding_tl)
        etSearch = view.findViewById(R.id.et_search)
        tvOrderStatus = bindView(view, R.id.tv_order_status)
        tvRefundMan = bindView(view, R.id.tv_refund_man)
        ivStatus1 = bindView(view, R.id.iv_status1)
        ivStatus2 = bindView(view, R.id.iv_status2)
        llRefundSelect = bindView(view, R.id.ll_refund_select)
        viewTop = bindView(view, R.id.view_top)
        val ivTitleJt = bindView<ImageView>(view, R.id.iv_title_jt)
        // Roles 3 and 4 cannot change the order type (the title click below does nothing for
        // them), so the dropdown arrow is hidden.
        if (SaveUserInfo.getInstance().roleType == 3 || SaveUserInfo.getInstance().roleType == 4) {
            ivTitleJt.visibility = View.GONE
        }

        // Left filter slot. For role 2, tab 6 opens the refund-status picker and tab 5 the
        // problem-status picker. For other roles only tab 4, the problem tab, reacts. Every other
        // tab ignores the click.
        bindView<View>(view, R.id.rl_order_status) {
            when {
                SaveUserInfo.getInstance().roleType == 2 -> when {
                    mCurrentPosition == 6 -> {
                        showPopup(orderFilter)
                    }
                    mCurrentPosition == 5 -> {
                        showPopupQStatus(questionStatusFilter)
                    }
                    else -> Unit
                }
                mCurrentPosition == 4 -> {
                    showPopupQStatus(questionStatusFilter)
                }
                else -> Unit
            }
        }
        // Right filter slot, with the same tab rules as the left one: refund initiator on role 2's
        // tab 6, and problem initiator on the problem tab for each role.
        bindView<View>(view, R.id.rl_refund_man) {
            when {
                SaveUserInfo.getInstance().roleType == 2 -> when {
                    mCurrentPosition == 6 -> {
                        showPopupRefund(refundFilter)
                    }
                    mCurrentPosition == 5 -> {
                        showPopupQRole(questionRoleFilter)
                    }
                    else -> Unit
                }
                mCurrentPosition == 4 -> {
                    showPopupQRole(questionRoleFilter)
                }
                else -> Unit
            }
        }
        // Role-status row. The null checks ignore taps until the first count response has built
        // the filters. On tab 3, role 2 gets the installer list (roleStatusFilterC) and other
        // roles the role-specific list.
        rlRoleStatus.setOnClickListener {
            when {
                mCurrentPosition == 1 && roleStatusFilter != null -> {
                    showPopupRoleStatus(roleStatusFilter)
                }
                mCurrentPosition == 3 && roleStatusFilterC != null -> {
                    if (SaveUserInfo.getInstance().roleType == 2) {
                        showPopupRoleStatusC(roleStatusFilterC)
                    } else {
                        showPopupRoleStatus(roleStatusFilter)
                    }
                }
                else->Unit
            }
        }

        tvTitle = view.findViewById(R.id.toolbar_title)
        // For roles 3 and 4 the tap does nothing. For other roles it opens the order-type popup.
        bindView<View>(view, R.id.ll_order_title) {
            if (SaveUserInfo.getInstance().roleType == 3 || SaveUserInfo.getInstance().roleType == 4) {

            } else {
                // Once the popup wrapper exists, the current selection is written back into the
                // filter so the popup opens with the last choice marked.
                if (xPopupOrderType != null) {
                    currentOrderTypeFilter?.setNewData(currentOrderType)
                }
                showOrderTypePopup(currentOrderTypeFilter)
            }
        }
        // Each page is built with its own first argument. With role 2 the order is "", 1, 2, 3, 4,
        // 6, 5, giving seven pages; otherwise 4 is left out, giving six. Each page lines up with
        // the title at the same index.
        mFragments.add(MyOrderFragment.newInstance("", ""))
        mFragments.add(MyOrderFragment.newInstance("1", "1"))
        mFragments.add(MyOrderFragment.newInstance("2", "1"))
        mFragments.add(MyOrderFragment.newInstance("3", "1"))
        if (SaveUserInfo.getInstance().roleType == 2) {
            mFragments.add(MyOrderFragment.newInstance("4", "1"))
        }
        mFragments.add(MyOrderFragment.newInstance("6", "1"))
        mFragments.add(MyOrderFragment.newInstance("5", "1"))
        // Role 2 hands the tab layout to pages 4 to 6. Other roles hand it only to page 4, their
        // problem page, below.
        if (SaveUserInfo.getInstance().roleType == 2) {

            (mFragments[4] as MyOrderFragment).setTabLayout(slidingTabLayout)
            (mFragments[5] as MyOrderFragment).setTabLayout(slidingTabLayout)
            (mFragments[6] as MyOrderFragment).setTabLayout(slidingTabLayout)

            // Sets the filter rows for the starting tab. Opening straight on the refund tab
            // presets refundStatus to 0, which switchOrderState also shows as 审核中, and sends that
            // status to page 6.
            when {
                mCurrentPosition == 6 -> {//退款
                    llRefundSelect.visibility = View.VISIBLE
                    refundStatus = 0
                    (mFragments[6] as MyOrderFragment).setRefundStatus(0)
                    tvOrderStatus.text = "审核中"
                    tvOrderStatus.isSelected = true
                }
                mCurrentPosition == 5 -> {//问题
                    llRefundSelect.visibility = View.VISIBLE
                }
                mCurrentPosition == 1 || mCurrentPosition == 3 -> {//待服务 已完成
                    llRoleStatus.visibility = View.VISIBLE
                    // Fetches the counts needed to build the role-status pickers and label their
                    // entries.
                    getOrderDataNum()
                }
            }
        } else {
            // For other roles the role-status row appears only for role 4 on tab 1 and for role 3
            // on tab 3.
            when {
                mCurrentPosition == 4 -> {//问题
                    llRefundSelect.visibility = View.VISIBLE
                }
                mCurrentPosition == 1 && SaveUserInfo.getInstance().roleType == 4 -> {
                    llRoleStatus.visibility = View.VISIBLE
                    getOrderDataNum()
                }
                mCurrentPosition == 3 && SaveUserInfo.getInstance().roleType == 3 -> {
                    llRoleStatus.visibility = View.VISIBLE
                    getOrderDataNum()
                }
            }
            (mFragments[4] as MyOrderFragment).setTabLayout(slidingTabLayout)
        }

        // The offscreen limit equals the page count, so every page stays inside the retained range
        // while the user moves between tabs.
        val adapter = MyPagerAdapter(childFragmentManager)
        vpViewPager.offscreenPageLimit = mTitles.size
        vpViewPager.adapter = adapter
        slidingTabLayout.setViewPager(vpViewPager, mTitles)
        slidingTabLayout.currentTab = mCurrentPosition
        slidingTabLayout.setTextBold(0)
        // The second argument is 0 in every call in this class.
        slidingTabLayout.setTextSizeTop(mCurrentPosition, 0)

        // Tab click and re-click run the same steps as a swipe. switchOrderState restores the
        // stored filter labels before positionChange refetches counts and toggles the rows.
        slidingTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                slidingTabLayout.setTextBold(position)
                slidingTabLayout.setTextSizeTop(position, 0)
                mCurrentPosition = position
                switchOrderState(position)
                positionChange()
            }

            override fun onTabReselect(position: Int) {
                slidingTabLayout.setTextBold(position)
                slidingTabLayout.setTextSizeTop(position, 0)
                mCurrentPosition = position
                switchOrderState(position)
                positionChange()
            }
        })
        // Swipes go through onPageSelected, which repeats the tab-select steps so both paths leave
        // the same state.
        vpViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                slidingTabLayout.setTextBold(position)
                slidingTabLayout.setTextSizeTop(position, 0)
                mCurrentPosition = position
                switchOrderState(position)
                positionChange()
            }

        })
    }

    /**
     * Runs on every tab change. It refetches counts, then shows the filter rows for the tab and
     * role. For example, role 3 on tab 3 shows the role-status row, while role 3 on tab 1 hides
     * it.
     */
    private fun positionChange() {
        getOrderDataNum()
        if (SaveUserInfo.getInstance().roleType == 2) {
            // Role 2 shows the problem/refund filters on tabs 5 and 6 and the role-status row on
            // tabs 1 and 3.
            llRefundSelect.visibility = when (mCurrentPosition) { //问题 退款
                5, 6 -> View.VISIBLE
                else -> View.GONE
            }
            llRoleStatus.visibility = when (mCurrentPosition) {// 待服务 已完成
                1, 3 -> View.VISIBLE
                else -> View.GONE
            }
        } else {
            // Other roles show the problem filters only on tab 4.
            llRefundSelect.visibility = if (mCurrentPosition == 4) View.VISIBLE else View.GONE
            if (mCurrentPosition == 1 && SaveUserInfo.getInstance().roleType == 4) {
                llRoleStatus.visibility = View.VISIBLE
            } else if (mCurrentPosition == 3 && SaveUserInfo.getInstance().roleType == 3) {
                llRoleStatus.visibility = View.VISIBLE
            } else {
                llRoleStatus.visibility = View.GONE
            }
        }
    }

    /**
     * Builds the four pickers first, then hooks search input to the current page.
     */
    override fun initData() {
        selectRefund()
        // Only the IME search action returns true and runs searchOrder(true, …). Any other action
        // returns false and falls through to default handling.
        etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                (mFragments[mCurrentPosition] as MyOrderFragment).searchOrder(true, etSearch.text.toString())
                true
            } else {
                false
            }
        }
        // Every edit calls searchOrder(false, …) on the current page with the whole box text, even
        // when the box has just been emptied.
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                (mFragments[mCurrentPosition] as MyOrderFragment).searchOrder(false, etSearch.text.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    override fun getLayout(): Int {

        return R.layout.activity_order_manager
    }

    /**
     * Serves pages and titles from the fragment's lists.
     */
    inner class MyPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mTitles[position]
        }

        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }

        /**
         * FragmentStatePagerAdapter can hand back a fragment restored from saved state instead of
         * the one in mFragments. Writing it back keeps later casts and search calls pointed at the
         * attached page.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position) as Fragment
            mFragments[position] = fragment
            return fragment
        }


    }

    /**
     * Only acts for role 2, and rebuilds the role-status label from saved codes after new counts
     * arrive. On tab 1, roleStatus (1 to 3) indexes storeRoleS directly. On tab 3, codes 7 to 9
     * minus 6 give indices 1 to 3; for example, code 8 shows storeRoleC[2].
     */
    private fun switchStoreRoleStatus(position: Int) {
        if (SaveUserInfo.getInstance().roleType == 2) {
            when (position) {
                1 -> {
                    if (roleStatus == null) {
                        tvRoleStatus.text = "全部"
                        tvRoleStatus.isSelected = false
                        ivRoleStatus.setImageResource(R.drawable.ic_arrow_selector)
                    } else {
                        tvRoleStatus.isSelected = true
                        ivRoleStatus.setImageResource(R.drawable.ic_jt_down_green)
                        tvRoleStatus.text = if (roleStatus != null) storeRoleS[roleStatus!!] else "全部"
                    }
                }
                3 -> {
                    if (roleStatusC == null) {
                        tvRoleStatus.text = "全部"
                        tvRoleStatus.isSelected = false
                        ivRoleStatus.setImageResource(R.drawable.ic_arrow_selector)
                    } else {
                        tvRoleStatus.isSelected = true
                        ivRoleStatus.setImageResource(R.drawable.ic_jt_down_green)
                        tvRoleStatus.text = if (null != roleStatusC) storeRoleC[roleStatusC!! - 6] else "全部"
                    }
                }
            }
        }
    }

    /**
     * Restores the filter labels and arrow icons from the stored codes when a tab is entered. A
     * null code shows the placeholder label with the unselected arrow. Tabs other than 4, 5 and 6
     * are left untouched.
     */
    private fun switchOrderState(position: Int) {
        clickSelect = false
        when (position) {
            6 -> { //退款
                if (refundRole == null) {
                    tvRefundMan.text = "退款发起方"
                    tvRefundMan.isSelected = false
                    ivStatus1.setImageResource(R.drawable.ic_arrow_selector)
                } else {
                    tvRefundMan.isSelected = true
                    ivStatus1.setImageResource(R.drawable.ic_jt_down_green)
                    // refundRole holds the refundMan index picked in refundFilter, so 1 and 2 give
                    // back the same texts as that list.
                    tvRefundMan.text = if (refundRole == 1) {
                        "用户发起退款"
                    } else if (refundRole == 2) {
                        "商家发起退款"
                    } else {
                        "全部"
                    }
                }

                if (refundStatus == null) {
                    tvOrderStatus.text = "全部"
                    tvOrderStatus.isSelected = false
                    ivStatus2.setImageResource(R.drawable.ic_arrow_selector)
                } else {
                    tvOrderStatus.isSelected = true
                    ivStatus2.setImageResource(R.drawable.ic_jt_down_green)
                    // Reverses the orderFilter mapping. For example, refundStatus -1 came from
                    // choice 2 and shows 审核不通过.
                    tvOrderStatus.text = when {
                        refundStatus == 0 -> "审核中"
                        refundStatus == -1 -> "审核不通过"
                        refundStatus == 4 -> "已退款"
                        refundStatus == 5 -> "部分退款"
                        refundStatus == -2 -> "退款已撤销"
                        else -> "全部"
                    }
                }
            }
            4,5 -> { //问题
                if (questionRole == null) {
                    tvRefundMan.text = "问题发起方"
                    tvRefundMan.isSelected = false
                    ivStatus2.setImageResource(R.drawable.ic_arrow_selector)
                } else {
                    tvRefundMan.isSelected = true
                    ivStatus2.setImageResource(R.drawable.ic_jt_down_green)
                    // Turns the stored questionRole code back into a label; codes outside 0 to 6
                    // show 全部.
                    tvRefundMan.text = when {
                        questionRole == 0 -> "全部"
                        questionRole == 1 -> "设计师"
                        questionRole == 2 -> "商家"
                        questionRole == 3 -> "安装师"
                        questionRole == 4 -> "设计师管理员"
                        questionRole == 5 -> "安装师管理员"
                        questionRole == 6 -> "商家管理员"
                        else -> "全部"
                    }
                }
                if (questionStatus == null) {
                    tvOrderStatus.text = "全部"
                    tvOrderStatus.isSelected = false
                    ivStatus1.setImageResource(R.drawable.ic_arrow_selector)
                } else {
                    tvOrderStatus.isSelected = true
                    ivStatus1.setImageResource(R.drawable.ic_jt_down_green)
                    // Turns the stored questionStatus code back into a label; -3 and -2 share one
                    // label, as do 1 and 3.
                    tvOrderStatus.text = when {
                        questionStatus == -3 || questionStatus == -2 -> "已驳回"
                        questionStatus == 2 -> "已完成"
                        questionStatus == 0 -> "审核中"
                        questionStatus == 1 || questionStatus == 3 -> "处理中"
                        questionStatus == -1 -> "已撤销"
                        else -> "全部"
                    }
                }
            }
        }
    }

    /**
     * Builds the pickers. Each callback maps the chosen index to a stored code, refreshes the
     * matching label and arrow, and in most cases searches the current page. activity?.let leaves
     * a picker null when the fragment is detached.
     */
    private fun selectRefund() {//退款选择
        currentOrderTypeFilter = activity?.let {
            // For example, choice 2 sets the title to 经销商订单, sets isDealer to 1 and stores
            // currentOrderType 2.
            OrderTopSelectFilter(it, {
                tvTitle.text = when (it) {
                    0 -> "全部订单"
                    1 -> "普通订单"
                    2 -> "经销商订单"
                    else -> "全部订单"
                }
                isDealer = when (it) {
                    1 -> {
                        0
                    }
                    2 -> {
                        1
                    }
                    else -> {
                        null
                    }
                }
                // Posted after isDealer is updated, so anything handling event 22 reads the new
                // value.
                EventBusUtil.sendEvent(Event<Any>(22))
                currentOrderType = it
            }, currentOrderType)
        }

        // Maps index to refundStatus: 0 to null, 1 to 0, 2 to -1, 3 to 4, 4 to 5, 5 to -2.
        orderFilter = activity?.let {
            OrderSelectFilter(it, {
                clickSelect = false
                refundStatus = when (it) {
                    0 -> {
                        null
                    }
                    1 -> {
                        0
                    }
                    2 -> {
                        -1
                    }
                    3 -> {
                        4
                    }
                    4 -> {
                        5
                    }
                    5 -> {
                        -2
                    }
                    else -> {
                        null
                    }
                }

                // Searches only on tab 6; on other tabs the new status is just stored.
                if (mCurrentPosition == 6) {//退款
                    (mFragments[mCurrentPosition] as MyOrderFragment).searchRefundOrder(refundStatus, refundRole)
                }
                // The label takes the picked entry directly, so it matches the list the user saw.
                tvOrderStatus.text = orderStatus[it]
                tvOrderStatus.isSelected = true
                ivStatus1.setImageResource(R.drawable.ic_jt_down_green)
            }, orderStatus)
        }
        // Index 0, "all", becomes null. Any other index is kept as the code, so 2 gives refundRole
        // 2.
        refundFilter = activity?.let {
            OrderSelectFilter(it, {
                clickSelect = false
                refundRole = if (it == 0) {
                    null
                } else {
                    it
                }
                tvRefundMan.text = refundMan[it]
                tvRefundMan.isSelected = true
                ivStatus2.setImageResource(R.drawable.ic_jt_down_green)
                if (mCurrentPosition == 6) {//退款
                    (mFragments[mCurrentPosition] as MyOrderFragment).searchRefundOrder(refundStatus, refundRole)
                }
            }, refundMan)
        }
        // Maps index to questionStatus: 0 to null, 1 to 0, 2 to -1, 3 to -2, 4 to 1, 5 to 2. It
        // then searches the current page with both problem filters.
        questionStatusFilter = activity?.let {
            OrderSelectFilter(it, {
                clickSelect = false
                questionStatus = when (it) {
                    0 -> {
                        null
                    }
                    1 -> {
                        0
                    }
                    2 -> {
                        -1
                    }
                    3 -> {
                        -2
                    }
                    4 -> {
                        1
                    }
                    5 -> {
                        2
                    }
                    else -> {
                        null
                    }
                }

                (mFragments[mCurrentPosition] as MyOrderFragment).searchQuestionOrder(questionStatus, questionRole)
                tvOrderStatus.text = questionStatusList[it]
                tvOrderStatus.isSelected = true
                ivStatus1.setImageResource(R.drawable.ic_jt_down_green)
            }, questionStatusList)
        }
        // Maps index to questionRole: 0 to null, 1 to 3, 2 to 2, 3 to 4, 4 to 5, 5 to 6. For
        // example, picking 商家 (index 2) sends code 2.
        questionRoleFilter = activity?.let {
            OrderSelectFilter(it, {
                clickSelect = false
                questionRole = when (it) {
                    0 -> {
                        null
                    }
                    1 -> {
                        3
                    }
                    2 -> {
                        2
                    }
                    3 -> {
                        4
                    }
                    4 -> {
                        5
                    }
                    5 -> {
                        6
                    }
                    else -> {
                        null
                    }
                }

                (mFragments[mCurrentPosition] as MyOrderFragment).searchQuestionOrder(questionStatus, questionRole)
                tvRefundMan.text = questionRoleList[it]
                tvRefundMan.isSelected = true
                ivStatus2.setImageResource(R.drawable.ic_jt_down_green)
            }, questionRoleList)
        }
    }

    /**
     * Asks the server for per-role order counts on the current tab. For staff, the first stored
     * PermissionDb row is read, so at least one row must exist. If that row lacks "order_all", the
     * query is limited to the staff member's employeeId. For managers, the business id goes into
     * one of two slots depending on whether roleType is 2.
     */
    private fun getOrderDataNum() {
        val permissionList = LitePal.findAll(PermissionDb::class.java)
        val employeeId = if (SaveUserInfo.getInstance().isStaff() && !permissionList[0].value.contains("order_all")) SaveUserInfo.getInstance().employeeId else null
        val businessId = SaveUserInfo.getInstance().aid
        HttpUtils.onResultWithLoading(this, HttpManager.api().getRoleGiveCount(
                null,
                "",
                0,
                businessId,
                employeeId,
                if (SaveUserInfo.getInstance().isManager() && SaveUserInfo.getInstance().roleType != 2) businessId else null,
                if (SaveUserInfo.getInstance().isManager() && SaveUserInfo.getInstance().roleType == 2) businessId else null,
                mCurrentPosition.toString(),
                "1",
                15,
                1,
                "desc"
        )) {
            // A null result is skipped, which leaves the previous pickers and labels in place.
            if (it != null) {
                getOrderDataNumSuccess(it)
            }
        }
    }

    /**
     * Picker lists rebuilt from the counts on each response. They are lateinit, so nothing may
     * read them before the first response arrives.
     */
    private lateinit var storeRoleS: Array<String>
    private lateinit var storeRoleC: Array<String>
    private lateinit var designRoleC: Array<String>
    private lateinit var installRoleS: Array<String>
    /**
     * Code from roleStatusFilter. Roles 2 and 4 store the picked index; role 3 stores the index
     * plus 3.
     */
    private var roleStatus: Int? = null
    /**
     * Code from roleStatusFilterC, one of 7, 8 or 9, or null for "all".
     */
    private var roleStatusC: Int? = null

    /**
     * data maps keys "1" to "9" to counts. A missing key prints as "null", because toString on a
     * null Int? gives that text. For example, data["2"] = 5 yields 设计师服务中(5).
     */
    private fun getOrderDataNumSuccess(data: Map<String, Int>) {

        storeRoleS = arrayOf("全部", "设计师待服务(${data["1"].toString()})", "设计师服务中(${data["2"].toString()})", "设计师已完成(${data["3"].toString()})")
        storeRoleC = arrayOf("全部", "安装师待服务(${data["7"].toString()})", "安装师服务中(${data["8"].toString()})", "安装师已完成(${data["9"].toString()})")
        designRoleC = arrayOf("全部", "商家待服务(${data["4"].toString()})", "商家服务中(${data["5"].toString()})", "商家服务完成(${data["6"].toString()})", "安装师待服务(${data["7"].toString()})", "安装师服务中(${data["8"].toString()})", "安装师服务完成(${data["9"].toString()})")
        installRoleS = arrayOf("全部", "设计师待服务(${data["1"].toString()})", "设计师服务中(${data["2"].toString()})", "设计师已完成(${data["3"].toString()})", "商家待服务(${data["4"].toString()})", "商家服务中(${data["5"].toString()})", "商家服务完成(${data["6"].toString()})")

        // Must follow the array assignments, because it indexes storeRoleS and storeRoleC.
        switchStoreRoleStatus(mCurrentPosition)
        // The list roleStatusFilter shows. For role 3, indices 1 to 6 become codes 4 to 9 through
        // it + 3, which line up with the count keys used in designRoleC.
        val roleData = when (SaveUserInfo.getInstance().roleType) {
            2 -> storeRoleS
            3 -> designRoleC
            4 -> installRoleS
            else -> storeRoleS
        }

        // Index 1 to 3 becomes code 7 to 9; index 0 or anything else becomes null. Then the
        // current page is searched by that code.
        roleStatusFilterC = activity?.let {
            OrderSelectFilter(it, {
                clickSelect = false
                roleStatusC = when (it) {
                    0 -> {
                        null
                    }
                    1 -> {
                        7
                    }
                    2 -> {
                        8
                    }
                    3 -> {
                        9
                    }
                    else -> {
                        null
                    }
                }
                tvRoleStatus.text = storeRoleC[it]
                tvRoleStatus.isSelected = true
                ivRoleStatus.setImageResource(R.drawable.ic_jt_down_green)
                (mFragments[mCurrentPosition] as MyOrderFragment).searchOrderStatus(roleStatusC)
            }, storeRoleC)
        }
        // Code rule depends on the role. For example, role 3 picking index 4 stores 7 and shows
        // 安装师待服务 with its count. A roleType outside 2 to 4 stores nothing and runs no search.
        roleStatusFilter = activity?.let {
            OrderSelectFilter(it, {
                clickSelect = false
                when (SaveUserInfo.getInstance().roleType) {
                    2 -> {
                        roleStatus = if (it == 0) {
                            null
                        } else {
                            it
                        }
                        tvRoleStatus.text = storeRoleS[it]
                        tvRoleStatus.isSelected = true
                        ivRoleStatus.setImageResource(R.drawable.ic_jt_down_green)
                        (mFragments[mCurrentPosition] as MyOrderFragment).searchOrderStatus(roleStatus)
                    }
                    3 -> {
                        roleStatus = if (it == 0) {
                            null
                        } else {
                            it + 3
                        }
                        tvRoleStatus.text = designRoleC[it]
                        tvRoleStatus.isSelected = true
                        ivRoleStatus.setImageResource(R.drawable.ic_jt_down_green)
                        (mFragments[mCurrentPosition] as MyOrderFragment).searchOrderStatus(roleStatus)
                    }
                    4 -> {
                        roleStatus = if (it == 0) {
                            null
                        } else {
                            it
                        }
                        tvRoleStatus.text = installRoleS[it]
                        tvRoleStatus.isSelected = true
                        ivRoleStatus.setImageResource(R.drawable.ic_jt_down_green)
                        (mFragments[mCurrentPosition] as MyOrderFragment).searchOrderStatus(roleStatus)
                    }
                }
            }, roleData)
        }


    }

    /**
     * Dismisses the popup if it is showing, then reshows it. The XPopup wrapper is built around
     * the given filter only on the first call, and later calls show that same wrapper. A null
     * filter on the first call shows nothing.
     */
    private fun showOrderTypePopup(filter: OrderTopSelectFilter?) {
        if (xPopupOrderType != null) {
            if (xPopupOrderType!!.isShow) {
                xPopupOrderType?.dismiss()
            }
        }
        if (xPopupOrderType == null) {
            filter?.apply {
                xPopupOrderType = XPopup.Builder(activity)
                        .atView(tvTitle)
                        .asCustom(this) as OrderTopSelectFilter
                xPopupOrderType?.show()
            }

        } else xPopupOrderType?.show()
    }

    /**
     * When tab 6 still shows 审核中, the preset from initView or event 32, picker row 1 is checked so
     * the list agrees with refundStatus 0.
     */
    private fun showPopup(filter: OrderSelectFilter?) {
        if (orderFilter != null && tvOrderStatus.text == "审核中" && mCurrentPosition == 6) {
            orderFilter?.setCheck(1)
        }
        if (xPopup != null) {
            if (xPopup!!.isShow) {
                xPopup?.dismiss()
            }
        }
        if (xPopup == null) {
            filter?.apply {
                xPopup = XPopup.Builder(activity)
                        .atView(viewTop)
                        .asCustom(this) as OrderSelectFilter
                xPopup?.show()
            }

        } else xPopup?.show()
    }

    /**
     * Same lazy create-or-reshow pattern as showPopup, for the refund-initiator picker anchored
     * under viewTop.
     */
    private fun showPopupRefund(filter: OrderSelectFilter?) {
        if (xPopupRefund != null) {
            if (xPopupRefund!!.isShow) {
                xPopupRefund?.dismiss()
            }
        }
        if (xPopupRefund == null) {
            filter?.apply {
                xPopupRefund = XPopup.Builder(activity)
                        .atView(viewTop)
                        .asCustom(this) as OrderSelectFilter
                xPopupRefund?.show()
            }

        } else xPopupRefund?.show()
    }

    /**
     * Same create-or-reshow pattern, for the problem-status picker.
     */
    private fun showPopupQStatus(filter: OrderSelectFilter?) {
        if (xPopupQStatus != null) {
            if (xPopupQStatus!!.isShow) {
                xPopupQStatus?.dismiss()
            }
        }
        if (xPopupQStatus == null) {
            filter?.apply {
                xPopupQStatus = XPopup.Builder(activity)
                        .atView(viewTop)
                        .asCustom(this) as OrderSelectFilter
                xPopupQStatus?.show()
            }

        } else {
            xPopupQStatus?.show()
        }
    }

    /**
     * Same create-or-reshow pattern, for the problem-initiator picker.
     */
    private fun showPopupQRole(filter: OrderSelectFilter?) {
        if (xPopupQRole != null) {
            if (xPopupQRole!!.isShow) {
                xPopupQRole?.dismiss()
            }
        }
        if (xPopupQRole == null) {
            filter?.apply {
                xPopupQRole = XPopup.Builder(activity)
                        .atView(viewTop)
                        .asCustom(this) as OrderSelectFilter
                xPopupQRole?.show()
            }

        } else {
            xPopupQRole?.show()
        }
    }

    /**
     * Same create-or-reshow pattern, for the role-status picker. The wrapper keeps the filter it
     * was first built with.
     */
    private fun showPopupRoleStatus(filter: OrderSelectFilter?) {
        if (xPopupRoleStatus != null) {
            if (xPopupRoleStatus!!.isShow) {
                xPopupRoleStatus?.dismiss()
            }
        }
        if (xPopupRoleStatus == null) {
            filter?.apply {
                xPopupRoleStatus = XPopup.Builder(activity)
                        .atView(viewTop)
                        .asCustom(this) as OrderSelectFilter
                xPopupRoleStatus?.show()
            }

        } else {
            xPopupRoleStatus?.show()
        }
    }

    /**
     * Same create-or-reshow pattern, for role 2's installer-status picker.
     */
    private fun showPopupRoleStatusC(filter: OrderSelectFilter?) {
        if (xPopupRoleStatusC != null) {
            if (xPopupRoleStatusC!!.isShow) {
                xPopupRoleStatusC?.dismiss()
            }
        }
        if (xPopupRoleStatusC == null) {
            filter?.apply {
                xPopupRoleStatusC = XPopup.Builder(activity)
                        .atView(viewTop)
                        .asCustom(this) as OrderSelectFilter
                xPopupRoleStatusC?.show()
            }

        } else {
            xPopupRoleStatusC?.show()
        }
    }


    /**
     * Event 32 carries a tab index as a String. It moves the tab strip, updates mCurrentPosition,
     * then applies the refund preset. For example, "6" for role 2 opens the refund tab filtered to
     * status 0. Data that is not a String or not a number throws.
     */
    override fun receiveEvent(event: Event<*>?) {
        event?.apply {
            when (this.code) {
                32 -> {
                    val position = data as String
                    slidingTabLayout.currentTab = position.toInt()
                    mCurrentPosition = position.toInt()
                    initRefundList(position)
                }
            }
        }

    }

    /**
     * 是否注册事件分发
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Stored filter codes, where null means "all". They survive tab switches so switchOrderState
     * can restore the labels.
     */
    private var refundStatus: Int? = null
    private var refundRole: Int? = null
    private var questionStatus: Int? = null
    private var questionRole: Int? = null


    /**
     * Acts only for role 2 with "6". It repeats the initView refund preset and also searches page
     * 6 right away. Any other value leaves the filters unchanged.
     */
    private fun initRefundList(position: String) {
        if ((SaveUserInfo.getInstance().roleType == 2)) {
            when (position) {
                "6" -> {//进入退款
                    llRefundSelect.visibility = View.VISIBLE
                    tvOrderStatus.text = "审核中"
                    tvOrderStatus.isSelected = true
                    refundStatus = 0
                    (mFragments[6] as MyOrderFragment).searchRefundOrder(refundStatus, refundRole)
                }
            }
        }
    }


}
