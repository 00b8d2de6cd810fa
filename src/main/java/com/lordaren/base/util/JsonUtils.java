/*
 * Converts between JSON and Java objects with Gson, building a new Gson from a default GsonBuilder
 * on every call. Each method may first be answered by SwordProxy when its bit in
 * SwordSwitches.switches24 is set and the proxy reports support. Any exception while parsing or
 * serializing yields null. parseJson and toJson2 print the stack trace, while parseReader and
 * toJsonQuietly stay silent. toJson, toJSONString and fromJson only forward to toJson2 or
 * parseJson.
 */
package com.lordaren.base.util;

import com.google.gson.GsonBuilder;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.io.Reader;

/**
 * 解析JSON字符串的相应工具类
 *
 */
public class JsonUtils {

    public static <T> T parseReader(Reader reader, Class<T> cls) {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[232] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{reader, cls}, null, 57057);
            if(proxyResult.isSupported){
                return (T) proxyResult.result;
            }
        }
        // Malformed JSON or a read error from the reader is swallowed, and null is returned. The
        // reader is left open for the caller to close.
        try {
            return new GsonBuilder().create().fromJson(reader, cls);
        } catch (Exception e) {
        }
        return null;

    }

    public static <T> T parseJson(String json, Class<T> cls) {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[230] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{json, cls}, null, 57045);
            if(proxyResult.isSupported){
                return (T) proxyResult.result;
            }
        }
        try {
            // Gson also returns null for a null json string, so callers cannot tell a parse
            // failure from null input.
            return new GsonBuilder().create().fromJson(json, cls);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String toJsonQuietly(Object object) {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[229] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(object, null, 57035);
            if(proxyResult.isSupported){
                return (String) proxyResult.result;
            }
        }
        try {
            // Same serialization as toJson2, without logging failures.
            return new GsonBuilder().create().toJson(object);

        } catch (Exception e) {
        }
        return null;
    }

    public static String toJson2(Object object) {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[228] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(object, null, 57026);
            if(proxyResult.isSupported){
                return (String) proxyResult.result;
            }
        }
        try {
            // Gson writes a null object as the string "null", so a null return here signals only
            // an exception.
            return new GsonBuilder().create().toJson(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /** toJson2 under the name its Kotlin callers use. */
    public static String toJson(Object object) {
        return toJson2(object);
    }

    /** toJson2 under the name the feedback helper uses. */
    public static String toJSONString(Object object) {
        return toJson2(object);
    }

    /** parseJson under the name its Kotlin callers use. */
    public static <T> T fromJson(String json, Class<T> cls) {
        return parseJson(json, cls);
    }

}
