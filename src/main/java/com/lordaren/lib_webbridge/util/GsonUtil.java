package com.lordaren.lib_webbridge.util;

import com.google.gson.Gson;

/**
 * The one Gson of the bridge.
 */
public final class GsonUtil {

    private static final Gson sGson = new Gson();

    private GsonUtil() {
    }

    public static Gson getsGson() {
        return sGson;
    }
}
