/*
 * Keeps one process-wide list of open activities. Pages register through addActivity, and the exit
 * methods finish some or all of them and drop them from the list.
 */
package com.xs.dcm.shop.uitl;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

//保存打开的页面, 按类名或对象关闭页面, 退出时全部关闭
public class StorageActivityFinsh {
    private static StorageActivityFinsh instance;
    private final List<Activity> activityList = new ArrayList<>();

    /**
     * synchronized, so two threads calling it first cannot create two instances.
     */
    public static synchronized StorageActivityFinsh getInstance() {
        if (instance == null) {
            instance = new StorageActivityFinsh();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        //顺便清掉已经关闭的页面
        Iterator<Activity> it = activityList.iterator();
        while (it.hasNext()) {
            Activity a = it.next();
            // Dropping finished pages keeps the list from holding on to them.
            if (a.isFinishing() || a.isDestroyed()) {
                it.remove();
            }
        }
        // A page registered twice stays in the list only once.
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    //关闭类名为 simpleName 的页面
    public void exitActivity(String simpleName) {
        Iterator<Activity> it = activityList.iterator();
        while (it.hasNext()) {
            Activity a = it.next();
            // Every instance of the class is finished, not only the first. Removing through the
            // iterator avoids a ConcurrentModificationException.
            if (a.getClass().getSimpleName().equals(simpleName)) {
                a.finish();
                it.remove();
            }
        }
    }

    public void exitActivity(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).finish();
            activityList.remove(context);
        }
    }

    //关闭除 activity 以外的所有页面 (安全退出后只留登录页)
    public void initfoActivity(Activity activity) {
        Iterator<Activity> it = activityList.iterator();
        while (it.hasNext()) {
            Activity a = it.next();
            // Pages are compared by identity, so other instances of the kept page's class are
            // closed too.
            if (a != activity) {
                a.finish();
                it.remove();
            }
        }
    }

    //退出app
    public void exit() {
        for (Activity a : activityList) {
            a.finish();
        }
        activityList.clear();
    }

    //类名为 simpleName 的页面是否还开着
    public boolean getActivityInit(String simpleName) {
        for (Activity a : activityList) {
            // Finishing or destroyed entries can stay in the list until the next addActivity, so
            // they are skipped here.
            if (a.getClass().getSimpleName().equals(simpleName) && !a.isFinishing() && !a.isDestroyed()) {
                return true;
            }
        }
        return false;
    }
}
