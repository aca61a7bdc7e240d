/*
 * Loads one product's details for a GoodsDataView and adds items to the cart, showing result
 * dialogs through the AppUtil methods it inherits. The context passed to the constructor is stored
 * in AppUtil's context field and used by every dialog call.
 */
package com.xs.dcm.shop.presenter.activity_dispose;

import android.content.Context;

import com.xs.dcm.shop.AppUtil;
import com.xs.dcm.shop.model.activity_dispose.GoodsDataModel;
import com.xs.dcm.shop.model.httpbean.ShopDataBean;
import com.xs.dcm.shop.uitl.OnDialog;
import com.xs.dcm.shop.view.GoodsDataView;
import com.xs.dcm.shop.view.OnRequestData;

public class GoodsDataPersenter extends AppUtil {

    private GoodsDataView mGoodsDataView;
    private GoodsDataModel mGoodsDataModel;


    public GoodsDataPersenter(Context con, GoodsDataView goodsDataView) {
        mGoodsDataView = goodsDataView;
        context = con;
        mGoodsDataModel = new GoodsDataModel(con);

    }

    /**
     * 获取商品数据
     */
    public void getGoodsData(String id) {
        mGoodsDataModel.getGoodsDataRequest(id, new OnRequestData<ShopDataBean>() {
            @Override
            public void onData(ShopDataBean shopDataBean) {
                mGoodsDataView.onGoodsData(shopDataBean);
            }

            @Override
            public void onFailure(String messger, String code) {
                String s = messger;
                // A null message is replaced with a fixed parameter-error text so the dialog
                // always has something to show; the view's hint layout is shown after the dialog.
                if (s == null) {
                    s = "参数错误";
                }
                showDialog(context, s, new OnDialog() {
                    @Override
                    public void onDialogDismiss() {
                    }
                });
                mGoodsDataView.onHitnLayout();
            }
        });
    }

    /**
     * 加入购物车处理
     */
    public void addCart(String goodsId, String count, String goodsProp) {
        // Both callbacks dismiss this spinner before doing anything else, so it is gone before any
        // result dialog appears.
        showRevolveDialog(context, "添加中");
        mGoodsDataModel.addCartRequest(goodsId, count, goodsProp, new OnRequestData() {
            @Override
            public void onData(Object dataBean) {
                dismissRevolveDialog();
                showDialog(context, "添加到购物车成功!", new OnDialog() {
                    @Override
                    public void onDialogDismiss() {
                    }
                });

            }

            @Override
            public void onFailure(String messger, String code) {
                dismissRevolveDialog();
                mGoodsDataView.onHitnLayout();
                // For failure code "0", only the spinner is cleared and onHitnLayout runs, with no
                // dialog; any other code also shows the server message.
                if (!code.equals("0")) {
                    showDialog(context, messger, new OnDialog() {
                        @Override
                        public void onDialogDismiss() {
                        }
                    });
                }

            }
        });


    }


}
