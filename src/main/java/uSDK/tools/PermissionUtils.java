package uSDK.tools;

import android.app.Activity;
import android.content.pm.PackageManager;

/**
 * Hands a granted permission result on to its PermissionGrant by request code.
 */
public class PermissionUtils {

    public interface PermissionGrant {
        void onPermissionGranted(int requestCode);
    }

    public static void requestPermissionsResult(Activity activity, int requestCode, String[] permissions,
                                                int[] grantResults, PermissionGrant permissionGrant) {
        // On a denial nothing is called; the caller only ever hears of grants.
        if (isGranted(grantResults)) {
            permissionGrant.onPermissionGranted(requestCode);
        }
    }

    /**
     * An empty result, as from a cancelled dialog, grants nothing.
     */
    public static boolean isGranted(int[] grantResults) {
        // Without this check the loop below would find nothing denied and would grant an empty
        // result.
        if (grantResults.length == 0) {
            return false;
        }
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
