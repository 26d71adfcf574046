package uSDK;

import java.util.HashMap;
import java.util.Map;

/**
 * The ad settings of this build, by SDKType text. The values are placeholders to be replaced with
 * the app's own ids.
 */
public class SDKConfigs {
    /**
     * Filled only by initConfigs; until then every lookup gives null.
     */
    private static final Map<String, SDKInfo> configs = new HashMap<String, SDKInfo>();

    public static void initConfigs() {
        Map<String, String> ttad = new HashMap<String, String>();
        ttad.put("splash_vertical_code_id", "YOUR_TTAD_SPLASH_CODE_ID");
        ttad.put("interaction_vertical_code_id", "YOUR_TTAD_INTERACTION_CODE_ID");
        ttad.put("banner_vertical_code_id", "YOUR_TTAD_BANNER_CODE_ID");
        ttad.put("feed_vertical_code_id", "YOUR_TTAD_FEED_CODE_ID");
        ttad.put("reward_vertical_code_id", "YOUR_TTAD_REWARD_CODE_ID");
        // Keyed by the SDKType text. Calling initConfigs again replaces this entry.
        configs.put(SDKType.TTAD.getText(), new SDKInfo("YOUR_TTAD_APP_ID", ttad));
    }

    /**
     * Null for a name that has no entry.
     */
    public static SDKInfo getConfig(String sdkName) {
        return configs.get(sdkName);
    }
}
