package app.download.task;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.component.network.downloader.DownloadResult;
import com.tencent.component.network.downloader.Downloader;
import com.tencent.component.network.downloader.handler.ReportHandler;
import com.tencent.component.network.downloader.strategy.DownloadGlobalStrategy;
import com.tencent.component.network.downloader.strategy.ResumeTransfer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;

import app.thread2.PriorityTaskExecutor;
import app.thread2.TaskExecutor;
import app.util2.Utils2;
import app.valdaren.HttpUtils;
import cache.ConnectionPool;
import common.FileUtils;
import facade.Logger2;
import http.ValueStore;
import net.norvilor.DownloadExtra;

/**
 * One download of a url into a file, run on a downloader's pool: the subclass makes the attempts
 * (performDownload), this class keeps what they share: the file the answer is written to (the
 * resume transfer's temporary file, or one of the task's own), the answer's reading with progress,
 * the attempt count and the report of each attempt. The result's urlKey is the written file's path.
 */
public abstract class BaseDownloadTask implements TaskExecutor.Task<DownloadResult> {
    /** Fail reasons (the result status' errorCode). */
    public static final int REASON_NO_ATTEMPT = 1;
    public static final int REASON_HTTP_STATUS = 3;
    public static final int REASON_EXCEPTION = 4;
    public static final int REASON_INCOMPLETE = 5;
    public static final int REASON_NO_NETWORK = 6;
    public static final int REASON_REJECTED = 7;

    /** Flag: the task runs in the downloader's strict mode. */
    public static final int FLAG_STRICT = 4;

    /** What the downloader does for its tasks. */
    public interface DownloadHook extends ProxyProvider {
        /** Whether the answer is one the downloader takes (its content checked before it is read). */
        boolean check(DownloadResult result, HttpResponse response);

        /** Progress of the download of a url key: the size of the whole file and the part received (0..1). */
        void onProgress(String urlKey, long total, float progress);

        /** The url an attempt goes to instead of the given one, or null to keep it. */
        String preprocessUrl(String url);

        /** The path of a finished copy of the url's file that the downloader keeps, or null. */
        String getCachedFilePath(String url);

        int getDownloadingCount();

        /** The name of the url's file. */
        String getFileName(String url);

        void applyKeepAlive(String url, String urlKey, HttpRequest request);

        void prepareRequest(String url, String urlKey, HttpRequest request);
    }

    /** Gives the proxy every attempt goes through, or null. */
    public interface ProxyProvider {
        HttpHost getProxyHost();
    }

    /** Each pool thread's request settings, filled anew by every attempt. */
    protected static final ThreadLocal<HttpUtils.RequestContext> sRequestContext = new ThreadLocal<HttpUtils.RequestContext>() {
        @Override
        protected HttpUtils.RequestContext initialValue() {
            return new HttpUtils.RequestContext();
        }
    };

    protected final Context mContext;
    protected final HttpClient mHttpClient;
    protected HttpGet mRequest;
    protected ResumeTransfer mResumeTransfer;
    protected ProxyProvider mProxyProvider;
    protected DownloadGlobalStrategy.StrategyInfo mStrategyInfo;
    protected DownloadGlobalStrategy.StrategyInfo mLastStrategyInfo;
    protected DownloadGlobalStrategy.StrategyLib mStrategyLib;
    protected ValueStore mBackupIpManager;
    protected ValueStore mDirectIpManager;
    /** Time (ms) the last attempt spent receiving the answer's body. */
    protected long mRecvDataTime;

    private final String mUrl;
    private final String mUrlKey;
    private final boolean mImmediate;
    private int mFlags;
    private Map<String, String> mHeaders;
    private DownloadHook mHook;
    private ReportHandler mReportHandler;
    private ReportHandler mBackupReportHandler;
    private Downloader.DownloadProgressListener mProgressListener;
    private ConnectionPool mFilePool;
    private int mCurrentAttempt;
    private long mStartTime;

    /** immediate: the download was asked for now (its task goes ahead of the others). */
    public BaseDownloadTask(Context context, HttpClient httpClient, String url, String urlKey, boolean immediate) {
        this.mContext = context;
        this.mHttpClient = httpClient;
        this.mUrl = url;
        this.mUrlKey = urlKey;
        this.mImmediate = immediate;
    }

    public void init(DownloadHook hook, ValueStore backupIpManager, ValueStore directIpManager, ProxyProvider proxyProvider,
                     ResumeTransfer resumeTransfer, ReportHandler reportHandler, ReportHandler backupReportHandler,
                     Downloader.DownloadProgressListener progressListener, ConnectionPool filePool) {
        this.mHook = hook;
        this.mBackupIpManager = backupIpManager;
        this.mDirectIpManager = directIpManager;
        this.mProxyProvider = proxyProvider != null ? proxyProvider : hook;
        this.mResumeTransfer = resumeTransfer;
        this.mReportHandler = reportHandler;
        this.mBackupReportHandler = backupReportHandler;
        this.mProgressListener = progressListener;
        this.mFilePool = filePool;
    }

