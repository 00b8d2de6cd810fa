/*
 * Sets playInfo, converted to song info, as the manager's current song, and only then passes it
 * with fromTag to KaraPlayerManager.initInfoOf.
 */
package com.tencent.karaoke.common.media

import com.tencent.karaoke.common.media.bean.PlayInfo

internal class PlayLocalInfoAction(
    private val playInfo: PlayInfo<*>,
    private val fromTag: Int
) : () -> Unit {
    override fun invoke() {
        val songInfo = playInfo.toPlaySongInfo()
        KaraPlayerManager.instance.updatePlaySong(songInfo)
        KaraPlayerManager.initInfoOf(KaraPlayerManager.instance, playInfo, fromTag)
    }
}
