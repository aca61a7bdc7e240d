/*
 * Shows order records in rows of the item_stay_consignment layout, the same layout
 * StayConsignmentApapter inflates, but without any action buttons. Each bind colours the time
 * text, then fills in the order code and the first goods entry's image, name, description, count
 * and price. It also fills in the recipient's name and joined address, using fixed text where a
 * value is null. A row click passes the position and the first goods entry's order id to an
 * OnItemClickLitener set through setOnItemClickLitener. setData swaps the list and redraws every
 * row.
 */
package com.xs.dcm.shop.ui.adapter;

import android.app.Activity;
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
import com.xs.dcm.shop.model.httpbean.TodayOrderBean;

import java.util.List;

public class TodayOrderAdapter extends RecyclerView.Adapter<TodayOrderAdapter.MyHolder> {
    private OnItemClickLitener mOnItemClickLitener;
    Activity context;
    List<TodayOrderBean.ListBean> list;
    LayoutInflater inflater;

    public TodayOrderAdapter(Activity context, List<TodayOrderBean.ListBean> list) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.list = list;
    }

    /**
     * Keeps the given reference as the new list and rebinds every visible row; a null list shows
     * no rows.
     */
    public void setData(List<TodayOrderBean.ListBean> data) {
        this.list = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.item_stay_consignment, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {


        // Only the colour of the time text is set here; its text stays as the layout gives it.
        holder.itemPayTime.setTextColor(context.getResources().getColor(R.color.af3993a));

        String orderNum = list.get(position).getOrderCode();
        holder.itemOrderNum.setText(orderNum);

        // get(0) requires each order to have at least one goods entry. With no URL, Glide.clear
        // cancels any load left on the reused ImageView so it does not show another row's picture.
        String imsgeUrl = list.get(position).getList().get(0).getCoverThumbnailUrl();
        if (imsgeUrl != null) {
            Glide.with(context)
                    .load(imsgeUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.ivGoodsImg);
        } else {
            Glide.clear(holder.ivGoodsImg);
        }

        String tvGoodsName = list.get(position).getList().get(0).getGoodsName();
        if (tvGoodsName != null) {
            holder.tvGoodsName.setText(tvGoodsName);
        } else {
            holder.tvGoodsName.setText("");
        }

        String orderType = list.get(position).getList().get(0).getGoodsDesc();
        if (orderType != null) {
            holder.orderType.setText(orderType);
        } else {
            holder.orderType.setText("");
        }

        // A null count shows "0" and a null price shows "￥ 0", matching the consignment list.
        String tvGoodsNumText = list.get(position).getList().get(0).getGoodsCount();
        if (tvGoodsNumText != null) {
            holder.tvGoodsNum.setText(tvGoodsNumText);
        } else {
            holder.tvGoodsNum.setText("0");
        }

        String moneyNumText = list.get(position).getList().get(0).getConcessionalPrice();
        if (moneyNumText != null) {
            holder.moneyNum.setText("￥ " + moneyNumText);
        } else {
            holder.moneyNum.setText("￥ " + 0);
        }

        String addresName = list.get(position).getDeliveryName();
        if (addresName != null) {
            holder.name.setText(addresName);
        } else {
            holder.name.setText("无收货人姓名");
        }


        // Null parts become empty strings and the rest are joined with no separators after the
        // prefix, so a missing part adds nothing instead of the text null.
        String deliveryProvince = list.get(position).getDeliveryProvince();
        String deliveryCity = list.get(position).getDeliveryCity();
        String deliveryCounty = list.get(position).getDeliveryCounty();
        String deliveryAddress = list.get(position).getDeliveryAddress();
        if (deliveryProvince == null) {
            deliveryProvince = "";
        }
        if (deliveryCity == null) {
            deliveryCity = "";
        }
        if (deliveryCounty == null) {
            deliveryCounty = "";
        }
        if (deliveryAddress == null) {
            deliveryAddress = "";
        }
        holder.addressText.setText("收货地址:" + deliveryProvince + deliveryCity + deliveryCounty + deliveryAddress);




        // The listener captures this bind's position and reads the list at that index when
        // clicked, sending the first goods entry's order id.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String orderId = list.get(position).getList().get(0).getOrderId();
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemClick(position, orderId);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before data arrives.
        return list == null ? 0 : list.size();
    }

    //ViewHolder单元类
    class MyHolder extends RecyclerView.ViewHolder {
        public TextView itemOrderNum;
        public TextView itemPayTime;
        public ImageView ivGoodsImg;
        public TextView tvGoodsName;
        public TextView orderType;
        public TextView tvGoodsNum;
        public TextView moneyNum;
        public TextView name;
        public TextView phone;
        public TextView addressText;
        public RelativeLayout addressBtn;
        public Button deliveryBtn;
        public Button refuseBtn;


        public MyHolder(View itemView) {
            super(itemView);
            itemOrderNum =  itemView.findViewById(R.id.item_order_num);
            itemPayTime =  itemView.findViewById(R.id.item_pay_time);
            ivGoodsImg =  itemView.findViewById(R.id.iv_goods_img);
            tvGoodsName =  itemView.findViewById(R.id.tv_goods_name);
            orderType =  itemView.findViewById(R.id.order_type);
            tvGoodsNum =  itemView.findViewById(R.id.tv_goods_num);
            moneyNum =  itemView.findViewById(R.id.money_num);
            name =  itemView.findViewById(R.id.name);
            phone =  itemView.findViewById(R.id.phone);
            addressText =  itemView.findViewById(R.id.address_text);
            addressBtn =  itemView.findViewById(R.id.address_btn);
            deliveryBtn =  itemView.findViewById(R.id.delivery_btn);
            refuseBtn =  itemView.findViewById(R.id.refuse_btn);

            // Both buttons are hidden once, when the holder is created. Binds never show them
            // again, so recycled rows stay without buttons.
            refuseBtn.setVisibility(View.GONE);
            deliveryBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Only row clicks are reported, since no button in this adapter gets a listener.
     */
    public interface OnItemClickLitener {
        void onItemClick(int position, String orderId);
    }

}
