/*
 * Shows a list of Integer image sources, which Glide treats as drawable resource ids, in a
 * ViewPager that appears endless, with a row of dots and an optional timed advance. mPager and
 * mPointContainer are set only in initView, so it must run before refreshUI. refreshUI installs an
 * adapter with Integer.MAX_VALUE pages mapped to images by modulo, rebuilds one dot per image, and
 * opens on a page where image 0 shows. AutoSwitchTask steps one page every 2500 ms via UIUtils; a
 * touch on the pager removes the pending step and releasing schedules it again. onPageSelected
 * recolours the dots and reports the real index.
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
import com.dorrilix.utils.R;

import java.util.List;

/**
 * 首页自动轮询广播
 *
 */
public class SwitcViewPage2 extends BaseHolder<List<Integer>> implements ViewPager.OnPageChangeListener {

	private  LinearLayout mPointContainer;
	private  ViewPager mPager;
	private  AutoSwitchTask mSwitchTask;
	private List<Integer> mPictures;
	/**
	 * broadcastSta is read in refreshUI, on every touch and by the task; runSta false pauses
	 * advancing but the task keeps reposting.
	 */
	private boolean broadcastSta=false,runSta=true;
	private HomeAutoSwitchPicAdapter adapter;
	private OnViewPageClick mOnViewPageClick;

	public SwitcViewPage2(Context context){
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
	 */
	public void setBroadcast(boolean setBroadcast){
		broadcastSta=setBroadcast;
	}

	/**
	 * 轮播启动停止
	 */
	public void setRunStartStop(boolean setStartStop){
		runSta=setStartStop;
	}

	public void setOnViewPageClick(OnViewPageClick viewPageClick){
		mOnViewPageClick = viewPageClick;
	}

	@Override
	public void refreshUI(List<Integer> data) {
		mPictures = data;
		//4.给轮询广播设置数据
		adapter = new HomeAutoSwitchPicAdapter();

		// Setting a new adapter makes the pager rebuild every page from the list just stored.
		mPager.setAdapter(adapter);

		addPointToContainer(data);
		//5.初始化一个红点  重写Pager的onPageSelected(int position)  以及onPageScrolled
		mPager.setOnPageChangeListener(this);

		// 1073741 minus its remainder is a multiple of the list size, so the page maps to image 0.
		// For example, with 4 images 1073741 % 4 = 1, giving page 1073740. An empty list throws
		// ArithmeticException here.
		int itemPosition = 1073741;
		int pos = itemPosition % mPictures.size();
		mPager.setCurrentItem(itemPosition - pos);

		//6.实现自动轮询   runnable+handler  PostDelayed

		if (mSwitchTask == null) {
			mSwitchTask = new AutoSwitchTask();
		}

		// The task starts only if setBroadcast(true) was called before this refresh.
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
				// With false the pager still receives the gesture, so swipes work while the timer
				// is paused.
				return false;// true  事件结束   false 等同于没有这个监听
			}
		});
	}

	protected void addPointToContainer(List<Integer> pictures) {

		// Removing old dots first keeps the dot count equal to the current list size after each
		// refresh.
		mPointContainer.removeAllViews();

		for (int i = 0; i < pictures.size(); i++) {
			View view = new View(mContext);
			view.setBackgroundResource(R.drawable.home_point_normal);

			int width = new UIUtils(mContext).dip2px(6);
			int height = new UIUtils(mContext).dip2px(6);

			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width,
					height);

			// Dots after the first get 8dp left and bottom margins; the first is selected from the
			// start because the pager opens on image 0.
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
		// For example, page 1073741 with 4 images gives index 1, so only the second dot turns
		// selected.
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

	class AutoSwitchTask implements Runnable {

		@Override
		public void run() {

			if(runSta){
				int currentItem = mPager.getCurrentItem();
				mPager.setCurrentItem(currentItem+1);
			}

			// Stops once broadcasting is off or the pager has left the screen; a touch or
			// refreshUI starts it again.
			if (broadcastSta && mPager.isAttachedToWindow()) {
				new UIUtils(mContext).postDelayed(this, 2500);
			}
		}

		public void start() {
			// stop() clears any queued run, so calling start twice still leaves one pending step
			// 2500 ms away.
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
			// Integer.MAX_VALUE pages let the user scroll far both ways; before refreshUI sets a
			// list, the count is 0.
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
			// newPostion is the image index, captured for the click listener so callers get
			// 0..size-1.
			final int newPostion = position % mPictures.size();
			ImageView imageView = new ImageView(mContext);
			// FIT_XY stretches each image to fill the page without keeping its aspect ratio.
			imageView.setScaleType(ScaleType.FIT_XY);
			Glide.with(mContext).load(mPictures.get(newPostion)).into(imageView);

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
