/*
 * Asks the bound player service, if any, to ensure its media player.
 */
package com.tencent.karaoke.common.media

internal object EnsurePlayerInit : () -> Unit {
    override inline fun invoke() {
        KaraPlayerManager.service?.ensureMediaPlayer()
    }
}
