package com.brivetec.zqdhd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.Arrays;

/**
 * Does the device's part of a launch: starts the launcher activity, answers its permission dialog
 * and follows into the activity that the splash starts.
 */
public class Device {

    /**
     * Starts the activity through the launcher intent the manifest declares, as a user's tap
     * would. setup runs create, start and resume.
     */
    public static SplashActivity launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    public static void answerPermissions(Activity activity, boolean grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // One result per requested permission, all with the same answer.
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // Granting in the application's state as well keeps later checkSelfPermission calls in
        // line with the answer.
        if (grant) {
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** Lets the splash ad run out, then starts the activity that the splash started. */
    public static Activity followIntoGame(Activity splash) throws ClassNotFoundException {
        // Five seconds outlasts the splash ad's 3000 ms timeout, so by now the splash has started
        // the next activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Null if nothing was started, in which case the next line throws.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Class<? extends Activity> started =
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(started, next).setup().get();
    }
}
