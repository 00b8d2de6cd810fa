/*
 * Forwards the response's group summary to the fragment's family-summary update.
 */
package com.tencent.ralroza.party.ui.page

import zenriza.FriendKtvDetailRsp

internal fun updateFamilySummaryAsync(fragment: PartyInfoFragment, rsp: FriendKtvDetailRsp) {
    PartyInfoFragment.updateFamilySummary(fragment, rsp.stGroupSumm)
}
