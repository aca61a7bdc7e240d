/*
 * Screen for changing the login password. On submit it reads three password inputs and hands them
 * to SetLoginPwsHttp. The title bar offers back, plus a jump to RegisterActivity1 for a forgotten
 * password.
 */
package com.xs.dcm.shop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.xs.dcm.shop.R;
import com.xs.dcm.shop.presenter.http_request.SetLoginPwsHttp;
import com.xs.dcm.shop.uitl.BaseActivity;
import com.xs.dcm.shop.uitl.ClickUtil;
import com.xs.dcm.shop.uitl.MyTitleBarView;

public class SetLoginPwsActivity extends BaseActivity{
    @Bind(R.id.my_title_view)
    MyTitleBarView myTitleView;
    @Bind(R.id.referring_btn)
    Button referringBtn;
    @Bind(R.id.layout)
    LinearLayout layout;
    @Bind(R.id.pws_edit)
    EditText pwsEdit;
    @Bind(R.id.pws_edit1)
    EditText pwsEdit1;
    @Bind(R.id.pws_edit2)
    EditText pwsEdit2;

    Bundle bundle;
    String type;

    /**
     * Views are bound here; initView and viewClick use the bound fields.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_login_pws);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        mActivity = this;
        myTitleView.setLiteLayout("返回", R.drawable.back);
        myTitleView.setTitleText("修改登录密码");
        myTitleView.setRightLayout("忘记密码");
    }

    @Override
    protected void viewClick() {
        myTitleView.getLeftLayout().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        myTitleView.getRightlayout().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!ClickUtil.isFastClick()){
                    // Reuses the inherited intent field, so each tap overwrites it. The extra's
                    // key and value must match what RegisterActivity1 reads.
                    intent = new Intent(mActivity,RegisterActivity1.class);
                    intent.putExtra("type","4");
                    startActivity(intent);
                }
            }
        });

        referringBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!ClickUtil.isFastClick()){
                    // All three inputs are trimmed and passed on as typed, with no check here for
                    // empty or mismatched values. SetLoginPwsHttp receives them in field order.
                    String pws0 = pwsEdit.getText().toString().trim();
                    String pws1 = pwsEdit1.getText().toString().trim();
                    String pws2= pwsEdit2.getText().toString().trim();
                    // A new SetLoginPwsHttp is created for each tap, with mActivity as its
                    // context.
                    new SetLoginPwsHttp(mActivity).setLoginPws(pws0,pws1,pws2);
                }
            }
        });
    }

}
