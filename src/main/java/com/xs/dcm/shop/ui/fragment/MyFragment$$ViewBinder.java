/*
 * Connects each view in a MyFragment layout to the matching field of the fragment, and later
 * clears those fields. bind looks up each view id in the source through the Finder, casts the view
 * to the field's declared type and assigns it. unbind sets the same fields back to null. The two
 * methods cover the same set of fields in the same order, so any field added to or removed from
 * MyFragment must change both of them.
 */
package com.xs.dcm.shop.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.xs.dcm.shop.R;
import com.xs.dcm.shop.ui_view.CircleImageView;
import com.xs.dcm.shop.uitl.MyTitleBarView;

/**
 * The bound T lets one binder serve MyFragment and its subclasses. It writes only the
 * package-private fields declared on MyFragment, which is why the binder must sit in the same
 * package.
 */
public class MyFragment$$ViewBinder<T extends MyFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One View local is reused for every lookup, because each found view is needed only until the
    // cast on the following line.
    View view;
    // findRequiredView throws an IllegalStateException when the id is absent from source instead
    // of returning null. The quoted description is what that error names, so a missing id in the
    // layout makes binding stop here.
    view = finder.findRequiredView(source, R.id.my_title_view, "field 'myTitleView'");
    // castView casts to the field's type, MyTitleBarView here. If the layout holds a different
    // view class under this id, it throws rather than storing a reference of the wrong type.
    target.myTitleView = finder.castView(view, R.id.my_title_view, "field 'myTitleView'");
    // The avatar field is a CircleImageView, so the element with this id must be that class or a
    // subclass of it.
    view = finder.findRequiredView(source, R.id.hear_image, "field 'hearImage'");
    target.hearImage = finder.castView(view, R.id.hear_image, "field 'hearImage'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.user_type, "field 'userType'");
    target.userType = finder.castView(view, R.id.user_type, "field 'userType'");
    view = finder.findRequiredView(source, R.id.user_btn, "field 'userBtn'");
    target.userBtn = finder.castView(view, R.id.user_btn, "field 'userBtn'");
    // allOrder is a RelativeLayout rather than a TextView, because the fragment uses it as a click
    // target and never sets its text.
    view = finder.findRequiredView(source, R.id.all_order, "field 'allOrder'");
    target.allOrder = finder.castView(view, R.id.all_order, "field 'allOrder'");
    view = finder.findRequiredView(source, R.id.payment, "field 'payment'");
    target.payment = finder.castView(view, R.id.payment, "field 'payment'");
    view = finder.findRequiredView(source, R.id.payment_num, "field 'paymentNum'");
    target.paymentNum = finder.castView(view, R.id.payment_num, "field 'paymentNum'");
    // The lookups follow the field declaration order, not the layout order. That is why
    // newsNumLayout is bound here among the payment views, although its name points to the news
    // row further down.
    view = finder.findRequiredView(source, R.id.news_num_layout, "field 'newsNumLayout'");
    target.newsNumLayout = finder.castView(view, R.id.news_num_layout, "field 'newsNumLayout'");
    view = finder.findRequiredView(source, R.id.payment_btn, "field 'paymentBtn'");
    target.paymentBtn = finder.castView(view, R.id.payment_btn, "field 'paymentBtn'");
    view = finder.findRequiredView(source, R.id.send_out_goods, "field 'sendOutGoods'");
    target.sendOutGoods = finder.castView(view, R.id.send_out_goods, "field 'sendOutGoods'");
    view = finder.findRequiredView(source, R.id.send_out_goods_num, "field 'sendOutGoodsNum'");
    target.sendOutGoodsNum = finder.castView(view, R.id.send_out_goods_num, "field 'sendOutGoodsNum'");
    // From here on, each order state is bound as a group of four: label text, count text, the
    // layout around the count, and the clickable row.
    view = finder.findRequiredView(source, R.id.send_out_goods_layout, "field 'sendOutGoodsLayout'");
    target.sendOutGoodsLayout = finder.castView(view, R.id.send_out_goods_layout, "field 'sendOutGoodsLayout'");
    view = finder.findRequiredView(source, R.id.send_out_goods_btn, "field 'sendOutGoodsBtn'");
    target.sendOutGoodsBtn = finder.castView(view, R.id.send_out_goods_btn, "field 'sendOutGoodsBtn'");
    view = finder.findRequiredView(source, R.id.appraise, "field 'appraise'");
    target.appraise = finder.castView(view, R.id.appraise, "field 'appraise'");
    view = finder.findRequiredView(source, R.id.appraise_num, "field 'appraiseNum'");
    target.appraiseNum = finder.castView(view, R.id.appraise_num, "field 'appraiseNum'");
    view = finder.findRequiredView(source, R.id.appraise_layout, "field 'appraiseLayout'");
    target.appraiseLayout = finder.castView(view, R.id.appraise_layout, "field 'appraiseLayout'");
    view = finder.findRequiredView(source, R.id.appraise_btn, "field 'appraiseBtn'");
    target.appraiseBtn = finder.castView(view, R.id.appraise_btn, "field 'appraiseBtn'");
    view = finder.findRequiredView(source, R.id.take_deliveryof_goods, "field 'takeDeliveryofGoods'");
    target.takeDeliveryofGoods = finder.castView(view, R.id.take_deliveryof_goods, "field 'takeDeliveryofGoods'");
    view = finder.findRequiredView(source, R.id.take_deliveryof_goods_num, "field 'takeDeliveryofGoodsNum'");
    target.takeDeliveryofGoodsNum = finder.castView(view, R.id.take_deliveryof_goods_num, "field 'takeDeliveryofGoodsNum'");
    view = finder.findRequiredView(source, R.id.take_deliveryof_goods_layout, "field 'takeDeliveryofGoodsLayout'");
    target.takeDeliveryofGoodsLayout = finder.castView(view, R.id.take_deliveryof_goods_layout, "field 'takeDeliveryofGoodsLayout'");
    view = finder.findRequiredView(source, R.id.take_deliveryof_goods_btn, "field 'takeDeliveryofGoodsBtn'");
    target.takeDeliveryofGoodsBtn = finder.castView(view, R.id.take_deliveryof_goods_btn, "field 'takeDeliveryofGoodsBtn'");
    // The return row follows the same four-view pattern as the other order states.
    view = finder.findRequiredView(source, R.id.return_of_goods, "field 'returnOfGoods'");
    target.returnOfGoods = finder.castView(view, R.id.return_of_goods, "field 'returnOfGoods'");
    view = finder.findRequiredView(source, R.id.return_of_goods_num, "field 'returnOfGoodsNum'");
    target.returnOfGoodsNum = finder.castView(view, R.id.return_of_goods_num, "field 'returnOfGoodsNum'");
    view = finder.findRequiredView(source, R.id.return_of_goods_layout, "field 'returnOfGoodsLayout'");
    target.returnOfGoodsLayout = finder.castView(view, R.id.return_of_goods_layout, "field 'returnOfGoodsLayout'");
    view = finder.findRequiredView(source, R.id.return_of_goods_btn, "field 'returnOfGoodsBtn'");
    target.returnOfGoodsBtn = finder.castView(view, R.id.return_of_goods_btn, "field 'returnOfGoodsBtn'");
    // The balance row has no separate label or badge layout, only the amount text and its
    // clickable row.
    view = finder.findRequiredView(source, R.id.balance_num, "field 'balanceNum'");
    target.balanceNum = finder.castView(view, R.id.balance_num, "field 'balanceNum'");
    view = finder.findRequiredView(source, R.id.balance_btn, "field 'balanceBtn'");
    target.balanceBtn = finder.castView(view, R.id.balance_btn, "field 'balanceBtn'");
    // The service rows from here to the end are bound as text and button pairs, except news, which
    // is number and button.
    view = finder.findRequiredView(source, R.id.shopping_text, "field 'shoppingText'");
    target.shoppingText = finder.castView(view, R.id.shopping_text, "field 'shoppingText'");
    view = finder.findRequiredView(source, R.id.shopping_btn, "field 'shoppingBtn'");
    target.shoppingBtn = finder.castView(view, R.id.shopping_btn, "field 'shoppingBtn'");
    view = finder.findRequiredView(source, R.id.collect_text, "field 'collectText'");
    target.collectText = finder.castView(view, R.id.collect_text, "field 'collectText'");
    view = finder.findRequiredView(source, R.id.collect_btn, "field 'collectBtn'");
    target.collectBtn = finder.castView(view, R.id.collect_btn, "field 'collectBtn'");
    view = finder.findRequiredView(source, R.id.news_num, "field 'newsNum'");
    target.newsNum = finder.castView(view, R.id.news_num, "field 'newsNum'");
    view = finder.findRequiredView(source, R.id.news_btn, "field 'newsBtn'");
    target.newsBtn = finder.castView(view, R.id.news_btn, "field 'newsBtn'");
    view = finder.findRequiredView(source, R.id.help_text, "field 'helpText'");
    target.helpText = finder.castView(view, R.id.help_text, "field 'helpText'");
    view = finder.findRequiredView(source, R.id.help_btn, "field 'helpBtn'");
    target.helpBtn = finder.castView(view, R.id.help_btn, "field 'helpBtn'");
    view = finder.findRequiredView(source, R.id.set_text, "field 'setText'");
    target.setText = finder.castView(view, R.id.set_text, "field 'setText'");
    // If any lookup above throws, bind stops at that point, and the fields after it keep their
    // previous values.
    view = finder.findRequiredView(source, R.id.set_btn, "field 'setBtn'");
    target.setBtn = finder.castView(view, R.id.set_btn, "field 'setBtn'");
  }

  /**
   * The order of the assignments does not matter. After this method runs, any access to these
   * fields from the fragment throws a NullPointerException until bind runs again on a new view.
   */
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
    // Clearing the last reference means the fragment no longer holds any view from the destroyed
    // layout, while the fragment object itself can stay alive.
    target.setBtn = null;
  }
}
