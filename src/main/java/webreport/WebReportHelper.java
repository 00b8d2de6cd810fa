/*
 * Builds and sends click reports for web pages. reportWebAction fills a ReadOperationReport with
 * the action, the error code, the time since the previous report and a flag for the web view
 * process. It then hands the report to sendClickReport, which reaches the reporting object by
 * reflection on either path. reportAction and reportWebError are shorthands that pass no URL.
 */
package webreport;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport;
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.ReflectUtils;
import com.lordaren.base.util.ProcessUtil2;

import app.audio.GlobalRuntime;

public class WebReportHelper {

    /**
     * Wall-clock milliseconds of the last reportWebAction call. It is shared by every caller and
     * overwritten on each call.
     */
    public static long lastReportTime;

    /**
     * H5上报
     */
    public static void sendClickReport(final AbstractClickReport report) {
        byte[] switches = SwordSwitches.switches18;
        if (switches != null && ((switches[241] >> 7) & 1) > 0
                && SwordProxy.proxyOneArg(report, null, 42736).isSupported) {
            return;
        }
        // The process decides the route: in the web view process the report goes to the IPC
        // singleton, elsewhere to the ClickReportManager singleton.
        boolean webViewProcess = ProcessUtil2.isWebViewProcess(GlobalRuntime.getContext());
        if (webViewProcess) {
            try {
                // forward the report to the main process through the web process IPC singleton
                ReflectUtils reflect =
                        ReflectUtils.reflect("com.tencent.ralroza.web.h5.process.SelreVelIPCApiImpl");
                // The static INSTANCE field supplies the target object, and setObject binds the
                // following invokeMethod call to it.
                Object singletonObject = reflect.field("INSTANCE").get();
                ReflectUtils implUtils = reflect.setObject(singletonObject);
                Object asyncHandler = ReflectUtils.reflect("com.tencent.ralroza.web.h5.process.DefaultIPCAsyncCallback")
                        .newInstance().get();
                // The report goes out with a freshly built async callback. Any reflection failure
                // is caught and logged, so the report is dropped rather than thrown.
                implUtils.invokeMethod("report", report, asyncHandler);
            } catch (Exception exception) {
                exception.printStackTrace();
                LogUtil.e("WebReport", "webview process report exception = " + exception.getMessage());
            }
        } else {
            try {
                ReflectUtils reflect =
                        ReflectUtils.reflect("com.tencent.karaoke.common.reporter.ClickReportManager");
                Object obj = reflect.invokeMethod("getInstance").get();
                // If getInstance returns null, the report is skipped without a log.
                if (obj != null) {
                    reflect.setObject(obj).invokeMethod("report", report);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
                LogUtil.e("WebReport", "report, exception = " + exception.getMessage());
            }

        }
    }

    /**
     * 上报Web页面
     */
    public static void reportAction(int h5Action, int errorCode) {
        byte[] switches = SwordSwitches.switches18;
        if (switches != null && ((switches[239] >> 2) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{h5Action, errorCode}, null, 42715).isSupported) {
            return;
        }
        // The null URL is only seen by the proxy check in reportWebAction.
        reportWebAction(h5Action, errorCode, null);
    }

    /**
     * Reports a web page error: the same report as reportAction, under the name the web fragment
     * calls.
     */
    public static void reportWebError(int h5Action, int errorCode) {
        reportAction(h5Action, errorCode);
    }

    /**
     * 上报Web页面
     */
    public static void reportWebAction(int h5Action, int errorCode, String h5url) {
        byte[] switches = SwordSwitches.switches18;
        if (switches != null && ((switches[240] >> 4) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{h5Action, errorCode, h5url}, null, 42725).isSupported) {
            return;
        }
        long now = System.currentTimeMillis();
        // 将时间间隔存储为milliseconds
        long duration;
        // Action 0 starts a timing window, so its duration is 0. Any other action measures the
        // time since the last call; for example, a previous call at 10000 and now at 12500 give
        // 2500.
        if (h5Action == 0) {
            duration = 0L;
            lastReportTime = now;
        } else {
            duration = (now - lastReportTime);
            lastReportTime = now;
        }
        ReadOperationReport report = new ReadOperationReport(240, 240080, 240080001);
        report.setFieldsInt1(h5Action);
        report.setFieldsInt2(errorCode);
        report.setFieldsInt3(duration);
        // 1 when built in the web view process, else 0.
        report.setFieldsInt4(ProcessUtil2.isWebViewProcess(GlobalRuntime.getContext()) ? 1 : 0);
        // The report is logged after sendClickReport returns, whether or not it was delivered.
        sendClickReport(report);
        LogUtil.d("WebReport", "reportWebAction " + "action=" + h5Action + " errorCode=" + errorCode + " duration=" + duration);
    }

}
