/*
 * Tracks one web page load in its own static fields, separate from those of WebViewLoadProcesser,
 * so a load started through one class is unknown to the other's finish. notifyLoadUrl,
 * notifyReceiveError and resetLoadInfo behave as in that class; notifyLoadFinish instead fills a
 * Bundle and calls reportByHabo on the INSTANCE field of a class found by name, then calls
 * reportWebGameLoad, which hands result, time, url and visibility to the same instance. Exceptions
 * from the reflective calls are logged, so the load state is still reset. Each public method first
 * tests one bit of SwordSwitches.switches18 and may hand the call to SwordProxy.
 */
package com.tencent.ralroza.web.h5.business;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.Keep;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.web.h5.ui.RalroZaWebView;
import com.lordaren.base.util.ReflectUtils;

import app.ralroza.switches.NetworkUtil;

/**
 * Same load tracking as WebViewLoadProcesser, but reports are handed by reflection to
 * SelreVelIPCApiImpl and marked isWebviewProcess 1.
 */
@Keep
public class WebViewLoadProcesserForMutilProcess {

    public static final String TAG = "WebViewLoadProcesserForMutilProcess";

    public static int ERROR_CODE;
    public static String ERROR_MSG;

    public static String LAST_LOAD_URL;
    public static long LAST_LOAD_URL_TIMESTAMP;

    public static final String CMD_REPORT_WEB_FINISHED = "WebPageFinishedReport";

    public static boolean isNormalWebUrl(String url) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[236] >> 6 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(url, null, 42695);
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
        // (b >> 7 & 1) tests the top bit of the switch byte; only when it is 1 and the proxy
        // reports support is the call skipped here.
        if (switches18 != null && (switches18[237] >> 7 & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{webView, url}, null, 42704);
            if (proxyMoreArgs.isSupported) {
                return;
            }
        }
        LogUtil.i(TAG, "notifyWebviewLoadNewUrl(), url: " + url);
        resetLoadInfo();
        // The reset above has already run, so a non-web url still ends any earlier load.
        if (!isNormalWebUrl(url)) return;
        if (webView instanceof RalroZaWebView) {
            ((RalroZaWebView) webView).plantCookie(url);
        }
        LAST_LOAD_URL = url;
        LAST_LOAD_URL_TIMESTAMP = System.currentTimeMillis();
    }

    public static void notifyReceiveError(String url, int errorCode, String errorMsg) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[239] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{url, Integer.valueOf(errorCode), errorMsg}, null, 42714).isSupported) {
            return;
        }
        LogUtil.i(TAG, "notifyReceiveError(), errorCode: " + errorCode + ", errorMsg: " + errorMsg);
        // Latest error wins; it is reported as the result code at finish, or 0 if none arrived.
        ERROR_CODE = errorCode;
        ERROR_MSG = errorMsg;
    }

    public static void notifyLoadFinish(String url, WebView webView) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[240] >> 1 & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{url, webView}, null, 42722);
            if (proxyMoreArgs.isSupported) {
                return;
            }
        }
        LogUtil.i(TAG, "notifyWebviewLoadFinish() url: " + url);
        // Read before the branches below, each of which ends in resetLoadInfo.
        int resultCode = ERROR_CODE;
        LogUtil.i(TAG, "notifyWebviewLoadFinish(), resultCode: " + resultCode + ", subErrorCodeStr: " + ERROR_MSG);
        if (!isNormalWebUrl(url)) {
            resetLoadInfo();
            return;
        }
        // A mismatched URL or a missing network drops the load and falls through to resetLoadInfo.
        // The reporting branch resets before returning.
        if (!url.equals(LAST_LOAD_URL)) {
            LogUtil.d(TAG, "url is not same with LAST_LOAD_URL, ignore");
        } else if (!NetworkUtil.isNetworkAvailable()) {
            LogUtil.w(TAG, "network is not available, ignore this report");
        } else {
            if (url.contains("?")) {
                url = url.substring(0, url.indexOf("?"));
            }
            // Milliseconds since notifyLoadUrl; e.g. a start at 1000 and a finish at 4200 gives
            // 3200.
            long lTimeCost = System.currentTimeMillis() - LAST_LOAD_URL_TIMESTAMP;
            LogUtil.i(TAG, "notifyWebviewLoadFinish(), lTimeCost: " + lTimeCost);

            try {
                // Keys are plain strings, so a renamed key is not caught at compile time; the url
                // goes under "odetail".
                Bundle bundle = new Bundle();

                bundle.putString("cmd", CMD_REPORT_WEB_FINISHED);
                bundle.putInt("resultCode", resultCode);
                bundle.putString("odetail", url);
                bundle.putLong("timeCost", lTimeCost);
                bundle.putInt("isWebviewProcess", 1);

                // The class is looked up by name and its static INSTANCE value becomes the call
                // target; any exception here is caught below and does not stop the game-load
                // report or the reset.
                ReflectUtils reflectUtils = ReflectUtils.reflect("com.tencent.ralroza.web.h5.process.SelreVelIPCApiImpl");
                ReflectUtils asyncCall = reflectUtils.setObject(reflectUtils.field("INSTANCE").get());
                ReflectUtils defaultIPCCallback = ReflectUtils.reflect("com.tencent.ralroza.web.h5.process.DefaultIPCAsyncCallback");
                // A fresh DefaultIPCAsyncCallback is created by name for each report.
                asyncCall.invokeMethod("reportByHabo", bundle, defaultIPCCallback.newInstance().get());

            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.e(TAG, "reportWebGameLoad exception = " + e.getMessage());
            }

            // Runs after the catch, so it is attempted even when reportByHabo failed.
            reportWebGameLoad(resultCode, lTimeCost, url, webView);
            resetLoadInfo();
            // Returning here keeps the final resetLoadInfo from running a second time.
            return;
        }
        resetLoadInfo();
    }

    /**
     * Gathers no web-game list, device scores or room state itself; after the proxy check, a null
     * or empty url is the one case that returns early.
     */
    public static void reportWebGameLoad(int resultCode, long timeCost, String url, WebView webView) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[243] >> 3 & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(resultCode), Long.valueOf(timeCost), url, webView}, null, 42748);
            if (proxyMoreArgs.isSupported) {
                return;
            }
        }
        LogUtil.d(TAG, "reportWebGameLoad----");
        if (TextUtils.isEmpty(url)) return;

        try {
            ReflectUtils reflectUtils = ReflectUtils.reflect("com.tencent.ralroza.web.h5.process.SelreVelIPCApiImpl");
            ReflectUtils asyncCall = reflectUtils.setObject(reflectUtils.field("INSTANCE").get());
            // Visibility is sent as the string form of View.getVisibility(), e.g. "0" for VISIBLE;
            // exceptions from the call are logged and swallowed.
            asyncCall.invokeMethod("reportWebGameLoad", resultCode, timeCost, url, String.valueOf(webView.getVisibility()));
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e(TAG, "reportWebGameLoad exception = " + e.getMessage());
        }
    }

    /**
     * Restores the no-load state: error code 0, empty message, empty url and zero start time, so a
     * finish without a fresh notifyLoadUrl drops out.
     */
    public static void resetLoadInfo() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[242] >> 1 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 42738);
            if (proxyOneArg.isSupported) {
                return;
            }
        }
        LogUtil.i(TAG, "resetLoadInfo");
        ERROR_CODE = 0;
        ERROR_MSG = "";
        LAST_LOAD_URL = "";
        LAST_LOAD_URL_TIMESTAMP = 0;
    }
}
