/*
 * Binds the sixteen views of OrderManageActivity's layout to its fields, and later clears them.
 * bind looks up each id in source through ButterKnife's Finder. That call fails with an exception
 * naming the field if the id is absent. castView then converts the view to the field's declared
 * type, also throwing with the field name on a mismatch. unbind nulls the same sixteen fields so
 * the activity stops holding view references.
 */
package com.xs.dcm.shop.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.xs.dcm.shop.R;

/**
 * T is bounded by OrderManageActivity so each assignment can write the activity's fields directly,
 * which requires those fields to be non-private and in this package.
 */
public class OrderManageActivity$$ViewBinder<T extends com.xs.dcm.shop.ui.activity.OrderManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // One local is reused for every lookup: each pair of calls finds the view by id and then casts
    // it, and the quoted text is used only in the exception message.
    View view;
    // Lookups run in the order written here, so the first missing or mistyped id stops binding and
    // every field after it is left unassigned.
    view = finder.findRequiredView(source, R.id.my_title_view, "field 'myTitleView'");
    target.myTitleView = finder.castView(view, R.id.my_title_view, "field 'myTitleView'");
    view = finder.findRequiredView(source, R.id.money_text, "field 'moneyText'");
    target.moneyText = finder.castView(view, R.id.money_text, "field 'moneyText'");
    view = finder.findRequiredView(source, R.id.ratio_text, "field 'ratioText'");
    target.ratioText = finder.castView(view, R.id.ratio_text, "field 'ratioText'");
    view = finder.findRequiredView(source, R.id.stay_payment_num, "field 'stayPaymentNum'");
    target.stayPaymentNum = finder.castView(view, R.id.stay_payment_num, "field 'stayPaymentNum'");
    view = finder.findRequiredView(source, R.id.stay_payment_btn, "field 'stayPaymentBtn'");
    target.stayPaymentBtn = finder.castView(view, R.id.stay_payment_btn, "field 'stayPaymentBtn'");
    view = finder.findRequiredView(source, R.id.stay_consignment_num, "field 'stayConsignmentNum'");
    target.stayConsignmentNum = finder.castView(view, R.id.stay_consignment_num, "field 'stayConsignmentNum'");
    view = finder.findRequiredView(source, R.id.stay_consignment_btn, "field 'stayConsignmentBtn'");
    target.stayConsignmentBtn = finder.castView(view, R.id.stay_consignment_btn, "field 'stayConsignmentBtn'");
    view = finder.findRequiredView(source, R.id.finish_num, "field 'finishNum'");
    target.finishNum = finder.castView(view, R.id.finish_num, "field 'finishNum'");
    view = finder.findRequiredView(source, R.id.finish_btn, "field 'finishBtn'");
    target.finishBtn = finder.castView(view, R.id.finish_btn, "field 'finishBtn'");
    view = finder.findRequiredView(source, R.id.text1, "field 'text1'");
    target.text1 = finder.castView(view, R.id.text1, "field 'text1'");
    view = finder.findRequiredView(source, R.id.order_num_btn, "field 'orderNumBtn'");
    target.orderNumBtn = finder.castView(view, R.id.order_num_btn, "field 'orderNumBtn'");
    view = finder.findRequiredView(source, R.id.text2, "field 'text2'");
    target.text2 = finder.castView(view, R.id.text2, "field 'text2'");
    view = finder.findRequiredView(source, R.id.drawback_btn, "field 'drawbackBtn'");
    target.drawbackBtn = finder.castView(view, R.id.drawback_btn, "field 'drawbackBtn'");
    view = finder.findRequiredView(source, R.id.text3, "field 'text3'");
    target.text3 = finder.castView(view, R.id.text3, "field 'text3'");
    view = finder.findRequiredView(source, R.id.appraise_btn, "field 'appraiseBtn'");
    target.appraiseBtn = finder.castView(view, R.id.appraise_btn, "field 'appraiseBtn'");
    // todayLayout is cast to LinearLayout, so a view of another type at this id throws here
    // instead of being assigned.
    view = finder.findRequiredView(source, R.id.today_layout, "field 'todayLayout'");
    target.todayLayout = finder.castView(view, R.id.today_layout, "field 'todayLayout'");
  }

  /**
   * Clears every field bind assigned, in the same order, touching only the activity's references
   * and not the views themselves.
   */
  @Override public void unbind(T target) {
    target.myTitleView = null;
    target.moneyText = null;
    target.ratioText = null;
    target.stayPaymentNum = null;
    target.stayPaymentBtn = null;
    target.stayConsignmentNum = null;
    target.stayConsignmentBtn = null;
    target.finishNum = null;
    target.finishBtn = null;
    target.text1 = null;
    target.orderNumBtn = null;
    target.text2 = null;
    target.drawbackBtn = null;
    target.text3 = null;
    target.appraiseBtn = null;
    target.todayLayout = null;
  }
}
