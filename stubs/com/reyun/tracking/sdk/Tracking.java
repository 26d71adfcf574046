// Stand-in for the Reyun tracking SDK: it keeps its settings and logs the init in debug mode.
package com.reyun.tracking.sdk;

import android.content.Context;
import android.util.Log;

public class Tracking {
    public static final String TAG = "Tracking";
    private static boolean debugMode;
    private static boolean encrypt;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void setEncrypt(boolean encrypted) {
        encrypt = encrypted;
    }

    public static void initWithKeyAndChannelId(Context context, String appKey, String channelId) {
        if (debugMode) {
            Log.d(TAG, "init " + appKey + " channel " + channelId + " encrypt " + encrypt);
        }
    }
}
