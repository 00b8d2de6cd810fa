/*
 * Runs the detail page of one sung work. It reads the launch arguments into fields, finds and
 * wires its views, and asks UgcCommentPresenter and related services for the work's detail, gift
 * count and comments; when offline it fills the page from the cache instead. Detail responses
 * arrive in setTopicContent, which moves to the UI thread and applies them in setTopicContent2:
 * that builds opusInfo, starts playback through KaraokePlayerController and loads the lyrics,
 * whose two controllers a repeating timer keeps aligned with the player. Delayed work goes through
 * one Handler whose message codes toggle the controls overlay, show or hide the cover, page the
 * rank card and raise the gift guide. onViewCreated fixes the start order (initData, initView,
 * scroll listeners, float window, player listeners, then the data requests), and onDestroyView
 * drops the handler, so every later user of it checks for null.
 */
package com.tencent.karaoke.module.detail.ui;

import BRIVERO.UgcComment;
import BRIVERO.UgcTopic;
import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.account.AccountFacade;
import callback2.Callback;
import no.ActionListener;
import com.tencent.karaoke.module.detail.ui.view.TopMenuManager;
import app.gift.FlowerView;
import app.gift.GiftListListener;
import app.gift.QuadeLioCallback;
import app.live.model.TimedEventB;
import app.gift5.GuideGiftManager;
import app.device.LanguageUtil;
import album.listener.ListResultCallback;
import app.player.event.MusicPlayerListener;
import app.ralroza.switches.NetworkUtil;
import photo.picker.PictureCacheUpdater;
import notedata.QrcLoadListener;
import reporters.CommentReporter;
import app.audio.GlobalRuntime;
import service.ServiceLocator;
import songinfo.SongInfoListener;
import timer.TimerScheduler;
import ugc.callback.TopicDetailListener;
import ugc.callback.UgcCommentListener;
import ugc.callback.UgcDetailListener;
import ugc.callback.UgcFlagListener;
import ugc.callback.UgcMapListener;
import ugc.callback.UgcReplyListener;
import tw.FeedUserUtil;
import ugc.comment.UgcCommentPresenter;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.config.KaraokeConfigManager;
import com.tencent.karaoke.common.notedata.LyricPack;
import com.tencent.karaoke.common.player.PlayerDirector;
import com.tencent.karaoke.module.detail.adapter.DetailPagerAdapter;
import com.tencent.karaoke.module.detail.ui.view.CommentLayout;
import com.tencent.karaoke.module.detail.ui.view.CommonScrollView;
import com.tencent.karaoke.module.detail.ui.view.DescLayout;
import com.tencent.karaoke.module.detail.ui.view.DetailSeekBar;
import com.tencent.karaoke.module.detail.ui.view.Guide4GiftDialog;
import com.tencent.karaoke.module.detail.ui.view.ListenScoreLayout;
import com.tencent.karaoke.module.detail.ui.view.LyricViewDetail;
import com.tencent.karaoke.module.detail.ui.view.MenuArea;
import com.tencent.karaoke.module.quadelio.ui.GiftSendData;
import com.tencent.lyric.widget.LyricViewController;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil;
import com.tencent.wesing.lib_common_ui.widget.scrollview.ScrollableLayout;
import com.tencent.ralroza.ugcpreview.UgcPreviewView;
import com.tencent.ralroza.uiframework.comment.CommentPostBoxController;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.lordaren.base.util.ClipboardUtil;
import com.lordaren.base.util.ToastUtils;
import java.lang.ref.WeakReference;

import meltezo.ConsumeItem;
import BRIVERO.GetUgcDetailRsp;
import BRIVERO.SongInfo;
import BRIVERO.UserInfo;
import android.graphics.Color;
import android.os.Bundle;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.photowall.BarrageLayer;
import report.ReportFactory;
import app.room2.RoomListener;
import app.monitor.api.PerformanceMonitorWrapper;
import photo.picker.PhotoPickView;
import karaoke.player.KaraokePlayerController;
import preload.PreloadView;
import app.report5.DetailReporter;
import taskpool.TaskExecutor;
import app.theme.DarkThemeManager;
import user.CurrentUserManager;
import user.User2;
import com.tencent.karaoke.common.database.entity.user.PictureInfoCacheData;
import com.tencent.karaoke.common.media.bean.OpusInfo;
import com.tencent.karaoke.common.media.bean.PlayInfo;
import com.tencent.karaoke.common.performance.pageswitch.Page;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.karaoke.module.detail.ui.view.ViewPager2;
import com.tencent.karaoke.util.WindowUtil;
import com.tencent.wesing.giftbillboardadaptercomponent_interface.gift.IGiftArea;
import com.tencent.wesing.giftbillboardadaptercomponent_interface.gift.animation.IZalteRelAnimation;
import com.tencent.wesing.lib_common_ui.widget.gradientview.GradientMoreView;
import com.lordaren.base.extension.FragmentViewKt;
import com.lordaren.base.util.DeviceUtil2;
import com.lordaren.base.util.UrlCodec;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import obmelin.WebappSoloAlbumInfo;
import obmelin.WebappSoloAlbumLightUgcInfo;
import BRIVERO.HcExtraInfo;
import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;
import dbcache.UgcCacheData;
import displayutil.DisplayUtil;
import app.chorus3.SongDownloadCacheData;
import app.ranking2.FeedCacheManager;
import app.player.event.MediaPlayerListener;
import karaoke.songdownload.SongDownloadManager;
import user.page.UserPageView;
import com.tencent.karaoke.common.media.bean.PlaySongInfo;
import com.tencent.karaoke.common.media.externel.FromPageMapper;
import com.tencent.karaoke.common.media.externel.PlaySongInfoCreator;
import com.tencent.karaoke.common.reporter.CommonClickReporter;
import com.tencent.karaoke.module.detail.ui.view.CompetitionArea;
import com.tencent.karaoke.module.quadelio.ui.GiftItem;
import com.tencent.karaoke.widget.animationview.MVView;
import com.tencent.lyric.widget.LyricViewSingleLine;
import com.tencent.ralroza.lib_common_ui.widget.popupWindow.ToastPopupWindow;
import com.lordaren.base.util.StatusBarUtil;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Looper;
import androidx.annotation.UiThread;
import taskpool.ThreadPools;
import com.tencent.karaoke.common.config.ChannelConfig;
import com.tencent.karaoke.module.quadelio.ui.QuadeLioView;
import com.tencent.ralroza.lib_common_ui.utils.ColorBlend;
import com.tencent.ralroza.ugcpreview.UgcPreviewPresenter;
import com.tencent.ralroza.ugcpreview.UgcPreviewView2;
import com.belrinor.singpal.R;
import app.cache.UserProfile2;
import comment.CommentActionDefaults;
import com.tencent.karaoke.module.detail.util.DetailViewUtils;
import java.util.HashMap;
import bratarel.GetPriviNixInfoRsp;
import VALLERIA.FileInfo;
import android.content.Context;
import android.transition.ChangeBounds;
import android.transition.TransitionSet;
import android.view.ViewStub;
import androidx.recyclerview.widget.RecyclerView;
import component.ComponentProvider;
import com.alibaba.android.arouter.launcher.ARouter;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.feed2.FeedBaseConstants;
import app.feed.service.FeedComponentFactory;
import quadelio.QuadeLioService;
import app.room2.LoadCallback;
import app.room2.RoomData;
import com.tencent.karaoke.common.constants.RalroZaConstants;
import org.greenrobot.eventbus.ThreadMode;
import android.view.LayoutInflater;
import app.activityresult.ActivityResultHelper;
import app.zalterel.ZalteRelProvider;
import app.model.UploadView;
import app.upload6.ProxyUploadCallback;
import album.api.AlbumPresenter;
import push4.PushInterceptorRegistry;
import eventbus.dispatch.AdapterItem;
import commentaction.CommentActionListener;
import util.text.StringUtils;
import com.tencent.karaoke.common.performance.storage.CleanType;
import com.tencent.karaoke.util.RalroZaFileUtil;
import com.tencent.wesing.albumservice_interface.entity.album.AlbumCacheData;
import com.tencent.ralroza.floatwindowservice_interface.interfaces.FloatRoomController;
import com.tencent.ralroza.uiframework.container.RequestCodes;
import java.io.File;
import meltezo.Gift;
import android.content.ActivityNotFoundException;
import android.content.pm.PackageManager;
import android.os.MessageQueue;
import androidx.annotation.Nullable;
import com.tencent.karaoke.common.config.ConfigManager;
import com.tencent.karaoke.module.ui.FollowGuideView;
import com.tencent.karaoke.util.CameraUtil;
import app.monitor.api.FromPageManager;
import org.json.JSONObject;
import app.player.report.ReportRecord;
import app.url.URLUtil2;
import BRIVERO.RankInfo;
import android.os.Build;
import androidx.fragment.app.FragmentActivity;
import com.tencent.karaoke.common.reporter.FromPageUrlBuilder;
import com.tencent.karaoke.module.detail.adapter.DetailPageItem;
import com.tencent.lyric.widget.LyricViewScroll;
import com.tencent.ralroza.floatwindowservice_interface.interfaces.RoomFloatListener;
import com.tencent.ralroza.giftbillboardadaptercomponent_interface.gift.EnterZalteRelParam;
import app.floatwindow3.FloatWindowApi;
import notedata.Task2;
import app.url.EvvivoUrlConfig;
import app.ralroza.webservice.WebBridge;

/**
 * The page passes itself as the callback to the player, the comment presenter, the gift panel, the
 * comment box and the seek bar, which is why it implements so many listener interfaces. Callbacks
 * that may arrive off the main thread post their view work with runOnUiThread before touching any
 * view.
 */
public class DetailFragment extends KtvBaseFragment implements SeekBar.OnSeekBarChangeListener, TopicDetailListener,
        UgcDetailListener, CommentLayout.CommentOperationListener, CommentActionListener, PictureCacheUpdater,
        ActionListener, MusicPlayerListener, FlowerView, QuadeLioCallback, Callback,
        SongInfoListener, ListResultCallback, UgcCommentListener,
        UgcMapListener, UgcReplyListener, UgcFlagListener, GiftListListener {
    /**
     * Shows the plain-text lyric, or a centered no-lyric line, when a lyric pack has no timed
     * lyric; assigned in initLyricView and toggled against lyricView by applyLyricPack.
     */
    public TextView lyricTextView;
        //缓存开始播放歌曲的时间
public long startTime;
    /**
     * The outer scroll container. initView registers commentLayout with its helper, and
     * applyLyricPack swaps lyricView or scrollView in and out so that inner scrolling goes to
     * whichever lyric view is visible. Its scroll callbacks recompute the header look through
     * updateScrollableLayout.
     */
    public ScrollableLayout scrollableLayout;
    public TextView countText;
    /**
     * Set to null in onDestroy, so the methods that can still run afterwards test it before use.
     */
    public CommentLayout commentLayout;
    /**
     * Read and written only through getStateIndex and setStateIndex in the shown code.
     */
    public int stateIndex;
    public DetailSeekBar seekBar;
    /**
     * Grown only through addAccumulatedCount, which returns the new running total.
     */
    public int accumulatedCount;
    public ProgressBar progressBar;
    public FrameLayout lyricContainer;
    public RelativeLayout headerLayout;
    public TextView infoTextView;
    public ImageView coverView;
    public MenuArea menuArea;
    /**
     * Set once the follow bubble has been shown and cleared at the start of each setTopicContent2,
     * so showFollowToast raises at most one bubble per applied detail response.
     */
    public boolean hasPendingLoad;
    public CommentPostBoxController commentManager;
    public UgcPreviewView previewView;
    /**
     * Wraps mvView: it carries the bullet-comment overlay, the background pictures and the cover.
     * resetViews stops and resets it, and onDestroy stops and releases it.
     */
    public PlayerDirector playerController;
    public LyricViewDetail lyricView;
    /**
     * Drives lyricView; secondLyricController drives the single-line lyric in the video area. Both
     * receive the same lyrics, segment range and seeks, so the two views always sit on the same
     * line.
     */
    public LyricViewController lyricController;
    public LyricViewController secondLyricController;
    public CommonScrollView scrollView;
    public ListenScoreLayout listenScoreLayout = null;
    public DescLayout descLayout = null;
    /**
     * Set true when the user starts dragging the seek bar, in onStartTrackingTouch.
     */
    public boolean isDragging2 = false;
    /**
     * True once playback is ready (prepareMusic, onMusicPlay) and false after halt, stop, reset or
     * resetDetailState. It gates seeking on drag release, setDetailPlaying, and whether a new
     * comment gets a bullet-comment offset in sendComment.
     */
    public boolean canSeek = false;
    public int pageMode = 0;
    public boolean isFirstShow = true;
/**
     * Starts as an empty topic rather than null, so fields such as privinix_mid can be read before
     * the real topic loads.
     */
public UgcTopic ugcTopic = new UgcTopic();
/**
 * The work id the page requests and plays. initData fills it from the ugc_id argument;
 * setTopicContent2 replaces it with the topic's own id, which matters when the page was opened by
 * share id and this started empty.
 */
public String ugcId = "";
    /**
     * Read from the recommend_card argument and copied into opusInfo.commentAllowed each time
     * opusInfo is built.
     */
    public boolean isCommentAllowed = false;
    /**
     * Read from feed_reason. setTopicContent2 acts on it once and then zeroes it: 1 opens chorus,
     * 2 scrolls to and selects comments, 3 opens the gift panel, 4 opens sharing.
     */
    public int feedReason = 0;
    /**
     * Filled from the search_id argument and passed to descLayout, menuArea and the rank card when
     * they bind.
     */
    public String fromPage = "";
    /**
     * Filled from the share_id argument. When set, detail and comment requests use it in place of
     * ugcId, and setTopicContent2 does not close a private work for a non-owner.
     */
    public String campaignId = null;
    /**
     * Filled from stop_playing_on_exist and changed by switchCover on messages 4105 and 4112; when
     * true at finish, the player gets setBufferDelay(101).
     */
    public boolean isCoverShown = false;
    /**
     * True until playback has really started; halt, stop, reset and the start of a seek drag set
     * it back.
     */
    public boolean firstPlay = true;

    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * constructs the fragment. Every delayed page action goes through its message codes;
     * onDestroyView removes all messages and sets the field to null.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A set bit in this switch array together with a supported SwordProxy result ends the
            // call before the body runs; with a null array or a clear bit the body always runs.
            // The same guard opens most methods below and is not repeated in these notes.
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && (switches12[242] >> 5 & 1) > 0
                    && SwordProxy.proxyOneArg(msg, this, 28342).isSupported) {
                return;
            }
            switch (msg.what) {
                // Fills the description from the topic's content and the chorus favor text,
                // falling back to an empty string when hc_extra_info is missing.
                case 1003:
                    getDescLayout(DetailFragment.this).setDescription(getUgcTopic(DetailFragment.this).content,
                            getUgcTopic(DetailFragment.this).hc_extra_info != null
                                    ? getUgcTopic(DetailFragment.this).hc_extra_info.favor_content : "");
                    break;
                // Posted 2000 ms after addGiftCount. It resets the gift area and, only with a
                // network, asks UgcCommentPresenter.setCommentTop for the campaign id when one
                // exists, otherwise for ugcId, and closes any gift guide that is still open.
                case 4097:
                    getGiftArea(DetailFragment.this).reset();
                    if (NetworkUtil.isAvailable()) {
                        if (!TextUtils.isEmpty(getCampaignId(DetailFragment.this))) {
                            ServiceLocator.getInstance().getService(UgcCommentPresenter.class).setCommentTop(
                                    new WeakReference<>(DetailFragment.this), getCampaignId(DetailFragment.this), true);
                        } else if (!TextUtils.isEmpty(getUgcId(DetailFragment.this))) {
                            ServiceLocator.getInstance().getService(UgcCommentPresenter.class).setCommentTop(
                                    new WeakReference<>(DetailFragment.this), getUgcId(DetailFragment.this), true);
                        }
                        if (getGuideGiftDialog(DetailFragment.this) != null) {
                            getGuideGiftDialog(DetailFragment.this).dismiss();
                        }
                    }
                    break;
                case 4098:
                    callToggleTitleAnimation(DetailFragment.this);
                    break;
                // Posted 5000 ms after onResume finds the player running. It first drops duplicate
                // copies of itself, then gives up when the page is closing, when the
                // detail_flower_dialog switch reads 0, or when the topic has no user.
                case 4104: {
                    Handler handler = DetailFragment.this.handler;
                    if (handler != null) {
                        handler.removeMessages(4104);
                    }
                    if (isPageFinishing(DetailFragment.this)) {
                        return;
                    }
                    int flowerConfig = KaraokeConfigManager.getInstance().getInt("SwitchConfig", "detail_flower_dialog", 0);
                    new StringBuilder().append("wns config detail_flower_dialog ").append(flowerConfig);
                    if (flowerConfig == 0) {
                        return;
                    }
                    if (getUgcTopic(DetailFragment.this).user == null) {
                        return;
                    }
                    // 该用户送花的次数不够时延后再检查
                    if (GuideGiftManager.getRecordCount(getUgcTopic(DetailFragment.this).user.uid) < 3
                            && DetailFragment.this.handler != null) {
                        new StringBuilder()
                                .append("\u6d88\u8d39\u8fd9\u4e2a\u7528\u6237\u7684\u6b21\u6570\u4e0d\u591f\u591a ")
                                .append(getUgcTopic(DetailFragment.this).user.uid);
                        // GuideGiftManager.addRecord runs for the singer's uid on each detail
                        // response seen by a non-owner, so until three are recorded the check
                        // waits and retries as 4116. Example: a count of 2 posts 4116 after 85000
                        // ms, which then shows the dialog without counting again.
                        DetailFragment.this.handler.sendEmptyMessageDelayed(4116, 85000L);
                        return;
                    }
                    callShowGuideGiftDialog(DetailFragment.this);
                    break;
                }
                // 4105 hides and 4112 shows the cover; each first removes both codes, so only the
                // newest request takes effect. setTopicContent2 arms 4105 at 30 s and
                // scheduleUpdate arms 4112 at 1 s.
                case 4105:
                    removeMessages(4112);
                    removeMessages(4105);
                    switchCover(DetailFragment.this, false);
                    break;
                case 4112:
                    removeMessages(4112);
                    removeMessages(4105);
                    switchCover(DetailFragment.this, true);
                    break;
                // Advances the rank-card pager and re-arms itself every 3000 ms while the adapter
                // has pages. Example: 3 pages at index 2 gives (2 + 1) % 3 = 0, so it wraps to the
                // first page.
                case 4113:
                    // 轮播到下一页
                    removeMessages(4113);
                    if (getViewPager(DetailFragment.this) != null
                            && getViewPager(DetailFragment.this).getAdapter() != null
                            && getViewPager(DetailFragment.this).getAdapter().getCount() > 0) {
                        getViewPager(DetailFragment.this).setCurrentItem(
                                (getViewPager(DetailFragment.this).getCurrentItem() + 1)
                                        % getViewPager(DetailFragment.this).getAdapter().getCount(), true);
                        sendEmptyMessageDelayed(4113, 3000L);
                    }
                    break;
                // The delayed retry from 4104: after the same closing check it shows the gift
                // guide directly, without reading the switch or the record count again.
                case 4116: {
                    Handler handler = DetailFragment.this.handler;
                    if (handler != null) {
                        handler.removeMessages(4116);
                    }
                    if (isPageFinishing(DetailFragment.this)) {
                        return;
                    }
                    callShowGuideGiftDialog(DetailFragment.this);
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Weak reference added to the getNoBusiness listener list in onCreate and onResume and removed
     * in onMusicHalt and onDestroy; holding it in a field keeps the reference object alive for the
     * fragment's whole life.
     */
    public final WeakReference<ActionListener> commentListenerRef = new WeakReference<>(this);

    /** The page's views hand their clicks to handleClick. */
    public final View.OnClickListener clickListener = this::handleClick;

    /**
     * Callbacks from the gift guide dialog. Each public method posts a private helper to the UI
     * thread, which forwards to the fragment: onSendGift opens the gift panel on the chosen gift,
     * onConsumeItem goes to onGiftFailed and onGiveResult goes to onFlowerGift.
     */
    public final Guide4GiftDialog.GiftListener giftDialogListener = new Guide4GiftDialog.GiftListener() {
        private void handleSendGift(long giftId) {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && (switches12[254] >> 2 & 1) > 0
                    && SwordProxy.proxyOneArg(giftId, this, 28435).isSupported) {
                return;
            }
            // The gift id travels as the event's type, which handleOpenQuadeLioEvent uses to pick
            // the panel tab, with 0 as the event time.
            DetailFragment.this.handleOpenQuadeLioEvent(new TimedEventB(giftId, 0));
        }

        private void handleConsumeItem(ConsumeItem giftInfo, GiftSendData bd) {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && (switches12[253] >> 4 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{giftInfo, bd}, this, 28429).isSupported) {
                return;
            }
            DetailFragment.this.onGiftFailed(giftInfo, bd);
        }

        private void handleGiveResult(int count, int combo_count, String desc, GiftSendData bd) {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && (switches12[252] >> 4 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{count, combo_count, desc, bd}, this, 28421).isSupported) {
                return;
            }
            DetailFragment.this.onFlowerGift(count, combo_count, desc, bd);
        }

        @Override
        public void onDismissed() {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && (switches12[248] >> 4 & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 28389).isSupported) {
                return;
            }
            // Restarts the menu's breathing animation once the guide dialog has closed.
            DetailFragment.this.menuArea.showBreathAnim();
        }

        @Override
        public void onSendGift(final long giftId) {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && (switches12[246] >> 7 & 1) > 0
                    && SwordProxy.proxyOneArg(giftId, this, 28376).isSupported) {
                return;
            }
            DetailFragment.this.runOnUiThread(() -> handleSendGift(giftId));
        }

        @Override
        public void onConsumeItem(final ConsumeItem giftInfo, final GiftSendData bd) {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && (switches12[249] >> 3 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{giftInfo, bd}, this, 28396).isSupported) {
                return;
            }
            DetailFragment.this.runOnUiThread(() -> handleConsumeItem(giftInfo, bd));
        }

        @Override
        public void onGiveResult(final int count, final int combo_count, final String desc, final GiftSendData bd) {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && (switches12[251] >> 1 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{count, combo_count, desc, bd}, this, 28410).isSupported) {
                return;
            }
            DetailFragment.this.runOnUiThread(() -> handleGiveResult(count, combo_count, desc, bd));
        }
    };

    /**
     * Time in ms of the last accepted click; handleClick updates it only for clicks it lets
     * through.
     */
    public long lastClickTime = 0L;

    /**
     * Receives the lyric pack requested by initLyric. On success it feeds the menu and description
     * on the calling thread and applies the lyric views on the UI thread; on error it only logs.
     */
    public final QrcLoadListener qrcLoadListener = new QrcLoadListener() {
        private void applyLyricPack(final LyricPack lyricPack) {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && (switches12[243] >> 1 & 1) > 0
                    && SwordProxy.proxyOneArg(lyricPack, this, 28346).isSupported) {
                return;
            }
            // The timestamp is stored even when the pack leads to no view change below.
            setLyricTimestamp(DetailFragment.this, lyricPack.timestamp);
            // With neither timed lyric present, localPath is shown as the lyric text; if that is
            // null too, the lyric area keeps its current state. Only the text scroll view is then
            // registered as scrollable, so drags scroll the text instead of the hidden lyricView.
            if (lyricPack.fallbackLyric == null && lyricPack.primaryLyric == null) {
                // 没有逐字歌词时显示文本歌词
                if (lyricPack.localPath != null) {
                    getScrollableLayout(DetailFragment.this).getHelper().removeScrollableView(getLyricView(DetailFragment.this));
                    getScrollableLayout(DetailFragment.this).getHelper().addScrollableView(getScrollView(DetailFragment.this));
                    getLyricView(DetailFragment.this).setVisibility(View.GONE);
                    getLyricContainer(DetailFragment.this).setVisibility(View.VISIBLE);
                    getScrollView(DetailFragment.this).setVisibility(View.VISIBLE);
                    getLyricController(DetailFragment.this).clearLyric();
                    getSecondLyricController(DetailFragment.this).clearLyric();
                    // An empty text shows the no-lyric string framed by dashes, pushed down by
                    // three newlines and centered.
                    if (lyricPack.localPath.isEmpty()) {
                        getLyricTextView(DetailFragment.this).setText("\n\n\n————"
                                + GlobalRuntime.getContext().getResources().getString(com.belrinor.singpal.R.string.no_lyric)
                                + "————");
                        getLyricTextView(DetailFragment.this).setGravity(Gravity.CENTER);
                    } else {
                        // Text containing Arabic in a left-to-right layout is switched to
                        // right-to-left; nothing here switches it back for a later text.
                        if (LanguageUtil.containsArabic(lyricPack.localPath) && !RtlUtil.isLayoutRtl()) {
                            getLyricTextView(DetailFragment.this).setTextDirection(View.TEXT_DIRECTION_RTL);
                        }
                        getLyricTextView(DetailFragment.this).setText(lyricPack.localPath);
                    }
                }
            } else {
                // Timed path: the scroll registration swaps the other way, both controllers get
                // the same primary, fallback and translation lyrics, and only then does
                // invokeOnLyricLoaded apply the segment range, which needs the lyric already set.
                getScrollableLayout(DetailFragment.this).getHelper().addScrollableView(getLyricView(DetailFragment.this));
                getScrollableLayout(DetailFragment.this).getHelper().removeScrollableView(getScrollView(DetailFragment.this));
                getLyricView(DetailFragment.this).setVisibility(View.VISIBLE);
                getScrollView(DetailFragment.this).setVisibility(View.GONE);
                getLyricController(DetailFragment.this).setLyric(lyricPack.primaryLyric, lyricPack.fallbackLyric, lyricPack.translationLyric);
                getSecondLyricController(DetailFragment.this).setLyric(lyricPack.primaryLyric, lyricPack.fallbackLyric, lyricPack.translationLyric);
                invokeOnLyricLoaded(DetailFragment.this);
            }
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void onParseSuccess(final LyricPack lyricPack) {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && (switches12[241] >> 3 & 1) > 0
                    && SwordProxy.proxyOneArg(lyricPack, this, 28332).isSupported) {
                return;
            }
            LogUtil.i("IQrcLoadListener", "lyric load success, songid " + lyricPack.timestamp);
            if (getUgcTopic(DetailFragment.this) == null) {
                return;
            }
            // Works whose mask hides the lyric get nothing at all: neither the menu, the
            // description nor the lyric views receive the pack.
            if (FeedUserUtil.isLyricHidden(getUgcTopic(DetailFragment.this).ugc_mask)) {
                return;
            }
            MenuArea area = DetailFragment.this.menuArea;
            if (area != null) {
                area.setLyricPack(lyricPack);
            }
            if (getDescLayout(DetailFragment.this) != null) {
                getDescLayout(DetailFragment.this).setLyricPack(lyricPack);
            }
            // menuArea and descLayout get the pack on the listener's thread; only the view swap is
            // posted to the UI thread.
            DetailFragment.this.runOnUiThread(() -> applyLyricPack(lyricPack));
        }

        @Override
        public void onError(@NonNull String errCode) {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && (switches12[240] >> 4 & 1) > 0
                    && SwordProxy.proxyOneArg(errCode, this, 28325).isSupported) {
                return;
            }
            LogUtil.w("IQrcLoadListener", "lyric load error:" + errCode);
            getUgcTopic(DetailFragment.this);
        }
    };

    /**
     * Lets onResume add the preload idle handler exactly once; every later resume plays the title
     * toggle instead.
     */
    public boolean isFirstIdle = true;
    /**
     * When true, leaving with the back key also resets the UserPageView state.
     */
    public boolean shouldReleaseCache = false;
    /**
     * Player position seen by the previous syncLyricPosition call, or -1 before the first call.
     */
    public int lastPosition = -1;

