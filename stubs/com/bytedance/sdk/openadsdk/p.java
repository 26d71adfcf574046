// Stand-in for the ad SDK's entry point: init, then the manager. Not the real SDK.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

public class p {
    private static m manager;

    public static void a(Context context, j_2 config) {
        Log.d("TTAdSdk", "init " + config.appId);
        manager = new m();
    }

    /** Null until a(Context, j_2) has run. */
    public static m a() {
        return manager;
    }
}
