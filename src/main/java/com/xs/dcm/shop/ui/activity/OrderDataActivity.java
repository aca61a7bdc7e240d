/*
 * Shows one order's details and the actions allowed for its status. initView reads the status
 * label and order id from the launching intent's extras and hides the payment, shipping, receipt
 * and logistics rows. It then reveals rows and relabels or hides the two bottom buttons per
 * status, asks OrderDataPresenter for the order, and attaches an empty item list to the
 * RecyclerView. The presenter answers through onOrderData, which fills the text views and hands
 * the items to OrderDataAdapter. The bottom buttons pick their action from their current label, so
 * the labels chosen in initView decide what each click does.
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
import com.xs.dcm.shop.presenter.activity_dispose.OrderDataPresenter;
import com.xs.dcm.shop.ui.adapter.OrderDataAdapter;
import com.xs.dcm.shop.uitl.AllDialog;
import com.xs.dcm.shop.uitl.BaseActivity;
import com.xs.dcm.shop.uitl.ClickUtil;
import com.xs.dcm.shop.uitl.MyTitleBarView;
import com.xs.dcm.shop.uitl.OnDialog;
import com.xs.dcm.shop.uitl.OnListDialog;
import com.xs.dcm.shop.uitl.UtilsTime;
import com.xs.dcm.shop.view.OrderDataView;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详请页面
 */

