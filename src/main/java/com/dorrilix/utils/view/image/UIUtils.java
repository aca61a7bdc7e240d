package com.dorrilix.utils.view.image;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Size conversion and posting to the main thread.
 */
public class UIUtils {

    // Shared, so that removeCallbacks reaches what another instance posted.
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;

    public UIUtils(Context context) {
        this.context = context;
    }

    public int dip2px(int dip) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dip * density + 0.5f);
    }

    public void postDelayed(Runnable task, long delayMillis) {
        handler.postDelayed(task, delayMillis);
    }

    public void removeCallbacks(Runnable task) {
        handler.removeCallbacks(task);
    }
}
