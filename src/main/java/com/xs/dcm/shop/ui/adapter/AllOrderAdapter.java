/*
 * Shows a list of orders, one row per order, filling the goods part of each row from the order's
 * first goods entry only. Each bind turns the order and pay status into a status text through
 * InterfaceUtil.orderStatus and shows it. From that text it chooses which of the two buttons are
 * visible and what they say. Clicks on the row, the goods area and both buttons go to the one
 * OnItemClickLitener, if set, with the row's position. The button clicks also pass the order id
 * and the button's current label, so the listener tells actions apart by label rather than by
 * button.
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

import java.util.ArrayList;
import java.util.List;

public class AllOrderAdapter extends RecyclerView.Adapter<AllOrderAdapter.MyHolder> {
   Context context;
   LayoutInflater inflater;
   List<OrderBean.ListBean> list;

    /**
     * Collects the pay button of every row built by onCreateViewHolder; it grows by one per
     * created holder, not per bound row.
     */
    List<TextView> textBtnList;

    /**
     * Callbacks for row taps. onItemClick gets the status text shown on the row, and the two
     * button callbacks get the label the button shows, such as 立即付款 or 确认收货.
     */
    public interface OnItemClickLitener {
        void onItemClick(int position, String state,String orderId);

        void onShopItemClick(int position);

        void onCancleOrderBtn(int position, String orderId, String btnName);

        void onPayBtn(int position, String orderId, String btnName);
    }

    /**
     * Null until setOnItemClickLitener is called; every click handler checks it, so clicks before
     * then do nothing.
     */
    private AllOrderAdapter.OnItemClickLitener mOnItemClickLitener;


    public AllOrderAdapter(Context context, List<OrderBean.ListBean> list) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        textBtnList = new ArrayList<>();
        this.list = list;
    }

    /**
     * Replaces the list reference, not its content, and redraws every row.
     */
    public void setData(List<OrderBean.ListBean> list){
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_order, parent, false);
        TextView textView = (TextView) view.findViewById(R.id.item_pay_btn);

        textBtnList.add(textView);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        // A pay status of 4 hides both buttons, otherwise both are shown. The switch below
        // overrides this for every status text it names, so this only decides rows whose text
        // matches no case.
        String payStatus2 = list.get(position).getPayStatus()+"";
        if (payStatus2.equals("4")){
            holder.item_cancel_order_btn.setVisibility(View.GONE);
            holder.item_pay_btn.setVisibility(View.GONE);
        }else {
            holder.item_cancel_order_btn.setVisibility(View.VISIBLE);
            holder.item_pay_btn.setVisibility(View.VISIBLE);
        }

        // Requires each order to hold at least one goods entry, since get(0) is read here and
        // below.
        String inageUrl = list.get(position).getList().get(0).getCoverThumbnailUrl();
        // A null URL skips the image load and clears what a recycled row still shows.
        if (inageUrl != null) {
            holder.item_image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // DiskCacheStrategy.ALL keeps both the source and the resized image in the disk cache.
            Glide.with(context).load(inageUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.item_image);
        } else {
            Glide.clear(holder.item_image);
        }
        String storeName = list.get(position).getStoreName();
        if (storeName == null) {
            storeName = "";
        }
        holder.item_title.setText(storeName);
        String orderStatus = list.get(position).getOrderStatus() + "";
        String payStatus = list.get(position).getPayStatus() + "";
        String typeOrderStatus = InterfaceUtil.orderStatus(orderStatus, payStatus);
        holder.item_order_type.setText(typeOrderStatus);
            // Button rules by status text: 待付款 shows cancel and pay as 取消订单 and 立即付款; 待发货 shows
            // only pay as 催一下; 待收货 shows only pay as 确认收货; 未知, 交易成功, 订单已取消 and 已过期 hide both.
            switch (typeOrderStatus) {
                case "未知":
                    holder.item_cancel_order_btn.setVisibility(View.GONE);
                    holder.item_pay_btn.setVisibility(View.GONE);
                    break;
                case "待发货":
                    holder.item_cancel_order_btn.setVisibility(View.GONE);
                    holder.item_pay_btn.setVisibility(View.VISIBLE);
                    holder.item_pay_btn.setText("催一下");
                    break;
                case "待付款":
                    holder.item_cancel_order_btn.setVisibility(View.VISIBLE);
                    holder.item_pay_btn.setVisibility(View.VISIBLE);
                    holder.item_cancel_order_btn.setText("取消订单");
                    holder.item_pay_btn.setText("立即付款");
                    break;
                case "待收货":
                    holder.item_cancel_order_btn.setVisibility(View.GONE);
                    holder.item_pay_btn.setVisibility(View.VISIBLE);
                    holder.item_cancel_order_btn.setText("查看物流");
                    holder.item_pay_btn.setText("确认收货");
                    break;
                case "交易成功":
                    holder.item_cancel_order_btn.setVisibility(View.GONE);
                    holder.item_pay_btn.setVisibility(View.GONE);
                    break;
                case "订单已取消":
                    holder.item_cancel_order_btn.setVisibility(View.GONE);
                    holder.item_pay_btn.setVisibility(View.GONE);
                    break;
                case "已过期":
                    holder.item_cancel_order_btn.setVisibility(View.GONE);
                    holder.item_pay_btn.setVisibility(View.GONE);
                    break;
            }

        String goodsName = list.get(position).getList().get(0).getGoodsName();
        if (goodsName == null) {
            goodsName = "";
        }
        holder.item_shop_name.setText(goodsName);

        // Prices are joined as plain doubles, e.g. 12.5 becomes ￥12.5, with no fixed number of
        // decimals.
        String salePriceStr = "" + list.get(position).getList().get(0).getConcessionalPrice();
        holder.item_shop_money.setText("￥" + salePriceStr);
        String priceStr = "" + list.get(position).getList().get(0).getOriginalPrice();
        holder.item_level_money.setText("￥" + priceStr);
        String goodsDesc = list.get(position).getList().get(0).getGoodsDesc();
        if (goodsDesc == null) {
            goodsDesc = "";
        }

        holder.item_set_meal.setText(goodsDesc);
        int shopNum = list.get(position).getList().get(0).getGoodsCount();
        String shopNumStr = shopNum + "";
        if (shopNumStr == null) {
            shopNumStr = "";
        }
        holder.item_shop_num.setText("x " + shopNumStr);
        double concessionalPrice = list.get(position).getList().get(0).getConcessionalPrice();
        int goodsCount = list.get(position).getList().get(0).getGoodsCount();
        // Unit concessional price times count of the first goods entry, e.g. 12.5 x 3 = 37.5,
        // printed in two decimals as "37.50".
        double total = concessionalPrice * goodsCount;
        holder.item_shop_total.setText("合计: ￥" + InterfaceUtil.strToDouble("" + total) + "(含运费)");

        // ORs in the strike-through flag and keeps the paint's other flags, so setting it again on
        // a recycled row changes nothing.
        holder.item_level_money.getPaint().setFlags(holder.item_level_money.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        //点击整条item
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the status text from the view at click time, e.g. 待收货, rather than
                // computing it again.
                String data = holder.item_order_type.getText().toString().trim();
                String orderId = list.get(position).getId();
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemClick(position, data,orderId);
                }
            }
        });


        //点击取消订单或者查看物流
        holder.item_cancel_order_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String orderId = list.get(position).getId();
                // The label decides the action, since this button may read 取消订单 or 查看物流.
                String data = holder.item_cancel_order_btn.getText().toString().trim();
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onCancleOrderBtn(position, orderId,data);
                }
            }
        });

        //点击付款按钮
        holder.item_pay_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String orderId = list.get(position).getId();
                String payName = holder.item_pay_btn.getText().toString().trim();
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onPayBtn(position, orderId,payName);
                }
            }
        });


        //点击商品item上的view
        holder.shop_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goods-area taps pass only the position, not the order id.
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onShopItemClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list yields no rows instead of an exception.
        return list == null ? 0 : list.size();
    }

    /**
     * Looks up the row's views once, when the holder is created, so each bind reuses them instead
     * of searching the layout again.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        public View item_wire;
        public RelativeLayout shop_item;
        public TextView item_title;
        public TextView item_order_type;
        public ImageView item_image;
        public TextView item_shop_name;
        public TextView item_shop_money;
        public TextView item_level_money;
        public TextView item_set_meal;
        public TextView item_shop_num;
        public TextView item_shop_total;
        public Button item_cancel_order_btn;
        public Button item_pay_btn;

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
