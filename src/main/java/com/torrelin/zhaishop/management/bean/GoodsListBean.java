/*
 * Holds one page of goods as public fields, a total plus a list of rows, with getters for only
 * some fields.
 */
package com.torrelin.zhaishop.management.bean;

import java.util.List;

/**
 * One page of goods (api/goods/list, api/goods/getGuanLianList).
 */
public class GoodsListBean {

    public int total;
    /**
     * Nothing here creates this list, so it stays null until assigned and callers should check
     * before iterating.
     */
    public List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public static class RowsBean {
        public int aid;
        public String name;
        public String thumb;
        public String video;
        public String videoImg;
        public String shopPrice;
        /**
         * Boxed, like cartNum, so it can be null; unboxing a null value throws
         * NullPointerException.
         */
        public Double marketPrice;
        public int salesSum;
        public Integer cartNum;
        public String isDealerType;
        public boolean isSelect;

        public int getAid() {
            return aid;
        }

        public String getName() {
            return name;
        }

        public String getThumb() {
            return thumb;
        }

        public int getSalesSum() {
            return salesSum;
        }
    }
}
