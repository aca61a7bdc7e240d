/*
 * This profile screen shows the nickname and avatar read from locally stored user data. It lets
 * the user edit the nickname, choose a new avatar, and open the QR-code and address screens.
 * PersionageDisspose receives the avatar and text views, along with the edited nickname and each
 * uploaded image id. Avatar selection is started by StartImageUrl.singleUpdataImg, and its result
 * returns through onActivityResult with request code 1002. There each selected path is compressed
 * into a new file, and that file is uploaded through GetUploadImage. The upload reply is parsed
 * for the image id, and the compressed file is removed whether the upload succeeds or fails.
 */
package com.xs.dcm.shop.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.xs.dcm.shop.R;
import com.xs.dcm.shop.model.httpbean.ImageDataBean;
import com.xs.dcm.shop.presenter.activity_dispose.PersionageDisspose;
import com.xs.dcm.shop.presenter.db.UserDataDisspose;
import com.xs.dcm.shop.ui_view.CircleImageView;
import com.xs.dcm.shop.uitl.AllDialog;
import com.xs.dcm.shop.uitl.BaseActivity;
import com.xs.dcm.shop.uitl.BitmapCompress;
import com.xs.dcm.shop.uitl.ClickUtil;
import com.xs.dcm.shop.uitl.GetUploadImage;
import com.xs.dcm.shop.uitl.LogUtil;
import com.xs.dcm.shop.uitl.MyTitleBarView;
import com.xs.dcm.shop.uitl.OnEditDialog;
import com.xs.dcm.shop.uitl.OnListDialog;
import com.xs.dcm.shop.uitl.StartImageUrl;
import com.xs.dcm.shop.uitl.httprequest.OnRequestUploadImage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PersonageActivity extends BaseActivity {

    @Bind(R.id.my_title_view)
    MyTitleBarView myTitleView;
    @Bind(R.id.hear_image)
    CircleImageView hearImage;
    @Bind(R.id.user_btn)
    RelativeLayout userBtn;
    @Bind(R.id.name_text)
    TextView nameText;
    @Bind(R.id.name_btn)
    RelativeLayout nameBtn;
    @Bind(R.id.sex_text)
    TextView sexText;
    @Bind(R.id.sex_btn)
    RelativeLayout sexBtn;
    @Bind(R.id.zxing_btn)
    RelativeLayout zxingBtn;
    @Bind(R.id.address_btn)
    RelativeLayout addressBtn;
    PersionageDisspose persionageDisspose;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personage);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // mActivity is set before it is handed to the presenter and to Glide below.
        this.mActivity = this;
        myTitleView.setTitleText("个人资料");
        myTitleView.setLiteLayout("返回", R.drawable.back);
        // The sex row is hidden, so its click handler cannot be reached while it stays gone.
        sexBtn.setVisibility(View.GONE);
        persionageDisspose = new PersionageDisspose(mActivity, hearImage, nameText, sexText);
        // Nickname and avatar URL each come from their own UserDataDisspose built with the same
        // getUserId_2() key.
        String name = new UserDataDisspose(getUserId_2()).getNickName();
        String hearUrl = new UserDataDisspose(getUserId_2()).getImgUrl();
        // A null nickname shows as empty text rather than as "null".
        if (name != null) {
            nameText.setText(name);
        } else {
            nameText.setText("");
        }

        // A stored URL is loaded with DiskCacheStrategy.ALL, which caches both the original and
        // the resized image. Without a URL, the bundled default avatar is shown, center-cropped.
        if (hearUrl != null) {
            Glide.with(mActivity).load(hearUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(hearImage);
        } else {
            Glide.with(mActivity).load(R.drawable.iv_hear_image).centerCrop().into(hearImage);
        }

    }

    @Override
    protected void viewClick() {

        myTitleView.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Tapping the row or the avatar itself (see hearImage below) starts the same single-image
        // picker.
        userBtn.setOnClickListener(new View.OnClickListener() {//用户头像
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {
                    new StartImageUrl(mActivity).singleUpdataImg();
                }
            }
        });
        nameBtn.setOnClickListener(new View.OnClickListener() {//名称
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {
                    String name = nameText.getText().toString().trim();
                    new AllDialog().editDialog(mActivity, "昵称编辑", null, name, 10, new OnEditDialog() {
                        @Override
                        public void onDataText(String data) {
                            // The edited nickname goes to the presenter rather than straight into
                            // nameText.
                            persionageDisspose.setUserName(data);
                        }

                        @Override
                        public void onConfirmClick() {

                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });

                }
            }
        });
        sexBtn.setOnClickListener(new View.OnClickListener() {//性别
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {

                    List<String> listData = new ArrayList<>();
                    listData.add("男");
                    listData.add("女");
                    // A choice here only changes sexText; nothing is passed to the presenter.
                    new AllDialog().listDialog(mActivity, "选择性别", listData, new OnListDialog() {
                        @Override
                        public void onItemData(String data, int position) {
                            sexText.setText(data);
                        }
                    });
                }
            }
        });
        zxingBtn.setOnClickListener(new View.OnClickListener() {//二维码
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {
                    intent = new Intent(mActivity, MyZxingActviity.class);
                    startActivity(intent);
                }
            }
        });
        addressBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {
                    intent = new Intent(mActivity, ManageAddressActivity.class);
                    startActivity(intent);
                }
            }
        });
        hearImage.setOnClickListener(new View.OnClickListener() {//用户头像
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {
                    new StartImageUrl(mActivity).singleUpdataImg();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 图片选择结果：压缩后逐张上传
        if (resultCode != RESULT_CANCELED && requestCode == 1002 && resultCode == RESULT_OK && data != null) {
            // Selected paths arrive as the "select_result" string list, and a null or empty list
            // does nothing.
            List<String> pathList = data.getStringArrayListExtra("select_result");
            if (pathList != null && pathList.size() > 0) {
                // Each selected path is compressed and uploaded on its own, so several images mean
                // several uploads and several setImageId calls.
                for (String path : pathList) {

                    File file = new File(path);
                    String imageUrl = file.getAbsolutePath();//图片绝对路径
                    // The static BitmapCompress.detail is reset to 0 for each image before
                    // loolDetail is called with that image's path.
                    BitmapCompress.detail = 0;
                    Bitmap bitmap = BitmapFactory.decodeFile(imageUrl);
                    BitmapCompress.loolDetail(imageUrl);
                    // The compressed bitmap is written out and its path replaces imageUrl. That
                    // new file, not the original, is uploaded and later removed.
                    imageUrl = new BitmapCompress().uriToRealPath(mActivity, BitmapCompress.mBitmap(bitmap));

                    uploadImage(imageUrl);

                }
            }
        }
    }

    /**
     * file is final so the upload callbacks can remove the compressed file once the upload ends.
     */
    private void uploadImage(final String file) {
        new GetUploadImage().uploadImage(mActivity, "图片", file, new OnRequestUploadImage() {
            @Override
            public void onStart() {

            }
            @Override
            public void onProgress(long bytesWritten, long totalSize) {
                // The divisions are on long values, so the result is truncated before widening;
                // for example, 2500 bytes logs 2.0 rather than 2.5.
                double fileSize = totalSize /1000;//文件总大小KB
                double writtenSize = bytesWritten/1000;//上传进度kb
                LogUtil.i("文件大小__:"+fileSize+"kb"+"进度__:"+writtenSize+"kb");
            }

            @Override
            public void onSuccess(String uploadImageUrl) {
                LogUtil.i("上传成功:_____" + uploadImageUrl);
                // The temporary compressed file is removed on success here and on failure below.
                new BitmapCompress().removeBitmap(mActivity,file);
                // The reply is JSON parsed into ImageDataBean, and its data field is the image id
                // handed to the presenter.
                ImageDataBean dataBean = new Gson().fromJson(uploadImageUrl, ImageDataBean.class);
                String imageId = dataBean.getData();
                persionageDisspose.setImageId(imageId);

            }
            @Override
            public void onFailure() {
                LogUtil.i("上传失败");
                // Failure only logs, shows a toast and removes the compressed file; the avatar
                // shown is left as it was.
                showToast("上传失败:");
                new BitmapCompress().removeBitmap(mActivity,file);
            }
        });

    }
}
