/*
 * Binds a chat row that pairs a sender avatar with a rich-text message on a designed background.
 * initViews finds the views and wires the avatar click. For a non-null message, bindContent sizes
 * and fills the avatar, lets AutoDesigner lay out the background using this holder, then defers to
 * the parent class and sets the row click. Both clicks pass the holder's current messageData to
 * panelCallback.
 */
package com.tencent.ralroza.module.chat.panel.ui.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import chat.message.ChatMessageBean
import com.tencent.karaoke.util.StringUtils
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView
import com.tencent.wesing.module.chat.panel.ChatPanelCallback
import com.tencent.ralroza.module.chat.panel.PublicScreenDataManager
import com.tencent.ralroza.module.chat.panel.ui.viewholder.background.AutoDesigner
import com.tencent.ralroza.module.chat.panel.ui.viewholder.background.AutoScaleImageView
import com.tencent.ralroza.module.chat.panel.ui.viewholder.background.BackgroundBinder
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.util.ViewUtils
import com.belrinor.singpal.R
import displayutil.DisplayUtil

open class AvatarLevelTextMsgViewHolder(itemView: View) : RichTextMsgViewHolder(itemView) {

    private var avatarView: CommonAvatarView? = null
    private var managerTag: ImageView? = null
    private var avatarCircle: View? = null
    private var avatarLayout: RelativeLayout? = null
    /**
     * These views are publicly readable but set only in initViews, and bindMessage passes this
     * holder to the designer.
     */
    var ninePatchLayer: AutoScaleImageView? = null
        private set
    var bubbleContent: RelativeLayout? = null
        private set
    var borderView: View? = null
        private set
    private val designer: BackgroundBinder = AutoDesigner()

    fun bindAvatar(show: Boolean, simpleMode: Boolean?) {
        // Hiding affects only the avatar layout and image, so managerTag keeps whatever visibility
        // it had before.
        if (!show) {
            ViewUtils.setVisibleOrGone(avatarLayout, false)
            ViewUtils.setVisibleOrGone(avatarView, false)
            return
        }
        // The layout is 20dp in simple mode, 30dp when simpleMode is false and 28dp when it is
        // null, converted to pixels.
        avatarLayout?.layoutParams?.run {
            width = DisplayUtil.dpToPx(getAvatarSize(simpleMode))
            height = DisplayUtil.dpToPx(getAvatarSize(simpleMode))
        }

        if (simpleMode == true) {
            avatarCircle?.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the circle's space in the layout.
            avatarCircle?.visibility = View.INVISIBLE
        }

        // This reads the holder's messageData, not a parameter. When it is null, the layout is
        // sized but its visibility is left unchanged.
        val data = messageData
        if (data == null) {
            return
        }

        ViewUtils.setVisibleOrGone(avatarLayout, true)
        ViewUtils.setVisibleOrGone(avatarView, true)
        if (StringUtils.isEmpty(data.avatarUrl)) {
            avatarView?.setImageResource(R.drawable.default_header)
        } else {
            avatarView?.asyncImage = data.avatarUrl
        }
        // A non-zero avatarIdentity is used directly as the drawable resource id for the tag.
        if (data.avatarIdentity != 0) {
            ViewUtils.setVisibleOrGone(managerTag, true)
            managerTag?.setImageResource(data.avatarIdentity)
        } else {
            ViewUtils.setVisibleOrGone(managerTag, false)
        }
    }

    fun getAvatarSize(simpleMode: Boolean?): Float {
        return when (simpleMode) {
            true -> 20f
            false -> 30f
            else -> 28f
        }
    }

    open fun bindMessage(data: ChatMessageBean, dataManager: PublicScreenDataManager?, position: Int, simpleMode: Boolean?) {
        designer.bindBackground(this, simpleMode, position, data, dataManager)
    }

    override fun initViews(view: View) {
        super.initViews(view)
        avatarLayout = view.findViewById(R.id.chat_user_avatar_layout)
        avatarView = view.findViewById(R.id.chat_user_avatar)
        managerTag = view.findViewById(R.id.chat_manager_tag)
        avatarCircle = view.findViewById(R.id.chat_user_avater_circle)
        ninePatchLayer = view.findViewById(R.id.iv_nine_patch_layer)
        // The full width is the parent's width inside its left and right padding, or 0 before the
        // row is attached.
        ninePatchLayer?.fullWidthCalculator = {
            val parent = view.parent as? View
            parent?.let {
                it.width - it.paddingLeft - it.paddingRight
            } ?: 0
        }
        bubbleContent = view.findViewById(R.id.rl_bubble_content)
        borderView = view.findViewById(R.id.v_border)

        setAvatarClickListener()
        ViewUtils.applyPressAlpha(avatarView)
    }

    override fun bindContent(data: ChatMessageBean?, mFragment: KtvBaseFragment?, mDataManager: PublicScreenDataManager?, position: Int, simpleMode: Boolean?) {
        data ?: return
        // In simple mode the avatar shows only for on-mic or quick messages; in any other mode it
        // is always shown.
        bindAvatar(simpleMode != true || data.isOnMic || data.isQuickMsg, simpleMode) // 双排屏蔽头像显示
        bindMessage(data, mDataManager, position, simpleMode)
        super.bindContent(data, mFragment, mDataManager, position, simpleMode)
        // The listener reads messageData at click time, so it reports whichever message is bound
        // then.
        itemView.setOnClickListener {
            panelCallback?.onChatInfoChanged(messageData)
        }
    }

    override fun resolveText(data: ChatMessageBean, simpleMode: Boolean?): String? {
        // The callback is notified for each message whose text is resolved, and the text returned
        // is the parent's, unchanged.
        panelCallback?.showChatInfo(data, simpleMode)
        return super.resolveText(data, simpleMode)
    }

    fun setAvatarClickListener() {
        avatarView?.setOnClickListener {
            panelCallback?.onChatInfoUpdated(messageData)
        }
    }

    companion object {
        /**
         * This is 4dp in pixels, computed once when the companion object is initialized.
         */
        val defaultPadding = DisplayUtil.dpToPx(4.0f)
    }
}
