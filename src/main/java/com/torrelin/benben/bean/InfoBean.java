/*
 * Row for the wallet list: all four values are set once in the constructor and only read
 * afterwards, with content carrying the amount text.
 */
package com.torrelin.benben.bean;

/**
 * One wallet row: title, time, amount and payType (0 income, otherwise spending).
 */
public class InfoBean {
    private String title;
    private String time;
    private String content;
    private int payType;

    public InfoBean(String title, String time, String content, int payType) {
        this.title = title;
        this.time = time;
        this.content = content;
        this.payType = payType;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public int getPayType() {
        return payType;
    }
}
