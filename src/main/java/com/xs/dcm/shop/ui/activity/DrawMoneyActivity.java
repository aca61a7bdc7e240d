/*
 * Runs the withdrawal screen. It reads the current balance from the launching intent and lets the
 * user type an amount or copy the whole balance with one button. On the next-step button it checks
 * the amount against that balance before handing the amount, the account text and the channel to
 * DrawMoneyPresener. The balance string in money is shared by the label, the fill-all button and
 * the comparison. Fast-click checks drop repeated taps.
 */
package com.xs.dcm.shop.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.xs.dcm.shop.R;
import com.xs.dcm.shop.presenter.activity_dispose.DrawMoneyPresener;
import com.xs.dcm.shop.uitl.BaseActivity;
import com.xs.dcm.shop.uitl.ClickUtil;
import com.xs.dcm.shop.uitl.MyTitleBarView;
import com.xs.dcm.shop.uitl.OnDialog;
import com.xs.dcm.shop.view.DrawMoneyView;

/*
提现
 */
public class DrawMoneyActivity extends BaseActivity implements DrawMoneyView {


    @Bind(R.id.my_title_view)
    MyTitleBarView myTitleView;

    @Bind(R.id.text1)
    TextView text1;

    @Bind(R.id.back)
    ImageView back;

    @Bind(R.id.bank_text)
    TextView bankText;

    @Bind(R.id.bank_layout)
    RelativeLayout bankLayout;

    @Bind(R.id.recharge_edit)
    EditText rechargeEdit;

    @Bind(R.id.all_draw_money_btn)
    Button allDrawMoneyBtn;
    @Bind(R.id.money_num)
    TextView moneyNum;
    @Bind(R.id.next_step_btn)
    Button nextStepBtn;
    @Bind(R.id.ali_pay_edit)
    EditText aliPayEdit;

    /**
     * Created in initView with this activity as its DrawMoneyView; the withdrawal request goes
     * through it.
     */
    DrawMoneyPresener mDrawMoneyPresener;
    /**
     * Sent to the presenter as a string, so 1 goes out as "1"; nothing here changes it.
     */
    int channel = 1;
    /**
     * Balance as text; it is parsed with Double.parseDouble on submit, so it must hold a plain
     * number such as "12.50".
     */
    String money = "0.00";
    Bundle bundle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draw_money);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        myTitleView.setTitleText("提现");
        myTitleView.setLiteLayout("返回", R.drawable.back);
        // The bank row starts hidden, and the account is read from aliPayEdit instead.
        bankLayout.setVisibility(View.GONE);
        mDrawMoneyPresener = new DrawMoneyPresener(mActivity, this);
        bundle = getIntent().getExtras();
        if (bundle != null) {
            // Replaces the "0.00" default only when extras exist, and the label then shows it
            // after the yuan sign.
            money = bundle.getString("money");
            moneyNum.setText("当前余额: ￥" + money);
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

        bankLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtil.isFastClick()) {
                    return;
                }
            }
        });

        allDrawMoneyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // Copies the balance text as-is into the amount field, for example "12.50", so an
                // immediate submit compares equal values and passes the check.
                rechargeEdit.setText("" + money);
            }
        });

        nextStepBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // Trimmed, so input made only of spaces counts as empty and shows the prompt
                // dialog, as does a lone decimal point, which is no amount.
                String moneyText = rechargeEdit.getText().toString().trim();
                if (moneyText.equals("") || moneyText.equals(".")) {
                    showDialog("请输入提现金额!", new OnDialog() {
                        @Override
                        public void onDialogDismiss() {

                        }
                    });
                } else {
                    // With a balance of "12.50", typing 20 gives 20.0 > 12.5 and the shortfall
                    // dialog, while 12.5 or less goes on to the presenter.
                    double amount = Double.parseDouble(moneyText);
                    double balance = Double.parseDouble(money);
                    if (amount > balance) {
                        showDialog("余额不足!", new OnDialog() {
                            @Override
                            public void onDialogDismiss() {

                            }
                        });
                    } else {
                        String channel_account = aliPayEdit.getText().toString().trim();
                        // The amount is sent as the trimmed text rather than the parsed double.
                        mDrawMoneyPresener.setDrawMoney(moneyText, channel_account, channel+"");

                    }
                }
            }
        });
    }

    @Override
    public void onDataRequest() {

    }


    @Override
    public void onHintLayout() {

    }
}
