/*
 * Loads the shopping cart, deletes an entry and sums up the entries the user has selected. The
 * cart arrives as a JSON array that fastjson parses into ShoppingCartBean groups, each holding a
 * list of ListBean entries. setMoneyCount, setGoodNum and getRemoveId all walk that two-level
 * structure and count only entries whose isListSta2() is true, so their three results describe the
 * same selection.
 */
package com.xs.dcm.shop.model.activity_dispose;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.xs.dcm.shop.AppRequest;
import com.xs.dcm.shop.model.httpbean.ShoppingCartBean;
import com.xs.dcm.shop.uitl.InterfaceUtil;
import com.xs.dcm.shop.uitl.httprequest.BasicKeyValue;
import com.xs.dcm.shop.uitl.httprequest.HttpWorkRequest;
import com.xs.dcm.shop.uitl.httprequest.OnDataRequestList;
import com.xs.dcm.shop.view.OnRequestData;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartModel extends AppRequest {


    /**
     * No parameters are posted. A null or empty array is reported through onFailure with code
     * "200" and a cart-empty message, so callers must treat that code as an empty cart rather than
     * an error.
     */
    public void getDataRequest(Context context, final OnRequestData onRequestData){
        svaName = cartList;
        List<BasicKeyValue> values = new ArrayList<>();
        new HttpWorkRequest().post(context, svaName, values, new OnDataRequestList() {
            @Override
            public void onSuccess(String responseString) {
                List<ShoppingCartBean> bean = JSONObject.parseArray(responseString, ShoppingCartBean.class);
                if(bean == null || bean.size() <= 0){
                    onRequestData.onFailure("购物车已经清空了!","200");
                }else{
                    onRequestData.onData(bean);
                }
            }
            @Override
            public void onFailure(String messger,String code) {
                onRequestData.onFailure(messger,code);
            }
        });
    }



    /**
     * id is posted under "id", and the raw response text is handed to onData without parsing.
     */
    public void removelCartRequest(Context context, String id, final OnRequestData onRequestData){
        svaName = deleteCartItem;
        List<BasicKeyValue> values = new ArrayList<>();
        values.add(new BasicKeyValue("id",id));
        new HttpWorkRequest().post(context, svaName, values, new OnDataRequestList() {
            @Override
            public void onSuccess(String responseString) {
               onRequestData.onData(responseString);
            }
            @Override
            public void onFailure(String messger,String code) {
                onRequestData.onFailure(messger,code);
            }});
    }



    /**
     * Adds concessional price times goods count for each selected entry, passing both the unit
     * price and the total text through InterfaceUtil.strToDouble. Example: selected entries at 2.5
     * × 2 and 1.0 × 3 add up to 8.0 before the final conversion. A goods count that is not an
     * integer string makes Integer.parseInt throw NumberFormatException.
     */
    public String setMoneyCount(List<ShoppingCartBean> shoppingCartBeen){
        Double total = 0.0;
        for(int i = 0;i < shoppingCartBeen.size();i++){
            List<ShoppingCartBean.ListBean> listBeen = shoppingCartBeen.get(i).getList();
            if(listBeen != null && listBeen.size() > 0){
                for(int j = 0;j < listBeen.size();j++){
                     if(listBeen.get(j).isListSta2()){
                         String money = InterfaceUtil.strToDouble(""+listBeen.get(j).getConcessionalPrice());
                         Double price = Double.valueOf(money);
                         int num = Integer.parseInt(listBeen.get(j).getGoodsCount());
                         // total is a boxed Double, so each += unboxes and reboxes it. Groups with
                         // a null or empty list are skipped by the check above.
                         total += price * num;
                     }
                }
            }
        }
        return InterfaceUtil.strToDouble(""+total);
    }


    /**
     * Counts selected entries across all groups and returns the count as text. The stored indexes
     * are used only for the list size, so "3" means three selected entries.
     */
    public String setGoodNum(List<ShoppingCartBean> shoppingCartBeen){
        List<Integer> integerList = new ArrayList<>();
        for(int i = 0;i < shoppingCartBeen.size();i++){
            List<ShoppingCartBean.ListBean> listBeen = shoppingCartBeen.get(i).getList();
            if(listBeen != null && listBeen.size() > 0){
                for(int j = 0;j < listBeen.size();j++){
                    if(listBeen.get(j).isListSta2()){
                        integerList.add(j);
                    }
                }
            }
        }
        return ""+integerList.size();
    }



    /**
     * Collects the ids of selected entries in group order, the same entries that setMoneyCount and
     * setGoodNum count. Unselected entries and empty groups add nothing.
     */
    public List<String> getRemoveId(List<ShoppingCartBean> been){
        List<String> list = new ArrayList<>();
        for(int i = 0;i < been.size();i++) {
            List<ShoppingCartBean.ListBean> listBeen = been.get(i).getList();
            if (listBeen != null && listBeen.size() > 0) {
                for (int j = 0; j < listBeen.size(); j++) {
                    if (listBeen.get(j).isListSta2()) {
                        list.add(listBeen.get(j).getId());
                    }
                }
            }
        }
        return list;
    }


}
