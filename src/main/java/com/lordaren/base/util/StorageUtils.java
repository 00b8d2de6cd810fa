/*
 * Resolves directory paths for app data, preferring external storage and falling back to internal
 * storage, and tracks whether external storage is mounted. getDirectory tries
 * getExternalDirectory, which depends on getExternalBaseDir and so on isStorageAvailable, and then
 * tries getInternalDirectory. Both create the named subdirectory under mkdirLock when it is
 * missing. The mount state is cached in mountState after the first query. A BroadcastReceiver,
 * registered once on the application context, refreshes it on media events. AppStorage builds
 * per-package folders under Android/data and creates them, plus a .nomedia file, on first use.
 * Every method may be answered by SwordProxy when its bit in SwordSwitches.switches25 is set.
 */
package com.lordaren.base.util;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class StorageUtils {
    /**
     * compareAndSet on this flag lets only the first caller of registerMediaReceiver register the
     * receiver, even when threads race.
     */
    public static final AtomicBoolean receiverRegistered = new AtomicBoolean(false);
    /**
     * Shared by getExternalDirectory and getInternalDirectory so that two threads creating a
     * directory do not interleave their delete and mkdirs steps.
     */
    public static final Object mkdirLock = new Object();
    /**
     * registerMediaReceiver registers receiverFactory.get(null). Each media broadcast it receives
     * re-reads the mount state through refreshMountState.
     */
    public static final LazyValue<BroadcastReceiver, Void> receiverFactory = new LazyValue<BroadcastReceiver, Void>() {

        @Override
        public BroadcastReceiver create(Void oigin) {
            return new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    refreshMountState();
                }
            };
        }
    };

    public static String getDirectory(Context context, String directory, boolean cache) {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[87] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{context, directory, Boolean.valueOf(cache)}, null, 58301);
            if(proxyResult.isSupported){
                return (String) proxyResult.result;
            }
        }
        String externalDir = getExternalDirectory(context, directory, cache);
        // A null external path (storage not mounted read-write, or no base directory) falls back
        // to internal storage. For example, "img" gives "<external base>/img" when external
        // storage is available and "<internal base>/img" otherwise.
        return externalDir == null ? getInternalDirectory(context, directory, cache) : externalDir;
    }

    public static String getExternalDirectory(Context context, String nonSpecDir, boolean cache) {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[89] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{context, nonSpecDir, Boolean.valueOf(cache)}, null, 58315);
            if(proxyResult.isSupported){
                return (String) proxyResult.result;
            }
        }
        String base = getExternalBaseDir(context, cache);
        if (base == null) {
            return null;
        }
        // A null or empty name returns the base directory itself, without creating anything.
        if (isEmptyName(nonSpecDir)) {
            return base;
        }
        File f = new File(base + File.separator + nonSpecDir);
        // The check outside the lock skips locking when the directory already exists. Inside the
        // lock, anything at the path that is not a directory is deleted before mkdirs. The results
        // of delete and mkdirs are not checked, so the path is returned either way.
        if (!f.exists() || !f.isDirectory()) {
            synchronized (mkdirLock) {
                if (!f.isDirectory()) {
                    f.delete();
                    f.mkdirs();
                } else if (!f.exists()) {
                    f.mkdirs();
                }
            }
        }
        return f.getAbsolutePath();
    }

    public static String getExternalBaseDir(Context context, boolean cache) {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[90] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{context, Boolean.valueOf(cache)}, null, 58327);
            if(proxyResult.isSupported){
                return (String) proxyResult.result;
            }
        }
        // Returns null when external storage is not mounted read-write. When cache is false, the
        // result is Context.getExternalCacheDir() through AppStorage.getCacheDir. When cache is
        // true, it is the "cache" subfolder from getExternalFilesDir through
        // AppStorage.getFilesDir. Either call may also give null.
        if (isStorageAvailable(context)) {
            File outDir;
            if (!cache) {
                outDir = AppStorage.getCacheDir(context, false);
            } else {
                outDir = AppStorage.getFilesDir(context, "cache", false);
            }
            return outDir != null ? outDir.getAbsolutePath() : null;
        }
        return null;
    }

    public static String getInternalDirectory(Context context, String nonSpecDir, boolean cache) {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[98] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{context, nonSpecDir, Boolean.valueOf(cache)}, null, 58390);
            if(proxyResult.isSupported){
                return (String) proxyResult.result;
            }
        }
        String base = getInternalBaseDir(context, cache);
        // Unlike the external variant, the base here comes straight from Context paths and is not
        // checked for null.
        if (isEmptyName(nonSpecDir)) {
            return base;
        }
        File f = new File(base + File.separator + nonSpecDir);
        if (!f.exists() || !f.isDirectory()) {
            synchronized (mkdirLock) {
                if (!f.isDirectory()) {
                    f.delete();
                    f.mkdirs();
                } else if (!f.exists()) {
                    f.mkdirs();
                }
            }
        }
        return f.getAbsolutePath();
    }

    public static String getInternalBaseDir(Context context, boolean cache) {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[100] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{context, Boolean.valueOf(cache)}, null, 58404);
            if(proxyResult.isSupported){
                return (String) proxyResult.result;
            }
        }
        // When cache is false, the result is Context.getCacheDir(). When cache is true, it is
        // "<filesDir>/cache". The path is built as a string and not created here; only a named
        // subdirectory is created, by getInternalDirectory.
        if (!cache) {
            return context.getCacheDir().getAbsolutePath();
        } else {
            return context.getFilesDir().getAbsolutePath() + File.separator + "cache";
        }
    }

    public static boolean isEmptyName(String dirName) {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[105] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(dirName, null, 58443);
            if(proxyResult.isSupported){
                return (Boolean) proxyResult.result;
            }
        }
        // Only null and "" count as empty, so a name of spaces is treated as a real directory
        // name.
        return dirName == null || dirName.length() == 0;
    }

    // -1 until known; otherwise the value of queryMountState()
    public static int mountState = -1;

    public static boolean isExternalMounted(Context context) {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[79] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(context, null, 58238);
            if(proxyResult.isSupported){
                return (Boolean) proxyResult.result;
            }
        }
        if (mountState != -1) {
            // In the cached value, 0 means mounted read-write, so read-only (1) and every other
            // state (2) report false.
            return mountState == 0;
        } else {
            int state = queryMountState();
            // The first result is cached only once the receiver is registered, because the
            // receiver is what refreshes the cache after a media change. With a null context, the
            // state is queried again on every call.
            if (registerMediaReceiver(context)) {
                mountState = state;
            }
            return state == 0;
        }
    }

    public static boolean isStorageAvailable(Context context) {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[76] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(context, null, 58215);
            if(proxyResult.isSupported){
                return (Boolean) proxyResult.result;
            }
        }
        // Availability means exactly that external storage is mounted read-write.
        return isExternalMounted(context);
    }

    public static void refreshMountState() {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[81] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, null, 58256).isSupported) {
            return;
        }
        try {
            // Called from the receiver on each media broadcast. It replaces the cached value
            // wholesale, and a failing query leaves the previous value in place.
            mountState = queryMountState();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean registerMediaReceiver(Context context) {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[83] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(context, null, 58266);
            if(proxyResult.isSupported){
                return (Boolean) proxyResult.result;
            }
        }
        // Returns true whenever the receiver is registered, including when an earlier call
        // registered it. It returns false only for a null context.
        if (context == null) {
            return false;
        }
        if (receiverRegistered.compareAndSet(false, true)) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_MEDIA_BAD_REMOVAL);
            filter.addAction(Intent.ACTION_MEDIA_EJECT);
            filter.addAction(Intent.ACTION_MEDIA_MOUNTED);
            filter.addAction(Intent.ACTION_MEDIA_REMOVED);
            filter.addAction(Intent.ACTION_MEDIA_UNMOUNTED);
            filter.addDataScheme("file");
            // Registering on the application context ties the receiver to the process rather than
            // to the caller's component. It is not unregistered anywhere in this class.
            context.getApplicationContext().registerReceiver(receiverFactory.get(null), filter);
        }
        return true;
    }

    public static int queryMountState() {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[84] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 58280);
            if(proxyResult.isSupported){
                return (Integer) proxyResult.result;
            }
        }
        // Maps the Environment state string to 0 for MEDIA_MOUNTED, 1 for MEDIA_MOUNTED_READ_ONLY,
        // and 2 for anything else, such as removed or unmounted.
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return 0;
        } else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * Builds per-package folders under externalRoot by hand when the cacheDir argument is true, or
     * when getExternalFilesDir throws.
     */
    public static class AppStorage {
        // Root of the apps' data directories on external storage, e.g.
        // /storage/sdcard0/Android/data
        public static final File externalRoot = new File(new File(Environment.getExternalStorageDirectory(), "Android"), "data");

        /**
         * Get the external cache directory of the package.
         *
         * @param cacheDir false to use the system's external cache directory, true to build it under externalRoot
         * @return folder that only the package can access, or null.
         */
        @SuppressLint("NewApi")
        public static File getCacheDir(Context context, boolean cacheDir) {
            byte[] switches25 = SwordSwitches.switches25;
            if (switches25 != null && (switches25[73] >> 1 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{context, Boolean.valueOf(cacheDir)}, null, 58186);
                if(proxyResult.isSupported){
                    return (File) proxyResult.result;
                }
            }
            // A false argument goes straight to Context.getExternalCacheDir(), whose null result
            // is passed back unchanged.
            if (!cacheDir) {
                return context.getExternalCacheDir();
            }
            // The class lock serializes the creation steps of getCacheDir and getFilesDir. The ""
            // + prefix turns a null package name into "null" instead of throwing. For example,
            // package "a.b" gives externalRoot/a.b/cache.
            synchronized (AppStorage.class) {
                final String packageName = "" + context.getPackageName();
                File cache = getPackageCacheDir(packageName);
                // See if this directory exists yet and if not, try to create it.
                if (!cache.exists()) {
                    try {
                        // A .nomedia file tells the Android media scanner to skip the folder.
                        // Failure to create it is ignored, since it does not affect the directory
                        // itself.
                        new File(getExternalRoot(), ".nomedia").createNewFile();
                    } catch (IOException e) {
                        // Ignore
                    }
                    // If mkdirs fails, the failure is logged and null is returned, so the caller
                    // never gets a path that was not created.
                    boolean success = cache.mkdirs();
                    if (!success) {
                        LogUtil.w("InnerEnvironment", "Unable to create external cache directory");
                        return null;
                    }
                }

                return cache;
            }
        }

        /**
         * Get the external files directory of the package.
         *
         * @param cacheDir false to try the system's external files directory first, true to build it under externalRoot
         * @return folder that only the package can access, or null.
         */
        @SuppressLint("NewApi")
        public static File getFilesDir(Context context, String type, boolean cacheDir) {
            byte[] switches25 = SwordSwitches.switches25;
            if (switches25 != null && (switches25[75] >> 7 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{context, type, Boolean.valueOf(cacheDir)}, null, 58208);
                if(proxyResult.isSupported){
                    return (File) proxyResult.result;
                }
            }
            // Only an exception from getExternalFilesDir falls through to the manual path. A null
            // it returns goes straight back to the caller.
            if (!cacheDir) {
                try {
                    return context.getExternalFilesDir(type);
                } catch (Exception e) {
                }
            }
            synchronized (AppStorage.class) {
                final String packageName = "" + context.getPackageName();
                File packageRoot = getPackageFilesDir(packageName);
                // See if this directory exists yet and if not, try to create it.
                if (!packageRoot.exists()) {
                    try {
                        new File(getExternalRoot(), ".nomedia").createNewFile();
                    } catch (IOException e) {
                        // Ignore
                    }
                    boolean success = packageRoot.mkdirs();
                    if (!success) {
                        LogUtil.w("InnerEnvironment", "Unable to create external files directory");
                        return null;
                    }
                }
                // A null type returns the package's files root. Otherwise a subfolder named type
                // is used; for example, "cache" gives externalRoot/<package>/files/cache, created
                // if it is missing.
                if (type == null) {
                    return packageRoot;
                }
                File mediaDir = new File(packageRoot, type);
                if (!mediaDir.exists() && !mediaDir.mkdirs()) {
                    LogUtil.w("InnerEnvironment", "Unable to create external media directory " + mediaDir);
                    return null;
                }
                return mediaDir;
            }
        }

        /**
         * @return externalRoot for file in external storage;
         */
        public static File getExternalRoot() {
            return externalRoot;
        }

        /**
         * @param packageName the target package name
         * @return cache dir for the input package file
         */
        public static File getPackageCacheDir(String packageName) {
            byte[] switches25 = SwordSwitches.switches25;
            if (switches25 != null && (switches25[70] >> 4 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(packageName, null, 58165);
                if(proxyResult.isSupported){
                    return (File) proxyResult.result;
                }
            }
            // Builds the path only; nothing is checked or created here.
            return new File(new File(getExternalRoot(), packageName), "cache");
        }

        /**
         * @param packageName the target package name
         * @return files dir for the input package file
         */
        public static File getPackageFilesDir(String packageName) {
            byte[] switches25 = SwordSwitches.switches25;
            if (switches25 != null && (switches25[71] >> 3 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(packageName, null, 58172);
                if(proxyResult.isSupported){
                    return (File) proxyResult.result;
                }
            }
            // Builds the path only; the callers create it.
            return new File(new File(getExternalRoot(), packageName), "files");
        }
    }
}
