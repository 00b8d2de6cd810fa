/*
 * Downloads, unzips and caches remote gift animation packages, with at most three downloads
 * running at once and failed ones retried. Gift records arrive from the gift list callback, the
 * fan club rule page callback, or direct calls to loadGiftRemoteTask. setupGiftTask filters them
 * and either starts a DownloadTask or parks them in pendingTasks. Each DownloadTask writes a zip
 * through the static quadeLioHost and reports to a DownloadCallback, which unzips the file into
 * the cache directory. Each finished, failed or cancelled download then frees its runningTasks
 * slot and starts the next pending record. Retries go through the main-thread handler, with a
 * per-gift count kept in retryCounts.
 */
package app.gift.cache;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.config.ReceiveConfigDbService;
import com.tencent.karaoke.common.config.ReciveConfigCacheData;
import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.karaoke.util.AppDirUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.wesing.libapi.download.DownloadResultInfo;
import com.lordaren.base.util.Arrays;
import com.cynora.common_.gift.Gift;
import com.cynora.common_.live_fan_club.LiveFanClub;
import com.cynora.interface_.live_fan_club.LiveFanClubOuterClass;

import app.account.AccountFacade;
import app.download6.DownloadListenerBase;
import eventbus.dispatch.EventBusFacade;
import fileutil.LocalFileUtil;
import fileutil.ZipUtil;
import app.gift7.GiftRecord;
import giftevent.GiftDelayPlayEvent;
import app.gift9.GiftListBusiness;
import party.gift.QuadeLioHost;
import gift.report.GiftReporter;
import net.alrotra.ProtobufResponseHandler;
import app.ralroza.switches.NetworkUtil;
import taskpool.ThreadPool;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Nearly every method opens with the same guard: when the indicated bit of
 * SwordSwitches.switches18 is set and SwordProxy reports the call as supported, the proxy's result
 * is used and the body below is skipped; otherwise the body runs as written.
 */
public class GiftRemoteManager {

    /**
     * Cache store that decides whether resources are already valid, whether a URL is enabled, the
     * daily download allowance and the fetch interval. It also receives the unzipped data.
     */
    public volatile GiftResCacheStore giftCache;
    public Handler handler;

    /**
     * Static, so it is shared by every manager instance; DownloadTask silently does nothing while
     * it is null.
     */
    public static QuadeLioHost quadeLioHost;

    /**
     * Records waiting for a free download slot, keyed by flashUrl so the same URL is queued once.
     * turnNextRemoteTask takes whichever entry the map iterator yields first, which is not
     * necessarily the oldest.
     */
    public volatile ConcurrentHashMap<String, GiftRecord> pendingTasks = new ConcurrentHashMap<>();
    /**
     * Downloads in progress, keyed by flashUrl. setupGiftTask adds entries only while fewer than
     * three are present, and turnNextRemoteTask removes one entry before promoting one. An entry
     * stays here during retries, because the retry paths return before turnNextRemoteTask.
     */
    public volatile ConcurrentHashMap<String, GiftRecord> runningTasks = new ConcurrentHashMap<>();

    /**
     * Retry count per giftId, written only by the handler's 8192 branch and read by
     * isRetryCountBelow; entries are incremented, not reset, for the life of this manager.
     */
    public volatile ConcurrentHashMap<Long, Long> retryCounts = new ConcurrentHashMap<>();

