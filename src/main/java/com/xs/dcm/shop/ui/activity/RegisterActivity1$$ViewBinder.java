/*
 * Connects the ten view fields of RegisterActivity1 to views in its inflated layout, and clears
 * them again. ButterKnife runs bind when the activity calls ButterKnife.bind(this) after
 * setContentView. For each field, bind finds the view by resource id and then casts it to the
 * field's declared type. unbind sets the same ten fields back to null.
 */
package com.xs.dcm.shop.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.xs.dcm.shop.R;
import com.xs.dcm.shop.uitl.MyTitleBarView;

public class RegisterActivity1$$ViewBinder<T extends RegisterActivity1> implements ButterKnife.ViewBinder<T>  {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Scratch reference, reused for each lookup before it is cast and stored in the matching
        // field.
        View view;
        // findRequiredView fails if the layout has no view with this id. The quoted field
        // description is used in that error, so a missing id names the field that could not be
        // filled.
        view = finder.findRequiredView(source, R.id.my_title_view, "field 'myTitleView'");
        // castView converts the found view to the field's type, here MyTitleBarView. A view of
        // another class in the layout fails with the same field description.
        target.myTitleView = finder.castView(view, R.id.my_title_view, "field 'myTitleView'");
        view = finder.findRequiredView(source, R.id.image1, "field 'image1'");
        target.image1 = finder.castView(view, R.id.image1, "field 'image1'");
        view = finder.findRequiredView(source, R.id.phone_edit, "field 'phoneEdit'");
        target.phoneEdit = finder.castView(view, R.id.phone_edit, "field 'phoneEdit'");
        view = finder.findRequiredView(source, R.id.identifying_btn, "field 'identifyingBtn'");
        target.identifyingBtn = finder.castView(view, R.id.identifying_btn, "field 'identifyingBtn'");
        view = finder.findRequiredView(source, R.id.identifying_edit, "field 'identifyingEdit'");
        target.identifyingEdit = finder.castView(view, R.id.identifying_edit, "field 'identifyingEdit'");
        view = finder.findRequiredView(source, R.id.next_step_btn, "field 'nextStepBtn'");
        target.nextStepBtn = finder.castView(view, R.id.next_step_btn, "field 'nextStepBtn'");
        view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
        target.layout = finder.castView(view, R.id.layout, "field 'layout'");
        view = finder.findRequiredView(source, R.id.agreement_check, "field 'agreementCheck'");
        target.agreementCheck = finder.castView(view, R.id.agreement_check, "field 'agreementCheck'");
        view = finder.findRequiredView(source, R.id.protocol_btn, "field 'protocolBtn'");
        target.protocolBtn = finder.castView(view, R.id.protocol_btn, "field 'protocolBtn'");
        view = finder.findRequiredView(source, R.id.protocol_btn2, "field 'protocolBtn2'");
        target.protocolBtn2 = finder.castView(view, R.id.protocol_btn2, "field 'protocolBtn2'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every bound field drops the activity's references to the view tree. Any use of
        // these fields after unbind sees null.
        target.myTitleView = null;
        target.image1 = null;
        target.phoneEdit = null;
        target.identifyingBtn = null;
        target.identifyingEdit = null;
        target.nextStepBtn = null;
        target.layout = null;
        target.agreementCheck = null;
        target.protocolBtn = null;
        target.protocolBtn2 = null;
    }
}
