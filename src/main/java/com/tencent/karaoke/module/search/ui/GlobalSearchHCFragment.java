/*
 * Specializes the song search tab for HC results. It creates a SearchHCAdapter, fills it with the
 * songs and ugcs of each SearchResultPage, reports reads with source type 3, and sends queries
 * through SearchBusiness.requestSearchHc. fillAdapterData relies on createAdapter having produced
 * a SearchHCAdapter.
 */
package com.tencent.karaoke.module.search.ui;

import android.os.Bundle;

import com.tencent.karaoke.module.search.report.SearchClickReporter;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.lang.ref.WeakReference;

import app.search.SearchBusiness;
import app.search.SearchResultPage;

/**
 * description: 全局搜索合唱UI
 */
public class GlobalSearchHCFragment extends GlobalSearchSongFragment {

    @Override
    public void fillAdapterData(String type, SearchResultPage rsp) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[51] >> 5 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{type, rsp}, this, 36414).isSupported) {
            return;
        }

        // The cast holds only because createAdapter below returns a SearchHCAdapter; any other
        // adapter would throw ClassCastException here.
        SearchHCAdapter adapter = (SearchHCAdapter) this.adapter;
        // Passes both rsp.songs and rsp.ugcs, together with the current channel, searchId and
        // displayMode.
        adapter.updateHCData(channel, type, searchId, rsp.songs, rsp.ugcs, displayMode);

    }

    @Override
    public int getSourceType() {
        //1：搜索界面-全部tab
        //2：搜索界面-搜单曲
        //3：搜索界面-搜合唱
        //4：搜索界面-找歌房
        //5：搜索界面-搜用户
        return 3;
    }

    @Override
    public SearchAdapterBase createAdapter() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[48] >> 4 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 36389);
            if (proxyOneArg.isSupported) {
                return (SearchAdapterBase) proxyOneArg.result;
            }
        }
        return new SearchHCAdapter(getContext(), this, accompanimentManager,
                isBlackMode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[47] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(savedInstanceState, this, 36382).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Passes the same page name for both arguments after the parent's onCreate has run.
        registerPageInfo("searchDuet_tabPage", "searchDuet_tabPage");
    }

    @Override
    public boolean canShowFooter() {
        return false;
    }

    @Override
    public void reportSearchResult(boolean isEmptyResult) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[50] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(Boolean.valueOf(isEmptyResult), this, 36403).isSupported) {
            return;
        }
        // Reports through reportReadSearchItem with the tab type derived in onCreate, the current
        // query fields and listType.
        SearchClickReporter.Companion.getInstanceLazy()
                .reportReadSearchItem(tabType, isEmptyResult, displayMode, channel, keyword, searchId, listType);
    }

    @Override
    public void requestSearchObb(String keyword, int displayType) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[49] >> 4 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{keyword, Integer.valueOf(displayType)}, this, 36397).isSupported) {
            return;
        }
        // Asks for page currentPage with 20 items, using the stored searchId and the keyword
        // field. The fragment is handed over inside a WeakReference, which by itself does not keep
        // the fragment reachable.
        SearchBusiness.getInstance().requestSearchHc(new WeakReference<>(this), searchId,
                this.keyword, currentPage, 20, displayType);
    }

}
