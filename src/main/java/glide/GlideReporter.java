/*
 * Collects and reports the outcome of image downloads. DownloadInfo gathers the URL, host, server
 * IP, headers, size, timing and return code of one download; reportDownloadResult logs it, sends a
 * stat event whose extra string joins several fields with "#_#", passes failures other than 0 and
 * 404 to GlideLoadReporter, and may notify the crash service for key activities.
 * mapExceptionToCode turns an IOException into a negative result code, and reportHostFailure uses
 * such a code to decide whether to drop the cached DNS entry for a host. getLocalDns supplies the
 * DNS description shared by the log line and the stat event.
 */
package glide;

import android.app.Activity;
import android.text.TextUtils;

import com.tencent.base.Global;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.reporter.ClickReportManager;
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.crashservice_interface.ICrashServiceInterface;
import com.lordaren.base.util.ActivityUtil;
import com.lordaren.base.util.ProcessUtil2;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;
import java.net.UnknownHostException;

import dns.DnsResolver;
import ralmerix.RalmeRixState;
import app.ralroza.switches.DnsInfo;
import app.ralroza.switches.DnsInfoHelper;
import app.ralroza.switches.NetworkUtil;
import okhttp3.Request;
import okhttp3.internal.http2.StreamResetException;
import okhttp3.Headers;
import service.ServiceLocator;
import statistic.StatReporter;

public class GlideReporter {

    /**
     * One download's result record; all fields are public and filled once by the constructor.
     */
    public static class DownloadInfo {
        /**
         * 请求URL
         */
        public String url;
        /**
         * Dns-Host
         */
        public String host;
        /**
         * 最终的IP
         */
        public String serverIp;
        //完整的http头
        public String headers;
        //http的body长度
        public long size;
        //前16个字节
        public String read16Byte;
        //下载的cost时间
        public long cost;
        //表示Response.Code
        public int retCode;
        //错误的原因，正常情况下为null
        public String errorMsg;
        /**
         * Empty string when the shorter constructor is used.
         */
        public String protocol;

        public DownloadInfo(Request request, Headers proceed, long excuteTime,
                            String read16BData, long downloadTime, int errorCode, String error) {
            this(request, proceed, excuteTime, read16BData, downloadTime, errorCode,
                    error, "");
        }

        /**
         * serverIp is taken from the first non-empty of: the DnsResolver cache for the host, the
         * request's "x-server-ip" header, the response's "x-server-ip" header. The other arguments
         * are copied in order: excuteTime into size, read16BData, downloadTime into cost,
         * errorCode into retCode, then error and protocol.
         */
        public DownloadInfo(Request request, Headers proceed, long excuteTime, String read16BData,
                            long downloadTime, int errorCode, String error, String protocol) {
            if (request != null) {
                if (request.url() != null) {
                    url = request.url().toString();
                    host = request.url().host();
                    // May return nothing when the host has no cached address, which is why the
                    // header fallbacks below exist.
                    serverIp = DnsResolver.getCachedAddressStringAlt(host);
                }
                if (request.headers() != null) {
                    headers = request.headers().toString();
                    if (TextUtils.isEmpty(serverIp)) {
                        serverIp = request.headers().get("x-server-ip");
                    }
                }
            }
            if (proceed != null) {
                // Response headers, when present, replace the request headers stored above.
                headers = proceed.toString();
                if (TextUtils.isEmpty(serverIp)) {
                    serverIp = proceed.get("x-server-ip");
                }
            }
            size = excuteTime;
            read16Byte = read16BData;
            cost = downloadTime;
            retCode = errorCode;
            errorMsg = error;
            this.protocol = protocol;
        }
    }

    /**
     * Clears the DNS cache for the request's host so the next lookup resolves it again, except for
     * codes -1, -20001 and -20002 or when the request has no host; e.g. code -20004 clears it,
     * -20002 does not.
     */
    public static void reportHostFailure(Request request, int code) {
        byte[] switches = SwordSwitches.switches1;
        if (switches != null && ((switches[68] >> 3) & 1) > 0) {
            SwordProxyResult liRet = SwordProxy.proxyMoreArgs(new Object[]{request, code}, null, 548);
            if (liRet.isSupported) {return;}
        }
        //不支持cleardns
        if (code != -1 && code != -20001 &&
                code != -20002 && request != null &&
                request.url() != null && !TextUtils.isEmpty(request.url().host())) {
            String host = request.url().host();
            DnsResolver.clearCache(host);
        }
    }

