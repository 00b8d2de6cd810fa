/*
 * Queues incoming gift events and feeds them one at a time into two animation views: a
 * GiftUserBar2 for most gifts and a RunningAnimateLayout for gifts with GiftId 22. Gifts enter
 * through onGiftQueued or onGiftPlayed. These set display flags using the RoomGiftListener
 * callback, then push the gift into either a priority queue or a FIFO wait queue. The views report
 * animation ends back through the two private listener classes, which call pollGift or replay the
 * next waiting flower gift, so playback advances by callbacks rather than by a loop. On
 * construction the director registers with the lifecycle and the event bus; onDestroy clears all
 * queues and unregisters from the event bus.
 */
package com.tencent.ralroza.giftanimation.director

import BRIVERO.UserInfo
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.live.GiftInfo
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import eventbus.dispatch.EventBusFacade
import org.greenrobot.eventbus.Subscribe
import gift.animate.GiftUserBar2
import gift.animate.GiftUserData
import gift.animate.RunningAnimateLayout
import app.gift8.GiftAnimationFactory
import app.live.model.GiftInfoHolder
import app.live.model.GiftInfoHolder2
import app.callback2.GiftActionListener
import app.callback2.GiftSelectListener
import java.lang.ref.WeakReference
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.PriorityBlockingQueue
import org.greenrobot.eventbus.ThreadMode
import app.flags.RoomGiftListener
import app.flags.RoomGiftViewListener

/**
 * Holds both views only weakly; the constructor accepts nullable views, lifecycle and callback,
 * and every later access tolerates them being null or already collected.
 */
