/*
 * Shows the top level of the shop type list and returns the chosen type's id and label to the
 * screen that opened it. initView reads the launch extras, loads the types through DataDisspose
 * and fills the recycler with their labels, and viewClick wires the back button and item clicks. A
 * type without children is returned at once. A type with children is serialized to JSON and passed
 * to ShopTypeListActivity2, whose answer comes back through onActivityResult and is forwarded to
 * the caller. The "type" extra names the caller, and only "ShopAddActivity" and
 * "PerfectDataActivity_2" produce a result.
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

import com.google.gson.Gson;
import com.xs.dcm.shop.R;
import com.xs.dcm.shop.model.httpbean.DataBean;
import com.xs.dcm.shop.presenter.db.DataDisspose;
import com.xs.dcm.shop.ui.adapter.TypeListAdapter;
import com.xs.dcm.shop.uitl.BaseActivity;
import com.xs.dcm.shop.uitl.MyTitleBarView;

import java.util.ArrayList;
import java.util.List;

public class ShopTypeListActivity extends BaseActivity {
    @Bind(R.id.my_title_view)
    MyTitleBarView myTitleView;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    /**
     * Created only when the type list loaded and null otherwise, which viewClick checks before
     * attaching the item listener.
     */
    TypeListAdapter typeListAdapter;
    /**
     * Item clicks are matched back into this list by label, so its order and labels must agree
     * with stringList.
     */
    List<DataBean.ShopType> listBeen;
    /**
     * Its "type" string picks which caller branch builds the result, both on a leaf click and in
     * onActivityResult.
     */
    Bundle bundle;
    /**
     * One label per entry of listBeen, in the same order, as shown by the adapter.
     */
    List<String> stringList = new ArrayList<>();
    /**
     * This is a field, not a local, so it keeps its value between clicks and results; it starts as
     * an empty string.
     */
    String ids = "";
    /**
     * Set only from a result returned by the child list and then forwarded to the caller.
     */
    String dataName = "";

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
        // Kept so the click handler and onActivityResult can later tell which caller opened this
        // screen.
        bundle = getIntent().getExtras();
        listBeen = new DataDisspose(getIphoneMIEI()).getShopType();
        // A null list means nothing was loaded: the user is asked to check the network, and the
        // recycler gets no adapter, so no item can be clicked.
        if (listBeen == null) {
            showToast("未获取到列表信息,请检查网络设置!");
        } else {
            for (int i = 0; i < listBeen.size(); i++) {
                stringList.add(listBeen.get(i).getLable());
            }
            typeListAdapter = new TypeListAdapter(mActivity, stringList);
            recycler.setLayoutManager(new LinearLayoutManager(mActivity));
            recycler.setAdapter(typeListAdapter);
        }
    }

    @Override
    protected void viewClick() {
        myTitleView.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finshActivity();
            }
        });
        if (typeListAdapter != null) {
            typeListAdapter.setOnItemClick(new TypeListAdapter.OnItemClick() {
                @Override
                public void onItemClick(String data, int position) {
                    if (listBeen != null) {
                        List<DataBean.ShopType.ChildBean> childBeanList = null;
                        // The loop does not break, so with duplicate labels the last match wins.
                        // If nothing matches, childBeanList stays null and ids keeps its earlier
                        // value.
                        for (int i = 0; i < listBeen.size(); i++) {
                            if (listBeen.get(i).getLable().equals(data)) {
                                childBeanList = listBeen.get(i).getChild();
                                ids = listBeen.get(i).getId();
                            }
                        }
                        // Without launch extras there is no caller type, so the click does
                        // nothing.
                        if (bundle != null) {
                            String type = bundle.getString("type");
                            switch (type) {
                                case "ShopAddActivity":
                                    // A leaf type ends the selection: the marker key, the type id
                                    // and its label go back through setResult, and the caller
                                    // reads these extras in its onActivityResult.
                                    if (childBeanList == null) {
                                        intent = new Intent(mActivity, ShopAddActivity.class);
                                        intent.putExtra("key", "分类");
                                        intent.putExtra("ids", ids);
                                        intent.putExtra("dataName", data);
                                        setResult(Activity.RESULT_OK, intent);
                                        finshActivity();
                                    } else {
                                        // A type with children opens the second level, handing it
                                        // the children as a Gson JSON array together with the
                                        // caller type; its answer returns under request code 1.
                                        intent = new Intent(mActivity, ShopTypeListActivity2.class);
                                        String bean = new Gson().toJson(childBeanList);
                                        intent.putExtra("data", bean);
                                        intent.putExtra("type", type);
                                        startActivityForResult(intent, 1);
                                    }
                                    break;
                                // Takes the same two paths as the branch above, only with this
                                // caller's class in the result intent.
                                case "PerfectDataActivity_2":
                                    if (childBeanList == null) {
                                        intent = new Intent(mActivity, PerfectDataActivity_2.class);
                                        intent.putExtra("key", "分类");
                                        intent.putExtra("ids", ids);
                                        intent.putExtra("dataName", data);
                                        setResult(Activity.RESULT_OK, intent);
                                        finshActivity();
                                    } else {
                                        intent = new Intent(mActivity, ShopTypeListActivity2.class);
                                        String bean = new Gson().toJson(childBeanList);
                                        intent.putExtra("data", bean);
                                        intent.putExtra("type", type);
                                        startActivityForResult(intent, 1);
                                    }
                                    break;
                            }
                        }
                    }

                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any OK result that carries a key is treated as a
        // child selection.
        if (resultCode == Activity.RESULT_OK) {
            Bundle b = data.getExtras();
            String key = b.getString("key");
            // The "key" extra marks a completed selection; without it the result is ignored and
            // this list stays open.
            if (key != null) {
                // For example, picking child "X" with id "7" stores ids = "7" and dataName = "X",
                // which are passed unchanged to the caller.
                ids = b.getString("ids");
                dataName = b.getString("dataName");
                if (bundle != null) {
                    String type = bundle.getString("type");
                    // The child's id and label are forwarded with the same key, so the caller gets
                    // them exactly as if a leaf had been chosen on this screen.
                    switch (type) {
                        case "ShopAddActivity":
                            this.intent = new Intent(mActivity, ShopAddActivity.class);
                            this.intent.putExtra("key", "分类");
                            this.intent.putExtra("ids", ids);
                            this.intent.putExtra("dataName", dataName);
                            setResult(Activity.RESULT_OK, this.intent);
                            finshActivity();
                            break;
                        case "PerfectDataActivity_2":
                            this.intent = new Intent(mActivity, PerfectDataActivity_2.class);
                            this.intent.putExtra("key", "分类");
                            this.intent.putExtra("ids", ids);
                            this.intent.putExtra("dataName", dataName);
                            setResult(Activity.RESULT_OK, this.intent);
                            finshActivity();
                            break;
                    }
                }
            }
        }

    }
}
