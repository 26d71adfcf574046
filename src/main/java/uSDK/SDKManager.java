package uSDK;

import java.util.HashMap;
import java.util.Map;

/**
 * App-wide registry of shared objects by name, such as the ad containers the game's activity
 * creates for TTAd.
 */
public class SDKManager {
    private static final Map<String, Object> dataInfo = new HashMap<String, Object>();

    public static void setDataInfo(String key, Object value) {
        // A later value under the same key replaces the earlier one.
        dataInfo.put(key, value);
    }

    public static Object getDataInfo(String key) {
        // Null for a key that was never set.
        return dataInfo.get(key);
    }
}
