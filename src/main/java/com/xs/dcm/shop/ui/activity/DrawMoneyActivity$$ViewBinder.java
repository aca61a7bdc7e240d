/*
 * Binds the ten view fields of DrawMoneyActivity to views by id through ButterKnife's ViewBinder
 * contract, covering the title bar, the bank row, the amount and account inputs, the balance label
 * and the two buttons. bind resolves and casts each view in turn and stops with the quoted field
 * name in the error when an id is absent. unbind clears the same ten fields.
 */
package com.xs.dcm.shop.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.xs.dcm.shop.R;

public class DrawMoneyActivity$$ViewBinder<T extends com.xs.dcm.shop.ui.activity.DrawMoneyActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * finder decides how ids are looked up in source, and target receives each resolved view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_title_view, "field 'myTitleView'");
    target.myTitleView = finder.castView(view, R.id.my_title_view, "field 'myTitleView'");
    view = finder.findRequiredView(source, R.id.text1, "field 'text1'");
    target.text1 = finder.castView(view, R.id.text1, "field 'text1'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.bank_text, "field 'bankText'");
    target.bankText = finder.castView(view, R.id.bank_text, "field 'bankText'");
    // castView casts to the declared field type, so bank_layout must be a RelativeLayout in the
    // layout or binding fails with this description.
    view = finder.findRequiredView(source, R.id.bank_layout, "field 'bankLayout'");
    target.bankLayout = finder.castView(view, R.id.bank_layout, "field 'bankLayout'");
    view = finder.findRequiredView(source, R.id.recharge_edit, "field 'rechargeEdit'");
    target.rechargeEdit = finder.castView(view, R.id.recharge_edit, "field 'rechargeEdit'");
    view = finder.findRequiredView(source, R.id.all_draw_money_btn, "field 'allDrawMoneyBtn'");
    target.allDrawMoneyBtn = finder.castView(view, R.id.all_draw_money_btn, "field 'allDrawMoneyBtn'");
    view = finder.findRequiredView(source, R.id.money_num, "field 'moneyNum'");
    target.moneyNum = finder.castView(view, R.id.money_num, "field 'moneyNum'");
    view = finder.findRequiredView(source, R.id.next_step_btn, "field 'nextStepBtn'");
    target.nextStepBtn = finder.castView(view, R.id.next_step_btn, "field 'nextStepBtn'");
    view = finder.findRequiredView(source, R.id.ali_pay_edit, "field 'aliPayEdit'");
    target.aliPayEdit = finder.castView(view, R.id.ali_pay_edit, "field 'aliPayEdit'");
  }

  /**
   * Drops every view reference so the activity stops holding its views once unbound.
   */
  @Override public void unbind(T target) {
    target.myTitleView = null;
    target.text1 = null;
    target.back = null;
    target.bankText = null;
    target.bankLayout = null;
    target.rechargeEdit = null;
    target.allDrawMoneyBtn = null;
    target.moneyNum = null;
    target.nextStepBtn = null;
    target.aliPayEdit = null;
  }
}
