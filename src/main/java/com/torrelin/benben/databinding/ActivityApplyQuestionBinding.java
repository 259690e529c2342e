/*
 * Binds one inflated layout, activity_apply_question, to typed references for each of its views
 * that has an id, plus its root. The inflate methods turn the layout resource into views and pass
 * the root to bind. bind looks up each view in a fixed order and hands all of them to the private
 * constructor. If any lookup fails, it throws before a binding object exists, so a caller either
 * gets every reference non-null or gets an exception. The finished object holds no state beyond
 * these final fields.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;
import com.torrelin.benben.view.NumEditText;

/**
 * Instances come only from bind, through the private constructor. A binding therefore exists only
 * after all 34 id lookups succeed. There are 35 public view fields: 34 filled by id, and main,
 * which is the root itself.
 */
public final class ActivityApplyQuestionBinding implements ViewBinding {
    /**
     * The layout's top-level LinearLayout, returned by getRoot. It is the same object as main,
     * because bind passes the root cast to LinearLayout for both arguments.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnCommit;

    @NonNull
    public final EditText etDescribe;

    @NonNull
    public final ImageView ivJt;

    @NonNull
    public final LinearLayout llAppRole;

    @NonNull
    public final LinearLayout llApplyRole;

    @NonNull
    public final LinearLayout llBcDetail;

    @NonNull
    public final LinearLayout llBtn;

    @NonNull
    public final LinearLayout llDesignMoney;

    @NonNull
    public final LinearLayout llInstallMoney;

    @NonNull
    public final LinearLayout llMoney;

    @NonNull
    public final LinearLayout llMoneyTip;

    @NonNull
    public final LinearLayout llOrderNum;

    @NonNull
    public final LinearLayout llPcAuditRole;

    @NonNull
    public final LinearLayout llReason;

    @NonNull
    public final LinearLayout llStoreMoney;

    /**
     * Not looked up by id: bind fills this with the root view itself, so main == getRoot() for
     * every instance.
     */
    @NonNull
    public final LinearLayout main;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final TextView tvAppRole;

    @NonNull
    public final TextView tvApplyRole;

    @NonNull
    public final NumEditText tvDesignMoney;

    @NonNull
    public final TextView tvEditTip;

    @NonNull
    public final TextView tvFirstRole;

    @NonNull
    public final TextView tvImgTitle;

    @NonNull
    public final NumEditText tvInstallMoney;

    @NonNull
    public final TextView tvMoneyTip;

    @NonNull
    public final TextView tvOrderNum;

    @NonNull
    public final TextView tvPcAuditRole;

    @NonNull
    public final TextView tvProblemTitle;

    @NonNull
    public final TextView tvReason;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final NumEditText tvStoreMoney;

    @NonNull
    public final TextView tvTagRed1;

    @NonNull
    public final TextView tvTagRed2;

    @NonNull
    public final TextView tvTagRed3;

