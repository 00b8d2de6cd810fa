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
    public void reportFollowAction(int action, long fromUid, long toUid) {
        new FollowReporter(reportManager).reportAttention(toUid, null, action == 0);
    }
}
