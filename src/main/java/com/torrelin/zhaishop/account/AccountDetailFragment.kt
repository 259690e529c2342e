/*
 * Lists account transaction records page by page in a pull-to-refresh list, filtered by the type
 * given to newInstance and by an optional date range. Each request goes through getData, and its
 * response lands in getDataSuccess. That method keeps dataList and totalNum in step and binds the
 * adapter, which shares the same list. Refresh and selectTime reset pageNum to 1 so the list is
 * replaced. Load-more works out the next page from the rows already held.
 */
package com.torrelin.zhaishop.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.base.BaseLazyFragment
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.router.RouterUtils
import com.torrelin.zhaishop.account.adapter.AccountManagerAdapter
import com.torrelin.zhaishop.account.bean.AccountOrderBean

/**
 * 账户交易明细
 */
class AccountDetailFragment : BaseLazyFragment() {
	companion object {

		@JvmStatic
		fun newInstance(type: String): AccountDetailFragment {
			val fm = AccountDetailFragment()
			val bundle = Bundle()
			// The key "type" must match the one read in initView, where it fills mType, the filter
			// actually sent to the server.
			bundle.putString("type", type)
			fm.arguments = bundle
			return fm
		}
	}

	private var type = "0"
	private var totalNum = 0

	//数据
	private val dataList = mutableListOf<AccountOrderBean.RowsBean>()
	private lateinit var rvRecyclerView: RecyclerView
	private var mAdapter: AccountManagerAdapter? = null
	private var smartRefreshLayout: SmartRefreshLayout? = null
	private var pageSize = 30
	private var pageNum = 1
	private var startTime = ""
	private var endTime = ""
	private var mType = ""
	override fun getLayout(): Int {
		return R.layout.fragment_account_detail
	}

	override fun initView(view: View?, savedInstanceState: Bundle?) {
		if (arguments != null) {
			mType = arguments?.getString("type", "") ?: ""
		}
		// mType is read before this early return, so it is set even when no view is supplied.
		if (view == null) return
		rvRecyclerView = view.findViewById(R.id.recycle_view)
		smartRefreshLayout = view.findViewById(R.id.smart_refresh)
		val linearLayoutManager = LinearLayoutManager(mContext)
		linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
		rvRecyclerView.layoutManager = linearLayoutManager
	}

	override fun initData() {
		// The first page loads here, before the listeners are attached.
		getData()
		smartRefreshLayout?.setOnRefreshListener {
			pageNum = 1
			getData()
			// The header closes 100 ms after the request is sent, not when its response arrives.
			smartRefreshLayout?.finishRefresh(100)
		}
		smartRefreshLayout?.setOnLoadMoreListener {
			// Stops paging once the number of rows held equals the server's total, for example 60
			// of 60.
			if (dataList.size == totalNum) {
				smartRefreshLayout?.setNoMoreData(true)
			} else {
				// Rounds the held rows up to whole pages and asks for the next one: with 30 rows,
				// (30+29)/30 = 1, so page 2 is requested; with 60 rows, page 3 is requested.
				pageNum = (dataList.size + pageSize - 1) / pageSize + 1
				getData()
				smartRefreshLayout?.finishLoadMore(100)
			}
		}
	}

	private fun getData() {
		HttpUtils.onResultWithLoading(
			this,
			HttpManager.api()
				.getAccountDetailList(mType, "", startTime, endTime, pageSize, pageNum)
		) { getDataSuccess(it) }
	}

	fun selectTime(start: String, end: String) {
		this.startTime = start
		this.endTime = end
		// Restarting at page 1 makes getDataSuccess clear the old rows instead of appending the
		// new date range to them.
		pageNum = 1
		getData()
	}

	fun getDataSuccess(data: AccountOrderBean?) {
		if (data != null) {
			totalNum = data.total
			// Later pages are appended, so the list grows across load-more calls.
			if (pageNum == 1) dataList.clear()
			if (data.rows != null) dataList.addAll(data.rows!!)
			// The adapter is built once on the shared dataList, so later changes to that list only
			// need notifyDataSetChanged.
			if (mAdapter == null) {
				mAdapter = AccountManagerAdapter(mContext, R.layout.item_account_manager, dataList)
				rvRecyclerView.adapter = mAdapter
			} else mAdapter?.notifyDataSetChanged()
			// 空布局
			val layout = LayoutInflater.from(mContext).inflate(R.layout.empty_message_layout, null)
			mAdapter?.setEmptyView(layout)
			mAdapter?.setOnItemClickListener { _, _, position ->
				val sameBean = dataList[position]
				// Rows without an order number do nothing when tapped.
				if (sameBean.orderSn.isNullOrEmpty()) return@setOnItemClickListener
				val bundle = Bundle()
				// roleType 1 opens the consumer screens; any other role opens the business
				// screens. "GD" is tested before "SD", so a number containing both opens order
				// details. The "SD" branches run only with a targetId, which is passed as "aid".
				if (SaveUserInfo.getInstance().roleType == 1) {
					if (sameBean.orderSn!!.contains("GD") == true) {
						RouterUtils.navigator("https://com.torrelin.benben/consumer/orderDetails")
							.withString("order_sn", sameBean.orderSn)
							.withInt("user_id", SaveUserInfo.getInstance().userId)
							.navigation()
					} else if (sameBean.orderSn!!.contains("SD") == true && sameBean.targetId != null) {
						bundle.putInt("aid", sameBean.targetId!!)
						TUICore.startActivity("SaleDetailActivity", bundle)
					}
				} else {
					if (sameBean.orderSn!!.contains("GD") == true) {
						bundle.putString("orderSn", sameBean.orderSn)
						TUICore.startActivity("BusinessOrderDetailActivity", bundle)
					} else if (sameBean.orderSn!!.contains("SD") && sameBean.targetId != null) {
						bundle.putInt("aid", sameBean.targetId!!)
						TUICore.startActivity("ShopSaleDetailActivity", bundle)
					}
				}
			}
		}
	}
}
