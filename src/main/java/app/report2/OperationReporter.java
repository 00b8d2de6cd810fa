/*
 * Sends operation click reports that carry a trace id, and hands out two sub-reporters, one for
 * guide tips and one for the message module. Each report method builds a report with a fixed key,
 * puts the trace id in its first string field and passes it to sendReport, which gives it to
 * reportManager. The report method and sendReport each test a switch bit first. A report can
 * therefore be taken over by SwordProxy at either step, and then it never reaches the manager.
 */
package app.report2;

import com.tencent.karaoke.common.reporter.ClickReportManager;
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport;
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;
import com.tencent.karaoke.common.reporter.click.report.WriteOperationReport;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

/**
 * operation reporter
 */

public class OperationReporter {
    /**
     * Must be non-null before any report is sent, because sendReport calls it without a check.
     */
    public ClickReportManager reportManager;

    public OperationReporter(ClickReportManager clickReportManager) {
        this.reportManager = clickReportManager;
    }

    public void reportWriteString(String traceId) {
        // Patch hook: returns early when SwordProxy handles the call.
        byte[] switches12 = SwordSwitches.switches12;
        // (b >> 2 & 1) > 0 reads bit 2 of byte 24. A byte of 4 gives 4 >> 2 = 1, so the proxy is
        // asked, and if it reports support nothing is sent.
        if (switches12 != null && (switches12[24] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(traceId, this, 26595).isSupported) {
            return;
        }
        AbstractClickReport report = new WriteOperationReport(304,
                104,
                304104002,
                false);
        report.setFieldsStr1(traceId);
        sendReport(report);
    }

    public void reportReadFirst(String traceId) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[16] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(traceId, this, 26529).isSupported) {
            return;
        }
        // reportReadFirst, reportReadSecond and reportReadThird build the same read report; they
        // differ only in reserves 115001, 115002 and 115003 and in their hook bits.
        AbstractClickReport report = new ReadOperationReport(204,
                204115,
                115001);
        report.setFieldsStr1(traceId);
        sendReport(report);
    }

    public void reportReadThird(String traceId) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[17] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(traceId, this, 26542).isSupported) {
            return;
        }
        AbstractClickReport report = new ReadOperationReport(204,
                204115,
                115003);
        report.setFieldsStr1(traceId);
        sendReport(report);
    }


    public void reportReadSecond(String traceId) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[17] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(traceId, this, 26540).isSupported) {
            return;
        }
        AbstractClickReport report = new ReadOperationReport(204,
                204115,
                115002);
        report.setFieldsStr1(traceId);
        sendReport(report);
    }

    public void sendReport(AbstractClickReport clickReport) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[2] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(clickReport, this, 26421).isSupported) {
            return;
        }
        reportManager.report(clickReport);
    }

    /**
     * Built during construction, before the constructor body assigns reportManager, so
     * GuideTipReporter's constructor receives this while reportManager is still null.
     */
    public final GuideTipReporter guideTipReporter = new GuideTipReporter(this);

    /** The reports of the mail list's guide tips, under the name those tips read them. */
    public GuideTipReporter getMessageInfoBusinessLazy() {
        // Returns the instance made at construction; nothing is created here.
        return guideTipReporter;
    }

    public messagereport.MessageModuleReporter messageModuleReporter;

    /** The message module's reports (mail cells), sent through this reporter's manager. */
    public messagereport.MessageModuleReporter getMessageModuleReporterLazy() {
        // Created on the first call from whatever reportManager holds at that moment. Reassigning
        // reportManager later doesn't change the manager an existing instance was given.
        if (messageModuleReporter == null) {
            messageModuleReporter = new messagereport.MessageModuleReporter(reportManager);
        }
        return messageModuleReporter;
    }
}
