/*
 * Keeps a process-wide cache of usable storage volumes and answers free-space and mount-state
 * queries. findVolumes picks a volume source in priority order. updateVolumes tests each volume
 * for writability and keeps only the usable ones. getVolumes and hasUsableVolume go through
 * initialize, so the first query triggers the scan, and later media broadcasts rescan through
 * refreshVolumes. Each method first checks a switch bit and may return a proxy result instead.
 */
package com.lordaren.base.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import app.audio.GlobalRuntime;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class StorageUtil2 {
    /**
     * Shared cache returned by getVolumes. The copy-on-write list lets readers iterate while a
     * rescan triggered by the broadcast receiver rewrites it.
     */
    public static CopyOnWriteArrayList<StorageVolume2> volumes = new CopyOnWriteArrayList();
    /**
     * Makes receiver registration happen once even across repeated or concurrent initialize calls.
     */
    private static final AtomicBoolean sMediaReceiverRegistered = new AtomicBoolean(false);
    public static void updateVolumes(final StorageHelper helper, Context context) {
        byte[] switches = SwordSwitches.switches25;
        if (switches != null && (switches[70] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{helper, context}, null, 58168).isSupported) {
            return;
        }
        // A null result leaves the previous cache untouched. A non-null result replaces it
        // entirely, and between clear and the last add a concurrent reader can see an empty or
        // partial list.
        final List<StorageVolume2> res = findVolumes(helper,context);
        if (res != null) {
            volumes.clear();
            for (StorageVolume2 sv : res) {
                // Each volume is tested for writability before the usability check. Unusable
                // volumes are dropped from the cache and only logged.
                sv.testWritable();
                if(sv.isUsable()) {
                    volumes.add(sv);
                    LogUtil.d("StorageUtil", "use volume : " + sv.toString());
                } else {
                    LogUtil.d("StorageUtil", "remove volume : " + sv.toString());
                }
            }
        }
    }

    /**
     * Entry point for the broadcast receiver. It rescans unconditionally, unlike initialize, which
     * scans only while the cache is empty.
     */
    public static void refreshVolumes(final StorageHelper helper, final Context context) {
        updateVolumes(helper, context);
    }

    public static void initialize(Context context) {
        byte[] switches = SwordSwitches.switches25;
        if (switches != null && (switches[70] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(context, null, 58162).isSupported) {
            return;
        }
        // The receiver is registered once; a scan happens only while the cache is empty.
        if (volumes.isEmpty()) {
            final StorageHelper helper = new StorageHelper();
            if (sMediaReceiverRegistered.compareAndSet(false, true)) {
            helper.registerMediaReceiver(context, new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    byte[] receiverSwitches = SwordSwitches.switches25;
                    if (receiverSwitches != null && (receiverSwitches[68] >> 5 & 1) > 0
                            && SwordProxy.proxyMoreArgs(new Object[]{context, intent}, this, 58150).isSupported) {
                        return;
                    }
                    String action = intent.getAction();
                    // Only mount and unmount trigger a rescan, matching the two actions in the
                    // filter that registerMediaReceiver builds.
                    if (Intent.ACTION_MEDIA_MOUNTED.equals(action)
                            || Intent.ACTION_MEDIA_UNMOUNTED.equals(action)) {
                        LogUtil.d("StorageUtil", "media state change : " + action);
                        refreshVolumes(helper, context);
                    }
                }
            });
            }
            // If no volume passes the usability check, the cache stays empty and this scan runs
            // again on the next getVolumes call.
            updateVolumes(helper, context);
        }
    }


    /**
     * Priority order is StorageManager volumes, then the per-app external files dirs, then the
     * legacy Environment directory, and the first non-empty list wins. getStorageVolumes and
     * getExternalFilesDirVolumes must return non-null lists because isEmpty is called on them
     * directly.
     */
    public static List<StorageVolume2> findVolumes(final StorageHelper helper, Context context) {
        byte[] switches = SwordSwitches.switches25;
        if (switches != null && (switches[75] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{helper, context}, null, 58205);
            if (proxyResult.isSupported) {
                return (List<StorageVolume2>) proxyResult.result;
            }
        }
        helper.getExternalCacheDirectories(context);
        List<StorageVolume2> volumes = helper.getStorageVolumes(context);
        if (!volumes.isEmpty()) {
            return volumes;
        } else {
            List<StorageVolume2> externalFilesDirs = helper.getExternalFilesDirVolumes(context);
            if (!externalFilesDirs.isEmpty()) {
                return externalFilesDirs;
            } else {
                return helper.getDefaultStorageVolumes(context);
            }
        }
    }

    /**
     * Returns null rather than a zero-byte StorageSpace when external storage is not mounted or
     * the check throws. forFile already maps its own measurement failures to 0 bytes.
     */
    public static StorageSpace getExternalSpace() {
        byte[] switches = SwordSwitches.switches25;
        StorageSpace res = null;
        if (switches != null && (switches[78] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 58228);
            if (proxyResult.isSupported) {
                return (StorageSpace) proxyResult.result;
            }
        }
        try {
            if (isExternalStorageMounted()) {
                res = StorageSpace.forFile(Environment.getExternalStorageDirectory());
            }
        } catch (Exception exception) {}

        return res;
    }

    public static StorageSpace getInternalSpace() {
        byte[] switches = SwordSwitches.switches25;
        if (switches != null && (switches[79] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 58235);
            if (proxyResult.isSupported) {
                return (StorageSpace) proxyResult.result;
            }
        }
        // Measures the filesystem holding the directory from GlobalRuntime.getFilesDir2; a
        // measurement failure shows up as 0 available bytes.
        return StorageSpace.forFile(GlobalRuntime.getFilesDir2());
    }

    public static List<StorageVolume2> getVolumes(Context context) {
        byte[] switches = SwordSwitches.switches25;
        if (switches != null && (switches[71] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(context, null, 58175);
            if (proxyResult.isSupported) {
                return (List<StorageVolume2>) proxyResult.result;
            }
        }
        // Returns the shared list itself rather than a copy, so callers see later rescans, and any
        // change a caller makes alters the cache.
        initialize(context);
        return volumes;
    }
    public static boolean isExternalStorageMounted() {
        byte[] switches = SwordSwitches.switches25;
        boolean bool = true;
        if (switches != null && (switches[77] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 58218);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
        }
        try {
            String str = Environment.getExternalStorageState();
            // Read-only mounts count as mounted. Any other state, such as "removed" or
            // "unmounted", returns false, and so does an exception.
            if (!"mounted".equals(str) && !"mounted_ro".equals(str))
                bool = false;

            return bool;
        }catch (Exception e){
            return false;
        }
    }

    public static boolean hasUsableVolume(Context context) {
        byte[] switches = SwordSwitches.switches25;
        if (switches != null && (switches[72] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(context, null, 58184);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
        }
        // Returns true at the first cached volume whose isPrimaryWritable is false; an empty cache
        // gives false.
        List<StorageVolume2> volumes = getVolumes(context);
        for (StorageVolume2 sv : volumes) {
            if (!sv.isPrimaryWritable()) {
                return true;
            }
        }
        return false;
    }


}
