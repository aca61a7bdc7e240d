/*
 * Checks the search screen, the purchase list and the goods page under Robolectric against a
 * server whose goods map the tests can extend. Before each test the stored location is set to the
 * store's own coordinates, so distances show as 0m. The tests cover matching by name, the kept
 * search history, sort tabs and how they toggle, paging by pulling up until the 没有商品了 toast, the
 * login gate on cart and buy, and the stock and missing-goods dialogs.
 */
package com.xs.dcm.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.xs.dcm.shop.presenter.db.DataDisspose;
import com.xs.dcm.shop.ui.activity.AffirmOrderActivity;
import com.xs.dcm.shop.ui.activity.GoodsDataActivity;
import com.xs.dcm.shop.ui.activity.LoginActivity;
import com.xs.dcm.shop.ui.activity.PurchaseListActivity;
import com.xs.dcm.shop.ui.activity.SearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Jobs 16, 17 and 18: search, the purchase list and the goods' page. */
public class BrowseTest extends ShopTestBase {

    @Before
    public void keepThePlace() {
        // where LogService leaves the fix: the store's own place
        new DataDisspose("860000000000001").setLonLat("[\"30.2741\",\"120.1551\"]");
    }

    private void search(SearchActivity search, String word) {
        // Typing alone does not search; the Enter key-down event on the field starts it.
        type(search, R.id.search_edit, word);
        search.findViewById(R.id.search_edit).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    /** The goods' names in the list, in order. */
    private static String names(RecyclerView list) {
        // Joins the names with commas; for example, two rows give "a,b" with no trailing comma.
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // The comma is added only while i + 1 is below the count, so a list of one gives just
            // its name.
            names.append(texts(row(list, i).findViewById(R.id.goods_name)).get(0)).append(i + 1 < list.getAdapter().getItemCount() ? "," : "");
        }
        return names.toString();
    }

    @Test
    public void searchFindsTheGoodsByNameAndOpensThemAndKeepsTheWord() {
        SearchActivity search = launch(SearchActivity.class);
        RecyclerView hot = search.findViewById(R.id.hot_search_reycler);
        // Hot searches arrive asynchronously, so the test waits for two entries.
        waitFor(() -> hot.getAdapter().getItemCount() == 2);
        assertEquals("东北大米", texts(row(hot, 0)).get(0));
        RecyclerView results = search.findViewById(R.id.recycler1);
        // A word that matches one goods' name yields exactly one result.
        search(search, "饼干");
        waitFor(() -> results.getAdapter().getItemCount() == 1);
        // While there are results, search_layout1 is hidden; a word with no match brings it back
        // in the next test.
        assertEquals(View.GONE, search.findViewById(R.id.search_layout1).getVisibility());
        // A result row shows the shop, its address, the distance, the goods name, the price with
        // two decimals and the sales. The distance is 0m because of the location set before the
        // test.
        assertEquals(Arrays.asList("西湖小店", "浙江省杭州市西湖区文三路1号", "距离:0m", "手工饼干", "￥ 20.00", "已售 12"),
                texts(row(results, 0)));

        click(row(results, 0).findViewById(R.id.goods_btn));
        GoodsDataActivity goods = follow(search, GoodsDataActivity.class);
        // The goods page gets the chosen goods as JSON in its data extra.
        assertTrue(goods.getIntent().getStringExtra("data").contains("\"goodsId\":\"1\""));
        // Opening a result clears the search field.
        assertEquals("", ((EditText) search.findViewById(R.id.search_edit)).getText().toString());

        // the word is kept on the phone: a new search screen lists it, and a tap searches it again
        SearchActivity again = launch(SearchActivity.class);
        RecyclerView history = again.findViewById(R.id.history_recycler);
        assertEquals(Arrays.asList("饼干"), texts(row(history, 0)));
        // Tapping a history entry runs that search again without typing.
        click(row(history, 0));
        RecyclerView found = again.findViewById(R.id.recycler1);
        waitFor(() -> found.getAdapter().getItemCount() == 1);
        // history_btn empties the history list at once, so no wait is needed.
        click(again.findViewById(R.id.history_btn));
        assertEquals(0, history.getAdapter().getItemCount());
    }

