/*
 * Fills the order list with a fixed set of six sample entries built in code instead of loaded
 * data, and shows them through RvOrderItemAdapter in a vertical list. newInstance stores a status
 * under "type" in the fragment's arguments.
 */
package com.torrelin.zhaishop.workbench.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrelin.benben.R;
import com.torrelin.benben.base.BaseLazyFragment;
import com.torrelin.benben.bean.BannerInfo;
import com.torrelin.benben.mine.adapter.RvOrderItemAdapter;

import java.util.ArrayList;

public class OrderCpFragment extends BaseLazyFragment {
    /**
     * Read back only from savedInstanceState, so on a fresh creation it stays 0 whatever argument
     * newInstance stored.
     */
    private int type = 0;

    public static OrderCpFragment newInstance(int status) {
        OrderCpFragment mFragment = new OrderCpFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", status);
        mFragment.setArguments(bundle);
        return mFragment;
    }
    @Override
    protected int getLayout() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        if (savedInstanceState != null){
            type = savedInstanceState.getInt("type");
        }
        RecyclerView rv_content = bindView(view,R.id.rv_content);
        // Vertical linear layout, one sample per row.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        rv_content.setLayoutManager(manager);

        // Static demo entries
        ArrayList<BannerInfo> bannerInfoList = new ArrayList<>();
        // One image list, one designer entry and one installer entry are shared by every sample,
        // so changing any of them changes all six.
        ArrayList<String> imageUrls= new ArrayList<>();
        imageUrls.add("https://res.example/sharePosition1.png");
        imageUrls.add("https://res.example/sharePosition2.png");
        imageUrls.add("https://res.example/sharePosition3.png");
        imageUrls.add("https://res.example/sharePosition4.png");
        BannerInfo.StyBean sty = new BannerInfo.StyBean();
        sty.name = "设计师小张";
        sty.headImg = "https://res.example/sharePosition4.png";
        sty.price = "40";
        BannerInfo.InstallBean install = new BannerInfo.InstallBean();
        install.name = "安装师小鲁班";
        install.headImg = "https://res.example/sharePosition3.png";
        install.price = "80";
        // The entries differ only in their cover image and the two int arguments; what those ints
        // mean is set by BannerInfo's constructor.
        bannerInfoList.add(new BannerInfo("示例门店","https://res.example/sharePosition1.png",0,imageUrls,sty,install,0));
        bannerInfoList.add(new BannerInfo("示例门店","https://res.example/sharePosition2.png",0,imageUrls,sty,install,1));
        bannerInfoList.add(new BannerInfo("示例门店","https://res.example/sharePosition3.png",1,imageUrls,sty,install,3));
        bannerInfoList.add(new BannerInfo("示例门店","https://res.example/sharePosition4.png",0,imageUrls,sty,install,4));
        bannerInfoList.add(new BannerInfo("示例门店","https://res.example/sharePosition5.png",2,imageUrls,sty,install,2));
        bannerInfoList.add(new BannerInfo("示例门店","https://res.example/sharePosition1.png",0,imageUrls,sty,install,1));

        // The adapter receives the list in its constructor and again through setNewData, both
        // times the same list object.
        RvOrderItemAdapter mAdapter = new RvOrderItemAdapter(bannerInfoList,getActivity());
        rv_content.setAdapter(mAdapter);
        mAdapter.setNewData(bannerInfoList);
    }

    @Override
    protected void initData() {

    }
}
