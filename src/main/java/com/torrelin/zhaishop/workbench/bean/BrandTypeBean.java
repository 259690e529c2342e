/*
 * Carries one brand's id, name and logo, with a selection flag that a menu writes through
 * setIs_select and reads back through getIs_select.
 */
package com.torrelin.zhaishop.workbench.bean;

/**
 * One goods brand (api/goodsBrand/selectList); is_select marks the chosen one in a menu.
 */
public class BrandTypeBean {

    public int aid;
    public String name;
    public String logo;
    /**
     * Boxed, so a value passed to setIs_select may be null even though the constructor always
     * stores a plain boolean.
     */
    public Boolean is_select;

    public BrandTypeBean(String name, int aid, String logo, boolean isSelect) {
        this.name = name;
        this.aid = aid;
        this.logo = logo;
        this.is_select = isSelect;
    }

    public int getAid() {
        return aid;
    }

    public String getName() {
        return name;
    }

    public Boolean getIs_select() {
        return is_select;
    }

    public void setIs_select(Boolean is_select) {
        this.is_select = is_select;
    }
}
