package com.tencent.karaoke.module.detail.ui;

import BRIVERO.GetUgcDetailRsp;
import BRIVERO.RankInfo;
import BRIVERO.UgcComment;
import BRIVERO.UgcTopic;
import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import app.activityresult.ActivityResultHelper;
import album.listener.ListResultCallback;
import callback2.Callback;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.media.bean.OpusInfo;
import com.tencent.karaoke.common.media.bean.PlaySongInfo;
import com.tencent.karaoke.common.player.PlayerDirector;
import com.tencent.karaoke.common.reporter.FromPageUrlBuilder;
import com.tencent.karaoke.module.detail.adapter.DetailPageItem;
import com.tencent.karaoke.module.detail.adapter.DetailPagerAdapter;
import com.tencent.karaoke.module.detail.ui.view.CommentLayout;
import com.tencent.karaoke.module.detail.ui.view.CommonScrollView;
import com.tencent.karaoke.module.detail.ui.view.DetailActionMenu;
import com.tencent.karaoke.module.detail.ui.view.Guide4GiftDialog;
import com.tencent.karaoke.module.detail.ui.view.LyricViewDetail;
import com.tencent.karaoke.module.detail.ui.view.MenuArea;
import com.tencent.karaoke.module.detail.ui.view.ViewPager2;
import com.tencent.karaoke.module.quadelio.ui.QuadeLioView;
import com.tencent.lyric.widget.LyricViewController;
import com.tencent.lyric.widget.LyricViewScroll;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.floatwindowservice_interface.interfaces.FloatRoomController;
import com.tencent.ralroza.floatwindowservice_interface.interfaces.RoomFloatListener;
import com.tencent.ralroza.giftbillboardadaptercomponent_interface.gift.EnterZalteRelParam;
import com.tencent.wesing.lib_common_ui.widget.gradientview.GradientMoreView;
import com.tencent.wesing.lib_common_ui.widget.scrollview.ScrollableLayout;
import com.tencent.ralroza.ugcpreview.UgcPreviewView;
import com.tencent.ralroza.uiframework.comment.CommentPostBoxController;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;
import app.comment2.CommentActionListener;
import feed.FeedUserUtil;
import app.floatwindow3.FloatWindowApi;
import app.gift.FlowerView;
import app.gift.GiftListListener;
import app.gift.QuadeLioCallback;
import app.gift5.GuideGiftManager;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import notedata.Task2;
import page.PageCallback;
import photo.picker.PictureCacheUpdater;
import app.player.event.MediaPlayerListener;
import app.player.event.MusicPlayerListener;
import karaoke.player.KaraokePlayerController;
import app.report5.DetailReporter;
import app.audio.GlobalRuntime;
import service.ServiceLocator;
import karaoke.songdownload.SongDownloadManager;
import songinfo.SongInfoListener;
import ugc.callback.TopicDetailListener;
import ugc.callback.UgcCommentListener;
import ugc.callback.UgcDetailListener;
import ugc.callback.UgcFlagListener;
import ugc.callback.UgcMapListener;
import ugc.callback.UgcReplyListener;
import ugc.comment.UgcCommentPresenter;
import app.url.EvvivoUrlConfig;
import app.ralroza.webservice.WebBridge;

