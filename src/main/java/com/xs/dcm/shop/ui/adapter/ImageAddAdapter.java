/*
 * Shows a grid of image slots in which an empty string stands for the add-image button and any
 * other entry is loaded as a picture. Once setIamgeHeight(true) is called, each row gets a fixed
 * height taken from the screen height. A tap reports the slot's position and its string to the
 * OnClickLitener.
 */
package com.xs.dcm.shop.ui.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.xs.dcm.shop.R;
import com.xs.dcm.shop.uitl.ScreenHelper;

import java.util.List;

public class ImageAddAdapter extends RecyclerView.Adapter<ImageAddAdapter.MyHolder> {
    Context context;
    LayoutInflater inflater;
    List<String> list;
    public void setData(List<String> list){
        this.list = list;
        notifyDataSetChanged();
    }
    public ImageAddAdapter(Context context, List<String> data){
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.list = data;
    }
    @Override
    public ImageAddAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_add_image,parent,false);
       ImageAddAdapter.MyHolder holder = new ImageAddAdapter.MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ImageAddAdapter.MyHolder holder, final int position) {
        // An empty string selects the bundled add-button drawable, stretched to fill the slot. Any
        // other string is loaded as a URL, cropped to fill the slot and cached on disk.
        String  mIamgeUrl = list.get(position);
        if (mIamgeUrl.equals("")){
            holder.item_image.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(context).load(R.drawable.iv_add_btn1).into(holder.item_image);
        }else{
            holder.item_image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(context).load(mIamgeUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.item_image);
        }
        if(hSta){
            // The row height is a fixed share of the screen height. For a 1920 px screen, 1920 /
            // 8.3 is about 231.3, which the int cast truncates to 231 px.
            int h = ScreenHelper.getScreenHeight(context);
            // The item's own layout params are changed in place, so the new height applies at its
            // next layout pass.
            linearParams = ( GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            linearParams.height = (int) (h/8.3);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.OnItemClick(position , list.get(position));
            }
        });
    }
        boolean hSta = false;
    /**
     * Turning the flag on rebinds every row so each one gets the computed height.
     */
    public void setIamgeHeight(boolean sta) {
        this.hSta = sta;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list == null?0:list.size();
    }

    public interface OnClickLitener
    {
        void OnItemClick(int position , String url);
    }
    private OnClickLitener mOnItemClickLitener ;
    public void setItemOnClickLitener(OnClickLitener onItemClickLitener){
        this.mOnItemClickLitener = onItemClickLitener;
    }

    /** 得到图片的高 */
    private GridLayoutManager.LayoutParams linearParams;
    class MyHolder extends RecyclerView.ViewHolder{
        public ImageView item_image;
        public MyHolder(View itemView) {
            super(itemView);
            item_image = (ImageView) itemView.findViewById(R.id.item_image);
        }
    }
}
