/*
 * Builds a list of popup configs and shows them one at a time on the top activity, checking
 * switches, page type and show limits along the way. updateWaitingPopupItems stores the candidate
 * list and starts a pass if none is running. checkAndShow filters that list into needShowQueue and
 * sets showingFlag. showNextPopUp then polls one item at a time and hands it to showPopup, which
 * sends it to the update checker, a web page, a registered dialog or a view popup. Each route ends
 * in a PopupWindowCallBack, which records the popup as shown and calls showNextPopUp again. When
 * the queue runs empty, showingFlag is cleared. The shown sets and shownCount persist across
 * passes.
 */
package com.tencent.karaoke.module.UnifiedPopupManager

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import page.BusyAwarePage
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.appupdate.UpdateChecker
import com.tencent.karaoke.diversioncard.DiversionPopupManager
import com.tencent.karaoke.util.CollectionUtils
import activity.callback.ResultListener2
import app.account.AccountFacade
import app.audio.PrefsUtil
import app.guide.RecommendPopupController
import app.theme.DarkThemeManager
import com.lordaren.base.util.ActivityUtil
import e90.DialogCallback
import e90.PopupListener
import result.ActivityResultService as WebLauncher
import net.rendatix.UnifiedPopupBusiness
import ixlatra.TipRecommendUgcItem
import mimevik.TipsInfo
import state.BooleanHolder
import ui.dialog.DialogStateListener
import java.util.LinkedList
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Every launch in this object uses coroutineScope's context, so popup work runs on the main
 * dispatcher.
 */
object UnifiedPopupManager : CoroutineScope {

    /** This object, under the name its callers read it. */
    @JvmStatic
    val instance: UnifiedPopupManager get() = this
    const val TAG = "UnifiedPopupManager"
    /**
     * When true, checkAndShow returns before starting a pass.
     */
    var popupBlocked = false
    var canShowPopup = false
    /**
     * Set by checkAndShow and cleared only by clearNeedShowQueue or resetPopupQueues, so a second
     * pass cannot start while one is in progress.
     */
    @Volatile
    private var showingFlag = false
    /**
     * Values of zero or below fall back to 3, so 0 becomes 3 and 5 stays 5.
     */
    var maxShowCount = 3
        set(value) {
            field = if (value <= 0) {
                3
            } else {
                value
            }
        }
    @Volatile
    private var needShowQueue: LinkedList<UnifiedPopupConfig> = LinkedList()
    /**
     * Only enabled popups are added here and in shownPopupTypes. resetPopupQueues leaves both sets
     * untouched.
     */
    private var shownPageTypes: MutableSet<Int> = hashSetOf()
    private var shownPopupTypes: MutableSet<Int> = hashSetOf()
    /**
     * Holds callbacks for web popups that are still waiting for dispatchEvvivoEvent. Guarded by
     * synchronizing on this list.
     */
    val pendingCallbacks: MutableList<ResultListener2> = ArrayList()

    /**
     * Counts shown enabled popups. canShowFrequency compares it with maxShowCount.
     */
    @Volatile
    private var shownCount = 0

    /**
     * 用于处理需要跳转 H5/Evvivo 页面的弹窗
     */
    var webLauncher: WebLauncher? = null

    /**
     * 当前等待展示的弹窗列表
     */
    @Volatile
    private var waitingPopupItems: List<UnifiedPopupConfig> = emptyList()

    private val diversionPopupManager = DiversionPopupManager()
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    override val coroutineContext: CoroutineContext get() = coroutineScope.coroutineContext

    /**
     * Adapts the update checker's DialogStateListener so that its events drive the popup queue.
     */
    private class PopupResultListener(private val back: PopupWindowCallBack) : DialogStateListener {
        override fun onEnabledChanged(enabled: Boolean) {
            super.onEnabledChanged(enabled)
        }

        /**
         * Reports the close to UnifiedPopupBusiness, with code 2 when cancelable and 1 otherwise,
         * then counts the popup as shown and moves on.
         */
        override fun onCancelableChanged(cancelable: Boolean) {
            UnifiedPopupBusiness
                .notifyPopupClose(3, if (cancelable) 2 else 1)
            back.onPopupResult(true)
        }

        override fun onDialogClose(result: Boolean, data: Int) {
            back.onPopupResult(result)
        }
    }

