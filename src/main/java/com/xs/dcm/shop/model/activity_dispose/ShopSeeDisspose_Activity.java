/*
 * Drives a two-tab goods management screen. Tab 0 lists goods on sale and tab 1 lists warehouse
 * goods, and each tab has its own page counter, sort fields, backing list and adapter. Requests go
 * through ShopSeeHttp. A success callback records the server count, relabels the tab's radio
 * button and posts the page as JSON to myHandler, whose message 1 or 2 appends it to seeList1 or
 * seeList2 and hands the whole list to onDataBean1 or onDataBean2. seePosition, set by setSeeType,
 * picks which tab refresh, load-more, select-all and the shelf button act on, while shelf and
 * delete actions use ShopAddIsullHttp and reload the affected tab from page 1 when the server
 * answers code "0".
 */
package com.xs.dcm.shop.model.activity_dispose;

import android.content.Context;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.dorrilix.utils.view.image.ShopTypeImageView;
import com.xs.dcm.shop.AppUtil;
import com.xs.dcm.shop.R;
import com.xs.dcm.shop.model.httpbean.HttpBean;
import com.xs.dcm.shop.model.httpbean.ShopSeeBean;
import com.xs.dcm.shop.presenter.db.ShopListDisspose;
import com.xs.dcm.shop.presenter.http_request.ShopAddIsullHttp;
import com.xs.dcm.shop.presenter.http_request.ShopSeeHttp;
import com.xs.dcm.shop.ui.adapter.ShopSeeAdapter;
import com.xs.dcm.shop.ui.adapter.ShopSeeAdapter2;
import com.xs.dcm.shop.uitl.LogUtil;
import com.xs.dcm.shop.uitl.MyHandler;
import com.xs.dcm.shop.uitl.MyTitleBarView;
import com.xs.dcm.shop.uitl.OnDialog;
import com.xs.dcm.shop.uitl.httprequest.OnResponseListener;
import com.xs.dcm.shop.uitl.pull.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends AppUtil to use its context field, getUserId, showToast and showDialog. The host screen
 * builds it with already inflated views and adapters and forwards clicks to its public methods.
 */
public class ShopSeeDisspose_Activity extends AppUtil {

    CheckedTextView shopyText1, shopyText2, shopyText3;
    ShopTypeImageView shopyType1, shopyType2, shopyType3;
    MyHandler myHandler;
    CheckedTextView allBtn;
    RelativeLayout groundingBtn, deleteBtn;
    TextView groundingText;
    /**
     * Current tab: 0 for the on-sale list, 1 for the warehouse list. Any other value makes
     * refresh, select-all and the shelf button do nothing.
     */
    int seePosition = 0;
    RecyclerView recycler2, recycler;
    PullToRefreshLayout pulllayout;
    MyTitleBarView myTitleBarView;
    /**
     * Rows of the on-sale tab accumulated across pages. It is cleared before any reload from page
     * 1 and appended to by handler message 1.
     */
    List<ShopSeeBean.PutOnScaleGoodsList.ListBean> seeList1 = new ArrayList<ShopSeeBean.PutOnScaleGoodsList.ListBean>();
    /**
     * Rows of the warehouse tab accumulated across pages. It is cleared before any reload from
     * page 1 and appended to by handler message 2.
     */
    List<ShopSeeBean.PutOnScaleGoodsList.ListBean> seeList2 = new ArrayList<ShopSeeBean.PutOnScaleGoodsList.ListBean>();
    /**
     * Receives seeList1 itself each time a page arrives, not just the new rows. It must be set
     * through setData1 before the first on-sale response is handled, because the constructor
     * already starts that request.
     */
    public OnDataBean onDataBean1;
    public OnDataBean onDataBean2;
    /**
     * One-based page numbers for each tab. Load-more increments them and a failed request steps
     * them back.
     */
    int page1 = 1, page2 = 1;
    /**
     * sort carries the direction (desc or asc) and order carries the field name sent with the
     * on-sale request; sort2 and order2 do the same for the warehouse tab. Both stay empty until a
     * sort header is chosen or after a reset.
     */
    String sort = "", order = "", sort2 = "", order2 = "";
    /**
     * radioBtnSta stays true until the warehouse tab is first opened, so that tab's first page is
     * fetched once, lazily. initSta gates the warehouse failure hint.
     */
    boolean initSta = false, radioBtnSta = true;
    RadioButton radioBtn1, radioBtn2;
    LinearLayout btnLayout1, btnLayout2;
    CheckedTextView shopy2Text1, shopy2Text2, shopy2Text3;
    ShopTypeImageView shopy2Type1, shopy2Type2, shopy2Type3;
    RelativeLayout shopType2Btn1, shopType2Btn2, shopType2Btn3;
    RelativeLayout hitntLayout;
    FrameLayout layout1, layout2;
    private String userId;
    /**
     * Total counts reported by the server. Load-more compares them with the list sizes to decide
     * whether another page exists.
     */
    private int goodsNum1 = 0;
    private int goodsNum2 = 0;
    ShopSeeAdapter shopSeeAdapter1;
    ShopSeeAdapter2 shopSeeAdapter2;

