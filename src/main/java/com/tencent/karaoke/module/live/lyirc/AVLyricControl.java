/*
 * Shows a live room's lyrics and the song/supporter info bar, and keeps the lyric position in step
 * with the audio. Song events come in two ways: postPlayInfo queues an ImSongInfo on the main
 * thread as an unhandled lastPlaySongState, which the repeating syncTimerTask later turns into
 * curPlaySongState; handlePlaySongEvent writes an ObbligatoPlayInfo straight into curPlaySongState
 * and acts on it at once through syncLyricState. Either path can start loadLyric, whose
 * LyricLoadListener accepts only results whose song id matches the current state, hands them to
 * the LyricViewController and posts the view and timing work to the main-looper handler. Periodic
 * alignment comes from handler message 2, which reads SEI data every 2000 ms, and from the timer
 * task; songEnd and errorSongEnd reset the shared flags and state fields. Most methods first test
 * a SwordSwitches bit and return early when SwordProxy reports it handled the call.
 */
package com.tencent.karaoke.module.live.lyirc;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleObserver;
import androidx.viewpager.widget.ViewPager;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.LiveContext;
import com.tencent.karaoke.common.constants.RalroZaConstants;
import com.tencent.karaoke.common.live.StartLiveParam;
import com.tencent.karaoke.common.notedata.LyricPack;
import com.tencent.karaoke.module.live.base.businesslayer.controller.LiveFragmentPlayerWrapper;
import com.tencent.karaoke.module.live.base.videolayer.controller.LiveBaseVideoController;
import com.tencent.karaoke.module.live.ui.event.LiveViewPager;
import com.tencent.lyric.widget.LyricViewController;
import com.tencent.lyric.widget.LyricViewDrag;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.rtcmediaprocessor.audioprocessor.RtcAudioProcessorManager;
import com.tencent.ralroza.lib_common_ui.utils.TextUtil;
import com.tencent.ralroza.lib_common_ui.widget.emotext.EmoTextview;
import com.tencent.ralroza.uiframework.comment.CommentPostBoxDialog;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.lordaren.base.util.DisplayUtils;
import com.lordaren.base.util.ScreenUtil;
import com.lordaren.base.util.ViewUtils;

import displayutil.DisplayUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import live.controller.BaseController;

import lyriceffect.LyricDefaults;

import lyric2.LyricSentence;

import notedata.Task2;
import notedata.QrcLoadListener;

import app.obb2.ObbPlayStatus;
import app.obb2.ObbligatoPlayInfo;

import app.profile.ProfileHelper;
import app.profile.ProfileView;

import brirevo.SongSEIData;

import renvolin.ProfileGetRsp;

import lyric3.ImSongInfo;

import app.audio.GlobalRuntime;

import service.ServiceLocator;

import karaoke.songdownload.SongDownloadManager;

import app.songplay.PlaybackController;

import app.ui.click.TextSizes;

import timer.TimerScheduler;

import ui.CommentController;

import app.cache.UserProfile2;

import user.page.UserPageView;

/**
 * Serves as the ProfileView that receives user-info results, the touch listener for the lyric view
 * and the song bar, and the height listener for the comment post box.
 */
public class AVLyricControl extends BaseController implements ProfileView, View.OnTouchListener, CommentPostBoxDialog.HeightListener {

    /**
     * Listeners are told true or false on every setLyricVisibility call; addVisibilityListener
     * refuses null and duplicates, and onDetach clears the list.
     */
    public final List<AVLyricControl.VisibilityListener> visibilityListeners = new ArrayList<>();

    /**
     * One listener serves every load; loadLyric overwrites its keySongId before each request, so a
     * result for an earlier song no longer matches and is dropped.
     */
    public final AVLyricControl.LyricLoadListener lyricLoadListener = new AVLyricControl.LyricLoadListener();


    /**
     * Created in attach and set to null in onDetach, so most readers copy it to a local and
     * null-check it before use.
     */
    @Nullable
    public LyricViewController lyricController;

    /**
     * Told (loaded, hasPronounce) after a successful parse or after the final failed retry;
     * nothing here assigns it, so the callers check it for null.
     */
    public AVLyricControl.LyricStateListener lyricStateListener;
    public TextView songNameView;
    public EmoTextview usernameView;
    /**
     * Incremented by every updatePlayInfo call and stamped onto the new state as stateSeq, so
     * states can be ordered by arrival.
     */
    public int updateCount = 0;

    public RelativeLayout songInfoLayout;
    /**
     * Built in attach when the fragment view is available; onTouch forwards to it and returns
     * false while it is null.
     */
    public View.OnTouchListener pagerTouchListener;

    /**
     * True when the loaded pack carried translationLyric; it picks lyric flag 3 over 2 and is
     * cleared by songEnd and errorSongEnd.
     */
    public volatile boolean hasPronounce = false;

    /**
     * The user's choice to show lyrics; written at once by setShowLyric, while the view change
     * happens later on the main thread.
     */
    public volatile boolean showLyric = true;
    /**
     * Passed to the controller through K; attach starts it as false.
     */
    public volatile boolean lyricEnabled = true;

    @SuppressWarnings("NotNullFieldNotInitialized")
    public LyricViewDrag lyricView;


    /**
     * Set only when a parse result for the current song is accepted; together with showLyric it
     * decides isVisibleLyric and resetShowLyric.
     */
    public volatile boolean lyricLoaded = false;
    /**
     * True until a START state begins a load; checkSyncTime runs errorSongEnd before a new song
     * only when this is false, so a load already in progress is reset first.
     */
    public volatile boolean lyricLoadPending = true;

    /**
     * Lyric end time or segment length plus 30000 ms, set in applyLoadedLyric; -1 means no
     * deadline and is restored on song end.
     */
    public volatile long lyricDeadline = -1L;

