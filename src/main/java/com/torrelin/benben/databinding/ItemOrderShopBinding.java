/*
 * Holds typed references to the twenty views of one R.layout.item_order_shop row, so callers can
 * fill its texts, images, lists and buttons without repeated lookups. Both inflate overloads build
 * the view tree and hand its root to bind. bind looks up nineteen views by id in a fixed order,
 * takes the twentieth, linDetails, from the root itself, and only then calls the private
 * constructor. Any absent id stops binding with a NullPointerException naming the first one
 * missing, so a returned object has every field set.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;
import com.torrelin.benben.view.DelayClickTextView;

public final class ItemOrderShopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iconImg;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivSelect;

    /**
     * Set to the root view rather than found by id, since findChildViewById does not match the
     * root. Any change made through linDetails is therefore a change to getRoot().
     */
    @NonNull
    public final LinearLayout linDetails;

    @NonNull
    public final LinearLayout linMaster;

    @NonNull
    public final LinearLayout linPic;

    @NonNull
    public final LinearLayout llBtn;

    @NonNull
    public final LinearLayout llMoneyDetail;

    @NonNull
    public final RecyclerView rvMaster;

    @NonNull
    public final RecyclerView rvPic;

    @NonNull
    public final TextView tvAllPrice;

    /**
     * tvCancel, tvEvaluate, tvFinish and tvPay are typed as DelayClickTextView. bind assigns the
     * lookup results to that type, so a view with one of these ids but of another class fails
     * there with ClassCastException, not with the missing-view message.
     */
    @NonNull
    public final DelayClickTextView tvCancel;

    @NonNull
    public final DelayClickTextView tvEvaluate;

    @NonNull
    public final DelayClickTextView tvFinish;

    @NonNull
    public final TextView tvNeedPay;

    @NonNull
    public final TextView tvOrderNum;

    @NonNull
    public final DelayClickTextView tvPay;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewLineMaster;

    /**
     * Private, so instances exist only after bind has found every view; the parameter order must
     * match the argument order in bind.
     */
    private ItemOrderShopBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImg,
            @NonNull ImageView ivMore, @NonNull ImageView ivSelect, @NonNull LinearLayout linDetails,
            @NonNull LinearLayout linMaster, @NonNull LinearLayout linPic, @NonNull LinearLayout llBtn,
            @NonNull LinearLayout llMoneyDetail, @NonNull RecyclerView rvMaster, @NonNull RecyclerView rvPic,
            @NonNull TextView tvAllPrice, @NonNull DelayClickTextView tvCancel,
            @NonNull DelayClickTextView tvEvaluate, @NonNull DelayClickTextView tvFinish, @NonNull TextView tvNeedPay,
            @NonNull TextView tvOrderNum, @NonNull DelayClickTextView tvPay, @NonNull TextView tvStatus,
            @NonNull TextView tvTitle, @NonNull View viewLineMaster) {
        this.rootView = rootView;
        this.iconImg = iconImg;
        this.ivMore = ivMore;
        this.ivSelect = ivSelect;
        this.linDetails = linDetails;
        this.linMaster = linMaster;
        this.linPic = linPic;
        this.llBtn = llBtn;
        this.llMoneyDetail = llMoneyDetail;
        this.rvMaster = rvMaster;
        this.rvPic = rvPic;
        this.tvAllPrice = tvAllPrice;
        this.tvCancel = tvCancel;
        this.tvEvaluate = tvEvaluate;
        this.tvFinish = tvFinish;
        this.tvNeedPay = tvNeedPay;
        this.tvOrderNum = tvOrderNum;
        this.tvPay = tvPay;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
        this.viewLineMaster = viewLineMaster;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderShopBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout parameters are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is kept false while inflating so that the returned view is always the row
        // root, which bind needs. The parent only lends its layout parameters.
        View root = inflater.inflate(R.layout.item_order_shop, parent, false);
        // A true flag requires a non-null parent, since addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderShopBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // A failed lookup breaks out of this labelled block and skips the return, leaving id set
        // to the view that was not found for the throw below.
        missingId: {
            // Lookups search only the root's descendants, so every id checked here must belong to
            // a view inside the row.
            id = R.id.icon_img;
            ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
            if (iconImg == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.iv_select;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            // This cast runs after the first three lookups, so a non-LinearLayout root whose first
            // three ids are present fails here with ClassCastException. If one of those ids is
            // absent, the missing-view exception is thrown first.
            LinearLayout linDetails = (LinearLayout) rootView;

            id = R.id.lin_master;
            LinearLayout linMaster = ViewBindings.findChildViewById(rootView, id);
            if (linMaster == null) {
                break missingId;
            }

            id = R.id.lin_pic;
            LinearLayout linPic = ViewBindings.findChildViewById(rootView, id);
            if (linPic == null) {
                break missingId;
            }

            id = R.id.ll_btn;
            LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
            if (llBtn == null) {
                break missingId;
            }

            id = R.id.ll_money_detail;
            LinearLayout llMoneyDetail = ViewBindings.findChildViewById(rootView, id);
            if (llMoneyDetail == null) {
                break missingId;
            }

            id = R.id.rv_master;
            // rvMaster and rvPic are separate RecyclerViews found under different ids, and both
            // must exist for binding to succeed.
            RecyclerView rvMaster = ViewBindings.findChildViewById(rootView, id);
            if (rvMaster == null) {
                break missingId;
            }

            id = R.id.rv_pic;
            RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
            if (rvPic == null) {
                break missingId;
            }

            id = R.id.tv_all_price;
            TextView tvAllPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvAllPrice == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            DelayClickTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_evaluate;
            DelayClickTextView tvEvaluate = ViewBindings.findChildViewById(rootView, id);
            if (tvEvaluate == null) {
                break missingId;
            }

            id = R.id.tv_finish;
            DelayClickTextView tvFinish = ViewBindings.findChildViewById(rootView, id);
            if (tvFinish == null) {
                break missingId;
            }

            id = R.id.tv_need_pay;
            TextView tvNeedPay = ViewBindings.findChildViewById(rootView, id);
            if (tvNeedPay == null) {
                break missingId;
            }

            id = R.id.tv_order_num;
            TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNum == null) {
                break missingId;
            }

            id = R.id.tv_pay;
            DelayClickTextView tvPay = ViewBindings.findChildViewById(rootView, id);
            if (tvPay == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_line_master;
            View viewLineMaster = ViewBindings.findChildViewById(rootView, id);
            if (viewLineMaster == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups succeeded. rootView is passed twice in
            // effect, once as the root and once as linDetails.
            return new ItemOrderShopBinding((LinearLayout) rootView, iconImg, ivMore, ivSelect, linDetails,
                    linMaster, linPic, llBtn, llMoneyDetail, rvMaster, rvPic, tvAllPrice, tvCancel, tvEvaluate,
                    tvFinish, tvNeedPay, tvOrderNum, tvPay, tvStatus, tvTitle, viewLineMaster);
        }
        // Converts the id to its full resource name, for example com.torrelin.benben:id/tv_pay,
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so callers catching a missing view must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
