/*
 * Connects the sixteen widget fields of SafeSetActivity to views in its inflated layout, and later
 * releases them. bind finds each id with findRequiredView and casts it with castView to the
 * field's declared type. unbind nulls the same sixteen fields. ButterKnife.bind(this) in the
 * activity is what triggers bind, after the layout is set.
 */
package com.xs.dcm.shop.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.xs.dcm.shop.R;
import com.xs.dcm.shop.uitl.MyTitleBarView;

public class SafeSetActivity$$ViewBinder<T extends SafeSetActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup here is required: a missing id throws, and so does a widget whose type does not
   * match its field, such as a non-Button under change_user. No field can be left null by a
   * successful bind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup; it just carries the found view into castView.
    View view;
    // The quoted text appears only in ButterKnife's error message if this lookup or cast fails.
    view = finder.findRequiredView(source, R.id.my_title_view, "field 'myTitleView'");
    target.myTitleView = finder.castView(view, R.id.my_title_view, "field 'myTitleView'");
    view = finder.findRequiredView(source, R.id.set_safe_pws_btn, "field 'setSafePwsBtn'");
    target.setSafePwsBtn = finder.castView(view, R.id.set_safe_pws_btn, "field 'setSafePwsBtn'");
    view = finder.findRequiredView(source, R.id.set_pay_pws_btn, "field 'setPayPwsBtn'");
    target.setPayPwsBtn = finder.castView(view, R.id.set_pay_pws_btn, "field 'setPayPwsBtn'");
    // Required, so set_gesture_pws_btn must stay in the layout.
    view = finder.findRequiredView(source, R.id.set_gesture_pws_btn, "field 'setGesturePwsBtn'");
    target.setGesturePwsBtn = finder.castView(view, R.id.set_gesture_pws_btn, "field 'setGesturePwsBtn'");
    view = finder.findRequiredView(source, R.id.bank_btn, "field 'bankBtn'");
    target.bankBtn = finder.castView(view, R.id.bank_btn, "field 'bankBtn'");
    view = finder.findRequiredView(source, R.id.shar_btn, "field 'sharBtn'");
    target.sharBtn = finder.castView(view, R.id.shar_btn, "field 'sharBtn'");
    view = finder.findRequiredView(source, R.id.update_btn, "field 'updateBtn'");
    target.updateBtn = finder.castView(view, R.id.update_btn, "field 'updateBtn'");
    view = finder.findRequiredView(source, R.id.about_btn, "field 'aboutBtn'");
    target.aboutBtn = finder.castView(view, R.id.about_btn, "field 'aboutBtn'");
    view = finder.findRequiredView(source, R.id.copyright_btn, "field 'copyrightBtn'");
    target.copyrightBtn = finder.castView(view, R.id.copyright_btn, "field 'copyrightBtn'");
    view = finder.findRequiredView(source, R.id.contact_btn, "field 'contactBtn'");
    target.contactBtn = finder.castView(view, R.id.contact_btn, "field 'contactBtn'");
    view = finder.findRequiredView(source, R.id.cooperate_btn, "field 'cooperateBtn'");
    target.cooperateBtn = finder.castView(view, R.id.cooperate_btn, "field 'cooperateBtn'");
    view = finder.findRequiredView(source, R.id.feedback_btn, "field 'feedbackBtn'");
    target.feedbackBtn = finder.castView(view, R.id.feedback_btn, "field 'feedbackBtn'");
    // change_user and exit_app must be Buttons, and buttom_layout must be a LinearLayout; all the
    // other rows are RelativeLayouts or the title bar view.
    view = finder.findRequiredView(source, R.id.change_user, "field 'changeUser'");
    target.changeUser = finder.castView(view, R.id.change_user, "field 'changeUser'");
    view = finder.findRequiredView(source, R.id.exit_app, "field 'exitApp'");
    target.exitApp = finder.castView(view, R.id.exit_app, "field 'exitApp'");
    view = finder.findRequiredView(source, R.id.buttom_layout, "field 'buttomLayout'");
    target.buttomLayout = finder.castView(view, R.id.buttom_layout, "field 'buttomLayout'");
    view = finder.findRequiredView(source, R.id.phone_btn, "field 'phoneBtn'");
    target.phoneBtn = finder.castView(view, R.id.phone_btn, "field 'phoneBtn'");
  }

  /**
   * Clears the same sixteen fields bind set; a listener that touches one of them afterwards gets a
   * NullPointerException.
   */
  @Override public void unbind(T target) {
    target.myTitleView = null;
    target.setSafePwsBtn = null;
    target.setPayPwsBtn = null;
    target.setGesturePwsBtn = null;
    target.bankBtn = null;
    target.sharBtn = null;
    target.updateBtn = null;
    target.aboutBtn = null;
    target.copyrightBtn = null;
    target.contactBtn = null;
    target.cooperateBtn = null;
    target.feedbackBtn = null;
    target.changeUser = null;
    target.exitApp = null;
    target.buttomLayout = null;
    target.phoneBtn = null;
  }
}
