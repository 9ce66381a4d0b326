/*
 * Loads and plays rewarded videos from two ad networks, Pangolin and Tencent, for the activity
 * passed in, then closes that activity. Each load method builds a request and waits for the
 * network's callbacks to report the video ready. It then shows the video and, on close, posts an
 * EventBus unlock event: LockMoreEvent when type is 100, otherwise LockEvent(type). Errors close
 * the activity without posting anything. One shared instance comes from create() and keeps the
 * context it was first given.
 */
package com.garnetia.jiyi.ad.helper;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.by.zhangying.adhelper.util.TTAdManagerHolder;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.garnetia.jiyi.ad.util.Constants;
import com.garnetia.jiyi.ad.util.Logger;
import com.garnetia.jiyi.ad.util.Tool;
import com.garnetia.jiyi.event.LockEvent;
import com.garnetia.jiyi.event.LockMoreEvent;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import org.greenrobot.eventbus.EventBus;

public class RewardVideoHelper {
    /**
     * Built lazily by create(); every later call returns it.
     */
    private static RewardVideoHelper instance;
    /**
     * Used for both networks' SDK calls, the toasts and the user id.
     */
    private final Context context;
    private String TAG = "RewardVideoHelper";

    private RewardVideoAD rewardVideoAD;
    /**
     * Holds the Pangolin ad between its load callback and its cached callback, and is cleared once
     * shown.
     */
    private TTRewardVideoAd mttRewardVideoAd;
    private TTAdNative mTTAdNative;
    /**
     * Makes onDownloadActive log only its first report for a download; onIdle resets it.
     */
    private boolean mHasShowDownloadActive;


    public RewardVideoHelper(Context context) {
        this.context = context;
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each making
     * an instance. A later call with another context still returns the instance built with the
     * first one.
     */
    public static RewardVideoHelper create(Context context) {
        if (instance == null) {
            synchronized (RewardVideoHelper.class) {
                if (instance == null) {
                    instance = new RewardVideoHelper(context);
                }
            }
        }
        return instance;
    }

    public void loadRewardVideoPangolin(Activity activity, int type) {
        TTAdManager ttAdManager = TTAdManagerHolder.get();
        //创建TTAdNative对象,用于调用广告请求接口
        TTAdManagerHolder.get().requestPermissionIfNecessary(context);

        // Replaced on each load, so only the latest request's native object is held.
        mTTAdNative = ttAdManager.createAdNative(context);

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(Constants.JRTT_VIDEO_ID)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(3)  //奖励的数量
                .setUserID(Tool.getIMEI(context))//用户id,必传参数
                .setOrientation(1) //必填参数，期望视频的播放方向：1 为竖屏
                .build();
        // The code expects onRewardVideoAdLoad before onRewardVideoCached: the ad is stored in the
        // first and shown in the second.
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                activity.finish();
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                Toast.makeText(context, "加载中，请稍后", Toast.LENGTH_SHORT).show();
                Logger.outPut(TAG, "pangolin onRewardVideoAdLoad");
                mttRewardVideoAd = ttRewardVideoAd;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Logger.outPut(TAG, "pangolin onAdShow");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Logger.outPut(TAG, "pangolin onAdVideoBarClick");
                    }

                    @Override
                    public void onAdClose() {
                        Logger.outPut(TAG, "pangolin onAdClose");
                        // The event goes out on close whatever happened before it: a skipped or
                        // unfinished video still posts it, and onRewardVerify below ignores its
                        // verify flag.
                        if (type == 100) {
                            EventBus.getDefault().post(new LockMoreEvent());
                        } else {
                            EventBus.getDefault().post(new LockEvent(type));
                        }
                        activity.finish();
                    }

                    @Override
                    public void onVideoComplete() {
                        Logger.outPut(TAG, "pangolin onVideoComplete");

                    }

                    @Override
                    public void onVideoError() {
                        Logger.outPut(TAG, "pangolin onVideoError");
                        activity.finish();
                    }

                    @Override
                    public void onRewardVerify(boolean verify, int amount, String name, int code, String message) {
                    }

                    @Override
                    public void onSkippedVideo() {
                        Logger.outPut(TAG, "pangolin onSkippedVideo");

                    }
                });
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                            Logger.outPut(TAG, "pangolin onDownloadActive");
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        Logger.outPut(TAG, "pangolin onDownloadPaused");
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        Logger.outPut(TAG, "pangolin onDownloadFailed");

                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        Logger.outPut(TAG, "pangolin onDownloadFinished");
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        Logger.outPut(TAG, "pangolin onInstalled");
                    }
                });
            }

            @Override
            public void onRewardVideoCached() {
                // If the cached callback arrives with no stored ad, for example a second cached
                // report after the first ad was shown and cleared, the user is told to load first
                // and the activity closes.
                if (mttRewardVideoAd != null) {
                    mttRewardVideoAd.showRewardVideoAd(activity);
                    // Clearing the reference means the same ad object is shown only once.
                    mttRewardVideoAd = null;
                } else {
                    Toast.makeText(context, "请先加载广告", Toast.LENGTH_SHORT).show();
                    activity.finish();
                }
            }
        });
    }

    /**
     * The listener drives the Tencent flow: loadAD starts the request, onVideoCached shows the
     * video, and onADClose or onError clears the field and finishes the activity.
     */
    public void loadRewardVideoTencent(Activity activity, int type) {
        String Tencent_appID = "YOUR_TENCENT_APP_ID";
        String Tencent_videoPosID = "YOUR_TENCENT_VIDEO_POS_ID";
        // The field is assigned before loadAD() runs, so the listener's callbacks can reach the ad
        // through rewardVideoAD.
        rewardVideoAD = new RewardVideoAD(context, Tencent_appID, Tencent_videoPosID, new RewardVideoADListener() {

            @Override
            public void onADLoad() {
                Logger.outPut(TAG, "tencent onADLoad");
            }

            @Override
            public void onVideoCached() {
                Logger.outPut(TAG, "tencent onVideoCached");
                // Only one Tencent ad is tracked; a new load before this one ends replaces the
                // field that this callback reads.
                rewardVideoAD.showAD();
            }

            @Override
            public void onADShow() {
                Logger.outPut(TAG, "tencent onADShow");
            }

            @Override
            public void onADExpose() {
                Logger.outPut(TAG, "tencent onADExpose");
            }

            @Override
            public void onReward() {
                Logger.outPut(TAG, "tencent onReward");

            }

            @Override
            public void onADClick() {
                Logger.outPut(TAG, "tencent onADClick");
            }

            @Override
            public void onVideoComplete() {
                Logger.outPut(TAG, "tencent onVideoComplete");
            }

            @Override
            public void onADClose() {
                Logger.outPut(TAG, "tencent onADClose");
                // Same event rule as the Pangolin close: 100 posts LockMoreEvent, anything else
                // posts LockEvent(type), with no check that onReward fired.
                if (type == 100) {
                    EventBus.getDefault().post(new LockMoreEvent());
                } else {
                    EventBus.getDefault().post(new LockEvent(type));
                }
                rewardVideoAD = null;
                activity.finish();
            }

            @Override
            public void onError(AdError adError) {
                // The error is only logged; the user sees no message before the activity closes.
                Logger.outPut(TAG, "tencent onError :" + adError.getErrorCode() + " ~ " + adError.getErrorMsg());
                rewardVideoAD = null;
                activity.finish();
            }
        });
        rewardVideoAD.loadAD();
    }
}
