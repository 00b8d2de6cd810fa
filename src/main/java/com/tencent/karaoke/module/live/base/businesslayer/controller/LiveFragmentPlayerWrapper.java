/*
 * Keeps a live room's song player panel in step with the room's current song. Song state comes in
 * two ways: getCurSong responses handled by curSongListener, and playlist IM messages of type 5
 * handled by onImMessages. Each path builds an ImSongInfo and passes it to updatePlayState
 * together with the previous one from the play state manager, then stores the new one.
 * updatePlayState notifies listeners, posts the info to AVLyricControl and sets the player's song
 * and layout state. The player is built lazily on the IO thread by ensurePlayer, and lyric ticks,
 * throttled to one every 2 seconds, feed the playback position back to it; attach registers the
 * tick listener and onDetach removes it.
 */
package com.tencent.karaoke.module.live.base.businesslayer.controller;

import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.LiveContext;
import com.tencent.karaoke.common.live.StartLiveParam;
import com.tencent.karaoke.module.live.business.MelviZo;
import com.tencent.karaoke.module.live.business.LiveSongDownloader;
import com.tencent.karaoke.module.live.lyirc.AVLyricControl;
import com.tencent.karaoke.module.live.service.im.MivaRiaService;
import com.tencent.karaoke.module.live.ui.LiveFragmentAudiencePlayer;
import com.tencent.karaoke.module.live.ui.LiveSongFolderAdapter;
import com.tencent.karaoke.module.live.ui.LyricControlListener;
import com.tencent.karaoke.util.StringUtils;
import com.tencent.lyric.widget.LyricViewController;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.belrinor.singpal.R;

import live.controller.BaseController;
import app.mivaria.MivaRiaMessage;
import util.number.NumberParseUtils;
import live.room.message.RoomMessageBase;
import com.tencent.base.Global;
import lyric3.ImSongInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import ralvibex.DoAddSongToListRsp;
import ralvibex.DoDelSongFromListRsp;
import ralvibex.DoGetCurSongRsp;
import ralvibex.DoPlayCurSongRsp;
import ralvibex.RoomInfo;
import ralvibex.RoomUserInfo;

public class LiveFragmentPlayerWrapper extends BaseController {
    private static final String TAG = "LiveFragmentPlayerItfWrapper";

    // 点歌播放器
    private LyricControlListener mLiveFragmentPlayer = null;

    /**
     * Cached flag: setLyricFlag stores it even while no player exists, and initPlayer reapplies it
     * once the player is built, so a flag set early is not lost.
     */
    private int                  mLyricFlag              = 1;  // 歌词flag
    /**
     * Notified on every updatePlayState call, even after the live has ended. Copy-on-write allows
     * a listener to be added, or the list cleared, while a notification loop is running.
     */
    private final CopyOnWriteArrayList<LiveSongFolderAdapter.ImMsgListener> mPlayStateListener
            = new CopyOnWriteArrayList<>();
    // 歌曲/歌词更新是否在等待
    private boolean mIsGetCurSongNeedWait    = false;

    // 歌词实时监听
    private final LyricViewController.h_2 lyricTickListener = this::onLyricTick;
    /**
     * The weak reference wraps a listener that the field above holds strongly, so it stays valid
     * while this controller lives. attach registers this same reference object and onDetach
     * removes it.
     */
    private final WeakReference<LyricViewController.h_2> lyricTickListenerRef = new WeakReference<>(lyricTickListener);

    // 当前播放歌曲
    private ImSongInfo currentSongInfo = null;
    // 记录歌词同步时间，防止过于频繁的同步
    private long lastLyricTickTime = 0L;