    public ShopSeeDisspose_Activity(Context context,
                                    CheckedTextView shopyText1, ShopTypeImageView shopyType1,
                                    ShopTypeImageView shopyType2,
                                    CheckedTextView shopyText2,
                                    CheckedTextView shopyText3,
                                    ShopTypeImageView shopyType3,
                                    CheckedTextView allBtn,
                                    RelativeLayout groundingBtn,
                                    RelativeLayout deleteBtn,
                                    RecyclerView recycler2,
                                    PullToRefreshLayout pulllayout,
                                    RecyclerView recycler,
                                    MyTitleBarView myTitleBarView,
                                    RadioButton radioBtn1, RadioButton radioBtn2,
                                    TextView groundingText,
                                    LinearLayout btnLayout1,
                                    CheckedTextView shopy2Text1, ShopTypeImageView shopy2Type1, RelativeLayout shopType2Btn1,
                                    CheckedTextView shopy2Text2, ShopTypeImageView shopy2Type2, RelativeLayout shopType2Btn2,
                                    CheckedTextView shopy2Text3, ShopTypeImageView shopy2Type3, RelativeLayout shopType2Btn3,
                                    LinearLayout btnLayout2,
                                    RelativeLayout hitntLayout,
                                    FrameLayout layout1,
                                    FrameLayout layout2,
                                    ShopSeeAdapter shopSeeAdapter1,
                                    ShopSeeAdapter2 shopSeeAdapter2) {
        this.context = context;
        this.shopyText1 = shopyText1;
        this.shopyType1 = shopyType1;
        this.shopyType2 = shopyType2;
        this.shopyText2 = shopyText2;
        this.shopyText3 = shopyText3;
        this.shopyType3 = shopyType3;
        this.allBtn = allBtn;
        this.groundingBtn = groundingBtn;
        this.deleteBtn = deleteBtn;
        this.recycler2 = recycler2;
        this.pulllayout = pulllayout;
        this.recycler = recycler;
        this.myTitleBarView = myTitleBarView;
        this.radioBtn1 = radioBtn1;
        this.radioBtn2 = radioBtn2;
        this.groundingText = groundingText;
        // getUserId comes from AppUtil. The id is used to build ShopListDisspose when a list
        // request fails.
        userId = getUserId(context);
        this.btnLayout1 = btnLayout1;
        this.shopy2Text1 = shopy2Text1;
        this.shopy2Type1 = shopy2Type1;
        this.shopType2Btn1 = shopType2Btn1;
        this.shopy2Text2 = shopy2Text2;
        this.shopy2Type2 = shopy2Type2;
        this.shopType2Btn2 = shopType2Btn2;
        this.shopy2Text3 = shopy2Text3;
        this.shopy2Type3 = shopy2Type3;
        this.shopType2Btn3 = shopType2Btn3;
        this.btnLayout2 = btnLayout2;
        this.hitntLayout = hitntLayout;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.shopSeeAdapter1 = shopSeeAdapter1;
        this.shopSeeAdapter2 = shopSeeAdapter2;
        // initView sends the first on-sale request, so the listener set by setData1 is needed soon
        // after construction.
        initView();
    }

