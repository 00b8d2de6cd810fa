package com.tencent.karaoke.module.detail.ui;

import BRIVERO.GetUgcDetailRsp;
import BRIVERO.SongInfo;
import BRIVERO.UgcComment;
import BRIVERO.UgcTopic;
import BRIVERO.UserInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.account.AccountFacade;
import album.listener.ListResultCallback;
import app.photowall.BarrageLayer;
import callback2.Callback;
import report.ReportFactory;
import app.comment2.CommentActionListener;
import app.room2.RoomListener;
import app.gift.FlowerView;
import app.gift.GiftListListener;
import app.gift.QuadeLioCallback;
import app.audio.GlobalRuntime;
import app.gift5.GuideGiftManager;
import host.HostCallback;
import service.ServiceLocator;
import app.player.event.MusicPlayerListener;
import app.monitor.api.PerformanceMonitorWrapper;
import photo.picker.PhotoPickView;
import photo.picker.PictureCacheUpdater;
import karaoke.player.KaraokePlayerController;
import preload.PreloadView;
import app.report5.DetailReporter;
import songinfo.SongInfoListener;
import taskpool.TaskExecutor;
import app.theme.DarkThemeManager;
import ugc.callback.TopicDetailListener;
import ugc.callback.UgcCommentListener;
import ugc.callback.UgcDetailListener;
import ugc.callback.UgcFlagListener;
import ugc.callback.UgcMapListener;
import ugc.callback.UgcReplyListener;
import user.CurrentUserManager;
import user.User2;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.database.entity.user.PictureInfoCacheData;
import com.tencent.karaoke.common.media.bean.OpusInfo;
import com.tencent.karaoke.common.media.bean.PlayInfo;
import com.tencent.karaoke.common.performance.pageswitch.Page;
import com.tencent.karaoke.common.player.PlayerDirector;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.karaoke.module.detail.ui.view.CommentLayout;
import com.tencent.karaoke.module.detail.ui.view.DescLayout;
import com.tencent.karaoke.module.detail.ui.view.DetailActionMenu;
import com.tencent.karaoke.module.detail.ui.view.DetailSeekBar;
import com.tencent.karaoke.module.detail.ui.view.Guide4GiftDialog;
import com.tencent.karaoke.module.detail.ui.view.ListenScoreLayout;
import com.tencent.karaoke.module.detail.ui.view.LyricViewDetail;
import com.tencent.karaoke.module.detail.ui.view.MenuArea;
import com.tencent.karaoke.module.detail.ui.view.ViewPager2;
import com.tencent.karaoke.util.WindowUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.wesing.giftbillboardadaptercomponent_interface.gift.IGiftArea;
import com.tencent.wesing.giftbillboardadaptercomponent_interface.gift.animation.IZalteRelAnimation;
import com.tencent.wesing.lib_common_ui.widget.gradientview.GradientMoreView;
import com.tencent.wesing.lib_common_ui.widget.scrollview.ScrollableLayout;
import com.tencent.ralroza.ugcpreview.UgcPreviewView;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.lordaren.base.extension.FragmentViewKt;
import com.lordaren.base.util.DeviceUtil2;
import com.lordaren.base.util.ToastUtils;
import com.lordaren.base.util.UrlCodec;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import obmelin.WebappSoloAlbumInfo;
import obmelin.WebappSoloAlbumLightUgcInfo;

import meltezo.ConsumeItem;

