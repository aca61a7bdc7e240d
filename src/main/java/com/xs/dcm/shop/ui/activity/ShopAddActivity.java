/*
 * Runs the product entry screen. It collects a cover image, up to four product images, a type
 * chosen on another screen, a unit, a description and the text fields, then passes them with the
 * image id lists to ShopAddDisspose.setAddGoods. Each picked image is compressed, shown at once in
 * the cover view or the grid, and uploaded. The returned id fills imageCoverList or replaces the
 * file held at that image's place in imageIdList. imageFile drives the grid and ends with an empty
 * entry acting as the add cell, and its indices line up with imageIdList. Results from the image
 * selector (request 1002) and from ShopTypeListActivity (request 0) both arrive in
 * onActivityResult, where imageBtnType, imageType and mPosition decide where the pictures go.
 */
package com.xs.dcm.shop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.xs.dcm.shop.AppUtil;
import com.xs.dcm.shop.R;
import com.xs.dcm.shop.model.httpbean.DataBean;
import com.xs.dcm.shop.model.httpbean.ImageDataBean;
import com.xs.dcm.shop.presenter.activity_dispose.ShopAddDisspose;
import com.xs.dcm.shop.presenter.db.DataDisspose;
import com.xs.dcm.shop.ui.adapter.ImageAddAdapter;
import com.xs.dcm.shop.ui_view.SpaceItemDecoration;
import com.xs.dcm.shop.uitl.AllDialog;
import com.xs.dcm.shop.uitl.BaseActivity;
import com.xs.dcm.shop.uitl.BitmapCompress;
import com.xs.dcm.shop.uitl.ClickUtil;
import com.xs.dcm.shop.uitl.GetUploadImage;
import com.xs.dcm.shop.uitl.LogUtil;
import com.xs.dcm.shop.uitl.MyTitleBarView;
import com.xs.dcm.shop.uitl.OnEditDialog;
import com.xs.dcm.shop.uitl.OnListDialog;
import com.xs.dcm.shop.uitl.ScreenHelper;
import com.xs.dcm.shop.uitl.StartImageUrl;
import com.xs.dcm.shop.uitl.httprequest.OnRequestUploadImage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * mActivity, intent, finshActivity, getIphoneMIEI and dismissClavier are not declared here and
 * come from BaseActivity. initView and viewClick override it and read views bound in onCreate.
 */
public class ShopAddActivity extends BaseActivity{
    @Bind(R.id.my_title_view)
    MyTitleBarView myTitleView;
    @Bind(R.id.shop_cover_back)
    ImageView shopCoverBack;
    @Bind(R.id.shop_cover_btn)
    LinearLayout shopCoverBtn;
    @Bind(R.id.image_add_recycler)
    RecyclerView imageAddRecycler;
    @Bind(R.id.shop_type_text)
    TextView shopTypeText;
    @Bind(R.id.shop_type_btn)
    RelativeLayout shopTypeBtn;
    @Bind(R.id.shop_title_edit)
    EditText shopTitleEdit;
    @Bind(R.id.shop_keyword_edit)
    EditText shopKeywordEdit;
    @Bind(R.id.shop_describe_btn)
    TextView shopDescribeBtn;
    @Bind(R.id.shop_money_ediit)
    EditText shopMoneyEdiit;
    @Bind(R.id.shop_num_ediit)
    EditText shopNumEdiit;
    @Bind(R.id.shop_unit_btn)
    TextView shopUnitBtn;
    @Bind(R.id.empty_btn)
    TextView emptyBtn;
    @Bind(R.id.depot_btn)
    TextView depotBtn;
    @Bind(R.id.all_btn)
    TextView allBtn;
    @Bind(R.id.mlayout)
    LinearLayout mlayout;

    /**
     * Built in initView from the form's text and button views. emptyBtn, depotBtn and allBtn hand
     * their work to it.
     */
    ShopAddDisspose shopAddDisspose;

    /**
     * Adapter position of the grid cell last tapped. A replace writes the new image at this index
     * in both imageFile and imageIdList.
     */
    int mPosition;
    int imageType;//1 补充，2 修改
    int imageBtnType= 0;//0 封面 ，1 补充/修改

    /**
     * One place per image shown in imageFile, at the same index: it holds the image's file while
     * the upload is pending and its id once the upload succeeds.
     */
    List<String> imageIdList = new ArrayList<>();//存放商品图片id
    /**
     * imageAddAdapter holds this same list. Its last entry is "" while fewer than imageNum images
     * are present, and tapping that entry means add rather than replace.
     */
    List<String> imageFile = new ArrayList<>();//存放商品图片本地路径
    /**
     * Holds at most one id. A successful cover upload overwrites index 0, or adds the id when the
     * list is empty.
     */
    List<String> imageCoverList = new ArrayList<>();//存放封面图片ID

