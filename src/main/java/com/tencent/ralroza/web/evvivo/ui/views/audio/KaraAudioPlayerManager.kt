/*
 * Keeps a shared pool of Player objects, capped by the maxKaraAudioPlayer config value.
 * obtainPlayer reuses the first pooled player whose playState is one of four listed values. Only
 * when none matches does it ask KaraokePlayerController for a new one. releasePlayer releases a
 * player and removes it from the pool.
 */
package com.tencent.ralroza.web.evvivo.ui.views.audio

import app.player.foreground.Player
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.KaraokeConfigManager
import service.ServiceLocator2
import karaoke.player.KaraokePlayerController

object KaraAudioPlayerManager {
    private val players = ArrayList<Player>()
    private val lock = Object()

    /** The pool itself, under the name the audio view reaches it by. */
    val instance: KaraAudioPlayerManager
        get() = this

    fun obtainPlayer(): Player? {
        synchronized(lock) {
            players.forEach { player ->
                // 处于这些状态的播放器视为空闲，可复用
                when (player.playState) {
                    64,
                    128,
                    32,
                    1 -> {
                        LogUtil.i("KaraAudioPlayerManager", "get idle player")
                        // The player is released but kept in players, so reusing it leaves the
                        // pool size unchanged.
                        player.release()
                        return player
                    }
                }
            }
        }

        // 4 is the fallback passed to the lookup. Example: with a cap of 4 and four players in
        // none of the idle states, null is returned.
        val configSize = KaraokeConfigManager.getInstance().getInt("SwitchConfig", "maxKaraAudioPlayer", 4)

        // The size is read again under the lock because another thread may have added a player
        // between the two locked blocks.
        return synchronized(lock) {
            val currentSize = players.size

            // 已达到配置的播放器数量上限，不再创建
            if (currentSize >= configSize) {
                return@synchronized null
            }

            LogUtil.i("KaraAudioPlayerManager", "createNewPlayer currentSize: $currentSize")
            // A null from requestAudioFocus is returned as the result and nothing is added to the
            // pool.
            ServiceLocator2.get(KaraokePlayerController::class).requestAudioFocus(null, null)?.apply {
                players.add(this)
            }
        }
    }

    fun releasePlayer(player: Player?) {
        if (player != null) {
            LogUtil.i("KaraAudioPlayerManager", "releasePlayer currentSize: ${players.size}")
            player.release()

            synchronized(lock) {
                players.remove(player)
            }
        }
    }
}
