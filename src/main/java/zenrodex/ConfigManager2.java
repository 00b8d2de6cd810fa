/*
 * Holds server-pushed configuration as a map from name to encoded bytes, saves it with Java
 * serialization to "wns_configV1" in the app files directory, and derives three millisecond
 * settings from its "WNSSettting" entry into expireTimes. The eager singleton's constructor runs
 * initConfig, which seeds defaults, loads the file, parses it and broadcasts it. updateConfig then
 * parses an incoming map, merges it into configMap, rewrites the file and broadcasts the merged
 * map. Loading, merging, saving and notifying lock on the instance, so these steps do not
 * interleave.
 */
package zenrodex;

import android.content.Context;
import android.text.TextUtils;

import com.gartarix.taf.jce.JceDecodeException;
import com.tencent.base.Global;
import com.tencent.wns.service.WnsNotify;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Observable;
import java.util.concurrent.ConcurrentHashMap;

import codec.ConfigCodec;
import logging.WnsLog;

public class ConfigManager2 extends Observable {
    public Context context = null;
    public String fileName;
    public Map<String, byte[]> configMap = null;
    /**
     * Named settings in milliseconds; getLongConfig reads them without the instance lock, which
     * this concurrent map allows.
     */
    public ConcurrentHashMap<String, Long> expireTimes = new ConcurrentHashMap<>();
    /**
     * Created when the class loads, so the constructor reads Global.h() at that moment; a null
     * context leaves configMap empty and keeps later merges in memory only.
     */
    public static ConfigManager2 instance = new ConfigManager2();

    public ConfigManager2() {
        this.fileName = "wns_configV1";
        initConfig();
    }

    public static synchronized ConfigManager2 getInstance() {
        ConfigManager2 configManager2;
        synchronized (ConfigManager2.class) {
            configManager2 = instance;
        }
        return configManager2;
    }

    /**
     * Merges newConfig into oldConfig in place and returns false only when either map is null. A
     * new key is copied as is; for an existing key both byte arrays are decoded as UTF-8
     * ConfigCodec data and each inner key of the new one overwrites the old, so inner keys found
     * only in the old entry survive. Example: old {A=1,B=2} and new {B=3} give {A=1,B=3}.
     */
    public synchronized boolean mergeConfig(Map<String, byte[]> oldConfig, Map<String, byte[]> newConfig) {
        boolean result = false;
        synchronized (this) {
            if (oldConfig != null && newConfig != null) {
                for (String key : newConfig.keySet()) {
                    if (!oldConfig.containsKey(key)) {
                        oldConfig.put(key, newConfig.get(key));
                    } else {
                        byte[] oldData = oldConfig.get(key);
                        ConfigCodec oldEncoder = new ConfigCodec();
                        oldEncoder.setEncoding("UTF-8");
                        oldEncoder.decode(oldData);
                        byte[] newData = newConfig.get(key);
                        ConfigCodec newEncoder = new ConfigCodec();
                        newEncoder.setEncoding("UTF-8");
                        newEncoder.decode(newData);
                        Iterator keyIterator = newEncoder.keys().iterator();
                        while (keyIterator.hasNext()) {
                            String k = (String) keyIterator.next();
                            oldEncoder.put(k, newEncoder.get(k));
                        }
                        oldConfig.put(key, oldEncoder.encode());
                    }
                }
                result = true;
            }
        }
        return result;
    }

    public final void deleteConfigFile(String filename, Context context) {
        if (filename == null || context == null) {
            return;
        }
        synchronized (this) {
            try {
                File path = context.getFilesDir();
                File saveFile = new File(path.getAbsolutePath() + File.separator + filename);
                if (saveFile.exists()) {
                    saveFile.delete();
                }
            } catch (Exception e) {
                WnsLog.errorWithThrowable("ConfigManager", "delete Config fail!", e);
            }
        }
    }

    public synchronized Map<String, byte[]> getConfig() {
        Map<String, byte[]> ret;
        // A shallow copy: callers can change the map freely but share its byte arrays.
        ret = this.configMap == null ? null : new HashMap<>(this.configMap);
        return ret;
    }

    public long getLongConfig(String name, long defaultV) {
        // An empty name, or a key that was neither defaulted nor parsed, falls back to defaultV.
        if (TextUtils.isEmpty(name) || !this.expireTimes.containsKey(name)) {
            return defaultV;
        }
        long v = this.expireTimes.get(name).longValue();
        return v;
    }

    /**
     * Defaults in milliseconds: 2592000000 is 30 days, and 20000 and 120000 are 20 and 120
     * seconds, matching the units parseConfig converts to.
     */
    public final void initDefaults() {
        this.expireTimes.put("ClearExpireOperator", 2592000000L);
        this.expireTimes.put("BindWaitTimeMin", 20000L);
        this.expireTimes.put("BindWaitTimeMax", 120000L);
    }

