/*
 * Shows a list of strings as item_collect rows, with an optional selection mode whose checkboxes
 * show or hide together. Selected rows are kept as positions in listCheck, and a click on a
 * checkbox adds or removes its position. setCheckSta toggles the mode and clears the selection,
 * setAllCheck selects every row or none, and setData clears the selection for the new list. After
 * each change the same listCheck object goes to OnCheckList, so setOnCheckList must be called
 * before any of these. The checkbox click also needs OnItemClickLitener, and without it the click
 * does nothing.
 */
package com.xs.dcm.shop.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import com.xs.dcm.shop.R;
import com.xs.dcm.shop.uitl.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class CollectAdapter extends RecyclerView.Adapter<CollectAdapter.MyHolder> {

    Context context;
    LayoutInflater inflater;
    List<String> list;

    /**
     * Last state passed to setAllCheck; setCheckSta resets it to false.
     */
    boolean checkSta = false;
    boolean cheskListSta = false;
    boolean visibilityView = false;

    /**
     * Selected row positions, boxed as Integer; the same list object is handed to both callbacks,
     * so receivers see later changes to it.
     */
    List<Integer> listCheck=new ArrayList <>();

    public CollectAdapter(Context context, List<String> list) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        checkedTextViewList = new ArrayList  <>();
        listCheck.clear();
        cheskListSta=true;
        this.list = list;
    }

    /**
     * Positions in listCheck refer to the old list, so the selection is cleared along with the new
     * data.
     */
    public void setData(List<String> list) {
        this.list = list;
        checkedTextViewList.clear();
        cheskListSta=true;
        listCheck.clear();
        notifyDataSetChanged();
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    private OnCheckList mOnCheckList;

    public void setOnCheckList(OnCheckList mOnCheckList) {
        this.mOnCheckList = mOnCheckList;
    }

    List <CheckedTextView> checkedTextViewList;
    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.item_collect, parent, false);
        CheckedTextView v = (CheckedTextView) view.findViewById(R.id.item_checkbox_btn);
        // One entry per holder created, not per item; RecyclerView creates only enough holders to
        // fill the view plus a few spares, so the logged size counts views, not data.
        checkedTextViewList.add(v);
        LogUtil.i("大小:"+checkedTextViewList.size());
        MyHolder holder = new MyHolder(view);
        return holder;

    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {

        // Only the last row shows the second separator; with 5 items that is position 4.
        if (position == list.size() - 1) {
            holder.item_wire2.setVisibility(View.VISIBLE);
        } else {
            holder.item_wire2.setVisibility(View.GONE);
        }

        // Checkboxes follow the shared visibilityView flag, so all rows switch together when
        // setCheckSta rebinds them.
        if(visibilityView){
            holder.item_checkbox_btn.setVisibility(View.VISIBLE);
        }else{
            holder.item_checkbox_btn.setVisibility(View.GONE);
        }

        // The checked state on bind comes from listCheck, which select-all fills with every
        // position.
        if(listCheck.contains(position)){
            holder.item_checkbox_btn.setChecked(true);
        }else{
            holder.item_checkbox_btn.setChecked(false);
        }
        holder.item_level_money.getPaint().setFlags(holder.item_level_money.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemClick(position);
                }
            }
        });

        // Toggles by reading the box's current state: a checked box removes its position and
        // unchecks, an unchecked box adds its position and checks.
        holder.item_checkbox_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemClickLitener!=null){
                    if(holder.item_checkbox_btn.isChecked()){
                        // listCheck.get(i)==position compares an Integer to an int, so Java
                        // unboxes and compares values; remove(i) takes an index because i is an
                        // int.
                        for (int i=0;i<listCheck.size();i++){
                            if(listCheck.get(i)==position){
                                listCheck.remove(i);
                            }
                        }
                        holder.item_checkbox_btn.setChecked(false);
                        mOnItemClickLitener.onCheckSta(position,false,listCheck);
                        mOnCheckList.onCheckList(listCheck);
                    }else{
                        // With one int argument this resolves to add(E), so the position is boxed
                        // and appended as a value.
                        listCheck.add(position);
                        holder.item_checkbox_btn.setChecked(true);
                        mOnItemClickLitener.onCheckSta(position,true,listCheck);
                        mOnCheckList.onCheckList(listCheck);
                    }
                }
            }
        });

    }


    /**
     * Enters or leaves selection mode: sets checkbox visibility, drops any selection, reports the
     * empty list and rebinds every row.
     */
    public void setCheckSta(boolean sta){
        visibilityView = sta;
        checkSta = false;
        listCheck.clear();
        mOnCheckList.onCheckList(listCheck);
        notifyDataSetChanged();
    }


    /**
     * notifyDataSetChanged only schedules a rebind for the next layout pass, so the rows still see
     * listCheck after it is refilled below. With 3 items, true gives [0, 1, 2] and false gives an
     * empty list.
     */
    public void setAllCheck(boolean sta){
        checkSta = sta;
        notifyDataSetChanged();
        listCheck.clear();
        if(checkSta){
            for (int i=0;i<list.size();i++){
                listCheck.add(i);
            }
        }
        mOnCheckList.onCheckList(listCheck);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Looks up every child view once at creation so binds can reuse them.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        public View item_wire;
        public View item_wire2;
        public TextView item_title;
        public TextView item_order_type;
        public ImageView item_image;
        public TextView item_shop_name;
        public TextView item_shop_money;
        public TextView item_set_meal;
        public TextView item_level_money;
        public CheckedTextView item_checkbox_btn;

        public MyHolder(View itemView) {
            super(itemView);
            item_wire = itemView.findViewById(R.id.item_wire);
            item_wire2 = itemView.findViewById(R.id.item_wire2);
            item_title = (TextView) itemView.findViewById(R.id.item_title);
            item_order_type = (TextView) itemView.findViewById(R.id.item_order_type);
            item_image = (ImageView) itemView.findViewById(R.id.item_image);
            item_shop_name = (TextView) itemView.findViewById(R.id.item_shop_name);
            item_shop_money = (TextView) itemView.findViewById(R.id.item_shop_money);
            item_set_meal = (TextView) itemView.findViewById(R.id.item_set_meal);
            item_level_money = (TextView) itemView.findViewById(R.id.item_level_money);
            item_checkbox_btn = (CheckedTextView) itemView.findViewById(R.id.item_checkbox_btn);

        }
    }

    /**
     * onCheckSta gets the toggled position, its new state and the live listCheck.
     */
    public interface OnItemClickLitener {
        void onItemClick(int position);

        void onCheckSta(int position, boolean checkSta, List <Integer> checkList);
    }

    public interface OnCheckList {
        void onCheckList(List <Integer> checkList);
    }
}
