/*
 * Shows an order-confirmation screen for one goods item passed in as JSON, and submits the order
 * through AffirmOrderPresenter. The user picks a delivery address, a quantity and a payment
 * method. initView builds the payment list, asks the presenter for the address list and renders
 * the goods; results come back through the AffirmOrderView callbacks. The fields addressId,
 * deliveryId and addressSta carry the address choice between those callbacks, onActivityResult,
 * onResume and setPutOrder. setPutOrder allows submission only when deliveryId is non-empty.
 * Quantity changes reported by the ShoppingView recompute the total from the goods' unit price.
 */
package com.xs.dcm.shop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dorrilix.utils.view.text.ShoppingView;
import com.xs.dcm.shop.R;
import com.xs.dcm.shop.model.httpbean.GoodsOfOrderBean;
import com.xs.dcm.shop.model.httpbean.ManageAddressBean;
import com.xs.dcm.shop.presenter.activity_dispose.AffirmOrderPresenter;
import com.xs.dcm.shop.presenter.db.UserDataDisspose;
import com.xs.dcm.shop.ui.adapter.OrderAdapter;
import com.xs.dcm.shop.ui.adapter.OrderPayAdapter;
import com.xs.dcm.shop.ui_view.MyRecyclerView;
import com.xs.dcm.shop.uitl.BaseActivity;
import com.xs.dcm.shop.uitl.ClickUtil;
import com.xs.dcm.shop.uitl.InterfaceUtil;
import com.xs.dcm.shop.uitl.MyTitleBarView;
import com.xs.dcm.shop.uitl.OnDialog;
import com.xs.dcm.shop.view.AffirmOrderView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Implements AffirmOrderView so the presenter built in initView can call back into this screen.
 */
