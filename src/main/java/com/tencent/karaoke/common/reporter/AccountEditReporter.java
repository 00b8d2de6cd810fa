package com.tencent.karaoke.common.reporter;

import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;

/**
 * Reports of the account's profile edits: the edit page opened for a user, and the submit.
 */
public class AccountEditReporter {

    private final ClickReportManager reportManager;

    public AccountEditReporter(ClickReportManager reportManager) {
        this.reportManager = reportManager;
    }

    public void reportEditUserInfo(long uid) {
        ReadOperationReport report = new ReadOperationReport(248, 248041, 248041001);
        report.setToUid(uid);
        reportManager.report(report);
    }

    public void reportEditUserInfoSubmit() {
        reportManager.report(new ReadOperationReport(248, 248041, 248041002));
    }
}
