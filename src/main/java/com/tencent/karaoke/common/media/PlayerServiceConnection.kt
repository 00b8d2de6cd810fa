/*
 * Bridges an Android service binding to a coroutine: the first callback to fire completes the
 * shared deferred with the bound service or null. CompletableDeferred ignores any later
 * completion, so a disconnect after a connect does not replace the service.
 */
package com.tencent.karaoke.common.media

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.media.service.KaraPlayerServiceKt
import kotlinx.coroutines.CompletableDeferred

/**
 * 连接播放服务
 */
class PlayerServiceConnection(
    private val service: CompletableDeferred<KaraPlayerServiceKt?>
) : ServiceConnection {

    override fun onServiceConnected(name: ComponentName, binder: IBinder) {
        // Only this local binder class yields the in-process service; any other binder completes
        // with null so waiters do not hang.
        val st = if (binder is KaraPlayerServiceKt.LocalBinder) {
            LogUtil.d(TAG, "KaraPlayerService connected")
            binder.getService()
        } else {
            LogUtil.d(TAG, "KaraPlayerService service is not KaraPlayerServiceKt.ServiceBinder")
            null
        }
        service.complete(st)
    }

    override fun onServiceDisconnected(name: ComponentName) {
        LogUtil.d(TAG, "KaraPlayerService disconnected")
        service.complete(null)
    }

    companion object {
        private const val TAG = "Player_PlayerManager"
    }
}
