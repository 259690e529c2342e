/*
 * Shows the user's favourites as five swipeable pages under a sliding tab strip. initView builds
 * the fragment list and hands it to the ViewPager through the inner adapter. Listeners on both the
 * tab strip and the pager keep the selected tab's bold and size styling in step, whether the user
 * taps or swipes. Pages and titles are paired by index, so mFragments and mTitles must keep the
 * same length and order.
 */
package com.torrelin.benben.mine.activity;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.torrelin.benben.R;
import com.torrelin.benben.base.MBaseActivity;
import com.torrelin.benben.mine.fragment.CollectMasterFragment;
import com.torrelin.benben.mine.fragment.CollectShopFragment;
import com.torrelin.benben.tablayout.SlidingTabLayout;
import com.torrelin.benben.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class MineCollectActivity extends MBaseActivity {
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Index-paired with mFragments: 0 and 1 are CollectShopFragment with 1 and 2, and 2 to 4 are
     * CollectMasterFragment with 1, 2 and 3.
     */
    private final String[] mTitles = {"全屋定制", "家居建材", "设计师", "安装师", "用户"};

    protected void initView() {
        ViewPager vp = bindView(R.id.vp);
        SlidingTabLayout tabLayout = bindView(R.id.menu);
        mFragments.add(CollectShopFragment.newInstance(1));
        mFragments.add(CollectShopFragment.newInstance(2));
        mFragments.add(CollectMasterFragment.newInstance(1));
        mFragments.add(CollectMasterFragment.newInstance(2));
        mFragments.add(CollectMasterFragment.newInstance(3));
        // A limit of 5 keeps every other page within reach of the current one, so switching tabs
        // does not tear down page state.
        vp.setOffscreenPageLimit(mTitles.length);
        vp.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        tabLayout.setViewPager(vp, mTitles);
        // The listeners are attached only after this, so the first tab is styled here by hand.
        tabLayout.setCurrentTab(0);
        tabLayout.setTextBold(0);
        tabLayout.setTextSizeTop(0, 0);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab taps, reselects and page swipes all run the same two calls, so the selected
                // tab looks the same however it was reached.
                tabLayout.setTextBold(position);
                tabLayout.setTextSizeTop(position, 0);
            }
            @Override
            public void onTabReselect(int position) {
                tabLayout.setTextBold(position);
                tabLayout.setTextSizeTop(position, 0);
            }
        });
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }
            @Override
            public void onPageSelected(int position) {
                tabLayout.setTextBold(position);
                tabLayout.setTextSizeTop(position, 0);
            }
            @Override
            public void onPageScrollStateChanged(int state) { Log.i("TAG", "onPageScrollStateChanged: "+state); }
        });
    }

    protected void initData() {

    }

    @Override
    public void initTitle() {
        setToolbarView("我的收藏",MODE_BACK);
    }

    protected int getLayout() {
        return R.layout.activity_mine_collect;
    }

    private class MyPagerAdapter extends FragmentStatePagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // If more fragments than titles were added, this index would run past the array.
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance built in initView instead of creating one, so each page keeps
            // the argument it was given there.
            return mFragments.get(position);
        }

    }
}
