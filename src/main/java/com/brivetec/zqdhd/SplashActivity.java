/*
 * Runs the launch screen. When this activity is the root of its task, it shows a layout looked up
 * by name and requests READ_PHONE_STATE. Either permission result leads to initSdk, but only a
 * grant also starts Tracking and sends the YMSDK message. initSdk reads the TTAD config, builds
 * splashAdLoader and requests a 1080x1920 ad, whose view is placed in splashContainer. Load
 * failure, timeout, a missing view and two of the ad listener callbacks each call jumpToMain,
 * which records that the first launch is done, opens AppActivity and finishes this screen.
 */
package com.brivetec.zqdhd;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.a_2;
import com.bytedance.sdk.openadsdk.aa;
import com.bytedance.sdk.openadsdk.o;
import com.bytedance.sdk.openadsdk.q;
import com.reyun.tracking.sdk.Tracking;

import org.cocos2dx.javascript.AppActivity;

import uSDK.PermissionTool;
import uSDK.SDKConfigs;
import uSDK.SDKType;
import uSDK.YMSDK;
import uSDK.apis.ttad.TTAd;
import uSDK.tools.PermissionUtils;

public class SplashActivity extends Activity{
    private static String trackingKey = "YOUR_REYUN_APP_KEY";
    private static String logTag = "SplashActivity_tag";

    /**
     * Created in initSdk and null before that, so loadSplashAd only runs after initSdk has set it.
     */
    private o splashAdLoader;
    private FrameLayout splashContainer;

    /**
     * Created before the task-root check, so it exists even when the activity finishes at once.
     */
    private YMSDK ymSdk;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ymSdk = new YMSDK();

        // A launch into a task that already has activities finishes here without showing the
        // splash or starting any SDK.
        if(!isTaskRoot()) {
            finish();
            return;
        }

