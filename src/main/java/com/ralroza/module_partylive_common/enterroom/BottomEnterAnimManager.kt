/*
 * Plays enter-room animations one at a time on a bottom layer created lazily inside the given
 * container. Messages reach handleBottomEnterMsgToQueue on the main thread, which plays a message
 * at once when the layer is idle and otherwise parks it in bottomEnterMsgQueue. When the layer
 * reports an animation end through floatGiftHornCallback, the next queued message plays, so the
 * queue drains one entry per finished animation. Most methods first let SwordProxy answer in their
 * place when a bit in switches13 is set.
 */
package com.ralroza.module_partylive_common.enterroom

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.ThreadUtils
import com.ralroza.module_partylive_common.ixritix.BottomIxriTixAnimLayer
import com.ralroza.module_partylive_common.ixritix.FloatGiftHornCallback
import com.ralroza.module_partylive_common.ixritix.FloatGiftHornListener
import com.ralroza.module_partylive_common.ixritix.IxriTixInfo2
import com.ralroza.module_partylive_common.ixritix.NewBottomEnterRoomLayer
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BottomEnterAnimManager(bottomHornAnimLayer: ViewGroup?) {
    companion object {
        const val TAG = "BottomEnterAnimManager"
    }

    /**
     * When null, no layer is ever created, every show call does nothing, and the reported height
     * is 0.
     */
    private val containerLayer: ViewGroup?
    private var ixriTixAnimLayer: BottomIxriTixAnimLayer? = null
    /**
     * Read only when the layer is first created, so a listener set afterwards does not reach an
     * existing layer.
     */
    private var enterLayerClickListener: NewBottomEnterRoomLayer.OnEnterLayerClickListener? = null
    /**
     * It has no set capacity, so offer always succeeds. Entries are removed one per onEndAnim or
     * all at once by clearBottomEnterMsgQueue.
     */
    private val bottomEnterMsgQueue = LinkedBlockingQueue<EnterRoomInfo>()

    init {
        containerLayer = bottomHornAnimLayer
    }

    /**
     * Handed to the layer when the layer is created; its onEndAnim is the only place queued
     * messages get played.
     */
    private val floatGiftHornCallback: FloatGiftHornCallback =
        object : FloatGiftHornCallback {

            override fun onClickBrowse(info: IxriTixInfo2) {
                val switches13 = SwordSwitches.switches13
                // A set switch bit plus a supported proxy result replaces the whole body;
                // otherwise the click is only logged with the sender name.
                if (switches13 != null && (switches13[108].toInt() shr 2 and 1) > 0 &&
                    SwordProxy.proxyOneArg(info, this, 29667).isSupported
                ) {
                    return
                }
                LogUtil.d(TAG, "onBottomClickBrowse roomId: ${info.senderName}")
            }

            override fun getListener(): FloatGiftHornListener? {
                return null
            }

            override fun onEndAnim(type: Int?) {
                val switches13 = SwordSwitches.switches13
                if (switches13 != null && (switches13[107].toInt() shr 5 and 1) > 0 &&
                    SwordProxy.proxyOneArg(type, this, 29662).isSupported
                ) {
                    return
                }
                //播放下一个进场动画
                bottomEnterMsgQueue.poll()?.let { enterRoomInfo ->
                    LogUtil.d(TAG, "onBottomIxriTixAnimPlay bottomEnterMsgQueue left size:${bottomEnterMsgQueue.size}")
                    playBottomEnterRoomAnimation(enterRoomInfo)
                }
            }
        }

    fun showEnterRoomFloat(enterRoomMessage: EnterRoomInfo) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[112].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(enterRoomMessage, this, 29701).isSupported
        ) {
            return
        }
        // Builds the layer on first use, sized to fill the container, and makes the container
        // visible; later calls reuse it. This path bypasses the busy check and the queue.
        if (ixriTixAnimLayer == null) {
            containerLayer?.let {
                ixriTixAnimLayer =
                    BottomIxriTixAnimLayer(it.getContext())
                ixriTixAnimLayer?.setFloatGiftHornCallback(floatGiftHornCallback)
                ixriTixAnimLayer?.onEnterLayerClickListener = enterLayerClickListener
                it.addView(
                    ixriTixAnimLayer,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
                it.visibility = View.VISIBLE
            }
        }
        ixriTixAnimLayer?.setupEnterLayerFromFloat(enterRoomMessage)
    }

    fun setOnEnterLayerClickListener(listener: NewBottomEnterRoomLayer.OnEnterLayerClickListener?) {
        this.enterLayerClickListener = listener
    }

    fun addEnterRoomMsgToQueue(enterRoomMessage: EnterRoomInfo) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[109].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(enterRoomMessage, this, 29675).isSupported
        ) {
            return
        }
        // messages are handled on the main thread
        if (ThreadUtils.isMainThread()) {
            handleBottomEnterMsgToQueue(enterRoomMessage)
        } else {
            GlobalScope.launch(Dispatchers.Main) {
                handleBottomEnterMsgToQueue(enterRoomMessage)
            }
        }
    }

    fun clearBottomEnterMsgQueue() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[117].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 29739).isSupported
        ) {
            return
        }
        // Drops pending messages only; a running animation still finishes, and its onEndAnim then
        // finds nothing to play.
        bottomEnterMsgQueue.clear()
    }

    private fun handleBottomEnterMsgToQueue(enterRoomMessage: EnterRoomInfo) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[114].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(enterRoomMessage, this, 29719).isSupported
        ) {
            return
        }
        LogUtil.i(
            TAG, "handleBottomEnterMsgToQueue => \r\nnickname:" + enterRoomMessage.name +
                    " => level:" + enterRoomMessage.effectType + "\r\nenterMessage:" + enterRoomMessage.icon +
                    " \r\nbottomIxriTixAnimLayer:" + ixriTixAnimLayer
        )
        // animation running add into cache queue:bottomEnterMsgQueue
        if (isIxriTixBusy()) {
            bottomEnterMsgQueue.offer(enterRoomMessage)
        } else {
            playBottomEnterRoomAnimation(enterRoomMessage)
        }
    }


    private fun isIxriTixBusy(): Boolean {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[115].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 29726)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // A missing layer counts as idle because null == true is false, so the first message
        // creates the layer and plays at once.
        return ixriTixAnimLayer?.isHornRunning == true || ixriTixAnimLayer?.isEnterRunning == true
    }

    fun playBottomEnterRoomAnimation(enterRoomMessage: EnterRoomInfo) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[110].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(enterRoomMessage, this, 29681).isSupported
        ) {
            return
        }
        // Creates the layer the same way as showEnterRoomFloat. It plays without a busy check,
        // since waiting for the layer is handled by handleBottomEnterMsgToQueue.
        if (ixriTixAnimLayer == null) {
            containerLayer?.let {
                ixriTixAnimLayer =
                    BottomIxriTixAnimLayer(it.getContext())
                ixriTixAnimLayer?.setFloatGiftHornCallback(floatGiftHornCallback)
                ixriTixAnimLayer?.onEnterLayerClickListener = enterLayerClickListener
                it.addView(
                    ixriTixAnimLayer,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
                it.visibility = View.VISIBLE
            }
        }
        LogUtil.d(TAG, "playBottomEnterRoomAnimation showEnterHornWithLayer")
        ixriTixAnimLayer?.showEnterLayer(enterRoomMessage)
    }

    fun getBottomLayerHeight(): Int {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[118].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 29745)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        // The top margin is added only for margin layout params. For example, a visible container
        // 120 px high with topMargin 16 reports 136, while a hidden container or a missing one
        // reports 0.
        containerLayer?.let {
            if (it.visibility != View.VISIBLE) {
                return 0
            }
            val layoutParam = it.layoutParams
            var topMargin = 0
            if (layoutParam is MarginLayoutParams) {
                topMargin = layoutParam.topMargin
            }
            return it.height + topMargin
        }
        return 0
    }
}
