/*
 * Wraps a downloader library so callers can start, cancel and observe downloads by URL, while this
 * class handles retries, result reporting and network loss. Each started download is recorded as a
 * DownloadTask in the shared static taskMap, keyed by URL. The downloader gets a
 * DownloadCallbackProxy, which looks the task up again on each callback to decide whether to
 * retry, report or forward to the caller's callback, and removes the task when the download ends.
 * A network state change posts a handler message five seconds later; if the network is still
 * unavailable then, every remaining non-quic task is failed on a pool thread. Most methods with
 * logic first let SwordProxy take over the call when a switch bit is set and the proxy reports
 * support.
 */
package download2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.config.KaraokeConfigManager;
import com.tencent.karaoke.common.network.NetworkDetecter;
import com.tencent.karaoke.util.StringUtils;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.quic.report.DownloadReport;

import app.file.FileUtils;

import app.download5.DownloadSpeedListener;

import download.DownloadEnv;
import download.NetUtil;

import nr.CrossChannelListener;
import nr.DefaultDownloader;
import nr.DownloadConfig;
import nr.DownloadFactory;
import nr.DownloadLogger;
import nr.Downloader;

import or.DownloadCallback;

import app.audio.GlobalRuntime;

import dns.DnsResolver;

import taskpool.TaskExecutor;

import app.ralroza.switches.DnsInfo;
import app.ralroza.switches.DnsInfoHelper;
import app.ralroza.switches.NetworkState2;
import app.ralroza.switches.NetworkStateListener;
import app.ralroza.switches.NetworkUtil;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 对下载库的包装，控制调用的抽象
 */

public class DownloadManager {
    /**
     * Shared across all instances and keyed by URL, so at most one task is tracked per URL and a
     * later put for the same URL replaces the earlier task. The overridden get, put and remove
     * lock on the map itself, which is the same monitor failAllDownloads holds while it iterates;
     * other HashMap methods are not overridden.
     */
    public static HashMap<String, DownloadTask> taskMap = new HashMap<String, DownloadTask>() {
        @Override
        public synchronized DownloadTask get(Object key) {
            return super.get(key);
        }

        @Override
        public synchronized DownloadTask put(String key, DownloadTask value) {
            return super.put(key, value);
        }

        @Override
        public synchronized DownloadTask remove(Object key) {
            return super.remove(key);
        }
    };
    /**
     * Monitor for the double-checked creation in getInstance; instance is volatile, so a thread
     * that sees it non-null also sees the fully constructed object.
     */
    public static final Object LOCK = new Object();
    public static volatile DownloadManager instance = null;
    public Context context;
    public DefaultDownloader downloader;
    /**
     * Set true by updateQuicFlag after a failure with errCode 20025 while a network is available,
     * and reset to false when startDownload is asked for channel 1.
     */
    public static boolean quicFallback = false;
    /**
     * Assigned from outside; while it is null, onDownloadSucceed skips the speed measurement.
     */
    public DownloadSpeedListener speedListener;
    /**
     * Per-URL bookkeeping read by DownloadCallbackProxy; getChannelName names channel 1 quic and
     * any other value okhttp, and tryCount is 1 once a start method has created the task.
     */
    public static class DownloadTask {
        public String url; // 下载链接
        public String destPath; // 下载保存路径
        public int channel; // 下载通道
        public DownloadCallback listener; // 下载回调
        public boolean isQuic = false; // 是否是quic链路下载，默认是false
        public int tryCount = 0; // 尝试次数
    }

    /**
     * Field initializers run before this body, so networkStateListener and logger already exist
     * when they are registered and handed to the config. The config is set before
     * DownloadFactory.init, and the downloader is taken from the factory afterwards; while it is
     * null, the start methods fail new tasks at once.
     */
    public DownloadManager(Context context) {
        this.context = context;
        NetworkUtil.addNetworkStateListener(networkStateListener);
        initDownloadConfig();
        DownloadFactory.setContext(this.context);
        DownloadFactory.init();
        if (downloader == null) {
            DownloadFactory.setContext(this.context);
            downloader = DownloadFactory.getDownloader();
        }
    }

    /**
     * Wraps the caller's callback for one download. Every event is matched to the task stored in
     * taskMap under the same URL, so the task must be stored before the download starts for
     * retries and reporting to work.
     */
    public class DownloadCallbackProxy implements DownloadCallback {
        public DownloadCallback mDelegate;