/**
 * Scheduled by startSyncTimer under the name DetailFragment_SyncTimer with 1000 ms and 200 ms
 * timings and cancelled by stopSyncTimer; each run aligns both lyric controllers with the player
 * unless the task has been cancelled.
 */
public final TimerScheduler.TimerCallback refreshTask = new TimerScheduler.TimerCallback() {
        @Override
        public void onExecute() {
            if (isCancelled()) {
                return;
            }
            invokeOnTimerTick(DetailFragment.this);
        }
    };

    static {
        // Runs once when the class loads and pairs this fragment with DetailActivity through
        // KtvBaseFragment.bindActivity.
        KtvBaseFragment.bindActivity(DetailFragment.class, DetailActivity.class);
    }

    /**
     * Static accessors and invokers like this one take the fragment as an argument so the
     * anonymous listeners can reach its fields and private methods through a single call.
     */
    public static int getStateIndex(DetailFragment fragment) {
        return fragment.stateIndex;
    }

    public static ScrollableLayout getScrollableLayout(DetailFragment fragment) {
        return fragment.scrollableLayout;
    }

    public static CommonScrollView getScrollView(DetailFragment fragment) {
        return fragment.scrollView;
    }

    /**
     * Click handler installed by showDebugInfo: copies the shown ids to the clipboard and confirms
     * with a short toast.
     */
    public static void copyDebugText(TextView debug, View v) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[24] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{debug, v}, null, 28994).isSupported) {
            return;
        }
        ClipboardUtil.copyToClipboard(debug.getText());
        ToastUtils.showShortRes(com.belrinor.singpal.R.string.ralroza_id_copy);
    }

    public static ProgressBar getProgressBar(DetailFragment fragment) {
        return fragment.progressBar;
    }

    public static void invokeUpdateProgress(DetailFragment fragment, int progress) {
        fragment.setSeekProgress(progress);
    }

    /**
     * Reached only through maybeUpdateTitle on internal builds; fills the debug area with the work
     * id and, when known, the song id.
     */
    private void showDebugInfo() {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[24] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28993).isSupported) {
            return;
        }
        TextView debug = (TextView) getView().findViewById(com.belrinor.singpal.R.id.detail_debug_area);
        debug.setVisibility(View.VISIBLE);
        debug.setText("UGC ID: " + ugcId);
        // The song id line is added only when privinix_mid is non-null and non-empty.
        if (ugcTopic != null && ugcTopic.privinix_mid != null && !ugcTopic.privinix_mid.isEmpty()) {
            debug.append("\nSONG ID: " + ugcTopic.privinix_mid);
        }
        debug.setOnClickListener(v -> copyDebugText(debug, v));
    }

    /**
     * Returns the stored value so a caller can assign and use it in one expression; setDragging2,
     * setFirstShow and setPageMode follow the same pattern.
     */
    public static int setStateIndex(DetailFragment fragment, int value) {
        fragment.stateIndex = value;
        return value;
    }

    public static void invokeOnLyricLoaded(DetailFragment fragment) {
        fragment.applySegmentRange();
    }

    public static boolean isDragging2(DetailFragment fragment) {
        return fragment.isDragging2;
    }

    public static boolean setDragging2(DetailFragment fragment, boolean dragging) {
        fragment.isDragging2 = dragging;
        return dragging;
    }

    public static FrameLayout getLyricContainer(DetailFragment fragment) {
        return fragment.lyricContainer;
    }

    public static boolean canSeek(DetailFragment fragment) {
        return fragment.canSeek;
    }

    public static TextView getLyricTextView(DetailFragment fragment) {
        return fragment.lyricTextView;
    }

    public static LyricViewDetail getLyricView(DetailFragment fragment) {
        return fragment.lyricView;
    }

    // The page takes no rank updates: the interface's empty default.
    @Override
    public void onRankUpdated(int userRank, int totalPeople) {
        FlowerView.FlowerViewDefaults.INSTANCE.onRankUpdated(this, userRank, totalPeople);
    }

    // The page's actions under the names its bottom menu and rank card call them by.

    /** The gift button opens the gift panel (onStart2). */
    public void openQuadeLio() {
        onStart2();
    }

    /** The comment button opens the comment box, as a reply when a comment is given. */
    public void showCommentInput(UgcComment reply) {
        onReply(reply);
    }

    /** The rank card's button opens the gift billboard (onStop2). */
    public void onIncomeRankButtonClick() {
        onStop2();
    }

    /** Whether the page's popup is up, so the menu shows no guide tip over it. */
    public boolean isDialogShowing() {
        return isPopupShowing();
    }

    /** Whether the gift panel is up. */
    public boolean isPanelShowing() {
        // False when the panel was never created or has been destroyed, since onDestroy sets
        // quadeLio to null.
        return quadeLio != null && quadeLio.isShowing();
    }

    /** Shows (true) or hides the cover in place of the video. */
    public static void switchCover(DetailFragment fragment, boolean shown) {
        fragment.setCoverShown(shown);
    }

    /** Whether a delayed message reaches a page that is already closing. */
    public static boolean isPageFinishing(DetailFragment fragment) {
        // isClosed holds the open_heat_up_gift argument until setTopicContent2 or
        // onGiftListChanged clears it, so while that flag is set the gift guide messages also stop
        // here.
        return fragment.isClosed || !fragment.isAlive();
    }

    /** Keeps the time stamp of the lyric the page shows. */
    public static void setLyricTimestamp(DetailFragment fragment, long timestamp) {
        // Stores the timestamp of the last parsed lyric pack; applyLyricPack calls this before it
        // picks a view.
        fragment.lastTimestamp = timestamp;
    }

    /**
     * Called by refreshTask on every timer run.
     */
    public static void invokeOnTimerTick(DetailFragment fragment) {
        fragment.syncLyricPosition();
    }

    public static boolean isFirstShow(DetailFragment fragment) {
        return fragment.isFirstShow;
    }

    /**
     * A non-null commentId means the server accepted the comment sent from sendComment: the fake
     * comment gets its real id, the count rises by one, the box closes, the list refreshes and the
     * comment is reported. A null id means failure, and the fake comment added earlier is removed
     * from the list.
     */
    private void onCommentSent(String commentId, UgcComment comment) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[22] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{commentId, comment}, this, 28982).isSupported) {
            return;
        }
        if (commentId != null) {
            if (comment != null) {
                comment.comment_id = commentId;
            }
            ugcTopic.comment_num += 1L;
            updateCountDisplay();
            refreshCommentCount();
            commentManager.dismiss();
            commentLayout.refreshAdapterData();
            if (comment != null && ugcTopic.user != null) {
                CommentReporter reporter = KaraokeProvider.getReporter().commentReporter;
                String content = comment.content;
                long currentUid = AccountFacade.INSTANCE.getCurrentUid();
                UgcTopic topic = ugcTopic;
                reporter.reportComment(1, 1, content, currentUid, topic.user.uid, 0L, 0L, topic.ugc_id, topic.privinix_mid, 2299, -1L, 0L, "", "");
            }
        } else {
            LogUtil.d("DetailFragment", "send comment fail, delete fake comment.");
            if (comment != null) {
                commentLayout.deleteFakeComment(comment);
            }
        }
    }

    /**
     * True only for 3099. setTopicContent2 passes it the from_page value held in bufferingPercent
     * when it binds actionMenu.
     */
    public static boolean isSpecialGiftId(int giftId) {
        return giftId == 3099;
    }

    public static LyricViewController getLyricController(DetailFragment fragment) {
        return fragment.lyricController;
    }

    public static boolean setFirstShow(DetailFragment fragment, boolean firstShow) {
        fragment.isFirstShow = firstShow;
        return firstShow;
    }

    /**
     * initMusic tests the from_page value in bufferingPercent against these eight values; for them
     * the player's list is replaced by this work alone instead of playing it within the current
     * list.
     */
    public static boolean isSupportedAction(int actionId) {
        return actionId == 0 || actionId == 22 || actionId == 23 || actionId == 24 || actionId == 25
                || actionId == 26 || actionId == 46 || actionId == 51;
    }

    public static LyricViewController getSecondLyricController(DetailFragment fragment) {
        return fragment.secondLyricController;
    }

    public static DetailSeekBar getSeekBar(DetailFragment fragment) {
        return fragment.seekBar;
    }

    public static PlayerDirector getPlayerController(DetailFragment fragment) {
        return fragment.playerController;
    }

    /**
     * Runs after a successful comment deletion; updateCountDisplay clamps a count that goes below
     * zero back to 0.
     */
    private void onCommentDeleted() {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[22] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28981).isSupported) {
            return;
        }
        ugcTopic.comment_num -= 1L;
        updateCountDisplay();
    }

    public static void invokeRefreshMenu(DetailFragment fragment) {
        fragment.resetMenu();
    }

    // 按下时暂停轮播，抬起后继续
    private boolean onBannerTouch(DetailPagerAdapter adapter, View v, MotionEvent event) {
        byte[] switches13 = SwordSwitches.switches13;
        // For methods with a result, the proxy's boolean replaces the method's own return value.
        if (switches13 != null && (switches13[24] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{adapter, v, event}, this, 28995);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        // Only pagers with more than one page take part. Returning false leaves the touch to the
        // pager itself, and actions other than DOWN and UP change nothing.
        int action = event.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP && handler != null && adapter.getCount() > 1) {
                handler.sendEmptyMessageDelayed(4113, 3000L);
            }
        } else if (handler != null && adapter.getCount() > 1) {
            handler.removeMessages(4113);
        }
        return false;
    }

    /**
     * Attached on API 23 and up by bindScrollListeners; onScrollOffsetChanged does the same job on
     * older systems. Both ignore their arguments and recompute the header from the preview's
     * screen position.
     */
    private void onScrollViewChanged(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[24] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{v, scrollX, scrollY, oldScrollX, oldScrollY}, this, 28998).isSupported) {
            return;
        }
        updateScrollableLayout();
    }

    public static void invokeRefreshUi(DetailFragment fragment) {
        fragment.updateButtonState();
    }

    public static int getAccumulatedCount(DetailFragment fragment) {
        return fragment.accumulatedCount;
    }

    private void onScrollOffsetChanged(int current, int max) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[24] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{current, max}, this, 28997).isSupported) {
            return;
        }
        updateScrollableLayout();
    }

    public static void invokeOnDetailReady(DetailFragment fragment) {
        fragment.bindDescAndScore();
    }

    public static int addAccumulatedCount(DetailFragment fragment, int delta) {
        return fragment.accumulatedCount += delta;
    }

    public static long getStartTime(DetailFragment fragment) {
        return fragment.startTime;
    }

    public static int getPageMode(DetailFragment fragment) {
        return fragment.pageMode;
    }

    public static int setPageMode(DetailFragment fragment, int mode) {
        fragment.pageMode = mode;
        return mode;
    }

    /**
     * Lets the outer layout scroll past its normal end by the header plus the comment-count bar.
     * Example: a 132 px header and a 48 px count bar give -180. bindScrollListeners posts this so
     * both views have been measured first.
     */
    private void updateExtraMaxY() {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[24] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28996).isSupported) {
            return;
        }
        int y = -headerLayout.getHeight() - countText.getHeight();
        scrollableLayout.setExtraMaxY(y);
    }

    /**
     * Binds the description and score card from ugcTopic alone, with no response object, and then
     * recomputes the extra scroll range, since the card heights may have changed.
     */
    private void bindDescAndScore() {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[23] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28990).isSupported) {
            return;
        }
        descLayout.bindData(this, ugcTopic, fromPage, null);
        listenScoreLayout.bindData(this, ugcTopic, null);
        updateExtraMaxY();
    }
    public TextView descText;
    public ConstraintLayout rootLayout;
    public GetUgcDetailRsp detailRsp;
    public int commentLoadTime;
    public ImageView backButton;
    public GradientMoreView gradientMoreView;
    public ImageView detailsIcon;
    public IGiftArea giftArea;
    public OpusInfo opusInfo;
    public ViewPager2 viewPager;
    public TextView hintTextView;
    public View overlayView;
    public RoomListener friendsPlayingPresenter;
    public boolean commentLoaded;
    public IZalteRelAnimation billboardAnimation;
    public View progressLayout;
    public TopMenuManager actionMenu = null;
    public Guide4GiftDialog guideGiftDialog = null;
    public boolean isDragging = false;
    public int aniType = 4;
    public boolean isPageStopped = false;
    public ArrayList<WebappSoloAlbumInfo> albumList = null;
    public int loadedCommentCount = 0;
    public boolean allowBulletCurtain = true;
    public String shareDescription = "";
    public int collectFlag = -1;
    public boolean isPlayerPaused = false;
    public boolean isOwner = false;
    public int bufferingPercent = 0;
    public String autoScrollTarget = "0";
    public String commentId = null;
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

    /**
     * The list holds the ids of the albums the user picked. For each album from the last detail
     * response whose id is in that list, a light entry with this work's id is appended; the
     * add-album menu item is refreshed even when nothing matched.
     */
    private void addUgcToAlbums(ArrayList list) {
        byte[] switches13 = SwordSwitches.switches13;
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
        actionMenu.updateAddAlbumItem();
    }

    /**
     * Called for progress, seek completion and pause; on every call the screen-on flag follows
     * whether the player is playing.
     */
    private void setSeekProgress(int progress) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[21] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(progress, this, 28974).isSupported) {
            return;
        }
        // The screen stays on only while playback runs. The bar moves only after playback has
        // recorded a start time.
        WindowUtil.setKeepScreenOn(this, ServiceLocator.get().getService(KaraokePlayerController.class).isPlaying());
        // startTime holds the duration from setDurationMax, so it is zero before the player
        // prepares and after resetDetailState.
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

    /**
     * Runs on the first rendered frame and 15 ms after onMusicPlay; prepareMusic then enables
     * seeking and hides the spinner.
     */
    private void onPlayStarted() {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[21] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28975).isSupported) {
            return;
        }
        // Keeps the screen on during playback.
        WindowUtil.setKeepScreenOn(this, true);
        prepareMusic();
        progressBar.setVisibility(View.GONE);
    }

    /**
     * The spinner shows while the player prepares. If the player has not cached the song for
     * ugcId, the song being prepared belongs to some other work, and startNewDetailFromPlay
     * switches the page to it.
     */
    private void showPreparingState() {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[21] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28976).isSupported) {
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        if (!ServiceLocator.get().getService(KaraokePlayerController.class).isSongCached(ugcId)) {
            LogUtil.d("DetailFragment", "onMusicPreparing startNewDetailFromPlay");
            startNewDetailFromPlay();
        }
    }

    public static void callToggleTitleAnimation(DetailFragment fragment) {
        fragment.toggleTitleAnimation();
    }

    /**
     * Added as a MessageQueue.IdleHandler by the first onResume; returning false removes it after
     * this single run, so the preload scheme opens once per fragment.
     */
    private boolean preloadNext() {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[22] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 28979);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        LogUtil.i("DetailFragment", "preload for nextTime");
        if (getActivity() != null) {
            ServiceLocator.get().getService(PreloadView.class).openScheme(getActivity(), "detail");
        }
        return false;
    }

    public static UgcTopic getUgcTopic(DetailFragment fragment) {
        return fragment.ugcTopic;
    }

    /**
     * Called on the UI thread from onGiftFailed; unlike handleGiftSent it expects a non-null item.
     */
    private void handleGiftConsume(ConsumeItem item) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[21] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(item, this, 28972).isSupported) {
            return;
        }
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

    /**
     * A null item adds 0, which still refreshes the counts and re-caches the topic.
     */
    private void handleGiftSent(ConsumeItem item) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[21] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(item, this, 28971).isSupported) {
            return;
        }
        addGiftCount(item == null ? 0L : item.uNum);
    }

    /**
     * Job run on ThreadPools by onReply; nothing reads its result, so it returns null.
     */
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

    /**
     * Reached through refreshCommentCount. Scrolling by the comment list's on-screen top brings
     * the comments to the top of the page; example: a list top at 900 px scrolls by 900. The
     * header then turns opaque, with black icons and title in light mode and white in dark mode.
     */
    private void applyTitleBarTheme() {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[22] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28984).isSupported) {
            return;
        }
        int[] location = new int[2];
        commentLayout.getLocationOnScreen(location);
        scrollableLayout.scrollBy(0, location[1]);
        headerLayout.setBackgroundColor(getResources().getColor(com.belrinor.singpal.R.color.background_color_container_bg1));
        boolean isNeedReverseTheme = !DarkThemeManager.INSTANCE.isDarkMode();
        if (isNeedReverseTheme) {
            infoTextView.setTextColor(Color.BLACK);
            backButton.setImageResource(com.belrinor.singpal.R.drawable.topbar_back_black);
            rankButton.setImageResource(com.belrinor.singpal.R.drawable.details_black);
        } else {
            infoTextView.setTextColor(Color.WHITE);
            backButton.setImageResource(com.belrinor.singpal.R.drawable.topbar_back_white);
            rankButton.setImageResource(com.belrinor.singpal.R.drawable.details_white);
        }
        gradientMoreView.setProgress(1.0F);
        rankButton.setAlpha(1.0F);
        FragmentViewKt.setStatusBarColor(this,
                getResources().getColor(com.belrinor.singpal.R.color.background_color_container_bg1),
                !DarkThemeManager.INSTANCE.isDarkMode());
    }

    public static void callShowFollowToast(DetailFragment fragment, boolean show) {
        fragment.showFollowToast(show);
    }

    /**
     * Hides both spinners and clears comments. Error code -12002 closes the page through
     * deleteOpus; every error clears message notifications 2000 ms later.
     */
    private void onLoadError(int errorCode) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[22] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(errorCode, this, 28980).isSupported) {
            return;
        }
        progressBar.setVisibility(View.GONE);
        progressLayout.setVisibility(View.GONE);
        CommentLayout layout = commentLayout;
        if (layout != null) {
            layout.clearComments();
        }
        if (errorCode == -12002) {
            deleteOpus(ugcId, false);
        }
        KaraokeProvider.getMainHandler().postDelayed(Modular.getMessageModule()::clearNotifications, 2000L);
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

    /**
     * Keys are seconds into the song and become milliseconds. Empty texts and texts longer than 80
     * characters, counting each [em]eN[/em] emoji tag as one character, are skipped.
     */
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
            // commentLoadTime only moves forward. Example: keys 12 and 45 give 12000 and 45000 ms,
            // so a previous 30000 becomes 45000.
            commentLoadTime = maxTime;
            LogUtil.i("DetailFragment", "setMVCommentList -> runnable -> reset load time:" + maxTime);
        }
        // The overlay then jumps to the player's current position, marked paused when the player
        // is not playing, so new items appear in time with the song.
        playerController.setOverlayItems(barrages);
        playerController.setLayerIndex(ServiceLocator.get().getService(KaraokePlayerController.class).getCurrentPosition(),
                !ServiceLocator.get().getService(KaraokePlayerController.class).isPlaying());
        playerController.setDisplayMode(ServiceLocator.get().getService(KaraokePlayerController.class).getCurrentPosition());
        // map.size counts skipped items too. Once the running count reaches total, commentLoadTime
        // becomes Integer.MAX_VALUE, marking every bullet comment as loaded. Example: total 50
        // with batches of 30 and 20 ends it on the second batch.
        loadedCommentCount += map.size();
        if (loadedCommentCount >= total) {
            commentLoadTime = Integer.MAX_VALUE;
        }
    }

    public static String getUgcId(DetailFragment fragment) {
        return fragment.ugcId;
    }

    /**
     * Only the MV background (aniType 4) uses pictures: each of the first count URLs goes to
     * setVideoPath, then recyclePlayer runs. updateCache caps count at 40.
     */
    private void preloadPictures(int count, List list) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[21] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{count, list}, this, 28969).isSupported) {
            return;
        }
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

    /**
     * Posted by setTopicContent when the response is null; it closes the page through deleteOpus.
     */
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

    /**
     * Brings the comment list to the top through refreshCommentCount, then selects the comment tab
     * in the menu.
     */
    private void resetMenu() {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[23] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28986).isSupported) {
            return;
        }
        refreshCommentCount();
        // 选中评论tab
        MenuArea area = menuArea;
        area.selectTab(area.commentText);
    }

    /**
     * Applies one detail response on the UI thread; setTopicContent has already returned for a
     * null response or a null topic.
     */
    private void setTopicContent2(GetUgcDetailRsp rsp) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[23] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(rsp, this, 28985).isSupported) {
            return;
        }
        // Lets showFollowToast raise one bubble for this response.
        hasPendingLoad = false;
        // 重置详情加载超时
        Handler handler = this.handler;
        // Only the first call is null-guarded; handler is read again directly on the next
        // lines. Pending 4105 and 4112 messages are dropped and 4105 is rescheduled 30 seconds
        // out, so each response restarts that delay.
        if (handler != null) {
            handler.removeMessages(4105);
            this.handler.removeMessages(4112);
            this.handler.sendEmptyMessageDelayed(4105, 30000L);
        }
        // 更新UgcTopic数据
        detailRsp = rsp;
        // A response without a topic keeps the previous ugcTopic.
        if (rsp.topic != null) {
            ugcTopic = rsp.topic;
        }
        LogUtil.i("DetailFragment", "topic ugc id " + ugcTopic.ugc_id + ", song id " + ugcTopic.privinix_mid);
        if (friendsPlayingPresenter != null) {
            friendsPlayingPresenter.reportEvent(ugcTopic.privinix_mid, ugcId);
        }
        // Gift animations load for the new id only when it differs from the current ugcId, for
        // example when the page was opened by share id with an empty ugcId.
        if (null != ugcTopic.ugc_id && !ugcTopic.ugc_id.equals(ugcId) && giftArea != null) {
            // 加载礼物信息
            giftArea.playGiftAnimated(ugcTopic.ugc_id, false, billboardAnimation);
        }
        // From here on every request, report and cache write uses the topic's id.
        ugcId = ugcTopic.ugc_id;

        //设置是否允许弹幕
        allowBulletCurtain = rsp.allow_bullet_curtain;

        //分享文案
        shareDescription = rsp.share_description;

        // Owner means the signed-in uid matches the singer's uid; it skips the gift-guide record
        // and lets a private work stay open.
        isOwner = ugcTopic.user != null && ugcTopic.user.uid == AccountFacade.instance.getCurrentUid();
        // The 0x2000 bit of ugc_mask triggers a sing-exposure report.
        if (ugcTopic.user != null && (0x2000L & ugcTopic.ugc_mask) > 0L) {
            DetailReporter.instance.reportSingExposure(
                    ugcTopic.ugc_id,
                    ugcTopic.user.uid,
                    ugcTopic.privinix_mid,
                    ugcTopic.scoreRank,
                    ugcTopic.ugc_mask,
                    isOwner);
        }

        // opusInfo, which the player plays from, is rebuilt only when the topic has a user; the
        // from-page code is mapped from bufferingPercent.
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
                    PlaySongInfoCreator.getUgcType(ugcTopic.ugc_mask),
                    ugcTopic.privinix_mid,
                    FromPageMapper.getFromPage(bufferingPercent),
                    ugcTopic.score,
                    ugcTopic.activity_id
            );
            opusInfo.commentAllowed = isCommentAllowed;
            opusInfo.setUgcMask(ugcTopic.ugc_mask);
            User2 visitUser = CurrentUserManager.instance.getUser(ugcTopic.user.uid, true);
            if (visitUser != null) {
                visitUser.opusCount = (int) ugcTopic.user.uAvatarShowStatus;
            }

            // Each non-owner view adds one record for the singer, feeding the three-record check
            // on message 4104.
            if (!isOwner) {
                GuideGiftManager.addRecord(ugcTopic.user.uid);
            }
        }
        //设置播放样式
        PlayInfo playInfo = opusInfo;
        // Bit 0x1 of ugc_mask picks source type 103, otherwise 3.
        if ((ugcTopic.ugc_mask & 1L) > 0L) {
            playInfo.sourceType = 103;
        } else {
            playInfo.sourceType = 3;
        }

        opusInfo.description = ugcTopic.share_id;

        // initMusic returns at once if music was already set up since the last resume.
        initMusic();

        // A work with bit 0x800 shown to a non-owner without a campaign id is refused: a toast,
        // then deleteOpus closes the page and nothing further is applied.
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
        // The router URL and campaign arguments are removed after reading, so only the first
        // response reports them.
        if (bundle != null) {
            routerUrlEncode = bundle.getString("_router_url_encode");
            campaign = bundle.getString("campaign");
            bundle.remove("_router_url_encode");
            bundle.remove("campaign");
        } else {
            campaign = "";
        }
        com.tencent.karaoke.common.reporter.CommonClickReporter reporter = KaraokeProvider.getReporter();
        reporter.report(ReportFactory.createFullReport("listen",
                ugcTopic.ugc_mask, ugcTopic.ugc_id, ugcTopic.privinix_mid, ugcTopic.user == null ? 0L : ugcTopic.user.uid,
                ugcTopic.activity_id, UrlCodec.urlEncode(routerUrlEncode), campaign));

        DetailReporter.instance.reportPublishExposure(
                ugcId,
                ugcTopic.privinix_mid);

        LogUtil.i("DetailFragment", "setTopicContent -> UI begin");
        descLayout.bindData(this, ugcTopic, fromPage, rsp);
        listenScoreLayout.bindData(this, ugcTopic, rsp);

        // Rebuilds the rank card pager from the new detailRsp.
        initCardViewPager();

        menuArea.bindUgcDetail(this, ugcTopic, rsp, fromPage, rsp.share_description);

        actionMenu.bindTopicDetail(ugcTopic, rsp, isSpecialGiftId(bufferingPercent));

        // 转为中等图
        if (!TextUtils.isEmpty(ugcTopic.cover)) {
            // The replacement is stored back into ugcTopic.cover, so submitCoverUpdate caches the
            // larger image URL as well.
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

        // Reset for each response; while false, the header keeps the activity icon hidden.
        commentLoaded = false;

        // 初始评论
        if (commentLayout != null) {
            // Comments come from the response; without any the list starts empty with no further
            // pages. A topic without a user leaves the list cleared.
            commentLayout.clearComments();
            if (ugcTopic.user != null) {
                ArrayList<UgcComment> comment = rsp.comments;
                if (comment != null && comment.size() > 0) {
                    commentLayout.setUgcInfo(ugcTopic.user.uid, ugcTopic.ugc_id, rsp.comments, rsp.has_more);
                } else {
                    commentLayout.setUgcInfo(ugcTopic.user.uid, ugcTopic.ugc_id, new ArrayList<UgcComment>(), false);
                }
            }
        }
        // Opening for a given comment or with feedReason 2 scrolls the comment list to the top.
        if (!TextUtils.isEmpty(commentId) || feedReason == 2) {
            refreshCommentCount();
        }
        // 展开评论
        if (feedReason == 2) {
            // The 100 ms delay lets the freshly bound views lay out before resetMenu scrolls.
            runOnUiThreadDelayed(() -> DetailFragment.this.resetMenu(), 100L);
        }
        if (feedReason == 4) {
            menuArea.share(null);
        }
        if (feedReason == 1) {
            menuArea.openChorus();
        }
        // Reads as (autoScrollTarget is "1") or feedReason 3. lastProgress keeps the from-page
        // code for the next gift report, and autoScrollTarget returns to "0" so the panel opens
        // only once. Integer.parseInt throws on a non-numeric show_gift argument.
        if (autoScrollTarget != null && Integer.parseInt(autoScrollTarget) == 1 || feedReason == 3) {
            lastProgress = bufferingPercent;
            autoScrollTarget = "0";
            onStart2();
        }
        // 初始化弹幕
        if (ugcTopic.comment_num == 0L || !allowBulletCurtain) {
            // No comments, or bullet comments off, sets the load time to Integer.MAX_VALUE,
            // meaning nothing more to load.
            commentLoadTime = Integer.MAX_VALUE;
        }
        // 初始化歌词
        Map<Integer, String> mapHcContentVersion = ugcTopic.mapHcContentVersion;
        // Version key 1 is the one initLyric receives; without the map no lyric is requested.
        if (mapHcContentVersion != null) {
            initLyric(ugcTopic.privinix_mid, mapHcContentVersion.get(1));
        }

        // 初始化背景
        if (ugcTopic.photos != null && ugcTopic.photos.size() > 1) {
            // More than one photo plays as a picture list. Otherwise, while the player is not
            // paused, the singer's pictures are requested at width 640, or 480 on screens 640 px
            // wide or less; they return through updateCache.
            playerController.setPlaylist(ugcTopic.photos);
        } else if (!isPlayerPaused) {
            int w = 640;
            if (DeviceUtil2.getScreenWidth() <= 640) {
                w = 480;
            }
            if (ugcTopic.user != null) {
                ServiceLocator.get().getService(PhotoPickView.class).loadPictures(new WeakReference<>(this), ugcTopic.user.uid, w);
            }
        }

        // layoutMode, derived from the mask, travels with new comments, play reports and the gift
        // billboard.
        applyLayoutFlags(ugcTopic.ugc_mask);

        // Zeroed so a later response does not repeat the one-time actions above.
        feedReason = 0;
        // With the open_heat_up_gift flag and a complete topic, the menu posts its gift-panel step
        // once and the flag is cleared.
        if (isClosed && ugcTopic != null && ugcTopic.user != null && ugcTopic.song_info != null) {
            menuArea.postHideQuadeLio();
            isClosed = false;
        }
        // When the player is already running, the page enables seeking now instead of waiting for
        // a play callback.
        if (ServiceLocator.get().getService(KaraokePlayerController.class).isPlaying()) {
            prepareMusic();
        }
        LogUtil.i("DetailFragment", "setTopicContent -> UI end");

        friendsPlayingPresenter.onError2(20, ugcTopic.privinix_mid);

        PerformanceMonitorWrapper.instance.dataReady(Page.DETAIL);
    }

    /**
     * Used by the upload callback to store a freshly uploaded cover URL.
     */
    public static void callSetCoverUrl(DetailFragment fragment, String cover) {
        fragment.setCoverUrl(cover);
    }
    public LinearLayout bottomBar;
    public ImageView coverImage;
    public Button nextButton;
    public Button playButton;
    public View actIconView;
    public ImageView moreIcon;
    public View divider;
    public PlaySongInfo playSongInfo;
    public ToastPopupWindow toastPopup;
    public boolean isFollowGuideShown;
    public UgcPreviewView ugcPreviewView;
    public MVView mvView;
    public PlayerDirector playerDirector;
    public LyricViewSingleLine singleLineLyricView;
    public CompetitionArea competitionArea = null;
    public boolean isFollowLoading = false;
    public long lastPlayTime = 0L;
    public String picTime = "0";
    public boolean pendingRefresh = false;
    public int playMode = 1;
    /**
     * The player's events for this page, on the main thread: the duration and progress move the
     * seek bar, the first frame starts the page's playing state and the end resets it.
     */
    public final MediaPlayerListener playerListener = new MediaPlayerListener() {
        @Override
        public void onBufferingUpdateListener(int percent, int position) {
            // The page shows no buffering progress.
        }

        @Override
        public void onComplete() {
            // Completion resets lyrics, bar and background through onPlayEnded on the UI thread.
            runOnUiThread(DetailFragment.this::onPlayEnded);
        }

        @Override
        public void onErrorListener(int what, int extra, String message) {
            LogUtil.w(TAG, "player error " + what + " " + extra + " " + message);
        }

        @Override
        public void onOccurDecodeFailOr404() {
            LogUtil.w(TAG, "player decode fail or 404");
        }

        @Override
        public void onPreparedListener(int duration) {
            // The duration sets the seek bar's maximum and startTime, which is what lets later
            // progress updates move the bar.
            runOnUiThread(() -> setDurationMax(duration));
        }

        @Override
        public void onProgressListener(int position, int duration) {
            runOnUiThread(() -> setSeekProgress(position));
        }

        @Override
        public void onRenderedFirstFrame() {
            runOnUiThread(DetailFragment.this::onPlayStarted);
        }

        @Override
        public void onSeekCompleteListener(int position) {
            runOnUiThread(() -> setSeekProgress(position));
        }

        @Override
        public void onVideoSizeChanged(int width, int height) {
            // Called on the player's thread rather than posted; the fragment's own method is
            // empty.
            DetailFragment.this.onVideoSizeChanged(width, height);
        }
    };

    /**
     * The player receives only weak references; these fields keep the listeners themselves alive
     * as long as the fragment.
     */
    public final WeakReference<MediaPlayerListener> playerListenerRef = new WeakReference<>(playerListener);
