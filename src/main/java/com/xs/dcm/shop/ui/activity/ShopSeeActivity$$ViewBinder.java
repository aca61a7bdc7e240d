/*
 * Connects each view field of a ShopSeeActivity to the view with the matching resource ID, and
 * later drops those references. bind walks the IDs in a fixed order. For each one it looks the
 * view up in the source, casts it to the field's declared type and stores it on the target. unbind
 * sets the same fields back to null. The fields are package-private on the activity, so this
 * binder sits in the same package and assigns them directly. bind must run after the layout is
 * inflated, because every lookup is a required one.
 */
package com.xs.dcm.shop.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorrilix.utils.view.image.ShopTypeImageView;
import com.xs.dcm.shop.R;
import com.xs.dcm.shop.uitl.MyTitleBarView;
import com.xs.dcm.shop.uitl.pull.PullToRefreshLayout;

/**
 * T is bounded by ShopSeeActivity, so every field written here exists on any T, including a
 * subclass of the activity.
 */
public class ShopSeeActivity$$ViewBinder<T extends ShopSeeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Uses findRequiredView for every field, so a layout that lacks one of these IDs stops binding
   * with an exception at that ID. Fields earlier in the sequence stay assigned and later ones are
   * left untouched. The quoted string passed with each ID names the field and only feeds the error
   * message. castView then casts to the field's type, so an ID that points at a different kind of
   * widget also fails here, not later at first use.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only carries a view from findRequiredView to the
    // matching castView call.
    View view;
    view = finder.findRequiredView(source, R.id.my_title_view, "field 'myTitleView'");
    target.myTitleView = finder.castView(view, R.id.my_title_view, "field 'myTitleView'");
    view = finder.findRequiredView(source, R.id.search_btn, "field 'searchBtn'");
    target.searchBtn = finder.castView(view, R.id.search_btn, "field 'searchBtn'");
    view = finder.findRequiredView(source, R.id.radio_btn_1, "field 'radioBtn1'");
    target.radioBtn1 = finder.castView(view, R.id.radio_btn_1, "field 'radioBtn1'");
    view = finder.findRequiredView(source, R.id.radio_btn_2, "field 'radioBtn2'");
    target.radioBtn2 = finder.castView(view, R.id.radio_btn_2, "field 'radioBtn2'");
    // The radio group is bound apart from its two buttons because the activity listens on the
    // group rather than on the buttons.
    view = finder.findRequiredView(source, R.id.shop_radiogroup, "field 'shopRadiogroup'");
    target.shopRadiogroup = finder.castView(view, R.id.shop_radiogroup, "field 'shopRadiogroup'");
    view = finder.findRequiredView(source, R.id.shopy_text1, "field 'shopyText1'");
    target.shopyText1 = finder.castView(view, R.id.shopy_text1, "field 'shopyText1'");
    view = finder.findRequiredView(source, R.id.shopy_type1, "field 'shopyType1'");
    target.shopyType1 = finder.castView(view, R.id.shopy_type1, "field 'shopyType1'");
    view = finder.findRequiredView(source, R.id.shop_type_btn1, "field 'shopTypeBtn1'");
    target.shopTypeBtn1 = finder.castView(view, R.id.shop_type_btn1, "field 'shopTypeBtn1'");
    view = finder.findRequiredView(source, R.id.shopy_type2, "field 'shopyType2'");
    target.shopyType2 = finder.castView(view, R.id.shopy_type2, "field 'shopyType2'");
    view = finder.findRequiredView(source, R.id.shopy_text2, "field 'shopyText2'");
    target.shopyText2 = finder.castView(view, R.id.shopy_text2, "field 'shopyText2'");
    view = finder.findRequiredView(source, R.id.shop_type_btn2, "field 'shopTypeBtn2'");
    target.shopTypeBtn2 = finder.castView(view, R.id.shop_type_btn2, "field 'shopTypeBtn2'");
    view = finder.findRequiredView(source, R.id.shopy_text3, "field 'shopyText3'");
    target.shopyText3 = finder.castView(view, R.id.shopy_text3, "field 'shopyText3'");
    view = finder.findRequiredView(source, R.id.shopy_type3, "field 'shopyType3'");
    target.shopyType3 = finder.castView(view, R.id.shopy_type3, "field 'shopyType3'");
    view = finder.findRequiredView(source, R.id.shop_type_btn3, "field 'shopTypeBtn3'");
    target.shopTypeBtn3 = finder.castView(view, R.id.shop_type_btn3, "field 'shopTypeBtn3'");
    // recycler here and recycler2 below each get their own adapter in the activity, so swapping
    // these IDs would swap which list shows which data.
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");
    view = finder.findRequiredView(source, R.id.all_btn, "field 'allBtn'");
    target.allBtn = finder.castView(view, R.id.all_btn, "field 'allBtn'");
    view = finder.findRequiredView(source, R.id.grounding_btn, "field 'groundingBtn'");
    target.groundingBtn = finder.castView(view, R.id.grounding_btn, "field 'groundingBtn'");
    view = finder.findRequiredView(source, R.id.delete_btn, "field 'deleteBtn'");
    target.deleteBtn = finder.castView(view, R.id.delete_btn, "field 'deleteBtn'");
    view = finder.findRequiredView(source, R.id.recycler2, "field 'recycler2'");
    target.recycler2 = finder.castView(view, R.id.recycler2, "field 'recycler2'");
    // pulllayout is typed as the project's PullToRefreshLayout, so the view at this ID must be
    // that class or a subclass for the cast to succeed.
    view = finder.findRequiredView(source, R.id.pulllayout, "field 'pulllayout'");
    target.pulllayout = finder.castView(view, R.id.pulllayout, "field 'pulllayout'");
    view = finder.findRequiredView(source, R.id.grounding_text, "field 'groundingText'");
    target.groundingText = finder.castView(view, R.id.grounding_text, "field 'groundingText'");
    view = finder.findRequiredView(source, R.id.btn_layout1, "field 'btnLayout1'");
    target.btnLayout1 = finder.castView(view, R.id.btn_layout1, "field 'btnLayout1'");
    // This second row of text, image and button triples mirrors the first row bound above under
    // the shopy2 and shop_type2 IDs; the activity routes its buttons to a separate method.
    view = finder.findRequiredView(source, R.id.shopy2_text1, "field 'shopy2Text1'");
    target.shopy2Text1 = finder.castView(view, R.id.shopy2_text1, "field 'shopy2Text1'");
    view = finder.findRequiredView(source, R.id.shopy2_type1, "field 'shopy2Type1'");
    target.shopy2Type1 = finder.castView(view, R.id.shopy2_type1, "field 'shopy2Type1'");
    view = finder.findRequiredView(source, R.id.shop_type2_btn1, "field 'shopType2Btn1'");
    target.shopType2Btn1 = finder.castView(view, R.id.shop_type2_btn1, "field 'shopType2Btn1'");
    view = finder.findRequiredView(source, R.id.shopy2_text2, "field 'shopy2Text2'");
    target.shopy2Text2 = finder.castView(view, R.id.shopy2_text2, "field 'shopy2Text2'");
    view = finder.findRequiredView(source, R.id.shopy2_type2, "field 'shopy2Type2'");
    target.shopy2Type2 = finder.castView(view, R.id.shopy2_type2, "field 'shopy2Type2'");
    view = finder.findRequiredView(source, R.id.shop_type2_btn2, "field 'shopType2Btn2'");
    target.shopType2Btn2 = finder.castView(view, R.id.shop_type2_btn2, "field 'shopType2Btn2'");
    view = finder.findRequiredView(source, R.id.shopy2_text3, "field 'shopy2Text3'");
    target.shopy2Text3 = finder.castView(view, R.id.shopy2_text3, "field 'shopy2Text3'");
    view = finder.findRequiredView(source, R.id.shopy2_type3, "field 'shopy2Type3'");
    target.shopy2Type3 = finder.castView(view, R.id.shopy2_type3, "field 'shopy2Type3'");
    view = finder.findRequiredView(source, R.id.shop_type2_btn3, "field 'shopType2Btn3'");
    target.shopType2Btn3 = finder.castView(view, R.id.shop_type2_btn3, "field 'shopType2Btn3'");
    view = finder.findRequiredView(source, R.id.btn_layout2, "field 'btnLayout2'");
    target.btnLayout2 = finder.castView(view, R.id.btn_layout2, "field 'btnLayout2'");
    view = finder.findRequiredView(source, R.id.hitnt_layout, "field 'hitntLayout'");
    target.hitntLayout = finder.castView(view, R.id.hitnt_layout, "field 'hitntLayout'");
    view = finder.findRequiredView(source, R.id.layout1, "field 'layout1'");
    target.layout1 = finder.castView(view, R.id.layout1, "field 'layout1'");
    view = finder.findRequiredView(source, R.id.layout2, "field 'layout2'");
    target.layout2 = finder.castView(view, R.id.layout2, "field 'layout2'");
  }

  /**
   * Clears all 35 fields that bind assigns, one for one, so the activity stops holding views after
   * unbinding. Nothing here touches the views themselves or the listeners set on them, and reading
   * a field afterwards gives null.
   */
  @Override
  public void unbind(T target) {
    target.myTitleView = null;
    target.searchBtn = null;
    target.radioBtn1 = null;
    target.radioBtn2 = null;
    target.shopRadiogroup = null;
    target.shopyText1 = null;
    target.shopyType1 = null;
    target.shopTypeBtn1 = null;
    target.shopyType2 = null;
    target.shopyText2 = null;
    target.shopTypeBtn2 = null;
    target.shopyText3 = null;
    target.shopyType3 = null;
    target.shopTypeBtn3 = null;
    target.recycler = null;
    target.allBtn = null;
    target.groundingBtn = null;
    target.deleteBtn = null;
    target.recycler2 = null;
    target.pulllayout = null;
    target.groundingText = null;
    target.btnLayout1 = null;
    target.shopy2Text1 = null;
    target.shopy2Type1 = null;
    target.shopType2Btn1 = null;
    target.shopy2Text2 = null;
    target.shopy2Type2 = null;
    target.shopType2Btn2 = null;
    target.shopy2Text3 = null;
    target.shopy2Type3 = null;
    target.shopType2Btn3 = null;
    target.btnLayout2 = null;
    target.hitntLayout = null;
    target.layout1 = null;
    target.layout2 = null;
  }
}