    public void setFlags(int flags) {
        this.mFlags = flags;
    }

    public void setHeaders(Map<String, String> headers) {
        this.mHeaders = headers == null ? null : new HashMap<String, String>(headers);
    }

    public final String getUrl() {
        return mUrl;
    }

    public final String getUrlKey() {
        return mUrlKey;
    }

    /** The url's host. */
    public final String getDomain() {
        return Utils2.getHost(mUrl);
    }

    /** The pool group of the task (none: the downloader picks its pool by url). */
    public String getGroup() {
        return null;
    }

    public PriorityTaskExecutor.Priority2 getPriority() {
        return mImmediate ? PriorityTaskExecutor.Priority2.HIGH : PriorityTaskExecutor.Priority2.NORMAL;
    }

    /** Handed to its pool. */
    public void markStarted() {
        mStartTime = SystemClock.uptimeMillis();
    }

    /** Uptime (ms) at which the task was handed to its pool. */
    public long getStartTime() {
        return mStartTime;
    }

    /** 0 fast, 1 strict. */
    public int getDownloadMode() {
        return (mFlags & FLAG_STRICT) != 0 ? 1 : 0;
    }

    /** Downloads running in the downloader now. */
    public int getConcurrentCount() {
        return mHook == null ? 0 : mHook.getDownloadingCount();
    }

    /** The attempt running (from 0); each pass of the attempt loop moves it on. */
    public int getCurrentAttempt() {
        return mCurrentAttempt;
    }

    /** The passes of the attempt loop: the strategy order's length, or the url's tries. */
    public int getMaxAttempts() {
        if (mStrategyLib != null) {
            return mStrategyLib.m();
        }
        return Math.max(1, NetUtils.getRetryCount(mUrl, null));
    }

    /** Moves on to the next attempt; false when none is left. */
    public boolean canRetry() {
        mCurrentAttempt++;
        return mCurrentAttempt < getMaxAttempts();
    }

    /** An attempt made: its per-attempt measures start again. */
    public void onAttemptEnd() {
        mRecvDataTime = 0;
    }

    /** Before a run's first attempt. */
    public void prepare() {
        mCurrentAttempt = 0;
        mStrategyInfo = null;
        mLastStrategyInfo = null;
        mRecvDataTime = 0;
    }

    public abstract void performDownload(TaskExecutor.CancelSignal signal, DownloadResult result);

    @Override
    public DownloadResult execute(TaskExecutor.CancelSignal signal) {
        DownloadResult result = new DownloadResult(mUrl);
        result.getStatus().markRunning();
        File file = getDownloadFile();
        if (file == null) {
            result.getStatus().l(REASON_NO_ATTEMPT);
            return result;
        }
        result.setUrlKey(file.getAbsolutePath());
        try {
            if (takeCachedCopy(file, result)) {
                return result;
            }
            prepare();
            performDownload(signal, result);
            if (result.getStatus().isRunning() && !signal.isCancelled()) {
                // no attempt got as far as an answer
                result.getStatus().l(REASON_NO_ATTEMPT);
            }
        } catch (Throwable t) {
            Logger2.error("downloader", "download task " + mUrl, t);
            result.getStatus().n(t);
        }
        return result;
    }

    /** The downloader's finished copy of the url, when it keeps one, copied to the task's file. */
    private boolean takeCachedCopy(File file, DownloadResult result) {
        String cached = mHook == null ? null : mHook.getCachedFilePath(mUrl);
        if (TextUtils.isEmpty(cached)) {
            return false;
        }
        File src = new File(cached);
        if (!FileUtils.copyFile(src, file) || file.length() != src.length()) {
            FileUtils.deleteFile(file);
            return false;
        }
        result.getContent().realSize = file.length();
        result.getContent().length = file.length();
        result.getContent().totalLength = file.length();
        result.getStatus().o();
        return true;
    }

    /** The resume transfer's temporary file of the url, else one of this task's own. */
    private File getDownloadFile() {
        File file = mResumeTransfer == null ? null : mResumeTransfer.getTmpFile(mUrl);
        if (file != null) {
            return file;
        }
        String name = (mHook == null ? String.valueOf(mUrlKey == null ? mUrl.hashCode() : mUrlKey.hashCode())
                : mHook.getFileName(mUrl)) + "." + Integer.toHexString(System.identityHashCode(this)) + ".tmp";
        String path = mFilePool == null ? null : mFilePool.getCachePath(name);
        return path != null ? new File(path) : new File(mContext.getCacheDir(), name);
    }

