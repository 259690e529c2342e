package com.torrelin.communal.refresh;

/**
 * 刷新状态
 */
public enum RefreshStatus {
    //刷新，加载
    REFRESH_DATA, LOAD_MORE_DATA
}
