/*
 * BaseActivity inflates the layout and binds the fields below. initWidget then styles the toolbar,
 * fills in the text and asks ADHelper for an ad in mFrameAd.
 */
package com.garnetia.jiyi.ui.activity;

import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.by.zhangying.adhelper.ADHelper;
import com.garnetia.jiyi.R;
import com.garnetia.jiyi.ui.base.BaseActivity;

/**
 * Shows one joke, passed by its starter as the "joke" extra, above an info ad.
 */
public class JokeActivity extends BaseActivity {
    /**
     * Filled by ButterKnife.bind in BaseActivity.onCreate, before initWidget reads them.
     */
    @BindView(R.id.toolbar_onBack)
    ImageView toolbarOnBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rl_tool_layout)
    RelativeLayout rlToolLayout;
    @BindView(R.id.tv_joke_data)
    TextView mTvJokeData;
    @BindView(R.id.frame_ad)
    FrameLayout mFrameAd;

    @Override
    protected void initWidget() {
        super.initWidget();
        rlToolLayout.setBackgroundResource(R.color.colorGreen1);
        toolbarTitle.setText("笑话");
        toolbarTitle.setTextColor(Color.WHITE);
        toolbarOnBack.setImageResource(R.drawable.icon_pre);
        toolbarOnBack.setOnClickListener(view -> finish());
        // Without the extra, getStringExtra gives null and the text view shows empty text.
        mTvJokeData.setText(getIntent().getStringExtra("joke"));
        ADHelper.getInstance().showInfoAD(JokeActivity.this, mFrameAd, 0);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_joke;
    }
}
