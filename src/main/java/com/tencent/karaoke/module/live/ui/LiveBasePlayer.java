/*
 * Drives a live-room player bar: it binds views from a root view, shows a circular progress ring
 * and a looping playing-layer animation, and runs a slide-and-fade menu holding a
 * lyric-translation toggle and a desktop-lyric toggle. The constructor finds the views, posts the
 * menu style to the UI thread and then configures the ring. Whether the menu is open is kept in
 * menuLayout's tag: menuTag means open and null means closed. operateMenu2 chooses openMenu2 or
 * closeMenu2 from that tag, and both animations share one MenuAnimationListener, which shows the
 * menu when opening starts, hides it when closing ends, and schedules an auto-close 3000 ms after
 * opening ends. Most methods first check SwordSwitches and SwordProxy and may return, or return
 * the proxy's result, before their own body runs; many then fetch the Activity from a weak
 * reference and post view work with runOnUiThread, logging and giving up when it is gone.
 */
package com.tencent.karaoke.module.live.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import app.audio.GlobalRuntime;
import app.photo2.RedLoadingDots;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.LiveContext;
import com.tencent.karaoke.module.live.lyirc.AVLyricControl;
import com.tencent.karaoke.widget.animationview.MVView;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.CircleProgressView;
import com.belrinor.singpal.R;

import lyric3.ImSongInfo;

import java.lang.ref.WeakReference;

/**
 * 直播间播放组件基类：播放进度、菜单及歌词控制。
 */
abstract public class LiveBasePlayer implements View.OnClickListener {

    /**
     * Whole player bar; operateMenu2 refuses to toggle the menu while it is not VISIBLE, and
     * setTotalVisibility2 switches it between VISIBLE and GONE.
     */
    public RelativeLayout topBarLayout = null;
    /**
     * Ring that shows position over duration; its background circle is set with 180 while the menu
     * is closed and 0 while it is open.
     */
    public CircleProgressView progressView = null;
    /**
     * Looping animation view shown in place of the play button; handlePlayBtnVisibility2 keeps
     * exactly one of the two visible.
     */
    public MVView playingLayerView = null;
    public RedLoadingDots playingLayerAnim = null;


    /**
     * Menu container whose tag also serves as the open flag read by closeMenu2, operateMenu2 and
     * MenuAnimationListener.
     */
    public LinearLayout menuLayout = null;
    public LinearLayout musicListLayout = null;

    /**
     * Hidden by switchLyricStyle2 only for the audience style when neither lyric item is shown.
     */
    public View musicListDivider = null;
    public LinearLayout menuMusicLayout = null;

    /**
     * Hidden by switchLyricStyle2 only for the game style when neither lyric item is shown.
     */
    public View menuMusicDivider = null;

    /**
     * Row holding the translation toggle; both style switches change its visibility, and that
     * changes the measured menu width.
     */
    public LinearLayout transLyricLayout = null;
    /**
     * Desktop-lyric toggle; its text is flipped by changeDesktopLyricState2 and clicks on it reach
     * onClick.
     */
    public TextView lyricControlView = null;

    /**
     * Translation toggle; handleTransLyric2 sets its text from the current translation state.
     */
    public TextView transLyricView = null;

    /**
     * Play-button image; handlePlayBtnVisibility2 does nothing while this or playingLayerView is
     * null.
     */
    public ImageView playStateView = null;

    public RelativeLayout playerRootLayout = null;

    /**
     * Held weakly, so each use calls get() again and stops with a log once the Activity has been
     * collected.
     */
    public WeakReference<Activity> activityRef = null;
    /**
     * Null until setLyricController2 is called; both lyric toggles stop early until then.
     */
    public WeakReference<AVLyricControl> lyricControlRef = null;

    /**
     * Created by setMenuStyleView2, which the constructor posts to the UI thread, so code reading
     * it checks for null first.
     */
    public PlayerMenuStyle playerMenuStyle = null;
    public MenuAnimationListener menuAnimationListener = null;
    /**
     * Sentinel set as menuLayout's tag while the menu is open; only whether the tag is this object
     * or null matters.
     */
    public Object menuTag = new Object();//menu tag

    /**
     * Built on first open and then reused; isMenuAnimStillRunning2 checks hasEnded on this set and
     * the closing one to block overlapping toggles.
     */
    public AnimationSet openMenuAnimation = null;
    public AnimationSet closeMenuAnimation = null;
    /**
     * Posted 3000 ms after the open animation ends; closeMenu2 removes it from the worker handler
     * so an explicit close cancels the pending one.
     */
    public Runnable autoCloseRunnable = null;

    /**
     * When false, openMenu2 only shows the play button and schedules it to hide again;
     * switchLyricStyle2 sets it false for the live style with no lyric items, and each style
     * switch sets it back to true.
     */
    public boolean menuAvailable = true;

    /**
     * Only checked by changeTransLyric2, which reports the translation toggle only in anchor mode.
     */
    public boolean anchorMode = false;

