package com.tencent.karaoke.module.detail.ui;

import BRIVERO.UgcComment;
import BRIVERO.UgcTopic;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import album.listener.ListResultCallback;
import callback2.Callback;
import app.comment2.CommentActionListener;
import detail.DetailUiListener;
import app.ranking2.FeedCacheManager;
import app.gift.FlowerView;
import app.gift.GiftListListener;
import app.gift.QuadeLioCallback;
import photo.picker.PictureCacheUpdater;
import app.player.event.MediaPlayerListener;
import app.player.event.MusicPlayerListener;
import karaoke.player.KaraokePlayerController;
import app.report5.DetailReporter;
import app.audio.GlobalRuntime;
import service.ServiceLocator;
import songinfo.SongInfoListener;
import app.theme.DarkThemeManager;
import threadpool.ThreadPoolManager;
import ugc.callback.TopicDetailListener;
import ugc.callback.UgcCommentListener;
import ugc.callback.UgcDetailListener;
import ugc.callback.UgcFlagListener;
import ugc.callback.UgcMapListener;
import ugc.callback.UgcReplyListener;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.config.ChannelConfig;
import com.tencent.karaoke.common.media.bean.OpusInfo;
import com.tencent.karaoke.common.media.bean.PlaySongInfo;
import com.tencent.karaoke.common.player.PlayerDirector;
import com.tencent.karaoke.module.detail.ui.view.CommentLayout;
import com.tencent.karaoke.module.detail.ui.view.CommonScrollView;
import com.tencent.karaoke.module.detail.ui.view.DetailMenu;
import com.tencent.karaoke.module.detail.ui.view.DetailSeekBar;
import com.tencent.karaoke.module.quadelio.ui.GiftSendData;
import com.tencent.karaoke.module.quadelio.ui.QuadeLioView;
import com.tencent.karaoke.widget.animationview.MVView;
import com.tencent.lyric.widget.LyricViewController;
import com.tencent.lyric.widget.LyricViewSingleLine;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.utils.ColorBlend;
import com.tencent.wesing.lib_common_ui.widget.gradientview.GradientMoreView;
import com.tencent.wesing.lib_common_ui.widget.scrollview.ScrollableLayout;
import com.tencent.wesing.ugcpreview.UgcPreviewPresenter;
import com.tencent.ralroza.ugcpreview.UgcPreviewView;
import com.tencent.ralroza.ugcpreview.UgcPreviewView2;
import com.tencent.ralroza.uiframework.comment.CommentPostBoxController;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.lordaren.base.extension.FragmentViewKt;
import com.lordaren.base.util.StatusBarUtil;
import com.belrinor.singpal.R;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Detail page for one work. It ties together playback, lyrics, the comment box, the gift panel and
 * the header fade. The fragment is itself a MusicPlayerListener and is registered with the player
 * through fragmentListenerRef.
 */
