/*
 * Holds a list of banner rows, each of which gives the XBanner library its image and title through
 * BaseBannerInfo.
 */
package com.torrelin.benben.home.bean;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.util.List;

public class HomeBannerBean {

    public List<RowsBean> rows;

    public static class RowsBean implements BaseBannerInfo{

        public int aid;
        public String name;
        public String startTime;
        public String thumb;
        public String bgColor;
        public String endTime;
        public String linkType;
        public String href;
        public int categoryId;
        public int usermerchantId;
        public int uid;
        public int memberId;
        public int sort;
        public int status;
        public int operationadstypeId;
        public String rowLock;

        /**
         * XBanner loads the image from thumb and shows name as the title; these two methods use no
         * other field.
         */
        @Override
        public Object getXBannerUrl() {
            return thumb;
        }

        @Override
        public String getXBannerTitle() {
            return name;
        }
    }
}