    /** The url an attempt goes to: the downloader's preprocessed one, else the url. */
    public String resolveUrl(String url) {
        String prepared = mHook == null ? null : mHook.preprocessUrl(url);
        return TextUtils.isEmpty(prepared) ? url : prepared;
    }

    /** The downloader's own request settings (its preprocess strategy, keep-alive). */
    public void preRequest(String url, String domain, HttpRequest request) {
        if (mHook != null) {
            mHook.prepareRequest(url, mUrlKey, request);
            mHook.applyKeepAlive(url, mUrlKey, request);
        }
    }

    /** The headers the download was asked with. */
    public void configureRequest(String url, String domain, HttpRequest request) {
        if (mHeaders == null) {
            return;
        }
        for (Map.Entry<String, String> header : mHeaders.entrySet()) {
            if (header.getKey() != null && header.getValue() != null) {
                request.setHeader(header.getKey(), header.getValue());
            }
        }
    }

    /**
     * Reads a 200 or 206 answer into the result's file (a 206 goes on from the file's end) and tells
     * the progress. False, with the reason in the result, when the downloader refuses the answer,
     * the task is cancelled or fewer bytes come than the answer announced.
     */
    public boolean handleResponse(HttpResponse response, DownloadResult result, TaskExecutor.CancelSignal signal,
                                  int status) throws IOException {
        DownloadResult.Content content = result.getContent();
        HttpEntity entity = response.getEntity();
        if (entity == null) {
            result.getStatus().l(REASON_INCOMPLETE);
            return false;
        }
        File file = new File(result.getUrlKey());
        long offset = 0;
        if (status == 206) {
            offset = rangeStart(response);
            if (offset < 0 || offset != (file.isFile() ? file.length() : 0)) {
                // the answer doesn't go on from what the file holds: start again next time
                FileUtils.deleteFile(file);
                result.getStatus().l(REASON_INCOMPLETE);
                return false;
            }
        }
        long length = entity.getContentLength();
        Header type = entity.getContentType();
        content.contentType = type == null ? null : type.getValue();
        content.offset = offset;
        content.length = length;
        content.totalLength = length >= 0 ? offset + length : -1;
        content.clientIp = HttpUtils.getLastLocalIp();
        if (mHook != null && !mHook.check(result, response)) {
            result.getStatus().l(REASON_REJECTED);
            return false;
        }

        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        long begin = SystemClock.uptimeMillis();
        long received = 0;
        int lastPercent = -1;
        InputStream in = entity.getContent();
        OutputStream out;
        try {
            out = new FileOutputStream(file, offset > 0);
        } catch (IOException e) {
            in.close();
            throw e;
        }
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                if (signal != null && signal.isCancelled()) {
                    return false;
                }
                out.write(buffer, 0, n);
                received += n;
                long total = content.totalLength;
                int percent = total > 0 ? (int) ((offset + received) * 100 / total) : -1;
                if (percent != lastPercent) {
                    lastPercent = percent;
                    notifyProgress(offset + received, total);
                }
            }
        } finally {
            mRecvDataTime = SystemClock.uptimeMillis() - begin;
            try {
                out.close();
            } finally {
                in.close();
            }
        }
        content.realSize = file.length();
        if (length >= 0 && received != length) {
            result.getStatus().l(REASON_INCOMPLETE);
            return false;
        }
        if (content.totalLength < 0) {
            content.totalLength = content.realSize;
        }
        notifyProgress(content.realSize, content.totalLength);
        return true;
    }

    private void notifyProgress(long current, long total) {
        if (mHook != null) {
            mHook.onProgress(mUrlKey, total, total > 0 ? (float) current / total : 0f);
        }
        if (mProgressListener != null) {
            mProgressListener.onProgress(mUrl, current, total);
        }
    }

    /** The first byte of a 206 answer ("Content-Range: bytes 100-199/200"), or -1. */
    private static long rangeStart(HttpResponse response) {
        Header range = response.getFirstHeader("Content-Range");
        if (range == null || range.getValue() == null) {
            return -1;
        }
        String value = range.getValue().trim();
        int space = value.indexOf(' ');
        int dash = value.indexOf('-');
        if (space < 0 || dash < space) {
            return -1;
        }
        try {
            return Long.parseLong(value.substring(space + 1, dash).trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The attempt's outcome to the downloader's report handler (else its backup one). */
    public void notifyDownloadResult(TaskExecutor.CancelSignal signal, DownloadResult result, DownloadExtra extra) {
        if (extra == null || (signal != null && signal.isCancelled())) {
            return;
        }
        ReportHandler handler = mReportHandler != null ? mReportHandler : mBackupReportHandler;
        if (handler != null) {
            handler.report(result, extra);
        }
    }
}
