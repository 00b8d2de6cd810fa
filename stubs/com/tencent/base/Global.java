// Stands in for the component SDK's com.tencent.base.Global: the process-wide holder of the application context.
package com.tencent.base;

import android.app.ActivityManager;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.os.Looper;
import android.os.Process;

import java.io.File;
import java.util.List;

public final class Global {
    private static Context context;
    /** The context that F() sets, wrapped with the user's language; p() hands it out. */
    private static Context localizedContext;
    private static boolean appCreated;
    private static String processName;
    private static String logName;
    private static boolean liteMode;
    private static boolean liteSdk;
    private static boolean restrictedMode;
    private static boolean safeMode;

    private Global() {
    }

    public static void init(Context ctx) {
        Context app = ctx.getApplicationContext();
        context = app != null ? app : ctx;
    }

    public static void initContext(Context ctx) {
        init(ctx);
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("Global.init(context) has not been called");
        }
        return context;
    }

    public static Context getApplicationContext() {
        return getContext();
    }

    /** The app's ApplicationInfo. */
    public static android.content.pm.ApplicationInfo getApplicationInfo() {
        return getContext().getApplicationInfo();
    }

    public static Application getApplication() {
        return (Application) getContext();
    }

    public static Context h() {
        return getContext();
    }

    public static Context d() {
        return getContext();
    }

    public static ContextWrapper c() {
        Context ctx = getContext();
        return ctx instanceof ContextWrapper ? (ContextWrapper) ctx : new ContextWrapper(ctx);
    }

    public static void F(Context ctx) {
        localizedContext = ctx;
    }

    public static Context p() {
        return localizedContext != null ? localizedContext : getContext();
    }

    public static Resources getResources() {
        return p().getResources();
    }

    public static android.content.res.AssetManager getAssets() {
        return getContext().getAssets();
    }

    public static boolean isDebug() {
        return (getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean t() {
        return isDebug();
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static String getPackageName() {
        return getContext().getPackageName();
    }

    public static String n() {
        return getPackageName();
    }

    /** The looper of the app's main thread. */
    public static Looper getLooper() {
        return getContext().getMainLooper();
    }

    /** The application's label, or its package name when it has none. */
    public static String getAppName() {
        CharSequence label = getContext().getApplicationInfo().loadLabel(getContext().getPackageManager());
        return label == null || label.length() == 0 ? getPackageName() : label.toString();
    }

    public static String getProcessName() {
        if (processName == null) {
            int pid = Process.myPid();
            ActivityManager am = (ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> list = am == null ? null : am.getRunningAppProcesses();
            if (list != null) {
                for (ActivityManager.RunningAppProcessInfo info : list) {
                    if (info.pid == pid) {
                        processName = info.processName;
                    }
                }
            }
            if (processName == null) {
                processName = getPackageName();
            }
        }
        return processName;
    }

    public static boolean isMainProcess() {
        return getPackageName().equals(getProcessName());
    }

    public static boolean isServiceProcess() {
        return getProcessName().endsWith(":service");
    }

    /** The log file name the app chose, or null for each log's default. */
    public static String o() {
        return logName;
    }

    public static boolean isLiteMode() {
        return liteMode;
    }

    public static boolean u() {
        return liteMode;
    }

    public static boolean isLiteSdk() {
        return liteSdk;
    }

    public static boolean isRestrictedMode() {
        return restrictedMode;
    }

    public static boolean isSafeMode() {
        return safeMode;
    }

    public static void setAppCreated(boolean created) {
        appCreated = created;
    }

    public static boolean isAppCreated() {
        return appCreated;
    }

    /** The app's private files directory, as a path. */
    public static String k() {
        return getContext().getFilesDir().getAbsolutePath();
    }

    /** The app's external files directory of the given type, or its private one when there is none. */
    public static File j(String type) {
        File dir = getContext().getExternalFilesDir(type);
        return dir != null ? dir : getContext().getFilesDir();
    }

    public static SharedPreferences q(String name, int mode) {
        return getContext().getSharedPreferences(name, mode);
    }

    public static Object getSystemService(String name) {
        return getContext().getSystemService(name);
    }

    public static Object r(String name) {
        return getSystemService(name);
    }

    public static Intent z(BroadcastReceiver receiver, IntentFilter filter) {
        return getContext().registerReceiver(receiver, filter);
    }

    /** Unregisters a receiver that z registered. */
    public static void L(BroadcastReceiver receiver) {
        getContext().unregisterReceiver(receiver);
    }

    public static void sendBroadcast(Intent intent) {
        getContext().sendBroadcast(intent);
    }

    public static void sendBroadcast(Intent intent, String permission) {
        getContext().sendBroadcast(intent, permission);
    }

    public static void C(Intent intent) {
        sendBroadcast(intent);
    }

    /** Whether the given context holds the permission. */
    public static boolean B(Context ctx, String permission) {
        return ctx.checkCallingOrSelfPermission(permission) == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    public static ComponentName startService(Intent intent) {
        return getContext().startService(intent);
    }

    public static boolean stopService(Intent intent) {
        return getContext().stopService(intent);
    }

    public static boolean bindService(Intent intent, ServiceConnection conn, int flags) {
        return getContext().bindService(intent, conn, flags);
    }

    public static void unbindService(ServiceConnection conn) {
        getContext().unbindService(conn);
    }

    /** Starts an activity from the application context; the intent carries FLAG_ACTIVITY_NEW_TASK. */
    public static void H(Intent intent) {
        getContext().startActivity(intent);
    }
}
