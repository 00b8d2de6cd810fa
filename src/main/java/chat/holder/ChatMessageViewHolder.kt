/*
 * Base RecyclerView holder for one chat message. Construction finds the text view and gift layout
 * through the overridable initViews, then builds a text listener that forwards nickname and
 * action-span clicks to the callback given to setPanelCallback. bindData stores the message, sets
 * the gift background and vertical padding from simpleMode, and runs the subclass hooks
 * bindMessage then bindContent. It then sets or clears a long-click listener depending on whether
 * the message is mentionable. bindDataWithPayloads skips all of that and only calls
 * onBindPayloads.
 */
package chat.holder

import android.text.SpannableString
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.richtext.RichTextParseUtils
import chat.message.ChatMessageBean
import com.tencent.ralroza.lib_common_ui.widget.richtext.RichTextView
import com.tencent.wesing.module.chat.panel.ChatPanelCallback
import com.tencent.ralroza.module.chat.panel.PublicScreenDataManager
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.belrinor.singpal.R
import displayutil.DisplayUtil

/**
 * 功能概述：聊天消息列表中单条消息的 ViewHolder 抽象基类，负责承载某一类消息的布局结构与绑定逻辑。
 *
 * 主要功能：
 *   - 根据是否简约模式调整背景与内边距；
 *   - 绑定聊天数据、应用 payload，并按消息是否可被提及设置长按监听；
 *   - 定义内容绑定等抽象方法，由子类实现具体消息样式；
 *   - 将富文本点击事件转交给聊天面板回调。
 *
 * 设计特点：
 *   - 作为聊天消息类型的抽象父类，以模板方法模式约定统一绑定流程。
 *
 */
