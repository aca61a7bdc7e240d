/*
 * This is a shop-information form that collects the shop name, contact, phone, area, address,
 * business type and introduction, then hands them to PerfectDataDisspose on "next step". initView
 * builds the presenter with the form views and reads the "data" extra from the launching intent
 * into mapData. viewClick wires each control; most actions run only when ClickUtil.isFastClick
 * returns false. The area list comes from locally stored agent data. The business type comes back
 * from ShopTypeListActivity through onActivityResult, which stores the chosen ids. Both mapData
 * and ids are later passed together to setNextBtn.
 */
package com.xs.dcm.shop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.xs.dcm.shop.R;
import com.xs.dcm.shop.model.httpbean.DataBean;
import com.xs.dcm.shop.presenter.activity_dispose.PerfectDataDisspose;
import com.xs.dcm.shop.presenter.db.DataDisspose;
import com.xs.dcm.shop.uitl.AllDialog;
import com.xs.dcm.shop.uitl.BaseActivity;
import com.xs.dcm.shop.uitl.ClickUtil;
import com.xs.dcm.shop.uitl.MyTitleBarView;
import com.xs.dcm.shop.uitl.OnEditDialog;
import com.xs.dcm.shop.uitl.OnListDialog;

import java.util.ArrayList;
import java.util.List;

public class PerfectDataActivity_2 extends BaseActivity {

    @Bind(R.id.my_title_view)
    MyTitleBarView myTitleView;
    @Bind(R.id.shop_name_edit)
    EditText shopNameEdit;
    @Bind(R.id.phone_name_edit)
    EditText phoneNameEdit;
    @Bind(R.id.shop_phone_edit)
    EditText shopPhoneEdit;
    @Bind(R.id.area_btn)
    TextView areaBtn;
    @Bind(R.id.address_data_edite)
    EditText addressDataEdite;
    @Bind(R.id.site_btn)
    TextView siteBtn;
    @Bind(R.id.shop_type_btn)
    TextView shopTypeBtn;
    @Bind(R.id.shop_introduce_btn)
    TextView shopIntroduceBtn;
    @Bind(R.id.next_step_btn)
    Button nextStepBtn;
    @Bind(R.id.layout2)
    LinearLayout layout2;
    Bundle bundle;
    /**
     * Holds the "data" string extra from the launching intent; it stays null when the intent has
     * no extras or no such key.
     */
    String mapData;
    PerfectDataDisspose perfectDataDisspose;
    /**
     * Holds the type ids returned by ShopTypeListActivity; it stays null until a result carrying
     * "key" arrives, and is passed to setNextBtn as it is.
     */
    String ids = null;
    /**
     * Holds the type name from the same result; it is shown on shopTypeBtn only when non-null.
     */
    String dataName = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfect_data2);
        // Must follow setContentView, because the binder looks every id up in the layout just set
        // and throws if one is missing.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        myTitleView.setLiteLayout("返回", R.drawable.back);
        myTitleView.setTitleText("完善信息");
        // layout2 is hidden from the start, and nothing in this class makes it visible again.
        layout2.setVisibility(View.GONE);
        // The presenter receives the form's views themselves rather than their current text.
        perfectDataDisspose = new PerfectDataDisspose(mActivity, shopNameEdit, phoneNameEdit, shopPhoneEdit,
                areaBtn, addressDataEdite, siteBtn, shopTypeBtn, shopIntroduceBtn);
        bundle = getIntent().getExtras();
        // getExtras returns null when the intent carries no extras, and mapData then stays null.
        if (bundle != null) {
            mapData = bundle.getString("data");
        }

    }

    @Override
    protected void viewClick() {
        myTitleView.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        areaBtn.setOnClickListener(new View.OnClickListener() {//所属地区
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {
                    setArea();
                }
            }
        });
        siteBtn.setOnClickListener(new View.OnClickListener() {//选择站点
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {
                    return;
                }
            }
        });
        shopTypeBtn.setOnClickListener(new View.OnClickListener() {//经营类型
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {
                    // Started with request code 0; onActivityResult does not check the request
                    // code and relies on the "key" extra instead.
                    intent = new Intent(mActivity, ShopTypeListActivity.class);
                    intent.putExtra("tpyePid", "0");
                    intent.putExtra("type", "PerfectDataActivity_2");
                    startActivityForResult(intent, 0);
                }
            }
        });
        shopIntroduceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {
                    // The current text and hint seed the edit dialog, and onDataText writes the
                    // edited text back onto the same view.
                    String data = shopIntroduceBtn.getText().toString().trim();
                    String hint = shopIntroduceBtn.getHint().toString().trim();
                    new AllDialog().editDialog(mActivity, "店铺介绍", hint, data, new OnEditDialog() {
                        @Override
                        public void onDataText(String data) {
                            shopIntroduceBtn.setText(data);
                        }

                        @Override
                        public void onConfirmClick() {
                            dismissClavier(v);
                        }

                        @Override
                        public void onCancelClick() {
                        }
                    });
                }
            }
        });
        nextStepBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {
                    dismissClavier(v);
                    // mapData from the previous screen and ids from the type picker are passed
                    // through unchecked, so either may still be null here.
                    perfectDataDisspose.setNextBtn(mapData,ids);

                }
            }
        });
    }

    /**
     * Builds the display list from the agent records stored under getIphoneMIEI(), keeping their
     * order. When that list is null or empty, no dialog is shown and areaBtn keeps its text.
     */
    private void setArea() {
        List<String> stringList = new ArrayList<>();
        List<DataBean.AgentBean> been = new DataDisspose(getIphoneMIEI()).getAgent();
        if (been != null && been.size() != 0) {
            for (int i = 0; i < been.size(); i++) {
                stringList.add(been.get(i).getAreaName());
            }
            new AllDialog().listDialog(mActivity, "代理地区", stringList, new OnListDialog() {
                @Override
                public void onItemData(String data, int position) {
                    // Only the chosen area name is kept; position is not used.
                    areaBtn.setText(data);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result is handled, whatever requestCode it carries; other results leave ids and
        // shopTypeBtn unchanged.
        if (resultCode == RESULT_OK) {
            Bundle b = data.getExtras();// 得到Intent中的数据
            String key = b.getString("key");
            // A result without "key" is ignored entirely. With "key", ids is overwritten even when
            // "ids" is absent, so it becomes null, while the button text changes only when
            // dataName is non-null.
            if (key != null) {
                ids = b.getString("ids");
                dataName = b.getString("dataName");

                if (dataName != null) {
                    shopTypeBtn.setText(dataName);
                }
            }
        }
    }
}
