/*
 * Models a paged response of total, code and msg with rows of shop summaries; merId and userId are
 * text here while id is an int.
 */
package com.torrelin.benben.mine.bean;

import java.util.List;

public class CollectShopBean {

    public int total;
    public int code;
    public String msg;
    public List<RowsBean> rows;

    public static class RowsBean {

        public String merId;
        public String storeLogo;
        public String capita;
        public String storeStar;
        public String addTime;
        public String storeName;
        public int id;
        public String userId;
        public int storeCollectCount;
        public Integer orderCount;

    }
}
