/*
 * Shows a single dismissible card over an Activity's content view and reports what happens to it
 * through the options' PopupListener. showPopup checks the page, builds the card and its
 * CoordinatorLayout behavior, adds the container under android.R.id.content and records it in
 * currentPopup. The container then posts an expand, and behavior callbacks drive the rest: a click
 * navigates and collapses, drags pause and restart the auto-dismiss timer, and onCollapsed removes
 * the container and maps the collapse tag to a listener call. Detaching the container clears
 * currentPopup and cancels the timer, and onPause collapses the card with the page-exit tag.
 */
package com.tencent.karaoke.diversioncard

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.lordaren.live_union_mic.mic.utils.runOnMainThread
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.diversioncard.ui.DiversionCard
import com.tencent.karaoke.diversioncard.ui.DiversionCardBehavior
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.extension.getSimpleClassName
import com.belrinor.singpal.R
import app.audio.GlobalRuntime
import displayutil.DisplayUtil
import java.net.URLDecoder
import router.Router

internal class DiversionViewController : DiversionCardBehavior.DiversionCardListener,
    LifecycleObserver {

    // 记录当前展示的弹框信息
    internal var currentPopup: PopupOptions? = null

    /**
     * 页面退出（onPause）时收起卡片，并移除生命周期监听
     */
    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPageExit() {
        val switches18 = SwordSwitches.switches18
        // When the switches18 bit is set and SwordProxy reports the call as supported, the body is
        // skipped; every method below opens with the same kind of guard.
        if (switches18 != null && (switches18[189].toInt() shr 6 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 42319).isSupported) return

        // Read before collapsing because the collapse itself is handed to the main thread; when
        // currentPopup is null, both the collapse and the observer removal do nothing.
        val activity = currentPopup?.pageRef?.get()
        currentPopup?.apply {
            doCollapseCard(this, "collapseTagPageExit")
        }
        (activity as? LifecycleOwner)?.lifecycle?.removeObserver(this)
    }

    /**
     * 收起时把卡片container从view tree当中remove掉，并且回调listener
     */
    override fun onCollapsed(options: PopupOptions?, collapseTag: Any?) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[198].toInt() shr 0 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf(options, collapseTag), this, 42385).isSupported) return

        // A null options ends here without any listener call.
        options ?: return
        LogUtil.i("DiversionPopupManager", "diversion card dismiss, collapseTag=$collapseTag, id=${options.popupId}, text=${options.data.contentText}")
        val activity = options.pageRef.get() ?: return
        // 移除当前卡片
        activity.findViewById<View?>(R.id.popping_diversion_card_container)?.apply {
            (parent as? ViewGroup)?.removeView(this)
        } ?: return
        // 通知listener
        when (collapseTag) {
            "collapseTagPageExit" -> {
                options.listener?.onDismissWithoutAction()
            }
            "collapseTagAutoDismiss" -> {
                options.listener?.onDismissWithoutAction()
            }
            "collapseTagViewDragHelper" -> {
                options.listener?.onDragDismiss()
            }
            "collapseTagClickCard" -> {
                options.listener?.onPositiveClick()
            }
            else -> {
                LogUtil.i("DiversionPopupManager", "onCardDismiss, unknown collapseTag=$collapseTag")
            }
        }
    }

    /**
     * 展开展示时，回调listener
     */
    override fun onExpanded(options: PopupOptions?) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[197].toInt() shr 3 and 1) > 0 && SwordProxy.proxyOneArg(options, this, 42380).isSupported) return

        // Null options skips the callback but still logs, with a null id and text.
        options?.listener?.onShow()
        LogUtil.i("DiversionPopupManager", "diversion card show, id=${options?.popupId}, text=${options?.data?.contentText}")
    }

    /**
     * 卡片点击：跳转到按钮地址并收起卡片
     */
    override fun onExpandChanged(options: PopupOptions?, executeAction: Boolean) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[195].toInt() shr 1 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf(options, executeAction), this, 42362).isSupported) return

        // executeAction does not change the flow here; it only appears in the log.
        options ?: return
        val url = options.data.buttonNavigationUrl
        // Without a target URL the card stays expanded and no listener is called.
        if (url.isNullOrEmpty()) {
            LogUtil.e("DiversionPopupManager", "diversion card click cancel, url is $url")
            return
        }
        // If decoding fails, debug builds rethrow; otherwise the raw URL is used for navigation.
        val decodeUrl = try {
            URLDecoder.decode(url)
        } catch (e: Exception) {
            if (GlobalRuntime.isDebug()) throw e
            url
        }

        // Navigation starts before the collapse, and the click tag makes onCollapsed call
        // onPositiveClick.
        Router.getInstance().build(decodeUrl).navigation()
        doCollapseCard(options, "collapseTagClickCard")
        LogUtil.i("DiversionPopupManager", "diversion card click,  id=${options.popupId}, executeAction=$executeAction, url= $url")
    }

    /**
     * 拖动开始：停掉timer
     */
    override fun onDragStarted(options: PopupOptions?) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[200].toInt() shr 0 and 1) > 0 && SwordProxy.proxyOneArg(options, this, 42401).isSupported) return
        // Cancels the pending auto dismiss so the card is not collapsed while it is being dragged.
        stopDismissTimer(options, "onCardDragStart")
    }

    override fun onDragReleased(options: PopupOptions?, dismissed: Boolean) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[200].toInt() shr 6 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf(options, dismissed), this, 42407).isSupported) return
        // 如果未消失，重新启动timer
        if (!dismissed) {
            startDismissTimer(options, "onCardDragReleased")
        }
    }

    /**
     * 尝试弹出一张卡片
     * @param popupOptions 弹窗配置
     * @return true: 展示成功; false: 展示失败
     */
    fun showPopup(popupOptions: PopupOptions): Boolean {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[187].toInt() shr 7 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(popupOptions, this, 42304)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Boolean
            }
        }

        // 重新注册页面生命周期监听
        val activity = popupOptions.pageRef.get()
        (activity as? LifecycleOwner)?.apply {
            lifecycle.removeObserver(this@DiversionViewController)
            lifecycle.addObserver(this@DiversionViewController)
        }
        // canShowPopup also rejects a null activity; the explicit test lets the code below use
        // activity as non-null.
        if (activity == null || !canShowPopup(popupOptions)) {
            return false
        }

        // 设置消失事件，自动消失
        popupOptions.dismissRunnable =
            if (popupOptions.isAutoDismiss && popupOptions.autoDismissDuration > 0L) {
                AutoDismissTask(popupOptions)
            } else {
                null
            }
        val (diversionCard, cardBehavior) = createCardWithBehavior(activity, popupOptions)

        // 嵌套一层CoordinatorLayout，内里用CardView
        val container = wrapInContainer(diversionCard, cardBehavior)
        val contentView = activity.findViewById<ViewGroup>(android.R.id.content)
        // The timer starts on attach rather than here, so the countdown begins only once the
        // container is in the window.
        container.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View?) {
                val switches18 = SwordSwitches.switches18
                if (switches18 != null && (switches18[184].toInt() shr 3 and 1) > 0 && SwordProxy.proxyOneArg(v, this, 42276).isSupported) return

                startDismissTimer(popupOptions, "onViewAttachedToWindow")
            }

            // Any removal path (collapse, page teardown) clears currentPopup if it still records
            // this card, and cancels the pending dismiss.
            override fun onViewDetachedFromWindow(v: View?) {
                val switches18 = SwordSwitches.switches18
                if (switches18 != null && (switches18[185].toInt() shr 1 and 1) > 0 && SwordProxy.proxyOneArg(v, this, 42282).isSupported) return

                onCardRemovedFromPage(popupOptions)
                stopDismissTimer(popupOptions, "onViewDetachedFromWindow")
            }
        })
        // 确保container无多个parent
        (container.parent as? ViewGroup)?.removeView(container)
        // The container's id is what canShowPopup later finds when it refuses a second card on the
        // same page.
        contentView.addView(container)
        // 记录当前展示的弹框
        currentPopup = popupOptions
        LogUtil.i("DiversionPopupManager", "pop succeed, activity(${activity.getSimpleClassName()}), popupOptions=$popupOptions")
        return true
    }

    internal fun canShowPopup(popupOptions: PopupOptions): Boolean {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[190].toInt() shr 5 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(popupOptions, this, 42326)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Boolean
            }
        }

        val activity = popupOptions.pageRef.get()
        // The first matching case gives the log message; the else branch returns true directly, so
        // only failures reach the log below.
        val content = when {
            activity == null -> "popup failed, activity is null"
            activity.isFinishing || activity.isDestroyed -> "popup failed, activity(${activity.getSimpleClassName()}) is finished"
            // 页面上已有卡片时，防止重复弹框
            activity.findViewById<View>(R.id.popping_diversion_card_container) != null -> "popup failed, activity(${activity.getSimpleClassName()}), poppingCardId is added"
            else -> return true
        }
        LogUtil.i("DiversionPopupManager", content)
        return false
    }

    /**
     * 创建卡片，和对应behavior
     */
    internal fun createCardWithBehavior(
        activity: Context,
        popupOptions: PopupOptions
    ): Pair<DiversionCard, DiversionCardBehavior> {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[192].toInt() shr 4 and 1) > 0) {
            val proxyMoreArgs =
                SwordProxy.proxyMoreArgs(arrayOf(activity, popupOptions), this, 42341)
            if (proxyMoreArgs.isSupported) {
                return proxyMoreArgs.result as Pair<DiversionCard, DiversionCardBehavior>
            }
        }

        val cardBehavior =
            DiversionCardBehavior(activity, null).also {
                it.popupOptions = popupOptions
                it.listener = this
            }
        val diversionCard = DiversionCard(activity).apply {
            // doCollapseCard searches for this id to find the card and its behavior.
            id = R.id.popping_diversion_card
            setup(popupOptions, cardBehavior)
            setCardBackgroundColor(Color.TRANSPARENT)
            radius = DisplayUtil.dipToPx(10f).toFloat()
        }
        return diversionCard to cardBehavior
    }

    /**
     * 弹框被移除后：清空当前弹框记录
     */
    private fun onCardRemovedFromPage(options: PopupOptions?) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[193].toInt() shr 7 and 1) > 0 && SwordProxy.proxyOneArg(options, this, 42352).isSupported) return

        // Compared by identity, so removing an older card does not clear the record of a newer
        // popup.
        if (currentPopup === options) {
            currentPopup = null
        }
        LogUtil.i("DiversionPopupManager", "onCardRemovedFromPage executed, poppingCards=$options")
    }

    internal fun wrapInContainer(
        card: DiversionCard,
        cardBehavior: DiversionCardBehavior
    ): View {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[191].toInt() shr 4 and 1) > 0) {
            val proxyMoreArgs =
                SwordProxy.proxyMoreArgs(arrayOf(card, cardBehavior), this, 42333)
            if (proxyMoreArgs.isSupported) {
                return proxyMoreArgs.result as View
            }
        }

        // 嵌套CoordinatorLayout
        val lp = CoordinatorLayout.LayoutParams(
            CoordinatorLayout.LayoutParams.WRAP_CONTENT,
            CoordinatorLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            marginStart = DisplayUtil.dipToPx(16f)
            marginEnd = DisplayUtil.dipToPx(16f)
            // Putting the behavior in the layout params lets the CoordinatorLayout drive the card
            // and lets DiversionCardBehavior.from(card) find it later.
            behavior = cardBehavior
        }
        // 创建container
        val container = CoordinatorLayout(card.context).apply {
            id = R.id.popping_diversion_card_container
        }
        (card.parent as? ViewGroup)?.removeView(card)
        container.addView(card, lp)
        // 卡片展开
        container.post {
            val switches = SwordSwitches.switches18
            if (switches != null && (switches[203].toInt() shr 2 and 1) > 0 && SwordProxy.proxyOneArg(card, null, 42427).isSupported) return@post
            val behavior = DiversionCardBehavior.from(card)
            if (behavior.isCollapsed()) {
                behavior.expand()
            }
        }
        return container
    }

    /**
     * 启动倒数自动消失时间
     * @param reason 理由
     */
    private fun startDismissTimer(options: PopupOptions?, reason: String) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[202].toInt() shr 5 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf(options, reason), this, 42422).isSupported) return

        options ?: return
        options.dismissRunnable?.apply {
            // Posted on the worker handler, not the main thread, which is why AutoDismissTask goes
            // through doCollapseCard to reach the UI.
            KaraokeProvider.getWorkerHandler().postDelayed(this, options.autoDismissDuration)
            LogUtil.i("DiversionPopupManager", "diversion card (re)start dismiss timer, reason=$reason")
        }
    }

    /**
     * 停止倒数自动消失时间
     * @param reason 理由
     */
    private fun stopDismissTimer(options: PopupOptions?, reason: String) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[201].toInt() shr 5 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf(options, reason), this, 42414).isSupported) return

        options ?: return
        options.dismissRunnable?.apply {
            // The same runnable instance is reused for the options, so removeCallbacks cancels
            // every pending post of it.
            KaraokeProvider.getWorkerHandler().removeCallbacks(this)
            LogUtil.i("DiversionPopupManager", "diversion card stop dismiss timer, reason=$reason")
        }
    }

    companion object {

        /**
         * 收起卡片，切到主线程执行
         */
        private fun doCollapseCard(options: PopupOptions, tag: Any) {
            val switches18 = SwordSwitches.switches18
            if (switches18 != null && (switches18[184].toInt() shr 2 and 1) > 0 && SwordProxy.proxyMoreArgs(
                    arrayOf(
                        options,
                        tag
                    ), this, 42275
                ).isSupported
            ) return

            // Callers include lifecycle and click callbacks and AutoDismissTask on the worker
            // handler, so the lookup and the collapse are handed to runOnMainThread.
            runOnMainThread(object : () -> Unit {
                override fun invoke() {
                    val switches = SwordSwitches.switches18
                    if (switches != null && (switches[183].toInt() shr 7 and 1) > 0 && SwordProxy.proxyOneArg(
                            null,
                            this,
                            42272
                        ).isSupported
                    ) return

                    val activity = options.pageRef.get() ?: return
                    // If the page is gone or the card was already removed, nothing happens and no
                    // listener is called.
                    val card = activity.findViewById<View?>(R.id.popping_diversion_card) ?: return
                    // onCollapsed matches the same tag strings to choose which listener call to
                    // make.
                    DiversionCardBehavior.from(card).collapse(tag)
                    LogUtil.d("DiversionPopupManager", "doCollapseCard, id=${options.popupId}, tag=$tag")
                }
            })
        }
    }

    /**
     * 自动消失任务
     */
    internal class AutoDismissTask(private val popupOptions: PopupOptions) : Runnable {

        /**
         * Runs on the worker handler after autoDismissDuration and collapses with the auto-dismiss
         * tag, which onCollapsed reports as onDismissWithoutAction.
         */
        override fun run() {
            val switches18 = SwordSwitches.switches18
            if (switches18 != null && (switches18[183].toInt() shr 5 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 42270).isSupported) return

            doCollapseCard(popupOptions, "collapseTagAutoDismiss")
        }
    }
}
