/*
 * Resets the gesture password by having the user draw a pattern twice and type the login password.
 * The first completed pattern is stored in pwsList, and a delayed message 1 moves the screen to
 * the confirm step. The second pattern is compared with the first; on a match with a non-empty
 * login password, both are sent through GesturePwsHttp. On a mismatch or a missing login password,
 * a dialog clears pwsList and message 0 returns to the first step. viewClick uses myHandler and
 * pwsList created in initView, so it needs initView to have run first.
 */
package com.xs.dcm.shop.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.xs.dcm.shop.R;
import com.xs.dcm.shop.presenter.http_request.GesturePwsHttp;
import com.xs.dcm.shop.ui_view.LocusPassWordView;
import com.xs.dcm.shop.uitl.BaseActivity;
import com.xs.dcm.shop.uitl.MyHandler;
import com.xs.dcm.shop.uitl.MyTitleBarView;
import com.xs.dcm.shop.uitl.OnDialog;

import java.util.ArrayList;
import java.util.List;

public class RestGesturePwaActivity extends BaseActivity {
	@Bind(R.id.my_title_view)
	MyTitleBarView myTitleView;
	@Bind(R.id.pws_hint1)
	TextView pwsHint1;
	@Bind(R.id.login_pws_edit)
	EditText loginPwsEdit;
	@Bind(R.id.layout)
	LinearLayout layout;
	@Bind(R.id.gv_pws)
	LocusPassWordView gvPws;
	/**
	 * Holds the first drawn pattern. When it is empty, the next completed pattern is a first
	 * entry; otherwise that pattern is the confirmation.
	 */
	List<String> pwsList;
	MyHandler myHandler;
	
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rest_gesture_pws);
		ButterKnife.bind(this);
	}
	
	@Override
	protected void initView(){
		myHandler = new MyHandler(mActivity);
		myTitleView.setTitleText("重置手势密码");
		myTitleView.setLiteLayout("返回",R.drawable.back);
		pwsList = new ArrayList<>();
		gvPws.isPasswordEmpty();
	}
	@Override
	protected void viewClick(){
		myTitleView.getLeftLayout().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		gvPws.setOnCompleteListener(new LocusPassWordView.OnCompleteListener() {
			@Override
			public void onComplete(String password) {
				if(pwsList.size()>0){
					String pws = null;
					// The loop leaves pws holding the last stored entry, and since only one entry
					// is ever added, that entry is the first pattern.
					for (int i = 0; i < pwsList.size(); i++) {
						pws = pwsList.get(i);
					}
					if(!pws.equals(password)){
						showDialog("两次密码不一致", new OnDialog() {
							@Override
							public void onDialogDismiss() {
								pwsList.clear();
								// Message 0, sent after 100 ms, clears the drawn pattern and
								// restores the first-step title and hint.
								Message message = myHandler.obtainMessage(0);
								myHandler.sendMessageDelayed(message,100);
							}
						});
					}else{
						String loginPws = loginPwsEdit.getText().toString().trim();
						if(loginPws.equals("")){
							showDialog("请输入登录密码", new OnDialog() {
								@Override
								public void onDialogDismiss() {
									pwsList.clear();
									Message message = myHandler.obtainMessage(0);
									myHandler.sendMessageDelayed(message,100);
								}
							});
						}else {
							// Sends the login password and the confirmed pattern; emptying pwsList
							// makes the next drawn pattern count as a first entry again.
							new GesturePwsHttp().setResetGestureRequest(mActivity, loginPws, pws);
							pwsList.clear();
							gvPws.clearPassword();
						}
					}
				}else{
					pwsList.add(password);
					// The 1 s delay keeps the first pattern visible before message 1 clears it and
					// switches the title and hint to the confirm step.
					Message message = myHandler.obtainMessage(1);
					myHandler.sendMessageDelayed(message,1000);
				}
			}
		});
		myHandler.setHandleMessage(new MyHandler.OnHandlerMessageActivity() {
			@Override
			public void onMessage(Message msg, Activity mActivity) {
				// what 0 returns to the first step and 1 moves to confirmation; any other value is
				// ignored.
				switch (msg.what){
					case 0:
						gvPws.clearPassword();
						myTitleView.setTitleText("输入手势密码");
						pwsHint1.setText("请输入手势密码");
						break;
					case 1:
						gvPws.clearPassword();
						myTitleView.setTitleText("确认手势密码");
						pwsHint1.setText("请再次输入手势密码");
						break;
				}
			}
		});
	}
}
