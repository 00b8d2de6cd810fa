/*
 * Keeps one diversion-card popup configuration, taken from a tips list. When a page that can host
 * the card is entered, it starts a countdown coroutine whose length comes from that configuration.
 * When the countdown ends, it checks again that the same page is on top with the same popup page
 * type and that the unified popup manager allows showing. It then fetches a multi-scene room from
 * the server and hands a card built from it to the view controller. pageRef, pageType, popupItem
 * and countDownJob are shared between enterPage, the countdown coroutine and
 * stopPopupFetchCountDown. The card's listener reports show, dismiss and click events and resolves
 * the popup callback, so updateFromTipsList must have supplied a configuration before enterPage
 * can do anything.
 */
package com.tencent.karaoke.diversioncard

import app.account.AccountFacade
import android.app.Activity
import net.rendatix.UnifiedPopupBusiness
import com.google.protobuf.InvalidProtocolBufferException
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.network.sender.RequestKt
import com.tencent.karaoke.module.UnifiedPopupManager.UnifiedPopupConfig
import com.tencent.karaoke.module.UnifiedPopupManager.UnifiedPopupManager
import com.tencent.karaoke.module.config.abtest.AbTestJsonHelper
import com.lordaren.base.util.ActivityUtil
import com.lordaren.base.util.CollectionUtils
import com.cynora.common_.explore.ExploreExtraInfo
import com.cynora.common_.explore.MultiSceneRoomOuterClass
import com.cynora.interface_.explore.ExploreOuterClass
import netconfig.CommandNameConverter
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import page.BusyAwarePage
import mimevik.TipsInfo
import router.ActivityRouter
import app.audio.GlobalRuntime
import ralroza.common.profile.Profile

class DiversionPopupManager {
    /**
     * Countdown jobs launch here on the default dispatcher, not on the main thread.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default)
    private val viewController = DiversionViewController()
    private val reporter = DiversionCardReporter()

    // 可以弹出的配置
    private var tipsInfo: TipsInfo? = null

    // 弹出的页面相关
    private var pageRef: WeakReference<BusyAwarePage>? = null
    /**
     * Set only inside the countdown coroutine and never cleared by stopPopupFetchCountDown, so the
     * listeners read the page type of the latest countdown, or -1 if none ever ran.
     */
    private var pageType: Int? = null
    private var popupItem: UnifiedPopupConfig? = null// 当前可以弹出的弹窗内容

    /**
     * Only one countdown is tracked; enterPage stops the previous one before storing a new job
     * here.
     */
    private var countDownJob: Job? = null

    // 在页面真正弹出前检查条件
    private fun checkCondition(message: String): Boolean {
        // 当前是否处于弹出页面上
        val currTopActivity = ActivityUtil.getTopActivity() ?: return false
        // Any missing piece of state fails the check at once, without writing the failure log
        // below.
        val targetPage = pageRef?.get() ?: return false
        val targetPageType = pageType ?: return false
        val popup = popupItem ?: return false
        // 是同一个页面么
        if (targetPage == currTopActivity &&
                targetPageType == targetPage.currentPopupPageType &&  // 当前页面的弹出类型相同
                UnifiedPopupManager.canShowNow(popup)
        ) {
            LogUtil.d("DiversionPopupManager", "checkCondition succeed, scene=" + message + ", page(" + targetPage.javaClass.simpleName + ").")
            return true
        }
        // The reason is chosen in order: a different top page, then a busy page, then a changed
        // page type; "Unknown" is left when only canShowNow refused.
        LogUtil.d("DiversionPopupManager", "checkCondition failed, scene=" + message + ", page(" + targetPage.javaClass.simpleName + ") popup canceled, reason=" + if (targetPage !== currTopActivity) {
            "PageInvalid"
        } else if (targetPage.isPageBusy) {
            "PageBusy"
        } else if (pageType != targetPage.currentPopupPageType) {
            "PageTypeChanged"
        } else {
            "Unknown"
        })
        return false
    }

