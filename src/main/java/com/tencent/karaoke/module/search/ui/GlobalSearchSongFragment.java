/*
 * Runs the song and accompaniment search tab, one page at a time. A search call resets paging and
 * goes through sendSearchRequest to SearchBusiness.requestSearchObb. The results come back through
 * onHcResult, or through sendErrorMessage on failure, and both move to the UI thread. There
 * onSearchResult fills the adapter, advances currentPage and updates the correction header.
 * Pull-to-refresh, load-more and a tap on the correction header start the same request path. The
 * isSearching flag stops a second request while one is pending, and resultCount (the count of the
 * last page) decides whether load-more may fetch again.
 */
package com.tencent.karaoke.module.search.ui;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.audio.GlobalRuntime;
import app.device.CountryUtil;
import app.search.SearchBusiness;
import app.search.SearchResultPage;
import app.songdownload.DownloadDialogApi;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.module.search.report.SearchClickReporter;
import com.tencent.karaoke.module.search.report.SearchRecommendReporter;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.CommonLinearLayoutManager;
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.AutoLoadMoreRecyclerView;
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.OnLoadMoreListener;
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.OnRefreshListener;
import com.lordaren.base.extension.ResourcesKt;
import com.belrinor.singpal.R;
import displayutil.DisplayUtil;
import service.ServiceLocator;
import karaoke.songdownload.SongDownloadManager;
import router.Router;

import java.lang.ref.WeakReference;

/**
 * Works as its own search listener, load-more listener, refresh listener and click listener, so
 * every callback lands in the shared paging fields below.
 */
