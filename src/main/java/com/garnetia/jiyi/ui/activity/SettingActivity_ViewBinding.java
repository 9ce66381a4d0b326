/*
 * Binds SettingActivity's five view fields and routes clicks on the three entry rows to
 * onViewClicked. It keeps a reference to each row so that unbind can detach the listener from that
 * same view. Every lookup fails fast if an id is missing. Create the binding once, after the
 * content view is set, and unbind it only once.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnetia.jiyi.R;

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;

    /**
     * Each field is kept only so that unbind can clear the listener on the exact view that
     * received it.
     */
    private View view2131296439;
    private View view2131296437;
    private View view2131296433;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // Throws at bind time, naming the field, if the layout lacks the id or holds a different
        // view type.
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.mToolLayout = Utils.findRequiredViewAsType(source, R.id.rl_tool_layout, "field 'mToolLayout'", RelativeLayout.class);
        target.mTvVersionCode = Utils.findRequiredViewAsType(source, R.id.tv_version_code, "field 'mTvVersionCode'", TextView.class);
        target.mFrameAdLayout = Utils.findRequiredViewAsType(source, R.id.frame_ad, "field 'mFrameAdLayout'", FrameLayout.class);
        target.toolbarOnBack = Utils.findRequiredViewAsType(source, R.id.toolbar_onBack, "field 'toolbarOnBack'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_yinsi, "method 'onViewClicked'");
        view2131296439 = view;
        // A debouncing listener drops a repeated tap that arrives before the previous tap has been
        // handled, so a quick double tap opens one page.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Passes the clicked view on, so onViewClicked can choose the page by its id.
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_user, "method 'onViewClicked'");
        view2131296437 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_issue, "method 'onViewClicked'");
        view2131296433 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingActivity target = this.target;
        // A second unbind throws instead of touching views that have already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbarTitle = null;
        target.mToolLayout = null;
        target.mTvVersionCode = null;
        target.mFrameAdLayout = null;
        target.toolbarOnBack = null;

        // Removes listeners that reference the target, so the rows no longer hold the activity
        // after unbind.
        view2131296439.setOnClickListener(null);
        view2131296439 = null;
        view2131296437.setOnClickListener(null);
        view2131296437 = null;
        view2131296433.setOnClickListener(null);
        view2131296433 = null;
    }
}
