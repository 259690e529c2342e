/*
 * Wraps the view tree of the activity_look_add_info layout in one object whose final fields point
 * at its named child views, so callers reach each view without repeated lookups. Either inflate
 * overload builds the tree and hands its root to bind. bind resolves all 38 child ids in a fixed
 * order and only then calls the private constructor. A binding is therefore all-or-nothing: it
 * exists with every field set, or bind throws and names the first id it could not find. The fields
 * never change after construction and refer to views inside the tree that getRoot returns.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;
import com.torrelin.richtext.RichEditor;

/**
 * Instances come only from bind, since the constructor is private, so every public field was found
 * under the root held here.
 */
public final class ActivityLookAddInfoBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout; getRoot returns it unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnOne;

    @NonNull
    public final Button btnTwo;

    /**
     * etDesign, etInstall and etStore are the EditText views under ids et_design, et_install and
     * et_store, found in that order by bind.
     */
    @NonNull
    public final EditText etDesign;

    @NonNull
    public final EditText etInstall;

    @NonNull
    public final EditText etStore;

    @NonNull
    public final ImageView ivAddPic;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llAddDescribe;

    @NonNull
    public final LinearLayout llEditTag;

    @NonNull
    public final LinearLayout llShopUpload;

    @NonNull
    public final LinearLayout llTag;

    /**
     * Three RecyclerViews are held: recycleView, rvImage2 and rvRecycle, bound to recycle_view,
     * rv_image2 and rv_recycle.
     */
    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final RelativeLayout rlTag;

    @NonNull
    public final RecyclerView rvImage2;

    @NonNull
    public final RecyclerView rvRecycle;

    /**
     * A NestedScrollView, bound to id tag1.
     */
    @NonNull
    public final NestedScrollView tag1;

    @NonNull
    public final TextView tvAddPic;

    @NonNull
    public final TextView tvDelete;

    /**
     * Typed as the RichEditor from com.torrelin.richtext, not as a TextView, even though the name
     * starts with tv.
     */
    @NonNull
    public final RichEditor tvDescribe;

    /**
     * tvDesignMoney, tvInstallMoney and tvStoreMoney are RelativeLayout containers, not TextViews,
     * so TextView methods such as setText will not compile on them.
     */
    @NonNull
    public final RelativeLayout tvDesignMoney;

    @NonNull
    public final RelativeLayout tvInstallMoney;

    @NonNull
    public final TextView tvMoneyTag;

    @NonNull
    public final TextView tvMoneyTag1;

    @NonNull
    public final TextView tvMoneyTag2;

    @NonNull
    public final TextView tvMoneyTag3;

    @NonNull
    public final TextView tvMoneyTag4;

    @NonNull
    public final TextView tvProjection;

    /**
     * An EditText despite its tv prefix, so its text is editable, while tvProjection is a plain
     * TextView.
     */
    @NonNull
    public final EditText tvRealProjection;

    @NonNull
    public final RelativeLayout tvStoreMoney;

    @NonNull
    public final TextView tvTag1;

    @NonNull
    public final TextView tvTag2;

    @NonNull
    public final TextView tvTag6;

    @NonNull
    public final TextView tvTag7;

    @NonNull
    public final TextView tvTag8;

    /**
     * viewTag1 to viewTag4 are typed as plain View, so bind accepts any view class under view_tag1
     * to view_tag4.
     */
    @NonNull
    public final View viewTag1;

    @NonNull
    public final View viewTag2;

    @NonNull
    public final View viewTag3;

    @NonNull
    public final View viewTag4;

    /**
     * Only bind calls this, after every lookup has returned a view, so no argument is null.
     * Arguments are positional: swapping two of the same type, such as btnOne and btnTwo or two
     * TextViews, still compiles but binds each field to the other view.
     */
    private ActivityLookAddInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnOne,
            @NonNull Button btnTwo, @NonNull EditText etDesign, @NonNull EditText etInstall,
            @NonNull EditText etStore, @NonNull ImageView ivAddPic, @NonNull ImageView ivBack,
            @NonNull LinearLayout llAddDescribe, @NonNull LinearLayout llEditTag,
            @NonNull LinearLayout llShopUpload, @NonNull LinearLayout llTag,
            @NonNull RecyclerView recycleView, @NonNull RelativeLayout rlTag,
            @NonNull RecyclerView rvImage2, @NonNull RecyclerView rvRecycle,
            @NonNull NestedScrollView tag1, @NonNull TextView tvAddPic, @NonNull TextView tvDelete,
            @NonNull RichEditor tvDescribe, @NonNull RelativeLayout tvDesignMoney,
            @NonNull RelativeLayout tvInstallMoney, @NonNull TextView tvMoneyTag,
            @NonNull TextView tvMoneyTag1, @NonNull TextView tvMoneyTag2,
            @NonNull TextView tvMoneyTag3, @NonNull TextView tvMoneyTag4,
            @NonNull TextView tvProjection, @NonNull EditText tvRealProjection,
            @NonNull RelativeLayout tvStoreMoney, @NonNull TextView tvTag1, @NonNull TextView tvTag2,
            @NonNull TextView tvTag6, @NonNull TextView tvTag7, @NonNull TextView tvTag8,
            @NonNull View viewTag1, @NonNull View viewTag2, @NonNull View viewTag3,
            @NonNull View viewTag4) {
        this.rootView = rootView;
        this.btnOne = btnOne;
        this.btnTwo = btnTwo;
        this.etDesign = etDesign;
        this.etInstall = etInstall;
        this.etStore = etStore;
        this.ivAddPic = ivAddPic;
        this.ivBack = ivBack;
        this.llAddDescribe = llAddDescribe;
        this.llEditTag = llEditTag;
        this.llShopUpload = llShopUpload;
        this.llTag = llTag;
        this.recycleView = recycleView;
        this.rlTag = rlTag;
        this.rvImage2 = rvImage2;
        this.rvRecycle = rvRecycle;
        this.tag1 = tag1;
        this.tvAddPic = tvAddPic;
        this.tvDelete = tvDelete;
        this.tvDescribe = tvDescribe;
        this.tvDesignMoney = tvDesignMoney;
        this.tvInstallMoney = tvInstallMoney;
        this.tvMoneyTag = tvMoneyTag;
        this.tvMoneyTag1 = tvMoneyTag1;
        this.tvMoneyTag2 = tvMoneyTag2;
        this.tvMoneyTag3 = tvMoneyTag3;
        this.tvMoneyTag4 = tvMoneyTag4;
        this.tvProjection = tvProjection;
        this.tvRealProjection = tvRealProjection;
        this.tvStoreMoney = tvStoreMoney;
        this.tvTag1 = tvTag1;
        this.tvTag2 = tvTag2;
        this.tvTag6 = tvTag6;
        this.tvTag7 = tvTag7;
        this.tvTag8 = tvTag8;
        this.viewTag1 = viewTag1;
        this.viewTag2 = viewTag2;
        this.viewTag3 = viewTag3;
        this.viewTag4 = viewTag4;
    }

    /**
     * Returns the LinearLayout handed to bind; every public field is a view found under it.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument form with no parent and no attaching. With a null parent,
     * LayoutInflater has no container to build layout params from, so layout_ attributes on the
     * layout's root are not applied.
     */
    @NonNull
    public static ActivityLookAddInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates activity_look_add_info and binds it. parent, when given, supplies the layout params
     * for the root, and attachToParent decides whether the root is added to it.
     */
    @NonNull
    public static ActivityLookAddInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never delegated to the inflater, because with true it would return the
        // parent instead of the layout root, and bind needs the root.
        View root = inflater.inflate(R.layout.activity_look_add_info, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws NullPointerException if the inflated layout lacks any required id. When
        // attachToParent is true, the root has already been added to parent by then.
        return bind(root);
    }

    /**
     * Looks up each required id under rootView, stops at the first one that is absent, and
     * otherwise builds the binding. rootView must be the layout's LinearLayout root, since it is
     * cast to that type.
     */
    @NonNull
    public static ActivityLookAddInfoBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its resource name can be reported.
        int id;
        // id always holds the id of the lookup in progress, so after a break it names the view
        // that failed. Example: if btn_one through et_install are found but et_store is not, the
        // block is left with id equal to R.id.et_store and later lookups are skipped.
        missingId: {
            id = R.id.btn_one;
            // findChildViewById is generic, so the declared type sets the cast: a view of another
            // class under btn_one throws ClassCastException here instead of returning null.
            Button btnOne = ViewBindings.findChildViewById(rootView, id);
            if (btnOne == null) {
                break missingId;
            }

            id = R.id.btn_two;
            Button btnTwo = ViewBindings.findChildViewById(rootView, id);
            if (btnTwo == null) {
                break missingId;
            }

            id = R.id.et_design;
            EditText etDesign = ViewBindings.findChildViewById(rootView, id);
            if (etDesign == null) {
                break missingId;
            }

            id = R.id.et_install;
            EditText etInstall = ViewBindings.findChildViewById(rootView, id);
            if (etInstall == null) {
                break missingId;
            }

            id = R.id.et_store;
            EditText etStore = ViewBindings.findChildViewById(rootView, id);
            if (etStore == null) {
                break missingId;
            }

            id = R.id.iv_add_pic;
            ImageView ivAddPic = ViewBindings.findChildViewById(rootView, id);
            if (ivAddPic == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_add_describe;
            LinearLayout llAddDescribe = ViewBindings.findChildViewById(rootView, id);
            if (llAddDescribe == null) {
                break missingId;
            }

            id = R.id.ll_edit_tag;
            LinearLayout llEditTag = ViewBindings.findChildViewById(rootView, id);
            if (llEditTag == null) {
                break missingId;
            }

            id = R.id.ll_shop_upload;
            LinearLayout llShopUpload = ViewBindings.findChildViewById(rootView, id);
            if (llShopUpload == null) {
                break missingId;
            }

            id = R.id.ll_tag;
            LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
            if (llTag == null) {
                break missingId;
            }

            id = R.id.recycle_view;
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.rl_tag;
            RelativeLayout rlTag = ViewBindings.findChildViewById(rootView, id);
            if (rlTag == null) {
                break missingId;
            }

            id = R.id.rv_image2;
            RecyclerView rvImage2 = ViewBindings.findChildViewById(rootView, id);
            if (rvImage2 == null) {
                break missingId;
            }

            id = R.id.rv_recycle;
            RecyclerView rvRecycle = ViewBindings.findChildViewById(rootView, id);
            if (rvRecycle == null) {
                break missingId;
            }

            id = R.id.tag1;
            NestedScrollView tag1 = ViewBindings.findChildViewById(rootView, id);
            if (tag1 == null) {
                break missingId;
            }

            id = R.id.tv_add_pic;
            TextView tvAddPic = ViewBindings.findChildViewById(rootView, id);
            if (tvAddPic == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            // The view under tv_describe must be a RichEditor or a subclass of it, or this
            // assignment fails with ClassCastException.
            id = R.id.tv_describe;
            RichEditor tvDescribe = ViewBindings.findChildViewById(rootView, id);
            if (tvDescribe == null) {
                break missingId;
            }

            id = R.id.tv_design_money;
            RelativeLayout tvDesignMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvDesignMoney == null) {
                break missingId;
            }

            id = R.id.tv_install_money;
            RelativeLayout tvInstallMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvInstallMoney == null) {
                break missingId;
            }

            id = R.id.tv_money_tag;
            TextView tvMoneyTag = ViewBindings.findChildViewById(rootView, id);
            if (tvMoneyTag == null) {
                break missingId;
            }

            id = R.id.tv_money_tag1;
            TextView tvMoneyTag1 = ViewBindings.findChildViewById(rootView, id);
            if (tvMoneyTag1 == null) {
                break missingId;
            }

            id = R.id.tv_money_tag2;
            TextView tvMoneyTag2 = ViewBindings.findChildViewById(rootView, id);
            if (tvMoneyTag2 == null) {
                break missingId;
            }

            id = R.id.tv_money_tag3;
            TextView tvMoneyTag3 = ViewBindings.findChildViewById(rootView, id);
            if (tvMoneyTag3 == null) {
                break missingId;
            }

            id = R.id.tv_money_tag4;
            TextView tvMoneyTag4 = ViewBindings.findChildViewById(rootView, id);
            if (tvMoneyTag4 == null) {
                break missingId;
            }

            id = R.id.tv_projection;
            TextView tvProjection = ViewBindings.findChildViewById(rootView, id);
            if (tvProjection == null) {
                break missingId;
            }

            id = R.id.tv_real_projection;
            EditText tvRealProjection = ViewBindings.findChildViewById(rootView, id);
            if (tvRealProjection == null) {
                break missingId;
            }

            id = R.id.tv_store_money;
            RelativeLayout tvStoreMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreMoney == null) {
                break missingId;
            }

            id = R.id.tv_tag1;
            TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTag1 == null) {
                break missingId;
            }

            id = R.id.tv_tag2;
            TextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTag2 == null) {
                break missingId;
            }

            id = R.id.tv_tag6;
            TextView tvTag6 = ViewBindings.findChildViewById(rootView, id);
            if (tvTag6 == null) {
                break missingId;
            }

            id = R.id.tv_tag7;
            TextView tvTag7 = ViewBindings.findChildViewById(rootView, id);
            if (tvTag7 == null) {
                break missingId;
            }

            id = R.id.tv_tag8;
            TextView tvTag8 = ViewBindings.findChildViewById(rootView, id);
            if (tvTag8 == null) {
                break missingId;
            }

            id = R.id.view_tag1;
            View viewTag1 = ViewBindings.findChildViewById(rootView, id);
            if (viewTag1 == null) {
                break missingId;
            }

            id = R.id.view_tag2;
            View viewTag2 = ViewBindings.findChildViewById(rootView, id);
            if (viewTag2 == null) {
                break missingId;
            }

            id = R.id.view_tag3;
            View viewTag3 = ViewBindings.findChildViewById(rootView, id);
            if (viewTag3 == null) {
                break missingId;
            }

            // This is the last of the 38 lookups, so reaching the next statement means every field
            // is non-null.
            id = R.id.view_tag4;
            View viewTag4 = ViewBindings.findChildViewById(rootView, id);
            if (viewTag4 == null) {
                break missingId;
            }

            // The root is cast only after all lookups succeed. A layout whose root is not a
            // LinearLayout therefore fails here with ClassCastException, and only once no id is
            // missing.
            return new ActivityLookAddInfoBinding((LinearLayout) rootView, btnOne, btnTwo, etDesign,
                    etInstall, etStore, ivAddPic, ivBack, llAddDescribe, llEditTag, llShopUpload,
                    llTag, recycleView, rlTag, rvImage2, rvRecycle, tag1, tvAddPic, tvDelete,
                    tvDescribe, tvDesignMoney, tvInstallMoney, tvMoneyTag, tvMoneyTag1, tvMoneyTag2,
                    tvMoneyTag3, tvMoneyTag4, tvProjection, tvRealProjection, tvStoreMoney, tvTag1,
                    tvTag2, tvTag6, tvTag7, tvTag8, viewTag1, viewTag2, viewTag3, viewTag4);
        }
        // Reached only through a break, so id is the first required id that was not found.
        // getResourceName turns it into package:type/entry form, ending in id/et_store for the
        // example above.
        String missingId = rootView.getResources().getResourceName(id);
        // Absence is reported as a NullPointerException carrying that name rather than as a null
        // field, so the message shows which id the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
