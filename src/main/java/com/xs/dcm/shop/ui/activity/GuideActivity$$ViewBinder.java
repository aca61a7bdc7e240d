/*
 * Binds the guide screen's pager, its button and its dot container into the activity's fields, and
 * nulls them on unbind. Each view is looked up by resource id, fails with the quoted field name if
 * it is missing, and is cast to the field's type.
 */
package com.xs.dcm.shop.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.xs.dcm.shop.R;

public class GuideActivity$$ViewBinder<T extends GuideActivity> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewpage, "field 'viewpage'");
    target.viewpage = finder.castView(view, R.id.viewpage, "field 'viewpage'");
    view = finder.findRequiredView(source, R.id.btn, "field 'btn'");
    target.btn = finder.castView(view, R.id.btn, "field 'btn'");
    view = finder.findRequiredView(source, R.id.item_home_point_container, "field 'itemHomePointContainer'");
    target.itemHomePointContainer = finder.castView(view, R.id.item_home_point_container, "field 'itemHomePointContainer'");
  }

  @Override public void unbind(T target) {
    target.viewpage = null;
    target.btn = null;
    target.itemHomePointContainer = null;
  }
}
