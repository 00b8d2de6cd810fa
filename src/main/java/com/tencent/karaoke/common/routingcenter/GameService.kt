/*
 * Declares the game module's contract, which other modules reach as a BaseService through the
 * router.
 */
package com.tencent.karaoke.common.routingcenter

import android.graphics.Rect

/**
 * 游戏模块提供的服务：第三方游戏页面上报的玩家，以及游戏可用的安全区域
 */
interface GameService : BaseService {
    fun updateGamePlayers(appId: String?, players: List<String>)

    fun getGameSafeArea(): Rect
}
