/*
 * Shows goods awaiting review in two tabs. Each tab has its own list, adapter, page counter and
 * server total, while both share one pull-to-refresh layout and one empty-state view. initView
 * builds both lists and asks the presenter for page 1 of each. The presenter replies through the
 * ShopAuditingView callbacks, which append a page on success or step the page back on failure.
 * seePostion records the visible tab and decides which list a refresh or load-more works on.
 * Tapping an item opens ShopDataActivity with that item's id in the "id" extra.
 */
package com.xs.dcm.shop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.xs.dcm.shop.R;
import com.xs.dcm.shop.model.httpbean.ShopAuditingBean;
import com.xs.dcm.shop.presenter.activity_dispose.ShopAuditingPersenter;
import com.xs.dcm.shop.ui.adapter.ShopAuditingAdapter;
import com.xs.dcm.shop.ui.adapter.ShopAuditingAdapter2;
import com.xs.dcm.shop.uitl.BaseActivity;
import com.xs.dcm.shop.uitl.MyTitleBarView;
import com.xs.dcm.shop.uitl.pull.PullToRefreshLayout;
import com.xs.dcm.shop.view.ShopAuditingView;

import java.util.ArrayList;
import java.util.List;

public class ShopAuditingActivity extends BaseActivity implements ShopAuditingView {


