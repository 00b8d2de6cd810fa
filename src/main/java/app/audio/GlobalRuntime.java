/*
 * Holds the process-wide Android Context, Application and Resources in static fields, and offers
 * context services (assets, files, preferences, package data, system services) through static
 * getters that read getContext(). init or initWithContext must run first: they fill the shared
 * fields through setContext and read the manifest's debuggable flag. Until then, any getter that
 * dereferences getContext() throws NullPointerException. Most methods first test a bit of
 * SwordSwitches.switches24, and when SwordProxy reports the call as supported they return the
 * proxy's result instead of running the body. The process name, the source tag and the 64-bit
 * check are kept here too, and the process name is cached after its first successful lookup.
 */
package app.audio;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.FlavorAlienationPoint;
import com.tencent.karaoke.util.CallbackHub;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.io.File;
import java.lang.reflect.Method;
import java.util.List;

public class GlobalRuntime {
    /**
     * Set only through setContext, together with context, resources and resources3. It is
     * volatile, so a thread that reads it after init sees the stored reference.
     */
    public static volatile Context appContext;
    // The Kotlin callers read these as GlobalRuntime.context / .resources / .resources3; setContext
    // keeps them with appContext.
    public static volatile Context context;
    public static volatile Resources resources;
    public static volatile Resources resources3;
    public static volatile Application application;
    /**
     * Written by init and initWithContext from FLAG_DEBUGGABLE. It keeps its old value, false by
     * default, when the flavor check returns early, and it becomes false when reading the flag
     * throws.
     */
    public static volatile boolean debugEnabled;
    /** debugEnabled under the name that the Kotlin callers read. */
    public static volatile boolean isDebug;
    /**
     * Read through getSource, which turns null or empty into "-1"; setSource decides when the
     * value may be overwritten.
     */
    public static String source;
    public static boolean initialized;
    /**
     * Cache for getProcessName. getProcessNameByPid also writes it on every successful lookup, for
     * whatever pid it was given, and getProcessName stores null here when a lookup fails.
     */
    public static String processName;

