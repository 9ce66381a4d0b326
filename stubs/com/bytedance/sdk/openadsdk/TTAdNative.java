// Stand-in for the Pangolin ad SDK (no ad service behind it): a reward video loads and caches at
// once, or fails when a test sets failLoads.
package com.bytedance.sdk.openadsdk;

public class TTAdNative {
    /** Set by tests only: loads report onError. */
    public static boolean failLoads;

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    /**
     * Unlike the real SDK, the callbacks arrive before this call returns.
     */
    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        if (failLoads) {
            listener.onError(-1, "no ad");
            return;
        }
        listener.onRewardVideoAdLoad(new TTRewardVideoAd(adSlot));
        listener.onRewardVideoCached();
    }
}
