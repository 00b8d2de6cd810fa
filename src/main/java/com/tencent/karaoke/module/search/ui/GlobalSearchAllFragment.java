/*
 * A fragment that runs the combined search across every category and shows each category's results
 * as its own section, including songs, users, one further song list, parties, themes, a singer
 * card and best matches. startSearch sends one request through SearchBusiness with this fragment
 * as the callback. onTotalSearchResult and sendErrorMessage move back to the UI thread, and
 * showSearchResult then parses the response into searchResult. setupTabs rebuilds contentContainer
 * in the order the server sends, and displayedTabs is what getTabPosition and hasTab read for
 * report positions and empty checks. A local broadcast receiver keeps follow states in the user
 * section up to date while the view exists.
 */
package com.tencent.karaoke.module.search.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.module.search.business.CommonFollowReceiver;
import com.tencent.karaoke.module.search.report.SearchClickReporter;
import com.tencent.karaoke.module.search.report.SearchExposureHelper;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.KRecyclerView;
import com.tencent.wesing.lib_common_ui.widget.scrollview.FScrollView;
import com.tencent.wesing.lib_common_ui.widget.scrollview.pulltorefresh.PullToRefreshBase;
import com.tencent.wesing.lib_common_ui.widget.scrollview.pulltorefresh.PullToRefreshScrollView;
import com.tencent.ralroza.uiframework.container.KtvBaseActivity;
import com.tencent.wesing.userlistviewcompoenent_interface.IUserListView;
import com.lordaren.img.image.view.AsyncImageView;
import com.belrinor.singpal.R;

import app.search.SearchBusiness;
import app.songdownload.DownloadDialogApi;
import app.audio.GlobalRuntime;
import app.url.URLUtil2;
import share.callback.ShareCallback;
import app.monitor.api.FromPageManager;
import karaoke.songdownload.SongDownloadManager;
import service.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

import mivora.TotalSearchRsp;

import search.DirectInfo;
import search.GroupSongList;
import search.SingerInfo;

