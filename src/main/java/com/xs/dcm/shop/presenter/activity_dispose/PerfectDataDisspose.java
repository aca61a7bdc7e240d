/*
 * Thin wrapper that passes the shop form's context, edit fields and buttons to
 * PerfectDataDisspose_Activity. It then forwards setNextBtn with its data and ids strings
 * unchanged.
 */
package com.xs.dcm.shop.presenter.activity_dispose;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.xs.dcm.shop.model.activity_dispose.PerfectDataDisspose_Activity;

public class PerfectDataDisspose {

    PerfectDataDisspose_Activity perfectDataDissposeActivity;

    public PerfectDataDisspose(Context context, EditText shopNameEdit, EditText phoneNameEdit, EditText shopPhoneEdit, TextView areaBtn, EditText addressDataEdite, TextView siteBtn, TextView shopTypeBtn, TextView shopIntroduceBtn) {

        perfectDataDissposeActivity =new PerfectDataDisspose_Activity(context,shopNameEdit,phoneNameEdit,shopPhoneEdit,areaBtn,addressDataEdite,siteBtn,shopTypeBtn,shopIntroduceBtn);
    }

    /**
     * This works only after the constructor has built the wrapped object.
     */
    public void setNextBtn(String data,String ids) {
        perfectDataDissposeActivity.setNextBtn(data,ids);

    }
}
