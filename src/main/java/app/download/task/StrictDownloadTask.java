/*
 * Runs a download as a series of attempts against the url itself, stopping on success,
 * cancellation, loss of network, or when canRetry() returns false. Each attempt builds a request
 * through HttpUtils and lets the resume transfer and the hooks adjust it. It then executes the
 * request and passes a 200 or 206 response to handleResponse. On every path the finally block
 * records timing and connection details in a DownloadExtra on the result, notifies, aborts the
 * request and calls onAttemptEnd before the retry check.
 */
package app.download.task;

import android.content.Context;
import android.os.SystemClock;

import com.tencent.component.network.downloader.DownloadResult;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.protocol.HttpContext;

import app.ralroza.switches.NetworkUtil;
import app.thread2.TaskExecutor;
import app.valdaren.HttpUtils;
import facade.Logger2;
import net.norvilor.DownloadExtra;

/**
 * The strict mode's download: every attempt goes to the url as it is (its own host, no address
 * or proxy strategy but the downloader's proxy), up to the url's tries.
 */
public class StrictDownloadTask extends BaseDownloadTask {

    public StrictDownloadTask(Context context, HttpClient httpClient, String url, String urlKey, boolean immediate) {
        super(context, httpClient, url, urlKey, immediate);
    }

    @Override
    public void performDownload(TaskExecutor.CancelSignal signal, DownloadResult result) {
        String hostKey = HttpUtils.getHostKey(getUrl());
        // A do-while makes at least one attempt before canRetry() is first consulted.
        do {
            // Cancellation is checked before each attempt and ends the loop with a null extra,
            // without recording a failure reason.
            if (signal.isCancelled()) {
                notifyDownloadResult(signal, result, null);
                return;
            }
            // A missing network ends the task at once instead of spending the remaining tries.
            if (!NetworkUtil.isNetworkAvailable(mContext)) {
                result.getStatus().l(REASON_NO_NETWORK);
                notifyDownloadResult(signal, result, null);
                return;
            }
            long start = SystemClock.uptimeMillis();
            DownloadExtra extra = new DownloadExtra();
            extra.url = getUrl();
            extra.domain = getDomain();
            extra.hostKey = hostKey;
            extra.attempt = getCurrentAttempt();
            extra.maxAttempts = getMaxAttempts();
            extra.startTime = System.currentTimeMillis();
            extra.downloadMode = getDownloadMode();
            HttpContext context = null;
            HttpResponse response = null;
            int status = 0;
            try {
                // The request context is reset on every attempt: both proxy flags are off, so the
                // only proxy is the provider's host, or none when there is no provider.
                HttpUtils.RequestContext requestContext = sRequestContext.get();
                requestContext.allowProxy = false;
                requestContext.allowApnProxy = false;
                requestContext.proxyHost = mProxyProvider != null ? mProxyProvider.getProxyHost() : null;
                mRequest = HttpUtils.createRequest(mContext, getUrl(), getDomain(), resolveUrl(getUrl()), hostKey, requestContext);
                if (mResumeTransfer != null) {
                    mResumeTransfer.prepareRequest(mRequest, getUrl(), getDomain());
                }
                preRequest(getUrl(), getDomain(), mRequest);
                configureRequest(getUrl(), getDomain(), mRequest);
                context = HttpUtils.createContext();
                response = mHttpClient.execute(mRequest, context);
                status = response.getStatusLine().getStatusCode();
                result.getStatus().detailCode = status;
                if (status == HttpStatus.SC_OK || status == HttpStatus.SC_PARTIAL_CONTENT) {
                    // Returning here still runs the finally block, so a success is also notified
                    // and cleaned up. If handleResponse returns false, the loop falls through to
                    // the retry check.
                    if (handleResponse(response, result, signal, status)) {
                        result.getStatus().o();
                        return;
                    }
                } else {
                    result.getStatus().l(REASON_HTTP_STATUS);
                    if (mResumeTransfer != null) {
                        mResumeTransfer.onDownloadResult(getUrl(), true);
                    }
                }
            } catch (Throwable t) {
                Logger2.error("downloader", "strict download of " + getUrl() + " failed", t);
                // Any throwable, errors included, is recorded rather than rethrown, so a failed
                // attempt can still be retried.
                result.getStatus().n(t);
                extra.exception = t;
            } finally {
                result.getProcess().setTimes(start, SystemClock.uptimeMillis());
                // The response is null when execute threw.
                if (!result.getStatus().isSuccess() && mResumeTransfer != null) {
                    mResumeTransfer.addCacheTmpFile(getUrl(), result.getUrlKey(), response);
                }
                extra.endTime = System.currentTimeMillis();
                extra.totalDuration = SystemClock.uptimeMillis() - getStartTime();
                // Only the first attempt reports a delay: with the task started at 1000 and this
                // attempt at 1250, delayTime is 250.
                extra.delayTime = getCurrentAttempt() == 0 ? start - getStartTime() : 0;
                extra.response = response;
                extra.httpStatus = status;
                // The context is still null when the request failed before it was created, and
                // NetUtils then yields null.
                extra.ip = NetUtils.getIp(context, true);
                extra.localAddress = NetUtils.getAddress(context, false);
                extra.clientIp = result.getContent().clientIp;
                extra.contentType = result.getContent().contentType;
                extra.recvDataTime = mRecvDataTime;
                extra.concurrent = getConcurrentCount();
                result.setTag(extra);
                notifyDownloadResult(signal, result, extra);
                // Aborting after the notify releases the connection, and clearing mRequest makes
                // the next attempt build a fresh request.
                if (mRequest != null) {
                    mRequest.abort();
                    mRequest = null;
                }
                onAttemptEnd();
            }
        } while (canRetry());
    }
}
