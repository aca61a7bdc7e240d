/*
 * Shows a user's orders split across five tabs, each backed by its own RecyclerView, adapter, page
 * counter, reported total and list. initView picks the starting tab from the "type" extra and asks
 * OrderPersenter for page one of all five tabs at once. The presenter answers through the
 * OrderView callbacks, which append to the matching list and switch between that tab's list and
 * the shared hint layout. Pull-down refresh and pull-up load-more act only on the checked tab, and
 * returning from a detail or logistics screen reloads every tab. The checked radio button is the
 * single source of truth for which tab the gestures and visibility updates target.
 */
package com.xs.dcm.shop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.xs.dcm.shop.R;
import com.xs.dcm.shop.model.httpbean.OrderBean;
import com.xs.dcm.shop.presenter.activity_dispose.OrderDisspose;
import com.xs.dcm.shop.presenter.activity_dispose.OrderPersenter;
import com.xs.dcm.shop.ui.adapter.AllOrderAdapter;
import com.xs.dcm.shop.ui.adapter.AppraiseOrderAdapter;
import com.xs.dcm.shop.ui.adapter.PaymentOrderAdapter;
import com.xs.dcm.shop.ui.adapter.SendOutGoodsOrderAdapter;
import com.xs.dcm.shop.ui.adapter.TakeDeliveryofGoodAdapter;
import com.xs.dcm.shop.uitl.AllDialog;
import com.xs.dcm.shop.uitl.BaseActivity;
import com.xs.dcm.shop.uitl.ClickUtil;
import com.xs.dcm.shop.uitl.MyTitleBarView;
import com.xs.dcm.shop.uitl.OnDialog;
import com.xs.dcm.shop.uitl.OnListDialog;
import com.xs.dcm.shop.uitl.pull.PullToRefreshLayout;
import com.xs.dcm.shop.view.OrderView;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab state lives in parallel numbered fields: suffix 1 is the all tab, 2 payment, 3 send out
 * goods, 4 take delivery, 5 appraise. These line up with the indices 0 to 4 used by setCheck and
 * OrderDisspose.setCheckBtn.
 */
public class OrderActivity extends BaseActivity implements OrderView{

    @Bind(R.id.my_title_view)
    MyTitleBarView myTitleView;
    @Bind(R.id.all_btn)
    RadioButton allBtn;
    @Bind(R.id.payment_btn)
    RadioButton paymentBtn;
    @Bind(R.id.send_out_goods_btn)
    RadioButton sendOutGoodsBtn;
    @Bind(R.id.take_deliveryof_goods_btn)
    RadioButton takeDeliveryofGoodsBtn;
    @Bind(R.id.appraise_btn)
    RadioButton appraiseBtn;

    @Bind(R.id.pull_icon)
    ImageView pullIcon;
    @Bind(R.id.refreshing_icon)
    ImageView refreshingIcon;
    @Bind(R.id.state_tv)
    TextView stateTv;
    @Bind(R.id.state_iv)
    ImageView stateIv;
    @Bind(R.id.time_text)
    TextView timeText;
    @Bind(R.id.head_view)
    RelativeLayout headView;

    @Bind(R.id.all_recycler)
    RecyclerView allRecycler;
    @Bind(R.id.payment_recycler)
    RecyclerView paymentRecycler;
    @Bind(R.id.send_out_goods_recycler)
    RecyclerView sendOutGoodsRecycler;
    @Bind(R.id.take_deliveryof_goods_recycler)
    RecyclerView takeDeliveryofGoodsRecycler;
    @Bind(R.id.appraise_recycler)
    RecyclerView appraiseRecycler;

    @Bind(R.id.pullup_icon)
    ImageView pullupIcon;
    @Bind(R.id.loading_icon)
    ImageView loadingIcon;
    @Bind(R.id.loadstate_tv)
    TextView loadstateTv;
    @Bind(R.id.loadstate_iv)
    ImageView loadstateIv;
    @Bind(R.id.loadmore_view)
    RelativeLayout loadmoreView;
    @Bind(R.id.order_radiogroup)
    RadioGroup orderRadiogroup;
    @Bind(R.id.pulllayout)
    PullToRefreshLayout pulllayout;
    @Bind(R.id.order_hint_layout)
    RelativeLayout hintLayout;

