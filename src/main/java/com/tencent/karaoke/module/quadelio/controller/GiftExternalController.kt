/*
 * Base controller for the external gift icon: it holds the gift list, the current order and the
 * payment settings, animates the icon, and turns a chosen gift into an order request.
 * placeGiftIfEnough asks subclass hooks for the balance and the pay-tips setting, then either
 * shows a dialog or calls placeGiftWithUser and placeGift. placeGift builds a ConsumeInfo and
 * sends it through the plain manager with a weak reference to this controller. showConsume, the
 * ConsumeWithRewardView callback, routes an order by sendInfo.count. Many methods first hand the
 * call to SwordProxy when a SwordSwitches bit is set, and skip their own body if it reports
 * isSupported.
 */
package com.tencent.karaoke.module.quadelio.controller

import BRIVERO.UserInfo

import android.animation.Animator
import android.animation.AnimatorSet
import android.view.View

import androidx.fragment.app.Fragment

import app.account.AccountFacade
import app.audio.GlobalRuntime
import app.gift.ConsumeItemUserView
import app.gift.ConsumeWithRewardView
import app.gift.GiftSendListener
import app.report2.ExternalQuadeLioReporter

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.ProviderHolder
import com.tencent.karaoke.common.live.GiftInfo
import com.tencent.karaoke.module.quadelio.ui.GiftIconView
import com.tencent.karaoke.module.quadelio.ui.GiftItem
import com.tencent.karaoke.module.quadelio.ui.GiftSendData
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R

import gift.animate.ViewAnimators

import party.gift.QuadeLioHost

import meltezo.ConsumeInfo
import meltezo.ConsumeItem
import meltezo.Gift
import meltezo.ShowInfo

import java.lang.ref.WeakReference

/**
 * Subclasses supply the balance check, the pay-tips setting and dialog, the animation type, icon
 * clearing and the view update; the host interface receives placeGiftWithUser calls.
 */
