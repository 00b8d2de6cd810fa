/*
 * Creates chat message view holders by view type. On first use, createViewHolder fills a map from
 * view type to creator. It then picks the creator for the requested type, falling back to the type
 * 0 creator. That creator inflates its layout against the parent without attaching it and wraps
 * the view in its holder with the panel callback set. Both factory methods and every creator first
 * test their own bit of SwordSwitches.switches17 and return the proxy's result when SwordProxy
 * reports isSupported.
 */
package com.tencent.wesing.module.chat.panel

import android.view.LayoutInflater
import android.view.ViewGroup
import chat.holder.ChatMessageViewHolder
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.module.chat.panel.ui.viewholder.AvatarLevelButtonMsgViewHolder
import com.tencent.ralroza.module.chat.panel.ui.viewholder.AvatarLevelTextMsgViewHolder
import com.tencent.ralroza.module.chat.panel.ui.viewholder.BaseTextMsgViewHolder
import com.tencent.ralroza.module.chat.panel.ui.viewholder.RichTextMsgViewHolder
import com.tencent.ralroza.module.chat.panel.ui.viewholder.SimpleTextButtonMsgViewHolder
import com.belrinor.singpal.R

class ChatViewHolderFactory {

    /**
     * Public and mutable, so callers can add or replace creators; after registration it holds keys
     * 0 through 4.
     */
    @JvmField
    var viewHolderFactories = mutableMapOf<Int, ViewHolderCreator>()

