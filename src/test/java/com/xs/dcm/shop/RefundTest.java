/*
 * Drives a buyer's after-sales path against a ShopServer: order 5001 is changed on the server, its
 * detail screen opens with type 待收货, and the goods row leads through ApplyDrawbackActivity to
 * ApplyDataActivity, where a reason and pictures are chosen. Uploads are judged from ShadowLog
 * messages, which pile up over the whole test, so each later count includes the earlier lines. The
 * second test opens the after-sales list, one of its entries and the money screen.
 */
package com.xs.dcm.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.xs.dcm.shop.ui.activity.ApplyDataActivity;
import com.xs.dcm.shop.ui.activity.ApplyDrawbackActivity;
import com.xs.dcm.shop.ui.activity.MoneyAspectActivity;
import com.xs.dcm.shop.ui.activity.OrderDataActivity;
import com.xs.dcm.shop.ui.activity.ReturnOfGoodsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import shopserver.ShopServer;

/** Job 22: a refund asked from the goods of a shipped order; the after-sales screens. */
public class RefundTest extends ShopTestBase {

    @Test
    public void aRefundIsAskedWithItsKindReasonAndPicture() throws Exception {
        // The server's stored order is changed before login and launch, so the detail screen
        // fetches the new status and shows the button on the goods row.
        server.orders.get("5001").addProperty("orderStatus", "1");
        loginAs("10002");
        Intent shipped = new Intent(app, OrderDataActivity.class).putExtra("type", "待收货").putExtra("id", "5001");
        OrderDataActivity detail = launch(OrderDataActivity.class, shipped);
        RecyclerView goods = detail.findViewById(R.id.recycler);
        waitFor(() -> goods.getAdapter().getItemCount() == 1);
        assertTrue(row(goods, 0).findViewById(R.id.item_data_btn).isShown());
        click(row(goods, 0).findViewById(R.id.item_data_btn));
        ApplyDrawbackActivity drawback = follow(detail, ApplyDrawbackActivity.class);
        click(drawback.findViewById(R.id.drawback_btn1));
        ApplyDataActivity apply = follow(drawback, ApplyDataActivity.class);
        assertEquals("退货退款", ((TextView) apply.findViewById(R.id.apply_title)).getText().toString());

        click(apply.findViewById(R.id.apply_cause_btn));
        choose("质量问题");
        assertEquals("质量问题", ((TextView) apply.findViewById(R.id.apply_cause)).getText().toString());

        RecyclerView images = apply.findViewById(R.id.recyler_image);
        // Row 0 starts as the add cell; one picked picture makes two rows, the picture and the add
        // cell, and from then on row 0 is that picture, which the later picks replace.
        click(row(images, 0));
        pickPicture(apply);
        assertEquals(2, images.getAdapter().getItemCount());
        waitFor(() -> uploads("已上传图片:1") == 1);

        // A replacement that fails to upload takes the picture and its id away.
        server.stop();
        click(row(images, 0));
        pickPicture(apply);
        waitFor(() -> ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals("上传失败")));
        assertEquals(1, images.getAdapter().getItemCount());
        // The field is reassigned so that later steps talk to the newly started server.
        server = ShopServer.start();
        click(row(images, 0));
        pickPicture(apply);
        // The prefix alone matches every success line, so a count of 2 marks the second successful
        // upload.
        waitFor(() -> uploads("已上传图片:") == 2);
        // Both success lines carry 1 after the prefix, so the failed replacement left nothing
        // behind that the second upload counted.
        assertEquals(2, uploads("已上传图片:1"));
    }

    /**
     * Counts the entries logged since the test began, not since the last call.
     */
    private static long uploads(String log) {
        return ShadowLog.getLogs().stream().filter(entry -> entry.msg.startsWith(log)).count();
    }

    @Test
    public void afterSalesListOpensARefundInProgressAndMoneyAspectTellsWhereTheMoneyWent() {
        loginAs("10002");
        ReturnOfGoodsActivity returns = launch(ReturnOfGoodsActivity.class);
        RecyclerView list = returns.findViewById(R.id.recycler);
        // Five entries are expected for buyer 10002; row 0 opens OrderDataActivity in
        // refund-progress mode, shown by its pay button's text.
        assertEquals(5, list.getAdapter().getItemCount());
        click(row(list, 0));
        OrderDataActivity detail = follow(returns, OrderDataActivity.class);
        assertEquals("退款进度", ((TextView) detail.findViewById(R.id.item_pay_btn)).getText().toString());
        // the list names no order: the detail says so
        waitFor(() -> dialogText().equals("订单不存在|确定"));

        MoneyAspectActivity money = launch(MoneyAspectActivity.class);
        assertTrue(texts(money.getWindow().getDecorView()).contains("钱款去向"));
    }
}
