/*
 * Drives the audience-side player bar at the top of a live room: it shows a song progress ring, a
 * playlist entry that opens the song-folder sheet, and pay-to-sing guide tips. The constructor
 * stores the activity weakly and then wires the views; nearly every UI change is posted through
 * runOnUiThreadSafely, which needs that reference. setPlayerState decides whether the playlist
 * entry is visible and clickable. A click then passes a debounce, a login check and the
 * operateMenu2 visibility check before jumpToSongFolder runs. Every method first asks SwordProxy
 * whether to return early, and otherwise runs the body shown.
 */
package com.tencent.karaoke.module.live.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.tencent.base.Global;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.LiveContext;
import com.tencent.karaoke.module.live.business.LiveSongDownloader;
import com.tencent.karaoke.module.live.guide.LiveGuideController;
import com.tencent.karaoke.module.live.lyirc.AVLyricControl;
import com.tencent.karaoke.module.live.presenter.PayToSingTipsShowProcessor;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.CircleProgressView;
import com.tencent.ralroza.lib_common_ui.widget.guide.AbstractGuideDialog;
import com.tencent.ralroza.lib_common_ui.widget.guide.GuideStyle;
import com.tencent.ralroza.lib_common_ui.widget.guide.GuideType;
import com.tencent.ralroza.lib_common_ui.widget.guide.tips.UserTipsGuideDialog;
import com.lordaren.base.util.ActivityUtil;
import com.lordaren.base.util.ViewUtils;
import com.belrinor.singpal.R;

import app.account.AccountFacade;
import guide.GuideItem;
import app.login5.LoginState;
import app.login5.ProgressCallback;
import app.login.LoginApi;
import app.report2.LiveReporter;
import service.ServiceLocator;
import lyric3.ImSongInfo;
import app.theme.DarkThemeManager;

import java.lang.ref.WeakReference;

/**
 * Audience-side player that adds a playlist entry, progress ring and tip dialogs to
 * LiveBasePlayer, and receives song events as a LyricControlListener.
 */
public class LiveFragmentAudiencePlayer extends LiveBasePlayer implements LyricControlListener
{
    private static final String TAG = "LiveFragmentAudiencePlayer";

    /**
     * Visible only after setPlayerState gets states 1 to 4; operateMenu2 checks this visibility
     * before opening the song folder.
     */
    public ImageView playlistIcon = null;
    /**
     * Weak so the player does not keep a finished activity alive; every UI post returns with a log
     * once the activity has been collected.
     */
    @Nullable
    public WeakReference<Activity> activityRef2 = null;
    public CircleProgressView progressView2 = null;
    /**
     * Time of the last accepted click on the SystemClock.elapsedRealtime scale; starting at 0 lets
     * the first click through.
     */
    public long lastClickTime = 0;
    /**
     * Created lazily by startPayToSingTips and dropped in stopLayerAnimation, so it is null before
     * the first start and after teardown.
     */
    public PayToSingTipsShowProcessor tipsProcessor;
    /**
     * Holds only the most recent dialog built by showGuideDialog; it is null before the first tip
     * and after stopLayerAnimation.
     */
    public UserTipsGuideDialog guideDialog;

