/*
 * Defines the contract for painting a chat bubble's background onto an
 * AvatarLevelTextMsgViewHolder, and a shared reset that implementations call first. The reset
 * strips a recycled holder of padding, backgrounds, overlay icons, the nine-patch image and the
 * border, so a new bind starts from a blank row.
 */
package com.tencent.ralroza.module.chat.panel.ui.viewholder.background

import android.view.View
import chat.message.ChatMessageBean
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.module.chat.panel.PublicScreenDataManager
import com.tencent.ralroza.module.chat.panel.ui.viewholder.AvatarLevelTextMsgViewHolder

/**
 * 气泡背景绑定器接口.
 */
interface BackgroundBinder {

    /**
     * 绑定背景
     */
    fun bindBackground(
        holder: AvatarLevelTextMsgViewHolder,
        simpleMode: Boolean?,
        position: Int,
        data: ChatMessageBean?,
        dataManager: PublicScreenDataManager?,
    )

    /**
     * 背景清理器
     */
    companion object BackgroundCleaner {
        /**
         * 清空 Holder 持有视图的所有复杂状态
         */
        fun clearHolder(holder: AvatarLevelTextMsgViewHolder) {
            // When this switch bit is set and the proxy reports the call as supported, the reset
            // is skipped and the holder keeps its current state.
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && ((switches17[69].toInt() shr 4) and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(holder, this, 38957)
                if (proxyOneArg.isSupported) {
                    return
                }
            }
            // 0. 清理 ItemView 自身状态
            holder.itemView.setPadding(0, 0, 0, 0)
            // itemView is reset as well as the bubble, because the bubble binder adds footer icons
            // to itemView's overlay; without this, a reused row would keep the previous message's
            // icons.
            holder.itemView.background = null
            // 清空ItemView的Overlay所有视图
            holder.itemView.overlay.clear()

            // 1. 清理气泡内容区
            holder.bubbleContent?.background = null

            // 2. 清理动态背景层
            holder.ninePatchLayer?.setImageDrawable(null)
            // The drawable is dropped and the layer hidden together, so no stale nine-patch shows
            // until a bind makes the layer visible again.
            holder.ninePatchLayer?.visibility = View.GONE

            // 3. 清理边框
            holder.borderView?.visibility = View.GONE
            // 4. 显式重置背景
            holder.borderView?.background = null
        }
    }
}
