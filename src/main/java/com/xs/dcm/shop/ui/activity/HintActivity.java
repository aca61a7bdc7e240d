/*
 * Placeholder screen for features that are not ready yet. It sets the title text and a back item
 * on the title bar, and tapping that item closes the screen. hintText is bound but never written
 * here, so it shows whatever text the layout gives it.
 */
package com.xs.dcm.shop.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.xs.dcm.shop.R;
import com.xs.dcm.shop.uitl.BaseActivity;
import com.xs.dcm.shop.uitl.MyTitleBarView;

/**
 * 暂时未定义的功能请期待
 */
public class HintActivity extends BaseActivity {
    @Bind(R.id.my_title_view)
    MyTitleBarView myTitleView;

    @Bind(R.id.hint_text)
    TextView hintText;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hint);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        myTitleView.setTitleText("请期待");
        myTitleView.setLiteLayout("返回", R.drawable.back);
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
