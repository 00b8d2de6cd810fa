/*
 * Backs a ListView of mail conversation rows held in the public items list, which the mutator
 * methods extend, trim or mark read and which getCount, getItem and getView read back by position.
 * None of the mutators notifies the list view, so a caller that changes items has to call
 * notifyDataSetChanged itself. getView inflates or recycles a row, binds it through a cached
 * ViewHolder and wires its click through the companion handleItemClick to dispatchItemClick and on
 * to the ItemClickListener. Most methods open with a guard that reads a switch bit and may hand
 * the call to SwordProxy, returning early when the proxy reports it supported.
 */
package app.mail3

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.tencent.karaoke.util.TimeFormatUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView
import com.tencent.ralroza.lib_common_ui.widget.emotext.EmoTextview
import com.tencent.ralroza.lib_common_ui.widget.textview.NameView
import com.tencent.ralroza.message.MessageContext
import com.belrinor.singpal.R
import app.device.LanguageUtil
import app.mail.cache.MailSessionRow
import mailuser.MailUserMapper
import com.tencent.base.Global as AppResources
import service.ServiceLocator as ServiceCenter
import app.db.UserInfoDb as UserInfoService

/**
 * The listener may be null at any time; a click then reaches dispatchItemClick and is dropped
 * there.
 */
open class MailListAdapter(@JvmField var listener: ItemClickListener? = null) : BaseAdapter() {
    /**
     * The list order is the display order, so every position argument in this class indexes
     * straight into it; being a public var, outside code can replace or edit it between binds.
     */
    @JvmField
    var items: ArrayList<MailSessionRow> = ArrayList<MailSessionRow>()

