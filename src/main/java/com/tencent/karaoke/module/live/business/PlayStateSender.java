/*
 * Reports the live room's karaoke playback state to the server through MelviZo.updatePlayState.
 * onPlayStateChange maps each player state to a report code, stores it in playState and starts or
 * stops a heartbeat message. reportPlayState checks room info and drops duplicate finish reports.
 * It then sends directly on the main thread, or else posts an UpdateStateRunnable to the worker
 * handler. sendPlayStateRequest attaches player time and the last sent audio timestamp, and delays
 * start reports while the adjusted player time is negative. Reports take rising numbers from a
 * static AtomicLong, and progress above a configured threshold triggers one finish report until
 * state 0 or 1 comes again.
 */
package com.tencent.karaoke.module.live.business;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.UiThread;

import app.audio.GlobalRuntime;
import app.obb2.ObbPlayStatus;
import app.player.state.PlayStateListener;
import app.report2.LiveReporter;
import app.sing.SingIdDeduper;
import app.songplay.PlaybackController;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.LiveContext;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.rtcmediaprocessor.audioprocessor.RtcAudioProcessorManager;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

import ralvibex.DoAddSongToListRsp;
import ralvibex.DoDelSongFromListRsp;
import ralvibex.DoPlayCurSongRsp;
import ralvibex.RoomInfo;

public class PlayStateSender implements PlayStateListener {

    private static final  String TAG = "PlayStateChangeSendRequestImpl";

    /** 上报请求的序列号 */
    public static volatile AtomicLong sequence = new AtomicLong(0);

    /** 在播歌曲的状态 */
    public int playState = 0x08;
    /** 最后上报的songId */
    public volatile String lastSongId = "";

    /** 是否已上报唱歌结束 */
    public boolean finishReported = false;

    /** 播放进度超过该阈值时上报一次唱歌结束 */
    public final int paytosingThreshold = KaraokeProvider.getConfigStore().getInt("Live", "paytosing", 100);

