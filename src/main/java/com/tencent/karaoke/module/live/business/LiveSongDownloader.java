/*
 * Keeps the song folder for a live show as a list plus an id map of SongGift entries, and relays
 * add, remove and download events to listeners held through WeakReference. getInstance lazily
 * creates one shared instance and wires it both ways with SongFolderDownloadManager: that
 * manager's weak self becomes a song-list observer, and mDownloadProgressListener becomes its
 * download observer. Server data flows from refreshSongFolderFromServer through
 * mShowGiftRankListener and convertNetData into setNetData, which rebuilds songList and songMap
 * together. songCheckListener checks each add request against a 15-entry cap and duplicate ids and
 * records a cover URL; the add callback then keeps that cover and refreshes the folder. Most
 * methods first check a SwordSwitches bit and, when SwordProxy reports support, return its result
 * instead of running their own body.
 */
package com.tencent.karaoke.module.live.business;

import TelsaTix.ShowGiftRankRsp;
import TelsaTix.SongGiftInfo;

import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import app.lyric.language.ChorusSongInfo;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.LiveContext;
import com.tencent.karaoke.common.database.entity.user.OpusInfoCacheData;
import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.ToastUtils;
import com.cynora.interface_.pay_for_singing.PayForSingingOuterClass;
import com.belrinor.singpal.R;

import app.report.ScoreFlags;

import flags.BitFlags;

import net.alrotra.ProtobufResponseHandler;

import app.audio.GlobalRuntime;

import service.ServiceLocator;

import app.chorus3.SongDetail;

import karaoke.songdownload.SongDownloadManager;

import config2.RoomStateListener;
import config2.SongGift;

import app.url.URLUtil2;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import braneno.SongInfo;

import ralvibex.DoAddSongToListRsp;
import ralvibex.DoDelSongFromListRsp;
import ralvibex.DoPlayCurSongRsp;
import ralvibex.RoomInfo;

import ralroza.common.pay_for_singing.PayForSinging;

/**
 * Obtained through getInstance, which also registers the instance's observers; creating one with
 * the default constructor skips that wiring.
 */
public class LiveSongDownloader {
    private static final String TAG = "SongFolderManager";
    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built object;
     * release sets it back to null, so the next getInstance builds and registers a fresh instance.
     */
    public static volatile LiveSongDownloader sInstance;
    /**
     * Entries whose referent has been collected are skipped during notification but stay in the
     * list until unregistered or until release clears it.
     */
    public ArrayList<WeakReference<RoomStateListener>> songListObservers = new ArrayList<>();
    /**
     * Must stay in step with songMap: setNetData fills both from the same objects and removeItem
     * takes an entry out of both. Its size is what the 15-entry cap in songCheckListener counts.
     */
    public List<SongGift> songList = Collections.synchronizedList(new ArrayList<SongGift>(20));
    /**
     * Written only by songListResponseListener, which clears it and refills it on each response.
     */
    public List<SongGift> serverSongList = Collections.synchronizedList(new ArrayList<SongGift>());
    public boolean autoRefresh = true;
    /**
     * Becomes false once a song-list response carries at least one song.
     */
    public boolean firstLoad = true;
    /**
     * Keyed by songId; hasId, the download callbacks and the merge in convertNetData all look
     * entries up here.
     */
    public HashMap<String, SongGift> songMap = new HashMap<>(20);
    /**
     * Only one listener receives the forwarded download events, and it is replaced wholesale by
     * setDownloadListener.
     */
    public WeakReference<LiveSongDownloadObserver> downloadListener;
    public volatile String coverPath;      // 正在添加的歌曲封面地址
    public volatile String lastCoverPath;  // 最近一次添加成功的歌曲封面