    // 主播获取当前歌曲监听
    private final MelviZo.CurSongListener anchorCurSongListener = new MelviZo.CurSongListener() {
        // Used by onShowPanel once the live has ended: if the server still reports a current song,
        // an updatePlayState request with state 3 and the response's timestamps is sent for it
        // (the video timestamp fills two arguments), and the result only goes to
        // playlistListener's logs.
        @Override
        public void onGetCurSong(DoGetCurSongRsp rsp) {
            if (rsp == null) {
                return;
            }
            LogUtil.i(TAG, "anchor setCurrentSongInfo curSong: " + rsp.strSongid + " state: " + rsp.state + " num: " + rsp.uSongListNum + " singId: " + rsp.strSingID);
            RoomInfo roomInfo = getLiveDataManager().getRoomInfo();
            if (roomInfo == null) {
                return;
            }
            if (!StringUtils.isEmpty(rsp.strSongid)) {
                LogUtil.i(TAG, "mAnchorGetCurSongListener need end song: " + rsp.strSongname);
                LiveContext.getMelviZo().updatePlayState(roomInfo.strShowId, roomInfo.strRoomId, rsp.strSongid,
                        3, rsp.banzoutimestamp, rsp.videotimetamp, rsp.videotimetamp,
                        rsp.strSingID, 0, false, new WeakReference<>(playlistListener));
            }
        }

        @Override
        public void sendErrorMessage(String errMsg) {
            LogUtil.i(TAG, "anchor mGetCurSongListener sendErrorMessage: " + errMsg);
        }
    };

    /**
     * Only logs results; the delete and add callbacks do nothing. It is handed out as a weak
     * reference, and holding it in a field keeps it reachable until the response arrives.
     */
    private final MelviZo.SongListListener playlistListener = new MelviZo.SongListListener() {
        @Override
        public void onPlayCurSong(DoPlayCurSongRsp rsp) {
            LogUtil.i(TAG, "onUpdatePlayingState: " + (rsp == null ? "" : rsp.strShowid));
        }

        @Override
        public void onDelSongFromList(DoDelSongFromListRsp rsp, ArrayList<String> arrayList) { }

        @Override
        public void onAddSongToList(DoAddSongToListRsp rsp) { }

        @Override
        public void sendErrorMessage(String errMsg) {
            LogUtil.i(TAG, "onUpdatePlayingState sendErrorMessage: " + errMsg);
        }
    };


    // 获取歌曲信息监听
    private final MelviZo.CurSongListener curSongListener = new MelviZo.CurSongListener() {
        // Reached from onShowPanel while the live runs, and from updatePlayState when the list is
        // empty and lyrics are shown. The result goes through the same updatePlayState path as IM
        // messages.
        @Override
        public void onGetCurSong(DoGetCurSongRsp rsp) {
            LogUtil.d(TAG, "setCurrentSongInfo -> state: " + rsp.state + "  song num:" + rsp.uSongListNum + " curSOngId: " + rsp.strSongid);
            // A count of 0 or less marks the list empty; the same flag switches on the song
            // downloader's auto refresh.
            mIsSongListEmpty = rsp.uSongListNum > 0 ? false : true;
            LiveSongDownloader.getInstance().autoRefresh = mIsSongListEmpty;
            int state = rsp.state;
            ImSongInfo newSongInfo = new ImSongInfo();
            String songId = newSongInfo.songId = rsp.strSongid;
            newSongInfo.state = state;
            newSongInfo.songName = rsp.strSongname;
            newSongInfo.singerName = rsp.strSingerName;
            newSongInfo.supportInfo = rsp.strSupportInfo; // 点赞信息
            newSongInfo.mid = rsp.strMid;
            newSongInfo.songType = rsp.songtype;
            newSongInfo.cover = rsp.cover;
            newSongInfo.albumMid = rsp.album_mid;
            newSongInfo.videoTimestamp = rsp.videotimetamp;
            newSongInfo.flowTimestamp = rsp.banzoutimestamp;
            newSongInfo.version = rsp.strVersion;
            newSongInfo.isSegment = rsp.is_segment ? "1" : "0";
            newSongInfo.segmentStart = rsp.segment_start;
            newSongInfo.segmentEnd = rsp.segment_end;
            newSongInfo.singId = rsp.strSingID;
            newSongInfo.playInterval = rsp.iPlayInternal;
            // state为0且列表有歌时,设为待唱
            if (state == 0 && rsp.uSongListNum > 0) {
                // Example: state 0 with uSongListNum 2 becomes state 4, which convertSongState
                // maps to player state 3. With 0 songs the state stays 0, which maps to 4, and
                // mIsSongListEmpty is true.
                newSongInfo.state = 4;
            }
            // Runs before updatePlayState, so the "song finished" notice for the song playing on
            // entry is posted as soon as a different song is reported.
            checkEnterSongId(songId);

            // The old info is read before the new one is stored, so listeners receive both the
            // previous and the new song.
            updatePlayState(newSongInfo, LiveContext.getLiveController().getPlayStateManager().getCurSongInfo());
            LiveContext.getLiveController().getPlayStateManager().setCurSongInfo(newSongInfo);
        }

        @Override
        public void sendErrorMessage(String errMsg) {
            LogUtil.i(TAG, "mGetCurSongListener sendErrorMessage: " + errMsg);
        }
    };

