/*
 * Binds the seventeen view fields of AffirmOrderActivity to views in its inflated layout, and
 * clears them again. bind searches a source through the Finder, looks up each view id, casts the
 * view to the field's declared type and assigns it to the target. unbind sets the same fields back
 * to null. The fields and ids here must match the @Bind annotations on AffirmOrderActivity,
 * because the activity reads these fields directly once binding is done.
 */
package com.xs.dcm.shop.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorrilix.utils.view.text.ShoppingView;
import com.xs.dcm.shop.R;
import com.xs.dcm.shop.ui_view.MyRecyclerView;
import com.xs.dcm.shop.uitl.MyTitleBarView;

/**
 * T is bounded by AffirmOrderActivity so the binder can assign the fields directly; this works
 * because the fields are package-visible and this class is in the same package.
 */
public class AffirmOrderActivity$$ViewBinder<T extends AffirmOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines finds a required view by id in source and then casts it. The quoted text
   * names the field in the exception ButterKnife throws when the id is missing from the layout or
   * the view has the wrong type. A layout that drops any of these ids therefore fails here at bind
   * time, not later with a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // view is reused as a scratch variable for every lookup below.
    view = finder.findRequiredView(source, R.id.my_title_view, "field 'myTitleView'");
    target.myTitleView = finder.castView(view, R.id.my_title_view, "field 'myTitleView'");
    view = finder.findRequiredView(source, R.id.text1, "field 'text1'");
    target.text1 = finder.castView(view, R.id.text1, "field 'text1'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.address_text, "field 'addressText'");
    target.addressText = finder.castView(view, R.id.address_text, "field 'addressText'");
    view = finder.findRequiredView(source, R.id.image1, "field 'image1'");
    target.image1 = finder.castView(view, R.id.image1, "field 'image1'");
    view = finder.findRequiredView(source, R.id.address_btn, "field 'addressBtn'");
    target.addressBtn = finder.castView(view, R.id.address_btn, "field 'addressBtn'");
    view = finder.findRequiredView(source, R.id.shop_name, "field 'shopName'");
    target.shopName = finder.castView(view, R.id.shop_name, "field 'shopName'");
    view = finder.findRequiredView(source, R.id.order_recycler, "field 'orderRecycler'");
    target.orderRecycler = finder.castView(view, R.id.order_recycler, "field 'orderRecycler'");
    view = finder.findRequiredView(source, R.id.text2, "field 'text2'");
    target.text2 = finder.castView(view, R.id.text2, "field 'text2'");
    view = finder.findRequiredView(source, R.id.pay_recycler, "field 'payRecycler'");
    target.payRecycler = finder.castView(view, R.id.pay_recycler, "field 'payRecycler'");
    view = finder.findRequiredView(source, R.id.money_num, "field 'moneyNum'");
    target.moneyNum = finder.castView(view, R.id.money_num, "field 'moneyNum'");
    view = finder.findRequiredView(source, R.id.put_btn, "field 'putBtn'");
    target.putBtn = finder.castView(view, R.id.put_btn, "field 'putBtn'");
    view = finder.findRequiredView(source, R.id.buttom_layout, "field 'buttomLayout'");
    target.buttomLayout = finder.castView(view, R.id.buttom_layout, "field 'buttomLayout'");
    view = finder.findRequiredView(source, R.id.shopping_num, "field 'shoppingNum'");
    target.shoppingNum = finder.castView(view, R.id.shopping_num, "field 'shoppingNum'");
    view = finder.findRequiredView(source, R.id.add_address_btn, "field 'addAddressBtn'");
    target.addAddressBtn = finder.castView(view, R.id.add_address_btn, "field 'addAddressBtn'");
    view = finder.findRequiredView(source, R.id.order_comments, "field 'orderComments'");
    target.orderComments = finder.castView(view, R.id.order_comments, "field 'orderComments'");
  }

  /**
   * Nulls every field that bind set, so the activity stops holding references to its views; any
   * later use of these fields throws NullPointerException until bind runs again.
   */
  @Override public void unbind(T target) {
    target.myTitleView = null;
    target.text1 = null;
    target.name = null;
    target.phone = null;
    target.addressText = null;
    target.image1 = null;
    target.addressBtn = null;
    target.shopName = null;
    target.orderRecycler = null;
    target.text2 = null;
    target.payRecycler = null;
    target.moneyNum = null;
    target.putBtn = null;
    target.buttomLayout = null;
    target.shoppingNum = null;
    target.addAddressBtn = null;
    target.orderComments = null;
  }
}
