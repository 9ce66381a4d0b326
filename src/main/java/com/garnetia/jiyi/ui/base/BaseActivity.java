/*
 * Subclasses supply a layout id and may override the two empty hooks.
 */
package com.garnetia.jiyi.ui.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Sets the content view, binds the views, then runs initData before initWidget.
 */
public abstract class BaseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentId());
        // Must follow setContentView so that the views to bind already exist.
        ButterKnife.bind(this);
        // initData receives the saved state, which is null on a first creation.
        initData(savedInstanceState);
        initWidget();
    }

    protected abstract int getContentId();

    protected void initData(Bundle savedInstanceState) {
    }

    protected void initWidget() {
    }
}
