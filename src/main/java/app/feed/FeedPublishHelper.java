/*
 * Keeps pending publish feeds, for local songs being saved or uploaded and for album uploads, in
 * one list guarded by a static lock, and reports list changes to one weakly held FeedListener.
 * checkPublish starts from an activity's intent: album arguments start an upload with a
 * placeholder feed; otherwise a pool thread gathers local opus records and addFakeFeeds prepends
 * feeds on the main thread. opusListener and albumListener find a feed by its publish.tip key or
 * as the first pending type-1792 feed, then update its state and progress. Notify methods call the
 * listener only on the main looper and otherwise repost themselves to the worker handler.
 */
package app.feed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.database.entity.feeds.FeedData;
import com.tencent.karaoke.common.database.entity.user.LocalOpusInfoCacheData;
import com.tencent.karaoke.module.feeds.report.PublishReporter;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.media.AudioSaveInfo;
import com.tencent.ralroza.record.data.RecordFileUtil;
import com.tencent.ralroza.recordservice.IPageRecordService;
import com.tencent.ralroza.savepublishservice_interface.SavePublishOperateState;
import com.tencent.ralroza.uploadservice_interface.AlbumEditArgs;
import com.lordaren.base.util.ToastUtils;

import app.recording.bridge.RecordService2;
import app.recording.bridge.RecordServiceFacade;
import app.report.ScoreFlags;
import app.model.UploadListener;
import app.model.UploadView;
import karaoke.opussave.OpusPublishView;
import karaoke.opussave.OpusSaveListener;
import opus.export.OpusExporter;
import service.ServiceLocator;
import router.Router;
import taskpool.TaskExecutor;
import taskpool.ThreadPools;

import kotlin.Unit;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Used as a process-wide singleton through getInstance. Nearly every method first tests one bit of
 * SwordSwitches.switches12 and, when SwordProxy reports the call as supported, returns the proxy's
 * result instead of running its own body. The list and the listener fields are public, so outside
 * code that touches feeds directly has to synchronize on lock as this class does.
 */
public class FeedPublishHelper {
    /**
     * Live list of pending feeds. Methods here read and write it while holding lock; entries are
     * matched by publish.tip, or by album.albumId in removeByKey, so each entry is expected to
     * carry a non-null publish.
     */
    public List<FeedData> feeds = new ArrayList<>();
    /**
     * Static, so a single monitor guards the feeds list of every instance. Java monitors are
     * reentrant, which lets removeUploadingFeeds call removeAt and addFakeFeeds call addFeedFirst
     * while they already hold it.
     */
    public static final Object lock = new Object();
    public RecordServiceFacade task = null;
    /**
     * While false, notifyUpdate, notifyFeedChanged, notifyInserted, notifyFeedsChanged and
     * hasPendingKey act as if no listener were set. notifyFeedAdded and notifyOpusCompleted do not
     * read this flag.
     */
    public boolean callbackEnabled = false;
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed object
     * to other threads.
     */
    public static volatile FeedPublishHelper instance;

    /**
     * Song save and publish events arrive here once registerOpusListener has handed this object to
     * OpusPublishView. Progress, success and error go to the handleSong methods, while cancel,
     * pause and retry do nothing.
     */
    public final OpusSaveListener opusListener = new OpusSaveListener() {
        @Override
        public void onCancel(LocalOpusInfoCacheData opusInfo) {
        }

        @Override
        public void onProgress(float progress, LocalOpusInfoCacheData opusInfo) {
            byte[] switches = SwordSwitches.switches12;
            if (switches != null && ((switches[117] >> 6) & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{Float.valueOf(progress), opusInfo}, this, 27343).isSupported) {
                return;
            }
            // startTime is this helper's creation time, not the event's, so the 100 ms check in
            // handleSongProgress drops only progress that arrives within 100 ms after the helper
            // was built.
            handleSongProgress(startTime, progress, opusInfo);
        }

        @Override
        public void onSuccess(LocalOpusInfoCacheData opusInfo) {
            byte[] switches = SwordSwitches.switches12;
            if (switches != null && ((switches[119] >> 0) & 1) > 0
                    && SwordProxy.proxyOneArg(opusInfo, this, 27353).isSupported) {
                return;
            }
            handleSongComplete(opusInfo);
        }

        @Override
        public void onError(int errorCode, String errorMsg, LocalOpusInfoCacheData opusInfo) {
            byte[] switches = SwordSwitches.switches12;
            if (switches != null && ((switches[119] >> 4) & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(errorCode), errorMsg, opusInfo}, this, 27357).isSupported) {
                return;
            }
            handleSongError(errorCode, errorMsg, opusInfo);
        }

        @Override
        public void onSaved(String path, LocalOpusInfoCacheData opusInfo) {
            byte[] switches = SwordSwitches.switches12;
            if (switches != null && ((switches[120] >> 5) & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{path, opusInfo}, this, 27366).isSupported) {
                return;
            }
            // A null opusInfo only logs. Otherwise every feed whose publish.tip or album.albumId
            // equals the key is removed with a listener notification before the saved path is
            // shown as a toast.
            if (opusInfo != null) {
                removeByKey(opusInfo.feedClientKey, true);
                ToastUtils.showShort(path);
            } else {
                LogUtil.i(TAG, "onSaveError, but song is null");
            }
        }

