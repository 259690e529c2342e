/*
 * Holds one banner or list entry for both an XBanner carousel and a multi-type list adapter. The
 * banner library reads the image address and caption through getXBannerUrl and getXBannerTitle,
 * and the list adapter picks a layout from getItemType. Both constructors set the title, image
 * address and item type. The longer one also fills the image list, the two nested beans and the
 * order type. Nothing is validated, so any reference may be null, and each getter returns whatever
 * was last set.
 */
package com.torrelin.benben.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.util.List;

/**
 * 数据类（一般使用json转bean）
 */
public class BannerInfo implements BaseBannerInfo, MultiItemEntity {

    private int orderType;
    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    private StyBean styBean;
    private InstallBean installBean;

    public static class StyBean {
        public String headImg;
        public String name;
        public String price;
    }

    public static class InstallBean {
        public String headImg;
        public String name;
        public String price;
        /**
         * Starts at -1 instead of Java's default 0, so an unset role can be told apart from role
         * 0.
         */
        public int  roleType =-1;
    }

    /**
     * No BannerInfo field holds this type. Its defaults mark fields not yet filled: -1 for the
     * numbers, empty strings for text, and false for showPhone.
     */
    public static class MasterBean {
        public int aid;
        public String headImg;
        public String name;
        public String price;
        public int type = -1;
        public String  priceType = "";
        public int roleType =-1;
        public String phone = "";
        public boolean showPhone = false;
    }

    public StyBean getStyBean() {
        return styBean;
    }

    public void setStyBean(StyBean styBean) {
        this.styBean = styBean;
    }
    public InstallBean getInstallBean() {
        return installBean;
    }

    public void setInstallBean(InstallBean installBean) {
        this.installBean = installBean;
    }

    private List<String> imgList;
    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    private int itemType;
    public void setItemType(int itemType){
        this.itemType=itemType;
    }

    /**
     * The list adapter calls this to choose the row layout. It returns the value given to a
     * constructor or to setItemType.
     */
    @Override
    public int getItemType() {
        return itemType;
    }
    /**
     * Leaves imgList, styBean and installBean null and orderType 0, so callers must check for null
     * before reading them.
     */
    public BannerInfo(String title, String imageUrl,int itemType) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.itemType = itemType;

    }
    public BannerInfo(String title, String imageUrl, int itemType, List<String> imgList, StyBean styBean, InstallBean installBean, int orderType) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.itemType = itemType;
        this.imgList = imgList;
        this.styBean = styBean;
        this.installBean = installBean;
        this.orderType = orderType;
    }


    private String title;
    private String imageUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    //以下两个方法，必须实现！！！
    @Override
    public String getXBannerUrl() {
        // Both banner methods return the plain fields, so setTitle and setImageUrl change what the
        // carousel shows for this item.
        return imageUrl;
    }

    @Override
    public String getXBannerTitle() {
        return title;
    }
}
