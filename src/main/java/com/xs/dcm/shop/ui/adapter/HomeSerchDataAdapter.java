/*
 * Binds each search result, a goods item with its store, into one row showing the cover image,
 * goods name, price, distance, store name, address and sold count, with a fallback for each
 * missing value. setData swaps the list and redraws every row, and getItemCount reports zero while
 * the list is null. Taps on the goods area and on the store name go to the OnItemClick listener
 * set by setOnItemClick, together with the row's goods or store fields. These taps are dropped
 * while no listener is set.
 */
package com.xs.dcm.shop.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.xs.dcm.shop.R;
import com.xs.dcm.shop.model.httpbean.HomeSearchBean;
import com.xs.dcm.shop.uitl.ComCheckhelper;
import com.xs.dcm.shop.uitl.InterfaceUtil;

import java.util.List;

/**
 * Rows are read straight from the list given to the constructor or to setData; the adapter keeps
 * only that reference.
 */
public class HomeSerchDataAdapter extends RecyclerView.Adapter<HomeSerchDataAdapter.MyHolder> {
    Context context;
    LayoutInflater inflater;
    List<HomeSearchBean.ListBean> list;
    /**
     * Replaces the whole list and asks the RecyclerView to rebind all rows. Passing null empties
     * the list, since getItemCount then returns 0.
     */
    public void setData(List<HomeSearchBean.ListBean> list){
        this.list = list;
        notifyDataSetChanged();
    }
    public HomeSerchDataAdapter(Context context , List<HomeSearchBean.ListBean> data){
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.list = data;
    }
    @Override
    public HomeSerchDataAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView without being added to it; the RecyclerView adds it later.
        View view = inflater.inflate(R.layout.item_search_data,parent,false);
        HomeSerchDataAdapter.MyHolder holder = new HomeSerchDataAdapter.MyHolder(view);
        return holder;
    }
    String money="";
    @Override
    public void onBindViewHolder(final HomeSerchDataAdapter.MyHolder holder, final int position) {
        //商品图片
        String imageUrl = list.get(position).getGoodsCoverImgUrl();
        // The cover is loaded only when a URL is present, else the view is cleared. It is cropped
        // to fill the view and cached on disk.
        if (imageUrl!=null){
            holder.goods_imgae.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(context).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.goods_imgae);
        } else {
            // Clearing stops any load still pending for a recycled view, so the cover of an
            // earlier row does not appear in this one.
            Glide.clear(holder.goods_imgae);
        }
        //商品名字
        String goodsName = list.get(position).getGoodsName();
        // Empty text is set rather than skipping the view, because a recycled holder would
        // otherwise still show the name from its earlier row.
        if (goodsName!=null){
            holder.goods_name.setText(goodsName);
        }else{
            holder.goods_name.setText("");
        }
        //商品价格
        String money =InterfaceUtil.strToDouble(list.get(position).getOriginalPrice());
        if (money!=null){
            holder.goods_money.setText("￥ "+money);
        }else{
            holder.goods_money.setText("￥ 0.0");
        }

        //距离
        String distance = list.get(position).getStoreDist();
        // Only numeric text is parsed (InterfaceUtil.strToDouble reads it as a number).
        // ComCheckhelper.getBetweenKmStr formats the value, and a missing, empty or non-numeric
        // distance shows 0m.
        if (InterfaceUtil.strToDouble(distance)!=null){
            // The raw string is parsed again here to get the double that getBetweenKmStr takes.
            double  ditsnum = Double.parseDouble(distance);
            String dist = ComCheckhelper.getBetweenKmStr(ditsnum);
            holder.shop_distance.setText("距离:"+dist);
        }else{
            holder.shop_distance.setText("距离:0m");
        }
        //店铺名字
        String shopName = list.get(position).getStoreName();
        if (shopName!=null){
            holder.shop_name.setText(shopName);
        }else{
            holder.shop_name.setText("");
        }
        //店铺地址
        String address = list.get(position).getStoreAddress();
        if (address!=null){
            holder.shop_address.setText(address);
        }else{
            // A missing address shows placeholder text instead of an empty line.
            holder.shop_address.setText("暂无店铺地址");
        }
        //销量
        String  goodpv = ""+ list.get(position).getGoodsPv();
        if (goodpv==null)goodpv="0";
        holder.sell_num.setText("已售 "+goodpv);

        // The listener is set again on each bind and replaces the one from the holder's earlier
        // row. It reads the fields from the current list, at the position captured now, when the
        // tap happens.
        holder.goods_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ids = list.get(position).getGoodsId();
                String address = list.get(position).getStoreAddress();
                String shopName = list.get(position).getStoreName();
                String distance = list.get(position).getStoreDist();
                String phone = list.get(position).getContactPhone();
                String shopId = list.get(position).getStoreID();
                if (mOnItemClick!=null)mOnItemClick.onGoodsBtn(position,ids,address,shopName,distance,phone,shopId);
            }
        });
        // Only the store name takes store taps; the shop_btn layout found in the holder gets no
        // listener. For this callback, ids and shopId both carry the store ID.
        holder.shop_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ids = list.get(position).getStoreID();
                String address = list.get(position).getStoreAddress();
                String shopName = list.get(position).getStoreName();
                String distance = list.get(position).getStoreDist();
                String phone = list.get(position).getContactPhone();
                String shopId = list.get(position).getStoreID();
                if (mOnItemClick!=null)mOnItemClick.onShopBtn(position,ids,address,shopName,distance,phone,shopId);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list ==null?0: list.size();
    }

    //商品的item点击事件
    public void setOnItemClick(OnItemClick onItemClick){
        this.mOnItemClick = onItemClick;
    }
    /**
     * Stays null until setOnItemClick is called, and both click handlers check it before calling.
     */
    private OnItemClick mOnItemClick;
    public interface OnItemClick{
        //商品的item点击事件
         void onGoodsBtn(int position,String ids,String address,String shopName,String distance,
                         String phone,String shopId);
        //页头的店铺item点击事件
        void onShopBtn(int position,String ids,String address,String shopName,String distance,
                       String phone,String shopId);

    }

    /**
     * Looks up every view of item_search_data once, when the holder is created, so binding only
     * sets values.
     */
    class MyHolder extends RecyclerView.ViewHolder{
        //店铺item
        public TextView shop_name;
        public TextView shop_type;
        public TextView shop_address;
        public TextView shop_distance;
        //商品item
        public ImageView goods_imgae;
        public TextView goods_name;
        public TextView goods_money;
        public TextView goods_init_money;
        public TextView sell_num;

        public LinearLayout shop_btn;
        public RelativeLayout goods_btn;
        public MyHolder(View itemView) {
            super(itemView);
            shop_name = (TextView) itemView.findViewById(R.id.shop_name);
            shop_type = (TextView) itemView.findViewById(R.id.shop_type);
            shop_address = (TextView) itemView.findViewById(R.id.shop_address);
            shop_distance = (TextView) itemView.findViewById(R.id.shop_distance);

            goods_imgae = (ImageView) itemView.findViewById(R.id.goods_imgae);
            goods_name = (TextView) itemView.findViewById(R.id.goods_name);
            goods_money = (TextView) itemView.findViewById(R.id.goods_money);
            goods_init_money = (TextView) itemView.findViewById(R.id.goods_init_money);
            sell_num = (TextView) itemView.findViewById(R.id.sell_num);
            shop_btn = (LinearLayout) itemView.findViewById(R.id.shop_btn);
            goods_btn = (RelativeLayout) itemView.findViewById(R.id.goods_btn);

            // Adding the strike-through flag to the existing paint flags keeps any flags already
            // set on the original-price text.
            goods_init_money.getPaint().setFlags(goods_init_money.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
        }
    }
}
