/*
 * Stores one app-settings record per phone in a LitePal table. Goods units, goods types, agent
 * areas and coordinates are kept as JSON array text; address, city, area and a guide flag are
 * plain columns. Every query and update filters on the static phoneId set by the constructor, so
 * the last DataUtil constructed decides which record every instance reads and writes. Each public
 * setter first looks up matching rows. It updates one column on all of them when some exist, and
 * otherwise inserts a new row holding the phone id and that single value. Each getter reads only
 * the first matching row and parses JSON columns with fastjson.
 */
package com.xs.dcm.shop.model.dbUtil;

import android.content.ContentValues;

import com.alibaba.fastjson.JSONObject;
import com.xs.dcm.shop.model.dbhelper.DB_Data;
import com.xs.dcm.shop.model.httpbean.DataBean;
import com.xs.dcm.shop.uitl.LogUtil;

import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * ====================================================
 * 描述：操作数据库系统设定工具类
 * ====================================================
 */
public class DataUtil {
    /**
     * Static, so it is shared by every instance and by the static helpers below; each constructor
     * call replaces it for all of them.
     */
    public static String phoneId;

    public DataUtil(String phoneId) {
        this.phoneId = phoneId;
    }


    /**
     * 更改商品单位数据
     */
    public boolean setShopUnitData(String shopUnit) {
        // Returns true only when a new row was inserted and saved; when a row already exists the
        // update outcome is not kept and false is returned, so the result cannot confirm an
        // update.
        boolean sta = false;
        List<DB_Data> searchList = getRowList();
        if (searchList != null && searchList.size() > 0) {
            // Updates goodsUnit on every row for this phoneId, leaving other columns untouched.
            setShopUnit(shopUnit);
        } else {
            DB_Data db = new DB_Data();
            db.setPhoneId(phoneId);
            db.setGoodsUnit(shopUnit);
            // The new row carries only the phone id and the unit text; other columns stay unset
            // until their own setters run.
            sta = addRow(db);
        }
        return sta;
    }

    /**
     * 更改商品类型数据
     */
    public boolean setShopTypeData(String shopData) {
        // Same insert-or-update flow as setShopUnitData, for the goodsType column: false after an
        // update, the save result after an insert.
        boolean sta = false;
        List<DB_Data> searchList = getRowList();
        if (searchList != null && searchList.size() > 0) {
            setGoodsType(shopData);
        } else {
            DB_Data db = new DB_Data();
            db.setPhoneId(phoneId);
            db.setGoodsType(shopData);
            sta = addRow(db);
        }
        return sta;
    }

    /**
     * 更改经纬度数据
     */
    public boolean setLatLonData(String shopData) {
        // Same flow for the lonlat column; getLonLat later parses this text as a JSON array of
        // strings, so the stored value has to be such an array.
        boolean sta = false;
        List<DB_Data> searchList = getRowList();
        if (searchList != null && searchList.size() > 0) {
            setLonlat(shopData);
        } else {
            DB_Data db = new DB_Data();
            db.setPhoneId(phoneId);
            db.setLonlat(shopData);
            sta = addRow(db);
        }
        return sta;
    }

    /**
     * 更改地址数据
     */
    public boolean setAddressData(String shopData) {
        // Same flow for the address column, which is stored and read back as plain text.
        boolean sta = false;
        List<DB_Data> searchList = getRowList();
        if (searchList != null && searchList.size() > 0) {
            setAddress(shopData);
        } else {
            DB_Data db = new DB_Data();
            db.setPhoneId(phoneId);
            db.setAddress(shopData);
            sta = addRow(db);
        }
        return sta;
    }

    /**
     * 更改代理区域数据
     */
    public boolean setAgentData(String agent) {
        // Same flow for the agent column, later parsed by getAgent as a JSON array of AgentBean.
        boolean sta = false;
        List<DB_Data> searchList = getRowList();
        if (searchList != null && searchList.size() > 0) {
            setAgent(agent);
        } else {
            DB_Data db = new DB_Data();
            db.setPhoneId(phoneId);
            db.setAgent(agent);
            sta = addRow(db);
        }
        return sta;
    }

    /**
     * 更改当前city数据
     */
    public boolean setCityData(String city) {
        // Same flow for the city column.
        boolean sta = false;
        List<DB_Data> searchList = getRowList();
        if (searchList != null && searchList.size() > 0) {
            setCity(city);
        } else {
            DB_Data db = new DB_Data();
            db.setPhoneId(phoneId);
            db.setCity(city);
            sta = addRow(db);
        }
        return sta;
    }

