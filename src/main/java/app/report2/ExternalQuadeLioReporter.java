/*
 * Builds read-operation click reports for external gift and pay-dialog events and passes each one
 * through report to a ClickReportManager. getInstance lazily creates one shared reporter around
 * ClickReportManager.getInstance(), though the public constructor also allows separate instances
 * with another manager. Every method first tests one bit of SwordSwitches.switches18, and if that
 * bit is set and SwordProxy reports the call supported, it returns at once without logging or
 * reporting. Otherwise the event methods build a ReadOperationReport whose three ids nest, each
 * extending the one before, copy the show type in as decimal text, and hand the report to report.
 */
package app.report2;

import androidx.annotation.Nullable;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.reporter.ClickReportManager;
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport;
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;
import com.tencent.karaoke.common.reporter.click.report.ReportTransform;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class ExternalQuadeLioReporter {
    /**
     * Volatile so that a thread which sees a non-null value in the unsynchronized check of
     * getInstance also sees the fully constructed reporter.
     */
    public static volatile ExternalQuadeLioReporter instance;

    public ClickReportManager clickReportManager;

    public static ExternalQuadeLioReporter getInstance() {
        // When bit 5 of switches18[37] is set and the proxy handles the call, the proxy's result
        // is returned as the instance and the instance field is left untouched.
        if (SwordSwitches.switches18 != null && ((SwordSwitches.switches18[37] >> 5) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 41102);
            if (proxyResult.isSupported) {
                return (ExternalQuadeLioReporter) proxyResult.result;
            }
        }
        // Double-checked locking: the outer check skips the lock once the reporter exists, and the
        // inner check stops two threads that both saw null from each building a reporter.
        if (instance == null) {
            synchronized (ExternalQuadeLioReporter.class) {
                if (instance == null) {
                    instance = new ExternalQuadeLioReporter(ClickReportManager.getInstance());
                }
            }
        }
        return instance;
    }

    public ExternalQuadeLioReporter(ClickReportManager clickReportManager) {
        this.clickReportManager = clickReportManager;
    }

    /**
     * Every event method below ends here, so anything that must happen to each report belongs in
     * this method; a proxied call drops the report instead of forwarding it.
     */
    public void report(AbstractClickReport report) {
        if (SwordSwitches.switches18 != null && ((SwordSwitches.switches18[39] >> 3) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(report, this, 41116);
            if (proxyResult.isSupported) {
                return;
            }
        }

        clickReportManager.report(report);
    }

    public void reportExternalGiftClick(int showtype) {
        if (SwordSwitches.switches18 != null && ((SwordSwitches.switches18[43] >> 6) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(showtype, this, 41151);
            if (proxyResult.isSupported) {
                return;
            }
        }
        LogUtil.d("ExternalQuadeLioReporter", "reportExternalGift | showtype = " + showtype);
        ReadOperationReport report = new ReadOperationReport(248, 248954, 248954004);
        // The int is appended to an empty string, so a showtype of 3 is stored as "3".
        report.setShowtype(showtype + "");
        report(report);
    }

    public void reportExternalGiftShow(int showtype) {
        if (SwordSwitches.switches18 != null && ((SwordSwitches.switches18[42] >> 5) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(showtype, this, 41142);
            if (proxyResult.isSupported) {
                return;
            }
        }
        LogUtil.d("ExternalQuadeLioReporter", "reportExternalGift | showtype = " + showtype);
        // Shares its first two ids with reportExternalGiftExpose; only the third id, 247951008
        // here against 247951009 there, separates show from expose.
        ReadOperationReport report = new ReadOperationReport(247, 247951, 247951008);
        report.setShowtype(showtype + "");
        report(report);
    }

    public void reportExternalGiftExpose(int showtype) {
        if (SwordSwitches.switches18 != null && ((SwordSwitches.switches18[44] >> 6) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(showtype, this, 41159);
            if (proxyResult.isSupported) {
                return;
            }
        }
        LogUtil.d("ExternalQuadeLioReporter", "reportExternalGift | showtype = " + showtype);
        ReadOperationReport report = new ReadOperationReport(247, 247951, 247951009);
        report.setShowtype(showtype + "");
        report(report);
    }

    public void reportPayDialogExposure(int showType, int shouldFade, @Nullable ReportTransform transform) {
        if (SwordSwitches.switches18 != null && ((SwordSwitches.switches18[41] >> 5) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{showType, shouldFade, transform}, this, 41134);
            if (proxyResult.isSupported) {
                return;
            }
        }
        LogUtil.d("ExternalQuadeLioReporter", "reportPayDialogExposure | showtype = " + showType);
        // shouldFade goes into fieldsInt1 as given and fieldsInt2 is always 1; the transform runs
        // after these setters, so it can overwrite any of them before the report is sent.
        ReadOperationReport report = new ReadOperationReport(248, 248954, 248954401);
        report.setShowtype(showType + "");
        report.setFieldsInt1(shouldFade);
        report.setFieldsInt2(1L);
        if (transform != null) {
            transform.transform(report);
        }
        report(report);
    }

    public void reportPayDialogExposureSimple(int showType, @Nullable ReportTransform transform) {
        if (SwordSwitches.switches18 != null && ((SwordSwitches.switches18[40] >> 5) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{showType, transform}, this, 41126);
            if (proxyResult.isSupported) {
                return;
            }
        }
        LogUtil.d("ExternalQuadeLioReporter", "reportPayDialogExposure | showtype = " + showType);
        // Unlike reportPayDialogExposure this uses ids under 247954 and leaves fieldsInt1 unset; a
        // null transform simply skips the customization step.
        ReadOperationReport report = new ReadOperationReport(247, 247954, 247954401);
        report.setShowtype(showType + "");
        report.setFieldsInt2(1L);
        if (transform != null) {
            transform.transform(report);
        }
        report(report);
    }

}
