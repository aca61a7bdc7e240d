/*
 * A menu screen for goods. One row opens ShopSeeActivity and the other opens ShopAddActivity, and
 * the title bar's left area closes the screen. Both rows check ClickUtil.isFastClick before
 * starting an activity, so a second tap that follows too soon is dropped. No data is loaded here.
 */
package com.xs.dcm.shop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.xs.dcm.shop.R;
import com.xs.dcm.shop.uitl.BaseActivity;
import com.xs.dcm.shop.uitl.ClickUtil;
import com.xs.dcm.shop.uitl.MyTitleBarView;

public class ShopManageActivity extends BaseActivity {


    @Bind(R.id.my_title_view)
    MyTitleBarView myTitleView;
    @Bind(R.id.shop_get_btn)
    RelativeLayout shopGetBtn;
    @Bind(R.id.shop_add_btn)
    RelativeLayout shopAddBtn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_manage);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        myTitleView.setTitleText("商品管理");
        myTitleView.setLiteLayout("返回", R.drawable.back);
    }

    @Override
    protected void viewClick() {
        myTitleView.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finshActivity();
            }
        });

        shopGetBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity starts only when isFastClick returns false, so a tap it reports as
                // fast does nothing. This keeps quick repeated taps from opening the same screen
                // twice.
                if (!ClickUtil.isFastClick()) {
                    intent = new Intent(mActivity, ShopSeeActivity.class);
                    startActivity(intent);
                }

            }
        });

        shopAddBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same tap check guards the add screen.
                if (!ClickUtil.isFastClick()) {
                    intent = new Intent(mActivity, ShopAddActivity.class);
                    startActivity(intent);
                }
            }
        });
    }
}