    /**
     * Posted from initView2, so the playing layer starts hidden once the activity is alive.
     */
    private void hidePlayingLayer()
    {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[168] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 18152).isSupported) {
            return;
        }

        if (playingLayerView != null) {
            playingLayerView.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on the UI thread, posted from showGuideDialog after the dialog has been built and its
     * tip added.
     */
    private void dismissGuideDialog() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[168] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 18151).isSupported) {
            return;
        }
        guideDialog.show();
    }


    /**
     * activityRef2 must be assigned before initView2, because initView2 and runOnUiThreadSafely
     * read it.
     */
    public LiveFragmentAudiencePlayer(View rootView, Activity activity) {
        super(rootView, activity, 3, false);
        activityRef2 = new WeakReference<>(activity);

        initViewState();
        initView2(rootView);
    }

    /**
     * Static accessors that let the anonymous runnables and observers below reach the player's
     * fields and methods.
     */
    public static CircleProgressView getProgressView(LiveFragmentAudiencePlayer player) {
        return player.progressView2;
    }

    public static void postToUiThread(LiveFragmentAudiencePlayer player, Runnable runnable) {
        player.runOnUiThreadSafely(runnable);
    }

    public static void showGuideTips(LiveFragmentAudiencePlayer player, int durationSeconds, String content) {
        player.showGuideDialog(durationSeconds, content);
    }

    public static ImageView getPlaylistIcon(LiveFragmentAudiencePlayer player) {
        return player.playlistIcon;
    }

    /**
     * 初始化界面
     */
    private void initView2(View rootView) {
        // Each SwordProxy guard returns before the body only when its switch bit is set and the
        // proxy reports the call as supported.
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[165] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(rootView, this, 18126).isSupported) {
            return;
        }

        // A null root leaves every view field null; setPlayerState then only logs, and
        // onRangeChanged and onPlayerEvent skip the progress ring.
        if (rootView == null) {
            LogUtil.e(TAG, "initView() >>> rootView IS NULL!");
            return;
        }

        playerRootLayout = rootView.findViewById(R.id.av_top_bar_anchor_player_click_rl);
        ViewUtils.applyPressAlpha(playerRootLayout);

        playlistIcon = rootView.findViewById(R.id.live_room_player_playlist_icon);

        progressView2 = rootView.findViewById(R.id.av_top_bar_anchor_player_progress);
        // The dimension is cast to int, so a fractional pixel size is truncated before it goes to
        // the ring.
        int progressProportion = (int) Global.getResources().getDimension(R.dimen.live_fragment_anchor_player_progress_weight);
        progressView2.configure(progressProportion, "#FFFFFF", "#4A4A4A", 255, 180, false);
        // The ring stays hidden until onRangeChanged sees progress below the 96 percent cut-off.
        progressView2.setVisibility(View.GONE);

        // 初始化进度
        setPlayingPosition2(0, 100);

        // Position and ring setup above still apply when the activity reference is missing; only
        // hiding the playing layer is skipped.
        if (activityRef2 == null) {
            LogUtil.e(TAG, "initView() >>> mWRActivity is null!");
            return;
        }

        runOnUiThreadSafely(() -> hidePlayingLayer());
    }

    public final void initViewState() {
    }


    /**
     * 点击了点歌，打开点歌界面
     */
    @Override
    public void operateMenu2() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[166] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 18136).isSupported) {
            return;
        }

        // Clicks that arrive while the entry is hidden (states 5 and 6, or before any state) do
        // nothing.
        if (playlistIcon != null && playlistIcon.getVisibility() == View.VISIBLE) {
            LogUtil.d(TAG, "operateMenu() >>> allow to jump to LiveSongFolderFragment");
            jumpToSongFolder();
        }
    }

    @Override
    public void setPlayingPosition2(int position, int totalTime) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[164] >> 3 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{position, totalTime}, this, 18116).isSupported) {
            return;
        }

        super.setPlayingPosition2(position, totalTime);
    }

    @Override
    public void closeMenu2() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[168] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 18147).isSupported) {
            return;
        }

        super.closeMenu2();
    }

    /**
     * Opens LiveSongFolderFragment as a bottom sheet with LiveSongFolderArgs(1); the activity must
     * be a FragmentActivity, or the cast throws.
     */
    public void jumpToSongFolder() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[168] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 18148).isSupported) {
            return;
        }

        if (activityRef2 == null) {
            LogUtil.e(TAG, "jumpToLiveSongFolderFragment() >>> mWRActivity is null!");
            return;
        }

        Activity activity = activityRef2.get();
        if (activity == null) {
            LogUtil.e(TAG, "jumpToLiveSongFolderFragment() >>> activity is null!");
            return;
        }

        //现在如果自动刷新 &&  是第一次加载
        if (LiveSongDownloader.getInstance().autoRefresh && LiveSongDownloader.getInstance().firstLoad) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("LiveSongFolderArgs", new LiveSongFolderArgs(1));
            LiveBottomFragment.showFragment(((FragmentActivity) activity).getSupportFragmentManager(), LiveSongFolderFragment.class, bundle);
        } else {
            LiveSongFolderArgs mLiveSongFolderArgs = new LiveSongFolderArgs(1);
            Bundle bundle = new Bundle();
            bundle.putParcelable("LiveSongFolderArgs", mLiveSongFolderArgs);
            ImSongInfo songInfo = LiveContext.getLiveController().getControllerInfo().getSongInfo();
            // A current song in state 1 with an empty songId adds default.tag = 0 to the bundle; a
            // null song info or any other state leaves it out.
            if (songInfo != null && songInfo.state == 1 &&
                    TextUtils.isEmpty(songInfo.songId)) {
                bundle.putInt("default.tag", 0);
            }
            LiveBottomFragment.showFragment(((FragmentActivity) activity).getSupportFragmentManager(), LiveSongFolderFragment.class, bundle);
        }
    }

    /**
     * Called from onClick; a logged-in user opens the folder at once, anyone else gets the login
     * dialog first.
     */
    public void checkLoginThenOpenPlaylist() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[166] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 18133).isSupported) {
            return;
        }

        // Two fixed codes handed to the login dialog; the code does not show their meaning.
        LoginState loginState = new LoginState(1, 1131);

        if (AccountFacade.instance.isLoggedIn()) {
            operateMenu2();
        } else {
            // The returned flag is only logged; the folder opens later from the callback, not from
            // this return value.
            boolean result = ServiceLocator.getInstance().getService(LoginApi.class).checkAndShowLoginDialog(ActivityUtil.getTopActivity(), loginState, new ProgressCallback() {

                @Override
                public void onProgress3(int wnsLoginTYpe, int resId) {
                    byte[] switches8 = SwordSwitches.switches8;
                    if (switches8 != null && (switches8[156] >> 4 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{wnsLoginTYpe, resId}, this, 18053).isSupported) {
                        return;
                    }

                    LogUtil.d(TAG, "onSuccess : wnsLoginTYpe" + wnsLoginTYpe + "resId : " + resId);
                    // The login callback may arrive off the UI thread, so the retry is posted;
                    // operateMenu2 still applies its visibility check.
                    runOnUiThreadSafely(() -> retryOperateMenu());

                }

                @Override
                public void onState(int resId) {
                    byte[] switches8 = SwordSwitches.switches8;
                    if (switches8 != null && (switches8[157] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(resId, this, 18059).isSupported) {
                        return;
                    }
                    // A failed or aborted login only logs, so the folder stays closed.
                    LogUtil.d(TAG, "onFailed resId : " + resId);
                }

                private void retryOperateMenu() {
                    byte[] switches8 = SwordSwitches.switches8;
                    if (switches8 != null && (switches8[157] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 18064).isSupported) {
                        return;
                    }

                    operateMenu2();
                }
            });
            if (result) {
                LogUtil.v(TAG, "result \t" + result);
            }
        }

        // The report and the guide flag below run on both paths, whatever the login outcome.
        LiveContext.getHelper().reportManager.report(LiveReporter.ReadReportCodes.readReportCode248412012);

        // 告诉显示层，当前已经展示过下次不要展示了
        LiveGuideController controller = LiveContext.getLiveController().getController(LiveGuideController.class);
        if (controller != null) {
            controller.saveVodGuideShown(false);
        }
    }

    /**
     * Posts to the activity's UI thread and drops the runnable with a log once the activity is
     * gone; activityRef2 must be set, as the constructor does.
     */
    public final void runOnUiThreadSafely(Runnable runnable) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[165] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(runnable, this, 18128).isSupported) {
            return;
        }

        Activity activity = activityRef2.get();
        if (activity == null) {
            LogUtil.e(TAG, "initView() >>> activity is null!");
            return;
        }

        activity.runOnUiThread(runnable);
    }

    /**
     * The first call only builds the processor with its observer; each later call restarts the
     * invite timer on the existing processor.
     */
    public void startPayToSingTips()
    {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[167] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 18138).isSupported) {
            return;
        }

        if (tipsProcessor == null)
        {
            tipsProcessor = new PayToSingTipsShowProcessor(new PayToSingTipsShowProcessor.TipObserver()
            {
                @Override
                public void showTip(int id, String tip, boolean forceTip)
                {
                    byte[] switches8 = SwordSwitches.switches8;
                    if (switches8 != null && (switches8[155] >> 5 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{id, tip, forceTip}, this, 18046).isSupported) {
                        return;
                    }

                    // shouldShowTip comes from the base class and takes 60 plus the force flag;
                    // only when it agrees is the tip posted to the UI thread.
                    if (shouldShowTip(60, forceTip)) {
                        runOnUiThreadSafely(() -> showTipGuide(id, tip));
                    }
                }

                private void showTipGuide(int id, String tip) {
                    byte[] switches8 = SwordSwitches.switches8;
                    if (switches8 != null && (switches8[156] >> 2 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{id, tip}, this, 18051).isSupported) {
                        return;
                    }

                    // Passes the observer's id as durationSeconds, so showGuideDialog scales that
                    // id by 1000 into milliseconds.
                    showGuideTips(LiveFragmentAudiencePlayer.this, id, tip);
                }
            });
        }
        else
        {
            tipsProcessor.startInviteVodTimer();
        }
    }

    /**
     * Builds a tip dialog anchored to topBarLayout; topBarLayout must be set by the base class,
     * since its context and anchor are read here.
     */
    public final void showGuideDialog(int durationSeconds, String content) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[167] >> 5 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{durationSeconds, content}, this, 18142).isSupported) {
            return;
        }

        // A new dialog replaces the field unless the earlier one is still showing. Any earlier
        // dialog is then no longer reachable through guideDialog.
        if (guideDialog != null && guideDialog.isPopupShowing()) {
            return;
        }

        guideDialog = new UserTipsGuideDialog(topBarLayout.getContext());

        GuideItem guideItem = new GuideItem();
        guideItem.setAnchor(topBarLayout);
        guideItem.setAutoDismiss(true);
        guideItem.setType(GuideType.Left_Up);
        guideItem.setVisible(false);
        guideItem.setAutoDismiss(true);
        // Dark theme selects the black style and any other case the white one, read once when the
        // dialog is built.
        guideItem.setStyle(DarkThemeManager.INSTANCE.isDarkThemeEnabled() ? GuideStyle.BLACK : GuideStyle.WHITE);
        // Seconds become milliseconds, e.g. 5 gives 5000; a large int can overflow here.
        guideItem.setDuration(durationSeconds * 1000);
        guideItem.setLabel(content);
        guideDialog.addTip(guideItem);
        // All three callbacks are empty; stopLayerAnimation later clears the callback before
        // dropping the dialog.
        guideDialog.setCallback(new AbstractGuideDialog.GuideStateCallback() {
            @Override
            public void guideShowCallback() {

            }

            @Override
            public void guideOnClickCallback() {

            }

            @Override
            public void guidDismissCallback() {

            }
        });

        // The tips are displayed from the UI thread. dismissGuideDialog calls show on the
        // dialog.
        runOnUiThreadSafely(() -> dismissGuideDialog());
    }

    /**
     * Maps a player state to entry visibility; the switch runs on the UI thread, and each view
     * null-check here happens before the post.
     */
    public void setPlayerState(int state)
    {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[167] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(state, this, 18139).isSupported) {
            return;
        }

        // Any missing view skips the whole state change with an error log, so nothing is posted.
        if (topBarLayout != null && playlistIcon != null && playerRootLayout != null) {

            if (activityRef2 == null) {
                LogUtil.e(TAG, "showPlayerState() >>> mWRActivity is null!");
                return;
            }

            Activity activity = activityRef2.get();
            if (activity == null) {
                LogUtil.e(TAG, "showPlayerState() >>> activity is null!");
                return;
            }

            LogUtil.d(TAG, "showPlayerState() >>> state:" + state);

            // The player goes into the runnable weakly; if it is collected before the post runs,
            // states 1 to 4 show the entry but set no click listener.
            final WeakReference<LiveFragmentAudiencePlayer> playerRef = new WeakReference<>(this);
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    byte[] switches8 = SwordSwitches.switches8;
                    if (switches8 != null && (switches8[158] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 18071).isSupported) {
                        return;
                    }

                    String tempStr;
                    switch (state) {
                        // States 1 to 4 all show the bar and the playlist icon and route clicks on
                        // the root layout to this player's onClick.
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            LogUtil.d(TAG, "showPlayerState() >>> show playlist entrance");
                            setTotalVisibility2(true);
                            getPlaylistIcon(LiveFragmentAudiencePlayer.this).setVisibility(View.VISIBLE);
                            if (playerRef.get() != null) {
                                playerRootLayout.setOnClickListener(playerRef.get());
                            }
                            break;

                        // States 5 and 6 behave the same: hide the bar and icon and clear the
                        // listener, so the root layout ignores taps.
                        case 5:
                            tempStr = "showPlayerState() >>> FLAG_LOCK_INVISIBLE";
                            LogUtil.d(TAG, tempStr);
                            setTotalVisibility2(false);
                            getPlaylistIcon(LiveFragmentAudiencePlayer.this).setVisibility(View.GONE);
                            playerRootLayout.setOnClickListener(null);
                            break;

                        case 6:
                            tempStr = "showPlayerState() >>> FLAG_UNLOCK_INVISIBLE";
                            LogUtil.d(TAG, tempStr);
                            setTotalVisibility2(false);
                            getPlaylistIcon(LiveFragmentAudiencePlayer.this).setVisibility(View.GONE);
                            playerRootLayout.setOnClickListener(null);
                            break;

                        // Any other state leaves visibility and listener unchanged.
                        default:
                            break;
                    }
                }
            });

        } else {
            LogUtil.e(TAG, "showPlayerState() >>> ANY VIEW IS NULL!");
        }
    }

    @Override
    public void setLyricFlag2(int lyricFlag) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[168] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(lyricFlag, this, 18145).isSupported) {
            return;
        }

        LogUtil.d(TAG, "setLyricFlag() >>> lyricFlag:" + lyricFlag);
        super.setLyricFlag2(lyricFlag);
    }

    @Override
    public void setLyricController2(AVLyricControl lyricController) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[167] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(lyricController, this, 18143).isSupported) {
            return;
        }

        LogUtil.d(TAG, "setLyricController() >>> ");
        super.setLyricController2(lyricController);
    }

    /**
     * Used as teardown: after the base cleanup, it cancels pending tip jobs and drops the
     * processor and dialog, so a later startPayToSingTips builds a fresh processor.
     */
    @Override
    public void stopLayerAnimation() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[167] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 18144).isSupported) {
            return;
        }

        super.stopLayerAnimation();
        LogUtil.d(TAG, "doOnDestroy() >>> ");

        if (tipsProcessor != null) {
            tipsProcessor.cancelJobs();
        }
        tipsProcessor = null;
        // The callback is cleared before the field is nulled, so the dialog keeps no link back
        // through it.
        if (guideDialog != null) {
            guideDialog.setCallback(null);
        }
        guideDialog = null;
    }

    /**
     * mPlayInfo must be non-null, since its state is read without a check.
     */
    @Override
    public void onPlayerEvent(ImSongInfo mPlayInfo) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[165] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(mPlayInfo, this, 18124).isSupported) {
            return;
        }

        // State 3 is handled as the song's end; the processor hears it first, then the ring is
        // reset and hidden.
        if (mPlayInfo.state == 3) {
            if (tipsProcessor != null) {
                tipsProcessor.onSongEndEvent();
            }

            if (progressView2 != null) {
                runOnUiThreadSafely(new Runnable() {
                    @Override
                    public void run() {
                        byte[] switches8 = SwordSwitches.switches8;
                        if (switches8 != null && (switches8[155] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 18042).isSupported) {
                            return;
                        }

                        if (getProgressView(LiveFragmentAudiencePlayer.this) != null) {
                            // Progress 0 of 0 clears the ring before it is hidden, so the next
                            // song's ring starts empty.
                            getProgressView(LiveFragmentAudiencePlayer.this).setProgress(0, 0);
                        }
                        ViewUtils.setVisibleOrGone(getProgressView(LiveFragmentAudiencePlayer.this), false);
                    }
                });
            }
        }
    }

    /**
     * Shows the ring only before 96 percent of the song, e.g. total 200000 gives a cut-off of
     * 192000: 150000 shows and updates, 195000 hides it without updating.
     */
    @Override
    public void onRangeChanged(int curProgress, int totalTime) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[165] >> 0 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{curProgress, totalTime}, this, 18121).isSupported) {
            return;
        }

        if (progressView2 != null) {
            // A total of 0 makes the cut-off 0, so any progress of 0 or more hides the ring.
            boolean canShow = curProgress < totalTime * 0.96;
            ViewUtils.setVisibleOrGone(progressView2, canShow);
            if (canShow) {
                progressView2.setProgress(curProgress, totalTime);
            }
        }
    }

    @Override
    public void onClick(View v) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[166] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(v, this, 18131).isSupported) {
            return;
        }

        // The base click handling runs before the debounce, so it is not throttled.
        super.onClick(v);
        // Clicks within 500 ms of the last accepted one are dropped, e.g. one at 1200 ms after an
        // accepted one at 1000 ms is ignored.
        if ((SystemClock.elapsedRealtime() - lastClickTime) < 500)
            return;
        lastClickTime = SystemClock.elapsedRealtime();

        switch (v.getId()) {
            // Only the player root layout, whose listener setPlayerState sets, leads to the login
            // check and playlist.
            case R.id.av_top_bar_anchor_player_click_rl:
                checkLoginThenOpenPlaylist();
                break;
        }
    }

}
