package uSDK;

/**
 * The ad SDKs the shell configures; getText is the key of each one's settings in SDKConfigs.
 */
public enum SDKType {
    /**
     * Changing the text changes the SDKConfigs key, so settings stored under the old one stop
     * being found.
     */
    TTAD("ttad");

    private final String text;

    SDKType(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
