/*
 * Holds one goods record as public fields, with prices and times kept as strings, category and
 * brand ids as nullable Integer, and nested lists of spec and SKU beans from the management
 * package; it has no logic.
 */
package com.torrelin.zhaishop.workbench.bean;

import com.torrelin.zhaishop.management.bean.ShopSizeBean;
import com.torrelin.zhaishop.management.bean.SkuSBean;

import java.util.List;

public class GoodsInfoBean {

    public int aid;
    public String sn;
    public String name;
    public String isSale;
    public String video;
    public String videoImg;
    public String shopPrice;
    public String marketPrice;
    public Integer goodscategoryId;
    public String goodscategoryName;
    public Integer goodsbrandId;
    public String goodsbrandName;
    public int salesSum;
    public String body ;
    public String createTime;
    public String thumb;
    public String images ;
    public List<ShopSizeBean> goodsTypeSpecList ;
    public List<SkuSBean> goodsSkus ;
}
