/*
 * Connects OrderDataActivity's seventeen view fields to the layout. For each field, bind finds the
 * view by resource id in the source and casts it to the field's declared type. unbind sets the
 * same seventeen fields back to null. The two lists must name the same fields, or a view reference
 * outlives the unbinding.
 */
package com.xs.dcm.shop.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.xs.dcm.shop.R;

/**
 * T is bounded by OrderDataActivity so the fields can be assigned directly, which requires them to
 * be visible in this package rather than private.
 */
public class OrderDataActivity$$ViewBinder<T extends com.xs.dcm.shop.ui.activity.OrderDataActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when an id is absent from the inflated layout. Any view removed from
    // activity_order_data must therefore also be removed here and from the activity's @Bind
    // fields.
    view = finder.findRequiredView(source, R.id.my_title_view, "field 'myTitleView'");
    target.myTitleView = finder.castView(view, R.id.my_title_view, "field 'myTitleView'");
    view = finder.findRequiredView(source, R.id.logistics_message, "field 'logisticsMessage'");
    target.logisticsMessage = finder.castView(view, R.id.logistics_message, "field 'logisticsMessage'");
    view = finder.findRequiredView(source, R.id.logistics_btn, "field 'logisticsBtn'");
    target.logisticsBtn = finder.castView(view, R.id.logistics_btn, "field 'logisticsBtn'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.shop_title, "field 'shopTitle'");
    target.shopTitle = finder.castView(view, R.id.shop_title, "field 'shopTitle'");
    view = finder.findRequiredView(source, R.id.shop_item, "field 'shopItem'");
    target.shopItem = finder.castView(view, R.id.shop_item, "field 'shopItem'");
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    // castView converts the found view to the field's type, for example RecyclerView for recycler.
    // A layout element of another type fails here with a message naming the field, rather than
    // later at its first use.
    target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");
    view = finder.findRequiredView(source, R.id.shop_total, "field 'shopTotal'");
    target.shopTotal = finder.castView(view, R.id.shop_total, "field 'shopTotal'");
    view = finder.findRequiredView(source, R.id.order_num, "field 'orderNum'");
    target.orderNum = finder.castView(view, R.id.order_num, "field 'orderNum'");
    view = finder.findRequiredView(source, R.id.order_start_time, "field 'orderStartTime'");
    target.orderStartTime = finder.castView(view, R.id.order_start_time, "field 'orderStartTime'");
    view = finder.findRequiredView(source, R.id.pay_time, "field 'payTime'");
    target.payTime = finder.castView(view, R.id.pay_time, "field 'payTime'");
    view = finder.findRequiredView(source, R.id.send_out_goods_time, "field 'sendOutGoodsTime'");
    target.sendOutGoodsTime = finder.castView(view, R.id.send_out_goods_time, "field 'sendOutGoodsTime'");
    view = finder.findRequiredView(source, R.id.affirm_time, "field 'affirmTime'");
    target.affirmTime = finder.castView(view, R.id.affirm_time, "field 'affirmTime'");
    view = finder.findRequiredView(source, R.id.item_cancel_order_btn, "field 'itemCancelOrderBtn'");
    target.itemCancelOrderBtn = finder.castView(view, R.id.item_cancel_order_btn, "field 'itemCancelOrderBtn'");
    view = finder.findRequiredView(source, R.id.item_pay_btn, "field 'itemPayBtn'");
    target.itemPayBtn = finder.castView(view, R.id.item_pay_btn, "field 'itemPayBtn'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field drops the activity's hold on its views once it is unbound. A field added
    // to bind needs a matching line here.
    target.myTitleView = null;
    target.logisticsMessage = null;
    target.logisticsBtn = null;
    target.name = null;
    target.phone = null;
    target.address = null;
    target.shopTitle = null;
    target.shopItem = null;
    target.recycler = null;
    target.shopTotal = null;
    target.orderNum = null;
    target.orderStartTime = null;
    target.payTime = null;
    target.sendOutGoodsTime = null;
    target.affirmTime = null;
    target.itemCancelOrderBtn = null;
    target.itemPayBtn = null;
  }
}
