/*
 * Builds the seller-center screen. onCreateView inflates the layout, binds the annotated fields,
 * sets up the views and then attaches click handlers, in that order. Setup hides most menu entries
 * and the radio group, reads the user's service type and shows one radio button to match, then
 * hands the coupon field, the seven entries and the coupon layout to a ShopDisspose. The
 * radio-group listener forwards the chosen tab to that ShopDisspose and records it in seePosition,
 * and two entries open other activities. onDestroyView clears the bound fields.
 */
package com.xs.dcm.shop.ui.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.xs.dcm.shop.AppUtil;
import com.xs.dcm.shop.R;
import com.xs.dcm.shop.presenter.activity_dispose.ShopDisspose;
import com.xs.dcm.shop.presenter.db.UserDataDisspose;
import com.xs.dcm.shop.ui.activity.OrderManageActivity;
import com.xs.dcm.shop.ui.activity.ShopManageActivity;
import com.xs.dcm.shop.uitl.ClickUtil;
import com.xs.dcm.shop.uitl.MyTitleBarView;

/**
 * @des 卖家中心
 */
public class ShopFragment extends Fragment
{
       /**
        * Root view inflated in onCreateView; it is also the source the bound fields are found
        * under.
        */
       View view;
       /**
        * Shared by the click handlers; each handled click replaces it with a new Intent before
        * starting the activity.
        */
       Intent intent;
       /**
        * 标题
        */
       @Bind(R.id.my_title_view)
       MyTitleBarView myTitleView;
       @Bind(R.id.radio_btn_1)
       RadioButton radioBtn1;
       @Bind(R.id.radio_btn_2)
       RadioButton radioBtn2;
       @Bind(R.id.shop_radiogroup)
       RadioGroup shopRadiogroup;
       /**
        * 优惠券编号
        */
       @Bind(R.id.coupon_edit)
       EditText couponEdit;
       @Bind(R.id.zxing_btn)
       RelativeLayout zxingBtn;
       @Bind(R.id.record_btn)
       RelativeLayout recordBtn;
       @Bind(R.id.shop_layout_btn1)
       RelativeLayout shopLayoutBtn1;
       /**
        * 2.我的店铺
        */
       @Bind(R.id.shop_layout_btn2)
       RelativeLayout shopLayoutBtn2;
       /**
        * 3.订单管理
        */
       @Bind(R.id.shop_layout_btn3)
       RelativeLayout shopLayoutBtn3;
       @Bind(R.id.shop_layout_btn4)
       RelativeLayout shopLayoutBtn4;
       @Bind(R.id.shop_layout_btn5)
       RelativeLayout shopLayoutBtn5;
       @Bind(R.id.shop_layout_btn6)
       RelativeLayout shopLayoutBtn6;
       @Bind(R.id.shop_layout_btn7)
       RelativeLayout shopLayoutBtn7;
       /**
        * Built at the end of inItView from the bound views. The radio-group listener calls it,
        * which works because that listener is attached only afterwards.
        */
       ShopDisspose shopDisspose;
       /**
        * 优惠券配置Layout
        */
       @Bind(R.id.coupon_layout)
       LinearLayout couponLayout;
       /**
        * Holds 1 or 2, matching the radio button last checked by the service-type switch or the
        * listener. It starts at 1, which service type "3" and unknown types leave in place.
        */
       int seePosition=1;

       @Nullable
       @Override
       public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
       {
              view = inflater.inflate(R.layout.fragment_shop, container, false);
              // Must run before inItView, since every @Bind field is null until this call.
              ButterKnife.bind(this, view);
              inItView();
              // Attached only after inItView, so the setChecked calls made there do not reach the
              // radio-group listener and do not call setRadioGrouBtn for the initial tab.
              viewClick();
              return view;
       }


