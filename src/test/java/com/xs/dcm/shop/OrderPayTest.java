/*
 * Buys goods from the goods page and follows the order confirmation through to payment. buyNow
 * opens the goods page with a JSON extra naming goods 1, waits for its name to load, taps buy and
 * returns the confirmation screen. Both tests check the server's order map. A snapshot taken
 * before submitting lets the test find exactly the order that was made, and comparing counts shows
 * that refused submissions create none.
 */
package com.xs.dcm.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.xs.dcm.shop.ui.activity.AffirmOrderActivity;
import com.xs.dcm.shop.ui.activity.GoodsDataActivity;
import com.xs.dcm.shop.ui.activity.PaySuccessActivity;
import com.xs.dcm.shop.ui.activity.SetAddressActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.HashSet;
import java.util.Set;

/** Job 20: from the goods' page, an order to the buyer's address, paid through Alipay's SDK (unpaid). */
public class OrderPayTest extends ShopTestBase {

    private AffirmOrderActivity buyNow(String userId) {
        loginAs(userId);
        // The store name in this data extra is what the confirmation screen later shows as the
        // shop.
        Intent intent = new Intent(app, GoodsDataActivity.class).putExtra("data", "{\"goodsId\":\"1\",\"storeName\":\"西湖小店\"}");
        GoodsDataActivity goods = launch(GoodsDataActivity.class, intent);
        waitFor(() -> !texts(goods.findViewById(R.id.goods_name)).isEmpty());
        click(goods.findViewById(R.id.buy_btn));
        return follow(goods, AffirmOrderActivity.class);
    }

    private static String text(AffirmOrderActivity order, int id) {
        return ((TextView) order.findViewById(id)).getText().toString();
    }

    @Test
    public void anOrderGoesToTheDefaultAddressAndThePaymentEndsUnpaid() {
        AffirmOrderActivity order = buyNow("10002");
        // The name label is filled once the buyer's default address loads, so it is awaited before
        // the address line is read.
        waitFor(() -> text(order, R.id.name).equals("张三"));
        assertEquals("收货地址:  浙江省杭州市西湖区文三路2号", text(order, R.id.address_text));
        assertEquals("西湖小店", text(order, R.id.shop_name));
        // Plus raises the count from 1 to 2, after which the bottom total reads ￥ 40.00.
        click(order.findViewById(R.id.shopping_num).findViewById(R.id.plus_btn));
        assertEquals("￥ 40.00", ((TextView) order.findViewById(R.id.buttom_layout).findViewById(R.id.money_num)).getText().toString());
        // Keys are copied before submitting; the set difference afterwards leaves only the new
        // order.
        Set<String> before = new HashSet<>(server.orders.keySet());

        // Selects the third row of the payment list before submitting.
        click(row(order.findViewById(R.id.pay_recycler), 2));
        click(order.findViewById(R.id.put_btn));
        // Payment finishes asynchronously, so the test waits until the screen has started its next
        // activity.
        waitFor(() -> shadowOf(order).peekNextStartedActivity() != null);
        PaySuccessActivity result = follow(order, PaySuccessActivity.class);
        RadioButton outcome = result.findViewById(R.id.pay_success);
        // No payment is made, so the result screen reads failure and its button stays unchecked.
        assertEquals("支付失败", outcome.getText().toString());
        assertFalse(outcome.isChecked());

        Set<String> made = new HashSet<>(server.orders.keySet());
        made.removeAll(before);
        assertEquals(1, made.size());
        JsonObject madeOrder = server.orders.get(made.iterator().next());
        assertEquals("10002", madeOrder.get("userId").getAsString());
        assertEquals("0", madeOrder.get("payStatus").getAsString());
        // The server records 36.00 as the paid price, not the 40.00 shown, and records the count
        // of 2 on the first goods line.
        assertEquals("36.00", madeOrder.get("payPrice").getAsString());
        assertEquals("张三", madeOrder.get("deliveryName").getAsString());
        assertEquals("2", madeOrder.getAsJsonArray("goods").get(0).getAsJsonObject().get("goodsCount").getAsString());
    }

    @Test
    public void anOrderNeedsACountAndAnAddressWhichIsAddedFromThere() {
        loginAs("10001");
        Intent intent = new Intent(app, GoodsDataActivity.class).putExtra("data", "{\"goodsId\":\"1\"}");
        GoodsDataActivity goods = launch(GoodsDataActivity.class, intent);
        waitFor(() -> !texts(goods.findViewById(R.id.goods_name)).isEmpty());
        click(goods.findViewById(R.id.buy_btn));
        // The screen is built through an ActivityController instead of being followed, so the test
        // can pause and resume it after the address form closes.
        ActivityController<AffirmOrderActivity> screen =
                Robolectric.buildActivity(AffirmOrderActivity.class, shadowOf(goods).getNextStartedActivity()).setup();
        AffirmOrderActivity order = screen.get();
        int orders = server.orders.size();
        // This user has no address, so the add button shows, and submitting is refused before any
        // order is made.
        waitFor(() -> order.findViewById(R.id.add_address_btn).getVisibility() == View.VISIBLE);
        click(row(order.findViewById(R.id.pay_recycler), 2));
        click(order.findViewById(R.id.put_btn));
        // Only the message part before "|" is compared.
        assertEquals("请添加收货地址", dialogText().split("\\|")[0]);

        click(order.findViewById(R.id.add_address_btn));
        SetAddressActivity form = follow(order, SetAddressActivity.class);
        type(form, R.id.name_edit, "王五");
        type(form, R.id.phone_edit, "13800000001");
        click(form.findViewById(R.id.province_btn));
        // Province, city and county are each chosen from a list opened by their own button, in
        // that order.
        choose("浙江省");
        click(form.findViewById(R.id.city_btn));
        choose("杭州市");
        click(form.findViewById(R.id.county_btn));
        choose("西湖区");
        type(form, R.id.street_edit, "文三路1号");
        click(form.findViewById(R.id.title_bar_right));
        waitFor(form::isFinishing);
        // The pause and resume cycle makes the confirmation screen pick up the new address, which
        // is then awaited.
        screen.pause().resume();
        waitFor(() -> text(order, R.id.name).equals("王五"));
        assertEquals("收货地址:  浙江省杭州市西湖区文三路1号", text(order, R.id.address_text));

        // Minus drops the count from 1 to 0, which is refused; the unchanged order count shows
        // nothing reached the server.
        click(order.findViewById(R.id.shopping_num).findViewById(R.id.subtract_btn));
        click(order.findViewById(R.id.put_btn));
        assertEquals("商品购买数量不能为0!", dialogText().split("\\|")[0]);
        assertEquals(orders, server.orders.size());
        click(order.findViewById(R.id.shopping_num).findViewById(R.id.plus_btn));
        click(order.findViewById(R.id.put_btn));
        waitFor(() -> shadowOf(order).peekNextStartedActivity() != null);
        // Raised back to 1 and submitted, the order adds exactly one entry.
        assertEquals(orders + 1, server.orders.size());
    }
}
