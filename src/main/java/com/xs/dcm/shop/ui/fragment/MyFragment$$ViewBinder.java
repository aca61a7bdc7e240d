package com.xs.dcm.shop.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.xs.dcm.shop.R;
import com.xs.dcm.shop.ui_view.CircleImageView;
import com.xs.dcm.shop.uitl.MyTitleBarView;

public class MyFragment$$ViewBinder<T extends MyFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup. It only holds the found view until the cast assigns it to the
    // target field.
    View view;
    // findRequiredView throws if the id is absent from source, and castView throws if the view is
    // not of the field's type. The "field '...'" string names the field in that error, so it must
    // match the field being assigned.
    view = (View) finder.findRequiredView(source, R.id.my_title_view, "field 'myTitleView'");
    target.myTitleView = (MyTitleBarView) finder.castView(view, R.id.my_title_view, "field 'myTitleView'");
    view = (View) finder.findRequiredView(source, R.id.hear_image, "field 'hearImage'");
    target.hearImage = (CircleImageView) finder.castView(view, R.id.hear_image, "field 'hearImage'");
    view = (View) finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = (TextView) finder.castView(view, R.id.name, "field 'name'");
    view = (View) finder.findRequiredView(source, R.id.user_type, "field 'userType'");
    target.userType = (TextView) finder.castView(view, R.id.user_type, "field 'userType'");
    // The *_btn RelativeLayouts (plus all_order) are the click targets that viewClick wires up.
    // The *_num TextViews and *_layout containers are the views handed to MyDisspose.
    view = (View) finder.findRequiredView(source, R.id.user_btn, "field 'userBtn'");
    target.userBtn = (RelativeLayout) finder.castView(view, R.id.user_btn, "field 'userBtn'");
    view = (View) finder.findRequiredView(source, R.id.all_order, "field 'allOrder'");
    target.allOrder = (RelativeLayout) finder.castView(view, R.id.all_order, "field 'allOrder'");
    view = (View) finder.findRequiredView(source, R.id.payment, "field 'payment'");
    target.payment = (TextView) finder.castView(view, R.id.payment, "field 'payment'");
    view = (View) finder.findRequiredView(source, R.id.payment_num, "field 'paymentNum'");
    target.paymentNum = (TextView) finder.castView(view, R.id.payment_num, "field 'paymentNum'");
    // news_num_layout is bound here, between the payment fields. Each lookup is independent, so
    // the order of these calls does not matter.
    view = (View) finder.findRequiredView(source, R.id.news_num_layout, "field 'newsNumLayout'");
    target.newsNumLayout = (RelativeLayout) finder.castView(view, R.id.news_num_layout, "field 'newsNumLayout'");
    view = (View) finder.findRequiredView(source, R.id.payment_btn, "field 'paymentBtn'");
    target.paymentBtn = (RelativeLayout) finder.castView(view, R.id.payment_btn, "field 'paymentBtn'");
    view = (View) finder.findRequiredView(source, R.id.send_out_goods, "field 'sendOutGoods'");
    target.sendOutGoods = (TextView) finder.castView(view, R.id.send_out_goods, "field 'sendOutGoods'");
    view = (View) finder.findRequiredView(source, R.id.send_out_goods_num, "field 'sendOutGoodsNum'");
    target.sendOutGoodsNum = (TextView) finder.castView(view, R.id.send_out_goods_num, "field 'sendOutGoodsNum'");
    view = (View) finder.findRequiredView(source, R.id.send_out_goods_layout, "field 'sendOutGoodsLayout'");
    target.sendOutGoodsLayout = (RelativeLayout) finder.castView(view, R.id.send_out_goods_layout, "field 'sendOutGoodsLayout'");
    view = (View) finder.findRequiredView(source, R.id.send_out_goods_btn, "field 'sendOutGoodsBtn'");
    target.sendOutGoodsBtn = (RelativeLayout) finder.castView(view, R.id.send_out_goods_btn, "field 'sendOutGoodsBtn'");
    view = (View) finder.findRequiredView(source, R.id.appraise, "field 'appraise'");
    target.appraise = (TextView) finder.castView(view, R.id.appraise, "field 'appraise'");
    view = (View) finder.findRequiredView(source, R.id.appraise_num, "field 'appraiseNum'");
    target.appraiseNum = (TextView) finder.castView(view, R.id.appraise_num, "field 'appraiseNum'");
    view = (View) finder.findRequiredView(source, R.id.appraise_layout, "field 'appraiseLayout'");
    target.appraiseLayout = (RelativeLayout) finder.castView(view, R.id.appraise_layout, "field 'appraiseLayout'");
    view = (View) finder.findRequiredView(source, R.id.appraise_btn, "field 'appraiseBtn'");
    target.appraiseBtn = (RelativeLayout) finder.castView(view, R.id.appraise_btn, "field 'appraiseBtn'");
    view = (View) finder.findRequiredView(source, R.id.take_deliveryof_goods, "field 'takeDeliveryofGoods'");
    target.takeDeliveryofGoods = (TextView) finder.castView(view, R.id.take_deliveryof_goods, "field 'takeDeliveryofGoods'");
    view = (View) finder.findRequiredView(source, R.id.take_deliveryof_goods_num, "field 'takeDeliveryofGoodsNum'");
    target.takeDeliveryofGoodsNum = (TextView) finder.castView(view, R.id.take_deliveryof_goods_num, "field 'takeDeliveryofGoodsNum'");
    view = (View) finder.findRequiredView(source, R.id.take_deliveryof_goods_layout, "field 'takeDeliveryofGoodsLayout'");
    target.takeDeliveryofGoodsLayout = (RelativeLayout) finder.castView(view, R.id.take_deliveryof_goods_layout, "field 'takeDeliveryofGoodsLayout'");
    view = (View) finder.findRequiredView(source, R.id.take_deliveryof_goods_btn, "field 'takeDeliveryofGoodsBtn'");
    target.takeDeliveryofGoodsBtn = (RelativeLayout) finder.castView(view, R.id.take_deliveryof_goods_btn, "field 'takeDeliveryofGoodsBtn'");
    view = (View) finder.findRequiredView(source, R.id.return_of_goods, "field 'returnOfGoods'");
    target.returnOfGoods = (TextView) finder.castView(view, R.id.return_of_goods, "field 'returnOfGoods'");
    view = (View) finder.findRequiredView(source, R.id.return_of_goods_num, "field 'returnOfGoodsNum'");
    target.returnOfGoodsNum = (TextView) finder.castView(view, R.id.return_of_goods_num, "field 'returnOfGoodsNum'");
    view = (View) finder.findRequiredView(source, R.id.return_of_goods_layout, "field 'returnOfGoodsLayout'");
    target.returnOfGoodsLayout = (RelativeLayout) finder.castView(view, R.id.return_of_goods_layout, "field 'returnOfGoodsLayout'");
    view = (View) finder.findRequiredView(source, R.id.return_of_goods_btn, "field 'returnOfGoodsBtn'");
    target.returnOfGoodsBtn = (RelativeLayout) finder.castView(view, R.id.return_of_goods_btn, "field 'returnOfGoodsBtn'");
    // MyFragment reads this view's text on balance clicks and sends it to BalanceActivity.
    view = (View) finder.findRequiredView(source, R.id.balance_num, "field 'balanceNum'");
    target.balanceNum = (TextView) finder.castView(view, R.id.balance_num, "field 'balanceNum'");
    view = (View) finder.findRequiredView(source, R.id.balance_btn, "field 'balanceBtn'");
    target.balanceBtn = (RelativeLayout) finder.castView(view, R.id.balance_btn, "field 'balanceBtn'");
    view = (View) finder.findRequiredView(source, R.id.shopping_text, "field 'shoppingText'");
    target.shoppingText = (TextView) finder.castView(view, R.id.shopping_text, "field 'shoppingText'");
    view = (View) finder.findRequiredView(source, R.id.shopping_btn, "field 'shoppingBtn'");
    target.shoppingBtn = (RelativeLayout) finder.castView(view, R.id.shopping_btn, "field 'shoppingBtn'");
    view = (View) finder.findRequiredView(source, R.id.collect_text, "field 'collectText'");
    target.collectText = (TextView) finder.castView(view, R.id.collect_text, "field 'collectText'");
    view = (View) finder.findRequiredView(source, R.id.collect_btn, "field 'collectBtn'");
    target.collectBtn = (RelativeLayout) finder.castView(view, R.id.collect_btn, "field 'collectBtn'");
    view = (View) finder.findRequiredView(source, R.id.news_num, "field 'newsNum'");
    target.newsNum = (TextView) finder.castView(view, R.id.news_num, "field 'newsNum'");
    view = (View) finder.findRequiredView(source, R.id.news_btn, "field 'newsBtn'");
    target.newsBtn = (RelativeLayout) finder.castView(view, R.id.news_btn, "field 'newsBtn'");
    view = (View) finder.findRequiredView(source, R.id.help_text, "field 'helpText'");
    target.helpText = (TextView) finder.castView(view, R.id.help_text, "field 'helpText'");
    view = (View) finder.findRequiredView(source, R.id.help_btn, "field 'helpBtn'");
    target.helpBtn = (RelativeLayout) finder.castView(view, R.id.help_btn, "field 'helpBtn'");
    view = (View) finder.findRequiredView(source, R.id.set_text, "field 'setText'");
    target.setText = (TextView) finder.castView(view, R.id.set_text, "field 'setText'");
    view = (View) finder.findRequiredView(source, R.id.set_btn, "field 'setBtn'");
    target.setBtn = (RelativeLayout) finder.castView(view, R.id.set_btn, "field 'setBtn'");
  }

  @Override
  public void unbind(T target) {
    target.myTitleView = null;
    target.hearImage = null;
    target.name = null;
    target.userType = null;
    target.userBtn = null;
    target.allOrder = null;
    target.payment = null;
    target.paymentNum = null;
    target.newsNumLayout = null;
    target.paymentBtn = null;
    target.sendOutGoods = null;
    target.sendOutGoodsNum = null;
    target.sendOutGoodsLayout = null;
    target.sendOutGoodsBtn = null;
    target.appraise = null;
    target.appraiseNum = null;
    target.appraiseLayout = null;
    target.appraiseBtn = null;
    target.takeDeliveryofGoods = null;
    target.takeDeliveryofGoodsNum = null;
    target.takeDeliveryofGoodsLayout = null;
    target.takeDeliveryofGoodsBtn = null;
    target.returnOfGoods = null;
    target.returnOfGoodsNum = null;
    target.returnOfGoodsLayout = null;
    target.returnOfGoodsBtn = null;
    target.balanceNum = null;
    target.balanceBtn = null;
    target.shoppingText = null;
    target.shoppingBtn = null;
    target.collectText = null;
    target.collectBtn = null;
    target.newsNum = null;
    target.newsBtn = null;
    target.helpText = null;
    target.helpBtn = null;
    target.setText = null;
    target.setBtn = null;
  }
}
