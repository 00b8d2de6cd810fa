/*
 * Runs application startup in two phases: attachBaseContext prepares core services and
 * process-specific pieces, and onCreate finishes setup and starts lifecycle tracking. Service
 * registration (initServiceDependencies) happens early in attachBaseContext, before the later
 * ServiceLocator lookups in that method and in onCreate. Much of the work depends on the process.
 * Some steps run only in the main process and push setup only in the push process. A safe-mode
 * process stops attachBaseContext partway through. The static helpers are used as callbacks (user
 * level, auto-update registration) or called from onCreate. Every method first runs the
 * SwordSwitches/SwordProxy guard, which can replace its body.
 */
package com.tencent.karaoke;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.view.View;

import com.tencent.base.Global;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.initialize.BootPerformanceMonitor;
import com.tencent.karaoke.common.initialize.InitTaskRegistry;
import com.tencent.karaoke.common.initialize.StartUpScene;
import com.tencent.karaoke.common.initialize.StartUpTask;
import com.tencent.karaoke.common.initialize.evvivo.EvvivoInitController;
import com.tencent.karaoke.common.reportsdk.ReportCoreAPI;
import com.tencent.karaoke.darktheme.autoupdate.AutoUpdateAttr;
import com.tencent.karaoke.darktheme.autoupdate.AutoUpdateRegistry;
import com.tencent.karaoke.darktheme.autoupdate.AutoUpdateUnit;
import com.tencent.karaoke.module.config.abtest.AbTestReporter;
import com.tencent.karaoke.module.main.ui.MainTabActivity;
import com.tencent.karaoke.permission.RalroZaPermissionUtilK;
import com.tencent.karaoke.sword.SwordManager;
import com.tencent.karaoke.util.MethodCostTracker;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.solinker.SoLinkerManager;
import com.tencent.wesing.PushModuleInit;
import com.tencent.ralroza.crashservice_interface.ICrashServiceInterface;
import com.lordaren.base.util.ProcessUtil2;
import com.lordaren.base.util.SpUtils;

import service.ServiceLocator;

import app.action.ActionRecorder;
import app.action.ActionRecorderConfig;
import activityinit.ActivityInitializer;
import app.config4.AppInitializer;
import component.ComponentRegistry;
import app.db.upgrade.DbCacheInitializer;
import debugconfig.DebugConfig;
import app.device.LanguageManager;
import dynamicfeature.DynamicFeatureManagerProxy;
import app.main.LayoutRegistrar;
import level.RalmeRixManager;
import ralmerix.RalmeRixConfig;
import app.network.wns.NetworkConfigFactory;
import app.pay3.PayPresenter;
import preload.PreloadView;
import app.reddot.RedDotService;
import app.push.ProviderRegistry;
import app.push.ServiceRegistry;
import app.service.ServiceManager2;
import service.ServiceProvider;
import simpleservice.SimpleSdkServiceConfig;
import simpleservice.SimpleServiceRegistry;
import karaoke.songdownload.SongDownloadManager;
import app.theme.DarkThemeManager;
import app.tip.TipManager;
import app.cache.UserProfile2;
import user.page.UserPageView;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Declared abstract. initWhenAttachBaseContext, which attachBaseContext calls, comes from a
 * subclass or from IKaraokeApplicationTask.
 */
public abstract class KaraokeApplicationInitializer implements IKaraokeApplicationTask {
    private static final String TAG = "KaraokeApplicationTask";

