package lifecycle2

import com.tencent.karaoke.module.minibar.PlaySongData

interface MiniBarCallback {
    /**
     * Receives the new PlaySongData each time the bar's item changes.
     */
    fun onBarItemChanged(song: PlaySongData?)

    /** A change of the bar's song as the player tells it; a null song (nothing to show) is dropped. */
    fun onSongChanged(song: PlaySongData?) {
        if (song != null) {
            onBarItemChanged(song)
        }
    }
}
