/*
 * This is a closing screen whose title bar has a back action and a "完成" action, and both simply
 * finish this activity. When initView runs, it calls finshActivity with the names of three earlier
 * screens: PerfectDataActivity_2, PerfectDataActivity_1 and StatusCheckActivity. It then starts
 * LogService.
 */
package com.xs.dcm.shop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.xs.dcm.shop.R;
import com.xs.dcm.shop.ui.LogService;
import com.xs.dcm.shop.uitl.BaseActivity;
import com.xs.dcm.shop.uitl.MyTitleBarView;

public class PerfectDataActivity_3 extends BaseActivity {

    @Bind(R.id.my_title_view)
    MyTitleBarView myTitleView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfect_data3);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        myTitleView.setLiteLayout("返回", R.drawable.back);
        myTitleView.setTitleText("完善信息");
        myTitleView.setRightLayout("完成");
        // The screens are identified by plain class-name strings, so renaming one of those
        // activities means editing these calls too.
        finshActivity("PerfectDataActivity_2");
        finshActivity("PerfectDataActivity_1");
        finshActivity("StatusCheckActivity");
        // This runs on every initView, so opening this screen again calls startService again; for
        // a service already running, Android delivers that as another onStartCommand.
        startService(new Intent(mActivity, LogService.class));
    }

    @Override
    protected void viewClick() {

        myTitleView.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // "完成" behaves exactly like back here.
        myTitleView.getRightlayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