    /**
     * The order of steps matters. The application setup and the subclass hook run first and the
     * start time is recorded right after them. Preferences and service registration follow, and
     * only then do the startup scene, its create step and the report SDK start.
     */
    @Override
    public void attachBaseContext(final Context base, final Application application) {
        byte[] bArr = SwordSwitches.switches1;
        if (bArr == null || ((bArr[54] >> 0) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{base, application}, this, 433).isSupported) {
            AppInitializer.initApplication(application);
            initWhenAttachBaseContext(base);
            AbTestReporter.INSTANCE.setAppStartTime(System.currentTimeMillis());
            MethodCostTracker.INSTANCE.init(base);
            SpUtils.init(application);
            initServiceDependencies(base);

            BootPerformanceMonitor.getInstance().startMonitoring();
            //  启动流程 勾子
            StartUpScene startUpScene = StartUpScene.INSTANCE;
            startUpScene.startScene();
            startUpScene.getCreateApplicationStep().begin();
            // ReportCoreAPI receives a lambda rather than a value, so the level is computed when
            // ReportCoreAPI calls it, not now.
            ReportCoreAPI.INSTANCE.init(() -> getCurrentUserLevel());

            BootPerformanceMonitor.getInstance().addTimePoint("app_attach_time");
            if (ProcessUtil2.isMainProcess()) {
                // Main process only: PreloadView.showError is called, then the native linker
                // manager is initialized. A NoClassDefFoundError from that init is caught and
                // ignored, so attachment continues.
                ServiceLocator.get().getService(PreloadView.class).showError();
                try {
                    SoLinkerManager.getInstance().init(base);
                } catch (NoClassDefFoundError e2) {
                }
            }

            // On API 29 and above, in the main process, the app's night flag comes from the system
            // setting when follow-system is on, and otherwise from the stored dark-theme switch.
            // Example: follow-system on, system in night mode and stored switch off gives
            // appNightTheme true.
            if (Build.VERSION.SDK_INT >= 29 && ProcessUtil2.isMainProcess()) {
                DarkThemeManager darkThemeManager = DarkThemeManager.INSTANCE;
                boolean appNightTheme = darkThemeManager.isSwitchDarkBySystem() ? darkThemeManager.isSystemNightMode() : darkThemeManager.isDarkThemeEnabled();
                darkThemeManager.setAppDayNightTheme(appNightTheme);
                darkThemeManager.setDarkThemeApp(appNightTheme);
                darkThemeManager.setDarkThemeSystem(darkThemeManager.isSystemNightMode());
                // First-change is cleared only when the stored switch and follow-system are both
                // on.
                if (darkThemeManager.isDarkThemeEnabled() && darkThemeManager.isSwitchDarkBySystem()) {
                    darkThemeManager.setFirstChangeTheme(false);
                }
            }

            // A safe-mode process returns here. It has already done the dark-theme and linker
            // steps above, but skips crash monitoring, language, payment, layouts, tips and the
            // simple service manager.
            if (ProcessUtil2.isSafeModeProcess(base)) {
                return;
            }

            // Crash monitoring starts only in the main process, but uploadCrashReports below runs
            // in every process that is not in safe mode.
            if (ProcessUtil2.isMainProcess()) {
                ServiceLocator.get().getService(ICrashServiceInterface.class).startCrashMonitor(base);
            }

            LanguageManager.INSTANCE.register();
            ServiceLocator.get().getService(ICrashServiceInterface.class).uploadCrashReports(application);
            ServiceLocator.get().getService(PayPresenter.class).init(base);


            SoLinkerReporter.registerLinkerCallback();
            LayoutRegistrar.Companion.registerLayouts();

            ActivityInitializer.init(application);
            // Tip views are registered through registerAutoUpdateUnit, which does nothing for
            // contexts that are not an AutoUpdateRegistry.
            TipManager.INSTANCE.setPresenter(application, (context, view, attrName, resId) -> registerAutoUpdateUnit(context, view, attrName, resId));

            // Last step: a ServiceManager2 built from the loaded simple-service mappers is
            // registered with ServiceLocator.
            ServiceLocator.get().registerManager(new ServiceManager2(SimpleSdkServiceConfig.INSTANCE.loadMappers(SimpleServiceRegistry.getServices())));
        }
    }

    @Override
    public void initServiceDependencies(Context context) {
        byte[] bArr = SwordSwitches.switches1;
        if (bArr == null || ((bArr[48] >> 7) & 1) <= 0 || !SwordProxy.proxyOneArg(context, this, 392).isSupported) {
            ServiceLocator.get().registerProvider(new ServiceProvider(context, ServiceRegistry.INSTANCE.mergeWith(new HashMap<>())));
            ComponentRegistry.INSTANCE.registerAll(ProviderRegistry.INSTANCE.getClassMap());
        }
    }

