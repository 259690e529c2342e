/*
 * Holds one tab's typeName, typeTitle and typeCount strings plus a select flag. typeCount is text,
 * so it can be shown as it arrives.
 */
package com.torrelin.benben.store.bean;

/**
 * One review category tab with its count (goodsComment/getCountList).
 */
public class CommentTypeInfo {

    public String typeName;
    public String typeTitle;
    public String typeCount;
    /**
     * Starts false; the tab list changes it through setSelect.
     */
    public boolean select;

    public String getTypeName() {
        return typeName;
    }

    public String getTypeTitle() {
        return typeTitle;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