    /**
     * Extras of the starting intent, read once in initView; null when the screen was opened
     * without extras.
     */
    Bundle bundle;
    OrderDisspose orderDisspose;
    OrderPersenter orderPersenter;
    AllOrderAdapter allOrderAdapter;
    PaymentOrderAdapter payOrderAdapter;
    SendOutGoodsOrderAdapter sendOutOrderAdapter;
    TakeDeliveryofGoodAdapter takeDeliveOrderAdapter;
    AppraiseOrderAdapter appraiseOrderAdapter;

    /**
     * The page last requested for each tab. It is reset to 1 on refresh and raised by one before
     * each load-more request.
     */
    int page1 = 1, page2 = 1, page3 = 1, page4 = 1, page5 = 1;
    /**
     * The total order count each tab's reply reported through getCount. Load-more compares it with
     * the list size, and setCheck treats 0 as empty, so every tab counts as empty until its first
     * reply arrives.
     */
    int countNum1 = 0 , countNum2 = 0, countNum3 = 0, countNum4 = 0, countNum5 = 0;
    /**
     * These same instances are cleared and appended to in place, then passed again to setData
     * after each reply. Reassigning them would split the activity's list from the one the adapter
     * was built with.
     */
    List<OrderBean.ListBean> listBean1 = new ArrayList<>();
    List<OrderBean.ListBean> listBean2 = new ArrayList<>();
    List<OrderBean.ListBean> listBean3 = new ArrayList<>();
    List<OrderBean.ListBean> listBean4 = new ArrayList<>();
    List<OrderBean.ListBean> listBean5 = new ArrayList<>();