    private fun doPopup(room: MultiSceneRoomOuterClass.MultiSceneRoom, information: ExploreExtraInfo.ExtraInformation?) {
        // 在页面真正弹出前检查条件
        if (!checkCondition("doPopup")) {
            return
        }

        // 当前是否处于弹出页面上
        val currTopActivity = ActivityUtil.getTopActivity() ?: return
        val targetPage = pageRef?.get() ?: return

        val popupItem = popupItem ?: return
        // The callback is bound to the popup item and to the page type the page reports now; the
        // unified popup manager learns the outcome through it.
        val showCallback = UnifiedPopupManager.PopupWindowCallBack(
            popupItem,
            targetPage.currentPopupPageType
        )

        val succeed = showPopup(room, information, currTopActivity, showCallback)

        // 当前直接弹出失败就重置
        if (!succeed) {
            // A card the view controller refuses gets false here; a shown card reports true later
            // from its listener.
            showCallback.onPopupResult(false)
        }

        LogUtil.i("DiversionPopupManager", "doPopup, page(" + targetPage.javaClass.simpleName + ") popup succeed=" + succeed + ".")
    }

    // 拉取多场景房间和额外信息
    private suspend fun doPopupFetch(): ExploreOuterClass.GetMultiSceneRoomDrainageRsp? {
        // The command name is mapped through CommandNameConverter; the request itself is built
        // with no fields set.
        val cmd = CommandNameConverter.toInterfaceName("Explore.GetMultiSceneRoomDrainage")
        val req = ExploreOuterClass.GetMultiSceneRoomDrainageReq.newBuilder().build()
        val request = RequestKt(cmd, req)
        // Transport errors are only logged in the callback, and a null byte result ends the fetch
        // with null.
        val bytes = request.sendDataAndGetPbbytes({ _, code, msg ->
            LogUtil.e("DiversionPopupManager", "startPopupFetch error, code=$code. msg=$msg")
        }, false) ?: return null
        // A body that fails to parse also yields null, so the caller handles network and parse
        // failures alike.
        return try {
            ExploreOuterClass.GetMultiSceneRoomDrainageRsp.parseFrom(bytes)
        } catch (e: InvalidProtocolBufferException) {
            LogUtil.w("RequestKt", "sendDataAndGetPb parse failed " + request.cmd, e)
            null
        }
    }

    //【public】暴露开始倒计时
    // popupItem: 当前可以弹出的弹窗内容
    fun enterPage(popupItem: UnifiedPopupConfig) {
        // 确保打开页面正确
        val topActivity = ActivityUtil.getTopActivity()
        // Moving to a page that cannot host the popup cancels any pending countdown.
        if (topActivity !is BusyAwarePage) {
            stopPopupFetchCountDown("SwitchToNonPopupPage")
            return
        }
        // With no configuration held, this returns early and leaves any existing countdown
        // running.
        val tipsInfo = tipsInfo ?: return
        // 判断弹窗页面
        val currentPopupPageType: Int = topActivity.currentPopupPageType
        // The page type must appear in vctShowPage; with [1, 3] listed and a page reporting 2, the
        // countdown is stopped.
        if (tipsInfo.vctShowPage == null || !tipsInfo.vctShowPage.contains(currentPopupPageType)) {
            stopPopupFetchCountDown("PopupPageNotIncluded")
            return
        }
        // The delay is read in seconds from mapExt "iSleepTimeSec"; a missing or non-numeric value
        // such as "abc" returns without stopping or starting anything.
        val delay = tipsInfo.mapExt?.get("iSleepTimeSec")?.toLongOrNull() ?: return

        // 先停止可能已经在进行的倒计时
        stopPopupFetchCountDown("CheckBeforeStart")
        // These assignments must follow the stop call, because stopPopupFetchCountDown clears
        // pageRef and popupItem.
        pageRef = WeakReference(topActivity)
        this.popupItem = popupItem
        countDownJob = startPopupFetchCountDown(currentPopupPageType, delay)
        LogUtil.i("DiversionPopupManager", "page(" + topActivity.javaClass.simpleName + "," + currentPopupPageType + ") enter.")
    }


