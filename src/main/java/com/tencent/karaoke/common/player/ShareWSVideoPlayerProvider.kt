/*
 * Releases a preview player, then calls play(false) on a shared provider. It holds that provider
 * only through a weak reference, so this object does not keep it alive.
 */
package com.tencent.karaoke.common.player

import android.view.TextureView
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import java.lang.ref.WeakReference
import kotlinx.coroutines.runBlocking

class ShareWSVideoPlayerProvider(
    shareView: WSVideoPlayerProvider,
    preview: TextureView
) : WSVideoPlayerProvider(preview) {

    private val shareViewRef = WeakReference(shareView)

    override fun release() {
        val sword = SwordSwitches.switches18
        if (sword != null && ((sword[258].toInt() shr 3) and 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 42868).isSupported) {
                return
            }
        }
        super.release()
        // Blocks the calling thread until the block completes; if the shared provider was already
        // collected, play is not called.
        runBlocking {
            val provider = shareViewRef.get() ?: return@runBlocking null
            provider.play(false)
        }
    }
}
