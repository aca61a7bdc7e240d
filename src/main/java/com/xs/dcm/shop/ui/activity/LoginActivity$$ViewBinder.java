/*
 * Looks up seven required views in the login layout by resource id, casts each to the type of the
 * matching field and stores it in the target login screen; unbind sets those same seven fields
 * back to null. The quoted strings name the field in ButterKnife's error when a view is absent or
 * of the wrong type.
 */
package com.xs.dcm.shop.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.xs.dcm.shop.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_title_view, "field 'myTitleView'");
    target.myTitleView = finder.castView(view, R.id.my_title_view, "field 'myTitleView'");
    view = finder.findRequiredView(source, R.id.phone_edit, "field 'phoneEdit'");
    target.phoneEdit = finder.castView(view, R.id.phone_edit, "field 'phoneEdit'");
    view = finder.findRequiredView(source, R.id.pws_edit, "field 'pwsEdit'");
    target.pwsEdit = finder.castView(view, R.id.pws_edit, "field 'pwsEdit'");
    view = finder.findRequiredView(source, R.id.login_btn, "field 'loginBtn'");
    target.loginBtn = finder.castView(view, R.id.login_btn, "field 'loginBtn'");
    view = finder.findRequiredView(source, R.id.forget_pws_btn, "field 'forgetPwsBtn'");
    target.forgetPwsBtn = finder.castView(view, R.id.forget_pws_btn, "field 'forgetPwsBtn'");
    view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.layout = finder.castView(view, R.id.layout, "field 'layout'");
    view = finder.findRequiredView(source, R.id.protocol_btn, "field 'protocolBtn'");
    target.protocolBtn = finder.castView(view, R.id.protocol_btn, "field 'protocolBtn'");
  }

  /**
   * Clears every field that bind sets, so the screen holds no view references afterwards; any use
   * of them after this needs a new bind.
   */
  @Override public void unbind(T target) {
    target.myTitleView = null;
    target.phoneEdit = null;
    target.pwsEdit = null;
    target.loginBtn = null;
    target.forgetPwsBtn = null;
    target.layout = null;
    target.protocolBtn = null;
  }
}
