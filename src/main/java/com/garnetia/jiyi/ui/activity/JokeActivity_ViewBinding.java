/*
 * Binds a JokeActivity's toolbar, joke text and ad container fields to views found in a source
 * view, and clears them on unbind. The one-argument constructor searches the window's decor view,
 * so the content view must already be set. Unbind may be called only once.
 */
package com.garnetia.jiyi.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnetia.jiyi.R;

public class JokeActivity_ViewBinding implements Unbinder {
    private JokeActivity target;

    @UiThread
    public JokeActivity_ViewBinding(JokeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JokeActivity_ViewBinding(JokeActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and names the
        // field in the message, so a layout that lacks one of these ids fails at bind time.
        target.toolbarOnBack = Utils.findRequiredViewAsType(source, R.id.toolbar_onBack, "field 'toolbarOnBack'", ImageView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.rlToolLayout = Utils.findRequiredViewAsType(source, R.id.rl_tool_layout, "field 'rlToolLayout'", RelativeLayout.class);
        target.mTvJokeData = Utils.findRequiredViewAsType(source, R.id.tv_joke_data, "field 'mTvJokeData'", TextView.class);
        target.mFrameAd = Utils.findRequiredViewAsType(source, R.id.frame_ad, "field 'mFrameAd'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JokeActivity target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarOnBack = null;
        target.toolbarTitle = null;
        target.rlToolLayout = null;
        target.mTvJokeData = null;
        target.mFrameAd = null;
    }
}
