package uSDK;

import android.app.Activity;
import android.content.pm.PackageManager;

import uSDK.tools.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions and answers the caller once: passPermissons when all are granted,
 * forbitPermissons when any is refused.
 */
public class PermissionTool {
    /**
     * onRequestPermissionsResult ignores results that carry any other request code.
     */
    public static final int REQUEST_CODE = 100;
    private static PermissionTool instance;

    /**
     * Only one request is awaited at a time. A second chekPermissions that has to ask replaces the
     * earlier callback, which then never hears back.
     */
    private IPermissionsResult pendingResult;

    public interface IPermissionsResult {
        void passPermissons();

        void forbitPermissons();
    }

    public static PermissionTool getInstance() {
        if (instance == null) {
            instance = new PermissionTool();
        }
        return instance;
    }

    /**
     * Answers at once when every permission is already granted; otherwise requests the missing
     * ones and keeps the callback for onRequestPermissionsResult.
     */
    public void chekPermissions(Activity context, String[] permissions, IPermissionsResult result) {
        List<String> missing = new ArrayList<String>();
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // An empty permissions array also lands here and passes at once.
        if (missing.isEmpty()) {
            result.passPermissons();
            return;
        }
        pendingResult = result;
        context.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
    }

    public void onRequestPermissionsResult(Activity context, int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || pendingResult == null) {
            return;
        }
        // Cleared before answering, so a repeated result for the same request is ignored and the
        // callback may start a new check.
        IPermissionsResult result = pendingResult;
        pendingResult = null;
        // A denial of any single permission, or an empty result, answers forbitPermissons.
        if (PermissionUtils.isGranted(grantResults)) {
            result.passPermissons();
        } else {
            result.forbitPermissons();
        }
    }
}
