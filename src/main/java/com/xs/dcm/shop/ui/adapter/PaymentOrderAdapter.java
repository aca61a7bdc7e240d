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

/**
 * One row per order. Only the first goods entry of each order is shown, and the total is computed
 * from that entry.
 */
public class PaymentOrderAdapter extends RecyclerView.Adapter<PaymentOrderAdapter.MyHolder> {

    Context context;
    LayoutInflater inflater;

    List<OrderBean.ListBean> list;

    public PaymentOrderAdapter(Context context,List<OrderBean.ListBean> list) {
        this.context = context;
        inflater = LayoutInflater.from(context);

        this.list = list;
    }

    public void setData(List<OrderBean.ListBean> list){
        this.list = list;
        notifyDataSetChanged();
    }

    //define interface
    public interface OnItemClickLitener{
        void onItemClick(int postion, String type, String ids);
        void onCancleOrderBtn(int position, String ids);
        void onPayBtn(int position, String ids);
        void onShopItemClick(int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener)
    {
        this.mOnItemClickLitener = onItemClickLitener;
    }


    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.item_order,parent,false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder( MyHolder holder, final int position) {


        // Pay status "4" hides both buttons. The else branch must set them visible again, because
        // holders are recycled.
        String payStatus1 = list.get(position).getPayStatus() + "";
        if(payStatus1.equals("4")){
            holder.item_cancel_order_btn.setVisibility(View.GONE);
            holder.item_pay_btn.setVisibility(View.GONE);
        }else {
            holder.item_cancel_order_btn.setVisibility(View.VISIBLE);
            holder.item_pay_btn.setVisibility(View.VISIBLE);
        }

        // Every order needs at least one goods entry: get(0) throws on an empty list.
        String inageUrl = list.get(position).getList().get(0).getCoverThumbnailUrl();
        // A null URL starts no load and clears what a recycled row still shows.
        if (inageUrl != null){
            holder.item_image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(context)
                    .load(inageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.item_image);
        } else {
            Glide.clear(holder.item_image);
        }

        String shopNameStr = list.get(position).getStoreName();
        if(shopNameStr == null){
            shopNameStr = "";
        }
        holder.item_title.setText(shopNameStr);

        String orderStatusStr = list.get(position).getOrderStatus() + "";
        String payStatusStr = list.get(position).getPayStatus() + "";
        // The text shown here is also what onItemClick later receives as type.
        String typeStr = InterfaceUtil.orderStatus(orderStatusStr, payStatusStr);
        holder.item_order_type.setText(typeStr);


        String shopNameStr2 = list.get(position).getList().get(0).getGoodsName();
        if(shopNameStr2 == null){
            shopNameStr2 = "";
        }
        holder.item_shop_name.setText(shopNameStr2);


        String shopMoneyStr = "" + list.get(position).getList().get(0).getConcessionalPrice();
        holder.item_shop_money.setText("￥" + shopMoneyStr);


        String levelMoneyStr = "" + list.get(position).getList().get(0).getOriginalPrice();
        holder.item_level_money.setText("￥" + levelMoneyStr);


        String setMealStr = list.get(position).getList().get(0).getGoodsDesc();
        if(setMealStr == null){
            setMealStr = "";
        }
        holder.item_set_meal.setText(setMealStr);


        String numStr = list.get(position).getList().get(0).getGoodsCount() + "";
        if(numStr == null){
            numStr = "";
        }
        holder.item_shop_num.setText("x " + numStr);


        // Total is the concessional price times the count of the first entry only, printed in two
        // decimals. For example, 12.5 × 2 gives "合计: ￥25.00(含运费)".
        double price = list.get(position).getList().get(0).getConcessionalPrice();
        int num = list.get(position).getList().get(0).getGoodsCount();
        double money = price * num;
        holder.item_shop_total.setText("合计: ￥" + InterfaceUtil.strToDouble("" + money) + "(含运费)");
        //中划线
        holder.item_level_money.getPaint().setFlags(holder.item_level_money.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type is read back from the displayed label rather than recomputed from the
                // order's status fields.
                String type = holder.item_order_type.getText().toString().trim();
                // The id is looked up at click time from the current list, using the position
                // captured at bind.
                String id = list.get(position).getId();
                if(mOnItemClickLitener != null){
                    mOnItemClickLitener.onItemClick(position, type, id);
                }
            }
        });

        holder.item_cancel_order_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String id = list.get(position).getId();
                if(mOnItemClickLitener != null){
                    mOnItemClickLitener.onCancleOrderBtn(position, id);
                }
            }
        });


        holder.item_pay_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String id = list.get(position).getId();
                if(mOnItemClickLitener != null){
                    mOnItemClickLitener.onPayBtn(position, id);
                }
            }
        });

        holder.shop_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemClickLitener != null){
                    mOnItemClickLitener.onShopItemClick(position);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {

        public View item_wire;//分割线

        public TextView item_title;
        public TextView item_order_type;//订单状态

        public ImageView item_image;//图片
        public TextView item_shop_name;//名称
        public TextView item_shop_money;//购买价格
        public TextView item_set_meal;//规模
        public TextView item_level_money;//市场价格
        public TextView item_shop_num;//购买数量
        public TextView item_shop_total;//合计

        public Button item_cancel_order_btn;//取消订单
        public Button item_pay_btn;//支付


        public RelativeLayout shop_item;


        public MyHolder(View itemView) {

            super(itemView);

            item_wire = itemView.findViewById(R.id.item_wire);

            item_title = (TextView) itemView.findViewById(R.id.item_title);
            item_order_type = (TextView) itemView.findViewById(R.id.item_order_type);

            item_image = (ImageView) itemView.findViewById(R.id.item_image);
            item_shop_name = (TextView) itemView.findViewById(R.id.item_shop_name);
            item_shop_money = (TextView) itemView.findViewById(R.id.item_shop_money);
            item_set_meal = (TextView) itemView.findViewById(R.id.item_set_meal);
            item_level_money = (TextView) itemView.findViewById(R.id.item_level_money);
            item_shop_num = (TextView) itemView.findViewById(R.id.item_shop_num);
            item_shop_total = (TextView) itemView.findViewById(R.id.item_shop_total);

            item_cancel_order_btn = (Button) itemView.findViewById(R.id.item_cancel_order_btn);
            item_pay_btn = (Button) itemView.findViewById(R.id.item_pay_btn);

            shop_item = (RelativeLayout) itemView.findViewById(R.id.shop_item);
        }
    }
}
