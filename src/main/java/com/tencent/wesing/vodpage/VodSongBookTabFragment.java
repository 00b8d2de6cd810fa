/*
 * Hosts a song-book tab whose content is a module view that loads its own data. initView registers
 * that view as a sub-page listener and hooks up the pull-to-refresh layout, so a pull, an external
 * onRefresh and refreshAllModules all end in onDataRefresh on every listener. The fragment also
 * registers itself as the view's refresh-complete listener, and setSubPageRefreshComplete stops
 * the spinner. onCreateView inflates rootView, createContentView copies it to contentView, and
 * initView looks up its children in contentView, so that order is required.
 */
package com.tencent.wesing.vodpage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.performance.pageswitch.Page;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.tencent.wesing.lib_common_ui.widget.KSmartRefreshLayout;
import com.tencent.ralroza.vodpage.container.fragment.VodSubFragment;
import com.tencent.ralroza.vodpage.ui.view.VodHomeModuleView;
import com.belrinor.singpal.R;

import app.monitor.api.PerformanceMonitorWrapper;

import ralroza.common.song_station.HomeModule;

public class VodSongBookTabFragment extends VodSubFragment {

    /**
     * Null until initView runs, which is why setSubPageRefreshComplete and autoRefresh check it
     * first.
     */
    public KSmartRefreshLayout refreshLayout;

    private void onRefreshRequested(RefreshLayout refreshLayout) {
        refreshAllModules();
    }

    @Override
    public String getName() {
        return "VodSongBookTabFragment";
    }

    @Override
    public void initView() {
        VodHomeModuleView moduleView = contentView.findViewById(R.id.vodModuleView);
        moduleView.setParentFragment(this);
        moduleView.setSongStationTabType(HomeModule.SongStationTabType.SONG_STATION_TAB_TYPE_SONGBOOK);
        moduleView.setRefreshCompleteListener(this);
        // Registering here is what lets refreshAllModules and onLoginFragmentHide reach the module
        // view.
        subPageListeners.add(moduleView);

        refreshLayout = contentView.findViewById(R.id.vod_refresh_scroll_view);
        refreshLayout.setOnRefreshListener(this::onRefreshRequested);
        // Shows only the refresh animation without calling the listener, so the next line does the
        // single initial load.
        refreshLayout.autoRefreshAnimationOnly();
        refreshAllModules();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerPageInfo("songBook_tabPage", "点歌台tab页");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.d("VodSongBookTabFragment", "onCreateView");
        rootView = inflater.inflate(R.layout.vod_songbook_page_wrap, container, false);
        return rootView;
    }

    @Override
    public void onLoginFragmentHide() {
        LogUtil.d("VodSongBookTabFragment", "onLoginFragmentHide");
        loginShowing = false;
        // Modules are reactivated only when this tab is selected and actually on screen.
        if (selected && isActuallyVisible()) {
            for (SubPageListener listener : subPageListeners) {
                listener.onActive();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        PerformanceMonitorWrapper.INSTANCE.viewReady(Page.VOD_SONG_BOOK_TAB);
    }

    @Override
    public void createContentView() {
        contentView = rootView;
    }

    @Override
    public void onRefresh() {
        // An unselected tab ignores the request, so hidden tabs do not reload.
        if (selected) {
            autoRefresh();
        }
    }

    @Override
    public void setSubPageRefreshComplete() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    public final void refreshAllModules() {
        for (SubPageListener listener : subPageListeners) {
            listener.onDataRefresh();
        }
    }

    public final void autoRefresh() {
        LogUtil.d("VodSongBookTabFragment", "setRefreshing()");
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }
}