public class AffirmOrderActivity extends BaseActivity implements AffirmOrderView {
    @Bind(R.id.my_title_view)                  MyTitleBarView myTitleView;
    @Bind(R.id.add_address_btn)                RelativeLayout addAddressBtn;
    @Bind(R.id.text1)                          TextView text1;
    @Bind(R.id.name)                           TextView name;
    @Bind(R.id.phone)                          TextView phone;
    @Bind(R.id.address_text)                   TextView addressText;
    @Bind(R.id.address_btn)                    RelativeLayout addressBtn;
    @Bind(R.id.shop_name)                      TextView shopName;
    @Bind(R.id.order_recycler)                 MyRecyclerView orderRecycler;
    @Bind(R.id.text2)                          TextView text2;
    @Bind(R.id.pay_recycler)                   MyRecyclerView payRecycler;
    @Bind(R.id.money_num)                      TextView moneyNum;
    @Bind(R.id.image1)                         ImageView image1;
    @Bind(R.id.shopping_num)                   ShoppingView shoppingNum;
    @Bind(R.id.put_btn)                        Button putBtn;
    @Bind(R.id.buttom_layout)                  RelativeLayout buttomLayout;
    @Bind(R.id.order_comments)                 EditText orderComments;
    Bundle bundle;
    OrderPayAdapter orderPayAdapter;
    OrderAdapter orderAdapter;
    /**
     * payList, reghtTextList and leftBackList are parallel lists handed to OrderPayAdapter: entry
     * i of each describes the same payment row, so they must grow together. Index 2 is the only
     * row setPutOrder submits.
     */
    List<String> payList = new ArrayList<>();
    List<String> reghtTextList = new ArrayList<>();
    List<Integer> leftBackList = new ArrayList<>();
    /**
     * When true, onResume refetches the address list. Any address callback and the add-address
     * button set it; the address-picker button clears it, because that path refetches from
     * onActivityResult instead.
     */
    private boolean addressSta=false;
    /**
     * While null, onAddressData shows the default address; once set, onAddressData looks up this
     * id instead.
     */
    String addressId = null;   // 从收货地址页面选择后回传
    /**
     * Id of the address shown on screen, sent with the order. It is null until the first address
     * callback and "" when no address could be shown; in both cases setPutOrder asks for an
     * address.
     */
    private String deliveryId;
    AffirmOrderPresenter affirmOrderPresenter;
    /**
     * Parsed from the "data" extra; stays null when the activity was started without extras.
     */
    GoodsOfOrderBean goodsOfOrderBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_affirm_order);
        ButterKnife.bind(this);
    }


    @Override
    protected void initView() {
        addAddressBtn.setVisibility(View.GONE);
        myTitleView.setTitleText("确认订单");
        myTitleView.setLiteLayout("返回", R.drawable.back);
        shoppingNum.setTopBtm(false);
        shoppingNum.setPlusBack(R.drawable.shop_num_back);
        shoppingNum.setSubtractBack(R.drawable.shop_num_back);
        payList.add("余额");
        reghtTextList.add("");
        leftBackList.add(R.drawable.iv_balance_pay);
        payList.add("微信支付");
        reghtTextList.add("");
        leftBackList.add(R.drawable.iv_weixin_icon);
        payList.add("支付宝支付");
        reghtTextList.add("");
        leftBackList.add(R.drawable.iv_zhifubao_icon);
        payRecycler.setLayoutManager(new LinearLayoutManager(mActivity));
        orderPayAdapter = new OrderPayAdapter(mActivity, payList, leftBackList, reghtTextList);
        payRecycler.setAdapter(orderPayAdapter);
        // Preselects row 2, the only payment row setPutOrder accepts; any other row leads to the
        // "only this method is supported" dialog.
        orderPayAdapter.setCheck(2);
        affirmOrderPresenter = new AffirmOrderPresenter(this);
        affirmOrderPresenter.getAddressDataList(mActivity);  // 获取收货地址数据

        // The goods arrive as a JSON string under "data" and are parsed with Gson. setDataView
        // then fills in the price, shop name and quantity limits, and creates the orderAdapter
        // that viewClick uses.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            String data = bundle.getString("data");
            goodsOfOrderBean = (new Gson()).fromJson(data, GoodsOfOrderBean.class);
            setDataView(goodsOfOrderBean);
        }
    }

    @Override
    protected void viewClick() {
        myTitleView.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finshActivity();
            }
        });
        // orderAdapter exists only after setDataView has run, so this registration needs the
        // "data" extra to have been present.
        orderAdapter.setOnItemClick(new OrderAdapter.OnItmemClick() {
            @Override
            public void onItemClick(int position) {
                if (ClickUtil.isFastClick()) {
                }
            }
        });

        addAddressBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ClickUtil.isFastClick()) {
                    // Set before leaving so that onResume refetches the list when the user comes
                    // back from creating an address.
                    addressSta=true;
                    intent = new Intent(mActivity, SetAddressActivity.class);  // 跳到新建地址页面
                    intent.putExtra("type", "新建");
                    startActivity(intent);
                }
            }
        });

        addressBtn.setOnClickListener(new View.OnClickListener() {   // 进入地址管理， 选收货地址
            @Override
            public void onClick(View view) {
                if (!ClickUtil.isFastClick()) {
                    // Cleared because the refresh after picking comes from onActivityResult, which
                    // runs before onResume; leaving it true would fetch the list twice.
                    addressSta=false;
                    intent = new Intent(mActivity, ManageAddressActivity.class);
                    intent.putExtra("tpyePid", "0");
                    startActivityForResult(intent, 0);  // 选中的地址在 onActivityResult 中处理
                }
            }
        });

        /**
         * 提交订单按钮
         */
        putBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ClickUtil.isFastClick()) {
                    setPutOrder();
                }
            }
        });

        // Receives the quantity text from ShoppingView. The total is quantity times unit price:
        // "3" at 12.5 gives 37.5, which InterfaceUtil.strToDouble formats and which goes both to
        // the bottom total and to the order row. A quantity of 0 leaves the previous total on
        // screen.
        shoppingNum.getNumText(new ShoppingView.OnNumText() {
            @Override
            public void onNumText(String num) {
                int goodeNum = Integer.parseInt(num);
                System.out.println("數量 ===" + goodeNum);
                double money = goodsOfOrderBean.getGoodsMoney();
                if (goodeNum != 0) {
                    double mon = goodeNum * money;
                    String mon1 = InterfaceUtil.strToDouble("" + mon);
                    moneyNum.setText("￥ " + mon1);
                    orderAdapter.setNumText(num);
                    orderAdapter.setMoneyText("￥" + mon1);
                }


            }
        });
    }

    /**
     * 订单提交
     */
    private void setPutOrder() {
        // The payload is a one-element list holding one JSON object with id and count keys;
        // list.toString() wraps that object in square brackets before it is passed to pushOrder.
        Map<String, String> mapList = new ArrayMap<>();
        mapList.put("id", goodsOfOrderBean.getId());

        // The count is read back from ShoppingView as text, so the value sent matches what is
        // displayed.
        String num = "" + shoppingNum.getNumText();
        mapList.put("count", num);
        List<String> list = new ArrayList<>();
        String mapData = (new Gson()).toJson(mapList);
        list.add(mapData);
        String commentsData = orderComments.getText().toString().trim();
        Integer goodNum = Integer.valueOf(num);
        // The checks run in a fixed order and the first one that fails shows its dialog: nonzero
        // quantity, then a non-empty deliveryId, then a selected payment row, then that row being
        // index 2.
        if (goodNum != null && goodNum != 0) {

            if (deliveryId != null && !deliveryId.equals("")) {
                Integer pos = orderPayAdapter.getCheck();
                if (pos != null) {
                    if(pos==2){  // 选择支付宝支付
                        // The service type comes from the user record keyed by getUserId_2() and
                        // the store id from the goods; pos is passed on as the chosen payment
                        // index.
                        String serviceType = (new UserDataDisspose(getUserId_2())).getServiceType();
                        String storeid = goodsOfOrderBean.getShopId();
                        affirmOrderPresenter.pushOrder(mActivity, list.toString(), commentsData, deliveryId, serviceType,storeid,pos);
                    }else{
                        showDialog("目前只支持支付宝支付", new OnDialog() {
                            @Override
                            public void onDialogDismiss() {

                            }
                        });
                    }
                } else {
                    showDialog("请选择付款方式", new OnDialog() {
                        @Override
                        public void onDialogDismiss() {

                        }
                    });
                }

            } else {
                showDialog("请添加收货地址", new OnDialog() {
                    @Override
                    public void onDialogDismiss() {

                    }
                });
            }
        } else {
            showDialog("商品购买数量不能为0!", new OnDialog() {
                @Override
                public void onDialogDismiss() {

                }
            });
        }
    }

    /**
     * 订单设置
     */
    private void setDataView(GoodsOfOrderBean bean) {
        // Prices below 0.01, negatives included, are shown as 0. The raw double is concatenated,
        // so 0.005 displays as "￥ 0.0" and 12.5 as "￥ 12.5".
        double money = bean.getGoodsMoney();
        if (money < 0.01) {
            money = 0.00;
        }
        moneyNum.setText("￥ " + money);
        String shop_Name = bean.getShopName();
        if (shop_Name == null) {
            shop_Name = "    ";
        }
        shopName.setText(shop_Name);
        if (bean.getStockNumber() < 1) {   // 库存不足时默认 0
            shoppingNum.setNumText("0");
        } else {
            shoppingNum.setNumText("1");
        }
        // The stepper's maximum is the stock count. With stock 0 the quantity starts at 0, so
        // setPutOrder stops at the zero-quantity dialog.
        shoppingNum.setNumMax(bean.getStockNumber());
        // orderRecycler shows this single item through a one-element list.
        List<GoodsOfOrderBean> list = new ArrayList<>();
        list.add(bean);
        orderRecycler.setLayoutManager(new LinearLayoutManager(mActivity));
        orderAdapter = new OrderAdapter(mActivity, list);
        orderRecycler.setAdapter(orderAdapter);
    }

    /**
     * 获取地址列表回调
     */
    @Override
    public void onAddressData(List<ManageAddressBean> manageAddressBean) {
        // Setting this flag makes every later onResume refetch, which keeps the shown address
        // current after it is edited elsewhere.
        addressSta=true;
        ManageAddressBean bean = null;
        if (addressId == null) {   // 第一次进来
            if (manageAddressBean != null) {
                // The loop does not stop at the first match, so when several entries have
                // defaultFlag "1" the last one wins.
                for (int i = 0; i < manageAddressBean.size(); i++) {
                    if (manageAddressBean.get(i).getDefaultFlag().equals("1")) {   // 默认地址
                        bean = manageAddressBean.get(i);
                    }
                }
            }

            if (bean == null && manageAddressBean != null && manageAddressBean.size() > 0) {  // 如果默认没有地址，就取第一条展示！
                bean = manageAddressBean.get(0);
            }
            // Null parts become "" before joining, so a missing county gives province, city and
            // street run together, with no "null" text.
            if (bean != null) {
                String province = bean.getDeliveryProvince();
                String city = bean.getDeliveryCity();
                String county = bean.getDeliveryCounty();
                String address = bean.getDeliveryAddress();

                if (province == null) {
                    province = "";
                }
                if (city == null) {
                    city = "";
                }
                if (county == null) {
                    county = "";
                }
                if (address == null) {
                    address = "";
                }
                deliveryId = bean.getId();
                String site = province + city + county + address;
                name.setText(bean.getContactUserName());
                phone.setText(bean.getContactMobilePhone());
                addressText.setText("收货地址:  " + site);
                addAddressBtn.setVisibility(View.GONE);
                addressBtn.setVisibility(View.VISIBLE);

            } else {
                // An empty deliveryId blocks submission in setPutOrder until an address is added.
                deliveryId = "";
                addAddressBtn.setVisibility(View.VISIBLE);
                addressBtn.setVisibility(View.GONE);
            }

        } else {
            // With an id from the picker, the shown address is the list entry whose id matches; if
            // the list is null or empty, nothing on screen changes.
            if (addressId != null && manageAddressBean != null && manageAddressBean.size() > 0) {

                for (int i = 0; i < manageAddressBean.size(); i++) {
                    if (manageAddressBean.get(i).getId().equals(addressId)) {   // 选中的地址
                        bean = manageAddressBean.get(i);
                    }
                }
                if (bean != null) {
                    String province = bean.getDeliveryProvince();
                    String city = bean.getDeliveryCity();
                    String county = bean.getDeliveryCounty();
                    String address = bean.getDeliveryAddress();

                    if (province == null) {
                        province = "";
                    }
                    if (city == null) {
                        city = "";
                    }
                    if (county == null) {
                        county = "";
                    }
                    if (address == null) {
                        address = "";
                    }
                    String site = province + city + county + address;
                    deliveryId = bean.getId();
                    name.setText(bean.getContactUserName());
                    phone.setText(bean.getContactMobilePhone());
                    addressText.setText("收货地址:  " + site);
                    addAddressBtn.setVisibility(View.GONE);
                    addressBtn.setVisibility(View.VISIBLE);

                } else {
                    // The picked id is no longer in the list, so the screen falls back to the
                    // add-address button and clears deliveryId.
                    deliveryId = "";
                    addAddressBtn.setVisibility(View.VISIBLE);
                    addressBtn.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onHitnLayout() {
        // Shows only the add-address button and sets the flag so that coming back to this screen
        // refetches the list; deliveryId keeps its previous value.
        addressSta=true;
        addAddressBtn.setVisibility(View.VISIBLE);
        addressBtn.setVisibility(View.GONE);
    }

    @Override
    public void onPayHint() {
    }

    @Override
    public void onPaySucceed() {
        // Both payment outcomes re-enable the submit button, open PaySuccessActivity with a "type"
        // text naming the result, and then call both finshActivity forms from BaseActivity.
        putBtn.setClickable(true);
        intent = new Intent(mActivity, PaySuccessActivity.class);
        intent.putExtra("type", "支付成功");
        startActivity(intent);
        finshActivity();
        finshActivity("AffirmOrderActivity");
    }

    @Override
    public void onPayLose() {
        putBtn.setClickable(true);
        intent = new Intent(mActivity, PaySuccessActivity.class);
        intent.putExtra("type", "支付失败");
        startActivity(intent);
        finshActivity();
        finshActivity("AffirmOrderActivity");
    }

    /**
     * @param requestCode 请求码，即调用startActivityForResult()传递过去的值
     * @param resultCode  结果码
     * @param data        返回的值
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked. Any RESULT_OK reply with a non-null "key" and "id" becomes
        // the chosen address and triggers a refetch, which onAddressData resolves through its
        // addressId branch.
        if (resultCode == RESULT_OK) {
            Bundle b = data.getExtras();  //data为地址页面回传的Intent
            String key = b.getString("key");
            if (key != null) {
                addressId = b.getString("id");
                if(addressId!=null) {
                    affirmOrderPresenter.getAddressDataList(mActivity);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        // Runs for the add-address path and after any address callback; the picker path clears the
        // flag so that the fetch in onActivityResult is the only one.
        if(addressSta){
            affirmOrderPresenter.getAddressDataList(mActivity);
        }
      super.onResume();
    }

}
