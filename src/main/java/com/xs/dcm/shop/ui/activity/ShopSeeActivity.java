/*
 * Shows a shop's goods as two lists, one per tab, and turns taps on the tabs, filter buttons,
 * select-all, shelf and delete actions into calls on a ShopSeeDisspose object. onCreate inflates
 * the layout and binds the views. initView then builds both adapters and hands them to that
 * object, together with most of the bound views. viewClick wires the listeners. This order is
 * required: initView reads bound fields, and viewClick dereferences the adapters and the
 * ShopSeeDisspose that initView creates. List data comes back through two callbacks, each feeding
 * one adapter.
 */
package com.xs.dcm.shop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dorrilix.utils.view.image.ShopTypeImageView;
import com.xs.dcm.shop.R;
import com.xs.dcm.shop.model.activity_dispose.ShopSeeDisspose_Activity;
import com.xs.dcm.shop.model.httpbean.ShopSeeBean;
import com.xs.dcm.shop.presenter.activity_dispose.ShopSeeDisspose;
import com.xs.dcm.shop.ui.adapter.ShopSeeAdapter;
import com.xs.dcm.shop.ui.adapter.ShopSeeAdapter2;
import com.xs.dcm.shop.uitl.BaseActivity;
import com.xs.dcm.shop.uitl.ClickUtil;
import com.xs.dcm.shop.uitl.MyTitleBarView;
import com.xs.dcm.shop.uitl.OnCheckDialog;
import com.xs.dcm.shop.uitl.pull.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品查看
 */
