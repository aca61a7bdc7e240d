/*
 * Binds the six views of the login-password screen to a SetLoginPwsActivity and releases them
 * again, finding each view by id and casting it to its field's type.
 */
package com.xs.dcm.shop.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.xs.dcm.shop.R;
import com.xs.dcm.shop.uitl.MyTitleBarView;

/**
 * Works for any subclass of SetLoginPwsActivity and assigns the activity's fields directly.
 */
public class SetLoginPwsActivity$$ViewBinder<T extends SetLoginPwsActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Binding stops at the first missing or mistyped view. findRequiredView and castView report it
   * using the field description.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_title_view, "field 'myTitleView'");
    target.myTitleView = finder.castView(view, R.id.my_title_view, "field 'myTitleView'");
    view = finder.findRequiredView(source, R.id.referring_btn, "field 'referringBtn'");
    target.referringBtn = finder.castView(view, R.id.referring_btn, "field 'referringBtn'");
    view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.layout = finder.castView(view, R.id.layout, "field 'layout'");
    view = finder.findRequiredView(source, R.id.pws_edit, "field 'pwsEdit'");
    target.pwsEdit = finder.castView(view, R.id.pws_edit, "field 'pwsEdit'");
    view = finder.findRequiredView(source, R.id.pws_edit1, "field 'pwsEdit1'");
    target.pwsEdit1 = finder.castView(view, R.id.pws_edit1, "field 'pwsEdit1'");
    view = finder.findRequiredView(source, R.id.pws_edit2, "field 'pwsEdit2'");
    target.pwsEdit2 = finder.castView(view, R.id.pws_edit2, "field 'pwsEdit2'");
  }

  /**
   * Nulls the same six fields that bind set, so the activity keeps no view references after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.myTitleView = null;
    target.referringBtn = null;
    target.layout = null;
    target.pwsEdit = null;
    target.pwsEdit1 = null;
    target.pwsEdit2 = null;
  }
}
