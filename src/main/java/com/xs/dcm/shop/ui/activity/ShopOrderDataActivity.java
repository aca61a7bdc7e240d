/*
 * Shows one order's details to the seller and lets them ship it, change its price or cancel it.
 * initView builds the presenter and an empty list adapter, then asks the presenter for the order
 * named by the "orderId" extra. The presenter answers through onOrderData, which fills the text
 * views, appends the order's items to listData and sets the bottom buttons from the status hint.
 * Button clicks go back to the presenter with the id of the last loaded order. Opening the price
 * screen sets sta, so onResume reloads the order when the user returns.
 */
package com.xs.dcm.shop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.xs.dcm.shop.R;
import com.xs.dcm.shop.model.httpbean.ShopOrderDataBean;
import com.xs.dcm.shop.presenter.activity_dispose.ShopOrderDataPresenter;
import com.xs.dcm.shop.ui.adapter.ShopOrderDataAdapter;
import com.xs.dcm.shop.uitl.BaseActivity;
import com.xs.dcm.shop.uitl.ClickUtil;
import com.xs.dcm.shop.uitl.MyTitleBarView;
import com.xs.dcm.shop.uitl.UtilsTime;
import com.xs.dcm.shop.view.ShopOrderDataView;

import java.util.ArrayList;
import java.util.List;

public class ShopOrderDataActivity extends BaseActivity implements ShopOrderDataView {
    @Bind(R.id.my_title_view)
    MyTitleBarView myTitleView;


