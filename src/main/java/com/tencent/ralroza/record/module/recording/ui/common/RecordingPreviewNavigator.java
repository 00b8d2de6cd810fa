/*
 * Opens the add-video preview screen, either with recording data already prepared or from a saved
 * local audio work, and checks whether a saved work is usable. navigateToPreview and
 * navigateToPreviewAlt forward their data unchanged. navigateFromLocalOpus first parks the work in
 * the shared static holder, fills a RecordingToPreviewData from the work's fields and enters the
 * recording flow state with the work's type, then opens the screen. The holder keeps one work
 * until takeOpusInfo hands it over and clears it.
 */
package com.tencent.ralroza.record.module.recording.ui.common;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.database.entity.user.LocalOpusInfoCacheData;
import com.tencent.karaoke.util.StringUtils;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.record.data.EnterRecordingData;
import com.tencent.ralroza.record.data.RecordFlowState;
import com.tencent.ralroza.record.data.RecordType;
import com.tencent.ralroza.record.data.RecordingToPreviewData;
import com.tencent.ralroza.record.util.RecordMvUtil;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import app.report.ScoreFlags;

public class RecordingPreviewNavigator {
    /**
     * One process-wide holder; a later navigateFromLocalOpus overwrites a work not yet taken.
     */
    public static OpusInfoHolder holder = new OpusInfoHolder();

    public static class OpusInfoHolder {
        public LocalOpusInfoCacheData opusInfo;

        public static void setOpusInfo (OpusInfoHolder holder, LocalOpusInfoCacheData opusInfo) {
            holder.storeOpusInfo(opusInfo);
        }

        /**
         * Hands the work over once and clears it, so a second call gives null until the next
         * store.
         */
        public LocalOpusInfoCacheData takeOpusInfo () {
            LocalOpusInfoCacheData opusData = this.opusInfo;
            opusInfo = null;
            return opusData;
        }

        public final void storeOpusInfo(LocalOpusInfoCacheData opusInfo) {
            this.opusInfo = opusInfo;
        }
    }

    public static void navigateToPreview(KtvBaseFragment fragment, RecordingToPreviewData data) {
        byte[] switches = SwordSwitches.switches10;
        // When this switch bit is set and the proxy reports the call as supported, navigation is
        // skipped; the other static methods use the same guard.
        if (switches != null && ((switches[231] >> 5) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{fragment, data}, null, 23454);
            if (proxyResult.isSupported) {
                return;
            }
        }
        PreviewNavigator.INSTANCE.openAddVideoPreview(fragment, data);
    }

    public static void navigateToPreviewAlt(KtvBaseFragment fragment, RecordingToPreviewData data) {
        byte[] switches = SwordSwitches.switches10;
        if (switches != null && ((switches[232] >> 7) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{fragment, data}, null, 23464);
            if (proxyResult.isSupported) {
                return;
            }
        }

        PreviewNavigator.INSTANCE.openAddVideoPreview(fragment, data);
    }

    public static void navigateFromLocalOpus(KtvBaseFragment fragment, LocalOpusInfoCacheData data) {
        byte[] switches = SwordSwitches.switches10;
        if (switches != null && ((switches[229] >> 4) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{fragment, data}, null, 23437);
            if (proxyResult.isSupported) {
                return;
            }
        }

        // Without video support the method returns before storing the work or changing the flow
        // state.
        if (!RecordMvUtil.supportVideo()) {
            return;
        }

        // Stored before the screen opens, so it is in place for the next takeOpusInfo call.
        OpusInfoHolder.setOpusInfo(getHolder(), data);

        RecordingToPreviewData viewData = new RecordingToPreviewData();
        viewData.mSongId = data.songId;
        viewData.mSongTitle = data.songName;
        viewData.mTotalScore = data.totalScore;
        viewData.setMABSection(new TimeSlot(data.segmentStart, data.segmentEnd));
        // The record range covers the whole audio, from 0 to its duration, while the segment
        // bounds go only into the MAB section slot.
        viewData.mRecordStartTime = 0L;
        viewData.mRecordEndTime = data.duration;
        LogUtil.i(
                "ModifyVideoNavigation",
                util.text.StringUtils.INSTANCE.format(
                        "LocalAudioAddVideo -> isSegment:%b, SegmentStartTime:%d, SegmentEndTime:%d",
                        data.isSegment, viewData.mRecordStartTime, viewData.mRecordEndTime
                )
        );
        viewData.mAddVideoFlag = 1;
        viewData.mLocalAudioPath = data.filePath;
        viewData.mLocalAudioId = data.opusId;
        viewData.iActivityId = data.activityId;
        // The chorus title is copied only when that flag bit of opusType is clear.
        if (ScoreFlags.isBit4Clear(data.opusType)) {
            viewData.mRoleTitle = data.chorusTitle;
        }
        // One type drives both the preview data and the flow state entered below.
        RecordType type = RecordType.Companion.fromOpusType(data.opusType);
        viewData.mRecordType = type;

        EnterRecordingData enterData = EnterRecordingData.Companion.createDefault();
        enterData.setRequestWorkType(type);

        // Entered before navigation, so the flow state already carries the work's type when the
        // preview opens.
        RecordFlowState.INSTANCE.onEnter(enterData,false);

        PreviewNavigator.INSTANCE.openAddVideoPreview(fragment, viewData);
    }

    public static OpusInfoHolder getHolder() {
        return holder;
    }

    /**
     * Rejects a work with an empty song id, song name or file path, or with a duration under 500.
     * Example: a duration of 499 gives false, and 500 passes.
     */
    public static boolean isOpusValid(LocalOpusInfoCacheData data) {
        byte[] switches = SwordSwitches.switches10;
        if (switches != null && ((switches[233] >> 7) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(data, null, 23472);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
        }

        if (StringUtils.isEmpty(data.songId)) {
            return false;
        }
        if (StringUtils.isEmpty(data.songName)) {
            return false;
        }
        if (StringUtils.isEmpty(data.filePath)) {
            return false;
        }
        if (data.duration < 500L) {
            return false;
        }

        return true;
    }
}
