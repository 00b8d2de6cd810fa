package lifecycle2

import com.tencent.karaoke.module.minibar.PlaySongData

interface MiniBarCallback {
    /**
     * Receives the new PlaySongData each time the bar's item changes.
     */
    fun onBarItemChanged(song: PlaySongData)
}
