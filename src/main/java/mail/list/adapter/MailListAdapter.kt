/*
 * Feeds a RecyclerView the message tab's conversations behind two fixed header rows, so a list
 * index and its adapter position always differ by headerCount. prependList and replaceList redraw
 * everything, while addList notifies only the appended range. The header holders are built in
 * onCreateViewHolder and kept in fields, where the fragment reaches them through the getters.
 * Binding fills only conversation rows, passing the list index rather than the adapter position to
 * the fragment's listeners.
 */
package mail.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.comment2.ItemChangeListener
import app.comment2.ItemSelectListener
import app.mail.cache.MailSessionRow
import com.belrinor.singpal.R
import com.tencent.karaoke.module.mail.adapter.mail.MailHeaderViewHolder
import com.tencent.karaoke.module.mail.ui.maillist.header.TipsHeaderHelper
import com.tencent.karaoke.module.mail.ui.maillist.header.tips.AuthorizeBindTip
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView
import com.tencent.ralroza.lib_common_ui.widget.textview.NameView
import mailuser.MailUserMapper
import com.tencent.ralroza.message.ui.adapter.header.HeaderFactory
import com.tencent.ralroza.uiframework.container.KtvBaseFragment

/**
 * The message tab's conversation list: the tips header (push guide, account binding, stranger
 * tip) at position 0, the stranger-box header at position 1, then one row per conversation.
 * Taps go to the fragment as ItemSelectListener, long presses as ItemChangeListener.
 */
