/*
 * Tests the favourites screen's edit mode with six items from the test server. The title bar's
 * right button switches edit mode on and off. Edit mode shows the bottom layout1 bar with
 * select-all and remove, and shows a checkbox on each row. The remove button's text carries the
 * number of checked items, so each step is checked through that text and the adapter's item count.
 */
package com.xs.dcm.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.xs.dcm.shop.ui.activity.CollectActivity;

import org.junit.Test;

/** Job 24: the favourites (opened by their intent). */
public class CollectTest extends ShopTestBase {

    @Test
    public void editModeChecksSelectsAllAndDeletesTheChecked() {
        CollectActivity collect = launch(CollectActivity.class);
        RecyclerView list = collect.findViewById(R.id.recycler);
        CheckedTextView delete = collect.findViewById(R.id.delte_btn);
        // Six favourites come from the test server for this run. Edit mode starts off, so the
        // bottom bar is hidden.
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals(View.GONE, collect.findViewById(R.id.layout1).getVisibility());

        click(collect.findViewById(R.id.title_bar_right));
        assertEquals(View.VISIBLE, collect.findViewById(R.id.layout1).getVisibility());
        assertEquals("取消", ((TextView) collect.findViewById(R.id.title_bar_right_text)).getText().toString());
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.item_checkbox_btn).getVisibility());
        click(row(list, 0).findViewById(R.id.item_checkbox_btn));
        click(row(list, 2).findViewById(R.id.item_checkbox_btn));
        // Rows 0 and 2 are checked, so the remove text shows (2).
        assertEquals("移 除(2)", delete.getText().toString());
        // Rebinding row 0 makes its checkbox state come from what the adapter stores, not from the
        // old view, so the assertion shows the checked state survives a rebind.
        list.getAdapter().notifyItemChanged(0); // bound again, as after a scroll
        assertTrue(((CheckedTextView) row(list, 0).findViewById(R.id.item_checkbox_btn)).isChecked());
        click(delete);
        assertEquals(4, list.getAdapter().getItemCount());
        // After the delete no item is checked, so the count is dropped from the text: 6 − 2 = 4
        // items are left.
        assertEquals("移 除", delete.getText().toString());

        click(collect.findViewById(R.id.all_btn));
        // Select-all checks the four remaining items, so the text shows (4).
        assertEquals("移 除(4)", delete.getText().toString());
        click(delete);
        assertEquals(0, list.getAdapter().getItemCount());
        // Once the list is empty, the select-all box is turned off again.
        assertFalse(((CheckedTextView) collect.findViewById(R.id.all_btn)).isChecked());

        click(collect.findViewById(R.id.title_bar_right));
        assertEquals(View.GONE, collect.findViewById(R.id.layout1).getVisibility());
    }
}
