/*
 * Binds the six views of ShoppingCartActivity: the title bar, the cart recycler, the select-all
 * toggle, the total amount text, the checkout button and layout1. For each one, bind finds the
 * view by id in the source, requires it to exist, and casts it to the field's type, so a missing
 * id or a mismatched widget type fails when bind runs.
 */
package com.xs.dcm.shop.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.xs.dcm.shop.R;
import com.xs.dcm.shop.uitl.MyTitleBarView;

public class ShoppingCartActivity$$ViewBinder<T extends com.xs.dcm.shop.ui.activity.ShoppingCartActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_title_view, "field 'myTitleView'");
    target.myTitleView = finder.castView(view, R.id.my_title_view, "field 'myTitleView'");
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");
    view = finder.findRequiredView(source, R.id.all_btn, "field 'allBtn'");
    target.allBtn = finder.castView(view, R.id.all_btn, "field 'allBtn'");
    view = finder.findRequiredView(source, R.id.money_num, "field 'moneyNum'");
    target.moneyNum = finder.castView(view, R.id.money_num, "field 'moneyNum'");
    view = finder.findRequiredView(source, R.id.count_btn, "field 'countBtn'");
    target.countBtn = finder.castView(view, R.id.count_btn, "field 'countBtn'");
    view = finder.findRequiredView(source, R.id.layout1, "field 'layout1'");
    target.layout1 = finder.castView(view, R.id.layout1, "field 'layout1'");
  }

  /**
   * Nulls every bound field so the activity no longer holds the views after unbinding. Any new
   * bound field needs a line both here and in bind.
   */
  @Override
  public void unbind(T target) {
    target.myTitleView = null;
    target.recycler = null;
    target.allBtn = null;
    target.moneyNum = null;
    target.countBtn = null;
    target.layout1 = null;
  }
}