    /**
     * For each fan level config in the response, queues every unlock gift through
     * loadGiftRemoteTask after converting it with GiftRecord.fromGiftInfo(gift, 0L). A null
     * response queues nothing.
     */
    public ProtobufResponseHandler<LiveFanClubOuterClass.GetRulePageRsp> fanLevelCallback = new ProtobufResponseHandler<LiveFanClubOuterClass.GetRulePageRsp>() {
        @Override
        public boolean onResponse(Request request, LiveFanClubOuterClass.GetRulePageRsp response) {
            byte[] switches = SwordSwitches.switches18;
            SwordProxyResult proxyResult;
            if (switches == null || ((switches[93] >> 5) & 1) <= 0 || !(proxyResult = SwordProxy
                    .proxyMoreArgs(new Object[]{request, response}, this, 41550)).isSupported) {
                if (response != null) {
                    Iterator<LiveFanClub.FanLevelConfig> it = response.getFanLevelConfigListList()
                            .iterator();
                    while (it.hasNext()) {
                        Iterator<Gift.GiftInfo> gift = it.next().getUnlockGiftListList()
                                .iterator();
                        while (gift.hasNext()) {
                            loadGiftRemoteTask(GiftRecord.fromGiftInfo(gift.next(), 0L));
                        }
                    }
                }
                return false;
            } else {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
    };

    /**
     * Listener passed to GiftListBusiness.requestGiftList through a WeakReference. This field
     * holds the strong reference that keeps the listener alive while the request is pending.
     */
    public GiftListBusiness.GiftListListener giftListCallback = new GiftListBusiness.GiftListListener() {

        @Override
        public void onGiftListLoaded(@Nullable List<? extends GiftRecord> list) {
            byte[] switches = SwordSwitches.switches18;
            if (switches == null || ((switches[94] >> 3) & 1) <= 0
                    || !SwordProxy.proxyOneArg(list, this, 41556).isSupported) {
                // A null or empty list queues nothing, and the log then reports a size of 0.
                if (list != null && !list.isEmpty()) {
                    for (GiftRecord giftRecord : list) {
                        loadGiftRemoteTask(giftRecord);
                    }
                }
                LogUtil.d("GiftRemoteManager", "setGiftList " + (list != null ? list.size() : 0));
            }
        }

        @Override
        public void sendErrorMessage(String str) {
            byte[] switches = SwordSwitches.switches18;
            if (switches == null || ((switches[97] >> 0) & 1) <= 0
                    || !SwordProxy.proxyOneArg(str, this, 41577).isSupported) {
                LogUtil.d("GiftRemoteManager", "setGiftList " + str);
            }
        }
    };

    public GiftRemoteManager(GiftResCacheStore cache) {
        giftCache = cache;

        // Bound to the main looper, so retry and reload messages run on the main thread. Any
        // download they start is handed to the thread pool.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                byte[] switches = SwordSwitches.switches18;
                if (switches == null || ((switches[95] >> 2) & 1) <= 0
                        || !SwordProxy.proxyOneArg(msg, this, 41563).isSupported) {
                    // 8192: retry one gift download, 8193: reload the whole remote gift list
                    int what = msg.what;
                    if (what != 8192) {
                        if (what == 8193) {
                            loadAllGiftRemoteTask();
                        }
                    } else {
                        GiftRecord giftRecord = (GiftRecord) msg.obj;
                        // The first retry stores 1 and each later one adds 1, so after five
                        // retries for the same gift the stored value is 5.
                        Long giftRetryCount = retryCounts.get(giftRecord.giftId);
                        if (giftRetryCount != null) {
                            giftRetryCount = giftRetryCount + 1;
                            retryCounts.put(giftRecord.giftId, giftRetryCount);
                        } else {
                            retryCounts.put(giftRecord.giftId, 1L);
                        }
                        LogUtil.d("GiftRemoteManager", "retry download gift res " + giftRetryCount + " url: " + giftRecord.flashUrl);
                        // Starts the download directly rather than through setupGiftTask. The
                        // network, daily allowance and running-slot checks are therefore skipped,
                        // and the gift keeps the runningTasks entry it already holds.
                        runInBackground(new DownloadTask(giftRecord));
                    }
                }
            }
        };
    }

    public static boolean isGiftOblaVelEnabled() {
        byte[] switches = SwordSwitches.switches18;
        SwordProxyResult proxyResult;
        if (switches == null || ((switches[102] >> 5) & 1) <= 0 || !(proxyResult = SwordProxy
                .proxyOneArg(null, null, 41622)).isSupported) {
            ReciveConfigCacheData cache = ReceiveConfigDbService.getInstance().getCachedConfig();
            // All three must hold. For example, with giftAnimApiLevel 24 on a device with SDK_INT
            // 23, the method returns false even when both flags are on. A null cached config also
            // gives false.
            if (cache != null && cache.enableGiftOblaVel && cache.enableGiftDownload &&
                    Build.VERSION.SDK_INT >= cache.giftAnimApiLevel) {
                return true;
            }
            return false;
        } else {
            return ((Boolean) proxyResult.result).booleanValue();
        }
    }

