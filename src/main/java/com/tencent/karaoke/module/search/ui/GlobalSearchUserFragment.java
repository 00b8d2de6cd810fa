/*
 * Shows the user tab of the global search: it asks SearchKUserBusiness for pages of user results,
 * converts each RecordInfo into a ReportInfo held in items, and hands that list to the
 * IUserListView for display. Requests start from requestSearch, pull-to-refresh or load-more, and
 * all go through doSearch, which sets isSearching and advances pageIndex. The business layer calls
 * back on another thread, and the fragment posts to the UI thread to merge, show or report the
 * page. A local follow broadcast receiver updates follow state in items and redraws the list while
 * the view exists. Most methods first check a SwordSwitches bit and return early when SwordProxy
 * reports the call supported.
 */
package com.tencent.karaoke.module.search.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.karaoke.module.search.business.CommonFollowReceiver;
import com.tencent.karaoke.module.search.report.SearchClickReporter;
import com.tencent.karaoke.module.search.report.SearchExposureHelper;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.OnLoadMoreListener;
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.OnRefreshListener;
import com.tencent.ralroza.uiframework.container.KtvBaseActivity;
import com.tencent.wesing.userlistviewcompoenent_interface.IUserListView;
import com.lordaren.base.util.ThrottleUtil;
import com.belrinor.singpal.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import search.convert.SearchUserInfoConverter;
import dialog.ReportInfo;
import app.sword.RecordInfo;
import router.Router;
import usersearch.SearchKUserBusiness;

/**
 * 全局搜索，用户列表
 */
public class GlobalSearchUserFragment extends GlobalSearchCommonFragment implements OnRefreshListener, OnLoadMoreListener, SearchKUserBusiness.SearchKUserCallback {

    private static final String TAG = "GlobalSearchUserFragment";
    /**
     * Assigned from the view model in initViews, so it is null before onCreateView; methods that
     * can run earlier check it for null.
     */
    public IUserListView userListView;
    /**
     * UI models of the shown result list, rebuilt on each result and shared with the follow
     * receiver, which passes it to updateFollowState.
     */
    public List<ReportInfo> items = new ArrayList<>();

    /**
     * Index of the next page to request: doSearch sends the current value and then increments it,
     * so it reads 1 after the first page is requested and 2 after the second.
     */
    public int pageIndex = 0;
    /**
     * Written on callback threads and read on the UI thread, hence volatile; it stops refresh and
     * load-more from overlapping a running search.
     */
    public volatile boolean isSearching = false;

    /**
     * Passed to the list view and to result reporting; setEnterSource may change it before the
     * view exists.
     */
    public int enterSource = 2;

