/*
 * Runs an external gift icon paid for with fan tickets. A fan gift list comes in through
 * setGiftItems, and showGiftIcon takes its first entry as the selected gift and ticket count. Each
 * click, through clearIconState, sends one gift while tickets remain and otherwise opens the fan
 * club web page. Send results come back through showConsumeItem, which notifies the panel state
 * and reports on success. fansTicketNum is written by the list response handler, by clicks and by
 * showGiftIcon, and is marked volatile.
 */
package com.tencent.karaoke.module.quadelio.controller

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.ProviderHolder
import com.tencent.karaoke.common.live.GiftInfo
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.module.quadelio.ui.GiftIconView
import com.tencent.karaoke.module.quadelio.ui.GiftItem
import com.tencent.karaoke.module.quadelio.ui.GiftSendData
import com.tencent.karaoke.util.StringUtil
import com.lordaren.base.util.ToastUtils
import com.cynora.interface_.live_fan_club.LiveFanClubOuterClass
import com.belrinor.singpal.R
import java.lang.ref.WeakReference
import net.alrotra.ProtobufResponseHandler
import meltezo.ConsumeItem
import app.report2.QuadeLioReporter
import app.url.EvvivoUrlConfig
import app.url.URLUtil2

/**
 * 外部礼物控制器
 */
