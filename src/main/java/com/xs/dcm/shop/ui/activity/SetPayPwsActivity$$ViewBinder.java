/*
 * Binds the views of the set-payment-password screen onto the activity's fields and clears them
 * again. bind looks up each view by id in the given source, casts it to the field's type and
 * stores it on the target. unbind sets the same nine fields back to null. The description strings
 * only label the field in ButterKnife's error messages.
 */
package com.xs.dcm.shop.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.xs.dcm.shop.R;

public class SetPayPwsActivity$$ViewBinder<T extends com.xs.dcm.shop.ui.activity.SetPayPwsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView fails at once if the id is missing from the inflated layout, so every
   * one of these nine ids must exist in activity_set_pay_pws.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_title_view, "field 'myTitleView'");
    // castView converts the found View to the declared type of myTitleView, and the same pattern
    // fills each later field.
    target.myTitleView = finder.castView(view, R.id.my_title_view, "field 'myTitleView'");
    view = finder.findRequiredView(source, R.id.text1, "field 'text1'");
    target.text1 = finder.castView(view, R.id.text1, "field 'text1'");
    view = finder.findRequiredView(source, R.id.phone_edit, "field 'phoneEdit'");
    target.phoneEdit = finder.castView(view, R.id.phone_edit, "field 'phoneEdit'");
    view = finder.findRequiredView(source, R.id.identifying_btn, "field 'identifyingBtn'");
    target.identifyingBtn = finder.castView(view, R.id.identifying_btn, "field 'identifyingBtn'");
    view = finder.findRequiredView(source, R.id.code_edit, "field 'codeEdit'");
    target.codeEdit = finder.castView(view, R.id.code_edit, "field 'codeEdit'");
    view = finder.findRequiredView(source, R.id.pws_edit1, "field 'pwsEdit1'");
    target.pwsEdit1 = finder.castView(view, R.id.pws_edit1, "field 'pwsEdit1'");
    view = finder.findRequiredView(source, R.id.pws_edit2, "field 'pwsEdit2'");
    target.pwsEdit2 = finder.castView(view, R.id.pws_edit2, "field 'pwsEdit2'");
    view = finder.findRequiredView(source, R.id.next_step_btn, "field 'nextStepBtn'");
    target.nextStepBtn = finder.castView(view, R.id.next_step_btn, "field 'nextStepBtn'");
    view = finder.findRequiredView(source, R.id.mlayout, "field 'mlayout'");
    target.mlayout = finder.castView(view, R.id.mlayout, "field 'mlayout'");
  }

  /**
   * Clears exactly the fields that bind filled, so the activity stops holding its views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.myTitleView = null;
    target.text1 = null;
    target.phoneEdit = null;
    target.identifyingBtn = null;
    target.codeEdit = null;
    target.pwsEdit1 = null;
    target.pwsEdit2 = null;
    target.nextStepBtn = null;
    target.mlayout = null;
  }
}
