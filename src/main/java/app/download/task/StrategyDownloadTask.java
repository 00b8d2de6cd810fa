/*
 * Runs one download as a loop of attempts. Each attempt picks a connection strategy, builds an
 * HTTP request, sends it through the shared HttpClient and reports the outcome. performDownload
 * drives the loop: it stops on cancellation or lost network, and asks selectStrategy for the
 * strategy of the current attempt. When selectStrategy returns false, the loop skips straight to
 * the canRetry() check. A chosen strategy may carry an IP that replaces the host in the request
 * URL, or may turn on a proxy through the allowProxy flags written into the request context. The
 * finally block of each attempt records timings, logs success or failure, updates the backup-IP or
 * direct-IP manager, attaches a DownloadExtra as the result tag and calls notifyDownloadResult.
 */
package app.download.task;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.component.network.NetworkManager;
import com.tencent.component.network.downloader.DownloadResult;
import com.tencent.component.network.downloader.common.IPInfo;
import com.tencent.component.network.downloader.strategy.DownloadGlobalStrategy;
import com.tencent.component.network.downloader.strategy.ResumeTransfer;

import java.net.UnknownHostException;

import app.ralroza.switches.DnsInfo;
import app.ralroza.switches.DnsInfoHelper;
import dns.DnsResolver;
import app.ralroza.switches.NetworkUtil;
import app.valdaren.HttpUtils;
import app.thread2.TaskExecutor;
import app.util2.Utils2;
import com.lordaren.base.util.NetworkUtils;
import facade.Logger2;
import net.norvilor.DownloadExtra;

import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.protocol.HttpContext;

public class StrategyDownloadTask extends BaseDownloadTask {

    /**
     * URL actually requested in the current attempt: the output of resolveUrl, with its host
     * replaced by a strategy IP and port when the rewrite in performDownload applies. It also
     * appears in the logs and supplies the host passed to the IP managers.
     */
    public String resolvedUrl;
    /**
     * Authority of the original URL, set in prepare(). The IP rewrite replaces the first match of
     * it in resolvedUrl, and no rewrite happens while it is null.
     */
    public String urlHost;

    /**
     * Port parsed from the original URL in prepare(). When greater than zero, it overrides the
     * strategy's port during the IP rewrite and is written back into that strategy.
     */
    public int port = 0;
    /**
     * Uptime in milliseconds at construction and the base for totalDuration and overheadDuration,
     * so those span every attempt, not only the current one.
     */
    public final long startTime;
    /**
     * Proxy used by the most recent proxy strategy. selectStrategy rejects a proxy strategy whose
     * proxy equals this one, so the same proxy is not tried twice in a row.
     */
    public NetworkUtils.ProxyConfig lastProxy;


    /**
     * Both flags are set from mStrategyInfo.t and .u on each selectStrategy call, then copied into
     * the request context before the request is built.
     */
    public boolean allowProxy;
    public boolean allowApnProxy;
    /**
     * Reset to empty at the start of each attempt and given one "--[totalLength,recvTime]" entry
     * in the finally block before logging.
     */
    public String receivedDataLog;

    /**
     * Connection and execution counters shown in the log and in DownloadExtra; the finally block
     * zeroes them at the end of each attempt, before it reads them.
     */
    public long connectTime = 0;
    public int connectCount = 0;

    public long executeTime = 0;
    public int executeCount = 0;

    public long sendRequestTime = 0;
    public long receiveResponseTime = 0;

    public long lastWaitTime = 0;

    /**
     * Derived from the original URL in prepare(), passed to createRequest and stored in each
     * attempt's DownloadExtra.
     */
    public String requestHostKey;

    /**
     * Records the start time once, at construction, so totalDuration covers every attempt this
     * object makes.
     */
    public StrategyDownloadTask(Context context, HttpClient httpClient, String url, String urlKey, boolean isSaveToDisk) {
        super(context, httpClient, url, urlKey, isSaveToDisk);
        startTime = SystemClock.uptimeMillis();
        receivedDataLog = "";
    }