public class DetailFragment extends KtvBaseFragment implements SeekBar.OnSeekBarChangeListener, TopicDetailListener, UgcDetailListener,
        CommentLayout.CommentOperationListener, CommentActionListener, PictureCacheUpdater, DetailUiListener, MusicPlayerListener, FlowerView,
        QuadeLioCallback, Callback, SongInfoListener, ListResultCallback, UgcCommentListener, UgcMapListener, UgcReplyListener, UgcFlagListener,
        GiftListListener {
    public DetailMenu actionMenu = null;
    public ProgressBar progressBar;
    public ConstraintLayout rootLayout;
    public LyricViewController lyricController;
    public LyricViewSingleLine singleLineLyricView;
    public FrameLayout lyricContainer;
    public DetailSeekBar seekBar;
    public TextView countText;
    public GradientMoreView gradientMoreView;
    public TextView infoTextView;
    public View actIconView;
    public ImageView backButton;
    public ImageView detailIconView;
    public MVView mvView;
    public LyricViewController secondLyricController;
    public CommonScrollView scrollView;
    public UgcPreviewView previewView;
    public QuadeLioView quadeLio;
    public boolean hasFollowed;
    public boolean commentLoaded;
    public CommentPostBoxController commentManager;
    public RelativeLayout headerLayout;
    public PlayerDirector playerController;
    public ScrollableLayout scrollableLayout;

    public int aniType = 4;

    public boolean isDataLoaded = false;
    public boolean canSeek = false;
    public boolean firstPlay = true;

    public UgcTopic ugcTopic = new UgcTopic();
    public String ugcId = "";
    public OpusInfo opusInfo;
    public PlaySongInfo playSongInfo;
    public boolean allowBulletCurtain = true;
    public String pendingText = "";
    public boolean usePreviewView = false;
    public boolean isMusicInited = false;
    public boolean isSwiping = false;
    public boolean isFollowGuideShown = false;
    public int bufferingPercent = 0;
    public int feedReason = 0;
    public String fromPage = "";
    public boolean autoStartPlay = true;

    public boolean fromShareElement = false;

    /**
     * Listeners go to the player wrapped in weak references, so these wrappers alone do not keep
     * the listener or the fragment reachable. The same two instances are passed to every add and
     * remove call; a freshly created wrapper would be a different object.
     */
    public final WeakReference<MediaPlayerListener> playerListenerRef = new WeakReference<>(playerListener);
    public final WeakReference<MusicPlayerListener> fragmentListenerRef = new WeakReference<>(
            DetailFragment.this);
    public long lastClickTime = 0L;

    // Fades the header bar in as the preview scrolls out of view.
    public final void updateScrollableLayout() {
        // When this switch bit is set and SwordProxy reports the call as supported, the rest of
        // the method is skipped. Every method below opens with the same check under its own index
        // and id.
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[290] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28727).isSupported) {
            return;
        }
        int[] location = new int[2];
        previewView.getLocationOnScreen(location);
        // How far the preview's top has moved above the screen top. For example, a preview top at
        // y = -120 gives offset 120.
        final int offset = -location[1];
        if (headerLayout == null) {
            return;
        }

        if (scrollableLayout == null) {
            return;
        }
        // The MV view's height is the scroll range for the fade. It is zero before layout, which
        // sends the code to the unfaded branch below.
        int maxScrollY = mvView.getHeight();
        LogUtil.i("DetailFragment", "initScrollableLayout offset:" + offset);
        // Header items show once the preview has scrolled, or while isDataLoaded is set by
        // toggleTitleAnimation. actIconView also needs comments to be loaded.
        if (offset > 0 || isDataLoaded) {
            gradientMoreView.setVisibility(View.VISIBLE);
            infoTextView.setVisibility(View.VISIBLE);
            detailIconView.setVisibility(View.VISIBLE);
            if (commentLoaded) {
                actIconView.setVisibility(View.VISIBLE);
            } else {
                actIconView.setVisibility(View.INVISIBLE);
            }
        } else {
            gradientMoreView.setVisibility(View.INVISIBLE);
            infoTextView.setVisibility(View.INVISIBLE);
            detailIconView.setVisibility(View.INVISIBLE);
            actIconView.setVisibility(View.INVISIBLE);
        }

        // The maxScrollY check also keeps the division in the else branch from using a zero
        // divisor.
        if (offset == 0 || maxScrollY == 0) {
            headerLayout.setBackgroundColor(0);
            backButton.setImageResource(R.drawable.topbar_back_white);
            infoTextView.setTextColor(Color.WHITE);
            backButton.setAlpha(1.0f);

            gradientMoreView.setProgress(0);

            updateTopBarShadow(false);
        } else {
            if (maxScrollY > offset) {
                // Fade progress. For example, offset 300 with height 600 gives t = 0.5. Because
                // offset < maxScrollY here, t stays below 1.
                float t = (float) offset / maxScrollY;
                gradientMoreView.setProgress(t);

                if (t != 0) {
                    updateTopBarShadow(true);
                }

                // Icons fade out toward the middle and back in past it: t = 0.3 gives alpha 0.7,
                // and t = 0.8 gives alpha 0.8. The icon swap below happens at that same 0.5 point.
                if (t > 0.5) {
                    if (!isSwiping) {
                        isSwiping = true;
                    }
                    backButton.setAlpha(t);
                    detailIconView.setAlpha(t);
                } else {
                    if (isSwiping) {
                        isSwiping = false;
                    }
                    backButton.setAlpha(1 - t);
                    detailIconView.setAlpha(1 - t);
                }

                // Dark icons are used only past halfway and only in the light theme. The dark
                // theme keeps the white icons throughout.
                if (isSwiping && !DarkThemeManager.INSTANCE.isDarkThemeEnabled()) {
                    backButton.setImageResource(R.drawable.topbar_back_black);
                    detailIconView.setImageResource(R.drawable.details_black);
                } else {
                    backButton.setImageResource(R.drawable.topbar_back_white);
                    detailIconView.setImageResource(R.drawable.details_white);
                }

                if (getActivity() != null) {
                    StatusBarUtil.setLightMode(getActivity(), t > 0.5);
                }
                // Worked example for the alpha below: t = 0.5 gives (int)(0.5 * 254 + 1) = 128,
                // which lands in the top byte as 0x80.
                int white = getResources().getColor(R.color.background_color_container_bg1);
                // alpha grows from 1 to 255 with the scroll progress
                int bg_color = (int) (t * 254.0 + 1.0) << 24;
                // The status bar takes the header colour only past halfway. Its light-mode flag is
                // inverted between the light and dark themes.
                if (getActivity() != null) {
                    if (!DarkThemeManager.INSTANCE.isDarkThemeEnabled()) {
                        FragmentViewKt.setStatusBar(this, t > 0.5 ? bg_color + white : 0, t > 0.5);
                        infoTextView.setTextColor(ColorBlend.blend(t, 0xFFFFFFFF, 0xFF000000));
                    } else {
                        FragmentViewKt.setStatusBar(this, t > 0.5 ? bg_color + white : 0, t <= 0.5);
                        infoTextView.setTextColor(ColorBlend.blend(t, GlobalRuntime.getResources().getColor(R.color.white_70), 0xFFFFFFFF));
                    }
                }

                headerLayout.setBackgroundColor(bg_color + white);
            } else {
                // Offset at or beyond the full MV height: the header uses the solid container
                // colour with no fade.
                headerLayout.setBackgroundColor(getResources().getColor(R.color.background_color_container_bg1));
            }
            updateTopBarShadow(offset > 0);
        }
    }

    public final void initMusic() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[298] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28791).isSupported) {
            return;
        }
        LogUtil.i("DetailFragment", "musicInit");
        // Does nothing without opus info, or once isMusicInited is set.
        if (opusInfo == null || isMusicInited) {
            return;
        }

        boolean mIsScoreUgc = ServiceLocator.getInstance().getService(UgcPreviewPresenter.class).hasPreviewCards();
        boolean isSpartanOpus = opusInfo.opusType == 103;

        // A Spartan opus takes aniType 2 even when preview cards exist. Score works take 8, and
        // everything else takes 4. Only the first two use the preview view; the rest use the MV
        // animation with the player muted.
        usePreviewView = isSpartanOpus || mIsScoreUgc;
        if (isSpartanOpus) {
            aniType = 2;
        } else if (mIsScoreUgc) {
            aniType = 8;
        } else {
            aniType = 4;
        }
        LogUtil.i("DetailFragment", "useAniType " + aniType);
        if (usePreviewView) {
            previewView.setVisibility(View.VISIBLE);
            playerController.setMuted(false);
            // The config is skipped when entering from a shared element. The flag is cleared at
            // the end of this method, so only the first call skips it.
            if (!fromShareElement) {
                previewView.setConfig(new UgcPreviewView2.Config2(
                        ugcId,
                        true,
                        opusInfo.coverUrl,
                        isSpartanOpus,
                        false,
                        false,
                        2299,
                        false));
            }
            // hide the bullet comment overlay when bullet comments are off
            if (!allowBulletCurtain || !DetailMenu.commentEnabled) {
                playerController.setOverlayVisible(false);
            }
        } else {
            previewView.setVisibility(View.INVISIBLE);
            playerController.setMuted(true);
            mvView.setVisibility(View.VISIBLE);
            mvView.startAnimation();
            playerController.reset();
        }

        // aniType 8 shows no lyrics at all; both the single-line view and the container are
        // hidden.
        if (aniType == 8) {
            singleLineLyricView.clearAnimation();
            singleLineLyricView.setVisibility(View.INVISIBLE);
            lyricContainer.setVisibility(View.GONE);
        } else {
            singleLineLyricView.setVisibility(View.VISIBLE);
            lyricContainer.setVisibility(View.VISIBLE);
        }

        // register the player callbacks
        ServiceLocator.getInstance().getService(KaraokePlayerController.class).addPlayerListener(playerListenerRef);
        ServiceLocator.getInstance().getService(KaraokePlayerController.class).addMusicListener(fragmentListenerRef);

        // The play list below receives a clone rather than this field's object.
        playSongInfo = opusInfo.toPlaySongInfo();
        LogUtil.i("DetailFragment", "start play");
        ArrayList arrayList = new ArrayList();
        // This path always replaces the play list. Otherwise: a different current song starts this
        // one; the same song when paused either resumes or only restores the progress UI; the same
        // song already playing is left untouched, so re-entering does not restart it.
        if (isValidTabType(bufferingPercent)) {
            LogUtil.i("DetailFragment", "start play, needResetPlayList");
            arrayList.add(playSongInfo.clone());
            ServiceLocator.getInstance().getService(KaraokePlayerController.class).setPlayList(arrayList, null, 101);
        } else if (!ServiceLocator.getInstance().getService(KaraokePlayerController.class).isCurrentSong(ugcId)) {
            LogUtil.i("DetailFragment", "start play, is not same song");
            ServiceLocator.getInstance().getService(KaraokePlayerController.class).play(playSongInfo, 101);
        } else if (ServiceLocator.getInstance().getService(KaraokePlayerController.class).isCurrentSong(ugcId) && !ServiceLocator.getInstance().getService(KaraokePlayerController.class).isPlaying()) {
            LogUtil.i("DetailFragment", "start play, is same song and not playing, autoStartPlay " + autoStartPlay);
            if (autoStartPlay) {
                ServiceLocator.getInstance().getService(KaraokePlayerController.class).play(playSongInfo, 101);
            } else {
                // Restores the progress bar and seek bar from the player's current state without
                // starting playback.
                progressBar.setVisibility(View.GONE);
                setDurationMax(ServiceLocator.getInstance().getService(KaraokePlayerController.class).getDuration());
                seekBar.setProgress(ServiceLocator.getInstance().getService(KaraokePlayerController.class).getCurrentPosition());
            }
        } else {
            LogUtil.i("DetailFragment", "won't start play");
        }
        if (fromShareElement) {
            fromShareElement = false;
        }
    }

    public final void resetDetailView() {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[17] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28943).isSupported) {
            return;
        }
        // Returns the page to its pre-play state. With canSeek false, setDetailPlaying is ignored
        // until prepareMusic sets it again.
        stopSyncTimer();
        lyricController.stop();
        lyricController.seek(0);
        secondLyricController.stop();
        secondLyricController.seek(0);
        firstPlay = true;
        canSeek = false;
        setHeaderShown(true);
        mvView.stopAnimation();
        playerController.reset();

        // resetPlayUi is posted through runOnUiThread rather than called directly.
        runOnUiThread(this::resetPlayUi);
    }

    public void setDetailPlaying(boolean playing) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[298] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(playing, this, 28790).isSupported) {
            return;
        }
        // Ignored until prepareMusic has enabled seeking.
        if (!canSeek) {
            return;
        }
        if (ugcTopic != null) {
            DetailReporter.INSTANCE.reportPlayState(ugcId, ugcTopic.privinix_mid, ugcTopic.ugc_mask);
        }

        actionMenu.setCommentEnabled(playing);
        playerController.setOverlayVisible(playing);
        // On pause, the display mode is set from the player's current position.
        if (!playing) {
            playerController.setDisplayMode(ServiceLocator.getInstance().getService(KaraokePlayerController.class).getCurrentPosition());
        }
    }

    @Override
    public void onDismiss3() {
    }

    public final void deleteOpus(String ugcId, boolean force) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[2] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{ugcId, force}, this, 28821).isSupported) {
            return;
        }

        // A null or empty id skips the cache removal and the result intent. The recursive call
        // below relies on this.
        if (!TextUtils.isEmpty(ugcId)) {
            ServiceLocator.getInstance().getService(FeedCacheManager.class).deleteUgc(ugcId);
            Intent resultData = new Intent();
            resultData.putExtra("ugc_delete", ugcId);
            this.setResult(Activity.RESULT_OK, resultData);
        }

        // The play list removal uses the field ugcId, not the parameter. If a non-forced removal
        // fails, the method recurses once with force = true, which always takes the else branch.
        // Either way the fragment unregisters its listeners, stops playback and finishes.
        if (!force && !ServiceLocator.getInstance().getService(KaraokePlayerController.class).removeFromPlayList(true, this.ugcId, true)) {
            deleteOpus((String) null, true);
        } else {
            ServiceLocator.getInstance().getService(KaraokePlayerController.class).removePlayerListener(playerListenerRef);
            ServiceLocator.getInstance().getService(KaraokePlayerController.class).removeMusicListener(fragmentListenerRef);
            ServiceLocator.getInstance().getService(KaraokePlayerController.class).stopPlay(101);
            this.finish();
        }

    }

    public final void toggleTitleAnimation() {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[1] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28812).isSupported) {
            return;
        }
        if (uiHandler != null) {
            // Cancels a pending 4098 message before toggling.
            uiHandler.removeMessages(4098);
        }
        if (ugcTopic != null) {
            DetailReporter.INSTANCE.reportTitleToggle(ugcTopic.ugc_id, ugcTopic.privinix_mid);
        }

        ObjectAnimator rootAnimator;
        ObjectAnimator seekBarAnimator;
        ObjectAnimator singleLineLyricViewAnimator;
        // isDataLoaded is flipped here and doubles as the overlay-shown flag read by
        // updateScrollableLayout. Showing takes 200 ms, hiding 500 ms, and the single lyric line
        // uses the opposite durations.
        isDataLoaded = !isDataLoaded;
        if (isDataLoaded) { //show
            seekBar.showThumb();
            rootAnimator = ObjectAnimator.ofFloat(rootLayout, "alpha", 0, 1f);
            seekBarAnimator = ObjectAnimator.ofFloat(seekBar, "paintAlpha", 0, 1f);
            singleLineLyricViewAnimator = ObjectAnimator.ofFloat(singleLineLyricView, "alpha", 1f, 0f);
        } else { //hide
            seekBar.hideThumb();
            rootAnimator = ObjectAnimator.ofFloat(rootLayout, "alpha", 1f, 0f);
            seekBarAnimator = ObjectAnimator.ofFloat(seekBar, "paintAlpha", 1f, 0f);
            singleLineLyricViewAnimator = ObjectAnimator.ofFloat(singleLineLyricView, "alpha", 0f, 1f);
        }

        rootAnimator.setDuration(isDataLoaded ? 200 : 500);
        rootAnimator.addListener(
                new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        byte[] switches12 = SwordSwitches.switches12;
                        if (switches12 != null && (switches12[240] >> 5 & 1) > 0
                                && SwordProxy.proxyOneArg(animation, this, 28326).isSupported) {
                            return;
                        }
                        if (DetailFragment.this.isAlive() && !DetailFragment.isPaused2(DetailFragment.this)) {
                            getRootLayout(DetailFragment.this).setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        byte[] switches12 = SwordSwitches.switches12;
                        if (switches12 != null && (switches12[239] >> 1 & 1) > 0
                                && SwordProxy.proxyOneArg(animation, this, 28314).isSupported) {
                            return;
                        }
                        if (DetailFragment.this.isAlive() && DetailFragment.isPaused2(DetailFragment.this)) {
                            getRootLayout(DetailFragment.this).setVisibility(View.VISIBLE);
                        }

                    }
                }
        );
        rootAnimator.start();

        seekBarAnimator.setDuration(isDataLoaded ? 200 : 500);
        seekBarAnimator.start();

        singleLineLyricViewAnimator.setDuration(isDataLoaded ? 500 : 200);
        singleLineLyricViewAnimator.start();

        // Each toggle restarts the auto-hide timer.
        resetAutoHideTimer();

        int[] location = new int[2];
        previewView.getLocationOnScreen(location);
        // Same visibility rule as in updateScrollableLayout, evaluated with the newly flipped
        // flag.
        if (-location[1] <= 0 && !isDataLoaded) {
            gradientMoreView.setVisibility(View.INVISIBLE);
            infoTextView.setVisibility(View.INVISIBLE);
            detailIconView.setVisibility(View.INVISIBLE);
            actIconView.setVisibility(View.INVISIBLE);
        } else {
            gradientMoreView.setVisibility(View.VISIBLE);
            infoTextView.setVisibility(View.VISIBLE);
            detailIconView.setVisibility(View.VISIBLE);
            if (commentLoaded) {
                actIconView.setVisibility(View.VISIBLE);
            } else {
                actIconView.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onReply(UgcComment comment) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[0] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(comment, this, 28807).isSupported) {
            return;
        }
        String nick;
        LogUtil.i("DetailFragment", "popupComment");
        // A null comment is accepted: the count is not refreshed and the hint is cleared below.
        if (comment != null) {
            refreshCommentCount();
        }

        // on the main thread the reply is prepared on a worker thread
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            ThreadPoolManager.getDefault().submit(jobContext -> handleCommentResult(comment, jobContext));
        } else {
            prepareReplyComment(comment);
        }

        if (comment != null && comment.user != null) {
            nick = comment.user.nick;
            // Nicks shorter than 16 chars are shown whole. Longer ones are cut to 16 chars plus
            // "...", so a 20-char nick shows its first 16.
            if (nick != null && nick.length() < 16) {
                commentManager.setHint(GlobalRuntime.getResources().getString(R.string.message_reply_tip) + comment.user.nick + ":");
            } else if (comment.user.nick != null) {
                nick = comment.user.nick.substring(0, 16) + "...";
                commentManager.setHint(GlobalRuntime.getResources().getString(R.string.message_reply_tip) + nick + ":");
            }
        } else {
            commentManager.setHint("");
        }
        // The box is shown and focused in every case, including a null comment.
        commentManager.show();
        commentManager.requestInputFocus();
    }

    @Override
    public void onStart2() {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[18] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28952).isSupported) {
            return;
        }
        // The panel opens only when the topic has both user and song info, and only if quadeLio
        // exists.
        if (ugcTopic != null && ugcTopic.user != null && ugcTopic.song_info != null) {
            GiftSendData giftData = new GiftSendData(ugcTopic.user.uid, 2);
            giftData.setIdentity(ugcTopic.ugc_id, ugcTopic.song_info.name, ugcTopic.ugc_mask);
            giftData.quantity = ugcTopic.scoreRank;
            // The anonymous flag follows bit 0x800 of ugc_mask.
            giftData.anonymous = ((ugcTopic.ugc_mask & 0x800L) > 0L);
            giftData.userInfo = new ralvibex.UserInfo(ugcTopic.user.uid, ugcTopic.user.timestamp, ugcTopic.user.nick, ugcTopic.user.mapAuth);
            if (quadeLio != null) {
                quadeLio.setSendData(giftData);
                quadeLio.setUgcScene(true);
                quadeLio.show(this, 1, 2299);
            }
        }
    }

    public final void addGiftCount(long giftNum) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[18] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(Long.valueOf(giftNum), this, 28945).isSupported) {
            return;
        }
        if (ugcTopic != null) {
            // Only the local count changes. A negative giftNum lowers it, and updateCountDisplay
            // clamps it at 0.
            ugcTopic.gift_num += giftNum;
        }
        scheduleUpdate();
        updateCountDisplay();
        submitCoverUpdate();

        if (uiHandler != null) {
            // Sends message 4097 after 2000 ms.
            uiHandler.sendEmptyMessageDelayed(4097, 2000L);
        }
        updateCountDisplay();
        submitCoverUpdate();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void setHeaderShown(final boolean isShown) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[298] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(isShown, this, 28789).isSupported) {
            return;
        }
        // The flag is stored in hasFollowed, and the icon update is posted to the UI thread.
        this.hasFollowed = isShown;

        runOnUiThread(() -> updatePlayIcon(isShown));
    }

    public final void prepareMusic() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[299] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28800).isSupported) {
            return;
        }

        LogUtil.i("DetailFragment", "prepareMusic");

        reportUgcMask();

        // From here on setDetailPlaying takes effect, and the progress spinner is hidden.
        canSeek = true;
        firstPlay = false;
        progressBar.setVisibility(View.GONE);
    }

    @SuppressLint("SetTextI18n")
    public void updateCountDisplay() {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[0] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28806).isSupported) {
            return;
        }

        LogUtil.i("DetailFragment", "updateCountDisplay");
        // A null topic shows a count of 0.
        if (ugcTopic == null) {
            countText.setText(GlobalRuntime.getResources().getString(R.string.comment) + " 0");
        } else {
            // Negative counts are clamped to 0 and written back into ugcTopic. Only the comment
            // count is displayed.
            if (ugcTopic.comment_num < 0) {
                ugcTopic.comment_num = 0;
            }
            if (ugcTopic.gift_num < 0) {
                ugcTopic.gift_num = 0;
            }
            if (ugcTopic.play_num < 0) {
                ugcTopic.play_num = 0;
            }
            countText.setText(GlobalRuntime.getResources().getString(R.string.comment) + " " + ugcTopic.comment_num);
        }

    }

    @UiThread
    public final void releaseResources() {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[20] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28965).isSupported) {
            return;
        }
        // commentManager and actionMenu must be set here; only quadeLio may be null.
        if (commentManager.isShowing()) {
            commentManager.hide();
        }
        if (this.quadeLio != null) {
            this.quadeLio.dismiss();
        }
        this.actionMenu.dismiss();
    }

    @SuppressLint("SetTextI18n")
    public final void maybeUpdateTitle() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[293] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28746).isSupported) {
            return;
        }
        // The debug area is shown only in internal builds.
        if (!ChannelConfig.getInstance().isInternalBuild()) {
            return;
        }

        runOnUiThread(this::showDebugArea);
    }

    public final void registerPlayerListeners() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[294] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28759).isSupported) {
            return;
        }
        // The play scene is set before the listeners are added. The same reference objects are
        // used as in initMusic and deleteOpus.
        ServiceLocator.getInstance().getService(KaraokePlayerController.class).setPlayScene(1);
        ServiceLocator.getInstance().getService(KaraokePlayerController.class).addPlayerListener(playerListenerRef);
        ServiceLocator.getInstance().getService(KaraokePlayerController.class).addMusicListener(fragmentListenerRef);
    }
}
