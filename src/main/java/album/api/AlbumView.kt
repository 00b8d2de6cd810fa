package album.api

import services.Service2

/** The app side that the album service is handed: refresh reloads what the user page shows. */
interface AlbumView : Service2 {
    fun refresh()
}
