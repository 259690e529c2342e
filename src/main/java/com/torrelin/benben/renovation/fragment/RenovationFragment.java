/*
 * Hosts two store lists in a ViewPager under a sliding tab bar: one RenovationItemFragment created
 * with "1" and one with "2". Titles and fragments share indexes, so tab 0 shows mTitles[0] over
 * the "1" list. Tab taps, reselection and page swipes all restyle the chosen tab with setTextBold
 * and setTextSizeTop, which keeps the tab styling in step with the visible page.
 */
package com.torrelin.benben.renovation.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.torrelin.benben.R;
import com.torrelin.benben.base.BaseLazyFragment;
import com.torrelin.benben.renovation.RenovationItemFragment;
import com.torrelin.benben.tablayout.SlidingTabLayout;
import com.torrelin.benben.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class RenovationFragment extends BaseLazyFragment {
    /**
     * The order must match mFragments, because getPageTitle indexes this array directly.
     */
    private final String[] mTitles = {
            "全屋定制店铺", "家居建材店铺"
    };

    private List<Fragment> mFragments;

    /**
     * The arguments bundle is empty, so the fragment takes no parameters.
     */
    public static RenovationFragment newInstance() {
        RenovationFragment fg = new RenovationFragment();
        Bundle bundle = new Bundle();
        fg.setArguments(bundle);
        return fg;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_renovation;
    }

    @Override
    protected void initView(View mRoot, Bundle savedInstanceState) {
        ViewPager vp = bindView(mRoot, R.id.vp);
        final SlidingTabLayout tablayout = bindView(mRoot, R.id.menu);

        // The list is filled before setAdapter because the adapter's getCount and getItem read
        // mFragments.
        mFragments = new ArrayList<>();
        mFragments.add(RenovationItemFragment.newInstance("1"));
        mFragments.add(RenovationItemFragment.newInstance("2"));

        vp.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
        tablayout.setViewPager(vp, mTitles);
        // The listeners below are attached only afterwards, so tab 0 is styled here directly.
        tablayout.setCurrentTab(0);
        tablayout.setTextBold(0);
        tablayout.setTextSizeTop(0, 1);

        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                tablayout.setTextBold(position);
                tablayout.setTextSizeTop(position, 1);
            }

            @Override
            public void onTabReselect(int position) {
                tablayout.setTextBold(position);
                tablayout.setTextSizeTop(position, 1);
            }
        });
        // Swipes restyle the tab here as well, so both the tap path and the swipe path apply the
        // same bold and size.
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tablayout.setTextBold(position);
                tablayout.setTextSizeTop(position, 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    protected void initData() {

    }


    /**
     * getItem returns the instances created in initView rather than new ones. The state adapter
     * may destroy and restore their state as pages move off screen.
     */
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
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
