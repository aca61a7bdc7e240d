/*
 * Tests the app's start. A first launch of AppLogActivity starts LogService and, after 1.5 s of
 * main-looper time, opens GuideActivity and finishes itself. The guide's four pages keep the enter
 * button hidden until the last page, and entering opens MainActivity. A second launch in the same
 * test then opens MainActivity without the guide.
 */
package com.xs.dcm.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.xs.dcm.shop.ui.LogService;
import com.xs.dcm.shop.ui.activity.AppLogActivity;
import com.xs.dcm.shop.ui.activity.GuideActivity;
import com.xs.dcm.shop.ui.activity.MainActivity;

import org.junit.Test;

/** Jobs 1 and 2: the launch and the guide. */
public class StartTest extends ShopTestBase {

    @Test
    public void firstLaunchShowsTheGuideAndALaterLaunchGoesStraightToMain() {
        AppLogActivity launcher = launch(AppLogActivity.class);
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(LogService.class.getName(), service.getComponent().getClassName());
        // Runs the main looper's clock on by 1.5 s, so work the launcher posted can run before
        // follow reads the next started screen.
        idleFor(1500);
        GuideActivity guide = follow(launcher, GuideActivity.class);
        assertTrue(launcher.isFinishing());

        View enter = guide.findViewById(R.id.btn);
        LinearLayout dots = guide.findViewById(R.id.item_home_point_container);
        ViewPager pages = guide.findViewById(R.id.viewpage);
        assertEquals(4, pages.getAdapter().getCount());
        assertEquals(4, dots.getChildCount());
        assertEquals(View.GONE, enter.getVisibility());
        // Index 3 is the last of the four pages, where the enter button shows and the page dots
        // hide.
        pages.setCurrentItem(3);
        assertEquals(View.VISIBLE, enter.getVisibility());
        assertEquals(View.GONE, dots.getVisibility());
        enter.performClick();
        follow(guide, MainActivity.class);

        // The app state from the first launch is kept, so this launch must skip the guide.
        AppLogActivity again = launch(AppLogActivity.class);
        idleFor(1500);
        follow(again, MainActivity.class);
    }
}
