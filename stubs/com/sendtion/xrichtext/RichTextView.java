// Stand-in for XRichText (not served): read-only scrolling column of texts and images.
package com.sendtion.xrichtext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public class RichTextView extends ScrollView {

    public interface OnRtImageClickListener {
        void onRtImageClick(View view, String imagePath);
    }

    private final LinearLayout layout;
    private OnRtImageClickListener imageClickListener;

    public RichTextView(Context context) {
        this(context, null);
    }

    public RichTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RichTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        addView(layout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setOnRtImageClickListener(OnRtImageClickListener listener) {
        imageClickListener = listener;
    }

    public int getLastIndex() {
        return layout.getChildCount();
    }

    public void addTextViewAtIndex(int index, CharSequence text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        layout.addView(view, index, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void addImageViewAtIndex(int index, final String imagePath) {
        ImageView image = new ImageView(getContext());
        image.setAdjustViewBounds(true);
        image.setOnClickListener(v -> {
            if (imageClickListener != null) imageClickListener.onRtImageClick(v, imagePath);
        });
        // Loads the path straight with Glide, whereas the library's RichTextView passes it to the
        // image loader registered with XRichText.
        Glide.with(getContext()).load(imagePath).into(image);
        layout.addView(image, index, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void clearAllLayout() {
        layout.removeAllViews();
    }
}
