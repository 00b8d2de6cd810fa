package com.tencent.karaoke.module.feeds.ui.card.report;

import com.tencent.karaoke.common.reporter.ClickReportManager;
import com.tencent.karaoke.common.reporter.click.report.WriteOperationReport;

/**
 * Sends a feed card's stored play report with the time the card was played.
 */
public class CardReporter {
    private final ClickReportManager reportManager;

    public CardReporter(ClickReportManager reportManager) {
        this.reportManager = reportManager;
    }

    public void reportPlayTime(WriteOperationReport report, long playTime) {
        if (report == null) {
            return;
        }
        report.setActTimes(playTime);
        reportManager.report(report);
    }

    /** reportPlayTime under the name the card report gives it. */
    public void reportCardPlayTime(WriteOperationReport report, long playTime) {
        reportPlayTime(report, playTime);
    }
}
