/*
 * Builds write-operation click reports for like and flower events and hands each to the
 * ClickReportManager given at construction, always through sendReport. Every method first tests
 * one bit of SwordSwitches.switches23 and returns early when that bit is set and the SwordProxy
 * call reports isSupported.
 */
package app.report2;

import app.audio.GlobalRuntime;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.reporter.ClickReportManager;
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport;
import com.tencent.karaoke.common.reporter.click.report.WriteOperationReport;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import util.text.StringUtils;

public class JudgeReporter
{
    public ClickReportManager reportManager;

    public JudgeReporter(ClickReportManager clickReportManager)
    {
        this.reportManager = clickReportManager;
    }

    public void reportLikeSuccessAlt()
    {
        byte[] switches = SwordSwitches.switches23;
        // Short-circuit order matters here. The proxy is asked only when the array exists and the
        // bit is 1, so with a null array or a clear bit the method runs its own body.
        if ((switches != null) && ((switches[141] >> 5 & 0x1) > 0) && (SwordProxy.proxyOneArg(null, this, 53934).isSupported))
            return;
        // The log line is written only in debug builds, but the report is sent either way.
        if (GlobalRuntime.isDebug())
            LogUtil.i("JudgeReporter", "accompany_LikeSuccessReport: ");
        sendReport(new WriteOperationReport(347, 347002, false));
    }

    public void reportLikeSuccess()
    {
        byte[] switches = SwordSwitches.switches23;
        if ((switches != null) && ((switches[140] >> 4 & 0x1) > 0) && (SwordProxy.proxyOneArg(null, this, 53925).isSupported))
            return;
        if (GlobalRuntime.isDebug())
            LogUtil.i("JudgeReporter", "accompany_LikeSuccessReport: ");
        // This is the same report type as reportLikeSuccessAlt; only the second id differs.
        sendReport(new WriteOperationReport(347, 347001, false));
    }

    public void sendReport(AbstractClickReport report)
    {
        byte[] switches = SwordSwitches.switches23;
        if ((switches != null) && ((switches[133] >> 0 & 0x1) > 0) && (SwordProxy.proxyOneArg(report, this, 53865).isSupported))
            return;
        // Both like reports and the flower report leave the class only here, so this guard can
        // intercept any of them.
        this.reportManager.report(report);
    }

    public void reportFlowerSent(int flowerNum, String ugcId, long toUid)
    {
        byte[] switches = SwordSwitches.switches23;
        if ((switches != null) && ((switches[136] >> 3 & 0x1) > 0) && (SwordProxy.proxyMoreArgs(new Object[] { Integer.valueOf(flowerNum), ugcId, Long.valueOf(toUid) }, this, 53892).isSupported))
            return;
        // This is logged on every call, unlike the debug-only logs of the like reports.
        LogUtil.i("JudgeReporter", StringUtils.INSTANCE.format("report send flower [flowerNum: %d, ugcId: %s, touid: %d]-->", Integer.valueOf(flowerNum), ugcId, Long.valueOf(toUid)));
        WriteOperationReport report = new WriteOperationReport(321, 222, false);
        report.setFlowerNum(flowerNum);
        report.setUgcId(ugcId);
        report.setTargetUid(toUid);
        sendReport(report);
    }
}
