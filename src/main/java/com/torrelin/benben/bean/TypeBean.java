/*
 * Holds one selectable option: a title, a selected flag, and an identifier. The identifier is a
 * String dictValue or an Integer aid, depending on which constructor built the object. The
 * identifier that was not passed stays null until its setter is called, so callers must read the
 * one their constructor filled.
 */
package com.torrelin.benben.bean;

public class TypeBean {

    private String title;
    private String dictValue;
    private boolean is_select;
    /**
     * Boxed so that it can stay null when the object is built with the dictValue constructor.
     * Unboxing it into an int in that case throws a NullPointerException.
     */
    private Integer aid;

    public TypeBean(String title, String dictValue, boolean is_select) {
        this.title = title;
        this.dictValue = dictValue;
        this.is_select = is_select;
    }
    public TypeBean(String title, Integer aid, boolean is_select) {
        this.title = title;
        this.aid = aid;
        this.is_select = is_select;
    }

    public Integer getAid() {
        return aid;
    }
    public void setAid(Integer aid) {
        this.aid = aid;
    }

        public String getDictValue() {
        return dictValue;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isIs_select() {
        return is_select;
    }

    public void setIs_select(boolean is_select) {
        this.is_select = is_select;
    }
}