    /**
     * Uses the cached DNS info, refreshes it once if absent, and falls back to "N/A" if the
     * refresh also yields nothing.
     */
    public static String getLocalDns() {
        byte[] switches = SwordSwitches.switches1;
        if (switches != null && ((switches[70] >> 0) & 1) > 0) {
            SwordProxyResult liRet = SwordProxy.proxyOneArg(null, null, 561);
            if (liRet.isSupported) {return (String) liRet.result; }
        }
        String dns;
        DnsInfo dnsInfo = DnsInfoHelper.getDnsInfo();
        if (dnsInfo == null) {
            dnsInfo = DnsInfoHelper.refreshDnsInfo();
        }
        if (dnsInfo != null) {
            dns = dnsInfo.toString();
        } else {
            dns = "N/A";
        }
        return dns;
    }

    /**
     * The exception must be non-null because its toString() is read. Cancelled, closed, reset and
     * "hostname == null" failures all map to -1 and are tested first; any other exception gets a
     * code from the safe-mode table or the two fallback codes below.
     */
    public static int mapExceptionToCode(boolean fromDownload, IOException e) {
        byte[] switches = SwordSwitches.switches1;
        if (switches != null && ((switches[66] >> 6) & 1) > 0) {
            SwordProxyResult liRet = SwordProxy.proxyMoreArgs(new Object[]{fromDownload, e}, null, 535);
            if (liRet.isSupported) {return (int) liRet.result; }
        }
        int ret;
        // toString() includes the class name and message, e.g. "java.net.SocketException: Socket
        // closed" lowercases to a string containing "closed", so these checks match text from
        // either part.
        if (e.toString().toLowerCase().contains("canceled")) {
            LogUtil.i("GlideReport_Fail", (fromDownload ? "连接失败-> " : "下载失败-> ") + "canceled:" + e);
            ret = -1;
        } else if (e instanceof SocketException && e.toString()
                .toLowerCase()
                .contains("closed")) {
            LogUtil.i("GlideReport_Fail", (fromDownload ? "连接失败-> " : "下载失败-> ") + "closed:" + e);
            ret = -1;
        } else if (e instanceof StreamResetException ||
                (e instanceof SocketException && e.toString()
                        .toLowerCase()
                        .contains("connection reset"))) {
            LogUtil.i("GlideReport_Fail", (fromDownload ? "连接失败-> " : "下载失败-> ") + "reset:" + e);
            ret = -1;
            //hostname==null
        } else if (e instanceof UnknownHostException && e.toString()
                .toLowerCase()
                .contains("hostname == null")) {
            LogUtil.i("GlideReport_Fail", (fromDownload ? "连接失败-> " : "下载失败-> ") + "hostname == null:" + e);
            ret = -1;
        } else {
            LogUtil.i("GlideReport_Fail", (fromDownload ? "连接失败-> " : "下载失败-> ") + e);
            // 如果是安全模式采用GlideLoad错误码，否则采用兼容代码
            if (NetworkUtil.isSafeModeProcess()) {
                // 优先SocketTimeout
                if (e instanceof SocketTimeoutException) {
                    ret = (fromDownload ? -20008 : -20004);
                // 其次ConnectException
                } else if (e instanceof ConnectException) {
                    ret = (fromDownload ? -20010 : -20011);
                // 再次UnknownHostException
                } else if (e instanceof UnknownHostException && e.toString()
                        .toLowerCase()
                        .contains("dns_look_up_fail")) {
                    ret = fromDownload ? -20009 : -20012;
                // 再次Unreachable
                } else if (e instanceof SocketException && e.toString()
                        .toLowerCase()
                        .contains("unreachable")) {
                    ret = fromDownload ? -20001 : -20002;
                } else {
                    //未知兼容捕获
                    ret = fromDownload ? -20007 : -20003;
                }
            } else {
                // Outside safe mode every remaining exception becomes -20001 or -20002, codes for
                // which reportHostFailure leaves the DNS cache alone.
                ret = fromDownload ? -20001 : -20002;
            }
        }
        return ret;
    }

    /**
     * Sends msg in the first string field of a read-operation report with fixed identifiers.
     */
    public static void reportReadOperation(String msg) {
        byte[] switches = SwordSwitches.switches1;
        if (switches != null && ((switches[69] >> 3) & 1) > 0) {
            SwordProxyResult liRet = SwordProxy.proxyOneArg(msg, null, 556);
            if (liRet.isSupported) {return;}
        }
        ReadOperationReport report = new ReadOperationReport(240, 240046,
                240046001);
        report.setFieldsStr1(msg);
        ClickReportManager.getInstance().report(report);
    }

