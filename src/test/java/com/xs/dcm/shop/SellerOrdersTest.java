/*
 * Exercises the seller's order management against a ShopServer whose data changes persist across
 * the steps of one test: an order delivered from one list appears in the next, and an order
 * repriced from the unpaid list is then cancelled. The helpers wait rather than read at once
 * because lists and details arrive asynchronously. The last test makes an order as buyer 10002
 * through AffirmOrderModel and then, as seller 10001, finds it among today's orders.
 */
package com.xs.dcm.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.xs.dcm.shop.model.activity_dispose.AffirmOrderModel;
import com.xs.dcm.shop.model.httpbean.AffirmOrderBean;
import com.xs.dcm.shop.ui.activity.GoodsSetMoneyActivity;
import com.xs.dcm.shop.ui.activity.OrderManageActivity;
import com.xs.dcm.shop.ui.activity.ShopOrderDataActivity;
import com.xs.dcm.shop.ui.activity.StayConsignmentActvity;
import com.xs.dcm.shop.ui.activity.TodayOrderActivity;
import com.xs.dcm.shop.view.OnRequestData;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** Jobs 33 and 34: the orders of the seller's store. */
public class SellerOrdersTest extends ShopTestBase {

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private String message() {
        // dialogText joins the dialog's texts with a bar, so "订单不存在|确定" yields "订单不存在"; split
        // takes a regex, hence the escaped bar.
        return dialogText().split("\\|")[0];
    }

    /**
     * Waits for an exact count, so a count of 0 waits for the list to empty, as after a delivery.
     */
    private RecyclerView ordersOf(StayConsignmentActvity list, int count) {
        RecyclerView orders = list.findViewById(R.id.recycler);
        waitFor(() -> orders.getAdapter().getItemCount() == count);
        return orders;
    }

    private ShopOrderDataActivity orderShown(Activity from) {
        ShopOrderDataActivity order = follow(from, ShopOrderDataActivity.class);
        // The order number is filled only once the details arrive, so an empty field means they
        // are still loading.
        waitFor(() -> !text(order, R.id.order_num).isEmpty());
        return order;
    }

    @Test
    public void theSellerDeliversRepricesAndCancelsOrders() throws InterruptedException {
        loginAs("10001");
        OrderManageActivity manage = launch(OrderManageActivity.class);
        click(manage.findViewById(R.id.stay_consignment_btn));
        StayConsignmentActvity waiting = follow(manage, StayConsignmentActvity.class);
        RecyclerView toDeliver = ordersOf(waiting, 1);
        click(row(toDeliver, 0).findViewById(R.id.delivery_btn));
        waitFor(() -> message().equals("发货成功"));
        // The delivered order leaves the waiting list; the same order, 201612170001, is then
        // looked for under the finish tile.
        ordersOf(waiting, 0);

        click(manage.findViewById(R.id.finish_btn));
        StayConsignmentActvity sending = follow(manage, StayConsignmentActvity.class);
        RecyclerView sent = ordersOf(sending, 1);
        assertTrue(texts(row(sent, 0)).contains("201612170001"));
        // A pull-down reload fetches the list again and must still give the one order.
        pullDown(sending.findViewById(R.id.pulllayout));
        ordersOf(sending, 1);

        click(manage.findViewById(R.id.stay_payment_btn));
        StayConsignmentActvity unpaid = follow(manage, StayConsignmentActvity.class);
        RecyclerView toPay = ordersOf(unpaid, 1);
        click(row(toPay, 0).findViewById(R.id.delivery_btn));
        GoodsSetMoneyActivity price = follow(unpaid, GoodsSetMoneyActivity.class);
        // The edit starts with the order's current price; after 50 is sent, the detail later shows
        // the subtotal ￥50.00, proving the server kept it.
        assertEquals("55.00", text(price, R.id.money_edit));
        type(price, R.id.money_edit, "50");
        click(price.findViewById(R.id.next_btn));
        waitFor(() -> message().equals("修改成功"));
        clickDialog(R.id.common_button);
        assertTrue(price.isFinishing());

        click(row(toPay, 0));
        ShopOrderDataActivity order = orderShown(unpaid);
        assertEquals("订单合计: ￥50.00", text(order, R.id.subtotal_text));
        assertEquals("待付款", text(order, R.id.order_hint_status));
        assertEquals("改价", text(order, R.id.delivery_btn));
        // A tap that comes too soon after another is ignored, and the button still answers later.
        View reprice = order.findViewById(R.id.delivery_btn);
        // Only one GoodsSetMoneyActivity is followed after the click and the immediate touch; the
        // 610 ms sleep puts the next touch past the ignore window, so it opens the screen again.
        click(reprice);
        touch(reprice);
        follow(order, GoodsSetMoneyActivity.class);
        Thread.sleep(610);
        touch(reprice);
        follow(order, GoodsSetMoneyActivity.class);
        click(order.findViewById(R.id.abolish_order_btn));
        waitFor(() -> message().equals("成功"));
        clickDialog(R.id.common_button);
        assertTrue(order.isFinishing());

        // Relaunching with orderId 5002 reads the order fresh from the server, confirming the
        // cancel reached it.
        ShopOrderDataActivity cancelled = launch(ShopOrderDataActivity.class,
                new Intent(app, ShopOrderDataActivity.class).putExtra("orderId", "5002"));
        waitFor(() -> text(cancelled, R.id.order_status).equals("已取消"));
    }

