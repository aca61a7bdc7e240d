/*
 * Connects the five view fields of RestGesturePwaActivity to views in its layout and later
 * releases them. bind looks up each id with findRequiredView, which treats a missing view as a
 * failure, and castView converts the result to the field's declared type, with the quoted field
 * name used in the failure message. unbind nulls the same fields so the activity no longer holds
 * its views.
 */
package com.xs.dcm.shop.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.xs.dcm.shop.R;
import com.xs.dcm.shop.ui_view.LocusPassWordView;
import com.xs.dcm.shop.uitl.MyTitleBarView;

public class RestGesturePwaActivity$$ViewBinder<T extends RestGesturePwaActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_title_view, "field 'myTitleView'");
    target.myTitleView = finder.castView(view, R.id.my_title_view, "field 'myTitleView'");
    view = finder.findRequiredView(source, R.id.pws_hint1, "field 'pwsHint1'");
    target.pwsHint1 = finder.castView(view, R.id.pws_hint1, "field 'pwsHint1'");
    view = finder.findRequiredView(source, R.id.login_pws_edit, "field 'loginPwsEdit'");
    target.loginPwsEdit = finder.castView(view, R.id.login_pws_edit, "field 'loginPwsEdit'");
    view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.layout = finder.castView(view, R.id.layout, "field 'layout'");
    view = finder.findRequiredView(source, R.id.gv_pws, "field 'gvPws'");
    target.gvPws = finder.castView(view, R.id.gv_pws, "field 'gvPws'");
  }

  /**
   * Every field that bind sets must be cleared here, or that view stays referenced after unbind.
   */
  @Override public void unbind(T target) {
    target.myTitleView = null;
    target.pwsHint1 = null;
    target.loginPwsEdit = null;
    target.layout = null;
    target.gvPws = null;
  }
}