public final WeakReference<MusicPlayerListener> fragmentListenerRef = new WeakReference<>(this);

    private void showToast() {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[23] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28988).isSupported) {
            return;
        }
        // Shows the follow bubble for 7000 ms with 76 as its offset value.
        toastPopup.show(7000L, 76.0F);
    }

    public static void forwardSetCover(DetailFragment fragment, String text) {
        fragment.sendDefaultMessage(text);
    }

    /**
     * Click on the follow bubble: follows the singer, closes the bubble and reports. It reads
     * ugcTopic.user directly; showFollowToast only builds the bubble when user is set.
     */
    private void onReportUser() {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[23] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28989).isSupported) {
            return;
        }

        if (descLayout != null) {
            descLayout.followUser(ugcTopic.user.uid, true);
        }
        if (toastPopup != null && toastPopup.isShowing()) {
            toastPopup.dismiss();
        }
        CommonClickReporter reporter = KaraokeProvider.getReporter();
        reporter.reportUgcReadWithPage(ugcTopic.user.uid, ugcTopic.ugc_id);
    }

    /**
     * Only opus songs (playType 1) move the page: their play id and their description, which
     * setTopicContent2 fills with share_id, go to loadDetail.
     */
    private void startNewDetailFromPlay(PlaySongInfo playSongInfo) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[21] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(playSongInfo, this, 28970).isSupported) {
            return;
        }

        if (playSongInfo.playType == 1) {
            OpusInfo playOpusInfo = (OpusInfo) playSongInfo.playOpusInfo;
            LogUtil.i("DetailFragment", "startNewDetailFromPlay -> run()");
            loadDetail(playOpusInfo.playId, playOpusInfo.description);
        }
    }

    /**
     * Writes lastPlayTime, not startTime.
     */
    public static long setStartTime(DetailFragment detailFragment, long time) {
        detailFragment.lastPlayTime = time;
        return time;
    }

    /**
     * Clears the screen-on flag, hides the spinner if shown and returns the bar to zero.
     */
    private void resetProgress() {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[21] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28973).isSupported) {
            return;
        }

        WindowUtil.setKeepScreenOn(this, false);
        if (progressBar.getVisibility() == View.VISIBLE) {
            progressBar.setVisibility(View.GONE);
        }
        seekBar.setProgress(0);
    }

    public static void callResetState(DetailFragment detailFragment) {
        detailFragment.reloadAfterLogin();
    }

    /**
     * true shows the play icon (playback halted), false shows the pause icon.
     */
    private void updatePlayIcon(boolean showPlayIcon) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[23] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(showPlayIcon, this, 28992).isSupported) {
            return;
        }

        if (showPlayIcon) {
            coverImage.setImageDrawable(GlobalRuntime.getResources3().getDrawable(com.belrinor.singpal.R.drawable.control_icon_play));
        } else {
            coverImage.setImageDrawable(GlobalRuntime.getResources3().getDrawable(com.belrinor.singpal.R.drawable.control_icon_pause));
        }
    }

    /**
     * Bound to the next-song button. It switches the player's song and records playMode 1, so a
     * later non-opus preparing callback repeats this mode.
     */
    public final void switchToFirstMode() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[297] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28779).isSupported) {
            return;
        }

        ServiceLocator.getInstance().getService(KaraokePlayerController.class).setPitchOffset(1);
        ServiceLocator.getInstance().getService(KaraokePlayerController.class).switchSong(true, null, true);
        DetailReporter.instance.reportListenEntryA();
        if (toastPopup != null && toastPopup.isShowing()) {
            toastPopup.dismiss();
        }
        playMode = 1;
    }

    /**
     * Result of deleting this work. Code 0 closes the page through deleteOpus and clears the
     * user-page and comment caches; any code shows the server message when non-empty, else the
     * fixed text. isDragging becomes true either way, so the back result asks for the opus list to
     * refresh.
     */
    @Override
    public void onReplyResult(int resultCode, String message, String deletedUgcId) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[9] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{resultCode, message, deletedUgcId}, this, 28873).isSupported) {
            return;
        }
        LogUtil.i("DetailFragment", "topicDeleted");
        String success = GlobalRuntime.getResources3().getString(com.belrinor.singpal.R.string.delete_success);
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
            long uid = (hcExtraInfo == null || hcExtraInfo.stHcOtherUser == null) ? 0L : hcExtraInfo.stHcOtherUser.uid;
            DetailReporter detailReporter = DetailReporter.instance;
            UgcTopic topic = ugcTopic;
            long mask = topic.ugc_mask;
            detailReporter.reportPublishWrite(deletedUgcId, mask, resultCode, (mask & 0x800L) > 0L, 2299, 2, topic.privinix_mid, uid);
        }
        // When the player no longer accepts the deleted id, the page goes back on the UI thread.
        if (!ServiceLocator.getInstance().getService(KaraokePlayerController.class).isPlayIdValid(deletedUgcId)) {
            runOnUiThread(DetailFragment.this::onBackPressed);
        }
    }

    /**
     * Result of collecting the work: on success the 0x10000 bit is set on ugc_mask, the result
     * intent carries ugc_id, the publish report goes out and the menu item changes. The toast
     * prefers the server message.
     */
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
                ugcTopic.ugc_mask = 0x10000L | ugcTopic.ugc_mask;
                Intent intent = new Intent();
                intent.putExtra("ugc_id", ugcId);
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
            ToastUtils.showFirstNonEmpty(message, failCollect);
        }
    }

    /**
     * The header becomes 44 dp plus the status bar tall and is padded by the status bar height, so
     * its content sits below the bar. Example: density 3 and a 72 px bar give 204 px with 72 px
     * top padding.
     */
    public final void adjustTopBarPadding() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[293] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28749).isSupported) {
            return;
        }
        FragmentViewKt.initFragmentStatusBar(this, 0, false);
        RelativeLayout.LayoutParams layoutParams = new
                RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DisplayUtil.INSTANCE.dipToPxWithContext(GlobalRuntime.getAppContext(), 44.0f)
                + StatusBarUtil.getStatusBarHeight());
        headerLayout.setLayoutParams(layoutParams);
        headerLayout.setPadding(0, StatusBarUtil.getStatusBarHeight(), 0, 0);
    }

    /**
     * Waits for the first pre-draw of the decor view, removes the listener so it runs once, then
     * starts the activity's postponed enter transition; returning true lets that frame draw.
     */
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
                            decorView.getViewTreeObserver().removeOnPreDrawListener(this);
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

    /**
     * Shows the cover 1 s later and cancels any pending hide or show request.
     */
    public void scheduleUpdate() {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[5] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28844).isSupported) {
            return;
        }
        if (handler != null) {
            handler.removeMessages(4105);
            handler.removeMessages(4112);
            handler.sendEmptyMessageDelayed(4112, 1000L);
        }
    }

    /**
     * Bound to the previous-song button; sets audio mode 101 on the player and records playMode 2.
     */
    public final void switchToSecondMode() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[297] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28777).isSupported) {
            return;
        }
        ServiceLocator.getInstance().getService(KaraokePlayerController.class).setPitchOffset(1);
        ServiceLocator.getInstance().getService(KaraokePlayerController.class).setAudioMode(101);

        DetailReporter.instance.reportListenEntryC();

        if (toastPopup != null && toastPopup.isShowing()) {
            toastPopup.dismiss();
        }

        playMode = 2;
    }

    /**
     * Cancels any running timer first so only one runs under the name, then aligns once at once
     * instead of waiting for the first timer run.
     */
    public final void startSyncTimer() {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[19] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28957).isSupported) {
            return;
        }

        stopSyncTimer();
        syncLyricPosition();
        KaraokeProvider.getVdHelper().schedule("DetailFragment_SyncTimer", 1000L, 200L, refreshTask);
    }

    /**
     * Reports whether actionMenu's menu is open.
     */
    public boolean isPlayerActive() {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[15] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 28927);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
        }
        return actionMenu != null && actionMenu.isMenuShowing();
    }

    /**
     * Offline fallback: it returns at once when a network is available. It fills ugcTopic and
     * opusInfo from the feed cache or, failing that, from a download record for the id, then
     * starts music and lyrics as a detail response would.
     */
    public final void loadFakeData(String id) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[3] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(id, this, 28828).isSupported) {
            return;
        }

        if (NetworkUtil.isAvailable()) {
            return;
        }
        LogUtil.i("DetailFragment", "loadFakeData, id: " + id);
        // The same or an empty id keeps the comments already listed; another id clears them.
        if (TextUtils.isEmpty(id) || id.equals(commentLayout.getUgcId())) {
            commentLayout.refreshAdapterData();
        } else {
            commentLayout.clearComments();
        }

        // 第一步，找缓存，看看缓存是否有，否则使用下载缓存的数据
        final UgcCacheData ugcCacheData = ServiceLocator.getInstance().getService(FeedCacheManager.class).getUgcData(id);
        UgcCacheData ugcCacheData2 = ugcCacheData != null ? ugcCacheData : null;
        if (ugcCacheData2 == null) { // 如果缓存为空
            // Without a feed cache entry the download record is converted; with neither, the page
            // keeps its current state.
            SongDownloadCacheData taskByKey = ServiceLocator.getInstance().getService(SongDownloadManager.class).getTaskByKey(id);
            if (taskByKey == null) {
                return;
            }
            ugcCacheData2 = convertToShareParams(taskByKey);
        }
        ugcTopic = new UgcTopic();
        ugcTopic.ugc_id = ugcCacheData2.ugcId;
        ugcTopic.cover = ugcCacheData2.coverUrl;
        ugcTopic.fb_cover = ugcCacheData2.fbCover;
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
        // Marked followed so cached data never offers a follow bubble.
        ugcTopic.user.is_followed = true;

        ugcTopic.song_info = new SongInfo();
        ugcTopic.song_info.name = ugcCacheData2.title;
        ugcTopic.song_info.is_segment = ugcCacheData2.isSegment == 1;
        ugcTopic.song_info.segment_start = ugcCacheData2.segmentStart;

        ugcTopic.hc_extra_info = new HcExtraInfo();
        ugcTopic.hc_extra_info.stHcOtherUser = new UserInfo();
        ugcTopic.hc_extra_info.other_show_sequence = ugcCacheData2.hcOtherSequence;
        // The other singer is filled only when the cache has a non-zero uid; stHcOtherUser exists
        // either way.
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

        // Built with this.ugcId, the requested id, rather than the cached one.
        opusInfo = new OpusInfo(ugcCacheData2.vid, null, ugcCacheData2.title, ugcCacheData2.coverUrl, (int) ugcCacheData2.uid, 0L, ugcCacheData2.name, 0, this.ugcId, PlaySongInfoCreator.getUgcType(ugcTopic.ugc_mask), ugcTopic.privinix_mid, FromPageMapper.getFromPage(bufferingPercent), ugcTopic.score, ugcTopic.activity_id);
        opusInfo.commentAllowed = isCommentAllowed;
        opusInfo.setUgcMask(ugcTopic.ugc_mask);
        opusInfo.sourceType = (ugcTopic.ugc_mask & 1L) > 0L ? 103 : 3;
        opusInfo.description = ugcTopic.share_id;
        initMusic();
        applyLayoutFlags(ugcCacheData2.ugcMask);
        collectFlag = ugcCacheData2.collectionFlag;
        initLyric(ugcTopic.privinix_mid, ugcTopic.mapHcContentVersion.get(1));

        // Posts a refresh of the previous and next buttons, which depend on the player's history.
        runOnUiThread(DetailFragment.this::updateButtonState);
    }

    public void onVideoSizeChanged(int width, int height) {}

    public boolean isPopupShowing() {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[16] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 28930);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
        }
        return toastPopup != null && toastPopup.isShowing();
    }

    /**
     * Used before leaving the page (back key, contest page, rank page): stops the timer and both
     * lyrics, marks the play as not started, disables seeking, shows the play icon and stops the
     * MV.
     */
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

    public void onSendFlowerSuccess(long count, GiftItem giftItem) {}
    public ImageView detailIconView;
    public QuadeLioView quadeLio;
    public boolean hasFollowed;

        // 自动隐藏时长
