/*
 * Changes or recovers the payment password in one screen, with the mode taken from the intent
 * extra type. In mode "1" the user enters the old and new password, and a right title link reopens
 * this screen in mode "2". In mode "2" the user enters the login password and the new password
 * twice. Both modes first request a verification code for an 11-character phone number. That code
 * is kept in mCode, and a one-second MyHandler loop counts the code button down from 60. The
 * next-step button runs setPayPws and, if it passes, sends the matching SetPayPwsHttp request.
 */
package com.xs.dcm.shop.ui.activity;

import android.app.Activity;
import android.content.Intent;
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

public class RestPayPwsActivity extends BaseActivity {
	@Bind(R.id.my_title_view)
	MyTitleBarView myTitleView;
	@Bind(R.id.phone_edit)
	EditText phoneEdit;
	@Bind(R.id.identifying_btn)
	Button identifyingBtn;
	@Bind(R.id.code_edit)
	EditText codeEdit;
	@Bind(R.id.login_pws_edit1)
	EditText loginPwsEdit1;
	@Bind(R.id.pws_edit1)
	EditText pwsEdit1;
	@Bind(R.id.pws_edit2)
	EditText pwsEdit2;
	@Bind(R.id.next_step_btn)
	Button nextStepBtn;
	@Bind(R.id.mlayout)
	LinearLayout mlayout;
	@Bind(R.id.login_pws_layout)
	LinearLayout loginPwsLayout;
	@Bind(R.id.pay_pws_text1)
	TextView payPwsText1;
	@Bind(R.id.pay_pws_text2)
	TextView payPwsText2;
	
	Bundle bundle;
	
	MyHandler myHandler;
	
	/**
	 * Seconds left before the code button works again; it is reset to 60 once it reaches 0.
	 */
	int timeNum = 60;
	/**
	 * The code returned by the code request, which setPayPws compares with the typed code. Null or
	 * empty means no code has arrived.
	 */
	String mCode = null;
	
