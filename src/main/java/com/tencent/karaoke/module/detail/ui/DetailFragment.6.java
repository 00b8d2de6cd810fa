package com.tencent.karaoke.module.detail.ui;

import BRIVERO.UgcComment;
import BRIVERO.UgcTopic;

import VALLERIA.FileInfo;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.ChangeBounds;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import album.listener.ListResultCallback;
import app.photowall.BarrageLayer;
import callback2.Callback;
import app.comment2.CommentActionListener;
import component.ComponentProvider;
import event.Subscriber;
import app.feed2.FeedBaseConstants;
import app.feed.service.FeedComponentFactory;
import feeduser.FeedUserUtil;
import app.gift.FlowerView;
import app.gift.GiftListListener;
import app.gift.QuadeLioCallback;
import giftanimation.GiftAnimationHelper;
import app.live.model.TimedEventB;
import quadelio.QuadeLioService;
import app.player.event.MusicPlayerListener;
import app.ralroza.switches.NetworkUtil;
import page.PageCallback;
import photo.picker.PictureCacheUpdater;
import karaoke.player.KaraokePlayerController;
import app.room2.LoadCallback;
import app.room2.RoomData;
import app.room2.RoomListener;
import app.audio.GlobalRuntime;
import service.ServiceLocator;
import songinfo.SongInfoListener;
import app.theme.DarkThemeManager;
import ugc.callback.TopicDetailListener;
import ugc.callback.UgcCommentListener;
import ugc.callback.UgcDetailListener;
import ugc.callback.UgcFlagListener;
import ugc.callback.UgcMapListener;
import ugc.callback.UgcReplyListener;
import ugc.comment.UgcCommentPresenter;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.constants.RalroZaConstants;
import com.tencent.karaoke.common.player.PlayerDirector;
import com.tencent.karaoke.module.detail.ui.view.ActionMenu;
import com.tencent.karaoke.module.detail.ui.view.CommentLayout;
import com.tencent.karaoke.module.detail.ui.view.CommonScrollView;
import com.tencent.karaoke.module.detail.ui.view.CompetitionArea;
import com.tencent.karaoke.module.detail.ui.view.DescLayout;
import com.tencent.karaoke.module.detail.ui.view.DetailSeekBar;
import com.tencent.karaoke.module.detail.ui.view.ListenScoreLayout;
import com.tencent.karaoke.module.detail.ui.view.MenuArea;
import com.tencent.karaoke.module.detail.ui.view.ViewPager2;
import com.tencent.karaoke.module.quadelio.ui.QuadeLioView;
import com.tencent.karaoke.widget.animationview.MVView;
import com.tencent.lyric.widget.LyricViewController;
import com.tencent.lyric.widget.LyricViewSingleLine;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.wesing.giftbillboardadaptercomponent_interface.gift.IGiftArea;
import com.tencent.wesing.giftbillboardadaptercomponent_interface.gift.animation.IZalteRelAnimation;
import com.tencent.wesing.lib_common_ui.widget.gradientview.GradientMoreView;
import com.tencent.wesing.lib_common_ui.widget.scrollview.ScrollableLayout;
import com.tencent.wesing.ugcpreview.UgcPreviewPresenter;
import com.tencent.ralroza.ugcpreview.UgcPreviewView;
import com.tencent.ralroza.ugcpreview.UgcPreviewView2;
import com.tencent.ralroza.uiframework.comment.CommentPostBoxController;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.lordaren.base.util.DeviceUtil2;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Detail page for one recording: player, lyrics, comments, gifts and a friends-playing panel. It
 * implements many listener interfaces so it can register itself with each service, and the service
 * calls come back to this same instance.
 */
