/*
 * Wraps a ClickReportManager to send export statistics as read-operation reports. Every report
 * uses the same three type ids and sets string field 5 to "my-center". reportExportInt and
 * reportExport build the record and route it through report, which forwards it to the shared
 * manager. reportExportResult and reportExportedSong map the call shapes of another caller onto
 * those two methods. Each building method, and report itself, can be taken over by SwordProxy when
 * its switch bit is set.
 */
package com.tencent.karaoke.common.reporter;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport;
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.Locale;

public class ExportReporter {

    /**
     * Set by the constructor and used by report for every send; a null manager fails only when the
     * first report is sent.
     */
    public ClickReportManager reportManager;

    public ExportReporter(ClickReportManager reportManager) {
        this.reportManager = reportManager;
    }

    public void reportExportInt(long data) {
        byte[] clzArray = SwordSwitches.switches23;
        // Reads bit 0 of byte 123, while reportExport reads bit 3 of the same byte, so the two
        // methods are switched separately.
        if (clzArray != null && ((clzArray[123] >> 0) & 0x01) > 0) {
            if (SwordProxy.proxyOneArg(data, this, 53785).isSupported) {
                return;
            }
        }

        LogUtil.i("ExportReporter", "exportReport int1:" + data);
        ReadOperationReport readOperationReport = new ReadOperationReport(
                288,
                288998,
                288998999);
        // The single value is all this record carries beyond the fixed ids and the "my-center"
        // tag.
        readOperationReport.setFieldsInt1(data);
        readOperationReport.setFieldsStr5("my-center");

        report(readOperationReport);
    }

    public void reportExport(long in1, long ugcmask1, String prd_id, String songid, long touid) {
        byte[] clzArray = SwordSwitches.switches23;
        if (clzArray != null && ((clzArray[123] >> 3) & 0x01) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{in1, ugcmask1, prd_id, songid, touid}, this, 53788).isSupported) {
                return;
            }
        }

        // Locale.US keeps the %d values in plain ASCII digits whatever the device locale is.
        LogUtil.i("ExportReporter", String.format(Locale.US, "exportReport. in1 -->%d; ugcmask1 -->%d; prd_id -->%s; songid -->%s; toUid -->%d", in1, ugcmask1, prd_id, songid, touid));
        ReadOperationReport readOperationReport = new ReadOperationReport(288, 288998, 288998999);
        readOperationReport.setFieldsStr5("my-center");
        readOperationReport.setFieldsInt1(in1);
        readOperationReport.setUgcMask1(ugcmask1);
        readOperationReport.setUgcId(prd_id);
        readOperationReport.setSongId(songid);
        readOperationReport.setToUid(touid);

        report(readOperationReport);
    }

    /** The result of an export run, under the name the download-manage list calls (reportExportInt). */
    public void reportExportResult(long result) {
        reportExportInt(result);
    }

    /** One exported song, as the download-manage list gives it; the list has no target user (0). */
    public void reportExportedSong(long result, long ugcMask, String songMid, String ugcId, long size) {
        // The argument order differs between the two methods. The song's ugcId goes into the
        // prd_id slot, which reportExport stores as the ugc id, and songMid goes into the songid
        // slot.
        reportExport(result, ugcMask, ugcId, songMid, 0);
    }

    /**
     * Every report built in this class passes through here, so this one proxy check can intercept
     * all export sends before they reach reportManager.
     */
    public void report(AbstractClickReport clickReport) {
        byte[] clzArray = SwordSwitches.switches23;
        if (clzArray != null && ((clzArray[122] >> 6) & 0x01) > 0) {
            if (SwordProxy.proxyOneArg(clickReport, this, 53783).isSupported) {
                return;
            }
        }

        reportManager.report(clickReport);
    }
}
