/*
 * Lists, sets the default of and deletes the user's addresses, and reports each outcome to its
 * view. Listing goes through the list model, while setting the default and deleting share the
 * second model. Results often arrive through onFailure, where code "0" marks a completed operation
 * and selects the success text. Other codes show a failure text or the server message.
 */
package com.xs.dcm.shop.presenter.activity_dispose;

import android.content.Context;

import com.xs.dcm.shop.AppUtil;
import com.xs.dcm.shop.model.activity_dispose.MangerAddressModel;
import com.xs.dcm.shop.model.activity_dispose.SetAddressModel;
import com.xs.dcm.shop.model.httpbean.ManageAddressBean;
import com.xs.dcm.shop.uitl.OnDialog;
import com.xs.dcm.shop.view.ManageAddressView;
import com.xs.dcm.shop.view.OnRequestData;

import java.util.List;

public class ManageAddressPresenter extends AppUtil {

    private MangerAddressModel mMangerAddressModel;
    private ManageAddressView mManageAddressView;
    private SetAddressModel mSetAddressModel;

    public ManageAddressPresenter(ManageAddressView manageAddressView) {
        this.mManageAddressView = manageAddressView;
        this.mMangerAddressModel = new MangerAddressModel();
        this.mSetAddressModel = new SetAddressModel();
    }

    public void getAddressDataList(final Context context) {
        mMangerAddressModel.getListData(context, new OnRequestData() {
            @Override
            public void onData(Object shopDataBean) {
                // The raw callback payload is cast to List<ManageAddressBean>. Because of erasure
                // the element type isn't checked here, so a mismatch only shows when the view
                // reads an element.
                mManageAddressView.onDataList((List<ManageAddressBean>) shopDataBean);

            }

            @Override
            public void onFailure(String messger, String code) {
                // Any failure, whatever its code, just switches the view to its hint layout.
                mManageAddressView.onHitLayout();
            }
        });
    }

    //设置默认地址
    public void setAddressDef(final Context context, ManageAddressBean bean) {
        final String id = bean.getId();
        mSetAddressModel.setPostAddress(context, id, new OnRequestData() {
            // A data result is ignored; the user only sees a dialog from onFailure.
            @Override
            public void onData(Object shopDataBean) {

            }

            @Override
            public void onFailure(String messger, String code) {
                // Code "0" shows the success text. Any other code shows the failure text and drops
                // the server message.
                if (code.equals("0")) {
                    showDialog(context,"修改成功", new OnDialog() {
                        @Override
                        public void onDialogDismiss() {
                        }
                    });
                } else {
                    showDialog(context,"修改失败", new OnDialog() {
                        @Override
                        public void onDialogDismiss() {

                        }
                    });
                }
            }
        });
    }

    //删除地址
    public void removeAddressRequest(final Context context, String id) {
        mSetAddressModel.removeAddressRequest(context, id, new OnRequestData() {
            @Override
            public void onData(Object shopDataBean) {

                mManageAddressView.onDelete();
                showDialog(context,"删除成功", new OnDialog() {
                    @Override
                    public void onDialogDismiss() {

                    }
                });

            }

            @Override
            public void onFailure(String messger, String code) {
                // The view's onDelete runs on both paths before any dialog, even when the code is
                // not "0".
                mManageAddressView.onDelete();
                String text = code.equals("0") ? "删除成功" : messger;
                showDialog(context,text, new OnDialog() {
                    @Override
                    public void onDialogDismiss() {

                    }
                });
            }
        });
    }
}
