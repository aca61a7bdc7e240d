/*
 * Validates the add-goods form and submits it through ShopAddIsullHttp. The constructor keeps the
 * form's views. setAddGoods reads their text and checks the images and fields one by one, showing
 * a dialog with a string resource for the first missing or invalid entry. It then converts the
 * shown price-unit label to its stored value and sends the request. setEmpty opens the add-goods
 * screen again so it comes back blank.
 */
package com.xs.dcm.shop.model.activity_dispose;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xs.dcm.shop.AppUtil;
import com.xs.dcm.shop.R;
import com.xs.dcm.shop.model.httpbean.DataBean;
import com.xs.dcm.shop.presenter.db.DataDisspose;
import com.xs.dcm.shop.presenter.http_request.ShopAddIsullHttp;
import com.xs.dcm.shop.ui.activity.ShopAddActivity;
import com.xs.dcm.shop.uitl.OnDialog;

import java.util.ArrayList;
import java.util.List;

public class ShopAddDisspose_Activity extends AppUtil {
    TextView shopTypeText, shopDescribeBtn, shopUnitBtn, emptyBtn, depotBtn, allBtn;
    RelativeLayout shopTypeBtn;
    /**
     * Form views supplied by the caller. Only their current text is read, at submit time.
     */
    EditText shopTitleEdit, shopKeywordEdit, shopMoneyEdiit, shopNumEdiit;

    public ShopAddDisspose_Activity(Context context, TextView shopTypeText, RelativeLayout shopTypeBtn, EditText shopTitleEdit, EditText shopKeywordEdit, TextView shopDescribeBtn, EditText shopMoneyEdiit, EditText shopNumEdiit, TextView shopUnitBtn, TextView emptyBtn, TextView depotBtn, TextView allBtn) {
        this.context = context;
        this.shopTypeText = shopTypeText;
        this.shopTypeBtn = shopTypeBtn;
        this.shopTitleEdit = shopTitleEdit;
        this.shopKeywordEdit = shopKeywordEdit;
        this.shopDescribeBtn = shopDescribeBtn;
        this.shopMoneyEdiit = shopMoneyEdiit;
        this.shopNumEdiit = shopNumEdiit;
        this.shopUnitBtn = shopUnitBtn;
        this.emptyBtn = emptyBtn;
        this.depotBtn = depotBtn;
        this.allBtn = allBtn;
    }

    /**
     * Starts a new ShopAddActivity and then calls finshActivity with the current context, so the
     * form comes back with no entered values.
     */
    public void setEmpty() {
        intent = new Intent(context, ShopAddActivity.class);
        context.startActivity(intent);
        finshActivity(context);
    }

    public void setAddGoods(List<String> imageCoverList, List<String> imageIdList, int position, String ids) {
        // Stock, price, unit, keywords and title are trimmed, but describe and the type text are
        // not, so a description of only spaces passes the empty check below.
        String stockNumber = shopNumEdiit.getText().toString().trim();
        String originalPrice = shopMoneyEdiit.getText().toString().trim();
        String priceUnittext = shopUnitBtn.getText().toString().trim();
        String keywords = shopKeywordEdit.getText().toString().trim();
        final String describe = shopDescribeBtn.getText().toString();
        String goodsText = shopTypeText.getText().toString();
        String goodsName = shopTitleEdit.getText().toString().trim();

        // The checks stop at the first failure, in this order: cover image, stock, price,
        // keywords, type text, type ids, title and unit.
        if (imageCoverList == null || imageCoverList.size() == 0) {
            showDialog(context, context.getString(R.string.classString17), new OnDialog() {
                @Override
                public void onDialogDismiss() {

                }
            });
        } else if (stockNumber.equals("")) {
            // Stock must be non-empty here, and in the next check it must parse to an int above
            // zero. "0" shows classString16 and "5" passes. Text that is not digits or overflows
            // an int, such as "5a", makes Integer.parseInt throw NumberFormatException.
            showDialog(context, context.getString(R.string.classString26), new OnDialog() {
                @Override
                public void onDialogDismiss() {

                }
            });
        } else if (Integer.parseInt(stockNumber) <= 0) {
            showDialog(context, context.getString(R.string.classString16), new OnDialog() {
                @Override
                public void onDialogDismiss() {

                }
            });
        } else if (originalPrice.equals("")) {
            showDialog(context, context.getString(R.string.classString18), new OnDialog() {
                @Override
                public void onDialogDismiss() {

                }
            });
        } else if (keywords.equals("")) {
            showDialog(context, context.getString(R.string.classString20), new OnDialog() {
                @Override
                public void onDialogDismiss() {

                }
            });
        } else if (goodsText.equals("")) {
            showDialog(context, context.getString(R.string.classString21), new OnDialog() {
                @Override
                public void onDialogDismiss() {

                }
            });
        } else if (ids == null || ids.equals("")) {
            // An empty or null type id shows the same classString21 text as an empty type label.
            showDialog(context, context.getString(R.string.classString21), new OnDialog() {
                @Override
                public void onDialogDismiss() {

                }
            });
        } else if (goodsName.equals("")) {
            showDialog(context, context.getString(R.string.classString22), new OnDialog() {
                @Override
                public void onDialogDismiss() {

                }
            });
        } else if (priceUnittext.equals("")) {
            showDialog(context, context.getString(R.string.classString19), new OnDialog() {
                @Override
                public void onDialogDismiss() {

                }
            });
        } else {
            String priceUnit = "";
            // Units are loaded from local storage keyed by getIphoneMIEI. The shown label is
            // compared with each entry, and the value of the last match wins. With no match or no
            // stored units, priceUnit stays empty and is sent that way.
            List<DataBean.ShopUnit> databean = new DataDisspose(getIphoneMIEI(context)).getShopUnit();
            if (databean != null && databean.size() > 0) {
                List<String> getShopUnit = new ArrayList<>();
                for (int i = 0; i < databean.size(); i++) {
                    if (databean.get(i).getLabel().equals(priceUnittext)) {
                        priceUnit = databean.get(i).getValue();
                    }
                }
            }
            // Only the first cover image is sent as the cover URL.
            String coverImgUrl = imageCoverList.get(0);
            String attachIds = "";
            if (imageIdList != null && imageIdList.size() > 0) {
                // List.toString gives the bracketed form, so the ids "12" and "34" become "[12,
                // 34]". With a null or empty list, an empty string is sent.
                attachIds = imageIdList.toString();
            }
            // The description is checked only after the unit lookup. An empty one stops the submit
            // with classString27.
            if (describe.equals("")) {
                showDialog(context, context.getString(R.string.classString27), new OnDialog() {
                    @Override
                    public void onDialogDismiss() {

                    }
                });
            } else {
                String properties = describe;
                // The concessional price sent is the same as the original price, and position is
                // passed on without change.
                String concessionalPrice = originalPrice;
                new ShopAddIsullHttp().setShopAddRequest(context, stockNumber, originalPrice, concessionalPrice, priceUnit, goodsName, ids, keywords, coverImgUrl, attachIds, properties, position);
            }
        }
    }
}
