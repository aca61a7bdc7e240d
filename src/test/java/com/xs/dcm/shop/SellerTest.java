/*
 * Drives seller 10001 through the seller centre, publishing new goods, moving goods between the
 * on-sale and store lists, paging, failed picture uploads, the audit screen and search, all
 * against a ShopServer. Tests that need more than one page add copies of fixture goods to
 * server.goods before any screen loads; the asserted counts show pages of 10. Pictures are judged
 * uploaded once the compress folder under the app's files directory is empty again. Rows and
 * counts asserted here follow from the server's fixture goods, so changing those shifts them.
 */
package com.xs.dcm.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import com.xs.dcm.shop.presenter.db.DataDisspose;
import com.xs.dcm.shop.presenter.db.UserDataDisspose;
import com.xs.dcm.shop.ui.LogService;
import com.xs.dcm.shop.ui.activity.MainActivity;
import com.xs.dcm.shop.ui.activity.OrderManageActivity;
import com.xs.dcm.shop.ui.activity.ShopAddActivity;
import com.xs.dcm.shop.ui.activity.ShopAuditingActivity;
import com.xs.dcm.shop.ui.activity.ShopDataActivity;
import com.xs.dcm.shop.ui.activity.ShopManageActivity;
import com.xs.dcm.shop.ui.activity.ShopSearchActivity;
import com.xs.dcm.shop.ui.activity.ShopSeeActivity;
import com.xs.dcm.shop.ui.activity.ShopTypeListActivity;
import com.xs.dcm.shop.ui.activity.ShopTypeListActivity2;
import com.xs.dcm.shop.ui.activity.StayConsignmentActvity;
import com.xs.dcm.shop.ui.activity.TodayOrderActivity;
import com.xs.dcm.shop.uitl.MyTitleBarView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;

/** Jobs 28 to 32: the seller centre and the seller's goods. */
public class SellerTest extends ShopTestBase {

    /** The seller's main screen, its data kept; then LogService, as the app's next start runs it. */
    private MainActivity sellerStart() {
        loginAs("10001");
        MainActivity main = launch(MainActivity.class);
        // MainActivity fills UserDataDisspose for 10001 asynchronously; its service type being set
        // marks that load as done.
        waitFor(() -> new UserDataDisspose("10001").getServiceType() != null);
        // The service is created and sent one start command, startId 1 with no flags.
        Robolectric.buildService(LogService.class, new Intent(app, LogService.class)).create().startCommand(0, 1);
        // Both the shop types and units stored under this key must be present before the method
        // returns, since the publishing test picks a unit and a category next.
        DataDisspose kept = new DataDisspose("860000000000001");
        waitFor(() -> kept.getShopType() != null && kept.getShopUnit() != null);
        return main;
    }

    /**
     * Each call logs in as 10001, so a test may call it without its own login.
     */
    private ShopSeeActivity goodsOfTheStore() {
        loginAs("10001");
        ShopManageActivity manage = launch(ShopManageActivity.class);
        click(manage.findViewById(R.id.shop_get_btn));
        return follow(manage, ShopSeeActivity.class);
    }

    /** Count more goods like the given one, in the same store and state. */
    private void copies(String goodsId, int count) {
        // Ids are the source id, a 0 and the index, so copies("1", 10) adds 100 to 109; deepCopy
        // keeps the copies from sharing nested objects with the source.
        for (int i = 0; i < count; i++) {
            JsonObject copy = server.goods.get(goodsId).deepCopy();
            copy.addProperty("goodsId", goodsId + "0" + i);
            server.goods.put(goodsId + "0" + i, copy);
        }
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private ShopDataActivity goodsShown(Activity from, String name) {
        ShopDataActivity data = follow(from, ShopDataActivity.class);
        // Waits for the title rather than reading it at once, since the details load after the
        // screen opens.
        waitFor(() -> text(data, R.id.shop_title).equals(name));
        return data;
    }

    @Test
    public void theSellerCentreLeadsToGoodsAndOrders() {
        MainActivity main = sellerStart();
        click(main.findViewById(R.id.radio_btn_2));
        assertTrue(texts(main.findViewById(R.id.frame_layout)).contains("卖家中心"));
        // Seller 10001 sees the seller-centre tab without shop_layout_btn1 and with the coupon
        // layout shown.
        assertEquals(View.GONE, main.findViewById(R.id.shop_layout_btn1).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.coupon_layout).getVisibility());

        click(main.findViewById(R.id.shop_layout_btn2));
        ShopManageActivity manage = follow(main, ShopManageActivity.class);
        click(manage.findViewById(R.id.shop_add_btn));
        follow(manage, ShopAddActivity.class);
        click(manage.findViewById(R.id.shop_get_btn));
        follow(manage, ShopSeeActivity.class);

        click(main.findViewById(R.id.shop_layout_btn3));
        OrderManageActivity orders = follow(main, OrderManageActivity.class);
        int[] tiles = {R.id.stay_payment_btn, R.id.stay_consignment_btn, R.id.finish_btn};
        String[] types = {"待付款", "待发货", "送货中"};
        // Tiles and expected type extras pair by index: stay_payment_btn opens the list with type
        // 待付款, finish_btn with 送货中.
        for (int i = 0; i < tiles.length; i++) {
            click(orders.findViewById(tiles[i]));
            assertEquals(types[i], follow(orders, StayConsignmentActvity.class).getIntent().getStringExtra("type"));
        }
        click(orders.findViewById(R.id.order_num_btn));
        follow(orders, TodayOrderActivity.class);
    }

