package com.xs.dcm.shop.ui.adapter;

import android.content.Context;

import java.util.List;

/**
 * 热门搜索: one search word per row, as the history.
 */
public class HotSearchAdapter extends HistorySearchAdapter {

    public HotSearchAdapter(Context context, List<String> list) {
        super(context, list);
    }
}
