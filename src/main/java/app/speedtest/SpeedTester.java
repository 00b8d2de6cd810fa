/*
 * Races CDN hosts one after another for a business type. It downloads a test file from each host
 * and records timing or failure into that host's ServerConfig inside its own copy of ExpressInfo.
 * start checks that servers and links pair one to one, caches the server order as given, then
 * begins the loop. startSpeedDownload picks the link at speedingCount, and startPathDownload hands
 * it to the shared download adapter. Each listener outcome deletes the temp file and calls
 * downloadNext, which advances speedingCount. When every host has been tried, finishSpeedTest
 * caches and reports the results, sets FINISHED and notifies finishListener. cancel ends the loop
 * by setting state and cancelling the current download.
 */
package app.speedtest;

import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.network.cdn.vkey.ExpressInfo;
import com.tencent.karaoke.util.FileDeleteUtil;
import com.tencent.karaoke.util.UrlConfig;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.wesing.libapi.download.DownloadResultInfo;

import app.download6.DownloadListenerBase;
import app.garlerio.AdapterHolder;
import app.songdata.ServerConfig;
import app.url.NetworkUtilsKt;
import app.ralroza.switches.NetworkUtil;
import https.config.HttpsConfigHelper;
import speedtest.SpeedResultCache;

import java.io.File;

public class SpeedTester {
    private static final String TAG = "SpeedTest ";

    /**
     * Lower bound for dynamicDownloadSize, and also the value used outright when the chunk size is
     * above 512*1024.
     */
    private static final long DYNAMIC_DOWNLOAD_MAX_SIZE = 128;
    /**
     * start races only from this state; isDone treats FINISHED, ERROR and CANCEL as terminal.
     */
    private static final int STATE_IDEL = 101;
    private static final int STATE_SPEEDING = 200;
    private static final int STATE_FINISHED = 300;
    private static final int STATE_ERROR = 500;
    private static final int STATE_CANCEL = 400;
    /**
     * Copy made in the constructor; per-host results are written into it, and it is what gets
     * cached and reported.
     */
    public ExpressInfo expressInfo;
    /**
     * URL of the download in flight, after any https upgrade; cancel passes it to the adapter to
     * stop that download.
     */
    public String currentUrl;
    /**
     * Index of the host under test, used in mServers, mLinks and dynamicLinks alike; start resets
     * it to 0.
     */
    public int speedingCount = 0;
    /**
     * Size passed to the adapter's download; 0 turns off the dynamic-link branch in
     * startSpeedDownload.
     */
    public long dynamicDownloadSize = 0;
    public int bizType;
    public boolean usingDynamicLinks = false;
    public int sceneId;
    public int state;
    public SpeedFinishListener finishListener;

