/*
 * Keeps a small string map serialized to "EXTRA_DATAV1" in the app files directory and looked up
 * by a Wi-Fi or mobile network key. Values are read as colon-separated fields: the first is
 * returned as the operator and the second is parsed as a millisecond timestamp for expiry.
 * saveData reloads the file, adds the entry, prunes expired entries and rewrites the whole map.
 * File access runs under the class lock, and dataCache holds the map from the latest save.
 */
package zenrodex;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.base.Global;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ralroza.switches.CarrierInfo;
import app.ralroza.switches.NetworkUtil;
import logging.WnsLog;

public class ShareDataManager {
    public static String tag = "ed0.b";
    public static String dataFileName = "EXTRA_DATAV1";
    public static String sharedPrefsName = "wns_share_data";
    public static Map<String, String> dataCache = null;

    /**
     * Prunes at most once per 24 hours, tracked by check_time in the "wns_share_data" preferences;
     * a missing check_time reads as 0 so the first call runs. An entry goes when its timestamp is
     * older than ClearExpireOperator, 30 days by default; values with fewer than two fields stay.
     */
    public static void cleanExpiredData(Map<String, String> data) {
        if (data != null && true != data.isEmpty()) {
            Context context = Global.h();
            if (context == null) {
                return;
            }
            SharedPreferences sharedPref = context.getSharedPreferences(sharedPrefsName, 0);
            long lastCheckTime = sharedPref.getLong("check_time", 0L);
            if (System.currentTimeMillis() - lastCheckTime <= 86400000) {
                return;
            }
            long inteval = ConfigManager2.getInstance().getLongConfig("ClearExpireOperator", 2592000000L);
            List<String> dels = new ArrayList<>();
            for (String key : data.keySet()) {
                String value = data.get(key);
                // A null value or a non-numeric timestamp throws here; inside saveData that aborts
                // the write, and check_time is left unchanged.
                String[] fields = value.split(":");
                // Example: with the 30-day default, an entry stamped 31 days ago is removed and
                // one stamped 29 days ago is kept.
                if (fields != null && fields.length >= 2 && System.currentTimeMillis() - Long.parseLong(fields[1]) > inteval) {
                    dels.add(key);
                }
            }
            // Keys are removed after the loop, since removing from a HashMap while iterating its
            // key set throws ConcurrentModificationException.
            for (String key2 : dels) {
                data.remove(key2);
            }
            dels.clear();
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putLong("check_time", System.currentTimeMillis());
            editor.apply();
        }
    }

    public static Map<String, String> loadData() {
        synchronized (ShareDataManager.class) {
            ObjectInputStream ois = null;
            try {
                File path = Global.h().getFilesDir();
                String saveFilePath = path.getAbsolutePath() + File.separator + dataFileName;
                File saveFile = new File(saveFilePath);
                if (!saveFile.exists()) {
                    return null;
                }
                FileInputStream in = Global.h().openFileInput(dataFileName);
                if (in == null) {
                    return null;
                }
                try {
                    ois = new ObjectInputStream(new BufferedInputStream(in));
                } catch (IOException e) {
                    in.close();
                    throw e;
                }
                return (Map<String, String>) ois.readObject();
            } catch (Exception e) {
                return null;
            } finally {
                if (ois != null) {
                    try {
                        ois.close();
                    } catch (IOException e) {
                        WnsLog.errorWithThrowable(tag, "loadConfig fail", e);
                    }
                }
            }
        }
    }

    /**
     * Chooses the lookup key by network type, Wi-Fi first then mobile; with neither, no saved
     * file, no matching entry or any exception, it returns null. Otherwise it returns the text
     * before the first colon, so "op:123" gives "op".
     */
    public static String getWifiOperator() {
        synchronized (ShareDataManager.class) {
            try {
                String BSSID = null;
                // loadData takes the same class lock, which is reentrant, so this nested call does
                // not block.
                Map<String, String> data = loadData();
                if (data == null) {
                    return null;
                }
                if (NetworkUtil.isWifi()) {
                    BSSID = CarrierInfo.getWifiKey();
                } else if (NetworkUtil.isMobile()) {
                    BSSID = NetworkUtil.getMobileKey();
                }
                if (BSSID != null) {
                    String optInfo = data.get(BSSID);
                    if (optInfo == null) {
                        return null;
                    }
                    String[] optArray = optInfo.split(":");
                    if (optArray != null && optArray.length > 0) {
                        return optArray[0];
                    }
                }
            } catch (Exception ex) {
                WnsLog.errorWithThrowable(tag, "read wifi operator by bssid fail", ex);
            }
            return null;
        }
    }

    public static void putString(String k, String v) {
        saveData(k, v);
    }

    public static void saveData(String k, String v) {
        synchronized (ShareDataManager.class) {
            ObjectOutputStream oos = null;
            try {
                // Reloads from disk on each save instead of reusing dataCache, so entries written
                // by earlier saves are kept.
                dataCache = loadData();
                if (dataCache == null) {
                    dataCache = new HashMap();
                }
                dataCache.put(k, v);
                cleanExpiredData(dataCache);
                // Mode 0 is Context.MODE_PRIVATE, so the whole map replaces the file's earlier
                // contents.
                oos = new ObjectOutputStream(new BufferedOutputStream(Global.h().openFileOutput(dataFileName, 0)));
                oos.writeObject(dataCache);
            } catch (Exception ex) {
                WnsLog.errorWithThrowable(tag, "saveConfig fail", ex);
            } finally {
                if (oos != null) {
                    try {
                        oos.close();
                    } catch (IOException ex2) {
                        WnsLog.errorWithThrowable(tag, "saveConfig fail", ex2);
                    }
                }
            }
        }
    }
}
