/*
 * Collects live room reports under one id triple, 240/240090/240090001, and tells events apart by
 * int1: 10 for a cost time, 11 for the anchor's room end, 12 for the record config, 13 for the
 * record info and 14 for reportEvent14's value. fillRoomInfo adds room fields and cached benchmark
 * scores to every event except 14. The singleton keeps reportCount across calls: increaseCount
 * adds one, the anchor end event sends it and reportRoomEnd resets it. The report methods first
 * test a bit of SwordSwitches.switches8 and may stop early through SwordProxy.
 */
package com.tencent.karaoke.common.reporter;

import com.tencent.karaoke.LiveContext;
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport;
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.rtcmediaprocessor.videoprocessor.LiveRecordConfigHelper;

import app.account.AccountFacade;
import app.device3.BenchmarkDeviceInfo;
import app.device3.BenchmarkEvaluator;
import ralvibex.RoomInfo;

public class RoomReporter {
    /**
     * Changed only by increaseCount and by the reset in reportRoomEnd; sent as int7 of event 11.
     */
    public int reportCount = 0;
    /**
     * Shared by every event here; int1 is what separates them.
     */
    public final int[] reportIds = {240, 240090, 240090001};

    public static class SingletonHolder {
        public static RoomReporter INSTANCE = new RoomReporter();
    }

    public static RoomReporter getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public RoomReporter() {
    }

    public void increaseCount() {
        this.reportCount++;
    }

