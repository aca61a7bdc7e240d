/*
 * Login screen: it reads the phone number and password from two edit fields and hands them to
 * LoginHttp, and it links out to registration, password recovery and the protocol page by starting
 * other screens with a type extra. Whether the screen was opened with any intent extras decides
 * whether leaving it, by the title back button or the system back key, first reopens MainActivity.
 */
package com.xs.dcm.shop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.xs.dcm.shop.R;
import com.xs.dcm.shop.presenter.http_request.LoginHttp;
import com.xs.dcm.shop.uitl.BaseActivity;
import com.xs.dcm.shop.uitl.ClickUtil;
import com.xs.dcm.shop.uitl.MyTitleBarView;
import com.xs.dcm.shop.uitl.StorageActivityFinsh;

public class LoginActivity extends BaseActivity {
    @Bind(R.id.my_title_view)
    MyTitleBarView myTitleView;
    @Bind(R.id.phone_edit)
    EditText phoneEdit;
    @Bind(R.id.pws_edit)
    EditText pwsEdit;
    @Bind(R.id.login_btn)
    Button loginBtn;
    @Bind(R.id.forget_pws_btn)
    TextView forgetPwsBtn;
    /**
     * Extras of the starting intent, read in initView. It is null when none were passed, and then
     * both exit paths simply close the screen.
     */
    Bundle bundle;
    @Bind(R.id.layout)
    LinearLayout layout;
    @Bind(R.id.protocol_btn)
    TextView protocolBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
    }

    /**
     * Relies on the fields bound in onCreate, so it must run after ButterKnife.bind.
     */
    @Override
    protected void initView() {
        bundle = getIntent().getExtras();
        if (bundle != null) {
            String data = bundle.getString("type");
            // Only the type "安全退出" has an effect: it passes this activity to the registry
            // singleton's initfoActivity. Any other type string changes nothing here.
            switch (data) {
                case "安全退出":
                    StorageActivityFinsh.getInstance().initfoActivity(mActivity);
                    break;
            }
        }
        myTitleView.setLiteLayout("返回", R.drawable.back);
        myTitleView.setRightLayout("立即注册");
        myTitleView.setTitleText("登录");
    }

    @Override
    protected void viewClick() {
        myTitleView.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opened with extras, the screen starts MainActivity before closing; opened
                // without them, it only closes.
                if (bundle != null) {
                    intent = new Intent(mActivity, MainActivity.class);
                    startActivity(intent);
                }
                finshActivity();

            }
        });
        myTitleView.getRightlayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The register and forgot-password links open the same RegisterActivity1 and
                // differ only in the type extra, "1" here and "4" below.
                if (!ClickUtil.isFastClick()) {
                    intent = new Intent(LoginActivity.this, RegisterActivity1.class);
                    intent.putExtra("type", "1");
                    startActivity(intent);
                }
            }
        });

        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips the request when isFastClick reports a fast click, so a quick second tap
                // does not create another LoginHttp and send the credentials again.
                if (!ClickUtil.isFastClick()) {
                    // The phone number is trimmed but the password is not. Spaces typed around the
                    // password are sent as they are.
                    String phone = phoneEdit.getText().toString().trim();
                    String pws = pwsEdit.getText().toString();
                    LoginHttp loginHttp = new LoginHttp(mActivity);
                    loginHttp.setLoginRequest(phone, pws);
                }
            }
        });

        forgetPwsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {
                    intent = new Intent(LoginActivity.this, RegisterActivity1.class);
                    intent.putExtra("type", "4");
                    startActivity(intent);
                }
            }
        });

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissClavier(v);
            }
        });

        protocolBtn.setOnClickListener(new View.OnClickListener() {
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

    /**
     * Mirrors the title back button, so both exits behave the same way for a screen opened with
     * extras.
     */
    @Override
    public void onBackPressed() {
        if (bundle != null) {
            intent = new Intent(mActivity, MainActivity.class);
            startActivity(intent);
        }
        finshActivity();
    }
}
