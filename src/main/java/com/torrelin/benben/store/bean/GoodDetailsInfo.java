/*
 * Holds one goods item's text, media, prices and merchant data, its skus and its spec groups. Each
 * GoodsTypeSpecList is a named group of GoodsTypeSpecItemList options. The group's isselect flag
 * and the option's isSelect flag have setters, so the detail screen can track the chosen group and
 * options on these objects. GoodsSkus rows carry a key, a hide string and their own prices.
 */
package com.torrelin.benben.store.bean;

import java.util.List;

/**
 * Goods detail answer (api/goods/{aid}): description, prices, skus and spec groups.
 */
public class GoodDetailsInfo {

    public String aid;
    public String name;
    public String body;
    /**
     * images is one String, unlike the list-typed goodsSkus and goodsTypeSpecList below.
     */
    public String images;
    public String thumb;
    public String video;
    public String videoImg;
    public String warmPrompt;
    public String goodscategoryName;
    /**
     * shopPrice is a String while marketPrice is a boxed Double that may be null, so the two need
     * different handling when shown or compared.
     */
    public String shopPrice;
    public Double marketPrice;
    public int salesSum;
    public int isSetType;
    public String isDealerType;
    public int usermerchantId;
    public List<GoodsSkus> goodsSkus;
    public List<GoodsTypeSpecList> goodsTypeSpecList;

    public String getName() {
        return name;
    }

    public String getBody() {
        return body;
    }

    public String getImages() {
        return images;
    }

    public String getShopPrice() {
        return shopPrice;
    }

    public int getSalesSum() {
        return salesSum;
    }

    /**
     * Each sku has its own shopPrice and marketPrice, separate from the goods-level ones.
     */
    public static class GoodsSkus {
        public String aid;
        public String key;
        public String hide;
        public String shopPrice;
        public Double marketPrice;
    }

    public static class GoodsTypeSpecList {
        public String name;
        public boolean isselect;
        public List<GoodsTypeSpecItemList> goodsTypeSpecItemList;

        public String getName() {
            return name;
        }

        public boolean isIsselect() {
            return isselect;
        }

        public void setIsselect(boolean isselect) {
            this.isselect = isselect;
        }

        public List<GoodsTypeSpecItemList> getGoodsTypeSpecItemList() {
            return goodsTypeSpecItemList;
        }

        public static class GoodsTypeSpecItemList {
            public String aid;
            public String item;
            /**
             * isHide and isSelect both default to false; only isSelect can be changed through a
             * method.
             */
            public boolean isHide;
            public boolean isSelect;

            public String getItem() {
                return item;
            }

            public boolean isSelect() {
                return isSelect;
            }

            /**
             * The field is named isSelect, so the accessors are isSelect() and setSelect().
             */
            public void setSelect(boolean select) {
                isSelect = select;
            }
        }
    }
}
