/*
 * Backs a RecyclerView of mail cells with two sections: the loaded items list first, then mails
 * held in MailCache sorted by their number, so positions from items.size onward map into the
 * cache. New batches pass through mergeNewMails, which replaces older entries that share a
 * clientKey, and then removeCachedDuplicates, which drops the matching cached copies so each mail
 * shows once. Each public mutator notifies the RecyclerView, and most then call updateCounts,
 * which reports own and other totals to the listener. Most mutators are synchronized on the
 * adapter, and markSendFailed posts its refresh to the UI thread.
 */
package com.tencent.karaoke.module.mail.ui.mail

import android.text.TextUtils
import android.view.ViewGroup
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.module.message.adapter.HeaderItemsAdapter
import com.tencent.karaoke.module.mail.adapter.mail.MailAdapterDispatcher
import com.tencent.karaoke.widget.mail.cellview.lru.MailCache
import com.tencent.ralroza.mailservice_interface.model.MailData

class MailAdapter constructor(var fragment: MailFragment) :
    HeaderItemsAdapter<MailViewHolder, MailData, Any>(ArrayList()) {
    /**
     * Totals from the last updateCounts run, kept so the listener fires only when a total changes.
     */
    private var ownCount = 0
    private var otherCount = 0
    private val cellBinder = MailAdapterDispatcher(this)
    private val userId = fragment.enterParam.userId

    private var countListener: MailFragment.PositionListener? = null

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): MailViewHolder {

        val view = cellBinder.createView(fragment, parent, viewType)

        return MailViewHolder(view).apply {
            fragment = this@MailAdapter.fragment
        }
    }

    @Synchronized
    fun addNewMails(list: List<MailData>?) {
        LogUtil.d(getLogTag(), "addNewMails ${list?.size}")
        mergeNewMails(list)
        removeCachedDuplicates(list)
        notifyDataSetChanged()
        updateCounts()
        fragment.scrollToBottom()
    }

    @Synchronized
    fun addSingleMail(data: MailData) {
        LogUtil.d(getLogTag(), "addNewSingleMail $data")
        items.add(data)
        notifyItemInserted(items.size - 1)
        updateCounts()
        fragment.contentList.scrollToPosition(itemCount)
        fragment.scrollToBottom()
    }

    @Synchronized
    fun addOldMails(list: List<MailData>) {
        LogUtil.d(getLogTag(), "addOldMails ${list.size}")
        // Older mails are prepended, so every existing position shifts by list.size, which the
        // range notification reflects.
        items.addAll(0, list)
        notifyItemRangeInserted(0, list.size)
        updateCounts()
    }

    @Synchronized
    fun clearMails() {
        LogUtil.d(getLogTag(), "clearMail")
        items.clear()
        // Also empties MailCache, so the cached tail section disappears as well.
        MailCache.clear()
        notifyDataSetChanged()
        updateCounts()
    }

    // Counts mails sent by the current user and by others; notifies the listener when either count changes.
    fun updateCounts() {
        val oldOwnCount = ownCount
        val oldOtherCount = otherCount
        ownCount = 0
        otherCount = 0
        try {
            for (item in items) {
                // A null entry has a null uid and counts as other unless selfUid is also null.
                // Example: uids [me, x, me] give ownCount 2 and otherCount 1.
                if (item?.uid == fragment.selfUid) ownCount++
                else otherCount++
            }
            if (ownCount != oldOwnCount || otherCount != oldOtherCount)
                countListener?.onPositionChanged(ownCount, otherCount)
        } catch (e: Exception) {
            LogUtil.e(getLogTag(), e.toString())
        }
    }

    override fun bindItem(holder: MailViewHolder, i: Int) {
        if (i < 0) return

        // Positions past both sections leave mailData as it was on this recycled holder.
        when {
            i >= 0 && i < items.size -> holder.mailData = items[i]
            i >= items.size && i < items.size + cachedMails.size ->
                holder.mailData = cachedMails[i - items.size]
        }

        cellBinder.bindViewHolder(holder, i)
    }

    // Locally cached mails sorted by number; every access builds a fresh list.
    private val cachedMails: MutableList<MailData>
        get() {
            val map = MailCache.getCurrentMailData()
            // A null map gives an empty list.
            return map?.values?.filterNotNull()?.sortedWith(MailNoComparator()).orEmpty().toMutableList()
        }

    class MailNoComparator : Comparator<Any?> {
        /**
         * compareValues orders a null mail or a null number before any other.
         */
        override fun compare(o1: Any?, o2: Any?): Int = compareValues((o1 as MailData?)?.no, (o2 as MailData?)?.no)
    }

    @Synchronized
    fun getMailAt(position: Int) : MailData {
        return try {
            when {
                position < 0 -> MailData()
                // Out-of-range positions and null slots give a blank MailData instead of throwing,
                // so getSeqnoAt always has an object to read.
                position >= 0 && position < items.size -> items[position] ?: MailData()
                position >= items.size && cachedMails.isNotEmpty() && position < items.size + cachedMails.size ->
                    cachedMails[position - items.size] ?: MailData()
                else -> MailData()
            }
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
            MailData()
        }
    }

    fun getSeqnoAt(position: Int) = getMailAt(position).svrSeqno

    override fun getItemCount(): Int {
        cachedMails
        val count = items.size + cachedMails.size
        // Every count query also toggles the fragment's empty state.
        fragment.showEmpty(count == 0)
        return count
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            position < 0 -> 0
            position in 0..(items.size - 1) -> getItemType(items[position])
            position in items.size until (items.size + cachedMails.size) -> getItemType(cachedMails[position - items.size])
            else -> 0
        }
    }

    private fun getItemType(mailData: MailData?): Int {
        return when {
            // Mapping: cellType 3 gives 1 and cellType 9 gives 4. Otherwise the current user's
            // mails give 2 and others give 3, so the cellType checks win over the sender.
            mailData?.cellType == 3 -> 1
            mailData?.cellType == 9 -> 4
            mailData?.uid == fragment.selfUid -> 2
            else -> 3
        }
    }

    @Synchronized
    fun getLastSeqno(): Long {
        return if (items.isEmpty()) 0L else items[items.size - 1]?.svrSeqno ?: 0
    }

    @Synchronized
    fun getLastValidSeqno(): Long? {
        // Returns 0 for an empty list, but null when every mail has cellType 9.
        return if (items.isEmpty()) 0L else getSeqnoFromEnd(1)
    }

    // Seqno of the index-th mail from the end, skipping mails with cellType 9.
    fun getSeqnoFromEnd(index: Int): Long? {
        // Walks backward one mail per call. Example: items [seqno 40, seqno 42, cellType 9] makes
        // index 1 hit the cellType 9 mail, and index 2 then returns 42.
        if (index > items.size) return null
        return if (items[items.size - index]?.cellType == 9) {
            getSeqnoFromEnd(index + 1)
        } else {
            items[items.size - index]?.svrSeqno
        }
    }

    fun removeMail(data: MailData) {
        LogUtil.d(getLogTag(), "removeData $data")
        items.remove(data)
        notifyDataSetChanged()
    }

    @Synchronized
    fun markSendFailed(list: List<String>?) {
        LogUtil.d(getLogTag(), "sendFail ${list?.size}")
        if (list.isNullOrEmpty()) return
        list.apply { for (key in list) {
            if (TextUtils.isEmpty(key)) continue
            // Scans from the end, so only the newest mail with that clientKey gets success = 1,
            // set in place.
            for (i in items.size - 1 downTo 0) {
                if (key == items[i]?.clientKey) {
                    items[i]?.success = 1
                    break
                }
            }
        } }
        // The RecyclerView notification is posted to the UI thread.
        fragment.runOnUiThread { refreshItems() }
    }

    private fun refreshItems() {
        notifyDataSetChanged()
        updateCounts()
    }

    fun setCountListener(listener: MailFragment.PositionListener?) {
        countListener = listener
    }

    private fun removeCachedDuplicates(list: List<MailData>?) {
        if (list.isNullOrEmpty()) return
        list.let { newData ->
            for (i in newData.indices) {
                for (j in cachedMails.size - 1 downTo 0) {
                    val hisData = cachedMails[j]
                    val newDataI = newData[i]
                    if (!TextUtils.isEmpty(newDataI.clientKey) && hisData?.clientKey == newDataI.clientKey) {
                        // cachedMails is rebuilt on each access, so removeAt only picks the
                        // element, and MailCache.removeMailData is what deletes it.
                        MailCache.removeMailData(cachedMails.removeAt(j))
                        break
                    }
                }
            }

            LogUtil.d(getLogTag(), "news size:${newData.size}")
            LogUtil.d(getLogTag(), "local size:${items.size}")
        }
    }

    private fun mergeNewMails(list: List<MailData>?) {
        if (list.isNullOrEmpty()) return
        list.let { newData ->
            for (i in newData.indices) {
                // A new mail with an empty clientKey never matches, so it is appended alongside
                // any copy already shown.
                for (j in items.size - 1 downTo 0) {
                    val hisData = items[j]
                    val newDataI = newData[i]
                    if (!TextUtils.isEmpty(newDataI.clientKey) && hisData?.clientKey == newDataI.clientKey) {
                        items.removeAt(j)
                        break
                    }
                }
            }

            // New mails go to the end, after the entries that survived the scan.
            items.addAll(newData)
            LogUtil.d(getLogTag(), "news size:${newData.size}")
            LogUtil.d(getLogTag(), "local size:${items.size}")
        }
    }

    @Synchronized
    fun replaceMails(list: List<MailData>?) {
        LogUtil.d(getLogTag(), "updateMails ${list?.size}")
        if (list == null) return
        // A null list is ignored, but an empty list clears every loaded mail.
        items.clear()
        items.addAll(list)
        removeCachedDuplicates(list)
        notifyDataSetChanged()
        updateCounts()
        fragment.refreshLayout.finishRefresh()
        fragment.scrollToBottom()
    }

    fun getLogTag(): String = "NewMailAdapter"
}
