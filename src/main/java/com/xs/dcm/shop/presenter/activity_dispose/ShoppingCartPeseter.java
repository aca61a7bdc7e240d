/*
 * Connects the shopping cart view to ShoppingCartModel. Cart loads and removals run asynchronously
 * through the model, and each result becomes a call on the view. The money total, item count and
 * ID list are computed synchronously by the model and returned unchanged. The context must be set
 * in the constructor before any request, because the inherited dialog helpers and every model call
 * use it. A load shows a "fetching" spinner that both of its callbacks dismiss, while a removal
 * shows none.
 */
package com.xs.dcm.shop.presenter.activity_dispose;

import android.content.Context;

import com.xs.dcm.shop.AppUtil;
import com.xs.dcm.shop.model.activity_dispose.ShoppingCartModel;
import com.xs.dcm.shop.model.httpbean.ShoppingCartBean;
import com.xs.dcm.shop.uitl.OnDialog;
import com.xs.dcm.shop.view.OnRequestData;
import com.xs.dcm.shop.view.ShoppingCartView;

import java.util.List;

/**
 * 购物车Presenter
 */
public class ShoppingCartPeseter extends AppUtil {
    private ShoppingCartView mShoppingCartView;
    private ShoppingCartModel mShoppingCartModel;

    public ShoppingCartPeseter(Context context, ShoppingCartView shoppingCartView) {
        mShoppingCartView = shoppingCartView;
        // context is the field inherited from AppUtil, which showRevolveDialog and showDialog
        // read.
        this.context = context;
        mShoppingCartModel = new ShoppingCartModel();
    }

    /**
     * 获取网络的数据
     */
    public void getDataRequest() {
        showRevolveDialog(context, "获取中");
        mShoppingCartModel.getDataRequest(context, new OnRequestData<List<ShoppingCartBean>>() {
            @Override
            public void onData(List<ShoppingCartBean> dataBean) {
                //数据返回
                mShoppingCartView.onDataRequest(dataBean);
                dismissRevolveDialog();
            }

            @Override
            public void onFailure(String messger, String code) {
                //错误
                mShoppingCartView.onHitnLayou();
                dismissRevolveDialog();
                // A failure code of "0" still shows the hint layout and closes the spinner, but it
                // skips the error dialog. equals is called on code, so the model must pass a
                // non-null code.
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

    /**
     * 删除购物车请求网络
     *
     * @param id 需要删除的ID
     */
    public void removeCartRequest(String id) {
        mShoppingCartModel.removelCartRequest(context, id, new OnRequestData() {
            @Override
            public void onData(Object dataBean) {
                //成功获取值
                mShoppingCartView.onPull();
            }

            @Override
            public void onFailure(String messger, String code) {
                showDialog(context, messger, new OnDialog() {
                    @Override
                    public void onDialogDismiss() {

                    }
                });
                // onPull runs on both success and failure, so the view reloads the cart even when
                // removal fails, right after the error dialog is requested.
                mShoppingCartView.onPull();
            }
        });
    }

    /**
     * 设置计算总钱数
     *
     * @param shoppingCartBeen 需要计算的值
     * @return 返回总钱数
     */
    public String setMoneyCount(List<ShoppingCartBean> shoppingCartBeen) {
        return mShoppingCartModel.setMoneyCount(shoppingCartBeen);
    }

    /**
     * 获取需要购买的商品数量
     *
     * @param shoppingCartBeen 需要计算的值
     * @return 返回商品数量
     */
    public String setGoodNum(List<ShoppingCartBean> shoppingCartBeen) {
        return mShoppingCartModel.setGoodNum(shoppingCartBeen);
    }

    /**
     * 获取购物车需要结算的商品ID
     * @param shoppingCartBeen 需计算的值
     *                       @return 返回ID
     */
    public List<String> getGoodId(List<ShoppingCartBean> shoppingCartBeen) {
        // Returns whatever the model's getRemoveId builds from the list, with no filtering or
        // copying here.
        return mShoppingCartModel.getRemoveId(shoppingCartBeen);
    }

}
