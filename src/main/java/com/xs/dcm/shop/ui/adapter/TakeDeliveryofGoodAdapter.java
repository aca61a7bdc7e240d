/*
 * Binds order records into item_order rows for a RecyclerView. Each row shows the store name, a
 * status label, the first goods entry's image, name, description, prices and count, and a computed
 * total. The status label comes from InterfaceUtil.orderStatus applied to the order and pay status
 * codes, and a pay status of 4 hides the pay button. Four kinds of click (the row, the two buttons
 * and the goods area) are passed with the bound position to an OnItemClickLitener set through
 * setOnItemClickLitener, and are ignored when none is set.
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

public class TakeDeliveryofGoodAdapter extends RecyclerView.Adapter<TakeDeliveryofGoodAdapter.MyHolder> {
    private OnItemClickLitener mOnItemClickLitener;
    Context context;
    List<OrderBean.ListBean> list;
    LayoutInflater inflater;

    public TakeDeliveryofGoodAdapter(Context context, List<OrderBean.ListBean> list) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.list = list;
    }

    /**
     * Keeps the given reference as the new list and rebinds every visible row; passing null
     * empties the view through getItemCount.
     */
    public void setData(List<OrderBean.ListBean> data) {
        this.list = data;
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
        // Appending an empty string turns the status into text whatever its type, so the check is
        // a string comparison against "4". The else branch is needed to show the button again on a
        // recycled row that an earlier bind hid.
        String payStatus = list.get(position).getPayStatus() + "";
        if (payStatus.equals("4")) {
            holder.item_pay_btn.setVisibility(View.GONE);
        } else {
            holder.item_pay_btn.setVisibility(View.VISIBLE);
        }

        // get(0) requires each order to have at least one goods entry. The scale type is set only
        // when an image will load. With no URL, Glide.clear cancels any pending load on the reused
        // view.
        String inageUrl = list.get(position).getList().get(0).getCoverThumbnailUrl();
        if (inageUrl != null) {
            holder.item_image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(context)
                    .load(inageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.item_image);
        } else {
            Glide.clear(holder.item_image);
        }
        String storeName = list.get(position).getStoreName();
        if (storeName == null) {
            storeName = "";
        }
        holder.item_title.setText(storeName);

        // Both codes are passed as strings. The row click listener later reads the resulting label
        // back from the view.
        String orderStatus = list.get(position).getOrderStatus() + "";
        String payStatus1 = list.get(position).getPayStatus() + "";
        String status = InterfaceUtil.orderStatus(orderStatus, payStatus1);
        holder.item_order_type.setText(status);

        String goodsName = list.get(position).getList().get(0).getGoodsName();
        if (goodsName == null) {
            goodsName = "";
        }
        holder.item_shop_name.setText(goodsName);

        // Prices are shown in their plain string form after the yen sign, while the total below is
        // formatted through InterfaceUtil.strToDouble.
        String price = list.get(position).getList().get(0).getConcessionalPrice() + "";
        holder.item_shop_money.setText("￥" + price);

        String price1 = list.get(position).getList().get(0).getOriginalPrice() + "";
        holder.item_level_money.setText("￥" + price1);

        String goodsDesc = list.get(position).getList().get(0).getGoodsDesc();
        if (goodsDesc == null) {
            goodsDesc = "";
        }
        holder.item_set_meal.setText(goodsDesc);

        String num = list.get(position).getList().get(0).getGoodsCount() + "";
        if (num == null) {
            num = "";
        }
        holder.item_shop_num.setText("x " + num);

        // The total is unit price times count, in two decimals, e.g. 12.5 × 3 gives "合计:
        // ￥37.50(含运费)".
        double price2 = list.get(position).getList().get(0).getConcessionalPrice();
        int goodsCount = list.get(position).getList().get(0).getGoodsCount();
        double total = price2 * goodsCount;

        holder.item_shop_total.setText("合计: ￥" + InterfaceUtil.strToDouble("" + total)+"(含运费)");
        // These two button labels are the same for every row and are set again on each bind.
        holder.item_cancel_order_btn.setText("查看物流");
        holder.item_pay_btn.setText("确认收货");
        //中划线
        holder.item_level_money.getPaint().setFlags(holder.item_level_money.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the status text from the view at click time instead of computing it again,
                // with surrounding whitespace trimmed.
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
                    // Unlike the pay button, this callback passes only the position, not the order
                    // id.
                    mOnItemClickLitener.onCancleOrderBtn(position);
                }
            }
        });

        holder.item_pay_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ids = list.get(position).getId();
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onPayBtn(position, ids);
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
        // A null list counts as empty, so the adapter can be built before data arrives.
        return list == null ? 0 : list.size();
    }

    //ViewHolder单元类
    class MyHolder extends RecyclerView.ViewHolder {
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

        /**
         * Finds each child view once per inflated row, so binds reuse these references.
         */
        public MyHolder(View itemView) {
            super(itemView);
            item_wire=itemView.findViewById(R.id.item_wire);
            item_title = itemView.findViewById(R.id.item_title);
            item_order_type = itemView.findViewById(R.id.item_order_type);
            item_image = itemView.findViewById(R.id.item_image);
            item_shop_name = itemView.findViewById(R.id.item_shop_name);
            item_shop_money = itemView.findViewById(R.id.item_shop_money);
            item_set_meal = itemView.findViewById(R.id.item_set_meal);
            item_level_money = itemView.findViewById(R.id.item_level_money);
            item_shop_num = itemView.findViewById(R.id.item_shop_num);
            item_shop_total = itemView.findViewById(R.id.item_shop_total);
            item_cancel_order_btn = itemView.findViewById(R.id.item_cancel_order_btn);
            item_pay_btn = itemView.findViewById(R.id.item_pay_btn);
            shop_item = itemView.findViewById(R.id.shop_item);
        }
    }

    public interface OnItemClickLitener {
        /**
         * data is the trimmed status label, and ids is the order id.
         */
        void onItemClick(int position, String data, String ids);

        void onCancleOrderBtn(int position);

        void onPayBtn(int position, String id);

        void onShopItemClick(int position);
    }
}
