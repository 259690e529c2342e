package com.torrelin.benben.tablayout.listener;

/**
 * Tab callbacks; both methods receive the position of the tab concerned.
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
