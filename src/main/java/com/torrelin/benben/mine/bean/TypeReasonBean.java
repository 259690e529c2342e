/*
 * Wraps the rows of a reason list: each RowsBean pairs an aid with its reason text and a selection
 * flag that the shown code only reads back, through isIs_select.
 */
package com.torrelin.benben.mine.bean;

import java.util.List;

/**
 * Reason list of getRefundReasonList; is_select is only set on the client.
 */
public class TypeReasonBean {

    public List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        public int aid;
        public String reason;
        public boolean is_select;

        public String getReason() {
            return reason;
        }

        public boolean isIs_select() {
            return is_select;
        }
    }
}
