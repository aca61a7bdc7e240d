/*
 * Shows a form for adding or editing a delivery address and sends it to SetAddressPresenter.
 * initView reads the intent extras to choose add or edit mode and loads a province/city/county
 * tree from CityList. In edit mode it also fills the form from a ManageAddressBean passed as JSON.
 * viewClick attaches the handlers: three cascading pickers narrow the region by province, then
 * city, then county, and the title's right button validates the form and issues an add or update
 * request. Results come back through the SetAddressView callbacks, which close the screen.
 */
package com.xs.dcm.shop.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.xs.dcm.shop.R;
import com.xs.dcm.shop.model.httpbean.CityListBean;
import com.xs.dcm.shop.model.httpbean.ManageAddressBean;
import com.xs.dcm.shop.presenter.activity_dispose.SetAddressPresenter;
import com.xs.dcm.shop.uitl.AllDialog;
import com.xs.dcm.shop.uitl.BaseActivity;
import com.xs.dcm.shop.uitl.CityList;
import com.xs.dcm.shop.uitl.ClickUtil;
import com.xs.dcm.shop.uitl.MyTitleBarView;
import com.xs.dcm.shop.uitl.OnDialog;
import com.xs.dcm.shop.uitl.OnListDialog;
import com.xs.dcm.shop.view.SetAddressView;

import java.util.ArrayList;
import java.util.List;

public class SetAddressActivity extends BaseActivity implements SetAddressView{
    @Bind(R.id.my_title_view)
    MyTitleBarView myTitleView;
    @Bind(R.id.name_edit)
    EditText nameEdit;
    @Bind(R.id.phone_edit)
    EditText phoneEdit;
    @Bind(R.id.province)
    TextView province;
    @Bind(R.id.province_btn)
    RelativeLayout provinceBtn;
    @Bind(R.id.city)
    TextView city;
    @Bind(R.id.city_btn)
    RelativeLayout cityBtn;
    @Bind(R.id.county)
    TextView county;
    @Bind(R.id.county_btn)
    RelativeLayout countyBtn;
    @Bind(R.id.street_edit)
    EditText streetEdit;
    @Bind(R.id.street_btn)
    RelativeLayout streetBtn;
    @Bind(R.id.address_data_edit)
    EditText addressDataEdit;
    @Bind(R.id.delte_address_btn)
    RelativeLayout delteAddressBtn;
    @Bind(R.id.address_check)
    CheckedTextView addressCheck;
    @Bind(R.id.set_address_btn)
    RelativeLayout setAddressBtn;

    /**
     * Created in initView. The save and delete handlers call it, so it must exist before they run.
     */
    private SetAddressPresenter setAddressPresenter;

    Bundle bundle;//接收String
    String dataType;//区分类型，修改和添加
    ManageAddressBean manageAddressBean;//管理
    List<CityListBean> cityListBeen;//国家城市列表

