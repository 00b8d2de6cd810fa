/*
 * Drives the anchor-side player controls of a live room. It pauses or resumes the current item,
 * switches the audio track through the playback controller, and keeps the track label and music
 * menu style in step with playback. Clicks arrive in onClick, which routes them to operateMenu2,
 * changeObb2 or the toning throttle, and then usually closes the menu. View updates are posted to
 * the UI thread through the activity held in mWRActivity. Each hooked method first asks the proxy
 * hook whether it handles the call and returns early if it does.
 */
package com.tencent.karaoke.module.live.ui;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.LiveContext;
import com.tencent.karaoke.module.live.lyirc.AVLyricControl;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import java.lang.ref.WeakReference;

import app.obb2.ObbligatoPlayInfo;
import app.player.state.PlayStateListener;
import app.songplay.PlaybackController;
import util.throttle.Throttle;

/**
 * 主播模式
 */
public class LiveFragmentAnchorPlayer extends LiveBasePlayer implements LyricControlListener {
    private static final String TAG = "LiveFragmentAnchorPlayer";
    /**
     * Label that shows which track is active; setTvObblAcco2 writes it and returns early while it
     * is null.
     */
    public TextView mTvObblAcco;
    /**
     * Held weakly, so the player does not keep the activity alive; each use checks both the
     * reference and its target for null before posting UI work or showing a toast.
     */
    public WeakReference<Activity> mWRActivity;
    /**
     * Rate limiter for the toning button; onClick leaves the menu open when tryAcquire refuses.
     */
    public Throttle mToningController;
    /**
     * Listener that stopLayerAnimation unregisters from the live controller.
     */
    public PlayStateListener playListener;

