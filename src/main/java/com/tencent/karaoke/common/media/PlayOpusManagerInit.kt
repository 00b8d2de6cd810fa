/*
 * Factory that builds a new SongOpusManager on KaraPlayerManager.playHandler for each call.
 */
package com.tencent.karaoke.common.media

import app.song.opus.SongOpusManager

internal object PlayOpusManagerInit : () -> SongOpusManager {
    override inline fun invoke(): SongOpusManager {
        return SongOpusManager(KaraPlayerManager.playHandler)
    }
}
