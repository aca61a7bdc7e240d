/*
 * Connects the view fields of ShopAuditingActivity to views in its inflated layout, and releases
 * them again. bind looks up each id in source through finder, which fails with the quoted field
 * name when a required view is missing, and then casts the view to the field's type. unbind sets
 * the same ten fields back to null so the activity stops holding its views. bind has to run before
 * the activity reads any of these fields, so ButterKnife.bind is called right after
 * setContentView.
 */
package com.xs.dcm.shop.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.xs.dcm.shop.R;
import com.xs.dcm.shop.uitl.MyTitleBarView;
import com.xs.dcm.shop.uitl.pull.PullToRefreshLayout;

/**
 * Type parameter T lets the same binder fill ShopAuditingActivity or any subclass of it.
 */
public class ShopAuditingActivity$$ViewBinder<T extends com.xs.dcm.shop.ui.activity.ShopAuditingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field takes two steps: findRequiredView locates the view by id, then castView converts
    // it to the declared field type. The string names the field in the error raised when either
    // step fails.
    view = finder.findRequiredView(source, R.id.my_title_view, "field 'myTitleView'");
    target.myTitleView = finder.castView(view, R.id.my_title_view, "field 'myTitleView'");
    view = finder.findRequiredView(source, R.id.radio_btn_1, "field 'radioBtn1'");
    target.radioBtn1 = finder.castView(view, R.id.radio_btn_1, "field 'radioBtn1'");
    view = finder.findRequiredView(source, R.id.radio_btn_2, "field 'radioBtn2'");
    target.radioBtn2 = finder.castView(view, R.id.radio_btn_2, "field 'radioBtn2'");
    view = finder.findRequiredView(source, R.id.shop_radiogroup, "field 'shopRadiogroup'");
    target.shopRadiogroup = finder.castView(view, R.id.shop_radiogroup, "field 'shopRadiogroup'");
    view = finder.findRequiredView(source, R.id.hitnt_layout, "field 'hitntLayout'");
    target.hitntLayout = finder.castView(view, R.id.hitnt_layout, "field 'hitntLayout'");
    view = finder.findRequiredView(source, R.id.recycler2, "field 'recycler2'");
    target.recycler2 = finder.castView(view, R.id.recycler2, "field 'recycler2'");
    view = finder.findRequiredView(source, R.id.layout2, "field 'layout2'");
    target.layout2 = finder.castView(view, R.id.layout2, "field 'layout2'");
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");
    view = finder.findRequiredView(source, R.id.layout1, "field 'layout1'");
    target.layout1 = finder.castView(view, R.id.layout1, "field 'layout1'");
    view = finder.findRequiredView(source, R.id.pulllayout, "field 'pulllayout'");
    target.pulllayout = finder.castView(view, R.id.pulllayout, "field 'pulllayout'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind set, in the same order. Nothing is read from the views here.
    target.myTitleView = null;
    target.radioBtn1 = null;
    target.radioBtn2 = null;
    target.shopRadiogroup = null;
    target.hitntLayout = null;
    target.recycler2 = null;
    target.layout2 = null;
    target.recycler = null;
    target.layout1 = null;
    target.pulllayout = null;
  }
}
