/*
 * Builds WriteOperationReport records under first id 342 and forwards each through report to a
 * fixed ClickReportManager. The public methods differ only in their second id, 342002 to 342007,
 * and in which fields they fill; the third id is always derived from opType through
 * MvTemplateFilterMapper.mapFilterId, and the fourth constructor argument is always false. Before
 * doing anything, every method tests one bit of SwordSwitches.switches23 and returns early when
 * that bit is set and SwordProxy reports the call supported.
 */
package app.report2;

import com.tencent.karaoke.common.reporter.ClickReportManager;
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport;
import com.tencent.karaoke.common.reporter.click.report.WriteOperationReport;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

/**  写操作数据上报  */
public class WriteOperationReporter {
    /**
     * Final, so the manager chosen at construction is used for the reporter's whole life.
     */
    public final ClickReportManager clickReportManager;

    public WriteOperationReporter(ClickReportManager clickReportManager) {
        this.clickReportManager = clickReportManager;
    }

    /**
     * All six builders end here, so a proxied call at this point suppresses delivery of any of
     * their reports.
     */
    public void report(AbstractClickReport report) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[128] >> 6) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(report, this, 53831);
            if (proxyResult.isSupported) {
                return;
            }
        }
        clickReportManager.report(report);
    }

    public void reportOperationWithCount(String str, long value, int opType) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[129] >> 4) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{str, value, opType}, this, 53837);
            if (proxyResult.isSupported) {
                return;
            }
        }
        WriteOperationReport writeOperationReport =
                new WriteOperationReport(342, 342002, MvTemplateFilterMapper.mapFilterId(opType), false);
        writeOperationReport.setSongId(str);
        // str goes into the song id field and the count into fieldsInt1; for example, str "abc"
        // with value 5 yields songId "abc" and fieldsInt1 5.
        writeOperationReport.setFieldsInt1(value);
        report(writeOperationReport);
    }

    public void reportOperationByName(String name, int opType) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[131] >> 0) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{name, opType}, this, 53849);
            if (proxyResult.isSupported) {
                return;
            }
        }
        WriteOperationReport writeOperationReport =
                new WriteOperationReport(342, 342004, MvTemplateFilterMapper.mapFilterId(opType), false);
        // The name is stored in the song id slot; apart from the ids, no other field is set.
        writeOperationReport.setSongId(name);
        report(writeOperationReport);
    }

    public void reportOperationWithScore(String ugcId, String songId, int opType, int score, long buttonIndex) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[132] >> 4) & 1) > 0) {
            SwordProxyResult proxyResult =
                    SwordProxy.proxyMoreArgs(new Object[]{ugcId, songId, opType, score, buttonIndex}, this, 53861);
            if (proxyResult.isSupported) {
                return;
            }
        }
        WriteOperationReport writeOperationReport =
                new WriteOperationReport(342, 342003, MvTemplateFilterMapper.mapFilterId(opType), false);
        writeOperationReport.setUgcId(ugcId);
        writeOperationReport.setSongId(songId);
        // score fills the score field and the long buttonIndex fills fieldsInt1, while both ids
        // are set exactly as given.
        writeOperationReport.setScore(score);
        writeOperationReport.setFieldsInt1(buttonIndex);
        report(writeOperationReport);
    }

    public void reportOperationWithIds(String ugcId, String songId, int opType) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[134] >> 1) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{ugcId, songId, opType}, this, 53874);
            if (proxyResult.isSupported) {
                return;
            }
        }
        WriteOperationReport writeOperationReport =
                new WriteOperationReport(342, 342005, MvTemplateFilterMapper.mapFilterId(opType), false);
        writeOperationReport.setUgcId(ugcId);
        writeOperationReport.setSongId(songId);
        report(writeOperationReport);
    }

    public void reportOperationWithTimestamp(String songId, long timeStamp, int opType, long leaveTime) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[135] >> 3) & 1) > 0) {
            SwordProxyResult proxyResult =
                    SwordProxy.proxyMoreArgs(new Object[]{songId, timeStamp, opType, leaveTime}, this, 53884);
            if (proxyResult.isSupported) {
                return;
            }
        }
        WriteOperationReport writeOperationReport =
                new WriteOperationReport(342, 342006, MvTemplateFilterMapper.mapFilterId(opType), false);
        writeOperationReport.setSongId(songId);
        // The timestamp is carried in the ugc id field as its decimal text, so 1234 becomes
        // "1234"; leaveTime goes to fieldsInt1.
        writeOperationReport.setUgcId(String.valueOf(timeStamp));
        writeOperationReport.setFieldsInt1(leaveTime);
        // Only this method among the six sets the report-now flag.
        writeOperationReport.setShouldReportNow(true);
        report(writeOperationReport);
    }

    public void reportOperationScoreOnly(int score, int opType) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[136] >> 4) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{score, opType}, this, 53893);
            if (proxyResult.isSupported) {
                return;
            }
        }
        WriteOperationReport writeOperationReport =
                new WriteOperationReport(342, 342007, MvTemplateFilterMapper.mapFilterId(opType), false);
        // Only the score and the ids are set here; no song id or ugc id is attached.
        writeOperationReport.setScore(score);
        report(writeOperationReport);
    }
}