public class DetailFragment extends KtvBaseFragment implements SeekBar.OnSeekBarChangeListener,
        TopicDetailListener, UgcDetailListener, CommentLayout.CommentOperationListener, CommentActionListener,
        PictureCacheUpdater, HostCallback, MusicPlayerListener, FlowerView, QuadeLioCallback,
        Callback, SongInfoListener, ListResultCallback, UgcCommentListener, UgcMapListener,
        UgcReplyListener, UgcFlagListener, GiftListListener {

    //缓存开始播放歌曲的时间
    public long startTime;
    public ScrollableLayout scrollableLayout;
    public TextView descText;
    public CommentLayout commentLayout;
    public ConstraintLayout rootLayout;
    public GetUgcDetailRsp detailRsp;
    public DetailSeekBar seekBar;
    public int commentLoadTime;
    public ProgressBar progressBar;
    public RelativeLayout headerLayout;
    public TextView infoTextView;
    public ImageView backButton;
    public GradientMoreView gradientMoreView;
    public ImageView detailsIcon;
    public MenuArea menuArea;
    public IGiftArea giftArea;
    public OpusInfo opusInfo;
    public ViewPager2 viewPager;
    public TextView hintTextView;
    public View overlayView;
    public boolean hasPendingLoad;
    public RoomListener friendsPlayingPresenter;
    public boolean commentLoaded;
    public UgcPreviewView previewView;
    public IZalteRelAnimation billboardAnimation;
    public View progressLayout;
    public PlayerDirector playerController;
    public LyricViewDetail lyricView;
    public ListenScoreLayout listenScoreLayout = null;
    public DescLayout descLayout = null;
    public DetailActionMenu actionMenu = null;
    public Guide4GiftDialog guideGiftDialog = null;
    public boolean isDragging = false;
    public int aniType = 4;
    public boolean isPageStopped = false;
    public UgcTopic ugcTopic = new UgcTopic();
    public ArrayList<WebappSoloAlbumInfo> albumList = null;
    public String ugcId = "";
    public int loadedCommentCount = 0;
    public boolean allowBulletCurtain = true;
    public String shareDescription = "";
    public int collectFlag = -1;
    public boolean isPlayerPaused = false;
    public boolean isOwner = false;
    public int bufferingPercent = 0;
    public boolean isCommentAllowed = false;
    public int feedReason = 0;
    public String autoScrollTarget = "0";
    public String fromPage = "";
    public String campaignId = null;
    public String commentId = null;
    public boolean isCoverShown = false;
    //进入详情页后自动播放
    public boolean autoStartPlay = true;
    public int lastProgress = -1;
    public boolean isClosed = false;

    public static IGiftArea getGiftArea(DetailFragment fragment) {
        return fragment.giftArea;
    }

    public static OpusInfo getOpusInfo(DetailFragment fragment) {
        return fragment.opusInfo;
    }

    private void addUgcToAlbums(ArrayList list) {
        byte[] switches13 = SwordSwitches.switches13;
        // If bit 1 of switches13[22] is set and the proxy reports the call supported, the proxy
        // handles it and the body is skipped. Every method here starts with the same guard, each
        // with its own bit and id.
        if (switches13 != null && (switches13[22] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(list, this, 28978).isSupported) {
            return;
        }
        // 把当前作品加入选中的专辑
        if (list != null && !list.isEmpty() && albumList != null) {
            for (int i = 0; i < albumList.size(); i++) {
                WebappSoloAlbumInfo album = albumList.get(i);
                if (list.contains(album.strSoloAlbumId)) {
                    WebappSoloAlbumLightUgcInfo lightUgcInfo = new WebappSoloAlbumLightUgcInfo();
                    UgcTopic topic = ugcTopic;
                    if (topic != null) {
                        lightUgcInfo.ugc_id = topic.ugc_id;
                    }
                    ArrayList<WebappSoloAlbumLightUgcInfo> vecUgcInfo = album.vecUgcInfo;
                    if (vecUgcInfo != null) {
                        vecUgcInfo.add(lightUgcInfo);
                    }
                }
            }
        }
        // Runs even when nothing matched, and actionMenu must be non-null.
        actionMenu.refreshAlbums();
    }

    private void setSeekProgress(int progress) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[21] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(progress, this, 28974).isSupported) {
            return;
        }
        // The screen may sleep again while seeking. The bar moves only after playback has recorded
        // a start time.
        WindowUtil.setKeepScreenOn(this, false);
        if (startTime != 0L) {
            seekBar.setProgress(progress);
        }
    }

    public static String getCampaignId(DetailFragment fragment) {
        return fragment.campaignId;
    }

    public static Guide4GiftDialog getGuideGiftDialog(DetailFragment fragment) {
        return fragment.guideGiftDialog;
    }

    private void onPlayStarted() {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[21] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28975).isSupported) {
            return;
        }
        // Keeps the screen on during playback, the opposite of setSeekProgress.
        WindowUtil.setKeepScreenOn(this, true);
        prepareMusic();
        progressBar.setVisibility(View.GONE);
    }

    private void showPreparingState() {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[21] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28976).isSupported) {
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        // Only an uncached song starts a new detail from play. A cached one just shows the
        // progress bar.
        if (!ServiceLocator.get().getService(KaraokePlayerController.class).isSongCached(ugcId)) {
            LogUtil.d("DetailFragment", "onMusicPreparing startNewDetailFromPlay");
            startNewDetailFromPlay();
        }
    }

    public static void callToggleTitleAnimation(DetailFragment fragment) {
        fragment.toggleTitleAnimation();
    }

    private boolean preloadNext() {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[22] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 28979);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        LogUtil.i("DetailFragment", "preload for nextTime");
        // Skipped when the fragment is detached. Without the proxy this always returns false.
        if (getActivity() != null) {
            ServiceLocator.get().getService(PreloadView.class).openScheme(getActivity(), "detail");
        }
        return false;
    }

    public static UgcTopic getUgcTopic(DetailFragment fragment) {
        return fragment.ugcTopic;
    }

    private void handleGiftConsume(ConsumeItem item) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[21] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(item, this, 28972).isSupported) {
            return;
        }
        // item is dereferenced directly, unlike handleGiftSent, which counts null as zero gifts.
        addGiftCount(item.uNum);
    }

    public static DescLayout getDescLayout(DetailFragment fragment) {
        return fragment.descLayout;
    }

    public static boolean getIsOwner(DetailFragment fragment) {
        return fragment.isOwner;
    }

    public static void callShowGuideGiftDialog(DetailFragment fragment) {
        fragment.showGuideGiftDialog();
    }

    private void handleGiftSent(ConsumeItem item) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[21] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(item, this, 28971).isSupported) {
            return;
        }
        addGiftCount(item == null ? 0L : item.uNum);
    }

    private Object handleCommentResult(UgcComment ugcComment, TaskExecutor.Token token) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[23] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{ugcComment, token}, this, 28991);
            if (result.isSupported) {
                return result.result;
            }
        }
        prepareReplyComment(ugcComment);
        return null;
    }

    private void applyTitleBarTheme() {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[22] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28984).isSupported) {
            return;
        }
        int[] location = new int[2];
        // Scrolling by the comment layout's on-screen y brings its top to the top of the scroll
        // area.
        commentLayout.getLocationOnScreen(location);
        scrollableLayout.scrollBy(0, location[1]);
        headerLayout.setBackgroundColor(getResources().getColor(com.belrinor.singpal.R.color.background_color_container_bg1));
        boolean isNeedReverseTheme = !DarkThemeManager.INSTANCE.isDarkMode();
        if (isNeedReverseTheme) {
            infoTextView.setTextColor(Color.WHITE);
            backButton.setImageResource(com.belrinor.singpal.R.drawable.topbar_back_black);
            detailsIcon.setImageResource(com.belrinor.singpal.R.drawable.details_black);
        } else {
            infoTextView.setTextColor(Color.WHITE);
            backButton.setImageResource(com.belrinor.singpal.R.drawable.topbar_back_white);
            detailsIcon.setImageResource(com.belrinor.singpal.R.drawable.details_white);
        }
        gradientMoreView.setProgress(1.0F);
        detailsIcon.setAlpha(1.0F);
        // The last flag is true only in light mode, matching the black icons chosen above.
        FragmentViewKt.setStatusBarColor(this,
                getResources().getColor(com.belrinor.singpal.R.color.background_color_container_bg1),
                !DarkThemeManager.INSTANCE.isDarkMode());
    }

    public static void callShowFollowToast(DetailFragment fragment, boolean show) {
        fragment.showFollowToast(show);
    }

    private void onLoadError(int errorCode) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[22] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(errorCode, this, 28980).isSupported) {
            return;
        }
        progressBar.setVisibility(View.GONE);
        progressLayout.setVisibility(View.GONE);
        CommentLayout layout = commentLayout;
        if (layout != null) {
            // The comment layout may not exist yet when loading fails early.
            layout.reset();
        }
        if (errorCode == -12002) {
            deleteOpus(ugcId, false);
        }
        // The push model is cleared 2 seconds later on the main thread.
        KaraokeProvider.getMainHandler().postDelayed(Modular.getPushService()::clearPushModel, 2000L);
    }

    public static ViewPager2 getViewPager(DetailFragment fragment) {
        return fragment.viewPager;
    }

    private void onGiftCountChanged(int giftCount) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[22] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(giftCount, this, 28977).isSupported) {
            return;
        }
        addGiftCount(giftCount);
    }

    private void setMvCommentList(Map<Long, String> map, int total) {
        byte[] switches13 = SwordSwitches.switches13;
        int maxTime = 0;
        if (switches13 != null && (switches13[22] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{map, total}, this, 28983).isSupported) {
            return;
        }
        // 弹幕内容
        ArrayList<BarrageLayer.BarrageItem> barrages = new ArrayList<>(map.size());
        for (Map.Entry<Long, String> entry : map.entrySet()) {
            BarrageLayer.BarrageItem item = new BarrageLayer.BarrageItem();
            // Keys are seconds and items use milliseconds, so key 12 becomes 12000.
            item.time = entry.getKey().intValue() * 1000;
            item.text = entry.getValue();
            if (TextUtils.isEmpty(item.text)
                    || item.text.replaceAll("\\[em\\](e\\d{1,})\\[/em\\]", "\u6587").length() > 80) {
                continue;
            }
            barrages.add(item);
            if (item.time > maxTime) {
                maxTime = item.time;
            }
        }
        // 要加载的最大时间
        if (maxTime >= commentLoadTime) {
            commentLoadTime = maxTime;
            LogUtil.i("DetailFragment", "setMVCommentList -> runnable -> reset load time:" + maxTime);
        }
        playerController.setOverlayItems(barrages);
        playerController.setLayerIndex(ServiceLocator.get().getService(KaraokePlayerController.class).getCurrentPosition(),
                !ServiceLocator.get().getService(KaraokePlayerController.class).isPlaying());
        playerController.setDisplayMode(ServiceLocator.get().getService(KaraokePlayerController.class).getCurrentPosition());
        // The count includes entries dropped above, so it reaches the server total even when some
        // texts were filtered out.
        loadedCommentCount += map.size();
        if (loadedCommentCount >= total) {
            // Once everything is loaded, MAX_VALUE means no later playback position reaches the
            // load threshold again.
            commentLoadTime = Integer.MAX_VALUE;
        }
    }

    public static String getUgcId(DetailFragment fragment) {
        return fragment.ugcId;
    }

    private void preloadPictures(int count, List list) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[21] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{count, list}, this, 28969).isSupported) {
            return;
        }
        // Pictures are fed to the player only when aniType is 4. count must not exceed
        // list.size(), and every element must be a PictureInfoCacheData.
        if (aniType == 4) {
            for (int i = 0; i < count; i++) {
                playerController.setVideoPath(((PictureInfoCacheData) list.get(i)).pictureUrl);
            }
            playerController.recyclePlayer();
        }
    }

    public static View getOverlayView(DetailFragment fragment) {
        return fragment.overlayView;
    }

    private void retryLoad() {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[23] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28987).isSupported) {
            return;
        }
        deleteOpus(ugcId, false);
    }

    public static TextView getHintTextView(DetailFragment fragment) {
        return fragment.hintTextView;
    }

    public static void callResetAutoHideTimer(DetailFragment fragment) {
        fragment.resetAutoHideTimer();
    }

    public static boolean getIsPageStopped(DetailFragment fragment) {
        return fragment.isPageStopped;
    }

    public static ConstraintLayout getRootLayout(DetailFragment fragment) {
        return fragment.rootLayout;
    }

    private void resetMenu() {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[23] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28986).isSupported) {
            return;
        }
        // The comment count is refreshed before the comment tab is selected.
        refreshCommentCount();
        // 选中评论tab
        MenuArea area = menuArea;
        area.selectTab(area.commentText);
    }

    private void setTopicContent2(GetUgcDetailRsp rsp) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[23] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(rsp, this, 28985).isSupported) {
            return;
        }
        hasPendingLoad = false;
        // 重置详情加载超时
        Handler handler = mainHandler;
        // Only the first call is null-guarded; mainHandler is read again directly on the next
        // lines. Pending 4105 and 4112 messages are dropped and 4105 is rescheduled 30 seconds
        // out, so each response restarts that delay.
        if (handler != null) {
            handler.removeMessages(4105);
            mainHandler.removeMessages(4112);
            mainHandler.sendEmptyMessageDelayed(4105, 30000L);
        }
        // 更新UgcTopic数据
        detailRsp = rsp;
        // A response without a topic keeps the previous ugcTopic. rsp itself must not be null.
        if (rsp.topic != null) {
            ugcTopic = rsp.topic;
        }
        LogUtil.i("DetailFragment", "topic ugc id " + ugcTopic.ugc_id + ", song id " + ugcTopic.privinix_mid);
        if (friendsPlayingPresenter != null) {
            friendsPlayingPresenter.reportEvent(ugcTopic.privinix_mid, ugcId);
        }
        // Gifts are reloaded only when the topic id differs from the id this fragment already
        // showed. A repeat response for the same work leaves the gift area as it is.
        if (null != ugcTopic.ugc_id && !ugcTopic.ugc_id.equals(ugcId) && giftArea != null) {
            // 加载礼物信息
            giftArea.b(ugcTopic.ugc_id, false, billboardAnimation);
        }
        // The gift area reload above depends on ugcId still holding the previous id, so this
        // assignment must stay after that check. Otherwise the comparison is always equal and
        // gifts never reload for a new work.
        ugcId = ugcTopic.ugc_id;

        //设置是否允许弹幕
        allowBulletCurtain = rsp.allow_bullet_curtain;

        //分享文案
        shareDescription = rsp.share_description;

        // False when the topic has no user, so the private-work check below treats that case as
        // not the owner.
        isOwner = ugcTopic.user != null && ugcTopic.user.uid == AccountFacade.instance.getCurrentUid();
        if (ugcTopic.user != null && (0x2000L & ugcTopic.ugc_mask) > 0L) {
            DetailReporter.instance.reportSingExposure(
                    ugcTopic.ugc_id,
                    ugcTopic.user.uid,
                    ugcTopic.privinix_mid,
                    ugcTopic.scoreRank,
                    ugcTopic.ugc_mask,
                    isOwner);
        }

        if (ugcTopic.user != null) {
            opusInfo = new OpusInfo(
                    ugcTopic.vid,
                    null,
                    ugcTopic.song_info != null ? ugcTopic.song_info.name : "",
                    ugcTopic.cover,
                    (int) ugcTopic.user.uid,
                    (int) ugcTopic.user.timestamp,
                    ugcTopic.user.nick,
                    0,
                    ugcTopic.ugc_id,
                    com.tencent.karaoke.common.media.externel.UgcMaskUtil.getOpusType(ugcTopic.ugc_mask),
                    ugcTopic.privinix_mid,
                    com.tencent.karaoke.common.media.externel.FromConverter.convert(bufferingPercent),
                    ugcTopic.score,
                    ugcTopic.activity_id
            );
            opusInfo.isCommentAllowed = isCommentAllowed;
            opusInfo.setUgcMask(ugcTopic.ugc_mask);
            User2 visitUser = CurrentUserManager.instance.getUser(ugcTopic.user.uid, true);
            if (visitUser != null) {
                visitUser.opusCount = (int) ugcTopic.user.uAvatarShowStatus;
            }

            // Gift guide records are kept only for other people's works.
            if (!isOwner) {
                GuideGiftManager.addRecord(ugcTopic.user.uid);
            }
        }
        //设置播放样式
        PlayInfo playInfo = opusInfo;
        // Mask bit 1 selects play type 103, and every other work gets 3.
        if ((ugcTopic.ugc_mask & 1L) > 0L) {
            playInfo.playType = 103;
        } else {
            playInfo.playType = 3;
        }

        opusInfo.shareId = ugcTopic.share_id;

        initMusic();

        // A private work without a campaign id is closed for anyone but the owner. The early
        // return skips all reporting and UI binding below.
        if (TextUtils.isEmpty(campaignId) && (ugcTopic.ugc_mask & 0x800L) > 0L && !isOwner) {
            ToastUtils.show(GlobalRuntime.getResources().getString(com.belrinor.singpal.R.string.play_list_ugc_is_private));
            deleteOpus(ugcId, false);
            return;
        }

        collectFlag = rsp.collect_flag;
        albumList = rsp.vecUserSoloAlbumInfo;

        // 上报一次点击
        Bundle bundle = getArguments();
        String routerUrlEncode = "";
        String campaign;
        // Both keys are removed after reading, so only the first response after opening reports
        // them. Later calls report an empty router url and campaign.
        if (bundle != null) {
            routerUrlEncode = bundle.getString("_router_url_encode");
            campaign = bundle.getString("campaign");
            bundle.remove("_router_url_encode");
            bundle.remove("campaign");
        } else {
            campaign = "";
        }
        com.tencent.karaoke.common.reporter.Reporter reporter = KaraokeProvider.getReporter();
        reporter.report(ReportFactory.createFullReport("listen",
                ugcTopic.ugc_mask, ugcTopic.ugc_id, ugcTopic.privinix_mid, ugcTopic.user == null ? 0L : ugcTopic.user.uid,
                ugcTopic.activity_id, UrlCodec.getUrlEncodeString(routerUrlEncode), campaign));

        DetailReporter.instance.reportPublishExposure(
                ugcId,
                ugcTopic.privinix_mid);

        LogUtil.i("DetailFragment", "setTopicContent -> UI begin");
        descLayout.bindData(this, ugcTopic, fromPage, rsp);
        listenScoreLayout.bindData(this, ugcTopic, rsp);

        initCardViewPager();

        menuArea.bindUgcDetail(this, ugcTopic, rsp, fromPage, rsp.share_description);

        actionMenu.bindData(ugcTopic, rsp, isFlowerGift(bufferingPercent));

        // 转为中等图
        if (!TextUtils.isEmpty(ugcTopic.cover)) {
            // The replacement is stored back into ugcTopic, so later readers of the cover see the
            // 500 size. A cover without the 150 marker is left unchanged.
            ugcTopic.cover = ugcTopic.cover.replace("mid_album_150", "mid_album_500");
            sendDefaultMessage(ugcTopic.cover);
        } else {
            sendDefaultMessage(null);
        }

        // 更新歌曲名
        SongInfo songInfo = ugcTopic.song_info;
        if (songInfo != null) {
            infoTextView.setText(songInfo.name);
        }

        updateCountDisplay();
        int activityId = ugcTopic.activity_id;

        // Comments are marked not loaded for every new response, even if the same work is shown
        // again.
        commentLoaded = false;

        // 初始评论
        if (commentLayout != null) {
            commentLayout.reset();
            // With no user, setUgcInfo is never called and the layout stays empty after reset.
            // With no comments, an empty list and has_more false are passed instead.
            if (ugcTopic.user != null) {
                ArrayList<UgcComment> comment = rsp.comments;
                if (comment != null && comment.size() > 0) {
                    commentLayout.setUgcInfo(ugcTopic.user.uid, ugcTopic.ugc_id, rsp.comments, rsp.has_more);
                } else {
                    commentLayout.setUgcInfo(ugcTopic.user.uid, ugcTopic.ugc_id, new ArrayList<UgcComment>(), false);
                }
            }
        }
        if (!TextUtils.isEmpty(commentId) || feedReason == 2) {
            refreshCommentCount();
        }
        // 展开评论
        if (feedReason == 2) {
            // The comment tab is selected 100 ms later, after the menu has been bound above.
            runOnUiThreadDelayed(() -> DetailFragment.this.resetMenu(), 100L);
        }
        if (feedReason == 4) {
            menuArea.closeChorus(null);
        }
        if (feedReason == 1) {
            menuArea.openChorus();
        }
        // This reads as (autoScrollTarget is 1) || feedReason == 3. autoScrollTarget must hold a
        // decimal integer, or parseInt throws. It is reset to "0" so the auto start runs only
        // once.
        if (autoScrollTarget != null && Integer.parseInt(autoScrollTarget) == 1 || feedReason == 3) {
            lastProgress = bufferingPercent;
            autoScrollTarget = "0";
            onStart2();
        }
        // 初始化弹幕
        if (ugcTopic.comment_num == 0L || !allowBulletCurtain) {
            commentLoadTime = Integer.MAX_VALUE;
        }
        // 初始化歌词
        Map<Integer, String> mapHcContentVersion = ugcTopic.mapHcContentVersion;
        if (mapHcContentVersion != null) {
            initLyric(ugcTopic.privinix_mid, mapHcContentVersion.get(1));
        }

        // 初始化背景
        if (ugcTopic.photos != null && ugcTopic.photos.size() > 1) {
            // Two or more photos feed the player directly. A single photo or none falls back to
            // loading the user's pictures, but not while playback is paused.
            playerController.setPhotos(ugcTopic.photos);
        } else if (!isPlayerPaused) {
            int w = 640;
            // Screens 640 px wide or narrower request 480 px pictures, and wider screens request
            // 640 px.
            if (DeviceUtil2.getScreenWidth() <= 640) {
                w = 480;
            }
            if (ugcTopic.user != null) {
                // The fragment is passed weakly, so the picture loader does not keep it alive.
                ServiceLocator.get().getService(PhotoPickView.class).loadPictures(new WeakReference<>(this), ugcTopic.user.uid, w);
            }
        }

        applyLayoutFlags(ugcTopic.ugc_mask);

        // feedReason is cleared here, so the tab and chorus actions above apply to one response
        // only.
        feedReason = 0;
        // A menu closed earlier is reopened only when the topic has both a user and song info.
        if (isClosed && ugcTopic != null && ugcTopic.user != null && ugcTopic.song_info != null) {
            menuArea.showMenu();
            isClosed = false;
        }
        // If playback is already running, music is prepared right away instead of waiting for a
        // start callback.
        if (ServiceLocator.get().getService(KaraokePlayerController.class).isPlaying()) {
            prepareMusic();
        }
        LogUtil.i("DetailFragment", "setTopicContent -> UI end");

        friendsPlayingPresenter.onError2(20, ugcTopic.privinix_mid);

        PerformanceMonitorWrapper.instance.dataReady(Page.DETAIL);
    }

    public static void callSetCoverUrl(DetailFragment fragment, String cover) {
        fragment.setCoverUrl(cover);
    }
}
