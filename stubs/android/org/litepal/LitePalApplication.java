// Stand-in for LitePal (org.litepal), which no registry here serves: the Application that hands
// the app's context to DataSupport, as the manifest names it.
package org.litepal;

import android.app.Application;
import android.content.Context;

public class LitePalApplication extends Application {
    static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    public static Context getContext() {
        return context;
    }
}
