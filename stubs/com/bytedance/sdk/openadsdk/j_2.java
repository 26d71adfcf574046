// Stand-in for the ad SDK's init config; it keeps the app id. Not the real SDK.
package com.bytedance.sdk.openadsdk;

public class j_2 {
    String appId;

    public static class a {
        private final j_2 config = new j_2();

        public a a(String appId) {
            config.appId = appId;
            return this;
        }

        /**
         * The stub keeps only the app id; the real SDK config builder stores these settings too.
         */
        public a b(String appName) {
            return this;
        }

        public a a(int titleBarTheme) {
            return this;
        }

        public a a(int... networkTypes) {
            return this;
        }

        public a a(boolean value) {
            return this;
        }

        public a b(boolean value) {
            return this;
        }

        public a c(boolean value) {
            return this;
        }

        public a d(boolean value) {
            return this;
        }

        public j_2 a() {
            return config;
        }
    }
}
