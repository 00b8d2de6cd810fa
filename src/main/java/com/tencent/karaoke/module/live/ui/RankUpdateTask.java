/*
 * Applies one gift rank response to the fragment on the UI thread, where GiftRankListener posts
 * it. It puts the converted items in the adapter, ends the refresh, records the next page index or
 * locks further loading, updates the totals and supporter count, and clears mIsLoading.
 */
package com.tencent.karaoke.module.live.ui;

import TelsaTix.OneSongGiftRankRsp;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

import com.tencent.base.Global;
import util.text.StringUtils;

public class RankUpdateTask implements Runnable {

    public final GiftRankListener listener;
    public final OneSongGiftRankRsp rsp;

    public RankUpdateTask(GiftRankListener listener, OneSongGiftRankRsp rsp) {
        this.listener = listener;
        this.rsp = rsp;
    }

    @Override
    public void run() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[176] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 18213).isSupported) {
            return;
        }

        // Loading is unlocked only when items arrived; an empty page leaves the list and its lock
        // as they were.
        if (listener.mRankList != null && !listener.mRankList.isEmpty()) {
            listener.fragment.mListView.setLoadingLock(false);
            listener.fragment.mAdapter.setItems(listener.mRankList);
        }

        listener.fragment.mListView.completeRefreshed();
        // With no next page, loading is locked with the completed text and mNextIndex keeps its
        // value.
        if (rsp.bHaveNext == 0) {
            listener.fragment.mListView.setLoadingLock(true, Global.getResources().getString(R.string.refresh_compeleted));
        } else {
            listener.fragment.mNextIndex = rsp.uNextIndex;
        }

        // 回包缺少 rank 时不更新总数
        if (rsp.rank != null) {
            listener.fragment.setTotalNum(rsp.rank.uTotalStar, rsp.rank.uFlower);
        }
        listener.fragment.mSupportNumberView.setText(StringUtils.INSTANCE.format(Global.getResources().getString(R.string.live_song_folder_gift_rank_support_num), Integer.valueOf(rsp.iSupporterNum)));
        // Cleared last so loading() and refreshing() accept a new request.
        listener.fragment.mIsLoading = false;
    }
}
