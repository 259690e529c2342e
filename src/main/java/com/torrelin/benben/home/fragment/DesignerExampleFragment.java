/*
 * Shows a designer's or store's cases as a vertical list. initView reads aid and type and asks the
 * presenter for cases, using getCaseList for types 3 and 4 and getExample otherwise.
 * exampleSuccess then builds a fresh adapter with an optional header, an empty view and item
 * clicks that open case details.
 */
package com.torrelin.benben.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.timcommon.util.ScreenUtil;
import com.torrelin.benben.R;
import com.torrelin.benben.base.BaseLazyFragment;
import com.torrelin.benben.bean.SaveUserInfo;
import com.torrelin.benben.home.adapter.DesignerExampleAdapter;
import com.torrelin.benben.home.bean.DesignerExampleBean;
import com.torrelin.benben.home.presenter.DesignerExamplePresenter;

import java.util.ArrayList;
import java.util.List;

public class DesignerExampleFragment extends BaseLazyFragment {

    private RecyclerView mRvExample;
    DesignerExamplePresenter mPresenter = new DesignerExamplePresenter(this);

    public static DesignerExampleFragment newInstance(int aid, int type) {
        DesignerExampleFragment fragment = new DesignerExampleFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("aid", aid);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private int aid;
    private int type;

    @Override
    protected int getLayout() {
        return R.layout.fragment_designer_example;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            aid = arguments.getInt("aid");
            type = arguments.getInt("type");
        }
        mRvExample = bindView(view, R.id.rv_example);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvExample.setLayoutManager(manager);
        if (type == 3 || type == 4) {
            mPresenter.getCaseList(aid, type, 5, 1);
        } else {
            mPresenter.getExample(aid);
        }
    }

    @Override
    protected void initData() {

    }

    public void exampleSuccess(DesignerExampleBean bean) {
        // Rows are copied into a local list that both the adapter and the click handler use, so a
        // null rows field just yields an empty list and the empty view.
        List dataList = new ArrayList();
        if (bean.getRows() != null) {
            dataList.addAll(bean.getRows());
        }
        DesignerExampleAdapter adapter = new DesignerExampleAdapter(R.layout.fragment_designer_example_item, dataList, mContext);
        // Type 4 gets no header; other types get a title row that opens the all-cases screen.
        if (type != 4) {
            View headView = LayoutInflater.from(getActivity()).inflate(R.layout.designer_example_top, null);
            TextView tvTitle = headView.findViewById(R.id.tv_title);
            // The logged-in user's role type is compared with aid: when they are equal the title
            // names the cases as the user's own, otherwise as another person's.
            if (SaveUserInfo.getInstance().getRoleType() == aid) {
                tvTitle.setText("我的案例");
            } else {
                tvTitle.setText("TA的案例");
            }
            headView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("aid", aid);
                    bundle.putInt("type", type);
                    TUICore.startActivity("AllCaseActivity", bundle);
                }
            });
            adapter.addHeaderView(headView);
        }
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.empty_message_layout, null);
        LinearLayout llRoot = view.findViewById(R.id.ll_root);
        // The empty view gets full width and a fixed height of 430 dp, converted to pixels for the
        // layout params.
        llRoot.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(430)));
        adapter.setEmptyView(view);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The clicked row's aid goes to the case detail screen; the row is cast to
                // DesignerExampleBean.RowsBean, so the rows must be of that type.
                bundle.putInt("aid", ((DesignerExampleBean.RowsBean) dataList.get(position)).getAid());
                TUICore.startActivity("CaseDetailActivity", bundle);
            }
        });
        // A new adapter is set on every call, replacing any earlier one together with its header
        // and listener.
        mRvExample.setAdapter(adapter);
    }
}
