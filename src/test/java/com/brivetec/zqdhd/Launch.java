package com.brivetec.zqdhd;

import android.app.Activity;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import uSDK.apis.ttad.TTAd;

/**
 * The start command: launches the app as a user would, answers the permission dialog, follows
 * the splash ad into the game, then plays a reward ad as the game's script would.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        // Sends log output to standard output, so the run shows what the SDKs logged.
        ShadowLog.stream = System.out;
        SplashActivity splash = Device.launch();
        System.out.println("> permission dialog: granted");
        // Grants the permission dialog, so the launch takes the path where tracking starts.
        Device.answerPermissions(splash, true);
        FrameLayout splashContainer = splash.findViewById(R.id.splash_container);
        // Prints the ad view placed in the splash container, or null if none was placed.
        System.out.println("> splash_container shows " + splashContainer.getChildAt(0));

        Activity game = Device.followIntoGame(splash);
        System.out.println("> started " + game.getClass().getName() + "; splash finished: "
                + splash.isFinishing() + "; isFirstLaunch: " + splash.isFirstLaunch());

        // The reward string carries the seven fields a reward load needs. With six, the load
        // reports -2, as TTAdTest shows.
        System.out.println("> script: loadVedio(\"reward\", \"0,1080,1920,player1,10,coin,level2\"), playVedio(\"reward\")");
        TTAd.loadVedio("reward", "0,1080,1920,player1,10,coin,level2");
        TTAd.playVedio("reward");
    }
}
