/*
 * Binds the player service on demand, then runs a caller's block. ensureService skips binding once
 * KaraPlayerManager.service is set. Otherwise it binds via bindPlayerService, under
 * KaraPlayerManager.mutex when one exists, and registers connectionListener on the result.
 * bindPlayerService stores a new PlayerServiceConnection in KaraPlayerManager.serviceConnection
 * and suspends until that connection completes the deferred.
 */
package com.tencent.karaoke.common.media

import android.content.Context
import android.content.Intent
import android.os.Build
import app.audio.GlobalRuntime
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.media.service.KaraPlayerServiceKt
import com.lordaren.base.util.AppUtils
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.withLock

internal suspend inline fun ensureService(block: () -> Unit) {
    if (KaraPlayerManager.service != null) return block()

    // With no mutex the bind runs unlocked, and the return inside run leaves ensureService itself,
    // since run is inline.
    val mutex = KaraPlayerManager.mutex ?: run {
        if (KaraPlayerManager.service != null) {
            LogUtil.d("Player_PlayerManager", "service has already bind")
        } else if (AppUtils.isAppForeground() || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            KaraPlayerManager.service = bindPlayerService()
            LogUtil.d("Player_PlayerManager", "KaraPlayerService bind finish")
            KaraPlayerManager.service?.setPlayerCallback(KaraPlayerManager.connectionListener)
        } else {
            LogUtil.d("Player_PlayerManager", "app is not foreground")
        }
        return block()
    }
    mutex.withLock {
        // Checked again under the lock, since another coroutine may have bound the service while
        // this one waited.
        if (KaraPlayerManager.service != null) {
            LogUtil.d("Player_PlayerManager", "service has already bind")
        } else if (AppUtils.isAppForeground() || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            KaraPlayerManager.service = bindPlayerService()
            LogUtil.d("Player_PlayerManager", "KaraPlayerService bind finish")
            KaraPlayerManager.service?.setPlayerCallback(KaraPlayerManager.connectionListener)
        } else {
            LogUtil.d("Player_PlayerManager", "app is not foreground")
        }
    }

    // The block runs even when binding was skipped or produced null, so it must cope with a null
    // service.
    return block()
}

private suspend inline fun bindPlayerService(): KaraPlayerServiceKt? {
    val service = CompletableDeferred<KaraPlayerServiceKt?>()
    val context = GlobalRuntime.context
    val intent = Intent(context, KaraPlayerServiceKt::class.java)

    // With autoplay on, the service is also started, not only bound; a failed start is just logged
    // and binding goes on.
    if (ProxyPlaybackController.instance.isAutoPlay) {
        LogUtil.d("Player_PlayerManager", "startService")
        try {
            context.startService(intent)
        } catch (e: Exception) {
            LogUtil.w("Player_PlayerManager", "start KaraPlayerService fail!", e)
        }
    }

    KaraPlayerManager.serviceConnection = PlayerServiceConnection(service)
    LogUtil.d("Player_PlayerManager", "bindService")
    KaraPlayerManager.serviceConnection?.let {
        context.bindService(intent, it, Context.BIND_AUTO_CREATE)
    }
    // 等待服务连接回调返回服务实例
    return service.await()
}
