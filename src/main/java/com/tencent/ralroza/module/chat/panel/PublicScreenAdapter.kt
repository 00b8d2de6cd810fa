/*
 * Backs the public chat screen's RecyclerView with an in-memory list of chat messages in which an
 * enter-room message, when present, is kept as the last row. attach wires in the panel callback,
 * fragment and view and empties the list. setListener separately supplies the data manager that
 * binding and scroll checks consult. addMessages, setEnterRoomMsg and the remove methods edit the
 * list and then issue the matching RecyclerView notify call, and the view holders read rows back
 * through getItemAt. Most methods first test a SwordSwitches bit; if it is set and SwordProxy
 * reports the call supported, they return early or return the proxied result instead of running
 * their own body.
 */
package com.tencent.ralroza.module.chat.panel

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import chat.holder.ChatMessageViewHolder
import com.tencent.wesing.module.chat.panel.ChatPanelCallback
import com.tencent.wesing.module.chat.panel.ChatViewHolderFactory
import chat.message.ButtonBean
import chat.message.ChatMessageBean

class PublicScreenAdapter : RecyclerView.Adapter<ChatMessageViewHolder>() {
    companion object {
        private const val TAG = "PublicScreenAdapter"
    }

    /**
     * Row positions are indexes into this list, so any change to it must be followed by a notify
     * call or the RecyclerView falls out of step.
     */
    var messages = ArrayList<ChatMessageBean>()

    var helper: ChatViewHolderFactory = ChatViewHolderFactory()

    private var config: ChatPanelCallback? = null

    private var fragment: KtvBaseFragment? = null

    private var listener: PublicScreenDataManager? = null

    private var screenView: PublicScreenView? = null

    /**
     * Once the list grows past this, addMessages keeps only the newest maxCount / 2 rows.
     */
    private var maxCount: Int = 500

