/*
 * Debounces clicks app-wide: isFastClick returns true within 600 ms of the last accepted call, and
 * only accepted calls reset the timer (0 accepted, 500 rejected, 700 accepted).
 */
package com.xs.dcm.shop.uitl;

public class ClickUtil {
    private static long lastClickTime;
    public synchronized static boolean isFastClick() {
        boolean flag;
        long time = System.currentTimeMillis();
        if ( time - lastClickTime < 600) {
            flag=true;
        }else{
            lastClickTime = time;
            flag=false;
        }
        return flag;
    }
}
