/*
 * Fragment that asks its presenter for a collected list, picking the request from the type
 * argument, and shows either the rows or the ll_root view. A type of 3 uses collectUserList, and
 * any other type goes to collectMasterList with that type. collectMasterListSuccess takes the
 * result, builds a new adapter and wires the tv_collect button in each row. The button calls
 * userCollection or designerCollection, and designerCollectionSuccess then reissues the first
 * request.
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
import com.torrelin.benben.mine.adapter.RvCollectMasterAdapter;
import com.torrelin.benben.mine.bean.CollectMasterBean;
import com.torrelin.benben.mine.presenter.CollectMasterPresenter;
import com.torrelin.benben.view.RoundedRectangleDrawable;
import com.torrelin.communal.ToastUtils;

public class CollectMasterFragment extends BaseLazyFragment {
    /**
     * Built at field initialisation with this fragment, so it exists before initView issues the
     * first request.
     */
    CollectMasterPresenter mPresenter=new CollectMasterPresenter(this);
    private RecyclerView rv_content;
    private LinearLayout ll_root;
    /**
     * Stays 1 when the fragment has no arguments. Only 3 switches both the list request and the
     * row button to the user calls.
     */
    private int type=1;



    /**
     * Stores type under the "type" key that initView reads back.
     */
    public static CollectMasterFragment newInstance(int type) {
        CollectMasterFragment fragment = new CollectMasterFragment();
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
            // If a bundle exists without the key, getInt yields 0. That 0 then goes to
            // collectMasterList(0, 100, 1).
            type = bundle.getInt("type");
        }
        ll_root= bindView(container,R.id.ll_root);
        rv_content= bindView(container,R.id.rv_content);
        rv_content.setBackground(new RoundedRectangleDrawable(Color.WHITE, 10));
        LinearLayoutManager manager=new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        rv_content.setLayoutManager(manager);
        // The same 100 and trailing 1 are reused on refresh in designerCollectionSuccess.
        int id =100;
        if(type==3){
            mPresenter.collectUserList(id,1);
        }else{
            mPresenter.collectMasterList(type,id,1);
        }


    }

    @Override
    protected void initData() {

    }

    public void collectMasterListSuccess(CollectMasterBean bean) {
        // A null bean, null rows or an empty list shows ll_root and hides the list. It returns
        // before any adapter is built, so a previous adapter stays attached but hidden.
        if(bean==null||bean.rows==null||bean.rows.isEmpty()){
            ll_root.setVisibility(View.VISIBLE);
            rv_content.setVisibility(View.GONE);
            return;
        }
        // A new adapter and listener replace any earlier ones on every successful load. The
        // current type is handed to the adapter too.
        RvCollectMasterAdapter adapter=new RvCollectMasterAdapter(R.layout.item_collect_master,bean.rows,type,getActivity());
        rv_content.setAdapter(adapter);
        adapter.setNewData(bean.rows);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The parameters shadow the outer adapter and bean. The row is read from the
                // adapter's own data at the clicked position.
                CollectMasterBean.RowsBean bean=(CollectMasterBean.RowsBean)adapter.getData().get(position);
                switch (view.getId()){
                    case R.id.tv_collect:
                        if(type==3){
                            mPresenter.userCollection(bean.targetId);
                        }else{
                            // merId is turned into a String by concatenating it with an empty
                            // string.
                            mPresenter.designerCollection(bean.merId+"");
                        }
                        break;
                }

            }
        });
        // The visibility is set only after the adapter is attached, the reverse of the empty
        // branch.
        ll_root.setVisibility(View.GONE);
        rv_content.setVisibility(View.VISIBLE);
    }

    public void designerCollectionSuccess() {
        ToastUtils.show("取消收藏成功");
        // Repeats the request initView made for this type, with the same id and trailing 1, so the
        // list reflects the change.
        int id =100;
        if(type==3){
            mPresenter.collectUserList(id,1);
        }else{
            mPresenter.collectMasterList(type,id,1);
        }
    }
}