    /**
     * 更改当前区域数据
     */
    public boolean setAreaData(String area) {
        // Same flow for the area column.
        boolean sta = false;
        List<DB_Data> searchList = getRowList();
        if (searchList != null && searchList.size() > 0) {
            setArea(area);
        } else {
            DB_Data db = new DB_Data();
            db.setPhoneId(phoneId);
            db.setArea(area);
            sta = addRow(db);
        }
        return sta;
    }

    /**
     * 是否是第一次启动
     */
    public boolean setGuideData(boolean firstSta) {
        // 已有记录时返回传入的状态
        boolean sta = firstSta;
        List<DB_Data> searchList = getRowList();
        if (searchList != null && searchList.size() > 0) {
            setGuide(firstSta);
        } else {
            DB_Data db = new DB_Data();
            db.setPhoneId(phoneId);
            db.setGuideSta(firstSta);
            // On insert the flag is replaced by the save result, so a failed save returns false
            // even when firstSta was true.
            sta = addRow(db);
        }
        return sta;
    }


    /**
     * 查询商品单位数据
     */
    public List<DataBean.ShopUnit> getShopUnitInfo() {
        // Returns null when no row matches, the lookup fails, or the first row has no goodsUnit
        // text; otherwise that JSON array as ShopUnit objects. parseArray is not inside a try, so
        // malformed text raises to the caller.
        List<DataBean.ShopUnit> listData = null;
        List<DB_Data> eles = getRowList();
        List<DataBean.ShopUnit> goodsUnit = null;
        if (eles != null && eles.size() != 0) {
            String getData = eles.get(0).getGoodsUnit();
            if (getData != null) {
                goodsUnit = JSONObject.parseArray(getData, DataBean.ShopUnit.class);
            }
            listData = goodsUnit;
        }
        return listData;
    }

    /**
     * 查询商品类型
     */
    public List<DataBean.ShopType> getShopType() {
        // Same lookup as getShopUnitInfo, for goodsType; only the first matching row is read even
        // if several rows share the phone id.
        List<DataBean.ShopType> listData = null;
        List<DB_Data> eles = getRowList();
        List<DataBean.ShopType> goodsType = null;
        if (eles != null && eles.size() != 0) {
            String getData = eles.get(0).getGoodsType();
            if (getData != null) {
                goodsType = JSONObject.parseArray(getData, DataBean.ShopType.class);
            }
            listData = goodsType;
        }
        return listData;
    }

    /**
     * 查询经纬度
     */
    public List<String> getLonLat() {
        // Parses lonlat as a JSON array of strings; stored text ["1.5","2.5"] gives a two-entry
        // list in that order.
        List<String> listData = null;
        List<DB_Data> eles = getRowList();
        List<String> lonLat = null;
        if (eles != null && eles.size() != 0) {
            String getData = eles.get(0).getLonlat();
            if (getData != null) {
                lonLat = JSONObject.parseArray(getData, String.class);
            }
            listData = lonLat;
        }
        return listData;
    }

    /**
     * 查询当前地址
     */
    public String getAddress() {
        // Returns the first row's address text, or null when there is no row or no stored address.
        String address = null;
        List<DB_Data> eles = getRowList();
        if (eles != null && eles.size() != 0) {
            address = eles.get(0).getAddress();
            if (address == null) {
                address = null;
            }
        }
        return address;
    }

    /**
     * 查询代理区域
     */
    public List<DataBean.AgentBean> getAgent() {
        // Parses the agent column into AgentBean objects; null under the same conditions as
        // getShopUnitInfo.
        List<DataBean.AgentBean> listData = null;
        List<DB_Data> eles = getRowList();
        List<DataBean.AgentBean> goodsUnit = null;
        if (eles != null && eles.size() != 0) {
            String getData = eles.get(0).getAgent();
            if (getData != null) {
                goodsUnit = JSONObject.parseArray(getData, DataBean.AgentBean.class);
            }
            listData = goodsUnit;
        }
        return listData;
    }

    /**
     * 查询city
     */
    public String getCity() {
        // Reads city from the first matching row; null when absent.
        String city = null;
        List<DB_Data> eles = getRowList();
        if (eles != null && eles.size() != 0) {
            city = eles.get(0).getCity();
            if (city == null) {
                city = null;
            }
        }
        return city;
    }

    /**
     * 查询区域
     */
    public String getArea() {
        // Reads area from the first matching row; null when absent.
        String area = null;
        List<DB_Data> eles = getRowList();
        if (eles != null && eles.size() != 0) {
            area = eles.get(0).getArea();
            if (area == null) {
                area = null;
            }
        }
        return area;
    }

