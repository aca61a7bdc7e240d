/*
 * First step of registration or of password recovery, chosen by the "type" extra: "1" gives the
 * register title and "4" the forgot-password title. The user enters a phone number and requests a
 * code through RegisterDispose. When a non-empty code comes back, it is kept in mCode, and
 * myHandler runs a one-second countdown that locks the request button. The next button checks the
 * agreement box and the inputs, compares the typed code with mCode, and starts RegisterActivity2
 * with the phone number, code and type. initView creates myHandler, which viewClick then uses, so
 * initView must run before viewClick.
 */
package com.xs.dcm.shop.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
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
import com.xs.dcm.shop.model.activity_dispose.RegisterDispose_Activity;
import com.xs.dcm.shop.presenter.activity_dispose.RegisterDispose;
import com.xs.dcm.shop.uitl.BaseActivity;
import com.xs.dcm.shop.uitl.ClickUtil;
import com.xs.dcm.shop.uitl.MyHandler;
import com.xs.dcm.shop.uitl.MyTitleBarView;
import com.xs.dcm.shop.uitl.OnDialog;

/**
 * 注册
 */

public class RegisterActivity1 extends BaseActivity {

    @Bind(R.id.my_title_view)
    MyTitleBarView myTitleView;
    @Bind(R.id.image1)
    ImageView image1;
    @Bind(R.id.phone_edit)
    EditText phoneEdit;
    @Bind(R.id.identifying_btn)
    Button identifyingBtn;
    @Bind(R.id.identifying_edit)
    EditText identifyingEdit;
    @Bind(R.id.next_step_btn)
    Button nextStepBtn;
    @Bind(R.id.layout)
    LinearLayout layout;
    @Bind(R.id.agreement_check)
    CheckedTextView agreementCheck;
    @Bind(R.id.protocol_btn)
    TextView protocolBtn;
    @Bind(R.id.protocol_btn2)
    TextView protocolBtn2;

    /**
     * Created in initView. viewClick installs the countdown callback on it, so it must exist
     * before viewClick runs.
     */
    MyHandler myHandler;
    /**
     * Seconds left on the request button. The code callback and the handler callback share it, and
     * it is reset to 60 when it reaches 0.
     */
    int timeNum = 60;
    /**
     * Code delivered by the request callback. It stays null until a request answers, and the next
     * button compares the typed code against it.
     */
    String mCode = null;
    Bundle bundle;
    /**
     * Taken from the "type" extra. It is sent with the code request and forwarded to
     * RegisterActivity2.
     */
    String contextType = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register1);
        // Fills the @Bind fields through the generated ViewBinder. The fields are null until this
        // has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        mActivity = this;
        myTitleView.setLiteLayout("返回", R.drawable.back);
        myHandler = new MyHandler(mActivity);
        // With no extras, contextType stays null and no title text is set.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            contextType = bundle.getString("type");
            if (contextType.equals("1")) {
                myTitleView.setTitleText("注册");
            } else if (contextType.equals("4")) {
                myTitleView.setTitleText("忘记密码");
            }
        }
    }

    @Override
    protected void viewClick() {
        myTitleView.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finshActivity();
            }
        });

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissClavier(v);
            }
        });

        identifyingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is ignored when ClickUtil.isFastClick() reports true, so a double tap
                // sends only one request.
                if (!ClickUtil.isFastClick()) {
                    String phoneNum = phoneEdit.getText().toString().trim();
                    if (phoneNum.equals("")){
                        showToast("请输入手机号码");
                    } else if (phoneNum.length() != 11) {
                        showToast("请输入正确的手机号码");
                    }else {
                        new RegisterDispose().setCodeRegister(mActivity, phoneNum, contextType, new RegisterDispose_Activity.OnCodeNum() {
                            @Override
                            public void onCodeNum(String str) {
                                mCode = str;
                                // The countdown starts only for a non-empty code. A null or empty
                                // reply leaves the button usable, and a later request can be made.
                                if (mCode != null && !mCode.equals("")) {
                                    identifyingBtn.setBackgroundResource(R.color.a9a9a9a);
                                    // Trace: this shows "60", and timeNum drops to 59. Each
                                    // handler tick then shows the current value and decrements it,
                                    // so the label runs 60 down to 1 before the reset.
                                    identifyingBtn.setText(timeNum + "秒后重新获取");
                                    // Keeps the button from sending another request while the
                                    // countdown runs.
                                    identifyingBtn.setClickable(false);
                                    timeNum--;
                                    // The first tick is scheduled one second later. The handler
                                    // callback does not check the message code.
                                    Message message = myHandler.obtainMessage(1);
                                    myHandler.sendMessageDelayed(message, 1000);
                                }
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
                // The box is toggled here by hand on each click; the checked state is then read by
                // the next button.
                if (agreementCheck.isChecked()) {
                    agreementCheck.setChecked(false);
                } else {
                    agreementCheck.setChecked(true);
                }
            }
        });

        /**
         * 下一步
         */
        nextStepBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {
                    // The agreement is checked before any input, so an unchecked box shows its
                    // dialog even when the fields are empty.
                    if (!agreementCheck.isChecked()){
                        showDialog("请阅读盯财猫协议,并勾选", new OnDialog() {
                            @Override
                            public void onDialogDismiss() {

                            }
                        });
                    }else {
                        String phoneNum = phoneEdit.getText().toString().trim();
                        String codeNum = identifyingEdit.getText().toString().trim();
                        // An empty phone has length 0, so it also fails this test and gets this
                        // toast.
                        if (phoneNum.length() != 11) {
                            showToast("请输入正确的手机号码");
                        } else if (phoneNum.equals("")) {
                            showDialog("请输入手机号码", new OnDialog() {
                                @Override
                                public void onDialogDismiss() {

                                }
                            });
                        } else if (codeNum.equals("")) {
                            showDialog("请输入验证码", new OnDialog() {
                                @Override
                                public void onDialogDismiss() {

                                }
                            });
                        } else if (mCode == null) {
                            showDialog("请发送验证码", new OnDialog() {
                                @Override
                                public void onDialogDismiss() {

                                }
                            });
                        } else if (!codeNum.equals(mCode)) {
                            showDialog("请输入正确验证码", new OnDialog() {
                                @Override
                                public void onDialogDismiss() {

                                }
                            });
                        } else {
                            // intent is a field of BaseActivity. RegisterActivity2.initView reads
                            // these three extras by the same keys.
                            intent = new Intent(mActivity, RegisterActivity2.class);
                            intent.putExtra("phoneNum", phoneNum);
                            intent.putExtra("codeNum", codeNum);
                            intent.putExtra("type", contextType);
                            startActivity(intent);
                        }
                    }
                }
            }
        });

        // Each delayed message shows timeNum, decrements it and schedules the next message one
        // second later, until the count reaches 0.
        myHandler.setHandleMessage(new MyHandler.OnHandlerMessageActivity() {
            @Override
            public void onMessage(Message msg, Activity mActivity) {
                identifyingBtn.setText(timeNum + "秒后重新获取");
                timeNum--;
                // At zero the button becomes clickable again, timeNum returns to 60, and the
                // original background and label come back, ready for a new request.
                if (timeNum == 0) {
                    identifyingBtn.setClickable(true);
                    timeNum = 60;
                    identifyingBtn.setBackgroundResource(R.color.title);
                    identifyingBtn.setText("  获取验证码  ");
                } else {
                    Message message = myHandler.obtainMessage(1);
                    myHandler.sendMessageDelayed(message, 1000);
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
                    // Both protocol links open InstityteActivity with the same "type" value.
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
