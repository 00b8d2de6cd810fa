package gallelia

import android.app.Activity
import app.songdialog.DialogController
import app.songdownload.DownloadDialogCallback
import braneno.SongInfo

/**
 * The plain song download menu: MusicDownloadDialog's menu for a song that no search led to
 * (no search id goes with its download).
 */
class DownloadMenuDialog(activity: Activity?, srcPage: Int, songInfo: SongInfo?) :
    DialogController by MusicDownloadDialog(activity, srcPage, songInfo, null) {

    companion object {
        @JvmStatic
        fun setAdapter(adapter: DownloadDialogCallback) = MusicDownloadDialog.setAdapter(adapter)
    }
}