    /**
     * Binds the annotated fields. initView and viewClick dereference them, so they rely on this
     * bind having happened first.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_address);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        mActivity = this;
        myTitleView.setLiteLayout("返回", R.drawable.back);
        myTitleView.setRightLayout("保存");
        bundle = getIntent().getExtras();
        setAddressPresenter = new SetAddressPresenter(this);

        //请求国家地区数据
        String cityStr = CityList.getCity();
        // The region tree is parsed once here and then searched by name in each picker handler.
        cityListBeen = JSONObject.parseArray(cityStr, CityListBean.class);

        // With no extras the form is only cleared. dataType stays null, so a later save matches
        // neither mode in getAddressData and sends nothing.
        if (bundle != null) {
            dataType = bundle.getString("type");
            // Only the two mode strings are handled. Any other value leaves the layout's default
            // button visibility and title, and does not clear the fields.
            switch (dataType) {
                case "新建":
                    setAddressBtn.setVisibility(View.VISIBLE);
                    delteAddressBtn.setVisibility(View.GONE);
                    myTitleView.setTitleText("添加收货地址");
                    initText();
                    break;
                case "编辑":
                    setAddressBtn.setVisibility(View.GONE);
                    delteAddressBtn.setVisibility(View.VISIBLE);
                    myTitleView.setTitleText("修改收货地址");
                    String data = bundle.getString("bean");
                    manageAddressBean = new Gson().fromJson(data, ManageAddressBean.class);
                    // initText must run before setData; otherwise the clearing would wipe the
                    // values just loaded from the bean.
                    initText();
                    setData(manageAddressBean);
                    break;
            }
        } else {
            initText();
        }
    }

    @Override
    protected void viewClick() {
        myTitleView.getLeftLayout().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        myTitleView.getRightlayout().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that ClickUtil.isFastClick reports as fast are ignored, here and in most of
                // the other handlers.
                if (!ClickUtil.isFastClick())
                    getAddressData();
            }
        });

        provinceBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {
                    List<String> stringList = new ArrayList<>();
                    // With no region data the list stays empty and no dialog opens.
                    if (cityListBeen != null && cityListBeen.size() != 0) {
                        for (int i = 0; i < cityListBeen.size(); i++) {
                            stringList.add(cityListBeen.get(i).getName());
                        }
                        AllDialog allDialog = new AllDialog();
                        allDialog.listDialog(mActivity, "选择省(市)", stringList, new OnListDialog() {
                            @Override
                            public void onItemData(String data, int position) {
                                // Choosing a province clears city and county, because those were
                                // picked from the previous province's lists and may not exist
                                // under the new one.
                                province.setText(data);
                                city.setText("");
                                county.setText("");
                            }
                        });
                    }
                }
            }
        });

        cityBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {
                    String provinceName = province.getText().toString().trim();
                    // The city list depends on the province, so an empty province shows a prompt
                    // instead of a picker.
                    if (provinceName == null || provinceName.equals("")) {
                        showDialog(getString(R.string.classString42), new OnDialog() {
                            @Override
                            public void onDialogDismiss() {
                            }
                        });
                    } else {
                        List<String> stringList = new ArrayList<>();
                        // Scans every province by name. If two entries shared a name, their cities
                        // would be merged into one list.
                        for (int i = 0; i < cityListBeen.size(); i++) {
                            if (cityListBeen.get(i).getName().equals(provinceName)) {
                                List<CityListBean.CityBean> listBean = cityListBeen.get(i).getCity();
                                if (listBean != null && listBean.size() > 0) {
                                    for (int j = 0; j < listBean.size(); j++) {
                                        stringList.add(listBean.get(j).getName());
                                    }
                                }
                            }
                        }
                        // If the province has no cities, the tap does nothing.
                        if (stringList != null && stringList.size() != 0) {
                            AllDialog allDialog = new AllDialog();
                            allDialog.listDialog(mActivity, "选择城市", stringList, new OnListDialog() {
                                @Override
                                public void onItemData(String data, int position) {
                                    // A new city makes the county chosen under the old city stale,
                                    // so the county is cleared.
                                    city.setText(data);
                                    county.setText("");
                                }
                            });
                        }
                    }
                }
            }
        });

        countyBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {
                    String provinceName = province.getText().toString().trim();
                    String cityName = city.getText().toString().trim();

                    // Province is checked first, then city, so the prompt names the first missing
                    // level.
                    if (provinceName == null || provinceName.equals("")) {
                        showDialog(getString(R.string.classString42), new OnDialog() {
                            @Override
                            public void onDialogDismiss() {
                            }
                        });
                    } else if (cityName == null || cityName.equals("")) {
                        showDialog(getString(R.string.classString43), new OnDialog() {
                            @Override
                            public void onDialogDismiss() {
                            }
                        });
                    } else {
                        List<String> stringList = new ArrayList<>();
                        // Two-level lookup: find the province by name, then the city by name
                        // inside it, and collect that city's area names. Example: province A with
                        // city B, whose area list holds three names, yields a three-item dialog.
                        for (int i = 0; i < cityListBeen.size(); i++) {
                            if (cityListBeen.get(i).getName().equals(provinceName)) {
                                List<CityListBean.CityBean> listBean = cityListBeen.get(i).getCity();
                                if (listBean != null && listBean.size() > 0) {
                                    for (int j = 0; j < listBean.size(); j++) {
                                        if (listBean.get(j).getName().equals(cityName)) {
                                            stringList.addAll(listBean.get(j).getArea());
                                        }
                                    }
                                }
                            }
                        }
                        if (stringList != null && stringList.size() != 0) {
                            AllDialog allDialog = new AllDialog();
                            allDialog.listDialog(mActivity, "选择区县", stringList, new OnListDialog() {
                                @Override
                                public void onItemData(String data, int position) {
                                    county.setText(data);
                                }
                            });
                        }
                    }
                }
            }
        });

        streetBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {
                }
            }
        });

        //删除地址
        delteAddressBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {
                    // manageAddressBean is set only in edit mode, and initView makes this button
                    // visible only in that mode.
                    String id = manageAddressBean.getId();
                    setAddressPresenter.removeAddressRequest(mActivity, id);
                }
            }
        });

        // This row toggles the default-address check. initView shows it only in add mode.
        setAddressBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addressCheck.isChecked()) {
                    addressCheck.setChecked(false);
                } else {
                    addressCheck.setChecked(true);
                }
            }
        });
    }

    /**
     * Copies a saved address into the form. Every null field becomes empty text, and a null
     * default flag counts as "0". The flag must be exactly "0" or "1" to change the check; any
     * other value leaves the checkbox as it was.
     */
    public void setData(ManageAddressBean bean) {
        String name = bean.getContactUserName();//联系人
        String phone = bean.getContactMobilePhone();//联系手机
        String deliveryProvince = bean.getDeliveryProvince();//配送-省/直辖市
        String deliveryCity = bean.getDeliveryCity();//配送-市
        String deliveryCounty = bean.getDeliveryCounty();//配送-县
        String deliveryStreet = bean.getDeliveryStreet();//配送-街道
        String def = bean.getDefaultFlag();//是否默认(1-是、0-否)

        if (name == null)
            name = "";
        if (phone == null)
            phone = "";
        if (deliveryProvince == null)
            deliveryProvince = "";
        if (deliveryCity == null)
            deliveryCity = "";
        if (deliveryCounty == null)
            deliveryCounty = "";
        if (deliveryStreet == null)
            deliveryStreet = "";
        if (def == null)
            def = "0";

        nameEdit.setText(name);
        phoneEdit.setText(phone);
        province.setText(deliveryProvince);
        city.setText(deliveryCity);
        county.setText(deliveryCounty);
        streetEdit.setText(deliveryStreet);

        if (def.equals("0")) {
            addressCheck.setChecked(false);
        } else if (def.equals("1")) {
            addressCheck.setChecked(true);
        }
    }