    /**
     * 把歌词进度同步到播放器
     */
    private void onAnchorLyricTick(int currentTime) {
        // Looks up the wrapper registered with the live controller instead of using this one, and
        // does nothing when none is registered. The total passed to the player is this instance's
        // playInterval.
        LiveFragmentPlayerWrapper liveFragmentPlayerWrapper = LiveContext.getLiveController().getController(LiveFragmentPlayerWrapper.class);
        if (liveFragmentPlayerWrapper == null) {
            return;
        }
        if (currentSongInfo != null) {
            liveFragmentPlayerWrapper.setPlayerPosition(currentTime, currentSongInfo.playInterval);
        }
    }

    /**
     * 初始化播放器
     */
    private void initPlayer(StartLiveParam startLiveParams, boolean isShowPayTips) {
        // Runs inside the IO task posted by ensurePlayer.
        ViewGroup pageMain = getPageMain();
        if (pageMain == null) {
            LogUtil.e(TAG, "initLiveFragmentPlayer() >>> pageMain is null");
            return;
        }

        // In mode 666 no audience player is built here, so the player may stay null and only the
        // cached lyric flag is kept.
        if (666 != startLiveParams.mMode) {
            // Any earlier player's animation is stopped before its reference is replaced.
            if (mLiveFragmentPlayer != null) {
                mLiveFragmentPlayer.stopLayerAnimation();
            }
            Fragment fragment = getFragment();
            mLiveFragmentPlayer = new LiveFragmentAudiencePlayer(pageMain, fragment == null ? null : fragment.getActivity());
            if (isShowPayTips) {
                ((LiveFragmentAudiencePlayer) mLiveFragmentPlayer).startPayToSingTips();
            }
            ((LiveFragmentAudiencePlayer) mLiveFragmentPlayer).setPlayerState(3);
        }
        // The lyric controller comes from getLiveController2, while the rest of this class looks
        // controllers up through LiveContext.
        if (mLiveFragmentPlayer != null) {
            // 设置歌词ITF
            mLiveFragmentPlayer.setLyricController2(getLiveController2().getController(AVLyricControl.class));
        }
        // Re-applies the cached flag to the new player; with no player, setLyricFlag only stores
        // it again.
        setLyricFlag(mLyricFlag);
    }

    /**
     * Does nothing until the player exists, so ticks that arrive before the async build are
     * dropped.
     */
    public void setPlayerPosition(int currentTime, int totalTime) {
        if (mLiveFragmentPlayer != null) {
            mLiveFragmentPlayer.onRangeChanged(currentTime, totalTime);
        }
    }


    public void updatePlayListMode(boolean isEmptyMode) {
        // The downloader flag is set even after the live has ended; only the player update below
        // is skipped.
        LiveSongDownloader.getInstance().autoRefresh = isEmptyMode;

        if (isLiveEnded()) { // End
            return;
        }
        mIsSongListEmpty = isEmptyMode;
        LogUtil.d(TAG, "updatePlayList -> " + isEmptyMode);
        ensurePlayer(false);
        // Empty mode uses layout 4, otherwise 3.
        setPlayerLayout(isEmptyMode ? 4 : 3);
    }

