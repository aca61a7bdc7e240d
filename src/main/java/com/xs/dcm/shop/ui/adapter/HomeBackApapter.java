/*
 * Turns a list of drawable ids into banner pages for a ViewPager. instantiateItem builds one
 * center-cropped ImageView per position and adds it to the container, and destroyItem removes it
 * again. The listener set through setOnViewPageClick hears which index was tapped.
 */
package com.xs.dcm.shop.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * 首页轮播图: one page per drawable id, in list order. A tap on a page reports its index.
 */
public class HomeBackApapter extends PagerAdapter {
    Context context;
    List<Integer> list;
    private OnViewPageClick mOnViewPageClick;

    public HomeBackApapter(Context context, List<Integer> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnViewPageClick(OnViewPageClick onViewPageClick) {
        this.mOnViewPageClick = onViewPageClick;
    }

    @Override
    public int getCount() {
        // A null list counts as no pages, so the pager shows nothing instead of failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the ImageView itself as the page key, so an identity comparison
        // matches a view to its key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(list.get(position));
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnViewPageClick != null) {
                    // The position is the one captured when the page was built. The listener is
                    // read at tap time, so one set after the page exists still gets its taps.
                    mOnViewPageClick.onViewPageItemClick(position);
                }
            }
        });
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public interface OnViewPageClick {
        void onViewPageItemClick(int position);

        void onViewPageItemNum(int num);
    }
}
