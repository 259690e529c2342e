/*
 * Defines a tab container: it exposes a FrameLayout for content, adds, counts and removes tab
 * views, and reports clicks with position and view.
 */
package com.torrelin.benben.view.bottom;

import android.view.View;
import android.widget.FrameLayout;

public interface TabViewControl {
    FrameLayout getContentView();

    int getTabCount();

    View getOtherView(View view);

    void addViewTabView(View view);

    void removeAllTabView();

    int getCurrentPosition(int Position);

    void setOnTabClickListener(TabClickListener TabClickListener);

   public interface TabClickListener {
        void onTabClickListener(int position, View view);
    }
}
