/*
 * Models one shop group in the shopping cart: the shop name, its goods entries, and two local
 * selection flags, one for the whole shop and one per entry. Every field has a setter, so fastjson
 * can fill the object and the cart screen can change selection, names or counts in place. Nothing
 * in the class keeps the shop flag in step with the entry flags; code that toggles one has to
 * update the others itself.
 */
package com.xs.dcm.shop.model.httpbean;

import java.util.List;

/**
 * 购物车中的一个店铺及其商品(cartList), 由fastjson解析。
 */
public class ShoppingCartBean {
    private String name;          //店铺名称
    /**
     * False by default, so a freshly parsed shop starts unselected even if all its entries are
     * later checked.
     */
    private boolean listSta1;     //店铺是否全选, 仅在本地使用
    private List<ListBean> list;  //商品

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isListSta1() {
        return listSta1;
    }

    public void setListSta1(boolean listSta1) {
        this.listSta1 = listSta1;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String id;                 //购物车条目id
        private String goodsName;          //商品名称
        private String coverThumbnailUrl;  //封面缩略图
        /**
         * The prices are doubles while goodsCount is text, so a line total needs goodsCount parsed
         * first and the product formatted before display.
         */
        private double concessionalPrice;  //优惠价
        private double originalPrice;      //原价
        private String goodsCount;         //数量
        /**
         * False by default, so every entry starts unchecked after parsing.
         */
        private boolean listSta2;          //商品是否选中, 仅在本地使用

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getCoverThumbnailUrl() {
            return coverThumbnailUrl;
        }

        public void setCoverThumbnailUrl(String coverThumbnailUrl) {
            this.coverThumbnailUrl = coverThumbnailUrl;
        }

        public double getConcessionalPrice() {
            return concessionalPrice;
        }

        public void setConcessionalPrice(double concessionalPrice) {
            this.concessionalPrice = concessionalPrice;
        }

        public double getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(double originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getGoodsCount() {
            return goodsCount;
        }

        public void setGoodsCount(String goodsCount) {
            this.goodsCount = goodsCount;
        }

        public boolean isListSta2() {
            return listSta2;
        }

        public void setListSta2(boolean listSta2) {
            this.listSta2 = listSta2;
        }
    }
}
