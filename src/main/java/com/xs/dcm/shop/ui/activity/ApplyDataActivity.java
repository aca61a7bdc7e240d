/*
 * Refund-details screen: it shows the refund kind passed in the intent, lets the user pick a
 * refund reason from a fixed list, and keeps a grid of up to three photos that are uploaded as
 * soon as they are picked. A tap on a grid tile records the tile and whether it adds or replaces.
 * The picker's result comes back in onActivityResult, which updates imageFile and imageIdList and
 * calls uploadImage. The upload callbacks then swap the file for the returned id or drop the tile.
 * imageFile and imageIdList are shared by all three steps and line up by index.
 */
package com.xs.dcm.shop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.xs.dcm.shop.R;
import com.xs.dcm.shop.model.httpbean.ImageDataBean;
import com.xs.dcm.shop.ui.adapter.ImageAddAdapter;
import com.xs.dcm.shop.ui_view.SpaceItemDecoration;
import com.xs.dcm.shop.uitl.AllDialog;
import com.xs.dcm.shop.uitl.BaseActivity;
import com.xs.dcm.shop.uitl.BitmapCompress;
import com.xs.dcm.shop.uitl.ClickUtil;
import com.xs.dcm.shop.uitl.GetUploadImage;
import com.xs.dcm.shop.uitl.LogUtil;
import com.xs.dcm.shop.uitl.MyTitleBarView;
import com.xs.dcm.shop.uitl.OnListDialog;
import com.xs.dcm.shop.uitl.ScreenHelper;
import com.xs.dcm.shop.uitl.StartImageUrl;
import com.xs.dcm.shop.uitl.httprequest.OnRequestUploadImage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * APP页面:申请退款页面填写资料页面
 * @initView 标题栏初始化,添加图片初始化
 * @viewClick 返回按钮,退款原因,提交,点击图片列表
 * */

public class ApplyDataActivity extends BaseActivity {

    @Bind(R.id.my_title_view)
    MyTitleBarView myTitleView;
    @Bind(R.id.apply_title)
    TextView applyTitle;
    @Bind(R.id.apply_cause)
    TextView applyCause;
    @Bind(R.id.image1)
    ImageView image1;
    @Bind(R.id.apply_cause_btn)
    RelativeLayout applyCauseBtn;
    @Bind(R.id.apply_money)
    TextView applyMoney;
    @Bind(R.id.apply_data)
    EditText applyData;
    @Bind(R.id.next_step_btn)
    Button nextStepBtn;
    @Bind(R.id.recyler_image)
    RecyclerView recylerImage;

