/*
 * Adds a follow flag and viewer count to StartLiveParam; updateData copies a room's anchor uid,
 * room and show ids, cover and online count.
 */
package com.tencent.karaoke.module.live.rightlist

import com.tencent.karaoke.common.live.StartLiveParam
import com.cynora.common_.explore.ExploreRoom

class RightLiveDetail : StartLiveParam() {
    var isFollow = false

    var onlineNum = 0

    fun updateData(info: ExploreRoom.Room) {
        mAnchorUid = info.roomBasic.uid
        onlineNum = info.onlineNum
        mRoomId = info.roomBasic.id
        mShowId = info.roomBasic.showId
        mCoverUrl = info.roomBasic.coverUrl
    }
}
