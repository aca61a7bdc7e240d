/*
 * Runs the set-payment-password screen: the user enters a phone number, requests a verification
 * code, types the password twice and submits. The code button sends a request through
 * RegisterDispose and starts a 60-second countdown on the button. MyHandler drives that countdown
 * through delayed messages. The submit button checks the form in setPayPws and then sends the
 * request through SetPayPwsHttp. The countdown callback, the code callback and the form check
 * share timeNum and mCode.
 */
package com.xs.dcm.shop.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.xs.dcm.shop.R;
import com.xs.dcm.shop.model.activity_dispose.RegisterDispose_Activity;
import com.xs.dcm.shop.presenter.activity_dispose.RegisterDispose;
import com.xs.dcm.shop.presenter.http_request.SetPayPwsHttp;
import com.xs.dcm.shop.uitl.BaseActivity;
import com.xs.dcm.shop.uitl.ClickUtil;
import com.xs.dcm.shop.uitl.MyHandler;
import com.xs.dcm.shop.uitl.MyTitleBarView;
import com.xs.dcm.shop.uitl.OnDialog;

public class SetPayPwsActivity extends BaseActivity {

    @Bind(R.id.my_title_view)
    MyTitleBarView myTitleView;
    @Bind(R.id.phone_edit)
    EditText phoneEdit;
    @Bind(R.id.identifying_btn)
    Button identifyingBtn;
    @Bind(R.id.code_edit)
    EditText codeEdit;
    @Bind(R.id.pws_edit1)
    EditText pwsEdit1;
    @Bind(R.id.pws_edit2)
    EditText pwsEdit2;
    @Bind(R.id.next_step_btn)
    Button nextStepBtn;
    @Bind(R.id.mlayout)
    LinearLayout mlayout;

    /**
     * Created in initView. viewClick calls setHandleMessage on it, so initView must run before
     * viewClick.
     */
    MyHandler myHandler;
    @Bind(R.id.text1)
    TextView text1;
    /**
     * Seconds left in the countdown. It restarts at 60 once it reaches zero.
     */
    int timeNum = 60;
    /**
     * Set from the code callback. An empty or null value makes submission stop at "please get a
     * code first".
     */
    String mCode = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_pay_pws);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        myTitleView.setLiteLayout("返回", R.drawable.back);
        myTitleView.setTitleText("设置支付密码");
        myHandler=new MyHandler(mActivity);
        nextStepBtn.setText("提交");
    }

    @Override
    protected void viewClick() {
        myTitleView.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Requests a code only for a non-empty, 11-character phone number. Any other input shows a
        // dialog and sends nothing.
        identifyingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!ClickUtil.isFastClick()){
                    String phoneNum=phoneEdit.getText().toString().trim();
                    if(phoneNum.equals("")){
                        showDialog("请输入手机号码", new OnDialog() {
                            @Override
                            public void onDialogDismiss() {
                            }
                        });
                    }else if(phoneNum.length()!=11){
                        showDialog("请输入正确的手机号码", new OnDialog() {
                            @Override
                            public void onDialogDismiss() {
                            }
                        });
                    }else{
                        // The callback greys out the button and starts the countdown only when a
                        // non-empty code comes back.
                        new RegisterDispose().setCodeRegister(mActivity, phoneNum, "4",
                                new RegisterDispose_Activity.OnCodeNum() {
                            @Override
                            public void onCodeNum(String code) {
                                mCode=code;
                                //如果成功获取验证码,则验证码按钮置灰并开始倒计时
                                if (mCode!=null&&!mCode.equals("")) {
                                    identifyingBtn.setBackgroundResource(R.color.a9a9a9a);
                                    identifyingBtn.setText(timeNum+"秒后重新获取");
                                    identifyingBtn.setClickable(false);
                                    // The button already shows 60, so the count drops to 59 before
                                    // the first delayed message shows it.
                                    timeNum--;
                                    Message message=myHandler.obtainMessage(1);
                                    myHandler.sendMessageDelayed(message,1000);
                                }
                            }
                        });
                    }
                }
            }
        });

        nextStepBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ClickUtil.isFastClick()) {
                    // getUserCode and getCode read the same field. The HTTP call gets getUserCode,
                    // while the check gets getCode.
                    String getPhoneNum=phoneEdit.getText().toString().trim();
                    String getUserCode=codeEdit.getText().toString().trim();
                    String getPws1=pwsEdit1.getText().toString().trim();
                    String getPws2=pwsEdit2.getText().toString().trim();
                    String getCode= codeEdit.getText().toString().trim();
                    // The request is sent only when every check in setPayPws passes.
                    if(setPayPws(getPhoneNum,getPws1,getPws2,getCode)){
                        //向后台发送设置支付密码请求
                        new SetPayPwsHttp().setPayPwsRequest(mActivity,getPws1,getUserCode);
                    }
                }
            }


        });

        // Each message shows the current count, lowers it and schedules the next message one
        // second later.
        myHandler.setHandleMessage(new MyHandler.OnHandlerMessageActivity() {
            @Override
            public void onMessage(Message msg, Activity mActivity) {
                identifyingBtn.setText(timeNum+"秒后重新获取");
                timeNum--;
                // Trace: after showing 1, the count drops to 0, which restores the button, its
                // colour and its text and resets the count to 60 instead of scheduling another
                // message. The button therefore counts 60 down to 1 over about 60 seconds.
                if(timeNum==0){
                    identifyingBtn.setClickable(true);
                    timeNum=60;
                    identifyingBtn.setBackgroundResource(R.color.title);
                    identifyingBtn.setText("  获取验证码  ");
                } else {
                    Message message=myHandler.obtainMessage(1);
                    myHandler.sendMessageDelayed(message,1000);
                }
            }
        });

        // A tap on the background layout hides the soft keyboard.
        mlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissClavier(view);
            }
        });
    }

    //设置支付密码的判断效验
    private boolean setPayPws(String getPhoneNum,String getPws1,String getPws2,String getCode){
        // The checks run in a fixed order and only the first failure shows its dialog: empty
        // phone, no fetched code, empty code, phone length not 11, passwords differ, password
        // shorter than 6. For example, matching passwords "12345" with a valid phone and code fail
        // only the last check.
        if(getPhoneNum.equals("")){
            showDialog("请输入手机号码", new OnDialog() {
                @Override
                public void onDialogDismiss() {
                }
            });
        }else if(mCode==null||mCode.equals("")){
            showDialog("请先获取验证码",new OnDialog() {
                @Override
                public void onDialogDismiss() {
                }
            });
        }else if(getCode.equals("")){
            showDialog("请输入验证码", new OnDialog() {
                @Override
                public void onDialogDismiss() {
                }
            });
        }else if(getPhoneNum.length()!=11){
            showDialog("请输入正确的手机号码", new OnDialog() {
                @Override
                public void onDialogDismiss() {
                }
            });
        }else if(!getPws1.equals(getPws2)){
            showDialog("两次密码不一致",new OnDialog() {
                @Override
                public void onDialogDismiss() {
                }
            });
        }else if(getPws1.length()<6){
            showDialog("请输入大于等于6位数的支付密码", new OnDialog() {
                @Override
                public void onDialogDismiss() {

                }
            });
        }else{
            // The method returns true only when every check above passes. Each failed check falls
            // through to return false.
            return true;
        }
        return false;
    }

}
