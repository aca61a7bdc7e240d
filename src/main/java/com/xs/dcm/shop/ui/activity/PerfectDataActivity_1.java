/*
 * Collects a form of four photos and three text fields and hands them to PerfectData_1_Disspose,
 * which is given every image and edit view when it is built. Tapping an image slot records which
 * slot it was in imageType and starts an image pick through StartImageUrl. onActivityResult reads
 * the chosen paths, resolves each one and passes it to setImageType. setImageType uploads the
 * image under a slot code and shows it in that slot's ImageView. Because imageType is the only
 * link between a tap and its result, a result is always applied to the slot tapped last.
 */
package com.xs.dcm.shop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.xs.dcm.shop.R;
import com.xs.dcm.shop.presenter.activity_dispose.PerfectData_1_Disspose;
import com.xs.dcm.shop.uitl.BaseActivity;
import com.xs.dcm.shop.uitl.BitmapCompress;
import com.xs.dcm.shop.uitl.ClickUtil;
import com.xs.dcm.shop.uitl.MyHandler;
import com.xs.dcm.shop.uitl.MyTitleBarView;
import com.xs.dcm.shop.uitl.StartImageUrl;

import java.io.File;
import java.util.List;

public class PerfectDataActivity_1 extends BaseActivity {
    @Bind(R.id.my_title_view)
    MyTitleBarView myTitleView;
    @Bind(R.id.business_front_image)
    ImageView businessFrontImage;
    @Bind(R.id.business_back_image)
    ImageView businessBackImage;
    @Bind(R.id.status_front_image)
    ImageView statusFrontImage;
    @Bind(R.id.status_back_image)
    ImageView statusBackImage;
    @Bind(R.id.name_edit)
    EditText nameEdit;
    @Bind(R.id.status_num_edit)
    EditText statusNumEdit;
    @Bind(R.id.status_time_edit)
    EditText statusTimeEdit;
    @Bind(R.id.next_step_btn)
    Button nextStepBtn;
    @Bind(R.id.layout)
    RelativeLayout layout;

    /**
     * Created in initView, so setNextBtn and setUploadImage calls assume initView has already run.
     */
    PerfectData_1_Disspose perfectDataDisspose;
    /**
     * Stays null when the launching intent had no extras or no "serviceType" key; it is passed on
     * unchanged to setNextBtn.
     */
    String serviceType;
    MyHandler myHandler;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfect_data1);
        ButterKnife.bind(this);

    }

    @Override
    protected void initView() {
        myHandler = new MyHandler(mActivity);
        myTitleView.setLiteLayout("返回",R.drawable.back);
        myTitleView.setTitleText("完善信息");
        Bundle bd = getIntent().getExtras();
        if(bd != null){
            serviceType = bd.getString("serviceType");
        }

        // Built only after the views are bound, since it receives the bound ImageViews and
        // EditTexts.
        perfectDataDisspose = new PerfectData_1_Disspose(mActivity,businessFrontImage,businessBackImage,statusFrontImage,statusBackImage,
                nameEdit,statusNumEdit,statusTimeEdit);

    }

    @Override
    protected void viewClick() {
        myTitleView.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              finish();
            }
        });

        //营业执照正面
        businessFrontImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!ClickUtil.isFastClick()){
                    // imageType must be set before the picker starts, because onActivityResult has
                    // no other way to know which slot the picked image belongs to.
                    imageType = "营业执照";
                    new StartImageUrl(mActivity).updataImg();
                }
            }
        });
        //卫生许可证照
        businessBackImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!ClickUtil.isFastClick()){
                    imageType = "卫生许可证照";
                    new StartImageUrl(mActivity).updataImg();
                }
            }
        });

        //身份证正面
        statusFrontImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!ClickUtil.isFastClick()){
                    imageType = "身份证正面照";
                    //加载选择图片的方法
                    new StartImageUrl(mActivity).updataImg();
                }
            }
        });
        //身份证反面
        statusBackImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!ClickUtil.isFastClick()){
                    imageType = "身份证背面照";
                    //加载选择图片的方法
                   new StartImageUrl(mActivity).updataImg();
                }
            }
        });

        nextStepBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!ClickUtil.isFastClick()){
                    // Only serviceType is passed here; the presenter already holds the image and
                    // edit views it was given in initView.
                    perfectDataDisspose.setNextBtn(serviceType);
                }
            }
        });

    }

    /**
     * Shared by the four slot listeners and setImageType; it is null until a slot is tapped and is
     * never reset afterwards, so any later result goes to the last slot tapped.
     */
    String imageType = null;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //是否返回照片
        if (resultCode != RESULT_CANCELED) {
            // Only requestCode 1002 with RESULT_OK and a non-empty "select_result" list is
            // handled; a cancel, another request code, a null intent or an empty list changes
            // nothing.
            if (requestCode == 1002) {
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        List<String> paths = data.getStringArrayListExtra("select_result");
                        if (paths != null && paths.size() > 0) {
                            // Each returned path is handled in turn: with two paths, both are
                            // uploaded under the same slot code and both loaded into the same
                            // ImageView, where the later Glide load replaces the earlier one.
                            for (String path:paths){
                                File file = new File(path);
                                String imageUrl = file.getAbsolutePath();
                                //获取图片真实路径
                                BitmapCompress bm = new BitmapCompress();
                                // The absolute path is run through BitmapCompress.uriToRealPath,
                                // and that result is what gets uploaded and displayed.
                                String url = bm.uriToRealPath(mActivity,imageUrl);
                                setImageType(url);
                            }
                        }
                    }
                }
            }
        }
    }

    //上传图片 并将其显示在界面上
    private void setImageType(String url) {
        // With no slot chosen, the picked image is dropped: it is neither uploaded nor shown.
        if(imageType == null || imageType.equals("")){
            return;
        }
        // Slot codes: "营业执照" → "1", "卫生许可证照" → "2", "身份证正面照" → "3", "身份证背面照" → "4". The case
        // labels must match the strings the click listeners assign exactly.
        switch(imageType){
            case "营业执照":
                //上传图片
                perfectDataDisspose.setUploadImage("1",url);
                //显示在界面上
                Glide.with(mActivity)
                        .load(url)
                        .placeholder(R.mipmap.imageselector_photo)
                        .centerCrop()
                        .into(businessFrontImage);

                break;
            case "卫生许可证照":
                //上传图片
                perfectDataDisspose.setUploadImage("2",url);
                //显示在界面上

                Glide.with(mActivity)
                        .load(url)
                        .placeholder(R.mipmap.imageselector_photo)
                        .centerCrop()
                        .into(businessBackImage);


                break;
            case "身份证正面照":
                //上传图片
                perfectDataDisspose.setUploadImage("3",url);
                // Only the two 身份证 slots also call setALiYunImage, with 0 for the front image and
                // 1 for the back.
                perfectDataDisspose.setALiYunImage(url,0);
                //显示在界面上
                Glide.with(mActivity)
                        .load(url)
                        .placeholder(R.mipmap.imageselector_photo)
                        .centerCrop()
                        .into(statusFrontImage);
                break;
            case "身份证背面照":
                //上传图片
                perfectDataDisspose.setUploadImage("4",url);
                perfectDataDisspose.setALiYunImage(url,1);
                //显示在界面上
                Glide.with(mActivity)
                        .load(url)
                        .placeholder(R.mipmap.imageselector_photo)
                        .centerCrop()
                        .into(statusBackImage);
                break;
            // An unrecognised imageType falls through here and is ignored, so only the four
            // listener strings lead to an upload.
            default:
                break;
        }

    }


}
