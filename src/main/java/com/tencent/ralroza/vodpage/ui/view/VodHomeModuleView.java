/*
 * Shows the home-page modules for one song-station tab in a vertical RecyclerView and loads their
 * data. onDataRefresh asks VodPageBusiness for the tab's config, passing itself through a
 * WeakReference. onDataLoaded and sendErrorMessage post their handling to the main thread, where
 * updateItems rebuilds the shared items list. Recommended-duet results come in through the
 * RecHcCallback methods and are also moved to the main thread. The lifecycle callbacks post
 * VodHomeModuleEvent tagged with tabType so sub-module views of the same tab can react.
 * setParentFragment must run before any data arrives, and setSongStationTabType before any
 * refresh.
 */
package com.tencent.ralroza.vodpage.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.telnenor.RecHcCallback;
import app.telnenor.VodTelneNor;

import app.playback.callback.PrepareCallback;
import app.playback.callback.UpdateListener;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.performance.pageswitch.Page;
import com.tencent.karaoke.module.config.abtest.AbTestUIHelper;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.tencent.ralroza.vodpage.container.fragment.VodSubFragment;
import com.tencent.ralroza.vodpage.ui.event.VodHomeModuleEvent;
import com.tencent.ralroza.vodservice_interface.model.SemiDuetSongItem;
import com.tencent.ralroza.vodservice_interface.model.VodHomeBanner;
import com.tencent.ralroza.vodservice_interface.model.VodHomeFooter;
import com.tencent.ralroza.vodservice_interface.model.VodHomeTab;
import com.tencent.ralroza.vodservice_interface.model.VodModelBase;
import com.tencent.ralroza.vodservice_interface.model.VodStationModel;
import com.lordaren.base.util.ThreadUtils;
import com.belrinor.singpal.R;

import eventbus.dispatch.EventBusFacade;

import service.ServiceLocator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import polling.PollingService;

import app.monitor.api.PerformanceMonitorWrapper;

import ralroza.common.song_station.HomeModule;

import vod.page.VodPageBusiness;

public class VodHomeModuleView extends FrameLayout implements VodSubFragment.SubPageListener, VodTelneNor, RecHcCallback {
    private static final String TAG = "VodHomeModuleView";
    /**
     * The layout is inflated with attachToRoot true, so this holds the view itself rather than a
     * separate child.
     */
    public final View rootView;
    public final RecyclerView recyclerView;
    public VodHomeModuleAdapter adapter;
    public HomeModule.SongStationTabType tabType;
    public List<VodHomeSubBaseModuleView> moduleViews = new ArrayList<>();
    public PrepareCallback loadCompleteListener;
    public KtvBaseFragment parentFragment;
    /**
     * The list given to the adapter in setParentFragment; updateItems and onRecommendDuetLoaded
     * change it in place and then call notifyDataSetChanged.
     */
    public List<VodModelBase> items = new ArrayList<>();
    /**
     * Stays true until the first onDataRefresh finishes; it is sent with that first request and
     * stops the duet tab's polling from being halted on the first load.
     */
    public boolean firstLoad = true;
    /**
     * Set from elapsedRealtime in onDataRefresh; onDataLoaded subtracts it to get the load
     * duration it reports.
     */
    public long requestStartTime = 0;
    public UpdateListener refreshCompleteListener;
    public PollingService pollingService = ServiceLocator.getInstance().getService(PollingService.class);

    // When set, the next onActive() triggers a refresh.
    public static boolean refreshPending = false;

    /**
     * Runs config results and failures on the UI thread, where the items list and adapter may be
     * touched.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Static and read once, when the class is initialised; onDataRefresh sends it only for the
     * duet tab, while onPageRecycle always sends it.
     */
    public static String duetExtraParam = AbTestUIHelper.INSTANCE.getHechangzhuyeTestValue();

    public static boolean duetStopEnabled = AbTestUIHelper.INSTANCE.isHechangzhuyeTestEnabled();

    public VodHomeModuleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        rootView = LayoutInflater.from(context).inflate(R.layout.vod_module, this, true);

        recyclerView = rootView.findViewById(R.id.containerRecycleView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // Keeps up to 16 off-screen item views attached before the RecyclerView starts recycling
        // them.
        recyclerView.setItemViewCacheSize(16);
    }

