/*
 * Shows orders in six tabs: all, awaiting payment, awaiting service, in progress, completed and
 * refund/after-sales. Each tab is an OrderCpFragment built with its index 0 to 5. A ViewPager
 * holds the fragments and a SlidingTabLayout shows the titles. Tab taps and page swipes both bold
 * the selected tab and resize its text, so the header matches the page whichever way it was
 * changed.
 */
package com.torrelin.zhaishop.workbench.activity;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.torrelin.benben.R;
import com.torrelin.benben.base.MBaseActivity;
import com.torrelin.benben.tablayout.SlidingTabLayout;
import com.torrelin.benben.tablayout.listener.OnTabSelectListener;
import com.torrelin.zhaishop.workbench.fragment.OrderCpFragment;

import java.util.ArrayList;
import java.util.List;

public class OrderManageActivity extends MBaseActivity {
    /**
     * Index i holds the fragment for mTitles[i]. The adapter takes its count from this list and
     * its titles from the array, so both must keep the same length, which is six here.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private final String[] mTitles = {
            "全部", "待付款"
            , "待服务", "进行中"
            , "已完成", "退款/售后"
    };

    @Override
    protected void initView() {
        ViewPager vp = bindView(R.id.vp);
        SlidingTabLayout tabl = bindView(R.id.menu);
        mFragments.add(OrderCpFragment.newInstance(0));
        mFragments.add(OrderCpFragment.newInstance(1));
        mFragments.add(OrderCpFragment.newInstance(2));
        mFragments.add(OrderCpFragment.newInstance(3));
        mFragments.add(OrderCpFragment.newInstance(4));
        mFragments.add(OrderCpFragment.newInstance(5));
        // A limit of 6 is at least the five neighbours a page can have, so all six pages stay
        // loaded instead of being torn down and recreated while swiping.
        vp.setOffscreenPageLimit(6);
        vp.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        tabl.setViewPager(vp, mTitles);
        // Tab 0 is styled directly because selecting the first page does not fire onPageSelected.
        tabl.setCurrentTab(0);
        tabl.setTextBold(0);
        tabl.setTextSizeTop(0, 0);
        tabl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tapping a tab also moves the pager, which fires onPageSelected with the same
                // styling.
                tabl.setTextBold(position);
                tabl.setTextSizeTop(position, 0);
            }

            @Override
            public void onTabReselect(int position) {
                tabl.setTextBold(position);
                tabl.setTextSizeTop(position, 0);
            }
        });
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabl.setTextBold(position);
                tabl.setTextSizeTop(position, 0);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.i("TAG", "onPageScrollStateChanged: "+state);
            }
        });
    }

    @Override
    public void initTitle() {
        setToolbarView("我的订单",MODE_BACK);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_manage;
    }

    @Override
    protected void initData() {

    }

    /**
     * getItem returns the prebuilt fragments rather than creating new ones, and getPageTitle reads
     * mTitles by position.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {
        public MyPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
