/*
 * Shows goods entries as item_shop_searc rows with a cover image, name, price and sold count, and
 * reports row taps together with the entry's id. setData replaces the list and redraws all rows,
 * and getItemList hands back the same list reference the adapter reads from. The callback stays
 * null until setOnItmeClick is called. Missing text fields fall back to an empty name, or to "0"
 * for price and sold count.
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
import com.xs.dcm.shop.model.httpbean.ShopAuditingBean;

import java.util.List;

public class ShopAuditingAdapter extends RecyclerView.Adapter<ShopAuditingAdapter.MyHolder> {
    Context context;
    LayoutInflater inflater;
    List<ShopAuditingBean.ListBean> list;
    private OnItmemClick mOnItmemClick;


    public ShopAuditingAdapter(Context context, List<ShopAuditingBean.ListBean> list) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.list = list;
    }

    public void setData(List<ShopAuditingBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnItmeClick(OnItmemClick onItmeClick) {
        mOnItmemClick = onItmeClick;
    }

    /**
     * Returns the live reference, so changes a caller makes to it appear on screen only after the
     * adapter is notified, for example through setData.
     */
    public List<ShopAuditingBean.ListBean> getItemList() {
        return list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_shop_searc, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {

        String coverImageUrl = list.get(position).getCoverImgUrl();
        if (coverImageUrl != null) {
            holder.shop_image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(context).load(coverImageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.shop_image);
        } else {
            // Clearing is needed because recycled holders would otherwise keep the previous row's
            // image or its pending load.
            Glide.clear(holder.shop_image);
        }
        String goodsName = list.get(position).getGoodsName();
        if (goodsName != null) {
            holder.shop_name.setText(goodsName);
        } else {
            holder.shop_name.setText("");
        }

        // The price arrives as a string and is shown as it is; null becomes "0", giving "￥ 0".
        String money = list.get(position).getOriginalPrice();
        if (money == null) {
            money = "0";
        }
        holder.shop_type.setText("￥ " + money);

        String goodsPv = list.get(position).getGoodsPv();
        if (goodsPv == null) {
            goodsPv = "0";
        }

        // The value is shown as text; a null goodsPv produces "已售 0".
        holder.sold_num.setText("已售 " + goodsPv);

        // Reads the id at click time using the position captured when this row was bound.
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

        return list == null ? 0 : list.size();
    }

    /**
     * Caches the child views of one item_shop_searc row.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        ImageView shop_image;
        TextView shop_name, sold_num, appraise_num, shop_type;
        View item_wire;

        public MyHolder(View itemView) {
            super(itemView);
            shop_image = (ImageView) itemView.findViewById(R.id.shop_image);
            shop_name = (TextView) itemView.findViewById(R.id.shop_name);
            sold_num = (TextView) itemView.findViewById(R.id.sold_num);
            appraise_num = (TextView) itemView.findViewById(R.id.appraise_num);
            shop_type = (TextView) itemView.findViewById(R.id.shop_type);
            item_wire = itemView.findViewById(R.id.item_wire);
        }
    }


    /**
     * Receives the row position and the entry's id string.
     */
    public interface OnItmemClick {
        void onItemClick(int position, String ids);
    }
}