    /**
     * Splits the original URL into authority, port and host key after the base preparation;
     * performDownload reads all three on every attempt.
     */
    @Override
    public void prepare() {
        super.prepare();

        urlHost = Utils2.getAuthority2(getUrl());
        port = Utils2.getPort(getUrl());
        requestHostKey = HttpUtils.getHostKey(getUrl());
    }

    /**
     * Runs attempts until one succeeds, the signal is cancelled, the network is down or canRetry()
     * returns false. An attempt whose strategy is rejected sends no request.
     */
    @Override
    public void performDownload(TaskExecutor.CancelSignal signal, DownloadResult taskResult) {
        // Retry budget read from NetUtils for this URL; here it is only copied into each
        // DownloadExtra, while the loop itself ends through canRetry().
        int maxAttempts = NetUtils.getRetryCount(getUrl(), taskResult);
        int currAttempt = 0;
        long getIPTime = 0;

        do {

            // Checked before any work, so a cancellation between attempts reports a result with no
            // extra and stops at once.
            if (signal.isCancelled()) {
                notifyDownloadResult(signal, taskResult, null);
                return;
            }

            // Without a network the result state records l(6), and the task ends without trying
            // further attempts.
            boolean bOk = NetworkUtil.isNetworkAvailable(mContext);
            if (!bOk) {
                taskResult.g().l(6);
                notifyDownloadResult(signal, taskResult, null);
                return;
            }

            // Uptime at attempt start, passed with the end uptime to taskResult.e().c in the
            // finally block.
            long resolvedTime = SystemClock.uptimeMillis();
            DownloadExtra responseExtra = new DownloadExtra();
            responseExtra.maxAttempts = maxAttempts;
            responseExtra.url = getUrl();
            responseExtra.domain = getDomain();
            responseExtra.startTime = System.currentTimeMillis();
            int status = 0;
            HttpContext localContext = null;
            HttpResponse response = null;
            Throwable throwable = null;
            UnknownHostException uriException = null;
            // Per-attempt state is cleared so the finally block never aborts or logs the previous
            // attempt's request.
            mRequest = null;
            receivedDataLog = "";
            // Wall-clock start for getIPTime, which covers strategy selection and request building
            // up to the execute call.
            long getIPStartTime = System.currentTimeMillis();

            // An UnknownHostException from strategy selection is held and rethrown inside the next
            // try. That way it is recorded as the attempt's failure and still passes through the
            // finally reporting.
            try {
                // A rejected strategy skips this attempt: continue in a do-while jumps to the
                // canRetry() test and bypasses the finally block below, so no report, notification
                // or onAttemptEnd happens for it.
                if (!selectStrategy(getCurrentAttempt())) {
                    continue;
                }
            } catch (UnknownHostException e) {
                uriException = e;
            }

            try {
                if (uriException != null) {
                    throw uriException;
                }

                //提前设置：是否允许代理
                final HttpUtils.RequestContext requestContext = sRequestContext.get();
                requestContext.allowProxy = allowProxy;
                requestContext.allowApnProxy = allowApnProxy;

                // A provider proxy takes priority: when one is set, the strategy IP rewrite below
                // is skipped.
                HttpHost mobileProxy = null;
                if (mProxyProvider != null) {
                    mobileProxy = mProxyProvider.getProxyHost();
                }
                requestContext.proxyHost = mobileProxy;

                responseExtra.attempt = currAttempt;
                responseExtra.hostKey = this.requestHostKey;
                // backupURL keeps the resolved URL unchanged; only resolvedUrl receives the IP
                // rewrite.
                String backupURL = resolvedUrl = resolveUrl(getUrl());

                // 根据backupIP或directIP策略，修改请求地址
                if (mobileProxy == null && !backupURL.startsWith("https")) {
                    // The rewrite applies only to non-https URLs with no mobile proxy and a
                    // strategy that carries a non-empty IP.
                    if (mStrategyInfo != null && mStrategyInfo.j() != null && !TextUtils.isEmpty(mStrategyInfo.j().ip)) {
                        String ip = mStrategyInfo.j().ip;
                        responseExtra.ip = ip;
                        String domain = getDomain();
                        // An IP with two or more colons is taken as IPv6 and the URL is left as
                        // is; the IP is still recorded and the strategy still logged.
                        int n = Utils2.countChar(ip, ':');
                        if (n < 2) {
                            int i = mStrategyInfo.j().port;
                            // The URL's own port wins over the strategy's, and an invalid result
                            // falls back to 80. For example, strategy port 8080 with URL port 0
                            // gives 8080, while URL port 9000 gives 9000 and overwrites the
                            // strategy's port.
                            if (port > 0) {
                                i = port;
                                mStrategyInfo.j().port = i;
                            }
                            if (!Utils2.isValidPort(i)) {
                                i = 80;
                            }
                            domain = ip + ":" + i;
                            if (null != urlHost) {
                                resolvedUrl = resolvedUrl.replaceFirst(urlHost, domain);
                            }
                        }
                        responseExtra.strategy = mStrategyInfo.toString();
                        if (Logger2.isDebugEnabled()) {
                            Logger2.debug("downloader", "downloader strategy run: " + responseExtra.strategy + " domain:" + domain + " url:" + getUrl() + " threadId:" + Thread.currentThread().getId());
                        }
                    }
                }

                mRequest = HttpUtils.createRequest(mContext, getUrl(), getDomain(), resolvedUrl, requestHostKey, requestContext);
                // The resume helper adjusts the request before the preRequest and configureRequest
                // hooks run, so those hooks see its changes.
                if (mResumeTransfer != null) {
                    mResumeTransfer.prepareRequest(mRequest, getUrl(), getDomain());
                }

                preRequest(getUrl(), getDomain(), mRequest);
                configureRequest(getUrl(), getDomain(), mRequest);

                localContext = HttpUtils.createContext();
                // getIPTime is fixed just before execute, so it excludes network time.
                getIPTime = System.currentTimeMillis() - getIPStartTime;
                response = mHttpClient.execute(mRequest, localContext);
                if (response != null) {
                    status = response.getStatusLine().getStatusCode();
                    taskResult.g().detailCode = status;

                    // Only 200 and 206 go to handleResponse. A true return marks the result with
                    // o() and ends the task, and the finally block still runs before the return
                    // takes effect.
                    if (HttpStatus.SC_OK == status || HttpStatus.SC_PARTIAL_CONTENT == status) {
                        if (handleResponse(response, taskResult, signal, status)) {
                            taskResult.g().o();
                            return;
                        }
                    } else {
                        // Any other status records l(3) and passes the URL with true to the resume
                        // helper; a null response records l(3) only.
                        taskResult.g().l(3);
                        if (mResumeTransfer != null)
                            mResumeTransfer.onDownloadResult(getUrl(), true);
                    }
                } else {
                    taskResult.g().l(3);
                }
                // currAttempt counts attempts that got past strategy selection and feeds
                // DownloadExtra.attempt; strategy selection uses getCurrentAttempt() instead.
                currAttempt++;
            } catch (Throwable t) {
                // Every failure, a rethrown UnknownHostException included, is logged, kept for the
                // report and passed to g().n() on the result.
                Logger2.error("downloader", "", t);
                throwable = t;

                taskResult.g().n(t);
                currAttempt++;
            } finally {
                // 每次尝试结束后统计并上报本次结果
                taskResult.e().c(resolvedTime, SystemClock.uptimeMillis());

                // DNS info and the remote and local addresses are read here. localContext is still
                // null when the attempt failed before createContext.
                DnsInfo dnsInfo = DnsInfoHelper.getDnsInfo();
                String connectedIp = NetUtils.getAddress(localContext, true);
                String localHost = NetUtils.getAddress(localContext, false);

                // The counters are cleared here, ahead of the log and report that read them below.
                connectTime = 0;
                connectCount = 0;
                executeTime = 0;
                executeCount = 0;
                sendRequestTime = 0;
                receiveResponseTime = 0;

                // A failed attempt hands its response, possibly null, to the resume helper under
                // the result's URL key.
                if (!taskResult.g().j()) {
                    if (mResumeTransfer != null) {
                        mResumeTransfer.addCacheTmpFile(getUrl(), taskResult.getUrlKey(), response);
                    }
                }


                // On cancellation, logging, IP manager updates and the DownloadExtra fields are
                // skipped, but notifyDownloadResult below still runs.
                if (!signal.isCancelled()) {
                    // Because receivedDataLog is reset at each attempt start, this yields one
                    // entry, e.g. "--[2048,35]" for totalLength 2048 and mRecvDataTime 35.
                    receivedDataLog += "--[" + taskResult.b().totalLength + "," + mRecvDataTime + "]";

                    if (taskResult.g().j()) {
                        if (Logger2.isInfoEnabled()) {
                            Logger2.info("downloader", "Downloader, succeed to download:" + getUrl() + ", dns=" + dnsInfo + ", remoteAddress=" + connectedIp + ", localAddress=" + localHost + ", thread=" + Thread.currentThread().getId() + ", apn=" + NetworkManager.c() + ", allowProxy=" + allowProxy + ", apnProxy=" + allowApnProxy + ", useProxy=" + (allowProxy ? NetworkUtil.getProxy(mContext, allowApnProxy) : null) + ", duration=" + taskResult.e().duration + ", totalDuration=" + (SystemClock.uptimeMillis() - startTime) + ", size=(" + taskResult.b().length + "," + taskResult.b().totalLength + ")" + ", realsize=" + taskResult.b().realSize + ", retry=(" + getCurrentAttempt() + "," + getMaxAttempts() + ")" + ", httpStatus=" + status + ", contentType=" + taskResult.b().contentType + " ipUrl:" + resolvedUrl + ", strategyId=" + (mStrategyInfo != null ? mStrategyInfo.s : 0) + ", clientip=" + taskResult.b().clientIp + ", getIP:(" + getIPTime + ")" + ", connect:(" + connectTime + "," + connectCount + ")" + ", exeReqest:(" + executeTime + "," + executeCount + ")" + ", sendReq:(" + sendRequestTime + ")" + ", recvRsp:(" + receiveResponseTime + ")" + ", recvData:(" + receivedDataLog + ")" + ", Concurrent:(" + getConcurrentCount() + ")" + ", mobileProxy=" + (mProxyProvider != null ? mProxyProvider.getProxyHost() : null));
                        }
                    } else {
                        Logger2.error("downloader", "Downloader, fail to download:" + getUrl() + ", dns=" + dnsInfo + ", remoteAddress=" + connectedIp + ", localAddress=" + localHost + ", thread=" + Thread.currentThread().getId() + ", apn=" + NetworkManager.c() + ", allowProxy=" + allowProxy + ", apnProxy=" + allowApnProxy + ", useProxy=" + (allowProxy ? NetworkUtil.getProxy(mContext, allowApnProxy) : null) + ", netAvailable=" + NetworkUtil.isNetworkAvailable(mContext) + ", contentType=" + taskResult.b().contentType + ", duration=" + taskResult.e().duration + ", totalDuration=" + (SystemClock.uptimeMillis() - startTime) + ", size=(" + taskResult.b().length + "," + taskResult.b().totalLength + ")" + ", realsize=" + taskResult.b().realSize + ", retry=(" + getCurrentAttempt() + "," + getMaxAttempts() + ")" + ", reason=" + taskResult.g().c() + ", httpStatus=" + status + " ipUrl:" + resolvedUrl + ", strategyId=" + (mStrategyInfo != null ? mStrategyInfo.s : 0) + ", clientip=" + taskResult.b().clientIp + ", getIP:(" + getIPTime + ")" + ", connect:(" + connectTime + "," + connectCount + ")" + ", exeReqest:(" + executeTime + "," + executeCount + ")" + ", sendReq:(" + sendRequestTime + ")" + ", recvRsp:(" + receiveResponseTime + ")" + ", recvData:(" + receivedDataLog + ")" + ", Concurrent:(" + getConcurrentCount() + ")" + ", mobileProxy=" + (mProxyProvider != null ? mProxyProvider.getProxyHost() : null), throwable);
                    }

                    // The outcome of a backup-IP attempt is stored against the domain and the host
                    // taken from resolvedUrl; an exception from the manager is only logged.
                    if (DownloadGlobalStrategy.g.s == mStrategyInfo.s) {
                        if (mBackupIpManager != null) {
                            try {
                                mBackupIpManager.putString(getDomain(), Utils2.getHost(resolvedUrl), taskResult.g().j());
                            } catch (Exception e) {
                                Logger2.warn("downloader", "Strategy_BACKUPIP ", e);
                            }
                        }
                    }
                    // Same bookkeeping for strategy d, through the direct-IP manager.
                    if (DownloadGlobalStrategy.d.s == mStrategyInfo.s) {
                        if (mDirectIpManager != null) {
                            try {
                                mDirectIpManager.putString(getDomain(), Utils2.getHost(resolvedUrl), taskResult.g().j());
                            } catch (Exception e) {
                                Logger2.warn("downloader", "Strategy_DomainDirect ", e);
                            }
                        }
                    }

                    responseExtra.endTime = System.currentTimeMillis();
                    responseExtra.downloadMode = getDownloadMode();
                    responseExtra.response = response;
                    responseExtra.httpStatus = status;
                    responseExtra.exception = throwable;
                    responseExtra.dns = dnsInfo == null ? null : dnsInfo.toString();
                    // An IP read from the HTTP context replaces the strategy IP stored earlier,
                    // unless it is empty.
                    String backupIP = NetUtils.getIp(localContext, true);
                    if (!TextUtils.isEmpty(backupIP)) {
                        responseExtra.ip = backupIP;
                    }
                    responseExtra.localAddress = localHost;
                    responseExtra.clientIp = taskResult.b().clientIp;
                    responseExtra.totalDuration = SystemClock.uptimeMillis() - startTime;
                    // Example: 1500 ms since construction with a transfer duration of 900 ms gives
                    // an overhead of 600 ms.
                    responseExtra.overheadDuration = SystemClock.uptimeMillis() - startTime - taskResult.e().duration;
                    responseExtra.getIpTime = getIPTime;
                    responseExtra.connectTime = connectTime;
                    responseExtra.recvRspTime = receiveResponseTime;
                    responseExtra.recvDataTime = mRecvDataTime;
                    responseExtra.delayTime = 0;
                    responseExtra.concurrent = getConcurrentCount();
                    responseExtra.contentType = taskResult.b().contentType;
                    // The extra is attached as the result's tag only for attempts that were not
                    // cancelled.
                    taskResult.setTag(responseExtra);
                }

                // Runs at the end of every attempt that got past strategy selection, success or
                // not, so it may run several times for one task.
                notifyDownloadResult(signal, taskResult, responseExtra);

                // Aborting ends the request after each attempt, success included, and clearing
                // mRequest keeps a later attempt from aborting it again.
                if (mRequest != null) {
                    mRequest.abort();
                    mRequest = null;
                }

                // onAttemptEnd runs last, after notification and abort, and before canRetry()
                // decides on another pass.
                onAttemptEnd();
            }
        } while (canRetry());
    }

