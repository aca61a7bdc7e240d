/*
 * Connects the nine annotated view fields of PersonageActivity to their layout ids and releases
 * them again. bind finds each view with findRequiredView, which throws with the field description
 * when the id is absent. It then converts the view with castView to the field's declared type,
 * such as CircleImageView or RelativeLayout. unbind sets the same nine fields back to null.
 */
package com.xs.dcm.shop.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.xs.dcm.shop.R;

public class PersonageActivity$$ViewBinder<T extends com.xs.dcm.shop.ui.activity.PersonageActivity>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.my_title_view, "field 'myTitleView'");
        target.myTitleView = finder.castView(view, R.id.my_title_view, "field 'myTitleView'");
        view = finder.findRequiredView(source, R.id.hear_image, "field 'hearImage'");
        target.hearImage = finder.castView(view, R.id.hear_image, "field 'hearImage'");
        view = finder.findRequiredView(source, R.id.user_btn, "field 'userBtn'");
        target.userBtn = finder.castView(view, R.id.user_btn, "field 'userBtn'");
        view = finder.findRequiredView(source, R.id.name_text, "field 'nameText'");
        target.nameText = finder.castView(view, R.id.name_text, "field 'nameText'");
        view = finder.findRequiredView(source, R.id.name_btn, "field 'nameBtn'");
        target.nameBtn = finder.castView(view, R.id.name_btn, "field 'nameBtn'");
        view = finder.findRequiredView(source, R.id.sex_text, "field 'sexText'");
        target.sexText = finder.castView(view, R.id.sex_text, "field 'sexText'");
        view = finder.findRequiredView(source, R.id.sex_btn, "field 'sexBtn'");
        target.sexBtn = finder.castView(view, R.id.sex_btn, "field 'sexBtn'");
        view = finder.findRequiredView(source, R.id.zxing_btn, "field 'zxingBtn'");
        target.zxingBtn = finder.castView(view, R.id.zxing_btn, "field 'zxingBtn'");
        view = finder.findRequiredView(source, R.id.address_btn, "field 'addressBtn'");
        target.addressBtn = finder.castView(view, R.id.address_btn, "field 'addressBtn'");
    }

    @Override
    public void unbind(T target) {
        target.myTitleView = null;
        target.hearImage = null;
        target.userBtn = null;
        target.nameText = null;
        target.nameBtn = null;
        target.sexText = null;
        target.sexBtn = null;
        target.zxingBtn = null;
        target.addressBtn = null;
    }
}
