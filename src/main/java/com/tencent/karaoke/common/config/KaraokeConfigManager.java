/*
 * Holds the app's remote config as named sections, each a map of string keys to string values, and
 * tells registered callbacks when it changes. updateConfig receives raw bytes for each section.
 * parseConfigs decodes them into key/value pairs and swaps in a whole new section map, then
 * notifyListeners calls every registered callback. The typed getters all read through getString
 * and return the caller's default when the section, the key or the parse is missing. The listener
 * list is guarded by its own lock, and the many register and unregister methods are thin aliases
 * for adding and removing a callback.
 */
package com.tencent.karaoke.common.config;

import android.os.Looper;

import com.tencent.component.utils.LogUtil;
import com.lordaren.base.util.Arrays;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import packet.PacketData;
import taskpool.TaskExecutor;
import taskpool.ThreadPools;

/**
 * 客户端动态开关和参数 管理类
 */

public class KaraokeConfigManager {
    public static int retryCount = 0;
    public static int maxRetries = 3;
    public final ConfigManager configManager = new ConfigManager();
    public final ArrayList<ConfigCallback> configListeners = new ArrayList<>();
    public volatile static KaraokeConfigManager instance;

    //config data
    public ConcurrentHashMap<String, ConcurrentHashMap<String, String>> sections = new ConcurrentHashMap<>();

    /**
     * Double-checked locking: the volatile instance lets later calls skip the lock, and the second
     * null check inside the lock stops two threads that both saw null from each creating an
     * instance.
     */
    public static KaraokeConfigManager getInstance() {
        if (instance == null) {
            synchronized (KaraokeConfigManager.class) {
                if (instance == null) {
                    instance = new KaraokeConfigManager();
                }
            }
        }
        return instance;
    }

    public List<String> getBlockAdDeviceList() {
        String blockDeviceList = getInstance().getString(
                "SwitchConfig",
                "blockAdDeviceList");

        if (blockDeviceList == null || blockDeviceList.isEmpty()) {
            return Collections.emptyList();
        } else {
            // Splits on commas without trimming, so "a, b" gives "a" and " b"; String.split drops
            // trailing empty strings, so "a,b," gives two entries.
            return Arrays.asList(blockDeviceList.split(","));
        }
    }

    /**
     * Pool task body for updateConfig when it is called on the main thread; parsing comes first so
     * that callbacks read the new sections.
     */
    private Object updateConfigJob(final Map<String, byte[]> configs, TaskExecutor.Token token) {
        LogUtil.i(TAG, "updateConfigJob");
        parseConfigs(configs);
        notifyListeners();
        return null;
    }

    public void addConfigChangeListener(ConfigCallback listener) {
        synchronized (configListeners) {
            // contains uses equals, so registering the same callback twice keeps a single entry
            // and only logs an error.
            if (!configListeners.contains(listener)) {
                LogUtil.i(TAG, "addConfigChangeListener listener:" + listener);
                configListeners.add(listener);
            } else {
                LogUtil.e(TAG, "addConfigChangeListener ignore listener:" + listener);
            }
        }
    }

    public final Object[] getListeners() {
        synchronized (configListeners) {
            final Object[] objArray;
            if (configListeners.size() > 0) {
                // toArray copies the list under the lock, so notifyListeners can call callbacks
                // outside it, and a callback may add or remove listeners without disturbing that
                // loop. An empty list gives null rather than an empty array.
                objArray = configListeners.toArray();
            } else {
                objArray = null;
            }
            return objArray;
        }
    }

    public float getFloat(String section, String key, float defaultValue) {
        String value = getString(section, key);
        if (value == null) {
            return defaultValue;
        } else {
            try {
                // Any parse failure, such as "abc", returns defaultValue instead of throwing.
                return Float.parseFloat(value);
            } catch (Exception ignored) {
                return defaultValue;
            }
        }
    }

    public int getInt(String section, String key, int defaultValue) {
        String value = getString(section, key);
        if (value == null) {
            return defaultValue;
        } else {
            try {
                // "12.5", or a number outside int range, throws NumberFormatException here, so
                // defaultValue is returned.
                return Integer.parseInt(value);
            } catch (Exception ignored) {
                return defaultValue;
            }
        }
    }

    public long getLong(String section, String key, long defaultValue) {
        String value = getString(section, key);
        if (value == null) {
            return defaultValue;
        } else {
            try {
                // Same fallback as getInt with long range: "3000000000" parses here, though getInt
                // would return its default for it.
                return Long.parseLong(value);
            } catch (Exception ignored) {
                return defaultValue;
            }
        }
    }

    public String getString(String section, String key) {
        // Returns null for a null section or key, because ConcurrentHashMap.get throws on a null
        // lookup key.
        if (section == null || key == null) {
            return null;
        }
        // sections is read once, so each lookup sees either the old map or the new one, even while
        // parseConfigs swaps it.
        ConcurrentHashMap<String, String> kv = sections.get(section);
        if (kv == null) {
            return null;
        }
        return kv.get(key);
    }

    public String getStringOrDefault(String section, String key, String defaultValue) {
        String value = getString(section, key);
        if (value == null) {
            return defaultValue;
        } else {
            return value;
        }
    }

    public String getString(String section, String key, String defaultValue) {
        return getStringOrDefault(section, key, defaultValue);
    }

