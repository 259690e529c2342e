/*
 * Holds one category's id, title and selected flag, all set together by the only constructor.
 */
package com.torrelin.benben.home.bean;

public class HomeCategoryBean {
    public int aid;
    public String title;

    public boolean is_select;

    public HomeCategoryBean(int aid, String title, boolean is_select) {
        this.title = title;
        this.aid = aid;
        this.is_select = is_select;
    }


}
