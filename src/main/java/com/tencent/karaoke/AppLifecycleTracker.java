/*
 * Forwards Android activity and fragment lifecycle events to the crash service found through
 * ServiceLocator, passing each event's stage together with the object's toString() text. One
 * tracker is created lazily by getInstance, and init() registers its two callback objects with
 * AppUtils. Every method and callback here starts with the same guard: when
 * SwordSwitches.switches1 is non-null, the tested bit is set and SwordProxy reports the call as
 * supported, the proxy handles it and the body is skipped. Activity destruction is not sent to the
 * crash service; it goes to the PreloadView service. No events arrive until init() has been called
 * on the tracker.
 */
package com.tencent.karaoke;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.crashservice_interface.ICrashServiceInterface;
import com.lordaren.base.util.ActivityCallbacks;
import com.lordaren.base.util.AppUtils;

import service.ServiceLocator;

import preload.PreloadView;

/**
 * Holds the shared tracker and the two listener objects. The listeners are field initializers, so
 * they exist before the constructor body runs and are ready when init() registers them.
 */
public class AppLifecycleTracker {

    /**
     * Shared tracker. It is volatile so the double-checked locking in getInstance hands other
     * threads a fully built object.
     */
    public static volatile AppLifecycleTracker instance;

    /**
     * Application given to the constructor; it is set once and never reassigned.
     */
    public final Application application;

    public AppLifecycleTracker(Application application) {
        this.application = application;
    }

    /**
     * Returns the shared tracker and creates it on the first call. If bit 5 of switches1[47] is
     * set, SwordProxy is asked first with id 382, and a supported result is cast and returned
     * without touching the singleton. Otherwise the null check is repeated under the class lock,
     * so two threads racing here build only one tracker. Later calls return that first tracker
     * even when they pass a different Application.
     */
    public static AppLifecycleTracker getInstance(Application application) {
        byte[] bArr = SwordSwitches.switches1;
        if (bArr != null && ((bArr[47] >> 5) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(application, null, 382);
            if (proxyOneArg.isSupported) {
                return (AppLifecycleTracker) proxyOneArg.result;
            }
        }
        if (instance == null) {
            synchronized (AppLifecycleTracker.class) {
                if (instance == null) {
                    instance = new AppLifecycleTracker(application);
                }
            }
        }
        return instance;
    }

    /**
     * Registers the activity adapter and the fragment listener with AppUtils. Because of
     * short-circuiting, a null switches array or a clear bit 4 in switches1[48] registers at once
     * without consulting SwordProxy. SwordProxy (id 389) is asked only when that bit is set.
     */
    public void init() {
        byte[] bArr = SwordSwitches.switches1;
        if (bArr == null || ((bArr[48] >> 4) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 389).isSupported) {
            LogUtil.i("AppLifeCycle", "init: ");
            AppUtils.registerActivityLifecycleCallbacks(activityCallbacks);
            AppUtils.registerForegroundListener(fragmentCallbacks);
        }
    }

    /**
     * Reports resume, start, pause and stop to the crash service. Each override has its own switch
     * bit and proxy id, and passes the activity as the proxy's argument.
     */
    public final ActivityCallbacks.ActivityCallbacksAdapter activityCallbacks = new ActivityCallbacks.ActivityCallbacksAdapter() {
        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            byte[] bArr = SwordSwitches.switches1;
            if (bArr == null || ((bArr[47] >> 2) & 1) <= 0 || !SwordProxy.proxyOneArg(activity, this, 379).isSupported) {
                // Only the activity's toString() text reaches the crash service, not the Activity
                // object itself.
                ServiceLocator.get().getService(ICrashServiceInterface.class).onActivityLifecycle(activity.toString(), ICrashServiceInterface.ActivityLifecycle.OnResume);
            }
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
            byte[] bArr = SwordSwitches.switches1;
            if (bArr == null || ((bArr[46] >> 5) & 1) <= 0 || !SwordProxy.proxyOneArg(activity, this, 374).isSupported) {
                ServiceLocator.get().getService(ICrashServiceInterface.class).onActivityLifecycle(activity.toString(), ICrashServiceInterface.ActivityLifecycle.OnStart);
            }
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
            byte[] bArr = SwordSwitches.switches1;
            if (bArr == null || ((bArr[48] >> 0) & 1) <= 0 || !SwordProxy.proxyOneArg(activity, this, 385).isSupported) {
                ServiceLocator.get().getService(ICrashServiceInterface.class).onActivityLifecycle(activity.toString(), ICrashServiceInterface.ActivityLifecycle.OnPause);
            }
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
            byte[] bArr = SwordSwitches.switches1;
            if (bArr == null || ((bArr[50] >> 5) & 1) <= 0 || !SwordProxy.proxyOneArg(activity, this, 406).isSupported) {
                ServiceLocator.get().getService(ICrashServiceInterface.class).onActivityLifecycle(activity.toString(), ICrashServiceInterface.ActivityLifecycle.OnStop);
            }
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            byte[] bArr = SwordSwitches.switches1;
            if (bArr == null || ((bArr[52] >> 2) & 1) <= 0 || !SwordProxy.proxyOneArg(activity, this, 419).isSupported) {
                // Destroy is the one activity event that is handed to PreloadView.launchActivity
                // instead of the crash service.
                ServiceLocator.get().getService(PreloadView.class).launchActivity(activity);
            }
        }
    };
    /**
     * Registered through AppUtils.registerForegroundListener. It reports nine fragment stages to
     * the crash service: create, attach, start, resume, pause, save state, stop, detach and
     * destroy.
     */
    public final ActivityCallbacks.ForegroundListener fragmentCallbacks = new ActivityCallbacks.ForegroundListener() {
        @Override
        public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f2) {
            byte[] bArr = SwordSwitches.switches1;
            // proxyMoreArgs takes both callback arguments packed into an array. The
            // FragmentManager is used only here and is never passed to the crash service.
            if (bArr == null || ((bArr[51] >> 6) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{fm, f2}, this, 415).isSupported) {
                // As with activities, the fragment is identified only by its toString() text.
                ServiceLocator.get().getService(ICrashServiceInterface.class).onFragmentLifecycle(f2.toString(), ICrashServiceInterface.FragmentLifecycle.OnResume);
            }
        }