    /**
     * Finds the top bar, menu views and playing layer at once, posts the menu style to the UI
     * thread, then sets up the progress ring.
     */
    public LiveBasePlayer(View root, Activity activity, int style, boolean anchorMode) {
        activityRef = new WeakReference<>(activity);
        menuAnimationListener = new MenuAnimationListener();
        this.anchorMode = anchorMode;

        initRootView(root);
        initMenuViews(root);
        initPlayingLayer(root);
        // With a null Activity no style is posted, so playerMenuStyle stays null;
        // initProgressView2 also returns early, leaving progressView null.
        if (null != activity) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setMenuStyleView2(style);
                }
            });
        }
        // Runs after the style was posted; inside its runnable the style decides only which log
        // line is written.
        initProgressView2(root);
    }


    /**
     * Hook for subclasses; the base class ignores song events.
     */
    public void onPlayerEvent(ImSongInfo imSongInfo) {
    }

    /**
     * 关闭Menu
     */
    public void closeMenu2() {
        // Returns before the body when the switch bit is set and the proxy reports the call as
        // supported.
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[196] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 18374).isSupported) {
            return;
        }

        // A null tag means the menu is already closed, so a second close, for example the
        // auto-close after a click has closed it, does nothing.
        if (null == menuLayout || null == menuLayout.getTag()) {
            LogUtil.i("LiveFragmentBasePlayer", "closeMenu() >>> mLLMenu IS NULL OR MENU IS ALREADY CLOSED");
            return;
        }

        // Refusing while an animation runs keeps the tag and the animation in step; the caller has
        // to try again later.
        if (isMenuAnimStillRunning2()) {
            LogUtil.i("LiveFragmentBasePlayer", "closeMenu() >>> MENU ANIMATION IS STILL RUNNING");
            return;
        }

        if (null == progressView) {
            LogUtil.e("LiveFragmentBasePlayer", "closeMenu() >>> mPlayerProgressView IS NULL!");
            return;
        }

        // Stops the pending auto-close so it does not fire after this close; if it did fire, it
        // would stop at the null-tag guard above.
        if (null != autoCloseRunnable) {
            LogUtil.i("LiveFragmentBasePlayer", "closeMenu() >>> CANCEL AUTO CLOSE RUNNABLE");
            KaraokeProvider.getWorkerHandler().removeCallbacks(autoCloseRunnable);
        }

        LogUtil.d("LiveFragmentBasePlayer", "closeMenu() >>> ");

        // Restores the background value 180 that openMenu2 changed to 0.
        progressView.setBackgroundCircle("#4A4A4A", 180);
        // The tag is cleared before the animation starts because
        // MenuAnimationListener.onAnimationEnd reads it: with null it posts GONE for the menu
        // instead of scheduling an auto-close.
        menuLayout.setTag(null);
        // False hides the play button and shows the playing-layer animation again.
        handlePlayBtnVisibility2(false);
        closeMenuAnimation2();
        closeMenuBgAnimation2();
    }

    /**
     * 打开或关闭菜单
     */
    public void operateMenu2() {
        // Toggles the menu and does nothing while the bar is hidden or an animation is running.
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[194] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 18356).isSupported) {
            return;
        }

        // With topBarLayout null this guard is skipped and the toggle goes on.
        if (null != topBarLayout && topBarLayout.getVisibility() != View.VISIBLE) {
            LogUtil.w("LiveFragmentBasePlayer", "operateMenu() >>> player is invisible, refuse to operate menu!");
            return;
        }

        if (isMenuAnimStillRunning2()) {
            LogUtil.i("LiveFragmentBasePlayer", "operateMenu() >>> MENU ANIMATION IS STILL RUNNING");
            return;
        }

        // The tag chooses the direction: null opens the menu, menuTag closes it.
        if (null == menuLayout.getTag()) {
            openMenu2();
        } else {
            closeMenu2();
        }
    }

    /**************************************************************************/
    /********************* LINEAR LAYOUT MANIPULATE START *********************/
    /**************************************************************************/

    public final void initRootView(View rootView) {
        // Binds the top bar; with a null root it stays null, which skips operateMenu2's visibility
        // guard and makes setTotalVisibility2 and the listener callbacks stop early.
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[181] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(rootView, this, 18256).isSupported) {
            return;
        }

        if (null == rootView) {
            LogUtil.e("LiveFragmentBasePlayer", "initView() >>> rootView IS NULL!");
            return;
        }
        topBarLayout = (RelativeLayout) rootView.findViewById(R.id.rl_av_top_bar_player);
    }

    public final void initMenuViews(View rootView) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[182] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(rootView, this, 18264).isSupported) {
            return;
        }

        // Binds every menu item and divider that the style methods show or hide.
        menuLayout = (LinearLayout) rootView.findViewById(R.id.av_top_bar_player_menu);
        musicListLayout = (LinearLayout) rootView.findViewById(R.id.ll_music_list);
        musicListDivider = rootView.findViewById(R.id.tv_music_list_divider);
        menuMusicLayout = (LinearLayout) rootView.findViewById(R.id.ll_menu_music);
        menuMusicDivider = rootView.findViewById(R.id.tv_menu_music_divider);
        transLyricLayout = (LinearLayout) rootView.findViewById(R.id.ll_trans_lyric);
        lyricControlView = (TextView) rootView.findViewById(R.id.tv_lyric_control);
        // Both lyric toggles send clicks to this class's onClick, which switches on the view id.
        lyricControlView.setOnClickListener(this);
        transLyricView = (TextView) rootView.findViewById(R.id.tv_trans_lyric);
        transLyricView.setOnClickListener(this);
    }

    public final void initProgressView2(View root) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[183] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(root, this, 18272).isSupported) {
            return;
        }

        // The ring is found at once but configured later on the UI thread.
        if (null == activityRef) {
            LogUtil.e("LiveFragmentBasePlayer", "initProgressView() >>> mWRActivity IS NULL!");
            return;
        }

        final Activity activity = activityRef.get();
        if (null == activity) {
            LogUtil.e("LiveFragmentBasePlayer", "initProgressView() >>> activity is null!");
            return;
        }

        // Assigned before posting, so setPlayingPosition2 and the menu methods see a non-null ring
        // even before it is configured.
        progressView = (CircleProgressView) root.findViewById(R.id.av_top_bar_anchor_player_progress);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                byte[] switches8 = SwordSwitches.switches8;
                if (switches8 != null && (switches8[159] >> 1 & 1) > 0
                        && SwordProxy.proxyOneArg(null, this, 18074).isSupported) {
                    return;
                }

                // The style check only picks the log line; in both branches the ring is made
                // VISIBLE and configured the same way.
                if (null != getPlayerMenuStyle(LiveBasePlayer.this) && PlayerMenuStyle.STYLE_LIVE_AUDIENCE == getPlayerMenuStyle(LiveBasePlayer.this).getMenuStyle()) {
                    LogUtil.d("LiveFragmentBasePlayer", "initProgressView() >>> AUDIENCE MODE, DISMISS PROGRESS CIRCLE");
                } else {
                    LogUtil.d("LiveFragmentBasePlayer", "initProgressView() >>> ANCHOR MODE, INIT PROGRESS CIRCLE COLOR");
                }
                progressView.setVisibility(View.VISIBLE);
                Context context = GlobalRuntime.getContext();
                // getDimension returns pixels as a float and the cast drops the fraction, so 4.5
                // becomes 4.
                int dimen = (int) (context.getResources()
                        .getDimension(R.dimen.live_fragment_anchor_player_progress_weight));
                // The background color and the 180 value set here match what closeMenu2 restores;
                // openMenu2 sets the value to 0 while the menu is open.
                progressView.configure(dimen, "#FFFFFF", "#4A4A4A",
                        255, 180, false);
                progressView.setBackgroundCircle("#4A4A4A", 180);
            }
        });
    }

    public final void initPlayingLayer(View root) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[183] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(root, this, 18268).isSupported) {
            return;
        }

        // Binds the layer view and registers a white RedLoadingDots as its listener;
        // stopLayerAnimation stops this view.
        playingLayerView = (MVView) root.findViewById(R.id.av_top_bar_anchor_player_layers);
        // 143 ms between animation frames.
        playingLayerView.setInterval(143);//播放效果间隔,尽量短一些
        playingLayerAnim = new RedLoadingDots();
        playingLayerAnim.setColor(Color.WHITE);
        playingLayerView.addListener(playingLayerAnim);
    }

    /**************************************************************************/
    /*********************************** END **********************************/
    /**************************************************************************/


    /**************************************************************************/
    /*********************** PUBLIC FUNCTIONS START ***************************/
    /**************************************************************************/

    @UiThread
    public void setMenuStyleView2(int menuStyle) {
        // The first call creates PlayerMenuStyle, whose constructor runs switchMenuStyle2; later
        // calls switch the existing one, and passing the current style does nothing.
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[185] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(menuStyle, this, 18285).isSupported) {
            return;
        }

        LogUtil.i("LiveFragmentBasePlayer", "setMenuStyleView() >>> menuStyle:" + menuStyle);
        if (null == playerMenuStyle) {
            playerMenuStyle = new PlayerMenuStyle(menuStyle);
        } else {
            playerMenuStyle.switchMenuStyle2(menuStyle);
        }
    }

    /**
     * @param position 当前播放进度
     * @param duration 总时长
     */
    @UiThread
    public void setPlayingPosition2(final int position, final int duration) {
        // Moves the ring to position over duration on the UI thread.
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[192] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{position, duration}, this, 18344).isSupported) {
            return;
        }

        if (null == progressView) {
            LogUtil.e("LiveFragmentBasePlayer", "setPlayingPosition() >>> mPlayerProgressView IS NULL!");
            return;
        }

        // A position past the end is clamped to the duration: 95000 against 90000 gives 90000, a
        // full ring. Smaller values, negatives included, pass through unchanged.
        final int start = position > duration ? duration : position;
        if (null != activityRef) {
            final Activity activity = activityRef.get();
            if (null != activity) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        byte[] switches81 = SwordSwitches.switches8;
                        if (switches81 != null && (switches81[160] >> 1 & 1) > 0
                                && SwordProxy.proxyOneArg(null, this, 18082).isSupported) {
                            return;
                        }
                        // start and duration are final captures, so the runnable uses the values
                        // from the time of this call.
                        progressView.setProgress(start, duration);
                        // The secondary progress is set full, 100 of 100, on every update.
                        progressView.setSecondaryProgress(100, 100);
                    }
                });
            } else {
                LogUtil.e("LiveFragmentBasePlayer", "setPlayingPosition() >>> ACTIVITY IS NULL!");
            }
        } else {
            LogUtil.e("LiveFragmentBasePlayer", "setPlayingPosition() >>> ACTIVITY IS NULL!");
        }
    }

    /**
     * Shows or hides the whole bar on the UI thread; while it is hidden, operateMenu2 refuses to
     * toggle the menu.
     */
    public void setTotalVisibility2(final boolean show) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[184] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(show, this, 18279).isSupported) {
            return;
        }

        if (null == topBarLayout) {
            LogUtil.e("LiveFragmentBasePlayer", "setTotalVisibility() >>> mRLTotal IS NULL!");
            return;
        }

        if (null == activityRef) {
            LogUtil.e("LiveFragmentBasePlayer", "setTotalVisibility() >>> mWRActivity is null!");
            return;
        }

        Activity activity = activityRef.get();
        if (null == activity) {
            LogUtil.e("LiveFragmentBasePlayer", "setTotalVisibility() >>> activity is null!");
            return;
        }

        LogUtil.d("LiveFragmentBasePlayer", "setTotalVisibility() >>> show:" + show);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // GONE rather than INVISIBLE, so the bar takes no layout space while hidden.
                topBarLayout.setVisibility(show ? View.VISIBLE : View.GONE);

            }
        });
    }

    /**
     * 设置歌词菜单样式
     */
    @UiThread
    public final void setLyricViewStyle2(final boolean isShowLyric, final boolean isShowLyricControl) {
        // Passes to PlayerMenuStyle.switchLyricStyle2 and does nothing until the style object
        // exists.
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[187] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{isShowLyric, isShowLyricControl}, this, 18303).isSupported) {
            return;
        }

        if (null == playerMenuStyle) {
            LogUtil.e("LiveFragmentBasePlayer", "setLyricViewStyle() >>> mPlayerMenuStyle IS NULL!");
            return;
        }

        playerMenuStyle.switchLyricStyle2(isShowLyric, isShowLyricControl);
    }

    /**
     * Turns a numeric lyric flag into a lyric-item layout posted to the UI thread.
     */
    public void setLyricFlag2(final int lyricFlag) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[186] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(lyricFlag, this, 18295).isSupported) {
            return;
        }

        LogUtil.d("LiveFragmentBasePlayer", "setLyricFlag() >>> lyricFlag:" + lyricFlag);
        if (null == activityRef) {
            LogUtil.e("LiveFragmentBasePlayer", "setLyricFlag() >>> mWRActivity is null!");
            return;
        }

        Activity activity = activityRef.get();
        if (null == activity) {
            LogUtil.e("LiveFragmentBasePlayer", "setLyricFlag() >>> activity is null!");
            return;
        }

        Runnable runnable = null;
        // 3 shows both the translation and lyric-control items, 2 shows only the lyric control, 1
        // shows neither; any other value leaves runnable null and the method returns.
        switch (lyricFlag) {
            case 3:
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        setLyricViewStyle2(true, true);
                    }
                };
                break;
            case 2:
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        setLyricViewStyle2(false, true);
                    }
                };
                break;
            case 1:
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        setLyricViewStyle2(false, false);
                    }
                };
                break;
        }

        if (null == runnable) {
            LogUtil.i("LiveFragmentBasePlayer", "setLyricFlag() >>> runnable IS NULL!");
            return;
        }

        activity.runOnUiThread(runnable);
    }

    /**************************************************************************/
    /*********************************** END **********************************/
    /**************************************************************************/

    /**
     * 设置歌词控制器
     */
    public void setLyricController2(final AVLyricControl avLyricControl) {
        // A null controller is ignored, so the previous reference, if any, stays in place.
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[186] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(avLyricControl, this, 18291).isSupported) {
            return;
        }

        if (null == avLyricControl) {
            LogUtil.e("LiveFragmentBasePlayer", "setLyricController() >>> avLyricControl IS NULL!");
            return;
        }

        LogUtil.d("LiveFragmentBasePlayer", "setLyricController() >>> ");
        // Stored weakly, so the lyric toggles stop with a log once the controller has been
        // collected.
        lyricControlRef = new WeakReference<>(avLyricControl);
    }

    /**
     * 停止播放动画
     */
    public void stopLayerAnimation() {
        // Stops the playing-layer view; nothing in this class starts it again.
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[188] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 18312).isSupported) {
            return;
        }

        if (null != playingLayerView) {
            playingLayerView.stop();
        }
    }

    /**
     * 切换翻译或歌词控制后关闭菜单
     */
    @Override
    public void onClick(View v) {
        // Only the two lyric toggles close the menu after acting; any other id returns before
        // closeMenu2.
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[188] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(v, this, 18307).isSupported) {
            return;
        }

        switch (v.getId()) {
            case R.id.tv_trans_lyric:
                LogUtil.d("LiveFragmentBasePlayer", "onClick() >>> TRANS LYRIC");
                changeTransLyric2();
                break;
            case R.id.tv_lyric_control:
                LogUtil.d("LiveFragmentBasePlayer", "onClick() >>> LYRIC CONTROL");
                changeDesktopLyricState2();
                break;
            default:
                return;
        }
        closeMenu2();
    }

    /**************************************************************************/
    /*********************** PRIVATE FUNCTIONS START **************************/
    /**************************************************************************/

    /**
     * 切换播放按钮与播放动画的显示
     */
    public final void handlePlayBtnVisibility2(final boolean showPlayBtn) {
        // Shows the play button and hides the playing layer, or the reverse, on the UI thread.
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[196] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(showPlayBtn, this, 18370).isSupported) {
            return;
        }

        if (null == playStateView || null == playingLayerView) {
            LogUtil.e("LiveFragmentBasePlayer", "handlePlayBtnVisibility() >>> mIVPlayState OR mPlayingLayerView IS NULL!");
            return;
        }

        if (null == activityRef) {
            LogUtil.e("LiveFragmentBasePlayer", "showPlayBtnVisibility() >>> mWRActivity is null!");
            return;
        }

        Activity activity = activityRef.get();
        if (null == activity) {
            LogUtil.e("LiveFragmentBasePlayer", "showPlayBtnVisibility() >>> activity is null!");
            return;
        }
        LogUtil.d("LiveFragmentBasePlayer", "showPlayBtnVisibility() >>> showPlayBtn:" + showPlayBtn);

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                byte[] switches81 = SwordSwitches.switches8;
                if (switches81 != null && (switches81[158] >> 4 & 1) > 0
                        && SwordProxy.proxyOneArg(null, this, 18069).isSupported) {
                    return;
                }

                // The two views always get opposite visibility, so exactly one of them shows.
                playStateView.setVisibility(showPlayBtn ? View.VISIBLE : View.GONE);
                playingLayerView.setVisibility(showPlayBtn ? View.GONE : View.VISIBLE);
            }
        });
    }


    /**
     * When the proxy handles the call, its Boolean result is returned in place of the checks
     * below.
     */
    public final boolean isMenuAnimStillRunning2() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[199] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 18394);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }

        // An animation set counts as running until hasEnded reports true; a null set, never built,
        // counts as idle.
        if (null != closeMenuAnimation && !closeMenuAnimation.hasEnded()) {
            LogUtil.d("LiveFragmentBasePlayer", "isMenuAnimStillRunning() >>> MENU CLOSE ANIMATION IS STILL RUNNING");
            return true;
        }

        if (null != openMenuAnimation && !openMenuAnimation.hasEnded()) {
            LogUtil.d("LiveFragmentBasePlayer", "isMenuAnimStillRunning() >>> MENU OPEN ANIMATION IS STILL RUNNING");
            return true;
        }

        return false;
    }

    /**
     * menulayout显示标准动画
     */
    public final void openMenuAnimation2() {
        // The opening set is built once: it slides from 0 to +menuTextMargin and fades from 0 to 1
        // over 500 ms, and setFillAfter keeps the last frame.
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[197] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 18381).isSupported) {
            return;
        }

        LogUtil.d("LiveFragmentBasePlayer", "openMenuAnimation() >>> ");
        if (null == openMenuAnimation) {
            // playerMenuStyle must exist before the first open, since its menuTextMargin is read
            // here.
            Animation menuAnimation = createMenuAnimation(playerMenuStyle.menuTextMargin, true, 0F);
            AlphaAnimation alphaAnimation = new AlphaAnimation(0F, 1.0F);
            openMenuAnimation = new AnimationSet(true);
            openMenuAnimation.addAnimation(menuAnimation);
            openMenuAnimation.addAnimation(alphaAnimation);
            openMenuAnimation.setDuration(500);
            openMenuAnimation.setFillAfter(true);
            openMenuAnimation.setAnimationListener(menuAnimationListener);
        }
        // The listener's onAnimationStart sees the tag already set by openMenu2 and posts VISIBLE
        // for the menu.
        menuLayout.startAnimation(openMenuAnimation);
    }

    /**
     * menulayout关闭动画
     */
    public void closeMenuAnimation2() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[198] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 18388).isSupported) {
            return;
        }

        LogUtil.d("LiveFragmentBasePlayer", "closeMenuAnimation() >>> ");
        // The closing slide starts at the margin and moves back by the same amount: with a margin
        // of 12 px it goes from 12 to 0, mirroring the opening slide.
        float margin = playerMenuStyle.menuTextMargin;
        Animation menuAnimation = createMenuAnimation(margin, false, margin);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0F, 0F);
        // The new parts are added only the first time; later closes reuse the stored set, which
        // has the same margin and timings.
        if (null == closeMenuAnimation) {
            closeMenuAnimation = new AnimationSet(true);
            closeMenuAnimation.addAnimation(menuAnimation);
            closeMenuAnimation.addAnimation(alphaAnimation);
            closeMenuAnimation.setDuration(500);
            closeMenuAnimation.setFillAfter(true);
            closeMenuAnimation.setAnimationListener(menuAnimationListener);
        }
        // onAnimationEnd sees the null tag set by closeMenu2 and posts GONE for the menu.
        menuLayout.startAnimation(closeMenuAnimation);
    }

    /**
     * 菜单背景展开动画
     */
    public final void openMenuBgAnimation2() {
        // Builds a horizontal scale from 1 to getBgScale(), combined with a fade from 0 to 1, over
        // 500 ms.
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[198] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 18390).isSupported) {
            return;
        }

        if (null == playerMenuStyle) {
            LogUtil.e("LiveFragmentBasePlayer", "openMenuBgAnimation() >>> mPlayerMenuStyle OR mViewMenuBg IS NULL!");
            return;
        }

        LogUtil.d("LiveFragmentBasePlayer", "openMenuBgAnimation() >>> ");
        // getBgScale is bgFinalWidth / bgInitWidth, or 0 when bgInitWidth is still 0; vertical
        // scale stays 1.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1F, playerMenuStyle.getBgScale(), 1F, 1F);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0F, 1.0F);
        AnimationSet toBgAnimation = new AnimationSet(true);
        toBgAnimation.addAnimation(scaleAnimation);
        toBgAnimation.addAnimation(alphaAnimation);
        toBgAnimation.setDuration(500);
        toBgAnimation.setFillAfter(true);
    }

    /**
     * 菜单背景关闭动画
     */
    public final void closeMenuBgAnimation2() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[198] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 18392).isSupported) {
            return;
        }

        if (null == playerMenuStyle) {
            LogUtil.e("LiveFragmentBasePlayer", "closeMenuBgAnimation() >>> mPlayerMenuStyle OR mViewMenuBg IS NULL!");
            return;
        }

        LogUtil.d("LiveFragmentBasePlayer", "closeMenuBgAnimation() >>> ");
    }

    /**
     * Builds a horizontal slide in absolute pixels from xDelta to xDelta plus or minus distance;
     * the vertical position stays at 0.
     */
    public final Animation createMenuAnimation(float distance, boolean show, float xDelta) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[199] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{distance, show, xDelta}, this, 18398);
            if (result.isSupported) {
                return (Animation) result.result;
            }
        }

        Animation animation;
        // delta is +distance when showing and -distance when hiding: (12, true, 0) slides 0→12,
        // and (12, false, 12) slides 12→0.
        float delta = 0F;
        // 关闭时反向移动
        if (!show) {
            delta -= distance;
        } else {
            delta += distance;
        }
        LogUtil.d("LiveFragmentBasePlayer", "addGiftAnimaToQueue() >>> distance:" + delta + " isForward:" + show + " initPos:" + xDelta);
        animation = new TranslateAnimation(Animation.ABSOLUTE, xDelta, Animation.ABSOLUTE, xDelta + delta,
                TranslateAnimation.ABSOLUTE, 0F, TranslateAnimation.ABSOLUTE, 0F);
        return animation;
    }

    /**
     * 改变桌面歌词
     */
    public final void changeDesktopLyricState2() {
        // Flips whether the controller shows lyrics and updates the toggle's text on the UI
        // thread.
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[192] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 18337).isSupported) {
            return;
        }

        if (null == lyricControlRef) {
            LogUtil.e("LiveFragmentBasePlayer", "changeDesktopLyricState() >>> mWRAVLyricControl IS NULL!");
            return;
        }

        final AVLyricControl avLyricControl = lyricControlRef.get();
        if (null == avLyricControl) {
            LogUtil.e("LiveFragmentBasePlayer", "changeDesktopLyricState() >>> avLyricControl is null!");
            return;
        }

        if (null == activityRef) {
            LogUtil.e("LiveFragmentBasePlayer", "changeDesktopLyricState() >>> mWRActivity is null!");
            return;
        }

        Activity activity = activityRef.get();
        if (null == activity) {
            LogUtil.e("LiveFragmentBasePlayer", "changeDesktopLyricState() >>> activity is null!");
            return;
        }

        if (null == lyricControlView) {
            LogUtil.e("LiveFragmentBasePlayer", "changeDesktopLyricState() >>> mTvLyricCtrl IS NULL!");
            return;
        }

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                byte[] switches81 = SwordSwitches.switches8;
                if (switches81 != null && (switches81[161] >> 2 & 1) > 0
                        && SwordProxy.proxyOneArg(null, this, 18091).isSupported) {
                    return;
                }

                // The old state decides the text: if lyrics were showing, they are now hidden and
                // the toggle offers to open them, and the reverse.
                boolean isOpenLyric = avLyricControl.isShowLyric();
                LogUtil.d("LiveFragmentBasePlayer", "changeDesktopLyricState() >>> isShowLyric:" + isOpenLyric);
                avLyricControl.setShowLyric(!isOpenLyric);

                lyricControlView.setText(isOpenLyric ? R.string.live_room_fragment_player_anchor_open_lyric : R.string.live_room_fragment_player_anchor_close_lyric);
                // Reports the new state, the negation of the old one, with true as the first
                // argument.
                LiveContext.getHelper().reporter.reportLyricControl(true, !isOpenLyric);
            }
        });
    }


    // 3秒后隐藏播放按钮
    public final void hideMenuDelayed() {
        // After 3000 ms on the worker handler, switches back from the play button to the playing
        // layer.
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[195] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 18366).isSupported) {
            return;
        }

        // This runnable is not stored in autoCloseRunnable, so closeMenu2's removeCallbacks does
        // not affect it.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                LiveBasePlayer.hidePlayBtn(LiveBasePlayer.this, false);
            }
        };
        KaraokeProvider.getWorkerHandler().postDelayed(runnable, 3000L);
    }

    /**
     * 打开menu
     */
    public final void openMenu2() {
        // Shows the play button first, even when the menu cannot open, then opens the menu if it
        // is available.
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[195] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 18361).isSupported) {
            return;
        }

        handlePlayBtnVisibility2(true);
        // With no menu items, the play button is still shown and hideMenuDelayed hides it again
        // after 3000 ms.
        if (!menuAvailable) {
            LogUtil.e("LiveFragmentBasePlayer", "openMenu() >>> NO LYRIC!");
            hideMenuDelayed();
            return;
        }

        if (null == menuLayout || null == progressView) {
            LogUtil.e("LiveFragmentBasePlayer", "openMenu() >>> SOME VIEW(S) NULL!");
            return;
        }

        // VISIBLE and the tag are set before the animations start so that onAnimationStart and,
        // later, onAnimationEnd see the menu as opening.
        menuLayout.setVisibility(View.VISIBLE);
        // 0 replaces the closed-state value 180 until closeMenu2 restores it.
        progressView.setBackgroundCircle("#4A4A4A", 0);
        menuLayout.setTag(menuTag);

        openMenuAnimation2();
        openMenuBgAnimation2();
    }

    /**************************************************************************/
    /*********************************** END **********************************/
    /**************************************************************************/


    /**************************************************************************/
    /*********************** INTERNAL CLASSES START ***************************/
    /**************************************************************************/

    /**
     * 播放菜单样式：决定菜单中各项的显示与隐藏
     */
    public class PlayerMenuStyle {

        /**
         * Values compared with style; the initial -1 matches none of them, so the first
         * switchMenuStyle2 call always passes the same-style check.
         */
        static final int STYLE_GAME = 1;
        static final int STYLE_LIVE = 2;
        static final int STYLE_LIVE_AUDIENCE = 3;

        /**
         * Read once per instance in pixels; used as the menu's slide distance in both directions.
         */
        public final float menuTextMargin = GlobalRuntime.getResources().getDimension(R.dimen.live_fragment_anchor_player_playing_menu_text_margin);

        public int style = -1;
        /**
         * Menu background widths before and after the menu grows; both style switches recompute
         * them from the measured menu width.
         */
        public float bgInitWidth = 0F;
        public float bgFinalWidth = 0F;




        public PlayerMenuStyle(int style) {
            switchMenuStyle2(style);
        }

        public int getMenuStyle() {
            return style;
        }

        /**
         * Ratio used as the background's horizontal scale: 300 / 260 ≈ 1.154; 0 is returned
         * instead of dividing when the start width is 0.
         */
        public float getBgScale() {
            if (0F == bgInitWidth) {
                return 0F;
            }
            return bgFinalWidth / bgInitWidth;
        }

        @UiThread
        public void switchLyricStyle2(final boolean isShowLyric, final boolean isShowLyricControl) {
            byte[] switches8 = SwordSwitches.switches8;
            if (switches8 != null && (switches8[169] >> 3 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{isShowLyric, isShowLyricControl}, this, 18156).isSupported) {
                return;
            }

            if (null == transLyricLayout || null == lyricControlView || null == menuLayout || null == musicListDivider) {
                LogUtil.e("LiveFragmentBasePlayer", "switchLyricStyle() >>> SOME VIEW(S) NULL!");
                return;
            }
            // measure(0, 0) passes an UNSPECIFIED spec with size 0, so getMeasuredWidth gives the
            // menu's natural width; the first measure only feeds the log.
            LogUtil.d("LiveFragmentBasePlayer", "switchLyricStyle() >>> hasTrans:" + isShowLyric + " hasCtrl:" + isShowLyricControl);
            // 测量菜单宽度
            menuLayout.measure(0, 0);
            LogUtil.d("LiveFragmentBasePlayer", "switchLyricStyle() >>> OLD WIDTH:" + menuLayout.getMeasuredWidth());
            transLyricLayout.setVisibility(isShowLyric ? View.VISIBLE : View.GONE);
            lyricControlView.setVisibility(isShowLyricControl ? View.VISIBLE : View.GONE);
            menuLayout.measure(0, 0);
            LogUtil.d("LiveFragmentBasePlayer", "switchMenuStyle() >>> NEW WIDTH:" + menuLayout.getMeasuredWidth());
            // Final width is the new natural width plus an extra length; the start width is that
            // minus half the progress ring size. Example: 200 + 20 gives 220, minus 24 gives 196,
            // a scale of about 1.12.
            bgFinalWidth = menuLayout.getMeasuredWidth() + GlobalRuntime.getResources().getDimension(R.dimen.live_fragment_menu_extra_length);
            // 减去progress圆圈的半径
            bgInitWidth = bgFinalWidth - GlobalRuntime.getResources().getDimension(R.dimen.live_fragment_anchor_player_progress_size_half);


            // 有翻译时刷新翻译按钮文字
            if (isShowLyric) {
                // false only refreshes the translation toggle's text from the controller and does
                // not toggle it.
                handleTransLyricStatic(LiveBasePlayer.this, false);
            }
            // The music-list divider is hidden only for the audience style with neither lyric item
            // shown.
            if (!isShowLyric && !isShowLyricControl && STYLE_LIVE_AUDIENCE == style) {
                LogUtil.w("LiveFragmentBasePlayer", "switchLyricStyle() >>> AUDIENCE MENU ONLY HAS PLAYLIST");
                musicListDivider.setVisibility(View.GONE);
            } else {
                musicListDivider.setVisibility(View.VISIBLE);
            }

            // The menu-music divider is hidden only for the game style with neither lyric item
            // shown.
            if (!isShowLyric && !isShowLyricControl && STYLE_GAME == style) {
                LogUtil.w("LiveFragmentBasePlayer", "switchLyricStyle() >>> ");
                menuMusicDivider.setVisibility(View.GONE);
            } else {
                menuMusicDivider.setVisibility(View.VISIBLE);
            }

            // Only the live style has no other items, so with both lyric items hidden it has
            // nothing to show and the menu is marked unavailable.
            if (!isShowLyric && !isShowLyricControl && STYLE_LIVE == style) {
                LogUtil.w("LiveFragmentBasePlayer", "switchLyricStyle() >>> NONE OF MENU ITEM EXISTS!");
                setMenuAvailable(LiveBasePlayer.this, false);
            } else {
                LogUtil.d("LiveFragmentBasePlayer", "switchLyricStyle() >>> RELEASE mMenuAvailable");
                setMenuAvailable(LiveBasePlayer.this, true);
            }


        }

        /**
         * Sets the style and menuAvailable at once, then posts the visibility changes and width
         * calculation to the UI thread.
         */
        public final void switchMenuStyle2(final int style) {
            byte[] switches8 = SwordSwitches.switches8;
            if (switches8 != null && (switches8[169] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(style, this, 18158).isSupported) {
                return;
            }

            // Repeating the current style returns without touching views or menuAvailable.
            if (this.style == style) {
                LogUtil.i("LiveFragmentBasePlayer", "switchMenuStyle() >>> SAME STYLE! style:" + style);
                return;
            }

            if (null == activityRef) {
                LogUtil.e("LiveFragmentBasePlayer", "switchMenuStyle() >>> mWRActivity is null!");
                return;
            }

            Activity activity = activityRef.get();

            if (null == activity) {
                LogUtil.e("LiveFragmentBasePlayer", "switchMenuStyle() >>> activity is null!");
                return;
            }

            LogUtil.d("LiveFragmentBasePlayer", "switchMenuStyle() >>> style:" + style);
            if (null == menuLayout || null == musicListLayout || null == menuMusicLayout
                    || null == transLyricLayout || null == lyricControlView) {
                LogUtil.e("LiveFragmentBasePlayer", "switchMenuStyle() >>> SOME VIEW(S) NULL!");
                return;
            }
            // Assigned only after the view checks pass, so a failed call keeps the old style and a
            // retry is not taken for a repeat.
            this.style = style;

            // Every style switch sets menuAvailable back to true; only switchLyricStyle2 sets it
            // to false.
            setMenuAvailable(LiveBasePlayer.this, true);//默认有菜单

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    byte[] switches81 = SwordSwitches.switches8;
                    if (switches81 != null && (switches81[164] >> 5 & 1) > 0
                            && SwordProxy.proxyOneArg(null, this, 18118).isSupported) {
                        return;
                    }

                    // 测量菜单宽度
                    menuLayout.measure(0, 0);
                    LogUtil.d("LiveFragmentBasePlayer", "switchMenuStyle() >>> OLD WIDTH:" + menuLayout.getMeasuredWidth());

                    // Game shows the music-menu item, live shows only the lyric items, and
                    // audience shows the music list; each of them makes both lyric items visible
                    // again.
                    switch (style) {
                        case STYLE_GAME:
                            musicListLayout.setVisibility(View.GONE);
                            menuMusicLayout.setVisibility(View.VISIBLE);
                            transLyricLayout.setVisibility(View.VISIBLE);
                            lyricControlView.setVisibility(View.VISIBLE);
                            break;
                        case STYLE_LIVE:
                            musicListLayout.setVisibility(View.GONE);
                            menuMusicLayout.setVisibility(View.GONE);
                            transLyricLayout.setVisibility(View.VISIBLE);
                            lyricControlView.setVisibility(View.VISIBLE);
                            break;
                        case STYLE_LIVE_AUDIENCE:
                            musicListLayout.setVisibility(View.VISIBLE);
                            menuMusicLayout.setVisibility(View.GONE);
                            transLyricLayout.setVisibility(View.VISIBLE);
                            lyricControlView.setVisibility(View.VISIBLE);
                            break;
                        // An unknown style leaves the visibilities as they were but still
                        // recomputes the widths below.
                        default:
                            LogUtil.e("LiveFragmentBasePlayer", "switchMenuStyle() >>> UNKNOWN STYLE!");
                            break;
                    }
                    menuLayout.measure(0, 0);
                    LogUtil.d("LiveFragmentBasePlayer", "switchMenuStyle() >>> NEW WIDTH:" + menuLayout.getMeasuredWidth());

                    // Same width formula as switchLyricStyle2, measured after this style's
                    // visibilities are applied.
                    bgFinalWidth = menuLayout.getMeasuredWidth() + GlobalRuntime.getResources().getDimension(R.dimen.live_fragment_menu_extra_length);
                    bgInitWidth = bgFinalWidth - GlobalRuntime.getResources().getDimension(R.dimen.live_fragment_anchor_player_progress_size_half);
                    LogUtil.i("LiveFragmentBasePlayer", "switchMenuStyle() >>> mStyle:" + PlayerMenuStyle.this.style + " mBgInitWidth:" + bgInitWidth + " mBgFinalWidth:" + bgFinalWidth);

                }
            });
        }
    }

    /**
     * Reads the controller's lyric-enabled flag; when asked to switch, it flips the flag. Either
     * way the toggle's text is updated and the resulting state returned.
     */
    @UiThread
    public final boolean handleTransLyric2(boolean isNeedToSwitch) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[190] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(isNeedToSwitch, this, 18325);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }

        LogUtil.d("LiveFragmentBasePlayer", "handleTransLyric() >>> isSwitch:" + isNeedToSwitch);
        // false is returned when the controller or the toggle view is missing.
        boolean isShowPronLyric = false;
        if (null == lyricControlRef) {
            LogUtil.e("LiveFragmentBasePlayer", "handleTransLyric() >>> mWRAVLyricControl is null or empty!");
            return isShowPronLyric;
        }

        AVLyricControl avLyricControl = lyricControlRef.get();
        if (null == avLyricControl) {
            LogUtil.e("LiveFragmentBasePlayer", "handleTransLyric() >>> avLyricControl is null or empty!");
            return isShowPronLyric;
        }

        if (null == transLyricView) {
            LogUtil.e("LiveFragmentBasePlayer", "handleTransLyric() >>> mTVTransCtrl is null!");
            return isShowPronLyric;
        }

        isShowPronLyric = avLyricControl.isLyricEnabled();
        LogUtil.d("LiveFragmentBasePlayer", "handleTransLyric() >>> isShowPronLyric:" + isShowPronLyric);
        if (isNeedToSwitch) {//改变状态，当前状态等于打开菜单前的相反
            avLyricControl.setLyricEnabled(!isShowPronLyric);
            isShowPronLyric = !isShowPronLyric;
        }

        // Enabled shows the close-translation text and disabled shows the open-translation text.
        transLyricView.setText(GlobalRuntime.getResources().getString(isShowPronLyric ? R.string.live_room_fragment_player_anchor_close_trans : R.string.live_room_fragment_player_anchor_open_trans));
        return isShowPronLyric;
    }


    /**
     * Toggles translation on the UI thread and reports the new state in anchor mode.
     */
    public final void changeTransLyric2() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[189] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 18319).isSupported) {
            return;
        }

        // Checked early so the method stops before posting when no controller is set;
        // handleTransLyric2 checks it again inside the runnable.
        if (null == lyricControlRef || null == lyricControlRef.get()) {
            LogUtil.e("LiveFragmentBasePlayer", "changeTransLyric() >>> mWRAVLyricControl IS NULL!");
            return;
        }

        if (null == activityRef) {
            LogUtil.e("LiveFragmentBasePlayer", "changeTransLyric() >>> mWRActivity is null!");
            return;
        }

        final Activity activity = activityRef.get();
        if (null == activity) {
            LogUtil.e("LiveFragmentBasePlayer", "changeTransLyric() >>> activity is null!");
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                byte[] switches8 = SwordSwitches.switches8;
                if (switches8 != null && (switches8[158] >> 7 & 1) > 0
                        && SwordProxy.proxyOneArg(null, this, 18072).isSupported) {
                    return;
                }

                // true flips the translation state; the value returned is the state after the
                // flip.
                boolean currentIsOpen = LiveBasePlayer.handleTransLyricStatic(LiveBasePlayer.this, true);
                if (isAnchorMode(LiveBasePlayer.this)) {
                    LiveContext.getHelper().reporter.reportTransLyric(currentIsOpen);
                }
            }
        });
    }


    public static PlayerMenuStyle getPlayerMenuStyle(LiveBasePlayer thiz) {
        return thiz.playerMenuStyle;
    }

    public static Runnable getAutoCloseRunnable(LiveBasePlayer thiz) {
        return thiz.autoCloseRunnable;
    }

    /**
     * Returns the value just assigned.
     */
    public static Runnable setAutoCloseRunnable(LiveBasePlayer thiz, Runnable _new) {
        return thiz.autoCloseRunnable = _new;
    }

    /**
     * Passes b to handlePlayBtnVisibility2: true shows the play button and false shows the playing
     * layer.
     */
    public static void hidePlayBtn(LiveBasePlayer thiz, boolean b) {
        thiz.handlePlayBtnVisibility2(b);
    }

    public static boolean handleTransLyricStatic(LiveBasePlayer thiz, boolean b) {
        return thiz.handleTransLyric2(b);
    }

    /**
     * Returns the value just assigned.
     */
    public static boolean setMenuAvailable(LiveBasePlayer thiz, boolean b) {
        return thiz.menuAvailable = b;
    }

    public static void setLyricViewStyleStatic(LiveBasePlayer thiz, boolean trans, boolean lyric) {
        thiz.setLyricViewStyle2(trans, lyric);
    }

    public static boolean isAnchorMode(LiveBasePlayer thiz) {
        return thiz.anchorMode;
    }

    /**
     * 菜单动画监听器
     */
    public class MenuAnimationListener implements Animation.AnimationListener {

        /**
         * Holds the most recent show or hide runnable that this listener posted.
         */
        public Runnable pendingRunnable = null;

        @Override
        public void onAnimationStart(Animation animation) {
            byte[] switches8 = SwordSwitches.switches8;
            if (switches8 != null && (switches8[164] >> 0 & 1) > 0
                    && SwordProxy.proxyOneArg(animation, this, 18113).isSupported) {
                return;
            }

            if (null == menuLayout || null == topBarLayout) {
                LogUtil.e("LiveFragmentBasePlayer", "MenuAnimationListener >>> onAnimationStart() >>> SOME VIEW(S) NULL!");
                return;
            }

            if (null == activityRef) {
                LogUtil.e("LiveFragmentBasePlayer", "MenuAnimationListener >>> onAnimationStart() >>> mWRActivity IS NULL!");
                return;
            }

            Activity activity = activityRef.get();
            if (null == activity) {
                LogUtil.e("LiveFragmentBasePlayer", "MenuAnimationListener >>> onAnimationStart() >>> activity is null!");
                return;
            }

            // A non-null tag at the start means the menu is opening, so it is made visible before
            // the slide-in plays.
            if (null != menuLayout.getTag()) {//menu要打开,动画开始前就显示
                activity.runOnUiThread(pendingRunnable = new Runnable() {
                    @Override
                    public void run() {
                        byte[] switches8 = SwordSwitches.switches8;
                        if (switches8 != null && (switches8[160] >> 2 & 1) > 0
                                && SwordProxy.proxyOneArg(null, this, 18083).isSupported) {
                            return;
                        }

                        menuLayout.setVisibility(View.VISIBLE);
                        LogUtil.d("LiveFragmentBasePlayer", "MenuAnimationListener >>> onAnimationStart() >>> SHOW MENU");
                    }
                });
            }
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            byte[] switches8 = SwordSwitches.switches8;
            if (switches8 != null && (switches8[164] >> 4 & 1) > 0
                    && SwordProxy.proxyOneArg(animation, this, 18117).isSupported) {
                return;
            }

            if (null == menuLayout || null == topBarLayout) {
                LogUtil.e("LiveFragmentBasePlayer", "MenuAnimationListener >> onAnimationEnd() >>> SOME VIEW(S) NULL!");
                return;
            }

            if (null == activityRef) {
                LogUtil.e("LiveFragmentBasePlayer", "MenuAnimationListener >>> onAnimationEnd() >>> mWRActivity IS NULL!");
                return;
            }

            Activity activity = activityRef.get();
            if (null == activity) {
                LogUtil.e("LiveFragmentBasePlayer", "MenuAnimationListener >>> onAnimationEnd() >>> activity is null!");
                return;
            }

            // A null tag at the end means the menu has closed, so it is hidden after the fade-out;
            // otherwise the open finished and an auto-close is scheduled.
            if (null == menuLayout.getTag()) {//menu要关闭,动画结束后不显示菜单
                activity.runOnUiThread(pendingRunnable = new Runnable() {
                    @Override
                    public void run() {
                        byte[] switches8 = SwordSwitches.switches8;
                        if (switches8 != null && (switches8[160] >> 4 & 1) > 0
                                && SwordProxy.proxyOneArg(null, this, 18085).isSupported) {
                            return;
                        }

                        menuLayout.setVisibility(View.GONE);
                        LogUtil.d("LiveFragmentBasePlayer", "onAnimationEnd() >>> DISMISS MENU");
                    }
                });
            } else {
                // Replaces any earlier reference; closeMenu2 can cancel only the one stored here.
                autoCloseRunnable = new Runnable() {
                    @Override
                    public void run() {
                        byte[] switches8 = SwordSwitches.switches8;
                        if (switches8 != null && (switches8[160] >> 6 & 1) > 0
                                && SwordProxy.proxyOneArg(null, this, 18087).isSupported) {
                            return;
                        }
                        LogUtil.d("LiveFragmentBasePlayer", "onAnimationEnd() >>> AUTO CLOSE MENU");
                        // The tag and animation guards in closeMenu2 still apply, so this does
                        // nothing if the menu has already closed.
                        closeMenu2();
                    }
                };
                // Runs 3000 ms after the open animation ends, on the worker handler.
                KaraokeProvider.getWorkerHandler().postDelayed(autoCloseRunnable, 3000L);
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
            byte[] switches8 = SwordSwitches.switches8;
            if (switches8 != null && (switches8[164] >> 7 & 1) > 0
                    && SwordProxy.proxyOneArg(animation, this, 18120).isSupported) {
                return;
            }

            // Only logs; neither animation set here sets a repeat count.
            LogUtil.d("LiveFragmentBasePlayer", "onAnimationRepeat() >>> ");
        }
    }

    /**************************************************************************/
    /*********************************** END **********************************/
    /**************************************************************************/
}
