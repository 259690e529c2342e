/*
 * Shows one discount event's details. initData reads the event id "aid" from the launch extras and
 * asks the presenter for the detail. getEventDetail then fills in the name, a status label and the
 * time range, and builds three optional sections: a three-column product grid, a list of
 * designated users, and a tab pager with one EventDetailFragment per package. initPackage fills
 * mFragments and mTitles in the same order, and MyPagerAdapter reads both by index, so tab i's
 * title always belongs to page i. The toolbar's participant button gets its click handler only
 * when the event has packages.
 */
package com.torrelin.zhaishop.discounts.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager.widget.ViewPager

import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.tablayout.SlidingTabLayout
import com.torrelin.benben.tablayout.listener.OnTabSelectListener
import com.torrelin.zhaishop.discounts.EventPresenter
import com.torrelin.zhaishop.discounts.adapter.EventShopAdapter
import com.torrelin.zhaishop.discounts.adapter.SelectDealerAdapter
import com.torrelin.zhaishop.discounts.bean.EventBean
import com.torrelin.zhaishop.discounts.bean.EventDetailBean
import com.torrelin.zhaishop.discounts.bean.EventShopBean
import com.torrelin.zhaishop.discounts.fragment.EventDetailFragment
import com.torrelin.zhaishop.promotion.bean.DealerBean

class EventDetailActivity: MBaseActivity() {
    /**
     * Created with this activity when the activity is constructed; the detail request itself is
     * issued later, from initData.
     */
    private val mPresenter =
        EventPresenter(this@EventDetailActivity)
    /**
     * Filled only by initPackage and read by index in MyPagerAdapter, so it must stay parallel to
     * mTitles.
     */
    private val mFragments = arrayListOf<Fragment>()
    /**
     * Never changed from 0, so the first package tab starts selected.
     */
    private var positionId = 0
    /**
     * Set from the launch extras in initData and reused as the "aid" extra when the participant
     * screen is opened.
     */
    private var mAid = 0
    private lateinit var recyclerView:RecyclerView
    private lateinit var tabl:SlidingTabLayout
    private lateinit var llUser:LinearLayout
    private lateinit var rvUser:RecyclerView
    private lateinit var tvUser:TextView
    private lateinit var tvName:TextView
    private lateinit var tvStatus:TextView
    private lateinit var tvTime:TextView
    private lateinit var tvRight:TextView
    /**
     * Assigned only in initPackage, before the pager adapter exists, so getPageTitle never reads
     * it uninitialized.
     */
    private lateinit var mTitles:Array<String>
    override fun initView() {
        llUser = findViewById(R.id.ll_user)
        rvUser = findViewById(R.id.recycle_view_user)
        tvUser = findViewById(R.id.tv_user)
        recyclerView = findViewById(R.id.recycle_view)
        tvName = findViewById(R.id.tv_name)
        tvStatus = findViewById(R.id.tv_status)
        tvTime = findViewById(R.id.tv_time)
        tvRight = findViewById(R.id.tv_save)
        // The tv_save button is relabelled to view the participant count and always shown, but it
        // does nothing until getEventDetail attaches a listener.
        tvRight.text = "查看参与人数"
        tvRight.visibility = View.VISIBLE
        // Products are laid out as a vertical staggered grid with three columns.
        val layoutManager =
            StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        recyclerView.layoutManager =(layoutManager)
        val layoutManager2 = LinearLayoutManager(mContext)
        layoutManager2.orientation =LinearLayoutManager.VERTICAL
        rvUser.layoutManager =layoutManager2

    }

    override fun initData() {
        val bundle = intent.extras
        // The !! throws if the activity was started without extras; a missing "aid" key reads as
        // 0.
        mAid = bundle!!.getInt("aid")
        mPresenter.getEventDetail(mAid,0)
    }

    override fun getLayout(): Int {
      return R.layout.activity_event_detail
    }
    override fun initTitle(){
        setToolbarView("活动详情", MODE_BACK)
    }


    /**
     * A null bean leaves every view as it was. Status codes 0 to 3 map to the not-started,
     * in-progress, expired and taken-down labels; any other code, for example 5, falls back to the
     * same label as 0.
     */
    public fun getEventDetail(data: EventDetailBean?) {
        data?.let {
            tvName.text =it.name
            when(it.status){
                0->{
                    tvStatus.text = "待开始"
                }
                1->{
                    tvStatus.text = "进行中"
                }
                2->{
                    tvStatus.text = "已过期"
                }
                3->{
                    tvStatus.text = "已下架"
                }
                else->{
                    tvStatus.text = "待开始"
                }
            }
            tvTime.text = "${it.startTime} - ${it.endTime}"
            // The emptiness check is what keeps the !! below from throwing.
            if (!it.goodsList.isNullOrEmpty()){
                initShopList(it.goodsList!!)
            }
            // A non-empty user list means the event targets specific users, so the list is shown;
            // otherwise the label says all users and the section is hidden.
            if (!it.userList.isNullOrEmpty()){
                tvUser.setText("指定用户")
                llUser.visibility = View.VISIBLE
                initUserList(it.userList!!)
            }else{
                tvUser.setText("全部用户")
                llUser.visibility = View.GONE
            }
            if (!it.packageList.isNullOrEmpty()){
                initPackage(it.packageList!!)
                // Opens EventPersonActivity by name through TUICore and passes this event's id
                // under "aid".
                tvRight.setOnClickListener{
                    val bundle = Bundle()
                    bundle.putInt("aid", mAid)
                    TUICore.startActivity("EventPersonActivity", bundle)
                }
            }

        }
    }

    private fun initShopList(data: List<EventShopBean>) {
        val adapter =
            EventShopAdapter(R.layout.item_shopevent__product,data.toMutableList())
        recyclerView.adapter = adapter
    }

    private fun initUserList(data: List<DealerBean.RowsBean>) {
        val adapter =
            SelectDealerAdapter(R.layout.item_select_dealer,data.toMutableList(),2)
        rvUser.adapter = adapter
    }

    private fun initPackage(dataList:List<EventBean>){
        val names = mutableListOf<String>()
        // Titles are collected in package order, and the loop below adds fragments in that same
        // order, which keeps titles and pages aligned.
        for (index in dataList) {
            names.add(index.name)
        }
        mTitles = names.toTypedArray()
        for (index in dataList){
            mFragments.add(EventDetailFragment.newInstance(index.discount,index.gold,index.amount,index.participationCount))
        }
        // The pager and tabs are looked up here rather than in initView because they are only
        // wired up when the event has packages.
        val vp = bindView<ViewPager>(R.id.vp)
        vp.adapter = MyPagerAdapter(supportFragmentManager)
        tabl = bindView(R.id.sliding_tl)
        tabl.setViewPager(vp, mTitles)
        // Tab styling is applied to the starting tab here and to each selected or reselected tab
        // in the listener: bold text plus setTextSizeTop with 0.
        tabl.currentTab = positionId
        tabl.setTextBold(positionId)
        tabl.setTextSizeTop(positionId, 0)
        tabl.setOnTabSelectListener(object: OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                tabl.setTextBold(position)
                tabl.setTextSizeTop(position, 0)
            }

            override fun onTabReselect(position: Int) {
                tabl.setTextBold(position)
                tabl.setTextSizeTop(position, 0)
            }
        })
    }


    /**
     * The page count, titles and pages all come from the activity's shared lists; fm!! relies on
     * being given supportFragmentManager.
     */
    inner class MyPagerAdapter(fm: FragmentManager?) :
        FragmentStatePagerAdapter(fm!!) {
        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mTitles[position]
        }

        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }
    }

}
