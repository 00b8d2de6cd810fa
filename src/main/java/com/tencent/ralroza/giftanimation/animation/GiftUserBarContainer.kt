/*
 * Hosts one gift display bar at a time, using a GiftUserBar for gifts whose luckType is -1 and a
 * LuckBarView for all others. addGiftData queues data, and each getListener call takes one item
 * and hands it to refresh. refresh runs setupBar to pick, build or reuse a bar, then passes the
 * data to that bar. Both bars are created lazily, cached and swapped in as the only child. Combo
 * and poll callbacks are forwarded to the outer listener, and most methods first let SwordProxy
 * take over when a SwordSwitches bit is set.
 */
package com.tencent.ralroza.giftanimation.animation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.giftanimation.animation.widget.GiftUserBar
import com.tencent.ralroza.giftanimation.animation.widget.LuckBarView
import gift.animate.GiftUserData
import app.gift.animation.OverlayPanel
import app.callback2.CallbackProvider
import java.util.Queue
import java.util.concurrent.LinkedBlockingQueue

class GiftUserBarContainer(
    context: Context,
    attrs: AttributeSet?
) :
    FrameLayout(context, attrs), CallbackProvider, GiftUserBar.GiftUserBarListener {

    /**
     * Last data passed to setupBar, kept even when the bar is reused, so isSameStyle compares each
     * new item with the latest one.
     */
    private var currentGift: GiftUserData? = null

    /**
     * Bar now attached as the child. It stays null until the first setupBar, so until then
     * isSameStyle returns false and isIdle depends only on the queue.
     */
    private var currentBar: OverlayPanel? = null

    /**
     * Created on the first normal gift and reused afterwards; its view id, listeners and rain
     * threshold are set only at creation.
     */
    private var giftBar: GiftUserBar? = null

    /**
     * Created on the first gift that is not normal and reused afterwards.
     */
    private var luckBar: LuckBarView? = null

    /**
     * Receives forwarded combo and poll callbacks; when it is null they are dropped.
     */
    private var listener: GiftUserBar.GiftUserBarListener? = null
    /**
     * Set when refresh throws, so the next setupBar rebuilds the child even if the style matches.
     */
    private var needsRefresh = false
    var mId = 0
    /**
     * Copied into giftBar only when it is created, so setGiftRainThreshold after the first normal
     * gift does not reach the existing bar.
     */
    private var giftRainThreshold = 10

    /**
     * Pending gift data, filled by addGiftData and drained one item at a time by getListener.
     */
    private var giftQueue: Queue<GiftUserData?>? = LinkedBlockingQueue()

    private fun setupBar(gift: GiftUserData?) {
        // When this switch bit is set and SwordProxy reports the call supported, the proxy handles
        // it and the method returns; the same guard opens most methods below.
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[3].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(gift, this, 40832).isSupported
        ) {
            return
        }
        val sameStyle = isSameStyle(gift)
        LogUtil.d(
            "GiftUserBarContainer",
            "setupBar sameStyle = $sameStyle"
        )
        currentGift = gift
        // Reuse case: for example, the current and new gifts both have luckType -1 and no failed
        // refresh is pending, so the attached bar stays as it is.
        if (sameStyle && !needsRefresh) {
            return
        }
        needsRefresh = false
        // Only data with a non-null giftInfo and luckType exactly -1 gets the GiftUserBar; null
        // data, null info or any other luckType gets the LuckBarView.
        val view: OverlayPanel = if (gift != null && gift.giftInfo != null && gift.giftInfo.luckType == -1) {
            // 正常礼物
            LogUtil.d(
                "GiftUserBarContainer",
                "setupBar gift"
            )
            if (giftBar == null) {
                giftBar = GiftUserBar(context)
                giftBar?.setViewId(mId)
                giftBar?.listener = this
                giftBar?.setOnPollDataListener(this)
                giftBar?.giftRainThreshold = giftRainThreshold
            }
            giftBar!!

        } else {
            // 运气礼物
            LogUtil.d(
                "GiftUserBarContainer",
                "setupBar luck"
            )
            if (luckBar == null) {
                luckBar = LuckBarView(context).apply {
                    setMListener(this@GiftUserBarContainer)
                }.also {
                    it.setMOnPollDataListener(this)
                }
            }
            luckBar!!
        }
        currentBar = view

        // The container keeps a single child, and giftBar is reset here whichever bar was chosen.
        removeAllViews()
        giftBar?.reset()
        // 避免出现已经addView过了，再add出现崩溃
        val current: View? = currentBar?.view
        // Detach the view from any other parent first, since Android throws when adding a view
        // that still has a parent.
        current?.let {
            var group = it.parent as ViewGroup?
            group?.removeView(it)
        }
        // Added without params, so generateDefaultLayoutParams gives it WRAP_CONTENT in both
        // directions.
        addView(current)
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[16].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 40932)
            if (result.isSupported) {
                return result.result as LayoutParams
            }
        }
        return LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    /**
     * Combo and poll callbacks from the bars pass through unchanged to the outer listener.
     */
    override fun onComboDismiss(viewId: Int) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[19].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(viewId, this, 40960).isSupported
        ) {
            return
        }
        listener?.onComboDismiss(viewId)
    }

    override fun onComboUpdate(viewId: Int, comboId: String?, totalKCoin: Long?) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[18].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(viewId, comboId, totalKCoin), this, 40950).isSupported
        ) {
            return
        }
        listener?.onComboUpdate(viewId, comboId, totalKCoin)
    }

    override fun onPollData(viewId: Int) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[17].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(viewId, this, 40943).isSupported
        ) {
            return
        }
        listener?.onPollData(viewId)
    }

    /**
     * Only enqueues; nothing is shown until getListener polls the item. The queue is recreated if
     * it was null.
     */
    fun addGiftData(data: GiftUserData?) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[9].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(data, this, 40877).isSupported
        ) {
            return
        }
        LogUtil.d(
            "GiftUserBarContainer",
            "addDataQueue"
        )
        if (giftQueue == null) {
            giftQueue = LinkedBlockingQueue<GiftUserData?>()
        }
        giftQueue?.offer(data)
    }

    fun isIdle(): Boolean {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[8].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 40869)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // Idle when the bar is active or no bar exists yet, and no data is queued.
        return (currentBar?.isActive ?: true) && (giftQueue?.size ?: 0) == 0
    }

    /**
     * Whether the new data needs the same kind of bar as the current data.
     */
    fun isSameStyle(data: GiftUserData?): Boolean {
        // With no bar attached, a fresh child must always be built.
        currentBar ?: return false
        if (data != null && data.giftInfo != null && data.giftInfo.luckType == -1
        ) {
            if (currentGift != null && currentGift!!.giftInfo != null && currentGift!!.giftInfo.luckType == -1
            ) {
                return true
            }
        }
        // Reached unless both gifts are normal. It returns true only when neither is normal: for
        // example, luckType 2 after luckType 3 reuses the LuckBarView. A normal gift after a luck
        // gift, or the reverse, returns false.
        return if (data != null && data.giftInfo != null && data.giftInfo.luckType == -1
        ) {
            false
        } else if (currentGift == null || currentGift!!.giftInfo == null || currentGift!!.giftInfo.luckType != -1
        ) {
            true
        } else {
            false
        }
    }

    val isShowing: Boolean
        get() {
            val switches18 = SwordSwitches.switches18
            if (switches18 != null && (switches18[13].toInt() shr 3 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 40908)
                if (result.isSupported) {
                    return result.result as Boolean
                }
            }
            // Showing requires a bar whose isReady flag is exactly true.
            return currentBar != null && currentBar!!.isReady == true
        }


    fun getLastGiftId(): String {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[12].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 40900)
            if (result.isSupported) {
                return result.result as String
            }
        }
        LogUtil.d(
            "GiftUserBarContainer",
            "getLastGiftId"
        )
        // Combo id of the most recent data given to setupBar.
        return currentGift?.giftInfo?.ComboId ?: ""
    }

    fun getMListener(): GiftUserBar.GiftUserBarListener? {
        return listener
    }

    fun setMListener(listener: GiftUserBar.GiftUserBarListener?) {
        this.listener = listener
    }

    fun setGiftRainThreshold(threshold: Int) {
        giftRainThreshold = threshold
    }

    val showTime: Long
        get() {
            val switches18 = SwordSwitches.switches18
            if (switches18 != null && (switches18[14].toInt() shr 5 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 40918)
                if (result.isSupported) {
                    return result.result as Long
                }
            }
            // Zero when no bar has been attached yet.
            return currentBar?.showTime ?: 0L
        }


    fun refresh(giftUserData: GiftUserData?) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[11].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(giftUserData, this, 40892).isSupported
        ) {
            return
        }
        LogUtil.d(
            "GiftUserBarContainer",
            "refresh | isShowing = $isShowing"
        )
        // Null data is ignored after logging, and the current bar stays as it is.
        if (giftUserData == null) {
            return
        }
        // If setupBar or setCallback throws, the error is logged and needsRefresh forces a rebuild
        // on the next item. currentGift may already point to the failed data.
        try {
            setupBar(giftUserData)
            currentBar?.setCallback(giftUserData)
        } catch (e: Exception) {
            LogUtil.e(
                "GiftUserBarContainer",
                "refresh error ",
                e
            )
            needsRefresh = true
        }
    }

    fun stopBar() {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[15].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 40923).isSupported
        ) {
            return
        }
        // Dismisses only a bar that reports ready; otherwise it does nothing.
        if (isShowing) {
            currentBar?.dismiss()
        }
    }

    /**************************************Callback***********************************************/
    override fun getListener(): GiftUserData? {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[17].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 40937)
            if (result.isSupported) {
                return result.result as GiftUserData?
            }
        }
        // Takes the next queued item. An empty queue forwards onPollData with mId to the outer
        // listener, while a found item goes through refresh before it is returned.
        var data: GiftUserData? = null
        if (giftQueue != null) {
            data = giftQueue?.poll()
        }
        if (data == null) {
            onPollData(mId)
        } else {
            refresh(data)
        }

        return data
    }

    protected override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[6].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(widthMeasureSpec, heightMeasureSpec), this, 40855).isSupported
        ) {
            return
        }
        // Any exception during measuring is logged at info level instead of being thrown.
        try {
            setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } catch (e: Exception) {
            LogUtil.i("GiftUserBarContainer", "onMeasure ex: $e")
        }
    }

    companion object
}
