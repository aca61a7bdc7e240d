/*
 * Shows an order-management screen and routes taps on its order-status tiles to list screens.
 * onCreate inflates the layout and binds the views, initView fills the title bar and hides three
 * sections, and viewClick wires the listeners. Three tiles open StayConsignmentActvity with a
 * "type" extra that tells the launches apart. The today-orders tile opens TodayOrderActivity with
 * no extras. Every tap is filtered through ClickUtil.isFastClick and builds its Intent in the
 * inherited intent field.
 */
package com.xs.dcm.shop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.xs.dcm.shop.R;
import com.xs.dcm.shop.uitl.BaseActivity;
import com.xs.dcm.shop.uitl.ClickUtil;
import com.xs.dcm.shop.uitl.MyTitleBarView;

public class OrderManageActivity extends BaseActivity {
    @Bind(R.id.my_title_view)
    MyTitleBarView myTitleView;
    //金额文字
    @Bind(R.id.money_text)
    TextView moneyText;
    //折线文字
    @Bind(R.id.ratio_text)
    TextView ratioText;
    //待付款数量
    @Bind(R.id.stay_payment_num)
    TextView stayPaymentNum;
    //待付款按钮
    @Bind(R.id.stay_payment_btn)
    RelativeLayout stayPaymentBtn;
    //待发货数据
    @Bind(R.id.stay_consignment_num)
    TextView stayConsignmentNum;
    //待发货按钮
    @Bind(R.id.stay_consignment_btn)
    RelativeLayout stayConsignmentBtn;
    //送货中数量
    @Bind(R.id.finish_num)
    TextView finishNum;
    //送货中按钮
    @Bind(R.id.finish_btn)
    RelativeLayout finishBtn;
    //今日订单数量
    @Bind(R.id.text1)
    TextView text1;
    //今日订单按钮
    @Bind(R.id.order_num_btn)
    RelativeLayout orderNumBtn;
    //全部订单数量
    @Bind(R.id.text2)
    TextView text2;
    //退款按钮
    @Bind(R.id.drawback_btn)
    RelativeLayout drawbackBtn;
    //待评价数量
    @Bind(R.id.text3)
    TextView text3;
    //待评价按钮
    @Bind(R.id.appraise_btn)
    RelativeLayout appraiseBtn;
    //今日订单见调按钮
    @Bind(R.id.today_layout)
    LinearLayout todayLayout;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before ButterKnife.bind, because bind searches the inflated
        // content view and throws on any id it cannot find.
        setContentView(R.layout.activity_order_manage);
        ButterKnife.bind(this);
    }

    /**
     * Uses myTitleView and the layouts bound in onCreate, so it assumes bind has already run; on
     * an unbound activity these fields are null.
     */
    @Override
    protected void initView() {


        myTitleView.setTitleText("订单管理");
        myTitleView.setLiteLayout("卖家中心",R.drawable.back);

        // todayLayout, drawbackBtn and appraiseBtn start GONE, so the listeners viewClick attaches
        // to the two buttons cannot fire unless something makes them visible again.
        todayLayout.setVisibility(View.GONE);
        drawbackBtn.setVisibility(View.GONE);
        appraiseBtn.setVisibility(View.GONE);

    }

    @Override
    protected void viewClick() {

        //标题栏
        myTitleView.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finshActivity();
            }
        });
        //待付款按钮
        stayPaymentBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is acted on only when isFastClick returns false, so a tap that ClickUtil
                // judges too quick is ignored rather than opening the screen twice.
                if(!ClickUtil.isFastClick()){
                    // All three status tiles launch the same StayConsignmentActvity; the "type"
                    // extra ("待付款", "待发货" or "送货中") is the only thing that distinguishes the three
                    // launches.
                    intent = new Intent(mActivity,StayConsignmentActvity.class);
                    intent.putExtra("type","待付款");
                    startActivity(intent);
                }
            }
        });

        //待发货按钮
        stayConsignmentBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!ClickUtil.isFastClick()){
                    intent = new Intent(mActivity,StayConsignmentActvity.class);
                    intent.putExtra("type","待发货");
                    startActivity(intent);
                }
            }
        });
        //送货中按钮
        finishBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!ClickUtil.isFastClick()){
                    intent = new Intent(mActivity,StayConsignmentActvity.class);
                    intent.putExtra("type","送货中");
                    startActivity(intent);
                }
            }
        });
        //今日订单按钮
        orderNumBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!ClickUtil.isFastClick()){
                    // Unlike the status tiles, this launch carries no extras, so
                    // TodayOrderActivity gets no type to select on.
                    intent = new Intent(mActivity,TodayOrderActivity.class);
                    startActivity(intent);
                }
            }
        });

        drawbackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!ClickUtil.isFastClick()){
                    // Shows a toast only; the button stays hidden unless made visible elsewhere.
                    showToast("待调试");
                }

            }
        });

        appraiseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!ClickUtil.isFastClick()){

                }
            }
        });


    }
}
