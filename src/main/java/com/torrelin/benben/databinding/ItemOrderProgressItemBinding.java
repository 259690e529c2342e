/*
 * Wraps one inflated R.layout.item_order_progress_item row and keeps typed references to eleven of
 * its views, so callers need no repeated lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind resolves every view by id in a fixed order and only then calls the
 * private constructor. Binding either finds all eleven views or throws, so every public field of a
 * returned object is non-null.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;
import com.torrelin.benben.view.CustomRecyclerView;

public final class ItemOrderProgressItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout linImg;

    @NonNull
    public final LinearLayout llFinalImage;

    @NonNull
    public final LinearLayout llLook;

    @NonNull
    public final CustomRecyclerView rvPic;

    @NonNull
    public final TextView tvDownloadFile;

    @NonNull
    public final TextView tvShiji;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewProgress;

    @NonNull
    public final View viewTopLine;

    /**
     * Private, so instances come only from bind, after every lookup has returned a view.
     */
    private ItemOrderProgressItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout linImg,
            @NonNull LinearLayout llFinalImage, @NonNull LinearLayout llLook, @NonNull CustomRecyclerView rvPic,
            @NonNull TextView tvDownloadFile, @NonNull TextView tvShiji, @NonNull TextView tvTime,
            @NonNull TextView tvType, @NonNull View viewLine, @NonNull View viewProgress,
            @NonNull View viewTopLine) {
        this.rootView = rootView;
        this.linImg = linImg;
        this.llFinalImage = llFinalImage;
        this.llLook = llLook;
        this.rvPic = rvPic;
        this.tvDownloadFile = tvDownloadFile;
        this.tvShiji = tvShiji;
        this.tvTime = tvTime;
        this.tvType = tvType;
        this.viewLine = viewLine;
        this.viewProgress = viewProgress;
        this.viewTopLine = viewTopLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's XML layout parameters are not resolved against any
        // container; use the three-argument form when the row will sit inside a list or layout.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderProgressItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. Attachment is always false during
        // inflation so that the returned view is the row root, not the parent, and bind receives
        // the right view.
        View root = inflater.inflate(R.layout.item_order_progress_item, parent, false);
        // A true flag requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderProgressItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each failed lookup breaks out of this labelled block and skips the return, so control
        // reaches the throw with id still holding the view that was not found.
        missingId: {
            // findChildViewById searches the root's descendants but not the root itself, so each
            // id here must belong to a view inside the row.
            id = R.id.lin_img;
            FrameLayout linImg = ViewBindings.findChildViewById(rootView, id);
            if (linImg == null) {
                break missingId;
            }

            id = R.id.ll_final_image;
            LinearLayout llFinalImage = ViewBindings.findChildViewById(rootView, id);
            if (llFinalImage == null) {
                break missingId;
            }

            id = R.id.ll_look;
            LinearLayout llLook = ViewBindings.findChildViewById(rootView, id);
            if (llLook == null) {
                break missingId;
            }

            id = R.id.rv_pic;
            CustomRecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
            if (rvPic == null) {
                break missingId;
            }

            id = R.id.tv_download_file;
            TextView tvDownloadFile = ViewBindings.findChildViewById(rootView, id);
            if (tvDownloadFile == null) {
                break missingId;
            }

            id = R.id.tv_shiji;
            TextView tvShiji = ViewBindings.findChildViewById(rootView, id);
            if (tvShiji == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.view_progress;
            View viewProgress = ViewBindings.findChildViewById(rootView, id);
            if (viewProgress == null) {
                break missingId;
            }

            id = R.id.view_top_line;
            View viewTopLine = ViewBindings.findChildViewById(rootView, id);
            if (viewTopLine == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded. The order of the checks above
            // decides which id is reported when several are absent: with both ll_look and tv_time
            // gone, the message names ll_look.
            return new ItemOrderProgressItemBinding((LinearLayout) rootView, linImg, llFinalImage, llLook, rvPic,
                    tvDownloadFile, tvShiji, tvTime, tvType, viewLine, viewProgress, viewTopLine);
        }
        // Turns the numeric id into its full resource name, such as
        // com.torrelin.benben:id/tv_time, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
