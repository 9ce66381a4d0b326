/*
 * Shows the privacy statement or the user agreement, chosen by the "flg" extra, under a toolbar
 * titled by the "title" extra. initData reads both extras into fields, and initWidget uses them,
 * so initData must run first. initView sets up the WebView and loads a page chosen by the same
 * flag. Its client opens http links inside the view and sends other schemes to external apps.
 * onDestroy clears cookies and tears down the WebView, and the back key steps through page history
 * before it leaves.
 */
package com.garnetia.jiyi.ui.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garnetia.jiyi.R;
import com.garnetia.jiyi.ui.base.BaseActivity;

public class WebActivity extends BaseActivity {
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tv_yinsi_title)
    TextView mTvYinsiTitle;
    @BindView(R.id.tv_yinsi)
    TextView mTvYinsi;
    @BindView(R.id.tv_yonghu)
    TextView mTvYonghu;
    @BindView(R.id.toolbar_onBack)
    ImageView mToolbarBack;
    @BindView(R.id.rl_tool_layout)
    RelativeLayout mToolLayout;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    /**
     * Read from the "title" extra, so it is null when the extra is absent.
     */
    private String mTitle;
    /**
     * 1 means privacy and 2 means agreement. A missing extra gives 0.
     */
    private int mFlg;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mTitle = getIntent().getStringExtra("title");
        mFlg = getIntent().getIntExtra("flg", 0);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mToolLayout.setBackgroundResource(R.color.colorBlue1);
        mToolbarTitle.setText(mTitle);
        mToolbarTitle.setTextColor(Color.WHITE);
        mToolbarBack.setImageResource(R.drawable.icon_back_white);
        // Every value other than 1, including the missing-extra 0, shows the agreement text.
        if (mFlg==1){
            mTvYinsi.setVisibility(View.VISIBLE);
            mTvYonghu.setVisibility(View.GONE);
        }else {
            mTvYonghu.setVisibility(View.VISIBLE);
            mTvYinsi.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_web;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initView() {
        WebSettings settings = webView.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置自适应屏幕，两者合用
        settings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        // The NARROW_COLUMNS call further down replaces this value, so the final layout algorithm
        // is NARROW_COLUMNS.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//支持内容重新布局
        settings.setDisplayZoomControls(false);//隐藏原生的缩放控件
        settings.setJavaScriptEnabled(true); //打开js支持
        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(true);// 设置是否显示缩放控制
        settings.setSupportZoom(true);//支持缩放
        settings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        //缩放操作
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Example: a 480 dpi screen matches none of the listed buckets and falls to the last
        // branch, so it gets MEDIUM.
        int density = metrics.densityDpi;
        // High, extra-high and TV densities get FAR, low gets CLOSE, and medium and unmatched
        // densities get MEDIUM.
        if (density == DisplayMetrics.DENSITY_HIGH) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (density == DisplayMetrics.DENSITY_MEDIUM) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (density == DisplayMetrics.DENSITY_LOW) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (density == DisplayMetrics.DENSITY_XHIGH) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (density == DisplayMetrics.DENSITY_TV) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else {
            settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }
        //其他细节操作
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);  //支持内容重新布局
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true); //设置可以访问文件
        settings.setAppCacheEnabled(true);//是否使用缓存
        settings.setDomStorageEnabled(true);//DOM Storage

        // The app cache is kept under the app's private cache directory.
        settings.setAppCachePath(getApplication().getCacheDir().getAbsolutePath());
        settings.setDatabaseEnabled(true); //设置数据缓存
        settings.setJavaScriptEnabled(true);// 设置支持javascript脚本
        // Only flg 1 and flg 2 load a page. Any other value leaves the WebView empty.
        if (mFlg==1){
            webView.loadUrl("https://policy.example/privacy");
        }
        if (mFlg==2){
            webView.loadUrl("https://policy.example/agreement");
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    Uri uri = Uri.parse(url);
                    String scheme = uri.getScheme();
                    if (!scheme.contains("http")) {//非http链接交给手机中的app打开
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(url));
                        // NEW_TASK lets the external app start in its own task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            // No installed app handles the scheme: the page stays open.
                        }
                    } else {
                        //goto H5
                        view.loadUrl(url);
                    }
                    // Returning true stops the WebView from loading the URL itself, because it was
                    // either loaded explicitly or handed off.
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure closes the page, and returning false lets the WebView try the
                    // URL by itself.
                    WebActivity.this.finish();
                    return false;
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
    }


    @Override
    protected void onDestroy() {
        // CookieSyncManager.getInstance throws unless createInstance has run first, so this call
        // must come before the sync below.
        CookieSyncManager.createInstance(getApplicationContext());
        CookieManager.getInstance().removeAllCookie();
        CookieSyncManager.getInstance().sync();
        // The client hooks are cleared and the view is removed from its parent before destroy, so
        // no callbacks reach the activity while it is being torn down.
        if (webView != null) {
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearCache(true);
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        // super runs last, so the WebView cleanup happens while the activity is still in place.
        super.onDestroy();
    }




    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the page history. After following one link, the first press returns to
        // the document and the next press leaves.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        // With no history left, back closes the page through onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }



    /**
     * The toolbar arrow closes the page directly and skips the WebView history.
     */
    @OnClick(R.id.toolbar_onBack)
    public void onViewClicked() {
        finish();
    }
}
