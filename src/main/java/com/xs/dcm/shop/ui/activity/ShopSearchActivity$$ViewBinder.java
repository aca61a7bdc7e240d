/*
 * Looks up the six views of the search screen by id, casts each one to the type of the matching
 * ShopSearchActivity field and stores it there; unbind nulls the same six fields. If any id is
 * missing from the source, or a view has the wrong class, bind throws with the quoted field name.
 */
package com.xs.dcm.shop.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.xs.dcm.shop.R;

public class ShopSearchActivity$$ViewBinder<T extends ShopSearchActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.finsh_btn, "field 'finshBtn'");
        target.finshBtn = finder.castView(view, R.id.finsh_btn, "field 'finshBtn'");
        view = finder.findRequiredView(source, R.id.search_btn, "field 'searchBtn'");
        target.searchBtn = finder.castView(view, R.id.search_btn, "field 'searchBtn'");
        view = finder.findRequiredView(source, R.id.hitnt_layout, "field 'hitntLayout'");
        target.hitntLayout = finder.castView(view, R.id.hitnt_layout, "field 'hitntLayout'");
        view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
        target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");
        view = finder.findRequiredView(source, R.id.search_edit, "field 'searchEdit'");
        target.searchEdit = finder.castView(view, R.id.search_edit, "field 'searchEdit'");
        // pulllayout must be the custom PullToRefreshLayout, since the activity registers its
        // refresh listener on it.
        view = finder.findRequiredView(source, R.id.pulllayout, "field 'pulllayout'");
        target.pulllayout = finder.castView(view, R.id.pulllayout, "field 'pulllayout'");
    }

    @Override
    public void unbind(T target) {
        target.finshBtn = null;
        target.searchBtn = null;
        target.hitntLayout = null;
        target.recycler = null;
        target.searchEdit = null;
        target.pulllayout = null;
    }
}