    public static double log2(double x) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[136] >> 0 & 1) > 0) {
            SwordProxyResult localSwordProxyResult = SwordProxy.proxyOneArg(Double.valueOf(x), null, 41889);
            if (localSwordProxyResult.isSupported) {
                return ((Double) localSwordProxyResult.result).doubleValue();
            }
        }
        // Change of base from the natural log: log2(256) = ln 256 / ln 2 = 8. An x of 1 gives 0,
        // and x of 0 or below gives -Infinity or NaN, as Math.log does.
        return Math.log(x) / Math.log(2);
    }

    public void cancel() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[139] >> 4 & 1) > 0) {
            SwordProxyResult localSwordProxyResult = SwordProxy.proxyOneArg(null, this, 41917);
            if (localSwordProxyResult.isSupported) {
                return;
            }
        }
        // State is set before the adapter cancel, so any later callback that calls downloadNext
        // stops at startSpeedDownload's cancel check. finishListener is not called on this path.
        state = 400;
        AdapterHolder.instance.getAdapter().cancelDownload(currentUrl, null);
    }

    public SpeedTester(int bizType, int sceneId, ExpressInfo expressInfo, SpeedFinishListener mSpeedListener) {
        this.bizType = bizType;
        this.sceneId = sceneId;
        // Results are written into the object returned by copy(), not into the argument.
        this.expressInfo = expressInfo == null ? null : expressInfo.copy();
        finishListener = mSpeedListener;
        this.state = STATE_IDEL;
    }

    public final void updateDownloadSize() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[134] >> 4 & 1) > 0) {
            SwordProxyResult localSwordProxyResult = SwordProxy.proxyOneArg(null, this, 41877);
            if (localSwordProxyResult.isSupported) {
                return;
            }
        }
        // Only bizType 1001 sizes its downloads from the measured chunk size; other types keep the
        // current value (startPathDownload sets 128 for 1003).
        if (bizType != 1001) {
            return;
        }
        SpeedStatistics.Companion instance = SpeedStatistics.Companion;
        // With no measured chunk size yet, the size is 0, so dynamic links are not used.
        if (instance.getChunkSize() <= 0) {
            dynamicDownloadSize = 0;
            return;
        }
        int dynamicParam = KaraokeProvider.getConfigStore().getInt("BandWidthLimit", "cdnrace_dynamic_filesize", 0);
        LogUtil.d(TAG + bizType, "speed " + instance.getChunkSize() + " dynamicParam " + dynamicParam);
        // A config value below 4, including the default 0 when unset, disables dynamic sizing.
        if (dynamicParam < 4) {
            dynamicDownloadSize = 0;
            return;
        } else {
            // Example: a parameter of 8 and a chunk size of 262144 give 262144/1024 = 256 and log2
            // = 8, so (1/8)*262144*8 = 262144. A chunk size of 1024 gives log2(1) = 0, which the
            // floor below raises to 128.
            dynamicDownloadSize = (long) ((1.0 / dynamicParam) * instance.getChunkSize() * log2(instance.getChunkSize() / 1024));
            // Above 512*1024 the formula result is discarded in favour of the 128 constant.
            if (instance.getChunkSize() > 512 * 1024) {
                dynamicDownloadSize = DYNAMIC_DOWNLOAD_MAX_SIZE;
            }
            if (dynamicDownloadSize < DYNAMIC_DOWNLOAD_MAX_SIZE) {
                dynamicDownloadSize = DYNAMIC_DOWNLOAD_MAX_SIZE;
            }
        }
        LogUtil.d(TAG + bizType, "speed " + instance.getChunkSize() + " downloadSize " + dynamicDownloadSize);
    }

    public static void deleteFileQuietly(String filePath) {
        deleteFile(filePath);
    }

    public static void deleteFile(String filePath) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[141] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(filePath, null, 41932).isSupported) {
            return;
        }
        // Only regular files are deleted: a missing path returns early, a directory is left alone,
        // and a failed delete or any exception (new File throws on a null path) is logged, never
        // thrown.
        try {
            File f = new File(filePath);
            if (!f.exists()) {
                return;
            }
            if (f.isFile() && !f.delete()) {
                LogUtil.w(TAG, "delete failed " + f);
            }
        } catch (Exception ex) {
            LogUtil.w(TAG, ex);
        }
    }

    public boolean isDone() {
        // True after a validation error, a single-host finish, a full race or a cancel; IDLE and
        // SPEEDING are not done.
        return state == STATE_FINISHED || state == STATE_ERROR || state == STATE_CANCEL;
    }

    /** Stops the test, as cancel does. */
    public void stop() {
        cancel();
    }

    /** Whether the test is still racing its hosts, as isSpeeding tells. */
    public boolean isRunning() {
        return isSpeeding();
    }

    public boolean isSpeeding() {
        return state == STATE_SPEEDING;
    }

    public final void logHosts() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[136] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 41894).isSupported) {
            return;
        }
        if (expressInfo == null || expressInfo.mServers == null) {
            LogUtil.e(TAG, "mExpressInfo or servers is null");
            return;
        }
        for (int i = 0; i < expressInfo.mServers.size(); i++) {
            LogUtil.d(TAG + bizType, "Host " + i + " : " + expressInfo.mServers.get(i).name);
        }
    }

    public final void finishSpeedTest() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[140] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 41926).isSupported) {
            return;
        }
        boolean hasFinished = false;
        // Relies on the null checks start made before racing. Servers begin at mode 0 from start,
        // and only onDownloadFailed sets mode 1, so the cache is skipped only when every host
        // failed. A host skipped for an empty link still counts as mode 0.
        for (int i = 0; i < expressInfo.mServers.size(); i++) {
            if (expressInfo.mServers.get(i).mode == 0) {
                hasFinished = true;
            }
        }
        if (hasFinished) {
            SpeedResultCache.getInstance().saveResult(bizType, expressInfo);
        } else {
            LogUtil.e(TAG + bizType, "竞速全部失败了，结果不缓存");
        }

        // Statistics are reported whether or not the result was cached.
        SpeedStatistics.Companion.reportSpeedResults(bizType, sceneId, expressInfo.mServers);

        LogUtil.d(TAG + bizType, "mState = State.FINISHED 竞速结束了");
        state = STATE_FINISHED;
        if (finishListener != null) {
            finishListener.onFinish();
        }
    }

    public void start() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[137] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 41904).isSupported) {
            return;
        }
        LogUtil.d(TAG + bizType, "start");
        // One index addresses both lists, so missing or empty lists, or unequal server and link
        // counts, end the test as ERROR. The listener is still notified so callers do not wait
        // forever.
        if (expressInfo == null || expressInfo.mServers == null || expressInfo.mServers.size() == 0 || expressInfo.mLinks == null || expressInfo.mLinks.size() == 0 || expressInfo.mServers.size() != expressInfo.mLinks.size()) {
            state = STATE_ERROR;
            LogUtil.e(TAG + bizType, "mState = State.ERROR " + (expressInfo == null ? "mExpressInfo == null" : " ") + ((expressInfo == null || expressInfo.mServers == null) ? " mServers == null" : " ") + ((expressInfo == null || expressInfo.mLinks == null) ? " mLinks == null" : " "));
            if (finishListener != null) {
                finishListener.onFinish();
            }
            return;
        }
        // With one host there is nothing to compare: it is marked successful with timeout 0 and
        // cached, with no download.
        if (expressInfo.mServers.size() == 1) {
            LogUtil.e(TAG + bizType, "只有一个host，不走竞速逻辑，直接结束");
            expressInfo.mServers.get(0).timeout = 0;
            expressInfo.mServers.get(0).mode = 0;
            SpeedResultCache.getInstance().saveResult(bizType, expressInfo);
            state = STATE_FINISHED;
            if (finishListener != null) {
                finishListener.onFinish();
            }
            return;
        }
        LogUtil.d(TAG + bizType, "首先直接缓存后台给的排序结果");
        // Placeholder ranking: each host's timeout becomes its position (three hosts get 0, 1 and
        // 2) and its mode becomes 0, so the cache holds the server's own order even if the race is
        // later cancelled or fails entirely.
        for (int i = 0; i < expressInfo.mServers.size(); i++) {
            expressInfo.mServers.get(i).timeout = i;
            expressInfo.mServers.get(i).mode = 0;
        }
        SpeedResultCache.getInstance().saveResult(bizType, expressInfo);
        updateDownloadSize();
        logHosts();
        // The cache write and size update above run before this check, so calling start again on a
        // running or finished tester rewrites the cache but does not begin a second race.
        if (state != STATE_IDEL) {
            return;
        }
        state = STATE_SPEEDING;
        speedingCount = 0;
        startSpeedDownload();
    }

    public final void startSpeedDownload() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[140] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 41922).isSupported) {
            return;
        }
        LogUtil.d(TAG + bizType, "startSpeed mSpeedingNum : " + speedingCount);
        if (state == STATE_CANCEL) {
            LogUtil.d(TAG + bizType, "竞速被取消了");
            return;
        }
        String link;
        // Every host has been tried, so the race ends here; this is the only way the loop reaches
        // finishSpeedTest.
        if (speedingCount >= expressInfo.mLinks.size() || speedingCount >= expressInfo.mServers.size()) {
            finishSpeedTest();
            return;
        }
        // Dynamic links are used only for bizType 1001 with a non-zero dynamic size, a non-empty
        // dynamicLinks list and the network switch not disabling them. They are indexed by the
        // same speedingCount.
        if (dynamicDownloadSize != 0 && expressInfo.dynamicLinks != null && expressInfo.dynamicLinks.size() != 0 && bizType == 1001 && !NetworkUtil.isDynamicLinksDisabled()) {
            usingDynamicLinks = true;
            link = expressInfo.dynamicLinks.elementAt(speedingCount);
            LogUtil.e(TAG + bizType, "命中自适应竞速文件策略");
        } else {
            link = expressInfo.mLinks.elementAt(speedingCount);
        }

        // An empty link skips the host, leaving its mode at 0 from start.
        if (TextUtils.isEmpty(link)) {
            downloadNext();
            return;
        }
        int index = speedingCount;
        if (index >= expressInfo.mServers.size()) {
            return;
        }
        LogUtil.d(TAG + bizType, "Download Host " + expressInfo.mServers.get(index).name);
        startPathDownload(index, link);
    }

    /**
     * Static bridges the anonymous download listener uses to reach this tester's state and loop.
     */
    public static void triggerNextDownload(SpeedTester speedTester) {
        speedTester.downloadNext();
    }


    public final void downloadNext() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[139] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 41920).isSupported) {
            return;
        }
        // Called after every download outcome and for empty links; a run of empty links recurses
        // once per link through startSpeedDownload.
        speedingCount++;
        startSpeedDownload();
    }

    public static int getBizType(SpeedTester speedTester) {
        return speedTester.bizType;
    }

    public static ExpressInfo getExpressInfo(SpeedTester speedTester) {
        return speedTester.expressInfo;
    }

    public final void startPathDownload(final int index, final String url) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[141] >> 0 & 1) > 0) {
            SwordProxyResult localSwordProxyResult = SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(index), url}, this, 41929);
            if (localSwordProxyResult.isSupported) {
                return;
            }
        }
        // The log shows at most the first 34 characters of the URL.
        LogUtil.d(TAG + bizType, "startSpeedPathDownload index : " + index + " url : " + url.substring(0, Math.min(34, url.length())));
        currentUrl = url;
        // The temp file name combines bizType and the current millisecond; onDownloadFinished
        // deletes it after any outcome.
        final String path = FileDeleteUtil.getTempDir() + File.separator + "test_" + bizType + "_" + System.currentTimeMillis();
        // currentUrl is already set before this check, so a cancel that arrives later still
        // targets this URL.
        if (state == STATE_CANCEL) {
            LogUtil.d(TAG + bizType, "竞速被取消了");
            return;
        }
        if (bizType == 1003) {
            dynamicDownloadSize = 128;
        }

        // Upgrades to https only when the config enables it, the host is not an IP literal and the
        // URL starts with plain http.
        if (HttpsConfigHelper.INSTANCE.getEnableSpeedTestHttps()
                && !NetworkUtilsKt.isIpAddress(UrlConfig.extractHost(currentUrl))
                && currentUrl.startsWith("http://")) {
            currentUrl = currentUrl.replace("http://", "https://");  //主要是这里替换为了https协议
        }

        // Each of the three outcome callbacks ends in onDownloadFinished, so the loop moves on to
        // the next host whatever happens.
        AdapterHolder.instance.getAdapter().download(path, currentUrl, dynamicDownloadSize, new DownloadListenerBase() {
            @Override
            public void onDownloadSucceed(String path, DownloadResultInfo result) {
                byte[] switches18 = SwordSwitches.switches18;
                if (switches18 != null && (switches18[133] >> 5 & 1) > 0) {
                    SwordProxyResult localSwordProxyResult = SwordProxy.proxyMoreArgs(new Object[]{path, result}, this, 41870);
                    if (localSwordProxyResult.isSupported) {
                        return;
                    }
                }
                if (result != null) {
                    String logString = "url:" + result.url + " startTime:" + result.startTime + " endTime:" + result.endTime + " totaltime:" + result.totaltime + " fileSize:" + result.fileSize + " t_dns:" + result.t_dns + " t_ssl:" + result.t_ssl + " t_conn:" + result.t_conn + " t_firstP:" + result.t_firstP + " t_allp:" + result.t_allp;
                    LogUtil.i(TAG + getBizType(SpeedTester.this), logString);
                    // index is captured when the download starts, so the callback updates the host
                    // it was started for even though speedingCount moves on later.
                    ServerConfig config = getExpressInfo(SpeedTester.this).mServers.get(index);
                    if (config != null) {
                        // The measured total time replaces the placeholder position from start,
                        // mode 0 marks success, and the timing values and file size go into the
                        // config fields shown.
                        config.timeout = result.totaltime;
                        config.mode = 0;
                        config.lastUpdate = result.t_dns;
                        config.lastSuccess = result.t_ssl;
                        config.lastFailure = result.t_conn;
                        config.minDelay = result.t_firstP;
                        config.maxDelay = result.t_allp;
                        config.retryCount = result.fileSize;
                    }
                }
                onDownloadFinished();
            }

            @Override
            public void onDownloadCanceled(String path, DownloadResultInfo result) {
                byte[] switches18 = SwordSwitches.switches18;
                if (switches18 != null && (switches18[132] >> 4 & 1) > 0) {
                    SwordProxyResult localSwordProxyResult = SwordProxy.proxyMoreArgs(new Object[]{path, result}, this, 41861);
                    if (localSwordProxyResult.isSupported) {
                        return;
                    }
                }
                LogUtil.e(TAG + getBizType(SpeedTester.this), "onDownloadCanceled");
                onDownloadFinished();
            }

            @Override
            public void onDownloadFailed(String path, DownloadResultInfo result) {
                byte[] switches18 = SwordSwitches.switches18;
                if (switches18 != null && (switches18[132] >> 7 & 1) > 0) {
                    SwordProxyResult localSwordProxyResult = SwordProxy.proxyMoreArgs(new Object[]{path, result}, this, 41864);
                    if (localSwordProxyResult.isSupported) {
                        return;
                    }
                }
                LogUtil.e(TAG + getBizType(SpeedTester.this), "onDownloadFailed：当前地址失败:" + path.substring(0, Math.min(34, path.length())));
                // The error code, message and fail reason are stored, and mode 1 is the only mark
                // that finishSpeedTest counts as a failed host.
                ServerConfig config = getExpressInfo(SpeedTester.this).mServers.get(index);
                if (config != null) {
                    config.index = result.errCode;
                    config.tag = result.errMsg;
                    config.mode = 1; // 竞速失败
                    config.level = result.failReason;
                }
                onDownloadFinished();
            }

            @Override
            public void onDownloadProgress(String path, long totalLen, float percent) {

            }

            public final void onDownloadFinished() {
                byte[] switches18 = SwordSwitches.switches18;
                if (switches18 != null && (switches18[131] >> 5 & 1) > 0) {
                    SwordProxyResult localSwordProxyResult = SwordProxy.proxyOneArg(null, this, 41854);
                    if (localSwordProxyResult.isSupported) {
                        return;
                    }
                }
                // The temp file is removed before the next host starts, so at most one test file
                // from this tester exists at a time.
                deleteFileQuietly(path);
                triggerNextDownload(SpeedTester.this);
            }
        });
    }

    /**
     * onFinish comes after a validation error, a single-host finish or finishSpeedTest; it is not
     * called after cancel.
     */
    public interface SpeedFinishListener {
        public void onFinish();
    }
}