class AnimDirector<T>(
    giftAnimation: GiftUserBar2?,
    flowerAnimation: RunningAnimateLayout?,
    lifecycle: Lifecycle?,
    addGiftAnimationCallback: RoomGiftListener<T>?
) : RoomGiftViewListener<T>, LifecycleObserver {

    companion object {
        // Global horns go first; within the same combo the smaller total goes first.
        fun compareGiftItems(item0: GiftUserData, item1: GiftUserData): Int {
            // Every method here starts with the same guard: when the given bit of
            // SwordSwitches.switches18 is set, the call is offered to SwordProxy, and if the proxy
            // reports it supported the method returns early (here with the proxy's Int) and skips
            // its own body.
            val switches18 = SwordSwitches.switches18
            if (switches18 != null && ((switches18[59].toInt() shr 7) and 1) > 0) {
                val result = SwordProxy.proxyMoreArgs(arrayOf(item0, item1), null, 41280)
                if (result.isSupported) {
                    return result.result as Int
                }
            }
            val info0 = item0.giftInfo
            val info1 = item1.giftInfo
            // A global horn on the left always sorts first, whatever the right item is. Otherwise
            // only items sharing a non-null ComboId are ordered, by GiftTotalNum: totals 3 and 5
            // in one combo give -1, so the 3 leaves the queue first. Items from different combos
            // compare as 0, and their relative order is left to the queue.
            return if (info0.IsGlobalHorn || (info0.ComboId != null && info0.ComboId == info1.ComboId && info0.GiftTotalNum < info1.GiftTotalNum)) {
                -1
            } else {
                if (info0.ComboId != null && info0.ComboId == info1.ComboId && info0.GiftTotalNum > info1.GiftTotalNum) {
                    1
                } else {
                    0
                }
            }
        }
    }

    /**
     * Receives select and cancel events from the flower layout; it reaches the director only
     * through a weak reference, so once the director is collected each callback does nothing.
     */
    private class FlowerListener<T>(
        private val directorRef: WeakReference<AnimDirector<T>>
    ) : GiftSelectListener {
        override fun onGiftSelected(gift: GiftInfo?) {
            val switches18 = SwordSwitches.switches18
            if (switches18 != null && ((switches18[36].toInt() shr 2) and 1) > 0 &&
                SwordProxy.proxyOneArg(gift, this, 41091).isSupported
            ) {
                return
            }
            LogUtil.d("AnimDirector", "flower show")
            directorRef.get()?.flowerAnimationRef?.get()?.setShowOrGone(true)
            directorRef.get()?.externalFlowerListener?.onGiftSelected(gift)
        }

        override fun onGiftCancelled(gift: GiftInfo?) {
            val switches18 = SwordSwitches.switches18
            if (switches18 != null && ((switches18[38].toInt() shr 1) and 1) > 0 &&
                SwordProxy.proxyOneArg(gift, this, 41106).isSupported
            ) {
                return
            }
            val queue = directorRef.get()?.flowerWaitQueue
            LogUtil.d("AnimDirector", "flower hide ${queue?.size}")
            // When a flower animation ends and nothing waits, the layout is hidden. Otherwise the
            // oldest waiting gift is replayed through onGiftPlayed, which binds it if the layout
            // no longer reports running and otherwise queues it again.
            if (queue.isNullOrEmpty()) {
                LogUtil.d("AnimDirector", "flower hide")
                directorRef.get()?.flowerAnimationRef?.get()?.setShowOrGone(false)
            } else {
                LogUtil.d("AnimDirector", "flower continue show")
                queue.poll()?.run {
                    directorRef.get()?.onGiftPlayed(giftInfo, senderInfo, receiverInfo)
                }
            }
            directorRef.get()?.externalFlowerListener?.onGiftCancelled(gift)
        }
    }

    /**
     * Receives start, end and dismiss events from the gift bar; both the end and the dismiss event
     * call pollGift, which is what advances the priority queue after each animation.
     */
    private class GiftAnimationListener<T>(
        private val directorRef: WeakReference<AnimDirector<T>>
    ) : GiftActionListener {
        override fun onGiftSelected(gift: GiftInfo?) {
            val switches18 = SwordSwitches.switches18
            if (switches18 != null && ((switches18[35].toInt() shr 3) and 1) > 0 &&
                SwordProxy.proxyOneArg(gift, this, 41084).isSupported
            ) {
                return
            }
            LogUtil.d("AnimDirector", "onGiftAnimationStart")
            directorRef.get()?.giftAnimationRef?.get()?.setShowOrGone(true)
            directorRef.get()?.externalFlowerListener?.onGiftSelected(gift)
        }

        override fun onGiftCancelled(gift: GiftInfo?) {
            val switches18 = SwordSwitches.switches18
            if (switches18 != null && ((switches18[36].toInt() shr 5) and 1) > 0 &&
                SwordProxy.proxyOneArg(gift, this, 41094).isSupported
            ) {
                return
            }
            LogUtil.d("AnimDirector", "onGiftAnimationEnd")
            directorRef.get()?.pollGift()
            directorRef.get()?.externalFlowerListener?.onGiftCancelled(gift)
        }

        override fun onDismiss2() {
            val switches18 = SwordSwitches.switches18
            if (switches18 != null && ((switches18[37].toInt() shr 7) and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 41104).isSupported
            ) {
                return
            }
            LogUtil.d("AnimDirector", "onPollData")
            directorRef.get()?.pollGift()
        }
    }

    /**
     * giftCallback is the room-level listener that receives forwarded events and supplies the room
     * type and send checks used in onGiftPlayed. The flowerWaitQueue below is a FIFO backlog of
     * flower gifts arriving while the flower layout runs, kept below 500 entries by onGiftPlayed.
     */
    private val giftCallback: RoomGiftListener<T>?
    private val flowerWaitQueue = LinkedBlockingQueue<GiftUserData>()
    /**
     * Ordered by compareGiftItems, so poll returns the smallest item; 25 is only the initial
     * capacity, and the queue itself grows without bound.
     */
    private val giftQueue: PriorityBlockingQueue<GiftUserData>? = PriorityBlockingQueue<GiftUserData>(25, Comparator(::compareGiftItems))
    private val giftAnimationRef: WeakReference<GiftUserBar2>?
    private val flowerAnimationRef: WeakReference<RunningAnimateLayout>?
    private var externalFlowerListener: GiftSelectListener? = null
    private var flowerListener: GiftSelectListener
    private var animationListener: GiftAnimationListener<T>

    init {
        // Registering as an observer lets ON_DESTROY reach onDestroy, which clears the queues and
        // ends the event bus registration made below.
        lifecycle?.addObserver(this)
        giftCallback = addGiftAnimationCallback
        giftAnimationRef = WeakReference(giftAnimation)
        flowerAnimationRef = WeakReference(flowerAnimation)
        flowerListener = FlowerListener(WeakReference(this))
        animationListener = GiftAnimationListener(WeakReference(this))

        EventBusFacade.register(this)
        // Only the gift bar gets its listener here; the flower layout receives flowerListener per
        // gift through bind in onGiftPlayed.
        giftAnimation?.setAnimationListener(animationListener)
    }

    /**
     * Only forwards to giftCallback; this method queues nothing itself.
     */
    override fun onGiftReceived(gift: GiftInfo?, allData: UserInfo?) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && ((switches18[51].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(gift, allData), this, 41211).isSupported
        ) {
            return
        }
        giftCallback?.onGiftReceived(gift, allData)
    }

    override fun onListUpdated(allData: List<T>?) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[50].toInt() and 1) > 0 &&
            SwordProxy.proxyOneArg(allData, this, 41201).isSupported
        ) {
            return
        }
        giftCallback?.onListUpdated(allData)
    }

    override fun onUserEntered(allData: UserInfo?) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && ((switches18[52].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyOneArg(allData, this, 41219).isSupported
        ) {
            return
        }
        giftCallback?.onUserEntered(allData)
    }

    /**
     * Synchronized together with onClear, so an enqueue and a clear on the same director do not
     * interleave.
     */
    @Synchronized
    override fun onGiftPlayed(giftInfo: GiftInfo?, senderInfo: UserInfo?, receiverInfo: UserInfo?) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && ((switches18[45].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(giftInfo, senderInfo, receiverInfo), this, 41163).isSupported
        ) {
            return
        }
        LogUtil.d("AnimDirector", "addGiftAnimaToQueue")
        // Gifts for which the bar's isSameGift is not true are only logged and dropped.
        if (giftAnimationRef?.get()?.isSameGift(giftInfo) == true) {
            giftCallback?.let { callback ->
                val roomType = callback.getRoomType()
                if (giftInfo != null) {
                    // When a callback exists, this overwrites any isShowGiftAnim set earlier by
                    // onGiftQueued or createGiftInfo with the result of needsFallbackAnim for the
                    // room type.
                    giftInfo.isShowGiftAnim = GiftAnimationFactory.needsFallbackAnim(roomType, giftInfo)
                }
            }
            // A missing callback defaults this flag, and the downgrade flag two lines below, to
            // true.
            giftInfo?.isShowGiftAnimByUserSwitch = giftCallback?.canSendGift() ?: true
            // Lucky gifts never show the animation, whatever the lines above decided.
            giftInfo?.takeIf { it.isLuckyGift }?.isShowGiftAnim = false
            giftInfo?.isShowGiftAnimForDowngrade = giftCallback?.checkGiftSend(giftInfo, senderInfo, receiverInfo) ?: true

            if (giftInfo?.GiftId == 22L) {
                // Three cases: if the layout is running with fewer than 500 waiting, the gift is
                // enqueued; if the layout is not running, it is bound at once; if the layout is
                // running with 500 or more waiting, the gift is dropped.
                if (flowerAnimationRef?.get()?.isRunning() == true && flowerWaitQueue.size < 500) { //超过500就忽略掉吧
                    flowerWaitQueue.offer(GiftUserData(giftInfo, senderInfo, receiverInfo))
                    LogUtil.d("AnimDirector", "flower is running ${flowerWaitQueue.size}")
                } else if (flowerAnimationRef?.get()?.isRunning() != true) {
                    LogUtil.d("AnimDirector", "flower start anim")
                    // bind passes flowerListener, so the layout's cancel event later drains
                    // flowerWaitQueue one gift at a time.
                    flowerAnimationRef?.get()?.bind(giftInfo, null, null, false, flowerListener)
                    flowerAnimationRef?.get()?.hide()
                } else {
                    LogUtil.d("AnimDirector", "flower over limit")
                }
            } else {
                // Offering before polling means a gift arriving while the bar is busy simply
                // waits; it is picked up later by the bar's end or dismiss callback.
                giftQueue?.offer(GiftUserData(giftInfo, senderInfo, receiverInfo))
                LogUtil.d("AnimDirector", "poll data from addQueue")
                pollGift()
            }
        } else {
            LogUtil.e("AnimDirector", "gift has no anim ${giftInfo?.GiftId} giftName ${giftInfo?.GiftName}")
        }
    }

    @Synchronized
    override fun onClear() {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && ((switches18[52].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 41224).isSupported
        ) {
            return
        }
        LogUtil.d("AnimDirector", "clearAnimation")
        giftQueue?.clear()
        flowerWaitQueue.clear()
        if (giftAnimationRef != null) {
            val animateLayout = giftAnimationRef.get()?.animateLayout
            if (animateLayout != null) {
                // show is called first, and the layout is then forced to GONE when it is an
                // Android View.
                animateLayout.show()
                (animateLayout as? View)?.visibility = View.GONE
            }
            giftAnimationRef.get()?.onGiftCancelled(null)
            // Once the listener is detached, later end or dismiss events from the bar no longer
            // call pollGift; within this class only init attaches it.
            giftAnimationRef.get()?.setAnimationListener(null)
        }
        flowerAnimationRef?.get()?.show()
    }

    override fun onGiftQueued(giftInfo: GiftInfo?, senderInfo: UserInfo?, receiverInfo: UserInfo?) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && ((switches18[56].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(giftInfo, senderInfo, receiverInfo), this, 41251).isSupported
        ) {
            return
        }
        giftInfo ?: return
        // Non-combo gifts, and combos without a ComboId, play once with the animation flag forced
        // on.
        if (!giftInfo.IsCombo || TextUtils.isEmpty(giftInfo.ComboId)) {
            LogUtil.d("AnimDirector", "startAnimationWrap gift no is new combo")
            giftInfo.isShowGiftAnim = true
            onGiftPlayed(giftInfo, senderInfo, receiverInfo)
            return
        }

        LogUtil.d("AnimDirector", "startAnimationWrap gift is new combo")
        val giftTotalNum = giftInfo.GiftTotalNum
        val comboNum = giftInfo.ComboTimes

        LogUtil.d("AnimDirector", "startAnimationWrap | giftTotalNum = $giftTotalNum    comboTimes=$comboNum")
        // A comboNum of 1 plays the gift as is, showing the animation only for a total of 1; a
        // comboNum of 0 or less plays nothing.
        when {
            comboNum == 1L -> {
                giftInfo.isShowGiftAnim = giftTotalNum == 1L
                onGiftPlayed(giftInfo, senderInfo, receiverInfo)
            }

            // Gift contains comboTimes, will show combo anim
            comboNum > 1 -> {
                // Expands a batch into one entry per combo step, ending at the reported total:
                // comboNum 3 with total 10 gives copies with totals 8, 9 and 10 in that order.
                // Because the copies share a ComboId, compareGiftItems keeps them in that order in
                // the queue.
                for (i in 0..comboNum - 1) {
                    val realGitTotalNum = giftTotalNum - (comboNum - i - 1)
                    LogUtil.d("AnimDirector", "startAnimationWrap | realGiftTotalNum=$realGitTotalNum")
                    onGiftPlayed(createGiftInfo(giftInfo, realGitTotalNum), senderInfo, receiverInfo)
                }
            }

            else -> Unit
        }
    }

    /**
     * Returns a copy of the gift carrying the given total. The animation flag is set only for a
     * total of 1, so in a combo expansion only the step whose total is 1 requests it, before
     * onGiftPlayed may overwrite the flag.
     */
    fun createGiftInfo(giftInfo: GiftInfo?, giftTotalNum: Long): GiftInfo? {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && ((switches18[58].toInt() shr 3) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf(giftInfo, giftTotalNum), this, 41268)
            if (result.isSupported) {
                val info = result.result as GiftInfo?
                return info
            }
        }
        LogUtil.d("AnimDirector", "createGiftInfo | giftTotalNum = $giftTotalNum")

        // Gift is null should return null.
        if (giftInfo == null) {
            return null
        }

        return giftInfo.copy().apply {
            this.GiftTotalNum = giftTotalNum
            this.isShowGiftAnim = giftTotalNum == 1L
        }
    }

    /**
     * Binds at most one gift per call and is reached from onGiftPlayed and from the bar's end and
     * dismiss callbacks.
     */
    private fun pollGift() {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && ((switches18[54].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 41238).isSupported
        ) {
            return
        }
        if (giftQueue == null) {
            LogUtil.d("AnimDirector", "tryPollData giftBlockingQueue is null")
            return
        }
        if (giftQueue.isEmpty()) {
            LogUtil.d("AnimDirector", "tryPollData giftBlockingQueue is empty")
            return
        }

        LogUtil.d("AnimDirector", "tryPollData giftBlockingQueue size is " + giftQueue.size)
        if (giftAnimationRef == null) {
            LogUtil.d("AnimDirector", "tryPollData giftAnimation is null")
            return
        }
        // The bar is fed only when it is not animating and isReady() is not true; in every other
        // case the gift stays queued until the next callback or offer.
        if (giftAnimationRef.get()?.isAnimating() == true) {
            LogUtil.d("AnimDirector", "tryPollData isBusy")
        } else {
            val isResBusy = giftAnimationRef.get()?.isReady() == true
            if (!isResBusy) {
                LogUtil.d("AnimDirector", "tryPollData start poll")
                val gift = giftQueue.poll()
                if (gift != null) {
                    giftAnimationRef.get()?.bindGift(gift.giftInfo, gift.senderInfo, gift.receiverInfo)
                }
            } else {
                LogUtil.d("AnimDirector", "tryPollData isGiftResBusy")
            }
        }
    }

    /**
     * Runs on the main thread through the event bus and forwards the holder's gift to
     * onGiftReceived with no user, so it only reaches giftCallback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onActUserAnimationEvent(giftHolder: GiftInfoHolder) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && ((switches18[42].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyOneArg(giftHolder, this, 41139).isSupported
        ) {
            return
        }
        LogUtil.d("AnimDirector", "onActUserAnimationEvent event ${giftHolder.giftInfo}")
        onGiftReceived(giftHolder.giftInfo, null)
    }

    /**
     * Invoked through the lifecycle observer on ON_DESTROY. Clearing first empties both queues and
     * detaches the bar listener before the event bus subscription ends.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun onDestroy() {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && ((switches18[54].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 41235).isSupported
        ) {
            return
        }
        LogUtil.d("AnimDirector", "onDestroy")
        onClear()
        EventBusFacade.unregister(this)
    }

    /**
     * Same forwarding as onActUserAnimationEvent, for retry events carrying a GiftInfoHolder2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlayGiftRetryEvent(giftHolder2: GiftInfoHolder2) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && ((switches18[41].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(giftHolder2, this, 41130).isSupported
        ) {
            return
        }
        LogUtil.d("AnimDirector", "onPlayGiftRetryEvent event ${giftHolder2.gift}")
        onGiftReceived(giftHolder2.gift, null)
    }
}
