/*
 * Fills the view fields of a ShopAddActivity from its layout, and clears them again, as the
 * ButterKnife binder for that class. bind looks up each id in the source with findRequiredView and
 * casts the view to the field's type. unbind sets the same sixteen fields back to null. bind must
 * run before any code reads these fields, and after unbind every one of them reads as null.
 */
package com.xs.dcm.shop.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.xs.dcm.shop.R;
import com.xs.dcm.shop.uitl.MyTitleBarView;

/**
 * The bound T lets this binder fill a ShopAddActivity or any subclass of it. The fields it writes
 * have no access modifier, so this class has to stay in the same package to reach them.
 */
public class ShopAddActivity$$ViewBinder<T extends ShopAddActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The one local view is reused for every lookup. findRequiredView fails with an error naming the
   * quoted field when the id is absent from source, so it never returns null here. castView then
   * checks the view against the field's declared type. No step depends on an earlier one.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_title_view, "field 'myTitleView'");
    target.myTitleView = finder.castView(view, R.id.my_title_view, "field 'myTitleView'");
    view = finder.findRequiredView(source, R.id.shop_cover_back, "field 'shopCoverBack'");
    target.shopCoverBack = finder.castView(view, R.id.shop_cover_back, "field 'shopCoverBack'");
    view = finder.findRequiredView(source, R.id.shop_cover_btn, "field 'shopCoverBtn'");
    target.shopCoverBtn = finder.castView(view, R.id.shop_cover_btn, "field 'shopCoverBtn'");
    view = finder.findRequiredView(source, R.id.image_add_recycler, "field 'imageAddRecycler'");
    target.imageAddRecycler = finder.castView(view, R.id.image_add_recycler, "field 'imageAddRecycler'");
    view = finder.findRequiredView(source, R.id.shop_type_text, "field 'shopTypeText'");
    target.shopTypeText = finder.castView(view, R.id.shop_type_text, "field 'shopTypeText'");
    view = finder.findRequiredView(source, R.id.shop_type_btn, "field 'shopTypeBtn'");
    target.shopTypeBtn = finder.castView(view, R.id.shop_type_btn, "field 'shopTypeBtn'");
    view = finder.findRequiredView(source, R.id.shop_title_edit, "field 'shopTitleEdit'");
    target.shopTitleEdit = finder.castView(view, R.id.shop_title_edit, "field 'shopTitleEdit'");
    view = finder.findRequiredView(source, R.id.shop_keyword_edit, "field 'shopKeywordEdit'");
    target.shopKeywordEdit = finder.castView(view, R.id.shop_keyword_edit, "field 'shopKeywordEdit'");
    view = finder.findRequiredView(source, R.id.shop_describe_btn, "field 'shopDescribeBtn'");
    target.shopDescribeBtn = finder.castView(view, R.id.shop_describe_btn, "field 'shopDescribeBtn'");
    view = finder.findRequiredView(source, R.id.shop_money_ediit, "field 'shopMoneyEdiit'");
    target.shopMoneyEdiit = finder.castView(view, R.id.shop_money_ediit, "field 'shopMoneyEdiit'");
    view = finder.findRequiredView(source, R.id.shop_num_ediit, "field 'shopNumEdiit'");
    target.shopNumEdiit = finder.castView(view, R.id.shop_num_ediit, "field 'shopNumEdiit'");
    view = finder.findRequiredView(source, R.id.shop_unit_btn, "field 'shopUnitBtn'");
    target.shopUnitBtn = finder.castView(view, R.id.shop_unit_btn, "field 'shopUnitBtn'");
    view = finder.findRequiredView(source, R.id.empty_btn, "field 'emptyBtn'");
    target.emptyBtn = finder.castView(view, R.id.empty_btn, "field 'emptyBtn'");
    view = finder.findRequiredView(source, R.id.depot_btn, "field 'depotBtn'");
    target.depotBtn = finder.castView(view, R.id.depot_btn, "field 'depotBtn'");
    view = finder.findRequiredView(source, R.id.all_btn, "field 'allBtn'");
    target.allBtn = finder.castView(view, R.id.all_btn, "field 'allBtn'");
    view = finder.findRequiredView(source, R.id.mlayout, "field 'mlayout'");
    target.mlayout = finder.castView(view, R.id.mlayout, "field 'mlayout'");
  }

  /**
   * Drops every reference this binder set and leaves the views themselves untouched. Any later
   * read of these fields gets null.
   */
  @Override public void unbind(T target) {
    target.myTitleView = null;
    target.shopCoverBack = null;
    target.shopCoverBtn = null;
    target.imageAddRecycler = null;
    target.shopTypeText = null;
    target.shopTypeBtn = null;
    target.shopTitleEdit = null;
    target.shopKeywordEdit = null;
    target.shopDescribeBtn = null;
    target.shopMoneyEdiit = null;
    target.shopNumEdiit = null;
    target.shopUnitBtn = null;
    target.emptyBtn = null;
    target.depotBtn = null;
    target.allBtn = null;
    target.mlayout = null;
  }
}
