/*
 * Shows a web page in a full-screen WebView with the tool bar hidden, sending links with other
 * schemes to outside apps and keeping http and https navigation inside the view. onCreate binds
 * the views, then initView configures the WebView, loads a fixed URL and installs the client that
 * routes link clicks. Back steps through the page history before leaving, and onDestroy wipes
 * cookies and tears the WebView down.
 */
package com.garnetia.jiyi.ad.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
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
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garnetia.jiyi.BuildConfig;
import com.garnetia.jiyi.R;

public class TuiaActivity extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.rl_tool_layout)
    RelativeLayout toolBar;
    /**
     * Looked up by hand in onCreate rather than through ButterKnife, so the generated binding only
     * sets and clears toolBar.
     */
    WebView webView;
    private String mTitle;
    private int mFlg;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tuia);
        // ButterKnife must run after setContentView, because it finds rl_tool_layout in the
        // inflated layout; toolBar is used two lines below.
        ButterKnife.bind(this);
        webView = findViewById(R.id.webView);

        toolBar.setVisibility(View.GONE);
        initView();
    }

    private void initView() {
        // Several settings are applied more than once below; for each, the last call is the one
        // that holds.
        WebSettings setting = webView.getSettings();
        // Remote debugging only in debug builds, and only from KitKat, where
        // setWebContentsDebuggingEnabled exists.
        if (BuildConfig.DEBUG && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        setting.setJavaScriptEnabled(true);
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        setting.setUseWideViewPort(true);
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        setting.setDisplayZoomControls(false);
        setting.setJavaScriptEnabled(true);
        setting.setAllowFileAccess(true);// 设置允许访问文件数据
        setting.setBuiltInZoomControls(true);
        setting.setSupportZoom(true);// 设置是否支持缩放
        setting.setLoadWithOverviewMode(true);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int density = displayMetrics.densityDpi;
        // Both high and extra-high densities map to FAR, medium to MEDIUM and low to CLOSE. Any
        // other density except TV also gets MEDIUM.
        if (density == DisplayMetrics.DENSITY_HIGH) {
            setting.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (density == DisplayMetrics.DENSITY_MEDIUM) {
            setting.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (density == DisplayMetrics.DENSITY_LOW) {
            setting.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (density == DisplayMetrics.DENSITY_XHIGH) {
            setting.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (density != DisplayMetrics.DENSITY_TV) {
            // TV density keeps the WebView's default zoom
            setting.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }
        // This replaces the SINGLE_COLUMN algorithm set earlier, so NARROW_COLUMNS is the one in
        // effect.
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        setting.setDomStorageEnabled(true);
        setting.setAllowFileAccess(true);
        setting.setAppCacheEnabled(true);
        setting.setDomStorageEnabled(true);
        setting.setAppCachePath(getApplication().getCacheDir().getAbsolutePath());
        setting.setDatabaseEnabled(true);
        setting.setJavaScriptEnabled(true);
        webView.loadUrl("https://engine.raisinsta.com/index/activity?appKey=YOUR_APP_KEY&adslotId=YOUR_ADSLOT_ID");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //处理scheme
                try {
                    // The scheme is matched by substring, so http and https both stay in the
                    // WebView, while a link such as tel: or market: goes to another app. A URL
                    // without a scheme makes getScheme() return null, and that exception is caught
                    // below.
                    if (!Uri.parse(url).getScheme().contains("http")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        // Clearing component and selector leaves the intent to be resolved only by
                        // its data and the browsable category; NEW_TASK starts the target in its
                        // own task.
                        intent.setComponent(null);
                        intent.setSelector(null);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            // No installed app handles the scheme: the page stays open.
                        }
                    } else {
                        view.loadUrl(url);
                    }
                    return true;  //true 防止多次重定向
                } catch (Exception e) {
                    // Any failure while parsing or dispatching the link, such as a null scheme,
                    // closes the activity and returns false.
                    e.printStackTrace();
                    finish();
                }
                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // removeAllCookie clears every WebView cookie the app holds, not only this page's; the
        // legacy CookieSyncManager is created first so its sync() can flush the removal.
        CookieSyncManager.createInstance(getApplicationContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();

        // Clients are detached and JavaScript is disabled so no page callback reaches the closing
        // activity. The view is removed from its parent before destroy(), the order WebView
        // requires, and the field is nulled afterwards.
        if (webView != null) {
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            WebSettings setting = webView.getSettings();
            setting.setJavaScriptEnabled(false);
            webView.clearCache(true);
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) { //点击返回按钮的时候判断有没有上一页
            if (webView.canGoBack()) {
                webView.goBack(); // goBack()表示返回webView的上一页面
                return true;
            }
            // Back with no history left runs onBackPressed before the default handling.
            onBackPressed();
        }
        // Other keys, and back once onBackPressed has run, fall to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        // Any view that uses this activity as its click listener closes it.
        finish();
    }


}