    /**
     * Both accepting and cancelling count as shown, so the queue advances either way.
     */
    private class PopupConfirmListener(private val back: PopupWindowCallBack) : PopupListener {
        override fun onPopupAccepted() {
            back.onPopupResult(true)
        }

        override fun onPopupCancelled() {
            back.onPopupResult(true)
        }
    }

    /**
     * One instance is created for each popup shown. It keeps the page type from show time, so
     * shownPageTypes records the page the popup actually appeared on.
     */
    class PopupWindowCallBack(private val popupItem: UnifiedPopupConfig, private val pageType: Int) : DialogCallback, ResultListener2 {
        /**
         * dispatchEvvivoEvent sends each event to every pending callback. Each one marks its own
         * item when enabled is true, removes itself and advances the queue.
         */
        override fun onResult(event: BooleanHolder) {
            UnifiedPopupManager.launch {
                LogUtil.i(TAG, " onEvvivoFinish：${popupItem.popupType} ${event.enabled}")
                if (event.enabled) {
                    markPopupShown(popupItem, pageType)
                }
                synchronized(pendingCallbacks) {
                    // The removal runs inside a launched coroutine on the main dispatcher, so it
                    // happens after dispatchEvvivoEvent has finished iterating pendingCallbacks
                    // under the same lock.
                    pendingCallbacks.remove(this@PopupWindowCallBack)
                }
                showNextPopUp()
            }
        }

        /**
         * A false result advances the queue without recording the popup as shown.
         */
        override fun onPopupResult(result: Boolean) {
            LogUtil.i(TAG, " showNextPopUp：${popupItem.popupType} $result")
            if (result) {
                markPopupShown(popupItem, pageType)
            }
            showNextPopUp()
        }

        /**
         * Setting isForceShow makes getNeedShowList skip this item in later passes. Enabled items
         * count toward the frequency limits, while other items are recorded through
         * UnifiedPopupHelper instead.
         */
        private fun markPopupShown(item: UnifiedPopupConfig, pageType: Int) {
            item.isForceShow = true
            if (item.enabled) {
                shownPageTypes.add(pageType)
                shownPopupTypes.add(item.popupType)
                shownCount++
            } else {
                UnifiedPopupHelper.recordPopupShown(item)
            }
        }
    }

    fun dispatchEvvivoEvent(event: BooleanHolder) {
        synchronized(pendingCallbacks) {
            pendingCallbacks.forEach { callback ->
                callback.onResult(event)
            }
        }
    }

    /**
     * A top activity that is not a BusyAwarePage counts as not busy.
     */
    fun isPageBusy2(): Boolean {
        val currentActivity = ActivityUtil.getTopActivity()
        return if (currentActivity is BusyAwarePage) {
            currentActivity.isPageBusy
        } else {
            false
        }
    }

    /**
     * 设置待展示的弹窗列表
     *
     * @param originPopupItemList 弹窗配置列表
     */
    fun updateWaitingPopupItems(originPopupItemList: List<UnifiedPopupConfig>) {
        // The waiting list is rebuilt on every call. A new pass starts only when none is in
        // progress, and an in-progress pass keeps its own queue.
        launch {
            waitingPopupItems = getWaitingShowList(originPopupItemList)
            if (!showingFlag) {
                checkAndShowIfEnabled()
            }
        }
    }

    /**
     * Rejected items are skipped by launching a fresh coroutine, not by a direct recursive call.
     * An empty queue ends the pass and clears showingFlag.
     */
    private fun showNextPopUp() {
        launch {
            if (!CollectionUtils.isEmpty(needShowQueue)) {
                val popupItem = needShowQueue.poll()
                LogUtil.d(TAG, "dialogType: ${popupItem?.popupType}")
                val currentPageType = getCurrentPageType()
                // The item is checked again at show time because the page or the shown counts may
                // have changed since the queue was built.
                if (popupItem != null && canShowNow(popupItem)) {
                    showPopup(popupItem, currentPageType)
                    LogUtil.d(TAG, "showNextPopUp，popupItem: $popupItem")
                } else {
                    showNextPopUp()
                }
            } else {
                clearNeedShowQueue()
            }
        }
    }