    /**
     * Sets the shared sequence back to 0, so the next report, numbered with incrementAndGet,
     * carries 1.
     */
    public static void resetSequence() {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && ((switches[74] >> 2) & 1) > 0 && SwordProxy.proxyOneArg(null, null, 17395).isSupported) {
            return;
        }
        sequence.set(0);
    }

    /**
     * Raises the shared sequence to min when it is lower and otherwise leaves it unchanged. At 5,
     * advanceSequence(8) makes the next report 9, while advanceSequence(3) changes nothing.
     */
    public static void advanceSequence(long min) {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && ((switches[74] >> 7) & 1) > 0 && SwordProxy.proxyOneArg(min, null, 17400).isSupported) {
            return;
        }
        if (sequence.get() < min) {
            sequence.set(min);
        }
    }

    /**
     * These static accessors take the instance explicitly and are called from this class and its
     * inner handler and callback.
     */
    public static String setLastSongId(PlayStateSender sender, String value) {
        sender.lastSongId = value;
        return value;
    }

    public static int getPlayState(PlayStateSender sender) {
        return sender.playState;
    }

    public static AtomicLong getSequence() {
        return sequence;
    }

    public static Handler getHandler(PlayStateSender sender) {
        return sender.playStateHandler;
    }

    /**
     * The playState argument is the progress time passed from onPlayProgressUpdate. Once it
     * exceeds paytosingThreshold (config "Live"/"paytosing", default 100), one finish report goes
     * out for the session's current item, using that item's remark as scoreRank instead of the
     * scoreRank argument. finishReported blocks further reports until onPlayStateChange sees state
     * 0 or 1.
     */
    public void handleProgressUpdate(String playKey, String scoreRank, int playState) {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && ((switches[77] >> 7) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[] { playKey, scoreRank, playState }, this, 17424).isSupported) {
            return;
        }
        PlaybackController sst = LiveContext.getLiveController().getSessionState();
        ObbPlayStatus currentPlayInfo = sst != null ? sst.getCurrentItem() : null;
        if (playState > paytosingThreshold && !finishReported && currentPlayInfo != null) {
            LogUtil.i(TAG, "onEventAnchorSingFinishMessage");
            reportPlayState(playKey, currentPlayInfo.remark, false, 4);
            finishReported = true;
        } else {
            LogUtil.d(TAG, "dispatchPlayProgressUpdate -> currentPlayInfo = " + currentPlayInfo);
        }
    }

    /**
     * Every report passes through here. A finish report (state 4) is dropped when SingIdDeduper
     * has already seen scoreRank. Any report needs a room with non-empty show and room ids, and
     * states other than 4 also need a non-empty playKey.
     */
    public void reportPlayState(String playKey, String scoreRank, boolean immediate, int newPlayState) {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && ((switches[78] >> 7) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[] { playKey, scoreRank, Boolean.valueOf(immediate), newPlayState }, this, 17432).isSupported) {
            return;
        }
        if (newPlayState == 4) {
            if (SingIdDeduper.INSTANCE.isDuplicate(scoreRank)) {
                return;
            }
        }
        RoomInfo roomInfo = LiveContext.getLiveController().getRoomInfo();
        if (roomInfo == null
                || TextUtils.isEmpty(roomInfo.strShowId)
                || TextUtils.isEmpty(roomInfo.strRoomId)) {
            LogUtil.e(TAG, "onPlayStateChange, info: " + roomInfo);
            if (roomInfo != null) {
                LogUtil.e(TAG, "onPlayStateChange, showId: " + roomInfo.strShowId + ", roomId: " + roomInfo.strRoomId);
            }
            return;
        }
        // A finish report may pass with an empty playKey, but sendPlayStateRequest still returns
        // early when its songId is empty.
        if (TextUtils.isEmpty(playKey) && newPlayState != 4) {
            LogUtil.e(TAG, "onPlayStateChange, downloadKey is null");
            return;
        }

        // 记录最后上报结束的歌曲
        if (newPlayState == 4) {
            // The id is recorded before sending; if the send fails, sendErrorMessage clears it
            // again.
            setLastSongId(this, scoreRank);
        }

        // The sequence number is taken here at report time, so numbering follows the order of
        // reportPlayState calls even when sending is posted. buff is true only for a non-immediate
        // start report (state 1).
        if (Looper.myLooper() == Looper.getMainLooper()) {
            LogUtil.i(TAG, "onPlayStateChange is in main thread, send PlayState right now.");
            sendPlayStateRequest(roomInfo.strShowId, roomInfo.strRoomId, playKey, newPlayState, PlayStateSender.getSequence().incrementAndGet(), scoreRank, immediate == false && newPlayState == 1);
        } else {
            // 不在主线程，通过 Handler 投递执行
            LogUtil.i(TAG, "onPlayStateChange is in work thread, post a runnable to send PlayState.");
            // UpdateStateRunnable stores the negation of buff and run negates it back, so the
            // posted send gets the same buff as the direct path.
            Runnable runnable = new UpdateStateRunnable(roomInfo.strShowId, roomInfo.strRoomId, playKey, newPlayState, PlayStateSender.getSequence().incrementAndGet(), scoreRank, !(immediate == false && newPlayState == 1));
            KaraokeProvider.getWorkerHandler().post(runnable);
        }
    }

    /**
     * Returns early when roomId or songId is empty. Otherwise it sends playTime from the session,
     * the last audio timestamp sent by RtcAudioProcessorManager, and the current item's vod source
     * type (-1 when there is no item), with playStateCallback held weakly.
     */
    @UiThread
    public void sendPlayStateRequest(String showId, String roomId, String songId, int state, long seq, String songWare, boolean buff) {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && ((switches[80] >> 5) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{showId, roomId, songId, state, seq, songWare, buff}, this, 17446).isSupported) {
            return;
        }
        if (TextUtils.isEmpty(roomId) || TextUtils.isEmpty(songId)) {
            LogUtil.e(TAG, "doSendPlayStateChangeReq roomId: "+ roomId +" songId: " + songId);
            return;
        }

        PlaybackController sst = LiveContext.getLiveController().getSessionState();
        long playTime = sst != null ? sst.getPlayTime() : 0;//播放器时间
        long videoTime = RtcAudioProcessorManager.getInstance().getLastAudioStampSend();

        // 开始播放时扣除延迟时间，结果为负时延后再发送
        if (state == 1 && sst != null) {
            LogUtil.d(TAG, "playTime : " + playTime + ", delayTime : " + sst.getDuration());
            // A start report subtracts the session duration plus 200 ms. With playTime 1000 and
            // duration 1500 the result is -700, so delayTime is 100 * (1 + 7) = 800 ms, the next
            // multiple of 100 above the shortfall. The retry keeps the same seq and recomputes
            // playTime, so it can delay again.
            playTime = playTime - (sst.getDuration() + 200);
            if (playTime < 0) {
                long delayTime = 100 * (1 + (-playTime/100));
                LogUtil.i(TAG, "doSendPlayStateChangeReq, playTime is negative, will send Req later., playTime: " + playTime + ", delayTime: " + delayTime);
                // buff == false is stored here so that run restores the original buff.
                Runnable runnable = new UpdateStateRunnable(showId, roomId, songId, state, seq, songWare, buff == false);
                KaraokeProvider.getWorkerHandler().postDelayed(runnable, delayTime);
                return;
            }
        }

        LogUtil.i(TAG, "doSendPlayStateChangeReq roomId = " + roomId
                + ", songId = " + songId
                + ", state = " + state
                + ", videoTime = " + videoTime);

        int playCategory = -1;
        if (sst != null && sst.getCurrentItem() != null) {
            playCategory = sst.getCurrentItem().getVodFromType();
        }

        LiveContext.getMelviZo().updatePlayState(showId, roomId, songId, state, seq, playTime, videoTime, songWare, playCategory, buff, new WeakReference<>(playStateCallback));
    }

    /**
     * Main-looper handler for heartbeat message 0x01, which onPlayStateChange schedules 20 s after
     * state 2. While playState is 2, it resends a start report (state 1, buff false, new sequence)
     * when player time and the last sent audio timestamp differ by more than 1000 ms. For example,
     * 45,000 against 43,500 differs by 1,500 and triggers a resend.
     */
    public final Handler playStateHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            byte[] switches = SwordSwitches.switches8;
            if (switches != null && ((switches[58] >> 1) & 1) > 0
                    && SwordProxy.proxyOneArg(msg, this, 17266).isSupported) {
                return;
            }
            if (msg.what == 0x01) {
                if (getPlayState(PlayStateSender.this) == 2) {
                    RoomInfo room = LiveContext.getLiveController().getRoomInfo();
                    PlaybackController sst = LiveContext.getLiveController().getSessionState();
                    ObbPlayStatus currentPlayInfo = sst != null ? sst.getCurrentItem() : null;

                    long playTime = sst != null ? sst.getPlayTime() : 0;
                    long videoTime = RtcAudioProcessorManager.getInstance().getLastAudioStampSend();
                    long lostTime = Math.abs(playTime - videoTime);//播放器时间和音频发送时间戳的差值
                    if (lostTime > 1000 && room != null
                            && currentPlayInfo != null) {
                        LogUtil.w(TAG, "delay too much ,so send playtime again");
                        sendPlayStateRequest(room.strShowId, room.strRoomId, currentPlayInfo.filePath, 1, PlayStateSender.getSequence().incrementAndGet(), currentPlayInfo.remark, false);
                    }
                    // The heartbeat re-arms only inside the state-2 branch, so it stops by itself
                    // once the state changes.
                    getHandler(PlayStateSender.this).sendEmptyMessageDelayed(0x01, 20000);
                }
            }
        }
    };

    /**
     * Result callback for updatePlayState: success only logs, and add or delete results are
     * ignored.
     */
    public MelviZo.SongListListener playStateCallback = new MelviZo.SongListListener() {
        @Override
        public void onPlayCurSong(DoPlayCurSongRsp rsp) {
            byte[] switches = SwordSwitches.switches8;
            if (switches != null && ((switches[58] >> 5) & 1) > 0
                    && SwordProxy.proxyOneArg(rsp, this, 17270).isSupported) {
                return;
            }
            LogUtil.i(TAG, "onUpdatePlayingState success");
        }

        @Override
        public void onDelSongFromList(DoDelSongFromListRsp rspObj, ArrayList<String> songWare) {

        }

        @Override
        public void onAddSongToList(DoAddSongToListRsp rspObj) {

        }

        @Override
        public void sendErrorMessage(String str) {
            byte[] switches = SwordSwitches.switches8;
            if (switches != null && ((switches[59] >> 4) & 1) > 0 && SwordProxy.proxyOneArg(str, this, 17277).isSupported) {
                return;
            }
            // Clearing lastSongId lets a later state-16 change send a finish report again for the
            // same song. The toast shows the error text, then the server message when one is
            // present, then the retry hint.
            LiveReporter.ErrorReport.report(-1003, "onUpdatePlayingState error, msg: " + str);

            setLastSongId(PlayStateSender.this, "");
            LogUtil.i(TAG, "onUpdatePlayingState error, msg: " + str);
            // 上报播放状态出错时提示用户
            String error = GlobalRuntime.getResources3().getString(R.string.live_update_play_state_error);
            if (TextUtils.isEmpty(str)) {
                error += "，" + GlobalRuntime.getResources3().getString(R.string.please_retry);
            } else {
                error += ": " + str + ",";
                error += GlobalRuntime.getResources3().getString(R.string.please_retry);
            }
            ToastUtils.showShort(error);
        }
    };

    /**
     * Maps the player state to a report code. State 2 becomes 1 and schedules the heartbeat, 4
     * becomes 2, and 8, 16 or 32 become 3; these states also cancel any pending heartbeat. States
     * 0 and 1 reset finishReported, cancel the heartbeat and send nothing, and unknown states also
     * send nothing.
     */
    @Override
    public void onPlayStateChange(ObbPlayStatus playStatus, String eventName, boolean immediate) {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && ((switches[75] >> 7) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[] { playStatus, eventName, Boolean.valueOf(immediate) }, this, 17408).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onPlayStateChange playInfo: " + playStatus);

        int playState = playStatus.state;

        // The state is stored before dispatch, so a pending heartbeat sees the new value.
        this.playState = playState;

        int updateNotify;
        switch (playState) {
            case 0:
            case 1:
                // 重置播歌时长上报标志
                resetFinishReported();
                //播放开始才开启心跳
                getHandler(this).removeMessages(0x01);
                updateNotify = Integer.MIN_VALUE;
                break;
            case 2:
                //开始心跳
                getHandler(this).removeMessages(0x01);
                getHandler(this).sendEmptyMessageDelayed(0x01, 20000);
                updateNotify = 1;
                break;
            case 4:
                getHandler(this).removeMessages(0x01);
                updateNotify = 2;
                break;
            case 8:
            case 16:
            case 32:
                getHandler(this).removeMessages(0x01);
                updateNotify = 3;
                break;
            default:
                updateNotify = Integer.MIN_VALUE;
                break;
        }

        if (updateNotify == Integer.MIN_VALUE) {
            LogUtil.i(TAG, "state change do not need to send.");
            return;
        }

        // 状态为 16 且歌曲与最后上报的不同时，先上报一次结束
        if (16 == this.playState && !TextUtils.isEmpty(playStatus.remark) && lastSongId.compareToIgnoreCase(playStatus.remark) != 0) {
            reportPlayState(playStatus.filePath, playStatus.remark, immediate, 4);
        }

        reportPlayState(playStatus.filePath, playStatus.remark, immediate, updateNotify);
    }

    @Override
    public void onPlayProgressUpdate(ObbPlayStatus currentPlayInfo, int time) {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && ((switches[77] >> 2) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[] { currentPlayInfo, time }, this, 17419).isSupported) {
            return;
        }
        // Forwards the file path, the token and the progress time; handleProgressUpdate compares
        // that time against the threshold.
        handleProgressUpdate(currentPlayInfo.filePath, currentPlayInfo.token, time);
    }

    @Override
    public void onPlaySpeedUpdate(int playSpeed, int effectPlaySpeed) {

    }

    /**
     * Called on state 0 or 1, so the next song can send its own progress-based finish report.
     */
    public void resetFinishReported() {
        finishReported = false;
    }

    /**
     * Carries one report across a post. skipLocalDelay holds the inverse of the buff flag, and run
     * inverts it back before calling sendPlayStateRequest.
     */
    public class UpdateStateRunnable implements Runnable {
        public String showId;
        public String roomId;
        public String songId;
        public int state;
        public long sequence;
        public String downloadKey;
        public boolean skipLocalDelay;

        public UpdateStateRunnable(String showId, String roomId, String songId, int state, long sequence, String downloadKey, boolean skipLocalDelay) {
            this.showId = showId;
            this.roomId = roomId;
            this.songId = songId;
            this.state = state;
            this.sequence = sequence;
            this.downloadKey = downloadKey;
            this.skipLocalDelay = skipLocalDelay;
        }

        @Override
        public void run() {
            byte[] switches = SwordSwitches.switches8;
            if (switches != null && ((switches[57] >> 6) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 17263).isSupported) {
                return;
            }
            LogUtil.i(TAG, "UpdateStateRunnable -> run");
            sendPlayStateRequest(showId, roomId, songId, state, sequence, downloadKey, !skipLocalDelay);
        }
    }

}
