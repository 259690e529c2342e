/*
 * Holds the rows of the payment list. Each row has an icon image, a display name, a payType code
 * and a select flag that only setSelect changes. The list screen can mark a row as chosen and read
 * its payType back.
 */
package com.torrelin.benben.order.activity.bean;

import java.util.List;

/**
 * The payment methods offered; payType names the channel ("balance", "UNPAY", "alipay", "wxpay", bank codes).
 */
public class PayWayListBean {

    public List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        private String image;
        private String name;
        private String payType;
        /**
         * Starts false on every row; nothing here derives it from payType.
         */
        private boolean select;

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public String getPayType() {
            return payType;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
