/*
 * Runs a combo gift-sending session: taps are counted locally, batched into server orders, and
 * each order is sent to a room before the combo is closed. A caller passes the gift and balance to
 * setCurrentGift; the main-thread BatterHandler then runs prepare, which shows BottomComboDialog
 * and triggers the first onClick. Each onClick checks balance, raises giftCount and arms a delayed
 * page order. When that order fires, onPageEnd calls placeGift for the taps not yet ordered; the
 * replies in showConsume and showConsumeItem carry it to the room send. Ending goes through
 * endBatter, onEndingFinished and finishCombo, which asks the server to end the combo and clears
 * all counters.
 */
package com.tencent.karaoke.module.quadelio.controller

import app.account.AccountFacade
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.fragment.app.Fragment
import base.ErrorListener
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.ProviderHolder
import com.tencent.karaoke.common.live.GiftInfo
import com.tencent.karaoke.common.reporter.click.report.ReportTransform
import com.tencent.karaoke.module.quadelio.animation.BottomComboDialog
import com.tencent.karaoke.module.quadelio.ui.GiftIconView
import com.tencent.karaoke.module.quadelio.ui.GiftItem
import com.tencent.karaoke.module.quadelio.ui.GiftSendData
import com.lordaren.base.util.ActivityUtil
import com.lordaren.base.util.ThrottleUtil
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import gift.animate.GiftUserBar2
import app.gift.ConsumeItemUserView
import app.gift.ConsumeItemView
import app.gift.ConsumeWithRewardView
import app.gift.QuadeLioListener
import app.gift.RingView
import app.url.EvvivoUrlConfig
import party.gift.QuadeLioHost
import app.gift2.GiftPayData
import meltezo.ConsumeInfo
import meltezo.ConsumeItem
import meltezo.ShowInfo
import app.share.api.ShareResultService
import app.report2.QuadeLioReporter
import app.audio.GlobalRuntime
import service.ServiceLocator
import java.lang.ref.WeakReference
import java.util.UUID
import lanlevik.QueryRsp

/**
 * 连击礼物控制类
 */