public boolean isDataLoaded = false;
    public String pendingText = "";
    /**
     * True in the preview modes (aniType 2 or 8) chosen in initMusic.
     */
    public boolean usePreviewView = false;
    /**
     * Set by onPlayEnded and cleared by onResume; while true, initMusic does nothing.
     */
    public boolean isMusicInited = false;
    /**
     * Tracks whether the scroll is past the halfway point in updateScrollableLayout; it picks dark
     * header icons in light theme.
     */
    public boolean isSwiping = false;

    /**
     * Set when the arguments carry from_share_element; initMusic then keeps the preview's existing
     * config once and clears the flag.
     */
    public boolean fromShareElement = false;

    // Fades the header bar in as the preview scrolls out of view.
    public final void updateScrollableLayout() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[290] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28727).isSupported) {
            return;
        }
        int[] location = new int[2];
        previewView.getLocationOnScreen(location);
        // offset is how far the preview's top has moved above the screen top; 0 at rest.
        final int offset = -location[1];
        if (headerLayout == null) {
            return;
        }

        if (scrollableLayout == null) {
            return;
        }
        // The header fade completes when the scroll reaches the MV surface's height.
        int maxScrollY = mvView.getHeight();
        LogUtil.i("DetailFragment", "initScrollableLayout offset:" + offset);
        // Title, rank and menu show once scrolled or while the overlay is up; the activity icon
        // also needs commentLoaded.
        if (offset > 0 || isDataLoaded) {
            gradientMoreView.setVisibility(View.VISIBLE);
            infoTextView.setVisibility(View.VISIBLE);
            rankButton.setVisibility(View.VISIBLE);
            if (commentLoaded) {
                actIconView.setVisibility(View.VISIBLE);
            } else {
                actIconView.setVisibility(View.INVISIBLE);
            }
        } else {
            gradientMoreView.setVisibility(View.INVISIBLE);
            infoTextView.setVisibility(View.INVISIBLE);
            rankButton.setVisibility(View.INVISIBLE);
            actIconView.setVisibility(View.INVISIBLE);
        }

        // At rest, or before the MV is measured, the header is transparent with white icons and no
        // shadow.
        if (offset == 0 || maxScrollY == 0) {
            headerLayout.setBackgroundColor(0);
            backButton.setImageResource(R.drawable.topbar_back_white);
            infoTextView.setTextColor(Color.WHITE);
            backButton.setAlpha(1.0f);

            gradientMoreView.setProgress(0);

            updateTopBarShadow(false);
        } else {
            if (maxScrollY > offset) {
                // t is the scrolled share of the MV height. Example: offset 300 of 600 gives 0.5,
                // so the back and rank icons sit at alpha 0.5 and the header alpha byte is
                // (int)(0.5 * 254 + 1) = 128.
                float t = (float) offset / maxScrollY;
                gradientMoreView.setProgress(t);

                if (t != 0) {
                    updateTopBarShadow(true);
                }

                // Icons fade out toward the middle and back in beyond it; past half they are
                // redrawn dark in light theme and the status bar switches to light mode.
                if (t > 0.5) {
                    if (!isSwiping) {
                        isSwiping = true;
                    }
                    backButton.setAlpha(t);
                    rankButton.setAlpha(t);
                } else {
                    if (isSwiping) {
                        isSwiping = false;
                    }
                    backButton.setAlpha(1 - t);
                    rankButton.setAlpha(1 - t);
                }

                if (isSwiping && !DarkThemeManager.INSTANCE.isDarkThemeEnabled()) {
                    backButton.setImageResource(R.drawable.topbar_back_black);
                    rankButton.setImageResource(R.drawable.details_black);
                } else {
                    backButton.setImageResource(R.drawable.topbar_back_white);
                    rankButton.setImageResource(R.drawable.details_white);
                }

                if (getActivity() != null) {
                    StatusBarUtil.setLightMode(getActivity(), t > 0.5);
                }
                int white = getResources().getColor(R.color.background_color_container_bg1);
                // alpha grows from 1 to 255 with the scroll progress
                int bg_color = (int) (t * 254.0 + 1.0) << 24;
                if (getActivity() != null) {
                    if (!DarkThemeManager.INSTANCE.isDarkThemeEnabled()) {
                        FragmentViewKt.setFragmentStatusBar(this, t > 0.5 ? bg_color + white : 0, t > 0.5);
                        infoTextView.setTextColor(ColorBlend.blendColor(t, 0xFFFFFFFF, 0xFF000000));
                    } else {
                        FragmentViewKt.setFragmentStatusBar(this, t > 0.5 ? bg_color + white : 0, t <= 0.5);
                        infoTextView.setTextColor(ColorBlend.blendColor(t, GlobalRuntime.getResources().getColor(R.color.white_70), 0xFFFFFFFF));
                    }
                }

                headerLayout.setBackgroundColor(bg_color + white);
            } else {
                headerLayout.setBackgroundColor(getResources().getColor(R.color.background_color_container_bg1));
            }
            updateTopBarShadow(offset > 0);
        }
    }

    /**
     * Sets up playback from opusInfo once per resume and picks the display mode: aniType 2 for
     * opus type 103, 8 when the preview presenter has cards, otherwise 4 with the muted MV
     * surface.
     */
    public final void initMusic() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[298] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28791).isSupported) {
            return;
        }
        LogUtil.i("DetailFragment", "musicInit");
        if (opusInfo == null || isMusicInited) {
            return;
        }

        boolean mIsScoreUgc = ServiceLocator.getInstance().getService(UgcPreviewPresenter.class).hasPreviewCards();
        boolean isSpartanOpus = opusInfo.opusType == 103;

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
            // Preview modes show the preview and unmute playerController; bullet comments are
            // hidden when the work disallows them or the menu has turned them off.
            previewView.setVisibility(View.VISIBLE);
            playerController.setMuted(false);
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
            if (!allowBulletCurtain || !TopMenuManager.commentEnabled) {
                playerController.setOverlayVisible(false);
            }
        } else {
            previewView.setVisibility(View.INVISIBLE);
            playerController.setMuted(true);
            mvView.setVisibility(View.VISIBLE);
            mvView.start();
            playerController.reset();
        }

        // Mode 8 hides both lyric views; the other modes show them.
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

        playSongInfo = opusInfo.toPlaySongInfo();
        LogUtil.i("DetailFragment", "start play");
        ArrayList arrayList = new ArrayList();
        // Four cases: a from-page value in isSupportedAction replaces the play list with this
        // work; a different current song starts this one; the same song idle starts only when
        // autoStartPlay, else the bar shows its duration and position; the same song already
        // playing is left alone.
        if (isSupportedAction(bufferingPercent)) {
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

    /**
     * Called when the player stops this work: timer and lyrics stop and return to 0, the MV stops,
     * and the bar resets on the UI thread.
     */
    public final void resetDetailView() {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[17] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28943).isSupported) {
            return;
        }
        stopSyncTimer();
        lyricController.stop();
        lyricController.seek(0);
        secondLyricController.stop();
        secondLyricController.seek(0);
        firstPlay = true;
        canSeek = false;
        setHeaderShown(true);
        mvView.stop();
        playerController.reset();

        runOnUiThread(this::resetProgress);
    }

    /**
     * Ignored until playback can seek. Bullet comments and the comment switch follow the playing
     * state, and on pause the overlay is pinned to the current position.
     */
    public void setDetailPlaying(boolean playing) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[298] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(playing, this, 28790).isSupported) {
            return;
        }
        if (!canSeek) {
            return;
        }
        if (ugcTopic != null) {
            DetailReporter.INSTANCE.reportPlayState(ugcId, ugcTopic.privinix_mid, ugcTopic.ugc_mask);
        }

        actionMenu.setCommentEnabled(playing);
        playerController.setOverlayVisible(playing);
        if (!playing) {
            playerController.setDisplayMode(ServiceLocator.getInstance().getService(KaraokePlayerController.class).getCurrentPosition());
        }
    }

    @Override
    public void onDismiss3() {
    }

    // The gift panel's close and its target choice: the page, like onDismiss3, takes no action.
    @Override
    public void onRefresh() {
    }

    @Override
    public void onUserSelected(long id, GiftItem giftItem) {
    }

    /**
     * Removes a non-empty id from the feed cache and reports it in the result intent. If
     * this.ugcId cannot be removed from the play list, the call repeats once with force true and
     * no id, which skips straight to the final branch; both outcomes stop playback and finish the
     * page.
     */
    public final void deleteOpus(String ugcId, boolean force) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[2] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{ugcId, force}, this, 28821).isSupported) {
            return;
        }

        if (!TextUtils.isEmpty(ugcId)) {
            ServiceLocator.getInstance().getService(FeedCacheManager.class).deleteUgc(ugcId);
            Intent resultData = new Intent();
            resultData.putExtra("ugc_delete", ugcId);
            this.setResult(Activity.RESULT_OK, resultData);
        }

        if (!force && !ServiceLocator.getInstance().getService(KaraokePlayerController.class).removeFromPlayList(true, this.ugcId, true)) {
            deleteOpus((String) null, true);
        } else {
            ServiceLocator.getInstance().getService(KaraokePlayerController.class).removePlayerListener(playerListenerRef);
            ServiceLocator.getInstance().getService(KaraokePlayerController.class).removeMusicListener(fragmentListenerRef);
            ServiceLocator.getInstance().getService(KaraokePlayerController.class).stopPlay(101);
            this.finish();
        }

    }

    /**
     * Flips isDataLoaded and animates. Showing fades the overlay in over 200 ms while the
     * single-line lyric fades out over 500 ms; hiding reverses both with the times swapped. After
     * a hide the overlay is set GONE only if it was not shown again meanwhile and the page is
     * still alive.
     */
    public final void toggleTitleAnimation() {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[1] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28812).isSupported) {
            return;
        }
        if (handler != null) {
            handler.removeMessages(4098);
        }
        if (ugcTopic != null) {
            DetailReporter.INSTANCE.reportTitleToggle(ugcTopic.ugc_id, ugcTopic.privinix_mid);
        }

        ObjectAnimator rootAnimator;
        ObjectAnimator seekBarAnimator;
        ObjectAnimator singleLineLyricViewAnimator;
        // isDataLoaded is true while the controls overlay is shown; resetAutoHideTimer acts only
        // then, and updateScrollableLayout keeps the header items visible while it holds.
        isDataLoaded = !isDataLoaded;
        if (isDataLoaded) { //show
            seekBar.showProgressText();
            rootAnimator = ObjectAnimator.ofFloat(rootLayout, "alpha", 0, 1f);
            seekBarAnimator = ObjectAnimator.ofFloat(seekBar, "paintAlpha", 0, 1f);
            singleLineLyricViewAnimator = ObjectAnimator.ofFloat(singleLineLyricView, "alpha", 1f, 0f);
        } else { //hide
            seekBar.hideProgressText();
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
                        if (!DetailFragment.this.isDataLoaded && DetailFragment.this.isAlive() && !DetailFragment.getIsPageStopped(DetailFragment.this)) {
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
                        if (DetailFragment.this.isAlive() && !DetailFragment.getIsPageStopped(DetailFragment.this)) {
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

        // A shown overlay gets a new 3 s auto-hide; for a hidden one the call does nothing.
        resetAutoHideTimer();

        // Header items follow the same rule as updateScrollableLayout: hidden only at rest with
        // the overlay down.
        int[] location = new int[2];
        previewView.getLocationOnScreen(location);
        if (-location[1] <= 0 && !isDataLoaded) {
            gradientMoreView.setVisibility(View.INVISIBLE);
            infoTextView.setVisibility(View.INVISIBLE);
            rankButton.setVisibility(View.INVISIBLE);
            actIconView.setVisibility(View.INVISIBLE);
        } else {
            gradientMoreView.setVisibility(View.VISIBLE);
            infoTextView.setVisibility(View.VISIBLE);
            rankButton.setVisibility(View.VISIBLE);
            if (commentLoaded) {
                actIconView.setVisibility(View.VISIBLE);
            } else {
                actIconView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Opens the comment box, as a reply when a comment is given, which also scrolls the comments
     * into view. pendingComment is built on a worker thread when this runs on the main thread.
     */
    @Override
    public void onReply(UgcComment comment) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[0] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(comment, this, 28807).isSupported) {
            return;
        }
        String nick;
        LogUtil.i("DetailFragment", "popupComment");
        if (comment != null) {
            refreshCommentCount();
        }

        // on the main thread the reply is prepared on a worker thread
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            ThreadPools.getDefault().submit(jobContext -> handleCommentResult(comment, jobContext));
        } else {
            prepareReplyComment(comment);
        }

        if (comment != null && comment.user != null) {
            nick = comment.user.nick;
            // Nicks under 16 characters show whole; 16 or more are cut to 16 plus "...". Example:
            // a 20-character nick shows its first 16 characters. A null nick leaves the hint
            // unchanged.
            if (nick != null && nick.length() < 16) {
                commentManager.setHint(GlobalRuntime.getResources().getString(R.string.message_reply_tip) + comment.user.nick + ":");
            } else if (comment.user.nick != null) {
                nick = comment.user.nick.substring(0, 16) + "...";
                commentManager.setHint(GlobalRuntime.getResources().getString(R.string.message_reply_tip) + nick + ":");
            }
        } else {
            commentManager.setHint("");
        }
        commentManager.show();
        commentManager.reset();
    }

    /**
     * Needs a topic with user and song info; the panel opens for scene 2299 with the score rank as
     * quantity and anonymity taken from bit 0x800.
     */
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
            giftData.anonymous = ((ugcTopic.ugc_mask & 0x800L) > 0L);
            giftData.userInfo = new ralvibex.UserInfo(ugcTopic.user.uid, ugcTopic.user.timestamp, ugcTopic.user.nick, ugcTopic.user.mapAuth);
            if (quadeLio != null) {
                quadeLio.setSendData(giftData);
                quadeLio.setUgcScene(true);
                quadeLio.show(this, 1, 2299);
            }
        }
    }

    /**
     * Adds to the local gift count, shows the cover after 1 s, refreshes the text and cache, and
     * posts 4097 so the gift area reloads 2 s later.
     */
    public final void addGiftCount(long giftNum) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[18] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(Long.valueOf(giftNum), this, 28945).isSupported) {
            return;
        }
        if (ugcTopic != null) {
            ugcTopic.gift_num += giftNum;
        }
        scheduleUpdate();
        updateCountDisplay();
        submitCoverUpdate();

        if (handler != null) {
            handler.sendEmptyMessageDelayed(4097, 2000L);
        }
        updateCountDisplay();
        submitCoverUpdate();
    }

    /**
     * The flag is kept in hasFollowed, which onResume reads; true shows the play icon, false the
     * pause icon, always set on the UI thread.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public final void setHeaderShown(final boolean isShown) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[298] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(isShown, this, 28789).isSupported) {
            return;
        }
        this.hasFollowed = isShown;

        runOnUiThread(() -> updatePlayIcon(isShown));
    }

    /**
     * Marks playback ready: reports the play, enables seeking, clears firstPlay and hides the
     * spinner.
     */
    public final void prepareMusic() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[299] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28800).isSupported) {
            return;
        }

        LogUtil.i("DetailFragment", "prepareMusic");

        reportUgcMask();

        canSeek = true;
        firstPlay = false;
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Negative counts are clamped to zero in the topic itself; only the comment count is shown.
     * Example: comment_num -1 after a delete becomes 0 and shows 0.
     */
    @SuppressLint("SetTextI18n")
    public void updateCountDisplay() {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[0] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28806).isSupported) {
            return;
        }

        LogUtil.i("DetailFragment", "updateCountDisplay");
        if (ugcTopic == null) {
            countText.setText(GlobalRuntime.getResources().getString(R.string.comment) + " 0");
        } else {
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

    /**
     * Called from resetViews before another work loads.
     */
    @UiThread
    public final void releaseResources() {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[20] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28965).isSupported) {
            return;
        }
        // commentManager and actionMenu must be set here; only quadeLio may be null.
        if (commentManager.isDialogShowing()) {
            commentManager.dismiss();
        }
        if (this.quadeLio != null) {
            this.quadeLio.dismiss();
        }
        this.actionMenu.closeMenu();
    }

    /**
     * Debug ids appear only on internal builds.
     */
    @SuppressLint("SetTextI18n")
    public final void maybeUpdateTitle() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[293] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28746).isSupported) {
            return;
        }
        if (!ChannelConfig.getInstance().isInternalBuild()) {
            return;
        }

        runOnUiThread(this::showDebugInfo);
    }

    /**
     * Registers the page with the player in scene 1 before any data loads.
     */
    public final void registerPlayerListeners() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[294] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28759).isSupported) {
            return;
        }
        ServiceLocator.getInstance().getService(KaraokePlayerController.class).setPlayScene(1);
        ServiceLocator.getInstance().getService(KaraokePlayerController.class).addPlayerListener(playerListenerRef);
        ServiceLocator.getInstance().getService(KaraokePlayerController.class).addMusicListener(fragmentListenerRef);
    }
    public ImageView shareIcon;

    private static final int AUTO_HIDE_DELAY = 3 * 1000;

    public int commentCount;