    /**
     * A null config gives false. Otherwise the result is true unless giftDownloadOnlyWifi is set,
     * in which case the current Wi-Fi state decides.
     */
    public final boolean allowDownloadNetConfig(ReciveConfigCacheData config) {
        byte[] switches = SwordSwitches.switches18;
        SwordProxyResult proxyResult;
        if (switches == null || ((switches[107] >> 7) & 1) <= 0 || !(proxyResult = SwordProxy
                .proxyOneArg(config, this, 41664)).isSupported) {
            if (config != null) {
                if (config.giftDownloadOnlyWifi) {
                    return NetworkUtil.isWifi();
                }
                return true;
            }
            return false;
        } else {
            return ((Boolean) proxyResult.result).booleanValue();
        }
    }

    /**
     * Decides whether an unzipped package is usable: records with giftType 6 pass without
     * inspection, and all others need a config.json at the top level of targetUnzipFile. The
     * folder listing is logged first either way.
     */
    public final boolean checkZipConfig(GiftRecord record, File targetUnzipFile) {
        byte[] switches = SwordSwitches.switches18;
        SwordProxyResult proxyResult;
        if (switches == null || ((switches[118] >> 2) & 1) <= 0 || !(proxyResult = SwordProxy
                .proxyMoreArgs(new Object[]{record, targetUnzipFile}, this, 41747)).isSupported) {
            printUnZipFolder(targetUnzipFile);
            if (record.giftType == 6) {
                return true;
            }
            File file = new File(targetUnzipFile, "config.json");
            return file.exists();
        } else {
            return ((Boolean) proxyResult.result).booleanValue();
        }
    }

    /**
     * A URL counts as known while it is either downloading or waiting, which stops setupGiftTask
     * from queuing the same flashUrl twice.
     */
    public final boolean containsRemoteTask(String downloadUrl) {
        byte[] switches = SwordSwitches.switches18;
        SwordProxyResult proxyResult;
        if (switches == null || ((switches[113] >> 2) & 1) <= 0 || !(proxyResult = SwordProxy
                .proxyOneArg(downloadUrl, this, 41707)).isSupported) {
            if (runningTasks.containsKey(downloadUrl)
                    || pendingTasks.containsKey(downloadUrl)) {
                return true;
            }
            return false;
        } else {
            return ((Boolean) proxyResult.result).booleanValue();
        }
    }

    /**
     * Called after a successful unzip, whether or not the package passed checkZipConfig.
     */
    public final void handleDelayPlayAfterDownload(GiftRecord giftRecord) {
        byte[] switches = SwordSwitches.switches18;
        if (switches == null || ((switches[119] >> 1) & 1) <= 0 || !SwordProxy
                .proxyOneArg(giftRecord, this, 41754).isSupported) {
            LogUtil.d("GiftRemoteManager", "handleDelayPlayAfterDownload delayPlayByDownload:"
                    + giftRecord.delayPlayByDownload);
            // Posts a GiftDelayPlayEvent only for records flagged delayPlayByDownload whose
            // resources the cache now reports as valid. A package rejected by checkZipConfig was
            // never saved, so it normally ends in the ignore branch.
            if (giftRecord.delayPlayByDownload && giftCache.isGiftResValid(giftRecord)) {
                EventBusFacade.post(new GiftDelayPlayEvent(giftRecord.toGiftInfo(1)));
            } else {
                LogUtil.e("GiftRemoteManager", "handleDelayPlayAfterDownload ignore");
            }
        }
    }