    public String getConfig(String section, String key, String defaultValue) {
        return getStringOrDefault(section, key, defaultValue);
    }

    /** The stored value, null when the section or key is missing. */
    public String getConfig(String section, String key) {
        return getString(section, key);
    }

    public boolean getBoolean(String section, String key, boolean defaultValue) {
        String value = getString(section, key);
        if (value == null) {
            return defaultValue;
        }
        // Matching ignores case: "TRUE" gives true, while "1" or "yes" fall through to
        // defaultValue.
        switch (value.toLowerCase()) {
            case "true":
                return true;
            case "false":
                return false;
        }
        return defaultValue;
    }

    public ConcurrentHashMap<String, String> getSection(String section) {
        if (section == null) {
            return null;
        }
        // Returns the live section map, not a copy. After the next update it is no longer the map
        // that getString reads.
        return sections.get(section);
    }

    public boolean hasConfig() {
        // Stays false while every update so far has had only null section bytes or has failed to
        // parse, because sections is still empty then.
        return sections != null && !sections.isEmpty();
    }

    /** hasConfig under the name that the splash calls: true once a config update has landed. */
    public boolean isConfigReady() {
        return hasConfig();
    }

    /**
     * The config comes from the WNS client, which hands each download to updateConfig: callback
     * hears of every later one, and at once when a config is already in.
     */
    public void downloadConfig(ConfigCallback callback) {
        addConfigChangeListener(callback);
        // The callback is added before this check. A config that lands in between can at worst
        // call it twice, and can never be missed.
        if (!sections.isEmpty()) {
            callback.onConfigChanged();
        }
    }

    /** addConfigChangeListener under the name that the splash calls. */
    public void addConfigCallback(ConfigCallback listener) {
        addConfigChangeListener(listener);
    }

    /** removeConfigChangeListener under the name that the splash calls. */
    public void removeConfigCallback(ConfigCallback listener) {
        removeConfigChangeListener(listener);
    }

    /** addConfigChangeListener under the name that the config init task calls. */
    public void register(ConfigCallback listener) {
        addConfigChangeListener(listener);
    }

    /** addConfigChangeListener under the name that the safe-mode config handler calls. */
    public void registerConfigCallback(ConfigCallback listener) {
        addConfigChangeListener(listener);
    }

    /** addConfigChangeListener under the name that the storage cleanup calls. */
    public void registerCallback(ConfigCallback listener) {
        addConfigChangeListener(listener);
    }

    /** removeConfigChangeListener under the name that the storage cleanup calls. */
    public void unregisterCallback(ConfigCallback listener) {
        removeConfigChangeListener(listener);
    }

    public static final String TAG = "KaraokeConfigManager";

    public final void notifyListeners() {
        // Callbacks run on whatever thread ran the update: a pool thread when updateConfig was
        // called on the main thread, otherwise the caller's thread.
        final Object[] listeners = getListeners();
        if (listeners != null) {
            for (Object listener : listeners) {
                ((ConfigCallback) listener).onConfigChanged();
            }
        }
    }

    public final void parseConfigs(final Map<String, byte[]> configs) {
        try {
            // Builds a fresh map and assigns it only at the end. Sections absent from this update
            // are dropped, and readers never see a half-built result.
            final ConcurrentHashMap<String, ConcurrentHashMap<String, String>> dict = new ConcurrentHashMap<>();

            for (Map.Entry<String, byte[]> entry : configs.entrySet()) {
                PacketData bp = new PacketData();
                byte[] value = entry.getValue();
                // A section whose bytes are null is left out entirely.
                if (value != null) {
                    bp.setEncodeName("UTF-8");
                    bp.decode(value);
                    Set<String> keys = bp.getKeySet();
                    if (keys != null) {
                        ConcurrentHashMap<String, String> kv = new ConcurrentHashMap<>();
                        for (String key : keys) {
                            // A value that is not a String throws here. The catch then discards
                            // the whole update, and sections keeps its previous contents.
                            String v = (String) bp
                                    .get(key);
                            // Null keys and values are skipped because ConcurrentHashMap rejects
                            // nulls.
                            if (key != null && v != null) {
                                kv.put(key, v);
                            }
                        }

                        dict.put(entry.getKey(), kv);
                    }
                }
            }

            sections = dict;

        } catch (Exception e) {
            // The caller still runs notifyListeners after this catch, so callbacks can fire while
            // the data is unchanged.
            LogUtil.e(TAG, "performUpdate", e);
        }
    }

    public void removeConfigChangeListener(ConfigCallback listener) {
        synchronized (configListeners) {
            configListeners.remove(listener);
        }
    }

    public void updateConfig(Map<String, byte[]> configs) {
        // Null or empty input returns early, leaving sections as they were and notifying no one.
        if (configs == null || configs.isEmpty()) {
            LogUtil.w(TAG, "updateConfig, but empty");
            return;
        }

        // off the main thread the update runs right away, on it the work goes to the pool
        if (Looper.myLooper() == Looper.getMainLooper()) {
            final Map<String, byte[]> finalConfigs = configs;
            // Parsing and notifying run later on a pool thread, so updateConfig returns before any
            // callback sees the new data.
            ThreadPools.getDefaultPool().submit(token -> updateConfigJob(finalConfigs, token));
        } else {
            LogUtil.i(TAG, "updateConfigJob");
            parseConfigs(configs);
            notifyListeners();
        }
    }
}
