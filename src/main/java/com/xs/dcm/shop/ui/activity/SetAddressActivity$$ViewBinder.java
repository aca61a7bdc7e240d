/*
 * Wires the views of the address-editing screen into the fields of a SetAddressActivity, and
 * clears them again. bind looks up each view by resource id in the given source and casts it to
 * the field's declared type. unbind sets the same fifteen fields back to null. Both methods must
 * list the same fields, so that a bind followed by an unbind leaves no view references behind.
 */
package com.xs.dcm.shop.ui.activity;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.xs.dcm.shop.R;
import com.xs.dcm.shop.uitl.MyTitleBarView;

/**
 * Accepts any subclass of SetAddressActivity as the target. It writes the activity's fields
 * directly, so those fields cannot be private.
 */
public class SetAddressActivity$$ViewBinder<T extends SetAddressActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Each pair of lines first finds the view, then casts it. findRequiredView fails when the id is
   * absent from source, and castView fails when the view is not of the field's type; both name the
   * field through the description string. A failure stops binding part way, so the fields after it
   * stay unassigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_title_view, "field 'myTitleView'");
    target.myTitleView = finder.castView(view, R.id.my_title_view, "field 'myTitleView'");
    view = finder.findRequiredView(source, R.id.name_edit, "field 'nameEdit'");
    target.nameEdit = finder.castView(view, R.id.name_edit, "field 'nameEdit'");
    view = finder.findRequiredView(source, R.id.phone_edit, "field 'phoneEdit'");
    target.phoneEdit = finder.castView(view, R.id.phone_edit, "field 'phoneEdit'");
    view = finder.findRequiredView(source, R.id.province, "field 'province'");
    target.province = finder.castView(view, R.id.province, "field 'province'");
    view = finder.findRequiredView(source, R.id.province_btn, "field 'provinceBtn'");
    target.provinceBtn = finder.castView(view, R.id.province_btn, "field 'provinceBtn'");
    view = finder.findRequiredView(source, R.id.city, "field 'city'");
    target.city = finder.castView(view, R.id.city, "field 'city'");
    view = finder.findRequiredView(source, R.id.city_btn, "field 'cityBtn'");
    target.cityBtn = finder.castView(view, R.id.city_btn, "field 'cityBtn'");
    view = finder.findRequiredView(source, R.id.county, "field 'county'");
    target.county = finder.castView(view, R.id.county, "field 'county'");
    view = finder.findRequiredView(source, R.id.county_btn, "field 'countyBtn'");
    target.countyBtn = finder.castView(view, R.id.county_btn, "field 'countyBtn'");
    view = finder.findRequiredView(source, R.id.street_edit, "field 'streetEdit'");
    target.streetEdit = finder.castView(view, R.id.street_edit, "field 'streetEdit'");
    view = finder.findRequiredView(source, R.id.street_btn, "field 'streetBtn'");
    target.streetBtn = finder.castView(view, R.id.street_btn, "field 'streetBtn'");
    view = finder.findRequiredView(source, R.id.address_data_edit, "field 'addressDataEdit'");
    target.addressDataEdit = finder.castView(view, R.id.address_data_edit, "field 'addressDataEdit'");
    // The id and the field both keep the spelling delte. Renaming either side means changing the
    // layout id, this line and the activity field together.
    view = finder.findRequiredView(source, R.id.delte_address_btn, "field 'delteAddressBtn'");
    target.delteAddressBtn = finder.castView(view, R.id.delte_address_btn, "field 'delteAddressBtn'");
    view = finder.findRequiredView(source, R.id.address_check, "field 'addressCheck'");
    target.addressCheck = finder.castView(view, R.id.address_check, "field 'addressCheck'");
    view = finder.findRequiredView(source, R.id.set_address_btn, "field 'setAddressBtn'");
    target.setAddressBtn = finder.castView(view, R.id.set_address_btn, "field 'setAddressBtn'");
  }

  /**
   * Drops every reference that bind set, in the same order, so the activity holds no views once it
   * is unbound. Any of these fields accessed after this call is null.
   */
  @Override public void unbind(T target) {
    target.myTitleView = null;
    target.nameEdit = null;
    target.phoneEdit = null;
    target.province = null;
    target.provinceBtn = null;
    target.city = null;
    target.cityBtn = null;
    target.county = null;
    target.countyBtn = null;
    target.streetEdit = null;
    target.streetBtn = null;
    target.addressDataEdit = null;
    target.delteAddressBtn = null;
    target.addressCheck = null;
    target.setAddressBtn = null;
  }
}
