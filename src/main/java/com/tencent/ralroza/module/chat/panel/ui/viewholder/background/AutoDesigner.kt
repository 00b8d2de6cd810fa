/*
 * Routes each chat message's bubble background binding to one of three binders, chosen by the
 * runtime type of the message's bubble decoration. Each binder is created lazily on first use and
 * reused for every later message. Each accessor and bindBackground first checks a bit of
 * SwordSwitches.switches17. When that bit is set and the proxy reports support, the proxy's
 * outcome is used instead.
 */
package com.tencent.ralroza.module.chat.panel.ui.viewholder.background

import chat.message.ChatMessageBean
import chat.message.CompositeDecoration
import chat.message.NinePatchBackground
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.module.chat.panel.PublicScreenDataManager
import com.tencent.ralroza.module.chat.panel.ui.viewholder.AvatarLevelTextMsgViewHolder

/** 聊天气泡背景绘制器
 * 根据气泡装饰类型选择对应的绘制器
 */
class AutoDesigner : BackgroundBinder {

    // 默认
    private val defaultDesignerLazy by lazy { DefaultBackgroundBinder() }

    /**
     * Returns the proxy's result when bit 0 of switches17[69] is set and the proxy reports
     * support. Otherwise it returns the lazily created instance, which is built once and shared by
     * all later bindings.
     */
    private val defaultDesigner: DefaultBackgroundBinder
        get() {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && (switches17[69].toInt() and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 38953)
                if (result.isSupported) {
                    return result.result as DefaultBackgroundBinder
                }
            }
            return defaultDesignerLazy
        }

    // 九宫格
    private val ninePatchDesignerLazy by lazy { NinePatchBgDesigner() }

    /**
     * Same pattern as defaultDesigner, gated on bit 6 of switches17[69].
     */
    private val ninePatchDesigner: NinePatchBgDesigner
        get() {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && (switches17[69].toInt() shr 6 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 38959)
                if (result.isSupported) {
                    return result.result as NinePatchBgDesigner
                }
            }
            return ninePatchDesignerLazy
        }

    // 组合
    private val compositeDesignerLazy by lazy { BubbleBackgroundBinder() }

    /**
     * Same pattern, gated on bit 0 of switches17[70].
     */
    private val compositeDesigner: BubbleBackgroundBinder
        get() {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && (switches17[70].toInt() and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 38961)
                if (result.isSupported) {
                    return result.result as BubbleBackgroundBinder
                }
            }
            return compositeDesignerLazy
        }

    override fun bindBackground(
        holder: AvatarLevelTextMsgViewHolder,
        simpleMode: Boolean?,
        position: Int,
        data: ChatMessageBean?,
        dataManager: PublicScreenDataManager?,
    ) {
        val switches17 = SwordSwitches.switches17
        // When bit 2 of switches17[70] is set and the proxy handles the call, no binder runs at
        // all.
        if (switches17 != null && (switches17[70].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(holder, simpleMode, position, data, dataManager), this, 38963).isSupported
        ) {
            return
        }
        // A null message and a message without a decoration both go to the default binder. A
        // decoration of any other type yields null, so the null-checked call below binds nothing
        // and leaves the holder as it was.
        val targetDesigner = when (data?.bubbleDecoration) {
            null -> defaultDesigner
            is CompositeDecoration -> compositeDesigner
            is NinePatchBackground -> ninePatchDesigner
            else -> null
        }
        targetDesigner?.bindBackground(holder, simpleMode, position, data, dataManager)
    }
}
