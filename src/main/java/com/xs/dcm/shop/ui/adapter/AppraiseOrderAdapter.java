/*
 * Binds a list of orders into item_order rows for a RecyclerView, showing each order's store name,
 * a status label and the details of the first goods entry in the order. onBindViewHolder reads
 * every value from the order at its position, so each order's inner goods list must hold at least
 * one entry. setData swaps in a new list and rebinds all rows. Row, button and shop-area clicks go
 * to the one optional OnItemClickLitener, which receives the position captured when the row was
 * bound.
 */
package com.xs.dcm.shop.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.xs.dcm.shop.R;
import com.xs.dcm.shop.model.httpbean.OrderBean;
import com.xs.dcm.shop.uitl.InterfaceUtil;

import java.util.List;

public class AppraiseOrderAdapter extends RecyclerView.Adapter<AppraiseOrderAdapter.MyHolder> {

    Context context;
    LayoutInflater inflater;
    /**
     * Held by reference and may be null; getItemCount then reports no rows.
     */
    List <OrderBean.ListBean> list;

    public AppraiseOrderAdapter(Context context, List<OrderBean.ListBean> list) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.list = list;
    }

    /**
     * Replaces the whole list and calls notifyDataSetChanged, so every visible row is rebound with
     * no per-item diff.
     */
    public void setData(List<OrderBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Optional; each click handler below checks it for null, so clicks before it is set are
     * dropped.
     */
    private AppraiseOrderAdapter.OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(AppraiseOrderAdapter.OnItemClickLitener mOnItemClickLitener){
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false applies the parent's layout params
        // while leaving the attach step to RecyclerView.
        View view = inflater.inflate(R.layout.item_order,parent,false);
        MyHolder holder  = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        // Both buttons are set GONE on every bind, so a recycled row never shows them; the labels
        // and listeners given to them below only matter once something makes them visible.
        holder.item_cancel_order_btn.setVisibility(View.GONE);
        holder.item_pay_btn.setVisibility(View.GONE);

        // Glide loads a non-null URL; a null one clears what a recycled row still shows.
        // DiskCacheStrategy.ALL caches both the source and the transformed image on disk.
        String inageUrl= list.get(position).getList().get(0).getCoverThumbnailUrl();
        if(inageUrl!=null){
            holder.item_image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(context).load(inageUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.item_image);
        } else {
            Glide.clear(holder.item_image);
        }

        String shopName = list.get(position).getStoreName();
        if(shopName==null){
            shopName="";
        }
        holder.item_title.setText(shopName);

        // Concatenating with "" turns both statuses into strings, and InterfaceUtil.orderStatus
        // maps the pair to the label shown in the row.
        String orderStatus = list.get(position).getOrderStatus()+"";
        String payStatus = list.get(position).getPayStatus()+"";
        String status= InterfaceUtil.orderStatus(orderStatus,payStatus);

        holder.item_order_type.setText(status);

        String goodsName = list.get(position).getList().get(0).getGoodsName();
        if(goodsName==null){
            goodsName="";
        }
        holder.item_shop_name.setText(goodsName);
        // The price is printed in Java's default number text after the currency sign; a price of
        // 12.5 shows as "￥12.5".
        String money1 = list.get(position).getList().get(0).getConcessionalPrice()+"";
        holder.item_shop_money.setText("￥"+money1);
        String money2 = list.get(position).getList().get(0).getOriginalPrice()+"";
        holder.item_level_money.setText("￥"+money2);
        String desc = list.get(position).getList().get(0).getGoodsDesc();
        if(desc==null){
            desc="";
        }
        holder.item_set_meal.setText(desc);
        String count = list.get(position).getList().get(0).getGoodsCount()+"";
        if(count==null){
            count="";
        }
        // A goods count of 3 shows as "x 3".
        holder.item_shop_num.setText("x "+count);

        // The total is the first entry's price times its count, e.g. 12.5 and 3 give "合计:
        // ￥37.50(含运费)". Other entries of the order are not added.
        double concessionalPrice = list.get(position).getList().get(0).getConcessionalPrice();
        int goodsCount = list.get(position).getList().get(0).getGoodsCount();
        double total = concessionalPrice*goodsCount;
        holder.item_shop_total.setText("合计: ￥"+InterfaceUtil.strToDouble(""+total)+"(含运费)");

        holder.item_cancel_order_btn.setText("查看物流");
        holder.item_pay_btn.setText("立即评价");

        // OR-ing in STRIKE_THRU keeps the paint's other flags and shows the original price struck
        // through; binding the same view again leaves the flags unchanged.
        holder.item_level_money.getPaint().setFlags(holder.item_level_money.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Listeners are created anew on each bind and capture that bind's position, replacing the
        // ones a recycled holder carried.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status text passed on is read back from the row's TextView and trimmed,
                // together with the order's id from the list.
                String data = holder.item_order_type.getText().toString().trim();
                String ids = list.get(position).getId();
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemClick(position,data,ids);
                }
            }
        });

        holder.item_cancel_order_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onCancleOrderBtn(position);
                }
            }
        });

        holder.item_pay_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onPayBtn(position);
                }
            }
        });

        // shop_item is a child of the row with its own listener, so a tap inside it reaches
        // onShopItemClick instead of onItemClick.
        holder.shop_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onShopItemClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list == null?0:list.size();
    }

    /**
     * Looks up every child view once when the holder is created, so binds don't repeat
     * findViewById.
     */
    class MyHolder extends RecyclerView.ViewHolder{
        public View item_wire;
        public TextView item_title;
        public TextView item_order_type;
        public ImageView item_image;
        public TextView item_shop_name;
        public TextView item_shop_money;
        public TextView item_set_meal;
        public TextView item_level_money;
        public TextView item_shop_num;
        public TextView item_shop_total;
        public Button item_cancel_order_btn;
        public Button item_pay_btn;
        public RelativeLayout shop_item;
        public MyHolder(View itemView) {
            super(itemView);
            item_wire = itemView.findViewById(R.id.item_wire);
            item_title = (TextView) itemView.findViewById(R.id.item_title);
            item_order_type = (TextView)itemView.findViewById(R.id.item_order_type);
            item_image = (ImageView) itemView.findViewById(R.id.item_image);
            item_shop_name = (TextView) itemView.findViewById(R.id.item_shop_name);
            item_shop_money = (TextView) itemView.findViewById(R.id.item_shop_money);
            item_set_meal = (TextView) itemView.findViewById(R.id.item_set_meal);
            item_level_money = (TextView) itemView.findViewById(R.id.item_level_money);
            item_shop_num = (TextView) itemView.findViewById(R.id.item_shop_num);
            item_shop_total = (TextView) itemView.findViewById(R.id.item_shop_total);
            item_cancel_order_btn = (Button)itemView.findViewById(R.id.item_cancel_order_btn);
            item_pay_btn = (Button)itemView.findViewById(R.id.item_pay_btn);
            shop_item = (RelativeLayout) itemView.findViewById(R.id.shop_item);
        }
    }

    /**
     * Every callback gets the adapter position captured at bind time; onItemClick also gets the
     * shown status label and the order id.
     */
    public interface OnItemClickLitener {
        void onItemClick(int position,String data,String id);
        void onCancleOrderBtn(int position);
        void onPayBtn(int position);
        void onShopItemClick(int position);
    }

}
