/*
 * Shows a home-page module of duet recordings as a row of playable cards and reports exposure,
 * play-stop and sing-click events for them. bindFragment inflates the layout and wires
 * PlayerCardRecyclerView to the inner CardAdapter; after that, setHookChorusCacheData turns the
 * model's tracks into ranked cardItems, reorders them, reports the first card and schedules
 * auto-play. CardAdapter reads the shared cardItems list to supply card data and to bind card
 * views. The lifecycle hooks (active/inactive, attach/detach, fragment destroy) start or pause
 * playback and clear pending tasks on mainHandler. Most methods begin with a SwordSwitches bit
 * test that hands the call to SwordProxy; when the proxy reports it as supported, the method
 * returns early, with the proxy's result if it returns a value.
 */
package com.tencent.ralroza.vodpage.ui.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.ScoreRankUtil;
import com.tencent.karaoke.module.config.abtest.AbTestUIHelper;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.ugcpreview.PlayerCardRecyclerView;
import com.tencent.ralroza.ugcpreview.UgcPlayerView;
import com.tencent.ralroza.ugcpreview.UgcPreviewPresenter;
import com.tencent.ralroza.ugcpreview.UgcPreviewView2;
import com.tencent.ralroza.ugcpreview.ViewAlphaKt;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.tencent.ralroza.vodservice_interface.model.RankedItem;
import com.tencent.ralroza.vodservice_interface.model.VodSemiDuetCache;
import com.tencent.ralroza.vodservice_interface.model.VodPlaylistModel;
import com.lordaren.base.util.ScreenUtil;
import com.belrinor.singpal.R;
import app.recording.bridge.RecordService2;
import displayutil.DisplayUtil;
import karaoke.player.KaraokePlayerController;
import service.ServiceLocator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import ralroza.common.song_station.HomeModule;

public class VodHomeHookDuetModuleView extends VodHomeSubBaseModuleView implements UgcPlayerView.PlayCardListener {
    private static final String TAG = "VodHomeHookDuetModuleView";
    /**
     * Main-thread queue shared by the delayed auto-play task and the posted fade tasks from
     * CardAdapter, so a single removeCallbacksAndMessages(null) call cancels all of them.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set by initView7, so bindFragment must run before any method that touches playback or data.
     */
    public PlayerCardRecyclerView playerCardView;
    public final KaraokePlayerController service = ServiceLocator.getInstance().getService(KaraokePlayerController.class);
    /**
     * Stays null until setHookChorusCacheData builds it; getItemCount, bindViewHolder, onPlayStop
     * and setCurrentPosition index into it directly, and it is replaced wholesale on each new
     * model.
     */
    public List<RankedItem> cardItems;
    /** Whether the view is attached to a window, which delayed auto-play and card exposure wait for. */
    private boolean attached;
    /**
     * Wrapper built by playerCardView.createAdapter around a CardAdapter; setHookChorusCacheData
     * calls notifyDataSetChanged on it after replacing cardItems.
     */
    public UgcPlayerView.PlayCardAdapter adapter;
    /**
     * Pixel height applied to playerCardView in initView7, computed from the screen width in
     * initCardSize.
     */
    public int cardHeight;

    public VodHomeHookDuetModuleView(@NonNull Context context,
                                     @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VodHomeHookDuetModuleView(@NonNull Context context, @Nullable AttributeSet attrs,
                                     int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public HomeModule.SongStationTabType getSongStationTabType() {
        return HomeModule.SongStationTabType.SONG_STATION_TAB_TYPE_DUET;
    }

    @Override
    public void onActive() {
        // If bit 5 of switches15[65] is set and SwordProxy reports the call as supported, the
        // proxy handles it and none of the normal work below runs; every guarded method follows
        // the same pattern with its own bit and id.
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[65] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 34126).isSupported) {
            return;
        }

        super.onActive();

        // Auto-play on Wi-Fi is enabled only when the presenter reports an attached player, and it
        // is re-read each time the module becomes active, because the presenter's state may change
        // between activations.
        UgcPreviewPresenter presenter = ServiceLocator.getInstance().getService(UgcPreviewPresenter.class);
        boolean isAttached = presenter.isPlayerAttached();
        playerCardView.setAutoPlayWhenWifi(isAttached);
        this.playerCardView.startPlayback();
    }

