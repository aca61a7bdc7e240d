/*
 * Refund-type choice screen: each of the two rows opens ApplyDataActivity with the chosen kind,
 * "退货退款" or "仅退款", under the "type" extra, which that screen shows as its heading. Back finishes
 * this screen. All three taps are ignored while ClickUtil.isFastClick reports true.
 */
package com.xs.dcm.shop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.xs.dcm.shop.R;
import com.xs.dcm.shop.uitl.BaseActivity;
import com.xs.dcm.shop.uitl.ClickUtil;
import com.xs.dcm.shop.uitl.MyTitleBarView;

/**
 * APP页面:选择申请退款类型页面(退货退款/仅退款)
 * @initView
 *          标题栏初始化
 * @viewClick
 *           退货退款按钮,仅退款按钮,
 * */

public class ApplyDrawbackActivity extends BaseActivity {

    @Bind(R.id.my_title_view)
    MyTitleBarView myTitleView;
    @Bind(R.id.image)
    ImageView image;
    @Bind(R.id.drawback_btn1)
    RelativeLayout drawbackBtn1;
    @Bind(R.id.image2)
    ImageView image2;
    @Bind(R.id.drawback_btn2)
    RelativeLayout drawbackBtn2;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_drawback);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        myTitleView.setLiteLayout("返回",R.drawable.back);
        myTitleView.setTitleText("申请退款");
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

        //退货退款
        drawbackBtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!ClickUtil.isFastClick()){
                    intent = new Intent(mActivity,ApplyDataActivity.class);
                    intent.putExtra("type","退货退款");
                    startActivity(intent);
                }
            }
        });

        //仅退款
        drawbackBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!ClickUtil.isFastClick()){
                    intent = new Intent(mActivity,ApplyDataActivity.class);
                    intent.putExtra("type","仅退款");
                    startActivity(intent);
                }
            }
        });
    }
}
