/*
 * Binds the single title-bar field of PerfectDataActivity_3 to my_title_view, failing with the
 * field description if the view is missing or of the wrong type, and unbind nulls that field
 * again.
 */
package com.xs.dcm.shop.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.xs.dcm.shop.R;

public class PerfectDataActivity_3$$ViewBinder<T extends com.xs.dcm.shop.ui.activity.PerfectDataActivity_3>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.my_title_view, "field 'myTitleView'");
        target.myTitleView = finder.castView(view, R.id.my_title_view, "field 'myTitleView'");
    }

    @Override
    public void unbind(T target) {
        target.myTitleView = null;
    }
}