    public void updatePlayState(ImSongInfo newSongInfo, ImSongInfo oldSongInfo) {
        // Listeners are told first, even when the live has ended or newSongInfo is null.
        notifyPlayStateListeners(newSongInfo, oldSongInfo);
        if (isLiveEnded()) { // End
            return;
        }
        if (newSongInfo != null) {
            LogUtil.i(TAG, "updatePlayState state = " + newSongInfo.state + ", " + newSongInfo.songId);
            AVLyricControl avLyricControl = LiveContext.getLiveController().getController(AVLyricControl.class);
            if (avLyricControl != null) {
                avLyricControl.postPlayInfo(newSongInfo);
            }
            // The lookup resolves the registered wrapper, so the song info, player creation and
            // layout below go to that instance, while currentSongInfo and the wait flag belong to
            // this one.
            LiveFragmentPlayerWrapper liveFragmentPlayerWrapper = LiveContext.getLiveController().getController(LiveFragmentPlayerWrapper.class);
            if (liveFragmentPlayerWrapper != null) {
                liveFragmentPlayerWrapper.setPlayerSongInfo(newSongInfo);
            }
            currentSongInfo = newSongInfo;
            if (liveFragmentPlayerWrapper != null) {
                liveFragmentPlayerWrapper.ensurePlayer(false);
            }
            int playerState = convertSongState(newSongInfo.state);
            // With an empty list and lyrics shown, the current song is fetched from the server and
            // the method returns without changing layout. The response re-enters here through
            // curSongListener with the wait flag already true, so it falls through to layout 4 and
            // clears the flag: one fetch per empty state, not a loop.
            if (mIsSongListEmpty) {
                LogUtil.d(TAG, "updatePlayState -> empty.");
                RoomInfo roomInfo = getLiveDataManager().getRoomInfo();
                AVLyricControl lyricControl = getLiveController2().getController(AVLyricControl.class);
                if (lyricControl != null && lyricControl.isShowLyric() && roomInfo != null && !mIsGetCurSongNeedWait) {
                    mIsGetCurSongNeedWait = true;
                    LiveContext.getMelviZo().getCurSong(roomInfo.strShowId, roomInfo.strRoomId, new WeakReference<>(curSongListener));
                    return;
                }
                playerState = 4;
            }
            // Cleared on every path that did not start a fetch, so the next empty state may fetch
            // again.
            mIsGetCurSongNeedWait = false;
            if (liveFragmentPlayerWrapper != null) {
                liveFragmentPlayerWrapper.setPlayerLayout(playerState);
            }
        }
    }

    @Override
    public void attach(boolean isFirstAttachToFragment, WeakReference<KtvBaseFragment> fragmentHolder, WeakReference<ViewGroup> pageMain) {
        // Per-attachment state is reset before the player is built, with the pay tips shown on
        // this first build.
        super.attach(isFirstAttachToFragment, fragmentHolder, pageMain);
        lastLyricTickTime = 0L;
        currentSongInfo = null;
        mIsSongListEmpty = true;
        mIsGetCurSongNeedWait = false;
        ensurePlayer(true);

        // The tick listener is registered only while the live runs; onDetach removes it under the
        // same condition.
        if (!isLiveEnded()) {
            AVLyricControl avLyricControl = LiveContext.getLiveController().getController(AVLyricControl.class);
            LyricViewController nullableLyricController = avLyricControl != null ? avLyricControl.getNullableLyricController() : null;
            if (nullableLyricController != null) {
                nullableLyricController.e(lyricTickListenerRef);
            }
            if (avLyricControl != null) {
                avLyricControl.setShowLyric(LiveContext.getLiveController().shouldShowLyric());
            }
        }
    }

