/*
 * Builds lists of StorageVolume2 records for the storage roots the app can use, drawn from several
 * sources: the StorageManager API on API 24 and above, StorageManager methods reached by
 * reflection on older releases, the per-app external files dirs, the app's internal files dir, and
 * the legacy Environment external directory. getStorageVolumes chooses between the API path and
 * the reflection path, and falls back to the internal files dir on an exception. Callers invoke
 * the other list builders directly. The class also keeps a device available-storage figure in
 * default preferences and registers a receiver for media mount changes. Every method first checks
 * a switch bit and may return a proxy result instead.
 */
package com.lordaren.base.util;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import app.audio.PrefsUtil;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class StorageHelper {
    /**
     * Reads the figure stored by saveAvailableStorageSize without measuring anything; -1 means no
     * value has been saved.
     */
    public static long getAvailableStorageSize() {
        byte[] switches = SwordSwitches.switches25;
        if (switches != null && (switches[78] & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 58225);
            if (proxyResult.isSupported) {
                return (Long) proxyResult.result;
            }
        }
        long l = PrefsUtil.getDefaultPrefs().getLong("device_available_storage_size", -1L);
        return l;
    }

    public static void saveAvailableStorageSize(long size) {
        byte[] switches = SwordSwitches.switches25;
        if (switches != null && (switches[78] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(size, null, 58232).isSupported) {
            return;
        }
        // apply() updates the in-memory preferences at once and writes to disk asynchronously.
        PrefsUtil.getDefaultPrefs().edit().putLong("device_available_storage_size", size).apply();
    }

    /**
     * Looks up getPath by reflection. Any exception is printed and leaves the path null, and a
     * null or empty path makes the method return null, so callers must skip null results. Primary,
     * removable and state are copied from the public getters.
     */
    @RequiresApi(api= 24)
    public final StorageVolume2 createVolume(Context context, StorageVolume paramStorageVolume) {
        byte[] switches = SwordSwitches.switches25;
        if (switches != null && (switches[85] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{context, paramStorageVolume}, this, 58282);
            if (proxyResult.isSupported) {
                return (StorageVolume2) proxyResult.result;
            }
        }
        String str = null;
        try {
            String str2 = (String)StorageVolume.class.getMethod("getPath", new Class[0]).invoke(paramStorageVolume, new Object[0]);
            str = str2;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        StorageVolume2 storageVolume2 = null;
        if(!TextUtils.isEmpty((CharSequence)str)) {
            storageVolume2 = new StorageVolume2(context.getPackageName(), str, "storage_manager");
            storageVolume2.setPrimary(paramStorageVolume.isPrimary());
            storageVolume2.setRemovable(paramStorageVolume.isRemovable());
            storageVolume2.setState(paramStorageVolume.getState());
        }
        return storageVolume2;
    }

    /**
     * Works on an untyped entry from the reflected volume list, so the class and both getters are
     * looked up reflectively. Unlike createVolume, reflection failures propagate to the caller.
     * Primary is set to the inverse of removable: a removable volume becomes non-primary and a
     * non-removable one becomes primary. State is left unset here; getVolumesByReflection fills it
     * in.
     */
    public final StorageVolume2 createVolumeByReflection(Context context, Object storageVolume) throws Exception {
        byte[] switches = SwordSwitches.switches25;
        if (switches != null && (switches[82] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{context, storageVolume}, this, 58264);
            if (proxyResult.isSupported) {
                return (StorageVolume2) proxyResult.result;
            }
        }
        Class<?> clazz = Class.forName("android.os.storage.StorageVolume");
        Method method1 = clazz.getDeclaredMethod("getPath", new Class[0]);
        Method method2 = clazz.getDeclaredMethod("isRemovable", new Class[0]);
        String str = (String)method1.invoke(storageVolume, new Object[0]);
        Boolean bool = (Boolean)method2.invoke(storageVolume, new Object[0]);
        StorageVolume2 storageVolume2 = null;
        if (!TextUtils.isEmpty(str)) {
            storageVolume2 = new StorageVolume2(context.getPackageName(), str, "storage_manager");
            if (bool != null) {
                storageVolume2.setRemovable(bool);
                storageVolume2.setPrimary(bool.booleanValue() ^ true);
            }

        }
        return storageVolume2;
    }

    /**
     * Returns a one-element list for the legacy shared external directory, marked primary exactly
     * when it is not removable.
     */
    public List<StorageVolume2> getDefaultStorageVolumes(Context context) {
        byte[] switches = SwordSwitches.switches25;
        if (switches != null && (switches[72] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(context, this, 58183);
            if (proxyResult.isSupported) {
                return (List<StorageVolume2>) proxyResult.result;
            }
        }
        boolean removable;
        try {
            removable = Environment.isExternalStorageRemovable();
        } catch (IllegalArgumentException exception) {
            LogUtil.e("StorageHelper", "getDefaultStorageVolume", exception);
            removable = false;
        }

        String str = Environment.getExternalStorageDirectory().getPath();
        StorageVolume2 StorageVolume2 = new StorageVolume2(
                context.getPackageName(),
                str,
                "environment",
                removable ^ true,
                removable,
                Environment.getExternalStorageState()
        );
        ArrayList<StorageVolume2> list = new ArrayList<StorageVolume2>();
        list.add(StorageVolume2);
        return (List<StorageVolume2>)list;
    }

    /**
     * Returns the per-app external cache dirs, one per shared volume, or null when the call
     * throws. Entries inside the array may be null for volumes that are unavailable.
     */
    public File[] getExternalCacheDirectories(Context context) {
        byte[] switches = SwordSwitches.switches25;
        if (switches != null && (switches[71] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(context, this, 58171);
            if (proxyResult.isSupported) {
                return (File[]) proxyResult.result;
            }
        }
        try{
            final File[] res = context.getExternalCacheDirs();
            return res;
        } catch (Exception e) {
            LogUtil.e("StorageHelper", "getExternalCacheDirs : " + e);
        }
        return null;
    }

    /**
     * Last-resort volume: the app's internal files dir, hard-coded as primary, non-removable and
     * mounted without checking the device.
     */
    public final List<StorageVolume2> getFilesDirVolumes(Context context) {
        byte[] switches = SwordSwitches.switches25;
        if (switches != null && (switches[79] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(context, this, 58239);
            if (proxyResult.isSupported) {
                return (List<StorageVolume2>) proxyResult.result;
            }
        }
        final ArrayList<StorageVolume2> list = new ArrayList<StorageVolume2>();
        String str = context.getFilesDir().getPath();
        StorageVolume2 storageVolume2 = new StorageVolume2(
                context.getPackageName(),
                str,
                "context_external",
                true,
                false,
                "mounted");
        list.add(storageVolume2);
        return list;
    }

    /**
     * Uses the public getStorageVolumes API on API 24 and above and the reflection path below it.
     * An exception on the API path, such as from a null StorageManager, falls back to the single
     * internal files-dir volume. The API path can still return an empty list if every platform
     * volume converts to null.
     */
    public List<StorageVolume2> getStorageVolumes(Context context) {
        byte[] switches = SwordSwitches.switches25;
        if (switches != null && (switches[76] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(context, this, 58213);
            if (proxyResult.isSupported) {
                return (List<StorageVolume2>) proxyResult.result;
            }
        }
        try {
            StorageManager storageManager = (StorageManager)context.getSystemService(Context.STORAGE_SERVICE);
            if (Build.VERSION.SDK_INT >= 24) {
                ArrayList<StorageVolume2> res = new ArrayList<StorageVolume2>();
                for (StorageVolume sv : storageManager.getStorageVolumes()) {
                    StorageVolume2 storageVolume = createVolume(context, sv);
                    if (storageVolume != null) {
                        res.add(storageVolume);
                    }
                }
                return res;
            } else {
                // getVolumesByReflection catches its own exceptions, so a reflection failure gives
                // an empty or partial list here rather than the files-dir fallback.
                return getVolumesByReflection(context, storageManager);
            }
        } catch (Exception e) {
            return getFilesDirVolumes(context);
        }
    }

    /**
     * Calls getVolumeList and getVolumeState on StorageManager through getDeclaredMethod.
     * setAccessible lets them be invoked even if they are not public. Each entry is converted by
     * createVolumeByReflection, and its state is then queried by path. The first exception stops
     * the loop, but volumes already added stay in the returned list.
     */
    public final List<StorageVolume2> getVolumesByReflection(Context context, StorageManager storageManager) {
        byte[] switches = SwordSwitches.switches25;
        if (switches != null && (switches[81] & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{context, storageManager}, this, 58249);
            if (proxyResult.isSupported) {
                return (List<StorageVolume2>) proxyResult.result;
            }
        }
        final ArrayList<StorageVolume2> list = new ArrayList<StorageVolume2>();
        try {
            Method listMethod = StorageManager.class.getDeclaredMethod("getVolumeList", new Class[0]);
            listMethod.setAccessible(true);
            Method method = StorageManager.class.getDeclaredMethod("getVolumeState", String.class);
            method.setAccessible(true);

            // getVolumeList returns an Object[] array of StorageVolume
            Object[] storageVolumes = (Object[]) listMethod.invoke(storageManager);
            if (storageVolumes != null) {
                for (Object obj : storageVolumes) {
                    StorageVolume2 sv2 = createVolumeByReflection(context, obj);
                    if (sv2 != null) {
                        String path = sv2.getPath();
                        if (path != null) {
                            String state = (String) method.invoke(storageManager, path);
                            sv2.setState(state);
                        }
                        list.add(sv2);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }
    
    /**
     * Derives volume roots from the per-app external files dirs by cutting each path at its last
     * "/Android/data", so "/storage/emulated/0/Android/data/pkg/files/external" gives the root
     * "/storage/emulated/0". The entry equal to getExternalFilesDir is marked primary and
     * non-removable, and every other entry is marked removable. Null entries are skipped. Paths
     * without the marker are skipped with a warning.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
	public List<StorageVolume2> getExternalFilesDirVolumes(Context context) {
        byte[] switches = SwordSwitches.switches25;
        if (switches != null && (switches[74] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(context, this, 58197);
            if (proxyResult.isSupported) {
                return (List<StorageVolume2>) proxyResult.result;
            }
        }
        final ArrayList<StorageVolume2> list = new ArrayList<StorageVolume2>();
        File file = context.getExternalFilesDir("external");

        for (File f : context.getExternalFilesDirs("external")) {
            if (f != null) {
                boolean isPrimary = f.equals(file);
                String path = f.getAbsolutePath();
                int sepIndex = path.lastIndexOf("/Android/data");
                if (sepIndex < 0) {
                    LogUtil.w("StorageHelper", "Unexpected external file dir: " + f.getAbsolutePath());
                } else {
                    String rootPath = f.getAbsolutePath().substring(0, sepIndex);
                    StorageVolume2 volume = new StorageVolume2(
                            context.getPackageName(),
                            rootPath,
                            "context_external",
                            isPrimary,
                            !isPrimary,
                            "mounted");
                    list.add(volume);
                }
            }
        }
        return list;
    }
        

    /**
     * Mount and unmount broadcasts carry a file: URI as data, and an IntentFilter with no data
     * scheme does not match intents that have data, so addDataScheme is needed for the receiver to
     * fire. The caller owns the receiver and any later unregistering.
     */
    public void registerMediaReceiver(Context context, BroadcastReceiver broadcastReceiver) {
        byte[] switches = SwordSwitches.switches25;
        if (switches != null && (switches[70] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{context, broadcastReceiver}, this, 58164).isSupported) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_MEDIA_MOUNTED);
        filter.addAction(Intent.ACTION_MEDIA_UNMOUNTED);
        filter.addDataScheme("file");
        context.registerReceiver(broadcastReceiver, filter);
    }

}
