/*
 * Shows the user's collected items, with an edit mode for selecting and deleting entries. The
 * activity keeps only the editMode flag and the toolbar views. List handling, selection and
 * deletion go to CollectDisspose, which initView builds with the recycler, layout1 and both
 * buttons. The right title button toggles edit mode, and the select-all button toggles its own
 * check and passes the new state on. The delete button calls setDeleteBtn behind the fast-click
 * guard.
 */
package com.xs.dcm.shop.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.xs.dcm.shop.R;
import com.xs.dcm.shop.presenter.activity_dispose.CollectDisspose;
import com.xs.dcm.shop.uitl.BaseActivity;
import com.xs.dcm.shop.uitl.ClickUtil;
import com.xs.dcm.shop.uitl.MyTitleBarView;

public class CollectActivity extends BaseActivity {
    @Bind(R.id.my_title_view)
    MyTitleBarView myTitleView;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.all_btn)
    CheckedTextView allBtn;
    @Bind(R.id.delte_btn)
    CheckedTextView delteBtn;
    @Bind(R.id.layout1)
    RelativeLayout layout1;
    CollectDisspose collectDisspose;
    /**
     * Starts false to match initView, which hides layout1 and labels the right button "编辑", so the
     * first tap takes the edit branch.
     */
    boolean editMode = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        myTitleView.setLiteLayout("返回", R.drawable.back);
        myTitleView.setTitleText("我的收藏");
        myTitleView.setRightLayout("编辑");
        layout1.setVisibility(View.GONE);
        // Delete starts unclickable and unchecked; nothing in this class turns it back on, and
        // CollectDisspose receives delteBtn.
        delteBtn.setClickable(false);
        delteBtn.setChecked(false);
        collectDisspose = new CollectDisspose(mActivity, recycler, layout1, allBtn, delteBtn);
    }

    @Override
    protected void viewClick() {
        myTitleView.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        myTitleView.getRightlayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches flip editMode and change layout1 visibility, the right label and
                // collectDisspose's check mode together, so the four stay consistent.
                if (editMode)//取消
                {
                    editMode = !editMode;
                    layout1.setVisibility(View.GONE);
                    myTitleView.setRightLayout("编辑");
                    collectDisspose.setRightCheck(false);
                } else//编辑
                {
                    editMode = !editMode;
                    layout1.setVisibility(View.VISIBLE);
                    myTitleView.setRightLayout("取消");
                    collectDisspose.setRightCheck(true);
                }
            }
        });
        allBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's own checked state decides the outcome. A checked button becomes
                // unchecked and setAllBtn(false) is called; an unchecked one becomes checked and
                // setAllBtn(true) is called.
                if (allBtn.isChecked()) {
                    allBtn.setChecked(false);
                    collectDisspose.setAllBtn(false);
                } else {
                    allBtn.setChecked(true);
                    collectDisspose.setAllBtn(true);
                }
            }
        });
        delteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {
                    collectDisspose.setDeleteBtn();
                }
            }
        });
    }
}
