/*
 * Wires the six widget fields of ConsunmeDataActivity to the views of its layout through
 * ButterKnife's ViewBinder contract. bind looks up each id in the source, fails with the quoted
 * field name if a view is missing, and casts the view to the field's type. unbind nulls the same
 * fields so the activity no longer holds the views.
 */
package com.xs.dcm.shop.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.xs.dcm.shop.R;

public class ConsunmeDataActivity$$ViewBinder<T extends com.xs.dcm.shop.ui.activity.ConsunmeDataActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null, so every field is set once bind returns.
    view = finder.findRequiredView(source, R.id.my_title_view, "field 'myTitleView'");
    target.myTitleView = finder.castView(view, R.id.my_title_view, "field 'myTitleView'");
    view = finder.findRequiredView(source, R.id.money_type, "field 'moneyType'");
    target.moneyType = finder.castView(view, R.id.money_type, "field 'moneyType'");
    view = finder.findRequiredView(source, R.id.money_num, "field 'moneyNum'");
    target.moneyNum = finder.castView(view, R.id.money_num, "field 'moneyNum'");
    view = finder.findRequiredView(source, R.id.time_data, "field 'timeData'");
    target.timeData = finder.castView(view, R.id.time_data, "field 'timeData'");
    view = finder.findRequiredView(source, R.id.consume_type, "field 'consumeType'");
    target.consumeType = finder.castView(view, R.id.consume_type, "field 'consumeType'");
    view = finder.findRequiredView(source, R.id.money_surplus, "field 'moneySurplus'");
    target.moneySurplus = finder.castView(view, R.id.money_surplus, "field 'moneySurplus'");
  }

  @Override public void unbind(T target) {
    target.myTitleView = null;
    target.moneyType = null;
    target.moneyNum = null;
    target.timeData = null;
    target.consumeType = null;
    target.moneySurplus = null;
  }
}
