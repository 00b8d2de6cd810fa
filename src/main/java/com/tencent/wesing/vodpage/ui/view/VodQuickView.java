/*
 * Horizontal row of quick-entry cells on the song station page, built once in the constructor from
 * seven fixed QuickViewItems and shown through a VodQuickAdapter. It passes page lifecycle calls
 * (active, inactive, data refresh, destroy) on to each item's SubPageListener. Those calls come
 * either from the host page or from VodHomeModuleEvent posts for the songbook tab. While attached
 * to a window it also listens to the red dot service. On each callback and on every activation it
 * reads two counts, formats them into dot text on the matching items and redraws the adapter.
 */
package com.tencent.wesing.vodpage.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.playback.callback.UpdateListener;
import app.reddot.RedDotService;
import com.tencent.base.Global;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.util.StringUtils;
import com.tencent.wesing.reddotservice_interface.listenter.RedDotRequestListener;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.tencent.ralroza.vodpage.container.fragment.VodSubFragment;
import com.tencent.wesing.vodpage.ui.VodQuickViewType;
import com.tencent.ralroza.vodpage.ui.adapter.VodQuickAdapter;
import com.tencent.ralroza.vodpage.ui.event.VodHomeModuleEvent;
import com.belrinor.singpal.R;

import eventbus.dispatch.EventBusFacade;

import service.ServiceLocator;

import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.ThreadMode;

import draravan.GetIndexRedDotsRsp;

import org.greenrobot.eventbus.Subscribe;

import ralroza.common.song_station.HomeModule;

public class VodQuickView extends FrameLayout implements VodSubFragment.SubPageListener, RedDotRequestListener {
    /**
     * Id of the leading party-live entry, which gets no title or icon here.
     */
    public final int defaultItemId = 17;
    public KtvBaseFragment parentFragment;
    public RecyclerView recyclerView;
    /**
     * A copy-on-write list lets the lifecycle loops and refreshDotNums iterate over a snapshot
     * without ConcurrentModificationException if the list changes meanwhile.
     */
    public CopyOnWriteArrayList<QuickViewItem> items;
    public final View rootView;
    public VodQuickAdapter adapter;

