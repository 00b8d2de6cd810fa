/*
 * Routes floating gifts and room-entry notices onto two animation layers, a top one and a bottom
 * one, and each layer plays one item at a time. New items go through the handle methods. If the
 * target layer is idle, the item plays at once; otherwise it is queued. When a layer's animation
 * ends, the layer calls its callback's onEndAnim, which polls the matching queue and plays the
 * next item. The layers and queues are shared state; addGift, onEnterRoomHide and stopAndClear
 * switch to the main thread before touching it. stopAndClear empties all queues and detaches both
 * layers, and the next item then builds a fresh layer on demand.
 */
package com.ralroza.module_partylive_common.ixritix

import android.view.ViewGroup
import com.tencent.component.utils.LogUtil
import com.lordaren.base.util.ThreadUtils
import com.lordaren.base.util.ViewUtils
import com.ralroza.module_partylive_common.enterroom.EnterRoomInfo
import ixritix.report.IxriTixReporter
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NewIxriTixManager(
    topHornAnimLayer: ViewGroup,
    bottomHornAnimLayer: ViewGroup?,
    hornListener: FloatGiftHornListener,
    ) : FloatGiftHornController {
    /**
     * Created lazily by playTopIxriTixAnimation and set back to null when the top queue drains or
     * on stop, so null means no top layer is attached.
     */
    private var topIxriTixLayer: IxriTixView? = null // 顶部浮动礼物动画
    /**
     * Shared by floating gifts and room-entry notices; it is built by whichever of onEnterRoomShow
     * or the two bottom play methods runs first while it is null.
     */
    private var bottomIxriTixLayer: BottomIxriTixAnimLayer? = null // 底部浮动礼物Layer

    private val topHornContainer: ViewGroup? = topHornAnimLayer
    private val bottomHornContainer = bottomHornAnimLayer

    /**
     * Top gifts waiting while the top layer is animating; topHornCallback takes one per finished
     * animation.
     */
    private var topIxriTixQueue: LinkedBlockingQueue<IxriTixInfo2> = LinkedBlockingQueue()

    /**
     * Bottom gifts waiting; the bottom callback drains this queue before bottomEnterMsgQueue, so
     * gifts always go ahead of entry notices.
     */
    private var bottomIxriTixQueue: LinkedBlockingQueue<IxriTixInfo2> = LinkedBlockingQueue()

    /**
     * Entry notices from onEnterRoomHide waiting for the bottom layer; they are polled only once
     * bottomIxriTixQueue is empty.
     */
    private var bottomEnterMsgQueue: LinkedBlockingQueue<EnterRoomInfo> = LinkedBlockingQueue()

    private var hornListener: FloatGiftHornListener = hornListener

    override fun addGift(giftInfo: IxriTixInfo2) {
        // A playCount of exactly 1 goes to the top layer; any other value, including 0, goes to
        // the bottom layer.
        if (giftInfo.playCount == 1) {
            invokeOnMainCallback {
                handleTopIxriTixToQueue(giftInfo)
            }
        } else {
            invokeOnMainCallback {
                handleBottomIxriTixToQueue(giftInfo)
            }
        }
    }

    /**
     * Shows the notice immediately, with no busy check or queue, and runs on the calling thread,
     * unlike onEnterRoomHide.
     */
    override fun onEnterRoomShow(enterRoomMessage: EnterRoomInfo) {
        // 无延时展示
        // 如果layout异常移除了需要补上
        if (bottomIxriTixLayer == null) {
            // Without a bottom container no layer is built, and the setup call below does nothing.
            bottomHornContainer?.let {
                bottomIxriTixLayer = BottomIxriTixAnimLayer(it.context).apply {
                    setFloatGiftHornCallback(bottomHornCallback)
                }
                bottomHornContainer?.addView(bottomIxriTixLayer, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                ))
            }
        }
        bottomIxriTixLayer?.setupEnterLayerFromFloat(enterRoomMessage)
    }

    /**
     * Notices here take the same busy-check-and-queue path as bottom gifts, so they wait behind a
     * running bottom animation.
     */
    override fun onEnterRoomHide(enterRoomMessage: EnterRoomInfo) {
        // 有延时展示
        if (ThreadUtils.isMainThread()) {
            handleBottomEnterMsgToQueue(enterRoomMessage)
        } else {
            GlobalScope.launch(Dispatchers.Main) {
                handleBottomEnterMsgToQueue(enterRoomMessage)
            }
        }
    }

    override fun stopAndClear() {
        if (ThreadUtils.isMainThread()) {
            realStopAndClearFloatGift()
        } else {
            GlobalScope.launch(Dispatchers.Main) {
                realStopAndClearFloatGift()
            }
        }
    }

    /**
     * 保证回调方法在主线程
     */
    private inline fun invokeOnMainCallback(crossinline action: () -> Unit) {
        if (ThreadUtils.isMainThread()) {
            action()
        } else {
            GlobalScope.launch(Dispatchers.Main) {
                action()
            }
        }
    }

    private val topHornCallback = object : FloatGiftHornCallback {
        override fun getListener(): FloatGiftHornListener = hornListener

        override fun onEndAnim(type: Int?) {
            // A queued gift plays on the same layer; an empty queue instead schedules removal of
            // the layer.
            topIxriTixQueue.poll()
                ?.let {
                    LogUtil.d(
                        TAG,
                        "onTopIxriTixAnimPlay topIxriTixQueue left size:${topIxriTixQueue.size}"
                    )
                    playTopIxriTixAnimation(it)
                }
                ?: run {
                    LogUtil.e(
                        TAG,
                        "onTopIxriTixAnimPlay nextIxriTix is empty ${topIxriTixLayer?.parent}"
                    )
                    // The layer and its current info are captured now so the posted removal can
                    // tell whether anything changed before it runs. If a new gift replaced the
                    // layer's ixriTixInfo, or stopAndClear nulled or replaced the field, the
                    // identity checks fail and the removal is skipped.
                    val drainedLayer = topIxriTixLayer
                    val drainedInfo = drainedLayer?.ixriTixInfo
                    drainedLayer?.post {
                        if (topIxriTixLayer === drainedLayer && drainedLayer.ixriTixInfo === drainedInfo) {
                            ViewUtils.removeFromParent(drainedLayer)
                            topIxriTixLayer = null
                        }
                    }
                }
        }

        override fun onClickBrowse(info: IxriTixInfo2) {
            // 顶部浮动礼物点击
            LogUtil.d(TAG, "onTopClickBrowse roomId: ${info.senderName}")
            hornListener.onGiftClicked(info)

            // Only showType 1 to 4 are reported; 1L marks a top-layer click, against 2L in the
            // bottom callback.
            if (info.showType == 1 || info.showType ==2 || info.showType == 3 || info.showType == 4) {
                IxriTixReporter.reportIxriTixClick(info, 1L, hornListener.getReportTransform())
            }
        }
    }

    private val bottomHornCallback = object : FloatGiftHornCallback {
        override fun getListener(): FloatGiftHornListener = hornListener

        override fun onEndAnim(type: Int?) {
            // Each time a bottom animation ends, the next gift is tried first, then the next entry
            // notice, and only then does the layer go idle.
            val nextIxriTix = bottomIxriTixQueue.poll()
            if (nextIxriTix != null) {
                LogUtil.d(
                    TAG,
                    "onBottomIxriTixAnimPlay bottomIxriTixQueue left size:${bottomIxriTixQueue.size}"
                )
                playBottomIxriTixAnimation(nextIxriTix)
            } else {
                LogUtil.d(
                    TAG,
                    "onBottomIxriTixAnimPlay nextIxriTix is empty"
                )
                val nextEnterHorn = bottomEnterMsgQueue.poll()
                if (nextEnterHorn != null) {
                    LogUtil.d(
                        TAG,
                        "onBottomIxriTixAnimPlay bottomEnterMsgQueue left size:${bottomEnterMsgQueue.size}"
                    )
                    playBottomEnterRoomAnimation(nextEnterHorn)
                } else {
                    LogUtil.d(
                        TAG,
                        "onBottomIxriTixAnimPlay bottomEnterMsgQueue is empty"
                    )
                    // 底部队列结束，进场礼物也结束，fade in
                    if (type == 2) {
                        bottomIxriTixLayer?.fadeInEnterLayer()
                    }
                }

                if (type == 2) {
                    bottomIxriTixLayer?.showEndAnim()
                }
            }
        }

        override fun onClickBrowse(info: IxriTixInfo2) {
            // 底部浮动礼物点击
            LogUtil.d(TAG, "onBottomClickBrowse roomId: ${info.senderName}")
            hornListener.onGiftClicked(info)

            if (info.showType == 1 || info.showType ==2 || info.showType == 3 || info.showType == 4) {
                IxriTixReporter.reportIxriTixClick(info, 2L, hornListener.getReportTransform())
            }
        }
    }

    /**
     * A busy check decides between playing now and queueing; a queued item is played later from
     * onEndAnim. offer on this unbounded queue always succeeds.
     */
    private fun handleTopIxriTixToQueue(ixriTixInfo: IxriTixInfo2) {
        LogUtil.i(
            TAG, "handleTopIxriTixToQueue => " +
                "\r\nactUser:${ixriTixInfo.roomName}" +
                " => effUser:${ixriTixInfo.label}" +
                "\r\ngiftName:${ixriTixInfo.giftInfo?.GiftName}" +
                " giftCount:${ixriTixInfo.giftInfo?.GiftNum}" +
                "\r\ntopIxriTixAnimLayer:${topIxriTixLayer}"
        )

        // isTopBusy is false while no layer exists, so the first gift plays at once and creates
        // the layer.
        if (!isTopBusy()) {
            playTopIxriTixAnimation(ixriTixInfo)
        } else {
            topIxriTixQueue.offer(ixriTixInfo)
        }
    }

    private fun handleBottomEnterMsgToQueue(enterRoomInfo: EnterRoomInfo) {
        LogUtil.i(
            TAG, "handleBottomEnterMsgToQueue => " +
                "\r\nnickname:${enterRoomInfo.name}" +
                " => level:${enterRoomInfo.effectType}" +
                "\r\nenterMessage:${enterRoomInfo.icon}" +
                " \r\nbottomIxriTixAnimLayer:${bottomIxriTixLayer}"
        )

        if (!isBottomBusy()) {
            playBottomEnterRoomAnimation(enterRoomInfo)
        } else {
            bottomEnterMsgQueue.offer(enterRoomInfo)
        }
    }

    private fun handleBottomIxriTixToQueue(ixriTixInfo: IxriTixInfo2) {
        LogUtil.i(
            TAG, "handleBottomIxriTixToQueue => " +
                "\r\nactUser:${ixriTixInfo.roomName}" +
                " => effUser:${ixriTixInfo.label}" +
                "\r\ngiftName:${ixriTixInfo.giftInfo?.GiftName}" +
                " giftCount:${ixriTixInfo.giftInfo?.GiftNum}" +
                "\r\nbottomIxriTixAnimLayer:${bottomIxriTixLayer}"
        )

        if (!isBottomBusy()) {
            playBottomIxriTixAnimation(ixriTixInfo)
        } else {
            bottomIxriTixQueue.offer(ixriTixInfo)
        }
    }

    /**
     * The top layer gets content width and full height. Its callback is registered before the show
     * call so that the end of this animation feeds the queue.
     */
    private fun playTopIxriTixAnimation(ixriTix: IxriTixInfo2) {
        if (null == topIxriTixLayer) {
            topHornContainer?.let {
                topIxriTixLayer = IxriTixView(it.context)
                topIxriTixLayer?.setFloatGiftHornCallback(topHornCallback)
                topHornContainer?.addView(
                    topIxriTixLayer,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
            }
        }
        LogUtil.d(
            TAG,
            "playTopIxriTixAnimation showIxriTixWithLayer showType:${ixriTix.typeLabel}" +
                " topIxriTixAnimLayer:${topIxriTixLayer}"
        )
        topIxriTixLayer?.showIxriTix(ixriTix, hornListener.getReportTransform())
    }

    /**
     * The bottom layer fills its container. With a null bottomHornContainer it is never built, and
     * the gift is dropped rather than queued.
     */
    private fun playBottomIxriTixAnimation(ixriTix: IxriTixInfo2) {
        if (null == bottomIxriTixLayer) {
            bottomHornContainer?.let {
                bottomIxriTixLayer = BottomIxriTixAnimLayer(it.context).apply {
                    setFloatGiftHornCallback(bottomHornCallback)
                }
                bottomHornContainer?.addView(
                    bottomIxriTixLayer,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
            }
        }
        LogUtil.d(
            TAG,
            "playBottomIxriTixAnimation showIxriTixWithLayer showType:${ixriTix.typeLabel}"
        )
        bottomIxriTixLayer?.showIxriTix(ixriTix)
    }

    private fun playBottomEnterRoomAnimation(enterRoomInfo: EnterRoomInfo) {
        // This is the same lazy creation as in playBottomIxriTixAnimation, so entry notices and
        // gifts always share one bottom layer.
        if (null == bottomIxriTixLayer) {
            bottomHornContainer?.let {
                bottomIxriTixLayer = BottomIxriTixAnimLayer(it.context).apply {
                    setFloatGiftHornCallback(bottomHornCallback)
                }
                bottomHornContainer?.addView(
                    bottomIxriTixLayer,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
            }
        }
        LogUtil.d(TAG, "playBottomEnterRoomAnimation showEnterHornWithLayer")
        bottomIxriTixLayer?.showEnterLayer(enterRoomInfo)
    }

    private fun isBottomBusy(): Boolean {
        // Either a running gift or a running entry animation blocks the bottom queues; a null
        // layer counts as idle.
        return bottomIxriTixLayer?.isHornRunning == true || bottomIxriTixLayer?.isEnterRunning == true
    }

    private fun isTopBusy(): Boolean {
        return topIxriTixLayer?.isAnimating == true
    }

    /**
     * Clearing the queues before detaching the layers means any onEndAnim that arrives afterwards
     * finds nothing left to play.
     */
    private fun realStopAndClearFloatGift() {
        LogUtil.d(TAG, "realStopAndClearFloatGift")
        topIxriTixQueue.clear()
        bottomEnterMsgQueue.clear()
        bottomIxriTixQueue.clear()
        stopFloatGiftAnimation()
    }

    /**
     * Nulling the fields makes the next play call build fresh layers, and it makes the top
     * callback's pending removal check fail.
     */
    private fun stopFloatGiftAnimation() {
        LogUtil.d(TAG, "stopFloatGiftAnimation")
        ViewUtils.removeFromParent(topIxriTixLayer)
        topIxriTixLayer = null

        ViewUtils.removeFromParent(bottomIxriTixLayer)
        bottomIxriTixLayer = null
    }

    /**
     * Clears the bottom layer's content but keeps the layer attached and referenced, unlike
     * stopAndClear.
     */
    fun removeEnterRoomLayer() {
        LogUtil.d(TAG, "removeEnterRoomLayer")
        bottomIxriTixLayer?.clearLayers()
    }

    /**
     * This method and clearBottomFloatQueue run on the calling thread without switching to main,
     * and they leave any running animation alone.
     */
    fun clearBottomEnterQueue() {
        bottomEnterMsgQueue.clear()
    }

    fun clearBottomFloatQueue() {
        bottomIxriTixQueue.clear()
    }

    companion object {
        private const val TAG = "NewRoomIxriTixManager"
    }
}
