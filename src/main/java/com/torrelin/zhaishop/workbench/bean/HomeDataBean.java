/*
 * Groups the home screen data into four nested parts: store info, order counts by state, order
 * statistics with total and yesterday figures, and designer info. Each part is a plain holder of
 * public fields with no logic.
 */
package com.torrelin.zhaishop.workbench.bean;

public class HomeDataBean {

    public ShopInfoBean shopInfo;
    public OrderBean order;
    public OrderStatisticsBean  orderStatistics;
    public ShejishiInfoBean shejishiInfo;


    public static class ShopInfoBean {

        public String storeName;
        public String storeStar;
        public String notice;
        public String storeLogo;
    }

    public static class OrderBean {

        public int waitReceive;
        public int waitSend;
        public int cancelled;
        public int waitEvaluation;
        public int totalCancel;
    }


    /**
     * Money and counts here are plain int, so fractional amounts cannot be held.
     */
    public static class OrderStatisticsBean {

        public int total_money_total;
        public int total_money_yesterday;
        public int order_num_total;
        public int collect_num_yesterday;
        public int order_num_yesterday;
        public int collect_num_total;
    }

    public static class ShejishiInfoBean {

        public String name;
        public String img;
        public String star;
    }
}
