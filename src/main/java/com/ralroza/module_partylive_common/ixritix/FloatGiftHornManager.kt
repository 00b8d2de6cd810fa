/*
 * Shows queued floating gift items one at a time in a view that is added to the parent and removed
 * once the queue is empty, while enter-room prompts go to a separate BottomEnterAnimManager.
 * addGift and stopAndClear act at once on the main thread and otherwise post to the worker
 * handler. A null hornViewRef means nothing is showing, so enqueueing an item then starts display.
 * Each view's end-of-animation callback calls startAnimation, which polls the next item.
 */
package com.ralroza.module_partylive_common.ixritix

import android.os.Looper
import android.view.ViewGroup
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.ralroza.module_partylive_common.enterroom.BottomEnterAnimManager
import com.ralroza.module_partylive_common.enterroom.EnterRoomInfo
import ixritix.report.IxriTixReporter
import java.lang.ref.WeakReference
import java.util.LinkedList

class FloatGiftHornManager(
    mViewGroup: ViewGroup,
    bottomHornAnimLayer: ViewGroup?,
    hornListener: FloatGiftHornListener,
) : FloatGiftHornController {

    companion object {
        const val TAG = "FloatScreenGiftHornManager"
    }

    /**
     * Set when a horn view is created and reset to null by stopAnimation; while null, the next
     * enqueueGift starts display again.
     */
    private var hornViewRef: WeakReference<FloatGiftHornView>? = null

    private val animLayer: ViewGroup? = bottomHornAnimLayer

    /**
     * 礼物队列
     */
    private val queue = LinkedList<IxriTixInfo2>()

    private val parentRef: WeakReference<ViewGroup> = WeakReference (mViewGroup)

    private val listener = hornListener

    /**
     * Given to each created view; onEndAnim ignores its type and pulls the next queued item, which
     * is what keeps the queue draining.
     */
    private val callback = object  : FloatGiftHornCallback{
        override fun getListener(): FloatGiftHornListener = this@FloatGiftHornManager.listener

        override fun onEndAnim(type: Int?) {
            startAnimation()
        }

        override fun onClickBrowse(info: IxriTixInfo2) {
            LogUtil.d(TAG, "onClickBrowse roomId: ${info.senderName}")

            listener.onGiftClicked(info)

            // Only showType 1 and 4 are reported on click, matching the show reports in
            // startAnimation.
            if (info.showType == 1) {
                IxriTixReporter.reportGiftHornClick(info, 1)
            }

            if (info.showType == 4) {
                IxriTixReporter.reportIxriTixClick(info, 1, listener.getReportTransform())
            }
        }
    }

    /**
     * Enter-room prompts are handled by this manager on the bottom layer and never enter the gift
     * queue.
     */
    private val enterAnimManager = BottomEnterAnimManager(animLayer)

    override fun onEnterRoomShow(enterRoomMessage: EnterRoomInfo) {
        enterAnimManager.showEnterRoomFloat(enterRoomMessage)
    }

    override fun onEnterRoomHide(enterRoomMessage: EnterRoomInfo) {
        enterAnimManager.addEnterRoomMsgToQueue(enterRoomMessage)
    }

    // add to queue
    override fun addGift(giftInfo: IxriTixInfo2) {
        // Queue changes run directly on the main thread; from any other thread they are posted to
        // the worker handler.
        if (isMainThread()) {
            enqueueGift(giftInfo)
        } else {
            KaraokeProvider.getWorkerHandler().post { enqueueGift(giftInfo) }
        }
    }

    override fun stopAndClear() {
        if (isMainThread()) {
            stopAndClear2();
        } else {
            KaraokeProvider.getWorkerHandler().post { stopAndClear2() }
        }
    }

    private fun pollGift(): IxriTixInfo2? {
        if (queue.isEmpty()) {
            return null
        }

        return queue.removeFirst()
    }

    private fun isMainThread(): Boolean {
        return Looper.getMainLooper()?.thread == Thread.currentThread()
    }

    private fun enqueueGift(giftInfo: IxriTixInfo2) {
        if (giftInfo.enabled) {
            // 插在队首已有的同类礼物之后
            var i = 0
            // Counts the run of enabled items at the head, e.g. queue [E, E, N, N] gives i = 2, so
            // a new enabled item lands before every non-enabled one.
            val it = queue.iterator()
            while (it.hasNext() && it.next().enabled) {
                i += 1;
            }
            queue.add(i, giftInfo);
        } else {
            // Non-enabled items keep their arrival order at the tail.
            queue.addLast(giftInfo)
        }

        LogUtil.i(TAG, "realAddFloatGiftToQueue actUser:${giftInfo.roomName} effUser:${giftInfo.label} " +
            " giftName:${giftInfo.giftInfo?.GiftName} giftCount:${giftInfo.giftInfo?.GiftNum} " +
            "  strText: ${giftInfo.bgColor} " +
            " type: ${giftInfo.showType}" +
            " need active start:${hornViewRef == null}")

        // Display only starts when no view is active; otherwise the item waits for the current
        // view's onEndAnim.
        if (hornViewRef == null) {
            startAnimation()
        }
    }

    fun setEnterLayerClickListener(enterLayerClickListener: NewBottomEnterRoomLayer.OnEnterLayerClickListener) {
        enterAnimManager.setOnEnterLayerClickListener(enterLayerClickListener)
    }

    fun startAnimation() {
        var giftInfo = pollGift()

        if (giftInfo == null) {
            LogUtil.d(TAG, "startFloatGiftAnimation consumeFloatGift all giftHorn!!!")
            // An empty queue removes the view and resets hornViewRef, so the next enqueueGift
            // restarts display.
            stopAnimation()
        } else {

            // If the parent has been collected, no view is created, the show calls below do
            // nothing and listener.showGift receives null.
            if (hornViewRef == null) {
                parentRef.get()?.also {
                    val hornView = FloatGiftHornView(it.context)
                    hornViewRef = WeakReference(hornView)
                    hornView.setFloatGiftHornCallback(callback)
                    it.addView(hornView)
                }
            }

            if (giftInfo.showType == 1) {
                hornViewRef?.get()?.showGiftHorn(giftInfo)
                listener.showGift(hornViewRef?.get(), giftInfo)
                IxriTixReporter.reportGiftHornShow(giftInfo)
            } else if (giftInfo.showType == 2) {
                hornViewRef?.get()?.showCymeTix(giftInfo)
                listener.showGift(hornViewRef?.get(), giftInfo)
            } else if (giftInfo.showType == 3) {
                hornViewRef?.get()?.showPartyLevel(giftInfo)
                listener.showGift(hornViewRef?.get(), giftInfo)
            } else if (giftInfo.showType == 4) {
                hornViewRef?.get()?.showCommonGift(giftInfo)
                IxriTixReporter.reportIxriTixShow(giftInfo, 1, listener.getReportTransform())
                listener.showGift(hornViewRef?.get(), giftInfo)
            } else {
                LogUtil.d(TAG, "startFloatGiftAnimation consumeFloatGift not support giftHorn!!!")
                // An unsupported showType tears down the current view and recurses to the next
                // item, which gets a fresh view; recursion ends at a supported item or an empty
                // queue.
                stopAnimation()
                startAnimation()
            }
        }
    }

    fun stopAnimation() {
        LogUtil.d(TAG, "stopFloatGiftAnimation")

        val hornView = hornViewRef?.get()
        if (hornView != null) {
            // The view is only removed when attached, but hornViewRef is cleared either way.
            if (hornView.isAttached) {
                hornView.parent?.also {
                    val parentView = it as ViewGroup
                    parentView.removeView(hornView)
                }
            }
        }

        hornViewRef = null
    }

    private fun stopAndClear2() {
        LogUtil.d(TAG, "realStopAndClearFloatGift")
        // Clears the gift queue and the enter-room queue, then removes any active horn view.
        queue.clear()
        enterAnimManager.clearBottomEnterMsgQueue() // 清除队列
        stopAnimation()
    }

}
