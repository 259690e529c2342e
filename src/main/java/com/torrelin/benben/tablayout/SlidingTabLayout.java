/*
 * Builds one RelativeLayout per title inside a horizontal LinearLayout. Each tab holds a centered
 * TextView at child 0 and a hidden MsgView badge at child 1. onDraw paints a short bar under the
 * current tab. currentTab is the shared state: taps, setCurrentTab and the ViewPager's page
 * changes all set it and then call updateTabSelection, which recolors the titles, scrolls the tab
 * toward the middle and redraws. Call setViewPager or updateTitles before the styling and badge
 * methods, since those act only on tabs that already exist.
 */
package com.torrelin.benben.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.torrelin.benben.R;
import com.torrelin.benben.tablayout.listener.OnTabSelectListener;
import com.torrelin.benben.tablayout.utils.UnreadMsgUtils;
import com.torrelin.benben.tablayout.widget.MsgView;

/**
 * A row of text tabs over a ViewPager, with an indicator under the current one and an optional
 * unread badge on each tab.
 */
public class SlidingTabLayout extends HorizontalScrollView {
    /**
     * Holds the tabs in title order, so a child's index equals its tab position; title() and msg()
     * rely on that.
     */
    private final LinearLayout container;
    private final Paint indicator = new Paint();
    /**
     * Pixels per dp, used to turn the dp sizes below into pixels. At density 3, the indicator's
     * 10dp half-width is 30px.
     */
    private final float density;
    private final int selectColor;
    private ViewPager viewPager;
    /**
     * Empty until titles arrive. With no tabs, getChildAt returns null and onDraw paints nothing.
     */
    private String[] titles = new String[0];
    private int currentTab;
    /**
     * Equal widths by default, until setTabSpaceEqual(false) is called.
     */
    private boolean tabSpaceEqual = true;
    private OnTabSelectListener listener;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        selectColor = ContextCompat.getColor(context, R.color.text_green_059653);
        indicator.setColor(selectColor);
        // Fill-viewport stretches the container to the visible width when the tabs are narrower,
        // which the weight-1 tabs need in order to share that width.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        // The indicator is painted in this view's onDraw rather than by a child, so drawing must
        // stay enabled.
        setWillNotDraw(false);
        container = new LinearLayout(context);
        addView(container, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager vp, String[] titles) {
        viewPager = vp;
        // Page changes only update state and colors. They never call the tab-select listener, so a
        // swipe raises no onTabSelect.
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentTab = position;
                updateTabSelection();
            }
        });
        updateTitles(titles);
    }

    /**
     * Rebuilds the tabs with new titles; the badges are cleared.
     */
    public void updateTitles(String[] titles) {
        this.titles = titles;
        container.removeAllViews();
        // Each tab is built in code. The title is added at index 0 and the badge at index 1, the
        // order that title() and msg() cast on.
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            RelativeLayout tab = new RelativeLayout(getContext());
            TextView title = new TextView(getContext());
            // A generated id lets the badge's RIGHT_OF rule point at this title.
            title.setId(View.generateViewId());
            title.setText(titles[i]);
            title.setGravity(Gravity.CENTER);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            RelativeLayout.LayoutParams titleLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            titleLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            tab.addView(title, titleLp);
            MsgView msg = new MsgView(getContext());
            msg.setVisibility(GONE);
            RelativeLayout.LayoutParams msgLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The badge sits just right of the title, 4dp down from the tab's top.
            msgLp.addRule(RelativeLayout.RIGHT_OF, title.getId());
            msgLp.topMargin = (int) (4 * density);
            tab.addView(msg, msgLp);
            // Tapping the current tab only reports a reselect. Tapping another tab moves the pager
            // through setCurrentTab before notifying, so the listener already sees the new
            // currentTab.
            tab.setOnClickListener(v -> {
                if (currentTab == position) {
                    if (listener != null) listener.onTabReselect(position);
                } else {
                    setCurrentTab(position);
                    if (listener != null) listener.onTabSelect(position);
                }
            });
            container.addView(tab);
        }
        // Applied after all tabs exist, because applyTabSpace only touches current children.
        applyTabSpace();
        // Keeps currentTab in range when the new list is shorter. At position 4 with 3 new titles,
        // it falls back to 0.
        if (currentTab >= titles.length) currentTab = 0;
        updateTabSelection();
    }

    public void setCurrentTab(int position) {
        currentTab = position;
        // When the page actually changes, the pager's onPageSelected repeats the same update with
        // the same position.
        if (viewPager != null) viewPager.setCurrentItem(position);
        updateTabSelection();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /**
     * true: the tabs share the width equally; false: each tab is as wide as its title plus padding.
     */
    public void setTabSpaceEqual(boolean equal) {
        tabSpaceEqual = equal;
        applyTabSpace();
    }

    /**
     * Bold title on the tab at position, normal on the others.
     */
    public void setTextBold(int position) {
        for (int i = 0; i < container.getChildCount(); i++) {
            // Typeface.DEFAULT with a style picks bold or normal of the default family, replacing
            // any typeface set earlier.
            title(i).setTypeface(Typeface.DEFAULT, i == position ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    /**
     * A larger title on the tab at position: 16sp with level 0, 18sp with level 1; the others 14sp.
     */
    public void setTextSizeTop(int position, int level) {
        for (int i = 0; i < container.getChildCount(); i++) {
            // Level 1 at position 2 gives tab 2 18sp and every other tab 14sp. Other levels follow
            // 16 + 2 * level, so level 2 gives 20sp.
            title(i).setTextSize(TypedValue.COMPLEX_UNIT_SP, i == position ? 16 + 2 * level : 14);
        }
    }

    public void showMsg(int position, int num) {
        // Positions past the last tab are ignored rather than failing in msg().
        if (position < container.getChildCount()) UnreadMsgUtils.show(msg(position), num);
    }

    public void hideMsg(int position) {
        if (position < container.getChildCount()) msg(position).setVisibility(GONE);
    }

    private TextView title(int i) {
        // Depends on the child order set in updateTitles; a tab built any other way fails this
        // cast.
        return (TextView) ((ViewGroup) container.getChildAt(i)).getChildAt(0);
    }

    private MsgView msg(int i) {
        return (MsgView) ((ViewGroup) container.getChildAt(i)).getChildAt(1);
    }

    private void applyTabSpace() {
        // In equal mode each tab gets width 0 and weight 1, so the container splits its width
        // evenly and no padding is added. Otherwise tabs wrap their content with 15dp on each
        // side, which is 45px at density 3.
        int padding = tabSpaceEqual ? 0 : (int) (15 * density);
        for (int i = 0; i < container.getChildCount(); i++) {
            View tab = container.getChildAt(i);
            tab.setPadding(padding, 0, padding, 0);
            tab.setLayoutParams(tabSpaceEqual
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    private void updateTabSelection() {
        for (int i = 0; i < container.getChildCount(); i++) {
            // Unselected titles are always gray; only the current one takes selectColor.
            title(i).setTextColor(i == currentTab ? selectColor : Color.GRAY);
        }
        // Null when currentTab has no tab, as with an empty row, and then no scroll is posted.
        View tab = container.getChildAt(currentTab);
        // Posted so the scroll runs after layout, when getLeft and getWidth hold real values. It
        // centers the tab: a 200px tab at left 1200 in a 1080px view scrolls to 1200 - 440 = 760.
        if (tab != null) post(() -> smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = container.getChildAt(currentTab);
        if (tab == null) return;
        // The bar is 20dp wide and 3dp tall, flush with the bottom edge. It is drawn in content
        // coordinates, so it scrolls with the tabs. At density 2, under a tab spanning 0 to 200px,
        // it covers 80 to 120px.
        float center = tab.getLeft() + tab.getWidth() / 2f, half = 10 * density;
        canvas.drawRect(center - half, getHeight() - 3 * density, center + half, getHeight(), indicator);
    }
}