    /**
     * Needs an authorized account and isGiftOblaVelEnabled(). A queued 8193 is dropped so a
     * scheduled reload does not repeat this one.
     */
    public void loadAllGiftRemoteTask() {
        byte[] switches = SwordSwitches.switches18;
        if (switches == null || ((switches[109] >> 5) & 1) <= 0 || !SwordProxy
                .proxyOneArg(null, this, 41678).isSupported) {
            AccountFacade instance = AccountFacade.INSTANCE;
            if (instance.isAuthorized() && isGiftOblaVelEnabled()) {
                if (handler != null) {
                    handler.removeMessages(8193);
                }
                ReciveConfigCacheData config = ReceiveConfigDbService.getInstance()
                        .getCachedConfig();
                boolean allowDownloadNetConfig = allowDownloadNetConfig(config);
                // The 3600 fallback has no effect in practice: a null config makes
                // allowDownloadNetConfig return false, so the method returns at the next check
                // before the threshold is used.
                long val = config != null ? config.dynamicGiftFetchThreshold : 3600;
                // canFetchAllRemote applies the threshold against the last fetch time. A call
                // inside that interval, or on a disallowed network, just logs and returns.
                if (!allowDownloadNetConfig || !giftCache.canFetchAllRemote(val)) {
                    if (config != null) {
                        LogUtil.d("GiftRemoteManager",
                                "loadAllGiftRemoteTask ignore allowDownloadNetConfig=" + allowDownloadNetConfig +
                                        " dynamicGiftFetchThreshold=" + config.dynamicGiftFetchThreshold +
                                        " enableGiftOblaVel=" + config.enableGiftOblaVel);
                    }
                    return;
                }
                // The fetch time is recorded before the request is sent, so calls made while the
                // request is in flight are also throttled.
                giftCache.updateLastFetchTime();
                if (config != null) {
                    LogUtil.d("GiftRemoteManager", "loadAllGiftRemoteTask dynamicGiftFetchThreshold="
                            + config.dynamicGiftFetchThreshold);
                }
                GiftListBusiness manager = GiftListBusiness.Companion.getInstance();
                // Results arrive asynchronously in giftListCallback.onGiftListLoaded, which feeds
                // each record to loadGiftRemoteTask.
                manager.requestGiftList(new WeakReference<>(giftListCallback));
                return;
            }
            LogUtil.e("GiftRemoteManager", "loadAllGiftRemoteTask ignore hasLogged is " + instance.isAuthorized());
        }
    }

    /**
     * Replaces any pending reload, so repeated calls push the reload back: calling with 10000 and
     * then with 2000 leaves one reload due 2000 ms after the second call. Without a handler,
     * nothing is scheduled.
     */
    public void delayLoadAllGiftRemoteTask(long delay) {
        byte[] switches = SwordSwitches.switches18;
        if (switches == null || ((switches[106] >> 2) & 1) <= 0 || !SwordProxy
                .proxyOneArg(delay, this, 41651).isSupported) {
            LogUtil.d("GiftRemoteManager", "loadAllGiftRemoteTask delay: " + delay);
            if (handler != null) {
                handler.removeMessages(8193);
                handler.sendEmptyMessageDelayed(8193, delay);
            }
        }
    }

    public void loadGiftRemoteTask(GiftRecord giftRecord) {
        byte[] switches = SwordSwitches.switches18;
        if (switches == null || ((switches[112] >> 0) & 1) <= 0 || !SwordProxy
                .proxyOneArg(giftRecord, this, 41697).isSupported) {
            // Gate applied before setupGiftTask for list and fan club entries. Both an available
            // network and the cache's daily allowance for this record are required.
            if (NetworkUtil.isNetworkAvailable() && giftCache.isAllowDownloadToday(giftRecord)) {
                setupGiftTask(giftRecord);
            } else {
                LogUtil.e("GiftRemoteManager",
                        "loadGiftRemoteTask network is not available or is not allow download today");
            }
        }
    }

    public final void printUnZipFolder(File file) {
        byte[] switches = SwordSwitches.switches18;
        if (switches == null || ((switches[119] >> 3) & 1) <= 0 || !SwordProxy
                .proxyOneArg(file, this, 41756).isSupported) {
            // Logs only; a null or non-directory file yields no listing or a null list.
            if (file != null) {
                String[] fileList = file.list();
                LogUtil.d("GiftRemoteManager", " targetUnzipFile exist: " + file.exists() +
                        "printUnZipFolder: " + (fileList != null ? Arrays.f(fileList) : null));
            }
        }
    }

    /**
     * Retries while the gift's count is still below 6. Once the count is used up, it reports code
     * -3 and frees the download slot so pending work can continue.
     */
    public final void handleUnzipFailure(GiftRecord giftRecord, String errMsg) {
        byte[] switches = SwordSwitches.switches18;
        if (switches == null || ((switches[119] >> 5) & 1) <= 0 || !SwordProxy
                .proxyMoreArgs(new Object[]{giftRecord, errMsg}, this, 41758).isSupported) {
            if (handler != null && isRetryCountBelow(giftRecord.giftId, 6)) {
                Message message = Message.obtain();
                message.what = 8192;
                message.obj = giftRecord;
                // The 8192 message makes the handler run a new DownloadTask, so an unzip failure
                // causes the whole zip to be downloaded again after 5000 ms, not just a second
                // unzip.
                handler.sendMessageDelayed(message, 5000);
                LogUtil.e("GiftRemoteManager", "解压出现问题，5秒后重试 " + giftRecord.flashUrl);
            } else {
                LogUtil.e("GiftRemoteManager", "解压出现问题，尝试次数用尽，等待下次 " + giftRecord.flashUrl);
                GiftReporter.reportUnzipResult(-3, "giftId=" + giftRecord.giftId + "&giftType="
                        + giftRecord.giftType + "&errMsg+" + errMsg);
                // Only the exhausted branch releases the runningTasks entry; on the retry branch
                // the entry is kept for the repeated download.
                turnNextRemoteTask(giftRecord);
            }
        }
    }