public class ShopSeeActivity extends BaseActivity{
    @Bind(R.id.my_title_view)
    MyTitleBarView myTitleView;
    @Bind(R.id.search_btn)
    RelativeLayout searchBtn;/**搜索**/
    @Bind(R.id.radio_btn_1)
    RadioButton radioBtn1;
    @Bind(R.id.radio_btn_2)
    RadioButton radioBtn2;
    @Bind(R.id.shop_radiogroup)
    RadioGroup shopRadiogroup;
    @Bind(R.id.shopy_text1)
    CheckedTextView shopyText1;
    @Bind(R.id.shopy_type1)
    ShopTypeImageView shopyType1;
    @Bind(R.id.shop_type_btn1)
    RelativeLayout shopTypeBtn1;
    @Bind(R.id.shopy_type2)
    ShopTypeImageView shopyType2;
    @Bind(R.id.shopy_text2)
    CheckedTextView shopyText2;
    @Bind(R.id.shop_type_btn2)
    RelativeLayout shopTypeBtn2;
    @Bind(R.id.shopy_text3)
    CheckedTextView shopyText3;
    @Bind(R.id.shopy_type3)
    ShopTypeImageView shopyType3;
    @Bind(R.id.shop_type_btn3)
    RelativeLayout shopTypeBtn3;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.all_btn)
    CheckedTextView allBtn;/**全选**/
    @Bind(R.id.grounding_btn)
    RelativeLayout groundingBtn;/**上下架**/
    @Bind(R.id.delete_btn)
    RelativeLayout deleteBtn;/**删除**/
    @Bind(R.id.recycler2)
    RecyclerView recycler2;
    @Bind(R.id.pulllayout)
    PullToRefreshLayout pulllayout;
    @Bind(R.id.grounding_text)
    TextView groundingText;
    @Bind(R.id.btn_layout1)
    LinearLayout btnLayout1;/**第一个按钮底部**/
    @Bind(R.id.shopy2_text1)
    CheckedTextView shopy2Text1;
    @Bind(R.id.shopy2_type1)
    ShopTypeImageView shopy2Type1;
    @Bind(R.id.shop_type2_btn1)
    RelativeLayout shopType2Btn1;
    @Bind(R.id.shopy2_text2)
    CheckedTextView shopy2Text2;
    @Bind(R.id.shopy2_type2)
    ShopTypeImageView shopy2Type2;
    @Bind(R.id.shop_type2_btn2)
    RelativeLayout shopType2Btn2;
    @Bind(R.id.shopy2_text3)
    CheckedTextView shopy2Text3;
    @Bind(R.id.shopy2_type3)
    ShopTypeImageView shopy2Type3;
    @Bind(R.id.shop_type2_btn3)
    RelativeLayout shopType2Btn3;
    @Bind(R.id.btn_layout2)
    LinearLayout btnLayout2;/**第二个按钮底部**/
    @Bind(R.id.hitnt_layout)
    RelativeLayout hitntLayout;/**提示**/
    @Bind(R.id.layout1)
    FrameLayout layout1;
    @Bind(R.id.layout2)
    FrameLayout layout2;

    /**
     * Created in initView and holds the views and adapters passed there; every list action below
     * goes through it.
     */
    ShopSeeDisspose shopSeeDisspose;

    /**
     * Adapter1 backs recycler and adapter2 backs recycler2. Both are built in initView over
     * seeList1 and seeList2, and later receive data from the two ShopSeeDisspose callbacks.
     */
    ShopSeeAdapter shopSeeAdapter1;
    ShopSeeAdapter2 shopSeeAdapter2;
    /**
     * These lists start empty and are cleared again in initView, so both adapters begin with no
     * rows until a data callback delivers a list.
     */
    List<ShopSeeBean.PutOnScaleGoodsList.ListBean> seeList1 = new ArrayList<>();
    List<ShopSeeBean.PutOnScaleGoodsList.ListBean> seeList2 = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_see);
        // This call fills the @Bind fields; code that touches them before this line would see
        // null.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // Only layout1 is visible at start. layout2 is hidden here and is among the views handed
        // to ShopSeeDisspose below.
        layout2.setVisibility(View.GONE);
        myTitleView.setTitleText("商品查看");
        myTitleView.setLiteLayout("返回", R.drawable.back);
        myTitleView.setRightLayout("审核中");
        seeList1.clear();
        seeList2.clear();
        // Each list gets its own LinearLayoutManager because a RecyclerView rejects a layout
        // manager that is already attached to another one.
        recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        recycler2.setLayoutManager(new LinearLayoutManager(mActivity));
        shopSeeAdapter1 = new ShopSeeAdapter(mActivity,seeList1);
        recycler.setAdapter(shopSeeAdapter1);
        shopSeeAdapter2 = new ShopSeeAdapter2(mActivity,seeList2);
        recycler2.setAdapter(shopSeeAdapter2);
        // Both adapters must exist before this call because they are passed in with the views. The
        // arguments are positional, and many share a type (CheckedTextView, ShopTypeImageView,
        // RelativeLayout), so a swap would still compile but wire the wrong view.
        shopSeeDisspose = new ShopSeeDisspose(mActivity,shopyText1,shopyType1,shopyType2,shopyText2,shopyText3,shopyType3,allBtn,groundingBtn,deleteBtn,recycler2,pulllayout,recycler,
                myTitleView,radioBtn1,radioBtn2,groundingText,btnLayout1,shopy2Text1,shopy2Type1,shopType2Btn1,shopy2Text2,shopy2Type2,shopType2Btn2,shopy2Text3,shopy2Type3,shopType2Btn3,
                btnLayout2,hitntLayout,layout1,layout2,shopSeeAdapter1,shopSeeAdapter2);
    }

    /**
     * Relies on initView having run, since shopSeeDisspose and both adapters are dereferenced
     * here. Each setter replaces any earlier listener on the same view, so calling this twice
     * still leaves one set of handlers.
     */
    @Override
    protected void viewClick() {
        /**返回**/
        myTitleView.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finshActivity();
            }
        });
        /**审核中**/
        myTitleView.getRightlayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // intent is an inherited field that is overwritten by every handler that starts a
                // screen, so it only holds the most recent one.
                intent = new Intent(mActivity,ShopAuditingActivity.class);
                startActivity(intent);
            }
        });
        /**选择要查看的商品类型**/
        shopRadiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps radio_btn_1 to see type 0 and radio_btn_2 to type 1. Any other ID, such as
                // the -1 a RadioGroup reports when its check is cleared, falls through without a
                // call.
                switch (checkedId){
                    case R.id.radio_btn_1:
                        shopSeeDisspose.setSeeType(0);
                        break;
                    case R.id.radio_btn_2:
                        shopSeeDisspose.setSeeType(1);
                        break;
                }
            }
        });

        /**1种状态选择**/
        shopTypeBtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The call goes through only when isFastClick returns false; otherwise the tap is
                // dropped. Buttons 1, 2 and 3 of this row pass 0, 1 and 2 to setTypeBtn.
                if (!ClickUtil.isFastClick()){
                    shopSeeDisspose.setTypeBtn(0);
                }
            }
        });
        /**2种状态选择**/
        shopTypeBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()){
                    shopSeeDisspose.setTypeBtn(1);
                }
            }
        });
        /**3种状态选择**/
        shopTypeBtn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()){
                    shopSeeDisspose.setTypeBtn(2);
                }
            }
        });

        /**1种状态选择**/
        shopType2Btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()){
                    // Second-row buttons mirror the first row but call setTypeBtn2, with the same
                    // 0, 1 and 2 per button.
                    shopSeeDisspose.setTypeBtn2(0);
                }
            }
        });
        /**2种状态选择**/
        shopType2Btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()){
                    shopSeeDisspose.setTypeBtn2(1);
                }
            }
        });
        /**3种状态选择**/
        shopType2Btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()){
                    shopSeeDisspose.setTypeBtn2(2);
                }
            }
        });

        /**全选**/
        allBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CheckedTextView does not toggle itself on click, so this handler flips the
                // state and passes the new value. A checked box becomes unchecked and
                // setAllBtn(false) runs; an unchecked box does the reverse. There is no fast-click
                // guard here, so every tap toggles.
                if (allBtn.isChecked()){
                    allBtn.setChecked(false);
                    shopSeeDisspose.setAllBtn(false);
                }else{
                    allBtn.setChecked(true);
                    shopSeeDisspose.setAllBtn(true);
                }
            }
        });
        /**上下架**/
        groundingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()){
                    // The action depends on the trimmed label of groundingText. Only the two exact
                    // strings compared below open a dialog; with any other label the tap does
                    // nothing.
                    String tex = groundingText.getText().toString().trim();
                    if (tex.equals("上架")){
                        showCheckDialog("是否上架该商品?", new OnCheckDialog() {
                            @Override
                            public void onConfirmClick() {
                                // Both labels lead to the same setsetGroundingBtn call on confirm.
                                // Only the prompt differs, so the direction of the change is not
                                // passed from here.
                                shopSeeDisspose.setsetGroundingBtn();
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        });
                    }else if (tex.equals("下架")){
                        showCheckDialog("是否下架该商品?", new OnCheckDialog() {
                            @Override
                            public void onConfirmClick() {
                                shopSeeDisspose.setsetGroundingBtn();
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        });
                    }
                }
            }
        });
        /**删除**/
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()){
                    // Deletion runs only from the dialog's confirm callback. No IDs are passed, so
                    // the items acted on are whatever ShopSeeDisspose holds.
                    showCheckDialog("是否删除该商品?", new OnCheckDialog() {
                        @Override
                        public void onConfirmClick() {
                            shopSeeDisspose.setDeletBtn();
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
                }
            }
        });
        /**搜索**/
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(mActivity,ShopSearchActivity.class);
                startActivity(intent);
            }
        });

        // A row tap opens ShopDataActivity with the row's id string under the extra key "id"; the
        // second adapter below uses the same key.
        shopSeeAdapter1.setOnItmeClick(new ShopSeeAdapter.OnItmemClick() {
            @Override
            public void onItemClick(int position,String ids) {
                intent = new Intent(mActivity,ShopDataActivity.class);
                intent.putExtra("id",ids);
                startActivity(intent);
            }

            @Override
            public void onCheckBtnClick(int position,List<String> shopIdList,boolean allSta) {
                allBtn.setChecked(allSta);
            }

        });
        shopSeeAdapter2.setOnItmeClick(new ShopSeeAdapter2.OnItmemClick() {
            @Override
            public void onItemClick(int position,String ids) {
                intent = new Intent(mActivity,ShopDataActivity.class);
                intent.putExtra("id",ids);
                startActivity(intent);
            }

            @Override
            public void onCheckBtnClick(int position,List<String> shopIdList,boolean allSta) {
                // Same sync for the second list; both lists drive the one shared allBtn.
                allBtn.setChecked(allSta);
            }

        });

        // Data from ShopSeeDisspose reaches the screen only through these two callbacks: the first
        // feeds adapter1 on recycler, the second feeds adapter2 on recycler2.
        shopSeeDisspose.setOnDataBean1(new ShopSeeDisspose_Activity.OnDataBean() {
            @Override
            public void onDataBean(List<ShopSeeBean.PutOnScaleGoodsList.ListBean> listData) {
                shopSeeAdapter1.setData(listData);
            }
        });
        shopSeeDisspose.setOnDataBean2(new ShopSeeDisspose_Activity.OnDataBean() {
            @Override
            public void onDataBean(List<ShopSeeBean.PutOnScaleGoodsList.ListBean> listData) {
                shopSeeAdapter2.setData(listData);
            }
        });
    }
}