    /**
     * downloadInfo must be non-null; its fields are read without checks.
     */
    public static void reportDownloadResult(DownloadInfo downloadInfo) {
        byte[] switches = SwordSwitches.switches1;
        if (switches != null && ((switches[63] >> 0) & 1) > 0) {
            SwordProxyResult liRet = SwordProxy.proxyOneArg(downloadInfo, null, 505);
            if (liRet.isSupported) {return;}
        }
        String defaultActivityStr = "UnKnow";
        StringBuilder logBuilder = new StringBuilder();
        logBuilder.append("GlideReport");
        logBuilder.append("reportGlideMM-->");
        String localDns = GlideReporter.getLocalDns();
        // The top activity's simple class name is used in the log, the extra string and the
        // key-activity check, with "UnKnow" when there is none.
        Activity currentActivity = ActivityUtil.getTopActivity();
        String currentActivityStr = defaultActivityStr;
        if (null != currentActivity) {
            currentActivityStr = currentActivity.getClass().getSimpleName();
        }
        logBuilder.append("\r\n")
                .append("retCode: " + downloadInfo.retCode + ", ")
                .append("cdnIp: " + downloadInfo.serverIp + ", ")
                .append("cdn: " + downloadInfo.host + ", ")
                .append("fileSize: " + downloadInfo.size + ", ")
                .append("downloadCost: " + downloadInfo.cost + ", ")
                .append("url: " + downloadInfo.url + ", ")
                .append("errorMsg: " + downloadInfo.errorMsg + ", ")
                .append("headers: " + downloadInfo.headers + ", ")
                .append("read16Byte: " + downloadInfo.read16Byte + ", ")
                .append("localDns:" + localDns + ", ")
                .append("protocol:" + downloadInfo.protocol + ", ")
                .append("activity:" + currentActivityStr);
        // The detailed multi-field log is written only for failures other than 404, while the
        // short debug line below is written for every result.
        if (downloadInfo.retCode != 0 && downloadInfo.retCode != 404) {
            LogUtil.i("GlideReport", logBuilder.toString());
        }
        LogUtil.d("GlideReport", "图片收归 url " + downloadInfo.url + " "
                + (downloadInfo.retCode == 0 ? "成功" : "失败 " + downloadInfo.retCode));
        StringBuilder extraBuilder = new StringBuilder();
        // Extra field order is host, local DNS, activity, error message, headers, first 16 bytes,
        // process name, then the RalmeRixState state; host, headers and read16Byte are URL-encoded
        // with null turned into "", while errorMsg is appended as is.
        extraBuilder.append(URLEncoder.encode(downloadInfo.host != null ? downloadInfo.host : "")).append("#_#");
        extraBuilder.append(localDns).append("#_#");
        extraBuilder.append(currentActivityStr).append("#_#");
        extraBuilder.append(downloadInfo.errorMsg).append("#_#");
        extraBuilder.append(URLEncoder.encode(downloadInfo.headers != null ? downloadInfo.headers : "")).append("#_#");
        extraBuilder.append(URLEncoder.encode(downloadInfo.read16Byte != null ? downloadInfo.read16Byte : "")).append("#_#");
        //进程名
        String processName = ProcessUtil2.getCurrentProcessName(Global.h());
        extraBuilder.append(processName);
        //关联levellayer监控数据
        extraBuilder.append("#_#").append(RalmeRixState.INSTANCE.getState());
        //本地打点
        StatReporter.createEvent("ralroza.download.photo.glide")
                .setServerIp(downloadInfo.serverIp)
                .setProtocol(downloadInfo.protocol)
                .setSize(downloadInfo.size)
                .setCost(downloadInfo.cost)
                .setRetCode(downloadInfo.retCode)
                .setUrl(downloadInfo.url)
                .setDns(localDns)
                .setExtra(extraBuilder.toString())
                .setImmediate(true)
                .report();
        // Same 0 and 404 exclusion as the log above, so 404 counts as an expected result rather
        // than a load failure.
        if (downloadInfo.retCode != 0 && downloadInfo.retCode != 404) {
            GlideLoadReporter.INSTANCE.reportLoadFail(downloadInfo.retCode, downloadInfo.errorMsg,
                    downloadInfo.url, extraBuilder.toString());
        }

        // When the current activity is in the configured key list and the key count is positive,
        // the crash service is told the URL and count; any exception here is swallowed so
        // reporting cannot throw out of this method.
        try {
            GlideConfig config = GlideConfig.INSTANCE;
            // key activity
            if (config.getKeyActivities() != null && config.getKeyActivities().contains(currentActivityStr) &&
                    config.getKeyNum() > 0) {
                ServiceLocator.getInstance().getService(ICrashServiceInterface.class)
                        .cacheFileDownloaded(downloadInfo.url, config.getKeyNum());
            }
        } catch (Exception ignore) {
        }
    }
}
