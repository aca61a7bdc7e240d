/*
 * Shows the refund/after-sales list screen. initView hides the order hint bar and sets the title
 * bar, then fills a RecyclerView through ReturnOfGoodsOrderAdapter from a list of five empty
 * strings. viewClick wires the back button to finish() and hangs an item listener on that adapter.
 * An item click opens OrderDataActivity with type "退款中". viewClick dereferences the adapter that
 * initView creates, so initView must run first.
 */
package com.xs.dcm.shop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.xs.dcm.shop.R;
import com.xs.dcm.shop.ui.adapter.ReturnOfGoodsOrderAdapter;
import com.xs.dcm.shop.uitl.BaseActivity;
import com.xs.dcm.shop.uitl.ClickUtil;
import com.xs.dcm.shop.uitl.MyTitleBarView;
import com.xs.dcm.shop.uitl.pull.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/*
*
*功能:退款售后的activity
**/
public class ReturnOfGoodsActivity extends BaseActivity{

    @Bind(R.id.head_view)
    RelativeLayout headView;
    @Bind(R.id.state_tv)
    TextView stateTv;
    @Bind(R.id.state_iv)
    ImageView stateIv;
    @Bind(R.id.time_text)
    TextView timeText;
    @Bind(R.id.loading_icon)
    ImageView loadingIcon;
    @Bind(R.id.loadstate_tv)
    TextView loadstateTv;
    @Bind(R.id.loadstate_iv)
    ImageView loadstateIv;
    @Bind(R.id.loadmore_view)
    RelativeLayout loadmoreView;
    @Bind(R.id.my_title_view)
    MyTitleBarView myTitleView;
    @Bind(R.id.pulllayout)
    PullToRefreshLayout pulllayout;
    @Bind(R.id.pull_icon)
    ImageView pullIcon;
    @Bind(R.id.refreshing_icon)
    ImageView refreshingIcon;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.pullup_icon)
    ImageView pullupIcon;
    @Bind(R.id.order_hint_layout)
    RelativeLayout orderHintLayout;

    /**
     * Null until initView creates it; viewClick needs it already set.
     */
    ReturnOfGoodsOrderAdapter returnOrderAdapter;
    /**
     * The same list object is handed to the adapter, so its size decides how many rows the adapter
     * is given.
     */
    List<String> list=new ArrayList<>();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_of_goods);
        // Must follow setContentView, because binding looks the views up in the layout that was
        // just set.
        ButterKnife.bind(this);

    }

    @Override
    protected void initView() {
        // The hint bar is hidden from the start, so only the title bar and the list take up the
        // screen.
        orderHintLayout.setVisibility(View.GONE);
        myTitleView.setLiteLayout("返回", R.drawable.back);
        myTitleView.setTitleText("退款/售后");

        // A vertical LinearLayoutManager is needed before the RecyclerView can lay out any rows.
        recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        // Five empty strings give the adapter five entries; the strings carry no data.
        list.add("");list.add("");list.add("");list.add("");list.add("");
        returnOrderAdapter=new ReturnOfGoodsOrderAdapter(mActivity,list);

        recycler.setAdapter(returnOrderAdapter);
    }

    @Override
    protected void viewClick() {
        myTitleView.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // This throws NullPointerException if initView has not created returnOrderAdapter yet.
        returnOrderAdapter.setOnItemClickLitener(new ReturnOfGoodsOrderAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(int position) {//item点击事件
                // isFastClick screens out a rapid second tap, so one double tap does not open two
                // detail screens.
                if (!ClickUtil.isFastClick()) {

                    intent=new Intent(mActivity,OrderDataActivity.class);
                    // The fixed "type" extra tells OrderDataActivity which state to show,
                    // whichever position was tapped.
                    intent.putExtra("type","退款中");
                    startActivity(intent);

                }
            }

            @Override
            public void onCancleOrderBtn(int position) {//取消订单
                if (!ClickUtil.isFastClick()) {

                }
            }

            @Override
            public void onPayBtn(int position) {//付款
                if (!ClickUtil.isFastClick()) {

                }
            }

            @Override
            public void onShopItemClick(int poition) {
                if (!ClickUtil.isFastClick()) {

                }
            }
        });
    }
}
