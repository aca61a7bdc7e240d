/*
 * Switches an order screen between five list views so that exactly one is shown at a time. The
 * caller builds it with the radio group, buttons, lists and layouts, then calls setCheckButton
 * with a tab index. setCheckButton passes indices 0 to 4 on to visibilityRecycler and drops any
 * other value, which leaves the lists as they were. Each case sets all five lists, so the result
 * depends only on the index and never on the tab shown before.
 */
package com.xs.dcm.shop.model.activity_dispose;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.xs.dcm.shop.AppUtil;
import com.xs.dcm.shop.uitl.pull.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单界面控制
 */


public class OrderDisspose_Activity extends AppUtil {

    List<String> list = new ArrayList<>();
    Context context;
    RadioGroup orderRadiogroup;
    RadioButton allBtn, paymentBtn, sendOutGoodsBtn, takeDeliveryofGoodsBtn, appraiseBtn;

    RecyclerView allRecycler, paymentRecycler, sendOutGoodsRecycler, takeDeliveryofGoodsRecycler, appraiseRecycler;
    PullToRefreshLayout pulllayout;

    RelativeLayout hintLayout;

    public OrderDisspose_Activity(Context context, RadioGroup orderRadiogroup, RadioButton allBtn,
                                  RadioButton paymentBtn, RadioButton sendOutGoodsBtn, RadioButton takeDeliveryofGoodsBtn, RadioButton appraiseBtn,
                                  RecyclerView allRecycler, RecyclerView paymentRecycler,
                                  RecyclerView sendOutGoodsRecycler, RecyclerView takeDeliveryofGoodsRecycler,
                                  RecyclerView appraiseRecycler, PullToRefreshLayout pulllayout, RelativeLayout hintLayout) {
        // context is a field of this class, stored together with the views from the caller's
        // screen.
        this.context = context;
        this.orderRadiogroup = orderRadiogroup;
        this.allBtn = allBtn;
        this.paymentBtn = paymentBtn;
        this.sendOutGoodsBtn = sendOutGoodsBtn;
        this.takeDeliveryofGoodsBtn = takeDeliveryofGoodsBtn;
        this.appraiseBtn = appraiseBtn;
        this.allRecycler = allRecycler;
        this.paymentRecycler = paymentRecycler;
        this.sendOutGoodsRecycler = sendOutGoodsRecycler;
        this.takeDeliveryofGoodsRecycler = takeDeliveryofGoodsRecycler;
        this.appraiseRecycler = appraiseRecycler;
        this.pulllayout = pulllayout;
        this.hintLayout = hintLayout;
    }

    /**
     * 判断按钮事件
     */
    public void setCheckButton(int itemBtn) {
        // Every case from 0 to 4 forwards the same index, so for valid input this equals a direct
        // call to visibilityRecycler; the switch only limits the range to 0 to 4.
        switch (itemBtn) {
            case 0: {
                visibilityRecycler(itemBtn);
                break;
            }
            case 1: {
                visibilityRecycler(itemBtn);
                break;
            }
            case 2: {
                visibilityRecycler(itemBtn);
                break;
            }
            case 3: {
                visibilityRecycler(itemBtn);
                break;
            }
            case 4: {
                visibilityRecycler(itemBtn);
                break;
            }
            // Out-of-range values such as -1 or 5 change nothing, and the list already visible
            // stays shown.
            default:
                break;
        }

    }

    /**
     * 全部-0，待付款-1，待发货-2，待收货-3，待评价-4
     */
    private void visibilityRecycler(int num) {
        // Hidden lists use GONE rather than INVISIBLE, so they take no space and the visible list
        // gets the full area. For example, index 2 makes sendOutGoodsRecycler visible and sets the
        // other four to GONE. A new tab needs its own case here, plus a GONE line added to every
        // existing case.
        switch (num) {
            case 0: {
                allRecycler.setVisibility(View.VISIBLE);
                paymentRecycler.setVisibility(View.GONE);
                sendOutGoodsRecycler.setVisibility(View.GONE);
                takeDeliveryofGoodsRecycler.setVisibility(View.GONE);
                appraiseRecycler.setVisibility(View.GONE);
                break;
            }
            case 1: {
                allRecycler.setVisibility(View.GONE);
                paymentRecycler.setVisibility(View.VISIBLE);
                sendOutGoodsRecycler.setVisibility(View.GONE);
                takeDeliveryofGoodsRecycler.setVisibility(View.GONE);
                appraiseRecycler.setVisibility(View.GONE);
                break;
            }
            case 2: {
                allRecycler.setVisibility(View.GONE);
                paymentRecycler.setVisibility(View.GONE);
                sendOutGoodsRecycler.setVisibility(View.VISIBLE);
                takeDeliveryofGoodsRecycler.setVisibility(View.GONE);
                appraiseRecycler.setVisibility(View.GONE);
                break;
            }
            case 3: {
                allRecycler.setVisibility(View.GONE);
                paymentRecycler.setVisibility(View.GONE);
                sendOutGoodsRecycler.setVisibility(View.GONE);
                takeDeliveryofGoodsRecycler.setVisibility(View.VISIBLE);
                appraiseRecycler.setVisibility(View.GONE);
                break;
            }
            case 4: {
                allRecycler.setVisibility(View.GONE);
                paymentRecycler.setVisibility(View.GONE);
                sendOutGoodsRecycler.setVisibility(View.GONE);
                takeDeliveryofGoodsRecycler.setVisibility(View.GONE);
                appraiseRecycler.setVisibility(View.VISIBLE);
                break;
            }
            // setCheckButton never reaches this branch because it already filters out other
            // values. Direct callers passing other values get no change.
            default:
                break;
        }
    }


}
