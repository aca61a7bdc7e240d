package com.dorrilix.utils.view.scorllview;

public class ScrollUtils {

    /**
     * baseColor with its alpha set to alpha (0 to 1, clamped).
     */
    public static int getColorWithAlpha(float alpha, int baseColor) {
        int a = Math.min(255, Math.max(0, (int) (alpha * 255))) << 24;
        return a + (baseColor & 0x00ffffff);
    }
}
