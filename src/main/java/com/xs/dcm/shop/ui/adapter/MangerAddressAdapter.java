/*
 * Shows each delivery address as a row with the contact name, phone, the joined province, city,
 * county and street text, and a default checkbox set from the default flag. Binding records each
 * row's checkbox at the row's position. setCheckedClick later uses those records to toggle the
 * tapped row, update its bean's flag and uncheck the other rows. Edit, delete and row taps go to
 * the OnItemClickLitener with the row's bean or ID, and are dropped while no listener is set.
 */
package com.xs.dcm.shop.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.xs.dcm.shop.R;
import com.xs.dcm.shop.model.httpbean.ManageAddressBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists delivery addresses with a default-address checkbox and edit, delete and row clicks. The
 * checkbox of every shown row is also kept in checkedTextViewList, so one can be checked while
 * the rest are cleared.
 */
public class MangerAddressAdapter extends RecyclerView.Adapter<MangerAddressAdapter.MyHolder> {
    Activity context;
    LayoutInflater inflater;
    List<ManageAddressBean> list;
    List<CheckedTextView> checkedTextViewList;
    /**
     * Replaces the list the rows read from and requests a full rebind.
     */
    public void setData(List<ManageAddressBean> list){
        this.list = list;
        notifyDataSetChanged();
        checkSta = true;
        // The tracked checkboxes are dropped here; binding tracks each shown row's again.
        this.checkedTextViewList.clear();
    }
    boolean checkSta = false;
    /**
     * The initial list may be null, because getItemCount then reports zero; the checkbox list is
     * created here so setData and binding can use it.
     */
    public MangerAddressAdapter(Activity context, List<ManageAddressBean> data){
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.list = data;
        this.checkedTextViewList = new ArrayList<>();

        checkSta = true;
    }
    @Override
    public MangerAddressAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_manger_address,parent,false);

        MangerAddressAdapter.MyHolder holder = new MangerAddressAdapter.MyHolder(view);
        return holder;
    }
    @Override
    public void onBindViewHolder(final MangerAddressAdapter.MyHolder holder, final int position) {
        // Each shown row's checkbox is kept at the row's position, which setCheckedClick reads.
        while (checkedTextViewList.size() <= position) {
            // Padding with null lets set() work at any position. Binding position 3 on an empty
            // list adds four nulls and then stores the box at index 3. Slots of rows that have not
            // been bound stay null.
            checkedTextViewList.add(null);
        }
        checkedTextViewList.set(position, holder.item_give_address_btn);
        //联系人姓名
        String name = list.get(position).getContactUserName();
        if (name!=null){
            holder.item_name_text.setText(name);
        }else {
            holder.item_name_text.setText("");
        }
        //手机号码
        String phone = list.get(position).getContactMobilePhone();
        if (phone!=null){
            holder.item_phone_text.setText(phone);
        }else {
            holder.item_phone_text.setText("无电话号码");
        }
        //省
       String provice = list.get(position).getDeliveryProvince();
        //市
       String city = list.get(position).getDeliveryCity();
        //县
        String county = list.get(position).getDeliveryCounty();
        //地址
        String mAddress = list.get(position).getDeliveryAddress();
        if (provice==null)provice="";
        if (city==null)city="";
        if (county==null)county="";
        if (mAddress==null)mAddress="";
        // The parts are joined with no separator, and each missing part becomes empty, so a null
        // county leaves just province, city and street run together.
        String address = provice+city+county+mAddress;
         holder.item_address_text.setText(address);
         //是否默认
        String def = list.get(position).getDefaultFlag();
        if (def!=null){
            // An empty or "0" flag clears the box and "1" checks it. Any other value leaves the
            // box as it was, which on a recycled holder is the earlier row's state.
            if (def.equals("")||def.equals("0")){
                holder.item_give_address_btn.setChecked(false);
            }else if (def.equals("1")){
                holder.item_give_address_btn.setChecked(true);
            }
        }else{
            holder.item_give_address_btn.setChecked(false);

        }
        holder.item_give_address_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is handled by setCheckedClick with this row's position, so the checkbox
                // state changes there and not by a built-in toggle.
                setCheckedClick(position);

            }
        });

        holder.item_edit_address_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ManageAddressBean bean =  list.get(position);
                if (mOnItemClickLitener!=null)mOnItemClickLitener.onEditClick(position,bean);
            }
        });
        holder.item_delte_address_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ids = list.get(position).getId();
                if (mOnItemClickLitener!=null)mOnItemClickLitener.onDelteClick(position,ids);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ids = list.get(position).getId();
                if (mOnItemClickLitener!=null)mOnItemClickLitener.onItemClick(position,ids);
            }
        });
    }

    /**
     * Toggles the box at the given position. A checked box is cleared and its bean gets flag "0";
     * an unchecked box is checked and its bean gets flag "1". The listener then receives the new
     * state with the bean. Every other tracked, non-null box is unchecked on screen only, and
     * those rows' beans keep their flags. The tapped position is reached only if it lies inside
     * the tracked list, which binding pads to cover.
     */
    public void setCheckedClick(int position){
        for (int i = 0;i<checkedTextViewList.size();i++){
            ManageAddressBean bean =  list.get(position);
            if (position==i){
                CheckedTextView checkedTextView = checkedTextViewList.get(i);
                if (checkedTextView.isChecked()){
                    checkedTextView.setChecked(false);
                    bean.setDefaultFlag("0");
                    if (mOnItemClickLitener!=null)mOnItemClickLitener.onGiveClick(position,false,bean);
                }else{
                    bean.setDefaultFlag("1");
                    checkedTextView.setChecked(true);
                    if (mOnItemClickLitener!=null)mOnItemClickLitener.onGiveClick(position,true,bean);
                }
            }else if (checkedTextViewList.get(i) != null){
                checkedTextViewList.get(i).setChecked(false);
            }
        }
    }

    @Override
    public int getItemCount() {
        return list ==null?0: list.size();
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener){
        this.mOnItemClickLitener = onItemClickLitener;
    }
    /**
     * Stays null until setOnItemClickLitener is called, and each callback checks it first.
     */
    private OnItemClickLitener mOnItemClickLitener;
    public interface OnItemClickLitener{
        //点击地址列表事件
        void onItemClick(int position,String ids);
        //设置为默认配送地址事件
        void onGiveClick(int position, boolean sta, ManageAddressBean mBean);
        //修改/添加配送地址事件
        void onEditClick(int position,ManageAddressBean mBean);
        //删除配送地址事件
        void onDelteClick(int position,String ids);

    }

    class MyHolder extends RecyclerView.ViewHolder{
        public TextView item_name_text;
        public TextView item_phone_text;
        public TextView item_address_text;
        public TextView item_edit_address_btn;
        public TextView item_delte_address_btn;
        public CheckedTextView item_give_address_btn;
        public MyHolder(View itemView) {
            super(itemView);
            item_name_text = (TextView) itemView.findViewById(R.id.item_name_text);
            item_phone_text = (TextView) itemView.findViewById(R.id.item_phone_text);
            item_address_text = (TextView) itemView.findViewById(R.id.item_address_text);
            item_edit_address_btn = (TextView) itemView.findViewById(R.id.item_edit_address_btn);
            item_delte_address_btn = (TextView) itemView.findViewById(R.id.item_delte_address_btn);
            item_give_address_btn = (CheckedTextView) itemView.findViewById(R.id.item_give_address_btn);
        }
    }
}
