/*
 * Lists goods from a paged search, ordered by a row of five sort tabs, with pull-to-refresh and
 * load-more. initView reads stored coordinates, creates the adapter and the PurchaseListPresenter,
 * and requests page 1. viewClick then wires the listeners and needs initView to have run first,
 * because it uses the adapter and the presenter. Every request goes through getSearchDataList with
 * the shared order, sort, page, lat and lon fields. Results come back through onPurchaseListData,
 * which appends them to listBean and records the total count. Sort taps and refresh reset page to
 * 1 and empty listBean before asking again.
 */
package com.xs.dcm.shop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dorrilix.utils.view.image.ShopTypeImageView;
import com.xs.dcm.shop.R;
import com.xs.dcm.shop.model.httpbean.HomeSearchBean;
import com.xs.dcm.shop.presenter.activity_dispose.PurchaseListPresenter;
import com.xs.dcm.shop.presenter.db.DataDisspose;
import com.xs.dcm.shop.ui.adapter.HomeSerchDataAdapter;
import com.xs.dcm.shop.uitl.BaseActivity;
import com.xs.dcm.shop.uitl.MyTitleBarView;
import com.xs.dcm.shop.uitl.pull.PullToRefreshLayout;
import com.xs.dcm.shop.view.PurchaseListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives results from PurchaseListPresenter through the PurchaseListView callbacks.
 */
public class PurchaseListActivity extends BaseActivity implements PurchaseListView {

    @Bind(R.id.my_title_view)
    MyTitleBarView myTitleView;
    @Bind(R.id.pulllayout)
    PullToRefreshLayout pulllayout;
    @Bind(R.id.check_text1)
    CheckedTextView checkText1;
    @Bind(R.id.check_btn1)
    RelativeLayout checkBtn1;
    @Bind(R.id.check_text2)
    CheckedTextView checkText2;
    @Bind(R.id.check_btn2)
    RelativeLayout checkBtn2;
    @Bind(R.id.check_text3)
    CheckedTextView checkText3;
    @Bind(R.id.check_back3)
    ShopTypeImageView checkBack3;
    @Bind(R.id.check_btn3)
    RelativeLayout checkBtn3;
    @Bind(R.id.check_text4)
    CheckedTextView checkText4;
    @Bind(R.id.check_btn4)
    RelativeLayout checkBtn4;
    @Bind(R.id.check_text5)
    CheckedTextView checkText5;
    @Bind(R.id.check_btn5)
    RelativeLayout checkBtn5;
    @Bind(R.id.type_layout)
    LinearLayout typeLayout;
    @Bind(R.id.text1)
    TextView text1;
    @Bind(R.id.address_text)
    TextView addressText;
    @Bind(R.id.recycler1)
    RecyclerView recycler;
    /**
     * Built in initView over listBean; viewClick attaches the item click handler to it.
     */
    HomeSerchDataAdapter homeSerchDataAdapter;
    /**
     * The one list of every loaded item: requests that restart at page 1 clear it, and each
     * response is appended to it.
     */
    List<HomeSearchBean.ListBean> listBean = new ArrayList<>();

    /**
     * Defaults sent when no coordinates are stored or fewer than two values come back.
     */
    String lat = "0.0";
    String lon = "0.0";
    /**
     * order and sort travel with every request, load-more included, so later pages keep the chosen
     * ordering; both stay empty until a tab sets them.
     */
    String order = "";
    String sort = "";
    /**
     * 1-based page number, sent as a string built with page + "".
     */
    int page = 1;
    PurchaseListPresenter purchaseListPresenter;
    /**
     * Compared with listBean.size() to decide whether load-more may ask for another page. It stays
     * 0 until the first response arrives, so load-more before then only shows the toast.
     */
    int contxtNum = 0; //总数量

