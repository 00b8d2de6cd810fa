/*
 * Forwards click reports to the ClickReportManager given to the constructor, and builds the detail
 * click report for a match id. Both methods first test a bit of SwordSwitches.switches16 and defer
 * to SwordProxy when it says the call was handled.
 */
package com.tencent.karaoke.module.feeds.report;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.reporter.ClickReportManager;
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport;
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class WebContestReporter {
    public ClickReportManager reportManager;

    public WebContestReporter(ClickReportManager reportManager) {
        this.reportManager = reportManager;
    }

    public void report(AbstractClickReport report) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[224] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(report, this, 37799).isSupported) {
            return;
        }

        // Reached only when the proxy did not handle the call.
        reportManager.report(report);
    }

    /**
     * Only builds the report; the caller still has to send it, for example through report.
     */
    public static ReadOperationReport buildDetailReport(long matchID) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[225] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(matchID, null, 37807);
            if (proxyResult.isSupported) {
                return (ReadOperationReport) proxyResult.result;
            }
        }

        LogUtil.i("WebContestReporter", "WebContest_Detail_FromInfo_Click_248200005, matchID = " + matchID);
        ReadOperationReport report = new ReadOperationReport(248, 248200, 248200005);
        // The match id is stored in int field 1, under ids 248 / 248200 / 248200005.
        report.setFieldsInt1(matchID);
        return report;
    }
}