    @Test
    public void searchSortsByTheFixAndKeepsItsResultsForAnEmptyWordOrNoMatch() {
        SearchActivity search = launch(SearchActivity.class);
        RecyclerView results = search.findViewById(R.id.recycler1);
        search(search, "大米");
        waitFor(() -> results.getAdapter().getItemCount() == 1);
        // check_btn4 reruns the search in another order; the test waits until the row has texts
        // before reading them.
        click(search.findViewById(R.id.check_btn4));
        waitFor(() -> results.getAdapter().getItemCount() == 1 && !texts(row(results, 0)).isEmpty());
        assertTrue(texts(row(results, 0)).contains("距离:0m"));

        // a sort tab with no word sends nothing: the results stay
        type(search, R.id.search_edit, "");
        // check_btn2 with a blank field sends no request; idleFor leaves time for any reply, so an
        // unchanged list shows that none came.
        click(search.findViewById(R.id.check_btn2));
        idleFor(500);
        assertEquals("东北大米", names(results));

        // A word with no match brings search_layout1 back and keeps search_layout2 hidden.
        search(search, "没有这种货");
        waitFor(() -> search.findViewById(R.id.search_layout1).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, search.findViewById(R.id.search_layout2).getVisibility());
    }

    @Test
    public void purchaseListPagesTheGoodsUnderItsSortTabs() {
        PurchaseListActivity list = launch(PurchaseListActivity.class);
        RecyclerView goods = list.findViewById(R.id.recycler1);
        waitFor(() -> goods.getAdapter().getItemCount() == 2);
        // In the default order 手工饼干 comes before 东北大米.
        assertEquals("手工饼干,东北大米", names(goods));

        // Clicking check_btn3 twice reverses the order and then restores it, so that tab toggles
        // its direction.
        click(list.findViewById(R.id.check_btn3));
        waitFor(() -> goods.getAdapter().getItemCount() == 2);
        assertEquals("东北大米,手工饼干", names(goods));
        click(list.findViewById(R.id.check_btn3));
        waitFor(() -> goods.getAdapter().getItemCount() == 2);
        assertEquals("手工饼干,东北大米", names(goods));
        // check_btn2 puts 东北大米 first and moves the checked mark from check_text3 to check_text2.
        click(list.findViewById(R.id.check_btn2));
        waitFor(() -> goods.getAdapter().getItemCount() == 2);
        assertEquals("东北大米,手工饼干", names(goods));
        assertTrue(((CheckedTextView) list.findViewById(R.id.check_text2)).isChecked());
        assertFalse(((CheckedTextView) list.findViewById(R.id.check_text3)).isChecked());
    }

    /** Ten more goods like the rice, so that goods fill more than a page. */
    private void tenMoreRice() {
        // Copies goods "2" ten times under ids 90 to 99, so the 大米 search matches eleven goods and
        // the purchase list shows twelve.
        for (int i = 0; i < 10; i++) {
            // deepCopy leaves goods "2" untouched while only the copy's goodsId changes.
            JsonObject more = server.goods.get("2").deepCopy();
            more.addProperty("goodsId", "9" + i);
            server.goods.put("9" + i, more);
        }
    }

    @Test
    public void searchLoadsTheNextPageAndStartsAgainForANewSortOrWord() {
        tenMoreRice();
        SearchActivity search = launch(SearchActivity.class);
        RecyclerView results = search.findViewById(R.id.recycler1);
        search(search, "大米");
        // A page holds ten goods, so eleven matches leave one for the next page.
        waitFor(() -> results.getAdapter().getItemCount() == 10);
        // Pulling up loads the next page: 10 + 1 = 11.
        pullUp(search.findViewById(R.id.pulllayout));
        waitFor(() -> results.getAdapter().getItemCount() == 11);
        // A further pull finds nothing and shows the 没有商品了 toast.
        pullUp(search.findViewById(R.id.pulllayout));
        assertEquals("没有商品了", ShadowToast.getTextOfLatestToast());
        // A new sort tab starts again from page one, so the count falls back to 10 and paging
        // works again.
        click(search.findViewById(R.id.check_btn2));
        waitFor(() -> results.getAdapter().getItemCount() == 10);
        pullUp(search.findViewById(R.id.pulllayout));
        waitFor(() -> results.getAdapter().getItemCount() == 11);
        // Searching the same word again also restarts at ten.
        search(search, "大米");
        waitFor(() -> results.getAdapter().getItemCount() == 10);
    }

