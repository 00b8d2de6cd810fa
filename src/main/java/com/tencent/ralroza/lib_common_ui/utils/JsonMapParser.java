/*
 * Reads a JSON array string into a map keyed by array index, for the fixed indexes 1 to 7, 10, 11
 * and 12 only. Any element whose string form is "null" is stored as a null value, and its key is
 * still present. Null or empty input gives an empty map. A parse error or a missing index stops
 * reading, and the map keeps whatever was stored before that point.
 */
package com.tencent.ralroza.lib_common_ui.utils;

import android.text.TextUtils;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;

public class JsonMapParser {

    /**
     * 解析内容索引映射Json
     *
     * @param json JSON 数组，按下标取值；"null" 映射为 null
     */
    public static HashMap<Integer, String> parseIndexedJsonToMap(String json) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[103] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(json, null, 48828);
            if (result.isSupported) {
                // The proxy result is cast to the raw HashMap type without any check.
                return (HashMap) result.result;
            }
        }
        HashMap<Integer, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONArray jsonArray = new JSONArray(json);
                // Index 10 is read first, so an array with fewer than 11 elements throws at once
                // and returns an empty map.
                int indexStamp = 10;
                String stamp = jsonArray.getString(indexStamp);
                // getString turns a JSON null into the text "null", so this check covers both a
                // JSON null and the literal string.
                stamp = "null".equals(stamp) ? null : stamp;
                map.put(indexStamp, stamp);
                // KEY : 1
                String reserve1 = jsonArray.getString(1);
                reserve1 = "null".equals(reserve1) ? null : reserve1;
                map.put(1, reserve1);
                String reserve2 = jsonArray.getString(2);
                reserve2 = "null".equals(reserve2) ? null : reserve2;
                map.put(2, reserve2);
                String reserve3 = jsonArray.getString(3);
                reserve3 = "null".equals(reserve3) ? null : reserve3;
                map.put(3, reserve3);
                String reserve4 = jsonArray.getString(4);
                reserve4 = "null".equals(reserve4) ? null : reserve4;
                map.put(4, reserve4);
                // Index 6 is read before 5, so the order of puts does not follow the keys.
                String reserve6 = jsonArray.getString(6);
                reserve6 = "null".equals(reserve6) ? null : reserve6;
                map.put(6, reserve6);
                String reserve5 = jsonArray.getString(5);
                reserve5 = "null".equals(reserve5) ? null : reserve5;
                map.put(5, reserve5);
                String reserve7 = jsonArray.getString(7);
                reserve7 = "null".equals(reserve7) ? null : reserve7;
                map.put(7, reserve7);
                // Index 12 is read before 11. An 11- or 12-element array fails here, so it yields
                // keys 1 to 7 and 10 but never 11, even when index 11 exists.
                String reserve12 = jsonArray.getString(12);
                reserve12 = "null".equals(reserve12) ? null : reserve12;
                map.put(12, reserve12);
                String reserve11 = jsonArray.getString(11);
                reserve11 = "null".equals(reserve11) ? null : reserve11;
                map.put(11, reserve11);
            } catch (JSONException e) {
                // ignore
            }
        }
        return map;
    }

}