        public DownloadCallbackProxy(DownloadCallback callback) {
            mDelegate = callback;
        }

        @Override
        public void onDownloadProgress(String srcUrl, long downloaded, float speed) {
            // When this switch bit is set and SwordProxy reports the call as supported, the proxy
            // has handled it and nothing is forwarded; the other callbacks gate themselves the
            // same way.
            byte[] switches22 = SwordSwitches.switches22;
            if (switches22 != null && (switches22[209] >> 4 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{srcUrl, downloaded, speed}, this, 52077).isSupported) {
                return;
            }
            DownloadCallback callback = mDelegate;
            if (callback != null) {
                callback.onDownloadProgress(srcUrl, downloaded, speed);
            }
        }

        @Override
        public void onDownloadFailed(String url, DownloadReport report) {
            byte[] switches22 = SwordSwitches.switches22;
            if (switches22 != null && (switches22[207] >> 0 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{url, report}, this, 52057).isSupported) {
                return;
            }
            // Without a tracked task the failure is dropped and the caller's callback is not told.
            DownloadTask task = DownloadManager.getTaskMap().get(url);
            if (task == null) {
                return;
            }
            // Quic tasks are never retried here: the caller is told first, the failure is reported
            // with biz type 32 unless failReason is 6, and the task is dropped.
            if (task.isQuic) {
                // quic通道下载失败
                if (mDelegate != null) {
                    mDelegate.onDownloadFailed(url, report);
                }
                if (report != null) {
                    if (report.failReason != 6) {
                        report.remoteAddress = DnsResolver.getCachedAddressString(report.domain);
                        DnsResolver.clearCache(report.domain);
                        reportDownload(32, task, report);
                    }
                }
                DownloadManager.getTaskMap().remove(url);
                return;
            }
            if (report != null) {
                // The address the domain resolved to is saved into the report before the domain's
                // DNS cache entry is cleared, so the report keeps the address that was actually
                // used.
                report.remoteAddress = DnsResolver.getCachedAddressString(report.domain);
                DnsResolver.clearCache(report.domain);
                if (report.errCode == 20025) {
                    LogUtil.i("DownloadManager", "onDownloadFailed 当前是quic通道，且错误码为20025");
                    DownloadManager.updateQuicFlagOf(DownloadManager.this);
                }
                // A same-channel retry keeps the task in the map and reissues the download through
                // a new proxy, so its outcome comes back through this method with the raised
                // tryCount. For example, a task started with tryCount 1 retries and moves to 2,
                // and its next failure no longer passes shouldRetryOnChannel.
                if (DownloadManager.shouldRetry(DownloadManager.this, task.tryCount, task.channel, report.errCode)) { // 本通道重试
                    if (task.destPath == null) {
                        LogUtil.e("DownloadManager", "okhttp channel retry task destpath is null");
                        return;
                    }
                    task.tryCount++;
                    LogUtil.i("DownloadManager", task.destPath.substring(task.destPath.lastIndexOf("/")) + " onDownloadFailed 通道 " + task.channel + " 错误码 " + report.errCode + " 本通道重试 trycount " + task.tryCount);
                    DownloadManager.getDownloader(DownloadManager.this).download(url, task.destPath, new DownloadManager.DownloadCallbackProxy(task.listener));
                    return;
                } else if (task.channel == 2 && DownloadManager.canSwitchChannel(DownloadManager.this, url) && // 从okhttp切到quic
                        DownloadManager.checkHttpRetry(DownloadManager.this, task.tryCount, report.httpStatus)) {
                    if (task.destPath == null) {
                        LogUtil.e("DownloadManager", "task destpath is null");
                        return;
                    }
                    task.tryCount++;
                    LogUtil.i("DownloadManager", task.destPath.substring(task.destPath.lastIndexOf("/")) + " onDownloadFailed 通道 " + task.channel + " HTTP返回码 " + report.httpStatus + " 跨通道重试 trycount " + task.tryCount);
                    task.channel = 1;
                    // 跨通道监听为空
                    DownloadManager.getCrossChannelListener(DownloadManager.this);
                    new DownloadCallbackProxy(task.listener);
                    throw null;
                } else {
                    // errcode 6 通道发生了切换, 此时不需要上报
                    if (NetworkDetecter.getDetecting()) {
                        report.failReason = 6;
                    }
                    // failReason 6 is also what failAllDownloads sets, so neither the failures it
                    // forces nor failures during network detection are reported.
                    if (report.failReason != 6) {
                        reportDownload(0, task, report);
                    }
                }
            }
            // Reached for both a null report and a final failure. The task is dropped before the
            // caller is told, and a null report is replaced by an empty DownloadReport, so the
            // caller never receives null.
            DownloadManager.getTaskMap().remove(url);
            if (mDelegate != null) {
                mDelegate.onDownloadFailed(url, report != null ? report : new DownloadReport());
            }
        }

