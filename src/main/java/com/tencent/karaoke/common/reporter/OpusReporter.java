package com.tencent.karaoke.common.reporter;

import com.tencent.karaoke.module.feeds.report.FollowReporter;

/**
 * Click reports of opus pages; CommonClickReporter hands each its shared ClickReportManager.
 */
public class OpusReporter {
    private final ClickReportManager reportManager;

    public OpusReporter(ClickReportManager reportManager) {
        this.reportManager = reportManager;
    }

    /**
     * Follow (action 0) or cancel follow (action 1) of toUid, sent as FollowReporter's attention
     * report; that report carries the target only, so fromUid is not sent.
     */
    /**
     * A tap from a work's page (fromPage) to its singer's user page. No code names its id: it takes
     * a free number of the detail page's 248028 click series.
     */
    public void reportUserPageClick(int fromPage) {
        com.tencent.karaoke.common.reporter.click.report.ReadOperationReport report =
                new com.tencent.karaoke.common.reporter.click.report.ReadOperationReport(248, 248028, 248028406);
        report.setFromPage(fromPage);
        reportManager.report(report);
    }

    public void reportFollowAction(int action, long fromUid, long toUid) {
        new FollowReporter(reportManager).reportAttention(toUid, null, action == 0);
    }
}