    public BroadcastReceiver followReceiver = new CommonFollowReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            byte[] switches16 = SwordSwitches.switches16;
            if (switches16 != null && (switches16[52] >> 3 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{context, intent}, this, 36420).isSupported) {
                return;
            }
            // A missing uid extra gives 0.
            long uid = intent.getLongExtra("Follow_action_uid", 0L);
            LogUtil.d(TAG, "follow " + intent.getAction() + " " + uid);
            // The list is redrawn only when updateFollowState reports a change.
            if (updateFollowState(items, intent.getAction(), uid)) {
                if (userListView != null) {
                    Activity activity = getSecureContextForUI();
                    if (activity instanceof KtvBaseActivity) {
                        userListView.loadMoreUsers(activity, items, channel, keyword, displayMode, tabType, 5, requestType, new SearchExposureHelper<>((KtvBaseActivity) activity));
                    }
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[55] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(savedInstanceState, this, 36444).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        registerPageInfo("searchUser_tabPage", "searchUser_tabPage");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[56] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{inflater, container, savedInstanceState}, this, 36453);
            if (result.isSupported) {
                return (View) result.result;
            }
        }
        // Inflated without a parent; initViews must run before initEvent, because initEvent sets
        // listeners on the userListView that initViews assigns.
        View view = inflater.inflate(R.layout.global_search_user_layout, null);
        initViews(view);
        initEvent();
        return view;
    }

    @Override
    public void onDestroy() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[62] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 36504).isSupported) {
            return;
        }
        // Unregistering a receiver that is not registered is a no-op for LocalBroadcastManager, so
        // running this after onDestroyView is harmless.
        unregisterFollowReceiver();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        unregisterFollowReceiver();
        super.onDestroyView();
    }

    @Override
    public void clearResults() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[73] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 36585).isSupported) {
            return;
        }
        // The null check covers calls made before onCreateView.
        if (userListView != null) {
            userListView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showResultList() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[72] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 36579).isSupported) {
            return;
        }
        if (userListView != null) {
            userListView.setVisibility(View.VISIBLE);
        }
    }

    public final void initEvent() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[61] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 36490).isSupported) {
            return;
        }
        userListView.setOnRefreshListener(this);
        userListView.setOnLoadMoreListener(this);
        // 更新关注关系
        IntentFilter filter = new IntentFilter();
        filter.addAction("Follow_action_add_follow");
        filter.addAction("Follow_action_remove_follow");
        // Registered on every onCreateView. Unregistered in onDestroyView.
        KaraokeProvider.getLocalBroadcastManager().registerReceiver(followReceiver, filter);
    }

    /**
     * 初始化控件
     *
     * @param view Fragment 加载进来的 view
     */
    public final void initViews(View view) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[59] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(view, this, 36480).isSupported) {
            return;
        }
        // The view model inflates the stub and then supplies the list view.
        ViewStub viewStub = view.findViewById(R.id.search_user_list_view);
        viewModel.inflateStub(viewStub);
        userListView = viewModel.getUserListView();
        View userListViewHeader = getLayoutInflater().inflate(R.layout.global_search_user_layout_header, userListView, false);
        userListView.addHeaderView(userListViewHeader);
        userListView.setRefreshLock(false);
        userListView.setLoadingLock(false);
        userListView.setEnterSource(enterSource);
        Activity activity = getSecureContextForUI();
        if (activity instanceof KtvBaseActivity) {
            // Binds the list to the current items with no channel or keyword, so a view recreated
            // after results arrived shows them again.
            userListView.loadMoreUsers(activity, items, null, null, displayMode, tabType, 5, requestType, new SearchExposureHelper<>((KtvBaseActivity) activity));
        }

        // A search started before the view existed still shows its loading state.
        if (isSearching) {
            showLoading();
        }
    }

    @Override
    public void onRefresh() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[65] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 36522).isSupported) {
            return;
        }
        // 下拉刷新直接拉取第 一 页
        if (isSearching) {
            LogUtil.d(TAG, "searching");
            return;
        }
        // Refresh restarts from page 0 but, as a non-new search, does not show the full loading
        // view.
        pageIndex = 0;
        doSearch(false);
    }

    @Override
    public void onLoadMore() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[65] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 36525).isSupported) {
            return;
        }
        // 上拉加载
        doSearch(false);
    }

    public void openUserProfile(long uid) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[70] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(uid, this, 36562).isSupported) {
            return;
        }
        // 防止连续点击
        if (ThrottleUtil.isThrottled()) {
            return;
        }

        KaraokeProvider.getReporter().clickReporter.reportClick(3399);
        Router.getInstance()
                .build("/page_userinfo/profile")
                .withLong("uid", uid)
                .navigation(getContext());
    }


    @Override
    public synchronized void setSearchData(Request req, final List<RecordInfo> results, String searchString) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[66] >> 6 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{req, results, searchString}, this, 36535).isSupported) {
            return;
        }
        // Callbacks arrive off the UI thread, so all list work is posted to it.
        runOnUiThread(() -> handleSearchResult(searchString, results));

    }

    private void handleSearchResult(String searchString, List<RecordInfo> results) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[76] >> 1 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{searchString, results}, this, 36610).isSupported) {
            return;
        }
        lastKeyword = searchString;
        hideProgressBar();
        userListView.refresh();
        if (keyword != null && !keyword.equals(searchString)) {
            // 输入框中已经输入了新的信息，重走流程
            LogUtil.i(TAG, "nowString:" + keyword + ",key:" + searchString);
            // The stale page is discarded and requestSearch restarts from page 0 with the current
            // keyword field.
            isSearching = false;
            requestSearch(keyword, searchType);
            return;
        }

        // The first page sends 0 and leaves pageIndex at 1, so pageIndex is 2 or more only when a
        // later page returns; only those pages are merged with the rows on screen.
        if (pageIndex > 1) {
            // 没有更多了
            if (results.size() == 0) {
                // An empty later page locks load-more; the result counts as a success if earlier
                // pages left rows.
                userListView.setLoadingLock(true);
                isSearching = false;
                reportSearchResult(userListView.getDataListSize() > 0);
                return;
            } else {
                // Old rows are converted back to RecordInfo and the new page is appended. results
                // is then replaced in place so the code below sees the full list.
                List<RecordInfo> mergeResult = new ArrayList<>();
                List<ReportInfo> old = userListView.getDataList();
                if (old != null) {
                    for (ReportInfo info : old) {
                        RecordInfo recordInfo = SearchUserInfoConverter.INSTANCE.toSearchUserInfo(info);
                        mergeResult.add(recordInfo);
                    }
                }
                mergeResult.addAll(results);
                results.clear();
                results.addAll(mergeResult);
            }
        }
        // items is replaced wholesale, so the follow receiver always sees exactly the rows that
        // are shown.
        items.clear();
        for (RecordInfo info : results) {
            items.add(SearchUserInfoConverter.INSTANCE.toUiInfo(info));
        }
        Activity activity = getSecureContextForUI();
        if (activity instanceof KtvBaseActivity) {
            userListView.loadMoreUsers(activity, items, channel, searchString, displayMode, tabType, 5, requestType, new SearchExposureHelper<>((KtvBaseActivity) activity));
        }
        // A total that is a multiple of ten keeps load-more open, for example 20 rows after two
        // pages, while 15 locks it. A total of 0 also leaves it open, but the tab switches to
        // state 3 below.
        if (results.size() % 10 == 0) {
            userListView.setLoadingLock(false);
        } else {
            userListView.setLoadingLock(true);
        }

        if (results.size() == 0) {
            setTabState(3);
            isSearching = false;
            reportSearchResult(false);
        } else if (results.size() == 1 && searchString.matches("[0-9]+")) {
            openUserProfile(results.get(0).key);
            isSearching = false;
            reportSearchResult(true);
        } else {
            reportSearchResult(userListView.getDataListSize() > 0);
            isSearching = false;
        }
    }


    @Override
    public void sendErrorMessage(String errMsg) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[64] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(errMsg, this, 36513).isSupported) {
            return;
        }
        // Cleared on the callback thread before the UI update is posted, so a new request is not
        // blocked in the meantime.
        isSearching = false;
        runOnUiThread(this::onSearchFailed);
    }

    private void onSearchFailed() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[78] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 36630).isSupported) {
            return;
        }
        userListView.refresh();
        hideProgressBar();
        // Only a failed first page changes the tab state; a failed later page keeps the rows
        // already shown.
        if (pageIndex == 1) {
            setTabState(2);
        }
    }

    @Override
    public void setSearchError(String errMsg, String searchKey) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[71] >> 5 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{errMsg, searchKey}, this, 36574).isSupported) {
            return;
        }
        isSearching = false;
        runOnUiThread(() -> handleSearchError(errMsg));
    }

    private void handleSearchError(String errMsg) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[75] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(errMsg, this, 36605).isSupported) {
            return;
        }
        userListView.refresh();
        hideProgressBar();
        if (pageIndex == 1) {
            // The network-unavailable key gives state 2, and any other error gives state 3.
            setTabState(SearchKUserBusiness.networkUnavailableKey.equals(errMsg) ? 2 : 3);
        }
    }

    @Override
    public void requestSearch(String newKeyword, int type) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[57] >> 7 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{newKeyword, type}, this, 36464).isSupported) {
            return;
        }
        // Resets paging and forces a search even while one is in flight; doSearch reads the
        // keyword field.
        pageIndex = 0;
        doSearch(true);
    }

    @Override
    public void onResume() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[57] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 36459).isSupported) {
            return;
        }
        super.onResume();
    }

    public void setEnterSource(int enterSource) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[74] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(enterSource, this, 36597).isSupported) {
            return;
        }
        // Stored so initViews can apply it when the view is created later.
        this.enterSource = enterSource;
        if (userListView != null) {
            userListView.setEnterSource(enterSource);
        }
    }

    public final boolean isSpecialSearchMode() {
        // Request types 4 and 7 are the ones reported through reportSpecialSearchResult.
        return requestType == 4 || requestType == 7;
    }

    /**
     * 取消关注广播
     */
    public final void unregisterFollowReceiver() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[63] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 36507).isSupported) {
            return;
        }
        KaraokeProvider.getLocalBroadcastManager().unregisterReceiver(followReceiver);
    }

    @Override
    public void onLoadStarted() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[73] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 36587).isSupported) {
            return;
        }
        // Empties the shown list with a fresh list rather than items, unlocks load-more and
        // refreshes, ahead of a new result.
        Activity activity = getSecureContextForUI();
        if (activity instanceof KtvBaseActivity) {
            if (userListView != null) {
                userListView.loadMoreUsers(activity, new ArrayList<ReportInfo>(), channel, keyword, displayMode, tabType, 5, requestType, new SearchExposureHelper<>((KtvBaseActivity) activity));
                userListView.setLoadingLock(false);
                userListView.refresh();
            }
        }
    }

    public final void reportSearchResult(boolean isSuccess) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[67] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(isSuccess, this, 36543).isSupported) {
            return;
        }
        // Tab searches send two reports and special modes send one, where request type 7 reports
        // type 3 instead of displayMode; any other case reports nothing.
        if (hasTabType()) {
            SearchClickReporter.Companion companion = SearchClickReporter.Companion;
            companion.getLazyInstance().reportUserSearchResult(tabType, isSuccess, displayMode, channel, keyword, "", enterSource);
            companion.getLazyInstance().reportSearchResult(tabType, isSuccess, displayMode, channel, keyword, "");
        } else if (isSpecialSearchMode()) {
            int type = displayMode;
            if (requestType == 7) {
                type = 3;
            }
            SearchClickReporter.Companion.getLazyInstance().reportSpecialSearchResult(isSuccess, type, keyword);
        }
    }

    public final void doSearch(boolean newSearchWord) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[58] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(newSearchWord, this, 36470).isSupported) {
            return;
        }
        // A refresh or load-more is dropped while a search runs; a new keyword always goes through
        // and also shows the loading view.
        if (isSearching && !newSearchWord) {
            LogUtil.d(TAG, "searching");
            return;
        } else if (!newSearchWord) {
            isSearching = true;
            setTabState(1);
        } else {
            isSearching = true;
            setTabState(1);
            showLoading();
        }

        // The callback is held weakly, so a pending search does not keep a finished fragment
        // alive; pageIndex++ sends the current page and then advances it.
        SearchKUserBusiness.getInstance().searchKUser(new WeakReference<SearchKUserBusiness.SearchKUserCallback>(this), keyword, pageIndex++);
    }
}