    @Override
    public void onInactive() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[66] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 34133).isSupported) {
            return;
        }

        super.onInactive();
        // Cancels a pending delayed auto-play and any queued fade-in or fade-out, so none of them
        // runs after the module goes inactive.
        mainHandler.removeCallbacksAndMessages(null);
        this.playerCardView.notifyDataChanged();
    }

    @Override
    public void onPlayStart() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[72] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 34179).isSupported) {
            return;
        }

        // Only logs; starting playback triggers no report here, unlike onPlayStop.
        LogUtil.i(TAG, "doSwiped");
    }

    @Override
    public void onPlayStop() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[70] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 34164).isSupported) {
            return;
        }

        // Requires cardItems to be filled. Like setCurrentPosition, the report is skipped when the
        // current item lacks extraInfo or a recommend reason.
        VodSemiDuetCache cache = cardItems.get(playerCardView.getCurrentPosition()).target;
        if (cache.extraInfo == null || cache.extraInfo.getRecommendDuetReason() == null) {
            return;
        }
        // The rank score of the current card is reported, not its list index, together with 1 or 0
        // depending on whether the card view is still playing at stop time.
        KaraokeProvider.getReporter().vodReporter.reportPlayStop(cache.extraInfo.getRecommendDuetReason().getAlgorithType(),
                cache.hcUid,
                cache.songMid,
                cache.ugcId,
                cache.extraInfo.getRecommendDuetReason().getPrdType(),
                String.valueOf(cache.extraInfo.getRecommendDuetReason().getAbtestId()),
                String.valueOf(cache.extraInfo.getRecommendDuetReason().getAlgorithType()),
                cache.extraInfo.getRecommendDuetReason().getTraceId(),
                cardItems.get(playerCardView.getCurrentPosition()).score,
                moduleData.reportSource,
                playerCardView.isPlaying() ? 1 : 0,
                null
        );
    }

    /**
     * Moves every even-indexed item (except the first) to the end of the list, sorted.
     */
    public final void sortItems() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[74] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 34197).isSupported) {
            return;
        }

        LogUtil.d(TAG, "------排序前------");
        for (RankedItem item : cardItems) {
            LogUtil.d(TAG, item.target.ugcId + "position:" + item.score);
        }
        LogUtil.d(TAG, "------排序前------");
        String message;
        // Lists shorter than three items are left unchanged, because index 2 is the first index
        // that would be moved.
        if (cardItems.size() < 3) {
            message = "doSort 的size 小于3，无需排序";
        } else {
            // Collects items at even indices except 0. With five items scored 1 to 5 (as
            // setHookChorusCacheData assigns them), indices 2 and 4 are collected, i.e. scores 3
            // and 5.
            List<RankedItem> removeList = new ArrayList<>();
            for (int i = 0; i < cardItems.size(); i++) {
                if (i != 0 && (i % 2 == 0)) {
                    removeList.add(cardItems.get(i));
                }
            }

            // Removal matches on score rather than identity, so this depends on scores being
            // distinct; with unique ranks, the example leaves scores 1, 2, 4 in place.
            Iterator<RankedItem> iterator = cardItems.iterator();
            while (iterator.hasNext()) {
                RankedItem next = iterator.next();
                for (RankedItem item : removeList) {
                    if (item.score == next.score) {
                        iterator.remove();
                    }
                }
            }

            // The collected items are sorted in RankedItem's natural order and appended, giving 1,
            // 2, 4 followed by the sorted 3 and 5 in the example.
            Collections.sort(removeList);
            cardItems.addAll(removeList);
            message = "------排序后------";
            LogUtil.d(TAG, "------排序后------");
            for (RankedItem item : cardItems) {
                LogUtil.d(TAG, item.target.ugcId + "position:" + item.score);
            }
        }

        LogUtil.d(TAG, message);
    }

    public void bindFragment(KtvBaseFragment fragment) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[61] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(fragment, this, 34094).isSupported) {
            return;
        }

        // initCardSize must run before initView7, because initView7 copies cardHeight into the
        // layout params; in the other order the card view would get height 0.
        this.parentFragment = fragment;
        initCardSize();
        initView7(getContext());
    }

    public void initCardSize() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[62] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 34104).isSupported) {
            return;
        }

        // Set here and not in an attach callback, so a view prepared through bindFragment counts
        // as attached before the window attaches it; onAttachedToWindow relies on this to skip a
        // second computation.
        attached = true;
        final int screenWidth = ScreenUtil.getRealScreenWidth();
        // Screen width minus two 16dp margins and two 32dp margins, in pixels. For example, a
        // 1080px screen where dipToPx(16) gives 48 and dipToPx(32) gives 96 yields 1080 - 96 - 192
        // = 792.
        cardHeight =
                screenWidth - 2 * DisplayUtil.INSTANCE.dipToPx(16f) - 2 * DisplayUtil.INSTANCE.dipToPx(32f);
    }

    public void initView7(Context context) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[63] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(context, this, 34111).isSupported) {
            return;
        }

        // The layout is inflated into this view itself; the card view is then looked up from the
        // root of the view tree that contains it.
        View root = LayoutInflater.from(context).inflate(R.layout.vod_hook_duet_module, this, true).getRootView();
        playerCardView = root.findViewById(R.id.vod_card_player_view);
        UgcPreviewPresenter presenter = ServiceLocator.getInstance().getService(UgcPreviewPresenter.class);
        // Registers the card view with the shared presenter, which onActive later queries for
        // player attachment.
        presenter.setPlayerCardRecyclerView(playerCardView);
        // The card view wraps CardAdapter, and CardAdapter's callbacks read cardItems, which must
        // be filled before the first notifyDataSetChanged.
        adapter = playerCardView.createAdapter(new CardAdapter());
        playerCardView.setPlayCardListener(this);
        playerCardView.setAdapter(adapter);
        ViewGroup.LayoutParams layoutParams = playerCardView.getLayoutParams();

        // Uses the cardHeight that initCardSize computed earlier in bindFragment.
        layoutParams.height = cardHeight;

        playerCardView.setLayoutParams(layoutParams);
        // The gradient background is applied only when this A/B test is enabled; otherwise the
        // background stays as defined in the layout.
        if (AbTestUIHelper.INSTANCE.isHechangzhuyeTestEnabled()) {
            playerCardView.setBackgroundResource(R.drawable.bg_hook_duet_gradient);
        }

        // This local shadows the attached field and holds the presenter's player state, not the
        // window-attachment flag.
        boolean attached = presenter.isPlayerAttached();
        playerCardView.setAutoPlayWhenWifi(attached);
        this.playerCardView.startPlayback();
    }

    public void setHookChorusCacheData(VodPlaylistModel model) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[72] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(model, this, 34183).isSupported) {
            return;
        }

        // Cancels any auto-play still pending from earlier data before the new model is checked,
        // so it is cleared even when the model is rejected below.
        mainHandler.removeCallbacksAndMessages(null);
        // A model missing its parent or its tracks is ignored, and the current cards stay as they
        // are.
        if (model == null || model.getParent() == null || model.getTracks() == null) {
            return;
        }
        // When the parent equals the current moduleData, nothing is rebuilt and playback
        // continues; no new auto-play is scheduled because the pending one was already cancelled
        // above.
        if (model.getParent().equals(moduleData)) {
            LogUtil.i(TAG, "相同数据！");
            return;
        }
        moduleData = model.getParent();
        // Playback of the old card is paused before the list it belongs to is replaced.
        releasePlayer();

        cardItems = new ArrayList<>();
        // Each track gets a 1-based rank score (track i gets score i + 1); sortItems, the reports
        // and the logs all use this score.
        for (int i = 0; i < model.getTracks().size(); i++) {
            RankedItem item = new RankedItem(i + 1, model.getTracks().get(i));
            cardItems.add(item);
        }
        // Reordering happens before the adapter is notified, so the first refresh already shows
        // the final order.
        sortItems();

        playerCardView.setFromTag(moduleData.sourcePage);
        // Reports exposure of the first card; this reads index 0, so the model must hold at least
        // one track.
        setCurrentPosition(0);
        adapter.notifyDataSetChanged();
        // Auto-play is scheduled one second later only while attached is true; a detach,
        // inactivation or new data before then cancels it.
        if (attached) {
            mainHandler.postDelayed(this::startAutoPlay, 1000);
        }
    }

    private void startAutoPlay() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[77] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 34221).isSupported) {
            return;
        }

        // Runs as the delayed task posted by setHookChorusCacheData and calls release on the card
        // view.
        playerCardView.release();
    }

    public final void releasePlayer() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[76] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 34216).isSupported) {
            return;
        }

        // Pauses playback; called on new data, on detach and on fragment destroy.
        playerCardView.pausePlayback();
    }

    @Override
    public void onAttachedToWindow() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[67] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 34142).isSupported) {
            return;
        }

        super.onAttachedToWindow();
        // After a detach or fragment destroy has cleared attached, the card size is recomputed and
        // the flag set again, which lets later data schedule auto-play.
        if (!attached) {
            initCardSize();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[68] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 34150).isSupported) {
            return;
        }

        super.onDetachedFromWindow();
        // Clearing the flag stops setHookChorusCacheData from scheduling auto-play while the view
        // is off-screen.
        attached = false;
        mainHandler.removeCallbacksAndMessages(null);
        releasePlayer();
    }

    @Override
    public void onFragmentDestroy() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[69] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 34158).isSupported) {
            return;
        }

        super.onFragmentDestroy();
        // Same cleanup as a detach: no new auto-play, pending tasks dropped, playback paused.
        attached = false;
        mainHandler.removeCallbacksAndMessages(null);
        releasePlayer();
    }

    public void setCurrentPosition(int position) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[76] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(position, this, 34210).isSupported) {
            return;
        }

        // Exposure is reported only when the item carries extraInfo with a recommend reason; an
        // out-of-range position throws from get.
        VodSemiDuetCache cache = cardItems.get(position).target;
        if (cache.extraInfo != null && cache.extraInfo.getRecommendDuetReason() != null) {
            KaraokeProvider.getReporter().vodReporter.reportCardExpose(cache.extraInfo.getRecommendDuetReason().getAlgorithType(),
                    cache.hcUid,
                    cache.songMid,
                    cache.ugcId,
                    cache.extraInfo.getRecommendDuetReason().getPrdType(),
                    String.valueOf(cache.extraInfo.getRecommendDuetReason().getAbtestId()),
                    String.valueOf(cache.extraInfo.getRecommendDuetReason().getAlgorithType()),
                    cache.extraInfo.getRecommendDuetReason().getTraceId(),
                    cardItems.get(position).score,
                    moduleData.reportSource,
                    null
            );
        }
        // Logs the chosen index with the item's rank score, whether or not a report was sent.
        LogUtil.d(TAG, "当前选择的位置：" + position + " 在View中的位置：" + cardItems.get(position).score);
    }

    public class CardAdapter implements UgcPlayerView.AdapterWrapper {
        /**
         * Same formula as cardHeight, kept as a float; addHeader uses it for both width and
         * height, making the header square.
         */
        public final float cardSize;

        public CardAdapter() {
            int screenWidth = ScreenUtil.getRealScreenWidth();
            cardSize =
                    screenWidth - 2 * DisplayUtil.INSTANCE.dipToPx(16f) - 2 * DisplayUtil.INSTANCE.dipToPx(32f);
        }

        @Override
        public int getItemCount() {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[68] >> 1 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 34146);
                if (result.isSupported) {
                    // When the proxy handles the call, its result is returned as the count instead
                    // of the list size.
                    return (Integer) result.result;
                }
            }

            // Reads cardItems directly, so the count follows each list replacement made by
            // setHookChorusCacheData.
            return cardItems.size();
        }

        @Override
        public UgcPlayerView.Data getItemData(int position) {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[60] >> 6 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(position, this, 34087);
                if (result.isSupported) {
                    return (UgcPlayerView.Data) result.result;
                }
            }

            // A position past the end of the list returns a placeholder Data with blank fields
            // instead of throwing.
            if (position >= cardItems.size()) {
                return new UgcPlayerView.Data("", "", "", "", "");
            }
            RankedItem item = cardItems.get(position);
            VodSemiDuetCache cache = item.target;
            return new UgcPlayerView.Data(
                    cache.ugcId,
                    cache.songMid,
                    cache.coverUrl,
                    cache.songName,
                    cache.hcName);
        }

        @Override
        public void addHeader(View headerView) {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[64] >> 2 & 1) > 0
                    && SwordProxy.proxyOneArg(headerView, this, 34115).isSupported) {
                return;
            }

            ViewGroup.LayoutParams layoutParams = headerView.getLayoutParams();

            // Width and height both come from cardSize, truncated to whole pixels.
            layoutParams.width = (int) cardSize;
            layoutParams.height = (int) cardSize;

            headerView.setLayoutParams(layoutParams);
        }

        @Override
        public int getRadius() {
            return 18;
        }

        @Override
        public boolean isEmpty() {
            return true;
        }

        @Override
        public View createHeaderView(ViewGroup parentView) {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[65] >> 1 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(parentView, this, 34122);
                if (result.isSupported) {
                    return (View) result.result;
                }
            }

            return LayoutInflater.from(parentView.getContext())
                    .inflate(R.layout.vod_card_player_view_foreground, parentView, false);
        }

        @Override
        public UgcPlayerView.PlayCardViewHolder createViewHolder(ViewGroup parentView,
                int viewType) {
            return null;
        }

        @Override
        public void bindViewHolder(UgcPlayerView.PlayCardViewHolder holder,
                int position) {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[72] >> 0 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[] {holder,
                            position}, this, 34177).isSupported) {
                return;
            }

            // Binds from the current cardItems at this adapter position; the position must be in
            // range.
            VodSemiDuetCache cache = cardItems.get(position).target;

            getSingerNameView(holder).setText(cache.hcName);
            getSongNameView(holder).setText(cache.songName);
            // The scoreRank value is mapped to an icon resource by ScoreRankUtil.
            getScoreView(holder).setImageResource(ScoreRankUtil.getScoreIconRes(cache.scoreRank));
            // The listener captures this cache and position at bind time, so a click acts on the
            // item bound here even if the list is replaced later, until the card is rebound.
            getSingButton(holder).setOnClickListener((v) -> onCardClick(cache, position, v));
            // Only the card at the current position fades in its sing button; every other bound
            // card fades it out.
            boolean shouldShow = playerCardView.getCurrentPosition() == position;

            View singButton = getSingButton(holder);
            if (shouldShow) {
                ViewAlphaKt.fadeIn(singButton, true);
            } else {
                ViewAlphaKt.fadeOut(singButton, true);
            }
        }

        private void onCardClick(VodSemiDuetCache cache, int pos, View view) {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[77] >> 6 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[] {cache, pos, view}, this, 34223).isSupported) {
                return;
            }

            // Opens the recording flow as a duet of this recording, with a fixed from-page code,
            // before any reporting.
            ServiceLocator.getInstance()
                    .getService(RecordService2.class)
                    .enterRecord()
                    .setDuetSong(cache.songMid, cache.ugcId, cache.songName, cache.ugcMask)
                    .setFromPage(5611)
                    .start();
            // Recording has already started; only the click report is skipped when the recommend
            // reason is missing.
            if (cache.extraInfo == null || cache.extraInfo.getRecommendDuetReason() == null) {
                return;
            }
            // Unlike the exposure and play-stop reports, this passes the adapter position and not
            // the rank score.
            KaraokeProvider.getReporter().vodReporter.reportSingClick(cache.extraInfo.getRecommendDuetReason().getAlgorithType(),
                    cache.hcUid,
                    cache.songMid,
                    cache.ugcId,
                    cache.extraInfo.getRecommendDuetReason().getPrdType(),
                    String.valueOf(cache.extraInfo.getRecommendDuetReason().getAbtestId()),
                    String.valueOf(cache.extraInfo.getRecommendDuetReason().getAlgorithType()),
                    cache.extraInfo.getRecommendDuetReason().getTraceId(),
                    pos,
                    moduleData.reportSource,
                    null
            );
        }

        @Override
        public void updateItemState(UgcPlayerView.PlayCardViewHolder holder, boolean isItemSelected) {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[70] >> 6 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[] {holder,
                            isItemSelected}, this, 34167).isSupported) {
                return;
            }

            // Posted to mainHandler so the fades run on the main thread and are dropped by the
            // handler clears in onInactive, detach and destroy.
            mainHandler.post(() -> showActions(holder, isItemSelected));
        }

        @Override
        public void updatePlayingState(UgcPlayerView.PlayCardViewHolder holder, boolean isPlaying) {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[69] >> 2 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[] {holder, isPlaying}, this, 34155).isSupported) {
                return;
            }

            // Posted like updateItemState, so a later clear of mainHandler can cancel it.
            mainHandler.post(() -> hideActions(holder, isPlaying));
        }

        @Override
        public void dispatchAction(UgcPreviewView2.Config config) {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[67] >> 1 & 1) > 0
                    && SwordProxy.proxyOneArg(config, this, 34138).isSupported) {
                return;
            }

            // Enables jumping to the detail page for each config passed in.
            config.setEnableJump2Detail(true);
        }

        private void showActions(@Nullable UgcPlayerView.PlayCardViewHolder holder,
                boolean isAlpha) {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[78] >> 6 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[] {holder, isAlpha}, this, 34231).isSupported) {
                return;
            }

            // The selection or playing flag arrives as isAlpha and is forwarded unchanged to each
            // fade call.
            ViewAlphaKt.fadeIn(getSingerNameView(holder), isAlpha);
            ViewAlphaKt.fadeIn(getSongNameView(holder), isAlpha);
            ViewAlphaKt.fadeIn(getScoreView(holder), isAlpha);
        }

        private void hideActions(@Nullable UgcPlayerView.PlayCardViewHolder holder,
                boolean isAlpha) {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[79] >> 3 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[] {holder, isAlpha}, this, 34236).isSupported) {
                return;
            }

            // Fades out the singer name, song name and score icon together, mirroring showActions.
            ViewAlphaKt.fadeOut(getSingerNameView(holder), isAlpha);
            ViewAlphaKt.fadeOut(getSongNameView(holder), isAlpha);
            ViewAlphaKt.fadeOut(getScoreView(holder), isAlpha);
        }

        public final TextView getSingerNameView(@Nullable UgcPlayerView.PlayCardViewHolder holder) {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[74] >> 0 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(holder, this, 34193);
                if (result.isSupported) {
                    return (TextView) result.result;
                }
            }

            // Looks the view up by id in the holder's itemView on every call, so each bind and
            // each fade repeats the lookup.
            return holder.itemView.findViewById(R.id.tv_singer_name);
        }

        public final TextView getSongNameView(@Nullable UgcPlayerView.PlayCardViewHolder holder) {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[75] >> 1 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(holder, this, 34202);
                if (result.isSupported) {
                    return (TextView) result.result;
                }
            }

            return holder.itemView.findViewById(R.id.tv_song_name);
        }

        public final View getSingButton(@Nullable UgcPlayerView.PlayCardViewHolder holder) {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[76] >> 5 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(holder, this, 34214);
                if (result.isSupported) {
                    return (View) result.result;
                }
            }

            return holder.itemView.findViewById(R.id.btn_sing);
        }

        public final ImageView getScoreView(@Nullable UgcPlayerView.PlayCardViewHolder holder) {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[76] >> 0 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(holder, this, 34209);
                if (result.isSupported) {
                    return (ImageView) result.result;
                }
            }

            return holder.itemView.findViewById(R.id.iv_score);
        }
    }
}
