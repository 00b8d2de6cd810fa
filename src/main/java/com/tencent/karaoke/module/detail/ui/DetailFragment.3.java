package com.tencent.karaoke.module.detail.ui;

import BRIVERO.HcExtraInfo;
import BRIVERO.SongInfo;
import BRIVERO.UgcTopic;
import BRIVERO.UserInfo;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import dbcache.UgcCacheData;
import callback2.Callback;
import app.comment2.CommentActionListener;
import displayutil.DisplayUtil;
import app.chorus3.SongDownloadCacheData;
import app.ranking2.FeedCacheManager;
import app.gift.FlowerView;
import app.gift.GiftListListener;
import app.gift.QuadeLioCallback;
import karaoke.player.KaraokePlayerController;
import album.listener.ListResultCallback;
import app.ralroza.switches.NetworkUtil;
import photo.picker.PictureCacheUpdater;
import app.player.event.MediaPlayerListener;
import app.player.event.MusicPlayerListener;
import remark.RemarkListListener;
import app.report5.DetailReporter;
import app.audio.GlobalRuntime;
import service.ServiceLocator;
import karaoke.songdownload.SongDownloadManager;
import songinfo.SongInfoListener;
import timer.TimerScheduler;
import ugc.callback.TopicDetailListener;
import ugc.callback.UgcCommentListener;
import ugc.callback.UgcDetailListener;
import ugc.callback.UgcFlagListener;
import ugc.callback.UgcMapListener;
import ugc.callback.UgcReplyListener;
import ugc.comment.UgcCommentPresenter;
import user.page.UserPageView;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.media.bean.OpusInfo;
import com.tencent.karaoke.common.media.bean.PlaySongInfo;
import com.tencent.karaoke.common.media.externel.FromPageMapper;
import com.tencent.karaoke.common.media.externel.PlaySongInfoCreator;
import com.tencent.karaoke.common.player.PlayerDirector;
import com.tencent.karaoke.common.reporter.CommonClickReporter;
import com.tencent.karaoke.module.detail.ui.view.CommentLayout;
import com.tencent.karaoke.module.detail.ui.view.CommonScrollView;
import com.tencent.karaoke.module.detail.ui.view.CompetitionArea;
import com.tencent.karaoke.module.detail.ui.view.DescLayout;
import com.tencent.karaoke.module.detail.ui.view.DetailActionMenu;
import com.tencent.karaoke.module.detail.ui.view.DetailSeekBar;
import com.tencent.karaoke.module.detail.ui.view.ListenScoreLayout;
import com.tencent.karaoke.module.detail.ui.view.LyricViewDetail;
import com.tencent.karaoke.module.detail.ui.view.MenuArea;
import com.tencent.karaoke.module.detail.ui.view.ViewPager2;
import com.tencent.karaoke.module.quadelio.ui.GiftItem;
import com.tencent.karaoke.util.WindowUtil;
import com.tencent.karaoke.widget.animationview.MVView;
import com.tencent.lyric.widget.LyricViewController;
import com.tencent.lyric.widget.LyricViewSingleLine;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.wesing.giftbillboardadaptercomponent_interface.gift.IGiftArea;
import com.tencent.wesing.lib_common_ui.widget.gradientview.GradientMoreView;
import com.tencent.ralroza.lib_common_ui.widget.popupWindow.ToastPopupWindow;
import com.tencent.wesing.lib_common_ui.widget.scrollview.ScrollableLayout;
import com.tencent.ralroza.ugcpreview.UgcPreviewView;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.lordaren.base.extension.FragmentViewKt;
import com.lordaren.base.util.StatusBarUtil;
import com.lordaren.base.util.ToastUtils;
import java.lang.ref.WeakReference;

