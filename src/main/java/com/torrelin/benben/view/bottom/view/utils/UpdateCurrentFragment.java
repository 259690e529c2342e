/*
 * Callback interface with one no-argument update method and no result.
 */
package com.torrelin.benben.view.bottom.view.utils;

public interface UpdateCurrentFragment {
    void update();
}
