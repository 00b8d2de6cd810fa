/*
 * Caches per-role stream parameters and limits how often room configuration is requested.
 * loadVideoConfigMap fills the shared videoConfigByRole map once, from the
 * "Live"/"StreamConfigNew" config string or, when that fails to parse, from the built-in
 * DEFAULT_AV_CONF. getVideoConfigByRole triggers that load and then looks a role up.
 * requestRoomConf keeps a requested flag and a timestamp for each of request types 1 and 2 in
 * static fields, so each type is sent at most once per 24 hours. Every public method first lets
 * SwordProxy answer when its switch bit is set and the proxy reports support.
 */
package com.tencent.karaoke.module.live.business;

import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.LiveContext;
import com.tencent.karaoke.common.config.KaraokeConfigManager;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.JsonUtils;
import com.ralroza.common.rtc.bean.VideoConfigParam;
import com.ralroza.common.rtc.bean.VideoDataParam;
import com.ralroza.common.rtc.bean.VideoRoleList;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/* 按角色缓存音视频参数配置，并按类型请求房间配置 */
public class AvConfController {

    /**
     * 上次请求类型 1 房间配置的时间
     */
    public static long lastRoomConfRequestTime = System.currentTimeMillis();
    /**
     * 上次请求类型 2 房间配置的时间
     */
    public static long lastSecondaryConfRequestTime = System.currentTimeMillis();
    //一天的毫秒数
    private static final long DAY_MILLS = 24 * 60 * 60 * 1000L;
    /**
     * 24 小时内是否已请求过类型 1 的配置
     */
    public static boolean roomConfRequested = false;

    /**
     * Same 24-hour guard as roomConfRequested, but for request type 2, measured from
     * lastSecondaryConfRequestTime.
     */
    public static boolean secondaryConfRequested = false;

    /**
     * Maps role name to parameters. It is filled lazily by loadVideoConfigMap, which returns this
     * same map rather than a copy, so a caller's writes change the cache for everyone.
     * ConcurrentHashMap rejects null values.
     */
    public static Map<String, VideoConfigParam> videoConfigByRole = new ConcurrentHashMap<>();

    /**
     * Returns the parameters for one role name, or null when the name is empty or absent; e.g.
     * with the built-in defaults, "720" returns its entry while "480" returns null.
     */
    public static VideoConfigParam getVideoConfigByRole(String role) {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && ((switches[57] >> 2) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(role, null, 17259);
            if (result.isSupported) {
                return (VideoConfigParam) result.result;
            }
        }
        // The empty check also keeps a null key from reaching ConcurrentHashMap.get, which would
        // throw.
        if (TextUtils.isEmpty(role)) {
            LogUtil.i("AvLocalConfController ", "jsonStr is null or role is null.");
            return null;
        }
        // The map is loaded on first use; later calls skip parsing because the map is no longer
        // empty.
        loadVideoConfigMap();
        LogUtil.i("AvLocalConfController ", "getVideoConfigByRole");
        return videoConfigByRole.get(role);
    }

    /**
     * Fallback used both as the config default and when parsing fails; it defines four roles named
     * 1080, 720, 540 and 360, each with its settings under "config".
     */
    private static final String DEFAULT_AV_CONF = "{\"data\":{\"sequence\":1,\"platform\":11,\"role_list\":[\n" +
            "{\"name\":\"1080\",\"config\":{\"format_resolution\":1005,\"format_FPS\":20,\"format_bitrate_lower_limit\":2000,\"format_bitrate_upper_limit\":3400,\"qos_preference\":1,\"enable_aec\":3,\"noice_reduction\":3,\"volume_amplify\":3,\"sing_audio_quality\":3,\"mike_audio_quality\":3,\"speech_audio_bitrate\":32000,\"sing_audio_bitrate\":96000}},\n" +
            "{\"name\":\"720\",\"config\":{\"format_resolution\":1004,\"format_FPS\":20,\"format_bitrate_lower_limit\":1500,\"format_bitrate_upper_limit\":2000,\"qos_preference\":1,\"enable_aec\":3,\"noice_reduction\":3,\"volume_amplify\":3,\"sing_audio_quality\":3,\"mike_audio_quality\":3,\"speech_audio_bitrate\":32000,\"sing_audio_bitrate\":96000}},\n" +
            "{\"name\":\"540\",\"config\":{\"format_resolution\":1003,\"format_FPS\":15,\"format_bitrate_lower_limit\":1100,\"format_bitrate_upper_limit\":1500,\"qos_preference\":1,\"enable_aec\":3,\"noice_reduction\":3,\"volume_amplify\":3,\"sing_audio_quality\":3,\"mike_audio_quality\":3,\"speech_audio_bitrate\":32000,\"sing_audio_bitrate\":96000}},\n" +
            "{\"name\":\"360\",\"config\":{\"format_resolution\":1002,\"format_FPS\":15,\"format_bitrate_lower_limit\":800,\"format_bitrate_upper_limit\":1100,\"qos_preference\":1,\"enable_aec\":3,\"noice_reduction\":3,\"volume_amplify\":3,\"sing_audio_quality\":3,\"mike_audio_quality\":3,\"speech_audio_bitrate\":32000,\"sing_audio_bitrate\":96000}}]}}";