    @Test
    public void aNewPriceIsWantedAndTheServerMayRefuseIt() {
        loginAs("10001");
        GoodsSetMoneyActivity price = launch(GoodsSetMoneyActivity.class,
                new Intent(app, GoodsSetMoneyActivity.class).putExtra("id", "5002").putExtra("money", "55.00"));
        // A blank price is refused at once, with no wait, while 0 is sent and refused by the
        // server; after that refusal the screen stays open so the price can be changed.
        type(price, R.id.money_edit, " ");
        click(price.findViewById(R.id.next_btn));
        assertEquals("请输入更改商品的价格", message());
        type(price, R.id.money_edit, "0");
        click(price.findViewById(R.id.next_btn));
        waitFor(() -> message().equals("价格有误"));
        clickDialog(R.id.common_button);
        assertFalse(price.isFinishing());
    }

    @Test
    public void todaysOrdersListWhatBuyersOrderedToday() {
        // A buyer orders, through the app's own order request.
        loginAs("10002");
        List<AffirmOrderBean> made = new ArrayList<>();
        // Only onData adds to made and onFailure ignores the error, so a refused order leaves made
        // empty and the wait below is not met.
        new AffirmOrderModel().pushOrderRequest(app, "[{\"id\":\"1\",\"count\":1}]", "", "1", "0", "1",
                new OnRequestData<AffirmOrderBean>() {
                    @Override
                    public void onData(AffirmOrderBean order) {
                        made.add(order);
                    }

                    @Override
                    public void onFailure(String message, String code) {
                    }
                });
        waitFor(() -> !made.isEmpty());

        loginAs("10001");
        OrderManageActivity manage = launch(OrderManageActivity.class);
        click(manage.findViewById(R.id.order_num_btn));
        TodayOrderActivity today = follow(manage, TodayOrderActivity.class);
        RecyclerView orders = today.findViewById(R.id.recycler);
        waitFor(() -> orders.getAdapter().getItemCount() == 1);
        assertEquals("1", text(today, R.id.order_num));
        click(row(orders, 0));
        ShopOrderDataActivity order = orderShown(today);
        // The order number begins with today's date as eight digits, yyyyMMdd, formatted in the
        // JVM's default time zone.
        assertTrue(text(order, R.id.order_num).startsWith(new SimpleDateFormat("yyyyMMdd").format(new Date())));
        assertEquals("待付款", text(order, R.id.order_status));
    }
}
