/*
 * Builds the unified open-game web SDK request. The header carries the command, the game app ID
 * and the web SDK QUA, and the body carries the game data string. A null command, QUA or data is
 * sent as an empty string.
 */
package com.tencent.wesing.web.h5.game.net

import com.velrato.interface_.open_game_web_sdk.OpenGameWebSdkOuterClass
import com.tencent.karaoke.common.network.sender.Request
import process.ipc.IpcCallback

class OpenGameWebSdkRequest(
    val gameId: String?,
    val gameCmd: String?,
    webSdkQua: String?,
    gameData: String?,
    val callback: String?
) : Request("rte.interface.open_game_web_sdk.OpenGameWebSdk/OpenGameWebSdkUnite") {

    /**
     * An empty prefix is returned in place of the default one.
     */
    override fun getCmdPrefix(): String {
        return ""
    }

    var listener: IpcCallback? = null

    init {
        val header =
            OpenGameWebSdkOuterClass.OpenGameWebSdkUniteReqHead.newBuilder()
                .setCmd(gameCmd ?: "")
                .setGameAppid(gameId)
                .setWebsdkQua(webSdkQua ?: "")
                .build()
        // The built protobuf goes into pbReq, whereas the auth-code request sets req.
        pbReq = OpenGameWebSdkOuterClass.OpenGameWebSdkUniteReq.newBuilder()
            .setHead(header)
            .setData(gameData ?: "").build()
    }
}
