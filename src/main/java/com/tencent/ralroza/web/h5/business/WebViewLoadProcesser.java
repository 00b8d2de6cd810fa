/*
 * Tracks one web page load at a time in static fields and reports how it ended. notifyLoadUrl
 * resets the state and, for an http or https url, plants a cookie on a RalroZaWebView and records
 * the url and start time; notifyReceiveError keeps the latest error; notifyLoadFinish checks that
 * the finished url is the recorded one and the network is up, then reports result code, elapsed
 * time and query-free url through StatReporter and reportWebGameLoad, and resets. Because the
 * state is static and shared, a new notifyLoadUrl discards any load still in flight. Each public
 * method first tests one bit of SwordSwitches.switches18 and may let SwordProxy handle the call
 * instead.
 */
package com.tencent.ralroza.web.h5.business;

import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.Keep;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.config.KaraokeConfigManager;
import com.tencent.karaoke.common.reporter.ClickReportManager;
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.web.h5.ui.RalroZaWebView;

import app.account.AccountFacade;
import app.device3.BenchmarkDeviceInfo;
import app.device3.BenchmarkEvaluator;
import netconfig.NetworkEngine;
import app.ralroza.switches.NetworkUtil;
import statistic.StatReporter;

@Keep
public class WebViewLoadProcesser {

    public static final String TAG = "WebViewLoadProcesser";

    /**
     * Latest error for the current load; resetLoadInfo sets it back to 0, which is the result code
     * reported when no error arrived.
     */
    public static int ERROR_CODE;
    public static String ERROR_MSG;

    /**
     * Url of the load being timed; null before any reset and empty after one, neither of which an
     * http or https url equals, so a finish without a matching start is dropped.
     */
    public static String LAST_LOAD_URL;
    public static long LAST_LOAD_URL_TIMESTAMP;

    /**
     * notifyLoadFinish names its StatReporter event with the same text written as a literal, so
     * the two must change together.
     */
    public static final String CMD_REPORT_WEB_FINISHED = "WebPageFinishedReport";

