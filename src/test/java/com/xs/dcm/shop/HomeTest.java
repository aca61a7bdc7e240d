/*
 * Tests the home page: the recommendation list loads from the server, the banner turns on a timer,
 * the headline flipper is filled, and the buttons open the screens they lead to. Views are laid
 * out by hand where a click needs a real child view. The last step builds and destroys a second
 * home page, then idles, to check that the banner timer stops with its page.
 */
package com.xs.dcm.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.ViewFlipper;

import com.xs.dcm.shop.ui.activity.GoodsDataActivity;
import com.xs.dcm.shop.ui.activity.MainActivity;
import com.xs.dcm.shop.ui.activity.PurchaseListActivity;
import com.xs.dcm.shop.ui.activity.SearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 15: the home page. */
public class HomeTest extends ShopTestBase {

    @Test
    public void homeShowsBannerHeadlinesAndRecommendationsThatOpenTheGoods() {
        MainActivity main = launch(MainActivity.class);
        RecyclerView recommended = main.findViewById(R.id.home_recycler);
        // Waiting for the two recommendations also means the page's data has loaded, so the banner
        // and headlines checked next are filled.
        waitFor(() -> recommended.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, main.findViewById(R.id.title_layout).getVisibility());

        ViewPager banner = main.findViewById(R.id.item_home_viewPager);
        assertEquals(3, banner.getAdapter().getCount());
        // Idling 3.1 seconds moves the banner from page 0 to page 1, and the second indicator
        // radio button follows the page.
        idleFor(3100);
        assertEquals(1, banner.getCurrentItem());
        assertTrue(((RadioButton) main.findViewById(R.id.btn2)).isChecked());
        assertEquals(2, ((ViewFlipper) main.findViewById(R.id.top_text)).getChildCount());

        // measure and layout create the list's child views so that child 0 exists to be clicked.
        recommended.measure(0, 0);
        recommended.layout(0, 0, 1000, 2000);
        click(recommended.getChildAt(0));
        GoodsDataActivity goods = follow(main, GoodsDataActivity.class);
        // The goods page receives the recommendation's goods as a JSON string in the extra "data",
        // here with goods id "1".
        assertTrue(goods.getIntent().getStringExtra("data").contains("\"goodsId\":\"1\""));

        // Both more_btn and shopping_btn lead to the purchase list. follow takes each started
        // activity in turn, so every click is matched to its own start.
        click(main.findViewById(R.id.more_btn));
        follow(main, PurchaseListActivity.class);
        click(main.findViewById(R.id.shopping_btn));
        follow(main, PurchaseListActivity.class);
        click(main.findViewById(R.id.search_btn));
        follow(main, SearchActivity.class);

        // Once the home page is gone, its banner no longer turns.
        Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().destroy();
        // Idling after destroy must not throw, so the destroyed page's banner must not try to turn
        // again.
        idleFor(3100);
    }
}
