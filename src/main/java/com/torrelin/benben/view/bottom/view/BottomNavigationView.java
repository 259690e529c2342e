/*
 * Owns a BottomNavigationControl that fills the view, plus one TabInfoBean per tab linking the tab
 * button, its fragment and its tag. setTabs must run first: it clears earlier tabs, adds every
 * fragment hidden into the control's content area, and selects tab 0. selectTab then shows one
 * fragment and hides the rest in a single transaction, and recolours the titles. The
 * FragmentManager passed to setTabs is kept for later selections.
 */
package com.torrelin.benben.view.bottom.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.torrelin.benben.R;
import com.torrelin.benben.view.bottom.BottomNavigationControl;
import com.torrelin.benben.view.bottom.TabInfoBean;
import com.torrelin.benben.view.bottom.TabItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A home screen's bottom tabs: tapping one shows its fragment in the area above the tab row.
 */
public class BottomNavigationView extends FrameLayout {
    private final BottomNavigationControl control;
    private final List<TabInfoBean> tabs = new ArrayList<>();
    private FragmentManager fragmentManager;
    /**
     * Stays -1 until a tab has been selected, and remains -1 after setTabs is given no titles.
     */
    private int currentPosition = -1;

    public BottomNavigationView(Context context) {
        this(context, null);
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        control = new BottomNavigationControl(context);
        addView(control, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * One tab per title, showing the fragment at the same index; the first tab is selected.
     */
    public void setTabs(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        FragmentTransaction transaction = fm.beginTransaction();
        for (TabInfoBean tab : tabs) {
            // Old fragments are removed in the same transaction that adds the new ones, so a
            // second setTabs call replaces them rather than stacking on top.
            transaction.remove(tab.mFragment);
        }
        tabs.clear();
        control.removeAllTabView();
        fragmentManager = fm;
        // The loop runs over titles, so fragments needs at least as many entries. Tab i gets the
        // tag "tab" + i.
        for (int i = 0; i < titles.size(); i++) {
            // The click lambda needs an effectively final copy of i, so each tab selects its own
            // position.
            final int position = i;
            TabView item = new TabView(getContext(), "tab" + i, titles.get(i), fragments.get(i));
            item.view.setOnClickListener(v -> selectTab(position));
            tabs.add(new TabInfoBean(item.tag, item.fragment, item));
            control.addViewTabView(item.view);
            // Every fragment starts hidden. The show from selectTab(0) is committed after this
            // transaction, and transactions run in commit order, so tab 0 ends up visible.
            transaction.add(control.getContentView().getId(), item.fragment, item.tag).hide(item.fragment);
        }
        transaction.commit();
        currentPosition = -1;
        selectTab(0);
    }

    public void selectTab(int position) {
        // Also returns when there are no tabs. Since tabs exist only after setTabs,
        // fragmentManager is never used before setTabs has set it.
        if (position < 0 || position >= tabs.size()) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < tabs.size(); i++) {
            TabInfoBean tab = tabs.get(i);
            ((TabView) tab.mItem).setSelected(i == position);
            // Every fragment gets an explicit show or hide, so reselecting the current tab leaves
            // the same state.
            if (i == position) {
                transaction.show(tab.mFragment);
            } else {
                transaction.hide(tab.mFragment);
            }
        }
        transaction.commit();
        currentPosition = position;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * An unread count on the tab at position; zero or less hides it.
     */
    public void setMessageHint(int position, int num) {
        // position must fall within the tabs from the last setTabs call; List.get throws
        // otherwise.
        tabs.get(position).mItem.setMessageHint(num);
    }

    /**
     * One tab button, from the tab_view layout: its title and its unread count.
     */
    private static class TabView implements TabItem {
        final View view;
        final String tag;
        final Fragment fragment;
        final TextView title;
        final TextView msg;

        TabView(Context context, String tag, String text, Fragment fragment) {
            this.tag = tag;
            this.fragment = fragment;
            view = LayoutInflater.from(context).inflate(R.layout.tab_view, null);
            // The layout's icon and second count view are hidden, so each tab shows only its title
            // and the tv_msg_num badge.
            view.findViewById(R.id.tab_ic).setVisibility(GONE);
            view.findViewById(R.id.tv_msg_num1).setVisibility(GONE);
            title = view.findViewById(R.id.tab_text);
            title.setText(text);
            msg = view.findViewById(R.id.tv_msg_num);
            msg.setVisibility(GONE);
        }

        void setSelected(boolean selected) {
            // The selected title uses the app's green; all other titles are plain gray.
            title.setTextColor(selected ? ContextCompat.getColor(view.getContext(), R.color.text_green_059653) : Color.GRAY);
        }

        @Override
        public View getView() {
            return view;
        }

        @Override
        public String getTag() {
            return tag;
        }

        @Override
        public Fragment getCurrentFragment() {
            return fragment;
        }

        @Override
        public void setMessageHint(int num) {
            msg.setVisibility(num > 0 ? VISIBLE : GONE);
            // Counts above 99 show as "99+", for example 150. The text is updated even while the
            // badge is hidden.
            msg.setText(num > 99 ? "99+" : String.valueOf(num));
        }
    }
}
