/*
 * Moves one product from the detail page to the order confirmation page as JSON, carrying what the
 * order screen shows plus the ids of the product and its shop.
 */
package com.xs.dcm.shop.model.httpbean;

/**
 * 商品详情页交给确认订单页的商品, 以JSON放在extra "data"中。
 */
public class GoodsOfOrderBean {
    private String id;          //商品id
    private String goodsName;   //商品名称
    private String goodsImage;  //商品图片
    private String goodsType;   //商品类型
    /**
     * A double, so a price such as 12.5 keeps its fraction; a missing value reads 0.0.
     */
    private double goodsMoney;  //商品价格
    private String shopId;      //店铺id
    private String shopName;    //店铺名称
    /**
     * An int, so a missing value reads 0, the same as no stock.
     */
    private int stockNumber;    //库存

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

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public double getGoodsMoney() {
        return goodsMoney;
    }

    public void setGoodsMoney(double goodsMoney) {
        this.goodsMoney = goodsMoney;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public int getStockNumber() {
        return stockNumber;
    }

    public void setStockNumber(int stockNumber) {
        this.stockNumber = stockNumber;
    }
}
