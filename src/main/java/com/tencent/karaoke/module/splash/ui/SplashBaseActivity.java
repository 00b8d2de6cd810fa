/*
 * Runs the splash screen as the launch entry point and times each of its lifecycle stages. A
 * static block opens the splash step and an "onCreate" scene as soon as the class loads, and
 * onCreate closes that scene. onStart, onResume and onPostResume each wrap their super call in a
 * scene of the same name. onPostResume also opens an "onMeasure" scene that stays open until the
 * first window focus closes it. onCreate hosts the splash fragment through startFragment, records
 * how the app was launched, then starts the dynamic feature manager. Every method first checks a
 * bit of SwordSwitches.switches1 and returns early when that bit is set and SwordProxy reports the
 * call as supported.
 */
package com.tencent.karaoke.module.splash.ui;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.initialize.BootPerformanceMonitor;
import com.tencent.karaoke.common.initialize.StartUpScene;
import com.tencent.karaoke.util.AppVersionUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.extension.FragmentViewKt;

import attribution.AttributionManager;
import dynamicfeature.DynamicFeatureManagerProxy;
import app.intent.SchemaNavigator;
import app.audio.GlobalRuntime;
import service.ServiceLocator;

/**
 * 启动页面
 */
@Route(path = "/ralroza_app/splashbase")
public class SplashBaseActivity extends SplashKtvContainerActivity {
    static {
        // Runs once when the class is initialised, before any instance exists, so the scene timing
        // also covers loading the class.
        StartUpScene.INSTANCE.getSplashStep().startScene();
        StartUpScene.INSTANCE.getSplashStep().endScene("onCreate").startScene();
    }

    /**
     * Set on the first gain of window focus and never reset, so the onMeasure scene and the focus
     * time point are recorded once per instance.
     */
    public boolean focused = false; // 是否已经聚焦

