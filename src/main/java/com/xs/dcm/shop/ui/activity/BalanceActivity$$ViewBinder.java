/*
 * Copies five views from the activity_balance layout into BalanceActivity's fields when
 * ButterKnife.bind(this) runs in that activity's onCreate, and clears them again on unbind. Each
 * lookup goes through findRequiredView and then castView. The quoted field name becomes the error
 * message if the id is absent or the view has another type.
 */
package com.xs.dcm.shop.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.xs.dcm.shop.R;
import com.xs.dcm.shop.uitl.MyTitleBarView;

public class BalanceActivity$$ViewBinder<T extends BalanceActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each id is looked up before it is cast. The result is written straight into the target's
     * fields, which is why those fields cannot be private.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.my_title_view, "field 'myTitleView'");
        target.myTitleView = finder.castView(view, R.id.my_title_view, "field 'myTitleView'");
        view = finder.findRequiredView(source, R.id.image, "field 'image'");
        target.image = finder.castView(view, R.id.image, "field 'image'");
        view = finder.findRequiredView(source, R.id.recharge_btn, "field 'rechargeBtn'");
        target.rechargeBtn = finder.castView(view, R.id.recharge_btn, "field 'rechargeBtn'");
        view = finder.findRequiredView(source, R.id.withdraw_cash_btn, "field 'withdrawCashBtn'");
        target.withdrawCashBtn = finder.castView(view, R.id.withdraw_cash_btn, "field 'withdrawCashBtn'");
        view = finder.findRequiredView(source, R.id.balance_num, "field 'balanceNum'");
        target.balanceNum = finder.castView(view, R.id.balance_num, "field 'balanceNum'");
    }

    @Override public void unbind(T target) {
        target.myTitleView = null;
        target.image = null;
        target.rechargeBtn = null;
        target.withdrawCashBtn = null;
        target.balanceNum = null;
    }
}
