/*
 * Picks which ad network plays a rewarded video, using Constants.AD_SHOW_ORDER and the two network
 * flags, then hands the "pos" extra to RewardVideoHelper, whose ad callbacks finish this activity.
 * Orders 1 and 3 switch between the networks on each launch through the stored "video" value.
 */
package com.garnetia.jiyi.ad.activity;

import android.app.Activity;
import android.os.Bundle;

import com.garnetia.jiyi.ad.helper.RewardVideoHelper;
import com.garnetia.jiyi.ad.util.Constants;
import com.garnetia.jiyi.ad.util.Tool;

public class RewardVideoActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing "pos" extra gives 0, which the helper later posts as LockEvent(0); 100 makes
        // it post LockMoreEvent instead.
        int type = getIntent().getIntExtra("pos", 0);
        // Order 2 loads Pangolin alone, the counterpart of order 4 below.
        if (Constants.AD_SHOW_ORDER == 2 && Constants.AD_JRTT_OFF) {
            RewardVideoHelper
                .create(this.getApplicationContext())
                .loadRewardVideoPangolin(this, type);
        }

        if (Constants.AD_SHOW_ORDER == 4 && Constants.AD_Tencent_OFF) {
            RewardVideoHelper
                .create(this.getApplicationContext())
                .loadRewardVideoTencent(this, type);
        }

        // Order 1 starts with Pangolin: value 0 plays Pangolin and stores 1, any other value plays
        // Tencent and stores 0. The value flips even when the chosen network's flag is false, and
        // that launch then loads nothing.
        if (Constants.AD_SHOW_ORDER == 1) {
            if (Tool.getShareValue("video") == 0) {
                Tool.setShareValue("video", 1);
                if (Constants.AD_JRTT_OFF) {
                    RewardVideoHelper
                        .create(this.getApplicationContext())
                        .loadRewardVideoPangolin(this, type);
                }
            } else {
                Tool.setShareValue("video", 0);
                if (Constants.AD_Tencent_OFF) {
                    RewardVideoHelper
                        .create(this.getApplicationContext())
                        .loadRewardVideoTencent(this, type);
                }
            }
        }

        // Order 3 mirrors order 1, with Tencent on the 0 turn.
        if (Constants.AD_SHOW_ORDER == 3) {
            if (Tool.getShareValue("video") == 0) {
                Tool.setShareValue("video", 1);
                if (Constants.AD_Tencent_OFF) {
                    RewardVideoHelper
                        .create(this.getApplicationContext())
                        .loadRewardVideoTencent(this, type);
                }
            } else {
                Tool.setShareValue("video", 0);
                if (Constants.AD_JRTT_OFF) {
                    RewardVideoHelper
                        .create(this.getApplicationContext())
                        .loadRewardVideoPangolin(this, type);
                }
            }
        }
    }
}