        @Override
        public void onPause(LocalOpusInfoCacheData opusInfoDB) {

        }

        @Override
        public void onRetry(LocalOpusInfoCacheData opusInfoDB) {

        }
    };

    /**
     * Weak, so the long-lived singleton does not keep the listener alive. Once the listener is
     * collected, get() returns null and notifications are skipped. It stays null until setCallback
     * runs.
     */
    public WeakReference<FeedListener> callbackRef = null;
    /**
     * Captured once at construction and read by opusListener.onProgress; it is not reset between
     * songs.
     */
    public final long startTime = System.currentTimeMillis();

    public static FeedPublishHelper getInstance() {
        byte[] switches = SwordSwitches.switches12;
        // When this bit is set and the proxy reports the call as supported, the object it returns
        // is used and the static instance is neither read nor created.
        if (switches != null && ((switches[123] >> 7) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 27392);
            if (result.isSupported) {
                return (FeedPublishHelper) result.result;
            }
        }
        // Double-checked locking: the unlocked test avoids the monitor after creation, and the
        // second test inside the lock stops two racing threads from each building an instance.
        if (instance == null) {
            synchronized (FeedPublishHelper.class) {
                if (instance == null) {
                    instance = new FeedPublishHelper();
                }
            }
        }

        return instance;
    }

    /**
     * checkPublish answers through this. It passes true after an album intent is handled, or when
     * addFakeFeeds added at least one feed, and false for an invalid activity, missing extras or
     * nothing added.
     */
    public interface PublishCallback {
        void onResult(boolean action);
    }

    private final String TAG = "FeedPublishHelper";

    /**
     * Linear search under lock for the first feed whose publish.tip equals feedKey. It returns -1
     * for a null or empty key or when nothing matches. The index can go stale once the lock is
     * released, which is why callers pass it to getFeedAt, which checks the range again.
     */
    public int indexOfFeedKey(String feedKey) {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[143] >> 3) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(feedKey, this, 27548);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        if (TextUtils.isEmpty(feedKey)) return -1;
        synchronized (lock) {
            for (int i = 0; i < feeds.size(); i++) {
                FeedData feed = feeds.get(i);
                // feedKey is already known to be non-empty, so a feed with a null tip simply does
                // not match.
                if (feedKey.equals(feed.publish.tip)) {
                    return i;
                }
            }
        }

        return -1;
    }

    // 返回第一个类型为 1792 且进度不超过 100 的位置
    public int findPendingIndex() {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[144] >> 7) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 27560);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        synchronized (lock) {
            for (int i = 0; i < feeds.size(); i++) {
                FeedData feed = feeds.get(i);
                if (!feed.isType(1792)) continue;
                if (feed.publish.progress <= 100) return i;
            }
        }

        return -1;
    }

    /**
     * Returns the live list itself. Iterating it without holding lock can race with adds and
     * removes on other threads.
     */
    public List<FeedData> getFeeds() {
        return feeds;
    }

    /**
     * Read under lock, but the size can change as soon as the lock is released.
     */
    public int getFeedCount() {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[124] >> 6) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 27399);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        synchronized (lock) {
            return feeds.size();
        }
    }

    /**
     * Asks OpusExporter for the displayed local opus list on every call and returns the first
     * entry whose feedClientKey equals the feed's publish.tip. It skips entries with a null key
     * and returns null for a null feed, a null publish, a null list or no match.
     */
    @WorkerThread
    public LocalOpusInfoCacheData findLocalOpus(FeedData feed) {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[141] >> 6) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(feed, this, 27535);
            if (result.isSupported) {
                return (LocalOpusInfoCacheData) result.result;
            }
        }
        if (feed == null || feed.publish == null) return null;

        List<LocalOpusInfoCacheData> infos = ServiceLocator.getInstance()
                .getService(OpusExporter.class)
                .getLocalOpusDisplay();
        if (infos == null) return null;
        for (int i = 0; i < infos.size(); i++) {
            if (infos.get(i).feedClientKey == null) continue;
            if (infos.get(i).feedClientKey.equals(feed.publish.tip))
                return infos.get(i);
        }
        return null;
    }

    // 刷新 index 位置的列表视图
    public final void refreshAtIndex(int index) {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[146] >> 4) & 1) > 0
                && SwordProxy.proxyOneArg(Integer.valueOf(index), this, 27573).isSupported) {
            return;
        }
        notifyUpdate(index, 1);
    }

    //刷新已合成歌曲的进度
    public final void handleSongProgress(long startTime, float progress, LocalOpusInfoCacheData opusInfo) {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[135] >> 2) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{Long.valueOf(startTime), Float.valueOf(progress), opusInfo}, this, 27483).isSupported) {
            return;
        }

        // Compares now with the passed startTime, which opusListener fills with the helper's
        // creation time. Once 100 ms have passed since then, every later progress event goes
        // through.
        if (System.currentTimeMillis() - startTime < 100L)
            return;

        System.currentTimeMillis();
        int index = indexOfFeedKey(opusInfo.feedClientKey);
        FeedData feedData = getFeedAt(index);
        if (feedData == null) return;

        feedData.publish.state = 1;
        // Progress only moves forward. With a stored 50.0, an event of 0.42 gives 42.0 and leaves
        // 50.0 in place, while 0.61 raises it to 61.0. State and notification happen in both
        // cases.
        if (progress * 100.0f > feedData.publish.progress) {
            feedData.publish.progress = progress * 100.0f;
        }
        notifyFeedChanged(feedData);
    }

    //已合成歌曲失败
    public final void handleSongError(int errCode, String errMsg, LocalOpusInfoCacheData opusInfo) {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[138] >> 3) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(errCode), errMsg, opusInfo}, this, 27508).isSupported) {
            return;
        }
        if (opusInfo == null) {
            LogUtil.i(TAG, "onError, but song is null");
            return;
        }
        LogUtil.e(TAG, "song with feedKey : " + opusInfo.feedClientKey + " onError. " +
                "code -> " + errCode + ", msg -> " + errMsg);

        int index = indexOfFeedKey(opusInfo.feedClientKey);
        FeedData feed = getFeedAt(index);
        if (feed == null) {
            LogUtil.e(TAG, "current upload task missing, index " + index);
            return;
        }

        // Checked in this order, so a code that UploadView treats as both retryable and
        // network-related gets state 4. Any code that is neither falls through to state 3.
        if (ServiceLocator.getInstance().getService(UploadView.class).isRetryableError(errCode)) {
            feed.publish.state = 4;
        } else if (ServiceLocator.getInstance().getService(UploadView.class).isNetworkError(errCode)) {
            feed.publish.state = 6;
        } else {
            feed.publish.state = 3;
        }

        feed.publish.message = errMsg;
        refreshAtIndex(index);

        // Status 3 for a save-only opus, 1 when bit 11 of opusType is set, and 2 otherwise.
        // handleSongComplete uses the same mapping, so success and failure reports for one opus
        // share a status.
        int reportPublishStatus = 2;
        if (opusInfo.savePublishOperate == SavePublishOperateState.SAVE.getValue()) {
            reportPublishStatus = 3;
        } else if (ScoreFlags.isBit11Set(opusInfo.opusType)) {
            reportPublishStatus = 1;
        }
        // The float progress is truncated for the report, so 42.7 is sent as 42.
        PublishReporter.INSTANCE.reportResult(1,
                reportPublishStatus,
                (int) feed.publish.progress,
                errMsg);
    }

    // 在主线程把检查结果加入列表并回调
    private void notifyCheckResult(List checkResultList, PublishCallback callback) {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[160] >> 4) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{checkResultList, callback}, this, 27685).isSupported) {
            return;
        }
        boolean changes = addFakeFeeds(checkResultList);
        callback.onResult(changes);
    }

    /**
     * Static so it can be passed as the completion of saveMixedAudio. It hands the saved file path
     * and the opus to UploadView.updateLorveTia. Unit is returned only to fit the Kotlin function
     * type, and null is returned for it.
     */
    public static Unit submitMixedOpus(LocalOpusInfoCacheData localOpusInfoCacheData,
                                       String str) {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[161] >> 6) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{localOpusInfoCacheData, str}, null, 27695);
            if (result.isSupported) {
                return (Unit) result.result;
            }
        }
        ServiceLocator.getInstance().getService(UploadView.class).updateLorveTia(localOpusInfoCacheData, str);
        return null;
    }

    /**
     * Album upload events carry no feed key, so every handler maps them to the first pending
     * type-1792 feed found by findPendingIndex. This relies on at most one album placeholder being
     * in the list, which handleAlbumIntent keeps by clearing the old ones first.
     */
    public UploadListener<AlbumEditArgs> albumListener = new UploadListener<AlbumEditArgs>() {
        @Override
        public void onProgress(float progress, AlbumEditArgs args) {
            byte[] switches = SwordSwitches.switches12;
            if (switches != null && ((switches[118] >> 0) & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{Float.valueOf(progress), args}, this, 27345).isSupported) {
                return;
            }
            // Events that arrive less than 300 ms after the last accepted one are dropped. With
            // the last update at t=800, an event at t=1000 is ignored and one at t=1150 is
            // applied. Because lastUpdateTime starts at the listener's creation, the first 300 ms
            // are dropped too.
            long now = System.currentTimeMillis();
            // 进度通知节流，小于300ms 的通知忽略掉
            if (now - lastUpdateTime < 300L) return;
            lastUpdateTime = System.currentTimeMillis();
            int index = findPendingIndex();
            FeedData feedData = getFeedAt(index);
            if (feedData == null) return;
            feedData.publish.state = 1;
            // Unlike song progress, the value is overwritten directly, so a lower reading replaces
            // a higher one. The row is then refreshed by index.
            feedData.publish.progress = progress * 100.0f;
            refreshAtIndex(index);
        }

        @Override
        public void onComplete(AlbumEditArgs args) {
            byte[] switches = SwordSwitches.switches12;
            if (switches != null && ((switches[120] >> 0) & 1) > 0
                    && SwordProxy.proxyOneArg(args, this, 27361).isSupported) {
                return;
            }
            // 专辑完成，把专辑相关的假歌删除，新建专辑，展示
            int index = findPendingIndex();
            LogUtil.i(TAG, "onComplete(), index: " + index);
            if (index < 0) return;

            FeedData newFeed = FeedDataFactory.createAlbumFeed(args, true);
            removeUploadingFeeds(false);
            notifyFeedAdded(newFeed);
        }

        @Override
        public void onError(int errorCode, String errorMsg, AlbumEditArgs args, Bundle extra) {
            byte[] switches = SwordSwitches.switches12;
            if (switches != null && ((switches[118] >> 7) & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(errorCode), errorMsg, args, extra}, this,
                    27352).isSupported) {
                return;
            }
            // errorCode and extra are not used. Only the message is logged, and the placeholder is
            // marked with state 3.
            int index = findPendingIndex();
            LogUtil.e(TAG, "onError(), index: " + index);

            if (!TextUtils.isEmpty(errorMsg)) {
                LogUtil.e(TAG, "onError(), errorMsg: " + errorMsg);
            }

            FeedData feed = getFeedAt(index);
            if (feed == null) return;

            feed.publish.state = 3;
            refreshAtIndex(index);
        }

        // Shared across progress events of this listener; written only by onProgress.
        public long lastUpdateTime = System.currentTimeMillis();
    };

    /**
     * The listener is attached before upload starts, so events raised once the upload begins can
     * reach albumListener.
     */
    public void registerAlbumEdit(final AlbumEditArgs albumEditArgs) {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[134] >> 3) & 1) > 0
                && SwordProxy.proxyOneArg(albumEditArgs, this, 27476).isSupported) {
            return;
        }
        ServiceLocator.getInstance().getService(UploadView.class).getAlbumUploadCallback().addListener(albumListener);
        ServiceLocator.getInstance().getService(UploadView.class).getAlbumUploadCallback().upload(albumEditArgs);
    }

    /**
     * Reads AlbumEditArgs from the activity's intent extras. It starts the upload, replaces any
     * existing album placeholder with a new one appended without notification, and removes the
     * extra, so handling the same intent again does not start a second upload. An invalid activity
     * or missing extras returns without action.
     */
    public final void handleAlbumIntent(Activity act) {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[159] >> 7) & 1) > 0
                && SwordProxy.proxyOneArg(act, this, 27680).isSupported) {
            return;
        }
        if (act == null || act.isFinishing()) {
            LogUtil.i(TAG, "PublishProcess：activity is invalid");
            return;
        }

        Bundle data = act.getIntent().getExtras();
        if (data == null) return;

        if (data.get("AlbumEditArgs") != null) {
            PublishReporter.INSTANCE.reportPoint("point5");
            AlbumEditArgs args = data.getParcelable("AlbumEditArgs");
            registerAlbumEdit(args);
            removeUploadingFeeds(false);
            FeedData feedData = FeedDataFactory.createAlbumFeed(args, false);
            addFeed(feedData, false);
            act.getIntent().removeExtra("AlbumEditArgs");

            LogUtil.i(TAG,
                    "PublishProcess：PublishAlbum" + "  albumName:" + args.name +
                            " albumId:" + args.albumId);
        }
    }

    /**
     * Until this runs, song save events do not reach handleSongProgress, handleSongComplete or
     * handleSongError.
     */
    public void registerOpusListener() {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[154] >> 5) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 27638).isSupported) {
            return;
        }
        ServiceLocator.getInstance().getService(OpusPublishView.class).setOpusSaveListener(opusListener);
    }

    /**
     * An index at or past the end is ignored. A negative index is not checked, so ArrayList.remove
     * would throw for it. The removed feed goes to the listener as a one-element list.
     */
    public void removeAt(int index, boolean notify) {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[130] >> 5) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(index), Boolean.valueOf(notify)}, this, 27446).isSupported) {
            return;
        }
        synchronized (lock) {
            if (feeds.size() > index) {
                FeedData feed = feeds.remove(index);
                List<FeedData> changes = new ArrayList<>(1);
                changes.add(feed);
                notifyFeedsChanged(changes, notify);
            }
        }
    }

    // 移除存在 feedKey 的数据
    public final boolean removeByKey(String feedKey, boolean notify) {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[132] >> 5) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{feedKey, Boolean.valueOf(notify)}, this, 27462);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        if (TextUtils.isEmpty(feedKey)) return false;

        synchronized (lock) {
            List<FeedData> changes = new ArrayList<>(2);
            for (int i = 0; i < feeds.size(); i++) {
                FeedData feed = feeds.get(i);
                if (feedKey.equals(feed.publish.tip) ||
                        (feed.album != null && feedKey.equals(feed.album.albumId))) {
                    changes.add(feed);
                }
            }
            if (!changes.isEmpty()) {
                feeds.removeAll(changes);
                notifyFeedsChanged(changes, notify);
                return true;
            }
        }
        return false;
    }

    /**
     * Walks backwards so removing position i does not shift entries that are still to be visited.
     * Each removal sends its own notification through removeAt.
     */
    public void removeUploadingFeeds(boolean notify) {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[129] >> 3) & 1) > 0
                && SwordProxy.proxyOneArg(Boolean.valueOf(notify), this, 27436).isSupported) {
            return;
        }
        synchronized (lock) {
            for (int i = feeds.size() - 1; i >= 0; i--) {
                FeedData feed = feeds.get(i);
                if (feed.isType(1792)) {
                    removeAt(i, notify);
                }
            }
        }
    }

    /**
     * Collects the feeds flagged by onUploadMoreClick, in reverse list order, and passes them to
     * notifyFeedsChanged with notify true. This still happens when nothing is flagged, with an
     * empty list.
     */
    public void removeMarkedFeeds() {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[128] >> 4) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 27429).isSupported) {
            return;
        }
        synchronized (lock) {
            List<FeedData> changes = new ArrayList<>();
            for (int i = feeds.size() - 1; i >= 0; i--) {
                if (feeds.get(i) != null && feeds.get(i).uploadMoreClicked) {
                    changes.add(feeds.get(i));
                }
            }
            notifyFeedsChanged(changes, true);
        }
    }

    public void setCallbackEnabled(boolean callbackEnabled) {
        this.callbackEnabled = callbackEnabled;
    }

    /**
     * Replaces any earlier listener. Passing null stores a reference whose get() returns null,
     * which turns notifications off in the same way as a collected listener.
     */
    public void setCallback(FeedListener callback) {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[146] >> 0) & 1) > 0
                && SwordProxy.proxyOneArg(callback, this, 27569).isSupported) {
            return;
        }
        callbackRef = new WeakReference<>(callback);
    }

    /**
     * On the main looper it asks the listener to refresh count rows from start, logging an error
     * when no listener is available. On any other thread it posts a Runnable that calls this
     * method again from the worker handler.
     */
    public final void notifyUpdate(int start, int count) {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[147] >> 2) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(start), Integer.valueOf(count)}, this, 27579).isSupported) {
            return;
        }
        LogUtil.i("FeedPublishHelper", "update -> start = " + start + ", count = " + count);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            FeedListener listener = callbackEnabled && callbackRef != null
                    ? callbackRef.get()
                    : null;
            if (listener != null) {
                listener.update(start, count);
            } else {
                LogUtil.e("FeedPublishHelper", "update -> start = " + start + ", count = " + count);
            }
        } else {
            Runnable action = new Runnable() {
                @Override
                public void run() {
                    notifyUpdate(start, count);
                }
            };
            KaraokeProvider.getWorkerHandler().post(action);
        }
    }

    /**
     * The changed feed is passed whole to the listener's onFeedRemoved. Called from
     * handleSongProgress after the feed's progress and state have been updated in place.
     */
    public final void notifyFeedChanged(FeedData feed) {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[148] >> 4) & 1) > 0
                && SwordProxy.proxyOneArg(feed, this, 27589).isSupported) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            FeedListener listener = callbackEnabled && callbackRef != null
                    ? callbackRef.get()
                    : null;
            if (listener != null) {
                listener.onFeedRemoved(feed);
            }
        } else {
            Runnable action = new Runnable() {
                @Override
                public void run() {
                    notifyFeedChanged(feed);
                }
            };
            KaraokeProvider.getWorkerHandler().post(action);
        }
    }

    /**
     * The index is computed inside the same lock as the add, so it is the position the feed
     * actually took.
     */
    public void addFeed(FeedData feed, boolean notify) {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[127] >> 6) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{feed, Boolean.valueOf(notify)}, this, 27423).isSupported) {
            return;
        }
        synchronized (lock) {
            feeds.add(feed);
            int index = feeds.size() - 1;
            notifyInserted(index, feed, notify);
        }
    }

    /**
     * Inserting at 0 shifts every existing entry by one, so indices obtained earlier from
     * indexOfFeedKey or findPendingIndex no longer point at the same feeds.
     */
    public void addFeedFirst(FeedData feed, boolean notify) {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[127] >> 0) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{feed, Boolean.valueOf(notify)}, this, 27417).isSupported) {
            return;
        }
        synchronized (lock) {
            feeds.add(0, feed);
            notifyInserted(0, feed, notify);
        }
    }

    /**
     * For each opus whose key the listener does not already hold, this builds a song feed and
     * prepends it with notification. It returns true if at least one was added. Because each new
     * feed goes to the front, input [A, B] ends up as B before A. When callbacks are disabled,
     * hasPendingKey returns false and every entry is added.
     */
    @MainThread
    public final boolean addFakeFeeds(List<LocalOpusInfoCacheData> checkResultList) {
        // 添加一个假数据
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[158] >> 5) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(checkResultList, this, 27670);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        boolean notify = false;

        synchronized (lock) {
            for (LocalOpusInfoCacheData opusInfoCacheData : checkResultList) {
                boolean isHave = hasPendingKey(opusInfoCacheData.feedClientKey);
                LogUtil.d(TAG,
                        "checkPublish isHave:" + isHave + " opusInfoCacheData.feedClientKey:" + opusInfoCacheData.feedClientKey);

                if (!isHave) {
                    FeedData newFeed = FeedDataFactory.createSongFeed(opusInfoCacheData);
                    newFeed.publish.bit11Set = ScoreFlags.isBit11Set(opusInfoCacheData.opusType);
                    // True for the three publish states and false for save-only or any other
                    // value. PUBLISH_LATER also resets progress to 0.
                    newFeed.publish.needPublish =
                        opusInfoCacheData.savePublishOperate == SavePublishOperateState.SAVE_AND_PUBLISH_NOW.getValue()
                            ||
                            opusInfoCacheData.savePublishOperate == SavePublishOperateState.PUBLISH_NOW.getValue()
                            ||
                            opusInfoCacheData.savePublishOperate == SavePublishOperateState.PUBLISH_LATER.getValue();

                    if (opusInfoCacheData.savePublishOperate == SavePublishOperateState.PUBLISH_LATER.getValue()) {
                        newFeed.publish.progress = 0.0f;
                    }

                    addFeedFirst(newFeed, true);
                    LogUtil.i(TAG, "checkPublish(), add fake data, song name: " + opusInfoCacheData.songName + "FeedKey:" +
                            newFeed.publish.tip);
                    notify = true;
                }
            }
        }
        return notify;
    }

    /**
     * Expects a non-null opusInfo. It reports point26, swaps out the placeholder through
     * notifyOpusCompleted, and reports success with progress 100. If UploadView says the opus is
     * uploadable, it saves the dry microphone PCM mix and passes the resulting path to
     * submitMixedOpus.
     */
    public final void handleSongComplete(LocalOpusInfoCacheData opusInfo) {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[136] >> 3) & 1) > 0
                && SwordProxy.proxyOneArg(opusInfo, this, 27492).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onComplete -> feed key : " + opusInfo.feedClientKey);
        int regularValue = ServiceLocator.getInstance().getService(RecordService2.class).getRegularValue();
        int headsetType = ServiceLocator.getInstance().getService(RecordService2.class).getHeadsetType();
        IPageRecordService iRecordService = Router.getInstance().getService(IPageRecordService.class);
        String extReportFrom = null;
        if (iRecordService != null && iRecordService.isAvailable()) {
            //歌曲是用户经历过进程被杀。
            LogUtil.i(TAG, "onSongComplete -> the opus has experienced process restored when recording");
            // Only tags the point26 report; completion handling is the same whether or not a
            // restore happened.
            extReportFrom = "restoreProcess";

        }
        PublishReporter.INSTANCE.reportPointWithExtra("point26",
                extReportFrom,
                null,
                regularValue,
                headsetType,
                true);
        LogUtil.i(TAG, "onComplete -> replaceFakeFeed!");
        notifyOpusCompleted(opusInfo);

        // With a save-only opus the status is 3. Otherwise bit 11 set gives 1 and clear gives 2,
        // matching handleSongError.
        int reportPublishStatus = 1;
        if (opusInfo.savePublishOperate == SavePublishOperateState.SAVE.getValue()) {
            reportPublishStatus = 3;
        } else if (!ScoreFlags.isBit11Set(opusInfo.opusType)) {
            reportPublishStatus = 2;
        }
        PublishReporter.INSTANCE.reportResult(0,
                reportPublishStatus,
                100,
                null);
        if (ServiceLocator.getInstance().getService(UploadView.class).isOpusUploadable(opusInfo)) {
            String dryPath = RecordFileUtil.INSTANCE.getMicPcmFile().getAbsolutePath();
            ServiceLocator.getInstance().getService(OpusExporter.class).saveMixedAudio(dryPath, AudioSaveInfo.MixMode.Dry, null, path -> submitMixedOpus(opusInfo, path));

        }
    }

    /**
     * The feed must be non-null, since isType is called on it. Album feeds need no local opus;
     * song feeds need one found by findLocalOpus, which queries storage and explains the
     * worker-thread annotation. The feed is flagged for removeMarkedFeeds before the album upload
     * is retried or the song is removed and uploaded again.
     */
    @WorkerThread
    public void onUploadMoreClick(FeedData feed) {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[140] >> 1) & 1) > 0
                && SwordProxy.proxyOneArg(feed, this, 27522).isSupported) {
            return;
        }
        LocalOpusInfoCacheData opusInfo = findLocalOpus(feed);
        if (!feed.isType(1792) && opusInfo == null) {
            LogUtil.e(TAG, "getTag song is null.");
            return;
        }

        // The index only confirms the feed is still listed; it is not used afterwards. Album feeds
        // are found positionally and songs by their opus key.
        int index = feed.isType(1792)
            ? findPendingIndex()
            : indexOfFeedKey(opusInfo.feedClientKey);
        if (index < 0) return;
        LogUtil.i(TAG, "onIconClick -> click btn_upload_more");
        feed.uploadMoreClicked = true; // 标记该数据，供 removeMarkedFeeds 使用
        // For albums the retry is requested before the placeholders are dropped with notification.
        // For songs the feed is removed by key first, then a new upload job is submitted.
        if (feed.isType(1792)) {
            ServiceLocator.getInstance().getService(UploadView.class).getAlbumUploadCallback().retry();
            removeUploadingFeeds(true);
        } else {
            removeByKey(opusInfo.feedClientKey, true);
            requestUpload(opusInfo);
        }
    }

    /**
     * Submitted to the pool from getSingleThreadPool, so the caller does not block. The job
     * reports point13 tagged "party" when bit 12 of opusType is set and "normal" otherwise, then
     * starts the song upload. The token is not used.
     */
    public final void requestUpload(LocalOpusInfoCacheData opusInfo) {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[153] >> 2) & 1) > 0
                && SwordProxy.proxyOneArg(opusInfo, this, 27627).isSupported) {
            return;
        }
        KaraokeProvider.getSingleThreadPool().submit(new TaskExecutor.Job<Object>() {
            @Override
            public Object run(TaskExecutor.Token token) {
                byte[] innerSwitches = SwordSwitches.switches12;
                if (innerSwitches != null && ((innerSwitches[118] >> 6) & 1) > 0) {
                    SwordProxyResult result = SwordProxy.proxyOneArg(token, this, 27351);
                    if (result.isSupported) {
                        return result.result;
                    }
                }
                boolean isPartyOpus = ScoreFlags.isBit12Set(opusInfo.opusType);
                PublishReporter.INSTANCE.reportPointWithType("point13", isPartyOpus ? "party" : "normal");
                ServiceLocator.getInstance().getService(UploadView.class).getSongUploadCallback().upload(opusInfo);
                return null;
            }
        });
    }

    /**
     * 收集本地作品，
     * 在主线程加入列表
     */
    public final void checkOpusPublish(PublishCallback callback) {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[156] >> 6) & 1) > 0
                && SwordProxy.proxyOneArg(callback, this, 27655).isSupported) {
            return;
        }
        LogUtil.i(TAG, "checkOpusPublish");
        final List<LocalOpusInfoCacheData> notUploadedOpusList = new ArrayList<>();
        List<String> opusKeys =
            ServiceLocator.getInstance().getService(UploadView.class).getUploadTaskManager().getUploadingOpusIds();
        for (String key : opusKeys) {
            LocalOpusInfoCacheData opusInfoCache = ServiceLocator.getInstance().getService(OpusExporter.class)
                    .findLocalOpus(key);
            if (opusInfoCache == null) continue;
            notUploadedOpusList.add(opusInfoCache);
        }

        for (String key : ServiceLocator.getInstance().getService(OpusPublishView.class).getUploadKeys()) {
            boolean has = false;
            for (LocalOpusInfoCacheData data : notUploadedOpusList) {
                // Each collected record must have a non-null opusId for this comparison.
                if (data.opusId.equals(key)) {
                    has = true;
                    break;
                }
            }
            if (!has) {
                LocalOpusInfoCacheData opusInfoCache = ServiceLocator.getInstance().getService(OpusExporter.class).findLocalOpus(key);
                if (opusInfoCache != null) {
                    notUploadedOpusList.add(
                            opusInfoCache);
                }
            }
        }
        // Handed to the main thread because addFakeFeeds and its inserts must run there. The list
        // is not touched again on this thread after posting.
        ThreadPools.getMainHandler().post(() -> notifyCheckResult(notUploadedOpusList, callback));
    }

    /**
     * Adapts checkOpusPublish to the pool's job signature. The token is ignored and null is
     * returned.
     */
    private Object runCheckOpusPublish(PublishCallback callback, TaskExecutor.Token token) {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[161] >> 2) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{callback, token}, this, 27691);
            if (result.isSupported) {
                return result.result;
            }
        }
        checkOpusPublish(callback);
        return null;
    }

    /**
     * The callback must be non-null. An invalid activity or missing extras answers false at once.
     * Album arguments are handled on the calling thread and answered true. Otherwise the local
     * opus check runs on the default pool, and the callback fires later on the main thread with
     * addFakeFeeds' result.
     */
    public void checkPublish(Activity act, PublishCallback callback) {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[155] >> 4) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{act, callback}, this, 27645).isSupported) {
            return;
        }
        LogUtil.d(TAG, "checkPublish");
        if (act == null || act.isFinishing()) {
            LogUtil.w(TAG, "PublishProcess：activity is invalid");
            callback.onResult(false);
            return;
        }
        Bundle data = act.getIntent().getExtras();
        if (data == null) {
            LogUtil.w(TAG, "PublishProcess：arguments is null");
            callback.onResult(false);
        } else if (data.get("AlbumEditArgs") != null) {
            handleAlbumIntent(act);
            callback.onResult(true);
        } else {
            ThreadPools.getDefaultThreadPool().submit(token -> runCheckOpusPublish(callback, token));
        }
    }

    /**
     * Reads callbackRef without checking callbackEnabled, so the finished album feed reaches a set
     * listener even while other notifications are disabled.
     */
    public final void notifyFeedAdded(FeedData feed) {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[152] >> 4) & 1) > 0
                && SwordProxy.proxyOneArg(feed, this, 27621).isSupported) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            FeedListener listener = callbackRef == null
                    ? null
                    : callbackRef.get();
            if (listener != null) {
                listener.onFeedAdded(feed);
            }
        } else {
            Runnable action = new Runnable() {
                @Override
                public void run() {
                    byte[] innerSwitches = SwordSwitches.switches12;
                    if (innerSwitches != null && ((innerSwitches[118] >> 2) & 1) > 0
                            && SwordProxy.proxyOneArg(null, this, 27347).isSupported) {
                        return;
                    }
                    notifyFeedAdded(feed);
                }
            };
            KaraokeProvider.getWorkerHandler().post(action);
        }
    }

    /**
     * Called while addFeed or addFeedFirst holds lock. On the main looper the listener runs inside
     * that lock, and from another thread the call is posted and runs later without it.
     */
    public final void notifyInserted(int index, FeedData feed, boolean notify) {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[149] >> 4) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(index), feed, Boolean.valueOf(notify)}, this, 27597).isSupported) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            FeedListener callback = callbackEnabled && callbackRef != null
                    ? callbackRef.get()
                    : null;
            if (callback != null) {
                callback.onFeedUpdated(index, feed, notify);
            }

        } else {
            Runnable action = new Runnable() {
                @Override
                public void run() {
                    byte[] innerSwitches = SwordSwitches.switches12;
                    if (innerSwitches != null && ((innerSwitches[117] >> 3) & 1) > 0
                            && SwordProxy.proxyOneArg(null, this, 27340).isSupported) {
                        return;
                    }
                    notifyInserted(index, feed, notify);
                }
            };
            KaraokeProvider.getWorkerHandler().post(action);
        }
    }

    /**
     * Bounds-checked under lock and returns null for -1 or any out-of-range index. This lets
     * callers chain indexOfFeedKey or findPendingIndex straight into one null check.
     */
    public FeedData getFeedAt(int index) {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[125] >> 4) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(Integer.valueOf(index), this, 27405);
            if (result.isSupported) {
                return (FeedData) result.result;
            }
        }
        synchronized (lock) {
            if (index >= 0 && index < feeds.size()) {
                return feeds.get(index);
            } else {
                return null;
            }
        }
    }

    /**
     * removeAt and removeByKey call this while holding lock. On the main looper the listener
     * therefore runs inside the lock, and can call back into this helper on the same thread
     * because the monitor is reentrant.
     */
    public final void notifyFeedsChanged(List<FeedData> changes, boolean notify) {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[150] >> 5) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{changes, Boolean.valueOf(notify)}, this, 27606).isSupported) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            FeedListener callback = callbackEnabled && callbackRef != null
                    ? callbackRef.get()
                    : null;
            if (callback != null) {
                callback.onFeedsLoaded(changes, notify);
            }
        } else {
            Runnable action = new Runnable() {
                @Override
                public void run() {
                    notifyFeedsChanged(changes, notify);
                }
            };
            KaraokeProvider.getWorkerHandler().post(action);
        }
    }

    /**
     * On the main looper, the placeholder with the opus key is removed and announced through
     * removeByKey, which honours callbackEnabled, and then onLocalOpusCached is called whether or
     * not callbacks are enabled. Off the main looper the call is posted to the worker handler.
     */
    public final void notifyOpusCompleted(LocalOpusInfoCacheData opusInfo) {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[151] >> 6) & 1) > 0
                && SwordProxy.proxyOneArg(opusInfo, this, 27615).isSupported) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            LogUtil.i(TAG, "complete-FeedKey:" + opusInfo.feedClientKey);
            removeByKey(opusInfo.feedClientKey, true);
            FeedListener callback = callbackRef == null
                    ? null
                    : callbackRef.get();
            if (callback != null) {
                callback.onLocalOpusCached(opusInfo);
            }
        } else {
            Runnable action = new Runnable() {
                @Override
                public void run() {
                    byte[] innerSwitches = SwordSwitches.switches12;
                    if (innerSwitches != null && ((innerSwitches[117] >> 4) & 1) > 0
                            && SwordProxy.proxyOneArg(null, this, 27341).isSupported) {
                        return;
                    }
                    notifyOpusCompleted(opusInfo);
                }
            };
            KaraokeProvider.getWorkerHandler().post(action);
        }
    }

    /**
     * Answers from the listener's own data, not from feeds. It returns false for an empty key, a
     * missing or collected listener, or disabled callbacks. The call to hasFeed happens while lock
     * is held.
     */
    public final boolean hasPendingKey(String key) {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[131] >> 5) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(key, this, 27454);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        if (TextUtils.isEmpty(key)) return false;
        synchronized (lock) {
            FeedListener listener = callbackEnabled && callbackRef != null
                    ? callbackRef.get()
                    : null;
            return listener != null && listener.hasFeed(key);
        }
    }
}
