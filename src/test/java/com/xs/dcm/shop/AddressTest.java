/*
 * Drives the address-management and address-form activities under Robolectric, logged in as 10002,
 * and checks what the lists and dialogs show. One test follows a second address through its whole
 * life: adding it, which makes it the default, moving the default back, editing its street and
 * deleting it. The other test checks the form's field-by-field prompts and its province, city,
 * county order. Helpers such as type, click, choose and waitFor come from ShopTestBase.
 */
package com.xs.dcm.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.xs.dcm.shop.ui.activity.ManageAddressActivity;
import com.xs.dcm.shop.ui.activity.SetAddressActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

/** Job 23: the delivery addresses of 10002 (one to start with, 张三's, the default). */
public class AddressTest extends ShopTestBase {

    /**
     * Reads the checked state of a row's default toggle; a checked toggle marks the default
     * address.
     */
    private static boolean isDefault(RecyclerView list, int i) {
        return ((CheckedTextView) row(list, i).findViewById(R.id.item_give_address_btn)).isChecked();
    }

    /** 李四's address in Shenzhen, typed and picked into the form. */
    private void fill(SetAddressActivity form) {
        type(form, R.id.name_edit, "李四");
        type(form, R.id.phone_edit, "13900000003");
        // Province, city and county are picked in that order, because the form refuses a city
        // before a province and a county before a city.
        click(form.findViewById(R.id.province_btn));
        choose("广东省");
        click(form.findViewById(R.id.city_btn));
        choose("深圳市");
        click(form.findViewById(R.id.county_btn));
        choose("南山区");
        type(form, R.id.street_edit, "科技园1号");
    }

    @Test
    public void addressesAreListedAddedMadeDefaultEditedAndDeleted() {
        loginAs("10002");
        ActivityController<ManageAddressActivity> screen =
                Robolectric.buildActivity(ManageAddressActivity.class, new Intent(app, ManageAddressActivity.class)).setup();
        ManageAddressActivity manage = screen.get();
        RecyclerView list = manage.findViewById(R.id.address_recycler);
        // The list fills asynchronously, so the test waits for the row count before reading any
        // texts.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // A row shows the name, the phone, the joined region and street, the default label and its
        // two buttons.
        assertEquals(Arrays.asList("张三", "13800000002", "浙江省杭州市西湖区文三路2号", "默认地址", "编辑", "删除"), texts(row(list, 0)));

        click(manage.findViewById(R.id.add_address_btn));
        SetAddressActivity form = follow(manage, SetAddressActivity.class);
        fill(form);
        // The address is saved with set_address_btn clicked, and the checks below show it as the
        // default.
        click(form.findViewById(R.id.set_address_btn));
        click(form.findViewById(R.id.title_bar_right));
        // The form finishes after a save, so waiting for isFinishing waits for the save to end.
        waitFor(form::isFinishing);

        // The new row is awaited after the list screen is paused and resumed, which brings it in.
        screen.pause().resume();
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // subList(0, 3) keeps the name, phone and address; the other texts of the row are not
        // compared.
        assertEquals(Arrays.asList("李四", "13900000003", "广东省深圳市南山区科技园1号"), texts(row(list, 1)).subList(0, 3));
        assertTrue(isDefault(list, 1));
        assertFalse(isDefault(list, 0));

        // Tapping the first row's toggle moves the default back; dialogText joins the message and
        // the button with |.
        click(row(list, 0).findViewById(R.id.item_give_address_btn));
        waitFor(() -> dialogText().equals("修改成功|确定"));
        // Exactly one row stays checked after the switch.
        assertTrue(isDefault(list, 0));
        assertFalse(isDefault(list, 1));

        click(row(list, 1).findViewById(R.id.item_edit_address_btn));
        form = follow(manage, SetAddressActivity.class);
        // The edit form opens prefilled; for example, the province field shows the saved province.
        assertEquals("广东省", ((TextView) form.findViewById(R.id.province)).getText().toString());
        // Only the street changes, and the region picked before is kept.
        type(form, R.id.street_edit, "科技园2号");
        click(form.findViewById(R.id.title_bar_right));
        waitFor(form::isFinishing);
        screen.pause().resume();
        // The test waits on the text because the row count stays at 2 after an edit.
        waitFor(() -> texts(row(list, 1)).contains("广东省深圳市南山区科技园2号"));
        // Editing the second address leaves the default on the first.
        assertTrue(isDefault(list, 0));

        click(row(list, 1).findViewById(R.id.item_delte_address_btn));
        // The deletion is checked both by the dialog and by the count dropping back to 1.
        waitFor(() -> dialogText().equals("删除成功|确定") && list.getAdapter().getItemCount() == 1);
        // The address the test started with is the one left.
        assertEquals("张三", texts(row(list, 0)).get(0));
    }

    @Test
    public void theFormAsksForEachFieldAndTheRegionInOrder() {
        loginAs("10002");
        // With type 新建 the form opens in create mode; the launch at the end of the test has no
        // type.
        SetAddressActivity form = launch(SetAddressActivity.class, new Intent(app, SetAddressActivity.class).putExtra("type", "新建"));
        View save = form.findViewById(R.id.title_bar_right);
        // Each save shows one prompt, for the first missing field, in the order name, phone,
        // region.
        click(save);
        // Only the message before | is compared.
        assertEquals("请输入收货人姓名", dialogText().split("\\|")[0]);
        type(form, R.id.name_edit, "李四");
        // A seven-digit number still gets the phone prompt.
        type(form, R.id.phone_edit, "1390000");
        click(save);
        assertEquals("请输入收货人电话号码", dialogText().split("\\|")[0]);
        type(form, R.id.phone_edit, "13900000003");
        click(save);
        assertEquals("请选择收货省市", dialogText().split("\\|")[0]);

        // A city picked before a province is refused with a prompt, and a county picked before a
        // city is refused the same way.
        click(form.findViewById(R.id.city_btn));
        assertEquals("请先选择收货省份", dialogText().split("\\|")[0]);
        click(form.findViewById(R.id.province_btn));
        choose("广东省");
        click(form.findViewById(R.id.county_btn));
        assertEquals("请先选择收货城市", dialogText().split("\\|")[0]);
        click(form.findViewById(R.id.city_btn));
        choose("广州市");
        click(form.findViewById(R.id.county_btn));
        choose("天河区");
        // Choosing a new province clears the county below it, so picking 上海市 after 广东省, 广州市 and
        // 天河区 leaves the county blank.
        click(form.findViewById(R.id.province_btn));
        choose("上海市");
        assertEquals("", ((TextView) form.findViewById(R.id.county)).getText().toString());
        // The city is cleared too, so saving now asks for the city.
        click(save);
        assertEquals("请选择收货城市", dialogText().split("\\|")[0]);

        // Opened with no mode, the filled form sends nothing.
        SetAddressActivity bare = launch(SetAddressActivity.class);
        fill(bare);
        click(bare.findViewById(R.id.title_bar_right));
        // The form stays open because nothing was saved.
        assertFalse(bare.isFinishing());
    }
}
