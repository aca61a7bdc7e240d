/*
 * Connects ApplyDataActivity's nine @Bind fields to the views of its layout. bind looks each id up
 * in the source, casts the view to the field's declared type and stores it on the activity, and
 * unbind sets the same nine fields back to null. ButterKnife.bind in the activity's onCreate
 * reaches this class, so the layout has to be set before that call.
 */
package com.xs.dcm.shop.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.xs.dcm.shop.R;
import com.xs.dcm.shop.uitl.MyTitleBarView;

public class ApplyDataActivity$$ViewBinder<T extends ApplyDataActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is absent and uses the quoted "field '...'" text to name
   * the field in the message, so a layout missing any of these ids fails here instead of leaving a
   * null field. The one local view is reused for every lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_title_view, "field 'myTitleView'");
    target.myTitleView = finder.castView(view, R.id.my_title_view, "field 'myTitleView'");
    view = finder.findRequiredView(source, R.id.apply_title, "field 'applyTitle'");
    target.applyTitle = finder.castView(view, R.id.apply_title, "field 'applyTitle'");
    view = finder.findRequiredView(source, R.id.apply_cause, "field 'applyCause'");
    target.applyCause = finder.castView(view, R.id.apply_cause, "field 'applyCause'");
    view = finder.findRequiredView(source, R.id.image1, "field 'image1'");
    target.image1 = finder.castView(view, R.id.image1, "field 'image1'");
    view = finder.findRequiredView(source, R.id.apply_cause_btn, "field 'applyCauseBtn'");
    target.applyCauseBtn = finder.castView(view, R.id.apply_cause_btn, "field 'applyCauseBtn'");
    view = finder.findRequiredView(source, R.id.apply_money, "field 'applyMoney'");
    target.applyMoney = finder.castView(view, R.id.apply_money, "field 'applyMoney'");
    view = finder.findRequiredView(source, R.id.apply_data, "field 'applyData'");
    target.applyData = finder.castView(view, R.id.apply_data, "field 'applyData'");
    view = finder.findRequiredView(source, R.id.next_step_btn, "field 'nextStepBtn'");
    target.nextStepBtn = finder.castView(view, R.id.next_step_btn, "field 'nextStepBtn'");
    view = finder.findRequiredView(source, R.id.recyler_image, "field 'recylerImage'");
    target.recylerImage = finder.castView(view, R.id.recyler_image, "field 'recylerImage'");
  }

  /**
   * Clearing every reference lets the views be released while the activity object lives on; any
   * use of these fields after unbind meets null.
   */
  @Override public void unbind(T target) {
    target.myTitleView = null;
    target.applyTitle = null;
    target.applyCause = null;
    target.image1 = null;
    target.applyCauseBtn = null;
    target.applyMoney = null;
    target.applyData = null;
    target.nextStepBtn = null;
    target.recylerImage = null;
  }
}
