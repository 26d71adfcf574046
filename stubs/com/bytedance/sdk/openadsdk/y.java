// Stand-in for the ad SDK's reward video ad: showing it plays no video but reports show, complete,
// the slot's reward and close. Not the real SDK.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class y {
    private final a_2 slot;
    private a listener;

    y(a_2 slot) {
        this.slot = slot;
    }

    public interface a {
        void a();

        void b();

        void c();

        void d();

        void e();

        void f();

        void a(boolean rewardVerify, int rewardAmount, String rewardName);
    }

    public void a(a listener) {
        this.listener = listener;
    }

    public void a(q downloadListener) {
    }

    public void a(Activity activity, k_2.a scene, String sceneName) {
        listener.a();
        listener.d();
        listener.a(true, slot.rewardAmount, slot.rewardName);
        listener.c();
    }
}
