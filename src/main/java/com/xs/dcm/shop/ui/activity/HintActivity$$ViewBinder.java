/*
 * Binds the title bar and the hint text of the placeholder screen into the activity's fields,
 * failing with the quoted field name if a view is missing, and nulls both fields on unbind.
 */
package com.xs.dcm.shop.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.xs.dcm.shop.R;
import com.xs.dcm.shop.uitl.MyTitleBarView;

public class HintActivity$$ViewBinder<T extends HintActivity> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_title_view, "field 'myTitleView'");
    target.myTitleView = finder.castView(view, R.id.my_title_view, "field 'myTitleView'");
    view = finder.findRequiredView(source, R.id.hint_text, "field 'hintText'");
    target.hintText = finder.castView(view, R.id.hint_text, "field 'hintText'");
  }

  @Override public void unbind(T target) {
    target.myTitleView = null;
    target.hintText = null;
  }
}
