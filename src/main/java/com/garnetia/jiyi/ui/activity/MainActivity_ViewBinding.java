/*
 * Looks up MainActivity's pager and tab layout by id and stores them in its fields; unbind nulls
 * those fields and may run only once. findRequiredViewAsType throws when a view is absent or of
 * another type, so the layout must keep both ids.
 */
package com.garnetia.jiyi.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnetia.jiyi.R;
import com.garnetia.jiyi.view.NoScrollViewPager;

/**
 * Binds MainActivity's pager and tab layout.
 */
public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // The decor view is the root, so the ids may sit anywhere in the window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.mNoScrollView = Utils.findRequiredViewAsType(source, R.id.tab_vp, "field 'mNoScrollView'", NoScrollViewPager.class);
        target.mTab = Utils.findRequiredViewAsType(source, R.id.tab_tl_indicator, "field 'mTab'", TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNoScrollView = null;
        target.mTab = null;
    }
}
