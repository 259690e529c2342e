/*
 * Shows an account's records as four swipeable tabbed pages: three AccountDetailFragment lists and
 * one TransferListFragment. Tab taps and page swipes both keep currentPosition in step with the
 * visible page. Tapping the icon opens a start/end time dialog, and the confirmed range is
 * formatted and passed to the fragment at currentPosition. The fragments must be added in initView
 * before the dialog handler casts them by index.
 */
package com.torrelin.zhaishop.account.activity

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.tablayout.SlidingTabLayout
import com.torrelin.benben.tablayout.listener.OnTabSelectListener
import com.torrelin.communal.Date2TimeUtils
import com.torrelin.dialog.ShowStartEndTimeDialog
import com.torrelin.zhaishop.account.AccountDetailFragment
import com.torrelin.zhaishop.transfer.TransferListFragment
import java.util.ArrayList
import java.util.Date

class AccountDetailActivity : MBaseActivity() {
    private lateinit var tvTitle:TextView
    private var ivArrow: ImageView? = null
    /**
     * The order is relied on elsewhere: index 3 must be the TransferListFragment and indexes 0 to
     * 2 AccountDetailFragments, because the confirm handler casts by position.
     */
    private val mFragments: MutableList<Fragment> = ArrayList()
    /**
     * Index-aligned with mFragments; getPageTitle reads this array by pager position, so both must
     * have the same length.
     */
    private val mTitles = arrayOf("全部", "收入", "支出", "转账")
    override fun getLayout(): Int =  R.layout.activity_account_detail

    override fun initTitle() {
        setToolbarView("账户明细", MODE_BACK)
    }

    override fun initView() {
        val viewPager = bindView<ViewPager>(R.id.vp)
        val tabLayout=  bindView<SlidingTabLayout>(R.id.menu)
        tvTitle= bindView(R.id.toolbar_title)
        // Each argument pairs with the title at the same index in mTitles.
        mFragments.add(AccountDetailFragment.newInstance(""))
        mFragments.add(AccountDetailFragment.newInstance("1"))
        mFragments.add(AccountDetailFragment.newInstance("2"))
        mFragments.add(TransferListFragment.newInstance())
        val pagerAdapter = MyPagerAdapter(supportFragmentManager)
        // A limit of 3 with four pages keeps every fragment instance retained while the user
        // swipes.
        viewPager.setOffscreenPageLimit(3)
        viewPager.setAdapter(pagerAdapter)
        tabLayout.setViewPager(viewPager, mTitles)
        tabLayout.setCurrentTab(0) // 设置选中位置
        tabLayout.setTextBold(0) // 设置选中字体加粗
        tabLayout.setTextSizeTop(0, 0)
        // Tapping a tab and reselecting it update the styling and currentPosition in the same way.
        tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                tabLayout.setTextBold(position)
                tabLayout.setTextSizeTop(position, 0)
                currentPosition = position
            }

            override fun onTabReselect(position: Int) {
                tabLayout.setTextBold(position)
                tabLayout.setTextSizeTop(position, 0)
                currentPosition = position
            }
        })
        // Swipes also update currentPosition, so a time range picked after swiping reaches the
        // page on screen.
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageSelected(position: Int) {
                tabLayout.setTextBold(position)
                tabLayout.setTextSizeTop(position, 0)
                currentPosition = position
            }
        })
    }

    /**
     * Starts at 0 to match setCurrentTab(0).
     */
    var currentPosition = 0 // 当前fragment的位置
    /**
     * Both stay empty until a range is first confirmed.
     */
    var mStartTime = ""
    var mEndTime = ""
    override fun initData() {
        bindView<ImageView>(R.id.iv_icon, true)
        bindView<ImageView>(R.id.iv_icon) {
            ShowStartEndTimeDialog(mContext, object :
                ShowStartEndTimeDialog.OnConfirmListener {
                override fun onConfirm(startTime: Long, ednTime: Long) {
                    // Each millisecond timestamp is wrapped in a Date and formatted with the same
                    // pattern code, so both ends share one format.
                    mStartTime = Date2TimeUtils.dateToStr(2, Date(startTime))
                    mEndTime = Date2TimeUtils.dateToStr(2, Date(ednTime))
                    // Moving the transfer page away from index 3 would make one of these casts
                    // throw ClassCastException.
                    if (currentPosition == 3) {
                        (mFragments[currentPosition] as TransferListFragment).selectTime(
                            mStartTime,
                            mEndTime
                        )

                    } else {
                        (mFragments[currentPosition] as AccountDetailFragment).selectTime(
                            mStartTime,
                            mEndTime
                        )
                    }


                }
            })
        }
    }

    /**
     * getItem returns the instances already built in mFragments instead of creating new ones, and
     * fm!! throws if the manager is null.
     */
    inner class MyPagerAdapter(fm: FragmentManager?) : FragmentStatePagerAdapter(fm!!) {
        override fun getCount(): Int = mFragments.size
        override fun getPageTitle(position: Int): CharSequence? = mTitles[position]
        override fun getItem(position: Int): Fragment = mFragments[position]
    }

}