    @Bind(R.id.my_title_view)
    MyTitleBarView myTitleView;
    @Bind(R.id.radio_btn_1)
    RadioButton radioBtn1;
    @Bind(R.id.radio_btn_2)
    RadioButton radioBtn2;
    @Bind(R.id.shop_radiogroup)
    RadioGroup shopRadiogroup;
    @Bind(R.id.hitnt_layout)
    RelativeLayout hitntLayout;
    @Bind(R.id.recycler2)
    RecyclerView recycler2;
    @Bind(R.id.layout2)
    FrameLayout layout2;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.layout1)
    FrameLayout layout1;
    @Bind(R.id.pulllayout)
    PullToRefreshLayout pulllayout;

    /**
     * Next page to request for each tab. Both start at 1. The failure callbacks step a page back
     * but never below 1.
     */
    int page1 = 1;
    int page2 = 1;
    /**
     * Visible tab: 1 means the first radio button and layout1, 2 means the second and layout2. Any
     * other value makes refresh and load-more only close the layout's indicators.
     */
    int seePostion = 1;
    /**
     * Rows collected so far for tab 1 and tab 2. initView hands these lists to the adapters, and
     * the success callbacks extend them.
     */
    List<ShopAuditingBean.ListBean> listData1 = new ArrayList<>();
    List<ShopAuditingBean.ListBean> listData2 = new ArrayList<>();
    ShopAuditingAdapter shopAuditingAdapter1;
    ShopAuditingAdapter2 shopAuditingAdapter2;
    ShopAuditingPersenter shopAuditingPersenter;
    /**
     * Total row counts the server reported for each tab, used as the load-more limit. Both start
     * at 0 and the failure callbacks set them back to 0. A count of 0 makes load-more on that tab
     * show the no-more toast until a request succeeds.
     */
    int conNum1 =0;
    int conNum2 =0;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_auditing);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        myTitleView.setLiteLayout("返回", R.drawable.back);
        myTitleView.setTitleText("审核商品");
        // Tab 1 is shown first. The radio group listener swaps the two frames after that.
        layout2.setVisibility(View.GONE);
        recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        recycler2.setLayoutManager(new LinearLayoutManager(mActivity));
        shopAuditingAdapter1 = new ShopAuditingAdapter(mActivity, listData1);
        recycler.setAdapter(shopAuditingAdapter1);
        shopAuditingAdapter2 = new ShopAuditingAdapter2(mActivity, listData2);
        recycler2.setAdapter(shopAuditingAdapter2);
        shopAuditingPersenter = new ShopAuditingPersenter(this);

        // Both tabs are fetched at start, so switching tabs only changes visibility and sends no
        // request.
        shopAuditingPersenter.getPushData(mActivity,page1+"");
        shopAuditingPersenter.getPullData(mActivity,page2+"");

    }

    @Override
    protected void viewClick() {
        myTitleView.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finshActivity();
            }
        });
        shopRadiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio_btn_1:
                        seePostion = 1;
                        layout1.setVisibility(View.VISIBLE);
                        layout2.setVisibility(View.GONE);
                        // The empty-state view is shared by both tabs, so each switch recomputes
                        // it from the adapter list of the tab just shown.
                        List<ShopAuditingBean.ListBean> itemList = shopAuditingAdapter1.getItemList();

                        if (itemList == null ||itemList.size() ==0 ){
                            hitntLayout.setVisibility(View.VISIBLE);
                        }else {
                            hitntLayout.setVisibility(View.GONE);
                        }


                        break;
                    case R.id.radio_btn_2:
                        seePostion = 2;
                        layout1.setVisibility(View.GONE);
                        layout2.setVisibility(View.VISIBLE);
                        List<ShopAuditingBean.ListBean> itemList2 = shopAuditingAdapter2.getItemList();

                        if (itemList2 == null ||itemList2.size() ==0 ){
                            hitntLayout.setVisibility(View.VISIBLE);
                        }else {
                            hitntLayout.setVisibility(View.GONE);
                        }
                        break;

                }

            }
        });

        pulllayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                if (seePostion == 1) {

                    // The list is cleared and the page starts over before the request because the
                    // success callback appends rather than replaces.
                    listData1.clear();
                    page1 = 1;
                    shopAuditingPersenter.getPushData(mActivity,page1+"");

                    
                } else if (seePostion == 2) {

                    listData2.clear();
                    page2 = 1;
                    shopAuditingPersenter.getPullData(mActivity,page2+"");

                }
                // The refresh and load-more indicators close at once, without waiting for the
                // presenter's reply.
                pulllayout.refreshFinish(0);
                pulllayout.loadmoreFinish(0);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

                if (seePostion == 1) {

                    // Example: with conNum1 = 25 and 20 rows loaded, 20 < 25, so the next page is
                    // requested. With 25 rows, 25 >= 25 and only the toast appears. The early
                    // return has to close the indicators itself because it skips the calls at the
                    // end.
                    if (listData1.size() >= conNum1 ){
                        showToast("没有更多数据了!");

                        pulllayout.refreshFinish(0);
                        pulllayout.loadmoreFinish(0);
                        return;
                    }
                    // The page is raised before the request. If the request fails,
                    // onPushHintLayout lowers it again so the same page is asked for next time.
                    page1++;
                    shopAuditingPersenter.getPushData(mActivity,page1+"");



                } else if (seePostion == 2) {

                    if (listData2.size() >= conNum2 ){
                        showToast("没有更多数据了!");
                        pulllayout.refreshFinish(0);
                        pulllayout.loadmoreFinish(0);
                        return;
                    }
                    page2++;
                    shopAuditingPersenter.getPullData(mActivity,page2+"");

                }


                pulllayout.refreshFinish(0);
                pulllayout.loadmoreFinish(0);
            }
        });

        shopAuditingAdapter1.setOnItmeClick(new ShopAuditingAdapter.OnItmemClick() {
            @Override
            public void onItemClick(int position, String ids) {

                // ShopDataActivity reads this "id" extra and requests the goods details with it.
                intent = new Intent(mActivity, ShopDataActivity.class);
                intent.putExtra("id",ids);
                startActivity(intent);
            }
        });

        shopAuditingAdapter2.setOnItmeClick(new ShopAuditingAdapter2.OnItmemClick() {
            @Override
            public void onItemClick(int position, String ids) {
                intent = new Intent(mActivity, ShopDataActivity.class);
                intent.putExtra("id",ids);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDataPushRequst(ShopAuditingBean shopAuditingBean) {
        // The count sets the load-more limit. The page is added after the rows already held, and
        // the empty-state view is hidden whichever tab is visible.
        conNum1 = Integer.parseInt(shopAuditingBean.getCount());
        hitntLayout.setVisibility(View.GONE);
        listData1.addAll(shopAuditingBean.getList());
        shopAuditingAdapter1.setData(listData1);
    }

    @Override
    public void onDataPullRequest(ShopAuditingBean shopAuditingBean) {
        // Mirrors onDataPushRequst for tab 2, with conNum2, listData2 and the second adapter.
        conNum2 = Integer.parseInt(shopAuditingBean.getCount());
        hitntLayout.setVisibility(View.GONE);
        listData2.addAll(shopAuditingBean.getList());
        shopAuditingAdapter2.setData(listData2);
    }

    @Override
    public void onPushHintLayout() {
        // Example: a failed request for page 3 leaves page1 at 2. A failed first request takes it
        // to 0, which becomes 1. The empty-state view is shown only when tab 1 is visible and
        // hidden otherwise.
        conNum1 =0;
        page1--;
        if (page1 == 0){
            page1 =1;
        }
        if (seePostion ==1){
            hitntLayout.setVisibility(View.VISIBLE);
        }else {
            hitntLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPullHintLayout() {
        // Mirrors onPushHintLayout for tab 2. The empty-state view is shown only when tab 2 is
        // visible.
        conNum2 =0;
        page2--;
        if (page2 == 0){
            page2 =1;
        }
        if (seePostion ==2){
            hitntLayout.setVisibility(View.VISIBLE);
        }else {
            hitntLayout.setVisibility(View.GONE);
        }
    }


}