    /**
     * Turns server gift records into folder entries. An id already in songMap reuses the existing
     * SongGift, so its download status, paths and progress survive a refresh; only the gift
     * counters, supporter data and play state are taken from the fresh record. A null list yields
     * an empty result.
     */
    @WorkerThread
    public ArrayList<SongGift> convertNetData(ArrayList<SongGiftInfo> list) {
        // When this switch bit is set and the proxy reports support, the proxied result replaces
        // the whole method body; otherwise execution continues below, and the same pattern opens
        // most methods here.
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[105] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(list, this, 17644);
            if (proxyResult.isSupported) {
                return (ArrayList<SongGift>) proxyResult.result;
            }
        }
        LogUtil.d(TAG, "covertNetData");
        ArrayList<SongGift> alData = new ArrayList<>();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                // A record that converts to null, or has no giftInfo, is logged and dropped, so
                // the result can be shorter than the input: three records with one lacking
                // giftInfo give two entries.
                SongGift info = SongGift.fromGiftInfo(list.get(i));
                if (info != null && info.giftInfo != null) {
                    SongGift old_info = songMap.get(info.songId);
                    if (old_info != null) {
                        // 合并数据
                        old_info.giftInfo.iSupportCoinNum = info.giftInfo.iSupportCoinNum;
                        old_info.giftInfo.iSupportFlowerNum = info.giftInfo.iSupportFlowerNum;
                        old_info.giftInfo.iSupporterNum = info.giftInfo.iSupporterNum;
                        old_info.giftInfo.vctUserSupport = info.giftInfo.vctUserSupport;
                        old_info.giftInfo.playstate = info.giftInfo.playstate;

                        // 3: 下载失败，0: 等待下载
                        if (old_info.status == 3) {
                            // 下载失败的条目从服务端刷新时，重新等待下载；其他状态不变
                            LogUtil.d(TAG, "change download error to waiting.");
                            // Moving a failed entry back to waiting makes getDownloadInfoList
                            // return it again, so a refresh retries failed downloads.
                            old_info.status = 0;
                        }
                        // Reusing the old object keeps the same instance in songList and songMap
                        // once setNetData rebuilds them.
                        info = old_info;
                    } else {
                        info = SongGift.fromGiftInfo(list.get(i));
                        // Only a new entry is checked against local files; this can set status 2
                        // and fill title and cover with local paths.
                        setIsDownloaded(info);  // 新添加的条目，检查本地是否已下载
                    }
                    alData.add(info);
                } else {
                    LogUtil.e(TAG, "ignore some SongGiftInfo while SetNetData caused by info is null or info.songGiftInfo is null");
                }
            }
        }
        return alData;
    }

    public static LiveSongDownloader getInstance() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[95] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 17566);
            if (proxyResult.isSupported) {
                return (LiveSongDownloader) proxyResult.result;
            }
        }
        // The registrations run inside the lock and only when an instance is created, so each
        // instance is wired once.
        if (sInstance == null) {
            synchronized (LiveSongDownloader.class) {
                if (sInstance == null) {
                    sInstance = new LiveSongDownloader();
                    sInstance.registerSongListChangeObserver(SongFolderDownloadManager.getInstance().getWeakSelf());
                    SongFolderDownloadManager.getInstance().registerObserver(sInstance.mDownloadProgressListener);
                }
            }
        }
        return sInstance;
    }

    private String roomId;
    private String showId;

    /**
     * The live controller hands on each room it enters. A new show starts with an empty folder,
     * which is then loaded from the server.
     */
    public void updateRoom(String roomId, String showId) {
        LogUtil.i(TAG, "updateRoom, roomId: " + roomId + ", showId: " + showId);
        // TextUtils.equals treats two nulls as equal, so only a change of show id resets the
        // folder: "a" then "a" keeps it, while "a" then "b" clears all three lists and reloads.
        boolean newShow = !TextUtils.equals(this.showId, showId);
        this.roomId = roomId;
        this.showId = showId;
        if (newShow) {
            songList.clear();
            songMap.clear();
            serverSongList.clear();
            // The reload is asynchronous; the folder stays empty until the gift rank response
            // reaches setNetData.
            refreshSongFolderFromServer(showId);
        }
    }

    /**
     * 退房时释放资源
     */
    public void release() {
        // Clears the observers, unregisters the download listener and drops the shared instance;
        // later getInstance calls build a new instance with an empty folder.
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[101] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 17613).isSupported) {
            return;
        }
        LogUtil.i(TAG, "finish");
        if (songListObservers != null) {
            songListObservers.clear();
        }
        SongFolderDownloadManager.getInstance().unregisterObserver(mDownloadProgressListener);
        sInstance = null;
    }

    /**
     * Returns a new list holding only the entries still waiting to download (status 0), in folder
     * order; an empty folder gives an empty list.
     */
    public ArrayList<SongGift> getDownloadInfoList() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[110] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 17688);
            if (proxyResult.isSupported) {
                return (ArrayList<SongGift>) proxyResult.result;
            }
        }
        LogUtil.i(TAG, "getDownloadInfoList");
        ArrayList<SongGift> songs = new ArrayList<>();
        if (!LiveSongDownloader.getInstance().songList.isEmpty()) {
            for (int i = 0; i < songList.size(); i++) {
                SongGift downloadSongInfo = songList.get(i);
                // 0: 等待下载
                if (downloadSongInfo != null && downloadSongInfo.status == 0) {
                    songs.add(downloadSongInfo);
                }
            }
        }
        return songs;
    }


    /**
     * 获得最近一次成功添加到歌单的歌曲封面
     *
     * @return 最近一次添加成功的歌曲封面图
     */
    public String getLastCoverPath() {
        // Updated only when an add request succeeds, from the coverPath recorded by the add check;
        // it is null until then.
        return lastCoverPath;
    }

    /**
     * Null or empty ids are never present. Song mids and opus ids are both looked up in the same
     * songMap, so they share one key space.
     */
    public boolean hasId(String id) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[110] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(id, this, 17682);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
        }
        LogUtil.i(TAG, "hasId, id: " + id);
        if (TextUtils.isEmpty(id)) {
            return false;
        }
        return songMap.containsKey(id);
    }

    /**
     * Tells every live observer to reset through onReset; used for each rejected or failed add.
     */
    public void notifyAddItemFailed() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[98] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 17592).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onAddItemFailed");
        if (songListObservers == null || songListObservers.isEmpty()) {
            return;
        }
        for (int i = 0; i < songListObservers.size(); i++) {
            WeakReference<RoomStateListener> roomStateListenerWeakReference = songListObservers.get(i);
            if (roomStateListenerWeakReference != null) {
                final RoomStateListener roomStateListener = roomStateListenerWeakReference.get();
                if (null != roomStateListener) {
                    roomStateListener.onReset();
                }
            }
        }
    }

    /**
     * Forwards isMute to each live observer's setMuted: a successful add passes true, and an
     * anchor-side folder reload passes false.
     */
    public void notifyAddItemSuccess(boolean isMute) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[98] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(isMute, this, 17588).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onAddItemSuccess");
        if (songListObservers == null || songListObservers.isEmpty()) {
            return;
        }
        for (int i = 0; i < songListObservers.size(); i++) {
            WeakReference<RoomStateListener> roomStateListenerWeakReference = songListObservers.get(i);
            if (roomStateListenerWeakReference != null) {
                final RoomStateListener roomStateListener = roomStateListenerWeakReference.get();
                if (null != roomStateListener) {
                    roomStateListener.setMuted(isMute);
                }
            }
        }
    }

    /**
     * A null entry is ignored; otherwise each live observer receives it through consumeGift.
     * Called only after removeItem has dropped the entry.
     */
    public void notifyRemoveFolderItem(SongGift info) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[99] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(info, this, 17599).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onRemoveFolderItem");
        if (info == null) {
            return;
        }
        for (int i = 0; i < songListObservers.size(); i++) {
            WeakReference<RoomStateListener> roomStateListenerWeakReference = songListObservers.get(i);
            if (roomStateListenerWeakReference != null) {
                final RoomStateListener roomStateListener = roomStateListenerWeakReference.get();
                if (null != roomStateListener) {
                    roomStateListener.consumeGift(info);
                }
            }
        }
    }

    /**
     * Sends two independent requests when the show id is non-empty: the gift rank, which rebuilds
     * the folder, and the song list, whose reply fills serverSongList. An empty show id sends
     * nothing. The listeners are fields of this instance, so the weak references stay valid while
     * the instance lives.
     */
    public void refreshSongFolderFromServerByFans(String other_uid, String showId) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[112] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{other_uid, showId}, this, 17697).isSupported) {
            return;
        }
        LogUtil.i(TAG, "refreshSongFolderFromServerByFans, showId: " + showId);

        if (!TextUtils.isEmpty(showId)) {
            LiveContext.getMelviZo().getShowGiftRank(showId, "", 0, new WeakReference<>(mShowGiftRankListener));
            LiveContext.getMelviZo().getSongList(other_uid, showId, null, 20, new WeakReference<>(songListResponseListener));
        }
    }

    /**
     * Sends only the gift rank request; the folder is rebuilt later in mShowGiftRankListener. An
     * empty show id sends nothing.
     */
    public void refreshSongFolderFromServer(String showId) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[111] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(showId, this, 17692).isSupported) {
            return;
        }
        LogUtil.i(TAG, "refreshSongFolderFromServer, showId: " + showId);
        if (!TextUtils.isEmpty(showId)) {
            LiveContext.getMelviZo().getShowGiftRank(showId, "", 0, new WeakReference<>(mShowGiftRankListener));
        }
    }

    /**
     * Null is ignored, but duplicates are not checked, so adding the same reference twice makes
     * that observer get every notification twice.
     */
    public void registerSongListChangeObserver(WeakReference<RoomStateListener> xobserver) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[96] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(xobserver, this, 17573).isSupported) {
            return;
        }
        LogUtil.i(TAG, "registerSongListChangeObserver");
        if (null != songListObservers && xobserver != null) {
            songListObservers.add(xobserver);
        }
    }

    /**
     * The map removal decides everything: an unknown id changes nothing and notifies no one, while
     * a known one is also removed from songList and reported to observers.
     */
    public void removeItem(String id) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[112] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(id, this, 17701).isSupported) {
            return;
        }
        LogUtil.i(TAG, "removeItem, id: " + id);
        SongGift song = songMap.remove(id);
        if (song != null) {
            songList.remove(song);
            notifyRemoveFolderItem(song);
        }
    }

    /**
     * An empty id counts as a failed add at once, so observers reset instead of waiting for a
     * server reply.
     */
    public void sendRequestAddSongToFolderById(String ugc_id) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[106] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(ugc_id, this, 17654).isSupported) {
            return;
        }
        LogUtil.i(TAG, "sendRequestAddSongToFolder, id: " + ugc_id);
        if (TextUtils.isEmpty(ugc_id)) {
            LogUtil.e(TAG, "sendRequestAddSongToFolder, id is null.");
            notifyAddItemFailed();
            return;
        }
        ArrayList<String> ids = new ArrayList<>();
        ids.add(ugc_id);
        sendRequestAddSongsToFolder(ids);
    }

    /**
     * Needs the live controller's current RoomInfo with a non-empty show id; otherwise observers
     * get a failure. The server reply comes back through mUpdateFolderInfoListtener.
     */
    public void sendRequestAddSongsToFolder(ArrayList<String> ids) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[107] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(ids, this, 17663).isSupported) {
            return;
        }
        LogUtil.i(TAG, "sendRequestAddSongToFolder");
        if (ids == null || ids.isEmpty()) {
            LogUtil.e(TAG, "sendRequestAddSongToFolder, ids is null or empty.");
            notifyAddItemFailed();
            return;
        }
        RoomInfo room = LiveContext.getLiveController().getRoomInfo();
        if (room != null && !TextUtils.isEmpty(room.strShowId)) {
            LiveContext.getMelviZo().addSongToList(room.strShowId, ids, new WeakReference<>(mUpdateFolderInfoListtener));
        } else {
            notifyAddItemFailed();
            LogUtil.e(TAG, "roomInfo is null or showId is null while sending RequestAddSongToFolder");
        }
    }

    public void setDownloadListener(WeakReference<LiveSongDownloadObserver> listener) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[94] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(listener, this, 17560).isSupported) {
            return;
        }
        LogUtil.i(TAG, "setDownloadListener");
        downloadListener = listener;
    }

    /**
     * Decides whether an entry is already on disk and, if so, marks it done (status 2) and stores
     * local paths in title and, when allowed, the original-vocal path in cover. Song-gift entries
     * are matched by song_mid against the download manager's song records; other entries are
     * checked by a file for the ugc vid. Returns true only when a file exists.
     */
    public boolean setIsDownloaded(SongGift info) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[102] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(info, this, 17620);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
        }
        LogUtil.i(TAG, "setIsDownloaded");
        if (info == null || info.giftInfo == null) {
            LogUtil.e(TAG, "info or songGiftInfo is null");
            return false;
        }
        if (info.isSongGift()) {
            // 点歌台的数据：数据库里有记录且伴奏文件存在，则认为已经下载
            LogUtil.i(TAG, "setIsDownloaded -> obb");
            TelsaTix.SongInfo songInfo = info.giftInfo.stSonginfo;
            if (songInfo != null) {
                String mid = songInfo.song_mid;
                ArrayList<SongDetail> list = ServiceLocator.getInstance().getService(SongDownloadManager.class).getSongInfoList();
                if (list == null || list.isEmpty()) {
                    return false;
                } else {
                    // A record with a matching mid but no file on disk does not end the search;
                    // the scan continues in case a later record with the same mid has its file.
                    for (int i = 0; i < list.size(); i++) {
                        SongDetail detail = list.get(i);
                        if (mid.equals(detail.sourceName)) {
                            info.title = ServiceLocator.getInstance().getService(SongDownloadManager.class).getFileUrl(mid, detail.titleText);
                            File file = new File(info.title);
                            if (file.exists()) {
                                LogUtil.i(TAG, "setIsDownloaded -> obb -> find in db. mark it downloaded.");
                                // 2: 下载完成
                                info.status = 2;
                                String ori_url = ServiceLocator.getInstance().getService(SongDownloadManager.class).getFileUrl(mid, detail.subtitleText);

                                // The second path is stored only when the record's flags allow the
                                // original vocal and that file exists; otherwise cover keeps its
                                // previous value.
                                if (new BitFlags(detail.shareTime).allowOriginalVocal()) {
                                    File ori_file = new File(ori_url);
                                    if (ori_file.exists()) {
                                        info.cover = ori_url;
                                        LogUtil.e(TAG, "setIsDownloaded -> obb -> obb can switch OriObb.");
                                    } else {
                                        LogUtil.e(TAG, "setIsDownloaded -> obb -> obb can switch OriObb but file is not exist.");
                                    }
                                } else {
                                    LogUtil.i(TAG, "setIsDownloaded -> obb -> obb can not switch OriObb.");
                                }
                                return true;
                            } else {
                                LogUtil.e(TAG, "setIsDownloaded -> obb -> find in db,but obb file is not exist.");
                                continue;
                            }
                        }
                    }
                }
                return false;
            } else {
                LogUtil.e(TAG, "setIsDownloaded -> obb -> stSonginfo is null");
            }
        } else {
            LogUtil.i(TAG, "setIsDownloaded -> opus");
            // 非点歌台数据判断。
            if (info.giftInfo.stShowUgcInfo != null) {
                File file;
                // The flag on the gift type picks which path is checked for existence.
                if (ScoreFlags.isNegative(info.giftInfo.type)) {
                    LogUtil.d(TAG, "setIsDownloaded -> opus -> isVideo");
                    file = new File(SongFolderDownloadManager.getAudioCachePath(info.giftInfo.stShowUgcInfo.vid));
                } else {
                    LogUtil.d(TAG, "setIsDownloaded -> opus -> isAudio");
                    file = new File(ServiceLocator.getInstance().getService(SongDownloadManager.class).getVideoPath(info.giftInfo.stShowUgcInfo.vid));
                }

                if (file.exists()) {
                    LogUtil.d(TAG, "setIsDownloaded -> opus -> mark it downloaded");
                    info.status = 2;
                    info.title = ServiceLocator.getInstance().getService(SongDownloadManager.class).getVideoPath(info.giftInfo.stShowUgcInfo.vid);
                    return true;
                }
                return false;
            } else {
                LogUtil.e(TAG, "setIsDownloaded -> opus, ugcInfo is null");
            }
        }
        // Reached when the entry has no song info or no ugc info, so it stays not downloaded.
        return false;
    }

    /**
     * Replaces the folder with netData; null leaves everything unchanged. Duplicate songIds keep
     * both objects in songList but only the last in songMap: ids [a, b, a] give a list of 3 and a
     * map of 2.
     */
    public void setNetData(ArrayList<SongGift> netData) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[104] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(netData, this, 17637).isSupported) {
            return;
        }
        LogUtil.d(TAG, "setNetData");

        if (netData != null) {
            LogUtil.d(TAG, "setNetData size = " + netData.size());

            // Both containers are cleared before the refill so they never hold entries from
            // different loads.
            songList.clear();
            songMap.clear();

            for (int i = 0; i < netData.size(); i++) {
                songMap.put(netData.get(i).songId, netData.get(i));
                songList.add(netData.get(i));
            }
            // 主播端需要通知观察者刷新歌单
            if (LiveContext.getLiveController().isLiveAnchorType()) {
                notifyAddItemSuccess(false);
            }
        }
    }

    /**
     * Matches by reference identity, so the caller must pass the same WeakReference object it
     * registered; only the first match is removed.
     */
    public void unregisterSongListChangeObserver(WeakReference<RoomStateListener> xobserver) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[97] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(xobserver, this, 17578).isSupported) {
            return;
        }
        LogUtil.i(TAG, "unregisterSongListChangeObserver");
        if (null == songListObservers || songListObservers.isEmpty() || xobserver == null) {
            LogUtil.d(TAG, "unregisterSongListChangeObserver, first judge return.");
            return;
        }
        for (int i = 0; i < songListObservers.size(); i++) {
            if (songListObservers.get(i) == xobserver) {
                songListObservers.remove(i);
                return;
            }
        }
    }

    public MelviZo.ShowGiftRankListener mShowGiftRankListener = new MelviZo.ShowGiftRankListener() {
        // A non-null response's song list is converted, merging with existing entries, and then
        // replaces the folder; a null response is only logged.
        @Override
        public void onGetRankInfo(ShowGiftRankRsp response) {
            byte[] switches8 = SwordSwitches.switches8;
            if (switches8 != null && (switches8[59] >> 3 & 1) > 0
                    && SwordProxy.proxyOneArg(response, this, 17276).isSupported) {
                return;
            }
            if (response != null) {
                LogUtil.i(TAG, "mShowGiftRankListener, onGetRankInfo.");
                ArrayList<SongGift> alData = LiveSongDownloader.getInstance().convertNetData(response.vctSonglist);
                LiveSongDownloader.this.setNetData(alData);
            } else {
                LogUtil.e(TAG, "mShowGiftRankListener, omg rsp is null.");
            }
        }

        @Override
        public void sendErrorMessage(String errMsg) {
            byte[] switches8 = SwordSwitches.switches8;
            if (switches8 != null && (switches8[58] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(errMsg, this, 17271).isSupported) {
                return;
            }
            LogUtil.e(TAG, "mShowGiftRankListener -> sendErrorMessage");
            ToastUtils.showFirstNonEmpty(errMsg,
                    GlobalRuntime.getResources3().getString(R.string.operate_failed_please_retry)
            );
        }
    };

    /**
     * 添加到文件夹后的回调监听函数。
     */
    public MelviZo.SongListListener mUpdateFolderInfoListtener = new MelviZo.SongListListener() {
        // Removal and play-state replies are only logged here; removal from the local folder
        // happens through removeItem.
        @Override
        public void onDelSongFromList(DoDelSongFromListRsp result, ArrayList<String> ids) {
            byte[] switches8 = SwordSwitches.switches8;
            if (switches8 != null && (switches8[63] >> 4 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{result, ids}, this, 17309).isSupported) {
                return;
            }
            LogUtil.i(TAG, "onDelSongFromFolder");
            if (result != null) {
                LogUtil.d(TAG, "onDelSongFromFolder, showId: " + result.strShowid);
            }
        }

        @Override
        public void onPlayCurSong(DoPlayCurSongRsp result) {
            byte[] switches8 = SwordSwitches.switches8;
            if (switches8 != null && (switches8[64] >> 0 & 1) > 0
                    && SwordProxy.proxyOneArg(result, this, 17313).isSupported) {
                return;
            }
            LogUtil.i(TAG, "onUpdatePlayingState");
            if (result != null) {
                LogUtil.d(TAG, "onUpdatePlayingState, showId: " + result.strShowid);
            }
        }

        // Order matters: observers are notified first, the cover of the song just added is kept,
        // and then a refresh is sent for the current room. The refresh goes out before the
        // response is checked, so a null response or a mismatched show id is only logged and does
        // not block it.
        @Override
        public void onAddSongToList(DoAddSongToListRsp result) {
            byte[] switches8 = SwordSwitches.switches8;
            if (switches8 != null && (switches8[62] >> 6 & 1) > 0
                    && SwordProxy.proxyOneArg(result, this, 17303).isSupported) {
                return;
            }
            LogUtil.i(TAG, "mUpdateFolderInfoListtener->onAddSongToFolder success");
            // 通知前端，广播说已经添加成功了
            notifyAddItemSuccess(true);
            // 记录本次添加成功的歌曲封面
            lastCoverPath = coverPath;
            RoomInfo room = LiveContext.getLiveController().getRoomInfo();
            if (room != null && !TextUtils.isEmpty(room.strShowId)) {
                refreshSongFolderFromServer(room.strShowId);
            } else {
                LogUtil.e(TAG, "mUpdateFolderInfoListener->onAddSongToFolder room: " + room);
            }
            if (result == null || TextUtils.isEmpty(result.strShowId)) {
                LogUtil.e(TAG, "mUpdateFolderInfoListener->onAddSongToFolder rsp or rsp.showId is null.");
                return;
            }
            if (room != null && !result.strShowId.equals(room.strShowId)) {
                LogUtil.e(TAG, "mUpdateFolderInfoListener->onAddSongToFolder rsp.ShowId not equals with LiveController.RoomInfo, rsp.showId: " + result.strShowId + ", room.showId: " + room.strShowId);
            }
        }

        // Shows the error toast and resets observers through notifyAddItemFailed, matching how a
        // rejected add is reported.
        @Override
        public void sendErrorMessage(String errMsg) {
            byte[] switches8 = SwordSwitches.switches8;
            if (switches8 != null && (switches8[64] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(errMsg, this, 17317).isSupported) {
                return;
            }
            LogUtil.i(TAG, "sendErrorMessage, msg: " + errMsg);
            ToastUtils.showFirstNonEmpty(errMsg,
                    GlobalRuntime.getResources3().getString(R.string.live_song_folder_operate_error_default_tip)
            );
            notifyAddItemFailed();
        }
    };

    /**
     * Progress throttle used only for downloads that have no entry in songMap and so no per-entry
     * ratio; all such downloads share it, and an error or finish sets it back to 0.
     */
    public float downloadProgress = 0.0f;  // 记录上次的进度，避免过度频繁更新进度
    /**
     * Registered with SongFolderDownloadManager in getInstance; each callback updates the matching
     * entry in songMap before passing the event to downloadListener.
     */
    public LiveSongDownloadObserver mDownloadProgressListener = new LiveSongDownloadObserver() {
        @Override
        public void onError(String strid) {
            byte[] switches8 = SwordSwitches.switches8;
            if (switches8 != null && (switches8[68] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(strid, this, 17348).isSupported) {
                return;
            }
            LogUtil.i(TAG, "mDownloadProgressListener -> nError, strid: " + strid);
            downloadProgress = 0;
            final SongGift info = songMap.get(strid);
            if (info != null) {
                // 3: 下载失败
                info.status = 3;
                if (downloadListener != null) {
                    LiveSongDownloadObserver _caller = downloadListener.get();
                    if (_caller != null) {
                        _caller.onError(strid);
                    }
                }
            }
        }

        // The entry always stores the latest progress, but it is forwarded only when it exceeds
        // the last forwarded value (ratio) by more than 0.01. With a ratio of 0.30, progress 0.305
        // is held back and 0.32 is sent and becomes the new ratio. A lower value is never
        // forwarded until it passes the ratio again.
        @Override
        public void onDownloadProgress(String strId, String strMID, final float progress) {
            byte[] switches8 = SwordSwitches.switches8;
            if (switches8 != null && (switches8[66] >> 2 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{strId, strMID, progress}, this, 17331).isSupported) {
                return;
            }
            SongGift info = songMap.get(strId);
            if (info != null) {
                info.progress = progress;
                if (downloadListener != null) {
                    final LiveSongDownloadObserver _caller = downloadListener.get();
                    if (_caller != null
                            && info.progress - info.ratio > 0.01F) {
                        info.ratio = info.progress;
                        _caller.onDownloadProgress(strId, strMID, progress);
                    }
                }
            } else {
                // Downloads outside the folder are forwarded only with a non-empty mid, throttled
                // by the shared downloadProgress.
                if (!TextUtils.isEmpty(strMID) && downloadListener != null) {
                    LiveSongDownloadObserver _caller = downloadListener.get();
                    if (_caller != null) {
                        if (progress - downloadProgress > 0.01F) {
                            downloadProgress = progress;
                            _caller.onDownloadProgress(strId, strMID, progress);
                        }
                    }
                }
            }
        }

        // For a folder entry, marks it done, stores the first path in title and, when there is a
        // second path and the chorus mask allows the original vocal, that second path in cover.
        // The event is forwarded either way; downloads outside the folder are forwarded only with
        // a non-empty mid.
        @Override
        public void onDownloadFinished(String strid, final String strMID, String[] strPath, ChorusSongInfo chorusInfo) {
            byte[] switches8 = SwordSwitches.switches8;
            if (switches8 != null && (switches8[67] >> 2 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{strid, strMID, strPath, chorusInfo}, this, 17339).isSupported) {
                return;
            }
            LogUtil.i(TAG, "mDownloadProgressListener -> onDownloadFinish, strid: " + strid);
            final SongGift info = songMap.get(strid);
            downloadProgress = 0.0f;
            if (info != null) {
                // 2: 下载完成
                info.status = 2;

                if (info.giftInfo != null && strPath != null && strPath.length > 0) {
                    info.title = strPath[0];
                    if (strPath.length > 1) {
                        LogUtil.d(TAG, "onDownloadFinish: obbligatoPath.length > 1, strid: " + strid);
                        // 可以切换原唱时，将第二个路径保存在cover中
                        if (chorusInfo != null && new BitFlags(chorusInfo.songMask).allowOriginalVocal()) {
                            info.cover = strPath[1];
                        } else {
                            LogUtil.d(TAG, "onDownloadFinish: obbligatoPath.length > 1, strid: " + strid);
                        }
                    }
                }
                if (downloadListener != null) {
                    final LiveSongDownloadObserver _caller = downloadListener.get();
                    if (_caller != null) {
                        _caller.onDownloadFinished(strid, strMID, strPath, chorusInfo);
                    }
                }
            } else if (!TextUtils.isEmpty(strMID) && downloadListener != null) {
                LiveSongDownloadObserver _caller = downloadListener.get();
                if (_caller != null) {
                    _caller.onDownloadFinished(strid, strMID, strPath, chorusInfo);
                }
            }
        }
    };

    public SongCacheChecker songCheckListener = new SongCacheChecker() {

        // Checks only whether the mid is in the folder, not whether a file exists on disk.
        @Override
        public boolean hasLocalFile(String mid) {
            byte[] switches8 = SwordSwitches.switches8;
            if (switches8 != null && (switches8[73] >> 7 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(mid, this, 17392);
                if (proxyResult.isSupported) {
                    return (boolean) proxyResult.result;
                }
            }
            LogUtil.i(TAG, "hasObb, mid: " + mid);
            return LiveSongDownloader.this.hasId(mid);
        }

        // Same folder membership check as hasLocalFile, applied to an opus id.
        @Override
        public boolean isDownloaded(String ugcId) {
            byte[] switches8 = SwordSwitches.switches8;
            if (switches8 != null && (switches8[75] >> 1 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(ugcId, this, 17402);
                if (proxyResult.isSupported) {
                    return (boolean) proxyResult.result;
                }
            }
            LogUtil.i(TAG, "hasUgc, ugcId: " + ugcId);
            return LiveSongDownloader.this.hasId(ugcId);
        }

        // Returns true once an add request has been sent; the actual result arrives later in
        // mUpdateFolderInfoListtener. A folder of 15 or more entries, a missing mid or a mid
        // already in the folder is rejected with notifyAddItemFailed and false. The cover is taken
        // from the album mid first, then the singer photo, then the cover URL, else null.
        @Override
        public boolean canPlaySong(SongInfo info) {
            byte[] switches8 = SwordSwitches.switches8;
            if (switches8 != null && (switches8[73] >> 3 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(info, this, 17388);
                if (proxyResult.isSupported) {
                    return (boolean) proxyResult.result;
                }
            }
            LogUtil.i(TAG, "addObb");
            String msg = "";
            // The cap counts entries already loaded: 14 entries still allow a request, and 15 show
            // the too-long toast.
            if (songList.size() >= 15) {
                msg = GlobalRuntime.getResources3().getString(R.string.live_song_folder_list_too_long_tip);
                ToastUtils.showShort(msg);
            } else {
                if (info == null || TextUtils.isEmpty(info.strPriviNixMid)) {
                    msg = "cannot add obb, cause obb is null or mid is null.";
                    LogUtil.e(TAG, msg);
                } else if (hasLocalFile(info.strPriviNixMid)) {
                    msg = "OMG! obb alread exist in list.";
                    LogUtil.e(TAG, msg);
                } else {
                    if (!TextUtils.isEmpty(info.strAlbumMid)) {
                        coverPath = URLUtil2.getSmallCoverUrl(info.strAlbumMid);
                    } else if (!TextUtils.isEmpty(info.strSingerMid)) {
                        coverPath = URLUtil2.getPhotoUrl(info.strSingerMid, 150);
                    } else if (!TextUtils.isEmpty(info.strCoverUrl)) {
                        coverPath = URLUtil2.getThumbnailUrl(info.strCoverUrl);
                    } else {
                        coverPath = null;
                    }
                    sendRequestAddSongToFolderById(info.strPriviNixMid);
                    // The song info is handed to the download manager only when the request has
                    // actually been sent.
                    ServiceLocator.getInstance().getService(SongDownloadManager.class).updateSongInfo(info);
                    return true;
                }
            }
            notifyAddItemFailed();
            return false;
        }

        // Applies the same rules as canPlaySong to an opus: the 15-entry cap, a non-empty opusId
        // and no duplicate in the folder. The opus cover URL is used directly and the download
        // manager is not updated.
        @Override
        public boolean canPlayOpus(OpusInfoCacheData cache) {
            byte[] switches8 = SwordSwitches.switches8;
            if (switches8 != null && (switches8[74] >> 3 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(cache, this, 17396);
                if (proxyResult.isSupported) {
                    return (boolean) proxyResult.result;
                }
            }
            LogUtil.i(TAG, "addUgc");
            String msg = "";
            if (songList.size() >= 15) {
                msg = GlobalRuntime.getResources3().getString(R.string.live_song_folder_list_too_long_tip);
                ToastUtils.showShort(msg);
            } else {
                if (cache == null || TextUtils.isEmpty(cache.opusId)) {
                    msg = "cannot add ugc, cause cache is null or opusId is null.";
                    LogUtil.e(TAG, msg);
                } else if (isDownloaded(cache.opusId)) {
                    msg = "OMG! ugc alread exist in list.";
                    LogUtil.e(TAG, msg);
                } else {
                    coverPath = cache.opusCoverUrl;
                    sendRequestAddSongToFolderById(cache.opusId);
                    return true;
                }
            }
            notifyAddItemFailed();
            return false;
        }
    };

    public ProtobufResponseHandler<PayForSingingOuterClass.GetSonglistRsp> songListResponseListener = new ProtobufResponseHandler<PayForSingingOuterClass.GetSonglistRsp>() {
        // Clears serverSongList first, so an empty response leaves it empty and firstLoad
        // unchanged; each song is converted and appended in response order.
        @Override
        public boolean onResponse(Request request, PayForSingingOuterClass.GetSonglistRsp response) {
            byte[] switches8 = SwordSwitches.switches8;
            if (switches8 != null && (switches8[60] >> 4 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{request, response}, this, 17285);
                if (proxyResult.isSupported) {
                    return (boolean) proxyResult.result;
                }
            }
            LiveSongDownloader.getInstance().serverSongList.clear();
            for (PayForSinging.SingInfo singInfo : response.getSongsList()) {
                firstLoad = false;
                LiveSongDownloader.getInstance()
                        .serverSongList.add(SongGift.fromSingInfo(singInfo));
            }
            return false;
        }
    };
}
