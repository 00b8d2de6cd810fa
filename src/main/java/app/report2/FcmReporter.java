/*
 * Sends read-operation click reports about an FCM id, FCM status and FCM actions through report to
 * the ClickReportManager given at construction. Each method first checks one bit of
 * SwordSwitches.switches23 and returns without reporting when that bit is set and SwordProxy
 * reports the call supported. Every report built here sets the report-now flag before it is handed
 * to report.
 */
package app.report2;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.reporter.ClickReportManager;
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport;
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class FcmReporter {

    public ClickReportManager clickReportManager;

    public FcmReporter(ClickReportManager clickReportManager) {
        this.clickReportManager = clickReportManager;
    }

    /**
     * Common delivery point for the three builders below; a proxied call drops the report instead
     * of forwarding it.
     */
    public void report(AbstractClickReport report) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[128] >> 0) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(report, this, 53825);
            if (proxyResult.isSupported) {
                return;
            }
        }

        clickReportManager.report(report);
    }



    public void reportSetFcmId(String fcmId, int fId) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[129] >> 2) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{fcmId, fId}, this, 53835);
            if (proxyResult.isSupported) {
                return;
            }
        }

        // An empty id produces no report and no log line; fcmId must be non-null, because isEmpty
        // is called on it.
        if (fcmId.isEmpty()) {
            return;
        }

        LogUtil.d("FcmReporter", "reportSetFcmID_236999101 from : " + fId);

        AbstractClickReport report = new ReadOperationReport(236, 236999, 236999101);
        report.setFieldsStr1(fcmId);
        // fId is the caller-supplied value that the log line above also prints.
        report.setFieldsInt1(fId);

        report.setShouldReportNow(true);

        report(report);
    }

    public void reportFcmStatus(int type, String rst) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[131] >> 6) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{type, rst}, this, 53855);
            if (proxyResult.isSupported) {
                return;
            }
        }

        // type and rst are copied unchanged into fieldsInt1 and fieldsStr1; there is no empty
        // check here, unlike in reportSetFcmId.
        AbstractClickReport report = new ReadOperationReport(236, 236999, 236999202);
        report.setFieldsInt1(type);
        report.setFieldsStr1(rst);
        report.setShouldReportNow(true);
        report(report);
    }

    public void reportFcmAction(int action, String callFrom) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[130] >> 6) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{action, callFrom}, this, 53847);
            if (proxyResult.isSupported) {
                return;
            }
        }

        // Uses a different id family, under 240090, from the two methods above, with action and
        // callFrom stored in the same int and string slots.
        AbstractClickReport report = new ReadOperationReport(240, 240090, 240090004);
        report.setFieldsInt1(action);
        report.setFieldsStr1(callFrom);
        report.setShouldReportNow(true);
        report(report);
    }
}
