package com.ralroza.party.chorus.controller

/*
 * The chorus engine's background tasks, each handing on to its action: the lyric head finished
 * (the chorus starts), a custom message of the other singer arrived, the song finished, the
 * chorus turned into a solo.
 */

internal fun onFinishLyricHeadTask(
    controller: RoomChorusController,
    strMikeSongId: String?,
    strSongMid: String?,
    selfMicId: String?,
) = OnFinishLyricHeadAction(controller, strMikeSongId ?: "", strSongMid ?: "", selfMicId ?: "").invokeSuspend()

internal fun onReceiveCustomMsgTask(data: ByteArray?, cmdID: Int, controller: RoomChorusController, roomUID: String) =
    OnReceiveCustomMsgAction(data, cmdID, controller, roomUID).invokeSuspend()

internal fun onFinishSongTask(finishType: Int, controller: RoomChorusController) =
    OnFinishSongAction(finishType, controller).invokeSuspend()

internal fun recChorusToSoloMsgTask(singerUid: Long, controller: RoomChorusController) =
    recChorusToSoloMsg(singerUid, controller)
