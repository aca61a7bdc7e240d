/*
 * Connects the twelve view fields of RestPayPwsActivity to views in its layout and releases them
 * again. bind resolves each id with findRequiredView, which fails when the layout lacks that id.
 * castView then converts the view to the field's declared type, such as EditText, Button, TextView
 * or LinearLayout, and the quoted field name goes into the failure message. Because every lookup
 * is required, both activity modes need all twelve ids in the layout, even the ones a mode only
 * hides. unbind sets the same twelve fields back to null.
 */
package com.xs.dcm.shop.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.xs.dcm.shop.R;
import com.xs.dcm.shop.uitl.MyTitleBarView;

public class RestPayPwsActivity$$ViewBinder<T extends RestPayPwsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_title_view, "field 'myTitleView'");
    target.myTitleView = finder.castView(view, R.id.my_title_view, "field 'myTitleView'");
    view = finder.findRequiredView(source, R.id.phone_edit, "field 'phoneEdit'");
    target.phoneEdit = finder.castView(view, R.id.phone_edit, "field 'phoneEdit'");
    view = finder.findRequiredView(source, R.id.identifying_btn, "field 'identifyingBtn'");
    target.identifyingBtn = finder.castView(view, R.id.identifying_btn, "field 'identifyingBtn'");
    view = finder.findRequiredView(source, R.id.code_edit, "field 'codeEdit'");
    target.codeEdit = finder.castView(view, R.id.code_edit, "field 'codeEdit'");
    // This field is bound in both modes; the activity only hides loginPwsLayout in modify mode, so
    // the lookup stays required.
    view = finder.findRequiredView(source, R.id.login_pws_edit1, "field 'loginPwsEdit1'");
    target.loginPwsEdit1 = finder.castView(view, R.id.login_pws_edit1, "field 'loginPwsEdit1'");
    view = finder.findRequiredView(source, R.id.pws_edit1, "field 'pwsEdit1'");
    target.pwsEdit1 = finder.castView(view, R.id.pws_edit1, "field 'pwsEdit1'");
    view = finder.findRequiredView(source, R.id.pws_edit2, "field 'pwsEdit2'");
    target.pwsEdit2 = finder.castView(view, R.id.pws_edit2, "field 'pwsEdit2'");
    view = finder.findRequiredView(source, R.id.next_step_btn, "field 'nextStepBtn'");
    target.nextStepBtn = finder.castView(view, R.id.next_step_btn, "field 'nextStepBtn'");
    view = finder.findRequiredView(source, R.id.mlayout, "field 'mlayout'");
    target.mlayout = finder.castView(view, R.id.mlayout, "field 'mlayout'");
    view = finder.findRequiredView(source, R.id.login_pws_layout, "field 'loginPwsLayout'");
    target.loginPwsLayout = finder.castView(view, R.id.login_pws_layout, "field 'loginPwsLayout'");
    // payPwsText1 and payPwsText2 are the labels the activity rewrites in modify mode.
    view = finder.findRequiredView(source, R.id.pay_pws_text1, "field 'payPwsText1'");
    target.payPwsText1 = finder.castView(view, R.id.pay_pws_text1, "field 'payPwsText1'");
    view = finder.findRequiredView(source, R.id.pay_pws_text2, "field 'payPwsText2'");
    target.payPwsText2 = finder.castView(view, R.id.pay_pws_text2, "field 'payPwsText2'");
  }

  /**
   * Clears the fields in the same order bind set them. Any field added to bind must also be nulled
   * here so the activity drops that view.
   */
  @Override public void unbind(T target) {
    target.myTitleView = null;
    target.phoneEdit = null;
    target.identifyingBtn = null;
    target.codeEdit = null;
    target.loginPwsEdit1 = null;
    target.pwsEdit1 = null;
    target.pwsEdit2 = null;
    target.nextStepBtn = null;
    target.mlayout = null;
    target.loginPwsLayout = null;
    target.payPwsText1 = null;
    target.payPwsText2 = null;
  }
}
