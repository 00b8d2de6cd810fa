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
import app.comment2.CommentActionListener;
import app.gift.FlowerView;
import app.gift.GiftListListener;
import app.gift.QuadeLioCallback;
import app.live.model.TimedEventB;
import app.gift5.GuideGiftManager;
import host.DetailHost;
import app.device.LanguageUtil;
import album.listener.ListResultCallback;
import app.player.event.MusicPlayerListener;
import app.ralroza.switches.NetworkUtil;
import photo.picker.PictureCacheUpdater;
import notedata.QrcLoadListener;
import report.CommentReporter;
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
import ugcmask.FeedUserUtil;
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

public class DetailFragment extends KtvBaseFragment implements SeekBar.OnSeekBarChangeListener, TopicDetailListener,
        UgcDetailListener, CommentLayout.CommentOperationListener, CommentActionListener, PictureCacheUpdater,
        DetailHost, MusicPlayerListener, FlowerView, QuadeLioCallback, Callback,
        SongInfoListener, ListResultCallback, UgcCommentListener,
        UgcMapListener, UgcReplyListener, UgcFlagListener, GiftListListener {
    public TextView lyricTextView;
    public long startTime;
    public ScrollableLayout scrollableLayout;
    public TextView countText;
    public CommentLayout commentLayout;
    public int stateIndex;
    public DetailSeekBar seekBar;
    public int accumulatedCount;
    public ProgressBar progressBar;
    public FrameLayout lyricContainer;
    public RelativeLayout headerLayout;
    public TextView infoTextView;
    public ImageView coverView;
    public MenuArea menuArea;
    public boolean hasPendingLoad;
    public CommentPostBoxController commentManager;
    public UgcPreviewView previewView;
    public PlayerDirector playerController;
    public LyricViewDetail lyricView;
    public LyricViewController lyricController;
    public LyricViewController secondLyricController;
    public CommonScrollView scrollView;
    public ListenScoreLayout listenScoreLayout = null;
    public DescLayout descLayout = null;
    public boolean isDragging2 = false;
    public boolean canSeek = false;
    public int pageMode = 0;
    public boolean isFirstShow = true;
    public UgcTopic ugcTopic = new UgcTopic();
    public String ugcId = "";
    public boolean isCommentAllowed = false;
    public int feedReason = 0;
    public String fromPage = "";
    public String campaignId = null;
    public boolean isCoverShown = false;
    public boolean firstPlay = true;

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            byte[] switches12 = SwordSwitches.switches12;
            // This guard appears in every method. When bit 5 of switches12[242] is set and the
            // proxy reports the call as supported, the whole method body is skipped. Otherwise
            // execution falls through to the normal handling below.
            if (switches12 != null && (switches12[242] >> 5 & 1) > 0
                    && SwordProxy.proxyOneArg(msg, this, 28342).isSupported) {
                return;
            }
            switch (msg.what) {
                case 1003:
                    // favor_content is used only when hc_extra_info is present. Otherwise an empty
                    // string is passed.
                    getDescLayout(DetailFragment.this).setDescription(getUgcTopic(DetailFragment.this).content,
                            getUgcTopic(DetailFragment.this).hc_extra_info != null
                                    ? getUgcTopic(DetailFragment.this).hc_extra_info.favor_content : "");
                    break;
                case 4097:
                    getGiftArea(DetailFragment.this).reset();
                    if (NetworkUtil.isAvailable()) {
                        // The top comment id takes precedence. The fallback id is used only when
                        // the top one is null or empty, and nothing is pinned when both are empty.
                        if (!TextUtils.isEmpty(getTopCommentId(DetailFragment.this))) {
                            ServiceLocator.getInstance().getService(UgcCommentPresenter.class).setCommentTop(
                                    new WeakReference<>(DetailFragment.this), getTopCommentId(DetailFragment.this), true);
                        } else if (!TextUtils.isEmpty(getFallbackCommentId(DetailFragment.this))) {
                            ServiceLocator.getInstance().getService(UgcCommentPresenter.class).setCommentTop(
                                    new WeakReference<>(DetailFragment.this), getFallbackCommentId(DetailFragment.this), true);
                        }
                        // The guide dialog is dismissed only when the network is available. The
                        // gift area reset above happens either way.
                        if (getGuideGiftDialog(DetailFragment.this) != null) {
                            getGuideGiftDialog(DetailFragment.this).dismiss();
                        }
                    }
                    break;
                case 4098:
                    showInvite(DetailFragment.this);
                    break;
                case 4104: {
                    // Any other queued 4104 is dropped first, so a burst of requests produces at
                    // most one gift guide check.
                    Handler handler = DetailFragment.this.handler;
                    if (handler != null) {
                        handler.removeMessages(4104);
                    }
                    // Delayed messages can arrive after the page has started closing. Returning
                    // here keeps UI from being shown on a finishing page.
                    if (isPageFinishing(DetailFragment.this)) {
                        return;
                    }
                    int flowerConfig = KaraokeConfigManager.getInstance().getInt("SwitchConfig", "detail_flower_dialog", 0);
                    new StringBuilder().append("wns config detail_flower_dialog ").append(flowerConfig);
                    // A config value of 0, which is also the default when unset, turns the flower
                    // guide off.
                    if (flowerConfig == 0) {
                        return;
                    }
                    // Without a topic user there is no uid to look up, so the guide is skipped.
                    if (getUgcTopic(DetailFragment.this).user == null) {
                        return;
                    }
                    // 该用户送花的次数不够时延后再检查
                    if (GuideGiftManager.getRecordCount(getUgcTopic(DetailFragment.this).user.uid) < 3
                            && DetailFragment.this.handler != null) {
                        new StringBuilder()
                                .append("\u6d88\u8d39\u8fd9\u4e2a\u7528\u6237\u7684\u6b21\u6570\u4e0d\u591f\u591a ")
                                .append(getUgcTopic(DetailFragment.this).user.uid);
                        DetailFragment.this.handler.sendEmptyMessageDelayed(4116, 85000L);
                        return;
                    }
                    showGiftGuide(DetailFragment.this);
                    break;
                }
                case 4105:
                    // 4105 and 4112 each cancel both pending cover messages. Only the one that
                    // runs last decides whether the cover is shown.
                    removeMessages(4112);
                    removeMessages(4105);
                    switchCover(DetailFragment.this, false);
                    break;
                case 4112:
                    removeMessages(4112);
                    removeMessages(4105);
                    switchCover(DetailFragment.this, true);
                    break;
                case 4113:
                    // 轮播到下一页
                    removeMessages(4113);
                    if (getBannerPager(DetailFragment.this) != null
                            && getBannerPager(DetailFragment.this).getAdapter() != null
                            && getBannerPager(DetailFragment.this).getAdapter().getCount() > 0) {
                        // Advances one page and wraps at the end. For example, with 3 pages the
                        // index goes 2 → (2+1)%3 = 0. The count > 0 check above keeps the modulo
                        // from dividing by zero.
                        getBannerPager(DetailFragment.this).setCurrentItem(
                                (getBannerPager(DetailFragment.this).getCurrentItem() + 1)
                                        % getBannerPager(DetailFragment.this).getAdapter().getCount(), true);
                        // Re-arms itself every 3000 ms while the adapter has pages. The
                        // removeMessages(4113) at the top keeps only one advance pending.
                        sendEmptyMessageDelayed(4113, 3000L);
                    }
                    break;
                case 4116: {
                    // The same de-duplication and finishing check as 4104 apply here, because this
                    // message is usually the 85 s reschedule from that branch.
                    Handler handler = DetailFragment.this.handler;
                    if (handler != null) {
                        handler.removeMessages(4116);
                    }
                    if (isPageFinishing(DetailFragment.this)) {
                        return;
                    }
                    showGiftGuide(DetailFragment.this);
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * A weak reference, so whatever holds this listener does not keep the fragment reachable.
     */
    public final WeakReference<DetailHost> commentListenerRef = new WeakReference<>(this);

    public final Guide4GiftDialog.GiftListener giftDialogListener = new Guide4GiftDialog.GiftListener() {
        private void handleSendGift(long giftId) {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && (switches12[254] >> 2 & 1) > 0
                    && SwordProxy.proxyOneArg(giftId, this, 28435).isSupported) {
                return;
            }
            // The gift id is wrapped in a TimedEventB with 0 as its second argument.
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

    public long lastClickTime = 0L;

    public final QrcLoadListener qrcLoadListener = new QrcLoadListener() {
        private void applyLyricPack(final LyricPack lyricPack) {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && (switches12[243] >> 1 & 1) > 0
                    && SwordProxy.proxyOneArg(lyricPack, this, 28346).isSupported) {
                return;
            }
            setLyricTimestamp(DetailFragment.this, lyricPack.timestamp);
            // With neither primary nor fallback lyric, the plain text in localPath is shown
            // instead. When localPath is also null, nothing here changes and the previous lyric
            // state stays.
            if (lyricPack.fallbackLyric == null && lyricPack.primaryLyric == null) {
                // 没有逐字歌词时显示文本歌词
                if (lyricPack.localPath != null) {
                    // The scroll helper is switched to whichever view becomes visible, so scroll
                    // gestures go to the view being shown. The branch below does the reverse swap.
                    getScrollableLayout(DetailFragment.this).getHelper().removeScrollableView(getLyricView(DetailFragment.this));
                    getScrollableLayout(DetailFragment.this).getHelper().addScrollableView(getScrollView(DetailFragment.this));
                    getLyricView(DetailFragment.this).setVisibility(View.GONE);
                    getLyricContainer(DetailFragment.this).setVisibility(View.VISIBLE);
                    getScrollView(DetailFragment.this).setVisibility(View.VISIBLE);
                    getLyricController(DetailFragment.this).clearLyric();
                    getSecondLyricController(DetailFragment.this).clearLyric();
                    // An empty text shows the no-lyric placeholder, centred, with three leading
                    // line breaks.
                    if (lyricPack.localPath.isEmpty()) {
                        getLyricTextView(DetailFragment.this).setText("\n\n\n————"
                                + GlobalRuntime.getContext().getResources().getString(com.belrinor.singpal.R.string.no_lyric)
                                + "————");
                        getLyricTextView(DetailFragment.this).setGravity(Gravity.CENTER);
                    } else {
                        // Arabic text is forced right-to-left only when the layout is not already
                        // RTL.
                        if (LanguageUtil.containsArabic(lyricPack.localPath) && !RtlUtil.isLayoutRtl()) {
                            getLyricTextView(DetailFragment.this).setTextDirection(View.TEXT_DIRECTION_RTL);
                        }
                        getLyricTextView(DetailFragment.this).setText(lyricPack.localPath);
                    }
                }
            } else {
                getScrollableLayout(DetailFragment.this).getHelper().addScrollableView(getLyricView(DetailFragment.this));
                getScrollableLayout(DetailFragment.this).getHelper().removeScrollableView(getScrollView(DetailFragment.this));
                getLyricView(DetailFragment.this).setVisibility(View.VISIBLE);
                getScrollView(DetailFragment.this).setVisibility(View.GONE);
                // Both controllers get the same three lyric parts, so the two lyric displays stay
                // in sync.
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
            // When the topic's mask hides lyrics, the pack is not passed to any view.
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
            // The menu and description get the pack directly. The view and visibility changes are
            // posted to the UI thread, since this callback may arrive on another thread.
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

    public boolean isFirstIdle = true;
    public boolean shouldReleaseCache = false;
    /**
     * -1 means no position has been recorded yet.
     */
    public int lastPosition = -1;

    public final TimerScheduler.TimerCallback refreshTask = new TimerScheduler.TimerCallback() {
        @Override
        public void onExecute() {
            // A tick that fires after cancellation is ignored.
            if (isCancelled()) {
                return;
            }
            invokeOnTimerTick(DetailFragment.this);
        }
    };

    static {
        // Runs once when the class loads and binds this fragment to DetailActivity.
        KtvBaseFragment.bindActivity(DetailFragment.class, DetailActivity.class);
    }

    public static int getStateIndex(DetailFragment fragment) {
        return fragment.stateIndex;
    }

    public static ScrollableLayout getScrollableLayout(DetailFragment fragment) {
        return fragment.scrollableLayout;
    }

    public static CommonScrollView getScrollView(DetailFragment fragment) {
        return fragment.scrollView;
    }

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
        fragment.updateProgress(progress);
    }

    private void showDebugInfo() {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[24] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28993).isSupported) {
            return;
        }
        // Needs the fragment's view to exist, since getView() is dereferenced directly.
        TextView debug = (TextView) getView().findViewById(com.belrinor.singpal.R.id.detail_debug_area);
        debug.setVisibility(View.VISIBLE);
        debug.setText("UGC ID: " + ugcId);
        // The song id line is added only when privinix_mid is non-null and non-empty.
        if (ugcTopic != null && ugcTopic.privinix_mid != null && !ugcTopic.privinix_mid.isEmpty()) {
            debug.append("\nSONG ID: " + ugcTopic.privinix_mid);
        }
        // Tapping the debug text copies it to the clipboard and shows a short toast.
        debug.setOnClickListener(v -> copyDebugText(debug, v));
    }

    /**
     * Returns the value just stored, so a call can stand where an assignment expression was used.
     */
    public static int setStateIndex(DetailFragment fragment, int value) {
        fragment.stateIndex = value;
        return value;
    }

    public static void invokeOnLyricLoaded(DetailFragment fragment) {
        fragment.onLyricLoaded();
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

    public static void invokeOnTimerTick(DetailFragment fragment) {
        fragment.onTimerTick();
    }

    public static boolean isFirstShow(DetailFragment fragment) {
        return fragment.isFirstShow;
    }

    private void onCommentSent(String commentId, UgcComment comment) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[22] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{commentId, comment}, this, 28982).isSupported) {
            return;
        }
        // A null commentId means the send failed. In that case the locally inserted fake comment
        // is removed instead of counted.
        if (commentId != null) {
            if (comment != null) {
                // On success, the server id is copied onto the locally created comment before the
                // list refreshes.
                comment.comment_id = commentId;
            }
            ugcTopic.comment_num += 1L;
            updateCommentCount();
            refreshCommentEntry();
            commentManager.dismiss();
            commentLayout.refreshCommentList();
            // Reporting reads topic.user.uid, so it is skipped when either the comment or the
            // topic's user is null.
            if (comment != null && ugcTopic.user != null) {
                CommentReporter reporter = KaraokeProvider.getInstance().commentReporter;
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
     * True only for gift id 3099.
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
     * True only for the listed action ids. Every other id, including negative ones, gives false.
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

    private void onCommentDeleted() {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[22] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28981).isSupported) {
            return;
        }
        // The count is decremented by one per call with no lower bound check here.
        ugcTopic.comment_num -= 1L;
        updateCommentCount();
    }

    public static void invokeRefreshMenu(DetailFragment fragment) {
        fragment.refreshMenu();
    }

    // 按下时暂停轮播，抬起后继续
    private boolean onBannerTouch(DetailPagerAdapter adapter, View v, MotionEvent event) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[24] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{adapter, v, event}, this, 28995);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        int action = event.getAction();
        // A press cancels the pending advance, and a release re-arms it 3000 ms later. Both apply
        // only when there is more than one page. Other actions leave the schedule unchanged.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP && handler != null && adapter.getCount() > 1) {
                handler.sendEmptyMessageDelayed(4113, 3000L);
            }
        } else if (handler != null && adapter.getCount() > 1) {
            handler.removeMessages(4113);
        }
        // Returns false so the touch still reaches the pager for swiping.
        return false;
    }

    /**
     * Both scroll view changes and layout offset changes lead to the same onContentScrolled
     * handling.
     */
    private void onScrollViewChanged(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[24] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{v, scrollX, scrollY, oldScrollX, oldScrollY}, this, 28998).isSupported) {
            return;
        }
        onContentScrolled();
    }

    public static void invokeRefreshUi(DetailFragment fragment) {
        fragment.refreshUi();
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
        onContentScrolled();
    }

    public static void invokeOnDetailReady(DetailFragment fragment) {
        fragment.onDetailReady();
    }

    /**
     * Returns the new total. For example, 5 plus a delta of 3 stores and returns 8.
     */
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

    private void updateExtraMaxY() {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[24] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28996).isSupported) {
            return;
        }
        // Both heights are negated and summed. For example, a header of 200 px and count text of
        // 40 px give -240. Before layout both heights are 0, so the result is then 0.
        int y = -headerLayout.getHeight() - countText.getHeight();
        scrollableLayout.setExtraMaxY(y);
    }

    private void bindDescAndScore() {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[23] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28990).isSupported) {
            return;
        }
        // The description and score are bound first, and updateExtraViews runs after both.
        descLayout.bindData(this, ugcTopic, fromPage, null);
        listenScoreLayout.bindData(this, ugcTopic, null);
        updateExtraViews();
    }
}
