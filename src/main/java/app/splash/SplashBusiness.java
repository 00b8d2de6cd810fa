/*
 * Keeps the local splash list in step with the server and downloads its missing resources one at a
 * time. fetchNewSplash reads cached entries on the database pool and sends them in a
 * SplashPreloadRequest; this object receives the answer as RequestListener2. A reply replaces the
 * stored list, prunes stale files, cancels an in-flight download whose entry changed, and starts
 * checkAndStartDownload when nothing is downloading. A main-looper handler repeats the fetch at a
 * server-given interval, clamped to 5–600 seconds. Each download callback calls
 * checkAndStartDownload again, so entries drain sequentially; downloadingCache, downloadingUrl and
 * failureCounts are the state shared between these paths.
 */
package app.splash;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.karaoke.common.network.sender.RequestListener2;
import com.tencent.karaoke.common.network.sender.Response;
import com.tencent.karaoke.util.FileDeleteUtil;
import com.tencent.karaoke.util.UrlConfig;
import com.tencent.mtt.hippy.HippyEngine;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.ralroza.downloadservice_interface.unify.DownloadScenes;
import com.tencent.wesing.libapi.download.DownloadResultInfo;
import com.lordaren.base.util.LazyValue;

import app.account.AccountFacade;
import app.device3.BenchmarkEvaluator;
import app.download5.DownloadController;
import app.download6.DownloadListenerBase;
import app.task2.DownloadParams;
import network.NetworkService2;
import service.ServiceLocator;
import app.splash2.SplashCacheData;
import app.splash2.SplashDbService;
import app.url.NetworkUtilsKt;
import app.ralroza.switches.NetworkUtil;
import app.ralroza.webservice.WebBridge;
import https.config.HttpsConfigHelper;
import taskpool.TaskExecutor;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import privovan.SplashMaterial;
import privovan.WebAppAdSplashPreLoadRsp;

public class SplashBusiness implements RequestListener2 {

    // 当前请求间隔
    public static int refreshIntervalSeconds = 60;

    /**
     * Lazy singleton holder. The Void argument is ignored, so getInstance passes null.
     */
    public static final LazyValue<SplashBusiness, Void> INSTANCE_HOLDER = new LazyValue<SplashBusiness, Void>() {
        @Override
        public SplashBusiness create(Void arg) {
            return new SplashBusiness();
        }
    };

    // 开屏页面下载失败记录，用于多次下载失败
    public HashMap<String, Integer> failureCounts = new HashMap<>();

