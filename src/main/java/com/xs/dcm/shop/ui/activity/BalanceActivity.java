/*
 * Shows the user's balance and offers a withdraw button. initView fills the label from the
 * "balanceNum" intent extra as "￥ <amount>". Every onResume asks BalanceHttp for the current
 * figure and rewrites the label as "<amount>元" from the "surplus" field of the JSON reply. The
 * withdraw button reads back whichever form the label holds, strips the symbols and hands the bare
 * amount to DrawMoneyActivity as the "money" extra. Click handlers are wrapped in
 * ClickUtil.isFastClick, so rapid repeated taps are ignored.
 */
package com.xs.dcm.shop.ui.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.xs.dcm.shop.R;
import com.xs.dcm.shop.presenter.http_request.BalanceHttp;
import com.xs.dcm.shop.uitl.BaseActivity;
import com.xs.dcm.shop.uitl.ClickUtil;
import com.xs.dcm.shop.uitl.InterfaceUtil;
import com.xs.dcm.shop.uitl.MyTitleBarView;
import com.xs.dcm.shop.uitl.httprequest.OnResponseListener;

public class BalanceActivity extends BaseActivity {

    @Bind(R.id.my_title_view)
    MyTitleBarView myTitleView;
    @Bind(R.id.image)
    ImageView image;
    Bundle bundle;
    /**
     * Holds the bare amount text with no currency marks; it is set from the extra in initView and
     * overwritten with the parsed label each time withdraw is tapped.
     */
    String num;
    @Bind(R.id.recharge_btn)
    RelativeLayout rechargeBtn;
    @Bind(R.id.withdraw_cash_btn)
    RelativeLayout withdrawCashBtn;
    @Bind(R.id.balance_num)
    TextView balanceNum;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        mActivity = this;
        myTitleView.setTitleText("余额");
        myTitleView.setLiteLayout("返回", R.drawable.back);
        // The recharge entry is hidden, so only withdrawal is reachable from this screen.
        rechargeBtn.setVisibility(View.GONE);
        bundle = getIntent().getExtras();
        if (bundle != null) {
            // Only "元" is stripped here, so an extra of "12.50元" becomes "12.50" and shows as "￥
            // 12.50" until the server reply replaces it.
            num = bundle.getString("balanceNum").replaceAll("元", "");
            balanceNum.setText("￥ " + num);
        }
    }

    @Override
    protected void viewClick() {
        myTitleView.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {
                    finish();
                }
            }
        });
        myTitleView.getRightlayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {
                }
            }
        });


        rechargeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {
                }
            }
        });
        withdrawCashBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {
                    // The amount is read back from the label, "<amount>元" after a refresh and
                    // "￥ <amount>" before it, so "12.50元" and "￥ 12.50" are passed on as "12.50".
                    String money = balanceNum.getText().toString().trim();
                    num = money.replaceAll("元|￥","").trim();
                    intent = new Intent(mActivity, DrawMoneyActivity.class);
                    intent.putExtra("money", num);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Requests the balance with mActivity as context. On success the "surplus" string goes through
     * InterfaceUtil.strToDouble and gets "元" appended; on failure the label keeps what it showed
     * before.
     */
    private void getMoneyNum() {
        BalanceHttp balanceHttp = new BalanceHttp();
        balanceHttp.setBalanceRequest(mActivity, new OnResponseListener() {
            @TargetApi(Build.VERSION_CODES.N)
            @Override
            public void onSuccess(String responseString) {
                JSONObject object = JSONObject.parseObject(responseString);
                String num = object.getString("surplus");
                String format = InterfaceUtil.strToDouble(num);
                balanceNum.setText(format + "元");
            }

            @Override
            public void onFailure(String resonse) {

            }
        });
    }

    @Override
    protected void onResume() {
        // Runs on each return to the screen, so the label is refreshed after coming back from
        // DrawMoneyActivity.
        getMoneyNum();
        super.onResume();
    }
}
