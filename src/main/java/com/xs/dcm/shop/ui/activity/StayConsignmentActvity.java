/*
 * Shows a paged list of orders for one status, chosen by the "type" extra, and reloads it as
 * needed. A request goes to StayConsignmentPresenter, which answers through onStayConsignmentData;
 * that method appends each page to listData, which the adapter shares, and shows the total count.
 * Pull-to-refresh, onPull and onResume (when sta is set) all clear the list and ask again for page
 * 1. Load-more asks for the next page until the list size reaches the reported count. For "退款"
 * only the texts are set and no request is sent.
 */
package com.xs.dcm.shop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.xs.dcm.shop.R;
import com.xs.dcm.shop.model.httpbean.OrderListBean;
import com.xs.dcm.shop.presenter.activity_dispose.StayConsignmentPresenter;
import com.xs.dcm.shop.ui.adapter.StayConsignmentApapter;
import com.xs.dcm.shop.uitl.BaseActivity;
import com.xs.dcm.shop.uitl.ClickUtil;
import com.xs.dcm.shop.uitl.MyTitleBarView;
import com.xs.dcm.shop.uitl.pull.PullToRefreshLayout;
import com.xs.dcm.shop.view.StayConsignmentView;

import java.util.ArrayList;
import java.util.List;

public class StayConsignmentActvity extends BaseActivity implements StayConsignmentView {
    @Bind(R.id.my_title_view)
    MyTitleBarView myTitleView;
    @Bind(R.id.order_num)
    TextView orderNum;                  //订单数量;
    @Bind(R.id.recycler)
    RecyclerView recycler;              //显示各种订单的列表数据;
    @Bind(R.id.pulllayout)
    PullToRefreshLayout pulllayout;
    @Bind(R.id.order_hint)
    TextView orderHint;                 //订单数量前的文字描述;

    /**
     * The same list object is handed to the adapter in its constructor and again through setData,
     * so clearing or appending here changes what the adapter shows.
     */
    List<OrderListBean.ListBean> listData = new ArrayList<>();

    StayConsignmentApapter stayConsignmentApapter;

    StayConsignmentPresenter stayPresenter;

    String typeData;                        //点击之后的订单的类型;

    /**
     * Holds the latest page response; it stays null until the first data arrives, and load-more
     * then treats the count as 0.
     */
    private OrderListBean mOrderListBean;
    /**
     * Page numbers start at 1 and are sent to the presenter as strings.
     */
    int page = 1;  //返回第几页;
    /**
     * Set when GoodsSetMoneyActivity is opened, read and cleared in onResume, and also cleared by
     * onPull.
     */
    boolean sta = false;  //判断是否需要刷新接口:

    Bundle bundle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stay_consignment);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        myTitleView.setLiteLayout("返回",R.drawable.back);
        // Without extras, typeData, the adapter and the first request are never set up here.
        bundle = getIntent().getExtras();  //获取intent传递过来的数据;

        stayPresenter = new StayConsignmentPresenter(mActivity, this);
        recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        if (bundle != null) {
            typeData = bundle.getString("type");
            stayConsignmentApapter = new StayConsignmentApapter(mActivity, listData, typeData);
            recycler.setAdapter(stayConsignmentApapter);
            // Picks both the display texts and the presenter call for the status; a type that
            // matches no case leaves the title unset and loads nothing.
            switch (typeData) {
                case "待付款":
                    myTitleView.setTitleText("待付款");
                    orderHint.setText("待付款订单:");
                    stayPresenter.getStayPayData("" + page);
                    break;
                case "待发货":
                    myTitleView.setTitleText("待发货");
                    orderHint.setText("待发货订单:");
                    stayPresenter.getStayConsignmentData("" + page);
                    break;
                case "送货中"://待收货
                    myTitleView.setTitleText("待收货");
                    orderHint.setText("待收货:");
                    stayPresenter.getConsignmentData("" + page);
                    break;
                case "退款":
                    myTitleView.setTitleText("退款");
                    orderHint.setText("退款订单:");
                    break;
            }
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

        pulllayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // The page and list are reset before the request so that the new page 1 is
                // appended to an empty list; the adapter is not told until the data arrives.
                page = 1;
                listData.clear();
                switch (typeData) {
                    case "待付款":
                        stayPresenter.getStayPayData("" + page);
                        break;
                    case "待发货":
                        stayPresenter.getStayConsignmentData("" + page);
                        break;
                    case "送货中":
                        stayPresenter.getConsignmentData("" + page);
                        break;
                    case "退款":
                        break;
                }
                // Both indicators stop at once rather than when the response comes back.
                pulllayout.refreshFinish(0);
                pulllayout.loadmoreFinish(0);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                //尚未加载到数据时视为没有更多订单;
                int num = mOrderListBean == null ? 0 : mOrderListBean.getCount();
                // For example, a count of 25 with 20 rows loaded moves page from 1 to 2 and asks
                // for it; once 25 rows are loaded, only the toast shows. For "退款" nothing is ever
                // loaded, so the count stays 0 and this branch always runs.
                if (listData.size() >= num) {
                    showToast("无更多订单了!");
                } else {
                    // The page is advanced before the request, so the next load-more asks for the
                    // page after this one.
                    page++;
                    switch (typeData) {
                        case "待付款":
                            stayPresenter.getStayPayData("" + page);
                            break;
                        case "待发货":
                            stayPresenter.getStayConsignmentData("" + page);
                            break;
                        case "送货中":
                            stayPresenter.getConsignmentData("" + page);
                            break;
                        case "退款":
                            break;
                    }
                }
                pulllayout.refreshFinish(0);
                pulllayout.loadmoreFinish(0);
            }
        });
        // This adapter was created in initView only when extras were present.
        stayConsignmentApapter.setOnItemClickLitener(new StayConsignmentApapter.OnItemClickLitener() {
            @Override
            public void onItemClick(int position, String orderId) {
                if (!ClickUtil.isFastClick()) {
                    intent = new Intent(mActivity, ShopOrderDataActivity.class);
                    intent.putExtra("orderId", orderId);
                    startActivity(intent);
                }
            }

            @Override
            public void onDeliveryClick(int position, String id, String money, int orderStatus) {
                // Status 1 first needs an amount set in another screen, and sta makes onResume
                // reload when the user comes back. Status 2 calls the presenter directly. Any
                // other value does nothing.
                switch (orderStatus) {
                    case 1://先去设置金额,返回时刷新列表;
                        intent = new Intent(mActivity, GoodsSetMoneyActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("money", money);
                        startActivity(intent);
                        sta = true;
                        break;
                    case 2:
                        stayPresenter.setDelivery(id);
                        break;
                }
            }
        });

    }



    //订单列表数据返回;
    @Override
    public void onStayConsignmentData(OrderListBean dataBean) {
        // Each response is appended rather than replacing the list, which is how paging builds the
        // full list; the number shown is the server's total count, not the rows loaded so far.
        List<OrderListBean.ListBean> listBeen = dataBean.getList();
        mOrderListBean = dataBean;
        orderNum.setText("" + dataBean.getCount());
        listData.addAll(listBeen);
        // The same list object is passed back so the adapter picks up the appended rows.
        stayConsignmentApapter.setData(listData);
    }

    @Override
    public void onHitnLayout() {

    }

    /**
     * Resets paging, empties the shown list and count at once so stale rows disappear while the
     * request runs, then reloads page 1 for the current type. Unlike initView, the "送货中" case
     * titles the screen "已完成订单".
     */
    @Override
    public void onPull() {
        sta = false;
        page = 1;
        listData.clear();
        stayConsignmentApapter.setData(listData);
        orderNum.setText("0");
        switch (typeData) {
            case "待付款":
                myTitleView.setTitleText("待付款");
                orderHint.setText("待付款订单:");
                stayPresenter.getStayPayData("" + page);
                break;
            case "待发货":
                myTitleView.setTitleText("待发货");
                orderHint.setText("待发货订单:");
                stayPresenter.getStayConsignmentData("" + page);
                break;
            case "送货中"://待收货:
                myTitleView.setTitleText("已完成订单");
                orderHint.setText("已完成订单:");
                stayPresenter.getConsignmentData("" + page);
                break;
            case "退款":
                myTitleView.setTitleText("退款");
                orderHint.setText("退款订单:");
                break;
        }
    }

    @Override
    protected void onResume() {
        // On the first resume sta is still false, so this reload only happens after returning from
        // the set-amount screen.
        if (sta) {
            listData.clear();
            stayConsignmentApapter.setData(listData);
            orderNum.setText("0");
            page = 1;
            switch (typeData) {
                case "待付款":
                    myTitleView.setTitleText("待付款");
                    orderHint.setText("待付款订单:");
                    stayPresenter.getStayPayData("" + page);
                    break;
                case "待发货":
                    myTitleView.setTitleText("待发货");
                    orderHint.setText("待发货订单:");
                    stayPresenter.getStayConsignmentData("" + page);
                    break;
                case "送货中"://待收货:
                    myTitleView.setTitleText("已完成订单");
                    orderHint.setText("已完成订单:");
                    stayPresenter.getConsignmentData("" + page);
                    break;
                case "退款":
                    myTitleView.setTitleText("退款");
                    orderHint.setText("退款订单:");
                    break;
            }
            // Cleared after the reload so that later resumes do not fetch page 1 again.
            sta = false;
        }
        // The base class's onResume is called after the reload, not before it.
        super.onResume();
    }
}