    /**
     * 仅用于设置歌曲的状态和歌曲信息，用于播放器那边显示
     *
     * (区别于updatePlayState)
     */
    public void setPlayerSongInfo(ImSongInfo songInfo) {
        // No-op without a player; unlike updatePlayState it changes neither layout nor listeners.
        if (mLiveFragmentPlayer == null) {
            return;
        }
        mLiveFragmentPlayer.onPlayerEvent(songInfo);
    }

    private void checkEnterSongId(String songId) {
        // Without a start param there is no entry song to compare against.
        if (getLiveDataManager().getStartParam() == null) {
            return;
        }
        String enterSongId = getLiveDataManager().getStartParam().mCurEnterSongId;
        String mCurEnterSongName = getLiveDataManager().getStartParam().mCurEnterSongName;
        LogUtil.d(TAG, "checkEnterSongId enterSongId = " + enterSongId + " curSongId =" + songId);
        // 当前歌曲已不是进房时的歌曲，发送"演唱完毕"消息
        if (!StringUtils.isEmpty(enterSongId) && !enterSongId.equals(songId)) {
            // Clearing both values makes the notice fire only once: later checks find an empty
            // entry id. The name was read above, before it is cleared here, for use in the
            // message.
            getLiveDataManager().getStartParam().mCurEnterSongId = null;
            getLiveDataManager().getStartParam().mCurEnterSongName = null;

            // The notice is attributed to a locally built system user whose nick comes from a
            // string resource.
            RoomUserInfo sponsor = new RoomUserInfo();
            sponsor.uid = 1000000L;
            sponsor.nick = Global.getContext().getString(R.string.live_system_notice);
            sponsor.lRight = 0x100;

            RoomMessageBase roomMessageBase = new MivaRiaMessage();
            roomMessageBase.setActUser(sponsor);
            roomMessageBase.setType(7);
            String content = String.format(Global.getResources().getString(R.string.party_live_song_finish), mCurEnterSongName);
            roomMessageBase.setText(content);
            List<RoomMessageBase> itemList = new ArrayList<>();
            itemList.add(roomMessageBase);

            // The same one-item list goes to the public screen and to the IM service, then the
            // screen is refreshed.
            LiveContext.getLiveController().getController(LivePublicScreenController.class).addChats(itemList, false);
            LiveContext.getLiveController().getController(MivaRiaService.class).dispatchChatMessages(itemList);
            LiveContext.getHelper().screenManager.refresh();
        }
    }

    /**
     * Only closes the player's menu; the player object is kept.
     */
    public void resetPlayer() {
        if (mLiveFragmentPlayer != null) {
            mLiveFragmentPlayer.closeMenu2();
        }
    }

    /**
     * Dropping the reference lets the next ensurePlayer call build a new player.
     */
    public void destroyPlayer() {
        if (mLiveFragmentPlayer != null) {
            mLiveFragmentPlayer.stopLayerAnimation();
            mLiveFragmentPlayer = null;
        }
    }

    /**
     * Null before the async build finishes, after destroyPlayer, or in the mode where initPlayer
     * builds none.
     */
    @Nullable
    public LyricControlListener getPlayer() {
        return mLiveFragmentPlayer;
    }

    /**
     *
     * @param showPayTips 是否展示付费学唱提示
     */
    public void ensurePlayer(boolean showPayTips) {
        // Returns early when a player already exists, so repeated calls from updatePlayState cost
        // nothing.
        if (mLiveFragmentPlayer != null) {
            LogUtil.e(TAG, "initLiveFragmentPlayer() >>> mLiveFragmentPlayer IS NULL");
            return;
        }

        // The start param is read now and captured by the posted task.
        StartLiveParam mEnterData = getLiveDataManager().getStartParam();
        if (mEnterData == null) {
            LogUtil.e(TAG, "initLiveFragmentPlayer() >>> mEnterData is null!");
            return;
        }
        LogUtil.e(TAG, "initLiveFragmentPlayer() >>> ");
        // The player is built asynchronously, so getPlayer() may still return null right after
        // this call. A second call before the post runs finds the player already built.
        postToIo(() -> {
            // Checked again inside the task, because several posts may be queued before the first
            // one builds the player.
            if (mLiveFragmentPlayer == null) {
                initPlayer(mEnterData, showPayTips);
            }
        });
    }

