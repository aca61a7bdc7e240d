/*
 * Fills AuditingActivity's title bar, image and text fields from its layout by id, failing with
 * the field's name if an id is missing, and sets all three back to null in unbind.
 */
package com.xs.dcm.shop.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.xs.dcm.shop.R;
import com.xs.dcm.shop.uitl.MyTitleBarView;

public class AuditingActivity$$ViewBinder<T extends AuditingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_title_view, "field 'myTitleView'");
    target.myTitleView = finder.castView(view, R.id.my_title_view, "field 'myTitleView'");
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
  }

  @Override public void unbind(T target) {
    target.myTitleView = null;
    target.image = null;
    target.text = null;
  }
}