    /**
     * Returns the cached name when it is non-empty. Otherwise it looks up this pid's name and
     * stores it.
     */
    public static String getProcessName() {
        byte[] bArr = SwordSwitches.switches24;
        if (bArr != null && (bArr[114] >> 0 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 56113);
            if (proxyOneArg.isSupported) {
                return (String) proxyOneArg.result;
            }
        }
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }
        String processNameByPid = getProcessNameByPid(Process.myPid());
        processName = processNameByPid;
        // After a failed lookup the cache holds null and the caller gets "", so the next call
        // tries the lookup again instead of reusing a failure.
        return TextUtils.isEmpty(processNameByPid) ? "" : processName;
    }

    public static Application getApplication() {
        return application;
    }

    /** getAppContext under the name that the Kotlin callers give it. */
    public static Context getApplicationContext() {
        return getAppContext();
    }

    /** getAppContext under the name that the gift business gives it. */
    public static Context getGlobalContext() {
        return getAppContext();
    }

    /**
     * Returns the application context of the stored context rather than the stored context itself,
     * so a non-application context passed to initWithContext still yields the application-level
     * one.
     */
    public static Context getAppContext() {
        byte[] bArr = SwordSwitches.switches24;
        if (bArr != null && (bArr[121] >> 3 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 56172);
            if (proxyOneArg.isSupported) {
                return (Context) proxyOneArg.result;
            }
        }
        return getContext().getApplicationContext();
    }

    public static AssetManager getAssets3() {
        byte[] bArr = SwordSwitches.switches24;
        if (bArr != null && (bArr[116] >> 3 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 56132);
            if (proxyOneArg.isSupported) {
                return (AssetManager) proxyOneArg.result;
            }
        }
        return getContext().getAssets();
    }

    public static ContentResolver getContentResolver() {
        byte[] bArr = SwordSwitches.switches24;
        if (bArr != null && (bArr[119] >> 1 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 56154);
            if (proxyOneArg.isSupported) {
                return (ContentResolver) proxyOneArg.result;
            }
        }
        return getContext().getContentResolver();
    }

    public static Context getContext() {
        return appContext;
    }

    /**
     * Scans ActivityManager.getRunningAppProcesses for the entry whose pid equals i and returns
     * its name. It returns null when the service is missing, the call throws, the list is null or
     * no entry matches.
     */
    public static String getProcessNameByPid(int i) {
        byte[] bArr = SwordSwitches.switches24;
        if (bArr != null && (bArr[115] >> 2 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(Integer.valueOf(i), null, 56123);
            if (proxyOneArg.isSupported) {
                return (String) proxyOneArg.result;
            }
        }
        ActivityManager activityManager = (ActivityManager) getSystemService2("activity");
        if (activityManager == null) {
            return null;
        }
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses;
        try {
            runningAppProcesses = activityManager.getRunningAppProcesses();
        } catch (Exception unused) {
            return null;
        }
        if (runningAppProcesses == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : runningAppProcesses) {
            if (i == runningAppProcessInfo.pid) {
                String str = runningAppProcessInfo.processName;
                processName = str;
                return str;
            }
        }
        return null;
    }

    /**
     * str is the type subdirectory handed to Context.getExternalFilesDir; null asks for the root
     * directory. The platform may return null when external storage is not available.
     */
    public static File getExternalFilesDir2(String str) {
        byte[] bArr = SwordSwitches.switches24;
        if (bArr != null && (bArr[126] >> 6 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(str, null, 56215);
            if (proxyOneArg.isSupported) {
                return (File) proxyOneArg.result;
            }
        }
        return getContext().getExternalFilesDir(str);
    }

    public static File getFilesDir2() {
        byte[] bArr = SwordSwitches.switches24;
        if (bArr != null && (bArr[126] >> 1 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 56210);
            if (proxyOneArg.isSupported) {
                return (File) proxyOneArg.result;
            }
        }
        return getContext().getFilesDir();
    }

    /**
     * getAssets, getFilesDir and getExternalFilesDir forward to the numbered variants and so go
     * through the same proxy check.
     */
    public static AssetManager getAssets() {
        return getAssets3();
    }

    public static File getFilesDir() {
        return getFilesDir2();
    }

    public static File getExternalFilesDir(String str) {
        return getExternalFilesDir2(str);
    }

    public static PackageManager getPackageManager2() {
        byte[] bArr = SwordSwitches.switches24;
        if (bArr != null && (bArr[118] >> 0 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 56145);
            if (proxyOneArg.isSupported) {
                return (PackageManager) proxyOneArg.result;
            }
        }
        return getContext().getPackageManager();
    }

    /** getPackageManager2 under the name that the WNS error interceptor calls. */
    public static PackageManager getPackageManager() {
        return getPackageManager2();
    }

    public static String getPackageName() {
        return getPackageName2();
    }

    public static String getPackageName2() {
        byte[] bArr = SwordSwitches.switches24;
        if (bArr != null && (bArr[124] >> 1 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 56194);
            if (proxyOneArg.isSupported) {
                return (String) proxyOneArg.result;
            }
        }
        return getContext().getPackageName();
    }

    public static Resources getResources3() {
        byte[] bArr = SwordSwitches.switches24;
        if (bArr != null && (bArr[117] >> 2 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 56139);
            if (proxyOneArg.isSupported) {
                return (Resources) proxyOneArg.result;
            }
        }
        return getContext().getResources();
    }

    public static Resources getResources() {
        return getResources3();
    }

    /** The app's resources in the language the user chose in the app (LanguageUtil), not the system's. */
    public static Resources getLocalizedResources() {
        // The configuration is copied before setLocale so that the shared Resources object keeps
        // its own locale. Each call builds a new configuration context and a new Resources object.
        Configuration config = new Configuration(getResources3().getConfiguration());
        config.setLocale(app.device.LanguageUtil.getUserLocale(getContext()));
        return getContext().createConfigurationContext(config).getResources();
    }

    /**
     * Opens the file through Context.getSharedPreferences directly, while
     * PrefsUtil.getSharedPreferences goes through SpUtils.
     */
    public static SharedPreferences getSharedPreferences2(String str, int i) {
        byte[] bArr = SwordSwitches.switches24;
        if (bArr != null && (bArr[125] >> 4 & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{str, Integer.valueOf(i)}, null, 56205);
            if (proxyMoreArgs.isSupported) {
                return (SharedPreferences) proxyMoreArgs.result;
            }
        }
        return getContext().getSharedPreferences(str, i);
    }

    /**
     * Null or empty reads as "-1". For example, before any setSource call this returns "-1".
     */
    public static String getSource() {
        byte[] bArr = SwordSwitches.switches24;
        if (bArr != null && (bArr[107] >> 3 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 56060);
            if (proxyOneArg.isSupported) {
                return (String) proxyOneArg.result;
            }
        }
        String str = source;
        return (str == null || "".equals(str)) ? "-1" : source;
    }

    /**
     * str is a Context service name such as "activity", which getProcessNameByPid casts to
     * ActivityManager. The result is whatever the platform returns for that name, possibly null.
     */
    public static Object getSystemService2(String str) {
        byte[] bArr = SwordSwitches.switches24;
        if (bArr != null && (bArr[132] >> 4 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(str, null, 56261);
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result;
            }
        }
        return getContext().getSystemService(str);
    }

    /**
     * Unlike initWithContext, this also stores the Application for getApplication. setContext runs
     * before the flavor check, so the context fields are filled even in the flavor that skips
     * debug detection.
     */
    public static void init(Application application2) {
        byte[] bArr = SwordSwitches.switches24;
        if (bArr == null || (bArr[105] >> 5 & 1) <= 0 || !SwordProxy.proxyOneArg(application2, null, 56046).isSupported) {
            setContext(application2);
            application = application2;
            // In that flavor, debugEnabled and isDebug keep whatever values they already held.
            if (CallbackHub.isJooxFlavor(FlavorAlienationPoint.INIT_GLOBAL_CONTEXT)) {
                return;
            }
            try {
                // FLAG_DEBUGGABLE
                boolean z = (appContext.getApplicationInfo().flags & 2) != 0;
                debugEnabled = z;
                isDebug = debugEnabled;
                if (z) {
                    LogUtil.w("Wns.Global.Runtime", "DEBUG is ON");
                }
            } catch (Exception unused) {
                // If reading ApplicationInfo fails, debug mode counts as off, and isDebug is kept
                // equal to it.
                debugEnabled = false;
                isDebug = debugEnabled;
            }
        }
    }

    /**
     * Reads debugEnabled. The isDebug field is always written right after it, so both give the
     * same answer.
     */
    public static boolean isDebug() {
        return debugEnabled;
    }

    public static boolean isMainProcess() {
        byte[] bArr = SwordSwitches.switches24;
        if (bArr != null && (bArr[110] >> 4 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 56085);
            if (proxyOneArg.isSupported) {
                return ((Boolean) proxyOneArg.result).booleanValue();
            }
        }
        // 58 is ':'. A name counts as main when it has no colon (indexOf gives -1) or starts with
        // one. "com.a" gives -1, so true; "com.a:push" gives 5, so false. A failed lookup yields
        // "" from getProcessName, and that also counts as main.
        String processName2 = getProcessName();
        // Secondary processes are named "package:suffix"
        return processName2 != null && processName2.indexOf(58) < 1;
    }

    /**
     * On API 23 and later this asks Process.is64Bit; older releases fall back to checkArt64.
     */
    public static boolean is64Bit() {
        byte[] bArr = SwordSwitches.switches24;
        if (bArr != null && (bArr[112] >> 0 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 56097);
            if (proxyOneArg.isSupported) {
                return ((Boolean) proxyOneArg.result).booleanValue();
            }
        }
        if (Build.VERSION.SDK_INT >= 23) {
            return Process.is64Bit();
        }
        return checkArt64();
    }

    /**
     * Calls the protected ClassLoader.findLibrary on the app's class loader to get the path of the
     * "art" library, and reports 64-bit when that path contains "lib64". Any failure, including
     * appContext still being null, is caught and gives false.
     */
    public static boolean checkArt64() {
        byte[] bArr = SwordSwitches.switches24;
        if (bArr != null && (bArr[112] >> 6 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 56103);
            if (proxyOneArg.isSupported) {
                return ((Boolean) proxyOneArg.result).booleanValue();
            }
        }
        try {
            Method findLibrary = ClassLoader.class.getDeclaredMethod("findLibrary", String.class);
            findLibrary.setAccessible(true);
            Object invoke = findLibrary.invoke(appContext.getClassLoader(), "art");
            return invoke != null && String.valueOf(invoke).contains("lib64");
        } catch (Exception e2) {
            e2.printStackTrace();
            return false;
        }
    }

    /**
     * Same as init, except that application is left as it was, so getApplication still returns
     * null if init never ran. The debug flag is read from the context passed in, which is the one
     * just stored.
     */
    public static void initWithContext(Context context) {
        byte[] bArr = SwordSwitches.switches24;
        if (bArr == null || (bArr[109] >> 4 & 1) <= 0 || !SwordProxy.proxyOneArg(context, null, 56077).isSupported) {
            setContext(context);
            if (CallbackHub.isJooxFlavor(FlavorAlienationPoint.INIT_GLOBAL_CONTEXT)) {
                return;
            }
            try {
                boolean z = (context.getApplicationInfo().flags & 2) != 0;
                debugEnabled = z;
                isDebug = debugEnabled;
                if (z) {
                    LogUtil.w("Wns.Global.Runtime", "DEBUG is ON");
                }
            } catch (Exception unused) {
                debugEnabled = false;
                isDebug = debugEnabled;
            }
        }
    }

    /**
     * Keeps the four context fields in step. resources and resources3 hold the same Resources
     * object, and a null context clears them all instead of throwing.
     */
    private static void setContext(Context c) {
        appContext = c;
        context = c;
        resources = resources3 = c == null ? null : c.getResources();
    }

    /**
     * source is replaced only while it is null, "4" or "7"; any other value sticks. For example,
     * setSource("4") then setSource("2") leaves "2", and a later setSource("9") still leaves "2".
     * Passing null while the value is overwritable stores null, which getSource reports as "-1".
     */
    public static void setSource(String str) {
        byte[] bArr = SwordSwitches.switches24;
        if (bArr != null && (bArr[108] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(str, null, 56069).isSupported) {
            return;
        }
        LogUtil.d("Wns.Global.Runtime", "setSource:" + str);
        if (source == null || source.equals("4") || source.equals("7")) {
            source = str;
        }
        LogUtil.d("Wns.Global.Runtime", "current sourse:" + source);
    }

    /**
     * Starts the activity from the stored context. When that context is not an Activity, the
     * platform requires FLAG_ACTIVITY_NEW_TASK to be set on the intent by the caller.
     */
    public static void startActivity2(Intent intent) {
        byte[] bArr = SwordSwitches.switches24;
        if (bArr == null || (bArr[128] >> 1 & 1) <= 0 || !SwordProxy.proxyOneArg(intent, null, 56226).isSupported) {
            getContext().startActivity(intent);
        }
    }
}
