/*
 * Binds the three views of the price-editing screen into the activity's fields and clears them
 * again. bind looks up each view by resource id in the source, failing with the quoted field name
 * if it is missing, then casts it into the matching field of the target.
 */
package com.xs.dcm.shop.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.xs.dcm.shop.R;
import com.xs.dcm.shop.uitl.MyTitleBarView;

public class GoodsSetMoneyActivity$$ViewBinder<T extends GoodsSetMoneyActivity> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_title_view, "field 'myTitleView'");
    target.myTitleView = finder.castView(view, R.id.my_title_view, "field 'myTitleView'");
    view = finder.findRequiredView(source, R.id.money_edit, "field 'moneyEdit'");
    target.moneyEdit = finder.castView(view, R.id.money_edit, "field 'moneyEdit'");
    view = finder.findRequiredView(source, R.id.next_btn, "field 'nextBtn'");
    target.nextBtn = finder.castView(view, R.id.next_btn, "field 'nextBtn'");
  }

  /**
   * Nulls exactly the three fields that bind sets, so the activity keeps no view references after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.myTitleView = null;
    target.moneyEdit = null;
    target.nextBtn = null;
  }
}
