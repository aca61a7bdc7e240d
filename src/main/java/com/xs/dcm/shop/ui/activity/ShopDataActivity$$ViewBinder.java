/*
 * Connects the view fields of ShopDataActivity to views in its inflated layout, and releases them
 * again. bind looks up each id in source through finder, which fails with the quoted field name
 * when a required view is missing, and then casts the view to the field's type. unbind sets the
 * same nine fields back to null. bind has to run before the activity's setup code touches these
 * fields.
 */
package com.xs.dcm.shop.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.xs.dcm.shop.R;
import com.xs.dcm.shop.uitl.MyTitleBarView;

/**
 * Type parameter T lets the same binder fill ShopDataActivity or any subclass of it.
 */
public class ShopDataActivity$$ViewBinder<T extends com.xs.dcm.shop.ui.activity.ShopDataActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookup and cast come in pairs. A missing id or a view of the wrong type fails inside the
    // pair for that field.
    view = finder.findRequiredView(source, R.id.my_title_view, "field 'myTitleView'");
    target.myTitleView = finder.castView(view, R.id.my_title_view, "field 'myTitleView'");
    view = finder.findRequiredView(source, R.id.shop_title, "field 'shopTitle'");
    target.shopTitle = finder.castView(view, R.id.shop_title, "field 'shopTitle'");
    view = finder.findRequiredView(source, R.id.shop_type, "field 'shopType'");
    target.shopType = finder.castView(view, R.id.shop_type, "field 'shopType'");
    view = finder.findRequiredView(source, R.id.shop_describe, "field 'shopDescribe'");
    target.shopDescribe = finder.castView(view, R.id.shop_describe, "field 'shopDescribe'");
    view = finder.findRequiredView(source, R.id.shop_price, "field 'shopPrice'");
    target.shopPrice = finder.castView(view, R.id.shop_price, "field 'shopPrice'");
    view = finder.findRequiredView(source, R.id.shop_stock, "field 'shopStock'");
    target.shopStock = finder.castView(view, R.id.shop_stock, "field 'shopStock'");
    view = finder.findRequiredView(source, R.id.shop_push_time, "field 'shopPushTime'");
    target.shopPushTime = finder.castView(view, R.id.shop_push_time, "field 'shopPushTime'");
    view = finder.findRequiredView(source, R.id.shop_unit, "field 'shopUnit'");
    target.shopUnit = finder.castView(view, R.id.shop_unit, "field 'shopUnit'");
    view = finder.findRequiredView(source, R.id.image_recycler, "field 'imageRecycler'");
    target.imageRecycler = finder.castView(view, R.id.image_recycler, "field 'imageRecycler'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind set, including shopUnit, which the activity declares after its
    // other fields.
    target.myTitleView = null;
    target.shopTitle = null;
    target.shopType = null;
    target.shopDescribe = null;
    target.shopPrice = null;
    target.shopStock = null;
    target.shopPushTime = null;
    target.shopUnit = null;
    target.imageRecycler = null;
  }
}
