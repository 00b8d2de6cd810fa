/*
 * Shows a list of UserInfo entries as rows with an avatar and a nickname, and reports which user
 * was tapped. onCreateViewHolder inflates each row and the holder's bindData fills it. Each bound
 * row gets a click lambda that holds its UserInfo, and a click passes through onItemClicked and
 * dispatchItemClick to the optional listener. Every method first checks a bit in
 * SwordSwitches.switches3. When that bit is set and SwordProxy reports the call as supported, the
 * method returns without running its own body.
 */
package com.tencent.ralroza.party.game.solo

import adapter.ItemAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.url.URLUtil2
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.img.image.view.AsyncImageView
import com.belrinor.singpal.R
import ralvibex.UserInfo

class SoloSingerAdapter(val onItemClickListener: OnSoloSingerItemClickListener?) :
    ItemAdapter<UserInfo, SoloSingerAdapter.SoloSingerViewHolder>() {

    /**
     * Looks up its two views once, when the holder is created, so binding only assigns values. If
     * the layout lacks either id, that reference stays null and the ?. calls skip it.
     */
    class SoloSingerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var avatarView: AsyncImageView? = null
        var nicknameView: TextView? = null

        init {
            avatarView = itemView.findViewById(R.id.solo_party_iv_head)
            nicknameView = itemView.findViewById(R.id.solo_party_nickname)
        }

        fun setItemClickListener(listener: View.OnClickListener) {
            val switches3 = SwordSwitches.switches3
            if (switches3 != null && (switches3[66].toInt() shr 3 and 1) > 0 &&
                SwordProxy.proxyOneArg(listener, this, 5332).isSupported
            ) {
                return
            }
            itemView.setOnClickListener(listener)
        }

        fun bindData(info: UserInfo) {
            val switches3 = SwordSwitches.switches3
            if (switches3 != null && (switches3[66].toInt() shr 0 and 1) > 0 &&
                SwordProxy.proxyOneArg(info, this, 5329).isSupported
            ) {
                return
            }
            // The avatar URL is derived from both the user's uid and timestamp, not from the uid
            // alone.
            avatarView?.setAsyncImage(URLUtil2.getDefaultAvatarUrl(info.uid, info.timestamp))
            nicknameView?.text = info.nick
        }
    }

    override fun onBindViewHolder(holder: SoloSingerViewHolder, position: Int) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[66].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(holder, position), this, 5333).isSupported
        ) {
            return
        }
        val item = getItem(position)
        holder.bindData(item)
        // The lambda holds the UserInfo read at bind time. Rebinding this holder for another
        // position replaces the listener, so a click reports the item last bound to that row.
        holder.setItemClickListener { v -> onItemClicked(item, v) }
    }

    private fun onItemClicked(info: UserInfo, v: View) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[67].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(this, info, v), null, 5337).isSupported
        ) {
            return
        }
        dispatchItemClick(v, info)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SoloSingerViewHolder {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[66].toInt() shr 1 and 1) > 0) {
            val proxyMoreArgs: SwordProxyResult = SwordProxy.proxyMoreArgs(arrayOf(parent, viewType), this, 5330)
            if (proxyMoreArgs.isSupported) {
                // When the proxy handles creation, its result is cast to the holder type, so it
                // must be a SoloSingerViewHolder or the cast throws.
                return proxyMoreArgs.result as SoloSingerViewHolder
            }
        }
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.party_solo_singer_dialog_item, parent, false)
        val viewHolder = SoloSingerViewHolder(itemView)
        return viewHolder
    }

    private fun dispatchItemClick(view: View, info: UserInfo) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[66].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(view, info), this, 5335).isSupported
        ) {
            return
        }
        // If no listener was given at construction, the click ends here with no effect.
        onItemClickListener?.onItemClick(info)
    }

    interface OnSoloSingerItemClickListener {
        fun onItemClick(info: UserInfo)
    }

}
