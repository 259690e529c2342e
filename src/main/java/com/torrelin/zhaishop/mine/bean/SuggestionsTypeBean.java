/*
 * Response wrapper holding a status code, message, total count and the rows; each row keeps an id,
 * a title and the selection flag the type adapter reads.
 */
package com.torrelin.zhaishop.mine.bean;

import java.util.List;

public class SuggestionsTypeBean {
    public int code;
    public String msg;
    public int total;
    public List<RowsBean> rows;

    public static class RowsBean {
        public int aid;
        public String title;
        public boolean is_select;

        public RowsBean(int aid, String title, boolean is_select) {
            this.aid = aid;
            this.title = title;
            this.is_select = is_select;
        }
    }
}
