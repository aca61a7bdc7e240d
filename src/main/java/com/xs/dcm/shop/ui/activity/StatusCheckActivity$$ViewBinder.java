/*
 * Looks up the three views that StatusCheckActivity needs by id and stores them in its fields,
 * failing if any id is missing from the layout; unbind sets those same fields back to null.
 */
package com.xs.dcm.shop.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.xs.dcm.shop.R;
import com.xs.dcm.shop.uitl.MyTitleBarView;

public class StatusCheckActivity$$ViewBinder<T extends com.xs.dcm.shop.ui.activity.StatusCheckActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null, and the quoted text names the field in
    // that error, so a layout without this id fails at bind time rather than later.
    view = finder.findRequiredView(source, R.id.my_title_view, "field 'myTitleView'");
    target.myTitleView = finder.castView(view, R.id.my_title_view, "field 'myTitleView'");
    view = finder.findRequiredView(source, R.id.shop_btn, "field 'shopBtn'");
    target.shopBtn = finder.castView(view, R.id.shop_btn, "field 'shopBtn'");
    view = finder.findRequiredView(source, R.id.agent_btn, "field 'agentBtn'");
    target.agentBtn = finder.castView(view, R.id.agent_btn, "field 'agentBtn'");
  }

  /**
   * Unbind clears exactly the fields that bind filled.
   */
  @Override public void unbind(T target) {
    target.myTitleView = null;
    target.shopBtn = null;
    target.agentBtn = null;
  }
}
