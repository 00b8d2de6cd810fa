/*
 * Builds and caches service URLs. The avatar host, emoji and QQ emoji addresses are stored in the
 * "URLCache" preferences, and each getter has an OrDefault partner that falls back to a built-in
 * value when the stored string is empty. buildWsingHeadUrl assembles avatar URLs from that host,
 * the user id twice, a size snapped by nearestImageSize and a time value. Every method except the
 * two head-URL aliases checks its own SwordSwitches.switches23 bit and may return SwordProxy's
 * result instead.
 */
package com.tencent.karaoke.util;

import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.Arrays;

import app.audio.PrefsUtil;
import util.text.StringUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * URL链接服务处理模块
 */
public class UrlConfig {

    private static final String KEY_EMOJI_URL = "emoji_url_key";
    private static final String KEY_QQ_EMOJI_URL = "qq_emoji_url_key";
    private static final String KEY_AVATAR_HOST_URL = "avatar_host_url";

    // 如果后台没有下发，则客户端设置default
    private static final String defaultAvatarHostUrl = "avatar.cdn.example";

    /**
     * Every getter and setter reopens the "URLCache" file whenever this field is null.
     */
    public static SharedPreferences urlCachePrefs = PrefsUtil.openPrefs("URLCache", 0);

    /**
     * Snaps a requested size to an entry of imageSizes. Exact matches pass through, anything up to
     * 68 becomes 68, anything at or above the last entry becomes that entry, and any other value
     * goes to the nearer neighbour. E.g. 130 lies between 120 and 150 and is 10 from one but 20
     * from the other, so it gives 120.
     */
    public static int nearestImageSize(int size) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[248] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(size, null, 54788);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        // 0 is in the list and so returns 0, while any negative size falls to the 68 branch.
        if (imageSizes.contains(size)) {
            return size;
        } else if (size <= 68) {
            return 68;
        } else if (size >= imageSizes.get(imageSizes.size() - 1)) {
            return imageSizes.get(imageSizes.size() - 1);
        } else {
            for (int i = 0; i < imageSizes.size() - 1; ++i) {
                if (imageSizes.get(i) < size && size < imageSizes.get(i + 1)) {
                    // The strict comparison sends an exact midpoint to the larger size, e.g. 95 is
                    // 5 from both 90 and 100 and gives 100.
                    if (size - imageSizes.get(i) < imageSizes.get(i + 1) - size) {
                        return imageSizes.get(i);
                    } else {
                        return imageSizes.get(i + 1);
                    }
                }
            }
            return 68;
        }
    }

    /**
     * Must stay sorted ascending, because nearestImageSize treats the last entry as the maximum
     * and compares only neighbouring pairs.
     */
    public final static ArrayList<Integer> imageSizes = new ArrayList<>(Arrays.asList(new Integer[]{
            0,
            68,
            90,
            100,
            120, 150,
            200,
            300, 320,
            480,
            500,
            640,
            800}));

    public static String getAvatarHostOrDefault() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[247] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 54780);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        String host = getAvatarHostUrl();
        // An empty stored host, including the "" that getAvatarHostUrl returns when nothing was
        // saved, gives defaultAvatarHostUrl.
        if (StringUtils.INSTANCE.isEmpty(host)) {
            return defaultAvatarHostUrl;
        } else {
            return host;
        }
    }

    public static String getAvatarHostUrl() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[245] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 54761);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        if (urlCachePrefs == null) {
            urlCachePrefs = PrefsUtil.openPrefs("URLCache", 0);
        }
        // Returns "" when no host was ever saved, which getAvatarHostOrDefault treats as missing.
        return urlCachePrefs.getString(KEY_AVATAR_HOST_URL, "");
    }

    public static String getEmojiUrlOrDefault() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[245] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 54767);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        String url = getEmojiUrl();
        // Empty means nothing was stored, so the fixed .gif template is used.
        if (StringUtils.INSTANCE.isEmpty(url)) {
            return "http://emoji.example/em/$id.gif";
        } else {
            return url;
        }
    }

    public static String getEmojiUrl() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[241] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 54730);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        if (urlCachePrefs == null) {
            urlCachePrefs = PrefsUtil.openPrefs("URLCache", 0);
        }
        // Follows the same lazy-open pattern as getAvatarHostUrl and returns "" when nothing was
        // stored.
        return urlCachePrefs.getString(KEY_EMOJI_URL, "");
    }

    public static String getExternalSchemas() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[238] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 54706);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        // A null or empty config value gives a built-in comma-separated list of schemes.
        String urlConfig = KaraokeProvider.getConfigStore().getConfig("Url", "ExternalSchema");
        if (TextUtils.isEmpty(urlConfig)) {
            urlConfig = "mqzone,weixin,mqqapi,androidqqmusic,openapp.jdmobile,qqmusic";
        }
        return urlConfig;
    }

    public static String getHostFromUrl(String url) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[256] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(url, null, 54850);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        URL u = null;
        try {
            u = new URL(url);
        } catch (MalformedURLException e1) {
            LogUtil.e("URLUtil", url + "is not a standard url");
        }
        if (u != null) {
            return u.getHost();
        }
        return "";
    }

    public static String extractHost(String url) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[257] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(url, null, 54859);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        if (TextUtils.isEmpty(url)) {
            return "";
        }

        // skips a scheme prefix such as "http://" (7 characters) or "https://" (8 characters)
        int start = url.startsWith("https://") ? 8 : 7;
        int i = url.indexOf("/", start);
        if (i > 0) {
            return url.substring(start, i);
        }
        return "";
    }

    public static String getQqEmojiUrlOrDefault() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[246] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 54776);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        String url = getQqEmojiUrl();
        if (StringUtils.INSTANCE.isEmpty(url)) {
            // Same shape as getEmojiUrlOrDefault, with a .png template instead of the .gif one.
            return "http://emoji.example/em/$id.png";
        } else {
            return url;
        }
    }

    public static String getQqEmojiUrl() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[243] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 54746);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        if (urlCachePrefs == null) {
            urlCachePrefs = PrefsUtil.openPrefs("URLCache", 0);
        }
        return urlCachePrefs.getString(KEY_QQ_EMOJI_URL, "");
    }

    /** A user's head picture, under the names the party and PK views give getWsingHeadUrl. */
    public static String getUserHeadUrl(long uid, long time) {
        return getWsingHeadUrl(uid, time);
    }

    /**
     * Same result as getUserHeadUrl; neither alias has a switch check of its own and both rely on
     * the one in getWsingHeadUrl.
     */
    public static String getUserHeaderURL(long uid, long time) {
        return getWsingHeadUrl(uid, time);
    }

    public static String getWsingHeadUrlNow(long uid) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[252] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(uid, null, 54821);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        // Rounds elapsed time since boot down to a multiple of 60,000,000 ms, e.g. 125,000,000
        // becomes 120,000,000, so calls within one such window build the same URL.
        final long now = SystemClock.elapsedRealtime();
        final long time = now - now % 60000000L;
        return buildWsingHeadUrl(uid, time, 100);
    }

    /* 拼装头像URL */
    public static String getWsingHeadUrl(long uid, long time) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[251] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{uid, time}, null, 54812);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        // Size 100 is in imageSizes, so nearestImageSize keeps it as 100.
        return buildWsingHeadUrl(uid, time, 100);
    }

    public static String buildWsingHeadUrl(long uid, long time, int size) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[253] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{uid, time, size}, null, 54832);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        // A uid of 0 gives null rather than a URL, and callers of all the head-URL methods receive
        // that null.
        if (uid == 0) {
            return null;
        }
        String urlFormat = "http://" + getAvatarHostOrDefault() + "/wsinghead/%1$d/%2$d/" + nearestImageSize(size) + "?t=%3$d";
        return StringUtils.INSTANCE.format(urlFormat, uid, uid, time);
    }

    public static String encodeMapToString(HashMap<Integer, String> data) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[250] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(data, null, 54802);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        Parcel parcel = Parcel.obtain();
        parcel.writeValue(data);
        // marshall returns the Parcel's bytes as a new array, so the Parcel can be recycled
        // afterwards; Base64Util then turns the bytes into text.
        String recordInfoBase64 = com.lordaren.base.util.Base64Util.encodeToString(parcel.marshall(), 0);
        parcel.recycle();
        return recordInfoBase64;
    }

    public static void setAvatarHostUrl(String avatarHost) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[244] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(avatarHost, null, 54754).isSupported) {
            return;
        }
        if (urlCachePrefs == null) {
            urlCachePrefs = PrefsUtil.openPrefs("URLCache", 0);
        }
        // Passing null removes the key, as SharedPreferences defines, so getAvatarHostOrDefault
        // falls back to its default. apply makes the value visible to later reads at once.
        urlCachePrefs.edit().putString(KEY_AVATAR_HOST_URL, avatarHost).apply();
    }

    public static void setEmojiUrl(String url) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[240] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(url, null, 54724).isSupported) {
            return;
        }
        if (urlCachePrefs == null) {
            urlCachePrefs = PrefsUtil.openPrefs("URLCache", 0);
        }
        // An empty or null url makes getEmojiUrlOrDefault fall back to its template.
        urlCachePrefs.edit().putString(KEY_EMOJI_URL, url).apply();
    }

    public static void setQqEmojiUrl(String url) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[241] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(url, null, 54736).isSupported) {
            return;
        }
        if (urlCachePrefs == null) {
            urlCachePrefs = PrefsUtil.openPrefs("URLCache", 0);
        }
        // An empty or null url makes getQqEmojiUrlOrDefault fall back to its template.
        urlCachePrefs.edit().putString(KEY_QQ_EMOJI_URL, url).apply();
    }
}