        @Override
        public void onDownloadCanceled(String url) {
            byte[] switches22 = SwordSwitches.switches22;
            if (switches22 != null && (switches22[206] >> 5 & 1) > 0
                    && SwordProxy.proxyOneArg(url, this, 52054).isSupported) {
                return;
            }
            // A task that replaced this one under the same URL stays in the map.
            DownloadTask task = DownloadManager.getTaskMap().get(url);
            // The entry is removed when it is already gone, when cancelDownload cleared its
            // listener, or when it still belongs to this proxy's callback.
            if (task == null || task.listener == null || task.listener == mDelegate) {
                DownloadManager.getTaskMap().remove(url);
            }
            // The caller is told of the cancel even when the map entry is kept.
            if (mDelegate != null) {
                mDelegate.onDownloadCanceled(url);
            }
        }

        @Override
        public void onDownloadSucceed(String url, DownloadReport report) {
            byte[] switches22 = SwordSwitches.switches22;
            if (switches22 != null && (switches22[208] >> 5 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{url, report}, this, 52070).isSupported) {
                return;
            }
            // biz codes: image 1, audio 2, video 4, octet-stream 8. "evvivo" URLs get 16 only when
            // a content type is set and matched none of these. A quic task overrides it with 32.
            int biz = 0;
            if (report != null) {
                report.remoteAddress = DnsResolver.getCachedAddressString(report.domain);
                if (!TextUtils.isEmpty(report.content_type)) {
                    // Matching runs in this order on the lowercased content type, so a type
                    // mentioning both image and video counts as image. Traffic is only counted
                    // when contentLength is positive.
                    if (report.content_type.toLowerCase().contains("image")) {
                        biz = 1;
                        if (report.contentLength > 0)
                            KaraokeProvider.getReportCenter().reportImageTraffic(report.contentLength);
                    } else if (report.content_type.toLowerCase().contains("audio")) {
                        biz = 2;
                        if (report.contentLength > 0)
                            KaraokeProvider.getReportCenter().reportAudioTraffic(report.contentLength);
                    } else if (report.content_type.toLowerCase().contains("video")) {
                        biz = 4;
                        if (report.contentLength > 0)
                            KaraokeProvider.getReportCenter().reportVideoTraffic(report.contentLength);
                    } else if (report.content_type.toLowerCase().contains("application/octet-stream")) {
                        biz = 8;
                        if (report.contentLength > 0)
                            KaraokeProvider.getReportCenter().reportBinaryTraffic(report.contentLength);
                    } else if (url.contains("evvivo")) {
                        biz = 16;
                    }
                }
                try {
                    // The task is read before its removal because its isQuic flag and tryCount are
                    // still needed by the speed and report steps below.
                    DownloadTask task = DownloadManager.getTaskMap().get(url);
                    if (task != null && task.isQuic) {
                        // quic通道下载成功
                        biz = 32;
                    }
                    DownloadManager.getTaskMap().remove(url);
                    if (mDelegate != null) {
                        // The caller is told before the speed and report steps. Any exception in
                        // this block, including one thrown by the caller's callback, is caught and
                        // printed rather than reaching the downloader.
                        mDelegate.onDownloadSucceed(url, report);
                    }
                    if (task != null) {
                        long fileSize = report.fileSize;
                        // 文件大小大于等于256K才输出测速
                        if (fileSize >= 256*1024 && report.totaltime > 0) {
                            if (speedListener != null) {
                                speedListener.onSpeedMeasured(fileSize * 1000 / report.totaltime);
                            }
                        }
                        // Only okhttp successes are reported here, and never the evvivo biz type
                        // 16.
                        if (!task.isQuic) {
                            // okhttp通道下载成功
                            if (biz != 16) {
                                reportDownload(biz, task, report);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Sends one result record that combines the report's timing, status and size fields with
         * the task's tryCount, the channel name, the current network description and a header read
         * from the saved file.
         */
        public final void reportDownload(int bizType, DownloadTask task, DownloadReport report) {
            byte[] switches22 = SwordSwitches.switches22;
            if (switches22 != null && (switches22[209] >> 6 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{bizType, task, report}, this, 52079).isSupported) {
                return;
            }
            KaraokeProvider.getReporter().reportDownloadResult(
                    bizType, report.totaltime, report.httpStatus, report.errCode,
                    report.t_dns, report.t_ssl, report.t_conn, task.tryCount,
                    report.fileSize, report.slice, DownloadConfig.receiveBufferSize,
                    report.domain, report.remoteAddress, DownloadManager.getChannelNameOf(DownloadManager.this, task.channel),
                    report.url, report.uuid, DownloadManager.getNetworkInfo(), report.errMsg, FileUtils.INSTANCE.getFileHeader(task.destPath), ""
            );
        }
    }

    /**
     * Bound to the main looper. Message 6 is posted by networkStateListener, and whatever message
     * arrives, the handler passes the work to failAllAsync.
     */
    public Handler networkHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            byte[] switches22 = SwordSwitches.switches22;
            if (switches22 != null && (switches22[204] >> 3 & 1) > 0
                    && SwordProxy.proxyOneArg(msg, this, 52036).isSupported) {
                return;
            }
            LogUtil.i("DownloadManager", "networkDetectHandler - 网络发生切换后5秒");
            DownloadManager.postFailAll(DownloadManager.this);
        }
    };
    public final void failAllAsync() {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[208] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 52069).isSupported) {
            return;
        }
        // Runs failAllDownloads on KaraokeProvider's pool instead of on the main thread that
        // delivered the handler message.
        KaraokeProvider.getSingleThreadPool().submit(token -> failAllDownloads(token));
    }
    public NetworkStateListener networkStateListener = new NetworkStateListener() {
        @Override
        public void onNetworkStateChanged(NetworkState2 oldState, NetworkState2 newState) {
            byte[] switches22 = SwordSwitches.switches22;
            if (switches22 != null && (switches22[205] >> 1 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{oldState, newState}, this, 52042).isSupported) {
                return;
            }
            LogUtil.i("DownloadManager", "onNetworkStateChanged");
            // 网络切换5秒后再处理
            DownloadManager.getNetworkHandler(DownloadManager.this).removeMessages(6);
            DownloadManager.getNetworkHandler(DownloadManager.this).sendEmptyMessageDelayed(6, 5000L);
        }
    };
    /**
     * Handed to DownloadEnv in initDownloadConfig; debug output from the library is written at
     * info level through LogUtil.
     */
    public DownloadLogger logger = new DownloadLogger() {
        @Override
        public void d(String tag, String msg) {
            byte[] switches22 = SwordSwitches.switches22;
            if (switches22 != null && (switches22[205] >> 5 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{tag, msg}, this, 52046).isSupported) {
                return;
            }
            LogUtil.i(tag, msg);
        }
        @Override
        public void e(String tag, String msg) {
            byte[] switches22 = SwordSwitches.switches22;
            if (switches22 != null && (switches22[206] >> 4 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{tag, msg}, this, 52053).isSupported) {
                return;
            }
            LogUtil.e(tag, msg);
        }
        @Override
        public void v(String tag, String msg) {
            byte[] switches22 = SwordSwitches.switches22;
            if (switches22 != null && (switches22[204] >> 7 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{tag, msg}, this, 52040).isSupported) {
                return;
            }
            LogUtil.v(tag, msg);
        }
    };

    public final void initDownloadConfig() {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[209] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 52075).isSupported) {
            return;
        }
        DownloadConfig.dnsResolver = new DnsResolver();
        DownloadEnv.logger = logger;
        DownloadConfig.maxParallelDownloads = 10;
        // resumeBreakpoint is on for any non-zero config value and off when the key is absent;
        // sliceCount defaults to 0.
        DownloadConfig.resumeBreakpoint = KaraokeProvider.getConfigStore().getInt("BandWidthLimit", "download_resume_bp", 0) != 0;
        DownloadConfig.sliceCount = KaraokeProvider.getConfigStore().getInt("BandWidthLimit", "download_slices", 0);
        int bufferSize = KaraokeProvider.getConfigStore().getInt("BandWidthLimit", "receive_buffer_size", DownloadConfig.defaultReceiveBufferSize);
        // The configured receive buffer can only raise the size above the default; a value at or
        // below the default leaves receiveBufferSize unchanged.
        if (bufferSize > DownloadConfig.defaultReceiveBufferSize) {
            DownloadConfig.receiveBufferSize = bufferSize;
        }
    }

