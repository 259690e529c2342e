/*
 * Holds one page of store search results as a total and a list of rows. The list adapter reads the
 * public fields directly, and numeric values such as price, rating and distance are kept as
 * strings.
 */
package com.torrelin.benben.renovation.bean;

import java.text.DecimalFormat;
import java.util.List;

public class RenovationItemBean {

    public int total;
    public List<RowsBean> rows;

    public static class RowsBean {
        public String keyword = "";

        public String lng;
        public String km;
        public int aid;
        public String lat;
        public String storeName;
        public String storeBackdrop;
        public String capita;
        public String storeLogo;
        public String storeStar;
        public String isSetType; //店铺类型
        public Integer goodsSum;


        /**
         * Formats storeStar to one decimal and stores the result back, so "4" becomes "4.0" and
         * later calls keep "4.0". storeStar must not be null.
         */
        public String getStoreStar() {
            DecimalFormat decimalFormat = new DecimalFormat("0.0");
            if (!storeStar.isEmpty()) {
                storeStar = decimalFormat.format(Double.parseDouble(storeStar));
            }
            return storeStar;
        }

        public void setStoreStar(String storeStar) {
            this.storeStar = storeStar;
        }
    }
}