    open fun prependItems(list: List<MailSessionRow>?) {
        // When the switch array is present, the bit is set and the proxy call reports supported,
        // the method returns without touching items; otherwise the normal body runs. The same
        // shape repeats in the other guarded methods.
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[292].toInt() shr 5 and 1) > 0
            && SwordProxy.proxyOneArg(list, this, 26342).isSupported
        ) {
            return
        }
        // A null list is ignored; otherwise the rows go in front in their own order, so items [C]
        // plus list [A, B] gives [A, B, C].
        if (list == null) {
            return
        }
        items.addAll(0, list)
    }

    open fun appendItems(list: List<MailSessionRow>) {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[291].toInt() shr 4 and 1) > 0
            && SwordProxy.proxyOneArg(list, this, 26333).isSupported
        ) {
            return
        }
        // Rows are appended as given; rows equal to ones already present are not filtered out.
        items.addAll(list)
    }

    open fun clearItems() {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[293].toInt() shr 4 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 26349).isSupported
        ) {
            return
        }
        items.clear()
    }

    open fun markItemRead(position: Int) {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[289].toInt() shr 7 and 1) > 0
            && SwordProxy.proxyOneArg(position, this, 26320).isSupported
        ) {
            return
        }
        // getItem does no bounds check, so an out of range position throws here, unlike in
        // removeItemAt.
        getItem(position).run {
            this.unreadCount = 0
            // For a row of showType 1 the preview text is emptied too, so the next getView hides
            // its desc view.
            if (this.showType == 1) {
                this.desc = ""
            }
        }
    }

    open fun removeItemAt(position: Int) {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[294].toInt() shr 5 and 1) > 0
            && SwordProxy.proxyOneArg(position, this, 26358).isSupported
        ) {
            return
        }
        // Positions at or past the end are ignored; a negative position still reaches removeAt and
        // throws.
        if (position < items.size) {
            items.removeAt(position)
        }
    }

    open fun removeItem(mailSessionRow: MailSessionRow?) {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[298].toInt() shr 0 and 1) > 0
            && SwordProxy.proxyOneArg(mailSessionRow, this, 26385).isSupported
        ) {
            return
        }
        // Removes the first element equal to the argument; null or a row not in the list leaves
        // the list as it was.
        items.remove(mailSessionRow)
    }

    override fun getCount(): Int {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[13].toInt() shr 2 and 1) > 0) {
            val swordProxy: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 26507)
            if (swordProxy.isSupported) {
                // When supported, the proxy's result replaces the real size.
                return swordProxy.result as Int
            }
        }
        return items.size
    }

    override fun getItem(position: Int): MailSessionRow {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[11].toInt() shr 7 and 1) > 0) {
            val swordProxy: SwordProxyResult = SwordProxy.proxyOneArg(position, this, 26496)
            if (swordProxy.isSupported) {
                return swordProxy.result as MailSessionRow
            }
        }
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        // Ids are positions, so a row's id changes whenever rows are inserted or removed before
        // it.
        return position.toLong()
    }

    /**
     * Holds a row's child views so a recycled row skips the findViewById lookups; getView stores
     * it as the row view's tag.
     */
    class ViewHolder(val avatar: CommonAvatarView? = null, val name: NameView? = null, val vflag: ImageView? = null, val desc: EmoTextview? = null, val time: TextView? = null, val count: TextView? = null, val reddot: View? = null, val label: View? = null)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[299].toInt() shr 5 and 1) > 0) {
            val swordProxy = SwordProxy.proxyMoreArgs(arrayOf<Any?>(position, convertView, parent), this, 26398)
            if (swordProxy.isSupported) {
                return swordProxy.result as View
            }
        }
        /**
         * A recycled convertView is reused; only a missing one is inflated from mail_list_item,
         * without attaching it to parent.
         */
        var itemView = convertView
        if (itemView == null) {
            itemView = LayoutInflater.from(parent.context).inflate(R.layout.mail_list_item, parent, false)
        }
        val mailSessionRow = getItem(position)
        /**
         * The safe cast means a recycled view whose tag is not a ViewHolder gets a fresh holder
         * built and stored in its tag.
         */
        var tag = itemView.tag as? ViewHolder
        if (tag == null) {
            val avatarView = itemView.findViewById<View>(R.id.avatar) as CommonAvatarView
            val nameView = itemView.findViewById<View>(R.id.name) as NameView
            val vflagView = itemView.findViewById<View>(R.id.vflag) as ImageView
            val descView = itemView.findViewById<View>(R.id.desc) as EmoTextview
            val timeView = itemView.findViewById<View>(androidx.media.R.id.time) as TextView
            val countView = itemView.findViewById<View>(R.id.count) as TextView
            val reddotView = itemView.findViewById<View>(R.id.tip)
            val labelView = itemView.findViewById<View>(R.id.mail_list_item_label)
            tag = ViewHolder(avatarView, nameView, vflagView, descView, timeView, countView, reddotView, labelView)
            itemView.tag = tag
        }
        tag.avatar?.run { this.setUserInfo(MailUserMapper.toUserProfile(mailSessionRow), mailSessionRow.userAuthMap, true) }
        tag.name?.setText(mailSessionRow.name)
        tag.name?.setUserInfo(mailSessionRow.userAuthMap)
        tag.desc?.setText(mailSessionRow.desc)
        /**
         * A null or empty desc hides the preview line; any other text shows it.
         */
        if (TextUtils.isEmpty(mailSessionRow.desc)) {
            if (tag.desc != null) {
                tag.desc?.visibility = View.GONE
            }
        } else if (tag.desc != null) {
            tag.desc?.visibility = View.VISIBLE
        }
        bindTime(tag.time, mailSessionRow.latestTime)
        /**
         * Both badges are reset first because the view may be recycled from another row, whose dot
         * or count would otherwise stay visible.
         */
        tag.count?.visibility = View.GONE
        tag.reddot?.visibility = View.GONE
        /**
         * For showType 0 the red dot wins over the count; with no dot the count shows only above
         * zero and is capped, so 7 reads "7" and 150 reads "99+". Any other showType shows no
         * badge and colours the preview red.
         */
        if (mailSessionRow.showType == 0) {
            if (mailSessionRow.redPoint == 1) {
                tag.reddot?.visibility = View.VISIBLE
            } else if (mailSessionRow.unreadCount > 0) {
                tag.count?.visibility = View.VISIBLE
                tag.count!!.text = if (mailSessionRow.unreadCount > 99) {
                    "99+"
                } else {
                    ""+mailSessionRow.unreadCount
                }
            }
            tag.desc?.setTextColor(AppResources.getResources().getColorStateList(R.color.skin_font_c2))
        } else {
            tag.desc?.setTextColor(AppResources.getResources().getColorStateList(R.color.mail_list_red))
        }
        /**
         * The flag shows only when cached user info exists for the row's uid and its auth name
         * entry at key 10 equals "512"; in every other case, including no cached info, it is
         * hidden.
         */
        val userInfo = ServiceCenter.getInstance().getService(UserInfoService::class.java).getUserInfo(mailSessionRow.uid)
        if (userInfo != null) {
            if (TextUtils.equals(userInfo.userAuthNames[10], "512")) {
                tag.vflag?.visibility = View.VISIBLE
            } else {
                tag.vflag?.visibility = View.GONE
            }
        } else {
            tag.vflag?.visibility = View.GONE
        }
        /**
         * The click listener is set on every bind so its captured position matches the row now
         * shown rather than the one the view last held.
         */
        itemView.setOnClickListener { v ->
            handleItemClick(this, parent, position, v)
        }
        /**
         * The label shows only for labelType 1; every other value hides it.
         */
        if (mailSessionRow.labelType == 1L) {
            tag.label?.visibility = View.VISIBLE
        } else {
            tag.label?.visibility = View.GONE
        }
        /**
         * The report runs on every bind, so a row scrolled back into view is reported again.
         */
        MessageContext.getReporter().reportMailListItem(mailSessionRow.unreadCount, 1, mailSessionRow.labelType.toInt(), mailSessionRow.uid)
        return itemView
    }

    interface ItemClickListener {
        fun onItemClick(mailSessionRow: MailSessionRow, position: Int)
    }

    open fun dispatchItemClick(context: Context, position: Int) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[8].toInt() shr 6 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any?>(context, position), this, 26471).isSupported
        ) {
            return
        }
        // The row is read from items directly with no bounds check; with a null listener nothing
        // happens.
        listener?.onItemClick(items[position], position)
    }

    fun setListener(listener: ItemClickListener?) {
        // Has the same effect as assigning the listener field, which setItemClickListener also
        // reaches.
        this.listener = listener
    }

    /** The mutators under the names the stranger mail list calls them. */
    fun setItemClickListener(listener: ItemClickListener?) = setListener(listener)

    fun prependMails(list: List<MailSessionRow>?) = prependItems(list)

    fun appendMails(list: List<MailSessionRow>) = appendItems(list)

    fun clearMails() = clearItems()

    fun removeMail(mailSessionRow: MailSessionRow?) = removeItem(mailSessionRow)

    /** An opened conversation is read: its unread count goes. */
    fun clearRedDot(position: Int) = markItemRead(position)

    /** A conversation answered from the list is read too. */
    fun markMailSent(position: Int) = markItemRead(position)
    companion object {
        /**
         * A latestTime of 0 hides the time instead of formatting it; the message tab's list shows its rows' times so too.
         */
        fun bindTime(time: TextView?, latestTime: Int) {
            if (latestTime == 0) {
                if (time != null) {
                    time?.visibility = View.GONE
                }
            } else if (time != null) {
                time?.visibility = View.VISIBLE
                // The time is widened to Long and formatted with a flag telling whether the view's
                // context uses a Chinese locale.
                time?.text = TimeFormatUtil.formatFriendlyTime(latestTime.toLong(), LanguageUtil.isChineseLocale(time.context))
            }
        }

        // Entry point for row clicks: after its own guard it takes the context from the parent
        // list and passes the click to the adapter's dispatchItemClick, which a subclass may
        // override since it is open.
        fun handleItemClick(adapter: MailListAdapter, parent: ViewGroup, position: Int, view: View?) {
            val switches12 = SwordSwitches.switches12
            if (switches12 != null && (switches12[14].toInt() shr 4 and 1) > 0
                && SwordProxy.proxyMoreArgs(arrayOf<Any?>(adapter, parent, position, view), null, 26517).isSupported
            ) {
                return
            }
            val context = parent.context
            adapter.dispatchItemClick(context, position)
        }
    }
}
