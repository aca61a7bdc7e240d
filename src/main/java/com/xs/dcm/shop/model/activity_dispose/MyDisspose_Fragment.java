/*
 * Fills a profile panel from locally stored user data and a balance request, writing into views
 * that its owner hands over. The constructor only stores those views and the context, and nothing
 * is drawn until setInitView runs initView. With a user id, initView reads the nickname, role
 * flags and avatar URL through UserDataDisspose and hides the badge and shortcut layouts. It then
 * starts an asynchronous balance request whose callback writes balanceNum later. Without an id,
 * setInit shows a placeholder state instead.
 */
package com.xs.dcm.shop.model.activity_dispose;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.xs.dcm.shop.AppRequest;
import com.xs.dcm.shop.AppUtil;
import com.xs.dcm.shop.R;
import com.xs.dcm.shop.presenter.db.UserDataDisspose;
import com.xs.dcm.shop.presenter.http_request.BalanceHttp;
import com.xs.dcm.shop.ui_view.CircleImageView;
import com.xs.dcm.shop.uitl.InterfaceUtil;
import com.xs.dcm.shop.uitl.httprequest.OnResponseListener;

/**
 * 自己管理 界面管理
 */


public class MyDisspose_Fragment extends AppRequest {

    CircleImageView hearImage;
    TextView name;
    TextView userType;

    TextView paymentNum;
    TextView sendOutGoodsNum;
    TextView balanceNum;
    TextView appraiseNum;
    TextView takeDeliveryofGoodsNum;
    TextView returnOfGoodsNum;
    TextView newsNum;

    RelativeLayout newsNumLayout;
    RelativeLayout sendOutGoodsLayout;
    RelativeLayout appraiseLayout;
    RelativeLayout takeDeliveryofGoodsLayout;
    RelativeLayout returnOfGoodsLayout;

    public MyDisspose_Fragment(Context context, CircleImageView hearImage, TextView name, TextView userType,
                                TextView paymentNum, TextView sendOutGoodsNum, TextView appraiseNum,
                                TextView takeDeliveryofGoodsNum, TextView returnOfGoodsNum,
                                TextView balanceNum, TextView newsNum, RelativeLayout newsNumLayout, RelativeLayout sendOutGoodsLayout, RelativeLayout appraiseLayout, RelativeLayout takeDeliveryofGoodsLayout, RelativeLayout returnOfGoodsLayout) {
        // context is not declared in this class, so this assigns the field inherited from
        // AppRequest; Glide and the balance request both read it.
        this.context = context;
        this.hearImage = hearImage;
        this.name = name;
        this.userType = userType;
        this.paymentNum = paymentNum;
        this.sendOutGoodsNum = sendOutGoodsNum;
        this.balanceNum = balanceNum;
        this.appraiseNum = appraiseNum;
        this.takeDeliveryofGoodsNum = takeDeliveryofGoodsNum;
        this.returnOfGoodsNum = returnOfGoodsNum;
        this.newsNum = newsNum;
        this.newsNumLayout = newsNumLayout;
        this.sendOutGoodsLayout = sendOutGoodsLayout;
        this.appraiseLayout = appraiseLayout;
        this.takeDeliveryofGoodsLayout = takeDeliveryofGoodsLayout;
        this.returnOfGoodsLayout = returnOfGoodsLayout;
    }

    /**
     * 写某个用户的name
     */
    public void setInitView() {

        // Each call reruns the whole refresh, including a new balance request.
        initView();
    }

    private void initView() {

        /**
         * 初始化
         */
        String uId = new AppUtil().getUserId(context);
        // A null id selects the placeholder state in setInit. Any non-null id takes this branch,
        // even one with no stored data.
        if(uId!=null){
            String name_NIck = new UserDataDisspose(uId).getNickName();
            if (name_NIck != null) {
                // A null nickname leaves the label untouched, so it keeps whatever text was set
                // before.
                name.setText("昵称: " + name_NIck);
            }
            String areaAgentFlag = new UserDataDisspose(uId).getAreaAgentFlag();
            String shopFlag=new UserDataDisspose(uId).getShopFlag();
            // Both flags are compared as strings: "0"/"0" shows unverified, "1"/"0" area agent and
            // "0"/"1" group-buy merchant. Any other pair, such as "1"/"1", matches no branch and
            // leaves userType unchanged.
            if (areaAgentFlag.equals("0")&&shopFlag.equals("0")) {
                userType.setText("用户类型: 未认证");
            }else if (areaAgentFlag.equals("1")&&shopFlag.equals("0")){
                userType.setText("用户类型: 区域代理");
            }else if (areaAgentFlag.equals("0")&&shopFlag.equals("1")){
                userType.setText("用户类型: 团购商家");
            }
            /**
             * 设置头像
             */
            String uihead = new UserDataDisspose(uId).getImgUrl();
            // A null URL falls back to the bundled iv_hear_image drawable. DiskCacheStrategy.ALL
            // lets Glide keep the downloaded avatar in its disk cache for later loads.
            if (uihead != null) {
                Glide.with(context).load(uihead).diskCacheStrategy(DiskCacheStrategy.ALL).into(hearImage);
                hearImage.setScaleType(ImageView.ScaleType.FIT_XY);
            } else {
                Glide.with(context).load(R.drawable.iv_hear_image).into(hearImage);
                hearImage.setScaleType(ImageView.ScaleType.FIT_XY);
            }
            newsNum.setText("0");
            // GONE removes the message badge from layout, while the layouts below use INVISIBLE
            // and keep their space, so the panel's arrangement does not shift.
            newsNum.setVisibility(View.GONE);
            newsNumLayout.setVisibility(View.INVISIBLE);
            sendOutGoodsLayout.setVisibility(View.INVISIBLE);
            appraiseLayout.setVisibility(View.INVISIBLE);
            takeDeliveryofGoodsLayout.setVisibility(View.INVISIBLE);
            returnOfGoodsLayout.setVisibility(View.INVISIBLE);
            // The balance arrives asynchronously, and balanceNum shows its previous text until
            // onSuccess runs.
            setBalaceNum();
        }else {
           setInit();
        }


    }

    private void setInit() {
        name.setText("昵称: ");
        userType.setText("用户类型: 未认证");

        // Unlike initView, this loads the placeholder without setting a scale type, so hearImage
        // keeps its current one.
        Glide.with(context).load(R.drawable.iv_hear_image).into(hearImage);
        newsNumLayout.setVisibility(View.INVISIBLE);
        sendOutGoodsLayout.setVisibility(View.INVISIBLE);
        appraiseLayout.setVisibility(View.INVISIBLE);
        takeDeliveryofGoodsLayout.setVisibility(View.INVISIBLE);
        returnOfGoodsLayout.setVisibility(View.INVISIBLE);
        newsNum.setVisibility(View.GONE);
    }

    private void setBalaceNum() {
        BalanceHttp balanceHttp = new BalanceHttp();
        balanceHttp.setBalanceRequest(context, new OnResponseListener() {
            @TargetApi(Build.VERSION_CODES.N)
            @Override
            public void onSuccess(String responseString) {
                // The response is read as a JSON object. Its surplus value is reformatted by
                // InterfaceUtil.strToDouble and shown with the yuan suffix.
                JSONObject jsonObject = JSONObject.parseObject(responseString);
                String num = jsonObject.getString("surplus");
                String s = InterfaceUtil.strToDouble(num);
                balanceNum.setText(s + "元");

            }

            // Failures do nothing, so balanceNum keeps its earlier text.
            @Override
            public void onFailure(String resonse) {

            }
        });
    }

}
