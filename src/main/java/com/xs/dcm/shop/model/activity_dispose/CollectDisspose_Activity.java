/*
 * Drives the favourites list in edit mode. It fills a RecyclerView through CollectAdapter and
 * keeps the remove and select-all buttons in step with which rows are checked. The adapter reports
 * the checked positions through OnCheckList, and this class stores them in checkList. setDeleteBtn
 * later uses those positions to drop rows. All views must be passed in non-null, because the
 * constructor runs initView at once.
 */
package com.xs.dcm.shop.model.activity_dispose;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;

import com.xs.dcm.shop.ui.adapter.CollectAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏编辑的dispose
 */

public class CollectDisspose_Activity {
    Context context;
    RecyclerView recycler;
    RelativeLayout layout1;
    CheckedTextView allBtn, delteBtn;

    CollectAdapter collectAdapter;

    /**
     * Rows held by the adapter; the numbers in checkList are positions in this list.
     */
    List<String> list = new ArrayList<>();
    /**
     * Positions of the checked rows as last reported by the adapter. The field is reassigned to
     * the adapter's list on each report rather than filled in place.
     */
    List<Integer> checkList = new ArrayList<>();

    public CollectDisspose_Activity(Context context, RecyclerView recycler, RelativeLayout layout1, CheckedTextView allBtn, CheckedTextView delteBtn) {
        this.context = context;
        this.recycler = recycler;
        this.layout1 = layout1;
        this.allBtn = allBtn;
        this.delteBtn = delteBtn;
        initView();
    }

    private void initView() {
        // Six empty strings fill the list, so the adapter starts with six rows.
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");

        recycler.setLayoutManager(new LinearLayoutManager(context));
        collectAdapter = new CollectAdapter(context, list);
        recycler.setAdapter(collectAdapter);
        collectAdapter.setOnItemClickLitener(new CollectAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(int position) {

            }

            @Override
            public void onCheckSta(int position, boolean sta, List<Integer> sunCheckList) {

            }
        });

        collectAdapter.setOnCheckList(new CollectAdapter.OnCheckList() {
            @Override
            public void onCheckList(List<Integer> checkList) {
                CollectDisspose_Activity.this.checkList = checkList;
                // With nothing checked, the remove button is unchecked and not clickable, and
                // select-all is cleared. With three rows checked, for example, the button reads 移
                // 除(3) and becomes clickable.
                if (checkList.size() == 0) {
                    delteBtn.setChecked(false);
                    delteBtn.setText("移 除");
                    delteBtn.setClickable(false);
                    allBtn.setChecked(false);
                } else if (checkList.size() > 0) {
                    delteBtn.setChecked(true);
                    delteBtn.setText("移 除(" + checkList.size() + ")");
                    delteBtn.setClickable(true);
                }
            }
        });
    }

    //设置编辑
    public void setRightCheck(boolean sta) {
        if (sta) {
            collectAdapter.setCheckSta(true);
        } else {
            collectAdapter.setCheckSta(false);
        }
    }

    //设置多选移除
    public void setDeleteBtn() {
        // The checked rows leave the list; edit mode stays on with nothing checked.
        List<String> keep = new ArrayList<>();
        // Example: six rows with checkList [1, 4] keep rows 0, 2, 3 and 5, so the adapter receives
        // four rows.
        for (int i = 0; i < list.size(); i++) {
            if (!checkList.contains(i)) {
                keep.add(list.get(i));
            }
        }
        list = keep;
        collectAdapter.setData(list);
        collectAdapter.setCheckSta(true);
    }

    //设置全选
    public void setAllBtn(boolean sta) {
        collectAdapter.setAllCheck(sta);
    }
}
