/*
 * Shows a grid of images from a list of URL strings, sizes each cell to a quarter of the screen
 * width, and reports taps with the cell's position and URL. setData replaces the list and redraws
 * every cell. setIamgeHeight stores a flag and redraws. Tap handling goes through the
 * OnClickLitener supplied by setItemOnClickLitener.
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

public class ShopDataIamgeAdapter extends RecyclerView.Adapter<ShopDataIamgeAdapter.MyHolder> {
    Context context;
    LayoutInflater inflater;
    List<String> list;
    /**
     * Null until setItemOnClickLitener runs; taps before then are ignored.
     */
    private OnClickLitener mOnItemClickLitener;
    private GridLayoutManager.LayoutParams linearParams;
    boolean hSta = false;

    public ShopDataIamgeAdapter(Context context, List<String> list) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.list = list;
    }

    public void setData(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setItemOnClickLitener(OnClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }


    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_add_image, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        // Only non-null entries are loaded; a null entry clears the view.
        if (list.get(position) != null) {
            holder.item_image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(context).load(list.get(position))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.item_image);
        } else {
            // Clears any image or pending request left from the cell this holder showed earlier.
            Glide.clear(holder.item_image);
        }

        int w = ScreenHelper.getScreenWidth(context);
        // The cast requires GridLayoutManager.LayoutParams, so the RecyclerView must use a
        // GridLayoutManager or this throws ClassCastException. The width is changed in place on
        // that params object.
        linearParams = (GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        // Example: a 1080 px wide screen gives 270 px cells; integer division drops the remainder,
        // so 1081 also gives 270.
        linearParams.width = w / 4;

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    // The URL passed along is the list entry itself and can be null for a cell
                    // that showed no image.
                    mOnItemClickLitener.OnItemClick(position, list.get(position));
                }
            }
        });

    }

    /**
     * Stores the flag in hSta and rebinds every cell.
     */
    public void setIamgeHeight(boolean sta) {
        hSta = sta;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {

        return list == null ? 0 : list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        public ImageView item_image;

        public MyHolder(View itemView) {
            super(itemView);
            item_image = (ImageView) itemView.findViewById(R.id.item_image);
        }
    }


    /**
     * Receives the tapped cell's position and its URL string.
     */
    public interface OnClickLitener {
        void OnItemClick(int position, String url);
    }
}
