package org.cocos2dx.javascript;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import org.cocos2dx.lib.Cocos2dxActivity;

import uSDK.SDKConfigs;
import uSDK.SDKManager;
import uSDK.SDKType;
import uSDK.apis.ttad.TTAd;

/**
 * The game's activity. It lays TTAd's ad containers over the game's view, registers them in
 * SDKManager and hands itself to TTAd, so that ads show on the game.
 */
public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs first so the engine's own view is in place; the containers added after it are drawn
        // over the game.
        super.onCreate(savedInstanceState);
        // These names are the SDKManager keys the containers are looked up by. The splash
        // container fills the screen; the others wrap their ad, and the express one sits at the
        // bottom.
        addContainer("SplashContainer", new FrameLayout(this), ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        addContainer("FeedContainer", new RelativeLayout(this), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        addContainer("ExpressContainer", new RelativeLayout(this), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

        // Must come before TTAd.init, because getConfig returns null until initConfigs has run.
        SDKConfigs.initConfigs();
        TTAd.init(this, SDKConfigs.getConfig(SDKType.TTAD.getText()));
    }

    /**
     * Adds the container at full width with the given height and gravity, then registers it under
     * name. A later call with the same name replaces the registered container.
     */
    private void addContainer(String name, ViewGroup container, int height, int gravity) {
        addContentView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, gravity));
        SDKManager.setDataInfo(name, container);
    }
}
