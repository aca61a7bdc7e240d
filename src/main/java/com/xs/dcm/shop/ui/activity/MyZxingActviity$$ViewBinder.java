/*
 * Looks up the title bar and the QR image view in a MyZxingActviity's source by resource id and
 * assigns them to its fields, then clears both fields on unbind.
 */
package com.xs.dcm.shop.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.xs.dcm.shop.R;

public class MyZxingActviity$$ViewBinder<T extends com.xs.dcm.shop.ui.activity.MyZxingActviity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from the layout; the quoted text only names
    // the field in that error.
    view = finder.findRequiredView(source, R.id.my_title_view, "field 'myTitleView'");
    target.myTitleView = finder.castView(view, R.id.my_title_view, "field 'myTitleView'");
    view = finder.findRequiredView(source, R.id.zxing_image, "field 'zxingImage'");
    target.zxingImage = finder.castView(view, R.id.zxing_image, "field 'zxingImage'");
  }

  @Override
  public void unbind(T target) {
    target.myTitleView = null;
    target.zxingImage = null;
  }
}
