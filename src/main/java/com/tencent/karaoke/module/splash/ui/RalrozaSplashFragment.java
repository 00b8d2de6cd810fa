/*
 * Runs the splash screen inside its host activity. onCreate reads the launch flags from the host
 * intent, and onResume then either tries a banner ad (hot start only) or calls initMotionSplash
 * once. initMotionSplash either adds a cached splash ad view to the layout or goes straight to
 * goToMain. When the ad view finishes, onSplashAdFinish stores its jump URL and calls goToMain. On
 * a cold start, goToMain hands jumpToMain to PreloadView, which navigates and then finishes the
 * activity; on a hot start it finishes the activity at once. Each method first tests one bit of
 * SwordSwitches.switches1; when that bit is set and SwordProxy reports the call as supported, the
 * method returns the proxy's result instead of running its body.
 */
package com.tencent.karaoke.module.splash.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.account.AccountFacade;
import ads.reward.RewardAdManager;
import ad.AdBannerListener;
import app.cardreport.BeaconCardShowAndPlayReport;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.config.ChannelConfig;
import com.tencent.karaoke.common.config.ConfigCallback;
import com.tencent.karaoke.common.initialize.BootPerformanceMonitor;
import com.tencent.karaoke.common.initialize.StartUpScene;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.module.config.abtest.AbTestUIHelper;
import com.tencent.karaoke.util.JumpUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.module.loginbusiness.report.UrlRouterManager;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.lordaren.base.util.ActivityUtil;
import com.lordaren.base.util.AppUtils;
import com.belrinor.singpal.R;

import talrerel.TalreRel;

import app.feed2.FeedPrepareCardCache;

import app.monitor.api.PerformanceMonitorWrapper;

import app.intent.SchemaNavigator;

import app.pagecategory.PageCategoryManager;

import preload.PreloadView;

import app.audio.GlobalRuntime;

import service.ServiceLocator;

import app.splash2.SplashCacheData;
import app.splash2.SplashDbService;

import report.SplashReporter;

public class RalrozaSplashFragment extends KtvBaseFragment {
    private static final String TAG = "RalrozaSplashFragment";

    public ConstraintLayout container;

    public boolean initialized = false;

    // 外部传进来的参数
    //是否避开广告
    public boolean avoidSplash = false;
    /**
     * Passed to JumpUtil.jumpToMainForStartApp, but only when no jump URL came from the splash ad.
     */
    public boolean fromVictorPush = false;
    //启动模式, true表示 HOT启动
    public boolean hotStart = false;

    /**
     * On a cold start, finishActivity passes this value to RewardAdManager.setAdEnabled just
     * before finishing.
     */
    public boolean forceFinish = false;

    /**
     * flag to indicate whether topon shown
     */
    public boolean topOnShown = false;

    public View rootView;

    /**
     * Stays null unless initMotionSplash added a cached splash ad; onLevelUpdate reads its bitmap
     * only when it is non-null.
     */
    public NewSplashAdView splashAdView;
    /**
     * Set by onSplashAdFinish; jumpToMain treats null or "" as no URL and opens the default start
     * tab.
     */
    public String jumpUrl;

    /**
     * Makes onLevelUpdate capture and clear the window background at most once.
     */
    public boolean backgroundCaptured = false;

    private boolean motionSplashStarted = false;