    public VodQuickView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        rootView = LayoutInflater.from(context).inflate(R.layout.vod_quick, this, true);
        // Order matters: initItems sets the adapter on recyclerView, which initRecycler must look
        // up first.
        initRecycler(context);
        initItems();
    }

    @Override
    public void onPageRecycle() {
    }

    @Override
    public void onActive() {
        // Dot counts are recomputed each time the row becomes active, before the item listeners
        // are told.
        refreshDotNums();
        for (QuickViewItem item : items) {
            VodSubFragment.SubPageListener listener = item.getListener();
            if (listener != null) {
                listener.onActive();
            }
        }
    }

    @Override
    public boolean onRefreshRequested() {
        // Every refresh request is declined.
        return false;
    }

    @Override
    public void onInactive() {
        for (QuickViewItem item : items) {
            VodSubFragment.SubPageListener listener = item.getListener();
            if (listener != null) {
                listener.onInactive();
            }
        }
    }

    @Override
    public void onDataRefresh() {
        for (QuickViewItem item : items) {
            VodSubFragment.SubPageListener listener = item.getListener();
            if (listener != null) {
                listener.onDataRefresh();
            }
        }
    }
    /**
     * Maps a count to dot text: 1 to 99 show as digits (42 gives "42"), anything above 99 gives
     * "99+" (150 gives "99+"), and zero or a negative count gives the empty string.
     */
    public final String formatDotNum(long dotNum) {
        final String displayDotNum;
        if (dotNum > 0 && dotNum <= 99) {
            displayDotNum = String.valueOf(dotNum);
        } else if (dotNum > 99) {
            displayDotNum = "99+";
        } else {
            displayDotNum = "";
        }
        return displayDotNum;
    }

    @Override
    public void onFragmentDestroy() {
        for (QuickViewItem item : items) {
            VodSubFragment.SubPageListener listener = item.getListener();
            if (listener != null) {
                listener.onFragmentDestroy();
            }
        }
    }

    public void setParentFragment(KtvBaseFragment fragment) {
        this.parentFragment = fragment;
        // adapter is created in the constructor, so in practice it exists here and is handed the
        // fragment as well.
        if (adapter != null) {
            adapter.setFragment(fragment);
        }
    }

    // Schedules a refresh of the dot counts on the UI thread.
    @Override
    public void callBack(boolean isSuccess, GetIndexRedDotsRsp rsp) {
        // isSuccess and rsp are not read. The counts are fetched from the red dot service when the
        // posted runnable runs on the UI thread.
        pendingRefresh = this::refreshDotNums;
        removeCallbacks(pendingRefresh);
        post(pendingRefresh);
    }

    public Runnable pendingRefresh;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the removals in onDetachedFromWindow, so the red dot service and the event
        // bus reference this view only while it is attached.
        ServiceLocator.getInstance().getService(RedDotService.class).registerRedDotRequestListener(this);
        EventBusFacade.register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops a refresh already posted by callBack so that it does not run after detach.
        removeCallbacks(pendingRefresh);
        ServiceLocator.getInstance().getService(RedDotService.class).removeRedDotRequestListener(this);
        EventBusFacade.unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVodHomeModuleEvent(VodHomeModuleEvent event) {
        // Events for other tab types are ignored. Show, Hide and Destroy are distinct event types,
        // so at most one of the three calls runs per event.
        if (event.getSongStationTabType() == HomeModule.SongStationTabType.SONG_STATION_TAB_TYPE_SONGBOOK) {
            if (event.getEventType() == VodHomeModuleEvent.EventType.Show) {
                onActive();
            } else if (event.getEventType() == VodHomeModuleEvent.EventType.Hide) {
                onInactive();
            }
            if (event.getEventType() == VodHomeModuleEvent.EventType.Destroy) {
                onFragmentDestroy();
            }
        }
    }
    public final void initItems() {
        items = new CopyOnWriteArrayList<>();
        // The leading entry is party-live type with a transparent background and the badge turned
        // on.
        QuickViewItem localiteItem = new QuickViewItem();
        localiteItem.setId(defaultItemId);
        localiteItem.setShowBadge(true);

        localiteItem.setColor(Color.TRANSPARENT);
        localiteItem.setType(VodQuickViewType.PartyLiveType);

        QuickViewItem selectedItem = new QuickViewItem();
        selectedItem.setId(6);
        selectedItem.setType(VodQuickViewType.CommonType);
        selectedItem.setTitle(Global.p().getString(R.string.vod_selected));
        // Each common entry gets a translucent background color, a title from string resources and
        // an icon; refreshDotNums matches entries by the id.
        selectedItem.setColor(Color.parseColor("#3344ECBE"));
        selectedItem.setIconRes(R.drawable.sing_icon_local);

        QuickViewItem chartItem = new QuickViewItem();
        chartItem.setId(15);
        chartItem.setType(VodQuickViewType.CommonType);
        chartItem.setTitle(Global.p().getString(R.string.vod_chart));
        chartItem.setColor(Color.parseColor("#33FFAD61"));
        chartItem.setIconRes(R.drawable.channel_icon_ranking);

        QuickViewItem songListItem = new QuickViewItem();
        songListItem.setId(16);
        songListItem.setType(VodQuickViewType.CommonType);
        songListItem.setTitle(Global.p().getString(R.string.vod_playlist));
        songListItem.setColor(Color.parseColor("#336977FF"));
        songListItem.setIconRes(R.drawable.vod_icon_playlist);

        QuickViewItem taskItem = new QuickViewItem();
        taskItem.setId(13);
        taskItem.setType(VodQuickViewType.CommonType);
        taskItem.setTitle(Global.p().getString(R.string.vod_task));
        taskItem.setColor(Color.parseColor("#33FFC75A"));
        taskItem.setIconRes(R.drawable.sing_icon_task);

        QuickViewItem singerItem = new QuickViewItem();
        singerItem.setId(14);
        singerItem.setType(VodQuickViewType.CommonType);
        singerItem.setTitle(Global.p().getString(R.string.singer));
        singerItem.setColor(Color.parseColor("#33B562F3"));
        singerItem.setIconRes(R.drawable.vod_icon_singer);

        QuickViewItem soloItem = new QuickViewItem();
        soloItem.setId(8);
        soloItem.setType(VodQuickViewType.CommonType);
        soloItem.setTitle(Global.p().getString(R.string.sing_solo));
        soloItem.setColor(Color.parseColor("#33FF607B"));
        soloItem.setIconRes(R.drawable.vod_icon_solo);

        // Insertion order is display order, with the party-live entry first.
        items.add(localiteItem);
        items.add(selectedItem);
        items.add(chartItem);
        items.add(songListItem);
        items.add(taskItem);
        items.add(singerItem);
        items.add(soloItem);
        adapter = new VodQuickAdapter(items);
        recyclerView.setAdapter(adapter);
        VodQuickAdapter.VodQuickItemDecoration itemDecoration = new VodQuickAdapter.VodQuickItemDecoration();
        recyclerView.addItemDecoration(itemDecoration);
        // All items are added before the adapter is built, so this single notify covers the whole
        // list.
        adapter.notifyDataSetChanged();
    }

    public final void initRecycler(Context context) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    public final void refreshDotNums() {
        // The download count from the service feeds the id 6 entry, and lookupExtraRedDot(8) feeds
        // the id 7 entry.
        final String displayHaveSingDotNum = formatDotNum(ServiceLocator.getInstance().getService(RedDotService.class).getHasDownload());
        final String displayDuetDotNum = formatDotNum(ServiceLocator.getInstance().getService(RedDotService.class).lookupExtraRedDot(8));
        // Only ids 6 and 7 get dot text, and the list built by initItems has no id 7 entry.
        for (QuickViewItem item : items) {
            if (item.getId() == 6) {
                if (!StringUtils.isEmpty(displayHaveSingDotNum)) {
                    item.setDotText(displayHaveSingDotNum);
                } else {
                    // Empty text is stored as null, so a count that drops to zero clears an
                    // existing dot.
                    item.setDotText(null);
                }
            } else if (item.getId() == 7) {
                if (!StringUtils.isEmpty(displayDuetDotNum)) {
                    item.setDotText(displayDuetDotNum);
                } else {
                    item.setDotText(null);
                }
            }
        }
        LogUtil.i("VodQuickView", "displayHaveSingDotNum: " + displayHaveSingDotNum + " displayDuetDotNum: " + displayDuetDotNum);
        // Notifies the whole list, since either entry may have changed.
        adapter.notifyDataSetChanged();
    }

    /** The module adapter binds this view again: its red dot counts are read anew. */
    public void updateQuickView() {
        refreshDotNums();
    }

    public UpdateListener refreshListener;

    public void setRefreshCompleteListener(UpdateListener listener) {
        refreshListener = listener;
    }
}