    public Map<String, byte[]> loadConfigFile(String filename, Context context) {
        if (filename == null || context == null) {
            return null;
        }
        synchronized (this) {
            ObjectInputStream ois = null;
            try {
                File path = context.getFilesDir();
                String saveFilePath = path.getAbsolutePath() + File.separator + filename;
                File saveFile = new File(saveFilePath);
                // A missing file, a failed open or a failed read all yield null, which initConfig
                // treats as no saved config.
                if (!saveFile.exists()) {
                    return null;
                }
                FileInputStream in = context.openFileInput(filename);
                if (in == null) {
                    return null;
                }
                try {
                    ois = new ObjectInputStream(new BufferedInputStream(in));
                } catch (IOException e) {
                    // If the object stream cannot wrap the file stream, the raw stream is closed
                    // here because ois is still null for the finally block.
                    in.close();
                    throw e;
                }
                return (Map<String, byte[]>) ois.readObject();
            } catch (Exception e) {
                return null;
            } finally {
                if (ois != null) {
                    try {
                        ois.close();
                    } catch (IOException e) {
                        WnsLog.errorWithThrowable("ConfigManager", "loadConfig fail", e);
                    }
                }
            }
        }
    }

    public void notifyConfigUpdate(Map<String, byte[]> notifyMap) {
        synchronized (this) {
            try {
                // Exceptions while broadcasting are logged and swallowed so a failed notify does
                // not abort the load or update that called it.
                WnsNotify.sendEvent(1, 0, notifyMap);
            } catch (Exception ex) {
                WnsLog.errorWithThrowable("ConfigManager", "notifyUpdateConfig fail!", ex);
            }
        }
    }

    public void updateConfig(Map<String, byte[]> cmap) {
        if (cmap == null) {
            return;
        }
        synchronized (this) {
            if (!cmap.isEmpty()) {
                // Only the incoming map is parsed, so expireTimes changes just for settings cmap
                // carries; it is then merged and saved, and the broadcast carries the whole merged
                // configMap, not only cmap.
                parseConfig(cmap);
                saveConfigFile(cmap, this.fileName);
                notifyConfigUpdate(this.configMap);
            }
        }
    }

    public void initConfig() {
        synchronized (this) {
            this.context = Global.h();
            // Defaults go in before parsing so settings absent from the file keep them.
            initDefaults();
            this.configMap = loadConfigFile(this.fileName, this.context);
            if (this.configMap != null) {
                try {
                    parseConfig(this.configMap);
                    notifyConfigUpdate(this.configMap);
                    WnsLog.debug("ConfigManager", "config file exists!");
                } catch (JceDecodeException e) {
                    deleteConfigFile(this.fileName, this.context);
                    this.configMap = new HashMap();
                    WnsLog.errorWithThrowable("ConfigManager", "config file is broken", e);
                }
            } else {
                this.configMap = new HashMap();
                WnsLog.error("ConfigManager", "config file not exists!");
            }
        }
    }

    public void saveConfigFile(Map<String, byte[]> map, String filename) {
        if (map == null) {
            return;
        }
        synchronized (this) {
            ObjectOutputStream oos = null;
            try {
                // configMap is merged before writing and the whole merged map replaces the file; a
                // null context stops right after the merge, so the change stays in memory.
                if (!mergeConfig(this.configMap, map) || this.context == null) {
                    return;
                }
                // Mode 0 is Context.MODE_PRIVATE, which truncates any earlier file.
                oos = new ObjectOutputStream(new BufferedOutputStream(this.context.openFileOutput(filename, 0)));
                oos.writeObject(this.configMap);
            } catch (Exception ex) {
                WnsLog.errorWithThrowable("ConfigManager", "saveConfig fail", ex);
            } finally {
                if (oos != null) {
                    try {
                        oos.close();
                    } catch (IOException ex2) {
                        WnsLog.errorWithThrowable("ConfigManager", "saveConfig fail", ex2);
                    }
                }
            }
        }
    }

    /**
     * Reads the "WNSSettting" entry as UTF-8 ConfigCodec data; ClearExpireOperator is given in
     * days and the bind wait times in seconds, all stored as milliseconds. Example:
     * ClearExpireOperator "7" becomes 7 × 86400000 = 604800000, and BindWaitTimeMin "30" becomes
     * 30000.
     */
    public final void parseConfig(Map<String, byte[]> aMap) {
        String exceptionInfo = "Exception fail!";
        try {
            String configName = new String("WNSSettting");
            if (aMap != null && aMap.containsKey(configName)) {
                byte[] data = aMap.get(configName);
                if (data != null) {
                    ConfigCodec encoder = new ConfigCodec();
                    encoder.setEncoding("UTF-8");
                    encoder.decode(data);
                    String days = (String) encoder.get("ClearExpireOperator");
                    if (days != null) {
                        this.expireTimes.put("ClearExpireOperator", Long.valueOf(Long.parseLong(days) * 86400000));
                    }
                    String second = (String) encoder.get("BindWaitTimeMin");
                    if (second != null) {
                        this.expireTimes.put("BindWaitTimeMin", Long.valueOf(Long.parseLong(second) * 1000));
                    }
                    String sec = (String) encoder.get("BindWaitTimeMax");
                    if (sec != null) {
                        this.expireTimes.put("BindWaitTimeMax", Long.valueOf(Long.parseLong(sec) * 1000));
                    }
                }
            }
            // Success returns here; a NumberFormatException or any other exception falls through
            // to one log line, and settings parsed before the failure stay set.
            return;
        } catch (NumberFormatException e) {
            exceptionInfo = "NumberFormatException fail!";
        } catch (Exception e2) {
        }
        WnsLog.error("ConfigManager", exceptionInfo);
    }
}
