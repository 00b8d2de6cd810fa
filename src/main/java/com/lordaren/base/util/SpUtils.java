/*
 * Keeps one shared key-value store per name and wraps it with a few helpers. getDefault and
 * getInstance both end in getOrCreate. It maps a blank name to "spUtils", looks the name up in the
 * process-wide instances map, and builds a new SpUtils under a class lock only when none exists.
 * The constructor picks an MmkvSharedPreferences when MMKV is ready and the platform
 * SharedPreferences otherwise. So init must run before the first store is created, or that store
 * keeps the platform backend for as long as it stays in the map.
 */
package com.lordaren.base.util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class SpUtils {

    /**
     * Synchronized map keyed by the resolved store name. No code here removes entries, so each
     * name keeps the SpUtils first created for it.
     */
    public static final Map<String, SpUtils> instances = Collections.synchronizedMap(new HashMap<>());
    public SharedPreferences prefs;

    /**
     * The mode argument is used only by the platform store. The MMKV store always gets the fixed
     * value 2 together with the key transform, which the platform path ignores.
     */
    public SpUtils(String name, int mode, @Nullable MmkvSharedPreferences.KeyTransform keyTransform) {
        if (MmkvSharedPreferences.isReady()) {
            this.prefs = new MmkvSharedPreferences(name, 2, keyTransform);
        } else {
            this.prefs = ActivityCallbacks.getContext().getSharedPreferences(name, mode);
        }
    }

    public static void init(Context context) {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[62] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(context, null, 58104);
            if (result.isSupported) {
                return;
            }
        }
        MmkvSharedPreferences.initMmkv(context);
    }

    public static SpUtils getDefault() {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[54] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 58040);
            if (result.isSupported) {
                return (SpUtils) result.result;
            }
        }
        // An empty name counts as blank, so the default store is the one named "spUtils".
        return getInstance("", 0);
    }

    public static SpUtils getInstance(String name, int mode) {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[59] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{name, mode}, null, 58076);
            if (result.isSupported) {
                return (SpUtils) result.result;
            }
        }
        return SpUtils.getOrCreate(name, mode, null);
    }

    public static SpUtils getOrCreate(@NonNull String name, int mode, @Nullable MmkvSharedPreferences.KeyTransform keyTransform) {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[60] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{name, mode, keyTransform}, null, 58086);
            if (result.isSupported) {
                return (SpUtils) result.result;
            }
        }
        String str;
        if (SpUtils.isBlank(name)) {
            str = "spUtils";
        } else {
            str = name;
        }
        // The first lookup runs without the lock, for speed. The second lookup inside the lock
        // stops two threads that both missed from creating two stores for the same name. mode and
        // keyTransform matter only on that first creation, and later calls with other values get
        // the existing instance.
        SpUtils spUtils = instances.get(str);
        if (spUtils == null) {
            synchronized (SpUtils.class) {
                spUtils = instances.get(str);

                if (spUtils == null) {
                    spUtils = new SpUtils(str, mode, keyTransform);
                    instances.put(str, spUtils);
                }
            }
        }
        return spUtils;
    }

    /**
     * Returns true for null, the empty string and strings made only of characters that
     * Character.isWhitespace accepts. For example, two spaces count as blank, while " a " does
     * not.
     */
    public static boolean isBlank(String text) {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[108] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(text, null, 58470);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        if (text == null) {
            return true;
        }
        int length = text.length();
        for (int i = 0; i < length; i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public SharedPreferences getPreferences() {
        return this.prefs;
    }

    public void clear() {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[106] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 58456);
            if (result.isSupported) {
                return;
            }
        }
        SharedPreferences sp = this.prefs;
        // The MMKV backend is cleared through its own clearAll. The platform store uses commit, so
        // the clear has finished by the time this method returns.
        if (sp instanceof MmkvSharedPreferences) {
            ((MmkvSharedPreferences) sp).clearAll();
        } else {
            sp.edit().clear().commit();
        }
    }

    public String getString(@NonNull String key, String defaultValue) {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[68] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{key, defaultValue}, this, 58145);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        return this.prefs.getString(key, defaultValue);
    }

    public void putString(@NonNull String key, String value) {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[64] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{key, value}, this, 58118);
            if (result.isSupported) {
                return;
            }
        }
        // Delegates with commit set to false, so this form always writes through apply.
        this.putString(key, value, false);
    }

    public void putString(@NonNull String key, String value, boolean commit) {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[65] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{key, value, commit}, this, 58125);
            if (result.isSupported) {
                return;
            }
        }
        SharedPreferences sp = this.prefs;
        // For the platform store, commit waits for the write to finish while apply returns at
        // once.
        if (commit) {
            sp.edit().putString(key, value).commit();
        } else {
            sp.edit().putString(key, value).apply();
        }
    }
}
