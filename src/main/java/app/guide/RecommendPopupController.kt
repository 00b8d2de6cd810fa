package app.guide

import android.app.Activity
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.module.UnifiedPopupManager.UnifiedPopupConfig
import com.tencent.karaoke.module.UnifiedPopupManager.UnifiedPopupManager
import com.tencent.mtt.hippy.utils.PixelUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.utils.NavigationBarUtil
import com.tencent.ralroza.lib_common_ui.widget.popupWindow.ToastPopupWindow
import net.rendatix.UnifiedPopupBusiness
import result.ActivityResultService as PopupServiceAdapter
import ixlatra.TipRecommendUgcItem

/**
 * Manages the Home recommendation popup — a [ToastPopupWindow] holding a
 * [UserPageGuideView] with close and record buttons.
 */
object RecommendPopupController {

    /** Current toast popup window instance. */
    var popupWindow: ToastPopupWindow? = null
        /**
         * Only showPopup assigns it. Readers get the latest window or null.
         */
        private set

    /** Current popup style: 1 = Record clicked, 2 = closed otherwise. */
    var popupStyle: Int = 2
        /**
         * Reset to 2 by every showPopup and set to 1 only by onRecordClicked, so a value of 1 at
         * dismissal means the Record button closed the popup.
         */
        private set

    /** Popup action adapter for opening the recording pages. */
    var serviceAdapter: PopupServiceAdapter? = null

    /**
     * Called when the popup dismisses: fires the popup callback, notifies the
     * close and reports how the popup was closed.
     */
    fun onPopupDismissed(callBack: UnifiedPopupManager.PopupWindowCallBack) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[203].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(callBack, null, 42431).isSupported
        ) {
            return
        }
        // The popup callback fires before the close notification and the report.
        callBack.onPopupResult(true)

        // popupStyle is passed along, so the close notification carries how the popup was closed.
        UnifiedPopupBusiness.instance.notifyPopupClose(8, popupStyle)

        if (popupStyle == 1) {
            // Record button was clicked
            KaraokeProvider.getReporter().popupReporter.reportRecordClickClose()
        } else {
            KaraokeProvider.getReporter().popupReporter.reportPopupClose()
        }
    }

    /**
     * Dismiss the popup window if there is one.
     */
    fun dismissPopup() {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[203].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 42426).isSupported
        ) {
            return
        }
        // Does nothing while no popup has been created.
        popupWindow?.dismiss()
    }

    /**
     * Build and show a recommendation popup.
     *
     * @param popupItem the unified popup config (callback + extra params)
     * @param item the recommended item, if any
     * @param activity the foreground activity to show the popup window in
     * @param callBack the callback to fire when the popup is dismissed
     */
    fun showPopup(
        popupItem: UnifiedPopupConfig,
        item: TipRecommendUgcItem?,
        activity: Activity,
        callBack: UnifiedPopupManager.PopupWindowCallBack
    ) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[201].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(popupItem, item, activity, callBack), this, 42416).isSupported
        ) {
            return
        }
        // Reset before the new view exists so that a Record click on an earlier popup is not
        // reported for this one.
        popupStyle = 2

        val popupView = UserPageGuideView(popupItem, item, serviceAdapter, activity, GuideViewListener())

        popupWindow = ToastPopupWindow(activity, popupView)
        // Both buttons close the popup through dismiss(), so this listener is the single place
        // where the callback and close reporting happen.
        popupWindow?.setOnDismissListener {
            onPopupDismissed(callBack)
        }
        // Shown for 5000 ms, offset by the navigation bar height.
        val navBarHeight = NavigationBarUtil.getNavigationBarHeightFromResources(activity)
        // Offset in dp: for example, a 126 px navigation bar at density 3.0 gives 16 + 42 = 58.
        popupWindow?.show(
            5000L,
            16 + PixelUtil.px2dp(navBarHeight.toFloat())
        )

        KaraokeProvider.getReporter().popupReporter.reportPopupShow()
    }

    /**
     * Listener for user interactions with the recommendation popup.
     */
    class GuideViewListener : UserPageGuideView.GuideActionListener {
        /**
         * User clicked "Record" button.
         */
        override fun onRecordClicked() {
            val switches18 = SwordSwitches.switches18
            if (switches18 != null && (switches18[199].toInt() shr 3 and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 42396).isSupported
            ) {
                return
            }
            // Must be set before dismiss(), because the dismiss listener reads popupStyle in
            // onPopupDismissed.
            popupStyle = 1
            popupWindow?.dismiss()
        }

        /**
         * User clicked "Close" button.
         */
        override fun onClickClose() {
            val switches18 = SwordSwitches.switches18
            if (switches18 != null && (switches18[201].toInt() shr 1 and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 42410).isSupported
            ) {
                return
            }
            // popupStyle stays 2, so this is reported as a plain close.
            popupWindow?.dismiss()
        }
    }
}
