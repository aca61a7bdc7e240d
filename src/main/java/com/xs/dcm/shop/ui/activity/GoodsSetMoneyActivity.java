/*
 * Screen that lets the user change the price of one goods item. initView reads the item id and
 * current price from the intent extras, fills the edit box with the price, and closes the screen
 * if there are no extras. The next button ignores quick repeat taps, rejects a blank entry with a
 * prompt, and otherwise sends the id and trimmed price through StayConsignmentModel behind a
 * loading dialog. The result is judged in the failure callback: code "0" counts as success and
 * closes the screen once its dialog is dismissed, and any other code shows the returned message.
 */
package com.xs.dcm.shop.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.xs.dcm.shop.R;
import com.xs.dcm.shop.model.activity_dispose.StayConsignmentModel;
import com.xs.dcm.shop.uitl.BaseActivity;
import com.xs.dcm.shop.uitl.ClickUtil;
import com.xs.dcm.shop.uitl.MyTitleBarView;
import com.xs.dcm.shop.uitl.OnDialog;
import com.xs.dcm.shop.view.OnRequestData;

/**
 * 修改商品的价格
 */

public class GoodsSetMoneyActivity extends BaseActivity {

    @Bind(R.id.my_title_view)
    MyTitleBarView myTitleView;

    @Bind(R.id.money_edit)
    EditText moneyEdit;

    @Bind(R.id.next_btn)
    Button nextBtn;

    Bundle bundle;
    /**
     * Stays null when the extras carry no "id", and is then passed to the price request unchanged.
     */
    String id = null;
    String moneyText = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_set_money);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        myTitleView.setTitleText("修改价格");
        myTitleView.setLiteLayout("返回", R.drawable.back);
        bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id");
            moneyText = bundle.getString("money");
            moneyEdit.setText(moneyText);
        } else {
            finshActivity();
        }
    }

    @Override
    protected void viewClick() {
        myTitleView.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finshActivity();
            }
        });

        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap is dropped whenever ClickUtil.isFastClick reports true, so rapid taps
                // cannot start overlapping price requests.
                if (!ClickUtil.isFastClick())
                    setMoneyBtn();
            }
        });
    }

    public void setMoneyBtn() {
        // Trimming makes input made only of spaces count as blank: "  " becomes "" and the prompt
        // below is shown instead of a request.
        String money = moneyEdit.getText().toString().trim();
        if (money.equals("")) {
            showDialog("请输入更改商品的价格", new OnDialog() {
                @Override
                public void onDialogDismiss() {

                }
            });
            return;
        }
        // Both callbacks dismiss this loading dialog before doing anything else.
        showRevolveDialog("修改中");
        new StayConsignmentModel().setGoodsMoney(mActivity, id, money, new OnRequestData() {
            @Override
            public void onData(Object dataBean) {
                // Only closes the loading dialog; the success message and closing the screen
                // happen in onFailure when the code is "0".
                dismissRevolveDialog();
            }

            @Override
            public void onFailure(String messger, String code) {
                dismissRevolveDialog();
                // Code "0" is the success case: the screen closes only after the user dismisses
                // the "修改成功" dialog.
                if (code.equals("0")) {
                    showDialog("修改成功", new OnDialog() {
                        @Override
                        public void onDialogDismiss() {
                            finshActivity();
                        }
                    });
                } else {
                    showDialog(messger, new OnDialog() {
                        @Override
                        public void onDialogDismiss() {

                        }
                    });
                }
            }
        });
    }

}