class MailListAdapter(private val fragment: KtvBaseFragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Must match the positions getItemViewType gives to the headers (0 and 1); every conversion
     * between list index and adapter position adds or subtracts it.
     */
    private val headerCount = 2

    /** The conversations, in shown order. */
    val items: MutableList<MailSessionRow> = ArrayList()

    /**
     * Built once with the adapter, so every tips holder shares the same helper and the same root
     * view.
     */
    private val tipsHeaderItem = TipsHeaderItem(HeaderFactory.createTipsHelper(fragment))

    /** The tips header's holder; its tipsHelper drives the guides. */
    private var headerHolder: MailHeaderViewHolder? = null

    /** The stranger-box header's holder, created with the list's first layout. */
    var headerItem: MailHeaderViewHolder? = null
        private set

    fun getTipsHeaderItem(): TipsHeaderItem = tipsHeaderItem

    fun getHeaderHolder(): MailHeaderViewHolder? = headerHolder

    fun prependList(list: List<MailSessionRow>?) {
        if (list.isNullOrEmpty()) return
        // Inserting at the front shifts every row's position, so the whole data set is notified.
        items.addAll(0, list)
        notifyDataSetChanged()
    }

    fun replaceList(list: List<MailSessionRow>?) {
        items.clear()
        // A null list leaves the adapter with only the two headers.
        if (list != null) items.addAll(list)
        notifyDataSetChanged()
    }

    fun addList(list: List<MailSessionRow>?) {
        if (list.isNullOrEmpty()) return
        // Taken before addAll, so it is the adapter position of the first new row: with 5
        // conversations, the new rows start at 7.
        val start = items.size + headerCount
        items.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    /** The adapter position of the conversation at [position] of the list. */
    fun getPositionOf(position: Int?): Int = if (position == null) -1 else position + headerCount

    /** Marks the conversation at [position] of the list read. */
    fun resetItem(position: Int?) {
        // A null position or one outside items changes nothing; past this line, position is known
        // to be non-null.
        val row = items.getOrNull(position ?: return) ?: return
        row.unreadCount = 0
        row.redPoint = 0
        notifyItemChanged(position + headerCount)
    }

    fun removeItem(data: MailSessionRow?, position: Int?) {
        // The given position is used only when the row there is the same object as data; otherwise
        // the row is found with indexOf, and a row not found is left alone.
        val index = position?.takeIf { items.getOrNull(it) === data } ?: items.indexOf(data)
        // The view is not notified here; it learns of the removal only once the caller notifies
        // it.
        if (index >= 0) items.removeAt(index)
    }

    override fun getItemCount(): Int = items.size + headerCount

    override fun getItemViewType(position: Int): Int = when (position) {
        0 -> TYPE_TIPS
        1 -> TYPE_STRANGER
        else -> TYPE_MAIL
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            TYPE_TIPS -> {
                val root = tipsHeaderItem.tipsHelper.rootView
                (root.parent as? ViewGroup)?.removeView(root)
                MailHeaderViewHolder(root).also {
                    it.fragment = fragment
                    it.tipsHelper = tipsHeaderItem.tipsHelper
                    // Each new tips holder replaces the earlier one as headerHolder.
                    headerHolder = it
                }
            }
            TYPE_STRANGER -> {
                // When the factory gives no view, an empty FrameLayout stands in, so this position
                // still gets a holder.
                val view = HeaderFactory.createHeaderView(parent.context, parent, 1, fragment)
                    ?: FrameLayout(parent.context)
                // The adapter never shows this view again; headerItem is how outside code reaches
                // it.
                view.visibility = View.GONE
                MailHeaderViewHolder(view).also {
                    it.fragment = fragment
                    headerItem = it
                }
            }
            else -> MailViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.mail_list_item, parent, false)
            )
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header holders carry their own content, so only conversation rows are bound here.
        if (holder !is MailViewHolder) return
        val index = position - headerCount
        val row = items.getOrNull(index) ?: return
        holder.avatar?.setUserInfo(MailUserMapper.toUserProfile(row), row.userAuthMap, true)
        holder.name?.setText(row.name)
        holder.desc?.text = row.desc
        app.mail3.MailListAdapter.bindTime(holder.time, row.latestTime)
        // Both badges are hidden first because holders are recycled. A red point wins over the
        // count, and a count above 99 reads "99+", so 150 shows as "99+".
        holder.count?.visibility = View.GONE
        holder.reddot?.visibility = View.GONE
        if (row.redPoint == 1) {
            holder.reddot?.visibility = View.VISIBLE
        } else if (row.unreadCount > 0) {
            holder.count?.visibility = View.VISIBLE
            holder.count?.text = if (row.unreadCount > 99) "99+" else row.unreadCount.toString()
        }
        // row and index are captured at bind time; index is the position in items, not the adapter
        // position.
        holder.itemView.setOnClickListener {
            (fragment as? ItemSelectListener)?.onItemSelected(row, index)
        }
        holder.itemView.setOnLongClickListener {
            (fragment as? ItemChangeListener)?.onItemChanged(row, index)
            // Returning true consumes the long press, so no click follows it.
            true
        }
    }

    class MailViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The safe casts give null for a view of another type, and the ?. calls in
         * onBindViewHolder then skip it.
         */
        val avatar: CommonAvatarView? = view.findViewById<View>(R.id.avatar) as? CommonAvatarView
        val name: NameView? = view.findViewById<View>(R.id.name) as? NameView
        val desc: TextView? = view.findViewById<View>(R.id.desc) as? TextView
        val time: TextView? = view.findViewById<View>(R.id.time) as? TextView
        val count: TextView? = view.findViewById<View>(R.id.count) as? TextView
        val reddot: View? = view.findViewById(R.id.tip)
    }

    /** The tips header of the list and the controller of its guides. */
    class TipsHeaderItem(val tipsHelper: TipsHeaderHelper) {
        private val tipsController = TipsController(tipsHelper)
        fun getTipsController(): TipsController = tipsController
    }

    class TipsController(private val tipsHelper: TipsHeaderHelper) {
        /** Back on the page, the push guide is checked again (notifications may have changed). */
        fun onResume() {
            tipsHelper.refreshPushGuide()
        }

        /** The shown account-binding tip, which asked for the permission. */
        fun getPermissionHandler(): AuthorizeBindTip? = tipsHelper.currentTip
    }

    companion object {
        private const val TYPE_TIPS = 1
        private const val TYPE_STRANGER = 2
        private const val TYPE_MAIL = 3
    }
}