    /**
     * reportFinishStatus stays true on every branch that shows nothing, and the final
     * onPopupResult(false) advances the queue without counting the item.
     */
    private fun showPopup(popupItem: UnifiedPopupConfig, currentPageType: Int) {
        LogUtil.i(TAG, " showPopup ${popupItem.popupType}")
        val back =
            PopupWindowCallBack(popupItem, currentPageType)
        var reportFinishStatus = true
        val popupType = popupItem.popupType
        val evvivoUrl = popupItem.title
        val activity = ActivityUtil.getTopActivity()
        // With no activity the item is dropped as not shown, and the queue moves on.
        if (activity == null) {
            back.onPopupResult(false)
            return
        }
        when (popupType) {
            3 -> {
                reportFinishStatus = false
                // A showCount of 1 selects try-click mode, and the update checker's listener
                // advances the queue.
                showAppUpdatePopup(back, popupItem.showCount == 1)
            }

            else -> {
                // For these popups the title field carries the page URL. Any non-empty value takes
                // precedence over the type checks below.
                if (!TextUtils.isEmpty(evvivoUrl)) {
                    val bundle = Bundle()
                    var finalUrl = evvivoUrl
                    val extraParams = popupItem.extraParams
                    if (extraParams != null) {
                        // Parameters are appended with "&", so evvivoUrl is expected to carry a
                        // query already. tab and from_page are added only when extraParams is
                        // non-null.
                        val sb = StringBuilder(evvivoUrl)
                        for ((key, value) in extraParams) {
                            sb.append("&").append(key).append("=").append(value)
                        }
                        // Example: URL "p?a=1", extraParams {k=v}, type 7, page 5 gives
                        // "p?a=1&k=v&tab=5".
                        if (popupType == 7) {
                            sb.append("&").append("tab").append("=").append(currentPageType)
                        }
                        // Page type 16 maps to 1340 and 20 maps to 2799. Every other page sends
                        // -1.
                        if (popupType == 26) {
                            sb.append("&").append("from_page").append("=")
                                .append(
                                    when (currentPageType) {
                                        16 -> 1340
                                        20 -> 2799
                                        else -> -1
                                    }
                                )
                        }
                        finalUrl = sb.toString()
                    }
                    LogUtil.d(TAG, "evvivoUrl:$finalUrl")
                    bundle.putString("url", finalUrl)
                    bundle.putBoolean("needPostEventWhenFinish", true)
                    // With showCount 1 the page is opened with back disabled, matching the
                    // try-click mode used for type 3.
                    bundle.putBoolean("disable_back", popupItem.showCount == 1)
                    synchronized(pendingCallbacks) {
                        // The web page reports back through dispatchEvvivoEvent. Until then this
                        // callback stays pending and the queue does not advance.
                        pendingCallbacks.add(back)
                    }
                    webLauncher?.startWebActivity(activity, bundle)

                    reportFinishStatus = false
                } else if (popupType == 8) {
                    // Nothing in this branch advances the queue, so the pass waits for some later
                    // callback.
                    UnifiedPopupBusiness.requestTipRecommendUgc(popupItem)
                    reportFinishStatus = false
                } else if (popupType == 27) {
                    // reportFinishStatus stays true here, so the queue advances at once and the
                    // item is not counted as shown.
                    if (activity is BusyAwarePage) {
                        diversionPopupManager.enterPage(popupItem)
                    }
                } else if (popupType == -2) {
                    // When the system is not dark, this popup falls through to the not-shown
                    // report at the end.
                    if (DarkThemeManager.isDarkThemeSystem) {
                        val dialog =
                            PopupDialogRegistry.createDialog(popupType, activity, back)
                        // Dismissal always counts as shown, whatever the user chose.
                        dialog?.setOnDismissListener { di -> back.onPopupResult(true) }
                        dialog?.show()
                        reportFinishStatus = false
                    }
                } else if (!PopupDialogRegistry.isRegistered(popupType)) {
                    // If the target registry refuses, the item is reported as not shown.
                    if (PopupTargetRegistry.canShow(popupType)) {
                        val controller =
                            PopupTargetRegistry.createViewPopup(popupType, activity, PopupConfirmListener(back))
                        controller?.show()
                        reportFinishStatus = false
                    }
                } else {
                    val dialog = PopupDialogRegistry.createDialog(popupType, activity, back)
                    dialog?.setOnDismissListener { di -> back.onPopupResult(true) }
                    dialog?.show()
                    reportFinishStatus = false
                }
            }
        }
        if (reportFinishStatus) {
            back.onPopupResult(false)
        }
    }

