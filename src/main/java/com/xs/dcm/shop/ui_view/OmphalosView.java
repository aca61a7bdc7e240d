/*
 * A LinearLayout that inflates view_omphalos into itself and shows a value from 0 to 5 as a row of
 * views in one of two styles. Style 1 uses six ImageViews, five shown one per whole unit and a
 * sixth for a half, driven by a string in steps of 0.5. Style 2 uses five CheckedTextViews,
 * checked one per unit from an int. setViewType records the style and switches which container is
 * visible. setViewTypeBack reads that record to pick the views that get backgrounds, so the style
 * should be set first.
 */
package com.xs.dcm.shop.ui_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.xs.dcm.shop.R;

public class OmphalosView extends LinearLayout
{
       /**
        * Stored by every constructor.
        */
       Context context;
       View view;
       /**
        * View类型
        */
       int viewType=1;
       /**
        * LinearLayout
        */
       LinearLayout view_type_1;
       LinearLayout view_type_2;
       /**
        * ImageView
        */
       ImageView omphalos_view_1;
       ImageView omphalos_view_2;
       ImageView omphalos_view_3;
       ImageView omphalos_view_4;
       ImageView omphalos_view_5;
       ImageView omphalos_view_6;
       /**
        * CheckedTextView
        */
       CheckedTextView omphalos_view2_1;
       CheckedTextView omphalos_view2_2;
       CheckedTextView omphalos_view2_3;
       CheckedTextView omphalos_view2_4;
       CheckedTextView omphalos_view2_5;


       public OmphalosView(Context context)
       {
              super(context);
              this.context = context;
              // All three constructors store the context and run the same initView, so a view made
              // in code and one inflated from XML start in the same state.
              initView(context);

       }

       public OmphalosView(Context context, AttributeSet attrs)
       {
              super(context, attrs);
              this.context = context;
              initView(context);
       }

       public OmphalosView(Context context, AttributeSet attrs, int defStyleAttr)
       {
              super(context, attrs, defStyleAttr);
              this.context = context;
              initView(context);
       }