    /**
     * 是否是第一次启动
     */
    public boolean getGuide() {
        // Defaults to false when no row exists or the lookup fails, so the flag reads false until
        // setGuideData stores a value.
        boolean guideSta = false;
        List<DB_Data> eles = getRowList();
        if (eles != null && eles.size() != 0) {
            guideSta = eles.get(0).isGuideSta();
        }
        return guideSta;
    }


    /**
     * 修改商品单位数据
     */
    private static boolean setShopUnit(String shopUnit) {
        // The ContentValues key names the goodsUnit column of DB_Data that updateAll writes.
        ContentValues values = new ContentValues();
        values.put("goodsUnit", shopUnit);
        // updateAll returns the number of rows changed: two rows for the same phoneId give 2 and
        // true, none gives 0 and false.
        int result = DataSupport.updateAll(DB_Data.class, values, " phoneId = ?", phoneId);
        LogUtil.w("___商品单位数据修改__" + (result > 0));
        return result > 0;
    }

    /**
     * 修改商品类型数据
     */
    private static boolean setGoodsType(String goodsType) {
        // Same update pattern as setShopUnit, writing the goodsType column.
        ContentValues values = new ContentValues();
        values.put("goodsType", goodsType);
        int result = DataSupport.updateAll(DB_Data.class, values, " phoneId = ?", phoneId);
        LogUtil.w("___商品类型数据修改__" + (result > 0));
        return result > 0;
    }

    /**
     * 修改经纬度
     */
    private static boolean setLonlat(String lonlat) {
        ContentValues values = new ContentValues();
        values.put("lonlat", lonlat);
        int result = DataSupport.updateAll(DB_Data.class, values, " phoneId = ?", phoneId);
        LogUtil.w("___经纬度修改__" + (result > 0));
        return result > 0;
    }

    /**
     * 修改当前地址
     */
    private static boolean setAddress(String address) {
        ContentValues values = new ContentValues();
        values.put("address", address);
        int result = DataSupport.updateAll(DB_Data.class, values, " phoneId = ?", phoneId);
        LogUtil.w("___当前地址修改__" + (result > 0));
        return result > 0;
    }

    /**
     * 修改代理区域
     */
    private static boolean setAgent(String agent) {
        ContentValues values = new ContentValues();
        values.put("agent", agent);
        int result = DataSupport.updateAll(DB_Data.class, values, " phoneId = ?", phoneId);
        LogUtil.w("___代理区域__" + (result > 0));
        return result > 0;
    }

    /**
     * 修改当前city
     */
    private static boolean setCity(String city) {
        ContentValues values = new ContentValues();
        values.put("city", city);
        int result = DataSupport.updateAll(DB_Data.class, values, " phoneId = ?", phoneId);
        LogUtil.w("___代理区域__" + (result > 0));
        return result > 0;
    }

    /**
     * 修改当前区域
     */
    private static boolean setArea(String area) {
        ContentValues values = new ContentValues();
        values.put("area", area);
        int result = DataSupport.updateAll(DB_Data.class, values, " phoneId = ?", phoneId);
        LogUtil.w("___当前区域__" + (result > 0));
        return result > 0;
    }

    /**
     * 是否是第一次启动APP
     */
    private static boolean setGuide(boolean guideSta) {
        ContentValues values = new ContentValues();
        // The flag goes into ContentValues as a boolean for the guideSta column.
        values.put("guideSta", guideSta);
        int result = DataSupport.updateAll(DB_Data.class, values, " phoneId = ?", phoneId);
        LogUtil.w("___是否第一次启动__" + (result > 0));
        return result > 0;
    }


    /**
     * 添加系统设定数据
     */
    private static boolean addRow(DB_Data info) {
        // LitePal save inserts the row and returns whether it was stored.
        return info.save();
    }


    /**
     * 获取当前手机的系统设定数据
     */
    private static List<DB_Data> getRowList() {
        // Returns the rows for the current phoneId, or null when the query throws; the exception
        // is printed and logged, not propagated, so callers check for both null and empty.
        List<DB_Data> eles = null;
        try {
            eles = DataSupport.where("phoneId = ? ", phoneId)
                    .find(DB_Data.class);
            if (eles == null && eles.size() == 0) {
                eles = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e(e);
            eles = null;
        }
        return eles;
    }

    private static DB_Data getRow() {
        // Returns the first matching row or null; any exception is swallowed without logging.
        DB_Data row = null;
        try {
            List<DB_Data> onlyOne = DataSupport.where("phoneId = ?", phoneId).
                    find(DB_Data.class);
            row = onlyOne != null && onlyOne.size() > 0 ? onlyOne.get(0) : null;
        } catch (Exception ignored) {

        }

        return row;
    }


}
