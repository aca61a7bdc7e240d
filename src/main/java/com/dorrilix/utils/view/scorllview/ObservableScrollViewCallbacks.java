package com.dorrilix.utils.view.scorllview;

/**
 * What ObservableScrollView reports.
 */
public interface ObservableScrollViewCallbacks {

    /**
     * @param firstScroll true for the first change after the finger went down
     * @param dragging    true while the finger is on the view
     */
    void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging);

    void onDownMotionEvent();

    /**
     * @param scrollState the direction of the last scroll in this touch
     */
    void onUpOrCancelMotionEvent(ScrollState scrollState);
}