public class DetailFragment extends KtvBaseFragment implements SeekBar.OnSeekBarChangeListener,
        TopicDetailListener, UgcDetailListener, CommentLayout.CommentOperationListener,
        CommentActionListener, PictureCacheUpdater, PageCallback, MusicPlayerListener,
        FlowerView, QuadeLioCallback, Callback, SongInfoListener,
        ListResultCallback,
        UgcCommentListener, UgcMapListener, UgcReplyListener, UgcFlagListener,
        GiftListListener {
    public TextView scoreTextView;
    public long startTime;
    public ScrollableLayout scrollableLayout;
    public TextView countText;
    public CommentLayout commentLayout;
    public ConstraintLayout rootLayout;
    public LinearLayout bottomBar;
    public ImageView coverImage;
    public Button playButton;
    public Button nextButton;
    public int commentCount;
    public DetailSeekBar seekBar;
    public RelativeLayout headerLayout;
    public TextView infoTextView;
    public UgcComment pendingComment;
    public View actIconView;
    public ImageView backButton;
    public GradientMoreView gradientMoreView;
    public ImageView rankButton;
    public View divider;
    public MenuArea menuArea;
    public IGiftArea giftArea;
    public ViewPager2 viewPager;
    public boolean hasFollowed;
    public TextView descText;
    public View quariDorArea;
    public RoomListener friendsPlayingPresenter;
    public CommentPostBoxController commentManager;
    public QuadeLioView quadeLio;
    public GiftAnimationHelper animationHelper;
    public UgcPreviewView previewView;
    public IZalteRelAnimation billboardAnimation;
    public MVView mvView;
    public View progressLayout;
    public PlayerDirector playerController;
    public LyricViewController lyricController;
    public LyricViewSingleLine singleLineLyricView;
    public LyricViewController secondLyricController;
    public CommonScrollView scrollView;
    public CompetitionArea competitionArea = null;
    public ListenScoreLayout listenScoreLayout = null;
    public DescLayout descLayout = null;
    public ActionMenu actionMenu = null;
    public boolean canSeek = false;
    /**
     * Starts as an empty topic rather than null, so fields such as privinix_mid can be read before
     * the real topic loads.
     */
    public UgcTopic ugcTopic = new UgcTopic();
    /**
     * Stays empty when no arguments arrive; initData then closes the page unless a share id is
     * present.
     */
    public String ugcId = "";
    public boolean allowBulletCurtain = true;
    public String pendingText = "";
    public int layoutMode = 140;
    /**
     * -1 is the only state in which requestInitialData acts.
     */
    public int loadedPosition = -1;
    public int bufferingPercent = 0;
    public boolean isCommentAllowed = false;
    public int feedReason = 0;
    public String autoScrollTarget = "0";
    public String fromPage = "";
    public String campaignId = null;
    public String commentId = null;
    public boolean isCoverShown = false;
    public boolean autoStartPlay = true;
    public boolean isClosed = false;
    public boolean fromShareElement = false;
    public long lastClickTime = 0L;
    /**
     * -1 means no position has been sampled yet, so the first sync skips the jump check.
     */
    public int lastPosition = -1;

    public final void syncLyricPosition() {
        byte[] switches13 = SwordSwitches.switches13;
        // When this switch bit is set and the proxy reports the call as supported, the proxy has
        // handled it and the body is skipped. Every method below opens with the same guard.
        if (switches13 != null && ((switches13[19] >> 3) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28956).isSupported) {
            return;
        }
        int currentPos = ServiceLocator.getInstance().get(KaraokePlayerController.class).getCurrentPosition();
        // A negative position means the player has nothing to report, so the lyrics are left where
        // they are.
        if (currentPos < 0) {
            return;
        }
        if (this.lastPosition >= 0) {
            int diff = Math.abs(currentPos - this.lastPosition);
            // A jump of more than 400 ms between two samples is only logged. The resync below
            // handles it anyway.
            if (diff > 400) {
                LogUtil.w("DetailFragment", "player is suppend or seeked");
            }
        }
        this.lastPosition = currentPos;

        // Each lyric view is re-seeked only when it drifts more than 200 ms from the player. For
        // example, with the player at 10,000 and the lyric at 9,750, the gap is 250 and it seeks;
        // at 9,850 it is left alone, which avoids jitter from constant small seeks.
        int lyricPositionDiff = Math.abs(currentPos - this.secondLyricController.getCurrentTime());
        if (lyricPositionDiff > 200) {
            this.secondLyricController.seek(currentPos);
        }

        lyricPositionDiff = Math.abs(currentPos - this.lyricController.getCurrentTime());
        if (lyricPositionDiff > 200) {
            this.lyricController.seek(currentPos);
        }
    }

    public final void updateTopBarShadow(boolean isStart) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && ((switches13[20] >> 5) & 1) > 0
                && SwordProxy.proxyOneArg(isStart, this, 28966).isSupported) {
            return;
        }
        // The title bar is raised only when isStart is true. The divider is hidden in both cases.
        if (isStart) {
            this.headerLayout.setTranslationZ(RalroZaConstants.titleBarElevation);
            this.divider.setVisibility(View.GONE);
        } else {
            this.headerLayout.setTranslationZ(0);
            this.divider.setVisibility(View.GONE);
        }
    }

    /**
     * Delivered on the main thread because it touches views.
     */
    @Subscriber(threadMode = ThreadMode.MAIN)
    public void handleOpenQuadeLioEvent(TimedEventB eventB) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && ((switches13[20] >> 6) & 1) > 0
                && SwordProxy.proxyOneArg(eventB, this, 28967).isSupported) {
            return;
        }
        // The tab and room are applied before the panel is shown so it opens on them. Without a
        // panel the show call still runs.
        if (this.quadeLio != null) {
            this.quadeLio.selectTab(eventB.tab);
            this.quadeLio.setRoomId(eventB.roomId);
        }
        showQuadeLio();
    }

    @Override
    public void onCommentBoxHidden() {}

    @Override
    public void sendComment() {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && ((switches13[11] >> 3) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28892).isSupported) {
            return;
        }
        LogUtil.i("DetailFragment", "com send");
        // Input is trimmed, so a comment made only of whitespace counts as empty. In that case the
        // text stays in the box and only a toast is shown.
        String text = this.commentManager.getInputText().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showShortRes(R.string.comment_null_reminder);
            return;
        }
        // The box is cleared and closed before sending, so it is already empty whether or not a
        // pending comment exists or the send succeeds.
        this.commentManager.setText("");
        this.commentManager.dismiss();
        if (this.pendingComment != null) {
            this.pendingComment.content = text;
            // Player position is in ms and the comment offset is in whole seconds. For example,
            // 83,450 ms gives 83.
            int currentTime = ServiceLocator.getInstance().get(KaraokePlayerController.class).getCurrentPosition() / 1000;
            // A comment becomes a bullet comment at the current second only when seeking is
            // possible. The check below then clears that flag if bullet comments are turned off,
            // whatever canSeek said.
            if (this.canSeek) {
                this.pendingComment.is_bullet_curtain = true;
                this.pendingComment.offset = currentTime;
            }
            if (!this.allowBulletCurtain) {
                this.pendingComment.is_bullet_curtain = false;
            }
            boolean ret = ServiceLocator.getInstance().get(UgcCommentPresenter.class).addComment(new WeakReference<>(this),
                    this.ugcId, this.pendingComment, this.layoutMode, FeedBaseConstants.getSceneId());
            if (ret) {
                // The local copy is stamped with the send time in seconds and with offset + 1 (84
                // in the example above). The overlay item below uses (83 * 1000) + 1000 = 84,000
                // ms, so both point at the same second.
                this.pendingComment.time = System.currentTimeMillis() / 1000L;
                this.pendingComment.offset = currentTime + 1;
                // The comment is shown right away, without waiting for the server, and only when
                // the request was accepted.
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
            // Only top-level comments trigger the update; replies carry a reply_user. This runs
            // whether or not addComment succeeded.
            if (this.pendingComment.reply_user == null) {
                this.scheduleUpdate();
            }
        }
    }

    public final void setDurationMax(int duration) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && ((switches13[20] >> 2) & 1) > 0
                && SwordProxy.proxyOneArg(duration, this, 28963).isSupported) {
            return;
        }
        // The same value is stored in startTime and used as the seek bar maximum, so the bar spans
        // the whole duration.
        this.startTime = duration;
        this.seekBar.setMax(duration);
    }

    public final void initData() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[294] >> 3) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28756).isSupported) {
            return;
        }
        LogUtil.i("DetailFragment", "initData");
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // getString may return null here; the isEmpty check below treats null like an empty
            // string.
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
        // With neither a share id nor a ugc id there is nothing to show, so the page closes. The
        // method still returns normally, so the caller continues after finish().
        if (TextUtils.isEmpty(this.campaignId) && TextUtils.isEmpty(this.ugcId)) {
            ToastUtils.showShort(GlobalRuntime.getResources().getString(R.string.opus_deleted));
            this.finish();
        }
    }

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
        // Each early return below leaves every field assigned after it unset. Later code that
        // reads those fields depends on this method having run to the end.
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
        int windowHeight = DeviceUtil2.getScreenHeight();
        // The play panel is sized to the full screen height, so the detail content starts below
        // the first screen.
        params.height = windowHeight;
        playPanel.setLayoutParams(params);

        View mvLayout = view.findViewById(R.id.main_mv_surface);

        mvLayout.setOnClickListener(this.clickListener);
        singleLineLyricView = mvLayout.findViewById(R.id.two_line_lyric);
        // The single-line lyric controller is built here, before initLyricView. syncLyricPosition
        // and applySegmentRange use both controllers.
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

        Activity activity3 = getActivity();
        if (activity3 == null) {
            return;
        }
        // ChangeBounds animates the shared cover from its position on the previous page.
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
        this.actionMenu = new ActionMenu(this);

        this.progressLayout = view.findViewById(R.id.progress_layout);
        this.progressLayout.setOnClickListener(this.clickListener);

        //礼物效果
        this.animationHelper.bindFooterStub((ViewStub) mvLayout.findViewById(R.id.gift_billboard_animation));
        this.animationHelper.bindHeaderStub((ViewStub) view.findViewById(R.id.gift_area));
        this.billboardAnimation = animationHelper.getBillboardAnimation();

        this.giftArea = animationHelper.getGiftArea();
        if (giftArea != null) {
            giftArea.setListener(this);
            if (!TextUtils.isEmpty(ugcId)) {
                giftArea.playGiftAnimated(ugcId, false, this.billboardAnimation);
            }
        }

        this.quariDorArea = view.findViewById(R.id.dating_room_include_area);
        this.descText = view.findViewById(R.id.tv_friends_playing);
        this.friendsPlayingPresenter = ComponentProvider.instance.getFragmentComponent(this,
                FeedComponentFactory.class).
                createOperationPanel(this.getContext(), this, 2299, null);
        this.friendsPlayingPresenter.bindRecyclerView((RecyclerView) view.findViewById(R.id.rv_friends_playing));
        // Load results may arrive off the main thread, so both callbacks hop to the UI thread
        // before touching views or the player.
        this.friendsPlayingPresenter.setLoadCallback(new LoadCallback() {
            private void updateFriendsView(boolean hasData, String title) {
                byte[] switches12 = SwordSwitches.switches12;
                if (switches12 != null && ((switches12[247] >> 5) & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{hasData, title}, this, 28382).isSupported) {
                    return;
                }
                DetailFragment.getPanelView(DetailFragment.this).setVisibility(hasData ? View.VISIBLE : View.GONE);
                if (title != null && !title.isEmpty()) {
                    DetailFragment.getHeaderText(DetailFragment.this).setText(title);
                }
            }

            // Static, so the proxy guard passes null as the target.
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
                // Opening a room from the panel stops this page's playback first.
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
        // Matches the default of layoutMode, which sendComment passes along with each comment.
        this.commentManager.setMode(140);

        quadeLio = ServiceLocator.getInstance().get(QuadeLioService.class)
                .createGiftDisplay(this.getContext());

        quadeLio.setOnSendListener(this);
        // The gift panel takes page 1 in dark theme and page 0 otherwise.
        quadeLio.setPageIndex(darkThemeManager.isDarkThemeEnabled() ? 1 : 0);
        quadeLio.setFromPage(2299);
        quadeLio.setSoundEnabled(true);


        this.competitionArea = view.findViewById(R.id.CompetitionArea);
        this.competitionArea.setVisibility(View.GONE);

        this.listenScoreLayout = view.findViewById(R.id.descFootHC);

        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // Only the key's presence counts. fromShareElement is set to true even when the stored
            // boolean is false; that stored value is only passed into the preview config.
            if (bundle.containsKey("from_share_element")) {
                boolean fromShareElement = bundle.getBoolean("from_share_element", false);
                String ugcCoverUrl = bundle.getString("ugc_cover");
                UgcPreviewView2.Config2 config = new UgcPreviewView2.Config2(ugcId, true, ugcCoverUrl, fromShareElement, false, true, 2299, false);
                this.previewView.setConfig(config);
                this.fromShareElement = true;
            }
        }
        // The title-bar items start invisible, including the rank button made visible above.
        // maybeUpdateTitle runs after this, so it acts on the hidden state.
        this.infoTextView.setVisibility(View.INVISIBLE);
        this.actIconView.setVisibility(View.INVISIBLE);
        this.rankButton.setVisibility(View.INVISIBLE);
        this.gradientMoreView.setVisibility(View.INVISIBLE);
        maybeUpdateTitle();
        updateButtonState();
    }

    @Override
    public boolean handleBackAction(String action, Intent intent) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && ((switches13[16] >> 4) & 1) > 0) {
            SwordProxyResult proxyRet = SwordProxy.proxyMoreArgs(new Object[]{action, intent}, this, 28933);
            if (proxyRet.isSupported) return (Boolean) proxyRet.result;
        }
        // Only the exact "detailback" action is consumed. A null action returns false, because
        // equals is called on the literal.
        return "detailback".equals(action);
    }

    public final void requestInitialData() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[294] >> 2) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28755).isSupported) {
            return;
        }
        // Acts only before anything has loaded and only while the network is up; otherwise it does
        // nothing.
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
        boolean songInfoSegmentFlag = this.ugcTopic.song_info != null && this.ugcTopic.song_info.is_segment;
        boolean ugcMaskSegmentFlag = FeedUserUtil.isSegmentMask(this.ugcTopic.ugc_mask);
        // Key 1 of mapMultiFile is the hook-duet file; its presence alone sets the flag.
        FileInfo fileInfo = this.ugcTopic.mapMultiFile != null ? this.ugcTopic.mapMultiFile.get(1) : null;
        boolean hookDuetSegmentFlag = fileInfo != null;

        LogUtil.d("DetailFragment", "isSongInfoSegment:" + songInfoSegmentFlag + "\nisUgcMaskSegment:" + ugcMaskSegmentFlag + "\nisHookDuet:" + hookDuetSegmentFlag);

        // The song segment takes priority over the hook-duet range. Each range is used only when
        // its end is positive; a start of 0 is allowed. Values are cast from long to int.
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

    @Override
    public void onCommentsError(int error, String msg, boolean is_exist, long offset, String lyric) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && ((switches13[9] >> 2) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{error, msg, is_exist, offset, lyric}, this, 28875).isSupported) {
            return;
        }
        LogUtil.i("DetailFragment", "commentDeleted");
        // Nothing happens unless error is 0. The deletion UI is posted to the UI thread, while the
        // overlay below is set on the calling thread.
        if (error == 0 && this.ugcTopic != null) {
            runOnUiThread(this::onCommentDeleted);
            // When the comment still exists, its lyric is placed on the overlay at the given
            // offset.
            if (is_exist) {
                this.playerController.setOverlayItem((int) offset, lyric);
            }
        }
    }
}
