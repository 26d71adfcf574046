package uSDK.tools;

/**
 * Builds the script calls sent to the engine.
 */
public class ToolUtil {

    /**
     * Gives name(arg,...) with strings quoted, e.g. f("show",true,10); null when there is no name.
     */
    public static String joinCall(String name, Object... args) {
        // Arguments are not checked: a null one prints as null, without quotes.
        if (name == null || name.isEmpty()) {
            return null;
        }
        StringBuilder call = new StringBuilder(name).append('(');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                call.append(',');
            }
            if (args[i] instanceof String) {
                // Backslashes are doubled before quotes are escaped, so the backslash added for a
                // quote is not doubled again. For example, a"b becomes "a\"b".
                String text = ((String) args[i]).replace("\\", "\\\\").replace("\"", "\\\"");
                call.append('"').append(text).append('"');
            } else {
                // Numbers and booleans go in as their toString, e.g. true and 10.
                call.append(args[i]);
            }
        }
        return call.append(')').toString();
    }
}
