/*
 * Case management screen with three tabs: published, pending review and rejected. Each tab is a
 * CaseFragment backed by a ViewPager and a SlidingTabLayout. getCount fills the tab titles with
 * per-status counts from caseCount. It runs once at start and again whenever an event with code 40
 * arrives. positionId is shared by the tab listener, the page listener and getCount, so the
 * selected tab and its bold, top-aligned style survive a title update. The top-right button opens
 * AddCaseActivity through TUICore.
 */
package com.torrelin.zhaishop.workbench.activity;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tencent.qcloud.tuicore.TUICore;
import com.therouter.router.Autowired;
import com.torrelin.benben.R;
import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.base.MBaseActivity;
import com.torrelin.benben.http.utils.HttpUtils;
import com.torrelin.benben.tablayout.SlidingTabLayout;
import com.torrelin.benben.tablayout.listener.OnTabSelectListener;
import com.torrelin.communal.bean.Event;
import com.torrelin.zhaishop.workbench.fragment.CaseFragment;

import java.util.ArrayList;
import java.util.List;

public class CaseListActivity extends MBaseActivity {

    private SlidingTabLayout tabl;
    private TextView tvRight;
    /**
     * Starting tab index taken from the "position" route key, defaulting to 0. It is then updated
     * on every tab or page change.
     */
    @Autowired(name = "position")
    int positionId;
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * The array's contents are rewritten by getCount, and the pager adapter reads titles from it
     * by index.
     */
    private final String[] mTitles = {
            "已发布", "待审核",  "审核驳回"
    };

    @Override
    protected void initView() {
        tvRight = findViewById(R.id.tv_save);
        tvRight.setText("发布案例");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setTextColor(getResources().getColor(R.color.text_green_059653));
        ViewPager vp = bindView(R.id.vp);
        tabl = bindView(R.id.menu);
        // Fragments for statuses 2, 1 and 3, in that order. getCount's switch relies on this
        // order: zt "2" goes to title 0, "1" to title 1, and "3" to title 2.
        mFragments.add(CaseFragment.newInstance(2));
        mFragments.add(CaseFragment.newInstance(1));
        mFragments.add(CaseFragment.newInstance(3));

        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TUICore.startActivity("AddCaseActivity", null);
            }
        });

        // A limit of 4 covers all three pages, so none of the fragments is torn down by swiping.
        vp.setOffscreenPageLimit(4);
        //将适配器与ViewPager绑定在一起
        vp.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        //将SlidingTabLayout控件和ViewPager绑定到一起
        tabl.setViewPager(vp, mTitles);


        // The bold style and top text size are applied by hand for the first tab, because no
        // selection listener has fired yet.
        tabl.setCurrentTab(positionId);
        tabl.setTextBold(positionId);
        tabl.setTextSizeTop(positionId, 0);
        // Tab taps and page swipes both restyle the selected tab and record positionId, so either
        // kind of navigation keeps them in sync.
        tabl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                tabl.setTextBold(position);
                tabl.setTextSizeTop(position,0);
               positionId = position;

            }

            @Override
            public void onTabReselect(int position) {
                tabl.setTextBold(position);
                tabl.setTextSizeTop(position,0);
                positionId = position;

            }
        });
        //为ViewPager添加页面切换监听事件
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                tabl.setTextBold(position);
                tabl.setTextSizeTop(position,0);
                positionId = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {//state滑动中的状态 有3种状态（0：空闲，1：拖动中，2：自动滑向目标页）
                Log.i("TAG", "onPageScrollStateChanged: "+state);
            }
        });

    }


    @Override
    protected void initData() {
        getCount();
    }
    public void getCount() {
        // Titles are reset to a count of 0 before the request, so any status missing from the
        // response shows 0. The third title changes wording here as well.
        mTitles[0] = "已发布(0)";
        mTitles[1] = "待审核(0)";
        mTitles[2] = "已驳回(0)";
        HttpUtils.onResultBindLifecycle(this,  HttpManager.api().caseCount(),
                list -> {
            if(list != null && !list.isEmpty()) {
                for (int i = 0; i < list.size(); i++) {
                    // Each entry's zt picks the title to update. Values other than "1", "2" and
                    // "3" are ignored.
                    switch (list.get(i).zt){
                        case "1":
                            mTitles[1] = "待审核(" + list.get(i).count + ")";
                            break;
                        case "2":
                            mTitles[0] = "已发布(" + list.get(i).count + ")";
                            break;
                        case "3":
                            mTitles[2] = "已驳回(" + list.get(i).count + ")";
                            break;
                    }
                }
            }
            // After the titles are updated, the current tab and its style are re-applied from
            // positionId.
            tabl.updateTitles(mTitles);
            tabl.setCurrentTab(positionId);
            tabl.setTextBold(positionId);
            tabl.setTextSizeTop(positionId, 0);
        });
    }

    @Override
    protected void receiveEvent(Event event) {
        // An event with code 40 triggers a recount of the tab titles.
        if(event.getCode() == 40) {
            getCount();
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void initTitle() {
        setToolbarView("案例管理", MODE_BACK);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_case_list;
    }

    /**
     * Serves the fixed fragment instances from mFragments, and titles from the mutable mTitles
     * array.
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