    /**
     * Synchronized with turnNextRemoteTask on this manager, so checking and updating runningTasks
     * and pendingTasks happen as one step relative to each other.
     */
    public final synchronized void setupGiftTask(GiftRecord giftRecord) {
        byte[] switches = SwordSwitches.switches18;
        if (switches == null || ((switches[115] >> 6) & 1) <= 0 || !SwordProxy
                .proxyOneArg(giftRecord, this, 41727).isSupported) {
            // Requires the feature to be enabled, a non-null record whose flashUrl the cache has
            // not disabled, and a non-zero giftId with retries left. If any of these fails, the
            // else branch logs each condition, evaluating them again.
            if (isGiftOblaVelEnabled() && isGiftZipValid(giftRecord) && isRetryCountValid(giftRecord)) {
                LogUtil.d("GiftRemoteManager", "setupGiftTask giftId=" + giftRecord.giftId +
                        " giftUrl=" + giftRecord.flashUrl);
                boolean containRemoteTask = containsRemoteTask(giftRecord.flashUrl);
                // Skips records whose resources are already valid, and URLs already running or
                // waiting.
                if (!giftCache.isGiftResValid(giftRecord) && !containRemoteTask) {
                    // The download count is incremented whether the record starts now or is parked
                    // in pendingTasks.
                    giftCache.increaseDownloadCount(giftRecord);
                    // Caps concurrent downloads at three. For example, with three URLs running, a
                    // fourth record goes to pendingTasks and starts only when turnNextRemoteTask
                    // frees a slot.
                    if (runningTasks.size() < 3) {
                        LogUtil.e("GiftRemoteManager", "local res cache is not valid " + giftRecord.giftId + " giftUrl=" + giftRecord.flashUrl);
                        runningTasks.put(giftRecord.flashUrl, giftRecord);
                        runInBackground(new DownloadTask(giftRecord));
                        LogUtil.d("GiftRemoteManager", "setupGiftTask giftId: " + giftRecord.giftId);
                    } else {
                        LogUtil.e("GiftRemoteManager", "setupGiftTask task wait " + giftRecord.giftId);
                        pendingTasks.put(giftRecord.flashUrl, giftRecord);
                    }
                } else {
                    LogUtil.d("GiftRemoteManager", "local res cache is valid " + giftRecord.giftId +
                            " containRemoteTask: " + containRemoteTask);
                }
            } else {
                LogUtil.e("GiftRemoteManager", "setupGiftTask ignore " + (giftRecord != null ? giftRecord.giftId : 0L) + " enableGiftOblaVel=" + isGiftOblaVelEnabled() +
                        " isGiftZipValid=" + isGiftZipValid(giftRecord) + " isRetryCountValid=" + isRetryCountValid(giftRecord));
            }
        }
    }