/**
 * The applyLayoutFlags value with no bits set; resetDetailState restores it.
 */
public int layoutMode = 140;
    public UgcComment pendingComment;

/**
 * The user's flower count from setUserFlowerNum, lowered by each successful flower gift; -1 until
 * known, which requestInitialData checks.
 */
public int loadedPosition = -1;

    /**
     * Builds the comment sendComment fills in: author uid from AccountFacade.getLastLoginTime(),
     * name and auth from the cached profile (auth name under key 10), and the reply target when
     * the given comment has a user.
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
     * Same reset as loadDetail, but it keeps ugcId, leaves the campaign id cleared by
     * resetDetailState, and does not refresh the gift count.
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
        DetailViewUtils.throttleTimeJ = 0L;
        DetailViewUtils.throttleTimeI = System.currentTimeMillis();
        if (NetworkUtil.isNetworkAvailable()) {
            // 发起网络请求
            ServiceLocator.getInstance().get(UgcCommentPresenter.class).refreshComments(new WeakReference<>(this), ugcId);
            // 删除礼物引导
            if (guideGiftDialog != null) {
                guideGiftDialog.dismiss();
            }
        }
    }

    /**
     * Changes the privacy bit of ugcTopic and redraws the description's meta line on the UI
     * thread.
     */
    public void updatePrivacy(boolean isPrivacy) {
        FeedUserUtil.setPrivacy(ugcTopic, isPrivacy);
        runOnUiThread(descLayout::updateMetaDisplay);
    }

    // Delegates to the interface's default implementation.
    @Override
    public void onInputStateChanged(boolean z) {
        CommentActionDefaults.onInputStateChanged(this, z);
    }

    /**
     * layoutMode and the mask go with the play report; a missing topic reports mask 0.
     */
    public final void reportUgcMask() {
        long ugcMask = ugcTopic != null ? ugcTopic.ugc_mask : 0L;
        DetailReporter.INSTANCE.reportPlayWork(layoutMode, ugcId, ugcMask, 0L);
    }

    /**
     * The new topic gets an empty user, so code reading ugcTopic.user finds an object until a
     * response arrives. setDurationMax(0) freezes the seek bar until the next duration arrives.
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
            // Only the MV background mode shows a cover background; other modes ignore the URL.
            playerController.loadBackground(coverUrl);
        }
    }

    /**
     * Switches the page to another work. The order matters: resetDetailState clears campaignId, so
     * the new ids are set after it.
     */
    public final void loadDetail(String ugcId, String campaignId) {
        ServiceLocator.getInstance().get(KaraokePlayerController.class).resetPlayer();
        // 清空数据
        resetViews();
        resetDetailState();
        this.ugcId = ugcId;
        this.campaignId = campaignId;
        loadFakeData(ugcId);
        if (giftArea != null) {
            giftArea.playGiftAnimated(this.ugcId, false, billboardAnimation);
        }
        // The detail-timing fields restart, so setTopicContent measures the next response's delay
        // from here.
        DetailViewUtils.throttleTimeJ = 0L;
        DetailViewUtils.throttleTimeI = System.currentTimeMillis();
        if (NetworkUtil.isNetworkAvailable()) {
            // 发起网络请求
            ServiceLocator.getInstance().get(party.gift.QuadeLioView.class).refreshGiftCount(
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
        // Reports a successful gift. A combo gift (comboFlag 1) is not a batch and reports its
        // count; the value is count times price. The section is the pending from-page code once,
        // else 2299.
        LogUtil.i("DetailFragment", "onSendGiftSucc");
        runOnUiThread(() -> handleGiftSent(consumeItem));
        ToastUtils.show(R.string.send_gift_success);
        if (giftInfo != null && giftData != null && consumeItem != null) {
            // 统计信息
            int isBatch = 1, batchCount = 0;
            if (giftInfo.comboFlag == 1) {
                isBatch = 0;
                batchCount = (int) consumeItem.uNum;
            }
            long delay = consumeItem.uNum;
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


    /**
     * Marks the singer followed when the event's uid matches.
     */
    public void markFollowed(long uid) {
        if (uid == ugcTopic.user.uid) {
            ugcTopic.user.is_followed = true;
        }
    }

    /**
     * 重置3S状态时间
     */
    public final void resetAutoHideTimer() {
        // Message 4098 toggles the overlay back after 3 s; each new call pushes that moment later.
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
        // Success of an added comment; the comment-list scroll is posted and onCommentSent runs on
        // the UI thread.
        LogUtil.i("DetailFragment", "commentAdded");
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
        // Like resetDetailView but leaves the MV and the progress bar alone.
        LogUtil.i("DetailFragment", "resetPlayer");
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
        // Closes dialogs, empties title and lyrics, stops playerController, releases the gift
        // area, shows the spinner and returns the header to its at-rest look.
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
        // Resumes the MV surface.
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

    /**
     * Result of setting a cover: success re-caches the topic; the toast prefers the server
     * message.
     */
    @Override
    public void onFlagResult(boolean isSuccess, String errMsg) {
        LogUtil.i("DetailFragment", "setCoverResult");
        String toastMsg = GlobalRuntime.getResources().getString(isSuccess ?
                R.string.change_cover_success : R.string.change_cover_fail);
        if (isSuccess) {
            // 设置成功
            submitCoverUpdate();
        }
        ToastUtils.showFirstNonEmpty(errMsg, toastMsg);
    }

    /**
     * 修改封面成功后更新缓存
     */
    public final void submitCoverUpdate() {
        // Copies the topic into a UgcCacheData and writes it through FeedCacheManager on the IO
        // pool; counts and score are narrowed to int. The fields written match those loadFakeData
        // reads back.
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
                cacheData.authInfo = ugcTopic.user.mapAuth;
            }
            cacheData.hostUserTimeStamp = ugcTopic.user.timestamp;
            cacheData.shareUid = ugcTopic.user.strShareUid;
        }

        cacheData.vid = ugcTopic.vid;
        cacheData.scoreRank = ugcTopic.scoreRank;
        cacheData.scoreCount = (int) ugcTopic.score;
        cacheData.ugcMask = ugcTopic.ugc_mask;
        cacheData.phoneTail = ugcTopic.mobile_tail;
        cacheData.shareId = ugcTopic.share_id;
        cacheData.shareDesc = ugcTopic.share_desc;
        cacheData.contentVersion = ugcTopic.mapHcContentVersion;
        cacheData.time = (int) ugcTopic.time;

        if (ugcTopic.song_info != null) {
            cacheData.title = ugcTopic.song_info.name;
            cacheData.isSegment = ugcTopic.song_info.is_segment == true ? 1 : 0;
            cacheData.segmentStart = (int) ugcTopic.song_info.segment_start;
        }

        // The other singer is cached only with a uid above zero.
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
        TaskExecutor.Task2<Object> task = ServiceLocator.getInstance().get(FeedCacheManager.class)
                .buildUgcRequest(cacheData);
        KaraokeProvider.getIoThreadPool().execute(task);
    }

    /**
     * 更新播放和下一首按钮的状态
     */
    public final void updateButtonState() {
        // Previous and next need more than one entry in the player history; otherwise both are
        // disabled and half transparent.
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
        // Only posts applyTitleBarTheme, which scrolls the comments up and makes the header
        // opaque.
        runOnUiThread(() -> applyTitleBarTheme());
    }

    /**
     * 送花成功回调
     */
    @Override
    public void onGiftFailed(ConsumeItem consumeItem, GiftSendData giftData) {
        // Called with a consumed item: the flower count rises on the UI thread and, with gift
        // data, an experience report goes out using the pending section code once.
        LogUtil.i("DetailFragment", "onSendFlowerSucc");
        // 更新送花数
        runOnUiThread(() -> handleGiftConsume(consumeItem));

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
     * Maps a download record to cache fields for loadFakeData. singerMid is parsed as the uid, so
     * a non-numeric value throws NumberFormatException; the lyric version goes under key 1, where
     * initLyric reads it.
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
        data.contentVersion = new HashMap<>();
        if (!TextUtils.isEmpty(songDownloadCacheData.opusLyricVersion)) {
            data.contentVersion.put(1, songDownloadCacheData.opusLyricVersion);
        }
        return data;
    }

    public final void scrollToTop() {
        scrollableLayout.scrollTo(0, 0);
    }

    /**
     * fragment被关闭时回调
     */
    @Override
    public void finish() {
        // After the base finish, setBufferDelay(101) is sent to the player when isCoverShown is
        // true.
        super.finish();
        if (isCoverShown) {
            ServiceLocator.getInstance().get(KaraokePlayerController.class).setBufferDelay(101);
        }
    }

    /**
     * Result 0 is success: the gift count is subtracted from loadedPosition. Example: 5 flowers
     * and a send of 5 reach 0, and without an available account the default gifts are removed.
     * Other codes pick a message, and the server text wins when non-empty.
     */
    @Override
    public void onFlowerGift(int giftType, final int giftCount, String errorMsg, GiftSendData giftData) {
        LogUtil.d("DetailFragment", "setGiveResult -> result = " + giftType + ", num = " + giftCount + ", resultMsg = " + errorMsg);
        if (giftType == 0) {
            loadedPosition -= giftCount;
            if (loadedPosition <= 0 && !AccountFacade.INSTANCE.isAvailable()) {
                GuideGiftManager.removeDefaultGifts(loadedPosition);
            }
            runOnUiThread(() -> onGiftCountChanged(giftCount));
            return;
        }
        String tips;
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
        ToastUtils.showFirstNonEmpty(errorMsg, tips);
    }

    /**
     * Only logs the response's video fields.
     */
    @Override
    public void onPriviNixInfoReceived(GetPriviNixInfoRsp rsp) {
        LogUtil.d("DetailFragment", "setSongInfo");
        if (rsp == null) return;
        LogUtil.d("DetailFragment", "setSongInfo video:" + rsp.video_scheme_andr + "  songfilemid: " + rsp.strSongFileMid);
        LogUtil.d("DetailFragment", "setSongInfo video:" + rsp.video_url);
        LogUtil.d("DetailFragment", "setSongInfo video pic:" + rsp.video_pic_url);
    }
    public TextView scoreTextView;
    public ImageView rankButton;
    public View quariDorArea;
    public ZalteRelProvider animationHelper;

    /**
     * Seeks a controller only when it drifts more than 200 ms from the player. Example: player
     * 10500, controller 10250 gives 250 and a seek; 10350 gives 150 and none. Jumps over 400 ms
     * between calls are only logged.
     */
    public final void syncLyricPosition() {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && ((switches13[19] >> 3) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28956).isSupported) {
            return;
        }
        int currentPos = ServiceLocator.getInstance().get(KaraokePlayerController.class).getCurrentPosition();
        if (currentPos < 0) {
            return;
        }
        if (this.lastPosition >= 0) {
            int diff = Math.abs(currentPos - this.lastPosition);
            if (diff > 400) {
                LogUtil.w("DetailFragment", "player is suppend or seeked");
            }
        }
        this.lastPosition = currentPos;

        int lyricPositionDiff = Math.abs(currentPos - this.secondLyricController.getCurrentTime());
        if (lyricPositionDiff > 200) {
            this.secondLyricController.seek(currentPos);
        }

        lyricPositionDiff = Math.abs(currentPos - this.lyricController.getCurrentTime());
        if (lyricPositionDiff > 200) {
            this.lyricController.seek(currentPos);
        }
    }

    /**
     * Only the header's elevation changes; the divider stays hidden in both cases.
     */
    public final void updateTopBarShadow(boolean isStart) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && ((switches13[20] >> 5) & 1) > 0
                && SwordProxy.proxyOneArg(isStart, this, 28966).isSupported) {
            return;
        }
        if (isStart) {
            this.headerLayout.setTranslationZ(RalroZaConstants.titleBarElevation);
            this.divider.setVisibility(View.GONE);
        } else {
            this.headerLayout.setTranslationZ(0);
            this.divider.setVisibility(View.GONE);
        }
    }

    /**
     * EventBus delivers on the main thread. The event's type selects the panel tab and its time
     * the room id before onStart2 opens the panel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleOpenQuadeLioEvent(TimedEventB eventB) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && ((switches13[20] >> 6) & 1) > 0
                && SwordProxy.proxyOneArg(eventB, this, 28967).isSupported) {
            return;
        }
        if (this.quadeLio != null) {
            this.quadeLio.selectTab(eventB.type);
            this.quadeLio.setRoomId(eventB.time);
        }
        onStart2();
    }

    public void onCommentBoxHidden() {}

    /**
     * Sends the trimmed draft. With seeking enabled it becomes a bullet comment at the current
     * second, unless the work disallows bullet comments.
     */
    @Override
    public void sendComment() {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && ((switches13[11] >> 3) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28892).isSupported) {
            return;
        }
        LogUtil.i("DetailFragment", "com send");
        String text = this.commentManager.getInputText().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showShortRes(R.string.comment_null_reminder);
            return;
        }
        this.commentManager.setText("");
        this.commentManager.dismiss();
        if (this.pendingComment != null) {
            this.pendingComment.content = text;
            int currentTime = ServiceLocator.getInstance().get(KaraokePlayerController.class).getCurrentPosition() / 1000;
            if (this.canSeek) {
                this.pendingComment.is_bullet_curtain = true;
                this.pendingComment.offset = currentTime;
            }
            if (!this.allowBulletCurtain) {
                this.pendingComment.is_bullet_curtain = false;
            }
            boolean ret = ServiceLocator.getInstance().get(UgcCommentPresenter.class).addComment(new WeakReference<>(this),
                    this.ugcId, this.pendingComment, this.layoutMode, FeedBaseConstants.getSceneId());
            // When the request is accepted, the fake comment shows at once, one second after the
            // playhead. Example: position 42700 ms gives 42, offset 43 and a bullet at 43000 ms.
            if (ret) {
                this.pendingComment.time = System.currentTimeMillis() / 1000L;
                this.pendingComment.offset = currentTime + 1;
                this.commentLayout.addFakeComment(this.pendingComment);
                if (this.pendingComment.is_bullet_curtain && this.allowBulletCurtain) {
                    BarrageLayer.BarrageItem item = new BarrageLayer.BarrageItem();
                    item.mine = true;
                    item.text = text;
                    item.time = (currentTime) * 1000 + 1000;
                    ArrayList<BarrageLayer.BarrageItem> list = new ArrayList<>(1);
                    list.add(item);
                    this.playerController.setOverlayItems(list);
                }
            }
            // Only top-level comments schedule the cover 1 s later.
            if (this.pendingComment.reply_user == null) {
                this.scheduleUpdate();
            }
        }
    }

    /**
     * The only writer of startTime: it stores the duration in ms, which setSeekProgress needs to
     * be non-zero before the bar moves; resetDetailState passes 0.
     */
    public final void setDurationMax(int duration) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && ((switches13[20] >> 2) & 1) > 0
                && SwordProxy.proxyOneArg(duration, this, 28963).isSupported) {
            return;
        }
        this.startTime = duration;
        this.seekBar.setMax(duration);
    }

    /**
     * Several argument keys fill fields of other names: currenttime fills commentCount, share_id
     * fills campaignId, from_page fills bufferingPercent, search_id fills fromPage, show_gift
     * fills autoScrollTarget, open_heat_up_gift fills isClosed. With neither id the page toasts
     * and finishes.
     */
    public final void initData() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[294] >> 3) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28756).isSupported) {
            return;
        }
        LogUtil.i("DetailFragment", "initData");
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            this.ugcId = bundle.getString("ugc_id");
            this.isCoverShown = bundle.getBoolean("stop_playing_on_exist", false);
            this.commentCount = bundle.getInt("currenttime");
            this.commentId = bundle.getString("comment_id");
            this.campaignId = bundle.getString("share_id");
            this.bufferingPercent = bundle.getInt("from_page", 0);
            this.isCommentAllowed = bundle.getBoolean("recommend_card", false);
            this.fromPage = bundle.getString("search_id", "");
            this.autoScrollTarget = bundle.getString("show_gift", "0");
            this.feedReason = bundle.getInt("feed_reason", 0);
            this.autoStartPlay = bundle.getBoolean("auto_start_play", true);
            this.isClosed = bundle.getBoolean("open_heat_up_gift", false);

        }
        LogUtil.d("DetailFragment", "ugcId:" + this.ugcId + " currentTime: " + this.commentCount + " mShardId:" + this.campaignId + " mFromPage:" + this.bufferingPercent + " isFromCard:" + this.isCommentAllowed
                + " mSearchId: " + this.fromPage + " show_gift: " + this.autoScrollTarget + " commentId: " + this.commentId
                + " autoOpenHeatGift:" + this.isClosed);
        if (TextUtils.isEmpty(this.campaignId) && TextUtils.isEmpty(this.ugcId)) {
            ToastUtils.showShort(GlobalRuntime.getResources().getString(R.string.opus_deleted));
            this.finish();
        }
    }

    /**
     * Finds and wires the views. headerLayout is assigned before initLyricView, which reads its
     * height for the lyric container's top margin.
     */
    @SuppressLint({"InflateParams", "SetTextI18n"})
    public final void initView() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[291] >> 7) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28736).isSupported) {
            return;
        }
        LogUtil.i("DetailFragment", "initView");
        setNavigateVisible(false);
        View view = getView();
        if (view == null) {
            return;
        }
        Context context = this.getContext();
        if (context == null) {
            return;
        }
        this.scrollableLayout = view.findViewById(R.id.detail_content);
        this.commentLayout = this.scrollableLayout.findViewById(R.id.detail_comment_layout);
        this.commentLayout.setCommentOperationListener(this);

        this.scrollableLayout.getHelper().addScrollableView(this.commentLayout);

        this.viewPager = this.scrollableLayout.findViewById(R.id.card_viewpager);
        this.viewPager.setVisibility(View.GONE);

        this.countText = this.scrollableLayout.findViewById(R.id.detail_second_navigation);
        this.countText.setText(GlobalRuntime.getResources().getString(R.string.comment) + " 0");
        RelativeLayout playPanel = view.findViewById(R.id.playpanel);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) playPanel.getLayoutParams();
        // The play panel is stretched to the full screen height.
        int windowHeight = DeviceUtil2.getScreenHeight();
        params.height = windowHeight;
        playPanel.setLayoutParams(params);

        View mvLayout = view.findViewById(R.id.main_mv_surface);

        mvLayout.setOnClickListener(this.clickListener);
        singleLineLyricView = mvLayout.findViewById(R.id.two_line_lyric);
        secondLyricController = new LyricViewController(singleLineLyricView);

        this.headerLayout = view.findViewById(R.id.topbar);
        headerLayout.setOnClickListener(this.clickListener);

        initLyricView();

        this.mvView = view.findViewById(R.id.mvsurface);
        this.playerController = new PlayerDirector(this.mvView);
        playerController.init();

        this.previewView = view.findViewById(R.id.ugcPreview);
        ServiceLocator.getInstance()
                .get(UgcPreviewPresenter.class)
                .injectUgcPreviewViewImpl(previewView, true);

        // Without an activity the remaining views stay unassigned and the method ends here.
        Activity activity3 = getActivity();
        if (activity3 == null) {
            return;
        }
        activity3.getWindow().setSharedElementEnterTransition(new TransitionSet().addTransition(new ChangeBounds()));

        this.seekBar = view.findViewById(R.id.detail_seek_bar);
        this.coverImage = view.findViewById(R.id.playBtn);
        this.rootLayout = view.findViewById(R.id.detail_operation_layout);
        this.bottomBar = view.findViewById(R.id.controller);
        this.playButton = view.findViewById(R.id.preSong);
        this.nextButton = view.findViewById(R.id.nextSong);
        this.playButton.setOnClickListener(this.clickListener);
        this.nextButton.setOnClickListener(this.clickListener);
        this.descLayout = scrollableLayout.findViewById(R.id.desc);
        this.bottomBar.setOnClickListener(this.clickListener);
        this.coverImage.setOnClickListener(this.clickListener);
        this.seekBar.setOnSeekBarChangeListener(this);

        this.infoTextView = view.findViewById(R.id.songTitle);
        this.infoTextView.setSelected(true);
        this.infoTextView.setOnClickListener(this.clickListener);

        this.actIconView = view.findViewById(R.id.act_icon);
        this.actIconView.setOnClickListener(this.clickListener);

        this.backButton = view.findViewById(R.id.topbar_back);
        this.backButton.setOnClickListener(this.clickListener);

        this.rankButton = view.findViewById(R.id.topbar_rank);
        this.rankButton.setOnClickListener(this.clickListener);
        this.rankButton.setVisibility(View.VISIBLE);

        this.divider = view.findViewById(R.id.dividerLineView);
        this.gradientMoreView = view.findViewById(R.id.topbar_menu);
        backButton.setImageResource(R.drawable.topbar_back_white);
        rankButton.setImageResource(R.drawable.details_white);
        DarkThemeManager darkThemeManager = DarkThemeManager.INSTANCE;
        if (!darkThemeManager.isDarkThemeEnabled()) {
            this.gradientMoreView.setColors(Color.WHITE, Color.BLACK);
        } else {
            this.gradientMoreView.setColors(Color.WHITE, Color.WHITE);
        }
        infoTextView.setTextColor(Color.WHITE);
        this.gradientMoreView.setOnClickListener(this.clickListener);
        this.actionMenu = new TopMenuManager(this);

        this.progressLayout = view.findViewById(R.id.progress_layout);
        this.progressLayout.setOnClickListener(this.clickListener);

        //礼物效果
        this.animationHelper.bindFooterStub((ViewStub) mvLayout.findViewById(R.id.gift_billboard_animation));
        this.animationHelper.bindHeaderStub((ViewStub) view.findViewById(R.id.gift_area));
        this.billboardAnimation = animationHelper.getBillboardAnimation();

        // Gift animations start now only when initData already supplied an id.
        this.giftArea = animationHelper.getGiftArea();
        if (giftArea != null) {
            giftArea.setListener(this);
            if (!TextUtils.isEmpty(ugcId)) {
                giftArea.playGiftAnimated(ugcId, false, this.billboardAnimation);
            }
        }

        this.quariDorArea = view.findViewById(R.id.dating_room_include_area);
        this.descText = view.findViewById(R.id.tv_friends_playing);
        // The panel reports whether friends are singing: onResult shows or hides the overlay and
        // sets a non-empty title; onItem stops playback on the UI thread.
        this.friendsPlayingPresenter = ComponentProvider.instance.getFragmentComponent(this,
                FeedComponentFactory.class).
                createOperationPanel(this.getContext(), this, 2299, null);
        this.friendsPlayingPresenter.bindRecyclerView((RecyclerView) view.findViewById(R.id.rv_friends_playing));
        this.friendsPlayingPresenter.setLoadCallback(new LoadCallback() {
            private void updateFriendsView(boolean hasData, String title) {
                byte[] switches12 = SwordSwitches.switches12;
                if (switches12 != null && ((switches12[247] >> 5) & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{hasData, title}, this, 28382).isSupported) {
                    return;
                }
                DetailFragment.getOverlayView(DetailFragment.this).setVisibility(hasData ? View.VISIBLE : View.GONE);
                if (title != null && !title.isEmpty()) {
                    DetailFragment.getHintTextView(DetailFragment.this).setText(title);
                }
            }

            public static void stopPlaying() {
                byte[] switches12 = SwordSwitches.switches12;
                if (switches12 != null && ((switches12[249] >> 0) & 1) > 0
                        && SwordProxy.proxyOneArg(null, null, 28393).isSupported) {
                    return;
                }
                ServiceLocator.getInstance().get(KaraokePlayerController.class).stop(101);
            }

            @Override
            public void onResult(boolean hasData, String title) {
                byte[] switches12 = SwordSwitches.switches12;
                if (switches12 != null && ((switches12[246] >> 0) & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{hasData, title}, this, 28369).isSupported) {
                    return;
                }
                DetailFragment.this.runOnUiThread(() -> updateFriendsView(hasData, title));
            }

            @Override
            public void onItem(RoomData item) {
                byte[] switches12 = SwordSwitches.switches12;
                if (switches12 != null && ((switches12[244] >> 7) & 1) > 0
                        && SwordProxy.proxyOneArg(item, this, 28360).isSupported) {
                    return;
                }
                DetailFragment.this.runOnUiThread(() -> stopPlaying());
            }
        });
        if (this.friendsPlayingPresenter != null) {
            this.friendsPlayingPresenter.reportEvent(this.ugcTopic.privinix_mid, this.ugcId);
        }

        this.menuArea = view.findViewById(R.id.detail_menu);
        this.menuArea.setDetailFragment(this);

        this.commentManager = new CommentPostBoxController(activity3);
        this.commentManager.setListener(this);
        this.commentManager.setMode(140);

        // The gift panel uses page index 1 in dark theme and 0 otherwise, with page code 2299.
        quadeLio = ServiceLocator.getInstance().get(QuadeLioService.class)
                .createGiftDisplay(this.getContext());

        quadeLio.setOnSendListener(this);
        quadeLio.setPageIndex(darkThemeManager.isDarkThemeEnabled() ? 1 : 0);
        quadeLio.setFromPage(2299);
        quadeLio.setSoundEnabled(true);


        this.competitionArea = view.findViewById(R.id.CompetitionArea);
        this.competitionArea.setVisibility(View.GONE);

        this.listenScoreLayout = view.findViewById(R.id.descFootHC);

        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // A shared-element entry configures the preview from the passed cover and sets
            // fromShareElement so initMusic keeps this config once.
            if (bundle.containsKey("from_share_element")) {
                boolean fromShareElement = bundle.getBoolean("from_share_element", false);
                String ugcCoverUrl = bundle.getString("ugc_cover");
                UgcPreviewView2.Config2 config = new UgcPreviewView2.Config2(ugcId, true, ugcCoverUrl, fromShareElement, false, true, 2299, false);
                this.previewView.setConfig(config);
                this.fromShareElement = true;
            }
        }
        // Header items start hidden; scrolling or the overlay shows them.
        this.infoTextView.setVisibility(View.INVISIBLE);
        this.actIconView.setVisibility(View.INVISIBLE);
        this.rankButton.setVisibility(View.INVISIBLE);
        this.gradientMoreView.setVisibility(View.INVISIBLE);
        maybeUpdateTitle();
        updateButtonState();
    }

    /**
     * Only the "detailback" action is handled here.
     */
    @Override
    public boolean shouldHandleAction(String action, Intent intent) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && ((switches13[16] >> 4) & 1) > 0) {
            SwordProxyResult proxyRet = SwordProxy.proxyMoreArgs(new Object[]{action, intent}, this, 28933);
            if (proxyRet.isSupported) return (Boolean) proxyRet.result;
        }
        return "detailback".equals(action);
    }

    /**
     * Runs only while the flower count is unknown and the network is up; it passes a weak
     * reference to the page to QuadeLioService.unbindCallback.
     */
    public final void requestInitialData() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[294] >> 2) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28755).isSupported) {
            return;
        }
        if (this.loadedPosition == -1 && NetworkUtil.isNetworkAvailable()) {
            ServiceLocator.getInstance().get(QuadeLioService.class).unbindCallback(new WeakReference<>(this));
        }
    }

    // Limits both lyric views to the song segment, or else to the hook-duet range.
    public final void applySegmentRange() {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && ((switches13[8] >> 0) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28865).isSupported) {
            return;
        }
        // Segment flags: song info or mask marks a segment; a multi-file entry under key 1 marks a
        // hook duet.
        boolean songInfoSegmentFlag = this.ugcTopic.song_info != null && this.ugcTopic.song_info.is_segment;
        boolean ugcMaskSegmentFlag = FeedUserUtil.isSegmentMask(this.ugcTopic.ugc_mask);
        FileInfo fileInfo = this.ugcTopic.mapMultiFile != null ? this.ugcTopic.mapMultiFile.get(1) : null;
        boolean hookDuetSegmentFlag = fileInfo != null;

        LogUtil.d("DetailFragment", "isSongInfoSegment:" + songInfoSegmentFlag + "\nisUgcMaskSegment:" + ugcMaskSegmentFlag + "\nisHookDuet:" + hookDuetSegmentFlag);

        // A segment needs a positive end and takes precedence over the hook-duet range; without
        // either the lyrics keep their full length.
        if ((songInfoSegmentFlag || ugcMaskSegmentFlag) && ugcTopic.song_info.segment_end > 0) {
            LogUtil.d("DetailFragment", "isSegment: " + ugcTopic.song_info.is_segment + "\nmTopic.song_info.segment_start:" + ugcTopic.song_info.segment_start + "\nmTopic.song_info.segment_end:" + ugcTopic.song_info.segment_end);
            this.lyricController.setSegment((int) ugcTopic.song_info.segment_start, (int) ugcTopic.song_info.segment_end);
            this.secondLyricController.setSegment((int) ugcTopic.song_info.segment_start, (int) ugcTopic.song_info.segment_end);
        } else if (hookDuetSegmentFlag && fileInfo.uRelativeEndTime > 0) {
            LogUtil.d("DetailFragment", "isHookDuet: " + "\nmTopic.uRelativeStartTime:" + (int) fileInfo.uRelativeStartTime + "\nmTopic.uRelativeEndTime:" + (int) fileInfo.uRelativeEndTime);
            this.lyricController.setSegment((int) fileInfo.uRelativeStartTime, (int) fileInfo.uRelativeEndTime);
            this.secondLyricController.setSegment((int) fileInfo.uRelativeStartTime, (int) fileInfo.uRelativeEndTime);
        }
    }

    /**
     * Error 0 counts as a deleted comment: the count drops on the UI thread, and when is_exist
     * holds, the overlay item at that offset receives the given text.
     */
    @Override
    public void onCommentsError(int error, String msg, boolean is_exist, long offset, String lyric) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && ((switches13[9] >> 2) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{error, msg, is_exist, offset, lyric}, this, 28875).isSupported) {
            return;
        }
        LogUtil.i("DetailFragment", "commentDeleted");
        if (error == 0 && this.ugcTopic != null) {
            runOnUiThread(this::onCommentDeleted);
            if (is_exist) {
                this.playerController.setOverlayItem((int) offset, lyric);
            }
        }
    }

    public boolean isCommentLoading = false;
    public boolean isAutoPlayEnabled = true;
    public FloatRoomController floatWindow = null;
    public String coverPath = "";

    public String getCoverPath() {
        return coverPath;
    }

    /**
     * Uploads the cropped picture with parameters 4 and 600. On success the local file is removed
     * and the returned id is stored as the cover on the UI thread; progress and errors are
     * ignored.
     */
    public final void uploadCoverPhoto(String coverPath) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[4] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(coverPath, this, 28839).isSupported) {
            return;
        }
        LogUtil.i("DetailFragment", "setNewCoverPhoto");
        ProxyUploadCallback proxyUploadCallback = new ProxyUploadCallback() {
            @Override
            public void onProxyUploadProgress(String filePath, long uploadedSize, long totalSize) {
            }

            @Override
            public void onProxyUploadSucceed(final String filePath, final Object result) {
                byte[] switches12 = SwordSwitches.switches12;
                if (switches12 != null && (switches12[239] >> 7 & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{filePath, result}, this, 28320).isSupported) {
                    return;
                }
                final String newCover = ServiceLocator.getInstance().getService(UploadView.class).getSongIdFromResult(result);
                // An empty result id ends the callback with no toast, and the local file is kept.
                if (StringUtils.instance.isEmpty(newCover)) {
                    return;
                }
                File file = new File(filePath);
                if (file.exists()) {
                    if (!file.delete()) {
                        LogUtil.w("DetailFragment", "onUploadSucceed delete failed");
                    }
                }
                ToastUtils.show(com.belrinor.singpal.R.string.upload_pic_success);
                runOnUiThread(() -> handleUploadResult(newCover));
            }

            private void handleUploadResult(String coverUrl) {
                byte[] switches12 = SwordSwitches.switches12;
                if (switches12 != null && (switches12[242] >> 0 & 1) > 0
                        && SwordProxy.proxyOneArg(coverUrl, this, 28337).isSupported) {
                    return;
                }
                DetailFragment.callSetCoverUrl(DetailFragment.this, coverUrl);
                DetailFragment.forwardSetCover(DetailFragment.this, coverUrl);
                ServiceLocator.getInstance().getService(UserPageView.class).resetState();
            }

            @Override
            public void onProxyUploadError(String filePath, int errorCode, String clientKey, Bundle contextData) {

            }

        };

        ServiceLocator.getInstance().getService(UploadView.class).uploadImage(coverPath,
                4,
                600,
                null,
                proxyUploadCallback);
    }

    /**
     * Fills the menu's gift bag from the second list and runs the pending open_heat_up_gift step
     * once.
     */
    @Override
    public void onGiftListChanged(List<Gift> list, List<Gift> list1, int filterGiftNum) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[289] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{list, list1, Integer.valueOf(filterGiftNum)}, this, 28716).isSupported) {
            return;
        }
        menuArea.setGiftBagList(list1);
        if (isClosed && ugcTopic != null && ugcTopic.user != null && ugcTopic.song_info != null) {
            menuArea.postHideQuadeLio();
            isClosed = false;
        }
    }


    public String getFromPage() {
        return fromPage;
    }

    /** The work (UgcTopic) the page shows, by its id: the sing menus enter the recording with it. */
    public String getTopicId() {
        return ugcId;
    }

    /**
     * Sends the new cover through UgcCommentPresenter.blockUser with the work id, then stores it
     * in the topic.
     */
    public final void setCoverUrl(String url) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[5] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(url, this, 28841).isSupported) {
            return;
        }
        LogUtil.i("DetailFragment", "setNewCoverUrl");

        ServiceLocator.getInstance().getService(UgcCommentPresenter.class)
                .blockUser(new WeakReference<>(DetailFragment.this), ugcId, url);

        if (ugcTopic != null) {
            ugcTopic.cover = url;
        }
    }

    /**
     * Online: refreshes detail and comments by campaign id first, else by ugcId, refreshes the
     * gift count and closes a gift guide. Offline it fills from the cache.
     */
    public final void loadDetailData() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[295] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28762).isSupported) {
            return;
        }
        DetailViewUtils.throttleTimeJ = 0L;
        DetailViewUtils.throttleTimeI = System.currentTimeMillis();
        if (NetworkUtil.isNetworkAvailable()) {
            if (!TextUtils.isEmpty(campaignId)) {
                ServiceLocator.getInstance().getService(UgcCommentPresenter.class)
                        .refreshComments(new WeakReference<>(DetailFragment.this), campaignId);
            } else if (!TextUtils.isEmpty(ugcId)) {
                ServiceLocator.getInstance().getService(UgcCommentPresenter.class)
                        .refreshComments(new WeakReference<>(DetailFragment.this), ugcId);
            }

            ServiceLocator.getInstance().getService(party.gift.QuadeLioView.class)
                    .refreshGiftCount(new WeakReference<>(DetailFragment.this), 2048);
            if (guideGiftDialog != null) {
                guideGiftDialog.dismiss();
            }
        } else if (!TextUtils.isEmpty(ugcId)) {
            loadFakeData(ugcId);
        }
    }

    public void setCoverShown(boolean coverShown) {
        isCoverShown = coverShown;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[290] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 28721).isSupported) {
            return;
        }
        LogUtil.i("DetailFragment", "onActivityCreated");
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * 103 carries a picked photo path; 107 means the camera wrote coverPath. Either path goes to
     * the crop page, whose result returns as request 104 to onFragmentResult, which uploads it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[298] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(requestCode), Integer.valueOf(resultCode), data}, this, 28786).isSupported) {
            return;
        }
        LogUtil.i("DetailFragment", "onActivityResult requestCode = " + requestCode + ", resultCode = " + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
        // map a wrapped request code back to the one this fragment used
        if (RequestCodes.instance.hasFlag(requestCode)) {
            requestCode = RequestCodes.instance.encode(requestCode);
        }
        switch (resultCode) {
            case Activity.RESULT_OK:
                if (data != null) {
                    LogUtil.i("DetailFragment", "data = " + data.getData());
                }
                String cropPath = null;
                if (requestCode == 103) {
                    if (data == null) {
                        return;
                    }
                    Bundle bundle = data.getExtras();
                    if (bundle == null) {
                        return;
                    }
                    String photoPath = bundle.getString("photo_path");
                    LogUtil.i("DetailFragment", photoPath);
                    if (TextUtils.isEmpty(photoPath)) {
                        ToastUtils.show(com.belrinor.singpal.R.string.get_photo_fail);
                        return;
                    }
                    cropPath = photoPath;
                } else if (requestCode == 107) {
                    cropPath = coverPath;
                    if (TextUtils.isEmpty(cropPath) || !(new File(cropPath).exists())) {
                        ToastUtils.show(com.belrinor.singpal.R.string.get_photo_fail);
                        return;
                    }
                }
                if (cropPath != null && !TextUtils.isEmpty(cropPath)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("path", cropPath);
                    // A random suffix keeps each crop output name distinct.
                    bundle.putString("name", "ugccover" + Math.random());
                    bundle.putInt("crop_type", 2);

                    int result = ActivityResultHelper.instance.registerResultListener(104, this);
                    ARouter.getInstance()
                            .build("/pickphoto_page/crop")
                            .withBundle("crop_bundle", bundle)
                            .navigation(getActivity(), result);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[287] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(context, this, 28704).isSupported) {
            return;
        }
        LogUtil.i("DetailFragment", "onAttach");
        super.onAttach(context);
    }

    /**
     * Always returns true. When actionMenu had nothing to close, the page puts the refresh flag in
     * the result, caches the topic, halts music, finishes and shows the preview cover.
     */
    @Override
    public boolean onBackPressed() {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[14] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 28915);
            if (result.isSupported) {
                return (boolean) result.result;
            }
        }
        LogUtil.i("DetailFragment", "onBackPressed()");
        if (quadeLio != null) {
            quadeLio.hide();
        }
        final boolean closed = actionMenu.closeMenu();
        if (!closed) {
            Intent data = new Intent();
            data.putExtra("need_update_opus_list_tag", isDragging);
            setResult(Activity.RESULT_OK, data);

            submitCoverUpdate();
            onMusicHalt();
            if (shouldReleaseCache) {
                ServiceLocator.getInstance().getService(UserPageView.class).resetState();
            }
            finish();
            previewView.showCover();
        }

        ServiceLocator.getInstance().getService(PushInterceptorRegistry.class)
                .shouldIntercept(getActivity());

        return true;
    }

    /**
     * Inflates through PreloadView with 800L; throttleTimeE and throttleTimeF bracket only the
     * inflate.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[288] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{inflater, container, savedInstanceState}, this, 28707);
            if (result.isSupported) {
                return (View) result.result;
            }
        }
        LogUtil.i("DetailFragment", "onCreateView");

        // Timing is kept in static fields of DetailViewUtils. throttleTimeF covers only the
        // inflate below.
        DetailViewUtils.throttleTimeE = System.currentTimeMillis();

        View helper = ServiceLocator.getInstance().getService(PreloadView.class)
                .inflateView(inflater, com.belrinor.singpal.R.layout.main_framework_song_detail, container,
                false, 800L);

        LogUtil.i("DetailFragment", "ANI_TYPE " + aniType);

        DetailViewUtils.throttleTimeF = System.currentTimeMillis() - DetailViewUtils.throttleTimeE;
        return helper;
    }

    /**
     * With less than 104857600 bytes (100 MiB) free, the page toasts, reports, cleans storage and
     * finishes 2 s later on the worker handler, while creation itself continues.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[288] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 28705).isSupported) {
            return;
        }
        LogUtil.i("DetailFragment", "onCreate");
        super.onCreate(savedInstanceState);
        if (!RalroZaFileUtil.Companion.hasEnoughSpace(104857600L)) {
            ToastUtils.show(com.belrinor.singpal.R.string.dynamic_resource_memory_weak);
            PerformanceMonitorWrapper instance = PerformanceMonitorWrapper.instance;
            instance.reportFileStorageInfo(2);
            instance.cleanStorageWhenLackOfSpace(CleanType.ALL, null);

            KaraokeProvider.getWorkerHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 2000L);
        }

        // Paired with unregister(this) in onDestroy.
        EventBus.getDefault().register(this);
        KaraokeProvider.getNoBusiness().addListener(commentListenerRef);

        // Measured from DetailViewUtils.throttleTimeC, so it includes time spent before this
        // fragment was created.
        DetailViewUtils.throttleTimeD = System.currentTimeMillis() - DetailViewUtils.throttleTimeC;

        animationHelper = getComponentFactory().getComponent(ZalteRelProvider.class);
    }

    /**
     * Undoes onCreate's registrations and releases the player, menu, handler messages, dialogs and
     * gift panel. floatWindow is used without a check, so initFloatWindow must have run.
     */
    @Override
    public void onDestroy() {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[13] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28910).isSupported) {
            return;
        }
        LogUtil.i("DetailFragment", "onDestroy");
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        floatWindow.onDestroy();
        floatWindow.onRelease();
        floatWindow = null;

        ServiceLocator.getInstance().getService(KaraokePlayerController.class).addUiListener(fragmentListenerRef);
        KaraokeProvider.getNoBusiness().removeListener(commentListenerRef);

        playerController.stopPlayback();
        playerController.release();
        mvView.stop();
        commentLayout = null;
        if (menuArea != null) {
            menuArea.release();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        if (guideGiftDialog != null && guideGiftDialog.isShowing()) {
            guideGiftDialog.dismiss();
        }

        if (quadeLio != null) {
            quadeLio.onDestroy();
            quadeLio = null;
        }
        if (actionMenu != null) {
            actionMenu.closeMenu();
        }
    }

    /**
     * billboardAnimation.setPlaying(true) runs before the handler is dropped.
     */
    @Override
    public void onDestroyView() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[295] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28765).isSupported) {
            return;
        }
        LogUtil.i("DetailFragment", "onDestroyView");
        super.onDestroyView();
        billboardAnimation.setPlaying(true);
        // Pending callbacks are cleared and the handler is dropped. Every later use of handler
        // must check for null.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void onDetach() {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[14] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28913).isSupported) {
            return;
        }
        LogUtil.i("DetailFragment", "onDetach");
        super.onDetach();
    }

    /**
     * Passes follow changes to the description so its follow button updates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowEvent(AdapterItem event) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[5] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(event, this, 28845).isSupported) {
            return;
        }
        LogUtil.v("DetailFragment", "onFollowEvent uid " + event.getUid() + "follow " + event.getFollowState());
        if (descLayout != null) {
            descLayout.onFollowChanged(event);
        }
    }

    /**
     * 106 adds picked photos to the work's album; 104 uploads a cropped cover; 4 applies a chosen
     * cover URL; 101 resets the gift area when the billboard reports gifts sent.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[297] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(requestCode), Integer.valueOf(resultCode), data}, this, 28782).isSupported) {
            return;
        }
        LogUtil.i("DetailFragment", "onFragmentResult");
        if ((resultCode == Activity.RESULT_OK) && (data != null)) {
            String path;
            switch (requestCode) {
                case 106: {
                    final ArrayList list = data.getParcelableArrayListExtra("tag_chosen_list");
                    if (list != null && !list.isEmpty() && ugcTopic != null) {
                        AlbumPresenter albumPresenter = ServiceLocator.getInstance().getService(AlbumPresenter.class);
                        albumPresenter.addPhotos(new WeakReference<>(DetailFragment.this), ugcTopic.ugc_id, AlbumCacheData.fromSelectedList(list));
                    }
                    break;
                }
                case 104: {
                    path = data.getStringExtra("path");
                    if (path != null && new File(path).exists()) {
                        uploadCoverPhoto(path);
                    }
                    break;
                }
                case 4: {
                    String selectedUrl = data.getStringExtra("selected_url");
                    setCoverUrl(selectedUrl);
                    sendDefaultMessage(selectedUrl);
                    break;
                }
                case 101: {
                    int sendNum = data.getIntExtra("send_count", 0);
                    if ((giftArea != null) && (sendNum != 0)) {
                        giftArea.reset();
                    }
                    break;
                }
                default: {
                    break;
                }
            }
        }
        super.onFragmentResult(requestCode, resultCode, data);
    }

    /**
     * Only the current opus pauses the page: lyrics stop and seek to the position so they hold
     * there, the play icon returns and the bar syncs.
     */
    @Override
    public void onMusicPause(int playType) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[17] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(playType, this, 28939).isSupported) {
            return;
        }
        LogUtil.i("DetailFragment", "onMusicPause");
        PlaySongInfo song = ServiceLocator.getInstance().getService(KaraokePlayerController.class).getCurrentSong();
        if (song != null && song.playType == 1) {
            mvView.pause();
            mvView.setPaused(true);
            stopSyncTimer();
            lyricController.stop();
            secondLyricController.stop();
            final int curTime = ServiceLocator.getInstance().getService(KaraokePlayerController.class).getCurrentPosition();
            lyricController.seek(curTime);
            secondLyricController.seek(curTime);
            setHeaderShown(true);
            runOnUiThread(() -> setSeekProgress(curTime));
        } else {
            LogUtil.e("DetailFragment", "pause not current song");
        }
    }

    /**
     * A playing opus gets the playing look: onPlayStarted after 15 ms, MV resumed, pause icon,
     * seeking on, lyric timer started and a fresh auto-hide.
     */
    @Override
    public void onMusicPlay(int playType) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[16] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(playType, this, 28936).isSupported) {
            return;
        }
        LogUtil.i("DetailFragment", "onMusicPlay");
        PlaySongInfo song = ServiceLocator.getInstance().getService(KaraokePlayerController.class).getCurrentSong();
        if (song != null && song.playType == 1) {

            runOnUiThreadDelayed(() -> onPlayStarted(), 15L);

            stopAnimation();
            mvView.setPaused(false);
            setHeaderShown(false);
            firstPlay = false;
            canSeek = true;
            startSyncTimer();
            billboardAnimation.stopAnimation();
            resetAutoHideTimer();
        } else {
            LogUtil.e("DetailFragment", "play not current song");
        }
    }

    /**
     * A non-opus song with more than one history entry repeats the last chosen mode; an opus song
     * shows the preparing state.
     */
    @Override
    public void onMusicPreparing(int playType) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[16] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(playType, this, 28934).isSupported) {
            return;
        }
        LogUtil.i("DetailFragment", "onMusicPreparing");
        PlaySongInfo song = ServiceLocator.getInstance().getService(KaraokePlayerController.class).getCurrentSong();
        if (song == null) {
            LogUtil.e("DetailFragment", "preparing current song is null");
            return;
        }
        if (song.playType != 1) {
            LogUtil.e("DetailFragment", "preparing current song is not opus");
            if (ServiceLocator.getInstance().getService(KaraokePlayerController.class).getHistoryList().size() > 1) {
                if (playMode == 1) {
                    switchToFirstMode();
                } else {
                    switchToSecondMode();
                }
            }
            return;
        }
        runOnUiThread(() -> showPreparingState());
    }

    /**
     * Resets the page only when the current song is an opus.
     */
    @Override
    public void onMusicStop(int playType, boolean needClearCover) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[17] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(playType), Boolean.valueOf(needClearCover)}, this, 28942).isSupported) {
            return;
        }
        LogUtil.i("DetailFragment", "onMusicStop");
        PlaySongInfo song = ServiceLocator.getInstance().getService(KaraokePlayerController.class).getCurrentSong();
        if (song != null && song.playType == 1) {
            resetDetailView();
        } else {
            LogUtil.e("DetailFragment", "stop not current song");
        }
    }

    /**
     * Marks the next resume as a return (isCommentLoading and isAutoPlayEnabled), shows the float
     * window, pauses the MV and lyrics, clears screen-on and drops pending cover and gift guide
     * messages.
     */
    @Override
    public void onPause() {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[13] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28905).isSupported) {
            return;
        }
        LogUtil.i("DetailFragment", "onPause");
        super.onPause();
        floatWindow.show();
        isAutoPlayEnabled = true;
        isCommentLoading = true;
        mvView.pause();
        stopSyncTimer();
        lyricController.stop();
        secondLyricController.stop();
        WindowUtil.setKeepScreenOn(this, false);
        menuArea.cancelPendingAnims();
        if (handler != null) {
            handler.removeMessages(4112);
            handler.removeMessages(4105);
            handler.removeMessages(4104);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }
	private static final String TAG = "DetailFragment";

	public long lastTimestamp;
	public TextView textView;
	public View containerView;
	public ImageView imageView;
	public View backgroundView;
	public IZalteRelAnimation zalteRelAnimation;
	public LyricViewDetail lyricViewDetail;
	public LyricViewController lyricViewController;
	public LyricViewSingleLine lyricViewSingleLine;

	/**
	 * Request 1001 with camera permission granted opens the camera to write coverPath, returning
	 * as 107; a missing camera activity shows an error toast.
	 */
	@Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		byte[] switches13 = SwordSwitches.switches13;
		if (switches13 != null && (switches13[1] >> 6 & 1) > 0
				&& SwordProxy.proxyMoreArgs(new Object[]{requestCode, permissions, grantResults}, this, 28815).isSupported) {
			return;
		}
		if (grantResults.length == 0) {
			LogUtil.e("DetailFragment", "onRequestPermissionsResult permission\uff1agrantResults == null || grantResults.length == 0");
			return;
		}

        int permission = grantResults[0];
        LogUtil.d("DetailFragment", "onRequestPermissionsResult permission = " + permission);
        switch (requestCode) {
            case 1001: {
                if (permission == PackageManager.PERMISSION_GRANTED) {
                    try {
                        CameraUtil.openCamera(this, coverPath, 1001, 107);
                    } catch (ActivityNotFoundException e) {
                        sendErrorMessage(GlobalRuntime.getResources().getString(R.string.cannot_open_camera));
                    }
                }
            }
        }
	}

	/**
	 * Hides the float window, clears isMusicInited so initMusic can run again, and handles a
	 * return from the background.
	 */
	@Override
	public void onResume() {
		byte[] switches13 = SwordSwitches.switches13;
		if (switches13 != null && (switches13[12] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28898).isSupported) {
			return;
		}
		LogUtil.i(TAG, "onResume is playing ? " + ServiceLocator.getInstance().getService(KaraokePlayerController.class).isPlaying());
		super.onResume();
		PerformanceMonitorWrapper.INSTANCE.viewReady(Page.DETAIL);
		FromPageManager.INSTANCE.setCurrentPage(2299);
		floatWindow.hide();
		isMusicInited = false;
		LogUtil.i(TAG, "wns config detail_rank_guide "
			+ KaraokeConfigManager.getInstance().getInt("SwitchConfig", "detail_rank_guide", 0));

		// The first resume adds preloadNext as an idle handler; later ones toggle the overlay
		// after 100 ms.
		if (isFirstIdle) {
			isFirstIdle = false;
			MessageQueue.IdleHandler idleHandler = this::preloadNext;
			Looper.myQueue().addIdleHandler(idleHandler);
		} else {
			runOnUiThreadDelayed(this::toggleTitleAnimation, 100L);
		}
		KaraokeProvider.getNoBusiness().addListener(commentListenerRef);

		LogUtil.d(TAG, "KaraPlayerServiceHelper=" + ServiceLocator.getInstance().getService(KaraokePlayerController.class).isPlaying());

        // On a return after onPause the listeners are removed; with no play info the page is
        // treated as stopped, otherwise the song is updated when not cached, or when idle while
        // the pause icon shows.
        if (isCommentLoading) {
            LogUtil.i(TAG, "no first\uff0cservice has opened.");
            LogUtil.i(TAG, "same ugcId");
            ServiceLocator.getInstance().getService(KaraokePlayerController.class).removePlayerEventListener(playerListenerRef);
            ServiceLocator.getInstance().getService(KaraokePlayerController.class).removeUiListener(fragmentListenerRef);
            ServiceLocator.getInstance().getService(KaraokePlayerController.class).setTimeOffset(1);
			if (ServiceLocator.getInstance().getService(KaraokePlayerController.class).getPlayInfo() == null) {
				onMusicStop(105, false);
            } else if (!ServiceLocator.getInstance().getService(KaraokePlayerController.class).isSongCached(ugcId)) {
                ServiceLocator.getInstance().getService(KaraokePlayerController.class).updateSong(playSongInfo, 101);
            }
            if (!hasFollowed &&  (!ServiceLocator.getInstance().getService(KaraokePlayerController.class).isPlaying()) && playSongInfo != null) {
                ServiceLocator.getInstance().getService(KaraokePlayerController.class).updateSong(playSongInfo, 101);
            }
		}
        isCommentLoading = false;
		if (isAutoPlayEnabled) {
			stopAnimation();
			isAutoPlayEnabled = false;
			mvView.setPaused(false);
		}

		if (!isPlayerPaused) {
			playerController.reset();
		}

        setHeaderShown(!ServiceLocator.getInstance().getService(KaraokePlayerController.class).isPlaying());
        // 在后台听歌的情况
        if (ServiceLocator.getInstance().getService(KaraokePlayerController.class).isPlaying()) {
            // Playback already running: seeking is enabled, the gift guide check is set for 5 s,
            // the load cost is reported once when a navigation time exists, the lyric timer starts
            // and the timing fields reset.
            PlaySongInfo currentSong = ServiceLocator.getInstance().getService(KaraokePlayerController.class).getCurrentSong();
            if (currentSong != null && currentSong.playOpusInfo != null) {
                prepareMusic();
                if (handler != null) {
                    handler.removeMessages(4104);
                    handler.sendEmptyMessageDelayed(4104, 5000);
                }
                if (DetailViewUtils.lastNavigateTime != 0 && !TextUtils.isEmpty(ugcId)) {
                    LogUtil.i(TAG, "onResume \u7b2c\u4e00\u4e2a\u4f5c\u54c1\u64ad\u653e\u9996\u7f13\u8017\u65f6 " + (System.currentTimeMillis() - DetailViewUtils.lastNavigateTime) + " ms");
                    DetailReporter.INSTANCE.reportDetailCost(ugcId, currentSong.playOpusInfo.sourceType,
                            ReportRecord.totalErrors, DetailViewUtils.throttleTimeB, DetailViewUtils.throttleTimeD, DetailViewUtils.throttleTimeF, DetailViewUtils.throttleTimeH, DetailViewUtils.throttleTimeJ,
                            ReportRecord.totalSuccesses, ReportRecord.totalBytesSent, ReportRecord.totalRetries, ReportRecord.totalRequests,
                            System.currentTimeMillis() - DetailViewUtils.throttleTimeC, System.currentTimeMillis() - DetailViewUtils.lastNavigateTime);
                }
                startSyncTimer();

                DetailViewUtils.resetTimestamps();
                ReportRecord.resetCounters();
            }
        }
		seekBar.setProgress(ServiceLocator.getInstance().getService(KaraokePlayerController.class).getCurrentPosition());
	}

	/**
	 * Cancels the auto-hide while the thumb is held.
	 */
	@Override
	public void onStartTrackingTouch(SeekBar seekbar) {
		byte[] switches13 = SwordSwitches.switches13;
		if (switches13 != null && (switches13[11] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(seekbar, this, 28894).isSupported) {
			return;
		}
		Handler handler = this.handler;
		if (handler != null) {
			handler.removeMessages(4098);
		}
		LogUtil.i(TAG, "onStartTrackingTouch");
		isDragging2 = true;
        firstPlay = true;
	}

	@Override
	public void onStop() {
		byte[] switches13 = SwordSwitches.switches13;
		if (switches13 != null && (switches13[13] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28907).isSupported) {
			return;
		}
		LogUtil.i(TAG, "onStop");
		super.onStop();

	}

	/**
	 * The new position is sought only when playback can seek; otherwise the drag just clears
	 * firstPlay.
	 */
	@Override
	public void onStopTrackingTouch(SeekBar seekbar) {
		byte[] switches13 = SwordSwitches.switches13;
		if (switches13 != null && (switches13[11] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(seekbar, this, 28896).isSupported) {
			return;
		}
      	LogUtil.i(TAG, "onStopTrackingTouch");
      if (ugcTopic != null) {
		  DetailReporter.INSTANCE.reportListenEntryD(ugcId, ugcTopic.privinix_mid);
      }
      resetAutoHideTimer();
        if (canSeek) {
            int progress = seekbar.getProgress();
			ServiceLocator.getInstance().getService(KaraokePlayerController.class).seekTo(progress);
        } else {
            firstPlay = false;
        }
	}

	/**
	 * The order matters: initData fills the ids that initView and the requests use, listeners are
	 * registered before loadDetailData, and throttleTimeH measures the setup.
	 */
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		byte[] switches12 = SwordSwitches.switches12;
		if (switches12 != null && (switches12[289] >> 0 & 1) > 0
				&& SwordProxy.proxyMoreArgs(new Object[]{view, savedInstanceState}, this, 28713).isSupported) {
			return;
		}
        LogUtil.i(TAG, "onViewCreated");
		DetailViewUtils.throttleTimeG = System.currentTimeMillis();
        super.onViewCreated(view, savedInstanceState);
        initData();
		initView();
		bindScrollListeners();
        initFloatWindow();
        registerPlayerListeners();
        DetailViewUtils.throttleTimeH = System.currentTimeMillis() - DetailViewUtils.throttleTimeG;
		requestInitialData();
        loadDetailData();
        adjustTopBarPadding();

		startPostponedTransition();
	}

	/**
	 * Stores the camera output path used by requests 1001 and 107.
	 */
	public void setRefer(String str) {
		coverPath = str;
	}

	// Maps the flag bits 0x1, 0x400 and 0x800 to a layout mode from 140 to 145
	public final void applyLayoutFlags(long flags) {
		int newLayoutMode;
		boolean notShowSearchMenu = (flags&0x800L)>0;
		if ((flags&0x1L)>0) {
			if ((flags&0x400L)>0) {
				newLayoutMode = notShowSearchMenu ? 145 : 142;
			} else {
				newLayoutMode = notShowSearchMenu ? 144 : 141;
			}
		} else {
			newLayoutMode = notShowSearchMenu ? 143 : 140;
		}

		// Example: flags 0x401 give 142, 0xC01 give 145, 0x800 alone gives 143 and no bits give
		// 140.
		layoutMode = newLayoutMode;
	}

	/**
	 * Sets isMusicInited so initMusic does nothing until the next resume, then resets lyrics, bar
	 * and background.
	 */
	public void onPlayEnded() {
		byte[] switches13 = SwordSwitches.switches13;
		if (switches13 != null && (switches13[0] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28803).isSupported) {
			return;
		}
		isMusicInited = true;
		resetPlayer();
		seekBar.setProgress(0);
		playerController.reset();
	}

    /**
     * Keeps the unsent draft in the menu's input line.
     */
    @Override
    public void onCommentHide() {
		byte[] switches13 = SwordSwitches.switches13;
		if (switches13 != null && (switches13[11] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28891).isSupported) {
			return;
		}
        LogUtil.i(TAG, "onCommentHide");
        menuArea.setText(commentManager.getInputText());
    }

    /**
     * Shows at most one follow bubble per response, only for an unfollowed singer; the
     * FollowBulletLayer JSON switch decides for automatic or operation-triggered shows.
     */
    public final void showFollowToast(boolean offerOperate) {
		byte[] switches13 = SwordSwitches.switches13;
		if (switches13 != null && (switches13[5] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(offerOperate, this, 28848).isSupported) {
			return;
		}
        LogUtil.i(TAG, "showFollowToast fromOp " + offerOperate);
        if (hasPendingLoad) {
            return;
        }
        if (ugcTopic.user == null || ugcTopic.user.is_followed || isFollowGuideShown) {
            return;
        }
		if (getContext() == null) {
			return;
		}
		if (toastPopup != null) {
			toastPopup = null;
		}
		try {
			//判断是否显示气泡的开关
			String systemSwitch = KaraokeProvider.getConfigStore().getString("SwitchConfig", "FollowBulletLayer", "");
			// An empty config skips the bubble; a malformed one is logged and the bubble shows
			// anyway.
			if (TextUtils.isEmpty(systemSwitch)) {
				LogUtil.e(TAG, "showFollowToast no config!");
				return;
			}
			JSONObject obj = new JSONObject(systemSwitch);
			if (!offerOperate) {
				if (obj.getInt("TDAutoShowEnable") == 0) {
					LogUtil.e(TAG, "showFollowToast TDAutoShowEnable false!");
					return;
				}
			} else {
				if (obj.getInt("TDInteractiveFeedbackEnable") == 0) {
					LogUtil.e(TAG, "showFollowToast TDInteractiveFeedbackEnable false!");
					return;
				}
			}
		} catch (Exception e) {
			LogUtil.e(TAG, "showFollowToast get followToastConfig error: " + e);
		}
		FollowGuideView guideView = new FollowGuideView(getContext());
		UserInfo user = ugcTopic.user;
		guideView.updateUser(user.nick, URLUtil2.getDefaultAvatarUrl(user.uid, user.timestamp));
		guideView.setListener(this::onReportUser);
		toastPopup = new ToastPopupWindow(getContext(), guideView);

		runOnUiThread(this::showToast);
		hasPendingLoad = true;
		//关注头像气泡出现 隐藏tip
		menuArea.dismissGuideTips();

        KaraokeProvider.getReporter().reportFollowGuideShow(ugcTopic.user.uid, ugcTopic.ugc_id);
    }

    /**
     * Logs and toasts the message.
     */
    @Override
    public void sendErrorMessage(String msg) {
		byte[] switches13 = SwordSwitches.switches13;
		if (switches13 != null && (switches13[11] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(msg, this, 28889).isSupported) {
			return;
		}
        LogUtil.e(TAG, msg);
        ToastUtils.showShort(msg);
    }

    /**
     * Detail load failure: the error handling runs on the UI thread.
     */
    @Override
    public void sendErrorMessage(String refer, int errCode, String msg) {
		byte[] switches13 = SwordSwitches.switches13;
		if (switches13 != null && (switches13[10] >> 5 & 1) > 0
				&& SwordProxy.proxyMoreArgs(new Object[]{refer, errCode, msg}, this, 28886).isSupported) {
			return;
		}
        LogUtil.e(TAG, "get topic detail failed");

        runOnUiThread(() -> onLoadError(errCode));
        ToastUtils.showShort(msg);
    }

	/**
	 * null data: toast and close through retryLoad. null topic: ignored. A refresh where both old
	 * and new responses carry rank info only rebuilds the cards; otherwise the response is applied
	 * and cached on the UI thread.
	 */
	@Override
    public void setTopicContent(GetUgcDetailRsp data, String msg, boolean refresh) {
		byte[] switches13 = SwordSwitches.switches13;
		if (switches13 != null && (switches13[6] >> 3 & 1) > 0
				&& SwordProxy.proxyMoreArgs(new Object[]{data, msg, refresh}, this, 28852).isSupported) {
			return;
		}
        LogUtil.i(TAG, "setTopicContent begin refresh " + refresh);
        DetailViewUtils.throttleTimeJ = System.currentTimeMillis() - DetailViewUtils.throttleTimeI;
		if (data == null) {
			ToastUtils.showFirstNonEmpty(msg, GlobalRuntime.getResources().getString(R.string.opus_deleted));
           runOnUiThread(DetailFragment.this::retryLoad);
			return;
		}
		if (data.topic == null) {
			LogUtil.e(TAG, "setTopicContent -> topic is null!");
			return;
		}
        if (refresh && data.stRankInfo != null && detailRsp != null && detailRsp.stRankInfo != null) {
            detailRsp = data;
            runOnUiThread(() -> DetailFragment.this.initCardViewPager());
            return;
        }
        runOnUiThread(() -> {
            setTopicContent2(data);
            submitCoverUpdate();
        });
		LogUtil.i(TAG, "setTopicContent end");
        maybeUpdateTitle();
    }

    /**
     * Stores the flower count; zero or less with no available account removes the default gifts.
     */
    @Override
    public void setUserFlowerNum(int num) {
		byte[] switches13 = SwordSwitches.switches13;
		if (switches13 != null && (switches13[15] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(num, this, 28922).isSupported) {
			return;
		}
        loadedPosition = num;

		if (num <= 0 && !AccountFacade.instance.isAvailable()) {
			GuideGiftManager.removeDefaultGifts(loadedPosition);
        }
    }


	/**
	 * Lists of one or no picture are ignored; at most 40 are used.
	 */
	@Override
	public void updateCache(@Nullable List<? extends PictureInfoCacheData> list, long packageId,
							long workId) {
		byte[] switches13 = SwordSwitches.switches13;
		if (switches13 != null && (switches13[20] >> 7 & 1) > 0
				&& SwordProxy.proxyMoreArgs(new Object[]{list, packageId, workId}, this, 28968).isSupported) {
			return;
		}
        LogUtil.i(TAG, "setPictureList");
        if (list == null) {
            return;
        }
        final int size = Math.min(40, list.size());
		if (size <= 1) {
            return;
        }
        runOnUiThread(() -> preloadPictures(size, list));
    }
    /**
     * Message code and delay of the rank card carousel.
     */
    private static final int PAGE_WHAT = 4113;
    private static final int PAGE_TIME = 3000;
    public ImageView bgImage;

    /**
     * Routes clicks by view id; one clickListener instance on every view means the tap filter
     * below spans all of them.
     */
    @SuppressLint("NonConstantResourceId")
    public void handleClick(View v) {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[296] >> 1) & 1) > 0 && SwordProxy.proxyOneArg(v, this, 28770).isSupported) return;
        if (v == null) {
            return;
        }
        // ignore clicks within 600 ms of the last one, except on the like button
        long now = System.currentTimeMillis();
        // Clicks within 600 ms of the last accepted one are ignored, except on btLike. Example:
        // accepted at 1000, 1400 ignored, 1700 accepted.
        if ((now - lastClickTime) < 600 && v.getId() != R.id.btLike) {
            return;
        }
        lastClickTime = now;
        if (v.getId() == R.id.playBtn) {
            if (ugcTopic != null) {
                DetailReporter.INSTANCE.reportListenEntryB(ServiceLocator.getInstance().getService(KaraokePlayerController.class).isPause() ? 1 : 2,
                        ugcTopic.ugc_id, ugcTopic.privinix_mid);
            }

            // Without opusInfo the page cannot play and shows a toast.
            if (opusInfo == null) {
                ToastUtils.show(R.string.lose_opus_info_cannot_play);
                return;
            }

            ServiceLocator.getInstance().getService(KaraokePlayerController.class).setPlayerListener(playerListenerRef);
            ServiceLocator.getInstance().getService(KaraokePlayerController.class).setMusicListener(fragmentListenerRef);
            ServiceLocator.getInstance().getService(KaraokePlayerController.class).setPlayScene(1);
            ServiceLocator.getInstance().getService(KaraokePlayerController.class).playOpus(opusInfo);
        } else if (v.getId() == R.id.preSong) {
            // 前一首
            switchToSecondMode();
        } else if (v.getId() == R.id.nextSong) {
            // 下一首
            switchToFirstMode();
        } else if (v.getId() == R.id.controller) {
            toggleTitleAnimation();
        } else if (v.getId() == R.id.main_mv_surface) {
            toggleTitleAnimation();
        } else if (v.getId() == R.id.topbar_menu) {
            if (ugcTopic != null && ugcTopic.user != null) {
                DetailReporter.INSTANCE.reportSongPlay(ugcTopic.ugc_id, ugcTopic.user.uid, ugcTopic.privinix_mid, ugcTopic.ugc_mask);
                actionMenu.popupMenu();
            }
        } else if (v.getId() == R.id.topbar_back) {
            // The back arrow navigates up and finishes.
            onNavigateUp();
            finish();
        } else if (v.getId() == R.id.act_icon) {
            // Only works tied to a contest activity open the contest page; music halts first.
            if (ugcTopic == null || ugcTopic.activity_id == 0) {
                return;
            }
            onMusicHalt();
            // 到大赛详情页
            String dasaiUrl = EvvivoUrlConfig.INSTANCE.getDasaiUrl(ugcTopic.activity_id);
            Bundle bundle = new Bundle();
            bundle.putString("url", FromPageUrlBuilder.appendFromPage(dasaiUrl, 2299));
            ServiceLocator.getInstance().getService(WebBridge.class).startWebActivity(getActivity(), bundle);
        } else if (v.getId() == R.id.topbar_rank) {
            if (ugcTopic == null) {
                return;
            }
            if (ugcTopic.user != null) {
                DetailReporter.INSTANCE.reportRankEntry(ugcTopic.ugc_id, ugcTopic.user.uid, ugcTopic.privinix_mid);
            }
            onMusicHalt();
            playerController.reset();
            Bundle bundle = new Bundle();
            // Bit 8 of the song mask opens the chorus detail page; otherwise the song page opens
            // on its total tab.
            if (ugcTopic.song_info != null && (ugcTopic.song_info.lSongMask & 8L) > 0L) {
                //合唱歌曲详情页
                bundle.putString("kge_mid", ugcTopic.privinix_mid);
                ARouter.getInstance().build("/vodpage/start_chorus_detail")
                        .withBundle("extra_bundle", bundle)
                        .navigation(getActivity());
            } else {
                bundle.putBoolean("is_all_data", false);
                bundle.putString("kge_mid", ugcTopic.privinix_mid);
                bundle.putString("show_tab", "total");
                if (ugcTopic.song_info != null) {
                    bundle.putString("song_name", ugcTopic.song_info.name);
                }
                bundle.putLong("active_id", ugcTopic.activity_id);
                bundle.putInt("from_page", 9);
                ARouter.getInstance().build("/vodpage/song")
                        .withBundle("extra_bundle", bundle)
                        .navigation(getActivity());
            }
        } else if (v.getId() == R.id.topbar) {
            return;
        } else if (v.getId() == R.id.progress_layout) {
            progressLayout.setVisibility(View.GONE);
        } else if (v.getId() == R.id.qrc_lyric || v.getId() == R.id.txt_lyric
                || v.getId() == R.id.txt_scroll) {
            toggleTitleAnimation();
        } else if (v.getId() == R.id.songTitle) {
            scrollToTop();
        }
    }

    /**
     * Shows the gift guide unless the comment box, share dialog or gift panel is open, the guide
     * was already shown, or the page has no activity or is not alive.
     */
    public final void showGuideGiftDialog() {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[293] >> 6) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28751).isSupported) return;
        if (commentManager.isDialogShowing()) {
            return;
        }
        if (menuArea.isShareDialogShowing()) {
            return;
        }
        if (quadeLio != null && quadeLio.isShowing()) {
            return;
        }
        if (GuideGiftManager.isGuideShown) {
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (!isAlive()) {
            return;
        }

        GuideGiftManager.markGuideShown(ugcTopic.user.uid);

        guideGiftDialog = new Guide4GiftDialog.Builder()
                .setContext(activity)
                .setTopic(ugcTopic)
                .setAnchorView(menuArea.getGiftBtn())
                .setListener(giftDialogListener)
                .build();
        guideGiftDialog.show();
    }

    /**
     * Album add result: always toasts; on success comments refresh and the local album lists take
     * the work.
     */
    @Override
    public void onListLoaded(int code, String msg, ArrayList<String> album_ids) {
        byte[] switches = SwordSwitches.switches13;
        if (switches != null && ((switches[14] >> 6) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{code, msg, album_ids}, this, 28919).isSupported)
            return;
        ToastUtils.show(TextUtils.isEmpty(msg) ? GlobalRuntime.getResources3().getString(R.string.add_song_album_success_tip) : msg);
        if (code == 0) {
            ServiceLocator.getInstance().getService(UgcCommentPresenter.class).refreshComments(new WeakReference<>(this), ugcId);
            runOnUiThread(() -> addUgcToAlbums(album_ids));
        }
    }

    @Override
    public void onCommentsFetched(String ugcId, ArrayList<UgcComment> ugcCommentList, boolean isCache, boolean isFinished) {

    }

    /**
     * Rebuilds the card pager from detailRsp. Only a visible rank card is put in the list;
     * FeedUserUtil.shouldHideCards or missing data leaves the pager hidden.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void initCardViewPager() {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[291] >> 4) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28733).isSupported) return;

        viewPager = null;
        viewPager = scrollableLayout.findViewById(R.id.card_viewpager);
        viewPager.setVisibility(View.GONE);

        if (getContext() == null) {
            return;
        }

        if (detailRsp == null) {
            return;
        }

        if (handler != null) {
            handler.removeMessages(PAGE_WHAT);
        }

        if (FeedUserUtil.shouldHideCards(ugcTopic)) {
            return;
        }

        List<DetailPageItem> list = new ArrayList<>();

        RankInfo rankInfo = detailRsp.stRankInfo;
        if (rankInfo != null && rankInfo.is_show) {
            list.add(new DetailPageItem(this, ugcTopic, fromPage, detailRsp, 2));
        } else {
            LogUtil.d("DetailFragment", "initCardViewPager rank layout invisible");
        }

        if (list.size() == 0) {
            return;
        }

        DetailPagerAdapter adapter = new DetailPagerAdapter(getContext(), list, viewPager);
        viewPager.setAdapter(adapter);
        // With more than one page it starts at index 1 and rotates every 3000 ms.
        if (handler != null && adapter.getCount() > 1) {
            viewPager.setCurrentItem(1);
            handler.sendEmptyMessageDelayed(PAGE_WHAT, PAGE_TIME);
        }
        viewPager.setVisibility(View.VISIBLE);

        viewPager.setOnTouchListener((v, event) -> onBannerTouch(adapter, v, event));
    }

    /**
     * Opens the gift billboard with this work and layoutMode; the result returns as request 101.
     */
    @Override
    public void onStop2() {
        byte[] switches = SwordSwitches.switches13;
        if (switches != null && ((switches[19] >> 2) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28955).isSupported) {
            return;
        }
        if (ugcTopic == null || ugcTopic.user == null || ugcTopic.song_info == null) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putParcelable("enter_param",
                new EnterZalteRelParam(ugcTopic.ugc_id, ugcTopic.song_info.name, ugcTopic.user.uid, ugcTopic.user.nick, layoutMode, ugcTopic.user.mapAuth,
                        ugcTopic.user.timestamp,
                        4));
        int requestCode = ActivityResultHelper.INSTANCE.registerResultListener(101, this);
        ARouter.getInstance().build("/detailpage/gift_billboard")
                .withBundle("extra_bundle", bundle).navigation(getActivity(), requestCode);
    }

    /**
     * The float window is hidden on resume, shown on pause and released in onDestroy. Its
     * callbacks report exposures and clicks with the page's work id and masks.
     */
    public final void initFloatWindow() {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[290] >> 2) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28723).isSupported) return;

        floatWindow = ServiceLocator.getInstance().getService(FloatWindowApi.class).createFloatWindow(new WeakReference<>(getActivity()), "");
        floatWindow.setRoomListener(new RoomFloatListener() {

            @Override
            public void onRoomClosed() {
                byte[] switches = SwordSwitches.switches12;
                if (switches != null && ((switches[244] >> 2) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28355).isSupported) return;
                DetailReporter.INSTANCE.reportUgcSource(getUgcId(DetailFragment.this));
            }

            @Override
            public void onTextEvent(String mask, String mask_ext) {
                byte[] switches = SwordSwitches.switches12;
                if (switches != null && (switches[245] & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{mask, mask_ext}, this, 28361).isSupported)
                    return;
                LogUtil.d("DetailFragment", "notifyReportActiveExposure"
                        + "\nids " + mask
                        + "\nurls " + mask_ext);
                // Both comma lists must be non-empty; only their first entries are used, and the
                // first id is parsed as an int.
                if (!TextUtils.isEmpty(mask) && !TextUtils.isEmpty(mask_ext)) {
                    String[] maskEx = mask.split(",");
                    String[] maskExtEx = mask_ext.split(",");
                    if (!TextUtils.isEmpty(maskEx[0])) {
                        if (!TextUtils.isEmpty(maskExtEx[0])) {
                            DetailReporter.INSTANCE.reportUgcIds(getUgcId(DetailFragment.this), mask, Integer.parseInt(maskEx[0]), getUgcTopic(DetailFragment.this).ugc_mask, getUgcTopic(DetailFragment.this).ugc_mask_ext, maskExtEx[0]);
                        }
                    }
                }
            }

            @Override
            public void onPlayingChanged(boolean playing) {

            }

            @Override
            public void onRoomUpdate(String mask, int index, int animateType, String mask_ext) {
                byte[] switches = SwordSwitches.switches12;
                if (switches != null && ((switches[248] >> 3) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{mask, index, animateType, mask_ext}, this, 28388).isSupported)
                    return;
                LogUtil.d("DetailFragment", "notifyReportActiveExposure ids " + mask);
                DetailReporter.INSTANCE.reportUgcIds(getUgcId(DetailFragment.this), mask, index, getUgcTopic(DetailFragment.this).ugc_mask, getUgcTopic(DetailFragment.this).ugc_mask_ext, mask_ext);
            }

            @Override
            public int getStatus() {
                // Always reports status 0.
                return 0;
            }

            @Override
            public void onStatusChanged(int type, int index, String mask_ext) {
                byte[] switches = SwordSwitches.switches12;
                if (switches != null && (switches[247] & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{type, index, mask_ext}, this, 28377).isSupported)
                    return;
                LogUtil.d("DetailFragment", "notifyReportActiveClick ids " + type);
                DetailReporter.INSTANCE.reportUgcMask(getUgcId(DetailFragment.this), type, getUgcTopic(DetailFragment.this).ugc_mask, getUgcTopic(DetailFragment.this).ugc_mask_ext, mask_ext);
            }
        });
        floatWindow.resume();
        floatWindow.setPosition(1);
    }

    /**
     * Builds a lyric load command bound to qrcLoadListener for the song key and version and passes
     * it to SongDownloadManager.cancelLoad.
     */
    public final void initLyric(String uniqueKey, final String songName) {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[295] >> 7) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{uniqueKey, songName}, this, 28768).isSupported)
            return;
        LogUtil.d("DetailFragment", "initLyric");
        Task2 task = ServiceLocator.getInstance().getService(SongDownloadManager.class).createQrcLoadCommand(uniqueKey, qrcLoadListener, songName, null);
        ServiceLocator.getInstance().getService(SongDownloadManager.class).cancelLoad(task);
    }

    /**
     * Takes the player's current song; when it has opus info, the page loads that work on the UI
     * thread.
     */
    public final void startNewDetailFromPlay() {
        byte[] switches = SwordSwitches.switches13;
        if (switches != null && ((switches[19] >> 7) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28960).isSupported) return;
        LogUtil.i("DetailFragment", "startNewDetailFromPlay");

        PlaySongInfo info = ServiceLocator.getInstance().getService(KaraokePlayerController.class).getCurrentPlaySong();
        playSongInfo = info;

        if (info == null || info.playOpusInfo == null) {
            LogUtil.e("DetailFragment", "startNewDetailFromPlay -> info or inf.PlayOpusInfo is null, info: " + info);
            return;
        }

        runOnUiThread(() -> startNewDetailFromPlay(info));
    }

    /**
     * Places the lyric container below the header, shares the overlay toggle across lyricView and
     * the text views, restarts the auto-hide while scrolling and reports the lyric type when a
     * scroll stops.
     */
    public final void initLyricView() {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[292] >> 7) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28744).isSupported) return;
        View parent = getView();
        if (parent == null) {
            return;
        }

        lyricContainer = parent.findViewById(R.id.main_mv_lyric);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) lyricContainer.getLayoutParams();
        params.topMargin = headerLayout.getHeight();
        lyricContainer.setLayoutParams(params);

        lyricView = lyricContainer.findViewById(R.id.qrc_lyric);
        lyricController = new LyricViewController(lyricView);

        lyricView.setScrollListener(new LyricViewScroll.OnScrollListener() {
            @Override
            public void onScroll(int offset) {
                byte[] switches = SwordSwitches.switches12;
                if (switches != null && ((switches[245] >> 2) & 1) > 0 && SwordProxy.proxyOneArg(offset, this, 28363).isSupported)
                    return;
                callResetAutoHideTimer(DetailFragment.this);
            }

            @Override
            public void onScrollStop(int offset) {
                byte[] switches = SwordSwitches.switches12;
                if (switches != null && ((switches[245] >> 7) & 1) > 0 && SwordProxy.proxyOneArg(offset, this, 28368).isSupported)
                    return;

                if (getUgcTopic(DetailFragment.this) == null) {
                    return;
                }
                if (getUgcTopic(DetailFragment.this).user == null) {
                    return;
                }
                DetailReporter.INSTANCE.reportLyricType("qrc", getUgcTopic(DetailFragment.this).ugc_id, getUgcTopic(DetailFragment.this).user.uid, getUgcTopic(DetailFragment.this).privinix_mid, getUgcTopic(DetailFragment.this).ugc_mask);
            }
        });
        lyricView.setOnClickListener(clickListener);

        scrollView = lyricContainer.findViewById(R.id.txt_scroll);
        scrollView.setOnScrollListener(new CommonScrollView.OnScrollListener() {
            @Override
            public void onScroll(int y) {
                byte[] switches = SwordSwitches.switches12;
                if (switches != null && ((switches[245] >> 5) & 1) > 0 && SwordProxy.proxyOneArg(y, this, 28366).isSupported)
                    return;
                callResetAutoHideTimer(DetailFragment.this);
            }

            @Override
            public void onScrollStop(int y) {
                byte[] switches = SwordSwitches.switches12;
                if (switches != null && ((switches[246] >> 6) & 1) > 0 && SwordProxy.proxyOneArg(y, this, 28375).isSupported)
                    return;
                if (getUgcTopic(DetailFragment.this) == null) {
                    return;
                }
                if (getUgcTopic(DetailFragment.this).user == null) {
                    return;
                }
                DetailReporter.INSTANCE.reportLyricType("txt", getUgcTopic(DetailFragment.this).ugc_id, getUgcTopic(DetailFragment.this).user.uid, getUgcTopic(DetailFragment.this).privinix_mid, getUgcTopic(DetailFragment.this).ugc_mask);
            }
        });
        scrollView.setOnClickListener(clickListener);

        lyricTextView = lyricContainer.findViewById(R.id.txt_lyric);
        lyricTextView.setOnClickListener(clickListener);

        progressBar = parent.findViewById(R.id.loading);
    }

    /**
     * API 23 and up uses the view's scroll-change listener, older systems the layout's own;
     * updateExtraMaxY is posted so it runs after layout.
     */
    public final void bindScrollListeners() {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[290] >> 3) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28724).isSupported) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollableLayout.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollViewChanged(v, scrollX, scrollY, oldScrollX, oldScrollY));
        } else {
            scrollableLayout.setOnScrollListener((y, range) -> onScrollOffsetChanged(y, range));
        }

        scrollableLayout.post(() -> updateExtraMaxY());

    }

    /**
     * ret is the total number of bullet comments and data the batch; empty batches are ignored.
     */
    @Override
    public void onMapResult(int ret, Map<Long, String> data) {
        byte[] switches = SwordSwitches.switches13;
        if (switches != null && ((switches[8] >> 3) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{ret, data}, this, 28868).isSupported) {
            return;
        }
        LogUtil.d("DetailFragment", "setMVCommentList begin count " + ret);
        if (data == null || data.size() == 0) {
            return;
        }

        LogUtil.i("DetailFragment", "setMVCommentList -> get mv comment:" + data.size());
        runOnUiThread(() -> setMvCommentList(data, ret));
    }}
