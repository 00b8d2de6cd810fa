/*
 * Runs downloads for a live room along two paths. The first is a queue read from
 * LiveSongDownloader and started through SongDownloadManager; it is gated by taskCount. The second
 * is direct sing-plus-obbligato loads, tracked by sing id in downloadingIds. Each DownloadListener
 * forwards progress, completion and errors to every registered LiveSongDownloadObserver. It then
 * either drops its sing id or, for a queue task, decrements taskCount and calls downloadFile to
 * start the next item. taskCount is changed only under the class lock, which getInstance also
 * uses; most methods first let SwordProxy supply their result when the matching
 * SwordSwitches.switches8 bit is set.
 */
package com.tencent.karaoke.module.live.business;

import android.text.TextUtils;

import app.lyric.language.ChorusSongInfo;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.notedata.LyricPack;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import app.report.ScoreFlags;
import app.report2.LiveReporter;
import service.ServiceLocator;
import config2.RoomStateListener;
import config2.SongGift;
import karaoke.songdownload.SongDownloadManager;
import app.task3.SingDownloadCallback;
import app.chorus3.OpusInfo2;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class SongFolderDownloadManager implements RoomStateListener {
    /**
     * Codes passed to LiveReporter.PayReporter.reportPaySing, one for download errors and one for
     * warnings.
     */
    public static final int ERROR_NORMAL = -1001;
    public static final int ERROR_WARN = -1005;
    /**
     * Task type passed to SongDownloadManager by both startObbligato and startObbLoad.
     */
    private static final int OBBLIGATO_TASK_TYPE = 22;
    private static final String TAG = "SongFolderDownloadManager";
    /**
     * Number of queue downloads in flight. downloadFile starts nothing while it is 1 or more, and
     * each completion, error or successful consumeGift lowers it by one.
     */
    public int taskCount = 0;
    /**
     * Time of the last progress log line, in ms. It is shared by all listeners, so logging is
     * throttled across all downloads rather than per download.
     */
    public long lastProgressTime = 0;
    public WeakReference<RoomStateListener> weakSelf = new WeakReference<>(this);
    /**
     * Notified in registration order by index. The same observer can be added twice, and
     * unregisterObserver removes only the first match.
     */
    public ArrayList<LiveSongDownloadObserver> observers = new ArrayList<>();
    /**
     * Holds the sing ids of direct loads started by downloadSingAndObb. The set refuses a
     * duplicate add, and onAllLoad or onError removes the id again.
     */
    public Set<String> downloadingIds = Collections.synchronizedSet(new HashSet<>());
    /**
     * volatile, so the double-checked creation in getInstance publishes a fully built instance to
     * other threads.
     */
    public volatile static SongFolderDownloadManager instance = null;

    /**
     * 获取单例
     */
    public static SongFolderDownloadManager getInstance() {
        // When this bit is set and SwordProxy supports the call, its result is returned in place
        // of the singleton.
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && ((switches8[76] >> 4) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 17413);
            if (result.isSupported) {
                return (SongFolderDownloadManager) result.result;
            }
        }
        // Double-checked creation under the class lock: only the first caller builds the instance,
        // and later calls skip the lock.
        if (instance == null) {
            synchronized (SongFolderDownloadManager.class) {
                if (instance == null) {
                    instance = new SongFolderDownloadManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void setMuted(boolean value) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && ((switches8[77] >> 1) & 1) > 0 && SwordProxy.proxyOneArg(value, this, 17418).isSupported) {
            return;
        }
        // value is ignored; any call simply retries the queue through downloadFile.
        LogUtil.i(TAG, "onAddItemSuccess");
        downloadFile();
    }

    @Override
    public boolean consumeGift(SongGift gift) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && ((switches8[78] >> 1) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(gift, this, 17426);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        LogUtil.i(TAG, "onRemoveItem");
        String message;
        // The call needs a non-empty songId and a giftInfo; otherwise it returns false and changes
        // nothing.
        if (gift != null && !TextUtils.isEmpty(gift.songId) && gift.giftInfo != null) {
            synchronized (SongFolderDownloadManager.class) {
                // A song gift is looked up by the song mid and an opus by its ugc id. A
                // SongDownloadManager state above 0 counts as in progress, so the slot is freed,
                // the next item is started and true is returned. downloadFile takes the same lock
                // again, which the reentrant lock permits.
                if (gift.isSongGift()) {
                    if (ServiceLocator.getInstance().getService(SongDownloadManager.class).getSongState(gift.giftInfo.stSonginfo.song_mid) > 0) {
                        LogUtil.i(TAG, "onRemoveItem, item is obb, remove in downloading task");
                        taskCount--;
                        downloadFile();
                        return true;
                    }
                } else if (gift.giftInfo.stShowUgcInfo != null && ServiceLocator.getInstance().getService(SongDownloadManager.class).getSongState(gift.giftInfo.stShowUgcInfo.ugcid) > 0) {
                    LogUtil.i(TAG, "onRemoveItem, item is opus, remove in downloading task");
                    taskCount--;
                    downloadFile();
                    return true;
                }
                // Reached when the state is 0 or below, or when an opus has no stShowUgcInfo; the
                // result is false.
                message = "onRemoveItem, not find item in downloading queue";
            }
        } else {
            message = "onRemoveItem, invalid remove request.";
        }
        LogUtil.i(TAG, message);
        return false;
    }

    @Override
    public void onReset() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && ((switches8[77] >> 6) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 17423).isSupported) {
            return;
        }
        // Only logs; the queue and taskCount are left untouched.
        LogUtil.i(TAG, "onAddItemFailed");
    }

    /**
     * Callback for one download. strSingId is set only by the two-string constructor that
     * downloadSingAndObb uses, and whether it is empty decides which release path completion and
     * error take.
     */
    public class DownloadListener implements SingDownloadCallback {
        public String strId;
        public String strSingId;

        /**
         * Queue-task constructor: strSingId stays null, so finishing or failing frees a taskCount
         * slot.
         */
        public DownloadListener(String strId, SongGift gift) {
            this.strId = strId;
        }

        public DownloadListener(String strId, String strSingId) {
            this.strId = strId;
            this.strSingId = strSingId;
        }

        @Override
        public void onLoadProgress(float percent) {
            byte[] switches8 = SwordSwitches.switches8;
            if (switches8 != null && ((switches8[72] >> 0) & 1) > 0 && SwordProxy.proxyOneArg(percent, this, 17377).isSupported) {
                return;
            }
            Long now = System.currentTimeMillis();
            // Logs at most once per 1000 ms across all downloads. For example, with
            // lastProgressTime at 0 a first call at time t logs, but a call 600 ms later does not.
            if (now.longValue() - lastProgressTime > 1000) {
                LogUtil.d(TAG, "download onLoadProgress, percent: " + percent + ", strId: " + this.strId);
                lastProgressTime = now.longValue();
            }
            // Observers get every progress value without throttling, with strSingId null for queue
            // tasks.
            if (observers != null && !observers.isEmpty()) {
                for (int i = 0; i < observers.size(); i++) {
                    observers.get(i).onDownloadProgress(this.strId, this.strSingId, percent);
                }
            }
        }

        @Override
        public void onSingDownloadInfo(LyricPack lyricPack, ChorusSongInfo chorusSongInfo, boolean value) {
            byte[] switches8 = SwordSwitches.switches8;
            if (switches8 != null && ((switches8[70] >> 1) & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{lyricPack, chorusSongInfo, value}, this, 17362).isSupported) {
                return;
            }
            // Only logs; lyric and chorus data are not forwarded here, and observers get
            // chorusSongInfo later through onDownloadFinished.
            LogUtil.i(TAG, "download onSingDownloadInfo, strId: " + this.strId);
        }

        @Override
        public void onAllLoad(String[] paths, String extra, LyricPack lyricPack, ChorusSongInfo chorusSongInfo) {
            byte[] switches8 = SwordSwitches.switches8;
            if (switches8 != null && ((switches8[71] >> 1) & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{paths, extra, lyricPack, chorusSongInfo}, this, 17370).isSupported) {
                return;
            }
            LogUtil.i(TAG, "download onAllLoad, strId: " + this.strId + "； strSingId = " + this.strSingId);
            // Observers are told before the bookkeeping below, so they see the finish while the id
            // or slot is still held.
            if (observers != null && !observers.isEmpty()) {
                for (int i = 0; i < observers.size(); i++) {
                    observers.get(i).onDownloadFinished(this.strId, this.strSingId, paths, chorusSongInfo);
                }
            }
            // A direct load frees its sing id so the same id can be loaded again. A queue task
            // releases its slot and pulls the next queued item.
            if (!TextUtils.isEmpty(this.strSingId)) {
                downloadingIds.remove(this.strSingId);
            } else {
                synchronized (SongFolderDownloadManager.class) {
                    taskCount--;
                }
                downloadFile();
            }
        }

        @Override
        public void onError(int errorCode, String msg) {
            byte[] switches8 = SwordSwitches.switches8;
            if (switches8 != null && ((switches8[72] >> 4) & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{errorCode, msg}, this, 17381).isSupported) {
                return;
            }
            LogUtil.i(TAG, "download onError, msg: " + msg + ", strId: " + this.strId);
            // Every error is reported with ERROR_NORMAL before observers are told.
            LiveReporter.PayReporter.reportPaySing(SongFolderDownloadManager.ERROR_NORMAL, "download onError, msg: " + msg + ", strId: " + strId);
            if (observers != null && !observers.isEmpty()) {
                for (int i = 0; i < observers.size(); i++) {
                    LiveSongDownloadObserver observer = observers.get(i);
                    // Observers receive the sing id when it is not null, otherwise the download
                    // id; for queue tasks that is the gift's songId.
                    String id = this.strSingId;
                    if (id == null) {
                        id = strId;
                    }
                    observer.onError(id);
                }
            }
            // Same release as onAllLoad, so a failed item does not hold its slot or its sing id.
            if (!TextUtils.isEmpty(this.strSingId)) {
                downloadingIds.remove(this.strSingId);
            } else {
                synchronized (SongFolderDownloadManager.class) {
                    taskCount--;
                }
                downloadFile();
            }
        }

        @Override
        public void onWarn(int errorCode, String errorStr) {
            byte[] switches8 = SwordSwitches.switches8;
            if (switches8 != null && ((switches8[72] >> 7) & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{errorCode, errorStr}, this, 17384).isSupported) {
                return;
            }
            // Warnings are only reported and logged. The download goes on, and neither taskCount
            // nor downloadingIds changes.
            String warnInfo = "errorCode:" + errorCode;
            if (errorStr != null) {
                warnInfo = warnInfo + " errorStr:" + errorStr;
            }
            LiveReporter.PayReporter.reportPaySing(SongFolderDownloadManager.ERROR_WARN, "download onError, msg: " + errorStr + ", strId: " + strId);
            LogUtil.w(TAG, "download files onWarn:" + warnInfo + ", strId: " + this.strId);
        }
    }

    public void downloadFile() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && ((switches8[80] >> 3) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 17444).isSupported) {
            return;
        }
        LogUtil.i(TAG, "downloadFile");
        // The pending list is read before the lock is taken; a null or empty list returns at once
        // without touching taskCount.
        ArrayList<SongGift> list = LiveSongDownloader.getInstance().getDownloadInfoList();
        if (list == null || list.isEmpty()) {
            LogUtil.i(TAG, "downloadFile, list is empty.");
            return;
        }
        synchronized (SongFolderDownloadManager.class) {
            // If a queue task is already counted, nothing starts; that task's onAllLoad or onError
            // calls this method again when it ends.
            if (taskCount >= 1) {
                LogUtil.i(TAG, "downloadFile, task num has reach MAX_NUM. ignore this time.");
                return;
            }
            int i = 0;
            while (i < list.size()) {
                SongGift gift = list.get(i);
                // A null gift or empty songId is skipped; the loop moves on to later items.
                if (gift == null || TextUtils.isEmpty(gift.songId)) {
                    LogUtil.e(TAG, "invalid params");
                    i++;
                    continue;
                }
                // status is set to 1 before the type check, so an opus with missing info ends up
                // at 3.
                gift.status = 1;
                if (gift.isSongGift()) {
                    LogUtil.d(TAG, "download obb, obb id: " + gift.songId);
                    SongDownloadManager downloadManager = ServiceLocator.getInstance().getService(SongDownloadManager.class);
                    String songId = gift.songId;
                    downloadManager.startObbligato(songId, new DownloadListener(songId, gift), OBBLIGATO_TASK_TYPE);
                    taskCount++;
                } else if (gift.giftInfo == null || gift.giftInfo.stShowUgcInfo == null) {
                    gift.status = 3;
                    LogUtil.e(TAG, "invalid opus params.");
                } else {
                    // The download target depends on ScoreFlags.isNegative for the gift type: the
                    // hashed path from getAudioCachePath, or SongDownloadManager's video path.
                    // Both are keyed by the opus vid.
                    String path = ScoreFlags.isNegative(gift.giftInfo.type) ? getAudioCachePath(gift.giftInfo.stShowUgcInfo.vid) : ServiceLocator.getInstance().getService(SongDownloadManager.class).getVideoPath(gift.giftInfo.stShowUgcInfo.vid);
                    LogUtil.d(TAG, "download opus, obb id: " + gift.songId);
                    ServiceLocator.getInstance().getService(SongDownloadManager.class).loadByPack(new OpusInfo2(gift.songId, gift.giftInfo.stShowUgcInfo.vid, false, path, 1), new DownloadListener(gift.songId, gift));
                    taskCount++;
                }
                // Once a task starts, taskCount reaches 1 and the method returns. Trace for items
                // [null, opus without info, song] with taskCount 0: the first two are passed over,
                // and the song starts.
                if (taskCount < 1) {
                    i++;
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Returns the same weak reference on every call; it was created along with the instance.
     */
    public WeakReference<RoomStateListener> getWeakSelf() {
        return this.weakSelf;
    }

    public void downloadSingAndObb(final String singId, final String obbId) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && ((switches8[81] >> 7) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{singId, obbId}, this, 17456).isSupported) {
            return;
        }
        LogUtil.i(TAG, "downloadFile singID = " + singId + "; obbID = " + obbId);
        // Both ids must be non-empty. The set add both checks and claims singId in one step, so a
        // repeat call for that id is ignored until the first load finishes or fails. These loads
        // do not touch taskCount.
        if (!TextUtils.isEmpty(singId) && !TextUtils.isEmpty(obbId) && this.downloadingIds.add(singId)) {
            ServiceLocator.getInstance().getService(SongDownloadManager.class).startObbLoad(obbId, singId, new DownloadListener(obbId, singId), OBBLIGATO_TASK_TYPE);
        }
    }

    public void registerObserver(LiveSongDownloadObserver observer) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && ((switches8[79] >> 0) & 1) > 0 && SwordProxy.proxyOneArg(observer, this, 17433).isSupported) {
            return;
        }
        LogUtil.i(TAG, "registerObserver");
        // No duplicate check, so an observer added twice is notified twice per event.
        observers.add(observer);
    }

    public void unregisterObserver(LiveSongDownloadObserver observer) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && ((switches8[79] >> 5) & 1) > 0 && SwordProxy.proxyOneArg(observer, this, 17438).isSupported) {
            return;
        }
        LogUtil.i(TAG, "unregisterObserver");
        // Compares by identity and removes only the first match; an observer that is not
        // registered is a no-op.
        for (int i = 0; i < observers.size(); i++) {
            if (observer == observers.get(i)) {
                observers.remove(i);
                return;
            }
        }
    }

    public static String getAudioCachePath(String vid) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && ((switches8[82] >> 3) & 1) > 0) {
            SwordProxyResult oneArgStatic = SwordProxy.proxyOneArg(vid, (Object) null, 17460);
            if (oneArgStatic.isSupported) {
                return (String) oneArgStatic.result;
            }
        }
        // The path is the size-limit directory, a separator, then the decimal int hashCode of
        // "&id=" + vid + "_audio_in_mv", which may carry a minus sign. The same vid always maps to
        // the same file name.
        return ServiceLocator.getInstance().getService(SongDownloadManager.class).getSizeLimitPath(false) + File.separator + ("&id=" + vid + "_audio_in_mv").hashCode();
    }
}
