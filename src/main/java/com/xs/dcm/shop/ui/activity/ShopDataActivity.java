/*
 * Shows the details of one product. It takes the id from the "id" extra of the starting intent and
 * asks the presenter for that product. When the presenter replies through dataRequest, the
 * activity fills the text fields and lays out the product images in a grid. The activity itself
 * sends no further requests after the first one.
 */
package com.xs.dcm.shop.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.xs.dcm.shop.R;
import com.xs.dcm.shop.model.httpbean.ShopDataBean;
import com.xs.dcm.shop.presenter.activity_dispose.ShopDataPersenter;
import com.xs.dcm.shop.ui.adapter.ShopDataIamgeAdapter;
import com.xs.dcm.shop.ui_view.SpaceItemDecoration;
import com.xs.dcm.shop.uitl.BaseActivity;
import com.xs.dcm.shop.uitl.MyTitleBarView;
import com.xs.dcm.shop.uitl.ScreenHelper;
import com.xs.dcm.shop.uitl.UtilsTime;
import com.xs.dcm.shop.view.ShopDataView;

import java.util.ArrayList;
import java.util.List;

public class ShopDataActivity extends BaseActivity implements ShopDataView {


    @Bind(R.id.my_title_view)
    MyTitleBarView myTitleView;
    @Bind(R.id.shop_title)
    TextView shopTitle;
    @Bind(R.id.shop_type)
    TextView shopType;
    @Bind(R.id.shop_describe)
    TextView shopDescribe;
    @Bind(R.id.shop_price)
    TextView shopPrice;
    @Bind(R.id.shop_stock)
    TextView shopStock;
    @Bind(R.id.shop_push_time)
    TextView shopPushTime;
    @Bind(R.id.image_recycler)
    RecyclerView imageRecycler;
    /**
     * Replaced in dataRequest by the list the bean returns. Until then the adapter holds this
     * empty list.
     */
    List<String> imageList = new ArrayList<>();
    ShopDataPersenter shopDataPersenter;
    Bundle bundle;
    @Bind(R.id.shop_unit)
    TextView shopUnit;

    ShopDataIamgeAdapter shopDataIamgeAdapter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_data);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        myTitleView.setLiteLayout("返回", R.drawable.back);
        myTitleView.setTitleText("商品详情");
        shopDataPersenter = new ShopDataPersenter(this);
        // Extras are null when the activity is started without any. In that case no request is
        // sent and the screen stays empty.
        bundle = getIntent().getExtras();

        // 4 dp is converted to pixels for this screen's density and used as the spacing between
        // image cells.
        int spacingInPixels = ScreenHelper.dp2px(mActivity, 4.0F);
        imageRecycler.addItemDecoration(new SpaceItemDecoration(spacingInPixels));
        shopDataIamgeAdapter = new ShopDataIamgeAdapter(mActivity,imageList);
        if (bundle != null) {
            String ids = bundle.getString("id");
            shopDataPersenter.getData(mActivity, ids);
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

    }

    @Override
    public void dataRequest(ShopDataBean shopDataBean) {

         // The cover thumbnail URL is added after the attachment URLs, in the list the bean
         // returned.
         imageList = shopDataBean.getAttachUrlArray();
        imageList.add(shopDataBean.getCoverThumbnailUrl());
        // The layout manager and adapter are attached only once data arrives. The span count
        // equals the number of images, so all of them sit in one row. For example, two attachments
        // plus the cover give three columns.
        imageRecycler.setLayoutManager(new GridLayoutManager(mActivity,imageList.size()));
        shopDataIamgeAdapter.setData(imageList);
        imageRecycler.setAdapter(shopDataIamgeAdapter);


        shopTitle.setText(shopDataBean.getGoodsName());
        shopType.setText(shopDataBean.getTypeName());
        shopDescribe.setText(shopDataBean.getGoodsDesc());
        // Appending "" turns each value into its string form for setText.
        shopPrice.setText(shopDataBean.getOriginalPrice() + "");
        shopStock.setText(shopDataBean.getStockNumber() + "");
       // Shows the update time as the string UtilsTime.getDateTime returns for it.
       String time =  UtilsTime.getDateTime(shopDataBean.getUpdateTime());
        shopPushTime.setText(time);
        shopUnit.setText(shopDataBean.getPriceUnit());


    }
}
