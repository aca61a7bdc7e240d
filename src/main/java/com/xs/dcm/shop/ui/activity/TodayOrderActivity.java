/*
 * Shows today's orders in a paged list with pull-to-refresh and pull-to-load-more. initView sets
 * up the title, the list and the adapter over the shared row list, then asks the presenter for
 * page 1. Results arrive through the TodayOrderView callbacks onDataRequest and onHintLayout.
 * page, mTodayOrderBean and listBeen are the state those callbacks and the pull listeners share:
 * page says which page to ask for next, and mTodayOrderBean holds the last response, whose count
 * decides whether more pages exist.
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
import com.xs.dcm.shop.model.httpbean.TodayOrderBean;
import com.xs.dcm.shop.presenter.activity_dispose.TodayOrderPresenter;
import com.xs.dcm.shop.ui.adapter.TodayOrderAdapter;
import com.xs.dcm.shop.uitl.BaseActivity;
import com.xs.dcm.shop.uitl.ClickUtil;
import com.xs.dcm.shop.uitl.MyTitleBarView;
import com.xs.dcm.shop.uitl.pull.PullToRefreshLayout;
import com.xs.dcm.shop.view.TodayOrderView;

import java.util.ArrayList;
import java.util.List;

/**
 * 今日订单
 */
public class TodayOrderActivity extends BaseActivity implements TodayOrderView {
    @Bind(R.id.my_title_view)
    MyTitleBarView myTitleView;
    @Bind(R.id.order_num)
    TextView orderNum;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.pulllayout)
    PullToRefreshLayout pulllayout;
    @Bind(R.id.order_hint)
    TextView orderHint;
    private TodayOrderAdapter todayOrderAdapter;
    private TodayOrderPresenter todayOrderPresenter;
    /**
     * Shared with the adapter as the same instance, so clear() and addAll() here change
     * what the adapter shows. Pages are appended, not replaced.
     */
    private List<TodayOrderBean.ListBean> listBeen = new ArrayList<TodayOrderBean.ListBean>();
    private int page = 1;// 默认加载的是第一页
    /**
     * Last page response. It is null before the first reply and after onHintLayout, and while it
     * is null load-more only closes the indicators.
     */
    private TodayOrderBean mTodayOrderBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stay_consignment);
        ButterKnife.bind(this);

    }

    @Override
    protected void initView() {
        myTitleView.setTitleText("今日订单");
        myTitleView.setLiteLayout("返回", R.drawable.back);
        orderHint.setText("今日订单量:");
        recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        todayOrderAdapter = new TodayOrderAdapter(mActivity, listBeen);
        recycler.setAdapter(todayOrderAdapter);
        todayOrderPresenter = new TodayOrderPresenter(mActivity, this);
        todayOrderPresenter.getDataRequest(page + "");
    }

    /**
     * Uses todayOrderAdapter, so initView must have run first or the item-click setup throws.
     */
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
                // Clear before requesting page 1, or onDataRequest would append the first page
                // after the old rows. The list shows the clearing at once, so no row is left
                // standing for data that is gone if the request fails.
                listBeen.clear();
                todayOrderAdapter.setData(listBeen);
                page = 1;
                todayOrderPresenter.getDataRequest(page + "");
                // The indicators close right after the request is sent, not when the reply comes
                // back.
                pulllayout.refreshFinish(0);
                pulllayout.loadmoreFinish(0);

            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

                if (mTodayOrderBean == null) {
                    pulllayout.refreshFinish(0);
                    pulllayout.loadmoreFinish(0);
                    return;
                }

                // count is the total over all pages. With count 25 and 20 rows loaded, the next
                // page is requested; at 25 rows the toast shows instead. A null or empty count is
                // 0, as onDataRequest shows it.
                String countText = mTodayOrderBean.getCount();
                int count = countText == null || countText.equals("") ? 0 : Integer.parseInt(countText);
                if (listBeen.size() >= count) {
                    showToast("无更多订单了!");
                } else {
                    page += 1;
                    todayOrderPresenter.getDataRequest(page + "");
                }
                pulllayout.refreshFinish(0);
                pulllayout.loadmoreFinish(0);
            }
        });


        //点击订单详情
        todayOrderAdapter.setOnItemClickLitener(new TodayOrderAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(int position, String orderId) {
                // Opens the order detail only when ClickUtil.isFastClick returns false, passing
                // the order id as the orderId extra.
                if (!ClickUtil.isFastClick()) {
                    intent = new Intent(mActivity, ShopOrderDataActivity.class);
                    intent.putExtra("orderId", orderId);
                    startActivity(intent);
                }
            }
        });


    }

    @Override
    public void onDataRequest(TodayOrderBean bean) {
        mTodayOrderBean = bean;
        // Adds this page after the rows already held, and setData then redraws the adapter over
        // that same list.
        listBeen.addAll(bean.getList());
        todayOrderAdapter.setData(listBeen);
        String stringNum = bean.getCount();
        if (stringNum == null || stringNum.equals("")) {
            stringNum = "0";
        }
        orderNum.setText(stringNum);
    }

    @Override
    public void onHintLayout() {
        // Clears the last response, which makes onLoadMore stop requesting until a later reply. It
        // also steps page back by one without going below 1, e.g. 3 becomes 2, and 1 becomes 0 and
        // then 1.
        mTodayOrderBean = null;
        page--;
        if (page == 0) {
            page = 1;
        }
    }
}
