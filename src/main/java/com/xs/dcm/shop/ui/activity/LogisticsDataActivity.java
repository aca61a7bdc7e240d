/*
 * Shows a fixed title and a fixed message on the shared hint layout, with a back button that
 * closes the screen. It reads no intent data. initView and viewClick look up views, so they only
 * work after onCreate has set activity_hint.
 */
package com.xs.dcm.shop.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.xs.dcm.shop.R;
import com.xs.dcm.shop.uitl.BaseActivity;
import com.xs.dcm.shop.uitl.MyTitleBarView;

/**
 * 物流信息: 订单列表打开时不带订单数据, 只显示暂无物流信息
 */
public class LogisticsDataActivity extends BaseActivity {
    MyTitleBarView myTitleView;
    TextView hintText;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before the lookups in initView, which otherwise get null and fail on the
        // first setText call.
        setContentView(R.layout.activity_hint);
    }

    @Override
    protected void initView() {
        myTitleView = (MyTitleBarView) findViewById(R.id.my_title_view);
        hintText = (TextView) findViewById(R.id.hint_text);
        myTitleView.setTitleText("物流信息");
        myTitleView.setLiteLayout("返回", R.drawable.back);
        // The message is a constant, so the screen looks the same for every order it is opened
        // from.
        hintText.setText("暂无物流信息");
    }

    @Override
    protected void viewClick() {
        myTitleView.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finshActivity();
            }
        });
    }
}
