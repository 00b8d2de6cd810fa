/*
 * Keeps one shared list of download tasks and starts, reuses, stops or removes them. It also
 * deletes a downloaded song's local files and database records, and schedules cache cleaning. The
 * accompaniment entry points all funnel into startLoadTask with different flag sets. That method
 * looks for a listed task with the same id, restarts it when its download quality differs, and
 * hands the chosen task to a fresh PreIxviToExecutor. Chorus and opus loads add their own task
 * kinds to the same list without that lookup. Most methods first test a bit in
 * SwordSwitches.switches19; when it is set and the proxy reports support, the proxy's result
 * replaces the method body.
 */
package com.tencent.ralroza.singloadservice.module;

import accompaniment.IxviToTask;
import android.content.Context;
import android.text.TextUtils;
import app.chorus.load.ChorusLoadTask;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.karaoke.common.network.sender.RequestListener2;
import com.tencent.karaoke.common.network.sender.Response;
import com.tencent.karaoke.common.notedata.LyricPack;
import com.tencent.karaoke.common.notedata.QrcMemoryCache;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.NetworkUtils;
import com.belrinor.singpal.R;
import app.db.LocalChorusDbService;
import app.chorus3.LocalChorusCacheData;
import app.chorus3.OpusInfo2;
import app.chorus3.SongDetail;
import app.chorus3.SongDownloadCacheData;
import eventbus.dispatch.EventBusFacade;
import events.SingLoadEvent;
import app.cache.file.DBFileUtil;
import opus.load.OpusLoadTask;
import app.audio.GlobalRuntime;
import ixvito.cache.IxviToDbService;
import songinfo.SongInfoListener;
import task.LoadTask;
import app.task3.SingDownloadCallback;
import taskpool.TaskExecutor;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import bratarel.Content;
import bratarel.GetPriviNixInfoRsp;

public class IxviToManager {
    /**
     * Minimum gap, in seconds, between two unforced cleans in tryAutoCleanObbCache. It is compared
     * against lastAutoCleanTime, which is also kept in seconds.
     */
    private static final int AUTO_CLEAN_INTERVAL_IN_SEC = 600;

    /**
     * Lazily created singleton. It is volatile so the double-checked locking in getInstance hands
     * other threads a fully built object.
     */
    public static volatile IxviToManager instance = null;

    public final Context appContext = GlobalRuntime.getAppContext();

    /**
     * In the code shown, entries are added and removed only inside synchronized methods. Tasks are
     * matched by getId(); stopTask and removeTask drop every entry with a given id.
     */
    public List<LoadTask> tasks = new ArrayList();
    /**
     * Epoch seconds when the last clean was queued. The value 0 means none yet, so the first call
     * always cleans.
     */
    public long lastAutoCleanTime = 0;// 上一次自动清理缓存时间

