/*
 * Fragment that loads a merchant collection list for its type through CollectMerPresenter and
 * shows the rows or the ll_root view. initView reads the type and makes one collectMerList
 * request. collectMerListSuccess fills a new adapter whose tv_collect button calls merCollection
 * with the row's merId. merCollectionSuccess shows a toast and repeats the same request so the
 * list is rebuilt.
 */
package com.torrelin.benben.mine.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torrelin.benben.R;
import com.torrelin.benben.base.BaseLazyFragment;
import com.torrelin.benben.mine.adapter.RvCollectShopAdapter;
import com.torrelin.benben.mine.bean.CollectShopBean;
import com.torrelin.benben.mine.presenter.CollectMerPresenter;
import com.torrelin.benben.view.RoundedRectangleDrawable;
import com.torrelin.communal.ToastUtils;

public class CollectShopFragment extends BaseLazyFragment {
    CollectMerPresenter mPresenter=new CollectMerPresenter(this);
    private RecyclerView rv_content;
    private LinearLayout ll_root;
    /**
     * Defaults to 1 when no arguments were set. It is passed unchanged to every collectMerList
     * call.
     */
    private int type=1;



    public static CollectShopFragment newInstance(int type) {
        CollectShopFragment fragment = new CollectShopFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected int getLayout() {
        return R.layout.fragment_collect;
    }

    @Override
    protected void initView(View container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A bundle without the key gives 0 from getInt, and that 0 is then sent to
            // collectMerList.
            type = bundle.getInt("type");
        }
        ll_root= bindView(container,R.id.ll_root);
        rv_content= bindView(container,R.id.rv_content);
        rv_content.setBackground(new RoundedRectangleDrawable(Color.WHITE, 10));
        LinearLayoutManager manager=new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        rv_content.setLayoutManager(manager);

        int id =100;
        // This uses the fixed id 100 and a trailing 1. merCollectionSuccess repeats exactly these
        // values.
        mPresenter.collectMerList(type,id,1);
    }

    @Override
    protected void initData() {

    }

    public void collectMerListSuccess(CollectShopBean bean) {
        // When the rows are null or empty, the code shows ll_root, hides the list and builds no
        // adapter.
        if(bean.rows==null||bean.rows.isEmpty()){
            ll_root.setVisibility(View.VISIBLE);
            rv_content.setVisibility(View.GONE);
            return;
        }
        // Each successful load creates a fresh adapter and click listener, replacing the earlier
        // ones.
        RvCollectShopAdapter adapter=new RvCollectShopAdapter(R.layout.item_collect_shop,bean.rows,getActivity());
        rv_content.setAdapter(adapter);
        adapter.setNewData(bean.rows);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CollectShopBean.RowsBean bean=(CollectShopBean.RowsBean)adapter.getData().get(position);
                switch (view.getId()){
                    case R.id.tv_collect:
                        // The row is taken from the adapter data at the clicked position, and its
                        // merId is passed as is.
                        mPresenter.merCollection(bean.merId);
                        break;
                }

            }
        });
        ll_root.setVisibility(View.GONE);
        rv_content.setVisibility(View.VISIBLE);
    }

    public void merCollectionSuccess() {
        ToastUtils.show("取消收藏成功");
        // This reissues initView's request with the same type, id and trailing 1, so the list is
        // rebuilt after the change.
        int id =100;
        mPresenter.collectMerList(type,id,1);
    }
}
