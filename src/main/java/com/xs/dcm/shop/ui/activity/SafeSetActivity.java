/*
 * Runs the security settings screen as a list of rows. Every row handler starts behind
 * ClickUtil.isFastClick, so a quick repeat tap is dropped. The pay and gesture password rows read
 * a per-user flag from UserDataDisspose and choose the target screen or mode from it. The update
 * row checks the shared AppUtil.updateState. The phone row asks first, then goes through
 * setSDK6Phone before dialling. The two bottom buttons lead back to LoginActivity; only exitApp
 * replaces the stored user id and closes this screen.
 */
package com.xs.dcm.shop.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.xs.dcm.shop.AppUtil;
import com.xs.dcm.shop.R;
import com.xs.dcm.shop.presenter.db.UserDataDisspose;
import com.xs.dcm.shop.uitl.BaseActivity;
import com.xs.dcm.shop.uitl.ClickUtil;
import com.xs.dcm.shop.uitl.MyTitleBarView;
import com.xs.dcm.shop.uitl.OnCheckDialog;

/*
*
*功能:安全设置的activity
**/
public class SafeSetActivity extends BaseActivity{

    @Bind(R.id.my_title_view)
    MyTitleBarView myTitleView;
    @Bind(R.id.set_safe_pws_btn)
    RelativeLayout setSafePwsBtn;
    @Bind(R.id.set_pay_pws_btn)
    RelativeLayout setPayPwsBtn;
    @Bind(R.id.set_gesture_pws_btn)
    RelativeLayout setGesturePwsBtn;
    @Bind(R.id.bank_btn)
    RelativeLayout bankBtn;
    @Bind(R.id.shar_btn)
    RelativeLayout sharBtn;
    @Bind(R.id.update_btn)
    RelativeLayout updateBtn;
    @Bind(R.id.about_btn)
    RelativeLayout aboutBtn;
    @Bind(R.id.copyright_btn)
    RelativeLayout copyrightBtn;
    @Bind(R.id.contact_btn)
    RelativeLayout contactBtn;
    @Bind(R.id.cooperate_btn)
    RelativeLayout cooperateBtn;
    @Bind(R.id.feedback_btn)
    RelativeLayout feedbackBtn;
    @Bind(R.id.phone_btn)
    RelativeLayout phoneBtn;
    @Bind(R.id.change_user)
    Button changeUser;
    @Bind(R.id.exit_app)
    Button exitApp;
    @Bind(R.id.buttom_layout)
    LinearLayout buttomLayout;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safe_set);
        // Binding must come after setContentView, because the lookups search the layout that was
        // just set.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // The Intents and dialogs in viewClick use mActivity as their context, so it is pointed at
        // this screen here.
        mActivity=this;
        myTitleView.setTitleText("安全设置");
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
        // Opens SetLoginPwsActivity with no extras, whatever the user's state.
        setSafePwsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {
                    intent = new Intent(mActivity, SetLoginPwsActivity.class);
                    startActivity(intent);
                }
            }
        });
        setPayPwsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {
                    // The flag is read anew on each tap, so a change made on another screen
                    // applies the next time this row is tapped.
                    String userId=getUserId_2();
                    // The pay flag picks the screen: "0" opens SetPayPwsActivity, "1" opens
                    // RestPayPwsActivity with type "1". A null flag, or any other value, does
                    // nothing at all.
                    String payType=new UserDataDisspose(userId).getPayFlag();
                    if(payType!=null){
                        if(payType.equals("0")){
                            intent = new Intent(mActivity, SetPayPwsActivity.class);
                            startActivity(intent);
                        }else if(payType.equals("1")){
                            intent = new Intent(mActivity, RestPayPwsActivity.class);
                            intent.putExtra("type","1");
                            startActivity(intent);
                        }
                    }

                }
            }
        });
        setGesturePwsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {
                    // Both flag values open GesturePwsActivity and differ only in the extra: "0"
                    // sends type "1" and "1" sends type "2". A null flag or any other value opens
                    // nothing.
                    String singFlag=new UserDataDisspose(getUserId_2()).getSignalFlag();
                    if(singFlag!=null){
                        if(singFlag.equals("0")){
                            intent = new Intent(mActivity, GesturePwsActivity.class);
                            intent.putExtra("type","1");
                            startActivity(intent);
                        }else if(singFlag.equals("1")){
                            intent = new Intent(mActivity, GesturePwsActivity.class);
                            intent.putExtra("type","2");
                            startActivity(intent);
                        }
                    }

                }
            }
        });
        bankBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {
                }
            }
        });
        sharBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {
                }
            }
        });
        updateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {
                    // AppUtil.updateState is set to 1 once the update is confirmed, as on the home
                    // page; after a cancel the next tap asks again.
                    if(AppUtil.updateState==2){
                        // Only updateState == 2 shows the update dialog; any other value, 1
                        // included, falls through to the up-to-date toast below.
                        showCheckDialog(mActivity, "有新版本更新", new OnCheckDialog() {

                            @Override
                            public void onConfirmClick() {
                                AppUtil.updateState=1;
                                AppUtil.openFile(mActivity);
                            }

                            @Override
                            public void onCancelClick() {
                                dismissRevolveDialog();
                            }
                        });
                    }else{
                        showToast("已是最新版本了");
                    }
                }
            }
        });
        aboutBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {
                    // The same InstityteActivity can serve different pages; the "type" extra tells
                    // it which one to show.
                    intent = new Intent(mActivity, InstityteActivity.class);
                    intent.putExtra("type", "关于盯财猫");
                    startActivity(intent);
                }
            }
        });
        copyrightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {

                }
            }
        });
        contactBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {
                }
            }
        });
        cooperateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {

                }
            }
        });
        feedbackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {

                }
            }
        });
        phoneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {
                    // The dialog only asks. Nothing is dialled unless the user confirms and
                    // setSDK6Phone then reports true.
                    showCheckDialog("是否拨打客服电话:\n400-0000000", new OnCheckDialog() {
                        @Override
                        public void onConfirmClick() {
                            // setSDK6Phone answers through the OnPhone callback, so the call
                            // starts inside onPhone rather than right after this line.
                            setSDK6Phone(new OnPhone() {
                                @Override
                                public void onPhone(boolean sta) {
                                    // When sta is false no Intent is built, and the confirmed
                                    // dialog ends without a call.
                                    if(sta){
                                        // ACTION_CALL dials the tel: URI directly, without first
                                        // showing the dialler, which is why it waits for the
                                        // callback's true answer.
                                        intent = new Intent(Intent.ACTION_CALL);
                                        intent.setAction(Intent.ACTION_CALL);
                                        intent.setData(Uri.parse("tel:"+"400-0000000"));
                                        startActivity(intent);
                                    }
                                }
                            });
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });

                }
            }
        });
        changeUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {
                    // Unlike exitApp, this keeps the stored user id and leaves this screen on the
                    // back stack under LoginActivity.
                    intent=new Intent(mActivity,LoginActivity.class);
                    startActivity(intent);
                }
            }
        });
        exitApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {
                    // The stored user id is replaced with an empty string before LoginActivity
                    // starts.
                    setUserId("");
                    intent=new Intent(mActivity,LoginActivity.class);
                    // The "安全退出" type extra tells LoginActivity it was opened by a logout.
                    intent.putExtra("type", "安全退出");
                    startActivity(intent);
                    // finshActivity runs only after startActivity has been called, so
                    // LoginActivity is already launched when this screen closes.
                    finshActivity();
                }
            }
        });
    }
}
