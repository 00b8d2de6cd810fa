package app.report2;

import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;

/**
 * The reports of the guide tips above the mail list: the push permission guide and the stranger
 * mail guide. The method names are the ones those tips call.
 */
public class GuideTipReporter {
    private static final int MAIL_LIST_PAGE = 325;
    private static final int PUSH_GUIDE = 290;
    private static final int STRANGER_GUIDE = 291;

    private final OperationReporter reporter;

    public GuideTipReporter(OperationReporter reporter) {
        this.reporter = reporter;
    }

    private Void send(int action, int sub, long value) {
        ReadOperationReport report = new ReadOperationReport(MAIL_LIST_PAGE, action, sub);
        report._setFieldsInt1(value);
        reporter.sendReport(report);
        return null;
    }

    /** The push guide's open button was clicked. */
    public Void getMessageModuleReporter() {
        return send(PUSH_GUIDE, 1, 1);
    }

    /** The push guide was shown. */
    public Void getMessageReporter() {
        return send(PUSH_GUIDE, 2, 0);
    }

    /** The stranger guide's buttons: 1 open, 0 close. */
    public void reportStrangerGuideClick(int open) {
        send(STRANGER_GUIDE, 1, open);
    }

    public void reportStrangerGuideExposure() {
        send(STRANGER_GUIDE, 2, 0);
    }
}
