/*
 * Tracks touch and scroll state so listeners learn, for each scroll change, whether it is the
 * first since the finger went down and whether the finger is still down, and at touch end the last
 * direction. dispatchTouchEvent sets the flags before the view handles the event, and
 * onScrollChanged reads them and then clears the first-scroll flag.
 */
package com.dorrilix.utils.view.scorllview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * A ScrollView that tells its callbacks about each scroll change and each touch start and end.
 */
public class ObservableScrollView extends ScrollView {

    private ObservableScrollViewCallbacks mCallbacks;
    private boolean mFirstScroll;
    private boolean mDragging;
    private ScrollState mScrollState = ScrollState.STOP;

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewCallbacks(ObservableScrollViewCallbacks listener) {
        mCallbacks = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Equal offsets keep the previous direction: moving from oldt 100 to t 140 gives UP, and a
        // later change from 140 to 140 leaves UP.
        if (t > oldt) {
            mScrollState = ScrollState.UP;
        } else if (t < oldt) {
            mScrollState = ScrollState.DOWN;
        }
        if (mCallbacks != null) {
            mCallbacks.onScrollChanged(t, mFirstScroll, mDragging);
        }
        // Cleared after the report, so only one change per touch is reported with firstScroll
        // true.
        mFirstScroll = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Seen here whether the view itself or one of its children takes the touch.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mFirstScroll = true;
                mDragging = true;
                // Each touch starts at STOP, so a tap with no scroll reports STOP when it ends.
                mScrollState = ScrollState.STOP;
                if (mCallbacks != null) {
                    mCallbacks.onDownMotionEvent();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                mFirstScroll = false;
                if (mCallbacks != null) {
                    mCallbacks.onUpOrCancelMotionEvent(mScrollState);
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