    //返回页面时重载订单标签，true:重载,false:不重载
    private boolean pullSta = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        // Must come after setContentView, because the binder looks each id up in the inflated
        // layout.
        ButterKnife.bind(this);
    }

    /**
     * Without extras the method stops after setting the title, leaving orderDisspose and
     * orderPersenter null. Of the code here, only the radio-group listener checks for that.
     */
    @Override
    protected void initView() {
        myTitleView.setLiteLayout("返回", R.drawable.back);
        myTitleView.setTitleText("我的订单");
        bundle = getIntent().getExtras();
        if (null != bundle) {
            // Receives every tab view. setCheckBtn is later called with the same 0 to 4 numbering
            // that setCheck uses.
            orderDisspose = new OrderDisspose(mActivity, orderRadiogroup, allBtn, paymentBtn, sendOutGoodsBtn, takeDeliveryofGoodsBtn,
                    appraiseBtn, allRecycler, paymentRecycler, sendOutGoodsRecycler, takeDeliveryofGoodsRecycler, appraiseRecycler,
                    pulllayout, hintLayout);
            // A switch on a String throws NullPointerException when the value is null, so the
            // intent must carry a "type" string. A label that matches no case selects no tab here.
            String data = bundle.getString("type");
            // The adapters must exist before the requests below, since every data callback calls
            // setData on them. setCheck then runs while every countNum is still 0, so the chosen
            // tab first shows the hint layout until its reply switches the list in.
            setAdapter();
            switch (data) {
                case "全部订单":
                    setCheck(0);
                    break;
                case "待付款":
                    setCheck(1);
                    break;
                case "待发货":
                    setCheck(2);
                    break;
                // The labels are not in index order: "交易成功" maps to index 4, the appraise tab, and
                // "待收货" to 3.
                case "交易成功":
                    setCheck(4);
                    break;
                case "待收货":
                    setCheck(3);
                    break;
            }
            // All five tabs are requested up front at page 1, so switching tabs shows data that is
            // already loaded. Each callback updates only its own tab's fields, so the order in
            // which replies arrive does not matter.
            orderPersenter = new OrderPersenter(mActivity, this);
            orderPersenter.getAllOrder(page1);
            orderPersenter.getPaymentData(page2);
            orderPersenter.getOutgoodsData(page3);
            orderPersenter.getDeliveryofgoodsData(page4);
            orderPersenter.getAppraiseData(page5);
        }
    }

    @Override
    protected void viewClick() {
        myTitleView.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the screen through BaseActivity.
                finshActivity();
            }
        });
        // Fires for user taps and for the setChecked(true) calls inside setCheck. Calling setCheck
        // from here does not loop, because re-checking an already-checked RadioButton changes no
        // state and raises no new event. setCheckBtn receives the same index twice per tap, once
        // here and once inside setCheck.
        orderRadiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Null when the screen started without extras (see initView).
                if (null != orderDisspose) {
                    switch (checkedId) {
                        case R.id.all_btn:
                            orderDisspose.setCheckBtn(0);
                            setCheck(0);
                            break;
                        case R.id.payment_btn:
                            orderDisspose.setCheckBtn(1);
                            setCheck(1);
                            break;
                        case R.id.send_out_goods_btn:
                            orderDisspose.setCheckBtn(2);
                            setCheck(2);
                            break;
                        case R.id.take_deliveryof_goods_btn:
                            orderDisspose.setCheckBtn(3);
                            setCheck(3);
                            break;
                        case R.id.appraise_btn:
                            orderDisspose.setCheckBtn(4);
                            setCheck(4);
                            break;
                    }
                }
            }
        });
        // Both gestures go through setPullView: 0 means refresh and 1 means load more.
        pulllayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                setPullView(0);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                setPullView(1);

            }
        });
    }

    /**
     * Gives each RecyclerView its own vertical LinearLayoutManager and an adapter over the
     * matching list. The five listener blocks that follow turn row and button taps into presenter
     * calls or new screens. Each listener acts only when ClickUtil.isFastClick returns false.
     */
    private void setAdapter() {
        hintLayout.setVisibility(View.GONE);
        allRecycler.setLayoutManager(new LinearLayoutManager((mActivity)));
        paymentRecycler.setLayoutManager(new LinearLayoutManager((mActivity)));
        sendOutGoodsRecycler.setLayoutManager(new LinearLayoutManager((mActivity)));
        takeDeliveryofGoodsRecycler.setLayoutManager(new LinearLayoutManager((mActivity)));
        appraiseRecycler.setLayoutManager(new LinearLayoutManager((mActivity)));

        allOrderAdapter = new AllOrderAdapter(mActivity, listBean1);
        allRecycler.setAdapter(allOrderAdapter);
        payOrderAdapter = new PaymentOrderAdapter(mActivity, listBean2);
        paymentRecycler.setAdapter(payOrderAdapter);
        sendOutOrderAdapter = new SendOutGoodsOrderAdapter(mActivity, listBean3);
        sendOutGoodsRecycler.setAdapter(sendOutOrderAdapter);
        takeDeliveOrderAdapter = new TakeDeliveryofGoodAdapter(mActivity, listBean4);
        takeDeliveryofGoodsRecycler.setAdapter(takeDeliveOrderAdapter);
        appraiseOrderAdapter = new AppraiseOrderAdapter(mActivity, listBean5);
        appraiseRecycler.setAdapter(appraiseOrderAdapter);

        // Buttons on the all tab report their label text, so one callback serves several actions
        // chosen by that text. "查看物流" and any label not listed fall through without doing
        // anything.
        allOrderAdapter.setOnItemClickLitener(new AllOrderAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(int position, String data, String id) {
                if (!ClickUtil.isFastClick()) {
                    // intent is the field inherited from BaseActivity. Setting pullSta makes
                    // onResume reload all five tabs when this screen comes back from the detail
                    // page.
                    intent = new Intent(mActivity, OrderDataActivity.class);
                    intent.putExtra("type", data);
                    intent.putExtra("id",id);
                    mActivity.startActivity(intent);
                    pullSta = true;
                }
            }

            @Override
            public void onCancleOrderBtn(int position, String id, String textData) {
                if (!ClickUtil.isFastClick()) {
                    switch (textData) {
                        case "查看物流":

                            break;
                        case "取消订单":
                            // Only "取消订单" reaches the presenter; the id is the order id the
                            // adapter reported.
                            orderPersenter.setCancel(id);
                            break;
                    }
                }
            }

            @Override
            public void onPayBtn(int position, String id, String textData) {
                if (!ClickUtil.isFastClick()) {
                    switch (textData) {
                        case "立即付款":
                            // The position the dialog hands back is passed unchanged to
                            // setPayOrder together with the order id. The entries are added
                            // balance first and Alipay second, so reordering them changes which
                            // index each choice sends.
                            List<String> list = new ArrayList<>();
                            list.add("余额支付");
                            list.add("支付宝支付");
                            new AllDialog().listDialog(mActivity, "选择支付方式", list, new OnListDialog() {
                                @Override
                                public void onItemData(String data, int position) {
                                    orderPersenter.setPayOrder(id, position);
                                }
                            });
                            break;
                        case "确认收货":
                            // Confirms receipt for this order id through the presenter.
                            orderPersenter.setDellivery(id);
                            break;
                        case "催一下":
                            // "催一下" only shows a local confirmation dialog; no presenter call is
                            // made and dismissing it does nothing.
                            showDialog("催唤商家成功", new OnDialog() {
                                @Override
                                public void onDialogDismiss() {

                                }
                            });
                            break;
                    }
                }
            }

            @Override
            public void onShopItemClick(int poition) {
                if (!ClickUtil.isFastClick()) {}
            }
        });
        // The payment tab has fixed buttons, so cancel and pay take the order id directly without
        // checking any label text.
        payOrderAdapter.setOnItemClickLitener(new PaymentOrderAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(int position, String data, String id) {
                if (!ClickUtil.isFastClick()) {
                    intent = new Intent(mActivity, OrderDataActivity.class);
                    intent.putExtra("type", data);
                    intent.putExtra("id",id);
                    mActivity.startActivity(intent);
                    pullSta = true;
                }
            }

            @Override
            public void onCancleOrderBtn(int position,String id) {
                if (!ClickUtil.isFastClick()) {
                    orderPersenter.setCancel(id);
                }
            }

            @Override
            public void onPayBtn(int position, String id) {
                if (!ClickUtil.isFastClick()) {
                    List<String> list = new ArrayList<>();
                    list.add("余额支付");
                    list.add("支付宝支付");
                    new AllDialog().listDialog(mActivity, "选择支付方式", list, new OnListDialog() {
                        @Override
                        public void onItemData(String data, int position) {
                            orderPersenter.setPayOrder(id, position);
                        }
                    });
                }
            }

            @Override
            public void onShopItemClick(int poition) {
                if (!ClickUtil.isFastClick()) {}
            }
        });
        // On the send-out tab, the pay slot shows the same local "催唤商家成功" dialog, and the cancel
        // slot does nothing.
        sendOutOrderAdapter.setOnItemClickLitener(new SendOutGoodsOrderAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(int position, String data, String id) {
                if (!ClickUtil.isFastClick()) {
                    intent = new Intent(mActivity, OrderDataActivity.class);
                    intent.putExtra("type", data);
                    intent.putExtra("id",id);
                    mActivity.startActivity(intent);
                    pullSta = true;
                }
            }

            @Override
            public void onCancleOrderBtn(int position) {
                if (!ClickUtil.isFastClick()) {

                }
            }

            @Override
            public void onPayBtn(int position) {
                if (!ClickUtil.isFastClick()) {
                    showDialog("催唤商家成功", new OnDialog() {
                        @Override
                        public void onDialogDismiss() {

                        }
                    });
                }
            }

            @Override
            public void onShopItemClick(int poition) {
                if (!ClickUtil.isFastClick()) {}
            }
        });
        // On the take-delivery tab, the cancel slot opens LogisticsDataActivity with no extras and
        // marks a reload. The pay slot confirms receipt through setDellivery.
        takeDeliveOrderAdapter.setOnItemClickLitener(new TakeDeliveryofGoodAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(int position, String data, String id) {
                if (!ClickUtil.isFastClick()) {
                    intent = new Intent(mActivity, OrderDataActivity.class);
                    intent.putExtra("type", data);
                    intent.putExtra("id",id);
                    mActivity.startActivity(intent);
                    pullSta = true;
                }
            }

            @Override
            public void onCancleOrderBtn(int position) {
                if (!ClickUtil.isFastClick()) {
                    // No order id is put into this intent, unlike the detail screen.
                    intent = new Intent(mActivity, LogisticsDataActivity.class);
                    mActivity.startActivity(intent);
                    pullSta = true;
                }
            }

            @Override
            public void onPayBtn(int position, String id) {
                if (!ClickUtil.isFastClick()) {
                    orderPersenter.setDellivery(id);
                }
            }

            @Override
            public void onShopItemClick(int poition) {
                if (!ClickUtil.isFastClick()) {}
            }
        });
        // On the appraise tab only row taps do anything; the other slots are empty.
        appraiseOrderAdapter.setOnItemClickLitener(new AppraiseOrderAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(int position, String data, String id) {
                if (!ClickUtil.isFastClick()) {
                    intent = new Intent(mActivity, OrderDataActivity.class);
                    intent.putExtra("type", data);
                    intent.putExtra("id",id);
                    mActivity.startActivity(intent);
                    pullSta = true;
                }
            }

            @Override
            public void onCancleOrderBtn(int position) {
                if (!ClickUtil.isFastClick()) {}
            }

            @Override
            public void onPayBtn(int position) {
                if (!ClickUtil.isFastClick()) {}
            }

            @Override
            public void onShopItemClick(int poition) {
                if (!ClickUtil.isFastClick()) {}
            }
        });
    }

    /**
     * typeNum 0 reloads the checked tab from page 1, and 1 fetches its next page; other values do
     * nothing. Only the first checked button in the if-chain is used. If none is checked, nothing
     * is requested, but the layout is still told to finish.
     */
    public void setPullView(int typeNum) {
        switch (typeNum) {
            case 0:
                if (allBtn.isChecked()) {
                    // The list is cleared before the request because the data callbacks use
                    // addAll; without this, page 1 would be appended after the old rows.
                    page1 = 1;
                    listBean1.clear();
                    orderPersenter.getAllOrder(page1);
                } else if (paymentBtn.isChecked()) {
                    page2 = 1;
                    listBean2.clear();
                    orderPersenter.getPaymentData(page2);
                } else if (sendOutGoodsBtn.isChecked()) {
                    page3 = 1;
                    listBean3.clear();
                    orderPersenter.getOutgoodsData(page3);
                } else if (takeDeliveryofGoodsBtn.isChecked()) {
                    page4 = 1;
                    listBean4.clear();
                    orderPersenter.getDeliveryofgoodsData(page4);
                } else if (appraiseBtn.isChecked()) {
                    page5 = 1;
                    listBean5.clear();
                    orderPersenter.getAppraiseData(page5);
                }
                // Called right after the request is issued, not when the reply arrives, so the
                // refresh header closes while data may still be loading.
                pulllayout.refreshFinish(0);
                break;
            case 1:
                if (allBtn.isChecked()) {
                    // Example: countNum1 25 with 20 rows loaded gives 25 <= 20 false, so page1
                    // goes from 1 to 2 and page 2 is requested. Once 25 rows are held, 25 <= 25
                    // shows the toast and stops. After onAllHitnLayout sets the count to 0, paging
                    // always stops.
                    if (countNum1 <= listBean1.size()) {
                        showToast(getString(R.string.classString47));
                        pulllayout.loadmoreFinish(0);
                        return;
                    }
                    page1++;
                    orderPersenter.getAllOrder(page1);
                } else if (paymentBtn.isChecked()) {
                    if (countNum2 <= listBean2.size()) {
                        showToast(getString(R.string.classString47));
                        pulllayout.loadmoreFinish(0);
                        return;
                    }
                    page2++;
                    orderPersenter.getPaymentData(page2);
                } else if (sendOutGoodsBtn.isChecked()) {
                    if (countNum3 <= listBean3.size()) {
                        showToast(getString(R.string.classString47));
                        pulllayout.loadmoreFinish(0);
                        return;
                    }
                    page3++;
                    orderPersenter.getOutgoodsData(page3);
                } else if (takeDeliveryofGoodsBtn.isChecked()) {
                    if (countNum4 <= listBean4.size()) {
                        showToast(getString(R.string.classString47));
                        pulllayout.loadmoreFinish(0);
                        return;
                    }
                    page4++;
                    orderPersenter.getDeliveryofgoodsData(page4);
                } else if (appraiseBtn.isChecked()) {
                    if (countNum5 <= listBean5.size()) {
                        showToast(getString(R.string.classString47));
                        pulllayout.loadmoreFinish(0);
                        return;
                    }
                    page5++;
                    orderPersenter.getAppraiseData(page5);
                }
                // As with refresh, the footer is closed right after the request is sent, not when
                // its reply arrives.
                pulllayout.loadmoreFinish(0);
                break;
        }
    }

    /**
     * Checks the tab's button, tells OrderDisspose, and shows either that tab's list or the shared
     * hint layout. Only the chosen tab's RecyclerView is touched here, and indices outside 0 to 4
     * do nothing.
     */
    private void setCheck(int checkItem) {
        switch (checkItem) {
            case 0:
                allBtn.setChecked(true);
                orderDisspose.setCheckBtn(checkItem);
                // The reported total decides, not the list size. Before the first reply countNum1
                // is 0, so the hint shows even if rows exist from an earlier load that was
                // cleared.
                if (countNum1 > 0) {
                    allRecycler.setVisibility(View.VISIBLE);
                    hintLayout.setVisibility(View.GONE);
                } else {
                    allRecycler.setVisibility(View.GONE);
                    hintLayout.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                paymentBtn.setChecked(true);
                orderDisspose.setCheckBtn(checkItem);
                if (countNum2 > 0) {
                    paymentRecycler.setVisibility(View.VISIBLE);
                    hintLayout.setVisibility(View.GONE);
                } else {
                    paymentRecycler.setVisibility(View.GONE);
                    hintLayout.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                sendOutGoodsBtn.setChecked(true);
                orderDisspose.setCheckBtn(checkItem);
                if (countNum3 > 0) {
                    sendOutGoodsRecycler.setVisibility(View.VISIBLE);
                    hintLayout.setVisibility(View.GONE);
                } else {
                    sendOutGoodsRecycler.setVisibility(View.GONE);
                    hintLayout.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                takeDeliveryofGoodsBtn.setChecked(true);
                orderDisspose.setCheckBtn(checkItem);
                if (countNum4 > 0) {
                    takeDeliveryofGoodsRecycler.setVisibility(View.VISIBLE);
                    hintLayout.setVisibility(View.GONE);
                } else {
                    takeDeliveryofGoodsRecycler.setVisibility(View.GONE);
                    hintLayout.setVisibility(View.VISIBLE);
                }
                break;
            case 4:
                appraiseBtn.setChecked(true);
                orderDisspose.setCheckBtn(checkItem);
                if (countNum5 > 0) {
                    appraiseRecycler.setVisibility(View.VISIBLE);
                    hintLayout.setVisibility(View.GONE);
                } else {
                    appraiseRecycler.setVisibility(View.GONE);
                    hintLayout.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Stores the server's total, appends this page to the list and hands the list back to the
     * adapter. Visibility changes only when this tab is checked; otherwise setCheck applies it
     * when the tab is chosen. The other four data callbacks follow the same steps for their own
     * tabs.
     */
    @Override
    public void onAllOrderData(OrderBean orderBean) {
        countNum1 = orderBean.getCount();
        listBean1.addAll(orderBean.getList());
        allOrderAdapter.setData(listBean1);
        if (allBtn.isChecked()) {
            allRecycler.setVisibility(View.VISIBLE);
            hintLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The no-data path: a zero count both makes setCheck show the hint and stops any further
     * load-more for this tab. The list itself is left unchanged.
     */
    @Override
    public void onAllHitnLayout() {
        countNum1 = 0;
        if (allBtn.isChecked()) {
            allRecycler.setVisibility(View.GONE);
            hintLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same steps as onAllOrderData for the payment tab, index 1.
     */
    @Override
    public void onPaymentData(OrderBean orderBean) {
        countNum2 = orderBean.getCount();
        listBean2.addAll(orderBean.getList());
        payOrderAdapter.setData(listBean2);
        if (paymentBtn.isChecked()) {
            paymentRecycler.setVisibility(View.VISIBLE);
            hintLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The no-data path for the payment tab; it zeroes countNum2 so paging stops.
     */
    @Override
    public void onPaymentHintLayout() {
        countNum2 = 0;
        if (paymentBtn.isChecked()) {
            paymentRecycler.setVisibility(View.GONE);
            hintLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Send-out tab, index 2, following the same pattern as onAllOrderData.
     */
    @Override
    public void onOutgoodsData(OrderBean orderBean) {
        countNum3 = orderBean.getCount();
        listBean3.addAll(orderBean.getList());
        sendOutOrderAdapter.setData(listBean3);
        if (sendOutGoodsBtn.isChecked()) {
            sendOutGoodsRecycler.setVisibility(View.VISIBLE);
            hintLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onOutgoodsHintlayout() {
        countNum3 = 0;
        if (sendOutGoodsBtn.isChecked()) {
            sendOutGoodsRecycler.setVisibility(View.GONE);
            hintLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Take-delivery tab, index 3, following the same pattern as onAllOrderData.
     */
    @Override
    public void onDeliveryofgoodsData(OrderBean orderBean) {
        countNum4 = orderBean.getCount();
        listBean4.addAll(orderBean.getList());
        takeDeliveOrderAdapter.setData(listBean4);
        if (takeDeliveryofGoodsBtn.isChecked()) {
            takeDeliveryofGoodsRecycler.setVisibility(View.VISIBLE);
            hintLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDeliveryofgoodsHintLayout() {
        countNum4 = 0;
        if (takeDeliveryofGoodsBtn.isChecked()) {
            takeDeliveryofGoodsRecycler.setVisibility(View.GONE);
            hintLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Appraise tab, index 4, following the same pattern as onAllOrderData.
     */
    @Override
    public void onAppraiseData(OrderBean orderBean) {
        countNum5 = orderBean.getCount();
        listBean5.addAll(orderBean.getList());
        appraiseOrderAdapter.setData(listBean5);
        if (appraiseBtn.isChecked()) {
            appraiseRecycler.setVisibility(View.VISIBLE);
            hintLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The no-data path for the appraise tab; it zeroes countNum5.
     */
    @Override
    public void onAppraiseHintLayout() {
        countNum5 = 0;
        if (appraiseBtn.isChecked()) {
            appraiseRecycler.setVisibility(View.GONE);
            hintLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reached through OrderView from the presenter, this performs a full reload of all five tabs
     * from page 1. Clearing pullSta first keeps a pending onResume from repeating the same five
     * requests.
     */
    @Override
    public void onPull() {
        pullSta = false;
        page1 = 1;
        page2 = 1;
        page3 = 1;
        page4 = 1;
        page5 = 1;
        listBean1.clear();
        listBean2.clear();
        listBean3.clear();
        listBean4.clear();
        listBean5.clear();
        orderPersenter.getAllOrder(page1);
        orderPersenter.getPaymentData(page2);
        orderPersenter.getOutgoodsData(page3);
        orderPersenter.getDeliveryofgoodsData(page4);
        orderPersenter.getAppraiseData(page5);
    }

    /**
     * Also runs on first start, when pullSta is still false, so it never duplicates initView's
     * requests. pullSta becomes true only inside adapter listeners, and those exist only when
     * initView built orderPersenter, so the presenter is non-null here whenever the branch runs.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(pullSta){
            page1 = 1;
            page2 = 1;
            page3 = 1;
            page4 = 1;
            page5 = 1;
            listBean1.clear();
            listBean2.clear();
            listBean3.clear();
            listBean4.clear();
            listBean5.clear();
            orderPersenter.getAllOrder(page1);
            orderPersenter.getPaymentData(page2);
            orderPersenter.getOutgoodsData(page3);
            orderPersenter.getDeliveryofgoodsData(page4);
            orderPersenter.getAppraiseData(page5);
            // Cleared only after the requests are issued, so this reload happens once per return
            // to the screen.
            pullSta = false;
        }
    }
}