    private fun startPopupFetchCountDown(currentPopupPageType: Int, delaySecond: Long): Job {
        return scope.launch {
            // pageRef is read when the coroutine runs, so a stop that lands before this point
            // makes the job exit at once.
            val pageRef = pageRef ?: return@launch
            val targetPage = pageRef.get() ?: return@launch

            // 校验&赋值
            pageType = currentPopupPageType

            // 等待倒计时结束再请求
            LogUtil.i("DiversionPopupManager", "page(" + targetPage.javaClass.simpleName + "," + currentPopupPageType + ") popup countdown(" + delaySecond + "s) start.....")
            // The delay is in seconds, so 5 waits 5000 ms; cancellation from
            // stopPopupFetchCountDown takes effect at this suspension.
            delay(delaySecond * 1000L)

            // 请求进行前再判断一次
            if (!checkCondition("doProtoFetch")) {
                return@launch
            }
            val result = doPopupFetch()
            // The full response is dumped as JSON only in debug builds.
            if (GlobalRuntime.isDebug()) {
                LogUtil.d("DiversionPopupManager", "popupFetch result=" + AbTestJsonHelper.getInstance().gson.toJson(result))
            }

            // A response without a room shows nothing; extraInfo may be null and is passed on as
            // it is.
            val popup = result?.multiSceneRoom ?: return@launch
            doPopup(popup, result.extraInfo)
        }
    }

    //【public】暴露的关闭请求
    // type: 关闭请求的原因
    fun stopPopupFetchCountDown(type: String?) {
        val job = this.countDownJob
        // Records only whether a job reference existed, not whether that job was still active.
        val isRunning = job != null
        job?.cancel()

        // With pageRef cleared, checkCondition fails for any coroutine that is already past its
        // own read of pageRef.
        this.countDownJob = null
        this.pageRef = null
        this.popupItem = null
        LogUtil.i("DiversionPopupManager", "stopPopupFetchCountDown, reason=" + type + ", cancelled=" + isRunning)
    }

    // 提供从开关拿到的配置
    fun updateFromTipsList(vctTipsInfo: ArrayList<TipsInfo>) {
        // Items whose eType equals 27 are collected, and only the first one is kept; with no
        // match, null clears the held configuration.
        val list: ArrayList<TipsInfo> = ArrayList()
        for (item in vctTipsInfo) {
            // 开关里面是多个配置，我们只拿到对应的单个配置
            if (item.eType == 27) {
                list.add(item)
            }
        }

        updateCardConfiguration(list.getOrNull(0))
    }

    private fun updateCardConfiguration(info: TipsInfo?) {
        LogUtil.i("DiversionPopupManager", "updateCardConfiguration, delay=" + info?.mapExt?.get("iSleepTimeSec") + ", popup page=" + CollectionUtils.collectionToString(info?.vctShowPage))
        tipsInfo = info

        val reason = when {
            // A null configuration always stops the countdown and clears its state.
            info == null -> "NullConfiguration"
            else -> {
                val targetPopupPageType = pageRef?.get()?.currentPopupPageType
                // While a countdown runs for a known page, the countdown is stopped only if the
                // new configuration no longer lists that page. Otherwise it keeps running, and the
                // return skips the final stop.
                if (targetPopupPageType != null && countDownJob != null) {
                    // 倒计时进行中时，只在页面不再被配置包含时停止
                    if (info.vctShowPage?.contains(targetPopupPageType) != true) {
                        stopPopupFetchCountDown("ConfigurationUpdatedCheck2")
                    }
                    return
                }
                "ConfigurationUpdateCheck1"
            }
        }
        stopPopupFetchCountDown(reason)
    }

    // 调试弹出card
    @Subscribe(
        threadMode = ThreadMode.MAIN
    )
    /**
     * Runs on the main thread for an ActivityRouter event. It builds a fixed sample card with
     * three identical profiles and shows it on the current top activity, returning false when
     * there is none.
     */
    fun showDebugCard(event: ActivityRouter): Boolean {
        val size = PopupOptions.CoverShape.Square

        val style = PopupOptions.CardData(
            null,
            "Debug Module",
            "This is a debug party diversion card, This is a debug party diversion card.",
            "http://images.example/0/5bf8d7d7ffb84b39047e47ef83f9fafc5981a6ae/200",
            size,
            buttonNavigationUrl = "app://room.example?action=live&roomid=609c9b85202d3e8b3648&fromreport=2001",
            relativeUsers = arrayListOf(
                Profile.Basic.newBuilder().setUid(AccountFacade.lastLoginTime).build(),
                Profile.Basic.newBuilder().setUid(AccountFacade.lastLoginTime).build(),
                Profile.Basic.newBuilder().setUid(AccountFacade.lastLoginTime).build()
            ),
            descText = "This is a debug party diversion card."
        )

        val pageRef = ActivityUtil.getTopActivity()?.let { WeakReference(it) } ?: return false
        val options = PopupOptions(pageRef, "debug", style, true)
        return viewController.showPopup(options)
    }

