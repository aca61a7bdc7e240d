/*
 * Attaches the order-detail screen's views to the fields of a ShopOrderDataActivity, and later
 * detaches them. ButterKnife calls bind with a finder and a source. For each view, bind looks it
 * up by resource id, casts it to the field's declared type and stores it on the target. unbind
 * sets the same nineteen fields back to null. The two methods must stay in step: every field that
 * bind assigns is nulled in unbind. The string passed with each id names the field, so a failed
 * lookup reports which one.
 */
package com.xs.dcm.shop.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.xs.dcm.shop.R;

public class ShopOrderDataActivity$$ViewBinder<T extends ShopOrderDataActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; it only carries the found view into the matching
        // castView call.
        View view;
        view = finder.findRequiredView(source, R.id.my_title_view, "field 'myTitleView'");
        // castView returns the view typed as the target field, here MyTitleBarView; a view of
        // another class under this id fails the cast, and the field name appears in the message.
        target.myTitleView = finder.castView(view, R.id.my_title_view, "field 'myTitleView'");
        view = finder.findRequiredView(source, R.id.order_hint, "field 'orderHint'");
        target.orderHint = finder.castView(view, R.id.order_hint, "field 'orderHint'");
        view = finder.findRequiredView(source, R.id.text1, "field 'text1'");
        target.text1 = finder.castView(view, R.id.text1, "field 'text1'");
        view = finder.findRequiredView(source, R.id.order_num, "field 'orderNum'");
        target.orderNum = finder.castView(view, R.id.order_num, "field 'orderNum'");
        view = finder.findRequiredView(source, R.id.order_hint_status, "field 'orderHintStatus'");
        target.orderHintStatus = finder.castView(view, R.id.order_hint_status, "field 'orderHintStatus'");
        view = finder.findRequiredView(source, R.id.order_time, "field 'orderTime'");
        target.orderTime = finder.castView(view, R.id.order_time, "field 'orderTime'");
        view = finder.findRequiredView(source, R.id.pay_time, "field 'payTime'");
        target.payTime = finder.castView(view, R.id.pay_time, "field 'payTime'");
        view = finder.findRequiredView(source, R.id.order_status, "field 'orderStatus'");
        target.orderStatus = finder.castView(view, R.id.order_status, "field 'orderStatus'");
        view = finder.findRequiredView(source, R.id.order_hint2, "field 'orderHint2'");
        target.orderHint2 = finder.castView(view, R.id.order_hint2, "field 'orderHint2'");
        view = finder.findRequiredView(source, R.id.order_recycler, "field 'orderRecycler'");
        // orderRecycler must be a RecyclerView; the activity gives it a layout manager and an
        // adapter only after this binding has run.
        target.orderRecycler = finder.castView(view, R.id.order_recycler, "field 'orderRecycler'");
        view = finder.findRequiredView(source, R.id.order_hint3, "field 'orderHint3'");
        target.orderHint3 = finder.castView(view, R.id.order_hint3, "field 'orderHint3'");
        view = finder.findRequiredView(source, R.id.item_name_text, "field 'itemNameText'");
        target.itemNameText = finder.castView(view, R.id.item_name_text, "field 'itemNameText'");
        view = finder.findRequiredView(source, R.id.item_phone_text, "field 'itemPhoneText'");
        target.itemPhoneText = finder.castView(view, R.id.item_phone_text, "field 'itemPhoneText'");
        view = finder.findRequiredView(source, R.id.item_address_text, "field 'itemAddressText'");
        target.itemAddressText = finder.castView(view, R.id.item_address_text, "field 'itemAddressText'");
        view = finder.findRequiredView(source, R.id.set_address_btn, "field 'setAddressBtn'");
        target.setAddressBtn = finder.castView(view, R.id.set_address_btn, "field 'setAddressBtn'");
        view = finder.findRequiredView(source, R.id.abolish_order_btn, "field 'abolishOrderBtn'");
        target.abolishOrderBtn = finder.castView(view, R.id.abolish_order_btn, "field 'abolishOrderBtn'");
        view = finder.findRequiredView(source, R.id.delivery_btn, "field 'deliveryBtn'");
        target.deliveryBtn = finder.castView(view, R.id.delivery_btn, "field 'deliveryBtn'");
        view = finder.findRequiredView(source, R.id.buttom_layout, "field 'buttomLayout'");
        target.buttomLayout = finder.castView(view, R.id.buttom_layout, "field 'buttomLayout'");
        view = finder.findRequiredView(source, R.id.subtotal_text, "field 'subtotalText'");
        target.subtotalText = finder.castView(view, R.id.subtotal_text, "field 'subtotalText'");
    }

    @Override
    public void unbind(T target) {
        target.myTitleView = null;
        target.orderHint = null;
        target.text1 = null;
        target.orderNum = null;
        target.orderHintStatus = null;
        target.orderTime = null;
        target.payTime = null;
        target.orderStatus = null;
        target.orderHint2 = null;
        target.orderRecycler = null;
        target.orderHint3 = null;
        target.itemNameText = null;
        target.itemPhoneText = null;
        target.itemAddressText = null;
        target.setAddressBtn = null;
        target.abolishOrderBtn = null;
        target.deliveryBtn = null;
        target.buttomLayout = null;
        target.subtotalText = null;
    }
}
