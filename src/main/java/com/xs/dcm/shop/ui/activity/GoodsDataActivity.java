/*
 * Shows the detail page for one product. initView parses the JSON "data" extra into listBean,
 * shows a loading dialog and asks GoodsDataPersenter for details by goods id. The presenter
 * answers through onGoodsData, which fills the image pager, price, sales count, description and
 * name from ShopDataBean and the store name, address and distance from listBean, or through
 * onHitnLayout, which only closes the dialog. viewClick wires the buttons; it needs switcViewPage,
 * which initView creates, so initView must run first. The buy, cart and call actions require a
 * logged-in user, and buy and cart need mShopDataBean, which stays null until onGoodsData runs.
 * Scroll callbacks fade in the toolbar and move the image header at half the scroll speed.
 */
package com.xs.dcm.shop.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.nineoldandroids.view.ViewHelper;
import com.dorrilix.utils.view.image.SwitcViewPage;
import com.dorrilix.utils.view.scorllview.ObservableScrollView;
import com.dorrilix.utils.view.scorllview.ObservableScrollViewCallbacks;
import com.dorrilix.utils.view.scorllview.ScrollState;
import com.dorrilix.utils.view.scorllview.ScrollUtils;
import com.xs.dcm.shop.R;
import com.xs.dcm.shop.model.httpbean.GoodsOfOrderBean;
import com.xs.dcm.shop.model.httpbean.HomeSearchBean;
import com.xs.dcm.shop.model.httpbean.ShopDataBean;
import com.xs.dcm.shop.presenter.activity_dispose.GoodsDataPersenter;
import com.xs.dcm.shop.presenter.db.UserDataDisspose;
import com.xs.dcm.shop.uitl.BaseActivity;
import com.xs.dcm.shop.uitl.ClickUtil;
import com.xs.dcm.shop.uitl.ComCheckhelper;
import com.xs.dcm.shop.uitl.InterfaceUtil;
import com.xs.dcm.shop.uitl.OnCheckDialog;
import com.xs.dcm.shop.uitl.OnDialog;
import com.xs.dcm.shop.view.GoodsDataView;

import java.util.ArrayList;
import java.util.List;

//商品详细 数据页
public class GoodsDataActivity extends BaseActivity implements GoodsDataView,ObservableScrollViewCallbacks {

