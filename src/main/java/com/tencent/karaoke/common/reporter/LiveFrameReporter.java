/*
 * Sends per-frame video statistics of a live stream to RtcTechReport. One anchor report comes from
 * the first local statistics entry, and one audience report comes from each remote entry whose
 * room UID belongs to the main room or to the second, local room. isValidData filters out local
 * entries whose bitrates, frame rates and video size are all zero. The SDK tag is 111 when the
 * live controller's RTC config reports SDK type 1, and 101 otherwise. isValidData and reportFrames
 * first test a bit of SwordSwitches.switches8 and may end with SwordProxy's result instead.
 */
package com.tencent.karaoke.common.reporter;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.LiveContext;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.ralroza.common.rtc.rtcReport.RtcTechReport;

import rtc.data.LocalQualityStats;
import rtc.data.QualityStats;
import rtc.data.RemoteQualityStats;
import app.live.stream.LiveStreamRoomInfo;
import util.text.StringUtils;

public class LiveFrameReporter {

    private static final String TAG = "LiveFrameReporter";

    /**
     * The instance is created when getInstance first loads this holder class, through the JVM's
     * class initialization.
     */
    public static class SingletonHolder {
        public static LiveFrameReporter INSTANCE = new LiveFrameReporter();
    }

    public LiveFrameReporter() {
    }

    public static LiveFrameReporter getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Returns false for null or when all six numbers are zero; one non-zero value is enough, so an
     * entry that is all 0 except a video FPS of 15 is valid. On the switch path, SwordProxy's
     * Boolean is returned as is.
     */
    public final boolean isValidData(LocalQualityStats localQualityStats) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[42] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(localQualityStats, this, 17141);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        if (localQualityStats == null) {
            return false;
        }
        if (localQualityStats.getAudioBitrate() == 0 && localQualityStats.getSendFrameRate() == 0 && localQualityStats.getVideoWidth() == 0 && localQualityStats.getVideoBitrate() == 0 && localQualityStats.getVideoFPS() == 0 && localQualityStats.getVideoHeight() == 0) {
            return false;
        }
        LogUtil.i(TAG, "isValidData");
        return true;
    }

    /**
     * The first room info is the main room and must carry room info; the second is optional and
     * only matches remote entries. Without the main room or the stats nothing is sent.
     */
    public void reportFrames(LiveStreamRoomInfo liveStreamRoomInfo, LiveStreamRoomInfo localLiveStreamRoomInfo, QualityStats qualityStats) {
        byte[] switches8 = SwordSwitches.switches8;
        int index = 0;
        if (switches8 != null && (switches8[40] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{liveStreamRoomInfo, localLiveStreamRoomInfo, qualityStats}, this, 17128).isSupported) {
            return;
        }
        if (liveStreamRoomInfo == null || liveStreamRoomInfo.getRoomInfo() == null || qualityStats == null) {
            return;
        }
        // Only the first local entry is considered; an empty list or a null first entry skips the
        // anchor report but not the remote loop.
        if (!(qualityStats.getLocalQualityStats() == null || qualityStats.getLocalQualityStats().size() <= 0 || qualityStats.getLocalQualityStats().get(0) == null)) {
            LocalQualityStats localQualityStats = qualityStats.getLocalQualityStats().get(0);
            if (isValidData(localQualityStats)) {
                // Missing anchor info reports uid 0.
                long anchorUid = liveStreamRoomInfo.getRoomInfo().stAnchorInfo != null ? liveStreamRoomInfo.getRoomInfo().stAnchorInfo.uid : 0L;
                RtcTechReport.Companion.reportLiveAnchorFrame(liveStreamRoomInfo.getRoomId(), liveStreamRoomInfo.getRoomUid(), 1, anchorUid, 1,
                        liveStreamRoomInfo.getRoleType(), liveStreamRoomInfo.getShowId(), localQualityStats.getVideoFPS(),
                        localQualityStats.getSendFrameRate(), LiveContext.getLiveController().getRtcConfig().getSdkType() == 1 ? 111 : 101);
            }
        }
        if (qualityStats.getRemoteQualityStats() != null && qualityStats.getRemoteQualityStats().size() > 0) {
            for (; index < qualityStats.getRemoteQualityStats().size(); index++) {
                RemoteQualityStats remoteQualityStats = qualityStats.getRemoteQualityStats().get(index);
                if (remoteQualityStats == null) {
                    continue;
                }
                StringUtils stringUtils = StringUtils.instance;
                long anchorUid;
                RtcTechReport.Companion companion;
                String roomId;
                String roomUid;
                int roleType;
                String showId;
                int videoFps;
                int sdkType;
                // The main room is tested first, so an entry whose room UID matches both rooms is
                // reported against the main room.
                if (stringUtils.contentEquals(remoteQualityStats.getRoomUID(), liveStreamRoomInfo.getRoomUid())) {
                    anchorUid = liveStreamRoomInfo.getRoomInfo().stAnchorInfo != null ? liveStreamRoomInfo.getRoomInfo().stAnchorInfo.uid : 0L;
                    companion = RtcTechReport.Companion;
                    roomId = liveStreamRoomInfo.getRoomId();
                    roomUid = liveStreamRoomInfo.getRoomUid();
                    roleType = liveStreamRoomInfo.getRoleType();
                    showId = liveStreamRoomInfo.getShowId();
                    videoFps = remoteQualityStats.getVideoFPS();
                    if (LiveContext.getLiveController().getRtcConfig().getSdkType() != 1) {
                        sdkType = 101;
                    } else {
                        sdkType = 111;
                    }
                } else {
                    // Entries matching neither room are skipped, as are all non-main entries when
                    // there is no local room info.
                    if (localLiveStreamRoomInfo == null || !stringUtils.contentEquals(remoteQualityStats.getRoomUID(), localLiveStreamRoomInfo.getRoomUid())) {
                        continue;
                    }
                    // Here the room info itself may be null, and either null gives anchor uid 0.
                    anchorUid = localLiveStreamRoomInfo.getRoomInfo() != null && localLiveStreamRoomInfo.getRoomInfo().stAnchorInfo != null ? localLiveStreamRoomInfo.getRoomInfo().stAnchorInfo.uid : 0L;
                    companion = RtcTechReport.Companion;
                    roomId = localLiveStreamRoomInfo.getRoomId();
                    roomUid = localLiveStreamRoomInfo.getRoomUid();
                    roleType = localLiveStreamRoomInfo.getRoleType();
                    showId = localLiveStreamRoomInfo.getShowId();
                    videoFps = remoteQualityStats.getVideoFPS();
                    if (LiveContext.getLiveController().getRtcConfig().getSdkType() != 1) {
                        sdkType = 101;
                    } else {
                        sdkType = 111;
                    }
                }
                // Audience reports carry only the remote video FPS, while the anchor report also
                // sends the send frame rate.
                companion.reportLiveAudienceFrame(roomId, roomUid, 0, anchorUid, 1, roleType, showId, videoFps, sdkType);
            }
        }
    }
}
