/*
 * Drives the in-room newcomer gift guide: it shows a tip bar that hides itself after a delay, asks
 * the server for the newbie award and for a diamond exchange, plays a full-screen gift animation,
 * and opens the cash-out rules web page. show and showRuleTips make tipsView visible on the main
 * thread and schedule a Timer task that hides it again five seconds later; the exchange variant
 * wires the tip's button to requestExchange. The tip view, timer, listener, anchor view and parent
 * activity are per-instance state; onCreated creates the timer, and onRelease drops the listener,
 * hides the tip and cancels the timer. Each method and getter first checks a SwordSwitches bit,
 * and when SwordProxy reports the call as supported, returns the proxy's result instead of running
 * its own body.
 */
package com.ralroza.party.newuser

import android.app.Activity
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleObserver
import app.torlalin.ThreadUtils2
import app.account.AccountFacade
import app.audio.GlobalRuntime
import app.audio.PrefsUtil
import app.party2.EvbeRoHub
import app.ralroza.webservice.WebBridge
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.util.CallbackHub
import com.tencent.karaoke.util.StringUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.party.reporter.PartyReporter
import com.lordaren.base.util.ToastUtils
import com.ralroza.module_partylive_common.ui.recgift.NewUserGiftAnimView
import com.ralroza.module_partylive_common.ui.view.CommonBaseTipsView
import com.cynora.common_.gift.Gift
import com.cynora.common_.newbie_gift.ExchangeAssetType
import com.cynora.common_.newbie_gift.ExchangeOperationType
import com.cynora.common_.newbie_gift.NewbieAwardType
import com.cynora.interface_.newbie_gift.ExchangeReq
import com.cynora.interface_.newbie_gift.ExchangeRsp
import com.cynora.interface_.newbie_gift.ReceiveAwardReq
import com.cynora.interface_.newbie_gift.ReceiveAwardRsp
import com.belrinor.singpal.R
import service.ServiceLocator2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext
import java.util.Timer
import java.util.TimerTask
import net.alrotra.ProtobufResponseHandler
import netconfig.CommandNameConverter
import pb.PbRequest

/**
 * tipsView is the bar that show and showRuleTips toggle. mParentActivity provides the content
 * layout for the gift animation and the context for the web page. listener is run when a gift
 * animation finishes. Coroutines launched on this scope use the Main dispatcher through
 * coroutineContext.
 */