    /**
     * Picks the strategy for attempt currAttempt and decides whether it can be used; false tells
     * the caller to send no request this attempt. Strategies that use an IP get it on a clone of
     * the strategy, not on the library's own instance.
     */
    public final boolean selectStrategy(int currAttempt) throws UnknownHostException {
        String url = getDomain();
        //获取策略集合对象(单例模式)
        if (mStrategyLib == null) {
            //获取策略集合类对象(单例模式)
            DownloadGlobalStrategy globalStrategy = DownloadGlobalStrategy.h(mContext);
            //初始化本次下载的策略集合类
            mStrategyLib = globalStrategy.i(getUrl(), getDomain());
        }
        // The previous strategy is kept so that the same strategy kind twice in a row can be
        // rejected below.
        mLastStrategyInfo = mStrategyInfo;
        //获取本次尝试需要使用的策略
        mStrategyInfo = mStrategyLib.o(currAttempt);

        if (Logger2.isInfoEnabled()) {
            Logger2.info("downloader", "downloader strategy: " + mStrategyInfo.toString() + " currAttempCount:" + currAttempt + " best:" + mStrategyLib.i() + " url:" + getUrl() + " Apn:" + NetworkManager.c() +" ISP:" +NetworkManager.f()+ " threadid:" + Thread.currentThread().getId());
        }

        allowProxy = mStrategyInfo.t;
        allowApnProxy = mStrategyInfo.u;
        // An invalid port from the library is replaced by 80 both locally and in the library; this
        // port goes into every IPInfo built below.
        int iPort = mStrategyLib.n();
        if (!Utils2.isValidPort(iPort)) {//不是有效端口
            mStrategyLib.u(80);
            iPort = 80;
        }

        if (DownloadGlobalStrategy.g.s == mStrategyInfo.s) {
            //支持后台IP模式是不是与上次的策略一样,如果一样则重复,
            if (mLastStrategyInfo != null && DownloadGlobalStrategy.g.s == mLastStrategyInfo.s) {
                if (Logger2.isInfoEnabled()) {
                    Logger2.info("downloader", "downloader strategy: Pass! Not support !80. threadId:" + Thread.currentThread().getId());
                }
                return false;
            }

            // The library's h() IP is checked against the backup-IP manager. On a mismatch, the
            // library value is cleared and replaced by the manager's decrypted IP for the domain,
            // and an empty one rejects the strategy.
            String bkip = mStrategyLib.h();

            if (mBackupIpManager != null && !mBackupIpManager.isMatch(url, bkip)) {
                mStrategyLib.q(null);
                bkip = mBackupIpManager.decrypt(url);
                if (TextUtils.isEmpty(bkip)) {
                    if (Logger2.isInfoEnabled()) {
                        Logger2.info("downloader", "downloader strategy: backup ip is null. Pass! threadId:" + Thread.currentThread().getId());
                    }
                    return false;
                }
                mStrategyLib.q(bkip);
            }
            // A null IP rejects the strategy, as does one equal to the library's k() or l() value.
            if (bkip == null) {
                if (Logger2.isInfoEnabled()) {
                    Logger2.info("downloader", "downloader strategy: Pass! Domain IP 重复. threadId:" + Thread.currentThread().getId());
                }
                return false;
            }
            if (bkip.equals(mStrategyLib.k()) || bkip.equals(mStrategyLib.l())) {
                if (Logger2.isInfoEnabled()) {
                    Logger2.info("downloader", "downloader strategy: Pass! Domain IP 重复. threadId:" + Thread.currentThread().getId());
                }
                return false;
            }
            mStrategyInfo = mStrategyInfo.clone();
            mStrategyInfo.o(new IPInfo(bkip, iPort));
            return true;

        } else if (DownloadGlobalStrategy.h.s == mStrategyInfo.s) {
            // Strategy h resolves the domain through DnsResolver; the same strategy twice in a row
            // is rejected.
            if (mLastStrategyInfo != null && DownloadGlobalStrategy.h.s == mLastStrategyInfo.s) {
                if (Logger2.isInfoEnabled()) {
                    Logger2.info("downloader", "downloader strategy: Pass! Not support !80. threadId:" + Thread.currentThread().getId());
                }
                return false;
            }

            String directIP = DnsResolver.getInstance().resolve((url));
            // A null result, or one equal to the library's h() or k() value, clears the library
            // value with s(null) and rejects. Otherwise the value is stored with s() before use.
            if (directIP == null) {
                mStrategyLib.s(null);
                if (Logger2.isInfoEnabled()) {
                    Logger2.info("downloader", "downloader strategy: Pass! Domain IP 重复. threadId:" + Thread.currentThread().getId());
                }
                return false;
            }
            if (directIP.equals(mStrategyLib.h())) {
                mStrategyLib.s(null);
                if (Logger2.isInfoEnabled()) {
                    Logger2.info("downloader", "downloader strategy: Pass! Domain IP 重复. threadId:" + Thread.currentThread().getId());
                }
                return false;
            }

            if (directIP.equals(mStrategyLib.k())) {
                mStrategyLib.s(null);
                if (Logger2.isInfoEnabled()) {
                    Logger2.info("downloader", "downloader strategy: Pass! Domain IP 重复. threadId:" + Thread.currentThread().getId());
                }
                return false;
            }
            mStrategyLib.s(directIP);
            mStrategyInfo = mStrategyInfo.clone();
            mStrategyInfo.o(new IPInfo(directIP, iPort));
            return true;
        } else if (DownloadGlobalStrategy.d.s == mStrategyInfo.s) {
            // Strategy d has only the repeat check here, then falls through to the shared
            // direct-IP handling at the end of the method.
            if (mLastStrategyInfo != null && DownloadGlobalStrategy.d.s == mLastStrategyInfo.s) {
                if (Logger2.isInfoEnabled()) {
                    Logger2.info("downloader", "downloader strategy: Pass! Not support !80. threadId:" + Thread.currentThread().getId());
                }
                return false;
            }
        } else if (DownloadGlobalStrategy.e.s == mStrategyInfo.s || DownloadGlobalStrategy.f.s == mStrategyInfo.s) {   // mobile proxy
            // Strategies e and f use the system proxy, with f passing true for the APN proxy; no
            // IP is set. A missing proxy, or the same proxy as last time, rejects the strategy.
            NetworkUtils.ProxyConfig proxyInfo = NetworkUtil.getProxy(mContext, DownloadGlobalStrategy.f.s == mStrategyInfo.s);

            if (proxyInfo == null) {
                if (Logger2.isInfoEnabled()) {
                    Logger2.info("downloader", "downloader strategy: proxy is null. Pass! threadId:" + Thread.currentThread().getId());
                }
                return false;
            }
            if (proxyInfo != null && proxyInfo.equals(lastProxy)) {
                if (Logger2.isInfoEnabled()) {
                    Logger2.info("downloader", "downloader strategy: proxy 重复. Pass! threadId:" + Thread.currentThread().getId());
                }
                return false;
            }
            // Remembered so the next proxy strategy can detect a repeat.
            lastProxy = proxyInfo;
            return true;
        }

        // 其余策略均按直连IP处理
        String directIP = mStrategyLib.k();

        // Default path, for d and any other kind: the library's k() IP is checked against the
        // direct-IP manager. On a mismatch it is replaced by the manager's decrypted IP for the
        // domain and stored with r(); an empty value rejects the strategy.
        if (mDirectIpManager != null && !mDirectIpManager.isMatch(url, directIP)) {
            mStrategyLib.r(null);
            directIP = mDirectIpManager.decrypt(url);
            if (TextUtils.isEmpty(directIP)) {
                if (Logger2.isInfoEnabled()) {
                    Logger2.info("downloader", "downloader strategy: direct ip is null. Pass! threadId:" + Thread.currentThread().getId());
                }
                return false;
            }
            mStrategyLib.r(directIP);
        }

        if (directIP == null) {
            if (Logger2.isInfoEnabled()) {
                Logger2.info("downloader", "downloader strategy: Pass! Domain IP 重复. threadId:" + Thread.currentThread().getId());
            }
            return false;
        }
        // The IP is rejected if null or equal to h() or l(); otherwise a clone of the strategy
        // gets it with the checked port.
        if (directIP.equals(mStrategyLib.h()) || directIP.equals(mStrategyLib.l())) {
            if (Logger2.isInfoEnabled()) {
                Logger2.info("downloader", "downloader strategy: Pass! Domain IP 重复. threadId:" + Thread.currentThread().getId());
            }
            return false;
        }

        mStrategyInfo = mStrategyInfo.clone();
        mStrategyInfo.o(new IPInfo(directIP, iPort));
        return true;
    }
}
