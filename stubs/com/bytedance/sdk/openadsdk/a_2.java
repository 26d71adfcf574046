// Stand-in for the ad SDK's ad slot: the values a load request carries. Not the real SDK.
package com.bytedance.sdk.openadsdk;

public class a_2 {
    String codeId;
    int adCount = 1;
    int imageWidth;
    int imageHeight;
    float expressWidth;
    float expressHeight;
    int rewardAmount;
    String rewardName;

    public static class a {
        private final a_2 slot = new a_2();

        public a a(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        /**
         * This stub ignores the deep-link flag, user id, media extra and orientation, unlike the
         * real SDK slot builder, which stores them.
         */
        public a a(boolean supportDeepLink) {
            return this;
        }

        public a a(int count) {
            slot.adCount = count;
            return this;
        }

        public a a(int width, int height) {
            slot.imageWidth = width;
            slot.imageHeight = height;
            return this;
        }

        public a a(float width, float height) {
            slot.expressWidth = width;
            slot.expressHeight = height;
            return this;
        }

        public a b(String userId) {
            return this;
        }

        public a b(int rewardAmount) {
            slot.rewardAmount = rewardAmount;
            return this;
        }

        public a c(String mediaExtra) {
            return this;
        }

        public a c(int orientation) {
            return this;
        }

        public a d(String rewardName) {
            slot.rewardName = rewardName;
            return this;
        }

        public a_2 a() {
            return slot;
        }
    }
}
