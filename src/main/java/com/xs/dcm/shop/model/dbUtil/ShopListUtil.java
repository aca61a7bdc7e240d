/*
 * Caches a merchant's two goods lists, on-sale and in-warehouse, as JSON array text in one LitePal
 * row per user. All lookups and updates filter on the static userId set by the constructor, so the
 * most recently constructed ShopListUtil governs every instance. Setters update the column on
 * existing rows or insert a new row holding the user id and that list. Getters parse the first
 * row's column back into ListBean objects with fastjson.
 */
package com.xs.dcm.shop.model.dbUtil;

import android.content.ContentValues;

import com.alibaba.fastjson.JSONObject;
import com.xs.dcm.shop.model.dbhelper.DB_ShopList;
import com.xs.dcm.shop.model.httpbean.ShopSeeBean;
import com.xs.dcm.shop.uitl.LogUtil;

import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * Name：操作数据库商家商品列表数据类
 */
public class ShopListUtil {
    /**
     * Static and shared across instances; each constructor call replaces the user id used by all
     * the static helpers.
     */
    private static String userId;

    public ShopListUtil(String userId) {
        this.userId = userId;
    }

    /**
     * 商品出售商品数据
     */
    public boolean setShopOnScaleGoodsList(String shopData) {
        // True only when a new row is inserted and saved; an update of existing rows returns false
        // whatever its outcome.
        boolean sta = false;
        List<DB_ShopList> searchList = getRowList();
        if (searchList != null && searchList.size() > 0) {
            setPutOnSaleGoodsList(shopData);
        } else {
            DB_ShopList db = new DB_ShopList();
            db.setUserId(userId);
            db.setPutOnSaleGoodsList(shopData);
            sta = addRow(db);
        }
        return sta;
    }

    /**
     * 商品列表数据(仓库中的商品)
     */
    public boolean setGoodsListData(String shopData) {
        // Same flow as setShopOnScaleGoodsList, writing the goodsList column for warehouse goods.
        boolean sta = false;
        List<DB_ShopList> searchList = getRowList();
        if (searchList != null && searchList.size() > 0) {
            setGoodsList(shopData);
        } else {
            DB_ShopList db = new DB_ShopList();
            db.setUserId(userId);
            db.setGoodsList(shopData);
            sta = addRow(db);
        }
        return sta;
    }

    /**
     * 查询出售中商品列表
     */
    public List<ShopSeeBean.PutOnScaleGoodsList.ListBean> getShopOnScaleGoodsList() {
        // Null when no row exists, the lookup fails, or the column holds no text; parse errors
        // from malformed JSON are not caught here.
        List<ShopSeeBean.PutOnScaleGoodsList.ListBean> listData = null;
        List<DB_ShopList> eles = getRowList();
        List<ShopSeeBean.PutOnScaleGoodsList.ListBean> listBeen = null;
        if (eles != null && eles.size() != 0) {
            String getData = eles.get(0).getPutOnSaleGoodsList();
            if (getData != null) {
                listBeen = JSONObject.parseArray(getData, ShopSeeBean.PutOnScaleGoodsList.ListBean.class);
                LogUtil.i("___获取数据库出售中商品成功__\n" + listBeen);
            }
            listData = listBeen;
        } else {
            LogUtil.i("___数据库出售中商品为空__");
        }
        return listData;
    }


    /**
     * 查询仓库中的商品列表
     */
    public List<ShopSeeBean.PutOnScaleGoodsList.ListBean> getGoodsList() {
        // Warehouse goods are parsed into the same ListBean type as on-sale goods, so both columns
        // must hold that JSON shape.
        List<ShopSeeBean.PutOnScaleGoodsList.ListBean> listData = null;
        List<DB_ShopList> eles = getRowList();
        List<ShopSeeBean.PutOnScaleGoodsList.ListBean> listBeen = null;
        if (eles != null && eles.size() != 0) {
            String getData = eles.get(0).getGoodsList();
            if (getData != null) {
                listBeen = JSONObject.parseArray(getData, ShopSeeBean.PutOnScaleGoodsList.ListBean.class);
                LogUtil.i("___获取数据库仓库中商品成功__\n" + listBeen);
            }
            listData = listBeen;
        } else {
            LogUtil.i("___数据库仓库中商品为空__");
        }
        return listData;
    }


    /**
     * 修改出售中商品列表
     */
    private static boolean setPutOnSaleGoodsList(String GoodsList) {
        ContentValues values = new ContentValues();
        values.put("putOnSaleGoodsList", GoodsList);
        // Changes every row for the current userId; the log line and the return value report
        // whether at least one row was touched.
        int result = DataSupport.updateAll(DB_ShopList.class, values, " userId = ?", userId);
        LogUtil.i("___修改出售中的商品__" + (result > 0));
        return result > 0;
    }

    /**
     * 修改仓库中的商品列表
     */
    private static boolean setGoodsList(String GoodsList) {
        ContentValues values = new ContentValues();
        values.put("goodsList", GoodsList);
        int result = DataSupport.updateAll(DB_ShopList.class, values, " userId = ?", userId);
        LogUtil.i("___修改仓库中的商品__" + (result > 0));
        return result > 0;
    }


    /**
     * 添加商品列表
     */
    private static boolean addRow(DB_ShopList info) {
        // Inserts the row through LitePal and returns whether it was saved.
        return info.save();
    }

    /**
     * 获取所有的商品列表
     */
    private static List<DB_ShopList> getRowList() {
        // Query failures are printed and logged, then reported as null; callers check for both
        // null and empty.
        List<DB_ShopList> eles = null;
        try {
            eles = DataSupport.where("userId = ? ", userId)
                    .find(DB_ShopList.class);
            if (eles == null && eles.size() == 0) {
                eles = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.i("数据库___ShopListUtil____异常错误");
            eles = null;
        }
        return eles;
    }

}
