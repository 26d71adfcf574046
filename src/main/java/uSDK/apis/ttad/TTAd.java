/*
 * Connects a Cocos2d-x JavaScript game to an ad SDK. The game sends an ad kind and a
 * comma-separated parameter string to loadVedio, or an ad kind to playVedio, and these route to
 * per-kind load and play methods. Each load builds a slot request from the parameters and a code
 * id from SDKInfo, requests ads through a freshly created loader, and reports results to
 * JavaScript through onCall on the GL thread. All state is static: init must run first because it
 * sets the activity, the SDK info and the interaction queue. Loaded ads and container views stay
 * in fields until a play or close method uses them on the UI thread.
 */
package uSDK.apis.ttad;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.a_2;
import com.bytedance.sdk.openadsdk.aa;
import com.bytedance.sdk.openadsdk.j_2;
import com.bytedance.sdk.openadsdk.k_2;
import com.bytedance.sdk.openadsdk.m;
import com.bytedance.sdk.openadsdk.o;
import com.bytedance.sdk.openadsdk.p;
import com.bytedance.sdk.openadsdk.q;
import com.bytedance.sdk.openadsdk.u;
import com.bytedance.sdk.openadsdk.x;
import com.bytedance.sdk.openadsdk.y;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

import uSDK.SDKInfo;
import uSDK.SDKManager;
import uSDK.tools.ToolUtil;

public class TTAd {
    /**
     * Replaced by createAdNative at the start of every load; each load request and its callbacks
     * go through the instance current at that moment.
     */
    private static o mTTAdNative;
    /**
     * Fetched from SDKManager by loadSplashAd before the request, because the success callback
     * puts the splash view into it.
     */
    private static FrameLayout mSplashContainer;
    /**
     * Set by loadBannerAd; playBannerAd and closeBanner only change its visibility, so they assume
     * a banner load has run at least once.
     */
    private static RelativeLayout mExpressContainer;
    /**
     * Set by loadFeedAd; playFeedAd and closeFeed only change its visibility, so they assume a
     * feed load has run at least once.
     */
    private static RelativeLayout mFeedContainer;
    private static x mTTBannerAd;
    private static x mTTFeedAd;
    /**
     * Holds the reward ad from a successful load until playRewardAd takes it; a second load before
     * playing replaces it.
     */
    private static y mttRewardVideoAd;
    /**
     * The interaction ad that plays next; when it is null, playInteractionAd takes the head of
     * interaction_list instead.
     */
    private static x mTTInteractionAd;
    /**
     * Extra interaction ads from one multi-ad load, kept in arrival order; created in init, so
     * calling init again drops any queued ads.
     */
    private static List<x> interaction_list;
    
    private static String m_sAppid;
    /**
     * Passed as the timeout argument of the splash request and nowhere else.
     */
    public static final int AD_TIME_OUT = 3000;
    private static Activity m_pActivity = null;
    private static SDKInfo m_sdkInfo;

    /**
     * Must be called before any load or play, since the loaders read m_sdkInfo and m_pActivity and
     * the interaction methods use interaction_list.
     */
    public static void init(Activity pActivity, SDKInfo info)
    {
        interaction_list = new ArrayList<x>();
        m_pActivity = pActivity;

        m_sAppid = info.APPID;
        m_sdkInfo = info;
        
        // Runs after m_sAppid is assigned because buildConfig reads it.
        p.a(pActivity, buildConfig(pActivity));
        
        Log.e("TTAd", "init");
    }
    
    /**
     * Builds the config object passed to p.a in init; its first value is the app id, so the result
     * depends on init having set m_sAppid.
     */
    private static j_2 buildConfig(Context context) {
        return new j_2.a()
                .a(m_sAppid)
                .c(true)
                .b("\u8d5a\u94b1\u5f53\u7687\u5e1d")
                .a(1)
                .a(true)
                .b(true)
                .a(4, 3)
                .d(false)
                .a();
    }

    /**
     * Used by createAdNative to get the manager that creates each new loader.
     */
    public static m getTTAdManager() {
        return p.a();
    }

