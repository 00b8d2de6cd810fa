/*
 * Specializes the song search tab for room results. It creates a SearchPartyAdapter, fills it with
 * the rooms of each SearchResultPage, reports with reportReadWordClick and source type 4, and
 * sends queries through SearchBusiness.requestSearchParty. The constructor passes 0 to
 * setSearchPage before any lifecycle method runs.
 */
package com.tencent.karaoke.module.search.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.karaoke.module.search.report.SearchClickReporter;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.lang.ref.WeakReference;

import app.search.SearchBusiness;
import app.search.SearchResultPage;

/**
 * description: 全局搜索找歌房UI
 */
public class GlobalSearchPartyFragment extends GlobalSearchSongFragment {


    public GlobalSearchPartyFragment() {
        // Runs at construction, before newInstance attaches arguments and before onCreate.
        setSearchPage(0);
    }

    @Override
    public void fillAdapterData(String type, SearchResultPage rsp) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[54] >> 0 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{type, rsp}, this, 36433).isSupported) {
            return;
        }

        // The cast relies on createAdapter returning a SearchPartyAdapter; only rsp.rooms is used
        // from the page.
        SearchPartyAdapter adapter = (SearchPartyAdapter) this.adapter;
        adapter.setSearchData(channel, type, searchId, rsp.rooms, displayMode);
    }

    @Override
    public int getSourceType() {
        //1：搜索界面-全部tab
        //2：搜索界面-搜单曲
        //3：搜索界面-搜合唱
        //4：搜索界面-找歌房
        //5：搜索界面-搜用户
        return 4;
    }

    @Override
    public SearchAdapterBase<? extends RecyclerView.ViewHolder> createAdapter() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[51] >> 1 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 36410);
            if (proxyOneArg.isSupported) {
                return (SearchAdapterBase) proxyOneArg.result;
            }
        }
        return new SearchPartyAdapter(getContext(), this, accompanimentManager,
                isBlackMode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[49] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(savedInstanceState, this, 36400).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Uses the same page name for both arguments after the parent's onCreate.
        registerPageInfo("searchParty_tabPage", "searchParty_tabPage");
    }


    @Override
    public boolean canShowFooter() {
        return false;
    }

    @Override
    public void reportSearchResult(boolean isEmptyResult) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[52] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(Boolean.valueOf(isEmptyResult), this, 36424).isSupported) {
            return;
        }
        // Reports with reportReadWordClick, passing the tab type from onCreate, the query fields
        // and listType.
        SearchClickReporter.Companion.getInstanceLazy()
                .reportReadWordClick(tabType, isEmptyResult, displayMode, channel, keyword, searchId, listType);
    }


    @Override
    public void requestSearchObb(String keyword, int displayType) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[52] >> 2 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{keyword, Integer.valueOf(displayType)}, this, 36419).isSupported) {
            return;
        }
        // Requests page currentPage with 20 items. The keyword field is the second argument and
        // the keyword parameter the last, and the fragment is passed inside a WeakReference.
        SearchBusiness.getInstance().requestSearchParty(new WeakReference<>(this), this.keyword,
                currentPage, 20, keyword);
    }


}
