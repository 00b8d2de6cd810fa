/*
 * Sends one configured gift to a receiver, using backpack stock first and K coins for any
 * shortfall. sendConfiguredGift records the gift, receiver, payment flag, source and area-check
 * flag, then asks QuadeLioView to refresh gift counts. onGiftListChanged splits the send between a
 * backpack send and the coin path; the coin path resumes in setRing, where the balance is checked,
 * a confirm dialog may be shown, or recharge is opened. placeGift submits the order, showConsume
 * dispatches it by count, and showConsumeItem reports the result. operatingGiftInfo is shared
 * state that gates new sends until one of several paths clears it.
 */
package com.ralroza.module_partylive_common.gift

import app.account.AccountFacade
import android.content.Context
import android.os.Bundle
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.FlavorAlienationPoint
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.live.GiftInfo
import com.tencent.karaoke.module.quadelio.controller.GiftExternalControllerInterface
import com.tencent.karaoke.module.quadelio.ui.GiftItem
import com.tencent.karaoke.module.quadelio.ui.GiftSendData
import com.tencent.karaoke.util.CallbackHub
import com.tencent.karaoke.util.StringUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.dialog.pay.PaymentConfirmDialog
import com.lordaren.base.util.ActivityUtil
import com.lordaren.base.util.ToastUtils
import com.ralroza.module_partylive_common.reporter.ReportCore
import com.belrinor.singpal.R
import app.gift.ConsumeItemView
import app.gift.ConsumeView
import app.gift.GiftListListener
import app.gift.GiftSendListener
import app.gift.RingView
import party.gift.QuadeLioView
import app.url.EvvivoUrlConfig
import java.lang.ref.WeakReference
import app.gift2.GiftPayData
import meltezo.ConsumeInfo
import meltezo.ConsumeItem
import meltezo.Gift
import meltezo.ShowInfo
import ralvibex.UserInfo
import app.audio.GlobalRuntime
import service.ServiceLocator
import app.share.api.ShareResultService
import app.torlalin.ThreadUtils2
import app.ralroza.webservice.WebBridge
import lanlevik.QueryRsp

/**
 * Implements four callback interfaces so that QuadeLioView can call back into this sender through
 * the weak references it is given. An instance handles one send at a time, gated by
 * operatingGiftInfo.
 */
