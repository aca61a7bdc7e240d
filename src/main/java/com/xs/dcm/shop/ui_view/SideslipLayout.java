/*
 * A horizontally scrolling row that reveals a menu lying to the right of a screen-wide content
 * view. onMeasure pins the content to the screen width and records the menu width. When a touch is
 * released, the scroll snaps fully open or fully shut at the halfway mark, and the listener is
 * told about presses and openings. open and colse make the same snaps from code without calling
 * the listener.
 */
package com.xs.dcm.shop.ui_view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

public class SideslipLayout extends HorizontalScrollView
{
       int mWidth;
       int muenWidth;
       ViewGroup content;
       SideslipListener sideslipListener;
       public SideslipLayout(Context context)
       {
              super(context);
       }

       public SideslipLayout(Context context, AttributeSet attrs)
       {
              super(context, attrs);
              DisplayMetrics dm = context.getResources().getDisplayMetrics();
              // Only the constructors taking attributes, which layout inflation uses, read the
              // screen width; the one-argument constructor leaves mWidth at 0.
              mWidth = dm.widthPixels;
       }

       public SideslipLayout(Context context, AttributeSet attrs, int defStyleAttr)
       {
              super(context, attrs, defStyleAttr);
              DisplayMetrics dm = context.getResources().getDisplayMetrics();
              mWidth = dm.widthPixels;
       }

       @Override
       protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
       {
              //获取子布局的容器
              ViewGroup wrapper = (ViewGroup) getChildAt(0);
              //获得菜单布局
              View menu = wrapper.getChildAt(1);
              //获得内容布局
              content = (ViewGroup) wrapper.getChildAt(0);
              // Set before super.onMeasure so the content is measured at screen width, which
              // places the menu beyond the visible area.
              content.getLayoutParams().width = mWidth;

              super.onMeasure(widthMeasureSpec, heightMeasureSpec);
              // The menu's width as this pass measured it, so it is known before the first layout.
              muenWidth = menu.getMeasuredWidth();
       }

       @Override
       public boolean onTouchEvent(MotionEvent ev)
       {
              switch (ev.getAction())
              {
                     case MotionEvent.ACTION_DOWN:
                            // The listener must be set before the first touch, since it is called
                            // here without a null check.
                            sideslipListener.focus();
                            break;
                     case MotionEvent.ACTION_UP:
                            // The snap point is half the menu width. With a 300 px menu, releasing
                            // at scroll 151 opens to 300, and releasing at 150 closes to 0.
                            if (getScrollX() > muenWidth / 2)
                            {
                                   scrollTo(muenWidth, 0);
                                   sideslipListener.open(this);
                            }
                            else
                                   scrollTo(0, 0);
                            // Not passed on: HorizontalScrollView would fling on from the snap.
                            return true;
              }
              // Passing the other events on keeps HorizontalScrollView's normal drag scrolling.
              return super.onTouchEvent(ev);
       }

       /**
        * 打开菜单
        */
       public void open()
       {
              // Unlike opening by touch, this does not call the listener.
              scrollTo(muenWidth, 0);
       }

       /**
        * 关闭菜单
        */
       public void colse()
       {
              scrollTo(0, 0);
       }
       public interface SideslipListener
       {
              void focus();

              void open(SideslipLayout view);

              void colse(SideslipLayout view);
       }

       public void setOnSideslipListener(SideslipListener sideslipListener)
       {
              this.sideslipListener = sideslipListener;
       }
}
