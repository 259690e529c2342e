/*
 * Models a paged response of total, code and msg around a list of rows, each row a flat record of
 * names, images, text fields and ids.
 */
package com.torrelin.benben.mine.bean;

import java.util.List;

public class CollectMasterBean {

    public int total;
    public int code;
    public String msg;
    public List<RowsBean> rows;

    public static class RowsBean {

        public String targetId;
        public String name;
        public String hdImg;
        public int id;
        public String typeS;
        public String addTime;
        public String hnagye;
        public String pingfen;
        public String ruzhu;
        public int merId;
        public int userId;
        public Integer orderCount;

    }
}
