/*
 * Anchor-side live room screen that reacts to song playback and drives the singing control panel.
 * Once its activity exists, the fragment registers two play-state listeners with the shared live
 * controller, and it removes them on destroy; the anonymous listener passes state changes on to
 * the lyric component, the voice dialog dismissal and the anchor menu. The voice dialog is built
 * on the first request and then reused, and its buttons call back into the play/pause,
 * accompaniment switch, lyric reset, desktop lyric and ear feedback handlers here. A PK invite
 * control is created in onCreate, tied to the lifecycle, and fed by a main-thread EventBus
 * subscriber. Most methods begin with a SwordSwitches bit test that can hand the call to
 * SwordProxy and return early.
 */
package com.tencent.karaoke.module.live.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.LiveContext;
import com.tencent.karaoke.common.live.StartLiveParam;
import com.tencent.karaoke.module.live.base.businesslayer.controller.LiveFragmentPlayerWrapper;
import com.tencent.karaoke.module.live.business.PlayStateSender;
import com.tencent.karaoke.module.live.lyirc.AVLyricControl;
import com.tencent.karaoke.module.pk.PKInviteControl;
import com.tencent.lyric.widget.LyricViewController;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.ToastUtils;

import app.obb2.ObbPlayStatus;
import app.obb2.ObbligatoPlayInfo;
import app.player.state.PlayStateListener;
import app.report2.LiveReporter;
import app.songplay.PlaybackController;
import room.pk.PkActivityNotifyHolder;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播界面 - 主播角色
 */
public class AnchorLiveFragment extends LiveFragment {
    /**
     * Created on the first showVoiceDialog call that has a live activity, then kept for reuse; it
     * stays null until then, so dismissal and vocal button updates check it before use.
     */
    public NewVoiceDialog voiceDialog = null;

    // 主播歌曲播放控制相关的监听器
    public PlayStateSender liveStateListener = new PlayStateSender();
    /**
     * Added to the live controller in onActivityCreated next to liveStateListener and removed in
     * onDestroy; only state changes do anything, because the progress and speed callbacks are
     * empty.
     */
    public PlayStateListener playbackListener = new PlayStateListener() {
        @Override
        public void onPlayStateChange(ObbPlayStatus status, String songMid, boolean isLiveSong) {
            byte[] switches8 = SwordSwitches.switches8;
            // The test shifts and masks one byte of the switch array: a byte of 0b00000001 gives
            // (1 >> 0) & 1 = 1, so the arguments are offered to SwordProxy, and the body is
            // skipped when the proxy reports support.
            if (switches8 != null && ((switches8[137] >> 0) & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{status, songMid, isLiveSong}, this, 17897).isSupported) {
                return;
            }
            // The play info and the lyric component are looked up again on each callback and
            // either may be null; the stop, pause and play branches forward to the lyric component
            // only when both exist.
            PlaybackController playbackController = LiveContext.getLiveController().getSongPlayController();
            ObbligatoPlayInfo playInfo = playbackController != null ? playbackController.getCurrentItem() : null;
            AVLyricControl avLyricControl = LiveContext.getLiveController().getComponent(AVLyricControl.class);
            switch (status.state) {
                case 1: // init
                    LogUtil.i("AnchorLiveFragment", "LyricViewTag STATE_INIT" + playInfo);
                    // On init the anchor menu is refreshed through the player wrapper, and the
                    // wrapper's lyric flag is then set to 1.
                    callHandleAnchorMenu(AnchorLiveFragment.this);
                    updateLiveMenu(1);
                    break;
                case 8: // stopped states
                case 16:
                case 32:
                    // Any of the three stop states closes the voice dialog; the dismissal is
                    // posted to the UI thread instead of running inline in this callback.
                    AnchorLiveFragment.this.dismissVoiceDialogAsync();
                    LogUtil.i("AnchorLiveFragment", "LyricViewTag STATE_STOP" + status.info);
                    if (avLyricControl != null && playInfo != null) {
                        avLyricControl.handlePlaySongEvent(playInfo);
                    }
                    break;
                case 4: // paused
                    LogUtil.i("AnchorLiveFragment", "LyricViewTag STATE_PAUSE" + status.info);
                    if (avLyricControl != null && playInfo != null) {
                        avLyricControl.handlePlaySongEvent(playInfo);
                    }
                    break;
                case 2: // playing
                    LogUtil.i("AnchorLiveFragment", "LyricViewTag STATE_INIT" + status.info);
                    if (playInfo != null) {
                        LogUtil.i("AnchorLiveFragment", "LyricViewTag downloadKey = " + playInfo.mObbligatoId);
                        LogUtil.i("AnchorLiveFragment", "LyricViewTag mVersion = " + playInfo.extra);
                    }
                    LogUtil.i("AnchorLiveFragment", "LyricViewTag STATE_PLAY" + status.info);
                    if (avLyricControl != null && playInfo != null) {
                        avLyricControl.handlePlaySongEvent(playInfo);
                    }

                    break;
            }
        }

        @Override
        public void onPlayProgressUpdate(ObbPlayStatus progress, int duration) {

        }

        @Override
        public void onPlaySpeedUpdate(int speedOffset, int speedTime) {

        }

    };
    // PK 状态信息控制
    public PKInviteControl pkInviteControl;

