/*
 * Turns the query part of a schema string into a key-to-value map and copies such a map into a
 * Bundle. parseParams hides the af_ and target_ prefixes with protectParams, runs Html.fromHtml,
 * restores the prefixes with unprotectParams, then splits on & and =. decodeParam URL-decodes a
 * value only when isSchemaKey finds its key in PARAM_KEYS. getReplacements builds a new table on
 * each call.
 */
package com.tencent.karaoke.util;

import android.os.Bundle;
import android.text.Html;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class SchemaParamsUtil {
    public static final String[] PARAM_KEYS = new String[]{"title", "song_title", "cover", "link", "content", "back_url", "back_title", "desc"};
    /** PARAM_KEYS under the name that the intent service's schema parser reads. */
    public static final String[] NEED_DECODE_KEY = PARAM_KEYS;

    public static HashMap<String, String> getReplacements() {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[241] >> 5) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 54734);
            if (proxyResult.isSupported) {
                return (HashMap) proxyResult.result;
            }
        }
        HashMap<String, String> replacements = new HashMap<>();
        replacements.put("af_", "appsflyerprotect_");
        replacements.put("target_", "tarprotect_");
        return replacements;
    }

    public static String protectParams(String value) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[243] >> 2) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(value, null, 54747);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        HashMap<String, String> replacements = getReplacements();
        for (Map.Entry<String, String> entry : replacements.entrySet()) {
            // replaceAll treats each key as a regular expression, but these keys contain no
            // metacharacters and so match literally, anywhere in the string and not only at the
            // start of a key; for example, leaf_x becomes leappsflyerprotect_x.
            value = value.replaceAll(entry.getKey(), entry.getValue());
        }
        return value;
    }

    public static String unprotectParams(String value) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[245] >> 4) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(value, null, 54765);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        HashMap<String, String> replacements = getReplacements();
        for (Map.Entry<String, String> entry : replacements.entrySet()) {
            // Swaps in the other direction; neither replacement contains the other's text, so
            // HashMap's iteration order does not change the result.
            value = value.replaceAll(entry.getValue(), entry.getKey());
        }
        return value;
    }

    public static boolean isSchemaKey(String key) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[237] >> 1) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(key, null, 54698);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        for (String paramKey : PARAM_KEYS) {
            if (paramKey.equals(key)) {
                return true;
            }
        }
        return false;
    }

    public static String decodeParam(String key, String value) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[234] >> 4) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{key, value}, null, 54677);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        if (isSchemaKey(key)) {
            try {
                // Only listed keys are decoded, so '+' and %20 become spaces only for them; a bad
                // escape such as %zz throws, is logged, and the raw value is returned.
                return URLDecoder.decode(value, "UTF-8");
            } catch (Exception e) {
                LogUtil.e("SchemaParamsUtil", "decode fail: " + value);
            }
        }
        return value;
    }

    public static HashMap<String, String> parseParams(String schema) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[238] >> 7) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(schema, null, 54712);
            if (proxyResult.isSupported) {
                return (HashMap) proxyResult.result;
            }
        }
        // With no '?', indexOf gives -1, so the whole string is parsed.
        String str = schema.substring(schema.indexOf("?") + 1);
        // The prefixes are swapped out before Html.fromHtml and put back after it, so fromHtml
        // never sees them literally. fromHtml also turns entities such as "&amp;" into "&" before
        // the split below.
        String originalValue = protectParams(str);
        try {
            originalValue = Html.fromHtml(originalValue).toString();
        } catch (AbstractMethodError e) {
            // If fromHtml fails, the protected text goes on unchanged, and unprotectParams still
            // restores it.
            LogUtil.e("SchemaParamsUtil", "parseParmsFromSchema， error: " + e.getMessage());
        }
        String desProtectParams = unprotectParams(originalValue);
        String[] params = desProtectParams.split("&");
        HashMap<String, String> result = new HashMap<>();
        for (String str2 : params) {
            String[] split = str2.split("=");
            if (split.length == 2) {
                result.put(split[0], decodeParam(split[0], split[1]));
            }
        }
        return result;
    }

    public static Bundle toBundle(HashMap<String, String> data) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[247] >> 0) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(data, null, 54777);
            if (proxyResult.isSupported) {
                return (Bundle) proxyResult.result;
            }
        }
        // Each value is stored as a string under its own key; the map must be non-null.
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        return bundle;
    }
}
