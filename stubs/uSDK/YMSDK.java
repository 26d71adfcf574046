// Stand-in for the YM message service's SDK: it logs the message for the app key.
package uSDK;

import android.content.Context;
import android.util.Log;

public class YMSDK {
    public static final String TAG = "YMSDK";

    public void sendMessage(Context context, String appKey) {
        Log.d(TAG, "sendMessage " + appKey + " from " + context.getPackageName());
    }
}