abstract class GiftExternalController(
    val mFragment: Fragment?,
    val externalView: GiftIconView?,
    val iGiftExternalControllerInterface: GiftExternalControllerInterface
) : GiftControllerApi,
    ConsumeWithRewardView,
    Animator.AnimatorListener,
    ConsumeItemUserView {
    @JvmField
    protected var currentPosition = 0

    /**
     * True from onAnimationStart until onAnimationEnd or onAnimationCancel; postPlaceAnimation
     * starts nothing while it is set.
     */
    var animating = false

    var selectedGift: GiftInfo? = null

    /**
     * Backs getGiftAt; while it is null, every lookup returns null.
     */
    var giftList: MutableList<GiftInfo>? = null

    /**
     * placeGift copies its panel into currentOrder before each order, so the panel overrides any
     * earlier setCurrentOrder.
     */
    var panelState: GiftSendListener? = null
        private set

    /**
     * Gives placeGift its showInfo and roomId, and a copy of it goes out with the request.
     */
    var currentOrder: GiftSendData? = null
        private set

    @Volatile
    var lastUpdateTime: Long = -1L

    /**
     * placeGift compares this with its initial value. If it is unchanged, customAid is 0. Any
     * different value stored through setPayAid, including null, gives 1. showConsume passes it on
     * for room delivery.
     */
    var payAid: String? = "musicstardiamond.kg.android.onlivegiftview.1"
        private set

    var fromPage = -1
        private set

    var viewMode = 1
        private set

    /**
     * A click on the external view schedules clearIconState(0) on the shared dispatcher; if no
     * dispatcher has been set, the click only logs.
     */
    init {
        externalView?.externalView?.setOnClickListener { view ->
            val switches = SwordSwitches.switches17
            if (switches != null && (switches[298].toInt() shr 3 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(this, view), null, 40788).isSupported
            ) return@setOnClickListener
            LogUtil.d(TAG, "GiftExternalController | gift 1 icon click")
            dispatcher?.scheduleTask({
                val taskSwitches = SwordSwitches.switches17
                if (taskSwitches != null && (taskSwitches[297].toInt() shr 6 and 1) > 0 &&
                    SwordProxy.proxyOneArg(this, null, 40783).isSupported
                ) return@scheduleTask
                clearIconState(0)
            }, false, 2, 303)
        }
    }

    /**
     * placeGiftIfEnough shows the pay-tips dialog only when this returns 0 and needCheckK is true.
     */
    abstract fun getPayTipsSetting(): Int

    override fun setTotalCount(code: Int) {
        val switches = SwordSwitches.switches17
        if (switches != null && (switches[288].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(code, this, 40707).isSupported
        ) return

        LogUtil.d(TAG, "setGetError code=$code")
    }

    /**
     * Passed to the exposure report each time an icon animation starts.
     */
    abstract fun getAnimationType(): Int

    /**
     * Passes straight through to the host interface; placeGiftIfEnough calls it with a null user
     * just before placeGift.
     */
    fun placeGiftWithUser(
        gift: GiftInfo?,
        toUser: UserInfo?
    ) {
        val switches = SwordSwitches.switches17
        if (switches != null && (switches[279].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(gift, toUser), this, 40636).isSupported
        ) return

        iGiftExternalControllerInterface.placeGiftWithUser(gift, toUser)
    }

    /**
     * When this returns false, placeGiftIfEnough sends nothing and shows nothing beyond a log.
     */
    abstract fun checkCoinEnough(gift: GiftInfo): Boolean

    fun isIconVisible(): Boolean {
        val switches = SwordSwitches.switches17
        if (switches != null && (switches[282].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 40662)
            if (result.isSupported) return result.result as Boolean
        }

        // Only giftIcon1 is checked; a missing view or icon counts as hidden.
        return externalView?.giftIcon1?.let {
            it.visibility == View.VISIBLE
        } ?: false
    }

    /**
     * The icon click task calls this with delay 0.
     */
    abstract fun clearIconState(delay: Int)

    /**
     * 在主线程播放礼物图标动画
     */
    override fun postPlaceAnimation() {
        val switches = SwordSwitches.switches17
        if (switches != null && (switches[282].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 40658).isSupported
        ) return

        // Both checks run on the main thread when the task executes. A post made while an
        // animation is running, or after the icon is hidden, therefore does nothing.
        ToastUtils.runOnMainThread {
            val mainSwitches = SwordSwitches.switches17
            if (mainSwitches != null && (mainSwitches[299].toInt() shr 4 and 1) > 0 &&
                SwordProxy.proxyOneArg(this, null, 40797).isSupported
            ) return@runOnMainThread

            if (animating) {
                return@runOnMainThread
            }
            if (!isIconVisible()) return@runOnMainThread

            // With this controller as listener, the set drives animating and the exposure report;
            // when createGiftIconAnimator returns null, the set has no child animators.
            val set = AnimatorSet()
            set.addListener(this)
            createGiftIconAnimator()?.let { animator -> set.play(animator) }
            set.start()
        }
    }

    override fun setCurrentPosition(value: Int) {
        currentPosition = value
    }

    abstract fun updateView()

    /**
     * Open for subclasses; placeGift calls it with the panel's data before building each request.
     */
    open fun setCurrentOrder(giftSendData: GiftSendData?) {
        currentOrder = giftSendData
    }

    /**
     * 弹出支付提示
     * @param gift : 当前选中的礼物
     */
    abstract fun showPayTipsDialog(gift: GiftInfo)

    /**
     * 礼物图标缩放动画
     */
    fun createGiftIconAnimator(): AnimatorSet? {
        val switches = SwordSwitches.switches17
        if (switches != null && (switches[283].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 40670)
            if (result.isSupported) return result.result as AnimatorSet?
        }

        // Returns null when there is no external view or when giftIcon1 is not visible.
        externalView?.let {
            if (it.giftIcon1?.visibility != View.VISIBLE) return null
            val view = it.giftIcon1 ?: return null

            // Scale runs 1 to 1.1 to 0.8 to 1 to 0.8 to 1 in sequence, lasting 520 + 520 + 640 +
            // 600 + 720 = 3000 ms and ending at normal size.
            val totalAnimator = AnimatorSet()
            val up = ViewAnimators.scaleAnimator(view, 1f, 1.1F)
            up.duration = 520
            val down = ViewAnimators.scaleAnimator(view, 1.1F, 0.8F)
            down.duration = 520
            val up2 = ViewAnimators.scaleAnimator(view, 0.8F, 1f)
            up2.duration = 640
            val down2 = ViewAnimators.scaleAnimator(view, 1f, 0.8F)
            down2.duration = 600
            val up3 = ViewAnimators.scaleAnimator(view, 0.8F, 1f)
            up3.duration = 720
            totalAnimator.playSequentially(up, down, up2, down2, up3)
            return totalAnimator
        }
        return null
    }

    fun getGiftAt(position: Int): GiftInfo? {
        val switches = SwordSwitches.switches17
        if (switches != null && (switches[296].toInt() and 1) > 0) {
            val result = SwordProxy.proxyOneArg(position, this, 40769)
            if (result.isSupported) return result.result as GiftInfo?
        }

        // A null list, or a position outside 0 until size, gives null instead of throwing; with 3
        // gifts, positions -1 and 3 both return null.
        val list = giftList ?: return null
        val size = list.size
        LogUtil.d(TAG, "check | position=$position data size = $size")
        return if (position in 0 until size) {
            list[position]
        } else {
            null
        }
    }

    /**
     * Only logs the size. The list is not stored, so giftList is left as it was.
     */
    override fun setGifts(giftList: List<Gift>?) {
        val switches = SwordSwitches.switches17
        if (switches != null && (switches[285].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(giftList, this, 40685).isSupported
        ) return

        LogUtil.d(TAG, "setGiftList return data size is ${giftList?.size}")
    }


    /**
     * Same as setGifts: logs the size and keeps nothing.
     */
    override fun setGiftItems(giftList: List<GiftItem>?) {
        val switches = SwordSwitches.switches17
        if (switches != null && (switches[286].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(giftList, this, 40694).isSupported
        ) return

        LogUtil.d(TAG, "setGiftListEx return data size is ${giftList?.size}")
    }

    /**
     * 下单送礼，specialType 为 1 时使用背包礼物
     */
    fun placeGift(giftInfo: GiftInfo, specialType: Int = 0) {
        val switches = SwordSwitches.switches17
        if (switches != null && (switches[276].toInt() and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(giftInfo, specialType), this, 40609).isSupported
        ) return

        LogUtil.d(TAG, "placeGift -> giftID = ${giftInfo.GiftId} GiftPrice = ${giftInfo.GiftPrice}")
        // Refreshing currentOrder first makes the request use the panel's latest room and show
        // info; without a panelState, the previous order is used.
        panelState?.let { setCurrentOrder(it.panel) }
        val uid = AccountFacade.getLastLoginTime()
        val consumeItem = ConsumeItem(giftInfo.GiftId, giftInfo.GiftNum.toLong())
        val consumeInfo = ConsumeInfo()
        consumeInfo.vctConsumeItem = ArrayList<ConsumeItem>().apply { add(consumeItem) }
        // uUseBackpack is 1 only for specialType 1; the default 0, or any other value, gives 0.
        consumeInfo.uUseBackpack = if (specialType == 1) 1L else 0L
        val order = currentOrder
        val showInfo = order?.showInfo
        // With no current order, showInfo is null and targetId is empty.
        val targetId = if (order != null) order.roomId else ""
        val giftItem = giftInfo.toGiftItem()
        val customAid = if ("musicstardiamond.kg.android.onlivegiftview.1" != payAid) 1 else 0
        // The weak reference does not keep this controller alive; the order goes out as a copy of
        // currentOrder.
        ProviderHolder.getPlainManager().sendGiftDefault(
            WeakReference(this),
            uid,
            consumeInfo,
            showInfo,
            targetId,
            customAid,
            currentOrder?.copy(),
            giftItem
        )
    }

    /**
     * lastUpdateTime is written even when the balance check fails. The gift that is sent is a
     * copy, with GiftNum taken from the original and IsCombo set to false. For example, needCheckK
     * true with setting 0 only opens the dialog. Any other setting, or needCheckK false, sends at
     * once through placeGiftWithUser and then placeGift.
     */
    override fun placeGiftIfEnough(
        giftInfo: GiftInfo,
        currentTime: Long,
        needCheckK: Boolean,
    ) {
        val switches = SwordSwitches.switches17
        if (switches != null && (switches[275].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(giftInfo, currentTime, needCheckK), this, 40603).isSupported
        ) return

        lastUpdateTime = currentTime
        if (checkCoinEnough(giftInfo)) {
            LogUtil.d(TAG, "k coin is enough")
            val copyGiftInfo = giftInfo.copy()
            copyGiftInfo.GiftNum = giftInfo.GiftNum
            copyGiftInfo.IsCombo = false
            if (getPayTipsSetting() == 0 && needCheckK) {
                LogUtil.d(TAG, "pay tips setting is 0 show")
                showPayTipsDialog(copyGiftInfo)
            } else {
                LogUtil.d(TAG, "pay tips setting is 1 no show")
                placeGiftWithUser(copyGiftInfo, null)
                placeGift(copyGiftInfo)
            }
        } else {
            LogUtil.d(TAG, "k coin is no enough")
        }
    }

    /**
     * Sets animating and reports one exposure per started animation, tagged with getAnimationType.
     */
    override fun onAnimationStart(animation: Animator?) {
        val switches = SwordSwitches.switches17
        if (switches != null && (switches[293].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(animation, this, 40752).isSupported
        ) return

        animating = true
        ExternalQuadeLioReporter.getInstance().reportExternalGiftExpose(getAnimationType())
    }

    /**
     * Ending and cancelling both clear animating, so the next postPlaceAnimation can start.
     */
    override fun onAnimationEnd(animation: Animator?) {
        animating = false
    }

    override fun onAnimationCancel(animation: Animator?) {
        animating = false
    }

    override fun onAnimationRepeat(animation: Animator?) {
        // empty
    }


    override fun setViewMode(mode: Int) {
        this.viewMode = mode
    }

    override fun setPanelState(listener: GiftSendListener?) {
        panelState = listener
    }

    override fun setFromPage(value: Int) {
        fromPage = value
    }

    override fun setPayAid(value: String?) {
        payAid = value
    }

    /**
     * Calls updateView only when an external view exists.
     */
    override fun refresh() {
        val switches = SwordSwitches.switches17
        if (switches != null && (switches[292].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 40742).isSupported
        ) return

        LogUtil.d(TAG, "refresh")
        if (this.externalView == null) {
            LogUtil.d(TAG, "refresh external is null")
            return
        }
        updateView()
    }

    override fun showConsume(
        consumeInfo: ConsumeInfo?,
        showInfo: ShowInfo?,
        strItemId: String?,
        strAdditionItemId: String?,
        uuid: String?,
        platFormKey: String?,
        sendInfo: GiftSendData?,
        clickGift: GiftItem?,
        battleId: String?,
        errCode: Int
    ) {
        val switches = SwordSwitches.switches17
        if (switches != null && (switches[289].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf(
                    consumeInfo,
                    showInfo,
                    strItemId,
                    strAdditionItemId,
                    uuid,
                    platFormKey,
                    sendInfo,
                    clickGift,
                    battleId,
                    errCode
                ),
                this,
                40717
            ).isSupported
        ) return

        LogUtil.d(
            TAG,
            "setGiftPlaceOrder consumeId = $strAdditionItemId, roomid = ${showInfo?.strRoomId}, errCode = $errCode"
        )
        // Any of these ends here with a failure toast: a nonzero errCode, both ids null, or a
        // missing sendInfo or clickGift. The toast offers platFormKey before the generic failure
        // string.
        if (errCode != 0 || (strAdditionItemId == null && uuid == null) || sendInfo == null || clickGift == null) {
            LogUtil.d(TAG, "setGiftPlaceOrder null")
            ToastUtils.showFirstNonEmpty(platFormKey, GlobalRuntime.getResources().getString(R.string.send_gift_fail))
            return
        }
        val uid = AccountFacade.getLastLoginTime()

        // Counts 9, 11, 12 and 14 go to sendGiftToRoom and need showInfo. Count 15 goes to
        // giveGiftToKtvRoom with sendInfo's giftId, iconUrl, level and nickName. Any other count
        // sends nothing more.
        when (sendInfo.count) {
            9, 11, 12, 14 -> {
                // Missing show info stops these counts after a log, without the failure toast.
                if (sendInfo.showInfo == null) {
                    LogUtil.d(TAG, "send gift fail song info extra error")
                    return
                }

                ProviderHolder.getPlainManager().sendGiftToRoom(
                    WeakReference(this),
                    uid,
                    consumeInfo,
                    sendInfo.showInfo,
                    strAdditionItemId,
                    uuid,
                    payAid,
                    sendInfo.count,
                    sendInfo,
                    clickGift
                )
            }

            15 -> {
                LogUtil.i(TAG, "setGiftPlaceOrder: start post ktvGift request$sendInfo")
                ProviderHolder.getPlainManager().giveGiftToKtvRoom(
                    WeakReference(this),
                    uid,
                    consumeInfo,
                    sendInfo.showInfo,
                    strAdditionItemId,
                    uuid,
                    payAid,
                    sendInfo.count,
                    sendInfo.giftId,
                    sendInfo.iconUrl,
                    sendInfo.level,
                    sendInfo.nickName,
                    sendInfo,
                    clickGift
                )
            }
        }
    }

    companion object {
        private const val TAG = "GiftExternalController"

        /**
         * Shared by every instance; the icon click task only runs once setDispatcher has stored a
         * host.
         */
        private var dispatcher: QuadeLioHost? = null

        fun getDispatcher(): QuadeLioHost? {
            val switches = SwordSwitches.switches17
            if (switches != null && (switches[266].toInt() shr 2 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 40531)
                if (result.isSupported) return result.result as QuadeLioHost?
            }

            return dispatcher
        }

        /**
         * Replaces the host for all instances, including click listeners already set in init,
         * because each click reads it anew.
         */
        fun setDispatcher(value: QuadeLioHost?) {
            val switches = SwordSwitches.switches17
            if (switches != null && (switches[267].toInt() shr 6 and 1) > 0 &&
                SwordProxy.proxyOneArg(value, this, 40543).isSupported
            ) return

            dispatcher = value
        }
    }
}
