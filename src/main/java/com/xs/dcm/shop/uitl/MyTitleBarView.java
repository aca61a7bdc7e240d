/*
 * Inflates my_title_bar_view into itself, looks up the parts once in the constructor, and lets a
 * screen fill them through the setters. The getters hand back the left and right containers so the
 * screen can attach click listeners.
 */
package com.xs.dcm.shop.uitl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xs.dcm.shop.R;

/**
 * Title bar of each screen: a left part (usually the back button), the title in the middle and an
 * optional right part. The left and right parts stay hidden until they are set.
 */
public class MyTitleBarView extends RelativeLayout {

    LinearLayout leftLayout;
    ImageView leftImage;
    TextView leftText;
    TextView titleText;
    LinearLayout rightLayout;
    ImageView rightImage;
    TextView rightText;

    public MyTitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this layout makes the inflated views its children, so the findViewById
        // calls below find them.
        LayoutInflater.from(context).inflate(R.layout.my_title_bar_view, this, true);
        setBackgroundResource(R.color.title);
        leftLayout = (LinearLayout) findViewById(R.id.title_bar_left);
        leftImage = (ImageView) findViewById(R.id.title_bar_left_image);
        leftText = (TextView) findViewById(R.id.title_bar_left_text);
        titleText = (TextView) findViewById(R.id.title_bar_title);
        rightLayout = (LinearLayout) findViewById(R.id.title_bar_right);
        rightImage = (ImageView) findViewById(R.id.title_bar_right_image);
        rightText = (TextView) findViewById(R.id.title_bar_right_text);
    }

    public void setTitleText(String text) {
        titleText.setText(text);
    }

    //左边的文字和图标
    public void setLiteLayout(String text, int imageId) {
        leftText.setText(text);
        leftImage.setImageResource(imageId);
        leftLayout.setVisibility(VISIBLE);
    }

    /**
     * Returns the whole left container, so a click listener set on it covers both the icon and the
     * text.
     */
    public View getLeftLayout() {
        return leftLayout;
    }

    //右边只有文字
    public void setRightLayout(String text) {
        rightText.setText(text);
        // Hides the icon in case an earlier call with an icon showed it.
        rightImage.setVisibility(GONE);
        rightLayout.setVisibility(VISIBLE);
    }

    //右边的文字和图标
    public void setRightLayout(String text, int imageId) {
        rightText.setText(text);
        rightImage.setImageResource(imageId);
        // Shows the icon again, since the text-only setter may have hidden it.
        rightImage.setVisibility(VISIBLE);
        rightLayout.setVisibility(VISIBLE);
    }

    public View getRightlayout() {
        return rightLayout;
    }
}
