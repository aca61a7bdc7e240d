/*
 * Screen titled 钱款去向 that binds bank data, an amount, three radio buttons and three time fields
 * through ButterKnife. Here it only sets up the title bar and the back button, and none of the
 * bound text fields receive values in this class.
 */
package com.xs.dcm.shop.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.xs.dcm.shop.R;
import com.xs.dcm.shop.uitl.BaseActivity;
import com.xs.dcm.shop.uitl.ClickUtil;
import com.xs.dcm.shop.uitl.MyTitleBarView;

public class MoneyAspectActivity extends BaseActivity {
    @Bind(R.id.my_title_view)
    MyTitleBarView myTitleView;
    @Bind(R.id.bank_data)
    TextView bankData;
    @Bind(R.id.money_num)
    TextView moneyNum;
    @Bind(R.id.check_btn1)
    RadioButton checkBtn1;
    @Bind(R.id.wire1)
    View wire1;
    @Bind(R.id.check_btn2)
    RadioButton checkBtn2;
    @Bind(R.id.wire2)
    View wire2;
    @Bind(R.id.check_btn3)
    RadioButton checkBtn3;
    @Bind(R.id.btn_layout1)
    LinearLayout btnLayout1;
    @Bind(R.id.layout2)
    LinearLayout layout2;
    @Bind(R.id.data_time1)
    TextView dataTime1;
    @Bind(R.id.data_time2)
    TextView dataTime2;
    @Bind(R.id.data_time3)
    TextView dataTime3;
    @Bind(R.id.help_btn)
    LinearLayout helpBtn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acticvity_money_aspect);
        ButterKnife.bind(this);
    }

    /**
     * Needs the fields bound in onCreate. It sets only the back item and the title and leaves the
     * other bound views as the layout defines them.
     */
    @Override
    protected void initView() {
        myTitleView.setLiteLayout("返回",R.drawable.back);
        myTitleView.setTitleText("钱款去向");
    }

    @Override
    protected void viewClick() {
        myTitleView.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the screen with finish() directly, not the finshActivity call that
                // LoginActivity uses.
                finish();
            }
        });


        helpBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtil.isFastClick())
                {

                }
            }
        });
    }
}
