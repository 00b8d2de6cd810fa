/*
 * Callback interface whose single method receives an AlbumListener result.
 */
package app.monitor.sampling

import album.model.AlbumListener

interface AlbumResultCallback {
    fun onResult(listener: AlbumListener)
}
