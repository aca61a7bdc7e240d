/*
 * Shows a shopping cart as a list of shops, each row holding a nested RecyclerView whose
 * ShoppingCartAdapter2 shows that shop's goods. Selection lives in the beans: a shop's isListSta1
 * flag and each good's isListSta2 flag. Clicks change these flags in place before the adapter is
 * refreshed. Shop checkbox clicks and the child adapter's callbacks keep the two levels in step,
 * report through OnCheckClick whether every shop is selected, and hand the whole list to
 * OnGoodsNum after counts or selections change. setAllClickBtn and setGoodsNum must be called
 * before any click or setAll, since those callbacks are invoked without a null check.
 */
package com.xs.dcm.shop.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xs.dcm.shop.R;
import com.xs.dcm.shop.model.httpbean.ShoppingCartBean;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartAdapter1 extends RecyclerView.Adapter<ShoppingCartAdapter1.MyHolder> {

    Context context;
    LayoutInflater inflater;
    /**
     * Shop beans backing the rows; click handlers and setAll mutate these objects directly, so the
     * list passed in sees every selection and count change.
     */
    List<ShoppingCartBean> list;
    /**
     * Holds only the child adapter created most recently. Rows use their own nested list's.
     */
    ShoppingCartAdapter2 shoppingCartAdapter2;

    private OnCheckClick mOnCheckClick;
    private OnItemClickLitener mOnItemClickLitener;
    private OnGoodsNum mOnGoodsNum;
    /**
     * Both lists gain one entry per created holder in onCreateViewHolder, and nothing in this
     * class removes entries.
     */
    List<ShoppingCartAdapter2> adapterList;
    List<CheckedTextView> checkedTextViewList;

    public ShoppingCartAdapter1(Context context, List<ShoppingCartBean> list) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.adapterList = new ArrayList<>();
        this.checkedTextViewList = new ArrayList<>();
        this.list = list;
    }

    /**
     * Replaces the backing list reference and redraws all rows; a null list shows no rows because
     * getItemCount then returns 0.
     */
    public void setData(List<ShoppingCartBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    //item
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    //商铺全选接口
    public void setAllClickBtn(OnCheckClick onCheckClick) {
        this.mOnCheckClick = onCheckClick;
    }

    //商品数量接口
    public void setGoodsNum(OnGoodsNum onGoodsNum) {
        this.mOnGoodsNum = onGoodsNum;
    }

    /**
     * Returns the shop list, not the child adapters, so callers read the current selection flags
     * and counts from it.
     */
    public List<ShoppingCartBean> getAdapterList() {
        return list;
    }

    /**
     * Every created holder gets its own child adapter, which is appended to adapterList and never
     * removed. Binding uses the adapter of the holder's own nested list.
     */
    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_shopping_cart1, parent, false);
        RecyclerView recyclerView = view.findViewById(R.id.recycler);
        // Starts the child adapter on an empty list; onBindViewHolder supplies the goods of
        // whichever shop the holder is bound to.
        List<ShoppingCartBean.ListBean> goodsList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        shoppingCartAdapter2 = new ShoppingCartAdapter2(context, goodsList);
        recyclerView.setAdapter(shoppingCartAdapter2);
        adapterList.add(shoppingCartAdapter2);
        CheckedTextView checkedTextView = view.findViewById(R.id.item_checkbox_btn);
        checkedTextViewList.add(checkedTextView);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        // The cast holds because onCreateViewHolder gave every nested RecyclerView a
        // ShoppingCartAdapter2.
        final ShoppingCartAdapter2 itemAdapter = (ShoppingCartAdapter2) holder.itemRecycler.getAdapter();
        //二级item 设置数据
        itemAdapter.setData(list.get(position).getList());
        //公共店铺 设置数据
        holder.item_title.setText(list.get(position).getName());
        if (list.get(position).isListSta1()) {
            holder.item_checkbox_btn.setChecked(true);
        } else {
            holder.item_checkbox_btn.setChecked(false);
        }
        // The bottom divider appears only on the last shop row; with three shops only position 2
        // shows it.
        if (position == list.size() - 1) {
            holder.item_wire2.setVisibility(View.VISIBLE);
        } else {
            holder.item_wire2.setVisibility(View.GONE);
        }

        //item 点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnItemClickLitener) {
                    mOnItemClickLitener.onItemClick(position);
                }
            }
        });
        //checkBox 按钮 点击事件
        holder.item_checkbox_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<ShoppingCartBean.ListBean> listBeen = list.get(position).getList();
                // CheckedTextView does not toggle itself on click, so isChecked() is the state
                // before the tap and the new state is its opposite, applied to the shop and to
                // every good in it.
                if (holder.item_checkbox_btn.isChecked()) {
                    list.get(position).setListSta1(false);
                    for (int i = 0; i < listBeen.size(); i++) {
                        list.get(position).getList().get(i).setListSta2(false);
                    }
                } else {
                    list.get(position).setListSta1(true);
                    for (int i = 0; i < listBeen.size(); i++) {
                        list.get(position).getList().get(i).setListSta2(true);
                    }
                }
                // Rebinding all rows redraws this checkbox and the nested goods from the updated
                // flags.
                notifyDataSetChanged();
                List<Integer> integerList = new ArrayList<>();
                // Counts selected shops; only when all are selected, such as 3 of 3, does the
                // listener get true, while 2 of 3 gives false.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isListSta1()) {
                        integerList.add(i);
                    }
                }
                if (integerList.size() == list.size()) {
                    mOnCheckClick.onCheckClick(true);
                } else {
                    mOnCheckClick.onCheckClick(false);
                }
                // The goods selection changed, so the full list is passed on even though no count
                // was edited.
                mOnGoodsNum.onGoodsNum(list);
            }
        });

        //二级listItem回调
        itemAdapter.setOnItemClickLitener(new ShoppingCartAdapter2.OnItemClickLitener() {
            //item点击事件
            @Override
            public void onItemClick(int mPosition) {

            }

            //数量点击事件
            @Override
            public void onShoppingNum(int mPosition, String num) {
                // Stores the edited count on the good, using the shop position captured at bind
                // time, then reports the whole list.
                list.get(position).getList().get(mPosition).setGoodsCount(num);
                mOnGoodsNum.onGoodsNum(list);
            }

            //删除item
            @Override
            public void onDeleteBtn(int mPosition) {

            }

            @Override
            public void onShoppingShop(int mPosition, Integer shopMoney, Integer shoppNum) {

            }

            //商品 checkBox按钮点击事件
            @Override
            public void onCheckStutar(int mPosition, boolean checkSta) {
                // Runs before the child adapter counts its selected goods, so that count already
                // sees this change; resetting the data redraws the goods rows.
                list.get(position).getList().get(mPosition).setListSta2(checkSta);
                itemAdapter.setData(list.get(position).getList());
                mOnGoodsNum.onGoodsNum(list);
            }

            //一级Item 按钮
            @Override
            public void onCheckList(boolean maxSta) {
                // The child reports whether all its goods are now selected; the shop flag follows
                // it, and the all-shops check below repeats the shop checkbox logic.
                list.get(position).setListSta1(maxSta);
                notifyDataSetChanged();
                List<Integer> integerList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isListSta1()) {
                        integerList.add(i);
                    }
                }
                if (integerList.size() == list.size()) {
                    mOnCheckClick.onCheckClick(true);
                } else {
                    mOnCheckClick.onCheckClick(false);
                }
            }
        });
    }

    //全选
    public void setAll(boolean sta) {
        // Sets every shop and every good to the same state; unlike a shop click it does not call
        // OnCheckClick, only OnGoodsNum.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setListSta1(sta);
            List<ShoppingCartBean.ListBean> listBeen = list.get(i).getList();
            for (int i1 = 0; i1 < listBeen.size(); i1++) {
                listBeen.get(i1).setListSta2(sta);
            }
        }
        notifyDataSetChanged();
        mOnGoodsNum.onGoodsNum(list);
    }

    //条目点击接口
    public interface OnItemClickLitener {
        void onItemClick(int position);
    }

    //商铺全选接口
    public interface OnCheckClick {
        void onCheckClick(boolean isAll);
    }

    //商品编辑数量
    public interface OnGoodsNum {
        /**
         * Receives the full shop list after a count edit or any selection change.
         */
        void onGoodsNum(List<ShoppingCartBean> adapterList);
    }

    @Override
    public int getItemCount() {
        return (null == list ? 0 : list.size());
    }

    /**
     * Looks up the shop row's views once; itemRecycler is the nested goods list whose adapter was
     * set in onCreateViewHolder.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        public TextView item_title;
        public View item_wire;
        public View item_wire2;
        public CheckedTextView item_checkbox_btn;
        public RelativeLayout item_title_layout;
        public RecyclerView itemRecycler;

        public MyHolder(View itemView) {
            super(itemView);
            item_wire = itemView.findViewById(R.id.item_wire);
            item_wire2 = itemView.findViewById(R.id.item_wire2);
            item_title = (TextView) itemView.findViewById(R.id.item_title);
            item_checkbox_btn = (CheckedTextView) itemView.findViewById(R.id.item_checkbox_btn);
            item_title_layout = itemView.findViewById(R.id.item_title_layout);
            itemRecycler = itemView.findViewById(R.id.recycler);
        }
    }

}
