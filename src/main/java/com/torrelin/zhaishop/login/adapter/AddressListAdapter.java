/*
 * Binds map search results (PoiItem) into list rows: each row shows the title and an address line
 * joined from province, city, optional district, title and snippet. After setAddress, every
 * literal match of the search text in the title turns green. Tapping a row's root layout hands its
 * PoiItem to the one registered listener; with none set, the tap does nothing.
 */
package com.torrelin.zhaishop.login.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrelin.benben.R;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AddressListAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

    private List<PoiItem> data;

    private String address;
    private String location;

    public AddressListAdapter(int layoutResId, List<PoiItem> data) {
        super(layoutResId, data);
        this.data = data;
    }

    /**
     * Only stores the values; rows already shown keep their old highlighting until they are bound
     * again, because nothing here refreshes the list.
     */
    public void setAddress(String address, String location) {
        this.address = address;
        this.location = location;
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        helper.setText(R.id.tv_title, item.getTitle());
        TextView tv_title = helper.getView(R.id.tv_title);
        // The district is skipped when empty: province "A", city "B", no district, title "T",
        // snippet "S" gives "ABTS".
        if (!TextUtils.isEmpty(item.getAdName())) {
            helper.setText(R.id.tv_info, item.getProvinceName() + item.getCityName() + item.getAdName() + item.getTitle() + item.getSnippet());
        } else {
            helper.setText(R.id.tv_info, item.getProvinceName() + item.getCityName() + item.getTitle() + item.getSnippet());
        }
        if (!TextUtils.isEmpty(address)) {
            // Highlight every occurrence of the searched address in the title
            SpannableString spannableString = new SpannableString(tv_title.getText().toString().trim());
            // Pattern.quote makes the text match literally, so "." or "(" in it are not read as
            // regex syntax.
            Pattern pattern = Pattern.compile(Pattern.quote(address));
            Matcher matcher = pattern.matcher(tv_title.getText().toString().trim());
            // Offsets come from the same trimmed title the SpannableString holds, so they line up:
            // title "Park Road Park" with text "Park" colours 0–4 and 10–14.
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#059653")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            helper.setText(R.id.tv_title, spannableString);
        }

        LinearLayout ll_root = helper.getView(R.id.ll_root);
        // The listener is replaced on every bind, so a recycled row always reports the item it
        // currently shows.
        ll_root.setOnClickListener(v -> {
            if (onItemChcekCheckListener != null)
                onItemChcekCheckListener.setOnItemChcekCheckClick(item);
        });
    }


    OnItemChcekCheckListener onItemChcekCheckListener;

    public void setOnItemChcekCheckListener(OnItemChcekCheckListener onItemChcekCheckListener) {
        this.onItemChcekCheckListener = onItemChcekCheckListener;
    }

    public interface OnItemChcekCheckListener {
        void setOnItemChcekCheckClick(PoiItem data);
    }

}
