/*
 * Lists balance entries in a vertical RecyclerView and opens ConsunmeDataActivity when any row is
 * tapped. initView builds the adapter from a list of eight empty strings, and viewClick then
 * attaches the row listener to that adapter. initView must therefore run before viewClick, or
 * balanceDataAdapter is still null. The back button finishes without the fast-click guard, while
 * row taps go through ClickUtil.isFastClick.
 */
package com.xs.dcm.shop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.xs.dcm.shop.R;
import com.xs.dcm.shop.ui.adapter.BalanceDataAdapter;
import com.xs.dcm.shop.uitl.BaseActivity;
import com.xs.dcm.shop.uitl.ClickUtil;
import com.xs.dcm.shop.uitl.MyTitleBarView;

import java.util.ArrayList;
import java.util.List;

public class BalanceDataActivity extends BaseActivity {


    @Bind(R.id.my_title_view)
    MyTitleBarView myTitleView;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    /**
     * Created in initView and reused by viewClick to register the row listener.
     */
    BalanceDataAdapter balanceDataAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance_data);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        mActivity = this;
        myTitleView.setTitleText("余额明细");
        myTitleView.setLiteLayout("返回", R.drawable.back);
        // A LinearLayoutManager built with only a context lays the rows out vertically.
        recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        List<String> list = new ArrayList<String>();
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        balanceDataAdapter = new BalanceDataAdapter(mActivity, list);
        recycler.setAdapter(balanceDataAdapter);
    }

    @Override
    protected void viewClick() {
        myTitleView.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        balanceDataAdapter.setOnItemClickLitener(new BalanceDataAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(int position) {
                if (!ClickUtil.isFastClick()) {
                    intent = new Intent(mActivity, ConsunmeDataActivity.class);
                    startActivity(intent);
                }
            }
        });
    }
}
