package com.dorrilix.utils.view.image;

import android.content.Context;
import android.view.View;

/**
 * Holds a view made by initView and fills it with data through refreshUI.
 */
public abstract class BaseHolder<T> {

    protected Context mContext;
    private View mRootView;

    public BaseHolder(Context context) {
        mContext = context;
        mRootView = initView();
    }

    public View getRootView() {
        return mRootView;
    }

    public void setData(T data) {
        refreshUI(data);
    }

    protected abstract View initView();

    public abstract void refreshUI(T data);
}
