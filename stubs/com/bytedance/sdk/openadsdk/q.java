// Stand-in for the ad SDK's download listener. Not the real SDK.
package com.bytedance.sdk.openadsdk;

public interface q {
    void a();

    void a(long totalBytes, long currBytes, String fileName, String appName);

    void b(long totalBytes, long currBytes, String fileName, String appName);

    void c(long totalBytes, long currBytes, String fileName, String appName);

    void a(long totalBytes, String fileName, String appName);

    void a(String fileName, String appName);
}
