/*
 * Shows the shopping cart, keeps the total amount, the checkout button and the select-all toggle
 * in step with it, and deletes goods after confirmation. initView builds the adapter on the empty
 * list field and asks ShoppingCartPeseter for the cart; onDataRequest applies a loaded cart, and
 * onPull clears the screen and asks again. In viewClick the adapter gets two callbacks: one syncs
 * the select-all toggle, and the other recomputes money and count through the presenter. viewClick
 * uses shoppingCartAdapter directly, so initView must have built it first.
 */
package com.xs.dcm.shop.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.xs.dcm.shop.R;
import com.xs.dcm.shop.model.httpbean.ShoppingCartBean;
import com.xs.dcm.shop.presenter.activity_dispose.ShoppingCartPeseter;
import com.xs.dcm.shop.ui.adapter.ShoppingCartAdapter1;
import com.xs.dcm.shop.uitl.BaseActivity;
import com.xs.dcm.shop.uitl.ClickUtil;
import com.xs.dcm.shop.uitl.MyTitleBarView;
import com.xs.dcm.shop.uitl.OnCheckDialog;
import com.xs.dcm.shop.view.ShoppingCartView;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartActivity extends BaseActivity implements ShoppingCartView {
    @Bind(R.id.my_title_view)
    MyTitleBarView myTitleView;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.all_btn)
    CheckedTextView allBtn;
    @Bind(R.id.money_num)
    TextView moneyNum;
    @Bind(R.id.count_btn)
    CheckedTextView countBtn;
    @Bind(R.id.layout1)
    RelativeLayout layout1;
    ShoppingCartAdapter1 shoppingCartAdapter;
    /**
     * The adapter is created on this list. onPull clears it and hands it back to the adapter to
     * blank the view before reloading.
     */
    List<ShoppingCartBean> list = new ArrayList<>();
    /**
     * Receives this activity as its ShoppingCartView and computes totals, counts and ids for
     * deletion from cart lists.
     */
    ShoppingCartPeseter shoppingCartPeseter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_cart);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        myTitleView.setLiteLayout("返回", R.drawable.back);
        myTitleView.setTitleText("购物车");
        myTitleView.setRightLayout("删除");
        recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        shoppingCartAdapter = new ShoppingCartAdapter1(mActivity, list);
        recycler.setAdapter(shoppingCartAdapter);
        shoppingCartPeseter = new ShoppingCartPeseter(mActivity, this);
        // Requests the cart. onDataRequest is where a loaded cart list is applied to the adapter
        // and the totals.
        shoppingCartPeseter.getDataRequest();
    }

    @Override
    protected void viewClick() {
        myTitleView.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        myTitleView.getRightlayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFastClick guards against repeated taps opening several delete dialogs.
                if (!ClickUtil.isFastClick()) {
                    removeGoods();
                }
            }
        });
        allBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the toggle by hand and pushes the new state into the adapter through
                // setAll.
                if (allBtn.isChecked()) {
                    allBtn.setChecked(false);
                    shoppingCartAdapter.setAll(false);
                } else {
                    allBtn.setChecked(true);
                    shoppingCartAdapter.setAll(true);
                }
            }
        });
        // Updates from the adapter only set the toggle and never call setAll, so they don't loop
        // back into the adapter.
        shoppingCartAdapter.setAllClickBtn(new ShoppingCartAdapter1.OnCheckClick() {
            @Override
            public void onCheckClick(boolean checkSta) {
                if (checkSta) {
                    allBtn.setChecked(true);
                } else {
                    allBtn.setChecked(false);
                }
            }
        });
        shoppingCartAdapter.setGoodsNum(new ShoppingCartAdapter1.OnGoodsNum() {
            @Override
            public void onGoodsNum(List<ShoppingCartBean> listBean) {
                // Uses the same total and checkout logic as onDataRequest, applied to the list the
                // adapter reports after a change.
                String money = shoppingCartPeseter.setMoneyCount(listBean);
                moneyNum.setText("￥" + money);
                String goodsNum = shoppingCartPeseter.setGoodNum(listBean);
                // Checkout is enabled only for a positive total. For example, money "25.00" with
                // goodsNum "2" is checked, shows the count 2 and is clickable, while "0" shows 0
                // and is not clickable.
                if (Double.parseDouble(money) > 0) {
                    countBtn.setChecked(true);
                    countBtn.setText("结 算(" + goodsNum + ")");
                    countBtn.setClickable(true);
                } else {
                    countBtn.setChecked(false);
                    countBtn.setText("结 算(0)");
                    countBtn.setClickable(false);
                }
            }
        });
    }

    /**
     * 删除购物车中的商品
     */
    private void removeGoods() {
        // Works on the adapter's current list, and the presenter's getGoodId chooses the ids to
        // remove. If either list is null or empty, nothing happens.
        List<ShoppingCartBean> listBean = shoppingCartAdapter.getAdapterList();
        if (listBean != null && listBean.size() != 0) {
            final List<String> list = shoppingCartPeseter.getGoodId(listBean);
            if (list != null && list.size() != 0) {
                // Deletion needs explicit confirmation; cancelling does nothing.
                showCheckDialog("是否删除购物车中的商品!", new OnCheckDialog() {
                    @Override
                    public void onConfirmClick() {
                        showRevolveDialog("删除中");
                        // Sends one remove request per id. The spinner is shown before the loop
                        // and dismissed as soon as the loop returns.
                        for (int i = 0; i < list.size(); i++) {
                            shoppingCartPeseter.removeCartRequest(list.get(i));
                        }
                        dismissRevolveDialog();
                    }

                    @Override
                    public void onCancelClick() {
                    }
                });
            }
        }
    }

    @Override
    public void onDataRequest(List<ShoppingCartBean> shoppingCartBean) {
        // Replaces the adapter data first, then derives the total and the item count from the same
        // list through the presenter.
        shoppingCartAdapter.setData(shoppingCartBean);
        String money = shoppingCartPeseter.setMoneyCount(shoppingCartBean);
        moneyNum.setText("￥" + money);
        String goodsNum = shoppingCartPeseter.setGoodNum(shoppingCartBean);
        if (Double.parseDouble(money) > 0) {
            countBtn.setChecked(true);
            countBtn.setText("结 算(" + goodsNum + ")");
            countBtn.setClickable(true);
        } else {
            countBtn.setChecked(false);
            countBtn.setText("结 算(0)");
            countBtn.setClickable(false);
        }
    }

    @Override
    public void onHitnLayou() {

    }

    @Override
    public void onPull() {
        // Clearing the shared list and passing it to the adapter empties the screen before the new
        // request is made.
        list.clear();
        shoppingCartAdapter.setData(list);
        shoppingCartPeseter.getDataRequest();
    }
}
