/*
 * Second step after RegisterActivity1: it reads the phone number, code and type from the launching
 * intent, and the user enters two values and ticks the agreement box. For type "1", the register
 * button passes the phone number, both trimmed entries and the code to
 * RegisterDispose.setHttpRegister. For type "4", it passes them to RestLoginHttp.setRestLoginPws.
 * initView finishes the activity when there are no extras, or when the type is neither "1" nor
 * "4".
 */
package com.xs.dcm.shop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.xs.dcm.shop.R;
import com.xs.dcm.shop.presenter.activity_dispose.RegisterDispose;
import com.xs.dcm.shop.presenter.http_request.RestLoginHttp;
import com.xs.dcm.shop.uitl.BaseActivity;
import com.xs.dcm.shop.uitl.ClickUtil;
import com.xs.dcm.shop.uitl.MyTitleBarView;
import com.xs.dcm.shop.uitl.OnDialog;

public class RegisterActivity2 extends BaseActivity {


    @Bind(R.id.my_title_view)
    MyTitleBarView myTitleView;
    @Bind(R.id.image1)
    ImageView image1;
    @Bind(R.id.identifying_edit1)
    EditText identifyingEdit1;
    @Bind(R.id.identifying_edit2)
    EditText identifyingEdit2;
    @Bind(R.id.agreement_check)
    CheckedTextView agreementCheck;
    @Bind(R.id.register_btn)
    Button registerBtn;
    @Bind(R.id.layout)
    LinearLayout layout;
    @Bind(R.id.protocol_btn)
    TextView protocolBtn;
    @Bind(R.id.protocol_btn2)
    TextView protocolBtn2;

    /**
     * Filled from the extras by the keys RegisterActivity1 uses. The code was already compared
     * there, and it is passed on unchanged.
     */
    String phoneNum, codeNum;
    Bundle bundle;
    /**
     * Stays null without extras, which also sends initView into the finish branch below.
     */
    String contextType = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register2);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        mActivity = this;

        myTitleView.setLiteLayout("返回", R.drawable.back);
        bundle = getIntent().getExtras();
        if (bundle != null) {
            phoneNum = bundle.getString("phoneNum");
            codeNum = bundle.getString("codeNum");
            contextType = bundle.getString("type");
        } else {
            // finish() does not return from initView. The following type check still runs, sees a
            // null contextType and calls finish() again.
            finish();
        }

        // Writing "1".equals(...) keeps this check working when contextType is null.
        if ("1".equals(contextType)) {
            registerBtn.setText("立即注册");
            myTitleView.setTitleText("注册");
        } else if ("4".equals(contextType)) {
            myTitleView.setTitleText("忘记密码");
            registerBtn.setText("提交");
        } else {
            finish();
        }
    }

    @Override
    protected void viewClick() {
        myTitleView.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissClavier(v);
            }
        });

        registerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {
                    if (agreementCheck.isChecked()) {
                        String identifyingText1 = identifyingEdit1.getText().toString().trim();
                        String identifyingText2 = identifyingEdit2.getText().toString().trim();
                        // Only "1" and "4" do anything here. initView has already finished the
                        // activity for any other value.
                        switch (contextType) {
                            case "1":
                                // Both entries go through trimmed, with no check in this class
                                // that they are empty or match.
                                new RegisterDispose().setHttpRegister(mActivity, phoneNum, identifyingText1, identifyingText2, codeNum);
                                break;
                            case "4":
                                // The empty string is passed as the first value ahead of the phone
                                // number. The other arguments match the register call.
                                new RestLoginHttp().setRestLoginPws(mActivity, "", phoneNum, identifyingText1, identifyingText2, codeNum);
                                break;
                        }
                    } else {

                        // With the box unchecked, no request is sent and only this dialog appears.
                        showDialog("请阅读盯财猫协议,并勾选", new OnDialog() {
                            @Override
                            public void onDialogDismiss() {

                            }
                        });
                    }
                }
            }
        });

        /**
         * 同意协议
         */
        agreementCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box is toggled by hand; registerBtn reads its state before sending anything.
                if (agreementCheck.isChecked()) {
                    agreementCheck.setChecked(false);
                } else {
                    agreementCheck.setChecked(true);
                }
            }
        });

        /**
         * 用户协议
         */
        protocolBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {
                    // Both protocol links open InstityteActivity with the same "type" value, the
                    // same as in step one.
                    intent = new Intent(mActivity, InstityteActivity.class);
                    intent.putExtra("type", "盯财猫协议");
                    startActivity(intent);
                }
            }
        });

        protocolBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {
                    intent = new Intent(mActivity, InstityteActivity.class);
                    intent.putExtra("type", "盯财猫协议");
                    startActivity(intent);
                }
            }
        });
    }
}