class BatterIconController(
    var fragment: Fragment?,
    var giftAnimation: GiftUserBar2?,
    var giftExternalView: GiftIconView?,
    var giftIconView: View?,
    val batterGiftInterface: GiftSelectListener?
) : QuadeLioPresenter, RingView, ConsumeWithRewardView, ConsumeItemUserView, ErrorListener {

    companion object {
        private const val TAG = "BatterIconController"

        private const val BATTER_START_ENGINE = 1
        private const val BATTER_GIFT_CLICK = 3
        private const val BATTER_PAGE_ORDER = 4
        private const val BATTER_BALANCE_NOT_ENOUGH = 5

        /**
         * Held in the companion, so one host is shared by every controller instance rather than
         * stored per controller.
         */
        private var sCallback: QuadeLioHost? = null

        /// 设置外部回调
        fun setCallback(host: QuadeLioHost?) {
            sCallback = host
        }

        /**
         * Used as the dialog's dismiss listener: closing the dialog ends the combo (placing any
         * taps not yet ordered) and shows the gift icons again.
         */
        private fun onDialogDismiss(controller: BatterIconController) {
            LogUtil.d(TAG, "prepare: bottomComboDialog dismiss")
            controller.endBatter()
            controller.giftIconView?.visibility = View.VISIBLE
            controller.giftExternalView?.setShowOrGone(true)
        }

        private fun onComboClick(controller: BatterIconController, count: Int) {
            controller.onClick() // 触发单次点击逻辑
        }

        private fun hideIconView(controller: BatterIconController) {
            controller.giftIconView?.visibility = View.INVISIBLE
            controller.giftExternalView?.setShowOrGone(false)
        }

        /**
         * Runs on the main thread via setCurrentGift. It fills giftData, comboCount and giftInfo
         * before posting BATTER_START_ENGINE, because prepare and onClick read giftInfo. Any
         * exception is swallowed, so a failure here leaves no combo running.
         */
        private fun startBatter(controller: BatterIconController, gift: GiftItem?, uBalance: Long) {
            try {
                LogUtil.d(TAG, "startBatter")
                // canSendGift is false while isFinished is true. resetCombo sets it in prepare,
                // and only clearState clears it, so a new combo cannot start until the current one
                // has finished.
                if (!controller.canSendGift(gift)) {
                    LogUtil.d(TAG, "startBatter | current no can run")
                    return
                }
                // A zero or negative balance keeps the previous value, which is -1 if none was
                // ever received.
                if (uBalance > 0) {
                    controller.setBalance(uBalance)
                }
                controller.giftData = gift
                controller.comboCount = gift?.num
                controller.createGiftInfo()
                controller.isFirstSend = true
                controller.handler?.sendEmptyMessage(BATTER_START_ENGINE)
            } catch (e: Exception) {
            }
        }

        /**
         * With isRestData false only the icons are restored; the counters and the end-combo
         * request are left for onEndingFinished after the pending order returns.
         */
        private fun stopBatter(controller: BatterIconController, isRestData: Boolean) {
            try {
                LogUtil.d(TAG, "stopBatter | mStrComboId=${controller.comboId} isRestData=$isRestData")
                controller.restoreIconView()
                if (isRestData) {
                    controller.finishCombo()
                }
            } catch (e: Exception) {
            }
        }

        // 请求结束连击
        private fun requestEndCombo(strComboId: String?, controller: BatterIconController) {
            // A null or empty combo id skips the server call and reports code -1001 instead of 0;
            // the report helper runs in both cases.
            LogUtil.d(TAG, "endIng end gift combo comboId is $strComboId")
            if (strComboId != null && strComboId.isNotEmpty()) {
                LogUtil.d(TAG, "start request end gift combo comboId is $strComboId")
                ProviderHolder.getPlainManager().endGiftCombo(WeakReference(controller), strComboId)
                QuadeLioReporter.getInstance().reportGiftCode("ralroza.gift.end.batter", 0)
            } else {
                LogUtil.d(TAG, "fail request end gift combo comboId is $strComboId")
                QuadeLioReporter.getInstance().reportGiftCode("ralroza.gift.end.batter", -1001)
            }
            controller.comboHelper?.report()
        }
    }

    /**
     * A null fragment counts as not alive, which blocks canSendGift.
     */
    private fun isFragmentAlive(): Boolean {
        fragment?.let {
            return ActivityUtil.isAlive(it)
        }
        return false
    }

    private var isFinished: Boolean = false
    private var isCanceled: Boolean = false
    private var isOrdering: Boolean = false
    private var isEnding: Boolean = false
    private var isGiftPending: Boolean = false

    /**
     * Counts every tap in the session; the first tap adds the gift's initial num, and each later
     * tap adds 1.
     */
    private var giftCount: Long = 0L // 连击总数

    /**
     * Size of the most recent order passed to the server; it goes along with the room send in
     * showConsume.
     */
    private var placedCount: Long = 0L // 下单连击数

    /**
     * Value of giftCount at the start of the current batch; giftCount minus this is the number of
     * taps not yet ordered.
     */
    private var lastGiftCount: Long = 0L // 上次下单总数

    /**
     * Server combo id taken from the order reply in showConsume; finishCombo reads it before
     * clearState empties it.
     */
    private var comboId: String? = "" // 连击 ID

    /**
     * Random UUID made in prepare; it goes only into the local display updates in sendComboUpdate.
     */
    private var commbId: String? = "" // 本地生成的连击 ID

    /**
     * True when no delayed page order is armed; sendPage clears it and onPageEnd sets it again.
     */
    private var isPage: Boolean = true // 是否可翻页

    private var fromPage: Int = -1 // 页面 ID

    /**
     * Any value other than this default makes placeGift send flag 1 instead of 0.
     */
    private var payAid: String? = "musicstardiamond.kg.android.onlivegiftview.1" // 充值 aid

    private var reportTransform: ReportTransform? = null

    private var presenter: QuadeLioListener? = null

    private var comboHelper: BatterReportController? = null

    private var isFirstSend: Boolean = false

    private var panelData: GiftSendData? = null

    private var giftData: GiftItem? = null

    private var giftInfo: GiftInfo? = null
    /**
     * -1 until setBalance or setRing gives a value, so with a non-negative price every balance
     * check fails before then.
     */
    private var balance: Long = -1
    /**
     * Delay in milliseconds between the first tap of a batch and its order; it is read from config
     * in init.
     */
    private var packTime: Long = 1000
    private var comboCount: Long? = 0
    private var handler: Handler? = null

    /**
     * Holds the controller only through a WeakReference, so queued messages do not keep it alive;
     * once it is collected, messages do nothing. All work runs on the main looper.
     */
    class BatterHandler(var controllerRef: WeakReference<BatterIconController>?) :
        Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                BATTER_START_ENGINE -> {
                    controllerRef?.get()?.prepare()
                }

                2 -> controllerRef?.get()?.startCombo()
                BATTER_GIFT_CLICK -> controllerRef?.get()?.onClick()
                BATTER_PAGE_ORDER -> controllerRef?.get()?.onPageEnd()
                BATTER_BALANCE_NOT_ENOUGH -> controllerRef?.get()?.endBatter()
            }
        }
    }

    init {
        handler = BatterHandler(WeakReference(this))
        // Queries the balance with the payAid current at construction; showConsumeItem queries
        // again after each successful send.
        registerPayListener()
        val configPackTime = KaraokeProvider.getConfigStore().getInt(
            "SwitchConfig",
            "ComboGiftPackageTime",
            1000
        )
        LogUtil.d(TAG, "packTime = $configPackTime")
        packTime = configPackTime.toLong()
    }

    /**
     * Sets isFinished to true, unlike clearState, so canSendGift stays false for the running
     * combo.
     */
    fun resetCombo() {
        isFinished = true
        isEnding = false
        isCanceled = false
        isOrdering = false
        giftCount = 0
        comboId = ""
        placedCount = 0
        lastGiftCount = 0
        commbId = ""
        isGiftPending = false
    }

    fun pausePresenter() {
        presenter?.onPanelVisibleChanged(true)
    }

    fun canSendGift(giftData: GiftItem?): Boolean {
        return !isFinished && isFragmentAlive() && giftAnimation != null && giftIconView != null && giftData != null
    }

    /**
     * Checks the balance against what the next tap would bring the unordered batch to. Example:
     * price 5, giftCount 10, lastGiftCount 0 gives resultCount 10, which needs a balance of at
     * least 55. On failure it posts BATTER_BALANCE_NOT_ENOUGH, so endBatter runs later on the main
     * thread, and opens recharge.
     */
    fun hasEnoughBalance(): Boolean {
        val info: GiftInfo = giftInfo ?: return false
        val resultCount: Long = giftCount - lastGiftCount
        LogUtil.d(TAG, "isCanSend | resultCount=$resultCount")
        if (balance < info.GiftPrice * (resultCount + 1)) {
            handler?.sendEmptyMessage(BATTER_BALANCE_NOT_ENOUGH)
            // Passes price × initial num as the amount, not the shortfall.
            goRechargeIfNeeded(info.GiftId, info.GiftPrice * info.GiftNum)
            return false
        }
        return true
    }

    /**
     * Does something only while an end is pending (isEnding set by endBatter), so the many server
     * callbacks that call it finish the combo at most once per end.
     */
    @Synchronized
    fun onEndingFinished() {
        LogUtil.d(TAG, "onEnding | is handler ending = $isEnding")
        if (isEnding) {
            isEnding = false
            finishCombo()
        }
    }

    /**
     * Called by the delayed BATTER_PAGE_ORDER and directly by endBatter. Re-arming isPage first
     * lets the next tap start a new batch.
     */
    fun onPageEnd() {
        isPage = true
        val pageCount: Long = giftCount - lastGiftCount
        LogUtil.d(TAG, "page | mGiftCount=$giftCount lastGiftCount=$lastGiftCount  pageCount=$pageCount")
        if (pageCount > 0) {
            placeGift(pageCount)
        }
    }

    /**
     * Does nothing when giftInfo is null. It records the batch as ordered before the request, so
     * taps made while it is in flight count toward the next batch.
     */
    fun placeGift(count: Long) {
        giftInfo?.let {
            LogUtil.d(TAG, "placeGift | giftCount=$count mStrComboId=$comboId")
            lastGiftCount = giftCount
            placedCount = count
            val uUserIdentity = AccountFacade.getInstance().getLastLoginTime()
            val item = ConsumeItem(it.GiftId, count)
            val consume = ConsumeInfo()
            consume.vctConsumeItem = arrayListOf(item)
            val info = panelData?.showInfo
            val roomId = panelData?.roomId ?: ""
            ProviderHolder.getPlainManager()
                .sendGift(WeakReference(this), uUserIdentity, consume,
                    info, roomId,
                    if (payAid != "musicstardiamond.kg.android.onlivegiftview.1") 1 else 0,
                    panelData?.copy(),
                    giftInfo?.toGiftItem() ?: GiftItem(),
                    comboId)
        }
    }

    /**
     * Runs on the main thread from BATTER_START_ENGINE. It resets the counters, makes a new local
     * combo id and report helper, then queues the first tap. The fragment must be non-null here,
     * or the !! throws. The dialog's dismiss and send listeners route into endBatter and onClick.
     */
    fun prepare() {
        LogUtil.d(TAG, "prepare")
        resetCombo()
        pausePresenter()
        commbId = UUID.randomUUID().toString()
        LogUtil.d(TAG, "prepare | mCommbId = $commbId")
        // 初始化报告助手
        comboHelper = BatterReportController(presenter, giftData, panelData)
        // Sent before the dialog is shown but handled after prepare returns, so the first tap runs
        // with isFirstSend still true from startBatter.
        handler?.sendEmptyMessage(BATTER_GIFT_CLICK)
        val dialog = BottomComboDialog()
        dialog.show(fragment!!.parentFragmentManager, "BottomComboDialog")
        dialog.setDismissListener { onDialogDismiss(this) }
        dialog.setInitialGiftCount(giftData?.num ?: 1L)
        dialog.setGiftSendListener { count -> onComboClick(this, count) }
        // Posted rather than done inline, so the icons hide after the dialog show has been queued.
        handler?.post { hideIconView(this) }
    }

    /**
     * Ignored if another call came within the throttle window. It runs only while the fragment is
     * active. Type, price, gift id and balance go into both the pop-layer URL query and
     * GiftPayData.
     */
    fun goToRecharge(type: Int, giftId: Long, giftPrice: Int, currentBalance: Long) {
        LogUtil.d(TAG, "go to recharge")
        if (ThrottleUtil.isThrottled(1000L)) {
            return
        }
        fragment?.let {
            if (ActivityUtil.isActive(it)) {
                val payAidValue = payAid ?: "musicstardiamond.kg.android.onlivegiftview.1"
                val str = "${EvvivoUrlConfig.getKCountPopLayerUrl(payAidValue, fromPage, true)}&str3=$type&str5=$giftPrice&str1=$giftId&int1=$currentBalance"
                val payData = GiftPayData(type, giftPrice, giftId, currentBalance, payAid ?: "musicstardiamond.kg.android.onlivegiftview.1", fromPage)
                ServiceLocator.getInstance()?.getService(ShareResultService::class.java)
                    ?.shareByChannel(it.activity as Activity, payData, str)
            }
        }
    }

    /**
     * Waits 1000 ms on the worker handler and captures the id now, because finishCombo clears
     * comboId right after this call.
     */
    fun scheduleEndCombo(strComboId: String?) {
        KaraokeProvider.getWorkerHandler().postDelayed({
            requestEndCombo(strComboId, this)
        }, 1000L)
    }

    private fun registerPayListener() {
        ProviderHolder.getPlainManager().getRing(WeakReference(this), payAid)
    }

    /**
     * Unlike resetCombo, this sets isFinished to false, which lets setCurrentGift start a new
     * combo again; it also re-arms isPage and clears isFirstSend.
     */
    fun clearState() {
        isFinished = false
        isEnding = false
        isCanceled = false
        isOrdering = false
        giftCount = 0L
        comboId = ""
        placedCount = 0L
        lastGiftCount = 0L
        commbId = ""
        isPage = true
        isGiftPending = false
        isFirstSend = false
    }


    fun restoreIconView() {
        presenter?.onPanelVisibleChanged(false)
        giftIconView?.visibility = View.VISIBLE
        giftExternalView?.setShowOrGone(true)
    }

    /**
     * Only the first tap of a batch arms the timer. Later taps within packTime join that same
     * batch.
     */
    fun sendPage() {
        LogUtil.d(TAG, "sendPage | mIsPage=$isPage")
        if (isPage) {
            isPage = false
            // Set before onClick raises giftCount, so the batch counts from this tap onward.
            lastGiftCount = giftCount
            handler!!.sendEmptyMessageDelayed(BATTER_PAGE_ORDER, packTime)
        }
    }

    override fun setQuadeLioInfo(giftSendData: GiftSendData?) {
        this.panelData = giftSendData
    }

    fun setBalance(amount: Long) {
        this.balance = amount
    }

    override fun setReportListener(bridge: QuadeLioListener?) {
        this.presenter = bridge
    }

    fun goRechargeIfNeeded(gift_id: Long, source: Int) {
        if (fragment?.context != null) {
            goToRecharge(3, gift_id, source, balance)
        }
    }

    override fun setReportTransform(transform: ReportTransform) {
        reportTransform = transform
    }

    @Synchronized
    override fun setCurrentGift(gift: GiftItem?, uBalance: Long) {
        // Hops to the main thread, so startBatter and the handler messages it posts run there.
        ToastUtils.runOnMainThread { startBatter(this, gift, uBalance) }
    }

    @Synchronized
    override fun resetState() {
        LogUtil.d(TAG, "onDestory")
        // Drops any pending page order or queued tap. It stops the icons and resets data only when
        // isFinished is true.
        handler?.removeCallbacksAndMessages(null)
        if (isFinished) {
            stopBatterAsync(true)
        }
    }

    // 开启引擎
    fun startCombo() {
        LogUtil.i(TAG, "start")
    }

    /**
     * Reply to the order made in placeGift. On success it stores the server combo id, including
     * null or empty, and sends the consumption to the room. Sources 9, 11, 12 and 14 use the
     * tagged room call; source 15 uses the KTV call with the extra recipient fields. Any other
     * source sends nothing.
     */
    override fun showConsume(
        consumeInfo: ConsumeInfo?,
        showInfo: ShowInfo?,
        consumeId: String?,
        roomId: String?,
        showId: String?,
        strMsg: String?,
        giftSendData: GiftSendData?,
        giftItem: GiftItem?,
        strComboId: String?,
        errCode: Int
    ) {
        LogUtil.d(TAG, "setGiftPlaceOrder | strComboId=$strComboId errCode = $errCode")
        // At least one of roomId or showId must be present; any failed condition falls through to
        // the toast and ends a pending finish.
        if (errCode == 0 && (roomId != null || showId != null) && giftSendData != null && giftItem != null) {
            val uUserId: Long = AccountFacade.getInstance().getLastLoginTime()
            val reference = WeakReference<ConsumeItemView>(this)
            if (strComboId != null && strComboId.isNotEmpty()) {
                LogUtil.d(TAG, "setGiftPlaceOrder | strComboId=$strComboId report get id success")
                QuadeLioReporter.getInstance().reportGiftCode("ralroza.gift.batter.id", 0)
            } else {
                LogUtil.d(TAG, "setGiftPlaceOrder | strComboId=$strComboId report get id fail")
                QuadeLioReporter.getInstance().reportGiftCode("ralroza.gift.batter.id", -1001)
            }
            this.comboId = strComboId
            when (giftSendData.source) {
                9, 11, 12, 14 -> {
                    // Those sources need showInfo; without it the order is dropped and a pending
                    // end is allowed to finish.
                    if (giftSendData.showInfo == null) {
                        LogUtil.d(TAG, "send gift fail song info extra error")
                        onEndingFinished()
                        return
                    }
                    ProviderHolder.getPlainManager().sendGiftToRoomWithTag(
                        reference,
                        uUserId,
                        consumeInfo,
                        giftSendData.showInfo,
                        roomId,
                        showId,
                        payAid,
                        giftSendData.source,
                        giftSendData,
                        giftItem,
                        comboId,
                        placedCount
                    )
                }
                15 -> {
                    LogUtil.i(TAG, "setGiftPlaceOrder: start post ktvGift request$giftSendData")
                    ProviderHolder.getPlainManager().giveGiftToKtvRoomWithTag(
                        reference,
                        uUserId,
                        consumeInfo,
                        giftSendData.showInfo,
                        roomId,
                        showId,
                        payAid,
                        giftSendData.source,
                        giftSendData.toUids,
                        giftSendData.fromRemain,
                        giftSendData.destUid,
                        giftSendData.debugInfo,
                        giftSendData,
                        giftItem,
                        comboId,
                        placedCount
                    )
                }
            }
            return
        }
        LogUtil.d(TAG, "setGiftPlaceOrder null")
        // Shows the server message if it is non-empty, otherwise the generic send-failure string.
        ToastUtils.showFirstNonEmpty(strMsg, GlobalRuntime.getResources().getString(R.string.send_gift_fail))
        onEndingFinished()
    }

    /// 结束引擎
    @Synchronized
    fun stopBatterAsync(isRestData: Boolean) {
        // Synchronized only while the Runnable is posted; stopBatter itself runs later on the main
        // thread.
        ToastUtils.runOnMainThread(
            Runnable { stopBatter(this@BatterIconController, isRestData) })
    }

    // 结束连击礼物, 还有未下单的连击数时先下单
    fun endBatter() {
        // Cancels any armed page order, so unordered taps are placed here at once instead of after
        // packTime.
        handler?.removeCallbacksAndMessages(null)
        val hasPage = (giftCount - lastGiftCount) > 0
        LogUtil.d(TAG, "end | isPage=$hasPage")
        // When taps remain, isEnding defers finishCombo until the order's reply calls
        // onEndingFinished. Otherwise stopBatterAsync(true) finishes at once. Example: giftCount
        // 12 and lastGiftCount 10 places 2 more and waits.
        if (hasPage) {
            isEnding = true
            onPageEnd()
        }
        stopBatterAsync(!hasPage)
    }

    /**
     * Order matters: scheduleEndCombo reads comboId before clearState empties it.
     */
    private fun finishCombo() {
        LogUtil.d(TAG, "endIng")
        scheduleEndCombo(comboId)
        clearState()
    }

    /**
     * Result of the room send. On success it adds the sent count to the report helper and notifies
     * the presenter; on failure it goes through sendErrorMessage. Both paths end in
     * onEndingFinished.
     */
    override fun showConsumeItem(
        resultCode: Long,
        errMsg: String?,
        item: ConsumeItem?,
        giftSendData: GiftSendData?,
        giftItem: GiftItem?
    ) {
        LogUtil.d(TAG, "sendGiftResult code = $resultCode")
        if (resultCode == 0L) {
            LogUtil.d(TAG, "sendGiftResult | success")
            if (item != null) {
                comboHelper?.addCount(item.uNum.toInt())
            }
            presenter?.onQuadeLioSent(item, giftSendData, giftItem)
        } else {
            LogUtil.d(TAG, "sendGiftResult | fail")
        }
        if (resultCode != 0L) {
            sendErrorMessage(errMsg)
            return
        }
        onEndingFinished()
        // Refreshes the balance after a successful send; the reply arrives in setRing.
        registerPayListener()
    }

    /**
     * Both error callbacks only release a pending end through onEndingFinished.
     */
    override fun showReward(i: Int, j: Long, j1: Long) {
        LogUtil.d(TAG, "sendGiftOrderErrorCallBack errorCode=$i")
        onEndingFinished()
    }

    override fun showUserConsume(errorCode: Long, str: String?, songInfo: GiftItem?) {
        LogUtil.d(TAG, "sendGiftOrderErrorCallBack errorCode=$errorCode")
        onEndingFinished()
    }

    override fun sendErrorMessage(errMsg: String?) {
        LogUtil.d(TAG, "sendErrorMessage | errMsg=$errMsg")
        onEndingFinished()
    }

    override fun setFromPage(fromPage: Int) {
        this.fromPage = fromPage
    }

    override fun setPayAid(str: String?) {
        payAid = str
    }

    /**
     * Balance reply for registerPayListener. Success replaces the balance with rsp.num; failure
     * keeps the old value and shows a toast.
     */
    override fun setRing(
        iRetCode: Int,
        strErrMsg: String?,
        rsp: QueryRsp?
    ) {
        LogUtil.d(TAG, "setRing")
        if (iRetCode == 0 && rsp != null) {
            LogUtil.d(TAG, "setRing | ringnum=${rsp.num}")
            setBalance(rsp.num)
        } else {
            ToastUtils.showFirstNonEmpty(
                strErrMsg,
                GlobalRuntime.getContext().getString(R.string.get_k_fail)
            )
        }
    }

    /**
     * A null gift is ignored; otherwise it goes to the selection listener given to the
     * constructor.
     */
    fun dispatchGift(data: GiftInfo?) {
        data?.let { batterGiftInterface?.onGiftSelected(it) }
    }


    /**
     * Built from giftData with defaults of 0 for id and price and 1 for count, and marked as an
     * owned, animated combo gift.
     */
    fun createGiftInfo() {
        giftInfo = GiftInfo().apply {
            GiftId = giftData?.giftId?.toLong() ?: 0
            GiftName = giftData?.giftName
            GiftLogo = giftData?.logo
            BigLogo = giftData?.bigLogo
            GiftPrice = giftData?.price?.toInt() ?: 0
            GiftNum = giftData?.num?.toInt() ?: 1
            isOwner = true
            isShowGiftAnim = true
            IsCombo = true
        }
    }

    /**
     * Sends a copy, so the totals set here never change giftInfo. The total coin value is
     * giftCount × price; for example 11 taps at price 5 gives 55.
     */
    fun sendComboUpdate(data: GiftInfo?) {
        data?.let {
            val combo = it.copy()
            combo.ComboId = commbId  // 本地连击 ID
            combo.GiftTotalNum = giftCount  // 设置总连击数
            combo.isShowGiftAnim = true  // 强制动画
            combo.isOwner = true
            combo.GiftNum = it.GiftNum
            combo.GiftTotalKCoin = giftCount * it.GiftPrice  // 计算礼物价格（单个价格 * 连击总数）
            dispatchGift(combo)
        }
    }

    /// 点击礼物栏
    fun onClick() {
        // The first tap adds the full initial num. Each later tap adds 1 and sets giftInfo.GiftNum
        // to 1, which the display and later orders then use. A failed balance check changes
        // nothing here.
        LogUtil.i(TAG, "click")
        if (hasEnoughBalance()) {
            sendPage() // 延时 packTime 后打包下单
            if (isFirstSend){
                giftCount = giftInfo?.GiftNum?.toLong() ?: 1
            } else {
                giftCount++ // 更新实际赠送数量
                giftInfo?.GiftNum = 1  // 后续点击每次 1 个
            }

            sendComboUpdate(giftInfo) // 更新连击展示

            isFirstSend = false
        }
    }

}