    public final void setupUnZipFile(GiftRecord record, File supportFile, String path) {
        byte[] switches = SwordSwitches.switches18;
        if (switches != null && ((switches[118] >> 6) & 1) > 0 && SwordProxy
                .proxyMoreArgs(new Object[]{record, supportFile, path}, this, 41751).isSupported) {
            return;
        }
        LogUtil.e("GiftRemoteManager", "setupUnZipFile\r\ngiftId: " + record.giftId + "\r\ngiftUrl: " +
                record.flashUrl + "\r\ngiftZipFile: " + supportFile.getAbsolutePath() + "\r\n" +
                "targetUnzipDir: " + path);
        try {
            // Each gift unzips into its own folder named by giftId under path. The folder is
            // deleted recursively first, so files from an earlier package cannot mix with the new
            // ones.
            File targetUnZipFile = new File(path, String.valueOf(record.giftId));
            LocalFileUtil.INSTANCE.deleteByPath(targetUnZipFile.getAbsolutePath(), true);
            LogUtil.d("GiftRemoteManager", "setupUnZipFile targetUnZipDir:" + targetUnZipFile.getAbsolutePath());
            if (ZipUtil.INSTANCE.unzipFileSafe(supportFile.getAbsolutePath(), targetUnZipFile.getAbsolutePath())) {
                if (checkZipConfig(record, targetUnZipFile)) {
                    LogUtil.d("GiftRemoteManager", "setupUnZipFile success checkZipConfig true");
                    giftCache.saveGiftResData(record, supportFile);
                    GiftReporter.reportUnzipResult(0, "unzip success");
                } else {
                    LogUtil.e("GiftRemoteManager", "zip文件不符合要求");
                    // A package that unzips but fails checkZipConfig has its URL disabled, so
                    // isGiftZipValid rejects that URL from now on; it is reported with code -2.
                    giftCache.disableUrl(record.flashUrl);
                    GiftReporter.reportUnzipResult(-2, "giftId=" + record.giftId + "&giftType=" + record.giftType + "&url=" + record.flashUrl);
                }
                // The zip is deleted after any completed unzip, valid or not. It is kept when
                // unzipping fails, and the retry download writes to the same path again.
                LocalFileUtil.INSTANCE.deleteFileByPath(supportFile.getAbsolutePath());
                handleDelayPlayAfterDownload(record);
                // Frees the slot and promotes the next pending record once unzip handling is
                // complete.
                turnNextRemoteTask(record);
            } else {
                LogUtil.d("GiftRemoteManager", "setupUnZipFile failed");
                handleUnzipFailure(record, "unzip failed");
            }
        } catch (Exception e) {
            // Any exception thrown while deleting, unzipping, checking or saving is handled the
            // same way as an unzip that returned false.
            handleUnzipFailure(record, e.getMessage());
        }
    }

    /**
     * Wraps the runnable in a ThreadPool.Job on the shared pool. The job returns null, or the
     * proxy result when the inner guard takes over, and in that case the runnable does not run.
     */
    public final void runInBackground(final Runnable task) {
        byte[] switches = SwordSwitches.switches18;
        if (switches == null || ((switches[116] >> 5) & 1) <= 0 || !SwordProxy
                .proxyOneArg(task, this, 41734).isSupported) {
            KaraokeProvider.getThreadPool().submit(new ThreadPool.Job<Void>() {
                @Override
                public Void run(ThreadPool.JobContext context) {
                    byte[] switches = SwordSwitches.switches18;
                    if (switches != null && ((switches[94] >> 0) & 1) > 0) {
                        SwordProxyResult result = SwordProxy.proxyOneArg(context, this, 41553);
                        if (result.isSupported) {
                            return (Void) result.result;
                        }
                    }
                    task.run();
                    return null;
                }
            });
        }
    }

    /**
     * A null record or a URL the cache has disabled is rejected; checkZipConfig failures are what
     * disable URLs.
     */
    public final boolean isGiftZipValid(GiftRecord item) {
        byte[] switches = SwordSwitches.switches18;
        SwordProxyResult proxyResult;
        if (switches == null || ((switches[114] >> 6) & 1) <= 0 || !(proxyResult = SwordProxy
                .proxyOneArg(item, this, 41719)).isSupported) {
            if (item == null || !giftCache.isUrlEnabled(item.flashUrl)) {
                return false;
            }
            return true;
        } else {
            return ((Boolean) proxyResult.result).booleanValue();
        }
    }

    public final boolean isRetryCountValid(GiftRecord item) {
        byte[] switches = SwordSwitches.switches18;
        SwordProxyResult proxyResult;
        if (switches == null || ((switches[117] >> 0) & 1) <= 0 || !(proxyResult = SwordProxy
                .proxyOneArg(item, this, 41737)).isSupported) {
            // Allows a record only while its gift has fewer than 6 counted retries; a null record
            // is rejected.
            if (item == null || !isRetryCountBelow(item.giftId, 6L)) {
                return false;
            }
            return true;
        } else {
            return ((Boolean) proxyResult.result).booleanValue();
        }
    }

