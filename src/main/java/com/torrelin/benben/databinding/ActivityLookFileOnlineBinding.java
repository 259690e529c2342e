/*
 * Holds the activity_look_file_online view tree and its two content views: a PDFView from the
 * barteksc pdfviewer library and a platform WebView. inflate builds the tree, and bind checks both
 * ids before constructing the binding, so both fields are always set.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.torrelin.benben.R;

public final class ActivityLookFileOnlineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Despite its name, this field is the PDFView under id webView; the WebView is webView1, bound
     * to web_view.
     */
    @NonNull
    public final PDFView webView;

    @NonNull
    public final WebView webView1;

    private ActivityLookFileOnlineBinding(@NonNull LinearLayout rootView, @NonNull PDFView webView,
            @NonNull WebView webView1) {
        this.rootView = rootView;
        this.webView = webView;
        this.webView1 = webView1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLookFileOnlineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLookFileOnlineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_look_file_online, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLookFileOnlineBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its resource name can be reported.
        int id;
        missingId: {
            // webView is checked before web_view, so if both are absent only webView is reported.
            id = R.id.webView;
            PDFView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            id = R.id.web_view;
            WebView webView1 = ViewBindings.findChildViewById(rootView, id);
            if (webView1 == null) {
                break missingId;
            }

            // The root is cast to LinearLayout after both lookups, so a wrong root type surfaces
            // as ClassCastException only once both views are found.
            return new ActivityLookFileOnlineBinding((LinearLayout) rootView, webView, webView1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
