package com.tencent.ralroza.common.data;

import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class KtvConfig {

    /** The IM SDK app id the party room's AV data joins its group with (the debug override, else the build's default). */
    public static final String appId = String.valueOf(app.report.KaraokeConfig.DebugImsdkConfig.getDebugImsdkAppId());

    //配置静态变量
    private static final String ARG_GLOBAL_GROUP_ID = "BigGroup";
    private static final String ARG_GLOBAL_GROUP_ID_DEFAULT = "@TGS#bPCM6J2EH";


    public static String getHornGroupId() {
        if (SwordSwitches.switches6 != null && ((SwordSwitches.switches6[87] >> 1) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 12698);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        // If the "KTV"/"BigGroup" config entry is missing or empty, the built-in group id is used
        // instead, so this never returns an empty id.
        String groupId = KaraokeProvider.getConfigStore().getString("KTV", ARG_GLOBAL_GROUP_ID);
        if (TextUtils.isEmpty(groupId)) {
            groupId = ARG_GLOBAL_GROUP_ID_DEFAULT;
        }
        LogUtil.i("KtvConfig", "global horn group id: " + groupId);

        return groupId;
    }

    /**
     * Fixed at 60 and not read from config.
     */
    public static int getHornLimit() {
        return 60;
    }

    /**
     * Seconds between room heartbeats until the server's reply sets its own interval; replies of 5
     * or less fall back to the same 10.
     */
    public static int getDefaultHeartbeatInterval() {
        return 10;
    }
}
