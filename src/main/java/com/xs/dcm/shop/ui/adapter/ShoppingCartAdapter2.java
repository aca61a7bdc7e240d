/*
 * Binds one shop's goods, drawing image, name, prices, count and selection from ListBean objects.
 * Every user action is forwarded to a single OnItemClickLitener, and the adapter never changes a
 * bean itself; with no listener set, clicks do nothing. A goods checkbox click asks the listener
 * to store the new state through onCheckStutar. It then counts selected goods in the same list and
 * reports through onCheckList whether all are selected, so the listener must update the bean
 * synchronously for the count to be right. Count edits from the ShoppingView reach onShoppingNum
 * and onShoppingShop.
 */
package com.xs.dcm.shop.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorrilix.utils.view.text.ShoppingView;
import com.xs.dcm.shop.R;
import com.xs.dcm.shop.model.httpbean.ShoppingCartBean;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartAdapter2 extends RecyclerView.Adapter<ShoppingCartAdapter2.MyHolder> {

    Context context;
    LayoutInflater inflater;
    /**
     * The goods list given by setData; ShoppingCartAdapter1 passes the shop bean's own list, so
     * flags it sets are visible here.
     */
    List<ShoppingCartBean.ListBean> list;
    private OnItemClickLitener mOnItemClickLitener;

    /**
     * Last count read from any row's ShoppingView, shared by all rows and overwritten on every
     * edit.
     */
    Integer shopNum;

    public ShoppingCartAdapter2(Context context, List<ShoppingCartBean.ListBean> list) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.list = list;
    }

    /**
     * Replaces the list reference and redraws every row; a null list shows no rows.
     */
    public void setData(List<ShoppingCartBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_shopping_cart2, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        //商品图片
        String imageUrl = list.get(position).getCoverThumbnailUrl();
        // Without a URL the pending load is cleared, so a recycled row does not keep the previous
        // good's image.
        if (imageUrl != null) {
            holder.item_image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(context)
                    .load(imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.item_image);
        } else {
            Glide.clear(holder.item_image);
        }
        //商品名称
        String shopName = list.get(position).getGoodsName();
        // A missing name is shown as empty text rather than passing null to setText.
        if (shopName == null) {
            shopName = "";
        }
        holder.item_shop_name.setText(shopName);
        //优惠价
        String money = list.get(position).getConcessionalPrice() + "";
        if (money == null || money.equals("")) {
            money = "0.00";
        }
        holder.item_shop_money.setText("￥ " + money);
        //套餐
        holder.item_set_meal.setText("");
        //商品原价格
        String money2 = list.get(position).getOriginalPrice() + "";
        if (money2 == null || money2.equals("")) {
            money2 = "0.00";
        }
        holder.item_level_money.setText("￥ " + money2);
        //商品数量
        String shopingNum = list.get(position).getGoodsCount();
        // An absent or empty count is shown as 0.
        if (shopingNum == null || shopingNum.equals("")) {
            shopingNum = "0";
        }
        holder.shopping_view.setNumText(shopingNum);

        // The checkbox only mirrors isListSta2; a click changes it only after the listener updates
        // the bean and the rows are redrawn.
        if (list.get(position).isListSta2()) {
            holder.item_checkbox_btn.setChecked(true);
        } else {
            holder.item_checkbox_btn.setChecked(false);
        }

        // The divider under a good is hidden on the last row; with four goods, positions 0 to 2
        // show it.
        if (position == list.size() - 1) {
            holder.item_wire.setVisibility(View.GONE);
        } else {
            holder.item_wire.setVisibility(View.VISIBLE);
        }
        // Draws the original price struck through, keeping the paint's other flags.
        holder.item_level_money.getPaint().setFlags(holder.item_level_money.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        //item 点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnItemClickLitener) {
                    mOnItemClickLitener.onItemClick(position);
                }
            }
        });
        //点击 编辑商品数量
        holder.shopping_view.getNumText(new ShoppingView.OnNumText() {
            @Override
            public void onNumText(String num) {
                // Reads the count as an Integer from the view; onShoppingShop gets it with a price
                // argument of 0, while onShoppingNum gets the string num passed to this callback.
                shopNum = holder.shopping_view.getNumText();
                if (null != mOnItemClickLitener) {
                    mOnItemClickLitener.onShoppingNum(position, num);
                    mOnItemClickLitener.onShoppingShop(position, 0, shopNum);
                }
            }
        });
        //删除
        holder.delete_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnItemClickLitener) {
                    mOnItemClickLitener.onDeleteBtn(position);
                }
            }
        });

        //checkBox 按钮 点击事件
        holder.item_checkbox_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean sta;
                // CheckedTextView does not toggle on click, so the state before the tap is
                // inverted: checked becomes false, unchecked becomes true.
                if (holder.item_checkbox_btn.isChecked()) {
                    sta = false;
                } else {
                    sta = true;
                }
                if (null != mOnItemClickLitener) {
                    mOnItemClickLitener.onCheckStutar(position, sta);//二级item 选中状态
                }

                // Counts after onCheckStutar, so the listener's update is included; with three
                // goods and two selected, selecting the third makes 3 of 3 and onCheckList(true),
                // while clearing any one gives false.
                List<Integer> integerList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isListSta2()) {
                        integerList.add(i);
                    }
                }
                if (integerList.size() == list.size()) {
                    if (null != mOnItemClickLitener) {
                        mOnItemClickLitener.onCheckList(true);
                    }
                } else {
                    if (null != mOnItemClickLitener) {
                        mOnItemClickLitener.onCheckList(false);
                    }
                }
            }
        });
    }

    //item
    public interface OnItemClickLitener {
        void onItemClick(int mPosition);

        void onShoppingNum(int mPosition, String num);

        void onDeleteBtn(int mPosition);

        void onShoppingShop(int mPosition, Integer shopMoney, Integer shoppNum);

        void onCheckStutar(int mPosition, boolean checkSta);//二级item 选中状态

        /**
         * Carries whether every good in this adapter's list is selected after a checkbox click.
         */
        void onCheckList(boolean maxSta);
    }


    @Override
    public int getItemCount() {
        return (null == list ? 0 : list.size());
    }

    /**
     * Looks up a goods row's views once per created holder; binding fills them for whichever good
     * the row shows.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        public TextView item_order_type;
        public ImageView item_image;
        public TextView item_shop_name;
        public TextView item_shop_money;
        public TextView item_set_meal;
        public TextView item_level_money;
        public ShoppingView shopping_view;
        public ImageButton delete_btn;
        public View item_wire;

        public CheckedTextView item_checkbox_btn;

        public MyHolder(View itemView) {
            super(itemView);
            item_wire = itemView.findViewById(R.id.item_wire);
            item_order_type = (TextView) itemView.findViewById(R.id.item_order_type);
            item_image = (ImageView) itemView.findViewById(R.id.item_image);
            item_shop_name = (TextView) itemView.findViewById(R.id.item_shop_name);
            item_shop_money = (TextView) itemView.findViewById(R.id.item_shop_money);
            item_set_meal = (TextView) itemView.findViewById(R.id.item_set_meal);
            item_level_money = (TextView) itemView.findViewById(R.id.item_level_money);
            shopping_view = (ShoppingView) itemView.findViewById(R.id.shopping_view);
            delete_btn = (ImageButton) itemView.findViewById(R.id.delete_btn);
            item_checkbox_btn = (CheckedTextView) itemView.findViewById(R.id.item_checkbox_btn);

        }
    }

}
