/*
 * Carries one page of case rows plus a total count; CaseFragment compares that total with the rows
 * it has gathered to decide whether more pages remain, and appends each page's rows to its list.
 */
package com.torrelin.zhaishop.workbench.bean;

import java.util.List;

public class CaseListBean {

    public int total;
    public List<RowsBean> rows;

    /**
     * One case entry; aid identifies the case for the edit, delete and detail screens, and zt is
     * passed on to the detail screen as its status.
     */
    public static class RowsBean {

        public int aid;
        public String title;
        public String miaoshu;
        public String imgS;
        public String zt;
        public String avatar;
        public String nickname;
        public Integer anliCollectionCount;
        public String createTime;
        public int freeanlifenleiId;
        public String boh;
        public String houseType;
        public String houseArea;
        public String houseStyle;
        public String houseAddr;
        public String mobile;
        public String video;
        public String videoImg;
        public String picture;
        public String userGroupNickname;
        public String isTj;
        public int pageviews;
        public int role;
        public int memberId;
        public int userId;

    }
}