    /**
     * Cleared and refilled with the compressed paths of each upload batch.
     */
    List<String> urlDataList = new ArrayList<>();//存放url的list
    /**
     * Grid capacity. imageFile is trimmed to this many entries, and the picker limit is derived
     * from it.
     */
    int imageNum = 4;//可设置图片
    /**
     * Set from the type screen's result and passed to setAddGoods. It stays null until a type is
     * chosen.
     */
    String ids = null;
    String dataName =null;

    ImageAddAdapter imageAddAdapter;

    /**
     * imageUrlSize and upImageSize are reset for each batch: imageUrlSize to the batch's file
     * count and upImageSize to 0.
     */
    int imageUrlSize = 0;
    int upImageSize = 0;

    /**
     * ButterKnife.bind must follow setContentView, since the binder looks the ids up in the
     * inflated layout.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_add);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        myTitleView.setTitleText("商品录入");
        myTitleView.setLiteLayout("返回", R.drawable.back);

        shopAddDisspose = new ShopAddDisspose(mActivity,shopTypeText,shopTypeBtn,shopTitleEdit,shopKeywordEdit,shopDescribeBtn,
                shopMoneyEdiit,shopNumEdiit,shopUnitBtn,emptyBtn,depotBtn,allBtn);

        // Seeds the grid with one empty entry, the add cell. OnItemClick treats an empty string as
        // an add.
        imageFile.add("");

        // Four columns, with 4 dp of spacing converted to pixels for the screen's density.
        int spanCount = 4;
        int spacing = ScreenHelper.dp2px(mActivity,4.0F);

        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(spacing);
        imageAddRecycler.addItemDecoration(itemDecoration);
        imageAddRecycler.setLayoutManager(new GridLayoutManager(mActivity, spanCount));
        // The adapter is given imageFile itself. Later setData calls pass this same list after it
        // has been changed.
        imageAddAdapter = new ImageAddAdapter(mActivity,imageFile);
        imageAddRecycler.setAdapter(imageAddAdapter);
        imageAddAdapter.setIamgeHeight(true);
    }

    @Override
    protected void viewClick() {
        myTitleView.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finshActivity();
            }
        });
        //通过相册获取封面图片
        shopCoverBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every button here checks isFastClick, and a tap it flags is ignored, so a quick
                // double tap acts once.
                if (!ClickUtil.isFastClick()) {
                    imageBtnType = 0;//封面图片
                    // Opens the selector without a count. The picked paths come back through
                    // onActivityResult.
                    new StartImageUrl(mActivity).updataImg();
                }
            }
        });

        // The cover picture opens the same selector, so a new cover can still be picked after the
        // placeholder button is hidden.
        shopCoverBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {
                    imageBtnType = 0;//封面图片
                    new StartImageUrl(mActivity).updataImg();
                }
            }
        });

        //type
        shopTypeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {
                    //跳转页面是唯一标识
                    intent = new Intent(mActivity,ShopTypeListActivity.class);
                    intent.putExtra("tpyePid","0");
                    intent.putExtra("type","ShopAddActivity");
                    startActivityForResult(intent,0);
                }
            }
        });

        //商品单位
        shopUnitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {
                    // Units come from DataDisspose, keyed by the device id. If that list is null
                    // or empty, no dialog opens and the unit text stays as it was.
                    String phoneId =getIphoneMIEI();
                    DataDisspose dataDisspose = new DataDisspose(phoneId);
                    List<DataBean.ShopUnit> databean = dataDisspose.getShopUnit();
                    if (databean!=null&&databean.size()>0){
                        List<String> list = new ArrayList<>();
                        for (int i=0;i<databean.size();i++){
                            list.add(databean.get(i).getLabel());
                        }
                        // Only the labels are listed. The chosen label becomes the button's text,
                        // and its position is not kept.
                        new AllDialog().listDialog(mActivity, "商品单位", list, new OnListDialog() {
                            @Override
                            public void onItemData(String data, int position) {
                                shopUnitBtn.setText(data);
                            }
                        });
                    }
                }
            }
        });

        //商品描述
        shopDescribeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {
                    // The current description seeds the dialog, so editing starts from the
                    // previous text. onDataText writes the result back to the same view.
                    String str = shopDescribeBtn.getText().toString().trim();
                    new AllDialog().editDialog(mActivity, "商品描述", getString(R.string.classString25), str, new OnEditDialog() {
                        @Override
                        public void onDataText(String data) {
                            shopDescribeBtn.setText(data);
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

        //清空
        emptyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {
                    shopAddDisspose.setEmpty();
                }
            }
        });

        depotBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {
                    // depotBtn and allBtn differ only in the third argument, 0 here and 1 for
                    // allBtn. Both pass the lists as they stand, so ids may be null, and an image
                    // still uploading holds its file path rather than an id.
                    shopAddDisspose.setAddGoods(imageCoverList,imageIdList,0,ids);
                }
            }
        });

        allBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {
                    shopAddDisspose.setAddGoods(imageCoverList,imageIdList,1,ids);
                }
            }
        });

        //item监听 图片补充 或修改
        imageAddAdapter.setItemOnClickLitener(new ImageAddAdapter.OnClickLitener() {
            @Override
            public void OnItemClick(int position, String str) {
                if (!ClickUtil.isFastClick()) {
                    // Records where the result should go: imageBtnType 1 sends it to the grid,
                    // mPosition names the cell, and imageType marks add (empty cell) or replace.
                    imageBtnType = 1;
                    mPosition = position;
                    if (str.equals("")||str ==null){
                        imageType = 1;
                    }else {
                        imageType = 2;
                    }

                    // The picker limit is the number of free slots, but never less than 1. With 3
                    // ids it allows 1. With 4 ids it still allows 1, because a full grid has no
                    // add cell and only a replace can reach this.
                    int max = imageNum-imageIdList.size();
                    if (max<=0){
                        max = 1;
                    }
                    new StartImageUrl(mActivity).updataImg(max);
                }
            }
        });

        mlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissClavier(v);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns here and leaves all image state unchanged.
        if (resultCode ==RESULT_CANCELED){
            return;
        }
        // 1002: images picked from the selector
        if (requestCode==1002&&resultCode==RESULT_OK&&data!=null){

            // Each picked path is handled alone, using the imageBtnType, imageType and mPosition
            // set before the picker opened.
            List<String> pathList=data.getStringArrayListExtra("select_result");
            if (pathList!=null&&pathList.size()>0){
                for (String aPathList : pathList) {
                    String imageUrl = new File(aPathList).getAbsolutePath();
                    //压缩
                    String url = new BitmapCompress().uriToRealPath(mActivity,imageUrl);

                    if (imageBtnType==0){//封面

                        // Cover uploads pass position 0, which onFailure uses to remove the cover
                        // id.
                        uploadImage(0,0,url);
                        shopCoverBack.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        Glide.with(mActivity).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(shopCoverBack);
                        shopCoverBtn.setVisibility(View.GONE);
                    }else if (imageBtnType==1){//商品图片

                        switch (imageType){
                            case 1 ://补充

                                List<String> uriList = new ArrayList<>();

                                // Appending a new empty entry and writing the image into the one
                                // before it keeps the add cell last. [""] becomes [a, ""], and [a,
                                // b, c, ""] becomes [a, b, c, d, ""].
                                imageFile.add("");
                                if (imageFile.size()>=2){
                                    imageFile.set(imageFile.size()-2,imageUrl);
                                }
                                uriList.add(url);
                                // At capacity the list has five entries, and the trim drops index
                                // 4, the add cell. [a, b, c, d, ""] becomes [a, b, c, d], so the
                                // grid offers no add cell.
                                if (imageFile.size()>imageNum){
                                    for (int i=imageNum;i<imageFile.size();i++){
                                        imageFile.remove(i);
                                    }
                                }

                                imageAddAdapter.setData(imageFile);
                                if (uriList.size()>0){
                                    // urlDataList and both counters describe only the current
                                    // batch, which holds one file here.
                                    urlDataList.clear();
                                    imageUrlSize = uriList.size();
                                    upImageSize = 0;

                                    for (int i=0;i<uriList.size();i++){
                                        urlFileStr = uriList.get(i);
                                        urlDataList.add(uriList.get(i));
                                        // The image's place in imageIdList holds its file until the
                                        // upload brings its id.
                                        imageIdList.add(urlFileStr);
                                        // The entry is appended before the upload starts, so
                                        // imageIdList index k stays paired with imageFile index k.
                                        uploadImage(imageType,mPosition,urlFileStr);
                                    }
                                }
                                break;
                            case 2 ://修改
                                List<String> uriList2 = new ArrayList<>();
                                // The replaced path stays at mPosition, and its place in imageIdList
                                // holds the new file until success writes the new id there. Both
                                // lists rely on matching positions.
                                imageFile.set(mPosition,imageUrl);
                                imageAddAdapter.setData(imageFile);
                                uriList2.add(url);

                                if (uriList2.size()>0){
                                    urlDataList.clear();
                                    upImageSize = 0;
                                    imageUrlSize = uriList2.size();
                                    for (int i=0;i<uriList2.size();i++){
                                        if (!uriList2.get(i).equals("")){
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
        }else if (resultCode==RESULT_OK){
            // Any other OK result is taken as coming from the type screen. ids and dataName are
            // read only when the key extra is present, and the label changes only when dataName is
            // non-null.
            Bundle b = data.getExtras();
            String key = b.getString("key");
            if (key!=null){
                ids =b.getString("ids");
                dataName = b.getString("dataName");
                if (dataName!=null){
                    shopTypeText.setText(dataName);
                }

            }

        }
    }

    /**
     * The last file passed to uploadImage from onActivityResult. The callbacks use their own file
     * parameter instead.
     */
    private String urlFileStr = null;

