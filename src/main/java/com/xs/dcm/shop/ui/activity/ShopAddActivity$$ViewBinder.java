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
 * ButterKnife binder for ShopAddActivity. ButterKnife.bind uses it to look up each bound id in the
 * inflated layout and assign the cast view to the matching field. The fields are assigned directly
 * here, so they cannot be private.
 */
public class ShopAddActivity$$ViewBinder<T extends ShopAddActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout, and castView fails when the
    // view is not the declared type. The quoted field name appears in either error.
    view = (View) finder.findRequiredView(source, R.id.my_title_view, "field 'myTitleView'");
    target.myTitleView = (MyTitleBarView) finder.castView(view, R.id.my_title_view, "field 'myTitleView'");
    view = (View) finder.findRequiredView(source, R.id.shop_cover_back, "field 'shopCoverBack'");
    target.shopCoverBack = (ImageView) finder.castView(view, R.id.shop_cover_back, "field 'shopCoverBack'");
    view = (View) finder.findRequiredView(source, R.id.shop_cover_btn, "field 'shopCoverBtn'");
    target.shopCoverBtn = (LinearLayout) finder.castView(view, R.id.shop_cover_btn, "field 'shopCoverBtn'");
    view = (View) finder.findRequiredView(source, R.id.image_add_recycler, "field 'imageAddRecycler'");
    target.imageAddRecycler = (RecyclerView) finder.castView(view, R.id.image_add_recycler, "field 'imageAddRecycler'");
    view = (View) finder.findRequiredView(source, R.id.shop_type_text, "field 'shopTypeText'");
    target.shopTypeText = (TextView) finder.castView(view, R.id.shop_type_text, "field 'shopTypeText'");
    view = (View) finder.findRequiredView(source, R.id.shop_type_btn, "field 'shopTypeBtn'");
    target.shopTypeBtn = (RelativeLayout) finder.castView(view, R.id.shop_type_btn, "field 'shopTypeBtn'");
    view = (View) finder.findRequiredView(source, R.id.shop_title_edit, "field 'shopTitleEdit'");
    target.shopTitleEdit = (EditText) finder.castView(view, R.id.shop_title_edit, "field 'shopTitleEdit'");
    view = (View) finder.findRequiredView(source, R.id.shop_keyword_edit, "field 'shopKeywordEdit'");
    target.shopKeywordEdit = (EditText) finder.castView(view, R.id.shop_keyword_edit, "field 'shopKeywordEdit'");
    view = (View) finder.findRequiredView(source, R.id.shop_describe_btn, "field 'shopDescribeBtn'");
    target.shopDescribeBtn = (TextView) finder.castView(view, R.id.shop_describe_btn, "field 'shopDescribeBtn'");
    view = (View) finder.findRequiredView(source, R.id.shop_money_ediit, "field 'shopMoneyEdiit'");
    target.shopMoneyEdiit = (EditText) finder.castView(view, R.id.shop_money_ediit, "field 'shopMoneyEdiit'");
    view = (View) finder.findRequiredView(source, R.id.shop_num_ediit, "field 'shopNumEdiit'");
    target.shopNumEdiit = (EditText) finder.castView(view, R.id.shop_num_ediit, "field 'shopNumEdiit'");
    view = (View) finder.findRequiredView(source, R.id.shop_unit_btn, "field 'shopUnitBtn'");
    target.shopUnitBtn = (TextView) finder.castView(view, R.id.shop_unit_btn, "field 'shopUnitBtn'");
    view = (View) finder.findRequiredView(source, R.id.empty_btn, "field 'emptyBtn'");
    target.emptyBtn = (TextView) finder.castView(view, R.id.empty_btn, "field 'emptyBtn'");
    view = (View) finder.findRequiredView(source, R.id.depot_btn, "field 'depotBtn'");
    target.depotBtn = (TextView) finder.castView(view, R.id.depot_btn, "field 'depotBtn'");
    view = (View) finder.findRequiredView(source, R.id.all_btn, "field 'allBtn'");
    target.allBtn = (TextView) finder.castView(view, R.id.all_btn, "field 'allBtn'");
    view = (View) finder.findRequiredView(source, R.id.mlayout, "field 'mlayout'");
    target.mlayout = (LinearLayout) finder.castView(view, R.id.mlayout, "field 'mlayout'");
  }

  /**
   * Clears every field that bind set, so the activity stops referencing the views. This list must
   * stay in step with bind whenever a bound field is added or removed.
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
