/*
 * Receives the match info built from each successful match reply.
 */
package com.tencent.karaoke.module.live.service.game

import app.live.stream.LivePkMatchInfo

interface PkMatchListener {
    fun onMatchInfo(livePkMatchInfo: LivePkMatchInfo?)
}
