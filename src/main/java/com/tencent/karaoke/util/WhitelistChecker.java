package com.tencent.karaoke.util;

import android.text.TextUtils;

public class WhitelistChecker {
    public static final String[] VALID_KEYS = {"000awWxe1alcnh"};

    /** The name the record entry uses for VALID_KEYS: its first id is the solo song. */
    public static final String[] WHITELIST_IDS = VALID_KEYS;

    /**
     * Exact, case-sensitive match against VALID_KEYS. Null or empty input is never whitelisted.
     */
    public static boolean isWhitelisted(String userKey) {
        if (TextUtils.isEmpty(userKey)) {
            return false;
        }
        for (String key : VALID_KEYS) {
            if (key.equals(userKey)) {
                return true;
            }
        }
        return false;
    }
}
