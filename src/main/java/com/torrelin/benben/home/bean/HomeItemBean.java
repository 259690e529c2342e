/*
 * Holds one page of case rows plus total, code and msg; each row reports its itemType to the
 * adapter library through MultiItemEntity.
 */
package com.torrelin.benben.home.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class HomeItemBean {

    public int total;
    public int code;
    public String msg;
    public List<RowsBean> rows;

    public static class RowsBean implements MultiItemEntity {

        /**
         * HomeItemFragment sets itemType at random after each load, so any value parsed into it is
         * overwritten there.
         */
        public int itemType;
        public int aid;
        public String title;
        public String picture;
        public int freeanlifenleiId;
        public int pageviews;
        public String userGroupNickname;
        public int role;
        public int userId;
        public String avatar;
        public String videoImg;
        public Integer anliCollectionCount;
        public String video;
        public List<String> imgSList;
        public String keyword = "";

        @Override
        public int getItemType() {
            return itemType;
        }
    }
}
