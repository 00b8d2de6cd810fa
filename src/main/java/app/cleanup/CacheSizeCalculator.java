/*
 * Reports the app's own cache, data and code sizes in bytes to the stored sizeCallback, choosing
 * the query by platform level. queryCacheSize stores the callback in the shared sizeCallback field
 * and then calls queryStorageStats on Android O and later, or queryPackageSize below that. Both
 * paths read that field only when results arrive, so the callback must be set before either runs.
 * The O path reports once for each storage volume whose stats could be read, using getPackageUid
 * for the app's uid. The older path reports through an observer callback passed by reflection.
 * Each query method and getPackageUid first consult SwordSwitches and SwordProxy, and return early
 * when the proxy reports support.
 */
package app.cleanup;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.os.Build;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import androidx.annotation.RequiresApi;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import bellaro.PackageStatsObserver;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.UUID;

/**
 * 获取应用缓存大小
 *
 */
public class CacheSizeCalculator {

    /**
     * Shared instance returned by getInstance; the constructor stays public by default, so any
     * separately created instance keeps its own sizeCallback.
     */
    public static final CacheSizeCalculator INSTANCE = new CacheSizeCalculator();

    public static CacheSizeCalculator getInstance() {
        return INSTANCE;
    }

    /**
     * Both query paths pass cache, data and code sizes in bytes, in that order; on Android O the
     * code size comes from StorageStats.getAppBytes.
     */
    public interface SizeCallback {
        /**
         * 缓存大小结果回调
         * @param cacheSize 缓存大小
         */
        void onSizeResult(long cacheSize, long dataSize, long codeSize);
    }

    // 缓存获取回调
    public SizeCallback sizeCallback;

    public final void queryPackageSize(final Context context) {
        // Bit 5 of switches23[121] gates the proxy: a byte of 32 gives 32 >> 5 & 1 = 1, so
        // SwordProxy is asked and the method returns if it reports support; a null array skips the
        // check entirely.
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[121] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(context, this, 53774).isSupported) {
            return;
        }
        try {
            try {
                // getPackageSizeInfo is looked up by reflection with a PackageStatsObserver
                // parameter type; if the lookup throws NoSuchMethodException, the error is printed
                // and no callback fires.
                Method method = PackageManager.class.getMethod("getPackageSizeInfo",
                        String.class,
                        PackageStatsObserver.class);
                // The query passes the app's own package name, and sizes come back only through
                // the observer below, never as a return value.
                method.invoke(context.getPackageManager(), context.getPackageName(),
                        new PackageStatsObserver.Stub() {

                            @Override
                            public void onGetStatsCompleted(PackageStats pStats,
                                    boolean succeeded) {
                                byte[] switches23 = SwordSwitches.switches23;
                                if (switches23 != null && (switches23[113] >> 7 & 1) > 0
                                        && SwordProxy.proxyMoreArgs(new Object[]{pStats, succeeded },
                                        this, 53712).isSupported) {
                                    return;
                                }
                                // sizeCallback is read at delivery time, so a callback set by a
                                // later queryCacheSize call receives this result; a null callback
                                // or null stats drops the result with no report.
                                if (sizeCallback != null && pStats != null) {
                                    sizeCallback.onSizeResult(pStats.cacheSize, pStats.dataSize, pStats.codeSize);
                                }
                            }
                        });
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * StorageStatsManager and queryStatsForUid exist only from Android O, hence the API
     * requirement.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public final void queryStorageStats(Context context) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[117] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(context, this, 53738).isSupported) {
            return;
        }
        StorageStatsManager storageStatsManager = (
                StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
        StorageManager storageManager = (StorageManager) context.getSystemService(
                Context.STORAGE_SERVICE);
        // Each storage volume is queried separately, so the callback can fire several times in one
        // call.
        for (StorageVolume storageVolume : storageManager.getStorageVolumes()) {
            String uuidStr = storageVolume.getUuid();
            UUID uuid;
            try {
                // A null volume UUID maps to StorageManager.UUID_DEFAULT, the primary internal
                // storage; a string that UUID.fromString rejects throws IllegalArgumentException,
                // and that volume is skipped with no callback.
                uuid = uuidStr == null ? StorageManager.UUID_DEFAULT : UUID.fromString(uuidStr);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                continue;
            }
            // The uid is looked up again for each volume; getPackageUid returns -1 when the
            // package lookup fails.
            int uid = getPackageUid(context, context.getPackageName());
            StorageStats storageStats = null;
            try {
                // An IOException leaves storageStats null, and the check below then skips the
                // callback for this volume.
                storageStats = storageStatsManager.queryStatsForUid(uuid, uid);
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (sizeCallback != null && storageStats != null) {
                sizeCallback.onSizeResult(storageStats.getCacheBytes(), storageStats.getDataBytes(), storageStats.getAppBytes());
            }
        }

    }

    /**
     * 获取缓存大小
     * @param context 上下文
     * @param callback 缓存结果回调
     */
    public void queryCacheSize(Context context, SizeCallback callback) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[115] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{context,
                callback }, this, 53725)
                .isSupported) {
            return;
        }
        // The callback is stored before the query so that both paths, including an observer that
        // fires later, read it from the shared field.
        sizeCallback = callback;
        try {
            // Picks the StorageStatsManager path on O and later, otherwise the reflective
            // PackageStats path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                queryStorageStats(context);
            } else {
                queryPackageSize(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the proxy's Integer result when bit 2 of switches23[120] is set and the proxy
     * supports the call; otherwise returns the installed uid of packageName, or -1 on
     * NameNotFoundException or a null ApplicationInfo.
     */
    public final int getPackageUid(Context context, String packageName) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[120] >> 2 & 1) > 0) {
            SwordProxyResult localResult = SwordProxy.proxyMoreArgs(new Object[] { context,
                    packageName }, this, 53763);
            if (localResult.isSupported) {
                return ((Integer) localResult.result).intValue();
            }
        }
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            if (info != null) {
                return info.uid;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Replaces the stored callback, so any results still pending from an earlier query go to the
     * new callback.
     */
    public void setSizeCallback(SizeCallback sizeCallback) {
        this.sizeCallback = sizeCallback;
    }
}
