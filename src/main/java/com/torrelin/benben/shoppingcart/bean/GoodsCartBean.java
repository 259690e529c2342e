/*
 * Holds the cart rows of a list answer. Each RowsBean mixes server fields (ids, quantity, prices,
 * goods and merchant data) with client flags such as check and isShowDelete. num, check and
 * isInstall have setters, so a screen can change the quantity, the tick and the install choice on
 * the row itself. Those changes are kept when the same row objects are passed on as order goods.
 */
package com.torrelin.benben.shoppingcart.bean;

import java.util.List;

/**
 * Cart list answer (api/goodsCart/list); RowsBean is also the goods row of an order.
 */
public class GoodsCartBean {

    public List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        public int aid;
        /**
         * check and isShowDelete start false on every row until the client sets them.
         */
        public boolean check;
        public int num;
        /**
         * memberPrice is a primitive double, so a missing value reads as 0.0. shopPrice and
         * marketPrice are boxed Double and stay null when absent, so unboxing them needs a null
         * check.
         */
        public double memberPrice;
        public Double shopPrice;
        public Double marketPrice;
        /**
         * installPrice is a String while the other prices are numbers, so adding it into a total
         * needs a parse first.
         */
        public String installPrice;
        public int isInstall;
        /**
         * goodsId is a String while aid and usermerchantId are ints, so comparing ids across these
         * fields needs a conversion.
         */
        public String goodsId;
        public String goodsName;
        public String goodsThumb;
        public String skuName;
        public String goodsCategoryName;
        public int typeS;
        public int usermerchantId;
        public String usermerchantName;
        public String isDealerType;
        public boolean isShowDelete;
        public String video;
        public String videoImg;

        public int getAid() {
            return aid;
        }

        /**
         * Exposed as getCheck rather than isCheck, so callers must use that name.
         */
        public boolean getCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public double getMemberPrice() {
            return memberPrice;
        }

        public String getInstallPrice() {
            return installPrice;
        }

        public int getIsInstall() {
            return isInstall;
        }

        public void setIsInstall(int isInstall) {
            this.isInstall = isInstall;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsThumb() {
            return goodsThumb;
        }

        public String getSkuName() {
            return skuName;
        }

        public int getTypeS() {
            return typeS;
        }

        public int getUsermerchantId() {
            return usermerchantId;
        }

        public String getUsermerchantName() {
            return usermerchantName;
        }
    }
}