    public void setLoadCompleteListener(PrepareCallback listener) {
        this.loadCompleteListener = listener;
    }

    /**
     * Creates the adapter over items, so updateItems and onRecommendDuetLoaded cannot run before
     * this call; both use adapter, and updateItems also uses parentFragment.
     */
    public void setParentFragment(KtvBaseFragment parentFragment) {
        byte[] switches15 = SwordSwitches.switches15;
        // When this switch bit is set and SwordProxy reports the call as supported, the method
        // returns before its body runs; most methods below start with the same check.
        if (switches15 != null && (switches15[74] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(parentFragment, this, 34194).isSupported) {
            return;
        }
        this.parentFragment = parentFragment;
        adapter = new VodHomeModuleAdapter(items, this.parentFragment);
        recyclerView.setAdapter(adapter);
    }

    public void setSongStationTabType(HomeModule.SongStationTabType tabType) {
        this.tabType = tabType;
    }

    /**
     * Rebuilds items for a non-empty list. For the songbook tab with list [A, B, C], items become
     * [Banner, Footer, A, B, C, Tab]; other tabs get just [A, B, C]. For a null or empty list, an
     * empty songbook tab gets [Banner, Footer, Tab]; in any other case it returns with no notify
     * and keeps the old rows.
     */
    private void updateItems(@Nullable List<VodModelBase> list) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[79] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(list, this, 34237).isSupported) {
            return;
        }

        // The refresh listener is told before the fragment check, so a pull-to-refresh ends even
        // when the page is gone.
        if (null != refreshCompleteListener) {
            refreshCompleteListener.onUpdate();
        }

        if (!this.parentFragment.isAlive()) {
            return;
        }

        if (null != list && list.size() > 0) {
            this.items.clear();
            if (this.tabType == HomeModule.SongStationTabType.SONG_STATION_TAB_TYPE_SONGBOOK) {
                this.items.add(new VodHomeBanner());
                this.items.add(new VodHomeFooter());
            }

            this.items.addAll(list);

            if (this.tabType == HomeModule.SongStationTabType.SONG_STATION_TAB_TYPE_SONGBOOK) {
                this.items.add(new VodHomeTab());
            }
        } else {
            if (this.items.size() == 0 && this.tabType == HomeModule.SongStationTabType.SONG_STATION_TAB_TYPE_SONGBOOK) {
                this.items.add(new VodHomeBanner());
                this.items.add(new VodHomeFooter());
                this.items.add(new VodHomeTab());
            } else {
                return;
            }
        }

