/*
 * Binds the title bar, the RecyclerView, the select-all and delete CheckedTextViews and the
 * layout1 container of activity_collect into CollectActivity's fields, and clears them on unbind.
 * Every view is required. findRequiredView fails with the quoted field name when an id is absent,
 * and castView does so when the view is not the field's type.
 */
package com.xs.dcm.shop.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.xs.dcm.shop.R;
import com.xs.dcm.shop.uitl.MyTitleBarView;

public class CollectActivity$$ViewBinder<T extends CollectActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * The fields are assigned directly on the target, so CollectActivity keeps them visible within
     * the same package.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.my_title_view, "field 'myTitleView'");
        target.myTitleView = finder.castView(view, R.id.my_title_view, "field 'myTitleView'");
        view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
        target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");
        view = finder.findRequiredView(source, R.id.all_btn, "field 'allBtn'");
        target.allBtn = finder.castView(view, R.id.all_btn, "field 'allBtn'");
        view = finder.findRequiredView(source, R.id.delte_btn, "field 'delteBtn'");
        target.delteBtn = finder.castView(view, R.id.delte_btn, "field 'delteBtn'");
        view = finder.findRequiredView(source, R.id.layout1, "field 'layout1'");
        target.layout1 = finder.castView(view, R.id.layout1, "field 'layout1'");
    }

    @Override public void unbind(T target) {
        target.myTitleView = null;
        target.recycler = null;
        target.allBtn = null;
        target.delteBtn = null;
        target.layout1 = null;
    }
}