class ConfiguredGiftSender(
    val context: Context,
    var giftFromPage: Int,
    val iGiftExternalControllerInterface: GiftExternalControllerInterface?,
    val mListener: GiftSendListener?,
    private val mAid: String?
) : RingView, GiftListListener, ConsumeView, ConsumeItemView {

    /**
     * Holds the listener's panel data, refreshed in placeGift with the receiver's fields. A copy
     * of it goes into the broadcast call.
     */
    var lastGiftItem: GiftSendData? = null
    /**
     * Gift currently being sent; non-null means busy. In the partial-backpack case its GiftNum is
     * overwritten with the remainder still to be paid in coins.
     */
    private var operatingGiftInfo: GiftInfo? = null
    /**
     * Receiver stored by sendConfiguredGift. placeGift copies its uid, timestamp and nick into
     * lastGiftItem.
     */
    private var giftReceiver: UserInfo? = null
    /**
     * Passed to trySendWithCoins as allowPayDialog, so when false the confirm dialog is skipped
     * even if the tip setting would show it.
     */
    private var kCoinPay = true
    /**
     * Source value of the current send, -1 by default. It is written as long value 2 in both pay
     * dialog reports.
     */
    private var sendFrom = -1
    /**
     * Appended as the str8 parameter of the recharge URL.
     */
    var reportExtra: String?  = null
    /**
     * When true, onGiftListChanged drops the send unless the gift appears in the region's gift
     * list.
     */
    private var needAreaCheck = false

    /**
     * Resolves the show type from the external controller, falling back to 0 when there is no
     * controller.
     */
    private fun getShowType(): Int {
        val switches13 = SwordSwitches.switches13
        // Every method here opens with this pattern: if the given bit of switches13 is set and
        // SwordProxy reports the call as supported, the method returns early, returning the
        // proxy's result when it has one.
        if (switches13 != null && (switches13[161].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 30093)
            if (result.isSupported) return result.result as Int
        }
        val type = iGiftExternalControllerInterface?.getShowType() ?: 0
        return type
    }

    fun getSendType(): Int {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[172].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 30180)
            if (result.isSupported) return result.result as Int
        }
        // Show type 101 maps to send type 3 and any other value to 4. For example, with no
        // controller the show type is 0, so the send type is 4.
        val type = if (getShowType() != 101) {
            4
        } else {
            3
        }
        return type
    }

    /**
     * 跳转到充K歌币
     * @param ringSum 总共拥有的K歌币数量
     */
    private fun goToRecharge(num: Int, giftId: Long, giftNum: Int, ringSum: Long) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[166].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(num, giftId, giftNum, ringSum), this, 30132).isSupported
        ) return
        LogUtil.d("SingleGiftSender", "go to recharge")
        // Picks between two recharge routes based on the flavor check. One opens a web page with
        // the pop-layer URL; the other hands a GiftPayData plus the same URL to
        // ShareResultService.
        if (!CallbackHub.isJooxFlavor(FlavorAlienationPoint.ROOM_LIVE_NEW_USER_PAY_DIALOG)) {
            // The URL carries num as str3, giftNum as str5, giftId as str1, ringSum as int1 and
            // reportExtra as str8. When called from goToRechargeBySource, giftNum is the total
            // price, not a count.
            val evvivoBundle = Bundle()
            evvivoBundle.putString(
                "url",
                EvvivoUrlConfig.getKCountPopLayerUrl(
                    "musicstardiamond.kg.android.onlivegiftview.1",
                    giftFromPage,
                    true
                )
                        + "&str3=" + num + "&str5=" + giftNum + "&str1=" + giftId + "&int1=" + ringSum + "&str8=" + reportExtra
            )
            ServiceLocator.getInstance().getService(WebBridge::class.java)
                .startWebActivity(context, evvivoBundle)
        } else {
            // This route needs a live top activity; if it is null or finishing, nothing opens and
            // only the log line runs.
            val activity = ActivityUtil.getTopActivity()
            if (activity != null && !activity.isFinishing) {
                var url = EvvivoUrlConfig.getKCountPopLayerUrl(
                    "musicstardiamond.kg.android.onlivegiftview.1",
                    giftFromPage,
                    true
                )
                url += "&str3=" + num + "&str5=" + giftNum + "&str1=" + giftId + "&int1=" + ringSum + "&str8=" + reportExtra

                // num becomes the source and giftNum the totalPrice. For example, a report tag of
                // 7 and a price total of 30 give source 7 and totalPrice 30.
                val payData =  GiftPayData(
                    source = num,
                    totalPrice = giftNum,
                    giftId = giftId,
                    ringCount = ringSum,
                    payAid = "musicstardiamond.kg.android.onlivegiftview.1",
                    fromType = giftFromPage
                )
                // The lookup is null-safe, so a missing service means no recharge screen and no
                // error.
                val shareResultService = ServiceLocator.getInstance()?.getService(ShareResultService::class.java)
                shareResultService?.shareByChannel(activity, payData, url)
            }
            LogUtil.d("SingleGiftSender", "targetActivity:$activity")
        }

    }

    /**
     * 送礼成功后上报
     */
    private fun reportGiftSent(
        consumeInfo: ConsumeItem?,
        giftSendData: GiftSendData?,
        giftItem: GiftItem?
    ) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[170].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(consumeInfo, giftSendData, giftItem), this, 30167).isSupported
        ) return
        // Any missing piece skips the report entirely.
        if (consumeInfo == null || giftItem == null || giftSendData == null) return

        // Cost is count times unit price. For example, uNum 3 and price 10 give 30.
        val num = consumeInfo.uNum
        val cost = num * giftItem.price
        // Each getSendType and getShowType call here is evaluated again and may consult the proxy.
        // The scene label is "liveroom" for show type 101 and "evbero" otherwise. The mode is
        // "game" when avatarUrl is non-empty and "normal" otherwise.
        KaraokeProvider.getReporter().giftReporter.reportGiftSource(
            getSendType(),
            num.toInt(),
            cost,
            giftItem.giftId.toString(),
            giftSendData.giftId,
            giftSendData.code.toLong(),
            0,
            giftSendData.roomId,
            "",
            this.giftFromPage,
            -1,
            0,
            giftSendData.showInfo?.strRoomId,
            giftSendData.showInfo?.strShowId,
            "0",
            getSendType() == 4,
            1,
            0,
            1,
            if (getShowType() == 101) "liveroom" else "evbero",
            if (StringUtils.isEmpty(giftSendData.avatarUrl)) "normal" else "game",
            giftSendData.avatarUrl,
            getShowType()
        )
    }

    /**
     * 打开购买弹窗上报。
     */
    private fun reportPayDialogExposure(showType: Int, sendFrom: Int) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[180].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(showType, sendFrom), this, 30242).isSupported
        ) return
        LogUtil.d("SingleGiftSender", "reportPayDialogExposure | showtype = $showType")
        // Builds the exposure event with the show type as text and sendFrom as long value 2. The
        // controller's report transform, if any, may then adjust the report.
        ReportCore.newReadReportBuilder(247954401)
            .setShowType(showType.toString())
            .setLongValue(2, sendFrom.toLong())
            .transformReport { report ->
                val lambdaSwitches = SwordSwitches.switches13
                if (lambdaSwitches != null && (lambdaSwitches[181].toInt() shr 7 and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, report), null, 30256).isSupported
                ) return@transformReport
                iGiftExternalControllerInterface?.getReportTransform()?.transform(report)
            }
            .report()
    }

    /**
     * 选择配置送礼物
     */
    fun sendConfiguredGift(
        giftInfo: GiftInfo,
        useKCoin: Boolean,
        receiver: UserInfo?,
        sendFrom: Int = -1,
        needAreaCheck: Boolean = false
    ) {
        // The guard runs before the busy check, so a supported proxy call bypasses that gate
        // entirely.
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[154].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(giftInfo, useKCoin, receiver, sendFrom, needAreaCheck), this, 30040).isSupported
        ) return

        // A non-null operatingGiftInfo marks a send in progress, so a second call is dropped until
        // the current send resets it.
        if (operatingGiftInfo != null) {
            LogUtil.d("SingleGiftSender", "singleGiftSender return, operatingGiftInfo is no null.")
            return
        }
        LogUtil.i(
            "SingleGiftSender",
            "sendConfiguredGift, giftReceiver=${receiver?.uid}, giftName = ${giftInfo.GiftName}"
        )
        // All state is stored before requestBagInfo because onGiftListChanged reads these fields
        // when the counts come back.
        operatingGiftInfo = giftInfo
        kCoinPay = useKCoin
        this.sendFrom = sendFrom
        giftReceiver = receiver
        this.needAreaCheck = needAreaCheck
        // The send continues asynchronously; nothing further happens in this call.
        requestBagInfo()
    }

    /** The guide dialog and the live public screen send through this name. */
    fun sendGift(giftInfo: GiftInfo, batchQuadeLioGiftDialog: Boolean, giftReceiver: UserInfo?, sendFrom: Int = -1) =
        sendConfiguredGift(giftInfo, batchQuadeLioGiftDialog, giftReceiver, sendFrom)

    /**
     * 用背包礼物发送
     */
    private fun sendBagGift(giftInfo: GiftInfo) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[164].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(giftInfo, this, 30120).isSupported
        ) return

        // Works on a copy marked non-combo, selects it with no specific user, and places it with
        // backpack flag 1. That flag sets uUseBackpack on the order.
        val sendGift = giftInfo.copy()
        sendGift.IsCombo = false
        setSelectedGift(sendGift, null)
        placeGift(sendGift, 1)
        LogUtil.i(
            "SingleGiftSender",
            "send bag gift, id=${giftInfo.GiftId}, count=${giftInfo.GiftNum}"
        )
    }

    /**
     * 背包礼物发送
     */
    private fun sendWithBagGift(giftInfo: GiftInfo) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[156].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(giftInfo, this, 30055).isSupported
        ) return

        // Posts to the main thread, so the backpack placement runs after onGiftListChanged has
        // already returned and cleared or updated state.
        ThreadUtils2.runOnMainThread(object : () -> Unit {
            override fun invoke() {
                val lambdaSwitches = SwordSwitches.switches13
                if (lambdaSwitches != null && (lambdaSwitches[147].toInt() shr 5 and 1) > 0 &&
                    SwordProxy.proxyOneArg(null, this, 29982).isSupported
                ) return
                LogUtil.i("SingleGiftSender", "sendWithBagGift, gift=${giftInfo.GiftId}, num=${giftInfo.GiftNum}")
                sendBagGift(giftInfo)
            }
        })
    }

    /**
     * 直接金币发送
     */
    private fun sendWithKCoin() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[156].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 30050).isSupported
        ) return

        LogUtil.i("SingleGiftSender", "sendWithKCoin, gift=${operatingGiftInfo?.GiftId}, num=${operatingGiftInfo?.GiftNum}")
        // Hands control to QuadeLioView with a weak reference and mAid. The coin path resumes in
        // setRing, the RingView callback that reads operatingGiftInfo.
        ServiceLocator.getInstance().getService(QuadeLioView::class.java).notifyGiftResult(
            WeakReference(this@ConfiguredGiftSender),
            mAid
        )
    }

    /**
     * 普通发送
     */
    private fun trySendWithCoins(gift: GiftInfo, ringSum: Long, allowPayDialog: Boolean) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[163].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(gift, ringSum, allowPayDialog), this, 30110).isSupported
        ) return

        // hasEnoughCoins opens recharge itself when the balance is short. That is why the else
        // branch below only logs.
        if (hasEnoughCoins(ringSum, gift)) {
            LogUtil.d(
                "SingleGiftSender",
                "k coin is enough, giftID = ${gift.GiftId}, giftName = ${gift.GiftName}"
            )
            // Sends a non-combo copy with the same count. Placement goes with backpack flag 0.
            val sendGift = gift.copy()
            sendGift.GiftNum = gift.GiftNum
            sendGift.IsCombo = false
            // The dialog appears only when the tip setting asks for it and kCoinPay allowed it.
            // Otherwise the gift is placed directly.
            if (PaymentConfirmDialog.shouldShowTip() && allowPayDialog) {
                LogUtil.d("SingleGiftSender", "pay tips setting is 0 show")
                showPayConfirmDialog(sendGift)
            } else {
                LogUtil.d("SingleGiftSender", "pay tips setting is 1 no show")
                setSelectedGift(sendGift, null)
                placeGift(sendGift)
            }
        } else {
            LogUtil.d("SingleGiftSender", "k coin is no enough")
        }
    }

    /**
     * 送礼支付确认弹窗
     */
    private fun showPayConfirmDialog(sendGift: GiftInfo) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[160].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(sendGift, this, 30088).isSupported
        ) return

        // The dialog shows the total cost. For example, price 10 and count 3 show 30.
        val payDialog = PaymentConfirmDialog(context, sendGift.GiftPrice * sendGift.GiftNum)
        // Confirming goes through the never-remind callback, which places the gift and reports
        // click type 1 if "never remind" was ticked, else 2.
        payDialog.setNeverRemindListener(object : PaymentConfirmDialog.NeverRemindListener {
            override fun onNeverRemindChanged(neverRemind: Boolean) {
                val listenerSwitches = SwordSwitches.switches13
                if (listenerSwitches != null && (listenerSwitches[148].toInt() shr 2 and 1) > 0 &&
                    SwordProxy.proxyOneArg(neverRemind, this, 29987).isSupported
                ) return

                setSelectedGift(sendGift, null)
                placeGift(sendGift)
                payDialog.dismiss()
                val type = if (neverRemind) 1 else 2
                reportPayDialogClick(getShowType(), type, sendFrom)
            }
        })
        // Cancelling places nothing and reports click type 3.
        payDialog.setOnCancelListener { dialog ->
            val cancelSwitches = SwordSwitches.switches13
            if (cancelSwitches != null && (cancelSwitches[181].toInt() shr 6 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, dialog), null, 30255).isSupported
            ) return@setOnCancelListener

            LogUtil.d("SingleGiftSender", "pay affirm dialog click cancel")
            reportPayDialogClick(getShowType(), 3, sendFrom)
        }
        payDialog.show()
        // Exposure is reported right after the dialog is shown, using the stored sendFrom.
        reportPayDialogExposure(getShowType(), sendFrom)
    }

    /**
     * Maps the page to a report tag: 6524 gives 6, 6526 gives 15, and anything else gives 7.
     */
    fun goToRechargeBySource(ringSum: Long, giftId: Long, giftPaid: Int) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[165].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(ringSum, giftId, giftPaid), this, 30126).isSupported
        ) return

        val rechargeReportTag = when (giftFromPage) {
            6524 -> 6
            6526 -> 15
            else -> 7
        }
        // Rewrites giftFromPage on this instance before goToRecharge reads it for the URL and
        // GiftPayData. A 6526 sender therefore reports tag 15 with page 6599 once, and tag 7 on
        // later recharges.
        if (giftFromPage == 6526) {
            giftFromPage = 6599
        }
        goToRecharge(rechargeReportTag, giftId, giftPaid, ringSum)
    }

    /**
     * 是否有足够的币
     * @param ringSum 拥有的金币
     * @param giftInfo 礼物
     */
    private fun hasEnoughCoins(ringSum: Long, giftInfo: GiftInfo): Boolean {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[165].toInt() shr 1 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(ringSum, giftInfo), this, 30122)
            if (result.isSupported) return result.result as Boolean
        }
        // Compares balance with price times count, where equality counts as enough. For example,
        // balance 25 against price 10 times 3 = 30 starts recharge with ringSum 25 and giftPaid
        // 30, then returns false.
        val giftPaid = giftInfo.GiftPrice * giftInfo.GiftNum
        if (ringSum < giftPaid) {
            goToRechargeBySource(ringSum, giftInfo.GiftId, giftPaid)
            return false
        }
        return true
    }

    /**
     * 设置当前选中的礼物和用户
     */
    private fun setSelectedGift(gift: GiftInfo, user: BRIVERO.UserInfo?) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[162].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(gift, user), this, 30099).isSupported
        ) return

        // Does nothing when there is no external controller.
        iGiftExternalControllerInterface?.placeGiftWithUser(gift, user)
    }

    /**
     * 送礼的最终提交回调
     * @param backpackFlag 0:非背包 1:背包
     * @param giftInfo 礼物信息
     */
    private fun placeGift(
        giftInfo: GiftInfo,
        backpackFlag: Int = 0
    ) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[158].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(giftInfo, backpackFlag), this, 30065).isSupported
        ) return

        LogUtil.d("SingleGiftSender", "placeGift")
        // With a listener present, lastGiftItem is replaced by its panel, or set to null when
        // there is no panel. The receiver's uid, timestamp and nick go into giftId, timestamp and
        // gameName.
        mListener?.let { sendListener ->
            lastGiftItem = sendListener.panel?.apply {
                giftReceiver?.let {
                    this.giftId = it.uid
                    this.timestamp = it.timestamp
                    this.gameName = it.nick
                }
            }
        }
        val loginTime = AccountFacade.loginTime
        // The order holds a single consume item: the gift id and its count.
        val giftConsumeItem = ConsumeItem(giftInfo.GiftId, giftInfo.GiftNum.toLong())
        val cosInfo = ConsumeInfo()
        cosInfo.vctConsumeItem = ArrayList()
        cosInfo.vctConsumeItem.add(giftConsumeItem)
        // Backpack flag 1 sets uUseBackpack to 1. Any other value sets it to 0.
        cosInfo.uUseBackpack = if (backpackFlag == 1) 1L else 0L
        val sendData = lastGiftItem
        val showInfo: ShowInfo? = sendData?.showInfo
        // Without send data, the room id falls back to an empty string.
        val roomId: String? = if (sendData != null) sendData.roomId else ""
        val giftItem = giftInfo.toGiftItem()
        // The flag is 1 whenever mAid differs from this aid string, including when mAid is null.
        val isJoox = "musicstardiamond.kg.android.onlivegiftview.1" != mAid
        // The order and a copy of lastGiftItem go to QuadeLioView along with a weak reference to
        // this sender.
        ServiceLocator.getInstance().getService(QuadeLioView::class.java).showGiftBroadcast(
            WeakReference(this),
            loginTime,
            cosInfo,
            showInfo,
            roomId,
            if (isJoox) 1 else 0,
            lastGiftItem?.copy(),
            giftItem,
        )
    }

    /**
     * 显示代价的回调
     * @param consumeInfo 消耗信息
     */
    override fun showConsume(
        consumeInfo: ConsumeInfo?,
        showInfo: ShowInfo?,
        roomId: String?,
        ugcId: String?,
        ugcMask: String?,
        errMsg: String?,
        giftSendData: GiftSendData?,
        giftItem: GiftItem?,
        transInfo: String?,
        returnCode: Int
    ) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[167].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(consumeInfo, showInfo, roomId, ugcId, ugcMask, errMsg, giftSendData, giftItem, transInfo, returnCode), this, 30141).isSupported
        ) return

        LogUtil.d("SingleGiftSender", "setGiftPlaceOrder")
        // A nonzero code, missing ugc identifiers (both null), or missing send data or gift item
        // ends here with errMsg, or a generic failure text when errMsg is empty. operatingGiftInfo
        // is not touched here.
        if (returnCode != 0 || (ugcId == null && ugcMask == null) || giftSendData == null || giftItem == null) {
            LogUtil.d("SingleGiftSender", "setGiftPlaceOrder null")
            ToastUtils.showFirstNonEmpty(errMsg, GlobalRuntime.getResources3().getString(R.string.send_gift_fail))
            return
        }
        val currentTimeStamp = AccountFacade.loginTime
        val weakRefSender = WeakReference<ConsumeItemView?>(this)
        // Counts 9, 11, 12 and 14 need showInfo and go through showGiftConsume. Count 15 goes
        // through showGiftWithRecord with the sender's id, icon, level and nickname. Any other
        // count does nothing.
        when (giftSendData.count) {
            9, 11, 12, 14 -> {
                if (giftSendData.showInfo == null) {
                    LogUtil.d("SingleGiftSender", "send gift fail song info extra error")
                } else {
                    ServiceLocator.getInstance().getService(QuadeLioView::class.java).showGiftConsume(
                        weakRefSender,
                        currentTimeStamp,
                        consumeInfo,
                        giftSendData.showInfo,
                        ugcId,
                        ugcMask,
                        mAid,
                        giftSendData.count,
                        giftSendData,
                        giftItem
                    )
                }
            }
            15 -> {
                LogUtil.i("SingleGiftSender", "setGiftPlaceOrder: start post ktvGift request$giftSendData")
                ServiceLocator.getInstance().getService(QuadeLioView::class.java)?.showGiftWithRecord(
                    weakRefSender,
                    currentTimeStamp,
                    consumeInfo,
                    giftSendData.showInfo,
                    ugcId,
                    ugcMask,
                    mAid,
                    giftSendData.count,
                    giftSendData.giftId,
                    giftSendData.iconUrl,
                    giftSendData.level,
                    giftSendData.nickName,
                    giftSendData,
                    giftItem
                )
            }
        }
    }

    override fun showConsumeItem(
        returnCode: Long,
        errMsg: String?,
        consumeItem: ConsumeItem?,
        sendData: GiftSendData?,
        giftItem: GiftItem?
    ) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[169].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(returnCode, errMsg, consumeItem, sendData, giftItem), this, 30159).isSupported
        ) return
        LogUtil.d("SingleGiftSender", "sendGiftResult code = $returnCode")
        // On success the listener is notified first, then the gift-source report is sent.
        if (returnCode == 0L) {
            LogUtil.d("SingleGiftSender", "sendGiftResult | success")

            mListener?.onGiftSent(consumeItem, sendData, giftItem)
            reportGiftSent(consumeItem, sendData, giftItem)
        } else {
            LogUtil.d("SingleGiftSender", "sendGiftResult | fail")
        }
        // On failure, sendErrorMessage clears operatingGiftInfo and shows errMsg.
        if (returnCode != 0L) {
            sendErrorMessage(errMsg)
        }
    }

    /**
     * 请求背包信息
     */
    private fun requestBagInfo() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[175].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 30205).isSupported
        ) return

        // Asks QuadeLioView to refresh gift counts for this sender with a weak reference. The
        // backpack and region lists come back through onGiftListChanged.
        ServiceLocator.getInstance().getService(QuadeLioView::class.java)?.refreshGiftCount(
            WeakReference(this@ConfiguredGiftSender),
            4399
        )
    }

    /**
     * 背包的监听
     * @param giftList 当前地区可送的礼物
     * @param belongGifts 背包内的礼物
     * @param errorType 错误类型
     */
    override fun onGiftListChanged(
        giftList: MutableList<Gift>,
        belongGifts: MutableList<Gift>?,
        errorType: Int
    ) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[177].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(giftList, belongGifts, errorType), this, 30218).isSupported
        ) return
        // Ignores the callback when no send is in progress.
        val giftInfo = operatingGiftInfo ?: return
        // When belongGifts is null this returns without sending, and operatingGiftInfo is cleared.
        if (belongGifts == null) {
            operatingGiftInfo = null
            return
        }

        // With the area check on, a gift id missing from giftList shows a toast and ends the send.
        if (needAreaCheck && giftList.firstOrNull { it.uGiftId == giftInfo.GiftId } == null) {
            LogUtil.d("SingleGiftSender", "当前地区不支持该礼物 id ${giftInfo.GiftId}")
            ToastUtils.showShortRes(R.string.family_lucky_bag_area_no_gift)
            operatingGiftInfo = null
            return
        }

        // Backpack stock is matched by gift id. A matching entry with zero count is treated as no
        // stock.
        val bagGift: Gift? =
            belongGifts.firstOrNull { it.uGiftId == giftInfo.GiftId }
        if (bagGift != null && bagGift.uNum > 0) {
            val prediction = giftInfo.GiftNum
            val hasNum = bagGift.uNum.toInt()
            // 背包数量>=预测数量
            if (hasNum >= prediction) {
                // 背包有直接发送
                sendWithBagGift(giftInfo)
                // Clearing here releases the gate as soon as the backpack send is posted, before
                // it actually runs.
                LogUtil.d("SingleGiftSender", "bag has enough target gift.")
                operatingGiftInfo = null
                return
            } else {
                // 背包数量<预测数量
                LogUtil.d(
                    "SingleGiftSender",
                    "bag has only $hasNum" + " target gift, predict is $prediction"
                )
                // 背包礼物不足先走背包再扣K歌币
                sendWithBagGift(giftInfo.copy().apply { GiftNum=hasNum })
                // giftInfo is the same object stored in operatingGiftInfo, so the coin path sees
                // the reduced count.
                giftInfo.GiftNum = prediction - hasNum
                sendWithKCoin()
            }
        } else {
            // With no usable stock, the whole count goes to the coin path and operatingGiftInfo
            // stays set for setRing.
            sendWithKCoin()
            LogUtil.d("SingleGiftSender", "bag has no target gift.")
        }
    }

    override fun sendErrorMessage(msg: String?) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[173].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(msg, this, 30187).isSupported
        ) return
        // Clearing the busy gate lets the next sendConfiguredGift proceed.
        operatingGiftInfo = null
        ToastUtils.showShort(msg)
        LogUtil.d("SingleGiftSender", "sendErrorMessage")
    }

    override fun setRing(ret: Int, msg: String?, data: QueryRsp?) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[174].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(ret, msg, data), this, 30193).isSupported
        ) return
        LogUtil.d("SingleGiftSender", "setRing | ringNum=${data?.num}")
        // Result 1018 shows only the returned message.
        if (ret == 1018) {
            ToastUtils.showShort(msg)
        } else {
            // Any other failure, or missing data, shows msg or a generic balance-failure text.
            if (ret != 0 || data == null) {
                ToastUtils.showFirstNonEmpty(msg, GlobalRuntime.getResources3().getString(R.string.get_k_fail))
            } else {
                // The gift is captured in a local because operatingGiftInfo is cleared below,
                // before the posted block runs.
                val giftInfo = operatingGiftInfo
                if (ret == 0 && giftInfo != null) {
                    ThreadUtils2.runOnMainThread(object : () -> Unit {
                        override fun invoke() {
                            val lambdaSwitches = SwordSwitches.switches13
                            if (lambdaSwitches != null && (lambdaSwitches[147].toInt() shr 1 and 1) > 0 &&
                                SwordProxy.proxyOneArg(null, this, 29978).isSupported
                            ) return
                            // data.num is the balance, and kCoinPay decides whether the confirm
                            // dialog may appear.
                            trySendWithCoins(giftInfo, data.num, kCoinPay)
                        }
                    })
                }
            }
        }
        // Runs on every branch, so the gate reopens even while the posted coin send is still
        // pending.
        operatingGiftInfo = null
    }

    private fun reportPayDialogClick(showType: Int, type: Int, sendFrom: Int) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[181].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(showType, type, sendFrom), this, 30251).isSupported
        ) return

        LogUtil.d("SingleGiftSender", "reportPayDialogClick | showtype = $showType")
        // Records the dialog choice as long value 1 (1 or 2 for confirm, 3 for cancel) and
        // sendFrom as long value 2. The controller's report transform is then applied if present.
        ReportCore.newReadReportBuilder(248954401)
            .setShowType(showType.toString())
            .setLongValue(1, type.toLong()) // 扣k歌币开关
            .setLongValue(2, sendFrom.toLong())
            .transformReport { report ->
                val lambdaSwitches = SwordSwitches.switches13
                if (lambdaSwitches != null && (lambdaSwitches[182].toInt() shr 3 and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, report), null, 30260).isSupported
                ) return@transformReport
                iGiftExternalControllerInterface?.getReportTransform()?.transform(report)
            }
            .report()

    }

    companion object
}
