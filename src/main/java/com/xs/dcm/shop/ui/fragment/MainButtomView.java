/*
 * A bottom navigation bar: a LinearLayout that inflates buttom_layout, keeps its four radio
 * buttons, and reports selection changes through OnChechChangeClick. Both constructors run
 * initView, which finds the buttons, adds the inflated layout as a child and attaches the
 * RadioGroup listener. setCheck selects a tab by index, and setBtnOnClick supplies the callback
 * that receives the changes.
 */
package com.xs.dcm.shop.ui.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.xs.dcm.shop.R;

/**
 * @Description:主页下面的按钮
 */
public class MainButtomView extends LinearLayout {


    Context context;
    View view;

    RadioGroup radioGroup;
    LinearLayout buttomLayout;
    RadioButton radioBtn1;
    RadioButton radioBtn2;
    RadioButton radioBtn3;
    RadioButton radioBtn4;


    public MainButtomView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public MainButtomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initView(context);
    }


    private void initView(Context context) {

        // The layout is inflated with no parent, so its root layout params are dropped. The params
        // set below give it full width and content height before addView.
        view = LayoutInflater.from(context).inflate(R.layout.buttom_layout, null, false);


        radioGroup = (RadioGroup) view.findViewById(R.id.radio_group);
        buttomLayout = (LinearLayout) view.findViewById(R.id.buttom_layout);

        radioBtn1 = (RadioButton) view.findViewById(R.id.radio_btn_1);
        radioBtn2 = (RadioButton) view.findViewById(R.id.radio_btn_2);
        radioBtn3 = (RadioButton) view.findViewById(R.id.radio_btn_3);
        radioBtn4 = (RadioButton) view.findViewById(R.id.radio_btn_4);


        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));


        addView(view);

        radioGroupOnClick();


    }


    private void radioGroupOnClick() {


        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Changes that happen before setBtnOnClick is called, or after it is given null,
                // are ignored and not reported.
                if (!(mOnChechChangeClick == null)) {


                    // Each of the four radio ids maps to one callback method, and any other id
                    // calls none.
                    switch (checkedId) {
                        case R.id.radio_btn_1:
                            mOnChechChangeClick.onHomeBtnClick();

                            break;
                        case R.id.radio_btn_2:
                            mOnChechChangeClick.onShopBtnClick();

                            break;
                        case R.id.radio_btn_3:
                            mOnChechChangeClick.onAssociationBtnClick();

                            break;
                        case R.id.radio_btn_4:
                            mOnChechChangeClick.onMyBtnClick();

                            break;
                    }


                }
            }
        });
    }


    /**
     * Indexes 0 to 3 select the matching button, and any other value does nothing. Checking a
     * button inside the RadioGroup fires the listener above, so the callback also runs when this
     * actually changes the selection.
     */
    public void setCheck(int poition) {
        switch (poition) {
            case 0:
                radioBtn1.setChecked(true);

                break;

            case 1:
                radioBtn2.setChecked(true);

                break;

            case 2:

                radioBtn3.setChecked(true);
                break;

            case 3:
                radioBtn4.setChecked(true);

                break;
        }

    }


    /**
     * Null until setBtnOnClick is called, and that null is what the listener checks for.
     */
    private OnChechChangeClick mOnChechChangeClick;


    public interface OnChechChangeClick {

        void onHomeBtnClick();

        void onShopBtnClick();

        void onAssociationBtnClick();

        void onMyBtnClick();


    }

    /**
     * 按键点击事件
     */
    public void setBtnOnClick(OnChechChangeClick onCheckChangeClick) {

        mOnChechChangeClick = onCheckChangeClick;

    }


}
