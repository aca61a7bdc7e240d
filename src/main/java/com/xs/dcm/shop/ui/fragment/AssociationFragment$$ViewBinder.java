/*
 * Connects AssociationFragment's annotated fields to views in a given layout, and clears them
 * again. bind runs through five image and button pairs in order. For each pair it looks up the
 * required view by id in source and casts it to the field's type before storing it on the target.
 * unbind sets the same ten fields back to null.
 */
package com.xs.dcm.shop.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.xs.dcm.shop.R;

public class AssociationFragment$$ViewBinder<T extends AssociationFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for each lookup before the cast result is stored in the
    // field.
    View view;
    // findRequiredView fails with a message that uses this field description if the id is missing
    // from source, so every one of these ids must exist in the layout.
    view = finder.findRequiredView(source, R.id.policy_unscramble_image, "field 'policyUnscrambleImage'");
    // castView converts the found view to the field's declared type, an ImageView here. It reports
    // the same description if the view has a different type.
    target.policyUnscrambleImage = finder.castView(view, R.id.policy_unscramble_image, "field 'policyUnscrambleImage'");
    view = finder.findRequiredView(source, R.id.policy_unscramble_btn, "field 'policyUnscrambleBtn'");
    // The button fields get RelativeLayout through the same cast, so the view with this id must be
    // a RelativeLayout.
    target.policyUnscrambleBtn = finder.castView(view, R.id.policy_unscramble_btn, "field 'policyUnscrambleBtn'");
    view = finder.findRequiredView(source, R.id.exhibition_serve_image, "field 'exhibitionServeImage'");
    target.exhibitionServeImage = finder.castView(view, R.id.exhibition_serve_image, "field 'exhibitionServeImage'");
    view = finder.findRequiredView(source, R.id.exhibition_serve_btn, "field 'exhibitionServeBtn'");
    target.exhibitionServeBtn = finder.castView(view, R.id.exhibition_serve_btn, "field 'exhibitionServeBtn'");
    view = finder.findRequiredView(source, R.id.item_help_image, "field 'itemHelpImage'");
    target.itemHelpImage = finder.castView(view, R.id.item_help_image, "field 'itemHelpImage'");
    view = finder.findRequiredView(source, R.id.item_help_btn, "field 'itemHelpBtn'");
    target.itemHelpBtn = finder.castView(view, R.id.item_help_btn, "field 'itemHelpBtn'");
    view = finder.findRequiredView(source, R.id.member_serve_image, "field 'memberServeImage'");
    target.memberServeImage = finder.castView(view, R.id.member_serve_image, "field 'memberServeImage'");
    view = finder.findRequiredView(source, R.id.member_serve_btn, "field 'memberServeBtn'");
    target.memberServeBtn = finder.castView(view, R.id.member_serve_btn, "field 'memberServeBtn'");
    view = finder.findRequiredView(source, R.id.register_member_image, "field 'registerMemberImage'");
    target.registerMemberImage = finder.castView(view, R.id.register_member_image, "field 'registerMemberImage'");
    view = finder.findRequiredView(source, R.id.register_member_btn, "field 'registerMemberBtn'");
    target.registerMemberBtn = finder.castView(view, R.id.register_member_btn, "field 'registerMemberBtn'");
  }

  /**
   * Clears every field that bind filled, so the target keeps no references to the old view
   * hierarchy.
   */
  @Override public void unbind(T target) {
    target.policyUnscrambleImage = null;
    target.policyUnscrambleBtn = null;
    target.exhibitionServeImage = null;
    target.exhibitionServeBtn = null;
    target.itemHelpImage = null;
    target.itemHelpBtn = null;
    target.memberServeImage = null;
    target.memberServeBtn = null;
    target.registerMemberImage = null;
    target.registerMemberBtn = null;
  }
}
