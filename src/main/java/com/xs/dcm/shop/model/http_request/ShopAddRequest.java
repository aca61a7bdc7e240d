/*
 * Drives goods on the server: adding a product, putting goods on sale, taking them off sale and
 * deleting them, all posted through HttpWorkRequest with the Context given to the constructor.
 * When position is 1, shopAddRequest chains into the one-argument setShopIsull and passes the new
 * goodsID wrapped as a list string, so publishing takes two requests in order. The one-argument
 * methods handle results themselves with dialogs and by finishing the activity. The overloads
 * taking an OnResponseListener only hide the progress dialog and forward the raw response to the
 * caller. Every method writes the inherited svaName field before posting.
 */
package com.xs.dcm.shop.model.http_request;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.xs.dcm.shop.AppRequest;
import com.xs.dcm.shop.R;
import com.xs.dcm.shop.model.httpbean.HttpBean;
import com.xs.dcm.shop.uitl.LogUtil;
import com.xs.dcm.shop.uitl.OnDialog;
import com.xs.dcm.shop.uitl.httprequest.BasicKeyValue;
import com.xs.dcm.shop.uitl.httprequest.HttpWorkRequest;
import com.xs.dcm.shop.uitl.httprequest.OnResponseListener;

import java.util.ArrayList;
import java.util.List;

public class ShopAddRequest extends AppRequest {


    /**
     * The stored context is reused by every method here for the progress dialog, the post and
     * finshActivity.
     */
    public ShopAddRequest(Context context) {
        this.context = context;
    }

    /**
     * 添加商品，发布上架或存放仓库
     *
     * @param stockNumber       商品库存
     * @param originalPrice     商品原价
     * @param concessionalPrice 商品优惠价
     * @param priceUnit         价格单位
     * @param goodsName         商品名称
     * @param goodsType         商品类型
     * @param keywords          关键字列表
     * @param coverImgUrl       封面图片路径
     * @param attachIds         商品详情编辑区附件列表
     * @param properties        商品描述，作为 goodsDesc 提交
     * @param position          1 添加后直接上架，其他值存放仓库
     */
    public void shopAddRequest(final String stockNumber, final String originalPrice, final String concessionalPrice, String priceUnit, final String goodsName, final String goodsType, String keywords, final String coverImgUrl, final String attachIds, String properties, final int position) {
        String info;
        // position only selects the progress text here; the real branching between publishing and
        // storing happens in onSuccess.
        if (position == 1) {
            info = "商品发布中";
        } else {
            info = "商品存放仓库中";
        }

        showRevolveDialog(context, info);


        svaName = addGoods;
        List<BasicKeyValue> valueList = new ArrayList<>();
        valueList.add(new BasicKeyValue("stockNumber", stockNumber));
        valueList.add(new BasicKeyValue("originalPrice", originalPrice));
        valueList.add(new BasicKeyValue("concessionalPrice", concessionalPrice));
        valueList.add(new BasicKeyValue("priceUnit", priceUnit));
        valueList.add(new BasicKeyValue("goodsName", goodsName));
        valueList.add(new BasicKeyValue("goodsType", goodsType));
        valueList.add(new BasicKeyValue("keywords", keywords));
        valueList.add(new BasicKeyValue("coverImgUrl", coverImgUrl));
        valueList.add(new BasicKeyValue("attachIds", attachIds));
        // properties is always sent empty; the caller's properties argument goes out as goodsDesc
        // on the next line instead.
        valueList.add(new BasicKeyValue("properties", ""));
        valueList.add(new BasicKeyValue("goodsDesc", properties));

        new HttpWorkRequest().post(context, svaName, valueList, new OnResponseListener() {
            @Override
            public void onSuccess(String responseString) {
                dismissRevolveDialog();
                LogUtil.i("成功___" + responseString);
                // With position 1 the goods were only created, so a second request puts them on
                // sale. With any other value they stay in the warehouse, and the user just sees a
                // confirmation before the activity closes.
                if (position == 1) {

                    List<String> dataList = new ArrayList<>();
                    // The response must be JSON with a goodsID field. Wrapping it in a list and
                    // calling toString gives the bracketed form: goodsID 123 becomes "[123]",
                    // which is sent as goodsIdArray.
                    String goodsID = JSONObject.parseObject(responseString).getString("goodsID");
                    dataList.add(goodsID);
                    // The nested call opens its own progress dialog and overwrites svaName with
                    // putOnSale; this request's dialog was already dismissed above.
                    setShopIsull(dataList.toString());

                } else {
                    showDialog(context, context.getString(R.string.classString23), new OnDialog() {
                        @Override
                        public void onDialogDismiss() {
                            finshActivity(context);
                        }
                    });
                }


            }

            @Override
            public void onFailure(String resonse) {
                dismissRevolveDialog();
                LogUtil.i("失败___" + resonse);
                final HttpBean.DataBean dataFailure = new Gson().fromJson(resonse, HttpBean.DataBean.class);
                if (dataFailure != null) {
                    String messg = dataFailure.getResultMessage();
                    // Here a resultCode of "0" closes the activity at once without showing the
                    // message, while other codes show it and leave the screen open. setShopIsull,
                    // by contrast, shows the message in both cases.
                    if (dataFailure.getResultCode().equals("0")) {
                        finshActivity(context);
                    } else {
                        showDialog(context, messg, new OnDialog() {
                            @Override
                            public void onDialogDismiss() {

                            }
                        });
                    }
                }
            }
        });

    }

