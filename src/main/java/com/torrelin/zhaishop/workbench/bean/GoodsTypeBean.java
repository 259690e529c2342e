/*
 * Carries one category's id, name, level and cart count, with a select flag the screen toggles
 * through setSelect; only aid, name and select have accessors.
 */
package com.torrelin.zhaishop.workbench.bean;

/**
 * One goods category (api/goodsCategory/selectlist); cartNum 1 marks a category with goods in the cart.
 */
public class GoodsTypeBean {

    public int aid;
    public String name;
    public int level;
    public Integer cartNum;
    public boolean select;

    public int getAid() {
        return aid;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
