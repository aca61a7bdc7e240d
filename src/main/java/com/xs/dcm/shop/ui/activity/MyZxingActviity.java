/*
 * Shows the "my QR code" screen. onCreate binds the views. initView then sets the back, title and
 * right-hand entries of the title bar and renders the text of the html1 string resource as a QR
 * bitmap into the image view. viewClick wires the left title entry to close the screen.
 */
package com.xs.dcm.shop.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.xs.dcm.shop.R;
import com.xs.dcm.shop.uitl.BaseActivity;
import com.xs.dcm.shop.uitl.ClickUtil;
import com.xs.dcm.shop.uitl.CreateZxing;
import com.xs.dcm.shop.uitl.MyTitleBarView;

/**
 * 我的二维码页面
 */

public class MyZxingActviity extends BaseActivity {

    @Bind(R.id.my_title_view)
    MyTitleBarView myTitleView;
    @Bind(R.id.zxing_image)
    ImageView zxingImage;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_zxing);
        // Binding has to happen before initView or viewClick run, because both dereference
        // myTitleView and zxingImage, which are null until this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        mActivity = this;
        myTitleView.setLiteLayout("返回", R.drawable.back);
        myTitleView.setTitleText("我的二维码");
        myTitleView.setRightLayout("", R.drawable.iv_relay);

        // The QR content comes from a string resource, so changing what is encoded means changing
        // that resource, not this code.
        showZxingImage(getString(R.string.html1));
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
                if (!ClickUtil.isFastClick()) {

                }
            }
        });


    }


    /**
     * 创建并显示二维码图片
     */
    private void showZxingImage(String data) {

        CreateZxing createZxing = new CreateZxing();
        Bitmap createZxingBitmap = createZxing.createZxingBitmap(data);
        // If CreateZxing returns null, the image view is left as it was instead of being cleared.
        if (createZxingBitmap != null) {
            zxingImage.setImageBitmap(createZxingBitmap);
        }

    }

}
