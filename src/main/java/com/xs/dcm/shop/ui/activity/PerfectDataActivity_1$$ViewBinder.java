/*
 * Binds the ten views of PerfectDataActivity_1's form to its fields and nulls them all on unbind.
 * The ten are the title bar, four image slots, three edit fields, the next-step button and the
 * root layout. Each id is looked up in source and cast to the field's type. A missing id or wrong
 * type throws an exception naming the field, and the fields after it in the order below stay
 * unassigned.
 */
package com.xs.dcm.shop.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.xs.dcm.shop.R;

/**
 * The bound on T lets the binder write the activity's package-visible fields directly.
 */
public class PerfectDataActivity_1$$ViewBinder<T extends com.xs.dcm.shop.ui.activity.PerfectDataActivity_1> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_title_view, "field 'myTitleView'");
    target.myTitleView = finder.castView(view, R.id.my_title_view, "field 'myTitleView'");
    view = finder.findRequiredView(source, R.id.business_front_image, "field 'businessFrontImage'");
    target.businessFrontImage = finder.castView(view, R.id.business_front_image, "field 'businessFrontImage'");
    view = finder.findRequiredView(source, R.id.business_back_image, "field 'businessBackImage'");
    target.businessBackImage = finder.castView(view, R.id.business_back_image, "field 'businessBackImage'");
    view = finder.findRequiredView(source, R.id.status_front_image, "field 'statusFrontImage'");
    target.statusFrontImage = finder.castView(view, R.id.status_front_image, "field 'statusFrontImage'");
    view = finder.findRequiredView(source, R.id.status_back_image, "field 'statusBackImage'");
    target.statusBackImage = finder.castView(view, R.id.status_back_image, "field 'statusBackImage'");
    view = finder.findRequiredView(source, R.id.name_edit, "field 'nameEdit'");
    target.nameEdit = finder.castView(view, R.id.name_edit, "field 'nameEdit'");
    view = finder.findRequiredView(source, R.id.status_num_edit, "field 'statusNumEdit'");
    target.statusNumEdit = finder.castView(view, R.id.status_num_edit, "field 'statusNumEdit'");
    view = finder.findRequiredView(source, R.id.status_time_edit, "field 'statusTimeEdit'");
    target.statusTimeEdit = finder.castView(view, R.id.status_time_edit, "field 'statusTimeEdit'");
    view = finder.findRequiredView(source, R.id.next_step_btn, "field 'nextStepBtn'");
    target.nextStepBtn = finder.castView(view, R.id.next_step_btn, "field 'nextStepBtn'");
    // The root view is cast to RelativeLayout, matching the type declared for layout in the
    // activity.
    view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.layout = finder.castView(view, R.id.layout, "field 'layout'");
  }

  /**
   * Drops every reference bind created, so the activity no longer points at these views.
   */
  @Override public void unbind(T target) {
    target.myTitleView = null;
    target.businessFrontImage = null;
    target.businessBackImage = null;
    target.statusFrontImage = null;
    target.statusBackImage = null;
    target.nameEdit = null;
    target.statusNumEdit = null;
    target.statusTimeEdit = null;
    target.nextStepBtn = null;
    target.layout = null;
  }
}
