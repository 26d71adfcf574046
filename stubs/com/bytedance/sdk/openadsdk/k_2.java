// Stand-in for the ad SDK's show scenes. Not the real SDK.
package com.bytedance.sdk.openadsdk;

public class k_2 {
    public enum a {
        CUSTOMIZE_SCENES
    }
}
