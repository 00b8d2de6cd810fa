/*
 * Hosts the duet tab: a pull-to-refresh layout wraps one module view, which initView registers as
 * a sub-page listener. A pull-down, or onRefresh while the tab is selected, reaches
 * notifyRefreshStart, which tells each listener to reload. The module view then reports back
 * through setSubPageRefreshComplete and onPrepared, which stop the refresh and load-more
 * animations. Most methods first test one bit of a SwordSwitches byte array, and skip their own
 * body when that bit is set and the SwordProxy call reports isSupported. The layout is inflated in
 * onCreateView and must become contentView before initView looks up views in it.
 */
package com.tencent.wesing.vodpage.container.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.performance.pageswitch.Page;
import com.tencent.karaoke.module.config.abtest.AbTestUIHelper;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.tencent.wesing.lib_common_ui.widget.KSmartRefreshLayout;
import com.tencent.ralroza.vodpage.container.fragment.VodSubFragment;
import com.tencent.ralroza.vodpage.ui.view.VodHomeModuleView;
import com.belrinor.singpal.R;

import app.playback.callback.PrepareCallback;

import monitor.ActivityRouter;

import ralroza.common.song_station.HomeModule;

public class VodDuetTabFragment extends VodSubFragment implements PrepareCallback {
    /**
     * Stays null until initView finds it, so the callbacks that touch it before then do nothing.
     */
    public KSmartRefreshLayout refreshLayout;

    /**
     * Refresh listener set in initView; it fires on a user pull-down or an autoRefresh call and
     * passes on to notifyRefreshStart.
     */
    private void onViewRefresh(RefreshLayout refreshLayout) {
        byte[] switches15 = SwordSwitches.switches15;
        // The body runs unless bit 7 of byte 5 is set and the proxy reports the call handled; the
        // other methods use the same test with their own byte, bit and id.
        if (!(switches15 != null && ((switches15[5] >> 7) & 1) > 0
                && SwordProxy.proxyOneArg(refreshLayout, this, 33648).isSupported)) {
            LogUtil.d(getName(), "doViewRefresh");
            notifyRefreshStart();
        }
    }

    /**
     * Load-more listener, attached only when the A/B check in initView is true; it calls
     * onPageRecycle on every sub-page listener.
     */
    private void onLoadMoreRequested(RefreshLayout refreshLayout) {
        byte[] switches15 = SwordSwitches.switches15;
        if (!(switches15 != null && ((switches15[5] >> 1) & 1) > 0
                && SwordProxy.proxyOneArg(refreshLayout, this, 33642).isSupported)) {
            LogUtil.d(getName(), "onPullUpToRefresh");
            for (SubPageListener listener : subPageListeners) {
                listener.onPageRecycle();
            }
        }
    }

    @Override
    public void onRefresh() {
        byte[] switches15 = SwordSwitches.switches15;
        if (!(switches15 != null && ((switches15[3] >> 1) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 33626).isSupported)) {
            // An unselected tab ignores the request, so only the visible tab starts a refresh.
            if (selected) {
                startRefreshing();
            }
        }
    }

    public final void notifyRefreshStart() {
        byte[] switches15 = SwordSwitches.switches15;
        if (!(switches15 != null && ((switches15[1] >> 1) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 33610).isSupported)) {
            for (SubPageListener listener : subPageListeners) {
                listener.onDataRefresh();
            }
        }
    }

    public final void startRefreshing() {
        byte[] switches15 = SwordSwitches.switches15;
        if (!(switches15 != null && ((switches15[2] >> 1) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 33618).isSupported)) {
            LogUtil.d(getName(), "setRefreshing()");
            if (refreshLayout != null) {
                // Shows the refresh header and, through the listener set in initView, reaches
                // onViewRefresh and so the data reload.
                refreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public void onPrepared() {
        byte[] switches15 = SwordSwitches.switches15;
        if (!(switches15 != null && ((switches15[4] >> 2) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 33635).isSupported)) {
            if (refreshLayout != null) {
                // Ends the load-more footer once the module view reports its data is ready.
                refreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public String getName() {
        return "VodDuetTabFragment";
    }


    @Override
    public void initView() {
        byte[] switches14 = SwordSwitches.switches14;
        if (!(switches14 != null && ((switches14[299] >> 3) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 33596).isSupported)) {
            VodHomeModuleView moduleView = contentView.findViewById(R.id.vodModuleView);
            // The module view reports both load and refresh completion back to this fragment,
            // which then stops the matching animation.
            moduleView.setLoadCompleteListener(this);
            moduleView.setParentFragment(this);
            moduleView.setSongStationTabType((HomeModule.SongStationTabType.SONG_STATION_TAB_TYPE_DUET));
            moduleView.setRefreshCompleteListener(this);
            subPageListeners.add(moduleView);
            refreshLayout = contentView.findViewById(R.id.vod_refresh_scroll_view);//vod合唱刷新布局
            refreshLayout.setOnRefreshListener(this::onViewRefresh);
            // Without this check no load-more listener is set, so the load-more path never calls
            // onLoadMoreRequested.
            if (AbTestUIHelper.INSTANCE.isHechangzhuyeTestEnabled()) {
                refreshLayout.setOnLoadMoreListener(this::onLoadMoreRequested);
            }
            // Shows the header without firing onViewRefresh, so the first load comes only from the
            // direct notifyRefreshStart call below.
            refreshLayout.autoRefreshAnimationOnly();
            notifyRefreshStart();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches14 = SwordSwitches.switches14;
        if (!(switches14 != null && ((switches14[296] >> 3) & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 33572).isSupported)) {
            super.onCreate(savedInstanceState);
            registerPageInfo("duet_tabPage", "合唱tab页面");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        byte[] switches14 = SwordSwitches.switches14;
        // Unlike the other guards, a handled proxy call here supplies the view that is returned.
        if (switches14 != null && ((switches14[297] >> 5) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{inflater, container, savedInstanceState}, this, 33582);
            if (proxyResult.isSupported) {
                return (View) proxyResult.result;
            }
        }
        LogUtil.d(getName(), "onCreateView");
        // Kept in rootView so that createContentView can later hand it to contentView, which
        // initView searches.
        rootView = inflater.inflate(R.layout.vod_duet_page_wrap, container, false);
        return rootView;
    }

    @Override
    public void onLoginFragmentHide() {
        loginShowing = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        byte[] switches14 = SwordSwitches.switches14;
        if (!(switches14 != null && ((switches14[298] >> 7) & 1) > 0
                && SwordProxy.proxyOneArg(isVisibleToUser, this, 33592).isSupported)) {
            super.setUserVisibleHint(isVisibleToUser);
        }
    }

    @Override
    public void createContentView() {
        contentView = rootView;
    }


    @Override
    public void onResume() {
        byte[] switches15 = SwordSwitches.switches15;
        if (!(switches15 != null && ((switches15[4] >> 5) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 33638).isSupported)) {
            super.onResume();
            // Reports the duet tab page as ready to the router each time the fragment resumes.
            ActivityRouter.instance.viewReady(Page.VOD_DUET_TAB);
        }
    }

    @Override
    public void setSubPageRefreshComplete() {
        byte[] switches15 = SwordSwitches.switches15;
        if (!(switches15 != null && ((switches15[3] >> 5) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 33630).isSupported)) {
            if (refreshLayout != null) {
                // Closes the refresh header that startRefreshing or initView opened.
                refreshLayout.finishRefresh();
            }
        }
    }
}
