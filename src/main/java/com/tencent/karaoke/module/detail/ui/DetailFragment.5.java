package com.tencent.karaoke.module.detail.ui;

import BRIVERO.UgcComment;
import BRIVERO.UgcTopic;
import BRIVERO.UserInfo;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import app.player.event.MusicPlayerListener;
import app.gift.FlowerView;
import app.gift.GiftListListener;
import app.gift.QuadeLioCallback;
import detail.DetailCallback;
import service.ServiceLocator;
import app.account.AccountFacade;
import app.audio.GlobalRuntime;
import app.cache.UserProfile2;
import app.chorus3.SongDownloadCacheData;
import feed.FeedUserUtil;
import app.gift5.GuideGiftManager;
import app.ranking2.FeedCacheManager;
import app.report5.DetailReporter;
import app.ralroza.switches.NetworkUtil;
import comment.CommentActionDefaults;
import app.comment2.CommentActionListener;
import callback2.Callback;
import songinfo.SongInfoListener;
import album.listener.ListResultCallback;
import photo.picker.PictureCacheUpdater;
import dbcache.UgcCacheData;
import karaoke.player.KaraokePlayerController;
import party.gift.QuadeLioView;
import worker.core.Task;
import ugc.comment.UgcCommentPresenter;
import user.page.UserPageView;
import ugc.callback.TopicDetailListener;
import ugc.callback.UgcCommentListener;
import ugc.callback.UgcDetailListener;
import ugc.callback.UgcFlagListener;
import ugc.callback.UgcMapListener;
import ugc.callback.UgcReplyListener;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.player.PlayerDirector;
import com.tencent.karaoke.module.detail.ui.view.CommentLayout;
import com.tencent.karaoke.module.detail.ui.view.DescLayout;
import com.tencent.karaoke.module.detail.ui.view.DetailSeekBar;
import com.tencent.karaoke.module.detail.ui.view.Guide4GiftDialog;
import com.tencent.karaoke.module.detail.ui.view.ListenScoreLayout;
import com.tencent.karaoke.module.detail.ui.view.MenuArea;
import com.tencent.karaoke.module.detail.ui.view.TopicActionMenu;
import com.tencent.karaoke.module.detail.util.DetailViewUtils;
import com.tencent.karaoke.module.quadelio.ui.GiftItem;
import com.tencent.karaoke.module.quadelio.ui.GiftSendData;
import com.tencent.karaoke.widget.animationview.MVView;
import com.tencent.lyric.widget.LyricViewController;
import com.tencent.wesing.giftbillboardadaptercomponent_interface.gift.IGiftArea;
import com.tencent.wesing.giftbillboardadaptercomponent_interface.gift.animation.IZalteRelAnimation;
import com.tencent.wesing.lib_common_ui.widget.gradientview.GradientMoreView;
import com.tencent.wesing.lib_common_ui.widget.scrollview.ScrollableLayout;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import obmelin.WebappSoloAlbumInfo;
import bratarel.GetPriviNixInfoRsp;
import meltezo.ConsumeItem;

/**
 * Hosts the detail page and receives callbacks from many services. The existing comments note that
 * callbacks can arrive on a background thread, so view changes from them go through runOnUiThread.
 */
