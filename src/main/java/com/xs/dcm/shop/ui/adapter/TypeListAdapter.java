/*
 * Shows a list of strings as rows in a RecyclerView and reports taps on them. Each row is inflated
 * from item_list_dialog and holds a text view plus a separator view. Binding fills in the text,
 * hides the separator on the last row, and attaches a click listener. The listener forwards the
 * trimmed row text and its position to whatever OnItemClick callback is set at that moment.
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

public class TypeListAdapter extends RecyclerView.Adapter<TypeListAdapter.MyHolder>{
    LayoutInflater inflater;
    List<String> listData;
    /**
     * May be null; taps are ignored until setOnItemClick supplies a callback.
     */
    private OnItemClick mOnItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    public interface OnItemClick{
        void onItemClick(String data, int position);
    }

    public TypeListAdapter(Context mContext, List<String> listData) {
        this.inflater = LayoutInflater.from(mContext);
        this.listData =listData;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_list_dialog,parent,false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        // The list is not copied, so changes to the caller's list show up after the adapter is
        // notified.
        holder.item_text.setText(listData.get(position));
        //去掉最后一个横线
        if (position == listData.size() - 1){
            holder.item_view.setVisibility(View.GONE);
        } else {
            holder.item_view.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read back from the view and trimmed, so the callback gets the
                // trimmed string rather than the raw list entry.
                String data = holder.item_text.getText().toString().trim();
                if (mOnItemClick != null){
                    // position is the value captured when this holder was bound.
                    mOnItemClick.onItemClick(data,position);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty RecyclerView instead of throwing here.
        return listData == null?0:listData.size();
    }

    class MyHolder extends RecyclerView.ViewHolder{
        public TextView item_text;
        public View item_view;

        public MyHolder(View itemView) {
            super(itemView);
            item_text = (TextView) itemView.findViewById(R.id.item_text);
            item_view =  itemView.findViewById(R.id.item_view);
        }
    }

}