       /**
        * @des 控件从始化
        */
       private void inItView()
       {

              myTitleView.setTitleText("卖家中心");
              shopLayoutBtn1.setVisibility(View.GONE);
              shopLayoutBtn4.setVisibility(View.GONE);
              shopLayoutBtn5.setVisibility(View.GONE);
              shopLayoutBtn6.setVisibility(View.GONE);
              shopLayoutBtn7.setVisibility(View.GONE);
              AppUtil appUtil = new AppUtil();
              // The user id comes from AppUtil for the hosting activity, and the service type is
              // read for that id.
              UserDataDisspose userDataDisspose = new UserDataDisspose(appUtil.getUserId(getActivity()));
              String type=userDataDisspose.getServiceType();


              // Hidden for every service type, so its buttons cannot be tapped while this
              // visibility stands.
              shopRadiogroup.setVisibility(View.GONE);

              // Service type "1" shows and checks only radioBtn2 and sets seePosition to 2. Type
              // "2" shows and checks only radioBtn1, sets seePosition to 1 and hides the coupon
              // layout. "3" and any other string change nothing.
              switch (type){
                     case "1":
                            radioBtn1.setVisibility(View.GONE);
                            radioBtn2.setVisibility(View.VISIBLE);
                            seePosition=2;
                            radioBtn2.setChecked(true);
                            break;
                     case "2":
                            radioBtn1.setVisibility(View.VISIBLE);
                            radioBtn2.setVisibility(View.GONE);
                            seePosition=1;
                            couponLayout.setVisibility(View.GONE);
                            radioBtn1.setChecked(true);
                            break;
                     case "3":
                            break;
              }

              // Created after the switch, so couponLayout already carries the visibility chosen
              // above when it is handed over.
              shopDisspose=new ShopDisspose(getActivity(),couponEdit,
                      shopLayoutBtn1,
                      shopLayoutBtn2,
                      shopLayoutBtn3,
                      shopLayoutBtn4,
                      shopLayoutBtn5,
                      shopLayoutBtn6,
                      shopLayoutBtn7,
                      couponLayout
              );
       }

       /**
        * 点击法
        */
       private void viewClick()
       {
              shopRadiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
              {
                     @Override
                     public void onCheckedChanged(RadioGroup radioGroup, int checkedId)
                     {
                            // checkedId is the id of the newly checked button. Other ids are ignored
                            // and leave seePosition unchanged.
                            switch (checkedId)
                            {
                                   // ShopDisspose is told the tab first, and seePosition is
                                   // updated after.
                                   case R.id.radio_btn_1:
                                          shopDisspose.setRadioGrouBtn(1);
                                          seePosition=1;
                                          break;
                                   case R.id.radio_btn_2:
                                          shopDisspose.setRadioGrouBtn(2);
                                          seePosition=2;
                                          break;
                                   default:
                                          break;
                            }
                     }
              });

              shopLayoutBtn1.setOnClickListener(new View.OnClickListener()
              {
                     @Override
                     public void onClick(View view)
                     {
                            if (ClickUtil.isFastClick())
                            {
                            }
                     }
              });
              shopLayoutBtn2.setOnClickListener(new View.OnClickListener()
              {
                     @Override
                     public void onClick(View view)
                     {
                            // Opens ShopManageActivity through the hosting activity, only when
                            // ClickUtil.isFastClick returns false.
                            if (!ClickUtil.isFastClick())
                            {
                                   intent = new Intent(getActivity(), ShopManageActivity.class);
                                   getActivity().startActivity(intent);
                            }
                     }
              });
              shopLayoutBtn3.setOnClickListener(new View.OnClickListener()
              {
                     @Override
                     public void onClick(View view)
                     {
                            // Same guard with the branches reversed; the fragment's own
                            // startActivity opens OrderManageActivity.
                            if (ClickUtil.isFastClick())
                            {

                            }else{
                                   intent =new Intent(getActivity(), OrderManageActivity.class);
                                   startActivity(intent);
                            }

                     }
              });
              shopLayoutBtn4.setOnClickListener(new View.OnClickListener()
              {
                     @Override
                     public void onClick(View view)
                     {
                            if (ClickUtil.isFastClick())
                            {
                            }
                     }
              });
              shopLayoutBtn5.setOnClickListener(new View.OnClickListener()
              {
                     @Override
                     public void onClick(View view)
                     {
                            if (ClickUtil.isFastClick())
                            {
                            }
                     }
              });
              shopLayoutBtn6.setOnClickListener(new View.OnClickListener()
              {
                     @Override
                     public void onClick(View view)
                     {
                            if (ClickUtil.isFastClick())
                            {
                            }

                     }
              });
              shopLayoutBtn7.setOnClickListener(new View.OnClickListener()
              {
                     @Override
                     public void onClick(View view)
                     {
                            if (ClickUtil.isFastClick())
                            {
                            }
                     }
              });
       }
       @Override
       public void onDestroyView()
       {
              super.onDestroyView();
              // Runs after the base class tears the view down, so the fragment holds no views
              // while it has none; onCreateView binds them again.
              ButterKnife.unbind(this);
       }

}