    fun attach(callback: ChatPanelCallback?, frag: KtvBaseFragment?, chatView: PublicScreenView) {
        // If this switch bit is set and the proxy handles the call, none of the fields below are
        // assigned.
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[61].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf(callback, frag, chatView),
                this,
                38895
            ).isSupported
        ) {
            return
        }
        this.fragment = frag
        config = callback
        screenView = chatView

        // Runs after the new references are stored; it calls onRelease on whatever listener was
        // set before, since attach itself never replaces the listener.
        clearMessages()
        listener?.onRelease()
    }

    fun addMessages(list: List<ChatMessageBean>?, clear: Boolean = false) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[62].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(list, clear), this, 38903).isSupported
        ) {
            return
        }
        // A null or empty batch changes nothing and sends no notification.
        if (list == null || list.isEmpty()) return
        // Clearing happens before the enter-message check, so with clear set an existing enter row
        // is dropped too.
        if (clear) messages.clear()

        // An enter message at the end stays last; new messages go in before it
        var hasEnterReminder = false
        // On an empty list this asks for position -1, which getItemAt turns into null.
        val lastItem = getItemAt(messages.size - 1)
        if (lastItem?.isEnterMsg() == true && messages.size > 0) {
            // Inserting at size - 1 pushes the enter row to the end: 10 rows ending in an enter
            // row plus 3 new ones gives 13 rows with the enter row at index 12.
            messages.addAll(messages.size - 1, list)
            hasEnterReminder = true
        } else {
            messages.addAll(list)
        }

        if (messages.size > maxCount) {
            // Drops the oldest rows from the front: 520 rows removes 270 and leaves 250. A
            // trailing enter row survives, because only the front is cut.
            messages.subList(0, messages.size - maxCount / 2).clear()
            notifyDataSetChanged()
        } else {
            val start = if (hasEnterReminder) {
                // In the enter-row case the batch sits just before the last row: 13 rows after
                // adding 3 gives start 13 - 3 - 1 = 9.
                messages.size - list.size - 1
            } else {
                messages.size - list.size
            }
            notifyItemRangeInserted(start, list.size)
        }

        // Once the manager reports it is loaded, pending enter-message tasks are cancelled and a
        // trailing enter row is taken off after each batch.
        if (listener?.isLoaded() == true) {
            listener?.cancelEnterMsgTasks()
            removeExpiredEnterMsg()
        }
    }

    fun clearMessages() {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[65].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 38926).isSupported
        ) {
            return
        }
        // Skips the full-refresh notification when the list is already empty.
        if (messages.size > 0) {
            messages.clear()
            notifyDataSetChanged()
        }
    }

    fun getItemAt(position: Int): ChatMessageBean? {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[71].toInt() shr 2 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(position, this, 38971)
            if (result.isSupported) {
                return result.result as ChatMessageBean?
            }
        }
        // Negative or past-the-end positions give null rather than throwing.
        return if (position < 0) null else messages.getOrNull(position)
    }

    val dataList: List<ChatMessageBean>
        get() = messages

    /** addMessages and the rows in the call forms the data manager uses. */
    fun appendDataList(list: List<ChatMessageBean>) = addMessages(list)

    /**
     * The dataList getter already has the JVM name getDataList, so this function is renamed to
     * avoid a clash. Both hand out the live list, and edits made through them send no
     * notification.
     */
    @JvmName("dataListOf")
    fun getDataList(): MutableList<ChatMessageBean> = messages

    fun setListener(listener: PublicScreenDataManager?) {
        this.listener = listener
    }

    fun setEnterRoomMsg(msg: ChatMessageBean?) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[74].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(msg, this, 38993).isSupported
        ) {
            return
        }
        LogUtil.d(TAG, "setEnterRoomMsg text: ${msg?.showText}")
        if (msg == null) return

        // This is the row count before any insert, so oldLastIndex - 1 is the row that was last
        // before the new enter message.
        val oldLastIndex = itemCount

        val lastItem = getItemAt(itemCount - 1)
        // At most one enter row is kept: a new enter message overwrites a trailing one in place
        // instead of adding a second.
        if (lastItem?.isEnterMsg() == true && msg.isEnterMsg()) {
            // 替换最后一条进场消息
            messages[itemCount - 1] = msg
            notifyItemChanged(itemCount - 1)
            screenView?.setEnterMsgNeedUpdateState(true)
        } else if (msg.isEnterMsg()) {
            messages.add(msg)
            notifyItemInserted(messages.size - 1)

            // 是否滚动屏幕，仅限于滚动到结尾的时候
            val isScrollToEnd = screenView?.mAutoScrollToEndWhenNewMsg ?: false || listener?.isPositionVisible(oldLastIndex - 1) == true
            if (isScrollToEnd) {
                screenView?.scrollToEnd(0L)
            }
        }
    }

    fun removeExpiredEnterMsg() {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[72].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 38984).isSupported
        ) {
            return
        }
        LogUtil.d(TAG, "removeEnterMsgRoomMsgExpireState expire")
        // Only a trailing enter row is removed; one sitting earlier in the list is left alone.
        val lastItem = getItemAt(itemCount - 1)
        if (lastItem?.isEnterMsg() == true) {
            val lastIndex = messages.size - 1
            messages.removeAt(lastIndex)
            notifyItemRemoved(lastIndex)
        }
    }

    fun notifyButtonChanged(buttonBean: ButtonBean) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[76].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(buttonBean, this, 39014).isSupported
        ) {
            return
        }
        // The match is by reference to the same ButtonBean instance, not by equal contents.
        val msg = messages.find {
            it.buttonBean === buttonBean
        }

        msg?.let {
            val indexOf = messages.indexOf(it)
            if (indexOf < 0 || indexOf >= messages.size) {
                return
            }
            // Passing the bean as payload routes the rebind to bindDataWithPayloads rather than a
            // full bind.
            notifyItemChanged(indexOf, buttonBean)
        }
    }

    fun removeByButtonId(buttonId: Int, removeAll: Boolean) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[65].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(buttonId, removeAll), this, 38921).isSupported
        ) {
            return
        }
        // Walking from the end means a removal never shifts indexes that are still to be visited.
        for (index in (messages.size - 1) downTo 0) {
            val msg = messages[index]
            // Matches on the bean's count field against buttonId; rows without a ButtonBean never
            // match.
            if (msg.buttonBean?.count == buttonId) {
                messages.removeAt(index)
                notifyItemRemoved(index)
                // With removeAll false, only the newest matching row is removed.
                if (!removeAll) {
                    break
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatMessageViewHolder {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[66].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(
                arrayOf<Any>(parent, viewType),
                this,
                38932
            )
            if (result.isSupported) {
                return result.result as ChatMessageViewHolder
            }
        }
        // The view type comes from getItemViewType, which is the row's msgUIType.
        return helper.createViewHolder(parent, viewType, config)
    }

    override fun onBindViewHolder(holder: ChatMessageViewHolder, position: Int) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[67].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any>(holder, position),
                this,
                38942
            ).isSupported
        ) {
            return
        }
        val msg = getItemAt(position)
        // The last argument is true when the view's mMode is 0, false for other modes, and null
        // when there is no view or mode.
        holder.bindData(position, msg, fragment, listener, screenView?.mMode?.let { it == 0 })
    }

    override fun onBindViewHolder(holder: ChatMessageViewHolder, position: Int, payloads: List<Any>) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[69].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf(holder, position, payloads),
                this,
                38954
            ).isSupported
        ) {
            return
        }
        // With no payload, the RecyclerView base implementation falls back to the two-argument
        // onBindViewHolder above for a full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val msg = getItemAt(position)
            holder.bindDataWithPayloads(
                position,
                msg,
                fragment,
                listener,
                screenView?.mMode?.let { it == 0 },
                payloads
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[70].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(position, this, 38965)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        // A missing row or a null msgUIType falls back to view type 0.
        return getItemAt(position)?.msgUIType ?: 0
    }

    override fun getItemCount(): Int {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[67].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 38937)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        return messages.size
    }
}
