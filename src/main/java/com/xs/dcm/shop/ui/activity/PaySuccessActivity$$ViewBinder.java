/*
 * Binds PaySuccessActivity's title bar and pay_success view to its fields, throwing with the field
 * name if either id is missing or mistyped, and nulls both on unbind.
 */
package com.xs.dcm.shop.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.xs.dcm.shop.R;

public class PaySuccessActivity$$ViewBinder<T extends com.xs.dcm.shop.ui.activity.PaySuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_title_view, "field 'myTitleView'");
    target.myTitleView = finder.castView(view, R.id.my_title_view, "field 'myTitleView'");
    view = finder.findRequiredView(source, R.id.pay_success, "field 'paySuccess'");
    target.paySuccess = finder.castView(view, R.id.pay_success, "field 'paySuccess'");
  }

  @Override public void unbind(T target) {
    target.myTitleView = null;
    target.paySuccess = null;
  }
}