    @Test
    public void newGoodsArePublishedWithPicturesUnitAndCategory() throws IOException {
        sellerStart();
        ShopAddActivity add = launch(ShopAddActivity.class);
        click(add.findViewById(R.id.shop_cover_btn));
        pickPicture(add);
        click(row(add.findViewById(R.id.image_add_recycler), 0));
        pickPicture(add);
        type(add, R.id.shop_title_edit, "桂花糕");
        type(add, R.id.shop_keyword_edit, "糕点");
        type(add, R.id.shop_money_ediit, "12.5");
        type(add, R.id.shop_num_ediit, "30");
        click(add.findViewById(R.id.shop_unit_btn));
        choose("件");
        // The describe button opens a dialog; the text goes into its edit_data field and
        // button_true keeps it.
        click(add.findViewById(R.id.shop_describe_btn));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edit_data)).setText("软糯香甜");
        clickDialog(R.id.button_true);

        click(add.findViewById(R.id.shop_type_btn));
        ShopTypeListActivity kinds = follow(add, ShopTypeListActivity.class);
        click(row(kinds.findViewById(R.id.recycler), 0));
        ShopTypeListActivity2 kinds2 = follow(kinds, ShopTypeListActivity2.class);
        click(row(kinds2.findViewById(R.id.recycler), 0));
        // answer returns the chosen category from the second-level list to the first and from
        // there to the add screen, which then shows 零食.
        answer(kinds2, kinds);
        answer(kinds, add);
        assertEquals("零食", text(add, R.id.shop_type_text));

        // Both pictures are uploaded once their compressed copies are gone.
        waitFor(() -> new File(app.getFilesDir(), "compress").list().length == 0);
        click(add.findViewById(R.id.all_btn));
        waitFor(() -> dialogText().startsWith("成功"));
        clickDialog(R.id.common_button);
        assertTrue(add.isFinishing());

        ShopSeeActivity see = goodsOfTheStore();
        RecyclerView onSale = see.findViewById(R.id.recycler);
        // The store had two goods on sale, so the new goods is the third row, index 2.
        waitFor(() -> onSale.getAdapter().getItemCount() == 3);
        click(row(onSale, 2));
        ShopDataActivity data = goodsShown(see, "桂花糕");
        assertEquals("零食", text(data, R.id.shop_type));
        assertEquals("件", text(data, R.id.shop_unit));
        assertEquals("12.5", text(data, R.id.shop_price));
        assertEquals("30", text(data, R.id.shop_stock));
        assertEquals("软糯香甜", text(data, R.id.shop_describe));
        // Two pictures were picked, and the details list two images.
        assertEquals(2, ((RecyclerView) data.findViewById(R.id.image_recycler)).getAdapter().getItemCount());
    }

    @Test
    public void goodsGoOffSaleBackOnSaleAndAreDeleted() {
        ShopSeeActivity see = goodsOfTheStore();
        RecyclerView onSale = see.findViewById(R.id.recycler);
        waitFor(() -> onSale.getAdapter().getItemCount() == 2);
        // The on-sale tab's label carries the count, 2 before and 1 after one goods is taken off
        // sale, and the list drops to match.
        assertEquals("出售中2", text(see, R.id.radio_btn_1));
        click(row(onSale, 0).findViewById(R.id.collect_check_btn));
        click(see.findViewById(R.id.grounding_btn));
        assertEquals("是否下架该商品?", dialogText().split("\\|")[0]);
        clickDialog(R.id.button_true);
        waitFor(() -> text(see, R.id.radio_btn_1).equals("出售中1") && onSale.getAdapter().getItemCount() == 1);

        click(see.findViewById(R.id.radio_btn_2));
        // The store tab has its own list, recycler2, holding two goods here.
        RecyclerView store = see.findViewById(R.id.recycler2);
        waitFor(() -> store.getAdapter().getItemCount() == 2);
        assertTrue(texts(row(store, 0)).contains("手工饼干"));
        click(row(store, 0).findViewById(R.id.collect_check_btn));
        click(see.findViewById(R.id.grounding_btn));
        clickDialog(R.id.button_true);
        // Putting goods on sale answers with a success dialog; once it is dismissed the store list
        // holds one goods.
        waitFor(() -> dialogText().startsWith("上架成功"));
        clickDialog(R.id.common_button);
        waitFor(() -> store.getAdapter().getItemCount() == 1);

        assertTrue(texts(row(store, 0)).contains("洗衣液"));
        click(row(store, 0).findViewById(R.id.collect_check_btn));
        click(see.findViewById(R.id.delete_btn));
        assertEquals("是否删除该商品?", dialogText().split("\\|")[0]);
        clickDialog(R.id.button_true);
        // Deleting the last store goods leaves the label at 仓库0 and an empty list.
        waitFor(() -> text(see, R.id.radio_btn_2).equals("仓库0") && store.getAdapter().getItemCount() == 0);

        click(see.findViewById(R.id.radio_btn_1));
        click(row(onSale, 0));
        ShopDataActivity data = goodsShown(see, "东北大米");
        assertEquals("粮油", text(data, R.id.shop_type));
        assertEquals("箱", text(data, R.id.shop_unit));
        assertEquals("40", text(data, R.id.shop_stock));
    }

    @Test
    public void afterGoodsMoveTheirListStartsAgainAtItsFirstPageWithItsSortCleared() {
        // On sale, 2 fixture goods plus 10 copies give 12, shown 10 per page; sorting by
        // shop_type_btn1 reloads the first 10 and a pull-up adds the last 2.
        copies("1", 10);
        copies("3", 10);
        ShopSeeActivity see = goodsOfTheStore();
        RecyclerView onSale = see.findViewById(R.id.recycler);
        waitFor(() -> onSale.getAdapter().getItemCount() == 10);
        click(see.findViewById(R.id.shop_type_btn1));
        waitFor(() -> onSale.getAdapter().getItemCount() == 10);
        pullUp(see.findViewById(R.id.pulllayout));
        waitFor(() -> onSale.getAdapter().getItemCount() == 12);
        click(row(onSale, 0).findViewById(R.id.collect_check_btn));
        click(see.findViewById(R.id.grounding_btn));
        clickDialog(R.id.button_true);
        // Moving one goods off sale leaves 11 on sale, and the list returns to its first page of
        // 10 with the sort unchecked.
        waitFor(() -> text(see, R.id.radio_btn_1).equals("出售中11") && onSale.getAdapter().getItemCount() == 10);
        assertFalse(((CheckedTextView) see.findViewById(R.id.shopy_text1)).isChecked());

        // All of the first page chosen, then the next page loaded: the first page is put on sale.
        click(see.findViewById(R.id.radio_btn_2));
        RecyclerView store = see.findViewById(R.id.recycler2);
        // The store then holds 12; the 10 of its first page are chosen before the pull-up loads
        // the other 2, and moving those 10 leaves 仓库2 with 2 rows.
        waitFor(() -> store.getAdapter().getItemCount() == 10);
        click(see.findViewById(R.id.shop_type2_btn1));
        waitFor(() -> store.getAdapter().getItemCount() == 10);
        click(see.findViewById(R.id.all_btn));
        pullUp(see.findViewById(R.id.pulllayout));
        waitFor(() -> store.getAdapter().getItemCount() == 12);
        click(see.findViewById(R.id.grounding_btn));
        clickDialog(R.id.button_true);
        waitFor(() -> dialogText().startsWith("上架成功"));
        clickDialog(R.id.common_button);
        waitFor(() -> text(see, R.id.radio_btn_2).equals("仓库2") && store.getAdapter().getItemCount() == 2);
        assertFalse(((CheckedTextView) see.findViewById(R.id.shopy2_text1)).isChecked());
    }

    @Test
    public void aPictureThatFailsToUploadTakesItsPlaceAndItsIdAway() throws IOException {
        loginAs("10001");
        ShopAddActivity add = launch(ShopAddActivity.class);
        RecyclerView images = add.findViewById(R.id.image_add_recycler);
        click(add.findViewById(R.id.shop_cover_btn));
        pickPicture(add);
        click(row(images, 0));
        pickPicture(add);
        // The cover and one picture finish uploading while the server still runs.
        waitFor(() -> new File(app.getFilesDir(), "compress").list().length == 0);

        // With the server stopped, a new cover fails and its slot empties, showing shop_cover_btn
        // again; the replaced gallery picture fails too, leaving only the add cell.
        server.stop();
        click(add.findViewById(R.id.shop_cover_back));
        pickPicture(add);
        waitFor(() -> add.findViewById(R.id.shop_cover_btn).getVisibility() == View.VISIBLE);
        click(row(images, 0));
        pickPicture(add);
        waitFor(() -> new File(app.getFilesDir(), "compress").list().length == 0);
        assertEquals(1, images.getAdapter().getItemCount());
        // The add cell lets four pictures be picked again.
        click(row(images, 0));
        // The picker's max extra is read from the activity the add cell's click started.
        assertEquals(4, shadowOf(add).getNextStartedActivity().getIntExtra("max", 0));
    }

    @Test
    public void goodsUnderAuditAndTurnedDownOpenTheirDetails() {
        // One goods under audit plus 10 copies make 11: the first page shows 10, a pull-up adds
        // the 11th and a pull-down reloads page one.
        copies("4", 10);
        ShopSeeActivity see = goodsOfTheStore();
        click(((MyTitleBarView) see.findViewById(R.id.my_title_view)).getRightlayout());
        ShopAuditingActivity audit = follow(see, ShopAuditingActivity.class);
        RecyclerView auditing = audit.findViewById(R.id.recycler);
        RecyclerView refused = audit.findViewById(R.id.recycler2);
        waitFor(() -> auditing.getAdapter().getItemCount() == 10 && refused.getAdapter().getItemCount() == 1);
        pullUp(audit.findViewById(R.id.pulllayout));
        waitFor(() -> auditing.getAdapter().getItemCount() == 11);
        pullDown(audit.findViewById(R.id.pulllayout));
        waitFor(() -> auditing.getAdapter().getItemCount() == 10);
        assertTrue(texts(row(auditing, 0)).contains("龙井茶"));
        click(audit.findViewById(R.id.radio_btn_2));
        assertEquals(View.VISIBLE, audit.findViewById(R.id.layout2).getVisibility());
        click(row(refused, 0));
        goodsShown(audit, "抽纸");

        // Unknown id 99 brings the not-found dialog, and the title stays empty since no goods was
        // shown.
        ShopDataActivity gone = launch(ShopDataActivity.class, new Intent(app, ShopDataActivity.class).putExtra("id", "99"));
        waitFor(() -> dialogText().equals("商品不存在|确定"));
        assertEquals("", text(gone, R.id.shop_title));
    }

    @Test
    public void theSellerSearchesTheGoodsOnSalePageByPage() {
        ShopSeeActivity see = goodsOfTheStore();
        click(see.findViewById(R.id.search_btn));
        ShopSearchActivity search = follow(see, ShopSearchActivity.class);
        RecyclerView found = search.findViewById(R.id.recycler);
        // The word 米 matches one goods on sale, 东北大米.
        type(search, R.id.search_edit, "米");
        click(search.findViewById(R.id.search_btn));
        waitFor(() -> found.getAdapter().getItemCount() == 1);
        // The next page, of the word searched for and not of the one typed since, has nothing more
        // to add.
        type(search, R.id.search_edit, "洗衣液");
        // The pull-up shows exactly one dialog, which closes before the list is checked to still
        // hold the one match.
        int dialogs = ShadowDialog.getShownDialogs().size();
        pullUp(search.findViewById(R.id.pulllayout));
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, found.getAdapter().getItemCount());
        click(row(found, 0));
        goodsShown(search, "东北大米");
    }

    @Test
    public void theSearchWantsAWordAndSaysWhenNothingIsFound() {
        ShopSearchActivity search = launch(ShopSearchActivity.class);
        // Before any login or word, the empty search is refused at once with a prompt.
        click(search.findViewById(R.id.search_btn));
        assertEquals("请输入搜索内容", dialogText().split("\\|")[0]);
        loginAs("10001");
        // 洗衣液 sits in the store list, not on sale, so the search answers with its not-found dialog
        // and shows the hint layout.
        type(search, R.id.search_edit, "洗衣液");
        click(search.findViewById(R.id.search_btn));
        waitFor(() -> dialogText().startsWith("未搜索到商品"));
        assertEquals(View.VISIBLE, search.findViewById(R.id.hitnt_layout).getVisibility());
    }
}
