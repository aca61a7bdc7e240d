/*
 * Holds a page of on-sale goods matches that carry only id, name and cover image. The count is
 * text, and the list stays null until filled.
 */
package com.xs.dcm.shop.model.httpbean;

import java.util.List;

/**
 * 商家在售商品搜索结果(searchGoodsList)。
 */
public class ShopSearcBean {
    /**
     * Text, so parse it before using it as a number.
     */
    private String count;         //商品总数
    private List<ListBean> list;  //本页商品

    public String getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;           //商品id
        private String goodsName;    //商品名称
        private String coverImgUrl;  //封面图

        public String getId() {
            return id;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getCoverImgUrl() {
            return coverImgUrl;
        }
    }
}