class NewUserGuideProcessor(
    val tipsView: CommonBaseTipsView,
    mParentActivity: Activity?,
    listener: Callback?,
) : LifecycleObserver, CoroutineScope {

    companion object {
        /**
         * Log tag used by every LogUtil call in this class.
         */
        const val T: String = "NewUserGuideProcessor"

        /**
         * Obtained once, with the account name that is current when the companion object is first
         * initialised; a later account change does not reload it.
         */
        private val prefs: SharedPreferences =
            PrefsUtil.getPrefs(AccountFacade.instance.accountName)

        /**
         * Returns the cached prefs unless the proxy supplies another instance; onError reads and
         * writes the limit-toast flag through it.
         */
        val pf: SharedPreferences
            get() {
                if (SwordSwitches.switches6 != null && (SwordSwitches.switches6[6].toInt() shr 6 and 1) > 0) {
                    val result: SwordProxyResult = SwordProxy.proxyOneArg(null as Any?, this as Any?, 12055)
                    if (result.isSupported) {
                        return result.result as SharedPreferences
                    }
                }
                return prefs
            }

        /**
         * The default roomId is evaluated on each call and becomes null if the dispatcher or its
         * dataManager is null; uid defaults to the current account name.
         */
        fun buildCashoutUrl(from: Int, roomId: String? = QuariDorEventDispatcher.dispatcher?.dataManager?.getRoomId(), uid: String = AccountFacade.accountName): String {
            if (SwordSwitches.switches6 != null && (SwordSwitches.switches6[7].toInt() shr 5 and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(from, roomId, uid) as Array<Any?>, this as Any?, 12062)
                if (result.isSupported) {
                    return result.result as String
                }
            }
            // The page name is used twice, as the URL path and as the evvivo parameter, so both
            // always match the flavor.
            val pageName = if (CallbackHub.isAltFlavor()) "cashout_rule" else "ralroza_cashout_rule"
            // Built by plain string interpolation. For example, from = 2 with pageName
            // "cashout_rule" gives
            // "...cashout_rule?evvivo=cashout_rule&...&int1=2&uid=<uid>&roomid=<roomId>". A null
            // roomId is written as the text "null".
            return "https://party-web.example/${pageName}?evvivo=${pageName}&_wv=4105&isPopLayer=true&closeType=1&int1=$from&uid=$uid&roomid=$roomId"
        }

        /**
         * Runs the block only when b is false; for example, runUnless(true) { ... } does nothing
         * and runUnless(false) { ... } runs it once, synchronously.
         */
        fun runUnless(b: Boolean, run: () -> Unit) {
            if (SwordSwitches.switches6 != null && (SwordSwitches.switches6[7].toInt() shr 1 and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(b, run) as Array<Any?>, this as Any?, 12058)
                if (result.isSupported) {
                    return
                }
            }
            if (!b) run()
        }
    }

    /**
     * Writable only from inside this class; onRelease nulls it so that a gift animation ending
     * later does not call back into a released owner.
     */
    var listener: Callback? = listener
        private set

    /**
     * Backs coroutineContext, so anything launched on this processor runs on the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Null until onCreated, show or showRuleTips creates it; onRelease cancels it and nulls it,
     * and the next show creates a new one.
     */
    private var timer: Timer? = null

    /**
     * A java.util.TimerTask can be scheduled only once, so each show call needs a fresh task from
     * here rather than a shared instance.
     */
    private fun generateNewTimerTask(): TimerTask {
        if (SwordSwitches.switches6 != null && (SwordSwitches.switches6[20].toInt() shr 5 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null as Any?, this as Any?, 12166)
            if (result.isSupported) {
                return result.result as TimerTask
            }
        }
        return object : TimerTask() {
            override fun run() {
                if (SwordSwitches.switches6 != null && (SwordSwitches.switches6[6].toInt() shr 1 and 1) > 0) {
                    val result: SwordProxyResult = SwordProxy.proxyOneArg(null as Any?, this as Any?, 12050)
                    if (result.isSupported) {
                        return
                    }
                }
                // Timer runs tasks on its own background thread, so the hide is posted to the main
                // thread before touching the view.
                ThreadUtils2.runOnMainThread {
                    if (SwordSwitches.switches6 != null && (SwordSwitches.switches6[5].toInt() shr 4 and 1) > 0) {
                        val result: SwordProxyResult = SwordProxy.proxyOneArg(null as Any?, this as Any?, 12045)
                        if (result.isSupported) {
                            return@runOnMainThread
                        }
                    }
                    hideTips()
                }
            }
        }
    }

    /**
     * Passed to NewUserGiftAnimView.showGift as the anchor; while it is null, playAnimation adds
     * no view.
     */
    var anchorView: View? = null
    /**
     * Holds the most recently added animation view; only written in playAnimation.
     */
    private var giftAnimView: NewUserGiftAnimView? = null

    private var parentActivity = mParentActivity

    /**
     * Looks up the activity's android.R.id.content on every access. It yields null when no
     * activity is set, when the activity is finishing or destroyed, or when the content view is
     * not a ViewGroup.
     */
    private val contentGroup: ViewGroup?
        get() {
            if (SwordSwitches.switches6 != null && (SwordSwitches.switches6[19].toInt() shr 5 and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(null as Any?, this as Any?, 12158)
                if (result.isSupported) {
                    return result.result as ViewGroup?
                }
            }
            val activity = parentActivity
            if (activity == null) {
                LogUtil.i(T, "parentActivity == null")
                return null
            }

            // Stops views from being added to an activity that is going away; callers then return
            // without animating.
            if (activity.isFinishing || activity.isDestroyed) {
                LogUtil.i(T, "NewUserGuideProcessor is invalid")
                return null
            }
            val content = activity.findViewById<View>(android.R.id.content)
            return (content as? ViewGroup)
        }

    /**
     * Delegates to scope, so launched work uses the Main dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() {
            if (SwordSwitches.switches6 != null && (SwordSwitches.switches6[19].toInt() shr 2 and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(null as Any?, this as Any?, 12155)
                if (result.isSupported) {
                    return result.result as CoroutineContext
                }
            }
            return scope.coroutineContext
        }

    /**
     * Sends NewbieGift.ReceiveAward for the current room and passes the first returned award to
     * action. No request is sent without a room id.
     */
    fun requestReceiveGift(action: (Gift.GiftInfo) -> Unit) {
        if (SwordSwitches.switches6 != null && (SwordSwitches.switches6[24].toInt() shr 2 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(action as Any?, this as Any?, 12195)
            if (result.isSupported) {
                return
            }
        }
        val roomId = QuariDorEventDispatcher.dispatcher?.dataManager?.getRoomId()
        // Returns silently when StringUtils.isEmpty reports the room id as empty, so action is
        // never called.
        if (StringUtils.isEmpty(roomId)) return

        val req = ReceiveAwardReq.newBuilder()
            .also {
                it.awardType = NewbieAwardType.forNumber(1)
                it.roomId = roomId
            }
            .build()
        val request = PbRequest(CommandNameConverter.convert("NewbieGift.ReceiveAward"), req)
        KaraokeProvider.getNetworkSender().send(
            request,
            object : ProtobufResponseHandler<ReceiveAwardRsp>() {

                // Returns true only when a response body is present and has at least one award.
                // For example, an empty awardsList returns false and action is not run.
                override fun onResponse(request: Request, data: ReceiveAwardRsp?): Boolean {
                    if (SwordSwitches.switches6 != null && (SwordSwitches.switches6[8].toInt() shr 1 and 1) > 0) {
                        val result: SwordProxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(request, data) as Array<Any?>, this as Any?, 12066)
                        if (result.isSupported) {
                            return result.result as Boolean
                        }
                    }
                    if (data != null) {
                        val giftInfo = data.awardsList.firstOrNull() ?: return false
                        action(giftInfo)
                        return true
                    }
                    return false
                }

                override fun onError(
                    request: Request,
                    errCode: Int,
                    errMsg: String,
                ): Boolean {
                    if (SwordSwitches.switches6 != null && (SwordSwitches.switches6[9].toInt() shr 1 and 1) > 0) {
                        val result: SwordProxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(request, errCode, errMsg) as Array<Any?>, this as Any?, 12074)
                        if (result.isSupported) {
                            return result.result as Boolean
                        }
                    }
                    LogUtil.d(T, "NewbieGift.ReceiveAward errorCode${errCode}  errMsg$errMsg")

                    // Only two codes get user feedback here; every code is logged and then passed
                    // to the base handler.
                    when (errCode) {
                        13604 -> {
                            // The already-received toast is shown only when isVerified() returns
                            // false.
                            if (AccountFacade.instance.isVerified() == false) {
                                ToastUtils.showShort(tipsView.resources.getString(R.string.you_haved_received_gift))
                            }
                        }

                        13605 -> { //新人礼物达到上限
                            // The flag makes the limit toast appear at most once per prefs file:
                            // the first 13605 stores true and shows it, and later ones are silent.
                            if (pf.getBoolean("userPreference", false).not()) {
                                pf.edit().putBoolean("userPreference", true).apply()
                                ToastUtils.showShortRes(R.string.new_gift_rearched_limit)
                            }
                        }
                    }
                    // The base handler's return value is passed back to the network sender
                    // unchanged.
                    return super.onError(request, errCode, errMsg)
                }
            },
        )
    }

    /**
     * Opens the cash-out rules page in the web activity, with from written into the URL as int1.
     */
    private fun openCashoutPage(from: Int) {
        if (SwordSwitches.switches6 != null && (SwordSwitches.switches6[26].toInt() shr 1 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(from as Any?, this as Any?, 12210)
            if (result.isSupported) {
                return
            }
        }
        // Any exception from building the URL, locating WebBridge or starting the activity is
        // printed and swallowed, so the click handler that calls this keeps running.
        try {
            val bundle = Bundle()
            bundle.putString("url", buildCashoutUrl(from))
            ServiceLocator2.getService(WebBridge::class).startWebActivity(parentActivity, bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Creates the timer only if none exists; a second call logs and keeps the existing timer and
     * its pending tasks.
     */
    fun onCreated() {
        if (SwordSwitches.switches6 != null && (SwordSwitches.switches6[25].toInt() shr 5 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null as Any?, this as Any?, 12206)
            if (result.isSupported) {
                return
            }
        }
        if (timer == null) {
            LogUtil.d(T, "onCreated new timer")
            timer = Timer()
        } else {
            LogUtil.e(T, "onCreated ignore")
        }
    }

    /**
     * Clears the listener before anything else, so an animation that finishes afterwards does not
     * call it. Cancelling the timer discards any pending auto-hide tasks.
     */
    fun onRelease() {
        if (SwordSwitches.switches6 != null && (SwordSwitches.switches6[25].toInt() shr 1 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null as Any?, this as Any?, 12202)
            if (result.isSupported) {
                return
            }
        }
        LogUtil.d(T, "onRelease")
        listener = null
        hideTips()
        timer?.cancel()
        timer = null
    }

    /**
     * The report is sent before the container and anchor checks, so it is counted even when no
     * animation is shown.
     */
    fun playAnimation(drawable: Drawable) {
        if (SwordSwitches.switches6 != null && (SwordSwitches.switches6[23].toInt() shr 2 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(drawable as Any?, this as Any?, 12187)
            if (result.isSupported) {
                return
            }
        }
        EvbeRoHub.getReporter().reportNewUserGift(PartyReporter.newUserGiftAnim())
        // Both the content container and the anchor must be present, otherwise nothing is added.
        val contentGroup = contentGroup ?: return
        val anim = anchorView ?: return

        val animView = NewUserGiftAnimView(contentGroup.context)
        // Translucent black backdrop: alpha 0x66 of 0xFF, about 40 percent, over the full content
        // area.
        animView.setBackgroundColor(Color.parseColor("#66000000"))
        animView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        contentGroup.addView(animView)
        // On completion the listener runs first, then the overlay is removed from the same
        // container it was added to.
        animView.showGift(anim, drawable) {
            if (SwordSwitches.switches6 != null && (SwordSwitches.switches6[7].toInt() shr 2 and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(null as Any?, this as Any?, 12059)
                if (result.isSupported) {
                    return@showGift
                }
            }
            listener?.run()
            contentGroup.removeView(animView)
        }

        giftAnimView = animView
    }

    /**
     * Sends NewbieGift.Exchange for am units of diamonds by amount; the result is reported only
     * through toasts, reporting and hiding the tip.
     */
    private fun requestExchange(am: Int) {
        if (SwordSwitches.switches6 != null && (SwordSwitches.switches6[22].toInt() shr 3 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(am as Any?, this as Any?, 12180)
            if (result.isSupported) {
                return
            }
        }
        val req = ExchangeReq.newBuilder()
            .also {
                it.sourceAssetAmount = am
                it.assetType = ExchangeAssetType.EXCHANGE_ASSET_TYPE_DIAMOND
                it.operationType = ExchangeOperationType.EXCHANGE_OPERATION_TYPE_AMOUNT
            }
            .build()
        val request = PbRequest(CommandNameConverter.convert("NewbieGift.Exchange"), req)
        KaraokeProvider.getNetworkSender().send(
            request,
            object : ProtobufResponseHandler<ExchangeRsp>() {

                override fun onResponse(request: Request, data: ExchangeRsp?): Boolean {
                    if (SwordSwitches.switches6 != null && (SwordSwitches.switches6[8].toInt() shr 4 and 1) > 0) {
                        val result: SwordProxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(request, data) as Array<Any?>, this as Any?, 12069)
                        if (result.isSupported) {
                            return result.result as Boolean
                        }
                    }
                    // The hide is posted to the main thread because the handler is not assumed to
                    // run there; the toast and success report (1) follow right away.
                    ThreadUtils2.runOnMainThread {
                        if (SwordSwitches.switches6 != null && (SwordSwitches.switches6[6].toInt() shr 7 and 1) > 0) {
                            val result: SwordProxyResult = SwordProxy.proxyOneArg(null as Any?, this as Any?, 12056)
                            if (result.isSupported) {
                                return@runOnMainThread
                            }
                        }
                        hideTips()
                    }
                    EvbeRoHub.getReporter().reportNewUserGift(PartyReporter.exchange(), 1)
                    ToastUtils.showShortRes(R.string.exchange_success)

                    return true
                }

                override fun onError(request: Request, errCode: Int, errMsg: String): Boolean {
                    if (SwordSwitches.switches6 != null && (SwordSwitches.switches6[9].toInt() shr 2 and 1) > 0) {
                        val result: SwordProxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(request, errCode, errMsg) as Array<Any?>, this as Any?, 12075)
                        if (result.isSupported) {
                            return result.result as Boolean
                        }
                    }
                    // Failures are reported with 0 and the error code before any toast.
                    EvbeRoHub.getReporter().reportNewUserGift(PartyReporter.exchange(), 0, errCode.toLong())
                    // Codes other than these three show no toast; they are only logged and passed
                    // to the base handler.
                    when (errCode) {
                        13601 -> {
                            ToastUtils.showShortRes(R.string.operation_too_frequent)
                        }

                        13602 -> {
                            ToastUtils.showShortRes(R.string.exchage_up_to_time)
                        }

                        13603 -> {
                            ToastUtils.showShortRes(R.string.new_gift_no_enchough)
                        }
                        else -> {}
                    }
                    LogUtil.i(T, "NewbieGift.Exchange , errorCode : $errCode errorMsg : $errMsg")
                    return super.onError(request, errCode, errMsg)
                }
            },
        )
    }

    /**
     * Shows the tip for five seconds. With isShowRightButton false it is plain text; with true, a
     * click on the tip exchanges amount and hides it.
     */
    fun show(
        text: String,
        isShowRightButton: Boolean,
        amount: Int,
    ) {
        if (SwordSwitches.switches6 != null && (SwordSwitches.switches6[21].toInt() shr 1 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(text, isShowRightButton, amount) as Array<Any?>, this as Any?, 12170)
            if (result.isSupported) {
                return
            }
        }
        // Creating the timer lazily lets show work when onCreated was never called or after
        // onRelease.
        if (timer == null) {
            timer = Timer()
        }
        // Each call schedules its own hide 5000 ms later; for example, calls at 0 s and 3 s hide
        // the tip at 5 s and again at 8 s.
        timer?.schedule(generateNewTimerTask(), 5 * 1000L)
        ThreadUtils2.runOnMainThread {
            if (SwordSwitches.switches6 != null && (SwordSwitches.switches6[9].toInt() shr 4 and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(null as Any?, this as Any?, 12077)
                if (result.isSupported) {
                    return@runOnMainThread
                }
            }
            showTips()
            // Brought to the front so the tip is drawn above sibling views added later.
            tipsView.bringToFront()
            if (isShowRightButton.not()) {
                tipsView.setTipText(text)
                EvbeRoHub.getReporter().reportNewUserGift(PartyReporter.newUserTips())

            } else {
                EvbeRoHub.getReporter().reportNewUserGift(PartyReporter.exchangeTips())
                // The click uses the amount captured by this show call and hides the tip
                // immediately, without waiting for the exchange response.
                tipsView.setTipWithClick(text) {
                    if (SwordSwitches.switches6 != null && (SwordSwitches.switches6[10].toInt() shr 1 and 1) > 0) {
                        val result: SwordProxyResult = SwordProxy.proxyMoreArgs(
                            arrayOf<Any?>(
                                this@NewUserGuideProcessor,
                                amount,
                                it,
                            ) as Array<Any?>,
                            null as Any?,
                            12082,
                        )
                        if (result.isSupported) {
                            return@setTipWithClick
                        }
                    }
                    requestExchange(amount)
                    hideTips()
                }
            }
        }
    }

    /**
     * Must run on the main thread, which show and showRuleTips ensure by calling it inside
     * runOnMainThread.
     */
    private fun showTips() {
        if (SwordSwitches.switches6 != null && (SwordSwitches.switches6[28].toInt() shr 0 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null as Any?, this as Any?, 12225)
            if (result.isSupported) {
                return
            }
        }
        tipsView.visibility = View.VISIBLE
    }

    /**
     * GONE also takes the tip out of layout, not just out of sight.
     */
    private fun hideTips() {
        if (SwordSwitches.switches6 != null && (SwordSwitches.switches6[27].toInt() shr 6 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null as Any?, this as Any?, 12223)
            if (result.isSupported) {
                return
            }
        }
        tipsView.visibility = View.GONE
    }

    /**
     * Shows str with a clickable rule link for five seconds. The default rule text is resolved
     * from the global context on each call.
     */
    fun showRuleTips(
        str: String,
        rule: String = GlobalRuntime.getContext().resources.getString(R.string.new_user_view_rules),
    ) {
        if (SwordSwitches.switches6 != null && (SwordSwitches.switches6[26].toInt() shr 6 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(str, rule) as Array<Any?>, this as Any?, 12215)
            if (result.isSupported) {
                return
            }
        }
        EvbeRoHub.getReporter().reportNewUserGift(PartyReporter.ruleTips())
        // Same lazy timer creation and five-second auto-hide as show.
        if (timer == null) {
            timer = Timer()
        }
        timer?.schedule(generateNewTimerTask(), 5 * 1000L)
        ThreadUtils2.runOnMainThread {
            if (SwordSwitches.switches6 != null && (SwordSwitches.switches6[9].toInt() shr 6 and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(null as Any?, this as Any?, 12079)
                if (result.isSupported) {
                    return@runOnMainThread
                }
            }
            showTips()
            tipsView.bringToFront()
            // The link part is coloured with party_view_rules_color, and its click handler opens
            // the cash-out page.
            tipsView.setTipWithLink(
                str,
                rule,
                ContextCompat.getColor(GlobalRuntime.getContext(), R.color.party_view_rules_color),
            ) {
                if (SwordSwitches.switches6 != null && (SwordSwitches.switches6[8].toInt() shr 6 and 1) > 0) {
                    val result: SwordProxyResult = SwordProxy.proxyOneArg(null as Any?, this as Any?, 12071)
                    if (result.isSupported) {
                        return@setTipWithLink
                    }
                }
                // Passes from = 2, so the cash-out URL carries int1=2. The click is reported and
                // the tip is hidden right after the page is started.
                openCashoutPage(2)
                EvbeRoHub.getReporter().reportNewUserGift(PartyReporter.ruleClick())
                hideTips()
            }
        }
    }


}
