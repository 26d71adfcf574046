/*
 * Drives TTAd the way the game's script does, after a real launch from the splash into
 * AppActivity. Load arguments are comma-separated fields, and the first field is the code id,
 * where "0" picks the configured one. Results come back as script calls logged under the bridge's
 * tag. Calls made off the main thread only take effect once fromScript idles the main looper, so
 * most assertions follow that idle.
 */
package uSDK.apis.ttad;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.brivetec.zqdhd.Device;
import com.brivetec.zqdhd.SplashActivity;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import uSDK.SDKManager;

/**
 * Calls TTAd as the game's script does, once the app has gone from the splash into the game.
 */
@RunWith(RobolectricTestRunner.class)
public class TTAdTest {
    private Activity game;

    /**
     * Each test launches again, so the containers in SDKManager belong to the current game
     * activity.
     */
    @Before
    public void enterGame() throws Exception {
        SplashActivity splash = Device.launch();
        Device.answerPermissions(splash, true);
        game = Device.followIntoGame(splash);
    }

    /** The script calls that came back to the engine's bridge. */
    private static List<String> scripts() {
        return logs(Cocos2dxJavascriptJavaBridge.TAG);
    }

    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** Makes the calls on a thread of their own, as the game's scripts do, then runs what they posted. */
    private static void fromScript(Runnable calls) throws InterruptedException {
        // join makes sure the script thread has posted all its work before the looper runs it;
        // idling earlier would miss some of it.
        Thread script = new Thread(calls);
        script.start();
        script.join();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ViewGroup container(String name) {
        ViewGroup container = (ViewGroup) SDKManager.getDataInfo(name);
        // The container's root view must be the game's decor view, which proves it is attached to
        // the game's window and not the splash's.
        assertSame(game.getWindow().getDecorView(), container.getRootView());
        return container;
    }

    private static void assertSize(int width, int height, View view) {
        assertEquals(width, view.getLayoutParams().width);
        assertEquals(height, view.getLayoutParams().height);
    }

    @Test
    public void rewardPlaysOnceAndReportsTheSlotsReward() throws Exception {
        // The reward fields carry 10 and "coin", which come back as the rewardVerify amount and
        // name.
        TTAd.loadVedio("reward", "0,1080,1920,player1,10,coin,level2");
        assertEquals(asList("ttLoadRewardVideoAd(0)"), scripts());

        fromScript(new Runnable() {
            @Override
            public void run() {
                TTAd.playVedio("reward");
                // The second play adds no calls, so a loaded reward ad plays only once.
                TTAd.playVedio("reward");
            }
        });
        assertEquals(asList("ttLoadRewardVideoAd(0)", "ttRewardAdInteraction(\"show\")",
                "ttRewardAdInteraction(\"complete\")", "ttRewardAdInteraction(\"rewardVerify\",true,10,\"coin\")",
                "ttRewardAdInteraction(\"close\")"), scripts());
    }

    @Test
    public void interactionShowsCurrentThenQueuedAdsOnTheGame() throws Exception {
        TTAd.loadVedio("interaction", "0,3,300,200,600,400");
        assertEquals(asList("ttLoadInteractionAd(0)"), scripts());
        // The slot asks for 3 ads, and two of them wait in the queue after the load.
        assertEquals(2, TTAd.GetInteractionSize());

        TTAd.playVedio("interaction");
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        // The dialog's base context must be the game activity, so the ad shows over the game.
        assertSame(game, ((ContextWrapper) first.getContext()).getBaseContext());

        fromScript(new Runnable() {
            @Override
            public void run() {
                TTAd.playVedio("interaction");
                TTAd.playVedio("interaction");
            }
        });
        // The two script-thread plays show both queued ads, giving three dialogs in all.
        assertEquals(0, TTAd.GetInteractionSize());
        assertEquals(3, ShadowDialog.getShownDialogs().size());
        Dialog last = ShadowDialog.getLatestDialog();
        assertNotSame(first, last);

        TTAd.playVedio("interaction");
        // With the queue empty, playing again shows no new dialog.
        assertSame(last, ShadowDialog.getLatestDialog());
    }

    @Test
    public void bannerFillsTheGamesBannerContainer() {
        ViewGroup banner = container("ExpressContainer");
        TTAd.loadVedio("banner", "0,2,320,50,600,150");
        assertEquals(asList("ttLoadBannerAd(0,2)"), scripts());
        assertEquals(1, banner.getChildCount());
        // The ad view takes its size from the slot's express size, here 320 by 50.
        assertSize(320, 50, banner.getChildAt(0));

        TTAd.closeBanner();
        // closeBanner hides the container instead of removing the ad, and playVedio("banner")
        // shows it again.
        assertEquals(View.GONE, banner.getVisibility());
        TTAd.playVedio("banner");
        assertEquals(View.VISIBLE, banner.getVisibility());

        TTAd.loadVedio("banner", "my_banner,1,320,50,600,150");
        // The loader's log shows "0" mapped to the configured banner id, while a non-zero first
        // field is passed on as the code id itself.
        assertEquals(asList("YOUR_TTAD_BANNER_CODE_ID", "my_banner"), logs("loadBannerAd"));
    }

    @Test
    public void feedFillsTheGamesFeedContainer() {
        ViewGroup feed = container("FeedContainer");
        TTAd.loadVedio("feed", "0,1,300,250");
        assertEquals(asList("ttLoadFeedAd(0,2)"), scripts());
        assertSize(300, 250, feed.getChildAt(0));

        TTAd.closeFeed();
        assertEquals(View.GONE, feed.getVisibility());
        TTAd.playVedio("feed");
        assertEquals(View.VISIBLE, feed.getVisibility());
    }

    @Test
    public void splashFillsTheGamesSplashContainer() {
        ViewGroup splash = container("SplashContainer");
        TTAd.loadVedio("splash", "0,720,1280");
        assertEquals(1, splash.getChildCount());
        // The splash fields 720 and 1280 become the ad view's size. A successful splash load makes
        // no script call.
        assertSize(720, 1280, splash.getChildAt(0));
        assertTrue(scripts().isEmpty());
    }

    @Test
    public void tooFewFieldsAndUnknownNamesAreNotLoaded() {
        // Each load has one field too few (reward needs 7, interaction 6, banner 6, feed 4, splash
        // 3) and reports -2, while the unknown name "video" reports nothing.
        TTAd.loadVedio("reward", "0,1080,1920,player1,10,coin");
        TTAd.loadVedio("interaction", "0,3,300,200,600");
        TTAd.loadVedio("banner", "0,2,320,50,600");
        TTAd.loadVedio("feed", "0,1,300");
        TTAd.loadVedio("splash", "0,720");
        TTAd.loadVedio("video", "0,1080,1920,player1,10,coin,level2");
        assertEquals(asList("ttLoadRewardVideoAd(-2)", "ttLoadInteractionAd(-2)", "ttLoadBannerAd(-2)",
                "ttLoadFeedAd(-2)", "ttLoadSplashVideoAd(-2)"), scripts());
    }

    @Test
    public void loaderErrorsAreReported() {
        // An empty first field leaves the slot without a code id. The loaders report error 1001,
        // but the reward reports -1 instead of passing the code on.
        TTAd.loadVedio("reward", ",1080,1920,player1,10,coin,level2");
        TTAd.loadVedio("interaction", ",3,300,200,600,400");
        TTAd.loadVedio("banner", ",2,320,50,600,150");
        TTAd.loadVedio("feed", ",1,300,250");
        assertEquals(asList("ttLoadRewardVideoAd(-1)", "ttLoadInteractionAd(1001,\"no code id\")",
                "ttLoadBannerAd(1001,\"no code id\")", "ttLoadFeedAd(1001,\"no code id\")"), scripts());

        TTAd.playVedio("reward");
        // Playing a reward that failed to load makes no further script call.
        assertEquals(4, scripts().size());
    }
}
