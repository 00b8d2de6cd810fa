/*
 * Identifies the running process and checks other app processes by name. getProcessName tries
 * /proc/<pid>/cmdline, then ActivityManager's running-process list, then a reflective chain into
 * the Application, and caches the first non-empty answer in cachedProcessName.
 * getCurrentProcessName is a separate ActivityManager lookup with its own cache. The push,
 * safe-mode and webview checks compare that name with the application's processName plus a fixed
 * suffix. The checks that take a String are plain substring tests. Every public method first tests
 * a bit of SwordSwitches.switches25 and returns the SwordProxy result when it reports isSupported.
 */
package com.lordaren.base.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.AppContext;
import app.audio.GlobalRuntime;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public final class ProcessUtil2 {

    /**
     * Set only by getProcessName and only to a non-empty name, so failed lookups are retried on
     * the next call. It is never cleared.
     */
    public static String cachedProcessName = null;
    /**
     * Set only by getCurrentProcessName, once an entry with this pid is found.
     */
    public static String cachedCurrentProcessName = null;

    public static String getProcessName() {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[21] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 57775);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        // The cache is read after the proxy check, so a set switch bit bypasses it.
        if (cachedProcessName != null) {
            return cachedProcessName;
        }
        // Each later source runs only when the earlier one returned null or "". The file read
        // comes first.
        String processName = getProcessNameFromProc();
        if (TextUtils.isEmpty(processName)) {
            processName = getProcessNameFromActivityManager();
        }
        if (TextUtils.isEmpty(processName)) {
            processName = getProcessNameByReflection();
        }
        // Empty results are not cached, so all three lookups repeat on every call until one of
        // them succeeds.
        if (!TextUtils.isEmpty(processName)) {
            cachedProcessName = processName;
        }
        return processName;
    }

    /**
     * Matches this process's pid against the running-app list. It returns "" when the service or
     * list is missing, no entry matches, or any exception is thrown.
     */
    public static String getProcessNameFromActivityManager() {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[27] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 57821);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        try {
            ActivityManager manager = (ActivityManager) GlobalRuntime.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
            if (manager == null) {
                return "";
            }

            List<ActivityManager.RunningAppProcessInfo> processList = manager.getRunningAppProcesses();
            if (processList == null || processList.size() == 0) {
                return "";
            }

            int pid = android.os.Process.myPid();
            for (ActivityManager.RunningAppProcessInfo process : processList) {
                // An entry with the right pid but a null name is skipped, so the loop can end and
                // return "".
                if (process.pid == pid && process.processName != null) {
                    return process.processName;
                }
            }
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * Reads the first line of /proc/<pid>/cmdline for this process and returns "" on any
     * exception.
     */
    public static String getProcessNameFromProc() {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[23] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 57789);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        BufferedReader reader = null;
        try {
            File file = new File("/proc/" + android.os.Process.myPid() + "/" + "cmdline");
            reader = new BufferedReader(new FileReader(file));
            String processName = reader.readLine();
            // String.trim removes every leading and trailing char up to U+0020, including NUL, so
            // terminator bytes at the ends are dropped. The finally block still closes the reader
            // before this value is returned.
            return processName != null ? processName.trim() : "";
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Reads the Application's mLoadedApk field, then that object's mActivityThread field, and
     * calls its getProcessName(). If any field or method is not found, the exception is printed
     * and "" is returned.
     */
    public static String getProcessNameByReflection() {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[30] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 57845);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        String processName = "";
        try {
            Application application = GlobalRuntime.getApplication();
            Field loadedApkField = application.getClass().getField("mLoadedApk");
            loadedApkField.setAccessible(true);
            Object loadedApk = loadedApkField.get(application);
            Field activityThreadField = loadedApk.getClass().getDeclaredField("mActivityThread");
            activityThreadField.setAccessible(true);
            Object activityThread = activityThreadField.get(loadedApk);
            Method getProcessNameMethod = activityThread.getClass().getDeclaredMethod("getProcessName");
            // If invoke returns null, null is returned instead of "".
            processName = (String) getProcessNameMethod.invoke(activityThread);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return processName;
    }

    /**
     * Returns ApplicationInfo.processName, the process name declared for the application, which
     * defaults to the package name. The suffix checks below build on it. A null context or a null
     * info gives "".
     */
    public static String getAppProcessName(Context context) {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[41] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(context, null, 57933);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        if (context == null) {
            return "";
        }
        ApplicationInfo info = context.getApplicationInfo();
        if(info == null) {
            return "";
        }
        return info.processName;
    }

    /**
     * Returns the pid of the first running process whose name contains processName, or -1 when
     * none does. The list order from getRunningAppProcesses decides which match wins.
     */
    public static int getPidByProcessName(Context context, String processName) {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[53] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{context, processName}, null, 58026);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
        if (runningAppProcesses != null && runningAppProcesses.size() > 0) {
            for (ActivityManager.RunningAppProcessInfo processInfo : runningAppProcesses) {
                if (processInfo != null) {
                    // This is a substring test, not equality: searching "push" also matches
                    // "com.example:push", and an empty processName matches every entry.
                    if (processInfo.processName.contains(processName)) {
                        return processInfo.pid;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Finds this pid in ActivityManager's list and caches its name. When no entry matches, it
     * returns the four-letter text "null"; that value is not cached, so the lookup repeats on the
     * next call.
     */
    public static @NonNull String getCurrentProcessName(Context context) {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[50] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(context, null, 58005);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        // This cache is separate from cachedProcessName, so the two can be filled from different
        // sources.
        if (cachedCurrentProcessName != null) {
            return cachedCurrentProcessName;
        }

        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
        if (runningAppProcesses != null && runningAppProcesses.size() > 0) {
            for (ActivityManager.RunningAppProcessInfo processInfo : runningAppProcesses) {
                if (processInfo != null) {
                    if (processInfo.pid == pid) {
                        cachedCurrentProcessName = processInfo.processName;
                        return cachedCurrentProcessName;
                    }
                }
            }
        }

        // Keeps the @NonNull contract. An equals check against a real process name returns false
        // for this value.
        return "null";
    }

    public static boolean isMainProcess() {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[14] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 57716);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        // True only when getProcessName equals the package name, which is the default process. A
        // null name compares as false.
        return GlobalRuntime.getApplication().getPackageName().equals(getProcessName());
    }

    public static boolean isCurrentProcess(String processName) {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[15] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(processName, null, 57726);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        // Uses the ActivityManager-based cached name, not getProcessName.
        return getCurrentProcessName(AppContext.getContext()).equals(processName);
    }

    public static boolean isAppProcessRunning(Context context) {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[43] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(context, null, 57950);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        // True when a process with exactly the application's declared process name is in the
        // running list.
        return isProcessRunning(context, getAppProcessName(context));
    }

    public static boolean isNetworkDetectorProcess(String processName) {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[20] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(processName, null, 57762);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        // This is a substring test. A null processName throws NullPointerException.
        return processName.contains("networkDetector");
    }

    /**
     * Matches exact, case-sensitive names against every running process. It returns false when the
     * list is null or empty.
     */
    public static boolean isProcessRunning(Context context, String targetProcess) {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[48] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{context, targetProcess}, null, 57988);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
        if (runningAppProcesses != null && runningAppProcesses.size() > 0) {
            for (ActivityManager.RunningAppProcessInfo processInfo : runningAppProcesses) {
                if (targetProcess.equals(processInfo.processName)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isPushProcess(Context context) {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[34] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(context, null, 57879);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        // For example, processName "com.example.app" gives "com.example.app:push", which must
        // equal the current process name exactly.
        String pushProcessName = getAppProcessName(context) + ":push";
        return getCurrentProcessName(context).equals(pushProcessName);
    }

    public static boolean isPushProcessName(String processName) {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[18] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(processName, null, 57749);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        // A substring test, so any name containing "push" counts, unlike the exact suffix match in
        // isPushProcess.
        return processName.contains("push");
    }

    public static boolean isSafeModeProcess(Context context) {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[38] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(context, null, 57910);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        // Uses the same exact-suffix scheme as isPushProcess, with ":safe_mode" as the suffix.
        String safeModeProcessName = getAppProcessName(context) + ":safe_mode";
        return getCurrentProcessName(context).equals(safeModeProcessName);
    }

    public static boolean isServiceProcessName(String processName) {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[16] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(processName, null, 57735);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        // Any name containing "service" counts.
        return processName.contains("service");
    }

    public static boolean isWebViewProcess(Context context) {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[39] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(context, null, 57920);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        // Uses the same exact-suffix scheme, with ":webview" as the suffix.
        String webViewProcessName = getAppProcessName(context) + ":webview";
        return getCurrentProcessName(context).equals(webViewProcessName);
    }

    public static String getProcessNameForContext(Context context) {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[32] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(context, null, 57863);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        // The context is only used when cachedCurrentProcessName is still empty.
        return getCurrentProcessName(context);
    }

    /** The current process's name, looked up with the application context. */
    public static @NonNull String getCurrentProcessName() {
        // getSystemService is called on this context before the cache is filled, so it must be
        // non-null on the first call.
        return getCurrentProcessName(AppContext.getContext());
    }

}
