// Stand-in for the ad SDK's feed ad type. Not the real SDK.
package com.bytedance.sdk.openadsdk;

public interface u {
    int a();
}