    /**
     * Highest SEI audio timestamp acted on so far; message 2 seeks only when a newer one arrives.
     */
    public volatile long lastAudioTimestamp = 0L;
    /**
     * The state being acted on; cleared by songEnd, which also stops the message 2 poll at its
     * next run.
     */
    public volatile PlaySongState curPlaySongState;
    /**
     * Latest incoming state waiting for checkSyncTime; its handled flag stops it from being
     * processed twice.
     */
    public volatile PlaySongState lastPlaySongState;
    /**
     * The song whose lyrics were last requested; comparing its songId with curPlaySongState tells
     * a new song from a resumed one.
     */
    public volatile PlaySongState lastSupportSong;
    /**
     * Snapshot taken by pauseLyricOnAnchorLeave before the current state is forced to STOP; it
     * keeps the original playState.
     */
    public volatile PlaySongState savedPlaySongState;
    /**
     * Runs on the main looper so it can touch views. Message 1 hides the song bar (posted 3 s
     * after showSupportInfo). Message 2 is a self-rescheduling SEI poll that runs while the song
     * is in START.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // When the switch bit is set and SwordProxy reports the call supported, the message is
            // consumed here and the switch below does not run.
            byte[] switches8 = SwordSwitches.switches8;
            if (switches8 != null && ((switches8[130] >> 1) & 1) > 0
                    && SwordProxy.proxyOneArg(msg, this, 17842).isSupported) {
                return;
            }
            switch (msg.what) {
                case 1:
                    LogUtil.i("AVLyricControl", "MSG_TYPE_CLOSE_SUPPORT");
                    if (songNameView != null) {
                        songNameView.setText("");
                    }
                    if (usernameView != null) {
                        usernameView.setText("");
                    }
                    if (songInfoLayout != null) {
                        if (songInfoLayout.getVisibility() != View.GONE) {
                            songInfoLayout.setVisibility(View.GONE);
                        }
                    }
                    // The song bar was just made GONE, so lyrics come back here if they are
                    // loaded, showLyric is true and the lyric view is also GONE.
                    resetShowLyric();
                    break;
                case 2:
                    // songEnd nulls this field, which ends the poll chain without removing the
                    // message.
                    if (curPlaySongState == null)
                        break;
                    if (curPlaySongState.playState == PlaySongState.PLAY_STATE_START) {
                        SongSEIData songSEIData = fetchSongSEIData();
                        // With no SEI data the message is not sent again, so polling stops until
                        // scheduleAudioCheckTask restarts it.
                        if (songSEIData != null) {
                            // The accompaniment offset is cast to int and used as the lyric time
                            // for setLyricTime.
                            int nowVideoTimeStamp = (int) songSEIData.lAccompanyOffset;
                            long curAudioTs = songSEIData.lAudioTimeStamp;
                            LogUtil.d("AVLyricControl", "check offset:" + nowVideoTimeStamp
                                    + ",curTs:" + curAudioTs + "，lastTs：" + lastAudioTimestamp);
                            // Only newer audio moves the lyrics. Example: lastAudioTimestamp 5000
                            // and SEI 5000 again means no seek; SEI 7000 seeks to the offset and
                            // stores 7000. The poll is re-sent in both cases.
                            if (curAudioTs > lastAudioTimestamp) {
                                lastAudioTimestamp = curAudioTs;
                                setLyricTime(nowVideoTimeStamp);
                            }
                            handler.sendEmptyMessageDelayed(2, 2000);
                        }
                    }
                    break;
            }

        }
    };

    /**
     * Posted by errorSongEnd so the view change runs on the main thread.
     */
    private void hideLyricOnError() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && ((switches8[195] >> 4) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 18365).isSupported) {
            return;
        }
        LogUtil.i("AVLyricControl", "errorSongEnd lyricView is gone");
        setLyricVisibility(View.GONE);
    }

    /**
     * Posted by setShowLyric; it applies the flag as VISIBLE or GONE through setLyricVisibility,
     * which also updates the touch region and listeners.
     */
    private void refreshShowLyric() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && ((switches8[197] >> 6) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 18383).isSupported) {
            return;
        }
        LogUtil.i("AVLyricControl", "setShowLyric mShowLyric: " + showLyric);
        setLyricVisibility(showLyric ? View.VISIBLE : View.GONE);
    }

    /**
     * Posted by setLyricEnabled; it does nothing when the controller is not yet created or has
     * been detached.
     */
    private void applyLyricEnabled() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && ((switches8[197] >> 5) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 18382).isSupported) {
            return;
        }
        if (lyricController != null) {
            lyricController.K(lyricEnabled);
        }
    }

    /**
     * Runs on the main thread through postShowSupportInfo. It hides the lyrics and shows the song
     * bar; 3 s later handler message 1 clears the bar and tries to bring the lyrics back.
     */
    private void showSupportInfo() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && ((switches8[195] >> 7) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 18368).isSupported) {
            return;
        }
        LogUtil.i("AVLyricControl", "showSupportInfo lyricView is gone");
        setLyricVisibility(View.GONE);
        // With no support song or no song-name view, the method returns after hiding the lyrics,
        // and they stay hidden until something else shows them.
        if (lastSupportSong == null || songNameView == null) {
            return;
        }
        songNameView.setText(lastSupportSong.songName);
        LogUtil.i("AVLyricControl", "lastSupportSong.mUserName = " + lastSupportSong.userName + ", lastSupportSong.mSupportNumber = " + lastSupportSong.supportNumber);
        // Text choice: name "Ann" with 3 supporters gives send_gift_support_other formatted with
        // the shortened name and 3; with 1 supporter it is the name followed by send_gift_support;
        // an empty name or 0 supporters gives empty text.
        if (!TextUtils.isEmpty(lastSupportSong.userName) && lastSupportSong.supportNumber != 0) {
            // Shortens the supporter name to fit 80 dp at text size size14 before it goes into the
            // string.
            String ellipsize = TextUtil.ellipsize(lastSupportSong.userName, DisplayUtil.INSTANCE.dipToPx(80F), TextSizes.size14);
            String content;
            if (lastSupportSong.supportNumber > 1) {
                content = GlobalRuntime.getResources().getString(com.belrinor.singpal.R.string.send_gift_support_other, ellipsize, lastSupportSong.supportNumber);
            } else {
                content = ellipsize + GlobalRuntime.getResources().getString(com.belrinor.singpal.R.string.send_gift_support);
            }
            songNameView.setText(content);
        } else {
            songNameView.setText("");
        }


        // songInfoLayout is dereferenced without a check, so attach must have found it before this
        // runs.
        if (songInfoLayout.getVisibility() != View.VISIBLE) {
            songInfoLayout.setVisibility(View.VISIBLE);
        }

        // Removing a pending message 1 restarts the 3000 ms countdown, so repeated calls do not
        // hide the bar early.
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(1, 3000);
    }

    /**
     * Posted by songEnd so the lyric view is hidden on the main thread.
     */
    private void hideLyricOnSongEnd() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && ((switches8[194] >> 5) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 18358).isSupported) {
            return;
        }
        LogUtil.i("AVLyricControl", "songEnd lyricView is gone");
        setLyricVisibility(View.GONE);
    }

    /**
     * Scheduled under the key "AVLyricControl_SyncTimer" by onShowPanel, syncLyricState and
     * applyLoadedLyric, and cancelled by that key in the STOP and END paths and in stopLyricTask.
     */
    public final TimerScheduler.TimerCallback syncTimerTask = new TimerScheduler.TimerCallback() {

        // Posted to the main thread by onExecute. It consumes lastPlaySongState once, copies it to
        // curPlaySongState and acts on its playState.
        private void checkSyncTime() {
            byte[] switches8 = SwordSwitches.switches8;
            if (switches8 != null && ((switches8[134] >> 6) & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 17879).isSupported) {
                return;
            }
            if (isCancelled()) {
                return; // Timer的延迟调用可能执行时任务已经被取消
            }
            LyricViewController lyricController = AVLyricControl.this.lyricController;
            if (lyricController == null) {
                return;
            }
            // Read only for the log line below; the decisions depend on lastPlaySongState alone.
            long nowVideoTimeStamp = getNowVideoTimestampValue();
            LogUtil.i("AVLyricControl", "mSyncTimerTask -> check audioTime nowVideoTimeStamp = " + nowVideoTimeStamp
                    + ", lastPlaySongState.mVideoTime = " + (lastPlaySongState == null ? 0 : lastPlaySongState.videoTime));

            // updatePlayInfo and pauseLyricOnAnchorLeave set handled to false; setting it true
            // here means later ticks skip the same state.
            if (lastPlaySongState != null && !lastPlaySongState.handled) {
                lastPlaySongState.handled = true;
                curPlaySongState = lastPlaySongState;
                switch (curPlaySongState.playState) {
                    case PlaySongState.PLAY_STATE_START:
                        LogUtil.i("AVLyricControl", "PlaySongState START last check guest, " + curPlaySongState.songName);

                        // A START for a song other than the last requested one. If a previous load
                        // has already begun, errorSongEnd first clears the controller and sets
                        // lastSupportSong to null, so the next test is then true as well.
                        if (lastSupportSong == null || !curPlaySongState.songId.equals(lastSupportSong.songId)) {
                            if (!lyricLoadPending) {
                                // 采用开始加载才算播放开始，防止漏走进加载歌词环节
                                errorSongEnd(); // 开始新的 请求歌词
                            }
                        }

                        // New song: record it, mark the load as begun, show the supporter bar and
                        // request lyrics. Same song: pass the controller's j() value to M and
                        // restart the 2 s SEI poll.
                        if (lastSupportSong == null || !curPlaySongState.songId.equals(lastSupportSong.songId)) {

                            lastSupportSong = curPlaySongState;
                            lyricLoadPending = false;
                            LogUtil.i("AVLyricControl", "start load lyric " + curPlaySongState.songName);
                            postShowSupportInfo();
                            loadLyric();
                        } else {
                            lyricController.M(lyricController.j());
                            scheduleAudioCheckTask();
                        }
                        break;
                    // Value 2 is not one of the PLAY_STATE constants; it takes the STOP branch.
                    case 2:
                    case PlaySongState.PLAY_STATE_STOP:
                        LogUtil.i("AVLyricControl", "PlaySongState STOP last check guest, " + curPlaySongState.songName);
                        // A STOP for a song not yet requested still loads its lyrics and shows the
                        // bar. A STOP for the current song calls only stopLyricSyncTimer.
                        if (lastSupportSong == null || !curPlaySongState.songId.equals(lastSupportSong.songId)) {
                            lastSupportSong = curPlaySongState;
                            lyricLoadPending = false;
                            LogUtil.i("AVLyricControl", "start load lyric " + curPlaySongState.songName);
                            postShowSupportInfo();
                            loadLyric();
                        } else {
                            stopLyricSyncTimer();
                        }
                        break;
                    case PlaySongState.PLAY_STATE_END:
                        LogUtil.i("AVLyricControl", "PlaySongState END last check guest, " + curPlaySongState.songName);
                        // songEnd clears curPlaySongState, lastPlaySongState and lastSupportSong
                        // and posts the lyric view hide.
                        songEnd();
                        break;
                }
            }
        }

        @Override
        public void onExecute() {
            byte[] switches8 = SwordSwitches.switches8;
            if (switches8 != null && ((switches8[133] >> 1) & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 17866).isSupported) {
                return;
            }
            if (isCancelled()) {
                return; // Timer的延迟调用可能执行时任务已经被取消
            }

            if (!isLiveEnded()) {
                handler.post(() -> checkSyncTime());
                return;

            }

            PlaybackController playbackController = LiveContext.getLiveController().getSessionState();
            if (playbackController != null) {
                // Example: getPlayTime 65400 and getDuration 5000 give 65400 - 5000 - 400 = 60000.
                // A negative result ends the tick with no change.
                int mCurrentPlayTime = (int) (playbackController.getPlayTime() - playbackController.getDuration() - 400L);
                LogUtil.d("AVLyricControl", "mSyncTimerTask -> PlaySongState check ralroza_hippymaster, " + curPlaySongState.songName);

                if (mCurrentPlayTime < 0) {
                    return;
                }

                LyricViewController lyricController = AVLyricControl.this.lyricController;
                if (lyricController == null) {
                    return;
                }

                LogUtil.i("AVLyricControl", "mSyncTimerTask -> lyric playtime guest error mCurrentPlayTime = " + mCurrentPlayTime
                        + ", lyricController.getCurrentTime() = " + lyricController.j()
                        + ", mCurrentPlayTime - lyricController.getCurrentTime()" + (mCurrentPlayTime - lyricController.j()));

                // Acts only on a gap over 100: a time of 60000 against j() of 59850 gives 150, so
                // y(60000) is called if m() is true; a gap of 80 leaves the lyrics alone.
                if (Math.abs(mCurrentPlayTime - lyricController.j()) > 100) {
                    LogUtil.i("AVLyricControl", "mSyncTimerTask -> check lyric mCurrentPlayTime = " + mCurrentPlayTime + ", ");
                    if (lyricController.m()) {
                        LogUtil.d("AVLyricControl", "seek " + mCurrentPlayTime);
                        lyricController.y(mCurrentPlayTime);
                    }
                }
            }
        }
    };

    /**
     * A uid of 0 goes to sendErrorMessage, which clears the supporter name. Otherwise the user
     * page service is asked with a WeakReference to this, so the request does not keep the
     * controller reachable.
     */
    public void requestUserInfo(long requestUid) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && ((switches8[188] >> 4) & 1) > 0
                && SwordProxy.proxyOneArg(requestUid, this, 18309).isSupported) {
            return;
        }
        LogUtil.i("AVLyricControl", "requestUserInfo = " + requestUid);
        if (requestUid == 0) {
            sendErrorMessage("uid error requestUid = " + requestUid);
            return;
        }

        ServiceLocator.getInstance().getService(UserPageView.class).loadMutualFollows(new WeakReference<>(this), requestUid, false);
    }

    /**
     * Runs on the main thread through postPlayInfo. It only records the state; checkSyncTime acts
     * on it on a later timer tick.
     */
    private void updatePlayInfo(ImSongInfo info) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && ((switches8[196] >> 6) & 1) > 0
                && SwordProxy.proxyOneArg(info, this, 18375).isSupported) {
            return;
        }
        updateCount++;
        // info.state 1 maps to START and 2 to STOP; any other value is treated as END.
        switch (info.state) {
            case 1: {
                // This branch only adds a log line when the incoming song id differs from the
                // pending one; the state is rebuilt either way.
                if (lastPlaySongState != null && lastPlaySongState.songId != null &&
                        !lastPlaySongState.songId.equals(info.songId)) {
                    LogUtil.i("AVLyricControl", "updatePlayInfo ROOMMSG_PLAYLIST_START, " + info.songName + "----ts：" + info.segmentStart);
                }

                lastPlaySongState = buildPlaySongState(info);
                LogUtil.i("AVLyricControl", "updatePlayInfo ROOMMSG_PLAYLIST_START, " + info.songName);
                lastPlaySongState.playState = PlaySongState.PLAY_STATE_START;
                break;
            }
            case 2:
                lastPlaySongState = buildPlaySongState(info);
                LogUtil.i("AVLyricControl", "updatePlayInfo ROOMMSG_PLAYLIST_STOP, " + info.songName);
                lastPlaySongState.playState = PlaySongState.PLAY_STATE_STOP;
                break;
            default:
                lastPlaySongState = buildPlaySongState(info);
                LogUtil.i("AVLyricControl", "updatePlayInfo ROOMMSG_PLAYLIST_END, " + info.songName);
                lastPlaySongState.playState = PlaySongState.PLAY_STATE_END;
                break;
        }
        // stateSeq records arrival order, and handled = false lets the next checkSyncTime pick
        // this state up.
        lastPlaySongState.stateSeq = updateCount;
        lastPlaySongState.handled = false;
    }

    /**
     * True only when the user wants lyrics and the current song's lyrics have been accepted.
     */
    public boolean isVisibleLyric() {
        return showLyric && lyricLoaded;
    }

    @Override
    public void attach(boolean isHistory, @NonNull WeakReference<KtvBaseFragment> ktvBaseFragment, @NonNull WeakReference<ViewGroup> rootViewGroup) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && ((switches8[177] >> 1) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{isHistory, ktvBaseFragment, rootViewGroup}, this, 18218).isSupported) {
            return;
        }
        super.attach(isHistory, ktvBaseFragment, rootViewGroup);

        ViewGroup fragmentView = rootViewGroup.get();
        if (fragmentView == null) {
            return;
        }
        Fragment livePlayFragment = getFragment();
        if (livePlayFragment == null) {
            return;
        }


        songInfoLayout = fragmentView.findViewById(com.belrinor.singpal.R.id.live_play_song);
        songNameView = fragmentView.findViewById(com.belrinor.singpal.R.id.live_play_song_name);
        songInfoLayout.setOnTouchListener(this);
        usernameView = fragmentView.findViewById(com.belrinor.singpal.R.id.live_play_song_username);
        lyricView = fragmentView.findViewById(com.belrinor.singpal.R.id.live_lyric_view);
        lyricView.setOnTouchListener(this);
        // The controller is tied to the fragment's lifecycle; G(1) and the effect type are applied
        // before it is published to the field that other methods read.
        LyricViewController lyricController = new LiveLyricViewController(lyricView, livePlayFragment.getLifecycle());
        lyricController.G(1);
        lyricView.getLyricViewInternal().setEffectType(LyricDefaults.DEFAULT_EFFECT_TYPE);
        this.lyricController = lyricController;

        // Posts applyLyricEnabled, so K(false) reaches the controller created just above.
        setLyricEnabled(false);

        if (getFragmentView() != null) {
            // Must come after songInfoLayout and lyricView are assigned, because the move handler
            // captures both in its constructor.
            pagerTouchListener = createPagerTouchListener((ViewPager) getFragmentView().findViewById(com.belrinor.singpal.R.id.live_fragment_viewpager));
        }
        // Registers with the CommentController only when isVisible() is false.
        if (!isVisible()) {
            CommentController commentController = LiveContext.getLiveController().getControllerByClass(CommentController.class);
            if (commentController != null) {
                commentController.addController(this);
            }
        }
    }

    /**
     * Needs a non-null curPlaySongState. It increments lyricLoadCount, which onError uses to allow
     * one retry, and sets keySongId before the request so the result can be matched to this song.
     */
    public void loadLyric() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && ((switches8[189] >> 1) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 18314).isSupported) {
            return;
        }
        curPlaySongState.lyricLoadCount++;
        Task2 mLoadCommand;
        // OBB songs are requested by obbId alone; other types also pass the version to the QRC
        // load command.
        if (curPlaySongState.songType == PlaySongState.PLAY_SONG_TYPE_OBB) {
            LogUtil.i("AVLyricControl", "loadLyric PlaySongType.OBB, " + curPlaySongState.songName
                    + ", curPlaySongState.mObbId = " + curPlaySongState.obbId);
            lyricLoadListener.setKeySongId(curPlaySongState.songId);
            mLoadCommand = ServiceLocator.getInstance().getService(SongDownloadManager.class).loadObbligatoTask(curPlaySongState.obbId, lyricLoadListener);
        } else {
            LogUtil.i("AVLyricControl", "loadLyric PlaySongType.UGC, " + curPlaySongState.songName
                    + ", curPlaySongState.mObbId = " + curPlaySongState.obbId);
            lyricLoadListener.setKeySongId(curPlaySongState.songId);
            mLoadCommand = ServiceLocator.getInstance().getService(SongDownloadManager.class).createQrcLoadWithVersionCommand(
                    curPlaySongState.obbId, lyricLoadListener, curPlaySongState.version, null);
        }
        ServiceLocator.getInstance().getService(SongDownloadManager.class).cancelLoad(mLoadCommand);
    }

    /**
     * Touches views, so callers post it to the main thread. Besides the visibility, it updates the
     * LiveViewPager's lyric touch region and notifies every listener.
     */
    public void setLyricVisibility(int visibility) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && ((switches8[187] >> 5) & 1) > 0
                && SwordProxy.proxyOneArg(visibility, this, 18302).isSupported) {
            return;
        }
        if (lyricView == null) {
            return;
        }

        lyricView.setVisibility(visibility);
        ViewGroup fragmentView = this.getFragmentView();
        if (fragmentView != null) {
            ViewPager viewPager = fragmentView.findViewById(com.belrinor.singpal.R.id.live_fragment_viewpager);
            if (viewPager != null) {
                if (visibility == View.VISIBLE) {
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) lyricView.getLayoutParams();
                    Rect lyricViewRect;
                    // Before the view is measured, the region uses the screen width and 62 dp.
                    // Example: margins 0 and 300, screen width 1080 and 62 dp = 186 px give
                    // Rect(0, 300, 1080, 486).
                    if (lyricView.getMeasuredWidth() > 0) {
                        lyricViewRect = new Rect(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.leftMargin + lyricView.getWidth(), layoutParams.topMargin + lyricView.getHeight());
                    } else {
                        lyricViewRect = new Rect(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.leftMargin + ScreenUtil.getScreenWidth(), layoutParams.topMargin + DisplayUtil.INSTANCE.dipToPx(62F));
                    }
                    ((LiveViewPager) viewPager).setLyricTouchRegion(lyricViewRect);
                } else {
                    ((LiveViewPager) viewPager).setLyricTouchRegion(null);
                }
            }
        }
        // Listeners get true only for VISIBLE; INVISIBLE and GONE both report false.
        for (VisibilityListener listener : visibilityListeners) {
            listener.onVisibilityChanged(visibility == View.VISIBLE);
        }
    }

    public void addVisibilityListener(AVLyricControl.VisibilityListener listener) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && ((switches8[178] >> 6) & 1) > 0
                && SwordProxy.proxyOneArg(listener, this, 18231).isSupported) {
            return;
        }
        // null and already-registered listeners are ignored, so each listener is called at most
        // once per change.
        if (listener != null && !visibilityListeners.contains(listener)) {
            visibilityListeners.add(listener);
        }
    }

    /**
     * Passes the time to the controller's y; it does nothing once onDetach has cleared the
     * controller.
     */
    public final void setLyricTime(int nowVideoTimeStamp) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[181] & 1) > 0
                && SwordProxy.proxyOneArg(nowVideoTimeStamp, this, 18249).isSupported) {
            return;
        }
        LyricViewController controller = this.lyricController;
        if (controller == null) {
            return;
        }

        LogUtil.w("AVLyricControl", "[resetLyricTime] seek " + nowVideoTimeStamp);
        controller.y(nowVideoTimeStamp);
    }

    /**
     * Shows the lyrics only if they are loaded, the user wants them, and both the song bar and the
     * lyric view are GONE. It does nothing while the bar is showing, or when songInfoLayout is
     * null.
     */
    public final void resetShowLyric() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && ((switches8[179] >> 1) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 18234).isSupported) {
            return;
        }
        LogUtil.i("AVLyricControl", "resetShowLyric");
        if (!lyricLoaded || !showLyric) {
            LogUtil.i("AVLyricControl", "setLyricView mLoadLyricResult = " + lyricLoaded
                    + ", mShowLyric = " + showLyric
                    + ", playSongSupportInfo.getVisibility() = " + ViewUtils.isVisible(songInfoLayout)
                    + ", lyricView.getVisibility() = " + lyricView.getVisibility());
            return;
        }

        if (songInfoLayout != null && songInfoLayout.getVisibility() == View.GONE && lyricView.getVisibility() == View.GONE) {
            LogUtil.i("AVLyricControl", "setLyricView visible");
            setLyricVisibility(View.VISIBLE);
        } else {
            LogUtil.i("AVLyricControl", "setLyricView mLoadLyricResult = " + lyricLoaded
                    + ", mShowLyric = " + showLyric
                    + ", playSongSupportInfo.getVisibility() = " + ViewUtils.isVisible(songInfoLayout)
                    + ", lyricView.getVisibility() = " + lyricView.getVisibility());
        }
    }

    /**
     * Removing any pending message 2 first keeps a single poll chain; the first check comes 2000
     * ms later.
     */
    public final void scheduleAudioCheckTask() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[187] & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 18297).isSupported) {
            return;
        }
        handler.removeMessages(2);
        handler.sendEmptyMessageDelayed(2, 2000);
    }

    /**
     * Stores the flag at once, so isShowLyric reflects it immediately, and posts the view update
     * to the main thread.
     */
    public void setShowLyric(boolean isVisible) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && ((switches8[182] >> 2) & 1) > 0
                && SwordProxy.proxyOneArg(isVisible, this, 18259).isSupported) {
            return;
        }
        showLyric = isVisible;
        handler.post(() -> refreshShowLyric());
    }

    @Override
    public void onHeightChanged(int height) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && ((switches8[176] >> 7) & 1) > 0
                && SwordProxy.proxyOneArg(height, this, 18216).isSupported) {
            return;
        }
        boolean canShow = isVisibleLyric();
        if (lyricView != null) {
            lyricView.setVisibility(canShow && (height == 0) ? View.VISIBLE : View.GONE);
        }
    }

    public boolean isShowLyric() {
        return showLyric;
    }

    public boolean isLyricEnabled() {
        return lyricEnabled;
    }

    /**
     * Stores the flag and posts applyLyricEnabled, so the controller sees it on the main thread.
     */
    public void setLyricEnabled(boolean enabled) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && ((switches8[182] >> 4) & 1) > 0
                && SwordProxy.proxyOneArg(enabled, this, 18261).isSupported) {
            return;
        }
        lyricEnabled = enabled;
        handler.post(() -> applyLyricEnabled());
    }

    public void onLyricReset() {
    }

    /**
     * Runs in the caller's thread right after handlePlaySongEvent. For START it either resumes the
     * same song or records and loads a new one; STOP and END cancel the sync timer first.
     */
    public final void syncLyricState() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[193] & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 18345).isSupported) {
            return;
        }
        if (curPlaySongState == null)
            return;
        switch (curPlaySongState.playState) {
            case PlaySongState.PLAY_STATE_START: {
                // Same song: pass playback time minus duration minus 400 to M, then schedule the
                // timer with the arguments 1000 and 3000.
                if (lastSupportSong != null && curPlaySongState.songId.equals(lastSupportSong.songId)) {
                    PlaybackController playbackController = LiveContext.getLiveController().getSessionState();
                    if (playbackController == null)
                        return;

                    int currentPlayTime = (int) (playbackController.getPlayTime() - playbackController.getDuration() - 400L);
                    LogUtil.i("AVLyricControl", "LyricViewTag currentPlayTime = " + currentPlayTime);
                    if (lyricController != null) {
                        lyricController.M(currentPlayTime);
                    }

                    KaraokeProvider.getVdHelper().schedule("AVLyricControl_SyncTimer", 1000L, 3000L, syncTimerTask);
                } else {
                    // New song: recording it before requestUserInfo matters, because the uid-0
                    // path writes to lastSupportSong.userName.
                    lastSupportSong = curPlaySongState;
                    LogUtil.i("AVLyricControl", "ralroza_hippymaster load lyric, songname = " + curPlaySongState.songName);
                    // userId is filled only by buildPlaySongStateFromInfo, from supporterUid.
                    requestUserInfo(lastSupportSong.userId);
                    loadLyric();
                }
                break;
            }
            case PlaySongState.PLAY_STATE_STOP: {
                KaraokeProvider.getVdHelper().cancel("AVLyricControl_SyncTimer");
                stopLyricSyncTimer();
                break;
            }
            case PlaySongState.PLAY_STATE_END: {
                KaraokeProvider.getVdHelper().cancel("AVLyricControl_SyncTimer");
                songEnd();
                break;
            }
        }
    }

    /**
     * Lets any thread trigger showSupportInfo, which touches views.
     */
    public void postShowSupportInfo() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && ((switches8[187] >> 3) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 18300).isSupported) {
            return;
        }
        handler.post(() -> showSupportInfo());
    }

    /**
     * Unlike songEnd, this keeps curPlaySongState, so checkSyncTime can go on to load lyrics for
     * the new song. It calls N, passes nulls to C, calls x, and resets the flags.
     */
    public final void errorSongEnd() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && ((switches8[189] >> 4) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 18317).isSupported) {
            return;
        }
        LogUtil.i("AVLyricControl", "errorSongEnd");
        handler.post(() -> hideLyricOnError());
        if (lyricController != null) {
            lyricController.N();
            lyricController.C(null, null, null);
            lyricController.x();
        }

        hasPronounce = false;
        lyricLoaded = false;
        lyricLoadPending = true;
        lastPlaySongState = null;
        lastSupportSong = null;
        lyricDeadline = -1L;
    }

    /**
     * Full reset: calls N, passes nulls to C, calls x, and clears every song state field except
     * savedPlaySongState. Nulling curPlaySongState also ends the message 2 poll.
     */
    public final void songEnd() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && ((switches8[189] >> 7) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 18320).isSupported) {
            return;
        }
        LogUtil.i("AVLyricControl", "songEnd");
        handler.post(() -> hideLyricOnSongEnd());
        if (lyricController != null) {
            lyricController.N();
            lyricController.C(null, null, null);
            lyricController.x();
        }

        hasPronounce = false;
        lyricLoaded = false;
        lyricLoadPending = true;
        lastPlaySongState = null;
        curPlaySongState = null;
        lastSupportSong = null;
        lyricDeadline = -1L;
    }

    /**
     * ObbligatoPlayInfo.state 2 maps to START, 4 to STOP, and 8, 16 and 32 to END. Any other value
     * leaves curPlaySongState as it is, but syncLyricState still runs and re-applies it.
     */
    public void handlePlaySongEvent(ObbligatoPlayInfo info) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && ((switches8[183] >> 4) & 1) > 0
                && SwordProxy.proxyOneArg(info, this, 18269).isSupported) {
            return;
        }
        switch (info.state) {
            case 2:
                curPlaySongState = buildPlaySongStateFromInfo(info);
                curPlaySongState.playState = PlaySongState.PLAY_STATE_START;
                curPlaySongState.handled = false;
                break;
            case 4:
                curPlaySongState = buildPlaySongStateFromInfo(info);
                curPlaySongState.playState = PlaySongState.PLAY_STATE_STOP;
                curPlaySongState.handled = false;
                break;
            case 8:
            case 16:
            case 32:
                curPlaySongState = buildPlaySongStateFromInfo(info);
                curPlaySongState.playState = PlaySongState.PLAY_STATE_END;
                curPlaySongState.handled = false;
                break;
        }
        syncLyricState();
    }

    /**
     * Moves updatePlayInfo to the main thread, so lastPlaySongState and updateCount are written on
     * one thread.
     */
    public void postPlayInfo(ImSongInfo info) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && ((switches8[184] >> 3) & 1) > 0
                && SwordProxy.proxyOneArg(info, this, 18276).isSupported) {
            return;
        }
        handler.post(() -> updatePlayInfo(info));
    }

    public void removeVisibilityListener(AVLyricControl.VisibilityListener listener) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[179] & 1) > 0
                && SwordProxy.proxyOneArg(listener, this, 18233).isSupported) {
            return;
        }
        // Removing a listener that is not registered leaves the list unchanged.
        if (listener != null) {
            visibilityListeners.remove(listener);
        }
    }

    /**
     * The handler captures the current songInfoLayout and lyricView, and its constructor moves the
     * song bar to the minimum top margin.
     */
    public View.OnTouchListener createPagerTouchListener(@NonNull ViewPager pager) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && ((switches8[194] >> 1) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(pager, this, 18354);
            if (proxyResult.isSupported) {
                return (View.OnTouchListener) proxyResult.result;
            }
        }
        return new AVLyricControl.LyricViewMoveHandler(songInfoLayout, lyricView, pager);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && ((switches8[178] >> 2) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{v, event}, this, 18227);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
        }
        return pagerTouchListener != null && pagerTouchListener.onTouch(v, event);
    }

    /**
     * Only calls N on the controller; the timer under "AVLyricControl_SyncTimer" is cancelled
     * separately by the callers that need it.
     */
    public final void stopLyricSyncTimer() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && ((switches8[181] >> 6) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 18255).isSupported) {
            return;
        }
        if (lyricController != null) {
            lyricController.N();
        }
    }

    /**
     * Returns the SEI accompaniment offset as an int, or 0 when no SEI data is available;
     * applyLoadedLyric passes the result to M.
     */
    public final int resetLyricTimeValue(PlaySongState song) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && ((switches8[180] >> 3) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(song, this, 18244);
            if (proxyResult.isSupported) {
                return (Integer) proxyResult.result;
            }
        }

        int currentVideoTimestamp = 0;
        SongSEIData songSEIData = fetchSongSEIData();
        if (songSEIData != null) {
            currentVideoTimestamp = (int) songSEIData.lAccompanyOffset;
        }

        LogUtil.w("AVLyricControl", "resetLyricTime nowVideoTimeStamp " + currentVideoTimestamp);
        return currentVideoTimestamp;
    }

    /**
     * Returns the last received audio timestamp from the RtcAudioProcessorManager singleton.
     */
    public final long getNowVideoTimestampValue() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && ((switches8[179] >> 4) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 18237);
            if (proxyResult.isSupported) {
                return (Long) proxyResult.result;
            }
        }
        return RtcAudioProcessorManager.getInstance().getLastAudioStampRecv();
    }

    /**
     * Reads the SEI data held by the room's LiveBaseVideoController; the SEI-based methods treat a
     * null result as "no data".
     */
    public final SongSEIData fetchSongSEIData() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && ((switches8[179] >> 7) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 18240);
            if (proxyResult.isSupported) {
                return (SongSEIData) proxyResult.result;
            }
        }
        return getLiveController().getControllerByClass(LiveBaseVideoController.class).getSongSEIData();
    }

    /**
     * Saves a copy, then marks the current state STOP and unhandled and makes it
     * lastPlaySongState, so the next checkSyncTime tick takes the STOP branch for it.
     */
    public void pauseLyricOnAnchorLeave() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && ((switches8[191] >> 3) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 18332).isSupported) {
            return;
        }
        LogUtil.i("AVLyricControl", "stopLyricWhenAnchorLeave curPlaySongState = " + curPlaySongState);
        if (curPlaySongState != null) {
            savedPlaySongState = curPlaySongState.copyState();
            curPlaySongState.playState = PlaySongState.PLAY_STATE_STOP;
            curPlaySongState.handled = false;
            lastPlaySongState = curPlaySongState;
        }
    }

    /**
     * isSegment is false for null or "0" and true for anything else, such as "1". songType 1 means
     * OBB; any other value means UGC. playState and handled are left for the caller to set.
     */
    public final PlaySongState buildPlaySongState(ImSongInfo info) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && ((switches8[185] >> 5) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(info, this, 18286);
            if (proxyResult.isSupported) {
                return (AVLyricControl.PlaySongState) proxyResult.result;
            }
        }
        PlaySongState state = new PlaySongState();
        state.isSegment = !(info.isSegment == null || info.isSegment.equals("0"));
        state.songType = info.songType == 1 ? PlaySongState.PLAY_SONG_TYPE_OBB : PlaySongState.PLAY_SONG_TYPE_UGC;
        state.segmentStartTime = info.segmentStart;
        state.segmentEndTime = info.segmentEnd;
        // OBB songs load by songId; a UGC song's songId is its ugc id.
        state.obbId = info.songId;
        state.songId = info.songId;
        state.version = info.version;
        state.songName = info.songName;
        state.requestTime = info.timestamp;
        state.videoTime = info.videoTimestamp;
        state.flowTime = info.flowTimestamp;
        state.userName = info.userName;
        state.supportNumber = info.supportNum;
        state.singerName = info.singerName;
        return state;
    }

    /**
     * Maps the player event's fields onto a new state, including the supporter uid that
     * requestUserInfo needs. playState and handled are set by handlePlaySongEvent.
     */
    public final AVLyricControl.PlaySongState buildPlaySongStateFromInfo(ObbligatoPlayInfo info) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && ((switches8[184] >> 5) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(info, this, 18278);
            if (proxyResult.isSupported) {
                return (AVLyricControl.PlaySongState) proxyResult.result;
            }
        }
        PlaySongState state = new PlaySongState();
        state.isSegment = info.flagA;
        state.supportNumber = info.supporterNum;
        state.userName = info.supporterNick;
        state.userId = info.supporterUid;
        state.songType = info.isSongType ? PlaySongState.PLAY_SONG_TYPE_OBB : PlaySongState.PLAY_SONG_TYPE_UGC;
        state.segmentStartTime = info.timeA;
        state.segmentEndTime = info.timeB;
        state.songId = info.filePath;
        state.obbId = info.url;
        state.version = info.extra;
        state.songName = info.token;
        return state;
    }


    @Nullable
    public LyricViewController getNullableLyricController() {
        return this.lyricController;
    }

    public LyricViewDrag getLyricView() {
        return this.lyricView;
    }

    @Override
    public void sendErrorMessage(String msg) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && ((switches8[192] >> 6) & 1) > 0
                && SwordProxy.proxyOneArg(msg, this, 18343).isSupported) {
            return;
        }
        LogUtil.i("AVLyricControl", "sendErrorMessage = " + msg);
        lastSupportSong.userName = null;
        postShowSupportInfo();
    }

    @Override
    public void setCompleteLoadingUserInfo() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && ((switches8[192] >> 1) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 18338).isSupported) {
            return;
        }
        LogUtil.i("AVLyricControl", "setCompleteLoadingUserInfo ");
    }

    @Override
    public void onDetach() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && ((switches8[178] >> 4) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 18229).isSupported) {
            return;
        }
        super.onDetach();
        lyricController = null;
        songInfoLayout = null;
        songNameView = null;
        usernameView = null;
        visibilityListeners.clear();
        stopLyricTask();
    }

    @Override
    public void setProfileGetRsp(ProfileGetRsp profileGetRsp, boolean z) {
        ProfileHelper.notifyProfileGetRsp(this, profileGetRsp, z);
    }

    @Override
    public void onUserDeActive(String str) {
        ProfileHelper.notifyUserDeActive(this, str);
    }

    @Override
    public void setUserInfoData(UserProfile2 user, boolean z) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && ((switches8[190] >> 6) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{user, z}, this, 18327).isSupported) {
            return;
        }
        PlaySongState supportSong = lastSupportSong;
        if (supportSong == null) {
            return;
        }
        supportSong.userName = user.userName;
        LogUtil.i("AVLyricControl", "lastSupportSong.mUserName = " + supportSong.userName);

        postShowSupportInfo();
    }

    @Override
    public void onShowPanel() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && ((switches8[177] >> 3) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 18220).isSupported) {
            return;
        }
        super.onShowPanel();

        if (!isLiveEnded()) {
            LogUtil.i("AVLyricControl", "start guest lyric task");
            KaraokeProvider.getVdHelper().schedule("AVLyricControl_SyncTimer", 1000L, 1000L, syncTimerTask);
        }
    }

    @Override
    public void onRoomSwitch(StartLiveParam liveParamO, StartLiveParam liveParamN) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && ((switches8[177] >> 6) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{liveParamO, liveParamN}, this, 18223).isSupported) {
            return;
        }
        super.onRoomSwitch(liveParamO, liveParamN);
        stopLyricTask();
    }

    /**
     * Cancels the timer by key and runs songEnd, which posts the lyric hide and clears the shared
     * flags.
     */
    public void stopLyricTask() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && ((switches8[183] >> 1) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 18266).isSupported) {
            return;
        }
        KaraokeProvider.getVdHelper().cancel("AVLyricControl_SyncTimer");
        songEnd();
    }

    /**
     * Implemented outside this class; it is called with the load result and the pronunciation
     * flag.
     */
    public interface LyricStateListener {
        void onLyricStateChanged(boolean loadLyricResult, boolean mDuet);
    }

    /**
     * Drags the lyric view and the song bar together by giving both the same margins. While a drag
     * is in progress it stops the view pager from intercepting touches.
     */
    public static class LyricViewMoveHandler implements View.OnTouchListener, LifecycleObserver {
        public float touchStartY;
        public float touchStartX;
        public final RelativeLayout songInfoLayout;
        public final LyricViewDrag lyricView;
        public final ViewPager viewPager;
        public final int maxTopMargin;
        public final int minTopMargin;

        public LyricViewMoveHandler(RelativeLayout songInfoLayout, LyricViewDrag lyricView, ViewPager viewPager) {
            this.songInfoLayout = songInfoLayout;
            this.lyricView = lyricView;
            this.viewPager = viewPager;
            // Example: a real height of 2400 with screenAdaptWidth 1080, dp5 15, a lyric height of
            // 180 and an audience bottom of 100 gives 2400 - 1080 - 15 - 180 - 300 = 825.
            maxTopMargin = com.lordaren.base.util.ScreenUtil.getRealScreenHeight() - RalroZaConstants.screenAdaptWidth - RalroZaConstants.dp5 -
                    GlobalRuntime.getResources().getDimensionPixelSize(com.belrinor.singpal.R.dimen.live_lyric_view_height) -
                    GlobalRuntime.getResources().getDimensionPixelSize(com.belrinor.singpal.R.dimen.live_chat_listview_audience_bottom) * 3;

            // Lowest allowed top; 90 dp is 270 px at a density of 3.
            minTopMargin = DisplayUtil.INSTANCE.dipToPx(90F);

            // The song bar starts at the minimum top margin.
            if (songInfoLayout != null) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) songInfoLayout.getLayoutParams();
                layoutParams.setMargins(0, minTopMargin, 0, 0);
                songInfoLayout.setLayoutParams(layoutParams);
            }
        }

        @Override
        @SuppressLint("ClickableViewAccessibility")
        public boolean onTouch(View view, MotionEvent motionEvent) {
            byte[] switches8 = SwordSwitches.switches8;
            if (switches8 != null && ((switches8[133] >> 4) & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{view, motionEvent}, this, 17869);
                if (proxyResult.isSupported) {
                    return (Boolean) proxyResult.result;
                }
            }
            if (lyricView == null || songInfoLayout == null || viewPager == null) {
                return false;
            }

            // Only the lyric view and the song bar can be dragged; touches on other views are not
            // consumed.
            if (view.getId() != com.belrinor.singpal.R.id.live_lyric_view && view.getId() != com.belrinor.singpal.R.id.live_play_song) {
                return false;
            }
            switch (motionEvent.getAction()) {
                // 手按下
                case MotionEvent.ACTION_DOWN:
                    // Coordinates are truncated to whole pixels even though the fields are floats.
                    touchStartY = (int) motionEvent.getY();
                    touchStartX = (int) motionEvent.getX();
                    LogUtil.i("AVLyricControl", "点击了mLiveLyricView");
                    // The flag is set on the pager and passed up to its ancestors, so none of them
                    // take over the drag.
                    viewPager.requestDisallowInterceptTouchEvent(true);
                    return true;
                case MotionEvent.ACTION_MOVE: {
                    // Zero means no start was recorded, so a MOVE with no DOWN seeds the start
                    // here; a real start at x or y 0 is also re-seeded.
                    if (touchStartX == 0 || touchStartY == 0) {
                        touchStartY = (int) motionEvent.getY();
                        touchStartX = (int) motionEvent.getX();
                    }

                    // 移动的时候先获取长和宽
                    int mViewTop;
                    int mViewLeft;
                    int mViewWidth;
                    if (view.getId() == lyricView.getId()) {
                        mViewTop = lyricView.getTop();
                        mViewLeft = lyricView.getLeft();
                        mViewWidth = lyricView.getWidth();
                    } else {
                        mViewTop = songInfoLayout.getTop();
                        mViewLeft = songInfoLayout.getLeft();
                        mViewWidth = songInfoLayout.getWidth();
                    }
                    // 移动的距离
                    int moveY = (int) (motionEvent.getY() - touchStartY);
                    int moveX = (int) (motionEvent.getX() - touchStartX);
                    // 获取移动后的位置
                    // top = top +moveY
                    int top = mViewTop + moveY;
                    // Top is clamped, testing the maximum first. Example: with a maximum of 825,
                    // top 1000 becomes 825; with a minimum of 270, top 100 becomes 270.
                    int nowMarginTop = top > maxTopMargin ? maxTopMargin : (top < minTopMargin ? minTopMargin : top);
                    int left = mViewLeft + moveX;
                    // Left is clamped to plus or minus half the view width. Example: width 1000
                    // and left 700 give 500.
                    int nowMarginX = left > (mViewWidth / 2) ? mViewWidth / 2 : (left < -(mViewWidth / 2) ? -(mViewWidth / 2) : left);
                    LogUtil.i("AVLyricControl", "移动了pageMainBinding.liveLyricView " + nowMarginX + " nowMarginTop" + nowMarginTop);

                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) lyricView.getLayoutParams();
                    // The right margin is the negative of the left one, so the view shifts
                    // sideways without changing width.
                    layoutParams.setMargins(nowMarginX, nowMarginTop, -nowMarginX, 0);
                    lyricView.setLayoutParams(layoutParams);

                    ViewGroup.MarginLayoutParams layoutParams2 = (ViewGroup.MarginLayoutParams) songInfoLayout.getLayoutParams();
                    layoutParams2.setMargins(nowMarginX, nowMarginTop, -nowMarginX, 0);
                    songInfoLayout.setLayoutParams(layoutParams2);
                    break;
                }
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    touchStartY = 0;
                    touchStartX = 0;
                    // After the drop, the LiveViewPager's lyric touch region is rebuilt from the
                    // margins just set.
                    if (viewPager instanceof LiveViewPager) {
                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) lyricView.getLayoutParams();
                        Rect lyricViewRect = new Rect(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.leftMargin + lyricView.getWidth(), layoutParams.topMargin + lyricView.getHeight());
                        ((LiveViewPager) viewPager).setLyricTouchRegion(lyricViewRect);
                    }
                    viewPager.requestDisallowInterceptTouchEvent(false);
                    break;
                default:
                    break;
            }
            // Every action on the two draggable views is consumed, including ones not handled
            // above.
            return true;
        }
    }

    /**
     * Implemented outside this class; it receives true only when the lyric view becomes VISIBLE.
     */
    public interface VisibilityListener {
        void onVisibilityChanged(boolean isVisible);
    }

    /**
     * Mutable state for one song event, shared by the handler, the timer task and the load
     * listener. Value 2 has no constant but is handled like STOP in checkSyncTime.
     */
    public static class PlaySongState {
        public static final int PLAY_STATE_START = 1;
        public static final int PLAY_STATE_STOP = 3;
        public static final int PLAY_STATE_END = 4;

        public static final int PLAY_SONG_TYPE_OBB = 1;
        public static final int PLAY_SONG_TYPE_UGC = 2;


        public String songName = null;
        public String singerName = null;
        public long userId = 0;
        public String userName = null;
        public int supportNumber = 0;
        public String songId = null;
        public String obbId = null;
        public int songType = PLAY_SONG_TYPE_OBB;
        public String version = null;
        /**
         * Raised once per loadLyric; onError retries while it is below 2.
         */
        public int lyricLoadCount = 0;
        public boolean isSegment = false;
        /**
         * -1 marks an unknown segment bound; applyLoadedLyric applies a segment only when the
         * start is not -1.
         */
        public long segmentStartTime = -1;
        public long segmentEndTime = -1;

        public long flowTime = -1;
        public long videoTime = -1;
        public long requestTime = -1;
        public int playState = PLAY_STATE_START;

        /**
         * handled marks a state as already processed by the timer or sync path; stateSeq holds the
         * updateCount at arrival.
         */
        public boolean handled = false;
        public int stateSeq = 0;

        @Override
        public boolean equals(Object obj) {
            byte[] switches8 = SwordSwitches.switches8;
            if (switches8 != null && ((switches8[136] >> 2) & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(obj, this, 17891);
                if (proxyResult.isSupported) {
                    return (Boolean) proxyResult.result;
                }
            }
            if (!(obj instanceof PlaySongState))
                return false;
            PlaySongState other = (PlaySongState) obj;
            if (obbId != null && !obbId.equals(other.obbId))
                return false;
            if (supportNumber != other.supportNumber)
                return false;
            if (userName != null && !userName.equals(other.userName))
                return false;
            return true;
        }

        /**
         * Field-by-field copy with handled reset to false, so the copy counts as unprocessed if it
         * is queued again.
         */
        public PlaySongState copyState() {
            byte[] switches8 = SwordSwitches.switches8;
            if (switches8 != null && ((switches8[136] >> 4) & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 17893);
                if (proxyResult.isSupported) {
                    return (AVLyricControl.PlaySongState) proxyResult.result;
                }
            }
            PlaySongState state = new PlaySongState();
            state.songName = this.songName;
            state.singerName = this.singerName;
            state.userId = this.userId;
            state.userName = this.userName;
            state.supportNumber = this.supportNumber;
            state.songId = this.songId;
            state.obbId = this.obbId;
            state.songType = this.songType;
            state.version = this.version;
            state.lyricLoadCount = this.lyricLoadCount;
            state.isSegment = this.isSegment;
            state.segmentStartTime = this.segmentStartTime;
            state.segmentEndTime = this.segmentEndTime;

            state.flowTime = this.flowTime;
            state.videoTime = this.videoTime;
            state.requestTime = this.requestTime;
            state.playState = this.playState;

            state.handled = false;
            state.stateSeq = this.stateSeq;
            return state;
        }

        @NonNull
        @Override
        public String toString() {
            byte[] switches8 = SwordSwitches.switches8;
            if (switches8 != null && ((switches8[137] >> 1) & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 17898);
                if (proxyResult.isSupported) {
                    return (String) proxyResult.result;
                }
            }
            return "PlaySongInfo{" +
                    "mSongName='" + songName + '\'' +
                    ", mSingerName='" + singerName + '\'' +
                    ", mUserName='" + userName + '\'' +
                    ", mObbId='" + obbId + '\'' +
                    ", mSongType=" + songType +
                    ", mVersion='" + version + '\'' +
                    ", mLyricLoadTime='" + lyricLoadCount + '\'' +
                    ", isSegment=" + isSegment +
                    ", mSegmentStartTime=" + segmentStartTime +
                    ", mSegmentEndTime=" + segmentEndTime +
                    ", mFlowTime=" + flowTime +
                    ", mVideoTime=" + videoTime +
                    ", mRequestTime=" + requestTime +
                    ", mState=" + playState +
                    ", isHandled=" + handled +
                    ", stateSqe=" + stateSeq +
                    '}';
        }
    }

    /**
     * An inner class, so it reads and writes the outer controller's state fields and handler
     * directly.
     */
    public class LyricLoadListener implements QrcLoadListener {
        /**
         * Set by loadLyric before each request and compared with curPlaySongState.songId when a
         * result arrives.
         */
        public volatile String keySongId = "";

        public void setKeySongId(String songId) {
            keySongId = songId;
        }

        @Override
        public void onParseSuccess(LyricPack pack) {
            byte[] switches8 = SwordSwitches.switches8;
            if (switches8 != null && ((switches8[134] >> 2) & 1) > 0
                    && SwordProxy.proxyOneArg(pack, this, 17875).isSupported) {
                return;
            }
            LogUtil.w("IQrcLoadListener", "lyric load success, keySongId = " + keySongId);
            LyricViewController controller = lyricController;
            if (pack.primaryLyric != null && curPlaySongState != null && curPlaySongState.songId != null && curPlaySongState.songId.equals(keySongId) && controller != null) {
                lyricLoaded = true;
                LogUtil.i("IQrcLoadListener", "keySongId = " + keySongId + ", pack.mQrc = " + (pack.primaryLyric == null) +
                        ", pack.mLrc = " + (pack.fallbackLyric == null) +
                        ", pack.mPronounce = " + (pack.translationLyric == null));

                hasPronounce = pack.translationLyric != null;
                // K receives the user's enabled flag combined with whether this pack has a
                // translation.
                controller.K(lyricEnabled && hasPronounce);
                // Clears pronounce on every non-null sentence of the primary lyric before it
                // reaches the controller through C.
                if (pack.primaryLyric.sentences != null) {
                    for (int i = 0; i < pack.primaryLyric.sentences.size(); i++) {
                        LyricSentence sentence = pack.primaryLyric.sentences.get(i);
                        if (sentence != null) {
                            sentence.pronounce = null;
                        }
                    }
                }

                controller.C(pack.primaryLyric, pack.fallbackLyric, pack.translationLyric);
                if (lyricStateListener != null) {
                    lyricStateListener.onLyricStateChanged(lyricLoaded, hasPronounce);
                }

                // The controller captured above is passed on, so the posted work still has it if
                // onDetach clears the field in between.
                handler.post(() -> applyLoadedLyric(pack, controller));
            } else {
                LogUtil.i("IQrcLoadListener", "lyric callback keySongId error");
            }
        }

        /**
         * Runs on the main thread. When isLiveEnded() is true, timing comes from the session
         * PlaybackController; otherwise it comes from curPlaySongState and the SEI offset.
         */
        private void applyLoadedLyric(LyricPack pack, LyricViewController controller) {
            byte[] switches8 = SwordSwitches.switches8;
            if (switches8 != null && ((switches8[135] >> 4) & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{pack, controller}, this, 17885).isSupported) {
                return;
            }
            if (isLiveEnded()) {
                PlaybackController playbackController = LiveContext.getLiveController().getSessionState();
                if (playbackController == null)
                    return;

                ObbPlayStatus playInfo = playbackController.getCurrentItem();
                // Deadline = lyric end time + 30000. For a segment it becomes the segment length +
                // 30000: timeA 30000 and timeB 90000 give 90000.
                lyricDeadline = pack.primaryLyric.getEndTime() + 30000;

                if (playInfo != null && playInfo.flagA) {
                    LogUtil.i("IQrcLoadListener", "LyricViewTag isSegment = true; mBeginTime = " + playInfo.timeA + "; " + "playInfo.mEndTime = " + playInfo.timeB);
                    controller.I((int) playInfo.timeA, (int) playInfo.timeB);
                    lyricDeadline = (playInfo.timeB - playInfo.timeA) + 30000;
                }

                LogUtil.i("IQrcLoadListener", "LyricViewTag playInfo.mPlayState = " + (playInfo == null ? null : playInfo.state));
                // Player state 2 is the value handlePlaySongEvent treats as START; only then does
                // the lyric time move and the timer start.
                if (playInfo != null && playInfo.state == 2) {
                    int currentPlayTime = (int) (playbackController.getPlayTime() - playbackController.getDuration() - 400L);
                    LogUtil.i("IQrcLoadListener", "LyricViewTag currentPlayTime = " + currentPlayTime);
                    controller.M(currentPlayTime);

                    KaraokeProvider.getVdHelper().schedule("AVLyricControl_SyncTimer", 1000L, 3000L, syncTimerTask);
                }
            } else if (curPlaySongState != null) {
                if (curPlaySongState.isSegment && curPlaySongState.segmentStartTime != -1) {
                    controller.I((int) curPlaySongState.segmentStartTime, (int) curPlaySongState.segmentEndTime);
                }

                if (curPlaySongState.playState == PlaySongState.PLAY_STATE_START) {
                    if (curPlaySongState.isSegment) {
                        // Example: segment 20000 to 80000 gives a deadline of 60000 + 30000 =
                        // 90000.
                        lyricDeadline = curPlaySongState.segmentEndTime - curPlaySongState.segmentStartTime + 30000;
                    } else {
                        lyricDeadline = pack.primaryLyric.getEndTime() + 30000;
                    }
                    // Passes the SEI offset (0 without SEI data) to M, then starts the 2 s SEI
                    // poll that keeps it aligned.
                    controller.M(resetLyricTimeValue(curPlaySongState));
                    scheduleAudioCheckTask();
                }
            }

            // Now that lyricLoaded is true, the lyrics can appear if the song bar has already
            // closed.
            resetShowLyric();
            LiveFragmentPlayerWrapper liveFragmentPlayerWrapper = LiveContext.getLiveController().getControllerByClass(LiveFragmentPlayerWrapper.class);
            if (liveFragmentPlayerWrapper != null) {
                // Flag 3 means lyrics with translation and 2 means lyrics without; onLoadFailed
                // sets 1.
                liveFragmentPlayerWrapper.setLyricFlag(hasPronounce ? 3 : 2);
            }
        }

        @Override
        public void onError(@NonNull String msg) {
            byte[] switches8 = SwordSwitches.switches8;
            if (switches8 != null && ((switches8[133] >> 5) & 1) > 0
                    && SwordProxy.proxyOneArg(msg, this, 17870).isSupported) {
                return;
            }

            LogUtil.w("IQrcLoadListener", "lyric load error:" + msg + ", keySongId = " + keySongId);
            if (curPlaySongState == null || curPlaySongState.songId == null || !curPlaySongState.songId.equals(keySongId)) {
                return;
            }

            if (curPlaySongState.lyricLoadCount < 2) {
                loadLyric();
            } else {
                lyricLoaded = false;
                hasPronounce = false;
                if (lyricStateListener != null) {
                    lyricStateListener.onLyricStateChanged(lyricLoaded, hasPronounce);
                }
            }
            // Posted after both the retry and the final failure, so the lyrics are hidden even
            // while the retry is in flight.
            handler.post(() -> onLoadFailed());
        }

        /**
         * Runs on the main thread. It hides the lyric view, calls stopLyricSyncTimer and reports
         * lyric flag 1 to the player wrapper.
         */
        private void onLoadFailed() {
            byte[] switches8 = SwordSwitches.switches8;
            if (switches8 != null && ((switches8[136] >> 3) & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 17892).isSupported) {
                return;
            }
            LogUtil.i("IQrcLoadListener", "onError lyricView is gone");
            setLyricVisibility(View.GONE);
            stopLyricSyncTimer();
            LiveFragmentPlayerWrapper liveFragmentPlayerWrapper = LiveContext.getLiveController().getControllerByClass(LiveFragmentPlayerWrapper.class);
            if (liveFragmentPlayerWrapper != null) {
                liveFragmentPlayerWrapper.setLyricFlag(1);
            }
        }
    }
}
