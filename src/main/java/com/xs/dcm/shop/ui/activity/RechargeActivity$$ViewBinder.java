/*
 * Attaches RechargeActivity's eight view fields to the views of its layout and later releases
 * them. bind finds each id in source through the ButterKnife Finder and casts the view to the
 * field's type. A missing id, or a view of another type, makes bind throw with the quoted field
 * name. unbind sets all eight fields back to null.
 */
package com.xs.dcm.shop.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.xs.dcm.shop.R;
import com.xs.dcm.shop.uitl.MyTitleBarView;

/**
 * Typed on RechargeActivity so its package-private fields can be set directly from this package.
 */
public class RechargeActivity$$ViewBinder<T extends RechargeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_title_view, "field 'myTitleView'");
    target.myTitleView = finder.castView(view, R.id.my_title_view, "field 'myTitleView'");
    view = finder.findRequiredView(source, R.id.text1, "field 'text1'");
    target.text1 = finder.castView(view, R.id.text1, "field 'text1'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.bank_text, "field 'bankText'");
    target.bankText = finder.castView(view, R.id.bank_text, "field 'bankText'");
    view = finder.findRequiredView(source, R.id.hint_text, "field 'hintText'");
    target.hintText = finder.castView(view, R.id.hint_text, "field 'hintText'");
    view = finder.findRequiredView(source, R.id.recharge_edit, "field 'rechargeEdit'");
    target.rechargeEdit = finder.castView(view, R.id.recharge_edit, "field 'rechargeEdit'");
    view = finder.findRequiredView(source, R.id.next_step_btn, "field 'nextStepBtn'");
    target.nextStepBtn = finder.castView(view, R.id.next_step_btn, "field 'nextStepBtn'");
    view = finder.findRequiredView(source, R.id.bank_layout, "field 'bankLayout'");
    target.bankLayout = finder.castView(view, R.id.bank_layout, "field 'bankLayout'");
  }

  /**
   * After this the activity's fields stay null until bind runs again, so no listener may use them
   * in between.
   */
  @Override
  public void unbind(T target) {
    target.myTitleView = null;
    target.text1 = null;
    target.back = null;
    target.bankText = null;
    target.hintText = null;
    target.rechargeEdit = null;
    target.nextStepBtn = null;
    target.bankLayout = null;
  }
}
