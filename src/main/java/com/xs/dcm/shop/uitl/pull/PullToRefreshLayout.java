package com.xs.dcm.shop.uitl.pull;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Holds one content view, its first child. Pulling it down from its top, or up from its bottom,
 * further than the trigger distance calls onRefresh or onLoadMore; the content stays moved until
 * refreshFinish or loadmoreFinish.
 */
public class PullToRefreshLayout extends FrameLayout {

    private static final int INIT = 0;
    private static final int REFRESHING = 1;
    private static final int LOADING = 2;
    private int state = INIT;
    private OnRefreshListener mListener;
    private float downY, lastY;
    // Offset of the content, half the finger's way: above 0 pulled down, below 0 pulled up.
    private float pullY;
    private final float triggerDistance;
    private final int touchSlop;

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        triggerDistance = 60 * context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    /**
     * @param refreshResult 0 成功
     */
    public void refreshFinish(int refreshResult) {
        if (state == REFRESHING) {
            reset();
        }
    }

    public void loadmoreFinish(int refreshResult) {
        if (state == LOADING) {
            reset();
        }
    }

    private void reset() {
        state = INIT;
        pullY = 0;
        getChildAt(0).setTranslationY(0);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View content = getChildAt(0);
        if (content == null || state != INIT) {
            return super.dispatchTouchEvent(ev);
        }
        float y = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = y;
                pullY = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = (y - lastY) / 2;
                boolean start = pullY == 0 && Math.abs(y - downY) > touchSlop;
                if (pullY > 0 || (start && dy > 0 && !content.canScrollVertically(-1))) {
                    pullY = Math.max(0, pullY + dy);
                } else if (pullY < 0 || (start && dy < 0 && !content.canScrollVertically(1))) {
                    pullY = Math.min(0, pullY + dy);
                }
                content.setTranslationY(pullY);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pullY != 0) {
                    // A pull is no click for the content.
                    ev.setAction(MotionEvent.ACTION_CANCEL);
                }
                // The content is placed before the listener runs, which may finish at once.
                if (pullY >= triggerDistance) {
                    state = REFRESHING;
                    content.setTranslationY(triggerDistance);
                    if (mListener != null) {
                        mListener.onRefresh(this);
                    }
                } else if (pullY <= -triggerDistance) {
                    state = LOADING;
                    content.setTranslationY(-triggerDistance);
                    if (mListener != null) {
                        mListener.onLoadMore(this);
                    }
                } else {
                    content.setTranslationY(0);
                }
                pullY = 0;
                break;
        }
        lastY = y;
        super.dispatchTouchEvent(ev);
        // Keeps the whole gesture even when no child takes the down event.
        return true;
    }

    public interface OnRefreshListener {
        //下拉刷新
        void onRefresh(PullToRefreshLayout pullToRefreshLayout);

        //上拉加载更多
        void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
    }
}
