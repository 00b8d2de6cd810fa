package extreporters;

import com.tencent.karaoke.common.reporter.ClickReportManager;
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;

/**
 * Click reports of accompaniment (OBB) files; CommonClickReporter hands each its shared ClickReportManager.
 */
public class ObbReporter {
    private final ClickReportManager reportManager;

    public ObbReporter(ClickReportManager reportManager) {
        this.reportManager = reportManager;
    }

    /**
     * A song of the search list added to a party room: its mid, its 1-based position in the list,
     * whether it can be sung as a duet and whether it was added as one (fieldsInt2 and fieldsInt3,
     * 1 or 0).
     */
    public void reportObbClick(String songMid, int position, boolean canChorus, boolean isChorus) {
        ReadOperationReport report = new ReadOperationReport(248, 248029, 248029121);
        report.setSongId(songMid);
        report.setFieldsInt1(position);
        report.setFieldsInt2(canChorus ? 1L : 0L);
        report.setFieldsInt3(isChorus ? 1L : 0L);
        reportManager.report(report);
    }
}