    public static boolean isNormalWebUrl(String url) {
        byte[] switches18 = SwordSwitches.switches18;
        // (b >> 0 & 1) tests the lowest bit of the switch byte; when it is 1 and the proxy reports
        // support, its Boolean answer replaces the check below.
        if (switches18 != null && (switches18[237] >> 0 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(url, null, 42697);
            if (proxyOneArg.isSupported) {
                return ((Boolean) proxyOneArg.result).booleanValue();
            }
        }
        if (TextUtils.isEmpty(url)) {
            LogUtil.d(TAG, "url is empty");
            return false;
        }
        return url.startsWith("http://") || url.startsWith("https://");
    }

    public static void notifyLoadUrl(WebView webView, String url) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[238] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{webView, url}, null, 42705).isSupported) {
            return;
        }
        LogUtil.i(TAG, "notifyWebviewLoadNewUrl(), url: " + url);
        // Resetting first means a non-web url still clears any earlier load, so a finish that
        // arrives for the earlier page is ignored.
        resetLoadInfo();
        if (!isNormalWebUrl(url)) {
            return;
        }
        // Only a RalroZaWebView gets a cookie planted; other WebView types are still timed.
        if (webView instanceof RalroZaWebView) {
            ((RalroZaWebView) webView).plantCookie(url);
        }
        LAST_LOAD_URL = url;
        LAST_LOAD_URL_TIMESTAMP = System.currentTimeMillis();
    }

    public static void notifyReceiveError(String url, int errorCode, String errorMsg) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[239] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{url, Integer.valueOf(errorCode), errorMsg}, null, 42720).isSupported) {
            return;
        }
        LogUtil.i(TAG, "notifyReceiveError(), errorCode: " + errorCode + ", errorMsg: " + errorMsg);
        // A later error before the finish overwrites an earlier one, so only the last is reported.
        ERROR_CODE = errorCode;
        ERROR_MSG = errorMsg;
    }

    public static void notifyLoadFinish(String url, WebView webView) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[240] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{url, webView}, null, 42728).isSupported) {
            return;
        }
        LogUtil.i(TAG, "notifyWebviewLoadFinish() url: " + url);
        // Read before any exit, since every path below ends in resetLoadInfo, which zeroes it.
        int resultCode = ERROR_CODE;
        LogUtil.i(TAG, "notifyWebviewLoadFinish(), resultCode: " + resultCode + ", subErrorCodeStr: " + ERROR_MSG);
        if (!isNormalWebUrl(url)) {
            resetLoadInfo();
            return;
        }
        // The match uses the full url, query included, so the same page with a different query
        // string counts as a different load.
        if (!url.equals(LAST_LOAD_URL)) {
            LogUtil.d(TAG, "url is not same with LAST_LOAD_URL, ignore");
            resetLoadInfo();
            return;
        }
        if (!NetworkUtil.isNetworkAvailable()) {
            LogUtil.w(TAG, "network is not available, ignore this report");
            resetLoadInfo();
            return;
        }
        if (url.contains("?")) {
            url = url.substring(0, url.indexOf("?"));
        }
        // Elapsed wall-clock milliseconds since notifyLoadUrl, e.g. a start at 1000 and a finish
        // at 3500 gives 2500.
        long lTimeCost = System.currentTimeMillis() - LAST_LOAD_URL_TIMESTAMP;
        LogUtil.i(TAG, "notifyWebviewLoadFinish(), lTimeCost: " + lTimeCost);
        // "0" means neither room is showing, "1" a live room and "2" a party room, with the live
        // room checked first; reportWebGameLoad uses its own in-room checks and swaps the numbers
        // for the two rooms.
        String liveSourceType = "0";
        if (Modular.getLiveService().isLiveRoomShowing()) {
            liveSourceType = "1";
        } else if (Modular.getPartyService().isEvbeRoShowing()) {
            liveSourceType = "2";
        }
        // isWebviewProcess 0 marks a report from this class; the multi-process variant sends 1.
        StatReporter.createEvent("WebPageFinishedReport").setResultCode(resultCode).setDetail(url).setTimeCost(lTimeCost).setLiveType(liveSourceType).setIsWebviewProcess(0).report();
        String visibility = null;
        // With no WebView the visibility stays null, and reportWebGameLoad then leaves its fifth
        // string field unset.
        if (webView != null) {
            visibility = String.valueOf(webView.getVisibility());
        }
        reportWebGameLoad(resultCode, lTimeCost, url, visibility, 0);
        resetLoadInfo();
    }

    public static void reportWebGameLoad(int resultCode, long timeCost, String url, String visibility, int webViewVersion) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[243] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(resultCode), Long.valueOf(timeCost), url, visibility, Integer.valueOf(webViewVersion)}, null, 42746).isSupported) {
            return;
        }

        if (TextUtils.isEmpty(url)) {
            return;
        }
        boolean isWebGame = false;
        String list = KaraokeConfigManager.getInstance().getStringOrDefault("Url", "webGameList", "");
        if (!TextUtils.isEmpty(list)) {
            String[] webGameList = list.split(",");
            for (int i = 0; i < webGameList.length; i++) {
                String s = webGameList[i];
                if (!TextUtils.isEmpty(s) && url.contains(s)) {
                    isWebGame = true;
                    break;
                }
            }
        }
        int[] iArr = {240, 240090, 240090001};
        ReadOperationReport reportBusiness = new ReadOperationReport(iArr[0], iArr[1], iArr[2]);
        reportBusiness.setFieldsInt1(10003);
        BenchmarkDeviceInfo cachedInfo = BenchmarkEvaluator.instance.getCachedInfo();
        String model = cachedInfo.getModel();
        int liveSource = 0;
        if (Modular.getLiveService().isInLiveRoom()) {
            liveSource = 2;
        } else if (Modular.getPartyService().isInEvbeRo()) {
            liveSource = 1;
        }
        // Int fields 2 to 8 carry result code, time cost, web-game flag, CPU score, GPU score,
        // last login time and webview version; string fields 1 to 5 carry url, live source,
        // channel id, device model and visibility.
        reportBusiness.setFieldsInt2(resultCode);
        reportBusiness.setFieldsInt3(timeCost);
        reportBusiness.setFieldsInt4(isWebGame ? 1 : 0);
        reportBusiness.setFieldsInt5(cachedInfo.getCpuScore());
        reportBusiness.setFieldsInt6(cachedInfo.getGpuScore());
        reportBusiness.setFieldsInt7(AccountFacade.instance.getLastLoginTime());
        reportBusiness.setFieldsInt8(webViewVersion);
        reportBusiness.setFieldsStr1(url);
        reportBusiness.setFieldsStr2(String.valueOf(liveSource));
        reportBusiness.setFieldsStr3(NetworkEngine.getInstance().getChannelId());
        reportBusiness.setFieldsStr4(model);
        if (visibility != null) {
            reportBusiness.setFieldsStr5(visibility);
        }
        ClickReportManager.getInstance().report(reportBusiness);
    }

    /**
     * Puts back the no-load state that notifyLoadFinish checks against: error code 0, empty
     * message, empty url and a zero start time.
     */
    public static void resetLoadInfo() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[242] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, null, 42743).isSupported) {
            return;
        }

        LogUtil.i(TAG, "resetLoadInfo");
        ERROR_CODE = 0;
        ERROR_MSG = "";
        LAST_LOAD_URL = "";
        LAST_LOAD_URL_TIMESTAMP = 0;
    }
}