    private void notifyPlayStateListeners(ImSongInfo newSongInfo, ImSongInfo oldSongInfo) {
        for (LiveSongFolderAdapter.ImMsgListener imMsgListener : mPlayStateListener) {
            imMsgListener.updatePlayState(newSongInfo, oldSongInfo);
        }
    }

    public void setLyricFlag(int type) {
        mLyricFlag = type;
        if (mLiveFragmentPlayer == null) {
            LogUtil.w(TAG, "notifyPlayerLyricFlag() >>> mLiveFragmentPlayer IS NULL! HAS CACHE mLyricFlag:" + mLyricFlag);
            return;
        }
        LogUtil.d(TAG, "notifyPlayerLyricFlag() >>> lyricFlag:" + type);
        mLiveFragmentPlayer.setLyricFlag2(type);
    }

    @Override
    public void onShowPanel() {
        // Each time the panel is shown the current song is fetched again: while live the result
        // updates the player, after the end it goes to anchorCurSongListener.
        super.onShowPanel();
        RoomInfo roomInfo = getLiveDataManager().getRoomInfo();
        if (roomInfo == null) {
            return;
        }
        if (!isLiveEnded()) {
            LiveContext.getMelviZo().getCurSong(roomInfo.strShowId, roomInfo.strRoomId, new WeakReference<>(curSongListener));
        } else {
            LiveContext.getMelviZo().getCurSong(roomInfo.strShowId, roomInfo.strRoomId, new WeakReference<>(anchorCurSongListener));
        }
    }

    @Override
    public void onHidePanel() {
        super.onHidePanel();
        // Drops the subscription to message type 5, the playlist type that onImMessages handles,
        // only when the panel is no longer visible.
        if (!isVisible()) {
            List<Integer> imMsgList = new ArrayList<>();
            imMsgList.add(5);
            unsubscribeIm(imMsgList);
        }
    }

    public void resetLiveLayout() {
        // Only the audience player supports opening the playlist.
        if (mLiveFragmentPlayer instanceof LiveFragmentAudiencePlayer) {
            ((LiveFragmentAudiencePlayer) mLiveFragmentPlayer).checkLoginThenOpenPlaylist();
        }
    }

    public void addPlayStateListener(LiveSongFolderAdapter.ImMsgListener listener) {
        // Passing null clears every listener. There is no duplicate check, so a listener added
        // twice is notified twice.
        if (listener == null) {
            mPlayStateListener.clear();
        } else {
            mPlayStateListener.add(listener);
        }
    }


