// Stand-in for the Tencent ad SDK (no ad service behind it): a reward video loads and caches at
// once, or fails when a test sets failLoads; showing it plays it through and closes it.
package com.qq.e.ads.rewardvideo;

import android.content.Context;

import com.qq.e.comm.util.AdError;

public class RewardVideoAD {
    /** Set by tests only: loads report onError. */
    public static boolean failLoads;
    private final RewardVideoADListener mListener;

    public RewardVideoAD(Context context, String appId, String posId, RewardVideoADListener listener) {
        mListener = listener;
    }

    /**
     * The real SDK loads over the network; here the callbacks arrive before this returns.
     */
    public void loadAD() {
        if (failLoads) {
            mListener.onError(new AdError(5004, "no ad"));
            return;
        }
        mListener.onADLoad();
        mListener.onVideoCached();
    }

    public void showAD() {
        mListener.onADShow();
        mListener.onADExpose();
        mListener.onReward();
        mListener.onVideoComplete();
        mListener.onADClose();
    }
}
