/*
 * Installs process-wide crash and stability hooks through one static install call. install stores
 * the Application and ExceptionHandler in static fields and hooks the main ActivityThread handler
 * by reflection. Then, as the handler's flags allow, it replaces the default uncaught-exception
 * handler and applies the crash, queued-work, leak and finalizer fixes. The SafeModeHandler
 * created by the reflection hook is kept in atCallback, so the uncaught-exception handler can
 * switch the main thread into safe mode.
 */
package com.ralroza.reborn;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.tencent.component.utils.LogUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.crash.CrashUtils;
import app.crash.SafeModeHandler;
import finalizer.FinalizerKiller;
import hiddenapi.HiddenApiChecker;
import systemcrash.SystemCrashFixer;
import systemleak.SystemLeakFixer;

public class Reborn {

    private static final String TAG = "Reborn";

    private static Application mApplication;
    private static ExceptionHandler mExceptionHandler;
    private static SafeModeHandler atCallback;


    /**
     * Runs only on API 26 and below; newer versions skip the leak fixer entirely.
     */
    private static void fixSystemLeak() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
            SystemLeakFixer.fix(mApplication);
        }
    }

    /**
     * On API 28 and above the hook runs only when HiddenApiChecker.checkAll returned true. Any
     * reflection failure is printed and swallowed, which leaves atCallback null.
     */
    private static void hookActivityThread(boolean reflectAll, Context context) {
        try {
            if (reflectAll || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                if (hookH(context)) {
                    LogUtil.i(TAG, "hookActivityThread success");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Installs a SafeModeHandler as the Callback of ActivityThread's mH handler, so
     * Handler.dispatchMessage consults it first. Returns false without changing anything when
     * either looked-up object is null.
     */
    private static boolean hookH(Context context) throws Exception {
        Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
        Method currentActivityThreadMethod = activityThreadClass.getDeclaredMethod("currentActivityThread");
        Object currentActivityThread = currentActivityThreadMethod.invoke(null);//获取主线程的ActivityThread实例
        if (currentActivityThread == null) {
            return false;
        }
        Field mHField = activityThreadClass.getDeclaredField("mH");
        mHField.setAccessible(true);
        Handler mH = (Handler) mHField.get(currentActivityThread);
        Field mCallbackField = Handler.class.getDeclaredField("mCallback");
        mCallbackField.setAccessible(true);
        if (mH == null) {
            return false;
        } else {
            mCallbackField.set(mH, atCallback = new SafeModeHandler(mH, mExceptionHandler, context));
            return true;
        }
    }

    private static void hookThreadException() {
        Thread.UncaughtExceptionHandler prev = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                // The handler's verdict is taken first for every thread. On the main thread, an
                // intercepted crash enters safe mode only if the hook succeeded; with atCallback
                // null, the crash goes to the previous handler. On any other thread, an
                // intercepted crash is dropped here.
                boolean interceptCrash = mExceptionHandler.onCrashHappened(t, e);
                if (t == Looper.getMainLooper().getThread()) {
                    if (interceptCrash && atCallback != null) {
                        LogUtil.d(TAG, "caught exception and enter safe mode");
                        atCallback.enterSafeMode();
                    } else if (prev != null) {
                        prev.uncaughtException(t, e);
                    }
                } else if (!interceptCrash && prev != null) {
                    prev.uncaughtException(t, e);
                }
            }
        });

    }

    public static void install(Application application, ExceptionHandler exceptionHandler) {
        mApplication = application;
        mExceptionHandler = exceptionHandler;
        // Stays true below API 28, where hookActivityThread reflects regardless; from API 28 on,
        // it depends on the hidden-API check.
        boolean reflectAll = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            reflectAll = HiddenApiChecker.checkAll(
                    "Landroid/app/ActivityThread;",
                    "Landroid/app/QueuedWork;",
                    "Landroid/app/servertransaction/ClientTransaction",
                    "Landroid/app/servertransaction/ActivityLifecycleItem"
            );
        }
        LogUtil.i(TAG, "install, reflectAll = " + reflectAll);
        // Both static fields must be set before this point, since the hooks read them; a null
        // exceptionHandler throws NullPointerException at the first shouldFix call.
        hookActivityThread(reflectAll, mApplication);

        if (mExceptionHandler.shouldFixSystemCrash()) {
            hookThreadException();
            SystemCrashFixer fixer = new SystemCrashFixer();
            fixer.apply();
        }

        if (mExceptionHandler.shouldFixSpAnr()) {
            CrashUtils.clearQueuedWork(mApplication);
        }

        if (mExceptionHandler.shouldFixSystemLeak()) {
            fixSystemLeak();
        }

        if (mExceptionHandler.shouldFixFinalizerTimeout()) {
            killFinalizer();
        }
    }

    private static void killFinalizer() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
            FinalizerKiller.kill();
        }
    }


}
