/*
 * A plain mutable holder for one option of the plan dialog. The id identifies the option, name and
 * dec are its label and description text, and select marks the chosen option.
 */
package com.torrelin.benben.order.activity.bean;

/**
 * One choice of the design/installation plan dialog at checkout: 1 named master, 2 one-price, 3 none.
 */
public class GoodsDesignBean {

    private int id;
    private String name;
    private String dec;
    /**
     * Starts false, so no option is chosen until setSelect(true) is called on one.
     */
    private boolean select;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDec() {
        return dec;
    }

    public void setDec(String dec) {
        this.dec = dec;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
