/*
 * Fills ApplyDrawbackActivity's five @Bind fields from its layout by id and clears them again in
 * unbind.
 */
package com.xs.dcm.shop.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.xs.dcm.shop.R;
import com.xs.dcm.shop.uitl.MyTitleBarView;

public class ApplyDrawbackActivity$$ViewBinder<T extends ApplyDrawbackActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup throws if its id is missing, naming the field from the quoted text; castView
   * converts to the field's declared type, such as RelativeLayout for the two buttons.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_title_view, "field 'myTitleView'");
    target.myTitleView = finder.castView(view, R.id.my_title_view, "field 'myTitleView'");
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.drawback_btn1, "field 'drawbackBtn1'");
    target.drawbackBtn1 = finder.castView(view, R.id.drawback_btn1, "field 'drawbackBtn1'");
    view = finder.findRequiredView(source, R.id.image2, "field 'image2'");
    target.image2 = finder.castView(view, R.id.image2, "field 'image2'");
    view = finder.findRequiredView(source, R.id.drawback_btn2, "field 'drawbackBtn2'");
    target.drawbackBtn2 = finder.castView(view, R.id.drawback_btn2, "field 'drawbackBtn2'");
  }

  /**
   * After this the five fields are null, so the activity no longer holds its views.
   */
  @Override public void unbind(T target) {
    target.myTitleView = null;
    target.image = null;
    target.drawbackBtn1 = null;
    target.image2 = null;
    target.drawbackBtn2 = null;
  }
}
