/*
 * Callbacks through which the wait-list dialog and its adapter pass mic operations, item clicks
 * and settings clicks to the host.
 */
package com.ralroza.party.mike.wait

import zenriza.FriendKtvMikeInfo
import ralvibex.UserInfo

/**
 * 麦位操作回调
 */
interface WaitMikeManageCallback {
    fun onWaitMikeOperated(mikeId: Int, mikeInfo: FriendKtvMikeInfo)

    fun onWaitMikeUserOperated(mikeInfo: FriendKtvMikeInfo, userInfo: UserInfo?)

    fun onWaitMikeItemClicked(mikeId: Int, mikeInfo: FriendKtvMikeInfo)

    // 麦位设置按钮被点击
    fun onMikeSettingClicked()
}