    /**
     * dataType 0 sets the cover; 1 (added) and 2 (replaced) put the product image's id in the place
     * in imageIdList that holds its file.
     * Each call opens its own progress dialog. Both success and failure close it and pass the
     * compressed file to removeBitmap.
     */
    public void uploadImage(final int dataType, final int position, final String file){
        // Kept final so that both callbacks close the dialog this particular call opened.
        final AppUtil appUtil = new AppUtil();
        appUtil.showRevolveDialog(mActivity,"图片处理中");

        new GetUploadImage().uploadImage(mActivity, "图片", file, new OnRequestUploadImage() {
            @Override
            public void onStart() {

            }
            @Override
            public void onProgress(long bytesWritten, long totalSize) {

                // The integer division by 1000 happens before widening to double, so 2500 bytes
                // logs as 2.0 kb.
                double size = totalSize/1000L;
                double progress = bytesWritten/1000L;
                LogUtil.i( "文件大小__:"+size+"kb进度__:"+progress+"kb");
            }
            @Override
            public void onSuccess(String data) {

                LogUtil.i( "上传成功:_____"+data);

                BitmapCompress bitmapCompress = new BitmapCompress();

                bitmapCompress.removeBitmap(mActivity,file);

                // The response is parsed as ImageDataBean, and getData is the id that gets stored.
                ImageDataBean dataBean = new Gson().fromJson(data,ImageDataBean.class);
                if (dataType==1 || dataType ==2){
                    // Found by its file, so uploads may finish in any order; an image replaced
                    // meanwhile has no place left.
                    int index = imageIdList.indexOf(file);
                    if (index >= 0){
                        imageIdList.set(index,dataBean.getData());
                    }
                }else if (dataType ==0){

                    if (imageCoverList.size()>0){

                        imageCoverList.set(0,dataBean.getData());
                    }else {
                        imageCoverList.add(dataBean.getData());
                    }
                }
                appUtil.dismissRevolveDialog();
                LogUtil.i("已上传图片:"+imageIdList.size()+",图片内容:"+imageIdList.toString());
                LogUtil.i("封面图片:"+imageCoverList.size()+",封面lsit内容:"+imageCoverList.toString());
            }

            @Override
            public void onFailure() {
                LogUtil.i( "上传失败");

                BitmapCompress bitmapCompress = new BitmapCompress();
                bitmapCompress.removeBitmap(mActivity,file);

                appUtil.dismissRevolveDialog();
                // A failed cover leaves no cover: its id and the picture go, and the placeholder
                // shows again. A failed product image leaves the grid with its id, and the add
                // cell comes back if the grid was full.
                if (dataType==0){
                    // Cover uploads pass position 0, so this removes the first and only cover id
                    // when one exists.
                    for (int i=0;i<imageCoverList.size();i++){
                        if (i==position){
                            imageCoverList.remove(i);
                        }
                    }
                    Glide.clear(shopCoverBack);
                    shopCoverBtn.setVisibility(View.VISIBLE);
                }else {
                    // Uses the same lookup by file as onSuccess. Removing the same index from both
                    // lists keeps them paired.
                    int index = imageIdList.indexOf(file);
                    if (index >= 0){
                        imageIdList.remove(index);
                        imageFile.remove(index);
                    }
                    // For example, [a, b, c, d] with d failing becomes [a, b, c], then [a, b, c,
                    // ""].
                    if (!imageFile.contains("")){
                        imageFile.add("");
                    }
                    imageAddAdapter.setData(imageFile);
                }
            }
        });
    }
}