    /**
     * Reads the trimmed form values and checks them in this order: name, phone, province, city,
     * county, street. The first failure shows its prompt and nothing is sent. Only when every
     * check passes does it build the request for the current mode.
     */
    private void getAddressData() {
        String name = nameEdit.getText().toString().trim();
        String phone = phoneEdit.getText().toString().trim();
        String deliveryProvince = province.getText().toString().trim();
        String deliveryCity = city.getText().toString().trim();
        String deliveryCounty = county.getText().toString().trim();
        String deliveryStreet = streetEdit.getText().toString().trim();

        if (name.equals("")) {
            showDialog("请输入收货人姓名", new OnDialog() {
                @Override
                public void onDialogDismiss() {
                }
            });
        } else if (phone.equals("") || phone.length() != 11) {
            showDialog("请输入收货人电话号码", new OnDialog() {
                @Override
                public void onDialogDismiss() {
                }
            });
        } else if (deliveryProvince.equals("")) {
            showDialog("请选择收货省市", new OnDialog() {
                @Override
                public void onDialogDismiss() {
                }
            });
        } else if (deliveryCity.equals("")) {
            showDialog("请选择收货城市", new OnDialog() {
                @Override
                public void onDialogDismiss() {
                }
            });
        } else if (deliveryCounty.equals("")) {
            showDialog("请选择收货区域", new OnDialog() {
                @Override
                public void onDialogDismiss() {
                }
            });
        } else if (deliveryStreet.equals("")) {
            showDialog("请填写收货街道", new OnDialog() {
                @Override
                public void onDialogDismiss() {
                }
            });
        } else {
            // The checkbox state becomes 1 or 0 and is sent as a string, so a checked box sends
            // "1".
            int def;
            if (addressCheck.isChecked()) {
                def = 1;
            } else {
                def = 0;
            }

            // Putting the literal first lets equals accept a null dataType, which happens when the
            // activity was opened without extras.
            if ("新建".equals(dataType)) {
                // The add request carries the default flag. The "2" and empty-string arguments are
                // passed as fixed values.
                setAddressPresenter.setAddAddressRequest(mActivity, name, deliveryProvince, deliveryCity, deliveryCounty,
                        "2", deliveryStreet, "", phone, def + "");
            } else if ("编辑".equals(dataType)) {
                // The update request is keyed by the id of the bean loaded in initView. Unlike the
                // add request, it passes no default flag.
                String id = manageAddressBean.getId();
                setAddressPresenter.setAddressRequest(mActivity, id, name, deliveryProvince, deliveryCity, deliveryCounty,
                        "2", deliveryStreet, "", phone);
            }

        }

    }

    /**
     * Clears every input and sets the picker hints, so an empty picker shows what to choose rather
     * than a blank row.
     */
    private void initText() {
        nameEdit.setText("");
        phoneEdit.setText("");
        province.setText("");
        province.setHint("选择收货省/市");
        city.setText("");
        city.setHint("选择收货城市");
        county.setText("");
        county.setHint("选择收货区(县)");
        streetEdit.setText("");
        addressDataEdit.setText("");
    }

    /**
     * Left empty; this screen takes no action on this SetAddressView callback.
     */
    @Override
    public void onHintLayout() {

    }

    /**
     * When the add request completes, the screen closes through the inherited finshActivity.
     */
    @Override
    public void onAddAddressRequest() {
        finshActivity();
    }

    /**
     * The same applies when the update request completes.
     */
    @Override
    public void onSetAddressRequest() {
        finshActivity();
    }
}
