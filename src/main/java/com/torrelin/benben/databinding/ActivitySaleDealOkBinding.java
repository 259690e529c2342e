/*
 * Gives typed access to the views of the activity_sale_deal_ok layout. inflate builds the view
 * tree and passes its root to bind. bind looks up each required child by id, then either returns a
 * binding that holds all of them or throws an exception naming the first id it could not find. The
 * root must be a LinearLayout, and it is stored twice: as the private rootView and as the public
 * main.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

public final class ActivitySaleDealOkBinding implements ViewBinding {
    public final EditText etContent;
    public final EditText etName;
    public final EditText etPhone;
    @NonNull
    public final LinearLayout llBtn;
    @NonNull
    public final LinearLayout main;
    /**
     * Same object as main; it is kept private and handed out only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;
    public final Button tvBtn;
    public final TextView tvTag1;
    private ActivitySaleDealOkBinding(@NonNull LinearLayout rootView, EditText etContent, EditText etName, EditText etPhone, LinearLayout llBtn, @NonNull LinearLayout main, Button tvBtn, TextView tvTag1) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.etName = etName;
        this.etPhone = etPhone;
        this.llBtn = llBtn;
        this.main = main;
        this.tvBtn = tvBtn;
        this.tvTag1 = tvTag1;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySaleDealOkBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySaleDealOkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so this call returns the layout root itself
        // rather than the parent, and bind always receives that root. Attaching is done by hand
        // below. Passing true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_sale_deal_ok, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySaleDealOkBinding bind(@NonNull View rootView) {
        // Leaving the block early reports the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.et_content;
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.ll_btn;
            LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
            if (llBtn == null) {
                break missingId;
            }

            // Cast instead of looked up, because main is the root itself. A root that is not a
            // LinearLayout throws ClassCastException here, and only after the first four lookups
            // have passed.
            LinearLayout main = (LinearLayout) rootView;

            id = R.id.tv_btn;
            Button tvBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvBtn == null) {
                break missingId;
            }

            id = R.id.tv_tag1;
            TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTag1 == null) {
                break missingId;
            }

            return new ActivitySaleDealOkBinding((LinearLayout) rootView, etContent, etName, etPhone, llBtn, main, tvBtn, tvTag1);
        }
        // Example: if et_content is found but et_name is not, id still holds R.id.et_name, so the
        // message ends with that id's full resource name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
