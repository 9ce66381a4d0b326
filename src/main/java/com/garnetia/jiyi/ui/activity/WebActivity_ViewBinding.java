/*
 * Assigns WebActivity's seven view fields from the window and forwards clicks on the toolbar back
 * icon to onViewClicked. unbind clears every field and the click listener, and throws if called a
 * second time. No field may be used after it.
 */
package com.garnetia.jiyi.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnetia.jiyi.R;

/**
 * Binds WebActivity's fields and routes the toolbar back click to onViewClicked.
 */
public class WebActivity_ViewBinding implements Unbinder {
    private WebActivity target;

    /**
     * Kept so that unbind can remove the click listener it set.
     */
    private View viewToolbarOnBack;

    @UiThread
    public WebActivity_ViewBinding(WebActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebActivity_ViewBinding(final WebActivity target, View source) {
        // target is final because the anonymous listener below captures it.
        this.target = target;

        View view;
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.mTvYinsiTitle = Utils.findRequiredViewAsType(source, R.id.tv_yinsi_title, "field 'mTvYinsiTitle'", TextView.class);
        target.mTvYinsi = Utils.findRequiredViewAsType(source, R.id.tv_yinsi, "field 'mTvYinsi'", TextView.class);
        target.mTvYonghu = Utils.findRequiredViewAsType(source, R.id.tv_yonghu, "field 'mTvYonghu'", TextView.class);
        target.mToolLayout = Utils.findRequiredViewAsType(source, R.id.rl_tool_layout, "field 'mToolLayout'", RelativeLayout.class);
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        // Found as a plain View first, because the same view both fills a field and receives the
        // listener; castView then checks that it is an ImageView.
        view = Utils.findRequiredView(source, R.id.toolbar_onBack, "field 'mToolbarBack' and method 'onViewClicked'");
        target.mToolbarBack = Utils.castView(view, R.id.toolbar_onBack, "field 'mToolbarBack'", ImageView.class);
        viewToolbarOnBack = view;
        // The debouncing listener drops clicks that arrive before its posted re-enable runs, so a
        // quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WebActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.mTvYinsiTitle = null;
        target.mTvYinsi = null;
        target.mTvYonghu = null;
        target.mToolLayout = null;
        target.mToolbarTitle = null;
        target.mToolbarBack = null;

        // Clearing the listener drops the view's reference to the activity, which the anonymous
        // class holds.
        viewToolbarOnBack.setOnClickListener(null);
        viewToolbarOnBack = null;
    }
}
