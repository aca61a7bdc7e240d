/*
 * Binds HomeFirstBean goods into item_home_type2 rows, each showing a cover image loaded by Glide,
 * the goods name, the price and the store distance. ComCheckhelper.getBetweenKmStr formats the
 * distance after the string from the bean is parsed as a number. setData swaps in a new list and
 * rebinds all rows. A row click reads the goods and store fields from the list at the bound
 * position and passes them raw to the optional OnItemClickLitener.
 */
package com.xs.dcm.shop.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.xs.dcm.shop.R;
import com.xs.dcm.shop.model.httpbean.HomeFirstBean;
import com.xs.dcm.shop.ui_view.OmphalosView;
import com.xs.dcm.shop.uitl.ComCheckhelper;

import java.util.List;

public class HomeFirstApapter extends RecyclerView.Adapter<HomeFirstApapter.MyHolder> {
    /**
     * An Activity, so Glide.with(context) ties image loads to that activity's lifecycle.
     */
    Activity context;
    LayoutInflater inflater;
    List<HomeFirstBean> list;

    public HomeFirstApapter(Activity context, List<HomeFirstBean> list) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.list = list;
    }

    public void setData(List<HomeFirstBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    boolean wearSta = false;

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_home_type2, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {

        String imageUrl = list.get(position).getCoverThumbnailUrl();
        // A null URL clears the view so a recycled row drops its old image.
        if (imageUrl != null) {
            holder.item_image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(context).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.item_image);
        } else {
            Glide.clear(holder.item_image);
        }

        String goodsName = list.get(position).getGoodsName();
        if (goodsName != null) {
            holder.item_title.setText(goodsName);
        } else {
            holder.item_title.setText("");
        }

        // The price is already a string here and is shown as-is after the currency sign.
        String goodsMoney = list.get(position).getConcessionalPrice();
        if (goodsMoney != null) {
            holder.item_money.setText("￥" + goodsMoney);
        } else {
            holder.item_money.setText("");
        }

        // Double.parseDouble throws NumberFormatException for text that isn't a number; a null
        // distance skips parsing and shows zero km.
        String distancedata = list.get(position).getStoreDist();
        if (distancedata != null) {
            double ditsnum = Double.parseDouble(distancedata);
            String dist = ComCheckhelper.getBetweenKmStr(ditsnum);
            holder.item_distance.setText("距离 " + dist);
        } else {
            holder.item_distance.setText("距离0km");
        }

        // Field values are read when the click happens, so after setData the callback gets the new
        // list's entry at the captured position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ids = list.get(position).getGoodsId();
                String address = list.get(position).getStoreAddress();
                String shopName = list.get(position).getStoreName();
                String distance = list.get(position).getStoreDist();
                String phone = list.get(position).getContactPhone();
                String shopId = list.get(position).getStoreID();
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemClick(position, ids, address, shopName, distance, phone, shopId);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        public ImageView item_image;
        public TextView item_title;
        public TextView item_money;
        public OmphalosView omphalos;
        public TextView item_distance;
        public View item_wire3;

        public MyHolder(View itemView) {
            super(itemView);
            item_image = (ImageView) itemView.findViewById(R.id.item_image);
            item_title = (TextView) itemView.findViewById(R.id.item_title);
            item_money = (TextView) itemView.findViewById(R.id.item_money);
            omphalos = (OmphalosView) itemView.findViewById(R.id.omphalos);
            item_distance = (TextView) itemView.findViewById(R.id.item_distance);
            item_wire3 = itemView.findViewById(R.id.item_wire3);
            // Hidden once when the holder is created; binds never change it, so it stays hidden in
            // every row.
            omphalos.setVisibility(View.GONE);
        }
    }

    /**
     * All values are passed as stored in the bean and may be null; distance is the raw text, not
     * the formatted km string.
     */
    public interface OnItemClickLitener {
        void onItemClick(int position, String ids, String address, String shopName, String distance, String phone, String shopId);
    }

}
