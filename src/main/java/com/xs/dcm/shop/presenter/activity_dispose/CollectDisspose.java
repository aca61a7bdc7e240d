/*
 * Thin wrapper that builds a CollectDisspose_Activity from the given context, list and controls,
 * then forwards each of its three calls to it unchanged, adding no logic of its own.
 */
package com.xs.dcm.shop.presenter.activity_dispose;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;

import com.xs.dcm.shop.model.activity_dispose.CollectDisspose_Activity;

public class CollectDisspose {
    /**
     * Created once in the constructor and used by every forwarding method.
     */
    CollectDisspose_Activity collectDisspose_activity;

    public CollectDisspose(Context context, RecyclerView recycler, RelativeLayout layout1,
                           CheckedTextView allBtn, CheckedTextView delteBtn) {
        collectDisspose_activity = new CollectDisspose_Activity(context, recycler, layout1, allBtn, delteBtn);
    }


    public void setRightCheck(boolean b) {
        collectDisspose_activity.setRightCheck(b);
    }

    public void setAllBtn(boolean b) {
        collectDisspose_activity.setAllBtn(b);
    }

    public void setDeleteBtn() {
        collectDisspose_activity.setDeleteBtn();
    }


}
