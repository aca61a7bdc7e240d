/*
 * Shows goods search results as a list in which each row has a cover image, a name and an emptied
 * sold-count label, and passes row taps to an optional listener. The caller supplies the list at
 * construction or replaces it through setData, which redraws every row. onCreateViewHolder
 * inflates a row and caches its views in MyHolder, then onBindViewHolder fills them from the bean
 * at that position.
 */
package com.xs.dcm.shop.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.xs.dcm.shop.R;
import com.xs.dcm.shop.model.httpbean.ShopSearcBean;

import java.util.List;

public class ShopSearcAdapter extends RecyclerView.Adapter<ShopSearcAdapter.MyHolder> {
    Context context;
    List<ShopSearcBean.ListBean> list;

    public ShopSearcAdapter(Context context, List<ShopSearcBean.ListBean> list) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.list = list;
    }

    // 设置数据
    public void setData(List<ShopSearcBean.ListBean> mList) {
        // The caller's list object itself is kept rather than a copy, and notifyDataSetChanged
        // rebinds every visible row instead of only the changed ones.
        this.list = mList;
        notifyDataSetChanged();
    }

    LayoutInflater inflater;

    class MyHolder extends RecyclerView.ViewHolder {
        ImageView shop_image;
        TextView shop_name, sold_num, appraise_num;
        View item_wire;

        public MyHolder(View itemView) {
            super(itemView);
            shop_image = (ImageView) itemView.findViewById(R.id.shop_image);
            shop_name = (TextView) itemView.findViewById(R.id.shop_name);
            sold_num = (TextView) itemView.findViewById(R.id.sold_num);
            appraise_num = (TextView) itemView.findViewById(R.id.appraise_num);
            item_wire = itemView.findViewById(R.id.item_wire);
        }
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_shop_searc, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        String coverImageUrl = list.get(position).getCoverImgUrl();
        // Rows are recycled, so when there is no URL the pending load and image are cleared;
        // otherwise this row would keep showing the previous goods' cover.
        if (coverImageUrl != null) {
            holder.shop_image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(context).load(coverImageUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.shop_image);

        } else {
            Glide.clear(holder.shop_image);
        }

        String goodsName = list.get(position).getGoodsName();
        if (goodsName != null) {
            holder.shop_name.setText(goodsName);
        } else {
            // Setting an empty string instead of skipping keeps a recycled row from showing the
            // previous item's name.
            holder.shop_name.setText("");
        }


        holder.sold_num.setText("");

        // The listener keeps the position given at bind time and reads the id from the list only
        // when tapped; if no listener is set, taps do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ids = list.get(position).getId();
                if (mOnItmemClick != null) {
                    mOnItmemClick.onItemClick(position, ids);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be created and attached before any
        // data arrives.
        return list == null ? 0 : list.size();
    }

    private OnItmemClick mOnItmemClick;

    public interface OnItmemClick {
        void onItemClick(int pos, String shopId);
    }

    /**
     * Only one listener is held, so a later call replaces the earlier one, and passing null stops
     * tap reporting.
     */
    public void setOnItmeClick(OnItmemClick onItmeClick) {
        mOnItmemClick = onItmeClick;
    }

}