	/**
	 * Screen mode, "1" modify or "2" recover; any other value leaves the layout defaults and
	 * matches no request branch.
	 */
	String type = null;
	
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rest_pay_pws);
		ButterKnife.bind(this);
	}
	
	@Override
	protected void initView(){
		myHandler = new MyHandler(mActivity);
		myTitleView.setLiteLayout("返回",R.drawable.back);
		bundle = getIntent().getExtras();
		if(bundle!=null){
			type = bundle.getString("type");
			if(type.equals("1")){
				myTitleView.setTitleText("修改支付密码");
				myTitleView.setRightLayout("忘记密码");
				myTitleView.getRightlayout().setClickable(true);
				// Mode 1 hides the login password row, and setPayPws only requires a login
				// password in mode 2.
				loginPwsLayout.setVisibility(View.GONE);
				payPwsText1.setText("原密码");
				payPwsText2.setText("新密码");
				pwsEdit1.setHint("请输入原支付密码");
				pwsEdit2.setHint("请输入新的支付密码");
			}else if(type.equals("2")){
				myTitleView.setTitleText("找回支付密码");
				myTitleView.getRightlayout().setClickable(false);
				loginPwsLayout.setVisibility(View.VISIBLE);
			}
		}
	}
	
	@Override
	protected void viewClick(){
		myTitleView.getLeftLayout().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		myTitleView.getRightlayout().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens a new instance in mode 2 on top of this one, so this screen stays on the
				// back stack.
				intent = new Intent(mActivity,RestPayPwsActivity.class);
				intent.putExtra("type","2");
				startActivity(intent);
			}
		});
		identifyingBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(!ClickUtil.isFastClick()) {
					String phoneNum = phoneEdit.getText().toString().trim();
					if (phoneNum.equals("")) {
						showDialog("请输入手机号码", new OnDialog() {
							@Override
							public void onDialogDismiss() {

							}
						});
					} else if (phoneNum.length() != 11) {
						showDialog("请输入正确的手机号码", new OnDialog() {
							@Override
							public void onDialogDismiss() {

							}
						});
					} else {
						new RegisterDispose().setCodeRegister(mActivity, phoneNum, "4", new RegisterDispose_Activity.OnCodeNum() {
							@Override
							public void onCodeNum(String code) {
								mCode = code;
								// A null or empty code leaves the button enabled and starts no
								// countdown.
								if (mCode != null && !mCode.equals("")) {
									identifyingBtn.setBackgroundResource(R.color.a9a9a9a);
									// The click draws the first tick itself: the button shows 60
									// and timeNum drops to 59 before the first message is sent.
									identifyingBtn.setText(timeNum + "秒后重新获取");
									identifyingBtn.setClickable(false);
									timeNum--;
									Message message = myHandler.obtainMessage(1);
									myHandler.sendMessageDelayed(message, 1000);
								}
							}
						});
					}
				}
			}
		});
		nextStepBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(!ClickUtil.isFastClick()){
					String phone = phoneEdit.getText().toString().trim();
					String code = codeEdit.getText().toString().trim();
					String loginPws = loginPwsEdit1.getText().toString().trim();
					String pws1 = pwsEdit1.getText().toString().trim();
					String pws2 = pwsEdit2.getText().toString().trim();
					// setPayPws shows a dialog for the first failing rule and returns false, so no
					// request is sent.
					if(setPayPws(phone,code,loginPws,pws1,pws2)){
							switch (type){
								case "1":
									// Mode 1 sends the code with the old (pws1) and new (pws2)
									// passwords; mode 2 sends the code, the login password and the
									// new password.
									new SetPayPwsHttp().setModifyPayPwdRequest(mActivity,code,pws1,pws2);
									break;
								case "2":
									new SetPayPwsHttp().setResetPayPwdRequest(mActivity,code,loginPws,pws1);
									break;
							}
					}
				}
			}
		});
		myHandler.setHandleMessage(new MyHandler.OnHandlerMessageActivity() {
			@Override
			public void onMessage(Message msg, Activity mActivity) {
				// For example, the messages show 59, 58 and so on down to 1. The tick that shows 1
				// drops timeNum to 0, which restores the button and resets timeNum to 60 without
				// scheduling another message.
				identifyingBtn.setText(timeNum+"秒后重新获取");
				timeNum--;
				if(timeNum==0){
					identifyingBtn.setClickable(true);
					timeNum = 60;
					identifyingBtn.setBackgroundResource(R.color.title);
					identifyingBtn.setText("  获取验证码  ");
				}else{
					Message message = myHandler.obtainMessage(1);
					myHandler.sendMessageDelayed(message,1000);
				}
			}
		});
		mlayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismissClavier(v);
			}
		});
	}
	/**
	 * Checks the rules in a fixed order and reports only the first failure: phone empty or not 11
	 * characters, no code received, code mismatch, the mode 2 rules, and finally the length of
	 * pws1. For example, in mode 1 with a correct code and pws1 "12345", the length rule fails and
	 * false is returned.
	 */
	private boolean setPayPws(String phone,String code,String loginPws,String pws1,String pws2){
		boolean isOk = false;
		if(phone.equals("")){
			showDialog("请输入手机号码", new OnDialog() {
				@Override
				public void onDialogDismiss() {

				}
			});
		}else if(phone.length()!=11){
			showDialog("请输入正确的手机号码", new OnDialog() {
				@Override
				public void onDialogDismiss() {

				}
			});
		}else if(mCode==null||mCode.equals("")){
			showDialog("请先发送验证码", new OnDialog() {
				@Override
				public void onDialogDismiss() {

				}
			});
		}else if(!mCode.equals(code)){
			showDialog("验证码错误", new OnDialog() {
				@Override
				public void onDialogDismiss() {

				}
			});
		}else if(type.equals("2")&&loginPws.equals("")){
			showDialog("请输入登录密码", new OnDialog() {
				@Override
				public void onDialogDismiss() {

				}
			});
		}else if(type.equals("2") && !pws1.equals(pws2)){
			showDialog("两次密码不一致", new OnDialog() {
				@Override
				public void onDialogDismiss() {

				}
			});
		}else if(pws1.length()<6){
			showDialog("请输入大于等于6位数的支付密码", new OnDialog() {
				@Override
				public void onDialogDismiss() {

				}
			});
		}else{
			isOk = true;
		}
		return isOk;
	}
}