    /**
     * If there is no top activity, this returns without calling back, so the queue does not
     * advance.
     */
    fun showRecordGuideView(popupItem: UnifiedPopupConfig, item: TipRecommendUgcItem?) {
        launch {
            val currentPageType = getCurrentPageType()
            val back = PopupWindowCallBack(popupItem, currentPageType)
            val activity = ActivityUtil.getTopActivity() ?: return@launch

            if (item != null && canShowNow(popupItem)) {
                RecommendPopupController.showPopup(popupItem, item, activity, back)
            } else {
                back.onPopupResult(false)
            }
        }
    }

    fun showDiversionTips(list: ArrayList<TipsInfo>) {
        diversionPopupManager.updateFromTipsList(list)
    }

    /**
     * Returns true only when the page type appears in excludedScenes, or when 0 appears and the
     * page type is at most 100. Example: [0] with page 50 gives true, with page 150 gives false,
     * and [150] with page 150 gives true.
     */
    fun isPopupAllowedOnPage(popupItem: UnifiedPopupConfig?, currentPageType: Int): Boolean {
        LogUtil.d(TAG, "popupItem：${popupItem} currentPageType：${currentPageType}")
        if (popupItem == null) return false
        if (currentPageType < 0) return false

        val exclude = popupItem.excludedScenes
        // 0 表示所有不大于 100 的页面
        if (exclude.contains(0) && currentPageType <= 100) {
            return true
        }
        return exclude.contains(currentPageType)
    }

    /**
     * The page type is read once, so both checks see the same page.
     */
    fun canShowNow(popupItem: UnifiedPopupConfig): Boolean {
        val currentPageType = getCurrentPageType()
        return canShowFrequency(popupItem, currentPageType) && isPopupAllowedOnPage(popupItem, currentPageType)
    }

    /**
     * 检查并显示下一个弹窗（仅在开关开启时）
     */
    fun checkAndShowIfEnabled() {
        // Only the value "0" disables popups. When the key is absent the default "1" lets them
        // through.
        val appstoreReview = KaraokeProvider.configStore.getString("SwitchConfig", "AppstoreReview", "1")
        if (appstoreReview.equals("0")) return
        launch {
            checkAndShow()
        }
    }

    /**
     * 检查当前页面类型，并决定是否显示弹窗
     */
    private fun checkAndShow() {
        val currentPageType = getCurrentPageType()
        // A negative page type means the top activity is not a BusyAwarePage, so no popup is
        // shown.
        if (currentPageType < 0) return

        LogUtil.d(TAG, "checkAndShow: $currentPageType")

        val currentActivity = ActivityUtil.getTopActivity()
        if (currentActivity == null) return

        if (webLauncher?.checkActivityAllowed(currentActivity) == false) return
        // canShowPopup is consulted only when AccountFacade.isBlocked() is false. When it returns
        // true, this guard passes.
        if (!AccountFacade.isBlocked() && !canShowPopup) return
        if (popupBlocked) return
        if (showingFlag) return

        // The flag is set before the queue is built, so a call arriving during this pass returns
        // at the check above.
        showingFlag = true
        needShowQueue = getNeedShowList(waitingPopupItems)
        val showingPopupItemList = ArrayList<Int>()
        needShowQueue.forEach {
            if (null != it) {
                showingPopupItemList.add(it.popupType)
            }
        }
        LogUtil.d(TAG, "${AccountFacade.getAccountName()} start show showingPopupItemList:$showingPopupItemList")
        showNextPopUp()
    }

    fun showAppUpdatePopup(back: PopupWindowCallBack, isTryClickMode: Boolean) {
        val listener: DialogStateListener = PopupResultListener(back)
        UpdateChecker.checkForUpdate(listener, isTryClickMode)
    }


    /**
     * Disabled items bypass every limit. Enabled ones allow one popup per page type and one per
     * popup type, up to maxShowCount in total, so shownCount 3 with the default limit returns
     * false.
     */
    fun canShowFrequency(popupItem: UnifiedPopupConfig?, currentPageType: Int): Boolean {
        if (popupItem == null) return false
        if (currentPageType < 0) return false
        if (!popupItem.enabled) return true
        if (shownPageTypes.contains(currentPageType)) {
            return false
        }
        if (shownPopupTypes.contains(popupItem.popupType)) {
            return false
        }
        if (shownCount >= maxShowCount) {
            return false
        }
        return true
    }

    /**
     * Unlike clearNeedShowQueue, this also empties the waiting list, so nothing can be shown until
     * updateWaitingPopupItems runs again.
     */
    fun resetPopupQueues() {
        waitingPopupItems = ArrayList()
        needShowQueue = LinkedList<UnifiedPopupConfig>()
        showingFlag = false
    }

