/*
 * Builds the "我的" page from the fragment_my layout. onCreateView inflates the layout, binds its
 * views into the annotated fields, hands the avatar, text and count views to a MyDisspose
 * instance, and attaches click handlers that open other activities. Every onResume asks MyDisspose
 * to refresh through setInitView, and onDestroyView unbinds the fields. The order matters: binding
 * must come before initView and viewClick, which dereference the fields, and onResume depends on
 * myDisspose having been created in onCreateView.
 */
package com.xs.dcm.shop.ui.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.xs.dcm.shop.R;
import com.xs.dcm.shop.presenter.activity_dispose.MyDisspose;
import com.xs.dcm.shop.ui.activity.BalanceActivity;
import com.xs.dcm.shop.ui.activity.HintActivity;
import com.xs.dcm.shop.ui.activity.OrderActivity;
import com.xs.dcm.shop.ui.activity.PersonageActivity;
import com.xs.dcm.shop.ui.activity.SafeSetActivity;
import com.xs.dcm.shop.ui_view.CircleImageView;
import com.xs.dcm.shop.uitl.ClickUtil;
import com.xs.dcm.shop.uitl.MyTitleBarView;

public class MyFragment extends Fragment {
    /**
     * Root view inflated in onCreateView and returned to the framework; the bindings are taken
     * from it.
     */
    View view;
    @Bind(R.id.my_title_view)
    MyTitleBarView myTitleView;
    @Bind(R.id.hear_image)
    CircleImageView hearImage;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.user_type)
    TextView userType;
    @Bind(R.id.user_btn)
    RelativeLayout userBtn;
    @Bind(R.id.all_order)
    RelativeLayout allOrder;
    @Bind(R.id.payment)
    TextView payment;
    @Bind(R.id.payment_num)
    TextView paymentNum;
    @Bind(R.id.news_num_layout)
    RelativeLayout newsNumLayout;
    @Bind(R.id.payment_btn)
    RelativeLayout paymentBtn;
    @Bind(R.id.send_out_goods)
    TextView sendOutGoods;
    @Bind(R.id.send_out_goods_num)
    TextView sendOutGoodsNum;
    @Bind(R.id.send_out_goods_layout)
    RelativeLayout sendOutGoodsLayout;
    @Bind(R.id.send_out_goods_btn)
    RelativeLayout sendOutGoodsBtn;
    @Bind(R.id.appraise)
    TextView appraise;
    @Bind(R.id.appraise_num)
    TextView appraiseNum;
    @Bind(R.id.appraise_layout)
    RelativeLayout appraiseLayout;
    @Bind(R.id.appraise_btn)
    RelativeLayout appraiseBtn;
    @Bind(R.id.take_deliveryof_goods)
    TextView takeDeliveryofGoods;
    @Bind(R.id.take_deliveryof_goods_num)
    TextView takeDeliveryofGoodsNum;
    @Bind(R.id.take_deliveryof_goods_layout)
    RelativeLayout takeDeliveryofGoodsLayout;
    @Bind(R.id.take_deliveryof_goods_btn)
    RelativeLayout takeDeliveryofGoodsBtn;
    @Bind(R.id.return_of_goods)
    TextView returnOfGoods;
    @Bind(R.id.return_of_goods_num)
    TextView returnOfGoodsNum;
    @Bind(R.id.return_of_goods_layout)
    RelativeLayout returnOfGoodsLayout;
    @Bind(R.id.return_of_goods_btn)
    RelativeLayout returnOfGoodsBtn;
    @Bind(R.id.balance_num)
    TextView balanceNum;
    @Bind(R.id.balance_btn)
    RelativeLayout balanceBtn;
    @Bind(R.id.shopping_text)
    TextView shoppingText;
    @Bind(R.id.shopping_btn)
    RelativeLayout shoppingBtn;
    @Bind(R.id.collect_text)
    TextView collectText;
    @Bind(R.id.collect_btn)
    RelativeLayout collectBtn;
    @Bind(R.id.news_num)
    TextView newsNum;
    @Bind(R.id.news_btn)
    RelativeLayout newsBtn;
    @Bind(R.id.help_text)
    TextView helpText;
    @Bind(R.id.help_btn)
    RelativeLayout helpBtn;
    @Bind(R.id.set_text)
    TextView setText;
    @Bind(R.id.set_btn)
    RelativeLayout setBtn;
    /**
     * One Intent field is shared by all click handlers. Each click overwrites it before use, so no
     * extras carry over from an earlier click.
     */
    Intent intent;
    /**
     * Created in initView and only used in onResume. It holds its own references to the views
     * passed in at construction.
     */
    MyDisspose myDisspose;

    /**
     * Returns the inflated root with every field bound and every listener attached.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to container itself;
        // passing true would attach it twice.
        view=inflater.inflate(R.layout.fragment_my,container,false);
        // Must run before initView and viewClick, because both read the bound fields; calling them
        // first would throw a NullPointerException.
        ButterKnife.bind(this,view);
        initView();
        viewClick();
        return view;
    }

    private void initView(){
        myTitleView.setTitleText("我的");
        // The counts, badge layouts, name and type views all go to MyDisspose. Apart from the
        // title, the fragment never sets their content itself.
        myDisspose=new MyDisspose(getActivity(),hearImage,name,userType,paymentNum,sendOutGoodsNum,
                appraiseNum,takeDeliveryofGoodsNum,returnOfGoodsNum,balanceNum,newsNum,newsNumLayout,
                sendOutGoodsLayout,appraiseLayout,takeDeliveryofGoodsLayout,returnOfGoodsLayout);
    }

    private void viewClick(){
        // Each handler starts its activity only when ClickUtil.isFastClick() returns false, so a
        // tap it reports as too fast does nothing.
        userBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {
                    intent = new Intent(getActivity(), PersonageActivity.class);
                    getActivity().startActivity(intent);
                }
            }
        });
        allOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {
                    intent = new Intent(getActivity(), OrderActivity.class);
                    // OrderActivity receives the "type" extra as this exact string. The five order
                    // rows differ only in the text they put here, so the wording must match what
                    // the receiving screen checks.
                    intent.putExtra("type","全部订单");
                    getActivity().startActivity(intent);
                }
            }
        });
        paymentBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {
                    intent = new Intent(getActivity(), OrderActivity.class);
                    intent.putExtra("type","待付款");
                    getActivity().startActivity(intent);
                }
            }
        });
        sendOutGoodsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {
                    intent = new Intent(getActivity(), OrderActivity.class);
                    intent.putExtra("type","待发货");
                    getActivity().startActivity(intent);
                }
            }
        });
        appraiseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {
                    intent = new Intent(getActivity(), OrderActivity.class);
                    // The appraise row sends this text as its type, in the same way as the other
                    // order rows.
                    intent.putExtra("type","交易成功");
                    getActivity().startActivity(intent);
                }
            }
        });
        takeDeliveryofGoodsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {
                    intent = new Intent(getActivity(), OrderActivity.class);
                    intent.putExtra("type","待收货");
                    getActivity().startActivity(intent);
                }
            }
        });
        returnOfGoodsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {
                    // The return, shopping, collect, news and help rows all open HintActivity with
                    // no extras, so that screen cannot tell which row was tapped.
                    intent = new Intent(getActivity(), HintActivity.class);
                    getActivity().startActivity(intent);
                }
            }
        });
        balanceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {
                    // The balance handed on is whatever text is currently shown, trimmed, not a
                    // freshly loaded value. For example, a label reading " 12.50 " becomes
                    // "12.50", and an empty label sends "".
                    String num=balanceNum.getText().toString().trim();
                    intent = new Intent(getActivity(), BalanceActivity.class);
                    intent.putExtra("balanceNum",num);
                    getActivity().startActivity(intent);
                }
            }
        });
        shoppingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {
                    intent = new Intent(getActivity(), HintActivity.class);
                    getActivity().startActivity(intent);
                }
            }
        });
        collectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {
                    intent = new Intent(getActivity(), HintActivity.class);
                    getActivity().startActivity(intent);
                }
            }
        });
        newsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {
                    intent = new Intent(getActivity(), HintActivity.class);
                    getActivity().startActivity(intent);
                }
            }
        });
        helpBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {
                    intent = new Intent(getActivity(), HintActivity.class);
                    getActivity().startActivity(intent);
                }
            }
        });
        setBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {
                    // The settings row opens SafeSetActivity with no extras.
                    intent = new Intent(getActivity(), SafeSetActivity.class);
                    getActivity().startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound field once the view is gone. Any code touching those fields after
        // this, before the next onCreateView, will throw.
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, including after returning from any activity opened above, so
        // MyDisspose can redraw the counts. myDisspose is never null here, because onCreateView
        // always runs before onResume.
        myDisspose.setInitView();
    }

    @Override
    public void onPause() {
        // Nothing is paused or saved here; only the superclass handling runs.
        super.onPause();
    }
}