    public static Map<String, VideoConfigParam> loadVideoConfigMap() {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && ((switches[56] >> 5) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 17254);
            if (result.isSupported) {
                return (Map<String, VideoConfigParam>) result.result;
            }
        }
        // Only an empty map triggers parsing, so the first successful load stays for the life of
        // the process. If parsing yields no named roles, the map stays empty and the next call
        // tries again.
        if (videoConfigByRole.isEmpty()) {
            String jsonStr = KaraokeConfigManager.getInstance().getStringOrDefault("Live", "StreamConfigNew", DEFAULT_AV_CONF);
            try {
                JSONObject json = new JSONObject(jsonStr);
                // Only the "data" object is handed to JsonUtils; a missing "data" key makes
                // getJSONObject throw, which sends control to the default config.
                VideoDataParam param = JsonUtils.parseJson(json.getJSONObject("data").toString(), VideoDataParam.class);
                if (param != null && param.role_list != null) {
                    for (VideoRoleList roleItem : param.role_list) {
                        if (roleItem != null && !TextUtils.isEmpty(roleItem.name)) {
                            // A later entry with the same name overwrites an earlier one. A null
                            // config makes this put throw, which also ends in the fallback.
                            videoConfigByRole.put(roleItem.name, roleItem.config);
                        }
                    }
                }
            } catch (Exception e) {
                // Entries put before the failure stay in the map; the default roles then overwrite
                // any with the same names.
                LogUtil.e("AvLocalConfController ", "getAvConfig ", e);
                try {
                    JSONObject json = new JSONObject(DEFAULT_AV_CONF);
                    VideoDataParam param = JsonUtils.parseJson(json.getJSONObject("data").toString(), VideoDataParam.class);
                    if (param != null && param.role_list != null) {
                        for (VideoRoleList roleItem : param.role_list) {
                            if (roleItem != null && !TextUtils.isEmpty(roleItem.name)) {
                                videoConfigByRole.put(roleItem.name, roleItem.config);
                            }
                        }

                    }
                } catch (Exception ex) {
                    // If the default also fails, the map can stay empty, and every later call
                    // retries the whole parse.
                    LogUtil.i("AvLocalConfController ", "parse local DEFAULT_AV_CONF ex: " + ex);
                }
            }
        }
        return videoConfigByRole;
    }

    /**
     * 按类型请求房间配置，同一类型 24 小时内只请求一次
     */
    public static void requestRoomConf(int requestType) {
        byte[] switches = SwordSwitches.switches8;
        // Returns early only when the switch bit is set and the proxy claims the call.
        if (switches != null && ((switches[56] >> 0) & 1) > 0 && SwordProxy.proxyOneArg(requestType, null, 17249).isSupported) {
            return;
        }
        LogUtil.i("AvLocalConfController ", "requestRoomConf, from: " + requestType);
        // Both flags are checked for expiry on every call, whatever requestType is, so a type-1
        // call can also clear an expired type-2 flag.
        if (roomConfRequested) {
            long elapse = System.currentTimeMillis() - lastRoomConfRequestTime;
            // DAY_MILLS is 86,400,000 ms. A type-1 request at time t is sent, another at t+23h is
            // skipped, and one at t+24h clears the flag and sends again.
            if (elapse >= DAY_MILLS) {
                roomConfRequested = false;
            }
        }
        if (secondaryConfRequested) {
            long elapse = System.currentTimeMillis() - lastSecondaryConfRequestTime;
            if (elapse >= DAY_MILLS) {
                secondaryConfRequested = false;
            }
        }
        // Types other than 1 and 2 only run the expiry checks above and send nothing.
        if (requestType == 1) {
            if (!roomConfRequested) {
                // Both types issue the same getRoomConf call with an empty WeakReference, so no
                // listener gets the reply; they differ only in which flag and timestamp guard
                // them.
                LiveContext.getMelviZo().getRoomConf(new WeakReference<>(null));
                // The timestamp is set after the call is issued; the flag then turns repeated
                // calls within the day into no-ops.
                lastRoomConfRequestTime = System.currentTimeMillis();
                roomConfRequested = true;
            }
        } else if (requestType == 2) {
            if (!secondaryConfRequested) {
                LiveContext.getMelviZo().getRoomConf(new WeakReference<>(null));
                lastSecondaryConfRequestTime = System.currentTimeMillis();
                secondaryConfRequested = true;
            }
        }
    }
}
