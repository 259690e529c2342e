/*
 * Holds one page of reviews and a separate total. Each row carries the reviewer's avatar and
 * nickname, the text, createTime, a thumb string, biaoqian, a float star and a replyList.
 * ReplyList is also the reply type of DesignerCommentInfo, so a change to it affects both review
 * lists.
 */
package com.torrelin.benben.store.bean;

import java.util.List;

/**
 * One page of store reviews (api/goodsComment/list) with their replies.
 */
public class CommentInfo {

    /**
     * total is kept apart from rows, so it need not equal rows.size().
     */
    public int total;
    public List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        public int aid;
        public String avatar;
        public String nickname;
        public String content;
        public String createTime;
        public String thumb;
        public String biaoqian;
        /**
         * star is a float, so fractional ratings such as 4.5 are kept.
         */
        public float star;
        public List<ReplyList> replyList;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getThumb() {
            return thumb;
        }

        public String getBiaoqian() {
            return biaoqian;
        }

        public float getStar() {
            return star;
        }

        /**
         * No getters here: both fields are read directly, and replyList itself is read as a field
         * too.
         */
        public static class ReplyList {
            public String content;
            public String types;
        }
    }
}