        this.adapter.notifyDataSetChanged();
    }

    /**
     * A failed config load only ends the refresh through its listener; items and the adapter stay
     * as they were.
     */
    private void onLoadFailed() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[79] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 34234).isSupported) {
            return;
        }

        if (null != refreshCompleteListener) {
            refreshCompleteListener.onUpdate();
        }
    }

    /**
     * The load listener fires for first pages and for load-more pages. Only a first page fills
     * data in: each VodStationModel whose hasMore is false is enabled and given the list as its
     * sections.
     */
    private void onRecommendDuetLoaded(boolean isLoadMore, List<SemiDuetSongItem> list) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[78] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{isLoadMore, list}, this, 34227).isSupported) {
            return;
        }

        if (null != loadCompleteListener) {
            loadCompleteListener.onPrepared();
        }

        if (!isLoadMore) {
            int index = -1;
            for (VodModelBase model : this.items) {
                if (model instanceof VodStationModel) {
                    if (!((VodStationModel) model).hasMore) {
                        ((VodStationModel) model).enabled = true;
                        ((VodStationModel) model).setSections(list);
                        // Holds the position of the last matching model, and it is used only as a
                        // flag that one was found.
                        index = this.items.indexOf(model);
                    }
                }
            }

            // Skips the full rebind when no station model took the sections.
            if (index != -1) {
                this.adapter.notifyDataSetChanged();
            }
        }
    }

    private void notifyLoadComplete() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[77] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 34222).isSupported) {
            return;
        }

        if (null != loadCompleteListener) {
            loadCompleteListener.onPrepared();
        }
    }

    @Override
    public void onRecHcLoaded(List<SemiDuetSongItem> songs, boolean cache, boolean isLoadMore) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[75] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{songs, cache, isLoadMore}, this, 34203).isSupported) {
            return;
        }

        LogUtil.d(TAG, "setRecommendDuetData() get:" + (null == songs ? null : songs.size()));
        ThreadUtils.runOnMainThread(() -> onRecommendDuetLoaded(isLoadMore, songs));
    }

    @Override
    public void onRecHcError(int code, String msg) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[76] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{code, msg}, this, 34213).isSupported) {
            return;
        }

        LogUtil.w(TAG, "setRecommendHcError ,code:" + code + " ,errmsg:" + msg);
        ThreadUtils.runOnMainThread(this::notifyLoadComplete);
    }

    @Override
    public void onInactive() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[68] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 34149).isSupported) {
            return;
        }

        EventBusFacade.postEvent(new VodHomeModuleEvent(VodHomeModuleEvent.EventType.Hide, this.tabType));

    }

    @Override
    public boolean onRefreshRequested() {
        return false;
    }

    @Override
    public void onActive() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[67] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 34139).isSupported) {
            return;
        }

        if (refreshPending) {
            refreshPending = false;
            onDataRefresh();
        }

        EventBusFacade.postEvent(new VodHomeModuleEvent(VodHomeModuleEvent.EventType.Show, this.tabType));
    }

    @Override
    public void onDataRefresh() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[63] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 34112).isSupported) {
            return;
        }

        if (duetStopEnabled) {
            if (HomeModule.SongStationTabType.SONG_STATION_TAB_TYPE_DUET == this.tabType) {
                if (!firstLoad) {
                    pollingService.stop(60);
                }
            }
        }
        requestStartTime = SystemClock.elapsedRealtime();
        // tabType must already be set, since getNumber on null throws a NullPointerException.
        LogUtil.d(TAG, "getVodHomeConfig-Start: " + this.tabType.getNumber());
        String extraParam = HomeModule.SongStationTabType.SONG_STATION_TAB_TYPE_DUET == this.tabType ? duetExtraParam : null;

        VodPageBusiness.INSTANCE.requestVodHomeConfig(this.tabType, new WeakReference<>(this), extraParam, firstLoad);

        firstLoad = false;
    }

    @Override
    public void onDataLoaded(List<VodModelBase> list) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[71] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(list, this, 34170).isSupported) {
            return;
        }

        if (HomeModule.SongStationTabType.SONG_STATION_TAB_TYPE_SONGBOOK == this.tabType) {
            PerformanceMonitorWrapper.INSTANCE.dataReady(Page.VOD_SONG_BOOK_TAB);
        } else if (HomeModule.SongStationTabType.SONG_STATION_TAB_TYPE_DUET == this.tabType) {
            PerformanceMonitorWrapper.INSTANCE.dataReady(Page.VOD_DUET_TAB);
        }

        long ctime = SystemClock.elapsedRealtime() - requestStartTime;

        if (list != null) {
            KaraokeProvider.getReporter().vodReporter.reportHomeConfigLoad(this.tabType.getNumber(), ctime, list.size());
        }

        LogUtil.d(TAG, "getHomeConfigList:" + this.tabType.getNumber() + " Size:" + (list == null ? "NULL" : list.size()) + " , Duration:" + ctime);

        // A null list is still posted on, because updateItems handles it and also ends the
        // refresh.
        mainHandler.post(() -> updateItems(list));
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onPageRecycle() {

        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[69] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 34160).isSupported) {
            return;
        }

        LogUtil.d(TAG, "getVodHomeConfig-Start: " + this.tabType.getNumber());

        VodPageBusiness.INSTANCE.requestRecommendDuets(new WeakReference<>(this), 20, false, duetExtraParam);
    }

    @Override
    public void onFragmentDestroy() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[66] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 34129).isSupported) {
            return;
        }

        EventBusFacade.postEvent(new VodHomeModuleEvent(VodHomeModuleEvent.EventType.Destroy, this.tabType));
    }

    @Override
    public void sendErrorMessage(String str) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[73] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(str, this, 34186).isSupported) {
            return;
        }

        mainHandler.post(this::onLoadFailed);
    }

    public void setRefreshCompleteListener(UpdateListener listener) {
        this.refreshCompleteListener = listener;
    }
}
