package app.upload6

import com.tencent.ralroza.uploadservice_interface.AlbumEditArgs
import app.listener.ErrorListener

/**
 * Album edit result callback; error reporting is inherited from ErrorListener.
 */
interface AlbumEditListener : ErrorListener {
    fun onAlbumEdit(result: AlbumEditArgs)
}
