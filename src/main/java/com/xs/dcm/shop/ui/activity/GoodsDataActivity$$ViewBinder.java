/*
 * Binds the views of GoodsDataActivity's layout into that activity's fields and later clears them.
 * bind looks up each id under source and assigns the result to the field of the same name, casting
 * it to the field's declared type. unbind sets the same 24 fields back to null. Because both
 * methods reach the fields directly by name, the set of fields here must match the @Bind fields
 * declared in GoodsDataActivity, and those fields cannot be private.
 */
package com.xs.dcm.shop.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorrilix.utils.view.scorllview.ObservableScrollView;
import com.xs.dcm.shop.R;

/**
 * T may be GoodsDataActivity or any subclass, so the same binder fills the inherited fields of a
 * subclass.
 */
public class GoodsDataActivity$$ViewBinder<T extends GoodsDataActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. findRequiredView throws with the quoted field description when the
   * id is not found under source, so a layout lacking any of these ids stops binding at that
   * lookup and the later fields stay unset. source is the root that is searched, and finder
   * decides how it is searched, for example through an Activity or a View.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.shop_view_page, "field 'shopViewPage'");
    // castView converts the found View to the type of the target field, here RelativeLayout. If
    // the layout element has another type, it throws with the same field description.
    target.shopViewPage = finder.castView(view, R.id.shop_view_page, "field 'shopViewPage'");
    view = finder.findRequiredView(source, R.id.anchor, "field 'anchor'");
    // anchor is declared as a plain View, so the found view is assigned without a cast step.
    target.anchor = view;
    view = finder.findRequiredView(source, R.id.goods_name, "field 'goodsName'");
    target.goodsName = finder.castView(view, R.id.goods_name, "field 'goodsName'");
    view = finder.findRequiredView(source, R.id.sales_volume, "field 'salesVolume'");
    target.salesVolume = finder.castView(view, R.id.sales_volume, "field 'salesVolume'");
    view = finder.findRequiredView(source, R.id.money, "field 'money'");
    target.money = finder.castView(view, R.id.money, "field 'money'");
    view = finder.findRequiredView(source, R.id.unit, "field 'unit'");
    target.unit = finder.castView(view, R.id.unit, "field 'unit'");
    view = finder.findRequiredView(source, R.id.introduce, "field 'introduce'");
    target.introduce = finder.castView(view, R.id.introduce, "field 'introduce'");
    view = finder.findRequiredView(source, R.id.shop_name, "field 'shopName'");
    target.shopName = finder.castView(view, R.id.shop_name, "field 'shopName'");
    view = finder.findRequiredView(source, R.id.distance, "field 'distance'");
    target.distance = finder.castView(view, R.id.distance, "field 'distance'");
    view = finder.findRequiredView(source, R.id.address_btn, "field 'addressBtn'");
    target.addressBtn = finder.castView(view, R.id.address_btn, "field 'addressBtn'");
    view = finder.findRequiredView(source, R.id.appraise_text, "field 'appraiseText'");
    target.appraiseText = finder.castView(view, R.id.appraise_text, "field 'appraiseText'");
    view = finder.findRequiredView(source, R.id.grade_text, "field 'gradeText'");
    target.gradeText = finder.castView(view, R.id.grade_text, "field 'gradeText'");
    view = finder.findRequiredView(source, R.id.appraise_recycler, "field 'appraiseRecycler'");
    target.appraiseRecycler = finder.castView(view, R.id.appraise_recycler, "field 'appraiseRecycler'");
    view = finder.findRequiredView(source, R.id.shopping_btn, "field 'shoppingBtn'");
    target.shoppingBtn = finder.castView(view, R.id.shopping_btn, "field 'shoppingBtn'");
    view = finder.findRequiredView(source, R.id.buy_btn, "field 'buyBtn'");
    target.buyBtn = finder.castView(view, R.id.buy_btn, "field 'buyBtn'");
    view = finder.findRequiredView(source, R.id.butoom_layout, "field 'butoomLayout'");
    target.butoomLayout = finder.castView(view, R.id.butoom_layout, "field 'butoomLayout'");
    view = finder.findRequiredView(source, R.id.finsh_btn, "field 'finshBtn'");
    target.finshBtn = finder.castView(view, R.id.finsh_btn, "field 'finshBtn'");
    view = finder.findRequiredView(source, R.id.collect_btn, "field 'collectBtn'");
    target.collectBtn = finder.castView(view, R.id.collect_btn, "field 'collectBtn'");
    view = finder.findRequiredView(source, R.id.shar_btn, "field 'sharBtn'");
    target.sharBtn = finder.castView(view, R.id.shar_btn, "field 'sharBtn'");
    view = finder.findRequiredView(source, R.id.more_btn, "field 'moreBtn'");
    target.moreBtn = finder.castView(view, R.id.more_btn, "field 'moreBtn'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.scoll, "field 'scoll'");
    target.scoll = finder.castView(view, R.id.scoll, "field 'scoll'");
    view = finder.findRequiredView(source, R.id.right_layout, "field 'rightLayout'");
    target.rightLayout = finder.castView(view, R.id.right_layout, "field 'rightLayout'");
    view = finder.findRequiredView(source, R.id.appraise_layout, "field 'appraiseLayout'");
    target.appraiseLayout = finder.castView(view, R.id.appraise_layout, "field 'appraiseLayout'");
  }

  /**
   * Clears every reference that bind set, in the same order, so the target stops holding the
   * layout's views. Any use of these fields after unbinding sees null.
   */
  @Override public void unbind(T target) {
    target.shopViewPage = null;
    target.anchor = null;
    target.goodsName = null;
    target.salesVolume = null;
    target.money = null;
    target.unit = null;
    target.introduce = null;
    target.shopName = null;
    target.distance = null;
    target.addressBtn = null;
    target.appraiseText = null;
    target.gradeText = null;
    target.appraiseRecycler = null;
    target.shoppingBtn = null;
    target.buyBtn = null;
    target.butoomLayout = null;
    target.finshBtn = null;
    target.collectBtn = null;
    target.sharBtn = null;
    target.moreBtn = null;
    target.toolbar = null;
    target.scoll = null;
    target.rightLayout = null;
    target.appraiseLayout = null;
  }
}
