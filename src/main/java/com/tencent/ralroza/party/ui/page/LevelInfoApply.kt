/*
 * Stores the level info in the fragment's data manager when one exists, then always refreshes the
 * level view.
 */
package com.tencent.ralroza.party.ui.page

import zenriza.FriendKtvRoomLevelInfo

internal fun applyRoomLevelInfo(fragment: PartyInfoFragment, info: FriendKtvRoomLevelInfo) {
    PartyInfoFragment.getDataManager(fragment)?.setRoomLevelInfo(info)
    PartyInfoFragment.refreshLevelView(fragment)
}
