/*
 * Attaches PurchaseListActivity's view fields to the views of its layout and later releases them.
 * bind looks up each resource id in source through the ButterKnife Finder, casts the view to the
 * field's declared type and stores it on the target. unbind sets the same seventeen fields back to
 * null, so the activity may use them only between the two calls.
 */
package com.xs.dcm.shop.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorrilix.utils.view.image.ShopTypeImageView;
import com.xs.dcm.shop.R;
import com.xs.dcm.shop.uitl.MyTitleBarView;
import com.xs.dcm.shop.uitl.pull.PullToRefreshLayout;

/**
 * Typed on PurchaseListActivity so that activity's package-private fields, declared in the same
 * package, can be written directly.
 */
public class PurchaseListActivity$$ViewBinder<T extends PurchaseListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, and the quoted description names
    // the field in that message. A layout lacking any of these ids therefore makes bind fail
    // rather than leave a null field.
    view = finder.findRequiredView(source, R.id.my_title_view, "field 'myTitleView'");
    target.myTitleView = finder.castView(view, R.id.my_title_view, "field 'myTitleView'");
    view = finder.findRequiredView(source, R.id.pulllayout, "field 'pulllayout'");
    target.pulllayout = finder.castView(view, R.id.pulllayout, "field 'pulllayout'");
    view = finder.findRequiredView(source, R.id.check_text1, "field 'checkText1'");
    target.checkText1 = finder.castView(view, R.id.check_text1, "field 'checkText1'");
    // The checkBtn fields get RelativeLayouts whose clicks the activity handles, while the
    // checkText fields get the CheckedTextViews whose checked state it tests.
    view = finder.findRequiredView(source, R.id.check_btn1, "field 'checkBtn1'");
    target.checkBtn1 = finder.castView(view, R.id.check_btn1, "field 'checkBtn1'");
    view = finder.findRequiredView(source, R.id.check_text2, "field 'checkText2'");
    target.checkText2 = finder.castView(view, R.id.check_text2, "field 'checkText2'");
    view = finder.findRequiredView(source, R.id.check_btn2, "field 'checkBtn2'");
    target.checkBtn2 = finder.castView(view, R.id.check_btn2, "field 'checkBtn2'");
    view = finder.findRequiredView(source, R.id.check_text3, "field 'checkText3'");
    target.checkText3 = finder.castView(view, R.id.check_text3, "field 'checkText3'");
    // castView converts to the field's type, here ShopTypeImageView, and reports the id and
    // description when the layout holds a view of another type.
    view = finder.findRequiredView(source, R.id.check_back3, "field 'checkBack3'");
    target.checkBack3 = finder.castView(view, R.id.check_back3, "field 'checkBack3'");
    view = finder.findRequiredView(source, R.id.check_btn3, "field 'checkBtn3'");
    target.checkBtn3 = finder.castView(view, R.id.check_btn3, "field 'checkBtn3'");
    view = finder.findRequiredView(source, R.id.check_text4, "field 'checkText4'");
    target.checkText4 = finder.castView(view, R.id.check_text4, "field 'checkText4'");
    view = finder.findRequiredView(source, R.id.check_btn4, "field 'checkBtn4'");
    target.checkBtn4 = finder.castView(view, R.id.check_btn4, "field 'checkBtn4'");
    view = finder.findRequiredView(source, R.id.check_text5, "field 'checkText5'");
    target.checkText5 = finder.castView(view, R.id.check_text5, "field 'checkText5'");
    view = finder.findRequiredView(source, R.id.check_btn5, "field 'checkBtn5'");
    target.checkBtn5 = finder.castView(view, R.id.check_btn5, "field 'checkBtn5'");
    view = finder.findRequiredView(source, R.id.type_layout, "field 'typeLayout'");
    target.typeLayout = finder.castView(view, R.id.type_layout, "field 'typeLayout'");
    view = finder.findRequiredView(source, R.id.text1, "field 'text1'");
    target.text1 = finder.castView(view, R.id.text1, "field 'text1'");
    view = finder.findRequiredView(source, R.id.address_text, "field 'addressText'");
    target.addressText = finder.castView(view, R.id.address_text, "field 'addressText'");
    // The id recycler1 feeds the field named recycler, and the description follows the field name
    // rather than the id.
    view = finder.findRequiredView(source, R.id.recycler1, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recycler1, "field 'recycler'");
  }

  /**
   * Clears every field that bind set; the activity must not touch them again until bind runs once
   * more.
   */
  @Override
  public void unbind(T target) {
    target.myTitleView = null;
    target.pulllayout = null;
    target.checkText1 = null;
    target.checkBtn1 = null;
    target.checkText2 = null;
    target.checkBtn2 = null;
    target.checkText3 = null;
    target.checkBack3 = null;
    target.checkBtn3 = null;
    target.checkText4 = null;
    target.checkBtn4 = null;
    target.checkText5 = null;
    target.checkBtn5 = null;
    target.typeLayout = null;
    target.text1 = null;
    target.addressText = null;
    target.recycler = null;
  }
}
