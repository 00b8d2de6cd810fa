/*
 * Keeps a click report manager, given at construction, in a public field.
 */
package app.report2;

import com.tencent.karaoke.common.reporter.ClickReportManager;

public class ClickReportHolder {
    public ClickReportManager reportManager;

    public ClickReportHolder(ClickReportManager clickReportManager) {
        this.reportManager = clickReportManager;
    }
}