public class GlobalSearchSongFragment extends GlobalSearchCommonFragment
        implements SearchBusiness.HcListener, OnLoadMoreListener,
        OnRefreshListener, View.OnClickListener {
    /**
     * Set from tagName() once when the class loads; it is used only for log output.
     */
    public static String TAG = tagName();
    public View resultView;
    public View headerView;
    public View footerView;
    public View errFixView;
    public SearchAdapterBase adapter;
    public TextView errTipsView;
    public TextView errAlsoView;
    public AutoLoadMoreRecyclerView recyclerView;

    /**
     * Obtained in onCreate and handed to the adapter in createAdapter, so it must be set before
     * the view is created.
     */
    public DownloadDialogApi accompanimentManager;

    // 当前是否正在搜索
    public volatile boolean isSearching = false;

    // 第一页页码
    public int firstPage = 1;
    // 当前页为需要加载的页
    public int currentPage = 1;

    /**
     * It is unboxed by `!refreshable` in initViews, so it must not be null when the view is built;
     * a false value disables pull-to-refresh.
     */
    public Boolean refreshable = Boolean.TRUE;

    /**
     * Count reported by the last result page. Starting at 1 and being reset to 1 by requestSearch
     * lets the first load-more go through before any response arrives; a value of 0 locks further
     * loading.
     */
    public int resultCount = 1;
    /**
     * Passed to adapter.setViewType and to the read-video click report; setListType updates both
     * the field and a live adapter.
     */
    public int listType = 2;
    // 是不是自动加载
    public boolean autoLoad = true;

    /**
     * Lets subclasses or callers read the tag through a method as well as through the static
     * field.
     */
    public static String tagName() {
        return "GlobalSearchSongFragment";
    }

    private void onSearchFailed() {
        // Each method opens with this guard. If the switch bit is set and the proxy reports the
        // call as supported, the method returns (or returns the proxy's result) without running
        // its own body.
        if (SwordSwitches.switches16 != null && ((SwordSwitches.switches16[78] >> 1) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 36626);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // Clears every progress indicator. Only a failure on the first page switches the tab to
        // state 2, so a failed load-more keeps the rows already shown.
        hideProgressBar();
        recyclerView.setLoadingMore(false);
        recyclerView.setRefreshing(false);
        if (currentPage == firstPage)
            setTabState(2);
    }

    private void onSearchResult(String searchKey, SearchResultPage result, int pageIndex) {
        if (SwordSwitches.switches16 != null && ((SwordSwitches.switches16[78] >> 6) & 1) > 0) {
            Object[] array = new Object[]{searchKey, result, pageIndex};
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(array, this, 36631);
            if (proxyResult.isSupported) {
                return;
            }
        }
        LogUtil.i(TAG, "setAllObbSearchData,key:" + searchKey);
        // Records the key the server answered for, even when the method goes on to restart the
        // search for a newer keyword.
        lastKeyword = searchKey;
        hideProgressBar();
        recyclerView.setLoadingMore(false);
        recyclerView.setRefreshing(false);
        // Undoes a lock set by onLoadMore when the previous page was empty, so that a new result
        // can page again.
        if (recyclerView.isLoadingLock())
            recyclerView.setLoadingLock(false);

        //如果当前输入搜索的关键词和返回的不一致的时候，重新发起搜索
        if (keyword != null && !keyword.equals(searchKey)) {
            //key 改变的时候
            LogUtil.i(TAG, "nowString:" + keyword + ",key:" + searchKey);
            // isSearching is cleared first because sendSearchRequest with refresh true would
            // ignore it anyway, and requestSearch resets currentPage to firstPage for the new
            // keyword.
            isSearching = false;
            requestSearch(keyword, searchType);
            return;
        }
        boolean dataSuccess = false;
        // Checked before filling the adapter, so the exposure report fires only when the list was
        // empty before this response.
        if (adapter.getItemCount() == 0)
            SearchRecommendReporter.getInstance().reportSearchResultExposure();
        if (result != null) {
            resultCount = result.count;
            // A first-page answer, whether from a new search, a refresh or the correction tap,
            // replaces the old rows. Later pages append to them.
            if (currentPage == firstPage)
                adapter.onClear();
            // The page advances only when results came back. For example, with firstPage 1, a
            // response with count 20 moves currentPage to 2 for the next load-more. A response
            // with count 0 leaves it unchanged, and onLoadMore then locks loading.
            if (resultCount > 0) {
                currentPage++;
            }
            fillAdapterData(searchKey, result);
            if (adapter.getItemCount() == 0) {
                setTabState(3);
            } else {
                dataSuccess = true;
                // pageIndex is the third argument of onHcResult. When it is 1 and the result
                // carries a subtitle, the header shows the suggested text and the typed key;
                // otherwise the header stays hidden.
                if (pageIndex == 1) {
                    if (TextUtils.isEmpty(result.subtitle)) {
                        errFixView.setVisibility(View.GONE);
                    } else {
                        showSearchTip(result.subtitle);
                        showErrorAlso(searchKey);
                        errFixView.setVisibility(View.VISIBLE);
                    }
                }

            }
            // The click and result reports are sent only when a tab type is set, and they use the
            // dataSuccess computed above.
            if (hasTabType()) {
                reportSearchResult(dataSuccess);
                SearchClickReporter.Companion.getInstanceLazy().
                        reportWriteClick(tabType, dataSuccess, displayMode, channel, keyword, searchId);
            }
        } else {
            LogUtil.i(TAG, "setAllObbSearchData ,rsp is null");
            setTabState(2);
        }
        isSearching = false;
    }

    public final void showSearchTip(String key) {
        if (SwordSwitches.switches16 != null && ((SwordSwitches.switches16[68] >> 4) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(key, this, 36549);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // A null key becomes empty, so the tip is just the two string resources joined.
        if (key == null)
            key = "";
        String tips = GlobalRuntime.getResources().getString(R.string.recommend_to) + key +
                GlobalRuntime.getResources().getString(R.string.search_result);
        errTipsView.setText(tips);

    }

    public void setAutoLoad(boolean autoLoad) {
        this.autoLoad = autoLoad;
    }

    public void setRefreshable(Boolean refreshable) {
        this.refreshable = refreshable;
    }

    public void fillAdapterData(String searchKey, SearchResultPage result) {
        if (SwordSwitches.switches16 != null && ((SwordSwitches.switches16[77] >> 2) & 1) > 0) {
            Object[] array = new Object[]{searchKey, result};
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(array, this, 36619);
            if (proxyResult.isSupported) {
                return;
            }
        }
        adapter.onSearchResult(channel, searchKey, searchId, result.groups, displayMode);
    }

    /**
     * Changes only the first page number. currentPage takes it on the next requestSearch, refresh
     * or correction tap.
     */
    public int setSearchPage(int page) {
        firstPage = page;
        return firstPage;
    }

    @Override
    public void clearResults() {
        if (SwordSwitches.switches16 != null && ((SwordSwitches.switches16[67] >> 3) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 36540);
            if (proxyResult.isSupported) {
                return;
            }
        }
        if (resultView != null) {
            resultView.setVisibility(View.GONE);
        }
    }

    @Override
    public void requestSearch(String keyWord, int type) {
        if (SwordSwitches.switches16 != null && ((SwordSwitches.switches16[60] >> 5) & 1) > 0) {
            Object[] array = new Object[]{keyWord, type};
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(array, this, 36486);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // A new search always starts at firstPage with a permissive resultCount and passes refresh
        // true, so it goes through even while another request is pending.
        currentPage = firstPage;
        resultCount = 1;

        sendSearchRequest(type, true);
    }

    @Override
    public void showResultList() {
        if (SwordSwitches.switches16 != null && ((SwordSwitches.switches16[66] >> 4) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 36533);
            if (proxyResult.isSupported) {
                return;
            }
        }
        if (resultView != null) {
            resultView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onHcResult(final String key, final SearchResultPage result, final int type) {
        if (SwordSwitches.switches16 != null && ((SwordSwitches.switches16[65] >> 3) & 1) > 0) {
            Object[] array = new Object[]{key, result, type};
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(array, this, 36524);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // The listener may be called off the main thread, so the result is handled on the UI
        // thread. The listener's type argument becomes pageIndex.
        runOnUiThread(() -> onSearchResult(key, result, type));
    }

    public int getSourceType() {
        return 2;
    }

    public SearchAdapterBase createAdapter() {
        if (SwordSwitches.switches16 != null && ((SwordSwitches.switches16[75] >> 0) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 36601);
            if (proxyResult.isSupported) {
                return (SearchAdapterBase) proxyResult.result;
            }
        }
        // Factory that subclasses may override. It needs accompanimentManager from onCreate and
        // the isBlackMode flag.
        return new SearchObbAdapter(getContext(), this, accompanimentManager,isBlackMode);
    }

    @Override
    public void onClick(View view) {
        if (SwordSwitches.switches16 != null && ((SwordSwitches.switches16[59] >> 0) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(view, this, 36473);
            if (proxyResult.isSupported) {
                return;
            }
        }
        int id = view.getId();
        // Tapping the correction header restarts from the first page with type 0 and refresh true,
        // so it is not blocked by a pending request.
        if (id == R.id.search_err_fix) {
            currentPage = firstPage;
            sendSearchRequest(0, true);
            SearchClickReporter.Companion.getInstanceLazy().reportTextSearch(keyword, 0L, false);
        } else if (id == R.id.vod_list_footer) {
            // The footer opens the route for music that was not found.
            Router.getInstance().build("/searchpage/musicnotfound").navigation(getContext());
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (SwordSwitches.switches16 != null && ((SwordSwitches.switches16[54] >> 4) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(savedInstanceState, this, 36437);
            if (proxyResult.isSupported) {
                return;
            }
        }
        super.onCreate(savedInstanceState);
        registerPageInfo("searchAccompaniments_tabPage", "searchAccompaniments_tabPage");

        // Fetched here because onCreate runs before onCreateView, where createAdapter uses it.
        this.accompanimentManager = getComponentFactory().getComponent(DownloadDialogApi.class);

    }

    @Override
    @Nullable
    public View onCreateView(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup container, @Nullable android.os.Bundle savedInstanceState) {
        if (SwordSwitches.switches16 != null && ((SwordSwitches.switches16[55] >> 1) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{inflater, container, savedInstanceState}, this, 36442);
            if (proxyResult.isSupported) {
                return (View) proxyResult.result;
            }
        }

        View root = inflater.inflate(R.layout.global_search_song_layout, null);
        // On a second view creation, the old adapter's callback is unregistered before initViews
        // replaces the adapter. Without this step the download manager would keep notifying the
        // discarded adapter.
        if (adapter != null)
            ServiceLocator.getInstance().getService(SongDownloadManager.class).removeOwner(adapter.getCallbackRef());
        initViews(root);
        // Registers the newly created adapter so it gets download callbacks. onDestroy removes it
        // again.
        ServiceLocator.getInstance().getService(SongDownloadManager.class).addOwner(adapter.getCallbackRef());
        return root;
    }

    @Override
    public void onDestroy() {
        if (SwordSwitches.switches16 != null && ((SwordSwitches.switches16[72] >> 0) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 36577);
            if (proxyResult.isSupported) {
                return;
            }
        }
        super.onDestroy();

        // The null check covers a fragment destroyed before any view (and so any adapter) was
        // created.
        if (adapter != null)
            ServiceLocator.getInstance().getService(SongDownloadManager.class).removeOwner(adapter.getCallbackRef());
    }

    @Override
    public void onDestroyView() {
        if (SwordSwitches.switches16 != null && ((SwordSwitches.switches16[71] >> 6) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 36575);
            if (proxyResult.isSupported) {
                return;
            }
        }
        super.onDestroyView();
        // The adapter is only notified here and stays registered with the download manager until
        // onDestroy.
        adapter.onDataChanged();
    }

    @Override
    public void onLoadMore() {
        if (SwordSwitches.switches16 != null && ((SwordSwitches.switches16[63] >> 0) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 36505);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // A load-more goes out only when the last page had results, the keyword is not blank and
        // no request is pending. It uses type 1 and refresh false, and the request itself carries
        // currentPage, which onSearchResult already advanced.
        if (resultCount > 0) {
            new StringBuilder().append("onLoadMore searchListPage:").append(currentPage);
            String nowKeyWord = keyword;
            if (nowKeyWord != null && !nowKeyWord.trim().equals("")) {
                //上拉加载
                new StringBuilder().append("onLoadMore search key:").append(nowKeyWord);
                if (!isSearching) {
                    sendSearchRequest(1, false);
                    //上拉加载更多
                    SearchRecommendReporter.getInstance().
                            reportPullLoadMore2(currentPage + 1, CountryUtil.getCountryId(), keyword);
                    SearchClickReporter.Companion.getInstanceLazy().reportTextSearch(nowKeyWord, 0L, false);
                    // Returning here leaves the loading-more indicator on until onSearchResult or
                    // onSearchFailed turns it off.
                    return;
                }
            }
        } else {
            // An empty last page locks load-more. The lock is released by the next onSearchResult
            // or by onLoadStarted.
            recyclerView.setLoadingLock(true);
        }
        // Every path that sends no request ends here and stops the indicator right away.
        recyclerView.setLoadingMore(false);
    }

    @Override
    public void onRefresh() {
        if (SwordSwitches.switches16 != null && ((SwordSwitches.switches16[64] >> 3) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 36516);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // currentPage is reset only when a request is sent, so a search in flight keeps its page.
        String nowKeyWord = keyword;
        if (nowKeyWord != null && !nowKeyWord.trim().equals("")) {
            //下拉刷新
            new StringBuilder().append("onRefresh search key:").append(nowKeyWord);
            if (!isSearching) {
                // Resetting to firstPage makes the response clear the adapter instead of appending
                // to it.
                currentPage = firstPage;
                recyclerView.setRefreshing(true);
                sendSearchRequest(1, false);
                SearchClickReporter.Companion.getInstanceLazy().reportTextSearch(nowKeyWord, 0L, false);
            }
        }
    }

    public final void initViews(View view) {
        if (SwordSwitches.switches16 != null && ((SwordSwitches.switches16[56] >> 6) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(view, this, 36455);
            if (proxyResult.isSupported) {
                return;
            }
        }
        LayoutInflater inflater = getLayoutInflater();
        AutoLoadMoreRecyclerView autoLoadMoreRecyclerView = view.findViewById(R.id.recyclerView);
        recyclerView = autoLoadMoreRecyclerView;
        recyclerView.setLayoutManager(new CommonLinearLayoutManager(getContext()));
        // Refresh can only be disabled here, so setRefreshable must be called before the view is
        // built.
        if (!refreshable)
            recyclerView.setRefreshEnabled(false);
        // The adapter is configured from fields set beforehand (autoLoad, requestType, tabType,
        // source type, listType), so setters called after this point affect it only where they
        // push to the adapter themselves.
        adapter = createAdapter();
        adapter.setVisible(autoLoad);
        adapter.setSearchState(requestType, tabType, getSourceType());
        adapter.setViewType(listType);

        // The header is inflated without a parent and added to the list before setAdapter. It
        // holds the correction views that onSearchResult and showSearchTip fill.
        headerView = inflater.inflate(R.layout.search_result_shot_singer, null);
        errFixView = headerView.findViewById(R.id.search_err_fix);
        errTipsView = headerView.findViewById(R.id.search_err_tips);
        errAlsoView = headerView.findViewById(R.id.search_err_also);

        recyclerView.addHeaderView(headerView);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnLoadMoreListener(this);
        recyclerView.setOnRefreshListener(this);
        recyclerView.setRefreshing(false);
        errFixView.setOnClickListener(this);
        footerView = view.findViewById(R.id.vod_list_footer);
        // The footer is hidden when a subclass turns it off or when the request type is 2. Its
        // click listener is set in either case.
        if (!canShowFooter() || requestType == 2) {
            footerView.setVisibility(View.GONE);
        }
        footerView.setOnClickListener(this);

        if (isBlackMode) {
            footerView.setBackgroundColor(ResourcesKt.getResColor(R.color.new_dialog_bg_color));
            TextView textView = view.findViewById(R.id.vod_list_footer_text_1);
            textView.setTextColor(ResourcesKt.getResColor(R.color.white_transparent_60_percent));
            textView = view.findViewById(R.id.vod_list_footer_text_2);
            textView.setTextColor(ResourcesKt.getResColor(R.color.white));
        }

        // Adds a top gap of 10 dp only to the child at layout position 2 and resets every other
        // child to 0, because recycled views keep their old rect values.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            public final int itemOffset;

            {
                // Converted once from 10 dp to pixels when the decoration is created.
                itemOffset = DisplayUtil.INSTANCE.dipToPx(10f);
            }

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (SwordSwitches.switches16 != null && ((SwordSwitches.switches16[51] >> 3) & 1) > 0) {
                    SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{outRect, view, parent, state}, this, 36412);
                    if (proxyResult.isSupported) {
                        return;
                    }
                }
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildLayoutPosition(view) == 2) {
                    outRect.top = itemOffset;
                } else {
                    outRect.top = 0;
                }
            }
        });
        // showResultList and clearResults toggle this view, so they do nothing until initViews has
        // run.
        resultView = recyclerView;
        // A search sent before the view existed still shows the loading state once the view is
        // built.
        if (isSearching) {
            showLoading();
        }
    }

    /**
     * Hook that subclasses may override; it returns true here, so only requestType 2 hides the
     * footer.
     */
    public boolean canShowFooter() {
        return true;
    }

    @Override
    public void sendErrorMessage(final String message) {
        if (SwordSwitches.switches16 != null && ((SwordSwitches.switches16[70] >> 4) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(message, this, 36565);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // The flag is cleared right away, on the calling thread, so a retry is not blocked while
        // the UI update waits for the main thread.
        isSearching = false;
        runOnUiThread(this::onSearchFailed);
    }

    public void reportSearchResult(boolean dataSuccess) {
        if (SwordSwitches.switches16 != null && ((SwordSwitches.switches16[76] >> 3) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(dataSuccess, this, 36612);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // Sends the tab, outcome, display mode, channel, keyword, search id and listType.
        SearchClickReporter.Companion.getInstanceLazy().reportReadVideoClick(tabType, dataSuccess, displayMode, channel, keyword, searchId,listType);
    }

    public void requestSearchObb(String searchId,int type) {
        if (SwordSwitches.switches16 != null && ((SwordSwitches.switches16[75] >> 6) & 1) > 0) {
            Object[] array = new Object[]{searchId,type};
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(array, this, 36607);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // Requests 20 items for currentPage with the current keyword. A weak reference to this
        // fragment is passed so the pending request does not keep it alive.
        SearchBusiness.getInstance().requestSearchObb(new WeakReference<>(this), searchId, keyword, currentPage, 20,type);
    }

    /**
     * 发起搜索请求
     */
    public void sendSearchRequest(int type, boolean refresh) {
        if (SwordSwitches.switches16 != null && ((SwordSwitches.switches16[62] >> 0) & 1) > 0) {
            Object[] array = new Object[]{type, refresh};
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(array, this, 36497);
            if (proxyResult.isSupported) {
                return;
            }
        }
        LogUtil.d(TAG, "sendSearchObbRequest amend:" + type);

        // A refresh request goes through even while one is pending. Paging requests (refresh
        // false) are dropped until the pending one finishes.
        if (isSearching && !refresh) {// 正在搜索,即目前已经发送了一个搜索请求,等待服务器返回
            LogUtil.d(TAG, "searching");
            return;
        }
        // 设置正在搜索的标识
        isSearching = true;
        // 设置搜索状态为正在搜索状态
        setTabState(1);

        // Only refresh requests show the full loading view. Paging relies on the list's own
        // indicators.
        if (refresh)
            showLoading();
        // Passes the fragment's searchId field and this request's type, which comes back as
        // pageIndex in onSearchResult.
        requestSearchObb(searchId,type);
    }

    @Override
    public void onLoadStarted() {
        if (SwordSwitches.switches16 != null && ((SwordSwitches.switches16[72] >> 7) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 36584);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // Each step checks for null because this can be called before the view and adapter exist.
        // It empties the list, releases any load-more lock and hides the correction header.
        if (adapter != null)
            adapter.onClear();
        if (recyclerView != null) {
            recyclerView.setLoadingLock(false);
            recyclerView.setLoadingMore(false);
            recyclerView.setRefreshing(false);
        }
        if (errFixView != null) {
            errFixView.setVisibility(View.GONE);
        }
    }

    public void setListType(int type) {
        if (SwordSwitches.switches16 != null && ((SwordSwitches.switches16[73] >> 7) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(type, this, 36592);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // Stored first so that an adapter created later in initViews also gets it; a live adapter
        // is updated right away.
        this.listType = type;
        if (adapter != null) {
            adapter.setViewType(listType);
        }
    }

    public final void showErrorAlso(String key) {
        if (SwordSwitches.switches16 != null && ((SwordSwitches.switches16[69] >> 4) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(key, this, 36557);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // A null key is shown as empty text, not passed to setText.
        if (key == null)
            key = "";
        errAlsoView.setText(key);
    }
}