    public final boolean isUrlSwitchable(String url) {
        boolean ret = false;
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[210] >> 4 & 1) > 0) {
            SwordProxyResult proxyRet = SwordProxy.proxyOneArg(url, this, 52085);
            if (proxyRet.isSupported) return (boolean) proxyRet.result;
        }
        if (NetUtil.isX86Device()) {
            return ret;
        }
        return ret;
    }
    public final boolean shouldRetryOnChannel(int tryCount, int channel, int errCode) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[213] >> 0 & 1) > 0) {
            SwordProxyResult ret = SwordProxy.proxyMoreArgs(new Object[]{tryCount, channel, errCode}, this, 52105);
            if (ret.isSupported) return (boolean) ret.result;
        }
        // Same-channel retries happen only for channels 1 and 2, only while tryCount is at most 1,
        // and only while a network is available; any other channel gets false.
        if (tryCount <= 1 && NetworkUtil.isNetworkAvailable()) {
            // okhttp, quic都不区分平台
            switch (channel) {
                case 1:
                case 2:
                    if (channel == 2) {
                        if (NetUtil.isQuicErrorCode(errCode)) {
                            return true;
                        }
                    }
                    return true;
                default:
                    break;
            }
        }
        return false;
    }
    public final boolean shouldRetryOnHttpStatus(int tryCount, int status) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[213] >> 3 & 1) > 0) {
            SwordProxyResult ret = SwordProxy.proxyMoreArgs(new Object[]{tryCount, status}, this, 52108);
            if (ret.isSupported) return (boolean) ret.result;
        }
        // Allows a retry up to tryCount 2 when NetUtil counts the status as retryable and a
        // network is available.
        return (tryCount <= 2)
                && NetUtil.isRetryable(status) && NetworkUtil.isNetworkAvailable();
    }
    /**
     * Only channel 1 is quic; channel 2 and any unknown value are labelled okhttp in reports.
     */
    public final String getChannelName(int channel) {
        switch (channel) {
            case 1:
                return "quic";
            default:
                return "okhttp";
        }
    }
    public final void updateQuicFlag() {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[212] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 52103).isSupported) {
            return;
        }
        // The flag is only set while a network exists, so an errCode 20025 failure received
        // offline leaves it unchanged.
        if (NetworkUtil.isNetworkAvailable()) {
            quicFallback = true;
        }
    }

    /**
     * okhttp下载通道
     *
     * @param destPath 下载保存路径
     * @param srcUrl   下载链接
     * @param listener 下载回调
     */
    public void startOkhttpDownload(String destPath, String srcUrl, DownloadCallback listener) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[211] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{destPath, srcUrl, listener}, this, 52090).isSupported) {
            return;
        }
        // An empty URL is ignored without calling the listener.
        if (StringUtils.isEmpty(srcUrl)) {
            return;
        }
        DownloadTask task = new DownloadTask();
        task.destPath = destPath;
        task.url = srcUrl;
        task.listener = listener;
        // tryCount goes from 0 to 1, a value that shouldRetryOnChannel still accepts for one
        // same-channel retry.
        task.tryCount += 1;
        task.isQuic = false;
        task.channel = 2;

        if (KaraokeConfigManager.getInstance().getInt("BandWidthLimit", "quic_channel_policy", KaraokeConfigManager.retryCount) == KaraokeConfigManager.maxRetries && isUrlSwitchable(srcUrl)) {
            new DownloadCallbackProxy(task.listener);
            throw null;
        }
        Downloader downloader = this.downloader;
        // Without a downloader, the caller gets an immediate failure with an empty report, and
        // nothing is put into taskMap.
        if (downloader == null) {
            if (task.listener != null) {
                task.listener.onDownloadFailed(srcUrl, new DownloadReport());
            }
            return;
        }
        // The task is stored before download is called, so even a callback fired right away finds
        // it; storing replaces any task already kept for the same URL.
        DownloadManager.getTaskMap().put(srcUrl, task);
        downloader.download(srcUrl, destPath, new DownloadCallbackProxy(task.listener));
        LogUtil.i("DownloadManager", "接收到下载任务 okhttpDownloader srcUrl " + srcUrl + "\ndestFilePath " + destPath);
    }

    /**
     * quic 和 http自动切换的下载
     * <p>
     * 目前只实现了okhttp通道下载
     *
     * @param destPath 下载保存路径
     * @param srcUrl   下载链接
     * @param listener 下载回调
     */
    public void startDownload(String destPath, String srcUrl, long tryCount, int channel, DownloadCallback listener) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[211] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{destPath, srcUrl, tryCount, channel, listener}, this, 52094).isSupported) {
            return;
        }
        if (StringUtils.isEmpty(srcUrl)) {
            return;
        }
        DownloadTask task = new DownloadTask();
        task.destPath = destPath;
        task.url = srcUrl;
        task.listener = listener;
        task.tryCount += 1;
        // Tasks from this method are marked quic even on channel 2. Their failures therefore take
        // the quic branch of onDownloadFailed with no retry, and a success sets biz 32 but is not
        // reported.
        task.isQuic = true;
        task.channel = channel;

        // Channel 1 clears quicFallback and fails the caller at once with an empty report, without
        // storing the task.
        switch (channel) {
            case 1:
                quicFallback = false;
                if (task.listener != null) {
                    task.listener.onDownloadFailed(srcUrl, new DownloadReport());
                }
                return;
            case 2:
                Downloader downloader = this.downloader;
                if (downloader == null) {
                    if (task.listener != null) {
                        task.listener.onDownloadFailed(srcUrl, new DownloadReport());
                    }
                    return;
                }
                DownloadManager.getTaskMap().put(srcUrl, task);
                try {
                    // The caller's tryCount goes to the downloader, while task.tryCount stays 1
                    // for the retry rules.
                    downloader.downloadWithTryCount(srcUrl, destPath, tryCount, new DownloadCallbackProxy(task.listener));
                } catch (Exception e) {
                    LogUtil.e("DownloadManager", e.getMessage());
                    // If starting throws, the stored task is removed before the caller is failed,
                    // so the map keeps no entry for a download that never began.
                    DownloadManager.getTaskMap().remove(srcUrl);
                    if (task.listener != null) {
                        task.listener.onDownloadFailed(srcUrl, new DownloadReport());
                    }
                }
                return;
        }
        // Any channel other than 1 or 2 only records the task; no download is started and no
        // callback is made.
        DownloadManager.getTaskMap().put(srcUrl, task);
    }

    /**
     * 取消下载
     *
     * @param url 下载链接
     */
    public void cancelDownload(String url, DownloadCallback callback) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[212] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{url, callback}, this, 52101).isSupported) {
            return;
        }
        LogUtil.i("DownloadManager", "接收到取消下载：" + url);
        if (StringUtils.isEmpty(url)) {
            return;
        }
        // Only a tracked task is cancelled, and for channel 1 nothing is passed to the downloader.
        DownloadTask task = getTaskMap().get(url);
        if (task != null) {
            switch (task.channel) {
                case 1:
                    break;
                case 2:
                    if (downloader != null) {
                        try {
                            downloader.cancel(url, callback);
                        } catch (Exception e) {
                            LogUtil.w("DownloadManager", e);
                        }
                    }
                    break;
                default:
                    break;
            }
            // Clearing the listener, which happens for every channel, keeps failAllDownloads from
            // failing this task and lets onDownloadCanceled remove its entry. The entry itself
            // stays until that callback or a sweep removes it.
            task.listener = null;
        }
    }

    public static Void failAllDownloads(TaskExecutor.Token token) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[213] >> 5 & 1) > 0) {
            SwordProxyResult proxyRet = SwordProxy.proxyOneArg(token, null, 52110);
            if (proxyRet.isSupported) {
                return (Void) proxyRet.result;
            }
        }
        // The sweep only acts when the network is still unavailable five seconds after a change;
        // if the network came back, running downloads are left alone.
        if (NetworkUtil.isNetworkAvailable()) {
            return null;
        }
        try {
            //遍历下载列表任务，取消不是quic下载的任务
            List<DownloadTask> toFail = new ArrayList<>();
            // Synchronizing on the map takes the same monitor as its overridden get, put and
            // remove, so no callback can change entries through those methods during the walk.
            synchronized (taskMap) {
                Iterator<Map.Entry<String, DownloadTask>> it = taskMap.entrySet().iterator();
                for (; it.hasNext(); ) {
                    Map.Entry<String, DownloadTask> entry = it.next();
                    if (entry.getValue() != null) {
                        if (entry.getValue().listener != null && !entry.getValue().isQuic) {
                            toFail.add(entry.getValue());
                        }
                    }
                    // Every entry is removed, including quic tasks and tasks with no listener;
                    // only non-quic tasks with a listener are collected to be failed.
                    it.remove();
                }
            }
            // Listeners are called after the lock is released and directly rather than through a
            // proxy, so these failures are neither retried nor reported; failReason 6 marks them.
            for (DownloadTask task : toFail) {
                DownloadCallback listener = task.listener;
                if (listener == null) {
                    continue;
                }
                LogUtil.i("DownloadManager", "failAllDownload - url : " + task.url);
                DownloadReport downloadReport = new DownloadReport();
                downloadReport.url = task.url;
                downloadReport.failReason = 6;
                listener.onDownloadFailed(task.url, downloadReport);
            }
        } catch (ConcurrentModificationException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void postFailAll(DownloadManager downloadManager) {
        downloadManager.failAllAsync();
    }
    /**
     * These static accessors let the inner classes reach instance state through an explicit
     * DownloadManager argument.
     */
    public static Handler getNetworkHandler(DownloadManager m) { return m.networkHandler; }
    public static CrossChannelListener getCrossChannelListener(DownloadManager m) { return null; }
    public static String getChannelNameOf(DownloadManager m, int channel) { return m.getChannelName(channel); }
    public static String getNetworkType() {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[213] >> 4 & 1) > 0) {
            SwordProxyResult proxyRet = SwordProxy.proxyOneArg(null, null, 52109);
            if (proxyRet.isSupported) {
                return (String) proxyRet.result;
            }
        }
        // Uses the cached DNS info, refreshing it once when none is cached, and returns "N/A" when
        // it is still unavailable.
        DnsInfo info = DnsInfoHelper.getDnsInfo();
        if (info == null) {
            info = DnsInfoHelper.refreshDnsInfo();
        }
        if (info == null) {
            return "N/A";
        }
        return info.toString();
    }
    public static String getNetworkInfo() { return getNetworkType(); }
    public static void updateQuicFlagOf(DownloadManager m) { m.updateQuicFlag(); }
    public static boolean canSwitchChannel(DownloadManager m, String url) { return m.isUrlSwitchable(url); }
    public static boolean checkHttpRetry(DownloadManager m, int tryCount, int status) { return m.shouldRetryOnHttpStatus(tryCount, status); }
    public static boolean shouldRetry(DownloadManager m, int tryCount, int channel, int errCode) { return m.shouldRetryOnChannel(tryCount, channel, errCode); }
    public static HashMap<String, DownloadTask> getTaskMap() {return taskMap;}
    public static DefaultDownloader getDownloader(DownloadManager m) {return m.downloader;}

    /**
     * Lazily creates the single shared instance with the context from GlobalRuntime. The second
     * null check inside LOCK stops two threads that both saw null from creating two managers.
     */
    public static DownloadManager getInstance() {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[210] >> 1 & 1) > 0) {
            SwordProxyResult proxyRet = SwordProxy.proxyOneArg(null, null, 52082);
            if (proxyRet.isSupported) {
                return (DownloadManager) proxyRet.result;
            }
        }
        if (null == instance) {
            synchronized (LOCK) {
                if (null == instance) {
                    instance = new DownloadManager(GlobalRuntime.getContext());
                }
            }
        }
        return instance;
    }
}