    /**
     * Non-null only after preloadAfterConfig had to wait for config; onDestroy unregisters it so
     * the store does not call back into a destroyed fragment.
     */
    private ConfigCallback configCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[94] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(savedInstanceState, this, 755).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        LogUtil.i(TAG, "onCreate");
        Intent intent = getActivity().getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                // Bundle.getBoolean returns false for a missing key, so an absent extra leaves
                // each flag false.
                avoidSplash = extras.getBoolean("AVOID_SHOW_SPLASH");
                fromVictorPush = (extras.getBoolean("start_from_victor_push"));
                hotStart = ((extras.getBoolean("start_from_hot_start_up")));
            }
        }

        if (!hotStart) {
            UrlRouterManager.INSTANCE.onColdStart();
        }
        // 如果当前是feature gate 模式，则直接跳转到主界面
        if (TalreRel.INSTANCE.isAllowed()) {
            // Setting avoidSplash makes initMotionSplash skip the ad branch and call goToMain
            // directly.
            avoidSplash = true;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[95] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{inflater, container, savedInstanceState}, this, 768);
            if (result.isSupported) {
                return (View) result.result;
            }
        }
        // Inflated with attachToRoot false and returned; the ConstraintLayout found below is where
        // both the splash ad view and the banner ad are added, so both need this step to have run
        // first.
        rootView = inflater.inflate(R.layout.ralroza_splash_layout, container, false);
        this.container = rootView.findViewById(R.id.ralroza_splash_layout);
        LogUtil.i(TAG, "onCreateView success ");
        return rootView;
    }

    //启动topon相关sdk，显示广告
    public final void showTopOnAd() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[104] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 836).isSupported) {
            return;
        }
        FragmentActivity activity = getActivity();
        if (!ActivityUtil.isActivityAlive(activity)) {
            return;
        }
        // Opens a paired timing mark whose end point is "topon_ad_end".
        BootPerformanceMonitor.getInstance().addTimePointWithPair("topon_ad_start",
                "topon_ad_end"); //show topon
        RewardAdManager ad = ServiceLocator.getInstance().getService(RewardAdManager.class);
        // The banner is shown inside container, so this relies on onCreateView having run.
        ad.showBannerAd(activity, container, new AdBannerListener() {});
    }

    public final boolean tryShowTopOnAd() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[103] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 830);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        // Only the exact value "0" turns this off; a missing key falls back to "1". For example,
        // "0" returns false here, while no entry, "1" or "yes" all go on to the hot-start check.
        if (!KaraokeProvider.getConfigStore().getString("SwitchConfig", "AppstoreReview", "1").equals("0")) {//后台topon开关默认开启
            // On a cold start this method always returns false, so onResume falls through to
            // initMotionSplash.
            if (hotStart) {
                RewardAdManager ad = ServiceLocator.getInstance().getService(RewardAdManager.class);
                if (ad.isRewardAdEnabled()) {
                    showTopOnAd();
                    return true;
                } else {
                    // When ads are disabled, the SDK is still initialised and false is returned,
                    // so this resume shows the motion splash instead.
                    ad.initAdSdk(GlobalRuntime.getContext(), null);
                    return false;

                }
            }
        }
        return false;
    }

    @Override
    public void onResume() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[98] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 786).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onResume");
        super.onResume();

        // topOnShown is set before the attempt, so later resumes of a hot start return early
        // whether or not the ad appeared. initMotionSplash runs at most once per fragment.
        if (hotStart) {
            if (topOnShown) {
                return;
            }

            topOnShown = true;
            if (tryShowTopOnAd()) {
                LogUtil.i(TAG, "show TopOn splash Ad");
                return;
            }

        }
        // Guards against every later resume, because initMotionSplash may add a view and start
        // navigation.
        if (motionSplashStarted) {
            return;
        }
        motionSplashStarted = true;
        initMotionSplash();
    }

    @Override
    public void onDestroy() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[97] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 782).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onDestroy");
        if (configCallback != null) {
            KaraokeProvider.getConfigStore().removeConfigCallback(configCallback);
            configCallback = null;
        }
        super.onDestroy();
    }

    @Override
    public void onLevelUpdate(int level) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[104] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(level, this, 839).isSupported) {
            return;
        }
        // Runs only for level 1 or above, only once, and only while the activity, window and decor
        // view all exist.
        if (level >= 1 && !backgroundCaptured && getActivity() != null && getActivity().getWindow() != null
                && getActivity().getWindow().getDecorView() != null) {
            Drawable background = getActivity().getWindow().getDecorView().getBackground();
            if (background instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) background).getBitmap();
                // The old decor background bitmap is handed to PerformanceMonitorWrapper before
                // the window drops its reference.
                PerformanceMonitorWrapper.INSTANCE.add(bitmap);
            }

            // The background is cleared only after the bitmap has been handed off above.
            getActivity().getWindow().setBackgroundDrawable(null);

            if (splashAdView != null) {
                Bitmap bitmap = splashAdView.takeSplashBitmap();
                PerformanceMonitorWrapper.INSTANCE.add(bitmap);
            }
            backgroundCaptured = true;
        }
    }


    //下发配置后预拉取首页流数据和音频
    public void preloadAfterConfig() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[100] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 808).isSupported) {
            return;
        }
        // With config already loaded, the preload runs at once and no callback is registered.
        if (KaraokeProvider.getConfigStore().isConfigReady()) {
            preloadCardAudio();
            return;
        }
        //如果配置没下发
        configCallback = new ConfigCallback() {
            @Override
            public void onConfigChanged() {
                byte[] switches1 = SwordSwitches.switches1;
                if (switches1 != null && (switches1[84] >> 3 & 1) > 0
                        && SwordProxy.proxyOneArg(null, this, 676).isSupported) {
                    return;
                }
                // The callback removes itself, so only the first config change triggers a preload;
                // the field still holds it, and onDestroy removes it again.
                KaraokeProvider.getConfigStore().removeConfigCallback(this);
                LogUtil.i(FeedPrepareCardCache.INSTANCE.getTag(), "onConfigChange");

                // 仍停留在闪屏页时才预拉取
                if (ActivityUtil.getTopActivity() == RalrozaSplashFragment.this.getActivity()) {
                    RalrozaSplashFragment.this.preloadCardAudio();
                }
            }
        };
        KaraokeProvider.getConfigStore().addConfigCallback(configCallback);
    }

    public final void preloadCardAudio() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[103] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 827).isSupported) {
            return;
        }
        boolean loadCard = KaraokeProvider.getConfigStore()
                .getBoolean("SwitchConfig", "CardAudioPreload", false);

        // The preload continues only when AccountFacade.isBlocked() returns true.
        boolean isPassport = AccountFacade.INSTANCE.isBlocked();
        LogUtil.i(FeedPrepareCardCache.INSTANCE.getTag(), "isUserLogin " + isPassport + " preloadCard " + loadCard);
        if (isPassport) {
            boolean isCard = AbTestUIHelper.INSTANCE.isHottabUiEnabled();
            LogUtil.i(FeedPrepareCardCache.INSTANCE.getTag(), " isCard " + isCard);
            // Needs both the A/B flag and the "CardAudioPreload" switch, which defaults to false.
            if (isCard && loadCard) {
                LogUtil.i(FeedPrepareCardCache.INSTANCE.getTag(), " can preload ");
                FeedPrepareCardCache.INSTANCE.preLoadFeedDataInAd();
            }
        }
    }

    @UiThread
    public final void finishActivity() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[99] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 797).isSupported) {
            return;
        }
        // Off the main thread, the method posts itself back to run there, so the finish and the
        // ad-flag update always happen on the UI thread.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            if (!hotStart) {
                RewardAdManager ad = ServiceLocator.getInstance().getService(RewardAdManager.class);
                // Runs only on a cold start; a hot start leaves the ad-enabled state alone.
                ad.setAdEnabled(forceFinish);
            }
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        } else {
            post(this::finishActivity);
        }
    }

    public final void goToMain() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[98] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 790).isSupported) {
            return;
        }
        // Hot starts skip the main-page launch and just finish the activity, which hands control
        // back to whatever was underneath.
        if (!hotStart) {
            BootPerformanceMonitor.getInstance().addTimePoint("toMain");

            // 如果当前activity已经销毁, 不执行下面的流程
            if (!isAlive()) {
                // If the fragment is no longer alive, the pending intent is launched with request
                // code 3 and the PreloadView binding is skipped.
                ServiceLocator.getInstance().getService(SchemaNavigator.class).startActivityForResult(KaraokeProvider.takePendingIntent(false), 3);
                return;
            }

            // PreloadView calls jumpToMain back once it is ready; that call does the navigation
            // and the finish.
            ServiceLocator.getInstance().getService(PreloadView.class).bindModel(this::jumpToMain);


        } else {
            finishActivity();
        }
    }

    public final void initMotionSplash() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[100] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 802).isSupported) {
            return;
        }
        LogUtil.d(TAG, "initMotionSplash");

        // The valid cached splash is fetched before the checks, but it is only used in the
        // cold-start, ad-allowed branch.
        SplashCacheData cacheData = SplashDbService.getInstance().getValidSplash();
        // The ad is shown only when splash is not avoided, the build is not a debug build, the
        // fragment is alive, a cached splash exists and the launch is a cold start. For example, a
        // hot start with a cached ad skips to goToMain, which just finishes the activity.
        if (!avoidSplash && !ChannelConfig.getInstance().isDebugBuild() && isAlive()) {
            if (cacheData != null && !hotStart) {
                LogUtil.i(TAG, "need show splash");
                //展示闪屏模块
                //使用新的NewSplashAdView展示广告
                splashAdView = new NewSplashAdView(getActivity(), cacheData, this::onSplashAdFinish);
                LogUtil.i(TAG, "add new SplashAdView.");
                BootPerformanceMonitor.getInstance().addTimePointWithPair("ad_view_start",
                        "ad_view_end");
                StartUpScene.INSTANCE.getSplashStep().subStep("showAd").begin();
                container.addView(splashAdView);
                // 打点上报
                SplashReporter.getInstance().reportShowAd(cacheData.getAdId(), cacheData.getTitle());
                // Starts the feed preload while the ad is on screen, so the wait for config
                // overlaps with the ad.
                preloadAfterConfig();
            } else {
                LogUtil.i(TAG, "no splash");
                goToMain();
            }

        } else {
            goToMain();
        }

        // On a cold start, "mainTab" is opened through PreloadView whether or not an ad was shown.
        FragmentActivity activity = getActivity();
        if (activity != null && !hotStart) {
            ServiceLocator.getInstance().getService(PreloadView.class).openScheme(activity, "mainTab");
        }
    }

    public final void jumpToMain() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[98] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 791).isSupported) {
            return;
        }

        PageCategoryManager.INSTANCE.initCategories();
        LogUtil.i(TAG, "jumpToMain");
        if (!AppUtils.isAppForeground()) {
            LogUtil.d(TAG, "App is not foreground");
            // A backgrounded app launches the pending intent with request code 10, but the jump
            // below still runs.
            ServiceLocator.getInstance().getService(SchemaNavigator.class).startActivityForResult(KaraokeProvider.takePendingIntent(false), 10);
        }

        // TextUtils.isEmpty treats both null and "" as having no URL.
        if (TextUtils.isEmpty(jumpUrl)) {
            LogUtil.i(TAG, "jumpToMainForStartApp");
            final int tab = JumpUtil.resolveShowPageTab();
            BeaconCardShowAndPlayReport.INSTANCE.setFirstMainTab(tab);
            JumpUtil.jumpToMainForStartApp(getActivity(), tab, fromVictorPush);
        } else {
            LogUtil.i(TAG, "jumpMainWithUrl");
            // The cast needs the host to be a SplashKtvBaseActivity; any other host throws
            // ClassCastException.
            JumpUtil.jumpMainWithUrl((SplashKtvBaseActivity) getActivity(), jumpUrl);
        }

        if (getActivity() != null) {
            // Replaces the default transition with a fade for the jump above.
            getActivity().overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
        }
        StartUpScene.INSTANCE.getSplashStep().end();
        // The splash step ends before the activity finishes, so the timing does not include the
        // teardown.
        finishActivity();
    }

    /**
     * Called by NewSplashAdView when the ad ends; it closes the "ad_view" and "showAd" timers
     * opened in initMotionSplash, then routes with the URL the ad supplied.
     */
    private void onSplashAdFinish(String jumpUrl) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[105] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(jumpUrl, this, 844).isSupported) {
            return;
        }
        LogUtil.d(TAG, "onFinish -> jumpUrl = " + jumpUrl);
        BootPerformanceMonitor.getInstance().addTimePoint("ad_view_end");
        StartUpScene.INSTANCE.getSplashStep().subStep("showAd").end();
        this.jumpUrl = jumpUrl;
        goToMain();
    }

}
