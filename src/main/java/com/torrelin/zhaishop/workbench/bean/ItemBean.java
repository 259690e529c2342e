/*
 * Immutable holder for a menu entry: the constructor sets name, drawable and position once and no
 * setter exists, so a changed entry must be built anew.
 */
package com.torrelin.zhaishop.workbench.bean;

/**
 * One grid entry of the workbench and mine menus: its label, icon and the code its click is
 * dispatched on.
 */
public class ItemBean {

    private String name;
    private int drawable;
    private int position;

    public ItemBean(String name, int drawable, int position) {
        this.name = name;
        this.drawable = drawable;
        this.position = position;
    }

    public String getName() {
        return name;
    }

    public int getDrawable() {
        return drawable;
    }

    public int getPosition() {
        return position;
    }
}