    /**
     * Stores the start parameters in the fragment arguments under the key "enter_data"; when the
     * proxy path reports support, its result is returned in place of a new fragment.
     */
    public static LiveFragment newInstance(StartLiveParam param) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && ((switches8[152] >> 3) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(param, null, 18020);
            if (proxyOneArg.isSupported) {
                return (LiveFragment) proxyOneArg.result;
            }
        }
        Bundle args = new Bundle();
        args.putParcelable("enter_data", param);

        LiveFragment fragment = new AnchorLiveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getRoleType() {
        return 666;
    }

    /**
     * Passes the flag on as the player wrapper's lyric flag, and does nothing when no wrapper
     * component is registered.
     */
    public void updateLiveMenu(int flag) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && ((switches8[154] >> 7) & 1) > 0 && SwordProxy.proxyOneArg(flag, this, 18040).isSupported) {
            return;
        }
        LiveFragmentPlayerWrapper fragmentPlayerWrapper = LiveContext.getLiveController().getComponent(LiveFragmentPlayerWrapper.class);
        if (fragmentPlayerWrapper != null) {
            fragmentPlayerWrapper.setLyricFlag(flag);
        }
    }

    public void dismissVoiceDialogAsync() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && ((switches8[155] >> 6) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 18047).isSupported) {
            return;
        }
        // Dialogs are view objects, so the dismissal is posted to the UI thread.
        runOnUiThread(() -> dismissVoiceDialog());
    }

    private void dismissVoiceDialog() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && ((switches8[157] >> 0) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 18057).isSupported) {
            return;
        }
        if (voiceDialog != null) {
            voiceDialog.dismiss();
        }
    }

    /**
     * Static bridge the anonymous listener uses to reach handleAnchorMenu2 on a given fragment.
     */
    public static void callHandleAnchorMenu(AnchorLiveFragment anchorLiveFragment) {
        anchorLiveFragment.handleAnchorMenu2();
    }

    /**
     * 请求演唱菜单
     */
    @Override
    public void onRequestVoiceMenu() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && ((switches8[156] >> 6) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 18055).isSupported) {
            return;
        }
        // Showing is posted to the UI thread, so both showing and dismissing the dialog run there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showVoiceDialog();
            }
        });
    }

    public void showVoiceDialog() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && ((switches8[153] >> 6) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 18031).isSupported) {
            return;
        }
        final Activity activity = getActivity();
        final AVLyricControl avLyricControl = LiveContext.getLiveController().getComponent(AVLyricControl.class);
        // When the fragment has no activity or the activity is finishing, no dialog is shown, but
        // lyric enabling is still turned off, which is the same end state a successful show
        // leaves.
        if (activity == null || activity.isFinishing()) {
            if (avLyricControl != null) {
                avLyricControl.setLyricEnabled(false);
            }
            return;
        }

        final PlaybackController playbackController = LiveContext.getLiveController().getSongPlayController();

        // With no playback controller the dialog's play and vocal buttons would have nothing to
        // act on, so the method returns early and leaves the lyric state untouched.
        if (playbackController == null) {
            LogUtil.d("AnchorLiveFragment", "onReceiveOpenLiveAuthorOpenLiveMixPanel songPlayController is null!");
            return;
        }

        boolean isPlayingLiveSong = avLyricControl != null && avLyricControl.isShowLyric();
        // The first show builds the dialog from the current lyric and play flags and wires every
        // button; later shows only refresh those two flags, so the listeners, including the reset
        // lambda that captured this first call's controller and lyric component, stay the ones
        // from the first build.
        if (voiceDialog == null) {
            voiceDialog = (new NewVoiceDialog.Builder(activity, 1, isPlayingLiveSong, playbackController.isPlaying())
                    .setVocalClickListener(this::onObbSwitchClick)
                    .setPlayStateClickListener(this::onPlayClick)
                    .setRePlayListener(v -> onLyricResetClick(playbackController, avLyricControl, v))
                    .setLyricDisplayChangeListener(AnchorLiveFragment::onDesktopLyricToggle)
                    .setEarFeedBackListener(AnchorLiveFragment::onVocalSwitchChanged))
                    .build();
            // The creation report is sent once, when the dialog is built; the show reports below
            // are sent on every call.
            LiveContext.getReportManager().liveReporter.report(LiveReporter.ReadReportCodes.VOICE_DIALOG_CREATE);
        } else {
            voiceDialog.updateLyricAndVocal(playbackController.isPlaying(), isPlayingLiveSong);
        }
        voiceDialog.show();
        // Reverb is set from the controller's volume on every show, after the dialog is visible.
        voiceDialog.setReverb(playbackController.getVolume());
        LiveContext.getReportManager().liveReporter.reportToningClick2();
        LiveContext.getReportManager().liveReporter.report(LiveReporter.ReadReportCodes.VOICE_DIALOG_SHOW);
        LiveContext.getReportManager().liveReporter.reportOperation(278, true);
        // Lyric enabling is turned off each time the dialog is shown.
        if (avLyricControl != null) {
            avLyricControl.setLyricEnabled(false);
        }
    }

    /**
     * Wired as the dialog's ear feedback listener; the checked state goes straight to the live
     * controller's ear feedback setting, and then the click is reported.
     */
    public static void onVocalSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && ((switches8[157] >> 4) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{buttonView, isChecked}, null, 18061).isSupported) {
            return;
        }
        LiveContext.getLiveController().setEarFeedbackEnabled(isChecked);
        LiveContext.getReportManager().liveReporter.report(LiveReporter.ReadReportCodes.EAR_FEEDBACK_CLICK);
    }

    /**
     * The checked argument is not used: the desktop lyric visibility is the inverse of what the
     * lyric component currently reports, so each click flips the real state. The click is reported
     * even when the component is missing.
     */
    public static void onDesktopLyricToggle(CompoundButton compoundButton, boolean checked) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && ((switches8[158] >> 0) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{compoundButton, checked}, null, 18065).isSupported) {
            return;
        }
        AVLyricControl lyricControl = LiveContext.getLiveController().getComponent(AVLyricControl.class);
        if (null != lyricControl) {
            boolean isShowLyric = lyricControl.isShowLyric();
            LogUtil.d("AnchorLiveFragment", "changeDesktopLyricState() >>> isShowLyric:" + isShowLyric);
            lyricControl.setShowLyric(!isShowLyric);
        }
        LiveContext.getReportManager().liveReporter.report(LiveReporter.ReadReportCodes.DESKTOP_LYRIC_CLICK);
    }

    public static void onLyricResetClick(PlaybackController controller, AVLyricControl avLyricControl, View it) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && ((switches8[158] >> 3) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{controller, avLyricControl, it}, null, 18068).isSupported) {
            return;
        }
        // The offset reset is not applied at once but handed to attachView on the playback
        // controller; the controller is dereferenced here, and the lambda built in showVoiceDialog
        // only runs after that method has checked it is non-null.
        controller.attachView(() -> resetLyricOffset(avLyricControl));
        LiveContext.getReportManager().liveReporter.report(LiveReporter.ReadReportCodes.LYRIC_RESET_CLICK);
    }

    public static void resetLyricOffset(AVLyricControl avLyricControl) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && ((switches8[158] >> 5) & 1) > 0
                && SwordProxy.proxyOneArg(avLyricControl, null, 18070).isSupported) {
            return;
        }
        // An offset of 0 clears any manual lyric shift; nothing changes when the lyric component
        // or its view controller is absent.
        LyricViewController controller = avLyricControl != null ? avLyricControl.getNullableLyricController() : null;
        if (avLyricControl != null && controller != null) {
            controller.setOffset(0);
        }
    }

    /**
     * The click is reported before toggling, so it is counted even when changePlayState2 then
     * finds no current item or an unknown state.
     */
    private void onPlayClick(View view) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && ((switches8[159] >> 0) & 1) > 0 && SwordProxy.proxyOneArg(view, this, 18073).isSupported) {
            return;
        }
        LiveContext.getReportManager().liveReporter.report(LiveReporter.ReadReportCodes.PLAY_CLICK);
        changePlayState2();
    }

    /**
     * The switch runs first and the click report follows it, whether the switch succeeded or
     * failed.
     */
    private void onObbSwitchClick(View it) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && ((switches8[159] >> 3) & 1) > 0 && SwordProxy.proxyOneArg(it, this, 18076).isSupported) {
            return;
        }
        switchObbligato();
        LiveContext.getReportManager().liveReporter.report(LiveReporter.ReadReportCodes.OBB_SWITCH_CLICK);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && ((switches8[153] >> 1) & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 18026).isSupported) {
            return;
        }
        // The base setup runs first; the two listeners added here are removed again in onDestroy.
        super.onActivityCreated(savedInstanceState);
        LiveContext.getLiveController().addPlayStateListener(liveStateListener);
        LiveContext.getLiveController().addPlayStateListener(playbackListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && ((switches8[153] >> 0) & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 18025).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // The PK control is built from the current activity and observes this fragment's lifecycle
        // until onDestroy removes it.
        pkInviteControl = new PKInviteControl(getActivity());
        getLifecycle().addObserver(pkInviteControl);
    }

    @Override
    public void onDestroy() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && ((switches8[153] >> 3) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 18028).isSupported) {
            return;
        }
        super.onDestroy();
        getLifecycle().removeObserver(pkInviteControl);
        LiveContext.getLiveController().removePlayStateListener(liveStateListener);
        LiveContext.getLiveController().removePlayStateListener(playbackListener);
    }

    /**
     * EventBus delivers PK activity notices on the main thread, so the invite dialog is shown
     * directly; notices are ignored while pkInviteControl is null.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomErrorEventMessage(PkActivityNotifyHolder pkActivityNotifyHolder) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && ((switches8[156] >> 5) & 1) > 0
                && SwordProxy.proxyOneArg(pkActivityNotifyHolder, this, 18054).isSupported) {
            return;
        }
        if (pkInviteControl != null) {
            pkInviteControl.showInviteDialog(pkActivityNotifyHolder.getActivityNotify());
        }
    }

    public final void changePlayState2() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && ((switches8[156] >> 1) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 18050).isSupported) {
            return;
        }
        PlaybackController playbackController = LiveContext.getLiveController().getSongPlayController();
        ObbligatoPlayInfo playInfo = playbackController != null ? playbackController.getCurrentItem() : null;
        if (playInfo == null) {
            LogUtil.e("AnchorLiveFragment", "changePlayState() >>> playInfo IS NULL!");
            return;
        }

        // The current item's state decides the direction: 4 resumes, 2 pauses, and any other value
        // is logged and returns without the two trailing reports. For example, state 2 calls
        // pause, reports operation 277, and then sends both reports with isPlay false.
        int now = playInfo.state;
        boolean isPlay = false;
        switch (now) {
            case 4:
                // make play
                LogUtil.d("AnchorLiveFragment", "changePlayState() >>> PAUSE/STOP -> PLAY");
                LiveContext.getLiveController().resume();
                isPlay = true;
                LiveContext.getReportManager().liveReporter.reportOperation(276, true);
                break;
            case 2:
                // pause now
                LogUtil.d("AnchorLiveFragment", "changePlayState() >>> PLAY -> PAUSE");
                LiveContext.getLiveController().pause();
                LiveContext.getReportManager().liveReporter.reportOperation(277, true);
                isPlay = false;
                break;
            default:
                LogUtil.e("AnchorLiveFragment", "changePlayState() >>> UNKNOWN STATE:" + playInfo.state);
                return;
        }
        LiveContext.getReportManager().liveReporter.reportPlayPauseClick2(isPlay);
        // The room id is read from the controller's room info at the moment of reporting.
        LiveContext.getReportManager().liveReporter.reportPlayControl2(isPlay, playInfo, LiveContext.getLiveController().getRoomInfo().strRoomId);
    }

    public final void switchObbligato() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && ((switches8[155] >> 3) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 18044).isSupported) {
            return;
        }
        PlaybackController playbackController = LiveContext.getLiveController().getSongPlayController();
        if (playbackController == null) {
            LogUtil.e("AnchorLiveFragment", "changePlayingObb ignore because songPlayController is null");
            return;
        }
        // The current isPlaying value is taken as the starting mode and setAutoPlay is asked for
        // its negation; toObb keeps that requested target for the dialog button and the report.
        // For example, when isPlaying is true, setAutoPlay(false) is called and toObb is false.
        boolean isPlayingObb = playbackController.isPlaying();

        boolean success = playbackController.setAutoPlay(!isPlayingObb);
        boolean toObb = !isPlayingObb;
        LiveContext.getReportManager().liveReporter.reportOriginalObbClick2(isPlayingObb);
        // On failure there are only logs, plus a toast when the starting value was true and an
        // activity exists; the dialog's vocal button is left as it was.
        if (!success) {
            if (isPlayingObb) {
                LogUtil.w("AnchorLiveFragment", "changeObb() >>> FAIL TO CHANGE TO ORIGINAL SONG FROM OBBLIGATO, ORIGINAL SONG MAYBE DOESN't EXIST!");
                if (getActivity() != null) {
                    ToastUtils.showShortActivityRes(getActivity(), com.belrinor.singpal.R.string.live_room_fragment_player_anchor_fail_to_change_to_original_song);
                }
            } else {
                LogUtil.e("AnchorLiveFragment", "changeObb() >>> FAIL TO CHANGE TO OBBLIGATO FROM ORIGINAL SONG!");
            }
        } else {

            if (voiceDialog != null) {
                voiceDialog.updateVocalButton(toObb);
            }

            LiveContext.getReportManager().liveReporter.reportOrigObblSwitch2(toObb, true);
        }
        LogUtil.d("AnchorLiveFragment", "changeObb() >>> isPlayingObb:" + isPlayingObb + " isSuccess:" + success);
    }

    public final void handleAnchorMenu2() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && ((switches8[154] >> 4) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 18037).isSupported) {
            return;
        }
        // Acts only when the wrapper's player is the anchor player; any other player type, or a
        // missing wrapper, leaves the menu untouched.
        LiveFragmentPlayerWrapper playerWrapper = LiveContext.getLiveController().getComponent(LiveFragmentPlayerWrapper.class);
        if (playerWrapper == null)
            return;
        LyricControlListener handler = playerWrapper.getPlayer();
        if (handler instanceof LiveFragmentAnchorPlayer) {
            LogUtil.i("AnchorLiveFragment", "handleAnchorMenu() >>> ANCHOR MODE");
            PlaybackController playbackController = LiveContext.getLiveController().getSongPlayController();
            // The current play info may be null and is passed to the anchor player unchanged.
            ObbligatoPlayInfo playInfo = playbackController != null ? playbackController.getCurrentItem() : null;
            LiveFragmentAnchorPlayer anchorHandler = (LiveFragmentAnchorPlayer) handler;
            anchorHandler.handleMenu2(playInfo);
        }
    }
}