    /**
     * giftId 0 always gives false. A gift with no entry counts as 1, so with times 6 the values
     * null, 1, 2, 3, 4 and 5 pass and 6 fails. That allows up to six scheduled retries before a
     * gift is given up.
     */
    public final boolean isRetryCountBelow(long id, long times) {
        byte[] switches = SwordSwitches.switches18;
        SwordProxyResult proxyResult;
        if (switches == null || ((switches[117] >> 3) & 1) <= 0 || !(proxyResult = SwordProxy
                .proxyMoreArgs(new Object[]{id, times}, this, 41740)).isSupported) {
            if (id != 0) {
                Long failTime = retryCounts.get(id);
                if (failTime == null) {
                    failTime = 1L;
                }
                if (failTime < times) {
                    return true;
                }
                return false;
            }
            return false;
        } else {
            return ((Boolean) proxyResult.result).booleanValue();
        }
    }

    public final synchronized void turnNextRemoteTask(GiftRecord giftRecord) {
        byte[] switches = SwordSwitches.switches18;
        if (switches == null || ((switches[117] >> 5) & 1) <= 0 || !SwordProxy
                .proxyOneArg(giftRecord, this, 41742).isSupported) {
            // Removes the finished URL first, so the slot count drops before a pending record is
            // promoted into it.
            runningTasks.remove(giftRecord.flashUrl);
            Iterator<Map.Entry<String, GiftRecord>> it = pendingTasks.entrySet().iterator();
            String msg = "turnNextRemoteTask wait task is empty";
            // Promotes at most one pending record per call. Its entry is removed through the
            // iterator before it is added to runningTasks, so it is never in both maps.
            if (it.hasNext()) {
                GiftRecord gift = it.next().getValue();
                it.remove();
                runningTasks.put(gift.flashUrl, gift);
                runInBackground(new DownloadTask(gift));
                msg = "turnNextRemoteTask giftId: " + gift.giftId;
            }
            LogUtil.d("GiftRemoteManager", msg);
        }
    }

    /**
     * Starts one download through the static quadeLioHost, which must be set before tasks run. If
     * it is null, no download starts.
     */
    public class DownloadTask implements Runnable {
        public GiftRecord gift;

        public DownloadTask(GiftRecord gift) {
            this.gift = gift;
        }

        @Override
        public void run() {
            byte[] switches = SwordSwitches.switches18;
            if (switches != null && ((switches[96] >> 3) & 1) > 0 && SwordProxy
                    .proxyOneArg(null, this, 41572).isSupported) {
                return;
            }
            LogUtil.d("GiftRemoteManager", "GiftThreadJob run......");
            // Zips are stored under the app root in zipFiles, named by giftId, e.g. 12345.zip. A
            // retry for the same gift overwrites its earlier file.
            File saveFileDir = new File(AppDirUtil.getRootDir(), "zipFiles");
            if (!saveFileDir.exists()) {
                saveFileDir.mkdirs();
            }
            File saveFile = new File(saveFileDir.getAbsolutePath(), String.format("%d.zip", gift.giftId));
            if (quadeLioHost != null) {
                // The callback keeps the record and target file, so completion handling knows
                // which zip to unzip or report.
                quadeLioHost.beginDownload(saveFile.getAbsolutePath(), gift.flashUrl, new DownloadCallback(gift, saveFile));
            }
        }
    }

    /**
     * Receives the outcome of one download. The methods are synchronized on the callback instance,
     * not the manager; the manager-level locking is in turnNextRemoteTask and setupGiftTask.
     */
    public class DownloadCallback extends DownloadListenerBase {
        public GiftRecord gift;
        public File zipFile;

        public DownloadCallback(GiftRecord item, File file) {
            gift = item;
            zipFile = file;
        }

        @Override
        public void onDownloadProgress(String url, long lSize, float speed) {
        }

        @Override
        public synchronized void onDownloadCanceled(String url, DownloadResultInfo downloadResult) {
            byte[] switches = SwordSwitches.switches18;
            if (switches == null || ((switches[97] >> 7) & 1) <= 0 || !SwordProxy
                    .proxyMoreArgs(new Object[]{url, downloadResult}, this, 41584).isSupported) {
                // A cancelled download is not retried: the slot is freed at once and the cancel is
                // reported with code -2.
                turnNextRemoteTask(gift);
                GiftReporter.reportDownloadResult(-2, "download cancel: " +
                        url);
                LogUtil.d("GiftRemoteManager", "onDownloadCanceled " + url);
            }
        }

