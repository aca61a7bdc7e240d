/*
 * Lists the goods of an order being confirmed, each row with a cover, name, type, price and a
 * quantity that starts at 1. The quantity and price views of each created or bound row are kept in
 * numTextList and moneyTextList. setNumText and setMoneyText use these lists to write one value
 * into all rows at once. Row taps report the position to the OnItmemClick listener when one is
 * set.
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
import com.xs.dcm.shop.model.httpbean.GoodsOfOrderBean;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.MyHolder> {
    Context context;
    LayoutInflater inflater;
    List<GoodsOfOrderBean> list;
    List<TextView> numTextList;
    List<TextView> moneyTextList;
    public void setData(List<GoodsOfOrderBean> list){
        this.list = list;
        // Tracked views are dropped here; each row bound after this is tracked again.
        numTextList.clear();
        moneyTextList.clear();
        notifyDataSetChanged();
    }
    public OrderAdapter(Context context , List<GoodsOfOrderBean> data){
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.numTextList = new ArrayList<>();
        this.moneyTextList = new ArrayList<>();
        this.list = data;
    }
    @Override
    public OrderAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_affirm_order,parent,false);
        // The views found here are the same ones the holder looks up, so each row's view appears
        // once in the lists and once in its holder.
        TextView textView = (TextView) view.findViewById(R.id.tv_goods_num);
        TextView moneyText = (TextView) view.findViewById(R.id.money_num);
        numTextList.add(textView);
        moneyTextList.add(moneyText);
        OrderAdapter.MyHolder holder = new OrderAdapter.MyHolder(view);
        return holder;
    }
    @Override
    public void onBindViewHolder(final OrderAdapter.MyHolder holder, final int position) {
        // A holder bound again after setData dropped its views is tracked again.
        if (!numTextList.contains(holder.tv_goods_num)) {
            numTextList.add(holder.tv_goods_num);
            moneyTextList.add(holder.money_num);
        }
        //商品图片

        String coverImageUrl = list.get(position).getGoodsImage();
        if (coverImageUrl!=null){
            holder.iv_goods_img.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(context).load(coverImageUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.iv_goods_img);
        } else {
            Glide.clear(holder.iv_goods_img);
        }
        //商品名称
        String goodName = list.get(position).getGoodsName();
        holder.tv_goods_name.setText(goodName);
        //商品类型
        String  type = list.get(position).getGoodsType();
        holder.order_type.setText(type);
        //商品金额
        double money= list.get(position).getGoodsMoney();
        holder.money_num.setText("￥"+money);
        //商品数量
        holder.tv_goods_num.setText("1");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItmemClick!=null)mOnItmemClick.onItemClick(position);
            }
        });
    }

    /**
     * Writes the same text into every tracked quantity view, so all rows end up showing one value.
     */
    public void setNumText(String numText){
        for (int i = 0 ; i<numTextList.size();i++){
            numTextList.get(i).setText(numText);
        }
    }
    /**
     * Works like setNumText but on the price views. The text is set exactly as given, with no
     * currency sign added.
     */
    public void setMoneyText(String moneyNum){
        for (int i = 0 ; i<moneyTextList.size();i++){
            moneyTextList.get(i).setText(moneyNum);
        }
    }

    @Override
    public int getItemCount() {
        return list ==null?0: list.size();
    }
    /** item点击事件 */
    public void setOnItemClick(OnItmemClick onItemClick){
        this.mOnItmemClick = onItemClick;
    }

    /** 点击事件回调 */
    public interface OnItmemClick{
        void onItemClick(int position);
    }
    private OnItmemClick mOnItmemClick;


    /**
     * Holds the row's views, looked up once from item_affirm_order.
     */
    class MyHolder extends RecyclerView.ViewHolder{
        public ImageView iv_goods_img;
        public TextView tv_goods_name;
        private TextView order_type;
        public TextView tv_goods_num;
        public TextView money_num;
        public MyHolder(View itemView) {
            super(itemView);
            iv_goods_img = (ImageView) itemView.findViewById(R.id.iv_goods_img);
            tv_goods_name = (TextView) itemView.findViewById(R.id.tv_goods_name);
            order_type = (TextView) itemView.findViewById(R.id.order_type);
            tv_goods_num = (TextView) itemView.findViewById(R.id.tv_goods_num);
            money_num = (TextView) itemView.findViewById(R.id.money_num);
        }
    }
}
