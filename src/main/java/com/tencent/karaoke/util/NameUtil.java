/*
 * Converts user auth data between a positional JSON array and a map keyed by integer, and builds
 * image and page URLs from templates that KaraokeConfigManager holds under "Url". parseAuthMap and
 * toAuthJson both walk authKeys, so only those array positions are read or written. The URL
 * helpers substitute "$size", chosen from screen density by getPicSize, or "$uid". The flag checks
 * read single map entries. Every public method except hasVerifiedLabel first checks a switch bit
 * and returns the SwordProxy result when supported.
 */
package com.tencent.karaoke.util;

import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.config.KaraokeConfigManager;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.HashMap;
import java.util.Map;

import app.audio.GlobalRuntime;
import org.json.JSONArray;
import org.json.JSONException;
import util.text.StringUtils;

public class NameUtil {

    /**
     * Array positions used by the JSON helpers. Positions 0, 8, 9, 13, 14, 17, 19 and 28 are never
     * read. The order is the visiting order, starting at 10.
     */
    public static final int[] authKeys = {10, 1, 2, 3, 4, 6, 5, 7, 12, 11, 15, 16, 18, 20, 21, 22, 23, 24, 25, 26, 27, 29, 30,
            31};

    public static HashMap<Integer, String> parseAuthMap(String json) {
        byte[] bArray = SwordSwitches.switches23;
        if ( bArray != null && ((bArray[241] >> 0 & 1) > 0) ) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(json, null, 54729);
            if (swordProxyResult.isSupported) {
                return (HashMap<Integer, String>) swordProxyResult.result;
            }
        }
        // A null or empty input yields an empty map, never null.
        HashMap<Integer, String> authMap = new HashMap<>();
        if (!TextUtils.isEmpty(json)) {
            JSONArray ja;
            try {
                ja = new JSONArray(json);
                for (int key : authKeys) {
                    // getString throws JSONException when the array is shorter than a key, and the
                    // catch below then keeps the entries already put. Because key 10 is visited
                    // first, an array of fewer than 11 elements gives an empty map. Text that is
                    // not a JSON array also gives an empty map.
                    String authValue = ja.getString(key);
                    if ("null".equals(authValue)) { // 字符串"null"表示没有值
                        authValue = null;
                    }
                    authMap.put(key, authValue);
                }
            } catch (JSONException ignored) {
            }
        }
        return authMap;
    }

    public static String toAuthJson(Map<Integer, String> authMap) {
        byte[] bArray = SwordSwitches.switches23;
        if ( bArray != null && ((bArray[239] >> 0 & 1) > 0) ) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(authMap, null, 54713);
            if (swordProxyResult.isSupported) {
                return (String) swordProxyResult.result;
            }
        }
        // A null map gives "[]".
        JSONArray ja = new JSONArray();
        if (authMap != null) {
            try {
                for (int key : authKeys) {
                    // Putting by index pads the array with nulls up to that index, so the first
                    // put at 10 already makes 11 slots, and the finished array runs to index 31.
                    // Keys missing from the map, and positions outside authKeys, hold null.
                    ja.put(key, authMap.get(key));
                }
            } catch (JSONException e) {
                LogUtil.w("NameUtil", e);
            }
        }

        return ja.toString();
    }

    public static String getSmallPicUrl(String id) {
        byte[] bArray = SwordSwitches.switches23;
        if ( bArray != null && ((bArray[231] >> 0 & 1) > 0) ) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(id, null, 54649);
            if (swordProxyResult.isSupported) {
                return (String) swordProxyResult.result;
            }
        }
        // For example, id "avatar" looks up "avatar_small_pic". A missing template returns null
        // instead of a URL.
        String key = id + "_small_pic";
        String url = KaraokeConfigManager.getInstance().getString("Url", key);
        return url != null ? url.replace("$size", getPicSize()) : null;
    }

    public static String getPicUrl(String id, String type) {
        byte[] bArray = SwordSwitches.switches23;
        if ( bArray != null && ((bArray[232] >> 6 & 1) > 0) ) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyMoreArgs(new Object[]{id,type}, null, 54663);
            if (swordProxyResult.isSupported) {
                return (String) swordProxyResult.result;
            }
        }
        // The key joins id, type and "_pic", so id "a" with type "big" gives "a_big_pic". Every
        // "$size" in the template becomes getPicSize().
        String key = id + "_" + type + "_pic";
        String url = KaraokeConfigManager.getInstance().getString("Url", key);
        return url != null ? url.replace("$size", getPicSize()) : null;

    }

    public static String getUrl(String id, String type, long uin) {
        byte[] bArray = SwordSwitches.switches23;
        if ( bArray != null && ((bArray[235] >> 6 & 1) > 0) ) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyMoreArgs(new Object[]{id,type,uin}, null, 54687);
            if (swordProxyResult.isSupported) {
                return (String) swordProxyResult.result;
            }
        }
        String key = id + "_" + type + "_url";
        String url = KaraokeConfigManager.getInstance().getString("Url", key);
        // Every "$uid" in the template is replaced by the decimal form of uin. A missing template
        // gives null.
        return url != null ? url.replace("$uid", String.valueOf(uin)) : null;
    }

    public static String getPicSize() {
        byte[] bArray = SwordSwitches.switches23;
        if ( bArray != null && ((bArray[237] >> 7 & 1) > 0) ) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(null, null, 54704);
            if (swordProxyResult.isSupported) {
                return (String) swordProxyResult.result;
            }
        }
        // 获取设备屏幕的密度
        int density = (int) (GlobalRuntime.getResources().getDisplayMetrics().density * 160.0F);
        // density times 160 gives dots per inch. A factor of 1.0 gives 160 and "50", 1.5 gives 240
        // and "75", and 2.0 gives 320 and "100". The int cast truncates, so 1.33 gives 212, which
        // still maps to "75".
        if (density <= 160) {
            return "50";
        } else if (density <= 240) {
            return "75";
        } else {
            return "100";
        }
    }

    public static boolean isFlag15Enabled(Map<Integer, String> map) {
        byte[] bArray = SwordSwitches.switches23;
        if ( bArray != null && ((bArray[242] >> 4 & 1) > 0) ) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(map, null, 54741);
            if (swordProxyResult.isSupported) {
                return (boolean) swordProxyResult.result;
            }
        }
        if (null == map) {
            return false;
        }
        // A null map returns false before any lookup. Otherwise the entry under key 15 is compared
        // with "1" through StringUtils.instance.contentEquals.
        return StringUtils.instance.contentEquals(map.get(15), "1");
    }

    public static boolean isFlag16Enabled(Map<Integer, String> map) {
        byte[] bArray = SwordSwitches.switches23;
        if ( bArray != null && ((bArray[243] >> 5 & 1) > 0) ) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(map, null, 54750);
            if (swordProxyResult.isSupported) {
                return (boolean) swordProxyResult.result;
            }
        }
        if (null == map) {
            return false;
        }
        // Same check as isFlag15Enabled, applied to key 16.
        return StringUtils.instance.contentEquals(map.get(16), "1");
    }

    /** Whether a user's auth labels carry the verified mark (label 15, the mark a work's singers show). */
    public static boolean hasVerifiedLabel(Map<Integer, String> map) {
        // This only delegates, so it returns whatever isFlag15Enabled returns, including that
        // method's switch check.
        return isFlag15Enabled(map);
    }
}
