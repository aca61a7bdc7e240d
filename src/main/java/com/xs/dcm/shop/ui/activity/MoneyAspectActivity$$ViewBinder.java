/*
 * Binds fourteen required views of the 钱款去向 screen into the target's fields by resource id. They
 * are a title bar, five text views for bank data, amount and three times, three radio buttons, two
 * plain View fields named wire1 and wire2, and three linear layouts. unbind sets all fourteen
 * fields back to null.
 */
package com.xs.dcm.shop.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.xs.dcm.shop.R;

public class MoneyAspectActivity$$ViewBinder<T extends MoneyAspectActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup fails with an error naming the field if its id is missing from the source, so the
   * inflated layout must contain all fourteen ids before bind is called; each cast also fails if
   * the view is not of the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_title_view, "field 'myTitleView'");
    target.myTitleView = finder.castView(view, R.id.my_title_view, "field 'myTitleView'");
    view = finder.findRequiredView(source, R.id.bank_data, "field 'bankData'");
    target.bankData = finder.castView(view, R.id.bank_data, "field 'bankData'");
    view = finder.findRequiredView(source, R.id.money_num, "field 'moneyNum'");
    target.moneyNum = finder.castView(view, R.id.money_num, "field 'moneyNum'");
    view = finder.findRequiredView(source, R.id.check_btn1, "field 'checkBtn1'");
    target.checkBtn1 = finder.castView(view, R.id.check_btn1, "field 'checkBtn1'");
    // wire1 and wire2 are declared as plain View, so the found view is stored without castView and
    // needs no type conversion.
    view = finder.findRequiredView(source, R.id.wire1, "field 'wire1'");
    target.wire1 = view;
    view = finder.findRequiredView(source, R.id.check_btn2, "field 'checkBtn2'");
    target.checkBtn2 = finder.castView(view, R.id.check_btn2, "field 'checkBtn2'");
    view = finder.findRequiredView(source, R.id.wire2, "field 'wire2'");
    target.wire2 = view;
    view = finder.findRequiredView(source, R.id.check_btn3, "field 'checkBtn3'");
    target.checkBtn3 = finder.castView(view, R.id.check_btn3, "field 'checkBtn3'");
    view = finder.findRequiredView(source, R.id.btn_layout1, "field 'btnLayout1'");
    target.btnLayout1 = finder.castView(view, R.id.btn_layout1, "field 'btnLayout1'");
    view = finder.findRequiredView(source, R.id.layout2, "field 'layout2'");
    target.layout2 = finder.castView(view, R.id.layout2, "field 'layout2'");
    view = finder.findRequiredView(source, R.id.data_time1, "field 'dataTime1'");
    target.dataTime1 = finder.castView(view, R.id.data_time1, "field 'dataTime1'");
    view = finder.findRequiredView(source, R.id.data_time2, "field 'dataTime2'");
    target.dataTime2 = finder.castView(view, R.id.data_time2, "field 'dataTime2'");
    view = finder.findRequiredView(source, R.id.data_time3, "field 'dataTime3'");
    target.dataTime3 = finder.castView(view, R.id.data_time3, "field 'dataTime3'");
    view = finder.findRequiredView(source, R.id.help_btn, "field 'helpBtn'");
    target.helpBtn = finder.castView(view, R.id.help_btn, "field 'helpBtn'");
  }

  /**
   * Clears exactly the fields that bind sets, so a field added to bind needs a matching null
   * assignment here.
   */
  @Override public void unbind(T target) {
    target.myTitleView = null;
    target.bankData = null;
    target.moneyNum = null;
    target.checkBtn1 = null;
    target.wire1 = null;
    target.checkBtn2 = null;
    target.wire2 = null;
    target.checkBtn3 = null;
    target.btnLayout1 = null;
    target.layout2 = null;
    target.dataTime1 = null;
    target.dataTime2 = null;
    target.dataTime3 = null;
    target.helpBtn = null;
  }
}
