/*
 * Tests the main screen's four tabs and their gates. Tabs 2 (shop) and 4 (my) need a login, and
 * tab 2 also needs a merchant account, while tabs 1 and 3 open freely. The shown helper finds
 * which fragment is visible in the main frame. mainOf waits until the user's shop flag has
 * arrived, since that flag decides the merchant gate.
 */
package com.xs.dcm.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;
import android.widget.RadioButton;

import com.xs.dcm.shop.presenter.db.UserDataDisspose;
import com.xs.dcm.shop.ui.activity.LoginActivity;
import com.xs.dcm.shop.ui.activity.MainActivity;
import com.xs.dcm.shop.ui.activity.StatusCheckActivity;
import com.xs.dcm.shop.ui.fragment.AssociationFragment;
import com.xs.dcm.shop.ui.fragment.HomeFragment;
import com.xs.dcm.shop.ui.fragment.MyFragment;
import com.xs.dcm.shop.ui.fragment.ShopFragment;

import org.junit.Test;

/** Job 3: the main tabs and their login and merchant gates. */
public class MainTabsTest extends ShopTestBase {

    /**
     * Pending fragment transactions run first, so a tab switch from the last click is already
     * applied. The result is the first visible fragment in frame_layout, or null if none is
     * visible.
     */
    private Fragment shown(MainActivity main) {
        main.getFragmentManager().executePendingTransactions();
        for (Fragment fragment : main.getFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.frame_layout && !fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }

    private MainActivity mainOf(String userId) {
        loginAs(userId);
        MainActivity main = launch(MainActivity.class);
        // The shop flag arrives from the server after the page opens, so clicking the shop tab
        // earlier could test the gate without the user's data.
        waitFor(() -> new UserDataDisspose(userId).getShopFlag() != null);
        return main;
    }

    @Test
    public void shopAndMyAskAGuestToLogIn() {
        MainActivity main = launch(MainActivity.class);
        assertTrue(shown(main) instanceof HomeFragment);
        for (int tab : new int[]{R.id.radio_btn_2, R.id.radio_btn_4}) {
            click(main.findViewById(tab));
            assertEquals("你还未登录账号,现在就去登录?", dialogText().split("\\|")[0]);
            // The refused tab does not stay checked: the home tab remains selected.
            assertTrue(((RadioButton) main.findViewById(R.id.radio_btn_1)).isChecked());
            clickDialog(R.id.button_true);
            follow(main, LoginActivity.class);
        }
        click(main.findViewById(R.id.radio_btn_3));
        // Tab 3 opens without a login prompt.
        assertTrue(shown(main) instanceof AssociationFragment);
    }

    @Test
    public void aSellerOpensTheShopAndMyTabs() {
        // User 10001 is a merchant, so the shop tab opens ShopFragment directly.
        MainActivity main = mainOf("10001");
        click(main.findViewById(R.id.radio_btn_2));
        assertTrue(shown(main) instanceof ShopFragment);
        click(main.findViewById(R.id.radio_btn_4));
        assertTrue(shown(main) instanceof MyFragment);
    }

    @Test
    public void aBuyerIsAskedToBecomeAMerchant() {
        MainActivity main = mainOf("10002");
        click(main.findViewById(R.id.radio_btn_2));
        assertEquals("你还不是商家,现在去认证?", dialogText().split("\\|")[0]);
        clickDialog(R.id.button_true);
        follow(main, StatusCheckActivity.class);
        // Going off to the merchant check leaves the home tab showing behind it.
        assertTrue(shown(main) instanceof HomeFragment);
    }
}
