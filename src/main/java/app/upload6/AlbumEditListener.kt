/*
 * ErrorListener that also receives an album edit's AlbumEditArgs result.
 */
package app.upload6

import com.tencent.ralroza.uploadservice_interface.AlbumEditArgs
import base.ErrorListener

interface AlbumEditListener : ErrorListener {
    fun onAlbumEdit(result: AlbumEditArgs)
}
