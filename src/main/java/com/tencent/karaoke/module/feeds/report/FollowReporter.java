/*
 * Builds click reports for follow actions, UGC entry clicks and song-menu exposures, and hands
 * each one to the ClickReportManager passed to the constructor. The named wrappers, such as
 * reportRecFollowResult or reportFollowClickTab8, only forward to reportFollow, reportAttention,
 * reportUgcEntry or reportUgcEntryAlt with their arguments reordered or defaulted. Those four
 * methods first test a bit of SwordSwitches.switches16 and return without reporting when
 * SwordProxy says the call was handled; the two menu-exposure methods have no such check.
 */
package com.tencent.karaoke.module.feeds.report;

import com.tencent.karaoke.common.reporter.ClickReportManager;
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;
import com.tencent.karaoke.common.reporter.click.report.WriteOperationReport;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

public class FollowReporter {

    /**
     * Public and not final, so it may be replaced after construction; each report goes to whatever
     * manager the field holds at call time.
     */
    public ClickReportManager reportManager;

    public FollowReporter(ClickReportManager reportManager) {
        this.reportManager = reportManager;
    }

    public void reportFollow(long to_uid, Integer frompage, String traceId, String algoKey,
                             String recType, String sourceId, boolean isFollow) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[228] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{to_uid, frompage, traceId, algoKey,
                recType, sourceId, isFollow}, this, 37826).isSupported) {
            return;
        }

        // Follow and attention reports use the same three ids, and the last argument carries the
        // isFollow flag into the report.
        WriteOperationReport report = new WriteOperationReport(371, 371005, 371005001, isFollow);
        report.setToUid(to_uid);
        // A null page leaves the from-page field unset instead of failing on unboxing.
        if (frompage != null) {
            report.setFromPage(frompage);
        }
        report.setFieldsStr5("attention");
        report.setRelationType(-1L);

        report.setTraceId(traceId);
        // Long.parseLong throws NumberFormatException for null or non-numeric text. A bad recType
        // therefore skips both rec fields, and a bad sourceId skips only the source id. The
        // algorithm type is already set by then, and the report is still sent.
        try {
            report.setAlgorithmType(algoKey);
            report.setRecType(Long.parseLong(recType));
            report.setRecSourceId(Long.parseLong(sourceId));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        reportManager.report(report);
    }

    /**
     * A live room's follow of its anchor: the from page, the anchor, the room (as the trace), 1 when
     * the follow came from outside the top bar (as the rec type) and the live's source id.
     */
    public void reportFollow(int fromPage, long toUid, String roomId, int fromOutside, String sourceId) {
        // fromOutside goes through String.valueOf only so that reportFollow can parse it back: 1
        // becomes "1" and then rec type 1. The algorithm key is null and the follow flag is true.
        reportFollow(toUid, fromPage, roomId, null, String.valueOf(fromOutside), sourceId, true);
    }

    /**
     * Same event as reportFollow, but without the trace, algorithm or recommendation fields.
     */
    public void reportAttention(long toUid, Integer fromPage, boolean isAttention) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[227] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{toUid, fromPage, isAttention}, this, 37819).isSupported) {
            return;
        }

        WriteOperationReport report = new WriteOperationReport(371, 371005, 371005001, isAttention);
        report.setToUid(toUid);
        if (fromPage != null) {
            report.setFromPage(fromPage);
        }
        report.setFieldsStr5("attention");
        report.setRelationType(-1L);
        reportManager.report(report);
    }

    public void reportUgcEntry(int index, long uid, String ugcId, long mask, String songId) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[229] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{index, uid, ugcId, mask, songId}, this, 37834).isSupported) {
            return;
        }

        ReadOperationReport report;
        // reportUgcEntry and reportUgcEntryAlt fill the same fields and differ in their report
        // ids. The index goes to int field 3, and the product type is fixed at -1.
        report = new ReadOperationReport(248, 248110, 248110310);
        report._setFieldsInt3(index);
        report.setToUid(uid);
        report.setUgcId(ugcId);
        report.setUgcMask1(mask);
        report.setSongId(songId);
        report.setPrdType(-1L);
        reportManager.report(report);
    }

    public void reportUgcEntryAlt(int index, long uid, String ugc_id, long mask, String content) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[230] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{index, uid, ugc_id, mask, content}, this, 37842).isSupported) {
            return;
        }

        ReadOperationReport report;
        report = new ReadOperationReport(248, 248112, 248112310);
        report._setFieldsInt3(index);
        report.setToUid(uid);
        report.setUgcId(ugc_id);
        report.setUgcMask1(mask);
        // The last argument, whatever it holds, is written as the song id.
        report.setSongId(content);
        report.setPrdType(-1L);
        reportManager.report(report);
    }

    /** The follow click of a feed card on the follow tab (8): the UGC entry report. */
    public void reportFollowClickTab8(int position, long uid, String ugcId, long mask, String songId) {
        reportUgcEntry(position, uid, ugcId, mask, songId);
    }

    /** The follow click of a feed card on the recommend tab (128): the other UGC entry report. */
    public void reportFollowClickTab128(int position, long uid, String ugcId, long mask, String songId) {
        reportUgcEntryAlt(position, uid, ugcId, mask, songId);
    }

    /** The result of a follow from a recommended feed: the follow report with its recommendation fields. */
    public void reportRecFollowResult(long toUid, Integer fromPage, String traceId, String algoKey, String recType, String sourceId,
                                      boolean isFollow) {
        reportFollow(toUid, fromPage, traceId, algoKey, recType, sourceId, isFollow);
    }

    /** The result of a follow without recommendation fields. */
    public void reportFollowResult(long toUid, Integer fromPage, boolean isFollow) {
        reportAttention(toUid, fromPage, isFollow);
    }

    /** A song's more-menu was shown in a song list of the given report type. */
    public void reportMenuExposure(int reportType, String songMid) {
        // This method has no proxy check, so the report is built and sent unconditionally; the
        // report type goes to int field 1.
        ReadOperationReport report = new ReadOperationReport(248, 248114, 248114001);
        report._setFieldsInt1(reportType);
        report.setSongId(songMid);
        reportManager.report(report);
    }

    /** The same menu showing with the song's recommendation fields. */
    public void reportMenuExposureDetail(int reportType, String songMid, String traceId, String algorithmType,
                                         String algorithmId, int recommendSource) {
        ReadOperationReport report = new ReadOperationReport(248, 248114, 248114002);
        // The underscore setters chain. recommendSource goes to int field 2, and the three strings
        // go to string fields 1 to 3.
        report._setFieldsInt1(reportType)._setFieldsInt2(recommendSource);
        report.setSongId(songMid);
        report._setFieldsStr1(traceId)._setFieldsStr2(algorithmType)._setFieldsStr3(algorithmId);
        reportManager.report(report);
    }
}
