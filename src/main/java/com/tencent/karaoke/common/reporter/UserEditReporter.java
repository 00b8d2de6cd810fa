package com.tencent.karaoke.common.reporter;

import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;

/**
 * Reports of the profile edit page (UserInfoEditFragment): its exposure, preview, voice
 * introduction, photo wall and avatar changes.
 */
public class UserEditReporter {

    private final ClickReportManager reportManager;

    public UserEditReporter(ClickReportManager reportManager) {
        this.reportManager = reportManager;
    }

    public void reportUserEditProfileExp() {
        report(248040001, 0);
    }

    /** hasVoice: 1 when a voice introduction is already set. */
    public void reportUserEditProfile(int hasVoice) {
        report(248040002, hasVoice);
    }

    public void reportUserEditProfilePreview() {
        report(248040003, 0);
    }

    public void reportUserEditProfileDeletePhoto() {
        report(248040004, 0);
    }

    /** channel: where the new avatar comes from (camera or album). */
    public void reportUserEditProfileChangeAvatar(int channel) {
        report(248040005, channel);
    }

    private void report(int reserves, int value) {
        ReadOperationReport report = new ReadOperationReport(248, 248040, reserves);
        report.setFieldsInt1(value);
        reportManager.report(report);
    }
}
