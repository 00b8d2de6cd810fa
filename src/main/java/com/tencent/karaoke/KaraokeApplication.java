/*
 * Application base that hands process-specific startup to an IKaraokeApplicationTask from
 * createApplicationTask, which returns null here, so a subclass must supply it. attachBaseContext
 * records the process name and raw context, attaches a language-wrapped context, then creates the
 * task and forwards the raw context to it. onCreate installs RalrozaInstrumentation and then
 * forwards onCreate to the same task, which is created at most once and shared by both callbacks.
 * Configuration changes re-apply the saved language and, on Android 10 and later, sync the
 * dark-theme flags in the main process. A default WorkManager configuration is also provided.
 */
package com.tencent.karaoke;

import android.annotation.SuppressLint;
import android.app.Instrumentation;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;

import app.device.LanguageUtil;
import app.theme.DarkThemeManager;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.ProcessUtil2;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class KaraokeApplication extends BaseApplication implements androidx.work.Configuration.Provider {

    /**
     * Set in attachBaseContext and, if still null there, again in onCreate from attachedContext.
     */
    public String processName;

    public IKaraokeApplicationTask applicationTask;

    /**
     * The unwrapped context received by attachBaseContext, kept so onCreate can resolve the
     * process name.
     */
    public Context attachedContext;

    public final void initApplicationTask(Context base) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[57] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(base, this, 458).isSupported) {
            return;
        }
        // Called from both attachBaseContext and onCreate, so if the first attempt yields null,
        // onCreate tries again; once a task is set it is never replaced.
        if (applicationTask == null) {
            applicationTask = createApplicationTask(base);
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[50] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(base, this, 402).isSupported) {
            return;
        }
        processName = ProcessUtil2.getCurrentProcessName(base);
        new StringBuilder().append("Application attachBaseContext processName: ").append(processName);
        attachedContext = base;
        // The framework gets the context wrapped with the saved language, while the task below
        // receives the raw base; createApplicationTask is given the application itself.
        super.attachBaseContext(LanguageUtil.wrapWithSavedLanguage(base));
        initApplicationTask(this);
        if (applicationTask != null) {
            applicationTask.attachBaseContext(base, this);
        }
    }

    /**
     * Replaces ActivityThread's mInstrumentation by reflection so RalrozaInstrumentation receives
     * exceptions from component callbacks. If any reflection step fails, the trace is printed and
     * the platform instrumentation stays in place.
     */
    public final void hookInstrumentation() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[51] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 416).isSupported) {
            return;
        }
        try {
            Instrumentation instrumentation = new RalrozaInstrumentation();
            Class<?> clazz = Class.forName("android.app.ActivityThread");
            Method currentActivityThreadMethod = clazz.getDeclaredMethod("currentActivityThread");
            Object activityThread = currentActivityThreadMethod.invoke(null);
            if (activityThread != null) {
                Class<? extends Object> activityThreadClz = activityThread.getClass();
                Field mInstrumentationFiled = activityThreadClz.getDeclaredField("mInstrumentation");
                mInstrumentationFiled.setAccessible(true);
                mInstrumentationFiled.set(activityThread, instrumentation);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void updateDarkTheme(Configuration newConfig) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[55] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(newConfig, this, 441).isSupported) {
            return;
        }
        // Only the main process updates the dark theme manager's state.
        if (ProcessUtil2.isMainProcess()) {

            DarkThemeManager themeManager = DarkThemeManager.INSTANCE;

            // curmode holds the icon color value that matches the current theme, and
            // newConfig.uiMode is compared directly against it below.
            int curmode;
            if (themeManager.isDarkThemeEnabled()) {
                curmode = themeManager.getDarkIconColor();
            } else {
                curmode = themeManager.getLightIconColor();
            }
            LogUtil.d("KaraokeApplication", "onConfigurationChanged, newuiMode =" + newConfig.uiMode
                            + "，curmode = " + AppCompatDelegate.getDefaultNightMode() + ", curModeXXX = " + curmode
                            + "， isSwitchDarkThemeBySystem = " + themeManager.isSwitchDarkBySystem() + ", isDarkTheme = " + themeManager.isDarkThemeEnabled());

            // The app theme follows the system only when the new uiMode differs from curmode and
            // following the system is enabled. For example, with following on, the light value
            // current, and uiMode equal to the dark value, both setters receive true. A uiMode
            // matching neither value leaves isDarkMode false, so the app switches to light.
            if (newConfig.uiMode != curmode && themeManager.isSwitchDarkBySystem()) {
                boolean isDarkMode = false;
                if (newConfig.uiMode == themeManager.getDarkIconColor()) {
                    isDarkMode = true;
                } else if (newConfig.uiMode == themeManager.getLightIconColor()) {
                    isDarkMode = false;
                }

                LogUtil.d("KaraokeApplication", "onConfigurationChanged, isDarkTheme = " + isDarkMode);
                themeManager.setAppDayNightTheme(isDarkMode);
                themeManager.setDarkThemeApp(isDarkMode);
            }

            // The system flag is updated on every main-process call regardless of the follow
            // setting; a uiMode matching neither value leaves it unchanged.
            if (newConfig.uiMode == themeManager.getDarkIconColor()) {
                themeManager.setDarkThemeSystem(true);
            } else if (newConfig.uiMode == themeManager.getLightIconColor()) {
                themeManager.setDarkThemeSystem(false);
            }
        }
    }

    /**
     * Returns null here; without an override the application has no task, and the forwarded
     * callbacks are skipped.
     */
    public IKaraokeApplicationTask createApplicationTask(Context context) {
        return null;
    }

    @NonNull
    @Override
    public androidx.work.Configuration getWorkManagerConfiguration() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[59] >> 3 & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(null, this, 476);
            if (swordProxyResult.isSupported) {
                return (androidx.work.Configuration) swordProxyResult.result;
            }
        }
        // Default builder settings, returned each time WorkManager asks for its configuration
        // through Configuration.Provider.
        return new androidx.work.Configuration.Builder().build();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[53] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(newConfig, this, 431).isSupported) {
            return;
        }
        super.onConfigurationChanged(newConfig);
        LanguageUtil.wrapWithSavedLanguage(this);
        // The dark-theme sync runs only on API 29 (Q) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            updateDarkTheme(newConfig);
        }

    }

    @Override
    public void onCreate() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[56] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 451).isSupported) {
            return;
        }
        super.onCreate();

        // processName is still null if attachBaseContext returned through its proxy gate or the
        // lookup gave null; this retries with the stored raw context.
        if (processName == null) {
            processName = ProcessUtil2.getCurrentProcessName(attachedContext);
        }

        LogUtil.i("KaraokeApplication", "onCreate, process = " + processName);

        // The hook is installed before the task's onCreate, so the task's startup already runs
        // under RalrozaInstrumentation.
        hookInstrumentation();
        // Runs after the hook; if task creation failed during attachBaseContext, it is attempted
        // again here.
        initApplicationTask(this);
        if (applicationTask != null) {
            applicationTask.onCreate(this);
        }
    }

    @Override
    public void onLowMemory() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[59] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 473).isSupported) {
            return;
        }
        LogUtil.i("KaraokeApplication", "onLowMemory: be careful!");
        super.onLowMemory();
    }

    @Override
    @SuppressLint("NewApi")
    public void onTrimMemory(int level) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[58] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(level, this, 467).isSupported) {
            return;
        }
        LogUtil.i("KaraokeApplication", "onTrimMemory: be careful!level = " + level);
        super.onTrimMemory(level);
    }

    /**
     * Installed by hookInstrumentation; it changes only how exceptions thrown from component
     * callbacks are handled.
     */
    public static class RalrozaInstrumentation extends Instrumentation {

        @Override
        public boolean onException(Object obj, Throwable e) {
            byte[] switches1 = SwordSwitches.switches1;
            if (switches1 != null && (switches1[48] >> 5 & 1) > 0) {
                SwordProxyResult swordProxyResult = SwordProxy.proxyMoreArgs(new Object[]{obj, e}, this, 390);
                if (swordProxyResult.isSupported) {
                    return (boolean) swordProxyResult.result;
                }
            }
            // On Android N and above every exception is logged, and a throwable whose string
            // contains DeadSystemException is reported as handled by returning true, so the
            // framework does not rethrow it; all others get the default answer.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                LogUtil.i("KaraokeApplication", "RalrozaInstrumentation  onException " + obj + ", e = " + e.getMessage());
                if (e.toString().contains("DeadSystemException")) {
                    return true;
                }
            }
            return super.onException(obj, e);
        }

    }
}
