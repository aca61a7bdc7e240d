/*
 * Collects an agent application: the user types a name and phone number and picks an area from a
 * list dialog. The next-step button validates the three inputs before handing them to
 * BecomeAgentPresenter.setAgentApply. Both setArea and addAgentApply read the area list from
 * DataDisspose, keyed by getIphoneMIEI(). setArea turns the entries into the names shown in the
 * dialog, and addAgentApply maps the chosen name back to its id. The presenter is created in
 * initView and used only from the button's click path.
 */
package com.xs.dcm.shop.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.xs.dcm.shop.R;
import com.xs.dcm.shop.model.httpbean.DataBean;
import com.xs.dcm.shop.presenter.activity_dispose.BecomeAgentPresenter;
import com.xs.dcm.shop.presenter.db.DataDisspose;
import com.xs.dcm.shop.uitl.AllDialog;
import com.xs.dcm.shop.uitl.BaseActivity;
import com.xs.dcm.shop.uitl.ClickUtil;
import com.xs.dcm.shop.uitl.MyTitleBarView;
import com.xs.dcm.shop.uitl.OnDialog;
import com.xs.dcm.shop.uitl.OnListDialog;

import java.util.ArrayList;
import java.util.List;

public class BecomeAgentActivity extends BaseActivity {
    @Bind(R.id.my_title_view)
    MyTitleBarView myTitleView;
    @Bind(R.id.name_edit)
    EditText nameEdit;
    @Bind(R.id.phone_edit)
    EditText phoneEdit;
    @Bind(R.id.area_btn)
    TextView areaBtn;
    @Bind(R.id.next_step_btn)
    Button nextStepBtn;

    private BecomeAgentPresenter becomeAgentPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_become_agent);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        myTitleView.setTitleText("填写资料");
        myTitleView.setLiteLayout("返回", R.drawable.back);
        becomeAgentPresenter = new BecomeAgentPresenter();
    }

    @Override
    protected void viewClick() {
        myTitleView.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back calls finshActivity and is not guarded against fast clicks, unlike the
                // other two buttons.
                finshActivity();
            }
        });
        nextStepBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {
                    addAgentApply();
                }
            }
        });
        areaBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {
                    setArea();
                }
            }
        });
    }

    /**
     * When the stored list is null or empty, the method returns before any dialog is built, so
     * tapping the area leaves areaBtn unchanged.
     */
    private void setArea() {
        List<String> stringList = new ArrayList<>();
        DataDisspose disspose = new DataDisspose(getIphoneMIEI());
        List<DataBean.AgentBean> been = disspose.getAgent();
        if (been == null || been.size() == 0) return;
        for (int i = 0; i < been.size(); i++) {
            stringList.add(been.get(i).getAreaName());
        }
        new AllDialog().listDialog(mActivity, "代理地区", stringList, new OnListDialog() {
            @Override
            public void onItemData(String data, int position) {
                // The picked name becomes areaBtn's text, which addAgentApply later reads back and
                // matches against the list.
                areaBtn.setText(data);
            }
        });
    }

    /**
     * Checks run in order and stop at the first failure, each showing its own string resource in a
     * dialog whose dismiss callback does nothing. The order is an empty name, then a phone whose
     * trimmed length is not exactly 11, then an empty area. A name "A" with phone "1380013800" (10
     * characters) stops at the second check. Only the length is tested, so any 11 characters pass.
     */
    private void addAgentApply() {
        String phone = phoneEdit.getText().toString().trim();
        String name = nameEdit.getText().toString().trim();
        String address = areaBtn.getText().toString().trim();
        if (name.equals("")) {
            showDialog(mActivity, mActivity.getString(R.string.classString29), new OnDialog() {
                @Override
                public void onDialogDismiss() {

                }
            });
            return;
        } else if (phone.length() != 11) {
            showDialog(mActivity, mActivity.getString(R.string.classString30), new OnDialog() {
                @Override
                public void onDialogDismiss() {

                }
            });
            return;
        } else if (address == null || address.equals("")) {
            showDialog(mActivity, mActivity.getString(R.string.classString41), new OnDialog() {
                @Override
                public void onDialogDismiss() {

                }
            });
            return;
        }
        String areaId = "";
        DataDisspose disspose = new DataDisspose(getIphoneMIEI());
        List<DataBean.AgentBean> been = disspose.getAgent();
        // The loop does not break, so if two entries share the chosen name, the id of the later
        // one is sent.
        for (int i = 0; i < been.size(); i++) {
            if (address.equals(been.get(i).getAreaName())) {
                areaId = been.get(i).getId();
            }
        }
        becomeAgentPresenter.setAgentApply(mActivity, areaId, phone, name);
    }
}