        @Override
        public synchronized void onDownloadFailed(String url, DownloadResultInfo downloadResult) {
            byte[] switches = SwordSwitches.switches18;
            if (switches == null || ((switches[99] >> 3) & 1) <= 0 || !SwordProxy
                    .proxyMoreArgs(new Object[]{url, downloadResult}, this, 41596).isSupported) {
                // A null result, the listed failReason values or the listed errCode values qualify
                // for a delayed retry. Any other failure goes straight to reporting and freeing
                // the slot.
                if (downloadResult == null || downloadResult.failReason == 6
                        || downloadResult.errCode == 10009 || downloadResult.errCode == 10010
                        || downloadResult.errCode == 10011 || downloadResult.errCode == 10012
                        || downloadResult.errCode == 10005 || downloadResult.errCode == 10006
                        || downloadResult.failReason == 5) {
                    // A retry returns early, so the gift keeps its runningTasks entry and is not
                    // reported. The 8192 message starts the same download again after 5000 ms.
                    if (handler != null && isRetryCountBelow(gift.giftId, 6)) {
                        Message message = Message.obtain();
                        message.what = 8192;
                        message.obj = gift;
                        handler.sendMessageDelayed(message, 5000);
                        LogUtil.e("GiftRemoteManager", "因为无网络、或未知异常下载失败，5秒后重试 " + url);
                        return;
                    }
                    // Once retries are used up, the method falls through to the reporting and
                    // slot-release steps below.
                    LogUtil.e("GiftRemoteManager", "重试次数用尽 等待下次应用重启后继续重试 " + url);
                }

                // Detailed reporting is skipped for a null result and for failReason 6. The slot
                // is still released after this block.
                if (downloadResult != null && downloadResult.failReason != 6) {
                    int errCode = downloadResult.errCode;
                    // An errCode of 0 is reported as -1, so the report never shows 0, which
                    // reportDownloadResult uses for a successful download.
                    if (downloadResult.errCode == 0) {
                        errCode = -1;
                    }
                    File zipFileDir = zipFile != null ? zipFile.getParentFile() : null;

                    StringBuffer errMsgBuffer = new StringBuffer("zipFile:" + (zipFile != null ? zipFile.getAbsolutePath() : null));
                    errMsgBuffer.append(" zipFileDir files:" + (zipFileDir != null ? Arrays.f(zipFileDir.list()) : null));
                    File file = new File(AppDirUtil.getRootDir());
                    errMsgBuffer.append(" appDir:" + file.getAbsolutePath() + " exist: " + file.exists());
                    LogUtil.e("GiftRemoteManager", "errMsgBuffer: " + errMsgBuffer.toString());
                    GiftReporter.reportDownloadDetail(errCode, "failed: " + url +
                                    " reason: " + downloadResult.failReason + " errorMsg: " + downloadResult.errMsg,
                            errMsgBuffer.toString());
                    LogUtil.d("GiftRemoteManager", "onDownloadFailed " + url + " errCode: " + downloadResult.errCode +
                            " errMsg: " + downloadResult.errMsg);
                }
                // Reached on every path that is not retried, so a failed gift always gives up its
                // slot here.
                turnNextRemoteTask(gift);
            }
        }

        @Override
        public synchronized void onDownloadSucceed(String url, DownloadResultInfo downloadResult) {
            byte[] switches = SwordSwitches.switches18;
            if (switches == null || ((switches[102] >> 7) & 1) <= 0 || !SwordProxy
                    .proxyMoreArgs(new Object[]{url, downloadResult}, this, 41624).isSupported) {
                // Only a zip that actually exists on disk is unzipped into the cache's remote gift
                // directory.
                if (zipFile != null && zipFile.exists()) {
                    LogUtil.d("GiftRemoteManager", "onDownloadSucceed giftRemote: " + url);
                    GiftReporter.reportDownloadResult(0, "download success " + url);

                    File targetUnzipFile = giftCache.getRemoteGiftDir();
                    setupUnZipFile(gift, zipFile, targetUnzipFile.getAbsolutePath());
                } else {
                    LogUtil.e("GiftRemoteManager", "onDownloadFailed giftZipFile not exist");
                    if (downloadResult == null) {
                        downloadResult = new DownloadResultInfo();
                    }
                    // A missing zip is turned into a failure with failReason 5, which meets the
                    // retry condition in onDownloadFailed. It is therefore retried like a network
                    // failure while the gift's count allows it.
                    downloadResult.errCode = 100214;
                    downloadResult.failReason = 5;
                    downloadResult.errMsg = downloadResult.errMsg + " ";
                    onDownloadFailed(url, downloadResult);
                }
            }
        }
    }
}