    private fun showPopup(
        room: MultiSceneRoomOuterClass.MultiSceneRoom,
        information: ExploreExtraInfo.ExtraInformation?,
        topActivity: Activity,
        callback: UnifiedPopupManager.PopupWindowCallBack
    ): Boolean {
        // Room fields map positionally into CardData; the picture type and button type are
        // translated by the helpers below.
        val card = PopupOptions.CardData(
            null,
            room.title,
            room.content,
            room.pictureUrl,
            toCoverShape(room.pictureType),
            toPopupButtonType(room.buttonType),
            room.jumpUrl,
            room.userInfosList,
            room.subContent,
        )
        val pageRef = WeakReference(topActivity)
        // The room's hashCode, as a string, serves as the card identifier.
        val data = PopupOptions(pageRef, room.hashCode().toString(), card, true).apply {
            // The three closing paths each resolve the callback with true and notify
            // UnifiedPopupBusiness with 3 and a second value: 2 for drag or timeout, 1 for a
            // positive click. They differ only in the report they send. onShow only reports.
            listener = (object : PopupOptions.PopupListener {
                override fun onShow() {
                    LogUtil.i("DiversionPopupManager", "diversion card onShown, pageType=$pageType")
                    reporter.reportRoomOther(room, information, pageType ?: -1)
                    reporter.reportRoomEvent(room, information)
                }

                override fun onDragDismiss() {
                    callback.onPopupResult(true)
                    UnifiedPopupBusiness.notifyPopupClose(3, 2)
                    LogUtil.i("DiversionPopupManager", "diversion card onSwipeOut")
                    // The last argument marks a drag dismissal as true; the timeout path below
                    // passes false.
                    reporter.reportRoomShow(room, information, pageType ?: -1, true)
                }

                override fun onDismissWithoutAction() {
                    callback.onPopupResult(true)
                    UnifiedPopupBusiness.notifyPopupClose(3, 2)
                    LogUtil.i("DiversionPopupManager", "diversion card onTimeOut")
                    reporter.reportRoomShow(room, information, pageType ?: -1, false)
                }

                override fun onPositiveClick() {
                    callback.onPopupResult(true)
                    UnifiedPopupBusiness.notifyPopupClose(3, 1)
                    LogUtil.i("DiversionPopupManager", "diversion card onPositiveClick")
                    reporter.reportRoomClick(room, information, pageType ?: -1)
                }
            })
        }

        return viewController.showPopup(data)
    }

    /**
     * Only the circle type maps to Round; every other value, including unrecognised ones, becomes
     * Square.
     */
    private fun toCoverShape(pictureType: MultiSceneRoomOuterClass.PictureType): PopupOptions.CoverShape {
        return when (pictureType) {
            MultiSceneRoomOuterClass.PictureType.PICTURE_TYPE_CIRCLE -> PopupOptions.CoverShape.Round
            else -> PopupOptions.CoverShape.Square
        }
    }

    /**
     * Duet and join map directly; any other value falls back to DEFAULT.
     */
    private fun toPopupButtonType(buttonType: MultiSceneRoomOuterClass.ButtonType): PopupOptions.ButtonType {
        return when (buttonType) {
            MultiSceneRoomOuterClass.ButtonType.BUTTON_TYPE_DUET -> PopupOptions.ButtonType.DUET
            MultiSceneRoomOuterClass.ButtonType.BUTTON_TYPE_JOIN -> PopupOptions.ButtonType.JOIN
            else -> PopupOptions.ButtonType.DEFAULT
        }
    }

    companion object
}