    fun createViewHolder(parent: ViewGroup, viewType: Int, callback: ChatPanelCallback?): ChatMessageViewHolder {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[59].toInt() shr 1 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(parent, viewType, callback),
                this,
                38874
            )
            if (result.isSupported) {
                return result.result as ChatMessageViewHolder
            }
        }
        // Registration happens only while the map is empty, so if a caller has already added any
        // entry, the built-in creators are not added and type 0 must already be present.
        if (viewHolderFactories.isEmpty()) {
            registerFactories()
        }

        // view type 0 (plain text) is the fallback for unknown types
        var factory = viewHolderFactories[0]
        // For example, viewType 3 selects AvatarLevelButtonMsgCreator, while viewType 7 has no
        // entry and falls back to TextMsgCreator.
        if (viewHolderFactories.containsKey(viewType)) {
            factory = viewHolderFactories[viewType]
        }
        // Throws NullPointerException when neither the requested type nor type 0 has a creator.
        return factory!!.createViewHolder(parent, callback)
    }

    /**
     * Each call puts fresh creator instances under keys 0 through 4, replacing any creators
     * already stored there.
     */
    fun registerFactories() {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[59].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(
                null,
                this,
                38880
            ).isSupported
        ) {
            return
        }
        viewHolderFactories[0] = TextMsgCreator()
        viewHolderFactories[1] = LevelTextMsgCreator()
        viewHolderFactories[2] = AvatarLevelTextMsgCreator()
        viewHolderFactories[3] = AvatarLevelButtonMsgCreator()
        viewHolderFactories[4] = SimpleTextButtonMsgCreator()
    }

    /**
     * A creator turns a parent and an optional callback into a ready holder; each of the five
     * creators below differs only in its layout and holder class.
     */
    interface ViewHolderCreator {
        fun createViewHolder(parent: ViewGroup, callback: ChatPanelCallback?): ChatMessageViewHolder
    }

    /**
     * Creator for type 0: the plain-text item, wrapped in BaseTextMsgViewHolder.
     */
    class TextMsgCreator : ViewHolderCreator {

        override fun createViewHolder(parent: ViewGroup, callback: ChatPanelCallback?): ChatMessageViewHolder {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && (switches17[59].toInt() shr 2 and 1) > 0) {
                val result = SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(parent, callback),
                    this,
                    38875
                )
                if (result.isSupported) {
                    return result.result as ChatMessageViewHolder
                }
            }
            // Passing the parent with attachToRoot false gives the root view the parent's layout
            // params without adding it to the parent, leaving attachment to the caller.
            val rootView = LayoutInflater.from(parent.context).inflate(getLayoutResId(), parent, false)
            // setPanelCallback's return value is what gets returned, so it must hand back the
            // holder itself.
            return BaseTextMsgViewHolder(rootView).setPanelCallback(callback)
        }

        fun getLayoutResId(): Int {
            return R.layout.public_screen_only_text_msg_item
        }
    }

    /**
     * Creator for type 1: the level-text item, wrapped in RichTextMsgViewHolder.
     */
    class LevelTextMsgCreator : ViewHolderCreator {

        override fun createViewHolder(parent: ViewGroup, callback: ChatPanelCallback?): ChatMessageViewHolder {
            val switches17 = SwordSwitches.switches17
            // Bits 5, 6 and 7 of byte 58 and bits 0, 1, 2 and 7 of byte 59 each guard a different
            // method in this file.
            if (switches17 != null && (switches17[58].toInt() shr 7 and 1) > 0) {
                val result = SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(parent, callback),
                    this,
                    38872
                )
                if (result.isSupported) {
                    return result.result as ChatMessageViewHolder
                }
            }
            val rootView = LayoutInflater.from(parent.context).inflate(getLayoutResId(), parent, false)
            return RichTextMsgViewHolder(rootView).setPanelCallback(callback)
        }

        fun getLayoutResId(): Int {
            return R.layout.public_screen_level_text_msg_item
        }
    }

    /**
     * Creator for type 2: the avatar-and-level text item, wrapped in AvatarLevelTextMsgViewHolder.
     */
    class AvatarLevelTextMsgCreator : ViewHolderCreator {

        override fun createViewHolder(parent: ViewGroup, callback: ChatPanelCallback?): ChatMessageViewHolder {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && (switches17[58].toInt() shr 5 and 1) > 0) {
                val result = SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(parent, callback),
                    this,
                    38870
                )
                if (result.isSupported) {
                    return result.result as ChatMessageViewHolder
                }
            }
            val rootView = LayoutInflater.from(parent.context).inflate(getLayoutResId(), parent, false)
            return AvatarLevelTextMsgViewHolder(rootView).setPanelCallback(callback)
        }

        fun getLayoutResId(): Int {
            return R.layout.public_screen_avatar_level_text_msg_item
        }
    }

    /**
     * Creator for type 3: the avatar-and-level item with a button, wrapped in
     * AvatarLevelButtonMsgViewHolder.
     */
    class AvatarLevelButtonMsgCreator : ViewHolderCreator {

        override fun createViewHolder(parent: ViewGroup, callback: ChatPanelCallback?): ChatMessageViewHolder {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && (switches17[58].toInt() shr 6 and 1) > 0) {
                val result = SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(parent, callback),
                    this,
                    38871
                )
                if (result.isSupported) {
                    return result.result as ChatMessageViewHolder
                }
            }
            val rootView = LayoutInflater.from(parent.context).inflate(getLayoutResId(), parent, false)
            return AvatarLevelButtonMsgViewHolder(rootView).setPanelCallback(callback)
        }

        fun getLayoutResId(): Int {
            return R.layout.public_screen_avatar_level_button_msg_item
        }
    }

    /**
     * Creator for type 4: the simple text-and-button item, wrapped in
     * SimpleTextButtonMsgViewHolder.
     */
    class SimpleTextButtonMsgCreator : ViewHolderCreator {

        override fun createViewHolder(parent: ViewGroup, callback: ChatPanelCallback?): ChatMessageViewHolder {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && (switches17[59].toInt() and 1) > 0) {
                val result = SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(parent, callback),
                    this,
                    38873
                )
                if (result.isSupported) {
                    return result.result as ChatMessageViewHolder
                }
            }
            val rootView = LayoutInflater.from(parent.context).inflate(getLayoutResId(), parent, false)
            return SimpleTextButtonMsgViewHolder(rootView).setPanelCallback(callback)
        }

        /**
         * The layout must match the views SimpleTextButtonMsgViewHolder looks up in its root view.
         */
        fun getLayoutResId(): Int {
            return R.layout.public_screen_text_button_msg
        }
    }
}
