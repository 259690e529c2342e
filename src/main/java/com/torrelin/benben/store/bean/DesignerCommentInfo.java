/*
 * Holds a total and a page of review rows shaped like CommentInfo's but with other field names.
 * xingji takes the place of star, the text is in name, and the pictures arrive as a single imgS
 * string. Replies reuse CommentInfo.RowsBean.ReplyList, so both review screens read the same reply
 * type.
 */
package com.torrelin.benben.store.bean;

import java.util.List;

/**
 * One page of designer/installer reviews; the review text is in name, the pictures in imgS.
 */
public class DesignerCommentInfo {

    public int total;
    public List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        public int aid;
        public String avatar;
        public String biaoqian;
        public String createTime;
        /**
         * imgS is one String rather than a list, so a reader showing several pictures must split
         * it itself.
         */
        public String imgS;
        public String name;
        public String nickname;
        public float xingji;
        /**
         * Has no getter, unlike the other fields, and is read directly.
         */
        public List<CommentInfo.RowsBean.ReplyList> replyList;

        public String getAvatar() {
            return avatar;
        }

        public String getBiaoqian() {
            return biaoqian;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getImgS() {
            return imgS;
        }

        public String getName() {
            return name;
        }

        public String getNickname() {
            return nickname;
        }

        public float getXingji() {
            return xingji;
        }
    }
}
