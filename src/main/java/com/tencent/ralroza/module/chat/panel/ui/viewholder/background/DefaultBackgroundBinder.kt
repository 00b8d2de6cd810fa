/*
 * Restores a plain bubble for messages that get no decoration. It runs the shared reset, clears
 * the bubble view's tag, and reapplies the mode's background resource and the standard padding
 * from ChatMessageViewHolder. It keeps no state of its own.
 */
package com.tencent.ralroza.module.chat.panel.ui.viewholder.background

import chat.holder.ChatMessageViewHolder
import chat.message.ChatMessageBean
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.module.chat.panel.PublicScreenDataManager
import com.tencent.ralroza.module.chat.panel.ui.viewholder.AvatarLevelTextMsgViewHolder
import com.belrinor.singpal.R

/**
 * 气泡背景绑定器接口 - 默认实现。
 */
internal class DefaultBackgroundBinder : BackgroundBinder {

    /**
     * 绑定背景
     */
    override fun bindBackground(
        holder: AvatarLevelTextMsgViewHolder,
        simpleMode: Boolean?,
        position: Int,
        data: ChatMessageBean?,
        dataManager: PublicScreenDataManager?,
    ) {
        val switches17 = SwordSwitches.switches17
        // A set switch bit plus a supported proxy result skips the whole restore.
        if (switches17 != null && ((switches17[70].toInt() shr 6) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyMoreArgs(arrayOf(holder, simpleMode, position, data, dataManager), this, 38967)
            if (proxyOneArg.isSupported) {
                return
            }
        }

        // 前置：针对此Holder复杂状态的清空
        BackgroundBinder.clearHolder(holder)
        // 清除Tag
        holder.bubbleContent?.setTag(R.string.first_recharge_tag, null)
        // 恢复气泡背景
        holder.bubbleContent?.run {
            // clearHolder nulls the bubble's background, so the default resource for the mode has
            // to be set again here.
            setBackgroundResource(ChatMessageViewHolder.getBackgroundRes(simpleMode))
        }
        // 恢复padding
        holder.bubbleContent?.run {
            // Replaces any custom padding left on this view by the bubble binder. Top and bottom
            // both use getGapForMode, so they always match.
            setPadding(
                ChatMessageViewHolder.paddingStart,
                ChatMessageViewHolder.getGapForMode(simpleMode),
                ChatMessageViewHolder.paddingEnd,
                ChatMessageViewHolder.getGapForMode(simpleMode)
            )
        }
    }
}
