/*
 * Lists the goods lines of one order in item_shop_order_data rows: image, description, name, buyer
 * comment, count, unit price and subtotal, all taken as strings from the bean. It also shows one
 * hint text that every row shares. setData replaces the list and the hint together and redraws,
 * while the constructor leaves the hint null until then. A divider appears under every row except
 * the last.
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
import com.xs.dcm.shop.model.httpbean.ShopOrderDataBean;

import java.util.List;

public class ShopOrderDataAdapter extends RecyclerView.Adapter<ShopOrderDataAdapter.MyHolder> {
    Context context;
    LayoutInflater inflater;
    List<ShopOrderDataBean.ListBean> list;
    /**
     * One value is shared by all rows and is set only through setData.
     */
    String hintText;
    private OnItemClickLitener mOnItemClickLitener;

    public ShopOrderDataAdapter(Context context, List<ShopOrderDataBean.ListBean> list) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.list = list;
    }

    /**
     * The list and the hint are always swapped together, and one notifyDataSetChanged redraws
     * every row with both.
     */
    public void setData(List<ShopOrderDataBean.ListBean> list, String hintText) {
        this.list = list;
        this.hintText = hintText;
        notifyDataSetChanged();
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }


    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_shop_order_data, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        // Example: with 3 entries, position 2 hides the divider and positions 0 and 1 show it.
        // Both branches are needed because holders are recycled between positions.
        if (position == list.size() - 1) {

            holder.item_wire.setVisibility(View.GONE);
        } else {
            holder.item_wire.setVisibility(View.VISIBLE);
        }
        //图片
        String imageUrl = list.get(position).getCoverThumbnailUrl();
        holder.iv_goods_img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Each bind starts a new Glide load into this view, which replaces the request left from
        // the row the holder showed before.
        Glide.with(context).load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.iv_goods_img);
        //订单类型
        String desc = list.get(position).getGoodsDesc();
        holder.tv_order_type.setText(desc);
        //商品名称
        String goodsName = list.get(position).getGoodsName();
        holder.tv_goods_name.setText(goodsName);
        //留言
        String comments = list.get(position).getOrderGoodsComments();
        if (comments == null) {
            // A missing buyer comment shows as 无 instead of a blank field.
            comments = "无";
        }
        holder.tell_text.setText(comments);
        //提示语
        holder.order_hint_status.setText(hintText);
        //商品数量
        String goodsNum = list.get(position).getGoodsCount();
        // Count, unit price and subtotal are strings from the bean, shown unformatted. The
        // subtotal is read from the bean, not computed from price and count.
        holder.tv_goods_num.setText(goodsNum);
        //商品单价
        String goodsmoney = list.get(position).getConcessionalPrice();
        holder.item_money.setText("单价: ￥" + goodsmoney);
        //小计
        String subTotal = list.get(position).getSubTotal();
        holder.tv_order_price.setText("小计: ￥" + subTotal);

    }

    @Override
    public int getItemCount() {

        return list == null ? 0 : list.size();
    }

    /**
     * Caches the child views of one item_shop_order_data row, including the divider toggled per
     * position.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        public TextView tv_goods_name, order_hint_status, tv_order_type, tv_goods_num, tv_order_price, tell_text, item_money;
        public ImageView iv_goods_img;
        public View item_wire;

        public MyHolder(View itemView) {
            super(itemView);
            iv_goods_img = (ImageView) itemView.findViewById(R.id.iv_goods_img);
            tv_goods_name = (TextView) itemView.findViewById(R.id.tv_goods_name);
            order_hint_status = (TextView) itemView.findViewById(R.id.order_hint_status);
            tv_order_type = (TextView) itemView.findViewById(R.id.tv_order_type);
            tv_goods_num = (TextView) itemView.findViewById(R.id.tv_goods_num);
            tv_order_price = (TextView) itemView.findViewById(R.id.tv_order_price);
            tell_text = (TextView) itemView.findViewById(R.id.tell_text);
            item_money = (TextView) itemView.findViewById(R.id.item_money);
            item_wire = itemView.findViewById(R.id.item_wire);

        }
    }

    /**
     * Reports the position of the tapped row.
     */
    public interface OnItemClickLitener {
        void onItemClick(int position);
    }
}