    private void initView() {

        // Created before setSellRequest runs, so the success callback has a handler to post to.
        myHandler = new MyHandler(context);

        /****************   列表一   ****************/
        groundingText.setText("下架");
        // Starts in the tab 0 layout: no delete button and only the first sort bar.
        deleteBtn.setVisibility(View.GONE);
        btnLayout2.setVisibility(View.GONE);

        setSellRequest();

        // Refresh restarts the current tab from page 1. The pull spinner is closed right away here
        // and again when the response arrives.
        pulllayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                if (seePosition == 0) {
                    seeList1.clear();
                    page1 = 1;
                    setSellRequest();
                } else if (seePosition == 1) {
                    seeList2.clear();
                    page2 = 1;
                    getGoodsListRequest();
                }
                pulllayout.refreshFinish(0);
                pulllayout.loadmoreFinish(0);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // Another page is requested only while fewer rows are held than the server count.
                // For example, count 25 with 20 rows loaded moves page1 from 2 to 3, while 25 rows
                // of 25 only shows the end toast and returns.
                if (seePosition == 0) {
                    int num = seeList1.size();
                    if (num < goodsNum1) {
                        page1++;
                        setSellRequest();
                    } else {
                        showToast(context, context.getString(R.string.classString28));
                        pulllayout.refreshFinish(0);
                        pulllayout.loadmoreFinish(0);
                        return;
                    }
                } else if (seePosition == 1) {
                    int num = seeList2.size();
                    if (num < goodsNum2) {
                        page2++;
                        getGoodsListRequest();
                    } else {
                        showToast(context, context.getString(R.string.classString28));
                        pulllayout.refreshFinish(0);
                        pulllayout.loadmoreFinish(0);
                        return;
                    }
                }
                pulllayout.refreshFinish(0);
                pulllayout.loadmoreFinish(0);
            }
        });


        // Each message carries one page as JSON text from the HTTP callbacks. what 1 belongs to
        // the on-sale tab and what 2 to the warehouse tab.
        myHandler.setHandleMessage(new MyHandler.OnHandlerMessageContext() {
            @Override
            public void onMessage(Message msg, Context mContext) {
                switch (msg.what) {

                    case 1: {
                        String data = (String) msg.obj;
                        // Re-parses the JSON that setSellRequest serialized. Rows are appended, so
                        // every reload must clear seeList1 first or the old rows stay in front.
                        ShopSeeBean.PutOnScaleGoodsList putOnScaleGoodsList = new Gson().fromJson(data, ShopSeeBean.PutOnScaleGoodsList.class);
                        List<ShopSeeBean.PutOnScaleGoodsList.ListBean> listData = putOnScaleGoodsList.getList();
                        seeList1.addAll(listData);
                        // onDataBean1 is called without a null check, so setData1 must have run by
                        // now.
                        onDataBean1.onDataBean(seeList1);

                        // Showing on-sale data forces layout1 visible and hides the empty hint,
                        // whichever tab is current when the message is handled.
                        hitntLayout.setVisibility(View.GONE);
                        layout1.setVisibility(View.VISIBLE);
                        layout2.setVisibility(View.GONE);
                    }
                    break;
                    case 2: {
                        String data = (String) msg.obj;
                        ShopSeeBean.PutOnScaleGoodsList putOnScaleGoodsList = new Gson().fromJson(data, ShopSeeBean.PutOnScaleGoodsList.class);
                        List<ShopSeeBean.PutOnScaleGoodsList.ListBean> listData = putOnScaleGoodsList.getList();
                        // Same append-then-notify step for the warehouse list; onDataBean2 must
                        // already be set through setData2.
                        seeList2.addAll(listData);
                        onDataBean2.onDataBean(seeList2);
                        hitntLayout.setVisibility(View.GONE);
                        layout1.setVisibility(View.GONE);
                        layout2.setVisibility(View.VISIBLE);
                    }
                    break;
                }
            }
        });


    }


    /**********************         OnClick           ***************************/

    public void setData1(OnDataBean onDataBean) {
        this.onDataBean1 = onDataBean;
    }

    public void setData2(OnDataBean onDataBean) {
        this.onDataBean2 = onDataBean;
    }

    //回调接口
    public interface OnDataBean {
        /**
         * Receives the whole accumulated list for the tab, not only the page that just arrived.
         */
        void onDataBean(List<ShopSeeBean.PutOnScaleGoodsList.ListBean> seeList1);
    }

    //切换选项
    public void setSeeType(int position) {
        // allSta starts false, so a position other than 0 or 1 unchecks the select-all box.
        boolean allSta = false;
        List<ShopSeeBean.PutOnScaleGoodsList.ListBean> itemList;
        switch (position) {
            case 0:
                layout1.setVisibility(View.VISIBLE);
                layout2.setVisibility(View.GONE);
                deleteBtn.setVisibility(View.GONE);
                groundingText.setText("下架");
                btnLayout1.setVisibility(View.VISIBLE);
                btnLayout2.setVisibility(View.GONE);
                // The select-all box mirrors the shown adapter's own all-selected state. The empty
                // hint follows that adapter's current items, not seeList1.
                allSta = shopSeeAdapter1.getALLSta();
                itemList = shopSeeAdapter1.getItemList();
                if (itemList == null || itemList.size() == 0) {
                    hitntLayout.setVisibility(View.VISIBLE);
                } else {
                    hitntLayout.setVisibility(View.GONE);
                }
                break;
            case 1:
                layout1.setVisibility(View.GONE);
                layout2.setVisibility(View.VISIBLE);
                // Only the first switch to the warehouse tab fetches. Later switches show what is
                // already loaded until a refresh or re-sort.
                if (radioBtnSta) {
                    getGoodsListRequest();
                }
                radioBtnSta = false;
                deleteBtn.setVisibility(View.VISIBLE);
                btnLayout2.setVisibility(View.VISIBLE);
                btnLayout1.setVisibility(View.GONE);
                groundingText.setText("上架");
                allSta = shopSeeAdapter2.getALLSta();
                itemList = shopSeeAdapter2.getItemList();
                if (itemList == null || itemList.size() == 0) {
                    hitntLayout.setVisibility(View.VISIBLE);
                } else {
                    hitntLayout.setVisibility(View.GONE);
                }
                break;
        }
        allBtn.setChecked(allSta);

        // seePosition is assigned last, so getGoodsListRequest above is started while the previous
        // tab is still current.
        seePosition = position;
    }

    //全选按钮
    public void setAllBtn(boolean sta) {
        // Applies select-all only to the current tab's adapter; the other tab's selection is
        // untouched.
        switch (seePosition) {
            case 0:
                shopSeeAdapter1.setAllCheck(sta);
                break;
            case 1:
                shopSeeAdapter2.setAllCheck(sta);
                break;
        }
    }

    //上架or下架按钮
    public void setGroundingBtn() {
        List<String> shopIdList;
        // Tab 0 sends the selected ids to setPushShopRequest (ShopAddIsullHttp.setShopPull) and
        // tab 1 sends them to setPullShopRequest (setShopIsull). A null or empty selection returns
        // without a request.
        switch (seePosition) {
            case 0:
                shopIdList = shopSeeAdapter1.getShopIdList();
                if (shopIdList == null || shopIdList.size() == 0) {
                    return;
                } else {
                    setPushShopRequest(shopIdList);
                }
                break;
            case 1:
                shopIdList = shopSeeAdapter2.getShopIdList();
                if (shopIdList == null || shopIdList.size() == 0) {
                    return;
                } else {
                    setPullShopRequest(shopIdList);
                }
                break;
        }
    }

    //删除按钮
    public void setDeleteBtn() {
        // Always reads the warehouse adapter, whatever seePosition is; the delete button is made
        // visible only in tab 1. Exactly one selected id is sent, and two or more only show a
        // toast.
        List<String> shopIdList = shopSeeAdapter2.getShopIdList();
        if (shopIdList == null || shopIdList.size() == 0) {
            return;
        } else {
            if (shopIdList.size() > 1) {
                showToast(context, "一次只能删除一个商品!!!");
            } else {
                String delteData = shopIdList.get(0);
                setDeleteBtnRequset(delteData);
            }
        }
    }


