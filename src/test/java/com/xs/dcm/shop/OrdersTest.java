/*
 * Exercises the buyer's order list, its status tabs and the order detail screen against the seeded
 * orders. myOrders() logs in, waits for the stored user data, and follows the My tab's all-orders
 * entry. Tests read and change server.orders directly, so a change made by one step is what later
 * steps in the same test see. Rows are compared through labels(), which joins each row's status
 * label, and through the texts of a row.
 */
package com.xs.dcm.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.xs.dcm.shop.presenter.db.UserDataDisspose;
import com.xs.dcm.shop.ui.activity.LogisticsDataActivity;
import com.xs.dcm.shop.ui.activity.MainActivity;
import com.xs.dcm.shop.ui.activity.OrderActivity;
import com.xs.dcm.shop.ui.activity.OrderDataActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

/**
 * Job 21: my orders. The seeded orders of 10002: 5002 unpaid, 5001 paid and, here, shipped by the
 * seller.
 */
public class OrdersTest extends ShopTestBase {

    /**
     * Reads one field of a stored order as a string, such as payStatus "-1" after a cancel.
     */
    private String status(String orderId, String field) {
        return server.orders.get(orderId).get(field).getAsString();
    }

    /** The labels of the orders the list shows, as "store label" lines. */
    private static String labels(RecyclerView list) {
        // For example, two rows labelled unpaid and awaiting receipt give "待付款;待收货;", with a ";"
        // after every label including the last.
        StringBuilder labels = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            labels.append(((TextView) row(list, i).findViewById(R.id.item_order_type)).getText()).append(";");
        }
        return labels.toString();
    }

    private OrderActivity myOrders() {
        loginAs("10002");
        MainActivity main = launch(MainActivity.class);
        waitFor(() -> new UserDataDisspose("10002").getShopFlag() != null);
        click(main.findViewById(R.id.radio_btn_4));
        click(main.findViewById(R.id.all_order));
        return follow(main, OrderActivity.class);
    }

    @Test
    public void myOrdersCancelPayConfirmReceiptAndOpenLogisticsAndDetail() {
        // Setting orderStatus 1 on 5001 before the list loads makes it a shipped order, labelled
        // as awaiting receipt.
        server.orders.get("5001").addProperty("orderStatus", "1");
        OrderActivity orders = myOrders();
        RecyclerView all = orders.findViewById(R.id.all_recycler);
        waitFor(() -> all.getAdapter().getItemCount() == 2);
        assertEquals("待付款;待收货;", labels(all));
        // Row 0 is the unpaid 5002, with its total of 55.00 including freight.
        assertTrue(texts(row(all, 0)).contains("合计: ￥55.00(含运费)"));

        // pay: Alipay's SDK leaves it unpaid, and the list is loaded again
        click(row(all, 0).findViewById(R.id.item_pay_btn));
        choose("支付宝支付");
        // The payment result is only visible as a log line, so the test waits for that line before
        // waiting for the reloaded list.
        waitFor(() -> ShadowLog.getLogs().stream().anyMatch(log -> log.msg.startsWith("支付宝支付结果__")));
        waitFor(() -> all.getAdapter().getItemCount() == 2);
        // payStatus stays "0" because nothing was paid.
        assertEquals("0", status("5002", "payStatus"));

        click(row(all, 0).findViewById(R.id.item_cancel_order_btn));
        waitFor(() -> dialogText().equals("取消成功|确定"));
        // After the cancel the list reloads: 5002 keeps its place but is labelled cancelled, and
        // its payStatus becomes "-1".
        waitFor(() -> all.getAdapter().getItemCount() == 2 && labels(all).equals("订单已取消;待收货;"));
        assertEquals("-1", status("5002", "payStatus"));

        click(orders.findViewById(R.id.take_deliveryof_goods_btn));
        RecyclerView shipped = orders.findViewById(R.id.take_deliveryof_goods_recycler);
        assertEquals(View.VISIBLE, shipped.getVisibility());
        // In the awaiting-receipt tab, the row's cancel button is visible, and it opens logistics
        // rather than cancelling.
        assertTrue(row(shipped, 0).findViewById(R.id.item_cancel_order_btn).isShown());
        assertTrue(texts(row(shipped, 0)).contains("合计: ￥36.00(含运费)"));
        click(row(shipped, 0).findViewById(R.id.item_cancel_order_btn));
        LogisticsDataActivity logistics = follow(orders, LogisticsDataActivity.class);
        assertTrue(texts(logistics.getWindow().getDecorView()).contains("暂无物流信息"));

        // Here the row's pay button confirms receipt, which sets orderStatus to "2" and relabels
        // 5001 as a finished trade in the all tab.
        click(row(shipped, 0).findViewById(R.id.item_pay_btn));
        waitFor(() -> dialogText().equals("收货成功|确定"));
        assertEquals("2", status("5001", "orderStatus"));
        waitFor(() -> labels(all).equals("订单已取消;交易成功;"));
        click(orders.findViewById(R.id.appraise_btn));
        // Finished trades also appear in the appraise tab.
        assertTrue(texts(row(orders.findViewById(R.id.appraise_recycler), 0)).contains("合计: ￥36.00(含运费)"));

        click(orders.findViewById(R.id.all_btn));
        // Row 1 of the all list is 5001, and its detail screen receives the label and id as
        // extras.
        click(row(all, 1));
        OrderDataActivity detail = follow(orders, OrderDataActivity.class);
        assertEquals("交易成功", detail.getIntent().getStringExtra("type"));
        assertEquals("5001", detail.getIntent().getStringExtra("id"));
    }

    @Test
    public void eachTabAsksForItsStatusesAndLoadsMorePages() {
        // Ten copies of 5002, with ids 600 to 609, give eleven unpaid orders and twelve in all.
        for (int i = 0; i < 10; i++) {
            JsonObject more = server.orders.get("5002").deepCopy();
            more.addProperty("id", "60" + i);
            server.orders.put("60" + i, more);
        }
        OrderActivity orders = myOrders();
        RecyclerView all = orders.findViewById(R.id.all_recycler);
        // The first page holds 10 orders; pulling up loads the remaining two, reaching 12.
        waitFor(() -> all.getAdapter().getItemCount() == 10);
        pullUp(orders.findViewById(R.id.pulllayout));
        waitFor(() -> all.getAdapter().getItemCount() == 12);

        click(orders.findViewById(R.id.send_out_goods_btn));
        RecyclerView paid = orders.findViewById(R.id.send_out_goods_recycler);
        assertEquals(View.VISIBLE, paid.getVisibility());
        // Only the paid 5001 is waiting to be shipped.
        assertEquals("待发货;", labels(paid));
        assertTrue(texts(row(paid, 0)).contains("合计: ￥36.00(含运费)"));
        click(orders.findViewById(R.id.appraise_btn));
        // There are no finished orders, so the appraise tab shows its empty hint.
        assertEquals(View.VISIBLE, orders.findViewById(R.id.order_hint_layout).getVisibility());
        click(orders.findViewById(R.id.payment_btn));
        RecyclerView unpaid = orders.findViewById(R.id.payment_recycler);
        // Eleven orders are unpaid, but the tab shows ten, its first page.
        assertEquals(10, unpaid.getAdapter().getItemCount());
        assertTrue(texts(row(unpaid, 0)).contains("合计: ￥55.00(含运费)"));
    }

    @Test
    public void orderDetailShowsTheOrderAndActsOnItsStatus() {
        loginAs("10002");
        Intent unpaid = new Intent(app, OrderDataActivity.class).putExtra("type", "待付款").putExtra("id", "5002");
        OrderDataActivity detail = launch(OrderDataActivity.class, unpaid);
        RecyclerView goods = detail.findViewById(R.id.recycler);
        waitFor(() -> goods.getAdapter().getItemCount() == 1);
        // containsAll checks that each text appears somewhere on the screen, not their order.
        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(Arrays.asList(
                "收货人: 张三", "13800000002", "收货地址: 浙江省杭州市西湖区文三路2号", "西湖小店", "东北大米", "x 1",
                "合计: ￥55.00", "订单编号: 201612180001", "取消订单", "立即付款")));
        click(detail.findViewById(R.id.item_pay_btn));
        choose("支付宝支付");
        // Paying from the detail screen fails the same way as paying from the list.
        waitFor(() -> dialogText().equals("支付失败|确定"));
        click(detail.findViewById(R.id.item_cancel_order_btn));
        waitFor(() -> dialogText().equals("取消成功|确定"));
        assertEquals("-1", status("5002", "payStatus"));
        // Clicking the dialog's button after a cancel finishes the detail screen.
        clickDialog(R.id.common_button);
        assertTrue(detail.isFinishing());

        Intent paid = new Intent(app, OrderDataActivity.class).putExtra("type", "待发货").putExtra("id", "5001");
        detail = launch(OrderDataActivity.class, paid);
        // A paid order shows its pay time.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.pay_time).getVisibility());
        click(detail.findViewById(R.id.item_pay_btn));
        // For a paid order that is not yet shipped, the pay button urges the seller, and the
        // answer is there at once without waiting.
        assertEquals("催促商家成功", dialogText().split("\\|")[0]);

        // Marking 5001 as shipped on the server lets the receipt below succeed.
        server.orders.get("5001").addProperty("orderStatus", "1");
        Intent shipped = new Intent(app, OrderDataActivity.class).putExtra("type", "待收货").putExtra("id", "5001");
        OrderDataActivity receipt = launch(OrderDataActivity.class, shipped);
        click(receipt.findViewById(R.id.item_pay_btn));
        waitFor(() -> dialogText().equals("收货成功|确定"));
        assertEquals("2", status("5001", "orderStatus"));
    }

    @Test
    public void receiptBeforeShippingIsRefused() {
        loginAs("10002");
        // The label says awaiting receipt, but the server still has orderStatus 0, so it refuses
        // and the status stays unchanged.
        Intent paid = new Intent(app, OrderDataActivity.class).putExtra("type", "待收货").putExtra("id", "5001");
        OrderDataActivity detail = launch(OrderDataActivity.class, paid);
        click(detail.findViewById(R.id.item_pay_btn));
        waitFor(() -> dialogText().equals("订单未发货|确定"));
        assertEquals("0", status("5001", "orderStatus"));
    }
}
