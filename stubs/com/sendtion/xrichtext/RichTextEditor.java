// Stand-in for XRichText (not served): scrolling editor made of EditTexts and removable images, read back as EditData.
package com.sendtion.xrichtext;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class RichTextEditor extends ScrollView {

    public interface OnRtImageClickListener {
        void onRtImageClick(View view, String imagePath);
    }

    public static class EditData {
        public String inputStr;
        public String imagePath;
    }

    private final LinearLayout layout;
    private EditText lastFocusEdit;
    private OnRtImageClickListener imageClickListener;

    public RichTextEditor(Context context) {
        this(context, null);
    }

    public RichTextEditor(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RichTextEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        addView(layout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addEditTextAtIndex(0, "");
    }

    public void setOnRtImageClickListener(OnRtImageClickListener listener) {
        imageClickListener = listener;
    }

    public int getLastIndex() {
        return layout.getChildCount();
    }

    public void addEditTextAtIndex(int index, CharSequence text) {
        final EditText edit = new EditText(getContext());
        edit.setBackground(null);
        edit.setGravity(Gravity.TOP | Gravity.START);
        edit.setText(text);
        edit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) lastFocusEdit = edit;
        });
        layout.addView(edit, index, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        lastFocusEdit = edit;
    }

    public void addImageViewAtIndex(int index, final String imagePath) {
        final FrameLayout frame = new FrameLayout(getContext());
        frame.setTag(imagePath);
        ImageView image = new ImageView(getContext());
        image.setAdjustViewBounds(true);
        image.setOnClickListener(v -> {
            if (imageClickListener != null) imageClickListener.onRtImageClick(v, imagePath);
        });
        Glide.with(getContext()).load(imagePath).into(image);
        frame.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView delete = new TextView(getContext());
        delete.setText("×");
        delete.setTextSize(20);
        delete.setTextColor(Color.WHITE);
        delete.setBackgroundColor(0x88000000);
        delete.setGravity(Gravity.CENTER);
        int size = (int) (28 * getResources().getDisplayMetrics().density);
        // Removing an image leaves the text fields above and below it as two separate fields;
        // XRichText merges them into one.
        delete.setOnClickListener(v -> layout.removeView(frame));
        frame.addView(delete, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
        layout.addView(frame, index, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Splits the focused text at the cursor and puts the image between the two halves. */
    public void insertImage(String imagePath) {
        if (lastFocusEdit == null || lastFocusEdit.getParent() != layout) {
            addImageViewAtIndex(getLastIndex(), imagePath);
            addEditTextAtIndex(getLastIndex(), "");
            return;
        }
        String text = lastFocusEdit.getText().toString();
        int cursor = Math.max(0, Math.min(lastFocusEdit.getSelectionStart(), text.length()));
        int at = layout.indexOfChild(lastFocusEdit);
        lastFocusEdit.setText(text.substring(0, cursor));
        addImageViewAtIndex(at + 1, imagePath);
        addEditTextAtIndex(at + 2, text.substring(cursor));
        lastFocusEdit.requestFocus();
    }

    public void clearAllLayout() {
        layout.removeAllViews();
        lastFocusEdit = null;
    }

    public List<EditData> buildEditData() {
        List<EditData> list = new ArrayList<>();
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            EditData data = new EditData();
            if (child instanceof EditText) data.inputStr = ((EditText) child).getText().toString();
            else data.imagePath = (String) child.getTag();
            list.add(data);
        }
        return list;
    }
}