abstract class ChatMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var messageData: ChatMessageBean? = null
        private set
    var panelCallback: ChatPanelCallback? = null
        private set
    var messageText: RichTextView? = null
        private set
    private var fragment: KtvBaseFragment? = null
    private var giftLayout: View? = null
    val textListener: RichTextView.TextParsedListener

    init {
        // This runs after the null initializers above, so the views found here are not
        // overwritten. An override runs before the subclass's own property initializers and must
        // not rely on them.
        initViews(itemView)
        textListener = object : RichTextView.TextParsedListener {
            override fun onURLInterceptClick(url: String): Boolean {
                return RichTextParseUtils.checkParsedText(this, url)
            }

            override fun onNicknameClick(
                uid: Long,
                usePre: Map<Int, String>,
                flag: Int,
                status: Long,
                target: String,
                type: Long
            ) {
                // panelCallback is read at click time, so a callback set after construction still
                // receives clicks. With none set, the click is ignored.
                if (panelCallback != null) {
                    panelCallback!!.onUserJoined(uid, target, type)
                }
            }

            override fun onTextParsed(string: SpannableString) {}

            override fun getURL(): String {
                return RichTextParseUtils.fetchParsedText(this)
            }

            override fun onActionClickSpan(url: String, title: String) {
                if (panelCallback != null) {
                    panelCallback!!.onActionClickSpan(url, title)
                }
            }
        }
    }

    /**
     * 功能概述：查找 itemView 内用于显示消息文本的 RichTextView 与礼物布局，不设置任何数据绑定。
     *
     * @param view 消息条目根 itemView，用于按 id 查找子 View
     */
    open fun initViews(view: View) {
        messageText = view.findViewById(R.id.msg_text)
        giftLayout = view.findViewById(R.id.live_chat_gift_layout)
    }

    /**
     * 功能概述：按是否简约模式为消息条目设置内边距，由 bindData 调用。
     *
     * @param itemView   消息条目根 View
     * @param simpleMode 是否简约模式，为 null 或 true 时上下边距较小
     */
    fun applyPadding(itemView: View, simpleMode: Boolean?) {
        itemView.setPadding(
            paddingStart,
            getGapForMode(simpleMode),
            paddingEnd,
            getGapForMode(simpleMode)
        )
    }

    fun bindData(
        position: Int,
        data: ChatMessageBean?,
        mFragment: KtvBaseFragment?,
        mDataManager: PublicScreenDataManager?,
        simpleMode: Boolean?
    ) {
        // These are stored before the hooks below run, so subclasses can read messageData inside
        // them.
        messageData = data
        this.fragment = mFragment
        if (giftLayout != null) {
            // A null simpleMode gives the normal background, while both true and false give the
            // simple one.
            giftLayout!!.setBackgroundResource(getBackgroundRes(simpleMode))
        }
        applyPadding(itemView, simpleMode)
        bindMessage(simpleMode, data)
        bindContent(data, mFragment, mDataManager, position, simpleMode)
        // A null message counts as not mentionable.
        val isMentionable: Boolean = if (data != null && data.mentionable) {
            true
        } else {
            false
        }
        if (isMentionable) {
            messageText?.setOnLongClickListener { v -> onMessageLongClick(data, v) }
        } else {
            // The listener is cleared explicitly because holders are reused. Otherwise a listener
            // from an earlier mentionable message would stay on the view.
            messageText?.setOnLongClickListener(null)
        }
    }

    fun bindDataWithPayloads(
        position: Int,
        data: ChatMessageBean?,
        mFragment: KtvBaseFragment?,
        mDataManager: PublicScreenDataManager?,
        simpleMode: Boolean?,
        payloads: List<Any>
    ) {
        // Only the payload hook runs here. messageData, padding and the long-click listener keep
        // their values from the last full bindData.
        onBindPayloads(data, mFragment, mDataManager, position, simpleMode, payloads)
    }

    /**
     * Returns the holder itself so the call can be chained.
     */
    fun setPanelCallback(callback: ChatPanelCallback?): ChatMessageViewHolder {
        panelCallback = callback
        return this
    }

    private fun onMessageLongClick(data: ChatMessageBean?, v: View): Boolean {
        if (panelCallback != null) {
            panelCallback!!.onChatInfoAdded(data)
        }
        // Returns true even without a callback, so the long press is always consumed.
        return true
    }

    abstract fun bindMessage(simpleMode: Boolean?, data: ChatMessageBean?)

    abstract fun bindContent(
        data: ChatMessageBean?,
        mFragment: KtvBaseFragment?,
        mDataManager: PublicScreenDataManager?,
        position: Int,
        simpleMode: Boolean?
    )

    open fun onBindPayloads(
        data: ChatMessageBean?,
        mFragment: KtvBaseFragment?,
        mDataManager: PublicScreenDataManager?,
        position: Int,
        simpleMode: Boolean?,
        payloads: List<Any>
    ) {
    }

    companion object {
        /**
         * These dp values are converted to pixels once, when the companion object is initialized.
         */
        private val smallGap: Int = DisplayUtil.dipToPx(2f)
        private val paddingTop: Int = DisplayUtil.dipToPx(10f)
        val paddingStart: Int = DisplayUtil.dipToPx(10f)
        val paddingEnd: Int = DisplayUtil.dipToPx(10f)

        fun getBackgroundRes(simpleMode: Boolean?): Int {
            return if (simpleMode == null) {
                R.drawable.shape_msg_item_bg
            } else {
                R.drawable.shape_msg_item_bg_simple
            }
        }

        /**
         * The property paddingStart already compiles to a JVM getter named getPaddingStart, so
         * this function needs another JVM name to avoid the clash.
         */
        @JvmName("paddingStartOf")
        fun getPaddingStart(): Int {
            return paddingStart
        }

        @JvmName("paddingEndOf")
        fun getPaddingEnd(): Int {
            return paddingEnd
        }

        /**
         * 简约模式（含未指定）使用较小的上下边距，非简约模式使用较大的边距。
         */
        fun getGapForMode(simpleMode: Boolean?): Int {
            // With simpleMode false, top and bottom get 10dp. With null or true, they get 2dp.
            return when (simpleMode) {
                null, true -> smallGap
                false -> paddingTop
            }
        }
    }
}