//列表一的筛选按钮

    private void initType1() {
        // Clears all three on-sale sort headers, sort, order and every selection, and unchecks
        // select-all. It runs after code 0 from the take-off request, before page 1 is reloaded.
        shopyText1.setChecked(false);
        shopyType1.setShopType(0);
        sort = "";
        order = "";
        shopyText2.setChecked(false);
        shopyType2.setShopType(0);
        shopyText3.setChecked(false);
        shopyType3.setShopType(0);
        shopSeeAdapter1.setAllCheck(false);
        allBtn.setChecked(false);
    }

    private void initType2() {
        // Warehouse counterpart of initType1, resetting sort2 and order2 and the second adapter's
        // selection.
        shopy2Text1.setChecked(false);
        shopy2Type1.setShopType(0);
        sort2 = "";
        order2 = "";
        shopy2Text2.setChecked(false);
        shopy2Type2.setShopType(0);
        shopy2Text3.setChecked(false);
        shopy2Type3.setShopType(0);
        shopSeeAdapter2.setAllCheck(false);
        allBtn.setChecked(false);
    }

    /**
     * Clicking a header that is already checked cycles its ShopTypeImageView position 0→1 (desc),
     * 1→2 (asc) and 2→1 (desc). Clicking an unchecked header checks it, starts at desc and resets
     * the other two. Either way the on-sale tab reloads from page 1.
     */
    public void setTypeBtn(int positionBtn) {
        switch (positionBtn) {
            case 0:
                if (shopyText1.isChecked()) {
                    int m = shopyType1.getPosition();
                    switch (m) {
                        case 0:
                            shopyType1.setShopType(1);
                            sort = "desc";
                            // order names the server field: update_time for this header,
                            // goods_name and sales for the other two.
                            order = "update_time";
                            break;
                        case 1:
                            shopyType1.setShopType(2);
                            sort = "asc";
                            order = "update_time";
                            break;
                        case 2:
                            shopyType1.setShopType(1);
                            sort = "desc";
                            order = "update_time";
                            break;
                    }
                } else {
                    shopyText1.setChecked(true);
                    shopyType1.setShopType(1);
                    sort = "desc";
                    order = "update_time";
                    shopyText2.setChecked(false);
                    shopyType2.setShopType(0);
                    shopyText3.setChecked(false);
                    shopyType3.setShopType(0);
                }
                // Clearing before the request keeps old rows from mixing with the re-sorted page,
                // since message 1 appends.
                seeList1.clear();
                page1 = 1;
                setSellRequest();
                break;
            case 1:
                if (shopyText2.isChecked()) {
                    int m = shopyType2.getPosition();
                    switch (m) {
                        case 0:
                            shopyType2.setShopType(1);
                            sort = "desc";
                            order = "goods_name";
                            break;
                        case 1:
                            shopyType2.setShopType(2);
                            sort = "asc";
                            order = "goods_name";
                            break;
                        case 2:
                            shopyType2.setShopType(1);
                            sort = "desc";
                            order = "goods_name";
                            break;
                    }
                } else {
                    shopyText2.setChecked(true);
                    shopyType2.setShopType(1);
                    sort = "desc";
                    order = "goods_name";
                    shopyText1.setChecked(false);
                    shopyType1.setShopType(0);
                    shopyText3.setChecked(false);
                    shopyType3.setShopType(0);
                }
                seeList1.clear();
                page1 = 1;
                setSellRequest();
                break;
            case 2:
                if (shopyText3.isChecked()) {
                    int m = shopyType3.getPosition();
                    switch (m) {
                        case 0:
                            shopyType3.setShopType(1);
                            sort = "desc";
                            order = "sales";
                            break;
                        case 1:
                            shopyType3.setShopType(2);
                            sort = "asc";
                            order = "sales";
                            break;
                        case 2:
                            shopyType3.setShopType(1);
                            sort = "desc";
                            order = "sales";
                            break;
                    }
                } else {
                    shopyText3.setChecked(true);
                    shopyType3.setShopType(1);
                    sort = "desc";
                    order = "sales";
                    shopyText1.setChecked(false);
                    shopyType1.setShopType(0);
                    shopyText2.setChecked(false);
                    shopyType2.setShopType(0);
                }
                seeList1.clear();
                page1 = 1;
                setSellRequest();
                break;
        }
    }


