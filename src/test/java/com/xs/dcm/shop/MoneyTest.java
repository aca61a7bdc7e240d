/*
 * Drives the buyer's balance screens under Robolectric against the test server, where buyer 10002
 * starts with 100.00. Each test logs in, launches or follows screens by clicking, and waits for
 * asynchronous results to appear. Withdrawals change the server's balance, so later checks read
 * the new amount through balance(). The withdraw helper types both fields, submits, and clicks the
 * answering dialog away, so it can run several times in a row on one screen.
 */
package com.xs.dcm.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.xs.dcm.shop.presenter.db.UserDataDisspose;
import com.xs.dcm.shop.ui.activity.BalanceActivity;
import com.xs.dcm.shop.ui.activity.BalanceDataActivity;
import com.xs.dcm.shop.ui.activity.ConsunmeDataActivity;
import com.xs.dcm.shop.ui.activity.DrawMoneyActivity;
import com.xs.dcm.shop.ui.activity.MainActivity;
import com.xs.dcm.shop.ui.activity.RechargeActivity;
import com.xs.dcm.shop.uitl.MyTitleBarView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 35 to 37: the balance, withdrawals and recharge. */
public class MoneyTest extends ShopTestBase {

    /**
     * Reads the amount the balance screen shows, such as "100.00元".
     */
    private String balanceOf(BalanceActivity balance) {
        return ((TextView) balance.findViewById(R.id.balance_num)).getText().toString();
    }

    /** The buyer's balance screen, opened as MyFragment opens it, once it shows the server's amount. */
    private BalanceActivity balance(String shown) {
        loginAs("10002");
        // The intent always carries 100.00元 as the caller's amount, so waiting for shown is what
        // picks out the server's figure; after a withdrawal of 30, the same call waits for 70.00元.
        BalanceActivity balance = launch(BalanceActivity.class,
                new Intent(app, BalanceActivity.class).putExtra("balanceNum", "100.00元"));
        waitFor(() -> balanceOf(balance).equals(shown));
        return balance;
    }

    /**
     * Opens the withdrawal screen from a balance screen that has loaded the full 100.00.
     */
    private DrawMoneyActivity drawMoney() {
        BalanceActivity balance = balance("100.00元");
        click(balance.findViewById(R.id.withdraw_cash_btn));
        return follow(balance, DrawMoneyActivity.class);
    }

    /** Types the amount and the account, submits, and waits for the dialog that answers. */
    private void withdraw(DrawMoneyActivity draw, String amount, String account, String answer) {
        ((EditText) draw.findViewById(R.id.recharge_edit)).setText(amount);
        ((EditText) draw.findViewById(R.id.ali_pay_edit)).setText(account);
        click(draw.findViewById(R.id.next_step_btn));
        // Answers are compared as "message|button", so appending "|" matches the whole message and
        // not a longer one that starts with it; for example, "余额不足" does not match "余额不足!|…".
        waitFor(() -> ShadowDialog.getLatestDialog() != null && dialogText().startsWith(answer + "|"));
        // Clicks the dialog's button so the screen acts on the answer; after a success, the screen
        // is finishing once this returns.
        clickDialog(R.id.common_button);
    }

    @Test
    public void myBalanceShowsTheServersAmountAndItsDetails() {
        loginAs("10002");
        MainActivity main = launch(MainActivity.class);
        // Waits until the stored user record has a shop flag, so the login data is in place before
        // the My tab is read.
        waitFor(() -> new UserDataDisspose("10002").getShopFlag() != null);
        click(main.findViewById(R.id.radio_btn_4));
        TextView mine = main.findViewById(R.id.balance_num);
        waitFor(() -> mine.getText().toString().equals("100.00元"));
        click(main.findViewById(R.id.balance_btn));
        BalanceActivity balance = follow(main, BalanceActivity.class);
        waitFor(() -> balanceOf(balance).equals("100.00元"));
        click(balance.findViewById(R.id.withdraw_cash_btn));
        DrawMoneyActivity draw = follow(balance, DrawMoneyActivity.class);
        TextView limit = draw.findViewById(R.id.money_num);
        assertEquals("当前余额: ￥100.00", limit.getText().toString());

        BalanceDataActivity details = launch(BalanceDataActivity.class);
        RecyclerView list = details.findViewById(R.id.recycler);
        // Measures and lays out the list by hand so it creates row views; otherwise getChildAt(0)
        // has no row to click.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        click(list.getChildAt(0));
        follow(details, ConsunmeDataActivity.class);
    }

    @Test
    public void aWithdrawalWhenTheBalanceFailsToLoadTakesTheCallersAmount() {
        loginAs("10009"); // a user the server doesn't know: getUserBalance fails
        BalanceActivity balance = launch(BalanceActivity.class,
                new Intent(app, BalanceActivity.class).putExtra("balanceNum", "100.00元"));
        click(balance.findViewById(R.id.withdraw_cash_btn));
        DrawMoneyActivity draw = follow(balance, DrawMoneyActivity.class);
        // With the server lookup failing, the current balance comes from the intent's 100.00.
        assertEquals("当前余额: ￥100.00", ((TextView) draw.findViewById(R.id.money_num)).getText().toString());
        // 100.01 is one cent over that amount, and it is refused with the local limit message.
        withdraw(draw, "100.01", "buyer@example.com", "余额不足!");
    }

    @Test
    public void aWithdrawalIsAppliedForAndLeavesTheBalance() {
        DrawMoneyActivity draw = drawMoney();
        // 100.00 minus 30 leaves 70.00, which balance() then waits for on a fresh screen.
        withdraw(draw, "30", "buyer@example.com", "提现申请成功!");
        assertTrue(draw.isFinishing());
        balance("70.00元");
    }

    @Test
    public void aWithdrawalNeedsAnAmountWithinTheBalanceThatTheServerStillHas() {
        DrawMoneyActivity draw = drawMoney();
        // A blank and a lone dot both count as no amount, and 100.01 exceeds 100.00. The account
        // is checked only once the amount is valid, and the screen stays open after each refusal.
        withdraw(draw, " ", "buyer@example.com", "请输入提现金额!");
        withdraw(draw, ".", "buyer@example.com", "请输入提现金额!");
        withdraw(draw, "100.01", "buyer@example.com", "余额不足!");
        withdraw(draw, "30", "", "请输入支付宝账号");
        assertFalse(draw.isFinishing());

        // A second screen still shows 100.00 after the first took 80 of it: the server refuses.
        DrawMoneyActivity stale = launch(DrawMoneyActivity.class, draw.getIntent());
        withdraw(draw, "80", "buyer@example.com", "提现申请成功!");
        // After 80 is taken, the server keeps 20. The stale screen's 30 passes its local check
        // against 100.00, so the refusal comes from the server, whose message lacks the local
        // one's "!".
        withdraw(stale, "30", "buyer@example.com", "余额不足");
        assertTrue(stale.isFinishing());
        // 100 minus 80 leaves 20.00.
        balance("20.00元");
    }

    @Test
    public void rechargeOpensByItsIntentAndGoesBack() {
        RechargeActivity recharge = launch(RechargeActivity.class);
        assertTrue(texts(recharge.findViewById(R.id.my_title_view)).contains("充值"));
        // The next-step button leaves the screen open; only the title bar's left part closes it.
        click(recharge.findViewById(R.id.next_step_btn));
        assertFalse(recharge.isFinishing());
        click(((MyTitleBarView) recharge.findViewById(R.id.my_title_view)).getLeftLayout());
        assertTrue(recharge.isFinishing());
    }
}
