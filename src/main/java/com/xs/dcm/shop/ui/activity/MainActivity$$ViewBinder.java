/*
 * Binds the two required views of the main screen, the fragment container and the bottom tab bar,
 * into the target's fields by resource id, and unbind clears both to null.
 */
package com.xs.dcm.shop.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.xs.dcm.shop.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.frame_layout, "field 'frameLayout'");
    target.frameLayout = finder.castView(view, R.id.frame_layout, "field 'frameLayout'");
    view = finder.findRequiredView(source, R.id.buttom_view, "field 'buttomView'");
    target.buttomView = finder.castView(view, R.id.buttom_view, "field 'buttomView'");
  }

  @Override public void unbind(T target) {
    target.frameLayout = null;
    target.buttomView = null;
  }
}
