package com.xs.dcm.shop.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import com.xs.dcm.shop.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付
 */
public class OrderPayAdapter extends RecyclerView.Adapter<OrderPayAdapter.MyHolder> {

    /**
     * Single-choice list of payment methods. The chosen row is tracked through the
     * CheckedTextViews kept in checkList.
     */
    Context context;
    LayoutInflater inflater;

    List<String> list;
    List<Integer> leftBackList;
    List<String> reghtTextList;
    /**
     * The check view of each bound row, at the row's position.
     */
    List<CheckedTextView> checkList;

    public OrderPayAdapter(Context context,List<String> list,List<Integer> leftBackList,List<String> reghtTextList) {
        this.context = context;
        inflater = LayoutInflater.from(context);

        this.list = list;
        this.leftBackList = leftBackList;
        this.reghtTextList = reghtTextList;
        checkList = new ArrayList<>();
    }

    public void setData(List<String> list,List<Integer> leftBackList,List<String> reghtTextList){
        this.list = list;
        this.leftBackList = leftBackList;
        this.reghtTextList = reghtTextList;
        // Drops every tracked view; each row bound after this call is added back.
        checkList.clear();
        notifyDataSetChanged();
    }

    //define interface
    public interface OnItemClickLitener{
        void onItemClick(int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener)
    {
        this.mOnItemClickLitener = onItemClickLitener;
    }

    /**
     * Returns the index of the last checked view, or null when nothing is checked or no row has
     * been bound yet.
     */
    public Integer getCheck(){
        Integer i = null;
        for (int j = 0; j< checkList.size(); j++){
            if(checkList.get(j) != null && checkList.get(j).isChecked()){
                i = j;
            }
        }
        return i;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.item_pay,parent,false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        while (checkList.size() <= position) {
            checkList.add(null);
        }
        checkList.set(position, holder.item_pay_check);

        // leftBackList and reghtTextList must be at least as long as list, because the row count
        // comes from list alone.
        holder.item_pay_back.setBackgroundResource(leftBackList.get(position));
        holder.item_text.setText(list.get(position));
        holder.item_pay_check.setText(reghtTextList.get(position));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCheck(position);
            }
        });
    }

    /**
     * Checks only the view at index position and unchecks all the others. An out-of-range position
     * leaves every view unchecked.
     */
    public void setCheck(int position){
        for (int i = 0; i< checkList.size(); i++){
            if(i == position){
                checkList.get(i).setChecked(true);
            }else if (checkList.get(i) != null) {
                checkList.get(i).setChecked(false);
            }

        }
    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {

        public TextView item_text;//名称
        public ImageView item_pay_back;//背景
        public CheckedTextView item_pay_check;



        public MyHolder(View itemView) {

            super(itemView);
            item_text = (TextView) itemView.findViewById(R.id.item_text);
            item_pay_back = (ImageView) itemView.findViewById(R.id.item_pay_back);
            item_pay_check = (CheckedTextView) itemView.findViewById(R.id.item_pay_check);
        }
    }
}
