/*
 * Facade over DataUtil keyed by a phone id: each setter hands a raw string to DataUtil to store,
 * and each getter reads the stored value back, sometimes as a parsed list of beans. No state lives
 * here beyond phoneId, and every call builds a new DataUtil, so values persist only as far as
 * DataUtil keeps them.
 */
package com.xs.dcm.shop.presenter.db;

import com.xs.dcm.shop.model.dbUtil.DataUtil;
import com.xs.dcm.shop.model.httpbean.DataBean;

import java.util.List;

public class DataDisspose {
    /**
     * Key passed to each DataUtil. It is set once by the constructor and never changed here.
     */
    String phoneId;
    public DataDisspose(String phoneId) {
        this.phoneId = phoneId;
    }

    public void setGuide(boolean sta){
        new DataUtil(phoneId).setGuideData(sta);
    }
    public boolean getGuide(){
        return new DataUtil(phoneId).getGuide();
    }
    public void setShopUnit(String shopUnit){
        new DataUtil(phoneId).setShopUnitData(shopUnit);
    }
    public List<DataBean.ShopUnit> getShopUnit(){
        return new DataUtil(phoneId).getShopUnitInfo();
    }

    public void setGoodsType(String shopType){
        new DataUtil(phoneId).setShopTypeData(shopType);
    }
    public List<DataBean.ShopType> getShopType(){
        return new DataUtil(phoneId).getShopType();
    }
    public void setLonLat(String lonlat){
        new DataUtil(phoneId).setLatLonData(lonlat);
    }
    public void setAgent(String agent){
        new DataUtil(phoneId).setAgentData(agent);
    }

    /**
     * Location comes back as a list of strings, not as the single string given to setLonLat, so
     * the split happens inside DataUtil.
     */
    public List<String> getLonLat(){
        return new DataUtil(phoneId).getLonLat();
    }

    public void setAddress(String address){
        new DataUtil(phoneId).setAddressData(address);
    }

    public String getAddress(){
        return new DataUtil(phoneId).getAddress();
    }
    public List<DataBean.AgentBean> getAgent(){
        return new DataUtil(phoneId).getAgent();
    }

    public void setCity(String city){
        new DataUtil(phoneId).setCityData(city);
    }
    public String getCity(){
        return new DataUtil(phoneId).getCity();
    }
    public void setArea(String area){
        new DataUtil(phoneId).setAreaData(area);
    }
    public String getArea(){
        return new DataUtil(phoneId).getArea();
    }
}
