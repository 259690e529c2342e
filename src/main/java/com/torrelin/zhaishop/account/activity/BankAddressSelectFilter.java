/*
 * Shows the given strings as a vertical single-choice list inside a bubble popup tied to an anchor
 * view. Tapping a row stores its index, reports it to the listener, dismisses the popup and marks
 * that row in the adapter. setCheck works before or after the popup is built. Before onCreate
 * there is no adapter, so only currentSelect is stored, and onCreate applies it to the new
 * adapter.
 */
package com.torrelin.zhaishop.account.activity;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.torrelin.benben.R;
import com.torrelin.benben.home.adapter.RvItemAdapter;
import com.torrelin.communal.bean.MTagEntity;

import java.util.ArrayList;
import java.util.List;

public class BankAddressSelectFilter extends BubbleAttachPopupView {


    RecyclerView mContentView;

    String[] mDates;
    private RvItemAdapter adapter;
    Context mContext;
    onSelectedListner onSelectedListner;
    private List<Integer> dataNumList;
    LinearLayout rootView;

    /**
     * Index of the marked row. It starts at 0, so the first row is marked unless setCheck or a tap
     * changes it.
     */
    private int currentSelect = 0;

    public BankAddressSelectFilter(Context context, onSelectedListner onSelectedListner, String[] dates) {
        super(context);
        this.onSelectedListner = onSelectedListner;
        this.mContext = context;
        this.mDates = dates;


    }

    public BankAddressSelectFilter(Context context, onSelectedListner onSelectedListner, String[] dates, List<Integer> dataNumList) {
        super(context);
        this.onSelectedListner = onSelectedListner;
        this.mContext = context;
        this.mDates = dates;
        this.dataNumList = dataNumList;


    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.order_filter;
    }


    /**
     * The adapter is null until onCreate runs. An early call only stores the index, and onCreate
     * applies it when the list is built.
     */
    public void setCheck(int position) {
        if (adapter != null) {
            adapter.setSelect(position);
            adapter.notifyDataSetChanged();
        }
        currentSelect = position;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Fill and shadow use the same color resource. The sizes are given in dp and turned into
        // pixels so they scale with screen density.
        setBubbleBgColor(mContext.getResources().getColor(R.color.text_green_059653));
        setBubbleShadowSize(XPopupUtils.dp2px(getContext(), 6));
        setBubbleShadowColor(mContext.getResources().getColor(R.color.text_green_059653));
        setArrowWidth(XPopupUtils.dp2px(getContext(), 8));
        setArrowHeight(XPopupUtils.dp2px(getContext(), 9));
        setArrowRadius(XPopupUtils.dp2px(getContext(), 2));

        mContentView = findViewById(R.id.rv_content);
        rootView = findViewById(R.id.root);


        List<MTagEntity> list = new ArrayList<>();
        // mDates must be non-null here. An empty array gives an empty list. Every entity starts
        // unchecked, and the marked row is passed to the adapter through setSelect.
        for (int i = 0; i < mDates.length; i++) {
            MTagEntity entity = new MTagEntity(mDates[i], false);
            list.add(entity);
        }
        LinearLayoutManager consignee_linearLayoutManager = new LinearLayoutManager(mContext);
        consignee_linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mContentView.setLayoutManager(consignee_linearLayoutManager);

        adapter = new RvItemAdapter(R.layout.cp_require_item, list, mContext, new RvItemAdapter.OnSelectedListner() {
            @Override
            public void onChecked(int pos) {
                // The outer listener gets the index before the popup is dismissed. The adapter is
                // then re-marked so its state matches currentSelect.
                currentSelect = pos;
                onSelectedListner.onChecked(pos);
                dismiss();
                adapter.setSelect(pos);
                adapter.notifyDataSetChanged();
            }


        });
        // Applies the index stored by an earlier setCheck, or 0 if none was set.
        adapter.setSelect(currentSelect);
        mContentView.setAdapter(adapter);
        adapter.setNewData(list);

    }

    /**
     * Receives the zero-based position of the tapped row within the dates array.
     */
    public interface onSelectedListner {
        void onChecked(int position);
    }
}
