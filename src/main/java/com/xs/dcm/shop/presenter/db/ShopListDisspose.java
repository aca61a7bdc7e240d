/*
 * Stores and reads two goods lists for one user through ShopListUtil: the on-shelf list and the
 * full goods list. Setters take JSON and report success as a boolean, and getters return the
 * stored entries as ListBean objects.
 */
package com.xs.dcm.shop.presenter.db;

import com.xs.dcm.shop.model.dbUtil.ShopListUtil;
import com.xs.dcm.shop.model.httpbean.ShopSeeBean;

import java.util.List;

public class ShopListDisspose {
    String userId;

    public ShopListDisspose(String userId) {
        this.userId = userId;

    }

////////////////////////数据获取和保存//////////////////////////////////////////////////////////

    public boolean setPutGoodsList(String json){
        return new ShopListUtil(userId).setShopOnScaleGoodsList(json);
    }

    public List<ShopSeeBean.PutOnScaleGoodsList.ListBean> getPutGoodsList(){
        return new ShopListUtil(userId).getShopOnScaleGoodsList();
    }

    public boolean setGoodsListData(String json){
        return new ShopListUtil(userId).setGoodsListData(json);
    }
    public List<ShopSeeBean.PutOnScaleGoodsList.ListBean> getGoodsList(){
        return new ShopListUtil(userId).getGoodsList();
    }
}
