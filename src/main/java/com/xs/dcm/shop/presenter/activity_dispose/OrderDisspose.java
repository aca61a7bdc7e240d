/*
 * Thin wrapper around OrderDisspose_Activity. The constructor hands over the context, the radio
 * group and its five buttons, one RecyclerView per order tab, the pull-to-refresh layout and the
 * hint layout. setCheckBtn forwards the tab index to setCheckButton.
 */
package com.xs.dcm.shop.presenter.activity_dispose;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.xs.dcm.shop.model.activity_dispose.OrderDisspose_Activity;
import com.xs.dcm.shop.uitl.pull.PullToRefreshLayout;

public class OrderDisspose {

    OrderDisspose_Activity orderActivity;

    public OrderDisspose(Context context, RadioGroup orderRadiogroup, RadioButton allBtn, RadioButton paymentBtn, RadioButton sendOutGoodsBtn, RadioButton takeDeliveryofGoodsBtn, RadioButton appraiseBtn, RecyclerView allRecycler, RecyclerView paymentRecycler, RecyclerView sendOutGoodsRecycler, RecyclerView takeDeliveryofGoodsRecycler, RecyclerView appraiseRecycler, PullToRefreshLayout pulllayout, RelativeLayout hintLayout) {

        orderActivity = new OrderDisspose_Activity(context,orderRadiogroup,allBtn,paymentBtn,sendOutGoodsBtn,takeDeliveryofGoodsBtn,appraiseBtn,allRecycler,paymentRecycler,sendOutGoodsRecycler,takeDeliveryofGoodsRecycler,appraiseRecycler,pulllayout,hintLayout);
    }

    /**
     * itemBtn is passed unchanged; OrderDisspose_Activity decides its valid range.
     */
    public void setCheckBtn(int itemBtn) {
        orderActivity.setCheckButton(itemBtn);
    }
}
