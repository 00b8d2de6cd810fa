/*
 * Sends live-streaming statistics through StatReporter from static methods, each of which logs its
 * input and then reports it. The config-setting stage codes travel as the value under COMMAND_ID,
 * while frame-delay reports build named events with a delay and an extra string. Each method first
 * goes through a SwordProxy guard that can return before anything is logged or sent.
 */
package com.tencent.karaoke.module.report;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import statistic.StatReporter;

public class RtcReport {
    public static final String TAG = "RtcReport";
    /**
     * Stage codes 1001 to 1004 for reportLiveConfigSetting, all sent under the same command id.
     */
    public static class LIVE_CONFIG_SETTING {
        public static final int LIVE_PARAMS_INIT = 1001;
        public static final int LIVE_NETWORK_QUATILY_CHANGE = 1002;
        public static final int LIVE_PARAMS_UP = 1003;
        public static final int LIVE_PARAMS_DOWN = 1004;

        public static String COMMAND_ID = "ralroza.live.config.setting_new";
    }

    public static void reportLiveConfigSetting(int stage) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[214] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(stage, null, 18513).isSupported)
            return;
        LogUtil.d(TAG, "reportLiveConfigSetting -> code = " + stage);
        // The stage is passed as the report value and the third argument is left null.
        StatReporter.report(LIVE_CONFIG_SETTING.COMMAND_ID, stage, null);
    }

    public static void reportLiveFrameDelayByCdn(String roomId, long timeDelay, String anchorUid, String anchorRtcType, String cdnUrl) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[214] >> 6 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{roomId, timeDelay, anchorUid, anchorRtcType, cdnUrl}, null, 18519).isSupported)
            return;
        LogUtil.d(TAG, "reportLiveFrameDelayByCdn -> roomId = " + roomId + "    timeDelay = " + timeDelay + "     anchorUid =  " + anchorUid
                + "       anchorRtcType = " + anchorRtcType
                + "    cdnUrl = " + cdnUrl);
        // The fields are joined as key=value pairs separated by "&", for example
        // roomid=r1&anchorUid=u9&cdnUrl=…&anchorRtcType=….
        String extra = "roomid=" + roomId + "&anchorUid=" + anchorUid + "&cdnUrl=" + cdnUrl + "&anchorRtcType=" + anchorRtcType;
        // The CDN URL is sent twice, once in its own setter and once inside the extra string.
        StatReporter.createEvent("ralroza.rtc.cdn_time_delay").setDelay(timeDelay).setCdnUrl(cdnUrl).setExtra(extra).send();
    }

    public static void reportLiveFrameDelayByRTC(String roomId, long timeDelay, String anchorUid, String anchorRtcType) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[215] >> 0 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{roomId, timeDelay, anchorUid, anchorRtcType}, null, 18521).isSupported)
            return;
        LogUtil.d(TAG, "reportLiveFrameDelayByRTC -> roomId = " + roomId + "    timeDelay = " + timeDelay + "     anchorUid =  " + anchorUid
                + "       anchorRtcType = " + anchorRtcType);
        // Same layout as the CDN variant but without cdnUrl, and sent under a separate event name.
        String extra = "roomid=" + roomId + "&anchorUid=" + anchorUid + "&anchorRtcType=" + anchorRtcType;

        StatReporter.createEvent("ralroza.rtc.privte_time_delay").setDelay(timeDelay).setExtra(extra).send();
    }
}
