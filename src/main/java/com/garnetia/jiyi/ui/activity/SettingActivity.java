/*
 * Settings page that shows the app version, links to the help screen, the user agreement and the
 * privacy statement, and an ad inside a frame. ButterKnife.bind in onCreate fills the view fields,
 * and initWidget and initData read those fields to style the toolbar and load the ad. The page's
 * clicks reach onViewClicked through the generated binding.
 */
package com.garnetia.jiyi.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.zhangying.adhelper.ADHelper;
import com.garnetia.jiyi.R;
import com.garnetia.jiyi.ad.util.Tool;
import com.garnetia.jiyi.ui.base.BaseActivity;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.frame_ad)
    FrameLayout mFrameAdLayout;
    @BindView(R.id.tv_version_code)
    TextView mTvVersionCode;
    @BindView(R.id.toolbar_onBack)
    ImageView toolbarOnBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.rl_tool_layout)
    RelativeLayout mToolLayout;

    /**
     * Both document entries open WebActivity with a title and a flg value. WebActivity shows the
     * privacy text for flg 1 and the agreement text for any other value, so these numbers must
     * match that check.
     */
    @OnClick({R.id.ll_issue, R.id.ll_user, R.id.ll_yinsi})
    public void onViewClicked(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.ll_issue:
                startActivity(new Intent(this, IssueHelpActivity.class));
                break;
            case R.id.ll_user:
                intent = new Intent(this, WebActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("flg", 2);
                startActivity(intent);
                break;
            case R.id.ll_yinsi:
                intent = new Intent(this, WebActivity.class);
                intent.putExtra("title", "隐私声明");
                intent.putExtra("flg", 1);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mToolLayout.setBackgroundResource(R.color.colorGreen1);
        mToolbarTitle.setText(R.string.setting);
        mToolbarTitle.setTextColor(Color.WHITE);
        toolbarOnBack.setVisibility(View.VISIBLE);
        // The toolbar arrow only closes this page.
        toolbarOnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SettingActivity.this.finish();
            }
        });
        toolbarOnBack.setImageResource(R.drawable.icon_pre);
        mTvVersionCode.setText(Tool.getVersionCode(this));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Loads the ad into the bound frame, so mFrameAdLayout must already be bound when this
        // runs.
        ADHelper.getInstance().showInfoAD(SettingActivity.this, mFrameAdLayout,0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getContentId() {
        // The activity uses the settings layout. The binding looks up its ids there, so each bound
        // id must exist in it.
        return R.layout.fragment_settings;
    }
}
