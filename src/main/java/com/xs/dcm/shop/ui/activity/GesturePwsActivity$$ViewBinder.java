/*
 * Connects GesturePwsActivity's title bar, LocusPassWordView, two hint labels and forget button to
 * their layout views through ButterKnife's ViewBinder contract. bind fails with the quoted field
 * name when an id is missing, and unbind nulls all five fields.
 */
package com.xs.dcm.shop.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.xs.dcm.shop.R;

public class GesturePwsActivity$$ViewBinder<T extends com.xs.dcm.shop.ui.activity.GesturePwsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_title_view, "field 'myTitleView'");
    target.myTitleView = finder.castView(view, R.id.my_title_view, "field 'myTitleView'");
    view = finder.findRequiredView(source, R.id.gv_pws, "field 'gvPws'");
    // gv_pws is cast to LocusPassWordView, so the layout must declare that view under this id.
    target.gvPws = finder.castView(view, R.id.gv_pws, "field 'gvPws'");
    view = finder.findRequiredView(source, R.id.pws_hint1, "field 'pwsHint1'");
    target.pwsHint1 = finder.castView(view, R.id.pws_hint1, "field 'pwsHint1'");
    view = finder.findRequiredView(source, R.id.pws_hint2, "field 'pwsHint2'");
    target.pwsHint2 = finder.castView(view, R.id.pws_hint2, "field 'pwsHint2'");
    view = finder.findRequiredView(source, R.id.forget_pws_btn, "field 'forgetPwsBtn'");
    target.forgetPwsBtn = finder.castView(view, R.id.forget_pws_btn, "field 'forgetPwsBtn'");
  }

  /**
   * Clears the fields so the views are no longer kept.
   */
  @Override public void unbind(T target) {
    target.myTitleView = null;
    target.gvPws = null;
    target.pwsHint1 = null;
    target.pwsHint2 = null;
    target.forgetPwsBtn = null;
  }
}
