/*
 * Fills the eleven annotated view fields of PerfectDataActivity_2 from its inflated layout and
 * clears them again. For each field, bind finds the view by id with findRequiredView, which throws
 * with the quoted field description if the id is not in the layout. It then passes the view to
 * castView, which reports a wrong view type with the same description. unbind nulls the same
 * fields so the activity stops holding the views. bind has to run after the layout is set, as the
 * activity does right after setContentView.
 */
package com.xs.dcm.shop.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.xs.dcm.shop.R;

public class PerfectDataActivity_2$$ViewBinder<T extends com.xs.dcm.shop.ui.activity.PerfectDataActivity_2>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.my_title_view, "field 'myTitleView'");
        target.myTitleView = finder.castView(view, R.id.my_title_view, "field 'myTitleView'");
        view = finder.findRequiredView(source, R.id.shop_name_edit, "field 'shopNameEdit'");
        target.shopNameEdit = finder.castView(view, R.id.shop_name_edit, "field 'shopNameEdit'");
        view = finder.findRequiredView(source, R.id.phone_name_edit, "field 'phoneNameEdit'");
        target.phoneNameEdit = finder.castView(view, R.id.phone_name_edit, "field 'phoneNameEdit'");
        view = finder.findRequiredView(source, R.id.shop_phone_edit, "field 'shopPhoneEdit'");
        target.shopPhoneEdit = finder.castView(view, R.id.shop_phone_edit, "field 'shopPhoneEdit'");
        view = finder.findRequiredView(source, R.id.area_btn, "field 'areaBtn'");
        target.areaBtn = finder.castView(view, R.id.area_btn, "field 'areaBtn'");
        view = finder.findRequiredView(source, R.id.address_data_edite, "field 'addressDataEdite'");
        target.addressDataEdite = finder.castView(view, R.id.address_data_edite, "field 'addressDataEdite'");
        view = finder.findRequiredView(source, R.id.site_btn, "field 'siteBtn'");
        target.siteBtn = finder.castView(view, R.id.site_btn, "field 'siteBtn'");
        view = finder.findRequiredView(source, R.id.shop_type_btn, "field 'shopTypeBtn'");
        target.shopTypeBtn = finder.castView(view, R.id.shop_type_btn, "field 'shopTypeBtn'");
        view = finder.findRequiredView(source, R.id.shop_introduce_btn, "field 'shopIntroduceBtn'");
        target.shopIntroduceBtn = finder.castView(view, R.id.shop_introduce_btn, "field 'shopIntroduceBtn'");
        view = finder.findRequiredView(source, R.id.next_step_btn, "field 'nextStepBtn'");
        target.nextStepBtn = finder.castView(view, R.id.next_step_btn, "field 'nextStepBtn'");
        view = finder.findRequiredView(source, R.id.layout2, "field 'layout2'");
        target.layout2 = finder.castView(view, R.id.layout2, "field 'layout2'");
    }

    @Override
    public void unbind(T target) {
        target.myTitleView = null;
        target.shopNameEdit = null;
        target.phoneNameEdit = null;
        target.shopPhoneEdit = null;
        target.areaBtn = null;
        target.addressDataEdite = null;
        target.siteBtn = null;
        target.shopTypeBtn = null;
        target.shopIntroduceBtn = null;
        target.nextStepBtn = null;
        target.layout2 = null;
    }
}
