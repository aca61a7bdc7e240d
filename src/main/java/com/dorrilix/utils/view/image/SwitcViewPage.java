/*
 * Shows a list of image URLs in a ViewPager that appears endless, with a row of dots marking the
 * current image, and can advance pages on a timer. mPager and mPointContainer are set only in
 * initView, so that must run before refreshUI. refreshUI builds an adapter reporting
 * Integer.MAX_VALUE pages, maps each page to an image by modulo, rebuilds the dots and jumps far
 * into the range so users can swipe both ways. AutoSwitchTask moves one page forward every 2500 ms
 * through UIUtils while broadcastSta is set; touching the pager pauses it and releasing restarts
 * it. onPageSelected recolours the dots and reports the real image index to the listener.
 */
package com.dorrilix.utils.view.image;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorrilix.utils.R;

import java.util.List;

/**
 * 首页自动轮询广播
 *
 */
public class SwitcViewPage extends BaseHolder<List<String>> implements ViewPager.OnPageChangeListener {

	private  LinearLayout mPointContainer;
	private  ViewPager mPager;
	private  AutoSwitchTask mSwitchTask;
	private List<String> mPictures;
	/**
	 * broadcastSta is read in refreshUI, on each touch and by the task, so enabling it later
	 * starts auto-advance only at the next touch or refreshUI. runSta false only holds the page
	 * still.
	 */
	private boolean broadcastSta=false,runSta=true;
	private HomeAutoSwitchPicAdapter adapter;
	private OnViewPageClick mOnViewPageClick;

	public SwitcViewPage(Context context){
		super(context);
		mContext=context;
	}

	@Override
	protected View initView() {
		View view = View.inflate(mContext, R.layout.autoswitchpic, null);
		mPager = (ViewPager) view.findViewById(R.id.item_home_viewPager);
		mPointContainer = (LinearLayout) view.findViewById(R.id.item_home_point_container);
		return view;
	}

	/**
	 * 设置是否循环滚动
	 * @param setBroadcast 是否循环滚动 true 循环 flase 不循环
	 */
	public void setBroadcast(boolean setBroadcast){
		broadcastSta=setBroadcast;
	}

	/**
	 * 轮播启动停止
	 * @param setStartStop
	 */
	public void setRunStartStop(boolean setStartStop){
		runSta=setStartStop;
	}

	public void setOnViewPageClick(OnViewPageClick viewPageClick){
		mOnViewPageClick = viewPageClick;
	}