    @Override
    public void operateMenu2() {
        // Like the other hooked methods here, this skips its own body when the proxy reports the
        // call as handled.
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[162] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 18098).isSupported) {
            return;
        }

        // The play state is toggled only while the play-state view is visible; the base class menu
        // handling still runs afterwards in either case.
        if (playStateView != null && playStateView.getVisibility() == View.VISIBLE) {
            LogUtil.d(TAG, "operateMenu() >>> SWITCH PLAY STATE");
            changePlayState3();
        }

        super.operateMenu2();
    }

    //切换伴奏、原曲
    public final void changeObb2() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[163] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 18112).isSupported) {
            return;
        }

        // Without a playback controller there is nothing to switch, so the call is logged and
        // dropped.
        PlaybackController playbackController = LiveContext.getLiveController().getPlaybackController();
        if (playbackController == null) {
            LogUtil.e(TAG, "changeObb ignore because songPlayController is null");
            return;
        }
        // The current isPlaying result picks the direction: true calls setAutoPlay(false), false
        // calls setAutoPlay(true), and the boolean that setAutoPlay returns decides success.
        boolean isPlayingObb = playbackController.isPlaying();
        boolean isSuccess = playbackController.setAutoPlay(!isPlayingObb);
        {
            // The click is reported before the outcome is known, so failed attempts are counted
            // too.
            LiveContext.getHelper().liveReporter.reportOriginalObbClick2(isPlayingObb);
            if (!isSuccess) {
                // Only a failed switch from the isPlayingObb-true state shows a toast, and only
                // while the activity is still alive; the other direction is only logged.
                if (isPlayingObb) {
                    LogUtil.w(TAG, "changeObb() >>> FAIL TO CHANGE TO ORIGINAL SONG FROM OBBLIGATO, ORIGINAL SONG MAYBE DOESN't EXIST!");
                    if(mWRActivity!=null && mWRActivity.get()!=null)
                        ToastUtils.show(mWRActivity.get(), R.string.live_room_fragment_player_anchor_fail_to_change_to_original_song);
                } else {
                    LogUtil.e(TAG, "changeObb() >>> FAIL TO CHANGE TO OBBLIGATO FROM ORIGINAL SONG!");
                }
            } else {
                // On success the label is refreshed by reading the controller again, and the
                // switch is reported with the value from before the switch.
                setTvObblAcco2();
                LiveContext.getHelper().liveReporter.reportOrigObblSwitch2(isPlayingObb, true);
            }
        }
        LogUtil.d(TAG, "changeObb() >>> isPlayingObb:" + isPlayingObb + " isSuccess:" + isSuccess);
    }

    public final void changePlayState3() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[165] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 18127).isSupported) {
            return;
        }

        // A missing controller or current item ends the call here, with nothing paused, resumed or
        // reported.
        ObbligatoPlayInfo playInfo = null;
        PlaybackController playbackController = LiveContext.getLiveController().getPlaybackController();
        if (playbackController != null) {
            playInfo = playbackController.getCurrentItem();
        }
        if (playInfo == null) {
            LogUtil.e(TAG, "changePlayState() >>> playInfo IS NULL!");
            return;
        }

        boolean isPlay = true;
        // Only states 2 and 4 are handled. State 2 pauses and reports event 277 with isPlay false.
        // State 4 resumes and reports 276 with isPlay true. Any other state is logged and returns
        // before both reports below.
        switch (playInfo.state) {
            case 2:
                LogUtil.d(TAG, "changePlayState() >>> PLAY -> PAUSE");
                isPlay = false;
                LiveContext.getLiveController().pause();

                LiveContext.getHelper().liveReporter.reportLiveFragment2(277, true);
                break;
            case 4:
                LogUtil.d(TAG, "changePlayState() >>> PAUSE/STOP -> PLAY");
                isPlay = true;
                LiveContext.getLiveController().resume();

                LiveContext.getHelper().liveReporter.reportLiveFragment2(276, true);
                break;
            default:
                LogUtil.e(TAG, "changePlayState() >>> UNKNOWN STATE:"+playInfo.state);
                return;
        }
        {
            LiveContext.getHelper().liveReporter.reportPlayPauseClick2(isPlay);
        }

        {
            // The control report also carries the play info and the room id taken from the live
            // controller's room info.
            LiveContext.getHelper().liveReporter.reportPlayControl2(isPlay, playInfo,
                LiveContext.getLiveController().getRoomInfo().strRoomId);
        }
    }

    public void handleMenu2(ObbligatoPlayInfo playInfo) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[165] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(playInfo, this, 18123).isSupported) {
            return;
        }

        if (playInfo == null) {
            LogUtil.e(TAG, "handleMenu() >>> playInfo IS NULL!");
            return;
        }

        // A finished item switches the menu to style 1 and refreshes the track label; an
        // unfinished one switches it to style 2 and leaves the label alone.
        if (playInfo.finished) {
            setMusicMenuVisibility2(true);
            setTvObblAcco2();
        } else {
            setMusicMenuVisibility2(false);
        }
    }

    public final void setMusicMenuVisibility2(final boolean visible) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[165] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(visible, this, 18125).isSupported) {
            return;
        }

        // UI work needs a live activity; a missing reference or a collected activity drops the
        // call with an error log.
        if (mWRActivity == null) {
            LogUtil.e(TAG, "setMusicMenuVisibility() >>> mWRActivity is null!");
            return;
        }
        Activity activity = mWRActivity.get();
        if (activity == null) {
            LogUtil.e(TAG, "setMusicMenuVisibility() >>> activity is null!");
            return;
        }
        // runOnUiThread runs the update at once on the UI thread or posts it from any other
        // thread; visible true maps to style 1 and false to style 2.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                byte[] switches81 = SwordSwitches.switches8;
                if (switches81 != null && (switches81[154] >> 0 & 1) > 0
                        && SwordProxy.proxyOneArg(null, this, 18033).isSupported) {
                    return;
                }
                setMenuStyleView2(!visible ? 2 : 1);
            }
        });
    }

    public final void setTvObblAcco2() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[164] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 18115).isSupported) {
            return;
        }

        // All three preconditions (the label, the reference and the activity) must hold, or the
        // label stays as it was.
        if(mTvObblAcco == null) {
            LogUtil.e(TAG, "setTvObblAcco() >>> mTvObblAcco IS NULL!");
            return;
        }
        if (mWRActivity == null) {
            LogUtil.e(TAG, "setTvObblAcco() >>> mWRActivity IS NULL!");
            return;
        }
        Activity activity = mWRActivity.get();
        if (activity == null) {
            LogUtil.e(TAG, "setTvObblAcco() >>> activity is null!s");
            return;
        }
        // The track state is read on the calling thread and captured as a final value, so the
        // posted runnable shows the state as of this call. With no controller it falls back to
        // true, which displays the original-song text.
        final boolean isOriginal;
        PlaybackController playbackController = LiveContext.getLiveController().getPlaybackController();
        if (playbackController != null) {
            isOriginal = playbackController.isPlaying();
        } else {
            isOriginal = true;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                byte[] switches81 = SwordSwitches.switches8;
                if (switches81 != null && (switches81[152] >> 2 & 1) > 0
                        && SwordProxy.proxyOneArg(null, this, 18019).isSupported) {
                    return;
                }
                mTvObblAcco.setText(isOriginal ? R.string.original : R.string.live_room_fragment_player_anchor_obbligato);
            }
        });
    }

    @Override
    public void onRangeChanged(int start, int end) {
    }

    @Override
    public void setLyricFlag2(int lyricFlag) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[163] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(lyricFlag, this, 18105).isSupported) {
            return;
        }

        // Only logs and delegates; the flag itself is handled by the base class.
        LogUtil.d(TAG, "setLyricFlag() >>> lyricFlag:" + lyricFlag);
        super.setLyricFlag2(lyricFlag);
    }

    @Override
    public void setLyricController2(AVLyricControl lyricController) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[162] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(lyricController, this, 18102).isSupported) {
            return;
        }

        // Logs and passes the controller to the base class unchanged.
        LogUtil.d(TAG, "setLyricController() >>> ");
        super.setLyricController2(lyricController);
    }

    @Override
    public void stopLayerAnimation() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[162] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 18099).isSupported) {
            return;
        }

        // The base animation is stopped first, then the play-state listener is removed so the live
        // controller no longer notifies this player.
        super.stopLayerAnimation();
        LogUtil.d(TAG,"doOnDestroy() >>> ");
        LiveContext.getLiveController().removePlayStateListener(playListener);
    }

    @Override
    public void closeMenu2() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[163] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 18110).isSupported) {
            return;
        }

        // Nothing beyond the hook; the base class closes the menu.
        super.closeMenu2();
    }

    @Override
    public void onClick(View v) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[161] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(v, this, 18096).isSupported) {
            return;
        }

        // Base click handling runs first for every view, then the id decides what this mode adds.
        super.onClick(v);
        int id = v.getId();
        // The anchor row returns before closeMenu2, leaving the menu state to operateMenu2 and the
        // base class.
        if (id == R.id.av_top_bar_anchor_player_click_rl) {
            LogUtil.d(TAG, "onClick() >>> ANCHOR MODE CLICK");
            operateMenu2();
            LiveContext.getHelper().liveReporter.reportLivePlayerClick(true);
            return;
        } else if (id == R.id.tv_original_song) {
            LogUtil.d(TAG, "onClick() >>> ORIGINAL SONG");
            changeObb2();
        } else if (id == R.id.tv_toning) {
            LogUtil.d(TAG, "onClick() >>> TONING");
            // A throttled toning tap returns without closing the menu; an accepted one falls
            // through to closeMenu2.
            if (!mToningController.tryAcquire()) {
                return;
            }
        } else {
            // Unrelated ids skip closeMenu2 entirely.
            return;
        }

        // Reached only after the original-song switch or an accepted toning tap.
        closeMenu2();
    }

    protected LiveFragmentAnchorPlayer() {
        // The base constructor gets null, null, 0 and false; nothing in this class assigns the
        // public fields above.
        super(null, null, 0, false);

    }
}
