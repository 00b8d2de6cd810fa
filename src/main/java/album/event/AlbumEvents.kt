package album.event

import com.tencent.component.utils.LogUtil

/** Album change events that the album business raises after a server reply. */
class AlbumEvents {
    companion object {
        private const val TAG = "AlbumEvents"

        /** How many albums were removed in this process, for the views that reload on change. */
        @JvmStatic
        var removedCount = 0
            private set

        fun onAlbumRemoved() {
            removedCount++
            LogUtil.i(TAG, "album removed, count $removedCount")
        }
    }
}