    @Override
    public void onCreate(final Application application) {
        byte[] bArr = SwordSwitches.switches1;
        if (bArr == null || ((bArr[51] >> 2) & 1) <= 0 || !SwordProxy.proxyOneArg(application, this, 411).isSupported) {
            LogUtil.i("KaraokeApplicationTask", "onCreate");
            SwordManager.INSTANCE.init(application);
            // The returned service is not kept; only the lookup itself takes place here.
            ServiceLocator.get().getService(SongDownloadManager.class);
            registerShowRedDotPage();
            // RalmeRix is registered when its config enables it or in debug builds, and its debug
            // flag is set to false in both cases.
            if (RalmeRixConfig.INSTANCE.isEnabled() || Global.isDebug()) {
                RalmeRixManager ralmeRixManager = RalmeRixManager.INSTANCE;
                ralmeRixManager.register(application);
                ralmeRixManager.setDebugEnabled(false);
            }
            // The app is marked as created before database caches, push setup and preload data are
            // set up below.
            Global.setAppCreated(true);
            DbCacheInitializer.initialize();
            if (ProcessUtil2.isPushProcess(application.getBaseContext())) {
                PushModuleInit pushModuleInit = PushModuleInit.INSTANCE;
                pushModuleInit.registerConfigCallback();
                pushModuleInit.setHandler(NetworkConfigFactory.INSTANCE.createConfig());
            }
            if (ProcessUtil2.isMainProcess()) {
                EvvivoInitController.INSTANCE.initEvvivoEngine();
            }
            // PreloadView receives the init task factories and their dependencies before
            // StartUpTask is set as its presenter.
            ServiceLocator.get().getService(PreloadView.class).setPreloadData(InitTaskRegistry.INSTANCE.getTaskFactories(), InitTaskRegistry.INSTANCE.getTaskDependencies());
            ServiceLocator.get().getService(PreloadView.class).setPresenter(new StartUpTask());
            // The permission check only decides which time-point name is recorded.
            if (RalroZaPermissionUtilK.INSTANCE.checkPermissionGranted(6)) {
                BootPerformanceMonitor.getInstance().addTimePoint("app_create_time");
            } else {
                BootPerformanceMonitor.getInstance().addTimePoint("app_create_time_no_permission");
            }
            initAppCallbacks(application);
            // The create step ends after lifecycle callbacks are registered. Action recording and
            // dynamic feature setup run after it, in the main process only.
            StartUpScene.INSTANCE.getCreateApplicationStep().finish();
            if (ProcessUtil2.isMainProcess() && ActionRecorderConfig.INSTANCE.isEnabled()) {
                ActionRecorder.INSTANCE.init(application);
            }
            if (ProcessUtil2.isMainProcess()) {
                // The feature module list from DebugConfig is converted to a List for the manager.
                DynamicFeatureManagerProxy.INSTANCE.initialize(application, true, Arrays.asList(DebugConfig.featureModules));
            }
        }
    }

    /**
     * Gets or creates the shared AppLifecycleTracker and registers its callbacks. Because the
     * method is static, SwordProxy receives null as the target.
     */
    private static void initAppCallbacks(Application application) {
        byte[] bArr = SwordSwitches.switches1;
        if (bArr == null || ((bArr[56] >> 7) & 1) <= 0 || !SwordProxy.proxyOneArg(application, null, 456).isSupported) {
            AppLifecycleTracker.getInstance(application).init();
        }
    }

    /**
     * Main process only: loads the InitLeakCanary class by name through reflection and calls its
     * init method. Any Exception, including the class not being found, is logged, and startup goes
     * on.
     */
    private static void initLeakCanary() {
        byte[] bArr = SwordSwitches.switches1;
        if (bArr == null || ((bArr[55] >> 6) & 1) <= 0 || !SwordProxy.proxyOneArg(null, null, 447).isSupported) {
            if (!ProcessUtil2.isMainProcess()) {
                return;
            }
            try {
                Class<?> cls = Class.forName("com.tencent.karaoke.InitLeakCanary");
                cls.getMethod("init").invoke(cls);
                LogUtil.i("KaraokeApplicationTask", "initLeakCanary finished");
            } catch (Exception e2) {
                LogUtil.e("KaraokeApplicationTask", "initLeakCanary failed", e2);
            }
        }
    }

    /**
     * Registers MainTabActivity with the red dot service as a page that shows red dots.
     */
    private static void registerShowRedDotPage() {
        byte[] bArr = SwordSwitches.switches1;
        if (bArr == null || ((bArr[57] >> 6) & 1) <= 0 || !SwordProxy.proxyOneArg(null, null, 463).isSupported) {
            ServiceLocator.get().getService(RedDotService.class).registerShowRedDotPage(MainTabActivity.class);
        }
    }

    // Level of the current user for reporting, or -1 when no user info is available.
    private static long getCurrentUserLevel() {
        // When the hook is supported, its boxed result is unboxed and returned as the level.
        byte[] bArr = SwordSwitches.switches1;
        if (bArr != null && ((bArr[59] >> 2) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 475);
            if (proxyOneArg.isSupported) {
                return (Long) proxyOneArg.result;
            }
        }
        // The profile comes from the UserPageView service. A non-null profile's userMainLevel is
        // widened to long; for example, a level of 12 returns 12L.
        UserProfile2 userInfo = ServiceLocator.get().getService(UserPageView.class).getUserInfo();
        if (userInfo != null) {
            return userInfo.userMainLevel;
        }
        return -1L;
    }

    // Registers a view for automatic dark theme updates when the context supports it.
    private static void registerAutoUpdateUnit(Context context, View view, String attrName, int resId) {
        byte[] bArr = SwordSwitches.switches1;
        if (bArr == null || ((bArr[58] >> 4) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{context, view, attrName, resId}, null, 469).isSupported) {
            // The attribute name and resource id are combined into an AutoUpdateAttr, which is
            // bound to the view as a unit on the context's registry.
            if (context instanceof AutoUpdateRegistry) {
                AutoUpdateAttr attr = AutoUpdateAttr.Factory.create(attrName, resId);
                ((AutoUpdateRegistry) context).addAutoUpdateUnit(new AutoUpdateUnit(view, attr));
            }
        }
    }
}