    /**
     * Extras of the starting intent; ApplyDrawbackActivity puts the refund kind under "type",
     * which initView shows as the heading.
     */
    Bundle bundle;
    /**
     * Reason choices handed to the dialog; the list is cleared before refilling, so repeated taps
     * keep it at three entries.
     */
    List<String> dialogList = new ArrayList<>();
    ImageAddAdapter imageAddAdapter;
    /**
     * Entry i belongs to picture tile i of imageFile, which is why onFailure removes the same
     * index from both lists.
     */
    List<String> imageIdList = new ArrayList<>();//上传成功的imageId集合, 上传中的图片先放其文件
    /**
     * Backing list of the grid: picture paths followed by one empty string that stands for the add
     * tile, starting as just that empty string. With three pictures the empty entry is dropped, so
     * at most three tiles show.
     */
    List<String> imageFile = new ArrayList<>();//退款图片地址集合
    /**
     * Real paths of the current upload, cleared and refilled for each picked picture.
     */
    List<String> urlDataList = new ArrayList<>();//上传图片的地址!uri
    /**
     * For each picture, imageUrlSize takes the batch size (one path here) and upImageSize is reset
     * to 0.
     */
    int imageUrlSize = 0,upImageSize = 0;
    /**
     * mPosition is the tapped tile's index; both fields are set in the tile click listener and
     * read later in onActivityResult.
     */
    int mPosition,imageType;//1:添加图片 2:图片替换
    private String urlFileStr = null;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_data);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        myTitleView.setTitleText("申请退款");
        myTitleView.setLiteLayout("返回",R.drawable.back);

        bundle = getIntent().getExtras();
        if(bundle!=null){
            String data = bundle.getString("type");
            applyTitle.setText(data);
        }

        //添加适配器
        int space = ScreenHelper.dp2px(mActivity, 8.0F);
        recylerImage.addItemDecoration(new SpaceItemDecoration(space));
        recylerImage.setLayoutManager(new GridLayoutManager(mActivity, 3));
        // The single empty path makes the adapter start with only the add tile.
        imageFile.add("");
        imageAddAdapter = new ImageAddAdapter(mActivity, imageFile);
        recylerImage.setAdapter(imageAddAdapter);
    }

    @Override
    protected void viewClick() {
        myTitleView.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        applyCauseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens only when isFastClick returns false; choosing an entry writes
                // its text into applyCause.
                if (!ClickUtil.isFastClick()) {
                    dialogList.clear();
                    dialogList.add("没收到货");
                    dialogList.add("对货物不满意");
                    dialogList.add("质量问题");
                    new AllDialog().listDialog(mActivity, "退款原因", dialogList, new OnListDialog() {
                        @Override
                        public void onItemData(String data, int position) {
                            applyCause.setText(data);
                        }
                    });
                }
            }
        });

        imageAddAdapter.setItemOnClickLitener(new ImageAddAdapter.OnClickLitener() {
            @Override
            public void OnItemClick(int position, String path) {
                // The adapter reports the tile's index and path; they are kept in fields because
                // the picker's result arrives later in onActivityResult.
                if (!ClickUtil.isFastClick()) {
                    mPosition = position;
                    // An empty path marks the add tile and gives mode 1, append; a picture path
                    // gives mode 2, replace the tile at mPosition.
                    if(path.equals("")|path==null){
                        imageType = 1;
                    }
                    else{
                        imageType = 2;
                    }
                    new StartImageUrl(mActivity).updataImg();
                }
            }
        });

        nextStepBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ClickUtil.isFastClick()){
                }
            }
        });
    }


    /**
     * 回调处理Activity对象
     **/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Nothing is changed when the picker is cancelled.
        if (resultCode == RESULT_CANCELED)
            return;
        switch (requestCode) {
            case 1002:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        List<String> pathList = data.getStringArrayListExtra("select_result");
                        if (pathList != null && pathList.size() > 0) {
                            for (String path : pathList) {
                                // imageUrl is what the tile shows; url, the real path from
                                // uriToRealPath, is what gets uploaded and stored in imageIdList.
                                String imageUrl = new File(path).getAbsolutePath();
                                new BitmapCompress();
                                String url = BitmapCompress.uriToRealPath(mActivity,imageUrl);

                                switch (imageType){
                                    case 1:
                                        List<String> uriList = new ArrayList<>();
                                        // Add mode appends a fresh empty entry and writes the
                                        // picture into the one before it, which was the old add
                                        // tile. Example: [a, ""] becomes [a, "", ""] and then [a,
                                        // b, ""].
                                        imageFile.add("");
                                        if(imageFile.size()>=2){
                                            imageFile.set(imageFile.size()-2,imageUrl);
                                        }
                                        uriList.add(url);

                                        // Caps the grid at three: [a, b, c, ""] has size 4, so
                                        // index 3, the add tile, is removed, leaving [a, b, c].
                                        if(imageFile.size()>3){
                                            for(int i=3;i<imageFile.size();i++){
                                                imageFile.remove(i);
                                            }
                                        }
                                        imageAddAdapter.setData(imageFile);
                                        if(uriList.size()>0){
                                            urlDataList.clear();
                                            imageUrlSize = uriList.size();
                                            upImageSize = 0;
                                            for(int i=0;i<uriList.size();i++){
                                                urlFileStr = uriList.get(i);
                                                urlDataList.add(uriList.get(i));
                                                // The tile's place in imageIdList holds its file
                                                // until the upload brings its id.
                                                imageIdList.add(urlFileStr);
                                                uploadImage(imageType,mPosition,urlFileStr);
                                            }
                                        }
                                        break;
                                    case 2:
                                        List<String> uriList2 = new ArrayList<>();
                                        // Replace mode writes the new picture over the tapped tile
                                        // and puts the new file into the same imageIdList slot,
                                        // where it waits for the new upload's id.
                                        imageFile.set(mPosition,imageUrl);
                                        imageAddAdapter.setData(imageFile);
                                        uriList2.add(url);
                                        if(uriList2.size()>0){
                                            urlDataList.clear();
                                            upImageSize = 0;
                                            imageUrlSize = uriList2.size();
                                            for(int i=0;i<uriList2.size();i++){
                                                // An empty real path is skipped: nothing is uploaded
                                                // and the imageIdList slot stays as it was.
                                                if(!uriList2.get(i).equals("")){
                                                    urlFileStr = uriList2.get(i);
                                                    urlDataList.add(uriList2.get(i));
                                                    imageIdList.set(mPosition,urlFileStr);
                                                    uploadImage(imageType,mPosition,urlFileStr);
                                                }
                                            }
                                        }
                                        break;
                                }
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * 上传图片
     */
    public void uploadImage(int dataType,int position,String file) {
        showRevolveDialog("图片处理中");
        GetUploadImage up = new GetUploadImage();
        up.uploadImage(mActivity, "图片", file, new OnRequestUploadImage() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(long bytesWritten, long totalSize) {//这里做进度显示
                // The long division happens before widening to double, so 2,500 bytes logs as 2.0
                // kb.
                double fileSize = totalSize / 1000;  //文件大小
                double writtenSize = bytesWritten / 1000; //当前进度
                LogUtil.i("文件大小__:" + fileSize + "kb" + "进度__:" + writtenSize + "kb");
            }

            @Override
            public void onSuccess(String uploadImageUrl) {
                LogUtil.i("上传成功:_____" + uploadImageUrl);
                new BitmapCompress();
                BitmapCompress.removeBitmap(mActivity,file);

                dismissRevolveDialog();
                // The value from ImageDataBean.getData() is what replaces the file in imageIdList.
                ImageDataBean dataBean = new Gson().fromJson(uploadImageUrl, ImageDataBean.class);
                // In add and replace mode alike the id takes the place that holds the tile's file,
                // found by the file; a tile replaced meanwhile has no place left.
                int index = imageIdList.indexOf(file);
                if(index >= 0){
                    imageIdList.set(index,dataBean.getData());
                }
                LogUtil.i("已上传图片:" + imageIdList.size() + ",图片内容:" + imageIdList.toString());
            }

            @Override
            public void onFailure() {
                LogUtil.i("上传失败");
                new BitmapCompress();
                BitmapCompress.removeBitmap(mActivity,file);
                dismissRevolveDialog();
                // The tile goes with its place in imageIdList, and the add tile comes back if the
                // grid was full.
                int index = imageIdList.indexOf(file);
                if(index >= 0){
                    imageIdList.remove(index);
                    imageFile.remove(index);
                }
                // Example: with [a, b, c] and b failing, index 1 goes from both lists, giving [a,
                // c], and the add tile is restored as [a, c, ""].
                if(!imageFile.contains("")){
                    imageFile.add("");
                }
                imageAddAdapter.setData(imageFile);
            }
        });
    }
}