    /**
     * ToolUtil.joinCall turns the callback name and arguments into one script string, and a null
     * result means nothing is sent. The script runs on the Cocos GL thread, not on the SDK
     * callback thread or UI thread that calls onCall.
     */
    private static void onCall(final String str, final Object... args)
    {
        final String joined = ToolUtil.joinCall(str, args);
        if(joined == null)
            return;

        ((Cocos2dxActivity)Cocos2dxActivity.getContext()).runOnGLThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Cocos2dxJavascriptJavaBridge.evalString(joined);
                } catch (Exception e) {
                    // A failing script is printed and swallowed, so one bad callback does not end
                    // the runnable with an exception.
                    e.printStackTrace();
                }

            }
        });
    }

    private static String[] getParamList(String params)
    {
        // String.split drops trailing empty entries, so "0,720,," gives 2 entries, not 4, and
        // fails the loaders' length checks. Entries are not trimmed, so " 720" reaches
        // Integer.parseInt with a space and throws NumberFormatException.
        return params.split(",");
    }
    
    public  static void loadVedio(String vedioName, String args)
    {
        Log.e("loadVedio", vedioName + " " + args);
        // Unknown kinds are ignored with no callback to JavaScript.
        switch (vedioName)
        {
            case "reward":
                loadRewardAd(args);
                break;
            case "interaction":
                loadInteractionAd(args);
                break;
            case "banner":
                loadBannerAd(args);
                break;
            case "feed":
                loadFeedAd(args);
                break;
            case "splash":
                loadSplashAd(args);
                break;
            default:
                break;
        }
    }

    public static void playVedio(String vedioName)
    {
        switch (vedioName)
        {
            case "reward":
                playRewardAd();
                break;
            case "interaction":
                playInteractionAd();
                break;
            case "banner":
                playBannerAd();
                break;
            case "feed":
                playFeedAd();
                break;
            // Splash has no play step: its view is put into mSplashContainer as soon as the ad
            // arrives.
            case "splash":
                break;
            default:
                break;
        }
    }

    //展示激励视频广告
    public static void playRewardAd()
    {
        // The ad is taken and the field cleared here, before the UI thread shows it, so each loaded
        // reward ad is shown at most once and a new load is needed for the next show.
        if(null == mttRewardVideoAd)
            return;
        final y ad = mttRewardVideoAd;
        mttRewardVideoAd = null;

        //该方法直接展示广告
        ((Cocos2dxActivity)Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Runs with the local copy, so a load that sets mttRewardVideoAd again before this
                // runnable executes does not change which ad is shown.
                ad.a(m_pActivity, k_2.a.CUSTOMIZE_SCENES, "scenes_test");
            }
        });
    }

    //展示banner
    public static void playBannerAd()
    {
        ((Cocos2dxActivity)Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The banner view was added to this container on render success; this only makes
                // the container visible.
                mExpressContainer.setVisibility(View.VISIBLE);
            }
        });
        
    }

    //展示Feed广告
    public static void playFeedAd()
    {
        ((Cocos2dxActivity)Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The feed view was added to this container on render success; this only makes the
                // container visible.
                mFeedContainer.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Example: a load returning [A, B, C] leaves A in mTTInteractionAd and B, C in the queue.
     * Successive calls show A, then B, then C, and a fourth call logs and returns.
     */
    public static void playInteractionAd()
    {
        if(mTTInteractionAd == null)
        {
            if(interaction_list.size() > 0)
            {
                mTTInteractionAd = interaction_list.get(0);
                interaction_list.remove(0);
            }
        }

        if(mTTInteractionAd == null)
        {
            Log.e("playInteractionAd", "mTTInteractionAd == null");
            return;
        }
        // The current slot is cleared as the ad is taken, so the next play takes from the queue.
        final x ad = mTTInteractionAd;
        mTTInteractionAd = null;

        ((Cocos2dxActivity)Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The listener whose render-success callback shows the ad is attached first, so it
                // is in place when ad.b() runs.
                bindInteractionAdListener(ad);
                ad.b();
            }
        });
    }
    /**
     * Called by every loader, so each request gets a new loader built from the application
     * context. The activity is passed to the manager's b method before the loader is created.
     */
    private static void createAdNative() {
        m ttAdManager = TTAd.getTTAdManager();
        TTAd.getTTAdManager().b(m_pActivity);
        mTTAdNative = ttAdManager.a(m_pActivity.getApplicationContext());
    }

    /**
     * Example: "0,1080,1920" uses the configured splash_vertical_code_id with width 1080 and
     * height 1920, while "123,1080,1920" uses "123" as the code id. The -2 below is the only
     * result this path sends to JavaScript, because the request's callbacks call onCall nowhere.
     */
    private static void loadSplashAd(String splashAdInfo)
    {
        // 参数: 代码位ID,宽,高
        String[] paramList = getParamList(splashAdInfo);
        if(paramList.length < 3)
        {
            onCall("ttLoadSplashVideoAd", -2);
            return;
        }

        createAdNative();
        mSplashContainer = (FrameLayout) SDKManager.getDataInfo("SplashContainer");

        String splash_verticalCodeId = m_sdkInfo.getDataInfo("splash_vertical_code_id");
        if(!paramList[0].equals("0"))
        {
            splash_verticalCodeId = paramList[0];
        }

        // Width and height must be plain integers, or Integer.parseInt throws before any request
        // is made.
        _loadSplashAd(splash_verticalCodeId, Integer.parseInt(paramList[1]), Integer.parseInt(paramList[2]));
    }

    //加载开屏广告
    private static void _loadSplashAd(String codeID, int expressViewWidth,int expressViewHeight) {

        Log.e("loadSplashAd", codeID);
        a_2 adSlot = new a_2.a()
                .a(codeID)
                .a(true)
                .a(expressViewWidth, expressViewHeight)
                .a();
        // Of the three callbacks, only the one receiving the ad acts; the error callback and the
        // no-argument callback do nothing.
        mTTAdNative.a(adSlot, new o.d() {
            @Override
            public void a(int code, String message) {
            }

            @Override
            public void a(aa ad) {
                if (ad == null) {
                    return;
                }
                View view = ad.a();
                if (view != null) {
                    // Clearing first keeps at most one splash view in the container when a splash
                    // loads again.
                    mSplashContainer.removeAllViews();
                    mSplashContainer.addView(view);
                }
                ad.a(new aa.a() {
                    @Override
                    public void a(View view, int type) {
                    }

                    @Override
                    public void b(View view, int type) {
                    }

                    @Override
                    public void a() {}

                    @Override
                    public void b() {
                    }
                });

                // 只有类型为4的广告才另外挂上这个监听
                if (ad.b() == 4) {
                    ad.a(new q() {
                        boolean hasReported = false;

                        @Override
                        public void a(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!hasReported) {
                                hasReported = true;
                            }
                        }

                        @Override
                        public void a() {}

                        @Override
                        public void b(long totalBytes, long currBytes, String fileName, String appName) {}

                        @Override
                        public void c(long totalBytes, long currBytes, String fileName, String appName) {}

                        @Override
                        public void a(String fileName, String appName) {}

                        @Override
                        public void a(long totalBytes, String fileName, String appName) {
                        }
                    });
                }
            }

            @Override
            public void a() {
            }
        }, AD_TIME_OUT);
    }

    //加载激励视频广告
    private static void loadRewardAd(String rewardAdInfo)
    {
        // 参数: 代码位ID,宽,高,用户ID,奖励数量,奖励名称,扩展信息
        String[] paramList = getParamList(rewardAdInfo);
        // Seven entries are needed: code id, width, height, user id, reward amount, reward name
        // and extra info. Example: "0,1080,1920,u1,10,coin,x" loads the configured reward id at
        // 1080x1920 with amount 10. User id, name and extra info cannot contain commas, because
        // the string is split on them.
        if(paramList.length < 7)
        {
            onCall("ttLoadRewardVideoAd", -2);
            return;
        }

        createAdNative();

        String reward_verticalCodeId = m_sdkInfo.getDataInfo("reward_vertical_code_id");
        if(!paramList[0].equals("0"))
        {
            reward_verticalCodeId = paramList[0];
        }

        // The orientation argument is fixed at 1 and not taken from the parameters.
        _loadRewardAd(reward_verticalCodeId, 1, Integer.parseInt(paramList[1]), Integer.parseInt(paramList[2]), paramList[3],
                Integer.parseInt(paramList[4]), paramList[5], paramList[6]);
    }
    private static void _loadRewardAd(String codeId, final int orientation, final int expressViewWidth,final int expressViewHeight
    ,final String RewardUserId,final int RewardAmount,final String RewardName,final String extraMap)//激励视频广告加载
    {
        a_2 adSlot = new a_2.a()
                .a(codeId)
                .a(true)
                .a(expressViewWidth, expressViewHeight)
                .b(RewardUserId)            //用户id
                .b(RewardAmount)            //奖励的数量
                .d(RewardName)  //奖励的名称
                .c(extraMap)  //扩展信息
                .c(orientation)//视频的播放方向
                .a();

        // Results reach JavaScript as ttLoadRewardVideoAd with -1 from the error callback, 0 after
        // the ad is stored, or 1 from the no-argument callback; the caller uses -2 for bad
        // parameters.
        mTTAdNative.a(adSlot, new o.c() {

            @Override
            public void a(int code, String message) {
                onCall("ttLoadRewardVideoAd", -1);
            }

            @Override
            public void a() {
                onCall("ttLoadRewardVideoAd", 1);
            }

            @Override
            public void a(final y ad) {
                // Stored before the listeners are attached, so the interaction events below are
                // tied to the ad that playRewardAd will show.
                mttRewardVideoAd = ad;
                //设置激励视频广告的交互监听回调
                mttRewardVideoAd.a(new y.a() {
                    @Override
                    public void a() {
                        //rewardVideoAd show
                        onCall("ttRewardAdInteraction", "show");
                    }

                    @Override
                    public void b() {
                        //rewardVideoAd bar click
                        onCall("ttRewardAdInteraction", "barClick");
                    }

                    @Override
                    public void c() {
                        //rewardVideoAd close
                        onCall("ttRewardAdInteraction", "close");
                    }

                    @Override
                    public void d() {
                        //rewardVideoAd complete
                        onCall("ttRewardAdInteraction", "complete");
                    }

                    @Override
                    public void e() {
                        //rewardVideoAd error
                        onCall("ttRewardAdInteraction", "error");
                    }

                    @Override
                    public void f() {
                        //rewardVideoAd skipped
                        onCall("ttRewardAdInteraction", "skipped");
                    }

                    // Forwards the verification flag, amount and name as three extra arguments
                    // after "rewardVerify".
                    @Override
                    public void a(boolean rewardVerify, int rewardAmount, String rewardName) {
                        //奖励验证回调
                        onCall("ttRewardAdInteraction", "rewardVerify", rewardVerify, rewardAmount, rewardName);
                    }
                });
                mttRewardVideoAd.a(new q() {
                    @Override
                    public void a(String fileName, String appName) {
                    }

                    @Override
                    public void a() {
                    }

                    @Override
                    public void a(long totalBytes, long currBytes, String fileName, String appName) {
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
                });
                // Sent only after both listeners are attached, so a play started from the
                // JavaScript handler gets an ad that is already wired up.
                onCall("ttLoadRewardVideoAd", 0);
            }
        });
    }

    //加载插屏广告
    private static void loadInteractionAd(String interactionAdInfo)
    {
        // 参数: 代码位ID,数量,view宽,view高,素材宽,素材高
        String[] paramList = getParamList(interactionAdInfo);
        // Six entries are needed: code id, ad count, view width, view height, image width and
        // image height. Example: "0,3,600,900,600,900" asks for 3 ads with 600x900 view and image
        // sizes.
        if(paramList.length < 6)
        {
            onCall("ttLoadInteractionAd", -2);
            return;
        }

        createAdNative();

        String interaction_verticalCodeId = m_sdkInfo.getDataInfo("interaction_vertical_code_id");
        if(!paramList[0].equals("0"))
        {
            interaction_verticalCodeId = paramList[0];
        }

        _loadInteractionAd(interaction_verticalCodeId, Integer.parseInt(paramList[1]), Integer.parseInt(paramList[2]), Integer.parseInt(paramList[3])
        , Integer.parseInt(paramList[4]), Integer.parseInt(paramList[5]));
    }

    private static void _loadInteractionAd(String codeId, final int expressCount, final int expressViewWidth, final int expressViewHeight
            , final int imageWidth, final int imageHeight)//插屏广告加载
    {
        Log.e("loadInteractionAd", codeId);
        a_2 adSlot = new a_2.a()
                .a(codeId)
                .a(true)
                .a(expressCount) //希望返回的插屏广告数量
                .a((float) expressViewWidth, (float) expressViewHeight)//期望模板广告view的size
                .a(imageWidth, imageHeight)//素材的尺寸
                .a();

        // Unlike the reward path, the error callback passes the SDK's own code and message to
        // JavaScript instead of -1.
        mTTAdNative.c(adSlot, new o.b() {
            
            @Override
            public void a(int code, String message) {
                onCall("ttLoadInteractionAd", code, message);
            }

            @Override
            public void a(List<x> ads) {
                // Sent before the list is checked, so JavaScript receives 0 even when no ads came
                // back.
                onCall("ttLoadInteractionAd", 0);
                if (ads == null || ads.size() == 0){
                    return;
                }
                // The first new ad replaces whatever sat in the current slot, and the rest go
                // behind any ads still queued. Example: queue [B] plus a new load [D, E] gives
                // slot D and queue [B, E], so plays show D, B, E.
                mTTInteractionAd = ads.get(0);
                for(int i = 1; i < ads.size(); i++)
                {
                    interaction_list.add(ads.get(i));
                }
            }
        });
    }

    /**
     * Only render success shows the ad, against m_pActivity. A render failure is only logged, and
     * the ad is not put back in the queue.
     */
    private static void bindInteractionAdListener(final x ad) {

        //------------广告显示监听-----------------
        ad.a(new x.a() {
            @Override
            public void a(View view, int type) {
            }

            @Override
            public void b(View view, int type) {

            }

            @Override
            public void a() {
            }
            @Override
            public void a(View view, String msg, int code) {
                // 渲染失败
                Log.e("ExpressView Interaction", "render fail:");
            }
            // The ad is shown only after it renders, and it is shown against m_pActivity.
            @Override
            public void a(View view, float width, float height) {
                Log.e("ExpressView Interaction", "render suc:");

                ad.a(m_pActivity);
            }

        });
        // 只有类型为4的广告才另外挂上这个监听
        if (ad.a() != 4) {
            return;
        }
        ad.a(new q() {
            @Override
            public void a(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void a() {
            }

            @Override
            public void b(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void c(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void a(String fileName, String appName) {

            }

            @Override
            public void a(long totalBytes, String fileName, String appName) {
            }
        });
    }

    /**
     * Counts queued ads only, not mTTInteractionAd. After a load of [A, B, C] this returns 2,
     * although three plays would succeed.
     */
    public static int GetInteractionSize()
    {
        return interaction_list.size();
    }

    //加载banner广告
    private static void loadBannerAd(String bannerAdInfo)
    {
        // 参数: 代码位ID,数量,view宽,view高,素材宽,素材高
        String[] paramList = getParamList(bannerAdInfo);
        // Six entries, laid out like the interaction parameters: code id, count, view width, view
        // height, image width and image height.
        if(paramList.length < 6)
        {
            onCall("ttLoadBannerAd", -2);
            return;
        }

        createAdNative();
        // Fetched before the request because the render-success callback in bindBannerAdListener
        // writes into it.
        mExpressContainer = (RelativeLayout) SDKManager.getDataInfo("ExpressContainer");

        String banner_verticalCodeId = m_sdkInfo.getDataInfo("banner_vertical_code_id");
        if(!paramList[0].equals("0"))
        {
            banner_verticalCodeId = paramList[0];
        }

        _loadBannerAd(banner_verticalCodeId, Integer.parseInt(paramList[1]), Integer.parseInt(paramList[2]), Integer.parseInt(paramList[3])
                , Integer.parseInt(paramList[4]), Integer.parseInt(paramList[5]));
    }

    private static void _loadBannerAd(String codeId, final int expressCount, final int expressViewWidth, final int expressViewHeight
            , final int imageWidth, final int imageHeight)
    {
        Log.e("loadBannerAd", codeId);
        a_2 adSlot = new a_2.a()
                .a(codeId)
                .a(true)
                .a(expressCount) //广告数量
                .a((float) expressViewWidth, (float) expressViewHeight) //期望模板渲染的view大小
                .a(imageWidth,imageHeight) //期望的素材大小
                .a();

        mTTAdNative.b(adSlot, new o.b() {
            //加载出错
            @Override
            public void a(int code, String message) {
                onCall("ttLoadBannerAd", code, message);
            }

            //加载成功，绑定监听后渲染
            @Override
            public void a(List<x> ads) {
                // An empty or null result is only logged, so JavaScript gets no ttLoadBannerAd
                // callback in that case.
                if (ads == null || ads.size() == 0){
                    Log.e("_loadBannerAd", "ads == null");
                    return;
                }
                // Reports how many ads came back, but only ads.get(0) is kept and rendered; the
                // rest are dropped.
                onCall("ttLoadBannerAd", 0, ads.size());

                mTTBannerAd = ads.get(0);
                bindBannerAdListener(mTTBannerAd);
                mTTBannerAd.b();
            }
        });
    }

    /**
     * On render success, the new view replaces anything already in mExpressContainer. Visibility
     * is not touched here, so whether the banner is seen depends on playBannerAd and closeBanner.
     */
    private static void bindBannerAdListener(x ad) {
        //------------广告状态监听-----------------
        ad.a(new x.b() {
            @Override
            public void a(View view, int type) {
            }

            @Override
            public void b(View view, int type) {
                Log.e("onAdShow Banner", "广告展示");
            }

            @Override
            public void a(View view, String msg, int code) {
                // 渲染失败
                Log.e("ExpressView Banner", "render fail:");
            }

            @Override
            public void a(View view, float width, float height) {
                Log.e("ExpressView Banner", "render suc:width " + width + "height " + height);
                    mExpressContainer.removeAllViews();
                    //把banner View 添加到ViewGroup中
                    mExpressContainer.addView(view);
            }
        });
    }

    public static void closeBanner()
    {
        ((Cocos2dxActivity)Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // GONE hides the container but keeps its child view, so playBannerAd can show the
                // same banner again without a new load.
                mExpressContainer.setVisibility(View.GONE);
            }
        });
    }
//feed
    //加载Feed广告
    private static void loadFeedAd(String feedAdInfo)
    {
        // 参数: 代码位ID,数量,view宽,view高
        String[] paramList = getParamList(feedAdInfo);
        // Four entries are needed: code id, count, view width and view height. The image size is
        // fixed at 600x400 in _loadFeedAd rather than taken from here.
        if(paramList.length < 4)
        {
            onCall("ttLoadFeedAd", -2);
            return;
        }

        createAdNative();
        mFeedContainer = (RelativeLayout) SDKManager.getDataInfo("FeedContainer");

        String feed_verticalCodeId = m_sdkInfo.getDataInfo("feed_vertical_code_id");
        if(!paramList[0].equals("0"))
        {
            feed_verticalCodeId = paramList[0];
        }

        _loadFeedAd(feed_verticalCodeId, Integer.parseInt(paramList[1]), Integer.parseInt(paramList[2]), Integer.parseInt(paramList[3]));
    }

    private static void _loadFeedAd(String codeId, final int expressCount, final int expressViewWidth, final int expressViewHeight)
    {
        Log.e("loadFeedAd", codeId);
        a_2 adSlot = new a_2.a()
                .a(codeId)
                .a(true)
                .a(expressCount) //广告数量
                .a((float) expressViewWidth, (float) expressViewHeight) //期望模板渲染的view大小
                .a(600, 400) //期望的素材大小
                .a();

        mTTAdNative.a(adSlot, new o.b() {
            //加载出错
            @Override
            public void a(int code, String message) {
                onCall("ttLoadFeedAd", code, message);
            }

            //加载成功，绑定监听后渲染
            @Override
            public void a(List<x> ads) {
                if (ads == null || ads.size() == 0){
                    Log.e("_loadFeedAd", "ads == null");
                    return;
                }

                // Sends 0 with the a() value of the first ad, the same method
                // bindInteractionAdListener compares with 4.
                onCall("ttLoadFeedAd", 0, ads.get(0).a());

                mTTFeedAd = ads.get(0);
                bindFeedAdListener(mTTFeedAd);
                // Called after the listener is bound, so the render-success callback that fills
                // mFeedContainer is already attached.
                mTTFeedAd.b();
            }
        });
    }

    private static void bindFeedAdListener(x ad) {
        //------------广告状态监听-----------------
        ad.a(new x.b() {
            @Override
            public void a(View view, int type) {
            }

            @Override
            public void b(View view, int type) {
                Log.e("onAdShow Banner", "广告展示");
            }

            @Override
            public void a(View view, String msg, int code) {
                // 渲染失败
                Log.e("ExpressView Banner", "render fail:");
            }

            @Override
            public void a(View view, float width, float height) {
                Log.e("ExpressView Feed", "render suc:width " + width + "height " + height);
                // Clearing first keeps one feed view in the container when a feed loads again.
                mFeedContainer.removeAllViews();
                //把Feed View 添加到ViewGroup中
                mFeedContainer.addView(view);
            }
        });
    }
public static void closeFeed()
{
    ((Cocos2dxActivity)Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
        @Override
        public void run() {
            // Hides the feed container but keeps its view, so playFeedAd can show it again without
            // reloading.
            mFeedContainer.setVisibility(View.GONE);
        }
    });
}
    /**
     * Maps the int returned by a() to a label: 5 gives "video", 16 gives "image", any of 2, 3 or 4
     * gives "ad", and any other value, for example 7, gives "unknown".
     */
    private static String getFeedType(u ttFeedAd) {
        int adType = ttFeedAd.a();
        switch (adType) {
            case 5:
                return  "video";
            case 16:
                return "image";
            case 2:
            case 3:
            case 4:
                return "ad";
            default:
                return  "unknown";
        }
    }
}
