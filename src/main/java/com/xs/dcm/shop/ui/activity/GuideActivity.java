/*
 * First-run guide that pages through four full-screen images, with a row of indicator dots below
 * them. initView records the guide as seen through DataDisspose, fills listImage with the drawable
 * ids, and builds GuideAdapter, whose constructor also creates one dot per image. onPageSelected
 * keeps the dots and the button in step with the current page: on the last page the dots are
 * hidden and the button is shown, and the button opens MainActivity and closes this screen. The
 * adapter loads each page's image into a new ImageView with Glide and removes that view when the
 * pager discards the page.
 */
package com.xs.dcm.shop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorrilix.utils.view.image.UIUtils;
import com.xs.dcm.shop.R;
import com.xs.dcm.shop.presenter.db.DataDisspose;
import com.xs.dcm.shop.uitl.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用启动引导页
 */

public class GuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @Bind(R.id.viewpage)
    ViewPager viewpage;

    @Bind(R.id.btn)
    Button btn;

    @Bind(R.id.item_home_point_container)
    LinearLayout itemHomePointContainer;

    List<Integer> listImage = new ArrayList<>();
    GuideAdapter guideAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivitySta(false);
        // The no-title feature has to be requested before setContentView adds content, or Android
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);

    }

    @Override
    protected void initView() {
        // Hidden at start; only onPageSelected makes it visible, when the last page is reached.
        btn.setVisibility(View.GONE);
        DataDisspose db = new DataDisspose(getIphoneMIEI());
        // The guide is recorded as seen as soon as it opens, not when the user reaches the last
        // page.
        db.setGuide(true);
        listImage.add(R.drawable.iv_guide1);
        listImage.add(R.drawable.iv_guide2);
        listImage.add(R.drawable.iv_guide3);
        listImage.add(R.drawable.iv_guide4);
        // Creating the adapter also fills the dot container, so the bound views must already exist
        // at this point.
        guideAdapter = new GuideAdapter(listImage);
        viewpage.setAdapter(guideAdapter);
        // The listener only fires on page changes, so the first page's active dot comes from
        // addPointToContainer, not from onPageSelected.
        viewpage.setOnPageChangeListener(this);
    }

    @Override
    protected void viewClick() {
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(mActivity, MainActivity.class);
                startActivity(intent);
                finshActivity();
            }
        });
    }


    /**
     * Pager adapter over a list of drawable ids; each page is a freshly created ImageView, and
     * that view is also the key object handed back to the pager.
     */
    class GuideAdapter extends PagerAdapter {

        List<Integer> list;

        public GuideAdapter(List<Integer> list) {
            this.list = list;
            // The dots are built once, here, with one dot for each entry in the list.
            addPointToContainer(list);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView iv = new ImageView(mActivity);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(mActivity)
                    .load(list.get(position))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(iv);
            container.addView(iv);
            return iv;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Matches because instantiateItem returns the very view it added to the container.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem returned, so a page the pager drops also
            // leaves the container.
            container.removeView((View) object);
        }
    }

    /**
     * 添加点
     *
     * @param data
     */
    protected void addPointToContainer(List<Integer> data) {
        // Clearing first keeps the number of dots equal to the list size even if this runs more
        // than once.
        itemHomePointContainer.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            ImageView pointImage = new ImageView(mActivity);
            pointImage.setImageResource(R.drawable.iv_guide_false);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // With four images, dot 0 gets the active drawable and no margin, while dots 1 to 3
            // get the inactive drawable and a 5dp left gap converted to pixels.
            if (i != 0) {
                params.leftMargin = new UIUtils(mActivity).dip2px(5);
            } else {
                pointImage.setImageResource(R.drawable.iv_guide_true);
            }
            params.gravity = Gravity.CENTER_VERTICAL;
            itemHomePointContainer.addView(pointImage, params);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // With four images the last index is 3: selecting page 3 swaps the dots for the button,
        // and any other page puts the dots back.
        if (position == listImage.size() - 1) {
            itemHomePointContainer.setVisibility(View.GONE);
            btn.setVisibility(View.VISIBLE);
        } else {
            btn.setVisibility(View.GONE);
            itemHomePointContainer.setVisibility(View.VISIBLE);
        }
        int count = itemHomePointContainer.getChildCount();
        // Only the dot whose index equals the selected page gets the active drawable; all the
        // others are reset to inactive.
        for (int i = 0; i < count; i++) {
            ImageView point = (ImageView) itemHomePointContainer.getChildAt(i);
            point.setImageResource(i == position ? R.drawable.iv_guide_true : R.drawable.iv_guide_false);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