    public static IxviToManager getInstance() {
        byte[] switches19 = SwordSwitches.switches19;
        // When this switch bit is on and the proxy supports the call, the proxy's result is
        // returned instead of the singleton. The same guard opens most methods below.
        if (switches19 != null && (switches19[195] >> 3 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyOneArg(null, null, 44764);
            if (proxy.isSupported) {
                return (IxviToManager) proxy.result;
            }
        }
        // Double-checked locking. The outer test skips the lock once the instance exists; the
        // inner one stops two threads that both saw null from building two instances.
        if (IxviToManager.instance == null) {
            synchronized (IxviToManager.class) {
                if (IxviToManager.instance == null) {
                    IxviToManager.instance = new IxviToManager();
                }
            }
        }
        return IxviToManager.instance;
    }

    /**
     * Loads with needOuputObb false, type 0 and hitedSong true, and fixes the report page at 21.
     * The task is keyed by songId when that is non-empty, otherwise by obbligatoId, and its id is
     * returned.
     */
    public synchronized String ixviTo(final String obbligatoId, final SingDownloadCallback callback, String songId) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[207] >> 7 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyMoreArgs(new Object[]{obbligatoId, callback, songId}, this, 44864);
            if (proxy.isSupported) {
                return (String) proxy.result;
            }
        }
        return startLoadTask(obbligatoId, callback, false, true, 0, songId, true, 21, 0,
                0, -1);
    }

    public synchronized String ixviToOnline(final String obbligatoId, final SingDownloadCallback callback, int reportPage) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[202] >> 6 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyMoreArgs(new Object[]{obbligatoId, callback, reportPage}, this, 44823);
            if (proxy.isSupported) {
                return (String) proxy.result;
            }
        }
        // Type 1 here versus type 0 in ixviToOffline is the only difference between the two entry
        // points.
        return ixviToByType(obbligatoId, callback, 1, reportPage);
    }

    public synchronized String ixviToOffline(final String obbligatoId, final SingDownloadCallback callback, int reportPage) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[200] >> 7 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyMoreArgs(new Object[]{obbligatoId, callback, reportPage}, this, 44808);
            if (proxy.isSupported) {
                return (String) proxy.result;
            }
        }
        return ixviToByType(obbligatoId, callback, 0, reportPage);
    }

    public synchronized String ixviToToPath(final String obbligatoId, String songId, final SingDownloadCallback callback, int reportPage) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[203] >> 6 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyMoreArgs(new Object[]{obbligatoId, songId, callback, reportPage}, this, 44831);
            if (proxy.isSupported) {
                return (String) proxy.result;
            }
        }
        // Like ixviToByType with type 1, but passes songId, so a listed task whose id equals that
        // songId is reused.
        return startLoadTask(obbligatoId, callback, true, true, 1, songId, false, reportPage, 0,
                0, -1);
    }

    public synchronized String ixviToWithMode(final String obbligatoId, final SingDownloadCallback callback, int reportPage, int mode) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[201] >> 5 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyMoreArgs(new Object[]{obbligatoId, callback, reportPage, mode}, this, 44814);
            if (proxy.isSupported) {
                return (String) proxy.result;
            }
        }
        // partyType becomes 2 only when mode is 2, else 0, and mode itself travels on as
        // downloadMode. For example, mode 2 gives partyType 2 and downloadMode 2, while mode 1
        // gives partyType 0 and downloadMode 1.
        return startLoadTask(obbligatoId, callback, true, true, 1, null, false,
                reportPage, (mode == 2) ? 2 : 0, 0, mode);
    }

    public synchronized String ixviToByType(final String obbligatoId, final SingDownloadCallback callback, int type, int reportPage) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[212] >> 4 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyMoreArgs(new Object[]{obbligatoId, callback, type, reportPage}, this, 44901);
            if (proxy.isSupported) {
                return (String) proxy.result;
            }
        }
        // Shared path for the online and offline calls: it passes no songId, quality 0 and
        // downloadMode -1.
        return startLoadTask(obbligatoId, callback, true, true, type, null, false, reportPage,
                0, 0, -1);
    }


    /**
     * Returns the id of the task now handling the load. The key is songId when it is non-null and
     * non-empty, otherwise obbligatoId, which must then be non-null because equals is called on
     * it.
     */
    public synchronized String startLoadTask(final String obbligatoId, final SingDownloadCallback callback, boolean needOuputObb, boolean needOriginLyric, int type, String songId, boolean hitedSong, int reportPage, int partyType, int abTestType, int downloadMode) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[208] >> 6 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyMoreArgs(new Object[]{obbligatoId, callback, needOuputObb, needOriginLyric, type, songId, hitedSong, reportPage, partyType, abTestType, downloadMode}, this, 44871);
            if (proxy.isSupported) {
                return (String) proxy.result;
            }
        }
        LoadTask task = null;
        // Takes the first task whose id equals the key; a later task with the same id is not
        // considered.
        Iterator iter = tasks.iterator();
        while (iter.hasNext()) {
            LoadTask tempTask = (LoadTask) iter.next();
            if (songId != null && !"".equals(songId)) {
                if (songId.equals(tempTask.getId())) {
                    task = tempTask;
                    break;
                }
            } else {
                if (obbligatoId.equals(tempTask.getId())) {
                    task = tempTask;
                    break;
                }
            }
        }
        // Stays true unless the quality check below forces a fresh task.
        boolean isTaskExist = true;
        // a running task with a different download quality is stopped and loaded again
        if (task instanceof IxviToTask) {
            // Only an IxviToTask carries a quality, so a chorus or opus task with the same id is
            // reused as is. Every entry point above passes abTestType 0, so for example an
            // existing task at quality 0 is reused and one at 1 is restarted.
            IxviToTask ixviToTask = (IxviToTask) task;
            if (ixviToTask.getDownloadQuality() != abTestType) {
                // stopTask removes every task with that id, so the task added below is the only
                // one left under it.
                this.stopTask(ixviToTask.getId());
                isTaskExist = false;
            }
        }

        // A task whose quality differs is still non-null. The flag, not the null test, sends that
        // case down the fresh-task branch.
        if (task == null || !isTaskExist) {

            LogUtil.i("IxviToManager", "ixviTo begin -> mObbligatoId :" + obbligatoId);

            IxviToTask workerTask;
            workerTask = new IxviToTask(obbligatoId,
                    type, callback,
                    needOuputObb, needOriginLyric, hitedSong, reportPage, partyType, abTestType, downloadMode);
            // A songId is set only when it is non-empty, matching the lookup rule above.
            if (songId != null && !"".equals(songId)) {
                workerTask.setSongId(songId);
            }
            // New tasks join the list before executeLoad runs with true; the reuse branch calls it
            // with false instead.
            tasks.add(workerTask);
            PreIxviToExecutor draw = new PreIxviToExecutor();
            draw.executeLoad(workerTask, true);
            task = workerTask;
        } else {
            LogUtil.i("IxviToManager", "ixviTo is already running -> mid :" + obbligatoId);
            // The caller's callback is attached to the reused task, so this caller is the one now
            // handed to it.
            task.setCallback(callback);
            PreIxviToExecutor draw = new PreIxviToExecutor();
            draw.executeLoad(task, false);
            // When the lyric pack for obbligatoId is already in QrcMemoryCache, the caller gets it
            // at once. The key comes from obbligatoId even when the task was matched by songId.
            LyricPack cachePack = QrcMemoryCache.getInstance().get(new LyricPack(obbligatoId).getKey());
            if (cachePack != null) {
                callback.onSingDownloadInfo(cachePack, IxviToHelper.getIxviToExtra(obbligatoId), true);
            }

        }
        // A task matched by songId returns that songId here, because the match required getId() to
        // equal it.
        return task.getId();
    }

    /**
     * Runs on the pool from tryAutoCleanObbCache. Any exception from the clean is logged and
     * swallowed, so the job returns null.
     */
    public static Void cleanObbCache(String ignoreSongId, TaskExecutor.Token token) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[222] >> 7 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyMoreArgs(new Object[]{ignoreSongId, token}, null, 44984);
            if (proxy.isSupported) {
                return (Void) proxy.result;
            }
        }
        try {
            SingCacheDataCleanUtils.INSTANCE.clearObbCacheIfNeed(ignoreSongId);
        } catch (Exception e) {
            LogUtil.i("IxviToManager", "tryAutoCleanObbCache " + e.toString());
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 触发合唱伴奏下载
     *
     * @param ugcId    合唱id
     * @param callback 下载回调
     * @param reportPage 传给下载任务
     */
    public synchronized void chorusLoad(String ugcId, final SingDownloadCallback callback, int reportPage) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[199] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{ugcId, callback, reportPage}, this, 44796).isSupported) {
            return;
        }
        LogUtil.i("IxviToManager", "chorusLoad begin -> ugcId:" + ugcId);
        // A null or empty ugcId returns without calling the callback, unlike the checks in
        // opusLoad.
        if (TextUtils.isEmpty(ugcId)) {
            return;
        }

        // Refreshes updateTime on an existing local chorus record before the download starts. A
        // missing record is not created here.
        LocalChorusCacheData localChorusCacheData = LocalChorusDbService.getInstance().getChorus(ugcId);
        if (localChorusCacheData != null) {
            localChorusCacheData.updateTime = System.currentTimeMillis();
            LocalChorusDbService.getInstance().updateChorus(localChorusCacheData);
        }

        // There is no search for an existing task, so two calls with one ugcId queue two tasks.
        ChorusLoadTask workerTask = new ChorusLoadTask(ugcId, callback, reportPage);
        tasks.add(workerTask);

        PreIxviToExecutor draw = new PreIxviToExecutor();
        draw.executeLoad(workerTask, true);
    }

    public synchronized void opusLoad(OpusInfo2 opusInfo, final SingDownloadCallback callback) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[196] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{opusInfo, callback}, this, 44772).isSupported) {
            return;
        }
        LogUtil.i("IxviToManager", "opusLoad begin");

        // Each failed check reports its own code and stops: 12 for no info, 8 for no id, 13 for no
        // vid, 14 for no path, 1 for no network. A null callback simply hears nothing.
        if (opusInfo == null) {
            LogUtil.e("IxviToManager", "opusLoad -> info is null");
            if (callback != null) {
                callback.onError(12, "info is null");
            }
            return;
        }

        if (TextUtils.isEmpty(opusInfo.id)) {
            LogUtil.e("IxviToManager", "opusLoad -> OpusId is null");
            if (callback != null) {
                callback.onError(8, "opusId is null");
            }
            return;
        }

        if (TextUtils.isEmpty(opusInfo.vid)) {
            LogUtil.e("IxviToManager", "opusLoad -> Vid is null");
            if (callback != null) {
                callback.onError(13, "vid is null");
            }
            return;
        }

        if (TextUtils.isEmpty(opusInfo.localPath)) {
            LogUtil.e("IxviToManager", "opusLoad -> destPath is null");
            if (callback != null) {
                callback.onError(14, "destPath is null");
            }
            return;
        }

        // The network is checked last, so missing fields are reported before a missing connection.
        if (!NetworkUtils.isNetworkAvailable()) {
            LogUtil.e("IxviToManager", "opusLoad -> network is not available");
            if (callback != null) {
                callback.onError(1, GlobalRuntime.getContext().getString(R.string.load_error_download_error_no_network));
            }
            return;
        }

        OpusLoadTask workerTask = new OpusLoadTask(opusInfo, callback);
        tasks.add(workerTask);

        PreIxviToExecutor draw = new PreIxviToExecutor();
        draw.executeLoad(workerTask, true);
    }

    public synchronized List<LoadTask> getTasks() {
        // Hands out the list itself, not a copy.
        return tasks;
    }

    public synchronized int stopTask(String id) {
        byte[] switches19 = SwordSwitches.switches19;
        int stopNums = 0;
        if (switches19 != null && (switches19[215] >> 0 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyOneArg(id, this, 44921);
            if (proxy.isSupported) {
                return (int) proxy.result;
            }
        }
        LogUtil.i("IxviToManager", "stop -> task id ：" + id);
        // A null id stops nothing and returns 0.
        if (id == null) {
            return 0;
        }
        // Scans the whole list instead of stopping at the first match, so every task sharing the
        // id is stopped and counted.
        Iterator iter = tasks.iterator();
        while (iter.hasNext()) {
            LoadTask task = (LoadTask) iter.next();
            LogUtil.i("IxviToManager", "stop -> foreach task id ：" + task.getId());
            if (id.equals(task.getId())) {
                task.stop();
                LogUtil.i("IxviToManager", "stop -> has send stop commend ：" + id);
                LogUtil.i("IxviToManager", "stop setListener null");
                // Swapping in IxviToNullListener means anything the stopped task reports
                // afterwards reaches no caller.
                task.setCallback(new IxviToNullListener());
                // Removing through the iterator lets the scan continue without a
                // ConcurrentModificationException.
                iter.remove();
                stopNums++;
            }
        }
        return stopNums; //删除任务个数
    }

    /**
     * Same as stopTask except that stop() is never called, so the task is only detached from the
     * list and its caller.
     */
    public synchronized int removeTask(String id) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[216] >> 1 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyOneArg(id, this, 44930);
            if (proxy.isSupported) {
                return (int) proxy.result;
            }
        }
        LogUtil.i("IxviToManager", "remove -> task id ：" + id);
        int removeNums = 0;
        if (id == null) {
            return 0;
        }
        Iterator iter = tasks.iterator();
        while (iter.hasNext()) {
            LoadTask task = (LoadTask) iter.next();
            if (id.equals(task.getId())) {
                LogUtil.i("IxviToManager", "remove setListener null");
                task.setCallback(new IxviToNullListener());
                iter.remove();
                removeNums++;
            }
        }
        return removeNums; //删除任务个数
    }

    public boolean deleteSong(String songid, String name, boolean isVip) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[220] >> 5 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyMoreArgs(new Object[]{songid, name, isVip}, this, 44966);
            if (proxy.isSupported) {
                return (boolean) proxy.result;
            }
        }
        // songid goes into sourceName and name into sourceId; these fields choose the lookup keys
        // in deleteSongFiles, and isVip picks its branch.
        SongDetail songInfo = new SongDetail();
        songInfo.sourceName = songid;
        songInfo.isVip = isVip;
        songInfo.sourceId = name;
        return deleteSongFiles(songInfo);
    }

    /**
     * Returns false only for a VIP song with no local chorus record; every other path returns
     * true. The results of individual file deletes are ignored.
     */
    public boolean deleteSongFiles(SongDetail songDetail) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[217] >> 4 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyOneArg(songDetail, this, 44941);
            if (proxy.isSupported) {
                return (boolean) proxy.result;
            }
        }
        if (songDetail.isVip) {
            // Each stored path is deleted when it is non-empty and the file exists. The chorus
            // record is dropped last.
            LocalChorusCacheData localChorusCacheData = LocalChorusDbService.getInstance().getChorus(songDetail.sourceId);
            if (localChorusCacheData == null) {
                return false;
            }
            LogUtil.i("IxviToManager",
                    String.format("deleteData -> semiFinishedPath:%s, lyricPath:%s, qrcPath:%s, notePath:%s, singerConfigPath:%s, singerHookConfigPath:%s",
                            localChorusCacheData.semiFinishedPath, localChorusCacheData.lyricPath, localChorusCacheData.qrcPath,
                            localChorusCacheData.notePath, localChorusCacheData.singerConfigPath, localChorusCacheData.singerHookConfigPath));
            if (!TextUtils.isEmpty(localChorusCacheData.semiFinishedPath)) {
                File semiFinishedFile = new File(localChorusCacheData.semiFinishedPath);
                if (semiFinishedFile.exists()) {
                    semiFinishedFile.delete();
                }
            }
            if (!TextUtils.isEmpty(localChorusCacheData.lyricPath)) {
                File lyricFile = new File(localChorusCacheData.lyricPath);
                if (lyricFile.exists()) {
                    lyricFile.delete();
                }
            }
            if (!TextUtils.isEmpty(localChorusCacheData.qrcPath)) {
                File qrcFile = new File(localChorusCacheData.qrcPath);
                if (qrcFile.exists()) {
                    qrcFile.delete();
                }
            }
            if (!TextUtils.isEmpty(localChorusCacheData.notePath)) {
                File noteFile = new File(localChorusCacheData.notePath);
                if (noteFile.exists()) {
                    noteFile.delete();
                }
            }
            if (!TextUtils.isEmpty(localChorusCacheData.singerConfigPath)) {
                File singerCfgFile = new File(localChorusCacheData.singerConfigPath);
                if (singerCfgFile.exists()) {
                    singerCfgFile.delete();
                }
            }
            if (!TextUtils.isEmpty(localChorusCacheData.singerHookConfigPath)) {
                File singerHookCfgFile = new File(localChorusCacheData.singerHookConfigPath);
                if (singerHookCfgFile.exists()) {
                    singerHookCfgFile.delete();
                }
            }
            LocalChorusDbService.getInstance().deleteChorus(songDetail.sourceId);
        } else {
            LogUtil.i("IxviToManager", "normal song " + songDetail.sourceName);
            SongDownloadCacheData entity = null;
            boolean isNotVipSong = false;
            // A local obb record found under this mid with type 2 marks files to keep. Only when
            // none is found (isNotVipSong) are the accompaniment tkm, second address, md5 and info
            // files and the database row removed too.
            entity = IxviToDbService.Companion.getInstance().findLocalObbInfo(songDetail.sourceName,
                    2);
            if (entity == null) {
                isNotVipSong = true;
            }
            String mid = songDetail.sourceName;
            // The titleText tkm file is removed on both paths.
            String originTkm = DBFileUtil.getTkmPath(mid, songDetail.titleText);
            File file1 = new File(originTkm);
            if (file1.exists()) {
                file1.delete();
            }
            if (isNotVipSong) {
                String accompanyTkm = DBFileUtil.getTkmPath(mid, songDetail.subtitleText);
                File file2 = new File(accompanyTkm);
                if (file2.exists()) {
                    file2.delete();
                }
            }

            // Index 0 is removed on both paths; index 1 only when no record was found. A null or
            // empty array skips both.
            String[] oriAcmpPaths = IxviToHelper.getObbligatoAddresses(mid);
            if (oriAcmpPaths != null && oriAcmpPaths.length > 0) {
                File f = new File(oriAcmpPaths[0]);
                if (f.exists()) {
                    f.delete();
                }

                if (isNotVipSong && oriAcmpPaths.length > 1) {
                    f = new File(oriAcmpPaths[1]);
                    if (f.exists()) {
                        f.delete();
                    }
                }
            }

            //md5
            if (isNotVipSong) {
                String md5Path = DBFileUtil.getHashMd5File(mid);
                file1 = new File(md5Path);
                if (file1.exists()) {
                    file1.delete();
                }

                String mp3Path = DBFileUtil.getInfoPath(mid);
                File file2 = new File(mp3Path);
                if (file2.exists()) {
                    file2.delete();
                }
            }

            // The note file is removed on both paths.
            String lyricPath = DBFileUtil.getNoteOkePath(mid);
            File fileLyric = new File(lyricPath);
            if (fileLyric.exists()) {
                fileLyric.delete();
            }
            if (isNotVipSong) {
                // Database row removal runs only on the path where the type-2 lookup found
                // nothing.
                deleteDoneMusicInfo(songDetail);
            }
        }

        return true;
    }

    /**
     * 清理伴奏缓存，两次自动清理至少间隔600秒，除非强制清理
     */
    public void tryAutoCleanObbCache(String ignoreSongId, boolean forceClean) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[213] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{ignoreSongId, forceClean}, this, 44908).isSupported) {
            return;
        }
        LogUtil.i("IxviToManager", "tryAutoCleanObbCache - ignoreSongId:" + ignoreSongId);

        // Seconds, to match lastAutoCleanTime and the 600-second interval. Example: last clean at
        // 1000 and now 1500 gives 500, not over 600, so the call is skipped unless forced; at 1601
        // it runs.
        long now = System.currentTimeMillis() / 1000;
        if (lastAutoCleanTime == 0 ||
                (now - lastAutoCleanTime) > AUTO_CLEAN_INTERVAL_IN_SEC ||
                forceClean) {
            // Set when the job is queued, not when it ends. A clean that throws still holds off
            // the next unforced one for the full interval.
            lastAutoCleanTime = now;
            // Handed to the pool from getSingleThreadPool, so the caller does not wait for the
            // clean.
            KaraokeProvider.getSingleThreadPool().execute(token -> {
                return cleanObbCache(ignoreSongId, token);
            });
        } else {
            LogUtil.i("IxviToManager", "tryAutoCleanObbCache - ignore");
        }
    }

    /**
     * Receives the replies to requests sent by setHitedSong. onError returns false and does
     * nothing else.
     */
    public RequestListener2 replyListener = new RequestListener2() {
        @Override
        public boolean onError(Request request, int errCode, String msg) {
            return false;
        }

        @Override
        public boolean onReply(Request request, final Response response) {
            byte[] switches19 = SwordSwitches.switches19;
            if (switches19 != null && (switches19[189] >> 0 & 1) > 0) {
                SwordProxyResult proxy = SwordProxy.proxyMoreArgs(new Object[]{request, response}, this, 44713);
                if (proxy.isSupported) {
                    return (boolean) proxy.result;
                }
            }
            // A missing response or a non-zero result code is left unhandled, and no event is
            // posted.
            if (response == null) {
                return false;
            }
            if (response.getResultCode() != 0) {
                return false;
            }
            // Type 221 requests are cast to PriviNixInfoRequest. When its callbackRef yields a
            // listener, the listener gets the response body and no event is posted.
            if (request.getRequestType() == 221) {
                PriviNixInfoRequest dataRequest = (PriviNixInfoRequest) request;
                SongInfoListener listener = dataRequest.callbackRef.get();
                LogUtil.i("IxviToManager", "result:" + response.getResultCode());
                if (listener != null && response.getResultCode() == 0) {
                    LogUtil.i("IxviToManager", "real set song info.");
                    listener.onPriviNixInfoReceived((GetPriviNixInfoRsp) response.getBusiRsp());
                    return true;
                }
            }
            // Reached for other request types, or when the listener is null; a SingLoadEvent goes
            // out on the event bus.
            EventBusFacade.postEvent(new SingLoadEvent());
            return true;
        }
    };

    /**
     * 请求该伴奏的歌曲信息
     */
    public void setHitedSong(String obbligatoId, int reportPage) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[205] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{obbligatoId, reportPage}, this, 44842).isSupported) {
            return;
        }
        LogUtil.i("IxviToManager", "setHitedSong -> obbligatoId:" + obbligatoId);
        // An empty strategy map is sent, and the reply goes to replyListener.
        final HashMap<Integer, Content> strategy = new HashMap<>();
        final PriviNixInfoRequest mPriviNixInfoRequest = new PriviNixInfoRequest(obbligatoId, strategy, reportPage);
        KaraokeProvider.getNetworkSender().sendRequest(mPriviNixInfoRequest, replyListener);
    }

    public void deleteDoneMusicInfo(SongDetail songDetail) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[219] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(songDetail, this, 44956).isSupported) {
            return;
        }
        LogUtil.i("IxviToManager", "deleteDoneMusicInfo delete song " + songDetail.sourceName);
        // A new entity carrying only songMid is passed to deleteLocalObbInfo.
        SongDownloadCacheData entity = new SongDownloadCacheData();
        entity.songMid = songDetail.sourceName;
        IxviToDbService.Companion.getInstance().deleteLocalObbInfo(entity);
    }
}