//列表二的筛选按钮

    public void setTypeBtn2(int positionBtn) {
        // Same toggle cycle as setTypeBtn, but writes sort2 and order2 and reloads the warehouse
        // list.
        switch (positionBtn) {
            case 0:
                if (shopy2Text1.isChecked()) {
                    int m = shopy2Type1.getPosition();
                    switch (m) {
                        case 0:
                            shopy2Type1.setShopType(1);
                            sort2 = "desc";
                            order2 = "update_time";
                            break;
                        case 1:
                            shopy2Type1.setShopType(2);
                            sort2 = "asc";
                            order2 = "update_time";
                            break;
                        case 2:
                            shopy2Type1.setShopType(1);
                            sort2 = "desc";
                            order2 = "update_time";
                            break;
                    }
                } else {
                    shopy2Text1.setChecked(true);
                    shopy2Type1.setShopType(1);
                    sort2 = "desc";
                    order2 = "update_time";
                    shopy2Text2.setChecked(false);
                    shopy2Type2.setShopType(0);
                    shopy2Text3.setChecked(false);
                    shopy2Type3.setShopType(0);
                }
                seeList2.clear();
                page2 = 1;
                getGoodsListRequest();
                break;
            case 1:
                if (shopy2Text2.isChecked()) {
                    int m = shopy2Type2.getPosition();
                    switch (m) {
                        case 0:
                            shopy2Type2.setShopType(1);
                            sort2 = "desc";
                            order2 = "goods_name";
                            break;
                        case 1:
                            shopy2Type2.setShopType(2);
                            sort2 = "asc";
                            order2 = "goods_name";
                            break;
                        case 2:
                            shopy2Type2.setShopType(1);
                            sort2 = "desc";
                            order2 = "goods_name";
                            break;
                    }
                } else {
                    shopy2Text2.setChecked(true);
                    shopy2Type2.setShopType(1);
                    sort2 = "desc";
                    order2 = "goods_name";
                    shopy2Text1.setChecked(false);
                    shopy2Type1.setShopType(0);
                    shopy2Text3.setChecked(false);
                    shopy2Type3.setShopType(0);
                }
                seeList2.clear();
                page2 = 1;
                getGoodsListRequest();
                break;
            case 2:
                // The third warehouse header never sorts. It only shows a toast, and only while
                // the warehouse tab is current.
                if (seePosition == 1) {
                    showToast(context, context.getString(R.string.classString26));
                }
                break;
        }
    }


    /*****************   网络请求   ****************/
    //在售商品列表
    private void setSellRequest() {
        // Sends the current page1, sort and order. The request needs no other state.
        String mPage = "" + page1;
        String mSort = sort;
        String mOrder = order;
        new ShopSeeHttp().getOnSaleGoodsList(context, mPage, mSort, mOrder, new OnResponseListener() {
            @Override
            public void onSuccess(String responseString) {
                // Closes the pull spinner before parsing, whether or not the body yields a bean.
                pulllayout.refreshFinish(0);
                pulllayout.loadmoreFinish(0);
                // Gson returns null for an empty body. In that case only the hint is shown, and
                // only if tab 0 is current.
                ShopSeeBean.PutOnScaleGoodsList shopSeeBean = new Gson().fromJson(responseString, ShopSeeBean.PutOnScaleGoodsList.class);
                if (shopSeeBean == null) {
                    if (seePosition == 0) {
                        hitntLayout.setVisibility(View.VISIBLE);
                        layout1.setVisibility(View.GONE);
                        layout2.setVisibility(View.GONE);
                    }
                } else {
                    String count = shopSeeBean.getCount();
                    // count must be a decimal integer string. Integer.parseInt throws
                    // NumberFormatException otherwise, and no message is posted.
                    goodsNum1 = Integer.parseInt(count);
                    radioBtn1.setText("出售中" + count);

                    // The parsed bean is serialized back to JSON and posted with delay 0, so the
                    // list update runs in myHandler's onMessage rather than directly in this
                    // callback.
                    Message message = myHandler.obtainMessage(1);
                    message.obj = new Gson().toJson(shopSeeBean);
                    myHandler.sendMessageDelayed(message, 0);
                }
            }

            @Override
            public void onFailure(String resonse) {
                pulllayout.refreshFinish(0);
                pulllayout.loadmoreFinish(0);
                // Undoes the step load-more made, and a failed first page (page1 1 → 0) goes back
                // to 1. Only a result still above 1 shows anything: failing on page 3 leaves page1
                // at 2 and shows the hint and dialog, while failing on page 1 or 2 stays silent.
                page1--;
                if (page1 == 0) page1 = 1;
                if (page1 > 1) {
                    LogUtil.i(">>>>>>>>>>:" + resonse);
                    HttpBean.DataBean dataFailure = new Gson().fromJson(resonse, HttpBean.DataBean.class);
                    // Passes an empty string to setPutGoodsList for this user before deciding what
                    // to show.
                    ShopListDisspose shopListDisspose = new ShopListDisspose(userId);
                    shopListDisspose.setPutGoodsList("");
                    if (seePosition == 0) {
                        hitntLayout.setVisibility(View.VISIBLE);
                        layout1.setVisibility(View.GONE);
                    }
                    // The dialog appears only when the failure body parses to a DataBean.
                    if (dataFailure != null) {
                        String messg = dataFailure.getResultMessage();
                        showDialog(context, messg, new OnDialog() {
                            @Override
                            public void onDialogDismiss() {
                            }
                        });
                    }
                }
            }
        });
    }

    //获取仓库商品列表
    public void getGoodsListRequest() {

        // Mirrors setSellRequest for the warehouse tab, using page2, sort2 and order2.
        String mPage = "" + page2;
        String mSort = sort2;
        String mOrder = order2;
        new ShopSeeHttp().getGoodsList(context, mPage, mSort, mOrder, new OnResponseListener() {
            @Override
            public void onSuccess(String responseString) {
                pulllayout.refreshFinish(0);
                pulllayout.loadmoreFinish(0);
                ShopSeeBean.PutOnScaleGoodsList shopSeeBean = new Gson().fromJson(responseString, ShopSeeBean.PutOnScaleGoodsList.class);
                if (shopSeeBean == null) {
                    // An empty warehouse body shows the hint on tab 1 and hides it on any other
                    // tab.
                    if (seePosition == 1) {
                        hitntLayout.setVisibility(View.VISIBLE);
                    } else {
                        hitntLayout.setVisibility(View.GONE);
                    }
                } else {
                    String count = shopSeeBean.getCount();
                    // goodsNum2 feeds the warehouse load-more check.
                    goodsNum2 = Integer.parseInt(count);
                    radioBtn2.setText("仓库" + count);

                    Message message = myHandler.obtainMessage(2);
                    message.obj = new Gson().toJson(shopSeeBean);
                    myHandler.sendMessageDelayed(message, 0);
                }
            }

            @Override
            public void onFailure(String resonse) {
                pulllayout.refreshFinish(0);
                pulllayout.loadmoreFinish(0);
                // Same page rollback as the on-sale failure path: for example, 3 becomes 2 and
                // shows the dialog, while 1 becomes 0, then 1, and stays silent.
                page2--;
                if (page2 == 0) page2 = 1;
                if (page2 > 1) {
                    LogUtil.i(">>>>>>>>>>:" + resonse);
                    HttpBean.DataBean dataFailure = new Gson().fromJson(resonse, HttpBean.DataBean.class);
                    ShopListDisspose shopListDisspose = new ShopListDisspose(userId);
                    shopListDisspose.setGoodsListData("");
                    // Showing the hint and hiding both layouts needs both tab 1 and initSta.
                    if (seePosition == 1 && initSta) {
                        hitntLayout.setVisibility(View.VISIBLE);
                        layout1.setVisibility(View.GONE);
                        layout2.setVisibility(View.GONE);
                    }
                    if (dataFailure != null) {
                        String messg = dataFailure.getResultMessage();
                        showDialog(context, messg, new OnDialog() {
                            @Override
                            public void onDialogDismiss() {
                            }
                        });
                    }
                }
            }
        });
    }

    //仓库商品上架
    public void setPullShopRequest(List<String> shopIdList) {

        // A separate AppUtil instance owns the progress dialog for this request, and both
        // callbacks dismiss it.
        AppUtil appUtil = new AppUtil();
        appUtil.showRevolveDialog(context, "处理中");
        // The ids go as the list's toString text; this code does no joining of its own.
        new ShopAddIsullHttp().setShopIsull(context, shopIdList.toString(), new OnResponseListener() {
            @Override
            public void onSuccess(String responseString) {
                appUtil.dismissRevolveDialog();
            }

            @Override
            public void onFailure(String resonse) {
                appUtil.dismissRevolveDialog();
                // If the failure body parses to null, the request ends with the dialog closed and
                // nothing shown.
                HttpBean.DataBean dataFailure = new Gson().fromJson(resonse, HttpBean.DataBean.class);
                if (dataFailure != null) {
                    String messg = dataFailure.getResultMessage();
                    // This listener reports result code "0" through onFailure, and that branch is
                    // the one that resets the warehouse filters, refetches the warehouse list from
                    // page 1 and shows a fixed message. onSuccess only closes the progress dialog.
                    if (dataFailure.getResultCode().equals("0")) {
                        initType2();
                        seeList2.clear();
                        page2 = 1;
                        getGoodsListRequest();

                        // With code 0 the server's message is replaced by the fixed text 上架成功
                        // before the dialog. Any other code shows the server's resultMessage.
                        messg = "上架成功";
                    }
                    showDialog(context, messg, new OnDialog() {
                        @Override
                        public void onDialogDismiss() {
                        }
                    });
                }
            }
        });
    }

    //出售商品下架
    public void setPushShopRequest(List<String> shopIdList) {

        // Same progress dialog pattern as setPullShopRequest, but calls setShopPull on the on-sale
        // selection.
        AppUtil appUtil = new AppUtil();
        appUtil.showRevolveDialog(context, "处理中");
        new ShopAddIsullHttp().setShopPull(context, shopIdList.toString(), new OnResponseListener() {
            @Override
            public void onSuccess(String responseString) {
                appUtil.dismissRevolveDialog();
            }

            @Override
            public void onFailure(String resonse) {
                appUtil.dismissRevolveDialog();
                HttpBean.DataBean dataFailure = new Gson().fromJson(resonse, HttpBean.DataBean.class);
                if (dataFailure != null) {
                    String messg = dataFailure.getResultMessage();
                    // Code "0" resets the on-sale filters and reloads that list from page 1 without a
                    // dialog. Any other code shows the server's resultMessage.
                    if (dataFailure.getResultCode().equals("0")) {
                        initType1();
                        seeList1.clear();
                        page1 = 1;
                        setSellRequest();

                    } else {
                        showDialog(context, messg, new OnDialog() {
                            @Override
                            public void onDialogDismiss() {
                            }
                        });
                    }
                }
            }
        });
    }

    //删除商品
    public void setDeleteBtnRequset(String shopId) {
        AppUtil appUtil = new AppUtil();
        appUtil.showRevolveDialog(context, "处理中");
        // Sends a single id; toString on a String returns the same text.
        new ShopAddIsullHttp().setShopDelte(context, shopId.toString(), new OnResponseListener() {
            @Override
            public void onSuccess(String responseString) {
                appUtil.dismissRevolveDialog();
            }

            @Override
            public void onFailure(String resonse) {
                appUtil.dismissRevolveDialog();
                HttpBean.DataBean dataFailure = new Gson().fromJson(resonse, HttpBean.DataBean.class);
                if (dataFailure != null) {
                    String messg = dataFailure.getResultMessage();
                    // Code 0 resets the warehouse sort headers and selection and reloads that tab
                    // from page 1 without a dialog. Any other code shows resultMessage.
                    if (dataFailure.getResultCode().equals("0")) {
                        initType2();
                        seeList2.clear();
                        page2 = 1;
                        getGoodsListRequest();

                    } else {
                        showDialog(context, messg, new OnDialog() {
                            @Override
                            public void onDialogDismiss() {
                            }
                        });
                    }
                }
            }
        });
    }

}
