/*
 * Defines one bottom tab: it supplies its button view, a tag and its fragment, and accepts a
 * numeric hint count.
 */
package com.torrelin.benben.view.bottom;

import android.view.View;

import androidx.fragment.app.Fragment;

public interface TabItem {
    /**
     * 获取要显示的按钮视图
     *
     * @return 视图
     */
    View getView();

    String getTag();

    Fragment getCurrentFragment();

    /**
     * 设置数量
     *
     * @param num
     */
    void setMessageHint(int num);
}
