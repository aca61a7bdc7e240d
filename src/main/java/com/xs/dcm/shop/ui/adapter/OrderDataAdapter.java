package com.xs.dcm.shop.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.xs.dcm.shop.R;
import com.xs.dcm.shop.model.httpbean.ShopOrderDataBean;

import java.util.List;

/**
 * 操作订单
 */
public class OrderDataAdapter extends RecyclerView.Adapter<OrderDataAdapter.MyHolder> {

    /**
     * Each row is one goods line of an order; orderType applies to every row alike and decides the
     * action button's label and visibility.
     */
    Context context;
    LayoutInflater inflater;

    List<ShopOrderDataBean.ListBean> list;

    String orderType;

    public OrderDataAdapter(Context context, List<ShopOrderDataBean.ListBean> list, String orderType) {
        this.context = context;
        inflater = LayoutInflater.from(context);

        this.list = list;
        this.orderType = orderType;
    }

    /**
     * Replaces both the list and the shared orderType, then redraws every row, so all buttons are
     * re-evaluated against the new type.
     */
    public void setData(List<ShopOrderDataBean.ListBean> list, String orderType){
        this.list = list;
        this.orderType = orderType;
        notifyDataSetChanged();
    }

    //define interface
    public interface OnItemClickLitener{
        void onItemClick(int position);
        void onDataBtn(int postion, int type);
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener)
    {
        this.mOnItemClickLitener = onItemClickLitener;
    }


    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.item_order_data,parent,false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder( MyHolder holder, final int position) {

        // orderType must not be null, because a switch on a null String throws
        // NullPointerException. A type matching no case leaves the button as the recycled holder
        // last had it; the types with a button show it, since a recycled holder may have hidden it.
        switch (orderType){
            case "待付款":
                holder.item_data_btn.setText("");
                holder.item_data_btn.setVisibility(View.GONE);
                break;

            case "待发货":
                holder.item_data_btn.setText("");
                holder.item_data_btn.setVisibility(View.GONE);
                break;

            case "待收货":
                holder.item_data_btn.setText("退款");
                holder.item_data_btn.setVisibility(View.VISIBLE);
                break;

            case "交易成功":
                holder.item_data_btn.setText("申请售后");
                holder.item_data_btn.setVisibility(View.GONE);
                break;

            case "退款中":
                holder.item_data_btn.setText("退款中");
                holder.item_data_btn.setVisibility(View.VISIBLE);
                break;

            case "退款完成":
                holder.item_data_btn.setText("退款完成");
                holder.item_data_btn.setVisibility(View.VISIBLE);
                break;

            case "订单已取消":
                holder.item_data_btn.setVisibility(View.GONE);
                break;
        }


        String iamgeUrl = list.get(position).getCoverThumbnailUrl();
        holder.item_image.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(context)
                .load(iamgeUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.item_image);

        String shopNameStr = list.get(position).getGoodsName();
        if(shopNameStr == null){
            shopNameStr = "";
        }
        holder.item_shop_name.setText(shopNameStr);


        String shopMoneyStr = list.get(position).getConcessionalPrice();
        // No null check here: a null price is concatenated as the text "null".
        holder.item_shop_money.setText("￥ " + shopMoneyStr);


        String levelMoneyStr = list.get(position).getOriginalPrice();
        holder.item_level_money.setText("￥ " + levelMoneyStr);


        String setMealStr = list.get(position).getGoodsDesc();
        if(setMealStr == null){
            setMealStr = "";
        }
        holder.item_set_meal.setText(setMealStr);


        // A missing count is shown as "x 0".
        String numStr = list.get(position).getGoodsCount();
        if(numStr == null){
            numStr = "0";
        }
        holder.item_shop_num.setText("x " + numStr);

        //中划线
        holder.item_level_money.getPaint().setFlags(holder.item_level_money.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


        // position is fixed when the row is bound; listeners are replaced on every bind, so a
        // recycled holder reports the row it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemClickLitener != null){
                    mOnItemClickLitener.onItemClick(position);
                }
            }
        });
        holder.item_data_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click type is derived from the button's label, so the labels set above must
                // match these strings exactly. "" gives 0, 退款完成 1, 退款中 2, 申请售后 3, 退款 4, and any
                // other label also gives 0.
                String string = holder.item_data_btn.getText().toString().trim();
                int type = 0;
                switch (string){
                    case "":
                        type = 0;
                        break;

                    case "退款完成":
                        type = 1;
                        break;
                    case "退款中":
                        type = 2;
                        break;
                    case "申请售后":
                        type = 3;
                        break;
                    case "退款":
                        type = 4;
                        break;
                }

                if(mOnItemClickLitener != null){

                    mOnItemClickLitener.onDataBtn(position, type);
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {

        public ImageView item_image;//图片
        public TextView item_shop_name;//名称
        public TextView item_shop_money;//购买价格
        public TextView item_set_meal;//规模
        public TextView item_level_money;//市场价格
        public TextView item_shop_num;//购买数量

        public Button item_data_btn;


        public MyHolder(View itemView) {

            super(itemView);
            item_image = (ImageView) itemView.findViewById(R.id.item_image);
            item_shop_name = (TextView) itemView.findViewById(R.id.item_shop_name);
            item_shop_money = (TextView) itemView.findViewById(R.id.item_shop_money);
            item_set_meal = (TextView) itemView.findViewById(R.id.item_set_meal);
            item_level_money = (TextView) itemView.findViewById(R.id.item_level_money);
            item_shop_num = (TextView) itemView.findViewById(R.id.item_shop_num);

            item_data_btn = (Button) itemView.findViewById(R.id.item_data_btn);
        }
    }
}
