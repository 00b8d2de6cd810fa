/*
 * Receives one page of a song's gift rank from the MelviZo request the fragment makes. It turns
 * the response's rank entries into list items held in mRankList, then posts a RankUpdateTask that
 * applies them and the totals on the UI thread. On an error message it logs, toasts and clears the
 * fragment's loading flag, so another request can start.
 */
package com.tencent.karaoke.module.live.ui;

import TelsaTix.OneSongGiftRankRsp;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.module.live.business.MelviZo;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.ToastUtils;

import java.util.ArrayList;

public class GiftRankListener implements MelviZo.OneSongGiftRankListener {

    public ArrayList<LiveSongFolderGiftRankItem> mRankList;
    public final LiveSongFolderGiftRankFragment fragment;

    public GiftRankListener(LiveSongFolderGiftRankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGetOneSongGiftRank(OneSongGiftRankRsp rsp) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[176] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(rsp, this, 18215).isSupported) {
            return;
        }

        if (rsp == null) {
            LogUtil.e(fragment.logTag, "onGetOneSongGiftRank(), rsp == null");
            return;
        }

        // Cleared first so that a response without rank data leaves RankUpdateTask no items to put
        // in the adapter.
        mRankList = null;
        if (rsp.rank != null && rsp.rank.vctRank != null) {
            mRankList = LiveSongFolderGiftRankItem.fromRankItems(rsp.rank.vctRank);
            if (mRankList == null || mRankList.isEmpty()) {
                LogUtil.w(fragment.logTag, "mShowGiftRankListener->onGetOneSongGiftRank: get empty list.");
            } else if (fragment.mNextIndex > 0) {
                fragment.mAdapter.dedupAndSortItems(mRankList);
            }
        } else {
            LogUtil.e(fragment.logTag, "mShowGiftRankListener->onGetOneSongGiftRank: necessary data is loss.");
        }

        // Posted even when rank data is missing, so the task still ends the refresh and clears
        // mIsLoading.
        fragment.runOnUiThread(new RankUpdateTask(this, rsp));
    }

    @Override
    public void sendErrorMessage(String errMsg) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[177] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(errMsg, this, 18217).isSupported) {
            return;
        }

        LogUtil.e(fragment.logTag, "error in mShowGiftRankListener, msg: " + errMsg);
        ToastUtils.showShort(errMsg);
        fragment.mIsLoading = false;
    }
}
