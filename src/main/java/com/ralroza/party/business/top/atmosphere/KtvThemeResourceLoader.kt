/*
 * Loads theme resources for an atmosphere entry through the tab manager and reports the outcome to
 * the listener with at most one onComplete or onError call. Types 6 and 5 use a single local or
 * remote load. Any other type loads background and animation in the caller's scope and succeeds
 * only when both succeed.
 */
package com.ralroza.party.business.top.atmosphere

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.ralroza.party.business.top.music.QuariDorBgMusicManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * ktv主题处理器
 */
class KtvThemeResourceLoader(
    private val info: BaseAtmosphereInfo,
    private val manager: AtmosphereTabManager,
    private val listener: QuariDorBgMusicManager.BgmLoadListener
) {
    suspend fun load(coroutineScope: CoroutineScope) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[258].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(coroutineScope, this, 9268).isSupported) {
            return
        }

        // Types 6 and 5 load in one step; a false result reports the error.
        if (info.type == 6) {
            if (manager.loadFromLocal(info)) {
                listener.onComplete()
            } else {
                listener.onError()
            }
            return
        }

        if (info.type == 5) {
            if (manager.loadFromRemote(info)) {
                listener.onComplete()
            } else {
                listener.onError()
            }
            return
        }

        // Both jobs start before either is awaited, so the two loads run at the same time.
        val backgroundDeferred = coroutineScope.async {
            manager.backgroundResource(info)
        }

        val animDeferred = coroutineScope.async {
            manager.animResource(info)
        }

        // A failed background reports an error without awaiting the animation job, which is not
        // cancelled and keeps running in the scope.
        if (!backgroundDeferred.await()) {
            listener.onError()
            return
        }

        if (animDeferred.await()) {
            listener.onComplete()
            return
        } else {
            listener.onError()
            return
        }
    }
}
