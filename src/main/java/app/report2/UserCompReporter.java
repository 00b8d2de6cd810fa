/*
 * Sends three read reports for a user's chorus and comp tabs, each carrying the viewed user in
 * toUid and isCurUser in the fourth int field. Each report method first tests a bit of
 * SwordSwitches.switches1 and returns without reporting when SwordProxy handles the call.
 * Otherwise it writes a debug log line and passes the report to reportManager.
 */
package app.report2;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.reporter.ClickReportManager;
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

/**
 * 用户合唱页面的上报 user-comp
 */

public class UserCompReporter {
    /**
     * Set once by the constructor; report methods call it without a null check, so it must not be
     * null.
     */
    public ClickReportManager reportManager;

    public UserCompReporter(ClickReportManager clickReportManager) {
        this.reportManager = clickReportManager;
    }

    public static UserCompReporter getInstance() {
        // Patch hook: returns the proxied result when SwordProxy handles the call.
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[298] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 2388);
            if (result.isSupported) {
                return (UserCompReporter) result.result;
            }
        }
        // Makes a new reporter on every call, wrapped around ClickReportManager.getInstance(), so
        // callers don't share an instance.
        return new UserCompReporter(ClickReportManager.getInstance());
    }

    public void reportChorusTabClick(long uid, int isCurUser) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[299] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{uid, isCurUser}, this, 2396).isSupported) {
            return;
        }
        // The logged text is reportClickChorusTab, and the comp tab logs reportClickCompTab;
        // search the logs for those strings, not for the method names.
        LogUtil.d("UserCompReporter", "reportClickChorusTab");
        ReadOperationReport report = new ReadOperationReport(248,
                248001,
                248001501);
        report.setToUid(uid);
        report.setFieldsInt4(isCurUser);
        reportManager.report(report);
    }

    public void reportCompTabClick(long uid, int isCurUser) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[299] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{uid, isCurUser}, this, 2394).isSupported) {
            return;
        }
        LogUtil.d("UserCompReporter", "reportClickCompTab");
        ReadOperationReport report = new ReadOperationReport(248,
                248001,
                248001003);
        report.setToUid(uid);
        report.setFieldsInt4(isCurUser);
        reportManager.report(report);
    }

    public void reportCompShow(long uid, int isCurUser) {
        byte[] switches1 = SwordSwitches.switches1;
        // The bit 7 test still works on a signed byte: (byte) 0x80 is -128, -128 >> 7 = -1, and -1
        // & 1 = 1, so sign extension doesn't hide the bit.
        if (switches1 != null && (switches1[298] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{uid, isCurUser}, this, 2392).isSupported) {
            return;
        }
        LogUtil.d("UserCompReporter", "reportCompShow");
        // Differs from reportCompTabClick only in its key, 247/247001/247001003 instead of
        // 248/248001/248001003.
        ReadOperationReport report = new ReadOperationReport(247,
                247001,
                247001003);
        report.setToUid(uid);
        report.setFieldsInt4(isCurUser);
        reportManager.report(report);
    }
}
