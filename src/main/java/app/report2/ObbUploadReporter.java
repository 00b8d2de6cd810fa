/*
 * Sends three fixed report events through a ClickReportManager, reached through a lazily created
 * process-wide instance. Each method reads a bit of SwordSwitches.switches2. When that bit is set
 * and SwordProxy answers supported, the proxy takes over the call, and otherwise the method logs
 * and reports.
 */
package app.report2;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.reporter.ClickReportManager;
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class ObbUploadReporter {
    public static volatile ObbUploadReporter instance;

    public ClickReportManager reportManager;

    public ObbUploadReporter(ClickReportManager clickReportManager) {
        this.reportManager = clickReportManager;
    }

    /**
     * When the proxy supports the call, its result is returned and the instance field is left
     * untouched. Otherwise double-checked locking creates one instance, and the volatile field
     * makes it visible to threads that read it without locking.
     */
    public static ObbUploadReporter getInstance() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[2] >> 3 & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(null, (Object) null, 2420);
            if (swordProxyResult.isSupported) {
                return (ObbUploadReporter) swordProxyResult.result;
            }
        }
        if (instance == null) {
            synchronized (ObbUploadReporter.class) {
                if (instance == null) {
                    instance = new ObbUploadReporter(ClickReportManager.getInstance());
                }
            }
        }
        return instance;
    }

    public void reportPortalView() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 == null || (switches2[3] >> 4 & 1) <= 0 || !((SwordProxy.proxyOneArg((Object) null, this, 2429).isSupported))) {
            LogUtil.d("ObbUploadReporter", "reportPortalView");
            // Only two id levels are given here, while the other two reports pass three.
            ReadOperationReport reportData = new ReadOperationReport(247, 247006);
            reportManager.report(reportData);
        }
    }

    public void reportClickBGMListDetail() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 == null || (switches2[11] >> 1 & 1) <= 0 || !((SwordProxy.proxyOneArg((Object) null, this, 2490).isSupported))) {
            LogUtil.d("ObbUploadReporter", "reportClickBGMListDetail");
            ReadOperationReport reportData = new ReadOperationReport(248, 248002, 248002002);
            reportManager.report(reportData);
        }
    }

    public void reportClickBGMListSing() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 == null || (switches2[12] >> 0 & 1) <= 0 || !((SwordProxy.proxyOneArg((Object) null, this, 2497).isSupported))) {
            LogUtil.d("ObbUploadReporter", "reportClickBGMListSing");
            ReadOperationReport reportData = new ReadOperationReport(248, 248002, 248002003);
            reportManager.report(reportData);
        }
    }
}
