/*
 * Binds MTagEntity tags to checkable text views and applies the selection rules on each click.
 * "不限" resets the selection to the first entry. "自定义" becomes the only checked tag. Other tags
 * toggle, either alone or together with others when isMore is set. After a click the views are
 * refreshed, and any listener receives the checked texts joined by commas.
 */
package com.torrelin.benben.view.flowlayout;

import android.content.Context;
import android.view.View;
import android.widget.CheckedTextView;

import com.torrelin.benben.R;
import com.torrelin.communal.bean.MTagEntity;

import java.util.ArrayList;
import java.util.List;

public class RequireAdapter extends FlowAdapter<MTagEntity> {
    /**
     * When true, ordinary tags can be checked together; when false, each ordinary click first
     * clears every other check.
     */
    boolean isMore;
    /**
     * This is null when the two-argument constructor is used, so each call to it is null-checked.
     */
    OnSelectedListner onSelectedListner;

    public RequireAdapter(Context ctx, List<MTagEntity> lst, OnSelectedListner onSelectedListner) {
        super(ctx, lst);
        this.onSelectedListner = onSelectedListner;
    }

    public RequireAdapter(Context ctx, List<MTagEntity> lst) {
        super(ctx, lst);
    }

    public void setIsMore(boolean isMore) {
        this.isMore = isMore;
    }

    @Override
    protected int generateLayout(int position) {
        return R.layout.cp_require_item;
    }

    @Override
    protected void getView(MTagEntity entity, View contentView) {
        CheckedTextView checkedTextView = contentView.findViewById(R.id.btn_tag);
        // The view's checked state is copied from the entity's flag on each bind.
        if (entity.isChecked()) {
            checkedTextView.setChecked(true);
        } else {
            checkedTextView.setChecked(false);
        }
        checkedTextView.setText(entity.getText());
        checkedTextView.setOnClickListener(v -> {

            // Clears every entry and then checks the first one in the list, whatever its text.
            if ("不限".equals(entity.getText())) {
                clearCheck();
                list.get(0).setChecked(true);
            } else if ("自定义".equals(entity.getText())) {
                clearCheck();
                // clearCheck has just set this entity to false, so the toggle always ends with it
                // checked.
                checkedTextView.setChecked(!entity.isChecked());
                entity.setChecked(!entity.isChecked());
                if (onSelectedListner != null) {
                    onSelectedListner.onChecked(getCheckedStr());
                }
            } else {
                // For example, with isMore set, [不限 checked, A, B] becomes [不限, A checked, B] when
                // A is clicked; a checked "自定义" in the last slot is also cleared.
                if (isMore) {
                    list.get(0).setChecked(false);
                    if (list.get(list.size() - 1).getText().equals("自定义") && list.get(list.size() - 1).isChecked()) {
                        list.get(list.size() - 1).setChecked(false);
                    }
                } else {
                    // After this clear the toggle below always checks the clicked tag, so clicking
                    // an already-checked tag keeps it checked.
                    clearCheck();
                }
                // The view is set from the pre-toggle flag before the entity is flipped, so the
                // two end up matching.
                checkedTextView.setChecked(!entity.isChecked());
                entity.setChecked(!entity.isChecked());
            }
            notifyDataChanged();
            if (onSelectedListner != null) {
                onSelectedListner.onChecked(getCheckedStr());
            }

        });
    }

    public void clearCheck() {
        for (MTagEntity entity : list) {
            entity.setChecked(false);
        }
    }

    /**
     * Restores the default with only the first entry checked; this needs a non-empty list, because
     * get(0) throws on an empty one.
     */
    public void clearCheckCheckDefault() {
        for (MTagEntity entity : list) {
            entity.setChecked(false);
        }
        list.get(0).setChecked(true);
        notifyDataChanged();
    }

    public List<MTagEntity> getChecked() {
        List<MTagEntity> messages = new ArrayList<>();
        for (MTagEntity entity : list) {
            if (entity.isChecked()) {
                messages.add(entity);
            }
        }
        return messages;
    }

    /**
     * Joins the checked texts in list order with commas between them and none at the end; for
     * example, checked A and C give "A,C".
     */
    public String getCheckedStr() {
        StringBuilder stringBuilder = new StringBuilder();
        List<MTagEntity> lst = new ArrayList<>();
        for (MTagEntity entity : list) {
            if (entity.isChecked()) {
                lst.add(entity);
            }
        }
        for (int i = 0; i < lst.size(); i++) {
            if (i < lst.size() - 1) {
                stringBuilder.append(lst.get(i).getText()).append(",");
            } else {
                stringBuilder.append(lst.get(i).getText());
            }
        }
        return stringBuilder.toString();
    }


    public interface OnSelectedListner {
        void onChecked(String s);
    }

    /**
     * Unchecks every entry equal to the given one under MTagEntity.equals, so duplicates are all
     * cleared, and then refreshes.
     */
    public void cancelChoose(MTagEntity entity) {
        for (MTagEntity tagEntity : list) {
            if (tagEntity.equals(entity)) {
                tagEntity.setChecked(false);
            }
        }
        notifyDataChanged();
    }
}