       private void initView(Context context)
       {
              // Inflated with no parent, so the layout's root parameters are not applied; the
              // WRAP_CONTENT params set before addView below take their place.
              view = LayoutInflater.from(context).inflate(R.layout.view_omphalos, null, false);
              omphalos_view_1=(ImageView)view.findViewById(R.id.omphalos_view_1);
              omphalos_view_2=(ImageView)view.findViewById(R.id.omphalos_view_2);
              omphalos_view_3=(ImageView)view.findViewById(R.id.omphalos_view_3);
              omphalos_view_4=(ImageView)view.findViewById(R.id.omphalos_view_4);
              omphalos_view_5=(ImageView)view.findViewById(R.id.omphalos_view_5);
              omphalos_view_6=(ImageView)view.findViewById(R.id.omphalos_view_6);
              view_type_1=(LinearLayout)view.findViewById(R.id.view_type_1);
              view_type_2=(LinearLayout)view.findViewById(R.id.view_type_2);
              omphalos_view2_1=(CheckedTextView)view.findViewById(R.id.omphalos_view2_1);
              omphalos_view2_2=(CheckedTextView)view.findViewById(R.id.omphalos_view2_2);
              omphalos_view2_3=(CheckedTextView)view.findViewById(R.id.omphalos_view2_3);
              omphalos_view2_4=(CheckedTextView)view.findViewById(R.id.omphalos_view2_4);
              omphalos_view2_5=(CheckedTextView)view.findViewById(R.id.omphalos_view2_5);

              // Hides all six images and shows style 1, so a new view shows nothing until a value
              // is set.
              cloer();
              setViewType(1);

              view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
              addView(view);
       }
       /**
        * @param type
        * @des 设定图片规格
        */
    public void setViewType(int type)
    {
           // Stored before the switch, so a value other than 1 or 2 is recorded even though
           // neither container changes visibility.
           viewType=type;
           switch (viewType){
                  case 1:
                         view_type_1.setVisibility(VISIBLE);
                         view_type_2.setVisibility(GONE);
                         break;
                  case 2:
                         view_type_2.setVisibility(VISIBLE);
                         view_type_1.setVisibility(GONE);
                         break;
           }
    }
    public void setOmphalosType1Num(String num){
           // Only turns images on, and "0" is the only case that hides them. "3" followed by "1"
           // leaves images 1 to 3 showing unless cloer runs in between. A half step adds the sixth
           // image to the whole part, so "2.5" shows images 1, 2 and 6. Strings must match
           // exactly, so "2.0" or "6" change nothing.
           switch (num){
                  case "0":
                         cloer();
                         break;
                  case "0.5":
                         omphalos_view_6.setVisibility(VISIBLE);
                         break;
                  case "1":
                         omphalos_view_1.setVisibility(VISIBLE);
                         break;
                  case "1.5":
                         omphalos_view_1.setVisibility(VISIBLE);
                         omphalos_view_6.setVisibility(VISIBLE);
                         break;
                  case "2":
                         omphalos_view_1.setVisibility(VISIBLE);
                         omphalos_view_2.setVisibility(VISIBLE);
                         break;
                  case "2.5":
                         omphalos_view_1.setVisibility(VISIBLE);
                         omphalos_view_2.setVisibility(VISIBLE);
                         omphalos_view_6.setVisibility(VISIBLE);
                         break;
                  case "3":
                         omphalos_view_1.setVisibility(VISIBLE);
                         omphalos_view_2.setVisibility(VISIBLE);
                         omphalos_view_3.setVisibility(VISIBLE);
                         break;
                  case "3.5":
                         omphalos_view_1.setVisibility(VISIBLE);
                         omphalos_view_2.setVisibility(VISIBLE);
                         omphalos_view_3.setVisibility(VISIBLE);
                         omphalos_view_6.setVisibility(VISIBLE);
                         break;
                  case "4":
                         omphalos_view_1.setVisibility(VISIBLE);
                         omphalos_view_2.setVisibility(VISIBLE);
                         omphalos_view_3.setVisibility(VISIBLE);
                         omphalos_view_4.setVisibility(VISIBLE);
                         break;
                  case "4.5":
                         omphalos_view_1.setVisibility(VISIBLE);
                         omphalos_view_2.setVisibility(VISIBLE);
                         omphalos_view_3.setVisibility(VISIBLE);
                         omphalos_view_4.setVisibility(VISIBLE);
                         omphalos_view_6.setVisibility(VISIBLE);
                         break;
                  case "5":
                         omphalos_view_1.setVisibility(VISIBLE);
                         omphalos_view_2.setVisibility(VISIBLE);
                         omphalos_view_3.setVisibility(VISIBLE);
                         omphalos_view_4.setVisibility(VISIBLE);
                         omphalos_view_5.setVisibility(VISIBLE);
                         break;
           }
    }
       public void setOmphalosType2Num(int num){
              // Every case sets all five views, so each call fully replaces the earlier state. For
              // example, 3 checks the first three and unchecks the fourth and fifth. Numbers
              // outside 0 to 5 leave the views as they were.
              switch (num){
                     case 0:
                            omphalos_view2_1.setChecked(false);
                            omphalos_view2_2.setChecked(false);
                            omphalos_view2_3.setChecked(false);
                            omphalos_view2_4.setChecked(false);
                            omphalos_view2_5.setChecked(false);
                            break;
                     case 1:
                            omphalos_view2_1.setChecked(true);
                            omphalos_view2_2.setChecked(false);
                            omphalos_view2_3.setChecked(false);
                            omphalos_view2_4.setChecked(false);
                            omphalos_view2_5.setChecked(false);
                            break;
                     case 2:
                            omphalos_view2_1.setChecked(true);
                            omphalos_view2_2.setChecked(true);
                            omphalos_view2_3.setChecked(false);
                            omphalos_view2_4.setChecked(false);
                            omphalos_view2_5.setChecked(false);
                            break;
                     case 3:
                            omphalos_view2_1.setChecked(true);
                            omphalos_view2_2.setChecked(true);
                            omphalos_view2_3.setChecked(true);
                            omphalos_view2_4.setChecked(false);
                            omphalos_view2_5.setChecked(false);
                            break;
                     case 4:
                            omphalos_view2_1.setChecked(true);
                            omphalos_view2_2.setChecked(true);
                            omphalos_view2_3.setChecked(true);
                            omphalos_view2_4.setChecked(true);
                            omphalos_view2_5.setChecked(false);
                            break;
                     case 5:
                            omphalos_view2_1.setChecked(true);
                            omphalos_view2_2.setChecked(true);
                            omphalos_view2_3.setChecked(true);
                            omphalos_view2_4.setChecked(true);
                            omphalos_view2_5.setChecked(true);
                            break;
              }
       }

       /**
        * @des  设定背景图
        * @param viewBack1
        */
       public void setViewTypeBack(int viewBack1,int viewBack2){
              // Targets are chosen by the stored viewType. Style 1 gives viewBack1 to the five
              // whole-unit images and viewBack2 to the half image. Style 2 gives viewBack1 to all
              // five CheckedTextViews, and any other stored type changes nothing.
              switch (viewType){
                     case 1:
                            omphalos_view_1.setBackgroundResource(viewBack1);
                            omphalos_view_2.setBackgroundResource(viewBack1);
                            omphalos_view_3.setBackgroundResource(viewBack1);
                            omphalos_view_4.setBackgroundResource(viewBack1);
                            omphalos_view_5.setBackgroundResource(viewBack1);
                            omphalos_view_6.setBackgroundResource(viewBack2);
                            break;
                     case 2:
                            omphalos_view2_1.setBackgroundResource(viewBack1);
                            omphalos_view2_2.setBackgroundResource(viewBack1);
                            omphalos_view2_3.setBackgroundResource(viewBack1);
                            omphalos_view2_4.setBackgroundResource(viewBack1);
                            omphalos_view2_5.setBackgroundResource(viewBack1);
                            break;
              }
       }
       /**
        * 关闭
        */
       public void cloer(){
              // Affects only the style-1 images. The CheckedTextViews keep their checked state,
              // which setOmphalosType2Num(0) clears.
              omphalos_view_1.setVisibility(GONE);
              omphalos_view_2.setVisibility(GONE);
              omphalos_view_3.setVisibility(GONE);
              omphalos_view_4.setVisibility(GONE);
              omphalos_view_5.setVisibility(GONE);
              omphalos_view_6.setVisibility(GONE);
       }
}
