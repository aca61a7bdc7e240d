/*
 * Shows a list of past search words, one per row. A tap passes the word itself, not the row
 * position, to an optional listener.
 */
package com.xs.dcm.shop.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xs.dcm.shop.R;

import java.util.List;

/**
 * 历史搜索: one search word per row.
 */
public class HistorySearchAdapter extends RecyclerView.Adapter<HistorySearchAdapter.MyHolder> {
    LayoutInflater inflater;
    List<String> list;

    public HistorySearchAdapter(Context context, List<String> list) {
        this.inflater = LayoutInflater.from(context);
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_history_search, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, int position) {
        holder.item_text.setText(list.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClick != null) {
                    // The word is read back from the row's TextView at click time, so it always
                    // matches the text the row is currently showing, even after the holder is
                    // reused.
                    mOnItemClick.onItemClick(holder.item_text.getText().toString());
                }
            }
        });
    }

    /**
     * Null until setOnItemClick is called, and taps before then are ignored.
     */
    private OnItemClick mOnItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onItemClick(String word);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before the history has
        // been loaded.
        return list == null ? 0 : list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        public TextView item_text;

        public MyHolder(View itemView) {
            super(itemView);
            item_text = (TextView) itemView.findViewById(R.id.item_text);
        }
    }
}