    @Override
    public void onImMessages(List<MivaRiaMessage> events) {
        if (events == null || events.isEmpty()) {
            return;
        }
        // 只处理最新的一挑
        ImSongInfo newSongInfo = new ImSongInfo();
        // State -1 marks that no song update was accepted in this batch; playListMode uses -1 the
        // same way.
        newSongInfo.state = -1;
        int playListMode = -1;
        for (int i = 0; i < events.size(); i++) {
            MivaRiaMessage event = events.get(i);
            // Only type 5 messages are handled; everything else in the batch is ignored.
            if (event == null || event.getType() != 5) {
                continue;
            }

            LogUtil.d(TAG, "receive playlist message" + event.getSubType());
            if (event.getSubType() == 4
                    || event.getSubType() == 5) {
                // If several mode messages arrive in one batch, the last one wins; subtype 5 means
                // empty mode.
                playListMode = event.getSubType();
            } else if (event.getSubType() == 9) {
                // 子类型9不处理
            } else if (event.getSubType() == 1
                    || event.getSubType() == 2
                    || event.getSubType() == 3
                    || event.getSubType() == 6
                    || event.getSubType() == 7
                    || event.getSubType() == 8) {
                Map<String, String> mapExt = event.getMapExt();
                if (mapExt == null) {
                    // A missing ext map becomes an empty one, so every lookup yields null and the
                    // parsers fall back to their defaults.
                    mapExt = new HashMap<>();
                }
                // Subtype 7 without a sing id turns off the downloader's auto refresh; with one,
                // it clears firstLoad.
                if (event.getSubType() == 7) {
                    if (StringUtils.isEmpty(mapExt.get("singid"))) {
                        LiveSongDownloader.getInstance().autoRefresh = false;
                    } else {
                        LiveSongDownloader.getInstance().firstLoad = false;
                    }
                }
                // A missing or unparsable reqTimeStamp gives -1, which is rejected whenever the
                // stored song's timestamp is -1 or higher.
                long lReqTimeStamp = NumberParseUtils.INSTANCE.parseLongOrDefault(mapExt.get("reqTimeStamp"), -1);
                ImSongInfo curSongInfo = LiveContext.getLiveController().getPlayStateManager().getCurSongInfo();
                // A message is accepted only if it is newer than both the stored song and any
                // message already accepted in this batch. Example: stored 100, batch 120, 110,
                // 130: 120 is taken, 110 skipped, 130 taken last.
                if ((curSongInfo != null && curSongInfo.timestamp >= lReqTimeStamp)
                        || (newSongInfo.timestamp >= lReqTimeStamp)) {
                    //这条消息的时间戳不比前一条新,不解析这条消息
                    LogUtil.i(TAG, "receive playlist message timestamp not new");
                } else {
                    newSongInfo.timestamp = lReqTimeStamp;
                    // The subtype becomes the song state. Only subtypes 1 and 2 refill the song
                    // fields, so a later accepted subtype 3 keeps the fields set by an earlier 1
                    // in the same batch.
                    newSongInfo.state = event.getSubType();
                    if (event.getSubType() == 1
                            || event.getSubType() == 2) {
                        newSongInfo.songId = mapExt.get("songid");
                        newSongInfo.songName = mapExt.get("strSongname");
                        newSongInfo.singerName = mapExt.get("strSingerName");
                        newSongInfo.supportInfo = mapExt.get("strSupportInfo"); // 点赞信息
                        newSongInfo.supportNum = NumberParseUtils.INSTANCE.parseIntOrDefault(mapExt.get("supportnum"), 0);
                        newSongInfo.songType = NumberParseUtils.INSTANCE.parseIntOrDefault(mapExt.get("songtype"), 0);
                        newSongInfo.cover = mapExt.get("cover");
                        newSongInfo.albumMid = mapExt.get("album_mid");
                        newSongInfo.videoTimestamp = NumberParseUtils.INSTANCE.parseLongOrDefault(mapExt.get("videoTime"), -1);
                        newSongInfo.flowTimestamp = NumberParseUtils.INSTANCE.parseLongOrDefault(mapExt.get("flowTime"), -1);
                        newSongInfo.mid = mapExt.get("mid");
                        newSongInfo.version = mapExt.get("version");
                        newSongInfo.isSegment = mapExt.get("is_segment");
                        newSongInfo.segmentStart = NumberParseUtils.INSTANCE.parseLongOrDefault(mapExt.get("segment_start"), -1);
                        newSongInfo.segmentEnd = NumberParseUtils.INSTANCE.parseLongOrDefault(mapExt.get("segment_end"), -1);
                        newSongInfo.singId = mapExt.get("singid");
                        // A value of 0 leaves playInterval as it was; a missing value parses to
                        // -1, which is stored.
                        int interval = NumberParseUtils.INSTANCE.parseIntOrDefault(mapExt.get("playinterval"), -1);
                        if (interval != 0) {
                            newSongInfo.playInterval = interval;
                        }
                        int is_play_from_the_head = NumberParseUtils.INSTANCE.parseIntOrDefault(mapExt.get("is_play_from_the_head"), -1);
                        // A restart from the beginning with a sing id shows the IM event itself on
                        // the public screen.
                        if (!StringUtils.isEmpty(newSongInfo.singId) && is_play_from_the_head == 1) {
                            // 从头开始演唱
                            LivePublicScreenController publicScreenController =
                                    LiveContext.getLiveController().getController(LivePublicScreenController.class);
                            if (publicScreenController != null) {
                                List<RoomMessageBase> chats = new ArrayList<>();
                                chats.add(event);
                                publicScreenController.addChats(chats, false);
                            }
                        }
                    }
                }
            }
        }
        // At most one state update per batch, carrying the merged info from the accepted messages.
        if (newSongInfo.state != -1) {
            updatePlayState(newSongInfo, LiveContext.getLiveController().getPlayStateManager().getCurSongInfo());
            LiveContext.getLiveController().getPlayStateManager().setCurSongInfo(newSongInfo);
        }
        // The list mode is applied after the song state, so its layout (4 or 3) is the last one
        // set.
        if (playListMode != -1) {
            updatePlayListMode(playListMode == 5);
        }
    }

