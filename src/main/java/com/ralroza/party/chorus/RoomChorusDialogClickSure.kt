/*
 * Callback for the confirm result of a chorus dialog. It logs the error code and message, then
 * enters chorus matching state with the stored song ids whatever errCode is.
 */
package com.ralroza.party.chorus

import com.tencent.component.utils.LogUtil

internal class RoomChorusDialogClickSure(
    private val chorusService: EvbeRoChorusServiceImpl,
    private val strMikeSongId: String?,
    private val strSongMid: String?,
) : (Int, String?) -> Unit {

    override fun invoke(errCode: Int, errMsg: String?) {
        LogUtil.d("EvbeRoChorusServiceImpl", "onRoomChorusDialogClickSure requestMikeOnWithState errCode is $errCode errMsg:$errMsg")
        chorusService.enterChorusMatchingState(strMikeSongId, strSongMid)
    }
}
