/*
 * Holds a tag string, a fragment and its tab item together in one serializable record, with all
 * three set by the constructor.
 */
package com.torrelin.benben.view.bottom;

import androidx.fragment.app.Fragment;

import java.io.Serializable;

public class TabInfoBean implements Serializable {
    public String tag;
    public Fragment mFragment;
    public TabItem mItem;

    public TabInfoBean(String tag,Fragment fragment,TabItem item) {
        this.tag = tag;
        this.mFragment = fragment;
        this.mItem = item;
    }
}