public class DetailFragment extends KtvBaseFragment implements
        SeekBar.OnSeekBarChangeListener,
        TopicDetailListener,
        UgcDetailListener,
        CommentLayout.CommentOperationListener,
        CommentActionListener,
        PictureCacheUpdater,
        PageCallback,
        MusicPlayerListener,
        FlowerView,
        QuadeLioCallback,
        Callback,
        SongInfoListener,
        ListResultCallback,
        UgcCommentListener,
        UgcMapListener,
        UgcReplyListener,
        UgcFlagListener,
        GiftListListener
{
    /**
     * Message id for card auto-paging and its delay in milliseconds; initCardViewPager removes and
     * re-posts this message.
     */
    private static final int PAGE_WHAT = 4113;
    private static final int PAGE_TIME = 3000;

    public ConstraintLayout rootLayout;
    public ScrollableLayout scrollableLayout;
    public RelativeLayout headerLayout;
    public TextView countText;
    public ImageView bgImage;
    public CommentLayout commentLayout;
    public CommonScrollView scrollView;
    public GradientMoreView gradientMoreView;

    public DetailActionMenu actionMenu = null;
    public MenuArea menuArea;

    public FrameLayout lyricContainer;
    public LyricViewDetail lyricView;
    public ProgressBar progressBar;
    public TextView lyricTextView;

    public ImageView backButton;

    public Guide4GiftDialog guideGiftDialog = null;
    public CommentPostBoxController commentManager;
    public QuadeLioView quadeLio;

    public FloatRoomController floatWindow = null;

    public View progressLayout;

    public UgcPreviewView previewView;
    public LyricViewController lyricController;
    public PlayerDirector playerController;

    public ViewPager2 viewPager;

    public OpusInfo opusInfo;
    public GetUgcDetailRsp detailRsp;
    public PlaySongInfo playSongInfo;
    public String ugcId = "";
    public int layoutMode = 140;
    /**
     * Built once when the fragment is constructed and handed to the player controller on every
     * play click.
     */
    public final WeakReference<MediaPlayerListener> playerListenerRef = new WeakReference<>(playerListener);
    public final WeakReference<MusicPlayerListener> fragmentListenerRef = new WeakReference<>(this);
    public boolean isFollowGuideShown = false;
    public int bufferingPercent = 0;
    public String fromPage = "";
    public boolean isCoverShown =false;

    /**
     * Starts as an empty topic, so the null checks pass until it is replaced, but user and
     * song_info may still be null.
     */
    public UgcTopic ugcTopic = new UgcTopic();

    public long lastClickTime = 0L;

    @SuppressLint("NonConstantResourceId")
    public void handleClick(View v) {
        byte[] switches = SwordSwitches.switches12;
        // When this switch bit is set and the proxy reports the call as supported, the proxy has
        // handled it and the body is skipped; every method and listener below opens with the same
        // guard.
        if (switches != null && ((switches[296] >> 1) & 1) > 0 && SwordProxy.proxyOneArg(v, this, 28770).isSupported) return;
        if (v == null) {
            return;
        }
        // ignore clicks within 600 ms of the last one, except on the like button
        long now = System.currentTimeMillis();
        if ((now - lastClickTime) < 600 && v.getId() != R.id.btLike) {
            return;
        }
        // Only accepted clicks move the timestamp, and like taps move it too, so a like tap blocks
        // other buttons for the next 600 ms.
        lastClickTime = now;
        if (v.getId() == R.id.playBtn) {
            if (ugcTopic != null) {
                DetailReporter.INSTANCE.reportListenEntryB(ServiceLocator.getInstance().getService(KaraokePlayerController.class).isPause() ? 1 : 2,
                        ugcTopic.ugc_id, ugcTopic.privinix_mid);
            }

            // The listen-entry report above is sent even when there is no opus to play.
            if (opusInfo == null) {
                ToastUtils.show(R.string.lose_opus_info_cannot_play);
                return;
            }

            // The listeners and play scene are set before playOpus, so they are in place when the
            // opus starts. Both listeners are passed as the WeakReference fields below.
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
            // onNavigateUp runs before finish.
            onNavigateUp();
            finish();
        } else if (v.getId() == R.id.act_icon) {
            // With no activity id the click does nothing and playback is left running.
            if (ugcTopic == null || ugcTopic.activity_id == 0) {
                return;
            }
            onMusicHalt();
            // 到大赛详情页
            String dasaiUrl = EvvivoUrlConfig.INSTANCE.getDasaiContestUrl(ugcTopic.activity_id);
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
            // Playback is halted and the player controller reset before leaving for the rank
            // pages.
            onMusicHalt();
            playerController.reset();
            Bundle bundle = new Bundle();
            // When bit value 8 is set in lSongMask, the chorus page is opened with only kge_mid;
            // otherwise the song page gets the fuller bundle.
            if (ugcTopic.song_info != null && (ugcTopic.song_info.lSongMask & 8L) > 0L) {
                //合唱歌曲详情页
                bundle.putString("kge_mid", ugcTopic.privinix_mid);
                t.a_2.d().b("/vodpage/start_chorus_detail")
                        .withBundle("extra_bundle", bundle)
                        .navigation(getActivity());
            } else {
                bundle.putBoolean("is_all_data", false);
                bundle.putString("kge_mid", ugcTopic.privinix_mid);
                bundle.putString("show_tab", "total");
                if (ugcTopic.song_info != null) {
                    bundle.putString("song_name", ugcTopic.song_info.name);
                }
                // activity_id is passed as is, including 0.
                bundle.putLong("active_id", ugcTopic.activity_id);
                bundle.putInt("from_page", 9);
                t.a_2.d().b("/vodpage/song")
                        .withBundle("extra_bundle", bundle)
                        .navigation(getActivity());
            }
        } else if (v.getId() == R.id.topbar) {
            // Topbar taps are swallowed, though they still restart the 600 ms window.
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

    public final void showGuideGiftDialog() {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[293] >> 6) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28751).isSupported) return;
        // The guide shows only while no comment box, menu or gift panel is open, the guide has not
        // been shown yet, and the fragment is attached and alive. commentManager, menuArea,
        // ugcTopic and ugcTopic.user are read without null checks, so they must be set first.
        if (commentManager.isShowing()) {
            return;
        }
        if (menuArea.isMenuShowing()) {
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

        // The guide is marked shown before the dialog is built, so it counts as shown even if the
        // dialog never appears.
        GuideGiftManager.markGuideShown(ugcTopic.user.uid);

        guideGiftDialog = new Guide4GiftDialog.Builder()
                .setActivity(activity)
                .setUgcTopic(ugcTopic)
                .setAnchorView(menuArea.getGiftBtn())
                .setListener(guideGiftListener)
                .build();
        guideGiftDialog.show();
    }

    @Override
    public void onListLoaded(int code, String msg, ArrayList<String> album_ids) {
        byte[] switches = SwordSwitches.switches13;
        if (switches != null && ((switches[14] >> 6) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{code, msg, album_ids}, this, 28919).isSupported)
            return;
        // The toast shows for every result code; an empty msg shows the success tip.
        ToastUtils.show(TextUtils.isEmpty(msg) ? GlobalRuntime.getResources3().getString(R.string.add_song_album_success_tip) : msg);
        // Only on success is the detail re-fetched and the new albums attached, the latter on the
        // UI thread.
        if (code == 0) {
            ServiceLocator.getInstance().getService(UgcCommentPresenter.class).refreshUgcDetail(new WeakReference<>(this), ugcId);
            runOnUiThread(() -> attachUgcToAlbums(album_ids));
        }
    }

    @Override
    public void onCommentsFetched(String ugcId, ArrayList<UgcComment> ugcCommentList, boolean isCache, boolean isFinished) {

    }

    @SuppressLint("ClickableViewAccessibility")
    public final void initCardViewPager() {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[291] >> 4) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28733).isSupported) return;

        viewPager = null;
        viewPager = scrollableLayout.findViewById(R.id.card_viewpager);
        // Hidden first, so every early return below leaves the card pager hidden.
        viewPager.setVisibility(View.GONE);

        if (getContext() == null) {
            return;
        }

        if (detailRsp == null) {
            return;
        }

        if (pageHandler != null) {
            // Pending auto-page messages are dropped before rebuilding, so a timer posted for
            // earlier data cannot page the new adapter.
            pageHandler.removeMessages(PAGE_WHAT);
        }

        if (FeedUserUtil.shouldHideCards(ugcTopic)) {
            return;
        }

        List<DetailPageItem> list = new ArrayList<>();

        RankInfo rankInfo = detailRsp.stRankInfo;
        // The rank card is the only item, and only when the response asks for it; with no items
        // the pager stays hidden.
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
        // Auto-paging starts only when the adapter reports more than one page: it moves to index 1
        // and posts PAGE_WHAT after PAGE_TIME, 3000 ms.
        if (pageHandler != null && adapter.getCount() > 1) {
            viewPager.setCurrentItem(1);
            pageHandler.sendEmptyMessageDelayed(PAGE_WHAT, PAGE_TIME);
        }
        viewPager.setVisibility(View.VISIBLE);

        viewPager.setOnTouchListener((v, event) -> onViewPagerTouch(adapter, v, event));
    }

    @Override
    public void onStop2() {
        byte[] switches = SwordSwitches.switches13;
        if (switches != null && ((switches[19] >> 2) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28955).isSupported) {
            return;
        }
        // The billboard needs the topic, its user and its song info; if any is missing, nothing
        // opens.
        if (ugcTopic == null || ugcTopic.user == null || ugcTopic.song_info == null) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putParcelable("enter_param",
                new EnterZalteRelParam(ugcTopic.ugc_id, ugcTopic.song_info.name, ugcTopic.user.uid, ugcTopic.user.nick, layoutMode, ugcTopic.user.mapAuth,
                        ugcTopic.user.timestamp,
                        4));
        // The request code comes from registering this fragment for results, so the billboard's
        // result is routed back here.
        int requestCode = ActivityResultHelper.INSTANCE.registerResultListener(101, this);
        t.a_2.d().b("/detailpage/gift_billboard")
                .withBundle("extra_bundle", bundle).navigation(getActivity(), requestCode);
    }

    public final void initFloatWindow() {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[290] >> 2) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28723).isSupported) return;

        // A new float window is created on every call; its room listener is set before resume so
        // that resumed events reach it.
        floatWindow = ServiceLocator.getInstance().getService(FloatWindowApi.class).createFloatWindow(new WeakReference<>(getActivity()), "");
        floatWindow.setRoomListener(new RoomFloatListener() {

            @Override
            public void onRoomClosed() {
                byte[] switches = SwordSwitches.switches12;
                if (switches != null && ((switches[244] >> 2) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28355).isSupported) return;
                DetailReporter.INSTANCE.reportUgcSource(getUgcId2(DetailFragment.this));
            }

            @Override
            public void onTextEvent(String mask, String mask_ext) {
                byte[] switches = SwordSwitches.switches12;
                if (switches != null && (switches[245] & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{mask, mask_ext}, this, 28361).isSupported)
                    return;
                LogUtil.d("DetailFragment", "notifyReportActiveExposure"
                        + "\nids " + mask
                        + "\nurls " + mask_ext);
                // Both strings must be non-empty before splitting, so an event that has ids but no
                // urls (or the reverse) is dropped.
                if (!TextUtils.isEmpty(mask) && !TextUtils.isEmpty(mask_ext)) {
                    String[] maskEx = mask.split(",");
                    String[] maskExtEx = mask_ext.split(",");
                    if (!TextUtils.isEmpty(maskEx[0])) {
                        if (!TextUtils.isEmpty(maskExtEx[0])) {
                            // Only the first entry of each comma-separated list is used, and the
                            // first id must parse as an int or parseInt throws; for mask "12,34"
                            // and mask_ext "a,b" this reports index 12 and ext "a" with the full
                            // mask "12,34".
                            DetailReporter.INSTANCE.reportUgcIds(getUgcId2(DetailFragment.this), mask, Integer.parseInt(maskEx[0]), getTopic(DetailFragment.this).ugc_mask, getTopic(DetailFragment.this).ugc_mask_ext, maskExtEx[0]);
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
                // Unlike onTextEvent, the full mask and mask_ext are reported here, with the index
                // taken from the event.
                DetailReporter.INSTANCE.reportUgcIds(getUgcId2(DetailFragment.this), mask, index, getTopic(DetailFragment.this).ugc_mask, getTopic(DetailFragment.this).ugc_mask_ext, mask_ext);
            }

            @Override
            public int getStatus() {
                // This listener always reports status 0.
                return 0;
            }

            @Override
            public void onStatusChanged(int type, int index, String mask_ext) {
                byte[] switches = SwordSwitches.switches12;
                if (switches != null && (switches[247] & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{type, index, mask_ext}, this, 28377).isSupported)
                    return;
                LogUtil.d("DetailFragment", "notifyReportActiveClick ids " + type);
                DetailReporter.INSTANCE.reportUgcMask(getUgcId2(DetailFragment.this), type, getTopic(DetailFragment.this).ugc_mask, getTopic(DetailFragment.this).ugc_mask_ext, mask_ext);
            }
        });
        floatWindow.resume();
        floatWindow.setPosition(1);
    }

    public final void initLyric(String uniqueKey, final String songName) {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[295] >> 7) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{uniqueKey, songName}, this, 28768).isSupported)
            return;
        LogUtil.d("DetailFragment", "initLyric");
        // The load command is created and cancelled in turn.
        Task2 task = ServiceLocator.getInstance().getService(SongDownloadManager.class).createQrcLoadCommand(uniqueKey, lyricLoadListener, songName, null);
        ServiceLocator.getInstance().getService(SongDownloadManager.class).cancelLoad(task);
    }

    public final void startNewDetailFromPlay() {
        byte[] switches = SwordSwitches.switches13;
        if (switches != null && ((switches[19] >> 7) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28960).isSupported) return;
        LogUtil.i("DetailFragment", "startNewDetailFromPlay");

        PlaySongInfo info = ServiceLocator.getInstance().getService(KaraokePlayerController.class).getCurrentPlaySong();
        // playSongInfo is overwritten even when the current song is null, clearing the previous
        // value.
        playSongInfo = info;

        if (info == null || info.playOpusInfo == null) {
            LogUtil.e("DetailFragment", "startNewDetailFromPlay -> info or inf.PlayOpusInfo is null, info: " + info);
            return;
        }

        // The detail switch is posted to the UI thread only when both the song and its opus info
        // exist.
        runOnUiThread(() -> startNewDetailFromPlay(info));
    }

    public final void initLyricView() {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[292] >> 7) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28744).isSupported) return;
        View parent = getView();
        // Does nothing until the fragment's view exists.
        if (parent == null) {
            return;
        }

        lyricContainer = parent.findViewById(R.id.main_mv_lyric);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) lyricContainer.getLayoutParams();
        // Lyrics start below the header; if the header has not been laid out yet its height is 0
        // and the lyrics sit at the top.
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
                // Each scroll step of the QRC lyric view calls reloadOpus; the lyric type is
                // reported only once scrolling stops, and only when the topic and its user are
                // present.
                reloadOpus(DetailFragment.this);
            }

            @Override
            public void onScrollStop(int offset) {
                byte[] switches = SwordSwitches.switches12;
                if (switches != null && ((switches[245] >> 7) & 1) > 0 && SwordProxy.proxyOneArg(offset, this, 28368).isSupported)
                    return;

                if (getTopic(DetailFragment.this) == null) {
                    return;
                }
                if (getTopic(DetailFragment.this).user == null) {
                    return;
                }
                DetailReporter.INSTANCE.reportLyricType("qrc", getTopic(DetailFragment.this).ugc_id, getTopic(DetailFragment.this).user.uid, getTopic(DetailFragment.this).privinix_mid, getTopic(DetailFragment.this).ugc_mask);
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
                // Same as the QRC listener, but for the plain-text lyric scroller, reported as
                // "txt".
                reloadOpus(DetailFragment.this);
            }

            @Override
            public void onScrollStop(int y) {
                byte[] switches = SwordSwitches.switches12;
                if (switches != null && ((switches[246] >> 6) & 1) > 0 && SwordProxy.proxyOneArg(y, this, 28375).isSupported)
                    return;
                if (getTopic(DetailFragment.this) == null) {
                    return;
                }
                if (getTopic(DetailFragment.this).user == null) {
                    return;
                }
                DetailReporter.INSTANCE.reportLyricType("txt", getTopic(DetailFragment.this).ugc_id, getTopic(DetailFragment.this).user.uid, getTopic(DetailFragment.this).privinix_mid, getTopic(DetailFragment.this).ugc_mask);
            }
        });
        scrollView.setOnClickListener(clickListener);

        lyricTextView = lyricContainer.findViewById(R.id.txt_lyric);
        lyricTextView.setOnClickListener(clickListener);

        progressBar = parent.findViewById(R.id.loading);
    }

    public final void bindScrollListeners() {
        byte[] switches = SwordSwitches.switches12;
        if (switches != null && ((switches[290] >> 3) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28724).isSupported) {
            return;
        }

        // View.setOnScrollChangeListener exists only from API 23 (M); older devices use the
        // layout's own scroll listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollableLayout.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY));
        } else {
            scrollableLayout.setOnScrollListener((y, range) -> onScrollRangeChanged(y, range));
        }

        // Deferred to a later message on the UI thread rather than run now.
        scrollableLayout.post(() -> updateScrollRange());

    }

    @Override
    public void onMapResult(int ret, Map<Long, String> data) {
        byte[] switches = SwordSwitches.switches13;
        if (switches != null && ((switches[8] >> 3) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{ret, data}, this, 28868).isSupported) {
            return;
        }
        // ret is logged as the count; a null or empty map is ignored without touching the current
        // list.
        LogUtil.d("DetailFragment", "setMVCommentList begin count " + ret);
        if (data == null || data.size() == 0) {
            return;
        }

        LogUtil.i("DetailFragment", "setMVCommentList -> get mv comment:" + data.size());
        // The comment map and ret are handed to the UI thread together.
        runOnUiThread(() -> setMvCommentList(data, ret));
    }
}
