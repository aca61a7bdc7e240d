/*
 * Connects the title bar and the two menu rows of ShopManageActivity to their views, and unbind
 * sets all three fields back to null. A missing or wrongly typed view makes bind fail with the
 * quoted field name.
 */
package com.xs.dcm.shop.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.xs.dcm.shop.R;
import com.xs.dcm.shop.uitl.MyTitleBarView;

public class ShopManageActivity$$ViewBinder<T extends com.xs.dcm.shop.ui.activity.ShopManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_title_view, "field 'myTitleView'");
    target.myTitleView = finder.castView(view, R.id.my_title_view, "field 'myTitleView'");
    view = finder.findRequiredView(source, R.id.shop_get_btn, "field 'shopGetBtn'");
    target.shopGetBtn = finder.castView(view, R.id.shop_get_btn, "field 'shopGetBtn'");
    view = finder.findRequiredView(source, R.id.shop_add_btn, "field 'shopAddBtn'");
    target.shopAddBtn = finder.castView(view, R.id.shop_add_btn, "field 'shopAddBtn'");
  }

  /**
   * Clears each field that bind set.
   */
  @Override
  public void unbind(T target) {
    target.myTitleView = null;
    target.shopGetBtn = null;
    target.shopAddBtn = null;
  }
}