        // The layout id is resolved by name at runtime, and getIdentifier returns 0 if this
        // package has no such layout.
        setContentView(this.getResources().getIdentifier("pretty_splash", "layout", this.getPackageName()));
        splashContainer = findViewById(R.id.splash_container);
        Log.d(logTag, "onCreate splash, Build.VERSION.SDK_INT = " + Build.VERSION.SDK_INT);
        // Both callbacks end in initSdk, so ad loading goes ahead whether or not the permission is
        // granted.
        PermissionTool.getInstance().chekPermissions(this,
                new String[]{Manifest.permission.READ_PHONE_STATE},
                new PermissionTool.IPermissionsResult() {
                    @Override
                    public void passPermissons() {
                        Tracking.setDebugMode(true);
                        Tracking.setEncrypt(false);
                        Tracking.initWithKeyAndChannelId(SplashActivity.this.getApplication(), trackingKey, "_default_");

                        Log.d(logTag, "passPermissons: success");
                        ymSdk.sendMessage(SplashActivity.this.getApplication(), "YOUR_YMSDK_APP_KEY");
                        initSdk();
                    }

                    @Override
                    public void forbitPermissons() {
                        Log.d(logTag, "forbitPermissons: failed");
                        initSdk();
                    }
                });
    }

    private void initSdk() {
        SDKConfigs.initConfigs();
        // initConfigs has already run when this getConfig lookup and the ones in loadSplashAd
        // happen.
        TTAd.init(this, SDKConfigs.getConfig(SDKType.TTAD.getText()));
        splashAdLoader = TTAd.getTTAdManager().a(SplashActivity.this);
        loadSplashAd();
    }

    private void loadSplashAd() {
        // Logs the same splash_vertical_code_id value that the ad slot below is built with, so the
        // requested id shows in the log.
        Log.e("loadSplashAd", SDKConfigs.getConfig(SDKType.TTAD.getText()).getDataInfo("splash_vertical_code_id"));

        //创建开屏广告请求参数
        a_2 adSlot = new a_2.a()
            .a(SDKConfigs.getConfig(SDKType.TTAD.getText()).getDataInfo("splash_vertical_code_id"))
            .a(true)
            .a(1080, 1920)
            .a();
    //请求开屏广告,超时3000毫秒
        splashAdLoader.a(adSlot, new o.d() {
            //请求失败回调
            @Override
            public void a(int code, String message) {
                Log.e(logTag, message);
                jumpToMain();
            }
            //请求超时回调
            @Override
            public void a() {
                Log.e(logTag, "开屏广告加载超时");
                jumpToMain();
            }
//            成功回调
            @Override
            public void a(aa ad) {
                Log.e(logTag, "开屏广告请求成功");
                // A null ad returns here without calling jumpToMain, so the splash screen stays
                // shown.
                if (ad == null) {
                    return;
                }
//获取SplashView
                View view = ad.a();
                if (view != null) {
                    //把SplashView添加到容器中
                    splashContainer.removeAllViews();
                    splashContainer.addView(view);
                } else {
                    // With no view to show, the app moves on to the main activity, but the
                    // listener below is still attached.
                    jumpToMain();
                }
                //设置SplashView的交互监听器
                ad.a(new aa.a() {
                    @Override
                    public void a(View view, int type) {
                    }

                    @Override
                    public void b(View view, int type) {
                    }

                    @Override
                    public void a() {
                        jumpToMain();
                    }

                    @Override
                    public void b() {
                        jumpToMain();
                    }

                });
                //类型为4的广告额外设置监听器
                if (ad.b() == 4) {
                    ad.a(new q() {
                        boolean hasReported = false;
                        @Override
                        public void a(long totalBytes, long currBytes, String fileName, String appName) {
                            // hasReported turns true on the first call, and the branch is skipped
                            // on every later call.
                            if (!hasReported) {
                                hasReported = true;
                            }
                        }

                        @Override
                        public void b(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void c(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void a(long totalBytes, String fileName, String appName) {

                        }

                        @Override
                        public void a() {

                        }

                        @Override
                        public void a(String fileName, String appName) {

                        }
                    });
                }

            }

        }, TTAd.AD_TIME_OUT);
    }

    @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            Log.d("Permissions", "Permissions result");
            // The result is passed to PermissionTool, whose request started in onCreate, and then
            // to PermissionUtils together with permissionGrant.
            PermissionTool.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);

            PermissionUtils.requestPermissionsResult(this, requestCode, permissions, grantResults, permissionGrant);
        }

    private PermissionUtils.PermissionGrant permissionGrant = new PermissionUtils.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
            // PermissionTool.REQUEST_CODE matches but does nothing, and any other code also passes
            // through with no action.
            switch (requestCode) {
                case PermissionTool.REQUEST_CODE:
                    break;
            }
        }
    };


    /**
     * Reads IsFirstLaunch from the private ComJavgameHWFile preferences, and returns true when the
     * key has never been written.
     */
    public boolean isFirstLaunch() {
        SharedPreferences sharedPreferences = getSharedPreferences("ComJavgameHWFile", MODE_PRIVATE);
        return sharedPreferences.getBoolean("IsFirstLaunch", true);
    }

    public void markFirstLaunchDone() {
        SharedPreferences sharedPreferences = getSharedPreferences("ComJavgameHWFile", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("IsFirstLaunch", false);
        // commit writes synchronously, on the UI thread when reached from jumpToMain, so the flag
        // is stored before AppActivity starts.
        editor.commit();
    }


    private void jumpToMain() {
        // runOnUiThread lets the ad callbacks call this from any thread, and the block runs at
        // once if it is already on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                markFirstLaunchDone();
                Intent intent = new Intent();
                intent.setClass(SplashActivity.this, AppActivity.class);
                startActivity(intent);
                // Finishing removes the splash from the back stack, so pressing back in
                // AppActivity does not return here.
                SplashActivity.this.finish();
            }
        });
    }
}