    fun clearNeedShowQueue() {
        showingFlag = false
        needShowQueue = LinkedList()
    }

    private fun getCurrentPageType(): Int {
        val currentActivity = ActivityUtil.getTopActivity()
        // Stays -1 when the top activity is not a BusyAwarePage, and every caller treats negative
        // values as "show nothing".
        var pageType = -1
        if (currentActivity is BusyAwarePage) {
            pageType = currentActivity.getCurrentPopupPageType()
        }
        return pageType
    }

    /**
     * Keeps the input order. isPageBusy2 does not depend on the item, so a busy page filters out
     * every item in the pass.
     */
    fun getNeedShowList(waitingPopupItemList: List<UnifiedPopupConfig>): LinkedList<UnifiedPopupConfig> {
        val needShowQueue = LinkedList<UnifiedPopupConfig>()
        val currentPageType = getCurrentPageType()

        for (popupItem in waitingPopupItemList) {
            if (popupItem == null || popupItem.isForceShow) {
                continue
            }
            val isFilterByTimeLimit =
                !UnifiedPopupHelper.canShowDialog(UnifiedPopupHelper.getPopupKey(popupItem.popupType), popupItem.priority)
            val isFilterByFrequency = !canShowFrequency(popupItem, currentPageType)
            val isFilterByCurrentPage = !isPopupAllowedOnPage(popupItem, currentPageType)
            val isFilterByPageBusy = isPageBusy2()

            if (isFilterByTimeLimit || isFilterByFrequency || isFilterByCurrentPage || isFilterByPageBusy) {
                // Only the first matching reason is logged, checked in this order.
                val reason = when {
                    isFilterByTimeLimit -> "timeLimit"
                    isFilterByFrequency -> "frequencyLimit"
                    isFilterByCurrentPage -> "canNotShowInCurrentPage"
                    else -> "pageBusy"
                }
                LogUtil.i(TAG, "filter popupItem: type=${popupItem.popupType}, reason=$reason")
                continue
            }
            needShowQueue.offer(popupItem)
        }

        LogUtil.i(TAG, "getNeedShowList:${needShowQueue.size}")
        return needShowQueue
    }

    /**
     * Items are ordered as follows: the push guide first, added unless type 10000 is already
     * present, then the login dialog when the history-account pref is false, then the caller's
     * items, then the dark-theme and message-tab dialogs. getNeedShowList keeps that order.
     */
    private fun getWaitingShowList(originPopupItemList: List<UnifiedPopupConfig>): List<UnifiedPopupConfig> {
        LogUtil.d(TAG, "getWaitingShowList")
        val allPopupItems = ArrayList<UnifiedPopupConfig>()
        if (UnifiedPopupHelper.isNeedShowOpenPushGuide()) {
            if (!UnifiedPopupHelper.containsDialogType(originPopupItemList, 10000)) {
                allPopupItems.add(UnifiedPopupHelper.getDefaultPopupItem())
            }
        }
        if (!PrefsUtil.getPrefs(AccountFacade.getAccountName()).getBoolean("pref_is_show_history_account_dialog", true)) {
            allPopupItems.add(UnifiedPopupHelper.getLoginNewAccountDialog())
        }
        allPopupItems.addAll(originPopupItemList)

        // The dark-theme dialog is offered only on API 29 and above, and only while the system is
        // in night mode, the theme has not been changed, and dark mode is neither enabled nor
        // following the system.
        if (Build.VERSION.SDK_INT >= 29) {
            if (DarkThemeManager.isSystemNightMode &&
                DarkThemeManager.isFirstChangeTheme &&
                !DarkThemeManager.isDarkThemeEnabled() &&
                !DarkThemeManager.isSwitchDarkBySystem
            ) {
                allPopupItems.add(UnifiedPopupHelper.getSystemDarkThemeDialog())
            }
        }
        if (PopupTargetRegistry.canShow(-5)) {
            allPopupItems.add(UnifiedPopupHelper.getMessageTabSocialDialog())
        }
        val showingPopupItemList = ArrayList<Int>()
        allPopupItems.forEach {
            if (null != it) {
                showingPopupItemList.add(it.popupType)
            }
        }
        LogUtil.d(TAG, "${AccountFacade.getAccountName()} getWaitingShowList:$showingPopupItemList")
        return allPopupItems
    }
}