        @Override
        public void onFragmentSaveInstanceState(@NonNull FragmentManager fm, @NonNull Fragment f2) {
            byte[] bArr = SwordSwitches.switches1;
            if (bArr == null || ((bArr[55] >> 3) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{fm, f2}, this, 444).isSupported) {
                // Saving instance state is reported as its own stage, OnSaveInstanceState, using
                // the same pattern as the other stages.
                ServiceLocator.get().getService(ICrashServiceInterface.class).onFragmentLifecycle(f2.toString(), ICrashServiceInterface.FragmentLifecycle.OnSaveInstanceState);
            }
        }

        @Override
        public void onFragmentStarted(@NonNull FragmentManager fm, @NonNull Fragment f2) {
            byte[] bArr = SwordSwitches.switches1;
            if (bArr == null || ((bArr[49] >> 2) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{fm, f2}, this, 395).isSupported) {
                ServiceLocator.get().getService(ICrashServiceInterface.class).onFragmentLifecycle(f2.toString(), ICrashServiceInterface.FragmentLifecycle.OnStart);
            }
        }

        @Override
        public void onFragmentStopped(@NonNull FragmentManager fm, @NonNull Fragment f2) {
            byte[] bArr = SwordSwitches.switches1;
            if (bArr == null || ((bArr[54] >> 1) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{fm, f2}, this, 434).isSupported) {
                ServiceLocator.get().getService(ICrashServiceInterface.class).onFragmentLifecycle(f2.toString(), ICrashServiceInterface.FragmentLifecycle.OnStop);
            }
        }

        @Override
        public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment f2) {
            byte[] bArr = SwordSwitches.switches1;
            if (bArr == null || ((bArr[48] >> 1) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{fm, f2}, this, 386).isSupported) {
                ServiceLocator.get().getService(ICrashServiceInterface.class).onFragmentLifecycle(f2.toString(), ICrashServiceInterface.FragmentLifecycle.OnAttach);
            }
        }

        @Override
        public void onFragmentDetached(@NonNull FragmentManager fm, @NonNull Fragment f2) {
            byte[] bArr = SwordSwitches.switches1;
            if (bArr == null || ((bArr[57] >> 4) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{fm, f2}, this, 461).isSupported) {
                ServiceLocator.get().getService(ICrashServiceInterface.class).onFragmentLifecycle(f2.toString(), ICrashServiceInterface.FragmentLifecycle.OnDetach);
            }
        }

        @Override
        public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f2) {
            byte[] bArr = SwordSwitches.switches1;
            if (bArr == null || ((bArr[49] >> 0) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{fm, f2}, this, 393).isSupported) {
                ServiceLocator.get().getService(ICrashServiceInterface.class).onFragmentLifecycle(f2.toString(), ICrashServiceInterface.FragmentLifecycle.OnCreate);
            }
        }

        @Override
        public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f2) {
            byte[] bArr = SwordSwitches.switches1;
            if (bArr == null || ((bArr[56] >> 4) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{fm, f2}, this, 453).isSupported) {
                ServiceLocator.get().getService(ICrashServiceInterface.class).onFragmentLifecycle(f2.toString(), ICrashServiceInterface.FragmentLifecycle.OnDestroy);
            }
        }

        @Override
        public void onFragmentPaused(@NonNull FragmentManager fm, @NonNull Fragment f2) {
            byte[] bArr = SwordSwitches.switches1;
            if (bArr == null || ((bArr[53] >> 0) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{fm, f2}, this, 425).isSupported) {
                ServiceLocator.get().getService(ICrashServiceInterface.class).onFragmentLifecycle(f2.toString(), ICrashServiceInterface.FragmentLifecycle.OnPause);
            }
        }
    };
}
