package app.songdownload

import BRIVERO.UgcTopic
import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import app.songdialog.DialogController
import app.songdialog.DialogLauncher
import app.songdialog.DialogView
import app.songdialog.OnResultListener
import app.ui.BaseDialog
import obmelin.WebappSoloAlbumInfo
import braneno.SongInfo
import downloadrequest.DownloadRequest

/**
 * Contract for showing song download dialogs; the presenter side is typed as
 * DownloadDialogCallback.
 */
interface DownloadDialogApi : BaseDialog<DownloadDialogCallback> {
    fun showSongDialog(context: Activity, srcPage: Int, songInfo: SongInfo): DialogController

    fun showSongDialogWithSearch(
        activity: Activity,
        srcPage: Int,
        songInfo: SongInfo,
        searchId: String,
    ): DialogController

    /**
     * Returns a DialogLauncher rather than a controller, and obbFileSize may be null.
     */
    fun showFragmentDownloadDialog(
        fromFragment: Fragment,
        songId: String,
        songName: String,
        singerName: String,
        obbFileSize: Int?,
        srcPage: Int,
    ): DialogLauncher

    fun setDialogListener(dialog: DialogController)

    /**
     * Entries in items may be null.
     */
    fun showUgcDownloadDialog(
        context: Context,
        items: Array<String?>,
        item: UgcTopic?,
        fileSize: Int,
        isDownload: Boolean,
        isClickDownload: Boolean,
        srcPage: Int,
        listener: OnResultListener?
    ): DialogView

    /**
     * The only method here whose result is nullable, so callers must handle a null DialogView.
     */
    /** showSoloAlbumDownloadDialog under the name the feed's album download menu calls; a missing singer shows empty. */
    fun createDownloadDialog(
        context: Context,
        items: Array<out String?>,
        singer: String?,
        downloadCount: Long,
        albumInfo: WebappSoloAlbumInfo?,
        isDownload: Boolean,
        isClickDownload: Boolean,
        srcPage: Int,
        listener: OnResultListener?
    ): DialogView? = showSoloAlbumDownloadDialog(
        context, Array(items.size) { items[it] }, singer ?: "", downloadCount, albumInfo, isDownload, isClickDownload, srcPage, listener
    )

    fun showSoloAlbumDownloadDialog(
        context: Context,
        items: Array<String?>,
        singer: String,
        downloadCount: Long,
        albumInfo: WebappSoloAlbumInfo?,
        isDownload: Boolean,
        isClickDownload: Boolean,
        srcPage: Int,
        listener: OnResultListener?
    ): DialogView?

    /**
     * The song's download dialog before a recording of it (the record entry): showSongDialog's
     * dialog for the page the entry came from, which the entry gives its confirm and result.
     */
    fun createDownloadDialog(activity: Activity, recordMode: Int, songInfo: SongInfo, srcPage: Int): DialogController? =
        showSongDialog(activity, srcPage, songInfo)

    /** A song's download dialog as the song lists ask for it, to be shown by showDownloadDialog. */
    fun createDownloadRequest(activity: Activity?, srcPage: Int, songInfo: SongInfo): DownloadRequest =
        DownloadRequest(activity, srcPage, songInfo)

    /** Shows the song's download dialog (showSongDialog) over the page the request names, if it is still there. */
    fun showDownloadDialog(request: DownloadRequest) {
        request.activity?.let { showSongDialog(it, request.srcPage, request.songInfo) }
    }
}