	@Override
	public void refreshUI(List<String> data) {
		mPictures = data;
		//4.给轮询广播设置数据
		adapter = new HomeAutoSwitchPicAdapter();

		// A fresh adapter on each refresh makes the pager rebuild its pages from the new list.
		mPager.setAdapter(adapter);

		addPointToContainer(data);
		//5.初始化一个红点  重写Pager的onPageSelected(int position)  以及onPageScrolled
		mPager.setOnPageChangeListener(this);

		// Starts on a page that is a multiple of the list size, so image 0 shows. For example,
		// with 3 images 1073741 % 3 = 2, giving page 1073739. An empty list makes the modulo throw
		// ArithmeticException, so data must not be empty.
		int itemPosition = 1073741;
		int pos = itemPosition % mPictures.size();
		mPager.setCurrentItem(itemPosition - pos);

		//6.实现自动轮询   runnable+handler  PostDelayed

		if (mSwitchTask == null) {
			mSwitchTask = new AutoSwitchTask();
		}

		// setBroadcast must be called before refreshUI for auto-advance to begin here.
		if(broadcastSta){
			mSwitchTask.start();
		}

		// 设置对广播的触摸监听 点击广播中的某一个位置 使广播暂停
		mPager.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						//点下去的时候  停止轮询
						if(broadcastSta){
							mSwitchTask.stop();
						}
						break;
					case MotionEvent.ACTION_UP:
					case MotionEvent.ACTION_CANCEL:
						//手松开的时候:开始轮询
						if(broadcastSta){
							mSwitchTask.start();
						}
						break;

				}
				// Returning false lets the ViewPager still handle the swipe itself.
				return false;// true  事件结束   false 等同于没有这个监听
			}
		});
	}

	protected void addPointToContainer(List<String> pictures) {

		// Clearing first keeps repeated refreshes from stacking dots; the count matches the list.
		mPointContainer.removeAllViews();

		for (int i = 0; i < pictures.size(); i++) {
			View view = new View(mContext);
			view.setBackgroundResource(R.drawable.home_point_normal);

			int width = new UIUtils(mContext).dip2px(6);
			int height = new UIUtils(mContext).dip2px(6);

			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width,
					height);

			// Dots are 6dp squares. Each one after the first gets 8dp left and bottom margins, and
			// the first starts selected to match the initial page.
			if (i != 0) {
				params.leftMargin =  new UIUtils(mContext).dip2px(8);
				params.bottomMargin =  new UIUtils(mContext).dip2px(8);
			} else {
				view.setBackgroundResource(R.drawable.home_point_select);
			}
			mPointContainer.addView(view, params);
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int postion) {
		// Reduces the virtual page to an image index; for example, page 1073740 with 3 images
		// gives 1, selecting the second dot.
		int mPosition = postion % mPictures.size();
		if(mOnViewPageClick!=null){
			mOnViewPageClick.onViewPageItemNum(mPosition);
		}
		int childCount = mPointContainer.getChildCount();

		for (int i = 0; i < childCount; i++) {
			View view = mPointContainer.getChildAt(i);
			if (i == mPosition) {
				view.setBackgroundResource(R.drawable.home_point_select);
			} else {
				view.setBackgroundResource(R.drawable.home_point_normal);
			}
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		//状态发生变化触发的方法
	}

	/**
	 * Reposts itself every 2500 ms until stop() is called, broadcasting is switched off or the
	 * pager leaves the screen; a touch or refreshUI starts it again.
	 */
	class AutoSwitchTask implements Runnable {

		@Override
		public void run() {

			if(runSta){
				int currentItem = mPager.getCurrentItem();
				mPager.setCurrentItem(currentItem+1);
			}

			if (broadcastSta && mPager.isAttachedToWindow()) {
				new UIUtils(mContext).postDelayed(this, 2500);
			}
		}

		public void start() {
			// Removing any pending post first keeps repeated starts from queuing two callbacks,
			// which would double the advance rate.
			stop();
			new UIUtils(mContext).postDelayed(this, 2500);
		}

		public void stop() {
			new UIUtils(mContext).removeCallbacks(this);
		}
	}

	class HomeAutoSwitchPicAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			// Integer.MAX_VALUE pages make the list look endless in both directions; with no list
			// set, the pager is empty.
			return mPictures != null ? Integer.MAX_VALUE : 0;
		}

		//判断,滚动时可以用来判断。一个对象是否== 一个View
		@Override
		public boolean isViewFromObject(View v, Object ob) {
			return v == ob;
		}

		@Override
		//初始化某一个位置上的对象。
		public Object instantiateItem(ViewGroup container, int position) {
			// Several pages share one image. newPostion is captured so a click reports the real
			// image index, not the virtual page.
			final int newPostion = position % mPictures.size();
			ImageView imageView = new ImageView(mContext);
			imageView.setScaleType(ScaleType.CENTER_CROP);
			// Glide loads the URL asynchronously and keeps it in its disk cache.
			Glide.with(mContext).load(mPictures.get(newPostion)).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);

			container.addView(imageView);
			imageView.setClickable(true);
			imageView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if(mOnViewPageClick!=null){
						mOnViewPageClick.onViewPageItemClick(newPostion);
					}
				}
			});
			return imageView;
		};

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View)object);
		}
	}

	public interface OnViewPageClick{
		void onViewPageItemClick(int position);

		void onViewPageItemNum(int num);
	}
}
