/*
 * Shows a recharge screen: onCreate sets the layout and binds the views, initView labels the title
 * bar, and viewClick attaches click listeners. The title bar's left area closes the activity. The
 * bank row and next-step button listeners call ClickUtil.isFastClick first and return early when
 * it is true.
 */
package com.xs.dcm.shop.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.xs.dcm.shop.R;
import com.xs.dcm.shop.uitl.BaseActivity;
import com.xs.dcm.shop.uitl.ClickUtil;
import com.xs.dcm.shop.uitl.MyTitleBarView;

public class RechargeActivity extends BaseActivity {

    /**
     * Set by ButterKnife.bind in onCreate and null before that call.
     */
    @Bind(R.id.my_title_view)
    MyTitleBarView myTitleView;
    @Bind(R.id.text1)
    TextView text1;
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.bank_text)
    TextView bankText;
    @Bind(R.id.hint_text)
    TextView hintText;
    @Bind(R.id.recharge_edit)
    EditText rechargeEdit;
    @Bind(R.id.next_step_btn)
    Button nextStepBtn;
    @Bind(R.id.bank_layout)
    RelativeLayout bankLayout;

    /**
     * setContentView must come before ButterKnife.bind, because bind looks up each required id in
     * the content view and throws if it is not there yet.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        myTitleView.setLiteLayout("返回", R.drawable.back);
        myTitleView.setTitleText("充值");
    }

    @Override
    protected void viewClick() {
        myTitleView.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes only this activity.
                finish();
            }
        });

        bankLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtil.isFastClick()) {
                    return;
                }
            }
        });

        nextStepBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtil.isFastClick()) {
                    return;
                }
            }
        });
    }
}
