/*
 * Multi-type adapter for order rows backed by BannerInfo. Type 0 uses the shop layout with two
 * nested horizontal lists, one for images and one for masters. Types 1 and 2 share the master
 * layout and fill name and price from the sty bean or the install bean. After that per-type step,
 * a second switch on the order type decides which of the cancel, pay, finish and evaluate buttons
 * are shown. The type-0 master entries are assembled in a field shared by all binds, and each
 * nested adapter receives its own copy.
 */
package com.torrelin.benben.mine.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrelin.benben.R;
import com.torrelin.benben.bean.BannerInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加订单适配器
 */
public class RvOrderItemAdapter extends BaseMultiItemQuickAdapter<BannerInfo, BaseViewHolder> {

    private Context mContext;
    /**
     * One list owned by the adapter and shared by every type-0 row. A bind clears and refills it
     * only when a sty or install bean is present, then hands a copy of it to that row's RvAddMasterAdapter.
     */
    private List<BannerInfo.MasterBean> masterBeanList = new ArrayList<>();

    /**
     * Types 1 and 2 map to the same layout, so they differ only in which bean convert reads.
     */
    public RvOrderItemAdapter(List<BannerInfo> data, Context mContext) {
        super(data);
        this.mContext = mContext;
        addItemType(0, R.layout.item_order_shop);
        addItemType(1, R.layout.item_order_master);
        addItemType(2, R.layout.item_order_master);
    }

    @Override
    protected void convert(BaseViewHolder helper, BannerInfo item) {
        switch (item.getItemType()) {
            case 0:
                RecyclerView rv_pic = helper.getView(R.id.rv_pic);
                RecyclerView rv_master = helper.getView(R.id.rv_master);
                // Each bind creates fresh layout managers because a RecyclerView cannot share one
                // manager with another list.
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);

                layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);

                rv_pic.setLayoutManager(layoutManager);
                rv_master.setLayoutManager(linearLayoutManager);

                if (item.getImgList()!=null && !item.getImgList().isEmpty()){
                    // Each pass attaches an adapter over the whole image list, replacing the one
                    // from the previous pass, so rv_pic ends with one adapter that shows every
                    // image.
                    for (int i=0;i<item.getImgList().size();i++){
                        RvAddPicAdapter adapter = new RvAddPicAdapter(R.layout.item_order_add_pic, item.getImgList(), mContext);
                        rv_pic.setAdapter(adapter);
                        adapter.setNewData(item.getImgList());
                    }
                }

                // The adapter is built over the shared list but is given a fresh copy below, so a
                // later bind that clears masterBeanList leaves rows already bound unchanged.
                RvAddMasterAdapter adapter = new RvAddMasterAdapter(R.layout.item_order_add_master, masterBeanList, mContext);
                // With a sty bean the list becomes the sty entry followed by the install entry if
                // one exists. With only an install bean it holds just the install entry. With
                // neither bean the list is left as it was.
                if (item.getStyBean() != null) {
                    masterBeanList.clear();
                    //监理
                    BannerInfo.MasterBean bean = new BannerInfo.MasterBean();
                    bean.name = item.getStyBean().name;
                    bean.price = item.getStyBean().price;
                    bean.headImg = item.getStyBean().headImg;
                    masterBeanList.add(bean);
                    if (item.getInstallBean() != null) {
                        //装饰公司
                        BannerInfo.MasterBean bean2 = new BannerInfo.MasterBean();
                        // The install entry added after a sty entry copies only name and price and
                        // leaves headImg unset.
                        bean2.name = item.getInstallBean().name;
                        bean2.price = item.getInstallBean().price;
                        masterBeanList.add(bean2);
                    }
                } else {
                    if (item.getInstallBean() != null) {
                        masterBeanList.clear();
                        //装饰公司
                        BannerInfo.MasterBean bean = new BannerInfo.MasterBean();
                        bean.name = item.getInstallBean().name;
                        bean.price = item.getInstallBean().price;
                        bean.headImg = item.getInstallBean().headImg;
                        masterBeanList.add(bean);
                    }
                }

                rv_master.setAdapter(adapter);
                // setNewData replaces the nested adapter's data with this snapshot of the shared
                // list.
                adapter.setNewData(new ArrayList<>(masterBeanList));

                break;

            case 1:
                // A missing bean leaves the name and price views untouched.
                if (item.getStyBean() != null) {
                    helper.setText(R.id.tv_name, item.getStyBean().name);
                    helper.setText(R.id.tv_price, item.getStyBean().price);
                }
                break;

            case 2:
                if (item.getInstallBean() != null) {
                    helper.setText(R.id.tv_name, item.getInstallBean().name);
                    helper.setText(R.id.tv_price, item.getInstallBean().price);
                }
                break;
        }

        // The order type picks the buttons, with setGone(id, true) making a view visible. Value 0
        // shows cancel and pay, 1 shows cancel, 2 shows finish, 3 shows evaluate and 4 shows none.
        // Any other value leaves the buttons as they were.
        switch (item.getOrderType()){
            case 0:
                helper.setGone(R.id.tv_cancel,true);
                helper.setGone(R.id.tv_pay,true);
                helper.setGone(R.id.tv_finish,false);
                helper.setGone(R.id.tv_evaluate,false);
                break;

            case 1:
                helper.setGone(R.id.tv_cancel,true);
                helper.setGone(R.id.tv_pay,false);
                helper.setGone(R.id.tv_finish,false);
                helper.setGone(R.id.tv_evaluate,false);
                break;

            case 2:
                helper.setGone(R.id.tv_cancel,false);
                helper.setGone(R.id.tv_pay,false);
                helper.setGone(R.id.tv_finish,true);
                helper.setGone(R.id.tv_evaluate,false);
                break;

            case 3:
                helper.setGone(R.id.tv_cancel,false);
                helper.setGone(R.id.tv_pay,false);
                helper.setGone(R.id.tv_finish,false);
                helper.setGone(R.id.tv_evaluate,true);
                break;

            case 4:
                helper.setGone(R.id.tv_cancel,false);
                helper.setGone(R.id.tv_pay,false);
                helper.setGone(R.id.tv_finish,false);
                helper.setGone(R.id.tv_evaluate,false);
                break;
        }

    }


}
