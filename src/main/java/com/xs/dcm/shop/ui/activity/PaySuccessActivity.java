/*
 * Shows the outcome of a payment, chosen by the "type" string extra of the launching intent.
 * initView maps "支付成功" to a checked pay_success RadioButton and "支付失败" to an unchecked one. It
 * then uses that same string as both the page title and the button's text.
 */
package com.xs.dcm.shop.ui.activity;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.xs.dcm.shop.R;
import com.xs.dcm.shop.uitl.BaseActivity;
import com.xs.dcm.shop.uitl.MyTitleBarView;

/**
 * 支付结果页面
 */

public class PaySuccessActivity extends BaseActivity {
    @Bind(R.id.my_title_view)
    MyTitleBarView myTitleView;
    @Bind(R.id.pay_success)
    RadioButton paySuccess;

    String  data = "";
    Bundle bundle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
        ButterKnife.bind(this);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    protected void initView() {

        bundle = getIntent().getExtras();

        // The back entry is set before the extras are checked, so it appears even when the rest of
        // initView is skipped.
        myTitleView.setLiteLayout("返回",R.drawable.back);
        if(bundle != null){
            data = bundle.getString("type");
            // A missing "type" key yields null, which is replaced by "" so the equals calls below
            // cannot throw.
            if(data==null){
                data = "";
            }
            if(data.equals("支付成功")){
                paySuccess.setChecked(true);
            }else if(data.equals("支付失败")){
                paySuccess.setChecked(false);
            }else{
                // Any other value, including "" from a missing key, returns here before the title
                // and button text are set, leaving whatever the layout defines; for example, no
                // "type" extra ends here with data = "".
                return;
            }
            myTitleView.setTitleText(data);
            paySuccess.setText(data);
        }
    }

    @Override
    protected void viewClick() {
        //返回
        myTitleView.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finshActivity();
            }
        });
    }
}
