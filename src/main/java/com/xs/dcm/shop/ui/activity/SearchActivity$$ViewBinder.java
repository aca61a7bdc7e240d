/*
 * Connects SearchActivity's view fields to the views in its layout, and later releases them. bind
 * looks up each view by its resource id in the given source, casts it to the declared type of the
 * matching field and stores it on the target. unbind sets the same 27 fields back to null. bind
 * must run after the layout has been set on the source, because every lookup is required and fails
 * if the id is absent.
 */
package com.xs.dcm.shop.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.xs.dcm.shop.R;

/**
 * The type parameter is SearchActivity or a subclass, so the target's package-private fields can
 * be written directly. Each field is paired with one id, in the order the fields are declared in
 * the activity.
 */
public class SearchActivity$$ViewBinder<T extends com.xs.dcm.shop.ui.activity.SearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds each looked-up view until it is cast to the field's type.
    View view;
    view = finder.findRequiredView(source, R.id.button, "field 'button'");
    target.button = finder.castView(view, R.id.button, "field 'button'");
    view = finder.findRequiredView(source, R.id.search_edit, "field 'searchEdit'");
    target.searchEdit = finder.castView(view, R.id.search_edit, "field 'searchEdit'");
    view = finder.findRequiredView(source, R.id.hot_search_reycler, "field 'hotSearchReycler'");
    target.hotSearchReycler = finder.castView(view, R.id.hot_search_reycler, "field 'hotSearchReycler'");
    view = finder.findRequiredView(source, R.id.history_recycler, "field 'historyRecycler'");
    target.historyRecycler = finder.castView(view, R.id.history_recycler, "field 'historyRecycler'");
    view = finder.findRequiredView(source, R.id.history_btn, "field 'historyBtn'");
    target.historyBtn = finder.castView(view, R.id.history_btn, "field 'historyBtn'");
    // search_layout1 and search_layout2 are the two panels the activity switches between. Both are
    // required lookups, so both must exist in the layout even while one is hidden.
    view = finder.findRequiredView(source, R.id.search_layout1, "field 'searchLayout1'");
    target.searchLayout1 = finder.castView(view, R.id.search_layout1, "field 'searchLayout1'");
    view = finder.findRequiredView(source, R.id.text1, "field 'text1'");
    target.text1 = finder.castView(view, R.id.text1, "field 'text1'");
    view = finder.findRequiredView(source, R.id.address_text, "field 'addressText'");
    target.addressText = finder.castView(view, R.id.address_text, "field 'addressText'");
    view = finder.findRequiredView(source, R.id.recycler1, "field 'recycler1'");
    target.recycler1 = finder.castView(view, R.id.recycler1, "field 'recycler1'");
    view = finder.findRequiredView(source, R.id.look_text1, "field 'lookText1'");
    target.lookText1 = finder.castView(view, R.id.look_text1, "field 'lookText1'");
    view = finder.findRequiredView(source, R.id.look_btn1, "field 'lookBtn1'");
    target.lookBtn1 = finder.castView(view, R.id.look_btn1, "field 'lookBtn1'");
    view = finder.findRequiredView(source, R.id.mlayout, "field 'mlayout'");
    target.mlayout = finder.castView(view, R.id.mlayout, "field 'mlayout'");
    view = finder.findRequiredView(source, R.id.search_layout2, "field 'searchLayout2'");
    target.searchLayout2 = finder.castView(view, R.id.search_layout2, "field 'searchLayout2'");
    // The cast targets the field's PullToRefreshLayout type, so the layout must declare that view
    // class under this id.
    view = finder.findRequiredView(source, R.id.pulllayout, "field 'pulllayout'");
    target.pulllayout = finder.castView(view, R.id.pulllayout, "field 'pulllayout'");
    view = finder.findRequiredView(source, R.id.check_text1, "field 'checkText1'");
    target.checkText1 = finder.castView(view, R.id.check_text1, "field 'checkText1'");
    view = finder.findRequiredView(source, R.id.check_btn1, "field 'checkBtn1'");
    target.checkBtn1 = finder.castView(view, R.id.check_btn1, "field 'checkBtn1'");
    view = finder.findRequiredView(source, R.id.check_text2, "field 'checkText2'");
    target.checkText2 = finder.castView(view, R.id.check_text2, "field 'checkText2'");
    view = finder.findRequiredView(source, R.id.check_btn2, "field 'checkBtn2'");
    target.checkBtn2 = finder.castView(view, R.id.check_btn2, "field 'checkBtn2'");
    view = finder.findRequiredView(source, R.id.check_text3, "field 'checkText3'");
    target.checkText3 = finder.castView(view, R.id.check_text3, "field 'checkText3'");
    // check_back3 is cast to ShopTypeImageView. It is the only member of the check_ group that is
    // neither a CheckedTextView nor a RelativeLayout.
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
    // The title text is bound last. A field added to the activity needs both a pair of lines here
    // and a matching null assignment in unbind.
    view = finder.findRequiredView(source, R.id.search_title_text, "field 'search_title_text'");
    target.search_title_text = finder.castView(view, R.id.search_title_text, "field 'search_title_text'");
  }

  @Override
  public void unbind(T target) {
    target.button = null;
    target.searchEdit = null;
    target.hotSearchReycler = null;
    target.historyRecycler = null;
    target.historyBtn = null;
    target.searchLayout1 = null;
    target.text1 = null;
    target.addressText = null;
    target.recycler1 = null;
    target.lookText1 = null;
    target.lookBtn1 = null;
    target.mlayout = null;
    target.searchLayout2 = null;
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
    target.search_title_text = null;
  }
}
