/*
 * Binds the title bar and recycler of ShopTypeListActivity2. bind finds each view by id in the
 * source, requires it to exist, and casts it into its field. unbind nulls both fields so the
 * activity releases the views.
 */
package com.xs.dcm.shop.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.xs.dcm.shop.R;
import com.xs.dcm.shop.uitl.MyTitleBarView;

public class ShopTypeListActivity2$$ViewBinder<T extends com.xs.dcm.shop.ui.activity.ShopTypeListActivity2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_title_view, "field 'myTitleView'");
    target.myTitleView = finder.castView(view, R.id.my_title_view, "field 'myTitleView'");
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");
  }

  @Override
  public void unbind(T target) {
    target.myTitleView = null;
    target.recycler = null;
  }
}
