/*
 * Binds the five annotated views of TodayOrderActivity from a layout source and releases them
 * again. bind looks up each id through the Finder, which fails when a required view is absent, and
 * casts it to the type of the matching field. unbind sets those same five fields back to null, so
 * it only pairs with a prior bind.
 */
package com.xs.dcm.shop.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.xs.dcm.shop.R;

public class TodayOrderActivity$$ViewBinder<T extends com.xs.dcm.shop.ui.activity.TodayOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_title_view, "field 'myTitleView'");
    target.myTitleView = finder.castView(view, R.id.my_title_view, "field 'myTitleView'");
    view = finder.findRequiredView(source, R.id.order_num, "field 'orderNum'");
    target.orderNum = finder.castView(view, R.id.order_num, "field 'orderNum'");
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");
    view = finder.findRequiredView(source, R.id.pulllayout, "field 'pulllayout'");
    target.pulllayout = finder.castView(view, R.id.pulllayout, "field 'pulllayout'");
    view = finder.findRequiredView(source, R.id.order_hint, "field 'orderHint'");
    target.orderHint = finder.castView(view, R.id.order_hint, "field 'orderHint'");
  }

  @Override public void unbind(T target) {
    target.myTitleView = null;
    target.orderNum = null;
    target.recycler = null;
    target.pulllayout = null;
    target.orderHint = null;
  }
}
