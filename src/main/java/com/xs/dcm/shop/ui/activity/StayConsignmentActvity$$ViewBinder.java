/*
 * Finds the title bar, the order count text, the list, the pull layout and the hint text by id and
 * assigns them to StayConsignmentActvity's fields, throwing if any id is absent from the layout.
 * unbind nulls the same five fields so that the target no longer holds them.
 */
package com.xs.dcm.shop.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.xs.dcm.shop.R;
import com.xs.dcm.shop.uitl.MyTitleBarView;
import com.xs.dcm.shop.uitl.pull.PullToRefreshLayout;

public class StayConsignmentActvity$$ViewBinder<T extends com.xs.dcm.shop.ui.activity.StayConsignmentActvity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_title_view, "field 'myTitleView'");
    target.myTitleView = finder.castView(view, R.id.my_title_view, "field 'myTitleView'");
    view = finder.findRequiredView(source, R.id.order_num, "field 'orderNum'");
    target.orderNum = finder.castView(view, R.id.order_num, "field 'orderNum'");
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");
    // The found view is cast to the target field's type, PullToRefreshLayout here, so a layout
    // that uses another view class under this id fails during binding.
    view = finder.findRequiredView(source, R.id.pulllayout, "field 'pulllayout'");
    target.pulllayout = finder.castView(view, R.id.pulllayout, "field 'pulllayout'");
    view = finder.findRequiredView(source, R.id.order_hint, "field 'orderHint'");
    target.orderHint = finder.castView(view, R.id.order_hint, "field 'orderHint'");
  }

  /**
   * Each field set in bind is cleared here, and none is left out.
   */
  @Override public void unbind(T target) {
    target.myTitleView = null;
    target.orderNum = null;
    target.recycler = null;
    target.pulllayout = null;
    target.orderHint = null;
  }
}