public class DetailFragment extends KtvBaseFragment implements SeekBar.OnSeekBarChangeListener, TopicDetailListener, UgcDetailListener,
        CommentLayout.CommentOperationListener, CommentActionListener, PictureCacheUpdater, RemarkListListener, MusicPlayerListener,
        FlowerView, QuadeLioCallback, Callback, SongInfoListener,
        ListResultCallback, UgcCommentListener, UgcMapListener, UgcReplyListener,
        UgcFlagListener, GiftListListener {
    public TextView countText;
    public long startTime;
    public ScrollableLayout scrollableLayout;
    public TextView lyricTextView;
    public CommentLayout commentLayout;
    public ConstraintLayout rootLayout;
    public LinearLayout bottomBar;
    public ImageView coverImage;
    public Button nextButton;
    public Button playButton;
    public DetailSeekBar seekBar;
    public ProgressBar progressBar;
    public FrameLayout lyricContainer;
    public RelativeLayout headerLayout;
    public TextView infoTextView;
    public View actIconView;
    public ImageView backButton;
    public GradientMoreView gradientMoreView;
    public ImageView moreIcon;
    public View divider;
    public MenuArea menuArea;
    public IGiftArea giftArea;
    public OpusInfo opusInfo;
    public PlaySongInfo playSongInfo;
    public ViewPager2 viewPager;
    public ToastPopupWindow toastPopup;
    public boolean isFollowGuideShown;
    public UgcPreviewView ugcPreviewView;
    public MVView mvView;
    public View progressLayout;
    public PlayerDirector playerDirector;
    public LyricViewDetail lyricView;
    public LyricViewController lyricController;
    public LyricViewSingleLine singleLineLyricView;
    public LyricViewController secondLyricController;
    public CommonScrollView scrollView;
    public CompetitionArea competitionArea = null;
    public ListenScoreLayout listenScoreLayout = null;
    public DescLayout descLayout = null;
    public DetailActionMenu actionMenu = null;
    public boolean canSeek = false;
    public boolean firstPlay = true;
    public boolean isFollowLoading = false;
    public UgcTopic ugcTopic = new UgcTopic();
    public String ugcId = "";
    public int collectFlag = -1;
    public long lastPlayTime = 0L;
    public boolean isDragging = false;
    public boolean hasPendingLoad = false;
    public int bufferingPercent = 0;
    public boolean isCommentAllowed = false;
    public String picTime = "0";
    public boolean pendingRefresh = false;
    public int playMode = 1;
    /**
     * The player and comment listeners are held through weak references, so registering them does
     * not keep this fragment reachable.
     */
    public final WeakReference<MediaPlayerListener> playerListenerRef = new WeakReference<>(playerListener);
    public final WeakReference<MusicPlayerListener> fragmentListenerRef = new WeakReference<>(this);
    public final WeakReference<RemarkListListener> commentListenerRef = new WeakReference<>(this);
    public long lastClickTime = 0L;
    public final TimerScheduler.TimerCallback refreshTask = new TimerScheduler.TimerCallback() {

        @Override
        public void onExecute() {
            // A tick that fires after the timer was cancelled does nothing.
            if (isCancelled()) {
                return;
            }
            DetailFragment.reloadContent(DetailFragment.this);
        }
    };

    private void showToast() {
        // Every method here opens with the same check: when this switch bit is set and the proxy
        // reports the call as supported, the proxy has handled it and the body is skipped.
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[23] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28988).isSupported) {
            return;
        }
        toastPopup.show(7000L, 76.0F);
    }

    /**
     * This forwards the text to sendDefaultMessage.
     */
    public static void forwardSetCover(DetailFragment fragment, String text) {
        fragment.sendDefaultMessage(text);
    }

    private void onReportUser() {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[23] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28989).isSupported) {
            return;
        }

        // Follow, dismiss any visible popup, then report. The ugcTopic.user object must be
        // non-null here.
        if (descLayout != null) {
            descLayout.followUser2(ugcTopic.user.uid, true);
        }
        if (toastPopup != null && toastPopup.isShowing()) {
            toastPopup.dismiss();
        }
        CommonClickReporter reporter = KaraokeProvider.getReporter();
        reporter.reportUgcReadWithPage(ugcTopic.user.uid, ugcTopic.ugc_id);
    }

    private void startNewDetailFromPlay(PlaySongInfo playSongInfo) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[21] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(playSongInfo, this, 28970).isSupported) {
            return;
        }

        // Only playType 1 loads a new detail. Every other play type is ignored.
        if (playSongInfo.playType == 1) {
            OpusInfo playOpusInfo = (OpusInfo) playSongInfo.playOpusInfo;
            LogUtil.i("DetailFragment", "startNewDetailFromPlay -> run()");
            loadDetail(playOpusInfo.playId, playOpusInfo.description);
        }
    }

    /**
     * This stores into lastPlayTime, not startTime, and returns the same value.
     */
    public static long setStartTime(DetailFragment detailFragment, long time) {
        detailFragment.lastPlayTime = time;
        return time;
    }

    private void resetProgress() {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[21] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28973).isSupported) {
            return;
        }

        WindowUtil.setKeepScreenOn(this, false);
        // The spinner is hidden only when it is visible. The seek bar is always reset to 0.
        if (progressBar.getVisibility() == View.VISIBLE) {
            progressBar.setVisibility(View.GONE);
        }
        seekBar.setProgress(0);
    }

    /**
     * This delegates to reloadAfterLogin.
     */
    public static void callResetState(DetailFragment detailFragment) {
        detailFragment.reloadAfterLogin();
    }

    private void updatePlayIcon(boolean showPlayIcon) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[23] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(showPlayIcon, this, 28992).isSupported) {
            return;
        }

        // A true value shows the play icon, and false shows the pause icon.
        if (showPlayIcon) {
            coverImage.setImageDrawable(GlobalRuntime.getResources3().getDrawable(com.belrinor.singpal.R.drawable.control_icon_play));
        } else {
            coverImage.setImageDrawable(GlobalRuntime.getResources3().getDrawable(com.belrinor.singpal.R.drawable.control_icon_pause));
        }
    }

    public final void switchToFirstMode() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[297] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28779).isSupported) {
            return;
        }

        // The pitch offset is set before the song switch. playMode records mode 1 once the switch
        // is requested.
        ServiceLocator.getInstance().getService(KaraokePlayerController.class).setPitchOffset(1);
        ServiceLocator.getInstance().getService(KaraokePlayerController.class).switchSong(true, null, true);
        DetailReporter.instance.reportListenEntryA();
        if (toastPopup != null && toastPopup.isShowing()) {
            toastPopup.dismiss();
        }
        playMode = 1;
    }

    @Override
    public void onReplyResult(int resultCode, String message, String deletedUgcId) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[9] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{resultCode, message, deletedUgcId}, this, 28873).isSupported) {
            return;
        }
        LogUtil.i("DetailFragment", "topicDeleted");
        String success = GlobalRuntime.getResources3().getString(com.belrinor.singpal.R.string.delete_success);
        // A resultCode of 0 is the only success case. Only then is the opus deleted locally and
        // the user page and comment caches reset. Any other code just switches the toast text to
        // delete_fail.
        if (resultCode == 0) {
            deleteOpus(ugcId, false);
            ServiceLocator.getInstance().getService(UserPageView.class).resetState();
            ServiceLocator.getInstance().getService(UgcCommentPresenter.class).clearCache();
        } else {
            success = GlobalRuntime.getResources3().getString(com.belrinor.singpal.R.string.delete_fail);
        }
        ToastUtils.showFirstNonEmpty(message, success);
        isDragging = true;
        if (ugcTopic != null) {
            HcExtraInfo hcExtraInfo = ugcTopic.hc_extra_info;
            // The uid stays 0 when the topic has no chorus partner info.
            long uid = (hcExtraInfo == null || hcExtraInfo.stHcOtherUser == null) ? 0L : hcExtraInfo.stHcOtherUser.uid;
            DetailReporter detailReporter = DetailReporter.instance;
            UgcTopic topic = ugcTopic;
            long mask = topic.ugc_mask;
            detailReporter.reportPublishWrite(deletedUgcId, mask, resultCode, (mask & 0x800L) > 0L, 2299, 2, topic.privinix_mid, uid);
        }
        // The page is left when the deleted id is no longer a valid play id for the player. The
        // back press is posted to the UI thread.
        if (!ServiceLocator.getInstance().getService(KaraokePlayerController.class).isPlayIdValid(deletedUgcId)) {
            runOnUiThread(DetailFragment.this::onBackPressed);
        }
    }

    @Override
    public void onCommentAction(String id, boolean success, String message) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[10] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{id, success, message}, this, 28882).isSupported) {
            return;
        }
        LogUtil.i("DetailFragment", "addFavor");
        if (ugcTopic != null) {
            String failCollect = GlobalRuntime.getResources3().getString(com.belrinor.singpal.R.string.fail_collect);
            if (success) {
                DetailReporter.instance.reportBrowseFlag(isFollowLoading);
                failCollect = GlobalRuntime.getResources3().getString(com.belrinor.singpal.R.string.collect_this_to_main);
                // This sets bit 0x10000 on the local topic before the report below reads ugc_mask,
                // so the reported mask already carries it.
                ugcTopic.ugc_mask = 0x10000L | ugcTopic.ugc_mask;
                Intent intent = new Intent();
                intent.putExtra("ugc_id", ugcId);
                // The calling screen receives RESULT_OK with this opus's ugc_id only after a
                // successful collect.
                setResult(Activity.RESULT_OK, intent);

                String topicUgcId = ugcTopic.ugc_id;
                String privinixMid = ugcTopic.privinix_mid;
                int score = (int) ugcTopic.score;

                int scoreRank = ugcTopic.scoreRank;
                long mask = ugcTopic.ugc_mask;
                boolean hasMask800 = (mask & 0x800L) > 0L;
                boolean hasMask8 = false;
                if ((mask & 8L) > 0L) {
                    hasMask8 = true;
                }
                // The (long)(int) cast keeps only the low 32 bits of the mask. For example,
                // 0x100010000L is reported as 0x10000 (65536).
                DetailReporter.instance.reportPublish(topicUgcId, privinixMid, score, scoreRank, true, hasMask800, hasMask8, startTime,
                        (long) (int) ugcTopic.ugc_mask, ugcTopic.user == null ? 0L : ugcTopic.user.uid, 0L, false,
                        (int) (ugcTopic.song_info == null ? 0L : ugcTopic.song_info.sentence_count), 0,
                        0L, "", ugcTopic.iJoinChorusSource,
                        ugcTopic.hc_extra_info != null ? ugcTopic.hc_extra_info.strHcHalfUgcid :
                                "");

                actionMenu.updateMenuItemResult(false, false, "id_collect_to_main_guest");
            } else {
                LogUtil.e("DetailFragment", "addFavor failed");
            }
            // The message from the result is shown when it is not empty. Otherwise the default
            // string set above is used: the fail string, or the success string on success.
            ToastUtils.showFirstNonEmpty(message, failCollect);
        }
    }

    public final void adjustTopBarPadding() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[293] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28749).isSupported) {
            return;
        }
        FragmentViewKt.initFragmentStatusBar(this, 0, false);
        // The header height is 44dp plus the status bar, and the top padding below pushes its
        // content under the status bar. For example, at density 3 with a 72px status bar: 132 + 72
        // = 204px tall, padded 72px.
        RelativeLayout.LayoutParams layoutParams = new
                RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DisplayUtil.INSTANCE.dipToPxWithContext(GlobalRuntime.getAppContext(), 44.0f)
                + StatusBarUtil.getStatusBarHeight());
        headerLayout.setLayoutParams(layoutParams);
        headerLayout.setPadding(0, StatusBarUtil.getStatusBarHeight(), 0, 0);
    }

    public final void startPostponedTransition() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[289] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28719).isSupported) {
            return;
        }

        final Activity activity = getActivity();
        if (activity != null) {
            View decorView = activity.getWindow().getDecorView();
            decorView.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            byte[] innerSwitches12 = SwordSwitches.switches12;
                            if (innerSwitches12 != null && (innerSwitches12[242] >> 7 & 1) > 0) {
                                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 28344);
                                if (proxyResult.isSupported) {
                                    return (Boolean) proxyResult.result;
                                }
                            }
                            // The listener is removed on its first pre-draw, so the postponed
                            // enter transition is started only once. Returning true lets that
                            // frame draw.
                            decorView.getViewTreeObserver().removeOnPreDrawListener(this);
                            // A NullPointerException from starting the transition is only printed.
                            // The pre-draw still returns true, so the frame is not blocked.
                            try {
                                activity.startPostponedEnterTransition();
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }
                            return true;
                        }
                    });
        }
    }

    public void scheduleUpdate() {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[5] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28844).isSupported) {
            return;
        }
        if (uiHandler != null) {
            // Pending 4105 and 4112 messages are dropped before the new 4112 is posted. Several
            // calls within one second therefore end in a single 4112 message, sent one second
            // after the last call.
            uiHandler.removeMessages(4105);
            uiHandler.removeMessages(4112);
            uiHandler.sendEmptyMessageDelayed(4112, 1000L);
        }
    }

    public final void switchToSecondMode() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[297] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28777).isSupported) {
            return;
        }
        // This uses the same pitch offset as mode 1 and then sets audio mode 101. playMode becomes
        // 2.
        ServiceLocator.getInstance().getService(KaraokePlayerController.class).setPitchOffset(1);
        ServiceLocator.getInstance().getService(KaraokePlayerController.class).setAudioMode(101);

        DetailReporter.instance.reportListenEntryC();

        if (toastPopup != null && toastPopup.isShowing()) {
            toastPopup.dismiss();
        }

        playMode = 2;
    }

    public final void startSyncTimer() {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[19] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28957).isSupported) {
            return;
        }

        // Cancelling first keeps only one timer under this name. The lyric position is synced at
        // once instead of waiting for the first scheduled tick.
        stopSyncTimer();
        syncLyricPosition();
        KaraokeProvider.getVdHelper().schedule("DetailFragment_SyncTimer", 1000L, 200L, refreshTask);
    }

    public boolean isPlayerActive() {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[15] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 28927);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
        }
        // This is true only while the action menu exists and is showing.
        return actionMenu != null && actionMenu.isMenuShowing();
    }

    public final void loadFakeData(String id) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[3] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(id, this, 28828).isSupported) {
            return;
        }

        // This returns at once while the network is available, so cached or downloaded data is
        // used only offline.
        if (NetworkUtil.isAvailable()) {
            return;
        }
        LogUtil.i("DetailFragment", "loadFakeData, id: " + id);
        // An empty id or the same opus keeps the current comments and refreshes the adapter. A
        // different opus clears the old comments first.
        if (TextUtils.isEmpty(id) || id.equals(commentLayout.getUgcId())) {
            commentLayout.refreshAdapterData();
        } else {
            commentLayout.clearComments();
        }

        // 第一步，找缓存，看看缓存是否有，否则使用下载缓存的数据
        final UgcCacheData ugcCacheData = ServiceLocator.getInstance().getService(FeedCacheManager.class).getUgcData(id);
        UgcCacheData ugcCacheData2 = ugcCacheData != null ? ugcCacheData : null;
        if (ugcCacheData2 == null) { // 如果缓存为空
            // If the feed cache has no entry, the download task for this id is used instead. When
            // neither exists, the method returns and the previous ugcTopic is kept.
            SongDownloadCacheData taskByKey = ServiceLocator.getInstance().getService(SongDownloadManager.class).getTaskByKey(id);
            if (taskByKey == null) {
                return;
            }
            ugcCacheData2 = convertToShareParams(taskByKey);
        }
        // A fresh topic replaces the previous one, so nothing from an earlier opus survives.
        // Fields not copied here, such as activity_id passed to OpusInfo below, keep their
        // defaults.
        ugcTopic = new UgcTopic();
        ugcTopic.ugc_id = ugcCacheData2.ugcId;
        ugcTopic.cover = ugcCacheData2.coverUrl;
        ugcTopic.fb_cover = ugcCacheData2.fbCoverUrl;
        ugcTopic.content = ugcCacheData2.content;
        ugcTopic.privinix_mid = ugcCacheData2.privinixMid;
        ugcTopic.comment_num = ugcCacheData2.commentCount;
        ugcTopic.gift_num = ugcCacheData2.flowerCount;
        ugcTopic.play_num = ugcCacheData2.playCount;
        ugcTopic.vid = ugcCacheData2.vid;
        ugcTopic.scoreRank = ugcCacheData2.scoreRank;
        ugcTopic.score = ugcCacheData2.scoreCount;
        ugcTopic.ugc_mask = ugcCacheData2.ugcMask;
        ugcTopic.mobile_tail = ugcCacheData2.phoneTail;
        ugcTopic.share_id = ugcCacheData2.shareId;
        ugcTopic.share_desc = ugcCacheData2.shareDesc;
        ugcTopic.mapHcContentVersion = ugcCacheData2.contentVersion;
        ugcTopic.time = ugcCacheData2.time;

        ugcTopic.user = new UserInfo();
        ugcTopic.user.uid = ugcCacheData2.uid;
        ugcTopic.user.nick = ugcCacheData2.name;
        ugcTopic.user.sAuthName = ugcCacheData2.authName;
        ugcTopic.user.strShareUid = ugcCacheData2.shareUid;
        ugcTopic.user.mapAuth = ugcCacheData2.authInfo;
        ugcTopic.user.timestamp = ugcCacheData2.hostUserTimeStamp;
        // Follow state is not taken from the cache. The user is always marked as followed here.
        ugcTopic.user.is_followed = true;

        ugcTopic.song_info = new SongInfo();
        ugcTopic.song_info.name = ugcCacheData2.title;
        // Only the value 1 marks the song as a segment.
        ugcTopic.song_info.is_segment = ugcCacheData2.isSegment == 1;
        ugcTopic.song_info.segment_start = ugcCacheData2.segmentStart;

        ugcTopic.hc_extra_info = new HcExtraInfo();
        // The partner user object is always created, even for a solo opus. Readers such as
        // onReplyResult then see uid 0 rather than null.
        ugcTopic.hc_extra_info.stHcOtherUser = new UserInfo();
        ugcTopic.hc_extra_info.other_show_sequence = ugcCacheData2.hcOtherSequence;
        if (ugcCacheData2.otherUid != 0L) {
            ugcTopic.hc_extra_info.stHcOtherUser.uid = ugcCacheData2.otherUid;
            ugcTopic.hc_extra_info.stHcOtherUser.nick = ugcCacheData2.otherName;
            ugcTopic.hc_extra_info.stHcOtherUser.sAuthName = ugcCacheData2.otherAuth;
            ugcTopic.hc_extra_info.stHcOtherUser.is_followed = true;
            ugcTopic.hc_extra_info.stHcOtherUser.timestamp = ugcCacheData2.guestUserTimeStamp;
        }

        sendDefaultMessage(ugcCacheData2.coverUrl);
        infoTextView.setText(ugcCacheData2.title);
        updateCountDisplay();

        opusInfo = new OpusInfo(ugcCacheData2.vid, null, ugcCacheData2.title, ugcCacheData2.coverUrl, (int) ugcCacheData2.uid, 0L, ugcCacheData2.name, 0, this.ugcId, PlaySongInfoCreator.getUgcType(ugcTopic.ugc_mask), ugcTopic.privinix_mid, FromPageMapper.getFromPage(bufferingPercent), ugcTopic.score, ugcTopic.activity_id);
        opusInfo.commentAllowed = isCommentAllowed;
        opusInfo.setPlayCount(ugcTopic.ugc_mask);
        // The source type is 103 when mask bit 0x1 is set, otherwise 3.
        opusInfo.sourceType = (ugcTopic.ugc_mask & 1L) > 0L ? 103 : 3;
        opusInfo.description = ugcTopic.share_id;
        initMusic();
        applyLayoutFlags(ugcCacheData2.ugcMask);
        collectFlag = ugcCacheData2.collectionFlag;
        initLyric(ugcTopic.privinix_mid, ugcTopic.mapHcContentVersion.get(1));

        // initBottomBars is posted to the UI thread.
        runOnUiThread(DetailFragment.this::initBottomBars);
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {}

    public boolean isPopupShowing() {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[16] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 28930);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
        }
        // This is true only while the toast popup exists and is showing.
        return toastPopup != null && toastPopup.isShowing();
    }

    public void onMusicHalt() {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[0] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28802).isSupported) {
            return;
        }

        LogUtil.i("DetailFragment", "musicHalt");
        ServiceLocator.getInstance().getService(KaraokePlayerController.class).addUiListener(fragmentListenerRef);
        ServiceLocator.getInstance().getService(KaraokePlayerController.class).addPlayerEventListener(playerListenerRef);
        KaraokeProvider.getNoBusiness().removeListener(commentListenerRef);

        WindowUtil.setKeepScreenOn(this, false);
        stopSyncTimer();
        lyricController.stop();
        secondLyricController.stop();
        // After a halt, the next start is handled as a first play, and seeking stays off.
        firstPlay = true;
        canSeek = false;
        setHeaderShown(true);
        mvView.stop();
    }

    public final void stopSyncTimer() {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[19] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28958).isSupported) {
            return;
        }
        KaraokeProvider.getVdHelper().cancel("DetailFragment_SyncTimer");
    }

    @Override
    public void onSendFlowerSuccess(long count, GiftItem giftItem) {}
}