public class GlobalSearchAllFragment extends GlobalSearchCommonFragment
        implements SearchBusiness.AllSongListener, View.OnClickListener, PullToRefreshBase.f_2<FScrollView> {

    /**
     * Log tag used for the search and follow messages below.
     */
    public static String TAG = "GlobalSearchAllFragment";

    public RecyclerView songRecyclerView;
    public SearchObbAdapter songAdapter;

    public IUserListView userListView;
    public View userLayout;

    public KRecyclerView hcRecyclerView;
    public SearchHCAdapter hcAdapter;
    public View hcLayout;

    public RecyclerView musicRecyclerView;
    public View musicLayout;

    public RecyclerView partyRecyclerView;
    public SearchPartyAdapter partyAdapter;
    public View partyLayout;

    public SearchBestMatchAdapter bestMatchAdapter;
    public TextView bestMatchTextView;
    public RecyclerView bestMatchRecyclerView;
    public View bestMatchLayout;

    @Deprecated
    public View singerDirectView;
    public TextView singerNameView;
    public TextView singerSongNumView;
    public AsyncImageView singerLogoView;

    @Deprecated
    public View themeLayout;
    public RecyclerView themeRecyclerView;
    public SearchThemeAdapter themeAdapter;

    public View songLayout;

    public ViewGroup contentContainer;

    public PullToRefreshScrollView refreshView;

    /**
     * Offset passed with the next requestSearchAll call only; startSearch resets it to 0 right
     * after sending, so a value set through setPageOffset applies to a single request.
     */
    public int pageOffset = 0;

    /**
     * Section ids in display order, taken from the last response or from the default order in
     * setupTabs; null until the first result arrives, and both getTabPosition and hasTab treat
     * null as "no sections".
     */
    public List<Integer> displayedTabs;
    public SearchResult searchResult;

    /**
     * Set by startSearch and cleared on result or error; volatile because the search callbacks can
     * arrive off the UI thread before being posted back.
     */
    public volatile boolean isSearching = false;

    /**
     * Last value given to setSearchType, passed on to theme data and to the click and exposure
     * reports.
     */
    public int searchType2 = 0;

    /**
     * Experiment id copied from the parsed result, SearchResult.expId, on every successful
     * response.
     */
    public String searchId2;

    public DownloadDialogApi searchComponent;

    /**
     * True until the first startSearch call; every later search first switches the search type to
     * 4 through setSearchType.
     */
    public boolean isFirstSearch = true;

    public SearchAllListener listener;

    /**
     * Listens for follow and unfollow broadcasts and refreshes the user section when a user in the
     * current result is affected; it is registered in initEvent and unregistered in both
     * onDestroyView and onDestroy.
     */
    public BroadcastReceiver followReceiver = new CommonFollowReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Same gate as every method here: when the given bit of SwordSwitches.switches16 is
            // set and SwordProxy reports the call as supported, the method returns early and skips
            // its own body.
            byte[] switches16 = SwordSwitches.switches16;
            if (switches16 != null && (switches16[44] >> 5 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{context, intent}, this, 36358).isSupported) {
                return;
            }
            // The uid defaults to 0 when the extra is missing, and updateFollowState is handed
            // that 0 as it is.
            long followUid = intent.getLongExtra("Follow_action_uid", 0);

            LogUtil.d(TAG, "follow " + intent.getAction() + " " + followUid);

            if (searchResult != null) {
                // The user list is redrawn only when updateFollowState returns true for this
                // action and uid, so broadcasts about users outside the current result cause no
                // reload.
                if (updateFollowState(searchResult.users, intent.getAction(), followUid)) {
                    if (userListView != null) {
                        // getSecureContextForUI can return null, for example once the fragment is
                        // detached, so the reload is skipped in that case.
                        Activity activityForUI = getSecureContextForUI();

                        if (activityForUI != null) {
                            //刷新用户信息
                            userListView.loadMoreUsers((KtvBaseActivity) activityForUI, searchResult.users, channel,
                                    keyword, displayMode, tabType, 1, requestType,
                                    new SearchExposureHelper<>((KtvBaseActivity) activityForUI));
                        }
                    }
                }
            }
        }
    };
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // If the switch bit is set and the proxy handles the call, super.onCreate is skipped as
        // well.
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[53] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 36428).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);

        // Registers the page under the same name for both arguments before any view exists.
        registerPageInfo("searchAll_tabPage", "searchAll_tabPage");
        // The download dialog component is fetched here, before onCreateView, because initViews
        // passes it into the song, hc and party adapters.
        searchComponent = getComponentFactory().getComponent(DownloadDialogApi.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // In methods that return a value, a supported proxy result supplies the return value, cast
        // to the declared type, in place of the method body.
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[54] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{inflater, container, savedInstanceState}, this, 36435);
            if (proxyResult.isSupported) {
                return (View) proxyResult.result;
            }
        }
        View view = inflater.inflate(R.layout.global_search_all_layout, null);

        // When the view is recreated, the adapters from the previous view are still in the fields,
        // so their callbacks are removed from SongDownloadManager before initViews replaces them.
        if (songAdapter != null) {
            ServiceLocator.getInstance().getService(SongDownloadManager.class)
                    .removeOwner(songAdapter.getCallbackRef());
        }
        if (hcAdapter != null) {
            ServiceLocator.getInstance().getService(SongDownloadManager.class)
                    .removeOwner(hcAdapter.getCallbackRef());
        }

        initViews(view);
        initEvent();

        // The new adapters' callbacks are added once initViews has created them; onDestroy removes
        // them again.
        if (songAdapter != null) {
            ServiceLocator.getInstance().getService(SongDownloadManager.class)
                    .addOwner(songAdapter.getCallbackRef());
        }
        if (hcAdapter != null) {
            ServiceLocator.getInstance().getService(SongDownloadManager.class)
                    .addOwner(hcAdapter.getCallbackRef());
        }

        return view;
    }

    /**
     * Registers followReceiver with the local broadcast manager; called from onCreateView on each
     * view creation.
     */
    public final void initEvent() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[58] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 36466).isSupported) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("Follow_action_add_follow");
        filter.addAction("Follow_action_remove_follow");

        // The receiver is registered each time the view is created and unregistered in onDestroyView.
        // Only the add and remove follow actions reach it.
        KaraokeProvider.getLocalBroadcastManager().registerReceiver(followReceiver, filter);
    }

    /**
     * The receiver is removed before the view goes away, because its handler touches userListView.
     */
    @Override
    public void onDestroyView() {
        unregisterFollowReceiver();
        super.onDestroyView();
    }

    /**
     * Unregisters the receiver again, then, after super.onDestroy, detaches both adapters'
     * callbacks from SongDownloadManager.
     */
    @Override
    public void onDestroy() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[60] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 36485).isSupported) {
            return;
        }

        unregisterFollowReceiver();

        super.onDestroy();

        if (songAdapter != null) {
            ServiceLocator.getInstance().getService(SongDownloadManager.class)
                    .removeOwner(songAdapter.getCallbackRef());
        }
        if (hcAdapter != null) {
            ServiceLocator.getInstance().getService(SongDownloadManager.class)
                    .removeOwner(hcAdapter.getCallbackRef());
        }
    }

    public final void unregisterFollowReceiver() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[59] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 36474).isSupported) {
            return;
        }
        KaraokeProvider.getLocalBroadcastManager().unregisterReceiver(followReceiver);
    }

    /**
     * Handles the "see all" links and the singer card: each branch notifies the listener if one is
     * set, and sends its click report only when hasTabType() is true.
     */
    @Override
    public void onClick(View v) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[80] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(v, this, 36644).isSupported) {
            return;
        }

        int id = v.getId();

        // The singer card and its "see all" link act alike, and do nothing unless the last result
        // has a singer.
        if (id == R.id.singer_direct || id == R.id.singer_direct_see_all) {
            if (searchResult != null && searchResult.singer != null) {
                Activity activityForUI = getSecureContextForUI();

                // The share result screen opens only when the UI context is a KtvBaseActivity, but
                // the listener call below runs either way.
                if (activityForUI instanceof KtvBaseActivity) {
                    ShareCallback shareCallback = ServiceLocator.getInstance().getService(ShareCallback.class);
                    
                    shareCallback.showShareResult((KtvBaseActivity) activityForUI, searchResult.singer.strSingerMid,
                            searchResult.singer.strSingerName, searchId);
                }

                // The history item is built only when the singer has both a name and a mid, using
                // the same photo URL call as bindSingerInfo.
                if (listener != null) {
                    if (!TextUtils.isEmpty(searchResult.singer.strSingerName) &&
                            !TextUtils.isEmpty(searchResult.singer.strSingerMid)) {
                        listener.onSingerAction(new DirectHistoryAdapter.HistoryItem2(
                                1,
                                searchResult.singer.strSingerMid,
                                searchResult.singer.strSingerName,
                                URLUtil2.getPhotoUrl(searchResult.singer.strSingerMid, 180),
                                searchId, searchResult.singer.uUid)
                                , 0, true);

                        // The report position comes from the singer section's place in
                        // displayedTabs; for order [35, 33, 1] getTabPosition(33) is 2.
                        if (hasTabType()) {
                            SearchClickReporter.Companion.getLazyInstance()
                                    .reportReadSongExposeExt(tabType, true, displayMode, channel, keyword,
                                            searchId, 101, searchType2, 1, searchResult.singer.strSingerMid,
                                            getTabPosition(33), "user", searchId2, null);
                        }
                    }
                }
            }
        } else if (id == R.id.song_see_all) {
            if (listener != null) {
                listener.onSongSeeAll();
            }

            // getTabPosition returns 0 when the song section is not among the displayed tabs.
            if (hasTabType()) {
                SearchClickReporter.Companion.getLazyInstance().reportReadFollowShow(tabType, true, displayMode, channel, keyword,
                        searchId, 1, getTabPosition(1));
            }
        } else if (id == R.id.user_see_all) {
            if (listener != null) {
                listener.onUserSeeAll();
            }

            if (hasTabType()) {
                int result;
                // Reports 1 when the song adapter exists and holds no items, and 2 otherwise,
                // which includes a null adapter.
                if (songAdapter != null && songAdapter.getItemCount() == 0) {
                    result = 1;
                } else {
                    result = 2;
                }

                SearchClickReporter.Companion.getLazyInstance().reportReadFollowClick(tabType, true, displayMode, channel, keyword,
                        searchId, result);
            }
        } else if (id == R.id.hc_see_all) {
            if (listener != null) {
                listener.onHcSeeAll();
            }

            if (hasTabType()) {
                SearchClickReporter.Companion.getLazyInstance().reportReadCardShow(tabType, true, displayMode, channel, keyword,
                        searchId, 1, getTabPosition(3));
            }
        } else if (id == R.id.music_see_all) {
            if (listener != null) {
                listener.onMusicSeeAll();
            }
            if (hasTabType()) {
                SearchClickReporter.Companion.getLazyInstance().reportReadRankShow(tabType, true, displayMode, channel, keyword,
                        searchId, 1);
            }
        } else if (id == R.id.party_see_all) {
            if (listener != null) {
                listener.onPartySeeAll();
            }
            if (hasTabType()) {
                SearchClickReporter.Companion.getLazyInstance().reportReadLiveShow(tabType, true, displayMode, channel, keyword,
                        searchId, 1);
            }
        }
    }

    /**
     * Stores the type for later reports and, once initViews has created the best match adapter,
     * forwards it as that adapter's tab index.
     */
    public void setSearchType(int type) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[66] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(type, this, 36530).isSupported) {
            return;
        }

        searchType2 = type;

        if (bestMatchAdapter != null) {
            bestMatchAdapter.setTabIndex(type);
        }
    }

    /**
     * Takes effect only on the next startSearch call, which then resets the field to 0.
     */
    public void setPageOffset(int pageOffset) {
        this.pageOffset = pageOffset;
    }

    public void setListener(SearchAllListener listener) {
        this.listener = listener;
    }

    /**
     * Asks the best match adapter to refresh all its rows; does nothing before initViews.
     */
    public void clearBestMatch(){
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[67] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 36538).isSupported) {
            return;
        }
        if(bestMatchAdapter != null){
            bestMatchAdapter.refreshAll();
        }
    }

    /**
     * Hides the whole scrolling result area and leaves the adapters' data as it is; showResultList
     * makes it visible again.
     */
    @Override
    public void clearResults() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[56] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 36452).isSupported) {
            return;
        }

        if (refreshView != null) {
            refreshView.setVisibility(View.GONE);
        }
    }

    /**
     * Always forces a new search with the current keyword field, so it bypasses the in-progress
     * guard and shows the loading view.
     */
    @Override
    public void requestSearch(String keywordTmp, int type) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[54] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{keywordTmp, type}, this, 36438).isSupported) {
            return;
        }

        startSearch(true);
    }

    /**
     * Marks the current page through FromPageManager each time results are shown, then reveals the
     * refresh view.
     */
    @Override
    public void showResultList() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[55] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 36441).isSupported) {
            return;
        }

        FromPageManager.Companion.setCurrentPage(6299);

        if (refreshView != null) {
            refreshView.setVisibility(View.VISIBLE);
        }
    }

    // pull-down refresh
    @Override
    public void D(PullToRefreshBase<FScrollView> pullToRefreshBase) {
        // A pull-down runs a search without force, so it is ignored while another search is
        // running and does not call showLoading.
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[82] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(pullToRefreshBase, this, 36662).isSupported) {
            return;
        }

        startSearch(false);
    }

    // pull-up refresh, not used here
    @Override
    public void h(PullToRefreshBase<FScrollView> pullToRefreshBase) {
    }

    /**
     * force=true, from requestSearch, always sends a request and shows loading; force=false, from
     * pull-down, is dropped while isSearching is set.
     */
    public final void startSearch(boolean force) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[57] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(force, this, 36458).isSupported) {
            return;
        }

        if (isSearching && !force) {
            LogUtil.d(TAG, "searching");

            return;
        }

        isSearching = true;

        // The tab state goes to 1 when a search starts; onSearchError sets 2 and an all-empty
        // result sets 3.
        setTabState(1);

        if (force) {
            showLoading();
        }

        // Skipped on the first search, so the first request keeps whatever search type was set
        // before it.
        if (!isFirstSearch) {
            setSearchType(4);
        }

        // The result or error comes back through onTotalSearchResult or sendErrorMessage, since
        // this fragment is passed as the listener.
        SearchBusiness.getInstance().requestSearchAll(searchId, keyword, this, pageOffset, getSearchMode());

        // Any page offset is used for a single request only.
        pageOffset = 0;

        isFirstSearch = false;
    }

    /**
     * Called by SearchBusiness when loading begins; it hides the old results until the new ones
     * are shown.
     */
    @Override
    public void onLoadStarted() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[83] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 36671).isSupported) {
            return;
        }

        clearResults();
    }

    /**
     * Runs on the UI thread through sendErrorMessage and needs refreshView set by initViews;
     * clearing isSearching lets the next pull-down search through.
     */
    private void onSearchError() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[84] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 36678).isSupported) {
            return;
        }

        hideProgressBar();

        refreshView.setRefreshComplete(true);

        isSearching = false;

        setTabState(2);
    }

    /**
     * Runs on the UI thread and binds every section from one response, or requests again if the
     * response is for an older keyword.
     */
    private void showSearchResult(String keyword, TotalSearchRsp rsp) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[85] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{keyword, rsp}, this, 36686).isSupported) {
            return;
        }

        // lastKeyword is recorded before the keyword check, so it holds the response's keyword
        // even when that response is discarded.
        this.lastKeyword = keyword;

        hideProgressBar();

        refreshView.setRefreshComplete(true);

        // results for another keyword than the current one trigger a new search
        if (this.keyword == null || TextUtils.equals(this.keyword, keyword)) {
            // A null current keyword accepts any response; the section order is set first because
            // getTabPosition, hasTab and isAllEmpty all read displayedTabs.
            setupTabs(rsp.order_for_tabs);

            // searchResult is replaced on each accepted response, and followReceiver and onClick
            // read this latest value.
            searchResult = SearchResult.parse(rsp);
            searchId2 = searchResult.expId;

            // Each adapter is cleared before it gets new data, so sections from the last keyword
            // never mix with the new ones.
            songAdapter.onClear();
            songAdapter.setReportSource(getTabPosition(1));
            songAdapter.onSearchResult(channel, keyword, searchId, searchResult.groupSongs, displayMode);

            // The song section is shown based on the adapter's item count after binding, not on
            // the raw groupSongs list.
            if (songAdapter.getItemCount() == 0) {
                songLayout.setVisibility(View.GONE);
            } else {
                songLayout.setVisibility(View.VISIBLE);
            }

            // The user list is loaded only while a UI context is available, but the user layout's
            // visibility below is still set from the data.
            Activity activityForUI = getSecureContextForUI();

            if (activityForUI != null) {
                userListView.loadUsersWithSource((KtvBaseActivity) activityForUI, searchResult.users, channel, keyword,
                        displayMode, tabType, 1, requestType,
                        getTabPosition(2), new SearchExposureHelper<>((KtvBaseActivity) activityForUI));
            }

            if (searchResult.users == null || searchResult.users.size() == 0) {
                userLayout.setVisibility(View.GONE);
            } else {
                userLayout.setVisibility(View.VISIBLE);
            }

            // The hc adapter gets both songs and rankList, but only songs decides whether hcLayout
            // is visible.
            hcAdapter.onClear();
            hcAdapter.setReportSource(getTabPosition(3));
            hcAdapter.updateHCData(channel, keyword, searchId, searchResult.songs, searchResult.rankList, displayMode);

            if (searchResult.songs == null || searchResult.songs.size() == 0) {
                hcLayout.setVisibility(View.GONE);
            } else {
                hcLayout.setVisibility(View.VISIBLE);
            }

            partyAdapter.onClear();
            partyAdapter.setReportSource(getTabPosition(5));

            // Party data is set only when rooms exist, so an empty result leaves the adapter as
            // cleared above.
            if (searchResult.rooms != null && !searchResult.rooms.isEmpty()) {
                partyAdapter.setSearchData(channel, keyword, searchId, searchResult.rooms, displayMode);
                partyLayout.setVisibility(View.VISIBLE);
            } else {
                partyLayout.setVisibility(View.GONE);
            }

            // For themes only the list view, not themeLayout, is hidden when there is no data.
            if (searchResult.themes != null && !searchResult.themes.isEmpty()) {
                themeAdapter.setData(channel, keyword, searchId, searchId2, searchType2, searchResult.themes, displayMode,
                        getTabPosition(34));
                themeRecyclerView.setVisibility(View.VISIBLE);
            } else {
                themeRecyclerView.setVisibility(View.GONE);
            }

            // The return value decides the singer click report further down.
            boolean existSinger = bindSingerInfo(searchResult.singer);

            //精准命中搜索
            bindBestMatch(keyword,searchResult.title,searchResult.expId,searchResult.directList);

            // isHasTab is passed to the reports and is false only when every displayed section is
            // empty.
            boolean isHasTab = true;

            // With nothing to show the tab state becomes 3 and the list stays hidden; otherwise
            // the list is shown and scrolled back to the top so a new keyword starts at its first
            // section.
            if (isAllEmpty()) {
                setTabState(3);

                isHasTab = false;
            } else {
                showResultList();

                if(refreshView!=null) {
                    refreshView.getRefreshableView().scrollTo(0, 0);
                }
            }

            // These reports use the fragment's current keyword field, which here equals the
            // response keyword.
            if (hasTabType()) {
                SearchClickReporter instance = SearchClickReporter.Companion.getLazyInstance();

                instance.reportWordsClick(tabType, isHasTab, displayMode, searchType2, channel, this.keyword,
                        searchId, wordsInfo);
                instance.reportWriteClick(tabType, isHasTab, displayMode, channel,
                        this.keyword, searchId);

                if (existSinger) {
                    instance.reportWriteSongClick(tabType, isHasTab, displayMode, channel,
                            this.keyword, searchId, 101, searchType2, 1,
                            searchResult.singer == null ? "" : searchResult.singer.strSingerMid,
                            getTabPosition(33), "user", searchResult.expId, null);
                }
            }

            // Cleared only after all binding is done, so a pull-down during binding is still
            // ignored.
            isSearching = false;
        } else {
            // Stale response: for example, typing "ab" after "a" may deliver "a"'s result after
            // the keyword field is already "ab", and it is dropped in favour of a new search.
            LogUtil.i(TAG, "nowString:" + this.keyword + ",key:" + keyword);

            isSearching = false;

            // isSearching is cleared first, though requestSearch forces the search and skips the
            // guard anyway.
            requestSearch(this.keyword, searchType);
        }
    }

    /**
     * SearchBusiness callback; the work is posted to the UI thread because showSearchResult
     * touches views.
     */
    @Override
    public void onTotalSearchResult(String keyword, TotalSearchRsp rsp) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[65] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{keyword, rsp}, this, 36521).isSupported) {
            return;
        }

        runOnUiThread(() -> {
            showSearchResult(keyword, rsp);
        });
    }

    /**
     * The error text is not shown; onSearchError only resets the loading and refresh state.
     */
    @Override
    public void sendErrorMessage(String errMsg) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[79] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(errMsg, this, 36636).isSupported) {
            return;
        }

        runOnUiThread(() -> {
            onSearchError();
        });
    }

    /**
     * Returns false as soon as any group has songs; an empty list, or groups that all have zero
     * songs, gives true.
     */
    public final boolean isSongListEmpty(List<GroupSongList> lists) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[70] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(lists, this, 36568);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
        }

        // Example: groups of sizes [0, 0, 3] leave the count at 0 after the first two and return
        // false at the third; sizes [0, 0] fall through to true.
        if (!lists.isEmpty()) {
            int musicCount = 0;
            for (GroupSongList song : lists) {
                musicCount += song.v_song.size();
                if (musicCount != 0) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Fills the singer card and returns whether it is shown; the card is hidden, and false
     * returned, when the info is null or its name or mid is empty.
     */
    public final boolean bindSingerInfo(SingerInfo info) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[76] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(info, this, 36611);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
        }

        if ((info == null) || TextUtils.isEmpty(info.strSingerName)
                || TextUtils.isEmpty(info.strSingerMid)) {
            singerDirectView.setVisibility(View.GONE);

            return false;
        }

        singerNameView.setText(info.strSingerName);

        String describe;

        // A count of exactly 1 uses the singular string; any other count, 0 included, uses the
        // formatted string with the number.
        if (info.iSongCount == 1) {
            describe = GlobalRuntime.getContext().getString(R.string.global_search_song_num_single);
        } else {
            describe = GlobalRuntime.getContext().getString(R.string.global_search_song_num, info.iSongCount);
        }

        singerSongNumView.setText(describe);

        singerLogoView.setAsyncImage(URLUtil2.getPhotoUrl(info.strSingerMid, 180));

        singerDirectView.setVisibility(View.VISIBLE);

        return true;
    }

    /**
     * @param key                   搜索关键词
     * @param title                 精准命中查找标题
     * @param searchId              精准命中搜索id
     * @param infos                 精准命中数据
     * @return 是否展示
     */
    public final boolean bindBestMatch(String key, String title, String searchId,List<DirectInfo> infos){
        // Shows the best match section only when infos has items and returns that; the title is
        // read as HTML.
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[78] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{key, title, searchId, infos}, this, 36627);
            if(proxyResult.isSupported){
                return (boolean) proxyResult.result;
            }
        }
        if (infos == null||infos.isEmpty()){
            bestMatchLayout.setVisibility(View.GONE);
            return false;
        }else{
            bestMatchLayout.setVisibility(View.VISIBLE);

        }
        bestMatchTextView.setText(Html.fromHtml(title));
        // Two ids are passed: the fragment's own searchId field and the searchId argument, which
        // showSearchResult fills from the result's expId.
        bestMatchAdapter.updateData(channel,key,this.searchId,searchId,infos,displayMode,getTabPosition(35));
        return true;
    }

    /**
     * True when no displayed section has data, or when displayedTabs is null or empty; needs
     * searchResult to be non-null, since every field of it is read.
     */
    public final boolean isAllEmpty() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[68] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 36548);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
        }

        // A section counts as empty when its id is missing from displayedTabs or its data is null
        // or empty, so data for a hidden section never makes the page non-empty.
        boolean isThemeEmpty = !hasTab(34)
                || searchResult.themes == null
                || searchResult.themes.size() == 0;

        boolean isSingerEmpty = !hasTab(33) ||
                searchResult.singer == null || TextUtils.isEmpty(searchResult.singer.strSingerMid);

        boolean isUserEmpty = !hasTab(2) || searchResult.users == null
                || searchResult.users.size() == 0;

        boolean isSongEmpty = !hasTab(1) ||
                searchResult.groupSongs == null || isSongListEmpty(searchResult.groupSongs);

        boolean isHcEmpty = !hasTab(3) ||
                searchResult.songs == null || searchResult.songs.size() == 0;

        boolean isRoomEmpty = !hasTab(5) ||
                searchResult.rooms == null || searchResult.rooms.size() == 0;

        boolean isMusicEmpty = !hasTab(4) ||
                searchResult.trackGroupSongs == null || searchResult.trackGroupSongs.size()== 0;

        boolean isBestMatchEmpty = !hasTab(35) || searchResult.directList == null ||
                searchResult.directList.size() == 0;

        // With displayedTabs [1, 2], songs empty and users present, isUserEmpty is false and the
        // method returns false.
        if (displayedTabs != null && !displayedTabs.isEmpty()) {
            if (isThemeEmpty && isSingerEmpty && isUserEmpty && isSongEmpty
                    && isHcEmpty && isRoomEmpty && isMusicEmpty && isBestMatchEmpty) {
                return true;
            }
        } else {
            return true;
        }

        return false;
    }

    /**
     * Sets displayedTabs and rebuilds contentContainer in that order: a non-null list gives the
     * order as is, and null gives the default order 35, 33, 34, 1, 4, 2, 3, 5.
     */
    public final void setupTabs(List<Integer> tabOrders) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[72] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(tabOrders, this, 36582).isSupported) {
            return;
        }

        // Null entries are skipped; an unknown id adds no view but stays in displayedTabs, so
        // hasTab and getTabPosition still count it.
        if (tabOrders != null) {
            displayedTabs = tabOrders;

            // The section views are removed first so that each can be added again; an id listed
            // twice would add a view that already has a parent, which ViewGroup.addView rejects
            // with an exception.
            contentContainer.removeAllViews();

            for (Integer order : tabOrders) {
                if (order != null) {
                    switch (order) {
                        case 34: // theme
                            contentContainer.addView(themeLayout);
                            break;
                        case 33: // singer
                            contentContainer.addView(singerDirectView);
                            break;
                        case 1: // song
                            contentContainer.addView(songLayout);
                            break;
                        case 4: // music
                            contentContainer.addView(musicLayout);
                            break;
                        case 2: // user
                            contentContainer.addView(userLayout);
                            break;
                        case 3: // hc
                            contentContainer.addView(hcLayout);
                            break;
                        case 5: // party
                            contentContainer.addView(partyLayout);
                            break;
                        case 35: // best match
                            contentContainer.addView(bestMatchLayout);
                            break;
                    }
                }
            }
        } else {
            //空的情况，直接按默认顺序展现
            displayedTabs = new ArrayList<>();

            // The default branch fills displayedTabs and the container in step, so report
            // positions match the visible order.
            contentContainer.removeAllViews();

            // 精准匹配
            displayedTabs.add(35);
            contentContainer.addView(bestMatchLayout);

            //歌手信息
            displayedTabs.add(33);
            contentContainer.addView(singerDirectView);

            // 主题
            displayedTabs.add(34);
            contentContainer.addView(themeLayout);

            // 歌曲
            displayedTabs.add(1);
            contentContainer.addView(songLayout);

            // 音乐
            displayedTabs.add(4);
            contentContainer.addView(musicLayout);

            // 用户
            displayedTabs.add(2);
            contentContainer.addView(userLayout);

            // hc
            displayedTabs.add(3);
            contentContainer.addView(hcLayout);

            //派对
            displayedTabs.add(5);
            contentContainer.addView(partyLayout);
        }
    }

    /**
     * Returns the section's 1-based place in displayedTabs, or 0 when it is missing or no order is
     * set; for [35, 33, 1] the song id 1 gives 3, and 5 gives -1 + 1 = 0.
     */
    public final int getTabPosition(int type) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[74] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(type, this, 36596);
            if (proxyResult.isSupported) {
                return (int) proxyResult.result;
            }
        }

        if (displayedTabs == null) {
            return 0;
        }

        return displayedTabs.indexOf(type) + 1;
    }

    /**
     * True only when displayedTabs is set and contains the id.
     */
    public final boolean hasTab(int tabId) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[75] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(tabId, this, 36604);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
        }

        if (displayedTabs == null) {
            return false;
        }

        return displayedTabs.indexOf(tabId) >= 0;
    }

    /**
     * Binds all views and creates the section adapters; it must run before any result is shown,
     * because showSearchResult uses these fields without null checks.
     */
    public final void initViews(View view) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[62] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(view, this, 36498).isSupported) {
            return;
        }

        // The user list lives in a ViewStub that viewModel inflates, and the list view is read
        // back from viewModel afterwards.
        viewModel.inflateStub((ViewStub) view.findViewById(R.id.user_list_view));
        userListView = viewModel.getUserListView();

        // Each section list gets its own CustomLinearLayoutManager with scrolling turned off.
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(getContext());
        linearLayoutManager.setScrollEnabled(false);
        userListView.setLayoutManager(linearLayoutManager);
        userListView.lockWithoutTips();

        songRecyclerView = (RecyclerView) view.findViewById(R.id.song_list_view);

        // The song, hc and party adapters take this fragment, the download component from onCreate
        // and the current black mode, then get the same search state.
        songAdapter = new SearchObbAdapter(getContext(), this, searchComponent, isBlackMode);
        songAdapter.setSearchState(requestType, tabType, 1);

        CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(getContext());
        customLinearLayoutManager.setScrollEnabled(false);
        songRecyclerView.setLayoutManager(customLinearLayoutManager);
        songRecyclerView.setAdapter(songAdapter);

        hcRecyclerView = (KRecyclerView) view.findViewById(R.id.hc_list_view);

        hcAdapter = new SearchHCAdapter(getContext(), this, searchComponent, isBlackMode);
        hcAdapter.setSearchState(requestType, tabType, 1);

        CustomLinearLayoutManager hcLayoutManager = new CustomLinearLayoutManager(getContext());
        hcLayoutManager.setScrollEnabled(false);
        hcRecyclerView.setLayoutManager(hcLayoutManager);
        hcRecyclerView.lockWithoutTips();
        hcRecyclerView.setAdapter(hcAdapter);

        musicRecyclerView = (RecyclerView) view.findViewById(R.id.music_list_view);

        partyRecyclerView = (RecyclerView) view.findViewById(R.id.party_list_view);

        partyAdapter = new SearchPartyAdapter(getContext(), this, searchComponent, isBlackMode);
        partyAdapter.setSearchState(requestType, tabType, 1);

        CustomLinearLayoutManager partyLayoutManager = new CustomLinearLayoutManager(getContext());
        partyLayoutManager.setScrollEnabled(false);
        partyRecyclerView.setLayoutManager(partyLayoutManager);
        partyRecyclerView.setAdapter(partyAdapter);

        // Both the singer card and its "see all" link are sent to onClick.
        singerDirectView = view.findViewById(R.id.singer_direct);
        singerDirectView.setOnClickListener(this);

        singerNameView = (TextView) view.findViewById(R.id.singer_name);
        singerSongNumView = (TextView) view.findViewById(R.id.singer_song_num);
        singerLogoView = (AsyncImageView) view.findViewById(R.id.singer_logo);

        TextView singerSeeAllView = (TextView) view.findViewById(R.id.singer_direct_see_all);
        singerSeeAllView.setOnClickListener(this);


        themeLayout = view.findViewById(R.id.theme_layout);
        themeRecyclerView = (RecyclerView) view.findViewById(R.id.theme_list_view);

        themeAdapter = new SearchThemeAdapter(getContext(), this);
        themeAdapter.setSelectedPosition(tabType);

        CustomLinearLayoutManager themeLayoutManager = new CustomLinearLayoutManager(getContext());
        themeLayoutManager.setScrollEnabled(false);
        themeRecyclerView.setLayoutManager(themeLayoutManager);
        themeRecyclerView.setAdapter(themeAdapter);

        bestMatchLayout = view.findViewById(R.id.search_best_match_layout);

        bestMatchTextView = view.findViewById(R.id.tv_search_best_match);

        bestMatchRecyclerView = view.findViewById(R.id.search_best_match_recycler_view);

        // Unlike the other adapters, this one is built with requireContext(), which throws if the
        // fragment has no context.
        bestMatchAdapter = new SearchBestMatchAdapter(requireContext(),this,requestType);
        bestMatchAdapter.setSelectedPosition(tabType);

        CustomLinearLayoutManager bestMatchLayoutManager = new CustomLinearLayoutManager(getContext());
        bestMatchLayoutManager.setScrollEnabled(false);
        bestMatchRecyclerView.setLayoutManager(bestMatchLayoutManager);
        bestMatchRecyclerView.setAdapter(bestMatchAdapter);


        // This fragment handles pull-down and pull-up through the D and h callbacks.
        refreshView = view.findViewById(R.id.refresh_view);
        refreshView.setOnRefreshListener(this);

        TextView moreSongs = view.findViewById(R.id.song_see_all);
        moreSongs.setOnClickListener(this);

        TextView moreUser = view.findViewById(R.id.user_see_all);
        moreUser.setOnClickListener(this);

        TextView moreHC = view.findViewById(R.id.hc_see_all);
        moreHC.setOnClickListener(this);

        TextView moreMusic = view.findViewById(R.id.music_see_all);
        moreMusic.setOnClickListener(this);

        TextView moreParty = view.findViewById(R.id.party_see_all);
        moreParty.setOnClickListener(this);

        songLayout = view.findViewById(R.id.song_layout);
        userLayout = view.findViewById(R.id.user_layout);
        hcLayout = view.findViewById(R.id.hc_layout);
        musicLayout = view.findViewById(R.id.music_layout);
        partyLayout = view.findViewById(R.id.party_layout);

        // The container whose children setupTabs reorders; the section layouts above are the views
        // it adds.
        contentContainer = (ViewGroup) view.findViewById(R.id.search_view_content);

        // A search that started before this view existed shows its loading state again on the new
        // view.
        if (isSearching) {
            showLoading();
        }
    }

    /**
     * Example: displayMode 2 gives 2; an unlisted displayMode such as 5 gives 6 when requestType
     * is 7 and 7 otherwise.
     */
    public final int getSearchMode() {
        // the display mode decides the search mode; for other display modes request type 7 maps to 6
        switch (displayMode) {
            case 0:
                return 1;
            case 1:
                return 7;
            case 2:
                return 2;
            case 3:
                return 3;
        }

        if (requestType == 7) {
            return 6;
        }

        return 7;
    }

    /**
     * Callbacks for the host: one per "see all" link, and onSingerAction with a history item when
     * the singer card is tapped.
     */
    public interface SearchAllListener {
        /**
         * Called from onClick with reportFrom 0 and isExposeReport true, only when the singer has
         * a name and a mid.
         */
        void onSingerAction(DirectHistoryAdapter.HistoryItem2 historyItem2, int reportFrom, boolean isExposeReport);

        void onSongSeeAll();

        void onUserSeeAll();

        void onHcSeeAll();

        void onMusicSeeAll();

        void onPartySeeAll();
    }
}
