/*
 * Shows the wait-for-mic queue held in `dataManager.mWaitMicList` as a list of rows, one per queue
 * entry. Each row shows a one-based index, an avatar, a nickname, a score line and a mic button.
 * At bind time the row's position is stored in view tags. One shared click listener later reads
 * those tags back and re-checks them against the current list before passing the entry to
 * `WaitMikeManageCallback`. The admin flag passed to the constructor and the current account uid
 * decide whether the mic button shows and which label and colour it uses.
 */
package com.tencent.ralroza.party.miclist

import app.account.AccountFacade
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.util.CollectionUtils
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.lib_common_ui.widget.AppAutoButton
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView
import com.tencent.ralroza.lib_common_ui.widget.richtext.RichTextView
import com.ralroza.party.mike.wait.WaitMikeManageCallback
import com.belrinor.singpal.R
import app.audio.GlobalRuntime
import app.url.URLUtil2

class MicListAdapter(
    private val isAdmin: Boolean,
    val dataManager: QuariDorDataManager,
    private var listener: WaitMikeManageCallback?,
) : RecyclerView.Adapter<MicListAdapter.MicViewHolder>() {

    /**
     * A single listener serves every row. It finds the entry through the position tags written in
     * `onBindViewHolder`, not through the holder. The list may have shrunk since binding, so each
     * branch checks the bounds again before indexing.
     */
    private val itemClickListener =
        View.OnClickListener { view ->
            when (view?.id) {
                R.id.party_miclist_dialog_vp_mic_list_item_caiv -> {
                    // The avatar keeps its position under the `async_image_loader_tag` key (set in
                    // `onBindViewHolder`), not in the plain tag.
                    val viewTag = view.getTag(R.id.async_image_loader_tag)
                    val position = viewTag as Int
                    if (dataManager.mWaitMicList.size > 0 && position >= 0 && position < dataManager.mWaitMicList.size) {
                        val data = dataManager.mWaitMicList[position]
                        listener?.onWaitMikeUserOperated(data, null)
                    }
                }

                // The mic button's position comes from its plain tag, which is set in
                // `onBindViewHolder`.
                R.id.party_miclist_dialog_vp_mic_list_item_mic_online -> {
                    val position = view.tag as Int
                    if (position >= 0 && position < dataManager.mWaitMicList.size) {
                        val data = dataManager.mWaitMicList[position]
                        listener?.onWaitMikeOperated(position, data)
                    }
                    LogUtil.d(
                        "MicListAdapter",
                        "mic online click $position // ${dataManager.mWaitMicList.size}",
                    )
                }
            }
        }

    override fun onBindViewHolder(
        holder: MicViewHolder,
        @SuppressLint("RecyclerView") position1: Int,
    ) {
        // If the position is outside the list, the error is logged and the holder is not touched,
        // so the row keeps whatever it showed before.
        if (!CollectionUtils.isValidIndex(dataManager.mWaitMicList, position1)) {
            LogUtil.e("MicListAdapter", "onBindViewHolder isPositionValid position:$position1")
        } else {
            val data = dataManager.mWaitMicList[position1]
            // Only a non-admin looking at their own entry gets the cancel label with colour 2. An
            // admin sees `mic_up` with colour 0 even on their own entry.
            val isSelf = data.uUid == AccountFacade.getCurrentUid()
            if (isSelf && !isAdmin) {
                holder.micButton?.setText(R.string.cancel_mic)
                holder.micButton?.setBtnColor(2)
            } else {
                holder.micButton?.setText(R.string.mic_up)
                holder.micButton?.setBtnColor(0)
            }
            holder.itemView.tag = position1

            // The index is one-based: position 0 shows "1".
            holder.indexView?.text = "${position1 + 1}"
            holder.avatarView?.setAsyncImage(URLUtil2.getDefaultAvatarUrl(data.uUid, data.nick_timestamp))
            holder.avatarView?.setAuthValue(data.mapAuth)
            holder.nicknameView?.text = data.strNick
            // Admins see the button on every row. Other users see it only on their own row.
            if (isAdmin || isSelf) {
                holder.micButton?.visibility = View.VISIBLE
                holder.micButton?.setOnClickListener(itemClickListener)
            } else {
                holder.micButton?.visibility = View.GONE
            }
            // A score of zero or below falls back to the default text. A positive score, such as
            // 5, is formatted into the `mic_list_item_desc` template.
            if (data.iScore > 0) {
                holder.descView?.text = String.format(GlobalRuntime.getResources().getString(R.string.mic_list_item_desc), data.iScore)
            } else {
                holder.descView?.setText(R.string.mic_list_item_default_desc)
            }
            holder.micButton?.tag = position1
            holder.avatarView?.setTag(R.id.async_image_loader_tag, position1)
            holder.avatarView?.setOnClickListener(itemClickListener)
            // The listener captures `position1` at bind time and checks it against the current
            // list size when it fires. It returns true, so the long press is consumed.
            holder.itemView.setOnLongClickListener(
                object : View.OnLongClickListener {
                    override fun onLongClick(v: View?): Boolean {
                        if (position1 >= 0 && position1 < dataManager.mWaitMicList.size) {
                            val mike = dataManager.mWaitMicList[position1]
                            listener?.onWaitMikeItemClicked(position1, mike)
                        }
                        return true
                    }
                },
            )
        }
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int,
    ): MicViewHolder {
        // Every holder gets a new `MicListItemLayout`, and `viewType` plays no part.
        return MicViewHolder(MicListItemLayout(viewGroup.context))
    }

    override fun getItemCount(): Int {
        return dataManager.mWaitMicList.size
    }

    /**
     * The row's child views are looked up once, when the holder is created, so binding does no
     * view search.
     */
    class MicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // 序号
        val indexView = itemView.findViewById<TextView>(R.id.party_miclist_dialog_vp_mic_list_item_sqe)
        val avatarView = itemView.findViewById<CommonAvatarView>(R.id.party_miclist_dialog_vp_mic_list_item_caiv)
        val nicknameView = itemView.findViewById<RichTextView>(R.id.party_miclist_dialog_vp_mic_list_item_nickname)
        val descView = itemView.findViewById<TextView>(R.id.party_miclist_dialog_vp_mic_list_item_desc)
        val micButton = itemView.findViewById<AppAutoButton>(R.id.party_miclist_dialog_vp_mic_list_item_mic_online)
    }

    /**
     * Each constructor sets full width with wrapped height and inflates the row layout into itself
     * (attached to root). This makes this `LinearLayout` the row's root, and `MicViewHolder` finds
     * its ids inside it.
     */
    class MicListItemLayout : LinearLayout {
        constructor(context: Context?) : super(context) {
            this.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            LayoutInflater.from(this.context).inflate(R.layout.party_miclist_dialog_vp_mic_list_item, this, true)
        }

        constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
            this.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            LayoutInflater.from(this.context).inflate(R.layout.party_miclist_dialog_vp_mic_list_item, this, true)
        }

        constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
            this.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            LayoutInflater.from(this.context).inflate(R.layout.party_miclist_dialog_vp_mic_list_item, this, true)
        }
    }
}
