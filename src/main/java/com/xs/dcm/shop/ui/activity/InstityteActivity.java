/*
 * Shows one static information page in a WebView. The "type" extra picks the page: each of six
 * known labels maps to a string resource holding its address, and the same label becomes the
 * title. initView configures the WebView, starts the load and shows a loading dialog. The progress
 * callback set in viewClick closes the dialog when loading reports 100 percent, and a back press
 * closes it as well.
 */
package com.xs.dcm.shop.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.xs.dcm.shop.R;
import com.xs.dcm.shop.uitl.BaseActivity;
import com.xs.dcm.shop.uitl.LogUtil;
import com.xs.dcm.shop.uitl.MyTitleBarView;

/**
 * 静态页面说明
 */

public class InstityteActivity extends BaseActivity {

    @Bind(R.id.my_title_view)
    MyTitleBarView myTitleView;

    @Bind(R.id.web)
    WebView web;
    Bundle bundle;
    String type = "";
    /**
     * Keeps its initial value when type matches none of the six cases below, and that value is
     * what loadUrl then receives.
     */
    String htmlUrl = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_institute_web);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        myTitleView.setLiteLayout("返回", R.drawable.back);
        bundle = getIntent().getExtras();
        //webView中点击的链接在当前webView中打开
        web.setWebViewClient(new WebViewClient() {

            /**
             * 在当前的webview中跳转到新的url
             *
             * @param view The WebView that is initiating the callback.
             * @param url  The url to be loaded.
             * @return false, so the current WebView handles the url.
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
        WebSettings webSettings = web.getSettings();
        webSettings.setJavaScriptEnabled(true);//可用JavaScript
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAppCacheEnabled(true);//支持应用缓存
        // Uses a cached copy whenever one exists, even a stale one, and goes to the network only
        // when nothing is cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setSupportZoom(true);//支持缩放
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setDisplayZoomControls(true);  //显示webView缩放按钮
        webSettings.setDefaultFontSize(12);
        if (bundle != null) {
            type = bundle.getString("type");
            switch (type) {
                case "资金申报":
                    htmlUrl = getString(R.string.html1);
                    break;
                case "会员服务":
                    htmlUrl = getString(R.string.html2);
                    break;
                case "会员入会":
                    htmlUrl = getString(R.string.html3);
                    break;
                case "信用评级":
                    htmlUrl = getString(R.string.html4);
                    break;
                case "关于盯财猫":
                    htmlUrl = getString(R.string.html5);
                    break;
                case "盯财猫协议":
                    htmlUrl = getString(R.string.html6);
                    break;
            }
            myTitleView.setTitleText(type);
            web.loadUrl(htmlUrl);
            // The dialog is shown after the load has started; only the chrome client installed in
            // viewClick or a back press dismisses it.
            showRevolveDialog("加载中");
        }
    }

    @Override
    protected void viewClick() {
        myTitleView.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finshActivity();
            }
        });

        web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                LogUtil.i("加载进度" + newProgress);
                // Only the 100 percent report closes the dialog; all earlier values are just
                // logged.
                if (newProgress == 100) {
                    dismissRevolveDialog();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Dismissing first means that leaving during a load does not leave the loading dialog on
        // screen.
        dismissRevolveDialog();
        super.onBackPressed();
    }
}
