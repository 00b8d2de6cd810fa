/*
 * Supplies a song-download menu to AccompanyMenuDialogBase through its overrides: two items (sing
 * now and sing later), a click listener and a cancel listener. The network state is sampled once
 * at construction for noWifiTipRes and skipWifiCheck, but each listener checks it again when it
 * fires. Callers register callbacks with setOnConfirm and setOnResult, and the listeners invoke
 * them after reporting. The static adapter must be set with setAdapter before a confirming click,
 * because that path reads the lateinit property.
 */
package gallelia

import android.app.Activity
import android.content.DialogInterface
import app.audio.GlobalRuntime
import app.songdialog.OnResultListener
import app.songdialog.ResultInfo
import app.songdownload.DownloadDialogCallback
import app.ralroza.switches.NetworkUtil
import com.tencent.karaoke.KaraokeProvider
import com.belrinor.singpal.R
import braneno.SongInfo

/**
 * 弹框代码
 */
class MusicDownloadDialog(
    activity: Activity?,
    srcPage: Int,
    songInfo: SongInfo?,
    searchId: String?
) : AccompanyMenuDialogBase(activity, srcPage, songInfo) {

    override fun isCancelable(): Boolean = cancelable

    override fun getDialogState(): Int = noWifiTipRes

    override fun dismiss() {}

    private var cancelable = false
    private var dismissCallback: (() -> Unit)? = null
    private var resultCallback: ((isWifi: Boolean, isClicked: Boolean) -> Unit)? = null

    fun getResultCallback() = resultCallback

    fun getDismissCallback() = dismissCallback

    private val noWifiTipRes =
        if (NetworkUtil.isWifi()) R.string.local_accompany_menu_no_wifi_tips else R.string.local_accompany_menu_no_wifi_menu_tips

    private val menuItems = listOf(
        ResultInfo(1, GlobalRuntime.getResources().getString(R.string.sing_right_now)),
        ResultInfo(2, GlobalRuntime.getResources().getString(R.string.sing_later))
    )

    /**
     * Captured once at construction, so later network changes do not update what isShowing
     * returns.
     */
    private val skipWifiCheck: Boolean = !NetworkUtil.isWifi()

    /**
     * Chooses the dismiss report from the Wi-Fi state at cancel time, then calls the result
     * callback with isClicked false.
     */
    private val cancelListener =
        DialogInterface.OnCancelListener { di ->
            if (NetworkUtil.isWifi()) {
                KaraokeProvider.getReporter().downloadReporter.reportTipsDialogDismiss(srcPage)
            } else {
                KaraokeProvider.getReporter().downloadReporter.reportMenuDialogDismiss(srcPage)
            }
            getResultCallback()?.invoke(NetworkUtil.isWifi(), false)
        }

    /**
     * A null param is ignored. On Wi-Fi, index 0 reports a cancel and runs the callback stored by
     * setOnConfirm, and other indexes except 1 do nothing. Index 1, or any index off Wi-Fi,
     * reports a confirm, forces a download through the adapter and reports (isWifi, true).
     */
    private val clickListener = OnResultListener { index, param ->
        if (param == null) {
            return@OnResultListener
        }
        // 点击按钮 1-马上唱 2-稍后唱
        if (NetworkUtil.isWifi() && index != 1) {
            if (index == 0) {
                KaraokeProvider.getReporter().downloadReporter.reportDownloadCancel(param.selectedIndex)
                getDismissCallback()?.invoke()
            }
        } else {
            KaraokeProvider.getReporter().downloadReporter.reportDownloadConfirm(param.selectedIndex)
            musicDownloadDialogComponentAdapter.addLocalDownloaderInfo(
                songInfo = param.songInfo,
                sourceId = srcPage,
                isForceStartDownload = true,
                searchId
            ) //开始缓存
            getResultCallback()?.invoke(NetworkUtil.isWifi(), true)
        }
    }

    override fun setOnConfirm(callback: (() -> Unit)?) {
        this.dismissCallback = callback
    }

    override fun getItems(): List<ResultInfo> = menuItems

    override fun setOnResult(callback: ((isWifi: Boolean, isClicked: Boolean) -> Unit)?) {
        this.resultCallback = callback
    }

    override fun getConfig(): OnResultListener = clickListener

    override fun isShowing(): Boolean = skipWifiCheck

    override fun getCancelListener(): DialogInterface.OnCancelListener = cancelListener

    companion object {
        /**
         * Reading this before setAdapter has run throws UninitializedPropertyAccessException.
         */
        lateinit var musicDownloadDialogComponentAdapter: DownloadDialogCallback

        @JvmStatic
        fun setAdapter(adapter: DownloadDialogCallback) { musicDownloadDialogComponentAdapter = adapter }
    }
}