public class OrderDataActivity extends BaseActivity implements OrderDataView {
    @Bind(R.id.my_title_view)
    MyTitleBarView myTitleView;
    @Bind(R.id.logistics_message)
    TextView logisticsMessage;
    @Bind(R.id.logistics_btn)
    RelativeLayout logisticsBtn;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.phone)
    TextView phone;
    @Bind(R.id.address)
    TextView address;
    @Bind(R.id.shop_title)
    TextView shopTitle;
    @Bind(R.id.shop_item)
    RelativeLayout shopItem;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.shop_total)
    TextView shopTotal;
    @Bind(R.id.order_num)
    TextView orderNum;
    @Bind(R.id.order_start_time)
    TextView orderStartTime;
    @Bind(R.id.pay_time)
    TextView payTime;
    @Bind(R.id.send_out_goods_time)
    TextView sendOutGoodsTime;
    @Bind(R.id.affirm_time)
    TextView affirmTime;

    @Bind(R.id.item_cancel_order_btn)
    Button itemCancelOrderBtn;
    @Bind(R.id.item_pay_btn)
    Button itemPayBtn;

    /**
     * data holds the status label from the extras and is also handed to the adapter. ids is the
     * order id sent with every presenter call; it stays empty when the activity gets no extras.
     */
    String data, ids = "";
    Bundle bundle;
    /**
     * Shared with OrderDataAdapter: it is created empty here and filled later by onOrderData.
     */
    List<ShopOrderDataBean.ListBean> listBean = new ArrayList<>();
    OrderDataAdapter orderDataAdapter;
    private OrderDataPresenter mOrderDataPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_data);
        // Must run before initView and viewClick, since both use the bound views.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        myTitleView.setLiteLayout("返回", R.drawable.back);
        myTitleView.setTitleText("订单详请");

        // Extras are null when the activity is started without any. In that case data stays null,
        // ids stays empty and no status branch runs.
        bundle = getIntent().getExtras();
        // Every time row and the logistics row start hidden, and the cases below only turn rows
        // on. The logistics row is turned on by none of them.
        payTime.setVisibility(View.GONE);
        sendOutGoodsTime.setVisibility(View.GONE);
        affirmTime.setVisibility(View.GONE);
        logisticsBtn.setVisibility(View.GONE);

        if (bundle != null) {
            data = bundle.getString("type");
            ids = bundle.getString("id");
            // Example: "待收货" hides the cancel button, shows the payment and shipping times, and
            // labels the pay button "确认收货". The pay button's click later maps that label to
            // setDellivery. A status with no matching case keeps the button text from the layout.
            switch (data) {
                case "待付款":
                    itemCancelOrderBtn.setText("取消订单");
                    itemPayBtn.setText("立即付款");
                    break;
                case "待发货":
                    itemCancelOrderBtn.setVisibility(View.GONE);
                    itemCancelOrderBtn.setText("");
                    itemPayBtn.setText("催一下");
                    payTime.setVisibility(View.VISIBLE);
                    break;
                case "待收货":
                    itemCancelOrderBtn.setText("查看物流");
                    itemPayBtn.setText("确认收货");
                    itemCancelOrderBtn.setVisibility(View.GONE);
                    payTime.setVisibility(View.VISIBLE);
                    sendOutGoodsTime.setVisibility(View.VISIBLE);
                    break;
                case "交易成功":
                    itemCancelOrderBtn.setText("查看物流");
                    itemPayBtn.setText("立即评价");
                    itemCancelOrderBtn.setVisibility(View.GONE);
                    itemPayBtn.setVisibility(View.GONE);
                    payTime.setVisibility(View.VISIBLE);
                    sendOutGoodsTime.setVisibility(View.VISIBLE);
                    affirmTime.setVisibility(View.VISIBLE);
                    break;
                case "退款中":
                    itemCancelOrderBtn.setVisibility(View.GONE);
                    itemCancelOrderBtn.setText("");
                    itemPayBtn.setText("退款进度");
                    break;
                case "退款完成":
                    itemCancelOrderBtn.setText("退款进度");
                    itemPayBtn.setText("钱款去向");
                    break;
                case "订单已取消":
                    itemCancelOrderBtn.setVisibility(View.GONE);
                    itemPayBtn.setVisibility(View.GONE);
                    break;
            }
        }
        // onOrderData uses orderDataAdapter, which is assigned just below. The presenter's answer
        // therefore has to arrive after this method finishes.
        mOrderDataPresenter = new OrderDataPresenter(mActivity, this);
        mOrderDataPresenter.getGoodsData(ids);

        recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter starts with the same empty listBean that onOrderData later fills, together
        // with the status label.
        orderDataAdapter = new OrderDataAdapter(mActivity, listBean, data);
        recycler.setAdapter(orderDataAdapter);
    }

    /**
     * Registers every listener. It reads orderDataAdapter, so it must run after initView has
     * created the adapter.
     */
    @Override
    protected void viewClick() {

        myTitleView.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each handler here acts only when ClickUtil.isFastClick reports false for that
                // tap.
                if (!ClickUtil.isFastClick()) {
                    finish();
                }
            }
        });
        logisticsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {

                }
            }
        });
        shopItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {

                }
            }
        });

        itemCancelOrderBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {

                    // Clickability is switched off while the action is dispatched and switched
                    // back on before the handler returns.
                    itemCancelOrderBtn.setClickable(false);
                    // The action comes from the label initView set. "取消订单" gives 0 and calls
                    // setCancel with the order id, "查看物流" gives 1, and any other label stays -1
                    // and matches no case.
                    String dataText = itemCancelOrderBtn.getText().toString().trim();
                    int action = -1;
                    switch (dataText) {
                        case "取消订单":
                            action = 0;
                            break;
                        case "查看物流":
                            action = 1;
                            break;
                    }
                    switch (action) {
                        case 0:
                            mOrderDataPresenter.setCancel(ids);
                            break;
                        case 1:

                            break;
                    }
                    itemCancelOrderBtn.setClickable(true);
                }
            }
        });

        itemPayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {
                    itemPayBtn.setClickable(false);
                    // Same label-to-action scheme. "立即付款" opens the payment chooser, "催一下" only
                    // shows a confirmation dialog, and "确认收货" calls setDellivery. Labels such as
                    // "立即评价" or "退款进度" stay at -1.
                    String textData = itemPayBtn.getText().toString().trim();
                    int action = -1;
                    switch (textData) {
                        case "立即付款":
                            action = 0;
                            break;
                        case "催一下":
                            action = 1;
                            break;
                        case "确认收货":
                            action = 2;
                            break;
                    }
                    switch (action) {
                        case 0:
                            // The chosen entry's position (0 for balance payment, 1 for Alipay) is
                            // passed straight to setPayOrder, so the order of these two adds is
                            // part of that call's meaning.
                            List<String> list = new ArrayList<>();
                            list.add("余额支付");
                            list.add("支付宝支付");
                            AllDialog allDialog = new AllDialog();
                            allDialog.listDialog(mActivity, "选择支付方式", list, new OnListDialog() {
                                @Override
                                public void onItemData(String data, int position) {
                                    mOrderDataPresenter.setPayOrder(ids, position);
                                }
                            });

                            break;
                        case 1:
                            showDialog("催促商家成功", new OnDialog() {
                                @Override
                                public void onDialogDismiss() {

                                }
                            });
                            break;
                        case 2:
                            mOrderDataPresenter.setDellivery(ids);
                            break;
                    }
                    itemPayBtn.setClickable(true);
                }
            }
        });
        // Item buttons report a type code: 1 and 2 open MoneyAspectActivity, and 3 and 4 open
        // ApplyDrawbackActivity. Each case makes its own isFastClick check, so each tap makes one
        // call.
        orderDataAdapter.setOnItemClickLitener(new OrderDataAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(int position) {
                if (!ClickUtil.isFastClick()) {

                }
            }

            @Override
            public void onDataBtn(int position, int type) {
                switch (type) {
                    case 0:
                        if (!ClickUtil.isFastClick()) {

                        }
                        break;
                    case 1:
                        if (!ClickUtil.isFastClick()) {
                            intent = new Intent(mActivity, MoneyAspectActivity.class);
                            startActivity(intent);

                        }
                        break;
                    case 2:
                        if (!ClickUtil.isFastClick()) {
                            intent = new Intent(mActivity, MoneyAspectActivity.class);
                            startActivity(intent);
                        }
                        break;
                    case 3:
                        if (!ClickUtil.isFastClick()) {
                            intent = new Intent(mActivity, ApplyDrawbackActivity.class);
                            startActivity(intent);
                        }
                        break;
                    case 4:
                        if (!ClickUtil.isFastClick()) {
                            intent = new Intent(mActivity, ApplyDrawbackActivity.class);
                            startActivity(intent);
                        }
                        break;
                }
            }
        });

    }

    @Override
    public void onHintLayout() {

    }

    /**
     * Fills the screen from the presenter's result and needs orderDataAdapter from initView.
     * Phone, receiver name, store name and the three later times fall back to an empty string when
     * null, so a row reads "付款时间: " instead of showing the text null.
     */
    @Override
    public void onOrderData(ShopOrderDataBean shopDataBean) {

        String phoneNum = shopDataBean.getDeliveryPhone();
        if (phoneNum == null) phoneNum = "";
        phone.setText(phoneNum);
        String deliveryName = shopDataBean.getDeliveryName();
        if (deliveryName == null) deliveryName = "";
        name.setText("收货人: " + deliveryName);
        String province = shopDataBean.getDeliveryProvince();
        String city = shopDataBean.getDeliveryCity();
        String county = shopDataBean.getDeliveryCounty();
        String addressText = shopDataBean.getDeliveryAddress();
        // The four address parts are joined with no separator, so province, city, county and
        // street run together after the label.
        String addressData = "收货地址: " + province + city + county + addressText;
        address.setText(addressData);

        String shopName = shopDataBean.getStoreName();
        if (shopName == null) shopName = "";
        shopTitle.setText(shopName);

        // Items are appended to the shared list, and the adapter then receives that list and the
        // status label together.
        listBean.addAll(shopDataBean.getList());

        orderDataAdapter.setData(listBean, data);

        String total = shopDataBean.getConcessionalPrice();
        shopTotal.setText("合计: ￥" + total);

        String orderCode = shopDataBean.getOrderCode();
        orderNum.setText("订单编号: " + orderCode);

        // The creation time row is visible for every status. The other three rows always get their
        // text set, but only show for the statuses initView turned on.
        String time1 = UtilsTime.getDateTime(shopDataBean.getCreateTime());
        orderStartTime.setText("创建时间: " + time1);

        String time2 = UtilsTime.getDateTime(shopDataBean.getPayDate());
        if (time2 == null) time2 = "";
        payTime.setText("付款时间: " + time2);

        String time3 = UtilsTime.getDateTime(shopDataBean.getDeliveryDate());
        if (time3 == null) time3 = "";
        sendOutGoodsTime.setText("发货时间: " + time3);

        String time4 = UtilsTime.getDateTime(shopDataBean.getDeliveryFinish());
        if (time4 == null) time4 = "";
        affirmTime.setText("收货时间: " + time4);

    }
}
