/*
 * Delivers messages on the main thread to the callbacks set with setHandleMessage. It holds the
 * page only weakly, so queued messages do not keep a closed page alive.
 */
package com.xs.dcm.shop.uitl;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

//主线程 Handler, 只弱引用页面, 消息交给 setHandleMessage 设置的回调处理
public class MyHandler extends Handler {
    private final WeakReference<Context> mContext;
    private OnHandlerMessageActivity onHandlerMessageActivity;
    private OnHandlerMessageContext onHandlerMessageContext;

    public MyHandler(Context context) {
        // Bound to the main looper, so the callbacks run on the UI thread whichever thread sends
        // the message.
        super(Looper.getMainLooper());
        mContext = new WeakReference<>(context);
    }

    public void setHandleMessage(OnHandlerMessageActivity onHandlerMessageActivity) {
        this.onHandlerMessageActivity = onHandlerMessageActivity;
    }

    public void setHandleMessage(OnHandlerMessageContext onHandlerMessageContext) {
        this.onHandlerMessageContext = onHandlerMessageContext;
    }

    @Override
    public void handleMessage(Message msg) {
        Context context = mContext.get();
        //页面已被回收
        if (context == null) {
            return;
        }
        // Both callbacks may run for one message, the Activity one first and only when the page is
        // an Activity. Each setter replaces only the callback of its own kind.
        if (onHandlerMessageActivity != null && context instanceof Activity) {
            onHandlerMessageActivity.onMessage(msg, (Activity) context);
        }
        if (onHandlerMessageContext != null) {
            onHandlerMessageContext.onMessage(msg, context);
        }
    }

    public interface OnHandlerMessageActivity {
        void onMessage(Message msg, Activity activity);
    }

    public interface OnHandlerMessageContext {
        void onMessage(Message msg, Context context);
    }
}
