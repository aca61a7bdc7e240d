/*
 * Wires the five views of activity_become_agent into BecomeAgentActivity's fields on bind and sets
 * them back to null on unbind. These are the title bar, the name and phone inputs, the area text
 * and the next-step button. Each id is resolved with findRequiredView and then cast with castView.
 * Either call fails with the quoted field name when the id is missing or the view type differs.
 */
package com.xs.dcm.shop.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.xs.dcm.shop.R;
import com.xs.dcm.shop.uitl.MyTitleBarView;

public class BecomeAgentActivity$$ViewBinder<T extends BecomeAgentActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.my_title_view, "field 'myTitleView'");
        target.myTitleView = finder.castView(view, R.id.my_title_view, "field 'myTitleView'");
        view = finder.findRequiredView(source, R.id.name_edit, "field 'nameEdit'");
        target.nameEdit = finder.castView(view, R.id.name_edit, "field 'nameEdit'");
        view = finder.findRequiredView(source, R.id.phone_edit, "field 'phoneEdit'");
        target.phoneEdit = finder.castView(view, R.id.phone_edit, "field 'phoneEdit'");
        view = finder.findRequiredView(source, R.id.area_btn, "field 'areaBtn'");
        target.areaBtn = finder.castView(view, R.id.area_btn, "field 'areaBtn'");
        view = finder.findRequiredView(source, R.id.next_step_btn, "field 'nextStepBtn'");
        target.nextStepBtn = finder.castView(view, R.id.next_step_btn, "field 'nextStepBtn'");
    }

    /**
     * Clearing the fields drops the activity's references to its views after unbind.
     */
    @Override public void unbind(T target) {
        target.myTitleView = null;
        target.nameEdit = null;
        target.phoneEdit = null;
        target.areaBtn = null;
        target.nextStepBtn = null;
    }
}
