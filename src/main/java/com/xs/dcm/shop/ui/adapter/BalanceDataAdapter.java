/*
 * Shows a list of strings, one per row, using a single item layout. A tap on a row passes that
 * row's position to an optional listener.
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
 * 余额明细列表: one row per entry, a tap reports the row position.
 */
public class BalanceDataAdapter extends RecyclerView.Adapter<BalanceDataAdapter.MyHolder> {
    LayoutInflater inflater;
    /**
     * Stored by reference, not copied, so later changes to the caller's list appear only after the
     * adapter is notified.
     */
    List<String> list;
    private OnItemClickLitener mOnItemClickLitener;

    public BalanceDataAdapter(Context context, List<String> list) {
        this.inflater = LayoutInflater.from(context);
        this.list = list;
    }

    /**
     * Can be set at any time; taps that happen before it is set are dropped by the null check in
     * each click.
     */
    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.mOnItemClickLitener = onItemClickLitener;
    }

    public interface OnItemClickLitener {
        void onItemClick(int position);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_balance_data, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        holder.item_text.setText(list.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be built before the data exists.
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