    @Test
    public void purchaseListLoadsTheNextPageUntilAllAreShown() {
        tenMoreRice();
        PurchaseListActivity list = launch(PurchaseListActivity.class);
        RecyclerView goods = list.findViewById(R.id.recycler1);
        // Twelve goods in pages of ten show 10, then 12.
        waitFor(() -> goods.getAdapter().getItemCount() == 10);
        pullUp(list.findViewById(R.id.pulllayout));
        waitFor(() -> goods.getAdapter().getItemCount() == 12);
        pullUp(list.findViewById(R.id.pulllayout));
        assertEquals("没有商品了", ShadowToast.getTextOfLatestToast());
        // The last pull added nothing, so the count stays at 12.
        assertEquals(12, goods.getAdapter().getItemCount());
    }

    @Test
    public void goodsPageShowsTheGoodsAndAddsToTheCartOrBuysAfterLogin() {
        PurchaseListActivity list = launch(PurchaseListActivity.class);
        RecyclerView shown = list.findViewById(R.id.recycler1);
        waitFor(() -> shown.getAdapter().getItemCount() == 2);
        // The first row is 手工饼干 in the default order.
        click(row(shown, 0).findViewById(R.id.goods_btn));
        GoodsDataActivity goods = follow(list, GoodsDataActivity.class);
        waitFor(() -> texts(goods.findViewById(R.id.goods_name)).contains("手工饼干"));
        // The price field shows one decimal and the unit field shows two.
        assertEquals("￥20.0/件", texts(goods.findViewById(R.id.money)).get(0));
        assertEquals("￥18.00/件", texts(goods.findViewById(R.id.unit)).get(0));
        assertEquals("已售:12", texts(goods.findViewById(R.id.sales_volume)).get(0));
        assertEquals("商品详情: 现烤手工饼干", texts(goods.findViewById(R.id.introduce)).get(0));
        assertEquals("西湖小店", texts(goods.findViewById(R.id.shop_name)).get(0));

        // While logged out, both the cart button and the buy button open LoginActivity instead.
        click(goods.findViewById(R.id.shopping_btn));
        follow(goods, LoginActivity.class);
        click(goods.findViewById(R.id.buy_btn));
        follow(goods, LoginActivity.class);

        loginAs("10002");
        // After loginAs the same goods page is used, and its cart button is still shown.
        assertTrue(goods.findViewById(R.id.shopping_btn).isShown());
        click(goods.findViewById(R.id.shopping_btn));
        // Adding to the cart is confirmed by a dialog.
        waitFor(() -> dialogText().equals("添加到购物车成功!|确定"));
        click(goods.findViewById(R.id.buy_btn));
        AffirmOrderActivity order = follow(goods, AffirmOrderActivity.class);
        String data = order.getIntent().getStringExtra("data");
        // Buying opens order confirmation with the goods id, shop id and stock in its data extra
        // as JSON.
        assertTrue(data, data.contains("\"id\":\"1\"") && data.contains("\"shopId\":\"1\"") && data.contains("\"stockNumber\":100"));
    }

    @Test
    public void goodsWithNoStockAreNotBought() {
        // The page can be opened with only a goodsId, and the test waits for the goods name to
        // appear.
        Intent intent = new Intent(app, GoodsDataActivity.class).putExtra("data", "{\"goodsId\":\"3\"}");
        loginAs("10002");
        GoodsDataActivity goods = launch(GoodsDataActivity.class, intent);
        waitFor(() -> texts(goods.findViewById(R.id.goods_name)).contains("洗衣液"));
        // Goods 3 has no stock, so buying stops at a dialog.
        click(goods.findViewById(R.id.buy_btn));
        assertEquals("商品库存不足!", dialogText().split("\\|")[0]);
    }

    @Test
    public void goodsThatAreGoneAreSaidToBe() {
        launch(GoodsDataActivity.class, new Intent(app, GoodsDataActivity.class).putExtra("data", "{\"goodsId\":\"99\"}"));
        // An id the server does not know brings up the 商品不存在 dialog.
        waitFor(() -> dialogText().equals("商品不存在|确定"));
    }
}