    @Override
    public void onRoomSwitch(StartLiveParam oldLiveParam, StartLiveParam newLiveParam) {
        super.onRoomSwitch(oldLiveParam, newLiveParam);
        // The audience player is reset to layout 4 with position 0 before its menu is closed, and
        // the list is then treated as empty.
        if (getPlayer() instanceof LiveFragmentAudiencePlayer) {
            setPlayerLayout(4);
            setPlayerPosition(0, 0);
        }
        resetPlayer();
        mIsSongListEmpty = true;
        LiveSongDownloader.getInstance().autoRefresh = mIsSongListEmpty;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The player is dropped first; the tick listener is removed only when the live has not
        // ended, mirroring attach.
        destroyPlayer();
        if (!isLiveEnded()) {
            AVLyricControl avLyricControl = LiveContext.getLiveController().getController(AVLyricControl.class);
            LyricViewController nullableLyricController = avLyricControl != null ? avLyricControl.getNullableLyricController() : null;
            if (nullableLyricController != null) {
                nullableLyricController.w(lyricTickListenerRef);
            }
        }
    }

    // 人气榜是否为空
    private boolean mIsSongListEmpty = true;

    public void setPlayerLayout(int playerState) {
        // Only the audience player has a layout state; other players ignore the call.
        if (mLiveFragmentPlayer instanceof LiveFragmentAudiencePlayer) {
            LiveFragmentAudiencePlayer audiencePlayer = (LiveFragmentAudiencePlayer) mLiveFragmentPlayer;
            audiencePlayer.setPlayerState(playerState);
        }
    }

    /**
     * Maps song state to player layout: 1 to 1, 2 to 2, 3 and 4 to 3, anything else, including 0
     * and 5 to 8, to 4. Example: an IM subtype 7 gives layout 4.
     */
    public int convertSongState(int state) {
        int lyricState;
        switch (state) {
            case 1:
                lyricState = 1;
                break;
            case 2:
                lyricState = 2;
                break;
            case 3:
            case 4:
                lyricState = 3;
                break;
            default:
                lyricState = 4;
                break;
        }
        return lyricState;
    }

    /**
     * 当歌词更新时，需要把当前播放时间写回Player中
     */
    private void onLyricTick(int progress) {
        // 限制最快每2s同步一次
        if (lastLyricTickTime == 0 || System.currentTimeMillis() - lastLyricTickTime > 2000) {
            // The first tick after attach always posts; after that, a tick posts only if more than
            // 2000 ms have passed since the last post. Example: ticks at t, t+1500 and t+2100 post
            // at t and t+2100.
            postToIo(() -> onAnchorLyricTick(progress));
            lastLyricTickTime = System.currentTimeMillis();
        }
    }
}