    /**
     * Only stores its arguments. The parameter order must match the argument order in bind's
     * return statement, so adding a view means adding a field, a parameter, an assignment and a
     * lookup together.
     */
    private ActivityApplyQuestionBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
            @NonNull Button btnCommit, @NonNull EditText etDescribe, @NonNull ImageView ivJt,
            @NonNull LinearLayout llAppRole, @NonNull LinearLayout llApplyRole,
            @NonNull LinearLayout llBcDetail, @NonNull LinearLayout llBtn,
            @NonNull LinearLayout llDesignMoney, @NonNull LinearLayout llInstallMoney,
            @NonNull LinearLayout llMoney, @NonNull LinearLayout llMoneyTip,
            @NonNull LinearLayout llOrderNum, @NonNull LinearLayout llPcAuditRole,
            @NonNull LinearLayout llReason, @NonNull LinearLayout llStoreMoney,
            @NonNull LinearLayout main, @NonNull RecyclerView recycleView,
            @NonNull TextView tvAppRole, @NonNull TextView tvApplyRole,
            @NonNull NumEditText tvDesignMoney, @NonNull TextView tvEditTip,
            @NonNull TextView tvFirstRole, @NonNull TextView tvImgTitle,
            @NonNull NumEditText tvInstallMoney, @NonNull TextView tvMoneyTip,
            @NonNull TextView tvOrderNum, @NonNull TextView tvPcAuditRole,
            @NonNull TextView tvProblemTitle, @NonNull TextView tvReason, @NonNull TextView tvStatus,
            @NonNull NumEditText tvStoreMoney, @NonNull TextView tvTagRed1,
            @NonNull TextView tvTagRed2, @NonNull TextView tvTagRed3) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnCommit = btnCommit;
        this.etDescribe = etDescribe;
        this.ivJt = ivJt;
        this.llAppRole = llAppRole;
        this.llApplyRole = llApplyRole;
        this.llBcDetail = llBcDetail;
        this.llBtn = llBtn;
        this.llDesignMoney = llDesignMoney;
        this.llInstallMoney = llInstallMoney;
        this.llMoney = llMoney;
        this.llMoneyTip = llMoneyTip;
        this.llOrderNum = llOrderNum;
        this.llPcAuditRole = llPcAuditRole;
        this.llReason = llReason;
        this.llStoreMoney = llStoreMoney;
        this.main = main;
        this.recycleView = recycleView;
        this.tvAppRole = tvAppRole;
        this.tvApplyRole = tvApplyRole;
        this.tvDesignMoney = tvDesignMoney;
        this.tvEditTip = tvEditTip;
        this.tvFirstRole = tvFirstRole;
        this.tvImgTitle = tvImgTitle;
        this.tvInstallMoney = tvInstallMoney;
        this.tvMoneyTip = tvMoneyTip;
        this.tvOrderNum = tvOrderNum;
        this.tvPcAuditRole = tvPcAuditRole;
        this.tvProblemTitle = tvProblemTitle;
        this.tvReason = tvReason;
        this.tvStatus = tvStatus;
        this.tvStoreMoney = tvStoreMoney;
        this.tvTagRed1 = tvTagRed1;
        this.tvTagRed2 = tvTagRed2;
        this.tvTagRed3 = tvTagRed3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityApplyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout params are not resolved against any container, and
        // the view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityApplyQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so that layout params in the XML are generated for the parent's
        // type, but attachment is deferred. With attachToRoot true, LayoutInflater returns the
        // parent rather than the layout's root, and bind needs the root.
        View root = inflater.inflate(R.layout.activity_apply_question, parent, false);
        // Precondition: parent must be non-null whenever attachToParent is true. Otherwise addView
        // is called on null and throws a NullPointerException. The view is added only once, here,
        // so the inflate call above must keep false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the root of activity_apply_question, a LinearLayout containing every id
     * looked up below. A missing id ends in the NullPointerException at the bottom. A view whose
     * id exists but whose class differs from the declared local type fails with a
     * ClassCastException instead.
     */
    @NonNull
    public static ActivityApplyQuestionBinding bind(@NonNull View rootView) {
        // Returns on success; the first missing view breaks out with its id set.
        int id;
        // The labeled block lets any failed lookup jump past the return straight to the throw
        // below. This avoids repeating the throw thirty-four times.
        missingId: {
            // id is set before each lookup, so after a break it still names the view that failed.
            // For example, if btn_cancel and btn_commit are found but et_describe is not, id holds
            // R.id.et_describe when control reaches the throw.
            id = R.id.btn_cancel;
            // findChildViewById searches rootView and its descendants for the id and returns null
            // when none matches. The generic result is cast to Button on assignment.
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_commit;
            Button btnCommit = ViewBindings.findChildViewById(rootView, id);
            if (btnCommit == null) {
                break missingId;
            }

            id = R.id.et_describe;
            EditText etDescribe = ViewBindings.findChildViewById(rootView, id);
            if (etDescribe == null) {
                break missingId;
            }

            id = R.id.iv_jt;
            ImageView ivJt = ViewBindings.findChildViewById(rootView, id);
            if (ivJt == null) {
                break missingId;
            }

            id = R.id.ll_app_role;
            LinearLayout llAppRole = ViewBindings.findChildViewById(rootView, id);
            if (llAppRole == null) {
                break missingId;
            }

            id = R.id.ll_apply_role;
            LinearLayout llApplyRole = ViewBindings.findChildViewById(rootView, id);
            if (llApplyRole == null) {
                break missingId;
            }

            id = R.id.ll_bc_detail;
            LinearLayout llBcDetail = ViewBindings.findChildViewById(rootView, id);
            if (llBcDetail == null) {
                break missingId;
            }

            id = R.id.ll_btn;
            LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
            if (llBtn == null) {
                break missingId;
            }

            id = R.id.ll_design_money;
            LinearLayout llDesignMoney = ViewBindings.findChildViewById(rootView, id);
            if (llDesignMoney == null) {
                break missingId;
            }

            id = R.id.ll_install_money;
            LinearLayout llInstallMoney = ViewBindings.findChildViewById(rootView, id);
            if (llInstallMoney == null) {
                break missingId;
            }

            id = R.id.ll_money;
            LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
            if (llMoney == null) {
                break missingId;
            }

            id = R.id.ll_money_tip;
            LinearLayout llMoneyTip = ViewBindings.findChildViewById(rootView, id);
            if (llMoneyTip == null) {
                break missingId;
            }

            id = R.id.ll_order_num;
            LinearLayout llOrderNum = ViewBindings.findChildViewById(rootView, id);
            if (llOrderNum == null) {
                break missingId;
            }

            id = R.id.ll_pc_audit_role;
            LinearLayout llPcAuditRole = ViewBindings.findChildViewById(rootView, id);
            if (llPcAuditRole == null) {
                break missingId;
            }

            id = R.id.ll_reason;
            LinearLayout llReason = ViewBindings.findChildViewById(rootView, id);
            if (llReason == null) {
                break missingId;
            }

            id = R.id.ll_store_money;
            LinearLayout llStoreMoney = ViewBindings.findChildViewById(rootView, id);
            if (llStoreMoney == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the root is not a LinearLayout. It runs only
            // after the sixteen lookups above succeed, so a missing earlier view reports as a
            // missing id instead.
            LinearLayout main = (LinearLayout) rootView;

            // Lookups resume after main in the same pattern: set id, find, break out on null.
            id = R.id.recycle_view;
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.tv_app_role;
            TextView tvAppRole = ViewBindings.findChildViewById(rootView, id);
            if (tvAppRole == null) {
                break missingId;
            }

            id = R.id.tv_apply_role;
            TextView tvApplyRole = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyRole == null) {
                break missingId;
            }

            id = R.id.tv_design_money;
            // Although the name starts with tv, the view must be a NumEditText. A plain TextView
            // with this id would fail the cast at assignment rather than reach the null check.
            NumEditText tvDesignMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvDesignMoney == null) {
                break missingId;
            }

            id = R.id.tv_edit_tip;
            TextView tvEditTip = ViewBindings.findChildViewById(rootView, id);
            if (tvEditTip == null) {
                break missingId;
            }

            id = R.id.tv_first_role;
            TextView tvFirstRole = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstRole == null) {
                break missingId;
            }

            id = R.id.tv_img_title;
            TextView tvImgTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvImgTitle == null) {
                break missingId;
            }

            id = R.id.tv_install_money;
            // Same NumEditText requirement as tv_design_money; only the type differs from the
            // TextView lookups around it.
            NumEditText tvInstallMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvInstallMoney == null) {
                break missingId;
            }

            id = R.id.tv_money_tip;
            TextView tvMoneyTip = ViewBindings.findChildViewById(rootView, id);
            if (tvMoneyTip == null) {
                break missingId;
            }

            id = R.id.tv_order_num;
            TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNum == null) {
                break missingId;
            }

            id = R.id.tv_pc_audit_role;
            TextView tvPcAuditRole = ViewBindings.findChildViewById(rootView, id);
            if (tvPcAuditRole == null) {
                break missingId;
            }

            id = R.id.tv_problem_title;
            TextView tvProblemTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvProblemTitle == null) {
                break missingId;
            }

            id = R.id.tv_reason;
            TextView tvReason = ViewBindings.findChildViewById(rootView, id);
            if (tvReason == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_store_money;
            // Third NumEditText lookup. All three money fields share this type, while their
            // containers above are plain LinearLayouts.
            NumEditText tvStoreMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreMoney == null) {
                break missingId;
            }

            id = R.id.tv_tag_red1;
            TextView tvTagRed1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTagRed1 == null) {
                break missingId;
            }

            id = R.id.tv_tag_red2;
            TextView tvTagRed2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTagRed2 == null) {
                break missingId;
            }

            // This is the last lookup. Reaching the return means all thirty-four ids were found
            // with matching types.
            id = R.id.tv_tag_red3;
            TextView tvTagRed3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTagRed3 == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root and once as main, so both fields refer to
            // the same LinearLayout.
            return new ActivityApplyQuestionBinding((LinearLayout) rootView, btnCancel, btnCommit,
                    etDescribe, ivJt, llAppRole, llApplyRole, llBcDetail, llBtn, llDesignMoney,
                    llInstallMoney, llMoney, llMoneyTip, llOrderNum, llPcAuditRole, llReason,
                    llStoreMoney, main, recycleView, tvAppRole, tvApplyRole, tvDesignMoney,
                    tvEditTip, tvFirstRole, tvImgTitle, tvInstallMoney, tvMoneyTip, tvOrderNum,
                    tvPcAuditRole, tvProblemTitle, tvReason, tvStatus, tvStoreMoney, tvTagRed1,
                    tvTagRed2, tvTagRed3);
        }
        // Reached only through a break, so this resource-name lookup runs only on failure and
        // never when binding succeeds.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name, such as
        // "com.torrelin.benben:id/btn_cancel", so a layout and binding that are out of sync
        // point straight at the absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
