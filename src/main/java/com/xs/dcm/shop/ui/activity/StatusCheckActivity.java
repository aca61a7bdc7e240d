/*
 * A role-selection screen with two buttons: the shop button opens a list dialog of three merchant
 * kinds, and the agent button opens BecomeAgentActivity. In the dialog, only the second entry goes
 * on to PerfectDataActivity_1; the first and third show a "not yet open" notice. The initView and
 * viewClick overrides read the fields that ButterKnife.bind fills in onCreate, so they rely on
 * that binding having run first. Both buttons act only when ClickUtil.isFastClick() returns false,
 * so a tap that it flags is dropped.
 */
package com.xs.dcm.shop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.xs.dcm.shop.R;
import com.xs.dcm.shop.uitl.AllDialog;
import com.xs.dcm.shop.uitl.BaseActivity;
import com.xs.dcm.shop.uitl.ClickUtil;
import com.xs.dcm.shop.uitl.LogUtil;
import com.xs.dcm.shop.uitl.MyTitleBarView;
import com.xs.dcm.shop.uitl.OnDialog;
import com.xs.dcm.shop.uitl.OnListDialog;

import java.util.ArrayList;
import java.util.List;

public class StatusCheckActivity extends BaseActivity {
    @Bind(R.id.my_title_view)
    MyTitleBarView myTitleView;
    @Bind(R.id.shop_btn)
    LinearLayout shopBtn;                //成为商家的按钮;
    @Bind(R.id.agent_btn)
    LinearLayout agentBtn;               //成为代理

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_check);
        // Binding must follow setContentView, because the ids are searched in the layout that call
        // inflates.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        myTitleView.setLiteLayout("返回",R.drawable.back);
        myTitleView.setTitleText("身份选择");
    }

    @Override
    protected void viewClick() {
        myTitleView.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left part of the title bar simply closes this screen, with no result
                // returned.
                StatusCheckActivity.this.finish();
            }
        });

        shopBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!ClickUtil.isFastClick()){
                    //选择商家类型后跳转成为商家认证注册的界面;
                    List<String> list = new ArrayList<>();
                    list.add("团购");
                    list.add("批发");
                    list.add("服务商");
                    // The dialog reports the chosen text and its 0-based index, and the index
                    // alone decides what happens next.
                    new AllDialog().listDialog(mActivity, "选择成为商家的类型", list, new OnListDialog() {
                        @Override
                        public void onItemData(String data, int position) {
                            //0->团购商家
                            //1->批发商家
                            //2->服务商
                            if(position==0||position==2){
                                // The dismiss callback is empty, so closing the notice leaves the
                                // user on this screen.
                                showDialog("该功能暂未开放,请期待!", new OnDialog() {
                                    @Override
                                    public void onDialogDismiss() {

                                    }
                                });
                            }else{
                                // Reached only for position 1, the second entry; this reuses the
                                // intent field rather than a local.
                                intent = new Intent(mActivity, PerfectDataActivity_1.class);
                                intent.putExtra("type", "1");
                                // The value is the 1-based position in brackets; since only
                                // position 1 arrives here, the extra is always "[2]".
                                intent.putExtra("serviceType", "[" + (position + 1) + "]");
                                LogUtil.i("-----");
                                startActivity(intent);
                            }
                        }
                    });
                }
            }
        });

        agentBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到成为代理的界面
                if(!ClickUtil.isFastClick()){
                    // No dialog sits in between, so the agent button goes straight to the next
                    // screen.
                    intent = new Intent(mActivity, BecomeAgentActivity.class);
                    startActivity(intent);
                }
            }
        });

    }
}
