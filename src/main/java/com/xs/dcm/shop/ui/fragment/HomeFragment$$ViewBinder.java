/*
 * Attaches the views of a HomeFragment's inflated layout to its 22 annotated fields, and later
 * clears them. bind looks up each id in source through the ButterKnife Finder, casts the view to
 * the field's declared type and stores it on target. unbind sets the same fields back to null.
 * HomeFragment reaches these two methods through ButterKnife.bind in onCreateView and
 * ButterKnife.unbind in onDestroyView.
 */
package com.xs.dcm.shop.ui.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorrilix.utils.view.text.FlipTextView;
import com.xs.dcm.shop.R;
import com.xs.dcm.shop.ui_view.MyRecyclerView;

/**
 * The bound T lets this binder fill a HomeFragment or any subclass of it, because it only writes
 * fields declared on HomeFragment.
 */
public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view here is required. findRequiredView throws an exception carrying the quoted field
   * description when the id is absent from source, so a layout missing any one of these ids stops
   * binding at that field. The one local variable, view, is reused for every lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.address_btn, "field 'addressBtn'");
    // castView takes its target type from the field being assigned, here TextView. If the found
    // view has another type, the same field description appears in the resulting error.
    target.addressBtn = finder.castView(view, R.id.address_btn, "field 'addressBtn'");
    view = finder.findRequiredView(source, R.id.zxing_btn, "field 'zxingBtn'");
    target.zxingBtn = finder.castView(view, R.id.zxing_btn, "field 'zxingBtn'");
    view = finder.findRequiredView(source, R.id.search_btn, "field 'searchBtn'");
    target.searchBtn = finder.castView(view, R.id.search_btn, "field 'searchBtn'");
    // The pager bound here is the banner that HomeFragment gives an adapter and a page-change
    // listener in initView.
    view = finder.findRequiredView(source, R.id.item_home_viewPager, "field 'itemHomeViewPager'");
    target.itemHomeViewPager = finder.castView(view, R.id.item_home_viewPager, "field 'itemHomeViewPager'");
    view = finder.findRequiredView(source, R.id.shopping_btn, "field 'shoppingBtn'");
    target.shoppingBtn = finder.castView(view, R.id.shopping_btn, "field 'shoppingBtn'");
    view = finder.findRequiredView(source, R.id.wash_sever_btn, "field 'washSeverBtn'");
    target.washSeverBtn = finder.castView(view, R.id.wash_sever_btn, "field 'washSeverBtn'");
    view = finder.findRequiredView(source, R.id.policy_btn, "field 'policyBtn'");
    target.policyBtn = finder.castView(view, R.id.policy_btn, "field 'policyBtn'");
    view = finder.findRequiredView(source, R.id.serve_btn, "field 'serveBtn'");
    target.serveBtn = finder.castView(view, R.id.serve_btn, "field 'serveBtn'");
    view = finder.findRequiredView(source, R.id.member_serve_btn, "field 'memberServeBtn'");
    target.memberServeBtn = finder.castView(view, R.id.member_serve_btn, "field 'memberServeBtn'");
    view = finder.findRequiredView(source, R.id.member_register_btn, "field 'memberRegisterBtn'");
    target.memberRegisterBtn = finder.castView(view, R.id.member_register_btn, "field 'memberRegisterBtn'");
    view = finder.findRequiredView(source, R.id.secure_btn, "field 'secureBtn'");
    target.secureBtn = finder.castView(view, R.id.secure_btn, "field 'secureBtn'");
    view = finder.findRequiredView(source, R.id.blue_btn, "field 'blueBtn'");
    target.blueBtn = finder.castView(view, R.id.blue_btn, "field 'blueBtn'");
    view = finder.findRequiredView(source, R.id.loan_btn, "field 'loanBtn'");
    target.loanBtn = finder.castView(view, R.id.loan_btn, "field 'loanBtn'");
    view = finder.findRequiredView(source, R.id.item_btn, "field 'itemBtn'");
    target.itemBtn = finder.castView(view, R.id.item_btn, "field 'itemBtn'");
    // topText must be the library FlipTextView, because HomeFragment calls setData on it with the
    // ticker titles.
    view = finder.findRequiredView(source, R.id.top_text, "field 'topText'");
    target.topText = finder.castView(view, R.id.top_text, "field 'topText'");
    view = finder.findRequiredView(source, R.id.title_type, "field 'titleType'");
    target.titleType = finder.castView(view, R.id.title_type, "field 'titleType'");
    view = finder.findRequiredView(source, R.id.more_btn, "field 'moreBtn'");
    target.moreBtn = finder.castView(view, R.id.more_btn, "field 'moreBtn'");
    view = finder.findRequiredView(source, R.id.title_layout, "field 'titleLayout'");
    target.titleLayout = finder.castView(view, R.id.title_layout, "field 'titleLayout'");
    // homeRecycler is cast to the project's MyRecyclerView, so the view at home_recycler must be
    // that class, not a plain RecyclerView.
    view = finder.findRequiredView(source, R.id.home_recycler, "field 'homeRecycler'");
    target.homeRecycler = finder.castView(view, R.id.home_recycler, "field 'homeRecycler'");
    // btn1 to btn3 are the three indicators that HomeFragment.onPageSelected checks and unchecks
    // as the banner page changes.
    view = finder.findRequiredView(source, R.id.btn1, "field 'btn1'");
    target.btn1 = finder.castView(view, R.id.btn1, "field 'btn1'");
    view = finder.findRequiredView(source, R.id.btn2, "field 'btn2'");
    target.btn2 = finder.castView(view, R.id.btn2, "field 'btn2'");
    view = finder.findRequiredView(source, R.id.btn3, "field 'btn3'");
    target.btn3 = finder.castView(view, R.id.btn3, "field 'btn3'");
  }

  /**
   * Clears all 22 fields that bind set, in the same order, so the fragment keeps no views after
   * its view is destroyed. Listeners already attached to those views are left as they are.
   */
  @Override public void unbind(T target) {
    target.addressBtn = null;
    target.zxingBtn = null;
    target.searchBtn = null;
    target.itemHomeViewPager = null;
    target.shoppingBtn = null;
    target.washSeverBtn = null;
    target.policyBtn = null;
    target.serveBtn = null;
    target.memberServeBtn = null;
    target.memberRegisterBtn = null;
    target.secureBtn = null;
    target.blueBtn = null;
    target.loanBtn = null;
    target.itemBtn = null;
    target.topText = null;
    target.titleType = null;
    target.moreBtn = null;
    target.titleLayout = null;
    target.homeRecycler = null;
    target.btn1 = null;
    target.btn2 = null;
    target.btn3 = null;
  }
}
