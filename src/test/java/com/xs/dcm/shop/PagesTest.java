/*
 * Opens each of the association tab's entries from the main screen and checks that its web page
 * loads under its own title; the wash service entry opens only the coming-soon screen.
 */
package com.xs.dcm.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.xs.dcm.shop.ui.activity.HintActivity;
import com.xs.dcm.shop.ui.activity.InstityteActivity;
import com.xs.dcm.shop.ui.activity.MainActivity;

import org.junit.Test;

/** Job 38: the association tab's pages and the screen of what is still to come. */
public class PagesTest extends ShopTestBase {

    @Test
    public void associationEntriesOpenTheirPagesUnderTheirLabel() {
        MainActivity main = launch(MainActivity.class);
        click(main.findViewById(R.id.wash_sever_btn));
        HintActivity hint = follow(main, HintActivity.class);
        assertTrue(texts(hint.findViewById(R.id.my_title_view)).contains("请期待"));

        click(main.findViewById(R.id.radio_btn_3));
        // The three arrays are paired by index, so each entry's title and page resource must stay
        // at the same position; the pages are not in resource order (html1, html4, html2, html3).
        int[] entries = {R.id.policy_unscramble_btn, R.id.exhibition_serve_btn, R.id.member_serve_btn,
                R.id.register_member_btn};
        String[] labels = {"资金申报", "信用评级", "会员服务", "会员入会"};
        int[] pages = {R.string.html1, R.string.html4, R.string.html2, R.string.html3};
        for (int i = 0; i < entries.length; i++) {
            click(main.findViewById(entries[i]));
            InstityteActivity page = follow(main, InstityteActivity.class);
            assertTrue(texts(page.findViewById(R.id.my_title_view)).contains(labels[i]));
            WebView web = page.findViewById(R.id.web);
            assertEquals(app.getString(pages[i]), shadowOf(web).getLastLoadedUrl());
        }
    }
}
