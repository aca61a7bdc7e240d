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

import com.xs.dcm.shop.R;

import java.util.List;

/**
 * 退货订单
 */
public class ReturnOfGoodsOrderAdapter extends RecyclerView.Adapter<ReturnOfGoodsOrderAdapter.MyHolder> {

    /**
     * Refund orders shown with the same item_order layout as orders awaiting payment. The two
     * buttons are relabelled, but the callbacks keep the cancel and pay names.
     */
    Context context;
    LayoutInflater inflater;

    /**
     * Only the size of this list is used; its entries are never read.
     */
    List<String> list;

    public ReturnOfGoodsOrderAdapter(Context context, List<String> list) {
        this.context = context;
        inflater = LayoutInflater.from(context);

        this.list = list;
    }

    public void setData(List<String> list){
        this.list = list;
        notifyDataSetChanged();
    }

    //define interface
    public interface OnItemClickLitener{
        void onItemClick(int position);
        void onCancleOrderBtn(int position);
        void onPayBtn(int position);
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

    /**
     * Bind sets only the button labels, the strike-through and the click listeners. The title,
     * image, prices and counts keep whatever the layout or a recycled holder holds.
     */
    @Override
    public void onBindViewHolder( MyHolder holder, final int position) {

        // The labels are set on every bind, overriding the layout's own button texts.
        holder.item_cancel_order_btn.setText("退款进度");
        holder.item_pay_btn.setText("退款去向");

        //中划线
        holder.item_level_money.getPaint().setFlags(holder.item_level_money.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);



        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(mOnItemClickLitener != null){
                    mOnItemClickLitener.onItemClick(position);
                }
            }
        });

        // onCancleOrderBtn is fired by the button labelled 退款进度.
        holder.item_cancel_order_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(mOnItemClickLitener != null){
                    mOnItemClickLitener.onCancleOrderBtn(position);
                }
            }
        });


        // onPayBtn is fired by the button labelled 退款去向.
        holder.item_pay_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(mOnItemClickLitener != null){
                    mOnItemClickLitener.onPayBtn(position);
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

    /**
     * The view ids match PaymentOrderAdapter's holder, because both inflate R.layout.item_order.
     */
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