    /**
     * Fills str1 to str4 and int2 to int4, so callers can set int5 and above and str5 after it
     * without overwriting anything; a null report is ignored.
     */
    public final void fillRoomInfo(ReadOperationReport readOperationReport) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[47] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(readOperationReport, this, 17179).isSupported) {
            return;
        }
        if (readOperationReport == null) {
            return;
        }
        RoomInfo roomInfo = LiveContext.getLiveController().getRoomInfo();
        boolean isAnchor = false;
        // str1 is "1" only when room info and its anchor info exist and the anchor uid equals
        // AccountFacade's getLastLoginTime() value; otherwise it is "0".
        if (!(roomInfo == null || roomInfo.stAnchorInfo == null || roomInfo.stAnchorInfo.uid != AccountFacade.instance.getLastLoginTime())) {
            isAnchor = true;
        }
        readOperationReport.setFieldsStr1(isAnchor ? "1" : "0");
        // Benchmark scores are written even when the room info is null.
        BenchmarkDeviceInfo cachedInfo = BenchmarkEvaluator.instance.getCachedInfo();
        readOperationReport.setFieldsInt2((long) cachedInfo.getCpuScore());
        readOperationReport.setFieldsInt3((long) cachedInfo.getGpuScore());
        readOperationReport.setFieldsInt4((long) cachedInfo.getMemoryMb());
        // Without room info, str2 to str4 stay unset.
        if (roomInfo != null) {
            readOperationReport.setFieldsStr2(roomInfo.strRoomId);
            readOperationReport.setFieldsStr3(roomInfo.strShowId);
            // The RTC SDK type is sent as its decimal string.
            readOperationReport.setFieldsStr4(String.valueOf(roomInfo.emRtcSdkType));
        }
    }

    public void reportEvent10(long costTime) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[44] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(costTime, this, 17154).isSupported) {
            return;
        }
        ReadOperationReport readOperationReport = new ReadOperationReport(this.reportIds[0], this.reportIds[1], this.reportIds[2]);
        readOperationReport.setFieldsInt1(10L);
        fillRoomInfo(readOperationReport);
        readOperationReport.setFieldsInt5(costTime);
        ClickReportManager.getInstance().report(readOperationReport);
    }

    /**
     * Events go out in this order: record info (13) for an anchor, then the anchor end event (11)
     * when room info exists, then the counter reset; resetting first would send int7 = 0.
     */
    public void reportRoomEnd(boolean isAnchor, int endReason) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[46] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{isAnchor, endReason}, this, 17173).isSupported) {
            return;
        }
        if (isAnchor) {
            reportRecordInfo();
        }
        RoomInfo roomInfo = LiveContext.getLiveController().getRoomInfo();
        if (roomInfo != null && isAnchor) {
            // Missing anchor info reports uid 0.
            reportAnchorEvent(roomInfo.stAnchorInfo == null ? 0L : roomInfo.stAnchorInfo.uid, endReason);
        }
        // The reset runs for non-anchors too, so each room end restarts the count; for example,
        // three increaseCount calls give an anchor event with int7 = 3, and afterwards the count
        // is 0.
        this.reportCount = 0;
    }

    public final void reportAnchorEvent(long anchorUid, int endReason) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[45] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{anchorUid, endReason}, this, 17161).isSupported) {
            return;
        }
        ReadOperationReport readOperationReport = new ReadOperationReport(this.reportIds[0], this.reportIds[1], this.reportIds[2]);
        readOperationReport.setFieldsInt1(11L);
        fillRoomInfo(readOperationReport);
        readOperationReport.setFieldsInt5(anchorUid);
        readOperationReport.setFieldsInt6(endReason);
        readOperationReport.setFieldsInt7((long) this.reportCount);
        ClickReportManager.getInstance().report(readOperationReport);
    }

    public final void reportRecordInfo() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[46] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 17169).isSupported) {
            return;
        }
        ReadOperationReport readOperationReport = new ReadOperationReport(this.reportIds[0], this.reportIds[1], this.reportIds[2]);
        readOperationReport.setFieldsInt1(13L);
        fillRoomInfo(readOperationReport);
        LiveRecordConfigHelper.CloseFilterConfigInfo closeFilterConfig = LiveRecordConfigHelper.INSTANCE.getCloseFilterConfig();
        // Without a close-filter config, only int1 and the room fields are sent.
        if (closeFilterConfig != null) {
            readOperationReport.setFieldsInt5((long) closeFilterConfig.getFilterCostTime());
            readOperationReport.setFieldsInt6((long) closeFilterConfig.getBeautyCostTime());
            readOperationReport.setFieldsInt7((long) closeFilterConfig.getFrame());
            readOperationReport.setFieldsStr5(closeFilterConfig.isShowTips() ? "1" : "0");
        }
        ClickReportManager.getInstance().report(readOperationReport);
    }

    public void reportRecordConfig() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[45] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 17164).isSupported) {
            return;
        }
        ReadOperationReport readOperationReport = new ReadOperationReport(this.reportIds[0], this.reportIds[1], this.reportIds[2]);
        readOperationReport.setFieldsInt1(12L);
        fillRoomInfo(readOperationReport);
        LiveRecordConfigHelper configHelper = LiveRecordConfigHelper.INSTANCE;
        // The local modify status goes into str5 as text; int5 and int6 hold the preview widths of
        // the live camera config and the benchmark camera config.
        readOperationReport.setFieldsStr5(String.valueOf(configHelper.getLocalModifyStatus()));
        readOperationReport.setFieldsInt5((long) configHelper.getLiveCameraConfig().getPreviewSize().getWidth());
        readOperationReport.setFieldsInt6((long) configHelper.getBenchmarkCameraConfig().getPreviewSize().getWidth());
        ClickReportManager.getInstance().report(readOperationReport);
    }

    /**
     * Skips fillRoomInfo: str1 holds the device brand instead of the anchor flag, int6 holds the
     * getLastLoginTime() value, and no room id, show id or SDK type is sent.
     */
    public void reportEvent14(int value) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[47] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(value, this, 17183).isSupported) {
            return;
        }
        AbstractClickReport readOperationReport = new ReadOperationReport(this.reportIds[0], this.reportIds[1], this.reportIds[2]);
        readOperationReport.setFieldsInt1(14L);
        BenchmarkDeviceInfo cachedInfo = BenchmarkEvaluator.instance.getCachedInfo();
        readOperationReport.setFieldsInt2((long) cachedInfo.getCpuScore());
        readOperationReport.setFieldsInt3((long) cachedInfo.getGpuScore());
        readOperationReport.setFieldsInt4((long) cachedInfo.getMemoryMb());
        readOperationReport.setFieldsStr1(cachedInfo.getBrand());
        readOperationReport.setFieldsInt5((long) value);
        readOperationReport.setFieldsInt6(AccountFacade.instance.getLastLoginTime());
        ClickReportManager.getInstance().report(readOperationReport);
    }
}
