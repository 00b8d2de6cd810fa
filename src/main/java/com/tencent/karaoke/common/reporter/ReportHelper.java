/*
 * Sends two kinds of ReadOperationReport to the ClickReportManager singleton. reportTypeTwo uses
 * the ids in ReportIds.idsSecond and reportTypeOne those in idsThird, and each writes type into
 * int1, extra into str5 and value into int2. The upgrade and close helpers pass their page id,
 * source and timestamp straight through in that order. Both senders first test a bit of
 * SwordSwitches.switches1 and skip their work when SwordProxy answers as supported.
 */
package com.tencent.karaoke.common.reporter;

import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport;
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

public class ReportHelper {
    public static void reportTypeTwo(int type, String extra, long value) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[64] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{type, extra, value}, null, 518).isSupported) {
            return;
        }
        // The three ids are read from the array in order, so this report is 248, 248300,
        // 248300010.
        AbstractClickReport readOperationReport = new ReadOperationReport(ReportIds.getIdsSecond()[0], ReportIds.getIdsSecond()[1], ReportIds.getIdsSecond()[2]);
        readOperationReport.setFieldsInt1((long) type);
        readOperationReport.setFieldsStr5(extra);
        readOperationReport.setFieldsInt2(value);
        ClickReportManager.getInstance().report(readOperationReport);
    }

    public static void reportTypeOne(int type, String extra, long value) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[65] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{type, extra, value}, null, 525).isSupported) {
            return;
        }
        // Same fields as reportTypeTwo; only the third id differs, 248300011 instead of 248300010.
        AbstractClickReport readOperationReport = new ReadOperationReport(ReportIds.getIdsThird()[0], ReportIds.getIdsThird()[1], ReportIds.getIdsThird()[2]);
        readOperationReport.setFieldsInt1((long) type);
        readOperationReport.setFieldsStr5(extra);
        readOperationReport.setFieldsInt2(value);
        ClickReportManager.getInstance().report(readOperationReport);
    }

    /** The new version notice's upgrade click: reportTypeTwo (idsSecond), the first of its two click reports. */
    public static void reportUpgradeClick(int pageId, String source, long timestamp) {
        reportTypeTwo(pageId, source, timestamp);
    }

    /** The new version notice's close click: reportTypeOne (idsThird). */
    public static void reportCloseClick(int pageId, String source, long timestamp) {
        reportTypeOne(pageId, source, timestamp);
    }

    public static class ReportIds {
        public static final int[] idsFirst = {247, 247300, 247300003};
        public static final int[] idsSecond = {248, 248300, 248300010};
        public static final int[] idsThird = {248, 248300, 248300011};

        /**
         * Returns the shared array itself, not a copy, so writing into it changes the ids of every
         * later report.
         */
        public static int[] getIdsSecond() {
            return idsSecond;
        }

        public static int[] getIdsThird() {
            return idsThird;
        }
    }
}
