/*
 * Tests the shopping cart against the test server. Each goods is added from its own goods page
 * before the cart screen is opened. The private helpers read the cart's views: the outer list
 * holds one row per store, and each store row holds its own nested list of goods. The cart's
 * totals are read as one string, the money and the settle button's text joined by a space, so each
 * assertion checks both at once.
 */
package com.xs.dcm.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.xs.dcm.shop.ui.activity.GoodsDataActivity;
import com.xs.dcm.shop.ui.activity.ShoppingCartActivity;

import org.junit.Test;

import java.util.Arrays;

/** Job 19: the cart (opened by its intent), filled from the goods' pages. */
public class CartTest extends ShopTestBase {

    /**
     * Opens the goods page for one goods id and waits until the goods name has loaded, because the
     * add button needs the loaded goods. It then waits for the success dialog, so the server has
     * stored the item before the next call or before the cart opens.
     */
    private void addToCart(String goodsId) {
        Intent intent = new Intent(app, GoodsDataActivity.class).putExtra("data", "{\"goodsId\":\"" + goodsId + "\"}");
        GoodsDataActivity goods = launch(GoodsDataActivity.class, intent);
        waitFor(() -> !texts(goods.findViewById(R.id.goods_name)).isEmpty());
        click(goods.findViewById(R.id.shopping_btn));
        waitFor(() -> dialogText().equals("添加到购物车成功!|确定"));
    }

    /** The goods of the cart's only store. */
    private static RecyclerView goodsOf(ShoppingCartActivity cart) {
        // Both lists share the id recycler, so the nested list is found inside row 0 of the outer
        // list, not from the activity.
        return row(cart.findViewById(R.id.recycler), 0).findViewById(R.id.recycler);
    }

    /**
     * Yields, for example, "￥36.00 结 算(1)": the money text, then the button text holding the count
     * of checked goods lines.
     */
    private static String total(ShoppingCartActivity cart) {
        return ((TextView) cart.findViewById(R.id.money_num)).getText() + " " + ((TextView) cart.findViewById(R.id.count_btn)).getText();
    }

    @Test
    public void cartSelectsTotalsAndDeletesTheSelectedGoods() {
        loginAs("10002");
        addToCart("1");
        addToCart("2");
        ShoppingCartActivity cart = launch(ShoppingCartActivity.class);
        RecyclerView stores = cart.findViewById(R.id.recycler);
        // Both goods come from the same store, so the outer list has exactly one row.
        waitFor(() -> stores.getAdapter().getItemCount() == 1);
        // Only the first 13 texts of the store row are compared: the store name, then for each
        // goods its name, two prices, and the minus, quantity and plus controls.
        assertEquals(Arrays.asList("西湖小店", "手工饼干", "￥ 18.0", "￥ 20.0", "-", "2", "+", "东北大米", "￥ 55.0", "￥ 60.0", "-", "2", "+"),
                texts(row(stores, 0)).subList(0, 13));
        // Nothing is checked when the cart opens, so the total is zero and the count is 0.
        assertEquals("￥0.00 结 算(0)", total(cart));

        click(row(goodsOf(cart), 0).findViewById(R.id.item_checkbox_btn));
        // Checking the first goods counts its first price times its quantity: 18.0 × 2 = 36.00,
        // and one goods line, so (1).
        assertEquals("￥36.00 结 算(1)", total(cart));
        click(cart.findViewById(R.id.all_btn));
        // Select-all adds the second goods at 55.0 × 2 = 110, giving 36 + 110 = 146.00 and two
        // lines. It also checks the store row's own box, as the next assertion shows.
        assertEquals("￥146.00 结 算(2)", total(cart));
        assertTrue(((CheckedTextView) row(stores, 0).findViewById(R.id.item_checkbox_btn)).isChecked());
        click(cart.findViewById(R.id.all_btn));
        // A second click on select-all clears every box, back to zero.
        assertEquals("￥0.00 结 算(0)", total(cart));

        click(row(goodsOf(cart), 1).findViewById(R.id.item_checkbox_btn));
        // Only the second goods is checked now: 55.0 × 2 = 110.00.
        assertEquals("￥110.00 结 算(1)", total(cart));
        click(cart.findViewById(R.id.title_bar_right));
        assertEquals("是否删除购物车中的商品!", dialogText().split("\\|")[0]);
        clickDialog(R.id.button_true);
        // The wait covers both lists, because the delete reloads the cart from the server. Only
        // the unchecked first goods should remain, still in the one store.
        waitFor(() -> stores.getAdapter().getItemCount() == 1 && goodsOf(cart).getAdapter().getItemCount() == 1);
        assertEquals("手工饼干", texts(row(goodsOf(cart), 0)).get(0));
    }

    @Test
    public void aCartOfMoreShopsThanTheScreenHoldsScrollsThroughThem() {
        // Clones store 1 and goods 1 on the server into stores 2 to 6. Each store gets one goods
        // with id "7" + i, so the cart holds five store rows.
        for (int i = 2; i <= 6; i++) {
            JsonObject store = server.stores.get("1").deepCopy();
            store.addProperty("storeID", "" + i);
            store.addProperty("storeName", "小店" + i);
            server.stores.put("" + i, store);
            JsonObject goods = server.goods.get("1").deepCopy();
            goods.addProperty("goodsId", "7" + i);
            goods.addProperty("storeID", "" + i);
            server.goods.put("7" + i, goods);
        }
        loginAs("10002");
        for (int i = 2; i <= 6; i++) {
            addToCart("7" + i);
        }
        ShoppingCartActivity cart = launch(ShoppingCartActivity.class);
        RecyclerView stores = cart.findViewById(R.id.recycler);
        // Not laid out here, so the adapter count shows the data arrived, not how many rows are
        // visible.
        waitFor(() -> stores.getAdapter().getItemCount() == 5);
        // A screen of one shop, scrolled down shop by shop
        stores.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        // With a 200 pixel tall list, twenty scrolls of 200 pixels give up to 4000 pixels of
        // travel. The assertion then checks that the last store's name is among the texts of the
        // list's current children, so the list recycles rows as it scrolls down.
        stores.layout(0, 0, 1080, 200);
        for (int i = 0; i < 20; i++) {
            stores.scrollBy(0, 200);
        }
        assertTrue(texts(stores).contains("小店6"));
    }

    @Test
    public void anEmptyCartSaysSo() {
        // The logged-in user has added nothing in this test, so the cart screen reports an empty
        // cart in a dialog instead of listing stores.
        loginAs("10002");
        launch(ShoppingCartActivity.class);
        waitFor(() -> dialogText().equals("购物车已经清空了!|确定"));
    }
}
