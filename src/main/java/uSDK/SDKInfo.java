package uSDK;

import java.util.Map;

/**
 * One ad SDK's settings: its app id and the named values (code ids) its loaders read.
 */
public class SDKInfo {
    public final String APPID;
    private final Map<String, String> dataInfo;

    public SDKInfo(String appId, Map<String, String> dataInfo) {
        APPID = appId;
        // The map is kept, not copied, so later changes by the caller show here.
        this.dataInfo = dataInfo;
    }

    public String getDataInfo(String key) {
        // Null for a key that is not set.
        return dataInfo.get(key);
    }
}