    /**
     * 商品批量上架
     */
    public void setShopIsull(String goodsIdArray) {
        // This method is reached from the add flow and also directly. It closes the activity after
        // a success message, so callers that must stay on screen use the listener overload.
        String info = "商品发布中";
        showRevolveDialog(context, info);
        svaName = putOnSale;
        List<BasicKeyValue> valueList = new ArrayList<>();
        valueList.add(new BasicKeyValue("goodsIdArray", goodsIdArray));
        new HttpWorkRequest().post(context, svaName, valueList, new OnResponseListener() {
            @Override
            public void onSuccess(String responseString) {
                dismissRevolveDialog();
                LogUtil.i("成功___" + responseString);

                showDialog(context, context.getString(R.string.classString24), new OnDialog() {
                    @Override
                    public void onDialogDismiss() {
                        finshActivity(context);
                    }
                });

            }

            @Override
            public void onFailure(String resonse) {
                dismissRevolveDialog();
                LogUtil.i("失败___" + resonse);
                final HttpBean.DataBean dataFailure = new Gson().fromJson(resonse, HttpBean.DataBean.class);
                if (dataFailure != null) {
                    String messg = dataFailure.getResultMessage();
                    // With resultCode "0" the activity closes after the message is dismissed;
                    // otherwise the dismiss handler does nothing and the user stays.
                    if (dataFailure.getResultCode().equals("0")) {
                        showDialog(context, messg, new OnDialog() {
                            @Override
                            public void onDialogDismiss() {
                                finshActivity(context);
                            }
                        });
                    } else {
                        showDialog(context, messg, new OnDialog() {
                            @Override
                            public void onDialogDismiss() {

                            }
                        });
                    }
                }
            }
        });
    }


    /**
     * 商品批量上架
     */
    public void setShopIsull(String goodsIdArray, final OnResponseListener onResponseListener) {
        String info = "商品发布中";
        showRevolveDialog(context, info);
        svaName = putOnSale;
        List<BasicKeyValue> valueList = new ArrayList<>();
        valueList.add(new BasicKeyValue("goodsIdArray", goodsIdArray));
        new HttpWorkRequest().post(context, svaName, valueList, new OnResponseListener() {
            @Override
            public void onSuccess(String responseString) {
                dismissRevolveDialog();
                // The caller's listener runs after the dialog is hidden and before the log line,
                // and it receives the unparsed body; any dialogs or screen changes are left to it.
                onResponseListener.onSuccess(responseString);
                LogUtil.i("成功___" + responseString);

            }

            @Override
            public void onFailure(String resonse) {
                dismissRevolveDialog();
                onResponseListener.onFailure(resonse);
                LogUtil.i("失败___" + resonse);

            }
        });
    }

    /**
     * 商品批量下架
     */
    public void setShopPull(String goodsIdArray, final OnResponseListener onResponseListener) {
        String info = "商品下架中";
        showRevolveDialog(context, info);
        // This mirrors the listener overload of setShopIsull but posts to pullOffShelves, with the
        // progress text for taking goods off sale.
        svaName = pullOffShelves;
        List<BasicKeyValue> valueList = new ArrayList<>();
        valueList.add(new BasicKeyValue("goodsIdArray", goodsIdArray));
        new HttpWorkRequest().post(context, svaName, valueList, new OnResponseListener() {
            @Override
            public void onSuccess(String responseString) {
                dismissRevolveDialog();
                onResponseListener.onSuccess(responseString);
                LogUtil.i("成功___" + responseString);
            }

            @Override
            public void onFailure(String resonse) {
                dismissRevolveDialog();
                onResponseListener.onFailure(resonse);
                LogUtil.i("失败___" + resonse);

            }
        });
    }

    /**
     * 商品删除
     */
    public void setShopDelte(String goodsIdArray, final OnResponseListener onResponseListener) {
        String info = "商品删除中";
        showRevolveDialog(context, info);
        svaName = deleteGoods;
        List<BasicKeyValue> valueList = new ArrayList<>();
        // Unlike the shelf calls, the ids go out under the key goodsID even though the parameter
        // is named goodsIdArray; the string is passed through unchanged.
        valueList.add(new BasicKeyValue("goodsID", goodsIdArray));
        new HttpWorkRequest().post(context, svaName, valueList, new OnResponseListener() {
            @Override
            public void onSuccess(String responseString) {
                dismissRevolveDialog();
                onResponseListener.onSuccess(responseString);
                LogUtil.i("成功___" + responseString);

            }

            @Override
            public void onFailure(String resonse) {
                dismissRevolveDialog();
                // Failures are not parsed here; the caller gets the raw string and must decode any
                // resultCode itself.
                onResponseListener.onFailure(resonse);
                LogUtil.i("失败___" + resonse);

            }
        });
    }

}
