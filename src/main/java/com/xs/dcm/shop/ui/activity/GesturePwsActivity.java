/*
 * Sets or changes a gesture password over two rounds of drawing, chosen by the "type" extra: "1"
 * sets one and "2" changes one. The first accepted drawing is stored in pwsList, and a delayed
 * handler message relabels the screen. The second drawing is compared with the first and, if it
 * meets that mode's rule, is sent through GesturePwsHttp. viewClick registers on myHandler, so
 * initView must already have created the handler and read type.
 */
package com.xs.dcm.shop.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.xs.dcm.shop.R;
import com.xs.dcm.shop.presenter.http_request.GesturePwsHttp;
import com.xs.dcm.shop.ui_view.LocusPassWordView;
import com.xs.dcm.shop.uitl.BaseActivity;
import com.xs.dcm.shop.uitl.ClickUtil;
import com.xs.dcm.shop.uitl.MyHandler;
import com.xs.dcm.shop.uitl.MyTitleBarView;
import com.xs.dcm.shop.uitl.OnDialog;

import java.util.ArrayList;
import java.util.List;

/*
设置手势密码
 */
public class GesturePwsActivity extends BaseActivity {

    @Bind(R.id.my_title_view)
    MyTitleBarView myTitleView;
    @Bind(R.id.gv_pws)
    LocusPassWordView gvPws;
    @Bind(R.id.pws_hint1)
    TextView pwsHint1;
    @Bind(R.id.pws_hint2)
    TextView pwsHint2;
    @Bind(R.id.forget_pws_btn)
    TextView forgetPwsBtn;
    /**
     * Holds at most one drawing between rounds. It is added to only when empty and is cleared
     * after a submit or after a set-mode mismatch.
     */
    List<String> pwsList;
    /**
     * The listener and the handler branch on this value as "1" or "2".
     */
    String type = null;
    Bundle bundle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gesture_pws);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        myHandler = new MyHandler(mActivity);
        myTitleView.setLiteLayout("返回", R.drawable.back);
        pwsList = new ArrayList<String>();
        bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getString("type");
            switch (type) {
                case "1":
                    myTitleView.setTitleText("设置手势密码");
                    // In set mode the forget link is hidden and also made unclickable; INVISIBLE
                    // keeps its space in the layout.
                    forgetPwsBtn.setVisibility(View.INVISIBLE);
                    forgetPwsBtn.setClickable(false);
                    break;
                case "2":
                    myTitleView.setTitleText("修改手势密码");
                    pwsHint1.setText("输入原始手势密码");
                    break;
            }
        }
        gvPws.isPasswordEmpty();
    }

    @Override
    protected void viewClick() {
        myTitleView.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        gvPws.setOnCompleteListener(new LocusPassWordView.OnCompleteListener() {
            @Override
            public void onComplete(String password) {
                // A password string of length 3 or less is cleared and rejected before pwsList is
                // touched, so a short drawing never counts as a round.
                if (password.length() < 4) {
                    gvPws.clearPassword();
                    showToast("密码太短,请重新输入!");
                    return;
                }
                if (pwsList.size() > 0) {
                    String pws = null;
                    switch (type) {
                        case "1":
                            // The loop leaves pws holding the last stored entry, which for this
                            // single-entry list is the first drawing.
                            for (int i = 0; i < pwsList.size(); i++) {
                                pws = pwsList.get(i);
                            }
                            if (!pws.equals(password)) {
                                showDialog("两次密码不相同", new OnDialog() {
                                    @Override
                                    public void onDialogDismiss() {
                                        // Clearing the list and sending message 0 restarts set
                                        // mode from the first round.
                                        pwsList.clear();
                                        Message message = myHandler.obtainMessage(0);
                                        myHandler.sendMessageDelayed(message, 100);
                                    }
                                });

                            } else {

                                //提交密码
                                new GesturePwsHttp().setGesturePwsRequest(mActivity, password);
                                // The list and the pattern are reset right after the request is
                                // issued, so a further drawing starts a fresh first round.
                                pwsList.clear();
                                gvPws.clearPassword();
                            }
                            break;

                        case "2":
                            for (int i = 0; i < pwsList.size(); i++) {
                                pws = pwsList.get(i);
                            }
                            // In change mode the stored entry is the original password. An equal
                            // second drawing is refused, and a different one is sent with the
                            // original as the old value.
                            if (pws.equals(password)) {
                                showDialog("新密码不能与原密码相同", new OnDialog() {
                                    @Override
                                    public void onDialogDismiss() {
                                        // Message 2 asks again for the new password. pwsList
                                        // keeps the original, so the next drawing is the new one.
                                        Message message = myHandler.obtainMessage(2);
                                        myHandler.sendMessageDelayed(message, 100);
                                    }
                                });

                            } else {
                                //提交密码
                                new GesturePwsHttp().setModifyGesturePwsRequest(mActivity, pws, password);
                                pwsList.clear();
                                gvPws.clearPassword();
                            }
                            break;
                    }
                } else {
                    // First round: the drawing is stored, and one second later message 1 clears
                    // the pattern and prompts for the confirmation or the new password.
                    pwsList.add(password);
                    Message message = myHandler.obtainMessage(1);
                    myHandler.sendMessageDelayed(message, 1000);
                }


            }
        });
        forgetPwsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // Starts RestGesturePwaActivity without finishing this screen, so going back
                // returns here.
                intent = new Intent(mActivity,RestGesturePwaActivity.class);
                startActivity(intent);
            }
        });

        // Message 0 resets to the first prompt after a mismatch, 1 moves to the second round, and
        // 2 repeats the new-password prompt in change mode. Each first clears the drawn pattern.
        myHandler.setHandleMessage(new MyHandler.OnHandlerMessageActivity() {
            @Override
            public void onMessage(Message msg, Activity mActivity) {
                switch (msg.what) {
                    case 0:
                        gvPws.clearPassword();
                        myTitleView.setTitleText("输入手势密码");
                        pwsHint1.setText("请输入手势密码");
                        break;
                    case 1:
                        gvPws.clearPassword();
                        // With a type other than "1" or "2", only the pattern is cleared.
                        if (type.equals("1")) {
                            myTitleView.setTitleText("确认手势密码");
                            pwsHint1.setText("请再次输入手势密码");
                        } else if (type.equals("2")) {
                            pwsHint1.setText("请输入新的手势密码");

                        }

                        break;
                    case 2:
                        gvPws.clearPassword();
                        pwsHint1.setText("请再次输入新的手势密码");
                        break;
                }
            }
        });
    }
}
