/*
 * Implements DownloadDialogApi by building the song, album and UGC download dialogs that the rest
 * of the app asks for. setAdapter stores the DownloadDialogCallback on this component and passes
 * the same instance to class-level setAdapter on DownloadMenuDialog, MusicDownloadDialog and
 * MusicMoreMenuDialog. Each create method builds one dialog object and returns it as a DialogView,
 * DialogController or DialogLauncher. Every method first lets SwordProxy take over when its switch
 * bit is set, and then returns the proxy's result instead of its own.
 */
package com.tencent.wesing.musicdownloaddialogcomponent

import BRIVERO.UgcTopic
import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.wesing.libapi.ui.UIBaseComponent
import obmelin.WebappSoloAlbumInfo
import gallelia.DownloadMenuDialog
import com.tencent.ralroza.musicdownloaddialogcomponent.RenteTraManageMenuDialog
import gallelia.MusicDownloadDialog
import app.musicmenu.MusicMoreMenuDialog
import braneno.SongInfo
import app.songdialog.DialogController
import app.songdialog.DialogLauncher
import app.songdialog.DialogView
import app.songdialog.OnResultListener
import app.songdownload.DownloadDialogApi
import app.songdownload.DownloadDialogCallback

class MusicDownloadDialogComponentImpl : UIBaseComponent(), DownloadDialogApi {

    /**
     * Set only by setAdapter; it stays null until that call.
     */
    @JvmField
    var adapter: DownloadDialogCallback? = null

    override fun setAdapter(adapter: DownloadDialogCallback) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[147].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(adapter, this, 44381).isSupported
        ) {
            return
        }
        this.adapter = adapter
        // These calls go to the classes, not to instances, so the adapter is set once for each
        // dialog type rather than per dialog.
        DownloadMenuDialog.setAdapter(adapter)
        MusicDownloadDialog.setAdapter(adapter)
        MusicMoreMenuDialog.setAdapter(adapter)
    }

    override fun showSoloAlbumDownloadDialog(
        context: Context,
        items: Array<String?>,
        singer: String,
        downloadCount: Long,
        albumInfo: WebappSoloAlbumInfo?,
        isDownload: Boolean,
        isClickDownload: Boolean,
        srcPage: Int,
        listener: OnResultListener?
    ): DialogView {
        val switches19 = SwordSwitches.switches19
        // When the switch is on and the proxy supports the call, its result is cast to DialogView
        // and returned; otherwise the builder below runs.
        if (switches19 != null && (switches19[147].toInt() shr 0 and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    context,
                    items,
                    singer,
                    downloadCount,
                    albumInfo,
                    isDownload,
                    isClickDownload,
                    srcPage,
                    listener
                ),
                this,
                44377
            )
            if (proxyResult.isSupported) {
                return proxyResult.result as DialogView
            }
        }

        // Solo-album and UGC requests share RenteTraManageMenuDialog and differ only in which set
        // of parameters the builder receives.
        val dialogBuilder = RenteTraManageMenuDialog.Builder(context)
            .setSoloAlbumParams(
                items,
                singer,
                downloadCount,
                albumInfo,
                isDownload,
                isClickDownload,
                srcPage,
                listener
            )

        return dialogBuilder.build()
    }

    override fun showUgcDownloadDialog(
        context: Context,
        items: Array<String?>,
        item: UgcTopic?,
        fileSize: Int,
        isDownload: Boolean,
        isClickDownload: Boolean,
        srcPage: Int,
        listener: OnResultListener?
    ): DialogView {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[146].toInt() shr 6 and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    context,
                    items,
                    item,
                    fileSize,
                    isDownload,
                    isClickDownload,
                    srcPage,
                    listener
                ),
                this,
                44375
            )
            if (proxyResult.isSupported) {
                return proxyResult.result as DialogView
            }
        }
        // Same builder as the album dialog, but configured with a UgcTopic and an Int file size
        // instead of singer, album info and a Long download count.
        val dialogBuilder = RenteTraManageMenuDialog.Builder(context)
            .setUgcParams(
                items,
                item,
                fileSize,
                isDownload,
                isClickDownload,
                srcPage,
                listener
            )

        return dialogBuilder.build()
    }

    override fun showSongDialog(
        context: Activity,
        srcPage: Int,
        songInfo: SongInfo
    ): DialogController {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[145].toInt() shr 7 and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    context,
                    srcPage,
                    songInfo
                ),
                this,
                44368
            )
            if (proxyResult.isSupported) {
                return proxyResult.result as DialogController
            }
        }

        // A plain song request gets a DownloadMenuDialog; the search variant below builds a
        // MusicDownloadDialog instead.
        return DownloadMenuDialog(context, srcPage, songInfo)
    }

    override fun showSongDialogWithSearch(
        activity: Activity,
        srcPage: Int,
        songInfo: SongInfo,
        searchId: String
    ): DialogController {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[145].toInt() shr 2 and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    activity,
                    srcPage,
                    songInfo,
                    searchId
                ),
                this,
                44363
            )
            if (proxyResult.isSupported) {
                return proxyResult.result as DialogController
            }
        }

        // The only create method that takes a searchId, which it passes through to
        // MusicDownloadDialog unchanged.
        return MusicDownloadDialog(
            activity,
            srcPage,
            songInfo,
            searchId
        )
    }

    override fun showFragmentDownloadDialog(
        fromFragment: Fragment,
        songId: String,
        songName: String,
        singerName: String,
        obbFileSize: Int?,
        srcPage: Int
    ): DialogLauncher {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[146].toInt() shr 4 and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    fromFragment,
                    songId,
                    songName,
                    singerName,
                    obbFileSize,
                    srcPage
                ),
                this,
                44373
            )
            if (proxyResult.isSupported) {
                return proxyResult.result as DialogLauncher
            }
        }

        // This dialog is tied to a Fragment rather than a Context or Activity, and it receives
        // this component as its last argument; obbFileSize may be null and is passed on as is.
        return MusicMoreMenuDialog(
            fromFragment, songId, songName,
            singerName, obbFileSize, srcPage, this
        )
    }

    override fun setDialogListener(dialoghelp: DialogController) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[146].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(dialoghelp, this, 44370).isSupported
        ) {
            return
        }
        // The only action is to dismiss the given controller; nothing is stored or registered.
        dialoghelp.dismiss()
    }
}
