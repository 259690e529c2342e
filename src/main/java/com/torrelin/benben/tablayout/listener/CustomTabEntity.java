package com.torrelin.benben.tablayout.listener;

/**
 * Supplies one tab's title and the icons for its selected and unselected states.
 */
public interface CustomTabEntity {
    String getTabTitle();
    
    int getTabSelectedIcon();
    
    int getTabUnselectedIcon();
}