@SuppressLint("ASMError")
class GiftExternalController2(
    fragment: Fragment?,
    externalView: GiftIconView?,
    iGiftExternalControllerInterface:
    GiftExternalControllerInterface,
    private val showCallback: ((GiftInfo) -> Unit)?,
    private val clickCallback: ((GiftInfo) -> Unit)?
) : GiftExternalController(
    fragment,
    externalView,
    iGiftExternalControllerInterface
) {

    // 粉丝票数
    @Volatile
    private var fansTicketNum: Int = 0

    // 上一次点击时间
    private var lastClickTime: Long = 0

    // combo次数
    private var comboCount = 0

    /**
     * Always 1, which sendGiftWithTickets logs as meaning the pay tips are not shown.
     */
    @SuppressLint("ASMError")
    override fun getPayTipsSetting(): Int {
        LogUtil.d(TAG, "getPayTipsSetting")
        return 1
    }

    @SuppressLint("ASMError")
    override fun getAnimationType(): Int {
        return iGiftExternalControllerInterface.getShowType()
    }

    /**
     * Always true, so no coin check happens here; whether a gift can be sent is decided by
     * fansTicketNum in sendGiftWithTickets.
     */
    @SuppressLint("ASMError")
    override fun checkCoinEnough(giftInfo: GiftInfo): Boolean {
        LogUtil.d(TAG, "isCanSend")
        return true
    }

    /**
     * Spends a ticket for the gift at insertTimes, then fires clickCallback with the selected
     * gift. The callback fires even when no ticket was left and the recharge path ran instead.
     */
    @SuppressLint("ASMError")
    override fun clearIconState(insertTimes: Int) {
        sendGiftWithTickets(insertTimes)

        val giftInfo = selectedGift
        if (giftInfo != null) {
            clickCallback?.invoke(giftInfo)
        }
    }

    /**
     * A refresh only re-requests the fan gift list; the ticket count changes once
     * fanGiftListHandler gets the response.
     */
    @SuppressLint("ASMError")
    override fun updateView() {
        LogUtil.d(TAG, "request")
        requestFanGiftList()
    }

    @SuppressLint("ASMError")
    override fun showPayTipsDialog(giftInfo: GiftInfo) {
        LogUtil.d(TAG, "showPayAffirm")
    }

    /**
     * Always 1, so the getPayType() == 4 flag passed by reportGift is always false.
     */
    @SuppressLint("ASMError")
    fun getPayType(): Int {
        return 1
    }

    @SuppressLint("ASMError")
    fun sendGiftWithTickets(insertTimes: Int) {
        // With at least one ticket, one is used; at zero or below, the click goes to
        // processRecharge instead.
        if (fansTicketNum > 0) {
            --fansTicketNum
            //修正票数
            selectedGift?.GiftNum = fansTicketNum
            val tempGiftInfo = getGiftAt(insertTimes)
            if (tempGiftInfo != null) {
                val currentTime = System.currentTimeMillis()
                // Clicks less than 3150 ms apart count as a combo. Clicks at 0, 2000 and 6000 ms
                // give combo counts 1, 2 and then 1 again.
                if (currentTime - lastClickTime < 3150L) {
                    ++comboCount
                } else {
                    comboCount = 1
                }
                lastClickTime = currentTime

                LogUtil.d(TAG, "k coin is enough")
                // A copy with count 1 and no combo flag is sent, so each click sends a single gift
                // and the listed entry is left unchanged.
                val giftInfo = tempGiftInfo.copy()
                giftInfo.GiftNum = 1
                giftInfo.IsCombo = false
                LogUtil.d(TAG, "pay tips setting is 1 no show")
                placeGiftWithUser(giftInfo, null)
                placeGift(giftInfo)

                QuadeLioReporter.getInstance().reportJoinState(
                    comboCount,
                    "liveroom",
                    true, selectedGift?.GiftId?.toString(), iGiftExternalControllerInterface.getReportTransform()
                )
            }
        } else {
            processRecharge()
        }
    }

    @SuppressLint("ASMError")
    fun processRecharge() {
        LogUtil.d(TAG, "processRecharge")
        // lastClickTime changes only on a send, so a recharge tap within 500 ms of the last send
        // shows the insufficient-tickets toast instead of opening the page.
        if (System.currentTimeMillis() - lastClickTime >= 500L) {
            val context = this.externalView?.externalView?.context

            if (context != null) {
                // The order is filled from the panel so the URL carries the room id and uid;
                // missing values become "" and 0.
                if (currentOrder == null) {
                    setCurrentOrder(
                        panelState?.panel
                    )
                }

                val bundle = Bundle()
                val fanClubUrl = EvvivoUrlConfig.buildFanClubUrl(
                    currentOrder?.showInfo?.strRoomId
                        ?: "", 1, currentOrder?.userInfo?.uid ?: 0L, 4387, fromPage, 0
                )
                LogUtil.d(TAG, "setJoinFansClubLis -> $fanClubUrl")
                bundle.putBoolean("transparent", true)
                bundle.putString("url", fanClubUrl)
                GiftExternalController.getDispatcher()?.startWebActivity(context, bundle)
            }

            // Re-requests the list so the ticket count can pick up tickets gained on the fan club
            // page.
            requestFanGiftList()
        } else {
            ToastUtils.showShortRes(R.string.fans_ticket_insuffcient)
        }
    }

    @SuppressLint("ASMError")
    override fun setGiftItems(msg: List<GiftItem>?) {
        super.setGiftItems(msg)
        // A null or empty list clears giftList, which makes showGiftIcon hide the icon; null
        // entries are skipped.
        if (msg.isNullOrEmpty()) {
            giftList = null
        } else {
            giftList = ArrayList()
            for (i in msg) {
                if (i != null) {
                    val giftInfo = GiftInfo.fromGiftItem(i)
                    giftList?.add(giftInfo)
                }
            }
        }
        // showGiftIcon updates the view, so it is posted to the main thread.
        ToastUtils.runOnMainThread {
            showGiftIcon()
        }
    }

    @SuppressLint("ASMError")
    fun showGiftIcon() {
        if (giftList.isNullOrEmpty()) {
            externalView?.setIconUrl(false, null)
        } else {
            val giftInfo = giftList?.get(0)
            // With no logo on the first gift, the method returns and leaves the icon, selectedGift
            // and fansTicketNum as they were.
            if (StringUtil.isEmpty(giftInfo?.GiftLogo)) {
                return
            }
            selectedGift = giftInfo
            // The ticket count comes from the first gift's GiftNum, or 0 when it is missing.
            fansTicketNum = giftInfo?.GiftNum ?: 0
            externalView?.setIconUrl(true, URLUtil2.getGiftPicUrl(giftInfo?.GiftLogo))
        }
    }

    @SuppressLint("ASMError")
    fun reportGift(
        consumeItem: ConsumeItem?,
        sendData: GiftSendData?,
        giftItem: GiftItem?
    ) {
        // All three values are required. The contribution is the count times the unit price, so 3
        // gifts at 10 give 30.
        if (consumeItem != null && giftItem != null && sendData != null) {
            val uNum = consumeItem.uNum
            val nGiveContribution = uNum * giftItem.price
            KaraokeProvider.getReporter().giftReporter.reportGiftSource(getPayType(), uNum.toInt(),
                nGiveContribution, giftItem.giftId.toString(), sendData.giftId,
                sendData.code.toLong(), 0, sendData.roomId, "", fromPage, -1, 0,
                sendData.showInfo?.strRoomId, sendData.showInfo?.strShowId,
                "0", getPayType() == 4,
                1, 0, 1, "liveroom", "normal", "", 101)
        }
    }

    @SuppressLint("ASMError")
    override fun showReward(errorCode: Int, extra: Long, taskID: Long) {
        LogUtil.d(TAG, "sendGiftOrderErrorCallBack errorCode=$errorCode")
    }

    @SuppressLint("ASMError")
    fun requestFanGiftList() {
        // currentOrder is refreshed from the panel first; with no order at all, no request is
        // sent.
        panelState?.let { setCurrentOrder(it.panel) }
        currentOrder?.let {
            // Only a WeakReference to the handler is passed on, while the field keeps it reachable
            // for as long as this controller lives.
            ProviderHolder.getPlainManager().getFanGiftList(it.showInfo.strShowId,
                it.showInfo.strRoomId, 0, WeakReference(fanGiftListHandler)
            )
        }

    }

    private val fanGiftListHandler: ProtobufResponseHandler<LiveFanClubOuterClass.GetFanGiftListRsp?> =
        @SuppressLint("ASMError")

        object : ProtobufResponseHandler<LiveFanClubOuterClass.GetFanGiftListRsp?>() {
            @SuppressLint("ASMError")
            override fun onResponse(request: Request, data: LiveFanClubOuterClass.GetFanGiftListRsp?): Boolean {
                data?.let {
                    // Only the first list entry is read; an empty or null response leaves
                    // fansTicketNum unchanged.
                    if (data.giftListCount > 0) {
                        val gift = it.getGiftList(0)?.gift
                        val num = gift?.num ?: 0
                        fansTicketNum = num
                        LogUtil.d(TAG, "fansGiftInfoCallback fansTicketNum = $fansTicketNum")
                    }
                }
                return false
            }

            @SuppressLint("ASMError")
            override fun onError(request: Request, errCode: Int, ErrMsg: String): Boolean {
                return super.onError(request, errCode, ErrMsg)
            }
        }

    @SuppressLint("ASMError")
    override fun showUserConsume(errorCode: Long, message: String?, giftRsp: GiftItem?) {
        LogUtil.d(
            TAG, "sendGiftOrderErrorCallBack errorCode="
            + errorCode + ", giftID = " + giftRsp?.giftId
        )
    }

    @SuppressLint("ASMError")
    override fun sendErrorMessage(errMsg: String?) {
        LogUtil.d(TAG, "errMsg=$errMsg")
    }

    @SuppressLint("ASMError")
    override fun showConsumeItem(
        errorCode: Long,
        errMsg: String?,
        consumeItem: ConsumeItem?,
        sendData: GiftSendData?,
        giftItem: GiftItem?
    ) {
        LogUtil.d(TAG, "sendGiftResult code = $errorCode, giftID = ${giftItem?.giftId}")
        // On success the panel state is notified before the report. Any nonzero code logs a
        // failure and forwards errMsg to sendErrorMessage, which only logs it.
        if (errorCode == 0L) {
            LogUtil.d(TAG, "sendGiftResult | success")

            panelState?.onGiftSent(consumeItem, sendData, giftItem)
            reportGift(consumeItem, sendData, giftItem)
        } else {
            LogUtil.d(TAG, "sendGiftResult | fail")
        }

        if (errorCode != 0L) {
            sendErrorMessage(errMsg)
        }
    }

    companion object {
        const val TAG = "GiftExternalController"
    }
}
