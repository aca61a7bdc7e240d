/*
 * Fills every view field of OrderActivity that carries @Bind from the layout, and clears those
 * same fields again on unbind. For each field, bind looks the id up in the supplied source with
 * findRequiredView, then castView converts the view to the field's declared type. The quoted
 * "field 'name'" text is used only in the exception ButterKnife raises when an id is absent or a
 * view has the wrong type. ButterKnife.bind(this) in OrderActivity.onCreate runs bind, so the
 * fields can be used only after that call.
 */
package com.xs.dcm.shop.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.xs.dcm.shop.R;
import com.xs.dcm.shop.uitl.MyTitleBarView;
import com.xs.dcm.shop.uitl.pull.PullToRefreshLayout;

/**
 * The generic bound lets a subclass of OrderActivity reuse these bindings. The fields are assigned
 * directly, which works only because OrderActivity declares them package-private rather than
 * private.
 */
public class OrderActivity$$ViewBinder<T extends OrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. The first absent id throws and leaves all later fields unset, so the
   * layout must contain all twenty-five ids used here.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view variable is reused for each lookup; only the typed field keeps the reference.
    view = finder.findRequiredView(source, R.id.my_title_view, "field 'myTitleView'");
    target.myTitleView = finder.castView(view, R.id.my_title_view, "field 'myTitleView'");
    view = finder.findRequiredView(source, R.id.all_btn, "field 'allBtn'");
    target.allBtn = finder.castView(view, R.id.all_btn, "field 'allBtn'");
    view = finder.findRequiredView(source, R.id.payment_btn, "field 'paymentBtn'");
    target.paymentBtn = finder.castView(view, R.id.payment_btn, "field 'paymentBtn'");
    view = finder.findRequiredView(source, R.id.send_out_goods_btn, "field 'sendOutGoodsBtn'");
    target.sendOutGoodsBtn = finder.castView(view, R.id.send_out_goods_btn, "field 'sendOutGoodsBtn'");
    view = finder.findRequiredView(source, R.id.take_deliveryof_goods_btn, "field 'takeDeliveryofGoodsBtn'");
    target.takeDeliveryofGoodsBtn = finder.castView(view, R.id.take_deliveryof_goods_btn, "field 'takeDeliveryofGoodsBtn'");
    view = finder.findRequiredView(source, R.id.appraise_btn, "field 'appraiseBtn'");
    target.appraiseBtn = finder.castView(view, R.id.appraise_btn, "field 'appraiseBtn'");
    view = finder.findRequiredView(source, R.id.pull_icon, "field 'pullIcon'");
    target.pullIcon = finder.castView(view, R.id.pull_icon, "field 'pullIcon'");
    view = finder.findRequiredView(source, R.id.refreshing_icon, "field 'refreshingIcon'");
    target.refreshingIcon = finder.castView(view, R.id.refreshing_icon, "field 'refreshingIcon'");
    view = finder.findRequiredView(source, R.id.state_tv, "field 'stateTv'");
    target.stateTv = finder.castView(view, R.id.state_tv, "field 'stateTv'");
    view = finder.findRequiredView(source, R.id.state_iv, "field 'stateIv'");
    target.stateIv = finder.castView(view, R.id.state_iv, "field 'stateIv'");
    view = finder.findRequiredView(source, R.id.time_text, "field 'timeText'");
    target.timeText = finder.castView(view, R.id.time_text, "field 'timeText'");
    view = finder.findRequiredView(source, R.id.head_view, "field 'headView'");
    target.headView = finder.castView(view, R.id.head_view, "field 'headView'");
    view = finder.findRequiredView(source, R.id.all_recycler, "field 'allRecycler'");
    target.allRecycler = finder.castView(view, R.id.all_recycler, "field 'allRecycler'");
    view = finder.findRequiredView(source, R.id.payment_recycler, "field 'paymentRecycler'");
    target.paymentRecycler = finder.castView(view, R.id.payment_recycler, "field 'paymentRecycler'");
    view = finder.findRequiredView(source, R.id.send_out_goods_recycler, "field 'sendOutGoodsRecycler'");
    target.sendOutGoodsRecycler = finder.castView(view, R.id.send_out_goods_recycler, "field 'sendOutGoodsRecycler'");
    view = finder.findRequiredView(source, R.id.take_deliveryof_goods_recycler, "field 'takeDeliveryofGoodsRecycler'");
    target.takeDeliveryofGoodsRecycler = finder.castView(view, R.id.take_deliveryof_goods_recycler, "field 'takeDeliveryofGoodsRecycler'");
    view = finder.findRequiredView(source, R.id.appraise_recycler, "field 'appraiseRecycler'");
    target.appraiseRecycler = finder.castView(view, R.id.appraise_recycler, "field 'appraiseRecycler'");
    view = finder.findRequiredView(source, R.id.pullup_icon, "field 'pullupIcon'");
    target.pullupIcon = finder.castView(view, R.id.pullup_icon, "field 'pullupIcon'");
    view = finder.findRequiredView(source, R.id.loading_icon, "field 'loadingIcon'");
    target.loadingIcon = finder.castView(view, R.id.loading_icon, "field 'loadingIcon'");
    view = finder.findRequiredView(source, R.id.loadstate_tv, "field 'loadstateTv'");
    target.loadstateTv = finder.castView(view, R.id.loadstate_tv, "field 'loadstateTv'");
    view = finder.findRequiredView(source, R.id.loadstate_iv, "field 'loadstateIv'");
    target.loadstateIv = finder.castView(view, R.id.loadstate_iv, "field 'loadstateIv'");
    view = finder.findRequiredView(source, R.id.loadmore_view, "field 'loadmoreView'");
    target.loadmoreView = finder.castView(view, R.id.loadmore_view, "field 'loadmoreView'");
    view = finder.findRequiredView(source, R.id.order_radiogroup, "field 'orderRadiogroup'");
    target.orderRadiogroup = finder.castView(view, R.id.order_radiogroup, "field 'orderRadiogroup'");
    view = finder.findRequiredView(source, R.id.pulllayout, "field 'pulllayout'");
    target.pulllayout = finder.castView(view, R.id.pulllayout, "field 'pulllayout'");
    // The field name differs from the id here (order_hint_layout fills hintLayout). Renaming
    // either side means keeping the @Bind annotation and this pair of lines in step.
    view = finder.findRequiredView(source, R.id.order_hint_layout, "field 'hintLayout'");
    target.hintLayout = finder.castView(view, R.id.order_hint_layout, "field 'hintLayout'");
  }

  /**
   * Drops the view references the target holds. After this call any access to these fields in the
   * activity sees null, so a callback that can still arrive must not touch them.
   */
  @Override
  public void unbind(T target) {
    // Nulls the same twenty-five fields that bind set, in the same order; a field added to bind
    // needs a matching line here.
    target.myTitleView = null;
    target.allBtn = null;
    target.paymentBtn = null;
    target.sendOutGoodsBtn = null;
    target.takeDeliveryofGoodsBtn = null;
    target.appraiseBtn = null;
    target.pullIcon = null;
    target.refreshingIcon = null;
    target.stateTv = null;
    target.stateIv = null;
    target.timeText = null;
    target.headView = null;
    target.allRecycler = null;
    target.paymentRecycler = null;
    target.sendOutGoodsRecycler = null;
    target.takeDeliveryofGoodsRecycler = null;
    target.appraiseRecycler = null;
    target.pullupIcon = null;
    target.loadingIcon = null;
    target.loadstateTv = null;
    target.loadstateIv = null;
    target.loadmoreView = null;
    target.orderRadiogroup = null;
    target.pulllayout = null;
    target.hintLayout = null;
  }
}
