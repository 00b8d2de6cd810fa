/*
 * Each public method derives a reserve id from SUB_TYPE and hands it, with the ad id and title, to
 * the private report method, which logs the event and sends it through ClickReportManager's shared
 * instance.
 */
package report;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.reporter.ClickReportManager;
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;

/**
 * Reports of the splash ad: shown, clicked, and its pass (skip) text clicked. Each carries the ad
 * id and title.
 */
public class SplashReporter {
    private static final String TAG = "SplashReporter";
    private static final int TYPE = 248;
    private static final int SUB_TYPE = 248001;
    /**
     * Created once when the class loads, so getInstance always returns this same object and no
     * lock is needed.
     */
    private static final SplashReporter INSTANCE = new SplashReporter();

    public static SplashReporter getInstance() {
        return INSTANCE;
    }

    public void reportShowAd(String adId, String title) {
        // The reserve id is SUB_TYPE times 1000 plus an event number: 248001 * 1000 + 1 =
        // 248001001 for a show, then 248001002 for a click and 248001003 for a pass click.
        report(SUB_TYPE * 1000 + 1, adId, title);
    }

    public void reportClick(String adId, String title) {
        report(SUB_TYPE * 1000 + 2, adId, title);
    }

    public void reportPassClick(String adId, String title) {
        report(SUB_TYPE * 1000 + 3, adId, title);
    }

    private void report(int reserves, String adId, String title) {
        LogUtil.d(TAG, "report " + reserves + " adId " + adId + " title " + title);
        // The ad id goes in str1 and the title in str2.
        ReadOperationReport report = new ReadOperationReport(TYPE, SUB_TYPE, reserves);
        report.setFieldsStr1(adId);
        report.setFieldsStr2(title);
        ClickReportManager.getInstance().report(report);
    }
}