    /**
     * The layout must be set before ButterKnife.bind, because binding looks the views up in it.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_list);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        myTitleView.setLiteLayout("返回", R.drawable.back);
        myTitleView.setTitleText("推荐商品");
        recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        homeSerchDataAdapter = new HomeSerchDataAdapter(mActivity, listBean);
        recycler.setAdapter(homeSerchDataAdapter);

        // getLonLat's result is read with latitude at index 0 and longitude at index 1.
        List<String> latlon = new DataDisspose(getIphoneMIEI()).getLonLat();

        if (latlon != null && latlon.size() > 1) {
            lat = latlon.get(0);
            lon = latlon.get(1);
        }

        purchaseListPresenter = new PurchaseListPresenter(this);
        // First request: page 1 with order and sort still empty.
        purchaseListPresenter.getSearchDataList(mActivity, "", "", page + "", "", order, sort, lat, lon);

    }

    /**
     * homeSerchDataAdapter is dereferenced here, and purchaseListPresenter inside the listeners,
     * so initView must already have created both.
     */
    @Override
    protected void viewClick() {
        myTitleView.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finshActivity();
            }
        });

        homeSerchDataAdapter.setOnItemClick(new HomeSerchDataAdapter.OnItemClick() {
            @Override
            public void onShopBtn(int position, String goodId, String address, String shopName, String distance, String phone, String shopId) {

            }

            @Override
            public void onGoodsBtn(int position, String goodId, String address, String shopName, String distance, String phone, String shopId) {
                // Builds a fresh ListBean from the callback arguments instead of reading listBean
                // at position. Only these six fields are set, and the bean is passed as JSON in
                // the "data" extra to GoodsDataActivity.
                HomeSearchBean.ListBean bean = new HomeSearchBean.ListBean();
                bean.setGoodsId(goodId);
                bean.setStoreAddress(address);
                bean.setStoreName(shopName);
                bean.setStoreDist(distance);
                bean.setContactPhone(phone);
                bean.setStoreID(shopId);
                String data = new Gson().toJson(bean);
                intent = new Intent(mActivity, GoodsDataActivity.class);
                intent.putExtra("data", data);
                startActivity(intent);
            }
        });

        pulllayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Refresh restarts at page 1 and drops the loaded items, keeping the current order
                // and sort.
                page = 1;
                listBean.clear();
                purchaseListPresenter.getSearchDataList(mActivity, "", "", page + "", "", order, sort, lat, lon);
                // Both indicators are closed as soon as getSearchDataList returns, not when
                // onPurchaseListData delivers the page.
                pulllayout.refreshFinish(0);
                pulllayout.loadmoreFinish(0);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // Stops once every counted item is loaded. Example: with contxtNum 25 and 20 items
                // loaded, 25 <= 20 is false, so page goes to 2 and is requested. After that page
                // adds 5 items, 25 <= 25 is true and only the toast is shown.
                if (contxtNum <= listBean.size()) {
                    showToast("没有商品了");
                    pulllayout.refreshFinish(0);
                    pulllayout.loadmoreFinish(0);
                } else {
                    page += 1;
                    purchaseListPresenter.getSearchDataList(mActivity, "", "", page + "", "", order, sort, lat, lon);
                    pulllayout.refreshFinish(0);
                    pulllayout.loadmoreFinish(0);
                }
            }
        });

        // Tabs 1, 2, 4 and 5 act only when their label is not already checked, so tapping the
        // active tab sends no request. Each one resets checkBack3 to type 0 and clears sort.
        checkBtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkText1.isChecked()) {
                    setOrder(1);
                    checkBack3.setShopType(0);
                    order = "hot";
                    sort = "";
                    page = 1;
                    listBean.clear();
                    purchaseListPresenter.getSearchDataList(mActivity, "", "", page + "", "", order, sort, lat, lon);
                }
            }
        });

        checkBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkText2.isChecked()) {
                    setOrder(2);
                    checkBack3.setShopType(0);
                    order = "sales";
                    sort = "";
                    page = 1;
                    listBean.clear();
                    purchaseListPresenter.getSearchDataList(mActivity, "", "", page + "", "", order, sort, lat, lon);
                }
            }
        });

        // Unlike the other tabs, the price tab requests on every tap, even when already checked,
        // because each tap switches direction.
        checkBtn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!checkText3.isChecked()) {
                    setOrder(3);
                }

                // Direction follows checkBack3's position: 0 or 2 selects concessionalPrice with
                // desc and type 1, while 1 selects asc with type 2.
                int pos = checkBack3.getPosition();
                switch (pos) {
                    case 0:
                        checkBack3.setShopType(1);
                        order = "concessionalPrice";
                        sort = "desc";
                        page = 1;
                        listBean.clear();
                        purchaseListPresenter.getSearchDataList(mActivity, "", "", page + "", "", order, sort, lat, lon);
                        break;
                    case 1:
                        checkBack3.setShopType(2);
                        // Only sort changes here; order keeps its current value, so this case
                        // depends on an earlier price tap having set concessionalPrice.
                        sort = "asc";
                        page = 1;
                        listBean.clear();
                        purchaseListPresenter.getSearchDataList(mActivity, "", "", page + "", "", order, sort, lat, lon);

                        break;
                    case 2:
                        checkBack3.setShopType(1);
                        order = "concessionalPrice";
                        sort = "desc";
                        page = 1;
                        listBean.clear();
                        purchaseListPresenter.getSearchDataList(mActivity, "", "", page + "", "", order, sort, lat, lon);
                        break;
                }
            }
        });

        checkBtn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkText4.isChecked()) {
                    setOrder(4);
                    checkBack3.setShopType(0);
                    order = "storeDist";
                    sort = "";
                    page = 1;
                    listBean.clear();
                    purchaseListPresenter.getSearchDataList(mActivity, "", "", page + "", "", order, sort, lat, lon);
                }
            }
        });

        checkBtn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkText5.isChecked()) {
                    setOrder(5);
                    checkBack3.setShopType(0);
                    order = "score";
                    sort = "";
                    page = 1;
                    listBean.clear();
                    purchaseListPresenter.getSearchDataList(mActivity, "", "", page + "", "", order, sort, lat, lon);
                }
            }
        });
    }

    /**
     * Checks exactly one of the five tab labels for a value from 1 to 5; any other value leaves
     * all of them unchanged. The tab listeners test these checked states to skip repeated taps.
     */
    private void setOrder(int position){
        switch (position){
            case 1: //综合排序
                checkText1.setChecked(true);
                checkText2.setChecked(false);
                checkText3.setChecked(false);
                checkText4.setChecked(false);
                checkText5.setChecked(false);
                break;

            case 2: //销量排序
                checkText1.setChecked(false);
                checkText2.setChecked(true);
                checkText3.setChecked(false);
                checkText4.setChecked(false);
                checkText5.setChecked(false);
                break;

            case 3: //价格排序
                checkText1.setChecked(false);
                checkText2.setChecked(false);
                checkText3.setChecked(true);
                checkText4.setChecked(false);
                checkText5.setChecked(false);
                break;

            case 4: //距离排序
                checkText1.setChecked(false);
                checkText2.setChecked(false);
                checkText3.setChecked(false);
                checkText4.setChecked(true);
                checkText5.setChecked(false);
                break;

            case 5: //信用排序
                checkText1.setChecked(false);
                checkText2.setChecked(false);
                checkText3.setChecked(false);
                checkText4.setChecked(false);
                checkText5.setChecked(true);
                break;
        }
    }


    @Override
    public void onHintLayout() {

    }

    @Override
    public void onPurchaseListData(HomeSearchBean homeSearchBean) {
        // Integer.parseInt throws NumberFormatException when the count is null or not a whole
        // number.
        contxtNum = Integer.parseInt(homeSearchBean.getCount());
        List<HomeSearchBean.ListBean> listBeenData = homeSearchBean.getList();
        // Appends rather than replaces, which is why callers that restart at page 1 clear listBean
        // first. The whole list is then handed to the adapter.
        listBean.addAll(listBeenData);
        homeSerchDataAdapter.setData(listBean);
    }
}
