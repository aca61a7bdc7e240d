/*
 * Binds fifteen views of a ShopFragment's layout to the fragment's matching fields, and clears
 * those fields again. bind finds each id under the given source through the ButterKnife Finder and
 * casts the view to the field's type. unbind sets the same fields to null so the fragment no
 * longer refers to a destroyed view tree. Both methods cover the same fields, so a field added to
 * one belongs in the other.
 */
package com.xs.dcm.shop.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.xs.dcm.shop.R;
import com.xs.dcm.shop.uitl.MyTitleBarView;

public class ShopFragment$$ViewBinder<T extends ShopFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup; it only carries the view just found to the cast that follows.
    View view;
    view = finder.findRequiredView(source, R.id.my_title_view, "field 'myTitleView'");
    target.myTitleView = finder.castView(view, R.id.my_title_view, "field 'myTitleView'");
    view = finder.findRequiredView(source, R.id.radio_btn_1, "field 'radioBtn1'");
    target.radioBtn1 = finder.castView(view, R.id.radio_btn_1, "field 'radioBtn1'");
    view = finder.findRequiredView(source, R.id.radio_btn_2, "field 'radioBtn2'");
    target.radioBtn2 = finder.castView(view, R.id.radio_btn_2, "field 'radioBtn2'");
    view = finder.findRequiredView(source, R.id.shop_radiogroup, "field 'shopRadiogroup'");
    target.shopRadiogroup = finder.castView(view, R.id.shop_radiogroup, "field 'shopRadiogroup'");
    view = finder.findRequiredView(source, R.id.coupon_edit, "field 'couponEdit'");
    target.couponEdit = finder.castView(view, R.id.coupon_edit, "field 'couponEdit'");
    view = finder.findRequiredView(source, R.id.zxing_btn, "field 'zxingBtn'");
    target.zxingBtn = finder.castView(view, R.id.zxing_btn, "field 'zxingBtn'");
    view = finder.findRequiredView(source, R.id.record_btn, "field 'recordBtn'");
    target.recordBtn = finder.castView(view, R.id.record_btn, "field 'recordBtn'");
    view = finder.findRequiredView(source, R.id.shop_layout_btn1, "field 'shopLayoutBtn1'");
    target.shopLayoutBtn1 = finder.castView(view, R.id.shop_layout_btn1, "field 'shopLayoutBtn1'");
    view = finder.findRequiredView(source, R.id.shop_layout_btn2, "field 'shopLayoutBtn2'");
    target.shopLayoutBtn2 = finder.castView(view, R.id.shop_layout_btn2, "field 'shopLayoutBtn2'");
    view = finder.findRequiredView(source, R.id.shop_layout_btn3, "field 'shopLayoutBtn3'");
    target.shopLayoutBtn3 = finder.castView(view, R.id.shop_layout_btn3, "field 'shopLayoutBtn3'");
    view = finder.findRequiredView(source, R.id.shop_layout_btn4, "field 'shopLayoutBtn4'");
    target.shopLayoutBtn4 = finder.castView(view, R.id.shop_layout_btn4, "field 'shopLayoutBtn4'");
    view = finder.findRequiredView(source, R.id.shop_layout_btn5, "field 'shopLayoutBtn5'");
    target.shopLayoutBtn5 = finder.castView(view, R.id.shop_layout_btn5, "field 'shopLayoutBtn5'");
    view = finder.findRequiredView(source, R.id.shop_layout_btn6, "field 'shopLayoutBtn6'");
    target.shopLayoutBtn6 = finder.castView(view, R.id.shop_layout_btn6, "field 'shopLayoutBtn6'");
    view = finder.findRequiredView(source, R.id.shop_layout_btn7, "field 'shopLayoutBtn7'");
    target.shopLayoutBtn7 = finder.castView(view, R.id.shop_layout_btn7, "field 'shopLayoutBtn7'");
    view = finder.findRequiredView(source, R.id.coupon_layout, "field 'couponLayout'");
    target.couponLayout = finder.castView(view, R.id.coupon_layout, "field 'couponLayout'");
  }

  @Override
  public void unbind(T target) {
    target.myTitleView = null;
    target.radioBtn1 = null;
    target.radioBtn2 = null;
    target.shopRadiogroup = null;
    target.couponEdit = null;
    target.zxingBtn = null;
    target.recordBtn = null;
    target.shopLayoutBtn1 = null;
    target.shopLayoutBtn2 = null;
    target.shopLayoutBtn3 = null;
    target.shopLayoutBtn4 = null;
    target.shopLayoutBtn5 = null;
    target.shopLayoutBtn6 = null;
    target.shopLayoutBtn7 = null;
    target.couponLayout = null;
  }
}
