/*
 * Only the nested RowsBean carries data: a public name, a price string and a select flag toggled
 * through setSelect.
 */
package com.torrelin.benben.order.activity.bean;

/**
 * The designer price list; price is held as the backend sends it.
 */
public class PriceListBean {

    public static class RowsBean {

        public String name;
        /**
         * A String, so any arithmetic on it needs a parse first.
         */
        private String price;
        private boolean select;

        public String getPrice() {
            return price;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
