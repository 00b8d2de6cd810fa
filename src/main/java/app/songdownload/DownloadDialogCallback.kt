/*
 * The presenter-side operations a song download dialog relies on. They cover click handling
 * through an interceptor and refreshing a song list with the ids of failed songs. They also cover
 * showing a local dialog and looking up, checking or adding downloads by key or song.
 */
package app.songdownload

import android.app.Activity
import android.content.DialogInterface
import app.songdialog.DialogInterceptor
import app.songdialog.SongListView
import app.songdialog.SongStatusInfo
import app.ui.BasePresenter
import braneno.SongInfo
import java.io.Serializable

interface DownloadDialogCallback : BasePresenter {
    fun getDialogClickListener(iDialogClickListener: DialogInterceptor): DialogInterface.OnClickListener

    fun onDownloadListUpdated(
        controller: SongListView?,
        failSongIds: ArrayList<String>,
        isNumberCheck: Boolean,
    )

    fun showLocalDialog(activity: Activity, songInfo: Serializable?, from: Int)

    fun getDownloadTask(downloadKey: String?): SongStatusInfo?

    fun isDownloading(downloadKey: String): Boolean

    fun addLocalDownloaderInfo(songInfo: SongInfo, sourceId: Int, isForceStartDownload: Boolean, songId : String? = null)

    fun isObbligatoDownloaded(obbligatoId: String?): Boolean
}
