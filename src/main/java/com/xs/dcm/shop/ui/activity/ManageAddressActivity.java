/*
 * Lists the user's addresses and lets them be created, edited, deleted or made the default, with
 * each change going through ManageAddressPresenter. The presenter reports back through onDataList
 * (rows to show), onHitLayout (nothing to show) and onDelete (a removal finished). The list is
 * fetched again on every onResume, so returning from SetAddressActivity after a save shows the new
 * data. When opened with tpyePid "0", tapping an address returns its id to the caller instead of
 * doing nothing.
 */
package com.xs.dcm.shop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.xs.dcm.shop.R;
import com.xs.dcm.shop.model.httpbean.ManageAddressBean;
import com.xs.dcm.shop.presenter.activity_dispose.ManageAddressPresenter;
import com.xs.dcm.shop.ui.adapter.MangerAddressAdapter;
import com.xs.dcm.shop.uitl.BaseActivity;
import com.xs.dcm.shop.uitl.ClickUtil;
import com.xs.dcm.shop.uitl.MyTitleBarView;
import com.xs.dcm.shop.view.ManageAddressView;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址管理: 列表、设为默认、编辑、删除、新增. 确认订单页以 tpyePid "0" 打开时, 点选一条地址
 * 以 key 和 id 回传并关闭.
 */
public class ManageAddressActivity extends BaseActivity implements ManageAddressView {
    MyTitleBarView myTitleView;
    RecyclerView addressRecycler;
    TextView hintText;
    Button addAddressBtn;
    private ManageAddressPresenter manageAddressPresenter;
    private MangerAddressAdapter mangerAddressAdapter;
    /**
     * Null when the extra is absent. Only the value "0" turns a row tap into a pick, and any other
     * value leaves a tap with no effect.
     */
    private String tpyePid;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_address);
    }

    @Override
    protected void initView() {
        myTitleView = (MyTitleBarView) findViewById(R.id.my_title_view);
        addressRecycler = (RecyclerView) findViewById(R.id.address_recycler);
        hintText = (TextView) findViewById(R.id.hint_text);
        addAddressBtn = (Button) findViewById(R.id.add_address_btn);
        myTitleView.setTitleText("收货地址");
        myTitleView.setLiteLayout("返回", R.drawable.back);
        tpyePid = getIntent().getStringExtra("tpyePid");
        manageAddressPresenter = new ManageAddressPresenter(this);
        addressRecycler.setLayoutManager(new LinearLayoutManager(mActivity));
        // Starts with an empty list so the RecyclerView has an adapter before any data arrives;
        // onDataList later hands it the real rows.
        mangerAddressAdapter = new MangerAddressAdapter(mActivity, new ArrayList<ManageAddressBean>());
        addressRecycler.setAdapter(mangerAddressAdapter);
    }

    @Override
    protected void viewClick() {
        myTitleView.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finshActivity();
            }
        });
        addAddressBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add button opens the editor only when ClickUtil.isFastClick() returns false;
                // the edit button below has no such check.
                if (!ClickUtil.isFastClick()) {
                    intent = new Intent(mActivity, SetAddressActivity.class);
                    // The editor is told create and edit apart only by this label string, "新建"
                    // here and "编辑" for edit.
                    intent.putExtra("type", "新建");
                    startActivity(intent);
                }
            }
        });
        mangerAddressAdapter.setOnItemClickLitener(new MangerAddressAdapter.OnItemClickLitener() {
            // Only picking mode reacts. "0" is written first in the equals check, so a missing
            // tpyePid (null) falls through instead of throwing.
            @Override
            public void onItemClick(int position, String ids) {
                //确认订单选择地址
                if ("0".equals(tpyePid)) {
                    Intent data = new Intent();
                    // The key "address" lets the caller recognise this result, and id carries the
                    // chosen address.
                    data.putExtra("key", "address");
                    data.putExtra("id", ids);
                    // The result is set before finish(), so it is delivered when the screen
                    // closes.
                    setResult(RESULT_OK, data);
                    finish();
                }
            }

            @Override
            public void onGiveClick(int position, boolean sta, ManageAddressBean mBean) {
                // Only a true sta sends a request. False is ignored, so nothing on this screen
                // clears a default by itself.
                if (sta) {
                    manageAddressPresenter.setAddressDef(mActivity, mBean);
                }
            }

            @Override
            public void onEditClick(int position, ManageAddressBean mBean) {
                intent = new Intent(mActivity, SetAddressActivity.class);
                intent.putExtra("type", "编辑");
                // Passed as a Gson JSON string, so the editor has to parse it back into
                // ManageAddressBean using the same field names.
                intent.putExtra("bean", new Gson().toJson(mBean));
                startActivity(intent);
            }

            @Override
            public void onDelteClick(int position, String ids) {
                // The row is not removed locally; the list is fetched again when onDelete is
                // called.
                manageAddressPresenter.removeAddressRequest(mActivity, ids);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in initView also refreshes after returning from the editor, at
        // the cost of one request on every resume.
        manageAddressPresenter.getAddressDataList(mActivity);
    }

    @Override
    public void onDataList(List<ManageAddressBean> manageAddressBean) {
        // The hint and the list are swapped on each call, so a later empty result can still switch
        // back through onHitLayout.
        hintText.setVisibility(View.GONE);
        addressRecycler.setVisibility(View.VISIBLE);
        mangerAddressAdapter.setData(manageAddressBean);
    }

    @Override
    public void onHitLayout() {
        // Only visibility changes here; the adapter keeps its previous rows until the next
        // onDataList call.
        hintText.setVisibility(View.VISIBLE);
        addressRecycler.setVisibility(View.GONE);
    }

    @Override
    public void onDelete() {
        // Fetches again after a removal so the list matches the server.
        manageAddressPresenter.getAddressDataList(mActivity);
    }
}
