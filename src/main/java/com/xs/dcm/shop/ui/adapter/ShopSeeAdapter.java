/*
 * Shows goods in a list whose rows can be ticked, and holds the selection in two places: a
 * shopCheck flag on each bean and a list of selected ids. setData rebuilds the ids from the flags,
 * a checkbox click flips one flag and adds or removes its id, and setAllCheck sets every flag and
 * refills the ids, so each path keeps the two in step. The caller reads the selection through
 * getShopIdList and getALLSta, and gets row taps and checkbox changes through an optional
 * OnItmemClick listener. Each box is drawn from its bean's flag, not from the id list.
 */
package com.xs.dcm.shop.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.xs.dcm.shop.R;
import com.xs.dcm.shop.model.httpbean.ShopSeeBean;

import java.util.ArrayList;
import java.util.List;

public class ShopSeeAdapter extends RecyclerView.Adapter<ShopSeeAdapter.MyHolder> {
    Context context;
    List<ShopSeeBean.PutOnScaleGoodsList.ListBean> list;
    /**
     * Holds the ids of checked rows in the order they were added. The same list object is handed
     * to callers and to onCheckBtnClick.
     */
    List<String> shopIdList;// 商品id 集合

    public ShopSeeAdapter(Context context,
                          List<ShopSeeBean.PutOnScaleGoodsList.ListBean> list) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        shopIdList = new ArrayList<>();
        this.list = list;

    }

    // 设置数据
    public void setData(List<ShopSeeBean.PutOnScaleGoodsList.ListBean> mList) {
        // The selected ids are rebuilt from the new list's beans, whose shopCheck flags also
        // draw the boxes, so a list that keeps checked beans keeps their ids.
        this.list = mList;
        shopIdList.clear();
        for (ShopSeeBean.PutOnScaleGoodsList.ListBean bean : mList) {
            if (bean.getShopCheck()) {
                shopIdList.add(bean.getId());
            }
        }
        notifyDataSetChanged();
    }

    public void setRemoverItem(int item) {
    }

    /**
     * Returns the live list rather than a copy, so a caller that edits it also changes the
     * adapter's selection.
     */
    public List<String> getShopIdList() {
        return shopIdList;
    }

    /**
     * Returns true only when the id count equals the row count and there is at least one row. With
     * 3 rows and 3 ids it is true, with 3 rows and 2 ids it is false, and with 0 rows and 0 ids it
     * is false.
     */
    public boolean getALLSta(){
        boolean sta;
        if (list.size()==getShopIdList().size()) {
            sta=true;
            if (list.size()>0){
            }else{
                sta=false;
            }
        } else {
            sta=false;
        }

        return sta;
    }

    LayoutInflater inflater;

    /**
     * Returns the list the adapter draws from, with each bean carrying its current shopCheck flag.
     */
    public List<ShopSeeBean.PutOnScaleGoodsList.ListBean> getItemList() {
        return list;
    }

    /**
     * Finds the row's views once, when the row is created, so binding does not search the layout
     * again.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        CheckedTextView collect_check_btn;

        ImageView shop_image;
        TextView shop_name, sold_num, appraise_num, shop_type;
        View item_wire;

        public MyHolder(View itemView) {
            super(itemView);
            collect_check_btn = (CheckedTextView) itemView
                    .findViewById(R.id.collect_check_btn);
            shop_image = (ImageView) itemView.findViewById(R.id.shop_image);
            shop_name = (TextView) itemView.findViewById(R.id.shop_name);
            sold_num = (TextView) itemView.findViewById(R.id.sold_num);
            appraise_num = (TextView) itemView.findViewById(R.id.appraise_num);
            shop_type = (TextView) itemView.findViewById(R.id.shop_type);
            item_wire = itemView.findViewById(R.id.item_wire);
        }
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_shop_see, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        String coverImageUrl = list.get(position).getCoverImgUrl();
        if (coverImageUrl != null) {
            holder.shop_image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(context).load(coverImageUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.shop_image);

        } else {
            // With no cover URL the load is cleared, so a recycled row does not keep another
            // item's image.
            Glide.clear(holder.shop_image);
        }

        String goodsName = list.get(position).getGoodsName();
        if (goodsName != null) {
            holder.shop_name.setText(goodsName);
        } else {
            holder.shop_name.setText("");
        }

        String selesNum = list.get(position).getSales();
        if (selesNum != null) {
            holder.sold_num.setText("已售" + selesNum);
        } else {

            holder.sold_num.setText("已售0");
        }


        String money = list.get(position).getOriginalPrice();
        // A missing price is shown as "￥ 0".
        if (money == null) money = "0";
        holder.shop_type.setText("￥ " + money);

        // sold_num ends up showing goodPv, because this setText runs after the sales text above. A
        // null value is shown as 0.
        String goodsPv = list.get(position).getGoodPv();
        if (goodsPv == null) {
            goodsPv = "0";
        }
        holder.sold_num.setText("已售 " + goodsPv);

        // The box follows the bean's flag, so a recycled row shows this item's state and not the
        // previous item's.
        if (list.get(position).getShopCheck()) {
            holder.collect_check_btn.setChecked(true);
        } else {
            holder.collect_check_btn.setChecked(false);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ids = list.get(position).getId();
                if (mOnItmemClick != null) {
                    mOnItmemClick.onItemClick(position, ids);
                }
            }
        });

        // A click reads the box's current state and flips it, updating the view, the bean flag and
        // the id list together before reporting.
        holder.collect_check_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.collect_check_btn.isChecked()) {

                    holder.collect_check_btn.setChecked(false);
                    list.get(position).setShopCheck(false);

                    String shopId = list.get(position).getId();
                    // Walks the id list and removes the entry equal to this row's id.
                    for (int i = 0; i < shopIdList.size(); i++) {
                        if (shopId.equals(shopIdList.get(i))) {
                            shopIdList.remove(i);
                        }
                    }

                } else {
                    holder.collect_check_btn.setChecked(true);
                    list.get(position).setShopCheck(true);
                    String shopId = list.get(position).getId();
                    // New ids go at the end, so the list keeps the order of clicks.
                    shopIdList.add(shopId); // 添加集合里

                }

                // This compares counts only: 5 rows with 5 ids reports true. Unlike getALLSta,
                // there is no separate test for an empty list.
                boolean sta;
                if (shopIdList.size() == list.size()) {
                    sta = true;
                } else {
                    sta = false;
                }
                if (mOnItmemClick != null) {
                    // The listener receives the adapter's own id list, not a copy.
                    mOnItmemClick.onCheckBtnClick(position, shopIdList, sta);
                }
            }
        });
    }

    /**
     * 全选
     */
    public void setAllCheck(boolean isAll) {
        // Clearing first leaves no ids after unselect-all, and each id exactly once after
        // select-all. For example, 4 rows with isAll true give 4 ids, and getALLSta then returns
        // true.
        shopIdList.clear();
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setShopCheck(isAll);
            if (isAll) {
                String shopId = list.get(i).getId();
                shopIdList.add(shopId); // 添加集合里
            }
        }
        // Rebinds all rows so each box picks up its new flag.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list == null ? 0 : list.size();
    }

    private OnItmemClick mOnItmemClick;

    public interface OnItmemClick {
        // 条目点击事件
        void onItemClick(int pos, String id);

        // 复选框点击事件
        void onCheckBtnClick(int pos, List<String> mList, boolean isAll);
    }

    /**
     * Only one listener is held, and a later call replaces it.
     */
    public void setOnItmeClick(OnItmemClick onItmeClick) {

        mOnItmemClick = onItmeClick;
    }

}