public class DetailFragment extends KtvBaseFragment
        implements SeekBar.OnSeekBarChangeListener, TopicDetailListener, UgcDetailListener,
        CommentLayout.CommentOperationListener, CommentActionListener, PictureCacheUpdater,
        DetailCallback, MusicPlayerListener, FlowerView, QuadeLioCallback, Callback,
        SongInfoListener, ListResultCallback, UgcCommentListener, UgcMapListener,
        UgcReplyListener, UgcFlagListener, GiftListListener {

    public ScrollableLayout scrollableLayout;
    public CommentLayout commentLayout;
    public ListenScoreLayout listenScoreLayout = null;
    public DescLayout descLayout = null;
    public TopicActionMenu actionMenu = null;
    public MVView mvView;

    public RelativeLayout headerLayout;
    public ImageView backButton;
    public GradientMoreView gradientMoreView;
    public ImageView shareIcon;

    public DetailSeekBar seekBar;
    public Button playButton;
    public Button nextButton;
    public MenuArea menuArea;
    public ProgressBar progressBar;
    public TextView infoTextView;
    public Guide4GiftDialog guideGiftDialog = null;

    public IGiftArea giftArea;
    public IZalteRelAnimation billboardAnimation;
    public PlayerDirector playerController;
    public LyricViewController lyricController;
    public LyricViewController secondLyricController;

    private static final int AUTO_HIDE_DELAY = 3 * 1000;            // 自动隐藏时长
    public boolean isDataLoaded = false;
    public boolean canSeek = false;
    public boolean firstPlay = true;
    public boolean isFollowLoading = false;

    public int commentCount;

    public UgcTopic ugcTopic = new UgcTopic();
    public ArrayList<WebappSoloAlbumInfo> albumList = null;
    public String ugcId = "";
    public int aniType = 4;
    public int loadedCommentCount = 0;
    public boolean allowBulletCurtain = true;
    public int collectFlag = -1;
    public int layoutMode = 140;
    public UgcComment pendingComment;

    public int loadedPosition = -1;

    public boolean isDragging = false;
    public boolean isFollowGuideShown = false;
    public int feedReason = 0;
    public String autoScrollTarget = "0";
    public String fromPage = "";
    public String campaignId = null;
    public String commentId = null;
    public boolean isCoverShown = false;

    public int lastProgress = -1;

    /**
     * Builds a fresh pendingComment on every call, replacing any earlier draft. Profile fields are
     * copied only when the cached profile exists; otherwise nick, timestamp and auth stay at their
     * defaults. reply_user is set only when both reply and reply.user are non-null.
     */
    public final void prepareReplyComment(UgcComment reply) {
        this.pendingComment = new UgcComment();
        this.pendingComment.user = new UserInfo();
        this.pendingComment.user.uid = AccountFacade.INSTANCE.getLastLoginTime();
        UserProfile2 cacheDate = ServiceLocator.getInstance().get(UserPageView.class).getUserInfoById(this.pendingComment.user.uid);
        if (cacheDate != null) {
            this.pendingComment.user.nick = cacheDate.userName;
            this.pendingComment.user.timestamp = cacheDate.timestamp;
            this.pendingComment.user.sAuthName = cacheDate.userAuthNames.get(10);
            this.pendingComment.user.mapAuth = cacheDate.userAuthNames;
        }
        if (reply != null && reply.user != null) {
            this.pendingComment.reply_user = reply.user;
        }
    }

    /**
     * Repeats the loadDetail sequence for the current ugcId. resetDetailState clears campaignId
     * and does not touch ugcId, so the reload keeps the id and drops the campaign. Unlike
     * loadDetail, it does not refresh the gift count.
     */
    public final void reloadAfterLogin() {
        LogUtil.i("DetailFragment", "reloadDetailAfterLogin");
        ServiceLocator.getInstance().get(KaraokePlayerController.class).resetPlayer();
        // 清空数据
        resetViews();
        resetDetailState();
        loadFakeData(ugcId);
        if (giftArea != null) {
            giftArea.playGiftAnimated(ugcId, false, billboardAnimation);
        }
        // Load timing restarts here, so the measured cost covers the requests that follow.
        DetailViewUtils.loadCostTime = 0L;
        DetailViewUtils.loadStartTime = System.currentTimeMillis();
        // With no network, nothing is requested and an open gift guide dialog is left showing.
        if (NetworkUtil.isNetworkAvailable()) {
            // 发起网络请求
            ServiceLocator.getInstance().get(UgcCommentPresenter.class).refreshComments(new WeakReference<>(this), ugcId);
            // 删除礼物引导
            if (guideGiftDialog != null) {
                guideGiftDialog.dismiss();
            }
        }
    }

    public void updatePrivacy(boolean isPrivacy) {
        FeedUserUtil.setPrivacy(ugcTopic, isPrivacy);
        // The method reference reads descLayout right here, on the calling thread. A null
        // descLayout therefore throws at this line, not later on the UI thread.
        runOnUiThread(descLayout::updateMetaDisplay);
    }

    // Delegates to the interface's default implementation.
    @Override
    public void onActionStateChanged(boolean z) {
        CommentActionDefaults.onActionStateChanged(this, z);
    }

    public final void reportUgcMask() {
        long ugcMask = ugcTopic != null ? ugcTopic.ugc_mask : 0L;
        DetailReporter.INSTANCE.reportPlayWork(layoutMode, ugcId, ugcMask, 0L);
    }

    /**
     * menuArea and actionMenu must already exist; commentLayout may be null. ugcId is kept.
     * ugcTopic is replaced by a new object with a non-null user, so code that reads ugcTopic.user
     * after a reset does not hit null.
     */
    public final void resetDetailState() {
        menuArea.resetLikeInfo();
        actionMenu.resetState();

        ugcTopic = new UgcTopic();
        ugcTopic.user = new UserInfo();
        commentCount = 0;
        loadedCommentCount = 0;
        if (commentLayout != null) {
            commentLayout.clearComments();
        }
        allowBulletCurtain = true;
        albumList = null;

        collectFlag = -1;
        canSeek = false;
        // Seeking stays off and the duration is zero until new data sets them.
        setDurationMax(0);

        layoutMode = 140;
        isFollowLoading = false;
        isFollowGuideShown = false;
        campaignId = null;
        commentId = null;
        feedReason = 0;
        autoScrollTarget = "0";
        fromPage = "";
    }

    /**
     * 加载默认的图片
     */
    public final void sendDefaultMessage(String coverUrl) {
        // 加载默认背景图
        if (aniType == 4) {
            playerController.loadBackground(coverUrl);
        }
    }

    public final void loadDetail(String ugcId, String campaignId) {
        ServiceLocator.getInstance().get(KaraokePlayerController.class).resetPlayer();
        // 清空数据
        resetViews();
        resetDetailState();
        // Assigned after the reset and before loadFakeData and playGiftAnimated, which both read
        // this.ugcId.
        this.ugcId = ugcId;
        this.campaignId = campaignId;
        loadFakeData(ugcId);
        if (giftArea != null) {
            giftArea.playGiftAnimated(this.ugcId, false, billboardAnimation);
        }
        DetailViewUtils.loadCostTime = 0L;
        DetailViewUtils.loadStartTime = System.currentTimeMillis();
        if (NetworkUtil.isNetworkAvailable()) {
            // 发起网络请求
            ServiceLocator.getInstance().get(QuadeLioView.class).refreshGiftCount(
                    new WeakReference<>(this),
                    2048);
            ServiceLocator.getInstance().get(UgcCommentPresenter.class).refreshComments(
                    new WeakReference<>(this),
                    this.ugcId);
            // 删除礼物引导
            if (guideGiftDialog != null) {
                guideGiftDialog.dismiss();
            }
        }
    }


    /**
     * 送礼物成功回调
     */
    @Override
    public void onGiftConsumed(final ConsumeItem consumeItem, GiftSendData giftData, GiftItem giftInfo) {
        LogUtil.i("DetailFragment", "onSendGiftSucc");
        // The gift count update runs on the UI thread. The success toast shows even when some
        // arguments are null, but the report needs all three.
        runOnUiThread(() -> handleGiftCount(consumeItem));
        ToastUtils.show(R.string.send_gift_success);
        if (giftInfo != null && giftData != null && consumeItem != null) {
            // 统计信息
            int isBatch = 1, batchCount = 0;
            if (giftInfo.comboFlag == 1) {
                isBatch = 0;
                batchCount = (int) consumeItem.uNum;
            }
            // The value passed is uNum times price, e.g. 3 gifts at price 10 report 30.
            long delay = consumeItem.uNum;
            // lastProgress is used once and then reset to -1, so the next report falls back to
            // 2299 unless it is set again.
            int section = 2299;
            if (lastProgress != -1) {
                section = lastProgress;
                lastProgress = -1;
            }
            // 送礼统计
            KaraokeProvider.getReporter().globalPlayReport
                    .reportGift2(1, (int) consumeItem.uNum, delay * giftInfo.price, String.valueOf(giftInfo.giftId),
                            giftData.giftId, giftData.code, -1L, giftData.roomId,
                            "", section, -1L, ugcTopic.activity_id, "", "", "0", isBatch, batchCount, giftInfo.position,
                            -1,
                            0,
                            0,
                            0L);
        }
    }


    public void markFollowed(long uid) {
        // Only the author of the current work is marked followed. ugcTopic.user must be non-null.
        if (uid == ugcTopic.user.uid) {
            ugcTopic.user.is_followed = true;
        }
    }

    /**
     * 重置3S状态时间
     */
    public final void resetAutoHideTimer() {
        // Does nothing until data has loaded. Removing before sending leaves at most one pending
        // 4098 message, so every call restarts the full 3 s countdown.
        if (!isDataLoaded) {
            return;
        }
        if (handler != null) {
            handler.removeMessages(4098);
            handler.sendEmptyMessageDelayed(4098, AUTO_HIDE_DELAY);
        }
    }

    /**
     * 评论成功回调
     *
     * @param comment
     */
    @Override
    public void onCommentLoaded(final String id, final UgcComment comment) {
        LogUtil.i("DetailFragment", "commentAdded");
        // A comment arriving with no commentLayout is dropped. refreshCommentCount posts to the UI
        // thread on its own.
        if (ugcTopic != null && commentLayout != null) {
            refreshCommentCount();
            // 由于Callback是在后台线程中，所以这里使用runOnUiThread
            runOnUiThread(() -> {
                DetailFragment.this.onCommentSent(id, comment);
            });
        }
    }


    /**
     * 重置播放器
     */
    public final void resetPlayer() {
        LogUtil.i("DetailFragment", "resetPlayer");
        // Both lyric controllers are stopped and rewound to 0. Seeking stays off and the next play
        // is treated as the first.
        stopSyncTimer();
        lyricController.stop();
        lyricController.seek(0);
        secondLyricController.stop();
        secondLyricController.seek(0);
        canSeek = false;
        firstPlay = true;
        setHeaderShown(true);
    }

    /**
     * 设置用户关注加载状态
     *
     * @param isLoading
     */
    public void setLoadingFlag(boolean isLoading) {
        this.isFollowLoading = isLoading;
    }

    /**
     * 重置界面元素
     */
    public final void resetViews() {
        // Every view here except giftArea is dereferenced without a check, so this must run only
        // after the views are bound.
        releaseResources();
        infoTextView.setText(null);
        menuArea.dismissGuideTips();
        /**
         * 移除消息重置播放器状态
         */
        playerController.stopPlayback();
        playerController.reset();

        lyricController.setLyric(null);
        secondLyricController.setLyric(null);

        seekBar.setProgress(0);
        if (giftArea != null) {
            giftArea.release();
        }
        progressBar.setVisibility(View.VISIBLE);
        // 重置滚动
        scrollableLayout.scrollTo(0, 0);
        // A transparent header, white back icon, white text and zero gradient match the scroll
        // position reset to 0 just above.
        headerLayout.setBackgroundColor(0);
        backButton.setImageResource(R.drawable.topbar_back_white);
        infoTextView.setTextColor(Color.WHITE);
        gradientMoreView.setProgress(0f);
        updateTopBarShadow(false);
    }

    /**
     * 停止动画
     */
    public final void stopAnimation() {
        mvView.resume();
    }


    /**
     * 设置拖动中标志
     *
     * @param isPending pendingFlag
     */
    public void setPendingFlag(boolean isPending) {
        this.isDragging = isPending;
    }

    @Override
    public void onFlagResult(boolean isSuccess, String errMsg) {
        LogUtil.i("DetailFragment", "setCoverResult");
        String toastMsg = GlobalRuntime.getResources().getString(isSuccess ?
                R.string.change_cover_success : R.string.change_cover_fail);
        if (isSuccess) {
            // 设置成功
            submitCoverUpdate();
        }
        ToastUtils.showMessage(errMsg, toastMsg);
    }

    /**
     * 修改封面成功后更新缓存
     */
    public final void submitCoverUpdate() {
        // Writes the current topic into the feed cache. Long counts cast to int lose their value
        // beyond Integer.MAX_VALUE.
        if (ugcTopic == null) {
            return;
        }
        // 更新缓存
        UgcCacheData cacheData = new UgcCacheData();
        cacheData.ugcId = ugcTopic.ugc_id;
        cacheData.coverUrl = ugcTopic.cover;
        cacheData.fbCover = ugcTopic.fb_cover;
        cacheData.content = ugcTopic.content;
        cacheData.privinixMid = ugcTopic.privinix_mid;
        cacheData.commentCount = (int) ugcTopic.comment_num;
        cacheData.flowerCount = (int) ugcTopic.gift_num;
        cacheData.playCount = (int) ugcTopic.play_num;
        if (ugcTopic.user != null) {
            cacheData.uid = ugcTopic.user.uid;
            cacheData.name = ugcTopic.user.nick;
            cacheData.authName = ugcTopic.user.sAuthName;
            if (ugcTopic.user.mapAuth != null) {
                // A null mapAuth leaves authInfo at the value UgcCacheData starts with.
                cacheData.authInfo = ugcTopic.user.mapAuth;
            }
            cacheData.hostUserTimeStamp = ugcTopic.user.timestamp;
            cacheData.shareUid = ugcTopic.user.strShareUid;
        }

        cacheData.vid = ugcTopic.vid;
        cacheData.scoreRank = ugcTopic.scoreRank;
        cacheData.score = (int) ugcTopic.score;
        cacheData.ugcMask = ugcTopic.ugc_mask;
        cacheData.phoneTail = ugcTopic.mobile_tail;
        cacheData.shareId = ugcTopic.share_id;
        cacheData.shareDesc = ugcTopic.share_desc;
        cacheData.contentVersion = ugcTopic.mapHcContentVersion;
        cacheData.time = (int) ugcTopic.time;

        if (ugcTopic.song_info != null) {
            cacheData.title = ugcTopic.song_info.name;
            // The boolean is stored as 1 or 0.
            cacheData.isSegment = ugcTopic.song_info.is_segment == true ? 1 : 0;
            cacheData.segmentStart = (int) ugcTopic.song_info.segment_start;
        }

        // A partner uid of 0 or less means no chorus partner. When a partner exists, its timestamp
        // replaces the host timestamp set above.
        if (ugcTopic.hc_extra_info != null &&
                ugcTopic.hc_extra_info.stHcOtherUser != null
                && ugcTopic.hc_extra_info.stHcOtherUser.uid > 0) {
            cacheData.otherName = ugcTopic.hc_extra_info.stHcOtherUser.nick;
            cacheData.otherUid = ugcTopic.hc_extra_info.stHcOtherUser.uid;
            cacheData.otherAuth = ugcTopic.hc_extra_info.stHcOtherUser.sAuthName;
            cacheData.hcOtherSequence = ugcTopic.hc_extra_info.other_show_sequence;
            cacheData.hostUserTimeStamp = ugcTopic.hc_extra_info.stHcOtherUser.timestamp;
        }
        cacheData.collectionFlag = collectFlag;
        // 回写到内存缓存中
        Task<Object> task = ServiceLocator.getInstance().get(FeedCacheManager.class)
                .buildUgcRequest(cacheData);
        // Runs on the IO pool, so the cache may not be updated yet when this method returns.
        KaraokeProvider.getIoThreadPool().execute(task);
    }

    /**
     * 更新播放和下一首按钮的状态
     */
    public final void updateButtonState() {
        // At least two history entries enable both buttons together; otherwise both are disabled
        // at half alpha.
        if (ServiceLocator.getInstance().get(KaraokePlayerController.class).getHistoryList().size() > 1) {
            // 存在1个以上的历史，按钮可用
            playButton.setEnabled(true);
            nextButton.setEnabled(true);
            playButton.setAlpha(1.0f);
            nextButton.setAlpha(1.0f);
        } else {
            // 历史不足两条，置灰按钮状态
            playButton.setEnabled(false);
            nextButton.setEnabled(false);
            playButton.setAlpha(0.5f);
            nextButton.setAlpha(0.5f);
        }
    }

    /**
     * 更新评论显示
     */
    public final void refreshCommentCount() {
        runOnUiThread(() -> applyTitleBarTheme());
    }

    /**
     * 送花成功回调
     */
    @Override
    public void onGiftFailed(ConsumeItem consumeItem, GiftSendData giftData) {
        LogUtil.i("DetailFragment", "onSendFlowerSucc");
        // 更新送花数
        runOnUiThread(() -> handleGiftConsume(consumeItem));

        // The flower count update is posted even without giftData; only the report is skipped.
        if (giftData == null) {
            return;
        }
        // 统计信息
        int section = 2299;
        if (lastProgress != -1) {
            section = lastProgress;
            lastProgress = -1;
        }
        KaraokeProvider.getReporter().globalPlayReport.reportExperienceUp(1, AccountFacade.INSTANCE
                        .getLastLoginTime(), giftData.giftId, giftData.code, 0L, giftData.roomId, "",
                section, -1L, consumeItem.uNum, 0L, "", "",
                0,
                0,
                0,
                0L);
    }

    /**
     * songDownloadCacheData must be non-null. A non-empty singerMid must be numeric, or
     * Long.parseLong throws NumberFormatException.
     */
    public final UgcCacheData convertToShareParams(SongDownloadCacheData songDownloadCacheData) {
        UgcCacheData data = new UgcCacheData();
        data.ugcId = songDownloadCacheData.opusUgcId;
        data.coverUrl = songDownloadCacheData.coverUrl;
        data.privinixMid = songDownloadCacheData.songMid;
        data.vid = songDownloadCacheData.opusVid;
        data.ugcMask = songDownloadCacheData.ugcMask;
        if (!TextUtils.isEmpty(songDownloadCacheData.singerMid)) {
            data.uid = Long.parseLong(songDownloadCacheData.singerMid);
        }
        data.name = songDownloadCacheData.singerName;
        data.title = songDownloadCacheData.songName;
        data.isSegment = songDownloadCacheData.isSegment ? 1 : 0;
        data.otherUid = songDownloadCacheData.chorusSingerUid;
        data.otherName = songDownloadCacheData.chorusSingerName;
        // contentVersion is always a non-null map. Key 1 is added only when the lyric version is
        // non-empty.
        data.contentVersion = new HashMap<>();
        if (!TextUtils.isEmpty(songDownloadCacheData.opusLyricVersion)) {
            data.contentVersion.put(1, songDownloadCacheData.opusLyricVersion);
        }
        return data;
    }

    public final void scrollToTop() {
        scrollableLayout.scrollToPosition(0, 0);
    }

    /**
     * fragment被关闭时回调
     */
    @Override
    public void finish() {
        super.finish();
        // The buffer delay is set after super.finish and only when the cover was shown.
        if (isCoverShown) {
            ServiceLocator.getInstance().get(KaraokePlayerController.class).setBufferDelay(101);
        }
    }

    @Override
    public void onFlowerGift(int giftType, final int giftCount, String errorMsg, GiftSendData giftData) {
        LogUtil.d("DetailFragment", "setGiveResult -> result = " + giftType + ", num = " + giftCount + ", resultMsg = " + errorMsg);
        // A result of 0 means success, and the count is taken off loadedPosition, e.g. 3 minus 1
        // leaves 2. At 0 or below, with no available account, the default gifts are removed.
        if (giftType == 0) {
            loadedPosition -= giftCount;
            if (loadedPosition <= 0 && !AccountFacade.INSTANCE.isAvailable()) {
                GuideGiftManager.removeDefaultGifts(loadedPosition);
            }
            runOnUiThread(() -> onGiftCountChanged(giftCount));
            return;
        }
        String tips;
        // Each listed failure code has its own tip; any other code gets the generic send failure
        // text.
        switch (giftType) {
            case -1: //鲜花不足
                tips = GlobalRuntime.getResources().getString(R.string.flower_not_enough);
                break;
            case -3: // 作品已删除
                tips = GlobalRuntime.getResources().getString(R.string.work_delete);
                break;
            case -5: // 用户被拉黑
                tips = GlobalRuntime.getResources().getString(R.string.send_black_not_flower);
                break;
            case -6: // 作品私密
                tips = GlobalRuntime.getResources().getString(R.string.private_not_flower);
                break;
            default:
                tips = GlobalRuntime.getResources().getString(R.string.send_flower_fail);
                break;
        }
        ToastUtils.showMessage(errorMsg, tips);
    }

    @Override
    public void onPriviNixInfoReceived(GetPriviNixInfoRsp rsp) {
        LogUtil.d("DetailFragment", "setSongInfo");
        // A null response is ignored; otherwise this only logs.
        if (rsp == null) return;
        LogUtil.d("DetailFragment", "setSongInfo video:" + rsp.video_scheme_andr + "  songfilemid: " + rsp.strSongFileMid);
        LogUtil.d("DetailFragment", "setSongInfo video:" + rsp.video_url);
        LogUtil.d("DetailFragment", "setSongInfo video pic:" + rsp.video_pic_url);
    }

}