    @Bind(R.id.shop_view_page)
    RelativeLayout shopViewPage;
    @Bind(R.id.anchor)
    View anchor;
    @Bind(R.id.goods_name)
    TextView goodsName;
    @Bind(R.id.sales_volume)
    TextView salesVolume;
    @Bind(R.id.money)
    TextView money;
    @Bind(R.id.unit)
    TextView unit;
    @Bind(R.id.introduce)
    TextView introduce;
    @Bind(R.id.shop_name)
    TextView shopName;
    @Bind(R.id.distance)
    TextView distance;
    @Bind(R.id.address_btn)
    TextView addressBtn;
    @Bind(R.id.appraise_text)
    TextView appraiseText;
    @Bind(R.id.grade_text)
    TextView gradeText;
    @Bind(R.id.appraise_recycler)
    RecyclerView appraiseRecycler;
    @Bind(R.id.shopping_btn)
    Button shoppingBtn;
    @Bind(R.id.buy_btn)
    Button buyBtn;
    @Bind(R.id.butoom_layout)
    RelativeLayout butoomLayout;
    @Bind(R.id.finsh_btn)
    RelativeLayout finshBtn;
    @Bind(R.id.collect_btn)
    RelativeLayout collectBtn;
    @Bind(R.id.shar_btn)
    RelativeLayout sharBtn;
    @Bind(R.id.more_btn)
    RelativeLayout moreBtn;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.scoll)
    ObservableScrollView scoll;
    @Bind(R.id.right_layout)
    LinearLayout rightLayout;
    @Bind(R.id.appraise_layout)
    RelativeLayout appraiseLayout;

    private GoodsDataPersenter goodsDataPersenter;
    /**
     * Pixel distance over which the toolbar fades from transparent to opaque. It is read once in
     * initView.
     */
    private int mParallaxImageHeight;
    /**
     * Holds the cover image first, then the attachment images. onGoodsData passes it to the pager.
     */
    private List<String> imageList = new ArrayList<>();
    /**
     * Null until onGoodsData runs. The buy handler returns and the cart handler does nothing while
     * it is null.
     */
    private ShopDataBean mShopDataBean;

    SwitcViewPage switcViewPage;
    View viewPage;
    Bundle bundle;
    /**
     * Parsed from the intent extra in initView. It supplies the goods id, the store name, address
     * and distance, and the contact phone.
     */
    HomeSearchBean.ListBean listBean;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivitySta(false);
        setContentView(R.layout.activity_goods_data);
        // Binding must follow setContentView, because the ids are only found once the layout is
        // inflated. initView and viewClick both read the bound fields.
        ButterKnife.bind(this);
        
    }


    @Override
    protected void initView() {
        goodsDataPersenter = new GoodsDataPersenter(mActivity,this);
        bundle = getIntent().getExtras();
        mParallaxImageHeight = getResources().getDimensionPixelSize(R.dimen.base_dimen_500);
        // Scroll events now reach onScrollChanged below.
        scoll.setScrollViewCallbacks(this);

        switcViewPage = new SwitcViewPage(mActivity);
        // The pager is built in code. Its root view is added into shopViewPage a few steps later,
        // where the scroll handler moves it.
        viewPage = switcViewPage.getRootView();

        // These sections stay hidden.
        rightLayout.setVisibility(View.GONE);
        appraiseLayout.setVisibility(View.GONE);

        shopViewPage.addView(viewPage);

        // With no extras, no request is made and no loading dialog is shown, so the page keeps its
        // empty layout.
        if (bundle != null){
            String data = bundle.getString("data");

            // The "data" extra must hold a JSON object of HomeSearchBean.ListBean.
            // AffirmOrderActivity receives its bean under the same key.
            listBean = new Gson().fromJson(data, HomeSearchBean.ListBean.class);
            String goodsId = listBean.getGoodsId();

            // The dialog closes in onGoodsData or onHitnLayout, whichever answer the presenter
            // gives.
            showRevolveDialog("加载中");
            goodsDataPersenter.getGoodsData(goodsId);
        }
    }

    @Override
    protected void viewClick() {
        //返回按钮
        finshBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finshActivity();
            }
        });

        //更多按钮
        moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each handler first drops the click when ClickUtil.isFastClick() returns true.
                if (ClickUtil.isFastClick()) {
                    return;
                }
            }
        });

        //收藏按钮
        collectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtil.isFastClick()) {
                    return;
                }

                // A null or empty user id counts as logged out, and the user is sent to
                // LoginActivity instead.
                if (getUserId_2() == null || getUserId_2().equals("")) {
                    intent = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent);
                }
            }
        });

        //分享按钮
        sharBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtil.isFastClick()) {
                    return;
                }

                if (getUserId_2() == null || getUserId_2().equals("")) {
                    intent = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent);
                }
            }
        });

        //立即购买
        buyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtil.isFastClick()) {
                    return;
                }

                // Until details have arrived there is nothing to order, so the click is ignored.
                if(mShopDataBean == null){
                    return;
                }
                if (getUserId_2() == null || getUserId_2().equals("")) {
                    intent = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent);
                } else {
                    UserDataDisspose userDataDisspose = new UserDataDisspose(getUserId_2());
                    userDataDisspose.getShopFlag();

                    // Stock is an Integer. Null or 0 both show the out-of-stock dialog; any other
                    // value, for example 5, continues to the order screen.
                    if (mShopDataBean.getStockNumber() != null && mShopDataBean.getStockNumber() != 0){
                        GoodsOfOrderBean bean = new GoodsOfOrderBean();

                        // The store name comes from the TextView, which onGoodsData filled from
                        // listBean with an empty string when the name is missing.
                        String shop_name = shopName.getText().toString().trim();

                        bean.setGoodsName(mShopDataBean.getGoodsName());
                        // The id comes from listBean's goods id, the same id used to request the
                        // details. The cart handler uses ShopDataBean's id instead.
                        bean.setId(listBean.getGoodsId());
                        bean.setGoodsImage(mShopDataBean.getCoverThumbnailUrl());
                        bean.setShopName(shop_name);
                        bean.setGoodsType(mShopDataBean.getTypeName());
                        bean.setGoodsMoney(mShopDataBean.getOriginalPrice());

                        bean.setShopId(mShopDataBean.getStoreId());

                        bean.setStockNumber(mShopDataBean.getStockNumber());


                        intent = new Intent(mActivity,AffirmOrderActivity.class);
                        // The order bean travels as JSON under the "data" extra.
                        String data = new Gson().toJson(bean);
                        intent.putExtra("data",data);

                        startActivity(intent);
                    }else {
                        showDialog("商品库存不足!", new OnDialog() {
                            @Override
                            public void onDialogDismiss() {
                            }
                        });
                    }
                }


            }
        });
        //加入购物车
        shoppingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtil.isFastClick()) {
                    return;
                }

                if (getUserId_2() == null || getUserId_2().equals("")) {
                    intent = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent);
                } else {
                    UserDataDisspose userDataDisspose = new UserDataDisspose(getUserId_2());
                    userDataDisspose.getShopFlag();
                    if(mShopDataBean != null){

                        // The cart request sends ShopDataBean's id, the quantity string "2" and an
                        // empty property string.
                        String goodsid = mShopDataBean.getId();
                        String goodsNum = "2";
                        String goodsProp = "";
                        goodsDataPersenter.addCart(goodsid,goodsNum,goodsProp);
                    }
                }
            }
        });

        //打电话
        addressBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtil.isFastClick()) {
                    return;
                }

                if (getUserId_2() == null || getUserId_2().equals("")) {
                    intent = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent);
                }else{
                    // The phone number comes from the search item, not from the loaded details,
                    // and it is shown in the confirm dialog.
                    final String phone = listBean.getContactPhone();
                    showCheckDialog("拨打商家电话:" + "\n" + phone, new OnCheckDialog() {
                        @Override
                        public void onConfirmClick() {
                            // The call is placed only when the callback reports true. ACTION_CALL
                            // dials directly rather than opening the dialer, and Android requires
                            // the CALL_PHONE permission for it.
                            setSDK6Phone(new OnPhone() {
                                @Override
                                public void onPhone(boolean sta) {
                                    if (sta){
                                        intent = new Intent(Intent.ACTION_CALL);
                                        intent.setAction(Intent.ACTION_CALL);
                                        intent.setData(Uri.parse("tel:" + phone));
                                        startActivity(intent);
                                    }
                                }
                            });
                        }

                        @Override
                        public void onCancelClick() {
                        }
                    });

                }
            }
        });

        //switcViewPage监听
        switcViewPage.setOnViewPageClick(new SwitcViewPage.OnViewPageClick() {
            @Override
            public void onViewPageItemClick(int poition) {
            }

            @Override
            public void onViewPageItemNum(int position) {

            }

        });

    }

    @Override
    public void onGoodsData(ShopDataBean shopDataBean) {
        // Kept for the buy and cart handlers, which check it for null.
        mShopDataBean = shopDataBean;
        List<String> stringList = shopDataBean.getAttachUrlArray();
        // The cover image goes in first. A null attachment list leaves the pager showing the cover
        // image alone.
        imageList.add(shopDataBean.getCoverImgUrl());

        if (stringList != null){
            for (int i = 0;i < stringList.size();i++){
                imageList.add(stringList.get(i));
            }
        }

        switcViewPage.setData(imageList);

        //商铺
        String address;

        // The store details come from listBean, which is set here because the request in initView
        // is made only after parsing it.
        address = listBean.getStoreAddress();

        if (address == null){
            address = "暂无店铺地址";
        }

        addressBtn.setText(address);

        //商铺名
        String shop_name;

        shop_name = listBean.getStoreName();

        if (shop_name == null){
            shop_name = "";
        }

        shopName.setText(shop_name);

        //距离

        String distancedata;

        distancedata = listBean.getStoreDist();

        // A non-null distance must be a numeric string, since Double.parseDouble throws
        // NumberFormatException otherwise. ComCheckhelper.getBetweenKmStr formats the parsed
        // number, and a null distance shows a fixed zero-km text.
        if (distancedata!= null){
            double ditsnum;

            ditsnum = Double.parseDouble(distancedata);

            String dist = ComCheckhelper.getBetweenKmStr(ditsnum);

            distance.setText("距离 "+dist);
        }else{
                distance.setText("距离0km");
            }

        //价格
        double moneydata;

        moneydata = shopDataBean.getOriginalPrice();

        String unitData = shopDataBean.getPriceUnit();

        // Joins the price as a double with the unit, so a price of 12 and the unit "kg" show as
        // "￥12.0/kg".
        money.setText("￥"+moneydata+"/"+unitData);

        // The concessional price goes through InterfaceUtil.strToDouble as a string and is shown
        // in the unit view. OR-ing STRIKE_THRU_TEXT_FLAG into the existing flags adds the
        // strike-through and keeps the paint's other flags.
        String moneydata2 = InterfaceUtil.strToDouble("" + shopDataBean.getConcessionalPrice());
        unit.getPaint().setFlags(unit.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        unit.setText( "￥" + moneydata2 + "/" + unitData);

        //已售
        Integer salesNumber;

        salesNumber = shopDataBean.getGoodsPv();

        // A null sales count from getGoodsPv is shown as 0.
        if (salesNumber == null){
            salesNumber = 0;
        }

        salesVolume.setText("已售:"+salesNumber);

        //介绍
        String intro;

        intro = shopDataBean.getGoodsDesc();

        // A null or empty description hides the view, so no bare label is shown.
        if (intro == null || intro.equals("")){
            introduce.setVisibility(View.GONE);
        }else{
            introduce.setText("商品详情: " + intro);
        }

        String name = shopDataBean.getGoodsName();

        if (name == null){
            name = "无商品名";
        }

        goodsName.setText(name);

        // The loading dialog closes only after every field has been filled.
        dismissRevolveDialog();

    }

    @Override
    public void onHitnLayout() {
        // Only the loading dialog is closed; the views are left as they are, so the page keeps its
        // empty layout.
        dismissRevolveDialog();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        // alpha is the share of the fade distance scrolled, capped at 1. With a height of 500 px,
        // scrollY 250 gives 0.5 and any scrollY of 500 or more gives a fully opaque toolbar.
        int baseColor = getResources().getColor(R.color.title);
        float alpha = Math.min(1, (float) scrollY / mParallaxImageHeight);
        toolbar.setBackgroundColor(ScrollUtils.getColorWithAlpha(alpha, baseColor));
        // Moves the header down by half the scroll amount, using integer division, so scrollY 251
        // gives 125. The image therefore scrolls away at half speed.
        ViewHelper.setTranslationY(shopViewPage, scrollY / 2);
    }

    /**
     * Required by ObservableScrollViewCallbacks; the start of a touch needs no handling here.
     */
    @Override
    public void onDownMotionEvent() {

    }

    /**
     * The end or cancel of a touch needs no handling either; all visual changes happen in
     * onScrollChanged.
     */
    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {

    }
}
