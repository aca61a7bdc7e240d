/*
 * Binds a list of orders into cards built from item_order, where each card shows only the first
 * goods entry of its order: cover image, store name, a status text from InterfaceUtil.orderStatus,
 * name, prices, description, count and a computed total. setData swaps the whole list and redraws
 * every row. The listener set through setOnItemClickLitener receives row, cancel-button,
 * pay-button and shop-area clicks, and each one reports the position the row had when it was
 * bound. The cancel button is hidden on every bind, and the pay button is hidden only when the pay
 * status is 4.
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

public class SendOutGoodsOrderAdapter extends RecyclerView.Adapter<SendOutGoodsOrderAdapter.MyHolder> {
    Context context;
    LayoutInflater inflater;
    /**
     * Held by reference, not copied, and replaced wholesale by setData. Each element must carry at
     * least one goods entry, because binding reads getList().get(0).
     */
    List<OrderBean.ListBean> list;
    /**
     * Null until setOnItemClickLitener is called; every click handler checks it first, so clicks
     * before then do nothing.
     */
    private OnItemClickLitener mOnItemClickLitener;


    public SendOutGoodsOrderAdapter(Context context, List<OrderBean.ListBean> list) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.list = list;
    }

    /**
     * Replaces the list reference and rebinds all rows; a null list shows zero rows because
     * getItemCount guards it.
     */
    public void setData(List<OrderBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_order, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        // Hidden on every bind, so no holder ever shows this button, even though its text and
        // listener are still set further down.
        holder.item_cancel_order_btn.setVisibility(View.GONE);
        String payStatus2 = list.get(position).getPayStatus() + "";
        // Pay status is compared as text, so a status of 4 becomes "4" and hides the button. The
        // else branch restores visibility on holders recycled from such a row.
        if (payStatus2.equals("4")) {

            holder.item_pay_btn.setVisibility(View.GONE);
        } else {

            holder.item_pay_btn.setVisibility(View.VISIBLE);
        }

        //图
        String inageUrl = list.get(position).getList().get(0).getCoverThumbnailUrl();
        if (inageUrl != null) {
            holder.item_image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(context).load(inageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.item_image);
        } else {
            // Clearing cancels any pending load and drops the image left behind by the row this
            // holder showed before.
            Glide.clear(holder.item_image);
        }
        //店铺名称
        String shopName = list.get(position).getStoreName();
        if (shopName == null) {
            shopName = "";
        }
        holder.item_title.setText(shopName);
        //订单状态
        String orderStatus = list.get(position).getOrderStatus() + "";
        String payStatus = list.get(position).getPayStatus() + "";
        // Both codes go in as strings built by concatenation, so the status text shown depends on
        // both order status and pay status together.
        String status = InterfaceUtil.orderStatus(orderStatus, payStatus);
        holder.item_order_type.setText(status);
        //商品名称
        String goodsName = list.get(position).getList().get(0).getGoodsName();
        if (goodsName == null) {
            goodsName = "";
        }
        holder.item_shop_name.setText(goodsName);
        //金额
        String money1 = list.get(position).getList().get(0).getConcessionalPrice() + "";
        holder.item_shop_money.setText("￥" + money1);
        //原价
        String money2 = list.get(position).getList().get(0).getOriginalPrice() + "";
        holder.item_level_money.setText("￥" + money2);
        //套餐
        String desc = list.get(position).getList().get(0).getGoodsDesc();
        if (desc == null) {
            desc = "";
        }
        holder.item_set_meal.setText(desc);
        //数量
        String count = list.get(position).getList().get(0).getGoodsCount() + "";
        if (count == null) {
            count = "";
        }
        holder.item_shop_num.setText("x " + count);
        //合计, 保留两位小数
        double concessionalPrice = list.get(position).getList().get(0).getConcessionalPrice();
        int goodsCount = list.get(position).getList().get(0).getGoodsCount();
        double total = concessionalPrice * goodsCount;
        holder.item_shop_total.setText("合计: ￥" + InterfaceUtil.strToDouble("" + total) + "(含运费)");
        holder.item_cancel_order_btn.setText("取消订单");
        holder.item_pay_btn.setText(" 催一下 ");

        // OR-ing keeps the paint's other flags, and adding the strike flag again on a rebind
        // changes nothing.
        holder.item_level_money.getPaint().setFlags(holder.item_level_money.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线

        // Listeners are replaced on every bind and capture this bind's position. The status text
        // is read back from the view, so it matches what InterfaceUtil.orderStatus produced for
        // this row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String data = holder.item_order_type.getText().toString().trim();
                String ids = list.get(position).getId();
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemClick(position, data, ids);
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

        // With no list there are no rows, so onBindViewHolder is never reached with a null list.
        return list == null ? 0 : list.size();
    }

    /**
     * Looks up each child view once per inflated item_order layout, so binding does not repeat
     * findViewById calls.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        public TextView item_title, item_shop_name, item_shop_money, item_set_meal, item_level_money, item_shop_num, item_shop_total, item_order_type;
        public ImageView item_image;
        public Button item_cancel_order_btn, item_pay_btn;
        public View item_wire;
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

    /**
     * Callback contract for the four clickable areas. Only onItemClick gets the displayed status
     * text and the order id; the others get just the position.
     */
    public interface OnItemClickLitener {
        void onItemClick(int position, String data, String ids);

        void onCancleOrderBtn(int position);

        void onPayBtn(int position);

        void onShopItemClick(int position);

    }
}
