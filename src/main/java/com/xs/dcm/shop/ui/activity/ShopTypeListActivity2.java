/*
 * Shows the child types of one shop type and returns the chosen child's id and label to
 * ShopTypeListActivity. initView rebuilds the child list from the JSON string in the "data" extra,
 * and the screen closes at once if the extras or the parsed list are missing. viewClick then turns
 * an item click into an OK result carrying the marker key, and finishes.
 */
package com.xs.dcm.shop.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.xs.dcm.shop.R;
import com.xs.dcm.shop.model.httpbean.DataBean;
import com.xs.dcm.shop.ui.adapter.TypeListAdapter;
import com.xs.dcm.shop.uitl.BaseActivity;
import com.xs.dcm.shop.uitl.MyTitleBarView;

import java.util.ArrayList;
import java.util.List;

public class ShopTypeListActivity2 extends BaseActivity {
    @Bind(R.id.my_title_view)
    MyTitleBarView myTitleView;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    TypeListAdapter typeListAdapter;
    /**
     * Parsed from the "data" extra with fastjson and read again on each click to map a label back
     * to its id.
     */
    List<DataBean.ShopType.ChildBean> listBeen;
    Bundle bundle;
    List<String> stringList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance_data);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        myTitleView.setTitleText("商品类型");
        myTitleView.setLiteLayout("返回", R.drawable.back);
        bundle = getIntent().getExtras();
        if (bundle == null) {
            finshActivity();
            return;
        }
        String data = bundle.getString("data");
        // Expects the JSON array that ShopTypeListActivity wrote with Gson; a null result ends the
        // screen before any adapter is built.
        listBeen = JSONObject.parseArray(data, DataBean.ShopType.ChildBean.class);
        if (listBeen == null) {
            finshActivity();
            return;
        }
        for (int i = 0; i < listBeen.size(); i++) {
            stringList.add(listBeen.get(i).getLable());
        }
        typeListAdapter = new TypeListAdapter(mActivity, stringList);
        recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        recycler.setAdapter(typeListAdapter);
    }

    @Override
    protected void viewClick() {
        myTitleView.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finshActivity();
            }
        });
        // Null only when initView finished early, in which case no item listener is attached.
        if (typeListAdapter != null) {
            typeListAdapter.setOnItemClick(new TypeListAdapter.OnItemClick() {
                @Override
                public void onItemClick(String data, int position) {
                    // Starts empty, so a label that matches no child returns an empty id. With
                    // duplicate labels the last match wins because the loop does not break.
                    String ids = "";
                    for (int i = 0; i < listBeen.size(); i++) {
                        if (listBeen.get(i).getLable().equals(data)) {
                            ids = listBeen.get(i).getId();
                        }
                    }
                    intent = new Intent(mActivity, ShopTypeListActivity.class);
                    // The parent's onActivityResult checks this key before forwarding ids and
                    // dataName to its own caller.
                    intent.putExtra("key", "分类");
                    intent.putExtra("ids", ids);
                    intent.putExtra("dataName", data);
                    setResult(Activity.RESULT_OK, intent);
                    finshActivity();
                }
            });
        }
    }
}
