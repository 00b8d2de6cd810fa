/*
 * Backs a RecyclerView list of RicherInfo entries. Each row shows an avatar, a nickname, a
 * star-count line and one button whose label depends on whether the entry is the signed-in user.
 * The entries live in items: updateData replaces that list outright, while resetData and
 * appendData change it in place, and each path that adds data ends in notifyDataSetChanged.
 * Binding stores the row's position as the button's tag, and one shared itemClickListener reads
 * that tag back to find the entry and pass it, with its index, to the listener. Every method first
 * checks a SwordSwitches bit and may return early through SwordProxy.
 */
package com.tencent.ralroza.party.hostlist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountFacade
import app.audio.GlobalRuntime
import app.url.URLUtil2
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.AppAutoButton
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView
import com.tencent.ralroza.lib_common_ui.widget.richtext.RichTextView
import com.belrinor.singpal.R
import ralvibex.RicherInfo

class HostListAdapter(
    var listener: PartyHostlistDialog.OnUserClickListener?
) : RecyclerView.Adapter<HostListAdapter.HostListViewHolder>() {

    /**
     * Finds all row views once. The sequence-number view is hidden here, although binding still
     * writes the position into it.
     */
    class HostListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var sqeView: TextView? = null
        var avatarView: CommonAvatarView? = null
        var nicknameView: RichTextView? = null
        var descView: TextView? = null
        var micOnlineButton: AppAutoButton? = null

        init {
            sqeView = itemView.findViewById(R.id.party_miclist_dialog_vp_mic_list_item_sqe)
            sqeView?.visibility = View.GONE
            avatarView = itemView.findViewById(R.id.party_miclist_dialog_vp_mic_list_item_caiv)
            nicknameView = itemView.findViewById(R.id.party_miclist_dialog_vp_mic_list_item_nickname)
            descView = itemView.findViewById(R.id.party_miclist_dialog_vp_mic_list_item_desc)
            micOnlineButton = itemView.findViewById(R.id.party_miclist_dialog_vp_mic_list_item_mic_online)
        }
    }

    /**
     * Outside code can read the list and even mutate it, but can replace it only through
     * updateData.
     */
    var items: MutableList<RicherInfo> = ArrayList()
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HostListViewHolder {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[74].toInt() shr 1 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyMoreArgs(arrayOf(parent, viewType), this, 5394)
            if (result.isSupported) {
                return result.result as HostListViewHolder
            }
        }
        // Rows are HostListItemLayout instances that inflate their own content, so no inflation
        // happens here.
        val viewHolder = HostListViewHolder(HostListItemLayout(parent.context))
        return viewHolder
    }

    override fun onBindViewHolder(holder: HostListViewHolder, position: Int) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[75].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(holder, position), this, 5401).isSupported
        ) {
            return
        }
        val richerInfo: RicherInfo = items[position]
        richerInfo?.let { info ->
            holder.itemView?.tag = position
            holder.sqeView?.text = position.toString()
            holder.avatarView?.setAsyncImage(URLUtil2.getDefaultAvatarUrl(info.uid, info.timestamp))
            holder.nicknameView?.text = info.nick

            // The tag is the adapter position at bind time. itemClickListener later casts it back
            // to Int and uses it to index items.
            holder.micOnlineButton?.tag = position
            holder.micOnlineButton?.setOnClickListener(itemClickListener)
            // The current user's own entry offers going on mic, everyone else gets an invite
            if (info.uid != AccountFacade.instance.getCurrentUid()) {
                holder.micOnlineButton?.setText(R.string.ktv_room_vip_invite)
            } else {
                holder.micOnlineButton?.setText(R.string.mic_up)
            }

            // For example, a uTotalStar of 12 shows mic_list_item_desc formatted with 12, while 0
            // or a negative value shows the default description.
            val uTotalStar = info.uTotalStar
            val descView = holder.descView
            if (uTotalStar > 0) {
                if (descView != null) {
                    val format =
                        GlobalRuntime.getResources().getString(R.string.mic_list_item_desc)
                    val desc = String.format(format, info.uTotalStar)
                    descView.text = desc
                }
            } else {
                descView?.setText(R.string.mic_list_item_default_desc)
            }
        }
    }

    override fun getItemCount(): Int {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[74].toInt() shr 5 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 5398)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        return items.size
    }

    fun updateData(data: MutableList<RicherInfo>) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[73].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(data, this, 5392).isSupported
        ) {
            return
        }
        // The passed list itself becomes items, not a copy, so later calls to resetData or
        // appendData also change the caller's list.
        items = data
        notifyDataSetChanged()
    }

    fun resetData(list: ArrayList<RicherInfo>?) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[77].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(list, this, 5423).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "updataData")
        // Clearing first means appendData's duplicate filter finds nothing to drop, so the whole
        // new list is added. With a null list, items is simply left empty.
        items.clear()
        appendData(list)
    }

    fun appendData(list: ArrayList<RicherInfo>?) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[76].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(list, this, 5416).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "addData")
        if (list == null) {
            return
        }
        // Entries already in items are removed from the incoming list, so the caller's list is
        // changed. Matching uses equals. For example, items [A, B] with list [B, C] leaves list as
        // [C] and items as [A, B, C]. remove drops only the first equal entry, so a duplicate
        // inside the incoming list stays.
        for (info in items) {
            if (list.contains(info)) {
                list.remove(info)
            }
        }
        // When every incoming entry was already present, nothing is added and no notify is sent.
        if (list.size > 0) {
            items.addAll(list)
            notifyDataSetChanged()
        }
    }

    /**
     * One listener instance serves every row's button. It is built when the adapter is constructed
     * and identifies the row only through the clicked view's tag.
     */
    val itemClickListener: View.OnClickListener =
        View.OnClickListener click@{ view: View? ->
            val switches3 = SwordSwitches.switches3
            if (switches3 != null && (switches3[78].toInt() shr 0 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(this, view), null, 5425).isSupported
            ) {
                return@click
            }
            val id = view?.id
            // Clicks from views with any other id are ignored.
            if (id == R.id.party_miclist_dialog_vp_mic_list_item_mic_online) {
                // The cast relies on onBindViewHolder having set an Int tag on this button.
                val index = view?.tag as Int
                val richerInfo: RicherInfo = items[index]
                listener?.onUserClick(richerInfo, index)
            }
        }

    /**
     * Each constructor sets full-width, wrap-height layout params and inflates the row layout with
     * attachToRoot true. The inflated views therefore become children of this LinearLayout, where
     * the holder's findViewById calls find them.
     */
    class HostListItemLayout : LinearLayout {
        constructor(context: Context?) : super(context) {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            LayoutInflater.from(getContext())
                .inflate(R.layout.party_miclist_dialog_vp_mic_list_item, this, true)
        }

        constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            LayoutInflater.from(getContext())
                .inflate(R.layout.party_miclist_dialog_vp_mic_list_item, this, true)
        }

        constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
        ) {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            LayoutInflater.from(getContext())
                .inflate(R.layout.party_miclist_dialog_vp_mic_list_item, this, true)
        }
    }

    companion object {
        private const val TAG = "HostListAdapter"
    }
}
