/*
 * Checks how SplashActivity launches under Robolectric, with Device driving each launch. The cases
 * are a granted first launch, a denied one, one whose phone-state permission was granted
 * beforehand, and a splash that is not the task root. Each test reads the init logs under
 * Tracking.TAG and YMSDK.TAG, the children of splash_container and whether the splash is
 * finishing.
 */
package com.brivetec.zqdhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.FrameLayout;

import com.reyun.tracking.sdk.Tracking;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import uSDK.YMSDK;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void grantedLaunchShowsSplashAdThenGame() throws Exception {
        SplashActivity splash = Device.launch();
        assertTrue(splash.isFirstLaunch());
        Device.answerPermissions(splash, true);

        // The Tracking stub logs only when debug mode is on, so exactly one entry shows that debug
        // mode was set before its single init.
        assertEquals(1, ShadowLog.getLogsForTag(Tracking.TAG).size());
        assertEquals(1, ShadowLog.getLogsForTag(YMSDK.TAG).size());
        FrameLayout container = splash.findViewById(R.id.splash_container);
        assertEquals(1, container.getChildCount());
        // The splash ad's close callback is posted about three seconds later, so the splash stays
        // open until followIntoGame idles the looper for five seconds.
        assertFalse(splash.isFinishing());

        Activity game = Device.followIntoGame(splash);
        assertTrue(game instanceof AppActivity);
        assertTrue(splash.isFinishing());
        // isFirstLaunch is true before the game starts and false once it has started.
        assertFalse(splash.isFirstLaunch());
    }

    @Test
    public void deniedLaunchSkipsTrackingButReachesGame() throws Exception {
        SplashActivity splash = Device.launch();
        Device.answerPermissions(splash, false);

        assertTrue(ShadowLog.getLogsForTag(Tracking.TAG).isEmpty());
        assertTrue(ShadowLog.getLogsForTag(YMSDK.TAG).isEmpty());
        assertEquals(1, ((FrameLayout) splash.findViewById(R.id.splash_container)).getChildCount());
        assertTrue(Device.followIntoGame(splash) instanceof AppActivity);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void permissionGrantedBeforehandAsksNothing() {
        // The permission is granted before launch, so no request is recorded, yet tracking still
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        SplashActivity splash = Device.launch();

        assertNull(shadowOf(splash).getLastRequestedPermission());
        assertEquals(1, ShadowLog.getLogsForTag(Tracking.TAG).size());
    }

    @Test
    public void secondSplashInRunningTaskFinishesAtOnce() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class);
        // Only create() runs here, not setup(), so the test sees whether onCreate itself finishes
        // the splash of a task that is already running, without asking for permissions.
        shadowOf(controller.get()).setIsTaskRoot(false);
        controller.create();

        assertTrue(controller.get().isFinishing());
        assertNull(shadowOf(controller.get()).getLastRequestedPermission());
    }
}
