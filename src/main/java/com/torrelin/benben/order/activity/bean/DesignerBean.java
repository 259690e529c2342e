/*
 * Carries one reviewed party's id and name plus the review fields content, pengfei, thumb and
 * title. Only the id and name can be read back. The other four are write-only here: they are set
 * before the object leaves the screen.
 */
package com.torrelin.benben.order.activity.bean;

import java.io.Serializable;

/**
 * One party of an order review: sent as JSON to the review screen, filled there and uploaded.
 */
public class DesignerBean implements Serializable {

    /**
     * The id is a boxed Integer, so an unset id stays null rather than reading as 0.
     */
    private Integer designerId;
    private String name;
    private String content;
    private String pengfei;
    private String thumb;
    private String title;

    public Integer getDesignerId() {
        return designerId;
    }

    public void setDesignerId(Integer designerId) {
        this.designerId = designerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPengfei(String pengfei) {
        this.pengfei = pengfei;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
