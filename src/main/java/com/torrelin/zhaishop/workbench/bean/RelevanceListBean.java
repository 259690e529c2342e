/*
 * Carries a page of related store rows and their total. orderCount, attentionCount and
 * guanlianStatus are typed Object, so they hold whatever value type the parser produces and need
 * casting before use.
 */
package com.torrelin.zhaishop.workbench.bean;

import java.util.List;

public class RelevanceListBean {
    public int total;
    public List<RowsBean> rows;
    public static class RowsBean {

        public int aid;
        public String storeName;
        public String storeLogo;
        public String storeBackdrop;
        public String storeStar;
        public String isSetType;
        public Object orderCount;
        public String capita;
        public Object attentionCount;
        public Object guanlianStatus;

    }
}
