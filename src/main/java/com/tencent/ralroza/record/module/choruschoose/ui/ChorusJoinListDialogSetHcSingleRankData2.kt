/*
 * A suspend block that writes one loaded page of rank items into the dialog's adapter. It chooses
 * between replacing and appending by the page index it was given at construction.
 */
package com.tencent.ralroza.record.module.choruschoose.ui

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import billboard.BillboardItem

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that puts a loaded rank page into the list: the first page replaces it, later pages are appended.
 */
internal class ChorusJoinListDialogSetHcSingleRankData2(
    private val index: Int,
    private val dialog: ChorusJoinListDialog,
    private val hasMore: Boolean,
    private val dataList: List<BillboardItem>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[173].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(
                Unit,
                this,
                20589
            ).isSupported
        ) {
            return
        }
        // At index 0 the list is replaced and hasMore is ignored. At any other index, for example
        // 2 with hasMore false, the no-more-data state is set first and the page is then appended.
        // Both branches throw NullPointerException if the dialog's adapter is still null.
        if (index == 0) {
            (dialog.adapter!!)
                .setRankList(dataList)
        } else {
            // Only pages after the first update the layout's has-more state.
            dialog.refreshLayout.setHasMoreData(hasMore)
            (dialog.adapter!!)
                .appendRankList(dataList)
        }
    }
}