    public final void handleLaunchIntent(Intent intent) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[90] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(intent, this, 721).isSupported) {
            return;
        }
        // A null intent leaves the launch source unset. Source bounds are filled in when the
        // launcher supplies the tapped icon's rectangle, so null bounds count as any other kind of
        // start and record "5", while present bounds record "1".
        if (intent != null) {
            if (intent.getSourceBounds() == null) {
                GlobalRuntime.setSource("5");
                LogUtil.d("SplashBaseActivity_startApp", "其它方式启动 SplashBaseActivity");
            } else {
                // 从点击桌面icon启动
                LogUtil.d("SplashBaseActivity_startApp", "点击 icon 启动 SplashBaseActivity");

                // The attribution result goes to SchemaNavigator only when this activity is the
                // first one in its task.
                if (isTaskRoot()) {
                    LogUtil.d("SplashBaseActivity_startApp", "isTaskRoot = true");
                    ServiceLocator.getInstance().getService(SchemaNavigator.class)
                            .notifyResult(1, AttributionManager.getInstance().getAttributionUid(GlobalRuntime.getContext()));
                }
                GlobalRuntime.setSource("1");
            }
        }
    }

    public final void startSplashFragment() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[85] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 685).isSupported) {
            return;
        }
        LogUtil.i("SplashBaseActivity", "doOncreate");
        LogUtil.d("SplashBaseActivity_startApp", "doOnCrete");
        //开启SplashFragment
        Bundle bundle = new Bundle();
        Intent intent = getIntent();
        // Extras come from the intent when there is one, and getExtras may itself return null; the
        // empty bundle is used only when getIntent returns null.
        Bundle newBundle = intent != null ? intent.getExtras() : bundle;
        // The extras become the splash fragment's arguments, and startFragment decides how the
        // fragment is placed in the content.
        startFragment(RalrozaSplashFragment.class, newBundle);
        com.tencent.karaoke.common.initialize.BootPerformanceMonitor.getInstance().addTimePoint("splash_create_time");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[86] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{requestCode, resultCode, data}, this, 693).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.d("SplashBaseActivity", "onActivityResult requestCode:" + requestCode + ",resultCode:" + resultCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[84] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(savedInstanceState, this, 678).isSupported) {
            return;
        }
        // The intent is read before super.onCreate, and this same reference is later passed to
        // handleLaunchIntent.
        Intent intent = getIntent();
        if (intent != null) {
            // 设置ACTIVITY开始时间
            com.tencent.karaoke.common.initialize.BootPerformanceMonitor.getInstance().tagActStartTime(System.currentTimeMillis());
        }
        super.onCreate(savedInstanceState);
        // A non-root instance started by a plain launcher MAIN intent is closed at once without
        // showing the splash, because the task already has an activity below it; other non-root
        // starts carry on.
        if (!isTaskRoot()) {
            LogUtil.i("SplashBaseActivity", "new SplashBaseActivity is not rootTask.");
            final Intent intent1 = getIntent();
            String action = intent1.getAction();
            if (intent1.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
                /*
                 * fix problem:
                 * first install apk, system may ReCreate this activity while ReActive app
                 * follow by pressing 'home' key
                 */
                LogUtil.i("SplashBaseActivity", "fix problem: first install apk, System may ReCreate this activity while ReActive app follow by pressing 'home' key.");
                LogUtil.d("SplashBaseActivity_startApp", "is CATEGORY_LAUNCHER and ACTION_MAIN");
                // Returning after finish skips the splash fragment, the launch-source handling and
                // the feature manager start for this instance.
                finish();
                return;
            }
        }
        // The fragment is started first, then the launch intent is handled, then the feature
        // manager is initialised and started, in that order.
        startSplashFragment();
        handleLaunchIntent(intent);
        DynamicFeatureManagerProxy featureManager = DynamicFeatureManagerProxy.INSTANCE;
        // init is called before start on the shared singleton.
        featureManager.init();
        featureManager.start();
        StartUpScene.INSTANCE.getSplashStep().endScene("onCreate").finishScene();
        FragmentViewKt.initStatusBarColor(this, 0, false);
    }

    @Override
    public void onPostResume() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[88] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 709).isSupported) {
            return;
        }
        // The "onPostResume" scene brackets only the super call; the "onMeasure" scene opened
        // afterwards is closed by the first focus gain in onWindowFocusChanged.
        StartUpScene.INSTANCE.getSplashStep().endScene("onPostResume").startScene();
        super.onPostResume();
        StartUpScene.INSTANCE.getSplashStep().endScene("onPostResume").finishScene();
        StartUpScene.INSTANCE.getSplashStep().endScene("onMeasure").startScene();
    }

    @Override
    public void onResume() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[87] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 704).isSupported) {
            return;
        }
        StartUpScene.INSTANCE.getSplashStep().endScene("onResume").startScene();
        super.onResume();
        StartUpScene.INSTANCE.getSplashStep().endScene("onResume").finishScene();
    }

    @Override
    public void onStart() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[87] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 700).isSupported) {
            return;
        }
        StartUpScene.INSTANCE.getSplashStep().endScene("onStart").startScene();
        super.onStart();

        // Passing false hides any status bar placeholder view and asks the content view to lay out
        // again.
        setLayoutPaddingTop(false);

        AppVersionUtil.saveVersionCodeIfAbsent();
        StartUpScene.INSTANCE.getSplashStep().endScene("onStart").finishScene();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[89] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(hasFocus, this, 716).isSupported) {
            return;
        }
        super.onWindowFocusChanged(hasFocus);
        // Only the first focus gain counts: later changes find the flag already true and record
        // nothing.
        if (hasFocus && !focused) {
            focused = true;
            // 标记ACTIVITY测量完成时间
            StartUpScene.INSTANCE.getSplashStep().endScene("onMeasure").finishScene();
            BootPerformanceMonitor.getInstance().addTimePoint("splash_focus_time");
        }
    }
}
