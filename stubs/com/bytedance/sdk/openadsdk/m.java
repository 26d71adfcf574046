// Stand-in for the ad SDK's manager, which hands out loaders. Not the real SDK.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class m {
    public o a(Context context) {
        return new o(context);
    }

    public void b(Context context) {
    }
}
