package com.dorrilix.utils.view.text;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * 滚动的头条: shows one line at a time and turns to the next every 3 seconds.
 */
public class FlipTextView extends ViewFlipper {

    public FlipTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Fills view with one line per bean and starts flipping; a click on a line reports its index.
     */
    public void setData(List<FileTextBean> datas, final ItemDataListener listener, FlipTextView view) {
        view.removeAllViews();
        for (int i = 0; i < datas.size(); i++) {
            final int position = i;
            TextView textView = new TextView(getContext());
            textView.setText(datas.get(i).getTitle());
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                }
            });
            view.addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        view.setFlipInterval(3000);
        view.startFlipping();
    }

    public interface ItemDataListener {
        void onItemClick(int position);
    }
}
