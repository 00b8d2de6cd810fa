/*
 * Shows a non-cancellable progress dialog while SongDownloadManager downloads an obbligato,
 * starting the download in onCreate and passing a weakly held callback. The nested callback hops
 * to the main thread to move the circular bar, dismiss the dialog or toast errors. When all files
 * arrive it validates them, builds an ObbligatoPlayInfo and stores it in the dispatcher's data
 * manager map. Chorus songs first wait for the chorus service to parse their singer config. Only
 * after the info is built does it pass the mid to the weakly held DownloadUrlCallback.
 */
package com.tencent.ralroza.party.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.notedata.LyricPack
import com.tencent.karaoke.common.reporter.ClickReportManager
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.lordaren.rif.widget.view.CircleProgressBar
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonBaseDialog
import com.lordaren.base.util.ToastUtils
import com.ralroza.party.chorus.config.SingerConfigListener
import com.belrinor.singpal.R
import app.download6.DownloadUrlCallback
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.obb2.ObbligatoPlayInfo
import party.room.api.PartyChorusService
import app.audio.GlobalRuntime
import service.ServiceLocator
import app.task3.SingDownloadCallback
import karaoke.songdownload.SongDownloadManager
import app.lyric.language.ChorusSongInfo

class DownloadProgressDialog(
    context: Context,
    private val strPriviNixMid: String,
    private val listener: WeakReference<DownloadUrlCallback>?,
    private val isChorus: Boolean = false
) : KaraCommonBaseDialog(context, R.style.common_dialog), View.OnClickListener {

    private var progressBar: CircleProgressBar? = null

    /**
     * Holding the dialog through a WeakReference lets it be collected once nothing else holds it;
     * after that, getDialog returns null and every UI step here does nothing.
     */
    class OnIxviToListener(private val dialogRef: WeakReference<DownloadProgressDialog>?) : SingDownloadCallback {

        private fun getDialog(): DownloadProgressDialog? {
            return dialogRef?.get()
        }

        override fun onWarn(code: Int, errorStr: String) {
            LogUtil.d(TAG, "onWarn $code")
        }

        override fun onError(code: Int, errorStr: String) {
            LogUtil.d(TAG, "onError $code errorStr=$errorStr")
            // Errors can arrive on any thread, so dismissing and toasting are posted to
            // Dispatchers.Main.
            GlobalScope.launch(Dispatchers.Main) {
                getDialog()?.dismiss()
                // An empty message falls back to the generic download_fail string.
                ToastUtils.showShort(if (errorStr.isNullOrEmpty()) GlobalRuntime.getResources().getString(R.string.download_fail) else errorStr)
            }
        }

        override fun onLoadProgress(progress: Float) {
            GlobalScope.launch(Dispatchers.Main) {
                // Progress is a fraction scaled to a percent and truncated, e.g. 0.375 becomes 37.
                getDialog()?.progressBar?.progress = (progress * 100).toInt()
            }
        }

        override fun onSingDownloadInfo(
            lp: LyricPack?,
            extra: ChorusSongInfo?,
            isFromCache: Boolean
        ) {
        }

        override fun onAllLoad(
            obbligatoPath: Array<String>?,
            notePath: String?,
            lyricPack: LyricPack?,
            extra: ChorusSongInfo?
        ) {
            // The dismiss is only posted, so it happens even when the data below is rejected. The
            // rest of this method keeps running on the callback's thread.
            GlobalScope.launch(Dispatchers.Main) {
                getDialog()?.dismiss()
            }
            LogUtil.d(TAG, "DownloadProgressDialog -> onAllLoad start gather song info!")
            LogUtil.i(TAG, "DownloadProgressDialog -> onAllLoad -> songName = ${extra?.songName} , obbligatoId = ${extra?.obbligatoId}  isChorus: ${getDialog()?.isChorus}")
            // A missing path, missing song info or empty obbligato id is reported as -10004
            // through onError, which toasts and dismisses.
            if (obbligatoPath.isNullOrEmpty() || extra == null || extra.obbligatoId.isNullOrEmpty()) {
                onError(-10004, "file is not exist!")
                return
            }

            // If the dialog is already gone, nothing is cached and the listener is never told.
            getDialog()?.run {
                if (!isChorus) {
                    buildAndCacheSongInfo(obbligatoPath, extra, notePath, lyricPack)
                    listener?.get()?.onUrlReceived(getDialog()?.strPriviNixMid ?: "")
                } else {
                    // When the chorus service lookup yields null, the elvis branch reports -10005
                    // instead.
                    QuariDorEventDispatcher.getService(PartyChorusService::class.java)?.run {
                        loadChorusNoteData(lyricPack, extra.mid, object : SingerConfigListener {
                            // This may run later, so the dialog is fetched again and both steps
                            // are skipped if it has been collected.
                            override fun onParseSingerConfigSuccess() {
                                LogUtil.i(TAG, "onParseSingerConfigSuccess")
                                getDialog()?.buildAndCacheSongInfo(obbligatoPath, extra, notePath, lyricPack)

                                getDialog()?.run {
                                    listener?.get()?.onUrlReceived(getDialog()?.strPriviNixMid ?: "")
                                }
                            }

                            override fun onParseSingerConfigFailed(msg: String?) {
                                LogUtil.i(TAG, "onParseSingerConfigFailed msg: $msg")

                                // A failed singer config parse reports -10005 with a chorus config
                                // validation message.
                                onError(-10005, "合唱配置文件校验失败")
                            }
                        })
                    } ?: onError(-10005, "合唱配置文件校验失败")
                }
            }

        }
    }

    companion object {
        private const val TAG = "DownloadProgressDialog"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.download_progress_dialog)
        progressBar = findViewById(R.id.progress_view)
        // Back presses and outside touches cannot close the dialog; only the cancel button does.
        setCancelable(false)

        val cancelBtn: View? = findViewById(R.id.download_cancel)
        cancelBtn?.setOnClickListener(this)
        LogUtil.d(TAG, "onCreate -> startDownload $strPriviNixMid")
        // The download starts here, so the callback's first event can only come after the layout
        // and progress bar exist.
        ServiceLocator.getInstance().getService(SongDownloadManager::class.java).startObbligato(strPriviNixMid, OnIxviToListener(WeakReference(this)), 1)
        reportDownloadStart()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.download_cancel -> {
                dismiss()
                ServiceLocator.getInstance().getService(SongDownloadManager::class.java).getSongState(strPriviNixMid)
                // The cancel event is reported even though the dialog is already dismissed.
                reportCancelClick()
            }
        }
    }

    private fun reportCancelClick() {
        // The same event object goes to both the report service and ClickReportManager.
        val report = ReadOperationReport(248, 248948, 248948501)
        Modular.getReportService().reportReadOperation(report)
        ClickReportManager.getInstance().report(report)
    }

    private fun reportDownloadStart() {
        // Uses the same two reporters as reportCancelClick, with the download start ids.
        val report = ReadOperationReport(247, 247948, 247948599)
        Modular.getReportService().reportReadOperation(report)
        ClickReportManager.getInstance().report(report)
    }

    // Stores the prepared song info in the room's song cache, keyed by its obbligato id.
    private fun ObbligatoPlayInfo?.updateSongCacheInfo() {
        // With no dispatcher instance, nothing is cached and nothing is logged.
        QuariDorEventDispatcher.getInstance()?.let {
            val manager = it.getDataManager()
            LogUtil.d(
                TAG,
                if (this@updateSongCacheInfo != null && manager != null) {
                    // An existing entry under mObbId is replaced, otherwise a new one is put, so
                    // each id keeps the latest info.
                    if (manager.getCallbackMap().contains(this@updateSongCacheInfo.mObbId)) {
                        manager.getCallbackMap().replace(this@updateSongCacheInfo.mObbId, this@updateSongCacheInfo)
                    } else {
                        manager.getCallbackMap().put(this@updateSongCacheInfo.mObbId, this@updateSongCacheInfo)
                    }
                    "updateSongCacheInfo ${this@updateSongCacheInfo}"
                } else {
                    "updateSongCacheInfo song info is null"
                }
            )
        }
    }

    /**
     * The caller has already checked that the path array is non-empty and that extra has an
     * obbligato id.
     */
    private fun buildAndCacheSongInfo(
        obbligatoPath: Array<out String>?,
        extra: ChorusSongInfo,
        notePath: String?,
        lp: LyricPack?
    ) {
        if (obbligatoPath == null) return
        val songInfo = ObbligatoPlayInfo().apply {
            // The first path is the accompaniment. The original track is set only when exactly two
            // paths arrive, so an array of three leaves oriPath unset.
            obbPath = obbligatoPath[0]
            if (obbligatoPath.size == 2) {
                oriPath = obbligatoPath[1]
            }
            this.notePath = notePath
            lyricPack = lp
            mObbligatoId = extra.obbligatoId
            // A null song name or singer config path leaves those fields at their defaults.
            extra.songName?.run {
                mSongName = this
            }
            // mObbId, the cache key, takes the same obbligato id as mObbligatoId.
            mObbId = extra.obbligatoId
            extra.singerConfigPath?.run {
                singerConfigPath = this
            }
            songMask = extra.songMask
        }
        songInfo.updateSongCacheInfo()
    }

}
