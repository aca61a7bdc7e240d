/*
 * Reads the screen size and converts dp to pixels from the display metrics; dp2px rounds, so 10 dp
 * at density 2.75 gives 28.
 */
package com.xs.dcm.shop.uitl;

import android.content.Context;

//屏幕尺寸和 dp/px 换算
public class ScreenHelper {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
