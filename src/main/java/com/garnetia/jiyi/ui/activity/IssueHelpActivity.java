/*
 * Supplies only its layout to BaseActivity; all of the content comes from that layout.
 */
package com.garnetia.jiyi.ui.activity;

import com.garnetia.jiyi.R;
import com.garnetia.jiyi.ui.base.BaseActivity;

/**
 * Shows the help text.
 */
public class IssueHelpActivity extends BaseActivity {
    @Override
    protected int getContentId() {
        return R.layout.activity_issue_help;
    }
}
