// Stand-in for the Pangolin ad SDK (no ad service behind it): an ad request's description.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    final String mRewardName;
    final int mRewardAmount;

    private AdSlot(Builder builder) {
        mRewardName = builder.mRewardName;
        mRewardAmount = builder.mRewardAmount;
    }

    public static class Builder {
        private String mRewardName;
        private int mRewardAmount;

        /**
         * Setters that only return this drop their argument, unlike the real builder; only the
         * reward name and amount are kept.
         */
        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setRewardName(String rewardName) {
            mRewardName = rewardName;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            mRewardAmount = rewardAmount;
            return this;
        }

        public Builder setUserID(String userId) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
