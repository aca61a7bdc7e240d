/*
 * Shows a consumption detail screen. onCreate sets the layout and binds the title bar and five
 * text fields, initView gives the bar its title and a back item, and viewClick makes that item
 * close the screen.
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

/*
消费详情
*/
public class ConsunmeDataActivity extends BaseActivity {

    @Bind(R.id.my_title_view)
    MyTitleBarView myTitleView;

    @Bind(R.id.money_type)
    TextView moneyType;
    @Bind(R.id.money_num)
    TextView moneyNum;
    @Bind(R.id.time_data)
    TextView timeData;
    @Bind(R.id.consume_type)
    TextView consumeType;
    @Bind(R.id.money_surplus)
    TextView moneySurplus;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consume_data);
        // Must come after setContentView, because the ids are looked up in the content view just
        // set. initView and viewClick dereference these fields, so binding has to happen before
        // either runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        myTitleView.setTitleText("消费详请");
        myTitleView.setLiteLayout("返回", R.drawable.back);
    }

    @Override
    protected void viewClick() {
        myTitleView.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