    /*订单数据*/
    @Bind(R.id.order_hint)
    TextView orderHint;
    @Bind(R.id.text1)
    TextView text1;
    @Bind(R.id.order_num)
    TextView orderNum;
    @Bind(R.id.order_hint_status)
    TextView orderHintStatus;
    @Bind(R.id.order_time)
    TextView orderTime;
    @Bind(R.id.pay_time)
    TextView payTime;
    @Bind(R.id.order_status)
    TextView orderStatus;
    @Bind(R.id.order_hint2)
    TextView orderHint2;
    @Bind(R.id.order_recycler)
    RecyclerView orderRecycler;
    @Bind(R.id.order_hint3)
    TextView orderHint3;
    @Bind(R.id.item_name_text)
    TextView itemNameText;
    @Bind(R.id.item_phone_text)
    TextView itemPhoneText;
    @Bind(R.id.item_address_text)
    TextView itemAddressText;
    @Bind(R.id.set_address_btn)
    Button setAddressBtn;
    @Bind(R.id.abolish_order_btn)
    Button abolishOrderBtn;
    @Bind(R.id.delivery_btn)
    Button deliveryBtn;
    @Bind(R.id.buttom_layout)
    RelativeLayout buttomLayout;
    @Bind(R.id.subtotal_text)
    TextView subtotalText;
    /*
    订单逻辑
     */
    private ShopOrderDataPresenter shopOrderDataPresenter;
    Bundle bundle;
    /**
     * Stays null until initView reads the extra; onResume skips reloading while it is null, but
     * onPull passes it to the presenter as it is.
     */
    String orderId = null;
    ShopOrderDataAdapter shopOrderDataAdapter;
    /**
     * The adapter receives this same list in its constructor and again through setData, so
     * clearing or appending here works on the list the adapter was given.
     */
    List<ShopOrderDataBean.ListBean> listData = new ArrayList<>();
    /**
     * The last order delivered by onOrderData; until the first load arrives it is null, and both
     * buttons then only re-enable themselves.
     */
    ShopOrderDataBean mShopOrderDataBean;
    /**
     * Set when the price screen is opened so that the next onResume reloads the order; onResume
     * clears it again.
     */
    boolean sta = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_order_data);
        // Binding must follow setContentView, because the views are looked up in the layout just
        // set.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        shopOrderDataPresenter = new ShopOrderDataPresenter(mActivity, this);
        myTitleView.setLiteLayout("返回", R.drawable.back);
        myTitleView.setTitleText("订单详情");
        // Hidden from the start; every status branch in onOrderData also keeps it hidden.
        setAddressBtn.setVisibility(View.GONE);
        orderRecycler.setLayoutManager(new LinearLayoutManager(mActivity));
        shopOrderDataAdapter = new ShopOrderDataAdapter(mActivity, listData);
        orderRecycler.setAdapter(shopOrderDataAdapter);
        bundle = getIntent().getExtras();
        // Without extras no request is made and the screen keeps its empty views.
        if (bundle != null) {
            orderId = bundle.getString("orderId");
            shopOrderDataPresenter.getOrderData(orderId);
        }
    }

    @Override
    protected void viewClick() {
        myTitleView.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finshActivity();
            }
        });
        deliveryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fast repeat clicks are ignored; the button is disabled before the work, and
                // deliveryBtn() re-enables it on every path.
                if (!ClickUtil.isFastClick()) {
                    deliveryBtn.setClickable(false);
                    deliveryBtn();
                }
            }
        });
        abolishOrderBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {
                    abolishOrderBtn.setClickable(false);
                    // With no order loaded there is no id to send, so the button is simply
                    // re-enabled.
                    if (mShopOrderDataBean == null) {
                        abolishOrderBtn.setClickable(true);
                    } else {
                        String id = mShopOrderDataBean.getId();
                        shopOrderDataPresenter.setSellerCanceOrder(id);
                        abolishOrderBtn.setClickable(true);
                    }
                }
            }
        });
    }

    //按钮逻辑,根据文本判断;
    private void deliveryBtn() {
        if (mShopOrderDataBean == null) {
            deliveryBtn.setClickable(true);
        } else {
            String text = deliveryBtn.getText().toString().trim();
            String id = mShopOrderDataBean.getId();
            // The action follows the label that onOrderData set: "立即发货" for an order awaiting
            // shipment sends it, "改价" for one awaiting payment opens the price screen; any other
            // label does nothing.
            switch (text) {
                case "立即发货":
                    shopOrderDataPresenter.setDelivery(id);
                    break;
                case "改价":
                    // Passes the order id and its current pay price to the price screen; sta makes
                    // onResume fetch the changed order after that screen closes.
                    intent = new Intent(mActivity, GoodsSetMoneyActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("money", mShopOrderDataBean.getPayPrice());
                    startActivity(intent);
                    sta = true;
                    break;
            }
            deliveryBtn.setClickable(true);
        }
    }

    @Override
    public void onOrderData(ShopOrderDataBean shopOrderDataBean) {
        mShopOrderDataBean = shopOrderDataBean;
        String orderCode = shopOrderDataBean.getOrderCode();
        orderNum.setText(orderCode);
        String time1 = UtilsTime.getDateTime(shopOrderDataBean.getCreateTime());
        orderTime.setText(time1);
        String time2 = UtilsTime.getDateTime(shopOrderDataBean.getPayExpireTime());
        payTime.setText(time2);
        String status = shopOrderDataBean.getOrderStatus();
        String payStatus = shopOrderDataBean.getPayStatus();
        // The shown status text and the hint both come from the presenter, which reads the order
        // status and the pay status together.
        String statusData = shopOrderDataPresenter.setStatusData(status, payStatus);
        orderStatus.setText(statusData);
        String statusHint = shopOrderDataPresenter.setStatusHint(status, payStatus);
        orderHintStatus.setText(statusHint);
        String deliveryName = shopOrderDataBean.getDeliveryName();
        itemNameText.setText("收货人:" + deliveryName);
        String deliveryPhone = shopOrderDataBean.getDeliveryPhone();
        itemPhoneText.setText(deliveryPhone);
        String province = shopOrderDataBean.getDeliveryProvince();
        String city = shopOrderDataBean.getDeliveryCity();
        String county = shopOrderDataBean.getDeliveryCounty();
        String street = shopOrderDataBean.getDeliveryAddress();
        // The parts are joined with no separator, e.g. province "A", city "B", county "C" and
        // street "D" give "ABCD"; a null part appears as "null".
        String address = province + city + county + street;
        itemAddressText.setText("收货地址：" + address);
        // Appends rather than replaces, so each reload path clears listData before asking the
        // presenter again.
        listData.addAll(shopOrderDataBean.getList());
        subtotalText.setText("订单合计: ￥" + shopOrderDataBean.getPayPrice());
        shopOrderDataAdapter.setData(listData, statusHint);
        // The hint decides the bottom bar: awaiting payment offers a price change, awaiting
        // shipment offers shipping and cancelling, awaiting receipt or completed hides the bar,
        // and expired leaves the bar as it was.
        switch (statusHint) {
            case "待付款":
                setAddressBtn.setVisibility(View.GONE);
                setAddressBtn.setBackgroundResource(R.drawable.button_back1);
                buttomLayout.setVisibility(View.VISIBLE);
                deliveryBtn.setText("改价");
                break;
            case "待发货":
                setAddressBtn.setVisibility(View.GONE);
                setAddressBtn.setText("修改地址");
                setAddressBtn.setBackgroundResource(R.drawable.button_back1);
                buttomLayout.setVisibility(View.VISIBLE);
                deliveryBtn.setText("立即发货");
                abolishOrderBtn.setText("取消订单");
                break;
            case "待收货":
                setAddressBtn.setVisibility(View.GONE);
                buttomLayout.setVisibility(View.GONE);
                break;
            case "已完成":
                setAddressBtn.setVisibility(View.GONE);
                buttomLayout.setVisibility(View.GONE);
                break;
            case "已过期":
                setAddressBtn.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onHintLayout() {

    }

    //刷新
    @Override
    public void onPull() {
        // Cleared first because onOrderData appends the items.
        listData.clear();
        shopOrderDataPresenter.getOrderData(orderId);
    }

    @Override
    protected void onResume() {
        // Reloads only after a return from the price screen, and only when an order id is known;
        // sta is reset either way so that later resumes do not refetch.
        if (sta) {
            if (orderId != null) {
                listData.clear();
                shopOrderDataPresenter.getOrderData(orderId);
            }
            sta = false;
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