    /**
     * Non-null only while a download started by checkAndStartDownload is in flight. onReply uses
     * it to decide whether to cancel, and onDownloadSucceed uses it to locate the .tmp file. It is
     * volatile so a write on one thread is seen by the others.
     */
    public volatile SplashCacheData downloadingCache;
    // The resource URL passed to the download of downloadingCache.
    private volatile String downloadingUrl;
    // 请求刷新资源定时器
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Message 0 is the only one handled. scheduleNextRequest removes any pending 0 before
            // posting, so at most one fetch is queued.
            if (msg.what == 0) {
                fetchNewSplash();
            }
        }
    };

    public static SplashBusiness getInstance() {
        return INSTANCE_HOLDER.get(null);
    }

    public void fetchNewSplash() {
        LogUtil.i("NewSplashBusiness", "getNewSplash");
        // When offline, no request is sent but polling continues at the current interval.
        if (!NetworkUtil.isNetworkAvailable()) {
            scheduleNextRequest(false);
            return;
        }

        // send request to get new splash resources
        KaraokeProvider.getDatabaseThreadPool().submit(new TaskExecutor.Task<Object>() {
            @Override
            public Object run(TaskExecutor.Token token) {
                // Runs on the database pool. materials stays null, not empty, when nothing is
                // cached.
                List<SplashCacheData> cachedData = SplashDbService.getInstance().getSplashList();
                ArrayList<SplashMaterial> materials = null;
                if (cachedData != null && !cachedData.isEmpty()) {
                    materials = new ArrayList<>();
                    for (SplashCacheData data : cachedData) {
                        // Cached entries that cannot be turned into a material are left out of the
                        // request.
                        SplashMaterial material = data.toSplashMaterial();
                        if (material != null) {
                            materials.add(material);
                        }
                    }
                }
                long lastLoginTime = AccountFacade.INSTANCE.getLastLoginTime();
                SplashPreloadRequest request = new SplashPreloadRequest(lastLoginTime, materials);
                // The answer arrives in onReply or onError on this same instance.
                KaraokeProvider.getNetworkSender().send(request, SplashBusiness.this);
                return null;
            }
        });
    }

    /**
     * Counts rise by 2 per failure, so a URL is blocked from its third failure on: 2, then 4, then
     * 6, and 6 is at least 6.
     */
    public boolean isTooManyFailures(String url) {
        if (failureCounts.containsKey(url)) {
            int count = failureCounts.get(url);
            return count >= 6;
        }
        return false;
    }

    public void recordFailure(String url) {
        // Empty URLs are never counted, so isTooManyFailures never blocks them.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        if (failureCounts.containsKey(url)) {
            int count = failureCounts.get(url);
            failureCounts.put(url, count + 2);
        } else {
            failureCounts.put(url, 2);
        }
    }

    /**
     * Returns true whenever the network is unavailable, whatever the code; otherwise only for the
     * listed codes. A true result makes onDownloadFailed stop the download chain.
     */
    public final boolean isFatalDownloadError(int errCode) {
        String msg = null;
        if (!NetworkUtil.isNetworkAvailable()) {
            msg = "Download error! Network unavailable!";
        } else if (errCode == 209238 || errCode == 209214
                || errCode == 220564 || errCode == 209203
                || errCode == 403 || errCode == 404
                || errCode == 564 || errCode == 10004
                || errCode == 201628 || errCode == -111
                || errCode == -113 || errCode == 220410
                || errCode == 10010 || errCode == 220503
                || errCode == 209207) {
            msg = "Download fatal error! " + errCode;
        }

        if (msg != null) {
            LogUtil.d("NewSplashBusiness", msg);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Doubling happens before clamping. From 60 a doubled request gives 120; from 400 it gives
     * 800, clamped to 600; a server value of 0 becomes 5. The log line shows the interval before
     * the change.
     */
    public void scheduleNextRequest(boolean needInincreaseInterval) {
        LogUtil.i("NewSplashBusiness", "startNewRunnable, CURRENT_INTERVAL: " + refreshIntervalSeconds + ", needInincreaseInterval: " + needInincreaseInterval);
        if (needInincreaseInterval) {
            refreshIntervalSeconds *= 2;
        }
        refreshIntervalSeconds = Math.min(refreshIntervalSeconds, 10 * 60);
        refreshIntervalSeconds = Math.max(refreshIntervalSeconds, 5);

        // Replaces any pending fetch, so repeated calls do not stack timers.
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, refreshIntervalSeconds * 1000L);
    }

    @Override
    public boolean onError(Request request, int errCode, String errMsg) {
        LogUtil.e("NewSplashBusiness", "onError, request:  " + request + ", errCode: " + errCode + ", errMsg: " + errMsg);
        // Other request types are ignored here, and false is always returned.
        if (request instanceof SplashPreloadRequest) {
            if (errCode == 2452) {
                // 需要增加刷新时间间隔
                scheduleNextRequest(true);
            } else {
                // 下次需要继续刷新
                scheduleNextRequest(false);
            }
        }
        return false;
    }

    @Override
    public boolean onReply(Request request, Response response) {
        if (request instanceof SplashPreloadRequest) {
            String errorMsg = null;
            WebAppAdSplashPreLoadRsp rsp = null;
            if (response == null) {
                errorMsg = "response is null";
            } else {
                rsp = (WebAppAdSplashPreLoadRsp) response.getBusiRsp();
                // Any non-empty result message counts as an error, even when the result code is 0.
                if (response.getResultCode() != 0 || !TextUtils.isEmpty(response.getResultMsg())) {
                    errorMsg = "resultCode is not zero, resultCode: " + response.getResultCode() + ", msg: " + response.getResultMsg();
                } else if (rsp == null) {
                    errorMsg = "rsp is null";
                }
            }

            // On any error the stored list is left untouched and the next fetch keeps the current
            // interval.
            if (!TextUtils.isEmpty(errorMsg)) {
                LogUtil.e("NewSplashBusiness", errorMsg);
                scheduleNextRequest(false);
                return false;
            }

            ArrayList<SplashCacheData> dataList = new ArrayList<>();
            ArrayList<String> filePathList = new ArrayList<>();
            // Materials that createFromResponse rejects are neither stored nor listed as kept
            // paths, so their old files become eligible for pruning.
            if (rsp.vecAdInfos != null && !rsp.vecAdInfos.isEmpty()) {
                for (SplashMaterial material : rsp.vecAdInfos) {
                    SplashCacheData cacheData = SplashCacheData.createFromResponse(material);
                    if (cacheData != null) {
                        dataList.add(cacheData);
                        filePathList.add(cacheData.getCacheFilePath());
                    }
                }
            }
            LogUtil.i("NewSplashBusiness", "get new ad, list: " + dataList.size());
            preloadResources(filePathList);

            // replaceAll returns the entries that changed. If the in-flight entry's adId is among
            // them, its download is cancelled with the same URL and listener that were passed to
            // resume.
            ArrayList<SplashCacheData> changedList = SplashDbService.getInstance().replaceAll(dataList);
            if (downloadingCache != null) {
                if (changedList != null && !changedList.isEmpty()) {
                    for (SplashCacheData changeData : changedList) {
                        if (changeData != null && downloadingCache.adId == changeData.adId) {
                            DownloadController downloadController = ServiceLocator.get().getService(DownloadController.class);
                            downloadController.cancelDownload(downloadingUrl, downloadListener);
                        }
                    }
                }
            }

            // Skipped while a download is in flight, so this path never starts a second concurrent
            // download.
            if (downloadingCache == null) {
                checkAndStartDownload();
            }
            // The server value is used as-is here; scheduleNextRequest then clamps it into 5–600
            // seconds.
            refreshIntervalSeconds = rsp.i32RefreshInterval;
            scheduleNextRequest(false);
        }
        return false;
    }

    /**
     * Runs on the single-thread pool. Files are kept by comparing absolute paths, so only kept
     * entries whose getCacheFilePath matches the absolute path exactly are protected. Leftover
     * .tmp files are never in the list and fall under the age rule.
     */
    public void preloadResources(ArrayList<String> paths) {
        // 删除不在当前列表中且超过3天未修改的本地文件
        KaraokeProvider.getSingleThreadPool().submit(token -> {
            String persistPath = FileDeleteUtil.getSplashCacheDir();
            if (persistPath != null) {
                File dir = new File(persistPath);
                File[] files = dir.listFiles();
                if (files != null) {
                    for (File file : files) {
                        if (file != null && !paths.contains(file.getAbsolutePath()) &&
                                System.currentTimeMillis() - file.lastModified() > 72L * 60 * 60 * 1000) {
                            file.delete();
                        }
                    }
                }
            }
            return null;
        });
    }

    public final void checkAndStartDownload() {
        LogUtil.i("NewSplashBusiness", "checkAndStartDownload");
        // Cleared first so that every early return or skip leaves no in-flight marker. It is set
        // again only when a download is actually started.
        downloadingCache = null;
        if (!NetworkUtil.isNetworkAvailable()) {
            LogUtil.i("NewSplashBusiness", "network is not available");
            return;
        }
        List<SplashCacheData> dataList = SplashDbService.getInstance().getSplashList();
        if (dataList == null || dataList.isEmpty()) {
            LogUtil.i("NewSplashBusiness", "no data, no downlaod");
            return;
        }

        for (SplashCacheData data : dataList) {
            // 检查hippy
            String originUrl = data.jumpUrl;
            String url = SplashDbService.pickValidUrl(originUrl);
            if (!TextUtils.isEmpty(url)) {
                // A null parameter map is replaced by an empty one so the key checks below cannot
                // fail.
                HashMap<String, String> map = NetworkService2.parseUrlParams(url);
                if (map == null) {
                    map = new HashMap<>();
                }
                // A jump URL with both evvivo and evvivo_v asks WebBridge to fetch an unsupported
                // project version. The outcome is only logged.
                if (map.containsKey("evvivo") && map.containsKey("evvivo_v")) {
                    String projectName = map.get("evvivo");
                    String version = map.get("evvivo_v");
                    LogUtil.d("NewSplashBusiness", "checkAndStartDownload isEvvivo:" + projectName);
                    if (!ServiceLocator.get().getService(WebBridge.class).isProjectVersionSupported(
                            projectName, version)) {
                        LogUtil.d("NewSplashBusiness", "startDownload:" + originUrl);
                        HippyMap map1 = new HippyMap();
                        map1.pushString("url", originUrl);
                        map1.pushString("projectName", projectName);
                        map1.pushString("version", version);
                        map1.pushInt("retryCnt", 3);
                        map1.pushBoolean("needTry", true);
                        map1.pushBoolean("needParallel", true);
                        ServiceLocator.get().getService(WebBridge.class).callEvvivoFunction(map1,
                                new Promise() {
                                    @Override
                                    public void resolve(Object o) {
                                        LogUtil.d("NewSplashBusiness", "resolve");
                                    }

                                    @Override
                                    public void reject(Object o) {
                                        LogUtil.d("NewSplashBusiness", "reject");
                                    }

                                    @Override
                                    public void setTransferType(HippyEngine.BridgeTransferType type) {
                                    }

                                    @Override
                                    public String getCallId() {
                                        return null;
                                    }

                                    @Override
                                    public boolean isCallback() {
                                        return false;
                                    }
                                });
                    }
                }
            }

            // 检查是否下载
            File file = new File(data.getCacheFilePath());
            // Entries whose final file already exists are skipped without further checks.
            if (!file.exists()) {
                if (data.isVideo()) {
                    // Video resources need Wi-Fi and a benchmark score of at least 2000. An
                    // ineligible video is skipped, and later entries are still tried.
                    if (!NetworkUtil.isWifi()) {
                        LogUtil.i("NewSplashBusiness", "not wifi, will not download video resource, info: " + data);
                        continue;
                    }
                    if (BenchmarkEvaluator.INSTANCE.getCachedInfo().getScore() < 2000) {
                        LogUtil.i("NewSplashBusiness", "low machine, will not download video resource, info: " + data);
                        continue;
                    }
                    LogUtil.i("NewSplashBusiness", "support video, will not download video resource, info: " + data);
                }

                LogUtil.i("NewSplashBusiness", "start download splash: " + data);
                // The download goes to a .tmp sibling and is renamed on success, so a partial file
                // is never mistaken for a finished one by the exists check above.
                String filePath = data.getCacheFilePath() + ".tmp";
                String downloadUrl = data.splashPic;

                if (HttpsConfigHelper.INSTANCE.getEnableSplashHttps() &&
                        !NetworkUtilsKt.isIpAddress(UrlConfig.extractHost(downloadUrl)) &&
                        downloadUrl.startsWith("http://")) {
                    downloadUrl = downloadUrl.replace("http://", "https://");
                }

                // Failures are looked up under the final (possibly upgraded) URL, the same string
                // handed to the download controller.
                if (isTooManyFailures(downloadUrl)) {
                    LogUtil.i("NewSplashBusiness", "failed too many times, info: " + data);
                    continue;
                }

                // Set after the failure check, so a skipped item never remains as downloadingCache.
                downloadingCache = data;
                // Stored so onReply can cancel the same URL later.
                downloadingUrl = downloadUrl;
                DownloadParams downloadParams = new DownloadParams(filePath, downloadUrl);
                downloadParams.setDownloadScenes(DownloadScenes.StartUp);
                DownloadController downloadController = ServiceLocator.get().getService(DownloadController.class);
                downloadController.resume(downloadParams, downloadListener);
                // Returns after starting one download; the listener resumes the scan when it ends.
                return;
            }
        }
        LogUtil.i("NewSplashBusiness", "no need download resource.");
        // Reached only when no download was started. Clearing the counts lets entries blocked by
        // failures be retried on a later pass, such as the next server reply.
        failureCounts.clear();
    }

    /**
     * Last logged progress, used to throttle progress logs. Each terminal callback resets it to 0
     * for the next download.
     */
    public float downloadProgress = 0;
    public DownloadListenerBase downloadListener = new DownloadListenerBase() {
        @Override
        public void onDownloadProgress(String s, long l, float v) {
            // Logs only on steps larger than 0.1: from 0, a value of 0.05 is ignored and 0.15 is
            // logged and stored.
            if (v - downloadProgress > 0.1) {
                LogUtil.i("NewSplashBusiness", "onDownloadProgress, l: " + l + ", v: " + v + "s: " + s);
                downloadProgress = v;
            }
        }

        @Override
        public void onDownloadSucceed(String s, DownloadResultInfo downloadResultInfo) {
            LogUtil.i("NewSplashBusiness", "onDownloadSucceed, s: " + s);
            downloadProgress = 0;
            // The volatile field is read once, so the checks below all see the same entry.
            SplashCacheData info = downloadingCache;
            if (info == null) {
                LogUtil.e("NewSplashBusiness", "download finish but current downloadcache is null.");
            } else {
                String filePath = info.getCacheFilePath() + ".tmp";
                if (TextUtils.isEmpty(filePath)) {
                    LogUtil.e("NewSplashBusiness", "download finish but result is failed");
                    recordFailure(s);
                } else {
                    File tmpFile = new File(filePath);
                    if (tmpFile.exists()) {
                        String destPath = info.getCacheFilePath();
                        File destFile = new File(destPath);
                        // The old file is removed first, because File.renameTo can fail when the
                        // destination already exists on some platforms.
                        if (destFile.exists()) {
                            boolean delete = destFile.delete();
                            LogUtil.e("NewSplashBusiness", "delete old resource:" + delete);
                        }
                        boolean renameFinish = tmpFile.renameTo(destFile);
                        // After a successful rename the .tmp file is gone and this returns false.
                        // After a failed rename it removes the leftover.
                        boolean tmpDelete = tmpFile.delete();
                        LogUtil.i("NewSplashBusiness", "download resource success, s: " + s + ", info: " + info + "renameResult:" + renameFinish + "deleteResult:" + tmpDelete);
                    } else {
                        LogUtil.e("NewSplashBusiness", "download finish but not find file. cannot finish download");
                        recordFailure(s);
                    }
                }
            }
            // Moves to the next missing entry; checkAndStartDownload clears downloadingCache
            // first.
            checkAndStartDownload();
        }

        @Override
        public void onDownloadFailed(String s, DownloadResultInfo downloadResultInfo) {
            LogUtil.i("NewSplashBusiness", "onDownloadFailed, s: " + s);
            downloadProgress = 0;
            // Every failure is counted before the fatal check, fatal or not.
            recordFailure(s);
            if (downloadResultInfo != null) {
                int errCode = downloadResultInfo.errCode;
                // A fatal error ends the chain. With downloadingCache cleared, the next successful
                // onReply restarts downloading.
                if (isFatalDownloadError(errCode)) {
                    LogUtil.d("NewSplashBusiness", "Download fatal error! " + errCode);
                    downloadingCache = null;
                    return;
                }
            }
            checkAndStartDownload();
        }

        @Override
        public void onDownloadCanceled(String s, DownloadResultInfo downloadResultInfo) {
            LogUtil.i("NewSplashBusiness", "onDownloadCanceled, s: " + s);
            downloadProgress = 0;
            // A cancel is not counted as a failure, and the scan restarts straight away.
            checkAndStartDownload();
        }
    };
}
